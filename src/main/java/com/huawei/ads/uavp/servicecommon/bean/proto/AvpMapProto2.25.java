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

public final class AvpMapProto2 {

    public interface RestrictionOrBuilder extends MessageLiteOrBuilder {
        long getEndTime();
        boolean getRestrictionLeftTurn();
        boolean getRestrictionRightTurn();
        boolean getRestrictionStraight();
        int getRestrictionTimeType();
        boolean getRestrictionUTurn();
        long getStartTime();
        int getTimePeriodType();
        int getVehicleType();
    }

    public static final class Restriction extends GeneratedMessageLite<Restriction, Restriction.Builder> implements RestrictionOrBuilder {
        public static final int ENDTIME_FIELD_NUMBER = 9;
        private static final Restriction DEFAULT_INSTANCE = new Restriction();
        private static volatile Parser<Restriction> PARSER = null;
        public static final int RESTRICTIONLEFTTURN_FIELD_NUMBER = 5;
        public static final int RESTRICTIONRIGHTTURN_FIELD_NUMBER = 6;
        public static final int RESTRICTIONSTRAIGHT_FIELD_NUMBER = 4;
        public static final int RESTRICTIONTIMETYPE_FIELD_NUMBER = 3;
        public static final int RESTRICTIONUTURN_FIELD_NUMBER = 7;
        public static final int STARTTIME_FIELD_NUMBER = 8;
        public static final int TIMEPERIODTYPE_FIELD_NUMBER = 2;
        public static final int VEHICLETYPE_FIELD_NUMBER = 1;
        private long endTime_;
        private boolean restrictionLeftTurn_;
        private boolean restrictionRightTurn_;
        private boolean restrictionStraight_;
        private int restrictionTimeType_;
        private boolean restrictionUTurn_;
        private long startTime_;
        private int timePeriodType_;
        private int vehicleType_;

        private Restriction() {
        }

        private void clearVehicleType() {
            this.vehicleType_ = 0;
        }

        private void clearTimePeriodType() {
            this.timePeriodType_ = 0;
        }

        private void clearRestrictionTimeType() {
            this.restrictionTimeType_ = 0;
        }

        private void clearRestrictionStraight() {
            this.restrictionStraight_ = false;
        }

        private void clearRestrictionLeftTurn() {
            this.restrictionLeftTurn_ = false;
        }

        private void clearRestrictionRightTurn() {
            this.restrictionRightTurn_ = false;
        }

        private void clearRestrictionUTurn() {
            this.restrictionUTurn_ = false;
        }

        private void clearStartTime() {
            this.startTime_ = 0;
        }

        private void clearEndTime() {
            this.endTime_ = 0;
        }

        @Override
        public int getVehicleType() {
            return this.vehicleType_;
        }

        @Override
        public int getTimePeriodType() {
            return this.timePeriodType_;
        }

        @Override
        public int getRestrictionTimeType() {
            return this.restrictionTimeType_;
        }

        @Override
        public boolean getRestrictionStraight() {
            return this.restrictionStraight_;
        }

        @Override
        public boolean getRestrictionLeftTurn() {
            return this.restrictionLeftTurn_;
        }

        @Override
        public boolean getRestrictionRightTurn() {
            return this.restrictionRightTurn_;
        }

        @Override
        public boolean getRestrictionUTurn() {
            return this.restrictionUTurn_;
        }

        @Override
        public long getStartTime() {
            return this.startTime_;
        }

        @Override
        public long getEndTime() {
            return this.endTime_;
        }

        private void setVehicleType(int value) {
            this.vehicleType_ = value;
        }

        private void setTimePeriodType(int value) {
            this.timePeriodType_ = value;
        }

        private void setRestrictionTimeType(int value) {
            this.restrictionTimeType_ = value;
        }

        private void setRestrictionStraight(boolean value) {
            this.restrictionStraight_ = value;
        }

        private void setRestrictionLeftTurn(boolean value) {
            this.restrictionLeftTurn_ = value;
        }

        private void setRestrictionRightTurn(boolean value) {
            this.restrictionRightTurn_ = value;
        }

