/*
 * Carries the style settings of one rendered block as loosely typed values, such as colors, sizes,
 * fonts, alignment, links and a single integer tid, all as public fields. It can be passed between
 * Android components as a Parcelable. writeToParcel writes every field in one fixed sequence, and
 * the Parcel constructor and readFromParcel read them back in that same sequence. The sequence
 * differs from the declaration order, so all three methods must change together whenever a field
 * is added, removed or moved.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds 34 public fields: 33 strings and the int tid, and every one of them goes through the
 * parcel.
 */
public class ValueBean implements Parcelable{

    /**
     * color : #847272
     * style : 10
     * gradient : 0
     * image :
     */

    public String color;
    public String style;
    public String gradient;
    public String image;

    public String blur;

    public String opacity;

    public String iconStyle;

    public String fontSize;

    // 按钮样式id
    public String buttonStyle;

    // 字体id
    public String font;

    public String radius;

    /**
     * Kept apart from textColor further down, and the two are parcelled at different positions, so
     * setting one does not set the other.
     */
    public String text_color;

    public String marginTop;

    public String size;


    // rss渲染使用字段
    public String width;
    public String height;
    public String align;// 播放按钮位置： center、left、right
    public String spacing;// 文本与封面距离： size
    public String shape;// 封面样式： square、circular

    public String letterSpacing;

    public String fontWeight;

    // 商品卡片使用字段
    public String textColor;
    public String backgroundColor;
    public String selectedColor;

    // 平台卡片使用字段
    public String color1;
    public String color2;
    public String color3;

    public String corner;

    public String link;
    public String direction; // MIDDLE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;
    public String path;
    /**
     * The only non-string field, so it defaults to 0 rather than null, and it is parcelled with
     * writeInt/readInt between textColor and color2.
     */
    public int tid;

    // 弹窗视频原封面图
    public String videoImage;

    // 导航样式：box、underline、strip
    public String tabStyle;

    /**
     * Leaves every string null and tid 0; Parcel string writes and reads carry null through as
     * null, so an empty bean survives a round trip.
     */
    public ValueBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading tid one slot early or late would
     * shift every later string onto the wrong field.
     */
    protected ValueBean(Parcel in) {
        color = in.readString();
        style = in.readString();
        gradient = in.readString();
        image = in.readString();
        blur = in.readString();
        opacity = in.readString();
        iconStyle = in.readString();
        buttonStyle = in.readString();
        font = in.readString();
        radius = in.readString();
        text_color = in.readString();
        corner = in.readString();
        align = in.readString();
        spacing = in.readString();
        marginTop = in.readString();
        size = in.readString();
        height = in.readString();
        width = in.readString();
        shape = in.readString();
        fontSize = in.readString();
        letterSpacing = in.readString();
        fontWeight = in.readString();
        backgroundColor = in.readString();
        selectedColor = in.readString();
        color1 = in.readString();
        link = in.readString();
        textColor = in.readString();
        tid = in.readInt();
        color2 = in.readString();
        color3 = in.readString();
        direction = in.readString();
        path = in.readString();
        videoImage = in.readString();
        tabStyle = in.readString();
    }

    /**
     * Used by the Android framework to rebuild beans and typed arrays when they are read back out
     * of a parcel or bundle.
     */
    public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
        @Override
        public ValueBean createFromParcel(Parcel in) {
            return new ValueBean(in);
        }

        @Override
        public ValueBean[] newArray(int size) {
            return new ValueBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout: after text_color comes corner, then align,
        // spacing, marginTop, size, height and width, and tid sits between textColor and color2.
        dest.writeString(color);
        dest.writeString(style);
        dest.writeString(gradient);
        dest.writeString(image);
        dest.writeString(blur);
        dest.writeString(opacity);
        dest.writeString(iconStyle);
        dest.writeString(buttonStyle);
        dest.writeString(font);
        dest.writeString(radius);
        dest.writeString(text_color);
        dest.writeString(corner);
        dest.writeString(align);
        dest.writeString(spacing);
        dest.writeString(marginTop);
        dest.writeString(size);
        dest.writeString(height);
        dest.writeString(width);
        dest.writeString(shape);
        dest.writeString(fontSize);
        dest.writeString(letterSpacing);
        dest.writeString(fontWeight);
        dest.writeString(backgroundColor);
        dest.writeString(selectedColor);
        dest.writeString(color1);
        dest.writeString(link);
        dest.writeString(textColor);
        dest.writeInt(tid);
        dest.writeString(color2);
        dest.writeString(color3);
        dest.writeString(direction);
        dest.writeString(path);
        dest.writeString(videoImage);
        dest.writeString(tabStyle);
    }

    /**
     * Refills an existing bean instead of making a new one, using the same field order as the
     * Parcel constructor; it is not part of the Parcelable interface, so a caller has to invoke it
     * directly.
     */
    public void readFromParcel(Parcel source) {
        color = source.readString();
        style = source.readString();
        gradient = source.readString();
        image = source.readString();
        blur = source.readString();
        opacity = source.readString();
        iconStyle = source.readString();
        buttonStyle = source.readString();
        font = source.readString();
        radius = source.readString();
        text_color = source.readString();
        corner = source.readString();
        align = source.readString();
        spacing = source.readString();
        marginTop = source.readString();
        size = source.readString();
        height = source.readString();
        width = source.readString();
        shape = source.readString();
        fontSize = source.readString();
        letterSpacing = source.readString();
        fontWeight = source.readString();
        backgroundColor = source.readString();
        selectedColor = source.readString();
        color1 = source.readString();
        link = source.readString();
        textColor = source.readString();
        tid = source.readInt();
        color2 = source.readString();
        color3 = source.readString();
        direction = source.readString();
        path = source.readString();
        videoImage = source.readString();
        tabStyle = source.readString();
    }
}
