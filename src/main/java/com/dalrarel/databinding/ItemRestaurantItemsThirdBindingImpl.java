/*
 * Concrete binding for item_restaurant_items_third: the public constructor has mapBindings fill a
 * 19-element array from one walk of the inflated tree, using sViewsWithIds for slots 1 to 18 and
 * slot 0 for the root. The private constructor then hands the slots to the parent in alphabetical
 * field order. The layout has no variables, so the dirty flag only records whether the first,
 * empty bind has run.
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
import com.joooonho.SelectableRoundedImageView;

public class ItemRestaurantItemsThirdBindingImpl extends ItemRestaurantItemsThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot; 18 ids plus the root in slot 0 give the size 19 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relativeItemImage, 1);
        sViewsWithIds.put(R.id.imageItemRestaurantItemsDP, 2);
        sViewsWithIds.put(R.id.imageItemsType, 3);
        sViewsWithIds.put(R.id.lvStoreName, 4);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsName, 5);
        sViewsWithIds.put(R.id.lvDes, 6);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsDesc, 7);
        sViewsWithIds.put(R.id.lvBottom, 8);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsPrice, 9);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsMRP, 10);
        sViewsWithIds.put(R.id.relativeItemRestaurantAdd, 11);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsSoldOut, 12);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsAdd, 13);
        sViewsWithIds.put(R.id.linearItemAdding, 14);
        sViewsWithIds.put(R.id.linearItemMinus, 15);
        sViewsWithIds.put(R.id.tvItemCount, 16);
        sViewsWithIds.put(R.id.linearItemPlus, 17);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsCustomisation, 18);
    }

    // dirtyFlag
    private long mDirtyFlags = -1L;

    public ItemRestaurantItemsThirdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here must cover the largest slot in sViewsWithIds (18) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemRestaurantItemsThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as constraintItemsMain, so this Impl keeps no private root
        // field; other slots are reordered, e.g. slot 2 becomes the second argument and slot 12
        // the last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SelectableRoundedImageView) bindings[2], (AppCompatImageView) bindings[3], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[11], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12]);
        // Clears the marker tag on the root, reached through the public field because that field
        // is the root.
        constraintItemsMain.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched only under this lock, which keeps invalidation and clearing from
        // interleaving.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, so repeated invalidations end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first clears the flag, since it starts
            // at -1 and invalidateAll sets 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to handle.
        return false;
    }/**
     * Does the data binding.
     */

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all binding does here; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
