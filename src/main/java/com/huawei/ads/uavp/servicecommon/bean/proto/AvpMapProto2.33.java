package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the map patch message types. UnitedPatch and its Builder follow the protobuf lite
 * pattern: the message holds the data and the builder changes a private copy of it.
 */
public final class AvpMapProto2 {

    /**
     * One map patch. Each repeated field holds one kind of map element, and each list keeps the
     * order in which its elements were added or parsed.
     */
    public static final class UnitedPatch extends GeneratedMessageLite<UnitedPatch, Builder> implements UnitedPatchOrBuilder {
        /**
         * Shared prototype passed to every parseFrom overload so the library knows which message
         * type to build. It stays empty, so no add method may ever be applied to it.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();
        /**
         * Every repeated field starts as the library's shared immutable empty list. The matching
         * ensure...IsMutable call must run before any write, because writing to the shared list
         * throws UnsupportedOperationException.
         */
        private Internal.ProtobufList<UnitedLane> lanes_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedRoad> roads_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedStopLine> stoplines_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedIntersection> intersections_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedCrosswalk> crosswalks_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedRoadmarking> roadmarking_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficLight> trafficlights_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedObstacle> obstacles_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTollArea> tollarea_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingSpot> parkingspots_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedWheelStopper> wheelstoppers_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingArea> parkingareas_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedPole> poles_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficSign> trafficsigns_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedWall> walls_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedPillar> pillars_ = emptyProtobufList();
        private Internal.ProtobufList<ZoomOutDisplayConfig_> displayconfigs_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedGate> gates_ = emptyProtobufList();
        private Internal.ProtobufList<VectorRoad> vectorRoads_ = emptyProtobufList();
        private Internal.ProtobufList<VectorLane> vectorLanes_ = emptyProtobufList();
        /**
         * trans_ holds CoorTrans entries from AvpMapDescriptionProto, not a United type, but
         * follows the same list rules as the fields above.
         */
        private Internal.ProtobufList<AvpMapDescriptionProto.CoorTrans> trans_ = emptyProtobufList();

        /**
         * Inserts at position i and shifts later crosswalks right. i must be in 0..size or the
         * list throws IndexOutOfBoundsException. Example: with 3 crosswalks, i = 3 appends and i =
         * 4 throws.
         */
        private void addCrosswalks(int i, UnitedCrosswalk unitedCrosswalk) {
            // getClass() serves as the null check. A null element throws NullPointerException
            // here, before the list is copied or changed, so the list never holds null.
            unitedCrosswalk.getClass();
            // Must come before the add, since the field may still hold the shared empty list from
            // its initializer.
            ensureCrosswalksIsMutable();
            this.crosswalks_.add(i, unitedCrosswalk);
        }

        /**
         * Same rules as addCrosswalks: the element must be non-null and i must be within 0..size.
         */
        private void addDisplayconfigs(int i, ZoomOutDisplayConfig_ zoomOutDisplayConfig_) {
            zoomOutDisplayConfig_.getClass();
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.add(i, zoomOutDisplayConfig_);
        }

        /**
         * Inserts a gate at i. A null gate throws before the list is touched, and i must be within
         * 0..size.
         */
        private void addGates(int i, UnitedGate unitedGate) {
            unitedGate.getClass();
            ensureGatesIsMutable();
            this.gates_.add(i, unitedGate);
        }

        /**
         * Inserts an intersection at i. Null is rejected first, and i must be within 0..size.
         */
        private void addIntersections(int i, UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.add(i, unitedIntersection);
        }

        /**
         * Inserts a lane at i. Null is rejected first, and i must be within 0..size.
         */
        private void addLanes(int i, UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            this.lanes_.add(i, unitedLane);
        }

        /**
         * Inserts an obstacle at i. Null is rejected first, and i must be within 0..size.
         */
        private void addObstacles(int i, UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.add(i, unitedObstacle);
        }

        /**
         * Inserts a parking area at i. Null is rejected first, and i must be within 0..size.
         */
        private void addParkingareas(int i, UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.add(i, unitedParkingArea);
        }

