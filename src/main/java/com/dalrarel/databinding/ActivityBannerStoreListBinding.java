/*
 * Typed, non-null references to the views of the activity_banner_store_list layout. They are a
 * search field, a search container, a list, a data container and three included layouts, each held
 * as its own binding. The constructor registers all three included bindings as contained in this
 * one. An instance comes from an inflate overload or from bind on an existing view, and the forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

public abstract class ActivityBannerStoreListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edRestaurantSearch;

  @NonNull
  public final CommonHeaderBinding headerCommonStoreList;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Like the header and shimmer fields, this is a child binding for an included layout rather than
   * a plain view.
   */
  @NonNull
  public final LayoutNoDataAllBinding layoutStoreListNoData;

  @NonNull
  public final RecyclerView recyclerViewStoreList;

  @NonNull
  public final RelativeLayout relativeData;

  @NonNull
  public final ShimmarEffectCommonBinding shimmerCommonStoreList;

  /**
   * Receives the views and child bindings that the concrete subclass has found; each field is set
   * once here.
   */
  protected ActivityBannerStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edRestaurantSearch,
      CommonHeaderBinding headerCommonStoreList, LinearLayout layoutSearch,
      LayoutNoDataAllBinding layoutStoreListNoData, RecyclerView recyclerViewStoreList,
      RelativeLayout relativeData, ShimmarEffectCommonBinding shimmerCommonStoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRestaurantSearch = edRestaurantSearch;
    this.headerCommonStoreList = headerCommonStoreList;
    // Each included binding is registered right after its field is set, so ViewDataBinding knows
    // all three as children of this binding.
    setContainedBinding(this.headerCommonStoreList);
    this.layoutSearch = layoutSearch;
    this.layoutStoreListNoData = layoutStoreListNoData;
    setContainedBinding(this.layoutStoreListNoData);
    this.recyclerViewStoreList = recyclerViewStoreList;
    this.relativeData = relativeData;
    this.shimmerCommonStoreList = shimmerCommonStoreList;
    setContainedBinding(this.shimmerCommonStoreList);
  }

  @NonNull
  public static ActivityBannerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_banner_store_list through inflateInternal, using the given root
    // and attachToRoot.
    return ViewDataBinding.<ActivityBannerStoreListBinding>inflateInternal(inflater, R.layout.activity_banner_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityBannerStoreListBinding>inflateInternal(inflater, R.layout.activity_banner_store_list, null, false, component);
  }

  public static ActivityBannerStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the layout id and narrows it to this type.
    return (ActivityBannerStoreListBinding)bind(component, view, R.layout.activity_banner_store_list);
  }
}
