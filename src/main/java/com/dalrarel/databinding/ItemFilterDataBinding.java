/*
 * Holds the three views of a filter option row as public final fields and creates the binding
 * through static inflate and bind methods. The inflate overloads funnel into inflateInternal with
 * R.layout.item_filter_data, with the default component filled in where none is passed. The bind
 * methods cast the result of the superclass bind for an already inflated view. A subclass calls
 * the constructor once with views already cast to these types.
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
 * Binding for item_filter_data: a filter option row: check mark and title.
 */
public abstract class ItemFilterDataBinding extends ViewDataBinding {
  /**
   * The check mark image of the option.
   */
  @NonNull
  public final AppCompatImageView imageItemFilterDataDP;

  /**
   * Root of the row, taken from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout lvItemFilterDataMain;

  @NonNull
  public final AppCompatTextView tvItemFilterDataTitle;

  /**
   * Views arrive in field name order: image, root, title.
   */
  protected ItemFilterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemFilterDataDP,
      LinearLayout lvItemFilterDataMain,
      AppCompatTextView tvItemFilterDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemFilterDataDP = imageItemFilterDataDP;
    this.lvItemFilterDataMain = lvItemFilterDataMain;
    this.tvItemFilterDataTitle = tvItemFilterDataTitle;
  }

  @NonNull
  public static ItemFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout parameters, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_data and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemFilterDataBinding>inflateInternal(inflater, R.layout.item_filter_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout parameters have no parent to resolve against.
    return ViewDataBinding.<ItemFilterDataBinding>inflateInternal(inflater, R.layout.item_filter_data, null, false, component);
  }

  public static ItemFilterDataBinding bind(@NonNull View view) {
    // Falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_filter_data.
    return (ItemFilterDataBinding)bind(component, view, R.layout.item_filter_data);
  }
}
