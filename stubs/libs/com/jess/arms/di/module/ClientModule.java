// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;

/** Holds the hook through which the app's configuration changes the OkHttp client. */
public final class ClientModule {
    private ClientModule() {
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }
}
