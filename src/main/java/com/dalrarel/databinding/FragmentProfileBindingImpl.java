/*
 * Concrete binding for the profile layout. The static id table gives the 14 id'd views slots 1 to
 * 14 in screen order, mapBindings fills a 15-entry array from the root ScrollView in slot 0, and
 * the private constructor hands the slots to the superclass. There are no variables or included
 * layouts, so mDirtyFlags holds one bit that invalidateAll sets and executeBindings clears.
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
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // The slot numbers follow screen order, from name at 1 through the page container at 13 to
        // log out at 14, and the constructor reads them back by these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProfileName, 1);
        sViewsWithIds.put(R.id.tvProfileEmail, 2);
        sViewsWithIds.put(R.id.tvProfileEditProfile, 3);
        sViewsWithIds.put(R.id.tvProfileAddress, 4);
        sViewsWithIds.put(R.id.tvProfileChangePassword, 5);
        sViewsWithIds.put(R.id.tvProfileWallet, 6);
        sViewsWithIds.put(R.id.tvProfileLanguage, 7);
        sViewsWithIds.put(R.id.tvProfileFaq, 8);
        sViewsWithIds.put(R.id.tvProfileSupport, 9);
        sViewsWithIds.put(R.id.tvProfileTerms, 10);
        sViewsWithIds.put(R.id.tvProfilePrivacy, 11);
        sViewsWithIds.put(R.id.tvProfileHelp, 12);
        sViewsWithIds.put(R.id.linearProfilePages, 13);
        sViewsWithIds.put(R.id.tvProfileLogout, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root's slot 0 plus the 14 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so bindings[13], the
        // page container, comes first and bindings[6], the wallet row, comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root is a ScrollView here, and this cast throws ClassCastException if the layout's
        // root view changes type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stays set until executeBindings clears it.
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
        // With zero local fields there is nothing to observe, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