        private void setRestrictionUTurn(boolean value) {
            this.restrictionUTurn_ = value;
        }

        private void setStartTime(long value) {
            this.startTime_ = value;
        }

        private void setEndTime(long value) {
            this.endTime_ = value;
        }

        public static Restriction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Restriction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Restriction parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Restriction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Restriction parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Restriction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Restriction parseFrom(InputStream input) throws IOException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Restriction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Restriction parseDelimitedFrom(InputStream input) throws IOException {
            return (Restriction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Restriction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Restriction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Restriction parseFrom(CodedInputStream input) throws IOException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Restriction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Restriction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Restriction prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Restriction, Builder> implements RestrictionOrBuilder {
            private Builder() {
                super(Restriction.DEFAULT_INSTANCE);
            }

            public Builder(AvpMapProto2$adsGive give) {
                this();
            }

            @Override
            public int getVehicleType() {
                return ((Restriction) this.instance).getVehicleType();
            }

            public Builder setVehicleType(int value) {
                copyOnWrite();
                ((Restriction) this.instance).setVehicleType(value);
                return this;
            }

            public Builder clearVehicleType() {
                copyOnWrite();
                ((Restriction) this.instance).clearVehicleType();
                return this;
            }

            @Override
            public int getTimePeriodType() {
                return ((Restriction) this.instance).getTimePeriodType();
            }

            public Builder setTimePeriodType(int value) {
                copyOnWrite();
                ((Restriction) this.instance).setTimePeriodType(value);
                return this;
            }

            public Builder clearTimePeriodType() {
                copyOnWrite();
                ((Restriction) this.instance).clearTimePeriodType();
                return this;
            }

            @Override
            public int getRestrictionTimeType() {
                return ((Restriction) this.instance).getRestrictionTimeType();
            }

            public Builder setRestrictionTimeType(int value) {
                copyOnWrite();
                ((Restriction) this.instance).setRestrictionTimeType(value);
                return this;
            }

            public Builder clearRestrictionTimeType() {
                copyOnWrite();
                ((Restriction) this.instance).clearRestrictionTimeType();
                return this;
            }

            @Override
            public boolean getRestrictionStraight() {
                return ((Restriction) this.instance).getRestrictionStraight();
            }

            public Builder setRestrictionStraight(boolean value) {
                copyOnWrite();
                ((Restriction) this.instance).setRestrictionStraight(value);
                return this;
            }

            public Builder clearRestrictionStraight() {
                copyOnWrite();
                ((Restriction) this.instance).clearRestrictionStraight();
                return this;
            }

            @Override
            public boolean getRestrictionLeftTurn() {
                return ((Restriction) this.instance).getRestrictionLeftTurn();
            }

            public Builder setRestrictionLeftTurn(boolean value) {
                copyOnWrite();
                ((Restriction) this.instance).setRestrictionLeftTurn(value);
                return this;
            }

            public Builder clearRestrictionLeftTurn() {
                copyOnWrite();
                ((Restriction) this.instance).clearRestrictionLeftTurn();
                return this;
            }

            @Override
            public boolean getRestrictionRightTurn() {
                return ((Restriction) this.instance).getRestrictionRightTurn();
            }

            public Builder setRestrictionRightTurn(boolean value) {
                copyOnWrite();
                ((Restriction) this.instance).setRestrictionRightTurn(value);
                return this;
            }

            public Builder clearRestrictionRightTurn() {
                copyOnWrite();
                ((Restriction) this.instance).clearRestrictionRightTurn();
                return this;
            }

            @Override
            public boolean getRestrictionUTurn() {
                return ((Restriction) this.instance).getRestrictionUTurn();
            }

            public Builder setRestrictionUTurn(boolean value) {
                copyOnWrite();
                ((Restriction) this.instance).setRestrictionUTurn(value);
                return this;
            }

            public Builder clearRestrictionUTurn() {
                copyOnWrite();
                ((Restriction) this.instance).clearRestrictionUTurn();
                return this;
            }

            @Override
            public long getStartTime() {
                return ((Restriction) this.instance).getStartTime();
            }

            public Builder setStartTime(long value) {
                copyOnWrite();
                ((Restriction) this.instance).setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                ((Restriction) this.instance).clearStartTime();
                return this;
            }

            @Override
            public long getEndTime() {
                return ((Restriction) this.instance).getEndTime();
            }

            public Builder setEndTime(long value) {
                copyOnWrite();
                ((Restriction) this.instance).setEndTime(value);
                return this;
            }

            public Builder clearEndTime() {
                copyOnWrite();
                ((Restriction) this.instance).clearEndTime();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Restriction();
                case NEW_BUILDER:
                    return new Builder((AvpMapProto2$adsGive) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0002\t\u0002", new Object[]{"vehicleType_", "timePeriodType_", "restrictionTimeType_", "restrictionStraight_", "restrictionLeftTurn_", "restrictionRightTurn_", "restrictionUTurn_", "startTime_", "endTime_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Restriction> parser = PARSER;
                    if (parser == null) {
                        synchronized (Restriction.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Restriction.class, DEFAULT_INSTANCE);
        }

        public static Restriction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Restriction> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class UnitedLane extends GeneratedMessageLite<UnitedLane, UnitedLane.Builder> implements UnitedLaneOrBuilder {
        public static final int CANSTRAIGHT_FIELD_NUMBER = 5;
        public static final int CANTURNLEFT_FIELD_NUMBER = 6;
        public static final int CANTURNRIGHT_FIELD_NUMBER = 7;
        public static final int CANUTURN_FIELD_NUMBER = 8;
        public static final int CURRENTTURN_FIELD_NUMBER = 27;
        private static final UnitedLane DEFAULT_INSTANCE = new UnitedLane();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTERSECTIONID_FIELD_NUMBER = 17;
        public static final int ISINTERSECTIONINLANE_FIELD_NUMBER = 15;
        public static final int ISINTERSECTIONLANE_FIELD_NUMBER = 14;
        public static final int ISINTERSECTIONOUTLANE_FIELD_NUMBER = 16;
        public static final int LANETYPE_FIELD_NUMBER = 4;
        public static final int LAYERS_FIELD_NUMBER = 28;
        public static final int LEFTBOUNDID_FIELD_NUMBER = 10;
        public static final int LENGTH_FIELD_NUMBER = 9;
        public static final int NEXTLANESID_FIELD_NUMBER = 19;
        public static final int OBSTACLESID_FIELD_NUMBER = 24;
        private static volatile Parser<UnitedLane> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVLANESID_FIELD_NUMBER = 18;
        public static final int RESTRICTION_FIELD_NUMBER = 26;
        public static final int RIGHTBOUNDID_FIELD_NUMBER = 11;
        public static final int ROADID_FIELD_NUMBER = 12;
        public static final int ROADMARKINGSID_FIELD_NUMBER = 21;
        public static final int SEQUENCE_FIELD_NUMBER = 13;
        public static final int SPEEDLIMIT_FIELD_NUMBER = 22;
        public static final int STOPLINESID_FIELD_NUMBER = 20;
        public static final int TRAFFICLIGHTSID_FIELD_NUMBER = 23;
        public static final int TRAFFICSIGNID_FIELD_NUMBER = 25;
        public static final int VEHICLETYPE_FIELD_NUMBER = 3;
        private boolean canStraight_;
        private boolean canTurnLeft_;
        private boolean canTurnRight_;
        private boolean canUTurn_;
        private long currentTurn_;
        private long id_;
        private long intersectionId_;
        private boolean isIntersectionInLane_;
        private boolean isIntersectionLane_;
        private boolean isIntersectionOutLane_;
        private int laneType_;
        private Internal.IntList layers_ = emptyIntList();
        private long leftBoundId_;
        private long length_;
        private Internal.LongList nextLanesId_ = emptyLongList();
        private Internal.LongList obstaclesId_ = emptyLongList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private Internal.LongList prevLanesId_ = emptyLongList();
        private Internal.ProtobufList<Restriction> restriction_ = emptyProtobufList();
        private long rightBoundId_;
        private long roadId_;
        private Internal.LongList roadmarkingsId_ = emptyLongList();
        private long sequence_;
        private UnitedSpeedLimit speedlimit_;
        private long stoplinesId_;
        private Internal.LongList trafficlightsId_ = emptyLongList();
        private Internal.LongList trafficsignId_ = emptyLongList();
        private int vehicleType_;
        private int prevLanesIdMemoizedSerializedSize = -1;
        private int nextLanesIdMemoizedSerializedSize = -1;
        private int roadmarkingsIdMemoizedSerializedSize = -1;
        private int trafficlightsIdMemoizedSerializedSize = -1;
        private int obstaclesIdMemoizedSerializedSize = -1;
        private int trafficsignIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedLane.class, DEFAULT_INSTANCE);
        }

        private UnitedLane() {
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void clearLaneType() {
            this.laneType_ = 0;
        }

        private void clearCanStraight() {
            this.canStraight_ = false;
        }

        private void clearCanTurnLeft() {
            this.canTurnLeft_ = false;
        }

        private void clearCanTurnRight() {
            this.canTurnRight_ = false;
        }

        private void clearCanUTurn() {
            this.canUTurn_ = false;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void clearLeftBoundId() {
            this.leftBoundId_ = 0;
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        private void clearIsIntersectionLane() {
            this.isIntersectionLane_ = false;
        }

        private void clearIsIntersectionInLane() {
            this.isIntersectionInLane_ = false;
        }

        private void clearIsIntersectionOutLane() {
            this.isIntersectionOutLane_ = false;
        }

        private void clearIntersectionId() {
            this.intersectionId_ = 0;
        }

        private void clearCurrentTurn() {
            this.currentTurn_ = 0;
        }

        private void clearPrevLanesId() {
            this.prevLanesId_ = emptyLongList();
        }

        private void clearNextLanesId() {
            this.nextLanesId_ = emptyLongList();
        }

        private void clearObstaclesId() {
            this.obstaclesId_ = emptyLongList();
        }

        private void addAllNextLanesId(Iterable<? extends Long> values) {
            ensureNextLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.nextLanesId_);
        }

        private void addAllRoadmarkingsId(Iterable<? extends Long> values) {
            ensureRoadmarkingsIdIsMutable();
            AbstractMessageLite.addAll(values, this.roadmarkingsId_);
        }

        private void addAllTrafficlightsId(Iterable<? extends Long> values) {
            ensureTrafficlightsIdIsMutable();
            AbstractMessageLite.addAll(values, this.trafficlightsId_);
        }

        private void addAllObstaclesId(Iterable<? extends Long> values) {
            ensureObstaclesIdIsMutable();
            AbstractMessageLite.addAll(values, this.obstaclesId_);
        }

        private void addAllTrafficsignId(Iterable<? extends Long> values) {
            ensureTrafficsignIdIsMutable();
            AbstractMessageLite.addAll(values, this.trafficsignId_);
        }

        private void addAllRestriction(Iterable<? extends Restriction> values) {
            ensureRestrictionIsMutable();
            AbstractMessageLite.addAll(values, this.restriction_);
        }

        private void clearRestriction() {
            this.restriction_ = emptyProtobufList();
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void addAllPrevLanesId(Iterable<? extends Long> values) {
            ensurePrevLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.prevLanesId_);
        }

        private void addPrevLanesId(long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.addLong(value);
        }

        private void addNextLanesId(long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.addLong(value);
        }

        private void addRoadmarkingsId(long value) {
            ensureRoadmarkingsIdIsMutable();
            this.roadmarkingsId_.addLong(value);
        }

        private void addTrafficlightsId(long value) {
            ensureTrafficlightsIdIsMutable();
            this.trafficlightsId_.addLong(value);
        }

        private void addObstaclesId(long value) {
            ensureObstaclesIdIsMutable();
            this.obstaclesId_.addLong(value);
        }

        private void addTrafficsignId(long value) {
            ensureTrafficsignIdIsMutable();
            this.trafficsignId_.addLong(value);
        }

        private void addRestriction(Restriction value) {
            value.getClass();
            ensureRestrictionIsMutable();
            this.restriction_.add(value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }
    }
}
