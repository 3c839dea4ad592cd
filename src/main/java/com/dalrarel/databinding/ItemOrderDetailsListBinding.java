/*
 * Declares the typed handles for the item_order_details_list row: an image and four text views for
 * the item's name, quantity, info link and price, with factories to inflate the layout or attach
 * to an existing view. Each path calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_order_details_list layout id. The root container gets no public field, so callers
 * reach it through the binding's root view.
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
 * Binding for item_order_details_list: an ordered item row: veg mark, name, quantity, info link and price.
 */
public abstract class ItemOrderDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItemOrderDetailsDP;

  @NonNull
  public final AppCompatTextView tvItemOrderDetailsPrice;

  @NonNull
  public final AppCompatTextView tvItemOrderDetailsQty;

  @NonNull
  public final AppCompatTextView tvItemOrderDetailsTitle;

  @NonNull
  public final AppCompatTextView txtItemViewInfo;

  /**
   * Parameters are in alphabetical order of field name, not layout order; the subclass maps its
   * slots to match and passes 0 for _localFieldCount.
   */
  protected ItemOrderDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemOrderDetailsDP,
      AppCompatTextView tvItemOrderDetailsPrice,
      AppCompatTextView tvItemOrderDetailsQty,
      AppCompatTextView tvItemOrderDetailsTitle,
      AppCompatTextView txtItemViewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemOrderDetailsDP = imageItemOrderDetailsDP;
    this.tvItemOrderDetailsPrice = tvItemOrderDetailsPrice;
    this.tvItemOrderDetailsQty = tvItemOrderDetailsQty;
    this.tvItemOrderDetailsTitle = tvItemOrderDetailsTitle;
    this.txtItemViewInfo = txtItemViewInfo;
  }

  /**
   * Delegates with the default component; root provides layout parameters and, if attachToRoot is
   * true, receives the row as a child.
   */
  @NonNull
  public static ItemOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_details_list and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemOrderDetailsListBinding>inflateInternal(inflater, R.layout.item_order_details_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the caller adds the view and the
   * root's layout_ attributes are not resolved against a parent.
   */
  @NonNull
  public static ItemOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailsListBinding>inflateInternal(inflater, R.layout.item_order_details_list, null, false, component);
  }

  /**
   * Attaches to an already inflated row using the default component.
   */
  public static ItemOrderDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_order_details_list.
    return (ItemOrderDetailsListBinding)bind(component, view, R.layout.item_order_details_list);
  }
}
