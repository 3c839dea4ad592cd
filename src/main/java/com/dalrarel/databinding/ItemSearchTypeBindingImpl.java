/*
 * Concrete binding that writes a SearchTypeModel's title into the tab's text view. setData, or
 * setVariable with BR.data, stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then takes a copy of the bits, clears them and, if any bit was set, copies the
 * title into the view. The bits are read and written under the object's lock, so
 * hasPendingBindings sees a consistent value.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;

/**
 * Bit 0x1 marks a data change and bit 0x2 a full invalidation; both rebind the title.
 */
public class ItemSearchTypeBindingImpl extends ItemSearchTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root row (slot 0) and the title tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the root and slot 1 the title view.
     */
    private ItemSearchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Both mapped views lose the tags used to find them once the fields hold them.
        this.linearItemSearchType.setTag(null);
        this.tvItemSearchTypeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the first pass even before any model is set, so the title is first
                // written with null.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable; a
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.dalrarel.ui.search.model.SearchTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalrarel.ui.search.model.SearchTypeModel Data) {
        // The model is stored before the bit is set, so the pass this schedules reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding's data property react to the new model.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observable; call setData again after changing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setData that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.dalrarel.ui.search.model.SearchTypeModel data = mData;

        // Example: after construction the flags are 0x2 and data is null, so the title is set to
        // null; after setData(m) the flags become 0x1 and m.getTitle() is written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // Same test as above, so the view is written whenever either bit was set, even if the
        // title is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSearchTypeTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
