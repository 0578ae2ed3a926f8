// Stand-in for the maker's ad core com.viterbi.basecore.CoreController: no ad gate, runAfterCheck goes on at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreController {
    private static final CoreController INSTANCE = new CoreController();

    public interface OnProceedListener {
        void onProceed();
    }

    public static CoreController getInstance() {
        return INSTANCE;
    }

    public void runAfterCheck(Activity activity, OnProceedListener listener) {
        listener.onProceed();
    }

    public void attach(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }
}
