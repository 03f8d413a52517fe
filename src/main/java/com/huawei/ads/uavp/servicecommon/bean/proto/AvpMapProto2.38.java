package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * This is the outer holder class for the Patch message and its read interface.
 */
public final class AvpMapProto2 {

    /**
     * This is a protobuf-lite message with many repeated map-element lists and one singular
     * unitedpatch field. It is edited through Patch.Builder.
     */
    public static final class Patch extends GeneratedMessageLite<Patch, Patch.Builder> implements PatchOrBuilder {
        /**
         * This single Patch is shared as the starting point of every builder, so it must only ever
         * be read. Changes go through builders that copy first.
         */
        private static final Patch DEFAULT_INSTANCE = new Patch();

        /**
         * This is the mutable builder for Patch. Every mutator has the same three steps: the
         * copy-on-write guard, delegation to the Patch instance, and returning this. Reads go
         * through PatchOrBuilder, which this builder also implements.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Patch, Patch.Builder>
                implements PatchOrBuilder {

            /**
             * This removes by position. The index is handed to Patch unchanged, so any range check
             * happens there. All remove methods in this builder follow the same shape.
             */
            public Patch.Builder removeRoadmarking(int index) {
                // copyOnWrite must run before every mutation. Once build() has returned a Patch
                // that shares this builder's instance, writing straight to instance would also
                // change that already-returned message. Every method below depends on this same
                // first step, so dropping it anywhere would let earlier build() results change
                // later.
                copyOnWrite();
                ((Patch) instance).removeRoadmarking(index);
                // Returning the same builder lets calls be chained. No new builder is created per
                // call.
                return this;
            }

            public Patch.Builder removeRoads(int index) {
                copyOnWrite();
                ((Patch) instance).removeRoads(index);
                return this;
            }

            public Patch.Builder removeRoadsignal(int index) {
                copyOnWrite();
                ((Patch) instance).removeRoadsignal(index);
                return this;
            }

            public Patch.Builder removeStoplines(int index) {
                copyOnWrite();
                ((Patch) instance).removeStoplines(index);
                return this;
            }

            public Patch.Builder removeTboxstrength(int index) {
                copyOnWrite();
                ((Patch) instance).removeTboxstrength(index);
                return this;
            }

            public Patch.Builder removeTollarea(int index) {
                copyOnWrite();
                ((Patch) instance).removeTollarea(index);
                return this;
            }

            public Patch.Builder removeTrafficlights(int index) {
                copyOnWrite();
                ((Patch) instance).removeTrafficlights(index);
                return this;
            }

            public Patch.Builder removeTrafficsigns(int index) {
                copyOnWrite();
                ((Patch) instance).removeTrafficsigns(index);
                return this;
            }

            public Patch.Builder removeWheelstoppers(int index) {
                copyOnWrite();
                ((Patch) instance).removeWheelstoppers(index);
                return this;
            }

            /**
             * This sets the element at index to the given message. Neither index nor value is
             * checked here, so their validity is left to Patch. All set(int, message) methods
             * follow this shape.
             */
            public Patch.Builder setBoundaries(int index, UnitedBoundary boundary) {
                copyOnWrite();
                ((Patch) instance).setBoundaries(index, boundary);
                return this;
            }

            public Patch.Builder setCrosswalks(int index, UnitedCrosswalk crosswalk) {
                copyOnWrite();
                ((Patch) instance).setCrosswalks(index, crosswalk);
                return this;
            }

            public Patch.Builder setGrid(int index, Grid grid) {
                copyOnWrite();
                ((Patch) instance).setGrid(index, grid);
                return this;
            }

            public Patch.Builder setHeatmap(int index, HeatMap map) {
                copyOnWrite();
                ((Patch) instance).setHeatmap(index, map);
                return this;
            }

            public Patch.Builder setIntersections(int index, UnitedIntersection intersection) {
                copyOnWrite();
                ((Patch) instance).setIntersections(index, intersection);
                return this;
            }

            public Patch.Builder setLanes(int index, UnitedLane lane) {
                copyOnWrite();
                ((Patch) instance).setLanes(index, lane);
                return this;
            }

            public Patch.Builder setObstacles(int index, UnitedObstacle obstacle) {
                copyOnWrite();
                ((Patch) instance).setObstacles(index, obstacle);
                return this;
            }

            public Patch.Builder setParkingareas(int index, UnitedParkingArea area) {
                copyOnWrite();
                ((Patch) instance).setParkingareas(index, area);
                return this;
            }

