/*
 * Declares typed access to the new-password layout: two entry fields, a change button and an
 * included CommonHeaderBinding. The constructor stores each item the subclass supplies and
 * attaches the header as a contained binding. The static inflate and bind factories resolve the
 * default component when none is given and end in inflateInternal or the library bind for
 * R.layout.activity_new_password.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for activity_new_password: the two new-password inputs and the change button under
 * the common header.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edNewPassword;

  @NonNull
  public final AppCompatEditText edRepeatNewPassword;

  /**
   * This field is a binding, not a view; the header's views are reached through its own fields.
   */
  @NonNull
  public final CommonHeaderBinding layoutNewPasswordHeader;

  @NonNull
  public final AppCompatTextView tvChange;

  /**
   * The subclass passes 1 as _localFieldCount so the header binding can be observed.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edNewPassword, AppCompatEditText edRepeatNewPassword,
      CommonHeaderBinding layoutNewPasswordHeader, AppCompatTextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNewPassword = edNewPassword;
    this.edRepeatNewPassword = edRepeatNewPassword;
    this.layoutNewPasswordHeader = layoutNewPasswordHeader;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutNewPasswordHeader);
    this.tvChange = tvChange;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then takes the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_password and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root.
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, component);
  }

  public static ActivityNewPasswordBinding bind(@NonNull View view) {
    // Casts the library bind result using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_new_password.
    return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}
