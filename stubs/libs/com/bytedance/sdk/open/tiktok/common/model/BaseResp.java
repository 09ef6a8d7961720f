// Stand-in for the TikTok Open SDK (com.bytedance.sdk.open.tiktok), not served by any registry: only the members this app calls.
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
