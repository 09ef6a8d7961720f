// Part of the start command's host (see StartRunner): the sign-in providers' own screens, which are other apps and
// services on a device and are not rebuilt. When the app opens one, the host answers in its place as the provider
// does, with the device's account of the provider's own making (the same account for the whole run), or with a cancel
// after the step "provider cancel":
// - Google's sign-in screen (the served Play services SDK's SignInHubActivity): the account with its ID token, a JWT
//   whose "sub" and "email" claims name it, handed back as the screen's result;
// - Facebook's login screen (the served SDK's FacebookActivity): the access token it issues, handed back as the
//   screen's result; Facebook's own record of that token (what its /me answers) goes to the backend stand-in's
//   "provider.tokens", the provider's side that the stand-in reads;
// - the TikTok Shop and Shopee authorize pages, opened in the browser: the redirect back into the app's deep link
//   (instabio://tiktokshop/tsp?code=..., instabio://shopeeopen/shopeeopen?code=...&shop_id=...&main_account_id=...),
//   as the page does after the seller's consent;
// - Stripe's connect page, opened in a web view of the app: the page goes on to the redirect_uri with the code Stripe
//   issues for the user's consent (error=access_denied when the user denies it), which the web view then follows (see
//   WebPages.navigate);
// - the TikTok app: its stand-in SDK (stubs/libs, TikTokOpenApiFactory) answers the app's entry activity itself and
//   reads the same "provider cancel" choice (system property "device.provider.answer").
package host;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;

final class Providers {

    /** "cancel" while the next provider screen is to be cancelled (read by the TikTok stand-in too). */
    static final String ANSWER = "device.provider.answer";

    /** The device's accounts: one per provider for the run. */
    private static final String ID = Long.toString(System.currentTimeMillis() % 1_000_000_000L);

    private Providers() {
    }

    /** The next provider screen is cancelled by the user. */
    static void cancelNext(PrintStream out) {
        System.setProperty(ANSWER, "cancel");
        out.println("(the next sign-in or authorize screen is cancelled)");
    }

    private static boolean cancelled() {
        boolean cancel = "cancel".equals(System.getProperty(ANSWER));
        System.clearProperty(ANSWER);
        return cancel;
    }

    /** A result the provider's screen hands back: code and data. */
    static final class Result {
        final int code;
        final Intent data;

        Result(int code, Intent data) {
            this.code = code;
            this.data = data;
        }
    }

    /** The screen's result when {@code intent} opens a provider's sign-in screen; null when it opens none. */
    static Result signIn(Intent intent, PrintStream out) {
        String target = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
        if (target.endsWith(".SignInHubActivity")) {
            if (cancelled()) {
                out.println("(Google's sign-in screen: cancelled)");
                return new Result(Activity.RESULT_CANCELED, null);
            }
            String sub = "g" + ID, email = "gia.park." + ID + "@gmail.test";
            String idToken = b64("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + b64("{\"iss\":\"https://accounts.google.com\",\"sub\":\""
                    + sub + "\",\"email\":\"" + email + "\",\"email_verified\":true,\"name\":\"Gia Park\",\"exp\":"
                    + (System.currentTimeMillis() / 1000 + 3600) + "}") + "." + b64("signature");
            GoogleSignInAccount account = GoogleSignInAccount.zab(sub, idToken, email, "Gia Park", "Gia", "Park", null,
                    System.currentTimeMillis() / 1000 + 3600, "obfuscated-" + sub, new HashSet<>());
            out.println("(Google's sign-in screen: the device's account " + email + " is chosen)");
            return new Result(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        }
        if (target.equals(com.facebook.FacebookActivity.class.getName())) {
            Bundle extras = intent.getBundleExtra(com.facebook.login.LoginFragment.REQUEST_KEY);
            com.facebook.login.LoginClient.Request request = extras == null ? null
                    : extras.getParcelable(com.facebook.login.LoginFragment.EXTRA_REQUEST);
            if (request == null) return null;
            if (cancelled()) {
                out.println("(Facebook's login screen: cancelled)");
                return new Result(Activity.RESULT_CANCELED, new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                        com.facebook.login.LoginClient.Result.createCancelResult(request, "User canceled log in.")));
            }
            String fbId = "10" + ID, token = "EAAB" + fbId + Long.toString(System.nanoTime(), 36), email = "fay.lin." + ID + "@facebook.test";
            JsonObject issued = new JsonObject();   // Facebook's record of the token it issued
            issued.addProperty("plat", "fb");
            issued.addProperty("token", token);
            issued.addProperty("sub", fbId);
            issued.addProperty("email", email);
            issued.addProperty("name", "Fay Lin");
            @SuppressWarnings("unchecked")
            java.util.function.BiConsumer<String, String> add =
                    (java.util.function.BiConsumer<String, String>) System.getProperties().get(StartRunner.BACKEND_ADD);
            add.accept("provider.tokens", issued.toString());
            com.facebook.AccessToken accessToken = new com.facebook.AccessToken(token, request.getApplicationId(), fbId,
                    request.getPermissions(), null, null, com.facebook.AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                    new java.util.Date(System.currentTimeMillis() + 3_600_000), null, null);
            out.println("(Facebook's login screen: the device's account " + email + " logs in)");
            return new Result(Activity.RESULT_OK, new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                    com.facebook.login.LoginClient.Result.createTokenResult(request, accessToken)));
        }
        return null;
    }

