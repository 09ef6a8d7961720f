/*
 * Wraps a list of NotifiModel entries under the notifs field.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class NotifisWrapper {

    public List<NotifiModel> notifs;
}
