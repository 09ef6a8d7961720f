package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.post;
import static com.meltetec.instabio.AppRule.signedIn;
import static com.meltetec.instabio.AppRule.view;
import static com.meltetec.instabio.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Jobs J15-J24: the user's links, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class LinksJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRule.backend();
    }

    @AfterClass
    public static void tearDown() {
        AppRule.stopBackend();
    }

    @Test
    public void homeListsTheLinksTheAccountHolds() throws Exception {
        User user = signedIn("links-" + System.nanoTime() + "@mail.test", "Secret123");
        JsonObject created = post("bl/" + user.uid + "/link/a/op/create/", "themeid", "1", "part", "1", "country_code", "US");
        assertEquals(200, created.get("code").getAsInt());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView links = view(main, "rv_links");
        waitUntil("the home list to show the link", () -> links.getAdapter() != null && links.getAdapter().getItemCount() > 0);
    }
}
