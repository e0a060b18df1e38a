// Stand-in for the TV set's firmware API (com.jamdeo.tv), kept in memory; not shipped behaviour.
package com.jamdeo.tv;

import android.graphics.Rect;

public class SourceManager {

    private int mCurrentInputSource;
    private int mStartupInputSource;
    private Rect mScreenOutputRect;

    public int getCurrentInputSource() {
        return mCurrentInputSource;
    }

    public boolean setCurrentInputSource(int source) {
        mCurrentInputSource = source;
        return true;
    }

    public int getStartupInputSource() {
        return mStartupInputSource;
    }

    public boolean setStartupInputSource(int source) {
        mStartupInputSource = source;
        return true;
    }

    public Rect getScreenOutputRect() {
        return mScreenOutputRect;
    }

    public boolean setScreenOutputRect(Rect rect) {
        mScreenOutputRect = rect;
        return true;
    }
}
