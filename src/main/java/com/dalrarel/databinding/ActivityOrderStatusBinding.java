/*
 * Declares typed access to the order-status layout: an included CommonHeaderBinding, the
 * RecyclerView of status steps, and three text views for calling the driver, tracking and rating.
 * The constructor stores the five items the subclass finds and attaches the header as a contained
 * binding. The static factories resolve DataBindingUtil's default component when none is given,
 * then call inflateInternal or the library bind with R.layout.activity_order_status.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_order_status: the status steps list and the call-driver, track and rate
 * actions under the common header.
 */
public abstract class ActivityOrderStatusBinding extends ViewDataBinding {
  /**
   * The header is a binding, not a view; its views are reached through its fields.
   */
  @NonNull
  public final CommonHeaderBinding layoutOrderStatusHeader;

  /**
   * The binding only exposes the list; its adapter is set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerViewOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderStatusCallDriver;

  @NonNull
  public final AppCompatTextView tvOrderStatusRate;

  @NonNull
  public final AppCompatTextView tvOrderStatusTrack;

  /**
   * The subclass gives each view in this parameter order and passes the number of fields it
   * observes.
   */
  protected ActivityOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding layoutOrderStatusHeader, RecyclerView recyclerViewOrderStatus,
      AppCompatTextView tvOrderStatusCallDriver, AppCompatTextView tvOrderStatusRate,
      AppCompatTextView tvOrderStatusTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOrderStatusHeader = layoutOrderStatusHeader;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutOrderStatusHeader);
    this.recyclerViewOrderStatus = recyclerViewOrderStatus;
    this.tvOrderStatusCallDriver = tvOrderStatusCallDriver;
    this.tvOrderStatusRate = tvOrderStatusRate;
    this.tvOrderStatusTrack = tvOrderStatusTrack;
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then takes the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_status and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityOrderStatusBinding>inflateInternal(inflater, R.layout.activity_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component, then takes the inflater-and-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root unattached for the caller to add.
    return ViewDataBinding.<ActivityOrderStatusBinding>inflateInternal(inflater, R.layout.activity_order_status, null, false, component);
  }

  public static ActivityOrderStatusBinding bind(@NonNull View view) {
    // Casts the library bind result to this type using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_order_status.
    return (ActivityOrderStatusBinding)bind(component, view, R.layout.activity_order_status);
  }
}
