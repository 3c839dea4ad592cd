/*
 * Exposes three views of item_dashboard_order_type as public final fields and provides inflate and
 * bind entry points typed to this class. ItemDashboardOrderTypeBindingImpl locates the views with
 * mapBindings, casts them, and passes them to the protected constructor, which stores each one
 * once. Callers then read the fields directly. Inflate overloads end in inflateInternal and bind
 * overloads in ViewDataBinding.bind, all with the same layout id.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_dashboard_order_type: an order type tab (Delivery / Pickup): title and selection marker.
 */
public abstract class ItemDashboardOrderTypeBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, since the Impl passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout linearItemOrderType;

  @NonNull
  public final AppCompatTextView tvItemOrderTypeTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItemOrderTypeSelection;

  /**
   * Argument order must match the Impl's casts; swapping two would store the wrong view or fail
   * the cast.
   */
  protected ItemDashboardOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearItemOrderType,
      AppCompatTextView tvItemOrderTypeTitle,
      View viewItemOrderTypeSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemOrderType = linearItemOrderType;
    this.tvItemOrderTypeTitle = tvItemOrderTypeTitle;
    this.viewItemOrderTypeSelection = viewItemOrderTypeSelection;
  }

  @NonNull
  public static ItemDashboardOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dashboard_order_type and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemDashboardOrderTypeBinding>inflateInternal(inflater, R.layout.item_dashboard_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root comes back detached for the caller
    // to add.
    return ViewDataBinding.<ItemDashboardOrderTypeBinding>inflateInternal(inflater, R.layout.item_dashboard_order_type, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating one.
   */
  public static ItemDashboardOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_dashboard_order_type.
    return (ItemDashboardOrderTypeBinding)bind(component, view, R.layout.item_dashboard_order_type);
  }
}
