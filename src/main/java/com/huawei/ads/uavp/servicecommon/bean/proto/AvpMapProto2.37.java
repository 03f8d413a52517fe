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
 * Outer holder class for the map patch message types; it only groups nested classes and has no
 * state of its own.
 */
public final class AvpMapProto2 {

    /**
     * Protobuf lite message holding repeated map feature lists and a single Unitedpatch field.
     * Instances are changed only through the private mutators, which the Builder calls after
     * copyOnWrite. Code outside the Builder should treat a Patch as read-only.
     */
    public static final class Patch extends GeneratedMessageLite<Patch, Patch.Builder> implements PatchOrBuilder {
        /**
         * Shared prototype instance. Every parseFrom overload passes it to GeneratedMessageLite so
         * the parser knows which message type to build. It must never be mutated, or every later
         * parse would start from the changed state.
         */
        private static final Patch DEFAULT_INSTANCE = new Patch();
        /**
         * Each repeated field starts as emptyProtobufList(). In protobuf lite that list is
         * immutable, so every mutator must call its ensure...IsMutable step before add or remove.
         */
        private Internal.ProtobufList<UnitedStopLine> stoplines_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTollArea> tollarea_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficLight> trafficlights_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedWheelStopper> wheelstoppers_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficSign> trafficsigns_ = emptyProtobufList();
        private Internal.ProtobufList<TboxStrength> tboxstrength_ = emptyProtobufList();
        private Internal.ProtobufList<RoadSignal> roadsignal_ = emptyProtobufList();

