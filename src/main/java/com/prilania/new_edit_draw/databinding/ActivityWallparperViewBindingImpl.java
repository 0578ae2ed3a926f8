/*
 * Fills the wallpaper view-screen binding and applies one click listener to the back image and the
 * two text buttons. The constructor maps seven slots: slots 4–6 are views found by id, and slots
 * 1–3 are views found by their binding tags because they carry expressions. setOnClickListener
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then reapplies the listener when the listener bit or the invalidate-all bit is set.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWallparperViewBindingImpl extends ActivityWallparperViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image, set icon and save icon have ids but no expressions, so they go to slots 4, 5
        // and 6.
        sViewsWithIds.put(com.manhai.csql.R.id.iv_img, 4);
        sViewsWithIds.put(com.manhai.csql.R.id.ic_set, 5);
        sViewsWithIds.put(com.manhai.csql.R.id.ic_save, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWallparperViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWallparperViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that located these three views during mapping, so they no longer look
        // like unbound views.
        this.ivBack.setTag(null);
        this.ivSave.setTag(null);
        this.ivSet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, so the next pass reapplies every expression.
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
            if (1 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it at
            // the same time.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that bindable id 1, the listener, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a listener set during the pass raises a
            // fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3
        // is nonzero, so the listener is applied even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The same listener instance is attached to all three views.
                this.ivBack.setOnClickListener(onClickListener);
                this.ivSave.setOnClickListener(onClickListener);
                this.ivSet.setOnClickListener(onClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
