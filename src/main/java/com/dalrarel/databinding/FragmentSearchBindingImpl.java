/*
 * Concrete binding for the search layout. A static table places the included no-data layout in
 * slot 1 and eight id'd views in slots 2 to 9 of a 10-entry array that mapBindings fills, with the
 * root LinearLayout in slot 0. With no variables, the state is mDirtyFlags: bit 0 marks a change
 * in the included binding and bit 1 a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach layoutNoData, so the child refreshes with
 * the parent.
 */
package com.dalrarel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;
import com.dalrarel.R;

/**
 * Holds no variables; executeBindings has nothing to set.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the root at slot 0, the include at slot 1 and the views at slots 2 to 9, the same
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is found under the root (slot 0); layout_no_data_all goes to slot 1 as a
        // LayoutNoDataAllBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_all"},
            new int[] {1},
            new int[] {com.dalrarel.R.layout.layout_no_data_all});
        // Each slot number here must match the index cast in the private constructor; for example
        // editTextSearch at 2 is read back as the AppCompatEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextSearch, 2);
        sViewsWithIds.put(R.id.progressSearch, 3);
        sViewsWithIds.put(R.id.textSearchCancel, 4);
        sViewsWithIds.put(R.id.relativeSearchType, 5);
        sViewsWithIds.put(R.id.llSearchType, 6);
        sViewsWithIds.put(R.id.recyclerSearchType, 7);
        sViewsWithIds.put(R.id.recyclerRecentSaearches, 8);
        sViewsWithIds.put(R.id.recyclerSearchResult, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, layoutNoData observed as field 0, which matches the one
        // onFieldChange case and bit 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-refresh flag, and replaces any child bit; the child is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone still makes this return true.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both follow one lifecycle.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0 and returns true to ask for a rebind; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during its binding sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout has no expressions of its own.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
