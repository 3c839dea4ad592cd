/*
 * Concrete binding for activity_add_address: it maps the inflated tree into fifteen slots, passes
 * the typed slots up to the parent's fields and observes only the included header binding. The
 * layout has no variables, so binding amounts to running the header's pending bindings. A
 * dirty-flag long records pending work. invalidateAll and the header change callback set bits,
 * hasPendingBindings reads them along with the header's state, and executeBindings clears them
 * before driving the header. Each access to the flags is synchronized on this.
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

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 is the root ConstraintLayout, 1 the LinearLayout without an
        // id, 2 the included header, and 3 to 14 the views that carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {com.dalrarel.R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; mapBindings stores the view found with that id at that
        // array index.
        sViewsWithIds.put(R.id.nestedAddAddress, 3);
        sViewsWithIds.put(R.id.frameMap, 4);
        sViewsWithIds.put(R.id.tvSuggestionText, 5);
        sViewsWithIds.put(R.id.imageCurrentLocation, 6);
        sViewsWithIds.put(R.id.txtAddressHeader, 7);
        sViewsWithIds.put(R.id.txtAddressChange, 8);
        sViewsWithIds.put(R.id.txtAddress, 9);
        sViewsWithIds.put(R.id.editAddressHouseName, 10);
        sViewsWithIds.put(R.id.editAddressFlat, 11);
        sViewsWithIds.put(R.id.editAddressLandmark, 12);
        sViewsWithIds.put(R.id.recyclerAddressTag, 13);
        sViewsWithIds.put(R.id.tvAddAddress, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from root before the private constructor runs, because a
        // this(...) call cannot first compute it into a local.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since the header binding is observed as local field 0.
        // The slots are reordered to match the parent's parameter order; for example, slot 11
        // becomes editAddressFlat and slot 10 becomes editAddressHouseName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were read during mapping on both containers, then setRootTag
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1, the mapping's null entry, overwriting any bits already set,
                // including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both bindings have work queued before requestRebind
        // schedules a pass.
        layoutAddAddressCommonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAddAddressCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddAddressCommonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id is ignored and
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddAddressCommonHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddAddressCommonHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutAddAddressCommonHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) on the header sets flag 0 and returns true; any
            // other property id returns false.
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
            // Flags are cleared under the lock before the header's bindings run, so a change that
            // arrives during that call sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAddAddressCommonHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddAddressCommonHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
