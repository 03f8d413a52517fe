package com.huawei.ads.uavp.servicecommon.bean.proto;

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
import java.util.List;

public final class AvpMapProto2 {

    // ========== RestrictionOrBuilder ==========

    public interface RestrictionOrBuilder extends MessageLiteOrBuilder {
        int getVehicleType();

        long getStartTime();

        boolean getRestrictionLeftTurn();

        boolean getRestrictionRightTurn();

        boolean getRestrictionStraight();

        boolean getRestrictionUTurn();

        int getRestrictionTimeType();

        int getTimePeriodType();

        long getEndTime();
    }

    // ========== UnitedLane ==========

    public static final class UnitedLane extends
            GeneratedMessageLite<UnitedLane, UnitedLane.Builder> implements UnitedLaneOrBuilder {
        private int laneType_;
        private boolean canStraight_;
        private boolean canTurnLeft_;
        private boolean canTurnRight_;
        private boolean canUTurn_;
        private long length_;
        private long leftBoundId_;
        private long rightBoundId_;
        private long roadId_;
        private long sequence_;
        private boolean isIntersectionLane_;
        private boolean isIntersectionInLane_;
        private boolean isIntersectionOutLane_;
        private long intersectionId_;
        private long stoplinesId_;
        private UnitedSpeedLimit speedlimit_;
        private long currentTurn_;
        private com.google.protobuf.Internal.IntList layers_ = emptyIntList();
        private long id_;
        private int vehicleType_;
        private com.google.protobuf.Internal.LongList roadmarkingsId_ = emptyLongList();
        private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private com.google.protobuf.Internal.LongList prevLanesId_ = emptyLongList();
        private com.google.protobuf.Internal.LongList nextLanesId_ = emptyLongList();
        private com.google.protobuf.Internal.LongList trafficlightsId_ = emptyLongList();
        private com.google.protobuf.Internal.LongList obstaclesId_ = emptyLongList();
        private com.google.protobuf.Internal.LongList trafficsignId_ = emptyLongList();
        private com.google.protobuf.Internal.ProtobufList<Restriction> restriction_ = emptyProtobufList();
        private static final UnitedLane DEFAULT_INSTANCE = new UnitedLane();
        private static volatile Parser<UnitedLane> PARSER;

        @Override
        public int getVehicleType() {
            return vehicleType_;
        }

        private void setVehicleType(int value) {
            
            vehicleType_ = value;
        }

        private void clearVehicleType() {

            vehicleType_ = 0;
        }

        @Override
        public int getLaneType() {
            return laneType_;
        }

        private void setLaneType(int value) {
            
            laneType_ = value;
        }

        @Override
        public boolean getCanStraight() {
            return canStraight_;
        }

        private void setCanStraight(boolean value) {
            
            canStraight_ = value;
        }

        @Override
        public boolean getCanTurnLeft() {
            return canTurnLeft_;
        }

        private void setCanTurnLeft(boolean value) {
            
            canTurnLeft_ = value;
        }

        @Override
        public boolean getCanTurnRight() {
            return canTurnRight_;
        }

        private void setCanTurnRight(boolean value) {
            
            canTurnRight_ = value;
        }

        @Override
        public boolean getCanUTurn() {
            return canUTurn_;
        }

        private void setCanUTurn(boolean value) {
            
            canUTurn_ = value;
        }

        @Override
        public long getLength() {
            return length_;
        }

        private void setLength(long value) {
            
            length_ = value;
        }

        @Override
        public long getLeftBoundId() {
            return leftBoundId_;
        }

        private void setLeftBoundId(long value) {
            
            leftBoundId_ = value;
        }

        @Override
        public long getRightBoundId() {
            return rightBoundId_;
        }

        private void setRightBoundId(long value) {
            
            rightBoundId_ = value;
        }

        @Override
        public long getRoadId() {
            return roadId_;
        }

        private void setRoadId(long value) {
            
            roadId_ = value;
        }

        @Override
        public long getSequence() {
            return sequence_;
        }

        private void setSequence(long value) {
            
            sequence_ = value;
        }

        private void clearSequence() {

            sequence_ = 0L;
        }

        @Override
        public boolean getIsIntersectionLane() {
            return isIntersectionLane_;
        }

        private void setIsIntersectionLane(boolean value) {
            
            isIntersectionLane_ = value;
        }

        @Override
        public boolean getIsIntersectionInLane() {
            return isIntersectionInLane_;
        }

        private void setIsIntersectionInLane(boolean value) {
            
            isIntersectionInLane_ = value;
        }

        @Override
        public boolean getIsIntersectionOutLane() {
            return isIntersectionOutLane_;
        }

        private void setIsIntersectionOutLane(boolean value) {
            
            isIntersectionOutLane_ = value;
        }

        @Override
        public long getIntersectionId() {
            return intersectionId_;
        }

        private void setIntersectionId(long value) {
            
            intersectionId_ = value;
        }

        @Override
        public long getStoplinesId() {
            return stoplinesId_;
        }

        private void setStoplinesId(long value) {
            
            stoplinesId_ = value;
        }

        private void clearStoplinesId() {

            stoplinesId_ = 0L;
        }

        @Override
        public boolean hasSpeedlimit() {
            return speedlimit_ != null;
        }

        @Override
        public UnitedSpeedLimit getSpeedlimit() {
            return speedlimit_ == null ? UnitedSpeedLimit.getDefaultInstance() : speedlimit_;
        }

        private void setSpeedlimit(UnitedSpeedLimit value) {
            value.getClass();
            speedlimit_ = value;
        }
        
        private void clearSpeedlimit() {
            speedlimit_ = null;
        }

        private void mergeSpeedlimit(UnitedSpeedLimit value) {
            value.getClass();
            if (speedlimit_ != null &&
                speedlimit_ != UnitedSpeedLimit.getDefaultInstance()) {
                speedlimit_ =
                    UnitedSpeedLimit.newBuilder(speedlimit_).mergeFrom(value).buildPartial();
            } else {
                speedlimit_ = value;
            }
            
        }

        @Override
        public long getTrafficlightsId(int index) {
            return trafficlightsId_.getLong(index);
        }

        @Override
        public int getTrafficlightsIdCount() {
            return trafficlightsId_.size();
        }

        @Override
        public List<Long> getTrafficlightsIdList() {
            return trafficlightsId_;
        }

        private void setTrafficlightsId(int index, long value) {
            
            ensureTrafficlightsIdIsMutable();
            trafficlightsId_.setLong(index, value);
        }

        private void clearTrafficlightsId() {
            trafficlightsId_ = emptyLongList();
        }

        private void ensureTrafficlightsIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = trafficlightsId_;
            if (!tmp.isModifiable()) {
                trafficlightsId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public long getObstaclesId(int index) {
            return obstaclesId_.getLong(index);
        }

        @Override
        public int getObstaclesIdCount() {
            return obstaclesId_.size();
        }

        @Override
        public List<Long> getObstaclesIdList() {
            return obstaclesId_;
        }

        private void setObstaclesId(int index, long value) {
            
            ensureObstaclesIdIsMutable();
            obstaclesId_.setLong(index, value);
        }

        private void ensureObstaclesIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = obstaclesId_;
            if (!tmp.isModifiable()) {
                obstaclesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public long getTrafficsignId(int index) {
            return trafficsignId_.getLong(index);
        }

        @Override
        public int getTrafficsignIdCount() {
            return trafficsignId_.size();
        }

        @Override
        public List<Long> getTrafficsignIdList() {
            return trafficsignId_;
        }

        private void setTrafficsignId(int index, long value) {
            
            ensureTrafficsignIdIsMutable();
            trafficsignId_.setLong(index, value);
        }

        private void clearTrafficsignId() {
            trafficsignId_ = emptyLongList();
        }

        private void ensureTrafficsignIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = trafficsignId_;
            if (!tmp.isModifiable()) {
                trafficsignId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        public java.util.List<? extends RestrictionOrBuilder> 
        getRestrictionOrBuilderList() {
            return restriction_;
        }

        public RestrictionOrBuilder getRestrictionOrBuilder(int index) {
            return restriction_.get(index);
        }

        @Override
        public int getRestrictionCount() {
            return restriction_.size();
        }

        @Override
        public long getCurrentTurn() {
            return currentTurn_;
        }

        private void setCurrentTurn(long value) {
            
            currentTurn_ = value;
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        private void setLayers(int index, int value) {
            
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {
            
            id_ = value;
        }

        @Override
        public long getRoadmarkingsId(int index) {
            return roadmarkingsId_.getLong(index);
        }

        @Override
        public int getRoadmarkingsIdCount() {
            return roadmarkingsId_.size();
        }

        @Override
        public List<Long> getRoadmarkingsIdList() {
            return roadmarkingsId_;
        }

        private void setRoadmarkingsId(
                int index, long value) {
            
            ensureRoadmarkingsIdIsMutable();
            roadmarkingsId_.setLong(index, value);
        }

        private void clearRoadmarkingsId() {
            roadmarkingsId_ = emptyLongList();
        }

        private void ensureRoadmarkingsIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = roadmarkingsId_;
            if (!tmp.isModifiable()) {
                roadmarkingsId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder> 
            getPointsOrBuilderList() {
            return points_;
        }

        @Override
        public int getPointsCount() {
            return points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }

        private void ensurePointsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        private void setPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        @Override
        public long getPrevLanesId(int index) {
            return prevLanesId_.getLong(index);
        }

        @Override
        public int getPrevLanesIdCount() {
            return prevLanesId_.size();
        }

        @Override
        public List<Long> getPrevLanesIdList() {
            return prevLanesId_;
        }

        private void setPrevLanesId(
                int index, long value) {
            
            ensurePrevLanesIdIsMutable();
            prevLanesId_.setLong(index, value);
        }

        private void ensurePrevLanesIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = prevLanesId_;
            if (!tmp.isModifiable()) {
                prevLanesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public long getNextLanesId(int index) {
            return nextLanesId_.getLong(index);
        }

        @Override
        public int getNextLanesIdCount() {
            return nextLanesId_.size();
        }

        @Override
        public List<Long> getNextLanesIdList() {
            return nextLanesId_;
        }

        private void setNextLanesId(
                int index, long value) {
            
            ensureNextLanesIdIsMutable();
            nextLanesId_.setLong(index, value);
        }

        private void ensureNextLanesIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = nextLanesId_;
            if (!tmp.isModifiable()) {
                nextLanesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        public static UnitedLane parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedLane parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedLane parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedLane parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedLane parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedLane parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedLane parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedLane parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedLane parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedLane parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedLane parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedLane parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        
        public static Builder newBuilder(UnitedLane prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnitedLane getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedLane> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void ensureRestrictionIsMutable() {
            com.google.protobuf.Internal.ProtobufList<Restriction> tmp = restriction_;
            if (!tmp.isModifiable()) {
                restriction_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        private void addRestriction(int index, Restriction value) {
            value.getClass();
            ensureRestrictionIsMutable();
            restriction_.add(index, value);
        }

        private void setRestriction(
        int index, Restriction value) {
            value.getClass();
            ensureRestrictionIsMutable();
            restriction_.set(index, value);
        }

        private void removeRestriction(
        int index) {
            ensureRestrictionIsMutable();
            restriction_.remove(index);
        }

        @Override
        public Restriction getRestriction(int index) {
            return restriction_.get(index);
        }

        @Override
        public java.util.List<Restriction> getRestrictionList() {
            return restriction_;
        }

        private void addPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedLane();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "id_",
                        "points_",
                        AvpMapBaseProto.Point_.class,
                        "vehicleType_",
                        "laneType_",
                        "canStraight_",
                        "canTurnLeft_",
                        "canTurnRight_",
                        "canUTurn_",
                        "length_",
                        "leftBoundId_",
                        "rightBoundId_",
                        "roadId_",
                        "sequence_",
                        "isIntersectionLane_",
                        "isIntersectionInLane_",
                        "isIntersectionOutLane_",
                        "intersectionId_",
                        "prevLanesId_",
                        "nextLanesId_",
                        "stoplinesId_",
                        "roadmarkingsId_",
                        "speedlimit_",
                        "trafficlightsId_",
                        "obstaclesId_",
                        "trafficsignId_",
                        "restriction_",
                        Restriction.class,
                        "currentTurn_",
                        "layers_",
                    };
                    String info =
                        "\u0000\u001c\u0000\u0000\u0001\u001c\u001c\u0000\t\u0000\u0001\u0002\u0002\u001b" +
                        "\u0003\u000b\u0004\u000b\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0002\n" +
                        "\u0002\u000b\u0002\f\u0002\r\u0002\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0003" +
                        "\u0012&\u0013&\u0014\u0003\u0015&\u0016\t\u0017&\u0018&\u0019&\u001a\u001b\u001b\u0002" +
                        "\u001c'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnitedLane> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedLane.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<UnitedLane>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
    }
}
