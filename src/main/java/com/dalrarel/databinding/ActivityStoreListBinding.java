/*
 * Holds typed references to the store list screen's search field and list, plus three includes
 * (header, no-data view and shimmer) kept as their own bindings. The constructor stores each
 * reference a subclass passes and registers every include as a contained binding. The static
 * inflate and bind overloads without a component pass the default component on to the ones that
 * take one, which call ViewDataBinding for activity_store_list.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

/**
 * Binding for activity_store_list with the header, shimmer and no-data includes, the search field
 * and the store list.
 */
public abstract class ActivityStoreListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edStoreListSearch;

  /**
   * Typed as the include's binding rather than as a view, like the no-data and shimmer fields.
   */
  @NonNull
  public final CommonHeaderBinding headerCommonStoreList;

  @NonNull
  public final LayoutNoDataAllBinding layoutStoreListNoData;

  @NonNull
  public final RecyclerView recyclerViewStoreList;

  @NonNull
  public final ShimmarEffectCommonBinding shimmerCommonStoreList;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it; the arguments arrive in this parameter order.
   */
  protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edStoreListSearch, CommonHeaderBinding headerCommonStoreList,
      LayoutNoDataAllBinding layoutStoreListNoData, RecyclerView recyclerViewStoreList,
      ShimmarEffectCommonBinding shimmerCommonStoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edStoreListSearch = edStoreListSearch;
    this.headerCommonStoreList = headerCommonStoreList;
    // Lets the included layout follow this binding's lifecycle and rebinds.
    setContainedBinding(this.headerCommonStoreList);
    this.layoutStoreListNoData = layoutStoreListNoData;
    // Each include is registered right after its field is set, since the call reads that field.
    setContainedBinding(this.layoutStoreListNoData);
    this.recyclerViewStoreList = recyclerViewStoreList;
    this.shimmerCommonStoreList = shimmerCommonStoreList;
    setContainedBinding(this.shimmerCommonStoreList);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_store_list and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated instead of inflating a new one.
   */
  public static ActivityStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_store_list.
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
