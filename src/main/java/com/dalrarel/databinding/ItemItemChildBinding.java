/*
 * Exposes the six views of a customisation option row as public final fields and offers static
 * inflate and bind methods for R.layout.item_item_child. Each inflate overload ends in
 * inflateInternal, with the default component filled in when none is passed. The bind pair casts
 * what the superclass bind returns for a view already inflated from this layout. The constructor
 * sets each field once from views a subclass has already cast.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_item_child: a customisation option row: check mark, name, chosen sub options, price and arrow.
 */
public abstract class ItemItemChildBinding extends ViewDataBinding {
  /**
   * The arrow image at the end of the row.
   */
  @NonNull
  public final AppCompatImageView imageItemChildSubCustomItem;

  /**
   * The check mark image showing whether the option is chosen.
   */
  @NonNull
  public final AppCompatImageView imageItemChildType;

  /**
   * Root of the row, fed from slot 0.
   */
  @NonNull
  public final LinearLayout linearItemChildMain;

  @NonNull
  public final AppCompatTextView tvItemChildName;

  @NonNull
  public final AppCompatTextView tvItemChildPrice;

  /**
   * Text naming the chosen sub options.
   */
  @NonNull
  public final AppCompatTextView tvItemChildSubOptionName;

  /**
   * Views arrive in alphabetical field order, not layout order.
   */
  protected ItemItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemChildSubCustomItem,
      AppCompatImageView imageItemChildType,
      LinearLayout linearItemChildMain,
      AppCompatTextView tvItemChildName,
      AppCompatTextView tvItemChildPrice,
      AppCompatTextView tvItemChildSubOptionName) {
    // Super runs first; the six fields are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemChildSubCustomItem = imageItemChildSubCustomItem;
    this.imageItemChildType = imageItemChildType;
    this.linearItemChildMain = linearItemChildMain;
    this.tvItemChildName = tvItemChildName;
    this.tvItemChildPrice = tvItemChildPrice;
    this.tvItemChildSubOptionName = tvItemChildSubOptionName;
  }

  @NonNull
  public static ItemItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether root receives the row or only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_item_child and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemItemChildBinding>inflateInternal(inflater, R.layout.item_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the row detached.
    return ViewDataBinding.<ItemItemChildBinding>inflateInternal(inflater, R.layout.item_item_child, null, false, component);
  }

  public static ItemItemChildBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_item_child.
    return (ItemItemChildBinding)bind(component, view, R.layout.item_item_child);
  }
}
