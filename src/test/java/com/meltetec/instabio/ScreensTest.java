/*
 * Drives the app's screens end to end under Robolectric against the local backend that AppRule
 * runs. Each test builds the opening screen and taps as a user would. It catches the Intent that
 * the tap starts with nextStarted, builds the started screen from that exact Intent, and checks
 * what it shows or hands back, often by reading the records the backend stored. The main looper is
 * paused, so queued work runs only when a helper idles it or waitUntil polls it. layOut measures
 * the window so pagers create their pages. Before each test a new account is signed in and the
 * shared link detail is cleared.
 */
package com.meltetec.instabio;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meltetec.instabio.app.App;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.FormInputField;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.AddEditDigitalProductActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditFormOptionActivity;
import com.meltetec.instabio.mvp.ui.activity.AudienceAnalysisActivity;
import com.meltetec.instabio.mvp.ui.activity.AudienceFragDetailsActivity;
import com.meltetec.instabio.mvp.ui.activity.BioLinkTemplateCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.BiolinkTabManageActivity;
import com.meltetec.instabio.mvp.ui.activity.DeleteAccountActivity;
import com.meltetec.instabio.mvp.ui.activity.GuideActivity;
import com.meltetec.instabio.mvp.ui.activity.Html5Activity;
import com.meltetec.instabio.mvp.ui.activity.InsightActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.LiteSiteTabEditActivity;
import com.meltetec.instabio.mvp.ui.activity.MainActivity;
import com.meltetec.instabio.mvp.ui.activity.MyStarredTemplateListActivity;
import com.meltetec.instabio.mvp.ui.activity.NotificationSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.OfferLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.PayPalListActivity;
import com.meltetec.instabio.mvp.ui.activity.ProductOfferHistoryActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.ServiceCarouselEditActivity;
import com.meltetec.instabio.mvp.ui.fragment.AudienceDistributionFragment;
import com.meltetec.instabio.mvp.ui.fragment.BiolinkTabsFragment;
import com.meltetec.instabio.mvp.ui.fragment.BrandOfferLibraryFragment;
import com.meltetec.instabio.mvp.ui.fragment.CityFragment;
import com.meltetec.instabio.mvp.ui.fragment.LandingPageFragment;
import com.meltetec.instabio.mvp.ui.fragment.OverviewFragment;
import com.meltetec.instabio.mvp.ui.fragment.ProductOfferLibraryFragment;
import com.meltetec.instabio.mvp.ui.fragment.RegionFragment;
import com.meltetec.instabio.mvp.ui.fragment.SubscriberStatsFragment;
import com.meltetec.instabio.mvp.ui.fragment.WebAppTabEditFragment;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBar;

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

import java.util.ArrayList;
import java.util.List;

