package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    // 统一路段
    public static final class UnitedRoad extends GeneratedMessageLite<UnitedRoad, UnitedRoad.Builder>
            implements UnitedRoadOrBuilder {
        /**
         * UnitedRoad is a lite protobuf message. This single default instance is shared by every
         * caller, so nothing may ever write to it; builders start from it and only write to their
         * own instance.
         */
        private static final UnitedRoad DEFAULT_INSTANCE = new UnitedRoad();

        /**
         * Builder for UnitedRoad. Every mutator calls copyOnWrite() before touching this.instance.
         * If a message was already built from this builder, the write goes to a fresh copy, so the
         * built message never changes afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedRoad, Builder>
                implements UnitedRoadOrBuilder {
            /**
             * Private, so only code inside AvpMapProto2 can create a builder. Passing
             * DEFAULT_INSTANCE means an untouched builder yields a road with every field at its
             * default.
             */
            private Builder() {
                super(UnitedRoad.DEFAULT_INSTANCE);
            }

            /**
             * Appends every element of the iterable to the end of the crosswalk id list, in
             * iteration order. Existing entries are kept, so calling this twice with the same ids
             * stores them twice. The other addAll* methods follow the same rule for their own
             * lists.
             */
            public Builder addAllCrosswalksId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllCrosswalksId(iterable);
                return this;
            }

            public Builder addAllIntersectionOppositeRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllIntersectionOppositeRoadsId(iterable);
                return this;
            }

            public Builder addAllLanesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllLanesId(iterable);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllLayers(iterable);
                return this;
            }

            public Builder addAllNextRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllNextRoadsId(iterable);
                return this;
            }

            public Builder addAllOppositeRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllOppositeRoadsId(iterable);
                return this;
            }

            public Builder addAllParkingspotsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllParkingspotsId(iterable);
                return this;
            }

            /**
             * Bulk append for the points list. Points are messages rather than numbers, but the
             * same append-only rule applies: it never replaces what is already there.
             */
            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder addAllPrevRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllPrevRoadsId(iterable);
                return this;
            }

            public Builder addAllVectorRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addAllVectorRoadsId(iterable);
                return this;
            }

            /**
             * Appends one id, and duplicates are not rejected. The single-value add* methods below
             * all follow this append pattern.
             */
            public Builder addCrosswalksId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addCrosswalksId(value);
                return this;
            }

            public Builder addIntersectionOppositeRoadsId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addIntersectionOppositeRoadsId(value);
                return this;
            }

            public Builder addLanesId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addLanesId(value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addLayers(value);
                return this;
            }

            public Builder addNextRoadsId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addNextRoadsId(value);
                return this;
            }

            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addOppositeRoadsId(value);
                return this;
            }

            public Builder addParkingspotsId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addParkingspotsId(value);
                return this;
            }

            /**
             * Appends an already-built point. Unlike the Point_.Builder overloads further down, no
             * build() step runs here.
             */
            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addPoints(point_);
                return this;
            }

            public Builder addPrevRoadsId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addPrevRoadsId(value);
                return this;
            }

            public Builder addVectorRoadsId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addVectorRoadsId(value);
                return this;
            }

            /**
             * Empties the whole repeated field, not just one entry. As with every mutator,
             * copyOnWrite() runs first, so earlier built messages keep their lists.
             */
            public Builder clearCrosswalksId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearCrosswalksId();
                return this;
            }

            /**
             * Clears a scalar field back to its default. The scalar clear* methods (isBothway,
             * leftBoundId, length, rightBoundId, roadClass, roadType, tollareasId) follow the same
             * pattern.
             */
            public Builder clearId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearId();
                return this;
            }

            public Builder clearIntersectionOppositeRoadsId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearIntersectionOppositeRoadsId();
                return this;
            }

            public Builder clearIsBothway() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearIsBothway();
                return this;
            }

            public Builder clearLanesId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearLanesId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearLayers();
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearLeftBoundId();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearLength();
                return this;
            }

            public Builder clearNextRoadsId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearNextRoadsId();
                return this;
            }

            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearOppositeRoadsId();
                return this;
            }

            public Builder clearParkingspotsId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearParkingspotsId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearPoints();
                return this;
            }

            public Builder clearPrevRoadsId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearPrevRoadsId();
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearRightBoundId();
                return this;
            }

            public Builder clearRoadClass() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearRoadClass();
                return this;
            }

            public Builder clearRoadType() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearRoadType();
                return this;
            }

            public Builder clearTollareasId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearTollareasId();
                return this;
            }

            public Builder clearVectorRoadsId() {
                copyOnWrite();
                ((UnitedRoad) this.instance).clearVectorRoadsId();
                return this;
            }

            /**
             * Read-only accessors skip copyOnWrite(), because a read needs no private copy. They
             * read the builder's current state, including changes not yet built.
             */
            @Override
            public long getCrosswalksId(int i) {
                return this.instance.getCrosswalksId(i);
            }

            @Override
            public int getCrosswalksIdCount() {
                return this.instance.getCrosswalksIdCount();
            }

            /**
             * The list is wrapped read-only, so callers cannot change the builder's state through
             * it. To change it, use the add, set and clear methods.
             */
            @Override
            public List<Long> getCrosswalksIdList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getCrosswalksIdList());
            }

            /**
             * Scalar reads go straight to the current instance. A field never set reports its
             * default value.
             */
            @Override
            public long getId() {
                return this.instance.getId();
            }

            @Override
            public long getIntersectionOppositeRoadsId(int i) {
                return this.instance.getIntersectionOppositeRoadsId(i);
            }

            @Override
            public int getIntersectionOppositeRoadsIdCount() {
                return this.instance.getIntersectionOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getIntersectionOppositeRoadsIdList() {
                return Collections
                        .unmodifiableList(((UnitedRoad) this.instance).getIntersectionOppositeRoadsIdList());
            }

            @Override
            public boolean getIsBothway() {
                return this.instance.getIsBothway();
            }

            @Override
            public long getLanesId(int i) {
                return this.instance.getLanesId(i);
            }

            @Override
            public int getLanesIdCount() {
                return this.instance.getLanesIdCount();
            }

            @Override
            public List<Long> getLanesIdList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getLanesIdList());
            }

            @Override
            public int getLayers(int i) {
                return this.instance.getLayers(i);
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getLayersList());
            }

            @Override
            public long getLeftBoundId() {
                return this.instance.getLeftBoundId();
            }

            @Override
            public long getLength() {
                return this.instance.getLength();
            }

            @Override
            public long getNextRoadsId(int i) {
                return this.instance.getNextRoadsId(i);
            }

            @Override
            public int getNextRoadsIdCount() {
                return this.instance.getNextRoadsIdCount();
            }

            @Override
            public List<Long> getNextRoadsIdList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getNextRoadsIdList());
            }

            @Override
            public long getOppositeRoadsId(int i) {
                return this.instance.getOppositeRoadsId(i);
            }

            @Override
            public int getOppositeRoadsIdCount() {
                return this.instance.getOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getOppositeRoadsIdList());
            }

            @Override
            public long getParkingspotsId(int i) {
                return this.instance.getParkingspotsId(i);
            }

            @Override
            public int getParkingspotsIdCount() {
                return this.instance.getParkingspotsIdCount();
            }

            @Override
            public List<Long> getParkingspotsIdList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getParkingspotsIdList());
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getPointsList());
            }

            @Override
            public long getPrevRoadsId(int i) {
                return this.instance.getPrevRoadsId(i);
            }

            @Override
            public int getPrevRoadsIdCount() {
                return this.instance.getPrevRoadsIdCount();
            }

            @Override
            public List<Long> getPrevRoadsIdList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getPrevRoadsIdList());
            }

            @Override
            public long getRightBoundId() {
                return this.instance.getRightBoundId();
            }

            @Override
            public long getRoadClass() {
                return this.instance.getRoadClass();
            }

            @Override
            public int getRoadType() {
                return this.instance.getRoadType();
            }

            @Override
            public long getTollareasId() {
                return this.instance.getTollareasId();
            }

            @Override
            public long getVectorRoadsId(int i) {
                return this.instance.getVectorRoadsId(i);
            }

            @Override
            public int getVectorRoadsIdCount() {
                return this.instance.getVectorRoadsIdCount();
            }

            @Override
            public List<Long> getVectorRoadsIdList() {
                return Collections.unmodifiableList(((UnitedRoad) this.instance).getVectorRoadsIdList());
            }

            /**
             * Removes the point at position i, so later points shift down by one. i must be a
             * position in the current list, from 0 to getPointsCount() - 1.
             */
            public Builder removePoints(int i) {
                copyOnWrite();
                ((UnitedRoad) this.instance).removePoints(i);
                return this;
            }

            /**
             * Replaces the entry at position i and does not grow the list, so i must already
             * exist. To extend the list, use addCrosswalksId. The other indexed set* methods
             * follow the same rule.
             */
            public Builder setCrosswalksId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setCrosswalksId(i, value);
                return this;
            }

            /**
             * Setting a scalar overwrites any earlier value. There is no separate "has" state
             * exposed through UnitedRoadOrBuilder.
             */
            public Builder setId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setId(value);
                return this;
            }

            public Builder setIntersectionOppositeRoadsId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setIntersectionOppositeRoadsId(i, value);
                return this;
            }

            public Builder setIsBothway(boolean value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setIsBothway(value);
                return this;
            }

            public Builder setLanesId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setLanesId(i, value);
                return this;
            }

            public Builder setLayers(int i, int value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setLayers(i, value);
                return this;
            }

            public Builder setLeftBoundId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setLeftBoundId(value);
                return this;
            }

            public Builder setLength(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setLength(value);
                return this;
            }

            public Builder setNextRoadsId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setNextRoadsId(i, value);
                return this;
            }

            public Builder setOppositeRoadsId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setOppositeRoadsId(i, value);
                return this;
            }

            public Builder setParkingspotsId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setParkingspotsId(i, value);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setPoints(i, point_);
                return this;
            }

            public Builder setPrevRoadsId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setPrevRoadsId(i, value);
                return this;
            }

            public Builder setRightBoundId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setRightBoundId(value);
                return this;
            }

            public Builder setRoadClass(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setRoadClass(value);
                return this;
            }

            public Builder setRoadType(int value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setRoadType(value);
                return this;
            }

            public Builder setTollareasId(long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setTollareasId(value);
                return this;
            }

            public Builder setVectorRoadsId(int i, long value) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setVectorRoadsId(i, value);
                return this;
            }

            /**
             * Inserts at position i and shifts the following points up. Here i may equal
             * getPointsCount(), which appends.
             */
            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addPoints(i, point_);
                return this;
            }

            /**
             * Calls builder.build() and stores that result, so later changes to the passed builder
             * do not reach this road. A null builder throws NullPointerException at build(), after
             * copyOnWrite() has already run.
             */
            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedRoad) this.instance).setPoints(i, builder.build());
                return this;
            }

            /**
             * Builds the given point builder and appends a snapshot of it. Reusing the same
             * builder for the next point is therefore fine.
             */
            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addPoints(builder.build());
                return this;
            }

            /**
             * Combines the insert-at-position rule with the build() snapshot: i may range from 0
             * to getPointsCount(), and later edits to the passed builder are not seen.
             */
            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedRoad) this.instance).addPoints(i, builder.build());
                return this;
            }
        }
    }

    /**
     * Read-only view shared by UnitedRoad and its Builder, so reading code can accept either. Each
     * repeated field exposes an index getter, a count and a list; each scalar field has a single
     * getter.
     */
    public interface UnitedRoadOrBuilder extends MessageLiteOrBuilder {
        /**
         * Index getters take a position in the range 0 to count - 1. Read the count before
         * indexing, because an empty field has count 0.
         */
        long getCrosswalksId(int i);

        int getCrosswalksIdCount();

        List<Long> getCrosswalksIdList();

        /**
         * Scalar getters never return null. An unset field yields its type's default.
         */
        long getId();

        long getIntersectionOppositeRoadsId(int i);

        int getIntersectionOppositeRoadsIdCount();

        List<Long> getIntersectionOppositeRoadsIdList();

        boolean getIsBothway();

        long getLanesId(int i);

        int getLanesIdCount();

        List<Long> getLanesIdList();

        /**
         * Layers are held as int values, while the other repeated numeric fields here are long
         * ids.
         */
        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextRoadsId(int i);

        int getNextRoadsIdCount();

        List<Long> getNextRoadsIdList();

        long getOppositeRoadsId(int i);

        int getOppositeRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        long getParkingspotsId(int i);

        int getParkingspotsIdCount();

        List<Long> getParkingspotsIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevRoadsId(int i);

        int getPrevRoadsIdCount();

        List<Long> getPrevRoadsIdList();

        long getRightBoundId();

        long getRoadClass();

        int getRoadType();

        long getTollareasId();

        long getVectorRoadsId(int i);

        int getVectorRoadsIdCount();

        List<Long> getVectorRoadsIdList();
    }

}
