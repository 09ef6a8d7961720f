/*
 * Robolectric tests drive the app's link screens against the backend that AppRule.backend()
 * provides before each test, and check both what the views show and what the backend stores. These
 * screens are the home list, template picking and search, link search, the more-actions and share
 * sheets, link detail, the short URL, subdomains, SEO, the analytics ID and promotion. Each test
 * signs in a fresh account and makes its links through the same POST paths the app uses. It then
 * builds an activity and polls with waitUntil until the expected state appears. Helpers read
 * backend collections by id or owner, find views inside shown dialogs, and drain started-activity
 * intents to confirm navigation. Plan changes are written straight into the account saved in Hawk,
 * so only screens built afterwards see them.
 */
package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.post;
import static com.meltetec.instabio.AppRule.signedIn;
import static com.meltetec.instabio.AppRule.tap;
import static com.meltetec.instabio.AppRule.type;
import static com.meltetec.instabio.AppRule.view;
import static com.meltetec.instabio.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.brv.BindingAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.mvp.model.entity.DiscoverBean;
import com.meltetec.instabio.mvp.model.entity.LinkBean;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.Template;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.AdvancedSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.DomainCustomActivity;
import com.meltetec.instabio.mvp.ui.activity.DomainListActivity;
import com.meltetec.instabio.mvp.ui.activity.GoogleAnalyticsActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkDetailActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkSearchActivity;
import com.meltetec.instabio.mvp.ui.activity.MainActivity;
import com.meltetec.instabio.mvp.ui.activity.PromoteActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.SeoSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.TemplateSearchActivity;
import com.meltetec.instabio.mvp.ui.fragment.CommonTemplateListFragment;
import com.meltetec.instabio.mvp.ui.fragment.TemplatePreviewBottomSheetFragment;
import com.meltetec.instabio.mvp.ui.widget.LinkMoreActionBottomSheet;
import com.meltetec.instabio.mvp.ui.widget.ShareLinkBottomDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Unit;

