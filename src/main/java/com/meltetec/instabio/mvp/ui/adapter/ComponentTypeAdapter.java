/*
 * Binds component-type tabs. Each Component's contentType string is mapped to a localized label.
 * The selected tab is highlighted with the theme's primary color and a medium-weight font.
 */
package com.meltetec.instabio.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.color.MaterialColors;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.Component;

import java.util.List;

public class ComponentTypeAdapter extends BaseQuickAdapter<Component, BaseViewHolder> {

    public ComponentTypeAdapter(@Nullable List<Component> data) {
        super(R.layout.recycle_item_component_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Component item) {
        // Both color and font are set on every bind, so a recycled tab loses any earlier
        // highlight. Selected tabs use the colorPrimary attribute, with colorAccent as fallback,
        // and poppins_medium. Unselected tabs use dark_grey and poppins.
        TextView typeTextView = helper.getView(R.id.tv_type);
        typeTextView.setTextColor(item.selected ? MaterialColors.getColor(mContext, R.attr.colorPrimary, ContextCompat.getColor(mContext, R.color.colorAccent)) : ContextCompat.getColor(mContext, R.color.dark_grey));
        typeTextView.setTypeface(item.selected ? ResourcesCompat.getFont(mContext, R.font.poppins_medium) : ResourcesCompat.getFont(mContext, R.font.poppins));

        String label;
        // The switch compares strings with equals and is case-sensitive, so "Text" does not match
        // "text". A null contentType throws NullPointerException here. Some keys map to a
        // differently named label: "product" shows services, "goods" shows products, "maps" shows
        // map and "slide" shows slideshow.
        switch (item.contentType) {
            case "text":
                label = mContext.getString(R.string.text);
                break;
            case "button":
                label = mContext.getString(R.string.button);
                break;
            case "image":
                label = mContext.getString(R.string.image);
                break;
            case "video":
                label = mContext.getString(R.string.video);
                break;
            case "maps":
                label = mContext.getString(R.string.map);
                break;
            case "form":
                label = mContext.getString(R.string.form);
                break;
            case "faqs":
                label = mContext.getString(R.string.faqs);
                break;
            case "profile":
                label = mContext.getString(R.string.profile);
                break;
            case "cover":
                label = mContext.getString(R.string.cover);
                break;
            case "product":
                label = mContext.getString(R.string.services);
                break;
            case "contactDetail":
                label = mContext.getString(R.string.contact_details);
                break;
            case "team":
                label = mContext.getString(R.string.team);
                break;
            case "social":
                label = mContext.getString(R.string.social);
                break;
            case "menu":
                label = mContext.getString(R.string.menu);
                break;
            case "gallery":
                label = mContext.getString(R.string.gallery);
                break;
            case "slide":
                label = mContext.getString(R.string.slideshow);
                break;
            case "chatbutton":
                label = mContext.getString(R.string.chat_button);
                break;
            case "youtubesub":
                label = mContext.getString(R.string.youtube_subscribe);
                break;
            case "embed":
                label = mContext.getString(R.string.embed);
                break;
            case "divider":
                label = mContext.getString(R.string.divider);
                break;
            case "goods":
                label = mContext.getString(R.string.products);
                break;
            // Any type not listed above, including one that differs only in case, shows the
            // localized "other" label.
            default:
                label = mContext.getString(R.string.other);
                break;
        }
        typeTextView.setText(label);
    }
}