/**
 * The screens, pages and popups other screens open: each opened from its opener with what that passes,
 * showing it, and giving back what the opener expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreensTest {

    /**
     * The account signed in for the current test; backend paths are built from its uid, and one
     * test replaces it with a second account partway through.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        // Starts the backend, or reuses it if it is already running, through AppRule before
        // signing in.
        AppRule.backend();
        // The email carries System.nanoTime(), so each test signs in a different user and backend
        // records from earlier tests never match this uid.
        user = signedIn("screens-" + System.nanoTime() + "@mail.test", "Secret123");
        // LinkDetailLiveData is a singleton that outlives each test; clearing it means no screen
        // starts out holding an earlier test's link.
        LinkDetailLiveData.getInstance().setValue(null);
    }

    @AfterClass
    public static void tearDown() {
        // Runs once after the whole class, because all tests share one backend.
        AppRule.stopBackend();
    }

    @Test
    public void webPageShowsTheLegalPageAndABlockedAccountIsSentToFeedback() throws Exception {
        MainActivity main = settingsTab();
        tap(view(main, "tv_privacy"));
        Intent privacy = nextStarted("the privacy page");
        // The page is built from the Intent that the Settings tap started, so its top bar title
        // shows that the extras chose the privacy page.
        Html5Activity page = Robolectric.buildActivity(Html5Activity.class, privacy).setup().get();
        assertEquals(main.getString(R.string.privacy_policy), ((QMUITopBar) view(page, "topBar")).getTitle().toString());

        // A blocked account that tries to make a link is told so, and "Contact" opens feedback with its email.
        User blocked = Hawk.get("account_info");
        // An account state of 0 marks the saved account as blocked; a new MainActivity is built
        // afterwards so it reads the changed account.
        blocked.check = new com.meltetec.instabio.mvp.model.entity.AccountState();
        blocked.check.state = 0;
        Hawk.put("account_info", blocked);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the Intents recorded while the main screen was built, so nextStarted returns only
        // what the create tap leads to.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(view(home, "iv_create"));
        tap(inDialog("btn_contact"));
        Intent feedback = nextStarted("the feedback page");
        // The URL must end with the URL-encoded email; the assertion message shows the real URL
        // when it does not.
        assertTrue(feedback.getStringExtra("url"), feedback.getStringExtra("url").endsWith("&email=" + Uri.encode(user.email)));
        // The feedback page is built from the Intent it was given, and its title must be the
        // feedback string.
        Html5Activity feedbackPage = Robolectric.buildActivity(Html5Activity.class, feedback).setup().get();
        assertEquals(main.getString(R.string.feedback), ((QMUITopBar) view(feedbackPage, "topBar")).getTitle().toString());
    }

    @Test
    public void notificationSwitchesAreSentToTheAccount() throws Exception {
        tap(view(settingsTab(), "stv_notification"));
        Intent next = nextStarted("the notification settings");
        assertEquals(NotificationSettingsActivity.class.getName(), next.getComponent().getClassName());
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class, next).setup().get();
        // Orders start switched on for a new account.
        CompoundButton orders = view(screen, "order_switch");
        assertTrue(orders.isChecked());
        // The switch is marked as pressed before the tap, as a real touch would leave it.
        orders.setPressed(true);
        tap(orders);
        // Polls the stored users until this test's user has push_order saved as 0; the has() check
        // skips records where that field was never written.
        waitUntil("the switch to be sent", () -> AppRule.backend.records("users").stream()
                .anyMatch(u -> user.uid.equals(u.get("uid").getAsString()) && u.has("push_order") && u.get("push_order").getAsInt() == 0));
        // The master switch turns every push off and hides the single switches.
        CompoundButton all = view(screen, "master_switch");
        all.setPressed(true);
        tap(all);
        // The container is hidden straight after the tap, while the stored push flag is awaited
        // because it arrives by request.
        assertEquals(View.GONE, view(screen, "ll_container").getVisibility());
        waitUntil("every push to be turned off", () -> AppRule.backend.records("users").stream()
                .anyMatch(u -> user.uid.equals(u.get("uid").getAsString()) && u.get("push").getAsInt() == 0));
    }

    @Test
    public void offerLibraryShowsItsThreePagesAndAddsNothingUntilAnOfferIsPicked() throws Exception {
        Bundle b = new Bundle();   // as the links block passes it
        b.putString("linkId", "L1");
        b.putInt("linkType", 1);
        b.putInt("BUNDLE_INDEX", 0);
        b.putInt("order", 2);
        b.putString("COMPONENT_ID", "C1");
        // The screen is built from an Intent that carries the bundle, as its opener would send it.
        OfferLibraryActivity screen = Robolectric.buildActivity(OfferLibraryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfferLibraryActivity.class).putExtras(b)).setup().get();
        // Laid out so the tab pager creates its first page.
        layOut(screen);
        TabLayout tabs = view(screen, "tabLayout");
        // Three tabs, the third titled with R.string.shopee_offer, the first page a
        // BrandOfferLibraryFragment; Add starts disabled while nothing is picked.
        assertEquals(3, tabs.getTabCount());
        assertEquals(screen.getString(R.string.shopee_offer), tabs.getTabAt(2).getText().toString());
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof BrandOfferLibraryFragment);
        assertFalse(view(screen, "btn_add").isEnabled());

        // A picked product offer that is then deleted is no longer there to add.
        post("app/usr/" + user.uid + "/shopee/op/history/", "type", "3", "productName", "Clay vase", "commission", "1", "price", "10");
        tap(tabs.getTabAt(1).view);
        layOut(screen);
        // Finds the product offer page by its type among the activity's fragments rather than by
        // position, then takes its list.
        RecyclerView offers = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductOfferLibraryFragment).findFirst().get().requireView().findViewById(R.id.rv_offers);
        // Waits for both the adapter count and the laid-out row, because the row view itself is
        // tapped next.
        waitUntil("the product offer", () -> offers.getAdapter().getItemCount() == 1 && offers.getChildCount() == 1);
        tap(offers.getChildAt(0));
        // Picking the offer enables Add.
        assertTrue(view(screen, "btn_add").isEnabled());
        tap(offers.getChildAt(0).findViewById(R.id.iv_delete));
        // Confirms the delete with the positive button of the latest AlertDialog; once the list is
        // empty, Add must be disabled again because the picked offer is gone.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        waitUntil("the offer to be deleted", () -> offers.getAdapter().getItemCount() == 0);
        assertFalse(view(screen, "btn_add").isEnabled());
    }

    @Test
    public void offerHistoryAddsThePickedOfferToTheServiceCarousel() throws Exception {
        RuntimeEnvironment.setQualifiers("+en-rSG");   // a Shopee country: the home tab asks where the device is
        // Building the home screen starts the location lookup; the test waits until Hawk holds
        // ipgeo before building the carousel editor.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the device's location", () -> Hawk.get("ipgeo") != null);
        post("app/usr/" + user.uid + "/shopee/op/history/", "type", "3", "productName", "Clay vase", "commission", "1", "price", "10");
        String linkId = newLink(1);
        // Creates a service carousel block on the new link through the backend and parses the
        // returned data into a Component, whose id and whole object go to the editor as extras.
        Component carousel = new Gson().fromJson(post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/1/",
                "type", "20", "subtype", "cmpt-carousel-service").getAsJsonObject("data"), Component.class);
        ServiceCarouselEditActivity editor = Robolectric.buildActivity(ServiceCarouselEditActivity.class,   // as the page editor opens the block
                new Intent(RuntimeEnvironment.getApplication(), ServiceCarouselEditActivity.class).putExtra("linkId", linkId)
                        .putExtra("linkType", 1).putExtra("COMPONENT_ID", carousel.id).putExtra("COMPONENT_INFO", carousel)).setup().get();
        layOut(editor);
        // Clears earlier Intents so nextStarted returns the history screen opened from the Add
        // choices.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(view(editor, "btn_add"));
        // The Add choices are listed in the latest dialog; waiting for the holder at position 1
        // makes sure that row exists before it is tapped.
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.rv_items);
        waitUntil("the add choices", () -> sources.findViewHolderForAdapterPosition(1) != null);
        tap(sources.findViewHolderForAdapterPosition(1).itemView);   // Shopee affiliate

        // The history screen is built from the Intent that the choice started.
        ProductOfferHistoryActivity history = Robolectric.buildActivity(ProductOfferHistoryActivity.class,
                nextStarted("the Shopee offer history")).setup().get();
        layOut(history);
        RecyclerView offers = view(history, "rv_offers");
        // One offer, the one posted above, must be listed and laid out before it is tapped.
        waitUntil("the offer", () -> offers.getAdapter().getItemCount() == 1 && offers.getChildCount() == 1);
        tap(offers.getChildAt(0));
        tap(view(history, "btn_add"));
        // The history screen finishes once the offer has been added, so isFinishing marks the end
        // of the request.
        waitUntil("the offer to be added to the carousel", history::isFinishing);
        // The offer is stored as a subs record under the carousel's id, with the product name as
        // title and the price, 10, as subtitle.
        assertTrue(AppRule.backend.records("subs").stream().anyMatch(r -> carousel.id.equals(r.get("_pid").getAsString())
                && "Clay vase".equals(r.get("title").getAsString()) && "10".equals(r.get("subtitle").getAsString())));
    }

    @Test
    public void audiencePagesShowTheLinkTheyArePassedWithItsLocationPages() throws Exception {
        String linkId = newLink(1);
        // Both audience screens must host the same distribution fragment, so one loop checks each
        // with the same link extras.
        for (Class<? extends FragmentActivity> page : List.of(AudienceAnalysisActivity.class, AudienceFragDetailsActivity.class)) {
            FragmentActivity screen = Robolectric.buildActivity(page, new Intent(RuntimeEnvironment.getApplication(), page)
                    .putExtra("linkId", linkId).putExtra("linkType", 1)).setup().get();
            layOut(screen);
            // The fragment in fragment_container must be an AudienceDistributionFragment that
            // holds the passed link id in its arguments.
            Fragment audience = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(audience instanceof AudienceDistributionFragment);
            assertEquals(linkId, audience.requireArguments().getString("linkId"));
            // The city and region pages are children of the distribution fragment; the city page
            // must also have its view, because the pager is measured next.
            waitUntil("the city and region pages", () -> {
                List<Fragment> pages = audience.getChildFragmentManager().getFragments();
                return pages.stream().anyMatch(f -> f instanceof CityFragment && f.getView() != null)
                        && pages.stream().anyMatch(f -> f instanceof RegionFragment);
            });
            // The location pager takes the height of the city page it shows, even where nothing bounds it.
            AutoHeightViewPager pager = ((AudienceDistributionFragment) audience).getViewPager();
            // An UNSPECIFIED height leaves the pager unbounded, so a positive measured height
            // shows it took its height from the page.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            assertTrue("the pager is as tall as its page", pager.getMeasuredHeight() > 0);
        }

        // The subscribers page of the insights is behind a plan: an unpaid user is offered the upgrade.
        InsightActivity insight = Robolectric.buildActivity(InsightActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)).setup().get();
        layOut(insight);
        // The subscribers fragment is looked up among the insight screen's fragments after layout
        // and must already exist before its tab is chosen.
        SubscriberStatsFragment subs = null;
        for (Fragment f : insight.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscriberStatsFragment) subs = (SubscriberStatsFragment) f;
        }
        assertNotNull("the subscribers page", subs);
        // The wait lets the page scroll settle before the upgrade button inside it is tapped.
        tap(((TabLayout) view(insight, "tab_layout")).getTabAt(3).view);   // the subscribers tab
        ViewPager2 tabs = view(insight, "view_pager");
        waitUntil("the subscribers page to slide in", () -> tabs.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        // Clears earlier Intents so the upgrade tap is the next one read.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(subs.requireView().findViewById(R.id.btn_upgrade));
        assertEquals(PurchaseActivity.class.getName(), nextStarted("the upgrade screen").getComponent().getClassName());
    }

    @Test
    public void payPalPopupAddsAnAccountByMerchantIdAndTheListShowsIt() throws Exception {
        PayPalListActivity screen = Robolectric.buildActivity(PayPalListActivity.class).setup().get();
        // The add button is part of the empty list's view, so its presence marks the end of the
        // list load.
        waitUntil("the empty PayPal list", () -> screen.findViewById(R.id.btn_add_paypal) != null);
        tap(view(screen, "btn_add_paypal"));
        // Steps through the popups in order; inDialog always searches the topmost shown dialog
        // that has the named view.
        tap(inDialog("btn_next"));
        tap(inDialog("btn_connect"));
        tap(inDialog("rb_oauth2"));   // OAuth signs in at PayPal: no title or id to type
        // With OAuth chosen the client id field is hidden; choosing merchant id next brings it
        // back.
        assertFalse(inDialog("et_client_id").isShown());
        tap(inDialog("rb_merchant_id"));
        type(inDialog("et_title"), "Shop till");
        tap(inDialog("btn_save"));
        // Saving with a title but no id leaves the popup open, so its Save button is still shown.
        assertTrue("an empty id is refused", inDialog("btn_save").isShown());
        type(inDialog("et_client_id"), "MERCHANT42");
        tap(inDialog("btn_save"));
        RecyclerView list = view(screen, "rv_paypal_list");
        // The list must show exactly one account once the save has gone through.
        waitUntil("the added account", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The backend's accounts record for this user holds the typed title.
        JsonObject saved = AppRule.backend.records("accounts").stream()
                .filter(a -> user.uid.equals(a.get("_uid").getAsString())).findFirst().orElseThrow();
        assertEquals("Shop till", saved.get("title").getAsString());
    }

    @Test
    public void formOptionEditorHandsTheNewFieldBackToTheForm() throws Exception {
        // A bare Activity acts as the form; the lambda collects each field the editor hands back
        // and returns Unit, as a Kotlin function type needs.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        List<FormInputField> added = new ArrayList<>();
        AddEditFormOptionActivity.start(form, "radio", null, field -> {
            added.add(field);
            return kotlin.Unit.INSTANCE;
        });
        Intent next = nextStarted("the option editor");
        AddEditFormOptionActivity editor = Robolectric.buildActivity(AddEditFormOptionActivity.class, next).setup().get();
        // A radio field opens with the multiple choices title already filled in.
        assertEquals(editor.getString(R.string.multiple_choices), text(view(editor, "et_field_title")));
        tap(view(editor, "btn_add_option"));
        // The new option's text is typed in a popup and confirmed there.
        type(inDialog("et_input"), "Small");
        tap(inDialog("tv_confirm"));
        tap(view(editor, "cb_required"));
        // Runs the toolbar's first menu action, Save, straight through the Menu instead of tapping
        // a drawn view.
        android.view.Menu menu = ((Toolbar) view(editor, "toolbar")).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);   // Save
        // Save hands back one field: key radio, the single option Small, and required as 1 from
        // the ticked checkbox. It then finishes the editor.
        assertEquals(1, added.size());
        assertEquals("radio", added.get(0).getKey());
        assertEquals(List.of("Small"), added.get(0).getServices());
        assertEquals(1, added.get(0).getRequired());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void tabScreensOpenOnTheLinkTheEditorPasses() throws Exception {
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // AndroidInterface is an inner class, so it is built on this editor instance; its actions
        // are called directly instead of through taps inside the page.
        LinkCustomizeActivity.AndroidInterface page = editor.new AndroidInterface();

        page.editBioTabAction();
        Intent next = nextStarted("the tab manager");
        // The tab manager is built from the Intent that editBioTabAction started; its
        // BiolinkTabsFragment must carry the editor's link id.
        BiolinkTabManageActivity manage = Robolectric.buildActivity(BiolinkTabManageActivity.class, next).setup().get();
        layOut(manage);
        BiolinkTabsFragment tabs = (BiolinkTabsFragment) manage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BiolinkTabsFragment).findFirst().orElseThrow();
        assertEquals(linkId, tabs.requireArguments().getString("linkId"));

        // A site's tab with no page yet: tapping it in the page says so, and "Edit" opens the tab editor.
        user = signedIn("screens-site-" + System.nanoTime() + "@mail.test", "Secret123");   // a free account holds one link
        // From here newLink and post build their paths from the second user's uid.
        String site = newLink(6);
        // Posts a blank page titled Home to the site, so the site has a tab of its own.
        post("bl/" + user.uid + "/link/" + site + "/op/service.page.blank/part/6/", "title", "Home");   // the stand-in makes its tab
        // Adds a tab titled Later with tabtype 2 and no page, and keeps its id so the page can be
        // asked to open it.
        String empty = post("bl/" + user.uid + "/link/" + site + "/op/service.tab/part/6/", "title", "Later", "tabtype", "2")
                .getAsJsonObject("data").get("id").getAsString();
        LinkCustomizeActivity siteEditor = openEditor(site, 6);
        siteEditor.new AndroidInterface().showMenuAction("1", empty);
        // The looper is paused, so it is idled before the notice's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(siteEditor.getString(R.string.tab_not_configured), text(inDialog("tv_title")));
        tap(inDialog("btn_edit"));
        Intent tabEdit = nextStarted("the site's tab editor");
        LiteSiteTabEditActivity tabScreen = Robolectric.buildActivity(LiteSiteTabEditActivity.class, tabEdit).setup().get();
        // The tab editor hosts a WebAppTabEditFragment that carries the site's link id and link
        // type 6.
        Fragment f = tabScreen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(f instanceof WebAppTabEditFragment);
        assertEquals(site, f.requireArguments().getString("linkId"));
        assertEquals(6, f.requireArguments().getInt("linkType"));
    }

    @Test
    public void noticesShowTheirTextAndLeadToWhatTheirOpenerDoesNext() throws Exception {
        // A paid account is reminded of its plan before the delete confirmation (plan set in the test only).
        User paid = Hawk.get("account_info");
        // Setting pro to 1 in the saved account makes the delete screen show the plan reminder
        // first.
        paid.pro = 1;
        Hawk.put("account_info", paid);
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        tap(view(delete, "btn_delete_account"));
        assertEquals(delete.getString(R.string.pro_delete_account_hint), text(inDialog("tv_content")));
        tap(inDialog("btn_got_it"));
        // inDialog throws AssertionError while no shown popup has tv_confirm, so the wait turns
        // that into false and polls again.
        waitUntil("the delete confirmation", () -> {
            try {
                return inDialog("tv_confirm") != null;
            } catch (AssertionError e) {
                return false;
            }
        });
    }

    @Test
    public void designPagesSetTheBlockStyleAndTheBackgroundImage() throws Exception {
        String linkId = newLink(1);
        // openEditor has cleared earlier Intents, so the next one read is the one the appearance
        // tap starts.
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        tap(view(editor, "btn_appearance"));
        BioLinkTemplateCustomizeActivity design = Robolectric.buildActivity(BioLinkTemplateCustomizeActivity.class,
                nextStarted("the design screen")).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = view(design, "pager");

        // Block tab, first chip: the block style goes into the template config the editor renders.
        pager.setCurrentItem(2, false);
        layOut(design);
        Fragment style = design.getSupportFragmentManager().findFragmentByTag("f2").getChildFragmentManager()
                .findFragmentByTag("BlockStyleFragment");
        assertNotNull("the block style page", style);
        RecyclerView styles = style.requireView().findViewById(R.id.rv_block_styles);
        // A second layout lets the style list bind its rows, so the holder at position 1 exists.
        layOut(design);
        tap(styles.findViewHolderForAdapterPosition(1).itemView);   // outlined
        // The chosen style goes straight into the shared TemplateConfigLiveData, and the outline
        // options group is shown.
        assertEquals("outline", TemplateConfigLiveData.getInstance().getValue().layout.block.style);
        assertTrue(style.requireView().findViewById(R.id.group_outline).getVisibility() == View.VISIBLE);

        // Background tab, image chip: an unpaid user is offered the upgrade; a picked image becomes the background.
        pager.setCurrentItem(1, false);
        layOut(design);
        Fragment background = design.getSupportFragmentManager().findFragmentByTag("f1");
        tap(background.requireView().findViewById(R.id.chip_image));
        // The image page is a child of the background page and exists only once the image chip has
        // been tapped.
        Fragment image = background.getChildFragmentManager().findFragmentByTag("ImageChildFragment");
        assertNotNull("the image page", image);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // An unpaid user who taps the upgrade frame is sent to PurchaseActivity.
        tap(image.requireView().findViewById(R.id.fl_upgrade_container));
        assertEquals(PurchaseActivity.class.getName(), nextStarted("the upgrade screen").getComponent().getClassName());
        tap(image.requireView().findViewById(R.id.ll_upload_image));
        Intent library = nextStarted("the media library");
        // The media library is opened with the Background provider, and the pick posted below
        // carries the same provider back.
        assertEquals(ImageProvider.Background.INSTANCE, library.getParcelableExtra("imageProvider"));
        Bundle picked = new Bundle();   // what the media library posts for a pick
        picked.putString("imageUri", "u/" + user.uid + "/bg.png");
        picked.putString("ratio", "1:1");
        picked.putParcelable("imageProvider", ImageProvider.Background.INSTANCE);
        // Posts the pick on the simple EventBus under the media library's tag; the looper is then
        // idled so the subscriber runs.
        org.simple.eventbus.EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        shadowOf(Looper.getMainLooper()).idle();
        // The picked image is stored under the custom background key bgImgCtm with the given path.
        assertEquals("bgImgCtm", TemplateConfigLiveData.getInstance().getValue().bgImg.key);
        assertEquals("u/" + user.uid + "/bg.png", TemplateConfigLiveData.getInstance().getValue().bgImg.value.image);
    }

    @Test
    public void productImagePreviewOpensAtTheTappedImage() throws Exception {
        AddEditDigitalProductActivity screen = Robolectric.buildActivity(AddEditDigitalProductActivity.class,
                new Intent().putExtra("from", "shop")).setup().get();   // a new digital product, as my shop opens it
        layOut(screen);
        // Two picks are posted, a.png and then b.png; the list puts the newest first, so a.png
        // ends up at position 1.
        for (String image : new String[]{"a.png", "b.png"}) {   // what the media library posts for each pick
            Bundle picked = new Bundle();
            picked.putString("imageUri", "u/" + user.uid + "/" + image);
            picked.putString("ratio", "1:1");
            picked.putParcelable("imageProvider", ImageProvider.Goods.INSTANCE);
            org.simple.eventbus.EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        }
        layOut(screen);
        // Finds the details page as the first fragment whose view holds the image list.
        Fragment details = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.rv_images) != null).findFirst().orElseThrow();
        RecyclerView images = details.requireView().findViewById(R.id.rv_images);
        layOut(screen);
        tap(images.findViewHolderForAdapterPosition(1).itemView);   // the first pick, now second
        androidx.fragment.app.DialogFragment preview = (androidx.fragment.app.DialogFragment)
                details.getChildFragmentManager().findFragmentByTag("ImagePreviewDialogFragment");
        assertNotNull("the preview is shown", preview);
        // The preview opens at position 1 with both paths, newest first; its indicator reads 2/2
        // because it counts from one.
        assertEquals(1, preview.requireArguments().getInt("position"));
        assertEquals(List.of("u/" + user.uid + "/b.png", "u/" + user.uid + "/a.png"), preview.requireArguments().getStringArrayList("images"));
        assertEquals("2/2", text(preview.requireView().findViewById(R.id.tv_indicator)));

        // the add slot shows no delete mark, and offers the media library or the album
        preview.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2, after the two images, is the add slot.
        View slot = images.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, slot.findViewById(R.id.iv_delete).getVisibility());
        tap(slot);
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.rv_items);
        // The add slot's chooser offers two sources.
        assertEquals(2, sources.getAdapter().getItemCount());
    }

    @Test
    public void serverErrorOnTheLinkListTellsTheUserTheServersAreBeingUpdated() throws Exception {
        // A second HTTP server on a free loopback port, asked for with port 0; -1 sends the 503
        // with no body.
        com.sun.net.httpserver.HttpServer down = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {   // a backend in maintenance: every request fails with 503
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        try {
            // Points the app at this server through the backend system property; the finally block
            // stops the server and points the app back at the shared backend, even when an
            // assertion fails.
            System.setProperty(App.BACKEND_PROPERTY, "http://127.0.0.1:" + down.getAddress().getPort());
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil("the update notice", () -> {
                try {
                    return inDialog("btn_ok") != null;
                } catch (AssertionError e) {
                    return false;
                }
            });
            // Takes the showing dialog that has the OK button and waits until the tap closes it.
            Dialog notice = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(R.id.btn_ok) != null).findFirst().orElseThrow();
            tap(notice.findViewById(R.id.btn_ok));
            waitUntil("the notice to close", () -> !notice.isShowing());
        } finally {
            down.stop(0);
            System.setProperty(App.BACKEND_PROPERTY, AppRule.backend.url());
        }
    }

    @Test
    public void welcomePagesShowTheirTitles() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = view(guide, "view_pager2");
        // Four welcome pages; f1 may not exist right after setup, so each poll lays the window out
        // again before checking.
        assertEquals(4, pager.getAdapter().getItemCount());
        waitUntil("the welcome pages", () -> {
            layOut(guide);
            return guide.getSupportFragmentManager().findFragmentByTag("f1") != null;
        });
        assertTrue(guide.getSupportFragmentManager().findFragmentByTag("f0") instanceof LandingPageFragment);
        android.widget.TextView title = guide.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.tv_title);
        assertEquals(guide.getString(R.string.landing_page1_title), text(title));
        // getGlobalVisibleRect returns true only when part of the title is on screen, and a
        // positive height shows it was laid out.
        assertTrue("the title shows below the video", title.getHeight() > 0 && title.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals(guide.getString(R.string.landing_page2_title),
                text(guide.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.tv_title)));
    }

    @Test
    public void starredTemplatesOpenFromTheTemplatesTab() throws Exception {
        JsonObject dawn = new JsonObject();   // a one-page template of the shared catalogue, starred by the user
        dawn.addProperty("part", 2);
        // Adds a theme record of part 2 straight into the backend and keeps its new id.
        String dawnId = AppRule.backend.add("themes", null, dawn).get("id").getAsString();
        // Stars that theme for the user through the template filter path.
        post("thm/" + user.uid + "/tmpls/part/2/filter/star/" + dawnId + "/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) view(main, "bottom_nav")).setSelectedItemId(R.id.navigation_themes);
        shadowOf(Looper.getMainLooper()).idle();
        tap(view(main, "iv_collection"));
        Intent next = nextStarted("the starred templates");
        // resolveActivity returns null unless the started screen is declared in the manifest.
        assertNotNull("the screen is declared", main.getPackageManager().resolveActivity(next, 0));
        MyStarredTemplateListActivity screen = Robolectric.buildActivity(MyStarredTemplateListActivity.class, next).setup().get();
        ((ViewPager2) view(screen, "view_pager2")).setCurrentItem(1, false);   // the one-page tab
        layOut(screen);
        // Takes page 1 from the screen's own fragment list and waits until its list holds the one
        // starred template.
        RecyclerView pages = screen.getFragments().get(1).requireView().findViewById(R.id.rv_template_list);
        waitUntil("the one-page tab to list the starred template", () -> pages.getAdapter().getItemCount() == 1);
    }

    @Test
    public void olderOverviewShowsTheVisitsUsersAndClicksOfTheLink() throws Exception {
        String linkId = newLink(1);
        // Finds the link's public address in the backend's links records; visits go to /p/ plus
        // that value.
        String record = AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString()))
                .findFirst().get().get("link").getAsString();
        // Three visits made with two User-Agent values; the totals below expect 3 visits and 2
        // users.
        for (String agent : new String[]{"Android", "Android", "iPhone"}) {   // two visitors, one of them twice
            try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppRule.backend.url() + "/p/" + record).header("User-Agent", agent).build()).execute()) {
                assertEquals(200, r.code());
            }
        }
        // Adds a button block to the page and one button item in it pointing at an outside URL;
        // the item's id is used for the click.
        String block = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/1/", "type", "10").getAsJsonObject("data").get("id").getAsString();
        String item = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.button.new/part/1/", "pid", block, "title", "Shop", "url", "https://shop.example/")
                .getAsJsonObject("data").getAsJsonObject("sub").get("id").getAsString();
        // Redirects are not followed, so the test sees the 302 that the click answers with and not
        // the target page.
        try (okhttp3.Response r = new okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(new okhttp3.Request.Builder()
                .url(AppRule.backend.url() + "/p/" + record + "/click/" + item).build()).execute()) {   // a visitor's click on the page's button
            assertEquals(302, r.code());
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("linkId", linkId);
        OverviewFragment overview = OverviewFragment.newInstance(args);
        // A bare FragmentActivity hosts the overview; commitNow makes its view exist at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, overview).commitNow();
        View page = overview.requireView();
        // Waits until the totals and both seven-day charts have loaded.
        waitUntil("the totals and the three charts", () -> "3".equals(text(page.findViewById(R.id.tv_total_visit)))
                && "1".equals(text(page.findViewById(R.id.tv_current_total_click)))
                && bars(page, R.id.bar_chart_user).size() == 7 && bars(page, R.id.bar_chart_visit).size() == 7);
        assertEquals("2", text(page.findViewById(R.id.tv_total_user)));
        assertEquals("1", text(page.findViewById(R.id.tv_total_click)));
        // CTR is clicks over visits: 1 / 3 gives 33.33% at two decimals.
        assertEquals("33.33%", text(page.findViewById(R.id.tv_ctr)));
        assertEquals("3", text(page.findViewById(R.id.tv_current_total_visit)));
        assertEquals("2", text(page.findViewById(R.id.tv_current_total_user)));
        // All three visits fall today, the last of the seven bars.
        assertEquals(List.of(0f, 0f, 0f, 0f, 0f, 0f, 3f), bars(page, R.id.bar_chart_visit));   // the last 7 days, today last
        assertEquals(2f, bars(page, R.id.bar_chart_user).get(6), 0);

        // The visits card switched to 24 hours: one bar per hour, the three visits among them.
        tap(page.findViewById(R.id.tv_visit_sort));
        // The interval choices open in a PopupWindow, not a Dialog, so its content view is
        // measured and laid out by hand before the list inside can bind its rows.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
        RecyclerView intervals = recyclerIn(popup);
        tap(intervals.findViewHolderForAdapterPosition(0).itemView);   // 24 hours
        waitUntil("the 24 hours chart", () -> bars(page, R.id.bar_chart_visit).size() == 24);
        assertEquals(page.getContext().getString(R.string._24_hours), text(page.findViewById(R.id.tv_visit_sort)));
        // The 24 hourly bars must add up to the three visits.
        assertEquals(3f, bars(page, R.id.bar_chart_visit).stream().reduce(0f, Float::sum), 0);
    }

    // ------------------------------------------------------------------------------------------
    // helpers

    /** The list inside a view, e.g. the one a QMUI popup wraps in its own frame. */
    private static RecyclerView recyclerIn(View v) {
        // Depth-first: returns the view itself if it is a list, otherwise the first list among its
        // children, or null.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        // The instanceof check in the loop condition stops at once for a view that is not a group.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The heights of a chart's bars, oldest first. */
    private static List<Float> bars(View page, int chart) {
        // Reads only the first data set; a chart with no data yet gives an empty list, so waits
        // can keep polling it.
        com.github.mikephil.charting.data.BarData data = ((com.github.mikephil.charting.charts.BarChart) page.findViewById(chart)).getData();
        List<Float> out = new ArrayList<>();
        com.github.mikephil.charting.data.BarDataSet set = data == null ? null : (com.github.mikephil.charting.data.BarDataSet) data.getDataSetByIndex(0);
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            out.add(set.getEntryForIndex(i).getY());
        }
        return out;
    }

    private String newLink(int part) throws Exception {
        // Creates a link of the given part through the backend with fixed theme and country values
        // and returns the new id from data.
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", String.valueOf(part), "country_code", "US");
        return created.getAsJsonObject("data").get("id").getAsString();
    }

    /** The editor as a new link opens it, once its detail is loaded. */
    private static LinkCustomizeActivity openEditor(String linkId, int linkType) {
        // link_state 1 and BUNDLE_IS_CREATE_FLOW open the editor as it is opened for a new link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("linkType", linkType)
                .putExtra("BUNDLE_IS_CREATE_FLOW", true);
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, intent).setup().get();
        // Waits until the shared LinkDetailLiveData holds this link, which the editor loads from
        // the backend after setup.
        waitUntil("the editor to load the link", () -> LinkDetailLiveData.getInstance().getValue() != null
                && linkId.equals(LinkDetailLiveData.getInstance().getValue().basic.id));
        // Drops the Intents started while loading, so the next nextStarted sees only what the test
        // triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return editor;
    }

    /** The main screen on its Settings tab. */
    private static MainActivity settingsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared before the tab switch, so later Intents come from taps on the Settings tab.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) view(main, "bottom_nav")).setSelectedItemId(R.id.navigation_settings);
        // Idled so the Settings fragment is shown before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A view of the topmost shown popup or dialog that has it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T inDialog(String idName) {
        // Resolves the id from its name at run time, so tests can name views by string.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the last shown dialog backwards, so the topmost one wins; dismissed
        // dialogs stay in the shown list, hence the isShowing check.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (T) shown.get(i).findViewById(id);
            }
        }
        // Throws instead of returning null; waits that probe for a popup catch the error.
        throw new AssertionError("no shown popup has " + idName);
    }

    /** Lays the window out at a phone's size, so pagers create their pages. */
    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures at the device's own screen size, both sides EXACTLY, so every view gets a real
        // size.
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();   // the device's screen
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // Idles the paused looper so the work that layout queued, such as pager page creation,
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
