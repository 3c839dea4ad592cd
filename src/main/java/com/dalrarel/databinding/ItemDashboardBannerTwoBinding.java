/*
 * Exposes the image view of item_dashboard_banner_two as a public final field, plus static
 * factories that inflate the layout or attach to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * keyed by R.layout.item_dashboard_banner_two. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_dashboard_banner_two: a smaller rounded banner image.
 */
public abstract class ItemDashboardBannerTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItemBannerDP;

  /**
   * Called once by a subclass with the image view it located; the field cannot change afterwards.
   */
  protected ItemDashboardBannerTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemBannerDP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemBannerDP = imageItemBannerDP;
  }

  /**
   * Pass the container with attachToRoot false to get its layout params on the root without
   * attaching the view here.
   */
  @NonNull
  public static ItemDashboardBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dashboard_banner_two and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemDashboardBannerTwoBinding>inflateInternal(inflater, R.layout.item_dashboard_banner_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root to a container for its layout_
   * attributes to take effect.
   */
  @NonNull
  public static ItemDashboardBannerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardBannerTwoBinding>inflateInternal(inflater, R.layout.item_dashboard_banner_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dashboard_banner_two, using the default component.
   */
  public static ItemDashboardBannerTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardBannerTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_dashboard_banner_two.
    return (ItemDashboardBannerTwoBinding)bind(component, view, R.layout.item_dashboard_banner_two);
  }
}
