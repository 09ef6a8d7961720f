/*
 * Converts a template entry into a ComponentStyle by copying its key and each style field, one by
 * one, from the template's value bean into a new ComponentStyle.ValueBean. A new field on either
 * bean must be added here by hand, or it is dropped during conversion. Both arguments are
 * dereferenced without a check, so a null source or a null source.value raises a
 * NullPointerException.
 */
package com.meltetec.instabio.app.utils;

import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.TemplateBean;
import com.meltetec.instabio.mvp.model.entity.ValueBean;

public class TemplateDTO {

    public static ComponentStyle toComponentStyle(TemplateBean source) {
        ComponentStyle componentStyle = new ComponentStyle();
        componentStyle.key = source.key;
        componentStyle.value = toComponentStyleValue(source.value);

        return componentStyle;
    }

    public static ComponentStyle.ValueBean toComponentStyleValue(ValueBean source) {
        ComponentStyle.ValueBean valueBean = new ComponentStyle.ValueBean();
        valueBean.color = source.color;
        valueBean.style = source.style;
        valueBean.gradient = source.gradient;
        valueBean.image = source.image;
        valueBean.blur = source.blur;
        valueBean.opacity = source.opacity;
        valueBean.iconStyle = source.iconStyle;
        valueBean.buttonStyle = source.buttonStyle;
        valueBean.font = source.font;
        valueBean.radius = source.radius;
        valueBean.text_color = source.text_color;
        valueBean.corner = source.corner;
        valueBean.align = source.align;
        valueBean.spacing = source.spacing;
        valueBean.marginTop = source.marginTop;
        valueBean.size = source.size;
        valueBean.width = source.width;
        valueBean.height = source.height;
        valueBean.shape = source.shape;
        valueBean.backgroundColor = source.backgroundColor;
        valueBean.selectedColor = source.selectedColor;
        valueBean.fontSize = source.fontSize;
        valueBean.fontWeight = source.fontWeight;
        valueBean.letterSpacing = source.letterSpacing;

        return valueBean;
    }
}
