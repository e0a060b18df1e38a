package com.zalmevik.hotel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;

import com.jamdeo.tv.DtvManager;
import com.jamdeo.tv.PictureManager;
import com.jamdeo.tv.TvManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HotelSourceManagerTest {

    private Context mContext;
    private HotelSourceManager mManager;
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
    public void startupInputSourceIsKept() {
        assertTrue(mManager.setStartupInputSource(0x301));
        assertEquals(0x301, mManager.getStartupInputSource());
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
        mPicture.setBacklightMode(1);
        assertTrue(mManager.setBackLightValue(20));
        assertEquals(0, mPicture.getBacklightMode());
        assertEquals(20, mManager.getBackLightValue());

        mPicture.setBacklightMode(1);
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
        assertEquals(rect,
                TvManager.getInstance().getSourceManager(mContext).getScreenOutputRect());
    }
}
