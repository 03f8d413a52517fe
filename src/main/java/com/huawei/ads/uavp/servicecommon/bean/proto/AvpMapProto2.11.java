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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    public static final class UnitedParkingArea
            extends GeneratedMessageLite<UnitedParkingArea, UnitedParkingArea.Builder>
            implements UnitedParkingAreaOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INROADID_FIELD_NUMBER = 4;
        public static final int LAYERS_FIELD_NUMBER = 6;
        public static final int OUTROADID_FIELD_NUMBER = 5;
        private static volatile Parser<UnitedParkingArea> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final UnitedParkingArea DEFAULT_INSTANCE = new UnitedParkingArea();
        private long id_;
        private int type_;
        private int inRoadIdMemoizedSerializedSize = -1;
        private int outRoadIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList inRoadId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList outRoadId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedParkingArea.class, DEFAULT_INSTANCE);
        }

        private UnitedParkingArea() {}

        private void addAllInRoadId(Iterable<? extends Long> values) {
            ensureInRoadIdIsMutable();
            AbstractMessageLite.addAll(values, inRoadId_);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }

        private void addAllOutRoadId(Iterable<? extends Long> values) {
            ensureOutRoadIdIsMutable();
            AbstractMessageLite.addAll(values, outRoadId_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }

        private void addInRoadId(long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.addLong(value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addOutRoadId(long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.addLong(value);
        }

        private void addPoints(AvpMapBaseProto.Point_ point) {
            point.getClass();
            ensurePointsIsMutable();
            points_.add(point);
        }

        private void clearId() {
            id_ = 0L;
        }

        private void clearInRoadId() {
            inRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearOutRoadId() {
            outRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearType() {
            type_ = 0;
        }

        private void ensureInRoadIdIsMutable() {
            Internal.LongList current = this.inRoadId_;
            if (!current.isModifiable()) {
                this.inRoadId_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        private void ensureLayersIsMutable() {
            Internal.IntList current = this.layers_;
            if (!current.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        private void ensureOutRoadIdIsMutable() {
            Internal.LongList current = this.outRoadId_;
            if (!current.isModifiable()) {
                this.outRoadId_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> current = this.points_;
            if (!current.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        public static UnitedParkingArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UnitedParkingArea.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedParkingArea parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static UnitedParkingArea parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Parser<UnitedParkingArea> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        private void setId(long id_) {
            this.id_ = id_;
        }

        private void setInRoadId(int index, long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.setLong(index, value);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void setOutRoadId(int index, long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.setLong(index, value);
        }

        private void setPoints(int index, AvpMapBaseProto.Point_ point) {
            point.getClass();
            ensurePointsIsMutable();
            points_.set(index, point);
        }

        private void setType(int type_) {
            this.type_ = type_;
        }

        // Protobuf-lite runtime hook: builds instances, the field layout info and the shared parser.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedParkingArea();
                case NEW_BUILDER:
                    return new UnitedParkingArea.Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"id_", "points_", AvpMapBaseProto.Point_.class, "type_", "inRoadId_",
                                "outRoadId_", "layers_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0006\0\0\u0001\u0006\u0006\0\u0004\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004&\u0005&\u0006'",
                                objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<UnitedParkingArea> parser = PARSER;
                        if (parser == null) {
                            synchronized (UnitedParkingArea.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public long getInRoadId(int index) {
            return inRoadId_.getLong(index);
        }

        @Override
        public int getInRoadIdCount() {
            return inRoadId_.size();
        }

        @Override
        public List<Long> getInRoadIdList() {
            return inRoadId_;
        }

        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override
        public long getOutRoadId(int index) {
            return outRoadId_.getLong(index);
        }

        @Override
        public int getOutRoadIdCount() {
            return outRoadId_.size();
        }

        @Override
        public List<Long> getOutRoadIdList() {
            return outRoadId_;
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return points_.size();
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return points_.get(index);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        @Override
        public int getType() {
            return type_;
        }

        public static UnitedParkingArea.Builder newBuilder(UnitedParkingArea area) {
            return DEFAULT_INSTANCE.createBuilder(area);
        }

        public static UnitedParkingArea parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static UnitedParkingArea parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static UnitedParkingArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ point) {
            point.getClass();
            ensurePointsIsMutable();
            points_.add(index, point);
        }

        public static UnitedParkingArea parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UnitedParkingArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedParkingArea parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UnitedParkingArea parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static UnitedParkingArea parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static UnitedParkingArea parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static UnitedParkingArea parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<UnitedParkingArea, UnitedParkingArea.Builder>
                implements UnitedParkingAreaOrBuilder {

            public UnitedParkingArea.Builder addAllInRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllInRoadId(values);
                return this;
            }

            public UnitedParkingArea.Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            public UnitedParkingArea.Builder addAllOutRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOutRoadId(values);
                return this;
            }

            public UnitedParkingArea.Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }

            public UnitedParkingArea.Builder addInRoadId(long value) {
                copyOnWrite();
                instance.addInRoadId(value);
                return this;
            }

            public UnitedParkingArea.Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            public UnitedParkingArea.Builder addOutRoadId(long value) {
                copyOnWrite();
                instance.addOutRoadId(value);
                return this;
            }

            public UnitedParkingArea.Builder addPoints(AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                instance.addPoints(point);
                return this;
            }

            public UnitedParkingArea.Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public UnitedParkingArea.Builder clearInRoadId() {
                copyOnWrite();
                instance.clearInRoadId();
                return this;
            }

            public UnitedParkingArea.Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }

            public UnitedParkingArea.Builder clearOutRoadId() {
                copyOnWrite();
                instance.clearOutRoadId();
                return this;
            }

            public UnitedParkingArea.Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            public UnitedParkingArea.Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            @Override
            public long getInRoadId(int index) {
                return instance.getInRoadId(index);
            }

            @Override
            public int getInRoadIdCount() {
                return instance.getInRoadIdCount();
            }

            @Override
            public List<Long> getInRoadIdList() {
                return Collections.unmodifiableList(instance.getInRoadIdList());
            }

            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(instance.getLayersList());
            }

            @Override
            public long getOutRoadId(int index) {
                return instance.getOutRoadId(index);
            }

            @Override
            public int getOutRoadIdCount() {
                return instance.getOutRoadIdCount();
            }

            @Override
            public List<Long> getOutRoadIdList() {
                return Collections.unmodifiableList(instance.getOutRoadIdList());
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return instance.getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(instance.getPointsList());
            }

            @Override
            public int getType() {
                return instance.getType();
            }

            public UnitedParkingArea.Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            public UnitedParkingArea.Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public UnitedParkingArea.Builder setInRoadId(int index, long value) {
                copyOnWrite();
                instance.setInRoadId(index, value);
                return this;
            }

            public UnitedParkingArea.Builder setLayers(int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }

            public UnitedParkingArea.Builder setOutRoadId(int index, long value) {
                copyOnWrite();
                instance.setOutRoadId(index, value);
                return this;
            }

            public UnitedParkingArea.Builder setPoints(int index, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                instance.setPoints(index, point);
                return this;
            }

            public UnitedParkingArea.Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            private Builder() {
                super(UnitedParkingArea.DEFAULT_INSTANCE);
            }

            public UnitedParkingArea.Builder addPoints(int index, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                instance.addPoints(index, point);
                return this;
            }

            public UnitedParkingArea.Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.setPoints(index, builder.build());
                return this;
            }

            public UnitedParkingArea.Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.addPoints(builder.build());
                return this;
            }

            public UnitedParkingArea.Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.addPoints(index, builder.build());
                return this;
            }
        }
    }

    public interface UnitedParkingAreaOrBuilder extends MessageLiteOrBuilder {
        long getId();

        long getInRoadId(int index);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getOutRoadId(int index);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        int getType();
    }
}