        /**
         * Inserts at position i in the roadsignal list. i must be in 0..size: with 2 elements, i
         * == 2 appends and i == 3 throws IndexOutOfBoundsException. A null element is rejected
         * before the list is touched, so a failed call leaves the list unchanged.
         */
        private void addRoadsignal(int i, RoadSignal signal) {
            if (signal != null) {
                // Must run before add. Without it, the add would hit the shared immutable empty
                // list, or a list still shared with another message, and throw
                // UnsupportedOperationException.
                ensureRoadsignalIsMutable();
                this.roadsignal_.add(i, signal);
                return;
            }
            // throw null raises a NullPointerException. This keeps null elements out of the
            // repeated field, because they could not be serialized later.
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for stop lines: index in 0..size, null throws
         * NullPointerException, and the list is made mutable first.
         */
        private void addStoplines(int i, UnitedStopLine line) {
            if (line != null) {
                ensureStoplinesIsMutable();
                this.stoplines_.add(i, line);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for Tboxstrength entries: index in 0..size and null
         * rejected.
         */
        private void addTboxstrength(int i, TboxStrength strength) {
            if (strength != null) {
                ensureTboxstrengthIsMutable();
                this.tboxstrength_.add(i, strength);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for toll areas: index in 0..size and null rejected.
         */
        private void addTollarea(int i, UnitedTollArea area) {
            if (area != null) {
                ensureTollareaIsMutable();
                this.tollarea_.add(i, area);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for traffic lights: index in 0..size and null rejected.
         */
        private void addTrafficlights(int i, UnitedTrafficLight light) {
            if (light != null) {
                ensureTrafficlightsIsMutable();
                this.trafficlights_.add(i, light);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for traffic signs: index in 0..size and null rejected.
         */
        private void addTrafficsigns(int i, UnitedTrafficSign sign) {
            if (sign != null) {
                ensureTrafficsignsIsMutable();
                this.trafficsigns_.add(i, sign);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for wheel stoppers: index in 0..size and null rejected.
         */
        private void addWheelstoppers(int i, UnitedWheelStopper stopper) {
            if (stopper != null) {
                ensureWheelstoppersIsMutable();
                this.wheelstoppers_.add(i, stopper);
                return;
            }
            throw null;
        }

        /**
         * The parse overloads differ only in input source and whether an extension registry is
         * supplied. Malformed or truncated data throws InvalidProtocolBufferException and does not
         * return a partial Patch.
         */
        public static Patch parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * An empty array is valid input and yields a Patch with every list empty and no
         * Unitedpatch set.
         */
        public static Patch parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Patch parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        /**
         * Reads the stream until it ends, so the stream must contain exactly one Patch. Read
         * failures surface as IOException.
         */
        public static Patch parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Patch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Use this overload when the caller already manages a CodedInputStream, for example to set
         * size or recursion limits before parsing.
         */
        public static Patch parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Patch parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Mutable builder around a Patch instance. Every mutator calls copyOnWrite first, so a
         * Patch already returned by build() is never changed by later builder calls. Each mutator
         * returns this so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Patch, Patch.Builder>
                implements PatchOrBuilder {

            /**
             * Appends every element of the iterable to the boundaries list in iteration order.
             * Existing elements stay, so calling it twice with the same data stores duplicates.
             */
            public Builder addAllBoundaries(Iterable<? extends UnitedBoundary> iterable) {
                // Must come before touching instance. Skipping it would mutate a message that may
                // already have been handed out by build().
                copyOnWrite();
                ((Patch) instance).addAllBoundaries(iterable);
                return this;
            }

            public Builder addAllCrosswalks(Iterable<? extends UnitedCrosswalk> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllCrosswalks(iterable);
                return this;
            }

            public Builder addAllGrid(Iterable<? extends Grid> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllGrid(iterable);
                return this;
            }

            public Builder addAllHeatmap(Iterable<? extends HeatMap> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllHeatmap(iterable);
                return this;
            }

            public Builder addAllIntersections(Iterable<? extends UnitedIntersection> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllIntersections(iterable);
                return this;
            }

            public Builder addAllLanes(Iterable<? extends UnitedLane> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllLanes(iterable);
                return this;
            }

            public Builder addAllObstacles(Iterable<? extends UnitedObstacle> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllObstacles(iterable);
                return this;
            }

            public Builder addAllParkingareas(Iterable<? extends UnitedParkingArea> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllParkingareas(iterable);
                return this;
            }

            public Builder addAllParkingspots(Iterable<? extends UnitedParkingSpot> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllParkingspots(iterable);
                return this;
            }

            public Builder addAllPoles(Iterable<? extends UnitedPole> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllPoles(iterable);
                return this;
            }

            public Builder addAllRoadmarking(Iterable<? extends UnitedRoadmarking> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllRoadmarking(iterable);
                return this;
            }

            public Builder addAllRoads(Iterable<? extends UnitedRoad> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllRoads(iterable);
                return this;
            }

            /**
             * Appends all road signals after any existing ones. Nothing is deduplicated.
             */
            public Builder addAllRoadsignal(Iterable<? extends RoadSignal> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllRoadsignal(iterable);
                return this;
            }

            public Builder addAllStoplines(Iterable<? extends UnitedStopLine> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllStoplines(iterable);
                return this;
            }

            public Builder addAllTboxstrength(Iterable<? extends TboxStrength> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllTboxstrength(iterable);
                return this;
            }

            public Builder addAllTollarea(Iterable<? extends UnitedTollArea> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllTollarea(iterable);
                return this;
            }

            public Builder addAllTrafficlights(Iterable<? extends UnitedTrafficLight> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllTrafficlights(iterable);
                return this;
            }

            public Builder addAllTrafficsigns(Iterable<? extends UnitedTrafficSign> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllTrafficsigns(iterable);
                return this;
            }

            public Builder addAllWheelstoppers(Iterable<? extends UnitedWheelStopper> iterable) {
                copyOnWrite();
                ((Patch) instance).addAllWheelstoppers(iterable);
                return this;
            }

            /**
             * Single-element adds append at the end of their list. The per-type add methods
             * without an index follow the same pattern.
             */
            public Builder addBoundaries(UnitedBoundary unitedBoundary) {
                copyOnWrite();
                ((Patch) instance).addBoundaries(unitedBoundary);
                return this;
            }

            public Builder addCrosswalks(UnitedCrosswalk unitedCrosswalk) {
                copyOnWrite();
                ((Patch) instance).addCrosswalks(unitedCrosswalk);
                return this;
            }

            public Builder addGrid(Grid grid) {
                copyOnWrite();
                ((Patch) instance).addGrid(grid);
                return this;
            }

            public Builder addHeatmap(HeatMap heatMap) {
                copyOnWrite();
                ((Patch) instance).addHeatmap(heatMap);
                return this;
            }

            public Builder addIntersections(UnitedIntersection unitedIntersection) {
                copyOnWrite();
                ((Patch) instance).addIntersections(unitedIntersection);
                return this;
            }

            public Builder addLanes(UnitedLane unitedLane) {
                copyOnWrite();
                ((Patch) instance).addLanes(unitedLane);
                return this;
            }

            public Builder addObstacles(UnitedObstacle unitedObstacle) {
                copyOnWrite();
                ((Patch) instance).addObstacles(unitedObstacle);
                return this;
            }

            public Builder addParkingareas(UnitedParkingArea unitedParkingArea) {
                copyOnWrite();
                ((Patch) instance).addParkingareas(unitedParkingArea);
                return this;
            }

            public Builder addParkingspots(UnitedParkingSpot unitedParkingSpot) {
                copyOnWrite();
                ((Patch) instance).addParkingspots(unitedParkingSpot);
                return this;
            }

            public Builder addPoles(UnitedPole unitedPole) {
                copyOnWrite();
                ((Patch) instance).addPoles(unitedPole);
                return this;
            }

            public Builder addRoadmarking(UnitedRoadmarking unitedRoadmarking) {
                copyOnWrite();
                ((Patch) instance).addRoadmarking(unitedRoadmarking);
                return this;
            }

            public Builder addRoads(UnitedRoad unitedRoad) {
                copyOnWrite();
                ((Patch) instance).addRoads(unitedRoad);
                return this;
            }

            /**
             * Appends one road signal. The null check sits in Patch, so a null argument fails
             * there after copyOnWrite has already run.
             */
            public Builder addRoadsignal(RoadSignal roadSignal) {
                copyOnWrite();
                ((Patch) instance).addRoadsignal(roadSignal);
                return this;
            }

            public Builder addStoplines(UnitedStopLine unitedStopLine) {
                copyOnWrite();
                ((Patch) instance).addStoplines(unitedStopLine);
                return this;
            }

            public Builder addTboxstrength(TboxStrength tboxStrength) {
                copyOnWrite();
                ((Patch) instance).addTboxstrength(tboxStrength);
                return this;
            }

            public Builder addTollarea(UnitedTollArea unitedTollArea) {
                copyOnWrite();
                ((Patch) instance).addTollarea(unitedTollArea);
                return this;
            }

            public Builder addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
                copyOnWrite();
                ((Patch) instance).addTrafficlights(unitedTrafficLight);
                return this;
            }

            public Builder addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
                copyOnWrite();
                ((Patch) instance).addTrafficsigns(unitedTrafficSign);
                return this;
            }

            public Builder addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
                copyOnWrite();
                ((Patch) instance).addWheelstoppers(unitedWheelStopper);
                return this;
            }

            /**
             * Resets the boundaries list to empty. The other lists are not affected.
             */
            public Builder clearBoundaries() {
                copyOnWrite();
                ((Patch) instance).clearBoundaries();
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                ((Patch) instance).clearCrosswalks();
                return this;
            }

            public Builder clearGrid() {
                copyOnWrite();
                ((Patch) instance).clearGrid();
                return this;
            }

            public Builder clearHeatmap() {
                copyOnWrite();
                ((Patch) instance).clearHeatmap();
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                ((Patch) instance).clearIntersections();
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                ((Patch) instance).clearLanes();
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                ((Patch) instance).clearObstacles();
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                ((Patch) instance).clearParkingareas();
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                ((Patch) instance).clearParkingspots();
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                ((Patch) instance).clearPoles();
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                ((Patch) instance).clearRoadmarking();
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                ((Patch) instance).clearRoads();
                return this;
            }

            /**
             * Clears only the roadsignal list. The other repeated fields and Unitedpatch are left
             * as they are.
             */
            public Builder clearRoadsignal() {
                copyOnWrite();
                ((Patch) instance).clearRoadsignal();
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                ((Patch) instance).clearStoplines();
                return this;
            }

            public Builder clearTboxstrength() {
                copyOnWrite();
                ((Patch) instance).clearTboxstrength();
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                ((Patch) instance).clearTollarea();
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                ((Patch) instance).clearTrafficlights();
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                ((Patch) instance).clearTrafficsigns();
                return this;
            }

            /**
             * Unsets the singular Unitedpatch field. Afterwards hasUnitedpatch() reports false.
             * This is different from setting an empty UnitedPatch.
             */
            public Builder clearUnitedpatch() {
                copyOnWrite();
                ((Patch) instance).clearUnitedpatch();
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                ((Patch) instance).clearWheelstoppers();
                return this;
            }

            /**
             * Read accessors do not call copyOnWrite. They read the builder's current instance
             * directly and see every change made so far.
             */
            @Override
            public UnitedBoundary getBoundaries(int i) {
                return instance.getBoundaries(i);
            }

            @Override
            public int getBoundariesCount() {
                return instance.getBoundariesCount();
            }

            @Override
            public List<UnitedBoundary> getBoundariesList() {
                // Wrapped as unmodifiable so callers cannot edit the builder's list directly and
                // bypass copyOnWrite. The wrapper is a view, so later builder changes still show
                // through it.
                return Collections.unmodifiableList(instance.getBoundariesList());
            }

            @Override
            public UnitedCrosswalk getCrosswalks(int i) {
                return instance.getCrosswalks(i);
            }

            @Override
            public int getCrosswalksCount() {
                return instance.getCrosswalksCount();
            }

            @Override
            public List<UnitedCrosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(instance.getCrosswalksList());
            }

            @Override
            public Grid getGrid(int i) {
                return instance.getGrid(i);
            }

            @Override
            public int getGridCount() {
                return instance.getGridCount();
            }

            @Override
            public List<Grid> getGridList() {
                return Collections.unmodifiableList(instance.getGridList());
            }

            @Override
            public HeatMap getHeatmap(int i) {
                return instance.getHeatmap(i);
            }

            @Override
            public int getHeatmapCount() {
                return instance.getHeatmapCount();
            }

            @Override
            public List<HeatMap> getHeatmapList() {
                return Collections.unmodifiableList(instance.getHeatmapList());
            }

            @Override
            public UnitedIntersection getIntersections(int i) {
                return instance.getIntersections(i);
            }

            @Override
            public int getIntersectionsCount() {
                return instance.getIntersectionsCount();
            }

            @Override
            public List<UnitedIntersection> getIntersectionsList() {
                return Collections.unmodifiableList(instance.getIntersectionsList());
            }

            @Override
            public UnitedLane getLanes(int i) {
                return instance.getLanes(i);
            }

            @Override
            public int getLanesCount() {
                return instance.getLanesCount();
            }

            @Override
            public List<UnitedLane> getLanesList() {
                return Collections.unmodifiableList(instance.getLanesList());
            }

            @Override
            public UnitedObstacle getObstacles(int i) {
                return instance.getObstacles(i);
            }

            @Override
            public int getObstaclesCount() {
                return instance.getObstaclesCount();
            }

            @Override
            public List<UnitedObstacle> getObstaclesList() {
                return Collections.unmodifiableList(instance.getObstaclesList());
            }

            @Override
            public UnitedParkingArea getParkingareas(int i) {
                return instance.getParkingareas(i);
            }

            @Override
            public int getParkingareasCount() {
                return instance.getParkingareasCount();
            }

            @Override
            public List<UnitedParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(instance.getParkingareasList());
            }

            @Override
            public UnitedParkingSpot getParkingspots(int i) {
                return instance.getParkingspots(i);
            }

            @Override
            public int getParkingspotsCount() {
                return instance.getParkingspotsCount();
            }

            @Override
            public List<UnitedParkingSpot> getParkingspotsList() {
                return Collections.unmodifiableList(instance.getParkingspotsList());
            }

            @Override
            public UnitedPole getPoles(int i) {
                return instance.getPoles(i);
            }

            @Override
            public int getPolesCount() {
                return instance.getPolesCount();
            }

            @Override
            public List<UnitedPole> getPolesList() {
                return Collections.unmodifiableList(instance.getPolesList());
            }

            @Override
            public UnitedRoadmarking getRoadmarking(int i) {
                return instance.getRoadmarking(i);
            }

            @Override
            public int getRoadmarkingCount() {
                return instance.getRoadmarkingCount();
            }

            @Override
            public List<UnitedRoadmarking> getRoadmarkingList() {
                return Collections.unmodifiableList(instance.getRoadmarkingList());
            }

            @Override
            public UnitedRoad getRoads(int i) {
                return instance.getRoads(i);
            }

            @Override
            public int getRoadsCount() {
                return instance.getRoadsCount();
            }

            @Override
            public List<UnitedRoad> getRoadsList() {
                return Collections.unmodifiableList(instance.getRoadsList());
            }

            /**
             * Index must be within 0..getRoadsignalCount()-1.
             */
            @Override
            public RoadSignal getRoadsignal(int i) {
                return instance.getRoadsignal(i);
            }

            @Override
            public int getRoadsignalCount() {
                return instance.getRoadsignalCount();
            }

            @Override
            public List<RoadSignal> getRoadsignalList() {
                // Unmodifiable view. Use the builder's add and clear methods to change road
                // signals.
                return Collections.unmodifiableList(instance.getRoadsignalList());
            }

            @Override
            public UnitedStopLine getStoplines(int i) {
                return instance.getStoplines(i);
            }

            @Override
            public int getStoplinesCount() {
                return instance.getStoplinesCount();
            }

            @Override
            public List<UnitedStopLine> getStoplinesList() {
                return Collections.unmodifiableList(instance.getStoplinesList());
            }

            @Override
            public TboxStrength getTboxstrength(int i) {
                return instance.getTboxstrength(i);
            }

            @Override
            public int getTboxstrengthCount() {
                return instance.getTboxstrengthCount();
            }

            @Override
            public List<TboxStrength> getTboxstrengthList() {
                return Collections.unmodifiableList(instance.getTboxstrengthList());
            }

            @Override
            public UnitedTollArea getTollarea(int i) {
                return instance.getTollarea(i);
            }

            @Override
            public int getTollareaCount() {
                return instance.getTollareaCount();
            }

            @Override
            public List<UnitedTollArea> getTollareaList() {
                return Collections.unmodifiableList(instance.getTollareaList());
            }

            @Override
            public UnitedTrafficLight getTrafficlights(int i) {
                return instance.getTrafficlights(i);
            }

            @Override
            public int getTrafficlightsCount() {
                return instance.getTrafficlightsCount();
            }

            @Override
            public List<UnitedTrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(instance.getTrafficlightsList());
            }

            @Override
            public UnitedTrafficSign getTrafficsigns(int i) {
                return instance.getTrafficsigns(i);
            }

            @Override
            public int getTrafficsignsCount() {
                return instance.getTrafficsignsCount();
            }

            @Override
            public List<UnitedTrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(instance.getTrafficsignsList());
            }

            /**
             * Returns the current Unitedpatch value. Check hasUnitedpatch() to tell an unset field
             * from a set one.
             */
            @Override
            public UnitedPatch getUnitedpatch() {
                return instance.getUnitedpatch();
            }

            @Override
            public UnitedWheelStopper getWheelstoppers(int i) {
                return instance.getWheelstoppers(i);
            }

            @Override
            public int getWheelstoppersCount() {
                return instance.getWheelstoppersCount();
            }

            @Override
            public List<UnitedWheelStopper> getWheelstoppersList() {
                return Collections.unmodifiableList(instance.getWheelstoppersList());
            }

            /**
             * Presence flag for the singular Unitedpatch field. This is the only way to tell
             * "never set" from "set to a default-valued message".
             */
            @Override
            public boolean hasUnitedpatch() {
                return instance.hasUnitedpatch();
            }

            /**
             * Merges into any existing Unitedpatch instead of replacing it. Fields set in the
             * argument override, and repeated fields append. If no Unitedpatch was present, the
             * argument is used as is.
             */
            public Builder mergeUnitedpatch(UnitedPatch unitedPatch) {
                copyOnWrite();
                ((Patch) instance).mergeUnitedpatch(unitedPatch);
                return this;
            }

            /**
             * Removes the element at i and shifts later elements down by one. With 3 elements,
             * removing index 0 moves the old index 1 to 0. i must be in 0..count-1.
             */
            public Builder removeBoundaries(int i) {
                copyOnWrite();
                ((Patch) instance).removeBoundaries(i);
                return this;
            }

            public Builder removeCrosswalks(int i) {
                copyOnWrite();
                ((Patch) instance).removeCrosswalks(i);
                return this;
            }

            public Builder removeGrid(int i) {
                copyOnWrite();
                ((Patch) instance).removeGrid(i);
                return this;
            }

            public Builder removeHeatmap(int i) {
                copyOnWrite();
                ((Patch) instance).removeHeatmap(i);
                return this;
            }

            public Builder removeIntersections(int i) {
                copyOnWrite();
                ((Patch) instance).removeIntersections(i);
                return this;
            }

            public Builder removeLanes(int i) {
                copyOnWrite();
                ((Patch) instance).removeLanes(i);
                return this;
            }

            public Builder removeObstacles(int i) {
                copyOnWrite();
                ((Patch) instance).removeObstacles(i);
                return this;
            }

            public Builder removeParkingareas(int i) {
                copyOnWrite();
                ((Patch) instance).removeParkingareas(i);
                return this;
            }

            public Builder removeParkingspots(int i) {
                copyOnWrite();
                ((Patch) instance).removeParkingspots(i);
                return this;
            }

            /**
             * Same index rules as the other remove methods. An out-of-range i throws after
             * copyOnWrite has already run.
             */
            public Builder removePoles(int i) {
                copyOnWrite();
                ((Patch) instance).removePoles(i);
                return this;
            }
        }
    }
}
