package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    /**
     * Immutable lane message. Every change goes through its Builder, which writes to a private
     * copy and leaves built instances untouched.
     */
    public static final class UnitedLane extends GeneratedMessageLite<UnitedLane, UnitedLane.Builder> implements UnitedLaneOrBuilder {
        /**
         * Shared empty instance. It seeds new builders and is the value a message-typed getter
         * returns when nothing was set, so it must never be changed in place.
         */
        private static final UnitedLane DEFAULT_INSTANCE = new UnitedLane();

        /**
         * Mutable view over a UnitedLane held in the library field "instance". Each mutator calls
         * copyOnWrite() before its first write, so a message taken from build() is not changed by
         * later edits to this builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedLane, Builder> implements UnitedLaneOrBuilder {
            /**
             * Private, so new builders are only created inside the enclosing message class.
             * Starting from DEFAULT_INSTANCE means every field starts at its default: zero, false
             * or empty lists.
             */
            private Builder() {
                super(UnitedLane.DEFAULT_INSTANCE);
            }

            /**
             * The getters on this builder read the current instance directly and skip
             * copyOnWrite(). Reading never needs a private copy; only writes do.
             */
            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getId() {
                return ((UnitedLane) this.instance).getId();
            }

            public Builder setId(long id) {
                // Must come before the write. Calling the instance setter without it could change
                // a message already handed out by build().
                copyOnWrite();
                ((UnitedLane) this.instance).setId(id);
                return this;
            }

            public Builder clearId() {
                // A clear also writes, so it copies first, just like a setter.
                copyOnWrite();
                ((UnitedLane) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getCurrentTurn() {
                return ((UnitedLane) this.instance).getCurrentTurn();
            }

            public Builder setCurrentTurn(long currentTurn) {
                copyOnWrite();
                ((UnitedLane) this.instance).setCurrentTurn(currentTurn);
                return this;
            }

            public Builder clearCurrentTurn() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearCurrentTurn();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getRoadId() {
                return ((UnitedLane) this.instance).getRoadId();
            }

            public Builder setRoadId(long roadId) {
                copyOnWrite();
                ((UnitedLane) this.instance).setRoadId(roadId);
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanStraight() {
                return ((UnitedLane) this.instance).getCanStraight();
            }

            public Builder setCanStraight(boolean canStraight) {
                copyOnWrite();
                ((UnitedLane) this.instance).setCanStraight(canStraight);
                return this;
            }

            public Builder clearCanStraight() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearCanStraight();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanTurnLeft() {
                return ((UnitedLane) this.instance).getCanTurnLeft();
            }

            public Builder setCanTurnLeft(boolean canTurnLeft) {
                copyOnWrite();
                ((UnitedLane) this.instance).setCanTurnLeft(canTurnLeft);
                return this;
            }

            public Builder clearCanTurnLeft() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearCanTurnLeft();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanTurnRight() {
                return ((UnitedLane) this.instance).getCanTurnRight();
            }

            public Builder setCanTurnRight(boolean canTurnRight) {
                copyOnWrite();
                ((UnitedLane) this.instance).setCanTurnRight(canTurnRight);
                return this;
            }

            public Builder clearCanTurnRight() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearCanTurnRight();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanUTurn() {
                return ((UnitedLane) this.instance).getCanUTurn();
            }

            public Builder setCanUTurn(boolean canUTurn) {
                copyOnWrite();
                ((UnitedLane) this.instance).setCanUTurn(canUTurn);
                return this;
            }

            public Builder clearCanUTurn() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearCanUTurn();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getIsIntersectionInLane() {
                return ((UnitedLane) this.instance).getIsIntersectionInLane();
            }

            public Builder setIsIntersectionInLane(boolean isIntersectionInLane) {
                copyOnWrite();
                ((UnitedLane) this.instance).setIsIntersectionInLane(isIntersectionInLane);
                return this;
            }

            public Builder clearIsIntersectionInLane() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearIsIntersectionInLane();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getIsIntersectionLane() {
                return ((UnitedLane) this.instance).getIsIntersectionLane();
            }

            public Builder setIsIntersectionLane(boolean isIntersectionLane) {
                copyOnWrite();
                ((UnitedLane) this.instance).setIsIntersectionLane(isIntersectionLane);
                return this;
            }

            public Builder clearIsIntersectionLane() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearIsIntersectionLane();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getIntersectionId() {
                return ((UnitedLane) this.instance).getIntersectionId();
            }

            public Builder setIntersectionId(long intersectionId) {
                copyOnWrite();
                ((UnitedLane) this.instance).setIntersectionId(intersectionId);
                return this;
            }

            public Builder clearIntersectionId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearIntersectionId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getIsIntersectionOutLane() {
                return ((UnitedLane) this.instance).getIsIntersectionOutLane();
            }

            public Builder setIsIntersectionOutLane(boolean isIntersectionOutLane) {
                copyOnWrite();
                ((UnitedLane) this.instance).setIsIntersectionOutLane(isIntersectionOutLane);
                return this;
            }

            public Builder clearIsIntersectionOutLane() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearIsIntersectionOutLane();
                return this;
            }

            /**
             * This is the only presence check on the lane. For scalar and boolean fields the
             * reader cannot tell "never set" from "set to 0 or false".
             */
            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean hasSpeedlimit() {
                return ((UnitedLane) this.instance).hasSpeedlimit();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public UnitedSpeedLimit getSpeedlimit() {
                return ((UnitedLane) this.instance).getSpeedlimit();
            }

            /**
             * Replaces the whole speed limit. Use mergeSpeedlimit to keep fields of the current
             * value that the new one leaves unset.
             */
            public Builder setSpeedlimit(UnitedSpeedLimit speedlimit) {
                copyOnWrite();
                ((UnitedLane) this.instance).setSpeedlimit(speedlimit);
                return this;
            }

            /**
             * build() takes a snapshot of the given builder now. Later changes to that builder do
             * not reach this lane unless this setter is called again.
             */
            public Builder setSpeedlimit(UnitedSpeedLimit.Builder builder) {
                copyOnWrite();
                ((UnitedLane) this.instance).setSpeedlimit(builder.build());
                return this;
            }

            /**
             * Merges value into the speed limit already present, unlike setSpeedlimit, which
             * replaces it. With no current value the result equals value.
             */
            public Builder mergeSpeedlimit(UnitedSpeedLimit value) {
                copyOnWrite();
                ((UnitedLane) this.instance).mergeSpeedlimit(value);
                return this;
            }

            public Builder clearSpeedlimit() {
                // After this call hasSpeedlimit() is false and getSpeedlimit() returns the default
                // instance again.
                copyOnWrite();
                ((UnitedLane) this.instance).clearSpeedlimit();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getLaneType() {
                return ((UnitedLane) this.instance).getLaneType();
            }

            public Builder setLaneType(int laneType) {
                copyOnWrite();
                ((UnitedLane) this.instance).setLaneType(laneType);
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearLaneType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getVehicleType() {
                return ((UnitedLane) this.instance).getVehicleType();
            }

            public Builder setVehicleType(int vehicleType) {
                copyOnWrite();
                ((UnitedLane) this.instance).setVehicleType(vehicleType);
                return this;
            }

            public Builder clearVehicleType() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearVehicleType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getLength() {
                return ((UnitedLane) this.instance).getLength();
            }

            public Builder setLength(long length) {
                copyOnWrite();
                ((UnitedLane) this.instance).setLength(length);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getLeftBoundId() {
                return ((UnitedLane) this.instance).getLeftBoundId();
            }

            public Builder setLeftBoundId(long leftBoundId) {
                copyOnWrite();
                ((UnitedLane) this.instance).setLeftBoundId(leftBoundId);
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearLeftBoundId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getRightBoundId() {
                return ((UnitedLane) this.instance).getRightBoundId();
            }

            public Builder setRightBoundId(long rightBoundId) {
                copyOnWrite();
                ((UnitedLane) this.instance).setRightBoundId(rightBoundId);
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearRightBoundId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getStoplinesId() {
                return ((UnitedLane) this.instance).getStoplinesId();
            }

            public Builder setStoplinesId(long stoplinesId) {
                copyOnWrite();
                ((UnitedLane) this.instance).setStoplinesId(stoplinesId);
                return this;
            }

            public Builder clearStoplinesId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearStoplinesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getRoadmarkingsIdList() {
                // Wrapped read-only so callers cannot add to the builder's list directly, which
                // would skip copyOnWrite() and could alter a built message that shares the list.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getRoadmarkingsIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getRoadmarkingsIdCount() {
                return ((UnitedLane) this.instance).getRoadmarkingsIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getRoadmarkingsId(int index) {
                return ((UnitedLane) this.instance).getRoadmarkingsId(index);
            }

            /**
             * Overwrites an existing position only; it does not grow the list. To append, use
             * addRoadmarkingsId.
             */
            public Builder setRoadmarkingsId(int index, long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setRoadmarkingsId(index, value);
                return this;
            }

            /**
             * Appends at the end. The list keeps duplicates and insertion order, and nothing here
             * removes a repeated id.
             */
            public Builder addRoadmarkingsId(long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addRoadmarkingsId(value);
                return this;
            }

            /**
             * Appends every element of values in iteration order after the current entries. It
             * does not replace them, so call clearRoadmarkingsId first for a full replace.
             */
            public Builder addAllRoadmarkingsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllRoadmarkingsId(values);
                return this;
            }

            public Builder clearRoadmarkingsId() {
                // Empties only the road marking ids. The other id lists on the lane are separate
                // and stay as they are.
                copyOnWrite();
                ((UnitedLane) this.instance).clearRoadmarkingsId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getTrafficsignIdList() {
                // Read-only for the same reason as the road marking list: edits must go through
                // the add/set methods so the copy-on-write step runs.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getTrafficsignIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getTrafficsignIdCount() {
                return ((UnitedLane) this.instance).getTrafficsignIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getTrafficsignId(int index) {
                return ((UnitedLane) this.instance).getTrafficsignId(index);
            }

            public Builder setTrafficsignId(int index, long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setTrafficsignId(index, value);
                return this;
            }

            public Builder addTrafficsignId(long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addTrafficsignId(value);
                return this;
            }

            public Builder addAllTrafficsignId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllTrafficsignId(values);
                return this;
            }

            public Builder clearTrafficsignId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearTrafficsignId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getObstaclesIdList() {
                // Read-only view. Obstacle ids change only through the mutators below.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getObstaclesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getObstaclesIdCount() {
                return ((UnitedLane) this.instance).getObstaclesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getObstaclesId(int index) {
                return ((UnitedLane) this.instance).getObstaclesId(index);
            }

            public Builder setObstaclesId(int index, long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setObstaclesId(index, value);
                return this;
            }

            public Builder addObstaclesId(long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addObstaclesId(value);
                return this;
            }

            public Builder addAllObstaclesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllObstaclesId(values);
                return this;
            }

            public Builder clearObstaclesId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearObstaclesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getTrafficlightsIdList() {
                // Read-only view. Traffic light ids change only through the mutators below.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getTrafficlightsIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getTrafficlightsIdCount() {
                return ((UnitedLane) this.instance).getTrafficlightsIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getTrafficlightsId(int index) {
                return ((UnitedLane) this.instance).getTrafficlightsId(index);
            }

            public Builder setTrafficlightsId(int index, long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setTrafficlightsId(index, value);
                return this;
            }

            public Builder addTrafficlightsId(long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addTrafficlightsId(value);
                return this;
            }

            public Builder addAllTrafficlightsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllTrafficlightsId(values);
                return this;
            }

            public Builder clearTrafficlightsId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearTrafficlightsId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Restriction> getRestrictionList() {
                // The list is read-only, but each Restriction in it is itself an immutable
                // message. To change one, build a new Restriction and pass it to setRestriction.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getRestrictionList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getRestrictionCount() {
                return ((UnitedLane) this.instance).getRestrictionCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public Restriction getRestriction(int index) {
                return ((UnitedLane) this.instance).getRestriction(index);
            }

            /**
             * Replaces the entry at index, which must already exist. The list size stays the same.
             */
            public Builder setRestriction(int index, Restriction value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setRestriction(index, value);
                return this;
            }

            /**
             * The Restriction is built from builderForValue at call time. Later edits to that
             * builder are not seen here.
             */
            public Builder setRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                ((UnitedLane) this.instance).setRestriction(index, builderForValue.build());
                return this;
            }

            /**
             * Appends at the end. Use the overload that takes an index to insert earlier; that one
             * shifts later entries up by one.
             */
            public Builder addRestriction(Restriction value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addRestriction(value);
                return this;
            }

            /**
             * Inserts at index and shifts the entries after it. For example, inserting at 1 into
             * [a, b, c] gives [a, new, b, c].
             */
            public Builder addRestriction(int index, Restriction value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addRestriction(index, value);
                return this;
            }

            public Builder addRestriction(Restriction.Builder builderForValue) {
                copyOnWrite();
                ((UnitedLane) this.instance).addRestriction(builderForValue.build());
                return this;
            }

            public Builder addRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                ((UnitedLane) this.instance).addRestriction(index, builderForValue.build());
                return this;
            }

            /**
             * Appends all values in iteration order after the existing restrictions.
             */
            public Builder addAllRestriction(Iterable<? extends Restriction> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllRestriction(values);
                return this;
            }

            /**
             * Removes one entry and shifts later entries down. Indexes held from before the call
             * may point at a different restriction afterwards.
             */
            public Builder removeRestriction(int index) {
                copyOnWrite();
                ((UnitedLane) this.instance).removeRestriction(index);
                return this;
            }

            public Builder clearRestriction() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearRestriction();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedLane) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getPointsCount() {
                return ((UnitedLane) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return ((UnitedLane) this.instance).getPoints(index);
            }

            /**
             * Replaces the point at an existing index. Neighbouring points keep their positions.
             */
            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setPoints(index, value);
                return this;
            }

            /**
             * A snapshot of builderForValue is taken now. Later changes to that builder do not
             * move the stored point.
             */
            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedLane) this.instance).setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addPoints(value);
                return this;
            }

            /**
             * Inserts and shifts later points one step toward the end.
             */
            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedLane) this.instance).addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedLane) this.instance).addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllPoints(values);
                return this;
            }

            /**
             * Removes one point, and every later point moves down by one index.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                ((UnitedLane) this.instance).removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                // Leaves the lane with no points. getPointsCount() then returns 0 and
                // getPointsList() returns an empty list.
                copyOnWrite();
                ((UnitedLane) this.instance).clearPoints();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getNextLanesIdList() {
                // Read-only view of successor lane ids. Duplicates and order are kept as added.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getNextLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getNextLanesIdCount() {
                return ((UnitedLane) this.instance).getNextLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getNextLanesId(int index) {
                return ((UnitedLane) this.instance).getNextLanesId(index);
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setNextLanesId(index, value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addNextLanesId(value);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllNextLanesId(values);
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearNextLanesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getPrevLanesIdList() {
                // Read-only view of predecessor lane ids. Duplicates and order are kept as added.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getPrevLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getPrevLanesIdCount() {
                return ((UnitedLane) this.instance).getPrevLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getPrevLanesId(int index) {
                return ((UnitedLane) this.instance).getPrevLanesId(index);
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setPrevLanesId(index, value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addPrevLanesId(value);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllPrevLanesId(values);
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearPrevLanesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getSequence() {
                return ((UnitedLane) this.instance).getSequence();
            }

            public Builder setSequence(long sequence) {
                copyOnWrite();
                ((UnitedLane) this.instance).setSequence(sequence);
                return this;
            }

            public Builder clearSequence() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearSequence();
                return this;
            }

            /**
             * The layer values are ints, unlike the long id lists above. The count and indexed
             * getters read the same list as getLayersList().
             */
            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getLayersCount() {
                return ((UnitedLane) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getLayers(int index) {
                return ((UnitedLane) this.instance).getLayers(index);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Integer> getLayersList() {
                // Read-only, so layer values change only through setLayers, addLayers or
                // addAllLayers.
                return Collections.unmodifiableList(((UnitedLane) this.instance).getLayersList());
            }

            /**
             * Overwrites an existing layer position; use addLayers to append.
             */
            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((UnitedLane) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((UnitedLane) this.instance).addLayers(value);
                return this;
            }

            /**
             * Appends after the current layers and does not replace them.
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((UnitedLane) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedLane) this.instance).clearLayers();
                return this;
            }
        }
    }

    /**
     * Shared read interface for both UnitedLane and its Builder, so code that only reads can take
     * either. None of these methods change state.
     */
    public interface UnitedLaneOrBuilder extends MessageLiteOrBuilder {
        boolean getCanStraight();

        boolean getCanTurnLeft();

        boolean getCanTurnRight();

        boolean getCanUTurn();

        long getCurrentTurn();

        long getId();

        long getIntersectionId();

        boolean getIsIntersectionInLane();

        boolean getIsIntersectionLane();

        boolean getIsIntersectionOutLane();

        int getLaneType();

        int getLayers(int index);

        int getLayersCount();

        /**
         * Returned lists should be treated as read-only; the builder already wraps its lists that
         * way.
         */
        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextLanesId(int index);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        long getObstaclesId(int index);

        int getObstaclesIdCount();

        List<Long> getObstaclesIdList();

        /**
         * Index must lie in 0 to getPointsCount()-1, and the same rule holds for every indexed
         * getter in this interface.
         */
        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevLanesId(int index);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        Restriction getRestriction(int index);

        int getRestrictionCount();

        List<Restriction> getRestrictionList();

        long getRightBoundId();

        long getRoadId();

        long getRoadmarkingsId(int index);

        int getRoadmarkingsIdCount();

        List<Long> getRoadmarkingsIdList();

        long getSequence();

        /**
         * Never returns null; an unset speed limit reads as the empty default, and hasSpeedlimit()
         * tells the two apart.
         */
        UnitedSpeedLimit getSpeedlimit();

        long getStoplinesId();

        long getTrafficlightsId(int index);

        int getTrafficlightsIdCount();

        List<Long> getTrafficlightsIdList();

        long getTrafficsignId(int index);

        int getTrafficsignIdCount();

        List<Long> getTrafficsignIdList();

        int getVehicleType();

        /**
         * No other field in this interface has a has-method, so speedlimit is the only field whose
         * absence can be detected.
         */
        boolean hasSpeedlimit();
    }

}
