// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
// (Not an MVPArms class: it does what RetrofitUrlManager did beside it.) A request carrying the header
// "Domain-Name: X" has the base-URL part of its URL replaced by the URL registered for X in GlobalConfigModule, and
// the header is dropped. A name nobody registered passes unchanged to the app's interceptors.
package com.jess.arms.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DomainInterceptor implements Interceptor {
    public static final String DOMAIN_NAME = "Domain-Name";

    private final HttpUrl mBaseUrl;
    private final Map<String, HttpUrl> mDomains;

    public DomainInterceptor(HttpUrl baseUrl, Map<String, HttpUrl> domains) {
        this.mBaseUrl = baseUrl;
        this.mDomains = domains;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return chain.proceed(request);
        }
        HttpUrl domain = mDomains.get(name);
        if (domain == null) {
            // Not registered here: left (header included) to the app's own interceptors.
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .removeHeader(DOMAIN_NAME)
                .url(switchUrl(request.url(), domain))
                .build());
    }

    private HttpUrl switchUrl(HttpUrl url, HttpUrl domain) {
        String base = mBaseUrl.toString();
        String full = url.toString();
        if (full.startsWith(base)) {
            // Relative to the base URL: keep the relative part, put it under the domain URL.
            return HttpUrl.get(domain.toString() + full.substring(base.length()));
        }
        // Any other URL keeps its path and query and only changes host.
        return url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
    }
}
