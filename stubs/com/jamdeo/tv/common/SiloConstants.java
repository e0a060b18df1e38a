// Stand-in for the TV set's firmware API (com.jamdeo.tv), kept in memory; not shipped behaviour.
package com.jamdeo.tv.common;

public class SiloConstants {

    public enum InputSourceMapper {
        LIVE_TV(1);

        private final int mSourceId;

        InputSourceMapper(int sourceId) {
            mSourceId = sourceId;
        }

        public int getSourceId() {
            return mSourceId;
        }
    }
}
