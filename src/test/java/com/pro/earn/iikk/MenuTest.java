/*
 * Builds the Menu activity under Robolectric and checks how its offer tab is set up and what the
 * back key does.
 */
package com.pro.earn.iikk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void offerTabHoldsRechargeAndBackMovesTheTaskToTheBackground() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        // The tab tagged A is looked up through its shadow, which exposes the label and the
        // content the spec was given; that content must be an intent for Recharge, not a view.
        ShadowTabHost.ShadowTabSpec offer = shadowOf(shadowOf(menu.getTabHost()).getSpecByTag("A"));
        assertEquals("OFFER", offer.getIndicatorLabel());
        assertEquals(Recharge.class.getName(), offer.getContentAsIntent().getComponent().getClassName());

        // Back must move the whole task to the background instead of finishing Menu, so the test
        // checks both the shadow flag and isFinishing.
        menu.onBackPressed();
        assertTrue(shadowOf(menu).isTaskMovedToBack());
        assertFalse(menu.isFinishing());
    }
}