            public Patch.Builder setParkingspots(int index, UnitedParkingSpot spot) {
                copyOnWrite();
                ((Patch) instance).setParkingspots(index, spot);
                return this;
            }

            public Patch.Builder setPoles(int index, UnitedPole pole) {
                copyOnWrite();
                ((Patch) instance).setPoles(index, pole);
                return this;
            }

            public Patch.Builder setRoadmarking(int index, UnitedRoadmarking roadmarking) {
                copyOnWrite();
                ((Patch) instance).setRoadmarking(index, roadmarking);
                return this;
            }

            public Patch.Builder setRoads(int index, UnitedRoad road) {
                copyOnWrite();
                ((Patch) instance).setRoads(index, road);
                return this;
            }

            public Patch.Builder setRoadsignal(int index, RoadSignal signal) {
                copyOnWrite();
                ((Patch) instance).setRoadsignal(index, signal);
                return this;
            }

            public Patch.Builder setStoplines(int index, UnitedStopLine line) {
                copyOnWrite();
                ((Patch) instance).setStoplines(index, line);
                return this;
            }

            public Patch.Builder setTboxstrength(int index, TboxStrength strength) {
                copyOnWrite();
                ((Patch) instance).setTboxstrength(index, strength);
                return this;
            }

            public Patch.Builder setTollarea(int index, UnitedTollArea area) {
                copyOnWrite();
                ((Patch) instance).setTollarea(index, area);
                return this;
            }

            public Patch.Builder setTrafficlights(int index, UnitedTrafficLight light) {
                copyOnWrite();
                ((Patch) instance).setTrafficlights(index, light);
                return this;
            }

            public Patch.Builder setTrafficsigns(int index, UnitedTrafficSign sign) {
                copyOnWrite();
                ((Patch) instance).setTrafficsigns(index, sign);
                return this;
            }

            /**
             * unitedpatch is the only singular field on this builder, which is why it takes no
             * index. Whether it is present is read through hasUnitedpatch().
             */
            public Patch.Builder setUnitedpatch(UnitedPatch patch) {
                copyOnWrite();
                ((Patch) instance).setUnitedpatch(patch);
                return this;
            }

            public Patch.Builder setWheelstoppers(int index, UnitedWheelStopper stopper) {
                copyOnWrite();
                ((Patch) instance).setWheelstoppers(index, stopper);
                return this;
            }

            private Builder() {
                // Every builder is seeded from the shared default instance. The constructor is
                // private, so only code in AvpMapProto2 can create a builder.
                super(Patch.DEFAULT_INSTANCE);
            }

            /**
             * This is the positional form of add, and the index is handed to Patch as is. The
             * overloads without an index take no position from the caller.
             */
            public Patch.Builder addBoundaries(int index, UnitedBoundary boundary) {
                copyOnWrite();
                ((Patch) instance).addBoundaries(index, boundary);
                return this;
            }

            public Patch.Builder addCrosswalks(int index, UnitedCrosswalk crosswalk) {
                copyOnWrite();
                ((Patch) instance).addCrosswalks(index, crosswalk);
                return this;
            }

            public Patch.Builder addGrid(int index, Grid grid) {
                copyOnWrite();
                ((Patch) instance).addGrid(index, grid);
                return this;
            }

            public Patch.Builder addHeatmap(int index, HeatMap map) {
                copyOnWrite();
                ((Patch) instance).addHeatmap(index, map);
                return this;
            }

            public Patch.Builder addIntersections(int index, UnitedIntersection intersection) {
                copyOnWrite();
                ((Patch) instance).addIntersections(index, intersection);
                return this;
            }

            public Patch.Builder addLanes(int index, UnitedLane lane) {
                copyOnWrite();
                ((Patch) instance).addLanes(index, lane);
                return this;
            }

            public Patch.Builder addObstacles(int index, UnitedObstacle obstacle) {
                copyOnWrite();
                ((Patch) instance).addObstacles(index, obstacle);
                return this;
            }

            public Patch.Builder addParkingareas(int index, UnitedParkingArea area) {
                copyOnWrite();
                ((Patch) instance).addParkingareas(index, area);
                return this;
            }

            public Patch.Builder addParkingspots(int index, UnitedParkingSpot spot) {
                copyOnWrite();
                ((Patch) instance).addParkingspots(index, spot);
                return this;
            }

