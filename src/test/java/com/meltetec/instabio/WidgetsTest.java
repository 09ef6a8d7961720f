/*
 * Robolectric tests that drive real app screens with the paused main looper and check what their
 * widgets do: a colour panel, a search field's clear icon, a pager that sizes itself to its page,
 * tabs tied to a list, and a product image grid. Before each test, AppRule.backend() is called and
 * a new account is signed in. The tests create links through post() and read the saved records
 * back through AppRule.backend.records(). Because the looper is paused, posted work runs only when
 * a helper idles it, so every action is followed by layOut, tapItem or an explicit idle before
 * anything is asserted. openEditor clears the started activities, so the next nextStarted call
 * returns the screen that the test's own tap opened.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltetec.instabio.app.utils.ImageProvider;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokProductActivity;
import com.meltetec.instabio.mvp.ui.activity.BioLinkTemplateCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkSearchActivity;
import com.meltetec.instabio.mvp.ui.activity.OfferLinkActivity;
import com.meltetec.instabio.mvp.ui.fragment.AddBlockBottomSheetFragment;
import com.meltetec.instabio.mvp.ui.widget.AutoHeightViewPager;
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
import org.simple.eventbus.EventBus;

/** The widgets the screens are built from, each doing what a job needs of it, on the screen that uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WidgetsTest {

    /**
     * The account signed in for the current test. Its uid is part of the backend paths in newLink
     * and of the image keys posted in the grid test.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        AppRule.backend();
        // The nanoTime suffix gives every test a new email, so sign-up never meets an address an
        // earlier test already registered.
        user = signedIn("widgets-" + System.nanoTime() + "@mail.test", "Secret123");
        // The LiveData is a singleton that outlives a test, so it is cleared here; otherwise
        // openEditor's wait could match a detail left over from an earlier test.
        LinkDetailLiveData.getInstance().setValue(null);
    }

    @AfterClass
    public static void tearDown() {
        // Runs once, after every test in the class has finished.
        AppRule.stopBackend();
    }

    @Test
    public void colourPanelReportsThePickedColourToTheDesign() throws Exception {
        // Part 1 asks for a bio link. Each test makes at most one link on its fresh account.
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        tap(view(editor, "btn_appearance"));
        // nextStarted returns the intent that the Appearance tap started, and setup() takes the
        // new screen through create, start and resume.
        BioLinkTemplateCustomizeActivity design = Robolectric.buildActivity(BioLinkTemplateCustomizeActivity.class,
                nextStarted("the design screen")).setup().get();
        layOut(design);
        CustomColorPanel panel = design.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.color_picker);
        tapItem(panel.getRecyclerView(), 4, "iv_color_swatch");   // after the custom swatch: black, white, grey, red
        // The pick is visible in TemplateConfigLiveData before anything is saved; the Done tap
        // below is what stores it on the link.
        assertEquals("#F44336", TemplateConfigLiveData.getInstance().getValue().theme.value.textColor);

        tap(view(design, "ib_done"));
        waitUntil("the design to be applied", design::isFinishing);
        JsonObject theme = null;
        // The saved config.theme is an array of modules. The loop keeps the module whose "module"
        // field is "theme", and the last one wins if several match.
        for (JsonElement m : link(linkId).getAsJsonObject("config").getAsJsonArray("theme")) {
            if ("theme".equals(m.getAsJsonObject().get("module").getAsString())) theme = m.getAsJsonObject();
        }
        assertNotNull("the theme module is saved", theme);
        assertEquals("#F44336", theme.getAsJsonObject("template").getAsJsonObject("value").get("textColor").getAsString());
    }

    @Test
    public void clearEditTextShowsItsClearIconWhileFocusedWithTextAndClearsOnTap() {
        LinkSearchActivity screen = Robolectric.buildActivity(LinkSearchActivity.class).setup().get();
        layOut(screen);
        EditText search = view(screen, "et_search");
        // The field gets focus and text first, because the clear icon is expected only while both
        // hold.
        search.requestFocus();
        type(search, "bakery");
        // A second layout gives the field its width, which the touch position below is computed
        // from.
        layOut(screen);
        // Index 2 of the relative compound drawables is the end drawable.
        assertNotNull("the clear icon shows", search.getCompoundDrawablesRelative()[2]);

        long now = SystemClock.uptimeMillis();
        // The touch falls 2 px inside the right padding, over the end icon. For example, with
        // width 1000 and right padding 40, x is 958.
        float x = search.getWidth() - search.getPaddingRight() - 2;
        // Only an ACTION_UP is sent, and it alone is expected to clear the text and hide the icon.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, search.getHeight() / 2f, 0);
        search.onTouchEvent(up);
        assertEquals("", text(search));
        assertNull("the icon hides with the text", search.getCompoundDrawablesRelative()[2]);
    }

    @Test
    public void autoHeightPagerTakesTheHeightOfTheOfferLinkPageShown() {
        // These Hawk values are stored before the screen opens. APP_ID "app1" reappears in the
        // expected "utm_source=an_app1" below.
        Hawk.put("APP_ID", "app1");
        Hawk.put("SECRET", "secret1");
        Hawk.put("OPEN_API_ENDPOINT", "https://open-api.affiliate.shopee.example/graphql");   // kept by the Shopee connect
        ShopeeOfferItem offer = new ShopeeOfferItem();
        offer.offerLink = "https://shopee.example/offer/1";
        offer.offerName = "Deal";
        // Starting from a plain activity records the intent, and nextStarted picks it up on the
        // next line.
        OfferLinkActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), offer);   // as an offer list page opens it
        OfferLinkActivity screen = Robolectric.buildActivity(OfferLinkActivity.class, nextStarted("the offer link")).setup().get();
        layOut(screen);
        AutoHeightViewPager pager = view(screen, "viewPager");
        View standard = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        // 1920 is the window height that layOut forces, so a smaller positive height shows the
        // pager measured its page rather than filling the screen.
        assertTrue("the pager is as tall as its page, not the screen", pager.getHeight() > 0 && pager.getHeight() < 1920);
        assertEquals(standard.getHeight(), pager.getHeight());

        // The page is switched without smooth scrolling, then laid out again so the pager can take
        // the new page's height.
        pager.setCurrentItem(1, false);
        layOut(screen);
        View advanced = screen.getSupportFragmentManager().getFragments().get(1).requireView();
        assertEquals(advanced.getHeight(), pager.getHeight());
        String longLink = text(advanced.findViewById(R.id.et_long_link));
        assertTrue(longLink, longLink.startsWith(offer.offerLink + "?utm_source=an_app1"));
    }

    @Test
    public void blockTypeTabsFollowTheListAndMoveIt() throws Exception {
        String linkId = newLink(1);
        LinkCustomizeActivity editor = openEditor(linkId, 1);
        // The bridge method is called directly with empty arguments; idling then commits the
        // transaction that adds the bottom sheet looked up below.
        editor.new AndroidInterface().addBiolinkContent("", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        AddBlockBottomSheetFragment sheet = (AddBlockBottomSheetFragment) editor.getSupportFragmentManager()
                .findFragmentByTag("AddBlockBottomSheetFragment");
        View root = sheet.requireView();
        RecyclerView list = root.findViewById(R.id.rv_types);
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        // The list gets a fixed 300 px height, so only part of it fits on screen and scrolling it
        // has an effect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        assertEquals(0, tabs.getSelectedTabPosition());

        // Scrolling the list to the end selects the last section's tab.
        list.scrollBy(0, 100_000);
        // Idling runs the work the scroll posted, which is where the selected tab is updated.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tabs.getTabCount() - 1, tabs.getSelectedTabPosition());

        // Tapping a tab brings its section to the top.
        tabs.getTabAt(1).select();
        // Each poll lays the list out again, so the scroll started by the tab selection is applied
        // before the first visible position is read.
        waitUntil("the second section on top", () -> {
            list.layout(0, 0, 1080, 300);
            return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 1;
        });
    }

    @Test
    public void productImagesGridGivesTheFirstImageABigCell() {
        // An empty bundle carries no product id, so the screen opens for a new product.
        AddEditTikTokProductActivity screen = Robolectric.buildActivity(AddEditTikTokProductActivity.class,
                new Intent().putExtras(new Bundle())).setup().get();   // a new product, as the shop opens it
        for (String image : new String[]{"a.png", "b.png", "c.png"}) {   // what the media library posts for each pick
            Bundle picked = new Bundle();
            // The key is under "u/<uid>/", the prefix the backend's S3 credentials answer gives a
            // user's uploads.
            picked.putString("imageUri", "u/" + user.uid + "/" + image);
            picked.putString("ratio", "1:1");
            picked.putParcelable("imageProvider", ImageProvider.Goods.INSTANCE);
            EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
        }
        // Idling delivers the three posted picks before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = view(screen, "rv_images");
        // An unspecified height lets the grid measure to the full height of its rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 800, grid.getMeasuredHeight());
        assertEquals(4, grid.getChildCount());   // three images and the "add" cell
        View first = grid.getLayoutManager().findViewByPosition(0);
        View second = grid.getLayoutManager().findViewByPosition(1);
        View third = grid.getLayoutManager().findViewByPosition(2);
        View add = grid.getLayoutManager().findViewByPosition(3);
        assertEquals(400, first.getWidth());   // 2x2 of a 4-column grid
        assertEquals(400, first.getHeight());
        assertEquals(200, second.getWidth());
        assertEquals(400, second.getLeft());   // the small ones fill the right half, two a line
        assertEquals(600, third.getLeft());
        assertEquals(0, third.getTop());
        // The add cell wraps into the second row, at top 200. The big cell still fills columns 0
        // and 1 there, so the add cell starts at 400.
        assertEquals(400, add.getLeft());
        assertEquals(200, add.getTop());
        // Two rows of 200 px make the grid 400 px tall.
        assertEquals(400, grid.getMeasuredHeight());
    }

    // ------------------------------------------------------------------------------------------
    // helpers

    private String newLink(int part) throws Exception {
        // The create call returns the new link's record under "data"; its "id" is what the other
        // helpers key on.
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", String.valueOf(part), "country_code", "US");
        return created.getAsJsonObject("data").get("id").getAsString();
    }

    private static JsonObject link(String linkId) {
        // This reads the backend's stored copies directly; orElseThrow fails the test when no
        // stored link has the id.
        return AppRule.backend.records("links").stream()
                .filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().orElseThrow();
    }

    private static LinkCustomizeActivity openEditor(String linkId, int linkType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("linkType", linkType)
                .putExtra("BUNDLE_IS_CREATE_FLOW", true);
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, intent).setup().get();
        // The editor counts as loaded only when the shared detail holds this link's id, not just
        // any non-null value.
        waitUntil("the editor to load the link", () -> LinkDetailLiveData.getInstance().getValue() != null
                && linkId.equals(LinkDetailLiveData.getInstance().getValue().basic.id));
        // Clearing the started activities keeps the intents the editor fired while opening away
        // from the test's later nextStarted calls.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return editor;
    }

    private static int id(String name) {
        // Looks up a view id by its resource name at run time, so tests can name views as strings.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Taps a row of a list the way a finger does, after laying the list out. */
    private static void tapItem(RecyclerView list, int position, String childId) {
        // The AT_MOST 4000 height lets the list grow up to 4000 px, so many rows are bound. If the
        // row is still missing, it is scrolled into view and laid out once more.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            shadowOf(Looper.getMainLooper()).idle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " is shown", holder);
        // A null childId taps the whole row; otherwise the named child view inside the row is
        // tapped.
        tap(childId == null ? holder.itemView : holder.itemView.findViewById(id(childId)));
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Every screen is laid out at a fixed 1080x1920, and then the looper is idled so work
        // posted by layout runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
