/*
 * Builds the item_language binding by walking an inflated row once, collecting the root and two
 * views that have ids into a fixed-size array, and passing them to the parent constructor. The
 * dirty flag is the only mutable state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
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
public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 the root, which is the linearItemLanguage field, 1 to 2 views with ids.
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills; each slot
        // must stay below the count of 3 passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemLanguageTitle, 1);
        sViewsWithIds.put(R.id.imageItemLanguageSelect, 2);
    }

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this object exists, so every view is located in the tree before
        // the private constructor assigns the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: slot 2 is the
        // image, slot 0 the root and slot 1 the title, and a wrong index fails the cast at
        // runtime.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag the layout left on the root, then records this binding on the root view
        // so later bind calls on that view can find it.
        this.linearItemLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a single pass covers the whole layout; requestRebind
                // runs outside the lock.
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
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never reports a change and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
