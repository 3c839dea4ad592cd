/*
 * Exposes four views of item_delivery_address as public final fields and provides inflate and bind
 * entry points typed to this class. The protected constructor receives the views already located
 * and stores each one once, after which callers read the fields directly. Every inflate overload
 * ends in inflateInternal and every bind overload in ViewDataBinding.bind, all with
 * R.layout.item_delivery_address.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_delivery_address: a saved address row: type, address text and delete icon.
 */
public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAddress;

  /**
   * The only image field; the other children are exposed as text views.
   */
  @NonNull
  public final AppCompatImageView imgAddressDelete;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressType;

  /**
   * Parameters follow field name order. Since txtAddress and txtAddressType share the
   * AppCompatTextView type, passing them swapped would raise no error and would only store them
   * under each other's names.
   */
  protected ItemDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAddress,
      AppCompatImageView imgAddressDelete,
      AppCompatTextView txtAddress,
      AppCompatTextView txtAddressType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAddress = constraintAddress;
    this.imgAddressDelete = imgAddressDelete;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_delivery_address and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the row comes back detached for the caller to
    // attach.
    return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one.
   */
  public static ItemDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_delivery_address.
    return (ItemDeliveryAddressBinding)bind(component, view, R.layout.item_delivery_address);
  }
}
