/*
 * Request payload carrying a component's type, subtype, order, one default content and a list of
 * defaults, with _default serialized under the JSON key default.
 */
package com.meltetec.instabio.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComponentRequestBody {
    public int type;
    public String subtype;
    public int order;
    @SerializedName("default")
    public ComponentDefaultContent _default;
    public List<ComponentDefaultContent> defaults;

    /**
     * Delegates to the full constructor with order 0, so a body built this way always sends order
     * 0.
     */
    public ComponentRequestBody(int type, String subtype, ComponentDefaultContent _default, List<ComponentDefaultContent> defaults) {
        this(type, subtype, 0, _default, defaults);
    }

    public ComponentRequestBody(int type, String subtype, int order, ComponentDefaultContent _default, List<ComponentDefaultContent> defaults) {
        this.type = type;
        this.subtype = subtype;
        this.order = order;
        this._default = _default;
        this.defaults = defaults;
    }
}
