// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
// The app only injects this loader (AppComponent.imageLoader()) and calls none of its methods, so it has none.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
    public ImageLoader() {
    }
}
