/*
 * Holds one link page's data and lets it cross Android component boundaries as a Parcelable. That
 * data is a basic LinkBean, several settings beans, a theme, and lists of components, widgets,
 * pages and orders. The Parcel constructor, writeToParcel and readFromParcel must all handle the
 * same parceled fields in the same order, because a Parcel is read back by position with no field
 * names. The transient fields and the older links, media and link_cmpt fields sit outside that
 * sequence. They come back as null or false after a round trip. Each nested bean keeps the same
 * write/read symmetry for its own fields.
 */
package com.meltetec.instabio.mvp.model.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class LinkDetail implements Parcelable {

    /**
     * Written and read first, so it must stay at the head of the parcel sequence or every later
     * field shifts.
     */
    public int part;

    public LinkBean basic;
    public List<ChatButtonRemote> widgets;
    public PixelBean pixel;
    public SeoBean seo;
    public GstagBean gstag;
    public PaymentSettings payset;
    public OtherBean other;

    // tab category
    public TabBean tab;

    public ConfigureModel config;

    public UrlBuilderBean url_builder;

    public List<Component> cmpts;

    public List<Component> content;

    public Template theme;

    public List<PageModel> pages;

    public List<String> orders;

    /**
     * Neither pageId nor extras is parceled; code reading them on an instance rebuilt from a
     * parcel sees null.
     */
    public transient String pageId;
    public transient Bundle extras;

    /**
     * Not parceled; it is false on any instance rebuilt by CREATOR.
     */
    public transient boolean isUpdatePaymentSettings;

    /** The older single-list buttons, set by LinkButtonHistoryPresenter; not written to the parcel. */
    public List<ContentModel> links;

    /** The older site-card editor's media block and link component, read by SiteCardCustomize/SocialCmptCustom/LinkPreview; not written to the parcel. */
    public ContentTypeModel media;
    public ContentTypeModel link_cmpt;

    /**
     * Reads in exactly the order writeToParcel writes: part, basic, tab, theme, config, seo,
     * gstag, url_builder, content, cmpts, pixel, orders, widgets, payset, other, pages.
     */
    protected LinkDetail(Parcel in) {
        part = in.readInt();
        // readParcelable with the nested type's class loader lets the framework find that type's
        // CREATOR, and restores null where writeParcelable was given null.
        basic = in.readParcelable(LinkBean.class.getClassLoader());
        tab = in.readParcelable(TabBean.class.getClassLoader());
        theme = in.readParcelable(Template.class.getClassLoader());
        config = in.readParcelable(ConfigureModel.class.getClassLoader());
        seo = in.readParcelable(SeoBean.class.getClassLoader());
        gstag = in.readParcelable(GstagBean.class.getClassLoader());
        url_builder = in.readParcelable(UrlBuilderBean.class.getClassLoader());
        // content and cmpts both use Component.CREATOR, so swapping their order in only one of the
        // three methods would silently exchange the two lists rather than fail.
        content = in.createTypedArrayList(Component.CREATOR);
        cmpts = in.createTypedArrayList(Component.CREATOR);
        pixel = in.readParcelable(PixelBean.class.getClassLoader());
        // A null orders list is written as a null marker and comes back as null, not as an empty
        // list; the typed lists behave the same way.
        orders = in.createStringArrayList();
        widgets = in.createTypedArrayList(ChatButtonRemote.CREATOR);
        payset = in.readParcelable(PaymentSettings.class.getClassLoader());
        other = in.readParcelable(OtherBean.class.getClassLoader());
        pages = in.createTypedArrayList(PageModel.CREATOR);
    }

    /**
     * Leaves every field null, false or 0; the Parcel constructor is the other way to get an
     * instance.
     */
    public LinkDetail() {
    }

    /**
     * The framework calls createFromParcel when it unparcels a LinkDetail, for example from an
     * Intent or Bundle extra.
     */
    public static final Creator<LinkDetail> CREATOR = new Creator<LinkDetail>() {
        @Override
        public LinkDetail createFromParcel(Parcel in) {
            return new LinkDetail(in);
        }

        @Override
        public LinkDetail[] newArray(int size) {
            return new LinkDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no parceled field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(part);
        dest.writeParcelable(basic, flags);
        dest.writeParcelable(tab, flags);
        dest.writeParcelable(theme, flags);
        dest.writeParcelable(config, flags);
        dest.writeParcelable(seo, flags);
        dest.writeParcelable(gstag, flags);
        dest.writeParcelable(url_builder, flags);
        dest.writeTypedList(content);
        dest.writeTypedList(cmpts);
        dest.writeParcelable(pixel, flags);
        dest.writeStringList(orders);
        dest.writeTypedList(widgets);
        dest.writeParcelable(payset, flags);
        dest.writeParcelable(other, flags);
        dest.writeTypedList(pages);
    }

    /**
     * Overwrites the parceled fields of an existing instance in place, in the constructor's order.
     * pageId, extras, isUpdatePaymentSettings, links, media and link_cmpt are not touched and keep
     * their current values.
     */
    public void readFromParcel(Parcel source) {
        part = source.readInt();
        basic = source.readParcelable(LinkBean.class.getClassLoader());
        tab = source.readParcelable(TabBean.class.getClassLoader());
        theme = source.readParcelable(Template.class.getClassLoader());
        config = source.readParcelable(ConfigureModel.class.getClassLoader());
        seo = source.readParcelable(SeoBean.class.getClassLoader());
        gstag = source.readParcelable(GstagBean.class.getClassLoader());
        url_builder = source.readParcelable(UrlBuilderBean.class.getClassLoader());
        content = source.createTypedArrayList(Component.CREATOR);
        cmpts = source.createTypedArrayList(Component.CREATOR);
        pixel = source.readParcelable(PixelBean.class.getClassLoader());
        orders = source.createStringArrayList();
        widgets = source.createTypedArrayList(ChatButtonRemote.CREATOR);
        payset = source.readParcelable(PaymentSettings.class.getClassLoader());
        other = source.readParcelable(OtherBean.class.getClassLoader());
        pages = source.createTypedArrayList(PageModel.CREATOR);
    }

    /**
     * Parcels three nullable strings in the order page_title, description, favicon; readFromParcel
     * refills an existing instance in that same order.
     */
    public static class SeoBean implements Parcelable {


        public SeoBean() {
        }

        protected SeoBean(Parcel in) {
            page_title = in.readString();
            description = in.readString();
            favicon = in.readString();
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

        /**
         * Declaring these fields after CREATOR has no effect on parceling; only the order inside
         * the read and write methods counts.
         */
        public String page_title;

        public String description;

        public String favicon;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(page_title);
            dest.writeString(description);
            dest.writeString(favicon);
        }

        public void readFromParcel(@NonNull Parcel source) {
            page_title = source.readString();
            description = source.readString();
            favicon = source.readString();
        }
    }

    /**
     * Parcels query, then linkShare; an unset linkShare parcels as 0, and the int must stay after
     * the string in every read and write.
     */
    public static class UrlBuilderBean implements Parcelable {
        public UrlBuilderBean() {
        }

        public String query;

        public int linkShare;

        protected UrlBuilderBean(Parcel in) {
            query = in.readString();
            linkShare = in.readInt();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(query);
            dest.writeInt(linkShare);
        }

        public void readFromParcel(@NonNull Parcel source) {
            query = source.readString();
            linkShare = source.readInt();
        }
    }

    /**
     * Parcels four strings in the order gstag, refer, gtagm, refer_gtagm. Its only constructor
     * takes a Parcel, so Java code builds instances through CREATOR.
     */
    public static class GstagBean implements Parcelable {

        public String gstag;
        public String refer;
        public String gtagm;
        public String refer_gtagm;

        protected GstagBean(Parcel in) {
            gstag = in.readString();
            refer = in.readString();
            gtagm = in.readString();
            refer_gtagm = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gstag);
            dest.writeString(refer);
            dest.writeString(gtagm);
            dest.writeString(refer_gtagm);
        }
    }

    /**
     * Parcels ten strings: the five ids first, then their five refer_ counterparts. All three read
     * and write paths must keep this order, since swapping two strings raises no error and just
     * exchanges their values.
     */
    public static class PixelBean implements Parcelable {

        public String pixel;
        public String tikpixel;
        public String vkpixel;
        public String snappixel;
        public String pintag;
        public String refer;
        public String refer_tikpixel;
        public String refer_vkpixel;
        public String refer_snappixel;
        public String refer_pintag;

        public PixelBean() {
        }

        protected PixelBean(Parcel in) {
            pixel = in.readString();
            tikpixel = in.readString();
            vkpixel = in.readString();
            snappixel = in.readString();
            pintag = in.readString();
            refer = in.readString();
            refer_tikpixel = in.readString();
            refer_vkpixel = in.readString();
            refer_snappixel = in.readString();
            refer_pintag = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(pixel);
            dest.writeString(tikpixel);
            dest.writeString(vkpixel);
            dest.writeString(snappixel);
            dest.writeString(pintag);
            dest.writeString(refer);
            dest.writeString(refer_tikpixel);
            dest.writeString(refer_vkpixel);
            dest.writeString(refer_snappixel);
            dest.writeString(refer_pintag);
        }

        public void readFromParcel(@NonNull Parcel source) {
            pixel = source.readString();
            tikpixel = source.readString();
            vkpixel = source.readString();
            snappixel = source.readString();
            pintag = source.readString();
            refer = source.readString();
            refer_tikpixel = source.readString();
            refer_vkpixel = source.readString();
            refer_snappixel = source.readString();
            refer_pintag = source.readString();
        }
    }

    /**
     * Parcels contentWarning, tabState, tabStyle; tabState is 0 when never set.
     */
    public static class OtherBean implements Parcelable {

        public String contentWarning;
        public int tabState;
        public String tabStyle;

        public OtherBean() {
        }

        protected OtherBean(Parcel in) {
            contentWarning = in.readString();
            tabState = in.readInt();
            tabStyle = in.readString();
        }

        public static final Creator<OtherBean> CREATOR = new Creator<OtherBean>() {
            @Override
            public OtherBean createFromParcel(Parcel in) {
                return new OtherBean(in);
            }

            @Override
            public OtherBean[] newArray(int size) {
                return new OtherBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(contentWarning);
            dest.writeInt(tabState);
            dest.writeString(tabStyle);
        }
    }

    /**
     * Parcels state, then socials through SocialBean.CREATOR; a null socials list round-trips as
     * null.
     */
    public static class MediaBean implements Parcelable {

        public int state;

        public List<SocialBean> socials;

        protected MediaBean(Parcel in) {
            state = in.readInt();
            socials = in.createTypedArrayList(SocialBean.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(state);
            dest.writeTypedList(socials);
        }

        /**
         * Parcels id, type, link, image, order and title. showDrag and selected are transient, and
         * cnt is not written either, so after a round trip they read false, false and 0.
         */
        public static class SocialBean implements Parcelable {
            public int id;
            public int type;
            public String link;
            public String image;
            public int order;

            public transient boolean showDrag;

            public transient boolean selected;

            public String title;

            public int cnt;

            /**
             * Leaves id, order and cnt at 0 and link and image null.
             */
            public SocialBean(int type, String title) {
                this.type = type;
                this.title = title;
            }

            /**
             * Leaves id, type, order and cnt at 0 and title null.
             */
            public SocialBean(String link, String image) {
                this.link = link;
                this.image = image;
            }

            public SocialBean() {
            }

            protected SocialBean(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                link = in.readString();
                image = in.readString();
                order = in.readInt();
                title = in.readString();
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(type);
                dest.writeString(link);
                dest.writeString(image);
                dest.writeInt(order);
                dest.writeString(title);
            }
        }
    }

    /**
     * Parcels state, then info as a nested Parcelable that may be null, then tabs through
     * TabModel.CREATOR.
     */
    public static class TabBean implements Parcelable {

        public int state;
        public TabInfoBean info;
        public List<TabModel> tabs;

        public TabBean() {
        }

        protected TabBean(Parcel in) {
            state = in.readInt();
            info = in.readParcelable(TabInfoBean.class.getClassLoader());
            tabs = in.createTypedArrayList(TabModel.CREATOR);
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

        /**
         * Parcels name, logo, tab_position, logo_state; readFromParcel refills an existing
         * instance in that same order.
         */
        public static class TabInfoBean implements Parcelable {

            public String name;
            public String logo;
            public int tab_position;
            public int logo_state;

            public TabInfoBean() {
            }

            protected TabInfoBean(Parcel in) {
                name = in.readString();
                logo = in.readString();
                tab_position = in.readInt();
                logo_state = in.readInt();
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(logo);
                dest.writeInt(tab_position);
                dest.writeInt(logo_state);
            }

            public void readFromParcel(@NonNull Parcel source) {
                name = source.readString();
                logo = source.readString();
                tab_position = source.readInt();
                logo_state = source.readInt();
            }
        }
    }
}