            public Patch.Builder addPoles(int index, UnitedPole pole) {
                copyOnWrite();
                ((Patch) instance).addPoles(index, pole);
                return this;
            }

            public Patch.Builder addRoadmarking(int index, UnitedRoadmarking roadmarking) {
                copyOnWrite();
                ((Patch) instance).addRoadmarking(index, roadmarking);
                return this;
            }

            public Patch.Builder addRoads(int index, UnitedRoad road) {
                copyOnWrite();
                ((Patch) instance).addRoads(index, road);
                return this;
            }

            public Patch.Builder addRoadsignal(int index, RoadSignal signal) {
                copyOnWrite();
                ((Patch) instance).addRoadsignal(index, signal);
                return this;
            }

            public Patch.Builder addStoplines(int index, UnitedStopLine line) {
                copyOnWrite();
                ((Patch) instance).addStoplines(index, line);
                return this;
            }

            public Patch.Builder addTboxstrength(int index, TboxStrength strength) {
                copyOnWrite();
                ((Patch) instance).addTboxstrength(index, strength);
                return this;
            }

            public Patch.Builder addTollarea(int index, UnitedTollArea area) {
                copyOnWrite();
                ((Patch) instance).addTollarea(index, area);
                return this;
            }

            public Patch.Builder addTrafficlights(int index, UnitedTrafficLight light) {
                copyOnWrite();
                ((Patch) instance).addTrafficlights(index, light);
                return this;
            }

            public Patch.Builder addTrafficsigns(int index, UnitedTrafficSign sign) {
                copyOnWrite();
                ((Patch) instance).addTrafficsigns(index, sign);
                return this;
            }

            public Patch.Builder addWheelstoppers(int index, UnitedWheelStopper stopper) {
                copyOnWrite();
                ((Patch) instance).addWheelstoppers(index, stopper);
                return this;
            }

            /**
             * This is a convenience overload taking a builder. It behaves like
             * setBoundaries(index, builder.build()), with the build happening after the
             * copy-on-write guard.
             */
            public Patch.Builder setBoundaries(int index, UnitedBoundary.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setBoundaries(index, builder.build());
                return this;
            }

            public Patch.Builder setCrosswalks(int index, UnitedCrosswalk.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setCrosswalks(index, builder.build());
                return this;
            }

            public Patch.Builder setGrid(int index, Grid.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setGrid(index, builder.build());
                return this;
            }

            public Patch.Builder setHeatmap(int index, HeatMap.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setHeatmap(index, builder.build());
                return this;
            }

            public Patch.Builder setIntersections(int index, UnitedIntersection.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setIntersections(index, builder.build());
                return this;
            }

            public Patch.Builder setLanes(int index, UnitedLane.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setLanes(index, builder.build());
                return this;
            }

            public Patch.Builder setObstacles(int index, UnitedObstacle.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setObstacles(index, builder.build());
                return this;
            }

            public Patch.Builder setParkingareas(int index, UnitedParkingArea.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setParkingareas(index, builder.build());
                return this;
            }

            public Patch.Builder setParkingspots(int index, UnitedParkingSpot.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setParkingspots(index, builder.build());
                return this;
            }

            public Patch.Builder setPoles(int index, UnitedPole.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setPoles(index, builder.build());
                return this;
            }

            public Patch.Builder setRoadmarking(int index, UnitedRoadmarking.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setRoadmarking(index, builder.build());
                return this;
            }

            public Patch.Builder setRoads(int index, UnitedRoad.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setRoads(index, builder.build());
                return this;
            }

            public Patch.Builder setRoadsignal(int index, RoadSignal.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setRoadsignal(index, builder.build());
                return this;
            }

            public Patch.Builder setStoplines(int index, UnitedStopLine.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setStoplines(index, builder.build());
                return this;
            }

            public Patch.Builder setTboxstrength(int index, TboxStrength.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setTboxstrength(index, builder.build());
                return this;
            }

            public Patch.Builder setTollarea(int index, UnitedTollArea.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setTollarea(index, builder.build());
                return this;
            }

            public Patch.Builder setTrafficlights(int index, UnitedTrafficLight.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setTrafficlights(index, builder.build());
                return this;
            }

            public Patch.Builder setTrafficsigns(int index, UnitedTrafficSign.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setTrafficsigns(index, builder.build());
                return this;
            }

