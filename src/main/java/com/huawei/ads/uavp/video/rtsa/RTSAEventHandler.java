/*
 * Fans each RTSA engine event out to every registered IHRTSAEventHandler, in registration order,
 * so one object can stand for many listeners. Most overrides first run the interface default for
 * the event and then forward it. The audio, video, command-packet and key-frame callbacks skip the
 * default and only forward. Registration and dispatch share one unsynchronized ArrayList.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.video.controller.impl.IHRTSAEventHandler;

import java.util.ArrayList;
import java.util.List;

public class RTSAEventHandler implements IHRTSAEventHandler {
    public static final String TAG = "RTSAEventHandler";
    /**
     * add keeps duplicates, so a handler added twice receives each event twice, and remove takes
     * out only the first match. Handlers must not be added or removed during a dispatch loop,
     * because the ArrayList iterator would then throw ConcurrentModificationException.
     */
    public List<IHRTSAEventHandler> mRTSAEventHandlers = new ArrayList<>();

    public void addRTSAEventHandler(IHRTSAEventHandler rtsaEventHandler) {
        mRTSAEventHandlers.add(rtsaEventHandler);
        Log.i(TAG, "addRTSAEventHandler ", rtsaEventHandler, " size = ", mRTSAEventHandlers.size());
    }

    public void removeRTSAEventHandler(IHRTSAEventHandler rtsaEventHandler) {
        mRTSAEventHandlers.remove(rtsaEventHandler);
        Log.i(TAG, "removeRTSAEventHandler ", rtsaEventHandler, " size = ", mRTSAEventHandlers.size());
    }

    @Override
    public void onApiCalled(int error, String api, String result) {
        // The interface default runs before any registered handler sees the event; every override
        // that calls super keeps this order.
        IHRTSAEventHandler.super.onApiCalled(error, api, result);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onApiCalled(error, api, result);
        }
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        IHRTSAEventHandler.super.onConnectionChangedNotify(state, reason);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onConnectionChangedNotify(state, reason);
        }
    }

    @Override
    public void onError(int error, String msg) {
        IHRTSAEventHandler.super.onError(error, msg);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onError(error, msg);
        }
    }

    @Override
    public void onJoinRoomSuccess(String roomId, String nodeId, int elapse) {
        IHRTSAEventHandler.super.onJoinRoomSuccess(roomId, nodeId, elapse);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onJoinRoomSuccess(roomId, nodeId, elapse);
        }
    }

    @Override
    public void onLeaveRoom(int error, int msg) {
        IHRTSAEventHandler.super.onLeaveRoom(error, msg);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onLeaveRoom(error, msg);
        }
    }

    @Override
    public void onLocalVideoBitrateUpdate(int curBitrate, int svBitrate) {
        IHRTSAEventHandler.super.onLocalVideoBitrateUpdate(curBitrate, svBitrate);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onLocalVideoBitrateUpdate(curBitrate, svBitrate);
        }
    }

    @Override
    public void onMediaSocketFd(int socketFd) {
        IHRTSAEventHandler.super.onMediaSocketFd(socketFd);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onMediaSocketFd(socketFd);
        }
    }

    @Override
    public void onRemoteAudioFrameData(String nodeId, byte[] data, int length, int channelNums) {
        // Audio data goes straight to the handlers without the interface default, as do the other
        // frame and packet callbacks below.
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteAudioFrameData(nodeId, data, length, channelNums);
        }
    }

    @Override
    public void onRemoteAudioPacketData(String nodeId, byte[] data, int length) {
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteAudioPacketData(nodeId, data, length);
        }
    }

    @Override
    public void onRemoteCommandPacket(String nodeId, byte[] data, int length, int time) {
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteCommandPacket(nodeId, data, length, time);
        }
    }

    @Override
    public void onRemoteUserOffline(String nodeId, int reason) {
        IHRTSAEventHandler.super.onRemoteUserOffline(nodeId, reason);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteUserOffline(nodeId, reason);
        }
    }

    @Override
    public void onRemoteUserOnline(String nodeId) {
        IHRTSAEventHandler.super.onRemoteUserOnline(nodeId);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteUserOnline(nodeId);
        }
    }

    @Override
    public void onRemoteVideoFrameData(String nodeId, int streamType, byte[] data, int length, byte[] metadata,
                                       int metaLen, int width, int height, int frameType, int tsSec, char ploadType, int tsUs) {
        // The same data and metadata arrays are passed to each handler in turn, so a change one
        // handler makes is seen by the handlers after it.
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoFrameData(nodeId, streamType, data, length, metadata, metaLen, width, height, frameType, tsSec, ploadType, tsUs);
        }
    }

    @Override
    public void onRemoteVideoPacketData(String nodeId, int streamType, byte[] data, int length) {
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoPacketData(nodeId, streamType, data, length);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String nodeId, int streamType, int state, int reason) {
        IHRTSAEventHandler.super.onRemoteVideoStateChangedNotify(nodeId, streamType, state, reason);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoStateChangedNotify(nodeId, streamType, state, reason);
        }
    }

    @Override
    public void onRequestKeyFrame(String nodeId, int streamType) {
        // Key-frame requests are only forwarded, with no default call first.
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onRequestKeyFrame(nodeId, streamType);
        }
    }

    @Override
    public void onStartPublishStream(int errorCode, String api) {
        IHRTSAEventHandler.super.onStartPublishStream(errorCode, api);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onStartPublishStream(errorCode, api);
        }
    }

    @Override
    public void onStopPublishStream(int errorCode, String api) {
        IHRTSAEventHandler.super.onStopPublishStream(errorCode, api);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onStopPublishStream(errorCode, api);
        }
    }

    @Override
    public void onTransportNetworkStatUpdate(String stat) {
        // Network statistics reach the handlers as the single string received here.
        IHRTSAEventHandler.super.onTransportNetworkStatUpdate(stat);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onTransportNetworkStatUpdate(stat);
        }
    }

    @Override
    public void onUpdateTransCoding(int errorCode, String api) {
        IHRTSAEventHandler.super.onUpdateTransCoding(errorCode, api);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onUpdateTransCoding(errorCode, api);
        }
    }

    @Override
    public void onWarning(int warnCode, String msg) {
        IHRTSAEventHandler.super.onWarning(warnCode, msg);
        for (IHRTSAEventHandler handler : mRTSAEventHandlers) {
            handler.onWarning(warnCode, msg);
        }
    }
}
