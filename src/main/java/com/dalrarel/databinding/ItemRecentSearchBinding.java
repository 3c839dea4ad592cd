/*
 * Types the item_recent_search layout for Java callers. Three public final fields hold the row,
 * its title text and its delete icon, and static inflate and bind methods return a binding with
 * them filled. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the component overloads, which pass the layout to ViewDataBinding. Here
 * linearItemRecentSearch is the layout root itself, so it is the same view the binding holds as
 * its root.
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
 * Binding for item_recent_search, one recent search: the row, its text and a delete icon.
 */
public abstract class ItemRecentSearchBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the subclass's table and is a separate view from the row that contains
   * it.
   */
  @NonNull
  public final AppCompatImageView imageItemRecentSearchDelete;

  /**
   * Filled from slot 0, the root, so a change to its visibility or padding applies to the whole
   * row.
   */
  @NonNull
  public final LinearLayout linearItemRecentSearch;

  @NonNull
  public final AppCompatTextView tvItemRecentSearchTitle;

  /**
   * Arguments come in field name order; the subclass maps them from slots 2, 0 and 1.
   */
  protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemRecentSearchDelete, LinearLayout linearItemRecentSearch,
      AppCompatTextView tvItemRecentSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemRecentSearchDelete = imageItemRecentSearchDelete;
    this.linearItemRecentSearch = linearItemRecentSearch;
    this.tvItemRecentSearchTitle = tvItemRecentSearchTitle;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the row its layout params; attachToRoot decides whether it is also
    // added there.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, null, false, component);
  }

  public static ItemRecentSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_recent_search, using the same default component as
    // the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_recent_search.
    return (ItemRecentSearchBinding)bind(component, view, R.layout.item_recent_search);
  }
}
