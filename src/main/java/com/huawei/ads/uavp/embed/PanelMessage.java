/*
 * Chooses the texts of the parking state panel from an error code and a list of status codes, and
 * keeps the title and tips the panel currently shows. getTitleForCode and getTipsForCode first
 * pick a text for the code, then lookupStatusText replaces it when a status code matches. The
 * title side reads the off table and the tips side reads the loading table. The code tables are
 * built on first use and keyed by arrays, so one entry serves several codes. setTitle, setTips and
 * copyFrom report whether anything changed.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Controller managing title, tips, and status text for route/error display.
 */
public final class PanelMessage
{
/**
 * Public and mutable: copyFrom and setTitle compare against this value, so a direct write skips
 * their change reporting.
 */
public String title;
/**
 * Public and mutable like title; getTipsForCode returns its result without storing it here.
 */
public String tips;

/**
 * Status text mapping for vehicle loading states.
 */
public HashMap<int[], String> loadingStatusTexts;

/**
 * Status text mapping for vehicle off states.
 */
public HashMap<int[], String> offStatusTexts;

/**
 * Tips mapping for various error codes.
 */
public HashMap<long[], String> tipsByCode;

/**
 * Resolved once at construction from resources. copyFrom replaces it only with a non-null,
 * different value.
 */
public String leaveCarTitle = ContextUtil.getString(R.string.park_state_title_leave_car_prepare);

/**
 * Builds the route or error title for a code. statusCode must be non-null when code is 5027
 * because it is trimmed. A status code in statusCodes that matches the off-state table overrides
 * every code-based title.
 */
public final String getTitleForCode(long code, String statusCode, int[] statusCodes)
{
    // These codes never get a title, not even the fallback, so the caller gets null.
    if (code == 32L || code == 362L || code == 363L) {
        return null;
    }
    // A matching branch below sets exactly one of title and formatOrOff; for an unlisted code,
    // neither is set.
    String title = null;
    String formatOrOff = null;
    // Codes are tested in order, and each appears in only one branch. For example, 60 gives
    // 等待行人通过, and 78 or 84 both give 正在避让障碍物.
    if (code == 25L) {
        title = "正在减速通过急弯路段";
    } else if (code == 34L) {
        title = "正在减速通过盲区路口";
    } else if (code == 55L) {
        title = "松开刹车后将开始泊车";
    } else if (code == 59L) {
        title = "松开刹车后将前往目标车位";
    } else if (code == 60L) {
        title = "等待行人通过";
    } else if (code == 61L) {
        title = "等待旁车通行";
    } else if (code == 74L) {
        title = "目标车位不可用，为您寻找可泊车位";
    } else if (code == 77L || code == 81L) {
        title = "正在减速通过复杂路口";
    } else if (code == 78L || code == 84L) {
        title = "正在避让障碍物";
    } else if (code == 82L) {
        title = "即将到达目标车位";
    } else if (code == 158L) {
        title = "两侧狭窄，正在收起后视镜";
    } else if (code == 361L) {
        title = "正在关闭充电盖";
    } else if (code == 5027L) {
        // Status "4", with surrounding whitespace ignored, selects the exam prompt. Any other
        // value selects the subscription prompt.
        if ("4".equals(statusCode.trim())) {
            title = "请完成ADS安全考试";
        } else {
            title = "订阅ADS高阶功能包，即可体验泊车代驾";
        }
    } else if (code == 5004L
        || code == 5008L
        || code == 5015L
        || code == 5025L
        || code == 5028L
        || code == 5030L
        || code == 5033L
        || code == 5035L
        || code == 5038L
        || code == 5039L
        || code == 5047L
        || code == 5075L
        || code == 10021L) {
        // These codes share the generic off title; 5004, for instance, still gets its own tip from
        // getTipsForCode.
        title = ContextUtil.getString(R.string.park_state_title_off);
    } else if (code == 177L) {
        formatOrOff = "请注意！%s紧急暂停";
    } else if (code == 262L
        || code == 275L
        || code == 999L
        || code == 1005L
        || code == 1006L) {
        formatOrOff = "定位异常，%s已退出";
    } else if (code == 271L
        || code == 274L) {
        formatOrOff = "驾驶员接管，%s已暂停";
    } else if (code == 272L) {
        formatOrOff = "功能异常，%s已暂停";
    } else if (code == 273L) {
        formatOrOff = "发生碰撞，%s已暂停";
    } else if (code == 257L
        || code == 268L
        || code == 269L
        || code == 291L) {
        formatOrOff = "人为干预，%s已暂停";
    } else if (code == 317L) {
        formatOrOff = "%s已退出";
    }
    // A format is applied only when no fixed title was chosen. %s takes the task name, so 317
    // gives "<task name>已退出".
    if (title == null && formatOrOff != null) {
        // String.format uses the default locale. With code 272, the result is 功能异常，then the task
        // name, then 已暂停.
        title = String.format(formatOrOff, ContextUtil.getString(R.string.vpd_task_name));
    }
    //状态码优先替换
    String replace = lookupStatusText(statusCodes, true);
    // The status-code text wins over any code-based title chosen above.
    if (replace != null) {
        Log.i("MsgCtrlBo", "replace the title txt by error code with:", replace);
        // With statusCodes {8}, any code, even 25, ends with the off-table text for 8.
        title = replace;
    }
    // Unmatched codes fall back to the generic off title rather than null.
    if (title == null) {
        return ContextUtil.getString(R.string.park_state_title_off);
    }
    return title;
}

public final String getTips() {
    return tips;
}

public final String getTitle() {
    return title;
}

@NonNull
@Override
final public String toString() {
    // Labels use the names mTitle, mTips and mLevel, and the level is always printed as 0.
    return TextBuilder
        .newStringBuilder("MsgCtrlBo{mTitle='")
        .append(title)
        .append('\'')
        .append(", mTips='")
        .append(tips)
        .append('\'')
        .append(", mLevel=")
        .append(0)
        .append('}')
        .toString();
}

/**
 * Returns true only when the stored title actually changed. That includes changing it to or from
 * null.
 */
public final boolean setTitle(String title) {
    // Objects.equals treats two nulls as equal, so setting null over null reports no change.
    if (!Objects.equals(this.title, title)) {
        this.title = title;
        return true;
    }
    return false;
}

/**
 * Looks up display text for status codes. isOffState picks the off table or the loading table, and
 * each table is filled lazily on first use. Only the result for the last code checked counts. Code
 * 8 stops the scan, so {3, 8, 5} gives the text for 8, while {3, 5} gives null. A null array also
 * returns null.
 */
public final String lookupStatusText(int[] statusCodes, boolean isOffState) {
    if (statusCodes == null) {
        return null;
    }
    // Stays null for an empty array, so {} gives null like a null array.
    String ret = null;
    for (int statusCode: statusCodes) {
        HashMap<int[], String> statusTexts;
        if (isOffState) {
            if (offStatusTexts == null) {
                offStatusTexts = new HashMap<>(10);
                // The off table holds only the key {8}, so only status code 8 ever matches it; the
                // loading table below is the same, with its own text.
                offStatusTexts.put(new int[] {8},
                    ContextUtil.getString(R.string.park_state_title_off));
            }
            statusTexts = offStatusTexts;
        } else {
            if (loadingStatusTexts == null) {
                loadingStatusTexts = new HashMap<>(10);
                loadingStatusTexts.put(new int[] {8},
                    ContextUtil.getString(R.string.park_state_system_loading));
            }
            statusTexts = loadingStatusTexts;
        }
        // Reset for each code so an earlier match does not leak into a later, unmatched code.
        ret = null;
        // Array keys hash and compare by identity, so a lookup scans every key and then calls get
        // with that same array instance; get(new int[] {8}) would never match.
        Set<int[]> keys = statusTexts.keySet();
        // Each key array groups several codes under one text, so every element is checked.
        for (int[] key: keys) {
            boolean found = false;
            for (int k: key) {
                if (k == statusCode) {
                    ret = statusTexts.get(key);
                    // A null value leaves found false, so the scan moves on to the next key array.
                    if (ret != null) {
                        found = true;
                    }
                    break;
                }
            }
            // Ends the key scan at the first key array that gave a text.
            if (found) {
                break;
            }
        }
        // status code 8 takes precedence over the remaining codes
        if (statusCode == 8) {
            break;
        }
    }
    return ret;
}

public final String getLeaveCarTitle() {
    return leaveCarTitle;
}

/**
 * Merges only non-null fields from other. A null in other never clears a value here. Returns true
 * if any field changed, and false for a null argument.
 */
public final boolean copyFrom(PanelMessage other) {
    if (other == null) {
        return false;
    }
    boolean changed = false;
    String t = other.title;
    // Title, tips and leaveCarTitle pass the same test: a non-null value that differs from the
    // current one replaces it, and each change counts on its own.
    if (t != null && !Objects.equals(title, t)) {
        this.title = t;
        changed = true;
    }
    t = other.tips;
    if (t != null && !Objects.equals(tips, t)) {
        tips = t;
        changed = true;
    }
    t = other.leaveCarTitle;
    if (t != null && !Objects.equals(leaveCarTitle, t)) {
        leaveCarTitle = t;
        changed = true;
        Log.i("MsgCtrlBo", "mLeaveCarTips is ", leaveCarTitle);
    }
    return changed;
}

/**
 * Returns true only when the stored tips actually changed.
 */
public final boolean setTips(String tips) {
    // As in setTitle, a change to or from null counts.
    if (!Objects.equals(this.tips, tips)) {
        this.tips = tips;
        return true;
    }
    return false;
}

@Nullable
public final String getTipsForCode(long code, boolean isTrailer, int[] statusCodes) {
    // Built lazily on first call. Each key array maps several codes to one shared tip.
    if (tipsByCode == null) {
        // Each long array lists the codes that share one tip. No code appears in two arrays, so
        // the order of the key scan never changes the result.
        tipsByCode = new HashMap<>(26);
        tipsByCode.put(new long[] {5001L, 5066L},
            ContextUtil.getString(R.string.tips_5066));
        tipsByCode.put(new long[] {5004L}, "车门未关闭");
        tipsByCode.put(new long[] {5005L}, "机舱盖未关闭");
        tipsByCode.put(new long[] {5006L}, "后尾门未关闭");
        tipsByCode.put(new long[] {5015L, 5030L}, "智驾系统异常");
        tipsByCode.put(new long[] {5018L}, "VPD功能故障");
        tipsByCode.put(new long[] {5025L}, "请下电并重新上电后再试");
        tipsByCode.put(new long[] {5031L}, "后视镜未展开");
        tipsByCode.put(new long[] {5033L}, "智驾系统异常，请前往检修");
        tipsByCode.put(new long[] {5035L}, "胎压异常，请前往检修");
        tipsByCode.put(new long[] {5038L}, "请回正方向盘");
        tipsByCode.put(new long[] {5052L}, "车辆正在充电");
        tipsByCode.put(new long[] {5056L}, "请关闭智能泊车界面");
        tipsByCode.put(new long[] { 5071L},"附近障碍物阻挡，请稍后再试");
        tipsByCode.put(new long[] { 5075L, 317L}, "车辆动力不足");
        tipsByCode.put(new long[] {25L, 34L, 77L, 81L, 84L}, "可通过影像观察行驶轨迹及周围环境");
        tipsByCode.put(new long[] {55L, 59L}, "请注意车内驾驶员干预");
        tipsByCode.put(new long[] {60L, 61L, 78L}, "环境安全后将恢复行驶");
        tipsByCode.put(new long[] { 158L},"请始终注意观察车辆周边环境");
        tipsByCode.put(new long[] { 177L },"请确认车辆是否存在碰撞事故");
        tipsByCode.put(new long[] { 257L }, "请关闭车门后点击继续");
        tipsByCode.put(new long[] { 258L, 5008L }, "请驾驶员坐稳并系好安全带");
        tipsByCode.put(new long[] { 262L, 272L, 273L, 275L, 999L, 1005L, 1006L }, "请立即前往接管车辆");
        tipsByCode.put(new long[] { 268L }, "请关闭机舱盖后点击继续");
        tipsByCode.put(new long[] { 269L }, "请关闭后尾门后点击继续");
        tipsByCode.put(new long[] { 271L, 274L }, "请驻车后点击继续");
        tipsByCode.put(new long[] { 291L }, "请打开后视镜后点击继续");
        tipsByCode.put(new long[] { 361L }, "充电盖关闭后，车辆将自动前往目的地");
        tipsByCode.put(new long[] { 362L, 5090L }, "请关闭充电盖");
        tipsByCode.put(new long[] { 363L }, "充电盖未关闭");
        tipsByCode.put(new long[] { 5028L, 5047L }, "智能驾驶条件不满足");
        tipsByCode.put(new long[] { 5039L }, "请先使车辆Ready");
        tipsByCode.put(new long[] { 10021L }, "请在车端退出冲突的模式后重试");
    }
    HashMap<long[], String> codeTipsMap = tipsByCode;
    // Uses the loading table, unlike getTitleForCode, which uses the off table.
    String replace = lookupStatusText(statusCodes, false);
    if (replace != null) {
        //状态码优先替换
        Log.i("MsgCtrlBo", "replace the tips txt by error code with:", replace);
        return replace;
    }
    // Scans by value for the same reason as lookupStatusText: get with a fresh array would never
    // find a key.
    for (long[] keys: codeTipsMap.keySet()) {
        for (long k: keys) {
            if (k == code) {
                String tips = codeTipsMap.get(keys);
                if( tips != null) {
                    return tips;
                }
                break;
            }
        }
    }
    // Only codes missing from the table reach here. For example, 5052 returns 车辆正在充电 above, while
    // an unlisted code such as 40 gets null unless isTrailer holds. Codes 362 and 363 get a null
    // title from getTitleForCode but still get a tip here.
    return isTrailer ? "智能驾驶条件不满足" : null;
}

}
