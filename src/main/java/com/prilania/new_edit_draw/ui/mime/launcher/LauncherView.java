/*
 * View contract whose toMain LauncherActivity implements to begin ad setup.
 */
package com.prilania.new_edit_draw.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    public void toMain();
}
