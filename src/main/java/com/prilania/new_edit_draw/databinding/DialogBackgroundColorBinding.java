/*
 * Declares the binding for the dialog_background_color layout: a confirm button, a color list,
 * three SeekBars with value and key labels, and a preview view, plus one bindable click listener.
 * Each inflate overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, which calls inflateInternal with this layout id. bind goes through the
 * framework's layout-id lookup, which returns the concrete subclass for this layout.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBackgroundColorBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClickListener and read back by getOnClickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final TextView colorKey;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvColors;
  @NonNull
  public final SeekBar seekB;
  @NonNull
  public final SeekBar seekG;
  @NonNull
  public final SeekBar seekR;
  @NonNull
  public final TextView tvB;
  @NonNull
  public final TextView tvBKey;
  @NonNull
  public final TextView tvG;
  @NonNull
  public final TextView tvGKey;
  @NonNull
  public final TextView tvR;
  @NonNull
  public final TextView tvRKey;
  @NonNull
  public final View viewColorPreview;
  /**
   * Each view argument is stored in the field of the same name. The subclass must pass them in
   * this exact parameter order, because many share a type and a swap would still compile.
   */
  protected DialogBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView colorKey, androidx.recyclerview.widget.RecyclerView rvColors,
      SeekBar seekB, SeekBar seekG, SeekBar seekR, TextView tvB, TextView tvBKey, TextView tvG,
      TextView tvGKey, TextView tvR, TextView tvRKey, View viewColorPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.colorKey = colorKey;
    this.rvColors = rvColors;
    this.seekB = seekB;
    this.seekG = seekG;
    this.seekR = seekR;
    this.tvB = tvB;
    this.tvBKey = tvBKey;
    this.tvG = tvG;
    this.tvGKey = tvGKey;
    this.tvR = tvR;
    this.tvRKey = tvRKey;
    this.viewColorPreview = viewColorPreview;
  }
  /**
   * Left abstract so each concrete class decides whether a listener change marks it dirty.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.manhai.csql.R.layout.dialog_background_color, root, attachToRoot, component);
  }
  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the caller is responsible for placing the returned
    // view.
    return inflateInternal(inflater, com.manhai.csql.R.layout.dialog_background_color, null, false, component);
  }
  public static DialogBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_background_color, because the framework
    // picks the binding by layout id.
    return (DialogBackgroundColorBinding)bind(component, view, com.manhai.csql.R.layout.dialog_background_color);
  }
}
