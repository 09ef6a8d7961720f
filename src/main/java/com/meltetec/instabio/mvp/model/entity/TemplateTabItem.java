/*
 * Gson target for one tab entry: a type, a part number and the Template list belonging to it.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class TemplateTabItem {

    /**
     * themes : [{"id":1,"img":"/template/demo.png"}]
     * type : 1
     * part : 2
     */

    public int type;

    public int part;

    public List<Template> themes;

}
