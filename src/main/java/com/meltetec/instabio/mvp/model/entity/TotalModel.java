/*
 * Aggregate click, visit, subscriber and user counts parsed from JSON.
 */
package com.meltetec.instabio.mvp.model.entity;

public class TotalModel {

    public int click;
    public int visit;
    public int subscribers;

    public int user;

}
