// Stand-in for the maker's base library com.viterbi.common.api.SimpleMyCallBack.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;

public abstract class SimpleMyCallBack {
    public abstract void onNext(Object o);

    public void onError(APIException e) {
    }
}
