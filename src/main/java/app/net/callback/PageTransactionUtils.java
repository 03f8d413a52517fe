package app.net.callback;

import android.util.Log;
import android.widget.Adapter;
import android.widget.ListAdapter;

import com.huawei.ads.rpacommon.btdata.DataUnpackBase;
import com.huawei.ads.rpacommon.btdata.SignalsReceivedEntity;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageTransaction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageEvent;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTransaction;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyManager;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.qiankun.account.RetrofitConfigManager;
import com.huawei.secure.android.common.encrypt.utils.b;
import com.huawei.secure.android.common.ssl.util.e_2;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Shared static helpers for page transactions, callbacks and logging.
 */
public abstract class PageTransactionUtils {
    /**
     * Log integer value with prefix.
     *
     * @param prefix     log prefix
     * @param value      int value
     * @param tag        log tag
     */
    public static void logInfoWithValue(String prefix, int value, String tag) {
        // Concatenates prefix and value directly with no separator, so callers must end the prefix
        // with any spacing or punctuation they want.
        HMSLog.i(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Append exception message to builder and log.
     *
     * @param e       exception
     * @param sb      string builder
     * @param tag     log tag
     */
    public static void logExceptionMessage(Exception e, StringBuilder sb, String tag) {
        // Appends to the caller's builder, so the builder holds the message after the call; a null
        // message appends the text "null".
        sb.append(e.getMessage());
        // Logs through the secure utility's logger rather than HMSLog, unlike the neighbouring
        // helpers.
        b.b(tag, sb.toString());
    }

    /**
     * Resolve mask mode name.
     *
     * @param maskMode mask mode value
     * @return mode name
     */
    public static String getMaskModeName(int maskMode) {
        // Codes outside 1 to 5 fall to the string "null" rather than a null reference, so callers
        // can log the result without a null check.
        switch (maskMode) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    /**
     * Resolve layer type name.
     *
     * @param layerType layer type value
     * @return type name
     */
    public static String getLayerTypeName(int layerType) {
        // Code 4 maps to the text "NULL" while unknown codes map to lowercase "null"; compare
        // case-sensitively to tell them apart.
        switch (layerType) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    /**
     * Map 1 -> 1, 2 -> 2, else throw.
     *
     * @param value input
     * @return mapped value
     */
    public static int mapToOneOrTwo(int value) {
        // Any value other than 1 or 2 throws, and "throw null" raises a NullPointerException with
        // no message.
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * Create new RdaPageTransaction builder with current state.
     *
     * @param currentState current page state
     * @return builder
     */
    public static RdaPageTransaction.Builder newRdaTransactionBuilder(RdaPageState currentState) {
        // Only the current state is set; the caller must add action and next state before
        // building.
        return new RdaPageTransaction.Builder().currentState(currentState);
    }

    /**
     * Build an RdaPageTransaction with current state, action, and next state.
     *
     * @param currentState current state
     * @param action the action
     * @param nextState next state
     * @return built RdaPageTransaction
     */
    public static RdaPageTransaction buildRdaTransaction(RdaPageState currentState,
            RdaPageAction action, RdaPageState nextState) {
        return new RdaPageTransaction.Builder()
                .currentState(currentState)
                .action(action)
                .nextState(nextState)
                .build();
    }

    /**
     * Chain action and nextState on an existing builder and build.
     *
     * @param builder existing builder
     * @param action the action
     * @param nextState next state
     * @return built RdaPageTransaction
     */
    public static RdaPageTransaction buildRdaTransactionWithNext(RdaPageTransaction.Builder builder,
            RdaPageAction action, RdaPageState nextState) {
        // Mutates the passed builder, so reusing it afterwards carries the action and next state
        // already set.
        return builder.action(action).nextState(nextState).build();
    }

    /**
     * Create new RpaPageTransaction builder with current state.
     *
     * @param currentState current page state
     * @return builder
     */
    public static RpaPageTransaction.Builder newRpaTransactionBuilder(RpaPageState currentState) {
        return new RpaPageTransaction.Builder().currentState(currentState);
    }

    /**
     * Create new RpaPageTransaction builder with current state, action, and next state.
     *
     * @param currentState current state
     * @param action the action
     * @param nextState next state
     * @return builder
     */
    public static RpaPageTransaction.Builder createRpaTransactionBuilder(RpaPageState currentState,
            RpaPageAction action, RpaPageState nextState) {
        // Returns the builder unbuilt so an event can still be attached, for example through
        // buildRpaTransactionWithEvent.
        return new RpaPageTransaction.Builder().currentState(currentState).action(action)
                .nextState(nextState);
    }

    /**
     * Build an RpaPageTransaction with an event name applied to the builder.
     *
     * @param eventName event name
     * @param builder existing builder
     * @return built RpaPageTransaction
     */
    public static RpaPageTransaction buildRpaTransactionWithEvent(String eventName,
            RpaPageTransaction.Builder builder) {
        // Each call wraps the name in a new RpaPageEvent and builds from the shared builder, which
        // then keeps that event.
        return builder.event(new RpaPageEvent(eventName)).build();
    }

    /**
     * Create a FailureReasonPropertiesDto with the given failure reason.
     *
     * @param failureReason failure reason code
     * @return populated DTO
     */
    public static FailureReasonPropertiesDto createFailureReasonDto(int failureReason) {
        FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
        dto.setFailureReason(failureReason);
        return dto;
    }

    /**
     * Create a unified service via RetrofitHelper using the env config of RetrofitConfigManager.
     *
     * @param retrofitHelper retrofit helper
     * @param clazz service class
     * @return service instance
     */
    public static <T> T createUnifiedService(RetrofitHelper retrofitHelper, Class<T> clazz) {
        // The env config is read at every call, so a changed environment applies to services
        // created afterwards.
        return retrofitHelper.createUnified(RetrofitConfigManager.getInstance().getEnvConfig(),
                clazz);
    }

    /**
     * Append a long value and a char to StringBuilder and return as String.
     *
     * @param sb StringBuilder
     * @param longVal long value
     * @param ch char
     * @return formatted String
     */
    public static String appendLongAndChar(StringBuilder sb, long longVal, char ch) {
        // The builder is changed in place; the returned string is a snapshot, for example "12"
        // plus 'x' yields "...12x".
        sb.append(longVal);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Notify a callback with a BasicError for a business failure.
     *
     * @param code error code
     * @param msg error message
     * @param callback callback to notify
     */
    public static void notifyBusinessError(int code, String msg, ICallback callback) {
        callback.onBusinessError(new BasicError(code, msg));
    }

    /**
     * Put two named int values into a HashMap.
     *
     * @param value first value
     * @param map HashMap to populate
     * @param keyFirst first key
     * @param secondValue second value
     * @param keySecond second key
     */
    public static void putIntPair(int value, HashMap map, String keyFirst,
            int secondValue, String keySecond) {
        // Values are boxed to Integer; if both keys are equal the second value overwrites the
        // first.
        map.put(keyFirst, value);
        map.put(keySecond, secondValue);
    }

    /**
     * Compute elapsed time (now - startTime), append to sb, and log.
     *
     * @param startTime start time in ms
     * @param sb StringBuilder to append elapsed time
     * @param suffix message suffix
     * @param tag log tag
     */
    public static void logElapsedTime(long startTime, StringBuilder sb, String suffix, String tag) {
        // Wall-clock time, so a clock change between start and now can give a negative or inflated
        // elapsed value.
        long elapsed = System.currentTimeMillis() - startTime;
        sb.append(elapsed);
        sb.append(suffix);
        e_2.a(tag, sb.toString());
    }

    /**
     * Throw ClassCastException if adapter is non-null.
     *
     * @param adapter Adapter (null required)
     */
    public static void requireNullAdapter(Adapter adapter) {
        // Throws when an adapter is present, so only a null adapter passes.
        if (null != adapter) {
            throw new ClassCastException();
        }
    }

    /**
     * Throw ClassCastException if adapter is non-null.
     *
     * @param adapter ListAdapter (null required)
     */
    public static void requireNullListAdapter(ListAdapter adapter) {
        if (null != adapter) {
            throw new ClassCastException();
        }
    }

    /**
     * Unpack integer from bytes using DataUnpackBase and add to values list.
     *
     * @param dataUnpack DataUnpackBase instance
     * @param received received byte array
     * @param signalInfo signal info
     * @param values list to append to
     */
    public static void addUnpackedInteger(DataUnpackBase dataUnpack, byte[] received,
            SignalsReceivedEntity.ValuesDTO.SignalsDTO signalInfo, ArrayList values) {
        // Whatever getInteger returns is appended, including null, to the raw list.
        values.add(dataUnpack.getInteger(received, signalInfo));
    }

    /**
     * Wrap callback and enqueue the call with DefaultCallback.
     *
     * @param got callback to wrap
     * @param call service call
     */
    public static void enqueueWithCallback(ICallback got, Call call) {
        // The given callback is wrapped so results reach it through DefaultCallback rather than
        // directly.
        call.enqueue(new DefaultCallback<>(got));
    }

    /**
     * Append engine info value to sb, append suffix, and log error.
     *
     * @param engineInfo engine info
     * @param sb StringBuilder to build message
     * @param suffix message suffix
     * @param tag log tag
     */
    public static void logDigitalKeyError(
            com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.EngineInfo engineInfo, StringBuilder sb,
            String suffix, String tag) {
        sb.append(engineInfo.getLogTag());
        sb.append(suffix);
        DKLog.e(tag, sb.toString());
    }

    /**
     * Append a value read from the manager to sb, then append suffix.
     *
     * @param manager digital key manager
     * @param sb StringBuilder
     * @param suffix message suffix
     */
    public static void appendManagerId(IDigitalKeyManager manager,
            StringBuilder sb, String suffix) {
        // The manager's masked vin, as its own log lines begin.
        sb.append(DesensitizeUtil.desensitizeStr(manager.getVin()));
        sb.append(suffix);
    }

    /**
     * Append exception message to sb, log with tag.
     *
     * @param exception exception
     * @param sb StringBuilder
     * @param tag log tag
     */
    public static void logAndroidError(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        Log.e(tag, sb.toString());
    }

    /**
     * Append exception message to sb and log via the secure activity logger with extra flag.
     *
     * @param e exception
     * @param sb StringBuilder
     * @param tag log tag
     * @param flag extra flag
     */
    public static void logSecureActivityError(Exception e, StringBuilder sb,
            String tag, boolean flag) {
        sb.append(e.getMessage());
        // The flag is passed through unchanged to the secure activity logger.
        com.huawei.secure.android.common.activity.a_2.a(tag, sb.toString(), flag);
    }

    /**
     * Log warning with an integer value.
     *
     * @param prefix prefix string
     * @param value integer value
     * @param tag log tag
     */
    public static void logWarnWithValue(String prefix, int value, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Log error with prefix and exception string representation.
     *
     * @param prefix prefix string
     * @param exception exception
     * @param tag log tag
     */
    public static void logDigitalKeyException(String prefix, Exception exception, String tag) {
        // Appends the exception's toString, which includes its class name, not just its message.
        DKLog.e(tag, new StringBuilder(prefix).append(exception).toString());
    }

    /**
     * Log warning with prefix and message concatenated.
     *
     * @param prefix prefix string
     * @param message message string
     * @param tag log tag
     */
    public static void logWarnConcat(String prefix, String message, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Append throwable message to sb and log via the secure activity logger with extra flag.
     *
     * @param throwable throwable
     * @param sb StringBuilder
     * @param tag log tag
     * @param flag extra flag
     */
    public static void logThrowableSecure(Throwable throwable, StringBuilder sb,
            String tag, boolean flag) {
        // Accepts any Throwable, so Errors as well as exceptions can be logged this way.
        sb.append(throwable.getMessage());
        com.huawei.secure.android.common.activity.a_2.a(tag, sb.toString(), flag);
    }

    /**
     * Append exception message to sb and log error via HMSLog.
     *
     * @param exception exception
     * @param sb StringBuilder
     * @param tag log tag
     */
    public static void logHmsError(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        HMSLog.e(tag, sb.toString());
    }
}
