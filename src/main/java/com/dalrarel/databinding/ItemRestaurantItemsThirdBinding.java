/*
 * Typed view holder for the item_restaurant_items_third layout: nineteen public final view
 * references set once by the protected constructor, plus static inflate and bind entry points.
 * Inflating or binding goes through the ViewDataBinding machinery, which builds
 * ItemRestaurantItemsThirdBindingImpl to fill the fields. Unlike the second-item layout, the main
 * image is a SelectableRoundedImageView, lvBottom and lvDes are extra containers, and the root
 * view itself is exposed as constraintItemsMain. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated component overloads.
 */
package com.dalrarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;
import com.joooonho.SelectableRoundedImageView;

/**
 * item_restaurant_items_third.xml file to bind view and its elements
 */
public abstract class ItemRestaurantItemsThirdBinding extends ViewDataBinding {

    // View Bindings
    @NonNull
    public final LinearLayout constraintItemsMain;

    /**
     * Typed as SelectableRoundedImageView rather than AppCompatImageView; the Impl casts slot 2 to
     * this class, so a layout that uses another image class there throws ClassCastException when
     * the binding is built.
     */
    @NonNull
    public final SelectableRoundedImageView imageItemRestaurantItemsDP;

    @NonNull
    public final AppCompatImageView imageItemsType;

    @NonNull
    public final LinearLayout linearItemAdding;

    @NonNull
    public final LinearLayout linearItemMinus;

    @NonNull
    public final LinearLayout linearItemPlus;

    /**
     * lvBottom (slot 8) and lvDes (slot 6) have no counterpart in the second-item binding, so code
     * shared between the two variants cannot use them.
     */
    @NonNull
    public final LinearLayout lvBottom;

    @NonNull
    public final LinearLayout lvDes;

    @NonNull
    public final LinearLayout lvStoreName;

    @NonNull
    public final RelativeLayout relativeItemImage;

    @NonNull
    public final RelativeLayout relativeItemRestaurantAdd;

    /**
     * The class writes no count into tvItemCount; it sits between linearItemMinus and
     * linearItemPlus in the Impl's table (slots 15 to 17), and callers fill it.
     */
    @NonNull
    public final AppCompatTextView tvItemCount;

    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsAdd;

    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsCustomisation;

    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsDesc;

    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsMRP;

    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsName;

    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsPrice;

    /**
     * Neither this class nor its Impl changes the visibility of the sold-out label or the add
     * label; callers choose which one shows.
     */
    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsSoldOut;

    /**
     * Parameters are in alphabetical field order; the Impl's argument list must match this order
     * position by position.
     */
    protected ItemRestaurantItemsThirdBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, LinearLayout constraintItemsMain,
                                              SelectableRoundedImageView imageItemRestaurantItemsDP, AppCompatImageView imageItemsType,
                                              LinearLayout linearItemAdding, LinearLayout linearItemMinus, LinearLayout linearItemPlus,
                                              LinearLayout lvBottom, LinearLayout lvDes, LinearLayout lvStoreName, RelativeLayout relativeItemImage,
                                              RelativeLayout relativeItemRestaurantAdd, AppCompatTextView tvItemCount,
                                              AppCompatTextView tvItemRestaurantItemsAdd,
                                              AppCompatTextView tvItemRestaurantItemsCustomisation,
                                              AppCompatTextView tvItemRestaurantItemsDesc, AppCompatTextView tvItemRestaurantItemsMRP,
                                              AppCompatTextView tvItemRestaurantItemsName, AppCompatTextView tvItemRestaurantItemsPrice,
                                              AppCompatTextView tvItemRestaurantItemsSoldOut) {
        // The Impl passes 0 for _localFieldCount because nothing in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintItemsMain = constraintItemsMain;
        this.imageItemRestaurantItemsDP = imageItemRestaurantItemsDP;
        this.imageItemsType = imageItemsType;
        this.linearItemAdding = linearItemAdding;
        this.linearItemMinus = linearItemMinus;
        this.linearItemPlus = linearItemPlus;
        this.lvBottom = lvBottom;
        this.lvDes = lvDes;
        this.lvStoreName = lvStoreName;
        this.relativeItemImage = relativeItemImage;
        this.relativeItemRestaurantAdd = relativeItemRestaurantAdd;
        this.tvItemCount = tvItemCount;
        this.tvItemRestaurantItemsAdd = tvItemRestaurantItemsAdd;
        this.tvItemRestaurantItemsCustomisation = tvItemRestaurantItemsCustomisation;
        this.tvItemRestaurantItemsDesc = tvItemRestaurantItemsDesc;
        this.tvItemRestaurantItemsMRP = tvItemRestaurantItemsMRP;
        this.tvItemRestaurantItemsName = tvItemRestaurantItemsName;
        this.tvItemRestaurantItemsPrice = tvItemRestaurantItemsPrice;
        this.tvItemRestaurantItemsSoldOut = tvItemRestaurantItemsSoldOut;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, which suits list item views;
     * true adds the view to root as well.
     */
    @NonNull
    public static ItemRestaurantItemsThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard inflate pattern used by ViewDataBinding classes.
     */
    @NonNull
    @Deprecated
    public static ItemRestaurantItemsThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates R.layout.item_restaurant_items_third and returns the binding
        // for the new root; the cast only narrows the generic result.
        return (ItemRestaurantItemsThirdBinding) ViewDataBinding.<ItemRestaurantItemsThirdBinding>inflateInternal(inflater, R.layout.item_restaurant_items_third, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against.
     */
    @NonNull
    public static ItemRestaurantItemsThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard inflate pattern used by ViewDataBinding classes.
     */
    @NonNull
    @Deprecated
    public static ItemRestaurantItemsThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRestaurantItemsThirdBinding) ViewDataBinding.<ItemRestaurantItemsThirdBinding>inflateInternal(inflater, R.layout.item_restaurant_items_third, null, false, component);
    }

    /**
     * The lookup is keyed by the layout id, so the view must be the root inflated from
     * item_restaurant_items_third.
     */
    public static ItemRestaurantItemsThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard bind pattern used by ViewDataBinding classes.
     */
    @Deprecated
    public static ItemRestaurantItemsThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind, with the component placed first.
        return (ItemRestaurantItemsThirdBinding) bind(component, view, R.layout.item_restaurant_items_third);
    }
}
