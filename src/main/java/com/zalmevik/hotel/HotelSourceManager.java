/*
 * Wraps the vendor TV managers, all taken from the one TvManager instance, so callers can switch
 * input sources, read and set startup channels, and change picture, audio and backlight settings
 * through one object. Source switching takes two paths. For ids 257, 513 and 514 the code compares
 * the current source family and the DTV standard type, then either calls the source and DTV
 * managers directly or broadcasts a silo switch followed by a view-channel request. Any other id
 * is only broadcast as a silo switch. The startup channel methods pick the ATV or DTV manager from
 * the current source family, and the other getters and setters pass straight through.
 */
package com.zalmevik.hotel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.jamdeo.tv.AtvManager;
import com.jamdeo.tv.AudioManager;
import com.jamdeo.tv.DtvManager;
import com.jamdeo.tv.PictureManager;
import com.jamdeo.tv.SourceManager;
import com.jamdeo.tv.TvManager;
import com.jamdeo.tv.common.SiloConstants;

/**
 * This class contains methods relating to input sources, channels, picture
 * and audio settings. They are wrappers for the corresponding TV manager
 * classes through which the methods are performed.
 */

public class HotelSourceManager {

    private static final String TAG = HotelSourceManager.class.getSimpleName();

    private static boolean DEBUG = true;
    /**
     * These action and extra keys build the view-channel intent in switchToSiloAndChannelBroad.
     * The two source-type strings are its values for LIVE_TV_EXTRA_CHANGE_SOURCE_TO: "1" for
     * tv_type 0 and "0" for any other tv_type.
     */
    private static final String JAMDEO_ACTION_VIEW_CHANNEL =
            "com.jamdeo.tv.ACTION_VIEW_CHANNEL";
    private static final String LIVE_TV_EXTRA_CHANGE_SOURCE_TO =
            "com.jamdeo.tv.livetv.change_source_to";
    private static final String LIVE_TV_EXTRA_CHANGE_CHANNEL_TO =
            "com.jamdeo.tv.livetv.change_channel_to";
    private static final String LIVE_TV_EXTRA_CHANGE_TUNER_MODE_TO =
            "com.jamdeo.tv.livetv.change_tuner_mode_to";
    private static final String LIVE_TV_EXTRA_CHANGE_CHANNEL_WITH_ANIMATION =
            "change_channel_with_animation";
    private static final String LIVE_TV_EXTRA_CHANGE_SOURCE_WITH_SLEEP =
            "change_source_with_sleep";
    private static final String LIVE_TV_SOURCE_TYPE_DTV = "0";
    private static final String LIVE_TV_SOURCE_TYPE_ATV = "1";

    private SourceManager mSourceManager;
    private PictureManager mPictureManager;
    private AudioManager mAudioManager;
    private DtvManager mDtvManager;
    private AtvManager mAtvManager;
    /**
     * Context used to send the silo-switch and view-channel broadcasts; unlike the manager fields
     * it is package-private.
     */
    Context mContext;

    /**
     * Construct the hotel source manager
     */
    public HotelSourceManager(Context context) {
        // Each manager is fetched once from the same TvManager instance with the passed context
        // and reused for the object's lifetime.
        mSourceManager = TvManager.getInstance().getSourceManager(context);
        mPictureManager = TvManager.getInstance().getPictureManager(context);
        mAudioManager = TvManager.getInstance().getAudioManager(context);
        mDtvManager = TvManager.getInstance().getDtvManager(context);
        mAtvManager = TvManager.getInstance().getAtvManager(context);
        this.mContext = context;
    }

