/*
 * Holds typed references to the three id-bearing views of the launcher layout and a bindable click
 * listener, and offers static factories that inflate or bind that layout. A concrete subclass
 * passes the views in through the protected constructor and implements setOnClickListener, which
 * writes mOnClickListener; getOnClickListener only reads it back.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.manhai.csql.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBg;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final View masker;

  /**
   * Stays null until a subclass's setOnClickListener assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBg, FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.container = container;
    this.masker = masker;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_launcher under root and returns the binding found for it; with
    // attachToRoot true the new tree is added to root.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated without being attached and without
    // parent layout params.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from activity_launcher; the cast relies on the
    // library returning the binding registered for that layout.
    return (ActivityLauncherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_launcher);
  }
}
