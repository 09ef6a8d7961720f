package com.meltetec.instabio.app.utils;

import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * The links the user entered before they were synced to the media library, kept under Hawk
 * "KEY_LINK_HISTORY" (SplashActivity uploads them and deletes the key on success).
 */
public class LinkHistoryUtil {

    private LinkHistoryUtil() {
    }

    public static List<String> getLinkHistories() {
        return Hawk.get("KEY_LINK_HISTORY");
    }
}
