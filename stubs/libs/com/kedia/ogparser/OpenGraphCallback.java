// Stand-in for OpenGraphParser (com.kedia.ogparser), not served by any registry: only the members this app calls.
package com.kedia.ogparser;

public interface OpenGraphCallback {
    void onPostResponse(OpenGraphResult openGraphResult);

    void onError(String error);
}
