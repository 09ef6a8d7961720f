// Part of the start command's host (see StartRunner): push delivery, which on a device is Play services' part. At the
// app's first start it hands the app's messaging service (the manifest's service for the MESSAGING_EVENT action) a
// device token of its own making, as Firebase's NEW_TOKEN event does; the app keeps it, and its push registration with
// the backend carries it. After each step the registrations the backend stand-in received are printed once.
package host;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class Push {

    /** The backend stand-in's collection of push registrations (bio/{uid}/push/register/). */
    private static final String REGISTRATIONS = "bio/push/register";

    private static final Set<String> printed = new HashSet<>();

    private Push() {
    }

    /**
     * Hands the app's messaging service a new device token, as Play services does at the app's first start; returns
     * the token, or null when the app declares no messaging service.
     */
    public static String newToken(Application app) throws ClassNotFoundException {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(event, 0);
        if (info == null) return null;
        String token = "device-" + UUID.randomUUID();
        Class<? extends Service> type = Class.forName(info.serviceInfo.name, true, app.getClassLoader()).asSubclass(Service.class);
        ServiceController<? extends Service> service = Robolectric.buildService(type, event).create();
        ((FirebaseMessagingService) service.get()).handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
        service.destroy();
        return token;
    }

    /** Prints the push registrations the backend stand-in received since the last call. */
    @SuppressWarnings("unchecked")
    static void printRegistrations(PrintStream out) {
        Function<String, String> records = (Function<String, String>) System.getProperties().get(StartRunner.BACKEND_RECORDS);
        if (records == null) return;
        for (JsonElement r : JsonParser.parseString(records.apply(REGISTRATIONS)).getAsJsonArray()) {
            String registration = r.getAsJsonObject().get("registration").getAsString();
            if (printed.add(registration)) out.println("push registration at the backend stand-in: " + registration);
        }
    }
}
