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

    /**
     * United traffic sign message: id, outline points, height, type, related lane ids and layers.
     */
    public static final class UnitedTrafficSign
            extends GeneratedMessageLite<UnitedTrafficSign, UnitedTrafficSign.Builder>
            implements UnitedTrafficSignOrBuilder {
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 6;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDLANEID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final UnitedTrafficSign DEFAULT_INSTANCE;
        private static volatile Parser<UnitedTrafficSign> PARSER;
        private int height_;
        private long id_;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        private Internal.LongList relatedLaneId_;
        private int relatedLaneIdMemoizedSerializedSize;
        private int type_;

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedTrafficSign();
                case NEW_BUILDER:
                    return new UnitedTrafficSign.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"id_", "points_", AvpMapBaseProto.Point_.class, "height_", "type_",
                            "relatedLaneId_", "layers_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0003\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005&\u0006'",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedTrafficSign.class) {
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

        public static Builder newBuilder(UnitedTrafficSign unitedTrafficSign) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(unitedTrafficSign);
        }

        public static UnitedTrafficSign parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedTrafficSign parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<UnitedTrafficSign> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            UnitedTrafficSign unitedTrafficSign = new UnitedTrafficSign();
            DEFAULT_INSTANCE = unitedTrafficSign;
            GeneratedMessageLite.registerDefaultInstance(UnitedTrafficSign.class, unitedTrafficSign);
        }

        private UnitedTrafficSign() {
            this.relatedLaneIdMemoizedSerializedSize = -1;
            this.layersMemoizedSerializedSize = -1;
            this.points_ = GeneratedMessageLite.emptyProtobufList();
            this.relatedLaneId_ = GeneratedMessageLite.emptyLongList();
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static UnitedTrafficSign parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedTrafficSign parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedTrafficSign getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UnitedTrafficSign parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedTrafficSign parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedTrafficSign parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedTrafficSign parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedTrafficSign parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedTrafficSign, Builder> implements UnitedTrafficSignOrBuilder {
            public Builder(AvpMapProto2$adsGive give) {
                this();
            }

            @Override
            public long getRelatedLaneId(int i) {
                return ((UnitedTrafficSign) this.instance).getRelatedLaneId(i);
            }

            @Override
            public int getRelatedLaneIdCount() {
                return ((UnitedTrafficSign) this.instance).getRelatedLaneIdCount();
            }

            @Override
            public int getLayers(int i) {
                return ((UnitedTrafficSign) this.instance).getLayers(i);
            }

            @Override
            public int getLayersCount() {
                return ((UnitedTrafficSign) this.instance).getLayersCount();
            }

            @Override
            public long getId() {
                return ((UnitedTrafficSign) this.instance).getId();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedTrafficSign) this.instance).getLayersList());
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return ((UnitedTrafficSign) this.instance).getPoints(i);
            }

            @Override
            public int getPointsCount() {
                return ((UnitedTrafficSign) this.instance).getPointsCount();
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedTrafficSign) this.instance).getPointsList());
            }

            @Override
            public int getHeight() {
                return ((UnitedTrafficSign) this.instance).getHeight();
            }

            @Override
            public int getType() {
                return ((UnitedTrafficSign) this.instance).getType();
            }

            @Override
            public List<Long> getRelatedLaneIdList() {
                return Collections.unmodifiableList(((UnitedTrafficSign) this.instance).getRelatedLaneIdList());
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addPoints(builder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addPoints(i, point_);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addPoints(i, builder.build());
                return this;
            }

            private Builder() {
                super(UnitedTrafficSign.DEFAULT_INSTANCE);
            }

            public Builder setLayers(int i, int i2) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).setLayers(i, i2);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addLayers(i);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).clearLayers();
                return this;
            }

            public Builder setId(long j) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).setId(j);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).clearId();
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).removePoints(i);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addPoints(point_);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).setPoints(i, builder.build());
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).setPoints(i, point_);
                return this;
            }

            public Builder addAllRelatedLaneId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addAllRelatedLaneId(iterable);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addAllLayers(iterable);
                return this;
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).setHeight(i);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).clearHeight();
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).setType(i);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).clearType();
                return this;
            }

            public Builder setRelatedLaneId(int i, long j) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).setRelatedLaneId(i, j);
                return this;
            }

            public Builder clearRelatedLaneId() {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).clearRelatedLaneId();
                return this;
            }

            public Builder addRelatedLaneId(long j) {
                copyOnWrite();
                ((UnitedTrafficSign) this.instance).addRelatedLaneId(j);
                return this;
            }
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        public static UnitedTrafficSign parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedTrafficSign parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedTrafficSign parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        private void setLayers(int i, int i2) {
            ensureLayersIsMutable();
            this.layers_.setInt(i, i2);
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void addAllRelatedLaneId(Iterable<? extends Long> iterable) {
            ensureRelatedLaneIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedLaneId_);
        }

        private void ensureRelatedLaneIdIsMutable() {
            Internal.LongList longList = this.relatedLaneId_;
            if (!longList.isModifiable()) {
                this.relatedLaneId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = this.layers_;
            if (!intList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void addPoints(AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.add(point_);
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.add(i, point_);
        }

        private void addRelatedLaneId(long j) {
            ensureRelatedLaneIdIsMutable();
            this.relatedLaneId_.addLong(j);
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRelatedLaneId() {
            this.relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void setHeight(int i) {
            this.height_ = i;
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.set(i, point_);
        }

        private void setRelatedLaneId(int i, long j) {
            ensureRelatedLaneIdIsMutable();
            this.relatedLaneId_.setLong(i, j);
        }

        private void setId(long j) {
            this.id_ = j;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public long getRelatedLaneId(int i) {
            return this.relatedLaneId_.getLong(i);
        }

        @Override
        public int getRelatedLaneIdCount() {
            return this.relatedLaneId_.size();
        }

        @Override
        public List<Long> getRelatedLaneIdList() {
            return this.relatedLaneId_;
        }

        @Override
        public int getType() {
            return this.type_;
        }
    }



    public interface UnitedTrafficSignOrBuilder extends MessageLiteOrBuilder {

        int getHeight();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedLaneId(int i);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        int getType();
    }

}
