/*
 * Declares the typed handle for the restaurant item detail layout. It holds a public final field
 * per view with an id, and the included common header is kept as a nested binding named
 * headerCommonSelectAddress. A subclass supplies the resolved views through the protected
 * constructor in a fixed order. The static inflate and bind methods create or wrap an instance for
 * R.layout.activity_restaurant_item_detail through ViewDataBinding, using either the default
 * component or a given one.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;
import com.dalrarel.customs.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRestaurantItemDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, and the header's own views are reached through it.
   */
  @NonNull
  public final CommonHeaderBinding headerCommonSelectAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageItemDetailDP;

  @NonNull
  public final LinearLayout linearItemBottom;

  @NonNull
  public final LinearLayout linearItemDetail;

  @NonNull
  public final LinearLayout linearItemDetailAdding;

  @NonNull
  public final LinearLayout linearItemDetailMinus;

  @NonNull
  public final LinearLayout linearItemDetailPlus;

  @NonNull
  public final LinearLayout linearItemDetailTotalBar;

  @NonNull
  public final NestedScrollView nestedItemCustom;

  @NonNull
  public final RecyclerView recyclerViewItemDetailsCustomise;

  @NonNull
  public final TabLayout tabItemDetail;

  /**
   * A plain TextView, unlike the AppCompat text fields around it, so callers get only the TextView
   * API here.
   */
  @NonNull
  public final TextView tvItemDetailCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemDetailName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemDetailPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemDetailTimeSlot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestaurantItemsDetailPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestaurantItemsDetailQty;

  /**
   * Typed as NonSwipeableViewPager, so the view with this id must be of that class or the cast
   * that produces it fails.
   */
  @NonNull
  public final NonSwipeableViewPager viewpagerItemDetail;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass must pass
   * its resolved views in exactly this order. The header is the only nested binding among them.
   */
  protected ActivityRestaurantItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderBinding headerCommonSelectAddress,
      androidx.appcompat.widget.AppCompatImageView imageItemDetailDP, LinearLayout linearItemBottom,
      LinearLayout linearItemDetail, LinearLayout linearItemDetailAdding,
      LinearLayout linearItemDetailMinus, LinearLayout linearItemDetailPlus,
      LinearLayout linearItemDetailTotalBar, NestedScrollView nestedItemCustom,
      RecyclerView recyclerViewItemDetailsCustomise, TabLayout tabItemDetail,
      TextView tvItemDetailCount, androidx.appcompat.widget.AppCompatTextView tvItemDetailName,
      androidx.appcompat.widget.AppCompatTextView tvItemDetailPrice,
      androidx.appcompat.widget.AppCompatTextView tvItemDetailTimeSlot,
      androidx.appcompat.widget.AppCompatTextView tvRestaurantItemsDetailPrice,
      androidx.appcompat.widget.AppCompatTextView tvRestaurantItemsDetailQty,
      NonSwipeableViewPager viewpagerItemDetail) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCommonSelectAddress = headerCommonSelectAddress;
    // Registers the header as contained, so that its rebinds and lifecycle run through this
    // binding.
    setContainedBinding(this.headerCommonSelectAddress);
    this.imageItemDetailDP = imageItemDetailDP;
    this.linearItemBottom = linearItemBottom;
    this.linearItemDetail = linearItemDetail;
    this.linearItemDetailAdding = linearItemDetailAdding;
    this.linearItemDetailMinus = linearItemDetailMinus;
    this.linearItemDetailPlus = linearItemDetailPlus;
    this.linearItemDetailTotalBar = linearItemDetailTotalBar;
    this.nestedItemCustom = nestedItemCustom;
    this.recyclerViewItemDetailsCustomise = recyclerViewItemDetailsCustomise;
    this.tabItemDetail = tabItemDetail;
    this.tvItemDetailCount = tvItemDetailCount;
    this.tvItemDetailName = tvItemDetailName;
    this.tvItemDetailPrice = tvItemDetailPrice;
    this.tvItemDetailTimeSlot = tvItemDetailTimeSlot;
    this.tvRestaurantItemsDetailPrice = tvRestaurantItemsDetailPrice;
    this.tvRestaurantItemsDetailQty = tvRestaurantItemsDetailQty;
    this.viewpagerItemDetail = viewpagerItemDetail;
  }

  @NonNull
  public static ActivityRestaurantItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every instance made here to activity_restaurant_item_detail.
    return ViewDataBinding.<ActivityRestaurantItemDetailBinding>inflateInternal(inflater, R.layout.activity_restaurant_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestaurantItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result stays detached until the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, together with the given component.
    return ViewDataBinding.<ActivityRestaurantItemDetailBinding>inflateInternal(inflater, R.layout.activity_restaurant_item_detail, null, false, component);
  }

  @NonNull
  public static ActivityRestaurantItemDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurantItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id yielding an ActivityRestaurantItemDetailBinding.
    return (ActivityRestaurantItemDetailBinding)bind(component, view, R.layout.activity_restaurant_item_detail);
  }
}
