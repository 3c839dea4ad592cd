/*
 * Turns an inflated item_restaurant_items row into its binding. mapBindings fills a 21-slot array
 * in one pass over the tree, with the root at 0 and each id'd view at the slot sViewsWithIds
 * assigns. The constructor casts those slots into the parent's fields in field name order, and the
 * root itself is kept only in the private mboundView0. After wiring, it flags itself dirty and
 * requests a rebind, and executeBindings only clears that flag, since the layout has no variables
 * or observed fields.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;

/**
 * Holds no variables; executeBindings has nothing to set.
 */
public class ItemRestaurantItemsBindingImpl extends ItemRestaurantItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 20 in the order listed, and each must agree with the index cast for
        // the same field in the constructor; for example, tvItemCount is 17 here, and bindings[17]
        // becomes tvItemCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintItemsMain, 1);
        sViewsWithIds.put(R.id.relativeItemImage, 2);
        sViewsWithIds.put(R.id.imageItemRestaurantItemsDP, 3);
        sViewsWithIds.put(R.id.imageItemsType, 4);
        sViewsWithIds.put(R.id.lvStoreName, 5);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsName, 6);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsDesc, 7);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsPrice, 8);
        sViewsWithIds.put(R.id.tvItemRestaurantItemsMRP, 9);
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
    private final android.widget.LinearLayout mboundView0;

    public ItemRestaurantItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 ids above; an id given slot 21 would need this count raised
        // to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first cast fills constraintItemsMain from slot 1; the rest follow the parent's
        // parameter list rather than slot order, so reordering that list means moving the indices
        // with it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root passed in, and only this private field keeps it typed as a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores the binding on the
        // root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still due; with no include tags, there are no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, under the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
