/*
 * Declares the typed handles for the item_master_category tile, an image and a text view, along
 * with factories that inflate the layout or attach to an existing view. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_master_category layout id.
 * The root container has no public field here, so callers reach it only through the binding's root
 * view.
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
 * Binding for item_master_category: a menu category tile: image and name.
 */
public abstract class ItemMasterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageSelectCard;

  @NonNull
  public final AppCompatTextView tvHomeNoCategory;

  /**
   * Assigns both views as passed; ViewDataBinding receives _localFieldCount, which is 0 from the
   * subclass because nothing observable is tracked.
   */
  protected ItemMasterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageSelectCard,
      AppCompatTextView tvHomeNoCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelectCard = imageSelectCard;
    this.tvHomeNoCategory = tvHomeNoCategory;
  }

  /**
   * Delegates with the default component; root supplies layout parameters and, when attachToRoot
   * is true, also becomes the parent of the tile.
   */
  @NonNull
  public static ItemMasterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMasterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_master_category and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemMasterCategoryBinding>inflateInternal(inflater, R.layout.item_master_category, root, attachToRoot, component);
  }

  /**
   * Root is null and attachToRoot is false, so the caller must add the returned view, and the tile
   * root's layout_ attributes are not applied against a parent.
   */
  @NonNull
  public static ItemMasterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMasterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMasterCategoryBinding>inflateInternal(inflater, R.layout.item_master_category, null, false, component);
  }

  /**
   * Binds to a tile that has already been inflated, using the default component.
   */
  public static ItemMasterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMasterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_master_category.
    return (ItemMasterCategoryBinding)bind(component, view, R.layout.item_master_category);
  }
}
