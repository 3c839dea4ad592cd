/*
 * Holds typed references to the registration screen's views and its header include, plus static
 * entry points that inflate or bind activity_register and return the result as this type. A
 * subclass passes every view to the constructor, which stores them and registers the header as a
 * contained binding. The overloads without a component pass the default component on to the ones
 * that take it, and those call into ViewDataBinding.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for activity_register with the header include and the profile entry views.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edRegisterConfirmPassword;

  @NonNull
  public final AppCompatEditText edRegisterEmail;

  @NonNull
  public final AppCompatEditText edRegisterFirstName;

  @NonNull
  public final AppCompatEditText edRegisterLastName;

  @NonNull
  public final AppCompatEditText edRegisterPassword;

  @NonNull
  public final AppCompatEditText editRegisterNumber;

  /**
   * Typed as the include's binding rather than as a view.
   */
  @NonNull
  public final CommonHeaderBinding layoutRegisterCommonHeader;

  @NonNull
  public final NestedScrollView nestedRegister;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvRegisterCode;

  @NonNull
  public final AppCompatTextView tvRegisterNumber;

  @NonNull
  public final AppCompatTextView tvRegisterTerms;

  /**
   * Views arrive from a subclass in this parameter order; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edRegisterConfirmPassword, AppCompatEditText edRegisterEmail,
      AppCompatEditText edRegisterFirstName, AppCompatEditText edRegisterLastName,
      AppCompatEditText edRegisterPassword, AppCompatEditText editRegisterNumber,
      CommonHeaderBinding layoutRegisterCommonHeader, NestedScrollView nestedRegister,
      AppCompatTextView tvRegister, AppCompatTextView tvRegisterCode,
      AppCompatTextView tvRegisterNumber, AppCompatTextView tvRegisterTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRegisterConfirmPassword = edRegisterConfirmPassword;
    this.edRegisterEmail = edRegisterEmail;
    this.edRegisterFirstName = edRegisterFirstName;
    this.edRegisterLastName = edRegisterLastName;
    this.edRegisterPassword = edRegisterPassword;
    this.editRegisterNumber = editRegisterNumber;
    // Must be assigned before the next call, which reads this field.
    this.layoutRegisterCommonHeader = layoutRegisterCommonHeader;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutRegisterCommonHeader);
    this.nestedRegister = nestedRegister;
    this.tvRegister = tvRegister;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRegisterNumber = tvRegisterNumber;
    this.tvRegisterTerms = tvRegisterTerms;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned root gets no layout parameters from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
