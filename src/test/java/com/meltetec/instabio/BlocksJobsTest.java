/*
 * Drives the app's block-editor screens under Robolectric against the local backend that AppRule
 * starts, and checks what each screen saves there and what a visitor's published page then shows.
 * Each test starts from setUp, which signs up a fresh account and creates one link; blocks and
 * buttons are then created by posting to the backend directly, and the screens are opened with
 * Bundle extras naming that link and block. The helpers act on views as a user would (tap, type,
 * drag, wheel turns) and wait for backend records or adapter contents to change. The fields user
 * and linkId, the backend's records and the LinkDetailLiveData singleton are the state shared
 * between the helpers and the tests.
 */
package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.fingerOn;
import static com.meltetec.instabio.AppRule.nextStarted;
import static com.meltetec.instabio.AppRule.post;
import static com.meltetec.instabio.AppRule.signedIn;
import static com.meltetec.instabio.AppRule.tap;
import static com.meltetec.instabio.AppRule.type;
import static com.meltetec.instabio.AppRule.view;
import static com.meltetec.instabio.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.drake.brv.utils.ModelsUtilsKt;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.Music;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.AddEditCarouselVideoActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditGraphicLinkActivity;
import com.meltetec.instabio.mvp.ui.activity.BiolinkGalleryComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.BiolinkLinksComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.adapter.ButtonListDragAdapter;
import com.meltetec.instabio.mvp.ui.activity.ButtonCmptEditActivity;
import com.meltetec.instabio.mvp.ui.activity.ButtonCmptListActivity;
import com.meltetec.instabio.mvp.ui.activity.ButtonEditActivity;
import com.meltetec.instabio.mvp.ui.activity.ContactDetailsActivity;
import com.meltetec.instabio.mvp.ui.activity.EditCountdownComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.EditLiveComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.EditGraphicLinkActivity;
import com.meltetec.instabio.mvp.ui.activity.GoogleMapEditActivity;
import com.meltetec.instabio.mvp.ui.activity.IconLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity;
import com.meltetec.instabio.mvp.ui.activity.MusicSettingsActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.SlideshowEditActivity;
import com.meltetec.instabio.mvp.ui.activity.SlideshowListActivity;
import com.meltetec.instabio.mvp.ui.activity.SocialListActivity;
import com.meltetec.instabio.mvp.ui.activity.PortfolioCarouselEditActivity;
import com.meltetec.instabio.mvp.ui.activity.VideoCarouselEditActivity;
import com.meltetec.instabio.mvp.ui.fragment.AddButtonBottomSheetFragment;
import com.meltetec.instabio.mvp.ui.fragment.BiolinkLinksFragment;
import com.meltetec.instabio.mvp.ui.widget.ButtonListCustomizePopup;
import com.meltetec.instabio.mvp.ui.widget.HeaderBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.RichTextBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.VideoCustomizePopup;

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
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** The block editors of a page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class BlocksJobsTest {

    /**
     * The account of the running test, signed up in setUp; addBlockToASitePage replaces it with
     * another account, so every helper called after that posts as the new account.
     */
    private User user;
    /**
     * Id of the link that setUp creates with part 1; extras, block, editorHolds, newButton and the
     * published-page visits all address this link.
     */
    private String linkId;

    @Before
    public void setUp() throws Exception {
        // Must come first: it starts the backend on the first test of the class and points the app
        // at it, and signedIn below needs backend.url().
        AppRule.backend();
        // The backend keeps its records until tearDown runs after the last test, so the nanoTime
        // suffix gives each test an email no earlier test has used, which keeps the sign-up from
        // meeting an account that already exists.
        user = signedIn("blocks-" + System.nanoTime() + "@mail.test", "Secret123");
        // Creates the link the block tests edit; the fields go as alternating name and value
        // pairs, so themeid is 1, part is 1 and country_code is US.
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1", "country_code", "US");
        // The created link comes back under data; if the answer has no data object,
        // getAsJsonObject returns null and the next call throws, so setUp errors before any test
        // body runs.
        linkId = created.getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Static and run once after every test of the class, because AppRule.backend() starts a single
     * backend that all the tests share.
     */
    @AfterClass
    public static void tearDown() {
        // Also clears AppRule.backend, so a later class that calls AppRule.backend() starts a new
        // backend rather than reusing a stopped one.
        AppRule.stopBackend();
    }

    /** A block on the link, as LinkCustomizeActivity adds it (service.bio.content), parsed as the editors receive it. */
    private Component block(String... fields) throws Exception {
        // The fields go to AppRule.post as name and value pairs; its loop stops at i + 1 < length,
        // so an odd trailing name is left out. The block's data is parsed with Gson into the
        // Component that the editors receive as their extras.
        JsonObject r = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/1/", fields);
        return new Gson().fromJson(r.getAsJsonObject("data"), Component.class);
    }

    /**
     * Scans the whole collection for the record whose id equals the given one and returns null
     * when none does; callers then call get on the result, so a missing record shows up as a
     * NullPointerException. Every record in the collection needs an id, because the filter reads
     * it with no check.
     */
    private JsonObject stored(String collection, String id) {
        return AppRule.backend.records(collection).stream().filter(r -> id.equals(r.get("id").getAsString())).findFirst().orElse(null);
    }

    /**
     * Children of a block: records in the subs collection whose _pid equals the parent id, kept in
     * the order the backend lists them. Records that have no _pid are skipped and never throw.
     */
    private List<JsonObject> storedUnder(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : AppRule.backend.records("subs")) {
            // has() is checked before get(), because subs records that have no parent would
            // otherwise throw here.
            if (r.has("_pid") && parentId.equals(r.get("_pid").getAsString())) out.add(r);
        }
        return out;
    }

    /**
     * Each call builds a new activity taken through create, start, resume and visible by setup(),
     * so a test that opens the same screen twice gets two separate instances.
     */
    private static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        // putExtras copies the whole bundle, so a caller can change its Bundle afterwards without
        // touching a screen that is already open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Every screen is told which link it edits and that the link is of type 1;
     * siteButtonBlockNeedsATextThenAddsTheButton overrides linkType with 2.
     */
    private Bundle extras() {
        Bundle b = new Bundle();
        b.putString("linkId", linkId);
        b.putInt("linkType", 1);
        return b;
    }

    /** The link's detail as LinkCustomizeActivity keeps it for the block editors (LinkDetailLiveData). */
    private void editorHolds() throws Exception {
        // The op/body answer carries the link together with its blocks; the screens that read
        // LinkDetailLiveData need it set before they open, and calling this again after a save
        // reloads what the server now holds.
        JsonObject r = post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/1/");
        // setValue must run on the main thread; under the PAUSED looper the test body runs there.
        // The singleton stays set for later screens until AppRule clears it at the next test's
        // setUp.
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(r.getAsJsonObject("data"), LinkDetail.class));
    }

    /** Taps the row showing a text (the nearest clickable view holding it). */
    private static void tapText(View root, String text) {
        // The window is laid out first, because a RecyclerView binds no rows until it is measured,
        // and an unbound row has no TextView to find.
        laidOut(root);
        View v = withText(root, text);
        // On a miss the error carries the whole view tree (class, id, visibility, size and text),
        // so a failed run shows what the screen held instead.
        if (v == null) throw new AssertionError("no view shows " + text + " in\n" + tree(root, ""));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Lays a window's views out on the screen the tests run on, so that lists bind their rows. */
    private static View laidOut(View root) {
        // Measures at the display's full size with EXACTLY, so a root laid out by hand gets the
        // same bounds as a window on the test's screen.
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        // layout() after measure() gives every child its position, which getLocationInWindow,
        // getBottom and findViewHolderForAdapterPosition in the tests depend on.
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // Returns the same root so that calls such as withText(laidOut(...), ...) can be chained.
        return root;
    }

    /**
     * Builds the dump used in tapText's failure message: one line per view, indented by two spaces
     * for each level of depth.
     */
    private static String tree(View v, String indent) {
        // Resource ids have their package and type in the top 16 bits, so an id of 0xffff or below
        // (such as NO_ID, which is -1, or a small generated id) prints as "-" and
        // getResourceEntryName is never asked about it. Visibility prints as its int: 0 shown, 4
        // invisible, 8 gone.
        StringBuilder b = new StringBuilder(indent).append(v.getClass().getSimpleName()).append(' ')
                .append(v.getId() > 0xffff ? v.getResources().getResourceEntryName(v.getId()) : "-").append(' ')
                .append(v.getVisibility()).append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v instanceof TextView) b.append(" \"").append(((TextView) v).getText()).append('"');
        // Adds items=N for a list that has an adapter, so the dump tells a list that is empty
        // apart from one whose rows are not yet bound.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) b.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
        b.append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(tree(((android.view.ViewGroup) v).getChildAt(i), indent + "  "));
        }
        return b.toString();
    }

    private static View withText(View root, String text) {
        // The whole text must match and is compared as a String, so spans and styling never
        // matter, but a label with extra words or different case never matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // Searches depth-first in child order and returns the first match, including views that
        // are hidden or have no size; tapText then relies on AppRule.tap to refuse any view a user
        // could not reach.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    private static String lastToast() {
        // Returns null when no toast has been shown since the test began, so an assertEquals on
        // the expected message fails with that null instead of throwing.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        // A toast with its own view keeps its text in the android.R.id.message TextView; a plain
        // text toast has no view, and ShadowToast supplies its text instead.
        TextView tv = v == null ? null : v.findViewById(android.R.id.message);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void save(Activity screen) {
        // The toolbar is found through AppRule.view, which prefers the shown copy of the id; the
        // save item is then looked up by its resource name in that toolbar's menu.
        MaterialToolbar toolbar = view(screen, "toolbar");
        int id = screen.getResources().getIdentifier("action_save", "id", screen.getPackageName());
        // Asserting first turns a screen whose menu lacks save into a clear failure, instead of a
        // performIdentifierAction that quietly does nothing.
        assertTrue("the toolbar offers save", toolbar.getMenu().findItem(id) != null);
        // Runs the menu item's own handler as a tap on it would; the idle after it lets posted
        // work run, such as a validation toast or a request being queued.
        toolbar.getMenu().performIdentifierAction(id, 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EditText field(Activity screen, String til) {
        // The id must name a TextInputLayout; anything else fails with a ClassCastException. The
        // EditText it wraps is what type() takes.
        return ((TextInputLayout) view(screen, til)).getEditText();
    }

    /** A popup opened over the page editor's window, as LinkCustomizeActivity opens the block popups. */
    private static <P extends BasePopupView> P show(P popup) {
        // The popup's own context is used for the builder, which is the host() activity that the
        // caller passed in.
        new XPopup.Builder(popup.getContext()).asCustom(popup).show();
        // Idling runs the popup's posted show work, so its views exist before in() looks them up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return popup;
    }

    private static AppCompatActivity host() {
        // An empty AppCompatActivity that only gives the block popups a window to attach to; each
        // call builds a new one.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends View> T in(View root, String idName) {
        // Unlike AppRule.view, this searches only below root and does not prefer a shown copy of
        // the id, so it suits popups and list rows that hold their own views.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        T v = root.findViewById(id);
        // findViewById returns null for an id missing from the subtree, or for a name with no
        // resource (getIdentifier gives 0); either way the test fails here with the name it looked
        // for.
        if (v == null) throw new AssertionError("no view " + idName);
        return v;
    }

    @Test
    public void linksBlockAddsAButtonAndSendsPaidTypesToUpgrade() throws Exception {
        // the editor adds a Links block from its sheet and keeps the block it is answered, as it is, in its detail
        editorHolds();
        // LinkDetailLiveData already holds the link from editorHolds, with no blocks yet, because
        // setUp created the link empty.
        LinkCustomizeActivity editor = open(LinkCustomizeActivity.class, extras());
        // Calls the page script's bridge method directly, with empty arguments, so the editor
        // opens its add-block sheet as it would when the page's add button is pressed.
        editor.new AndroidInterface().addBiolinkContent("", "", "");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The sheet is looked up by its tag under the editor's fragment manager; requireView
        // throws if the sheet was never created.
        tapText(editor.getSupportFragmentManager().findFragmentByTag("AddBlockBottomSheetFragment").requireView(), editor.getString(R.string.links));
        // The block count rises from 0 to 1 only once the backend's answer is in and the editor
        // has put that block into its detail.
        waitUntil("the new Links block in the editor", () -> LinkDetailLiveData.getInstance().getValue().cmpts.size() == 1);
        Component c = LinkDetailLiveData.getInstance().getValue().cmpts.get(0);
        // Its style popup: on its own panel within the screen, the tabs above the page they show
        Bundle s = extras();
        s.putParcelable("data", c);
        // The popup is opened with a null second argument and the block as data; in() then finds
        // the tab strip and the button-style page inside the popup's own view.
        View panel = show(new ButtonListCustomizePopup(host(), null, s)).getPopupImplView(), tabs = in(panel, "tab_layout"), buttonPage = in(panel, "cl_button_style");
        laidOut(panel.getRootView());
        // getLocationInWindow fills x at index 0 and y at index 1, so the checks below compare
        // vertical positions. For example, tabs at y 100 that are 48 px tall need the page to
        // start at y 148 or lower.
        int[] at = new int[2], tabsAt = new int[2], pageAt = new int[2];
        panel.getLocationInWindow(at); tabs.getLocationInWindow(tabsAt); buttonPage.getLocationInWindow(pageAt);
        assertTrue("the tabs lie above their page", tabsAt[1] + tabs.getHeight() <= pageAt[1]);
        // The panel must have a background, start at or below the window's top, contain the whole
        // page and end within the root view; a panel taller than the window fails the last
        // comparison.
        assertTrue("a white panel within the screen", panel.getBackground() != null && at[1] >= 0
                && pageAt[1] + buttonPage.getHeight() <= at[1] + panel.getHeight() && at[1] + panel.getHeight() <= panel.getRootView().getHeight());
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        BiolinkLinksComponentActivity screen = open(BiolinkLinksComponentActivity.class, b);
        // The links fragment is taken as the screen's first fragment, before any sheet is added to
        // its child manager.
        BiolinkLinksFragment links = (BiolinkLinksFragment) screen.getSupportFragmentManager().getFragments().get(0);
        tap(view(screen, "btn_add"));   // the empty list's own add button
        // The sheet opens collapsed with Feed out of sight; the expand toggle brings that row into
        // view, so tapText can reach it.
        tap(sheet(links).requireView().findViewById(R.id.iv_toggle_expand));   // Feed lies below the collapsed sheet
        tapText(sheet(links).getDialog().getWindow().getDecorView(), screen.getString(R.string.feed));
        // Feed counts as a paid type here: the first activity the app starts is the purchase
        // screen, and no button is added.
        assertEquals(PurchaseActivity.class.getName(), nextStarted("the upgrade screen").getComponent().getClassName());

        tap(view(screen, "btn_add"));   // the empty list's own add button
        tapText(sheet(links).getDialog().getWindow().getDecorView(), screen.getString(R.string.link));
        RecyclerView rv = links.requireView().findViewById(R.id.rv_links);
        // Both conditions must hold: a row in the adapter alone could be a local row whose save is
        // still in flight, and a backend record alone could exist before the list shows it.
        waitUntil("the new button in the list", () -> rv.getAdapter().getItemCount() >= 1 && storedUnder(c.id).size() == 1);
        assertEquals(screen.getString(R.string.button_name), storedUnder(c.id).get(0).get("title").getAsString());

        ButtonListDragAdapter rows = (ButtonListDragAdapter) rv.getAdapter();
        // A second button; the user drags the lower row to the top, and the new order is saved.
        waitUntil("the list's own add button", () -> {   // the list shows in the empty state's place, once the answers in flight are in
            // Idling inside the condition lets the list's posted UI changes run between checks, so
            // the empty state's add button can give way to the list's own.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            return view(screen, "btn_add").isShown() && rows.getData().size() == 1;
        });
        tap(view(screen, "btn_add"));
        tapText(sheet(links).getDialog().getWindow().getDecorView(), screen.getString(R.string.link));
        waitUntil("the second button in the list", () -> rows.getData().size() == 2 && storedUnder(c.id).size() == 2);
        // With two buttons the search field stays hidden;
        // linksBlockSearchClearedStillListsTheButtonAddedBeforeIt shows that twenty buttons bring
        // it up.
        assertFalse("two buttons: no search field", links.requireView().findViewById(R.id.til_search_bar).isShown());
        String upper = rows.getItem(0).id, lower = rows.getItem(1).id;
        // Before any drag, both buttons were added at the bottom, so the published page must list
        // upper's click link before lower's, the same order the editor shows.
        String added = AppRule.visit("/p/" + stored("links", linkId).get("link").getAsString());   // both added at the bottom: the page lists them as the editor does
        assertTrue(added, added.indexOf("/click/" + upper + "\">") >= 0 && added.indexOf("/click/" + upper + "\">") < added.indexOf("/click/" + lower + "\">"));
        // Drags the second row by its iv_next view to position 0, which moves lower above upper.
        AppRule.drag(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_next), 0);   // the row, beside its texts
        // Every record must have an order, and lower's must be 1; lower now tops the list, so the
        // saved order counts from 1 at the top.
        waitUntil("the new order to be saved", () -> storedUnder(c.id).stream().allMatch(r -> r.has("order"))
                && storedUnder(c.id).stream().filter(r -> lower.equals(r.get("id").getAsString())).findFirst().get().get("order").getAsInt() == 1);

        // The top button hidden with its switch: a visitor of the published page sees only the other one.
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_switch));
        // After the drag row 0 is lower, so its switch hides lower; state 2 is what the backend
        // stores for that hidden button.
        waitUntil("the button to be hidden", () -> storedUnder(c.id).stream().anyMatch(r -> lower.equals(r.get("id").getAsString()) && r.get("state").getAsInt() == 2));
        String page = AppRule.visit("/p/" + stored("links", linkId).get("link").getAsString());
        // Only upper's click link should remain on the page a visitor gets, which shows the hidden
        // state reaches the published page and not just the editor.
        assertTrue(page, !page.contains("/click/" + lower + "\">") && page.contains("/click/" + upper + "\">"));

        // A row opens its editor: the link under the button text; no area code for a link, no times before the schedule box
        tap(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content));
        // The tap on row 1 (now upper) only asks the system to start the editor; the test builds
        // ButtonEditActivity from that intent itself, as no real activity launch happens.
        ButtonEditActivity edit = Robolectric.buildActivity(ButtonEditActivity.class, nextStarted("the button editor")).setup().get();
        // Geometry checks on the laid-out editor: the link input shows, and the link container
        // starts at or below the bottom of the button text field.
        assertTrue(view(edit, "til_link_input").isShown() && view(edit, "til_button_text").getBottom() > 0
                && view(edit, "cl_link_button_container").getTop() >= view(edit, "til_button_text").getBottom());
        assertFalse(view(edit, "til_area_code").isShown() || view(edit, "til_start_time").isShown());
        // the Animation and Status choices show under their labels: an animation is chosen by its row
        RecyclerView anims = view(edit, "rv_animations");
        assertTrue(anims.getTop() >= view(edit, "tv_anim_label").getBottom() && view(edit, "rv_status").getHeight() > 0);
        // Tapping the second animation row must mark that row's item as selected in the adapter's
        // data.
        tap(anims.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(((com.meltetec.instabio.mvp.ui.adapter.ButtonAnimAdapter) anims.getAdapter()).getItem(1).isSelected);
    }

    @Test
    public void linksBlockSearchClearedStillListsTheButtonAddedBeforeIt() throws Exception {
        // twenty buttons: the list offers its search field
        Component c = block("type", "10", "subtype", "cmpt-button-links");
        // Twenty buttons, all with link type 1 and order 0, titled Link 1 to Link 20; the search
        // test below depends on these titles.
        for (int i = 1; i <= 20; i++) {
            newButton(c, "1", "0", "Link " + i);
        }
        editorHolds();
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        BiolinkLinksComponentActivity screen = open(BiolinkLinksComponentActivity.class, b);
        BiolinkLinksFragment links = (BiolinkLinksFragment) screen.getSupportFragmentManager().getFragments().get(0);
        ButtonListDragAdapter rows = (ButtonListDragAdapter) links.requireView().<RecyclerView>findViewById(R.id.rv_links).getAdapter();
        // The list needs all twenty rows and the shown search field before the test goes on,
        // because the field only appears once the list is that long.
        waitUntil("the twenty buttons and the search field", () -> rows.getData().size() == 20 && view(screen, "til_search_bar").isShown());
        tap(view(screen, "btn_add"));
        tapText(sheet(links).getDialog().getWindow().getDecorView(), screen.getString(R.string.link));
        // The new button makes 21, both in the list and on the backend.
        waitUntil("the new button in the list", () -> rows.getData().size() == 21 && storedUnder(c.id).size() == 21);
        // The added button is the only record whose title does not start with "Link ", since the
        // sheet gives a new button its default name.
        String added = storedUnder(c.id).stream().filter(r -> !r.get("title").getAsString().startsWith("Link ")).findFirst().get().get("id").getAsString();

        // a search, then the field emptied: the whole list again, the new button in it
        EditText search = ((TextInputLayout) view(screen, "til_search_bar")).getEditText();
        // "Link 2" matches Link 2 and Link 20 and no other title, so two rows stay.
        type(search, "Link 2");
        waitUntil("the two matches", () -> rows.getData().size() == 2);
        type(search, "");
        // Emptying the field must bring back all 21 at once, the button added after the list was
        // loaded among them, with no wait for a reload.
        assertEquals(21, rows.getData().size());
        assertTrue(rows.getData().stream().anyMatch(r -> added.equals(r.id)));
    }

    @Test
    public void buttonAnimationChosenIsSavedAndFramedWhenReopened() throws Exception {
        Component c = block("type", "10", "subtype", "cmpt-button-links");
        // A button of link type 1, order 0, titled Menu; the editor is then opened with its stored
        // record parsed as a ContentModel.
        String buttonId = newButton(c, "1", "0", "Menu");
        ButtonEditActivity edit = buttonEditor(c, buttonId);
        type(field(edit, "til_link_input"), "https://bakery.example.com/menu");
        // Lays the window out so the animation list binds its rows before
        // findViewHolderForAdapterPosition asks for one.
        laidOut(edit.getWindow().getDecorView());
        tap(((RecyclerView) view(edit, "rv_animations")).findViewHolderForAdapterPosition(2).itemView);   // Heartbeat
        save(edit);
        // The choice at position 2 is stored as featured 2; has() is checked first, because a
        // button saved without an animation has no featured field.
        waitUntil("the animation to be saved", () -> stored("subs", buttonId).has("featured") && stored("subs", buttonId).get("featured").getAsInt() == 2);
        ButtonEditActivity again = buttonEditor(c, buttonId);
        laidOut(again.getWindow().getDecorView());
        RecyclerView anims = view(again, "rv_animations");
        // The reopened editor must frame the saved animation's row and not the first row, checked
        // by drawing each row through framed().
        assertTrue("the saved animation is framed", framed(anims.findViewHolderForAdapterPosition(2).itemView));
        assertFalse("None is not", framed(anims.findViewHolderForAdapterPosition(0).itemView));
        ViewGroup bar = view(again, "toolbar");
        // Taps every ImageButton of the toolbar, which is how its navigation (back) button is
        // reached, since it carries no id of its own.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) tap(bar.getChildAt(i));   // back, nothing changed
        // With nothing changed since opening, back must finish the editor at once, with no discard
        // prompt.
        assertTrue("the editor leaves without asking to discard", again.isFinishing());
    }

    @Test
    public void buttonEditorAsksBeforeDroppingAChangedLink() throws Exception {
        Component c = block("type", "10", "subtype", "cmpt-button-links");
        ButtonEditActivity edit = buttonEditor(c, newButton(c, "1", "0", "Menu"));
        type(field(edit, "til_link_input"), "https://bakery.example.com/menu");
        type(field(edit, "til_button_text"), "Menus");
        // The title is typed back to its first value, so only the link differs from what was
        // loaded; the prompt must come from the link change alone.
        type(field(edit, "til_button_text"), "Menu");   // the title put back as it was; the link stays changed
        ViewGroup bar = view(edit, "toolbar");
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) tap(bar.getChildAt(i));   // back
        // Still running after back means the editor asked before discarding instead of finishing.
        assertFalse("the editor asks before the changed link is dropped", edit.isFinishing());
    }

    /** Whether a row draws a frame a user sees: a stroke of some width, in a colour that shows. */
    private static boolean framed(View row) {
        // A one-element array, because the anonymous Canvas below cannot assign a local variable
        // but can change an array element.
        boolean[] seen = {false};
        // The bitmap is the row's own size; a row that is not yet laid out has 0 width and
        // createBitmap throws, so callers lay the window out first.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(row.getWidth(), row.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            private void note(android.graphics.Paint p) {
                // A paint counts only if it strokes, with a width above 0, in a colour whose alpha
                // is above 0; fill paints and invisible strokes are ignored.
                seen[0] |= p.getStyle() == android.graphics.Paint.Style.STROKE && p.getStrokeWidth() > 0 && android.graphics.Color.alpha(p.getColor()) > 0;
            }

            // Only the RectF forms of drawRect and drawRoundRect and drawPath are watched; a frame
            // drawn by any other call, such as a drawable's bitmap, is never seen.
            @Override public void drawRect(android.graphics.RectF r, android.graphics.Paint p) { note(p); }

            @Override public void drawRoundRect(android.graphics.RectF r, float rx, float ry, android.graphics.Paint p) { note(p); }

            @Override public void drawPath(android.graphics.Path path, android.graphics.Paint p) { note(p); }
        };
        // draw() runs the row's whole drawing, its children and background included, against the
        // recording canvas.
        row.draw(canvas);
        return seen[0];
    }

    private static AddButtonBottomSheetFragment sheet(BiolinkLinksFragment links) {
        // Idling first lets a pending fragment transaction commit, so a sheet that was just asked
        // for is found by its tag.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The sheet lives in the links fragment's child manager, not the activity's, so it is
        // looked up there.
        AddButtonBottomSheetFragment f = (AddButtonBottomSheetFragment) links.getChildFragmentManager().findFragmentByTag("AddButtonBottomSheetFragment");
        if (f == null) throw new AssertionError("the add sheet is not shown");
        return f;
    }

    /** A new button of the given link type in the links block c, as the add sheet makes it; its id. */
    private String newButton(Component c, String linkType, String order, String title) throws Exception {
        // The parent block goes in the pid query parameter, and the new button's id comes back
        // under data.sub.id. Order is a string, so callers pass "0" or "1".
        return post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.button.new/part/1/?pid=" + c.id,
                "linkType", linkType, "order", order, "title", title).getAsJsonObject("data").getAsJsonObject("sub").get("id").getAsString();
    }

    /** The button's editor, opened for the links block's button as the block's list opens it. */
    private ButtonEditActivity buttonEditor(Component c, String buttonId) {
        Bundle e = extras();
        e.putString("COMPONENT_ID", c.id);
        // The button is rebuilt from the backend's current record, so an editor opened after a
        // save shows what was stored, not what a test once sent.
        e.putParcelable("button", new Gson().fromJson(stored("subs", buttonId), ContentModel.class));
        return open(ButtonEditActivity.class, e);
    }

    @Test
    public void musicButtonNeedsALinkThenSavesItsSettings() throws Exception {
        Component c = block("type", "10", "subtype", "cmpt-button-links");
        // Link type 18 makes a music button; its editor shows music settings in place of a link.
        String buttonId = newButton(c, "18", "0", "My song");
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        ButtonEditActivity edit = buttonEditor(c, buttonId);   // it shows the music settings in the link's place
        assertTrue(view(edit, "btn_setting_music").isShown() && !view(edit, "cl_link_button_container").isShown());
        // BUTTON_ID is added only after the button editor opened, so that editor got the bundle
        // without it.
        b.putString("BUTTON_ID", buttonId);
        MusicSettingsActivity fresh = open(MusicSettingsActivity.class, b);
        save(fresh);
        // The save with no link must show its message in the screen's own views, found by exact
        // text.
        assertTrue("the screen says the link is missing", withText(fresh.getWindow().getDecorView(), fresh.getString(R.string.toast_music_source_empty)) != null);
        // A snackbar asked for while another shows waits, held only weakly, and a collection can drop it: the first goes first
        waitUntil("the first message to go", () -> withText(fresh.getWindow().getDecorView(), fresh.getString(R.string.toast_music_source_empty)) == null);

        String song = "https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC";
        // The screen's own link field is a direct child of cl_content; searching only its children
        // skips same-id fields inside the service rows.
        ViewGroup form = view(fresh, "cl_content");   // the screen's own link, not a service row's
        EditText link = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            // If no direct child has the id, link stays null and type() below fails on it.
            if (form.getChildAt(i).getId() == R.id.til_music_link) {
                link = ((TextInputLayout) form.getChildAt(i)).getEditText();
            }
        }
        type(link, song);
        save(fresh);
        // A link that has not been scanned yet makes save ask for a scan instead of saving.
        assertTrue("the screen asks for a scan", withText(fresh.getWindow().getDecorView(), fresh.getString(R.string.toast_not_scan_music)) != null);
        tap(view(fresh, "btn_scan"));   // the backend reads the link, then says which services have it
        RecyclerView services = view(fresh, "rv_music_services");
        // The models list is null until the list gets data, so that is checked before it is
        // streamed.
        waitUntil("the link's own service to be found", () -> ModelsUtilsKt.getModels(services) != null && ModelsUtilsKt.getModels(services)
                .stream().anyMatch(m -> "spotify".equals(((Music) m).getPlatform()) && ((Music) m).getState() == 1));
        Music found = (Music) ModelsUtilsKt.getModels(services).stream().filter(m -> "spotify".equals(((Music) m).getPlatform())).findFirst().get();
        assertEquals("a track, shown [TRACK]", 2, found.getType());
        laidOut(fresh.getWindow().getDecorView());
        // After layout the first service row must have a height and fit in the list, which shows
        // the list sizes itself to its rows.
        assertTrue("the services list shows its rows", services.getChildCount() > 0 && services.getChildAt(0).getHeight() > 0 && services.getHeight() >= services.getChildAt(0).getHeight());
        // Artist and title are joined: an empty string means both are empty, and a null in either
        // would read "null".
        assertEquals("no title or artist known: empty, not null - null", "", found.getArtist() + found.getTitle());
        save(fresh);
        // The screen finishes only once the save has succeeded, so waiting for isFinishing waits
        // for the backend's answer.
        waitUntil("the scanned music to be saved", fresh::isFinishing);
        assertTrue(stored("subs", buttonId).get("text").getAsString().contains("\"url\":\"" + song + "\""));

        // Settings saved before count as scanned: the screen saves them again with the button.
        b.putString("EXTRA_TEXT", "{\"source\":\"https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC\",\"title\":\"Never\","
                + "\"artist\":\"Rick\",\"displayPreview\":0,\"type\":1,\"subs\":[{\"platform\":\"spotify\","
                + "\"url\":\"https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC\",\"state\":1,\"type\":1}]}");
        // EXTRA_TEXT hands the screen settings saved before; the screen treats them as already
        // scanned, so save goes straight through.
        MusicSettingsActivity screen = open(MusicSettingsActivity.class, b);
        save(screen);
        waitUntil("the music settings to be saved", screen::isFinishing);
        JsonObject saved = stored("subs", buttonId);
        // The button keeps type 18 after the save, so saving the settings does not change the kind
        // of button.
        assertEquals(18, saved.get("type").getAsInt());
        assertTrue(saved.get("text").getAsString().contains("\"artist\":\"Rick\""));
        // the pre-save form: release date and time zone, each under its label, in the part the screen hides once released
        b.remove("EXTRA_TEXT");
        com.meltetec.instabio.mvp.ui.activity.PresaveSettingsActivity presave = open(com.meltetec.instabio.mvp.ui.activity.PresaveSettingsActivity.class, b);
        View release = view(presave, "ll_release_container");
        assertTrue(in(release, "tv_release_date").isShown() && in(release, "spinner_timezones").isShown());
        assertFalse("no cover: no remove mark", view(presave, "iv_clear").isShown());
        // on this phone's zone (UTC) the zone list finds it, so the date picker's Done takes the date turned to, then Save keeps it
        waitUntil("the phone's zone to be chosen", () -> AppRule.text(view(presave, "spinner_timezones")).startsWith("(GMT+00:00)"));
        tap(view(presave, "tv_release_date"));
        // The next calendar year keeps the chosen date ahead of now, which the wheels need.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        // The wheel items carry their unit as a suffix; each is found by that text in the wheel's
        // displayed values.
        turn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), year + "Y", "01M", "02D", "10H", "00M");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        // The field shows year/month/day, hour:minute; for year 2030 that would read 2030/01/02,
        // 10:00.
        assertEquals(year + "/01/02, 10:00", AppRule.text(view(presave, "tv_release_date")));
        type(field(presave, "til_music_title"), "Never");
        type(field(presave, "til_music_artist"), "Rick");
        type(field(presave, "til_source"), "https://open.spotify.com/album/4uLU6hMCjMI75M1A2tKUQC");
        save(presave);
        waitUntil("the pre-save settings to be saved", presave::isFinishing);
        String presaved = stored("subs", buttonId).get("text").getAsString();
        // Both the zone and the release date must appear in the stored JSON, in the same form the
        // field showed.
        assertTrue(presaved, presaved.contains("\"gmt\":\"GMT+00:00\"") && presaved.contains("\"releaseDate\":\"" + year + "/01/02, 10:00\""));

        // A contact card button: its email type is chosen from the field's list (its arrow, then the row) and saved.
        String card = newButton(c, "12", "1", "Contact me");
        b.putString("BUTTON_ID", card);
        b.putInt("BUTTON_TYPE", 12);
        ContactDetailsActivity contact = open(ContactDetailsActivity.class, b);
        TextInputLayout emailType = view(contact, "til_email_type1");
        // Taps the field's end icon (the arrow), which opens the list of email types.
        tap(in(emailType, "text_input_end_icon"));
        AutoCompleteTextView types = (AutoCompleteTextView) emailType.getEditText();
        // Three email types must be offered in the open dropdown.
        assertTrue("the email types show", types.isPopupShowing() && types.getAdapter().getCount() == 3);
        ((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(types, "mPopup")).performItemClick(1);   // Work
        type(field(contact, "til_email1"), "ann@mail.test");
        save(contact);
        waitUntil("the card to be saved", contact::isFinishing);
        // The chosen type must be stored in the card's JSON as emailPrimaryType.
        assertTrue(stored("subs", card).get("text").getAsString().contains("\"emailPrimaryType\":\"Work\""));
    }

    @Test
    public void feedButtonKeepsItsYoutubeChannelWhenSavedAgain() throws Exception {
        Component c = block("type", "10", "subtype", "cmpt-button-links");
        String buttonId = newButton(c, "1", "0", "My videos");
        // Makes the button a feed (type 1, subtype 8) with a channel already picked, stored as
        // JSON text, before any editor opens.
        post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.button.setting/part/1/?id=" + buttonId + "&pid=" + c.id, "type", "1", "subtype", "8",
                "text", "{\"link\":\"https://www.youtube.com/@bakerytv\",\"max\":3,\"platform\":\"youtube\",\"metadata\":{\"id\":\"UCbakery\","
                        + "\"title\":\"Bakery TV\",\"thumbnail\":\"\",\"url\":\"https://www.youtube.com/@bakerytv\"}}", "currentState", "1");
        ButtonEditActivity edit = buttonEditor(c, buttonId);   // the feed's card in the link's place opens its settings
        // The feed's card takes the place of the link, and tapping it starts the feed settings
        // screen.
        tap(view(edit, "feed_setting_stub"));
        com.meltetec.instabio.mvp.ui.activity.AddEditFeedButtonActivity feed = Robolectric.buildActivity(
                com.meltetec.instabio.mvp.ui.activity.AddEditFeedButtonActivity.class, nextStarted("the feed settings")).setup().get();
        assertEquals("Bakery TV", AppRule.text(view(feed, "tv_channel_name")));
        save(feed);   // saved as it was, the channel not picked again
        waitUntil("the feed settings to be saved", feed::isFinishing);
        // The channel's title must survive a save in which the user never picked it again.
        assertTrue(stored("subs", buttonId).get("text").getAsString().contains("\"title\":\"Bakery TV\""));
    }

    @Test
    public void addServiceSheetAddsTheServiceWhoseBoxIsTickedBesideItsName() throws Exception {
        Component c = block("type", "10", "subtype", "cmpt-button-links");
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        b.putString("BUTTON_ID", newButton(c, "18", "0", "My song"));
        MusicSettingsActivity screen = open(MusicSettingsActivity.class, b);
        tap(view(screen, "btn_add_service"));
        // The add-service sheet is found by tag in the screen's own fragment manager.
        View sheet = screen.getSupportFragmentManager().findFragmentByTag("AddMusicServiceFragment").requireView();
        RecyclerView rows = in(sheet, "rv_services");
        // Rows appear once the services are loaded, so the test waits for the first bound child.
        waitUntil("the services to be listed", () -> rows.getChildCount() > 0);
        // the box on SoundCloud's line, as a user finds it beside the name
        View name = withText(sheet, "SoundCloud");
        int[] at = new int[2], box = new int[2];
        name.getLocationInWindow(at);
        View beside = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's own checkbox, found within that row.
            View cb = in(rows.getChildAt(i), "cb_select");
            cb.getLocationInWindow(box);
            // The box must span the name's vertical midpoint: a name at y 300, 40 px tall, has its
            // midpoint at 320, so a box at y 304 that is 32 px tall (304 to 335) counts. If
            // several qualify, the last one wins.
            if (box[1] <= at[1] + name.getHeight() / 2 && at[1] + name.getHeight() / 2 < box[1] + cb.getHeight()) beside = cb;
        }
        assertTrue("a box stands beside SoundCloud's name", beside != null);
        // A real touch sent to the window at the box's centre, so whatever view lies there takes
        // it, not just the box object.
        fingerOn(beside);
        tap(in(sheet, "btn_save"));
        // After the sheet's save, the music screen's list must hold a soundcloud entry.
        assertTrue("SoundCloud is added to the services", ModelsUtilsKt.getModels(view(screen, "rv_music_services"))
                .stream().anyMatch(m -> "soundcloud".equals(((Music) m).getPlatform())));
    }

    @Test
    public void contactCardSavedEmptyShowsItsConfiguredMarkThatReopensIt() throws Exception {
        Component c = block("type", "10", "subtype", "cmpt-button-links");
        // A contact card button with no settings yet, so its editor shows the not-set-up state.
        String card = newButton(c, "12", "0", "Contact me");
        ButtonEditActivity edit = buttonEditor(c, card);
        // not set up: the heading, the warning under it, then the setup button
        TextView heading = view(edit, "tv_setting_label"), warning = view(edit, "tv_warning"), mark = view(edit, "tv_configured_label");
        View setup = view(edit, "btn_setting_contact"), arrow = view(edit, "iv_arrow");
        assertEquals(edit.getString(R.string.contact_button_not_configured_warning), warning.getText().toString());
        assertTrue(heading.isShown() && warning.isShown() && !mark.isShown());
        // Top-to-bottom order: the heading ends above the warning, and the warning ends above the
        // setup button.
        assertTrue(heading.getBottom() <= warning.getTop() && warning.getBottom() <= setup.getTop());
        tap(setup);
        Intent first = nextStarted("the contact card setup");
        ContactDetailsActivity contact = Robolectric.buildActivity(ContactDetailsActivity.class, first).setup().get();
        // All fields left empty; the card must still be accepted and the screen finish.
        save(contact);   // every field left empty
        waitUntil("the empty card to be saved", contact::isFinishing);
        // The contact screen's result is handed back to the button editor by hand, as a parcelled
        // copy, because no real activity result comes back here.
        org.robolectric.Shadows.shadowOf(edit).receiveResult(first, Activity.RESULT_OK, host.Activities.parcelled(org.robolectric.Shadows.shadowOf(contact).getResultIntent()));

        // set up: no name, email or phone to show, but the configured mark shows with a size, and its panel reopens the card
        View panel = view(edit, "contact_setting_stub");
        // Idling lets the editor apply the result and change its views before they are checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(warning.isShown() || setup.isShown());
        assertEquals(edit.getString(R.string.button_configured), AppRule.text(mark));
        assertTrue("the mark and its arrow show with a size", mark.isShown() && mark.getWidth() > 0 && arrow.isShown() && arrow.getWidth() > 0 && arrow.getHeight() > 0);
        // The mark is a direct child of the panel, and the arrow and mark lie inside the panel's
        // own width and height.
        assertTrue("the mark lies in its panel", mark.getParent() == panel && arrow.getRight() <= panel.getWidth() && mark.getBottom() <= panel.getHeight());
        tap(panel);
        // Tapping the panel reopens the contact setup; only the started activity's class is
        // checked.
        assertEquals(ContactDetailsActivity.class.getName(), nextStarted("the contact card setup, reopened").getComponent().getClassName());
    }

    @Test
    public void siteButtonBlockNeedsATextThenAddsTheButton() throws Exception {
        // Type 3 with subtype cmpt-button-list, the site button list, opened with linkType 2 and
        // the block as data.
        Component c = block("type", "3", "subtype", "cmpt-button-list");
        Bundle b = extras();
        b.putInt("linkType", 2);
        b.putString("COMPONENT_ID", c.id);
        b.putParcelable("data", c);
        ButtonCmptListActivity screen = open(ButtonCmptListActivity.class, b);
        tap(view(screen, "btn_add"));   // the empty list's own add button
        // The add dialog offers types, and Link starts the button editor.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.link));
        Intent add = nextStarted("the button editor");
        ButtonCmptEditActivity editor = Robolectric.buildActivity(ButtonCmptEditActivity.class, add).setup().get();
        assertFalse("a link button has no area code or icon name", view(editor, "til_area_code").isShown() || view(editor, "til_icon_name").isShown());
        assertEquals("a new button's link field says what it takes", editor.getString(R.string.link_url), String.valueOf(((TextInputLayout) view(editor, "til_link_input")).getHint()));
        // Picking WhatsApp brings up the area code field; picking Link URL again sets the link
        // field's hint back.
        tap(view(editor, "tv_link_type"));   // the link-type sheet lists the types: WhatsApp asks for an area code, Link URL again for a link
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "WhatsApp");
        assertTrue(view(editor, "til_area_code").isShown());
        tap(view(editor, "tv_link_type"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Link URL");
        assertEquals(editor.getString(R.string.link_url), String.valueOf(((TextInputLayout) view(editor, "til_link_input")).getHint()));
        type(view(editor, "et_link"), "https://cal.example.com/me");
        save(editor);
        // Save with a link but no button text shows an error on the text field, and nothing is
        // saved.
        assertEquals(editor.getString(R.string.input_btn_text), String.valueOf(((TextInputLayout) view(editor, "til_button_text")).getError()));

        type(view(editor, "et_button_text"), "Book a call");
        save(editor);
        waitUntil("the button to be saved", editor::isFinishing);
        // The first child record of the block is the button just saved.
        JsonObject saved = storedUnder(c.id).get(0);
        assertEquals("Book a call", saved.get("title").getAsString());
        assertEquals("https://cal.example.com/me", saved.get("link").getAsString());

        // The block handed to a reopened list carries the saved button as its subs, as the editor
        // would pass it.
        c.subs = new ArrayList<>(List.of(new Gson().fromJson(saved, ContentModel.class)));   // reopened, the list shows the button
        b.putParcelable("data", c);
        RecyclerView rows = view(open(ButtonCmptListActivity.class, b), "rv_links");
        // visited is the published page's path; shown is that button's click link as the page
        // writes it.
        String visited = "/p/" + stored("links", linkId).get("link").getAsString(), shown = "/click/" + saved.get("id").getAsString() + "\">";
        assertTrue(AppRule.visit(visited).contains(shown));
        // Row 0 of the reopened list holds the one button, and its switch hides it.
        tap(in(rows.getChildAt(0), "iv_switch"));
        // Waits for the stored record to change in any way from its saved form, since the record
        // that hiding produces is what the next line checks.
        waitUntil("the button to be hidden", () -> !storedUnder(c.id).get(0).toString().equals(saved.toString()));
        assertTrue("a visitor doesn't see the hidden button", !AppRule.visit(visited).contains(shown));
        editorHolds();   // reopened (after a restart): the link's detail reads, its block keeps the hidden button
        // Reloaded from the backend, the block's first sub has state 2, the hidden state it was
        // given.
        assertEquals(2, LinkDetailLiveData.getInstance().getValue().cmpts.stream().filter(k -> c.id.equals(k.id)).findFirst().get().subs.get(0).state);
    }

    @Test
    public void socialBlockNeedsAnIconThenSavesThePickedOne() throws Exception {
        // A social block (type 2), with persistence set so the screen saves to the backend itself.
        Component c = block("type", "2", "subtype", "cmpt-social-socialOrigin");
        editorHolds();
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        b.putParcelable("data", c);
        b.putBoolean("persistence", true);
        SocialListActivity screen = open(SocialListActivity.class, b);
        tap(view(screen, "btn_add_social"));
        // A new social row with no icon: save must refuse with the thumbnail-empty toast.
        save(screen);
        assertEquals(screen.getString(R.string.thumbnail_cannot_be_empty), lastToast());

        RecyclerView rows = view(screen, "rv_socials");
        laidOut(screen.getWindow().getDecorView());
        // The row's change-icon link opens a dialog, and its thumbnail library entry starts the
        // icon library.
        tap(in(rows.getChildAt(0), "tv_change_icon"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.thumbnail_library));
        IconLibraryActivity library = Robolectric.buildActivity(IconLibraryActivity.class, nextStarted("the icon library")).setup().get();
        RecyclerView icons = view(library, "rv_icons");
        waitUntil("the library's icons to show", () -> icons.getAdapter().getItemCount() > 0);
        laidOut(library.getWindow().getDecorView());
        // Glide keeps its request in the view's tag; isComplete means the picture has loaded.
        waitUntil("the first icon's picture to load", () -> ((com.bumptech.glide.request.Request) icons.getChildAt(0).findViewById(R.id.iv_icon)
                .getTag(R.id.glide_custom_view_target_tag)).isComplete());   // the stand-in serves each icon key a picture
        tap(icons.getChildAt(0));
        // Tapping an icon picks it and finishes the library.
        assertTrue(library.isFinishing());

        EditText url = ((TextInputLayout) in(rows.getChildAt(0), "til_social_url")).getEditText();
        // Focus first, because the row's field reacts to focus before the text is set.
        url.requestFocus();
        type(url, "https://www.instagram.com/blocks");
        save(screen);
        waitUntil("the icons to be saved", screen::isFinishing);
        JsonObject saved = storedUnder(c.id).get(0);
        assertEquals("https://www.instagram.com/blocks", saved.get("link").getAsString());
        // The icon from the library is stored as a key under icons/platform/.
        assertTrue("the library's icon", saved.get("image").getAsString().startsWith("icons/platform/"));
        String page = AppRule.visit("/p/" + stored("links", linkId).get("link").getAsString());   // on the published page: a link, no product
        // The page must hold the social link's click link and no Buy text, so the row appears as a
        // link and not as a product.
        assertTrue(page, page.contains("/click/" + saved.get("id").getAsString() + "\">") && !page.contains("Buy"));
    }

    @Test
    public void galleryBlockAddsAnImageFromTheMediaLibrary() throws Exception {
        // A gallery block with path 1x1, which the media library's ratio below matches.
        Component c = block("type", "4", "subtype", "cmpt-gallery", "path", "1x1");
        editorHolds();
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        b.putParcelable("data", c);
        BiolinkGalleryComponentActivity screen = open(BiolinkGalleryComponentActivity.class, b);
        Fragment images = screen.getSupportFragmentManager().getFragments().get(0);
        tap(view(screen, "btn_add"));   // the empty gallery's upload button
        // The upload button opens a dialog; its media library entry starts MediaLibraryActivity.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.media_library));
        assertEquals(MediaLibraryActivity.class.getName(), nextStarted("the media library").getComponent().getClassName());

        // The media library hands the picked image back as it does after a pick (MediaLibraryActivity.setResult).
        Bundle picked = new Bundle();
        picked.putString("imageUri", "u/" + user.uid + "/images/cake.png");
        picked.putString("ratio", "1x1");
        // Posts on the default EventBus with the tag the gallery listens for, handing back what
        // the library returns after a pick.
        EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        RecyclerView rv = images.requireView().findViewById(R.id.rv_images);
        // One row, as the picked key is added to the block and shown.
        waitUntil("the image in the gallery", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("u/" + user.uid + "/images/cake.png", storedUnder(c.id).get(0).get("image").getAsString());

        // From the album: the gallery app's choice (a file) comes back through the compress engine and is uploaded.
        // (A user's look first: the picker ignores an open within 600 ms of the clock's start, which here is 100 ms.)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After a second of idling the picker accepts the open; the dialog then offers the album.
        tap(view(screen, "btn_add_image"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.choose_from_album));
        // AppRule writes a small PNG, opens the picker's screen and returns that file as the
        // choice.
        AppRule.albumAnswers("bun.png");
        waitUntil("the album's image in the gallery", () -> rv.getAdapter().getItemCount() == 2);
        // The upload's key is the user's folder and a number with .png, for example
        // u/<uid>/123.png, unlike the library's images/ path.
        assertTrue(storedUnder(c.id).get(1).get("image").getAsString().matches("u/" + user.uid + "/\\d+\\.png"));
        // Its row shows it: Glide loads it from the image host through the backend setting, and the stand-in serves the upload.
        waitUntil("the uploaded picture to be shown", () -> ((com.bumptech.glide.request.Request) rv.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.iv_image).getTag(R.id.glide_custom_view_target_tag)).isComplete());

        // The user drags the album's image to the top; the new order is saved.
        String second = storedUnder(c.id).get(1).get("id").getAsString();
        // The album's image, at position 1, is dragged by its picture to the top.
        AppRule.drag(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image), 0);
        // The moved image must be stored with order 1, the top place.
        waitUntil("the new order to be saved", () -> storedUnder(c.id).stream()
                .anyMatch(r -> second.equals(r.get("id").getAsString()) && r.get("order").getAsInt() == 1));

        // A row shows its picture from the bucket its key names.
        assertTrue(String.valueOf(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image).getTag(R.id.glide_custom_view_target_tag))
                .contains(com.meltetec.instabio.app.utils.CommonUtils.IMAGE_HOST + "u/" + user.uid + "/images/cake.png"));
        // A picture deleted after the prompt is gone from the block; the other stays shown.
        tap(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // One record and one row must remain, and the list must still show.
        waitUntil("the picture to be deleted", () -> storedUnder(c.id).size() == 1 && rv.getAdapter().getItemCount() == 1);
        assertTrue(rv.isShown());
    }

    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void aSitePagesRowGalleryKeepsItsChosenLayout() throws Exception {
        // The page's block list: Gallery offers the row gallery beside the grid, each with its picture.
        SitePageBlock added = addBlockToASitePage("site-", R.string.gallery, 1, "cmpt-image-listRow");
        String page = added.page(), gallery = added.block();
        LinkCustomizeActivity editor = added.editor();
        host.PageShadow shown = added.shown();

        // Its editor; a picture from the media library, then Style, where the page's block opens the layouts.
        waitUntil("the page drawn with it", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains(gallery)));
        // The page script's call to edit a block, with the block id, subtype and page.
        editor.new AndroidInterface().editContentAction(gallery, "cmpt-image-listRow", "0", page, "");
        com.meltetec.instabio.mvp.ui.activity.GalleryComponentEditActivity screen = Robolectric.buildActivity(
                com.meltetec.instabio.mvp.ui.activity.GalleryComponentEditActivity.class, nextStarted("the gallery's editor")).setup().get();
        // Lays the editor out so its list rows can bind.
        laidOut(screen.getWindow().getDecorView());
        // Puts a PNG read from the working directory on the backend under the image's key, so that
        // key has bytes to serve when Glide loads it.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(AppRule.backend.url() + "/instabio.s3.us-east-2.amazonaws.com/u/" + user.uid + "/images/cake.png")   // uploaded before: S3 holds it
                .put(okhttp3.RequestBody.create(java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/backend/icons/platform/amazon.png")))).build()).execute().close();
        Bundle picked = new Bundle();
        picked.putString("imageUri", "u/" + user.uid + "/images/cake.png");
        // The media library's answer, as the gallery receives it on the event bus.
        EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        waitUntil("the picture in the gallery", () -> storedUnder(gallery).size() == 1);
        // Its tile in the Images tab shows it: Glide loads the key from the image host, and the stand-in serves the picture.
        RecyclerView tiles = view(screen, "rv_images");
        // The first tile must be bound, show a drawable and have a finished Glide request.
        waitUntil("the picture shown in its tile", () -> tiles.findViewHolderForAdapterPosition(0) != null && ((android.widget.ImageView) tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image)).getDrawable() != null
                && ((com.bumptech.glide.request.Request) tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).getTag(R.id.glide_custom_view_target_tag)).isComplete());
        // Tab 1 is Style; tapping its view shows the style fragment.
        tap(((com.google.android.material.tabs.TabLayout) view(screen, "tabLayout")).getTabAt(1).view);
        com.meltetec.instabio.mvp.ui.fragment.GalleryStyleFragment style = (com.meltetec.instabio.mvp.ui.fragment.GalleryStyleFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.meltetec.instabio.mvp.ui.fragment.GalleryStyleFragment).findFirst().get();
        // The style fragment's bridge call for the block opens the layout popup, a dialog.
        style.new AndroidInterface().editBlockAction(gallery, "cmpt-image-listRow", "0", page, "");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The margin label must read as top margin.
        assertEquals(screen.getString(R.string.top_margin_label), ((TextView) in(popup, "tv_margin_label")).getText().toString());
        // Picks the third layout, then confirms with done.
        tap(in(popup, "siv_layout3"));
        tap(in(popup, "ib_done"));
        // The block's text field must name listCol3; String.valueOf also reads a missing field as
        // null instead of throwing.
        waitUntil("the layout to be saved", () -> String.valueOf(stored("cmpts", gallery).get("text")).contains("listCol3"));
        // The page must draw again with the new layout.
        waitUntil("the site's page drawn again with it", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains("listCol3")));

        // Reopened: the chosen layout is marked.
        style.new AndroidInterface().editBlockAction(gallery, "cmpt-image-listRow", "0", page, "");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A second call gives a new dialog, not the first one again.
        assertTrue(again != popup);
        int primary = screen.getColor(R.color.colorPrimary);
        // The chosen layout's stroke is the primary colour, and another layout's stroke is not.
        assertEquals(primary, ((com.google.android.material.imageview.ShapeableImageView) in(again, "siv_layout3")).getStrokeColor().getDefaultColor());
        assertTrue(primary != ((com.google.android.material.imageview.ShapeableImageView) in(again, "siv_layout2")).getStrokeColor().getDefaultColor());
    }

    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void aSitePagesItemsGallerySavesAnItemWithItsPictureAndTitle() throws Exception {
        // The page's block list: Gallery offers the items style as its third picture.
        SitePageBlock added = addBlockToASitePage("items-", R.string.gallery, 2, "cmpt-image-listRowImageTitleDesc");
        String site = added.site(), page = added.page(), gallery = added.block();
        LinkCustomizeActivity editor = added.editor();
        host.PageShadow shown = added.shown();

        // Its editor opens on the Items tab; a new item gets a picture from the album and a title.
        waitUntil("the page drawn with it", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains(gallery)));
        editor.new AndroidInterface().editContentAction(gallery, "cmpt-image-listRowImageTitleDesc", "0", page, "");
        com.meltetec.instabio.mvp.ui.activity.GalleryComponentEditActivity screen = Robolectric.buildActivity(
                com.meltetec.instabio.mvp.ui.activity.GalleryComponentEditActivity.class, nextStarted("the gallery's editor")).setup().get();
        laidOut(screen.getWindow().getDecorView());
        // This style opens on an Items tab.
        assertEquals(screen.getString(R.string.items), ((com.google.android.material.tabs.TabLayout) view(screen, "tabLayout")).getTabAt(0).getText());
        tap(view(screen, "btn_add"));
        // The add button starts the item editor.
        Activity item = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.GalleryImageEditActivity.class, nextStarted("the item's editor")).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the picker ignores an open at the clock's start
        // The permission is granted on the app before the album is used, so the picker never has
        // to ask.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);   // the album allowed
        tap(view(item, "iv_image"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item.getString(R.string.choose_from_album));
        AppRule.albumAnswers("bun.png");
        // The picture shows once the chosen file has gone through the item screen's handling.
        waitUntil("the cropped picture shown", () -> ((android.widget.ImageView) view(item, "iv_image")).getDrawable() != null);
        type(view(item, "et_img_title"), "Bun");
        save(item);
        // The item is saved under the gallery, and the item screen finishes.
        waitUntil("the item to be saved under the gallery", () -> storedUnder(gallery).size() == 1 && item.isFinishing());
        JsonObject saved = storedUnder(gallery).get(0);
        assertEquals("Bun", saved.get("title").getAsString());
        // The item's picture is stored as an upload key in the user's folder.
        assertTrue(saved.get("image").getAsString().startsWith("u/" + user.uid + "/"));   // the upload's key

        // It comes back: listed in the Items tab, in the editor reopened from the redrawn page, and on the published page.
        assertTrue(withText(laidOut(screen.getWindow().getDecorView()), "Bun") != null);
        // The page must draw again with the item's title in it.
        waitUntil("the page drawn with the item", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains("Bun")));
        editor.new AndroidInterface().editContentAction(gallery, "cmpt-image-listRowImageTitleDesc", "0", page, "");
        // The editor reopened from the page must also list the item.
        Activity again = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.GalleryComponentEditActivity.class, nextStarted("the gallery's editor again")).setup().get();
        assertTrue(withText(laidOut(again.getWindow().getDecorView()), "Bun") != null);
        String published = AppRule.visit("/p/" + stored("links", site).get("link").getAsString());
        // The published page must hold the item's picture from the image host and its title,
        // inside one link.
        assertTrue(published, published.contains("<img src=\"/instabio.s3.us-east-2.amazonaws.com/" + saved.get("image").getAsString() + "\">Bun</a>"));
    }

    /**
     * What addBlockToASitePage returns: the site, the page, the editor, the page view's shadow
     * (which records its calls) and the new block's id.
     */
    private record SitePageBlock(String site, String page, LinkCustomizeActivity editor, host.PageShadow shown, String block) {}

    /** A new account's site with a blank page, open in the editor; the style at place {@code style} of the block type {@code kind} in the page's block list is tapped there. */
    private SitePageBlock addBlockToASitePage(String email, int kind, int style, String subtype) throws Exception {
        // The same as the five-argument form, with the block added to a separate blank page.
        return addBlockToASitePage(email, kind, style, subtype, false);
    }

    /** As above; {@code own}: on the site's own page instead (its id the link's), whose blocks the editor holds as the block list hands them back. */
    private SitePageBlock addBlockToASitePage(String email, int kind, int style, String subtype, boolean own) throws Exception {
        // Replaces the test's user with a new account, because a free account has one link and
        // this one must be a site.
        user = signedIn(email + System.nanoTime() + "@mail.test", "Secret123");   // a free account's one link: a site
        // Part 6 makes a site.
        String site = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "6", "country_code", "US").getAsJsonObject("data").get("id").getAsString();
        // own puts the block on the site's own page (its id is the site's); otherwise a blank page
        // is created.
        String page = own ? site : post("bl/" + user.uid + "/link/" + site + "/op/service.page.blank/part/6/", "title", "Blank").getAsJsonObject("data").get("id").getAsString();
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtra("linkId", site).putExtra("link_state", 1).putExtra("linkType", 6).putExtra("BUNDLE_IS_CREATE_FLOW", true)).setup().get();
        // The page view is the first child of rl_container's first child; its shadow records every
        // call made on it.
        host.PageShadow shown = org.robolectric.shadow.api.Shadow.extract(((ViewGroup) ((ViewGroup) view(editor, "rl_container")).getChildAt(0)).getChildAt(0));
        // The editor has loaded once the page has drawn its pages and the detail holds this site.
        waitUntil("the site's pages and its detail", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPages"))
                && LinkDetailLiveData.getInstance().getValue() != null && site.equals(LinkDetailLiveData.getInstance().getValue().basic.id));
        // The page script's add call for the page, which opens the block list.
        editor.new AndroidInterface().addContent(page, "0", "0", "bottom");
        Intent open = nextStarted("the block list");
        Activity list = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ComponentListActivity.class, open).setup().get();
        // More than one type means the list has loaded from the backend.
        waitUntil("the block types", () -> ((RecyclerView) view(list, "rv_types")).getAdapter().getItemCount() > 1);
        // kind is a string resource, so the type is found by its name as shown.
        tapText(list.getWindow().getDecorView(), list.getString(kind));
        RecyclerView styles = view(list, "rv_styles");
        // The style row must be bound and its picture loaded before it is tapped.
        waitUntil("the style's picture", () -> styles.findViewHolderForAdapterPosition(style) != null
                && ((android.widget.ImageView) styles.findViewHolderForAdapterPosition(style).itemView.findViewById(R.id.iv_style)).getDrawable() != null);
        tap(styles.findViewHolderForAdapterPosition(style).itemView);
        // Compares JSON forms: a string subtype prints with quotes, so the quotes are added around
        // subtype. pageid has its quotes removed, so pageid 42 matches whether stored as "42" or
        // as 42; a missing field reads as null.
        java.util.function.Supplier<JsonObject> made = () -> AppRule.backend.records("cmpts").stream()
                .filter(r -> String.valueOf(r.get("subtype")).equals("\"" + subtype + "\"") && page.equals(String.valueOf(r.get("pageid")).replace("\"", ""))).findFirst().orElse(null);
        // For own, the list must also have finished, because its result is handed to the editor
        // next.
        waitUntil("the block on the page", () -> made.get() != null && (!own || list.isFinishing()));
        // The editor takes the list's result, as it would after the list closes, and holds the
        // returned blocks.
        if (own) org.robolectric.Shadows.shadowOf(editor).receiveResult(open, Activity.RESULT_OK, host.Activities.parcelled(org.robolectric.Shadows.shadowOf(list).getResultIntent()));
        // The block's id is read from the record found above.
        return new SitePageBlock(site, page, editor, shown, made.get().get("id").getAsString());
    }

    @Test
    public void videoBlockChecksTheUrlAndAddsTheVideo() throws Exception {
        Component[] added = new Component[1];
        // The popup hands back the added block through its callback, kept in the array.
        VideoCustomizePopup popup = show(new VideoCustomizePopup(host(), extras(), c -> added[0] = c));
        type(in(popup, "et_video_url"), "just some words");
        tap(in(popup, "iv_done"));
        // Text that is not a video link must show the not-supported toast.
        assertEquals(popup.getContext().getString(R.string.video_url_not_supported), lastToast());

        type(in(popup, "et_video_url"), "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        // Typing the link changes the source choice to YouTube by itself.
        assertTrue(((CompoundButton) in(popup, "rb_youtube")).isChecked()); // the source follows the link
        tap(in(popup, "iv_done"));
        waitUntil("the video block to be added", () -> added[0] != null);
        JsonObject rec = stored("cmpts", added[0].id);
        // The stored block must hold the video's id somewhere in its record.
        assertTrue(rec.toString().contains("dQw4w9WgXcQ"));
    }

    @Test
    public void videoCarouselAddsAVideo() throws Exception {
        // A video carousel block (type 21), passed as COMPONENT_INFO.
        Component c = block("type", "21", "subtype", "cmpt-carousel-video");
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        b.putParcelable("COMPONENT_INFO", c);
        VideoCarouselEditActivity screen = open(VideoCarouselEditActivity.class, b);
        tap(view(screen, "btn_add"));   // the empty list's own add button
        Intent add = nextStarted("the add video screen");
        AddEditCarouselVideoActivity editor = Robolectric.buildActivity(AddEditCarouselVideoActivity.class, add).setup().get();
        type(view(editor, "et_link_url"), "https://shop.example.com/page");
        save(editor);
        // A link that is not a video must be refused with the toast.
        assertEquals(editor.getString(R.string.video_url_not_supported), lastToast());

        type(view(editor, "et_link_url"), "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        type(view(editor, "et_title"), "Trailer");
        save(editor);
        waitUntil("the video to be saved", editor::isFinishing);
        JsonObject saved = storedUnder(c.id).get(0);
        assertEquals("Trailer", saved.get("title").getAsString());
        // The saved video records its platform as youtube.
        assertEquals("youtube", saved.get("platform").getAsString());

        // A second video; the user drags it to the top, and the block reopened keeps the order.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(add, Activity.RESULT_OK, host.Activities.parcelled(org.robolectric.Shadows.shadowOf(editor).getResultIntent()));
        tap(view(screen, "btn_add"));
        Intent again = nextStarted("the add video screen");
        AddEditCarouselVideoActivity second = Robolectric.buildActivity(AddEditCarouselVideoActivity.class, again).setup().get();
        type(view(second, "et_link_url"), "https://www.youtube.com/watch?v=9bZkp7q19f0");
        type(view(second, "et_title"), "Teaser");
        save(second);
        waitUntil("the second video to be saved", second::isFinishing);
        org.robolectric.Shadows.shadowOf(screen).receiveResult(again, Activity.RESULT_OK, host.Activities.parcelled(org.robolectric.Shadows.shadowOf(second).getResultIntent()));
        RecyclerView rv = view(screen, "rv_videos");
        // The second row must be bound before it is dragged.
        waitUntil("both videos in the list", () -> rv.findViewHolderForAdapterPosition(1) != null);
        AppRule.drag(rv.findViewHolderForAdapterPosition(1).itemView, 0);
        // Teaser, now at the top, must be stored with order 1.
        waitUntil("the new order to be saved", () -> storedUnder(c.id).stream().anyMatch(r -> "Teaser".equals(r.get("title").getAsString()) && r.get("order").getAsInt() == 1));
        // Reloads the detail so the reopened screen gets the block with its children as the server
        // sends them.
        editorHolds();   // reopened from the editor's page, as the server sends it
        b.putParcelable("COMPONENT_INFO", LinkDetailLiveData.getInstance().getValue().cmpts.stream().filter(x -> c.id.equals(x.id)).findFirst().get());
        RecyclerView reopened = view(open(VideoCarouselEditActivity.class, b), "rv_videos");
        // The reopened list's first row is Teaser.
        assertEquals("Teaser", ((TextView) reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_video_title)).getText().toString());

        // A portfolio's works are sorted the same way: the second of two works dragged to the top.
        Component p = block("type", "22", "subtype", "cmpt-carousel-portfolio");
        for (String work : new String[]{"Logo", "Poster"}) {
            // Two works, Logo then Poster, each with an image key under u/1/.
            post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.carousel.portfolio.item/part/1/?pid=" + p.id, "title", work, "image", "u/1/" + work + ".png");
        }
        editorHolds();
        b.putString("COMPONENT_ID", p.id);
        b.putParcelable("COMPONENT_INFO", LinkDetailLiveData.getInstance().getValue().cmpts.stream().filter(x -> p.id.equals(x.id)).findFirst().get());
        RecyclerView works = view(open(PortfolioCarouselEditActivity.class, b), "rv_works");
        // The first work's Glide request must name the image host followed by its key.
        waitUntil("a work's picture in its row", () -> String.valueOf(works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_product_image)
                .getTag(R.id.glide_custom_view_target_tag)).contains(com.meltetec.instabio.app.utils.CommonUtils.IMAGE_HOST + "u/1/Logo.png"));
        AppRule.drag(works.findViewHolderForAdapterPosition(1).itemView, 0);
        // Poster, dragged to the top, must be stored with order 1.
        waitUntil("the works' new order to be saved", () -> storedUnder(p.id).stream().anyMatch(r -> "Poster".equals(r.get("title").getAsString()) && r.get("order").getAsInt() == 1));

        // A new service item: its fields are labelled (Subtitle between Link URL and Title), and no picture has no remove mark
        com.meltetec.instabio.mvp.ui.activity.AddEditServiceCarouselItemActivity item = open(com.meltetec.instabio.mvp.ui.activity.AddEditServiceCarouselItemActivity.class, b);
        // The subtitle field's hint must be the subtitle string.
        assertEquals(item.getString(R.string.subtitle), String.valueOf(((TextInputLayout) view(item, "til_subtitle")).getHint()));
        assertFalse(view(item, "iv_delete_image").isShown());
    }

    @Test
    public void graphicLinkIsEditedFromTheBlockList() throws Exception {
        // A graphic link block (type 19).
        Component c = block("type", "19", "subtype", "cmpt-graphic-link");
        JsonObject item = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.graphic.link/part/1/?pid=" + c.id,
                "link", "https://shop.example.com", "title", "Spring", "image", "u/1/spring.png", "order", "0").getAsJsonObject("data");
        // The block given to the screen holds the item just created.
        c.subs = new ArrayList<>(List.of(new Gson().fromJson(item, ContentModel.class)));
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        b.putParcelable("COMPONENT_INFO", c);
        EditGraphicLinkActivity screen = open(EditGraphicLinkActivity.class, b);
        tap(view(screen, "btn_add"));   // a new link has nothing to delete and no picture to remove
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.add_manually));
        AddEditGraphicLinkActivity added = Robolectric.buildActivity(AddEditGraphicLinkActivity.class, nextStarted("a new graphic link")).setup().get();
        // A new link has nothing to delete and no picture to remove.
        assertFalse(view(added, "tv_delete").isShown() || view(added, "iv_delete_image").isShown());
        // Tapping the item's title opens its editor.
        tapText(screen.getWindow().getDecorView(), "Spring");
        Intent edit = nextStarted("the graphic link editor");
        AddEditGraphicLinkActivity editor = Robolectric.buildActivity(AddEditGraphicLinkActivity.class, edit).setup().get();
        // A saved link offers delete and remove.
        assertTrue("a saved link can be deleted, and its picture removed", view(editor, "tv_delete").isShown() && view(editor, "iv_delete_image").isShown());
        EditText title = view(editor, "et_title");
        type(title, "");
        save(editor);
        // An empty title must be refused with the title-required toast.
        assertEquals(editor.getString(R.string.title_is_required), lastToast());

        type(title, "Summer sale");
        save(editor);
        waitUntil("the graphic link to be saved", editor::isFinishing);
        // The stored item is found by the id it was given when created.
        JsonObject saved = stored("subs", c.subs.get(0).id);
        assertEquals("Summer sale", saved.get("title").getAsString());
        // The item keeps its parent.
        assertEquals(c.id, saved.get("_pid").getAsString());
    }

    @Test
    public void graphicLinkFifthLayoutIsSavedAndMarkedWhenReopened() throws Exception {
        Component c = block("type", "19", "subtype", "cmpt-graphic-link");
        post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.graphic.link/part/1/?pid=" + c.id,
                "link", "https://shop.example.com", "title", "Spring", "image", "u/1/spring.png", "order", "0");
        editorHolds();
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        EditGraphicLinkActivity screen = open(EditGraphicLinkActivity.class, b);
        // Tab 1 is Layouts.
        tap(((com.google.android.material.tabs.TabLayout) view(screen, "tabLayout")).getTabAt(1).view);   // Layouts
        tap(view(screen, "siv_layout5"));   // the fifth layout's own picture, in the row
        tap(view(screen, "btn_save"));
        // The fifth layout changes the block's subtype to cmpt-graphic-image1.
        waitUntil("the fifth layout to be saved", () -> "cmpt-graphic-image1".equals(stored("cmpts", c.id).get("subtype").getAsString()));
        // The page editor reopens the block with its subtype, so the screen is given the new one.
        b.putString("subtype", "cmpt-graphic-image1");   // the page editor reopens it with the block's subtype
        EditGraphicLinkActivity again = open(EditGraphicLinkActivity.class, b);
        tap(((com.google.android.material.tabs.TabLayout) view(again, "tabLayout")).getTabAt(1).view);
        // The saved layout's stroke is the primary colour.
        assertEquals("the saved layout is marked", again.getColor(R.color.colorPrimary),
                ((com.google.android.material.imageview.ShapeableImageView) view(again, "siv_layout5")).getStrokeColor().getDefaultColor());
    }

    @Test
    public void headerBlockAddsATitle() throws Exception {
        Component[] added = new Component[1];
        // A text block first, so the page has two blocks in a known order.
        RichTextBlockPopup text = show(new RichTextBlockPopup(host(), extras(), c -> added[0] = c));   // a text block first, as the page's script hands it on done
        // The page script's done call, with the text's HTML.
        text.new AndroidInterface().getTextAction("<p>Fresh bread</p>");
        waitUntil("the text block to be added", () -> added[0] != null);
        // Cleared, so the wait below sees only the header's block.
        added[0] = null;
        HeaderBlockPopup popup = show(new HeaderBlockPopup(host(), extras(), c -> added[0] = c));
        View done = in(popup, "iv_done");
        // Done is disabled until a title is typed.
        assertTrue("done waits for a title", !done.isEnabled());
        type(in(popup, "et_header_title"), "My shop");
        tap(done);
        waitUntil("the header block to be added", () -> added[0] != null);
        // The callback's block and the stored block both carry the title.
        assertEquals("My shop", added[0].title);
        assertEquals("My shop", stored("cmpts", added[0].id).get("title").getAsString());
        String page = AppRule.visit("/p/" + stored("links", linkId).get("link").getAsString());   // the published page shows both, in the editor's order
        // The text's markup must come before the header's on the published page.
        assertTrue(page, page.indexOf("<div><p>Fresh bread</p></div>") >= 0 && page.indexOf("<div><p>Fresh bread</p></div>") < page.indexOf("<h2>My shop</h2>"));
    }

    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void aSitePagesTextKeepsItsColour() throws Exception {
        // A Text block, style 0, of type cmpt-text-desc.
        SitePageBlock added = addBlockToASitePage("text-", R.string.text, 0, "cmpt-text-desc");
        String page = added.page(), text = added.block();
        waitUntil("the page drawn with it", () -> added.shown().calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains(text)));
        // Its text popup (the page's Text), Style: a colour of the row, then done.
        added.editor().new AndroidInterface().editCmptParamAction(text, "cmpt-text-desc", "0", page, "cmpt-title");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The popup is a dialog; it is laid out so its views have sizes.
        View popup = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Switches the popup to its Style part.
        tap(in(popup, "rb_style"));
        // Laid out again after the switch, so the colour list binds its rows.
        RecyclerView colours = ((com.meltetec.instabio.mvp.ui.widget.CustomColorPanel) in(laidOut(popup), "color_panel_text")).getRecyclerView();
        // The fifth colour of the panel, kept to check the page later.
        String colour = ((com.meltetec.instabio.mvp.model.entity.ColorEntity) ModelsUtilsKt.getModels(colours).get(4)).color;
        tap(colours.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_color_swatch));
        tap(in(popup, "iv_done"));
        // The page's argument drops the "#", so "#AABBCC" would appear as AABBCC.
        waitUntil("the page drawn again with it", () -> added.shown().calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains(colour.substring(1))));   // "#" as the page's argument encodes it

        // Reopened, its Style shows the colour saved.
        added.editor().new AndroidInterface().editCmptParamAction(text, "cmpt-text-desc", "0", page, "cmpt-title");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View again = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // A new dialog, not the first.
        assertTrue(again != popup);
        tap(in(again, "rb_style"));
        // The reopened panel marks the fifth colour as selected.
        assertTrue(((com.meltetec.instabio.mvp.model.entity.ColorEntity) ModelsUtilsKt.getModels(((com.meltetec.instabio.mvp.ui.widget.CustomColorPanel) in(again, "color_panel_text")).getRecyclerView()).get(4)).selected);
    }

    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void aSitePagesNewCoverKeepsItsButtonWords() throws Exception {
        // The cover goes on the site's own page, whose blocks the editor holds from the list's
        // result.
        SitePageBlock added = addBlockToASitePage("cover-", R.string.cover, 0, "cmpt-cover", true);
        String page = added.page(), cover = added.block();
        // Its button words popup: words, then done.
        added.editor().new AndroidInterface().editCmptParamAction(cover, "cmpt-cover", "0", page, "cover-btntext");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View popup = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        type(in(popup, "et_button_text"), "Call us");
        tap(in(popup, "iv_done"));
        // The words must be stored under the cover, and the popup must have left the window.
        waitUntil("the words saved", () -> storedUnder(cover).stream().anyMatch(s -> String.valueOf(s.get("btntext")).contains("Call us")) && !popup.isAttachedToWindow());

        // Reopened in the same editor, the popup shows them.
        added.editor().new AndroidInterface().editCmptParamAction(cover, "cmpt-cover", "0", page, "cover-btntext");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View again = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(again != popup);
        // The reopened popup shows the saved words.
        assertEquals("Call us", ((TextView) in(again, "et_button_text")).getText().toString());
    }

    @Test
    public void slideshowAddsASlideThenAsksUnpaidUsersToUpgrade() throws Exception {
        // A slideshow block (type 6), passed as data.
        Component c = block("type", "6", "subtype", "cmpt-slide");
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        b.putParcelable("data", c);
        SlideshowListActivity list = open(SlideshowListActivity.class, b);
        // The add-slide row is found by its text in the list.
        tapText(view(list, "rv_images"), list.getString(R.string.add_slide));
        Intent edit = nextStarted("the slide editor");
        assertEquals(SlideshowEditActivity.class.getName(), edit.getComponent().getClassName());

        SlideshowEditActivity editor = Robolectric.buildActivity(SlideshowEditActivity.class, edit).setup().get();
        // An image slide has no video source or URL fields.
        assertFalse("an image slide shows no video choices", view(editor, "rg_video_source").isShown() || view(editor, "til_video_url").isShown());
        assertFalse("a new slide has nothing to delete", view(editor, "tv_delete_slide").isShown());
        type(field(editor, "til_image_url"), "https://shop.example.com/sale");
        save(editor);
        // The slide is saved under the block, with its link.
        waitUntil("the slide to be saved", () -> storedUnder(c.id).size() == 1);
        assertEquals("https://shop.example.com/sale", storedUnder(c.id).get(0).get("link").getAsString());

        // A second slide, a video one as the slide editor saves it (its bare URL): an unpaid user is asked to upgrade before adding more.
        post("bl/" + user.uid + "/link/" + linkId + "/op/service.slide/part/1/?contentid=" + c.id, "type", "2", "source", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        c.subs = new ArrayList<>();
        // The block's subs are rebuilt from the backend, so the reopened list holds both slides.
        for (JsonObject s : storedUnder(c.id)) c.subs.add(new Gson().fromJson(s, ContentModel.class));
        b.putParcelable("data", c);
        SlideshowListActivity full = open(SlideshowListActivity.class, b);
        TextView upgrade = view(full, "tv_upgrade");
        // With two slides, an unpaid user sees the upgrade prompt.
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        tapText(view(full, "rv_images"), full.getString(R.string.add_slide));
        // The add row must start nothing once the limit is reached.
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((Spanned) upgrade.getText()).getSpans(0, upgrade.length(), ClickableSpan.class)[0].onClick(upgrade);
        assertEquals(PurchaseActivity.class.getName(), nextStarted("the upgrade screen").getComponent().getClassName());

        // The video slide reopens with its URL and its platform ticked.
        laidOut(full.getWindow().getDecorView());
        // Row 1 is the video slide.
        tap(((RecyclerView) view(full, "rv_images")).findViewHolderForAdapterPosition(1).itemView);
        SlideshowEditActivity video = Robolectric.buildActivity(SlideshowEditActivity.class, nextStarted("the video slide's editor")).setup().get();
        // The video slide opens with its URL and the YouTube choice ticked.
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", field(video, "til_video_url").getText().toString());
        assertTrue(((CompoundButton) view(video, "rb_youtube")).isChecked());
        assertTrue("a saved slide can be deleted", view(video, "tv_delete_slide").isShown());
    }

    /** The countdown form (3 countdown, 1 event) of a block the editor holds. */
    private EditCountdownComponentActivity countdownEditor(Component c, int kind) throws Exception {
        // The block's detail is loaded before the editor opens, because the editor reads it.
        Bundle b = extras();
        b.putString("COMPONENT_ID", c.id);
        b.putParcelable("COMPONENT_INFO", c);
        b.putInt("BUNDLE_COUNTDOWN_TYPE", kind);
        // editorHolds comes after the bundle, but before the screen opens, so the screen finds the
        // link's detail.
        editorHolds();
        return open(EditCountdownComponentActivity.class, b);
    }


    @Test
    public void countdownBlockNeedsATitleThenSavesIt() throws Exception {
        Component c = block("type", "27", "subtype", "cmpt-event-countdown");
        EditCountdownComponentActivity screen = countdownEditor(c, 3);
        assertFalse("a countdown has one time, not a start and an end", view(screen, "til_start_time").isShown());
        assertFalse("the live platform row is the flash sale's", view(screen, "cl_live_platform").isShown());
        // The title's counter must start exactly where the title field ends.
        assertTrue("the title's counter sits under the title", view(screen, "til_title").getBottom() > 0
                && view(screen, "til_title").getBottom() == view(screen, "tv_title_count").getTop());
        save(screen);
        // No title: save is refused with the title-required toast.
        assertEquals(screen.getString(R.string.title_is_required), lastToast());

        type(field(screen, "til_title"), "Launch day");
        // The time field opens wheels rather than a keyboard.
        tap(field(screen, "til_time"));   // the time takes no typing: its wheels (up to two years ahead) are turned, then Done
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        turn(picker, year + "Y", "01M", "02D", "10H", "00M");
        tapText(picker, "Done");
        save(screen);
        waitUntil("the countdown to be saved", screen::isFinishing);
        JsonObject rec = stored("cmpts", c.id);
        assertEquals("Launch day", rec.get("title").getAsString());
        // The stored text uses year-month-day with a dash, unlike the field's display.
        assertTrue(rec.get("text").getAsString().contains(year + "-01-02 10:00"));
        Component held = LinkDetailLiveData.getInstance().getValue().cmpts.stream().filter(k -> c.id.equals(k.id)).findFirst().get();
        // The editor's held block must take the saved title without a reload.
        assertEquals("the editor's block takes the saved values", "Launch day", held.title);

        // a live schedule: its days from the days sheet, its hours from the time-range wheels
        Component live = block("type", "24", "subtype", "cmpt-live-foreshow", "image", "live.png");
        Bundle b = extras();
        b.putString("COMPONENT_ID", live.id);
        b.putParcelable("COMPONENT_INFO", live);
        b.putInt("BUNDLE_LIVE_TYPE", 1);
        EditLiveComponentActivity editor = open(EditLiveComponentActivity.class, b);
        type(field(editor, "til_title"), "Baking live");
        // Regular makes the schedule repeat, which shows the days and hours fields.
        tap(view(editor, "rb_regular"));
        tap(field(editor, "til_weekday"));
        View days = editor.getSupportFragmentManager().findFragmentByTag("SelectWeekdayBottomSheet").requireView();
        tapText(days, editor.getString(R.string.monday));
        tap(in(days, "btn_done"));
        tap(field(editor, "til_time_period"));
        View hours = editor.getSupportFragmentManager().findFragmentByTag("SelectTimeRangeBottomSheet").requireView();
        // Four wheels: start hour, start minute, end hour, end minute.
        turn(hours, "10", "30", "12", "00");   // start hour and minute, end hour and minute
        tap(in(hours, "btn_done"));
        save(editor);
        waitUntil("the live schedule to be saved", editor::isFinishing);
        String schedule = stored("cmpts", live.id).get("text").getAsString();
        // Monday is stored as Mon, and the hours as 10:30 - 12:00.
        assertTrue(schedule, schedule.contains("\"scheduleDays\":\"Mon\"") && schedule.contains("\"scheduleTime\":\"10:30 - 12:00\""));
    }

    @Test
    public void countdownEditorAsksBeforeDroppingAChangedTime() throws Exception {
        // An event countdown editor opened for a block, kind 3.
        EditCountdownComponentActivity screen = countdownEditor(block("type", "27", "subtype", "cmpt-event-countdown"), 3);
        tap(field(screen, "til_time"));   // only the time is changed
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        turn(picker, year + "Y", "01M", "02D", "10H", "00M");
        tapText(picker, "Done");
        // Back through the dispatcher, as the system back button sends it.
        screen.getOnBackPressedDispatcher().onBackPressed();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Still running means the editor asked before dropping the changed time.
        assertFalse("the editor asks before the new time is dropped", screen.isFinishing());
    }

    /** Turns the wheels under {@code root}, in their order, to the items given, as a finger does (the picker hears of each). */
    private static void turn(View root, String... items) {
        // The wheels in tree order, shown ones only; the items are matched to them in that order.
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        wheelsIn(laidOut(root), wheels);
        for (int i = 0; i < items.length; i++) {
            // The item's index in the wheel's displayed values.
            int at = java.util.Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(items[i]);
            // A wheel that lacks the item fails here with its place and the item.
            assertTrue("wheel " + i + " has " + items[i], at >= 0);
            // The value is the index plus the wheel's minimum: a wheel from 1 with "01M" first
            // sets 1. Passing true notifies listeners, as a finger would.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, wheels.get(i), "setValueInternal",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, at + wheels.get(i).getMinValue()),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
    }

    private static void wheelsIn(View v, List<android.widget.NumberPicker> out) {
        // A hidden wheel is skipped but its children are still searched.
        if (v instanceof android.widget.NumberPicker && v.isShown()) out.add((android.widget.NumberPicker) v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) wheelsIn(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void eventImageChooserOpensTheMediaLibrary() throws Exception {
        // An event (kind 1) on a promote block.
        EditCountdownComponentActivity screen = countdownEditor(block("type", "27", "subtype", "cmpt-event-promote"), 1);
        tap(view(screen, "siv_preview_image"));   // the event's picture
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.media_library));
        assertEquals(MediaLibraryActivity.class.getName(), nextStarted("the media library").getComponent().getClassName());
        // An event has no live platform row.
        assertFalse("an event has no live platform row", view(screen, "cl_live_platform").isShown());
        // A flash sale (kind 2), which has the live platform row.
        EditCountdownComponentActivity sale = countdownEditor(block("type", "27", "subtype", "cmpt-event-promoteCountdown"), 2);
        tap(view(sale, "cl_live_platform"));   // the flash sale's live platform icon
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.thumbnail_library));
        // Its icon library entry starts the icon library.
        assertEquals(IconLibraryActivity.class.getName(), nextStarted("the icon library").getComponent().getClassName());
    }

    @Test
    public void mapBlockNeedsAPlaceThenSavesTheMap() throws Exception {
        GoogleMapEditActivity empty = open(GoogleMapEditActivity.class, extras());
        // An empty map block: save is refused with a toast.
        save(empty);
        assertEquals("Please add at least one place.", lastToast());

        // A map block that holds a place (picked through Places autocomplete when it was made).
        Component c = block("type", "12", "subtype", "cmpt-maps", "text",
                "{\"locations\":[{\"title\":\"Corner shop\",\"address\":\"1 Main Street\",\"latitude\":\"40.7\",\"longitude\":\"-74.0\"}]}");
        Bundle b = extras();
        b.putParcelable("data", c);
        GoogleMapEditActivity screen = open(GoogleMapEditActivity.class, b);
        save(screen);
        waitUntil("the map block to be saved", screen::isFinishing);
        JsonObject saved = stored("cmpts", c.id);
        assertEquals("1 Main Street", saved.get("subtitle").getAsString());
        // The map's place fills the block's title and subtitle.
        assertEquals("Corner shop", saved.get("title").getAsString());
    }
    // A new place, looked up through Places autocomplete (its stand-in offers the typed text as the place)
    @Test
    public void mapBlockAddsAPlaceFromTheSearch() throws Exception {
        GoogleMapEditActivity screen = open(GoogleMapEditActivity.class, extras());
        tap(view(screen, "btn_add_location"));
        // The add-place dialog.
        View popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(in(popup, "iv_save"));
        // Saving with no address must ask for one.
        assertEquals("Please enter the address first.", lastToast());

        EditText address = in(popup, "et_address");
        // A touch on the address field starts the place search.
        address.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent search = nextStarted("the place search");
        Activity places = Robolectric.buildActivity(com.google.android.libraries.places.widget.AutocompleteActivity.class, search).setup().get();
        // The search screen's first EditText is its query field.
        EditText query = firstEditText(places.getWindow().getDecorView());
        type(query, "Corner Bakery, 5 Baker Street, London");
        // Tapping the result row returns the place.
        tapText(places.getWindow().getDecorView(), "Corner Bakery");
        // The search's result code and a parcelled copy of its data go back to the map screen.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(search, org.robolectric.Shadows.shadowOf(places).getResultCode(),
                host.Activities.parcelled(org.robolectric.Shadows.shadowOf(places).getResultIntent()));
        // The form takes the place's address and name.
        waitUntil("the place in the form", () -> address.getText().toString().equals("Corner Bakery, 5 Baker Street, London"));
        assertEquals("Corner Bakery", ((EditText) in(popup, "et_title")).getText().toString());
        tap(in(popup, "iv_save"));
        RecyclerView rv = view(screen, "rv_addresses");
        waitUntil("the place in the list", () -> rv.getAdapter().getItemCount() == 1);

        save(screen);
        waitUntil("the map block to be saved", screen::isFinishing);
        // Found by title, because the new block's id is not known here.
        JsonObject saved = AppRule.backend.records("cmpts").stream()
                .filter(r -> r.has("title") && "Corner Bakery".equals(r.get("title").getAsString())).findFirst().orElse(null);
        assertTrue(saved != null);
        // The block's subtitle is the place's address.
        assertEquals("Corner Bakery, 5 Baker Street, London", saved.get("subtitle").getAsString());
    }

    /**
     * Depth-first, returning the first EditText found, shown or not; null if there is none.
     */
    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
