/*
 * Robolectric tests that drive the site-card editor and the editors it opens against the backend
 * that AppRule starts. Each setUp signs in a new user, makes a part-6 link with a two-button
 * block, and loads the link's body into the LinkDetailLiveData singleton, which the screens read.
 * Tests either check the intent a screen starts next, or drive the UI and poll backend records
 * with waitUntil, since the looper is paused. The backend is started before each test and stopped
 * once after the class, and the stored helper finds a record by id.
 */
package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.nextStarted;
import static com.meltetec.instabio.AppRule.post;
import static com.meltetec.instabio.AppRule.signedIn;
import static com.meltetec.instabio.AppRule.tap;
import static com.meltetec.instabio.AppRule.type;
import static com.meltetec.instabio.AppRule.view;
import static com.meltetec.instabio.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meltetec.instabio.mvp.model.entity.ContentTypeModel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.GalleryContentActivity;
import com.meltetec.instabio.mvp.ui.activity.ImageComponentEditActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkButtonEditActivity;
import com.meltetec.instabio.mvp.ui.activity.ProductContentActivity;
import com.meltetec.instabio.mvp.ui.activity.SiteCardCustomizeActivity;
import com.meltetec.instabio.mvp.ui.adapter.ButtonListDragAdapter;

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
import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * The older site-card editor and the single-list button editor it opens for a button block.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class SiteCardEditorsTest {

    /**
     * The signed-in user whose uid prefixes every request path; it is replaced in each setUp.
     */
    private User user;
    /**
     * Id of the link made in setUp, read from the create response's data.id.
     */
    private String linkId;
    /**
     * Id of the part-6 button block; buttons are posted under it through the pid query parameter.
     */
    private String blockId;

    /** A site card (part 6) with a button block of two buttons, its detail held as the editor holds it. */
    @Before
    public void setUp() throws Exception {
        AppRule.backend();
        // The nanoTime suffix gives each setUp a new address, so each test signs in as a new
        // account.
        user = signedIn("sitecard-" + System.nanoTime() + "@mail.test", "Secret123");
        linkId = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "6", "country_code", "US")
                .getAsJsonObject("data").get("id").getAsString();
        // Type 10 with subtype cmpt-button-buttonLink; its returned id is the parent for the
        // buttons posted next.
        blockId = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/6/", "type", "10", "subtype", "cmpt-button-buttonLink")
                .getAsJsonObject("data").get("id").getAsString();
        for (String title : new String[]{"Shop", "Blog"}) {
            post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.button.new/part/6/?pid=" + blockId, "linkType", "1", "order", "0", "title", title);
        }
        // Must run after the posts: the body response is the link's whole detail, so the singleton
        // then holds the block with both buttons.
        JsonObject detail = post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/6/").getAsJsonObject("data");
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(detail, LinkDetail.class));
    }

    @AfterClass
    public static void tearDown() {
        // Runs once after every test in the class.
        AppRule.stopBackend();
    }

    @Test
    public void siteCardOpensTheButtonEditorForAButtonBlock() {
        // The detail extra is the very object the singleton holds.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SiteCardCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("detail", LinkDetailLiveData.getInstance().getValue());
        SiteCardCustomizeActivity screen = Robolectric.buildActivity(SiteCardCustomizeActivity.class, open).setup().get();
        assertNotNull(view(screen, "rl_container"));

        // The page script reports a tap on the block (its id, subtype, place and page).
        screen.new AndroidInterface().editContentsAction(blockId, "cmpt-button-buttonLink", "0", linkId);
        // The label only names what was expected in a failure message.
        Intent next = nextStarted("the button editor");
        assertEquals(LinkButtonEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(linkId, next.getStringExtra("linkId"));
        // 6 matches the part the link was made with.
        assertEquals(6, next.getIntExtra("linkType", 0));
        assertEquals(blockId, next.getStringExtra("COMPONENT_ID"));
        // The default -1 makes a missing extra fail, since the place "0" must arrive as the int 0.
        assertEquals(0, next.getIntExtra("BUNDLE_INDEX", -1));
        assertEquals("cmpt-button-buttonLink", next.getStringExtra("subtype"));
    }

    @Test
    public void buttonEditorTurnsNumberingOnAndDeletesAButton() throws Exception {
        // The numbering switch shows from ten buttons on.
        for (int i = 3; i <= 10; i++) {
            // i runs from 3 to 10, so eight more buttons join the two from setUp, ten in all.
            post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.button.new/part/6/?pid=" + blockId, "linkType", "1", "order", "0", "title", "Button " + i);
        }
        // Reloaded so the editor, which reads the block from the singleton by COMPONENT_ID, sees
        // all ten buttons.
        JsonObject detail = post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/6/").getAsJsonObject("data");
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(detail, LinkDetail.class));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LinkButtonEditActivity.class)
                .putExtra("linkId", linkId).putExtra("linkType", 6).putExtra("COMPONENT_ID", blockId)
                .putExtra("BUNDLE_INDEX", 0).putExtra("subtype", "cmpt-button-buttonLink");
        LinkButtonEditActivity screen = Robolectric.buildActivity(LinkButtonEditActivity.class, open).setup().get();
        RecyclerView list = view(screen, "rv_buttons");
        // 2 from setUp plus 8 from the loop gives 10.
        assertEquals(10, list.getAdapter().getItemCount());

        tap(view(screen, "switch_number"));
        // Checks both the stored component's sort_num and the in-memory detail, which expects the
        // button block to be the first component.
        waitUntil("numbering to be stored and shown", () -> stored("cmpts", blockId).has("sort_num") && stored("cmpts", blockId).get("sort_num").getAsInt() == 1
                && LinkDetailLiveData.getInstance().getValue().cmpts.get(0).sort_num == 1);

        // The row's delete menu reports to the screen's item-child listener; the confirm popup deletes.
        ButtonListDragAdapter adapter = (ButtonListDragAdapter) list.getAdapter();
        // Taken before the delete so the poll can check that this id is gone.
        String firstId = adapter.getData().get(0).id;
        // The listener acts on the view's id, so a fresh View carrying R.id.right_menu reaches the
        // delete branch.
        View rightMenu = new View(screen);
        rightMenu.setId(R.id.right_menu);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, rightMenu, 0);
        // The latest dialog is the confirmation the listener just opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Both conditions are needed: the record leaves the subs collection and the list drops
        // from ten to nine.
        waitUntil("the button to be deleted", () -> stored("subs", firstId) == null && adapter.getData().size() == 9);
        // The local detail must drop the button too, not just the backend.
        assertTrue(LinkDetailLiveData.getInstance().getValue().cmpts.get(0).links.stream().noneMatch(b -> firstId.equals(b.id)));
    }

    /** A block on a page the user added in this visit opens its editor with that block. */
    @Test
    @Config(shadows = host.PageShadow.class)   // the editor's page loads as on a device: its client hears it finish
    public void siteCardEditsABlockOfAPageAddedThisVisit() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SiteCardCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("detail", LinkDetailLiveData.getInstance().getValue());
        SiteCardCustomizeActivity screen = Robolectric.buildActivity(SiteCardCustomizeActivity.class, open).setup().get();
        // The WebView sits two levels under rl_container; this cast chain breaks if that nesting
        // changes.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) view(screen, "rl_container")).getChildAt(0)).getChildAt(0);
        host.PageShadow shown = org.robolectric.shadow.api.Shadow.extract(web);
        // The page must be drawn before a page is added.
        waitUntil("the site's pages", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPages")));

        tap(view(screen, "iv_add_page"));   // the user adds a blank page
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_type);
        View root = types.getRootView();
        // Under the paused looper the dialog is not laid out and the RecyclerView has no child
        // rows; measuring and laying out at 720 by 1520 creates them, so getChildAt(0) is the
        // first page type.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1520);
        tap(types.getChildAt(0));
        // A new pages record whose _link is this link shows the page was made.
        waitUntil("the new page", () -> AppRule.backend.records("pages").stream().anyMatch(r -> linkId.equals(r.get("_link").getAsString())));
        // Same filter as the wait above; the first match's id is the new page.
        String page = AppRule.backend.records("pages").stream().filter(r -> linkId.equals(r.get("_link").getAsString())).findFirst().get().get("id").getAsString();
        // Type 3 image block placed on the new page through pageid.
        String image = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/6/", "type", "3", "subtype", "cmpt-image-image", "pageid", page)
                .getAsJsonObject("data").get("id").getAsString();
        // The event carries the page id under the tag render_tab_page, so the screen redraws that
        // page.
        EventBus.getDefault().post(page, "render_tab_page");   // what the block's editor posts once the block is added
        // A renderPage( call naming the image id shows the screen now holds the block on that
        // page.
        waitUntil("the page drawn with its block", () -> shown.calls.stream().anyMatch(c -> c.startsWith("renderPage(") && c.contains(image)));

        // Unlike the first test, the fourth argument is the new page's id rather than linkId.
        screen.new AndroidInterface().editContentsAction(image, "cmpt-image-image", "0", page);
        // The image editor receives the block as a ContentTypeModel parcelable under data.
        ContentTypeModel data = nextStarted("the image editor").getParcelableExtra("data");
        assertNotNull("the block is handed on", data);
        assertEquals(image, data.id);
    }

    /** A later page deleted: the editor goes back to the first page, under that page's name. */
    @Test
    public void siteCardDeletesALaterPageAndNamesTheFirst() throws Exception {
        // Home is posted first and Menu second, so Menu is the later page.
        for (String title : new String[]{"Home", "Menu"}) {
            post("bl/" + user.uid + "/link/" + linkId + "/op/service.page.blank/part/6/", "title", title);   // the stand-in makes its tab
        }
        // Reloaded so the editor opens knowing both pages.
        LinkDetailLiveData.getInstance().setValue(new Gson().fromJson(post("bl/" + user.uid + "/link/" + linkId + "/op/body/part/6/").getAsJsonObject("data"), LinkDetail.class));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SiteCardCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("detail", LinkDetailLiveData.getInstance().getValue());
        SiteCardCustomizeActivity screen = Robolectric.buildActivity(SiteCardCustomizeActivity.class, open).setup().get();
        // Moves from the first page to the second.
        tap(view(screen, "iv_next"));
        assertEquals("Menu", AppRule.text(view(screen, "tv_page_name")));
        tap(view(screen, "iv_delete_page"));
        View[] ok = new View[1];
        // The button is found by resource name at runtime; the one-slot array lets the lambda pass
        // the found view out to the tap below.
        waitUntil("the confirmation", () -> (ok[0] = screen.getWindow().getDecorView().findViewById(
                screen.getResources().getIdentifier("btn_selectPositive", "id", screen.getPackageName()))) != null);
        tap(ok[0]);
        // Two pages down to one.
        waitUntil("the page to be deleted", () -> LinkDetailLiveData.getInstance().getValue().tab.tabs.size() == 1);
        // With the later page gone, the screen shows the first page's name.
        assertEquals("Home", AppRule.text(view(screen, "tv_page_name")));
    }

    /** A picture block still to be made, from a new page: saving makes it and stores its texts and link. */
    @Test
    public void newPagesPictureBlockIsMadeWithItsTexts() throws Exception {
        // The block has no id and create_content 1; its only sub carries just an image path.
        ContentTypeModel block = new Gson().fromJson("{\"subtype\":\"cmpt-image-titleImage\",\"create_content\":1,\"subs\":[{\"image\":\"u/cake.png\"}]}", ContentTypeModel.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageComponentEditActivity.class).putExtra("linkId", linkId)
                .putExtra("linkType", 6).putExtra("page_id", linkId).putExtra("from", 2).putExtra("data", block);
        ImageComponentEditActivity screen = Robolectric.buildActivity(ImageComponentEditActivity.class, open).setup().get();
        type(view(screen, "et_img_title"), "Our cakes");
        type(view(screen, "et_link_url"), "https://cakes.test");
        tap(view(screen, "tv_save"));
        // All three fields must match on one record, so a record holding only some of them does
        // not pass.
        waitUntil("the block's picture, title and link to be saved", () -> AppRule.backend.records("subs").stream()
                .anyMatch(r -> r.has("title") && "Our cakes".equals(r.get("title").getAsString()) && "u/cake.png".equals(r.get("image").getAsString())
                        && r.has("link") && "https://cakes.test".equals(r.get("link").getAsString())));
    }

    /** A picture block with a link, retitled: its link stays. */
    @Test
    public void pictureBlockKeepsItsLinkWhenRetitled() throws Exception {
        String picture = post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.content/part/6/", "type", "3", "subtype", "cmpt-image-titleImage")
                .getAsJsonObject("data").get("id").getAsString();
        // The item is posted under the block through contentid; its id is the first entry of the
        // response's data.subs.
        String item = post("bl/" + user.uid + "/link/" + linkId + "/op/service.image/part/6/?contentid=" + picture, "title", "Cakes", "image", "u/cake.png", "link", "https://cakes.test")
                .getAsJsonObject("data").getAsJsonArray("subs").get(0).getAsJsonObject().get("id").getAsString();
        // Mirrors the stored state, link included, so the editor opens with the link already set.
        ContentTypeModel block = new Gson().fromJson("{\"id\":\"" + picture + "\",\"subtype\":\"cmpt-image-titleImage\",\"subs\":[{\"id\":\"" + item
                + "\",\"title\":\"Cakes\",\"image\":\"u/cake.png\",\"link\":\"https://cakes.test\"}]}", ContentTypeModel.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageComponentEditActivity.class).putExtra("linkId", linkId)
                .putExtra("linkType", 6).putExtra("data", block);
        ImageComponentEditActivity screen = Robolectric.buildActivity(ImageComponentEditActivity.class, open).setup().get();
        // Only the title changes; the link field is left as loaded.
        type(view(screen, "et_img_title"), "Our cakes");
        tap(view(screen, "tv_save"));
        // The screen finishing is the sign the save completed, after which the stored record is
        // read directly.
        waitUntil("the new title to be saved", () -> screen.isFinishing());
        JsonObject saved = stored("subs", item);
        assertEquals("Our cakes", saved.get("title").getAsString());
        // The link survives a save that only changed the title.
        assertEquals("https://cakes.test", saved.get("link").getAsString());
    }

    /** The gallery and product lists the site card opens hand their block on to the item editor. */
    @Test
    public void siteCardContentListsOpenAnItemWithItsBlock() {
        // The same check runs for both list screens.
        for (Class<? extends Activity> list : List.of(GalleryContentActivity.class, ProductContentActivity.class)) {
            // One item, item1, in a block whose id is blockId.
            ContentTypeModel block = new Gson().fromJson("{\"id\":\"" + blockId + "\",\"subs\":[{\"id\":\"item1\",\"title\":\"First\"}]}", ContentTypeModel.class);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), list).putExtra("linkId", linkId).putExtra("linkType", 6)
                    .putExtra("contentId", blockId).putExtra("index", 0).putExtra("persistence", true).putExtra("data", block);
            Activity screen = Robolectric.buildActivity(list, open).setup().get();
            // The two screens use different list view ids.
            BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) view(screen, list == GalleryContentActivity.class ? "rv_images" : "rv_products")).getAdapter();
            adapter.getOnItemClickListener().onItemClick(adapter, new View(screen), 0);
            // The item editor gets the block's id as COMPONENT_ID.
            assertEquals(blockId, nextStarted("the item editor").getStringExtra("COMPONENT_ID"));
        }
    }

    /**
     * Returns the first record in the collection whose id matches, or null when none does; tests
     * use null to detect a deletion.
     */
    private static JsonObject stored(String collection, String id) {
        return AppRule.backend.records(collection).stream().filter(r -> id.equals(r.get("id").getAsString())).findFirst().orElse(null);
    }
}
