/*
 * Declares typed references to the delivery address screen's views and the static ways to get a
 * binding for it. Each inflate overload ends in inflateInternal with this layout's id, and the
 * overloads without a component pass DataBindingUtil's default one. bind works the same way for a
 * view that is already inflated. The constructor fills every final field once from views a
 * subclass has located, and the header include arrives as a nested binding, not a view.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_delivery_dashboard_address: search entry, current-location row, add
 * address action and the saved address list, under the common header.
 */
public abstract class ActivityDeliveryDashboardAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextSearch;

  /**
   * A binding of its own, not a view; the header's views are reached through its fields.
   */
  @NonNull
  public final CommonHeaderBinding headerCommonSelectAddress;

  @NonNull
  public final LinearLayout linearSelectAddressCurrentLocation;

  @NonNull
  public final LinearLayout linearSelectAddressSearch;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final AppCompatTextView tvAddNewAddress;

  /**
   * Callers pass views they have already located; the Impl passes 1 for _localFieldCount, matching
   * the one header change it handles.
   */
  protected ActivityDeliveryDashboardAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editTextSearch,
      CommonHeaderBinding headerCommonSelectAddress,
      LinearLayout linearSelectAddressCurrentLocation, LinearLayout linearSelectAddressSearch,
      RecyclerView recyclerViewCommon, AppCompatTextView tvAddNewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.headerCommonSelectAddress = headerCommonSelectAddress;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.headerCommonSelectAddress);
    this.linearSelectAddressCurrentLocation = linearSelectAddressCurrentLocation;
    this.linearSelectAddressSearch = linearSelectAddressSearch;
    this.recyclerViewCommon = recyclerViewCommon;
    this.tvAddNewAddress = tvAddNewAddress;
  }

  @NonNull
  public static ActivityDeliveryDashboardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryDashboardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_delivery_dashboard_address and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityDeliveryDashboardAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_dashboard_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryDashboardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, since this overload goes through the one with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryDashboardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, so no parent supplies its
    // layout params.
    return ViewDataBinding.<ActivityDeliveryDashboardAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_dashboard_address, null, false, component);
  }

  /**
   * For a view inflated elsewhere, such as a content view, this finds or creates its binding
   * instead of inflating again.
   */
  public static ActivityDeliveryDashboardAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryDashboardAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_delivery_dashboard_address.
    return (ActivityDeliveryDashboardAddressBinding)bind(component, view, R.layout.activity_delivery_dashboard_address);
  }
}
