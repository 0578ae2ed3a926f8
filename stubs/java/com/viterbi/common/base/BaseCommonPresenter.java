// Stand-in for the maker's base library com.viterbi.common.base.BaseCommonPresenter (its request path on OkHttp).
package com.viterbi.common.base;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BaseCommonPresenter<V> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    // Runs the request; the JSON body (as an Object) or the failure reaches the callback on the main thread.
    protected void newMyConsumer(Call call, SimpleMyCallBack callBack) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> callBack.onError(new APIException(-1, e.getMessage())));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    MAIN.post(() -> callBack.onError(new APIException(response.code(), response.message())));
                    return;
                }
                Object data = mGson.fromJson(response.body().string(), Object.class);
                MAIN.post(() -> callBack.onNext(data));
            }
        });
    }
}
