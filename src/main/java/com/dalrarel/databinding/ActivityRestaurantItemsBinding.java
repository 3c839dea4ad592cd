/*
 * Declares typed, non-null references for every view with an id in the activity_restaurant_items
 * layout. It also holds two included layouts, header and shimmerShowItems, as child bindings. The
 * constructor stores each view passed in by a subclass and registers both child bindings with the
 * base so their lifecycle and rebinding follow this one. Static inflate and bind factories pass
 * the layout id to ViewDataBinding. The overloads without a component fill in DataBindingUtil's
 * default component.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Callers reach this type only through the static factories. The concrete subclass supplies every
 * field through the protected constructor.
 */
public abstract class ActivityRestaurantItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edRestaurantItemSearch;

  /**
   * This field is a child binding for an included layout, not a view. Its views are reached
   * through its own fields.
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
   * A second included layout held as a child binding. The constructor registers it with the base
   * just as it registers header.
   */
  @NonNull
  public final ShimmarEffectCommonBinding shimmerShowItems;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayoutMenu;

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
   * The parameters follow the fields' alphabetical order, and a subclass must pass them in exactly
   * that order. Many share a type, such as the seven AppCompatTextView parameters, so a swapped
   * argument still compiles and quietly puts the wrong view in a field.
   */
  protected ActivityRestaurantItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edRestaurantItemSearch, CommonHeaderBinding header,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      CoordinatorLayout htabMaincontent, AppCompatImageView imageItemsBack,
      AppCompatTextView imageItemsMenuAll, AppCompatImageView imageRestaurantMenuDP,
      AppCompatImageView imgCommonSearch, LinearLayout linearItemToolbar,
      LinearLayout linearItemsTotalBar, LinearLayout lvItemsMenus, RecyclerView recyclerViewItems,
      ShimmarEffectCommonBinding shimmerShowItems, TabLayout tabLayoutMenu, Toolbar toolbar,
      AppCompatTextView tvItemsInfo, AppCompatTextView tvItemsMinOrder,
      AppCompatTextView tvItemsRestaurantName, AppCompatTextView tvRestaurantItemsClosed,
      AppCompatTextView tvRestaurantItemsNoData, AppCompatTextView tvRestaurantItemsPrice,
      AppCompatTextView tvRestaurantLicenceNumber) {
    // _localFieldCount tells the base how many observable local fields the subclass tracks. Here
    // that is one for each child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.edRestaurantItemSearch = edRestaurantItemSearch;
    this.header = header;
    // Registers header as a child binding so lifecycle and pending-binding work can reach it. The
    // field must be assigned first, since the call reads this.header.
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
    this.shimmerShowItems = shimmerShowItems;
    // Same registration for the shimmer include, again made right after its field is set.
    setContainedBinding(this.shimmerShowItems);
    this.tabLayoutMenu = tabLayoutMenu;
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
  public static ActivityRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers need no DataBindingComponent of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout's resource id. When attachToRoot is true the new views
    // are added to root, and root is also used for layout parameters.
    return ViewDataBinding.<ActivityRestaurantItemsBinding>inflateInternal(inflater, R.layout.activity_restaurant_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the layout is inflated detached. The caller adds the root
    // view itself, for example through setContentView.
    return ViewDataBinding.<ActivityRestaurantItemsBinding>inflateInternal(inflater, R.layout.activity_restaurant_items, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Binding uses the default component, just as the
   * inflate overloads do.
   */
  public static ActivityRestaurantItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id on the given view. The result is
    // cast to this type.
    return (ActivityRestaurantItemsBinding)bind(component, view, R.layout.activity_restaurant_items);
  }
}
