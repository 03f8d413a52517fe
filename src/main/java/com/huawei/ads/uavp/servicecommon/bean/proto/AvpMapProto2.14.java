package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    public static final class UnitedObstacle extends
            GeneratedMessageLite<UnitedObstacle, UnitedObstacle.Builder> implements
            UnitedObstacleOrBuilder {
        private UnitedObstacle() {
            points_ = emptyProtobufList();
            relatedIntersectionId_ = emptyLongList();
            relatedLaneId_ = emptyLongList();
            layers_ = emptyIntList();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<Point_> points_;

        public static final int TRAVERSABLE_FIELD_NUMBER = 3;
        private boolean traversable_;

        public static final int MOVABLE_FIELD_NUMBER = 4;
        private int movable_;

        public static final int RELATEDINTERSECTIONID_FIELD_NUMBER = 5;
        private Internal.LongList relatedIntersectionId_;
        private int relatedIntersectionIdMemoizedSerializedSize = -1;

        public static final int RELATEDLANEID_FIELD_NUMBER = 6;
        private Internal.LongList relatedLaneId_;
        private int relatedLaneIdMemoizedSerializedSize = -1;

        public static final int LAYERS_FIELD_NUMBER = 7;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize = -1;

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

        @Override
        public List<Point_> getPointsList() {
            return points_;
        }
        public List<? extends Point_OrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        @Override
        public Point_ getPoints(int index) {
            return points_.get(index);
        }
        public Point_OrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }
        private void ensurePointsIsMutable() {
            Internal.ProtobufList<Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(
                int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        private void addPoints(Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }
        private void addPoints(
                int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }
        private void addAllPoints(
                Iterable<? extends Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(
                    values, points_);
        }
        private void clearPoints() {
            points_ = emptyProtobufList();
        }
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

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

        @Override
        public List<Long>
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
        private void ensureRelatedIntersectionIdIsMutable() {
            Internal.LongList tmp = relatedIntersectionId_;
            if (!tmp.isModifiable()) {
                relatedIntersectionId_ =
                        GeneratedMessageLite.mutableCopy(tmp);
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
            AbstractMessageLite.addAll(
                    values, relatedIntersectionId_);
        }
        private void clearRelatedIntersectionId() {
            relatedIntersectionId_ = emptyLongList();
        }

        @Override
        public List<Long>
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
        private void ensureRelatedLaneIdIsMutable() {
            Internal.LongList tmp = relatedLaneId_;
            if (!tmp.isModifiable()) {
                relatedLaneId_ =
                        GeneratedMessageLite.mutableCopy(tmp);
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
            AbstractMessageLite.addAll(
                    values, relatedLaneId_);
        }
        private void clearRelatedLaneId() {
            relatedLaneId_ = emptyLongList();
        }

        @Override
        public List<Integer>
        getLayersList() {
            return layers_;
        }
        @Override
        public int getLayersCount() {
            return layers_.size();
        }
        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }
        private void ensureLayersIsMutable() {
            Internal.IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLayers(
                int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }
        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }
        private void addAllLayers(
                Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(
                    values, layers_);
        }
        private void clearLayers() {
            layers_ = emptyIntList();
        }

        public static UnitedObstacle parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnitedObstacle parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnitedObstacle parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnitedObstacle parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UnitedObstacle parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedObstacle parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedObstacle parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UnitedObstacle parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UnitedObstacle prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnitedObstacle, Builder> implements
                UnitedObstacleOrBuilder {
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
            public List<Point_> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }
            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }
            @Override
            public Point_ getPoints(int index) {
                return instance.getPoints(index);
            }
            public Builder setPoints(
                    int index, Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            public Builder setPoints(
                    int index, Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index,
                        builderForValue.build());
                return this;
            }
            public Builder addPoints(Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
            public Builder addPoints(
                    int index, Point_ value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }
            public Builder addPoints(
                    Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }
            public Builder addPoints(
                    int index, Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllPoints(
                    Iterable<? extends Point_> values) {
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
            public List<Long>
            getRelatedIntersectionIdList() {
                return Collections.unmodifiableList(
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
            public List<Long>
            getRelatedLaneIdList() {
                return Collections.unmodifiableList(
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
            public List<Integer>
            getLayersList() {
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
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }
            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }
            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }
            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }
        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedObstacle();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "id_",
                        "points_",
                        Point_.class,
                        "traversable_",
                        "movable_",
                        "relatedIntersectionId_",
                        "relatedLaneId_",
                        "layers_",
                    };
                    String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0002\u0002" +
                        "\u001b\u0003\u0007\u0004\u000b\u0005&\u0006&\u0007'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UnitedObstacle> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedObstacle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UnitedObstacle>(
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

        private static final UnitedObstacle DEFAULT_INSTANCE;
        static {
            UnitedObstacle defaultInstance = new UnitedObstacle();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UnitedObstacle.class, defaultInstance);
        }

        public static UnitedObstacle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnitedObstacle> PARSER;

        public static Parser<UnitedObstacle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UnitedObstacleOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMovable();

        Point_ getPoints(int index);

        int getPointsCount();

        List<Point_> getPointsList();

        long getRelatedIntersectionId(int index);

        int getRelatedIntersectionIdCount();

        List<Long> getRelatedIntersectionIdList();

        long getRelatedLaneId(int index);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        boolean getTraversable();
    }
}
