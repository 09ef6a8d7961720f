/*
 * Gson target for a TikTok embed response, using oEmbed key names; height and width are kept as
 * strings, while the thumbnail sizes are ints.
 */
package com.meltetec.instabio.mvp.model.entity;

public class TiktokResp {

    public String version;
    public String type;
    public String title;
    public String author_url;
    public String author_name;
    public String height;
    public String width;
    public String thumbnail_url;
    public int thumbnail_height;
    public int thumbnail_width;
    public String provider_url;
    public String provider_name;
    public String html;
    public String author_unique_id;
    public String embed_product_id;
    public String embed_type;

}
