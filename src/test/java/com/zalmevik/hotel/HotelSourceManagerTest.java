/*
 * Exercises HotelSourceManager under Robolectric against the in-memory com.jamdeo.tv stubs.
 * Results are read back either through the manager's own getters or straight from the managers
 * that the TvManager singleton hands out. Switching input source is checked on two paths. Direct
 * switches set the managers and send no broadcasts. Leaving source 0x300 instead sends broadcasts,
 * which the Robolectric application shadow records. The other tests check that startup settings,
 * picture values, backlight, equalizer and source window round-trip.
 */
package com.zalmevik.hotel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;

import com.jamdeo.tv.DtvManager;
import com.jamdeo.tv.PictureManager;
import com.jamdeo.tv.TvManager;
import com.jamdeo.tv.common.SiloConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotelSourceManagerTest {

    private Application mContext;
    private HotelSourceManager mManager;
    /**
     * These are the same objects HotelSourceManager reaches, because the stub singleton returns
     * one instance per manager whatever context is passed, so writes made through mManager show up
     * here.
     */
    private DtvManager mDtv;
    private PictureManager mPicture;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mManager = new HotelSourceManager(mContext);
        mDtv = TvManager.getInstance().getDtvManager(mContext);
        mPicture = TvManager.getInstance().getPictureManager(mContext);
    }

    @Test
    public void setSourceWithoutSiloSetsSourceAndStandard() {
        // Asking for 514 reports 513 as the current source with DTV standard 600. Asking for 513
        // itself gives 400, so the two share one reported source and differ only by standard.
        assertTrue(mManager.setSourceWithoutSilo(514));
        assertEquals(513, mManager.getCurrentInputSource());
        assertEquals(600, mDtv.getDtvStandardType());

        mManager.setSourceWithoutSilo(513);
        assertEquals(513, mManager.getCurrentInputSource());
        assertEquals(400, mDtv.getDtvStandardType());

        mManager.setSourceWithoutSilo(0x300);
        assertEquals(0x300, mManager.getCurrentInputSource());
    }

    @Test
    public void setCurrentInputSourceFromOtherSourceBroadcastsSiloSwitchAndChannel() {
        mManager.setSourceWithoutSilo(0x300);
        mManager.setCurrentInputSource(257);
        // From 0x300, moving to 257 expects a silo switch plus a view-channel intent for channel
        // 900, source type 1 and tuner mode 1. Moving to 514 expects channel 1, source type 0 and
        // tuner mode 2.
        assertSiloSwitchAndViewChannel("900", "1", 1);

        mManager.setCurrentInputSource(514);
        assertSiloSwitchAndViewChannel("1", "0", 2);

        mManager.setCurrentInputSource(0x300);
        // Moving to 0x300 sends only the silo switch, carrying 0x300 itself as the id. The helper
        // cleared earlier intents, so exactly one is expected.
        List<Intent> sent = shadowOf(mContext).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(0x300, sent.get(0).getIntExtra("silo_input_src_id", -1));
    }

    @Test
    public void setCurrentInputSourceBetweenTunerSourcesSetsManagersDirectly() {
        // None of these switches between 257, 513 and 514 may broadcast, which is checked once at
        // the end over the whole test.
        mManager.setSourceWithoutSilo(257);
        mManager.setCurrentInputSource(257);
        assertEquals(257, mManager.getCurrentInputSource());

        mManager.setSourceWithoutSilo(513);
        mManager.setCurrentInputSource(257);
        assertEquals(257, mManager.getCurrentInputSource());

        mManager.setCurrentInputSource(513);
        assertEquals(513, mManager.getCurrentInputSource());
        assertEquals(400, mDtv.getDtvStandardType());

        mManager.setSourceWithoutSilo(257);
        mManager.setCurrentInputSource(514);
        assertEquals(513, mManager.getCurrentInputSource());
        assertEquals(600, mDtv.getDtvStandardType());

        mManager.setCurrentInputSource(513);
        assertEquals(513, mManager.getCurrentInputSource());
        assertEquals(400, mDtv.getDtvStandardType());
        assertTrue(shadowOf(mContext).getBroadcastIntents().isEmpty());
    }

    /**
     * Expects exactly two broadcasts in order: a silo switch carrying the LIVE_TV id, then a
     * view-channel intent with the given extras. The int extras default to -1, so a missing extra
     * fails.
     */
    private void assertSiloSwitchAndViewChannel(String channel, String sourceType, int tunerMode) {
        List<Intent> sent = shadowOf(mContext).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertEquals("com.jamdeo.tv.policy.SILO_SWITCH_EVENT", sent.get(0).getAction());
        assertEquals(SiloConstants.InputSourceMapper.LIVE_TV.getSourceId(),
                sent.get(0).getIntExtra("silo_input_src_id", -1));
        Intent view = sent.get(1);
        assertEquals("com.jamdeo.tv.ACTION_VIEW_CHANNEL", view.getAction());
        assertEquals(channel, view.getStringExtra("com.jamdeo.tv.livetv.change_channel_to"));
        assertEquals(sourceType, view.getStringExtra("com.jamdeo.tv.livetv.change_source_to"));
        assertEquals(tunerMode, view.getIntExtra("com.jamdeo.tv.livetv.change_tuner_mode_to", -1));
        // Clearing lets each following call be checked against its own broadcasts only.
        shadowOf(mContext).clearBroadcastIntents();
    }

    @Test
    public void startupInputSourceIsKept() {
        assertTrue(mManager.setStartupInputSource(0x301));
        assertEquals(0x301, mManager.getStartupInputSource());
    }

    @Test
    public void startupChannelIsKeptPerTunerSourceAndStandard() {
        mManager.setSourceWithoutSilo(257);
        assertTrue(mManager.setStartupChannel(5));
        assertEquals(5, mManager.getStartupChannel());
        // Source 257 stores its startup channel in AtvManager, read here directly.
        assertEquals(5, TvManager.getInstance().getAtvManager(mContext).getStartUpChannel());

        // 514 and 513 both report source 513 but use standards 600 and 400. The DTV startup
        // channel is kept per standard, so 7 and 9 stay apart.
        mManager.setSourceWithoutSilo(514);
        assertTrue(mManager.setStartupChannel(7));
        mManager.setSourceWithoutSilo(513);
        assertTrue(mManager.setStartupChannel(9));
        assertEquals(9, mManager.getStartupChannel());
        mManager.setSourceWithoutSilo(514);
        assertEquals(7, mManager.getStartupChannel());

        mManager.setSourceWithoutSilo(0x300);
        // For 0x300 the set is refused and the get returns -1.
        assertFalse(mManager.setStartupChannel(3));
        assertEquals(-1, mManager.getStartupChannel());
    }

    @Test
    public void pictureSettingsAreKept() {
        mManager.setBrightness(41);
        mManager.setContrast(42);
        mManager.setSaturation(43);
        mManager.setColorTemperature(2);
        mManager.setZoomMode(3);
        assertEquals(41, mManager.getBrightness());
        assertEquals(42, mManager.getContrast());
        assertEquals(43, mManager.getSaturation());
        assertEquals(2, mManager.getColorTemperature());
        assertEquals(3, mManager.getZoomMode());
    }

    @Test
    public void backlightSwitchesToUserModeAndRefusesOutOfRange() {
        // Mode 1 is set first so the move to mode 0 on an accepted value is visible.
        mPicture.setBacklightMode(1);
        assertTrue(mManager.setBackLightValue(20));
        assertEquals(0, mPicture.getBacklightMode());
        assertEquals(20, mManager.getBackLightValue());

        mPicture.setBacklightMode(1);
        // 21 is refused, leaving both mode 1 and the stored 20 unchanged.
        assertFalse(mManager.setBackLightValue(21));
        assertEquals(1, mPicture.getBacklightMode());
        assertEquals(20, mManager.getBackLightValue());
    }

    @Test
    public void equalizerValuesAreKept() {
        int[] values = {1, -2, 3, 0, 5};
        assertTrue(mManager.setEqualizerValue(values));
        assertArrayEquals(values, mManager.getEqualizerValue());
    }

    @Test
    public void sourceWindowIsSet() {
        Rect rect = new Rect(10, 20, 970, 560);
        assertTrue(mManager.setSourceWindow(rect));
        // Rect.equals compares the four edges of the rectangle, read from SourceManager rather
        // than from mManager.
        assertEquals(rect,
                TvManager.getInstance().getSourceManager(mContext).getScreenOutputRect());
    }
}
