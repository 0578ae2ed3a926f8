// Stand-in for the maker's base library com.viterbi.common.api.ApiWrapper: plain GET requests with OkHttp.
package com.viterbi.common.api;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Call commonRequest_get_object(String url) {
        return CLIENT.newCall(new Request.Builder().url(url).build());
    }
}