            /**
             * This works like setUnitedpatch(UnitedPatch), but takes a builder. What gets stored
             * is the message built at this call, so editing the builder afterwards changes nothing
             * here.
             */
            public Patch.Builder setUnitedpatch(UnitedPatch.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setUnitedpatch(builder.build());
                return this;
            }

            public Patch.Builder setWheelstoppers(int index, UnitedWheelStopper.Builder builder) {
                copyOnWrite();
                ((Patch) instance).setWheelstoppers(index, builder.build());
                return this;
            }

            /**
             * The same snapshot rule applies as in the set(int, Builder) overloads. build()
             * captures the nested builder's current state, and that builder can be reused
             * afterwards without affecting this Patch.
             */
            public Patch.Builder addBoundaries(UnitedBoundary.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addBoundaries(builder.build());
                return this;
            }

            public Patch.Builder addCrosswalks(UnitedCrosswalk.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addCrosswalks(builder.build());
                return this;
            }

            public Patch.Builder addGrid(Grid.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addGrid(builder.build());
                return this;
            }

            public Patch.Builder addHeatmap(HeatMap.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addHeatmap(builder.build());
                return this;
            }

            public Patch.Builder addIntersections(UnitedIntersection.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addIntersections(builder.build());
                return this;
            }

            public Patch.Builder addLanes(UnitedLane.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addLanes(builder.build());
                return this;
            }

            public Patch.Builder addObstacles(UnitedObstacle.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addObstacles(builder.build());
                return this;
            }

            public Patch.Builder addParkingareas(UnitedParkingArea.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addParkingareas(builder.build());
                return this;
            }

            public Patch.Builder addParkingspots(UnitedParkingSpot.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addParkingspots(builder.build());
                return this;
            }

            public Patch.Builder addPoles(UnitedPole.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addPoles(builder.build());
                return this;
            }

            public Patch.Builder addRoadmarking(UnitedRoadmarking.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addRoadmarking(builder.build());
                return this;
            }

            public Patch.Builder addRoads(UnitedRoad.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addRoads(builder.build());
                return this;
            }

            public Patch.Builder addRoadsignal(RoadSignal.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addRoadsignal(builder.build());
                return this;
            }

            public Patch.Builder addStoplines(UnitedStopLine.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addStoplines(builder.build());
                return this;
            }

            public Patch.Builder addTboxstrength(TboxStrength.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTboxstrength(builder.build());
                return this;
            }

            public Patch.Builder addTollarea(UnitedTollArea.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTollarea(builder.build());
                return this;
            }

            public Patch.Builder addTrafficlights(UnitedTrafficLight.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTrafficlights(builder.build());
                return this;
            }

            public Patch.Builder addTrafficsigns(UnitedTrafficSign.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTrafficsigns(builder.build());
                return this;
            }

            public Patch.Builder addWheelstoppers(UnitedWheelStopper.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addWheelstoppers(builder.build());
                return this;
            }

            /**
             * This combines the positional add with the builder snapshot, so both rules above
             * apply.
             */
            public Patch.Builder addBoundaries(int index, UnitedBoundary.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addBoundaries(index, builder.build());
                return this;
            }

            public Patch.Builder addCrosswalks(int index, UnitedCrosswalk.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addCrosswalks(index, builder.build());
                return this;
            }

            public Patch.Builder addGrid(int index, Grid.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addGrid(index, builder.build());
                return this;
            }

            public Patch.Builder addHeatmap(int index, HeatMap.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addHeatmap(index, builder.build());
                return this;
            }

            public Patch.Builder addIntersections(int index, UnitedIntersection.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addIntersections(index, builder.build());
                return this;
            }

            public Patch.Builder addLanes(int index, UnitedLane.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addLanes(index, builder.build());
                return this;
            }

            public Patch.Builder addObstacles(int index, UnitedObstacle.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addObstacles(index, builder.build());
                return this;
            }

            public Patch.Builder addParkingareas(int index, UnitedParkingArea.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addParkingareas(index, builder.build());
                return this;
            }

            public Patch.Builder addParkingspots(int index, UnitedParkingSpot.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addParkingspots(index, builder.build());
                return this;
            }

            public Patch.Builder addPoles(int index, UnitedPole.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addPoles(index, builder.build());
                return this;
            }

            public Patch.Builder addRoadmarking(int index, UnitedRoadmarking.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addRoadmarking(index, builder.build());
                return this;
            }

            public Patch.Builder addRoads(int index, UnitedRoad.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addRoads(index, builder.build());
                return this;
            }

