/*
 * Declares typed access to the order-details layout: an included CommonHeaderBinding and the
 * RecyclerView listing the items. The constructor stores both and attaches the header as a
 * contained binding. Static inflate and bind factories resolve DataBindingUtil's default component
 * when none is given, then call inflateInternal or the library bind with
 * R.layout.activity_order_details.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_order_details: the ordered items list under the common header.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * The header is a binding, not a view; its views are reached through its fields.
   */
  @NonNull
  public final CommonHeaderBinding layoutOrderDetailsHeader;

  /**
   * The binding only exposes the list; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerViewOrderDetails;

  /**
   * The subclass passes 1 as _localFieldCount so the header can be observed.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding layoutOrderDetailsHeader, RecyclerView recyclerViewOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOrderDetailsHeader = layoutOrderDetailsHeader;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutOrderDetailsHeader);
    this.recyclerViewOrderDetails = recyclerViewOrderDetails;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then takes the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_details and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Casts the library bind result using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_order_details.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
