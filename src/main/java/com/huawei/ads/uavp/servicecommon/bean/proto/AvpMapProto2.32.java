package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder class for the map patch message types. It has no state of its own.
 */
public final class AvpMapProto2 {

    /**
     * Protobuf-lite message for one map patch. It holds one repeated field per map element kind,
     * plus a single optional unmanned-info submessage. The mutators are private, so changes go
     * through the Builder.
     */
    public static final class UnitedPatch extends GeneratedMessageLite<UnitedPatch, UnitedPatch.Builder> implements UnitedPatchOrBuilder {
        /**
         * Created once when the class loads. It serves as the empty prototype for builders and
         * parsers, and must not be modified.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();
        /**
         * Each repeated field holds the same shared empty list until its first write.
         */
        private Internal.ProtobufList<UnitedTollArea> tollarea_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficSign> trafficsigns_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedWall> walls_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficLight> trafficlights_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedStopLine> stoplines_ = emptyProtobufList();
        private Internal.ProtobufList<VectorLane> vectorLanes_ = emptyProtobufList();
        private Internal.ProtobufList<AvpMapDescriptionProto.CoorTrans> trans_ = emptyProtobufList();
        /**
         * Null until set, which distinguishes an unset field from one set to an empty message.
         */
        private AvpMapDescriptionProto.UNMannedInfo unmanedInfo_;
        private Internal.ProtobufList<UnitedBoundary> boundaries_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedLane> lanes_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedRoad> roads_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedIntersection> intersections_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedCrosswalk> crosswalks_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedRoadmarking> roadmarking_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedObstacle> obstacles_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingSpot> parkingspots_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedWheelStopper> wheelstoppers_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingArea> parkingareas_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedPole> poles_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedPillar> pillars_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedAvpKeyPoint> avpkeypoints_ = emptyProtobufList();
        private Internal.ProtobufList<ZoomOutDisplayConfig_> displayconfigs_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedGate> gates_ = emptyProtobufList();
        private Internal.ProtobufList<VectorRoad> vectorRoads_ = emptyProtobufList();

        /**
         * Null marks the field as unset. mergeUnmanedInfo relies on this to take the argument
         * directly.
         */
        private void clearUnmanedInfo() {
            unmanedInfo_ = null;
        }

        private void setUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo unmannedInfo) {
            // Null is rejected with NullPointerException. Use clearUnmanedInfo to unset the field
            // instead.
            unmannedInfo.getClass();
            unmanedInfo_ = unmannedInfo;
        }

