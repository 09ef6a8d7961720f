/*
 * Robolectric tests that drive the app's payment, integration, form-message, insight, discovery
 * and media screens against the backend started by AppRule, on SDK 35 with a paused main looper.
 * Most tests sign up a fresh account with newUser, often create a bio link with newLink, build an
 * activity, act on its views by resource name through view, tap and type, and then check both the
 * screen and the backend's record collections. Paid features are reached by calling premium, which
 * rewrites the saved account in Hawk. Screens built before that call keep the unpaid state, so
 * tests build a new activity afterwards. Asynchronous results are awaited with waitUntil
 * conditions rather than fixed waits.
 */
package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.fingerOn;
import static com.meltetec.instabio.AppRule.nextStarted;
import static com.meltetec.instabio.AppRule.post;
import static com.meltetec.instabio.AppRule.signedIn;
import static com.meltetec.instabio.AppRule.tap;
import static com.meltetec.instabio.AppRule.text;
import static com.meltetec.instabio.AppRule.type;
import static com.meltetec.instabio.AppRule.view;
import static com.meltetec.instabio.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.net.NetConfig;
import com.drake.net.interceptor.RequestInterceptor;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.meltetec.instabio.mvp.model.entity.ImageMedia;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.BioFontActivity;
import com.meltetec.instabio.mvp.ui.activity.ConnectStripeActivity;
import com.meltetec.instabio.mvp.ui.activity.FeatureListActivity;
import com.meltetec.instabio.mvp.ui.activity.FormMessageExportActivity;
import com.meltetec.instabio.mvp.ui.activity.FormRespSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.InsightActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkToolsActivity;
import com.meltetec.instabio.mvp.ui.activity.MailchimpSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.ExploreListActivity;
import com.meltetec.instabio.mvp.ui.activity.IconLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.MainActivity;
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.MessageDetailActivity;
import com.meltetec.instabio.mvp.ui.activity.MyMessageListActivity;
import com.meltetec.instabio.mvp.ui.activity.PayPalListActivity;
import com.meltetec.instabio.mvp.ui.activity.PaymentSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.StripeListActivity;
import com.meltetec.instabio.mvp.ui.activity.TikTokListActivity;
import com.meltetec.instabio.mvp.ui.activity.TikTokShopAuthManageActivity;
import com.meltetec.instabio.mvp.ui.activity.ZapierWebhookActivity;
import com.meltetec.instabio.mvp.ui.fragment.RegionFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Payments, integrations, form messages, insights, discovery and the media library. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class IntegrationsJobsTest {

    /**
     * Runs before every test, so each test's posts and record lookups go through a backend that
     * AppRule.backend() has prepared.
     */
    @Before
    public void setUp() throws Exception {
        AppRule.backend();
    }

    @AfterClass
    public static void tearDown() {
        AppRule.stopBackend();
    }

    private static User newUser(String job) throws Exception {
        return signedIn(job + "-" + System.nanoTime() + "@mail.test", "Secret123");
    }

    /** Test code only: the saved account on the Premium plan, as the backend would return it after a purchase. */
    private static void premium(User user) {
        // Mutates the passed User in place and then stores it under "account_info". Changing the
        // fields alone would not reach the screens, which read the saved account. Activities
        // already built keep what they read earlier, which is why callers build a new screen after
        // this call.
        user.pro = 1;
        user.pg = 2;
        Hawk.put("account_info", user);
    }

    /**
     * Creates a link with theme 1, part 1 and country US. It asserts a 200 code, so a rejected
     * create fails the calling test here instead of returning a missing id. The returned value is
     * the new link's "id" from the response's data object.
     */
    private static String newLink(User user) throws Exception {
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1", "country_code", "US");
        assertEquals(200, created.get("code").getAsInt());
        return created.getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Returns the id of the first record in the collection whose "title" equals the given title.
     * Records without a title are skipped before getAsString could fail on them. If no record
     * matches, get() throws NoSuchElementException. The title must therefore already exist, and
     * with duplicates the first match wins.
     */
    private static String idOf(String collection, String title) {
        return AppRule.backend.records(collection).stream().filter(r -> r.has("title") && title.equals(r.get("title").getAsString()))
                .findFirst().get().get("id").getAsString();
    }

    /**
     * A RecyclerView has no adapter until its screen has loaded, so this counts 0 then. That lets
     * waitUntil conditions poll it from the first moment without a NullPointerException.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Keeps only the records whose "provider" equals the argument, for example "stripe". Each
     * record in "accounts" is expected to carry a provider field, since get("provider") is read
     * without a check.
     */
    private static List<JsonObject> accounts(String provider) {
        List<JsonObject> all = AppRule.backend.records("accounts");
        all.removeIf(r -> !provider.equals(r.get("provider").getAsString()));
        return all;
    }

    /**
     * Reads the class name from the component of the next started intent. The argument only
     * describes what is awaited.
     */
    private static String started(String what) {
        return nextStarted(what).getComponent().getClassName();
    }

    @Test
    public void paymentSettingsAskAnUnpaidUserToUpgrade() throws Exception {
        // The account is never made premium here, so the screen opens in its unpaid state.
        User user = newUser("payset");
        String linkId = newLink(user);
        // Extras the settings screen needs: the link to configure and a link type of 1, the same
        // type the other link screens get in these tests.
        Intent open = new Intent().putExtra("linkId", linkId).putExtra("linkType", 1);
        PaymentSettingsActivity screen = Robolectric.buildActivity(PaymentSettingsActivity.class, open).setup().get();
        assertFalse("an unpaid user cannot choose a provider", view(screen, "btn_add_provider").isEnabled());
        assertEquals(View.VISIBLE, view(screen, "tv_upgrade").getVisibility());

        // Triggers Save through the toolbar menu directly, with neither a region nor a currency
        // chosen.
        androidx.appcompat.widget.Toolbar toolbar = view(screen, "toolbar");
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        assertFalse("nothing is saved without a region and a currency", screen.isFinishing());
        // Reads the link's record back from the backend to prove that Save stored nothing.
        JsonObject link = AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().get();
        // Passes when the link has no payset at all, or has one without a currency.
        assertFalse(link.has("payset") && link.getAsJsonObject("payset").has("currency"));
    }

    // With no region saved yet, the region wheel starts on the phone's own country (en-US here)
    @Test
    public void paymentSettingsRegionWheelStartsOnThePhonesCountry() throws Exception {
        User user = newUser("payregion");
        // No region is stored for a brand-new link, so the picker falls back to the device's
        // country.
        Intent open = new Intent().putExtra("linkId", newLink(user)).putExtra("linkType", 1);
        PaymentSettingsActivity screen = Robolectric.buildActivity(PaymentSettingsActivity.class, open).setup().get();
        TextInputLayout region = view(screen, "til_region");
        tap(region.getEditText());   // the wheel as it opens, then Done
        // The wheel sits in the latest dialog. Its decor view seeds a depth-first walk, using the
        // ArrayDeque as a stack through push and pop, that finds the button by its "Done" label
        // instead of by id.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        View done = null;
        while (done == null && !views.isEmpty()) {
            View v = views.pop();
            // getText returns a CharSequence, so contentEquals compares its characters. The loop
            // stops at the first match, and if none is found, done stays null.
            if (v instanceof TextView && "Done".contentEquals(((TextView) v).getText())) done = v;
            // Pushes every child of a ViewGroup, so nested layouts are searched too. Leaf views
            // add nothing.
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
        }
        tap(done);
        // With the en-US test locale and no saved region, confirming the wheel's starting row
        // fills the field with that country's name.
        assertEquals("United States", region.getEditText().getText().toString());
    }

    @Test
    public void payPalAccountIsConnectedWhenTheAuthorizationReturns() throws Exception {
        newUser("paypal");
        ActivityController<PayPalListActivity> controller = Robolectric.buildActivity(PayPalListActivity.class).setup();
        PayPalListActivity screen = controller.get();
        // The add button belongs to the empty-list state, so the test waits for it to be inflated
        // before tapping.
        waitUntil("the empty PayPal list", () -> screen.findViewById(R.id.btn_add_paypal) != null);
        tap(view(screen, "btn_add_paypal"));

        // Delivers the authorization return as a new intent to the running activity, just as a
        // browser redirect would. The nanoTime suffix gives every run a distinct code.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("instabio://paypal/auth?code=AUTH-" + System.nanoTime())));
        RecyclerView list = view(screen, "rv_paypal_list");
        // The list shows the account only after the code has been exchanged, so the test waits for
        // exactly one row, then checks that exactly one paypal record exists.
        waitUntil("the connected PayPal account", () -> count(list) == 1);
        assertEquals(1, accounts("paypal").size());
    }

    @Test
    public void stripeKeysAreRequiredAndTheAccountIsListed() throws Exception {
        newUser("stripe");
        ConnectStripeActivity connect = Robolectric.buildActivity(ConnectStripeActivity.class).setup().get();
        // Only the secret key is filled in, so the publishable key field stays empty.
        type(view(connect, "et_secret_key"), "sk_test_456");
        tap(view(connect, "btn_connect"));
        assertFalse("a missing publishable key sends nothing", connect.isFinishing());
        // The refused form must leave no stripe record behind.
        assertTrue(accounts("stripe").isEmpty());

        // The second attempt fills all three fields. The secret key is typed again so the form is
        // complete in one pass.
        type(view(connect, "et_api_key"), "pk_test_123");
        type(view(connect, "et_secret_key"), "sk_test_456");
        type(view(connect, "et_stripe_title"), "Shop payments");
        tap(view(connect, "btn_connect"));
        // The screen closes itself once the account is saved, so isFinishing marks completion.
        waitUntil("the Stripe account to be saved", connect::isFinishing);
        // The title typed in the form is the one stored on the saved record.
        assertEquals("Shop payments", accounts("stripe").get(0).get("title").getAsString());

        // A separate list screen, built after the save, must load the one account from the
        // backend.
        StripeListActivity list = Robolectric.buildActivity(StripeListActivity.class).setup().get();
        RecyclerView rv = view(list, "rv_stripe_list");
        waitUntil("the Stripe list", () -> count(rv) == 1);
    }

    @Test
    public void mailchimpNeedsPremiumThenConnectsByApiKey() throws Exception {
        User user = newUser("mailchimp");
        // Built while the account is still unpaid, so the upgrade notice shows and the
        // connected-state buttons are not inflated.
        MailchimpSettingsActivity screen = Robolectric.buildActivity(MailchimpSettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, view(screen, "tv_upgrade").getVisibility());
        assertNull("Edit list and Disconnect wait for an account", screen.findViewById(R.id.btn_edit_list));
        tap(view(screen, "btn_operation"));
        // While unpaid, the main button leads to the purchase screen instead of connecting.
        assertEquals(PurchaseActivity.class.getName(), started("the upgrade screen"));

        // This test keeps using the same screen after the upgrade, so the main button is expected
        // to read the paid state when it is tapped.
        premium(user);
        tap(view(screen, "rb_api_key"));
        // The key has no dash-separated suffix, so the screen refuses it before anything reaches
        // the backend.
        type(view(screen, "et_api_key"), "nodash");
        tap(view(screen, "btn_operation"));
        assertTrue("a key without its data centre is refused in the app", AppRule.backend.records("mailchimp").isEmpty());

        // A key in the two-part form with a dash passes the check in the app and is sent.
        type(view(screen, "et_api_key"), "0123abcd-us21");
        tap(view(screen, "btn_operation"));
        // Connecting hides the not-connected group and the main button, and shows Disconnect.
        waitUntil("the connected Mailchimp account", () -> view(screen, "group_not_connected").getVisibility() == View.GONE);
        assertFalse(view(screen, "btn_operation").isShown());
        tap(view(screen, "btn_disconnect"));
        // The first mailchimp record holds exactly the key that was typed.
        assertEquals("0123abcd-us21", AppRule.backend.records("mailchimp").get(0).get("api_key").getAsString());
    }

    @Test
    public void zapierWebhookIsTestedThenAdded() throws Exception {
        User user = newUser("zapier");
        ZapierWebhookActivity screen = Robolectric.buildActivity(ZapierWebhookActivity.class).setup().get();
        // This first screen is built before premium, so Send test stays disabled.
        assertFalse("an unpaid user cannot send a test", view(screen, "btn_send_test").isEnabled());

        premium(user);
        // A fresh activity picks up the premium account that was just saved.
        ActivityController<ZapierWebhookActivity> controller = Robolectric.buildActivity(ZapierWebhookActivity.class).setup();
        ZapierWebhookActivity paid = controller.get();
        TextInputLayout field = view(paid, "til_webhook_url");
        // Checks that the field shows no floating hint of its own and sits above the Send test
        // button.
        assertTrue("the URL field, its hint drawn once, stands above Send test",
                field.getHint() == null && field.getBottom() <= view(paid, "btn_send_test").getTop());
        // A well-formed URL on another host is refused in the app with the
        // please-input-correct-webhook-url error.
        type(view(paid, "et_webhook_url"), "https://example.com/hook");
        tap(view(paid, "btn_send_test"));
        assertEquals(paid.getString(R.string.please_input_correct_webhook_url), String.valueOf(((TextInputLayout) view(paid, "til_webhook_url")).getError()));

        // A URL under the Zapier hooks path, with a nanoTime suffix so the token cannot match a
        // record left by an earlier run.
        String url = "https://hooks.zapier.com/hooks/catch/123/abc" + System.nanoTime();
        type(view(paid, "et_webhook_url"), url);
        tap(view(paid, "btn_send_test"));
        // A successful test reveals the link chooser, which marks the webhook as added.
        waitUntil("the webhook to be added", () -> view(paid, "group_choose_link").getVisibility() == View.VISIBLE);
        // The full URL is stored as the record's token.
        assertTrue(AppRule.backend.records("zapier").stream().anyMatch(z -> url.equals(z.get("token").getAsString())));
    }

    @Test
    public void tikTokAccountIsAddedWhenTheSdkReturnsACode() throws Exception {
        newUser("tiktok");
        ActivityController<TikTokListActivity> controller = Robolectric.buildActivity(TikTokListActivity.class).setup();
        // The list is fetched once, and later checks read its adapter count.
        RecyclerView list = view(controller.get(), "rv_tiktok_list");
        // The TikTok screen's empty-state button carries the btn_add_paypal id, so that id is
        // looked up here.
        waitUntil("the empty TikTok list", () -> controller.get().findViewById(R.id.btn_add_paypal) != null);
        tap(controller.get().findViewById(R.id.btn_add_paypal));   // the connect popup: its title, then Connect TikTok
        android.app.Dialog connect = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The popup's title names what it connects. Closing it leaves the screen ready for the
        // returning intent.
        assertEquals(connect.getContext().getString(R.string.connect_my_tiktok_account), text(connect.findViewById(R.id.tv_title)));
        tap(connect.findViewById(R.id.iv_close));

        // The auth_code extra arrives as a new intent on the running activity, which then adds the
        // account.
        controller.newIntent(new Intent().putExtra("auth_code", "CODE-" + System.nanoTime()));
        waitUntil("the new TikTok account", () -> count(list) == 1);
        assertEquals(1, accounts("tiktok").size());
        // the name is asked for in its panel: the hinted field, then Save
        android.app.Dialog naming = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText name = naming.findViewById(R.id.et_title);
        // The latest dialog is the naming panel. Its field's hint is the tiktok_account_name
        // string.
        assertEquals(naming.getContext().getString(R.string.tiktok_account_name), String.valueOf(name.getHint()));
        type(name, "My TikTok");
        tap(naming.findViewById(R.id.btn_save));
        // Saving the name updates the account's record, so the test waits on the backend instead
        // of the screen.
        waitUntil("the account to be named", () -> "My TikTok".equals(accounts("tiktok").get(0).get("title").getAsString()));
    }

    @Test
    public void tikTokShopIsConnectedFromTheCallbackLink() throws Exception {
        newUser("tsp");
        ActivityController<TikTokShopAuthManageActivity> controller = Robolectric.buildActivity(TikTokShopAuthManageActivity.class).setup();
        // The shop name view is empty until a shop is connected, and the final wait relies on
        // that.
        TextView shopName = view(controller.get(), "tv_shop_name");
        waitUntil("the empty TikTok Shop page", () -> controller.get().findViewById(R.id.btn_add) != null);
        tap(controller.get().findViewById(R.id.btn_add));   // the connect popup says what connecting is for
        android.app.Dialog connect = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(connect.getContext().getString(R.string.connect_tiktok_shop_hint), text(connect.findViewById(R.id.tv_desc)));
        // Clears earlier started intents, so nextStarted below returns the authorize page opened
        // by this tap and not an older launch.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(connect.findViewById(R.id.btn_connect_tiktok));   // the authorize page, whose redirect carries the state sent
        // The state query parameter sent to the authorize page is read back so that the callback
        // can echo it.
        String state = nextStarted("the authorize page").getData().getQueryParameter("state");

        // The callback carries a unique code and the same state. Both arrive as an ACTION_VIEW
        // intent on the running activity.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/tsp/callback?code=SHOP-" + System.nanoTime() + "&state=" + state)));
        waitUntil("the shop name", () -> !text(shopName).isEmpty());
        // A filled shop name together with one tiktokshop record shows that the connection was
        // stored.
        assertEquals(1, accounts("tiktokshop").size());
    }

    @Test
    public void addOnsGatePaymentsAndTheFontToolStylesText() throws Exception {
        newUser("addons");
        // The home tab asks where the device is (the stand-in places it by its locale); Singapore is a Shopee country.
        org.robolectric.RuntimeEnvironment.setQualifiers("+en-rSG");
        // Building the main screen runs its location lookup, which stores "ipgeo" in Hawk. The
        // add-ons list reads that value later.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the device's location", () -> com.orhanobut.hawk.Hawk.get("ipgeo") != null);
        // The is_addons extra makes the feature list show add-ons.
        FeatureListActivity addons = Robolectric.buildActivity(FeatureListActivity.class,
                new Intent().putExtra("is_addons", true)).setup().get();
        RecyclerView rv = view(addons, "rv_feature_list");
        waitUntil("the add-ons", () -> rv.getChildCount() > 0);
        // For a Singapore location, the fourth tile, at index 3, is Shopee.
        assertEquals("Shopee", text(rv.getChildAt(3).findViewById(R.id.tv_label)));
        // The first tile is a payment add-on, and an unpaid account is sent to the purchase
        // screen.
        tap(rv.getChildAt(0));   // PayPal
        assertEquals(PurchaseActivity.class.getName(), started("the upgrade screen"));

        BioFontActivity fonts = Robolectric.buildActivity(BioFontActivity.class).setup().get();
        type(view(fonts, "et_content"), "Ab1");
        RecyclerView styles = view(fonts, "rv_fonts");
        // At least five styled rows are awaited, so that index 4 exists.
        waitUntil("the styled rows", () -> styles.getChildCount() > 4);
        // The fifth row shows the typed text rendered in that row's style.
        assertEquals("\u24b6\u24d1\u2460", text(styles.getChildAt(4).findViewById(R.id.tv_text)));   // Bubble
    }

    @Test
    public void formMessagesAreListedAndOpened() throws Exception {
        User user = newUser("messages");
        String linkId = newLink(user);
        // Adds a form component to part 1 of the new link and keeps its id for the submit URL.
        String form = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.form/part/1/", "title", "Contact").getAsJsonObject("data").get("id").getAsString();
        // The link record's "link" value is the code in the public page's address, /p/<code>.
        String code = AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().get().get("link").getAsString();
        // Posts the form as a visitor would, directly over HTTP, with an email and a message but
        // no name.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(AppRule.backend.url() + "/p/" + code + "/submit/" + form)
                .post(new okhttp3.FormBody.Builder().add("email", "visitor@mail.test").add("message", "Hello there").build()).build()).execute()) {
            assertEquals(200, r.code());   // a visitor sends the page's form
        }

        MyMessageListActivity screen = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        RecyclerView rv = view(screen, "rv_messages");
        // Waits for both a laid-out child and an adapter count of exactly one.
        waitUntil("the message", () -> rv.getChildCount() > 0 && count(rv) == 1);
        assertEquals("a visitor with no name is shown as a subscriber", "Subscriber", text(rv.getChildAt(0).findViewById(R.id.tv_sender)));
        tap(rv.getChildAt(0));
        Intent opened = nextStarted("the message");
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Opening the message sets the first message record's state to 2, which the test reads as
        // marked read.
        waitUntil("the message to be marked read", () -> AppRule.backend.records("messages").get(0).get("state").getAsInt() == 2);
        // The detail screen, built from the intent the list started, shows the same sender label.
        assertEquals("Subscriber", text(view(Robolectric.buildActivity(MessageDetailActivity.class, opened).setup().get(), "tv_sender")));

        // A tap on the row selects the message for export, and its box shows it; the picked message is written
        // to a CSV file once the user allows the storage permission.
        FormMessageExportActivity export = Robolectric.buildActivity(FormMessageExportActivity.class,
                new Intent().putExtra("linkId", linkId)).setup().get();
        assertEquals(export.getString(R.string.all), text(view(export, "cb_all")));   // the select-all box says what it selects
        RecyclerView rows = view(export, "rv_messages");
        waitUntil("the message to export", () -> rows.getChildCount() == 1);
        // Tapping the row itself, not its checkbox, toggles the selection.
        tap(rows.getChildAt(0));
        assertTrue(((CompoundButton) rows.getChildAt(0).findViewById(R.id.check_box)).isChecked());
        tap(view(export, "btn_export"));
        // The export asks for storage permission first, and the file is written only after it is
        // granted.
        AppRule.allow(nextStarted("the permission request"));
        // The test reads the first file in the public Documents directory and expects the message
        // text in it. listFiles must return at least one file for csv[0] to exist.
        java.io.File[] csv = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS).listFiles();
        assertTrue(new String(java.nio.file.Files.readAllBytes(csv[0].toPath())).contains("Hello there"));
    }

    /** On a phone west of UTC: a custom range of form messages shows the days picked. */
    @Test
    public void formMessagesCustomRangeShowsThePickedDaysWestOfUtc() throws Exception {
        newUser("range");
        // The default time zone is global to the JVM, so the old zone is saved and restored in
        // finally. Without that, later tests would run in Los Angeles time.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            MyMessageListActivity screen = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
            // A pause of 300 ms, because the spinner takes no touch right after it is set up.
            Thread.sleep(300);   // a user's pace: the spinner takes no touch right after it is set up
            tap(view(screen, "tv_date_filter"));
            // The dropdown is a PopupWindow, so it is reached through the application shadow and
            // not through the activity's views.
            android.widget.PopupWindow dropdown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Thread.sleep(300);
            java.util.ArrayList<View> custom = new java.util.ArrayList<>();
            dropdown.getContentView().findViewsWithText(custom, screen.getString(R.string.custom_range), View.FIND_VIEWS_WITH_TEXT);
            // The matching view may be a label inside the row. The loop climbs its ancestors until
            // one has a click listener, and that view is the one tapped.
            View row = custom.get(0);
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
            tap(row);
            // The picker is a dialog fragment added under the "datePicker" tag, so the test waits
            // for that tag.
            waitUntil("the date picker", () -> screen.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
            com.google.android.material.datepicker.MaterialDatePicker<?> picker = (com.google.android.material.datepicker.MaterialDatePicker<?>)
                    screen.getSupportFragmentManager().findFragmentByTag("datePicker");
            // Confirms the picker's default selection without changing it.
            tap(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button));   // its first days: this month's first to today

            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy/MM/dd");
            // The picker's selection is UTC midnights. Formatting them in UTC gives the calendar
            // days picked, whatever the device's zone. Formatting them in Los Angeles time would
            // show the day before.
            day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));   // the picker's days are UTC midnights
            String from = day.format(new java.util.Date(com.google.android.material.datepicker.MaterialDatePicker.thisMonthInUtcMilliseconds()));
            String to = day.format(new java.util.Date(com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds()));
            // On the first of the month both ends are the same day, so the label is one date. On
            // any other day it is "from - to".
            assertEquals(from.equals(to) ? from : from + " - " + to, text(view(screen, "tv_date_filter")));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void formAlertEmailIsBoundOnlyWithTheRightCode() throws Exception {
        User user = newUser("formresp");
        String linkId = newLink(user);
        FormRespSettingsActivity locked = Robolectric.buildActivity(FormRespSettingsActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)).setup().get();
        // Opening the email card shows the field even on the unpaid screen, but Verify stays
        // disabled.
        tap(view(locked, "card_email"));
        assertTrue(view(locked, "til_email").isShown());
        assertFalse("an unpaid account finds the alert settings locked", view(locked, "btn_verify").isEnabled());
        premium(user);
        // A new screen, built after premium, has Verify enabled.
        FormRespSettingsActivity screen = Robolectric.buildActivity(FormRespSettingsActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)).setup().get();
        tap(view(screen, "card_email"));
        String email = "alerts-" + System.nanoTime() + "@mail.test";
        type(view(screen, "et_email"), email);
        tap(view(screen, "btn_verify"));
        // After the email is accepted, the same button turns into Done for the code step.
        waitUntil("the code field", () -> screen.getString(R.string.done).contentEquals(((TextView) view(screen, "btn_verify")).getText()));
        // The backend records each sent mail with its recipient and code. The test waits for the
        // one addressed to this email.
        waitUntil("the code to be sent", () -> AppRule.backend.records("mails").stream().anyMatch(m -> email.equals(m.get("to").getAsString())));
        String code = AppRule.backend.records("mails").stream().filter(m -> email.equals(m.get("to").getAsString()))
                .findFirst().get().get("code").getAsString();

        TextInputLayout codeField = view(screen, "til_verify_code");
        // Picks a code that always differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        type(codeField.getEditText(), code.equals("000000") ? "111111" : "000000");
        tap(view(screen, "btn_verify"));
        // A wrong code leaves the email unbound and sets an error on the code field.
        waitUntil("the wrong code to be refused", () -> codeField.getError() != null);

        type(codeField.getEditText(), code);
        tap(view(screen, "btn_verify"));
        // The unlink action appears only once the email is bound.
        waitUntil("the email to be bound", () -> view(screen, "tv_unlink").getVisibility() == View.VISIBLE);
        JsonObject link = AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().get();
        // The address is stored under the link record's "email" object.
        assertEquals(email, link.getAsJsonObject("email").get("email").getAsString());
    }

    @Test
    public void insightsCountTheVisitsOfTheLink() throws Exception {
        User user = newUser("insight");
        String linkId = newLink(user);
        JsonObject link = AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().get();
        // Two plain page views with no language header give the totals the app should show.
        for (int i = 0; i < 2; i++) {
            try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppRule.backend.url() + "/p/" + link.get("link").getAsString()).build()).execute()) {
                assertEquals(200, r.code());
            }
        }
        // unpaid: Link contents, Audience distribution and QR code (tabs 1, 2, 4) each show their Upgrade under the blur
        InsightActivity unpaid = Robolectric.buildActivity(InsightActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = view(unpaid, "view_pager");
        // Tabs 1, 2 and 4 each carry an Upgrade button for an unpaid account.
        for (int tab : new int[]{1, 2, 4}) {
            tap(((TabLayout) view(unpaid, "tab_layout")).getTabAt(tab).view);
            // The pager must settle before the page fragment can be looked up.
            waitUntil("the tab's page to slide in", () -> pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE);
            // Cleared on each pass, so started reads the launch caused by this tab's button alone.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // ViewPager2's fragment adapter tags each page's fragment as "f" plus its item id, so
            // the current tab's page is found by that tag.
            tap(unpaid.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(tab)).requireView().findViewById(R.id.btn_upgrade));
            assertEquals(PurchaseActivity.class.getName(), started("the upgrade screen"));
        }
        premium(user);   // the link contents tab loads for paid users
        RequestInterceptor app = NetConfig.getRequestInterceptor();
        List<String> sent = new CopyOnWriteArrayList<>();
        // Wraps the app's interceptor so requests still go out as before, while their URLs are
        // recorded. The list is copy-on-write because requests are intercepted off the test thread
        // while the test reads it.
        NetConfig.setRequestInterceptor(r -> { app.interceptor(r); sent.add(r.getHttpUrl().build().toString()); });
        InsightActivity screen = Robolectric.buildActivity(InsightActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)).setup().get();
        waitUntil("the overview totals", () -> {
            TextView visits = screen.findViewById(R.id.tv_total_visit);
            // Matches the two visits made above.
            return visits != null && "2".equals(text(visits));
        });
        // a new link had no visits the week before: its growth is read against that 0, not the visitors
        waitUntil("the visits' growth", () -> "0%".equals(text(screen.findViewById(R.id.tv_visit_diff))));
        // The link contents tab asks for its four sections with the link's type (part), as the audience tab does
        tap(((TabLayout) view(screen, "tab_layout")).getTabAt(1).view);
        // Each of the four sections must be requested with part=1 and the 7d period. distinct()
        // keeps a repeated request from being counted twice.
        waitUntil("the link contents' requests", () -> sent.stream().filter(u -> u.matches(".*/lnk/" + linkId + "/(links|graphic|social|products)/data/days/7d/\\?part=1")).distinct().count() == 4);
        // Restores the app's own interceptor, so later screens are not recorded.
        NetConfig.setRequestInterceptor(app);

        // link contents (a paid plan): a social icon and a product clicked on the page, each row with its title and clicks
        String op = "bl/" + user.uid + "/link/" + linkId + "/op/";
        // Creates a social component on the link and keeps its cmpt id as the parent of the icon
        // added next.
        String socials = post(op + "service.bio.social/part/1/", "type", "2").getAsJsonObject("data").getAsJsonObject("cmpt").get("id").getAsString();
        post(op + "service.bio.social.item/part/1/?pid=" + socials, "type", "5", "title", "My Instagram", "link", "https://www.instagram.com/me");
        // A manual product is created first, because the goods item points at it by id through its
        // "path".
        post("plat/" + user.uid + "/itgr/manual.products/op/one/", "title", "Clay vase", "price", "30");
        String goods = post(op + "service.bio.goods/part/1/", "type", "6").getAsJsonObject("data").getAsJsonObject("cmpt").get("id").getAsString();
        post(op + "service.bio.goods.item/part/1/?pid=" + goods, "path", idOf("products", "Clay vase"), "title", "Clay vase");
        // Adds one click record per item, written straight into the backend, so each row should
        // show a count of 1.
        for (String clicked : new String[]{idOf("subs", "My Instagram"), idOf("subs", "Clay vase")}) {   // a visitor's click on each
            JsonObject click = new JsonObject();
            click.addProperty("item", clicked);
            AppRule.backend.add("clicks", user.uid, linkId, click);
        }
        // Reuses the screen's intent, so this new activity opens the same link with the paid
        // account.
        InsightActivity paid = Robolectric.buildActivity(InsightActivity.class, screen.getIntent()).setup().get();
        tap(((com.google.android.material.tabs.TabLayout) view(paid, "tab_layout")).getTabAt(1).view);   // Link contents
        View contents = paid.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.meltetec.instabio.mvp.ui.fragment.LinkContentsFragment).findFirst().get().requireView();
        RecyclerView socialRows = contents.findViewById(R.id.rv_socials), productRows = contents.findViewById(R.id.rv_products);
        waitUntil("the clicked icon and product", () -> count(socialRows) == 1 && count(productRows) == 1);
        for (RecyclerView rows : new RecyclerView[]{socialRows, productRows}) {
            // The rows are measured and laid out at 1080 by 1920 so that the RecyclerViews create
            // view holders. findViewHolderForAdapterPosition returns null without a layout.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
        }
        View social = socialRows.findViewHolderForAdapterPosition(0).itemView, product = productRows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("My Instagram", text(social.findViewById(R.id.tv_title)));
        assertEquals("1", text(social.findViewById(R.id.tv_click_count)));
        assertEquals("Clay vase", text(product.findViewById(R.id.tv_product_title)));
        assertEquals("1", text(product.findViewById(R.id.tv_visit_count)));

        // audience distribution: a visitor whose browser names Britain; the region page lists it under the two of no known country
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppRule.backend.url() + "/p/" + link.get("link").getAsString()).header("Accept-Language", "en-GB").build()).execute()) {
            assertEquals(200, r.code());
        }
        InsightActivity audience = Robolectric.buildActivity(InsightActivity.class, screen.getIntent()).setup().get();
        tap(((TabLayout) view(audience, "tab_layout")).getTabAt(2).view);
        // The region list lives in a fragment nested inside the audience tab's fragment, so the
        // search reaches into each child fragment manager. It returns null until that fragment has
        // a view.
        java.util.function.Supplier<RecyclerView> regions = () -> audience.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof RegionFragment && f.getView() != null)
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.rv_regions)).findFirst().orElse(null);
        waitUntil("the region page's two rows", () -> regions.get() != null && count(regions.get()) == 2);
        RecyclerView regionRows = regions.get();
        regionRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        regionRows.layout(0, 0, 1080, 1920);
        // The unknown row comes first, at position 0, and Britain second with its single visit.
        assertEquals(audience.getString(R.string.unknown), text(regionRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_country_code)));
        assertEquals("GB", text(regionRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_country_code)));
        assertEquals("1", text(regionRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_visit_count)));
    }

    // The QR code's locations: the user picks the Region tab while the chart loads, and the answer is charted by region
    @Test
    public void qrCodeLocationsChartTheRegionsOnTheRegionTab() throws Exception {
        User user = newUser("qrloc");
        String linkId = newLink(user);
        // The link's public code, used to build the visit URL.
        String link = AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().get().get("link").getAsString();
        // The from=qr parameter marks the visit as arriving by QR code, and en-GB places the
        // visitor in Britain.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppRule.backend.url() + "/p/" + link + "?from=qr").header("Accept-Language", "en-GB").build()).execute()) {
            assertEquals(200, r.code());   // a visitor from Britain, by the QR code
        }
        premium(user);
        com.meltetec.instabio.mvp.ui.activity.QRCodeInsightsActivity qr = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.QRCodeInsightsActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = view(qr, "viewPager");
        View page;
        // Holds AppRule.backend's monitor while the tab is switched and Region is picked. The
        // existing comment says the backend answers only afterwards, so the choice is made before
        // the data arrives.
        synchronized (AppRule.backend) {   // a slow network: the backend answers once the user has picked the tab
            tap(((TabLayout) view(qr, "tabLayout")).getTabAt(2).view);   // Locations
            waitUntil("the tab's page to slide in", () -> pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE);
            page = qr.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.meltetec.instabio.mvp.ui.fragment.LocationFragment).findFirst().get().requireView();
            tap(page.findViewById(R.id.rb_region));
        }
        com.github.mikephil.charting.charts.BarChart chart = page.findViewById(R.id.bar_chart);
        waitUntil("the chart", () -> chart.getData() != null);
        // The x-axis label at position 0 must be a region code, which shows that the late answer
        // was charted for the Region choice.
        assertEquals("the region tab charts the regions", "GB", chart.getXAxis().getValueFormatter().getFormattedValue(0f, chart.getXAxis()));
    }

    @Test
    public void insightsBlurTakesAnUnpaidUsersTaps() throws Exception {
        User user = newUser("cover");
        InsightActivity unpaid = Robolectric.buildActivity(InsightActivity.class,
                new Intent().putExtra("linkId", newLink(user)).putExtra("linkType", 1)).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = view(unpaid, "view_pager");
        // The blur is checked on the link contents tab of an unpaid account.
        tap(((TabLayout) view(unpaid, "tab_layout")).getTabAt(1).view);   // Link contents
        waitUntil("the tab's page to slide in", () -> pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE);
        com.skydoves.powerspinner.PowerSpinnerView period = unpaid.getSupportFragmentManager()
                .findFragmentByTag("f" + pager.getAdapter().getItemId(1)).requireView().findViewById(R.id.spinner_date_sort);
        // a finger on the period menu, sent to the window as a device sends it: the blur over the tab takes it
        fingerOn(period);
        // The spinner is visible and has a size, so the only reason it stays closed is the blur
        // above it.
        assertTrue("the period menu is on the screen", period.isShown() && period.getHeight() > 0);
        assertFalse("the period menu opened under the blur", period.isShowing());
    }

    @Test
    public void mediaLibraryShowsTheUploadedImages() throws Exception {
        User user = newUser("media");
        // Two image uploads. Their paths start with "u/" followed by the user id, a prefix the
        // icon library check relies on below.
        post("plat/" + user.uid + "/media/image/op/add/", "img", "u/" + user.uid + "/a.png", "size", "1x1");
        post("plat/" + user.uid + "/media/image/op/add/", "img", "u/" + user.uid + "/b.png", "size", "4x3");
        // A link entry and a video entry are added as well, and the image list must leave both
        // out.
        post("plat/" + user.uid + "/media/link/op/add/", "link", "https://shop.test/a");   // a link and a video are not pictures
        post("plat/" + user.uid + "/media/video/op/add/", "img", "u/" + user.uid + "/c.png", "video", "u/" + user.uid + "/c.mp4");
        MediaLibraryActivity screen = Robolectric.buildActivity(MediaLibraryActivity.class).setup().get();
        RecyclerView rv = view(screen, "rv_images");
        waitUntil("the two images", () -> count(rv) == 2);

        // The icon library lists icons, not the uploaded pictures, and finds them by name
        IconLibraryActivity library = Robolectric.buildActivity(IconLibraryActivity.class).setup().get();
        RecyclerView icons = view(library, "rv_icons");
        waitUntil("the social icons", () -> count(icons) > 0);
        // Checks that no icon's path starts with the "u/" prefix used by the uploads above. The
        // adapter is cast to ImageMedia items without a check.
        assertTrue(((BaseQuickAdapter<ImageMedia, ?>) icons.getAdapter()).getData().stream().noneMatch(m -> m.img.startsWith("u/")));
        // the user's tap on the field focuses it, which shows the results panel
        view(library, "et_search_bar").requestFocus();
        type(view(library, "et_search_bar"), "insta");
        RecyclerView found = view(library, "rv_search_result");
        // The search for "insta" must find exactly one icon.
        waitUntil("the icon named Instagram", () -> count(found) == 1);
        // A query that finds nothing should show the empty notice.
        type(view(library, "et_search_bar"), "zzz");
        waitUntil("the empty notice", () -> {
            java.util.ArrayList<View> notice = new java.util.ArrayList<>();
            // The notice is found by its home_empty_hint text inside the search results' refresh
            // layout, and it counts only if it is actually shown.
            library.findViewById(R.id.srl_search_result).findViewsWithText(notice, library.getString(R.string.home_empty_hint), View.FIND_VIEWS_WITH_TEXT);
            return notice.stream().anyMatch(View::isShown);
        });
    }

    @Test
    public void telegramLinkToolKeepsTheNameSaved() {
        // The type extra of 4 selects the Telegram tool. No account is signed in for this test.
        Intent telegram = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LinkToolsActivity.class).putExtra("type", 4);
        LinkToolsActivity tool = Robolectric.buildActivity(LinkToolsActivity.class, telegram).setup().get();
        type(view(tool, "et_telegram"), "annlee");
        tap(view(tool, "tv_save"));
        // A second activity built from the same intent shows that the name was kept after the
        // first screen saved it.
        LinkToolsActivity again = Robolectric.buildActivity(LinkToolsActivity.class, telegram).setup().get();
        assertEquals("annlee", text(view(again, "et_telegram")));
        assertEquals("http://t.me/annlee", text(view(again, "tv_telegram_link")));
    }

    @Test
    public void discoverListsTheLinksOtherCreatorsPromoted() throws Exception {
        User creator = newUser("creator");
        String linkId = newLink(creator);
        // The creator submits the link to Discover with a title and an industry.
        JsonObject promoted = post("prmt/" + creator.uid + "/dscv/one/" + linkId + "/op/submit/", "title", "Creator page", "industry", "music");
        assertEquals(200, promoted.get("code").getAsInt());

        // A second account with a link of its own. The main screen is built after it is created.
        newLink(newUser("explorer"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(view(main, "navigation_tools"));   // the Tools tab
        waitUntil("the Tools tab", () -> main.findViewById(R.id.rv_explores) != null);
        RecyclerView addons = view(main, "rv_addons");
        // Checks that each add-on tile is narrower than half of the list's width.
        assertTrue("an add-on is a tile, not a screen-wide row", addons.getChildAt(0).getWidth() < addons.getWidth() / 2);
        RecyclerView rv = view(main, "rv_explores");
        // Exactly one entry is awaited: the creator's promoted link.
        waitUntil("the promoted link of the other creator", () -> rv.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);

        // Discover's own screen offers Publish while the account holds a link not on Discover yet
        ExploreListActivity explore = Robolectric.buildActivity(ExploreListActivity.class).setup().get();
        // isFirstLoad is a private field of the activity, read through ReflectionHelpers, and it
        // turns false once Discover's info has loaded.
        waitUntil("Discover's info", () -> !(boolean) ReflectionHelpers.getField(explore, "isFirstLoad"));
        // Publish shows because the second account holds a link that is not on Discover yet.
        assertTrue(((Toolbar) view(explore, "toolbar")).getMenu().findItem(R.id.action_publish).isVisible());
        // its first page shows below the tabs: the promoted link, or the empty notice
        RecyclerView feed = explore.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv_explores);
        waitUntil("a row of Discover's first page", () -> feed.getChildCount() > 0);
        // The row must be on the screen with a height above zero, not just present in the
        // hierarchy.
        assertTrue("the row is on the screen", feed.getChildAt(0).isShown() && feed.getChildAt(0).getHeight() > 0);
    }
}
