/*
 * Decides by regular expression whether a text is a password, URL, phone number or a known kind of
 * link, and names the supported platform found in a link. Nearly every check passes its pattern to
 * isMatch, which returns false for null or empty input. It then calls matches, which compiles the
 * pattern case-insensitively in multiline mode and uses find(), so an unanchored pattern can match
 * anywhere in the input. isUrl, isTwitchChannel and getPlatformName compile their own patterns
 * with fewer flags. The invalid-domain pattern is read from an asset when the class loads, before
 * any method runs.
 */
package com.meltetec.instabio.app.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * Accepts 6 to 16 characters from the listed set, with at least one letter and one digit:
     * "abc123" matches, but "abcdef" fails the digit lookahead.
     */
    private static final String REGEX_PASSWORD = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!`~@#$%^&*()\\-+=_|'\";:.,<>/?]{6,16}$";

    /**
     * Joins the string list in the illegal_domain_list.json asset with "|" and wraps it in one
     * group, so ["a","b"] becomes "(a|b)". Each entry is used as regex syntax, not as literal
     * text.
     */
    private static final String REGEX_INVALID_DOMAIN = String.format("(%s)",
            TextUtils.join("|", GsonUtils.<List<String>>fromJson(ResourceUtils.readAssets2String("illegal_domain_list.json"), new TypeToken<List<String>>() {
            }.getType())));
    private static final String PHONE_REG_EXP = "^(tel:(//)?)?(\\+?\\d{1,4})?[\\s0-9\\-()]+";

    /**
     * Alternatives are plain substrings with no host anchoring. getPlatformName returns whichever
     * one starts earliest in the URL.
     */
    private static final String REGEX_SUPPORT_PLATFORM = "(facebook\\.com)|" +
            "(fb\\.gg)|" +
            "(fb\\.com)|" +
            "(fb\\.watch)|" +
            "(instagram\\.com)|" +
            "(twitter\\.com)|" +
            "(t\\.co)|" +
            "(vimeo\\.com)|" +
            "(twitch\\.tv)|" +
            "(tiktok\\.com)|" +
            "(onlyfans\\.com)|" +
            "(line\\.me)|" +
            "(lin\\.ee)|" +
            "(wa\\.me)|" +
            "(whatsapp\\.com)|" +
            "(naver\\.com)|" +
            "(m\\.me)|" +
            "(tumblr\\.com)|" +
            "(pinterest\\.com)|" +
            "(pin\\.it)|" +
            "(spotify\\.com)|" +
            "(spoti\\.fi)|" +
            "(soundcloud\\.com)|" +
            "(tidal\\.com)|" +
            "(music\\.amazon\\.com)|" +
            "(audiomack\\.com)|" +
            "(deezer\\.com)|" +
            "(play\\.google\\.com)|" +
            "(music\\.apple\\.com)|" +
            "(napster\\.com)|" +
            "(pandora\\.com)|" +
            "(pandora\\.app\\.link)|" +
            "(music\\.yandex\\.com)|" +
            "(youtu\\.be)|" +
            "(youtube\\.com)|" +
            "(shp\\.ee)|" +
            "(shopee)|" +
            "(shope\\.ee)|" +
            "(etsy\\.com)|" +
            "(ebay\\.com)|" +
            "(lazada\\.com)|" +
            "(www\\.amazon\\.com)|" +
            "(aliexpress\\.com)|" +
            "(wish\\.com)|" +
            "(shopify\\.com)|" +
            "(tokopedia\\.com)|" +
            "(flipkart\\.com)|" +
            "(bukalapak\\.com)|" +
            "(offerup\\.com)|" +
            "(poshmark\\.com)|" +
            "(snapdeal\\.com)|" +
            "(x\\.com)|" +
            "(snapchat\\.com)";

    /**
     * Needs a word character, at least one more non-space character, then one or more dot-led
     * parts up to the end. "ab.c" matches; "a.bc" does not, because \S+ must take a character and
     * still leave a dot after it.
     */
    private static final String REGEX_URL = "^\\w+\\S+(\\.\\S+)+$";

    /**
     * Covers watch?…v=, embed/, live/ and shorts/ paths, playlist or embed/videoseries links with
     * list=, and youtu.be/ links, each followed by an id. The id class lists lowercase only, but
     * isMatch's case-insensitive flag also admits uppercase.
     */
    private static final String REGEX_YOUTUBE_VIDEO = "(((www\\.)?youtube(-nocookie)?\\.com/((((embed/videoseries)|playlist)\\?(.*)list=)|((watch\\?(.*)v=)|(embed|live|shorts)/)))|(youtu\\.be/))[a-z0-9_-]+";

    /**
     * The first subdomain alternative can be empty, so any text containing "twitch.tv/videos/"
     * followed by a character matches.
     */
    private static final String TWITCH_VIDEO_REG_EXP = "((www\\.)?|clips\\.|player\\.)twitch\\.tv/videos/.+";
    /**
     * The name must be followed by end of input or "?", so "twitch.tv/foo" matches but
     * "twitch.tv/videos/1" does not.
     */
    private static final String TWITCH_CHANNEL_REG_EXP = "twitch\\.tv/@?[0-9A-Za-z_]+($|\\?)";

    private static final String SPRING_STORE_REG_EXP = "^(https?://)?([a-zA-Z._\\-0-9]+)\\.creator-spring\\.com.*";

    private static final String INSTAGRAM_PROFILE_REG_EXP = "www\\.instagram\\.com/[a-z0-9_]+";
    /**
     * Post, TV and reel paths. These URLs also satisfy the profile pattern above, since "p" fits
     * [a-z0-9_]+.
     */
    private static final String INSTAGRAM_POST_REG_EXP = "www\\.instagram\\.com/(p|tv|reel)/[a-z0-9_]+";

    /**
     * Spotify show or episode links, Apple podcast links with a two-letter region and a numeric
     * id, and Google podcast feeds with an optional episode.
     */
    private static final String PODCAST_REG_EXP = "(open\\.spotify\\.com/(embed/)?(show|episode)/.+)|(podcasts\\.apple\\.com/[a-z]{2}/podcast/(.+)/id[0-9]+)|(podcasts\\.google\\.com/feed/[a-zA-Z0-9_-]+(/episode/.+)?(\\?|$))";

    private static final String PROVECHO_REG_EXP = "(^@?[a-z0-9_]+$)|(\\.provecho\\.bio/@[a-z0-9_]+)"; // contact card link : xxx.provecho.bio/@xxx , or name with optional @
    private static final String PROVECHO_REG_EXP2 = "\\.provecho\\.bio/@[a-z0-9_]+"; // contact card link : xxx.provecho.bio/@xxx

    private static final String GOFUNDME_REG_EXP = "gofundme\\.com/f/[a-z0-9_]+";

    private static final String BONFIRE_REG_EXP = "bonfire\\.com/store/[a-z0-9_]+";

    /**
     * An optional 1–3 letter subdomain, an optional second-level part of up to two letters plus a
     * dot, and a 1–3 letter suffix, so "br.pinterest.com" and "pinterest.co.uk" both match.
     */
    private static final String PINTEREST_REG_EXP = "(([a-z]{1,3})\\.)?pinterest\\.([a-z]{0,2}\\.)?([a-z]{1,3})";

    /**
     * Unlike most patterns here, this one requires an http or https scheme and a numeric listing
     * id followed by a slug.
     */
    private static final String ETSY_REG_EXP = "https?://(www\\.)?etsy\\.com/([a-zA-Z\\-]+/)?listing/\\d+/[a-zA-Z._\\-0-9]+";

    private static final String PAYPAL_REG_EXP = "((www\\.paypal\\.me)|(www\\.paypal\\.com/paypalme))/[a-zA-Z0-9_]+";
    private static final String STRIPE_REG_EXP = "buy\\.stripe\\.com/[a-zA-Z0-9_]+";
    private static final String CASHAPP_REG_EXP = "cash\\.app/\\$[a-zA-Z0-9_]+";
    private static final String ZELLE_REG_EXP = "zellepay\\.com/[a-zA-Z0-9_\\-]+";
    private static final String VENMO_REG_EXP = "(account\\.venmo\\.com/u)|(venmo\\.com)/[a-zA-Z0-9_]+";

    public static boolean isPassword(String text) {
        return isMatch(REGEX_PASSWORD, text);
    }

    public static boolean isMatch(String text, CharSequence input) {
        // Null or empty input returns false before any pattern is compiled.
        if (TextUtils.isEmpty(input)) return false;
        return matches(text, input);
    }

    public static boolean matches(String regex, CharSequence input) {
        // Compiled on every call. MULTILINE makes ^ and $ match at each line break as well as at
        // the ends of the input.
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        Matcher m = p.matcher(input);
        return m.find();
    }

    public static boolean isUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        Pattern illegalPattern = Pattern.compile("[a-zA-Z0-9\\-._/:]+(https?://)");
        Matcher illegalMatcher = illegalPattern.matcher(text);
        if (illegalMatcher.find()) {
            return false;
        }

        // Compiled without flags, so ^ and $ bind to the whole input.
        Pattern pattern = Pattern.compile(REGEX_URL);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }


    public static boolean isInvalidLink(String link) {
        return isMatch(REGEX_INVALID_DOMAIN, link);
    }

    public static boolean isPhoneNumber(String text) {
        return isMatch(PHONE_REG_EXP, text);
    }

    public static boolean isPureNumber(String text) {
        // isDigitsOnly allows no sign or decimal point, so "-5" and "1.5" return false.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static boolean isSpringStore(String url) {

        return RegexUtil.isMatch(SPRING_STORE_REG_EXP, url);
    }

    public static boolean isTwitchChannel(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Player embed URLs carry the channel in a query parameter, so "channel=" is tried before
        // the path form.
        if (url.contains("player.twitch.tv/")) {
            Pattern pattern = Pattern.compile("channel=@?[0-9A-Za-z_]+");
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                return true;
            }
        }

        // Compiled without flags, so this check is case-sensitive and $ means end of input.
        Pattern pattern2 = Pattern.compile(TWITCH_CHANNEL_REG_EXP);
        Matcher matcher2 = pattern2.matcher(url);
        return matcher2.find();
    }

    public static boolean isTwitchVideo(String url) {
        return RegexUtil.isMatch(TWITCH_VIDEO_REG_EXP, url);
    }

    public static boolean isInstagramProfile(String url) {
        return RegexUtil.isMatch(INSTAGRAM_PROFILE_REG_EXP, url);
    }

    public static boolean isInstagramPost(String url) {
        return RegexUtil.isMatch(INSTAGRAM_POST_REG_EXP, url);
    }

    public static boolean isPodcastUrl(String url) {
        return RegexUtil.isMatch(PODCAST_REG_EXP, url);
    }

    public static boolean isSupportProvechoEmbed(String name) {
        // The first alternative also accepts a bare name such as "@chef_1", while isProvechoUrl
        // below accepts only the link form.
        return RegexUtil.isMatch(PROVECHO_REG_EXP, name);
    }

    public static boolean isProvechoUrl(String url) {
        return RegexUtil.isMatch(PROVECHO_REG_EXP2, url);
    }

    public static boolean isGoFundMeUrl(String url) {
        return RegexUtil.isMatch(GOFUNDME_REG_EXP, url);
    }

    public static boolean isBonfireUrl(String url) {
        return RegexUtil.isMatch(BONFIRE_REG_EXP, url);
    }

    public static boolean isPinterestUrl(String url) {
        return RegexUtil.isMatch(PINTEREST_REG_EXP, url);
    }

    public static boolean isEtsyUrl(String url) {
        return RegexUtil.isMatch(ETSY_REG_EXP, url);
    }

    public static boolean isPaypalUrl(String url) {
        return RegexUtil.isMatch(PAYPAL_REG_EXP, url);
    }

    public static boolean isStripeUrl(String url) {
        return RegexUtil.isMatch(STRIPE_REG_EXP, url);
    }

    public static boolean isCashAppUrl(String url) {
        return RegexUtil.isMatch(CASHAPP_REG_EXP, url);
    }

    public static boolean isVenmoUrl(String url) {
        return RegexUtil.isMatch(VENMO_REG_EXP, url);
    }

    public static boolean isZelleUrl(String url) {
        return RegexUtil.isMatch(ZELLE_REG_EXP, url);
    }

    /**
     * check url is a YouTube video or playlist
     *
     * @param url url
     * @return true if the url matches a YouTube video link
     */
    public static boolean isYoutubeVideo(String url) {
        return RegexUtil.isMatch(REGEX_YOUTUBE_VIDEO, url);
    }

    /**
     * check url is official supported platform
     *
     * @param url url
     * @return the matched platform domain, or an empty string
     */
    public static String getPlatformName(String url) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Only CASE_INSENSITIVE is set; the pattern has no anchors, so MULTILINE would make no
        // difference.
        Pattern pattern = Pattern.compile(REGEX_SUPPORT_PLATFORM, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);

        // Check if it matches
        if (matcher.find()) {
            // Returns the text as it appears in the input, so "X.COM/abc" yields "X.COM", not the
            // lowercase alternative.
            return matcher.group(0);
        } else {
            return "";
        }
    }
}
