/*
 * Turns a tab's info bean into Component objects for its logo and its site name; each Component
 * gets a subtype string and a one-element subs list.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class TabInfoDto {

    public static Component toLogoComponent(LinkDetail.TabBean.TabInfoBean tabInfoBean) {
        Component component = new Component();
        component.subtype = "logo";
        List<ContentModel> subs = new ArrayList<>();
        subs.add(new ContentModel(tabInfoBean.logo));
        component.subs = subs;
        return component;
    }

    public static Component toNameComponent(LinkDetail.TabBean.TabInfoBean tabInfoBean) {
        Component component = new Component();
        component.subtype = "sitename";
        List<ContentModel> subs = new ArrayList<>();
        // The name goes into the title of an otherwise empty ContentModel, while the logo is
        // passed to the ContentModel constructor.
        ContentModel c = new ContentModel();
        c.title = tabInfoBean.name;
        subs.add(c);
        component.subs = subs;
        return component;
    }

}
