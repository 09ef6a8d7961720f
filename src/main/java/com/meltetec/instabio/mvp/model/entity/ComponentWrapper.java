/*
 * Groups several shapes of component data in one object: component lists, nested wrappers, a
 * single component or product, product lists, defaults, a key and a type, with _default read from
 * the JSON key default.
 */
package com.meltetec.instabio.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComponentWrapper {
    public List<Component> components;
    public List<ComponentWrapper> subs;
    public List<Component> cmpts;
    public Component cmpt;
    public List<Product> products;
    public Product product;
    public List<ComponentDefaultContent> defaults;
    @SerializedName("default")
    public ComponentDefaultContent _default;
    public String key;
    public int type;
}
