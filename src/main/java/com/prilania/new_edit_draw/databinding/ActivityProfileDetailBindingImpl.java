/*
 * Binds the profile detail layout, which nests an included toolbar binding, and applies the click
 * listener to the save text. Dirty bits record three causes: 0x1 a change reported by the include,
 * 0x2 a new listener, 0x4 a full invalidation. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the include, and executeBindings runs the include's bindings after its
 * own, so one pass updates both.
 */
package com.prilania.new_edit_draw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public class ActivityProfileDetailBindingImpl extends ActivityProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes view_toolbar, whose binding lands at index 2; with textSave
        // found at 1 and ivAvatar at 3 the walk needs 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the include, which onFieldChange later sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the include a child of this binding, so a rebind it requests is carried out
        // through this binding's pass.
        setContainedBinding(this.include);
        this.textSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks only the full-invalidation bit; the include's own state is reset by the call
            // that follows.
            mDirtyFlags = 0x4L;
        }
        // Without this the toolbar would keep its old values after a full invalidation of the
        // outer layout.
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
        // With no own bits set, pending work in the toolbar still counts as pending here.
        return include.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes under the same lifecycle as this
        // binding.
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
            // 0x2 is the listener bit that executeBindings tests; ORing keeps a pending full
            // invalidation or include change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of local field 0 with field id 0 is taken; it raises 0x1 and returns true
        // so the library schedules a rebind, other reports return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a bit set during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Tests the listener and full-invalidation bits: flags 0x2 give 0x2 & 0x6 = 2 and reassign
        // the listener, while flags 0x1 alone give 0 and leave textSave untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.textSave.setOnClickListener(onClickListener);
        }
        // Runs after this binding's own views so the toolbar is updated in the same pass.
        executeBindingsOn(include);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the word with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
