/*
 * Dotted upper-case strings naming instruction and message types. The @StringDef is
 * SOURCE-retained, so only lint flags an unlisted String, and any value passes at runtime.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({AvpInstruction.DRIVING_UPDATE, AvpInstruction.DRIVING_CACHE, AvpInstruction.NAVI_UPDATE,
        AvpInstruction.NAVI_UPDATED_NEW, AvpInstruction.STATE_UPDATE, AvpInstruction.COMMAND,
        AvpInstruction.COMMAND_NEW, AvpInstruction.STATE_PLANNING, AvpInstruction.STATE_SLOT,
        AvpInstruction.VIDEO_OPEN, AvpInstruction.DDI_RECORD, AvpInstruction.MAP_ID, AvpInstruction.HEART,
        AvpInstruction.AVP_STATE_SLOT, AvpInstruction.TASK_DONE, AvpInstruction.TASK_DONE_CONFIRM,
        AvpInstruction.TOR_REMIND, AvpInstruction.WS_HEART, AvpInstruction.CERT_ERROR_CODE,
        AvpInstruction.STATE_WARNING, AvpInstruction.PARK_STATISTIC, AvpInstruction.PARK_STATISTIC_ACK,
        AvpInstruction.GUIDE_MATCH_RESULT, AvpInstruction.AVP_VEHICLE_VERSION, AvpInstruction.AVP_VEHICLE_ACK})
public @interface AvpInstruction {
    String HEART = "AVP.PARKING.HEARTBEAT";
    String TASK_DONE = "AVP.TASK.DONE";

    String NAVI_UPDATE = "AVP.NAVI.UPDATE";

    String COMMAND = "AVP.PARKING.COMMAND.SING";  // single control

    String COMMAND_NEW = "AVP.PARKING.COMMAND.NEW";

    String NAVI_UPDATED_NEW = "AVP.NAVI.UPDATED.NEW"; // navi

    // Holds the same text as STATE_SLOT, so the two cannot both be case labels in one string
    // switch, because Java rejects duplicate labels.
    String AVP_STATE_SLOT = "AVP.STATE.SLOT";

    String VIDEO_OPEN = "AVP.VIDEO.OPEN";
    String MAP_ID = "AVP.MAP.ID"; // Map ID

    String DDI_RECORD = "AVP.DDI.EVENT.TRIGGER";
    String TOR_REMIND = "AVP.TOR.REMIND";
    String TASK_DONE_CONFIRM = "AVP.TASK.DONE.CONFIRM";

    String DRIVING_CACHE = "AVP.DRIVING.CACHE";

    String STATE_PLANNING = "AVP.STATE.PLANNING";
    // Equal to AVP_STATE_SLOT, so equals() and any map keyed by either constant treat them as one
    // instruction.
    String STATE_SLOT = "AVP.STATE.SLOT";


    // The only value without the AVP. prefix, so a check that a message name starts with that
    // prefix leaves this heartbeat out.
    String WS_HEART = "WS.HEARTBEAT";


    /**
     * real-time planning
     */
    String DRIVING_UPDATE = "AVP.DRIVING.UPDATE";

    String STATE_UPDATE = "AVP.STATE.UPDATE";


    String CERT_ERROR_CODE = "AVP.CERTERRORCODE.UPDATE";

    String STATE_WARNING = "AVP.STATE.WARNING";

    // The statistic and its acknowledgement differ only by the .ACK suffix, so a startsWith test
    // on PARK_STATISTIC also matches PARK_STATISTIC_ACK; TASK_DONE and TASK_DONE_CONFIRM behave
    // the same way.
    String PARK_STATISTIC = "AVP.PARK.STATISTIC";
    String PARK_STATISTIC_ACK = "AVP.PARK.STATISTIC.ACK";

    /**
     * destination to entrance path match result
     */
    String GUIDE_MATCH_RESULT = "AVP.GUIDE.MATCH.RESULT";

    String AVP_VEHICLE_VERSION = "AVP.VEHICLE.VERSION";

    String AVP_VEHICLE_ACK = "AVP.VEHICLE.ACK";
}
