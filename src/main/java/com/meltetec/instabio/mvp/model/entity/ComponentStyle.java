/*
 * Pairs a style key with a set of style values. The values type extends a shared ValueBean and
 * adds lineHeight, thickness, type, arrow, point and verified, all as strings. Only the nested
 * values are Parcelable, not ComponentStyle itself. Their writeToParcel, readFromParcel and parcel
 * constructor move the inherited fields together with the added ones as one fixed sequence of 25
 * strings.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ComponentStyle {
    public String key;
    public ValueBean value;

    public ComponentStyle() {
    }

    public ComponentStyle(ValueBean value) {
        this.value = value;
    }

    /**
     * Names the package-level ValueBean by its full name because this nested class reuses the same
     * simple name, so inside this file ValueBean means the nested subclass.
     */
    public static class ValueBean extends com.meltetec.instabio.mvp.model.entity.ValueBean implements Parcelable {
        public String lineHeight;
        public String thickness;
        public String type;
        public String arrow;
        public String point;
        public String verified;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 25 values as strings in one fixed order, with inherited fields interleaved
         * among the added ones, e.g. lineHeight comes right after fontWeight and thickness right
         * after marginTop.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.color);
            dest.writeString(this.font);
            dest.writeString(this.align);
            dest.writeString(this.fontSize);
            dest.writeString(this.fontWeight);
            dest.writeString(this.lineHeight);
            dest.writeString(this.letterSpacing);
            dest.writeString(this.shape);
            dest.writeString(this.size);
            dest.writeString(this.corner);
            dest.writeString(this.width);
            dest.writeString(this.height);
            dest.writeString(this.style);
            dest.writeString(this.radius);
            dest.writeString(this.marginTop);
            dest.writeString(this.thickness);
            dest.writeString(this.type);
            dest.writeString(this.spacing);
            dest.writeString(this.buttonStyle);
            dest.writeString(this.opacity);
            dest.writeString(this.backgroundColor);
            dest.writeString(this.selectedColor);
            dest.writeString(this.arrow);
            dest.writeString(this.point);
            dest.writeString(this.verified);
        }

        /**
         * The override shows the parent declares readFromParcel too. This version reads the full
         * 25-string layout written above into an existing instance, so a parent-only layout would
         * be misread.
         */
        @Override
        public void readFromParcel(Parcel source) {
            this.color = source.readString();
            this.font = source.readString();
            this.align = source.readString();
            this.fontSize = source.readString();
            this.fontWeight = source.readString();
            this.lineHeight = source.readString();
            this.letterSpacing = source.readString();
            this.shape = source.readString();
            this.size = source.readString();
            this.corner = source.readString();
            this.width = source.readString();
            this.height = source.readString();
            this.style = source.readString();
            this.radius = source.readString();
            this.marginTop = source.readString();
            this.thickness = source.readString();
            this.type = source.readString();
            this.spacing = source.readString();
            this.buttonStyle = source.readString();
            this.opacity = source.readString();
            this.backgroundColor = source.readString();
            this.selectedColor = source.readString();
            this.arrow = source.readString();
            this.point = source.readString();
            this.verified = source.readString();
        }

        public ValueBean() {
        }

        /**
         * Reads the same sequence as readFromParcel; both must change whenever writeToParcel does.
         */
        protected ValueBean(Parcel in) {
            this.color = in.readString();
            this.font = in.readString();
            this.align = in.readString();
            this.fontSize = in.readString();
            this.fontWeight = in.readString();
            this.lineHeight = in.readString();
            this.letterSpacing = in.readString();
            this.shape = in.readString();
            this.size = in.readString();
            this.corner = in.readString();
            this.width = in.readString();
            this.height = in.readString();
            this.style = in.readString();
            this.radius = in.readString();
            this.marginTop = in.readString();
            this.thickness = in.readString();
            this.type = in.readString();
            this.spacing = in.readString();
            this.buttonStyle = in.readString();
            this.opacity = in.readString();
            this.backgroundColor = in.readString();
            this.selectedColor = in.readString();
            this.arrow = in.readString();
            this.point = in.readString();
            this.verified = in.readString();
        }

        /**
         * CREATOR builds the nested subclass, so values read back through it carry every inherited
         * and added style field.
         */
        public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
            @Override
            public ValueBean createFromParcel(Parcel source) {
                return new ValueBean(source);
            }

            @Override
            public ValueBean[] newArray(int size) {
                return new ValueBean[size];
            }
        };
    }
}
