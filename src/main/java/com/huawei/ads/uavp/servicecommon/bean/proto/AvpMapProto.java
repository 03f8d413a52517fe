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

public final class AvpMapProto {
    private AvpMapProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface StopLineOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getType();

        List<AvpMapBaseProto.Point_> getPointsList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<Long> getRelatedLanesIdList();

        int getRelatedLanesIdCount();

        long getRelatedLanesId(int index);
}

    public static final class StopLine extends GeneratedMessageLite<StopLine, StopLine.Builder>
            implements StopLineOrBuilder {
        private static final StopLine DEFAULT_INSTANCE = new StopLine();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDLANESID_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static volatile Parser<StopLine> PARSER;
        private long id_;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private int relatedLanesIdMemoizedSerializedSize = -1;
        private Internal.LongList relatedLanesId_ = emptyLongList();
        private int type_;

        private StopLine() {
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long j) {
            this.id_ = j;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return (AvpMapBaseProto.Point_OrBuilder) this.points_.get(index);
        }

        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void ensurePointsIsMutable() {
            if (!this.points_.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
            }
        }

        @Override
        public List<Long> getRelatedLanesIdList() {
            return this.relatedLanesId_;
        }

        @Override
        public int getRelatedLanesIdCount() {
            return this.relatedLanesId_.size();
        }

        @Override
        public long getRelatedLanesId(int index) {
            return this.relatedLanesId_.getLong(index);
        }

        private void setRelatedLanesId(int index, long value) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.setLong(index, value);
        }

        private void addRelatedLanesId(long value) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.addLong(value);
        }

        private void addAllRelatedLanesId(Iterable<? extends Long> values) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedLanesId_);
        }

        private void clearRelatedLanesId() {
            this.relatedLanesId_ = emptyLongList();
        }

        private void ensureRelatedLanesIdIsMutable() {
            if (!this.relatedLanesId_.isModifiable()) {
                this.relatedLanesId_ = GeneratedMessageLite.mutableCopy(this.relatedLanesId_);
            }
        }

        public static StopLine parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopLine parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopLine parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopLine parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopLine parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopLine parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopLine parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StopLine parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StopLine parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StopLine parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StopLine parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StopLine parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StopLine prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StopLine, Builder>
                implements StopLineOrBuilder {
            private Builder() {
                super(StopLine.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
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

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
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

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(this.instance.getRelatedLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public int getRelatedLanesIdCount() {
                return this.instance.getRelatedLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public long getRelatedLanesId(int index) {
                return this.instance.getRelatedLanesId(index);
            }

            public Builder setRelatedLanesId(int index, long value) {
                copyOnWrite();
                this.instance.setRelatedLanesId(index, value);
                return this;
            }

            public Builder addRelatedLanesId(long value) {
                copyOnWrite();
                this.instance.addRelatedLanesId(value);
                return this;
            }

            public Builder addAllRelatedLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllRelatedLanesId(values);
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                this.instance.clearRelatedLanesId();
                return this;
            }
    }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StopLine();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"id_", "points_", AvpMapBaseProto.Point_.class, "type_", "relatedLanesId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004&",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Lazily created parser, guarded by double-checked locking
                    Parser<StopLine> parser = PARSER;
                    if (parser == null) {
                        synchronized (StopLine.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(StopLine.class, DEFAULT_INSTANCE);
        }

        public static StopLine getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StopLine> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public interface Lane_OrBuilder extends MessageLiteOrBuilder {
        List<AvpMapBaseProto.Point_> getPointList();

        AvpMapBaseProto.Point_ getPoint(int i);

        int getPointCount();

        List<Integer> getFloorList();

        int getFloorCount();

        int getFloor(int i);

        long getId();

        double getLength();

        List<Long> getPrevLanesIdList();

        int getPrevLanesIdCount();

        long getPrevLanesId(int i);

        List<Long> getNextLanesIdList();

        int getNextLanesIdCount();

        long getNextLanesId(int i);

        boolean getIsIntersectionLane();

        long getIntersectionId();

        int getCurrentTurn();

        List<Long> getOppositeRoadsIdList();

        int getOppositeRoadsIdCount();

        long getOppositeRoadsId(int i);

        int getRoadType();
}

    public static final class Lane_ extends GeneratedMessageLite<Lane_, Lane_.Builder>
            implements Lane_OrBuilder {
        public static final int CURRENTTURN_FIELD_NUMBER = 9;
        private static final Lane_ DEFAULT_INSTANCE = new Lane_();
        public static final int FLOOR_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int INTERSECTIONID_FIELD_NUMBER = 8;
        public static final int ISINTERSECTIONLANE_FIELD_NUMBER = 7;
        public static final int LENGTH_FIELD_NUMBER = 3;
        public static final int NEXTLANESID_FIELD_NUMBER = 6;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 10;
        private static volatile Parser<Lane_> PARSER = null;
        public static final int POINT_FIELD_NUMBER = 1;
        public static final int PREVLANESID_FIELD_NUMBER = 5;
        public static final int ROADTYPE_FIELD_NUMBER = 11;
        private int currentTurn_;
        private int floorMemoizedSerializedSize = -1;
        private Internal.IntList floor_ = emptyIntList();
        private long id_;
        private long intersectionId_;
        private boolean isIntersectionLane_;
        private double length_;
        private int nextLanesIdMemoizedSerializedSize = -1;
        private Internal.LongList nextLanesId_ = emptyLongList();
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private Internal.LongList oppositeRoadsId_ = emptyLongList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> point_ = emptyProtobufList();
        private int prevLanesIdMemoizedSerializedSize = -1;
        private Internal.LongList prevLanesId_ = emptyLongList();
        private int roadType_;

        private Lane_() {
        }

        private void setPoint(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            this.point_.set(index, value);
        }

        private void addPoint(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            this.point_.add(value);
        }

        private void addAllPoint(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointIsMutable();
            AbstractMessageLite.addAll(values, this.point_);
        }

        private void removePoint(int index) {
            ensurePointIsMutable();
            this.point_.remove(index);
        }

        private void ensurePointIsMutable() {
            if (!this.point_.isModifiable()) {
                this.point_ = GeneratedMessageLite.mutableCopy(this.point_);
            }
        }

        private void setFloor(int index, int value) {
            ensureFloorIsMutable();
            this.floor_.setInt(index, value);
        }

        private void addFloor(int value) {
            ensureFloorIsMutable();
            this.floor_.addInt(value);
        }

        private void addAllFloor(Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(values, this.floor_);
        }

        private void clearFloor() {
            this.floor_ = emptyIntList();
        }

        private void ensureFloorIsMutable() {
            if (!this.floor_.isModifiable()) {
                this.floor_ = GeneratedMessageLite.mutableCopy(this.floor_);
            }
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setLength(double value) {
            this.length_ = value;
        }

        private void setPrevLanesId(int index, long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.setLong(index, value);
        }

        private void addPrevLanesId(long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.addLong(value);
        }

        private void addAllPrevLanesId(Iterable<? extends Long> values) {
            ensurePrevLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.prevLanesId_);
        }

        private void clearPrevLanesId() {
            this.prevLanesId_ = emptyLongList();
        }

        private void ensurePrevLanesIdIsMutable() {
            if (!this.prevLanesId_.isModifiable()) {
                this.prevLanesId_ = GeneratedMessageLite.mutableCopy(this.prevLanesId_);
            }
        }

        private void setNextLanesId(int index, long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.setLong(index, value);
        }

        private void addNextLanesId(long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.addLong(value);
        }

        private void addAllNextLanesId(Iterable<? extends Long> values) {
            ensureNextLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.nextLanesId_);
        }

        private void clearNextLanesId() {
            this.nextLanesId_ = emptyLongList();
        }

        private void ensureNextLanesIdIsMutable() {
            if (!this.nextLanesId_.isModifiable()) {
                this.nextLanesId_ = GeneratedMessageLite.mutableCopy(this.nextLanesId_);
            }
        }

        private void setIsIntersectionLane(boolean value) {
            this.isIntersectionLane_ = value;
        }

        private void setIntersectionId(long value) {
            this.intersectionId_ = value;
        }

        private void setCurrentTurn(int value) {
            this.currentTurn_ = value;
        }

        private void setOppositeRoadsId(int index, long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.setLong(index, value);
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.addLong(value);
        }

        private void addAllOppositeRoadsId(Iterable<? extends Long> values) {
            ensureOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.oppositeRoadsId_);
        }

        private void clearOppositeRoadsId() {
            this.oppositeRoadsId_ = emptyLongList();
        }

        private void ensureOppositeRoadsIdIsMutable() {
            if (!this.oppositeRoadsId_.isModifiable()) {
                this.oppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.oppositeRoadsId_);
            }
        }

        private void setRoadType(int value) {
            this.roadType_ = value;
        }

        private void clearPoint() {
            this.point_ = emptyProtobufList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearLength() {
            this.length_ = 0.0d;
        }

        private void clearIsIntersectionLane() {
            this.isIntersectionLane_ = false;
        }

        private void clearIntersectionId() {
            this.intersectionId_ = 0;
        }

        private void clearCurrentTurn() {
            this.currentTurn_ = 0;
        }

        private void clearRoadType() {
            this.roadType_ = 0;
        }

        public static Lane_ parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Lane_ parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Lane_.class, DEFAULT_INSTANCE);
        }

        public static Lane_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Lane_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public java.util.List<AvpMapBaseProto.Point_> getPointList() {
            return point_;
        }

        public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder> 
                getPointOrBuilderList() {
            return point_;
        }

        @Override
        public int getPointCount() {
            return point_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoint(int index) {
            return point_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointOrBuilder(
                int index) {
            return point_.get(index);
        }

        private void addPoint(
            int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
    ensurePointIsMutable();
            point_.add(index, value);
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public double getLength() {
            return length_;
        }

        @Override
        public List<Integer> getFloorList() {
            return floor_;
        }

        @Override
        public int getFloorCount() {
            return floor_.size();
        }

        @Override
        public int getFloor(int index) {
            return floor_.getInt(index);
        }

        @Override
        public List<Long> getPrevLanesIdList() {
            return prevLanesId_;
        }

        @Override
        public int getPrevLanesIdCount() {
            return prevLanesId_.size();
        }

        @Override
        public long getPrevLanesId(int index) {
            return prevLanesId_.getLong(index);
        }

        @Override
        public List<Long> getNextLanesIdList() {
            return nextLanesId_;
        }

        @Override
        public int getNextLanesIdCount() {
            return nextLanesId_.size();
        }

        @Override
        public long getNextLanesId(int index) {
            return nextLanesId_.getLong(index);
        }

        @Override
        public boolean getIsIntersectionLane() {
            return isIntersectionLane_;
        }

        @Override
        public long getIntersectionId() {
            return intersectionId_;
        }

        @Override
        public int getCurrentTurn() {
            return currentTurn_;
        }

        @Override
        public int getRoadType() {
            return roadType_;
        }

        @Override
        public List<Long> getOppositeRoadsIdList() {
            return oppositeRoadsId_;
        }

        @Override
        public int getOppositeRoadsIdCount() {
            return oppositeRoadsId_.size();
        }

        @Override
        public long getOppositeRoadsId(int index) {
            return oppositeRoadsId_.getLong(index);
        }

        public static Lane_ parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Lane_ parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Lane_ parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Lane_ parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Lane_ parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Lane_ parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Lane_ parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Lane_ parseDelimitedFrom(InputStream input, 
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Lane_ parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Lane_ parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(Lane_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    Lane_, Builder> implements
                Lane_OrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<AvpMapBaseProto.Point_> getPointList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPointList());
            }

            @Override
            public int getPointCount() {
                return instance.getPointCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoint(int index) {
                return instance.getPoint(index);
            }

            public Builder setPoint(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoint(index, value);
                return this;
            }

            public Builder setPoint(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoint(index, builderForValue.build());
                return this;
            }

            public Builder addPoint(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoint(value);
                return this;
            }

            public Builder addPoint(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoint(index, value);
                return this;
            }

            public Builder addPoint(
                    AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoint(builderForValue.build());
                return this;
            }

            public Builder addPoint(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoint(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoint(
                    Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoint(values);
                return this;
            }

            public Builder clearPoint() {
                copyOnWrite();
                instance.clearPoint();
                return this;
            }

            public Builder removePoint(int index) {
                copyOnWrite();
                instance.removePoint(index);
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public double getLength() {
                return instance.getLength();
            }

            public Builder setLength(double value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }

            @Override
            public List<Integer> getFloorList() {
                return java.util.Collections.unmodifiableList(
                        instance.getFloorList());
            }

            @Override
            public int getFloorCount() {
                return instance.getFloorCount();
            }

            @Override
            public int getFloor(int index) {
                return instance.getFloor(index);
            }

            public Builder setFloor(
                    int index, int value) {
                copyOnWrite();
                instance.setFloor(index, value);
                return this;
            }

            public Builder addFloor(int value) {
                copyOnWrite();
                instance.addFloor(value);
                return this;
            }

            public Builder addAllFloor(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllFloor(values);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                instance.clearFloor();
                return this;
            }

            @Override
            public List<Long> getPrevLanesIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPrevLanesIdList());
            }

            @Override
            public int getPrevLanesIdCount() {
                return instance.getPrevLanesIdCount();
            }

            @Override
            public long getPrevLanesId(int index) {
                return instance.getPrevLanesId(index);
            }

            public Builder setPrevLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setPrevLanesId(index, value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                instance.addPrevLanesId(value);
                return this;
            }

            public Builder addAllPrevLanesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllPrevLanesId(values);
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                instance.clearPrevLanesId();
                return this;
            }

            @Override
            public List<Long> getNextLanesIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getNextLanesIdList());
            }

            @Override
            public int getNextLanesIdCount() {
                return instance.getNextLanesIdCount();
            }

            @Override
            public long getNextLanesId(int index) {
                return instance.getNextLanesId(index);
            }

            public Builder setNextLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setNextLanesId(index, value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                instance.addNextLanesId(value);
                return this;
            }

            public Builder addAllNextLanesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllNextLanesId(values);
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                instance.clearNextLanesId();
                return this;
            }

            @Override
            public boolean getIsIntersectionLane() {
                return instance.getIsIntersectionLane();
            }

            public Builder setIsIntersectionLane(boolean value) {
                copyOnWrite();
                instance.setIsIntersectionLane(value);
                return this;
            }

            public Builder clearIsIntersectionLane() {
                copyOnWrite();
                instance.clearIsIntersectionLane();
                return this;
            }

            @Override
            public long getIntersectionId() {
                return instance.getIntersectionId();
            }

            public Builder setIntersectionId(long value) {
                copyOnWrite();
                instance.setIntersectionId(value);
                return this;
            }

            public Builder clearIntersectionId() {
                copyOnWrite();
                instance.clearIntersectionId();
                return this;
            }

            @Override
            public int getCurrentTurn() {
                return instance.getCurrentTurn();
            }

            public Builder setCurrentTurn(int value) {
                copyOnWrite();
                instance.setCurrentTurn(value);
                return this;
            }

            public Builder clearCurrentTurn() {
                copyOnWrite();
                instance.clearCurrentTurn();
                return this;
            }

            @Override
            public int getRoadType() {
                return instance.getRoadType();
            }

            public Builder setRoadType(int value) {
                copyOnWrite();
                instance.setRoadType(value);
                return this;
            }

            public Builder clearRoadType() {
                copyOnWrite();
                instance.clearRoadType();
                return this;
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getOppositeRoadsIdList());
            }

            @Override
            public int getOppositeRoadsIdCount() {
                return instance.getOppositeRoadsIdCount();
            }

            @Override
            public long getOppositeRoadsId(int index) {
                return instance.getOppositeRoadsId(index);
            }

            public Builder setOppositeRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setOppositeRoadsId(index, value);
                return this;
            }

            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                instance.addOppositeRoadsId(value);
                return this;
            }

            public Builder addAllOppositeRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOppositeRoadsId(values);
                return this;
            }

            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                instance.clearOppositeRoadsId();
                return this;
            }
    }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Lane_();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "point_",
                        AvpMapBaseProto.Point_.class,
                        "id_",
                        "length_",
                        "floor_",
                        "prevLanesId_",
                        "nextLanesId_",
                        "isIntersectionLane_",
                        "intersectionId_",
                        "currentTurn_",
                        "oppositeRoadsId_",
                        "roadType_",
                    };
                    // Encoded field layout of the message schema
                    String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0005\u0000" +
                        "\u0001\u001b\u0002\u0002\u0003\u0000\u0004/\u0005&\u0006&\u0007" +
                        "\u0007\u0008\u0003\t\u000b\n&\u000b\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Lane_> parser = PARSER;
                    if (parser == null) {
                        synchronized (Lane_.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Lane_>(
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

    public static final class Roadmarking_ extends GeneratedMessageLite<Roadmarking_, Roadmarking_.Builder> implements Roadmarking_OrBuilder {
        public static final int FLOOR_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<Roadmarking_> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDLANEID_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final Roadmarking_ DEFAULT_INSTANCE = new Roadmarking_();
        private long id_;
        private int type_;
        private int relatedlaneIdMemoizedSerializedSize = -1;
        private int floorMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList relatedlaneId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList floor_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Roadmarking_.class, DEFAULT_INSTANCE);
        }

        private Roadmarking_() {
        }

        public static Roadmarking_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void addAllFloor(Iterable<? extends Integer> iterable) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(iterable, this.floor_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addAllRelatedlaneId(Iterable<? extends Long> iterable) {
            ensureRelatedlaneIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedlaneId_);
        }

        private void addFloor(int i) {
            ensureFloorIsMutable();
            this.floor_.addInt(i);
        }

        private void addPoints(AvpMapBaseProto.Point_ point_) {
            if (point_ != null) {
                ensurePointsIsMutable();
                this.points_.add(point_);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ point_) {
            if (point_ != null) {
                ensurePointsIsMutable();
                this.points_.add(i, point_);
                return;
            }
            throw new NullPointerException();
        }

        private void addRelatedlaneId(long j) {
            ensureRelatedlaneIdIsMutable();
            this.relatedlaneId_.addLong(j);
        }

        private void clearFloor() {
            this.floor_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRelatedlaneId() {
            this.relatedlaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void ensureFloorIsMutable() {
            if (!this.floor_.isModifiable()) {
                this.floor_ = GeneratedMessageLite.mutableCopy(this.floor_);
            }
        }

        private void ensurePointsIsMutable() {
            if (!this.points_.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
            }
        }

        private void ensureRelatedlaneIdIsMutable() {
            if (!this.relatedlaneId_.isModifiable()) {
                this.relatedlaneId_ = GeneratedMessageLite.mutableCopy(this.relatedlaneId_);
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Roadmarking_ roadmarking_) {
            return DEFAULT_INSTANCE.createBuilder(roadmarking_);
        }

        public static Roadmarking_ parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Roadmarking_ parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Roadmarking_ parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Roadmarking_ parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Roadmarking_ parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Roadmarking_ parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Roadmarking_ parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<Roadmarking_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFloor(int i, int i2) {
            ensureFloorIsMutable();
            this.floor_.setInt(i, i2);
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ point_) {
            if (point_ != null) {
                ensurePointsIsMutable();
                this.points_.set(i, point_);
                return;
            }
            throw new NullPointerException();
        }

        private void setRelatedlaneId(int i, long j) {
            ensureRelatedlaneIdIsMutable();
            this.relatedlaneId_.setLong(i, j);
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void setId(long j) {
            this.id_ = j;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            Parser<Roadmarking_> parser;
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004&\u0005/", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "type_", "relatedlaneId_", "floor_"});
                case NEW_MUTABLE_INSTANCE:
                    return new Roadmarking_();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Roadmarking_> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (Roadmarking_.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                        parser = PARSER;
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getFloor(int i) {
            return this.floor_.getInt(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getFloorCount() {
            return this.floor_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public List<Integer> getFloorList() {
            return this.floor_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public long getId() {
            return this.id_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public long getRelatedlaneId(int i) {
            return this.relatedlaneId_.getLong(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getRelatedlaneIdCount() {
            return this.relatedlaneId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public List<Long> getRelatedlaneIdList() {
            return this.relatedlaneId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getType() {
            return this.type_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Roadmarking_, Builder> implements Roadmarking_OrBuilder {

            public Builder addAllFloor(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllFloor(iterable);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder addAllRelatedlaneId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllRelatedlaneId(iterable);
                return this;
            }

            public Builder addFloor(int i) {
                copyOnWrite();
                this.instance.addFloor(i);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(point_);
                return this;
            }

            public Builder addRelatedlaneId(long j) {
                copyOnWrite();
                this.instance.addRelatedlaneId(j);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                this.instance.clearFloor();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder clearRelatedlaneId() {
                copyOnWrite();
                this.instance.clearRelatedlaneId();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getFloor(int i) {
                return this.instance.getFloor(i);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getFloorCount() {
                return this.instance.getFloorCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(this.instance.getFloorList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public long getId() {
                return this.instance.getId();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public long getRelatedlaneId(int i) {
                return this.instance.getRelatedlaneId(i);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getRelatedlaneIdCount() {
                return this.instance.getRelatedlaneIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public List<Long> getRelatedlaneIdList() {
                return Collections.unmodifiableList(this.instance.getRelatedlaneIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getType() {
                return this.instance.getType();
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                this.instance.removePoints(i);
                return this;
            }

            public Builder setFloor(int i, int i2) {
                copyOnWrite();
                this.instance.setFloor(i, i2);
                return this;
            }

            public Builder setId(long j) {
                copyOnWrite();
                this.instance.setId(j);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.setPoints(i, point_);
                return this;
            }

            public Builder setRelatedlaneId(int i, long j) {
                copyOnWrite();
                this.instance.setRelatedlaneId(i, j);
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                this.instance.setType(i);
                return this;
            }

            private Builder() {
                super(Roadmarking_.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(i, point_);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(i, builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(i, builder.build());
                return this;
            }
    }
}

    public interface Roadmarking_OrBuilder extends MessageLiteOrBuilder {
        int getFloor(int i);

        int getFloorCount();

        List<Integer> getFloorList();

        long getId();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedlaneId(int i);

        int getRelatedlaneIdCount();

        List<Long> getRelatedlaneIdList();

        int getType();
}

    public static final class TollArea_ extends GeneratedMessageLite<TollArea_, TollArea_.Builder> implements TollArea_OrBuilder {
        public static final int FLOOR_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INROADID_FIELD_NUMBER = 3;
        public static final int OUTROADID_FIELD_NUMBER = 4;
        private static volatile Parser<TollArea_> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        private static final TollArea_ DEFAULT_INSTANCE = new TollArea_();
        private long id_;
        private int inRoadIdMemoizedSerializedSize = -1;
        private Internal.IntList floor_ = GeneratedMessageLite.emptyIntList();
        private Internal.LongList inRoadId_ = GeneratedMessageLite.emptyLongList();
        private int outRoadIdMemoizedSerializedSize = -1;
        private int floorMemoizedSerializedSize = -1;
        private Internal.LongList outRoadId_ = GeneratedMessageLite.emptyLongList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();

        private TollArea_() {
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TollArea_, Builder> implements TollArea_OrBuilder {
            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }

            private Builder() {
                super(TollArea_.DEFAULT_INSTANCE);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            @Override
            public List<Long> getInRoadIdList() {
                return Collections.unmodifiableList(this.instance.getInRoadIdList());
            }

            @Override
            public int getInRoadIdCount() {
                return this.instance.getInRoadIdCount();
            }

            @Override
            public long getInRoadId(int index) {
                return this.instance.getInRoadId(index);
            }

            public Builder setInRoadId(int index, long value) {
                copyOnWrite();
                this.instance.setInRoadId(index, value);
                return this;
            }

            public Builder addInRoadId(long value) {
                copyOnWrite();
                this.instance.addInRoadId(value);
                return this;
            }

            public Builder addAllInRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllInRoadId(values);
                return this;
            }

            public Builder clearInRoadId() {
                copyOnWrite();
                this.instance.clearInRoadId();
                return this;
            }

            @Override
            public List<Long> getOutRoadIdList() {
                return Collections.unmodifiableList(this.instance.getOutRoadIdList());
            }

            @Override
            public int getOutRoadIdCount() {
                return this.instance.getOutRoadIdCount();
            }

            @Override
            public long getOutRoadId(int index) {
                return this.instance.getOutRoadId(index);
            }

            public Builder setOutRoadId(int index, long value) {
                copyOnWrite();
                this.instance.setOutRoadId(index, value);
                return this;
            }

            public Builder addOutRoadId(long value) {
                copyOnWrite();
                this.instance.addOutRoadId(value);
                return this;
            }

            public Builder addAllOutRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllOutRoadId(values);
                return this;
            }

            public Builder clearOutRoadId() {
                copyOnWrite();
                this.instance.clearOutRoadId();
                return this;
            }

            @Override
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(this.instance.getFloorList());
            }

            @Override
            public int getFloorCount() {
                return this.instance.getFloorCount();
            }

            @Override
            public int getFloor(int index) {
                return this.instance.getFloor(index);
            }

            public Builder setFloor(int index, int value) {
                copyOnWrite();
                this.instance.setFloor(index, value);
                return this;
            }

            public Builder addFloor(int value) {
                copyOnWrite();
                this.instance.addFloor(value);
                return this;
            }

            public Builder addAllFloor(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllFloor(values);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                this.instance.clearFloor();
                return this;
            }
    }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        @Override
        public List<Long> getInRoadIdList() {
            return this.inRoadId_;
        }

        @Override
        public int getInRoadIdCount() {
            return this.inRoadId_.size();
        }

        @Override
        public long getInRoadId(int index) {
            return this.inRoadId_.getLong(index);
        }

        private void ensureInRoadIdIsMutable() {
            Internal.LongList tmp = this.inRoadId_;
            if (!tmp.isModifiable()) {
                this.inRoadId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setInRoadId(int index, long value) {
            ensureInRoadIdIsMutable();
            this.inRoadId_.setLong(index, value);
        }

        private void addInRoadId(long value) {
            ensureInRoadIdIsMutable();
            this.inRoadId_.addLong(value);
        }

        private void addAllInRoadId(Iterable<? extends Long> values) {
            ensureInRoadIdIsMutable();
            AbstractMessageLite.addAll(values, this.inRoadId_);
        }

        private void clearInRoadId() {
            this.inRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        @Override
        public List<Long> getOutRoadIdList() {
            return this.outRoadId_;
        }

        @Override
        public int getOutRoadIdCount() {
            return this.outRoadId_.size();
        }

        @Override
        public long getOutRoadId(int index) {
            return this.outRoadId_.getLong(index);
        }

        private void ensureOutRoadIdIsMutable() {
            Internal.LongList tmp = this.outRoadId_;
            if (!tmp.isModifiable()) {
                this.outRoadId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setOutRoadId(int index, long value) {
            ensureOutRoadIdIsMutable();
            this.outRoadId_.setLong(index, value);
        }

        private void addOutRoadId(long value) {
            ensureOutRoadIdIsMutable();
            this.outRoadId_.addLong(value);
        }

        private void addAllOutRoadId(Iterable<? extends Long> values) {
            ensureOutRoadIdIsMutable();
            AbstractMessageLite.addAll(values, this.outRoadId_);
        }

        private void clearOutRoadId() {
            this.outRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        @Override
        public List<Integer> getFloorList() {
            return this.floor_;
        }

        @Override
        public int getFloorCount() {
            return this.floor_.size();
        }

        @Override
        public int getFloor(int index) {
            return this.floor_.getInt(index);
        }

        private void ensureFloorIsMutable() {
            Internal.IntList tmp = this.floor_;
            if (!tmp.isModifiable()) {
                this.floor_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFloor(int index, int value) {
            ensureFloorIsMutable();
            this.floor_.setInt(index, value);
        }

        private void addFloor(int value) {
            ensureFloorIsMutable();
            this.floor_.addInt(value);
        }

        private void addAllFloor(Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(values, this.floor_);
        }

        private void clearFloor() {
            this.floor_ = GeneratedMessageLite.emptyIntList();
        }

        public static TollArea_ parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TollArea_ parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea_ parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TollArea_ parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea_ parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TollArea_ parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea_ parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TollArea_ parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TollArea_ parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TollArea_ parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TollArea_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TollArea_ parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TollArea_ parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            MethodToInvoke methodToInvoke = method;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TollArea_();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003&\u0004&\u0005/", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "inRoadId_", "outRoadId_", "floor_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TollArea_> parser = PARSER;
                    if (parser == null) {
                        synchronized (TollArea_.class) {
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
            GeneratedMessageLite.registerDefaultInstance(TollArea_.class, DEFAULT_INSTANCE);
        }

        public static TollArea_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TollArea_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public interface TollArea_OrBuilder extends MessageLiteOrBuilder {
        int getFloor(int i);

        int getFloorCount();

        List<Integer> getFloorList();

        long getId();

        long getInRoadId(int i);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        long getOutRoadId(int i);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();
}

    public interface Obstacle_OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        long getId();

        java.util.List<AvpMapBaseProto.Point_>
        getPointsList();
        AvpMapBaseProto.Point_ getPoints(int index);
        int getPointsCount();

        boolean getTraversable();

        int getMovable();

        java.util.List<Long> getRelatedIntersectionIdList();
        int getRelatedIntersectionIdCount();
        long getRelatedIntersectionId(int index);

        java.util.List<Long> getRelatedLaneIdList();
        int getRelatedLaneIdCount();
        long getRelatedLaneId(int index);

        java.util.List<Integer> getFloorList();
        int getFloorCount();
        int getFloor(int index);
}

    public  static final class Obstacle_ extends
            com.google.protobuf.GeneratedMessageLite<
                    Obstacle_, Obstacle_.Builder> implements
            Obstacle_OrBuilder {
        private Obstacle_() {
            points_ = emptyProtobufList();
            relatedIntersectionId_ = emptyLongList();
            relatedLaneId_ = emptyLongList();
            floor_ = emptyIntList();
        }
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        @Override
        public long getId() {
            return id_;
        }
        private void setId(long value) {

            id_ = value;
        }
        private void clearId() {

            id_ = 0L;
        }

        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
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
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, points_);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int TRAVERSABLE_FIELD_NUMBER = 3;
        private boolean traversable_;
        @Override
        public boolean getTraversable() {
            return traversable_;
        }
        private void setTraversable(boolean value) {

            traversable_ = value;
        }
        private void clearTraversable() {

            traversable_ = false;
        }

        public static final int MOVABLE_FIELD_NUMBER = 4;
        private int movable_;
        @Override
        public int getMovable() {
            return movable_;
        }
        private void setMovable(int value) {

            movable_ = value;
        }
        private void clearMovable() {

            movable_ = 0;
        }

        public static final int RELATEDINTERSECTIONID_FIELD_NUMBER = 5;
        private Internal.LongList relatedIntersectionId_;
        @Override
        public java.util.List<Long>
        getRelatedIntersectionIdList() {
            return relatedIntersectionId_;
        }
        @Override
        public int getRelatedIntersectionIdCount() {
            return relatedIntersectionId_.size();
        }
        @Override
        public long getRelatedIntersectionId(int index) {
            return relatedIntersectionId_.getLong(index);
        }
        private int relatedIntersectionIdMemoizedSerializedSize = -1;
        private void ensureRelatedIntersectionIdIsMutable() {
            Internal.LongList tmp = relatedIntersectionId_;
            if (!tmp.isModifiable()) {
                relatedIntersectionId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRelatedIntersectionId(
                int index, long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.setLong(index, value);
        }
        private void addRelatedIntersectionId(long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.addLong(value);
        }
        private void addAllRelatedIntersectionId(
                Iterable<? extends Long> values) {
            ensureRelatedIntersectionIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, relatedIntersectionId_);
        }
        private void clearRelatedIntersectionId() {
            relatedIntersectionId_ = emptyLongList();
        }

        public static final int RELATEDLANEID_FIELD_NUMBER = 6;
        private Internal.LongList relatedLaneId_;
        @Override
        public java.util.List<Long>
        getRelatedLaneIdList() {
            return relatedLaneId_;
        }
        @Override
        public int getRelatedLaneIdCount() {
            return relatedLaneId_.size();
        }
        @Override
        public long getRelatedLaneId(int index) {
            return relatedLaneId_.getLong(index);
        }
        private int relatedLaneIdMemoizedSerializedSize = -1;
        private void ensureRelatedLaneIdIsMutable() {
            Internal.LongList tmp = relatedLaneId_;
            if (!tmp.isModifiable()) {
                relatedLaneId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRelatedLaneId(
                int index, long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.setLong(index, value);
        }
        private void addRelatedLaneId(long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.addLong(value);
        }
        private void addAllRelatedLaneId(
                Iterable<? extends Long> values) {
            ensureRelatedLaneIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, relatedLaneId_);
        }
        private void clearRelatedLaneId() {
            relatedLaneId_ = emptyLongList();
        }

        public static final int FLOOR_FIELD_NUMBER = 7;
        private Internal.IntList floor_;
        @Override
        public java.util.List<Integer>
        getFloorList() {
            return floor_;
        }
        @Override
        public int getFloorCount() {
            return floor_.size();
        }
        @Override
        public int getFloor(int index) {
            return floor_.getInt(index);
        }
        private int floorMemoizedSerializedSize = -1;
        private void ensureFloorIsMutable() {
            Internal.IntList tmp = floor_;
            if (!tmp.isModifiable()) {
                floor_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFloor(
                int index, int value) {
            ensureFloorIsMutable();
            floor_.setInt(index, value);
        }
        private void addFloor(int value) {
            ensureFloorIsMutable();
            floor_.addInt(value);
        }
        private void addAllFloor(
                Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, floor_);
        }
        private void clearFloor() {
            floor_ = emptyIntList();
        }

        public static Obstacle_ parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Obstacle_ parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Obstacle_ parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Obstacle_ parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Obstacle_ parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Obstacle_ parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Obstacle_ parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Obstacle_ parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Obstacle_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Obstacle_, Builder> implements
                Obstacle_OrBuilder {
            // Construct using com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Obstacle_.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return instance.getId();
            }
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPointsList());
            }
            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }
            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return instance.getPoints(index);
            }
            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index, builderForValue.build());
                return this;
            }
            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
            public Builder addPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }
            public Builder addPoints(
                    AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }
            public Builder addPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index, builderForValue.build());
                return this;
            }
            public Builder addAllPoints(
                    Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }
            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }
            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            @Override
            public boolean getTraversable() {
                return instance.getTraversable();
            }
            public Builder setTraversable(boolean value) {
                copyOnWrite();
                instance.setTraversable(value);
                return this;
            }
            public Builder clearTraversable() {
                copyOnWrite();
                instance.clearTraversable();
                return this;
            }

            @Override
            public int getMovable() {
                return instance.getMovable();
            }
            public Builder setMovable(int value) {
                copyOnWrite();
                instance.setMovable(value);
                return this;
            }
            public Builder clearMovable() {
                copyOnWrite();
                instance.clearMovable();
                return this;
            }

            @Override
            public java.util.List<Long>
            getRelatedIntersectionIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getRelatedIntersectionIdList());
            }
            @Override
            public int getRelatedIntersectionIdCount() {
                return instance.getRelatedIntersectionIdCount();
            }
            @Override
            public long getRelatedIntersectionId(int index) {
                return instance.getRelatedIntersectionId(index);
            }
            public Builder setRelatedIntersectionId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedIntersectionId(index, value);
                return this;
            }
            public Builder addRelatedIntersectionId(long value) {
                copyOnWrite();
                instance.addRelatedIntersectionId(value);
                return this;
            }
            public Builder addAllRelatedIntersectionId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedIntersectionId(values);
                return this;
            }
            public Builder clearRelatedIntersectionId() {
                copyOnWrite();
                instance.clearRelatedIntersectionId();
                return this;
            }

            @Override
            public java.util.List<Long>
            getRelatedLaneIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getRelatedLaneIdList());
            }
            @Override
            public int getRelatedLaneIdCount() {
                return instance.getRelatedLaneIdCount();
            }
            @Override
            public long getRelatedLaneId(int index) {
                return instance.getRelatedLaneId(index);
            }
            public Builder setRelatedLaneId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedLaneId(index, value);
                return this;
            }
            public Builder addRelatedLaneId(long value) {
                copyOnWrite();
                instance.addRelatedLaneId(value);
                return this;
            }
            public Builder addAllRelatedLaneId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedLaneId(values);
                return this;
            }
            public Builder clearRelatedLaneId() {
                copyOnWrite();
                instance.clearRelatedLaneId();
                return this;
            }

            @Override
            public java.util.List<Integer>
            getFloorList() {
                return java.util.Collections.unmodifiableList(
                        instance.getFloorList());
            }
            @Override
            public int getFloorCount() {
                return instance.getFloorCount();
            }
            @Override
            public int getFloor(int index) {
                return instance.getFloor(index);
            }
            public Builder setFloor(
                    int index, int value) {
                copyOnWrite();
                instance.setFloor(index, value);
                return this;
            }
            public Builder addFloor(int value) {
                copyOnWrite();
                instance.addFloor(value);
                return this;
            }
            public Builder addAllFloor(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllFloor(values);
                return this;
            }
            public Builder clearFloor() {
                copyOnWrite();
                instance.clearFloor();
                return this;
            }
    }
        // Serves the lite runtime's per-message operations: instances, builders, schema info and parser.
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Obstacle_();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "points_",
                            AvpMapBaseProto.Point_.class,
                            "traversable_",
                            "movable_",
                            "relatedIntersectionId_",
                            "relatedLaneId_",
                            "floor_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0002\u0002\u001b"
                                    + "\u0003\u0007\u0004\u000b\u0005&\u0006&\u0007/";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Obstacle_> parser = PARSER;
                    if (parser == null) {
                        synchronized (Obstacle_.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Obstacle_>(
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


        private static final Obstacle_ DEFAULT_INSTANCE;
        static {
            Obstacle_ defaultInstance = new Obstacle_();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    Obstacle_.class, defaultInstance);
        }

        public static Obstacle_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Obstacle_> PARSER;

        public static com.google.protobuf.Parser<Obstacle_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public static final class ParkingSpot_ extends
            GeneratedMessageLite<ParkingSpot_, ParkingSpot_.Builder> implements
            ParkingSpot_OrBuilder {
        private ParkingSpot_() {
        }

        public static final int POINT_FIELD_NUMBER = 1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> point_ =
                emptyProtobufList();

        public List<AvpMapBaseProto.Point_> getPointList() {
            return point_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointOrBuilderList() {
            return point_;
        }

        public int getPointCount() {
            return point_.size();
        }

        public AvpMapBaseProto.Point_ getPoint(int index) {
            return point_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointOrBuilder(
                int index) {
            return point_.get(index);
        }

        private void ensurePointIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = point_;
            if (!tmp.isModifiable()) {
                point_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoint(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.set(index, value);
        }

        private void addPoint(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.add(value);
        }

        private void addPoint(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.add(index, value);
        }

        private void addAllPoint(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointIsMutable();
            AbstractMessageLite.addAll(
                    values, point_);
        }

        private void clearPoint() {
            point_ = emptyProtobufList();
        }

        private void removePoint(int index) {
            ensurePointIsMutable();
            point_.remove(index);
        }

        public static final int ID_FIELD_NUMBER = 2;
        private long id_;
        @Override
        public long getId() {
            return id_;
        }
        private void setId(long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }
        public static final int FLOOR_FIELD_NUMBER = 3;
        private Internal.IntList floor_ = emptyIntList();

        public List<Integer> getFloorList() {
            return floor_;
        }

        public int getFloorCount() {
            return floor_.size();
        }

        public int getFloor(int index) {
            return floor_.getInt(index);
        }

        private void ensureFloorIsMutable() {
            Internal.IntList tmp = floor_;
            if (!tmp.isModifiable()) {
                floor_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFloor(
                int index, int value) {
            ensureFloorIsMutable();
            floor_.setInt(index, value);
        }

        private void addFloor(int value) {
            ensureFloorIsMutable();
            floor_.addInt(value);
        }

        private void addAllFloor(
                Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(
                    values, floor_);
        }

        private void clearFloor() {
            floor_ = emptyIntList();
        }

        private int floorMemoizedSerializedSize = -1;


        public static final int PARKAREAID_FIELD_NUMBER = 4;
        private int parkAreaId_;
        @Override
        public int getParkAreaId() {
            return parkAreaId_;
        }
        private void setParkAreaId(int value) {

            parkAreaId_ = value;
        }

        private void clearParkAreaId() {

            parkAreaId_ = 0;
        }
        public static final int STOPPERID_FIELD_NUMBER = 5;
        private long stopperId_;
        @Override
        public long getStopperId() {
            return stopperId_;
        }
        private void setStopperId(long value) {

            stopperId_ = value;
        }

        private void clearStopperId() {

            stopperId_ = 0L;
        }

        public static final int RELATEDROADID_FIELD_NUMBER = 6;
        private long relatedRoadId_;
        @Override
        public long getRelatedRoadId() {
            return relatedRoadId_;
        }
        private void setRelatedRoadId(long value) {

            relatedRoadId_ = value;
        }

        private void clearRelatedRoadId() {

            relatedRoadId_ = 0L;
        }

        public static ParkingSpot_ parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ParkingSpot_ parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ParkingSpot_ parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ParkingSpot_ parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ParkingSpot_ parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSpot_ parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ParkingSpot_ parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ParkingSpot_ parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ParkingSpot_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ParkingSpot_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<ParkingSpot_> PARSER;

        private static final ParkingSpot_ DEFAULT_INSTANCE;
        static {
            ParkingSpot_ defaultInstance = new ParkingSpot_();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ParkingSpot_.class, defaultInstance);
        }

        public static ParkingSpot_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ParkingSpot_, Builder> implements
                ParkingSpot_OrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointList() {
                return Collections.unmodifiableList(
                        instance.getPointList());
            }

            @Override
            public int getPointCount() {
                return instance.getPointCount();
            }
            @Override
            public AvpMapBaseProto.Point_ getPoint(int index) {
                return instance.getPoint(index);
            }

            public Builder setPoint(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoint(index, value);
                return this;
            }

            public Builder setPoint(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoint(index,
                        builderForValue.build());
                return this;
            }

            public Builder addPoint(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoint(value);
                return this;
            }

            public Builder addPoint(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoint(index, value);
                return this;
            }

            public Builder addPoint(
                    AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoint(builderForValue.build());
                return this;
            }

            public Builder addPoint(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoint(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllPoint(
                    Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoint(values);
                return this;
            }

            public Builder clearPoint() {
                copyOnWrite();
                instance.clearPoint();
                return this;
            }

            public Builder removePoint(int index) {
                copyOnWrite();
                instance.removePoint(index);
                return this;
            }
            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
            @Override
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(
                        instance.getFloorList());
            }

            @Override
            public int getFloorCount() {
                return instance.getFloorCount();
            }
            @Override
            public int getFloor(int index) {
                return instance.getFloor(index);
            }

            public Builder setFloor(
                    int index, int value) {
                copyOnWrite();
                instance.setFloor(index, value);
                return this;
            }

            public Builder addFloor(int value) {
                copyOnWrite();
                instance.addFloor(value);
                return this;
            }

            public Builder addAllFloor(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllFloor(values);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                instance.clearFloor();
                return this;
            }
            @Override
            public int getParkAreaId() {
                return instance.getParkAreaId();
            }

            public Builder setParkAreaId(int value) {
                copyOnWrite();
                instance.setParkAreaId(value);
                return this;
            }
            public Builder clearParkAreaId() {
                copyOnWrite();
                instance.clearParkAreaId();
                return this;
            }
            @Override
            public long getStopperId() {
                return instance.getStopperId();
            }

            public Builder setStopperId(long value) {
                copyOnWrite();
                instance.setStopperId(value);
                return this;
            }
            public Builder clearStopperId() {
                copyOnWrite();
                instance.clearStopperId();
                return this;
            }

            @Override
            public long getRelatedRoadId() {
                return instance.getRelatedRoadId();
            }

            public Builder setRelatedRoadId(long value) {
                copyOnWrite();
                instance.setRelatedRoadId(value);
                return this;
            }
            public Builder clearRelatedRoadId() {
                copyOnWrite();
                instance.clearRelatedRoadId();
                return this;
            }
    }

        @SuppressWarnings({"unchecked", "varargs"})
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ParkingSpot_();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "point_",
                            AvpMapBaseProto.Point_.class,
                            "id_",
                            "floor_",
                            "parkAreaId_",
                            "stopperId_",
                            "relatedRoadId_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u001b\u0002" +
                                    "\u0002\u0003/\u0004\u000b\u0005\u0002\u0006\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ParkingSpot_> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (ParkingSpot_.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp =
                                        new DefaultInstanceBasedParser<ParkingSpot_>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return tmp;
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

    public interface ParkingSpot_OrBuilder extends
            MessageLiteOrBuilder {

        List<AvpMapBaseProto.Point_> getPointList();
        AvpMapBaseProto.Point_ getPoint(int index);
        int getPointCount();

        long getId();
        List<Integer> getFloorList();
        int getFloorCount();
        int getFloor(int index);
        int getParkAreaId();
        long getStopperId();
        long getRelatedRoadId();
}

    public static final class Road_ extends GeneratedMessageLite<Road_, Road_.Builder> implements Road_OrBuilder {
        private static final Road_ DEFAULT_INSTANCE = new Road_();
        public static final int FLOOR_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int ISBOTHWAY_FIELD_NUMBER = 4;
        private static volatile Parser<Road_> PARSER = null;
        public static final int POINT_FIELD_NUMBER = 1;
        private long id_;
        private boolean isBothway_;
        private int floorMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> point_ = emptyProtobufList();
        private Internal.IntList floor_ = emptyIntList();

        public static final class Builder extends GeneratedMessageLite.Builder<Road_, Builder> implements Road_OrBuilder {
            private Builder() {
                super(Road_.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            @Override
            public boolean getIsBothway() {
                return this.instance.getIsBothway();
            }

            public Builder setIsBothway(boolean value) {
                copyOnWrite();
                this.instance.setIsBothway(value);
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointList() {
                return Collections.unmodifiableList(this.instance.getPointList());
            }

            @Override
            public int getPointCount() {
                return this.instance.getPointCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoint(int index) {
                return this.instance.getPoint(index);
            }

            public Builder setPoint(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoint(index, value);
                return this;
            }

            public Builder setPoint(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoint(index, builderForValue.build());
                return this;
            }

            public Builder addPoint(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoint(value);
                return this;
            }

            public Builder addPoint(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoint(index, value);
                return this;
            }

            public Builder addPoint(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoint(builderForValue.build());
                return this;
            }

            public Builder addPoint(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoint(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoint(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                this.instance.addAllPoint(values);
                return this;
            }

            public Builder removePoint(int index) {
                copyOnWrite();
                this.instance.removePoint(index);
                return this;
            }

            @Override
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(this.instance.getFloorList());
            }

            @Override
            public int getFloorCount() {
                return this.instance.getFloorCount();
            }

            @Override
            public int getFloor(int index) {
                return this.instance.getFloor(index);
            }

            public Builder setFloor(int index, int value) {
                copyOnWrite();
                this.instance.setFloor(index, value);
                return this;
            }

            public Builder addFloor(int value) {
                copyOnWrite();
                this.instance.addFloor(value);
                return this;
            }

            public Builder addAllFloor(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllFloor(values);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                this.instance.clearFloor();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearIsBothway() {
                copyOnWrite();
                this.instance.clearIsBothway();
                return this;
            }

            public Builder clearPoint() {
                copyOnWrite();
                this.instance.clearPoint();
                return this;
            }
    }

        private Road_() {
        }

        private void addAllFloor(Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(values, floor_);
        }

        private void addAllPoint(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointIsMutable();
            AbstractMessageLite.addAll(values, point_);
        }

        private void addFloor(int value) {
            ensureFloorIsMutable();
            floor_.addInt(value);
        }

        private void addPoint(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.add(value);
        }

        private void addPoint(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.add(index, value);
        }

        private void clearFloor() {
            floor_ = emptyIntList();
        }

        private void clearId() {
            id_ = 0L;
        }

        private void clearIsBothway() {
            isBothway_ = false;
        }

        private void clearPoint() {
            point_ = emptyProtobufList();
        }

        private void ensureFloorIsMutable() {
            Internal.IntList list = floor_;
            if (!list.isModifiable()) {
                floor_ = mutableCopy(list);
            }
        }

        private void ensurePointIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> list = point_;
            if (!list.isModifiable()) {
                point_ = mutableCopy(list);
            }
        }

        private void removePoint(int index) {
            ensurePointIsMutable();
            point_.remove(index);
        }

        private void setFloor(int index, int value) {
            ensureFloorIsMutable();
            floor_.setInt(index, value);
        }

        private void setId(long value) {
            id_ = value;
        }

        private void setIsBothway(boolean value) {
            isBothway_ = value;
        }

        private void setPoint(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Road_();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"point_", AvpMapBaseProto.Point_.class, "id_", "floor_", "isBothway_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u001b\u0002\u0002\u0003/\u0004\u0007",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Road_.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Road_.class, DEFAULT_INSTANCE);
        }

        public static Road_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Road_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Road_ parseDelimitedFrom(InputStream stream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static Road_ parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static Road_ parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Road_ parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static Road_ parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road_ parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Road_ parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road_ parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Road_ parseFrom(InputStream stream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static Road_ parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static Road_ parseFrom(CodedInputStream stream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static Road_ parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static Parser<Road_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getFloor(int index) {
            return floor_.getInt(index);
        }

        @Override
        public int getFloorCount() {
            return floor_.size();
        }

        @Override
        public List<Integer> getFloorList() {
            return floor_;
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public boolean getIsBothway() {
            return isBothway_;
        }

        @Override
        public AvpMapBaseProto.Point_ getPoint(int index) {
            return point_.get(index);
        }

        @Override
        public int getPointCount() {
            return point_.size();
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointList() {
            return point_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointOrBuilder(int index) {
            return point_.get(index);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointOrBuilderList() {
            return point_;
        }
}

    public interface Road_OrBuilder extends MessageLiteOrBuilder {
        int getFloor(int i);

        int getFloorCount();

        List<Integer> getFloorList();

        long getId();

        boolean getIsBothway();

        AvpMapBaseProto.Point_ getPoint(int i);

        int getPointCount();

        List<AvpMapBaseProto.Point_> getPointList();
}

    public static final class AvpData extends GeneratedMessageLite<
            AvpData, AvpData.Builder> implements AvpDataOrBuilder {
        private static final AvpData DEFAULT_INSTANCE = new AvpData();
        public static final int FLOOR_FIELD_NUMBER = 1;
        public static final int GROUNDLAYER_FIELD_NUMBER = 50;
        public static final int LANE_FIELD_NUMBER = 8;
        public static final int OBSTACLES_FIELD_NUMBER = 4;
        public static final int ORIGINROAD_FIELD_NUMBER = 9;
        public static final int PARKINGSPOT_FIELD_NUMBER = 3;
        private static volatile Parser<AvpData> PARSER = null;
        public static final int ROADMARKING_FIELD_NUMBER = 7;
        public static final int ROAD_FIELD_NUMBER = 2;
        public static final int SPLITARRAY_FIELD_NUMBER = 52;
        public static final int TOLLAREA_FIELD_NUMBER = 5;
        public static final int UNITEDPATCH_FIELD_NUMBER = 300;
        public static final int UNMANNEDLAYER_FIELD_NUMBER = 51;
        public static final int VERSION_FIELD_NUMBER = 100;
        public static final int ZOOMOUTDISPLAYCONFIG_FIELD_NUMBER = 6;
        private int groundLayer_;
        private Internal.ProtobufList<Lane_> lane_ = emptyProtobufList();
        private Internal.ProtobufList<Obstacle_> obstacles_ = emptyProtobufList();
        private Internal.ProtobufList<Road_> originRoad_ = emptyProtobufList();
        private Internal.ProtobufList<ParkingSpot_> parkingSpot_ = emptyProtobufList();
        private Internal.ProtobufList<Road_> road_ = emptyProtobufList();
        private Internal.ProtobufList<Roadmarking_> roadmarking_ = emptyProtobufList();
        private Internal.IntList splitArray_ = emptyIntList();
        private Internal.ProtobufList<TollArea_> tollarea_ = emptyProtobufList();
        private AvpMapProto2.UnitedPatch unitedpatch_;
        private Internal.IntList unmannedLayer_ = emptyIntList();
        private String version_ = "";
        private Internal.ProtobufList<AvpMapProto2.ZoomOutDisplayConfig_> zoomOutDisplayConfig_ = emptyProtobufList();
        private Internal.IntList floor_ = emptyIntList();
        private int floorMemoizedSerializedSize = -1;
        private int unmannedLayerMemoizedSerializedSize = -1;
        private int splitArrayMemoizedSerializedSize = -1;

        private AvpData() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpData.class, DEFAULT_INSTANCE);
        }

        private void addAllFloor(Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(values, floor_);
        }

        private void addAllLane(Iterable<? extends Lane_> values) {
            ensureLaneIsMutable();
            AbstractMessageLite.addAll(values, lane_);
        }

        private void addAllObstacles(Iterable<? extends Obstacle_> values) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(values, obstacles_);
        }

        private void addAllOriginRoad(Iterable<? extends Road_> values) {
            ensureOriginRoadIsMutable();
            AbstractMessageLite.addAll(values, originRoad_);
        }

        private void addAllParkingSpot(Iterable<? extends ParkingSpot_> values) {
            ensureParkingSpotIsMutable();
            AbstractMessageLite.addAll(values, parkingSpot_);
        }

        private void addAllRoad(Iterable<? extends Road_> values) {
            ensureRoadIsMutable();
            AbstractMessageLite.addAll(values, road_);
        }

        private void addAllRoadmarking(Iterable<? extends Roadmarking_> values) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(values, roadmarking_);
        }

        private void addAllSplitArray(Iterable<? extends Integer> values) {
            ensureSplitArrayIsMutable();
            AbstractMessageLite.addAll(values, splitArray_);
        }

        private void addAllTollarea(Iterable<? extends TollArea_> values) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(values, tollarea_);
        }

        private void addAllUnmannedLayer(Iterable<? extends Integer> values) {
            ensureUnmannedLayerIsMutable();
            AbstractMessageLite.addAll(values, unmannedLayer_);
        }

        private void addAllZoomOutDisplayConfig(Iterable<? extends AvpMapProto2.ZoomOutDisplayConfig_> values) {
            ensureZoomOutDisplayConfigIsMutable();
            AbstractMessageLite.addAll(values, zoomOutDisplayConfig_);
        }

        private void addFloor(int value) {
            ensureFloorIsMutable();
            floor_.addInt(value);
        }

        private void addLane(Lane_ value) {
            value.getClass();
            ensureLaneIsMutable();
            lane_.add(value);
        }

        private void addObstacles(Obstacle_ value) {
            value.getClass();
            ensureObstaclesIsMutable();
            obstacles_.add(value);
        }

        private void addOriginRoad(Road_ value) {
            value.getClass();
            ensureOriginRoadIsMutable();
            originRoad_.add(value);
        }

        private void addParkingSpot(ParkingSpot_ value) {
            value.getClass();
            ensureParkingSpotIsMutable();
            parkingSpot_.add(value);
        }

        private void addRoad(Road_ value) {
            value.getClass();
            ensureRoadIsMutable();
            road_.add(value);
        }

        private void addRoadmarking(Roadmarking_ value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.add(value);
        }

        private void addSplitArray(int value) {
            ensureSplitArrayIsMutable();
            splitArray_.addInt(value);
        }

        private void addTollarea(TollArea_ value) {
            value.getClass();
            ensureTollareaIsMutable();
            tollarea_.add(value);
        }

        private void addUnmannedLayer(int value) {
            ensureUnmannedLayerIsMutable();
            unmannedLayer_.addInt(value);
        }

        private void addZoomOutDisplayConfig(AvpMapProto2.ZoomOutDisplayConfig_ value) {
            value.getClass();
            ensureZoomOutDisplayConfigIsMutable();
            zoomOutDisplayConfig_.add(value);
        }

        private void clearFloor() {
            floor_ = emptyIntList();
        }

        private void clearGroundLayer() {
            groundLayer_ = 0;
        }

        private void clearLane() {
            lane_ = emptyProtobufList();
        }

        private void clearObstacles() {
            obstacles_ = emptyProtobufList();
        }

        private void clearOriginRoad() {
            originRoad_ = emptyProtobufList();
        }

        private void clearParkingSpot() {
            parkingSpot_ = emptyProtobufList();
        }

        private void clearRoad() {
            road_ = emptyProtobufList();
        }

        private void clearRoadmarking() {
            roadmarking_ = emptyProtobufList();
        }

        private void clearSplitArray() {
            splitArray_ = emptyIntList();
        }

        private void clearTollarea() {
            tollarea_ = emptyProtobufList();
        }

        private void clearUnitedpatch() {
            unitedpatch_ = null;
        }

        private void clearUnmannedLayer() {
            unmannedLayer_ = emptyIntList();
        }

        private void clearVersion() {
            version_ = getDefaultInstance().getVersion();
        }

        private void clearZoomOutDisplayConfig() {
            zoomOutDisplayConfig_ = emptyProtobufList();
        }

        private void ensureFloorIsMutable() {
            Internal.IntList list = floor_;
            if (!list.isModifiable()) {
                floor_ = mutableCopy(list);
            }
        }

        private void ensureLaneIsMutable() {
            Internal.ProtobufList<Lane_> list = lane_;
            if (!list.isModifiable()) {
                lane_ = mutableCopy(list);
            }
        }

        private void ensureObstaclesIsMutable() {
            Internal.ProtobufList<Obstacle_> list = obstacles_;
            if (!list.isModifiable()) {
                obstacles_ = mutableCopy(list);
            }
        }

        private void ensureOriginRoadIsMutable() {
            Internal.ProtobufList<Road_> list = originRoad_;
            if (!list.isModifiable()) {
                originRoad_ = mutableCopy(list);
            }
        }

        private void ensureParkingSpotIsMutable() {
            Internal.ProtobufList<ParkingSpot_> list = parkingSpot_;
            if (!list.isModifiable()) {
                parkingSpot_ = mutableCopy(list);
            }
        }

        public Obstacle_OrBuilder getObstaclesOrBuilder(int index) {
            return this.obstacles_.get(index);
        }

        public List<? extends Obstacle_OrBuilder> getObstaclesOrBuilderList() {
            return this.obstacles_;
        }

        public ParkingSpot_OrBuilder getParkingSpotOrBuilder(int index) {
            return this.parkingSpot_.get(index);
        }

        public List<? extends ParkingSpot_OrBuilder> getParkingSpotOrBuilderList() {
            return this.parkingSpot_;
        }

        public Road_OrBuilder getRoadOrBuilder(int index) {
            return this.road_.get(index);
        }

        public List<? extends Road_OrBuilder> getRoadOrBuilderList() {
            return this.road_;
        }

        public Roadmarking_OrBuilder getRoadmarkingOrBuilder(int index) {
            return this.roadmarking_
                    .get(index);
        }

        public List<? extends Roadmarking_OrBuilder>
        getRoadmarkingOrBuilderList() {
            return this.roadmarking_;
        }

        @Override
        public int getSplitArray(int index) {
            return this.splitArray_.getInt(index);
        }

        @Override
        public int getSplitArrayCount() {
            return this.splitArray_.size();
        }

        @Override
        public List<Integer> getSplitArrayList() {
            return this.splitArray_;
        }

        @Override
        public TollArea_ getTollarea(int index) {
            return this.tollarea_.get(index);
        }

        @Override
        public int getTollareaCount() {
            return this.tollarea_.size();
        }

        @Override
        public List<TollArea_> getTollareaList() {
            return this.tollarea_;
        }

        public TollArea_OrBuilder getTollareaOrBuilder(int index) {
            return this.tollarea_.get(index);
        }

        public List<? extends TollArea_OrBuilder>
        getTollareaOrBuilderList() {
            return this.tollarea_;
        }

        @Override
        public AvpMapProto2.UnitedPatch getUnitedpatch() {
            return this.unitedpatch_ == null ?
                    AvpMapProto2.UnitedPatch.getDefaultInstance() :
                    this.unitedpatch_;
        }

        @Override
        public int getUnmannedLayer(int index) {
            return this.unmannedLayer_.getInt(index);
        }

        @Override
        public int getUnmannedLayerCount() {
            return this.unmannedLayer_.size();
        }

        @Override
        public List<Integer> getUnmannedLayerList() {
            return this.unmannedLayer_;
        }

        @Override
        public String getVersion() {
            return this.version_;
        }

        @Override
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        @Override
        public AvpMapProto2.ZoomOutDisplayConfig_ getZoomOutDisplayConfig(
                int index)
        {
            return this
                    .zoomOutDisplayConfig_.get(index);
        }

        @Override
        public int getZoomOutDisplayConfigCount() {
            return this.zoomOutDisplayConfig_.size();
        }

        @Override
        public List<AvpMapProto2.ZoomOutDisplayConfig_>
        getZoomOutDisplayConfigList()
        {
            return this.zoomOutDisplayConfig_;
        }

        public AvpMapProto2.ZoomOutDisplayConfig_OrBuilder
        getZoomOutDisplayConfigOrBuilder(int index)
        {
            return this
                    .zoomOutDisplayConfig_.get(index);
        }

        public List<? extends AvpMapProto2.ZoomOutDisplayConfig_OrBuilder>
        getZoomOutDisplayConfigOrBuilderList()
        {
            return this.zoomOutDisplayConfig_;
        }

        @Override
        public boolean hasUnitedpatch() {
            return this.unitedpatch_ != null;
        }

        public static AvpData.Builder newBuilder() {
            return (AvpData.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static AvpData.Builder newBuilder(AvpData data) {
            return DEFAULT_INSTANCE.createBuilder(data);
        }

        public static AvpData parseDelimitedFrom(InputStream stream)
                throws IOException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static AvpData parseDelimitedFrom(InputStream stream,
                ExtensionRegistryLite registry) throws IOException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                    stream, registry);
        }

        public static AvpData parseFrom(ByteBuffer buffer)
                throws InvalidProtocolBufferException
        {
            return
                    GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static AvpData parseFrom(ByteBuffer buffer,
                ExtensionRegistryLite registry) throws InvalidProtocolBufferException
        {
            return
                    GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer,
                            registry);
        }

        public static Parser<AvpData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeLane(int index) {
            this.ensureLaneIsMutable();
            this.lane_.remove(index);
        }

        private void removeObstacles(int index) {
            this.ensureObstaclesIsMutable();
            this.obstacles_.remove(index);
        }

        private void removeOriginRoad(int index) {
            this.ensureOriginRoadIsMutable();
            this.originRoad_.remove(index);
        }

        private void removeParkingSpot(int index) {
            this.ensureParkingSpotIsMutable();
            this.parkingSpot_.remove(index);
        }

        private void removeRoad(int index) {
            this.ensureRoadIsMutable();
            this.road_.remove(index);
        }

        private void removeRoadmarking(int index) {
            this.ensureRoadmarkingIsMutable();
            this.roadmarking_.remove(index);
        }

        private void removeTollarea(int index) {
            this.ensureTollareaIsMutable();
            this.tollarea_.remove(index);
        }

        private void removeZoomOutDisplayConfig(int index) {
            this.ensureZoomOutDisplayConfigIsMutable();
            this.zoomOutDisplayConfig_.remove(index);
        }

        private void setFloor(int index, int value) {
            this.ensureFloorIsMutable();
            this.floor_.setInt(index, value);
        }

        private void setGroundLayer(int value) {
            this.groundLayer_ = value;
        }

        private void setLane(int index, AvpMapProto.Lane_ value) {
            if (value != null) {
                this.ensureLaneIsMutable();
                this.lane_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setObstacles(int index, AvpMapProto.Obstacle_ value) {
            if (value != null) {
                this.ensureObstaclesIsMutable();
                this.obstacles_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setOriginRoad(int index, AvpMapProto.Road_ value) {
            if (value != null) {
                this.ensureOriginRoadIsMutable();
                this.originRoad_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setParkingSpot(int index, AvpMapProto.ParkingSpot_ value) {
            if (value != null) {
                this.ensureParkingSpotIsMutable();
                this.parkingSpot_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setRoad(int index, AvpMapProto.Road_ value) {
            if (value != null) {
                this.ensureRoadIsMutable();
                this.road_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setRoadmarking(int index,
                AvpMapProto.Roadmarking_ value)
        {
            if (value != null) {
                this.ensureRoadmarkingIsMutable();
                this.roadmarking_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setSplitArray(int index, int value) {
            this.ensureSplitArrayIsMutable();
            this.splitArray_.setInt(index, value);
        }

        private void setTollarea(int index, AvpMapProto.TollArea_ value) {
            if (value != null) {
                this.ensureTollareaIsMutable();
                this.tollarea_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setUnitedpatch(AvpMapProto2.UnitedPatch value) {
            if (value != null) {
                this.unitedpatch_ = value;
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setUnmannedLayer(int index, int value) {
            this.ensureUnmannedLayerIsMutable();
            this.unmannedLayer_.setInt(index, value);
        }

        private void setVersion(String value) {
            if (value != null) {
                this.version_ = value;
            }
            else {
                throw new NullPointerException();
            }
        }

        private void setVersionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.version_ = value.toStringUtf8();
        }

        private void setZoomOutDisplayConfig(int index,
                AvpMapProto2.ZoomOutDisplayConfig_ value)
        {
            if (value != null) {
                this.ensureZoomOutDisplayConfigIsMutable();
                this.zoomOutDisplayConfig_.set(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addLane(int index, AvpMapProto.Lane_ value) {
            if (value != null) {
                this.ensureLaneIsMutable();
                this.lane_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addObstacles(int index, AvpMapProto.Obstacle_ value) {
            if (value != null) {
                this.ensureObstaclesIsMutable();
                this.obstacles_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addOriginRoad(int index, AvpMapProto.Road_ value) {
            if (value != null) {
                this.ensureOriginRoadIsMutable();
                this.originRoad_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addParkingSpot(int index, AvpMapProto.ParkingSpot_ value) {
            if (value != null) {
                this.ensureParkingSpotIsMutable();
                this.parkingSpot_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addRoad(int index, AvpMapProto.Road_ value) {
            if (value != null) {
                this.ensureRoadIsMutable();
                this.road_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addRoadmarking(int index,
                AvpMapProto.Roadmarking_ value)
        {
            if (value != null) {
                this.ensureRoadmarkingIsMutable();
                this.roadmarking_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addTollarea(int index, AvpMapProto.TollArea_ value) {
            if (value != null) {
                this.ensureTollareaIsMutable();
                this.tollarea_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        private void addZoomOutDisplayConfig(int index,
                AvpMapProto2.ZoomOutDisplayConfig_ value)
        {
            if (value != null) {
                this.ensureZoomOutDisplayConfigIsMutable();
                this.zoomOutDisplayConfig_.add(index, value);
            }
            else {
                throw new NullPointerException();
            }
        }

        public static AvpData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeUnitedpatch(AvpMapProto2.UnitedPatch value)
        {
            if (value != null) {
                AvpMapProto2.UnitedPatch current = this.unitedpatch_;
                if (current != null &&
                        current != AvpMapProto2.UnitedPatch
                                .getDefaultInstance())
                {
                    this.unitedpatch_ =
                            AvpMapProto2.UnitedPatch.newBuilder(this.unitedpatch_)
                            .mergeFrom(value).buildPartial();
                }
                else {
                    this.unitedpatch_ = value;
                }
            }
            else {
                throw new NullPointerException();
            }
        }

        public static AvpData parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return
                    GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpData parseFrom(ByteString data,
                ExtensionRegistryLite registry) throws InvalidProtocolBufferException
        {
            return
                    GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                            registry);
        }

        public static AvpData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpData parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static AvpData parseFrom(InputStream stream)
                throws IOException
        {
            return
                    GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        private void ensureRoadIsMutable() {
            Internal.ProtobufList<Road_> list = this.road_;
            if (!list.isModifiable()) {
                this.road_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRoadmarkingIsMutable() {
            Internal.ProtobufList<Roadmarking_> list = this.roadmarking_;
            if (!list.isModifiable()) {
                this.roadmarking_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureSplitArrayIsMutable() {
            Internal.IntList list = this.splitArray_;
            if (!list.isModifiable()) {
                this.splitArray_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTollareaIsMutable() {
            Internal.ProtobufList<TollArea_> list = this.tollarea_;
            if (!list.isModifiable()) {
                this.tollarea_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureUnmannedLayerIsMutable() {
            Internal.IntList list = this.unmannedLayer_;
            if (!list.isModifiable()) {
                this.unmannedLayer_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureZoomOutDisplayConfigIsMutable() {
            Internal.ProtobufList<AvpMapProto2.ZoomOutDisplayConfig_> list = this.zoomOutDisplayConfig_;
            if (!list.isModifiable()) {
                this.zoomOutDisplayConfig_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg1)
        {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvpData();
            case NEW_BUILDER:
                return
                        new AvpData.Builder();
            case BUILD_MESSAGE_INFO:
                return
                        GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u012c\u000e\u0000\u000b\u0000\u0001/\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b2\u000f3/4/d\u0208\u012c\t", new Object[]{
                                "floor_", "road_", Road_.class, "parkingSpot_",
                                ParkingSpot_.class, "obstacles_",
                                Obstacle_.class, "tollarea_",
                                TollArea_.class, "zoomOutDisplayConfig_",
                                AvpMapProto2.ZoomOutDisplayConfig_.class,
                                "roadmarking_", Roadmarking_.class,
                                "lane_", Lane_.class, "originRoad_",
                                Road_.class, "groundLayer_",
                                "unmannedLayer_", "splitArray_",
                                "version_", "unitedpatch_"});
            case GET_DEFAULT_INSTANCE:
                return
                        DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked lazy creation of the shared parser.
                    Parser<AvpData> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return
                            parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getFloor(int index) {
            return this.floor_.getInt(index);
        }

        @Override
        public int getFloorCount() {
            return this.floor_.size();
        }

        @Override
        public List<Integer> getFloorList() {
            return this.floor_;
        }

        @Override
        public int getGroundLayer() {
            return this.groundLayer_;
        }

        @Override
        public Lane_ getLane(int index) {
            return this.lane_.get(index);
        }

        @Override
        public int getLaneCount() {
            return this.lane_.size();
        }

        @Override
        public List<Lane_> getLaneList() {
            return this.lane_;
        }

        public Lane_OrBuilder getLaneOrBuilder(int index) {
            return this.lane_.get(index);
        }

        public List<? extends Lane_OrBuilder> getLaneOrBuilderList() {
            return this.lane_;
        }

        @Override
        public Obstacle_ getObstacles(int index) {
            return this.obstacles_.get(index);
        }

        @Override
        public int getObstaclesCount() {
            return this.obstacles_.size();
        }

        @Override
        public List<Obstacle_> getObstaclesList() {
            return this.obstacles_;
        }

        @Override
        public Road_ getOriginRoad(int index) {
            return this.originRoad_.get(index);
        }

        @Override
        public int getOriginRoadCount() {
            return this.originRoad_.size();
        }

        @Override
        public List<Road_> getOriginRoadList() {
            return this.originRoad_;
        }

        public Road_OrBuilder getOriginRoadOrBuilder(int index) {
            return this.originRoad_.get(index);
        }

        public List<? extends Road_OrBuilder>
        getOriginRoadOrBuilderList()
        {
            return this.originRoad_;
        }

        @Override
        public ParkingSpot_ getParkingSpot(int index) {
            return this.parkingSpot_.get(index);
        }

        @Override
        public int getParkingSpotCount() {
            return this.parkingSpot_.size();
        }

        @Override
        public List<ParkingSpot_> getParkingSpotList() {
            return this.parkingSpot_;
        }

        @Override
        public Road_ getRoad(int index) {
            return this.road_.get(index);
        }

        @Override
        public int getRoadCount() {
            return this.road_.size();
        }

        @Override
        public List<Road_> getRoadList() {
            return this.road_;
        }

        @Override
        public Roadmarking_ getRoadmarking(int index) {
            return this.roadmarking_.get(index);
        }

        @Override
        public int getRoadmarkingCount() {
            return this.roadmarking_.size();
        }

        @Override
        public List<Roadmarking_> getRoadmarkingList() {
            return this.roadmarking_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AvpData, Builder> implements AvpDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUnitedpatch() {
                return this.instance.hasUnitedpatch();
            }

            @Override
            public AvpMapProto2.UnitedPatch getUnitedpatch() {
                return this.instance.getUnitedpatch();
            }

            @Override
            public java.util.List<Road_> getRoadList() {
                return Collections.unmodifiableList(this.instance.getRoadList());
            }

            @Override
            public Road_ getRoad(int index) {
                return this.instance.getRoad(index);
            }

            @Override
            public int getRoadCount() {
                return this.instance.getRoadCount();
            }

            @Override
            public java.util.List<Lane_> getLaneList() {
                return Collections.unmodifiableList(this.instance.getLaneList());
            }

            @Override
            public Lane_ getLane(int index) {
                return this.instance.getLane(index);
            }

            @Override
            public int getLaneCount() {
                return this.instance.getLaneCount();
            }

            @Override
            public java.util.List<Obstacle_> getObstaclesList() {
                return Collections.unmodifiableList(this.instance.getObstaclesList());
            }

            @Override
            public Obstacle_ getObstacles(int index) {
                return this.instance.getObstacles(index);
            }

            @Override
            public int getObstaclesCount() {
                return this.instance.getObstaclesCount();
            }

            @Override
            public java.util.List<Roadmarking_> getRoadmarkingList() {
                return Collections.unmodifiableList(this.instance.getRoadmarkingList());
            }

            @Override
            public Roadmarking_ getRoadmarking(int index) {
                return this.instance.getRoadmarking(index);
            }

            @Override
            public int getRoadmarkingCount() {
                return this.instance.getRoadmarkingCount();
            }

            @Override
            public java.util.List<Road_> getOriginRoadList() {
                return Collections.unmodifiableList(this.instance.getOriginRoadList());
            }

            @Override
            public Road_ getOriginRoad(int index) {
                return this.instance.getOriginRoad(index);
            }

            @Override
            public int getOriginRoadCount() {
                return this.instance.getOriginRoadCount();
            }

            @Override
            public java.util.List<TollArea_> getTollareaList() {
                return Collections.unmodifiableList(this.instance.getTollareaList());
            }

            @Override
            public TollArea_ getTollarea(int index) {
                return this.instance.getTollarea(index);
            }

            @Override
            public int getTollareaCount() {
                return this.instance.getTollareaCount();
            }

            @Override
            public java.util.List<ParkingSpot_> getParkingSpotList() {
                return Collections.unmodifiableList(this.instance.getParkingSpotList());
            }

            @Override
            public ParkingSpot_ getParkingSpot(int index) {
                return this.instance.getParkingSpot(index);
            }

            @Override
            public int getParkingSpotCount() {
                return this.instance.getParkingSpotCount();
            }

            @Override
            public java.util.List<Integer> getSplitArrayList() {
                return Collections.unmodifiableList(this.instance.getSplitArrayList());
            }

            @Override
            public int getSplitArrayCount() {
                return this.instance.getSplitArrayCount();
            }

            @Override
            public int getSplitArray(int index) {
                return this.instance.getSplitArray(index);
            }

            @Override
            public java.util.List<Integer> getUnmannedLayerList() {
                return Collections.unmodifiableList(this.instance.getUnmannedLayerList());
            }

            @Override
            public int getUnmannedLayerCount() {
                return this.instance.getUnmannedLayerCount();
            }

            @Override
            public int getUnmannedLayer(int index) {
                return this.instance.getUnmannedLayer(index);
            }

            @Override
            public String getVersion() {
                return this.instance.getVersion();
            }

            @Override
            public ByteString getVersionBytes() {
                return this.instance.getVersionBytes();
            }

            @Override
            public java.util.List<AvpMapProto2.ZoomOutDisplayConfig_> getZoomOutDisplayConfigList() {
                return Collections.unmodifiableList(this.instance.getZoomOutDisplayConfigList());
            }

            @Override
            public AvpMapProto2.ZoomOutDisplayConfig_ getZoomOutDisplayConfig(int index) {
                return this.instance.getZoomOutDisplayConfig(index);
            }

            @Override
            public int getZoomOutDisplayConfigCount() {
                return this.instance.getZoomOutDisplayConfigCount();
            }

            @Override
            public int getGroundLayer() {
                return this.instance.getGroundLayer();
            }

            @Override
            public java.util.List<Integer> getFloorList() {
                return Collections.unmodifiableList(this.instance.getFloorList());
            }

            @Override
            public int getFloorCount() {
                return this.instance.getFloorCount();
            }

            @Override
            public int getFloor(int index) {
                return this.instance.getFloor(index);
            }
        }

    }

    public interface AvpDataOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * Presence is tracked for this message field, so check it first: an unset field makes
         * getUnitedpatch return a default instance, not null.
         */
        boolean hasUnitedpatch();

        AvpMapProto2.UnitedPatch getUnitedpatch();

        java.util.List<Road_>
        getRoadList();

        /**
         * Each indexed getter takes 0 up to the matching count minus one, and any other index
         * throws.
         */
        Road_ getRoad(int index);

        int getRoadCount();

        java.util.List<Lane_>
        getLaneList();

        Lane_ getLane(int index);

        int getLaneCount();

        java.util.List<Obstacle_>
        getObstaclesList();

        Obstacle_ getObstacles(int index);

        int getObstaclesCount();

        java.util.List<Roadmarking_>
        getRoadmarkingList();

        Roadmarking_ getRoadmarking(int index);

        int getRoadmarkingCount();

        /**
         * Origin roads use the same Road_ type as getRoadList but are kept in a separate list.
         */
        java.util.List<Road_>
        getOriginRoadList();

        Road_ getOriginRoad(int index);

        int getOriginRoadCount();

        java.util.List<TollArea_>
        getTollareaList();

        TollArea_ getTollarea(int index);

        int getTollareaCount();

        java.util.List<ParkingSpot_>
        getParkingSpotList();

        ParkingSpot_ getParkingSpot(int index);

        int getParkingSpotCount();

        java.util.List<Integer> getSplitArrayList();

        int getSplitArrayCount();

        int getSplitArray(int index);

        java.util.List<Integer> getUnmannedLayerList();

        int getUnmannedLayerCount();

        int getUnmannedLayer(int index);

        String getVersion();

        /**
         * Returns the same version field as UTF-8 encoded bytes.
         */
        ByteString
        getVersionBytes();

        java.util.List<AvpMapProto2.ZoomOutDisplayConfig_>
        getZoomOutDisplayConfigList();

        AvpMapProto2.ZoomOutDisplayConfig_ getZoomOutDisplayConfig(int index);

        int getZoomOutDisplayConfigCount();

        int getGroundLayer();

        java.util.List<Integer> getFloorList();

        int getFloorCount();

        int getFloor(int index);
}
}
