/*
 * Declares the typed binding for the item_restaurant_more_menus row. It holds a LinearLayout
 * container, a title AppCompatTextView and a selection View, driven by a
 * StoreMenuResponse.MenuModel. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout id, and binding goes through ViewDataBinding.bind. Each yields a concrete subclass that
 * implements setModel. The three view fields are final and set only in the constructor.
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

public abstract class ItemRestaurantMoreMenusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearItemRestaurantMenu;

  @NonNull
  public final AppCompatTextView tvItemRestaurantMenuTitle;

  /**
   * Its visibility mirrors the model's selection in the concrete binding's executeBindings.
   */
  @NonNull
  public final View viewItemRestaurantMenuSelection;

  @Bindable
  protected StoreMenuResponse.MenuModel mModel;

  protected ItemRestaurantMoreMenusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearItemRestaurantMenu,
      AppCompatTextView tvItemRestaurantMenuTitle, View viewItemRestaurantMenuSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemRestaurantMenu = linearItemRestaurantMenu;
    this.tvItemRestaurantMenuTitle = tvItemRestaurantMenuTitle;
    this.viewItemRestaurantMenuSelection = viewItemRestaurantMenuSelection;
  }

  public abstract void setModel(@Nullable StoreMenuResponse.MenuModel model);

  @Nullable
  public StoreMenuResponse.MenuModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRestaurantMoreMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMoreMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only lends layout params.
    return ViewDataBinding.<ItemRestaurantMoreMenusBinding>inflateInternal(inflater, R.layout.item_restaurant_more_menus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantMoreMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMoreMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the row's root layout params are not applied against a
    // container.
    return ViewDataBinding.<ItemRestaurantMoreMenusBinding>inflateInternal(inflater, R.layout.item_restaurant_more_menus, null, false, component);
  }

  public static ItemRestaurantMoreMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestaurantMoreMenusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_restaurant_more_menus.
    return (ItemRestaurantMoreMenusBinding)bind(component, view, R.layout.item_restaurant_more_menus);
  }
}
