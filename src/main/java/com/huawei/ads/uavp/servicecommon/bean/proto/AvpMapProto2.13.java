package com.huawei.ads.uavp.servicecommon.bean.proto;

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
    public static final class UnitedAvpKeyPoint extends
            GeneratedMessageLite<UnitedAvpKeyPoint, UnitedAvpKeyPoint.Builder> implements
            UnitedAvpKeyPointOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        public static final int LAYERS_FIELD_NUMBER = 4;
        private Internal.IntList layers_ = emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private static final UnitedAvpKeyPoint DEFAULT_INSTANCE = new UnitedAvpKeyPoint();
        private static volatile Parser<UnitedAvpKeyPoint> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedAvpKeyPoint.class,
                    DEFAULT_INSTANCE);
        }

        private UnitedAvpKeyPoint() {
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
        public int getLayers(
                int i) {
            return layers_.getInt(i);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = layers_;
            if (!intList.isModifiable()) {
                layers_ = mutableCopy(intList);
            }

        }

        private void setLayers(
                int i,
                int value) {
            ensureLayersIsMutable();
            layers_.setInt(i, value);
        }

        private void addLayers(
                int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addAllLayers(
                Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            addAll(iterable, layers_);
        }

        private void clearLayers() {
            layers_ = emptyIntList();
        }

        @Override
        public long getId() {
            return id_;
        }

        private void setId(
                long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        @Override
        public int getPointsCount() {
            return points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(
                int i) {
            return points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
                int i) {
            return points_.get(i);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = points_;
            if (!protobufList.isModifiable()) {
                points_ = mutableCopy(protobufList);
            }

        }

        private void setPoints(
                int i,
                AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            points_.set(i, point_);
        }

        private void addPoints(AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            points_.add(point_);
        }

        private void addPoints(
                int i,
                AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            points_.add(i, point_);
        }

        private void addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            addAll(iterable, points_);
        }

        private void removePoints(
                int i) {
            ensurePointsIsMutable();
            points_.remove(i);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        @Override
        public int getType() {
            return type_;
        }

        private void setType(
                int value) {

            type_ = value;
        }

        private void clearType() {

            type_ = 0;
        }

        public static UnitedAvpKeyPoint parseFrom(
                byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedAvpKeyPoint parseFrom(
                byte[] bArr,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteString byteString,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedAvpKeyPoint parseFrom(
                CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedAvpKeyPoint parseFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseDelimitedFrom(
                InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedAvpKeyPoint parseDelimitedFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteBuffer byteBuffer,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Parser<UnitedAvpKeyPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UnitedAvpKeyPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(
                UnitedAvpKeyPoint unitedAvpKeyPoint) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(unitedAvpKeyPoint);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UnitedAvpKeyPoint, Builder> implements
                UnitedAvpKeyPointOrBuilder {
            private Builder() {
                super(UnitedAvpKeyPoint.DEFAULT_INSTANCE);
            }

            @Override
            public int getLayersCount() {
                return ((UnitedAvpKeyPoint) instance).getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedAvpKeyPoint) instance).getLayersList());
            }

            @Override
            public int getLayers(
                    int i) {
                return ((UnitedAvpKeyPoint) instance).getLayers(i);
            }

            public Builder setLayers(
                    int i,
                    int value) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).setLayers(i, value);
                return this;
            }

            public Builder addLayers(
                    int value) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(
                    Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).addAllLayers(iterable);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).clearLayers();
                return this;
            }

            @Override
            public long getId() {
                return ((UnitedAvpKeyPoint) instance).getId();
            }

            public Builder setId(
                    long value) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).clearId();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedAvpKeyPoint) instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((UnitedAvpKeyPoint) instance).getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(
                    int i) {
                return ((UnitedAvpKeyPoint) instance).getPoints(i);
            }

            public Builder setPoints(
                    int i,
                    AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).setPoints(i, point_);
                return this;
            }

            public Builder setPoints(
                    int i,
                    AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).setPoints(i, builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).addPoints(point_);
                return this;
            }

            public Builder addPoints(
                    int i,
                    AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).addPoints(i, point_);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).addPoints(builder.build());
                return this;
            }

            public Builder addPoints(
                    int i,
                    AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).addPoints(i, builder.build());
                return this;
            }

            public Builder addAllPoints(
                    Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).addAllPoints(iterable);
                return this;
            }

            public Builder removePoints(
                    int i) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).removePoints(i);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).clearPoints();
                return this;
            }

            @Override
            public int getType() {
                return ((UnitedAvpKeyPoint) instance).getType();
            }

            public Builder setType(
                    int value) {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((UnitedAvpKeyPoint) instance).clearType();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object obj,
                Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedAvpKeyPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000"
                            + "\u0001\u0002\u0002\u001b\u0003\u000b\u0004'", new Object[]{"id_",
                            "points_", AvpMapBaseProto.Point_.class, "type_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedAvpKeyPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedAvpKeyPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    public interface UnitedAvpKeyPointOrBuilder extends MessageLiteOrBuilder {
        long getId();

        List<AvpMapBaseProto.Point_> getPointsList();

        int getPointsCount();

        AvpMapBaseProto.Point_ getPoints(
                int index);

        int getType();

        List<Integer> getLayersList();

        int getLayersCount();

        int getLayers(
                int index);
    }
}
