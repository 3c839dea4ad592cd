/*
 * Describes the item_search_items_sub_data layout to Java. Ten public final fields hold the item's
 * images, two RelativeLayout blocks, a LinearLayout and four text views, and static inflate and
 * bind methods return a binding with all of them set. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * layout to ViewDataBinding, and the concrete subclass it creates fills the fields.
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
 * Binding for item_search_items_sub_data, one found item: image or veg mark block, name,
 * description and prices.
 */
public abstract class ItemSearchItemsSubDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  /**
   * A separate view from imgItemTypeSecond, so changing one leaves the other as it was.
   */
  @NonNull
  public final AppCompatImageView imgItemType;

  @NonNull
  public final AppCompatImageView imgItemTypeSecond;

  @NonNull
  public final LinearLayout linearMainItem;

  /**
   * One of two RelativeLayout blocks; relativeImageSecond is a separate view, and each must be
   * shown or hidden on its own.
   */
  @NonNull
  public final RelativeLayout relativeImageOne;

  @NonNull
  public final RelativeLayout relativeImageSecond;

  @NonNull
  public final AppCompatTextView txtItemDec;

  @NonNull
  public final AppCompatTextView txtItemMRP;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Of the four text fields, only this one and txtItemMRP are named for prices; each is set apart
   * from the others.
   */
  @NonNull
  public final AppCompatTextView txtItemPrice;

  /**
   * Arguments follow field name order, so position matters: swapping two same-typed arguments,
   * such as txtItemName and txtItemPrice, would compile and still put the wrong view in each
   * field.
   */
  protected ItemSearchItemsSubDataBinding(Object _bindingComponent, View _root, int
      _localFieldCount, AppCompatImageView imgItem, AppCompatImageView imgItemType,
      AppCompatImageView imgItemTypeSecond, LinearLayout linearMainItem, RelativeLayout
      relativeImageOne, RelativeLayout relativeImageSecond, AppCompatTextView txtItemDec,
      AppCompatTextView txtItemMRP, AppCompatTextView txtItemName, AppCompatTextView txtItemPrice) {
    // The count is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgItemType = imgItemType;
    this.imgItemTypeSecond = imgItemTypeSecond;
    this.linearMainItem = linearMainItem;
    this.relativeImageOne = relativeImageOne;
    this.relativeImageSecond = relativeImageSecond;
    this.txtItemDec = txtItemDec;
    this.txtItemMRP = txtItemMRP;
    this.txtItemName = txtItemName;
    this.txtItemPrice = txtItemPrice;
  }

  @NonNull
  public static ItemSearchItemsSubDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchItemsSubDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the new view; with attachToRoot true that view is also
    // added to root.
    return ViewDataBinding.<ItemSearchItemsSubDataBinding>inflateInternal(inflater, R.layout.item_search_items_sub_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchItemsSubDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchItemsSubDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view stays unattached and its root layout attributes are not applied.
    return ViewDataBinding.<ItemSearchItemsSubDataBinding>inflateInternal(inflater, R.layout.item_search_items_sub_data, null, false, component);
  }

  public static ItemSearchItemsSubDataBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_search_items_sub_data; it uses the same default
    // component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component directly and casts the result from ViewDataBinding's bind to this type.
   */
  @Deprecated
  public static ItemSearchItemsSubDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_search_items_sub_data.
    return (ItemSearchItemsSubDataBinding)bind(component, view, R.layout.item_search_items_sub_data);
  }
}
