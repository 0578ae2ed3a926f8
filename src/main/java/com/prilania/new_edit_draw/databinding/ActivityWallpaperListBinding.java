/*
 * Exposes the wallpaper list layout as typed fields, an included toolbar binding and a recycler
 * view, plus a bindable click listener. A concrete subclass fills the fields through the protected
 * constructor and implements setOnClickListener; the static inflate and bind methods produce that
 * subclass for activity_wallpaper_list.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manhai.csql.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a View, so its views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until the subclass setter stores a listener; the getter returns the last value set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; the binding wraps both fields on
    // return.
    return ViewDataBinding.<ActivityWallpaperListBinding>inflateInternal(inflater, R.layout.activity_wallpaper_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityWallpaperListBinding>inflateInternal(inflater, R.layout.activity_wallpaper_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperListBinding bind(@NonNull View view) {
    // The view must come from activity_wallpaper_list; the cast relies on the library resolving
    // that layout to this class.
    return (ActivityWallpaperListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallpaper_list);
  }
}
