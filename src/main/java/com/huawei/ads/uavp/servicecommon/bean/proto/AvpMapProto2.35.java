package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * This is the outer holder class for the message types of this proto file.
 */
public final class AvpMapProto2 {

    /**
     * This lite message holds one UnitedPatch plus one repeated list for each kind of map element.
     * Its mutators are private and work on the message itself, so outside code changes a Patch
     * only through its Builder.
     */
    public static final class Patch extends GeneratedMessageLite<Patch, Patch.Builder> implements PatchOrBuilder {

        /**
         * This is the shared prototype: builders and the parser create new instances from it.
         * Nothing in this class writes to it, so every list stays empty and unitedpatch_ stays
         * null.
         */
        private static final Patch DEFAULT_INSTANCE = new Patch();
        /**
         * Null here means the field is unset. mergeUnitedpatch treats null and the default
         * instance alike.
         */
        private UnitedPatch unitedpatch_;
        /**
         * Each repeated field starts as the same shared empty list, so a message that leaves a
         * list unpopulated allocates nothing for it. The ensure methods copy the list before the
         * first write.
         */
        private Internal.ProtobufList<UnitedBoundary> boundaries_ = emptyProtobufList();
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
        private Internal.ProtobufList<TboxStrength> tboxstrength_ = emptyProtobufList();
        private Internal.ProtobufList<Grid> grid_ = emptyProtobufList();
        private Internal.ProtobufList<HeatMap> heatmap_ = emptyProtobufList();
        private Internal.ProtobufList<RoadSignal> roadsignal_ = emptyProtobufList();

        /**
         * Elements are appended after the existing ones in iteration order. Protobuf's addAll
         * rejects a null element with NullPointerException. Every addAll method below works this
         * way for its own list.
         */
        private void addAllLanes(Iterable<? extends UnitedLane> iterable) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(iterable, this.lanes_);
        }

