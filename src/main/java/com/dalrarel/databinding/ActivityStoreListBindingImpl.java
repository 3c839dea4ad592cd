/*
 * Maps the store list layout onto the parent class's fields and keeps that tree's pending work in
 * step. Static tables give the root, three included layouts and two views with ids their array
 * slots, and the constructor hands those slots to the parent. No value is bound to any view here.
 * The only state is a long of dirty bits, guarded by synchronizing on this object: 0x1, 0x2 and
 * 0x4 stand for the header, no-data and shimmer includes, and 0x8 for a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * three includes, so they refresh together with this binding.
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
 * Holds no variables; rebinding only forwards to the three includes.
 */
public class ActivityStoreListBindingImpl extends ActivityStoreListBinding {

    /**
     * Both tables are filled once at class load and shared by all instances; mapBindings reads
     * them to know where each view or include it finds belongs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 to 3 includes, 4 and 5 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes hang off slot 0, the root, and the three arrays pair up by position, so
        // common_header fills slot 1, shimmar_effect_common slot 2 and layout_no_data_all slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_header", "shimmar_effect_common", "layout_no_data_all"},
            new int[] {1, 2, 3},
            new int[] {R.layout.common_header, R.layout.shimmar_effect_common, R.layout.layout_no_data_all});
        // Keys are view ids and values are slots: the view with id edStoreListSearch is stored at
        // bindings[4] when the tree is walked.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edStoreListSearch, 4);
        sViewsWithIds.put(R.id.recyclerViewStoreList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once into a six-slot array; the count 6 has to cover every slot the tables
        // name, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, matching ids 0 to 2 in onFieldChange.
        // The casts follow the parent's parameter order rather than slot order, so slot 4 comes
        // first and slot 2 last.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dalrarel.databinding.ShimmarEffectCommonBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer leaves every dirty bit set; this call replaces them with 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x8L;
        }
        // Each include takes its own full invalidate before requestRebind schedules a pass for
        // this binding.
        headerCommonStoreList.invalidateAll();
        layoutStoreListNoData.invalidateAll();
        shimmerCommonStoreList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts, including the 0x8 left by invalidateAll, and it is checked under
            // the lock before the includes are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked in turn, and the first with work answers true.
        if (headerCommonStoreList.hasPendingBindings()) {
            return true;
        }
        if (layoutStoreListNoData.hasPendingBindings()) {
            return true;
        }
        if (shimmerCommonStoreList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent stores the owner first, which may be null, and then each include gets the
        // same one, so all four bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerCommonStoreList.setLifecycleOwner(lifecycleOwner);
        layoutStoreListNoData.setLifecycleOwner(lifecycleOwner);
        shimmerCommonStoreList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 select the header, no-data and shimmer includes; any other id returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderCommonStoreList((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStoreListNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
            case 2 :
                return onChangeShimmerCommonStoreList((com.dalrarel.databinding.ShimmarEffectCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderCommonStoreList(com.dalrarel.databinding.CommonHeaderBinding HeaderCommonStoreList, int fieldId) {
        // Only a BR._all change sets bit 0x1 and is reported as handled; other field ids of the
        // header are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutStoreListNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutStoreListNoData, int fieldId) {
        // Same rule as for the header, on bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShimmerCommonStoreList(com.dalrarel.databinding.ShimmarEffectCommonBinding ShimmerCommonStoreList, int fieldId) {
        // Same rule again, on bit 0x4.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that lands while they execute
            // sets a fresh bit that hasPendingBindings still reports.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings: the header first, then no-data, then shimmer.
        executeBindingsOn(headerCommonStoreList);
        executeBindingsOn(layoutStoreListNoData);
        executeBindingsOn(shimmerCommonStoreList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerCommonStoreList
        flag 1 (0x2L): layoutStoreListNoData
        flag 2 (0x4L): shimmerCommonStoreList
        flag 3 (0x8L): null
    flag mapping end*/
}
