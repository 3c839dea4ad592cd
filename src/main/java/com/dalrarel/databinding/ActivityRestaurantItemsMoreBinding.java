/*
 * Declares typed, non-null references for every view with an id in the
 * activity_restaurant_items_more layout, including two RecyclerViews and the header and shimmer
 * includes. The constructor stores what a subclass passes in and registers both includes with the
 * base as child bindings, so their lifecycle and rebinding follow this binding. Static inflate and
 * bind factories pass the layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from the static factories. A concrete subclass fills every field through the
 * protected constructor.
 */
public abstract class ActivityRestaurantItemsMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edRestaurantItemSearch;

  /**
   * A child binding for an included layout, not a view. Its own fields reach the header's views.
   */
  @NonNull
  public final CommonHeaderBinding header;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout htabAppbar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final AppCompatImageView imageItemsBack;

  @NonNull
  public final AppCompatTextView imageItemsMenuAll;

  @NonNull
  public final AppCompatImageView imageRestaurantMenuDP;

  @NonNull
  public final AppCompatImageView imgCommonSearch;

  @NonNull
  public final LinearLayout linearItemToolbar;

  @NonNull
  public final LinearLayout linearItemsTotalBar;

  @NonNull
  public final LinearLayout lvItemsMenus;

  @NonNull
  public final RecyclerView recyclerViewItems;

  /**
   * A second list held apart from recyclerViewItems. The two must be passed in the constructor's
   * order, because both share the RecyclerView type.
   */
  @NonNull
  public final RecyclerView recyclerViewItemsMenus;

  /**
   * An included layout held as a child binding and registered with the base in the constructor.
   */
  @NonNull
  public final ShimmarEffectCommonBinding shimmerShowItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvItemsInfo;

  @NonNull
  public final AppCompatTextView tvItemsMinOrder;

  @NonNull
  public final AppCompatTextView tvItemsRestaurantName;

  @NonNull
  public final AppCompatTextView tvRestaurantItemsClosed;

  @NonNull
  public final AppCompatTextView tvRestaurantItemsNoData;

  @NonNull
  public final AppCompatTextView tvRestaurantItemsPrice;

  @NonNull
  public final AppCompatTextView tvRestaurantLicenceNumber;

  /**
   * The parameters follow the fields' alphabetical order. Many share a type, with three image
   * views, seven text views and two RecyclerViews, so a swapped argument compiles but binds the
   * wrong view.
   */
  protected ActivityRestaurantItemsMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edRestaurantItemSearch, CommonHeaderBinding header,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      CoordinatorLayout htabMaincontent, AppCompatImageView imageItemsBack,
      AppCompatTextView imageItemsMenuAll, AppCompatImageView imageRestaurantMenuDP,
      AppCompatImageView imgCommonSearch, LinearLayout linearItemToolbar,
      LinearLayout linearItemsTotalBar, LinearLayout lvItemsMenus, RecyclerView recyclerViewItems,
      RecyclerView recyclerViewItemsMenus, ShimmarEffectCommonBinding shimmerShowItems,
      Toolbar toolbar, AppCompatTextView tvItemsInfo, AppCompatTextView tvItemsMinOrder,
      AppCompatTextView tvItemsRestaurantName, AppCompatTextView tvRestaurantItemsClosed,
      AppCompatTextView tvRestaurantItemsNoData, AppCompatTextView tvRestaurantItemsPrice,
      AppCompatTextView tvRestaurantLicenceNumber) {
    // _localFieldCount gives the base the number of observable local fields the subclass tracks,
    // one for each child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.edRestaurantItemSearch = edRestaurantItemSearch;
    this.header = header;
    // Registers header as a child binding. The field must be set first, since the call reads
    // this.header.
    setContainedBinding(this.header);
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabMaincontent = htabMaincontent;
    this.imageItemsBack = imageItemsBack;
    this.imageItemsMenuAll = imageItemsMenuAll;
    this.imageRestaurantMenuDP = imageRestaurantMenuDP;
    this.imgCommonSearch = imgCommonSearch;
    this.linearItemToolbar = linearItemToolbar;
    this.linearItemsTotalBar = linearItemsTotalBar;
    this.lvItemsMenus = lvItemsMenus;
    this.recyclerViewItems = recyclerViewItems;
    this.recyclerViewItemsMenus = recyclerViewItemsMenus;
    this.shimmerShowItems = shimmerShowItems;
    // The same registration for the shimmer include, made right after its field is set.
    setContainedBinding(this.shimmerShowItems);
    this.toolbar = toolbar;
    this.tvItemsInfo = tvItemsInfo;
    this.tvItemsMinOrder = tvItemsMinOrder;
    this.tvItemsRestaurantName = tvItemsRestaurantName;
    this.tvRestaurantItemsClosed = tvRestaurantItemsClosed;
    this.tvRestaurantItemsNoData = tvRestaurantItemsNoData;
    this.tvRestaurantItemsPrice = tvRestaurantItemsPrice;
    this.tvRestaurantLicenceNumber = tvRestaurantLicenceNumber;
  }

  @NonNull
  public static ActivityRestaurantItemsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application's default component so callers need none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantItemsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_restaurant_items_more. When attachToRoot is true the views are added to
    // root, and root also supplies layout parameters.
    return ViewDataBinding.<ActivityRestaurantItemsMoreBinding>inflateInternal(inflater, R.layout.activity_restaurant_items_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestaurantItemsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantItemsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityRestaurantItemsMoreBinding>inflateInternal(inflater, R.layout.activity_restaurant_items_more, null, false, component);
  }

  public static ActivityRestaurantItemsMoreBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantItemsMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding for this layout id on the view. The result is cast
    // to this type.
    return (ActivityRestaurantItemsMoreBinding)bind(component, view, R.layout.activity_restaurant_items_more);
  }
}
