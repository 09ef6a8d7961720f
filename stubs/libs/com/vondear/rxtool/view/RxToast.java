// Stand-in for RxTool (com.vondear.rxtool / com.vondear.rxui), not served by any registry: only the members this app calls.
// Plain short toasts (the library's coloured toast views are not rebuilt), shown with the application context.
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class RxToast {

    public static void success(String message) {
        show(message);
    }

    public static void warning(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    private static void show(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
