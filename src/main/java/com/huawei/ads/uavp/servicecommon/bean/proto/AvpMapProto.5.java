package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.Internal;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AvpMapProto {

    public interface Obstacle_OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

        long getId();

        java.util.List<AvpMapBaseProto.Point_>
        getPointsList();
        AvpMapBaseProto.Point_ getPoints(int index);
        int getPointsCount();

        boolean getTraversable();

        int getMovable();

        java.util.List<Long> getRelatedIntersectionIdList();
        int getRelatedIntersectionIdCount();
        long getRelatedIntersectionId(int index);

        java.util.List<Long> getRelatedLaneIdList();
        int getRelatedLaneIdCount();
        long getRelatedLaneId(int index);

        java.util.List<Integer> getFloorList();
        int getFloorCount();
        int getFloor(int index);
    }
    /**
     * Obstacle message: id, outline points, traversable and movable values,
     * related intersection and lane ids, and floors.
     */
    public  static final class Obstacle_ extends
            com.google.protobuf.GeneratedMessageLite<
                    Obstacle_, Obstacle_.Builder> implements
            Obstacle_OrBuilder {
        private Obstacle_() {
            points_ = emptyProtobufList();
            relatedIntersectionId_ = emptyLongList();
            relatedLaneId_ = emptyLongList();
            floor_ = emptyIntList();
        }
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        @Override
        public long getId() {
            return id_;
        }
        private void setId(long value) {

            id_ = value;
        }
        private void clearId() {

            id_ = 0L;
        }

        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        @Override
        public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }
        public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return points_.get(index);
        }
        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }
        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, points_);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int TRAVERSABLE_FIELD_NUMBER = 3;
        private boolean traversable_;
        @Override
        public boolean getTraversable() {
            return traversable_;
        }
        private void setTraversable(boolean value) {

            traversable_ = value;
        }
        private void clearTraversable() {

            traversable_ = false;
        }

        public static final int MOVABLE_FIELD_NUMBER = 4;
        private int movable_;
        @Override
        public int getMovable() {
            return movable_;
        }
        private void setMovable(int value) {

            movable_ = value;
        }
        private void clearMovable() {

            movable_ = 0;
        }

        public static final int RELATEDINTERSECTIONID_FIELD_NUMBER = 5;
        private Internal.LongList relatedIntersectionId_;
        @Override
        public java.util.List<Long>
        getRelatedIntersectionIdList() {
            return relatedIntersectionId_;
        }
        @Override
        public int getRelatedIntersectionIdCount() {
            return relatedIntersectionId_.size();
        }
        @Override
        public long getRelatedIntersectionId(int index) {
            return relatedIntersectionId_.getLong(index);
        }
        private int relatedIntersectionIdMemoizedSerializedSize = -1;
        private void ensureRelatedIntersectionIdIsMutable() {
            Internal.LongList tmp = relatedIntersectionId_;
            if (!tmp.isModifiable()) {
                relatedIntersectionId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRelatedIntersectionId(
                int index, long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.setLong(index, value);
        }
        private void addRelatedIntersectionId(long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.addLong(value);
        }
        private void addAllRelatedIntersectionId(
                Iterable<? extends Long> values) {
            ensureRelatedIntersectionIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, relatedIntersectionId_);
        }
        private void clearRelatedIntersectionId() {
            relatedIntersectionId_ = emptyLongList();
        }

        public static final int RELATEDLANEID_FIELD_NUMBER = 6;
        private Internal.LongList relatedLaneId_;
        @Override
        public java.util.List<Long>
        getRelatedLaneIdList() {
            return relatedLaneId_;
        }
        @Override
        public int getRelatedLaneIdCount() {
            return relatedLaneId_.size();
        }
        @Override
        public long getRelatedLaneId(int index) {
            return relatedLaneId_.getLong(index);
        }
        private int relatedLaneIdMemoizedSerializedSize = -1;
        private void ensureRelatedLaneIdIsMutable() {
            Internal.LongList tmp = relatedLaneId_;
            if (!tmp.isModifiable()) {
                relatedLaneId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRelatedLaneId(
                int index, long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.setLong(index, value);
        }
        private void addRelatedLaneId(long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.addLong(value);
        }
        private void addAllRelatedLaneId(
                Iterable<? extends Long> values) {
            ensureRelatedLaneIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, relatedLaneId_);
        }
        private void clearRelatedLaneId() {
            relatedLaneId_ = emptyLongList();
        }

        public static final int FLOOR_FIELD_NUMBER = 7;
        private Internal.IntList floor_;
        @Override
        public java.util.List<Integer>
        getFloorList() {
            return floor_;
        }
        @Override
        public int getFloorCount() {
            return floor_.size();
        }
        @Override
        public int getFloor(int index) {
            return floor_.getInt(index);
        }
        private int floorMemoizedSerializedSize = -1;
        private void ensureFloorIsMutable() {
            Internal.IntList tmp = floor_;
            if (!tmp.isModifiable()) {
                floor_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFloor(
                int index, int value) {
            ensureFloorIsMutable();
            floor_.setInt(index, value);
        }
        private void addFloor(int value) {
            ensureFloorIsMutable();
            floor_.addInt(value);
        }
        private void addAllFloor(
                Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, floor_);
        }
        private void clearFloor() {
            floor_ = emptyIntList();
        }

        public static Obstacle_ parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Obstacle_ parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Obstacle_ parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Obstacle_ parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Obstacle_ parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Obstacle_ parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Obstacle_ parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Obstacle_ parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Obstacle_ parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Obstacle_ prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Obstacle_, Builder> implements
                Obstacle_OrBuilder {
            // Construct using com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Obstacle_.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return instance.getId();
            }
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
                return java.util.Collections.unmodifiableList(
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
            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index, builderForValue.build());
                return this;
            }
            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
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
            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            @Override
            public boolean getTraversable() {
                return instance.getTraversable();
            }
            public Builder setTraversable(boolean value) {
                copyOnWrite();
                instance.setTraversable(value);
                return this;
            }
            public Builder clearTraversable() {
                copyOnWrite();
                instance.clearTraversable();
                return this;
            }

            @Override
            public int getMovable() {
                return instance.getMovable();
            }
            public Builder setMovable(int value) {
                copyOnWrite();
                instance.setMovable(value);
                return this;
            }
            public Builder clearMovable() {
                copyOnWrite();
                instance.clearMovable();
                return this;
            }

            @Override
            public java.util.List<Long>
            getRelatedIntersectionIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getRelatedIntersectionIdList());
            }
            @Override
            public int getRelatedIntersectionIdCount() {
                return instance.getRelatedIntersectionIdCount();
            }
            @Override
            public long getRelatedIntersectionId(int index) {
                return instance.getRelatedIntersectionId(index);
            }
            public Builder setRelatedIntersectionId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedIntersectionId(index, value);
                return this;
            }
            public Builder addRelatedIntersectionId(long value) {
                copyOnWrite();
                instance.addRelatedIntersectionId(value);
                return this;
            }
            public Builder addAllRelatedIntersectionId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedIntersectionId(values);
                return this;
            }
            public Builder clearRelatedIntersectionId() {
                copyOnWrite();
                instance.clearRelatedIntersectionId();
                return this;
            }

            @Override
            public java.util.List<Long>
            getRelatedLaneIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getRelatedLaneIdList());
            }
            @Override
            public int getRelatedLaneIdCount() {
                return instance.getRelatedLaneIdCount();
            }
            @Override
            public long getRelatedLaneId(int index) {
                return instance.getRelatedLaneId(index);
            }
            public Builder setRelatedLaneId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedLaneId(index, value);
                return this;
            }
            public Builder addRelatedLaneId(long value) {
                copyOnWrite();
                instance.addRelatedLaneId(value);
                return this;
            }
            public Builder addAllRelatedLaneId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedLaneId(values);
                return this;
            }
            public Builder clearRelatedLaneId() {
                copyOnWrite();
                instance.clearRelatedLaneId();
                return this;
            }

            @Override
            public java.util.List<Integer>
            getFloorList() {
                return java.util.Collections.unmodifiableList(
                        instance.getFloorList());
            }
            @Override
            public int getFloorCount() {
                return instance.getFloorCount();
            }
            @Override
            public int getFloor(int index) {
                return instance.getFloor(index);
            }
            public Builder setFloor(
                    int index, int value) {
                copyOnWrite();
                instance.setFloor(index, value);
                return this;
            }
            public Builder addFloor(int value) {
                copyOnWrite();
                instance.addFloor(value);
                return this;
            }
            public Builder addAllFloor(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllFloor(values);
                return this;
            }
            public Builder clearFloor() {
                copyOnWrite();
                instance.clearFloor();
                return this;
            }
        }
        // Serves the lite runtime's per-message operations: instances, builders, schema info and parser.
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Obstacle_();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "points_",
                            AvpMapBaseProto.Point_.class,
                            "traversable_",
                            "movable_",
                            "relatedIntersectionId_",
                            "relatedLaneId_",
                            "floor_",
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0002\u0002\u001b"
                                    + "\u0003\u0007\u0004\u000b\u0005&\u0006&\u0007/";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Obstacle_> parser = PARSER;
                    if (parser == null) {
                        synchronized (Obstacle_.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Obstacle_>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Obstacle_ DEFAULT_INSTANCE;
        static {
            Obstacle_ defaultInstance = new Obstacle_();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    Obstacle_.class, defaultInstance);
        }

        public static Obstacle_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Obstacle_> PARSER;

        public static com.google.protobuf.Parser<Obstacle_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
