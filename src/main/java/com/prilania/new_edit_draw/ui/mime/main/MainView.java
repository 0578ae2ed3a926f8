/*
 * Callback contract: receives a request result together with the URL originally requested.
 */
package com.prilania.new_edit_draw.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainView extends BaseView {
    void queryJsonSuccess(Object data,String url);
}
