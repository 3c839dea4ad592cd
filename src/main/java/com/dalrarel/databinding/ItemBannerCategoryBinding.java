/*
 * Exposes the three views of the item_banner_category layout (a ConstraintLayout, an
 * AppCompatImageView and an AppCompatTextView) as final public fields. Static factories either
 * inflate that layout or wrap a view already inflated from it. The shorter inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the component-taking ones, which call
 * ViewDataBinding with the fixed layout id. The concrete binding class fills the fields through
 * the protected constructor once it has found the views.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Binding for item_banner_category: a business category tile: tinted container, image and name.
 */
public abstract class ItemBannerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemCategory;

  @NonNull
  public final AppCompatImageView imageSelectCard;

  @NonNull
  public final AppCompatTextView tvHomeNoCategory;

  /**
   * Takes views already looked up by the subclass; _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field slots from it.
   */
  protected ItemBannerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemCategory,
      AppCompatImageView imageSelectCard,
      AppCompatTextView tvHomeNoCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemCategory = constraintItemCategory;
    this.imageSelectCard = imageSelectCard;
    this.tvHomeNoCategory = tvHomeNoCategory;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_banner_category and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemBannerCategoryBinding>inflateInternal(inflater, R.layout.item_banner_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  @Deprecated
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCategoryBinding>inflateInternal(inflater, R.layout.item_banner_category, null, false, component);
  }

  public static ItemBannerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_banner_category.
    return (ItemBannerCategoryBinding)bind(component, view, R.layout.item_banner_category);
  }
}
