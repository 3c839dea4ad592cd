package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrarel.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_item_images: the image pager and its page indicator under the header.
 */
public abstract class ActivityItemImagesBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderBinding headerItemImage;

  /**
   * Outside view type (page indicator library); needs its stand-in in stubs/.
   */
  @NonNull
  public final CircleIndicator infinixIndicator;

  @NonNull
  public final ViewPager viewPagerImages;

  /**
   * Parameters follow the field names in alphabetical order. The Impl therefore passes slots 1, 3,
   * 2: header, indicator, then pager.
   */
  protected ActivityItemImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding headerItemImage, CircleIndicator infinixIndicator,
      ViewPager viewPagerImages) {
    // _localFieldCount counts observed local fields. The Impl passes 1, for the included header.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItemImage = headerItemImage;
    // Registered as a child binding so it follows this binding's lifecycle and rebinds.
    setContainedBinding(this.headerItemImage);
    this.infinixIndicator = infinixIndicator;
    this.viewPagerImages = viewPagerImages;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, or null if none was set.
   */
  @NonNull
  public static ActivityItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_item_images and returns the generated binding typed to this class.
    return ViewDataBinding.<ActivityItemImagesBinding>inflateInternal(inflater, R.layout.activity_item_images, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The root element's layout params are not applied until the view is
   * added to one.
   */
  @NonNull
  public static ActivityItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemImagesBinding>inflateInternal(inflater, R.layout.activity_item_images, null, false, component);
  }

  /**
   * For a view already inflated from this layout. If the view already carries a binding, that
   * binding is returned.
   */
  public static ActivityItemImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_item_images.
    return (ActivityItemImagesBinding)bind(component, view, R.layout.activity_item_images);
  }
}
