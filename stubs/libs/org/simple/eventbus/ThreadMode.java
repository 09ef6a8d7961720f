// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: only the members this app calls.
package org.simple.eventbus;

/** Where a @Subscriber method runs. */
public enum ThreadMode {
    /** On the main thread, posted to its Handler. */
    MAIN,
    /** On the thread that posted. */
    POST,
    /** On a background thread. */
    ASYNC
}
