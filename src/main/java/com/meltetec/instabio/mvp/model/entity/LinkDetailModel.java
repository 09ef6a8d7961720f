/*
 * Holds a page's full detail as parsed data and lets it move between Android components inside a
 * Parcel. The top-level model nests several small Parcelable beans, such as page title and
 * description strings, tag and pixel strings, a URL query, social entries and tabs, alongside
 * other entity types. Each level writes and reads only its own fields. A Parcel carries no field
 * names, so every constructor must read its fields in exactly the order its writeToParcel writes
 * them.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the fields declared here go into the Parcel, and writeToParcel does not call the
 * superclass, so anything BaseResponse holds is lost on a parcel round trip.
 */
public class LinkDetailModel extends BaseResponse<LinkDetailModel> implements Parcelable {

    public int part;
    public LinkBean basic;
    public List<ContentModel> links;
    public ThemeEntity theme;
    public ConfigureModel config;
    public SeoBean seo;
    public GstagBean gstag;
    public UrlBuilderBean url_builder;
    public List<ContentTypeModel> content;
    public PixelBean pixel;
    public ContentTypeModel link_cmpt;
    public ContentTypeModel media;
    /**
     * Declared last but parcelled fourth, right after links, in both the Parcel constructor and
     * writeToParcel, so moving it in one place alone shifts every later field.
     */
    public TabBean tab;

    /**
     * Two strings travel in the same order both ways, page_title then description, and a null
     * string comes back as null. The only constructor reads from a Parcel.
     */
    public static class SeoBean implements Parcelable {
        public String page_title;
        public String description;

        protected SeoBean(Parcel in) {
            page_title = in.readString();
            description = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(page_title);
            dest.writeString(description);
        }

        public static final Creator<SeoBean> CREATOR = new Creator<SeoBean>() {
            @Override
            public SeoBean createFromParcel(Parcel in) {
                return new SeoBean(in);
            }

            @Override
            public SeoBean[] newArray(int size) {
                return new SeoBean[size];
            }
        };
    }

    /**
     * Parcels gstag and then refer, and both the constructor and writeToParcel keep that order.
     */
    public static class GstagBean implements Parcelable {
        public String gstag;
        public String refer;

        protected GstagBean(Parcel in) {
            gstag = in.readString();
            refer = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gstag);
            dest.writeString(refer);
        }

