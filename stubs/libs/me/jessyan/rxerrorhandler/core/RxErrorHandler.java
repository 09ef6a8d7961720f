// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry: only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Built once (AppDelegate) with the app's ResponseErrorListener; every ErrorHandleSubscriber reports to it. */
public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        if (responseErrorListener == null) {
            throw new NullPointerException("responseErrorListener is required");
        }
        this.mHandlerFactory = new ErrorHandlerFactory(context, responseErrorListener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
