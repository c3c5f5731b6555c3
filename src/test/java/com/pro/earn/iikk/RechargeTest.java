/*
 * Drives the Recharge screen under Robolectric: each test builds a fresh activity, taps its
 * buttons by id and then reads the balance text, the latest toast and any intents started. Balance
 * changes reach the screen only after a delay on the main looper, so the tests advance that
 * looper's clock by hand before they read the text.
 */
package com.pro.earn.iikk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private Recharge recharge;
    /**
     * Found once in each test; the same view is read again after every clock step.
     */
    private TextView balance;

    @Before
    public void open() {
        // setup runs create, start and resume, so the opening toast and balance already exist when
        // a test body begins.
        recharge = Robolectric.buildActivity(Recharge.class).setup().get();
        balance = recharge.findViewById(R.id.tvBal);
    }

    private void tap(int button) {
        recharge.findViewById(button).performClick();
    }

    @Test
    public void opensWithTheToastAndABalanceOfThree() {
        assertEquals("Download The Displaying app You Will Get Talktime", ShadowToast.getTextOfLatestToast());
        // The opening text has no leading space, while every text set after an offer starts with
        // one, so exact matches must keep that difference.
        assertEquals("\u20b9 3", balance.getText().toString());
    }

    @Test
    public void offer1AndOffer2AddThreeShownSixSecondsLaterOffer3AddsNothing() {
        tap(R.id.boffer1);
        // Stopping one millisecond short of the six-second delay leaves the text unchanged, and
        // the next millisecond runs the posted update.
        ShadowLooper.idleMainLooper(5999, TimeUnit.MILLISECONDS);
        assertEquals("\u20b9 3", balance.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(" \u20b9 6", balance.getText().toString());

        // Offer 3 is tapped before Offer 2, yet six seconds later only three more shows, so Offer
        // 3 changed nothing that is displayed.
        tap(R.id.boffer3);
        tap(R.id.boffer2);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(" \u20b9 9", balance.getText().toString());
    }

    @Test
    public void shareSendsTheReferralLink() {
        tap(R.id.bshare);
        // The action is read straight from the started intent, so SEND must be started as it is
        // and not wrapped in a chooser.
        Intent share = shadowOf(recharge).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Your Refferal Link : https://play.google.com/store/apps/details?id=com.pro.earn.iikk",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void redeemWaitsForTenThenOpensTheRedeemForm() {
        ShadowActivity shadow = shadowOf(recharge);
        // The clock never advances in this test, so the shown balance keeps its opening text
        // throughout, and the choice Redeem makes follows the taps and not that text.
        tap(R.id.boffer1);
        tap(R.id.boffer2);
        tap(R.id.bredeem);
        assertEquals("Download atleast 3 to 4 apps you will get talktime ", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        tap(R.id.boffer1);
        tap(R.id.bredeem);
        // Redeem must be started for a result, so the plain queue of started activities stays
        // empty after the first check.
        ShadowActivity.IntentForResult redeem = shadow.getNextStartedActivityForResult();
        assertEquals(Redeem.class.getName(), redeem.intent.getComponent().getClassName());
        assertEquals(0, redeem.requestCode);
    }
}
