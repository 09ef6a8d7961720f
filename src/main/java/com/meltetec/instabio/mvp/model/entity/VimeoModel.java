/*
 * Holds video metadata whose public field names follow the keys of an oEmbed style response, such
 * as title, author, thumbnail url and size, duration and embed html. The class has no methods, so
 * a parser that maps JSON keys onto field names fills it directly.
 */
package com.meltetec.instabio.mvp.model.entity;

public class VimeoModel {

    /**
     * type : video
     * version : 1.0
     * provider_name : Vimeo
     * provider_url : https://vimeo.com/
     * thumbnail_height : 270
     * duration : 4861
     * thumbnail_width : 480
     * account_type : basic
     * width : 480
     * height : 270
     * is_plus :
     */

    public String type;
    public String version;
    public String provider_name;
    public String provider_url;
    /**
     * Thumbnail and frame sizes, duration and video_id are ints, so a missing key leaves 0, while
     * missing string keys leave null.
     */
    public int thumbnail_height;
    public String thumbnail_url;
    public int duration;
    public String uri;
    public int thumbnail_width;
    public String account_type;
    public String html;
    public int width;
    public int height;
    /**
     * A string rather than a boolean, so an empty value like the one in the sample above stays as
     * given.
     */
    public String is_plus;
    public String description;
    public String title;
    public String author_name;
    public String author_url;
    public String thumbnail_url_with_play_button;
    public String upload_date;
    public int video_id;
}
