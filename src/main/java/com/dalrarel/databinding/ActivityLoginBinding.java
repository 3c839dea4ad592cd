/*
 * Declares the typed view fields for the login layout and the static factories that create a
 * binding for it. The constructor only stores the five views it is given; a subclass finds them in
 * the inflated tree and passes them in. Each inflate overload without a component fills in
 * DataBindingUtil's default component and delegates to an overload that calls inflateInternal with
 * R.layout.activity_login. bind does the same for a view that is already inflated.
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
 * Binding for activity_login: back icon and title, the country code and the mobile number (or
 * e-mail) entry, and the continue button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edLoginMobileNo;

  @NonNull
  public final AppCompatImageView imageLoginBack;

  @NonNull
  public final AppCompatTextView textContinue;

  @NonNull
  public final AppCompatTextView tvLoginCountryCode;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  /**
   * Subclasses call this with views already found in the layout, and the parameter order must
   * match what they pass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edLoginMobileNo, AppCompatImageView imageLoginBack,
      AppCompatTextView textContinue, AppCompatTextView tvLoginCountryCode,
      AppCompatTextView tvLoginTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edLoginMobileNo = edLoginMobileNo;
    this.imageLoginBack = imageLoginBack;
    this.textContinue = textContinue;
    this.tvLoginCountryCode = tvLoginCountryCode;
    this.tvLoginTitle = tvLoginTitle;
  }

  /**
   * When attachToRoot is true the new view is added to root; when it is false, root still supplies
   * the layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then takes the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root that the caller must add.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Same as the overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
