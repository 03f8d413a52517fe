package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PbAvpGuideAvpPathResult {
    private PbAvpGuideAvpPathResult() {
    }

    public enum E_AvpGuidePathResultErrorCode implements Internal.EnumLite {
        ERROR_CODE_NO_ERROR(0),
        ERROR_CODE_REQUEST_INVALID(1),
        ERROR_CODE_NO_ROUTE(2),
        ERROR_CODE_SRC_MATCH_FAILED(3),
        ERROR_CODE_DES_MATCH_FAILED(4),
        ERROR_CODE_MATCHING_ERROR(5),
        ERROR_CODE_CALC_FAILED(6),
        ERROR_CODE_MAP_API_ERROR(7),
        ERROR_CODE_TRANSFORM_POINT_ERROR(8),
        ERROR_CODE_LANE_UNCONNECTED(9),
        ERROR_CODE_CONSTRUCT_ROAD_FAILED(10),
        ERROR_CODE_LANE_CHECK_FAILED(11),
        ERROR_CODE_ENTRANCE_GUIDE_FAILED(12),
        ERROR_CODE_LANE_ROUTES_FAILED(13),
        ERROR_CODE_UNKNOWN(14),
        ERROR_CODE_ANGLE_REVERSE(15),
        ERROR_CODE_HEADING_ERROR(32),
        ERROR_CODE_PATH_LENGTH_TOO_SHORT(31),
        ERROR_CODE_PATH_CROSSLAYER_BUT_STRATEGY_NOT_ALLOW(33),
        ERROR_CODE_ROUTE_TOO_LONG(101),
        UNRECOGNIZED(-1);
        
        public static final int ERROR_CODE_ANGLE_REVERSE_VALUE = 15;
        public static final int ERROR_CODE_CALC_FAILED_VALUE = 6;
        public static final int ERROR_CODE_CONSTRUCT_ROAD_FAILED_VALUE = 10;
        public static final int ERROR_CODE_DES_MATCH_FAILED_VALUE = 4;
        public static final int ERROR_CODE_ENTRANCE_GUIDE_FAILED_VALUE = 12;
        public static final int ERROR_CODE_HEADING_ERROR_VALUE = 32;
        public static final int ERROR_CODE_LANE_CHECK_FAILED_VALUE = 11;
        public static final int ERROR_CODE_LANE_ROUTES_FAILED_VALUE = 13;
        public static final int ERROR_CODE_LANE_UNCONNECTED_VALUE = 9;
        public static final int ERROR_CODE_MAP_API_ERROR_VALUE = 7;
        public static final int ERROR_CODE_MATCHING_ERROR_VALUE = 5;
        public static final int ERROR_CODE_NO_ERROR_VALUE = 0;
        public static final int ERROR_CODE_NO_ROUTE_VALUE = 2;
        public static final int ERROR_CODE_PATH_CROSSLAYER_BUT_STRATEGY_NOT_ALLOW_VALUE = 33;
        public static final int ERROR_CODE_PATH_LENGTH_TOO_SHORT_VALUE = 31;
        public static final int ERROR_CODE_REQUEST_INVALID_VALUE = 1;
        public static final int ERROR_CODE_ROUTE_TOO_LONG_VALUE = 101;
        public static final int ERROR_CODE_SRC_MATCH_FAILED_VALUE = 3;
        public static final int ERROR_CODE_TRANSFORM_POINT_ERROR_VALUE = 8;
        public static final int ERROR_CODE_UNKNOWN_VALUE = 14;
        private static final Internal.EnumLiteMap<E_AvpGuidePathResultErrorCode> internalValueMap = new Internal.EnumLiteMap<E_AvpGuidePathResultErrorCode>() {
            @Override
            public E_AvpGuidePathResultErrorCode findValueByNumber(int number) {
                return E_AvpGuidePathResultErrorCode.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuidePathResultErrorCode valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_AvpGuidePathResultErrorCode forNumber(int value2) {
            if (value2 != 101) {
                switch (value2) {
                    case 0:
                        return ERROR_CODE_NO_ERROR;
                    case 1:
                        return ERROR_CODE_REQUEST_INVALID;
                    case 2:
                        return ERROR_CODE_NO_ROUTE;
                    case 3:
                        return ERROR_CODE_SRC_MATCH_FAILED;
                    case 4:
                        return ERROR_CODE_DES_MATCH_FAILED;
                    case 5:
                        return ERROR_CODE_MATCHING_ERROR;
                    case 6:
                        return ERROR_CODE_CALC_FAILED;
                    case 7:
                        return ERROR_CODE_MAP_API_ERROR;
                    case 8:
                        return ERROR_CODE_TRANSFORM_POINT_ERROR;
                    case 9:
                        return ERROR_CODE_LANE_UNCONNECTED;
                    case 10:
                        return ERROR_CODE_CONSTRUCT_ROAD_FAILED;
                    case 11:
                        return ERROR_CODE_LANE_CHECK_FAILED;
                    case 12:
                        return ERROR_CODE_ENTRANCE_GUIDE_FAILED;
                    case 13:
                        return ERROR_CODE_LANE_ROUTES_FAILED;
                    case 14:
                        return ERROR_CODE_UNKNOWN;
                    case 15:
                        return ERROR_CODE_ANGLE_REVERSE;
                    default:
                        switch (value2) {
                            case 31:
                                return ERROR_CODE_PATH_LENGTH_TOO_SHORT;
                            case 32:
                                return ERROR_CODE_HEADING_ERROR;
                            case 33:
                                return ERROR_CODE_PATH_CROSSLAYER_BUT_STRATEGY_NOT_ALLOW;
                            default:
                                return null;
                        }
                }
            } else {
                return ERROR_CODE_ROUTE_TOO_LONG;
            }
        }

        E_AvpGuidePathResultErrorCode(int value2) {
            this.value = value2;
        }

        public static Internal.EnumLiteMap<E_AvpGuidePathResultErrorCode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ErrorCodeVerifier.INSTANCE;
        }

        public static final class ErrorCodeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ErrorCodeVerifier();

            private ErrorCodeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuidePathResultErrorCode.forNumber(number) != null;
            }
        }
    }

    public enum E_AvpGuidePathResultPlanMode implements Internal.EnumLite {
        AVP_GUIDE_MODE_OFFLINE(0),
        AVP_GUIDE_MODE_ONLINE(1),
        UNRECOGNIZED(-1);
        
        public static final int AVP_GUIDE_MODE_OFFLINE_VALUE = 0;
        public static final int AVP_GUIDE_MODE_ONLINE_VALUE = 1;
        private static final Internal.EnumLiteMap<E_AvpGuidePathResultPlanMode> internalValueMap = new Internal.EnumLiteMap<E_AvpGuidePathResultPlanMode>() {
            @Override
            public E_AvpGuidePathResultPlanMode findValueByNumber(int number) {
                return E_AvpGuidePathResultPlanMode.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuidePathResultPlanMode valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_AvpGuidePathResultPlanMode forNumber(int value2) {
            if (value2 == 0) {
                return AVP_GUIDE_MODE_OFFLINE;
            }
            if (value2 != 1) {
                return null;
            }
            return AVP_GUIDE_MODE_ONLINE;
        }

        E_AvpGuidePathResultPlanMode(int value2) {
            this.value = value2;
        }

        public static Internal.EnumLiteMap<E_AvpGuidePathResultPlanMode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PlanModeVerifier.INSTANCE;
        }

        public static final class PlanModeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PlanModeVerifier();

            private PlanModeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuidePathResultPlanMode.forNumber(number) != null;
            }
        }
    }

    public enum E_AvpGuidePathResultGuideStatus implements Internal.EnumLite {
        AVP_GUIDE_STATUS_INIT(0),
        AVP_GUIDE_STATUS_PATH_UNSELECT(1),
        AVP_GUIDE_STATUS_PATH_SELECT(2),
        UNRECOGNIZED(-1);
        
        public static final int AVP_GUIDE_STATUS_INIT_VALUE = 0;
        public static final int AVP_GUIDE_STATUS_PATH_SELECT_VALUE = 2;
        public static final int AVP_GUIDE_STATUS_PATH_UNSELECT_VALUE = 1;
        private static final Internal.EnumLiteMap<E_AvpGuidePathResultGuideStatus> internalValueMap = new Internal.EnumLiteMap<E_AvpGuidePathResultGuideStatus>() {
            @Override
            public E_AvpGuidePathResultGuideStatus findValueByNumber(int number) {
                return E_AvpGuidePathResultGuideStatus.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuidePathResultGuideStatus valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_AvpGuidePathResultGuideStatus forNumber(int value2) {
            if (value2 == 0) {
                return AVP_GUIDE_STATUS_INIT;
            }
            if (value2 == 1) {
                return AVP_GUIDE_STATUS_PATH_UNSELECT;
            }
            if (value2 != 2) {
                return null;
            }
            return AVP_GUIDE_STATUS_PATH_SELECT;
        }

        E_AvpGuidePathResultGuideStatus(int value2) {
            this.value = value2;
        }

        public static Internal.EnumLiteMap<E_AvpGuidePathResultGuideStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GuideStatusVerifier.INSTANCE;
        }

        public static final class GuideStatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new GuideStatusVerifier();

            private GuideStatusVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuidePathResultGuideStatus.forNumber(number) != null;
            }
        }
    }

    public enum E_AvpGuidePathResultType implements Internal.EnumLite {
        AVP_GUIDE_NEW_ROUTE(0),
        AVP_GUIDE_AUTO_REROUTE(1),
        AVP_GUIDE_SINGLE_ROUTE(2),
        AVP_GUIDE_TRAFFIC_AUTOREROUTE(3),
        AVP_GUIDE_OTHER_ROUTE(4),
        UNRECOGNIZED(-1);
        
        public static final int AVP_GUIDE_AUTO_REROUTE_VALUE = 1;
        public static final int AVP_GUIDE_NEW_ROUTE_VALUE = 0;
        public static final int AVP_GUIDE_OTHER_ROUTE_VALUE = 4;
        public static final int AVP_GUIDE_SINGLE_ROUTE_VALUE = 2;
        public static final int AVP_GUIDE_TRAFFIC_AUTOREROUTE_VALUE = 3;
        private static final Internal.EnumLiteMap<E_AvpGuidePathResultType> internalValueMap = new Internal.EnumLiteMap<E_AvpGuidePathResultType>() {
            @Override
            public E_AvpGuidePathResultType findValueByNumber(int number) {
                return E_AvpGuidePathResultType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuidePathResultType valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_AvpGuidePathResultType forNumber(int value2) {
            if (value2 == 0) {
                return AVP_GUIDE_NEW_ROUTE;
            }
            if (value2 == 1) {
                return AVP_GUIDE_AUTO_REROUTE;
            }
            if (value2 == 2) {
                return AVP_GUIDE_SINGLE_ROUTE;
            }
            if (value2 == 3) {
                return AVP_GUIDE_TRAFFIC_AUTOREROUTE;
            }
            if (value2 != 4) {
                return null;
            }
            return AVP_GUIDE_OTHER_ROUTE;
        }

        E_AvpGuidePathResultType(int value2) {
            this.value = value2;
        }

        public static Internal.EnumLiteMap<E_AvpGuidePathResultType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        public static final class TypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

            private TypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuidePathResultType.forNumber(number) != null;
            }
        }
    }

    public enum E_AvpGuidePathResultScene implements Internal.EnumLite {
        PATH_RESULT_SCENE_AVP_QUERY(0),
        PATH_RESULT_SCENE_AVP_SITE(1),
        PATH_RESULT_SCENE_AVP_SUMMON(2),
        PATH_RESULT_SCENE_AVP_ROAM(3),
        PATH_RESULT_SCENE_AVP_URBUN_AVP(4),
        UNRECOGNIZED(-1);
        
        public static final int PATH_RESULT_SCENE_AVP_QUERY_VALUE = 0;
        public static final int PATH_RESULT_SCENE_AVP_ROAM_VALUE = 3;
        public static final int PATH_RESULT_SCENE_AVP_SITE_VALUE = 1;
        public static final int PATH_RESULT_SCENE_AVP_SUMMON_VALUE = 2;
        public static final int PATH_RESULT_SCENE_AVP_URBUN_AVP_VALUE = 4;
        private static final Internal.EnumLiteMap<E_AvpGuidePathResultScene> internalValueMap = new Internal.EnumLiteMap<E_AvpGuidePathResultScene>() {
            @Override
            public E_AvpGuidePathResultScene findValueByNumber(int number) {
                return E_AvpGuidePathResultScene.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuidePathResultScene valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_AvpGuidePathResultScene forNumber(int value2) {
            if (value2 == 0) {
                return PATH_RESULT_SCENE_AVP_QUERY;
            }
            if (value2 == 1) {
                return PATH_RESULT_SCENE_AVP_SITE;
            }
            if (value2 == 2) {
                return PATH_RESULT_SCENE_AVP_SUMMON;
            }
            if (value2 == 3) {
                return PATH_RESULT_SCENE_AVP_ROAM;
            }
            if (value2 != 4) {
                return null;
            }
            return PATH_RESULT_SCENE_AVP_URBUN_AVP;
        }

        E_AvpGuidePathResultScene(int value2) {
            this.value = value2;
        }

        public static Internal.EnumLiteMap<E_AvpGuidePathResultScene> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SceneVerifier.INSTANCE;
        }

        public static final class SceneVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SceneVerifier();

            private SceneVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuidePathResultScene.forNumber(number) != null;
            }
        }
    }

    public static final class AvpGuideAvpPathResult extends GeneratedMessageLite<AvpGuideAvpPathResult, AvpGuideAvpPathResult.Builder> implements AvpGuideAvpPathResultOrBuilder {
        private static final AvpGuideAvpPathResult DEFAULT_INSTANCE = new AvpGuideAvpPathResult();
        public static final int ERRORCODE_FIELD_NUMBER = 3;
        public static final int GUIDESTATUS_FIELD_NUMBER = 5;
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser<AvpGuideAvpPathResult> PARSER = null;
        public static final int PATHS_FIELD_NUMBER = 9;
        public static final int PLANMODE_FIELD_NUMBER = 4;
        public static final int POINTS_FIELD_NUMBER = 8;
        public static final int SCENE_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 6;
        public static final int UUID_FIELD_NUMBER = 2;
        private int errorCode_;
        private int guideStatus_;
        private PbHeader.Header header_;
        private int planMode_;
        private Internal.ProtobufList<PbAvpGuidePathResult.AvpGuidePathResult> paths_ = emptyProtobufList();
        private Internal.ProtobufList<PbAvpGuideRequestPoint.AvpGuideRequestPoint> points_ = emptyProtobufList();
        private int scene_;
        private int type_;
        private String uuid_ = "";

        private AvpGuideAvpPathResult() {
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public PbHeader.Header getHeader() {
            PbHeader.Header header = this.header_;
            return header == null ? PbHeader.Header.getDefaultInstance() : header;
        }

        private void setHeader(PbHeader.Header value) {
            value.getClass();
            this.header_ = value;
        }

        private void mergeHeader(PbHeader.Header value) {
            value.getClass();
            PbHeader.Header header = this.header_;
            if (header == null || header == PbHeader.Header.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = PbHeader.Header.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override
        public String getUuid() {
            return this.uuid_;
        }

        @Override
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        private void setUuid(String value) {
            value.getClass();
            this.uuid_ = value;
        }

        private void setUuidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.uuid_ = value.toStringUtf8();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        @Override
        public int getErrorCode() {
            return this.errorCode_;
        }

        private void setErrorCode(int value) {
            this.errorCode_ = value;
        }

        private void clearErrorCode() {
            this.errorCode_ = 0;
        }

        @Override
        public int getPlanMode() {
            return this.planMode_;
        }

        private void setPlanMode(int value) {
            this.planMode_ = value;
        }

        private void clearPlanMode() {
            this.planMode_ = 0;
        }

        @Override
        public int getGuideStatus() {
            return this.guideStatus_;
        }

        private void setGuideStatus(int value) {
            this.guideStatus_ = value;
        }

        private void clearGuideStatus() {
            this.guideStatus_ = 0;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public int getScene() {
            return this.scene_;
        }

        private void setScene(int value) {
            this.scene_ = value;
        }

        private void clearScene() {
            this.scene_ = 0;
        }

        @Override
        public List<PbAvpGuideRequestPoint.AvpGuideRequestPoint> getPointsList() {
            return this.points_;
        }

        public List<? extends PbAvpGuideRequestPoint.AvpGuideRequestPointOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public PbAvpGuideRequestPoint.AvpGuideRequestPoint getPoints(int index) {
            return this.points_.get(index);
        }

        public PbAvpGuideRequestPoint.AvpGuideRequestPointOrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<PbAvpGuideRequestPoint.AvpGuideRequestPoint> tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, PbAvpGuideRequestPoint.AvpGuideRequestPoint value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(PbAvpGuideRequestPoint.AvpGuideRequestPoint value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, PbAvpGuideRequestPoint.AvpGuideRequestPoint value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends PbAvpGuideRequestPoint.AvpGuideRequestPoint> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        @Override
        public List<PbAvpGuidePathResult.AvpGuidePathResult> getPathsList() {
            return this.paths_;
        }

        public List<? extends PbAvpGuidePathResult.AvpGuidePathResultOrBuilder> getPathsOrBuilderList() {
            return this.paths_;
        }

        @Override
        public int getPathsCount() {
            return this.paths_.size();
        }

        @Override
        public PbAvpGuidePathResult.AvpGuidePathResult getPaths(int index) {
            return this.paths_.get(index);
        }

        public PbAvpGuidePathResult.AvpGuidePathResultOrBuilder getPathsOrBuilder(int index) {
            return this.paths_.get(index);
        }

        private void ensurePathsIsMutable() {
            Internal.ProtobufList<PbAvpGuidePathResult.AvpGuidePathResult> tmp = this.paths_;
            if (!tmp.isModifiable()) {
                this.paths_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPaths(int index, PbAvpGuidePathResult.AvpGuidePathResult value) {
            value.getClass();
            ensurePathsIsMutable();
            this.paths_.set(index, value);
        }

        private void addPaths(PbAvpGuidePathResult.AvpGuidePathResult value) {
            value.getClass();
            ensurePathsIsMutable();
            this.paths_.add(value);
        }

        private void addPaths(int index, PbAvpGuidePathResult.AvpGuidePathResult value) {
            value.getClass();
            ensurePathsIsMutable();
            this.paths_.add(index, value);
        }

        private void addAllPaths(Iterable<? extends PbAvpGuidePathResult.AvpGuidePathResult> values) {
            ensurePathsIsMutable();
            AbstractMessageLite.addAll(values, this.paths_);
        }

        private void clearPaths() {
            this.paths_ = emptyProtobufList();
        }

        private void removePaths(int index) {
            ensurePathsIsMutable();
            this.paths_.remove(index);
        }

        public static AvpGuideAvpPathResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideAvpPathResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpGuideAvpPathResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideAvpPathResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpGuideAvpPathResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideAvpPathResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpGuideAvpPathResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpGuideAvpPathResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpGuideAvpPathResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpGuideAvpPathResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpGuideAvpPathResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpGuideAvpPathResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpGuideAvpPathResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AvpGuideAvpPathResult, Builder> implements AvpGuideAvpPathResultOrBuilder {
            private Builder() {
                super(AvpGuideAvpPathResult.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasHeader() {
                return this.instance.hasHeader();
            }

            @Override
            public PbHeader.Header getHeader() {
                return this.instance.getHeader();
            }

            public Builder setHeader(PbHeader.Header value) {
                copyOnWrite();
                this.instance.setHeader(value);
                return this;
            }

            public Builder setHeader(PbHeader.Header.Builder builderForValue) {
                copyOnWrite();
                this.instance.setHeader(builderForValue.build());
                return this;
            }

            public Builder mergeHeader(PbHeader.Header value) {
                copyOnWrite();
                this.instance.mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                this.instance.clearHeader();
                return this;
            }

            @Override
            public String getUuid() {
                return this.instance.getUuid();
            }

            @Override
            public ByteString getUuidBytes() {
                return this.instance.getUuidBytes();
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                this.instance.setUuid(value);
                return this;
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                this.instance.setUuidBytes(value);
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                this.instance.clearUuid();
                return this;
            }

            @Override
            public int getErrorCode() {
                return this.instance.getErrorCode();
            }

            public Builder setErrorCode(int value) {
                copyOnWrite();
                this.instance.setErrorCode(value);
                return this;
            }

            public Builder clearErrorCode() {
                copyOnWrite();
                this.instance.clearErrorCode();
                return this;
            }

            @Override
            public int getPlanMode() {
                return this.instance.getPlanMode();
            }

            public Builder setPlanMode(int value) {
                copyOnWrite();
                this.instance.setPlanMode(value);
                return this;
            }

            public Builder clearPlanMode() {
                copyOnWrite();
                this.instance.clearPlanMode();
                return this;
            }

            @Override
            public int getGuideStatus() {
                return this.instance.getGuideStatus();
            }

            public Builder setGuideStatus(int value) {
                copyOnWrite();
                this.instance.setGuideStatus(value);
                return this;
            }

            public Builder clearGuideStatus() {
                copyOnWrite();
                this.instance.clearGuideStatus();
                return this;
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override
            public int getScene() {
                return this.instance.getScene();
            }

            public Builder setScene(int value) {
                copyOnWrite();
                this.instance.setScene(value);
                return this;
            }

            public Builder clearScene() {
                copyOnWrite();
                this.instance.clearScene();
                return this;
            }

            @Override
            public List<PbAvpGuideRequestPoint.AvpGuideRequestPoint> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public PbAvpGuideRequestPoint.AvpGuideRequestPoint getPoints(int index) {
                return this.instance.getPoints(index);
            }

            public Builder setPoints(int index, PbAvpGuideRequestPoint.AvpGuideRequestPoint value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, PbAvpGuideRequestPoint.AvpGuideRequestPoint.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(PbAvpGuideRequestPoint.AvpGuideRequestPoint value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int index, PbAvpGuideRequestPoint.AvpGuideRequestPoint value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(PbAvpGuideRequestPoint.AvpGuideRequestPoint.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, PbAvpGuideRequestPoint.AvpGuideRequestPoint.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends PbAvpGuideRequestPoint.AvpGuideRequestPoint> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            @Override
            public List<PbAvpGuidePathResult.AvpGuidePathResult> getPathsList() {
                return Collections.unmodifiableList(this.instance.getPathsList());
            }

            @Override
            public int getPathsCount() {
                return this.instance.getPathsCount();
            }

            @Override
            public PbAvpGuidePathResult.AvpGuidePathResult getPaths(int index) {
                return this.instance.getPaths(index);
            }

            public Builder setPaths(int index, PbAvpGuidePathResult.AvpGuidePathResult value) {
                copyOnWrite();
                this.instance.setPaths(index, value);
                return this;
            }

            public Builder setPaths(int index, PbAvpGuidePathResult.AvpGuidePathResult.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPaths(index, builderForValue.build());
                return this;
            }

            public Builder addPaths(PbAvpGuidePathResult.AvpGuidePathResult value) {
                copyOnWrite();
                this.instance.addPaths(value);
                return this;
            }

            public Builder addPaths(int index, PbAvpGuidePathResult.AvpGuidePathResult value) {
                copyOnWrite();
                this.instance.addPaths(index, value);
                return this;
            }

            public Builder addPaths(PbAvpGuidePathResult.AvpGuidePathResult.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPaths(builderForValue.build());
                return this;
            }

            public Builder addPaths(int index, PbAvpGuidePathResult.AvpGuidePathResult.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPaths(index, builderForValue.build());
                return this;
            }

            public Builder addAllPaths(Iterable<? extends PbAvpGuidePathResult.AvpGuidePathResult> values) {
                copyOnWrite();
                this.instance.addAllPaths(values);
                return this;
            }

            public Builder clearPaths() {
                copyOnWrite();
                this.instance.clearPaths();
                return this;
            }

            public Builder removePaths(int index) {
                copyOnWrite();
                this.instance.removePaths(index);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpGuideAvpPathResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0002\0\u0001\t\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u001b\t\u001b", new Object[]{"header_", "uuid_", "errorCode_", "planMode_", "guideStatus_", "type_", "scene_", "points_", PbAvpGuideRequestPoint.AvpGuideRequestPoint.class, "paths_", PbAvpGuidePathResult.AvpGuidePathResult.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpGuideAvpPathResult> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (AvpGuideAvpPathResult.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpGuideAvpPathResult.class, DEFAULT_INSTANCE);
        }

        public static AvpGuideAvpPathResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AvpGuideAvpPathResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AvpGuideAvpPathResultOrBuilder extends MessageLiteOrBuilder {
        int getErrorCode();

        int getGuideStatus();

        PbHeader.Header getHeader();

        PbAvpGuidePathResult.AvpGuidePathResult getPaths(int i);

        int getPathsCount();

        List<PbAvpGuidePathResult.AvpGuidePathResult> getPathsList();

        int getPlanMode();

        PbAvpGuideRequestPoint.AvpGuideRequestPoint getPoints(int i);

        int getPointsCount();

        List<PbAvpGuideRequestPoint.AvpGuideRequestPoint> getPointsList();

        int getScene();

        int getType();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasHeader();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
