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
                return ((Road_) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Road_) this.instance).setId(value);
                return this;
            }

            @Override
            public boolean getIsBothway() {
                return ((Road_) this.instance).getIsBothway();
            }

            public Builder setIsBothway(boolean value) {
                copyOnWrite();
                ((Road_) this.instance).setIsBothway(value);
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointList() {
                return Collections.unmodifiableList(((Road_) this.instance).getPointList());
            }

            @Override
            public int getPointCount() {
                return ((Road_) this.instance).getPointCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoint(int index) {
                return ((Road_) this.instance).getPoint(index);
            }

            public Builder setPoint(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((Road_) this.instance).setPoint(index, value);
                return this;
            }

            public Builder setPoint(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((Road_) this.instance).setPoint(index, (AvpMapBaseProto.Point_) builderForValue.build());
                return this;
            }

            public Builder addPoint(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((Road_) this.instance).addPoint(value);
                return this;
            }

            public Builder addPoint(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((Road_) this.instance).addPoint(index, value);
                return this;
            }

            public Builder addPoint(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((Road_) this.instance).addPoint((AvpMapBaseProto.Point_) builderForValue.build());
                return this;
            }

            public Builder addPoint(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((Road_) this.instance).addPoint(index, (AvpMapBaseProto.Point_) builderForValue.build());
                return this;
            }

            public Builder addAllPoint(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((Road_) this.instance).addAllPoint(values);
                return this;
            }

            public Builder removePoint(int index) {
                copyOnWrite();
                ((Road_) this.instance).removePoint(index);
                return this;
            }

            @Override
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(((Road_) this.instance).getFloorList());
            }

            @Override
            public int getFloorCount() {
                return ((Road_) this.instance).getFloorCount();
            }

            @Override
            public int getFloor(int index) {
                return ((Road_) this.instance).getFloor(index);
            }

            public Builder setFloor(int index, int value) {
                copyOnWrite();
                ((Road_) this.instance).setFloor(index, value);
                return this;
            }

            public Builder addFloor(int value) {
                copyOnWrite();
                ((Road_) this.instance).addFloor(value);
                return this;
            }

            public Builder addAllFloor(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Road_) this.instance).addAllFloor(values);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                ((Road_) this.instance).clearFloor();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Road_) this.instance).clearId();
                return this;
            }

            public Builder clearIsBothway() {
                copyOnWrite();
                ((Road_) this.instance).clearIsBothway();
                return this;
            }

            public Builder clearPoint() {
                copyOnWrite();
                ((Road_) this.instance).clearPoint();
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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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

    public static final class AvpData extends GeneratedMessageLite<AvpData, AvpData.Builder> implements AvpDataOrBuilder {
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
    }
}
