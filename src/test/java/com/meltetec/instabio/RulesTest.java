/*
 * Checks, under Robolectric, the plan checks that read the saved account from Hawk, two text input
 * filters, and the helpers that turn a price in cents into an amount and give a minimum price. The
 * plan test rewrites the account stored under account_info between assertions, so each check reads
 * whichever user was put last. Each Hawk test first calls Hawk.deleteAll() so that nothing saved
 * by an earlier test is read. The filter tests drive each filter as a text field would, through
 * typeInto.
 */
package com.meltetec.instabio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.text.InputFilter;

import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.MinMaxIntegerInputFilter;
import com.meltetec.instabio.app.utils.PriceInputFilter;
import com.meltetec.instabio.mvp.model.entity.ProductKt;
import com.meltetec.instabio.mvp.model.entity.User;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on: plan checks, price input and price limits. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RulesTest {

    /**
     * Builds a minimal account with a uid and the two plan fields the checks read; the assertions
     * show pro must be 1 before any paid check passes, and pg then picks the grade: 2 reads as
     * Premium, 3 as Starter.
     */
    private static User user(int pro, int pg) {
        User u = new User();
        u.uid = "1";
        u.pro = pro;
        u.pg = pg;
        return u;
    }

    @Test
    public void planChecksReadTheSavedUserAndNeedAPaidPlan() {
        // With the store cleared no account is saved, and both checks must report false rather
        // than fail on the missing user.
        Hawk.deleteAll();
        assertFalse("nobody signed in is unpaid", CommonUtils.isPaidUser());
        assertFalse(CommonUtils.isPro());

        Hawk.put("account_info", user(0, 1));
        assertFalse("a plan grade without pro=1 grants nothing", CommonUtils.isPaidUser());
        assertFalse(CommonUtils.isPro());

        Hawk.put("account_info", user(1, 2));
        assertTrue(CommonUtils.isPaidUser());
        assertTrue(CommonUtils.isPremium());
        assertFalse(CommonUtils.isPro());
        assertFalse(CommonUtils.isStarter());
        assertFalse("a Premium user is not offered Starter", CommonUtils.showStarterSubs());

        Hawk.put("account_info", user(1, 3));
        assertTrue(CommonUtils.isStarter());
        assertTrue(CommonUtils.showStarterSubs());
    }

    /**
     * Simulates typing at the end of the text before: the whole typed string is the source, and
     * the replaced span is the empty range at the end of dest. By the InputFilter contract, null
     * keeps the typed text and an empty string drops it.
     */
    private static CharSequence typeInto(InputFilter filter, String before, String typed) {
        SpannableStringBuilder dest = new SpannableStringBuilder(before);
        return filter.filter(typed, 0, typed.length(), dest, before.length(), before.length());
    }

    @Test
    public void priceInputKeepsAtMostTwoDecimals() {
        PriceInputFilter filter = new PriceInputFilter();
        // 12.3 plus 4 gives 12.34, two decimals, so it is kept; a third decimal is refused, and so
        // is a letter.
        assertNull(typeInto(filter, "12.3", "4"));
        assertEquals("", typeInto(filter, "12.34", "5"));
        assertEquals("", typeInto(filter, "12", "a"));
    }

    @Test
    public void integerInputStaysWithinItsRange() {
        MinMaxIntegerInputFilter filter = new MinMaxIntegerInputFilter(1, 100);
        // 10 plus 0 is 100, the inclusive maximum, so it is kept; 1001 is over 100, and 0 alone is
        // under the minimum 1.
        assertNull(typeInto(filter, "10", "0"));
        assertEquals("", typeInto(filter, "100", "1"));
        assertEquals("", typeInto(filter, "", "0"));
    }

    @Test
    public void pricesInCentsReadAsWholeAmounts() {
        // The string holds cents: 12345 becomes 123.45 and 1 becomes 0.01; a null price reads as
        // 0.
        assertEquals("123.45", ProductKt.getPriceDividedBy100("12345"));
        assertEquals("0.01", ProductKt.getPriceDividedBy100("1"));
        assertEquals("0", ProductKt.getPriceDividedBy100(null));
    }

    @Test
    public void theMinimumPriceFollowsTheShopCurrency() {
        Hawk.deleteAll();
        assertEquals("no account: minimum 1", 1, ProductKt.getMinPrice());
    }
}
