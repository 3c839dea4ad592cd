/*
 * Exposes the nine views of an order history row as public final fields and creates the binding
 * through static inflate and bind methods. The root container is not among the fields. Inflate
 * overloads all reach inflateInternal with R.layout.item_history_data, filling in the default
 * component when none is given. The bind pair casts what the superclass bind returns for a view
 * already inflated from this layout. The constructor stores each view once, in field name order,
 * from views a subclass has already cast.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_history_data: an order history row: date header, store image, name, status, time, price and reorder link.
 */
public abstract class ItemHistoryDataBinding extends ViewDataBinding {
  /**
   * Store image at the left of the row.
   */
  @NonNull
  public final AppCompatImageView imageItemRestaurantDP;

  /**
   * Same id as the title in item_history_header, so both layouts carry a text view under it.
   */
  @NonNull
  public final AppCompatTextView tvHistoryHeaderTitle;

  @NonNull
  public final AppCompatTextView tvItemHistoryOrder;

  @NonNull
  public final AppCompatTextView tvItemHistoryPrice;

  @NonNull
  public final AppCompatTextView tvItemHistoryStatus;

  @NonNull
  public final AppCompatTextView tvItemHistoryTitle;

  /**
   * Reorder link text.
   */
  @NonNull
  public final AppCompatTextView tvOrderStatusReOrder;

  /**
   * Typed as plain View, so any view type at this id fits.
   */
  @NonNull
  public final View viewHistory;

  /**
   * Also a plain View, placed above the header title by slot order.
   */
  @NonNull
  public final View viewHistoryTop;

  /**
   * Nine views, alphabetical by field name; the subclass reorders its slots to match.
   */
  protected ItemHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemRestaurantDP,
      AppCompatTextView tvHistoryHeaderTitle,
      AppCompatTextView tvItemHistoryOrder,
      AppCompatTextView tvItemHistoryPrice,
      AppCompatTextView tvItemHistoryStatus,
      AppCompatTextView tvItemHistoryTitle,
      AppCompatTextView tvOrderStatusReOrder,
      View viewHistory,
      View viewHistoryTop) {
    // Super first, then the nine assignments; none of them may be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemRestaurantDP = imageItemRestaurantDP;
    this.tvHistoryHeaderTitle = tvHistoryHeaderTitle;
    this.tvItemHistoryOrder = tvItemHistoryOrder;
    this.tvItemHistoryPrice = tvItemHistoryPrice;
    this.tvItemHistoryStatus = tvItemHistoryStatus;
    this.tvItemHistoryTitle = tvItemHistoryTitle;
    this.tvOrderStatusReOrder = tvOrderStatusReOrder;
    this.viewHistory = viewHistory;
    this.viewHistoryTop = viewHistoryTop;
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot chooses whether the row joins root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_data and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached.
    return ViewDataBinding.<ItemHistoryDataBinding>inflateInternal(inflater, R.layout.item_history_data, null, false, component);
  }

  public static ItemHistoryDataBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_history_data.
    return (ItemHistoryDataBinding)bind(component, view, R.layout.item_history_data);
  }
}
