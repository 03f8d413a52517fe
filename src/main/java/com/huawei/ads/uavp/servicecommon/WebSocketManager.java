/*
 * Connects a lifecycle owner to the UAVP websocket. It installs an inner listener in WSHelper and
 * turns socket events into calls on a WebSocketViewModel, a UAvpMsgDispatcher and the caller's
 * WSMessageListener. Outgoing requests are serialised with Gson and handed to the view model.
 * Resume and pause start and stop a silence timer that passes a null-content message to the caller
 * when it fires. Phone control commands live in one mutable request that a repeating timer resends
 * with a rising sequence number until an ack with the matching uuid arrives.
 */
package com.huawei.ads.uavp.servicecommon;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpInstructionReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.NewAvpInstructionReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgRecordReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSHelper;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener;
import com.huawei.ads.uavp.uavpbase.extensions.ViewModelExt;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;

import java.util.Map;
import java.util.UUID;

import okhttp3.Response;

/**
 * WS管理类
 */
public class WebSocketManager implements Clearable {
    private static final String TAG = "WebSocketManager";

    /**
     * Period passed to the phone command resend timer built in startPhoneCommandTimer.
     */
    private static final long COMMAND_PERIOD = 500;

    private final Gson mGson = new Gson();

    private UAvpMsgDispatcher mMsgDispatcher;

    private WSMessageListener mWsListener;

    private WebSocketViewModel mViewModel;

    private CountTimer mCheckMessageTimer;

    /**
     * The single phone command request. It is created on the first new-style command and then
     * changed in place, and its header uuid is what updateAckInfo compares acks against.
     */
    private NewAvpInstructionReq mNewAvpInstructionReq;

    private CountTimer mPhoneCommandTimer;

    /**
     * The view model comes from the owner and gets the same message listener as the dispatcher. If
     * no view model is found, every send method later returns early or returns false.
     */
    public WebSocketManager(@NonNull LifecycleOwner owner, UAvpMsgDispatcher.MsgListener msgListener,
        WSMessageListener wsListener) {
        // set message listener in WSHelper
        WSHelper.setWsMessageListener(new WsMessageListenerImpl());

        // new msg dispatcher
        mMsgDispatcher = new UAvpMsgDispatcher(msgListener);

        mViewModel = ViewModelExt.getViewModel(owner, WebSocketViewModel.class);
        if (mViewModel != null) {
            mViewModel.setMsgListener(msgListener);
        }

        mWsListener = wsListener;

        // add lifecycle observer to call WebSocketViewModel 's callback
        bindLifecycleOwner(owner);
    }

