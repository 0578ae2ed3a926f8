/*
 * Presenter contract for the launcher screen, which calls loadData after consent.
 */
package com.prilania.new_edit_draw.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    public void loadData();
}
