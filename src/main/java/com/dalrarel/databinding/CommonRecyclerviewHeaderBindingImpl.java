/*
 * Builds the concrete binding for common_recyclerview_header: it resolves every view once from the
 * inflated tree, then forwards invalidation, lifecycle and pending-binding checks to its three
 * nested layout bindings. The static tables say which slots of the bindings array hold included
 * layouts and which hold views found by id, and the private constructor reads fixed indexes from
 * the array that mapBindings fills. The only state is the mDirtyFlags word, guarded by
 * synchronized(this). Bits 0 to 2 are set when a nested binding reports a whole-object change, bit
 * 3 is set by invalidateAll, and executeBindings clears the word. No variables or expressions are
 * declared, so a rebind only cascades into the nested bindings.
 */
package com.dalrarel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.BR;
import com.dalrarel.R;

public class CommonRecyclerviewHeaderBindingImpl extends CommonRecyclerviewHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. Slot 0, the root ConstraintLayout, includes common_header
        // into slot 2. Slot 1, the RelativeLayout, includes the shimmer and no-data layouts into
        // slots 3 and 4, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {R.layout.common_header});
        sIncludes.setIncludes(1, 
            new String[] {"shimmar_effect_common", "layout_no_data_all"},
            new int[] {3, 4},
            new int[] {R.layout.shimmar_effect_common,
                R.layout.layout_no_data_all});
        // Id lookups fill slots 5 through 9. The private constructor depends on these exact
        // numbers: for example, tvCommon must land in 9 and tvCommonNoData in 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefreshCommon, 5);
        sViewsWithIds.put(R.id.recyclerViewCommon, 6);
        sViewsWithIds.put(R.id.linearCommonNoData, 7);
        sViewsWithIds.put(R.id.tvCommonNoData, 8);
        sViewsWithIds.put(R.id.tvCommon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CommonRecyclerviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 10-entry array, indexed as the static
        // tables say, which the delegating constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonRecyclerviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, and it matches
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[2]
            , (com.dalrarel.databinding.LayoutNoDataAllBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dalrarel.databinding.ShimmarEffectCommonBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup by that view finds it without
        // mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 stands for a full refresh, and executeBindings
                // rebinds every child anyway, so pending per-child bits add nothing.
                mDirtyFlags = 0x8L;
        }
        headerCommonHistory.invalidateAll();
        shimmerOffer.invalidateAll();
        layoutNoData.invalidateAll();
        // The children were invalidated first, so the single pass scheduled here finds them dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet every id is reported as
        // handled.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; each child then answers for its
        // own state, and any one dirty source makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerCommonHistory.hasPendingBindings()) {
            return true;
        }
        if (shimmerOffer.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call covers only this binding, so the owner is passed on to each nested binding
        // explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        headerCommonHistory.setLifecycleOwner(lifecycleOwner);
        shimmerOffer.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order, not slot order: 0 is shimmerOffer, 1 is
        // headerCommonHistory and 2 is layoutNoData. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerOffer((com.dalrarel.databinding.ShimmarEffectCommonBinding) object, fieldId);
            case 1 :
                return onChangeHeaderCommonHistory((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoData((com.dalrarel.databinding.LayoutNoDataAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerOffer(com.dalrarel.databinding.ShimmarEffectCommonBinding ShimmerOffer, int fieldId) {
        // Only a whole-object change (BR._all) counts. A single-property notice from the child
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: after a pass the flags are 0; this sets them to 0x1, so
                    // hasPendingBindings returns true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderCommonHistory(com.dalrarel.databinding.CommonHeaderBinding HeaderCommonHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.dalrarel.databinding.LayoutNoDataAllBinding LayoutNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during the pass
            // sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each child is bound whichever bit was set; the bits only decide what hasPendingBindings
        // reports.
        executeBindingsOn(headerCommonHistory);
        executeBindingsOn(shimmerOffer);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ShimmerOffer
        flag 1 (0x2L): headerCommonHistory
        flag 2 (0x4L): layoutNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
