/*
 * Gives fragment code typed access to the views of the fragment_business_category layout through
 * final fields: a TabLayout, three RecyclerViews, a NestedScrollView, two LinearLayouts, four text
 * views and three nested layout bindings. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind, so callers receive whatever binding the library creates for the layout.
 * The constructor only stores the references it is given. It registers the three nested bindings
 * as contained, which routes their rebind requests through this binding.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBusinessCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicatorBanner;

  /**
   * This is a nested layout binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  /**
   * Another nested binding, also registered as contained in the constructor below.
   */
  @NonNull
  public final ShimmarEffectBannerBinding layoutShimmerBanner;

  @NonNull
  public final LinearLayout linearBusinessCategoryMain;

  @NonNull
  public final LinearLayout lvBusinessCategoryOffer;

  @NonNull
  public final NestedScrollView nestedScrollViewBusinessCategory;

  @NonNull
  public final RecyclerView recyclerViewBusinessCategoryBanner;

  @NonNull
  public final RecyclerView recyclerViewBusinessCategoryList;

  @NonNull
  public final RecyclerView recyclerViewDashboardOrderType;

  /**
   * Third nested binding. Its type differs from layoutShimmerBanner's, so the two wrap different
   * included layouts.
   */
  @NonNull
  public final ShimmarEffectBannerCategoryBinding shimmerCommonBusinessCategory;

  @NonNull
  public final AppCompatTextView tvBusinessCategoryCityName;

  @NonNull
  public final AppCompatTextView tvBusinessCategoryDeliveryTo;

  @NonNull
  public final AppCompatTextView tvBusinessCategorySubTitle;

  @NonNull
  public final AppCompatTextView tvBusinessCategoryTitle;

  /**
   * Parameters arrive in field-name order, not layout order. The concrete subclass fills each one
   * from a fixed slot of its bindings array, so any reordering here must be matched there.
   */
  protected FragmentBusinessCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout indicatorBanner, LayoutNoDataAllBinding layoutNoData,
      ShimmarEffectBannerBinding layoutShimmerBanner, LinearLayout linearBusinessCategoryMain,
      LinearLayout lvBusinessCategoryOffer, NestedScrollView nestedScrollViewBusinessCategory,
      RecyclerView recyclerViewBusinessCategoryBanner,
      RecyclerView recyclerViewBusinessCategoryList,
      RecyclerView recyclerViewDashboardOrderType,
      ShimmarEffectBannerCategoryBinding shimmerCommonBusinessCategory,
      AppCompatTextView tvBusinessCategoryCityName, AppCompatTextView tvBusinessCategoryDeliveryTo,
      AppCompatTextView tvBusinessCategorySubTitle, AppCompatTextView tvBusinessCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorBanner = indicatorBanner;
    this.layoutNoData = layoutNoData;
    // Of the fourteen fields, only the three nested bindings are registered as contained; plain
    // views take part in no rebind chain.
    setContainedBinding(this.layoutNoData);
    this.layoutShimmerBanner = layoutShimmerBanner;
    setContainedBinding(this.layoutShimmerBanner);
    this.linearBusinessCategoryMain = linearBusinessCategoryMain;
    this.lvBusinessCategoryOffer = lvBusinessCategoryOffer;
    this.nestedScrollViewBusinessCategory = nestedScrollViewBusinessCategory;
    this.recyclerViewBusinessCategoryBanner = recyclerViewBusinessCategoryBanner;
    this.recyclerViewBusinessCategoryList = recyclerViewBusinessCategoryList;
    this.recyclerViewDashboardOrderType = recyclerViewDashboardOrderType;
    this.shimmerCommonBusinessCategory = shimmerCommonBusinessCategory;
    setContainedBinding(this.shimmerCommonBusinessCategory);
    this.tvBusinessCategoryCityName = tvBusinessCategoryCityName;
    this.tvBusinessCategoryDeliveryTo = tvBusinessCategoryDeliveryTo;
    this.tvBusinessCategorySubTitle = tvBusinessCategorySubTitle;
    this.tvBusinessCategoryTitle = tvBusinessCategoryTitle;
  }

  @NonNull
  public static FragmentBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully if it is
   * manually created.
   */
  @Deprecated
  @NonNull
  public static FragmentBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the returned object's type follows
    // from that resource.
    return ViewDataBinding.<FragmentBusinessCategoryBinding>inflateInternal(inflater, R.layout.fragment_business_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached, gets no container layout params, and
    // must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully if it is
   * manually created.
   */
  @Deprecated
  @NonNull
  public static FragmentBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with an explicit component instead of the default.
    return ViewDataBinding.<FragmentBusinessCategoryBinding>inflateInternal(inflater, R.layout.fragment_business_category, null, false, component);
  }

  public static FragmentBusinessCategoryBinding bind(@NonNull View view) {
    // Reuses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully if it is
   * manually created.
   */
  @Deprecated
  public static FragmentBusinessCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unchecked cast relies on the view being the root of a fragment_business_category
    // inflation, because the layout id passed here decides what bind builds.
    return (FragmentBusinessCategoryBinding)bind(component, view, R.layout.fragment_business_category);
  }
}
