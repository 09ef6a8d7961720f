package com.meltetec.instabio.app;

import android.text.TextUtils;

import com.meltetec.instabio.mvp.model.api.service.Api;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Installed on every OkHttp client the app builds (MVPArms', drake Net's, which Glide loads through, StreamManager's). It
 * maps the {@code Domain-Name: anl} header that StatsApi sends onto {@link Api#ANL_BASE_URL},
 * puts the saved token (Hawk "token") on the request as {@code Authorization: <token>} when the
 * request has none, and, when the backend setting names another host than the code's own, sends
 * the request there with the original host as the first path segment and the device's locale as
 * {@code Accept-Language} (the stand-in's view of where the device is; the services it stands in
 * for place the device by its public address).
 */
public class BackendInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl url = request.url();

        String domain = request.header("Domain-Name");
        if (domain != null) {
            builder.removeHeader("Domain-Name");
            if ("anl".equals(domain) && url.toString().startsWith(Api.BASE_URL)) {
                url = HttpUrl.get(Api.ANL_BASE_URL + "/" + url.toString().substring(Api.BASE_URL.length()));
            }
        }

        String token = Hawk.isBuilt() ? Hawk.get("token") : null;
        if (request.header("Authorization") == null && !TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }

        HttpUrl backend = App.backendUrl();
        if (backend != null && !url.host().equals(backend.host())) {
            HttpUrl.Builder moved = url.newBuilder()
                    .scheme(backend.scheme())
                    .host(backend.host())
                    .port(backend.port())
                    .encodedPath("/" + url.host() + url.encodedPath());
            url = moved.build();
            if (request.header("Accept-Language") == null) {
                builder.header("Accept-Language", Locale.getDefault().toLanguageTag());
            }
        }
        return chain.proceed(builder.url(url).build());
    }
}
