// Stand-in for the maker's ad core com.viterbi.basecore.CoreManager: no ad is shown, execute goes on at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface Callback {
        void onFinish();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void execute(Activity activity, Callback callback) {
        callback.onFinish();
    }

    public void bindActivity(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }
}