        private void addAllRoads(Iterable<? extends UnitedRoad> iterable) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roads_);
        }

        private void addAllStoplines(Iterable<? extends UnitedStopLine> iterable) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(iterable, this.stoplines_);
        }

        private void addAllIntersections(Iterable<? extends UnitedIntersection> iterable) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersections_);
        }

        private void addAllCrosswalks(Iterable<? extends UnitedCrosswalk> iterable) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(iterable, this.crosswalks_);
        }

        private void addAllRoadmarking(Iterable<? extends UnitedRoadmarking> iterable) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadmarking_);
        }

        private void addAllTrafficlights(Iterable<? extends UnitedTrafficLight> iterable) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficlights_);
        }

        private void addAllObstacles(Iterable<? extends UnitedObstacle> iterable) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(iterable, this.obstacles_);
        }

        private void addAllTollarea(Iterable<? extends UnitedTollArea> iterable) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(iterable, this.tollarea_);
        }

        private void addAllParkingspots(Iterable<? extends UnitedParkingSpot> iterable) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingspots_);
        }

        private void addAllWheelstoppers(Iterable<? extends UnitedWheelStopper> iterable) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(iterable, this.wheelstoppers_);
        }

        private void addAllParkingareas(Iterable<? extends UnitedParkingArea> iterable) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingareas_);
        }

        private void addAllPoles(Iterable<? extends UnitedPole> iterable) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(iterable, this.poles_);
        }

        private void addAllTrafficsigns(Iterable<? extends UnitedTrafficSign> iterable) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficsigns_);
        }

        private void addAllTboxstrength(Iterable<? extends TboxStrength> iterable) {
            ensureTboxstrengthIsMutable();
            AbstractMessageLite.addAll(iterable, this.tboxstrength_);
        }

        private void addAllGrid(Iterable<? extends Grid> iterable) {
            ensureGridIsMutable();
            AbstractMessageLite.addAll(iterable, this.grid_);
        }

        private void addAllHeatmap(Iterable<? extends HeatMap> iterable) {
            ensureHeatmapIsMutable();
            AbstractMessageLite.addAll(iterable, this.heatmap_);
        }

        private void addAllRoadsignal(Iterable<? extends RoadSignal> iterable) {
            ensureRoadsignalIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadsignal_);
        }

        private void addBoundaries(UnitedBoundary unitedBoundary) {
            // Dereferencing the argument throws NullPointerException on null before the list is
            // touched, so a null never enters the list. Every add and set method in this class
            // checks its element the same way.
            unitedBoundary.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.add(unitedBoundary);
        }

        private void addLanes(UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            this.lanes_.add(unitedLane);
        }

        private void addRoads(UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(unitedRoad);
        }

        private void addStoplines(UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            this.stoplines_.add(unitedStopLine);
        }

        private void addIntersections(UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.add(unitedIntersection);
        }

        private void addCrosswalks(UnitedCrosswalk unitedCrosswalk) {
            unitedCrosswalk.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.add(unitedCrosswalk);
        }

        private void addRoadmarking(UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.add(unitedRoadmarking);
        }

        private void addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            this.trafficlights_.add(unitedTrafficLight);
        }

        private void addObstacles(UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.add(unitedObstacle);
        }

        private void addTollarea(UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            this.tollarea_.add(unitedTollArea);
        }

        private void addParkingspots(UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.add(unitedParkingSpot);
        }

        private void addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.add(unitedWheelStopper);
        }

        private void addParkingareas(UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.add(unitedParkingArea);
        }

        private void addPoles(UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            this.poles_.add(unitedPole);
        }

        private void addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.add(unitedTrafficSign);
        }

        private void addTboxstrength(TboxStrength tboxStrength) {
            tboxStrength.getClass();
            ensureTboxstrengthIsMutable();
            this.tboxstrength_.add(tboxStrength);
        }

        private void addGrid(Grid grid) {
            grid.getClass();
            ensureGridIsMutable();
            this.grid_.add(grid);
        }

        private void addHeatmap(HeatMap heatMap) {
            heatMap.getClass();
            ensureHeatmapIsMutable();
            this.heatmap_.add(heatMap);
        }

        private void addRoadsignal(RoadSignal roadSignal) {
            roadSignal.getClass();
            ensureRoadsignalIsMutable();
            this.roadsignal_.add(roadSignal);
        }

        private void clearBoundaries() {
            // This swaps in the shared empty list instead of clearing in place, because the old
            // list may still be referenced by another message. The next add then copies the empty
            // list again through the ensure step. Every clear method below works this way.
            this.boundaries_ = emptyProtobufList();
        }

        private void clearLanes() {
            this.lanes_ = emptyProtobufList();
        }

        private void clearRoads() {
            this.roads_ = emptyProtobufList();
        }

        private void clearStoplines() {
            this.stoplines_ = emptyProtobufList();
        }

        private void clearIntersections() {
            this.intersections_ = emptyProtobufList();
        }

        private void clearCrosswalks() {
            this.crosswalks_ = emptyProtobufList();
        }

        private void clearRoadmarking() {
            this.roadmarking_ = emptyProtobufList();
        }

        private void clearTrafficlights() {
            this.trafficlights_ = emptyProtobufList();
        }

        private void clearObstacles() {
            this.obstacles_ = emptyProtobufList();
        }

        private void clearTollarea() {
            this.tollarea_ = emptyProtobufList();
        }

        private void clearParkingspots() {
            this.parkingspots_ = emptyProtobufList();
        }

        private void clearWheelstoppers() {
            this.wheelstoppers_ = emptyProtobufList();
        }

        private void clearParkingareas() {
            this.parkingareas_ = emptyProtobufList();
        }

        private void clearPoles() {
            this.poles_ = emptyProtobufList();
        }

        private void clearTrafficsigns() {
            this.trafficsigns_ = emptyProtobufList();
        }

        private void clearTboxstrength() {
            this.tboxstrength_ = emptyProtobufList();
        }

        private void clearGrid() {
            this.grid_ = emptyProtobufList();
        }

        private void clearHeatmap() {
            this.heatmap_ = emptyProtobufList();
        }

        private void clearRoadsignal() {
            this.roadsignal_ = emptyProtobufList();
        }

        private void ensureBoundariesIsMutable() {
            Internal.ProtobufList<UnitedBoundary> protobufList = this.boundaries_;
            // Lists start out either as the shared immutable empty list or as a list frozen when a
            // message was built or parsed. Writing to such a list would throw or change data other
            // messages see. So the first write takes a modifiable copy and later writes go
            // straight to it. Every ensure method below follows the same rule for its own field.
            if (!protobufList.isModifiable()) {
                this.boundaries_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureLanesIsMutable() {
            Internal.ProtobufList<UnitedLane> protobufList = this.lanes_;
            if (!protobufList.isModifiable()) {
                this.lanes_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureRoadsIsMutable() {
            Internal.ProtobufList<UnitedRoad> protobufList = this.roads_;
            if (!protobufList.isModifiable()) {
                this.roads_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureStoplinesIsMutable() {
            Internal.ProtobufList<UnitedStopLine> protobufList = this.stoplines_;
            if (!protobufList.isModifiable()) {
                this.stoplines_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureIntersectionsIsMutable() {
            Internal.ProtobufList<UnitedIntersection> protobufList = this.intersections_;
            if (!protobufList.isModifiable()) {
                this.intersections_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureCrosswalksIsMutable() {
            Internal.ProtobufList<UnitedCrosswalk> protobufList = this.crosswalks_;
            if (!protobufList.isModifiable()) {
                this.crosswalks_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureRoadmarkingIsMutable() {
            Internal.ProtobufList<UnitedRoadmarking> protobufList = this.roadmarking_;
            if (!protobufList.isModifiable()) {
                this.roadmarking_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTrafficlightsIsMutable() {
            Internal.ProtobufList<UnitedTrafficLight> protobufList = this.trafficlights_;
            if (!protobufList.isModifiable()) {
                this.trafficlights_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureObstaclesIsMutable() {
            Internal.ProtobufList<UnitedObstacle> protobufList = this.obstacles_;
            if (!protobufList.isModifiable()) {
                this.obstacles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTollareaIsMutable() {
            Internal.ProtobufList<UnitedTollArea> protobufList = this.tollarea_;
            if (!protobufList.isModifiable()) {
                this.tollarea_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureParkingspotsIsMutable() {
            Internal.ProtobufList<UnitedParkingSpot> protobufList = this.parkingspots_;
            if (!protobufList.isModifiable()) {
                this.parkingspots_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureWheelstoppersIsMutable() {
            Internal.ProtobufList<UnitedWheelStopper> protobufList = this.wheelstoppers_;
            if (!protobufList.isModifiable()) {
                this.wheelstoppers_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureParkingareasIsMutable() {
            Internal.ProtobufList<UnitedParkingArea> protobufList = this.parkingareas_;
            if (!protobufList.isModifiable()) {
                this.parkingareas_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensurePolesIsMutable() {
            Internal.ProtobufList<UnitedPole> protobufList = this.poles_;
            if (!protobufList.isModifiable()) {
                this.poles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTrafficsignsIsMutable() {
            Internal.ProtobufList<UnitedTrafficSign> protobufList = this.trafficsigns_;
            if (!protobufList.isModifiable()) {
                this.trafficsigns_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTboxstrengthIsMutable() {
            Internal.ProtobufList<TboxStrength> protobufList = this.tboxstrength_;
            if (!protobufList.isModifiable()) {
                this.tboxstrength_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureGridIsMutable() {
            Internal.ProtobufList<Grid> protobufList = this.grid_;
            if (!protobufList.isModifiable()) {
                this.grid_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureHeatmapIsMutable() {
            Internal.ProtobufList<HeatMap> protobufList = this.heatmap_;
            if (!protobufList.isModifiable()) {
                this.heatmap_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureRoadsignalIsMutable() {
            Internal.ProtobufList<RoadSignal> protobufList = this.roadsignal_;
            if (!protobufList.isModifiable()) {
                this.roadsignal_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Callers all get the same instance, so it can be compared by reference, as
         * mergeUnitedpatch does.
         */
        public static Patch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeUnitedpatch(UnitedPatch unitedPatch) {
            // A null argument throws here, so it cannot be mistaken for the "unset" case below.
            unitedPatch.getClass();
            UnitedPatch unitedPatch2 = this.unitedpatch_;
            // A null field and the default instance both mean "unset". In that case the argument
            // is stored as it is, with no copy and no merge.
            if (unitedPatch2 == null || unitedPatch2 == UnitedPatch.getDefaultInstance()) {
                this.unitedpatch_ = unitedPatch;
            } else {
                // Otherwise a normal protobuf merge runs: singular fields set in the argument
                // replace the current ones, and repeated fields are appended. buildPartial returns
                // the result without checking that required fields are present.
                this.unitedpatch_ = UnitedPatch.newBuilder(this.unitedpatch_).mergeFrom(unitedPatch).buildPartial();
            }
        }

        /**
         * The builder starts from the default instance, so every field begins empty or unset.
         */
        public static Patch.Builder newBuilder() {
            return (Patch.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * This reads a varint length prefix and then exactly that many bytes, so several messages
         * can follow one another in one stream. It returns null when the stream is already at its
         * end before the prefix, and throws on truncated or malformed data.
         */
        public static Patch parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Patch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * The whole buffer content is parsed as one message. Malformed data throws
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static Patch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Patch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        /**
         * One parser serves all Patch messages. It builds new instances and never touches the
         * default instance.
         */
        public static Parser<Patch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeBoundaries(int i) {
            ensureBoundariesIsMutable();
            // The ensure step runs before the index is checked, so an out-of-range index still
            // throws IndexOutOfBoundsException but leaves the field holding a modifiable copy with
            // the same contents. The index must be in 0..size-1, and later elements shift down by
            // one. For example, removing index 0 from three lanes leaves two, with the old index 1
            // now at 0. Every remove method below behaves the same.
            this.boundaries_.remove(i);
        }

        private void removeLanes(int i) {
            ensureLanesIsMutable();
            this.lanes_.remove(i);
        }

        private void removeRoads(int i) {
            ensureRoadsIsMutable();
            this.roads_.remove(i);
        }

        private void removeStoplines(int i) {
            ensureStoplinesIsMutable();
            this.stoplines_.remove(i);
        }

        private void removeIntersections(int i) {
            ensureIntersectionsIsMutable();
            this.intersections_.remove(i);
        }

        private void removeCrosswalks(int i) {
            ensureCrosswalksIsMutable();
            this.crosswalks_.remove(i);
        }

        private void removeRoadmarking(int i) {
            ensureRoadmarkingIsMutable();
            this.roadmarking_.remove(i);
        }

        private void removeTrafficlights(int i) {
            ensureTrafficlightsIsMutable();
            this.trafficlights_.remove(i);
        }

        private void removeObstacles(int i) {
            ensureObstaclesIsMutable();
            this.obstacles_.remove(i);
        }

        private void removeTollarea(int i) {
            ensureTollareaIsMutable();
            this.tollarea_.remove(i);
        }

        private void removeParkingspots(int i) {
            ensureParkingspotsIsMutable();
            this.parkingspots_.remove(i);
        }

        private void removeWheelstoppers(int i) {
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.remove(i);
        }

        private void removeParkingareas(int i) {
            ensureParkingareasIsMutable();
            this.parkingareas_.remove(i);
        }

        private void removePoles(int i) {
            ensurePolesIsMutable();
            this.poles_.remove(i);
        }

        private void removeTrafficsigns(int i) {
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.remove(i);
        }

        private void removeTboxstrength(int i) {
            ensureTboxstrengthIsMutable();
            this.tboxstrength_.remove(i);
        }

        private void removeGrid(int i) {
            ensureGridIsMutable();
            this.grid_.remove(i);
        }

        private void removeHeatmap(int i) {
            ensureHeatmapIsMutable();
            this.heatmap_.remove(i);
        }

        private void removeRoadsignal(int i) {
            ensureRoadsignalIsMutable();
            this.roadsignal_.remove(i);
        }

        /**
         * This replaces the element at index i in place and keeps the order, so i must be in
         * 0..size-1. For example, with three boundaries, index 2 replaces the last one, while
         * index 3 throws IndexOutOfBoundsException instead of appending. Every set method below
         * follows this rule.
         */
        private void setBoundaries(int i, UnitedBoundary unitedBoundary) {
            unitedBoundary.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.set(i, unitedBoundary);
        }

        private void setLanes(int i, UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            this.lanes_.set(i, unitedLane);
        }

        private void setRoads(int i, UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            this.roads_.set(i, unitedRoad);
        }

        private void setIntersections(int i, UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.set(i, unitedIntersection);
        }

        private void setCrosswalks(int i, UnitedCrosswalk unitedCrosswalk) {
            unitedCrosswalk.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.set(i, unitedCrosswalk);
        }

        private void setRoadmarking(int i, UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.set(i, unitedRoadmarking);
        }

        private void setObstacles(int i, UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.set(i, unitedObstacle);
        }

        private void setParkingspots(int i, UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.set(i, unitedParkingSpot);
        }

        private void setParkingareas(int i, UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.set(i, unitedParkingArea);
        }

        private void setPoles(int i, UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            this.poles_.set(i, unitedPole);
        }

        private void setGrid(int i, Grid grid) {
            grid.getClass();
            ensureGridIsMutable();
            this.grid_.set(i, grid);
        }

        private void setHeatmap(int i, HeatMap heatMap) {
            heatMap.getClass();
            ensureHeatmapIsMutable();
            this.heatmap_.set(i, heatMap);
        }

        /**
         * Setting the field to null marks it unset, so a later mergeUnitedpatch stores its
         * argument directly instead of merging into old content.
         */
        private void clearUnitedpatch() {
            this.unitedpatch_ = null;
        }
    }
}
