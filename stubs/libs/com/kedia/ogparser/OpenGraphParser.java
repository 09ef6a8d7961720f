// Stand-in for OpenGraphParser (com.kedia.ogparser), not served by any registry: only the members this app calls.
package com.kedia.ogparser;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a page with OkHttp and reads its og:title and og:image (the page title when there is no
 * og:title); the answer goes to the callback on the main thread. With showNullOnEmpty, a page
 * without a title or image is reported as an error.
 */
public class OpenGraphParser {
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final OpenGraphCallback listener;
    private final boolean showNullOnEmpty;
    private final OpenGraphCacheProvider cacheProvider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OpenGraphParser(OpenGraphCallback listener, boolean showNullOnEmpty, OpenGraphCacheProvider cacheProvider) {
        this.listener = listener;
        this.showNullOnEmpty = showNullOnEmpty;
        this.cacheProvider = cacheProvider;
    }

    public void parse(String url) {
        OpenGraphResult cached = cacheProvider == null ? null : cacheProvider.getOpenGraphResult(url);
        if (cached != null) {
            deliver(cached);
            return;
        }
        String fullUrl = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
        Request request;
        try {
            request = new Request.Builder().url(fullUrl).header("User-Agent", "Mozilla/5.0").build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> listener.onError(e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(e.getMessage() == null ? e.toString() : e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        mainHandler.post(() -> listener.onError("HTTP " + response.code()));
                        return;
                    }
                    OpenGraphResult result = read(body.string());
                    if (cacheProvider != null && (result.getTitle() != null || result.getImage() != null)) {
                        cacheProvider.setOpenGraphResult(result, url);
                    }
                    mainHandler.post(() -> deliver(result));
                }
            }
        });
    }

    private void deliver(OpenGraphResult result) {
        if (showNullOnEmpty && (TextUtils.isEmpty(result.getTitle()) || TextUtils.isEmpty(result.getImage()))) {
            listener.onError("Null or empty response from the server");
        } else {
            listener.onPostResponse(result);
        }
    }

    /**
     * Only og:title and og:image are read here, with the page title as a fallback for the title;
     * the library's own parser also reads og:description, og:url, og:site_name and og:type, which
     * this stub neither looks for nor has fields to hold.
     */
    private static OpenGraphResult read(String html) {
        OpenGraphResult result = new OpenGraphResult();
        Matcher meta = META.matcher(html);
        while (meta.find()) {
            String tag = meta.group();
            String property = attribute(tag, "property");
            if (property == null) {
                property = attribute(tag, "name");
            }
            String content = attribute(tag, "content");
            if (property == null || content == null) {
                continue;
            }
            if (property.equalsIgnoreCase("og:title") && result.getTitle() == null) {
                result.setTitle(unescape(content));
            } else if (property.equalsIgnoreCase("og:image") && result.getImage() == null) {
                result.setImage(unescape(content));
            }
        }
        if (result.getTitle() == null) {
            Matcher title = TITLE.matcher(html);
            if (title.find()) {
                result.setTitle(unescape(title.group(1).trim()));
            }
        }
        return result;
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(tag);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(3);
    }

    private static String unescape(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