    /**
     * Switches to the given source id and always returns true, so the result says nothing about
     * success. For 257, 513 and 514 it first reduces the current source to its family with
     * getInputSourceType. If that family already matches the target, it only adjusts the DTV
     * standard type (400 for 513, 600 for 514) or does nothing. From a family other than 256 or
     * 512 it goes through switchToSiloAndChannelBroad with the current channel of the target
     * tuner.
     */
    public boolean setCurrentInputSource(int source) {

        Intent sourceIntent = null;
        int channel_number = 0;
        int currentSource = -1;
        int inputSourceType = -1;
        int dtvStandardType = 400;
        if (source == 257) {
            currentSource = mSourceManager.getCurrentInputSource();
            inputSourceType = getInputSourceType(currentSource);
            if (inputSourceType == 256) {
                Log.d(TAG, "currentSource is Atv, needn't set Atv source");
            } else if (inputSourceType == 512) {
                // Moving from the 512 family to 257 sets the source directly, with no silo
                // broadcast and no standard type change.
                mSourceManager
                        .setCurrentInputSource(257);
            } else {
                channel_number = mAtvManager.getCurrentChannelNumber();
                // A -1 from the ATV manager is replaced by 900, so the broadcast always carries a
                // channel number. Tuner mode 1 with tv_type 0 selects the ATV source-type string.
                if (channel_number == -1) {
                    channel_number = 900;
                }
                switchToSiloAndChannelBroad(String.valueOf(channel_number), 1, 0);
            }

        } else if (source == 513) {
            currentSource = mSourceManager.getCurrentInputSource();
            inputSourceType = getInputSourceType(currentSource);
            // The standard type is read before the branches so the 512 cases can tell 400 from
            // 600. On a 512 source with any other standard type, neither 512 branch matches and
            // control falls through to the broadcast branch.
            dtvStandardType = mDtvManager.getDtvStandardType();
            if (inputSourceType == 256) {
                // From the 256 family the source is set first and the standard type afterwards.
                mSourceManager
                        .setCurrentInputSource(513);
                mDtvManager
                        .setDtvStandardType(400);
            } else if (inputSourceType == 512
                    && dtvStandardType == 400) {
                Log.d(TAG,
                        "currentSource is Dtv, and dtvStandardType is EnumConstants.ChannelSource.TCS_DVBC, needn't set source and set standardtype");

            } else if (inputSourceType == 512
                    && dtvStandardType == 600) {
                mDtvManager
                        .setDtvStandardType(400);
            } else {
                channel_number = mDtvManager.getCurrentChannelNumber();
                // A missing DTV channel (-1) falls back to channel 1. Tuner mode 1 with tv_type 1
                // sends the DTV source-type string.
                if (channel_number == -1) {
                    channel_number = 1;
                }
                switchToSiloAndChannelBroad(String.valueOf(channel_number), 1, 1);
            }

        } else if (source == 514) {
            currentSource = mSourceManager.getCurrentInputSource();
            inputSourceType = getInputSourceType(currentSource);
            dtvStandardType = mDtvManager.getDtvStandardType();
            if (inputSourceType == 256) {
                // 514 has no source id of its own here: it maps to source 513 with DTV standard
                // type 600, the same pairing setSourceWithoutSilo uses.
                mSourceManager
                        .setCurrentInputSource(513);
                mDtvManager
                        .setDtvStandardType(600);
            } else if (inputSourceType == 512
                    && dtvStandardType == 400) {
                mDtvManager
                        .setDtvStandardType(600);
            } else if (inputSourceType == 512
                    && dtvStandardType == 600) {
                Log.d(TAG,
                        "currentSource is Dtv, and dtvStandardType is EnumConstants.ChannelSource.TCS_DTMB, needn't set source and set standardtype");

            } else {
                channel_number = mDtvManager.getCurrentChannelNumber();
                if (channel_number == -1) {
                    channel_number = 1;
                }
                // tv_type 2 is non-zero, so the DTV source-type string is sent, together with
                // tuner mode 2.
                switchToSiloAndChannelBroad(String.valueOf(channel_number), 2, 2);
            }

        } else {
            // Any other id is passed on unchanged as the silo_input_src_id extra, and the current
            // source is not checked.
            sourceIntent = new Intent("com.jamdeo.tv.policy.SILO_SWITCH_EVENT");
            sourceIntent.putExtra("silo_input_src_id", source);
            mContext.sendBroadcast(sourceIntent);
        }
        return true;
    }

    /**
     * Sets the source on the managers without any broadcast and always returns true. 513 and 514
     * both select source 513 and differ only in the DTV standard type (400 or 600), which is
     * applied after the source. Other ids, including 257, go to the source manager unchanged.
     */
    public boolean setSourceWithoutSilo(int source) {
        if (source == 257) {

            mSourceManager
                    .setCurrentInputSource(257);

        } else if (source == 513) {

            mSourceManager
                    .setCurrentInputSource(513);
            mDtvManager.setDtvStandardType(400);

        } else if (source == 514) {

            mSourceManager
                    .setCurrentInputSource(513);
            mDtvManager.setDtvStandardType(600);

        } else {
            mSourceManager.setCurrentInputSource(source);
        }

        return true;
    }

    /**
     * @param source
     * @return the input source type of the specified source
     */
    private static int getInputSourceType(int source) {
        // Clearing the low eight bits leaves the source family. For example, 514 is 0x202, which
        // gives 0x200, or 512.
        int type = (source & (~0xff));
        Log.d(TAG,
                "getInputSourceType source: 0x" + Integer.toHexString(source)
                        + ", type=" + type);
        return type;
    }

