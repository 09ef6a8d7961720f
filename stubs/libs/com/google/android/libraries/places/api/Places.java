// Stand-in for the Places SDK (com.google.android.libraries.places), not served here: only the members this app calls.
// The Places service is not rebuilt: every request fails at once with an ApiException (play-services Tasks).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    /** What a failed request reports. */
    public static final String UNAVAILABLE = "The Places service is not available in this build.";

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return request -> Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, UNAVAILABLE)));
    }
}
