package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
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

public final class AvpMapProto {

    public interface Lane_OrBuilder extends MessageLiteOrBuilder {

        abstract int getCurrentTurn();

        abstract int getFloor(int index);

        abstract int getFloorCount();

        abstract List<Integer> getFloorList();

        abstract long getId();

        abstract long getIntersectionId();

        abstract boolean getIsIntersectionLane();

        abstract double getLength();

        abstract long getNextLanesId(int index);

        abstract int getNextLanesIdCount();

        abstract List<Long> getNextLanesIdList();

        abstract long getOppositeRoadsId(int index);

        abstract int getOppositeRoadsIdCount();

        abstract List<Long> getOppositeRoadsIdList();

        abstract AvpMapBaseProto.Point_ getPoint(int index);

        abstract int getPointCount();

        abstract List<AvpMapBaseProto.Point_> getPointList();

        abstract long getPrevLanesId(int index);

        abstract int getPrevLanesIdCount();

        abstract List<Long> getPrevLanesIdList();

        abstract int getRoadType();
    }

    public interface Roadmarking_OrBuilder extends MessageLiteOrBuilder {

        abstract int getFloor(int index);

        abstract int getFloorCount();

        abstract List<Integer> getFloorList();

        abstract long getId();

        abstract AvpMapBaseProto.Point_ getPoints(int index);

        abstract int getPointsCount();

        abstract List<AvpMapBaseProto.Point_> getPointsList();

        abstract long getRelatedlaneId(int index);

        abstract int getRelatedlaneIdCount();

        abstract List<Long> getRelatedlaneIdList();

        abstract int getType();
    }

    public interface TollArea_OrBuilder extends MessageLiteOrBuilder {

        abstract int getFloor(int index);

        abstract int getFloorCount();

        abstract List<Integer> getFloorList();

        abstract long getId();

        abstract long getInRoadId(int index);

        abstract int getInRoadIdCount();

        abstract List<Long> getInRoadIdList();

        abstract long getOutRoadId(int index);

        abstract int getOutRoadIdCount();

        abstract List<Long> getOutRoadIdList();

        abstract AvpMapBaseProto.Point_ getPoints(int index);

        abstract int getPointsCount();

        abstract List<AvpMapBaseProto.Point_> getPointsList();
    }

    public interface Obstacle_OrBuilder extends MessageLiteOrBuilder {

        abstract int getFloor(int index);

        abstract int getFloorCount();

        abstract List<Integer> getFloorList();

        abstract long getId();

        abstract int getMovable();

        abstract AvpMapBaseProto.Point_ getPoints(int index);

        abstract int getPointsCount();

        abstract List<AvpMapBaseProto.Point_> getPointsList();

        abstract long getRelatedIntersectionId(int index);

        abstract int getRelatedIntersectionIdCount();

        abstract List<Long> getRelatedIntersectionIdList();

        abstract long getRelatedLaneId(int index);

        abstract int getRelatedLaneIdCount();

        abstract List<Long> getRelatedLaneIdList();

        abstract boolean getTraversable();
    }

    public interface ParkingSpot_OrBuilder extends MessageLiteOrBuilder {

        abstract int getFloor(int index);

        abstract int getFloorCount();

        abstract List<Integer> getFloorList();

        abstract long getId();

        abstract int getParkAreaId();

        abstract AvpMapBaseProto.Point_ getPoint(int index);

        abstract int getPointCount();

        abstract List<AvpMapBaseProto.Point_> getPointList();

        abstract long getRelatedRoadId();

        abstract long getStopperId();
    }

    public interface Road_OrBuilder extends MessageLiteOrBuilder {

        abstract int getFloor(int index);

        abstract int getFloorCount();

        abstract List<Integer> getFloorList();

        abstract long getId();

        abstract boolean getIsBothway();

        abstract AvpMapBaseProto.Point_ getPoint(int index);

        abstract int getPointCount();

        abstract List<AvpMapBaseProto.Point_> getPointList();
    }

    public static final class AvpData extends GeneratedMessageLite<
            AvpData, AvpData.Builder> implements AvpDataOrBuilder {

        private int groundLayer_;

        private static final AvpData DEFAULT_INSTANCE = new AvpData();

        private static volatile Parser<AvpData> PARSER;

        private AvpMapProto2.UnitedPatch unitedpatch_;

        private Internal.IntList floor_ = GeneratedMessageLite.emptyIntList();

        private Internal.ProtobufList<Road_> road_ = GeneratedMessageLite.emptyProtobufList();

        private Internal.ProtobufList<ParkingSpot_> parkingSpot_ = GeneratedMessageLite.emptyProtobufList();

        private Internal.ProtobufList<Obstacle_> obstacles_ = GeneratedMessageLite.emptyProtobufList();

        private Internal.ProtobufList<TollArea_> tollarea_ = GeneratedMessageLite.emptyProtobufList();

        private Internal.ProtobufList<AvpMapProto2.ZoomOutDisplayConfig_> zoomOutDisplayConfig_ =
                GeneratedMessageLite.emptyProtobufList();

        private Internal.ProtobufList<Roadmarking_> roadmarking_ = GeneratedMessageLite.emptyProtobufList();

        private Internal.ProtobufList<Lane_> lane_ = GeneratedMessageLite.emptyProtobufList();

        private Internal.ProtobufList<Road_> originRoad_ = GeneratedMessageLite.emptyProtobufList();

        private Internal.IntList unmannedLayer_ = GeneratedMessageLite.emptyIntList();

        private Internal.IntList splitArray_ = GeneratedMessageLite.emptyIntList();

        private String version_ = "";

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
            return (AvpData.Builder)DEFAULT_INSTANCE.createBuilder(data);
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
    }
}
