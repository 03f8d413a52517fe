/*
 * Groups long identifier constants under one annotation type so code can refer to them by name.
 * Each TOR_ constant's value equals the number in its name, and NONE is zero.
 */
package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation itself is dropped from class files. The constants are
 * compile-time values, so each use is inlined and they still work at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TorId {
    /**
     * Zero clashes with no TOR_ value below, the smallest of which is 25.
     */
    long NONE = 0;

    long TOR_25 = 25;

    long TOR_32 = 32;

    long TOR_34 = 34;

    long TOR_55 = 55;

    long TOR_59 = 59;

    long TOR_60 = 60;

    long TOR_61 = 61;

    long TOR_74 = 74;

    long TOR_77 = 77;

    long TOR_78 = 78;

    long TOR_81 = 81;

    long TOR_82 = 82;

    long TOR_84 = 84;

    long TOR_157 = 157;

    long TOR_158 = 158;

    long TOR_177 = 177;

    long TOR_257 = 257;

    long TOR_258 = 258;

    long TOR_260 = 260;

    long TOR_262 = 262;

    long TOR_268 = 268;

    long TOR_269 = 269;

    long TOR_271 = 271;

    long TOR_272 = 272;

    long TOR_273 = 273;

    long TOR_274 = 274;

    long TOR_275 = 275;

    long TOR_291 = 291;

    long TOR_317 = 317;

    long TOR_361 = 361;

    long TOR_362 = 362;

    long TOR_363 = 363;

    long TOR_999 = 999;

    long TOR_1005 = 1005;

    long TOR_1006 = 1006;

    long TOR_5001 = 5001;

    long TOR_5004 = 5004;

    long TOR_5005 = 5005;

    long TOR_5006 = 5006;

    long TOR_5008 = 5008;

    long TOR_5015 = 5015;

    long TOR_5017 = 5017;

    long TOR_5018 = 5018;

    long TOR_5025 = 5025;

    long TOR_5027 = 5027;

    long TOR_5028 = 5028;

    long TOR_5030 = 5030;

    long TOR_5031 = 5031;

    long TOR_5033 = 5033;

    long TOR_5035 = 5035;

    long TOR_5038 = 5038;

    long TOR_5039 = 5039;

    long TOR_5047 = 5047;

    long TOR_5052 = 5052;

    long TOR_5056 = 5056;

    long TOR_5066 = 5066;

    long TOR_5071 = 5071;

    long TOR_5075 = 5075;

    long TOR_5079 = 5079;

    long TOR_5080 = 5080;

    long TOR_5090 = 5090;

    long TOR_9059 = 9059;

    /**
     * The constants are declared long even though the largest, 10021, would fit in an int.
     */
    long TOR_10021 = 10021;
}
