/*
 * Declares the typed handles for the store category layout and the static ways to get them. The
 * protected constructor takes each view or include binding from a subclass, stores it in a final
 * field and registers the two includes as contained bindings. Every inflate overload ends in
 * inflateInternal with this layout's id, and DataBindingUtil's default component is filled in when
 * the caller gives none. bind wraps a view already built from the layout in the same way.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_store_main_category: the store banner and texts, the shimmer and no-data
 * includes and the category grid.
 */
public abstract class ActivityStoreMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItemsBack;

  @NonNull
  public final AppCompatImageView imageRestaurantMenuDP;

  /**
   * Included layouts are held as their own binding objects, so their inner views are reached
   * through them rather than directly.
   */
  @NonNull
  public final LayoutNoDataAllBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerViewBusinessCategoryList;

  @NonNull
  public final ShimmarEffectBannerCategoryBinding shimmerCommonBusinessCategory;

  @NonNull
  public final AppCompatTextView tvBusinessCategoryTitle;

  @NonNull
  public final AppCompatTextView tvItemsInfo;

  @NonNull
  public final AppCompatTextView tvItemsMinOrder;

  @NonNull
  public final AppCompatTextView tvItemsRestaurantName;

  @NonNull
  public final AppCompatTextView tvRestaurantItemsClosed;

  /**
   * _localFieldCount goes to the parent unchanged; ActivityStoreMainCategoryBindingImpl passes 2,
   * one per include.
   */
  protected ActivityStoreMainCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageItemsBack,
      AppCompatImageView imageRestaurantMenuDP, LayoutNoDataAllBinding layoutNoData,
      RecyclerView recyclerViewBusinessCategoryList,
      ShimmarEffectBannerCategoryBinding shimmerCommonBusinessCategory,
      AppCompatTextView tvBusinessCategoryTitle, AppCompatTextView tvItemsInfo,
      AppCompatTextView tvItemsMinOrder, AppCompatTextView tvItemsRestaurantName,
      AppCompatTextView tvRestaurantItemsClosed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemsBack = imageItemsBack;
    this.imageRestaurantMenuDP = imageRestaurantMenuDP;
    this.layoutNoData = layoutNoData;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.layoutNoData);
    this.recyclerViewBusinessCategoryList = recyclerViewBusinessCategoryList;
    this.shimmerCommonBusinessCategory = shimmerCommonBusinessCategory;
    // The shimmer include is registered the same way as the no-data one, so both are tied to this
    // binding.
    setContainedBinding(this.shimmerCommonBusinessCategory);
    this.tvBusinessCategoryTitle = tvBusinessCategoryTitle;
    this.tvItemsInfo = tvItemsInfo;
    this.tvItemsMinOrder = tvItemsMinOrder;
    this.tvItemsRestaurantName = tvItemsRestaurantName;
    this.tvRestaurantItemsClosed = tvRestaurantItemsClosed;
  }

  /**
   * Parent and attach flag pass through unchanged. With attachToRoot false, a non-null root only
   * supplies layout parameters and the view is not added to it. The default component may be null.
   */
  @NonNull
  public static ActivityStoreMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_store_main_category and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityStoreMainCategoryBinding>inflateInternal(inflater, R.layout.activity_store_main_category, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the returned root carries no parent layout parameters until the
   * caller adds it to a view group.
   */
  @NonNull
  public static ActivityStoreMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreMainCategoryBinding>inflateInternal(inflater, R.layout.activity_store_main_category, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityStoreMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_store_main_category.
    return (ActivityStoreMainCategoryBinding)bind(component, view, R.layout.activity_store_main_category);
  }
}
