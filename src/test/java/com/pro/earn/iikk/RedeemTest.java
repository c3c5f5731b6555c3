/*
 * Fills in and submits the Redeem form under Robolectric against a local FormEndpoint. It checks
 * that incomplete input is refused, which fields reach the endpoint, the upload logs, and the
 * dialog whose OK clears the form. A new endpoint starts before each activity and stops after each
 * test, so the next test can bind the same port. Each test therefore reads only the forms its own
 * submits produced.
 */
package com.pro.earn.iikk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import forms.example.FormEndpoint;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    /**
     * Field ids in the order that submit takes its texts; editText4 is the operator spinner and is
     * set on its own.
     */
    private static final int[] TEXTS = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText5, R.id.editText6};
    private FormEndpoint endpoint;
    private Redeem redeem;

    @Before
    public void open() throws Exception {
        endpoint = new FormEndpoint();
        redeem = Robolectric.buildActivity(Redeem.class).setup().get();
    }

    @After
    public void close() {
        endpoint.stop();
    }

    /**
     * texts needs one entry for each TEXTS id, or the loop throws ArrayIndexOutOfBoundsException;
     * operator is a spinner position, and position 0 counts as no operator.
     */
    private void submit(int operator, String... texts) {
        for (int i = 0; i < TEXTS.length; i++) {
            ((EditText) redeem.findViewById(TEXTS[i])).setText(texts[i]);
        }
        ((Spinner) redeem.findViewById(R.id.editText4)).setSelection(operator);
        redeem.findViewById(R.id.button1).performClick();
    }

    @Test
    public void anEmptyFieldOrNoOperatorIsRefusedAndNothingIsPosted() throws Exception {
        submit(1, "Ravi", "", "98765", "Kerala", "");
        assertEquals("Please fill all mendatory (*) fields", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion cannot pass on the toast that is already showing.
        ShadowToast.reset();
        submit(0, "Ravi", "r@b.example", "98765", "Kerala", "");
        assertEquals("Please fill all mendatory (*) fields", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A second of waiting with nothing in the queue shows that neither refused submit reached
        // the endpoint.
        assertNull(endpoint.received.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void aFilledFormIsPostedThankedAndClearedByOk() throws Exception {
        // The & and = in the values check that they are encoded on the way and come back whole
        // after the endpoint decodes them; spinner position 1 arrives as Airtel.
        submit(1, "Ravi K&M", "r@b.example", "98765", "Kerala", "x=y");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank You! you will get your airtime soon", shadowOf(dialog).getMessage().toString());
        assertEquals(Map.of("entry_992930558", "Ravi K&M", "entry_1226397750", "r@b.example",
                "entry_1967752188", "98765", "entry_2078334152", "Airtel", "entry_359070199", "Kerala",
                "entry_1997577296", "x=y"), endpoint.received.poll(20, TimeUnit.SECONDS));
        // Polls at most 200 times at 50 ms each, ten seconds in all, for a second DocsUpload
        // entry, and stops early once that entry exists.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("DocsUpload").size() < 2; i++) {
            Thread.sleep(50);
        }
        // The encoded body would show Ravi+K%26M, so this decoded key=value text matches the way
        // the endpoint's answer prints its map.
        assertTrue(ShadowLog.getLogsForTag("DocsUpload").get(1).msg.contains("entry_992930558=Ravi K&M"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the OK handler posted before the fields are read.
        ShadowLooper.idleMainLooper();
        for (int id : TEXTS) {
            assertEquals("", ((EditText) redeem.findViewById(id)).getText().toString());
        }
        assertTrue(redeem.findViewById(R.id.editText1).hasFocus());
    }
}
