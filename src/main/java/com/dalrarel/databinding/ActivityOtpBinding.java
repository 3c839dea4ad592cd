/*
 * Holds typed references to the views of the one-time code screen and obtains them either by
 * inflating activity_otp or by binding a view already inflated from it. The overloads without a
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
 * Binding for activity_otp: back icon, the code entry, the resend timer and link, and the
 * continue button.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageOTPBack;

  @NonNull
  public final AppCompatEditText pinView;

  @NonNull
  public final AppCompatTextView textContinue;

  @NonNull
  public final AppCompatTextView textViewPAIResendCode;

  @NonNull
  public final AppCompatTextView textViewTimer;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive in the
   * fields' order, not in the order of their slots in the layout.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageOTPBack, AppCompatEditText pinView, AppCompatTextView textContinue,
      AppCompatTextView textViewPAIResendCode, AppCompatTextView textViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOTPBack = imageOTPBack;
    this.pinView = pinView;
    this.textContinue = textContinue;
    this.textViewPAIResendCode = textViewPAIResendCode;
    this.textViewTimer = textViewTimer;
  }

  /**
   * Passes root so the layout's root parameters are built for that parent; the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_otp and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which passes a null root and false for attach, so the view
   * gets no parent and its root layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  /**
   * Wraps a view that already exists, for example one set with setContentView, using the default
   * component.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_otp.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