    /**
     * The silence timer is started only on resume and stopped on pause, and both events are
     * mirrored onto the view model first. On destroy the observer removes itself.
     */
    private void registerLifecycleObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                Log.i(TAG, "DefaultLifecycleObserver onPause");
                if (mViewModel != null) {
                    mViewModel.onActivityPause();
                }
                stopCheckMessageTimer();
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                Log.i(TAG, "DefaultLifecycleObserver onResume");
                if (mViewModel != null) {
                    mViewModel.onActivityResume();
                }
                startCheckMessageTimer();
                DefaultLifecycleObserver.super.onResume(owner);
            }
        });
    }

    // WS message has not been received in a period of time
    private void startCheckMessageTimer() {
        Log.i(TAG, "startCheckMessageTimer()");
        // Built with count 1 and period 8000. If no qualifying message stops it first, onDone
        // hands the caller an AvpMsg with null content as the sign that nothing has arrived.
        mCheckMessageTimer = CountTimer.builder().setListener(new CountTimer.Listener() {
            @Override
            public void onDone(CountTimer timer) {
                if (mWsListener != null) {
                    mWsListener.onMessage(new AvpMsg<>(null));
                }
            }
        }).setCount(1).setPeriod(8000).setAuto(true).build();
    }

    private void startPhoneCommandTimer() {
        // Any earlier resend loop is finished first, so only one timer sends the shared request.
        // With no view model, nothing is started.
        stopPhoneCommandTimer();
        if (mViewModel == null) {
            return;
        }
        mPhoneCommandTimer = CountTimer.builder().setListener(new CountTimer.Listener() {
            @Override
            public void onCount(@NonNull CountTimer timer, int count) {
                // Read once into a local so the null check and the send use the same reference
                // even if onCleared clears the field between ticks.
                WebSocketViewModel viewModel = mViewModel;
                if (viewModel == null) {
                    return;
                }
                // onInitialized sends the request with its current seq unchanged, whereas each
                // onCount first refreshes the stamp and raises seq by one. Starting from seq 0,
                // the counted sends therefore carry 1, 2, 3 and so on until an ack stops the
                // timer.
                mNewAvpInstructionReq.getPayload().getHeader().setStamp(System.currentTimeMillis());
                mNewAvpInstructionReq.getPayload().getHeader()
                    .setSeq(mNewAvpInstructionReq.getPayload().getHeader().getSeq() + 1);
                Log.i(TAG, "onCount seq = ", mNewAvpInstructionReq.getPayload().getHeader().getSeq());
                viewModel.sendUAvpMsg(mGson.toJson(mNewAvpInstructionReq));
            }

            @Override
            public void onInitialized(CountTimer timer) {
                Log.i(TAG, "onInitialized seq = ", mNewAvpInstructionReq.getPayload().getHeader().getSeq());
                mViewModel.sendUAvpMsg(mGson.toJson(mNewAvpInstructionReq));
            }
        }).setCount(-1).setPeriod(COMMAND_PERIOD).setAuto(true).build();
    }

    /**
     * binds LifecycleOwner's lifecycle
     *
     * @param owner current LifecycleOwner
     */
    public final void bindLifecycleOwner(@NonNull LifecycleOwner owner) {
        // Lifecycle observers have to be added on the main thread, so registration goes through
        // ThreadUtil.runOnMain.
        ThreadUtil.runOnMain(() -> {
            registerLifecycleObserver(owner);
        });
    }

    /**
     * 关闭主服务的心跳, 不再重连
     */
    public void closeHeartBeat() {
        // Does nothing after onCleared or when no view model was found.
        if (mViewModel == null) {
            return;
        }
        mViewModel.setFinish(true);
        mViewModel.shutDownHeartBeat();
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();
        // Dropping these references makes later socket callbacks and sends do nothing. The phone
        // command timer is finished here; the check message timer is not.
        stopPhoneCommandTimer();
        mViewModel = null;
        mWsListener = null;
        mMsgDispatcher = null;
    }

    /**
     * 反馈信息
     *
     * @param instruction 抽象的指令字符串
     */
    public void sendConfirmCommand(String instruction) {
        Log.i(TAG, "sendConfirmCommand instruction = ", instruction);
        if (mViewModel == null) {
            return;
        }
        mViewModel.sendUAvpMsg(mGson.toJson(new AvpInstructionReq(instruction, null)));
    }

    /**
     * Wraps a UAvpMsgRecordReq body in an AVP.DDI.EVENT.TRIGGER message carrying the caller's
     * stamp. Returns false when no view model is held, otherwise whatever sendUAvpMsg reports.
     */
    public boolean sendDdiRecord(long stamp) {
        JsonElement body = mGson.toJsonTree(new UAvpMsgRecordReq(10000, 0xFE));
        AvpMsgDto msgDto = new AvpMsgDto("AVP.DDI.EVENT.TRIGGER", body, stamp);
        return (mViewModel != null && mViewModel.sendUAvpMsg(mGson.toJson(msgDto)));
    }

    public void sendNewPhoneCommand(int command, Map<String, Object> map, boolean isNew) {
        Log.i(TAG, "sendMsg sendNewPhoneCommand => command = ", command, ", isNewPhoneCommand = ", isNew);
        // A null map or a missing key yields an empty string for protectDataStr and signInfo,
        // never null.
        Object o = map != null ? map.get("protectDataStr") : null;
        String protectDataStr = o == null ? "" : o.toString();

        o = map != null ? map.get("signInfo") : null;
        String signInfo = o == null ? "" : o.toString();
        // A fresh uuid is made on every call and passed into whichever request is built.
        String uuid = UUID.randomUUID().toString();
        String accountId = UAvpConfig.getInstance().getAccountId();
        int cmdType = 1;

        // Commands 1 and 3 get cmdType 0, all others get 1. For example, command 3 goes out as
        // cmdType 0 and, once acked, is followed by a cmdType 3 request, while command 2 (cmdType
        // 1) just stops resending when its ack arrives.
        if (command == 1 || command == 3) {
            cmdType = 0;
        }
        // New-style commands reuse the one stored request and start the repeating resend.
        // Otherwise a single AVP.PARKING.COMMAND.SING request is sent once, with no ack tracking.
        if (isNew) {
            if (null == mNewAvpInstructionReq) {
                mNewAvpInstructionReq = new NewAvpInstructionReq(command, protectDataStr, signInfo,
                    System.currentTimeMillis(), uuid, accountId, cmdType);
            } else {
                mNewAvpInstructionReq.setOperation(command, protectDataStr, signInfo, System.currentTimeMillis(),
                    uuid, accountId, cmdType);
            }
            startPhoneCommandTimer();
        } else {
            if (mViewModel != null) {
                mViewModel.sendUAvpMsg(mGson.toJson(
                    new AvpInstructionReq("AVP.PARKING.COMMAND.SING", command, protectDataStr, signInfo,
                        System.currentTimeMillis(), uuid, accountId)));
            }
        }
    }

    /**
     * 通知车辆 加入房间
     */
    public boolean sendNotifyCarJoinRoom() {
        // The same JSON is built once for the debug log and again for sending. The result is false
        // without a view model.
        Log.d(TAG, "sendNotifyCarJoinRoom", mGson.toJson(new AvpInstructionReq("AVP.VIDEO.OPEN", null)));
        return (mViewModel != null && mViewModel.sendUAvpMsg(
            mGson.toJson(new AvpInstructionReq("AVP.VIDEO.OPEN", null))));
    }

    /**
     * 停止"长时间没收到消息"的TIMER
     */
    public void stopCheckMessageTimer() {
        // Does nothing when no timer is held, so pause and onMessage can both call it.
        if (mCheckMessageTimer != null) {
            Log.i(TAG, "stopCheckMessageTimer()");
            mCheckMessageTimer.finish();
            mCheckMessageTimer = null;
        }
    }

    /**
     * 停止App控车指令Timer
     */
    public void stopPhoneCommandTimer() {
        // Called before every restart of the resend loop, from onCleared, and when a matching ack
        // arrives.
        if (mPhoneCommandTimer != null) {
            mPhoneCommandTimer.finish();
            mPhoneCommandTimer = null;
        }
    }

    /**
     * 更新Ack信息
     *
     * @param dto VehicleAckDto
     */
    public void updateAckInfo(VehicleAckDto dto) {
        // Acks whose header stamp is more than 5000 ms behind the local clock are ignored. An ack
        // stamped 6000 ms ago is dropped, while one stamped exactly 5000 ms ago is still
        // processed.
        if (System.currentTimeMillis() - dto.getHeader().getStamp() > 5000) {
            Log.i(TAG, "updateAckInfo time > 5s ");
            return;
        }
        // Relies on sendNewPhoneCommand having built mNewAvpInstructionReq with isNew true. Only
        // an ack carrying the current request's uuid stops resending.
        if (TextUtils.equals(dto.getHeader().getUuid(), mNewAvpInstructionReq.getPayload().getHeader().getUuid())) {
            stopPhoneCommandTimer();
            // an acknowledged cmdType 0 command is followed by a new cmdType 3 command
            if (mNewAvpInstructionReq.getPayload().getCmdType() == 0) {
                // The follow-up restarts at seq 0 with a new stamp and uuid, so further acks for
                // the acknowledged cmdType 0 request no longer match it.
                mNewAvpInstructionReq.getPayload().getHeader().setSeq(0);
                mNewAvpInstructionReq.getPayload().getHeader().setStamp(System.currentTimeMillis());
                mNewAvpInstructionReq.getPayload().getHeader().setUuid(UUID.randomUUID().toString());
                mNewAvpInstructionReq.getPayload().setCmdType(3);
                startPhoneCommandTimer();
            }
        }
    }

    /**
     * Routes raw socket events. Close, closing and failure all report an error to the view model,
     * messages feed the silence check and the dispatcher, and open resets view model state before
     * telling the caller.
     */
    public class WsMessageListenerImpl implements WSMessageListener {
        private WsMessageListenerImpl() {
        }

        @Override
        public void onClosed(int code, @NonNull String reason) {
            Log.i(TAG, "WS onClosed code = ", code, " reason = ", reason);
            if (mViewModel != null) {
                mViewModel.onWsError();
            }
        }

        @Override
        public void onClosing(int code, @NonNull String reason) {
            Log.i(TAG, "WS onClosing code = ", code, " reason = ", reason);
            if (mViewModel != null) {
                mViewModel.onWsError();
            }
        }

        @Override
        public void onFailure(@NonNull Throwable e, @Nullable Response call) {
            // Besides setting the error state, a failure is passed with the optional response to
            // the dispatcher's KPI report.
            Log.e(TAG, "WS connect onFailure = ", e.getMessage());
            if (mViewModel != null) {
                mViewModel.onWsError();
            }
            if (mMsgDispatcher != null) {
                mMsgDispatcher.kpiReportWsConnectErrorState(e, call);
            }
        }

        @Override
        public void onMessage(@NonNull AvpMsg<String> avpMsg) {
            if (mViewModel != null) {
                mViewModel.onMessage();
            }
            String text = avpMsg.getContent();
            // Only content containing neither "receive client" nor "AVP.DRIVING.CACHE" stops the
            // silence timer. Every message, including those, still reaches the view model and the
            // dispatcher.
            if ((text != null) && !text.contains("receive client") && !text.contains("AVP.DRIVING.CACHE")) {
                stopCheckMessageTimer();
            }
            if (mMsgDispatcher != null) {
                mMsgDispatcher.parseAvpInstruction(avpMsg);
            }
        }

        @Override
        public void onOpen(@NonNull Response call) {
            Log.i(TAG, "WS onOpen");
            if (mViewModel != null) {
                // initWsOpenState runs before onWsOpen, and then the caller's listener and the KPI
                // success report follow.
                mViewModel.initWsOpenState();
                mViewModel.onWsOpen();
            }
            if (mWsListener != null) {
                mWsListener.onOpen(call);
            }
            if (mMsgDispatcher != null) {
                mMsgDispatcher.kpiReportWsConnectSuccessState();
            }
        }
    }
}
