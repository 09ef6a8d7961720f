/*
 * Generic reply envelope holding a typed payload, a numeric code and a message.
 */
package com.meltetec.instabio.mvp.model.entity;

import com.blankj.utilcode.util.Utils;
import com.meltetec.instabio.R;

public class BaseResponse<T> {

    private T data;
    private int code;

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // For code 300 the server message is ignored and a localized failure string from app
        // resources is returned instead.
        if (code == 300) {
            return Utils.getApp().getString(R.string.operation_failed);
        }
        return msg;
    }

    private String msg;

    public boolean isSuccess() {
        // Both 200 and 0 count as success; any other code, including 300, is a failure.
        return 200 == code || code == 0;
    }

}
