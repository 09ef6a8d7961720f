// Stand-in for OpenGraphParser (com.kedia.ogparser), not served by any registry: only the members this app calls.
package com.kedia.ogparser;

/** The og: tags read from a page. */
public class OpenGraphResult {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
