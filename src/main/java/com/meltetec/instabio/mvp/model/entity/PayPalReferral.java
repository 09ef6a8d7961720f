/*
 * One link entry: its href, rel, HTTP method and description.
 */
package com.meltetec.instabio.mvp.model.entity;

public class PayPalReferral {
    public String href;
    public String rel;
    public String method;
    public String description;
}
