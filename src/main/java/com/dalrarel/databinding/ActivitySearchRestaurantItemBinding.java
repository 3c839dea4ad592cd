/*
 * Holds typed references to the item search screen's four views and gives static entry points that
 * inflate or bind activity_search_restaurant_item and return the result as this type. A subclass
 * passes the views to the constructor, which stores them. The overloads without a component pass
 * the default component on to the ones that take one, and those call ViewDataBinding.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_search_restaurant_item: the search field, its cancel view, the result list
 * and the no-result text.
 */
public abstract class ActivitySearchRestaurantItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edRestaurantItemSearch;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final AppCompatTextView tvSearchRestaurantItemCancel;

  @NonNull
  public final AppCompatTextView tvSearchRestaurantItemsNoData;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it; the views arrive in this parameter order.
   */
  protected ActivitySearchRestaurantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edRestaurantItemSearch,
      RecyclerView recyclerViewItems, AppCompatTextView tvSearchRestaurantItemCancel,
      AppCompatTextView tvSearchRestaurantItemsNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRestaurantItemSearch = edRestaurantItemSearch;
    this.recyclerViewItems = recyclerViewItems;
    this.tvSearchRestaurantItemCancel = tvSearchRestaurantItemCancel;
    this.tvSearchRestaurantItemsNoData = tvSearchRestaurantItemsNoData;
  }

  @NonNull
  public static ActivitySearchRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters when it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_restaurant_item and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivitySearchRestaurantItemBinding>inflateInternal(inflater, R.layout.activity_search_restaurant_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySearchRestaurantItemBinding>inflateInternal(inflater, R.layout.activity_search_restaurant_item, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated instead of inflating a new one.
   */
  public static ActivitySearchRestaurantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchRestaurantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_search_restaurant_item.
    return (ActivitySearchRestaurantItemBinding)bind(component, view, R.layout.activity_search_restaurant_item);
  }
}
