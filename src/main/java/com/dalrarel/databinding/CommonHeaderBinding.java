/*
 * Inflates or binds common_header and exposes its root and seven inner views as public final
 * fields, so a screen that includes the header can wire up back, title, closed label, search and
 * filter. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the ones that take it. Those pass R.layout.common_header to the ViewDataBinding base, which
 * creates the concrete binding. The concrete binding's constructor then fills every field through
 * the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for common_header, the title bar included by most screens: back, title, closed label,
 * search and filter.
 */
public abstract class CommonHeaderBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout is kept as a field, unlike the other bindings in this package, so
   * the concrete subclass clears the root's tag through this field.
   */
  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final AppCompatImageView imageFilterIcon;

  /**
   * Filled from slot 1 of the concrete mapping; tap handling, if any, is set by the screen.
   */
  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imgCommonSearch;

  /**
   * The filter container, with imageFilterIcon and tvFilterLable kept as separate fields so icon
   * and label can be changed on their own.
   */
  @NonNull
  public final LinearLayout lvFilterOption;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Filled from slot 3; its text and visibility are left to the screen using the header.
   */
  @NonNull
  public final AppCompatTextView tvCommonClosed;

  @NonNull
  public final AppCompatTextView tvFilterLable;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order, and three share
   * the type AppCompatImageView and three AppCompatTextView. Swapping two of the same type would
   * still compile but bind the wrong views, so the subclass must pass them in exactly this order.
   */
  protected CommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainLayout, AppCompatImageView imageFilterIcon,
      AppCompatImageView imageViewBack, AppCompatImageView imgCommonSearch,
      LinearLayout lvFilterOption, AppCompatTextView textViewTitle,
      AppCompatTextView tvCommonClosed, AppCompatTextView tvFilterLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainLayout = constrainLayout;
    this.imageFilterIcon = imageFilterIcon;
    this.imageViewBack = imageViewBack;
    this.imgCommonSearch = imgCommonSearch;
    this.lvFilterOption = lvFilterOption;
    this.textViewTitle = textViewTitle;
    this.tvCommonClosed = tvCommonClosed;
    this.tvFilterLable = tvFilterLable;
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base inflates common_header under root and returns the binding created for it.
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the header is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<CommonHeaderBinding>inflateInternal(inflater, R.layout.common_header, null, false, component);
  }

  public static CommonHeaderBinding bind(@NonNull View view) {
    // Binds an existing header root with the default component, for example a header already in
    // the view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from common_header.
    return (CommonHeaderBinding)bind(component, view, R.layout.common_header);
  }
}
