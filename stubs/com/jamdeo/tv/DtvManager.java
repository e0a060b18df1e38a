// Stand-in for the TV set's firmware API (com.jamdeo.tv), kept in memory; not shipped behaviour.
package com.jamdeo.tv;

import java.util.HashMap;
import java.util.Map;

public class DtvManager {

    private int mDtvStandardType = 400;
    private final Map<Integer, Integer> mStartUpChannels = new HashMap<>();

    /** Nothing tunes a channel here, so none is current (-1). */
    public int getCurrentChannelNumber() {
        return -1;
    }

    public int getDtvStandardType() {
        return mDtvStandardType;
    }

    public boolean setDtvStandardType(int standardType) {
        mDtvStandardType = standardType;
        return true;
    }

    /** The startup channel is kept per DTV standard type. */
    public boolean setStartUpChannel(int channelNum, boolean flag, int standardType) {
        mStartUpChannels.put(standardType, channelNum);
        return true;
    }

    public int getStartUpChannel(int standardType) {
        return mStartUpChannels.getOrDefault(standardType, -1);
    }
}
