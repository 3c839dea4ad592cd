/*
 * Declares the typed binding for the item_restaurant_menus_more_bottomsheet row. A LinearLayout
 * container and a title AppCompatTextView are bound to a StoreMenuResponse.MenuModel rather than
 * an ItemModel. Inflating calls ViewDataBinding.inflateInternal with that layout id, and binding
 * calls ViewDataBinding.bind. Either way, the caller gets a concrete subclass that supplies
 * setModel. Only the model changes after construction.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse;

/**
 * Abstract so the concrete class owns setModel and the rebinding logic; this class fixes the view
 * fields and factory methods.
 */
public abstract class ItemRestaurantMenusMoreBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearItemRestaurantMenu;

  @NonNull
  public final AppCompatTextView tvItemRestaurantMenuTitle;

  /**
   * Holds the last model passed to setModel, and stays null until one is passed.
   */
  @Bindable
  protected StoreMenuResponse.MenuModel mModel;

  protected ItemRestaurantMenusMoreBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearItemRestaurantMenu,
      AppCompatTextView tvItemRestaurantMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemRestaurantMenu = linearItemRestaurantMenu;
    this.tvItemRestaurantMenuTitle = tvItemRestaurantMenuTitle;
  }

  public abstract void setModel(@Nullable StoreMenuResponse.MenuModel model);

  @Nullable
  public StoreMenuResponse.MenuModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRestaurantMenusMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMenusMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root immediately or left for the caller.
    return ViewDataBinding.<ItemRestaurantMenusMoreBottomsheetBinding>inflateInternal(inflater, R.layout.item_restaurant_menus_more_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantMenusMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMenusMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRestaurantMenusMoreBottomsheetBinding>inflateInternal(inflater, R.layout.item_restaurant_menus_more_bottomsheet, null, false, component);
  }

  public static ItemRestaurantMenusMoreBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestaurantMenusMoreBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from item_restaurant_menus_more_bottomsheet.
    return (ItemRestaurantMenusMoreBottomsheetBinding)bind(component, view, R.layout.item_restaurant_menus_more_bottomsheet);
  }
}
