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
    public interface UnitedBoundaryOrBuilder extends MessageLiteOrBuilder {
        int getGeoconfidence();

        long getId();

        int getIsolationType();

        int getIsolationmovable();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getLength();

        int getLineType();

        Point_ getPoints(int i);

        int getPointsCount();

        List<Point_> getPointsList();
    }

    public static final class UnitedBoundary extends GeneratedMessageLite<UnitedBoundary, UnitedBoundary.Builder> implements UnitedBoundaryOrBuilder {
        public static final int GEOCONFIDENCE_FIELD_NUMBER = 6;
        private static final UnitedBoundary DEFAULT_INSTANCE = new UnitedBoundary();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISOLATIONMOVABLE_FIELD_NUMBER = 7;
        public static final int ISOLATIONTYPE_FIELD_NUMBER = 3;
        public static final int LAYERS_FIELD_NUMBER = 8;
        public static final int LENGTH_FIELD_NUMBER = 5;
        public static final int LINETYPE_FIELD_NUMBER = 4;
        private static volatile Parser<UnitedBoundary> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        private int geoconfidence_;
        private long id_;
        private int isolationType_;
        private int isolationmovable_;
        private int layersMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private int length_;
        private int lineType_;
        private Internal.ProtobufList<Point_> points_ = emptyProtobufList();

        private UnitedBoundary() {
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public List<Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<Point_> tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getIsolationType() {
            return this.isolationType_;
        }

        private void setIsolationType(int value) {
            this.isolationType_ = value;
        }

        private void clearIsolationType() {
            this.isolationType_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLineType() {
            return this.lineType_;
        }

        private void setLineType(int value) {
            this.lineType_ = value;
        }

        private void clearLineType() {
            this.lineType_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLength() {
            return this.length_;
        }

        private void setLength(int value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getGeoconfidence() {
            return this.geoconfidence_;
        }

        private void setGeoconfidence(int value) {
            this.geoconfidence_ = value;
        }

        private void clearGeoconfidence() {
            this.geoconfidence_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getIsolationmovable() {
            return this.isolationmovable_;
        }

        private void setIsolationmovable(int value) {
            this.isolationmovable_ = value;
        }

        private void clearIsolationmovable() {
            this.isolationmovable_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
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
            this.layers_ = emptyIntList();
        }

        public static UnitedBoundary parseFrom(ByteBuffer data2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
        }

        public static UnitedBoundary parseFrom(ByteBuffer data2, ExtensionRegistryLite extensionRegistry2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(ByteString data2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
        }

        public static UnitedBoundary parseFrom(ByteString data2, ExtensionRegistryLite extensionRegistry2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(byte[] data2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
        }

        public static UnitedBoundary parseFrom(byte[] data2, ExtensionRegistryLite extensionRegistry2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedBoundary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry2) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry2);
        }

        public static UnitedBoundary parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedBoundary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry2) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedBoundary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry2) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry2);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedBoundary prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedBoundary, Builder> implements UnitedBoundaryOrBuilder {
            public Builder(AvpMapProto2$adsGive give) {
                this();
            }

            private Builder() {
                super(UnitedBoundary.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public long getId() {
                return ((UnitedBoundary) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public List<Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedBoundary) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getPointsCount() {
                return ((UnitedBoundary) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public Point_ getPoints(int index) {
                return ((UnitedBoundary) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, Point_ value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(Point_ value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, Point_ value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point_> values) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearPoints();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getIsolationType() {
                return ((UnitedBoundary) this.instance).getIsolationType();
            }

            public Builder setIsolationType(int value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setIsolationType(value);
                return this;
            }

            public Builder clearIsolationType() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearIsolationType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLineType() {
                return ((UnitedBoundary) this.instance).getLineType();
            }

            public Builder setLineType(int value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setLineType(value);
                return this;
            }

            public Builder clearLineType() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearLineType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLength() {
                return ((UnitedBoundary) this.instance).getLength();
            }

            public Builder setLength(int value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setLength(value);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getGeoconfidence() {
                return ((UnitedBoundary) this.instance).getGeoconfidence();
            }

            public Builder setGeoconfidence(int value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setGeoconfidence(value);
                return this;
            }

            public Builder clearGeoconfidence() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearGeoconfidence();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getIsolationmovable() {
                return ((UnitedBoundary) this.instance).getIsolationmovable();
            }

            public Builder setIsolationmovable(int value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setIsolationmovable(value);
                return this;
            }

            public Builder clearIsolationmovable() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearIsolationmovable();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedBoundary) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLayersCount() {
                return ((UnitedBoundary) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLayers(int index) {
                return ((UnitedBoundary) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((UnitedBoundary) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedBoundary) this.instance).clearLayers();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedBoundary();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\'", new Object[]{"id_", "points_", Point_.class, "isolationType_", "lineType_", "length_", "geoconfidence_", "isolationmovable_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedBoundary> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedBoundary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedBoundary.class, DEFAULT_INSTANCE);
        }

        public static UnitedBoundary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedBoundary> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
