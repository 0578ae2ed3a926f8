/*
 * Declares the typed binding for activity_freedom_draw. It holds the custom DrawView, a fragment
 * container, a background view, eight text views that take one shared click listener, and the
 * nested toolbar binding. Unlike activity_draw_detail, this binding has no image view field.
 * Instances come from the static inflate and bind methods, and the concrete subclass resolves the
 * views and applies the listener when it binds.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;
import com.prilania.new_edit_draw.widget.view.DrawView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityFreedomDrawBinding extends ViewDataBinding {
  @NonNull
  public final DrawView drawView;
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final ViewToolbarBinding include;
  @NonNull
  public final TextView ivSave;
  @NonNull
  public final TextView tvBackground;
  @NonNull
  public final TextView tvEraser;
  @NonNull
  public final TextView tvFont;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final TextView tvPen;
  @NonNull
  public final TextView tvReset;
  @NonNull
  public final TextView tvUp;
  @NonNull
  public final View viewBackground;

  /**
   * This is the single listener the subclass sets on all eight clickable text views, so the
   * handler must distinguish them by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow alphabetical field order; the subclass supplies, for example, tvUp from slot
   * 1 and drawView from slot 12.
   */
  protected ActivityFreedomDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawView, FrameLayout fragmentContainer, ViewToolbarBinding include, TextView ivSave, TextView tvBackground, TextView tvEraser, TextView tvFont, TextView tvNext, TextView tvPen, TextView tvReset, TextView tvUp, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    this.ivSave = ivSave;
    this.tvBackground = tvBackground;
    this.tvEraser = tvEraser;
    this.tvFont = tvFont;
    this.tvNext = tvNext;
    this.tvPen = tvPen;
    this.tvReset = tvReset;
    this.tvUp = tvUp;
    this.viewBackground = viewBackground;
  }

  /**
   * The subclass stores the value and requests a rebind; the views receive it on the next
   * executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFreedomDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFreedomDrawBinding>inflateInternal(inflater, R.layout.activity_freedom_draw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreedomDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFreedomDrawBinding>inflateInternal(inflater, R.layout.activity_freedom_draw, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFreedomDrawBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_freedom_draw.
    return (ActivityFreedomDrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_freedom_draw);
  }
}
