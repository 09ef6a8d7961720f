/*
 * Carries two strings, a key and a token, with no behaviour.
 */
package com.meltetec.instabio.mvp.model.entity;

public class QiNiuEntity {

    public String key;
    public String token;


}
