/*
 * Declares the typed binding for the item_restaurant_menus row. It holds the row's LinearLayout
 * container, title AppCompatTextView and selection View, along with a
 * RestaurantItemModel.ItemModel. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind, so callers receive an
 * instance of a concrete subclass instead of constructing one. The view fields are set once in the
 * constructor, and only mModel changes later, through the subclass's setModel.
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
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel;

public abstract class ItemRestaurantMenusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearItemRestaurantMenu;

  @NonNull
  public final AppCompatTextView tvItemRestaurantMenuTitle;

  @NonNull
  public final View viewItemRestaurantMenuSelection;

  @Bindable
  protected RestaurantItemModel.ItemModel mModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the concrete class
   * passes 0.
   */
  protected ItemRestaurantMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearItemRestaurantMenu, AppCompatTextView tvItemRestaurantMenuTitle,
      View viewItemRestaurantMenuSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemRestaurantMenu = linearItemRestaurantMenu;
    this.tvItemRestaurantMenuTitle = tvItemRestaurantMenuTitle;
    this.viewItemRestaurantMenuSelection = viewItemRestaurantMenuSelection;
  }

  public abstract void setModel(@Nullable RestaurantItemModel.ItemModel model);

  @Nullable
  public RestaurantItemModel.ItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRestaurantMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is left for the caller
    // to add.
    return ViewDataBinding.<ItemRestaurantMenusBinding>inflateInternal(inflater, R.layout.item_restaurant_menus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params on the row's root element are not resolved against
    // any container.
    return ViewDataBinding.<ItemRestaurantMenusBinding>inflateInternal(inflater, R.layout.item_restaurant_menus, null, false, component);
  }

  public static ItemRestaurantMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestaurantMenusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree was inflated from item_restaurant_menus.
    return (ItemRestaurantMenusBinding)bind(component, view, R.layout.item_restaurant_menus);
  }
}
