/*
 * Holds typed references to the change-password layout's three password fields, its button and an
 * included header binding. It also provides static inflate and bind entry points for
 * R.layout.activity_change_password. As in the cart summary binding, the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated variants, which call
 * inflateInternal or the inherited bind.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edChangePasswordCurrent;

  @NonNull
  public final AppCompatEditText edChangePasswordNew;

  @NonNull
  public final AppCompatEditText edChangePasswordRepeatNew;

  @NonNull
  public final CommonHeaderBinding layoutChangePasswordCommonHeader;

  /**
   * Typed as Button despite its tv prefix.
   */
  @NonNull
  public final Button tvChangePassword;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edChangePasswordCurrent,
      AppCompatEditText edChangePasswordNew, AppCompatEditText edChangePasswordRepeatNew,
      CommonHeaderBinding layoutChangePasswordCommonHeader, Button tvChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edChangePasswordCurrent = edChangePasswordCurrent;
    this.edChangePasswordNew = edChangePasswordNew;
    this.edChangePasswordRepeatNew = edChangePasswordRepeatNew;
    this.layoutChangePasswordCommonHeader = layoutChangePasswordCommonHeader;
    // Registers the included header as contained, so any rebind it requests is forwarded to this
    // binding.
    setContainedBinding(this.layoutChangePasswordCommonHeader);
    this.tvChangePassword = tvChangePassword;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, which leaves the inflated views
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the inherited bind returns for this layout id. The view must come
    // from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
