/*
 * Callback that receives a request's ResponseEntity on success, or an error string.
 */
package com.quadetro.tlpts.utils.newHttp;

import com.quadetro.tlpts.net.ResponseEntity;

/**
 * 网络接口回调
 */

public interface HttpCallback {
    void onSuccess(ResponseEntity mResponse);
    void onError(String error);

}
