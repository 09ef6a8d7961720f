/*
 * Parcelable form with an id, type, subtype, image, title, text and path, plus a nested CtxBean
 * holding its button, text, color, font and field settings. writeToParcel stores ctx through
 * writeParcelable, so the CtxBean is written inside the form's bytes and rebuilt by
 * CtxBean.CREATOR on read. In both classes the Parcel constructor reads fields in exactly the
 * order writeToParcel writes them. That order, not the declaration order, is the format.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FormModel implements Parcelable {
    public String id;
    public int type;
    public int subtype;
    public String image;
    public String title;
    public String text;
    public CtxBean ctx;
    public String path;
    /**
     * Not parceled, so typeName comes back null and selected false on a copy read from a Parcel.
     */
    public transient String typeName;
    public transient boolean selected;

    public static class CtxBean implements Parcelable {
        public String title;
        public String btn_text;
        public String thanks_text;
        public String color;
        public int radius;
        public String font;
        public String colorDefault;
        public String fullname;
        public String message;
        public String phone;
        public String service;
        public String date;
        public String time;
        public String email;
        public List<String> services;

        public CtxBean() {
        }

        /**
         * Reads email second, right after title, matching writeToParcel rather than the
         * declaration order. A new field must go in the same slot in both methods.
         */
        protected CtxBean(Parcel in) {
            title = in.readString();
            email = in.readString();
            btn_text = in.readString();
            thanks_text = in.readString();
            fullname = in.readString();
            message = in.readString();
            phone = in.readString();
            service = in.readString();
            date = in.readString();
            time = in.readString();
            color = in.readString();
            radius = in.readInt();
            font = in.readString();
            colorDefault = in.readString();
            // A null services list written by writeStringList returns as null.
            services = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(email);
            dest.writeString(btn_text);
            dest.writeString(thanks_text);
            dest.writeString(fullname);
            dest.writeString(message);
            dest.writeString(phone);
            dest.writeString(service);
            dest.writeString(date);
            dest.writeString(time);
            dest.writeString(color);
            dest.writeInt(radius);
            dest.writeString(font);
            dest.writeString(colorDefault);
            dest.writeStringList(services);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CtxBean> CREATOR = new Creator<CtxBean>() {
            @Override
            public CtxBean createFromParcel(Parcel in) {
                return new CtxBean(in);
            }

            @Override
            public CtxBean[] newArray(int size) {
                return new CtxBean[size];
            }
        };
    }

    /**
     * Leaves ctx null. writeToParcel then writes a null Parcelable, and the read gives ctx back as
     * null.
     */
    public FormModel() {
    }

    protected FormModel(Parcel in) {
        id = in.readString();
        type = in.readInt();
        subtype = in.readInt();
        image = in.readString();
        title = in.readString();
        text = in.readString();
        // Uses CtxBean's class loader to resolve the class name that writeParcelable stored.
        ctx = in.readParcelable(CtxBean.class.getClassLoader());
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeInt(subtype);
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeParcelable(ctx, flags);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FormModel> CREATOR = new Creator<FormModel>() {
        @Override
        public FormModel createFromParcel(Parcel in) {
            return new FormModel(in);
        }

        @Override
        public FormModel[] newArray(int size) {
            return new FormModel[size];
        }
    };
}
