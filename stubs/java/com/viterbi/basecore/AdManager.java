// Stand-in for the maker's ad core com.viterbi.basecore.AdManager: no ad is shown, each callback runs at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InitCallback {
        void onFinished();
    }

    public interface SplashCallback {
        void onFinished();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldBlockTouch() {
        return false;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onFinished();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinished();
    }

    public void showDetailBanner(Activity activity, ViewGroup container) {
    }

    public void showListBanner(Activity activity, ViewGroup container) {
    }
}
