/*
 * Enum whose constant names double as animation file prefixes. A parking constant builds a
 * LottieAniParam whose asset name is its own name plus a state suffix, in the folder given by the
 * current car type. Park-in constants go through getParkInAniParam, and park-out constants through
 * getParkOutAniParam and getParkOutAniParamNext. The RDA constants override the no-argument
 * getAniParam and getAniParamNext, and any overload a constant does not override returns null. The
 * finished asset name is then scanned for _FRONT_, _BACK_ and _L_ to set the front, back and
 * mirror flags. The shared isFromStandby flag decides whether a park-out ACTIVE state plays a
 * transition first and then a looping active animation.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * 动画参数构建工厂类.
 */
public enum LottieAniCreator {
    /**
     * Overrides nothing, so every getter returns null for it.
     */
    HIDDEN() {
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：右向泊车
     * 出入方向：入场
     */
    V_SINGLE_IN_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            // Example: in ACTIVE this yields V_SINGLE_IN_R_ACTIVE.json, looping, with mirror and
            // front false because the name holds neither _L_ nor _FRONT_.
            return getParkInAniParam(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：左向泊车
     * 出入方向：入场
     */
    V_SINGLE_IN_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            // The _L_ marker appears only once a suffix is appended, as in
            // V_SINGLE_IN_L_ACTIVE.json, so checkMirror sets mirror to true.
            return getParkInAniParam(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：右向泊车
     * 出入方向：入场
     */
    V_SINGLE_FRONT_IN_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            // _FRONT_ in the name makes checkFront set front to true for each state this path
            // builds, except PREPARE, which returns the shared file before the checks run.
            return getParkInAniParam(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：左向泊车
     * 出入方向：入场
     */
    V_SINGLE_FRONT_IN_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkInAniParam(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：正向泊车
     * 出入方向：出场
     */
    V_SINGLE_OUT_C() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            // Unlike park-in constants, park-out constants use the _PREPARE.json file for STANDBY.
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：右向泊车
     * 出入方向：出场
     */
    V_SINGLE_OUT_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：左向泊车
     * 出入方向：出场
     */
    V_SINGLE_OUT_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            // Example: PAUSE gives V_SINGLE_OUT_L_PAUSE.json without autoplay, and the appended
            // suffix completes _L_, so it is mirrored.
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：正向泊车
     * 出入方向：出场
     */
    V_SINGLE_BACK_OUT_C() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            // _BACK_ in the name makes checkBack set back to true; front is not checked on the
            // park-out path.
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：右向泊车
     * 出入方向：出场
     */
    V_SINGLE_BACK_OUT_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：左向泊车
     * 出入方向：出场
     */
    V_SINGLE_BACK_OUT_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：右向泊车
     * 出入方向：入场
     */
    H_SINGLE_IN_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkInAniParam(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：左向泊车
     * 出入方向：入场
     */
    H_SINGLE_IN_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkInAniParam(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：右向泊车
     * 出入方向：出场
     */
    H_SINGLE_OUT_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * 车位类型：单一车位
     * 泊车方向：左向泊车
     * 出入方向：出场
     */
    H_SINGLE_OUT_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState rpaPageState) {
            return getParkOutAniParam(rpaPageState);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
            return getParkOutAniParamNext(rpaPageState);
        }
    },

    /**
     * RDA/PDA泊车动画参数创建
     */
    RDA_FORWARD() {
        @Override
        public LottieAniParam getAniParam() {
            // Example: this gives RDA_FORWARD_STANDBY.json played once, and getAniParamNext gives
            // RDA_FORWARD_ACTIVE.json looping. No front, back or mirror check runs on this path.
            return getAniParamCommon(this.name() + STANDBY, false);
        }

        /**
         * 返回ACTIVE状态的循环动画
         * @return 动画参数
         */
        @Override
        public LottieAniParam getAniParamNext() {
            return getAniParamCommon(this.name() + ACTIVE, true);
        }
    },

    /**
     * RDA/PDA泊车，一块车位完成时的动画
     */
    RDA_FORWARD_FINISH() {
        @Override
        public LottieAniParam getAniParam() {
            // Uses the bare name, so the file is RDA_FORWARD_FINISH.json played once.
            return getAniParamCommon(this.name(), false);
        }
    },

    /**
     * RDA/PDA出库动画参数创建
     */
    RDA_BACKWARD() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(this.name() + STANDBY, false);
        }

        /**
         * 返回ACTIVE状态的循环动画
         * @return 动画参数
         */
        @Override
        public LottieAniParam getAniParamNext() {
            return getAniParamCommon(this.name() + ACTIVE, true);
        }
    },

    /**
     * RDA/PDA泊车待机动画
     */
    RDA_PARK_STANDBY() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(this.name(), false);
        }
    },

    /**
     * RDA/PDA出库，一块车位完成时的动画
     */
    RDA_BACKWARD_FINISH() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(this.name(), false);
        }
    };

    public static final String TAG = "LottieAniCreator";

    /**
     * Matched against the full asset name in checkMirror; a match marks the animation as mirrored.
     */
    private final static String LEFT_SIGN = "_L_";

    public final static String OUT_LEFT_SIGN = "_OUT_L_";

    public final static String OUT_RIGHT_SIGN = "_OUT_R_";

    public final static String BACK_SIGN = "_BACK_";

    public static final String FRONT_SIGN = "_FRONT_";

    private static final String ACTIVE = "_ACTIVE";

    private static final String STANDBY = "_STANDBY";

    /**
     * Suffixes appended to a constant's name to form the file name, for example the name plus
     * _PAUSE.json.
     */
    private static final String STATE_ACTIVE = "_ACTIVE.json";

    private static final String STATE_PAUSE = "_PAUSE.json";

    private static final String STATE_PREPARE = "_PREPARE.json";

    private static final String STATE_FINISH = "_FINISH.json";

    /**
     * Shared file with no constant name in front, used for PREPARE by every parking constant.
     */
    private static final String STATE_SYSTEM_PREPARE = "SYSTEM_PREPARE.json";

    private static final String STATE_TRANSITIONS = "_TRANSITIONS.json";

    private static final String FILE_SUFFIX = ".json";

    /**
     * Holds the folder read by the last getAssetsJsonPath call; each call reads the car type
     * again.
     */
    private static String assetsPath = "";

    /**
     * Shared by all constants. When true, park-out ACTIVE uses the transition file played once,
     * and getParkOutAniParamNext returns the looping active file.
     */
    private static boolean isFromStandby = false;

    /**
     * Returns the empty string when no car type is set, so params are then built with an empty
     * folder.
     */
    public static String getAssetsJsonPath() {
        if (null == VariableUtil.getCarType()) {
            AdsLogUtil.e(TAG, "getAssetsJsonPath CarType is null.");
            return "";
        }
        assetsPath = VariableUtil.getCarType().getCarTypeBean().getAnimJsonPath();
        AdsLogUtil.e(TAG, "assetsPath: " + assetsPath);
        return assetsPath;
    }

    /**
     * Linear search by exact name; for an unknown name it returns null where valueOf would throw.
     */
    public static LottieAniCreator getEnum(String name) {
        for (LottieAniCreator value : LottieAniCreator.values()) {
            if (name.equals(value.name())) {
                return value;
            }
        }
        return null;
    }

    /**
     * The same looping SYSTEM_PREPARE.json param that getGeneralAniParam builds for PREPARE, but
     * available without a constant.
     */
    public static LottieAniParam getPrepareAni() {
        LottieAniParam aniParam = new LottieAniParam(getAssetsJsonPath(), STATE_SYSTEM_PREPARE);
        aniParam.setLoop(true);
        return aniParam;
    }

    public static void setIsFromStandby(boolean isFromStandby) {
        LottieAniCreator.isFromStandby = isFromStandby;
    }

    /**
     * Null params pass through unchanged; otherwise back is true exactly when the asset name
     * contains _BACK_.
     */
    private void checkBack(LottieAniParam lottieAniParam) {
        if (lottieAniParam != null) {
            lottieAniParam.setBack(lottieAniParam.getAssetName().contains(BACK_SIGN));
        }
    }

    /**
     * 根据动画文件名标记是否为正向泊车
     *
     * @param lottieAniParam 动画参数bean
     */
    private void checkFront(LottieAniParam lottieAniParam) {
        if (lottieAniParam != null) {
            lottieAniParam.setFront(lottieAniParam.getAssetName().contains(FRONT_SIGN));
        }
    }

    /**
     * Leaves mirror false when no car type is set, even for names containing _L_; null params pass
     * through unchanged.
     */
    private void checkMirror(LottieAniParam lottieAniParam) {
        if (null == VariableUtil.getCarType()) {
            AdsLogUtil.e(TAG, "checkMirror CarType is null.");
            return;
        }
        if (lottieAniParam != null) {
            lottieAniParam.setMirror(lottieAniParam.getAssetName().contains(LEFT_SIGN));
        }
    }

    /**
     * Only PREPARE yields a param; every other state returns null so the caller goes on to its own
     * switch.
     */
    private LottieAniParam getGeneralAniParam(RpaPageState rpaPageState) {
        LottieAniParam aniParam = null;
        switch (rpaPageState) {
            case PREPARE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), STATE_SYSTEM_PREPARE);
                aniParam.setLoop(true);
                break;
            default:
                break;
        }
        return aniParam;
    }

    /**
     * 返回动画参数，由各枚举重写
     *
     * @return 动画参数
     */
    public LottieAniParam getAniParam() {
        return null;
    }

    /**
     * Example: RDA_PARK_STANDBY with false gives RDA_PARK_STANDBY.json, played once with autoplay
     * on.
     */
    public LottieAniParam getAniParamCommon(String name, boolean isLoop) {
        LottieAniParam aniParam = new LottieAniParam(getAssetsJsonPath(), name + FILE_SUFFIX);
        aniParam.setLoop(isLoop);
        return aniParam;
    }

    /**
     * 方法用来返回动画，接续泊车提前显示
     *
     * @return 动画参数
     */
    public LottieAniParam getAniParamNext() {
        return null;
    }

    public LottieAniParam getParkInAniParam(RpaPageState rpaPageState) {
        LottieAniParam aniParam = getGeneralAniParam(rpaPageState);
        if (aniParam != null) {
            return aniParam;
        }
        // STANDBY and ACTIVE share the _ACTIVE.json file: STANDBY holds it without autoplay and
        // ACTIVE loops it. A state not listed here leaves aniParam null, which both checks pass
        // through.
        switch (rpaPageState) {
            case STANDBY:
                aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_ACTIVE);
                aniParam.setAutoPlay(false);
                break;
            case ACTIVE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_ACTIVE);
                aniParam.setLoop(true);
                break;
            case PAUSE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_PAUSE);
                aniParam.setAutoPlay(false);
                break;
            // Played once with the default autoplay; SUMMON_FINISH is not listed here and gives
            // null on this path.
            case PARK_FINISH:
                aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_FINISH);
                break;
            default:
                break;
        }
        checkFront(aniParam);
        checkMirror(aniParam);
        return aniParam;
    }

    public LottieAniParam getParkOutAniParam(RpaPageState rpaPageState) {
        LottieAniParam aniParam = getGeneralAniParam(rpaPageState);
        if (aniParam != null) {
            return aniParam;
        }
        switch (rpaPageState) {
            case STANDBY:
                aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_PREPARE);
                aniParam.setAutoPlay(false);
                break;
            case ACTIVE:
                // Example: for V_SINGLE_OUT_R with isFromStandby true this is
                // V_SINGLE_OUT_R_TRANSITIONS.json played once; with it false it is
                // V_SINGLE_OUT_R_ACTIVE.json looping.
                aniParam = new LottieAniParam(getAssetsJsonPath(),
                        this.name() + (isFromStandby ? STATE_TRANSITIONS : STATE_ACTIVE));
                aniParam.setLoop(!isFromStandby);
                break;
            case PAUSE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_PAUSE);
                aniParam.setAutoPlay(false);
                break;
            case SUMMON_FINISH:
                aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_FINISH);
                break;
            default:
                break;
        }
        checkBack(aniParam);
        checkMirror(aniParam);
        return aniParam;
    }

    public LottieAniParam getParkOutAniParamNext(RpaPageState rpaPageState) {
        LottieAniParam aniParam = null;
        // Only ACTIVE with isFromStandby set gives a follow-up, the looping _ACTIVE.json; every
        // other case returns null.
        if (rpaPageState == RpaPageState.ACTIVE && isFromStandby) {
            aniParam = new LottieAniParam(getAssetsJsonPath(), this.name() + STATE_ACTIVE);
            aniParam.setLoop(true);
        }
        checkMirror(aniParam);
        return aniParam;
    }

    /**
     * Default for the state-based overloads; HIDDEN and the RDA constants return null here.
     */
    public LottieAniParam getAniParam(RpaPageState rpaPageState) {
        return null;
    }

    public LottieAniParam getAniParamNext(RpaPageState rpaPageState) {
        return null;
    }
}
