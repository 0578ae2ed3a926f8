/*
 * Presenter for the launch screen. Its loadData has nothing to fetch and sends the view straight
 * to the main screen through toMain.
 */
package com.prilania.new_edit_draw.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // 启动页没有其他数据要加载，直接进入主页流程
        view.toMain();
    }
}
