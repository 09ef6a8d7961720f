/*
 * Robolectric tests that drive the app's shop, product editors, page blocks, orders, wallet and
 * monetization-insights screens against the backend that AppRule serves. Each test signs in a
 * fresh user, then seeds products, pages and blocks by posting to the backend, either with
 * AppRule.post or with postJson, which sends JSON under the signed-in token. The test then builds
 * the screen with Robolectric, finds views by their resource names, taps and types through
 * AppRule's helpers, and polls with waitUntil. It asserts both on what is shown and on the
 * backend's stored records, read with AppRule.backend.records. The tests share several things: the
 * Hawk store (account_info, the token, prompt flags, Shopee keys), the LinkDetailLiveData
 * singleton, and Robolectric's latest dialog, toast and started-activity queues. For that reason a
 * screen is built only after its user and data exist, and a dialog is read right after the tap
 * that opens it.
 */
package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.backend;
import static com.meltetec.instabio.AppRule.fingerOn;
import static com.meltetec.instabio.AppRule.nextStarted;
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

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltetec.instabio.R;
import com.meltetec.instabio.mvp.model.entity.Channel;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.Product;
import com.meltetec.instabio.mvp.model.entity.Transaction;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.AddEditCustomProductActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditCustomProductBlockActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditDigitalProductActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditDigitalProductBlockActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditQAActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditQABlockActivity;
import com.meltetec.instabio.mvp.ui.activity.LinkCustomizeActivity;
import com.meltetec.instabio.mvp.ui.activity.ManageLabelActivity;
import com.meltetec.instabio.mvp.ui.activity.SelectLabelActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokProductActivity;
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokShopItemActivity;
import com.meltetec.instabio.mvp.ui.activity.BiolinkStoreProductsActivity;
import com.meltetec.instabio.mvp.ui.activity.MonetizationInsightsActivity;
import com.meltetec.instabio.mvp.ui.activity.MyShopActivity;
import com.meltetec.instabio.mvp.ui.activity.Html5Activity;
import com.meltetec.instabio.mvp.ui.activity.MyWalletActivity;
import com.meltetec.instabio.mvp.ui.activity.WithdrawBalanceActivity;
import com.meltetec.instabio.mvp.ui.activity.TransactionHistoryActivity;
import com.meltetec.instabio.mvp.ui.activity.OfferLinkActivity;
import com.meltetec.instabio.mvp.ui.activity.OfferListActivity;
import com.meltetec.instabio.mvp.ui.activity.ShopeeOpenProductListActivity;
import com.meltetec.instabio.mvp.ui.activity.SyncProductsActivity;
import com.meltetec.instabio.mvp.ui.activity.TikTokShopProductListActivity;
import com.meltetec.instabio.mvp.ui.activity.ProductCurrencySettingActivity;
import com.meltetec.instabio.mvp.ui.activity.OrderChannelActivity;
import com.meltetec.instabio.mvp.ui.activity.OrderDetailsActivity;
import com.meltetec.instabio.mvp.ui.activity.OrderListActivity;
import com.meltetec.instabio.mvp.ui.activity.ProductEditActivity;
import com.meltetec.instabio.mvp.ui.activity.ProductsComponentActivity;
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity;
import com.meltetec.instabio.mvp.ui.activity.ShopeeAuthManageActivity;
import com.meltetec.instabio.mvp.ui.activity.TikTokShopComponentActivity;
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