        public static final Creator<GstagBean> CREATOR = new Creator<GstagBean>() {
            @Override
            public GstagBean createFromParcel(Parcel in) {
                return new GstagBean(in);
            }

            @Override
            public GstagBean[] newArray(int size) {
                return new GstagBean[size];
            }
        };
    }

    /**
     * Carries a single query string, so its parcel form is one string entry.
     */
    public static class UrlBuilderBean implements Parcelable {
        public String query;

        protected UrlBuilderBean(Parcel in) {
            query = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(query);
        }

        public static final Creator<UrlBuilderBean> CREATOR = new Creator<UrlBuilderBean>() {
            @Override
            public UrlBuilderBean createFromParcel(Parcel in) {
                return new UrlBuilderBean(in);
            }

            @Override
            public UrlBuilderBean[] newArray(int size) {
                return new UrlBuilderBean[size];
            }
        };
    }

    public static class PixelBean implements Parcelable {
        public String pixel;
        public String refer;

        /**
         * Unlike SeoBean, GstagBean and UrlBuilderBean, this bean has a public no-argument
         * constructor, so code can create one and fill its fields directly.
         */
        public PixelBean() {
        }

        protected PixelBean(Parcel in) {
            pixel = in.readString();
            refer = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pixel);
            dest.writeString(refer);
        }

        public static final Creator<PixelBean> CREATOR = new Creator<PixelBean>() {
            @Override
            public PixelBean createFromParcel(Parcel in) {
                return new PixelBean(in);
            }

            @Override
            public PixelBean[] newArray(int size) {
                return new PixelBean[size];
            }
        };
    }

    /**
     * Parcels state first and then the socials list, each element written through SocialBean's own
     * writeToParcel.
     */
    public static class MediaBean implements Parcelable {
        public int state;
        public List<SocialBean> socials;

        public MediaBean() {
        }

        protected MediaBean(Parcel in) {
            state = in.readInt();
            // If writeTypedList was given null, createTypedArrayList returns null, so a missing
            // list stays null rather than becoming empty.
            socials = in.createTypedArrayList(SocialBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(state);
            dest.writeTypedList(socials);
        }

        public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel in) {
                return new MediaBean(in);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };

        public static class SocialBean implements Parcelable {
            public int cnt;
            /**
             * Transient fields are skipped by Gson by default, and writeToParcel skips them too,
             * so these flags exist only on the live object.
             */
            public transient boolean selected;
            public transient boolean showDrag;
            public int type;
            public String title;
            public int id;
            public String link;
            public String image;
            public int order;

            /**
             * Reads id, type, link, image, order, title, which is not declaration order but
             * matches writeToParcel. After a round trip cnt is 0 and both flags are false.
             */
            protected SocialBean(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                link = in.readString();
                image = in.readString();
                order = in.readInt();
                title = in.readString();
            }

            /**
             * Builds an entry from a type and title only, so id, order and cnt stay 0 and link and
             * image stay null.
             */
            public SocialBean(int type, String title) {
                this.type = type;
                this.title = title;
            }

            /**
             * Builds an entry from a link and image only, so type, id and order stay 0 and title
             * stays null.
             */
            public SocialBean(String link, String image) {
                this.link = link;
                this.image = image;
            }

            public SocialBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            // cnt and the transient UI flags are not parcelled
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(type);
                dest.writeString(link);
                dest.writeString(image);
                dest.writeInt(order);
                dest.writeString(title);
            }

            public static final Creator<SocialBean> CREATOR = new Creator<SocialBean>() {
                @Override
                public SocialBean createFromParcel(Parcel in) {
                    return new SocialBean(in);
                }

                @Override
                public SocialBean[] newArray(int size) {
                    return new SocialBean[size];
                }
            };
        }
    }

    /**
     * Parcels state, then the nullable info bean, then the tabs list, and reads them back in that
     * same order.
     */
    public static class TabBean implements Parcelable {
        public int state;
        public TabInfoBean info;
        public List<TabModel> tabs;

        public TabBean() {
        }

        protected TabBean(Parcel in) {
            state = in.readInt();
            // readParcelable needs a class loader that can find TabInfoBean, because the Parcel
            // stores the class name and the object is rebuilt through that class's CREATOR.
            info = in.readParcelable(TabInfoBean.class.getClassLoader());
            tabs = in.createTypedArrayList(TabModel.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(state);
            dest.writeParcelable(info, flags);
            dest.writeTypedList(tabs);
        }

        public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
            @Override
            public TabBean createFromParcel(Parcel in) {
                return new TabBean(in);
            }

            @Override
            public TabBean[] newArray(int size) {
                return new TabBean[size];
            }
        };

        /**
         * Parcels name, logo and tab_position in that order, with tab_position as the only int.
         */
        public static class TabInfoBean implements Parcelable {
            public String name;
            public String logo;
            public int tab_position;

            protected TabInfoBean(Parcel in) {
                name = in.readString();
                logo = in.readString();
                tab_position = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(logo);
                dest.writeInt(tab_position);
            }

            public static final Creator<TabInfoBean> CREATOR = new Creator<TabInfoBean>() {
                @Override
                public TabInfoBean createFromParcel(Parcel in) {
                    return new TabInfoBean(in);
                }

                @Override
                public TabInfoBean[] newArray(int size) {
                    return new TabInfoBean[size];
                }
            };
        }
    }

    /**
     * Leaves every field at its default, so an instance built here has null beans and lists until
     * they are assigned.
     */
    public LinkDetailModel() {
    }

    /**
     * Read order is part, basic, links, tab, theme, config, seo, gstag, url_builder, content,
     * pixel, link_cmpt, media. It must match writeToParcel step for step, or each later read picks
     * up the wrong bytes.
     */
    protected LinkDetailModel(Parcel in) {
        part = in.readInt();
        // Each nested Parcelable is read with its own class's loader. A null written by
        // writeParcelable reads back as null.
        basic = in.readParcelable(LinkBean.class.getClassLoader());
        // links and content are typed lists, so each element is rebuilt through that element
        // type's CREATOR, and a null list reads back as null.
        links = in.createTypedArrayList(ContentModel.CREATOR);
        tab = in.readParcelable(TabBean.class.getClassLoader());
        theme = in.readParcelable(ThemeEntity.class.getClassLoader());
        config = in.readParcelable(ConfigureModel.class.getClassLoader());
        seo = in.readParcelable(SeoBean.class.getClassLoader());
        gstag = in.readParcelable(GstagBean.class.getClassLoader());
        url_builder = in.readParcelable(UrlBuilderBean.class.getClassLoader());
        content = in.createTypedArrayList(ContentTypeModel.CREATOR);
        pixel = in.readParcelable(PixelBean.class.getClassLoader());
        // link_cmpt and media share the ContentTypeModel type and are read one after the other, so
        // swapping them here without swapping the writes would exchange their values.
        link_cmpt = in.readParcelable(ContentTypeModel.class.getClassLoader());
        media = in.readParcelable(ContentTypeModel.class.getClassLoader());
    }

    /**
     * Returns 0 because nothing in the object graph carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nested beans with writeParcelable, which records the class name before the data. That
     * is why the reads need class loaders, while lists go through writeTypedList without
     * per-element class names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(part);
        dest.writeParcelable(basic, flags);
        dest.writeTypedList(links);
        dest.writeParcelable(tab, flags);
        dest.writeParcelable(theme, flags);
        dest.writeParcelable(config, flags);
        dest.writeParcelable(seo, flags);
        dest.writeParcelable(gstag, flags);
        dest.writeParcelable(url_builder, flags);
        dest.writeTypedList(content);
        dest.writeParcelable(pixel, flags);
        dest.writeParcelable(link_cmpt, flags);
        dest.writeParcelable(media, flags);
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the model from a
     * Parcel, for example from an Intent extra.
     */
    public static final Creator<LinkDetailModel> CREATOR = new Creator<LinkDetailModel>() {
        @Override
        public LinkDetailModel createFromParcel(Parcel in) {
            return new LinkDetailModel(in);
        }

        @Override
        public LinkDetailModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the framework to fill when it
            // unparcels arrays.
            return new LinkDetailModel[size];
        }
    };
}
