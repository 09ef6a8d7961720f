// Part of the start command's host (see StartRunner): a visitor of the published pages, outside the app. The step
// "visit PATH [KEY=VALUE...]" makes a browser's request to the backend stand-in (whose address StartRunner set in
// "instabio.backend"): a plain GET, or with KEY=VALUE fields a form POST (application/x-www-form-urlencoded), as a page's
// form sends it. It prints the answer's status and a short summary: its title, the links and form targets it holds
// (paths a next "visit" can take), the pictures it shows, and the start of its text.
package host;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Visitor {

    private Visitor() {
    }

    static void visit(String line, PrintStream out) throws Exception {
        List<String> words = WebPages.words(line);
        String path = words.get(0);
        StringBuilder form = new StringBuilder();
        for (String field : words.subList(1, words.size())) {
            int eq = field.indexOf('=');
            String key = eq < 0 ? field : field.substring(0, eq), value = eq < 0 ? "" : field.substring(eq + 1);
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        String base = System.getProperty("instabio.backend", "");
        URL url = new URL(path.matches("https?://.*") ? path : base.replaceAll("/+$", "") + (path.startsWith("/") ? "" : "/") + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setInstanceFollowRedirects(false);   // a redirect is printed: where a click leads
        c.setConnectTimeout(5_000);
        c.setReadTimeout(10_000);
        c.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) visitor of ./start");
        c.setRequestProperty("Accept-Language", "en-US,en;q=0.9");
        if (form.length() > 0) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream body = c.getOutputStream()) {
                body.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        String type = c.getContentType();
        byte[] bytes;
        try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            if (in != null) in.transferTo(all);
            bytes = all.toByteArray();
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        out.println("visit: " + (form.length() > 0 ? "POST " : "GET ") + url.getPath() + (url.getQuery() == null ? "" : "?" + url.getQuery())
                + " -> " + status + (type == null ? "" : " " + type) + ", " + bytes.length + " bytes"
                + (c.getHeaderField("Location") == null ? "" : ", to " + c.getHeaderField("Location")));
        Matcher title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(text);
        if (title.find()) out.println("  title: " + Screen.quote(title.group(1).trim()));
        Set<String> targets = new LinkedHashSet<>();
        Matcher m = Pattern.compile("(?i)(href|action)\\s*=\\s*\"([^\"]*)\"").matcher(text);
        while (m.find()) targets.add((m.group(1).equalsIgnoreCase("action") ? "form " : "") + m.group(2));
        int n = 0;
        for (String t : targets) {
            if (n++ == 12) {
                out.println("  ... " + (targets.size() - 12) + " more");
                break;
            }
            out.println("  " + (t.startsWith("form ") ? t : "link " + t));
        }
        Matcher pictures = Pattern.compile("(?i)<img[^>]*src\\s*=\\s*\"([^\"]*)\"").matcher(text);   // the pictures it shows (a gallery's items)
        while (pictures.find()) out.println("  picture " + pictures.group(1));
        Matcher names = Pattern.compile("(?i)<(?:input|textarea|select)[^>]*name\\s*=\\s*\"([^\"]*)\"").matcher(text);
        Set<String> fields = new LinkedHashSet<>();
        while (names.find()) fields.add(names.group(1));
        if (!fields.isEmpty()) out.println("  fields: " + String.join(" ", fields));
        String plain = text.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                .replaceAll("&nbsp;", " ").replaceAll("\\s+", " ").trim();
        if (!plain.isEmpty()) out.println("  text: " + Screen.quote(plain));
    }
}
