/*
 * Concrete binding for activity_comic_detail. Static tables tell mapBindings where each view lands
 * in a ten-slot array, and the constructor casts those slots into the base fields and schedules a
 * first bind. A long of dirty bits records what changed: 0x1 for local field 0, 0x2 for a new
 * listener and 0x4 for a full invalidation. executeBindings clears the bits and flushes the
 * included toolbar binding, which is also invalidated, checked and given the lifecycle owner
 * alongside this one.
 */
package com.prilania.new_edit_draw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public class ActivityComicDetailBindingImpl extends ActivityComicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots hold the root at 0, the view_toolbar include at 1, and the eight views from
        // the id map at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.comic_count, 3);
        sViewsWithIds.put(R.id.comic_type, 4);
        sViewsWithIds.put(R.id.comic_director, 5);
        sViewsWithIds.put(R.id.comic_region_year, 6);
        sViewsWithIds.put(R.id.comic_actors, 7);
        sViewsWithIds.put(R.id.comic_plot, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array; for example, the view with id
        // comic_actors lands in slot 7 and becomes comicActors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityComicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The toolbar binding's rebind requests are routed through this binding, which is set up
        // before invalidateAll because that call invalidates the include as well.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first and then this binding is recorded on root, so a later
        // bind on the root finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the initial all-ones value, so after construction the flags are
            // exactly 0x4.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of this binding's own counts as pending; only when all are zero does the
            // answer come from the toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted. Any other id returns false with nothing changed, and a
        // value for id 1 that is not a listener fails the cast.
        if (1 != variableId) {
            return false;
        }
        setOnClickListener((android.view.View.OnClickListener) variable);
        return true;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1 and returns true; every other pair
        // returns false.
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
            // The flags are reset without being read, so no view of this layout changes here and
            // only the toolbar's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
