/*
 * Holds typed references to the views of the password screen and obtains them either by inflating
 * activity_password or by binding a view already inflated from it. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(),
 * and those hand the work to ViewDataBinding, which returns the layout's generated implementation.
 * The fields are set once by the protected constructor and stay fixed after that.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for activity_password: back icon, the password entry with its show/hide icon, the
 * forgot-password link and the continue button.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatImageView imagePasswordBack;

  @NonNull
  public final AppCompatImageView imgShowPassword;

  @NonNull
  public final AppCompatTextView textContinue;

  @NonNull
  public final AppCompatTextView tvLoginSkipNow;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive in the
   * fields' order, so edPassword comes before imagePasswordBack even though its slot is later.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edPassword, AppCompatImageView imagePasswordBack,
      AppCompatImageView imgShowPassword, AppCompatTextView textContinue,
      AppCompatTextView tvLoginSkipNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPassword = edPassword;
    this.imagePasswordBack = imagePasswordBack;
    this.imgShowPassword = imgShowPassword;
    this.textContinue = textContinue;
    this.tvLoginSkipNow = tvLoginSkipNow;
  }

  /**
   * Passes root so the layout's root parameters are built for that parent; the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_password and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which passes a null root and false for attach, so the view
   * gets no parent and its root layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  /**
   * Wraps a view that already exists, for example one set with setContentView, using the default
   * component.
   */
  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_password.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
