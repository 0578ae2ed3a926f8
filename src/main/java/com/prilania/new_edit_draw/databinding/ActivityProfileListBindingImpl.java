/*
 * Binds the profile list layout, nesting the toolbar binding from an included layout and mapping
 * the recycler and container by id. Dirty bits mark an include change (0x1), a new listener (0x2)
 * or a full invalidation (0x4). Invalidation, pending checks and the lifecycle owner reach the
 * include as well, and executeBindings clears its own bits then runs the include's bindings; the
 * listener is stored but no view here reads it.
 */
package com.prilania.new_edit_draw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public class ActivityProfileListBindingImpl extends ActivityProfileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes view_toolbar at index 1; the recycler (2) and container (3)
        // fill the rest of the 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_profile_list, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the include; the casts follow the base
        // parameter order, container from index 3 first.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the include as a child, so its own rebind requests run through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, then resets the include as well so both layouts
            // rebind.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also keeps this binding pending when its own bits are clear.
        return include.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) {
            return false;
        }
        setOnClickListener((android.view.View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Raises 0x2 without clearing other bits, then notifies under the id setVariable
            // accepts and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, with field id 0 raises 0x1 and returns true to request
        // a rebind; anything else returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is this binding's whole pass; no view of its own depends on them.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings in the same pass.
        executeBindingsOn(include);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the word with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
