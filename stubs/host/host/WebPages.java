// Part of the start command's host (see StartRunner): the web pages a screen shows. Robolectric's WebView runs no
// script, so the host stands in for the page's script in two ways: the step "js METHOD ARG..." calls a method of the
// JavaScript bridge object the screen registered (WebView.addJavascriptInterface, as AgentWeb's addJavaObject does)
// the way the page's script would, and the screen printout lists the blocks the screen handed the page (replaying
// the render calls PageShadow kept: renderContent, renderBiolinkCmpt, renderCmpt, renderPage(s), renderDelBiolinkCmpt).
// Where a page sends the user on (a provider's page after the user's answer, see Providers), navigate follows it as the
// web view's engine does.
package host;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WebPages {

    private WebPages() {
    }

    /** The web views of the screen, top window first. */
    static List<WebView> webViews(Activity activity) {
        List<View> windows = Screen.windowsOf(activity);
        List<WebView> out = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>();
            Screen.collectAll(windows.get(i), all);
            for (View v : all) if (v instanceof WebView) out.add((WebView) v);
        }
        return out;
    }

    /** The objects the page's script reaches by name. */
    static Map<String, Object> bridges(WebView web) {
        Map<String, Object> map = ReflectionHelpers.getField(Shadow.extract(web), "javascriptInterfaces");
        return map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    /** Splits "a b "c d" """ into a, b, c d and the empty string. */
    static List<String> words(String line) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) out.add(m.group(1) != null ? m.group(1) : m.group(2));
        return out;
    }

    /** Calls METHOD of a bridge object of the screen with the string arguments, as the page's script would. */
    static void call(Activity activity, String line, PrintStream out) throws Throwable {
        List<String> words = words(line);
        String name = words.isEmpty() ? "" : words.get(0);
        Object[] args = words.subList(Math.min(1, words.size()), words.size()).toArray(new String[0]);
        List<WebView> webViews = webViews(activity);
        for (WebView web : webViews) {
            for (Map.Entry<String, Object> bridge : bridges(web).entrySet()) {
                for (Method m : bridge.getValue().getClass().getMethods()) {
                    if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)
                            || m.getParameterCount() != args.length || !stringsOrInts(m)) continue;
                    try {
                        m.invoke(bridge.getValue(), typed(m, args));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return;
                }
            }
        }
        if (webViews.isEmpty()) {
            out.println("(no web page on the screen)");
            return;
        }
        StringBuilder known = new StringBuilder();
        for (WebView web : webViews) {
            for (Map.Entry<String, Object> bridge : bridges(web).entrySet()) {
                known.append("\n  ").append(bridge.getKey()).append(':');
                TreeSet<String> methods = new TreeSet<>();
                for (Method m : bridge.getValue().getClass().getMethods()) {
                    if (m.isAnnotationPresent(JavascriptInterface.class)) methods.add(m.getName() + "/" + m.getParameterCount());
                }
                for (String m : methods) known.append(' ').append(m);
            }
        }
        out.println(name.isEmpty() ? "(the page's bridge methods, with their number of arguments:" + known + ")"
                : "(no bridge method " + name + " with " + args.length + " arguments; the page's bridge methods:" + known + ")");
    }

    private static boolean stringsOrInts(Method m) {
        for (Class<?> p : m.getParameterTypes()) if (p != String.class && p != int.class) return false;
        return true;
    }

    /** The page's script passes numbers where the bridge method takes an int. */
    private static Object[] typed(Method m, Object[] args) {
        Object[] out = java.util.Arrays.copyOf(args, args.length, Object[].class);   // a String[] takes no Integer
        Class<?>[] types = m.getParameterTypes();
        for (int i = 0; i < out.length; i++) if (types[i] == int.class) out[i] = Integer.parseInt((String) out[i]);
        return out;
    }

    /**
     * The page goes on to {@code url} (a link the page follows, or where it sends the user), as the web view does: its
     * client may take the address (a link into an app); a web page loads, from the backend stand-in as the app's one
     * setting says (the original host as the first path segment), and its redirects go the same way.
     */
    static void navigate(WebView web, String url, PrintStream out) throws Exception {
        for (int hop = 0; hop < 10; hop++) {
            Uri uri = Uri.parse(url);
            boolean redirect = hop > 0;
            WebResourceRequest request = new WebResourceRequest() {
                @Override public Uri getUrl() { return uri; }
                @Override public boolean isForMainFrame() { return true; }
                @Override public boolean isRedirect() { return redirect; }
                @Override public boolean hasGesture() { return !redirect; }
                @Override public String getMethod() { return "GET"; }
                @Override public Map<String, String> getRequestHeaders() { return new LinkedHashMap<>(); }
            };
            if (web.getWebViewClient().shouldOverrideUrlLoading(web, request)) return;
            if (!url.matches("https?://.*")) {
                out.println("(the page cannot open " + url + ")");
                return;
            }
            web.loadUrl(url);
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("instabio.backend", "").replaceAll("/+$", "")
                    + "/" + uri.getHost() + uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery())).openConnection();
            c.setInstanceFollowRedirects(false);
            c.setRequestProperty("User-Agent", web.getSettings().getUserAgentString());
            c.setRequestProperty("Accept-Language", java.util.Locale.getDefault().toLanguageTag());
            String next = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
            c.disconnect();
            if (next == null) return;
            url = next.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*") ? next : new URL(new URL(url), next).toString();   // an absolute address, or one relative to the page
        }
    }

    /** Prints each web page of the screen: its address, its bridge names and the blocks it was handed. */
    static void print(Activity activity, PrintStream out) {
        for (WebView web : webViews(activity)) {
            if (!web.isShown()) continue;
            Map<String, Object> bridges = bridges(web);
            out.println("page: " + web.getUrl() + (bridges.isEmpty() ? "" : " (js bridge " + String.join(", ", bridges.keySet()) + ")"));
            Object shadow = Shadow.extract(web);
            if (shadow instanceof PageShadow) {
                for (String block : blocks(((PageShadow) shadow).calls)) out.println("  " + block);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // The blocks the page was handed

    private static final Pattern ARG = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(-?\\d+)");

    /** One line per block: id, type, subtype, title, page id and position in that page. */
    static List<String> blocks(List<String> calls) {
        Map<String, JSONObject> blocks = new LinkedHashMap<>();   // id -> block, in page order
        Map<String, String> pageOf = new LinkedHashMap<>();
        Map<String, String> pageNames = new LinkedHashMap<>();   // the pages handed, id -> title (shown with no block too)
        String linkId = "";
        for (String call : calls) {
            int paren = call.indexOf('(');
            if (paren < 0) continue;
            String name = call.substring(0, paren).trim();
            List<String> args = new ArrayList<>();
            Matcher m = ARG.matcher(call.substring(paren));
            while (m.find()) args.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
            try {
                JSONObject d = args.isEmpty() ? new JSONObject() : json(args.get(0));   // {} when the first is no JSON
                switch (name) {
                    case "renderContent": {
                        blocks.clear();
                        pageOf.clear();
                        pageNames.clear();
                        linkId = d.has("basic") ? text(d.getJSONObject("basic"), "id") : "";
                        if (!linkId.isEmpty()) pageNames.put(linkId, text(d.getJSONObject("basic"), "title"));   // the link's own page (a site's main page), shown with no block too
                        JSONArray cmpts = d.optJSONArray("cmpts");
                        JSONArray orders = d.optJSONArray("orders");
                        if (orders != null && cmpts != null) {
                            for (int i = 0; i < orders.length(); i++) {
                                for (int j = 0; j < cmpts.length(); j++) {
                                    if (orders.optString(i).equals(cmpts.getJSONObject(j).optString("id"))) {
                                        put(blocks, pageOf, cmpts.getJSONObject(j), page(cmpts.getJSONObject(j), linkId), null, null);
                                    }
                                }
                            }
                        }
                        JSONArray content = d.optJSONArray("content");
                        for (int i = 0; content != null && i < content.length(); i++) {
                            JSONObject c = content.getJSONObject(i);
                            put(blocks, pageOf, c, page(c, linkId), null, null);
                        }
                        for (int i = 0; cmpts != null && i < cmpts.length(); i++) {
                            put(blocks, pageOf, cmpts.getJSONObject(i), page(cmpts.getJSONObject(i), linkId), null, null);
                        }
                        pages(blocks, pageOf, pageNames, d.optJSONArray("pages"));
                        break;
                    }
                    case "renderBiolinkCmpt":
                        if (d.has("cmpt")) {
                            put(blocks, pageOf, d.getJSONObject("cmpt"), linkId,
                                    args.size() > 3 ? args.get(3) : null, args.size() > 4 ? args.get(4) : null);
                        }
                        break;
                    case "renderCmpt":
                        if (d.has("content")) {
                            JSONObject c = d.getJSONObject("content");
                            put(blocks, pageOf, c, text(c, "pageid").isEmpty() ? linkId : text(c, "pageid"), null, null);
                        }
                        break;
                    case "renderPage":
                        pages(blocks, pageOf, pageNames, new JSONArray().put(d));
                        break;
                    case "renderPages":
                        pages(blocks, pageOf, pageNames, d.optJSONArray("pages"));
                        break;
                    case "renderDelBiolinkCmpt":
                        blocks.remove(args.isEmpty() ? "" : args.get(0));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // not a call the host reads (another page's function, or arguments that are not the page's data)
            }
        }
        List<String> out = new ArrayList<>();
        Map<String, Integer> index = new LinkedHashMap<>();
        for (Map.Entry<String, JSONObject> e : blocks.entrySet()) {
            JSONObject c = e.getValue();
            String page = pageOf.get(e.getKey());
            int at = index.merge(page, 1, Integer::sum) - 1;
            String subtype = text(c, "subtype");
            String title = text(c, "title").isEmpty() ? text(c, "desc") : text(c, "title");
            out.add("block " + e.getKey() + " type " + c.optInt("type") + (subtype.isEmpty() ? "" : " " + subtype)
                    + (title.isEmpty() ? "" : " " + Screen.quote(title))
                    + " page " + page + " index " + at + (text(c, "path").isEmpty() ? "" : " path " + text(c, "path")));
        }
        for (Map.Entry<String, String> p : pageNames.entrySet()) {   // an empty page shows its add button alone
            if (!p.getKey().isEmpty() && !index.containsKey(p.getKey())) out.add("page " + p.getKey() + " " + Screen.quote(p.getValue()) + " (no blocks)");
        }
        return out;
    }

    /** The page a block names (a site's page), else the link's own. */
    private static String page(JSONObject block, String linkId) {
        return text(block, "pageid").isEmpty() ? linkId : text(block, "pageid");
    }

    /** A field as text; "" when absent or null. */
    private static String text(JSONObject o, String key) {
        return o.isNull(key) ? "" : o.optString(key, "");
    }

    private static JSONObject json(String encoded) {
        try {
            return new JSONObject(URLDecoder.decode(encoded, StandardCharsets.UTF_8.name()));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void pages(Map<String, JSONObject> blocks, Map<String, String> pageOf, Map<String, String> names,
                              JSONArray pages) throws Exception {
        for (int i = 0; pages != null && i < pages.length(); i++) {
            JSONObject p = pages.getJSONObject(i);
            names.put(text(p, "id"), text(p, "title"));
            JSONArray contents = p.optJSONArray("contents");
            for (int j = 0; contents != null && j < contents.length(); j++) {
                put(blocks, pageOf, contents.getJSONObject(j), text(p, "id"), null, null);
            }
        }
    }

    /** Adds or replaces a block; a new one goes next to {@code anchor} ("top": before it) or last. */
    private static void put(Map<String, JSONObject> blocks, Map<String, String> pageOf, JSONObject c, String page,
                            String anchor, String position) {
        String id = text(c, "id");
        if (id.isEmpty()) return;
        if (blocks.containsKey(id) || anchor == null || !blocks.containsKey(anchor)) {
            blocks.put(id, c);
            pageOf.putIfAbsent(id, page);
            return;
        }
        Map<String, JSONObject> copy = new LinkedHashMap<>(blocks);
        blocks.clear();
        for (Map.Entry<String, JSONObject> e : copy.entrySet()) {
            if (e.getKey().equals(anchor) && "top".equals(position)) blocks.put(id, c);
            blocks.put(e.getKey(), e.getValue());
            if (e.getKey().equals(anchor) && !"top".equals(position)) blocks.put(id, c);
        }
        pageOf.put(id, page);
    }
}
