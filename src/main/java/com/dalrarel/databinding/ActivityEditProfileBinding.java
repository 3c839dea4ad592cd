/*
 * Declares typed references to the profile editing screen's inputs, labels and nested header, plus
 * static factories that inflate the layout or attach to a view already inflated from it. Overloads
 * without a component supply DataBindingUtil's default one and then defer to the deprecated
 * versions, and every inflate path ends in inflateInternal with this layout's id. Fields are final
 * and set once, in the constructor, from views a subclass has located.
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
 * Binding for activity_edit_profile: name and e-mail inputs, the read-only phone number with its
 * change action, and the save button, under the common header.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editFirstName;

  @NonNull
  public final AppCompatEditText editLastName;

  /**
   * A nested binding for the common_header include, not a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final CommonHeaderBinding layoutEditProfileCommonHeader;

  @NonNull
  public final AppCompatTextView tvEditProfileChangeNumber;

  @NonNull
  public final AppCompatTextView tvEditProfileSave;

  @NonNull
  public final AppCompatTextView txtCountryCode;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  /**
   * Parameters are ordered by field name, not by screen position; the Impl passes its mapped slots
   * in this order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editEmail, AppCompatEditText editFirstName, AppCompatEditText editLastName,
      CommonHeaderBinding layoutEditProfileCommonHeader,
      AppCompatTextView tvEditProfileChangeNumber, AppCompatTextView tvEditProfileSave,
      AppCompatTextView txtCountryCode, AppCompatTextView txtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.layoutEditProfileCommonHeader = layoutEditProfileCommonHeader;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutEditProfileCommonHeader);
    this.tvEditProfileChangeNumber = tvEditProfileChangeNumber;
    this.tvEditProfileSave = tvEditProfileSave;
    this.txtCountryCode = txtCountryCode;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_profile and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the detached inflate below, since this overload has no parent argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root is returned detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Finds or creates the binding for a view inflated elsewhere, instead of inflating a new tree.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
