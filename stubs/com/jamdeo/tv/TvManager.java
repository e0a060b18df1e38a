// Stand-in for the TV set's firmware API (com.jamdeo.tv), kept in memory; not shipped behaviour.
package com.jamdeo.tv;

import android.content.Context;

public class TvManager {

    private static final TvManager INSTANCE = new TvManager();

    private final SourceManager mSourceManager = new SourceManager();
    private final PictureManager mPictureManager = new PictureManager();
    private final AudioManager mAudioManager = new AudioManager();
    private final DtvManager mDtvManager = new DtvManager();
    private final AtvManager mAtvManager = new AtvManager();

    public static TvManager getInstance() {
        return INSTANCE;
    }

    public SourceManager getSourceManager(Context context) {
        return mSourceManager;
    }

    public PictureManager getPictureManager(Context context) {
        return mPictureManager;
    }

    public AudioManager getAudioManager(Context context) {
        return mAudioManager;
    }

    public DtvManager getDtvManager(Context context) {
        return mDtvManager;
    }

    public AtvManager getAtvManager(Context context) {
        return mAtvManager;
    }
}
