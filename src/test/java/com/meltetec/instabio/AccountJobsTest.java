package com.meltetec.instabio;

import static com.meltetec.instabio.AppRule.nextStarted;
import static com.meltetec.instabio.AppRule.signedIn;
import static com.meltetec.instabio.AppRule.tap;
import static com.meltetec.instabio.AppRule.type;
import static com.meltetec.instabio.AppRule.view;
import static com.meltetec.instabio.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.User;
import com.meltetec.instabio.mvp.ui.activity.EmailLoginActivity;
import com.meltetec.instabio.mvp.ui.activity.EmailRegisterActivity;
import com.meltetec.instabio.mvp.ui.activity.GuideActivity;
import com.meltetec.instabio.mvp.ui.activity.MainActivity;
import com.meltetec.instabio.mvp.ui.activity.SplashActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Jobs J01-J04: start, welcome, sign up and sign in with email, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {

    private static int accounts;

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

    @Test
    public void startWithoutAccountOpensTheWelcomeScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted("the welcome screen");
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startWithSavedAccountRefreshesItAndOpensMain() throws Exception {
        User user = signedIn(newEmail(), "Secret123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        User saved = Hawk.get("account_info");
        assertEquals(user.uid, saved.uid);
        assertEquals("a new user starts unpaid", 0, saved.pro);
        assertTrue(!CommonUtils.isPaidUser());
    }

    @Test
    public void signUpWithEmailStoresTheAccountAndOpensMain() {
        EmailRegisterActivity screen = Robolectric.buildActivity(EmailRegisterActivity.class).setup().get();
        String email = newEmail();
        type(((TextInputLayout) view(screen, "til_email")).getEditText(), email);
        type(((TextInputLayout) view(screen, "til_password")).getEditText(), "Secret123");
        type(((TextInputLayout) view(screen, "til_confirm_password")).getEditText(), "Secret123");
        tap(view(screen, "btn_signup"));
        Intent next = nextStarted("the main screen after sign-up");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Hawk.get("token"));
        assertTrue(AppRule.backend.records("users").stream()
                .anyMatch(u -> email.equals(u.get("email").getAsString())));
    }

    @Test
    public void signInWithEmailChecksThePassword() throws Exception {
        String email = newEmail();
        signedIn(email, "Secret123");
        Hawk.deleteAll();

        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        type(((TextInputLayout) view(screen, "til_email")).getEditText(), email);
        type(((TextInputLayout) view(screen, "til_password")).getEditText(), "Wrong1234");
        tap(view(screen, "btn_login"));
        waitUntil("the wrong password to be refused", () -> !screen.isFinishing());
        assertNull("a refused sign-in saves no token", Hawk.get("token"));

        type(((TextInputLayout) view(screen, "til_password")).getEditText(), "Secret123");
        tap(view(screen, "btn_login"));
        Intent next = nextStarted("the main screen after sign-in");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, ((User) Hawk.get("account_info")).email);
    }
}
