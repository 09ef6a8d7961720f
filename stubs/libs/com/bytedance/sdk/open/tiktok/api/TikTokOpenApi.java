// Stand-in for the TikTok Open SDK (com.bytedance.sdk.open.tiktok), not served by any registry: only the members this app calls.
package com.bytedance.sdk.open.tiktok.api;

import android.content.Intent;

import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;

public interface TikTokOpenApi {
    /** Starts sign-in; false when it could not be started. */
    boolean authorize(Authorization.Request request);

    /** Reads a response intent; false (after eventHandler.onErrorIntent) when it holds none. */
    boolean handleIntent(Intent intent, IApiEventHandler eventHandler);
}
