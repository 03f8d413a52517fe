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
            return (AvpMapBaseProto.Point_) this.points_.get(index);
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
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopLine parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopLine parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopLine parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopLine parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopLine parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopLine parseFrom(InputStream input) throws IOException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StopLine parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StopLine parseDelimitedFrom(InputStream input) throws IOException {
            return (StopLine) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StopLine parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StopLine) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StopLine parseFrom(CodedInputStream input) throws IOException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StopLine parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StopLine) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(StopLine prototype) {
            return (Builder) ((Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype)));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StopLine, Builder>
                implements StopLineOrBuilder {
            private Builder() {
                super(StopLine.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return ((StopLine) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((StopLine) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((StopLine) this.instance).clearId();
                return this;
            }

            @Override
            public int getType() {
                return ((StopLine) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((StopLine) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((StopLine) this.instance).clearType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((StopLine) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public int getPointsCount() {
                return ((StopLine) this.instance).getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return ((StopLine) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((StopLine) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((StopLine) this.instance).setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((StopLine) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((StopLine) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((StopLine) this.instance).addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((StopLine) this.instance).addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((StopLine) this.instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((StopLine) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((StopLine) this.instance).removePoints(index);
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(((StopLine) this.instance).getRelatedLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public int getRelatedLanesIdCount() {
                return ((StopLine) this.instance).getRelatedLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.StopLineOrBuilder
            public long getRelatedLanesId(int index) {
                return ((StopLine) this.instance).getRelatedLanesId(index);
            }

            public Builder setRelatedLanesId(int index, long value) {
                copyOnWrite();
                ((StopLine) this.instance).setRelatedLanesId(index, value);
                return this;
            }

            public Builder addRelatedLanesId(long value) {
                copyOnWrite();
                ((StopLine) this.instance).addRelatedLanesId(value);
                return this;
            }

            public Builder addAllRelatedLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((StopLine) this.instance).addAllRelatedLanesId(values);
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                ((StopLine) this.instance).clearRelatedLanesId();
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
            return (Lane_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Lane_ parseDelimitedFrom(InputStream input) throws IOException {
            return (Lane_) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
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
    }

}