    /**
     * The deep link back into the app when {@code intent} opens a provider's authorize page in the browser (the
     * seller consents, or cancels: then the browser stays and nothing comes back); null when it opens no such page.
     */
    static Intent authorize(Intent intent, PrintStream out) {
        Uri page = intent.getData();
        if (!Intent.ACTION_VIEW.equals(intent.getAction()) || page == null || page.getHost() == null) return null;
        String host = page.getHost();
        Uri back;
        if (host.endsWith("tiktokshop.com") && page.getPath() != null && page.getPath().contains("authorize")) {
            if (cancelled()) {
                out.println("(TikTok Shop's authorize page: cancelled)");
                return new Intent();
            }
            back = Uri.parse("instabio://tiktokshop/tsp").buildUpon()
                    .appendQueryParameter("code", "TTS" + ID + Long.toString(System.nanoTime(), 36))
                    .appendQueryParameter("state", String.valueOf(page.getQueryParameter("state"))).build();
        } else if (host.contains("shopee") && page.getPath() != null && page.getPath().contains("auth")) {
            if (cancelled()) {
                out.println("(Shopee's authorize page: cancelled)");
                return new Intent();
            }
            String redirect = page.getQueryParameter("redirect");
            back = Uri.parse(redirect != null ? redirect : "instabio://shopeeopen/shopeeopen").buildUpon()
                    .appendQueryParameter("code", "SHP" + ID + Long.toString(System.nanoTime(), 36))
                    .appendQueryParameter("shop_id", String.valueOf(200_000 + Long.parseLong(ID) % 100_000))
                    .appendQueryParameter("main_account_id", String.valueOf(300_000 + Long.parseLong(ID) % 100_000)).build();
        } else {
            return null;
        }
        out.println("(" + host + " authorize page: the seller consents; back to " + back.getScheme() + "://" + back.getHost() + back.getPath() + ")");
        return new Intent(Intent.ACTION_VIEW, back).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /**
     * Answers Stripe's connect page when a web view of {@code top} shows it: the user consents (or, after "provider
     * cancel", denies) and the page goes on to its redirect_uri, as Stripe's does. False when no such page shows.
     */
    static boolean connect(Activity top, PrintStream out) throws Exception {
        if (top == null) return false;
        for (WebView web : WebPages.webViews(top)) {
            Uri page = web.getUrl() == null ? Uri.EMPTY : Uri.parse(web.getUrl());
            String redirect = page.isHierarchical() ? page.getQueryParameter("redirect_uri") : null;
            if (!"connect.stripe.com".equals(page.getHost()) || !"/oauth/authorize".equals(page.getPath()) || redirect == null) continue;
            Uri.Builder back = Uri.parse(redirect).buildUpon();
            if (cancelled()) {
                out.println("(Stripe's connect page: the user denies the connection)");
                back.appendQueryParameter("error", "access_denied").appendQueryParameter("error_description", "The user denied your request");
            } else {
                out.println("(Stripe's connect page: the user consents; on to " + redirect + ")");
                back.appendQueryParameter("scope", String.valueOf(page.getQueryParameter("scope")))
                        .appendQueryParameter("code", "ac_" + ID + Long.toString(System.nanoTime(), 36));
            }
            if (page.getQueryParameter("state") != null) back.appendQueryParameter("state", page.getQueryParameter("state"));
            WebPages.navigate(web, back.build().toString(), out);
            return true;
        }
        return false;
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