        // Merges into the present value, or takes the given value when none is set yet.
        private void mergeUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo unmannedInfo) {
            // The null check runs before the current value is read, so a null argument leaves the
            // field as it was.
            unmannedInfo.getClass();
            AvpMapDescriptionProto.UNMannedInfo current = unmanedInfo_;
            // The check compares identity with the shared default instance. A field explicitly set
            // to that default is handled like an unset field, so the argument is stored directly
            // instead of being merged into an empty message.
            if (current != null && current != AvpMapDescriptionProto.UNMannedInfo.getDefaultInstance()) {
                // The builder starts from a copy of the current value. Fields set in the argument
                // override scalars and append to repeated fields. buildPartial does not fail on
                // missing required fields, so a partially filled result can be stored here.
                unmanedInfo_ = AvpMapDescriptionProto.UNMannedInfo.newBuilder(unmanedInfo_)
                        .mergeFrom(unmannedInfo).buildPartial();
            } else {
                // The argument is stored by reference, not copied, so this message and the caller
                // share the same instance afterwards.
                unmanedInfo_ = unmannedInfo;
            }
        }

        /**
         * Every list starts as the shared empty list from emptyProtobufList(), which is not
         * modifiable. The first write replaces it with a private modifiable copy. Without this,
         * set, add or remove on the initial list would throw UnsupportedOperationException.
         */
        private void ensureBoundariesIsMutable() {
            Internal.ProtobufList<UnitedBoundary> protobufList = boundaries_;
            // Once the field holds a modifiable list, later calls skip the copy, so only the first
            // write per list pays for it.
            if (!protobufList.isModifiable()) {
                // mutableCopy keeps the existing elements in order, so indices used by set and
                // remove still point to the same entries after the copy.
                boundaries_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * The index must already exist. set never grows the list, and an index of 0 on an empty
         * list throws IndexOutOfBoundsException.
         */
        private void setBoundaries(int i, UnitedBoundary unitedBoundary) {
            // getClass() throws NullPointerException before the list is touched, so a null element
            // never enters the list and the list stays unchanged.
            unitedBoundary.getClass();
            ensureBoundariesIsMutable();
            boundaries_.set(i, unitedBoundary);
        }

        /**
         * Removing shifts every later element down by one. Callers removing several entries by
         * index should go from the highest index to the lowest.
         */
        private void removeBoundaries(int i) {
            ensureBoundariesIsMutable();
            boundaries_.remove(i);
        }

        /**
         * The field is replaced with the empty list instead of clearing it in place. In-place
         * clearing would throw on the unmodifiable initial list, and it would change a list
         * another holder may still see.
         */
        private void clearBoundaries() {
            boundaries_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule as for boundaries, applied to lanes.
         */
        private void ensureLanesIsMutable() {
            Internal.ProtobufList<UnitedLane> protobufList = lanes_;
            if (!protobufList.isModifiable()) {
                lanes_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setLanes(int i, UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            lanes_.set(i, unitedLane);
        }

        private void removeLanes(int i) {
            ensureLanesIsMutable();
            lanes_.remove(i);
        }

        private void clearLanes() {
            lanes_ = emptyProtobufList();
        }

        private void ensureRoadsIsMutable() {
            Internal.ProtobufList<UnitedRoad> protobufList = roads_;
            if (!protobufList.isModifiable()) {
                roads_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setRoads(int i, UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            roads_.set(i, unitedRoad);
        }

        private void removeRoads(int i) {
            ensureRoadsIsMutable();
            roads_.remove(i);
        }

        private void clearRoads() {
            roads_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to stop lines. This list also accepts appends.
         */
        private void ensureStoplinesIsMutable() {
            Internal.ProtobufList<UnitedStopLine> protobufList = stoplines_;
            if (!protobufList.isModifiable()) {
                stoplines_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setStoplines(int i, UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            stoplines_.set(i, unitedStopLine);
        }

        /**
         * The element is appended after the copy-on-first-write step, so on a fresh message the
         * first add turns the shared empty list into a one-element private list.
         */
        private void addStoplines(UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            stoplines_.add(unitedStopLine);
        }

        private void removeStoplines(int i) {
            ensureStoplinesIsMutable();
            stoplines_.remove(i);
        }

        private void clearStoplines() {
            stoplines_ = emptyProtobufList();
        }

        private void ensureIntersectionsIsMutable() {
            Internal.ProtobufList<UnitedIntersection> protobufList = intersections_;
            if (!protobufList.isModifiable()) {
                intersections_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setIntersections(int i, UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            intersections_.set(i, unitedIntersection);
        }

        private void removeIntersections(int i) {
            ensureIntersectionsIsMutable();
            intersections_.remove(i);
        }

        private void clearIntersections() {
            intersections_ = emptyProtobufList();
        }

        private void ensureCrosswalksIsMutable() {
            Internal.ProtobufList<UnitedCrosswalk> protobufList = crosswalks_;
            if (!protobufList.isModifiable()) {
                crosswalks_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setCrosswalks(int i, UnitedCrosswalk unitedCrosswalk) {
            unitedCrosswalk.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.set(i, unitedCrosswalk);
        }

        private void removeCrosswalks(int i) {
            ensureCrosswalksIsMutable();
            crosswalks_.remove(i);
        }

        private void clearCrosswalks() {
            crosswalks_ = emptyProtobufList();
        }

        private void ensureRoadmarkingIsMutable() {
            Internal.ProtobufList<UnitedRoadmarking> protobufList = roadmarking_;
            if (!protobufList.isModifiable()) {
                roadmarking_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setRoadmarking(int i, UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.set(i, unitedRoadmarking);
        }

        private void removeRoadmarking(int i) {
            ensureRoadmarkingIsMutable();
            roadmarking_.remove(i);
        }

        private void clearRoadmarking() {
            roadmarking_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to traffic lights. This list also accepts
         * appends.
         */
        private void ensureTrafficlightsIsMutable() {
            Internal.ProtobufList<UnitedTrafficLight> protobufList = trafficlights_;
            if (!protobufList.isModifiable()) {
                trafficlights_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setTrafficlights(int i, UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.set(i, unitedTrafficLight);
        }

        private void addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.add(unitedTrafficLight);
        }

        private void removeTrafficlights(int i) {
            ensureTrafficlightsIsMutable();
            trafficlights_.remove(i);
        }

        private void clearTrafficlights() {
            trafficlights_ = emptyProtobufList();
        }

        private void ensureObstaclesIsMutable() {
            Internal.ProtobufList<UnitedObstacle> protobufList = obstacles_;
            if (!protobufList.isModifiable()) {
                obstacles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setObstacles(int i, UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            obstacles_.set(i, unitedObstacle);
        }

        private void removeObstacles(int i) {
            ensureObstaclesIsMutable();
            obstacles_.remove(i);
        }

        private void clearObstacles() {
            obstacles_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to toll areas. This list also accepts appends.
         */
        private void ensureTollareaIsMutable() {
            Internal.ProtobufList<UnitedTollArea> protobufList = tollarea_;
            if (!protobufList.isModifiable()) {
                tollarea_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setTollarea(int i, UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            tollarea_.set(i, unitedTollArea);
        }

        private void addTollarea(UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            tollarea_.add(unitedTollArea);
        }

        private void removeTollarea(int i) {
            ensureTollareaIsMutable();
            tollarea_.remove(i);
        }

        private void clearTollarea() {
            tollarea_ = emptyProtobufList();
        }

        private void ensureParkingspotsIsMutable() {
            Internal.ProtobufList<UnitedParkingSpot> protobufList = parkingspots_;
            if (!protobufList.isModifiable()) {
                parkingspots_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setParkingspots(int i, UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.set(i, unitedParkingSpot);
        }

        private void removeParkingspots(int i) {
            ensureParkingspotsIsMutable();
            parkingspots_.remove(i);
        }

        private void clearParkingspots() {
            parkingspots_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to wheel stoppers. This list also accepts
         * appends.
         */
        private void ensureWheelstoppersIsMutable() {
            Internal.ProtobufList<UnitedWheelStopper> protobufList = wheelstoppers_;
            if (!protobufList.isModifiable()) {
                wheelstoppers_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setWheelstoppers(int i, UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.set(i, unitedWheelStopper);
        }

        private void addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.add(unitedWheelStopper);
        }

        private void removeWheelstoppers(int i) {
            ensureWheelstoppersIsMutable();
            wheelstoppers_.remove(i);
        }

        private void clearWheelstoppers() {
            wheelstoppers_ = emptyProtobufList();
        }

        private void ensureParkingareasIsMutable() {
            Internal.ProtobufList<UnitedParkingArea> protobufList = parkingareas_;
            if (!protobufList.isModifiable()) {
                parkingareas_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setParkingareas(int i, UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.set(i, unitedParkingArea);
        }

        private void removeParkingareas(int i) {
            ensureParkingareasIsMutable();
            parkingareas_.remove(i);
        }

        private void clearParkingareas() {
            parkingareas_ = emptyProtobufList();
        }

        private void ensurePolesIsMutable() {
            Internal.ProtobufList<UnitedPole> protobufList = poles_;
            if (!protobufList.isModifiable()) {
                poles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPoles(int i, UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            poles_.set(i, unitedPole);
        }

        private void removePoles(int i) {
            ensurePolesIsMutable();
            poles_.remove(i);
        }

        private void clearPoles() {
            poles_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to traffic signs. This list also accepts appends.
         */
        private void ensureTrafficsignsIsMutable() {
            Internal.ProtobufList<UnitedTrafficSign> protobufList = trafficsigns_;
            if (!protobufList.isModifiable()) {
                trafficsigns_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setTrafficsigns(int i, UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.set(i, unitedTrafficSign);
        }

        private void addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.add(unitedTrafficSign);
        }

        private void removeTrafficsigns(int i) {
            ensureTrafficsignsIsMutable();
            trafficsigns_.remove(i);
        }

        private void clearTrafficsigns() {
            trafficsigns_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to walls. This list also accepts appends.
         */
        private void ensureWallsIsMutable() {
            Internal.ProtobufList<UnitedWall> protobufList = walls_;
            if (!protobufList.isModifiable()) {
                walls_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setWalls(int i, UnitedWall unitedWall) {
            unitedWall.getClass();
            ensureWallsIsMutable();
            walls_.set(i, unitedWall);
        }

        private void addWalls(UnitedWall unitedWall) {
            unitedWall.getClass();
            ensureWallsIsMutable();
            walls_.add(unitedWall);
        }

        private void removeWalls(int i) {
            ensureWallsIsMutable();
            walls_.remove(i);
        }

        private void clearWalls() {
            walls_ = emptyProtobufList();
        }

        private void ensurePillarsIsMutable() {
            Internal.ProtobufList<UnitedPillar> protobufList = pillars_;
            if (!protobufList.isModifiable()) {
                pillars_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPillars(int i, UnitedPillar unitedPillar) {
            unitedPillar.getClass();
            ensurePillarsIsMutable();
            pillars_.set(i, unitedPillar);
        }

        private void removePillars(int i) {
            ensurePillarsIsMutable();
            pillars_.remove(i);
        }

        private void clearPillars() {
            pillars_ = emptyProtobufList();
        }

        private void ensureAvpkeypointsIsMutable() {
            Internal.ProtobufList<UnitedAvpKeyPoint> protobufList = avpkeypoints_;
            if (!protobufList.isModifiable()) {
                avpkeypoints_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setAvpkeypoints(int i, UnitedAvpKeyPoint unitedAvpKeyPoint) {
            unitedAvpKeyPoint.getClass();
            ensureAvpkeypointsIsMutable();
            avpkeypoints_.set(i, unitedAvpKeyPoint);
        }

        private void removeAvpkeypoints(int i) {
            ensureAvpkeypointsIsMutable();
            avpkeypoints_.remove(i);
        }

        private void clearAvpkeypoints() {
            avpkeypoints_ = emptyProtobufList();
        }

        private void ensureDisplayconfigsIsMutable() {
            Internal.ProtobufList<ZoomOutDisplayConfig_> protobufList = displayconfigs_;
            if (!protobufList.isModifiable()) {
                displayconfigs_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setDisplayconfigs(int i, ZoomOutDisplayConfig_ zoomOutDisplayConfig_) {
            zoomOutDisplayConfig_.getClass();
            ensureDisplayconfigsIsMutable();
            displayconfigs_.set(i, zoomOutDisplayConfig_);
        }

        private void removeDisplayconfigs(int i) {
            ensureDisplayconfigsIsMutable();
            displayconfigs_.remove(i);
        }

        private void clearDisplayconfigs() {
            displayconfigs_ = emptyProtobufList();
        }

        private void ensureGatesIsMutable() {
            Internal.ProtobufList<UnitedGate> protobufList = gates_;
            if (!protobufList.isModifiable()) {
                gates_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setGates(int i, UnitedGate unitedGate) {
            unitedGate.getClass();
            ensureGatesIsMutable();
            gates_.set(i, unitedGate);
        }

        private void removeGates(int i) {
            ensureGatesIsMutable();
            gates_.remove(i);
        }

        private void clearGates() {
            gates_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to vector roads. This list also accepts appends.
         */
        private void ensureVectorRoadsIsMutable() {
            Internal.ProtobufList<VectorRoad> protobufList = vectorRoads_;
            if (!protobufList.isModifiable()) {
                vectorRoads_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setVectorRoads(int i, VectorRoad vectorRoad) {
            vectorRoad.getClass();
            ensureVectorRoadsIsMutable();
            vectorRoads_.set(i, vectorRoad);
        }

        private void addVectorRoads(VectorRoad vectorRoad) {
            vectorRoad.getClass();
            ensureVectorRoadsIsMutable();
            vectorRoads_.add(vectorRoad);
        }

        private void removeVectorRoads(int i) {
            ensureVectorRoadsIsMutable();
            vectorRoads_.remove(i);
        }

        private void clearVectorRoads() {
            vectorRoads_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to vector lanes. This list also accepts appends.
         */
        private void ensureVectorLanesIsMutable() {
            Internal.ProtobufList<VectorLane> protobufList = vectorLanes_;
            if (!protobufList.isModifiable()) {
                vectorLanes_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setVectorLanes(int i, VectorLane vectorLane) {
            vectorLane.getClass();
            ensureVectorLanesIsMutable();
            vectorLanes_.set(i, vectorLane);
        }

        private void addVectorLanes(VectorLane vectorLane) {
            vectorLane.getClass();
            ensureVectorLanesIsMutable();
            vectorLanes_.add(vectorLane);
        }

        private void removeVectorLanes(int i) {
            ensureVectorLanesIsMutable();
            vectorLanes_.remove(i);
        }

        private void clearVectorLanes() {
            vectorLanes_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to coordinate transforms. This list also accepts
         * appends.
         */
        private void ensureTransIsMutable() {
            Internal.ProtobufList<AvpMapDescriptionProto.CoorTrans> protobufList = trans_;
            if (!protobufList.isModifiable()) {
                trans_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Like the other setters, this replaces an existing entry only. The index must be below
         * the current size.
         */
        private void setTrans(int i, AvpMapDescriptionProto.CoorTrans coorTrans) {
            coorTrans.getClass();
            ensureTransIsMutable();
            trans_.set(i, coorTrans);
        }

        private void addTrans(AvpMapDescriptionProto.CoorTrans coorTrans) {
            coorTrans.getClass();
            ensureTransIsMutable();
            trans_.add(coorTrans);
        }

        private void removeTrans(int i) {
            ensureTransIsMutable();
            trans_.remove(i);
        }

        private void clearTrans() {
            trans_ = emptyProtobufList();
        }

        /**
         * Every call returns the same instance, so callers must treat it as read-only.
         */
        public static UnitedPatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // The cast holds because createBuilder on this type always yields this class's
            // Builder.
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other on one stream. At end of stream the result is null rather than an
         * exception.
         */
        public static UnitedPatch parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Parses from the buffer's remaining bytes. Malformed input throws
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static UnitedPatch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UnitedPatch> parser() {
            // The parser belongs to the default instance and is shared by all callers.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
