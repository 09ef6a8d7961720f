/*
 * Groups a page of content buttons with an order and a limit; page and cnt are transient, so
 * serialization skips them.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class ButtonWrapper {
    public List<ContentModel> buttons;
    public int order;
    public int limit;
    public transient int page;
    public transient int cnt;
}
