package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.List;

/**
 * map proto
 */
public final class AvpMapProto2 {

    /**
     * Read-only view shared by the VectorRoad message and its Builder, so code that only reads a
     * road can accept either. Each repeated field is exposed three ways: the whole list, one
     * element by position, and the element count. Valid positions run from 0 to count minus 1.
     */
    public interface VectorRoadOrBuilder extends
            MessageLiteOrBuilder {

        boolean getIsBothWay();

        long getId();

        int getRoadType();

        List<AvpMapBaseProto.Point_> getPointsList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<Long> getLanesIdList();

        long getLanesId(int index);

        int getLanesIdCount();

        List<Long> getPrevRoadsIdList();

        long getPrevRoadsId(int index);

        int getPrevRoadsIdCount();

        List<Long> getNextRoadsIdList();

        long getNextRoadsId(int index);

        int getNextRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        long getOppositeRoadsId(int index);

        int getOppositeRoadsIdCount();

        List<Integer> getLayersList();

        int getLayers(int index);

        int getLayersCount();

        long getLength();
    }

    /**
     * Immutable road message. It is changed only through its Builder, which edits a private copy
     * and hands out the finished message.
     */
    public static final class VectorRoad extends
            GeneratedMessageLite<VectorRoad, VectorRoad.Builder> implements
            VectorRoadOrBuilder {

        /**
         * Each getter reads straight from the builder's working instance without copying. Every
         * setter, adder and clearer calls copyOnWrite first and returns this, so calls can be
         * chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<VectorRoad, Builder> implements
                VectorRoadOrBuilder {

            private Builder() {
                // The builder starts from the shared default instance. Because copyOnWrite runs
                // before every write, that shared default is never modified.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsBothWay() {
                return instance.getIsBothWay();
            }

            /**
             * 是否为双向道路
             */
            public Builder setIsBothWay(boolean value) {
                // copyOnWrite must come before the write. Without it, the change could land in a
                // message already returned by build(), or in the shared default, and other holders
                // of that object would see it change.
                copyOnWrite();
                instance.setIsBothWay(value);
                return this;
            }

            /**
             * 是否为双向道路
             */
            public Builder clearIsBothWay() {
                copyOnWrite();
                instance.clearIsBothWay();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            /**
             * 道路id
             */
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * 道路id
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public int getRoadType() {
                return instance.getRoadType();
            }

            /**
             * 道路类型
             */
            public Builder setRoadType(int value) {
                copyOnWrite();
                instance.setRoadType(value);
                return this;
            }

            /**
             * 道路类型
             */
            public Builder clearRoadType() {
                copyOnWrite();
                instance.clearRoadType();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                // The list is wrapped as unmodifiable so a caller cannot change the builder's
                // points without going through copyOnWrite.
                return Collections.unmodifiableList(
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

            /**
             * The index must be an existing position, from 0 to getPointsCount() minus 1. This
             * call replaces the point at that position and never grows the list.
             */
            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                // The nested builder is built at the time of this call, so later changes to that
                // builder do not reach this road.
                instance.setPoints(index,
                        builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            /**
             * The point is inserted at index and the later points move up by one. For example,
             * inserting at 1 into three points puts the old point 1 at position 2.
             */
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

            /**
             * The given values are appended after any points already present. The existing points
             * are not replaced.
             */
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

            /**
             * The points after index move down by one. For example, removing 1 from three points
             * leaves the old point 2 at position 1.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            @Override
            public List<Long> getLanesIdList() {
                return Collections.unmodifiableList(
                        instance.getLanesIdList());
            }

            @Override
            public int getLanesIdCount() {
                return instance.getLanesIdCount();
            }

            @Override
            public long getLanesId(int index) {
                return instance.getLanesId(index);
            }

            /**
             * 车道id
             */
            public Builder setLanesId(int index, long value) {
                // Like setPoints, this only overwrites an existing position. Use addLanesId to
                // grow the list.
                copyOnWrite();
                instance.setLanesId(index, value);
                return this;
            }

            /**
             * 车道id
             */
            public Builder addLanesId(long value) {
                copyOnWrite();
                instance.addLanesId(value);
                return this;
            }

            /**
             * 车道id
             */
            public Builder addAllLanesId(
                    Iterable<? extends Long> values) {
                // The ids are appended in iteration order. Duplicate ids are kept as given, not
                // merged.
                copyOnWrite();
                instance.addAllLanesId(values);
                return this;
            }

            /**
             * 车道id
             */
            public Builder clearLanesId() {
                copyOnWrite();
                instance.clearLanesId();
                return this;
            }

            @Override
            public List<Long> getPrevRoadsIdList() {
                return Collections.unmodifiableList(
                        instance.getPrevRoadsIdList());
            }

            @Override
            public int getPrevRoadsIdCount() {
                return instance.getPrevRoadsIdCount();
            }

            @Override
            public long getPrevRoadsId(int index) {
                return instance.getPrevRoadsId(index);
            }

            /**
             * 前驱道路id
             */
            public Builder setPrevRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setPrevRoadsId(index, value);
                return this;
            }

            /**
             * 前驱道路id
             */
            public Builder addPrevRoadsId(long value) {
                copyOnWrite();
                instance.addPrevRoadsId(value);
                return this;
            }

            /**
             * 前驱道路id
             */
            public Builder addAllPrevRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllPrevRoadsId(values);
                return this;
            }

            /**
             * 前驱道路id
             */
            public Builder clearPrevRoadsId() {
                copyOnWrite();
                instance.clearPrevRoadsId();
                return this;
            }

            @Override
            public List<Long> getNextRoadsIdList() {
                return Collections.unmodifiableList(
                        instance.getNextRoadsIdList());
            }

            @Override
            public int getNextRoadsIdCount() {
                return instance.getNextRoadsIdCount();
            }

            @Override
            public long getNextRoadsId(int index) {
                return instance.getNextRoadsId(index);
            }

            /**
             * 后继道路id
             */
            public Builder setNextRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setNextRoadsId(index, value);
                return this;
            }

            /**
             * 后继道路id
             */
            public Builder addNextRoadsId(long value) {
                copyOnWrite();
                instance.addNextRoadsId(value);
                return this;
            }

            /**
             * 后继道路id
             */
            public Builder addAllNextRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllNextRoadsId(values);
                return this;
            }

            /**
             * 后继道路id
             */
            public Builder clearNextRoadsId() {
                copyOnWrite();
                instance.clearNextRoadsId();
                return this;
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return Collections.unmodifiableList(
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

            /**
             * 对向道路id
             */
            public Builder setOppositeRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setOppositeRoadsId(index, value);
                return this;
            }

            /**
             * 对向道路id
             */
            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                instance.addOppositeRoadsId(value);
                return this;
            }

            /**
             * 对向道路id
             */
            public Builder addAllOppositeRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOppositeRoadsId(values);
                return this;
            }

