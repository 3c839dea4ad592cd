/*
 * Gives typed, non-null references to the views of the activity_add_address layout, plus a
 * CommonHeaderBinding for the header layout included in it. A caller gets an instance in one of
 * two ways: an inflate overload inflates the layout, or bind wraps a view that is already
 * inflated. Both pass the layout id to ViewDataBinding, which supplies the concrete subclass. The
 * protected constructor is the only place the fields are set, so each reference stays fixed for
 * the life of the binding. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editAddressFlat;

  @NonNull
  public final AppCompatEditText editAddressHouseName;

  @NonNull
  public final AppCompatEditText editAddressLandmark;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final AppCompatImageView imageCurrentLocation;

  /**
   * This is the binding of the included header layout, not a plain view; it keeps its own views
   * and its own pending-binding state.
   */
  @NonNull
  public final CommonHeaderBinding layoutAddAddressCommonHeader;

  @NonNull
  public final NestedScrollView nestedAddAddress;

  @NonNull
  public final RecyclerView recyclerAddressTag;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvSuggestionText;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtAddressChange;

  @NonNull
  public final AppCompatTextView txtAddressHeader;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editAddressFlat, AppCompatEditText editAddressHouseName,
      AppCompatEditText editAddressLandmark, FrameLayout frameMap,
      AppCompatImageView imageCurrentLocation, CommonHeaderBinding layoutAddAddressCommonHeader,
      NestedScrollView nestedAddAddress, RecyclerView recyclerAddressTag,
      AppCompatTextView tvAddAddress, AppCompatTextView tvSuggestionText,
      AppCompatTextView txtAddress, AppCompatTextView txtAddressChange,
      AppCompatTextView txtAddressHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddressFlat = editAddressFlat;
    this.editAddressHouseName = editAddressHouseName;
    this.editAddressLandmark = editAddressLandmark;
    this.frameMap = frameMap;
    this.imageCurrentLocation = imageCurrentLocation;
    this.layoutAddAddressCommonHeader = layoutAddAddressCommonHeader;
    // Marks the header binding as contained in this one, so ViewDataBinding treats it as a child
    // of this binding rather than a standalone one.
    setContainedBinding(this.layoutAddAddressCommonHeader);
    this.nestedAddAddress = nestedAddAddress;
    this.recyclerAddressTag = recyclerAddressTag;
    this.tvAddAddress = tvAddAddress;
    this.tvSuggestionText = tvSuggestionText;
    this.txtAddress = txtAddress;
    this.txtAddressChange = txtAddressChange;
    this.txtAddressHeader = txtAddressHeader;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_address and returns its binding; the explicit
    // type argument fixes the return type.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated without a parent, so the
    // caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the activity_add_address layout id and narrows the result
    // to this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
