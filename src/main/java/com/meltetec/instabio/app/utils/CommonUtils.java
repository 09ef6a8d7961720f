package com.meltetec.instabio.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.GlideEngine;
import com.meltetec.instabio.app.ImageFileCompressEngine;
import com.meltetec.instabio.app.ImageFileCropEngine;
import com.meltetec.instabio.app.OnUploadListener;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.AWSCredentials;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.ImageMediaWrapper;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LocationInfo;
import com.meltetec.instabio.mvp.model.entity.MediaType;
import com.meltetec.instabio.mvp.model.entity.User;
import com.orhanobut.hawk.Hawk;
import com.qiniu.android.storage.Configuration.Builder;
import com.yalantis.ucrop.UCrop;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * App-wide helpers: the signed-in user and plan, URLs, request bodies, pickers, uploads and
 * display formatting. The plan predicates only read what the backend returned for the saved user
 * (Hawk "account_info"); without a saved user every predicate is false.
 */
public class CommonUtils {

    /**
     * Public address of an object in the "instabio" bucket (US East 2) that AWSUtils uploads to.
     */
    public static final String IMAGE_HOST = "https://instabio.s3.us-east-2.amazonaws.com/";

    /**
     * Shopee affiliate regions and their open-API endpoints, as the Shopee screens list them.
     */
    private static final String[][] SHOPEE_REGIONS = {
            {"ID", "https://open-api.affiliate.shopee.co.id/graphql"},
            {"VN", "https://open-api.affiliate.shopee.vn/graphql"},
            {"TH", "https://open-api.affiliate.shopee.co.th/graphql"},
            {"TW", "https://open-api.affiliate.shopee.tw/graphql"},
            {"PH", "https://open-api.affiliate.shopee.ph/graphql"},
            {"MY", "https://open-api.affiliate.shopee.com.my/graphql"},
            {"SG", "https://open-api.affiliate.shopee.sg/graphql"},
            {"BR", "https://open-api.affiliate.shopee.com.br/graphql"},
    };

    private static final okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");

    private static Gson sCustomGson;

    private CommonUtils() {
    }

    /**
     * Receives the local path of one picked (and cropped, when asked) image.
     */
    public interface OnImagePickedListener {
        void onPicked(String path);
    }

    /**
     * Receives the local paths of the picked images, in the order the picker returned them.
     */
    public interface OnImagesPickedListener {
        void onPicked(List<String> paths);
    }

    /**
     * Receives the bitmap drawn from a WebView.
     */
    public interface OnBitmapCapturedListener {
        Object onCaptured(Bitmap bitmap);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Signed-in user and plan                                                                   */
    /* ---------------------------------------------------------------------------------------- */

    @Nullable
    private static User getUser() {
        return Hawk.get("account_info");
    }

    /**
     * The uid of the saved user, or null when nobody is signed in.
     */
    public static String getUid() {
        User user = getUser();
        return user == null ? null : user.uid;
    }

    /**
     * Paid means the backend marked the saved user with pro 1.
     */
    public static boolean isPaidUser() {
        User user = getUser();
        return user != null && user.pro == 1;
    }

    /**
     * A paid user on plan grade 1.
     */
    public static boolean isPro() {
        User user = getUser();
        return isPaidUser() && user.pg == 1;
    }

    /**
     * A paid user on plan grade 2.
     */
    public static boolean isPremium() {
        User user = getUser();
        return isPaidUser() && user.pg == 2;
    }

    /**
     * A paid user on plan grade 3.
     */
    public static boolean isStarter() {
        User user = getUser();
        return isPaidUser() && user.pg == 3;
    }

    /**
     * The Starter plan is offered unless the user already holds a higher plan (Pro or Premium).
     * It only chooses which plans are shown; it grants nothing.
     */
    public static boolean showStarterSubs() {
        return !isPro() && !isPremium();
    }

    /**
     * The country of the cached ip location ("ipgeo") is Brazil.
     */
    public static boolean isBrazilArea() {
        return TextUtils.equals("BR", getIpCountryCode());
    }

