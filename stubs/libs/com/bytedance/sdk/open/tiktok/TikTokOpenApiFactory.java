// Stand-in for the TikTok Open SDK (com.bytedance.sdk.open.tiktok), not served by any registry: only the members this app calls.
// The TikTok app is not rebuilt. authorize answers as it does after the user's choice: it opens the caller's entry
// activity (the request's callerLocalEntry) with the response in the intent, an authorization code of its own making,
// or a cancel (error code -2) when the device says so (system property "device.provider.answer" = "cancel", set by the
// start command's host and read once). handleIntent reads that response back and hands it to onResp.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;

public class TikTokOpenApiFactory {
    private static final String TYPE = "_bytedance_params_type", CODE = "_bytedance_params_authcode",
            STATE = "_bytedance_params_state", ERROR = "_bytedance_params_error_code", ERROR_MSG = "_bytedance_params_error_msg";
    private static final int TYPE_AUTHORIZE_RESPONSE = 2;

    public static TikTokOpenApi create(Activity activity) {
        return new TikTokOpenApi() {
            @Override
            public boolean authorize(Authorization.Request request) {
                if (request == null || request.callerLocalEntry == null) {
                    return false;
                }
                boolean cancel = "cancel".equals(System.getProperty("device.provider.answer"));
                System.clearProperty("device.provider.answer");
                Intent answer = new Intent().setClassName(activity.getPackageName(), request.callerLocalEntry)
                        .putExtra(TYPE, TYPE_AUTHORIZE_RESPONSE)
                        .putExtra(STATE, request.state)
                        .putExtra(ERROR, cancel ? -2 : 0);
                if (cancel) {
                    answer.putExtra(ERROR_MSG, "Authorization cancelled");
                } else {
                    answer.putExtra(CODE, "tt" + Long.toString(System.nanoTime(), 36));
                }
                activity.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
                if (intent == null || intent.getIntExtra(TYPE, 0) != TYPE_AUTHORIZE_RESPONSE) {
                    if (eventHandler != null) {
                        eventHandler.onErrorIntent(intent);
                    }
                    return false;
                }
                Authorization.Response resp = new Authorization.Response();
                resp.authCode = intent.getStringExtra(CODE);
                resp.state = intent.getStringExtra(STATE);
                resp.errorCode = intent.getIntExtra(ERROR, 0);
                resp.errorMsg = intent.getStringExtra(ERROR_MSG);
                if (eventHandler != null) {
                    eventHandler.onResp(resp);
                }
                return true;
            }
        };
    }
}
