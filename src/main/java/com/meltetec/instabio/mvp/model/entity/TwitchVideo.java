/*
 * One Twitch video as parsed by Gson; every field, duration included, is kept as a String.
 */
package com.meltetec.instabio.mvp.model.entity;

public class TwitchVideo {

    public String title;
    public String description;
    public String duration;
    public String thumbnail_url;
    public String url;
    public String type;
    public String id;
    public String language;
    public String broadcaster_login;

}