    /**
     * The country of the cached ip location is one of the Shopee affiliate regions.
     */
    public static boolean isShopeeSupported() {
        String code = getIpCountryCode();
        for (String[] region : SHOPEE_REGIONS) {
            if (TextUtils.equals(region[0], code)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private static String getIpCountryCode() {
        String ipgeo = Hawk.get("ipgeo");
        if (TextUtils.isEmpty(ipgeo)) {
            return null;
        }
        try {
            LocationInfo info = new Gson().fromJson(ipgeo, LocationInfo.class);
            return info == null ? null : info.getCountryCode();
        } catch (Exception e) {
            return null;
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Hosts and URLs                                                                            */
    /* ---------------------------------------------------------------------------------------- */

    public static String getApiHost() {
        return Api.API_HOST;
    }

    public static String getSiteUrl() {
        return Api.DOMAIN_HOST;
    }

    /**
     * An object key becomes its address in the bucket; a full URL (or nothing) is returned as is.
     */
    public static String getImageLoadUrl(String keyOrUrl) {
        if (TextUtils.isEmpty(keyOrUrl) || keyOrUrl.startsWith("http://") || keyOrUrl.startsWith("https://")
                || keyOrUrl.startsWith("file:") || keyOrUrl.startsWith("content:") || keyOrUrl.startsWith("android.resource:") || keyOrUrl.startsWith("/")) {
            return keyOrUrl;
        }
        return IMAGE_HOST + keyOrUrl;
    }

    /**
     * The public address of a link: https://[record.]domain/[shortcode].
     */
    public static String getLinkUrl(LinkBean link) {
        return "https://" + getShortenLinkUrl(link);
    }

    /**
     * The link address without the scheme, as shown in compact views.
     */
    public static String getShortenLinkUrl(LinkBean link) {
        if (link == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(link.record)) {
            sb.append(link.record).append('.');
        }
        sb.append(link.domain == null ? "" : link.domain).append('/');
        if (!TextUtils.isEmpty(link.link)) {
            sb.append(link.link);
        }
        return sb.toString();
    }

    /**
     * The utm_medium name of a link kind (part).
     */
    public static String getLinkType(int part) {
        switch (part) {
            case 1:
                return "biolink";
            case 2:
                return "biopage";
            case 3:
                return "profile";
            case 4:
                return "litesite";
            case 5:
                return "webapp";
            case 6:
                return "card";
            case 7:
                return "landingpage";
            case 8:
                return "portfolio";
            case 9:
                return "personal";
            default:
                return "link";
        }
    }

    /**
     * The display name of a template group, from the link kind it builds.
     */
    public static String getTemplateType(int part, int type) {
        Context context = Utils.getApp();
        switch (part) {
            case 1:
                return context.getString(R.string.bio_link);
            case 2:
                return context.getString(R.string.bio_page);
            case 3:
                return context.getString(R.string.profile);
            case 4:
                return context.getString(R.string.lite_site);
            case 5:
                return context.getString(R.string.web_app);
            case 6:
                return context.getString(R.string.card);
            case 7:
                return context.getString(R.string.landing_page);
            case 8:
                return context.getString(R.string.portfolio);
            case 9:
                return context.getString(R.string.personal);
            default:
                return "";
        }
    }

    public static String removeUrlPrefix(String url) {
        if (url == null) {
            return null;
        }
        return url.replaceFirst("(?i)^https?://", "").replaceFirst("(?i)^www\\.", "");
    }

    public static void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (Exception e) {
            Timber.w(e, "no browser for %s", url);
        }
    }

    public static void composeEmail(Context context, String[] addresses, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Timber.w(e, "no mail app");
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Request bodies, JSON and the transport encoding                                          */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * A JSON request body from its text.
     */
    public static RequestBody createRequestBody(String json) {
        return RequestBody.create(JSON, json == null ? "" : json);
    }

    /**
     * The body of the S3 credentials request for one kind of media.
     */
    public static RequestBody getCredentialsRequestBody(MediaType mediaType) {
        JSONObject object = new JSONObject();
        try {
            if (mediaType != null && mediaType != MediaType.NONE) {
                object.put("from", mediaType.name().toLowerCase(Locale.ROOT));
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return createRequestBody(object.toString());
    }

    /**
     * Gson for the style JSON sent to the page preview: no HTML escaping, so colours, quotes and
     * markup reach the page as written.
     */
    public static Gson getCustomGson() {
        if (sCustomGson == null) {
            sCustomGson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return sCustomGson;
    }

    /**
     * Copies every value of jsonObject onto the non-static field of target with the same name (the
     * value read by Gson as the field's type), except the names listed in excluded: a saved block or
     * button takes the fields the server answered.
     */
    public static void copyField(JSONObject jsonObject, Object target, List<String> excluded) {
        if (jsonObject == null || target == null) {
            return;
        }
        com.google.gson.JsonObject values = com.google.gson.JsonParser.parseString(jsonObject.toString()).getAsJsonObject();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                String key = field.getName();
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || !values.has(key)
                        || (excluded != null && excluded.contains(key))) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, getCustomGson().fromJson(values.get(key), field.getGenericType()));
                } catch (IllegalAccessException | com.google.gson.JsonParseException e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * Transport encoding for secrets the backend receives (passwords, API keys): Base64 of the
     * UTF-8 text, without line breaks.
     */
    public static String encryptString(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The inverse of {@link #encryptString(String)} for secrets the backend sends back.
     */
    public static String decryptString(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Shopee affiliate open API                                                                */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * The Shopee open-API Authorization header: SHA256 over appId, timestamp, payload and secret.
     */
    public static String getShopeeAuthorization(String appId, String payload, String secret) {
        long timestamp = System.currentTimeMillis() / 1000;
        String factor = appId + timestamp + payload + secret;
        return String.format(Locale.US, "SHA256 Credential=%s, Timestamp=%d, Signature=%s", appId, timestamp, sha256Hex(factor));
    }

    /**
     * The endpoint of the region saved with the Shopee credentials (Hawk "COUNTRY_CODE").
     */
    public static String getShopeeEndPoint() {
        String code = Hawk.get("COUNTRY_CODE");
        for (String[] region : SHOPEE_REGIONS) {
            if (TextUtils.equals(region[0], code)) {
                return region[1];
            }
        }
        return null;
    }

    private static String sha256Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Embeds and input recognition                                                             */
    /* ---------------------------------------------------------------------------------------- */

    public static boolean isIframeEmbedCode(String text) {
        return text != null && Pattern.compile("<iframe[\\s\\S]*?src\\s*=", Pattern.CASE_INSENSITIVE).matcher(text).find();
    }

    /**
     * The src attribute of the first iframe, or null.
     */
    public static String extractIframeSrc(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = Pattern.compile("<iframe[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    public static boolean isBlockquoteEmbedCode(String text) {
        return text != null && Pattern.compile("<blockquote[\\s>]", Pattern.CASE_INSENSITIVE).matcher(text).find();
    }

    /**
     * The value of the named attribute on the first blockquote, or null.
     */
    public static String extractBlockquote(String attribute, String text) {
        if (text == null || attribute == null) {
            return null;
        }
        Matcher m = Pattern.compile("<blockquote[^>]*?\\s" + Pattern.quote(attribute) + "\\s*=\\s*[\"']([^\"']+)[\"']",
                Pattern.CASE_INSENSITIVE).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /**
     * A Vimeo video page or player URL.
     */
    public static boolean isSupportVimeoEmbed(String url) {
        return url != null && Pattern.compile("^(https?://)?(www\\.|player\\.)?vimeo\\.com/(video/)?\\d+", Pattern.CASE_INSENSITIVE)
                .matcher(url.trim()).find();
    }

    /**
     * The GoFundMe campaign URL inside pasted text or embed code, or null.
     */
    public static String extractGofundmeUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = Pattern.compile("https?://(www\\.)?gofundme\\.com/f/[A-Za-z0-9\\-_]+", Pattern.CASE_INSENSITIVE).matcher(text);
        return m.find() ? m.group() : null;
    }

    /**
     * A DNS label for a sub-domain record: letters, digits and inner hyphens, up to 63 characters.
     */
    public static boolean isRecord(CharSequence record) {
        return record != null && Pattern.matches("^[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?$", record);
    }

    /**
     * A colour Color.parseColor accepts.
     */
    public static boolean isColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The favicon service address of the URL's host, used as a button thumbnail.
     */
    public static String getButtonThumbnailByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String host = Uri.parse(url.contains("://") ? url : "https://" + url).getHost();
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        return "https://www.google.com/s2/favicons?sz=128&domain=" + host;
    }

    /**
     * Social kinds, numbered like the button link kinds: 2 Instagram, 3 Facebook, 4 WhatsApp,
     * 5 Telegram, 6 Twitter, 7 Email, 8 Phone.
     */
    private static final Object[][] SOCIALS = {
            {2, "Instagram", "instagram.com"},
            {3, "Facebook", "facebook.com"},
            {4, "WhatsApp", "wa.me"},
            {5, "Telegram", "t.me"},
            {6, "Twitter", "twitter.com"},
            {7, "Email", null},
            {8, "Phone", null},
    };

    /**
     * The social kind of a typed link; 0 when it matches none.
     */
    public static int getSocialTypeByInput(String input) {
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        String text = input.trim().toLowerCase(Locale.ROOT);
        if (text.startsWith("mailto:") || RegexUtil.isMatch("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", text)) {
            return 7;
        }
        if (text.startsWith("tel:")) {
            return 8;
        }
        if (text.contains("x.com/")) {
            return 6;
        }
        if (text.contains("whatsapp.com")) {
            return 4;
        }
        for (Object[] social : SOCIALS) {
            if (social[2] != null && text.contains((String) social[2])) {
                return (int) social[0];
            }
        }
        return 0;
    }

    /**
     * The name of a social kind (given as text), or the kind itself when unknown.
     */
    public static String getSocialName(Context context, String type) {
        for (Object[] social : SOCIALS) {
            if (TextUtils.equals(String.valueOf(social[0]), type)) {
                return (String) social[1];
            }
        }
        return context.getString(R.string.social) + " " + type;
    }

    public static String getMusicServiceName(String platform) {
        if (platform == null) {
            return null;
        }
        switch (platform.toLowerCase(Locale.ROOT)) {
            case "spotify":
                return "Spotify";
            case "apple":
            case "applemusic":
            case "apple_music":
                return "Apple Music";
            case "youtube":
            case "youtubemusic":
            case "youtube_music":
                return "YouTube Music";
            case "soundcloud":
                return "SoundCloud";
            case "deezer":
                return "Deezer";
            case "napster":
                return "Napster";
            case "tidal":
                return "Tidal";
            case "amazon":
            case "amazonmusic":
            case "amazon_music":
                return "Amazon Music";
            case "pandora":
                return "Pandora";
            case "audiomack":
                return "Audiomack";
            case "bandcamp":
                return "Bandcamp";
            default:
                return null;
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Statistics display                                                                        */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * part as a percentage of total with up to two decimals, e.g. 5 of 20 gives "25%"; a total
     * of 0 gives "0%".
     */
    public static String calcPercentage(int part, int total) {
        if (total == 0) {
            return "0%";
        }
        return new DecimalFormat("0.##").format(part * 100.0 / total) + "%";
    }

    /**
     * Like calcPercentage, always with two decimals, e.g. 1 of 3 gives "33.33%".
     */
    public static String calculatePercentage(int part, int total) {
        if (total == 0) {
            return "0.00%";
        }
        return String.format(Locale.US, "%.2f%%", part * 100.0 / total);
    }

    /**
     * 999 stays "999", 1500 becomes "1.5K", 2300000 becomes "2.3M".
     */
    public static String formatNumber(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        DecimalFormat format = new DecimalFormat("0.#");
        if (number < 1_000_000) {
            return format.format(number / 1000.0) + "K";
        }
        if (number < 1_000_000_000) {
            return format.format(number / 1_000_000.0) + "M";
        }
        return format.format(number / 1_000_000_000.0) + "B";
    }

    /**
     * The text cut to length characters with "..." appended when longer.
     */
    public static String truncateString(String text, int length) {
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }

    public static String getFullSystemName(String system) {
        if (system == null) {
            return "";
        }
        switch (system.toLowerCase(Locale.ROOT)) {
            case "ios":
                return "iOS";
            case "android":
                return "Android";
            case "windows":
                return "Windows";
            case "mac":
            case "macos":
            case "mac os":
            case "osx":
                return "macOS";
            case "linux":
                return "Linux";
            case "chromeos":
            case "chrome os":
                return "Chrome OS";
            default:
                return capitalize(system);
        }
    }

    /**
     * The drawable "ic_platform_&lt;system&gt;", or ic_platform_other when there is none.
     */
    public static int getSystemIcon(String system, Context context) {
        int id = context.getResources().getIdentifier("ic_platform_" + system, "drawable", context.getPackageName());
        return id != 0 ? id : R.drawable.ic_platform_other;
    }

    public static String getFullSourceName(String source) {
        if (source == null) {
            return "";
        }
        switch (source.toLowerCase(Locale.ROOT)) {
            case "ig":
            case "instagram":
                return "Instagram";
            case "fb":
            case "facebook":
                return "Facebook";
            case "tw":
            case "twitter":
            case "x":
                return "Twitter";
            case "tt":
            case "tiktok":
                return "TikTok";
            case "yt":
            case "youtube":
                return "YouTube";
            case "wa":
            case "whatsapp":
                return "WhatsApp";
            case "google":
                return "Google";
            case "direct":
                return "Direct";
            case "qr":
                return "QR Code";
            default:
                return capitalize(source);
        }
    }

    private static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Time and language                                                                         */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * The device's UTC offset, e.g. "+08:00" or "-05:30".
     */
    public static String getZoneOffset() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /**
     * A short relative time: "Just now", "5 min ago", "3 h ago", "Yesterday", then the date
     * ("MM-dd" this year, "yyyy-MM-dd" before). With showTime the clock is added to dates.
     */
    public static String getTimeStringAutoShort(Date date, boolean showTime) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        if (diff >= 0 && diff < 60_000) {
            return "Just now";
        }
        if (diff >= 0 && diff < 3_600_000) {
            return diff / 60_000 + " min ago";
        }
        Calendar today = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean sameYear = today.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        if (sameYear && today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return diff / 3_600_000 + " h ago";
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (today.get(Calendar.YEAR) == then.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return showTime ? "Yesterday " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date) : "Yesterday";
        }
        String pattern = (sameYear ? "MM-dd" : "yyyy-MM-dd") + (showTime ? " HH:mm" : "");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Locale getAppLocale() {
        Locale locale = LanguageUtils.getAppContextLanguage();
        return locale != null ? locale : Locale.getDefault();
    }

    /**
     * The app's language, e.g. "en".
     */
    public static String getCurrentLang() {
        return getAppLocale().getLanguage();
    }

    /**
     * The app's language code for the backend: the language, with the region for Chinese
     * ("zh-CN", "zh-TW").
     */
    public static String getCurrentLangcode() {
        Locale locale = getAppLocale();
        if ("zh".equals(locale.getLanguage()) && !TextUtils.isEmpty(locale.getCountry())) {
            return "zh-" + locale.getCountry();
        }
        return locale.getLanguage();
    }

    /**
     * Prefix of analytics event names: "V" and the version name without dots, e.g. "V590_".
     */
    public static String getTrackPrefix() {
        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        return "V" + (version == null ? "" : version.replace(".", "")) + "_";
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Styles for the page editor                                                                */
    /* ---------------------------------------------------------------------------------------- */

    public static List<ColorEntity> getPresetColorList() {
        String[] colors = {
                "#ffffff", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
                "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107",
                "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B", "#FFCDD2", "#C8E6C9", "#BBDEFB"
        };
        List<ColorEntity> list = new ArrayList<>();
        for (String color : colors) {
            list.add(new ColorEntity(color));
        }
        return list;
    }

    /**
     * Every font the editor offers: the basic ones, then the unique ones.
     */
    public static List<FontItem> getFontList() {
        List<FontItem> list = new ArrayList<>(getBasicFontList());
        list.addAll(getUniqueFontList());
        return list;
    }

    public static List<FontItem> getBasicFontList() {
        List<FontItem> list = new ArrayList<>();
        list.add(new FontItem(R.drawable.img_font_roboto, "Roboto", false));
        list.add(new FontItem(R.drawable.img_font_open_sans, "Open Sans", false));
        list.add(new FontItem(R.drawable.img_font_lato, "Lato", false));
        list.add(new FontItem(R.drawable.img_font_montserrat, "Montserrat", false));
        list.add(new FontItem(R.drawable.img_font_poppins, "Poppins", false));
        list.add(new FontItem(R.drawable.img_font_raleway, "Raleway", false));
        list.add(new FontItem(R.drawable.img_font_merriweather, "Merriweather", false));
        list.add(new FontItem(R.drawable.img_font_playfair_display, "Playfair Display", false));
        return list;
    }

    public static List<FontItem> getUniqueFontList() {
        List<FontItem> list = new ArrayList<>();
        list.add(new FontItem(R.drawable.img_font_pacifico, "Pacifico", false));
        list.add(new FontItem(R.drawable.img_font_dancing_script, "Dancing Script", false));
        list.add(new FontItem(R.drawable.img_font_lobster, "Lobster", false));
        list.add(new FontItem(R.drawable.img_font_bebas_neue, "Bebas Neue", false));
        return list;
    }

    /**
     * Renders the component's saved style again in the preview, undoing unsaved edits. Uses the
     * page's renderCmpt(json, id, type), as the customize popups do.
     */
    public static void restoreStyle(AgentWeb agentWeb, Component component) {
        if (agentWeb == null || component == null) {
            return;
        }
        try {
            String json = URLEncoder.encode(getCustomGson().toJson(component), "UTF-8").replaceAll("\\+", "%20");
            agentWeb.getJsAccessEntrace().quickCallJs(String.format(Locale.US, "renderCmpt('%s','%s',%d)", json, component.id, component.type));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* WebView capture                                                                           */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * Draws the WebView's visible area and hands the bitmap back on the main thread.
     */
    public static void captureWebViewContent(WebView webView, OnBitmapCapturedListener listener) {
        webView.post(() -> {
            int width = Math.max(1, webView.getWidth());
            int height = Math.max(1, webView.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            webView.draw(new Canvas(bitmap));
            listener.onCaptured(bitmap);
        });
    }

    /**
     * Draws the WebView into a JPEG in the cache folder and returns its path; with
     * visibleOnly false the whole content height is drawn.
     */
    public static String captureWebView(WebView webView, Context context, boolean visibleOnly) {
        int width = Math.max(1, webView.getWidth());
        int height = visibleOnly ? webView.getHeight()
                : (int) (webView.getContentHeight() * context.getResources().getDisplayMetrics().density);
        height = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 80, true);
        return file.getAbsolutePath();
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Dialogs                                                                                   */
    /* ---------------------------------------------------------------------------------------- */

    public static void displayAlertDialog(Context context, String title, String content, String confirmText, String cancelText,
                                          OnConfirmListener onConfirm, OnCancelListener onCancel, boolean hideCancel) {
        new XPopup.Builder(context)
                .asConfirm(title, content, cancelText, confirmText, onConfirm, onCancel, hideCancel, R.layout.layout_custom_alert_dialog)
                .show();
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Picking images                                                                            */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * Picks one image from the gallery, crops it with the given options and hands back the local
     * path of the result (crop, else compressed, else the original).
     */
    public static void openGalleryForSingle(Context context, UCrop.Options options, OnImagePickedListener listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(options == null ? null : new ImageFileCropEngine(options))
                .setCompressEngine(new ImageFileCompressEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            listener.onPicked(result.get(0).getAvailablePath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Picks up to maxCount images; each is cropped when options are given.
     */
    public static void openGalleryForMultiple(Context context, @Nullable UCrop.Options options, int maxCount, OnImagesPickedListener listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(Math.max(1, maxCount))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(options == null ? null : new ImageFileCropEngine(options))
                .setCompressEngine(new ImageFileCompressEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> paths = new ArrayList<>();
                        if (result != null) {
                            for (LocalMedia media : result) {
                                paths.add(media.getAvailablePath());
                            }
                        }
                        listener.onPicked(paths);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Takes a photo, crops it with the given options and hands back its local path.
     */
    public static void openCamera(Context context, UCrop.Options options, OnImagePickedListener listener) {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(options == null ? null : new ImageFileCropEngine(options))
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            listener.onPicked(result.get(0).getAvailablePath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Picks one image, cropped square (up to 400 x 400).
     */
    public static void chooseImage(Context context, OnImagePickedListener listener) {
        openGalleryForSingle(context, new UCropOptionsBuilder().withAspectRatio(1, 1).withMaxResultSize(400, 400).build(), listener);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Files and uploads                                                                         */
    /* ---------------------------------------------------------------------------------------- */

    public static String getFileExtension(String filePath) {
        if (filePath == null) {
            return null;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(filePath)).toString());
        if (TextUtils.isEmpty(ext)) {
            int dot = filePath.lastIndexOf('.');
            ext = dot >= 0 && dot < filePath.length() - 1 ? filePath.substring(dot + 1) : "";
        }
        return ext.toLowerCase(Locale.ROOT);
    }

    public static String getMimeType(String filePath) {
        String ext = getFileExtension(filePath);
        String type = TextUtils.isEmpty(ext) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null && ext != null) {
            switch (ext) {
                case "jpg":
                case "jpeg":
                    return "image/jpeg";
                case "png":
                    return "image/png";
                case "gif":
                    return "image/gif";
                case "webp":
                    return "image/webp";
                case "mp4":
                    return "video/mp4";
                default:
                    return "application/octet-stream";
            }
        }
        return type;
    }

    /**
     * The Qiniu upload configuration (default zone and timeouts).
     */
    public static com.qiniu.android.storage.Configuration getConfiguration() {
        return new Builder().connectTimeout(30).responseTimeout(60).build();
    }

    /**
     * Uploads the file at path to S3 and, for IMAGE and THUMBNAIL, registers the key in the
     * media library; reports the object key.
     */
    public static void uploadImage2AWS(Context context, AWSCredentials credentials, String path, MediaType mediaType, OnUploadListener listener) {
        uploadImage2AWS(context, credentials, path, mediaType, null, listener);
    }

    /**
     * As above; ratio (e.g. "1x1", "16x9") is stored with an IMAGE in the media library.
     */
    public static void uploadImage2AWS(Context context, AWSCredentials credentials, String path, MediaType mediaType,
                                       @Nullable String ratio, OnUploadListener listener) {
        uploadImage2AWS(context, credentials, path, mediaType, ratio, null, null, listener);
    }

    /**
     * As above; a THUMBNAIL is filed in the media library with the title and link it was made for.
     */
    public static void uploadImage2AWS(Context context, AWSCredentials credentials, String path, MediaType mediaType,
                                       @Nullable String ratio, @Nullable String title, @Nullable String link,
                                       OnUploadListener listener) {
        if (credentials == null || TextUtils.isEmpty(path)) {
            listener.onUploadFailed("Nothing to upload");
            return;
        }
        java.io.InputStream inputStream;
        try {
            inputStream = new java.io.FileInputStream(path);
        } catch (java.io.FileNotFoundException e) {
            listener.onUploadFailed(e.getMessage());
            return;
        }
        AWSCredentials target = credentials;
        if (TextUtils.isEmpty(credentials.fileKey)) {
            // uploadFile2AWS files the object under fileKey; fall back to the image key prefix.
            target = new AWSCredentials();
            target.credentials = credentials.credentials;
            target.key = credentials.key;
            target.videoKey = credentials.videoKey;
            target.fileKey = TextUtils.isEmpty(credentials.key) ? credentials.videoKey : credentials.key;
        }
        AWSUtils.INSTANCE.uploadFile2AWS(context, target, inputStream, getMimeType(path), new OnUploadListener() {
            @Override
            public void onUploadSuccess(String key) {
                if (mediaType == MediaType.NONE || mediaType == null) {
                    listener.onUploadSuccess(key);
                    return;
                }
                io.reactivex.Observable<BaseResponse<ImageMediaWrapper>> request = mediaType == MediaType.IMAGE
                        ? ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(Api.class)
                        .addImage2MediaLib(getUid(), key, ratio)
                        : ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(Api.class)
                        .addThumbnail2MediaLib(getUid(), key, title, link);
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<BaseResponse<ImageMediaWrapper>>() {
                            @Override
                            public void onNext(BaseResponse<ImageMediaWrapper> response) {
                                if (!response.isSuccess()) {
                                    Timber.d("media library: %s", response.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.d(e);
                                listener.onUploadSuccess(key);
                            }

                            @Override
                            public void onComplete() {
                                listener.onUploadSuccess(key);
                            }
                        });
            }

            @Override
            public void onUploadFailed(String msg) {
                listener.onUploadFailed(msg);
            }
        });
    }
}
