/*
 * Declares the typed holder for the bottomsheet_offer_detail layout, exposing six views as final
 * fields: a button, two image views, two text views and a plain view. The inflate overloads create
 * a new tree from the layout id, with or without a parent, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take it. A concrete subclass locates the views and passes them to the
 * protected constructor.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for bottomsheet_offer_detail, the sheet showing one offer: image, code, description and
 * the copy/apply button.
 */
public abstract class BottomsheetOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOfferSheetCopy;

  @NonNull
  public final AppCompatImageView imageOfferSheetClose;

  @NonNull
  public final AppCompatImageView imageOfferSheetDP;

  @NonNull
  public final AppCompatTextView tvOfferSheetCode;

  @NonNull
  public final AppCompatTextView tvOfferSheetDesc;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottomSheet;

  protected BottomsheetOfferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOfferSheetCopy, AppCompatImageView imageOfferSheetClose,
      AppCompatImageView imageOfferSheetDP, AppCompatTextView tvOfferSheetCode,
      AppCompatTextView tvOfferSheetDesc, View viewBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOfferSheetCopy = btnOfferSheetCopy;
    this.imageOfferSheetClose = imageOfferSheetClose;
    this.imageOfferSheetDP = imageOfferSheetDP;
    this.tvOfferSheetCode = tvOfferSheetCode;
    this.tvOfferSheetDesc = tvOfferSheetDesc;
    this.viewBottomSheet = viewBottomSheet;
  }

  @NonNull
  public static BottomsheetOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<BottomsheetOfferDetailBinding>inflateInternal(inflater, R.layout.bottomsheet_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false, so the result is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<BottomsheetOfferDetailBinding>inflateInternal(inflater, R.layout.bottomsheet_offer_detail, null, false, component);
  }

  public static BottomsheetOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from bottomsheet_offer_detail.
    return (BottomsheetOfferDetailBinding)bind(component, view, R.layout.bottomsheet_offer_detail);
  }
}
