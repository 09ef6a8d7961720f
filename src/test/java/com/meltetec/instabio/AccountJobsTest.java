/*
 * Drives the app's real screens under Robolectric with a paused main looper: each test builds an
 * activity, types and taps through the AppRule helpers, then checks two things, the next activity
 * started (nextStarted) and the records the backend keeps (users, mails, links, subs, notifs and
 * others, read through AppRule.backend.records). Tests that need an account call signedIn first
 * and afterwards read what the app saved in Hawk, mostly "token" and "account_info". The private
 * helpers below find views by resource name, reach the dialog on top, lay lists out so their rows
 * exist, and filter backend records by owner, address or uid. Every test runs after
 * AppRule.backend() in setUp, and the backend is stopped only once, after the whole class.
 */
package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.nextStarted;
import static com.meltetec.instabio.AppRule.signedIn;
import static com.meltetec.instabio.AppRule.tap;
import static com.meltetec.instabio.AppRule.type;
import static com.meltetec.instabio.AppRule.view;
import static com.meltetec.instabio.AppRule.waitUntil;
import static com.meltetec.instabio.AppRule.post;
import static com.meltetec.instabio.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LanguageUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ProSource;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.AccountActivity;
import com.meltetec.instabio.mvp.ui.activity.AccountLabelActivity;
import com.meltetec.instabio.mvp.ui.activity.BiolinkLinksComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.ButtonEditActivity;
import com.meltetec.instabio.mvp.ui.activity.ChangeEmailConfirmActivity;
import com.meltetec.instabio.mvp.ui.activity.ChangeEmailSendCodeActivity;
import com.meltetec.instabio.mvp.ui.activity.DeleteAccountActivity;
import com.meltetec.instabio.mvp.ui.activity.EmailLoginActivity;
import com.meltetec.instabio.mvp.ui.activity.EmailRegisterActivity;
import com.meltetec.instabio.mvp.ui.activity.GuideActivity;
import com.meltetec.instabio.mvp.ui.activity.GuideCompleteActivity;
import com.meltetec.instabio.mvp.ui.activity.GuideCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.Html5Activity;
import com.meltetec.instabio.mvp.ui.activity.LanguageActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.LoginActivity;
import com.meltetec.instabio.mvp.ui.activity.MainActivity;
import com.meltetec.instabio.mvp.ui.activity.NotificationCenterActivity;
import com.meltetec.instabio.mvp.ui.activity.NotificationSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.SplashActivity;
import com.meltetec.instabio.mvp.ui.adapter.ButtonListDragAdapter;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** Start, sign-up and sign-in, onboarding, the account and its settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {

    /**
     * Counts the addresses newEmail has made; it is static, so numbering carries on across all
     * tests run in one class load.
     */
    private static int accounts;

    /**
     * Runs before every test, while the matching AppRule.stopBackend() in tearDown runs once after
     * the last test of the class, not after each one.
     */
    @Before
    public void setUp() throws Exception {
        AppRule.backend();
    }

    @AfterClass
    public static void tearDown() {
        AppRule.stopBackend();
    }

    private static String newEmail() {
        return "user" + (++accounts) + "-" + System.nanoTime() + "@mail.test";
    }

    /**
     * Looks the id up by name in the app's own package at run time; getIdentifier gives 0 for an
     * unknown name, so a typo shows up as a failed "no view" assertion in the callers rather than
     * as an exception here.
     */
    private static int id(String name) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** A view of the dialog or popup on top. */
    private static <T extends View> T onTop(String idName) {
        // getLatestDialog returns the last dialog shown even after it has been dismissed, which is
        // why tests check isShowing() on it separately instead of relying on this helper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is showing", dialog);
        T v = dialog.findViewById(id(idName));
        assertNotNull("no view " + idName + " on the dialog on top", v);
        return v;
    }

    private static int top(View v) {
        // getLocationOnScreen fills x into index 0 and y into index 1; callers compare these y
        // values, where the larger one means the view sits lower on the screen.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    private static void confirmAlert() {
        // Taps the positive button of the newest dialog; the cast throws if that dialog is not an
        // androidx AlertDialog, so call it only right after an action that shows one.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * performIdentifierAction runs the item's action as if it were chosen from the toolbar,
     * without opening any overflow menu.
     */
    private static void menu(Activity screen, String item) {
        ((MaterialToolbar) view(screen, "toolbar")).getMenu().performIdentifierAction(id(item), 0);
        // The looper is paused, so work the menu action posts stays queued until this idle runs it
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen on its Settings tab (AccountFragment); what it opened for onboarding is left aside. */
    private static MainActivity settingsTab() {
        // setup() takes the activity through create, start and resume; the start intents
        // MainActivity fires on its own are then cleared, so the next nextStarted call only sees
        // what the test's own taps start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The bottom bar is tapped only after it has a width, that is, after it has been laid out.
        waitUntil("the bottom bar to be drawn", () -> view(main, "navigation_settings").getWidth() > 0);
        tap(view(main, "navigation_settings"));
        return main;
    }

    /** The item view at a position, after laying the list out if it has not been yet. */
    private static View itemAt(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out; forcing an exact 1080 by
        // 1920 size creates the rows that fit in that area, and a position beyond them still has
        // no holder and fails the assertion below.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position + " in the list", holder);
        return holder.itemView;
    }

    private static ImageView rightIcon(SuperTextView row) {
        // The one-element array lets the recursive findImage hand back what it finds without a
        // return value; it stays null when the row holds no clickable image.
        ImageView[] found = new ImageView[1];
        findImage(row, found);
        return found[0];
    }

    private static void findImage(View v, ImageView[] found) {
        // The walk is depth-first and a later match overwrites an earlier one, so the last
        // clickable ImageView in the tree is the one returned.
        if (v instanceof ImageView && v.hasOnClickListeners()) found[0] = (ImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findImage(((ViewGroup) v).getChildAt(i), found);
        }
    }

    private static JsonObject account(String uid) {
        // A linear scan of the "users" records by uid that returns null when none matches, which
        // the delete test relies on to show that the account is gone; every record must carry a
        // "uid" field.
        return AppRule.backend.records("users").stream().filter(u -> uid.equals(u.get("uid").getAsString())).findFirst().orElse(null);
    }

    private static List<JsonObject> mails(String to, String kind) {
        // The recipient address is compared ignoring case, the kind exactly, as with "reset" or
        // "change" in the tests.
        return AppRule.backend.records("mails").stream()
                .filter(m -> to.equalsIgnoreCase(m.get("to").getAsString()) && kind.equals(m.get("kind").getAsString()))
                .collect(Collectors.toList());
    }

    private static List<JsonObject> owned(String collection, String uid) {
        // Records without an "_uid" field are skipped, so only records tied to the given account
        // are counted.
        return AppRule.backend.records(collection).stream()
                .filter(r -> r.has("_uid") && uid.equals(r.get("_uid").getAsString())).collect(Collectors.toList());
    }

    /** Whether a text (a snackbar's) shows anywhere under the view. */
    private static boolean shows(View v, String part) {
        // Matches on a substring of any TextView's text and stops at the first hit; searching a
        // window's decor view covers everything shown in it, snackbars included.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), part)) return true;
        return false;
    }

    private static String b64(String json) {
        // Encodes in base64url without padding, the form each JSON Web Token segment uses.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void startWithoutAccountOpensTheWelcomeScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // nextStarted takes the next start intent the application recorded, so only the screen the
        // splash opened is checked here.
        Intent next = nextStarted("the welcome screen");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startWithSavedAccountRefreshesItAndOpensMain() throws Exception {
        // signedIn returns the account with its token, and the splash screen is expected to
        // exchange that token for a new one.
        User user = signedIn(newEmail(), "Secret123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        waitUntil("the refreshed token to be saved", () -> !user.token.equals(Hawk.get("token")));   // its answer lands in this test, not a later one
        // "account_info" holds the whole User object saved by the app, so its uid must match the
        // one signedIn created.
        User saved = Hawk.get("account_info");
        assertEquals(user.uid, saved.uid);
        assertEquals("a new user starts unpaid", 0, saved.pro);
        assertTrue(!CommonUtils.isPaidUser());
    }

    @Test
    public void signUpWithEmailStoresTheAccountAndOpensMain() {
        EmailRegisterActivity screen = Robolectric.buildActivity(EmailRegisterActivity.class).setup().get();
        String email = newEmail();
        // The sign-in prompt must be exactly the two strings joined by a single space.
        assertEquals(screen.getString(R.string.already_have_an_account) + " " + screen.getString(R.string.log_in), text(view(screen, "tv_login")));
        type(((TextInputLayout) view(screen, "til_email")).getEditText(), email);
        type(((TextInputLayout) view(screen, "til_password")).getEditText(), "Secret123");
        type(((TextInputLayout) view(screen, "til_confirm_password")).getEditText(), "Secret123");
        tap(view(screen, "btn_signup"));
        Intent next = nextStarted("the main screen after sign-up");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Hawk.get("token"));
        // Finding the address among the backend's users shows that the sign-up reached the backend
        // and did not only change local storage.
        assertTrue(AppRule.backend.records("users").stream()
                .anyMatch(u -> email.equals(u.get("email").getAsString())));
    }

    @Test
    public void signInWithEmailChecksThePassword() throws Exception {
        String email = newEmail();
        signedIn(email, "Secret123");
        // Clearing all of Hawk signs the app out, so the null-token assertion below cannot pass or
        // fail because of what signedIn stored.
        Hawk.deleteAll();

        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        type(((TextInputLayout) view(screen, "til_email")).getEditText(), email);
        type(((TextInputLayout) view(screen, "til_password")).getEditText(), "Wrong1234");
        tap(view(screen, "btn_login"));
        // A refused sign-in leaves the screen open; the null token then shows that nothing was
        // saved.
        waitUntil("the wrong password to be refused", () -> !screen.isFinishing());
        assertNull("a refused sign-in saves no token", Hawk.get("token"));

        // Only the password is typed again; the address typed before stays in its field.
        type(((TextInputLayout) view(screen, "til_password")).getEditText(), "Secret123");
        tap(view(screen, "btn_login"));
        Intent next = nextStarted("the main screen after sign-in");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, ((User) Hawk.get("account_info")).email);
    }

    @Test
    public void signInWithGoogleSendsTheTokenAndOpensMain() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(view(screen, "btn_google"));
        // The sign-in button starts the Google SDK's own sign-in activity, recognised by the
        // ending of its class name.
        assertTrue(nextStarted("Google's sign-in screen").getComponent().getClassName().endsWith("SignInHubActivity"));

        // What Google's sign-in screen hands back (its SDK cannot run here): the account with its ID token, a JWT.
        String sub = "g" + System.nanoTime();
        // Three dot-separated base64url parts: a header, a payload holding sub, email and name,
        // and a fixed literal third part that is not computed from the first two.
        String idToken = b64("{\"alg\":\"RS256\"}") + "." + b64("{\"sub\":\"" + sub + "\",\"email\":\"" + sub
                + "@gmail.test\",\"name\":\"Gia Park\"}") + ".c2lnbmF0dXJl";
        // The account carries the same ID token and the same address as the token's payload, so
        // whichever of the two the app reads, it sees one identity.
        GoogleSignInAccount account = GoogleSignInAccount.zab(sub, idToken, sub + "@gmail.test", "Gia Park", "Gia",
                "Park", null, Long.MAX_VALUE / 2000, "obfuscated-" + sub, new HashSet<>());
        // Delivers the sign-in result the way the SDK's screen would return it, under request code
        // 560 with the account in the "googleSignInAccount" extra.
        screen.onActivityResult(560, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        Intent next = nextStarted("the main screen after Google sign-in");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        User saved = Hawk.get("account_info");
        assertEquals(sub + "@gmail.test", saved.email);
        // A pwd of 0 on the saved user marks an account that has no password of its own.
        assertEquals("a Google account has no password of its own", 0, saved.pwd);
        // The backend records the provider as "gl:" followed by the token's sub, which ties the
        // account to that Google identity.
        assertEquals("gl:" + sub, account(saved.uid).get("provider").getAsString());
        tap(view(settingsTab(), "cl_account_info"));   // the provider's badge leaves the account row on the screen
        assertEquals(AccountActivity.class.getName(), nextStarted("the account screen").getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordMailsAReset() throws Exception {
        String email = newEmail();
        signedIn(email, "Secret123");
        Hawk.deleteAll();

        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        // Tapping the link opens the reset dialog, whose views onTop reaches from here on.
        tap(view(screen, "tv_forgot_password"));
        type(onTop("et_email"), "not-an-email");
        // The dialog's title is taken as the first child of the e-mail field's parent.
        assertEquals("the dialog's title", screen.getString(R.string.reset_pwd), text((TextView) ((ViewGroup) onTop("et_email").getParent()).getChildAt(0)));
        assertTrue("its buttons under the field", top(onTop("btn_ok")) > top(onTop("et_email")));
        tap(onTop("btn_ok"));
        // A malformed address is refused inside the dialog, which stays open.
        assertTrue("a bad address keeps the dialog open", ShadowDialog.getLatestDialog().isShowing());

        type(onTop("et_email"), email);
        tap(onTop("btn_ok"));
        // Exactly one mail of kind "reset" to that address must appear, so a second request would
        // fail this wait.
        waitUntil("the reset mail", () -> mails(email, "reset").size() == 1);
        // The dialog closes only after the request has gone through.
        waitUntil("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onboardingSavesTheIndustryAndBuildsTheFirstPage() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        // The "from" extra set to "guide" opens the label screen in its onboarding role.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), AccountLabelActivity.class).putExtra("from", "guide");
        AccountLabelActivity screen = Robolectric.buildActivity(AccountLabelActivity.class, opened).setup().get();
        RecyclerView categories = view(screen, "rv_categories");
        // Continue stays disabled until a category has been chosen.
        assertFalse("nothing chosen yet", view(screen, "btn_continue").isEnabled());
        tap(itemAt(categories, 3));   // Music
        tap(view(screen, "btn_continue"));

        Intent next = nextStarted("the first-page guide");
        assertEquals(GuideCustomizeActivity.class.getName(), next.getComponent().getClassName());
        // The chosen category reaches the next screen as the lower-case "industry" extra.
        assertEquals("music", next.getStringExtra("industry"));
        GuideCustomizeActivity guide = Robolectric.buildActivity(GuideCustomizeActivity.class, next).setup().get();
        // A non-null theme is the sign that the guide's page data has loaded.
        waitUntil("the guide's page data", () -> guide.theme != null);
        // The music page starts with two blocks, so the block added below becomes the third one,
        // at index 2.
        assertEquals("the first page has its blocks", 2, guide.getDetail().getJSONArray("contents").length());
        tap(view(guide, "fab_add_component"));   // the add-block sheet: its cells show their names; a tap adds the block
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                guide.getSupportFragmentManager().findFragmentByTag("AddBlockBottomSheetFragment");
        // The sheet nests lists: row 0 of rv_types holds an inner rv_blocks list, and its first
        // child is the cell tapped next.
        View firstCell = itemAt(sheet.getView().<RecyclerView>findViewById(id("rv_types")), 0).<RecyclerView>findViewById(id("rv_blocks")).getChildAt(0);
        assertEquals("Links", AppRule.text(firstCell.findViewById(id("tv_category_name"))));
        tap(firstCell.findViewById(id("item_view")));
        // The new block is appended after the two existing ones and carries the key "buttons".
        assertEquals("buttons", guide.getDetail().getJSONArray("contents").getJSONObject(2).getString("key"));
        tap(view(guide, "fab_switch_template"));   // Switch template: the sheet lists the templates, a tap applies one
        RecyclerView templates = guide.getSupportFragmentManager().findFragmentByTag("SelectThemeBottomSheetFragment").requireView().findViewById(id("rv_themes"));
        // Both template cards must be bound before their content descriptions are read.
        waitUntil("the templates side by side", () -> templates.getChildCount() > 1);
        assertEquals("each theme card names its theme", "Words, Banner", templates.getChildAt(0).findViewById(id("iv_theme_snapshot")).getContentDescription()
                + ", " + templates.getChildAt(1).findViewById(id("iv_theme_snapshot")).getContentDescription());
        tap(templates.getChildAt(0).findViewById(id("iv_theme_snapshot")));
        String first = guide.theme;
        // Tapping the second card after the first must change the theme, so the second tap is
        // checked against the first tap's value.
        tap(templates.getChildAt(1).findViewById(id("iv_theme_snapshot")));
        assertNotEquals(first, guide.theme);
        tap(view(guide, "btn_done"));

        Intent end = nextStarted("the guide's end");
        assertEquals(GuideCompleteActivity.class.getName(), end.getComponent().getClassName());
        // Done creates exactly one link owned by the account in the backend.
        assertEquals(1, owned("links", user.uid).size());
        // "Customize" opens the editor on the new link (MainActivity passes the guide's extras on): it holds the guide's blocks
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtras(end.getExtras()).putExtra("BUNDLE_IS_CREATE_FLOW", true)).setup().get();
        // The editor is ready once the shared page data holds three components, the guide's two
        // plus the added Links block.
        waitUntil("the editor's page with the guide's three blocks", () -> LinkDetailLiveData.getInstance().getValue() != null
                && LinkDetailLiveData.getInstance().getValue().cmpts.size() == 3);
        com.meltetec.instabio.mvp.model.entity.Component music = LinkDetailLiveData.getInstance().getValue().cmpts.get(0);
        assertEquals("My music", music.title);
        assertEquals("My website", music.links.get(0).title);
        // The editor's basic.path holds the theme chosen in the guide.
        assertEquals("the link has the chosen theme", guide.theme, LinkDetailLiveData.getInstance().getValue().basic.path);
        assertEquals("and its decoration, which Appearance reads", guide.getBasic().getString("decoration"), LinkDetailLiveData.getInstance().getValue().basic.decoration);
        // Appearance's More tab on this banner page: no Profile layout, and Divider opens the divider styles
        tap(view(editor, "btn_appearance"));
        Activity design = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.BioLinkTemplateCustomizeActivity.class, nextStarted("the design screen")).setup().get();
        com.google.android.material.tabs.TabLayout tabs = view(design, "tab_layout");
        // The last tab is the More tab.
        tap(tabs.getTabAt(tabs.getTabCount() - 1).view);
        androidx.viewpager2.widget.ViewPager2 pager = view(design, "pager");
        // The wait ends once the pager has stopped scrolling and the More tab's chip_social is
        // shown checked.
        waitUntil("the More tab to slide in", () -> pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
                && design.findViewById(id("chip_social")) != null && ((CompoundButton) design.findViewById(id("chip_social"))).isChecked());
        // This page has no chip_profile at all, not even a hidden one.
        assertNull(design.findViewById(id("chip_profile")));
        tap(view(design, "chip_divider"));
        waitUntil("the divider styles", () -> design.findViewById(id("rv_dividers")) != null && design.findViewById(id("rv_dividers")).isShown());
        // The backend's "other" object on the user keeps the chosen industry, and an isNew of 0
        // marks onboarding as done.
        JsonObject other = account(user.uid).getAsJsonObject("other");
        assertEquals("music", other.get("industry").getAsString());
        assertEquals("onboarding is over", 0, other.get("isNew").getAsInt());
    }

    @Test
    public void onboardingsContactMeRenamedKeepsItsMailtoLink() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        // The guide is opened straight away with the "business" industry, and Done is tapped
        // without changing anything, so the page keeps its starting blocks.
        GuideCustomizeActivity guide = Robolectric.buildActivity(GuideCustomizeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GuideCustomizeActivity.class).putExtra("industry", "business")).setup().get();
        waitUntil("the guide's page data", () -> guide.theme != null);
        tap(view(guide, "btn_done"));
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtras(nextStarted("the guide's end").getExtras()).putExtra("BUNDLE_IS_CREATE_FLOW", true)).setup().get();
        // This page starts with two blocks, and component 0 is the Links block opened below.
        waitUntil("the editor's page", () -> LinkDetailLiveData.getInstance().getValue() != null && LinkDetailLiveData.getInstance().getValue().cmpts.size() == 2);
        editor.new AndroidInterface().editBiolinkBlockAction(LinkDetailLiveData.getInstance().getValue().cmpts.get(0).id, "", "", "");   // the page's tap on the Links block
        Activity links = Robolectric.buildActivity(BiolinkLinksComponentActivity.class, nextStarted("the links block")).setup().get();
        RecyclerView rows = view(links, "rv_links");
        // The wait ends once the block's adapter holds two buttons, with "Contact me" second.
        waitUntil("its two buttons", () -> rows.getAdapter() != null && ((ButtonListDragAdapter) rows.getAdapter()).getData().size() == 2);
        assertEquals("Contact me", ((ButtonListDragAdapter) rows.getAdapter()).getItem(1).title);
        // Tapping a row's content view opens that button's editor.
        tap(itemAt(rows, 1).findViewById(id("content")));
        ButtonEditActivity edit = Robolectric.buildActivity(ButtonEditActivity.class, nextStarted("the button editor")).setup().get();
        assertEquals("an email button", edit.getString(R.string.email), text(view(edit, "tv_link_type")));
        TextInputLayout address = view(edit, "til_link_input");
        // The field's hint and its value are joined with ": " so one assertion checks both.
        assertEquals(edit.getString(R.string.email_address) + ": me@example.com", address.getHint() + ": " + address.getEditText().getText());
        type(((TextInputLayout) view(edit, "til_button_text")).getEditText(), "Email me");
        // Saving goes through the toolbar's save action, as a user would choose it.
        menu(edit, "action_save");
        // The saved record is found by its new title, since only the rename changed it.
        waitUntil("the new name to be saved", () -> owned("subs", user.uid).stream().anyMatch(r -> "Email me".equals(r.get("title").getAsString())));
        JsonObject saved = owned("subs", user.uid).stream().filter(r -> "Email me".equals(r.get("title").getAsString())).findFirst().get();
        // Renaming keeps the address behind the button, stored with the "mailto:" prefix.
        assertEquals("mailto:me@example.com", saved.get("link").getAsString());
    }

    @Test
    public void editProfileRenamesTheAccountAndLogOutLeavesIt() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        MainActivity main = settingsTab();
        tap(rightIcon(view(main, "stv_branding")));   // hiding the branding is paid: an unpaid account is offered the upgrade
        Intent upgrade = nextStarted("the upgrade screen");
        assertEquals(PurchaseActivity.class.getName(), upgrade.getComponent().getClassName());
        // The upgrade screen gets the HideLogo source, telling it which paid feature led there.
        assertEquals(ProSource.HideLogo.getValue(), upgrade.getIntExtra("source", 0));
        // The branding flag stays 1: the tap offered the upgrade and changed nothing on the
        // account.
        assertEquals(1, account(user.uid).get("logoshow").getAsInt());

        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        tap(view(screen, "stv_basic_info"));
        // The profile dialog's username field gets the new name.
        type(onTop("et_username"), "Nora Quill");
        tap(onTop("iv_done"));
        // The wait ends only when the renamed user has been saved locally; the backend's record is
        // checked after that.
        waitUntil("the new name to be saved", () -> "Nora Quill".equals(((User) Hawk.get("account_info")).username));
        assertEquals("Nora Quill", account(user.uid).get("username").getAsString());

        // Log out must sit lower on the screen than the change-password row.
        assertTrue("Log out under the account's rows", top(view(screen, "btn_logout")) > top(view(screen, "stv_change_password")));
        tap(view(screen, "btn_logout"));
        // Log out asks first, and confirming the alert ends the session.
        confirmAlert();
        assertEquals(GuideActivity.class.getName(), nextStarted("the welcome screen").getComponent().getClassName());
        // Logging out removes the saved account from Hawk.
        assertNull(Hawk.get("account_info"));
    }

    @Test
    public void changeEmailChecksThePasswordThenTheMailedCode() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        tap(view(screen, "stv_change_email"));
        // Changing the address first asks for confirmation, and the password dialog follows.
        confirmAlert();
        type(onTop("et_pwd"), "Wrong1234");
        // A wrong password is refused inside the dialog; the same field is then typed again.
        tap(onTop("btn_submit"));
        type(onTop("et_pwd"), "Secret123");
        tap(onTop("btn_submit"));
        Intent sendCode = nextStarted("the new-address screen");
        // The password reaches the next screen only as CommonUtils.encryptString of it, never as
        // the typed text.
        assertEquals("only the right password gets through", CommonUtils.encryptString("Secret123"), sendCode.getStringExtra("password"));

        ChangeEmailSendCodeActivity send = Robolectric.buildActivity(ChangeEmailSendCodeActivity.class, sendCode).setup().get();
        String newEmail = newEmail();
        type(view(send, "et_email"), newEmail);
        tap(view(send, "btn_send_code"));
        // Both must hold: one mail of kind "change" sent to the new address, and an AlertDialog
        // showing that says so.
        waitUntil("the code to be mailed", () -> mails(newEmail, "change").size() == 1
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        confirmAlert();
        Intent confirm = nextStarted("the code screen");
        assertEquals(ChangeEmailConfirmActivity.class.getName(), confirm.getComponent().getClassName());

        ChangeEmailConfirmActivity code = Robolectric.buildActivity(ChangeEmailConfirmActivity.class, confirm).setup().get();
        // The code typed is the one stored with the mail record, as a user would copy it from the
        // mail.
        type(view(code, "et_verify_code"), mails(newEmail, "change").get(0).get("code").getAsString());
        tap(view(code, "btn_confirm"));
        // The account's address changes in the backend only after the code is confirmed.
        waitUntil("the address to change", () -> newEmail.equals(account(user.uid).get("email").getAsString()));

        // The password: once saved, its confirmation (a DialogX dialog over the screen) leads back to sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A fresh account screen is built so that its row opens the password screen.
        tap(view(Robolectric.buildActivity(AccountActivity.class).setup().get(), "stv_change_password"));
        com.meltetec.instabio.mvp.ui.activity.ModifyPasswordActivity pwd = Robolectric.buildActivity(
                com.meltetec.instabio.mvp.ui.activity.ModifyPasswordActivity.class, nextStarted("the password screen")).setup().get();
        type(((TextInputLayout) view(pwd, "til_current_pwd")).getEditText(), "Secret123");
        type(((TextInputLayout) view(pwd, "til_new_pwd")).getEditText(), "Secret456");
        type(((TextInputLayout) view(pwd, "til_confirm_pwd")).getEditText(), "Secret456");
        // The new password is saved through the toolbar's save action.
        menu(pwd, "action_save");
        View[] ok = new View[1];
        // The DialogX confirmation is drawn into the activity's own decor view rather than a
        // separate Dialog, so it is searched there; the array carries the found button out of the
        // lambda.
        waitUntil("the confirmation", () -> (ok[0] = pwd.getWindow().getDecorView().findViewById(id("btn_selectPositive"))) != null);
        assertEquals(pwd.getString(R.string.pwd_reset_complete), AppRule.text(pwd.getWindow().getDecorView().findViewById(id("txt_dialog_title"))));
        tap(ok[0]);
        // Confirming opens the sign-in screen, and the saved account is cleared.
        assertEquals(LoginActivity.class.getName(), nextStarted("the sign-in screen").getComponent().getClassName());
        assertNull(Hawk.get("account_info"));
    }

    @Test
    public void deleteAccountRemovesItAndReturnsToWelcome() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        tap(view(screen, "btn_delete_account"));   // an unpaid account goes straight to the confirmation
        // The confirmation's tv_confirm carries out the deletion.
        tap(onTop("tv_confirm"));
        assertEquals(GuideActivity.class.getName(), nextStarted("the welcome screen").getComponent().getClassName());
        // The account is gone from the backend, and its token from local storage.
        assertNull(account(user.uid));
        assertNull(Hawk.get("token"));
    }

    @Test
    public void chosenLanguageIsAppliedAndTheAppRestarts() throws Exception {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView languages = view(screen, "rv_languages");
        tap(itemAt(languages, 5));   // Deutsch
        menu(screen, "action_save");
        // The applied language is Locale.GERMANY, German for Germany.
        assertEquals(Locale.GERMANY, LanguageUtils.getAppliedLanguage());
        // Saving restarts the app from the splash screen, so the new language applies to every
        // screen.
        Intent relaunch = nextStarted("the app to restart");
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunched splash, run with no saved account, opens the welcome screen.
        Robolectric.buildActivity(SplashActivity.class, relaunch).setup();
        GuideActivity welcome = Robolectric.buildActivity(GuideActivity.class, nextStarted("the welcome screen")).setup().get();
        assertEquals("Registrieren", text(view(welcome, "btn_signup")));   // the relaunched app shows its texts in German
        signedIn(newEmail(), "Secret123");
        View settings = settingsTab().getWindow().getDecorView();   // and the rows its layouts name
        // The German row names must show and the English "Orders" must not, so a row still in
        // English fails the test.
        assertTrue(shows(settings, "Hilfe") && shows(settings, "Bestellungen") && !shows(settings, "Orders"));
    }

    @Test
    public void notificationsListTheInboxSavePushSwitchesAndRegisterTheDevice() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        // Creates a link for the account through the app's own API; its data holds the id and the
        // path used below.
        JsonObject link = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1").getAsJsonObject("data");
        // Adds a content with type 9 to part 1 of that link; its id is what the visitor's form is
        // sent to.
        String form = post("bl/" + user.uid + "/link/" + link.get("id").getAsString() + "/op/service.bio.content/part/1/", "type", "9")
                .getAsJsonObject("data").get("id").getAsString();
        // A visitor's form submission is what produces the account's notice.
        AppRule.visit("/p/" + link.get("link").getAsString() + "/submit/" + form,   // a visitor sends the page's form
                "username", "Ann", "email", "ann@mail.test", "message", "Do you ship abroad?");
        String token = host.Push.newToken(RuntimeEnvironment.getApplication());   // as Play services hands the app's messaging service
        MainActivity main = settingsTab();
        // Opening the main screen registers the device; exactly one registration record must
        // belong to the account.
        waitUntil("the home tab to register the device", () -> owned("bio/push/register", user.uid).size() == 1);
        // The registration is the messaging token with the "blfcm-" prefix.
        assertEquals("blfcm-" + token, owned("bio/push/register", user.uid).get(0).get("registration").getAsString());

        tap(view(main, "cl_notify_container"));
        NotificationCenterActivity inbox = Robolectric.buildActivity(NotificationCenterActivity.class, nextStarted("the inbox")).setup().get();
        RecyclerView list = view(inbox, "rv_notifications");
        // The inbox lists exactly the one notice the form produced.
        waitUntil("the inbox to list the notice", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("New form message from Ann", text(itemAt(list, 0).findViewById(id("tv_notice_title"))));
        tap(itemAt(list, 0).findViewById(id("content")));
        // Opening the notice sets its backend state to 2, the value this wait treats as read.
        waitUntil("the notice to be marked read", () -> owned("notifs", user.uid).get(0).get("state").getAsInt() == 2);
        // The notice's full message shows in the dialog on top.
        Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Do you ship abroad?", text(popup.findViewById(id("tv_notice_msg"))));
        tap(popup.findViewById(id("iv_close")));
        // The row's delete icon removes the notice from both the backend and the list.
        tap(itemAt(list, 0).findViewById(id("iv_delete")));
        waitUntil("the notice to be deleted", () -> owned("notifs", user.uid).isEmpty() && list.getAdapter().getItemCount() == 0);
        // No error text may show in the inbox after the notice was marked read.
        assertFalse("marking it read answered what the app reads", shows(inbox.getWindow().getDecorView(), "Exception"));

        tap(view(main, "stv_notification"));
        NotificationSettingsActivity push = Robolectric.buildActivity(NotificationSettingsActivity.class, nextStarted("the push settings")).setup().get();
        CompoundButton orders = view(push, "order_switch");
        // The switch is marked pressed before the tap, so it looks like a user's touch to code
        // that checks isPressed.
        orders.setPressed(true);
        tap(orders);
        // Turning off orders saves push_order as 0, while push_submit stays 1.
        waitUntil("the switch to be saved", () -> account(user.uid).has("push_order") && account(user.uid).get("push_order").getAsInt() == 0);
        assertEquals(1, account(user.uid).get("push_submit").getAsInt());
        CompoundButton master = view(push, "master_switch");
        master.setPressed(true);
        tap(master);
        // With the master switch off, the single switches are no longer shown.
        assertFalse("the single switches hide with the master switch off", orders.isShown());
        java.util.ArrayList<View> arrow = new java.util.ArrayList<>();   // the toolbar's back arrow closes the screen
        // The back arrow is found by its content description, the app's "back" string, since it
        // has no id to look up.
        view(push, "toolbar").findViewsWithText(arrow, push.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(arrow.get(0));
        assertTrue(push.isFinishing());
    }

    @Test
    public void settingsOpenHelpFeedbackRateAndShare() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        MainActivity main = settingsTab();
        tap(view(main, "stv_help"));
        assertEquals(Html5Activity.class.getName(), nextStarted("the help page").getComponent().getClassName());
        tap(view(main, "stv_feedback"));
        String feedback = nextStarted("the feedback page").getStringExtra("url");
        // The feedback page's URL carries the account's uid and token as query parameters, in that
        // order.
        assertTrue(feedback, feedback.contains("uid=" + user.uid + "&token=" + user.token));
        tap(view(main, "stv_rate"));
        // Rate opens the store through a market URL with the app's package name.
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted("the store page").getDataString());
        tap(view(main, "stv_share"));
        // Share opens the system chooser, not a particular app.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted("the share sheet").getAction());
    }

    @Test
    public void unpaidAccountIsOfferedTheUpgradeAndStaysUnpaid() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        MainActivity main = settingsTab();
        // Unpaid accounts do not see the plan row at all.
        assertEquals(View.GONE, view(main, "stv_my_plan").getVisibility());
        tap(view(main, "cl_upgrade_banner"));
        Intent upgrade = nextStarted("the upgrade screen");
        // The default of -1 makes a missing source extra fail the check instead of reading as 0.
        assertEquals(ProSource.Membership.getValue(), upgrade.getIntExtra("source", -1));

        // The plan strips scroll without end; frames come at a device's pace (as the clock moves), not all at once.
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // With the choreographer paused, frames come only as the clock moves on, at 16 ms each, so
        // the endlessly scrolling plan strips cannot keep the looper busy for ever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        PurchaseActivity plans = Robolectric.buildActivity(PurchaseActivity.class, upgrade).setup().get();
        // The price comes from the layout until Play Billing answers, and here it never does.
        assertEquals("the Pro plan's price until Play answers", "$4.99", text(view(plans, "tv_monthly_price")));
        waitUntil("the plans to be drawn", () -> view(plans, "btn_pay").getHeight() > 0);
        // Each period row must be the direct parent of its own price text.
        assertEquals("each period row holds its price", view(plans, "cl_monthly"), view(plans, "tv_monthly_price").getParent());
        assertEquals(view(plans, "cl_yearly"), view(plans, "tv_discount_price").getParent());
        // Continue must sit lower on the screen than the yearly row.
        assertTrue("Continue under the period rows", top(view(plans, "btn_pay")) > top(view(plans, "cl_yearly")));
        tap(view(plans, "btn_pay"));   // Play Billing has no product here: nothing is bought
        assertFalse(CommonUtils.isPaidUser());
        assertEquals(0, account(user.uid).get("pro").getAsInt());
        // The compare sheet is inflated on its own, without a parent, just to check how its views
        // are nested.
        View sheet = android.view.LayoutInflater.from(plans).inflate(R.layout.dialog_compare_plans, null);   // Compare plans: each section's title above its own rows
        assertEquals(sheet.findViewById(id("cl_section_analytics")).getParent(), sheet.findViewById(id("rv_analytics_features")).getParent());

        User paid = Hawk.get("account_info");   // a paid account, set in the test only
        paid.pro = 1;
        paid.pg = 1;
        Hawk.put("account_info", paid);
        // A fresh main screen reads the changed account from Hawk and shows the paid state.
        MainActivity again = settingsTab();
        waitUntil("the settings tab to be drawn", () -> again.findViewById(id("stv_my_plan")) != null);   // frames at a device's pace
        assertEquals(View.VISIBLE, view(again, "stv_my_plan").getVisibility());
        // Paid accounts see the plan row, with the Pro string on its right.
        assertEquals(again.getString(R.string.pro), text(((SuperTextView) view(again, "stv_my_plan")).getRightTextView()));
    }
    // Facebook: the SDK's own login screen cannot run here; the test hands back what it returns (the access token)
    @Test
    public void signInWithFacebookSendsTheTokenAndOpensMain() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The button starts the Facebook SDK's own login activity, whose intent carries the login
        // request.
        tap(view(screen, "btn_facebook"));
        Intent facebook = nextStarted("Facebook's login screen");
        assertEquals(com.facebook.FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // The request comes out of the intent's bundle extra; its application id and permissions
        // are reused in the token below.
        com.facebook.login.LoginClient.Request request = facebook.getBundleExtra(com.facebook.login.LoginFragment.REQUEST_KEY)
                .getParcelable(com.facebook.login.LoginFragment.EXTRA_REQUEST);

        // Facebook's side: the opaque token it issued and the account it names (what its /me answers).
        String fbId = "f" + System.nanoTime(), token = "EAAB" + fbId;
        // The backend stores this record under "provider.tokens", so it can match the token the
        // app sends to a Facebook account with its id, address and name.
        JsonObject issued = new JsonObject();
        issued.addProperty("plat", "fb");
        issued.addProperty("token", token);
        issued.addProperty("sub", fbId);
        issued.addProperty("email", fbId + "@facebook.test");
        issued.addProperty("name", "Fay Lin");
        AppRule.backend.add("provider.tokens", null, issued);
        // The token belongs to the request's application, carries the request's permissions and
        // expires one hour from now.
        com.facebook.AccessToken accessToken = new com.facebook.AccessToken(token, request.getApplicationId(), fbId,
                request.getPermissions(), null, null, com.facebook.AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new java.util.Date(System.currentTimeMillis() + 3_600_000), null, null);
        // The result goes to the SDK's login request code with the token result under the
        // fragment's result key, the way the SDK's own screen returns it.
        screen.onActivityResult(com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK,
                new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                        com.facebook.login.LoginClient.Result.createTokenResult(request, accessToken)));

        Intent next = nextStarted("the main screen after Facebook sign-in");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        User saved = Hawk.get("account_info");
        assertEquals(fbId + "@facebook.test", saved.email);
        // The same token is saved on the account and under "token".
        assertEquals(saved.token, Hawk.get("token"));
        // The backend records the provider as "fb:" followed by the Facebook user id.
        assertEquals("fb:" + fbId, account(saved.uid).get("provider").getAsString());
        // The "is_facebook" flag marks the session as one that came through Facebook.
        assertTrue(Hawk.<Boolean>get("is_facebook"));
    }
}
