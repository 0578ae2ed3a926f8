/*
 * Exposes the pen settings dialog's confirm button, color label and two seek bars, along with a
 * bindable click listener. An instance comes from inflate on R.layout.dialog_pen_setting or from
 * bind on a view already built from that layout. The abstract setter is left to the concrete
 * subclass, which records the listener and schedules rebinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public abstract class DialogPenSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final TextView colorCustomize;
  @NonNull
  public final SeekBar seekFont;
  @NonNull
  public final SeekBar seekR;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogPenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView colorCustomize, SeekBar seekFont, SeekBar seekR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.colorCustomize = colorCustomize;
    this.seekFont = seekFont;
    this.seekR = seekR;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The parent is used for layout parameters; the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogPenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPenSettingBinding>inflateInternal(inflater, R.layout.dialog_pen_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPenSettingBinding>inflateInternal(inflater, R.layout.dialog_pen_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing dialog_pen_setting view and casts the binding returned for it.
   */
  public static DialogPenSettingBinding bind(@NonNull View view) {
    return (DialogPenSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pen_setting);
  }
}
