// The host of the README's start command (./start): stands in for a device. Not part of the app and not a test.
// Starts the backend stand-in on a free loopback port, points the app's one setting (system property
// "instabio.backend", read by App / BackendInterceptor) at it, then runs StartSession under Robolectric, which boots the
// app from its manifest (Application class and launcher activity) and reads steps from standard input.
package host;

import backend.Backend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.PrintStream;

public final class StartRunner {

    /** System property that StartSession sets when the app crashed during a step. */
    static final String CRASHED = "start.crashed";

    /**
     * System property holding a {@code BiConsumer<String, String>} (collection, record as JSON) that adds a record to the
     * backend stand-in: the providers' side (Providers) puts its records there. A java.util.function type crosses into
     * Robolectric's sandbox, which loads the host's own classes a second time.
     */
    static final String BACKEND_ADD = "start.backend.add";

    /** System property holding a {@code Function<String, String>}: a collection's records in the backend stand-in, as JSON. */
    static final String BACKEND_RECORDS = "start.backend.records";

    public static void main(String[] args) throws Exception {
        // Standard output is kept for the screens StartSession prints (it writes to FileDescriptor.out); whatever the
        // app, the libraries or Robolectric print goes to standard error.
        PrintStream out = System.out;
        PrintStream err = System.err;
        System.setOut(err);

        Backend backend = new Backend().start();
        System.getProperties().put(BACKEND_ADD, (java.util.function.BiConsumer<String, String>) (collection, json) ->
                backend.add(collection, null, com.google.gson.JsonParser.parseString(json).getAsJsonObject()));
        System.getProperties().put(BACKEND_RECORDS, (java.util.function.Function<String, String>) collection ->
                new com.google.gson.Gson().toJson(backend.records(collection)));
        System.setProperty("instabio.backend", backend.url());
        err.println("start: backend stand-in at " + backend.url());

        Result result = new JUnitCore().run(Request.aClass(StartSession.class));
        for (Failure failure : result.getFailures()) {
            // the app did not start (its Application or Robolectric failed before the first screen), or the host failed
            out.println("CRASH: " + failure.getException());
            err.println(failure.getTrace());
        }
        out.flush();
        backend.stop();
        System.exit(result.wasSuccessful() && System.getProperty(CRASHED) == null ? 0 : 1);
    }

    private StartRunner() {
    }
}