        /**
         * Inserts a parking spot at i. Null is rejected first, and i must be within 0..size.
         */
        private void addParkingspots(int i, UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.add(i, unitedParkingSpot);
        }

        /**
         * Inserts a pillar at i. Null is rejected first, and i must be within 0..size.
         */
        private void addPillars(int i, UnitedPillar unitedPillar) {
            unitedPillar.getClass();
            ensurePillarsIsMutable();
            this.pillars_.add(i, unitedPillar);
        }

        /**
         * Inserts a pole at i. Null is rejected first, and i must be within 0..size.
         */
        private void addPoles(int i, UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            this.poles_.add(i, unitedPole);
        }

        /**
         * Inserts a road marking at i. Null is rejected first, and i must be within 0..size.
         */
        private void addRoadmarking(int i, UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.add(i, unitedRoadmarking);
        }

        /**
         * Inserts a road at i. Null is rejected first, and i must be within 0..size.
         */
        private void addRoads(int i, UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(i, unitedRoad);
        }

        /**
         * Inserts a stop line at i. Null is rejected first, and i must be within 0..size.
         */
        private void addStoplines(int i, UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            this.stoplines_.add(i, unitedStopLine);
        }

        /**
         * Inserts a toll area at i. Null is rejected first, and i must be within 0..size.
         */
        private void addTollarea(int i, UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            this.tollarea_.add(i, unitedTollArea);
        }

        /**
         * Inserts a traffic light at i. Null is rejected first, and i must be within 0..size.
         */
        private void addTrafficlights(int i, UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            this.trafficlights_.add(i, unitedTrafficLight);
        }

        /**
         * Inserts a traffic sign at i. Null is rejected first, and i must be within 0..size.
         */
        private void addTrafficsigns(int i, UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.add(i, unitedTrafficSign);
        }

        /**
         * Inserts a coordinate transform at i. Null is rejected first, and i must be within
         * 0..size.
         */
        private void addTrans(int i, AvpMapDescriptionProto.CoorTrans coorTrans) {
            coorTrans.getClass();
            ensureTransIsMutable();
            this.trans_.add(i, coorTrans);
        }

        /**
         * Inserts a vector lane at i. Null is rejected first, and i must be within 0..size.
         */
        private void addVectorLanes(int i, VectorLane vectorLane) {
            vectorLane.getClass();
            ensureVectorLanesIsMutable();
            this.vectorLanes_.add(i, vectorLane);
        }

        /**
         * Inserts a vector road at i. Null is rejected first, and i must be within 0..size.
         */
        private void addVectorRoads(int i, VectorRoad vectorRoad) {
            vectorRoad.getClass();
            ensureVectorRoadsIsMutable();
            this.vectorRoads_.add(i, vectorRoad);
        }

        /**
         * Inserts a wall at i. Null is rejected first, and i must be within 0..size.
         */
        private void addWalls(int i, UnitedWall unitedWall) {
            unitedWall.getClass();
            ensureWallsIsMutable();
            this.walls_.add(i, unitedWall);
        }

        /**
         * Inserts a wheel stopper at i. Null is rejected first, and i must be within 0..size.
         */
        private void addWheelstoppers(int i, UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.add(i, unitedWheelStopper);
        }

