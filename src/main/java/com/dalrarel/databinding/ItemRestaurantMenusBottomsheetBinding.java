/*
 * Declares the typed binding for the item_restaurant_menus_bottomsheet row. The row holds a
 * LinearLayout container and a title AppCompatTextView, with no selection view, plus a
 * RestaurantItemModel.ItemModel. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads reach ViewDataBinding.bind. The returned object is a
 * concrete subclass that implements setModel. Views are fixed at construction, and the model is
 * the only value that changes afterwards.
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

public abstract class ItemRestaurantMenusBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearItemRestaurantMenu;

  @NonNull
  public final AppCompatTextView tvItemRestaurantMenuTitle;

  /**
   * Assigned by the concrete setModel and read back unchanged by getModel.
   */
  @Bindable
  protected RestaurantItemModel.ItemModel mModel;

  protected ItemRestaurantMenusBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearItemRestaurantMenu,
      AppCompatTextView tvItemRestaurantMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemRestaurantMenu = linearItemRestaurantMenu;
    this.tvItemRestaurantMenuTitle = tvItemRestaurantMenuTitle;
  }

  public abstract void setModel(@Nullable RestaurantItemModel.ItemModel model);

  @Nullable
  public RestaurantItemModel.ItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRestaurantMenusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMenusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false only borrows root's layout params.
    return ViewDataBinding.<ItemRestaurantMenusBottomsheetBinding>inflateInternal(inflater, R.layout.item_restaurant_menus_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantMenusBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantMenusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the row's root layout params are not measured against any container.
    return ViewDataBinding.<ItemRestaurantMenusBottomsheetBinding>inflateInternal(inflater, R.layout.item_restaurant_menus_bottomsheet, null, false, component);
  }

  public static ItemRestaurantMenusBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestaurantMenusBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from item_restaurant_menus_bottomsheet, or the cast fails.
    return (ItemRestaurantMenusBottomsheetBinding)bind(component, view, R.layout.item_restaurant_menus_bottomsheet);
  }
}
