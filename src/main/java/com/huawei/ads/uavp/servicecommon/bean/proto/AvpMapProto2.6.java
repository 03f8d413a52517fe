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
    public interface UnitedGateOrBuilder extends MessageLiteOrBuilder {
        long getId();

        List<AvpMapBaseProto.Point_> getPointsList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        int getWidth();

        float getHeading();

        List<Integer> getLayersList();

        int getLayersCount();

        int getLayers(int i);
    }

    public static final class UnitedGate extends GeneratedMessageLite<UnitedGate, UnitedGate.Builder> implements UnitedGateOrBuilder {
        private static final UnitedGate DEFAULT_INSTANCE = new UnitedGate();
        public static final int HEADING_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 5;
        private static volatile Parser<UnitedGate> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int WIDTH_FIELD_NUMBER = 3;
        private float heading_;
        private long id_;
        private int layersMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private int width_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UnitedGate, Builder> implements UnitedGateOrBuilder {
            public Builder(BuilderAccess access) {
                this();
            }

            private Builder() {
                super(UnitedGate.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return ((UnitedGate) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((UnitedGate) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedGate) this.instance).clearId();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedGate) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((UnitedGate) this.instance).getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return ((UnitedGate) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedGate) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedGate) this.instance).setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedGate) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedGate) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedGate) this.instance).addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedGate) this.instance).addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((UnitedGate) this.instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedGate) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((UnitedGate) this.instance).removePoints(index);
                return this;
            }

            @Override
            public int getWidth() {
                return ((UnitedGate) this.instance).getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                ((UnitedGate) this.instance).setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((UnitedGate) this.instance).clearWidth();
                return this;
            }

            @Override
            public float getHeading() {
                return ((UnitedGate) this.instance).getHeading();
            }

            public Builder setHeading(float value) {
                copyOnWrite();
                ((UnitedGate) this.instance).setHeading(value);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                ((UnitedGate) this.instance).clearHeading();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedGate) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((UnitedGate) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((UnitedGate) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((UnitedGate) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((UnitedGate) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((UnitedGate) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedGate) this.instance).clearLayers();
                return this;
            }
        }

        private UnitedGate() {
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setWidth(int value) {
            this.width_ = value;
        }

        private void clearWidth() {
            this.width_ = 0;
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        private void setHeading(float value) {
            this.heading_ = value;
        }

        private void clearHeading() {
            this.heading_ = 0.0f;
        }

        @Override
        public float getHeading() {
            return this.heading_;
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static UnitedGate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedGate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedGate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedGate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedGate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedGate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedGate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedGate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedGate parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedGate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedGate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedGate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedGate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            BuilderAccess access = null;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedGate();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0001\u0005'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "width_", "heading_", "layers_"});
                case NEW_BUILDER:
                    return new Builder(access);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily created, double-checked parser instance
                    Parser<UnitedGate> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedGate.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedGate.class, DEFAULT_INSTANCE);
        }

        public static UnitedGate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
