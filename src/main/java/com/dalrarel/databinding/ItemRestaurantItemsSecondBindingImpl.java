/*
 * Concrete binding for item_restaurant_items_second: the public constructor walks the inflated
 * tree once with mapBindings, which uses sViewsWithIds to put each identified view into a fixed
 * slot of a 21-element array, and the private constructor passes those slots to the parent in its
 * parameter order. The layout has no variables or observed fields, so the dirty-flag methods only
 * track whether a first bind is still pending, and executeBindings just clears that flag.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

public class ItemRestaurantItemsSecondBindingImpl extends ItemRestaurantItemsSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; slot 0 is kept for the root, so the ids use 1 to 20 and
     * the array passed to mapBindings needs 21 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintItemsMain, 1);
        sViewsWithIds.put(R.id.lvStoreName, 2);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsName, 3);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsPrice, 4);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsMRP, 5);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsDesc, 6);
        sViewsWithIds.put(R.id.relativeItemImage, 7);
        sViewsWithIds.put(R.id.imageItemRestaurantItemsDP, 8);
        sViewsWithIds.put(R.id.imageItemsType, 9);
        sViewsWithIds.put(R.id.viewLinearAdd, 10);
        sViewsWithIds.put(R.id.linearAddButtons, 11);
        sViewsWithIds.put(R.id.relativeItemRestaurantAdd, 12);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsSoldOut, 13);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsAdd, 14);
        sViewsWithIds.put(R.id.linearItemAdding, 15);
        sViewsWithIds.put(R.id.linearItemMinus, 16);
        sViewsWithIds.put(R.id.tvItemCount, 17);
        sViewsWithIds.put(R.id.linearItemPlus, 18);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsCustomisation, 19);
        sViewsWithIds.put(R.id.viewItemHistory, 20);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirtyFlag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings does the one tree walk, and the private constructor consumes the resulting
     * array.
     */
    public ItemRestaurantItemsSecondBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemRestaurantItemsSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical, so slots are read out of order: the second
        // argument, imageItemRestaurantItemsDP, comes from slot 8, and the last, viewLinearAdd,
        // from slot 10.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[2], (RelativeLayout) bindings[7], (RelativeLayout) bindings[12], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[13], (View) bindings[20], (View) bindings[10]);
        // Slot 0 is the root LinearLayout, held here because no public field exposes it.
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Leaves a first bind pending; the flag stays set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so invalidation and the clearing in
        // executeBindings cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1 and invalidateAll sets it to 1, so this stays true from
            // construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change is ever handled.
        return false;
    }/**
     * Does the data binding.
     */

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; with no variables there is nothing to write into the views.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and the value is dropped without being stored.
        boolean variableSet = true;
        return variableSet;
    }
}