/** The user's links, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class LinksJobsTest {

    @Before
    public void setUp() throws Exception {
        // Called before every test so each one reaches the backend through AppRule; tearDown calls
        // stopBackend once, after all tests in the class have run.
        AppRule.backend();
    }

    @AfterClass
    public static void tearDown() {
        AppRule.stopBackend();
    }

    private static User newUser() throws Exception {
        // System.nanoTime makes every address distinct, so each call signs up a separate account
        // whose links linksOf can tell apart by uid.
        return signedIn("links-" + System.nanoTime() + "@mail.test", "Secret123");
    }

    /** A published link of the signed-in user, as the backend answers it. */
    private static LinkBean publishedLink(User user, String title) throws Exception {
        // post takes a path followed by field names and values; the new link's id is read from
        // data.id of the answer, and the second post publishes it with state 1.
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1", "title", title);
        String id = created.getAsJsonObject("data").get("id").getAsString();
        post("bl/" + user.uid + "/link/" + id + "/op/publish/part/1/", "state", "1");
        // The link is parsed from the stored record rather than from the create answer, so its
        // fields are the ones the backend keeps after publishing.
        return new Gson().fromJson(record("links", id), LinkBean.class);
    }

    private static JsonObject record(String collection, String id) {
        // Linear scan that compares each record's "id" as a string, so numeric ids passed through
        // String.valueOf match too; it gives null when nothing matches, which the delete test
        // relies on.
        return AppRule.backend.records(collection).stream()
                .filter(r -> id.equals(r.get("id").getAsString())).findFirst().orElse(null);
    }

    private static List<JsonObject> linksOf(User user) {
        // Owner is the record's "_uid" field; the list keeps the backend's order.
        return AppRule.backend.records("links").stream()
                .filter(r -> user.uid.equals(r.get("_uid").getAsString())).collect(Collectors.toList());
    }

    /** Sets the saved account's plan, as the backend would after a purchase (test code only). */
    private static void plan(int pro, int pg) {
        // Expects an account already saved under "account_info" by signing in; screens built
        // before this call keep the old plan, which is why tests build a second activity after
        // plan(1, 2).
        User user = Hawk.get("account_info");
        user.pro = pro;
        user.pg = pg;
        Hawk.put("account_info", user);
    }

    /** A view of the topmost shown popup or dialog that has it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T inDialog(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog to the oldest so a popup opened over another wins, and
        // skips dismissed ones, which ShadowDialog still lists; null means the view is not shown
        // yet, so waitUntil keeps polling.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (T) shown.get(i).findViewById(id);
            }
        }
        return null;
    }

    /** The next activity of the given class that the app asked to start. */
    private static Intent started(Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand its match out, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitUntil(screen.getSimpleName() + " to open", () -> {
            Intent i;
            // Drains the queue of started intents: ones for other classes are taken and dropped,
            // so if the app started LinkCustomizeActivity and then PurchaseActivity,
            // started(PurchaseActivity.class) discards the first and a later
            // started(LinkCustomizeActivity.class) cannot see it.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents without a component, such as one for the browser, never match.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void save(Activity screen) {
        Toolbar toolbar = view(screen, "toolbar");
        // Runs the toolbar's action_save item as a tap would; in paused looper mode nothing the
        // click posts runs until the idle below, so checks of isFinishing come after it.
        toolbar.getMenu().performIdentifierAction(id("action_save"), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeListsTheLinksTheAccountHolds() throws Exception {
        User user = signedIn("links-" + System.nanoTime() + "@mail.test", "Secret123");
        // This link is created but not published, unlike the ones publishedLink returns.
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1", "country_code", "US");
        assertEquals(200, created.get("code").getAsInt());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView links = view(main, "rv_links");
        // The adapter can be missing or empty until the list loads, and the row's views exist only
        // once it is bound, hence two waits.
        waitUntil("the home list to show the link", () -> links.getAdapter() != null && links.getAdapter().getItemCount() > 0);
        waitUntil("the link's row", () -> links.findViewById(id("btn_activate")) != null);
        // With a single link, the first btn_activate found in the list belongs to its row.
        assertFalse("an active link offers no Activate", links.findViewById(id("btn_activate")).isShown());
        assertTrue(links.findViewById(id("btn_more")).isShown());
    }

    @Test
    public void aFreeAccountWithALinkIsOfferedAnUpgradeInsteadOfASecondLink() throws Exception {
        User user = newUser();
        publishedLink(user, "First");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView links = view(main, "rv_links");
        // Waiting for exactly one entry ensures the list holds the published link before its
        // footer button is tapped.
        waitUntil("the home list", () -> links.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) links.getAdapter()).getData().size() == 1);

        // An unpaid account's list ends in the offer for more links (the toolbar's create button is for paid ones).
        tap(view(main, "btn_need_more"));
        // This consumes the first purchase intent, so the check after the dialog needs a new one.
        started(PurchaseActivity.class);

        // Past the free allowance the server refuses a link from a template (233) and the sheet offers the upgrade.
        TemplatePreviewBottomSheetFragment sheet = TemplatePreviewBottomSheetFragment.Companion.newInstance();
        // The sheet is given one free template (fee 0) and shown directly on the main screen's
        // fragment manager.
        sheet.setArguments(1, null, Collections.singletonList(catalogue(0)), 0, 0L, false, null);
        sheet.show(main.getSupportFragmentManager(), TemplatePreviewBottomSheetFragment.TAG);
        // Idling commits the fragment transaction so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle();
        tap(sheet.requireView().findViewById(id("btn_select_template")));
        waitUntil("the link limit offer", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        started(PurchaseActivity.class);
        // The refused creation leaves the account with its one link.
        assertEquals(1, linksOf(user).size());
    }

    /** The Templates tab's list of a bio-link group (industry, scenature, color). */
    private static CommonTemplateListFragment templateList(FragmentManager fragments, String group) {
        // Depth-first search through each fragment and its child manager; the first
        // CommonTemplateListFragment whose group matches is returned, or null when none does.
        for (Fragment f : fragments.getFragments()) {
            CommonTemplateListFragment list = f instanceof CommonTemplateListFragment && group.equals(((CommonTemplateListFragment) f).getGroup())
                    ? (CommonTemplateListFragment) f : templateList(f.getChildFragmentManager(), group);
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static Set<String> titles(RecyclerView grid) {
        List<Object> models = ((BindingAdapter) grid.getAdapter()).getModels();
        // Models are null before the first load, so an empty set lets waitUntil keep polling
        // instead of throwing; as a set, order and duplicates don't matter.
        return models == null ? Set.of() : models.stream().map(t -> ((Template) t).text).collect(Collectors.toSet());
    }

    /** The titles of the stand-in's bio-link templates of an industry or scene. */
    private static Set<String> tagged(String tag) {
        // Only records with part 1 and a "tags" array count; JsonArray.contains compares by
        // equals, so the tag must be stored as that same string.
        return AppRule.backend.records("themes").stream()
                .filter(t -> t.get("part").getAsInt() == 1 && t.has("tags") && t.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag)))
                .map(t -> t.get("text").getAsString()).collect(Collectors.toSet());
    }

    /** The first bio-link template of the stand-in's catalogue with the given fee. */
    private static Template catalogue(int fee) {
        // The first matching record in backend order; orElseThrow fails the test when the
        // catalogue has none. Tests use fee 0 as free and fee 1 as paid.
        return new Gson().fromJson(AppRule.backend.records("themes").stream()
                .filter(t -> t.get("part").getAsInt() == 1 && t.get("fee").getAsInt() == fee).findFirst().orElseThrow(), Template.class);
    }

    @Test
    public void searchFindsTheLinksWhoseTitleMatches() throws Exception {
        User user = newUser();
        publishedLink(user, "Bakery Corner");

        LinkSearchActivity screen = Robolectric.buildActivity(LinkSearchActivity.class).setup().get();
        EditText search = view(screen, "et_search");
        // The adapter is fetched once, so both searches are read from that one instance.
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) ((RecyclerView) view(screen, "recyclerView")).getAdapter();
        // The IME search action is what starts the search; the lowercase query must find the
        // capitalised title.
        type(search, "bakery");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("one result", () -> results.getData().size() == 1);
        assertEquals("Bakery Corner", ((LinkBean) results.getData().get(0)).title);

        // A second search with no match must empty the same results.
        type(search, "nothing like this");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("no result", () -> results.getData().isEmpty());
    }

    // The templates' search lists a match, and says so when nothing matches
    @Test
    public void templateSearchWithNoMatchShowsItsEmptyView() throws Exception {
        newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(view(main, "navigation_themes"));
        view(main, "et_search_bar").requestFocus();   // the user's tap on the field opens the search
        // Robolectric only records started intents, so the search screen is built from the intent
        // the main screen asked for.
        Activity screen = Robolectric.buildActivity(TemplateSearchActivity.class, started(TemplateSearchActivity.class)).setup().get();
        RecyclerView grid = view(screen, "rv_templates");
        // The exact text of the first free template must give at least one match.
        type(view(screen, "et_search"), catalogue(0).text);
        waitUntil("the matching template", () -> !titles(grid).isEmpty() && grid.isShown());
        type(view(screen, "et_search"), "nothing like this");
        waitUntil("the empty notice", () -> {
            java.util.ArrayList<View> notice = new java.util.ArrayList<>();
            // Only views under refresh_layout that show home_empty_hint count, and at least one
            // must be visible.
            screen.findViewById(id("refresh_layout")).findViewsWithText(notice, screen.getString(R.string.home_empty_hint), View.FIND_VIEWS_WITH_TEXT);
            return notice.stream().anyMatch(View::isShown);
        });
        assertFalse(grid.isShown());
    }

    @Test
    public void templateUseCreatesALinkAndOpensTheEditorButAPaidTemplateAsksForUpgrade() throws Exception {
        User user = newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Template free = catalogue(0), paid = catalogue(1);

        // Templates > Industry lists Store's templates; tapping the Music chip lists Music's in their place.
        tap(view(main, "navigation_themes"));
        // Tab 1 holds the "industry" group looked up on the next line.
        tap(((TabLayout) view(main, "tab_layout")).getTabAt(1).view);
        View industry = templateList(main.getSupportFragmentManager(), "industry").requireView();
        RecyclerView grid = industry.findViewById(id("rv_template_list"));
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = industry.findViewById(id("refresh_layout"));   // a chip tapped while it still refreshes loads nothing
        // Both conditions are needed: the grid must show Store's full set and the refresh must be
        // idle, or the chip tap below loads nothing.
        waitUntil("Store's templates", () -> titles(grid).equals(tagged("store")) && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        RecyclerView chips = industry.findViewById(id("rv_categories"));
        // The chip at adapter position 2 is Music, as the next wait checks.
        tap(chips.findViewHolderForAdapterPosition(2).itemView);
        waitUntil("Music's templates", () -> titles(grid).equals(tagged("music")));
        assertFalse(tagged("music").equals(tagged("store")));
        // Only position 2 is checked afterwards, so picking a chip clears the earlier one.
        assertEquals(List.of(2), ((BindingAdapter) chips.getAdapter()).getCheckedPosition());

        TemplatePreviewBottomSheetFragment sheet = TemplatePreviewBottomSheetFragment.Companion.newInstance();
        // The paid template (fee 1) is offered first; an unpaid account must get the purchase
        // screen and no link record.
        sheet.setArguments(1, null, Collections.singletonList(paid), 0, 0L, false, null);
        sheet.show(main.getSupportFragmentManager(), TemplatePreviewBottomSheetFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        tap(sheet.requireView().findViewById(id("btn_select_template")));
        started(PurchaseActivity.class);
        assertTrue("an unpaid user creates nothing from a paid template", linksOf(user).isEmpty());
        // Dismissed before the free template's sheet is shown under the same tag.
        sheet.dismiss();

        TemplatePreviewBottomSheetFragment sheet2 = TemplatePreviewBottomSheetFragment.Companion.newInstance();
        sheet2.setArguments(1, null, Collections.singletonList(free), 0, 0L, false, null);
        sheet2.show(main.getSupportFragmentManager(), TemplatePreviewBottomSheetFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        tap(sheet2.requireView().findViewById(id("btn_select_template")));
        Intent editor = started(LinkCustomizeActivity.class);
        List<JsonObject> links = linksOf(user);
        assertEquals(1, links.size());
        // The new link's theme id must be the free template's, and the editor must be opened on
        // that link's id.
        assertEquals(free.id, links.get(0).getAsJsonObject("theme").get("id").getAsInt());
        assertEquals(links.get(0).get("id").getAsString(), editor.getStringExtra("linkId"));
    }

    @Test
    public void aWebSiteFromItsListTakesItsTemplatesDesign() throws Exception {
        User user = newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(view(main, "navigation_themes"));
        // The site chip switches the Templates tab to sites; tab 1 then holds the "web" group.
        tap(view(main, "chip_site"));
        tap(((TabLayout) view(main, "tab_layout")).getTabAt(1).view);   // Web app
        RecyclerView grid = templateList(main.getSupportFragmentManager(), "web").requireView().findViewById(id("rv_template_list"));
        waitUntil("the web site template", () -> grid.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first template opens its preview in a dialog, so its select button is found
        // with inDialog.
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        tap(inDialog("btn_select_template"));
        started(LinkCustomizeActivity.class);
        // The published page is fetched at /p/ plus the link's short code; the page is the failure
        // message so a mismatch prints it.
        String page = AppRule.visit("/p/" + linksOf(user).get(0).get("link").getAsString());   // Studio Site's background on the published page
        assertTrue(page, page.contains("body{background:#DCEBFA;"));
    }

    @Test
    public void moreSheetRenamesDeletesAndKeepsDuplicateForPaidUsers() throws Exception {
        User user = newUser();
        LinkBean link = publishedLink(user, "Old title");
        LinkSearchActivity host = Robolectric.buildActivity(LinkSearchActivity.class).setup().get();
        // One-element arrays carry values out of the callbacks, which run later on the main
        // looper.
        String[] renamed = {null};
        boolean[] deleted = {false};
        // The callbacks are Kotlin function types returning Unit, hence Unit.INSTANCE; only the
        // third (delete) and fourth (rename, given the new alias) are observed here.
        LinkMoreActionBottomSheet sheet = new LinkMoreActionBottomSheet(host, link, l -> Unit.INSTANCE, l -> Unit.INSTANCE,
                () -> {
                    deleted[0] = true;
                    return Unit.INSTANCE;
                },
                alias -> {
                    renamed[0] = alias;
                    return Unit.INSTANCE;
                });
        new XPopup.Builder(host).asCustom(sheet).show();
        shadowOf(Looper.getMainLooper()).idle();

        // For an unpaid account Duplicate leads to the purchase screen.
        tap(sheet.findViewById(id("tv_duplicate")));
        started(PurchaseActivity.class);

        tap(sheet.findViewById(id("tv_rename")));
        waitUntil("the rename popup", () -> inDialog("til_alias") != null);
        type(((TextInputLayout) inDialog("til_alias")).getEditText(), "My bakery");
        tap(inDialog("btn_save"));
        waitUntil("the new name", () -> renamed[0] != null);
        assertEquals("My bakery", renamed[0]);
        // Re-reading the stored record proves the alias reached the backend and not only the
        // callback.
        assertEquals("My bakery", new Gson().fromJson(record("links", link.id), LinkBean.class).getAlias());   // as a reloaded list reads it

        ShareLinkBottomDialog share = new ShareLinkBottomDialog(host, link);   // the sheet's Share: Save QR code shows the code
        new XPopup.Builder(host).asCustom(share).show();
        shadowOf(Looper.getMainLooper()).idle();
        savesTheQrCode(share);
        share.dismiss();

        // A new sheet whose rename callback is ignored; only delete is exercised.
        LinkMoreActionBottomSheet sheet2 = new LinkMoreActionBottomSheet(host, link, l -> Unit.INSTANCE, l -> Unit.INSTANCE,
                () -> {
                    deleted[0] = true;
                    return Unit.INSTANCE;
                }, alias -> Unit.INSTANCE);
        new XPopup.Builder(host).asCustom(sheet2).show();
        shadowOf(Looper.getMainLooper()).idle();
        tap(sheet2.findViewById(id("tv_delete")));
        waitUntil("the delete prompt", () -> inDialog("tv_confirm") != null);
        tap(inDialog("tv_confirm"));
        waitUntil("the link to be deleted", () -> deleted[0]);
        // record gives null once no record has this id.
        assertNull(record("links", link.id));
        AssertionError gone = org.junit.Assert.assertThrows(AssertionError.class, () -> AppRule.visit("/p/" + link.link));   // its published page is gone
        // AppRule.visit reports a failed fetch by throwing AssertionError; its message must name
        // status 404.
        assertTrue(gone.getMessage(), gone.getMessage().contains(" answered 404"));
    }

    @Test
    public void linkDetailTurnsSharingOnAndOpensAdvancedSettings() throws Exception {
        User user = newUser();
        LinkBean link = publishedLink(user, "Detail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkDetailActivity.class)
                .putExtra("linkId", link.id).putExtra("linkType", 1).putExtra("link_state", 1).putExtra("url", "https://x/");
        LinkDetailActivity screen = Robolectric.buildActivity(LinkDetailActivity.class, intent).setup().get();
        // LinkDetailLiveData is a shared singleton, so the id check keeps a value left from an
        // earlier link from passing the wait.
        waitUntil("the link detail", () -> LinkDetailLiveData.getInstance().getValue() != null
                && link.id.equals(LinkDetailLiveData.getInstance().getValue().basic.id));

        assertFalse("a link never promoted has nothing to remove", view(screen, "tv_remove_promote").isShown());
        View share = view(screen, "iv_share_switch");
        assertFalse(share.isSelected());
        // assertEquals with a delta compares the two middles within 2 pixels.
        assertEquals("copy beside the address", middle(view(screen, "tv_link_url")), middle(view(screen, "iv_copy")), 2);
        assertEquals("the switch on its label's row", middle(view(screen, "tv_share_label")), middle(share), 2);
        tap(share);
        waitUntil("sharing to be on", share::isSelected);
        // The backend keeps sharing as linkShare 1 inside url_builder.
        assertEquals(1, record("links", link.id).getAsJsonObject("url_builder").get("linkShare").getAsInt());
        assertEquals("the link is on the platform's domain", View.GONE, view(screen, "tv_domain_expired").getVisibility());
        View store = view(screen, "iv_store_switch");
        tap(store);
        waitUntil("the store tab to be on", store::isSelected);
        assertEquals(1, record("links", link.id).getAsJsonObject("other").get("tabState").getAsInt());   // what the reopened detail reads

        tap(view(screen, "iv_preview"));   // Jump browser, beside Page preview: the phone's browser opens the page's address
        Intent browser = AppRule.nextStarted("the browser");
        // The browser gets the shown address with the utm query added.
        assertEquals(AppRule.text(view(screen, "tv_link_url")) + "?utm_medium=linkdetail&utm_source=instabio", browser.getDataString());
        assertEquals(host.Browser.ACTIVITY, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(browser, 0)
                .activityInfo.getComponentName());

        tap(view(screen, "cl_advanced"));
        started(AdvancedSettingsActivity.class);
    }

    /** The height on the screen of a view's middle. */
    private static int middle(View v) {
        int[] at = new int[2];
        // Adds half the height to the view's top on screen: a view at y 100 that is 40 high gives
        // 120; odd heights round down.
        v.getLocationOnScreen(at);
        return at[1] + v.getHeight() / 2;
    }

    @Test
    public void linkUrlIsSavedWithAValidShortcodeOnly() throws Exception {
        User user = newUser();
        LinkBean link = publishedLink(user, "Url");
        // One bundle is reused and changed for all three screens.
        Bundle extras = new Bundle();
        extras.putString("linkId", link.id);
        extras.putParcelable("basic", link);
        extras.putBoolean("BUNDLE_IS_CREATE_FLOW", false);
        extras.putBoolean("EXTRA_FROM_DETAIL", false);
        ActivityController<DomainCustomActivity> controller = domainScreen(extras);
        DomainCustomActivity screen = controller.get();

        // The third shortcode field stays hidden when there are no subdomains.
        assertFalse("without subdomains no field Save ignores shows", view(screen, "et_shortcode3").isShown());
        tap(view(screen, "cl_no_record"));   // the short link's row
        EditText shortcode = view(screen, "et_shortcode");
        // A 3-character code is refused: the screen stays open and the stored link keeps its code.
        type(shortcode, "abc");
        save(screen);
        assertFalse("a 3-character shortcode is refused", screen.isFinishing());
        assertEquals(link.link, record("links", link.id).get("link").getAsString());

        // An 8-character code is accepted: the screen closes and the stored link takes the new
        // code.
        type(shortcode, "mybakery");
        save(screen);
        waitUntil("the screen to close after saving", screen::isFinishing);
        assertEquals("mybakery", record("links", link.id).get("link").getAsString());
        controller.pause().stop().destroy();   // a closed screen leaves the event bus

        // the create flow's save shows the publish dialog: Save QR code swaps the share panel for the code and its Save
        extras.putBoolean("BUNDLE_IS_CREATE_FLOW", true);
        DomainCustomActivity create = domainScreen(extras).get();
        type(view(create, "et_shortcode"), "mybakery2");
        save(create);
        waitUntil("the publish dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id("ll_save_qrcode")) != null);
        // The dialog's content view is passed so savesTheQrCode searches inside the dialog.
        savesTheQrCode(ShadowDialog.getLatestDialog().findViewById(android.R.id.content));

        // another account's link is refused the code this one holds, as a taken subdomain is
        LinkBean other = publishedLink(newUser(), "Other");
        // The extras now describe the other account's link, outside the create flow.
        extras.putString("linkId", other.id);
        extras.putParcelable("basic", other);
        extras.putBoolean("BUNDLE_IS_CREATE_FLOW", false);
        DomainCustomActivity second = domainScreen(extras).get();
        type(view(second, "et_shortcode"), "mybakery2");
        save(second);
        java.util.ArrayList<View> refusal = new java.util.ArrayList<>();
        waitUntil("the refusal", () -> {
            // Matches are appended on each poll and never cleared; the first one found ends the
            // wait.
            second.getWindow().getDecorView().findViewsWithText(refusal, "This URL is taken", View.FIND_VIEWS_WITH_TEXT);
            return !refusal.isEmpty();
        });
        assertFalse(second.isFinishing());
        // The refused code leaves the other link's stored code as it was.
        assertEquals(other.link, record("links", other.id).get("link").getAsString());
    }

    /** The link URL screen for the link in {@code extras}, once its domains are listed. */
    private static ActivityController<DomainCustomActivity> domainScreen(Bundle extras) {
        ActivityController<DomainCustomActivity> controller = Robolectric.buildActivity(DomainCustomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DomainCustomActivity.class).putExtras(extras)).setup();
        RecyclerView domains = view(controller.get(), "rv_domains");
        // Waits until at least one domain is listed, so the shortcode rows act on loaded data.
        waitUntil("the domains", () -> domains.getAdapter() != null && ((BaseQuickAdapter<?, ?>) domains.getAdapter()).getData().size() > 0);
        return controller;
    }

    /** The pictures written to the phone's gallery (its media store). */
    /** Save QR code gives the share panel's place to the QR code, whose Save puts it in the phone's gallery. */
    private static void savesTheQrCode(View dialog) throws Exception {
        tap(dialog.findViewById(id("ll_save_qrcode")));
        // Save QR code hides the share panel's copy button and shows the code.
        assertFalse("the share panel is hidden", dialog.findViewById(id("btn_copy")).isShown());
        assertTrue(dialog.findViewById(id("iv_qr_code")).isShown());
        tap(dialog.findViewById(id("btn_save")));
        // Taking the permission screen's intent and allowing it lets the save go on.
        AppRule.allow(started(com.blankj.utilcode.util.UtilsTransActivity.class));   // the storage permission: Allow
        // Every non-empty picture in the gallery is counted, so a second call in the same test
        // would count the first picture too.
        assertEquals("the QR code is in the phone's gallery", 1, galleryPictures());
    }

    private static int galleryPictures() {
        int written = 0;
        // Reads the _data path of each external image row.
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
            while (c.moveToNext()) if (new java.io.File(c.getString(0)).length() > 0) written++;
        }
        return written;
    }

    @Test
    public void subdomainsNeedAPlanAndArePreviewedAndStored() throws Exception {
        User user = newUser();
        DomainListActivity screen = Robolectric.buildActivity(DomainListActivity.class).setup().get();
        RecyclerView domains = view(screen, "rv_domain");
        // A new account lists only its main domain.
        waitUntil("the main domain", () -> ((BaseQuickAdapter<?, ?>) domains.getAdapter()).getData().size() == 1);

        tap(view(screen, "btn_add_subdomain"));
        // Without a plan, adding a subdomain leads to the purchase screen.
        started(PurchaseActivity.class);

        plan(1, 2);
        tap(view(screen, "btn_add_subdomain"));
        waitUntil("the add popup", () -> inDialog("et_record") != null);
        // "abc" is refused and the popup stays open, so the same field takes the next name.
        type(inDialog("et_record"), "abc");
        tap(inDialog("btn_save"));
        type(inDialog("et_record"), "bakerycorner");
        tap(inDialog("btn_save"));
        RecyclerView subdomains = view(screen, "rv_subdomain");
        waitUntil("the new subdomain in the list", () -> ((BaseQuickAdapter<?, ?>) subdomains.getAdapter()).getData().size() == 1);
        // Exactly one stored domain for this owner shows that the refused name was not saved.
        List<JsonObject> stored = AppRule.backend.records("domains").stream()
                .filter(r -> user.uid.equals(r.get("_uid").getAsString())).collect(Collectors.toList());
        assertEquals(1, stored.size());
        assertEquals("bakerycorner", stored.get(0).get("record").getAsString());
    }

    @Test
    public void seoIsPremiumOnlyAndSavesTitleAndDescription() throws Exception {
        User user = newUser();
        LinkBean link = publishedLink(user, "Seo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeoSettingsActivity.class)
                .putExtra("linkType", 1).putExtra("basic", link);
        SeoSettingsActivity locked = Robolectric.buildActivity(SeoSettingsActivity.class, intent).setup().get();
        // Without a plan, save is hidden, the title field is disabled and regenerate is not shown.
        assertFalse(((Toolbar) view(locked, "toolbar")).getMenu().findItem(id("action_save")).isVisible());
        assertFalse(view(locked, "til_page_title").isEnabled());
        assertFalse("an unpaid user cannot regenerate", view(locked, "btn_regenerate").isShown());

        plan(1, 2);
        // A new screen built after plan(1, 2) reads the paid account.
        SeoSettingsActivity screen = Robolectric.buildActivity(SeoSettingsActivity.class, intent).setup().get();
        post("bl/" + user.uid + "/link/" + link.id + "/op/service.bio.content/part/1/", "type", "2");   // a Social block as the add sheet sends it (no subtype)
        // The page body is fetched from the backend and put in the shared LiveData, which the
        // generate step reads.
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(post("bl/" + user.uid + "/link/" + link.id + "/op/body/part/1/").get("data"), LinkDetail.class));
        tap(view(screen, "btn_generate_text"));   // the page goes to the AI as YAML, each block named from its type and subtype
        // With this backend the generated title is the link's own title, "Seo".
        waitUntil("the AI's title, from the page's own", () -> "Seo".equals(((EditText) view(screen, "et_page_title")).getText().toString()));
        assertTrue("the answer can be rated or asked for again", view(screen, "cl_regenerate_container").isShown());
        type(view(screen, "et_page_title"), "Fresh bread");
        type(view(screen, "et_description"), "Baked every morning");
        assertTrue("Page title above Description", view(screen, "til_page_title").getTop() < view(screen, "til_description").getTop());
        save(screen);
        waitUntil("the screen to close after saving", screen::isFinishing);
        // Both fields are stored under the link's "seo" object.
        JsonObject seo = record("links", link.id).getAsJsonObject("seo");
        assertEquals("Fresh bread", seo.get("page_title").getAsString());
        assertEquals("Baked every morning", seo.get("description").getAsString());
    }

    @Test
    public void googleAnalyticsIdIsPremiumOnlyAndSaved() throws Exception {
        User user = newUser();
        LinkBean link = publishedLink(user, "Analytics");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoogleAnalyticsActivity.class)
                .putExtra("linkType", 1).putExtra("basic", link).putExtra("from", 1);
        GoogleAnalyticsActivity locked = Robolectric.buildActivity(GoogleAnalyticsActivity.class, intent).setup().get();
        // Without a plan the save item is hidden.
        assertFalse(((Toolbar) view(locked, "toolbar")).getMenu().findItem(id("action_save")).isVisible());

        plan(1, 2);
        GoogleAnalyticsActivity screen = Robolectric.buildActivity(GoogleAnalyticsActivity.class, intent).setup().get();
        type(view(screen, "et_input"), "G-BAKERY42");
        save(screen);
        waitUntil("the screen to close after saving", screen::isFinishing);
        // The ID is stored at gstag.gstag of the link record.
        assertEquals("G-BAKERY42", record("links", link.id).getAsJsonObject("gstag").get("gstag").getAsString());
    }

    @Test
    public void promoteNeedsAnIndustryAndUpdatesTheDiscoverEntry() throws Exception {
        User user = newUser();
        LinkBean link = publishedLink(user, "Promote");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoteActivity.class)
                .putExtra("linkId", link.id).putExtra("linkType", 1);
        // With no discover extra there is no industry, so saving must neither close the screen nor
        // add a discover record.
        PromoteActivity empty = Robolectric.buildActivity(PromoteActivity.class, intent).setup().get();
        save(empty);
        assertFalse("no industry chosen: nothing is sent", empty.isFinishing());
        assertTrue(AppRule.backend.records("discover").stream().noneMatch(r -> link.id.equals(r.get("_link").getAsString())));

        // The resource string is used as the industry item's txt, as the screen would show it.
        String music = RuntimeEnvironment.getApplication().getString(R.string.music);
        post("prmt/" + user.uid + "/dscv/one/" + link.id + "/op/submit/", "lang", "en");
        JsonObject info = post("prmt/" + user.uid + "/dscv/one/" + link.id + "/op/info/");
        DiscoverBean discover = new Gson().fromJson(info.getAsJsonObject("data").get("discover"), DiscoverBean.class);
        assertEquals("a submitted link waits for review", 2, discover.state);
        // The discover entry from info is given one Music industry item before the screen is built
        // with it.
        discover.industry = Collections.singletonList(new Gson().fromJson("{\"type\":2,\"code\":\"music\",\"txt\":\"" + music + "\"}",
                com.meltetec.instabio.mvp.model.entity.PromoteSubItem.class));
        // A copy of the first intent, with the discover entry added.
        PromoteActivity screen = Robolectric.buildActivity(PromoteActivity.class, new Intent(intent).putExtra("discover", discover)).setup().get();
        save(screen);
        // Discover records are keyed by a numeric id, looked up here as a string.
        waitUntil("the update to be accepted", () -> record("discover", String.valueOf(discover.id)).has("industry"));
        assertEquals("music", record("discover", String.valueOf(discover.id)).getAsJsonArray("industry")
                .get(0).getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void linkRemovedFromDiscoverOpensItsEditorAsOffDiscover() throws Exception {
        User user = newUser();
        LinkBean link = publishedLink(user, "Listed");
        post("prmt/" + user.uid + "/dscv/one/" + link.id + "/op/submit/", "lang", "en");
        post("prmt/" + user.uid + "/dscv/one/" + link.id + "/op/update/", "state", "1");   // the review accepts it: on Discover
        user.pro = 1;   // a paid account, set in the test only
        Hawk.put("account_info", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkDetailActivity.class)
                .putExtra("linkId", link.id).putExtra("linkType", 1).putExtra("link_state", 1).putExtra("url", "https://x/");
        LinkDetailActivity screen = Robolectric.buildActivity(LinkDetailActivity.class, intent).setup().get();
        // The remove action shows only once the detail has loaded the link as listed on Discover.
        waitUntil("the remove action", () -> view(screen, "tv_remove_promote").isShown());
        tap(view(screen, "tv_remove_promote"));
        waitUntil("the remove prompt", () -> inDialog("tv_confirm") != null);
        tap(inDialog("tv_confirm"));
        // Both the screen and the backend must drop the listing before the editor is opened.
        waitUntil("the link to be off Discover", () -> !view(screen, "tv_remove_promote").isShown()
                && AppRule.backend.records("discover").stream().noneMatch(r -> link.id.equals(r.get("_link").getAsString())));

        tap(view(screen, "btn_customize"));
        // The -1 default makes a missing extra fail separately from the expected 0.
        assertEquals("the editor is told the link is off Discover", 0, AppRule.nextStarted("the editor").getIntExtra("explore_state", -1));
    }
}
