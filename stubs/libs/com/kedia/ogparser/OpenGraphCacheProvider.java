// Stand-in for OpenGraphParser (com.kedia.ogparser), not served by any registry: only the members this app calls.
package com.kedia.ogparser;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps each page's og: title and image in shared preferences, keyed by the page URL. */
public class OpenGraphCacheProvider {
    private final SharedPreferences preferences;

    public OpenGraphCacheProvider(Context context) {
        preferences = context.getSharedPreferences("og_parser_cache", Context.MODE_PRIVATE);
    }

    OpenGraphResult getOpenGraphResult(String url) {
        if (!preferences.contains("title_" + url) && !preferences.contains("image_" + url)) {
            return null;
        }
        OpenGraphResult result = new OpenGraphResult();
        result.setTitle(preferences.getString("title_" + url, null));
        result.setImage(preferences.getString("image_" + url, null));
        return result;
    }

    void setOpenGraphResult(OpenGraphResult result, String url) {
        preferences.edit()
                .putString("title_" + url, result.getTitle())
                .putString("image_" + url, result.getImage())
                .apply();
    }
}
