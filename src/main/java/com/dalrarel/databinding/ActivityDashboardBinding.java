/*
 * Declares the dashboard screen's binding, which exposes the FrameLayout container and the
 * TabLayout bar. The constructor stores both views once. The static inflate and bind overloads
 * return an instance for activity_dashboard, using either the default binding component or a given
 * one.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_dashboard: the fragment container and the bottom tab bar.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dashboardContainer;

  @NonNull
  public final TabLayout tabDashboard;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dashboardContainer, TabLayout tabDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set only here, so a binding always points at the views of the
    // layout it was inflated or bound from.
    this.dashboardContainer = dashboardContainer;
    this.tabDashboard = tabDashboard;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overload: fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dashboard and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
