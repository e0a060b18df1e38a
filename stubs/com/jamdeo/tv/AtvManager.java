// Stand-in for the TV set's firmware API (com.jamdeo.tv), kept in memory; not shipped behaviour.
package com.jamdeo.tv;

public class AtvManager {

    private int mStartUpChannel = -1;

    /** Nothing tunes a channel here, so none is current (-1). */
    public int getCurrentChannelNumber() {
        return -1;
    }

    public boolean setStartUpChannel(int channelNum, boolean flag) {
        mStartUpChannel = channelNum;
        return true;
    }

    public int getStartUpChannel() {
        return mStartUpChannel;
    }
}
