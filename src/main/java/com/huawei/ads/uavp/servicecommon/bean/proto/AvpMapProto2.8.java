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

public final class AvpMapProto2
{
    public static final class UnitedPole extends GeneratedMessageLite<UnitedPole, UnitedPole.Builder> implements UnitedPoleOrBuilder
    {
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedPole, UnitedPole.Builder> implements UnitedPoleOrBuilder
        {
            // Invoked from dynamicMethod with a null argument.
            public Builder(AvpMapProto2$adsGive give) {
                this();
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedPole) this.instance).addAllLayers(iterable);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((UnitedPole) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                ((UnitedPole) this.instance).addLayers(i);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                ((UnitedPole) this.instance).addPoints(point);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((UnitedPole) this.instance).clearHeight();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedPole) this.instance).clearId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedPole) this.instance).clearLayers();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedPole) this.instance).clearPoints();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((UnitedPole) this.instance).clearType();
                return this;
            }

            @Override
            public int getHeight() {
                return this.instance.getHeight();
            }

            @Override
            public long getId() {
                return this.instance.getId();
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
                return Collections.unmodifiableList(((UnitedPole) this.instance).getLayersList());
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
                return Collections.unmodifiableList(((UnitedPole) this.instance).getPointsList());
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                ((UnitedPole) this.instance).removePoints(i);
                return this;
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                ((UnitedPole) this.instance).setHeight(i);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((UnitedPole) this.instance).setId(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((UnitedPole) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                ((UnitedPole) this.instance).setPoints(i, point);
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                ((UnitedPole) this.instance).setType(i);
                return this;
            }

            private Builder() {
                super(UnitedPole.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                ((UnitedPole) this.instance).addPoints(i, point);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder pointBuilder) {
                copyOnWrite();
                ((UnitedPole) this.instance).setPoints(i, pointBuilder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder pointBuilder) {
                copyOnWrite();
                ((UnitedPole) this.instance).addPoints(pointBuilder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder pointBuilder) {
                copyOnWrite();
                ((UnitedPole) this.instance).addPoints(i, pointBuilder.build());
                return this;
            }
        }

        private static volatile Parser<UnitedPole> PARSER;
        private static final UnitedPole DEFAULT_INSTANCE = new UnitedPole();
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 5;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 4;
        private int layersMemoizedSerializedSize;
        private Internal.IntList layers_;
        private int height_;
        private long id_;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        private int type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedPole.class, DEFAULT_INSTANCE);
        }

        private UnitedPole() {
            this.layersMemoizedSerializedSize = -1;
            this.points_ = GeneratedMessageLite.emptyProtobufList();
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addPoints(AvpMapBaseProto.Point_ point) {
            if (point != null) {
                ensurePointsIsMutable();
                this.points_.add(point);
                return;
            }
            throw new NullPointerException();
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void ensureLayersIsMutable() {
            Internal.IntList layers = this.layers_;
            if (!layers.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(layers);
            }
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> points = this.points_;
            if (!points.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(points);
            }
        }

        public static UnitedPole getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedPole parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedPole parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UnitedPole> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void setHeight(int i) {
            this.height_ = i;
        }

        private void setId(long id) {
            this.id_ = id;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ point) {
            if (point != null) {
                ensurePointsIsMutable();
                this.points_.set(i, point);
                return;
            }
            throw new NullPointerException();
        }

        private void setType(int i) {
            this.type_ = i;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedPole();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "height_", "type_", "layers_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005'", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedPole.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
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
        public int getType() {
            return this.type_;
        }

        public static Builder newBuilder(UnitedPole prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnitedPole parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ point) {
            if (point != null) {
                ensurePointsIsMutable();
                this.points_.add(i, point);
                return;
            }
            throw new NullPointerException();
        }

        public static UnitedPole parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedPole parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedPole parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedPole parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public interface UnitedPoleOrBuilder extends MessageLiteOrBuilder {
        int getHeight();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        int getType();
    }
}