        /**
         * Parses one complete serialized UnitedPatch. Malformed input throws
         * InvalidProtocolBufferException instead of returning a message. The registry is only
         * consulted for extension fields.
         */
        public static UnitedPatch parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * An empty array yields a message with every list empty, equal to the default.
         */
        public static UnitedPatch parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedPatch parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as a single message, with no length prefix. Two messages
         * written back to back on one stream are read as one, with their repeated fields
         * concatenated.
         */
        public static UnitedPatch parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedPatch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Parsing consumes the coded stream up to its end or its current limit, and the caller
         * keeps ownership of the stream.
         */
        public static UnitedPatch parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedPatch parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Builder for UnitedPatch. Every mutator returns this so calls can be chained, and all
         * reads and writes go to the message under construction.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedPatch, Builder> implements UnitedPatchOrBuilder {
            public Builder(adsGive give) {
                this();
            }

            /**
             * Reads straight from the message under construction. i outside 0..count-1 throws
             * IndexOutOfBoundsException.
             */
            @Override
            public UnitedAvpKeyPoint getAvpkeypoints(int i) {
                return this.instance.getAvpkeypoints(i);
            }

            @Override
            public int getAvpkeypointsCount() {
                return this.instance.getAvpkeypointsCount();
            }

            /**
             * Wrapped read-only so callers cannot change the list behind the builder's back,
             * bypassing copyOnWrite.
             */
            @Override
            public List<UnitedAvpKeyPoint> getAvpkeypointsList() {
                return Collections.unmodifiableList(this.instance.getAvpkeypointsList());
            }

            @Override
            public UnitedBoundary getBoundaries(int i) {
                return this.instance.getBoundaries(i);
            }

            @Override
            public int getBoundariesCount() {
                return this.instance.getBoundariesCount();
            }

            /**
             * Read-only view, for the same reason as getAvpkeypointsList.
             */
            @Override
            public List<UnitedBoundary> getBoundariesList() {
                return Collections.unmodifiableList(this.instance.getBoundariesList());
            }

            /**
             * copyOnWrite comes first in every mutator so that a message already returned by
             * build() keeps its contents. Without it, later builder calls would change that
             * message.
             */
            public Builder addAllAvpkeypoints(Iterable<? extends UnitedAvpKeyPoint> iterable) {
                copyOnWrite();
                this.instance.addAllAvpkeypoints(iterable);
                return this;
            }

            public Builder addAllBoundaries(Iterable<? extends UnitedBoundary> iterable) {
                copyOnWrite();
                this.instance.addAllBoundaries(iterable);
                return this;
            }

            /**
             * An empty iterable leaves the list unchanged, although the copy step still runs.
             */
            public Builder addAllCrosswalks(Iterable<? extends UnitedCrosswalk> iterable) {
                copyOnWrite();
                this.instance.addAllCrosswalks(iterable);
                return this;
            }

            public Builder addAllDisplayconfigs(Iterable<? extends ZoomOutDisplayConfig_> iterable) {
                copyOnWrite();
                this.instance.addAllDisplayconfigs(iterable);
                return this;
            }

            public Builder addAllGates(Iterable<? extends UnitedGate> iterable) {
                copyOnWrite();
                this.instance.addAllGates(iterable);
                return this;
            }

            public Builder addAllIntersections(Iterable<? extends UnitedIntersection> iterable) {
                copyOnWrite();
                this.instance.addAllIntersections(iterable);
                return this;
            }

            public Builder addAllLanes(Iterable<? extends UnitedLane> iterable) {
                copyOnWrite();
                this.instance.addAllLanes(iterable);
                return this;
            }

            public Builder addAllObstacles(Iterable<? extends UnitedObstacle> iterable) {
                copyOnWrite();
                this.instance.addAllObstacles(iterable);
                return this;
            }

            public Builder addAllParkingareas(Iterable<? extends UnitedParkingArea> iterable) {
                copyOnWrite();
                this.instance.addAllParkingareas(iterable);
                return this;
            }

            public Builder addAllParkingspots(Iterable<? extends UnitedParkingSpot> iterable) {
                copyOnWrite();
                this.instance.addAllParkingspots(iterable);
                return this;
            }

            public Builder addAllPillars(Iterable<? extends UnitedPillar> iterable) {
                copyOnWrite();
                this.instance.addAllPillars(iterable);
                return this;
            }

            public Builder addAllPoles(Iterable<? extends UnitedPole> iterable) {
                copyOnWrite();
                this.instance.addAllPoles(iterable);
                return this;
            }

            public Builder addAllRoadmarking(Iterable<? extends UnitedRoadmarking> iterable) {
                copyOnWrite();
                this.instance.addAllRoadmarking(iterable);
                return this;
            }

            public Builder addAllRoads(Iterable<? extends UnitedRoad> iterable) {
                copyOnWrite();
                this.instance.addAllRoads(iterable);
                return this;
            }

            public Builder addAllStoplines(Iterable<? extends UnitedStopLine> iterable) {
                copyOnWrite();
                this.instance.addAllStoplines(iterable);
                return this;
            }

            public Builder addAllTollarea(Iterable<? extends UnitedTollArea> iterable) {
                copyOnWrite();
                this.instance.addAllTollarea(iterable);
                return this;
            }

            public Builder addAllTrafficlights(Iterable<? extends UnitedTrafficLight> iterable) {
                copyOnWrite();
                this.instance.addAllTrafficlights(iterable);
                return this;
            }

            public Builder addAllTrafficsigns(Iterable<? extends UnitedTrafficSign> iterable) {
                copyOnWrite();
                this.instance.addAllTrafficsigns(iterable);
                return this;
            }

            public Builder addAllTrans(Iterable<? extends AvpMapDescriptionProto.CoorTrans> iterable) {
                copyOnWrite();
                this.instance.addAllTrans(iterable);
                return this;
            }

            public Builder addAllVectorLanes(Iterable<? extends VectorLane> iterable) {
                copyOnWrite();
                this.instance.addAllVectorLanes(iterable);
                return this;
            }

            public Builder addAllVectorRoads(Iterable<? extends VectorRoad> iterable) {
                copyOnWrite();
                this.instance.addAllVectorRoads(iterable);
                return this;
            }

            public Builder addAllWalls(Iterable<? extends UnitedWall> iterable) {
                copyOnWrite();
                this.instance.addAllWalls(iterable);
                return this;
            }

            public Builder addAllWheelstoppers(Iterable<? extends UnitedWheelStopper> iterable) {
                copyOnWrite();
                this.instance.addAllWheelstoppers(iterable);
                return this;
            }

            /**
             * Appends a single element at the end of the list. Repeated calls keep insertion
             * order.
             */
            public Builder addAvpkeypoints(UnitedAvpKeyPoint unitedAvpKeyPoint) {
                copyOnWrite();
                this.instance.addAvpkeypoints(unitedAvpKeyPoint);
                return this;
            }

            public Builder addBoundaries(UnitedBoundary unitedBoundary) {
                copyOnWrite();
                this.instance.addBoundaries(unitedBoundary);
                return this;
            }

            public Builder addCrosswalks(UnitedCrosswalk unitedCrosswalk) {
                copyOnWrite();
                this.instance.addCrosswalks(unitedCrosswalk);
                return this;
            }

            public Builder addDisplayconfigs(ZoomOutDisplayConfig_ zoomOutDisplayConfig_) {
                copyOnWrite();
                this.instance.addDisplayconfigs(zoomOutDisplayConfig_);
                return this;
            }

            public Builder addGates(UnitedGate unitedGate) {
                copyOnWrite();
                this.instance.addGates(unitedGate);
                return this;
            }

            public Builder addIntersections(UnitedIntersection unitedIntersection) {
                copyOnWrite();
                this.instance.addIntersections(unitedIntersection);
                return this;
            }

            public Builder addLanes(UnitedLane unitedLane) {
                copyOnWrite();
                this.instance.addLanes(unitedLane);
                return this;
            }

            public Builder addObstacles(UnitedObstacle unitedObstacle) {
                copyOnWrite();
                this.instance.addObstacles(unitedObstacle);
                return this;
            }

            public Builder addParkingareas(UnitedParkingArea unitedParkingArea) {
                copyOnWrite();
                this.instance.addParkingareas(unitedParkingArea);
                return this;
            }

            public Builder addParkingspots(UnitedParkingSpot unitedParkingSpot) {
                copyOnWrite();
                this.instance.addParkingspots(unitedParkingSpot);
                return this;
            }

            public Builder addPillars(UnitedPillar unitedPillar) {
                copyOnWrite();
                this.instance.addPillars(unitedPillar);
                return this;
            }

            public Builder addPoles(UnitedPole unitedPole) {
                copyOnWrite();
                this.instance.addPoles(unitedPole);
                return this;
            }

            public Builder addRoadmarking(UnitedRoadmarking unitedRoadmarking) {
                copyOnWrite();
                this.instance.addRoadmarking(unitedRoadmarking);
                return this;
            }

            public Builder addRoads(UnitedRoad unitedRoad) {
                copyOnWrite();
                this.instance.addRoads(unitedRoad);
                return this;
            }

            public Builder addStoplines(UnitedStopLine unitedStopLine) {
                copyOnWrite();
                this.instance.addStoplines(unitedStopLine);
                return this;
            }

            public Builder addTollarea(UnitedTollArea unitedTollArea) {
                copyOnWrite();
                this.instance.addTollarea(unitedTollArea);
                return this;
            }

            public Builder addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
                copyOnWrite();
                this.instance.addTrafficlights(unitedTrafficLight);
                return this;
            }

