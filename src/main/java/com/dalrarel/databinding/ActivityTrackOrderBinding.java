/*
 * Exposes the track-order screen's views as final fields, with static factories that either
 * inflate activity_track_order or wrap a view already inflated from it. The inflate and bind
 * overloads without a component argument pass the runtime's default binding component to the
 * deprecated overloads, which call into ViewDataBinding to build the concrete binding. The
 * constructor is the only place the fields are assigned, so a subclass must hand over every view
 * when it is constructed.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for activity_track_order: the header include and the driver views under the map.
 */
public abstract class ActivityTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrackCallDriver;

  @NonNull
  public final AppCompatImageView imageTrackDriverDP;

  /**
   * Binding object of the included header layout rather than a plain view; the header's own views
   * are reached through it.
   */
  @NonNull
  public final CommonHeaderBinding layoutTrackOrderCommonHeader;

  @NonNull
  public final AppCompatTextView tvTrackDriverName;

  @NonNull
  public final AppCompatTextView tvTrackOrderId;

  /**
   * Receives views already looked up by a subclass; _localFieldCount sizes the base class's table
   * of observed fields, which the subclass indexes from zero.
   */
  protected ActivityTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTrackCallDriver, AppCompatImageView imageTrackDriverDP,
      CommonHeaderBinding layoutTrackOrderCommonHeader, AppCompatTextView tvTrackDriverName,
      AppCompatTextView tvTrackOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrackCallDriver = btnTrackCallDriver;
    this.imageTrackDriverDP = imageTrackDriverDP;
    this.layoutTrackOrderCommonHeader = layoutTrackOrderCommonHeader;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutTrackOrderCommonHeader);
    this.tvTrackDriverName = tvTrackDriverName;
    this.tvTrackOrderId = tvTrackOrderId;
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_track_order and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, null, false, component);
  }

  public static ActivityTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_track_order.
    return (ActivityTrackOrderBinding)bind(component, view, R.layout.activity_track_order);
  }
}
