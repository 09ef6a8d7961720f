package com.meltetec.instabio.app;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.orhanobut.hawk.Hawk;

/** The app's messaging service: keeps the device's push token, which the home tab registers ("blfcm-" + token). */
public class AppMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        Hawk.put("fcm_token", token);
    }
}
