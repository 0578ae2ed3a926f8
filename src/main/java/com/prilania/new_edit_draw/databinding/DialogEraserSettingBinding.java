/*
 * Gives typed access to the eraser setting dialog layout, a confirm button and a seek bar,
 * together with a bindable click listener. A concrete subclass receives both views through the
 * protected constructor and implements setOnClickListener; the static inflate and bind methods
 * create or attach it for dialog_eraser_setting.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public abstract class DialogEraserSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final SeekBar seekFont;

  /**
   * Null until a subclass's setOnClickListener stores a listener; getOnClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogEraserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, SeekBar seekFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.seekFont = seekFont;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogEraserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; both view fields are set on return.
    return ViewDataBinding.<DialogEraserSettingBinding>inflateInternal(inflater, R.layout.dialog_eraser_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEraserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add the root view, for example to a
    // dialog.
    return ViewDataBinding.<DialogEraserSettingBinding>inflateInternal(inflater, R.layout.dialog_eraser_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEraserSettingBinding bind(@NonNull View view) {
    // Only valid for a view built from dialog_eraser_setting; the cast depends on the library
    // mapping that layout to this class.
    return (DialogEraserSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_eraser_setting);
  }
}