            /**
             * 对向道路id
             */
            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                instance.clearOppositeRoadsId();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }

            /**
             * 道路层数集合
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }

            /**
             * 道路层数集合
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            /**
             * 道路层数集合
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                // Values are appended as given. Nothing in this builder checks them against a
                // range.
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            /**
             * 道路层数集合
             */
            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }

            @Override
            public long getLength() {
                return instance.getLength();
            }

            /**
             * 长度
             */
            public Builder setLength(long value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }

            /**
             * 长度
             */
            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }
        }

        /**
         * Declared after Builder, but it is in place before any Builder can be constructed,
         * because creating a Builder first initialises this class.
         */
        private static final VectorRoad DEFAULT_INSTANCE = new VectorRoad();
    }

    /**
     * One map patch, made of repeated lists of map elements, one coordinate-transform list and a
     * single unmanned-info message.
     */
    public static final class UnitedPatch extends
            GeneratedMessageLite<UnitedPatch, UnitedPatch.Builder> implements
            UnitedPatchOrBuilder {
        /**
         * These are the field numbers used on the wire, listed by name rather than by number. They
         * cover 1 to 24 with no gaps or repeats. Renumbering one would make previously serialized
         * patches decode into the wrong field.
         */
        public static final int AVPKEYPOINTS_FIELD_NUMBER = 18;
        public static final int BOUNDARIES_FIELD_NUMBER = 1;
        public static final int CROSSWALKS_FIELD_NUMBER = 6;
        public static final int DISPLAYCONFIGS_FIELD_NUMBER = 19;
        public static final int GATES_FIELD_NUMBER = 20;
        public static final int INTERSECTIONS_FIELD_NUMBER = 5;
        public static final int LANES_FIELD_NUMBER = 2;
        public static final int OBSTACLES_FIELD_NUMBER = 9;
        public static final int PARKINGAREAS_FIELD_NUMBER = 13;
        public static final int PARKINGSPOTS_FIELD_NUMBER = 11;
        /**
         * volatile so that once the parser is assigned, every thread sees the fully built object.
         */
        private static volatile Parser<UnitedPatch> PARSER;
        public static final int PILLARS_FIELD_NUMBER = 17;
        public static final int POLES_FIELD_NUMBER = 14;
        public static final int ROADMARKING_FIELD_NUMBER = 7;
        public static final int ROADS_FIELD_NUMBER = 3;
        public static final int STOPLINES_FIELD_NUMBER = 4;
        public static final int TOLLAREA_FIELD_NUMBER = 10;
        public static final int TRAFFICLIGHTS_FIELD_NUMBER = 8;
        public static final int TRAFFICSIGNS_FIELD_NUMBER = 15;
        public static final int TRANS_FIELD_NUMBER = 24;
        public static final int UNMANEDINFO_FIELD_NUMBER = 22;
        public static final int VECTORLANES_FIELD_NUMBER = 23;
        public static final int VECTORROADS_FIELD_NUMBER = 21;
        public static final int WALLS_FIELD_NUMBER = 16;
        public static final int WHEELSTOPPERS_FIELD_NUMBER = 12;
        /**
         * Must be declared before the static block below. Otherwise the registration would run
         * while this field is still null.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();
        /**
         * Singular message field with no initializer. It stays null until it is set.
         */
        private AvpMapDescriptionProto.UNMannedInfo unmanedInfo_;
        /**
         * Every list starts as the library's shared empty list. The matching ensure...IsMutable
         * call swaps in a mutable copy before the first write, so every mutating path here must
         * call it first.
         */
        private Internal.ProtobufList<UnitedBoundary> boundaries_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedLane> lanes_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedRoad> roads_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedStopLine> stoplines_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedIntersection> intersections_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedCrosswalk> crosswalks_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedRoadmarking> roadmarking_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficLight> trafficlights_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedObstacle> obstacles_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedTollArea> tollarea_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingSpot> parkingspots_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedWheelStopper> wheelstoppers_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingArea> parkingareas_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedPole> poles_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficSign> trafficsigns_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedWall> walls_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedPillar> pillars_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedAvpKeyPoint> avpkeypoints_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<ZoomOutDisplayConfig_> displayconfigs_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedGate> gates_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<VectorRoad> vectorRoads_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<VectorLane> vectorLanes_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<AvpMapDescriptionProto.CoorTrans> trans_ =
                GeneratedMessageLite.emptyProtobufList();

        static {
            // Registers the default instance with the library so it can be found by class when
            // messages of this type are created or parsed.
            GeneratedMessageLite.registerDefaultInstance(UnitedPatch.class, DEFAULT_INSTANCE);
        }

        /**
         * Private so that instances come only from the default instance, a builder or the parser,
         * all of which go through copy-on-write.
         */
        private UnitedPatch() {
        }

        /**
         * The list is made mutable before the library appends to it, because the initial shared
         * empty list cannot be written. The same pattern applies to every addAll method below.
         */
        private void addAllAvpkeypoints(
                Iterable<? extends UnitedAvpKeyPoint> values) {
            // If values is empty, this still leaves avpkeypoints_ as a mutable list, although no
            // elements are added.
            ensureAvpkeypointsIsMutable();
            AbstractMessageLite.addAll(values, avpkeypoints_);
        }

        private void addAllBoundaries(
                Iterable<? extends UnitedBoundary> values) {
            ensureBoundariesIsMutable();
            AbstractMessageLite.addAll(values, boundaries_);
        }

        private void addAllCrosswalks(
                Iterable<? extends UnitedCrosswalk> values) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(values, crosswalks_);
        }

        private void addAllDisplayconfigs(
                Iterable<? extends ZoomOutDisplayConfig_> values) {
            ensureDisplayconfigsIsMutable();
            AbstractMessageLite.addAll(values, displayconfigs_);
        }

        private void addAllGates(
                Iterable<? extends UnitedGate> values) {
            ensureGatesIsMutable();
            AbstractMessageLite.addAll(values, gates_);
        }

        private void addAllIntersections(
                Iterable<? extends UnitedIntersection> values) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(values, intersections_);
        }

        private void addAllLanes(
                Iterable<? extends UnitedLane> values) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(values, lanes_);
        }

        private void addAllObstacles(
                Iterable<? extends UnitedObstacle> values) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(values, obstacles_);
        }

        private void addAllParkingareas(
                Iterable<? extends UnitedParkingArea> values) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(values, parkingareas_);
        }

        private void addAllParkingspots(
                Iterable<? extends UnitedParkingSpot> values) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(values, parkingspots_);
        }

        private void addAllPillars(
                Iterable<? extends UnitedPillar> values) {
            ensurePillarsIsMutable();
            AbstractMessageLite.addAll(values, pillars_);
        }

        private void addAllPoles(
                Iterable<? extends UnitedPole> values) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(values, poles_);
        }

        private void addAllRoadmarking(
                Iterable<? extends UnitedRoadmarking> values) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(values, roadmarking_);
        }

        private void addAllRoads(
                Iterable<? extends UnitedRoad> values) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(values, roads_);
        }

        private void addAllStoplines(
                Iterable<? extends UnitedStopLine> values) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(values, stoplines_);
        }

        private void addAllTollarea(
                Iterable<? extends UnitedTollArea> values) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(values, tollarea_);
        }

        private void addAllTrafficlights(
                Iterable<? extends UnitedTrafficLight> values) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(values, trafficlights_);
        }

        private void addAllTrafficsigns(
                Iterable<? extends UnitedTrafficSign> values) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(values, trafficsigns_);
        }

        private void addAllTrans(
                Iterable<? extends AvpMapDescriptionProto.CoorTrans> values) {
            ensureTransIsMutable();
            AbstractMessageLite.addAll(values, trans_);
        }

        private void addAllVectorLanes(
                Iterable<? extends VectorLane> values) {
            ensureVectorLanesIsMutable();
            AbstractMessageLite.addAll(values, vectorLanes_);
        }

        private void addAllVectorRoads(
                Iterable<? extends VectorRoad> values) {
            ensureVectorRoadsIsMutable();
            AbstractMessageLite.addAll(values, vectorRoads_);
        }

        private void addAllWalls(
                Iterable<? extends UnitedWall> values) {
            ensureWallsIsMutable();
            AbstractMessageLite.addAll(values, walls_);
        }

        private void addAllWheelstoppers(
                Iterable<? extends UnitedWheelStopper> values) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(values, wheelstoppers_);
        }

        private void addAvpkeypoints(UnitedAvpKeyPoint value) {
            // getClass() acts as a null check. A null value throws NullPointerException here,
            // before the list is touched, so a null element is never stored and the list is not
            // copied for nothing. Every single-element add below follows this order.
            value.getClass();
            // This must follow the null check and precede add(). Adding to the shared empty list
            // directly would fail or affect every instance that shares it.
            ensureAvpkeypointsIsMutable();
            avpkeypoints_.add(value);
        }

        private void addBoundaries(UnitedBoundary value) {
            value.getClass();
            ensureBoundariesIsMutable();
            boundaries_.add(value);
        }

        private void addCrosswalks(UnitedCrosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.add(value);
        }

        private void addDisplayconfigs(ZoomOutDisplayConfig_ value) {
            value.getClass();
            ensureDisplayconfigsIsMutable();
            displayconfigs_.add(value);
        }

        private void addGates(UnitedGate value) {
            value.getClass();
            ensureGatesIsMutable();
            gates_.add(value);
        }

        private void addIntersections(UnitedIntersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.add(value);
        }

        private void addLanes(UnitedLane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.add(value);
        }

        private void addObstacles(UnitedObstacle value) {
            value.getClass();
            ensureObstaclesIsMutable();
            obstacles_.add(value);
        }

        private void addParkingareas(UnitedParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.add(value);
        }

        private void addParkingspots(UnitedParkingSpot value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.add(value);
        }

        private void addPillars(UnitedPillar value) {
            value.getClass();
            ensurePillarsIsMutable();
            pillars_.add(value);
        }

        private void addPoles(UnitedPole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.add(value);
        }

        private void addRoadmarking(UnitedRoadmarking value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.add(value);
        }

        private void addRoads(UnitedRoad value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.add(value);
        }
    }
}
