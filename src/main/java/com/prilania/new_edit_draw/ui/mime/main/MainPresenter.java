/*
 * Loads data for a MainView in two GET steps. fetchData requests a URL whose response wraps a
 * second URL in its data field. On code 10000, fetchResourceData requests that second URL and
 * hands the raw result to the view together with the first URL, so one view can tell several
 * requests apart. Failures of the first step are logged and shown as a toast.
 */
package com.prilania.new_edit_draw.ui.mime.main;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_edit_draw.model.ApiResponse;

public class MainPresenter extends BaseCommonPresenter<MainView> implements BasePresenter {

    public MainPresenter(MainView baseView) {
        super(baseView);
    }

    public void fetchData(String url) {
        // 1. 发起主请求
        newMyConsumer(mApiWrapper.commonRequest_get_object(url),
                new SimpleMyCallBack() {

                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        Log.e("MainPresenter", "请求失败：" + e.getMessage() + "，错误码：" + e.getCode());
                        ToastUtils.showShort("请求失败：" + e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.d("MainPresenter", "原始返回数据：" + o.toString());

                        // 1.1 解析外层JSON
                        ApiResponse result = mGson.fromJson(mGson.toJson(o), ApiResponse.class);
                        Log.d("MainPresenter", "code=" + result.getCode() + "，msg=" + result.getMsg() + "，data=" + result.getData());

                        // 1.2 判断外层code
                        if (result.getCode() == 10000) {
                            // 2. 提取data中的真实数据链接，发起二次请求
                            String resourceUrl = result.getData();
                            // 3. 调用二次请求方法
                            fetchResourceData(resourceUrl,url);
                        } else {
                            // 外层code异常，直接提示msg
                            String msg = StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg();
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    /**
     * 2次请求的资源数据接口
     */
    public void fetchResourceData(String url,String originalUrl) {
        // Errors here go only to the base callback, and the view gets no queryJsonSuccess call, so
        // its lists stay as they were.
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                // 二次请求成功，连同原始请求地址回调给视图
                view.queryJsonSuccess(o,originalUrl);
            }
        });
    }

}
