/*
 * Drives the link editor and the screens it opens under Robolectric, against the backend that
 * AppRule starts, and checks each edit in two places: the app's own state and the records the
 * backend stores. Each test signs in a fresh user, creates a link with newLink and opens the
 * editor with openEditor, which returns once LinkDetailLiveData holds that link. The test then
 * calls the page's JavaScript bridge through LinkCustomizeActivity.AndroidInterface, or taps views
 * as a finger would. A screen the app starts is fetched with nextStarted and built by hand from
 * that intent. The main looper is paused, so helpers such as tapItem, layOut and sheet idle it to
 * run posted work before the next check, and a null LinkDetailLiveData makes a reopened editor
 * load the server's copy.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.utils.ModelsUtilsKt;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.LinkDetailModel;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.model.entity.BlockItem;
import com.meltetec.instabio.mvp.model.entity.BlockType;
import com.meltetec.instabio.mvp.model.entity.ColorEntity;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.ui.activity.BioLinkTemplateCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.ComponentListActivity;
import com.meltetec.instabio.mvp.ui.activity.DomainCustomActivity;
import com.meltetec.instabio.mvp.ui.activity.GenerateAITextActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.LiteSiteLogoEditActivity;
import com.meltetec.instabio.mvp.ui.activity.LiteSiteTabEditActivity;
import com.meltetec.instabio.mvp.ui.activity.PageSortActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.TemplateEditorActivity;
import com.meltetec.instabio.mvp.ui.activity.ThemeListActivity;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
import com.meltetec.instabio.mvp.ui.fragment.AddBlockBottomSheetFragment;
import com.meltetec.instabio.mvp.ui.widget.CustomColorPanel;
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

import java.util.List;
import java.util.stream.Collectors;

/** The page editor, from the editor screen a link opens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class EditorJobsTest {

    /**
     * The user signed in for the current test. Its uid is in every request path, and it filters
     * the backend's records down to this test's own, as stars() and the links count do.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        // Called before each test. The class-level tearDown stops the backend once, after all
        // tests.
        AppRule.backend();
        // A nanoTime suffix gives each test a new address, so each test gets its own uid and its
        // own records to filter on.
        user = signedIn("editor-" + System.nanoTime() + "@mail.test", "Secret123");
        // Clears a link detail left by an earlier test. openEditor waits for this LiveData to hold
        // the new link's id.
        LinkDetailLiveData.getInstance().setValue(null);
    }

    @AfterClass
    public static void tearDown() {
        AppRule.stopBackend();
    }


    @Test
    public void editorReordersDeletesWithUndoAndPublishes() throws Exception {
        // Part 1 is a bio link. The same number is passed to openEditor as linkType.
        String linkId = newLink(1);
        String social = addBlock(linkId, 2, "Follow me");
        String buttons = addBlock(linkId, 10, "My links");
        // Puts three links into the buttons block. Deleting a block with more than two links is
        // the case that offers undo further down.
        for (int i = 1; i <= 3; i++) {
            post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.button/part/1/", "pid", buttons, "title", "Link " + i);
        }
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // An AndroidInterface bound to this editor. Calling its methods acts as the page's
        // JavaScript calling the bridge, with no page running.
        LinkCustomizeActivity.AndroidInterface page = editor.new AndroidInterface();

        // Sort, drag in the page (it reports the new order), Done saves it.
        tap(view(editor, "btn_sort"));
        // The page reports the dragged order as a JSON array of block ids, buttons first. Nothing
        // reaches the server until Done is tapped.
        page.orderBiolinkContentsAction("[{\"id\":\"" + buttons + "\"},{\"id\":\"" + social + "\"}]");
        tap(view(editor, "ll_done"));
        // The server's order numbers and the detail's orders list must both put buttons before
        // social, so this checks the server and the editor's copy together.
        waitUntil("the new order to be saved", () -> order(buttons) < order(social)
                && List.of(buttons, social).equals(detail().orders));

        // Deleting a block of more than two links offers undo; undo keeps it.
        page.deleteBiolinkBlockAction(buttons, "10", "", "");
        // The delete call before this passes the block id and its type, 10 as given to addBlock.
        // Confirming a block of three links brings up the undo bar.
        tap(inPopup("tv_confirm"));
        tap(inPopup("btn_undo"));
        // Undo leaves both blocks on the server.
        assertEquals(2, blocks(linkId).size());
        // Deleting the social block removes it from the page and the server.
        page.deleteBiolinkBlockAction(social, "2", "", "");
        // The social block has no link list, and it is confirmed the same way.
        tap(inPopup("tv_confirm"));
        // Both counts must agree: one block left on the server, and the social id gone from the
        // editor's orders.
        waitUntil("the block to leave the server and the page", () -> blocks(linkId).size() == 1 && !detail().orders.contains(social));

        // Publish: the link goes live and a new link moves on to its URL.
        tap(view(editor, "ib_publish"));
        // In the create flow (openEditor sets BUNDLE_IS_CREATE_FLOW) publishing moves on to the
        // link's URL screen.
        Intent next = nextStarted("the link URL screen after publishing");
        assertEquals(DomainCustomActivity.class.getName(), startedClass(next));
        // On publish, the link record's state becomes 1.
        assertEquals(1, link(linkId).get("state").getAsInt());
        // Opened from the link later, Publish shows the "Published" tip, whose timer closes the editor (1.5 s).
        LinkCustomizeActivity again = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent(editor.getIntent()).putExtra("BUNDLE_IS_CREATE_FLOW", false)).setup().get();
        tap(view(again, "ib_publish"));
        // Waits past the tip's timer, which finishes the activity.
        waitUntil("the Published tip to close the editor", again::isFinishing);
    }

    @Test
    public void addBlockSheetAddsTheChosenBlockAndGatesPaidOnes() throws Exception {
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        LinkCustomizeActivity.AndroidInterface page = editor.new AndroidInterface();

        // '+' in the page opens the sheet; searching "Social" and picking it adds the block.
        page.addBiolinkContent("", "", "");
        // Before this, the page's '+' below all blocks was called with empty id, index and
        // position. The sheet's outer list holds one grid per category, and the first category's
        // grid is read from that list's first row.
        RecyclerView firstGrid = ((RecyclerView) sheet(editor).requireView().findViewById(id("rv_types"))).getChildAt(0).findViewById(id("rv_blocks"));
        assertEquals(editor.getString(R.string.links), text(firstGrid.getChildAt(0).findViewById(id("tv_category_name"))));   // the grid's cells show their names
        // pickBlock searches for the keyword and taps the result whose type is Social.
        pickBlock(editor, "Social", BlockType.Social);
        // The block must be on the server and in the editor's detail before the type check.
        waitUntil("the social block to be added", () -> blocks(linkId).size() == 1 && detail().cmpts.size() == 1);
        assertEquals(BlockType.Social.getType(), blocks(linkId).get(0).get("type").getAsInt());

        // A search that matches nothing shows the request-a-block state.
        page.addBiolinkContent("", "", "");
        // The add call just before this reopened the sheet, and sheet() finds it again by its tag.
        AddBlockBottomSheetFragment sheet = sheet(editor);
        type(((TextInputLayout) sheet.requireView().findViewById(id("til_search_bar"))).getEditText(), "zzqx");
        // A keyword that matches no block leaves the result list empty.
        assertEquals(0, ((RecyclerView) sheet.requireView().findViewById(id("rv_search_result"))).getAdapter().getItemCount());
        // Its "Request feature" popup sends nothing empty: Submit is off until a name or a description is typed.
        tap(sheet.requireView().findViewById(id("btn_request_feature")));
        // The latest dialog is the request popup the button has just opened.
        Dialog request = ShadowDialog.getLatestDialog();
        View submit = request.findViewById(id("btn_submit_request"));
        assertFalse("nothing to send yet", submit.isEnabled());
        type(((TextInputLayout) request.findViewById(id("til_feature_name"))).getEditText(), "Calendar");
        // Only a name is typed. That is enough to enable Submit.
        tap(submit);
        // Counts only a feedback record with this user's uid and the typed title.
        waitUntil("the request to be sent", () -> AppRule.backend.records("app/usr/action/feedback").stream()
                .anyMatch(r -> user.uid.equals(str(r, "_uid")) && "Calendar".equals(str(r, "title"))));
        waitUntil("the popup to close", () -> !request.isShowing());

        // The tips block is for paid plans: an unpaid user is offered the upgrade and nothing is added.
        type(((TextInputLayout) sheet.requireView().findViewById(id("til_search_bar"))).getEditText(), "");
        // Support is the type behind Tip Jar.
        pickBlock(editor, "Tip Jar", BlockType.Support);
        Intent next = nextStarted("the upgrade screen");
        assertEquals(PurchaseActivity.class.getName(), startedClass(next));
        // Still one block: nothing was added for the gated type.
        assertEquals(1, blocks(linkId).size());

        // A block added above another ('+' on its top) is stored there: the reopened editor shows it first.
        String social = str(blocks(linkId).get(0), "id");
        // The id of the only block is used as the anchor. Asking with position top places the new
        // block above it.
        page.addBiolinkContent(social, "1", "top");
        pickBlock(editor, "Social", BlockType.Social);
        waitUntil("the second block to be added", () -> blocks(linkId).size() == 2 && detail().cmpts.size() == 2);
        // Dropping the cached detail makes the next openEditor wait for a fresh load from the
        // server.
        LinkDetailLiveData.getInstance().setValue(null);
        openEditor(linkId, 1);
        // The new block now sits at index 0, so the anchor has moved to index 1.
        assertEquals(social, detail().cmpts.get(1).id);
    }


    @Test
    public void addContentOnAOnePageListsBlockTypesAndAddsTheChosenBlock() throws Exception {
        // Part 2, a one-page link. Its add-content call opens a block list screen instead of the
        // sheet.
        String linkId = newLink(2);
        LinkCustomizeActivity editor = openEditor(linkId, 2);
        // "Add block" under the page's blocks, as editor.js calls it on the link's own page.
        editor.new AndroidInterface().addContent(linkId, "0", "0", "bottom");
        // Called with the link id as the page, index 0 and position bottom, the add-content call
        // starts the list screen.
        Intent open = nextStarted("the block list");
        assertEquals(ComponentListActivity.class.getName(), startedClass(open));
        ComponentListActivity list = Robolectric.buildActivity(ComponentListActivity.class, open).setup().get();
        RecyclerView types = view(list, "rv_types");
        // The list of types fills in later. Position 1 must exist before it is tapped.
        waitUntil("the block types from components.json", () -> types.getAdapter().getItemCount() > 1);

        // Button type, then its style: the block is created on the page and handed back to the editor.
        tapItem(types, 1, null);
        assertEquals(list.getString(R.string.button), text(types.findViewHolderForAdapterPosition(1).itemView.findViewById(id("tv_type"))));
        // Position 1, the button type, was tapped and checked above. Style 0 of that type creates
        // the block.
        tapItem(view(list, "rv_styles"), 0, null);
        // The list screen finishes once the block is stored, so both conditions are waited on
        // together.
        waitUntil("the block to be stored", () -> blocks(linkId).size() == 1 && list.isFinishing());
        JsonObject block = blocks(linkId).get(0);
        // Type 10 with subtype cmpt-button, stored on the link's own page id.
        assertEquals(10, block.get("type").getAsInt());
        assertEquals("cmpt-button", str(block, "subtype"));
        assertEquals(linkId, str(block, "pageid"));
        // Delivers the list screen's result intent, through host.Activities.parcelled, to the
        // editor as the answer to the request that started the list.
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, host.Activities.parcelled(shadowOf(list).getResultIntent()));
        // The editor appends the returned block at the end of its detail's content.
        assertEquals(str(block, "id"), detail().content.get(detail().content.size() - 1).id);
    }

    @Test
    public void coverPopupSavesNameAndBioAndGatesTheBadge() throws Exception {
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // Opens the header popup. Idling lets the dialog show before inPopup looks for it.
        editor.new AndroidInterface().editCoverAction();
        shadowOf(Looper.getMainLooper()).idle();
        type(inPopup("et_title"), "Ada Bakes");
        // The bio includes an HTML tag. The saved bio has it stripped.
        type(inPopup("et_desc"), "Bread and <b>cakes</b> daily");

        // The verified badge is for paid plans: an unpaid user is offered the upgrade, the badge stays off.
        tap(inPopup("rb_ins"));
        // The badge choice with an unpaid user starts the purchase screen.
        assertEquals(PurchaseActivity.class.getName(), startedClass(nextStarted("the upgrade screen")));
        // rb_none stays checked after the refused choice.
        assertTrue(((RadioButton) inPopup("rb_none")).isChecked());

        // The header's style sets its pictures: the profile picture (style 1), the cover (2), both (3).
        assertTrue(inPopup("iv_profile").isShown());
        // Style 1, the default, shows the profile picture and no cover.
        assertFalse(inPopup("iv_cover").isShown());
        tap(inPopup("iv_style2"));
        assertTrue(inPopup("iv_cover").isShown());
        // The chosen style's background drawable has a current layer, and an unchosen one has
        // none.
        assertNotNull("the chosen style is outlined", inPopup("iv_style2").getBackground().getCurrent());
        assertNull(inPopup("iv_style1").getBackground().getCurrent());
        assertFalse(inPopup("iv_profile").isShown());

        tap(inPopup("iv_done"));
        waitUntil("the header to be saved", () -> "Ada Bakes".equals(str(link(linkId), "title")));
        // The tags typed earlier are gone from the stored bio.
        assertEquals("Bread and cakes daily", str(link(linkId), "desc"));
        // An empty verified value: no badge was saved.
        assertEquals("", str(link(linkId), "verified"));

        // Reopened, the popup shows the saved name and bio.
        waitUntil("the popup to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The earlier popup has to be closed first, because inPopup reads whichever dialog was
        // shown last.
        editor.new AndroidInterface().editCoverAction();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada Bakes", text(inPopup("et_title")));
        assertEquals("Bread and cakes daily", text(inPopup("et_desc")));
        // Style 2, chosen before the save, still shows the cover.
        assertTrue(inPopup("iv_cover").isShown());   // the cover style, kept

        // The cover from the media library: the library is told the slot it fills, so its pick comes back to the cover.
        tap(inPopup("iv_cover"));
        tapItem(inPopup("rv_items"), 0, null);   // Media library
        // Row 0 of the source list opened the media library.
        Intent library = nextStarted("the media library");
        assertEquals(com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity.class.getName(), startedClass(library));
        // The extra tells the library which slot the picked image fills, here the banner.
        assertEquals(com.meltetec.instabio.app.utils.ImageProvider.Banner.INSTANCE, library.getParcelableExtra("imageProvider"));
    }

    @Test
    public void aBioLinksNameSavedInItsPopupComesBackOnAReopen() throws Exception {   // The page's "Site name"
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // The "sitename" argument chooses the popup for the site name field.
        editor.new AndroidInterface().editTabInfoAction("sitename");
        shadowOf(Looper.getMainLooper()).idle();
        type(inPopup("et_text"), "Ada Bakes");
        tap(inPopup("iv_done"));
        // Done saves and closes. The wait is for the close.
        waitUntil("the popup to close on the save", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Drops the cached detail so the reopened editor reads the saved name from the server.
        LinkDetailLiveData.getInstance().setValue(null);
        openEditor(linkId, 1).new AndroidInterface().editTabInfoAction("sitename");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada Bakes", text(inPopup("et_text")));
    }

    @Test
    public void aiWritesTheBioFromTheUsersWordsAndCountsCredits() throws Exception {
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        editor.new AndroidInterface().editCoverAction();
        shadowOf(Looper.getMainLooper()).idle();
        tap(inPopup("btn_generate_desc"));
        // The AI writer is built from the intent that the popup's generate button started.
        GenerateAITextActivity ai = Robolectric.buildActivity(GenerateAITextActivity.class,
                nextStarted("the AI writer")).setup().get();

        // Generate needs both words and a tone.
        assertFalse(view(ai, "btn_generate").isEnabled());
        // Generate starts off with nothing entered.
        EditText words = ((TextInputLayout) view(ai, "til_input")).getEditText();
        type(words, "I bake sourdough in Lyon");
        // Words alone leave Generate off. A tone chip is also required.
        assertFalse(view(ai, "btn_generate").isEnabled());
        tap(view(ai, "chip_fun"));
        tap(view(ai, "btn_generate"));
        TextView result = view(ai, "tv_result");
        // Streaming has finished once the satisfied bar shows, and the result must contain a word
        // from the input.
        waitUntil("the text to stream in", () -> text(result).contains("sourdough") && view(ai, "cl_satisfied_container").isShown());
        // One generation counts one credit in Hawk under ai_credits.
        assertEquals(1, (int) Hawk.get("ai_credits", 0));

        // Using it fills the bio in the cover popup.
        String written = text(result);
        // Use finishes the writer and hands its text back to the popup's bio field.
        tap(view(ai, "btn_use_text"));
        assertTrue(ai.isFinishing());
        assertEquals(written, text(inPopup("et_desc")));

        // With the 10 free credits used, an unpaid user is offered the upgrade instead.
        Hawk.put("ai_credits", 10);
        // The used count was set to the free limit of 10 just before this. This writer is built
        // directly, with extras "from" 2 and a text, not through the popup.
        GenerateAITextActivity again = Robolectric.buildActivity(GenerateAITextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GenerateAITextActivity.class).putExtra("from", 2).putExtra("text", "Sourdough")).setup().get();
        // The credit line reads the full count straight from Hawk.
        assertTrue(text(view(again, "tv_credit")).startsWith("10 of 10 credits used"));
        tap(view(again, "chip_fun"));
        tap(view(again, "btn_generate"));
        // With no credits left, Generate starts the purchase screen instead of writing.
        assertEquals(PurchaseActivity.class.getName(), startedClass(nextStarted("the upgrade screen")));
    }


    @Test
    public void designScreenAppliesAFontAndGatesPaidFonts() throws Exception {
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // Appearance on a bio link opens BioLinkTemplateCustomizeActivity.
        tap(view(editor, "btn_appearance"));
        BioLinkTemplateCustomizeActivity design = Robolectric.buildActivity(BioLinkTemplateCustomizeActivity.class,
                nextStarted("the design screen")).setup().get();
        // Laying the window out makes the pager create its first page.
        layOut(design);
        // FragmentStateAdapter tags each page's fragment "f" plus its item id. Here that is
        // position 0, the Theme tab.
        View themeTab = design.getSupportFragmentManager().findFragmentByTag("f0").requireView();

        // A unique font is for paid plans: an unpaid user is offered the upgrade.
        tapItem(themeTab.findViewById(id("rv_unique_fonts")), 0, "item_view");
        // Row 0 of the unique fonts, tapped on its item_view, is a paid font.
        assertEquals(PurchaseActivity.class.getName(), startedClass(nextStarted("the upgrade screen")));
        // A basic font ("Lato") is applied with Done.
        tapItem(themeTab.findViewById(id("rv_basic_fonts")), 2, "item_view");
        // The Background tab's colour grid: each swatch shows its colour; the one tapped is the page's background
        com.google.android.material.tabs.TabLayout tabs = view(design, "tab_layout");
        // Tab 1 is Background. Its fragment f1 exists only after the layout that follows.
        tabs.getTabAt(1).select();
        layOut(design);
        Fragment background = design.getSupportFragmentManager().findFragmentByTag("f1");
        // The colour page is a child fragment of the Background tab, found by its own tag in the
        // child manager.
        RecyclerView colors = background.getChildFragmentManager().findFragmentByTag("ColorChildFragment").requireView().findViewById(id("rv_colors"));
        View gradientSwitch = background.getChildFragmentManager().findFragmentByTag("ColorChildFragment").requireView().findViewById(id("iv_gradient_switch"));
        assertFalse("the first visit shows the grid alone, as the switch (off) says", background.getChildFragmentManager()
                .findFragmentByTag("ColorChildFragment").requireView().findViewById(id("rv_gradients")).isShown());
        tap(gradientSwitch);   // gradients on: the presets are small tiles in a row; a tap fills the two ends
        layOut(design);
        View colorPage = background.getChildFragmentManager().findFragmentByTag("ColorChildFragment").requireView();
        RecyclerView gradients = colorPage.findViewById(id("rv_gradients"));
        // Preset 3 of the gradient row. Tapping it fills both end colours.
        tapItem(gradients, 3, null);
        // A tile that ends left of the list's middle sits in a horizontal row, not in a full-width
        // cell.
        assertTrue("a preset is a tile of a row", gradients.findViewHolderForAdapterPosition(3).itemView.getRight() < gradients.getWidth() / 2);
        android.widget.ImageView end = colorPage.findViewById(id("iv_end_color"));
        // The end swatch shows the preset's second colour through its image tint.
        assertEquals(android.graphics.Color.parseColor("#22C1C3"), end.getImageTintList().getDefaultColor());
        tap(end);   // the end colour's picker takes a typed hex code
        // The picker's hex field is in the newest popup. It gets focus before typing, as a finger
        // would give it.
        EditText hex = inPopup("cpv_hex");
        hex.requestFocus();
        type(hex, "FF8000");
        tap(inPopup("btn_save"));
        // Saving the picker retints the end swatch with the typed code.
        assertEquals(android.graphics.Color.parseColor("#FF8000"), end.getImageTintList().getDefaultColor());
        tap(gradientSwitch);   // and off again: the grid is back
        layOut(design);
        // Row 1, white, has a ring background. The other rows are checked by their tint.
        assertNotNull("white has its ring", colors.findViewHolderForAdapterPosition(1).itemView.getBackground());
        tapItem(colors, 3, null);   // the third preset, after the picker and white, black
        android.widget.ImageView swatch = colors.findViewHolderForAdapterPosition(3).itemView.findViewById(id("iv_color"));
        assertEquals(android.graphics.Color.parseColor("#F44336"), swatch.getImageTintList().getDefaultColor());
        // Narrower than a quarter of the grid, so the swatch is one cell of a grid with several
        // columns, not a full-width row.
        assertTrue("a swatch is a cell of the grid", swatch.getWidth() > 0 && swatch.getWidth() < colors.getWidth() / 4);
        // The picture page: an unpaid user finds the upgrade cover over its controls, and its tap offers the plans
        tap(background.requireView().findViewById(id("chip_image")));
        // The Image chip switches the Background tab to its picture child fragment, which must be
        // laid out before its rectangles mean anything.
        layOut(design);
        View picturePage = background.getChildFragmentManager().findFragmentByTag("ImageChildFragment").requireView();
        android.graphics.Rect cover = new android.graphics.Rect(), upload = new android.graphics.Rect();
        picturePage.findViewById(id("fl_upgrade_container")).getGlobalVisibleRect(cover);
        picturePage.findViewById(id("ll_upload_image")).getGlobalVisibleRect(upload);
        // The upload control's visible rectangle lies wholly inside the cover's, so a finger there
        // reaches the cover first.
        assertTrue("the cover lies over Upload image", !upload.isEmpty() && cover.contains(upload));
        tap(picturePage.findViewById(id("fl_upgrade_container")));
        assertEquals(PurchaseActivity.class.getName(), startedClass(nextStarted("the upgrade screen")));
        // The More tab's divider: one width at a time
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // The last tab is More. Its tag is "f" plus the last index, because the pager's item ids
        // are positions.
        layOut(design);
        View more = design.getSupportFragmentManager().findFragmentByTag("f" + (tabs.getTabCount() - 1)).requireView();
        tap(more.findViewById(id("chip_divider")));
        layOut(design);
        RecyclerView dividers = more.findViewById(id("rv_dividers"));
        // The second style starts at or right of the first one's right edge, so they sit side by
        // side, not stacked.
        assertTrue("the divider styles show side by side", dividers.getChildAt(1).getLeft() >= dividers.getChildAt(0).getRight());
        tap(more.findViewById(id("rb_half")));
        tap(more.findViewById(id("rb_full")));
        // Full after half leaves half unchecked: the two widths are one choice.
        assertFalse(((android.widget.CompoundButton) more.findViewById(id("rb_half"))).isChecked());
        // The Block tab's Style: a finger at the corner slider's middle sets a middle corner (0..50), not 0
        tabs.getTabAt(tabs.getTabCount() - 2).select();
        // The Block tab is second to last, and its tag is built from that index.
        layOut(design);
        com.google.android.material.slider.Slider corner = design.getSupportFragmentManager()
                .findFragmentByTag("f" + (tabs.getTabCount() - 2)).requireView().findViewById(id("slider_corner_size"));
        tapMiddle(corner);
        // The range is 0 to 50, and a tap at the middle gives exactly 25.
        assertEquals(25f, corner.getValue(), 0f);
        tap(view(design, "ib_done"));
        waitUntil("the design to be applied", design::isFinishing);
        // The saved theme is an array of modules. Each loop keeps the last module with the wanted
        // name, or null if none has it.
        JsonObject theme = null;
        for (JsonElement m : link(linkId).getAsJsonObject("config").getAsJsonArray("theme")) {
            if ("theme".equals(str(m.getAsJsonObject(), "module"))) theme = m.getAsJsonObject();
        }
        assertNotNull("the theme module is saved", theme);
        // The font picked on the Theme tab is saved in the theme module's template value.
        assertEquals("Lato", str(theme.getAsJsonObject("template").getAsJsonObject("value"), "font"));
        JsonObject bgImg = null;
        for (JsonElement m : link(linkId).getAsJsonObject("config").getAsJsonArray("theme")) {
            if ("bgImg".equals(str(m.getAsJsonObject(), "module"))) bgImg = m.getAsJsonObject();
        }
        assertNotNull("the background module is saved", bgImg);
        // The colour of grid preset 3, in the same written form Color.parseColor read above.
        assertEquals("#F44336", str(bgImg.getAsJsonObject("template").getAsJsonObject("value"), "color"));
        JsonObject layout = null;
        for (JsonElement m : link(linkId).getAsJsonObject("config").getAsJsonArray("theme")) {
            if ("layout".equals(str(m.getAsJsonObject(), "module"))) layout = m.getAsJsonObject();
        }
        // The corner is stored as the string "25", under template.block of the layout module.
        assertEquals("the corner saved is the middle one", "25", str(layout.getAsJsonObject("template").getAsJsonObject("block"), "corner"));
        // The editor's own detail holds the font as well, not just the server record.
        assertEquals("Lato", detail().config.theme.stream().filter(m -> "theme".equals(m.module)).findFirst().orElseThrow().template.value.font);

        // The preset themes (the stand-in's ctm-theme.json): a tap applies one and marks its tile
        tap(view(editor, "btn_appearance"));
        // The second visit to Appearance is built from the intent that the editor's button
        // started.
        BioLinkTemplateCustomizeActivity again = Robolectric.buildActivity(BioLinkTemplateCustomizeActivity.class,
                nextStarted("the design screen")).setup().get();
        layOut(again);
        RecyclerView presets = again.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(id("rv_themes"));
        // The preset list loads its entries later. Position 1 is needed for the tap below.
        waitUntil("the preset themes to be listed", () -> presets.getAdapter().getItemCount() > 1);
        tapItem(presets, 1, "iv_theme_style");
        layOut(again);
        assertTrue("the chosen theme is marked", presets.findViewHolderForAdapterPosition(1).itemView.findViewById(id("iv_theme_style")).isSelected());
        // The tapped preset's tid appears in TemplateConfigLiveData, which the design screen
        // edits.
        assertEquals(2, com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData.getInstance().getValue().theme.value.tid);
        // the saved corner comes back on the reopened Block tab
        com.google.android.material.tabs.TabLayout againTabs = view(again, "tab_layout");
        // The saved corner should be read back when the Block tab is rebuilt.
        againTabs.getTabAt(againTabs.getTabCount() - 2).select();
        layOut(again);
        com.google.android.material.slider.Slider cornerAgain = again.getSupportFragmentManager()
                .findFragmentByTag("f" + (againTabs.getTabCount() - 2)).requireView().findViewById(id("slider_corner_size"));
        // The reopened slider shows 25 again.
        assertEquals(25f, cornerAgain.getValue(), 0f);
    }

    @Test
    public void anUnpaidAccountsBackgroundVideoPageIsCoveredByTheUpgrade() throws Exception {
        // A new part-1 link, opened and then taken to the Video page of the Background tab.
        View videoPage = backgroundVideoPage(openEditor(newLink(1), 1));
        // a finger on the video's picture lands on the cover over it: no media chooser, the plans instead
        fingerOn(videoPage.findViewById(id("iv_video_cover")));
        // The latest dialog, if any, is read to see what the finger opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown. Otherwise that dialog's tree must hold no
        // MediaChooserPopup.
        assertNull("no media chooser", shown == null ? null : find(shown.getWindow().getDecorView(), com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup.class));
        assertEquals(PurchaseActivity.class.getName(), startedClass(nextStarted("the upgrade screen")));
    }

    @Test
    public void aPaidAccountsPickedBackgroundVideoIsUploadedAndShown() throws Exception {
        user.pro = 1;   // a paid account, set in the test only
        // Writes the changed user back under account_info, so the app sees a paid account.
        Hawk.put("account_info", user);
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        View videoPage = backgroundVideoPage(editor);
        tap(videoPage.findViewById(id("iv_video_cover")));
        tapItem(inPopup("rv_items"), 1, "item_view");   // "Upload a video"
        // The album's answer is set after the chooser row was tapped, and before the wait that
        // needs the upload.
        AppRule.albumAnswers("clip.mp4");
        TemplateConfigLiveData config = TemplateConfigLiveData.getInstance();
        // The background becomes a video: key bgImgVideo, with a link to the uploaded file.
        waitUntil("the video to be uploaded and made the background", () -> config.getValue().bgImg != null
                && "bgImgVideo".equals(config.getValue().bgImg.key) && config.getValue().bgImg.value.link != null);
        String video = config.getValue().bgImg.value.link;
        // Style "upload" marks a video from the device rather than a preset one.
        assertEquals("upload", config.getValue().bgImg.value.style);
        // The backend's media/video records must include the same link the config holds.
        waitUntil("the stand-in to hold the uploaded video", () -> AppRule.backend.records("media/video").stream().anyMatch(m -> video.equals(str(m, "video"))));
        // The Video page's context is taken as the design screen, whose Done saves the design.
        tap(view((Activity) videoPage.getContext(), "ib_done"));
        // The saved config, as text, contains the uploaded video's link.
        waitUntil("the background to be saved", () -> String.valueOf(link(linkId).get("config")).contains(video));
    }

    /** The design screen's Background tab, on its Video page. */
    private static View backgroundVideoPage(LinkCustomizeActivity editor) {
        // Each step is laid out before the next lookup, so the pager page and the child fragment
        // exist when they are found.
        tap(view(editor, "btn_appearance"));
        BioLinkTemplateCustomizeActivity design = Robolectric.buildActivity(BioLinkTemplateCustomizeActivity.class,
                nextStarted("the design screen")).setup().get();
        layOut(design);
        ((com.google.android.material.tabs.TabLayout) view(design, "tab_layout")).getTabAt(1).select();
        // Tab 1, Background, is selected just before this.
        layOut(design);
        Fragment background = design.getSupportFragmentManager().findFragmentByTag("f1");
        tap(background.requireView().findViewById(id("chip_video")));
        layOut(design);
        // The Video chip shows a child fragment tagged VideoChildFragment, and its view is
        // returned.
        return background.getChildFragmentManager().findFragmentByTag("VideoChildFragment").requireView();
    }

    @Test
    public void aLiteSitesAppearanceKeepsItsMenuStyle() throws Exception {
        // Part 4, a lite site. Its Appearance screen is TemplateEditorActivity, with Menu as tab
        // 1.
        String linkId = newLink(4);
        tap(view(openEditor(linkId, 4), "btn_appearance"));
        TemplateEditorActivity design = Robolectric.buildActivity(TemplateEditorActivity.class, nextStarted("the Appearance screen")).setup().get();
        layOut(design);
        com.google.android.material.tabs.TabLayout tabs = view(design, "tabLayout");
        // Taps the tab's own view, as a finger would, instead of calling select().
        tap(tabs.getTabAt(1).view);   // Menu
        layOut(design);
        View menu = design.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        tapItem(((CustomColorPanel) menu.findViewById(id("color_panel_background_color"))).getRecyclerView(), 4, "iv_color_swatch");   // red
        RecyclerView fonts = menu.findViewById(id("rv_fonts"));
        tapItem(fonts, 3, null);
        // The font name comes from the adapter's row 3, so the checks hold for whatever font sits
        // there.
        String font = ((FontQuickAdapter) fonts.getAdapter()).getData().get(3).fontName;
        tap(view(design, "ib_done"));
        waitUntil("the Appearance to be applied", design::isFinishing);
        JsonObject saved = null;
        for (JsonElement m : link(linkId).getAsJsonObject("config").getAsJsonArray("theme")) {
            if ("menu".equals(str(m.getAsJsonObject(), "module"))) saved = m.getAsJsonObject().getAsJsonObject("template").getAsJsonObject("value");
        }
        assertNotNull("the menu module is saved", saved);
        assertEquals("#F44336", str(saved, "backgroundColor"));
        assertEquals(font, str(saved, "font"));
        // AppRule.visit fetches the published page by the link's path. Its menu CSS must carry
        // both choices.
        assertTrue("the published page's menu follows", AppRule.visit("/p/" + link(linkId).get("link").getAsString())
                .contains("nav{background:#F44336;font-family:" + font + ";}"));

        // Reopened from the server's copy, the Menu tab shows both chosen
        LinkDetailLiveData.getInstance().setValue(null);
        // The cache was dropped before this, so the reopened Menu tab reads the server's config.
        tap(view(openEditor(linkId, 4), "btn_appearance"));
        TemplateEditorActivity again = Robolectric.buildActivity(TemplateEditorActivity.class, nextStarted("the Appearance screen")).setup().get();
        layOut(again);
        View menuAgain = again.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // The panel's model at row 4, the red tapped before, is marked selected.
        assertTrue(((ColorEntity) ModelsUtilsKt.getModels(((CustomColorPanel) menuAgain.findViewById(id("color_panel_background_color"))).getRecyclerView()).get(4)).selected);
        assertTrue(((FontQuickAdapter) ((RecyclerView) menuAgain.findViewById(id("rv_fonts"))).getAdapter()).getData().get(3).selected);
    }

    @Test
    public void theTabEditorsStyleIsSavedOnLeaving() throws Exception {   // A web site's tabs styled in the tab editor
        // Part 5, a web site. sitePage adds one page, About, together with its tab.
        String linkId = newLink(5);
        sitePage(linkId, "About");
        // The page's editTabAction starts the tab editor, which is built from that intent below.
        openEditor(linkId, 5).new AndroidInterface().editTabAction();
        LiteSiteTabEditActivity tabEditor = Robolectric.buildActivity(LiteSiteTabEditActivity.class, nextStarted("the tab editor")).setup().get();
        layOut(tabEditor);
        tap(view(tabEditor, "btn_style"));
        layOut(tabEditor);
        // Tab style 2, saved as the string "2" in the tab module.
        tap(view(tabEditor, "iv_style2"));
        tapItem(((CustomColorPanel) view(tabEditor, "color_panel_background_color")).getRecyclerView(), 4, "iv_color_swatch");   // red
        RecyclerView fonts = view(tabEditor, "rv_fonts");
        tapItem(fonts, 3, null);
        String font = ((FontQuickAdapter) fonts.getAdapter()).getData().get(3).fontName;
        // Leaving with back is what saves here. No Done is tapped.
        tabEditor.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("the style to be saved on leaving", tabEditor::isFinishing);
        JsonObject saved = null;
        for (JsonElement m : link(linkId).getAsJsonObject("config").getAsJsonArray("theme")) {
            if ("tab".equals(str(m.getAsJsonObject(), "module"))) saved = m.getAsJsonObject().getAsJsonObject("template").getAsJsonObject("value");
        }
        assertNotNull("the tab module is saved", saved);
        assertEquals("2", str(saved, "tabStyle"));
        String published = AppRule.visit("/p/" + link(linkId).get("link").getAsString());
        // The published page has the nav CSS, and a style-2 nav with About as the selected tab.
        assertTrue("the published page's tabs follow", published.contains("nav{background:#F44336;font-family:" + font + ";}")
                && published.contains("<nav class=\"style-2\"><a class=\"selected\">About</a>"));

        // Appearance's Tab tab, reopened from the server's copy, shows the three picks
        LinkDetailLiveData.getInstance().setValue(null);
        // Tab 1 of Appearance, tagged f1, holds the tab's style, colour and font for this site
        // type.
        tap(view(openEditor(linkId, 5), "btn_appearance"));
        TemplateEditorActivity design = Robolectric.buildActivity(TemplateEditorActivity.class, nextStarted("the Appearance screen")).setup().get();
        layOut(design);
        View tab = design.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        assertTrue(tab.findViewById(id("iv_style2")).isSelected());
        assertTrue(((ColorEntity) ModelsUtilsKt.getModels(((CustomColorPanel) tab.findViewById(id("color_panel_background_color"))).getRecyclerView()).get(4)).selected);
        assertTrue(((FontQuickAdapter) ((RecyclerView) tab.findViewById(id("rv_fonts"))).getAdapter()).getData().get(3).selected);
    }

    @Test
    public void theTabEditorTurnedShowsSortAlone() throws Exception {   // the phone turned in the tab editor, then Sort tapped
        String linkId = newLink(5);
        sitePage(linkId, "About");
        post("bl/" + user.uid + "/link/" + linkId + "/op/service.tab/part/5/", "title", "Start", "tabtype", "0", "type", "1");   // the default page, second
        openEditor(linkId, 5).new AndroidInterface().editTabAction();
        org.robolectric.android.controller.ActivityController<LiteSiteTabEditActivity> tabEditor =
                Robolectric.buildActivity(LiteSiteTabEditActivity.class, nextStarted("the tab editor")).setup();
        // recreate takes the activity through a configuration change, as turning the phone does.
        tabEditor.recreate();
        layOut(tabEditor.get());
        // From here on, every view is read from the recreated activity through tabEditor.get(),
        // not the first instance.
        tap(view(tabEditor.get(), "btn_sort"));
        layOut(tabEditor.get());
        // no edit panel from before the turn stays under the list, with a Delete for About that has no page to call
        assertFalse(tabEditor.get().findViewById(id("btn_remove_menu")).isShown());
    }

    @Test
    public void aBioLinksTabLayoutIsKept() throws Exception {   // A bio link's tab layout, Underline, saved and read back
        String linkId = newLink(1);
        // Block count before the layout save, used to show that saving a layout adds no block.
        int blocks = blocks(linkId).size();
        View layouts = tabLayouts(linkId);
        // The label of the second layout option: child 1 of the container's child 1.
        TextView word = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) layouts.findViewById(id("ll_layout_container"))).getChildAt(1)).getChildAt(1);
        assertEquals(layouts.getContext().getString(R.string.underline), text(word));   // under its picture
        int[] at = new int[2], picture = new int[2];
        word.getLocationInWindow(at);
        layouts.findViewById(id("siv_layout2")).getLocationInWindow(picture);
        // The label must be laid out, below the picture's bottom edge and level with its left
        // edge.
        assertTrue(word.isShown() && word.getHeight() > 0 && at[1] >= picture[1] + layouts.findViewById(id("siv_layout2")).getHeight() && at[0] == picture[0]);
        tap(layouts.findViewById(id("siv_layout2")));
        tap(layouts.findViewById(id("btn_save")));
        // Saved as the string underline, under other.tabStyle of the link record.
        waitUntil("the layout to be saved", () -> "underline".equals(str(link(linkId).getAsJsonObject("other"), "tabStyle")));
        // The message names the rule: saving a layout leaves the block count unchanged.
        assertEquals("no block is added", blocks, blocks(linkId).size());

        LinkDetailLiveData.getInstance().setValue(null);   // reopened from the server's copy: Underline marked
        com.google.android.material.imageview.ShapeableImageView underline = tabLayouts(linkId).findViewById(id("siv_layout2"));
        // A reopened manager marks Underline by giving its picture a stroke in the primary colour.
        assertEquals(androidx.core.content.ContextCompat.getColor(underline.getContext(), R.color.colorPrimary), underline.getStrokeColor().getDefaultColor());
    }

    /** The bio link's tab manager, opened from the editor's page, on its Layouts tab. */
    private static View tabLayouts(String linkId) {
        // The page's editBioTabAction starts the bio link's tab manager.
        openEditor(linkId, 1).new AndroidInterface().editBioTabAction();
        com.meltetec.instabio.mvp.ui.activity.BiolinkTabManageActivity manage = Robolectric.buildActivity(
                com.meltetec.instabio.mvp.ui.activity.BiolinkTabManageActivity.class, nextStarted("the tab manager")).setup().get();
        layOut(manage);
        // Tab 1 is Layouts. Its fragment is created by the layout that follows.
        tap(((com.google.android.material.tabs.TabLayout) view(manage, "tab_layout")).getTabAt(1).view);
        layOut(manage);
        // Looked up by class among all fragments. orElseThrow fails the test if it is missing.
        return manage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.meltetec.instabio.mvp.ui.fragment.BiolinkTabLayoutsFragment).findFirst().orElseThrow().requireView();
    }

    @Test
    public void cardGradientKeepsBothColours() throws Exception {   // A bio link of cards (its template's subtype 2) has the Card tab
        // A part-1 theme with subtype 2 is a card template. Its design screen has a Card tab at
        // index 2.
        String cards = AppRule.backend.records("themes").stream().filter(t -> t.get("part").getAsInt() == 1 && t.get("subtype").getAsInt() == 2)
                .findFirst().orElseThrow().get("id").getAsString();
        // The link is created with that theme instead of theme 1, which newLink uses.
        String linkId = post("bl/" + user.uid + "/link/a/op/create/", "themeid", cards, "part", "1", "country_code", "US")
                .getAsJsonObject("data").get("id").getAsString();
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // Typed hex codes for the start and end colours, in that order.
        String[] picked = {"FF8000", "0080FF"};
        // Round 0 picks both ends and saves. Round 1 reopens the screen and only checks them.
        for (int round = 0; round < 2; round++) {   // pick both ends, Done; then reopened: both kept
            tap(view(editor, "btn_appearance"));
            BioLinkTemplateCustomizeActivity design = Robolectric.buildActivity(BioLinkTemplateCustomizeActivity.class,
                    nextStarted("the design screen")).setup().get();
            layOut(design);
            com.google.android.material.tabs.TabLayout tabs = view(design, "tab_layout");
            assertEquals(design.getString(R.string.card), String.valueOf(tabs.getTabAt(2).getText()));
            tabs.getTabAt(2).select();
            layOut(design);
            View card = design.getSupportFragmentManager().findFragmentByTag("f2").requireView();
            String[] ends = {"iv_start_color", "iv_end_color"};
            for (int i = 0; i < 2; i++) {
                android.widget.ImageView swatch = card.findViewById(id(ends[i]));
                // On the second round, only the swatches' tints are read.
                if (round == 1) {
                    assertEquals(android.graphics.Color.parseColor("#" + picked[i]), swatch.getImageTintList().getDefaultColor());
                    continue;
                }
                // The gradient switch is turned on once, before the first end, because the two
                // ends show only with it on.
                if (i == 0) {
                    tap(card.findViewById(id("iv_gradient_switch")));   // gradient on: the two ends show
                    layOut(design);
                }
                tap(swatch);
                EditText hex = inPopup("cpv_hex");
                hex.requestFocus();
                type(hex, picked[i]);
                tap(inPopup("btn_save"));
            }
            tap(view(design, "ib_done"));
            waitUntil("the design to be applied", design::isFinishing);
        }
        String saved = link(linkId).getAsJsonObject("config").toString();
        // Both ends are stored lower case with a leading #, as color1 and color2 of the config.
        assertTrue(saved, saved.contains("\"color1\":\"#ff8000\"") && saved.contains("\"color2\":\"#0080ff\""));   // the card's gradient
    }

    /** A finger's tap at a slider's middle, as the start runner's tap sends it: down and up at its centre (AppRule.tap checks the slider is reachable; its click alone moves no slider). */
    private static void tapMiddle(View slider) {
        // The plain tap comes first, so AppRule's checks apply. The touch events below are what
        // move the slider.
        tap(slider);
        long now = android.os.SystemClock.uptimeMillis();
        // Both events are at the slider's centre. A 400-pixel-wide slider, for example, gets x
        // 200, the middle of its range.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, slider.getHeight() / 2f, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, slider.getWidth() / 2f, slider.getHeight() / 2f, 0);
        slider.dispatchTouchEvent(down);
        slider.dispatchTouchEvent(up);
        // obtain hands out pooled MotionEvents, and recycle returns them.
        down.recycle();
        up.recycle();
        // Runs any work the value change posted to the paused looper.
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void switchingTheTemplateKeepsTheLinkAndAppliesTheNewTheme() throws Exception {
        // The first part-1 template in the catalogue. Its id and path are compared after the
        // switch.
        JsonObject sunset = catalogue(1);   // the first bio-link template of the stand-in's catalogue, with its design
        String sunsetId = str(sunset, "id");
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        tap(view(editor, "btn_switch"));
        ThemeListActivity themes = Robolectric.buildActivity(ThemeListActivity.class, nextStarted("the template list")).setup().get();
        layOut(themes);
        // Fragment 1 of the list screen is the tab the wait calls the industry tab.
        RecyclerView grid = themes.fragments.get(1).requireView().findViewById(id("rv_template_list"));
        waitUntil("the industry tab to list the catalogue", () -> grid.getAdapter().getItemCount() > 0);

        // Tapping a template opens its preview sheet, found next by tag.
        tapItem(grid, 0, "item_view");
        Fragment sheet = themes.getSupportFragmentManager().findFragmentByTag("TemplatePreviewBottomSheetFragment");
        tap(sheet.requireView().findViewById(id("btn_select_template")));
        waitUntil("the template to be applied", themes::isFinishing);
        // The link's theme id is now the chosen template's.
        assertEquals(sunsetId, link(linkId).getAsJsonObject("theme").get("id").getAsString());
        // The first module of the saved config is bgImg, from the new template's design.
        assertEquals("bgImg", str(link(linkId).getAsJsonObject("config").getAsJsonArray("theme").get(0).getAsJsonObject(), "module"));
        // The user still has one link, so switching updates this link and does not create another.
        assertEquals(1, AppRule.backend.records("links").stream().filter(l -> user.uid.equals(str(l, "_uid"))).count());
        // The editor's detail takes the template's path.
        assertEquals(str(sunset, "path"), detail().basic.path);
    }


    @Test
    public void starringATemplateListsItInTheStarredTab() throws Exception {
        // Part 2 of the catalogue is the one-page set.
        String dawnId = str(catalogue(2), "id");   // the one-page template of the stand-in's catalogue
        LinkCustomizeActivity editor = openEditor(newLink(2), 2);
        tap(view(editor, "btn_switch"));
        ThemeListActivity themes = Robolectric.buildActivity(ThemeListActivity.class, nextStarted("the template list")).setup().get();
        layOut(themes);
        RecyclerView grid = themes.fragments.get(1).requireView().findViewById(id("rv_template_list"));
        // Exactly one template of this part in the catalogue.
        waitUntil("the one-page tab to list the catalogue", () -> grid.getAdapter().getItemCount() == 1);
        tapItem(grid, 0, "item_view");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Lays out the sheet's window so its inner pager creates page f0.
        layOut(sheet.getWindow().getDecorView());
        // The star is on the sheet's first inner page, a child fragment tagged f0.
        View star = ((Fragment) themes.getSupportFragmentManager().findFragmentByTag("TemplatePreviewBottomSheetFragment"))
                .getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(id("iv_toggle_star"));
        // Stars the template shown in the preview.
        tap(star);
        // The app has its answer (the star shows filled) before the next tap, which reads the starred list that answer sets.
        waitUntil("the star to be saved and shown", () -> stars().size() == 1
                && shadowOf(((android.widget.ImageView) star).getDrawable()).getCreatedFromResId() == R.drawable.ic_yellow_star);
        // The star record refers to the template by its id, under tmpl_id.
        assertEquals(dawnId, str(stars().get(0), "tmpl_id"));

        // "My starred" lists the template; starring it again unstars it and empties the tab.
        ((ViewPager2) view(themes, "view_pager2")).setCurrentItem(0, false);
        // Page 0, My starred, was set without animation. Layout creates its fragment.
        layOut(themes);
        RecyclerView starred = themes.fragments.get(0).requireView().findViewById(id("rv_template_list"));
        waitUntil("the starred tab to list it", () -> starred.getAdapter().getItemCount() == 1);
        // The same star toggles, so a second tap removes it.
        tap(star);
        waitUntil("the star to be removed and the tab emptied", () -> stars().isEmpty() && starred.getAdapter().getItemCount() == 0);
    }

    /** The first template of a part in the stand-in's catalogue. */
    private static JsonObject catalogue(int part) {
        // The first match in the backend's record order. orElseThrow fails if the part has no
        // template.
        return AppRule.backend.records("themes").stream().filter(t -> part == t.get("part").getAsInt()).findFirst().orElseThrow();
    }

    private List<JsonObject> stars() {
        // The current user's star records only, kept apart by uid.
        return AppRule.backend.records("starred").stream().filter(s -> user.uid.equals(str(s, "_uid"))).collect(Collectors.toList());
    }


    @Test
    public void pagesScreenRenamesAndDeletesPagesOfASite() throws Exception {
        // Part 6, a site with pages. Three pages are added with their tabs.
        String linkId = newLink(6);
        sitePage(linkId, "Home");
        String about = sitePage(linkId, "About");
        sitePage(linkId, "Contact");
        LinkCustomizeActivity editor = openEditor(linkId, 6);
        tap(view(editor, "iv_manage_page"));
        PageSortActivity pages = Robolectric.buildActivity(PageSortActivity.class, nextStarted("the pages screen")).setup().get();
        RecyclerView rows = view(pages, "rv_pages");
        // One row per page: Home, About, Contact.
        assertEquals(3, rows.getAdapter().getItemCount());

        // Rename "About" from its menu; an empty name is refused.
        tapItem(rows, 1, "ib_more");
        // Row 1, About, had its menu opened on ib_more. Action 0 is rename.
        tapItem(inPopup("rv_actions"), 0, null);
        EditText name = ((TextInputLayout) inPopup("til_page_name")).getEditText();
        type(name, "");
        // An empty name leaves Done disabled.
        assertFalse(inPopup("btn_done").isEnabled());
        type(name, "Our story");
        tap(inPopup("btn_done"));
        // The page record and the editor's detail tab list, at index 1, both take the new title.
        waitUntil("the page to be renamed on the server and in the editor's link", () -> "Our story".equals(str(record("pages", about), "title"))
                && "Our story".equals(detail().tab.tabs.get(1).title));

        // Delete it (the default first page offers no delete).
        tapItem(rows, 1, "ib_more");
        // Action 2 is delete, which asks for confirmation.
        tapItem(inPopup("rv_actions"), 2, null);
        tap(inPopup("tv_confirm"));
        // record returns null once the page is gone from the server.
        waitUntil("the page to leave the server and the list", () -> record("pages", about) == null && rows.getAdapter().getItemCount() == 2);

        // "Contact" is set as the home page (the tab of type 10).
        tapItem(rows, 1, "ib_more");
        // After the delete, row 1 is Contact. Action 1 makes it the home page.
        tapItem(inPopup("rv_actions"), 1, null);
        // A home page shows as a tab of type "10" on this link.
        waitUntil("the home page to be saved", () -> AppRule.backend.records("tabs").stream()
                .anyMatch(t -> linkId.equals(str(t, "_link")) && "10".equals(str(t, "tabtype"))));
        waitUntil("the home page's row to show its flag", () -> {
            // Laid out inside the wait so each check sees the flag's current size.
            layOut(pages);
            View flag = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(id("iv_homepage_flag"));
            return flag.isShown() && flag.getWidth() > 0;
        });

        // The site's logo screen saves its name, logo and tab position; a reopened editor reads them back.
        Parcel p = Parcel.obtain();
        // Written in the order that TabInfoBean's CREATOR reads: name, logo, tab position, as the
        // checks on the reopened detail bear out.
        p.writeString("Old name");
        p.writeString("u/logo.png");
        p.writeInt(1);
        // Rewinds to the start so createFromParcel reads from the first value.
        p.setDataPosition(0);
        Intent logoOpen = new Intent(RuntimeEnvironment.getApplication(), LiteSiteLogoEditActivity.class)
                .putExtra("linkId", linkId).putExtra("info", LinkDetailModel.TabBean.TabInfoBean.CREATOR.createFromParcel(p));
        LiteSiteLogoEditActivity logo = Robolectric.buildActivity(LiteSiteLogoEditActivity.class, logoOpen).setup().get();
        // Only the name changes. The logo and position pass through as parcelled.
        type(view(logo, "et_name"), "Corner Cafe");
        tap(view(logo, "tv_save"));
        waitUntil("the tab info to be saved", () -> logo.isFinishing());
        LinkDetailLiveData.getInstance().setValue(null);
        openEditor(linkId, 6);
        // The cache was dropped, so this is the server's copy of the tab info.
        assertEquals("Corner Cafe", detail().tab.info.name);
        assertEquals("u/logo.png", detail().tab.info.logo);
        assertEquals(1, detail().tab.info.tab_position);
        // Contact's tab keeps tabtype 10 from the home-page step.
        assertEquals(10, detail().tab.tabs.get(1).tabtype);

        // The tab editor (the page's editTabAction): a new tab's action is chosen from til_action's dropdown.
        LiteSiteTabEditActivity tabEditor = Robolectric.buildActivity(LiteSiteTabEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LiteSiteTabEditActivity.class).putExtra("linkId", linkId).putExtra("linkType", 6)).setup().get();
        // The tab editor was built straight from an intent carrying the link's id and type 6.
        layOut(tabEditor);
        tap(view(tabEditor, "btn_add_tab"));
        TextInputLayout action = tabEditor.findViewById(id("til_action"));
        waitUntil("the new tab in the editor", action::isShown);
        layOut(tabEditor);
        tap(action.findViewById(com.google.android.material.R.id.text_input_end_icon));   // the dropdown's arrow
        // Reads the dropdown's list through reflection on the field mPopup of the text field,
        // since AutoCompleteTextView does not expose that list.
        android.widget.ListView choices = ((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers
                .getField(action.getEditText(), "mPopup")).getListView();
        assertNotNull("the actions drop down", choices);
        // Before any choice, a new tab shows a URL field.
        assertTrue("a new tab links a URL", tabEditor.findViewById(id("til_link_url")).isShown());
        View toPage = choices.getChildAt(0);
        long now = android.os.SystemClock.uptimeMillis();   // a finger on "Link to page" (the list acts on its touch)
        // Down and up 50 ms apart, at x 10 and 10 pixels below the first row's top, so both fall
        // on that row.
        choices.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, toPage.getTop() + 10, 0));
        choices.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, toPage.getTop() + 10, 0));
        // Choosing Link to page swaps the URL field for the page picker.
        waitUntil("Link to page to be chosen", () -> tabEditor.findViewById(id("btn_select_page")).isShown()
                && !tabEditor.findViewById(id("til_link_url")).isShown());
        // The field shows the chosen action's label.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.link_to_page), text(action.getEditText()));
        // Sort lists the tabs under its header; Style opens after it, and back leaves the tab editor
        tap(view(tabEditor, "btn_sort"));
        // Laid out after Sort so the tab list has a real height.
        layOut(tabEditor);
        RecyclerView tabs = tabEditor.findViewById(id("rv_tabs"));
        assertTrue("the tabs to sort", tabs.isShown() && tabs.getHeight() > 0 && tabs.getAdapter().getItemCount() > 0);
        tap(view(tabEditor, "btn_style"));
        assertTrue(tabEditor.findViewById(id("rv_fonts")).isShown());   // a site's tabs have fonts, not the bio link's styles
        layOut(tabEditor);
        TextView bgLabel = view(tabEditor, "tv_label");   // each colour row under its label, the background's first
        assertEquals(tabEditor.getString(R.string.background_color), text(bgLabel));
        // The label's bottom is at or above the colour panel's top.
        assertTrue(bgLabel.getHeight() > 0 && bgLabel.getBottom() <= tabEditor.findViewById(id("color_panel_background_color")).getTop());
        tabEditor.getOnBackPressedDispatcher().onBackPressed();
        // Back finishes the tab editor at once, with no wait.
        assertTrue(tabEditor.isFinishing());
    }

    @Test
    public void aBioLinksTabsKeepTheOrderTheirHandlesGive() throws Exception {   // The main page's tab and the store's
        String linkId = newLink(1);
        openEditor(linkId, 1).new AndroidInterface().editBioTabAction();
        com.meltetec.instabio.mvp.ui.activity.BiolinkTabManageActivity tabs = Robolectric.buildActivity(
                com.meltetec.instabio.mvp.ui.activity.BiolinkTabManageActivity.class, nextStarted("the tab manager")).setup().get();
        layOut(tabs);
        RecyclerView rows = view(tabs, "rv_tabs");
        // A new bio link has two tabs, Links and Store.
        assertEquals(2, rows.getAdapter().getItemCount());
        AppRule.drag(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(id("iv_drag_handle")), 0);   // the Store tab to the top
        tap(view(tabs, "btn_save"));
        // The detail's pages list takes the new order.
        waitUntil("the order to be saved", () -> "Store".equals(detail().pages.get(0).title));

        // Reopened with the cache dropped, the manager reads the order from the server.
        LinkDetailLiveData.getInstance().setValue(null);   // reopened from the server's copy
        openEditor(linkId, 1).new AndroidInterface().editBioTabAction();
        com.meltetec.instabio.mvp.ui.activity.BiolinkTabManageActivity again = Robolectric.buildActivity(
                com.meltetec.instabio.mvp.ui.activity.BiolinkTabManageActivity.class, nextStarted("the tab manager")).setup().get();
        layOut(again);
        RecyclerView rowsAgain = view(again, "rv_tabs");
        // After the reopen, row 0 reads Store and row 1 reads Links.
        assertEquals("Store", text(((TextInputLayout) rowsAgain.findViewHolderForAdapterPosition(0).itemView.findViewById(id("til_title"))).getEditText()));
        assertEquals("Links", text(((TextInputLayout) rowsAgain.findViewHolderForAdapterPosition(1).itemView.findViewById(id("til_title"))).getEditText()));
    }


    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void aReopenedSiteEditorOpensTheBlockOfAPage() throws Exception {
        String linkId = newLink(6);
        // sitePage returns the page id, which blocks on that page carry as pageid.
        String page = sitePage(linkId, "Blank");
        // A block of type 7, subtype cmpt-slide, on that page.
        String slides = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/6/", "type", "7",
                "subtype", "cmpt-slide", "pageid", page).getAsJsonObject("data").get("id").getAsString();
        LinkCustomizeActivity editor = openEditor(linkId, 6);
        // The editor's WebView sits two levels inside rl_container, at child 0 each time.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) view(editor, "rl_container")).getChildAt(0)).getChildAt(0);
        // PageShadow keeps a list of the script calls made on the WebView.
        host.PageShadow shown = org.robolectric.shadow.api.Shadow.extract(web);
        // renderPages draws the site's pages. Edits wait for it.
        waitUntil("the site's pages", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPages")));
        // The block id, subtype, page id and the rest, as the page would send them for this block.
        editor.new AndroidInterface().editContentAction(slides, "cmpt-slide", "0", page, "");
        assertEquals(com.meltetec.instabio.mvp.ui.activity.SlideshowListActivity.class.getName(), startedClass(nextStarted("the slideshow editor")));
    }

    @Test
    @Config(shadows = host.PageShadow.class)
    public void aSitePagesDividerKeepsItsStyle() throws Exception {
        String linkId = newLink(6);
        String page = sitePage(linkId, "Blank");
        // A block of type 11, subtype cmpt-divider.
        String divider = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/6/", "type", "11",
                "subtype", "cmpt-divider", "pageid", page).getAsJsonObject("data").get("id").getAsString();
        LinkCustomizeActivity editor = openEditor(linkId, 6);
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) view(editor, "rl_container")).getChildAt(0)).getChildAt(0);
        host.PageShadow shown = org.robolectric.shadow.api.Shadow.extract(web);
        waitUntil("the site's pages", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPages")));
        editor.new AndroidInterface().editContentAction(divider, "cmpt-divider", "0", page, "");
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        View popup = first.getWindow().getDecorView();
        // The newest dialog's tree holds a DividerCustomizePopup.
        assertNotNull("the divider's style", find(popup, com.meltetec.instabio.mvp.ui.widget.DividerCustomizePopup.class));
        tapMiddle(popup.findViewById(id("margin_slider")));   // a block divider has its top margin
        tap(popup.findViewById(id("rb_divider_dashed")));
        tap(popup.findViewById(id("iv_done")));
        // The style is stored inside the block's text field, as JSON text.
        waitUntil("the style to be saved in the divider's text", () -> String.valueOf(str(record("cmpts", divider), "text")).contains("dashed"));
        String text = str(record("cmpts", divider), "text");
        // The block module's marginTop is "25", from the slider's middle.
        assertTrue(text, text.contains("\"module\":\"block\"") && text.contains("\"marginTop\":\"25\""));
        // The editor redraws the page with a renderPage( call carrying the new style.
        waitUntil("the page to be drawn again with it", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains("dashed")));
        editor.new AndroidInterface().editContentAction(divider, "cmpt-divider", "0", page, "");   // reopened, it shows the saved style
        shadowOf(Looper.getMainLooper()).idle();
        // Each editContentAction opens a new popup, not the old one.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        // The reopened popup is filled from the saved text.
        assertTrue(((android.widget.CompoundButton) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id("rb_divider_dashed"))).isChecked());
    }

    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void aSitePagesContactCardKeepsTheOrderItsHandlesGive() throws Exception {
        String linkId = newLink(6);
        String page = sitePage(linkId, "Blank");
        // A contact card whose text holds two rows, email first and then phone.
        String contact = post("bl/" + user.uid + "/link/" + linkId + "/op/service.contact/part/6/", "type", "46", "subtype", "cmpt-contact-detail", "pageid", page,
                "text", "{\"username\":\"Nora\",\"links\":[{\"type\":\"email\",\"link\":\"nora@mail.test\"},{\"type\":\"phone\",\"link\":\"+1 555 123\"}]}")
                .getAsJsonObject("data").get("id").getAsString();
        LinkCustomizeActivity editor = openEditor(linkId, 6);
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) view(editor, "rl_container")).getChildAt(0)).getChildAt(0);
        host.PageShadow shown = org.robolectric.shadow.api.Shadow.extract(web);
        waitUntil("the site's pages", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPages")));
        editor.new AndroidInterface().editContentAction(contact, "cmpt-contact-detail", "0", page, "");
        Activity card = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ContactDetailsComponentActivity.class, nextStarted("the contact card's editor")).setup().get();
        layOut(card);
        RecyclerView rows = view(card, "rv_contents");
        // The editor builds one row per saved entry.
        assertEquals("the saved card's rows", 2, rows.getAdapter().getItemCount());
        pick(rows.findViewHolderForAdapterPosition(0).itemView, "spinner_email_type", 1);   // the email's type: Work
        pick(rows.findViewHolderForAdapterPosition(1).itemView, "spinner_phone_type", 2);   // the phone's: Home
        AppRule.drag(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(id("iv_drag_handle")), 0);   // the phone to the top
        tap(view(card, "btn_save"));
        // subs are the card's sub records, keyed by _pid. The regex requires phone with Home
        // before email with Work.
        waitUntil("the order to be saved in the card", () -> AppRule.backend.records("subs").stream().anyMatch(s -> contact.equals(str(s, "_pid"))
                && String.valueOf(str(s, "text")).matches(".*\"phone\".*\"Home\".*\"email\".*\"Work\".*")));
        // The editor fetches the page again and draws it with the saved types.
        waitUntil("the page drawn again with the saved card", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains("Home")));   // the editor refetches the page

        editor.new AndroidInterface().editContentAction(contact, "cmpt-contact-detail", "0", page, "");   // reopened from the editor's page
        Activity again = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ContactDetailsComponentActivity.class, nextStarted("the card's editor again")).setup().get();
        layOut(again);
        RecyclerView rowsAgain = view(again, "rv_contents");
        // Row 0 is now the phone, with its number and type.
        assertEquals("+1 555 123", text(((TextInputLayout) rowsAgain.findViewHolderForAdapterPosition(0).itemView.findViewById(id("til_phone_number"))).getEditText()));
        assertEquals("Home", text(rowsAgain.findViewHolderForAdapterPosition(0).itemView.findViewById(id("spinner_phone_type"))));
        assertEquals("Work", text(rowsAgain.findViewHolderForAdapterPosition(1).itemView.findViewById(id("spinner_email_type"))));
    }

    // ------------------------------------------------------------------------------------------
    // helpers

    private String newLink(int part) throws Exception {
        // themeid 1 with the given part and country code. The answer's data.id is the link id.
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", String.valueOf(part), "country_code", "US");
        return created.getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void aClosedImagePopupLeavesLaterMediaPicksAlone() throws Exception {
        String linkId = newLink(1);
        // A type-3 block, later opened with subtype cmpt-image-image.
        String image = addBlock(linkId, 3, "Cake");
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        editor.new AndroidInterface().editContentAction(image, "cmpt-image-image", "0", linkId, "image");
        shadowOf(Looper.getMainLooper()).idle();
        // Found by class in the newest dialog's view tree.
        com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup popup = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                com.meltetec.instabio.mvp.ui.widget.ImageCustomizePopup.class);
        assertNotNull("the image popup", popup);
        tap(inPopup("rb_direct_preview"));   // "Preview on the page" takes no link
        // Direct preview hides the URL field.
        assertFalse(inPopup("til_image_url").isShown());
        popup.dismiss();   // closed without a pick
        // Dismissing alone does not finish the close, and idling runs the rest.
        shadowOf(Looper.getMainLooper()).idle();   // the popup closes after its animation, as the library does

        // A later pick from the media library, made for another block, is not the closed popup's to handle.
        android.os.Bundle picked = new android.os.Bundle();
        picked.putString("imageUri", "u/" + user.uid + "/images/other.png");
        picked.putString("ratio", "1x1");
        // Posted under the tag the media library uses for a picked image, with its uri and ratio.
        org.simple.eventbus.EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        shadowOf(Looper.getMainLooper()).idle();   // a closed popup that still took it would load into its unbound view
        // Idling ran the event's handlers, and the editor is still open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aCancelledCoverPopupLeavesThePreviewAlone() throws Exception {
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // The editor's WebView, read for the last script run on it.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) view(editor, "rl_container")).getChildAt(0)).getChildAt(0);
        editor.new AndroidInterface().editCoverAction();
        shadowOf(Looper.getMainLooper()).idle();
        type(inPopup("et_title"), "Draft title");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                com.meltetec.instabio.mvp.ui.widget.CoverCustomizePopup.class).dismiss();   // cancelled
        shadowOf(Looper.getMainLooper()).idle();
        // The script that ran when the popup was dismissed.
        String restored = shadowOf(web).getLastEvaluatedJavascript();   // the saved header again

        // A later media-library pick for another block leaves the page's header as it is.
        android.os.Bundle picked = new android.os.Bundle();
        picked.putString("imageUri", "u/" + user.uid + "/images/other.png");
        picked.putString("ratio", "1x1");
        org.simple.eventbus.EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        shadowOf(Looper.getMainLooper()).idle();
        // No later script replaced it, so the event did not change the page's header.
        assertEquals(restored, shadowOf(web).getLastEvaluatedJavascript());
    }

    /**
     * Searches depth-first from the given view, root first. Returns the first view of the class,
     * or null when there is none.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String addBlock(String linkId, int type, String title) throws Exception {
        // Always posts to part 1's content path. Type and title are sent as fields, and the
        // answer's data.id is the block id.
        JsonObject r = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/1/", "type", String.valueOf(type), "title", title);
        return r.getAsJsonObject("data").get("id").getAsString();
    }

    /** The editor as a new link opens it (TemplatePreviewBottomSheetFragment's extras), once its detail is loaded. */
    private static LinkCustomizeActivity openEditor(String linkId, int linkType) {
        // Extras as for a newly created link: state 1, its type and the create flow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("linkType", linkType)
                .putExtra("BUNDLE_IS_CREATE_FLOW", true);
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, intent).setup().get();
        // Returns only when the detail holds this link, so callers can read detail() straight
        // away.
        waitUntil("the editor to load the link", () -> detail() != null && linkId.equals(detail().basic.id));
        return editor;
    }

    private static LinkDetail detail() {
        // The link detail shared through the LiveData singleton. It is null until loaded or after
        // a test clears it.
        return LinkDetailLiveData.getInstance().getValue();
    }

    private static List<JsonObject> blocks(String linkId) {
        // All content blocks whose _link is this link, in the backend's record order. Tests index
        // into this list.
        return AppRule.backend.records("cmpts").stream()
                .filter(c -> linkId.equals(c.get("_link").getAsString())).collect(Collectors.toList());
    }

    private static JsonObject link(String linkId) {
        // orElseThrow makes a missing link fail with NoSuchElementException.
        return AppRule.backend.records("links").stream()
                .filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().orElseThrow();
    }

    private static int id(String name) {
        // Resolves an id name at run time. getIdentifier returns 0 for an unknown name, and
        // findViewById then finds nothing.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A view of the popup or dialog shown last. */
    private static <T extends View> T inPopup(String idName) {
        // The dialog ShadowDialog saw last. It may already be closed, which the close waits rely
        // on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a popup is shown", dialog);
        T v = dialog.findViewById(id(idName));
        assertNotNull("no view " + idName + " in the popup", v);
        return v;
    }

    /** Opens a row's dropdown and taps an item of its list, as a finger does. */
    private static void pick(View row, String spinnerId, int item) {
        // The PowerSpinnerView in the row. Tapping it shows its list, and tapItem then taps a row
        // of that list.
        com.skydoves.powerspinner.PowerSpinnerView spinner = row.findViewById(id(spinnerId));
        tap(spinner);
        tapItem(spinner.getSpinnerRecyclerView(), item, null);
    }

    /** Taps a row of a list the way a finger does, after laying the list out. */
    private static void tapItem(RecyclerView list, int position, String childId) {
        // The runner's screen width. The list is measured to it so its rows get real sizes.
        int width = list.getResources().getDisplayMetrics().widthPixels;   // the runner's screen
        // Exact width and up to 4000 pixels of height, so a vertical list can show many rows at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        // Runs the work posted by the layout, since the main looper is paused.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row outside the laid-out area has no holder until the list is scrolled to it and laid
        // out again.
        if (holder == null) {   // off screen in a sideways list: scroll to it first
            list.scrollToPosition(position);
            list.layout(0, 0, width, list.getMeasuredHeight());
            shadowOf(Looper.getMainLooper()).idle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        // Fails with the row's position if it is still not shown.
        assertNotNull("row " + position + " is shown", holder);
        // childId picks a view inside the row. With null, the whole row is tapped.
        tap(childId == null ? holder.itemView : holder.itemView.findViewById(id(childId)));
    }


    private static int order(String blockId) {
        // The order number the server stored for the block, where a smaller number comes first.
        // orElseThrow fails for an unknown id.
        return AppRule.backend.records("cmpts").stream().filter(c -> blockId.equals(c.get("id").getAsString()))
                .findFirst().orElseThrow().get("order").getAsInt();
    }

    private static AddBlockBottomSheetFragment sheet(LinkCustomizeActivity editor) {
        // Idles first so the sheet's fragment transaction has run before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        AddBlockBottomSheetFragment sheet = (AddBlockBottomSheetFragment) editor.getSupportFragmentManager()
                .findFragmentByTag("AddBlockBottomSheetFragment");
        assertNotNull("the add-block sheet is shown", sheet);
        return sheet;
    }

    /** Searches the add-block sheet and taps the result of the given type. */
    private static void pickBlock(LinkCustomizeActivity editor, String keyword, BlockType blockType) {
        View root = sheet(editor).requireView();
        type(((TextInputLayout) root.findViewById(id("til_search_bar"))).getEditText(), keyword);
        RecyclerView results = root.findViewById(id("rv_search_result"));
        // BRV's model list behind the results adapter. Each model is a BlockItem.
        List<?> models = ModelsUtilsKt.getModels(results);
        int position = -1;
        for (int i = 0; i < models.size(); i++) {
            // There is no break, so when several results share the type, the last one is tapped.
            if (((BlockItem) models.get(i)).getType() == blockType) position = i;
        }
        // position stays -1 when the search shows no result of that type.
        assertTrue(keyword + " is found", position >= 0);
        tapItem(results, position, "item_view");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Returns null for a missing key or JSON null. Otherwise it uses getAsString, which also
        // gives numbers as text.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }


    /** A page of a site and the tab that shows it, as the site editor creates them; returns the page id. */
    private String sitePage(String linkId, String title) throws Exception {
        // Part 6's blank-page path. The answer's data.id is the new page's id.
        return post("bl/" + user.uid + "/link/" + linkId + "/op/service.page.blank/part/6/", "title", title)   // the stand-in makes its tab
                .getAsJsonObject("data").get("id").getAsString();
    }

    private static JsonObject record(String collection, String id) {
        // Returns null instead of throwing when no record has the id, so a deletion can be waited
        // for.
        return AppRule.backend.records(collection).stream().filter(r -> id.equals(r.get("id").getAsString())).findFirst().orElse(null);
    }

    /** Lays the window out at the screen's size, so pagers create their pages. */
    private static void layOut(Activity activity) {
        // Lays out the whole window through its decor view.
        layOut(activity.getWindow().getDecorView());
    }

    private static void layOut(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        // Exact screen width and height for the root, then a layout at that size and an idle so
        // the pager's posted work runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        shadowOf(Looper.getMainLooper()).idle();
    }


    private static String startedClass(Intent intent) {
        // getComponent is null for an implicit intent, and this line would throw. Only explicit
        // intents can be checked here.
        return intent.getComponent().getClassName();
    }


    @Test
    public void blockEditorsOpenFromTheEditorsPage() throws Exception {
        String linkId = newLink(1);
        String social = addBlock(linkId, 2, "Follow me");
        String links = addBlock(linkId, 10, "My links");
        // A type-48 block, later opened with subtype cmpt-menu-list.
        String menu = addBlock(linkId, 48, "Lunch");
        // The home list opens the link's detail; its Edit button opens the editor on the link's page.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.meltetec.instabio.mvp.ui.activity.LinkDetailActivity.class)
                .putExtra("linkId", linkId).putExtra("linkType", 1).putExtra("link_state", 0).putExtra("url", "https://x/");
        // Opened as the home list opens it: state 0 and a url extra.
        Activity linkDetail = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.LinkDetailActivity.class, open).setup().get();
        waitUntil("the link detail", () -> detail() != null && linkId.equals(detail().basic.id));
        tap(view(linkDetail, "btn_customize"));
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, nextStarted("the editor")).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) view(editor, "rl_container")).getChildAt(0)).getChildAt(0);
        // The editor loads its editing page from the app's assets.
        assertEquals("file:///android_asset/edit-bio.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws IOException if the file is missing.
        editor.getAssets().open("edit-bio.html").close();
        // The bridge object registered under callAndroid, the one the page calls.
        LinkCustomizeActivity.AndroidInterface page = (LinkCustomizeActivity.AndroidInterface) shadowOf(web).getJavascriptInterface("callAndroid");

        // Each block's Edit in the page opens that block type's editor on the block.
        page.editBiolinkBlockAction(social, "", "", "");
        // The social block was opened with an empty subtype, and its editor is the social icons
        // list.
        Intent next = nextStarted("the social icons editor");
        assertEquals(com.meltetec.instabio.mvp.ui.activity.SocialListActivity.class.getName(), startedClass(next));
        // The social editor gets the whole block as a Component in the data extra.
        assertEquals(social, ((com.meltetec.instabio.mvp.model.entity.Component) next.getParcelableExtra("data")).id);
        page.editBiolinkBlockAction(links, "", "", "");
        next = nextStarted("the links editor");
        assertEquals(com.meltetec.instabio.mvp.ui.activity.BiolinkLinksComponentActivity.class.getName(), startedClass(next));
        // The links editor gets only the block id, in COMPONENT_ID.
        assertEquals(links, next.getStringExtra("COMPONENT_ID"));
        page.editBiolinkBlockAction(menu, "cmpt-menu-list", "", "");
        next = nextStarted("the menu editor");
        assertEquals(com.meltetec.instabio.mvp.ui.activity.MenuComponentActivity.class.getName(), startedClass(next));
        assertEquals("Lunch", ((com.meltetec.instabio.mvp.model.entity.Component) next.getParcelableExtra("data")).title);

        // "Add below" in the page offers the block sheet.
        page.addBiolinkContent(links, "1", "bottom");
        // Add below the links block, at index 1, shows the sheet.
        assertNotNull(sheet(editor));
        // The '+' under the blocks adds one at the bottom, where the reopened editor still lists it.
        page.addBiolinkContent("", "", "");
        // The '+' under the blocks, called with empty arguments, adds at the bottom.
        pickBlock(editor, "Graphic link", BlockType.GraphicLink);
        // The three blocks from before, plus the new one.
        waitUntil("the block to be added", () -> blocks(linkId).size() == 4 && detail().cmpts.size() == 4);
        LinkDetailLiveData.getInstance().setValue(null);
        openEditor(linkId, 1);
        // After the reopen, the fourth record on the server is the editor's fourth block.
        assertEquals(str(blocks(linkId).get(3), "id"), detail().cmpts.get(3).id);
    }
}