            public Patch.Builder addRoadsignal(int index, RoadSignal.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addRoadsignal(index, builder.build());
                return this;
            }

            public Patch.Builder addStoplines(int index, UnitedStopLine.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addStoplines(index, builder.build());
                return this;
            }

            public Patch.Builder addTboxstrength(int index, TboxStrength.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTboxstrength(index, builder.build());
                return this;
            }

            public Patch.Builder addTollarea(int index, UnitedTollArea.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTollarea(index, builder.build());
                return this;
            }

            public Patch.Builder addTrafficlights(int index, UnitedTrafficLight.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTrafficlights(index, builder.build());
                return this;
            }

            public Patch.Builder addTrafficsigns(int index, UnitedTrafficSign.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addTrafficsigns(index, builder.build());
                return this;
            }

            public Patch.Builder addWheelstoppers(int index, UnitedWheelStopper.Builder builder) {
                copyOnWrite();
                ((Patch) instance).addWheelstoppers(index, builder.build());
                return this;
            }
        }
    }

    /**
     * This read-only view is shared by Patch and Patch.Builder, so code that only inspects fields
     * can accept either one.
     */
    public interface PatchOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each repeated field is exposed as a triple: element by index, count, and whole list.
         * Valid indexes run from 0 to count minus 1. For example, with getBoundariesCount() == 3,
         * getBoundaries(2) is the last element and getBoundaries(3) is out of range.
         */
        UnitedBoundary getBoundaries(int index);

        int getBoundariesCount();

        /**
         * This interface has no mutators; changes to any of these lists go through Patch.Builder.
         */
        List<UnitedBoundary> getBoundariesList();

        UnitedCrosswalk getCrosswalks(int index);

        int getCrosswalksCount();

        List<UnitedCrosswalk> getCrosswalksList();

        Grid getGrid(int index);

        int getGridCount();

        List<Grid> getGridList();

        HeatMap getHeatmap(int index);

        int getHeatmapCount();

        List<HeatMap> getHeatmapList();

        UnitedIntersection getIntersections(int index);

        int getIntersectionsCount();

        List<UnitedIntersection> getIntersectionsList();

        UnitedLane getLanes(int index);

        int getLanesCount();

        List<UnitedLane> getLanesList();

        UnitedObstacle getObstacles(int index);

        int getObstaclesCount();

        List<UnitedObstacle> getObstaclesList();

        UnitedParkingArea getParkingareas(int index);

        int getParkingareasCount();

        List<UnitedParkingArea> getParkingareasList();

        UnitedParkingSpot getParkingspots(int index);

        int getParkingspotsCount();

        List<UnitedParkingSpot> getParkingspotsList();

        UnitedPole getPoles(int index);

        int getPolesCount();

        List<UnitedPole> getPolesList();

        UnitedRoadmarking getRoadmarking(int index);

        int getRoadmarkingCount();

        List<UnitedRoadmarking> getRoadmarkingList();

        UnitedRoad getRoads(int index);

        int getRoadsCount();

        List<UnitedRoad> getRoadsList();

        RoadSignal getRoadsignal(int index);

        int getRoadsignalCount();

        List<RoadSignal> getRoadsignalList();

        UnitedStopLine getStoplines(int index);

        int getStoplinesCount();

        List<UnitedStopLine> getStoplinesList();

        TboxStrength getTboxstrength(int index);

        int getTboxstrengthCount();

        List<TboxStrength> getTboxstrengthList();

        UnitedTollArea getTollarea(int index);

        int getTollareaCount();

        List<UnitedTollArea> getTollareaList();

        UnitedTrafficLight getTrafficlights(int index);

        int getTrafficlightsCount();

        List<UnitedTrafficLight> getTrafficlightsList();

        UnitedTrafficSign getTrafficsigns(int index);

        int getTrafficsignsCount();

        List<UnitedTrafficSign> getTrafficsignsList();

        /**
         * Read this together with hasUnitedpatch() when it matters whether the field was set at
         * all.
         */
        UnitedPatch getUnitedpatch();

        UnitedWheelStopper getWheelstoppers(int index);

        int getWheelstoppersCount();

        List<UnitedWheelStopper> getWheelstoppersList();

        /**
         * This is the presence check for unitedpatch. The repeated fields have no such flag, and
         * an empty one shows up only as a count of 0.
         */
        boolean hasUnitedpatch();
    }
}
