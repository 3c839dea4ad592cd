/*
 * Declares the typed view handles for the item_language row and the static factories that create
 * or attach a binding for it. Every factory calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_language layout id. The library's concrete subclass then
 * fills the three final fields once, in its constructor, and they never change afterwards.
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
 * Binding for item_language: a language row: title and radio mark.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItemLanguageSelect;

  @NonNull
  public final LinearLayout linearItemLanguage;

  @NonNull
  public final AppCompatTextView tvItemLanguageTitle;

  /**
   * Stores the views exactly as passed and forwards _localFieldCount to ViewDataBinding; the
   * subclass shown passes 0 because the layout has no observable fields.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItemLanguageSelect,
      LinearLayout linearItemLanguage,
      AppCompatTextView tvItemLanguageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemLanguageSelect = imageItemLanguageSelect;
    this.linearItemLanguage = linearItemLanguage;
    this.tvItemLanguageTitle = tvItemLanguageTitle;
  }

  /**
   * Supplies the library's default binding component so that callers never pass one; with
   * attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_language and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row root's layout_ attributes are not resolved against a
   * parent, and the caller must add the returned root view to a container.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  /**
   * Wraps a row that has already been inflated, for example one kept by a view holder, using the
   * default component.
   */
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_language.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
