// Part of the start command's host (see StartRunner), and of the job tests' phone (AppRule): the phone's own web browser.
// A phone comes with one; here it is an activity of another package that Robolectric's package manager lists for a VIEW
// intent of an http(s) address, so the app's resolveActivity finds it as on a phone. The host reports what it is asked
// to open as it does the other outside apps' intents (Activities).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

public final class Browser {

    /** The browser's activity (the stock browser of Android's own source). */
    public static final ComponentName ACTIVITY = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");

    private Browser() {
    }

    /** Puts the browser on the phone: it answers VIEW intents of http and https addresses. */
    public static void install() throws PackageManager.NameNotFoundException {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(ACTIVITY);
        pm.addIntentFilterForActivity(ACTIVITY, filter);
    }
}
