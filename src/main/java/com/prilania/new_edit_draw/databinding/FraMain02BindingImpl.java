/*
 * Binds fra_main_02, whose root is a ScrollView. An eight-slot array from mapBindings supplies
 * seven child views, four of which are cleared of their lookup tags. Dirty state is a lock-guarded
 * long: 0x1 for a new listener, 0x2 for a full invalidation. Whenever either bit is pending,
 * executeBindings assigns the single stored listener to syGo, more1, more2 and syBannerBottom
 * together, so one handler serves all four and must tell them apart by the view it receives.
 */
package com.prilania.new_edit_draw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 7. Slots 1 to 4 are the tag-located clickable views, and slot 0 is
        // the root, so the array size is 8.
        sViewsWithIds.put(R.id.recycler_tx, 5);
        sViewsWithIds.put(R.id.recycler_comic_template, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example, syGo is
        // slot 1 but the last argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These four views were found by their tags, and the tags are cleared once the references
        // are held.
        this.syGo.setTag(null);
        this.more1.setTag(null);
        this.more2.setTag(null);
        this.syBannerBottom.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation: the bit set becomes exactly 0x2, replacing whatever was pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the only one this layout handles; others return false.
        if (1 != variableId) {
            return false;
        }
        setOnClickListener((android.view.View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The copy and the reset happen together under the lock, so a concurrent setter's 0x1
            // lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With bits 0x1 after a setter call, 0x1 & 0x3 = 0x1, so all four views are rebound to the
        // same listener. With no bits set the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.syGo.setOnClickListener(onClickListener);
            this.more1.setOnClickListener(onClickListener);
            this.more2.setOnClickListener(onClickListener);
            this.syBannerBottom.setOnClickListener(onClickListener);
        }
    }
    /**
     * All bits start set; the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
