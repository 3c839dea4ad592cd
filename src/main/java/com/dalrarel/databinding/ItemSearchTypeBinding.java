/*
 * Abstract binding type for R.layout.item_search_type that holds the row and title views and the
 * SearchTypeModel variable. The implementation provides setData: it stores the model and schedules
 * the rebind that writes the model's title. getData returns that stored model. All inflate and
 * bind factories go through ViewDataBinding with this layout id.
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
import com.dalrarel.ui.search.model.SearchTypeModel;

/**
 * Binding for R.layout.item_search_type: one search type tab (root row and its title), holding one
 * bindable SearchTypeModel whose title fills the text.
 */
public abstract class ItemSearchTypeBinding extends ViewDataBinding {
  /**
   * Root row of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout linearItemSearchType;

  /**
   * Receives the model's title on each binding pass.
   */
  @NonNull
  public final AppCompatTextView tvItemSearchTypeTitle;

  /**
   * Written only through setData; setVariable matches BR.data to reach it.
   */
  @Bindable
  protected SearchTypeModel mData;

  protected ItemSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearItemSearchType, AppCompatTextView tvItemSearchTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemSearchType = linearItemSearchType;
    this.tvItemSearchTypeTitle = tvItemSearchTypeTitle;
  }

  public abstract void setData(@Nullable SearchTypeModel data);

  @Nullable
  public SearchTypeModel getData() {
    // Null until setData runs, and again after setData(null).
    return mData;
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTypeBinding>inflateInternal(inflater, R.layout.item_search_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller must add the view to a parent.
    return ViewDataBinding.<ItemSearchTypeBinding>inflateInternal(inflater, R.layout.item_search_type, null, false, component);
  }

  public static ItemSearchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_search_type.
    return (ItemSearchTypeBinding)bind(component, view, R.layout.item_search_type);
  }
}
