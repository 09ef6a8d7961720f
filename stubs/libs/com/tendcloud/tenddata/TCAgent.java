// Stand-in for TalkingData analytics (com.tendcloud.tenddata), not served by any registry: only the members this app calls.
// Analytics are not rebuilt: the calls record nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
