/*
 * Declares the binding for the activity_wallparper_view layout: six view references plus one
 * bindable click listener, with static factories. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls
 * inflateInternal with this layout id. bind works the same way through the framework's lookup by
 * layout id, which returns the concrete subclass for this layout.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityWallparperViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Shared listener state: the subclass's setOnClickListener writes it and getOnClickListener
     * reads it back.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
  @NonNull
  public final ImageView icSave;
  @NonNull
  public final ImageView icSet;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final TextView ivSave;
  @NonNull
  public final TextView ivSet;
  /**
   * Subclasses pass views already found during mapping. _localFieldCount tells the framework how
   * many observable fields to track.
   */
  protected ActivityWallparperViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icSave,
      ImageView icSet, ImageView ivBack, ImageView ivImg, TextView ivSave, TextView ivSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSave = icSave;
    this.icSet = icSet;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivSave = ivSave;
    this.ivSet = ivSet;
  }
  /**
   * Left abstract so the concrete class can mark itself dirty and schedule a rebind when the
   * listener changes.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
  @NonNull
  public static ActivityWallparperViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has installed one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityWallparperViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.manhai.csql.R.layout.activity_wallparper_view, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityWallparperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityWallparperViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot set to false, the caller must add the returned root view
    // to a parent.
    return inflateInternal(inflater, com.manhai.csql.R.layout.activity_wallparper_view, null, false, component);
  }
  public static ActivityWallparperViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWallparperViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the framework
    // chooses the binding class by layout id.
    return (ActivityWallparperViewBinding)bind(component, view, com.manhai.csql.R.layout.activity_wallparper_view);
  }
}
