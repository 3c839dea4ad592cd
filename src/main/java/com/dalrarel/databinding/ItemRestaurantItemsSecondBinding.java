/*
 * Typed view holder for the item_restaurant_items_second layout: twenty public final view
 * references set once by the protected constructor, plus static inflate and bind entry points.
 * Each entry point either inflates the layout resource or wraps a view that is already inflated,
 * then hands off to the ViewDataBinding machinery, which builds
 * ItemRestaurantItemsSecondBindingImpl to fill these fields. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() into the deprecated component overloads, which hold
 * the actual inflate or bind call.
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

/**
 * item_restaurant_items_second.xml file to bind view and its elements
 */
public abstract class ItemRestaurantItemsSecondBinding extends ViewDataBinding {

    // View Bindings
    @NonNull
    public final LinearLayout constraintItemsMain;

    /**
     * Slot 8 of the Impl's binding array; the layout root is a separate LinearLayout kept
     * privately by the Impl, so constraintItemsMain (slot 1) is not the root here.
     */
    @NonNull
    public final AppCompatImageView imageItemRestaurantItemsDP;

    @NonNull
    public final AppCompatImageView imageItemsType;

    @NonNull
    public final LinearLayout linearAddButtons;

    @NonNull
    public final LinearLayout linearItemAdding;

    @NonNull
    public final LinearLayout linearItemMinus;

    @NonNull
    public final LinearLayout linearItemPlus;

    @NonNull
    public final LinearLayout lvStoreName;

    @NonNull
    public final RelativeLayout relativeItemImage;

    @NonNull
    public final RelativeLayout relativeItemRestaurantAdd;

    /**
     * tvItemCount sits between linearItemMinus and linearItemPlus in the Impl's id table (slots 16
     * to 18); this class writes no text to it, so whoever holds the binding sets any count shown.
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
     * Nothing in this class or its Impl changes the visibility of the sold-out label or the add
     * label, so switching between them is left to the caller.
     */
    @NonNull
    public final AppCompatTextView tvItemRestaurantItemsSoldOut;

    /**
     * Typed only as View, so callers get no widget-specific methods; it fills slot 20 of the
     * Impl's table and viewLinearAdd fills slot 10.
     */
    @NonNull
    public final View viewItemHistory;

    @NonNull
    public final View viewLinearAdd;

    /**
     * Parameters follow alphabetical field order, not layout order; the Impl reorders its bindings
     * array to match, so adding a view means a new parameter here and a matching cast there in the
     * same position.
     */
    protected ItemRestaurantItemsSecondBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LinearLayout constraintItemsMain, AppCompatImageView imageItemRestaurantItemsDP,
                                               AppCompatImageView imageItemsType, LinearLayout linearAddButtons, LinearLayout linearItemAdding,
                                               LinearLayout linearItemMinus, LinearLayout linearItemPlus, LinearLayout lvStoreName,
                                               RelativeLayout relativeItemImage, RelativeLayout relativeItemRestaurantAdd,
                                               AppCompatTextView tvItemCount, AppCompatTextView tvItemRestaurantItemsAdd,
                                               AppCompatTextView tvItemRestaurantItemsCustomisation,
                                               AppCompatTextView tvItemRestaurantItemsDesc, AppCompatTextView tvItemRestaurantItemsMRP,
                                               AppCompatTextView tvItemRestaurantItemsName, AppCompatTextView tvItemRestaurantItemsPrice,
                                               AppCompatTextView tvItemRestaurantItemsSoldOut, View viewItemHistory, View viewLinearAdd) {
        // _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintItemsMain = constraintItemsMain;
        this.imageItemRestaurantItemsDP = imageItemRestaurantItemsDP;
        this.imageItemsType = imageItemsType;
        this.linearAddButtons = linearAddButtons;
        this.linearItemAdding = linearItemAdding;
        this.linearItemMinus = linearItemMinus;
        this.linearItemPlus = linearItemPlus;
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
        this.viewItemHistory = viewItemHistory;
        this.viewLinearAdd = viewLinearAdd;
    }

    /**
     * With attachToRoot true the new view is added to root; with false root only supplies layout
     * parameters, the usual choice for list item views.
     */
    @NonNull
    public static ItemRestaurantItemsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard inflate pattern used by ViewDataBinding classes.
     */
    @NonNull
    @Deprecated
    public static ItemRestaurantItemsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for its
        // root view; the cast only narrows the generic result.
        return (ItemRestaurantItemsSecondBinding) ViewDataBinding.<ItemRestaurantItemsSecondBinding>inflateInternal(inflater, R.layout.item_restaurant_items_second, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * and the view is left unattached.
     */
    @NonNull
    public static ItemRestaurantItemsSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard inflate pattern used by ViewDataBinding classes.
     */
    @NonNull
    @Deprecated
    public static ItemRestaurantItemsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRestaurantItemsSecondBinding) ViewDataBinding.<ItemRestaurantItemsSecondBinding>inflateInternal(inflater, R.layout.item_restaurant_items_second, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the lookup is keyed by the layout id, so the
     * view passed must be that layout's root.
     */
    public static ItemRestaurantItemsSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * standard bind pattern used by ViewDataBinding classes.
     */
    @Deprecated
    public static ItemRestaurantItemsSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with the component first; the cast
        // narrows the returned binding.
        return (ItemRestaurantItemsSecondBinding) bind(component, view, R.layout.item_restaurant_items_second);
    }
}
