/*
 * Groups the enums that turn SDK options into integer or character codes. Most enums carry a code
 * that differs from their ordinal position. The getAtIndex and static getLevel helpers index
 * values() by ordinal, not by the carried code, so their index must lie between 0 and the constant
 * count minus one, or values() throws ArrayIndexOutOfBoundsException.
 */
package com.huawei.ivcs.cloudliving.constants;

public interface Constants {
    enum LogFilter {
        /**
         * 日志级别
         */
        DO_NOT_PRINT(-1),

        DEBUG(3),

        INFO(4),

        WARN(5),

        ERROR(6);

        private final int level;

        LogFilter(int level) {
            this.level = level;

        }

        /**
         * Looks up by ordinal: DO_NOT_PRINT is 0, DEBUG 1, INFO 2, WARN 3 and ERROR 4. So
         * getAtIndex(3) returns WARN, whose level is 5.
         */
        public static LogFilter getAtIndex(int index) {
            return LogFilter.values()[index];
        }

        public int getLevel() {
            return level;
        }

        /**
         * Maps an ordinal straight to a level in one step, for example getLevel(4) gives ERROR's
         * level, 6, and getLevel(0) gives -1.
         */
        public static int getLevel(int index) {
            return LogFilter.values()[index].getLevel();
        }
    }

    enum EncryptionMode {
        /**
         * 加密模式
         */
        DEFAULT,

        SDK,

        APP,

        CUSTOM1;

        public static EncryptionMode getAtIndex(int index) {
            return EncryptionMode.values()[index];
        }
    }

    enum AudioPolicy {
        /**
         * 混音策略
         */
        DEFAULT,

        TOPN;

        public static AudioPolicy getAtIndex(int index) {
            return AudioPolicy.values()[index];
        }
    }

    /**
     * No lookup from a type code back to a constant exists here, so callers that hold a raw code
     * must compare it with getType() themselves.
     */
    enum NalType {
        I(19),
        P(1),
        SPS(7),
        PPS(8);

        private final int type;

        NalType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    enum VideoFrameType {
        FRAME_KEY(3),
        FRAME_DELTA(4),
        FRAME_ALTREF(6);

        private final int frameType;

        VideoFrameType(int frameType) {
            this.frameType = frameType;
        }

        public int getFrameType() {
            return frameType;
        }
    }

    enum RealtimeStreamType {
        TYPE_CONTROL(0),
        TYPE_LOW_BITRATE(2),
        TYPE_HIGH_BITRATE(4);

        private final int streamType;

        RealtimeStreamType(int streamType) {
            this.streamType = streamType;
        }

        public int getStreamType() {
            return streamType;
        }
    }

    enum PushStreamType {
        MAIN,

        MAIN_AND_SLIDES;

        public static PushStreamType getAtIndex(int index) {
            return PushStreamType.values()[index];
        }
    }

    enum StreamType {
        /**
         * 码流
         */
        MAIN(1),

        SLIDE(2);

        private final int type;

        StreamType(int type) {
            this.type = type;
        }

        /**
         * The index and the carried code differ by one: getAtIndex(0) returns MAIN with type 1,
         * and getAtIndex(1) returns SLIDE with type 2.
         */
        public static StreamType getAtIndex(int index) {
            return StreamType.values()[index];
        }

        public int getType() {
            return type;
        }

    }

    /**
     * The ids are character digits, not numbers, so getId() on P yields the char '2', whose int
     * value is 50.
     */
    enum LayerId {
        NONE('0'),
        P('2'),
        I('3');

        private final char id;

        LayerId(char id) {
            this.id = id;
        }

        public char getId() {
            return id;
        }
    }
}
