/*
 * Gives typed access to twenty views of the item_restaurant_items layout as public final fields.
 * The constructor sets each field once from views the subclass pulls out of the inflated tree.
 * Static inflate and bind methods are the entry points; those without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which give the
 * layout to ViewDataBinding. No data expressions are bound, so any text, image or visibility
 * change goes through these fields. The layout root is not among them.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_restaurant_items, the plain list style of a store item row (image, name, price,
 * description and add buttons).
 */
public abstract class ItemRestaurantItemsBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's table, a child view rather than the layout root.
   */
  @NonNull
  public final LinearLayout constraintItemsMain;

  @NonNull
  public final AppCompatImageView imageItemRestaurantItemsDP;

  @NonNull
  public final AppCompatImageView imageItemsType;

  @NonNull
  public final LinearLayout linearAddButtons;

  /**
   * Slots 15 to 18 are linearItemAdding, linearItemMinus, tvItemCount and linearItemPlus, in that
   * order.
   */
  @NonNull
  public final LinearLayout linearItemAdding;

  @NonNull
  public final LinearLayout linearItemMinus;

  @NonNull
  public final LinearLayout linearItemPlus;

  @NonNull
  public final LinearLayout lvStoreName;

  @NonNull
  public final RelativeLayout relativeItemImage;

  /**
   * Slot 12, which comes right before tvItemRestaurantItemsSoldOut (13) and
   * tvItemRestaurantItemsAdd (14).
   */
  @NonNull
  public final RelativeLayout relativeItemRestaurantAdd;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemRestaurantItemsAdd;

  @NonNull
  public final AppCompatTextView tvItemRestaurantItemsCustomisation;

  @NonNull
  public final AppCompatTextView tvItemRestaurantItemsDesc;

  @NonNull
  public final AppCompatTextView tvItemRestaurantItemsMRP;

  @NonNull
  public final AppCompatTextView tvItemRestaurantItemsName;

  @NonNull
  public final AppCompatTextView tvItemRestaurantItemsPrice;

  @NonNull
  public final AppCompatTextView tvItemRestaurantItemsSoldOut;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewItemHistory;

  /**
   * Slot 10, which comes just before linearAddButtons at slot 11.
   */
  @NonNull
  public final View viewLinearAdd;

  /**
   * Parameters follow field name order, not slot order, and the subclass matches them by position;
   * for example, tvItemCount is the 11th argument and comes from slot 17. Swapping two arguments
   * of the same type would still compile, but each field would then hold the wrong view.
   */
  protected ItemRestaurantItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintItemsMain, AppCompatImageView imageItemRestaurantItemsDP,
      AppCompatImageView imageItemsType, LinearLayout linearAddButtons, LinearLayout
      linearItemAdding, LinearLayout linearItemMinus, LinearLayout linearItemPlus, LinearLayout
      lvStoreName, RelativeLayout relativeItemImage, RelativeLayout relativeItemRestaurantAdd,
      AppCompatTextView tvItemCount, AppCompatTextView tvItemRestaurantItemsAdd, AppCompatTextView
      tvItemRestaurantItemsCustomisation, AppCompatTextView tvItemRestaurantItemsDesc,
      AppCompatTextView tvItemRestaurantItemsMRP, AppCompatTextView tvItemRestaurantItemsName,
      AppCompatTextView tvItemRestaurantItemsPrice, AppCompatTextView tvItemRestaurantItemsSoldOut,
      View viewItemHistory, View viewLinearAdd) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemsMain = constraintItemsMain;
    this.imageItemRestaurantItemsDP = imageItemRestaurantItemsDP;
    this.imageItemsType = imageItemsType;
    this.linearAddButtons = linearAddButtons;
    this.linearItemAdding = linearItemAdding;
    this.linearItemMinus = linearItemMinus;
    this.linearItemPlus = linearItemPlus;
    this.lvStoreName = lvStoreName;
    this.relativeItemImage = relativeItemImage;
    this.relativeItemRestaurantAdd = relativeItemRestaurantAdd;
    this.tvItemCount = tvItemCount;
    this.tvItemRestaurantItemsAdd = tvItemRestaurantItemsAdd;
    this.tvItemRestaurantItemsCustomisation = tvItemRestaurantItemsCustomisation;
    this.tvItemRestaurantItemsDesc = tvItemRestaurantItemsDesc;
    this.tvItemRestaurantItemsMRP = tvItemRestaurantItemsMRP;
    this.tvItemRestaurantItemsName = tvItemRestaurantItemsName;
    this.tvItemRestaurantItemsPrice = tvItemRestaurantItemsPrice;
    this.tvItemRestaurantItemsSoldOut = tvItemRestaurantItemsSoldOut;
    this.viewItemHistory = viewItemHistory;
    this.viewLinearAdd = viewLinearAdd;
  }

  @NonNull
  public static ItemRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list as root with attachToRoot false gives the row the parent's layout params
    // but leaves adding it to the caller.
    return ViewDataBinding.<ItemRestaurantItemsBinding>inflateInternal(inflater, R.layout.item_restaurant_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied.
    return ViewDataBinding.<ItemRestaurantItemsBinding>inflateInternal(inflater, R.layout.item_restaurant_items, null, false, component);
  }

  public static ItemRestaurantItemsBinding bind(@NonNull View view) {
    // Wraps an existing item_restaurant_items view, using the same default component as the
    // inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestaurantItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_restaurant_items.
    return (ItemRestaurantItemsBinding)bind(component, view, R.layout.item_restaurant_items);
  }
}
