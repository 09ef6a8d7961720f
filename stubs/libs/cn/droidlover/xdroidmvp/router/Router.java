// Stand-in for XDroidMvp's Router (cn.droidlover.xdroidmvp.router), not served by any registry: only the members
// this app calls.
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;

/** Router.newIntent(activity).to(Target.class).requestCode(n).launch(): starts Target for a result. */
public final class Router {
    private final Activity from;
    private Class<?> to;
    private int requestCode = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void launch() {
        Intent intent = new Intent(from, to);
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
    }
}
