/*
 * Typed handle for the order history layout, holding its tab row and view pager as final fields
 * that the constructor sets once. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.fragment_order_history, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrarel.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_order_history, the orders tab: a tab row (ongoing / past) over a pager of
 * order lists.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabOrderHistory;

  @NonNull
  public final ViewPager viewPagerOrderHistory;

  /**
   * Called by the concrete subclass with the views it found; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabOrderHistory, ViewPager viewPagerOrderHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOrderHistory = tabOrderHistory;
    this.viewPagerOrderHistory = viewPagerOrderHistory;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the view to it.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    // Does the same lookup as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from fragment_order_history.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