import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The shop, its products, orders, wallet and monetization insights. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShopJobsTest {

    /**
     * Runs before each test. The lookups below filter backend records by the user's uid or by ids
     * they create, so each test starts from its own new user instead of relying on an empty
     * backend.
     */
    @Before
    public void setUp() throws Exception {
        backend();
    }

    /**
     * Static, so it runs once after every test in the class has finished, and stops the backend
     * that AppRule started for them.
     */
    @AfterClass
    public static void tearDown() {
        AppRule.stopBackend();
    }

    private static User newUser() throws Exception {
        // System.nanoTime makes each email distinct, so each call signs up a new account with its
        // own uid. productOf, bought and the record filters depend on that uid to see only this
        // test's records.
        return signedIn("shop-" + System.nanoTime() + "@mail.test", "Secret123");
    }

    /** A user who has set the shop currency, as the product screens expect before they open. */
    private static User sellerWithCurrency() throws Exception {
        User user = newUser();
        // Saves the currency, its symbol and the region to the backend user's "other" part, in the
        // same form the currency screen saves it.
        AppRule.post("usr/" + user.uid + "/token/info/other/", "currency", "USD", "cy_sym", "$", "region", "US");
        // The post does not touch the User object held here. The two fields are therefore set by
        // hand and the object is written back to Hawk's account_info, so screens that read the
        // cached account see the same currency the backend now has.
        user.other.currency = "USD";
        user.other.cy_sym = "$";
        Hawk.put("account_info", user);
        return user;
    }

    private static JsonObject productOf(User user, String title) {
        // Streams every product record on each call, so a waitUntil condition built on it sees
        // saves that happen after the action. It returns the first record with this user's uid and
        // this exact title, or null while there is none. The has("title") check skips untitled
        // records, but every product record must carry _uid or get() fails.
        return AppRule.backend.records("products").stream()
                .filter(r -> r.get("_uid").getAsString().equals(user.uid) && r.has("title") && r.get("title").getAsString().equals(title))
                .findFirst().orElse(null);
    }

    /** A JSON request as the app's drake Net calls send it, for a test's setup. */
    private static JsonObject postJson(String path, String json) throws Exception {
        // The URL is the backend's base plus the fixed API prefix and the path. The Authorization
        // header is read from Hawk when the call is made, so a signed-in user must exist before
        // this runs.
        Request request = new Request.Builder().url(AppRule.backend.url() + "/v/5.5/" + path)
                .header("Authorization", Hawk.<String>get("token"))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // The try-with-resources closes the response. The body must be a JSON object: an array or
        // a non-JSON reply throws instead of returning null.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * A visitor buys a product on the user's published page: the product sits in a block of the page as the app saves it
     * (37 a digital product, 38 a request, 43 a Q&A block, which its editor posts with the digital product's type) and
     * the page's Buy form posts the buyer's email, the quantity and a request's option ("Standard", at the given price).
     * Answers the block's id.
     */
    private static String bought(User user, int blockType, String title, String price, int quantity) throws Exception {
        // Creates a page for the user only when none exists yet. A second purchase by the same
        // user therefore reuses the first page, and its store page, which the orders test looks up
        // later.
        if (AppRule.backend.records("links").stream().noneMatch(l -> user.uid.equals(l.get("_uid").getAsString()))) {
            AppRule.post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1");
        }
        // Takes the user's first link. After the create above there is always at least one, so
        // get() does not fail here.
        JsonObject link = AppRule.backend.records("links").stream().filter(l -> user.uid.equals(l.get("_uid").getAsString())).findFirst().get();
        // Every block post below goes under this page's op path.
        String path = "bl/" + user.uid + "/link/" + link.get("id").getAsString() + "/op/";
        // A request (38) carries its price as an option value in cents: "40" gives Math.round(40.0
        // * 100) = 4000, and "4.21" gives Math.round(420.99…) = 421. The other types send the
        // price string unchanged as the product's price.
        String sold = blockType == 38 ? "\"request_form\":{\"options\":[{\"title\":\"Standard\",\"value\":\"" + Math.round(Double.parseDouble(price) * 100) + "\"}]}"
                : "\"price\":\"" + price + "\"";
        // The product endpoint depends on the type. Type 37 posts to the manual-products batch
        // path, 38 to the request path, and any other type, so 43, to the Q&A path. The new
        // product's id is read from data.product.id.
        String product = postJson("plat/" + user.uid + "/itgr/" + (blockType == 37 ? "manual.products/op/batch/" : blockType == 38 ? "product.request/op/one/" : "product.qas/op/one/"),
                "{\"product\":{\"title\":\"" + title + "\"," + sold + "}}").getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString();
        // The block path follows the same three-way split. The posted type is 38 only for a
        // request and 37 for everything else, with the matching subtype, and the path field links
        // the block to the product just created.
        String block = AppRule.post(path + (blockType == 37 ? "service.bio.digital" : blockType == 38 ? "service.bio.request" : "service.bio.qas") + "/part/1/",
                "type", blockType == 38 ? "38" : "37", "subtype", blockType == 38 ? "cmpt-req-service" : "cmpt-digital-prod", "title", title, "path", product)
                .getAsJsonObject("data").getAsJsonObject("cmpt").get("id").getAsString();
        // Posts the page's Buy form for this block. The option field goes with every type, and
        // only a request's product defines the option it names.
        AppRule.visit("/p/" + link.get("link").getAsString() + "/buy/" + block, "username", "Gus", "email", "ann@mail.test", "quantity", String.valueOf(quantity), "option", "Standard");
        return block;
    }

    /** Whether a text (a snackbar, a popup) shows anywhere in the activity's window. */
    private static boolean shows(Activity activity, String part) {
        // Searches from the decor view, so any text view inside the activity's window counts,
        // snackbars included.
        return shows(activity.getWindow().getDecorView(), part);
    }

    private static boolean shows(View v, String part) {
        // Matches on a substring, and visibility is never checked. A hidden view, or a view on a
        // pager page out of sight, still counts; seen and shownText further down check visibility.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) {
            // Depth first, stopping at the first child subtree that holds the text.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    private static int count(RecyclerView rv) {
        // Counts the adapter's items, not the rows laid out, so it can be larger than the number
        // of view holders. A list with no adapter yet counts 0, which lets waitUntil keep polling
        // instead of failing on a null.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    // Edit a paid Q&A from the shop
    @Test
    public void editAQAProductSavesItOnTheBackend() throws Exception {
        // The currency must be set before the editor opens. The page check further down expects
        // the price in USD.
        User user = sellerWithCurrency();
        // The Q&A is saved straight through the API with one question, one picture and a
        // confirmation email. The editor then has a full product to load from only its id.
        JsonObject saved = postJson("plat/" + user.uid + "/itgr/product.qas/op/one/", "{\"product\":{\"title\":\"Ask me\",\"price\":\"5\",\"questions\":[{\"title\":\"Old one\",\"type\":\"input\"}],"
                + "\"images\":[{\"url\":\"https://img.example/a.png\"}],\"confirmation_email\":{\"subject\":\"Thanks\",\"body\":\"Soon\"}}}");
        // Only the id is set on the parcel. The editor fetches the rest, as the wait on the title
        // below shows.
        Product product = new Product();
        product.setId(saved.getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString());
        Bundle extras = new Bundle();
        extras.putString("from", "shop");
        extras.putParcelable("product", product);
        // False keeps the update prompt out of the way, so Publish saves at once. The
        // physical-product test sets it to true to go through the prompt.
        Hawk.put("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", false);

        AddEditQAActivity screen = host.Activities.setUp(Robolectric.buildActivity(AddEditQAActivity.class, new Intent().putExtras(extras))).get();
        TextInputLayout title = view(screen, "til_title");
        // The field starts empty and fills once the product's detail arrives. Typing before that
        // would be overwritten.
        waitUntil("the product to load", () -> text(title.getEditText()).equals("Ask me"));
        type(title.getEditText(), "");
        // An empty title leaves Publish disabled. The real title is typed only after this check.
        assertFalse(view(screen, "btn_publish").isEnabled());
        type(title.getEditText(), "Ask me anything");
        // a saved question's row deletes it (after the prompt), and a question's row edits it
        RecyclerView questions = view(screen, "rv_questions");
        // Waits for the saved question to be bound. findViewHolderForAdapterPosition returns null
        // until its row is laid out.
        waitUntil("the saved question", () -> count(questions) == 1);
        tap(questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_delete));
        // The delete prompt is a dialog with its own window, so its confirm button is looked up in
        // that window, not in the activity's views.
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_confirm"));
        // Checked without waiting: the row goes from the list at once, and the backend only learns
        // of it when Publish saves the product.
        assertEquals(0, count(questions));
        // a question whose answer type is chosen from the popup's list (its arrow, then the row)
        tap(view(screen, "btn_add_question"));
        // The question popup is read right after the tap, because getLatestDialog is replaced by
        // the next dialog that opens.
        View question = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse("Done waits for a question and its answer type", popupView(question, "btn_done").isEnabled());
        type(((TextInputLayout) popupView(question, "til_question")).getEditText(), "Your name?");
        // With the question typed but no answer type chosen, Done is still disabled.
        assertFalse(popupView(question, "btn_done").isEnabled());
        // The answer type is picked, not typed. The field's end icon opens its dropdown.
        tap(popupView(popupView(question, "til_answer_type"), "text_input_end_icon"));
        android.widget.AutoCompleteTextView types = (android.widget.AutoCompleteTextView) ((TextInputLayout) popupView(question, "til_answer_type")).getEditText();
        assertTrue("the answer types show", types.isPopupShowing());
        ((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(types, "mPopup")).performItemClick(1);   // Multi-line answer
        // Ticks Required on the new question.
        tap(popupView(question, "cb_required"));
        tap(popupView(question, "btn_done"));
        // The new question is at position 0 because the saved one was deleted. Editing it changes
        // only the title, and the saved record below shows that the chosen type and the Required
        // tick survive.
        tap(questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_edit));
        type(((TextInputLayout) popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "til_question")).getEditText(), "Your full name?");
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btn_done"));
        tap(view(screen, "btn_publish"));
        // Publishing posts under the new title, so the record is found by that title.
        waitUntil("the product to be saved", () -> productOf(user, "Ask me anything") != null);
        assertEquals("qas", productOf(user, "Ask me anything").get("_kind").getAsString());
        JsonObject asked = productOf(user, "Ask me anything").getAsJsonArray("questions").get(0).getAsJsonObject();
        // Joins title, type and required into one string. "textarea" comes from the dropdown's
        // second row and 1 from the ticked Required box, stored as a number.
        assertEquals("Your full name? textarea 1", asked.get("title").getAsString() + " " + asked.get("type").getAsString() + " " + asked.get("required").getAsInt());
        // Only one question is saved, so the edit replaced the new question instead of adding a
        // second.
        assertEquals(1, productOf(user, "Ask me anything").getAsJsonArray("questions").size());
        // a request product from the shop reopens filled (its answer comes after the editor's first frame, as on a device)
        String request = postJson("plat/" + user.uid + "/itgr/product.request/op/one/", "{\"product\":{\"title\":\"Portrait sketch\",\"btntext\":\"Ask\"}}")
                .getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString();
        // The request editor is opened with its product id as a plain extra, not with a product
        // parcel as the Q&A editor was.
        Activity requestEditor = host.Activities.setUp(Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.AddEditRequestProductActivity.class,
                new Intent().putExtra("productId", request))).get();
        waitUntil("the request to load", () -> text(((TextInputLayout) view(requestEditor, "til_title")).getEditText()).equals("Portrait sketch"));

        // a Q&A block on a page reopens in the Q&A editor with its product, and a visitor's order of it is a Q&A at its price
        String block = bought(user, 43, "Ask me", "5", 1);
        // bought created this user's first page just above. Its id and public link are read back
        // here.
        JsonObject link = AppRule.backend.records("links").stream().filter(l -> user.uid.equals(l.get("_uid").getAsString())).findFirst().get();
        String linkId = link.get("id").getAsString();
        // The page's markup shows the title, the price with two decimals and the currency code set
        // by sellerWithCurrency: "5" becomes "5.00 USD".
        assertTrue("the page shows its price", AppRule.visit("/p/" + link.get("link").getAsString()).contains(">Ask me 5.00 USD<"));
        // The ?id= query names the existing block this preview image is posted for.
        AppRule.post("bl/" + user.uid + "/link/" + linkId + "/op/service.bio.qas/part/1/?id=" + block, "image", "https://img.example/qa.png");   // its preview picture
        reopensAndSaves(linkId, block, AddEditQABlockActivity.class, "Ask me");
        // The user made exactly one purchase in this test, so the first order with their uid is
        // the Q&A's.
        JsonObject order = AppRule.backend.records("orders").stream().filter(o -> o.get("_uid").getAsString().equals(user.uid)).findFirst().get();
        assertEquals(7, order.get("type").getAsInt());
        // The amount is in cents: the price "5" is stored as 500.
        assertEquals(500, order.get("amount").getAsInt());
    }

    /**
     * Product search on My shop matches titles across the Q&A, physical and digital kinds, and the
     * results replace the product pages.
     */
    @Test
    public void shopSearchFindsProductsOfEveryKind() throws Exception {
        User user = sellerWithCurrency();
        // Three products of three kinds; only two titles contain "baker", and neither copy of "o"
        // appears in "Ask a baker".
        postJson("plat/" + user.uid + "/itgr/product.qas/op/one/", "{\"product\":{\"title\":\"Ask a baker\",\"price\":\"5\"}}");
        postJson("plat/" + user.uid + "/itgr/manual.products/op/batch/", "{\"product\":{\"title\":\"Baker apron\",\"price\":\"20\"}}");
        postJson("plat/" + user.uid + "/itgr/product.digital/op/one/", "{\"product\":{\"title\":\"Photo presets\",\"price\":\"9\"}}");

        // Built with setup(), so the activity is created, started, resumed and laid out before its
        // views are measured.
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class, new Intent().putExtra("source", "shop")).setup().get();
        EditText search = view(shop, "et_search_bar");
        View pages = view(shop, "view_pager2");
        // Half the window's height is the threshold. A pager or results list that collapsed to
        // wrap its content would fall under it.
        int screen = shop.getWindow().getDecorView().getHeight();
        assertTrue("the product pages fill the screen below the tabs", pages.getHeight() > screen / 2);
        search.requestFocus();
        type(search, "baker");
        RecyclerView results = view(shop, "rv_search_result");
        // "baker" matches "Ask a baker" and "Baker apron" but not "Photo presets", so two results.
        waitUntil("the two matching products", () -> count(results) == 2);
        assertFalse("the results take the pages' place", pages.isShown());
        assertTrue("the results fill the screen below the tabs", results.getHeight() > screen / 2);
        // "o" is in "Baker apron" and "Photo presets" but not in "Ask a baker". A search over
        // field names would match all three.
        type(search, "o");   // the products' values match, not their field names ("order")
        waitUntil("the two titles with an o", () -> count(results) == 2 && ((com.drake.brv.BindingAdapter) results.getAdapter()).getModels().stream()
                .noneMatch(m -> "Ask a baker".equals(((com.meltetec.instabio.mvp.model.entity.Product) m).getTitle())));
        type(search, "rye");
        // With nothing matching, the empty hint is shown in the window.
        waitUntil("no product found", () -> shows(shop, shop.getString(R.string.hint_no_product)));
    }

    /**
     * The currency screen refuses Save until a region is picked, and on Save writes the currency
     * both to the cached account and to the backend user.
     */
    @Test
    public void shopCurrencyNeedsARegionAndIsSavedToTheAccount() throws Exception {
        // A new user with no currency set.
        User user = newUser();
        ProductCurrencySettingActivity screen = Robolectric.buildActivity(ProductCurrencySettingActivity.class).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = view(screen, "toolbar");
        // The Save menu item's id is resolved by name, as the views are.
        int save = screen.getResources().getIdentifier("action_save", "id", screen.getPackageName());
        TextInputLayout region = view(screen, "til_region");
        TextInputLayout currency = view(screen, "til_currency");
        toolbar.getMenu().performIdentifierAction(save, 0);
        // Idles the main looper so any finish that Save posted would have run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        tap(region.getEditText());   // the region takes no typing: its wheel, turned to United States, then Done (the currency follows)
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheel's adapter finds "United States" by its label, and setCurrentItem turns the
        // wheel to it without any gesture.
        wheelIn(picker).setCurrentItem(wheelIn(picker).getAdapter().indexOf("United States"));
        tap(doneIn(picker));
        // The currency field fills from the chosen region with the symbol and the currency's name
        // joined by a dash.
        assertEquals("$-US Dollar", currency.getEditText().getText().toString());
        toolbar.getMenu().performIdentifierAction(save, 0);
        waitUntil("the screen to close", screen::isFinishing);
        // The cached account in Hawk is read back to check that Save updated it as well as the
        // backend.
        assertEquals("USD", Hawk.<User>get("account_info").other.currency);
        assertEquals("USD", AppRule.backend.records("users").stream().filter(u -> u.get("uid").getAsString().equals(user.uid))
                .findFirst().get().getAsJsonObject("other").get("currency").getAsString());
    }

    // The import popup opens in its own dialog window, so its views are looked up there
    @Test
    public void importAnEtsyListingIntoTheShop() throws Exception {
        // A seller whose currency is set, so the shop opens ready for the import.
        User user = sellerWithCurrency();
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class, new Intent().putExtra("source", "shop")).setup().get();
        // The import entry is called directly on the activity, not reached through its menu.
        shop.importProductFromEtsy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextInputLayout link = popupView(popup, "til_etsy_link");
        type(link.getEditText(), "https://example.com/listing/1/mug");
        // A listing link on another host keeps Import disabled.
        assertFalse(popupView(popup, "btn_import").isEnabled());
        type(link.getEditText(), "https://www.etsy.com/listing/4321/blue-clay-mug");
        tap(popupView(popup, "btn_import"));
        // The expected title is the link's last path segment with dashes read as spaces. The link
        // is the only input the popup was given.
        waitUntil("the listing to be imported", () -> productOf(user, "blue clay mug") != null);
        assertEquals("etsy", productOf(user, "blue clay mug").get("platform").getAsString());
        // The dialog's own window is searched, since the success text is in the popup.
        waitUntil("the success view", () -> shows(popup, "blue clay mug"));
        // The link field's layout is no longer shown once the success step replaces the first
        // step.
        assertFalse("the first step is gone", link.isShown());
        // The success step is taken as the parent of its Edit button. Its own import button shares
        // the id btn_import with the first step's button, so it is looked up inside that parent to
        // reach the right one.
        View success = (View) popupView(popup, "btn_edit_product").getParent();
        tap(success.findViewById(R.id.btn_import));   // another import
        // Tapping "another import" closes the dialog.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The media library is reached through the slot's source list, and the pick comes back over
     * the event bus without the library screen being built.
     */
    @SuppressWarnings("unchecked")
    /** A picture slot offers the sources; the media library (the first) opens and its pick comes back to the editor. */
    private static void picksFromTheMediaLibrary(View slot, String picture) {
        tap(slot);
        // The source list is in the dialog the tap opened. Position 0 is tapped and the started
        // activity's class name confirms it was the media library.
        RecyclerView sources = popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "rv_items");
        tap(sources.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity", nextStarted("the media library").getComponent().getClassName());
        Bundle picked = new Bundle();
        picked.putString("imageUri", picture);
        // The pick is posted on the event bus under the tag the editors listen on, carrying the
        // image's URI in a Bundle, as the library's result would.
        org.simple.eventbus.EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
    }

    private static <T extends View> T popupView(View window, String idName) {
        // Resolves the id by name and searches from the given view, so it works for a dialog's
        // window or for any subtree.
        T v = window.findViewById(window.getResources().getIdentifier(idName, "id", window.getContext().getPackageName()));
        // A missing view fails with its id name instead of a null pointer further on.
        assertTrue("no view " + idName + " in the popup", v != null);
        return v;
    }

    @Test
    public void editAPhysicalProductChecksTheDiscountAndSaves() throws Exception {
        User user = sellerWithCurrency();
        // A physical product with one picture and one order channel, saved through the API.
        JsonObject saved = postJson("plat/" + user.uid + "/itgr/manual.products/op/batch/", "{\"product\":{\"title\":\"Baker apron\","
                + "\"price\":\"20\",\"images\":[{\"url\":\"https://img.example/apron.png\"}],"
                + "\"channels\":[{\"title\":\"My store\",\"link\":\"https://store.example/apron\"}]}}");
        // productExtras also turns off the update prompt in Hawk. That flag is switched back on
        // below to go through the prompt.
        Intent open = new Intent().putExtras(productExtras(saved));
        AddEditTikTokProductActivity screen = Robolectric.buildActivity(AddEditTikTokProductActivity.class, open).setup().get();
        TextInputLayout title = view(screen, "til_title");
        TextInputLayout discount = view(screen, "til_discount_price");
        waitUntil("the product to load", () -> text(title.getEditText()).equals("Baker apron"));
        // The order channel's row is searched without any visibility check.
        assertTrue("the order channel's row shows its button text", shows(view(screen, "rv_channels"), "My store"));
        // a paid user (set in the test only) opens the product's labels, manages them and adds a label with its colour swatch
        user.pro = 1;
        // Writes the paid flag into the cached account, the copy the label screens read.
        Hawk.put("account_info", user);
        // Clears the queue of started activities, so nextStarted returns the label screen's intent
        // and not an earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(view(screen, "cl_label_container"));
        // Each screen in the chain is built from the intent the previous one started, so its
        // extras arrive as they would in the app.
        Activity select = Robolectric.buildActivity(SelectLabelActivity.class, nextStarted("the label screen")).setup().get();
        tap(view(select, "btn_manage_label"));
        Activity manage = Robolectric.buildActivity(ManageLabelActivity.class, nextStarted("the label manager")).setup().get();
        tap(view(manage, "iv_dropdown"));   // the colour choices
        type(view(manage, "et_label_name"), "Bestseller");
        tap(view(manage, "btn_add"));
        // The new label is looked for inside the label list.
        waitUntil("the new label in the list", () -> shows(view(manage, "rv_labels"), "Bestseller"));
        // a second picture through the add tile after the first: the media library's pick joins the product
        RecyclerView images = view(screen, "rv_images");
        // Glide keeps its request as the view's tag. The test relies on that tag's text naming the
        // loaded URL to prove the saved picture was requested.
        waitUntil("the product's picture in its row", () -> String.valueOf(images.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_product_image).getTag(R.id.glide_custom_view_target_tag)).contains("https://img.example/apron.png"));
        // Each check compares one view's bottom with the next view's top, so the fields must be
        // laid out top to bottom in this order.
        assertTrue("the pictures, Title* ... Button text, then the rows", images.getBottom() <= title.getTop()
                && title.getBottom() <= view(screen, "til_button_text").getTop() && view(screen, "til_button_text").getBottom() <= view(screen, "cl_label_container").getTop());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // With one saved picture, position 1 is the add tile; the pick becomes the second picture.
        picksFromTheMediaLibrary(images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_product_image), "https://img.example/apron2.png");
        // a third one, taken out again by its remove mark: the product keeps two
        waitUntil("the second picture", () -> images.findViewHolderForAdapterPosition(2) != null);
        // Position 2 is the add tile now. After this third pick the tile moves to position 3,
        // which the next wait checks.
        picksFromTheMediaLibrary(images.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_product_image), "https://img.example/apron3.png");
        waitUntil("the third picture", () -> images.findViewHolderForAdapterPosition(3) != null);
        // Removes the third picture, at position 2, leaving the saved one and the first pick.
        tap(images.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_remove));
        androidx.appcompat.widget.Toolbar toolbar = view(screen, "toolbar");
        int save = screen.getResources().getIdentifier("action_save", "id", screen.getPackageName());
        // 25 is above the price of 20, so Save is refused and the field shows an error.
        type(discount.getEditText(), "25");
        toolbar.getMenu().performIdentifierAction(save, 0);
        // String.valueOf(null) gives "null", four characters, so the length test means a real
        // error message is set.
        assertTrue(String.valueOf(discount.getError()).length() > 4);
        // 15 is below the price of 20, so the discount is accepted on the next Save.
        type(discount.getEditText(), "15");
        type(title.getEditText(), "Linen apron");
        Hawk.put("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", true);   // the update prompt, with "Don't show again" ticked
        toolbar.getMenu().performIdentifierAction(save, 0);
        // Tick "Don't show again" before Update, so the later Save below goes through with no
        // prompt.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cb_dont_show_again));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_update));
        waitUntil("the product to be saved", () -> productOf(user, "Linen apron") != null);
        // The accepted discount is stored as the product's sale_price.
        assertEquals("15", productOf(user, "Linen apron").get("sale_price").getAsString());
        // Two pictures: the saved one and the first pick. The third was removed before saving.
        assertEquals(2, productOf(user, "Linen apron").getAsJsonArray("images").size());
        // Reopened with the same intent, which still names the product's id, so the editor reloads
        // the saved record.
        AddEditTikTokProductActivity again = Robolectric.buildActivity(AddEditTikTokProductActivity.class, open).setup().get();
        waitUntil("the product to reload", () -> text(((TextInputLayout) view(again, "til_title")).getEditText()).equals("Linen apron"));
        type(((TextInputLayout) view(again, "til_title")).getEditText(), "Cotton apron");
        ((androidx.appcompat.widget.Toolbar) view(again, "toolbar")).getMenu().performIdentifierAction(save, 0);
        // The flag set by the tick keeps the prompt away, so this Save posts directly.
        waitUntil("the second Save, with no prompt", () -> productOf(user, "Cotton apron") != null);
    }

    // A product's label list, longer than the screen, scrolls past its first row, and each swatch keeps its label's colour
    @Test
    public void labelListScrollsAndEachSwatchKeepsItsColour() throws Exception {
        // Labels only; no currency or product is needed.
        User user = newUser();
        for (int i = 1; i <= 20; i++) {
            // Even-numbered labels get the first colour and odd-numbered ones the second.
            AppRule.post("bl/" + user.uid + "/labels/a/op/post/", "name", "Label " + i, "color", i % 2 == 0 ? "#1E88E5" : "#E53935");
        }
        Activity select = Robolectric.buildActivity(SelectLabelActivity.class, new Intent()).setup().get();
        RecyclerView labels = view(select, "rv_labels");
        // There are 21 rows: the 20 labels plus one leading row, so label i sits at position i.
        // Position 2 must also be laid out before its swatch is read.
        waitUntil("the labels, after the Not display row", () -> count(labels) == 21 && labels.findViewHolderForAdapterPosition(2) != null);
        // Position 1 holds Label 1, which is odd, so it has the second colour. getDefaultColor
        // returns ARGB, hence the 0xFF alpha prefix.
        assertEquals(0xFFE53935, swatchColour(labels, 1));
        // Position 2 holds Label 2, which is even, so it has the first colour.
        assertEquals(0xFF1E88E5, swatchColour(labels, 2));
        // Scrolling four list-heights runs past the end, and RecyclerView stops at its last row.
        // The view holders seen there are rebound to later labels, so their swatches must take
        // those labels' colours.
        labels.scrollBy(0, 4 * labels.getHeight());   // the user scrolls to the end: the rows' views show later labels
        waitUntil("the last label", () -> labels.findViewHolderForAdapterPosition(20) != null);
        // Position 20 holds Label 20, which is even, so it has the first colour.
        assertEquals(0xFF1E88E5, swatchColour(labels, 20));
    }

    private static int swatchColour(RecyclerView rv, int position) {
        // Reads the swatch of a bound row, so that position must be laid out first.
        View swatch = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_label_color);
        // The swatch's background must be a GradientDrawable with a colour state list, and its
        // default colour is returned.
        return ((android.graphics.drawable.GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
    }

    // A product's order channel row takes the link the user types; with none, saving asks for it
    @Test
    public void orderChannelRowTakesTheTypedLink() throws Exception {
        // Only a signed-in user is needed; the screen starts with an empty channel row.
        newUser();
        OrderChannelActivity screen = Robolectric.buildActivity(OrderChannelActivity.class, new Intent()).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = view(screen, "toolbar");
        int save = screen.getResources().getIdentifier("action_save", "id", screen.getPackageName());
        // Save with the row's link still empty.
        toolbar.getMenu().performIdentifierAction(save, 0);
        // The screen stays open, so nothing was returned to the caller.
        assertFalse("a row with no link is not saved", screen.isFinishing());
        tapRow(view(screen, "rv_channels"), 0, "ll_channel_icon");   // the row's icon offers the thumbnail library
        assertTrue(shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.thumbnail_library)));
        // The URL field of the only row is looked up by id in the activity.
        TextInputLayout url = view(screen, "til_channel_url");
        // Focuses the field before typing, as a finger would.
        url.getEditText().requestFocus();
        type(url.getEditText(), "https://wa.me/15551234567");
        toolbar.getMenu().performIdentifierAction(save, 0);
        // Save with a link sets RESULT_OK and returns the channels as a parcelable list extra.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The typed link comes back on the first channel, read with the typed
        // getParcelableArrayListExtra overload.
        List<Channel> channels = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("channels", Channel.class);
        assertEquals("https://wa.me/15551234567", channels.get(0).getLink());
    }

    // A products block on a page takes the products chosen in the shop, lists them and removes one; the page shows
    // the one left with its buy link
    @Test
    public void productsBlockListsItsProductsAndRemovesOne() throws Exception {
        User user = sellerWithCurrency();
        // Each test creates its own page, and the block and products below hang under it.
        String linkId = AppRule.post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1").getAsJsonObject("data").get("id").getAsString();
        String path = "bl/" + user.uid + "/link/" + linkId + "/op/";
        // An empty products block, whose id is read from data.cmpt.id.
        String block = AppRule.post(path + "service.goods/part/1/", "title", "My products")
                .getAsJsonObject("data").getAsJsonObject("cmpt").get("id").getAsString();
        for (String title : new String[]{"Bread apron", "Bread knife"}) {
            // Each product's store link is its title with spaces turned to dashes, which the page
            // check at the end rebuilds in the same way.
            postJson("plat/" + user.uid + "/itgr/manual.products/op/batch/", "{\"product\":{\"title\":\"" + title + "\",\"price\":\"20\","
                    + "\"channels\":[{\"title\":\"My store\",\"link\":\"https://store.example/" + title.replace(' ', '-') + "\"}]}}");
        }
        // Opened with source "goods" and the block's ids. The wait below shows that Done then adds
        // the picks to this block.
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class, new Intent().putExtra("source", "goods").putExtra("linkId", linkId)
                .putExtra("COMPONENT_ID", block).putExtra("linkType", 1)).setup().get();
        EditText search = view(shop, "et_search_bar");
        search.requestFocus();
        // "bread" matches both products.
        type(search, "bread");
        RecyclerView results = view(shop, "rv_search_result");
        waitUntil("the two products", () -> count(results) == 2);
        // tapRow picks the laid-out child at that index, which matches the adapter position only
        // while the list is scrolled to its top.
        tapRow(results, 0, "card_content");
        tapRow(results, 1, "card_content");
        tap(view(shop, "btn_done"));
        // Only subs under this block that carry a path are counted, so the two picks must each
        // land as one item that links to its product.
        waitUntil("one item per product in the block", () -> AppRule.backend.records("subs").stream()
                .filter(r -> r.has("_pid") && block.equals(r.get("_pid").getAsString()) && r.has("path")).count() == 2);

        ProductsComponentActivity screen = Robolectric.buildActivity(ProductsComponentActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("COMPONENT_ID", block)).setup().get();
        RecyclerView products = view(screen, "rv_products");
        // Three rows: the two products plus a tips footer.
        waitUntil("the two products and the tips footer", () -> count(products) == 3);
        assertTrue(shows(screen, "Bread knife"));
        // Removes the first laid-out row.
        tap(products.getChildAt(0).findViewById(screen.getResources().getIdentifier("iv_remove", "id", screen.getPackageName())));
        waitUntil("one product left", () -> count(products) == 2);
        // Every sub under the block is counted here, path or not.
        List<JsonObject> left = AppRule.backend.records("subs").stream().filter(r -> r.has("_pid") && block.equals(r.get("_pid").getAsString())).collect(java.util.stream.Collectors.toList());
        assertEquals(1, left.size());
        // Both products are still in the library: removing one from the block leaves the product
        // itself alone.
        assertEquals(2, AppRule.backend.records("products").stream().filter(r -> r.get("_uid").getAsString().equals(user.uid)).count());
        // The product left is read from the backend, so the page check does not depend on which
        // row was first.
        String title = left.get(0).get("title").getAsString();
        String page = AppRule.visit("/p/" + AppRule.backend.records("links").stream().filter(l -> linkId.equals(l.get("id").getAsString())).findFirst().get().get("link").getAsString());
        // The published page shows the remaining product's title, its price in USD and its store
        // link under the channel's title. There is no Buy form for it.
        assertTrue(page, page.contains(title + " 20.00 USD <a href=\"https://store.example/" + title.replace(' ', '-') + "\">My store</a>") && !page.contains("Buy"));
    }

    // The page's store tab lists the products added to it, sorts them by a drag and removes one; a single-product block saves its product
    @Test
    public void storeTabRemovesAProductAndTheProductBlockSaves() throws Exception {
        User user = sellerWithCurrency();
        // A new page, whose store page the steps below use.
        String linkId = AppRule.post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1").getAsJsonObject("data").get("id").getAsString();
        String path = "bl/" + user.uid + "/link/" + linkId + "/op/";
        // the editor holds the link's detail, whose store page (type 2) the store tab opens on
        LinkDetailLiveData.getInstance().setValue(new com.google.gson.Gson().fromJson(AppRule.post(path + "body/part/1/").getAsJsonObject("data"), LinkDetail.class));
        // Picks the page whose type is 2 and fails if there is none.
        String storePage = LinkDetailLiveData.getInstance().getValue().pages.stream().filter(p -> p.type == 2).findFirst().orElseThrow().id;
        StringBuilder products = new StringBuilder();
        for (String title : new String[]{"Baker apron", "Bread knife", "Rye flour"}) {
            String id = postJson("plat/" + user.uid + "/itgr/manual.products/op/batch/",
                    "{\"product\":{\"title\":\"" + title + "\",\"price\":\"20\"}}").getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString();
            // Only the first two products go on the store page; the third stays in the library for
            // the later pick. Each one is appended as an id object, with a comma before every one
            // but the first.
            if (!title.startsWith("Rye")) products.append(products.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\"}");
        }
        // Opened before any item is added, so the tab shows its empty hint.
        Activity empty = Robolectric.buildActivity(BiolinkStoreProductsActivity.class, new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)
                .putExtra("pageId", storePage)).setup().get();
        waitUntil("the empty store tab", () -> shows(empty, empty.getString(R.string.hint_no_product)));
        // Puts the two products on the store page in one post.
        postJson(path + "service.bio.page.store.items/part/1/?pageid=" + storePage, "{\"products\":[" + products + "]}");

        // A new screen is built, because the empty one above has no cue to reload.
        Activity store = Robolectric.buildActivity(BiolinkStoreProductsActivity.class, new Intent().putExtra("linkId", linkId).putExtra("linkType", 1)
                .putExtra("pageId", storePage)).setup().get();
        RecyclerView rv = view(store, "rv_products");
        // Three rows: two products and the tips footer. Waiting for the knife's title makes sure
        // the rows are bound.
        waitUntil("the two products and the tips footer", () -> count(rv) == 3 && shows(store, "Bread knife"));
        // The second model's component id is noted before the drag changes the order.
        String knife = ((com.meltetec.instabio.mvp.model.entity.Component) ((com.drake.brv.BindingAdapter) rv.getAdapter()).getModel(1)).id;
        AppRule.drag(rv.findViewHolderForAdapterPosition(1).itemView, 0);   // the second product dragged to the top by its row
        // Polls the stored components until the dragged one has order 1, the value the top slot is
        // saved with.
        waitUntil("the new order to be saved", () -> AppRule.backend.records("cmpts").stream()
                .anyMatch(r -> knife.equals(r.get("id").getAsString()) && r.has("order") && r.get("order").getAsInt() == 1));
        // A fresh screen with the same intent shows the order as saved, not as the first screen
        // still holds it.
        RecyclerView reopened = view(Robolectric.buildActivity(BiolinkStoreProductsActivity.class, store.getIntent()).setup().get(), "rv_products");
        waitUntil("the reopened tab to list it first", () -> count(reopened) == 3 && knife.equals(((com.meltetec.instabio.mvp.model.entity.Component)
                ((com.drake.brv.BindingAdapter) reopened.getAdapter()).getModel(0)).id));
        // Row 0 of the first screen is the knife after the drag, so the knife is removed.
        tapRow(rv, 0, "iv_remove");
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_confirm"));   // "Remove product?"
        // One product and the footer remain.
        waitUntil("one product left", () -> count(rv) == 2);
        // The backend's store items for this page drop to one as well.
        assertEquals(1, storeItems(linkId, storePage));
        // The toolbar's add action on the store tab.
        done(store, "action_add");
        Intent add = nextStarted("the shop to pick products from");
        assertEquals(MyShopActivity.class.getName(), add.getComponent().getClassName());
        // The shop is opened with this source, which the steps below show adds the pick to the
        // store page.
        assertEquals("biolink_products", add.getStringExtra("source"));
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class, add).setup().get();   // a product goes on the store page
        EditText search = view(shop, "et_search_bar");
        search.requestFocus();
        // Searches the library for the product that was not yet on the page.
        type(search, "rye");
        RecyclerView results = view(shop, "rv_search_result");
        waitUntil("the matching product", () -> count(results) == 1);
        tapRow(results, 0, "card_content");
        tap(view(shop, "btn_done"));
        // The store page has two items again and the shop closes after Done.
        waitUntil("the product on the store page", () -> storeItems(linkId, storePage) == 2 && shop.isFinishing());
        String qa = postJson("plat/" + user.uid + "/itgr/product.qas/op/one/", "{\"product\":{\"title\":\"Ask a baker\",\"price\":\"5\"}}")
                .getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString();
        // A Q&A product is added to the same store page through the API.
        postJson(path + "service.bio.page.store.items/part/1/?pageid=" + storePage, "{\"products\":[{\"id\":\"" + qa + "\"}]}");
        RecyclerView tab = view(Robolectric.buildActivity(BiolinkStoreProductsActivity.class, store.getIntent()).setup().get(), "rv_products");
        // Four rows: the apron, the rye flour, the Q&A and the footer.
        waitUntil("the Q&A on the store tab", () -> count(tab) == 4);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Position 2 is the Q&A, after the two physical products.
        tapRow(tab, 2, "item_view");   // a Q&A opens in the Q&A editor
        assertEquals(AddEditQAActivity.class.getName(), nextStarted("the Q&A editor").getComponent().getClassName());

        // A single-product block; the product below is added under it by its content id.
        JsonObject block = AppRule.post(path + "service.bio.content/part/1/", "type", "11", "subtype", "cmpt-product").getAsJsonObject("data");
        // The product saved under the block, as a sub with its title, price, state and one
        // picture.
        JsonObject withItem = postJson(path + "service.product/part/1/?contentid=" + block.get("id").getAsString(),
                "{\"title\":\"Rye loaf\",\"price\":\"6\",\"state\":0,\"imgs\":[\"https://img.example/rye.png\"]}").getAsJsonObject("data");
        Bundle extras = new Bundle();
        extras.putString("linkId", linkId);
        extras.putInt("linkType", 1);
        // The editor gets the whole component as the "data" parcel, built from the backend's
        // reply.
        extras.putParcelable("data", new com.google.gson.Gson().fromJson(withItem, com.meltetec.instabio.mvp.model.entity.Component.class));
        Activity product = Robolectric.buildActivity(ProductEditActivity.class, new Intent().putExtras(extras)).setup().get();
        EditText title = view(product, "et_product_title");
        waitUntil("the product to load", () -> text(title).equals("Rye loaf"));
        // Empties the title, so the save below must be refused.
        type(title, "");
        tap(view(product, "btn_save"));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        String prompt = product.getString(com.meltetec.instabio.R.string.enter_title_prompt);
        // The prompt is accepted either way: as text inside a custom toast view, or as the plain
        // text of a text toast.
        assertTrue(toast != null && (toast.getView() != null ? shows(toast.getView(), prompt)
                : String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains(prompt)));
        // The refused save left the backend record under its old title.
        assertTrue(subTitled(block, "Rye loaf") != null);
        type(title, "Sourdough loaf");
        tap(view(product, "btn_save"));
        waitUntil("the product to be saved", () -> subTitled(block, "Sourdough loaf") != null);
        // Still one sub under the block, so the save edited the product instead of adding one.
        assertEquals(1, AppRule.backend.records("subs").stream().filter(r -> r.has("_pid") && r.get("_pid").getAsString().equals(block.get("id").getAsString())).count());
    }

    // A site's Services block, its list as the site's editor opens it
    @Test
    public void aSitesServicesBlockListsEachNewServiceUnderItsOwnTitle() throws Exception {
        User user = newUser();
        // Filled by servicesBlockOpened with the site's id and the block's id.
        String[] ids = new String[2];
        LinkCustomizeActivity editor = servicesBlockOpened(user, ids);
        Activity list = twoServicesListed(user);

        // The same block reopened from the editor must list both services.
        Activity again = blockReopened(editor, ids);
        assertTrue(shownText(again.getWindow().getDecorView(), "Haircut") != null);
        // Tapping the second service opens its own editor, not the first one's.
        tapShown(again.getWindow().getDecorView(), "Beard trim");
        Activity second = Robolectric.buildActivity(ProductEditActivity.class, nextStarted("the second service")).setup().get();
        waitUntil("it to load", () -> text(view(second, "et_product_title")).equals("Beard trim"));
        // The details container is shown for the saved service.
        assertTrue("its details shown", view(second, "ll_detail_container").isShown());
    }

    // A service saved with a picture from the album shows it in its editor's strip when reopened, and in its row in the block's list
    @Test
    public void aServiceSavedWithAPictureShowsItInItsEditorAndInTheBlocksList() throws Exception {
        User user = newUser();
        // The ids are not needed later, so a throwaway array takes them.
        servicesBlockOpened(user, new String[2]);
        // servicesBlockOpened started the block's list, and its intent is taken here.
        Activity list = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ProductComponentEditActivity.class, nextStarted("the block's list")).setup().get();
        tapShown(list.getWindow().getDecorView(), list.getString(R.string.add_service));
        // The add dialog offers adding by hand, which opens the service's editor.
        tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.add_manually));
        Activity product = Robolectric.buildActivity(ProductEditActivity.class, nextStarted("the service's editor")).setup().get();
        tap(view(product, "iv_add_image"));
        Activity pictures = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ProductImageActivity.class, nextStarted("its pictures")).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // a user's look first (the picker ignores an open at the clock's start)
        RecyclerView tiles = view(pictures, "product_image_rv");
        // The add tile, at position 0 of the empty picture list.
        AppRule.fingerOn(tiles.findViewHolderForAdapterPosition(0).itemView);   // the add tile
        RecyclerView sources = popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "rv_items");
        tap(sources.findViewHolderForAdapterPosition(1).itemView);   // Choose from album
        AppRule.albumAnswers("haircut.png");
        // The indicator reads one picture out of one once the upload has finished.
        waitUntil("the picture uploaded", () -> text(view(pictures, "product_image_tv_indicator")).equals("1/1"));
        // Confirms the pictures and returns to the service's editor.
        done(pictures);
        type(view(product, "et_product_title"), "Haircut");
        tap(view(product, "btn_save"));
        // The editor finishes once the save succeeds.
        waitUntil("the service saved", product::isFinishing);
        // The list's row picture counts as loaded once Glide's request for it is complete.
        waitUntil("its row shows the picture", () -> loaded(view(list, "iv_product_picture")));
        // Opening the saved service again must bring its picture along.
        tapShown(list.getWindow().getDecorView(), "Haircut");
        Activity again = Robolectric.buildActivity(ProductEditActivity.class, nextStarted("the service again")).setup().get();
        waitUntil("its strip shows the picture", () -> again.findViewById(R.id.iv_product_image) != null && loaded(view(again, "iv_product_image")));   // the strip's page comes with the service's detail
    }

    // Remove on the first of two services leaves the second, in the block's list and in the block reopened from the site's editor
    @Test
    public void removingTheFirstOfTwoServicesLeavesTheSecond() throws Exception {
        User user = newUser();
        String[] ids = new String[2];
        LinkCustomizeActivity editor = servicesBlockOpened(user, ids);
        Activity list = twoServicesListed(user);
        // Row 0 is Haircut, the first one added.
        tapRow(view(list, "rv_products"), 0, "iv_more");
        tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.remove));
        // The remove prompt is in a new dialog, read after the menu's choice.
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_confirm"));
        // Waits for the name to leave the shown texts; shownText skips hidden views.
        waitUntil("Haircut removed", () -> shownText(list.getWindow().getDecorView(), "Haircut") == null);
        assertTrue(shownText(list.getWindow().getDecorView(), "Beard trim") != null);
        // Reopened from the site's editor, the block reflects the removal as saved.
        Activity again = blockReopened(editor, ids);
        assertTrue(shownText(again.getWindow().getDecorView(), "Beard trim") != null && shownText(again.getWindow().getDecorView(), "Haircut") == null);
    }

    // Sorted by a drag first, Remove on one of the two services still leaves the other in the block's list
    @Test
    public void removingAServiceAfterADragLeavesTheOther() throws Exception {
        User user = newUser();
        servicesBlockOpened(user, new String[2]);
        Activity list = twoServicesListed(user);
        // The service rows, in the order they were added: Haircut, then Beard trim.
        RecyclerView rows = view(list, "rv_products");
        AppRule.drag(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_drag), 0);   // Beard trim to the top
        // The new order is read from the shared LinkDetailLiveData: the first content block's
        // first sub must be Beard trim.
        waitUntil("the new order kept", () -> "Beard trim".equals(LinkDetailLiveData.getInstance().getValue().content.get(0).subs.get(0).title));
        // Row 0 is now Beard trim, so that is the one removed.
        tapRow(rows, 0, "iv_more");
        tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.remove));
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_confirm"));
        waitUntil("Beard trim removed", () -> shownText(list.getWindow().getDecorView(), "Beard trim") == null);
        // The other service is still listed, which shows the removal used the moved row's own
        // entry.
        assertTrue("Haircut is still listed", shownText(list.getWindow().getDecorView(), "Haircut") != null);
    }

    /** The Services block's list reopened from the site's editor (ids: the page's, the block's). */
    private static Activity blockReopened(LinkCustomizeActivity editor, String[] ids) {
        // Calls the page's JavaScript bridge on the editor directly, with the block's id, its
        // subtype, "0", the site's id and an empty string, the same arguments servicesBlockOpened
        // uses.
        editor.new AndroidInterface().editContentAction(ids[1], "cmpt-product-list", "0", ids[0], "");
        return Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ProductComponentEditActivity.class, nextStarted("the block's list again")).setup().get();
    }

    /** The Services block's list opened from the site's editor, with Haircut and Beard trim added, each with a picture from the media library. */
    private static Activity twoServicesListed(User user) throws Exception {
        // Takes the list that servicesBlockOpened started, so it must come right after that call.
        Activity list = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ProductComponentEditActivity.class, nextStarted("the block's list")).setup().get();
        // Each pass starts from the list's Add service button and ends once the editor has closed.
        for (String title : new String[]{"Haircut", "Beard trim"}) {   // neither touches the detail switch
            tapShown(list.getWindow().getDecorView(), list.getString(R.string.add_service));
            tapShown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.add_manually));
            Activity product = Robolectric.buildActivity(ProductEditActivity.class, nextStarted("the service's editor")).setup().get();
            tap(view(product, "iv_add_image"));
            Activity pictures = Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.ProductImageActivity.class, nextStarted("its pictures")).setup().get();
            Bundle picked = new Bundle();   // the media library's pick
            // The picture path holds the user's uid and the service's title, so each service gets
            // its own picture.
            picked.putString("imageUri", "u/" + user.uid + "/images/" + title + ".png");
            org.simple.eventbus.EventBus.getDefault().post(picked, "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY");
            done(pictures);
            type(view(product, "et_product_title"), title);
            tap(view(product, "btn_save"));
            // Waiting for the editor to finish keeps the next pass's nextStarted from returning
            // this editor's intents.
            waitUntil("the service saved", product::isFinishing);
        }
        // Both titles must be shown in the list before it is handed back.
        waitUntil("both listed", () -> shownText(list.getWindow().getDecorView(), "Haircut") != null && shownText(list.getWindow().getDecorView(), "Beard trim") != null);
        return list;
    }

    /** A new site with a Services block, opened from the site's editor; ids gets the site's and the block's. */
    private static LinkCustomizeActivity servicesBlockOpened(User user, String[] ids) throws Exception {
        // The site's id goes both into ids[0] and into the local variable the rest of the method
        // uses.
        String site = ids[0] = AppRule.post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "6", "country_code", "US").getAsJsonObject("data").get("id").getAsString();
        // A products-list block on the site's page, with the site's id as its page id.
        ids[1] = AppRule.post("bl/" + user.uid + "/link/" + site + "/op/service.bio.content/part/6/", "type", "6", "subtype", "cmpt-product-list", "pageid", site)
                .getAsJsonObject("data").get("id").getAsString();
        // Built as the site editor in its create flow, for the site just made.
        LinkCustomizeActivity editor = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent().putExtra("linkId", site)
                .putExtra("link_state", 1).putExtra("linkType", 6).putExtra("BUNDLE_IS_CREATE_FLOW", true)).setup().get();
        // LinkDetailLiveData is a singleton that may still hold an earlier test's link, so the
        // wait is for this site's id, not just for any value.
        waitUntil("the site to load", () -> LinkDetailLiveData.getInstance().getValue() != null && site.equals(LinkDetailLiveData.getInstance().getValue().basic.id));
        // Opens the block's list. Callers take the started intent with nextStarted.
        editor.new AndroidInterface().editContentAction(ids[1], "cmpt-product-list", "0", site, "");
        return editor;
    }

    /** Glide's request for the picture finished: the picture is shown. */
    private static boolean loaded(View picture) {
        // False while the view has no Glide request tag, or while its request has not completed.
        return picture.getTag(R.id.glide_custom_view_target_tag) instanceof com.bumptech.glide.request.Request r && r.isComplete();
    }

    private static long storeItems(String linkId, String page) {
        // Counts this page's store-item components. Records without a kind are skipped, but each
        // matching one must have _link and pageid.
        return AppRule.backend.records("cmpts").stream().filter(r -> r.has("kind") && r.get("kind").getAsString().equals("store.item")
                && r.get("_link").getAsString().equals(linkId) && page.equals(r.get("pageid").getAsString())).count();
    }

    private static JsonObject subTitled(JsonObject block, String title) {
        // The first sub of the block with this exact title, or null. Used both to wait for a save
        // and to check that nothing changed.
        return AppRule.backend.records("subs").stream().filter(r -> r.has("_pid") && r.get("_pid").getAsString().equals(block.get("id").getAsString())
                && r.has("title") && r.get("title").getAsString().equals(title)).findFirst().orElse(null);
    }

    /**
     * A digital product's edit and a custom product's choices, pictures and checkout form are
     * saved, and both kinds of block reopen with their products.
     */
    @Test
    public void editADigitalProductSavesIt() throws Exception {
        User user = sellerWithCurrency();
        // A digital product with one picture, one file and a confirmation email.
        JsonObject saved = postJson("plat/" + user.uid + "/itgr/product.digital/op/one/", "{\"product\":{\"title\":\"Photo presets\","
                + "\"price\":\"9\",\"images\":[{\"url\":\"https://img.example/p.png\"}],"
                + "\"files\":[{\"name\":\"presets.zip\",\"size\":2048,\"type\":\"zip\",\"url\":\"https://files.example/presets.zip\"}],"
                + "\"confirmation_email\":{\"subject\":\"Your presets\",\"body\":\"Download below\"}}}");
        AddEditDigitalProductActivity screen = host.Activities.setUp(Robolectric.buildActivity(AddEditDigitalProductActivity.class,
                new Intent().putExtras(productExtras(saved)))).get();
        TextInputLayout title = view(screen, "til_title");
        waitUntil("the product to load", () -> text(title.getEditText()).equals("Photo presets"));
        type(title.getEditText(), "");
        // An empty title disables Publish, as in the Q&A editor.
        assertFalse(view(screen, "btn_publish").isEnabled());
        type(title.getEditText(), "Film presets");
        RecyclerView files = view(screen, "rv_files");   // a file's delete asks first; cancelled, the file stays
        tap(files.findViewHolderForAdapterPosition(0).itemView.findViewById(screen.getResources().getIdentifier("iv_delete", "id", screen.getPackageName())));
        // Cancelling the delete prompt keeps the file.
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_cancel"));
        assertEquals(1, count(files));
        tap(view(screen, "btn_publish"));
        waitUntil("the product to be saved", () -> productOf(user, "Film presets") != null);
        // The saved record's kind is digital.
        assertEquals("digital", productOf(user, "Film presets").get("_kind").getAsString());

        // a custom product's second choice dragged to the top by its handle is saved first
        JsonObject custom = postJson("plat/" + user.uid + "/itgr/product.ctm/op/one/", "{\"product\":{\"title\":\"Portrait\",\"price\":\"30\","
                + "\"images\":[{\"url\":\"icons/platform/amazon.png\"}],\"choices\":[{\"title\":\"Frame\",\"price\":\"500\"},{\"title\":\"Gift wrap\",\"price\":\"200\"}],"
                + "\"checkout_form\":{\"fields\":[{\"type\":\"email\",\"title\":\"Email\",\"required\":true}],\"thanks_text\":\"Thanks\"},"
                + "\"confirmation_email\":{\"subject\":\"Thanks\",\"body\":\"Soon\"}}}");
        // The custom product from the JSON above has two choices, Frame then Gift wrap, and a
        // picture stored as a bare key.
        Activity editor = host.Activities.setUp(Robolectric.buildActivity(AddEditCustomProductActivity.class, new Intent().putExtras(productExtras(custom)))).get();
        waitUntil("the custom product's title", () -> text(((TextInputLayout) view(editor, "til_title")).getEditText()).equals("Portrait"));
        RecyclerView choices = view(editor, "rv_choices");
        waitUntil("the two choices", () -> count(choices) == 2);
        // Drags the second choice, Gift wrap, by its handle to the top.
        AppRule.drag(choices.findViewHolderForAdapterPosition(1).itemView.findViewById(editor.getResources().getIdentifier("iv_drag_handle", "id", editor.getPackageName())), 0);
        // the second choice renamed, and a new one deleted after its prompt: both are saved with the product
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the frames the drag held back
        // After the drag, position 1 is Frame, which is renamed.
        tap(choices.findViewHolderForAdapterPosition(1).itemView.findViewById(editor.getResources().getIdentifier("ib_edit", "id", editor.getPackageName())));
        View popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(((TextInputLayout) popupView(popup, "til_choice_name")).getEditText(), "Oak frame");
        tap(popupView(popup, "btn_done"));
        // Adds a third choice, Card, priced 5.
        tap(view(editor, "btn_add_choice"));
        popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(((TextInputLayout) popupView(popup, "til_choice_name")).getEditText(), "Card");
        type(((TextInputLayout) popupView(popup, "til_choice_price")).getEditText(), "5");
        tap(popupView(popup, "btn_done"));
        // Position 2 is Card, which is deleted after confirming its prompt.
        tap(choices.findViewHolderForAdapterPosition(2).itemView.findViewById(editor.getResources().getIdentifier("ib_delete", "id", editor.getPackageName())));
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_confirm"));
        // the saved picture (its key, as an upload stores it) shows from the image host; the add tile has no remove mark
        RecyclerView images = view(editor, "rv_images");
        android.widget.ImageView picture = images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image);
        waitUntil("the product's picture to show", () -> picture.getWidth() > 0 && String.valueOf(picture.getTag(R.id.glide_custom_view_target_tag))
                .contains(com.meltetec.instabio.app.utils.CommonUtils.IMAGE_HOST + "icons/platform/amazon.png"));
        // Position 1 is the add tile, and it shows no delete mark.
        assertFalse(images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).isShown());
        // the empty picture slot offers the media library; its pick is saved with the product
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Clears the started-activity queue first, so nextStarted inside the helper returns the
        // media library.
        picksFromTheMediaLibrary(images.findViewHolderForAdapterPosition(1).itemView, "https://img.example/c2.png");
        // the checkout form: a phone field added, its second line tapped required, is saved and shows required when reopened
        tap(((com.google.android.material.tabs.TabLayout) view(editor, "tab_layout")).getTabAt(1).view);
        tap(view(editor, "btn_add_field"));
        // Adds a phone field, whose second line is tapped below.
        tap(popupView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btn_phone"));
        tap(shownText(editor.getWindow().getDecorView(), "Phone 2"));
        tap(view(editor, "btn_publish"));
        // The save is seen once Gift wrap is the first choice.
        waitUntil("the new order to be saved", () -> "Gift wrap".equals(productOf(user, "Portrait").getAsJsonArray("choices").get(0).getAsJsonObject().get("title").getAsString()));
        com.google.gson.JsonArray choicesSaved = productOf(user, "Portrait").getAsJsonArray("choices");
        // Two choices: Gift wrap and the renamed Frame. Card was deleted.
        assertEquals(2, choicesSaved.size());
        assertEquals("Oak frame", choicesSaved.get(1).getAsJsonObject().get("title").getAsString());
        // Two pictures: the saved key and the library pick.
        assertEquals(2, productOf(user, "Portrait").getAsJsonArray("images").size());
        // Field 0 is the email and field 1 is the new phone field.
        JsonObject phone = productOf(user, "Portrait").getAsJsonObject("checkout_form").getAsJsonArray("fields").get(1).getAsJsonObject();
        // The phone field's second line, index 1, is saved as required.
        assertTrue(phone.getAsJsonArray("fields").get(1).getAsJsonObject().get("required").getAsBoolean());
        Activity reopened = host.Activities.setUp(Robolectric.buildActivity(AddEditCustomProductActivity.class, new Intent().putExtras(productExtras(custom)))).get();
        waitUntil("the reopened product", () -> text(((TextInputLayout) view(reopened, "til_title")).getEditText()).equals("Portrait"));
        tap(((com.google.android.material.tabs.TabLayout) view(reopened, "tab_layout")).getTabAt(1).view);
        // Reopened, the required line shows with a "*" after its title.
        waitUntil("the phone field's second line marked required", () -> shownText(reopened.getWindow().getDecorView(), "Phone 2*") != null);

        // digital and custom product blocks on a page reopen with their products
        String linkId = AppRule.post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1").getAsJsonObject("data").get("id").getAsString();
        // The two blocks below go on a new page under this path.
        String path = "bl/" + user.uid + "/link/" + linkId + "/op/";
        // A digital block linked to the saved digital product by its id.
        String digital = AppRule.post(path + "service.bio.digital/part/1/", "type", "37", "subtype", "cmpt-digital-prod", "title", "Presets",
                "path", productOf(user, "Film presets").get("id").getAsString(), "image", "https://img.example/p.png")
                .getAsJsonObject("data").getAsJsonObject("cmpt").get("id").getAsString();
        reopensAndSaves(linkId, digital, AddEditDigitalProductBlockActivity.class, "Film presets");
        // A custom-product block, type 44, linked to the custom product.
        String portrait = AppRule.post(path + "service.bio.ctmprod/part/1/", "type", "44", "subtype", "cmpt-ctm-prod", "title", "Portrait",
                "path", productOf(user, "Portrait").get("id").getAsString(), "image", "https://img.example/c.png")
                .getAsJsonObject("data").getAsJsonObject("cmpt").get("id").getAsString();
        reopensAndSaves(linkId, portrait, AddEditCustomProductBlockActivity.class, "Portrait");
    }

    /**
     * Each of the three product-block editors opens the picture chooser from its Upload control.
     */
    @Test
    public void uploadOnAProductBlocksPreviewOpensThePictureChooser() throws Exception {
        newUser();
        // Each editor is built with a placeholder link id, since only the Upload control is used.
        for (Class<? extends Activity> type : java.util.List.of(AddEditDigitalProductBlockActivity.class, AddEditCustomProductBlockActivity.class, AddEditQABlockActivity.class)) {
            Activity editor = Robolectric.buildActivity(type, new Intent().putExtra("linkId", "1")).setup().get();
            // fingerOn is given the shown Upload text itself, not its parent row.
            fingerOn(shownText(editor.getWindow().getDecorView(), editor.getString(R.string.upload)));
            android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(type.getSimpleName() + ": a tap on Upload opens the picture chooser", chooser != null && chooser.isShowing()
                    && shownText(chooser.getWindow().getDecorView(), editor.getString(R.string.choose_from_album)) != null);
            // Dismissed, so it is not still showing while the next editor is checked.
            chooser.dismiss();
        }
    }

    /** A product block reopened from the editor's page shows its product, and a second save goes through. */
    private static void reopensAndSaves(String linkId, String block, Class<? extends Activity> editorType, String product) throws Exception {
        // A fresh page editor for the link, in its create flow.
        LinkCustomizeActivity page = Robolectric.buildActivity(LinkCustomizeActivity.class, new Intent(RuntimeEnvironment.getApplication(), LinkCustomizeActivity.class)
                .putExtra("linkId", linkId).putExtra("link_state", 1).putExtra("linkType", 1).putExtra("BUNDLE_IS_CREATE_FLOW", true)).setup().get();
        // Waits until the shared LinkDetailLiveData lists this block among its components.
        waitUntil("the editor to load the block", () -> LinkDetailLiveData.getInstance().getValue() != null
                && LinkDetailLiveData.getInstance().getValue().cmpts.stream().anyMatch(c -> block.equals(c.id)));
        // Clears the started queue, so the next intent is the block editor's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The same subtype goes with every call while the expected editor class differs, so which
        // editor opens is not decided by this argument alone.
        page.new AndroidInterface().editBiolinkBlockAction(block, "cmpt-digital-prod", "", "");
        Intent opened = nextStarted("the block's editor");
        assertEquals(editorType.getName(), opened.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(editorType, opened).setup().get();
        // The block's product title is shown once its product has loaded.
        waitUntil("the block's product", () -> text(view(editor, "tv_product_title")).equals(product));
        type(((TextInputLayout) view(editor, "til_button_text")).getEditText(), "Get it now");
        // Saves through the toolbar.
        done(editor);
        // The new button text is stored in the block's title field.
        waitUntil("the block to be saved again", () -> AppRule.backend.records("cmpts").stream()
                .anyMatch(c -> block.equals(c.get("id").getAsString()) && "Get it now".equals(c.get("title").getAsString())));
    }

    /** The extras the shop passes to open a product for editing. */
    private static Bundle productExtras(JsonObject saved) {
        // Only the id goes on the parcel, and the editor loads the rest.
        Product product = new Product();
        product.setId(saved.getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString());
        Bundle extras = new Bundle();
        extras.putString("from", "shop");
        extras.putParcelable("product", product);
        // A side effect: every editor opened with these extras saves without the update prompt,
        // until a test sets the flag back.
        Hawk.put("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", false);
        return extras;
    }

    // A custom product's pictures: only the first is labelled Default, after a pick from the library and after the first is
    // removed; a checkout field removed is not saved
    @Test
    public void aCustomProductsFirstPictureIsTheDefaultAndARemovedFieldIsNotSaved() throws Exception {
        // The test relies on the picture list and the checkout form of the product below.
        User user = sellerWithCurrency();
        JsonObject custom = postJson("plat/" + user.uid + "/itgr/product.ctm/op/one/", "{\"product\":{\"title\":\"Mug\",\"price\":\"12\","
                + "\"images\":[{\"url\":\"https://img.example/m1.png\"}],\"checkout_form\":{\"fields\":[{\"type\":\"email\",\"title\":\"Email\","
                + "\"required\":true},{\"type\":\"phone\",\"title\":\"Phone\",\"fields\":[{\"title\":\"Phone 1\"},{\"title\":\"Phone 2\"}]}],\"thanks_text\":\"Thanks\"},"
                + "\"confirmation_email\":{\"subject\":\"Thanks\",\"body\":\"Soon\"}}}");
        // A custom product with one picture, a required email field and a phone field with two
        // lines.
        Activity editor = host.Activities.setUp(Robolectric.buildActivity(AddEditCustomProductActivity.class, new Intent().putExtras(productExtras(custom)))).get();
        RecyclerView images = view(editor, "rv_images");
        // Two rows: the saved picture and the add tile.
        waitUntil("the product's picture", () -> count(images) == 2);
        picksFromTheMediaLibrary(images.findViewHolderForAdapterPosition(1).itemView, "https://img.example/m2.png");
        // After the pick, only one of the two pictures shows the label.
        assertEquals("pictures labelled Default", 1, defaults(images));
        // Deletes the first picture, so the picked one becomes first.
        tap(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        // The remaining picture carries the label, and still only one does.
        assertEquals("pictures labelled Default", 1, defaults(images));
        tap(((com.google.android.material.tabs.TabLayout) view(editor, "tab_layout")).getTabAt(1).view);
        // The checkout form's fields, on tab 1.
        RecyclerView fields = view(editor, "rv_fields");
        tap(fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more));   // the email field
        // The saved form below keeps only the phone field, so the earlier tap on the email field's
        // more icon removed it.
        tap(view(editor, "btn_publish"));
        waitUntil("the product saved", editor::isFinishing);
        com.google.gson.JsonArray saved = productOf(user, "Mug").getAsJsonObject("checkout_form").getAsJsonArray("fields");
        assertEquals(1, saved.size());
        // The field left is the phone field.
        assertEquals("phone", saved.get(0).getAsJsonObject().get("type").getAsString());
    }

    /** How many of the shown pictures (not the add tile) carry the Default label. */
    private static int defaults(RecyclerView images) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the list's next frames
        int n = 0;
        // Walks adapter positions, so every row must be laid out or its view holder is null.
        for (int i = 0; i < count(images); i++) {
            View row = images.findViewHolderForAdapterPosition(i).itemView;
            // The add tile shows no delete mark, so requiring both marks keeps it out of the
            // count.
            if (row.findViewById(R.id.iv_delete).isShown() && row.findViewById(R.id.tv_default).isShown()) n++;
        }
        return n;
    }

    /**
     * A TikTok Shop block lists its items with each item's products, deletes one item without
     * losing the block, and a new item takes a video from its link.
     */
    @Test
    public void tiktokShopBlockListsItsItemsAndDeletesOne() throws Exception {
        User user = newUser();
        // The link record is added to the backend directly, with no body.
        String linkId = AppRule.backend.add("links", user.uid, new JsonObject()).get("id").getAsString();
        String path = "bl/" + user.uid + "/link/" + linkId + "/op/";
        String block = AppRule.post(path + "service.tiktok.shop/part/1/", "title", "My picks")
                .getAsJsonObject("data").getAsJsonObject("cmpt").get("id").getAsString();
        // A first item with no products.
        AppRule.post(path + "service.bio.tiktokshop.item/part/1/?pid=" + block, "title", "Summer haul", "link", "https://www.tiktok.com/@me/video/1");
        // A manual product posted with form fields through the "one" path, for the second item to
        // show.
        String vase = AppRule.post("plat/" + user.uid + "/itgr/manual.products/op/one/", "title", "Clay vase", "price", "30")
                .getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString();
        // The second item carries its products as a JSON string in its text field.
        AppRule.post(path + "service.bio.tiktokshop.item/part/1/?pid=" + block, "title", "Desk tour", "link", "https://www.tiktok.com/@me/video/2",
                "text", "{\"products\":[{\"id\":\"" + vase + "\"}]}");   // the product it shows, by its id

        TikTokShopComponentActivity screen = Robolectric.buildActivity(TikTokShopComponentActivity.class,
                new Intent().putExtra("linkId", linkId).putExtra("COMPONENT_ID", block)).setup().get();
        RecyclerView items = view(screen, "rv_items");
        waitUntil("the two items", () -> count(items) == 2);
        // The second row's product strip has one child, one for each product listed.
        waitUntil("the second item's product", () -> items.getChildAt(1) != null && ((android.view.ViewGroup) items.getChildAt(1)
                .findViewById(screen.getResources().getIdentifier("ll_product_images", "id", screen.getPackageName()))).getChildCount() == 1);
        // The first row's right menu deletes Summer haul after the dialog's positive button.
        tap(items.getChildAt(0).findViewById(screen.getResources().getIdentifier("right_menu", "id", screen.getPackageName())));
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitUntil("one item left", () -> count(items) == 1);
        // One item is left under the block.
        assertEquals(1, AppRule.backend.records("subs").stream().filter(r -> r.has("_pid") && block.equals(r.get("_pid").getAsString())).count());
        // The block itself remains.
        assertEquals(1, AppRule.backend.records("cmpts").stream().filter(r -> block.equals(r.get("id").getAsString())).count());

        tap(view(screen, "btn_add_item"));   // a new item's video, from its TikTok link
        AddEditTikTokShopItemActivity item = Robolectric.buildActivity(AddEditTikTokShopItemActivity.class, nextStarted("the item screen")).setup().get();
        tap(view(item, "fl_add_video"));
        RecyclerView options = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(item.getResources().getIdentifier("rv_items", "id", item.getPackageName()));
        // The options list inside the dialog is measured and laid out by hand at 1080×1920, so its
        // rows exist as children for tapRow.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        tapRow(options, 1, "item_view");   // "Add TikTok video URL"
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(((TextInputLayout) dialog.findViewById(item.getResources().getIdentifier("til_video_url", "id", item.getPackageName()))).getEditText(),
                "https://www.tiktok.com/@me/video/3");
        tap(dialog.findViewById(item.getResources().getIdentifier("btn_done", "id", item.getPackageName())));
        // The preview group becomes visible once the link's video is taken.
        waitUntil("the video's preview", () -> view(item, "group_video_preview").getVisibility() == View.VISIBLE);
    }

    // The Shopee affiliate account; the credential check goes to Shopee's GraphQL host (the stand-in answers it)
    @Test
    public void shopeeAccountIsUpdatedAndDisconnected() throws Exception {
        // The Shopee affiliate credentials live in Hawk as APP_ID, SECRET and COUNTRY_CODE.
        User user = newUser();
        Hawk.delete("APP_ID");   // nothing saved, none at the backend: Connect, with the fields open
        ShopeeAuthManageActivity fresh = Robolectric.buildActivity(ShopeeAuthManageActivity.class).setup().get();
        // Both conditions are checked, because a new account shows Connect with its fields open
        // for input.
        waitUntil("Connect for a new account", () -> view(fresh, "btn_connect").isShown() && view(fresh, "et_appId").isEnabled());
        // A saved account in Hawk opens the next screen as connected.
        Hawk.put("APP_ID", "1001");
        Hawk.put("SECRET", "old-secret");
        Hawk.put("COUNTRY_CODE", "MY");
        ShopeeAuthManageActivity screen = Robolectric.buildActivity(ShopeeAuthManageActivity.class).setup().get();
        // The saved country code is shown by its country's name.
        assertEquals("Malaysia", text(view(screen, "tv_region")));
        assertFalse("a saved account shows as connected: Update and Disconnect, no Connect", view(screen, "btn_connect").isShown());
        // Update opens the saved fields for editing.
        tap(view(screen, "btn_update"));
        tap(view(screen, "tv_region"));   // the region wheel: turned to Singapore, then Done
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.contrarywind.view.WheelView wheel = wheelIn(picker);
        // The wheel is turned by the label's index, as in the currency test.
        wheel.setCurrentItem(wheel.getAdapter().indexOf("Singapore"));
        tap(doneIn(picker));
        assertEquals("Singapore", text(view(screen, "tv_region")));
        EditText secret = view(screen, "et_secret");
        // An empty secret stops Connect.
        type(secret, "");
        tap(view(screen, "btn_connect"));
        // Nothing was saved for this user at the backend.
        assertTrue(AppRule.backend.records("shopee.auth").stream().noneMatch(r -> r.get("_uid").getAsString().equals(user.uid)));
        type(secret, "new-secret");
        tap(view(screen, "btn_connect"));
        // Connect is hidden once the account is saved.
        waitUntil("the account to be connected", () -> view(screen, "btn_connect").getVisibility() == View.GONE);
        JsonObject saved = AppRule.backend.records("shopee.auth").stream().filter(r -> r.get("_uid").getAsString().equals(user.uid)).findFirst().get();
        // The newly chosen region is saved as its country code.
        assertEquals("SG", saved.get("country_code").getAsString());
        // The new secret replaces the old one in Hawk.
        assertEquals("new-secret", Hawk.get("SECRET"));
        tap(view(screen, "btn_disconnect"));
        // Disconnect removes the backend record and clears the saved app id.
        waitUntil("the account to be removed", () -> AppRule.backend.records("shopee.auth").stream()
                .noneMatch(r -> r.get("_uid").getAsString().equals(user.uid)) && Hawk.get("APP_ID") == null);
    }

    private static com.contrarywind.view.WheelView wheelIn(View v) {
        // Depth-first: returns the first WheelView found, or null if the tree has none.
        if (v instanceof com.contrarywind.view.WheelView) return (com.contrarywind.view.WheelView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            com.contrarywind.view.WheelView w = wheelIn(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    private static View doneIn(View v) {
        // Matches a text view whose whole text is exactly "Done", so only English labels are
        // found.
        if (v instanceof TextView && "Done".contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View d = doneIn(((ViewGroup) v).getChildAt(i));
            if (d != null) return d;
        }
        return null;
    }

    /**
     * The orders list shows each kind of sale, searches by keyword and opens an order whose
     * completion with a file settles it.
     */
    @Test
    public void ordersListFiltersByKeywordAndOpensAnOrder() throws Exception {
        User user = newUser();
        // Creates the user's page and a digital product's order.
        bought(user, 37, "Photo ebook", "25", 1);
        bought(user, 38, "Portrait request", "40", 1);   // its option's price
        // The request's order, found by its product title.
        JsonObject request = AppRule.backend.records("orders").stream()
                .filter(o -> user.uid.equals(o.get("_uid").getAsString()) && o.get("product_title").getAsString().equals("Portrait request")).findFirst().get();
        // a Q&A product on the page's store tab, bought there
        JsonObject link = AppRule.backend.records("links").stream().filter(l -> user.uid.equals(l.get("_uid").getAsString())).findFirst().get();
        // The same page that bought created.
        String path = "bl/" + user.uid + "/link/" + link.get("id").getAsString() + "/op/";
        String qa = postJson("plat/" + user.uid + "/itgr/product.qas/op/one/", "{\"product\":{\"title\":\"Ask a baker\",\"price\":\"5\"}}")
                .getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString();
        // The page's store page is the one with type 2.
        String storePage = AppRule.backend.records("pages").stream().filter(p -> link.get("id").getAsString().equals(p.get("_link").getAsString()) && p.get("type").getAsInt() == 2)
                .findFirst().get().get("id").getAsString();
        // The reply's data.orders array names the new store item, and its first id is the item
        // bought.
        String item = postJson(path + "service.bio.page.store.items/part/1/?pageid=" + storePage, "{\"products\":[{\"id\":\"" + qa + "\"}]}")
                .getAsJsonObject("data").getAsJsonArray("orders").get(0).getAsString();
        // A purchase with only an email.
        AppRule.visit("/p/" + link.get("link").getAsString() + "/buy/" + item, "email", "bo@mail.test");

        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = view(screen, "rv_orders");
        // Three orders. The Q&A's label shows that the store tab's purchase was listed as a Q&A.
        waitUntil("the three orders, the store tab's a Q&A", () -> count(orders) == 3 && shows(screen, screen.getString(R.string.qa)));
        TextInputLayout search = view(screen, "til_search");
        type(search.getEditText(), "Portrait");
        // The search runs on the keyboard's search action, not on typing.
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the matching order", () -> count(orders) == 1);
        // Measured and laid out by hand, so the matching row exists as child 0.
        orders.measure(0, 0);
        orders.layout(0, 0, 1000, 2000);
        tap(orders.getChildAt(0).findViewById(orders.getResources().getIdentifier("item_view", "id", screen.getPackageName())));
        Intent next = nextStarted("the order details");
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The started details screen gets the request order's id.
        assertEquals(request.get("id").getAsString(), next.getStringExtra("orderId"));
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        // The request's option price, 40, is shown as US$40.00.
        waitUntil("the order's price", () -> text(view(details, "tv_price")).endsWith("US$40.00"));
        assertEquals(details.getString(R.string.order_product_label), text(view(details, "tv_product_label")));
        // The fee is 5% of 40, shown as -US$2.00.
        assertTrue(text(view(details, "tv_platform_fee")).endsWith("-US$2.00"));
        // 40 less 2 gives US$38.00.
        assertTrue(text(view(details, "tv_total_price")).endsWith("US$38.00"));
        // The buyer's email line in the customer info list.
        waitUntil("the buyer's email", () -> shows(view(details, "rv_customer_info"), details.getString(R.string.email) + ": \tann@mail.test"));

        // Completing the request with the delivered file: the order shows completed and the seller is asked to check the wallet.
        tap(view(details, "btn_complete_order"));
        // The completion popup, read right after the tap.
        View popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Complete stays disabled until a file is attached.
        assertFalse("no file chosen yet", popupView(popup, "btn_complete_order").isEnabled());
        // The buyer's name from the Buy form is shown in the popup.
        assertTrue("the buyer's name shows", popupView(popup, "tv_customer_name").isShown() && text(popupView(popup, "tv_customer_name")).equals("Gus"));
        tap(popupView(popup, "fl_upload_files"));
        java.io.File portrait = new java.io.File(details.getFilesDir(), "portrait.png");
        // A three-byte file, so its size reads "3 B" below.
        java.nio.file.Files.write(portrait.toPath(), new byte[]{1, 2, 3});
        // The file picker's result is delivered to the activity as its request's answer, with the
        // file's URI.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(host.Documents.uri(portrait)));   // as the files app hands it: its name, size and type
        waitUntil("the file's name and size", () -> text(popupView(popup, "tv_file_name")).equals("portrait.png")
                && text(popupView(popup, "tv_file_info")).equals(".png 3 B"));
        tap(popupView(popup, "iv_delete"));   // removed: its row goes, Upload files is back, and another file is attached
        assertFalse(popupView(popup, "cl_file_info").isShown() || popupView(popup, "btn_complete_order").isEnabled());
        tap(popupView(popup, "fl_upload_files"));
        // A second file of four bytes replaces the removed one.
        java.io.File second = new java.io.File(details.getFilesDir(), "portrait2.png");
        java.nio.file.Files.write(second.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(host.Documents.uri(second)));
        waitUntil("the second file's row", () -> popupView(popup, "tv_file_name").isShown() && text(popupView(popup, "tv_file_name")).equals("portrait2.png"));
        tap(popupView(popup, "btn_complete_order"));
        waitUntil("the order completed", () -> text(view(details, "tv_order_state")).equals(details.getString(R.string.completed)));
        // The completion message saved on the order.
        JsonObject complete = AppRule.backend.records("orders").stream().filter(o -> o.get("id").equals(request.get("id"))).findFirst().get()
                .getAsJsonObject("message").getAsJsonObject("complete");
        // The file's extension is saved as its type.
        assertEquals("png", complete.get("type").getAsString());
        assertTrue("the buyer's link ends .png: " + complete.get("url"), complete.get("url").getAsString().endsWith(".png"));
        View asked = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // After completion a dialog reports it.
        assertTrue(shows(asked, details.getString(R.string.order_completed)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(popupView(asked, "tv_confirm"));
        // Confirming opens the wallet.
        assertEquals(MyWalletActivity.class.getName(), nextStarted("the wallet").getComponent().getClassName());
    }

    /**
     * The orders filter by status shows only the completed order, and "All" brings both back.
     */
    @Test
    public void ordersFilterByStatusListsOnlyTheChosenOnes() throws Exception {
        User user = newUser();
        bought(user, 37, "Photo ebook", "25", 1);
        bought(user, 38, "Portrait request", "40", 1);
        // The request order's id, completed through the wallet API below.
        String request = AppRule.backend.records("orders").stream()
                .filter(o -> user.uid.equals(o.get("_uid").getAsString()) && o.get("product_title").getAsString().equals("Portrait request")).findFirst().get().get("id").getAsString();
        AppRule.post("pay/" + user.uid + "/wallet/request/op/complete/", "id", request, "type", "png", "url", "https://files.example/portrait.png");   // as the order's Complete popup sends it

        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = view(screen, "rv_orders");
        waitUntil("the two orders", () -> count(orders) == 2);
        // Picks Completed in the filter.
        filterByStatus(screen, screen.getString(R.string.completed));
        // Only the request's order remains, read from the adapter's first model.
        waitUntil("only the completed order", () -> count(orders) == 1
                && "Portrait request".equals(((Transaction) ((com.drake.brv.BindingAdapter) orders.getAdapter()).getModels().get(0)).getProduct_title()));
        filterByStatus(screen, screen.getString(R.string.all));
        // "All" lists both orders again.
        waitUntil("both orders again", () -> count(orders) == 2);
    }

    /** Opens the orders' filter from the toolbar's icon, picks a status in its dropdown as a finger does, and taps done. */
    private static void filterByStatus(Activity screen, String state) throws InterruptedException {
        java.util.ArrayList<View> icon = new java.util.ArrayList<>();
        // Finds the toolbar's filter icon by its content description, matched against the
        // filter_by string.
        view(screen, "toolbar").findViewsWithText(icon, screen.getString(R.string.filter_by), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals("the toolbar's filter icon", 1, icon.size());
        tap(icon.get(0));
        View popup = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Thread.sleep(300);   // a user's pace: the spinner takes no touch within 150 ms (of real time) of its last opening or closing
        tap(popupView(popup, "spinner_order_status"));
        // The latest popup window is the spinner's dropdown.
        android.widget.PopupWindow dropdown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Thread.sleep(300);   // a user's look at the choices before the finger comes
        // The dropdown's rows are searched in its own content view.
        View choices = dropdown.getContentView();
        View row = rowShowing(choices, state);
        assertTrue("the Status dropdown offers " + state, row != null);
        tap(row);
        // Picking a row closes the dropdown.
        assertFalse("the dropdown closes on the pick", dropdown.isShowing());
        // The spinner shows the chosen status.
        assertEquals(state, text(popupView(popup, "spinner_order_status")));
        tap(popupView(popup, "ib_done"));
    }

    /** The row of a list (a dropdown's) that shows a text. */
    private static View rowShowing(View v, String text) {
        // In a RecyclerView, returns the first laid-out child that holds the text anywhere inside
        // it, checked as a substring with no visibility test.
        if (v instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                if (shows(((RecyclerView) v).getChildAt(i), text)) return ((RecyclerView) v).getChildAt(i);
            }
        }
        // Otherwise it recurses depth-first into child groups and returns the first match found.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = rowShowing(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    // A seller with no order yet sees the list's empty view, not a blank screen
    @Test
    public void ordersListWithNoOrderShowsItsEmptyView() throws Exception {
        newUser();
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The list itself must be hidden, and the empty text must be inside the refresh layout.
        waitUntil("the empty view in the list's place", () -> !view(screen, "rv_orders").isShown()
                && shows(view(screen, "refresh_layout"), screen.getString(R.string.no_contents_here)));
    }

    /**
     * The wallet counts earnings after the fee, holds back withdrawals under the minimum, and once
     * a payout account is linked records a payout that the history lists.
     */
    @Test
    public void walletCountsEarningsAndKeepsTheMinimumWithdrawal() throws Exception {
        User user = newUser();
        bought(user, 37, "Photo ebook", "4.21", 2);   // 8.42, less the 5% fee

        MyWalletActivity screen = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView earnings = view(screen, "tv_earnings_amount");
        // Two copies at 4.21 make 8.42. Less 5% that is 7.999, shown as 8.00.
        waitUntil("the wallet", () -> text(earnings).contains("8.00"));
        assertTrue(text(view(screen, "tv_total_balance_amount")).contains("8.00"));
        assertTrue(text(view(screen, "tv_available_amount")).endsWith("$0"));   // paid, not yet settled
        tap(view(screen, "btn_withdraw"));
        // The minimum of 10.00 is above the 8.00 earned, so Withdraw shows a note instead.
        waitUntil("the minimum withdrawal note", () -> shows(screen, "10.00"));
        // No withdrawal is recorded.
        assertEquals(0, AppRule.backend.records("withdrawals").size());

        // A completed request settles (US$38 available). With no payout account, Withdraw offers Stripe's connect page.
        bought(user, 38, "Cake request", "40", 1);
        // The request order, completed below as its popup would.
        String request = AppRule.backend.records("orders").stream().filter(o -> o.get("_uid").getAsString().equals(user.uid)
                && o.get("product_title").getAsString().equals("Cake request")).findFirst().get().get("id").getAsString();
        AppRule.post("pay/" + user.uid + "/wallet/request/op/complete/", "id", request, "type", "png", "url", "https://files.example/portrait.png");
        // The controller is kept so the app link can be delivered to this same wallet later.
        org.robolectric.android.controller.ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class).setup();
        MyWalletActivity wallet = controller.get();
        // A request for 40, less the 5% fee of 2, makes 38.00 available.
        waitUntil("the settled earnings", () -> text(view(wallet, "tv_available_amount")).contains("38.00"));
        tap(view(wallet, "btn_withdraw"));
        View offer = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // With no payout account, the offer shows a Stripe connect button.
        tap(popupView(offer, "btn_connect_stripe"));
        Intent connect = nextStarted("Stripe's connect page");
        Activity page = Robolectric.buildActivity(Html5Activity.class, connect).setup().get();
        // The connect page is loaded in the Html5Activity's web view.
        WebView web = webViewIn(page.getWindow().getDecorView());
        android.net.Uri stripe = android.net.Uri.parse(web.getUrl());
        // The web view's URL is on the Stripe connect host.
        assertEquals("connect.stripe.com", stripe.getHost());

        // The user consents: Stripe's page goes on to the redirect_uri with a code; the backend's page there sends the
        // web view on into the app, and the app's link opens the wallet with the code.
        android.net.Uri callback = android.net.Uri.parse(stripe.getQueryParameter("redirect_uri") + "?scope=read_write&code=ac_" + user.uid);
        // The redirect_uri's host and path are replayed against the test backend's URL, with a
        // code built from the user's uid.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.url() + "/" + callback.getHost()
                + callback.getEncodedPath() + "?" + callback.getEncodedQuery()).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read.
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        android.net.Uri back = android.net.Uri.parse(c.getHeaderField("Location"));
        // The Location is handed to the web view's client as a main-frame redirect. A true return
        // means the app took the link itself.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return back; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }));
        Intent link = nextStarted("the app's link");
        // The link resolves to the wallet activity.
        assertEquals(MyWalletActivity.class.getName(), page.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The link is delivered to the open wallet as a new intent.
        controller.newIntent(link);
        waitUntil("the account's title to be asked", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), wallet.getString(R.string.connected_to_stripe)));
        View named = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(popupView(named, "et_title"), "Bakery payouts");
        tap(popupView(named, "btn_save"));
        // The saved title is shown in parentheses.
        waitUntil("the linked account", () -> text(view(wallet, "tv_account_name")).equals("(Bakery payouts)"));

        // Withdraw now asks for the amount; the payout is recorded and the transaction history lists it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(view(wallet, "btn_withdraw"));
        Activity withdraw = Robolectric.buildActivity(WithdrawBalanceActivity.class, nextStarted("the withdrawal")).setup().get();
        ViewGroup form = (ViewGroup) view(withdraw, "tv_balance_label").getParent();   // Balance: right above its amount
        assertEquals(view(withdraw, "tv_total_balance"), form.getChildAt(form.indexOfChild(view(withdraw, "tv_balance_label")) + 1));
        assertFalse(view(withdraw, "cl_detail").isShown());
        // Types the amount in whole dollars.
        type(((TextInputLayout) view(withdraw, "til_amount")).getEditText(), "20");
        // The app's number pad sends the form from its OK key.
        assertTrue(host.Keys.tap(keyboardIn(withdraw.getWindow().getDecorView()), "OK"));
        waitUntil("the payout", () -> AppRule.backend.records("withdrawals").size() == 1 && view(withdraw, "cl_detail").isShown());
        // 20 dollars is recorded as 2000 cents.
        assertEquals(2000, AppRule.backend.records("withdrawals").get(0).get("amount").getAsInt());
        assertNull("a number pad whose OK sends another payout", keyboardIn(withdraw.getWindow().getDecorView()));   // the form went with the payout
        // 38 less 20 gives 18.00 in the wallet that is still open.
        waitUntil("the wallet's balance after the payout", () -> text(view(wallet, "tv_available_amount")).contains("18.00"));
        org.robolectric.android.controller.ActivityController<TransactionHistoryActivity> historyShown = Robolectric.buildActivity(TransactionHistoryActivity.class).setup();
        Activity history = historyShown.get();
        // The payout is listed as 20.00.
        waitUntil("the payout in the history", () -> shows(history, "20.00"));
        assertEquals(1, count(view(history, "rv_transactions")));
        // The payout's details open in a dialog.
        tapRow(view(history, "rv_transactions"), 0, "item_view");   // the payout's details
        android.app.Dialog details = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shows(details.getWindow().getDecorView(), "US$20.00"));
        historyShown.recreate();   // the phone turned with the details open
        // After recreation a new dialog, not the old instance, shows the same amount.
        waitUntil("the same details again", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != details
                && shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "US$20.00"));
    }

    private static WebView webViewIn(View v) {
        // Depth-first: returns the first WebView in the tree, or null.
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webViewIn(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    private static android.inputmethodservice.KeyboardView keyboardIn(View v) {
        // Only a shown keyboard counts, so a hidden number pad returns null.
        if (v instanceof android.inputmethodservice.KeyboardView && v.isShown()) return (android.inputmethodservice.KeyboardView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.inputmethodservice.KeyboardView k = keyboardIn(((ViewGroup) v).getChildAt(i));
            if (k != null) return k;
        }
        return null;
    }

    /**
     * Unpaid users get the blurred insights with an upgrade offer. A paid seller's charts and tabs
     * show a week of sales, and a paid seller with no sales sees empty tabs.
     */
    @Test
    public void monetizationInsightsOfferTheUpgradeToUnpaidUsers() throws Exception {
        newUser();
        MonetizationInsightsActivity screen = Robolectric.buildActivity(MonetizationInsightsActivity.class).setup().get();
        // Unpaid, the blur covers the insights.
        assertEquals(View.VISIBLE, view(screen, "group_blur").getVisibility());
        tap(view(screen, "btn_upgrade"));
        // Upgrade opens the purchase screen.
        Intent next = nextStarted("the upgrade screen");
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());

        // A paid seller's week of sales: today's bar is labelled with its sale, the days without sales are not
        User seller = newUser();
        // One copy at 4.21.
        bought(seller, 37, "Photo ebook", "4.21", 1);
        // One visit of the page that offers the product, counted as a product view.
        AppRule.visit("/p/" + backend.records("links").stream().filter(l -> seller.uid.equals(l.get("_uid").getAsString())).findFirst().get().get("link").getAsString());
        seller.pro = 1;   // test code only
        // The paid flag is written into the cached account that the screen reads.
        Hawk.put("account_info", seller);
        MonetizationInsightsActivity paid = Robolectric.buildActivity(MonetizationInsightsActivity.class).setup().get();
        BarChart sales = view(paid, "bar_chart_sales");
        // Seven entries, one for each day of the week.
        waitUntil("the week's sales", () -> sales.getData() != null && sales.getData().getEntryCount() == 7);
        BarDataSet week = (BarDataSet) sales.getData().getDataSetByIndex(0);
        // Index 6 is today, whose single sale is labelled "1".
        assertEquals("1", week.getValueFormatter().getFormattedValue(week.getEntryForIndex(6).getY()));
        // Index 0 had no sales, so its label is empty.
        assertEquals("", week.getValueFormatter().getFormattedValue(week.getEntryForIndex(0).getY()));
        // the totals: the visit of the page that offers the product, the sale, its earnings (4.21 less the 5 % fee)
        waitUntil("the totals", () -> "1".equals(text(view(paid, "tv_product_views"))) && "1".equals(text(view(paid, "tv_total_sales"))));
        // 4.21 less 5% is 3.9995, shown as $4.00.
        assertEquals("$4.00", text(view(paid, "tv_total_earnings")));
        BarChart channel = view(paid, "bar_chart_channel");
        waitUntil("the product views by channel", () -> channel.getData() != null && channel.getData().getEntryCount() == 7);
        // Today's bar is stacked, and its two values are read from the same entry.
        float[] today = ((BarDataSet) channel.getData().getDataSetByIndex(0)).getEntryForIndex(6).getYVals();
        assertEquals("today's view came through the bio link, none direct", "[1.0, 0.0]", java.util.Arrays.toString(today));
        com.google.android.material.tabs.TabLayout tabs = view(paid, "tabLayout");
        tap(tabs.getTabAt(1).view);
        waitUntil("the Sales tab's top product", () -> shows(paid, "Photo ebook"));
        tap(tabs.getTabAt(2).view);
        // The buyer's spend is shown as the full price of 4.21, before the fee.
        waitUntil("the Customers tab's buyer and what she spent", () -> shows(paid, "ann@mail.test") && shows(paid, "$4.21"));

        // a paid seller with nothing sold yet: the Sales and Customers tabs show their empty lists
        User fresh = newUser();
        fresh.pro = 1;   // test code only
        // The paid flag is written into the cached account.
        Hawk.put("account_info", fresh);
        MonetizationInsightsActivity none = Robolectric.buildActivity(MonetizationInsightsActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout noneTabs = view(none, "tabLayout");
        tap(noneTabs.getTabAt(1).view);
        // The Sales tab's product strip shows the empty text.
        waitUntil("no top products", () -> shows(view(none, "hsv_products"), none.getString(R.string.no_contents_here)));
        tap(noneTabs.getTabAt(2).view);
        // The Customers tab shows the same empty text.
        waitUntil("no top customers", () -> shows(view(none, "hsv_customers"), none.getString(R.string.no_contents_here)));
    }
    // The other sources. A connected TikTok Shop and Shopee Open store lists the listings its owner put there.
    @Test
    public void importFromTikTokShopAndShopeeOpen() throws Exception {
        User user = sellerWithCurrency();
        // Connects TikTok Shop. The reply's data gives the store's title that storeItem needs.
        JsonObject tsp = AppRule.post("plat/" + user.uid + "/itgr/tsp.auth/op/info/", "code", "T1").getAsJsonObject("data");
        // Connects Shopee Open in the same way.
        JsonObject spo = AppRule.post("plat/" + user.uid + "/itgr/shopee.auth/op/info/", "code", "S1").getAsJsonObject("data");
        storeItem("tiktokshop", tsp, "Clay vase");
        storeItem("tiktokshop", tsp, "Clay bowl");
        // One listing is put in the Shopee Open store.
        storeItem("shopeeopen", spo, "Rattan lamp");
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class, new Intent().putExtra("source", "shop")).setup().get();
        // The shop's private shopeeProviderId field is read by reflection. It is set once the
        // connected stores have loaded.
        java.lang.reflect.Field connected = MyShopActivity.class.getDeclaredField("shopeeProviderId");
        connected.setAccessible(true);
        // Waits until that field is no longer null, before any import is started.
        waitUntil("the connected stores", () -> fieldOf(connected, shop) != null);

        shop.importProductsFromTikTok();
        Activity tiktok = Robolectric.buildActivity(TikTokShopProductListActivity.class, nextStarted("the TikTok Shop listings")).setup().get();
        RecyclerView listings = view(tiktok, "rv_products");
        // Both rows are bound once the second model's image is set.
        waitUntil("both listings with their details", () -> count(listings) == 2 && shows(tiktok, "Clay bowl") && modelImage(listings, 1) != null);
        // The price is shown with the account's currency code in front.
        assertTrue("a listing's price names its currency (the account's)", shows(tiktok, "USD 30"));
        // Only the second listing is ticked before Done.
        tapRow(listings, 1, "item_view");
        done(tiktok);
        waitUntil("the TikTok Shop listing to be imported", () -> productOf(user, "Clay bowl") != null && tiktok.isFinishing());
        assertEquals("tiktokshop", productOf(user, "Clay bowl").get("platform").getAsString());
        // The listing that was not ticked is not imported.
        assertEquals(null, productOf(user, "Clay vase"));

        shop.importProductsFromShopeeOpen();
        Activity shopeeOpen = Robolectric.buildActivity(ShopeeOpenProductListActivity.class, nextStarted("the Shopee listings")).setup().get();
        RecyclerView items = view(shopeeOpen, "rv_products");
        waitUntil("the Shopee listing", () -> count(items) == 1);
        tapRow(items, 0, "item_view");
        // The Shopee listing is ticked, then imported.
        tap(view(shopeeOpen, "btn_import"));
        waitUntil("the Shopee listing to be imported", () -> productOf(user, "Rattan lamp") != null);
        // The imported product's platform is shopeeopen.
        assertEquals("shopeeopen", productOf(user, "Rattan lamp").get("platform").getAsString());
    }

    // Shopee affiliate: a connected account searches Shopee's offers (GraphQL, answered from "shopee.offers") and
    // imports one with its link
    @Test
    public void importAShopeeAffiliateOffer() throws Exception {
        User user = sellerWithCurrency();
        // The offer's title carries the user's uid, so the search finds only this test's offer.
        AppRule.visit("/post/shopee", "title", "Bamboo tray " + user.uid, "price", "12.5", "rate", "0.05", "shop", "Bamboo House",
                "image", "https://img.example/tray.png");   // a seller offers a product to Shopee's affiliates
        // A saved affiliate account in Hawk lets the shop open the offers list.
        Hawk.put("APP_ID", "1001");
        Hawk.put("SECRET", "secret");
        Hawk.put("COUNTRY_CODE", "MY");
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class, new Intent().putExtra("source", "shop")).setup().get();
        shop.importProductsFromShopee();
        Activity offers = Robolectric.buildActivity(OfferListActivity.class, nextStarted("the Shopee offers")).setup().get();
        RecyclerView rv = view(offers, "rv_offers");
        EditText search = view(offers, "et_search");
        type(search, "bamboo tray");
        // The search runs on the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the offer", () -> count(rv) == 1 && shows(offers, "Bamboo tray " + user.uid));
        tapRow(rv, 0, "btn_get_link");
        Activity link = Robolectric.buildActivity(OfferLinkActivity.class, nextStarted("the offer's link")).setup().get();
        // The offer's link screen shows the short link.
        waitUntil("the short link", () -> shows(link, "https://shope.ee/"));
        done(link);
        waitUntil("the offer to be imported", () -> productOf(user, "Bamboo tray " + user.uid) != null);
        // The imported product's platform is shopee.
        assertEquals("shopee", productOf(user, "Bamboo tray " + user.uid).get("platform").getAsString());
    }

    /** The store's owner lists an item in the connected store (kind "tiktokshop" or "shopeeopen", the account as the app names it). */
    private static void storeItem(String kind, JsonObject store, String title) throws Exception {
        // The listing's image path is the title with spaces turned to dashes.
        AppRule.visit("/post/" + kind, "account", store.get("title").getAsString(), "title", title, "price", "30",
                "image", "https://img.example/" + title.replace(' ', '-') + ".png");
    }

    private static Object fieldOf(java.lang.reflect.Field f, Object o) {
        try {
            // The checked exception is turned into an AssertionError, so the helper can be used
            // inside waitUntil's lambdas.
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static String modelImage(RecyclerView rv, int position) {
        // Casts the adapter's model to Product; any other model type throws.
        return ((Product) ((com.drake.brv.BindingAdapter) rv.getAdapter()).getModel(position)).getImage();
    }

    private static void tapRow(RecyclerView rv, int position, String idName) {
        // Takes the laid-out child at that index, not the adapter position, and finds the view
        // inside it by id name.
        tap(rv.getChildAt(position).findViewById(rv.getResources().getIdentifier(idName, "id", rv.getContext().getPackageName())));
    }

    /** The toolbar's Done (action_save). */
    private static void done(Activity screen) {
        done(screen, "action_save");
    }

    private static void done(Activity screen, String action) {
        androidx.appcompat.widget.Toolbar toolbar = view(screen, "toolbar");
        // Triggers the menu item by its id name, without a touch on the toolbar.
        toolbar.getMenu().performIdentifierAction(screen.getResources().getIdentifier(action, "id", screen.getPackageName()), 0);
        // Idles the main looper so the work the action posted runs before the caller checks
        // anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
    // Sync: the products in a link's blocks are copied into the library once
    @Test
    public void syncCopiesALinksProductsIntoTheLibrary() throws Exception {
        // A seller with a currency set, so the shop's prices below carry its sign.
        User user = sellerWithCurrency();
        String linkId = AppRule.post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1")
                .getAsJsonObject("data").get("id").getAsString();
        String path = "bl/" + user.uid + "/link/" + linkId + "/op/";
        // A type-11 block holding one product, which has its own link.
        String block = AppRule.post(path + "service.bio.content/part/1/", "type", "11", "subtype", "cmpt-product").getAsJsonObject("data").get("id").getAsString();
        // The product goes under the block by its content id.
        postJson(path + "service.product/part/1/?contentid=" + block, "{\"title\":\"Rye loaf\",\"price\":\"6\",\"link\":\"https://bakery.example/rye\"}");
        // a Shopee product in a products block, chosen from the library by id as the shop's Done sends it
        String tray = postJson("plat/" + user.uid + "/itgr/shopee.products/op/batch/", "{\"product\":{\"title\":\"Bamboo tray\",\"price\":\"USD 12\"}}")
                .getAsJsonObject("data").getAsJsonObject("product").get("id").getAsString();
        // A type-33 products block, whose item names a Shopee product by id.
        String goods = AppRule.post(path + "service.bio.content/part/1/", "type", "33").getAsJsonObject("data").get("id").getAsString();
        postJson(path + "service.bio.goods.items/part/1/?id=" + goods, "{\"products\":[{\"id\":\"" + tray + "\"}]}");

        Activity screen = Robolectric.buildActivity(SyncProductsActivity.class).setup().get();
        RecyclerView links = view(screen, "rv_links");
        // One link that has products.
        waitUntil("the link with its product", () -> count(links) == 1);
        tapRow(links, 0, "tv_product_count");
        // Both products are copied: the block's product and the Shopee one.
        waitUntil("the products to be copied", () -> productOf(user, "Rye loaf") != null && shows(screen, "2 products synced"));
        // The block's product is filed as manual.
        assertEquals("manual", productOf(user, "Rye loaf").get("platform").getAsString());
        // The copy carries a source field and stays filed under Shopee.
        assertEquals("the Shopee product's copy stays under Shopee", "shopee", AppRule.backend.records("products").stream()
                .filter(r -> r.has("source") && r.get("title").getAsString().equals("Bamboo tray")).findFirst().get().get("platform").getAsString());
        // The latest dialog is remembered before the second tap.
        android.app.Dialog last = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapRow(links, 0, "tv_product_count");   // a synced link offers no second sync
        // The latest dialog is still the same one, so no new dialog opened.
        assertTrue(last == org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // as My shop shows them: the Shopee chips are offered in a Shopee country (the home tab asks where the device is)
        RuntimeEnvironment.setQualifiers("+en-rSG");
        // The device is set to Singapore, and the home screen is built so it looks up the location
        // into ipgeo.
        Robolectric.buildActivity(com.meltetec.instabio.mvp.ui.activity.MainActivity.class).setup();
        waitUntil("the device's location", () -> Hawk.get("ipgeo") != null);
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class, new Intent().putExtra("source", "shop")).setup().get();
        tap(rowShowing(view(shop, "rv_categories"), shop.getString(R.string.shopee_affiliate)));
        // The original and its copy both show the store's price string.
        waitUntil("the Shopee product and its copy at the store's price", () -> seen(shop.getWindow().getDecorView(), "USD 12") == 2);
        tap(rowShowing(view(shop, "rv_categories"), shop.getString(R.string.manually)));
        // The manual product shows the currency's sign in front of its price.
        waitUntil("the manual product with the currency's sign", () -> seen(shop.getWindow().getDecorView(), "US$6") == 1);
        // "US$USD 12" would be the manual tab's sign placed before the Shopee price string.
        assertEquals("no Shopee copy filed as manual", 0, seen(shop.getWindow().getDecorView(), "US$USD 12"));
    }

    /** A tap on the shown text, where it takes one (on it or the row that holds it). */
    private static void tapShown(View window, String text) {
        // The shown text is found first, and the test fails if it is absent.
        View v = shownText(window, text);
        assertTrue("no " + text + " shown", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Taps the nearest ancestor with a click listener. If none has one, the walk ends at the
        // topmost view reached.
        tap(v);
    }

    /** The shown text view that reads a text, or null. */
    private static TextView shownText(View v, String text) {
        // Needs an exact, shown match; the first one found depth-first is returned.
        if (v instanceof TextView && v.isShown() && text(((TextView) v)).equals(text)) return (TextView) v;
        TextView found = null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = shownText(((ViewGroup) v).getChildAt(i), text);
        return found;
    }

    /** How many texts on the visible part of the screen (not on a pager's page beside it) contain a part. */
    private static int seen(View v, String part) {
        // getGlobalVisibleRect is false for a view that has no part on the screen. Every matching
        // view adds one, so the result counts all matches.
        int n = v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect()) && ((TextView) v).getText().toString().contains(part) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += seen(((ViewGroup) v).getChildAt(i), part);
        return n;
    }
}
