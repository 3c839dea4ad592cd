/*
 * Concrete binding for a search result row with two image areas and four text views, created when
 * the layout is inflated. The public constructor lets mapBindings walk the inflated tree and fill
 * a ten-slot array. The private constructor casts those slots into the base class's view fields,
 * then tags the root with this binding and marks it dirty. The layout has no variables, so each
 * binding pass only clears the single dirty bit.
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
public class ItemSearchItemsSubDataBindingImpl extends ItemSearchItemsSubDataBinding {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9, so the array passed to mapBindings needs size 10; adding a
        // view id here needs a matching size change and cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeImageOne, 1);
        sViewsWithIds.put(R.id.imgItem, 2);
        sViewsWithIds.put(R.id.imgItemType, 3);
        sViewsWithIds.put(R.id.relativeImageSecond, 4);
        sViewsWithIds.put(R.id.imgItemTypeSecond, 5);
        sViewsWithIds.put(R.id.txtItemName, 6);
        sViewsWithIds.put(R.id.txtItemDec, 7);
        sViewsWithIds.put(R.id.txtItemPrice, 8);
        sViewsWithIds.put(R.id.txtItemMRP, 9);
    }

    public ItemSearchItemsSubDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchItemsSubDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: bindings[2]
        // (imgItem) comes first and the root in slot 0 comes fourth. If a view's class changes in
        // the layout, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the inflation tag on the root once mapping has found it.
        this.linearMainItem.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the field's all-ones initial value with the single
        // bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