    /**
     * Broadcasts a switch to the LIVE_TV silo, then a view-channel request naming the channel,
     * source type and tuner mode. tv_type 0 selects the ATV source-type string and any other value
     * selects the DTV one.
     */
    public void switchToSiloAndChannelBroad(String channelNum, int tunerMode,
                                            int tv_type) {
        Log.d(TAG, "switchToSiloAndChannel broadcast number:" + channelNum);
        Intent intentViewChannel = new Intent();
        Bundle bundle = new Bundle();
        intentViewChannel.setAction(JAMDEO_ACTION_VIEW_CHANNEL);
        bundle.putString(LIVE_TV_EXTRA_CHANGE_CHANNEL_TO, channelNum);
        if (tv_type == 0) {
            bundle.putString(LIVE_TV_EXTRA_CHANGE_SOURCE_TO,
                    LIVE_TV_SOURCE_TYPE_ATV);
        } else {
            bundle.putString(LIVE_TV_EXTRA_CHANGE_SOURCE_TO,
                    LIVE_TV_SOURCE_TYPE_DTV);
        }
        bundle.putInt(LIVE_TV_EXTRA_CHANGE_TUNER_MODE_TO, tunerMode);
        // The channel change is requested without animation, and the source change with the sleep
        // flag set to true.
        bundle.putBoolean(LIVE_TV_EXTRA_CHANGE_CHANNEL_WITH_ANIMATION, false);
        bundle.putBoolean(LIVE_TV_EXTRA_CHANGE_SOURCE_WITH_SLEEP, true);
        intentViewChannel.putExtras(bundle);

        // The silo switch targets the LIVE_TV source id; the view-channel intent sent after it
        // carries the requested channel, source type and tuner mode.
        Intent i = new Intent("com.jamdeo.tv.policy.SILO_SWITCH_EVENT");
        i.putExtra("silo_input_src_id",
                SiloConstants.InputSourceMapper.LIVE_TV.getSourceId());
        mContext.sendBroadcast(i);
        mContext.sendBroadcast(intentViewChannel);
    }

    public int getCurrentInputSource() {
        return mSourceManager.getCurrentInputSource();
    }

    public boolean setStartupInputSource(int source) {
        return mSourceManager.setStartupInputSource(source);
    }

    public int getStartupInputSource() {
        return mSourceManager.getStartupInputSource();
    }

    /**
     * Returns the chosen manager's result and passes false as its second argument. For the 512
     * family the current DTV standard type is read and passed along as well.
     */
    public boolean setStartupChannel(int channelNum) {
        // Compares the source family (257 gives 256, 513 gives 512). Any other family returns
        // false without calling either manager.
        if (getInputSourceType(getCurrentInputSource()) == 256) {
            return mAtvManager.setStartUpChannel(channelNum, false);
        } else if (getInputSourceType(getCurrentInputSource()) == 512) {
            return mDtvManager.setStartUpChannel(channelNum, false,
                    mDtvManager.getDtvStandardType());
        } else {
            return false;
        }
    }

    /**
     * Reads the current source a second time when it is not in the 256 family. The DTV lookup
     * passes the current standard type to the DTV manager.
     */
    public int getStartupChannel() {
        if (getInputSourceType(getCurrentInputSource()) == 256) {
            return mAtvManager.getStartUpChannel();
        } else if (getInputSourceType(getCurrentInputSource()) == 512) {
            return mDtvManager.getStartUpChannel(mDtvManager
                    .getDtvStandardType());
        } else {
            // -1 signals that the current source is in neither the ATV (256) nor the DTV (512)
            // family.
            return -1;
        }
    }

    /**
     * The picture and audio getters and setters below pass values and results straight through,
     * with no range checks.
     */
    public int getBrightness() {
        return mPictureManager.getBrightness();
    }

    public boolean setBrightness(int value) {
        return mPictureManager.setBrightness(value);
    }

    public int getZoomMode() {
        return mPictureManager.getZoomMode();
    }

    public boolean setZoomMode(int mode) {
        return mPictureManager.setZoomMode(mode);
    }

    public int getContrast() {
        return mPictureManager.getContrast();
    }

    public boolean setContrast(int value) {
        return mPictureManager.setContrast(value);
    }

    public int getColorTemperature() {
        return mPictureManager.getColorTemperature();
    }

    public boolean setColorTemperature(int temperature) {
        return mPictureManager.setColorTemperature(temperature);
    }

    public int getSaturation() {
        return mPictureManager.getSaturation();
    }

    public boolean setSaturation(int value) {
        return mPictureManager.setSaturation(value);
    }

    public int[] getEqualizerValue() {
        Log.d(TAG, "getEqualizerValue");
        return mAudioManager.getEqualizerValue();
    }

    public boolean setEqualizerValue(int[] values) {
        return mAudioManager.setEqualizerValue(values);
    }

    /**
     * The window rectangle goes unchanged to the source manager's screen output setter, and its
     * result is returned.
     */
    public boolean setSourceWindow(Rect rect) {
        return mSourceManager.setScreenOutputRect(rect);
    }

    /**
     * Accepts 0 to 20 inclusive and returns false for anything else, such as 21 or -1, without
     * touching the picture manager. In range, the backlight mode is first set to 0 if it differs,
     * then the custom value is written and that call's result is returned.
     */
    public boolean setBackLightValue(int value) {
        if (value >= 0 && value <= 20) {
            Log.d(TAG, "mPictureManager.getBacklightMode()="
                    + mPictureManager.getBacklightMode());
            if (mPictureManager.getBacklightMode() != 0) {
                Log.d(TAG, "setBacklightMode to TIL_BACK_LIGHT_MODE_USER");
                mPictureManager.setBacklightMode(0);
            }
            return mPictureManager.setCustomBacklight(value);
        } else {
            return false;
        }
    }

    /**
     * Reads the custom backlight value, the same one setBackLightValue writes.
     */
    public int getBackLightValue() {
        return mPictureManager.getCustomBacklight();
    }

}
