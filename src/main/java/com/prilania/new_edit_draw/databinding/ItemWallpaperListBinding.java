/*
 * Typed binding for the item_wallpaper_list layout. It exposes the row's ImageView and a bindable
 * click-listener variable, and offers static factories that either inflate the layout or attach to
 * a view that is already inflated. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind, and uses the default binding component when the caller
 * gives none. The concrete subclass supplies setOnClickListener.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public abstract class ItemWallpaperListBinding extends ViewDataBinding {

  /**
   * Assigned once, in the constructor, from the view the subclass looked up by id.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Backing field for the bindable variable; getOnClickListener returns it, and the subclass's
   * setOnClickListener writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Implemented by the concrete subclass; getOnClickListener reads back whatever it stored in
   * mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemWallpaperListBinding>inflateInternal(inflater, R.layout.item_wallpaper_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout params from a container.
    return ViewDataBinding.<ItemWallpaperListBinding>inflateInternal(inflater, R.layout.item_wallpaper_list, null, false, component);
  }

  /**
   * Wraps a view whose layout was already inflated, instead of inflating a new one.
   */
  public static ItemWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for this view, and the result is cast to
    // this type.
    return (ItemWallpaperListBinding)bind(component, view, R.layout.item_wallpaper_list);
  }
}
