/*
 * Exposes the four views of the item_banner_category_two layout as public final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_banner_category_two, and
 * both bind overloads end in ViewDataBinding.bind with the same id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate. The fields are filled once, in the protected
 * constructor, from views a subclass has already located in the inflated tree.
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
 * Binding for item_banner_category_two: a category tile: tinted container, image, name and description.
 */
public abstract class ItemBannerCategoryTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCategory;

  @NonNull
  public final AppCompatImageView imageSelectCard;

  @NonNull
  public final AppCompatTextView tvHomeNoCategory;

  @NonNull
  public final AppCompatTextView tvHomeNoDesc;

  /**
   * Called by the subclass with the views it found by id; _localFieldCount is how many observable
   * objects the binding tracks, and the subclass passes 0.
   */
  protected ItemBannerCategoryTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintCategory,
      AppCompatImageView imageSelectCard,
      AppCompatTextView tvHomeNoCategory,
      AppCompatTextView tvHomeNoDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCategory = constraintCategory;
    this.imageSelectCard = imageSelectCard;
    this.tvHomeNoCategory = tvHomeNoCategory;
    this.tvHomeNoDesc = tvHomeNoDesc;
  }

  /**
   * For list rows, pass the future parent with attachToRoot false, so the root gets layout params
   * built by that parent without being added to it here.
   */
  @NonNull
  public static ItemBannerCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_banner_category_two and returns the generated binding typed to this class.
    return ViewDataBinding.<ItemBannerCategoryTwoBinding>inflateInternal(inflater, R.layout.item_banner_category_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params until some
   * container adds the view.
   */
  @NonNull
  public static ItemBannerCategoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCategoryTwoBinding>inflateInternal(inflater, R.layout.item_banner_category_two, null, false, component);
  }

  public static ItemBannerCategoryTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerCategoryTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_banner_category_two.
    return (ItemBannerCategoryTwoBinding)bind(component, view, R.layout.item_banner_category_two);
  }
}
