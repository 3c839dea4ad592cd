/*
 * Ties the rate-us layout to its binding. The static tables tell mapBindings which slot each id
 * view and the header include fill, and the private constructor hands those slots to the base
 * class. No variables are bound, so the binding cycle is bookkeeping for the header include:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * include, and onFieldChange sets a dirty bit when the include reports a whole change. mDirtyFlags
 * is the shared state, and every method here reads or writes it inside synchronized(this).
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

public class ActivityRateUsBindingImpl extends ActivityRateUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 header include, 2 to 11 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Root slot 0 hosts the include, so the view in slot 1 is built from common_header and
        // kept as its own binding rather than as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots; each slot number must match the index the
        // private constructor reads for that view.
        sViewsWithIds.put(R.id.tvRateUsStoreTitle, 2);
        sViewsWithIds.put(R.id.ratingStore, 3);
        sViewsWithIds.put(R.id.tvRateUsStoreStatus, 4);
        sViewsWithIds.put(R.id.edRateUsReviewStore, 5);
        sViewsWithIds.put(R.id.layoutDriverRate, 6);
        sViewsWithIds.put(R.id.tvRateUsDriverTitle, 7);
        sViewsWithIds.put(R.id.ratingDriver, 8);
        sViewsWithIds.put(R.id.tvRateUsDriverStatus, 9);
        sViewsWithIds.put(R.id.edRateUsReviewDriver, 10);
        sViewsWithIds.put(R.id.tvRateUsSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRateUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 10, mapped from R.id.edRateUsReviewDriver. The 1 is the count of observed local
        // fields, the header include at field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalrarel.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.RatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which also reaches the header include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the includes are invalidated on their own.
                mDirtyFlags = 0x2L;
        }
        // Runs after the synchronized block, so the include is invalidated without this object's
        // lock held.
        layoutRateUsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough; pending work in the header include also counts as
        // pending.
        if (layoutRateUsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRateUsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header include; any other id is not observed and returns
                // false.
                return onChangeLayoutRateUsHeader((com.dalrarel.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRateUsHeader(com.dalrarel.databinding.CommonHeaderBinding LayoutRateUsHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the header sets bit 0x1; e.g. with 0x2 left by
            // invalidateAll, a header BR._all change makes 0x3. Returning true lets the base class
            // request a rebind, while any other field id returns false.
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
            // Flags are cleared before the include runs, so a change raised during the include's
            // pass sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutRateUsHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRateUsHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
