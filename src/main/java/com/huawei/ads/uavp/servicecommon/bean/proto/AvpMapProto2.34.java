package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    public static final class UnitedPatch
            extends GeneratedMessageLite<UnitedPatch, UnitedPatch.Builder>
            implements UnitedPatchOrBuilder {
        /**
         * This single empty message is shared by every caller that asks for a default UnitedPatch
         * and seeds each new Builder, so its contents must stay empty and unchanged.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();

        /*
         * Each change copies the shared message first and then hands the call on to it.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<UnitedPatch, Builder>
                implements UnitedPatchOrBuilder {
            /**
             * The private constructor means a Builder cannot be created from outside AvpMapProto2;
             * it can only come from code inside the enclosing classes.
             */
            private Builder() {
                // The builder is seeded from the shared DEFAULT_INSTANCE, which every empty
                // UnitedPatch relies on. Nothing here may write to it directly, which is why every
                // mutator below calls copyOnWrite before delegating.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<UnitedRoad> getRoadsList() {
                // The list is wrapped read-only so callers cannot add or remove roads without
                // passing through copyOnWrite. The wrapper is a view, not a snapshot: it reads
                // through to whichever list the instance holds at the time of this call.
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getRoadsList());
            }

            /**
             * Reads never call copyOnWrite, so counting or fetching elements does not copy the
             * message, however often they are called.
             */
            @Override
            public int getRoadsCount() {
                return ((UnitedPatch) this.instance).getRoadsCount();
            }

            @Override
            public UnitedRoad getRoads(int index) {
                // This returns the stored element itself, not a builder for it. To change one
                // road, build a new UnitedRoad and pass it to setRoads at the same index.
                return ((UnitedPatch) this.instance).getRoads(index);
            }

            /**
             * Index and value are passed straight through without any check in the builder.
             * Whether a null value or an index outside 0..count-1 is rejected is decided by the
             * instance, and copyOnWrite has already run either way.
             */
            public Builder setRoads(int index, UnitedRoad value) {
                // copyOnWrite must run before the instance is touched. A message already returned
                // by build() shares this instance, so writing first would change that message
                // under whoever holds it.
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoads(index, value);
                // Returning the builder itself allows chains such as addRoads(0, a).addLanes(0,
                // b). Each call in the chain still does its own copyOnWrite before writing.
                return this;
            }

            /**
             * This inserts at a position rather than appending, and this builder offers no
             * index-free add. To place a road after the last one, pass getRoadsCount() as the
             * index.
             */
            public Builder addRoads(int index, UnitedRoad value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(index, value);
                return this;
            }

            /**
             * Removal is a write and copies first like the others. Positions read earlier through
             * getRoads may point at a different element once a lower index has been removed or
             * inserted.
             */
            public Builder removeRoads(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeRoads(index);
                return this;
            }

            @Override
            public List<UnitedLane> getLanesList() {
                // Same read-through view as the roads list. Changes to lanes must go through
                // setLanes, addLanes or removeLanes so that copyOnWrite runs.
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getLanesList());
            }

            @Override
            public int getLanesCount() {
                return ((UnitedPatch) this.instance).getLanesCount();
            }

            @Override
            public UnitedLane getLanes(int index) {
                return ((UnitedPatch) this.instance).getLanes(index);
            }

            public Builder setLanes(int index, UnitedLane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setLanes(index, value);
                return this;
            }

            public Builder addLanes(int index, UnitedLane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes(index, value);
                return this;
            }

            public Builder removeLanes(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeLanes(index);
                return this;
            }

            @Override
            public List<UnitedTrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getTrafficsignsList());
            }

            @Override
            public int getTrafficsignsCount() {
                return ((UnitedPatch) this.instance).getTrafficsignsCount();
            }

            @Override
            public UnitedTrafficSign getTrafficsigns(int index) {
                return ((UnitedPatch) this.instance).getTrafficsigns(index);
            }

            public Builder setTrafficsigns(
                    int index, UnitedTrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficsigns(index, value);
                return this;
            }

            public Builder addTrafficsigns(
                    int index, UnitedTrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(index, value);
                return this;
            }

            public Builder removeTrafficsigns(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrafficsigns(index);
                return this;
            }

            @Override
            public List<UnitedTrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getTrafficlightsList());
            }

            @Override
            public int getTrafficlightsCount() {
                return ((UnitedPatch) this.instance).getTrafficlightsCount();
            }

            @Override
            public UnitedTrafficLight getTrafficlights(int index) {
                return ((UnitedPatch) this.instance).getTrafficlights(index);
            }

            public Builder setTrafficlights(int index, UnitedTrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficlights(index, value);
                return this;
            }

            public Builder addTrafficlights(
                    int index, UnitedTrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(index, value);
                return this;
            }

            public Builder removeTrafficlights(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrafficlights(index);
                return this;
            }

            @Override
            public List<UnitedIntersection> getIntersectionsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getIntersectionsList());
            }

            @Override
            public int getIntersectionsCount() {
                return ((UnitedPatch) this.instance).getIntersectionsCount();
            }

            @Override
            public UnitedIntersection getIntersections(int index) {
                return ((UnitedPatch) this.instance).getIntersections(index);
            }

            public Builder setIntersections(
                    int index, UnitedIntersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersections(index, value);
                return this;
            }

            public Builder addIntersections(
                    int index, UnitedIntersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections(index, value);
                return this;
            }

            public Builder removeIntersections(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeIntersections(index);
                return this;
            }

            @Override
            public List<UnitedCrosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getCrosswalksList());
            }

            @Override
            public int getCrosswalksCount() {
                return ((UnitedPatch) this.instance).getCrosswalksCount();
            }

            @Override
            public UnitedCrosswalk getCrosswalks(int index) {
                return ((UnitedPatch) this.instance).getCrosswalks(index);
            }

            public Builder setCrosswalks(
                    int index, UnitedCrosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setCrosswalks(index, value);
                return this;
            }

            public Builder addCrosswalks(int index, UnitedCrosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks(index, value);
                return this;
            }

            public Builder removeCrosswalks(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeCrosswalks(index);
                return this;
            }

            @Override
            public List<UnitedStopLine> getStoplinesList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getStoplinesList());
            }

            @Override
            public int getStoplinesCount() {
                return ((UnitedPatch) this.instance).getStoplinesCount();
            }

            @Override
            public UnitedStopLine getStoplines(int index) {
                return ((UnitedPatch) this.instance).getStoplines(index);
            }

            public Builder setStoplines(
                    int index, UnitedStopLine value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setStoplines(index, value);
                return this;
            }

            public Builder addStoplines(int index, UnitedStopLine value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(index, value);
                return this;
            }

            public Builder removeStoplines(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeStoplines(index);
                return this;
            }

            @Override
            public List<UnitedPole> getPolesList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getPolesList());
            }

            @Override
            public int getPolesCount() {
                return ((UnitedPatch) this.instance).getPolesCount();
            }

            @Override
            public UnitedPole getPoles(int index) {
                return ((UnitedPatch) this.instance).getPoles(index);
            }

            public Builder setPoles(
                    int index, UnitedPole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPoles(index, value);
                return this;
            }

            public Builder addPoles(int index, UnitedPole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(index, value);
                return this;
            }

            public Builder removePoles(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removePoles(index);
                return this;
            }

            @Override
            public List<UnitedPillar> getPillarsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getPillarsList());
            }

            @Override
            public int getPillarsCount() {
                return ((UnitedPatch) this.instance).getPillarsCount();
            }

            @Override
            public UnitedPillar getPillars(int index) {
                return ((UnitedPatch) this.instance).getPillars(index);
            }

            public Builder setPillars(
                    int index, UnitedPillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPillars(index, value);
                return this;
            }

            public Builder addPillars(
                    int index, UnitedPillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(index, value);
                return this;
            }

            public Builder removePillars(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removePillars(index);
                return this;
            }

            @Override
            public List<UnitedParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getParkingareasList());
            }

            @Override
            public int getParkingareasCount() {
                return ((UnitedPatch) this.instance).getParkingareasCount();
            }

            @Override
            public UnitedParkingArea getParkingareas(int index) {
                return ((UnitedPatch) this.instance).getParkingareas(index);
            }

            public Builder setParkingareas(
                    int index, UnitedParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingareas(index, value);
                return this;
            }

            public Builder addParkingareas(
                    int index, UnitedParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(index, value);
                return this;
            }

            public Builder removeParkingareas(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeParkingareas(index);
                return this;
            }

            @Override
            public List<UnitedParkingSpot> getParkingspotsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getParkingspotsList());
            }

            @Override
            public int getParkingspotsCount() {
                return ((UnitedPatch) this.instance).getParkingspotsCount();
            }

            @Override
            public UnitedParkingSpot getParkingspots(int index) {
                return ((UnitedPatch) this.instance).getParkingspots(index);
            }

            public Builder setParkingspots(
                    int index, UnitedParkingSpot value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingspots(index, value);
                return this;
            }

            public Builder addParkingspots(
                    int index, UnitedParkingSpot value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(index, value);
                return this;
            }

            public Builder removeParkingspots(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeParkingspots(index);
                return this;
            }

            @Override
            public List<UnitedWall> getWallsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getWallsList());
            }

            @Override
            public int getWallsCount() {
                return ((UnitedPatch) this.instance).getWallsCount();
            }

            @Override
            public UnitedWall getWalls(int index) {
                return ((UnitedPatch) this.instance).getWalls(index);
            }

            public Builder setWalls(
                    int index, UnitedWall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWalls(index, value);
                return this;
            }

            public Builder addWalls(int index, UnitedWall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(index, value);
                return this;
            }

            public Builder removeWalls(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeWalls(index);
                return this;
            }

            /**
             * The boundaries have write methods here but no read methods on the builder. Reading
             * them back goes through a built UnitedPatch.
             */
            public Builder setBoundaries(int index, UnitedBoundary value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setBoundaries(index, value);
                return this;
            }

            public Builder setBoundaries(int index, UnitedBoundary.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setBoundaries(index, builderForValue.build());
                return this;
            }

            public Builder addBoundaries(int index, UnitedBoundary value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries(index, value);
                return this;
            }

            public Builder removeBoundaries(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeBoundaries(index);
                return this;
            }

            @Override
            public List<UnitedTollArea> getTollareaList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getTollareaList());
            }

            @Override
            public int getTollareaCount() {
                return ((UnitedPatch) this.instance).getTollareaCount();
            }

            @Override
            public UnitedTollArea getTollarea(int index) {
                return ((UnitedPatch) this.instance).getTollarea(index);
            }

            public Builder setTollarea(
                    int index, UnitedTollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTollarea(index, value);
                return this;
            }

            public Builder addTollarea(
                    int index, UnitedTollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(index, value);
                return this;
            }

            public Builder removeTollarea(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTollarea(index);
                return this;
            }

            @Override
            public List<UnitedGate> getGatesList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getGatesList());
            }

            @Override
            public int getGatesCount() {
                return ((UnitedPatch) this.instance).getGatesCount();
            }

            @Override
            public UnitedGate getGates(int index) {
                return ((UnitedPatch) this.instance).getGates(index);
            }

            public Builder setGates(int index, UnitedGate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setGates(index, value);
                return this;
            }

            public Builder addGates(int index, UnitedGate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates(index, value);
                return this;
            }

            public Builder removeGates(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeGates(index);
                return this;
            }

            @Override
            public List<UnitedWheelStopper> getWheelstoppersList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getWheelstoppersList());
            }

            @Override
            public int getWheelstoppersCount() {
                return ((UnitedPatch) this.instance).getWheelstoppersCount();
            }

            @Override
            public UnitedWheelStopper getWheelstoppers(int index) {
                return ((UnitedPatch) this.instance).getWheelstoppers(index);
            }

            public Builder setWheelstoppers(int index, UnitedWheelStopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWheelstoppers(index, value);
                return this;
            }

            public Builder addWheelstoppers(int index, UnitedWheelStopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(index, value);
                return this;
            }

            public Builder removeWheelstoppers(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeWheelstoppers(index);
                return this;
            }

            @Override
            public List<VectorRoad> getVectorRoadsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getVectorRoadsList());
            }

            @Override
            public int getVectorRoadsCount() {
                return ((UnitedPatch) this.instance).getVectorRoadsCount();
            }

            @Override
            public VectorRoad getVectorRoads(int index) {
                return ((UnitedPatch) this.instance).getVectorRoads(index);
            }

            public Builder setVectorRoads(
                    int index, VectorRoad value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorRoads(index, value);
                return this;
            }

            public Builder addVectorRoads(
                    int index, VectorRoad value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(index, value);
                return this;
            }

            public Builder removeVectorRoads(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeVectorRoads(index);
                return this;
            }

            @Override
            public List<VectorLane> getVectorLanesList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getVectorLanesList());
            }

            @Override
            public int getVectorLanesCount() {
                return ((UnitedPatch) this.instance).getVectorLanesCount();
            }

            @Override
            public VectorLane getVectorLanes(int index) {
                return ((UnitedPatch) this.instance).getVectorLanes(index);
            }

            public Builder setVectorLanes(
                    int index, VectorLane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorLanes(index, value);
                return this;
            }

            public Builder addVectorLanes(
                    int index, VectorLane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(index, value);
                return this;
            }

            public Builder removeVectorLanes(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeVectorLanes(index);
                return this;
            }

            @Override
            public List<UnitedRoadmarking> getRoadmarkingList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getRoadmarkingList());
            }

            @Override
            public int getRoadmarkingCount() {
                return ((UnitedPatch) this.instance).getRoadmarkingCount();
            }

            @Override
            public UnitedRoadmarking getRoadmarking(int index) {
                return ((UnitedPatch) this.instance).getRoadmarking(index);
            }

            public Builder setRoadmarking(int index, UnitedRoadmarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoadmarking(index, value);
                return this;
            }

            public Builder addRoadmarking(int index, UnitedRoadmarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(index, value);
                return this;
            }

            public Builder removeRoadmarking(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeRoadmarking(index);
                return this;
            }

            @Override
            public List<UnitedObstacle> getObstaclesList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getObstaclesList());
            }

            @Override
            public int getObstaclesCount() {
                return ((UnitedPatch) this.instance).getObstaclesCount();
            }

            @Override
            public UnitedObstacle getObstacles(int index) {
                return ((UnitedPatch) this.instance).getObstacles(index);
            }

            public Builder setObstacles(int index, UnitedObstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setObstacles(index, value);
                return this;
            }

            public Builder addObstacles(int index, UnitedObstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles(index, value);
                return this;
            }

            public Builder removeObstacles(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeObstacles(index);
                return this;
            }

            /**
             * Display configs use the type ZoomOutDisplayConfig_ exactly as declared, including
             * the trailing underscore. Every method in this group must use that name.
             */
            @Override
            public List<ZoomOutDisplayConfig_> getDisplayconfigsList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getDisplayconfigsList());
            }

            @Override
            public int getDisplayconfigsCount() {
                return ((UnitedPatch) this.instance).getDisplayconfigsCount();
            }

            @Override
            public ZoomOutDisplayConfig_ getDisplayconfigs(int index) {
                return ((UnitedPatch) this.instance).getDisplayconfigs(index);
            }

            public Builder setDisplayconfigs(int index, ZoomOutDisplayConfig_ value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setDisplayconfigs(index, value);
                return this;
            }

            public Builder addDisplayconfigs(int index, ZoomOutDisplayConfig_ value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs(index, value);
                return this;
            }

            public Builder removeDisplayconfigs(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeDisplayconfigs(index);
                return this;
            }

            /**
             * avpkeypoints follow the same write-only pattern on the builder as boundaries. Each
             * index-based write copies the message before changing it.
             */
            public Builder setAvpkeypoints(int index, UnitedAvpKeyPoint value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setAvpkeypoints(index, value);
                return this;
            }

            public Builder setAvpkeypoints(int index, UnitedAvpKeyPoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setAvpkeypoints(index, builderForValue.build());
                return this;
            }

            public Builder addAvpkeypoints(int index, UnitedAvpKeyPoint value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(index, value);
                return this;
            }

            public Builder removeAvpkeypoints(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeAvpkeypoints(index);
                return this;
            }

            @Override
            public boolean hasUnmanedInfo() {
                // This is the only way to tell an unset unmanedInfo from one set to an empty
                // value. For a singular message field, the getter returns the type's default
                // instance when nothing is set.
                return ((UnitedPatch) this.instance).hasUnmanedInfo();
            }

            @Override
            public AvpMapDescriptionProto.UNMannedInfo getUnmanedInfo() {
                return ((UnitedPatch) this.instance).getUnmanedInfo();
            }

            /**
             * This replaces the whole unmanedInfo value in one write. A null value goes straight
             * to the instance without any check here.
             */
            public Builder setUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setUnmanedInfo(value);
                return this;
            }

            /**
             * Like set, this is a write and copies first. How the incoming value combines with one
             * already present is decided by the instance, not by the builder.
             */
            public Builder mergeUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).mergeUnmanedInfo(value);
                return this;
            }

            /**
             * The trans list follows the same view rule. Holding it across a later setTrans,
             * addTrans or removeTrans is not a reliable way to see the change, so fetch it again.
             */
            @Override
            public List<AvpMapDescriptionProto.CoorTrans> getTransList() {
                return Collections.unmodifiableList(
                        ((UnitedPatch) this.instance).getTransList());
            }

            @Override
            public int getTransCount() {
                return ((UnitedPatch) this.instance).getTransCount();
            }

            @Override
            public AvpMapDescriptionProto.CoorTrans getTrans(int index) {
                return ((UnitedPatch) this.instance).getTrans(index);
            }

            /**
             * Coordinate transforms are replaced one element at a time. There is no bulk setter in
             * this builder, so replacing all of them takes one call per index.
             */
            public Builder setTrans(int index, AvpMapDescriptionProto.CoorTrans value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrans(index, value);
                return this;
            }

            public Builder addTrans(int index, AvpMapDescriptionProto.CoorTrans value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(index, value);
                return this;
            }

            public Builder removeTrans(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrans(index);
                return this;
            }
        }
    }
}
