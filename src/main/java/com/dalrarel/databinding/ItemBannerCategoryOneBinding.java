/*
 * Exposes the four views of the item_banner_category_one layout (a ConstraintLayout, an
 * AppCompatImageView and two AppCompatTextViews) as final public fields. Static factories inflate
 * that layout or wrap a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones, and those call
 * ViewDataBinding with the fixed layout id. The concrete class fills the fields through the
 * protected constructor after finding the views.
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
 * Binding for item_banner_category_one: a category tile: tinted container, image, name and description.
 */
public abstract class ItemBannerCategoryOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemCategory;

  @NonNull
  public final AppCompatImageView imageSelectCard;

  @NonNull
  public final AppCompatTextView tvHomeNoCategory;

  /**
   * Second text view, beside tvHomeNoCategory; the three-view tile binding has no such field.
   */
  @NonNull
  public final AppCompatTextView tvHomeNoDesc;

  /**
   * View arguments arrive in slot order 1 to 4; _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field slots from it.
   */
  protected ItemBannerCategoryOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemCategory,
      AppCompatImageView imageSelectCard,
      AppCompatTextView tvHomeNoCategory,
      AppCompatTextView tvHomeNoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemCategory = constraintItemCategory;
    this.imageSelectCard = imageSelectCard;
    this.tvHomeNoCategory = tvHomeNoCategory;
    this.tvHomeNoDesc = tvHomeNoDesc;
  }

  /**
   * With attachToRoot false, root only lends layout params and the returned view stays detached
   * from it.
   */
  @NonNull
  public static ItemBannerCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_banner_category_one and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemBannerCategoryOneBinding>inflateInternal(inflater, R.layout.item_banner_category_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerCategoryOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to resolve against.
   */
  @NonNull
  @Deprecated
  public static ItemBannerCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCategoryOneBinding>inflateInternal(inflater, R.layout.item_banner_category_one, null, false, component);
  }

  public static ItemBannerCategoryOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerCategoryOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_banner_category_one.
    return (ItemBannerCategoryOneBinding)bind(component, view, R.layout.item_banner_category_one);
  }
}
