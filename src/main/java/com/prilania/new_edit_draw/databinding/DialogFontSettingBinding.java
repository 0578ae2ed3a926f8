/*
 * Holds typed references to the font settings dialog's confirm button, color label, seek bar and
 * text field, plus one bindable click listener. Callers get an instance from inflate, which builds
 * the view tree from R.layout.dialog_font_setting, or from bind, which wraps a view already
 * inflated from that layout. The concrete subclass decides how a listener set here reaches the
 * views.
 */
package com.prilania.new_edit_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manhai.csql.R;

public abstract class DialogFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final TextView colorCustomize;
  @NonNull
  public final SeekBar seekR;
  @NonNull
  public final EditText tvText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView colorCustomize, SeekBar seekR, EditText tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.colorCustomize = colorCustomize;
    this.seekR = seekR;
    this.tvText = tvText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the returned root
   * stays detached. The one-argument overload below passes null and false.
   */
  @NonNull
  public static DialogFontSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFontSettingBinding>inflateInternal(inflater, R.layout.dialog_font_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFontSettingBinding>inflateInternal(inflater, R.layout.dialog_font_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from dialog_font_setting; the looked-up binding is cast to this type.
   */
  public static DialogFontSettingBinding bind(@NonNull View view) {
    return (DialogFontSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_font_setting);
  }
}
