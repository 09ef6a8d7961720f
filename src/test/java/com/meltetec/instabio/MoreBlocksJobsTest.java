/*
 * Robolectric tests that drive the app's block editor screens against the backend that AppRule
 * runs. They read back the records the backend stored and, for some blocks, the HTML of the
 * published page. A typical test makes a block on the backend with post and opens its editor with
 * the extras built by extras(). It then imitates the user's taps and typing through AppRule's
 * helpers and checks records() or the page() HTML. setUp signs in a fresh account and creates one
 * link before every test, so block, extras, the records filters and page all key on the user and
 * linkId fields. The looper is paused: work posted to the main thread runs only when a test idles
 * it or a helper waits, which is why taps are followed by idle calls or waitUntil.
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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ContentModel;
import com.meltetec.instabio.mvp.model.entity.FormTemplate;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.AddEditFaqQaActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditMenuItemActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditReviewActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditTeamMemberActivity;
import com.meltetec.instabio.mvp.ui.activity.AddTikTokActivity;
import com.meltetec.instabio.mvp.ui.activity.SelectTikTokVideosActivity;
import com.meltetec.instabio.mvp.ui.activity.ChatButtonListActivity;
import com.meltetec.instabio.mvp.ui.activity.EditChatButtonActivity;
import com.meltetec.instabio.mvp.ui.activity.EmailSMSSignupActivity;
import com.meltetec.instabio.mvp.ui.activity.FAQsComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.FormTemplateListActivity;
import com.meltetec.instabio.mvp.ui.activity.GenerateAITextActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkListActivity;
import com.meltetec.instabio.mvp.ui.activity.MenuComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.ContactDetailsComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.NewContactDetailsActivity;
import com.meltetec.instabio.mvp.ui.activity.NewFormEditActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.SupportPreviewEditActivity;
import com.meltetec.instabio.mvp.ui.activity.TeamComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.TestimonialsComponentActivity;
import com.meltetec.instabio.mvp.ui.fragment.ContactDetailsStyleFragment;
import com.meltetec.instabio.mvp.ui.widget.InstagramBlockPopup;
import com.meltetec.instabio.mvp.ui.widget.MusicBlockPopup;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** More blocks, each from the editor screen the page editor opens for it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoreBlocksJobsTest {

    /**
     * The account of the current test. setUp replaces it before each test, and
     * formMadeFromScratchOnASitePageComesBackOnAReopen replaces it again, so the uid in every
     * backend path belongs to that test.
     */
    private User user;
    /**
     * Id read from the create answer in setUp. block, extras, page and many records filters use
     * it, so everything a test makes hangs off this one link.
     */
    private String linkId;

    @Before
    public void setUp() throws Exception {
        AppRule.backend();
        // System.nanoTime in the address gives each test a different address, so an account made
        // by an earlier test in the same backend is not signed into again.
        user = signedIn("blocks2-" + System.nanoTime() + "@mail.test", "Secret123");
        // The create answer is read as data.id. If the answer carries no data object,
        // getAsJsonObject returns null and the chain throws, failing setUp before the test body
        // runs. Part 1 is the same part number that block() and the body op put in their paths.
        linkId = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1", "country_code", "US")
                .getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Static and run once after all tests of the class, so the backend lives across every test's
     * setUp and is stopped only at the end.
     */
    @AfterClass
    public static void tearDown() {
        AppRule.stopBackend();
    }

    /** A block on the link, made on the backend as the page editor adds it. */
    private Component block(String op, String... fields) throws Exception {
        // The fields are name/value pairs in call order. For example, block("service.bio.faqs",
        // "type", "47", "subtype", "cmpt-faqs") posts two fields to
        // bl/<uid>/link/<linkId>/op/service.bio.faqs/part/1/.
        JsonObject made = post("bl/" + user.uid + "/link/" + linkId + "/op/" + op + "/part/1/", fields);
        // The whole answer is the failure message, so a refused create shows the backend's reply
        // and not only its code.
        assertEquals(made.toString(), 200, made.get("code").getAsInt());
        // Only the data object is mapped. Its id is what extras and the later records lookups
        // match on.
        return new Gson().fromJson(made.get("data"), Component.class);
    }

    /** The extras the page editor passes to a block's screen. */
    private Bundle extras(Component component) {
        // The bundle holds the block twice: as the Parcelable under "data" and by id under
        // "COMPONENT_ID", with linkType fixed at 1. Tests that need more, such as a reopen's
        // subtype or a button's id, put extra keys into the returned bundle.
        Bundle b = new Bundle();
        b.putString("linkId", linkId);
        b.putInt("linkType", 1);
        b.putString("COMPONENT_ID", component.id);
        b.putParcelable("data", component);
        return b;
    }

    private static List<JsonObject> records(String collection, String field, String value) {
        // Scans the whole collection on each call and keeps entries whose field, read as a string,
        // equals value. An entry whose field is a JSON object or array makes getAsString throw
        // rather than be skipped, and a null value throws at equals. Matches keep the backend's
        // order, so get(0) is the first one stored.
        return AppRule.backend.records(collection).stream()
                .filter(r -> r.has(field) && value.equals(r.get(field).getAsString())).collect(Collectors.toList());
    }

    /** Taps an item of the screen's toolbar menu, as the user taps "Save". */
    private static void tapMenu(Activity screen, String idName) {
        Toolbar toolbar = view(screen, "toolbar");
        // getIdentifier returns 0 when no id has that name. The assertion below then reports the
        // name, instead of the tap silently doing nothing.
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        assertTrue("no menu item " + idName, toolbar.getMenu().findItem(id) != null);
        // Flags 0 makes this act as a tap on the item, reaching the screen's menu handler.
        toolbar.getMenu().performIdentifierAction(id, 0);
        // With the looper paused, work the handler posts would wait for the next idle. Running it
        // here lets the caller check isFinishing right after the tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int id(Activity screen, String idName) {
        // The same lookup as in tapMenu. A name with no id gives 0, and findViewById(0) then finds
        // nothing.
        return screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
    }

    /** Taps the row at a position of a list (laid out first, as the screen draws it). */
    private static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        // Some row layouts take clicks on an inner view named item_view instead of the row. When
        // that child is absent, the row itself is tapped.
        int itemView = row.getResources().getIdentifier("item_view", "id", row.getContext().getPackageName());
        tap(row.findViewById(itemView) != null ? row.findViewById(itemView) : row);
    }

    /** The row at a position of a list, laid out as the screen draws it (the screen's width: a row's end lies on it). */
    private static View row(RecyclerView list, int position) {
        // Rows are laid out at the device width and a fixed height of 1920 pixels. Only positions
        // that fit in that window get a view holder.
        int width = list.getResources().getDisplayMetrics().widthPixels;
        // Measure and layout are done here because the list may not have been laid out yet, and
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 1920);
        // A position outside the laid-out rows gives a null holder, and reading itemView then
        // throws a NullPointerException instead of a readable assertion.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user taps a view that offers a picture, chooses "Choose from album", and the album hands one back. */
    private static void albumFrom(Activity screen, View offering) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // (the picker ignores an open within 600 ms of the last)
        // Granted on the shadow application, the permission check passes without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);   // the album allowed
        tap(offering);
        // Reads the latest dialog, so the tap on the offering view must have opened the chooser
        // just before.
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(screen, "rv_items")), 1);   // "Choose from album"
        // Supplies icon.png as the file the album hands back once "Choose from album" has been
        // tapped.
        AppRule.albumAnswers("icon.png");
    }

    /** Waits for a screen to close after its save; if it does not, says what the user was told. */
    private static void saved(String what, Activity screen) {
        try {
            // The screen closing is the sign the save went through. A save the screen rejects
            // leaves it open, usually with a toast.
            waitUntil(what + " to be saved", screen::isFinishing);
        } catch (AssertionError e) {
            // On timeout the last toast is added to the failure. A toast drawn in its own view
            // carries its text in an android.R.id.message TextView, while a plain toast gives it
            // through getTextOfLatestToast, so both are reported.
            Toast toast = ShadowToast.getLatestToast();
            TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            throw new AssertionError(e.getMessage() + "; the screen said: " + ShadowToast.getTextOfLatestToast()
                    + (message == null ? "" : " / " + message.getText()));
        }
    }

    /** Opens a row's dropdown and taps an item of its list, as a finger does. */
    private static void pick(View row, String spinnerId, int item) {
        // Looked up inside the given row by name, so each row's own dropdown is used when a list
        // holds several.
        com.skydoves.powerspinner.PowerSpinnerView spinner = row.findViewById(row.getResources().getIdentifier(spinnerId, "id", row.getContext().getPackageName()));
        tap(spinner);
        // The dropdown's popup list is laid out and tapped like any other list. item is its
        // adapter position.
        tapRow(spinner.getSpinnerRecyclerView(), item);
    }

    private static EditText field(Activity screen, String tilId) {
        // getEditText is the layout's child EditText. A layout without one gives null, and the
        // caller's type then fails.
        return ((TextInputLayout) view(screen, tilId)).getEditText();
    }

    @Test
    public void faqBlockAddsAQuestionAndAnswer() throws Exception {
        // The block is made directly on the backend with the type and subtype given here, so the
        // editor opens on a real block id.
        Component faqs = block("service.bio.faqs", "type", "47", "subtype", "cmpt-faqs");
        FAQsComponentActivity editor = Robolectric.buildActivity(FAQsComponentActivity.class,
                new Intent().putExtras(extras(faqs))).setup().get();
        // The add button only starts the next screen. nextStarted hands back that intent, so its
        // extras reach the question screen built below.
        tap(view(editor, "btn_add"));
        Intent next = nextStarted("the question screen");
        assertEquals(AddEditFaqQaActivity.class.getName(), next.getComponent().getClassName());

        AddEditFaqQaActivity screen = Robolectric.buildActivity(AddEditFaqQaActivity.class, next).setup().get();
        // A new entry has no saved question, so the delete button must not be shown.
        assertFalse("a new question has nothing to delete", view(screen, "btn_delete").isShown());
        // Only the answer is typed, so the save below must be refused and the screen left open.
        type(field(screen, "til_answer"), "Within two days.");
        tapMenu(screen, "action_save");
        assertFalse("a question is required", screen.isFinishing());

        type(field(screen, "til_question"), "How fast do you ship?");
        tapMenu(screen, "action_save");
        // The save is asynchronous; the screen finishes once the backend has answered.
        waitUntil("the question to be saved", screen::isFinishing);
        // Questions are stored in the subs collection. _pid ties each one to its FAQ block, which
        // is checked below against faqs.id.
        List<JsonObject> saved = records("subs", "title", "How fast do you ship?");
        assertEquals(1, saved.size());
        assertEquals("Within two days.", saved.get(0).get("desc").getAsString());
        assertEquals(faqs.id, saved.get(0).get("_pid").getAsString());

        // Tapping the saved question opens it for editing, and saving changes it in place.
        faqs.subs = List.of(new Gson().fromJson(saved.get(0), ContentModel.class));
        // The stored question is put in faqs.subs, mapped back into a ContentModel, so the
        // reopened editor lists it as it would list a block's own entries.
        editor = Robolectric.buildActivity(FAQsComponentActivity.class, new Intent().putExtras(extras(faqs))).setup().get();
        assertEquals("the row shows its question", "How fast do you ship?",
                ((TextView) row(view(editor, "rv_qas"), 0).findViewById(id(editor, "tv_question"))).getText().toString());
        // The row's content area, not the whole row, opens the question for editing.
        tap(row(view(editor, "rv_qas"), 0).findViewById(id(editor, "content")));
        screen = Robolectric.buildActivity(AddEditFaqQaActivity.class, nextStarted("the question to edit")).setup().get();
        assertTrue(view(screen, "btn_delete").isShown());
        type(field(screen, "til_question"), "How fast do you deliver?");
        tapMenu(screen, "action_save");
        waitUntil("the question to be changed", screen::isFinishing);
        // The changed title is found under the same id, so the edit updated the record instead of
        // adding a second one.
        assertEquals(saved.get(0).get("id").getAsString(), records("subs", "title", "How fast do you deliver?").get(0).get("id").getAsString());

        // The row's delete asks first; cancelled, the question stays; confirmed, it is gone.
        tap(row(view(editor, "rv_qas"), 0).findViewById(id(editor, "right_menu")));
        // tv_cancel and tv_confirm are the buttons of the prompt that right_menu opens. Cancelling
        // must leave the record in place, and only the confirm deletes it.
        tap(ShadowDialog.getLatestDialog().findViewById(id(editor, "tv_cancel")));
        assertEquals(1, records("subs", "title", "How fast do you deliver?").size());
        tap(row(view(editor, "rv_qas"), 0).findViewById(id(editor, "right_menu")));
        tap(ShadowDialog.getLatestDialog().findViewById(id(editor, "tv_confirm")));
        // The delete is answered asynchronously, so the test waits until the record is gone.
        waitUntil("the question to be deleted", () -> records("subs", "title", "How fast do you deliver?").isEmpty());
        // Tab 1 switches the editor to its layout choices.
        tap(((com.google.android.material.tabs.TabLayout) view(editor, "tab_layout")).getTabAt(1).view);   // Layouts: the list layout is framed
        // A stroke width above zero is how the selected layout's thumbnail is marked.
        assertTrue(((com.google.android.material.imageview.ShapeableImageView) view(editor, "siv_layout1")).getStrokeWidth() > 0);
    }

    @Test
    public void emailSignupBlockSavesItsTexts() throws Exception {
        // Made with an email subtype. The saved record must keep that subtype, as checked below.
        Component signup = block("service.bio.sub", "type", "45", "subtype", "cmpt-sub-email");
        EmailSMSSignupActivity screen = Robolectric.buildActivity(EmailSMSSignupActivity.class,
                new Intent().putExtras(extras(signup))).setup().get();
        type(field(screen, "til_title"), "Join my newsletter");
        // The title is filled and the submit text emptied, so the button text is the only missing
        // field and the save must be refused for it.
        type(field(screen, "til_submit_text"), "");
        tapMenu(screen, "action_save");
        assertFalse("the button text is required", screen.isFinishing());

        type(field(screen, "til_submit_text"), "Subscribe");
        type(field(screen, "til_success_msg"), "Thanks for joining!");
        tapMenu(screen, "action_save");
        waitUntil("the signup block to be saved", screen::isFinishing);
        // The block's texts are stored as one JSON string in its text field. It is parsed again to
        // reach title and submit.btn_text.
        JsonObject saved = records("cmpts", "id", signup.id).get(0);
        JsonObject form = new Gson().fromJson(saved.get("text").getAsString(), JsonObject.class);
        assertEquals("Join my newsletter", form.get("title").getAsString());
        assertEquals("Subscribe", form.getAsJsonObject("submit").get("btn_text").getAsString());
        assertEquals("cmpt-sub-email", saved.get("subtype").getAsString());

        // the published page shows it with its email field; a visitor's signup is a subscriber, with a notice
        String page = AppRule.visit(page());
        // The exact HTML fragment also checks order: the heading, then the email input, then the
        // button with the saved text.
        assertTrue(page, page.contains("<h2>Join my newsletter</h2><label>Email <input name=\"email\"></label><button>Subscribe</button>"));
        // A visit to /submit/<block id> with an email field acts as a visitor's signup. The
        // subscriber record and the notification record are both keyed by _link to this link.
        AppRule.visit(page() + "/submit/" + signup.id, "email", "ann@mail.test");
        assertEquals("ann@mail.test", records("subscribers", "_link", linkId).get(0).get("email").getAsString());
        assertEquals("New subscriber: ann@mail.test", records("notifs", "_link", linkId).get(0).get("title").getAsString());
    }

    /** The link's published page ("/p/<shortcode>"). */
    private String page() {
        // The links record's link field holds the page's short code. get(0) throws if the link
        // record is gone.
        return "/p/" + records("links", "id", linkId).get(0).get("link").getAsString();
    }

    @Test
    public void contactDetailsBlockSavesTheCard() throws Exception {
        // Made with one email link in its text, so the card opens with exactly one row: the email
        // row at position 0.
        Component contact = block("service.bio.contact", "type", "46", "subtype", "cmpt-contact-detail",
                "text", "{\"links\":[{\"type\":\"email\",\"link\":\"ann@mail.test\"}]}");
        // The body op's answer is stored in the shared LinkDetailLiveData as the editor's page.
        // The save later updates it, and the reopen below reads the block back from there.
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(
                post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/1/").getAsJsonObject("data"), LinkDetail.class));   // the editor's page
        NewContactDetailsActivity screen = Robolectric.buildActivity(NewContactDetailsActivity.class,
                new Intent().putExtras(extras(contact))).setup().get();
        assertFalse("Bio's label stays above its placeholder", ((TextInputLayout) view(screen, "til_bio")).isExpandedHintEnabled());
        assertFalse("no picture: no remove mark", view(screen, "iv_clear_profile").isShown() || view(screen, "iv_clear_logo").isShown());
        // The profile picture offers a chooser whose row 0 opens the media library.
        tap(view(screen, "siv_profile_image"));   // a picture from the media library brings its remove mark, which removes it
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(screen, "rv_items")), 0);   // Media library
        Bundle picked = new Bundle();
        picked.putString("imageUri", "u/" + user.uid + "/images/ann.png");
        // The imageProvider that the screen put into the library's intent is handed back with the
        // picked path. The checks that only the profile's remove mark appears show the picture
        // went to the profile slot and not the logo.
        picked.putParcelable("imageProvider", nextStarted("the media library").getParcelableExtra("imageProvider"));
        EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        waitUntil("the picture's remove mark", () -> view(screen, "iv_clear_profile").isShown());
        assertFalse(view(screen, "iv_clear_logo").isShown());
        // Tapping the remove mark clears the picture and hides the mark again.
        tap(view(screen, "iv_clear_profile"));
        assertFalse(view(screen, "iv_clear_profile").isShown());
        // No name has been typed yet, so the save is refused and the screen stays open.
        tap(view(screen, "btn_save"));
        assertFalse("a name is required", screen.isFinishing());
        RecyclerView rows = view(screen, "rv_contents");
        assertEquals("the email row says so", screen.getString(R.string.email), text(row(rows, 0).findViewById(id(screen, "tv_label"))));
        // Phone, link and link add three rows after the email row, so 1 + 3 = 4 items. The wait
        // below expects that count with the scroll view moved down.
        for (String kind : new String[] {"siv_phone", "siv_link", "siv_link"}) {   // a row added: the screen scrolls down to it
            tap(view(screen, "btn_add_content"));
            tap(ShadowDialog.getLatestDialog().findViewById(id(screen, kind)));
        }
        waitUntil("three new rows, scrolled to", () -> rows.getAdapter().getItemCount() == 4 && view(screen, "scroll_view").getScrollY() > 0);
        type(field(screen, "til_name"), "Ann Lee");
        tap(view(screen, "btn_save"));
        // The two added link rows are still empty, so even with a name the save is refused.
        assertFalse("an empty row is refused", screen.isFinishing());
        // Deleting position 3 and then position 2 keeps the next target where it was. Removing 2
        // first would shift the last link into position 2. Each delete needs its own confirmation.
        for (int i = 3; i > 1; i--) {   // a row goes once its removal is confirmed
            tap(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(id(screen, "ib_delete")));
            tap(ShadowDialog.getLatestDialog().findViewById(id(screen, "tv_confirm")));
        }
        waitUntil("the added links removed", () -> rows.getAdapter().getItemCount() == 2);
        EditText phone = ((TextInputLayout) row(rows, 1).findViewById(id(screen, "til_phone_number"))).getEditText();
        // The field takes focus first, so the typed text lands where a tap would put it.
        phone.requestFocus();   // the user's tap on the field
        type(phone, "+1 555 123 4567");
        // Spinner positions 1 and 2 are the items the comments name. The reopen checks below read
        // the same labels back.
        pick(row(rows, 0), "spinner_email_type", 1);   // the email's type: Work
        pick(row(rows, 1), "spinner_phone_type", 2);   // the phone's: Home

        type(field(screen, "til_job_title"), "Baker");
        tap(view(screen, "btn_save"));
        saved("the contact card", screen);
        // The card is saved as a JSON string. Its links keep the row order: the email first, then
        // the phone.
        JsonObject card = new Gson().fromJson(records("cmpts", "id", contact.id).get(0).get("text").getAsString(), JsonObject.class);
        assertEquals("Ann Lee", card.get("username").getAsString());
        assertEquals("Baker", card.get("jobTitle").getAsString());
        assertEquals("ann@mail.test", card.getAsJsonArray("links").get(0).getAsJsonObject().get("link").getAsString());
        assertEquals("+1 555 123 4567", card.getAsJsonArray("links").get(1).getAsJsonObject().get("link").getAsString());

        // The editor's cached page holds the saved card: reopened from it, the card shows what was saved.
        Component cached = LinkDetailLiveData.getInstance().getValue().cmpts.get(0);
        // The link has only this block so far, so index 0 of the cached detail is the contact
        // block as the save left it.
        NewContactDetailsActivity again = Robolectric.buildActivity(NewContactDetailsActivity.class,
                new Intent().putExtras(extras(cached))).setup().get();
        assertEquals("Ann Lee", field(again, "til_name").getText().toString());
        RecyclerView rowsAgain = view(again, "rv_contents");
        // Each row's dropdown shows the type that was picked before the save.
        assertEquals("Work", text(row(rowsAgain, 0).findViewById(id(again, "spinner_email_type"))));
        assertEquals("Home", text(row(rowsAgain, 1).findViewById(id(again, "spinner_phone_type"))));
        assertEquals("+1 555 123 4567", text(((TextInputLayout) row(rowsAgain, 1).findViewById(id(again, "til_phone_number"))).getEditText()));

        String page = AppRule.visit(page());   // the published page shows the card with its rows
        assertTrue(page, page.contains("<h2>Ann Lee</h2><p>Baker</p><a href=\"mailto:ann@mail.test\">ann@mail.test</a>"));

        // The reopened card's rows are sorted by their handles: the new order is saved and comes back.
        AppRule.drag(row(rowsAgain, 1).findViewById(id(again, "iv_drag_handle")), 0);   // the phone to the top
        // The phone row was dragged by its handle from position 1 to 0. This save stores that
        // order, and the reopen from the cache below shows the phone label first.
        tap(view(again, "btn_save"));
        saved("the card's new order", again);
        NewContactDetailsActivity sorted = Robolectric.buildActivity(NewContactDetailsActivity.class,
                new Intent().putExtras(extras(LinkDetailLiveData.getInstance().getValue().cmpts.get(0)))).setup().get();
        assertEquals(sorted.getString(R.string.phone), text(row(view(sorted, "rv_contents"), 0).findViewById(id(sorted, "tv_label"))));

        // A links block's contact button (type 21) keeps the card on the button itself.
        Component links = block("service.bio.content", "type", "10", "subtype", "cmpt-button-links");
        // Giving button.new a linkType of 21 under the links block makes a contact button. Its id
        // comes back as data.sub.id.
        String button = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.button.new/part/1/?pid=" + links.id, "linkType", "21", "title", "Call me")
                .getAsJsonObject("data").getAsJsonObject("sub").get("id").getAsString();
        Bundle b = extras(links);
        // Here "data" is a ContactInfoV2 card rather than a Component, and BUTTON_ID and
        // BUTTON_TYPE point the save at the button. The check below reads the card from the
        // button's own sub record.
        b.putParcelable("data", new Gson().fromJson("{\"username\":\"Bo Lee\",\"links\":[{\"type\":\"email\",\"link\":\"bo@mail.test\"}]}", com.meltetec.instabio.mvp.model.entity.ContactInfoV2.class));
        b.putString("BUTTON_ID", button);
        b.putInt("BUTTON_TYPE", 21);
        NewContactDetailsActivity settings = Robolectric.buildActivity(NewContactDetailsActivity.class, new Intent().putExtras(b)).setup().get();
        tap(view(settings, "btn_save"));
        saved("the contact button", settings);
        assertTrue(records("subs", "id", button).get(0).get("text").getAsString().contains("Bo Lee"));
    }

    @Test
    public void contactDetailsBasicsTabKeepsTheCardInTheEditorsCache() throws Exception {
        // Made through service.contact with a card that already holds a username and an email
        // link.
        Component contact = block("service.contact", "type", "50", "subtype", "cmpt-contact-detail",
                "text", "{\"username\":\"Ann\",\"links\":[{\"type\":\"email\",\"link\":\"ann@mail.test\"}]}");
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(
                post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/1/").getAsJsonObject("data"), LinkDetail.class));   // the editor's page
        ContactDetailsComponentActivity screen = Robolectric.buildActivity(ContactDetailsComponentActivity.class,
                new Intent().putExtras(extras(contact))).setup().get();
        View root = screen.getWindow().getDecorView();
        // The first pass lays out the screen, and the idle lets its tab fragments attach. The
        // second pass lays those fragments out too, so their fields exist when the test types into
        // them.
        for (int pass = 0; pass < 2; pass++) {   // the screen and then both of its tabs lay out
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
        type(field(screen, "til_name"), "Ann Lee");
        tap(view(screen, "btn_save"));
        // The card is looked for in the cached detail: the block's first sub must carry the saved
        // name.
        waitUntil("the saved card in the editor's page", () -> LinkDetailLiveData.getInstance().getValue().cmpts.stream()
                .anyMatch(c -> contact.id.equals(c.id) && c.subs != null && !c.subs.isEmpty() && c.subs.get(0).text.contains("Ann Lee")));
    }

    @Test
    public void contactDetailsStyleTabKeepsTheSavedStyle() throws Exception {
        Component contact = block("service.bio.contact", "type", "50", "subtype", "cmpt-contact-detail", "text", "{}");
        ContactDetailsComponentActivity screen = Robolectric.buildActivity(ContactDetailsComponentActivity.class,
                new Intent().putExtras(extras(contact))).setup().get();
        View root = screen.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {   // the screen and then both of its tabs lay out
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The style tab is found among the screen's fragments by its class. orElseThrow fails the
        // test if it never attached.
        ContactDetailsStyleFragment style = (ContactDetailsStyleFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactDetailsStyleFragment).findFirst().orElseThrow();

        // What the text style popup posts once the backend saved the block's style (ProductTextCustomizePopup).
        EventBus.getDefault().post("{\"title\":{\"color\":\"#ff0000\"}}", "GALLERY_PRODUCT_STYLE_UPDATED");
        // The tag and JSON string are what the style popup posts after its save. The idle delivers
        // the event to the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // mComponent is private, so reflection reads the fragment's block to see the text its next
        // style popup will start from.
        Field held = ContactDetailsStyleFragment.class.getDeclaredField("mComponent");
        held.setAccessible(true);
        assertEquals("the next style popup starts from the saved style",
                "{\"title\":{\"color\":\"#ff0000\"}}", ((Component) held.get(style)).text);
    }

    @Test
    public void testimonialsBlockAddsAReview() throws Exception {
        // A block with no reviews, so the editor shows its empty state.
        Component reviews = block("service.bio.tmr", "type", "52", "subtype", "cmpt-testimonials");
        TestimonialsComponentActivity editor = Robolectric.buildActivity(TestimonialsComponentActivity.class,
                new Intent().putExtras(extras(reviews))).setup().get();
        tap(view(editor, "btn_add"));   // a block with no reviews shows its empty state's "Add review"
        Intent next = nextStarted("the review screen");
        assertEquals(AddEditReviewActivity.class.getName(), next.getComponent().getClassName());

        AddEditReviewActivity screen = Robolectric.buildActivity(AddEditReviewActivity.class, next).setup().get();
        // A new review has neither a delete button nor a picture, so both must stay hidden.
        assertFalse("a new review has nothing to delete and no picture to clear", view(screen, "btn_delete").isShown() || view(screen, "iv_clear").isShown());
        type(field(screen, "til_review_title"), "Lovely cakes");
        tapMenu(screen, "action_save");
        // Only the title is typed, so the reviewer's name is missing and the save is refused.
        assertFalse("the reviewer's name is required", screen.isFinishing());

        type(field(screen, "til_user_name"), "Bo");
        tap(view(screen, "btn_generate_review_content"));   // The AI writes the review from its title
        // The AI writer is a separate screen, built from the intent the review screen started.
        GenerateAITextActivity ai = Robolectric.buildActivity(GenerateAITextActivity.class, nextStarted("the AI writer")).setup().get();
        tap(view(ai, "chip_fun"));
        tap(view(ai, "btn_generate"));
        // The satisfied container is shown once generation has finished, which is when Use text is
        // tapped.
        waitUntil("the review to stream in", () -> view(ai, "cl_satisfied_container").isShown());
        tap(view(ai, "btn_use_text"));
        // The generated text comes back into the review's content field. The test expects it to
        // equal the title it was generated from.
        assertEquals("Lovely cakes", field(screen, "til_review_content").getText().toString());
        tapMenu(screen, "action_save");
        waitUntil("the review to be saved", screen::isFinishing);
        // Reviews are subs found by subtitle, the reviewer's name. title and desc hold the
        // review's title and body.
        JsonObject saved = records("subs", "subtitle", "Bo").get(0);
        assertEquals("Lovely cakes", saved.get("title").getAsString());
        assertEquals("Lovely cakes", saved.get("desc").getAsString());
        assertEquals(reviews.id, saved.get("_pid").getAsString());
    }

    @Test
    public void testimonialsRowLayoutIsSavedAndMarkedWhenReopened() throws Exception {
        Component reviews = block("service.bio.tmr", "type", "52", "subtype", "cmpt-tmr-list");
        // One review is added directly under the block, so the layouts have an item to show.
        post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.tmr.item/part/1/?pid=" + reviews.id, "subtitle", "Bo", "desc", "Great bakery");
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(
                post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/1/").getAsJsonObject("data"), LinkDetail.class));   // the editor's page
        TestimonialsComponentActivity editor = Robolectric.buildActivity(TestimonialsComponentActivity.class,
                new Intent().putExtras(extras(reviews))).setup().get();
        tap(((com.google.android.material.tabs.TabLayout) view(editor, "tab_layout")).getTabAt(1).view);   // Layouts
        // siv_layout2 is the row layout's picture. Saving should change the block's subtype to
        // cmpt-tmr-listRow.
        tap(view(editor, "siv_layout2"));   // the row layout's own picture
        tap(view(editor, "btn_save"));
        // The new subtype is checked in the cache the page editor keeps, not only on the backend.
        waitUntil("the row layout to be saved and kept by the editor", () -> "cmpt-tmr-listRow".equals(LinkDetailLiveData.getInstance().getValue()
                .cmpts.stream().filter(c -> reviews.id.equals(c.id)).findFirst().get().subtype));
        Bundle again = extras(reviews);
        // The reopened editor gets the stored subtype, as the page editor passes it, and must mark
        // that layout with a stroke in the primary color.
        again.putString("subtype", records("cmpts", "id", reviews.id).get(0).get("subtype").getAsString());   // as the page editor reopens it
        TestimonialsComponentActivity reopened = Robolectric.buildActivity(TestimonialsComponentActivity.class, new Intent().putExtras(again)).setup().get();
        tap(((com.google.android.material.tabs.TabLayout) view(reopened, "tab_layout")).getTabAt(1).view);
        assertEquals("the saved layout is marked", reopened.getColor(R.color.colorPrimary),
                ((com.google.android.material.imageview.ShapeableImageView) view(reopened, "siv_layout2")).getStrokeColor().getDefaultColor());
    }

    @Test
    public void menuBlockAddsASection() throws Exception {
        Component menu = block("service.bio.menu", "type", "51", "subtype", "cmpt-menu");
        MenuComponentActivity editor = Robolectric.buildActivity(MenuComponentActivity.class,
                new Intent().putExtras(extras(menu))).setup().get();
        // The toolbar title must be the menu string resource.
        assertEquals(editor.getString(R.string.menu), ((Toolbar) view(editor, "toolbar")).getTitle().toString());
        tap(view(editor, "btn_add"));
        Dialog popup = ShadowDialog.getLatestDialog();
        View save = popup.findViewById(id(editor, "btn_save"));
        // Save starts disabled while the section name is empty.
        assertFalse("a section needs a name", save.isEnabled());
        // getBottom and getTop compare the popup's views by vertical position: the name above the
        // description, and the description above Save.
        assertTrue("its title, then name, then description, above Save", editor.getString(R.string.add_section).equals(((TextView) popup.findViewById(id(editor, "tv_title"))).getText().toString())
                && popup.findViewById(id(editor, "til_section_name")).getBottom() <= popup.findViewById(id(editor, "til_section_desc")).getTop()
                && popup.findViewById(id(editor, "til_section_desc")).getBottom() <= save.getTop());

        type(((TextInputLayout) popup.findViewById(id(editor, "til_section_name"))).getEditText(), "Desserts");
        type(((TextInputLayout) popup.findViewById(id(editor, "til_section_desc"))).getEditText(), "Sweet things");
        // Typing a name enables Save.
        assertTrue(save.isEnabled());
        tap(save);
        // The section reaches the backend asynchronously, so the test waits for its subs record.
        waitUntil("the section to be saved", () -> !records("subs", "title", "Desserts").isEmpty());
        JsonObject saved = records("subs", "title", "Desserts").get(0);
        assertEquals("Sweet things", saved.get("desc").getAsString());
        assertEquals(menu.id, saved.get("_pid").getAsString());

        // the editor shows the section from the detail it reloads
        String op = "bl/" + user.uid + "/link/" + linkId + "/op/";
        // The editor's list follows the cached detail, so the body op's answer is put into
        // LinkDetailLiveData to show the new section.
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(post(op + "body/part/1/").get("data"), LinkDetail.class));
        View section = row(view(editor, "rv_sections"), 0);
        assertEquals("Desserts", ((TextView) section.findViewById(id(editor, "tv_section_name"))).getText().toString());

        // a new dish: the item editor asks for the shop currency first; choosing one keeps it open and stores it
        tap(section.findViewById(id(editor, "btn_add_item")));
        // The section's own Add item opens the item editor for that section.
        Activity item = Robolectric.buildActivity(AddEditMenuItemActivity.class, nextStarted("the menu item editor")).setup().get();
        // A new item has no delete button, so it must be GONE.
        assertEquals("a new item has nothing to delete", View.GONE, view(item, "btn_delete_item").getVisibility());
        type(field(item, "til_region"), "United States");
        type(field(item, "til_currency"), "$-US Dollar");
        // Done stores the chosen currency as USD, both in the Hawk-cached account and in the
        // backend's users record. The item editor must stay open for the dish.
        tap(view(item, "btn_done"));
        // The Hawk key account_info holds the signed-in User; other.currency is where the chosen
        // currency lands.
        waitUntil("the currency to be stored", () -> "USD".equals(Hawk.<User>get("account_info").other.currency));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the item editor stays open", item.isFinishing());
        assertEquals("USD", records("users", "uid", user.uid).get(0).getAsJsonObject("other").get("currency").getAsString());

        // the dish is saved under its section (its id and the item as MenuItemBodyBuilder sends them), and its row shows it
        type(field(item, "til_name"), "Lemon tart");
        type(field(item, "til_price"), "4.50");
        // The media-library event gives the dish a picture. The same bundle is reused for the
        // second dish below.
        Bundle picked = new Bundle();   // as the media library hands back a picked image
        picked.putString("imageUri", "u/" + user.uid + "/images/tart.png");
        EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        shadowOf(Looper.getMainLooper()).idle();
        tapMenu(item, "action_save");
        saved("the dish", item);
        JsonObject dish = records("subs", "_pid", saved.get("id").getAsString()).get(0);
        // The price is stored in minor units: 4.50 typed becomes 450 in text.price.amount.
        assertEquals(450, new Gson().fromJson(dish.get("text").getAsString(), JsonObject.class).getAsJsonObject("price").get("amount").getAsInt());
        shadowOf(Looper.getMainLooper()).idle();
        // The list is nested: the section row's own rv_items is laid out and its row 0 is read.
        View row = row(row(view(editor, "rv_sections"), 0).findViewById(id(editor, "rv_items")), 0);
        assertEquals("Lemon tart", ((TextView) row.findViewById(id(editor, "tv_item_name"))).getText().toString());
        // Each tap on the toggle flips group_items. The first tap hides the dishes (GONE) and the
        // second shows them again (VISIBLE).
        for (int visibility : new int[]{View.GONE, View.VISIBLE}) {   // the section's toggle folds its dishes away, then shows them again
            tap(row(view(editor, "rv_sections"), 0).findViewById(id(editor, "ib_toggle")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(visibility, row(view(editor, "rv_sections"), 0).findViewById(id(editor, "group_items")).getVisibility());
        }

        // a second section and dish (as their editors save them) dragged to the top: the order is saved, and the menu reopens in it
        post(op + "service.bio.menu.item/part/1/", "pid", menu.id, "state", "1", "title", "Breads", "desc", "");
        // A second section is posted directly to the backend. The second dish copies the first
        // dish's stored text with only the name changed and is posted under the first section, so
        // it sits after the first dish there.
        String fig = dish.get("text").getAsString().replace("Lemon tart", "Fig roll");
        post(op + "service.bio.menu.itemsub/part/1/", "pid", saved.get("id").getAsString(), "text", fig);
        // The cache is reloaded so the editor lists the new section and dish.
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(post(op + "body/part/1/").get("data"), LinkDetail.class));
        // The second section's add button must start an editor for that section.
        tap(row(view(editor, "rv_sections"), 1).findViewById(id(editor, "btn_add_item")));   // the second section's Add item, under its own dishes
        item = Robolectric.buildActivity(AddEditMenuItemActivity.class, nextStarted("the second section's item editor")).setup().get();
        type(field(item, "til_name"), "Rye loaf");
        type(field(item, "til_price"), "3");
        EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        shadowOf(Looper.getMainLooper()).idle();
        tapMenu(item, "action_save");
        saved("the second section's dish", item);
        // The new dish is found among the second section's own subs, which shows it went to the
        // section whose button was tapped.
        assertTrue(records("subs", "_pid", records("subs", "title", "Breads").get(0).get("id").getAsString()).get(0).get("text").getAsString().contains("Rye loaf"));
        assertEquals("Rye loaf", ((TextView) row(row(view(editor, "rv_sections"), 1).findViewById(id(editor, "rv_items")), 0)
                .findViewById(id(editor, "tv_item_name"))).getText().toString());
        // Drags the first section's second dish, the copied one, to the top, so its stored order
        // becomes 1.
        AppRule.drag(row(row(view(editor, "rv_sections"), 0).findViewById(id(editor, "rv_items")), 1).findViewById(id(editor, "iv_drag_handle")), 0);
        // The wait also needs the loading dialog closed, as well as the stored order.
        waitUntil("the dishes' order to be saved", () -> records("subs", "text", fig).get(0).get("order").getAsInt() == 1
                && !ShadowDialog.getLatestDialog().isShowing());   // its loading dialog closes once the page editor's copy follows
        // ib_more opens an action list whose row 1 reorders the sections.
        tap(row(view(editor, "rv_sections"), 0).findViewById(id(editor, "ib_more")));
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(editor, "rv_actions")), 1);   // "Reorder sections"
        // In the reorder list, row 1 (the second section) moves to 0, so that section gets order 1
        // once Done saves.
        AppRule.drag(row(view(editor, "rv_sections2"), 1), 0);
        tap(view(editor, "btn_done"));
        waitUntil("the sections' order to be saved", () -> records("subs", "title", "Breads").get(0).get("order").getAsInt() == 1
                && !ShadowDialog.getLatestDialog().isShowing());   // its loading dialog closes once the page editor's copy follows
        // Reopened from the cached block, the editor shows the saved orders: the moved section
        // first, and the first dish now second in its section.
        editor = Robolectric.buildActivity(MenuComponentActivity.class, new Intent().putExtras(extras(   // reopened from the page editor's detail
                LinkDetailLiveData.getInstance().getValue().cmpts.stream().filter(c -> menu.id.equals(c.id)).findFirst().get()))).setup().get();
        assertEquals("Breads", ((TextView) row(view(editor, "rv_sections"), 0).findViewById(id(editor, "tv_section_name"))).getText().toString());
        row = row(row(view(editor, "rv_sections"), 1).findViewById(id(editor, "rv_items")), 1);
        assertEquals("Lemon tart", ((TextView) row.findViewById(id(editor, "tv_item_name"))).getText().toString());
        // Tapping a dish row starts its editor.
        tap(row);   // the dish opens in its editor, to change or delete it
        assertEquals(AddEditMenuItemActivity.class.getName(), nextStarted("the dish's editor").getComponent().getClassName());

        // a section deleted after its prompt is gone, also from the page editor's detail the menu reopens from
        tap(row(view(editor, "rv_sections"), 0).findViewById(id(editor, "ib_more")));
        // Action row 3 deletes the section, after the confirmation tapped next.
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(editor, "rv_actions")), 3);   // "Delete section"
        tap(ShadowDialog.getLatestDialog().findViewById(id(editor, "tv_confirm")));
        // editor is reassigned above, so Java does not let the lambda capture it. The lambda reads
        // this effectively final copy instead.
        MenuComponentActivity menuEditor = editor;   // the list drops the section once the delete's answer is back
        waitUntil("the section to be deleted", () -> records("subs", "title", "Breads").isEmpty()
                && ((RecyclerView) view(menuEditor, "rv_sections")).getAdapter().getItemCount() == 1);
        // The menu block in the cached detail must also have lost the section.
        assertTrue(LinkDetailLiveData.getInstance().getValue().cmpts.stream().filter(c -> menu.id.equals(c.id)).findFirst().get()
                .subs.stream().noneMatch(s -> "Breads".equals(s.title)));
    }

    @Test
    public void tipsBlockSavesItsButtonText() throws Exception {
        // The block is made with a title, which the editor must show already filled in.
        Component tips = block("service.bio.support", "type", "40", "subtype", "cmpt-support-block", "title", "Tip me");
        SupportPreviewEditActivity screen = Robolectric.buildActivity(SupportPreviewEditActivity.class,
                new Intent().putExtras(extras(tips))).setup().get();
        assertEquals("Tip me", AppRule.text(view(screen, "et_support_title")));
        // While the user has no payment set up, the payment title stays hidden.
        assertFalse("no payment set up: its icon and title stay hidden", view(screen, "tv_payment_title").isShown());
        // Clearing the button text makes the save refused.
        type(view(screen, "et_support_button_text"), "");
        tapMenu(screen, "action_save");
        assertFalse("the button text is required", screen.isFinishing());

        type(view(screen, "et_support_desc"), "Buy me a coffee");
        type(view(screen, "et_support_button_text"), "Send a tip");
        tapMenu(screen, "action_save");
        waitUntil("the tips block to be saved", screen::isFinishing);
        JsonObject saved = records("cmpts", "id", tips.id).get(0);
        // The description is stored in desc and the button text in subtitle.
        assertEquals("Buy me a coffee", saved.get("desc").getAsString());
        assertEquals("Send a tip", saved.get("subtitle").getAsString());
    }

    @Test
    public void chatButtonStyleAsksAnUnpaidUserToUpgrade() {
        // No COMPONENT_ID and no "data" are passed, so the screen opens on a new chat button for
        // the link.
        Bundle extras = new Bundle();
        extras.putString("linkId", linkId);
        extras.putInt("linkType", 1);
        EditChatButtonActivity screen = Robolectric.buildActivity(EditChatButtonActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // For this freshly signed-in user without a paid plan, customizing the button's style
        // starts the purchase screen.
        tap(view(screen, "btn_button_customize"));
        Intent next = nextStarted("the upgrade screen");
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chatButtonRowSavesTheTypedNumber() throws Exception {
        // Built with no intent extras at all.
        EditChatButtonActivity screen = Robolectric.buildActivity(EditChatButtonActivity.class).setup().get();
        tap(view(screen, "cl_add_button"));
        // Row 1 of the platforms dialog is WhatsApp, whose row takes a number in et_username.
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(screen, "rv_buttons")), 1);   // WhatsApp
        EditText number = row(view(screen, "rv_button_list"), 0).findViewById(id(screen, "et_username"));
        type(number, "call me");
        tap(view(screen, "iv_done"));
        // Text that is not a number is refused with the invalid-format toast, read through
        // toast().
        assertEquals(screen.getString(R.string.invalid_data_format), toast());

        number = row(view(screen, "rv_button_list"), 0).findViewById(id(screen, "et_username"));   // the row redrawn red
        type(number, "+1 555 123 4567");
        tap(view(screen, "iv_done"));
        // Chat buttons are stored in widgets under the user's uid. The saved text is JSON holding
        // options.buttons.
        waitUntil("the chat button to be saved", () -> !records("widgets", "_uid", user.uid).isEmpty());
        JsonObject saved = JsonParser.parseString(records("widgets", "_uid", user.uid).get(0).get("text").getAsString()).getAsJsonObject();
        JsonObject button = saved.getAsJsonObject("options").getAsJsonArray("buttons").get(0).getAsJsonObject();
        assertEquals("whatsapp", button.get("platform").getAsString());
        assertEquals("+1 555 123 4567", button.get("link").getAsString());

        // The chat button list shows it with its one platform, and tapping it reopens the saved number.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Earlier started intents were cleared just above, so nextStarted below returns the intent
        // from the list's tap and not one queued before.
        ChatButtonListActivity list = Robolectric.buildActivity(ChatButtonListActivity.class).setup().get();
        RecyclerView rows = view(list, "rv_chat_button_list");
        waitUntil("the saved chat button to be listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // A button with one platform gives exactly one child in the platforms container.
        assertEquals(1, ((ViewGroup) row(rows, 0).findViewById(id(list, "ll_platforms_container"))).getChildCount());
        tapRow(rows, 0);
        EditChatButtonActivity reopened = Robolectric.buildActivity(EditChatButtonActivity.class, nextStarted("the chat button editor")).setup().get();
        EditText again = row(view(reopened, "rv_button_list"), 0).findViewById(id(reopened, "et_username"));
        assertEquals("+1 555 123 4567", again.getText().toString());
        View reopenedRow = row(view(reopened, "rv_button_list"), 0);   // the row shows its platform's name and icon
        assertEquals("WhatsApp", ((TextView) reopenedRow.findViewById(id(reopened, "tv_platform_name"))).getText().toString());
        // The test only checks that the icon view has a drawable set.
        assertTrue(((android.widget.ImageView) reopenedRow.findViewById(id(reopened, "iv_icon"))).getDrawable() != null);
        // For a number platform, the link URL field stays hidden.
        assertFalse("the row's one field is its number", reopenedRow.findViewById(id(reopened, "et_link_url")).isShown());

        // "Apply to" lists the links of the types it asks for (pages and sites: a bio link has its own chat button)
        post("bl/" + user.uid + "/" + linkId + "/op/del/");
        // The setUp link is deleted and a part 6 link is created. The list opened with from = 2
        // must then hold exactly one entry.
        post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "6");
        Bundle apply = new Bundle();
        apply.putInt("from", 2);
        LinkListActivity links = Robolectric.buildActivity(LinkListActivity.class, new Intent().putExtras(apply)).setup().get();
        RecyclerView sites = view(links, "rv_links");
        // getData is the adapter's backing list, and it is checked for that single entry.
        waitUntil("the site to be listed", () -> ((BaseQuickAdapter<?, ?>) sites.getAdapter()).getData().size() == 1);
    }

    @Test
    public void chatButtonTakesAnEmailWhoseDomainHasMoreThanTwoParts() throws Exception {
        EditChatButtonActivity screen = Robolectric.buildActivity(EditChatButtonActivity.class).setup().get();
        tap(view(screen, "cl_add_button"));
        // Row 8 is Email. An address whose domain has four parts must be saved exactly as typed.
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(screen, "rv_buttons")), 8);   // Email
        type(row(view(screen, "rv_button_list"), 0).findViewById(id(screen, "et_username")), "me@mail.example.co.uk");
        tap(view(screen, "iv_done"));
        waitUntil("the chat button to be saved", () -> !records("widgets", "_uid", user.uid).isEmpty());
        JsonObject saved = JsonParser.parseString(records("widgets", "_uid", user.uid).get(0).get("text").getAsString()).getAsJsonObject();
        assertEquals("me@mail.example.co.uk", saved.getAsJsonObject("options").getAsJsonArray("buttons").get(0).getAsJsonObject().get("link").getAsString());
    }

    @Test
    public void linkChatButtonIsSavedWithTheLink() throws Exception {
        // the chat button the page editor's block list adds to the link (ComponentListPresenter.addChatButtonWidget)
        String widgetId = post("bl/" + user.uid + "/link/" + linkId + "/op/widget.chat/part/1/")
                .getAsJsonObject("data").getAsJsonObject("widget").get("id").getAsString();
        // The widget.chat op made the link's chat button, whose id came back under data.widget.id.
        // The editor is then opened in create flow for link state 1 and type 1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("linkType", 1).putExtra("BUNDLE_IS_CREATE_FLOW", true);
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, open).setup().get();
        // The editor's load fills LinkDetailLiveData, and its widget list must hold that one chat
        // button.
        waitUntil("the editor to load the link with its chat button", () -> LinkDetailLiveData.getInstance().getValue() != null
                && LinkDetailLiveData.getInstance().getValue().widgets.size() == 1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // AndroidInterface is the editor's inner class that its page calls. This is the call the
        // page makes for the chat button's edit, and it starts the chat button editor.
        editor.new AndroidInterface().editWidgetChatAction(widgetId, "widget", "0", "", "");
        EditChatButtonActivity screen = Robolectric.buildActivity(EditChatButtonActivity.class, nextStarted("the chat button editor")).setup().get();
        tap(view(screen, "cl_add_button"));
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(screen, "rv_buttons")), 1);   // WhatsApp
        type(row(view(screen, "rv_button_list"), 0).findViewById(id(screen, "et_username")), "+1 555 123 4567");
        tap(view(screen, "iv_done"));
        // the answer's widget is written back into the editor's link
        waitUntil("the link's chat button to be saved", () -> String.valueOf(LinkDetailLiveData.getInstance().getValue().widgets.get(0).getText())
                .contains("+1 555 123 4567"));
        // The saved widget was written back into the cached detail with the typed number. It must
        // stay tied to the link through _link, and no cmpts record may be made for it.
        assertEquals(linkId, records("widgets", "id", widgetId).get(0).get("_link").getAsString());
        assertTrue("no page block is made", records("cmpts", "_link", linkId).isEmpty());
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    private static String toast() {
        // Prefers the message TextView of a toast drawn in its own view. Otherwise it falls back
        // to the shadow's text, which is null when no toast was shown.
        Toast t = ShadowToast.getLatestToast();
        TextView message = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formBlockStartsFromAChosenTemplate() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("linkId", linkId);
        // The list is opened with "what" set to 10 and the link id.
        extras.putInt("what", 10);
        FormTemplateListActivity screen = Robolectric.buildActivity(FormTemplateListActivity.class,
                new Intent().putExtras(extras)).setup().get();
        RecyclerView templates = view(screen, "rv_templates");
        try {
            // The backend's catalogue is expected to give three templates.
            waitUntil("the catalogue's templates to show", () -> templates.getAdapter().getItemCount() == 3);
        } catch (AssertionError e) {
            // On timeout, the list count, the refresh layout's state and the last toast are added
            // to the failure message.
            SmartRefreshLayout refresh = view(screen, "refreshLayout");
            throw new AssertionError(e.getMessage() + "; list " + templates.getAdapter().getItemCount() + ", refresh "
                    + refresh.getState() + ", toast " + ShadowToast.getTextOfLatestToast());
        }
        View snapshot = row(templates, 0).findViewById(id(screen, "iv_theme_snapshot"));
        // The Glide request kept in the view's tag reports complete once the snapshot image has
        // loaded.
        waitUntil("the first template's snapshot to load", () -> ((com.bumptech.glide.request.Request) snapshot.getTag(R.id.glide_custom_view_target_tag)).isComplete());   // the stand-in serves each template its picture
        // Save before choosing a template must start nothing, so getNextStartedActivity stays
        // null.
        tapMenu(screen, "action_save");
        assertEquals("nothing opens before a template is chosen", null,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Row 1 is the template handed to the form editor under "form" and checked by its title
        // below.
        tapRow(templates, 1);
        tapMenu(screen, "action_save");
        Intent next = nextStarted("the form editor");
        assertEquals(NewFormEditActivity.class.getName(), next.getComponent().getClassName());
        FormTemplate chosen = next.getExtras().getParcelable("form");
        assertEquals("Book a visit", chosen.title);

        NewFormEditActivity editor = Robolectric.buildActivity(NewFormEditActivity.class, next).setup().get();
        // editFormAction("edit", "title", 0, 0) is the page's call for its title. It opens a popup
        // whose et_input must be the same EditText that til_title holds.
        editor.new AndroidInterface().editFormAction("edit", "title", 0, 0);   // the page's title tapped
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertSame("the Title field is the one the popup fills", ((TextInputLayout) popup.findViewById(id(editor, "til_title"))).getEditText(), popup.findViewById(id(editor, "et_input")));
        type(popup.findViewById(id(editor, "et_input")), "Table booking");
        tap(popup.findViewById(id(editor, "btn_save")));
        shadowOf(Looper.getMainLooper()).idle();
        // After the popup's own save, the form's menu save creates the block on the backend.
        tapMenu(editor, "action_save");
        saved("the form block", editor);
        // The block is found by its new title. Its text must keep the template's submit button
        // text.
        JsonObject block = records("cmpts", "title", "Table booking").get(0);
        assertEquals(linkId, block.get("_link").getAsString());
        assertEquals("Book", new Gson().fromJson(block.get("text").getAsString(), JsonObject.class)
                .getAsJsonObject("submit").get("btn_text").getAsString());
        String page = AppRule.visit(page());   // the published page shows the form with its own fields and button
        // The published page must show the new title with the template's fields and its button.
        assertTrue(page, page.contains("<h2>Table booking</h2><label>Name <input name=\"input\"></label>") && page.contains("<button>Book</button>"));
    }

    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: it is handed the form
    public void aTemplateFormsNameOpensItsPopupAndItsNewTitleComesBack() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("linkId", linkId);
        extras.putInt("what", 10);
        // The same template list as in the test above; row 0 is the template whose first field is
        // Name.
        FormTemplateListActivity screen = Robolectric.buildActivity(FormTemplateListActivity.class, new Intent().putExtras(extras)).setup().get();
        RecyclerView templates = view(screen, "rv_templates");
        waitUntil("the catalogue's templates to show", () -> templates.getAdapter().getItemCount() == 3);
        tapRow(templates, 0);   // Contact me: Name, Email, Message
        tapMenu(screen, "action_save");
        NewFormEditActivity editor = Robolectric.buildActivity(NewFormEditActivity.class, nextStarted("the form editor")).setup().get();
        // editName opens the first field's popup. The field is renamed and saved there, and then
        // the form is saved.
        editName(editor);
        type(ShadowDialog.getLatestDialog().findViewById(id(editor, "et_field_title")), "Your name");
        tap(ShadowDialog.getLatestDialog().findViewById(id(editor, "btn_save")));
        tapMenu(editor, "action_save");
        saved("the form block", editor);

        // The form block is found among the link's cmpts records by type 9.
        String block = records("cmpts", "_link", linkId).stream().filter(c -> c.get("type").getAsInt() == 9).findFirst().get().get("id").getAsString();
        // The page editor is opened so LinkDetailLiveData loads the saved form. The wait checks
        // the cache for the block's id.
        LinkCustomizeActivity page = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent().putExtra("linkId", linkId)
                .putExtra("link_state", 1).putExtra("linkType", 1).putExtra("BUNDLE_IS_CREATE_FLOW", true)).setup().get();
        waitUntil("the editor to load the link with its form", () -> LinkDetailLiveData.getInstance().getValue() != null
                && LinkDetailLiveData.getInstance().getValue().cmpts.stream().anyMatch(c -> block.equals(c.id)));
        // The block's Edit from the page opens the form editor again, on the saved form.
        page.new AndroidInterface().editBiolinkBlockAction(block, "", "", "");   // the block's Edit
        NewFormEditActivity again = Robolectric.buildActivity(NewFormEditActivity.class, nextStarted("the form editor again")).setup().get();
        editName(again);
        // The renamed field's title must come back in its popup.
        assertEquals("Your name", text(ShadowDialog.getLatestDialog().findViewById(id(again, "et_field_title"))));
    }

    /** The Edit on the form's first field (its Name) in the editor's page, which sends that field's key as the page was handed it. */
    private static void editName(NewFormEditActivity editor) throws Exception {
        // The page's web view is the first child of the container's first child. Shadow.extract
        // gives its PageShadow, whose calls list records what the editor ran on the page.
        host.PageShadow shown = org.robolectric.shadow.api.Shadow.extract(((ViewGroup) ((ViewGroup) view(editor, "webView_container")).getChildAt(0)).getChildAt(0));
        waitUntil("the page to be handed the form", () -> shown.calls.stream().anyMatch(c -> c.contains("renderContent")));
        // The first quoted argument of the renderContent call is the URL-encoded form. Splitting
        // renderContent('<encoded>') on quote characters gives ["renderContent(", "<encoded>",
        // ")"], so index 1 is the argument, which is then decoded and parsed.
        String handed = java.net.URLDecoder.decode(shown.calls.stream().filter(c -> c.contains("renderContent")).findFirst().get().split("[\"']")[1], "UTF-8");
        // The key of fields[0] is what the page sends when that field's Edit is tapped.
        String key = JsonParser.parseString(handed).getAsJsonObject().getAsJsonArray("fields").get(0).getAsJsonObject().get("key").getAsString();
        // The latest dialog before the call is kept so the assertion can tell whether a new popup
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        editor.new AndroidInterface().editFormAction("edit", key, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame("the Name's Edit opens its popup", before, ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void formMadeFromScratchOnASitePageComesBackOnAReopen() throws Exception {
        // A fresh account is signed in and replaces user. setUp's link belongs to the earlier
        // account and is not used here.
        user = signedIn("siteform-" + System.nanoTime() + "@mail.test", "Secret123");   // a free account's one link: a site, with a blank page
        // Part 6 makes a site. The blank page op then adds a page, whose id is the target of the
        // '+' and of the block lookup below.
        String site = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "6", "country_code", "US").getAsJsonObject("data").get("id").getAsString();
        String page = post("bl/" + user.uid + "/link/" + site + "/op/service.page.blank/part/6/", "title", "Blank").getAsJsonObject("data").get("id").getAsString();
        // linkType 6 opens the editor on the site, and its web view sits in rl_container.
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent().putExtra("linkId", site)
                .putExtra("link_state", 1).putExtra("linkType", 6).putExtra("BUNDLE_IS_CREATE_FLOW", true)).setup().get();
        host.PageShadow shown = org.robolectric.shadow.api.Shadow.extract(((ViewGroup) ((ViewGroup) view(editor, "rl_container")).getChildAt(0)).getChildAt(0));
        // Both the page's renderPages call and the site's detail in the cache are awaited before
        // the '+' is tapped.
        waitUntil("the site's pages and its detail", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPages"))
                && LinkDetailLiveData.getInstance().getValue() != null && site.equals(LinkDetailLiveData.getInstance().getValue().basic.id));
        editor.new AndroidInterface().addContent(page, "0", "0", "bottom");   // the page's '+'
        Activity list = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ComponentListActivity.class, nextStarted("the block list")).setup().get();
        RecyclerView types = view(list, "rv_types");
        waitUntil("the block types", () -> types.getAdapter().getItemCount() > 1);
        // Taps the type row whose content type is "form". If no type has it, indexOf gives -1 and
        // row() fails on a null holder.
        tapRow(types, ((BaseQuickAdapter<Component, ?>) types.getAdapter()).getData().stream().map(c -> c.contentType).collect(Collectors.toList()).indexOf("form"));
        tapRow(view(list, "rv_styles"), 0);   // Form's one style: a blank form
        NewFormEditActivity form = Robolectric.buildActivity(NewFormEditActivity.class, nextStarted("the form editor")).setup().get();
        form.new AndroidInterface().editFormAction("edit", "title", 0, 0);   // the page's title tapped
        shadowOf(Looper.getMainLooper()).idle();
        type(ShadowDialog.getLatestDialog().findViewById(id(form, "et_input")), "Opening hours");
        tap(ShadowDialog.getLatestDialog().findViewById(id(form, "btn_save")));
        tapMenu(form, "action_save");
        saved("the form block", form);
        // The new block is found by the pageid of the site's page.
        String block = records("cmpts", "pageid", page).get(0).get("id").getAsString();
        // startsWith "renderPage(", including the parenthesis, matches the page's redraw and not
        // the earlier renderPages call.
        waitUntil("the page to be drawn again", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(")));

        // This five-argument editFormAction is the page editor's call for the block's Edit. It is
        // a different overload from the form editor's four-argument one.
        editor.new AndroidInterface().editFormAction(block, "cmpt-form-cust", "0", page, "");   // the block's Edit
        NewFormEditActivity again = Robolectric.buildActivity(NewFormEditActivity.class, nextStarted("the form editor")).setup().get();
        again.new AndroidInterface().editFormAction("edit", "title", 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened form's title popup must show the saved title.
        assertEquals("Opening hours", text(ShadowDialog.getLatestDialog().findViewById(id(again, "et_input"))));
        tap(ShadowDialog.getLatestDialog().findViewById(id(again, "btn_save")));
        tapMenu(again, "action_save");
        saved("the form block", again);
        // After the second save the block still has one sub, so the edit replaced the form instead
        // of adding another.
        assertEquals("the edit replaces the form", 1, records("subs", "_pid", block).size());
        String published = AppRule.visit("/p/" + records("links", "id", site).get(0).get("link").getAsString());
        // The site's published page must show the title followed by a button.
        assertTrue(published, published.contains("<h2>Opening hours</h2><button>"));
    }

    @Test
    public void aFormsStoredCornersStayThroughARotationAndASave() throws Exception {
        // Two theme modules, each with its own corner value: 20 for style and 15 for submit.
        String themes = "[{\"module\":\"style\",\"template\":{\"key\":\"style\",\"value\":{\"style\":\"border\",\"corner\":\"20\"}}},"
                + "{\"module\":\"submit\",\"template\":{\"key\":\"submit\",\"value\":{\"style\":\"background\",\"corner\":\"15\"}}}]";
        Bundle extras = new Bundle();
        // With "what" set to 4, the form editor opens on the given template, whose text embeds the
        // themes above.
        extras.putInt("what", 4);   // a form made from a template whose style has its own corners
        extras.putParcelable("form", new FormTemplate(1, 1, 8, null, "Rounded", null, 0, 1, "{\"title\":\"Rounded\",\"fields\":[],\"themes\":" + themes + "}", false));
        org.robolectric.android.controller.ActivityController<NewFormEditActivity> editor =
                Robolectric.buildActivity(NewFormEditActivity.class, new Intent().putExtras(extras)).setup();
        // recreate destroys and rebuilds the activity as a configuration change does. The saved
        // form must still carry both corners.
        editor.recreate();   // the phone turned
        tapMenu(editor.get(), "action_save");
        saved("the form", editor.get());
        // The forms record is matched by title and checked as raw JSON text for both corner
        // values.
        String form = records("forms", "title", "Rounded").get(0).toString();
        assertTrue(form, form.contains("\"corner\":\"20\"") && form.contains("\"corner\":\"15\""));
    }

    @Test
    public void teamBlockAddsAMember() throws Exception {
        Component team = block("service.bio.team", "type", "53", "subtype", "cmpt-team");
        // The cache is filled so the team editor's list can follow the detail after saves.
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(
                post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/1/").getAsJsonObject("data"), LinkDetail.class));   // the editor's page
        TeamComponentActivity editor = Robolectric.buildActivity(TeamComponentActivity.class,
                new Intent().putExtras(extras(team))).setup().get();
        assertEquals(editor.getString(R.string.team), ((Toolbar) view(editor, "toolbar")).getTitle().toString());
        tap(view(editor, "btn_add"));
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Row 1 of the chooser adds a member by hand. Row 0, used further down, imports one.
        tapRow(chooser.findViewById(id(editor, "rv_items")), 1);   // "Add manually"
        Intent next = nextStarted("the member screen");
        assertEquals(AddEditTeamMemberActivity.class.getName(), next.getComponent().getClassName());

        AddEditTeamMemberActivity screen = Robolectric.buildActivity(AddEditTeamMemberActivity.class, next).setup().get();
        type(field(screen, "til_name"), "Cy Baker");
        tapMenu(screen, "action_save");
        // With only a name the save is refused, because a profile picture is required.
        assertFalse("a profile picture is required", screen.isFinishing());

        Bundle picked = new Bundle();   // as the media library hands back a picture
        // The media-library event sets the profile picture's path.
        picked.putString("imageUri", "u/" + user.uid + "/files/cy.png");
        EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView links = view(screen, "rv_links");   // three links, each with its icon from the album
        // Three links are added, each with an icon picked from the album. n is an effectively
        // final copy of i that the lambda can read.
        for (int i = 0; i < 3; i++) {
            int n = i + 1;
            albumFrom(screen, view(screen, "btn_add_link"));
            waitUntil("link " + n, () -> links.getAdapter().getItemCount() == n);
            // Each new row's URL field gets focus before typing, as a tap would give it.
            EditText url = row(links, i).findViewById(id(screen, "et_link_url"));
            url.requestFocus();
            type(url, "https://cy.test/" + n);
        }
        // The counter shows the count over a limit of six, so three links give (3/6).
        assertEquals(screen.getString(R.string.links) + "(3/6)", ((TextView) view(screen, "tv_link_count")).getText().toString());
        // Deleting row 1 removes the second link, which moves the third link into row 1.
        tap(row(links, 1).findViewById(id(screen, "ib_delete")));   // the second deleted
        // getModels returns the list's models. Index 1 is now the third link, and its icon is kept
        // so the change below can be detected.
        String icon = ((ContentModel) com.drake.brv.utils.RecyclerUtilsKt.getModels(links).get(1)).image;
        albumFrom(screen, row(links, 1).findViewById(id(screen, "tv_change_icon")));   // the third's icon changed
        // The change is awaited by comparing the model's image with the kept one.
        waitUntil("the new icon", () -> !icon.equals(((ContentModel) com.drake.brv.utils.RecyclerUtilsKt.getModels(links).get(1)).image));
        tapMenu(screen, "action_save");
        saved("the member", screen);
        JsonObject saved = records("subs", "_pid", team.id).get(0);
        assertTrue(saved.toString(), saved.toString().contains("Cy Baker"));
        assertTrue(saved.toString(), saved.toString().contains("cy.png"));
        // Links are saved in the member's JSON text. Two remain, the first and the third, in that
        // order.
        com.google.gson.JsonArray kept = JsonParser.parseString(saved.get("text").getAsString()).getAsJsonObject().getAsJsonArray("links");
        assertEquals(kept.toString(), 2, kept.size());
        assertEquals("https://cy.test/1", kept.get(0).getAsJsonObject().get("link").getAsString());
        JsonObject third = kept.get(1).getAsJsonObject();
        assertEquals("https://cy.test/3", third.get("link").getAsString());
        // The new icon's path must look like u/<uid>/<digits>.<extension> and differ from the
        // earlier icon.
        assertTrue(third.toString(), third.get("image").getAsString().matches("u/" + user.uid + "/\\d+\\.\\w+") && !icon.equals(third.get("image").getAsString()));
        RecyclerView members = view(editor, "rv_members");   // the saved member reopens with no upgrade screen, and saves again
        // The list holds two items: the member and the tips row.
        waitUntil("the member in the list", () -> members.getAdapter().getItemCount() == 2);   // and the tips
        tap(row(members, 0).findViewById(id(editor, "content")));
        screen = Robolectric.buildActivity(AddEditTeamMemberActivity.class, nextStarted("the member to edit")).setup().get();
        // Opening a saved member must not start the upgrade screen, so getNextStartedActivity
        // gives null.
        assertNull("no upgrade screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("the two links", 2, ((RecyclerView) view(screen, "rv_links")).getAdapter().getItemCount());
        tapMenu(screen, "action_save");
        saved("the member again", screen);
        // Saving again updates the member in place, so the team still has one sub.
        assertEquals(1, records("subs", "_pid", team.id).size());

        tap(view(editor, "btn_add"));   // a member imported from a page on the platform
        tapRow(ShadowDialog.getLatestDialog().findViewById(id(editor, "rv_items")), 0);
        Dialog importing = ShadowDialog.getLatestDialog();
        // The import URL is built from this link's short code in the links collection.
        type(((TextInputLayout) importing.findViewById(id(editor, "til_link"))).getEditText(), "https://fans.link/"
                + AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().get().get("link").getAsString());
        tap(importing.findViewById(id(editor, "btn_import")));
        // The import adds a second member sub.
        waitUntil("the imported member", () -> records("subs", "_pid", team.id).size() == 2);
        // the second member dragged to the top by its row
        waitUntil("the second member in the list", () -> members.getAdapter().getItemCount() == 3);   // and the tips
        String second = records("subs", "_pid", team.id).stream().filter(r -> !r.toString().contains("Cy Baker")).findFirst().get().get("id").getAsString();
        // Dragging the second list row to the top must save the imported member's order as 1.
        AppRule.drag(members.findViewHolderForAdapterPosition(1).itemView, 0);
        waitUntil("the new order to be saved", () -> records("subs", "_pid", team.id).stream()
                .anyMatch(r -> second.equals(r.get("id").getAsString()) && r.has("order") && r.get("order").getAsInt() == 1));
        String page = AppRule.visit(page());   // the published page names each member
        // The published page must show the member's name in its link and no null text.
        assertTrue(page, page.contains(">Cy Baker</a>") && !page.contains(">null<"));
    }

    @Test
    public void musicEmbedBlockTakesOnlyAMusicLink() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("linkId", linkId);
        extras.putInt("linkType", 1);
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // The arguments a music block gets when the editor adds it at the bottom.
        Bundle arg = new Bundle();   // as the editor's "add block > Music" passes it
        arg.putString("linkId", linkId);
        arg.putString("BUNDLE_POSITION", "bottom");
        // A one-element array lets the callback lambda store the added block, which assigning to a
        // local variable would not allow.
        Component[] added = new Component[1];
        // The popup is shown through XPopup over the editor. The callback receives the block that
        // was made.
        new XPopup.Builder(editor).asCustom(new MusicBlockPopup(editor, null, arg, 1, c -> added[0] = c)).show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        TextInputLayout link = popup.findViewById(id(editor, "til_music_link"));
        View done = popup.findViewById(id(editor, "iv_done"));
        type(link.getEditText(), "https://example.test/song");
        // A link to a site that offers no music leaves Done disabled.
        assertFalse("a link of no music service is refused", done.isEnabled());
        // The current drawable is kept to show that Done looks different once it is enabled.
        android.graphics.drawable.Drawable off = ((android.widget.ImageView) done).getDrawable().getCurrent();
        Rect doneAt = new Rect(), linkAt = new Rect();   // the header's Done sits above the link field, not under it
        done.getGlobalVisibleRect(doneAt);
        link.getGlobalVisibleRect(linkAt);
        // The two global rects must not overlap: Done sits in the header above the link field.
        assertFalse(doneAt + " " + linkAt, Rect.intersects(doneAt, linkAt));

        String song = "https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC";
        type(link.getEditText(), song);
        // A track link from a music service enables Done.
        assertTrue(done.isEnabled());
        assertNotSame("a disabled Done looks otherwise", off, ((android.widget.ImageView) done).getDrawable().getCurrent());
        tap(done);
        waitUntil("the music block to be added", () -> added[0] != null);
        // The block record keeps the link and belongs to this link through _link.
        JsonObject saved = records("cmpts", "id", added[0].id).get(0);
        assertEquals(song, saved.get("link").getAsString());
        assertEquals(linkId, saved.get("_link").getAsString());

        // The Instagram embed opens with its Done header too, and saves its link.
        Component[] instagram = new Component[1];
        // The Instagram popup takes the same arguments and must save the profile link it is given.
        new XPopup.Builder(editor).asCustom(new InstagramBlockPopup(editor, arg, c -> instagram[0] = c)).show();
        shadowOf(Looper.getMainLooper()).idle();
        popup = ShadowDialog.getLatestDialog();
        type(((TextInputLayout) popup.findViewById(id(editor, "til_instagram_url"))).getEditText(), "https://www.instagram.com/nora");
        tap(popup.findViewById(id(editor, "iv_done")));
        waitUntil("the Instagram block to be added", () -> instagram[0] != null);
        assertEquals("https://www.instagram.com/nora", records("cmpts", "id", instagram[0].id).get(0).get("link").getAsString());
    }

    // The TikTok block's own text is one object (its account), and its style popup opens on it and saves
    @Test
    public void tikTokBlockStyleOpensOnTheTextItsAccountSaved() throws Exception {
        // The block's text holds the account as one provider object with an id and a title.
        Component tiktok = block("service.bio.tiktok", "type", "60", "subtype", "cmpt-tiktok-profile",
                "text", "{\"provider\":{\"id\":\"a\",\"title\":\"@cakeshop\"}}");
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class,
                new Intent().putExtras(extras(tiktok))).setup().get();
        // The cached detail is filled from the body op before the style tap, as the editor would
        // hold it.
        JsonObject body = post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/1/");   // the link's detail, as the editor keeps it
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(body.getAsJsonObject("data"), LinkDetail.class));
        shadowOf(Looper.getMainLooper()).idle();
        // editBlockAction is the page's tap on the block's style, and it opens the style popup.
        editor.new AndroidInterface().editBlockAction(tiktok.id, "cmpt-tiktok-profile", "0", linkId, "");   // the page's tap on the block's style
        shadowOf(Looper.getMainLooper()).idle();
        // Done saves the style, which must carry the account title from the block's text.
        tap(ShadowDialog.getLatestDialog().findViewById(id(editor, "iv_done")));
        waitUntil("the style to be saved", () -> records("cmpts", "id", tiktok.id).get(0).has("style"));
        assertTrue(records("cmpts", "id", tiktok.id).get(0).get("style").toString().contains("@cakeshop"));
    }

    // A TikTok block saved with an account that is no longer connected is saved with the connected one
    @Test
    public void tikTokBlockOfADisconnectedAccountSavesWithTheConnectedOne() throws Exception {
        // The itgr info op connects a TikTok account, whose id comes back as data.id.
        JsonObject account = post("plat/" + user.uid + "/itgr/tiktok/op/info/", "code", "auth-code-2", "os", "Android", "title", "@cakeshop");
        // The block names an account id that is not the connected account's.
        Component tiktok = block("service.bio.tiktok", "type", "60", "subtype", "cmpt-tiktok-profile",
                "text", "{\"provider\":{\"id\":\"gone-account\",\"title\":\"@oldshop\"}}");
        Bundle extras = extras(tiktok);
        // The block is also passed under COMPONENT_INFO.
        extras.putParcelable("COMPONENT_INFO", tiktok);
        AddTikTokActivity screen = Robolectric.buildActivity(AddTikTokActivity.class, new Intent().putExtras(extras)).setup().get();
        MenuItem save = ((Toolbar) view(screen, "toolbar")).getMenu().findItem(id(screen, "action_save"));
        // The save item becomes visible once the account shows.
        waitUntil("the account to show", save::isVisible);

        tapMenu(screen, "action_save");
        // After the save, the block's text must name the connected account, by title and by id.
        waitUntil("the TikTok block to be saved", () -> records("cmpts", "id", tiktok.id).get(0).get("text").getAsString().contains("@cakeshop"));
        JsonObject text = new Gson().fromJson(records("cmpts", "id", tiktok.id).get(0).get("text").getAsString(), JsonObject.class);
        assertEquals(account.getAsJsonObject("data").get("id").getAsString(), text.getAsJsonObject("provider").get("id").getAsString());
    }

    @Test
    public void tikTokBlockShowsTheConnectedAccount() throws Exception {
        // the account the TikTok sign-in connected (the app posts the code the TikTok SDK hands back)
        JsonObject account = post("plat/" + user.uid + "/itgr/tiktok/op/info/", "code", "auth-code-1", "os", "Android", "title", "@cakeshop");
        // The visit posts one video for the account, so the video list below has exactly one
        // entry.
        AppRule.visit("/post/tiktok", "account", "@cakeshop", "title", "Cake reel");   // the account's owner posts a video on TikTok
        // Made without text, so the save is what writes the connected account into it.
        Component tiktok = block("service.bio.tiktok", "type", "60", "subtype", "cmpt-tiktok-profile");
        Bundle extras = extras(tiktok);
        extras.putParcelable("COMPONENT_INFO", tiktok);
        AddTikTokActivity screen = Robolectric.buildActivity(AddTikTokActivity.class, new Intent().putExtras(extras)).setup().get();
        Toolbar toolbar = view(screen, "toolbar");
        MenuItem save = toolbar.getMenu().findItem(id(screen, "action_save"));
        waitUntil("the account to show", save::isVisible);

        tapMenu(screen, "action_save");
        // Waits until the stored record has a text field, which the save writes.
        waitUntil("the TikTok block to be saved", () -> records("cmpts", "id", tiktok.id).get(0).has("text"));
        JsonObject saved = records("cmpts", "id", tiktok.id).get(0);
        assertEquals("cmpt-tiktok-profile", saved.get("subtype").getAsString());
        JsonObject text = new Gson().fromJson(saved.get("text").getAsString(), JsonObject.class);
        assertEquals(account.getAsJsonObject("data").get("id").getAsString(), text.getAsJsonObject("provider").get("id").getAsString());
        assertEquals("@cakeshop", text.getAsJsonObject("provider").get("title").getAsString());

        // Opened with the connected account's id as PROVIDER_ID, the video list must show the one
        // posted video.
        SelectTikTokVideosActivity videos = Robolectric.buildActivity(SelectTikTokVideosActivity.class,   // "Add videos": the account's videos
                new Intent().putExtra("PROVIDER_ID", account.getAsJsonObject("data").get("id").getAsString())).setup().get();
        RecyclerView list = view(videos, "rv_tiktok_videos");
        waitUntil("the posted video", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
