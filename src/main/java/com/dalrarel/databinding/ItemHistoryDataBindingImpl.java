/*
 * Fills the order history row binding from ten view slots and keeps a dirty flag that its binding
 * pass clears. mapBindings places each id from sViewsWithIds at its slot, and the private
 * constructor casts nine slots into the superclass fields. It keeps the root LinearLayout in a
 * private field of its own. invalidateAll at the end requests the first pass, which changes no
 * view.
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
 * Holds no variables; the binding pass only clears the dirty flag.
 */
public class ItemHistoryDataBindingImpl extends ItemHistoryDataBinding {

    /**
     * Null as the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 the root container, 1 to 9 views with ids.
        sIncludes = null;
        // Slots run in layout order from the top divider at 1 to the bottom divider at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHistoryTop, 1);
        sViewsWithIds.put(R.id.tvHistoryHeaderTitle, 2);
        sViewsWithIds.put(R.id.imageItemRestaurantDP, 3);
        sViewsWithIds.put(R.id.tvItemHistoryTitle, 4);
        sViewsWithIds.put(R.id.tvItemHistoryStatus, 5);
        sViewsWithIds.put(R.id.tvItemHistoryOrder, 6);
        sViewsWithIds.put(R.id.tvItemHistoryPrice, 7);
        sViewsWithIds.put(R.id.tvOrderStatusReOrder, 8);
        sViewsWithIds.put(R.id.viewHistory, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is alphabetical, so slots go 3, 2, 6, 7, 5, 4, 8, 9, 1; for example
        // R.id.tvOrderStatusReOrder is slot 8 and the seventh argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            );
        // The root is held only here because the superclass has no field for it; slot 0 must be a
        // LinearLayout or the cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets the root's tag to null before setRootTag links the binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all ones starting value with the single flag.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view changes here.
            mDirtyFlags = 0;
        }
        // Nothing is bound from data; the adapters set the views in code.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
