package com.meltetec.instabio.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.drake.net.NetConfig;

import java.io.InputStream;

/**
 * Glide's configuration, named in the manifest as a GlideModule (Glide reads the manifest's modules when no
 * annotation-generated module is built, as here): when the backend setting names another host, Glide loads its
 * pictures (the image host's among them) through drake Net's OkHttp client, so {@link BackendInterceptor} sends
 * them there as it does every other request. Unset, Glide loads them itself as before.
 */
public final class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        if (App.backendUrl() != null) {
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(NetConfig.getOkHttpClient()));
        }
    }
}