            public Builder addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
                copyOnWrite();
                this.instance.addTrafficsigns(unitedTrafficSign);
                return this;
            }

            /**
             * Appends one coordinate transform. The rest of the map is not affected.
             */
            public Builder addTrans(AvpMapDescriptionProto.CoorTrans coorTrans) {
                copyOnWrite();
                this.instance.addTrans(coorTrans);
                return this;
            }

            public Builder addVectorLanes(VectorLane vectorLane) {
                copyOnWrite();
                this.instance.addVectorLanes(vectorLane);
                return this;
            }

            public Builder addVectorRoads(VectorRoad vectorRoad) {
                copyOnWrite();
                this.instance.addVectorRoads(vectorRoad);
                return this;
            }

            public Builder addWalls(UnitedWall unitedWall) {
                copyOnWrite();
                this.instance.addWalls(unitedWall);
                return this;
            }

            public Builder addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
                copyOnWrite();
                this.instance.addWheelstoppers(unitedWheelStopper);
                return this;
            }

            /**
             * Resets only this one field. Every other list in the message keeps its contents.
             */
            public Builder clearAvpkeypoints() {
                copyOnWrite();
                this.instance.clearAvpkeypoints();
                return this;
            }

            public Builder clearBoundaries() {
                copyOnWrite();
                this.instance.clearBoundaries();
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                this.instance.clearCrosswalks();
                return this;
            }

            public Builder clearDisplayconfigs() {
                copyOnWrite();
                this.instance.clearDisplayconfigs();
                return this;
            }

            public Builder clearGates() {
                copyOnWrite();
                this.instance.clearGates();
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                this.instance.clearIntersections();
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                this.instance.clearLanes();
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                this.instance.clearObstacles();
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                this.instance.clearParkingareas();
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                this.instance.clearParkingspots();
                return this;
            }

            public Builder clearPillars() {
                copyOnWrite();
                this.instance.clearPillars();
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                this.instance.clearPoles();
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                this.instance.clearRoadmarking();
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                this.instance.clearRoads();
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                this.instance.clearStoplines();
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                this.instance.clearTollarea();
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                this.instance.clearTrafficlights();
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                this.instance.clearTrafficsigns();
                return this;
            }

            public Builder clearTrans() {
                copyOnWrite();
                this.instance.clearTrans();
                return this;
            }

            /**
             * Resets only the unmaned info field, following the same copy-first rule as the list
             * clears.
             */
            public Builder clearUnmanedInfo() {
                copyOnWrite();
                this.instance.clearUnmanedInfo();
                return this;
            }

            public Builder clearVectorLanes() {
                copyOnWrite();
                this.instance.clearVectorLanes();
                return this;
            }

            public Builder clearVectorRoads() {
                copyOnWrite();
                this.instance.clearVectorRoads();
                return this;
            }

            public Builder clearWalls() {
                copyOnWrite();
                this.instance.clearWalls();
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                this.instance.clearWheelstoppers();
                return this;
            }
        }
    }
}
