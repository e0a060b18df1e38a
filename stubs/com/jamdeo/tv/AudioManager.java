// Stand-in for the TV set's firmware API (com.jamdeo.tv), kept in memory; not shipped behaviour.
package com.jamdeo.tv;

public class AudioManager {

    private int[] mEqualizerValue = new int[0];

    public int[] getEqualizerValue() {
        return mEqualizerValue.clone();
    }

    public boolean setEqualizerValue(int[] values) {
        mEqualizerValue = values.clone();
        return true;
    }
}
