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

    public static final class UnitedTollArea extends GeneratedMessageLite<UnitedTollArea, Builder> implements
             UnitedTollAreaOrBuilder {
        private static volatile Parser<UnitedTollArea> PARSER;
        private static final UnitedTollArea DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        public static final int INROADID_FIELD_NUMBER = 3;
        private Internal.LongList inRoadId_;
        private int inRoadIdMemoizedSerializedSize;
        public static final int OUTROADID_FIELD_NUMBER = 4;
        private Internal.LongList outRoadId_;
        private int outRoadIdMemoizedSerializedSize;
        public static final int LAYERS_FIELD_NUMBER = 5;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize;

        private UnitedTollArea() {
            points_ = GeneratedMessageLite.emptyProtobufList();
            inRoadId_ = GeneratedMessageLite.emptyLongList();
            inRoadIdMemoizedSerializedSize = -1;
            outRoadId_ = GeneratedMessageLite.emptyLongList();
            outRoadIdMemoizedSerializedSize = -1;
            layers_ = GeneratedMessageLite.emptyIntList();
            layersMemoizedSerializedSize = -1;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public long getId() {
            return id_;
        }

        private void setId(long value) {
            id_ = value;
        }

        private void clearId() {
            id_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getPointsCount() {
            return points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return points_.get(index);
        }

        private void ensurePointsIsMutable() {
            if (!points_.isModifiable()) {
                points_ = GeneratedMessageLite.mutableCopy(points_);
            }
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                points_.set(i, value);
                return;
            }
            throw null;
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                points_.add(value);
                return;
            }
            throw null;
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                points_.add(i, value);
                return;
            }
            throw null;
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            points_.remove(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<Long> getInRoadIdList() {
            return inRoadId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getInRoadIdCount() {
            return inRoadId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public long getInRoadId(int i) {
            return inRoadId_.getLong(i);
        }

        private void setInRoadId(int i, long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.setLong(i, value);
        }

        private void addInRoadId(long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.addLong(value);
        }

        private void addAllInRoadId(Iterable<? extends Long> values) {
            ensureInRoadIdIsMutable();
            AbstractMessageLite.addAll(values, inRoadId_);
        }

        private void clearInRoadId() {
            inRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureInRoadIdIsMutable() {
            if (!inRoadId_.isModifiable()) {
                inRoadId_ = GeneratedMessageLite.mutableCopy(inRoadId_);
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<Long> getOutRoadIdList() {
            return outRoadId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getOutRoadIdCount() {
            return outRoadId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public long getOutRoadId(int i) {
            return outRoadId_.getLong(i);
        }

        private void setOutRoadId(int i, long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.setLong(i, value);
        }

        private void addOutRoadId(long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.addLong(value);
        }

        private void addAllOutRoadId(Iterable<? extends Long> values) {
            ensureOutRoadIdIsMutable();
            AbstractMessageLite.addAll(values, outRoadId_);
        }

        private void clearOutRoadId() {
            outRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureOutRoadIdIsMutable() {
            if (!outRoadId_.isModifiable()) {
                outRoadId_ = GeneratedMessageLite.mutableCopy(outRoadId_);
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getLayersCount() {
            return layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getLayers(int i) {
            return layers_.getInt(i);
        }

        private void setLayers(int i, int value) {
            ensureLayersIsMutable();
            layers_.setInt(i, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            if (!layers_.isModifiable()) {
                layers_ = GeneratedMessageLite.mutableCopy(layers_);
            }
        }

        public static UnitedTollArea parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedTollArea parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedTollArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedTollArea parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedTollArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedTollArea parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedTollArea parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedTollArea parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedTollArea parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedTollArea parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static UnitedTollArea parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedTollArea parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedTollArea prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedTollArea, Builder> implements
                 UnitedTollAreaOrBuilder {
            private Builder() {
                super(UnitedTollArea.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((UnitedTollArea) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedTollArea) instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedTollArea) instance).getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return instance.getPoints(i);
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedTollArea) instance).setPoints(i, value);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedTollArea) instance).setPoints(i, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedTollArea) instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedTollArea) instance).addPoints(i, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedTollArea) instance).addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedTollArea) instance).addPoints(i,
                        builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((UnitedTollArea) instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedTollArea) instance).clearPoints();
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                ((UnitedTollArea) instance).removePoints(i);
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<Long> getInRoadIdList() {
                return Collections.unmodifiableList(((UnitedTollArea) instance).getInRoadIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getInRoadIdCount() {
                return instance.getInRoadIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public long getInRoadId(int i) {
                return instance.getInRoadId(i);
            }

            public Builder setInRoadId(int i, long value) {
                copyOnWrite();
                ((UnitedTollArea) instance).setInRoadId(i, value);
                return this;
            }

            public Builder addInRoadId(long value) {
                copyOnWrite();
                ((UnitedTollArea) instance).addInRoadId(value);
                return this;
            }

            public Builder addAllInRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedTollArea) instance).addAllInRoadId(values);
                return this;
            }

            public Builder clearInRoadId() {
                copyOnWrite();
                ((UnitedTollArea) instance).clearInRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<Long> getOutRoadIdList() {
                return Collections.unmodifiableList(((UnitedTollArea) instance).getOutRoadIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getOutRoadIdCount() {
                return instance.getOutRoadIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public long getOutRoadId(int i) {
                return instance.getOutRoadId(i);
            }

            public Builder setOutRoadId(int i, long value) {
                copyOnWrite();
                ((UnitedTollArea) instance).setOutRoadId(i, value);
                return this;
            }

            public Builder addOutRoadId(long value) {
                copyOnWrite();
                ((UnitedTollArea) instance).addOutRoadId(value);
                return this;
            }

            public Builder addAllOutRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((UnitedTollArea) instance).addAllOutRoadId(values);
                return this;
            }

            public Builder clearOutRoadId() {
                copyOnWrite();
                ((UnitedTollArea) instance).clearOutRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedTollArea) instance).getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getLayers(int i) {
                return instance.getLayers(i);
            }

            public Builder setLayers(int i, int value) {
                copyOnWrite();
                ((UnitedTollArea) instance).setLayers(i, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((UnitedTollArea) instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((UnitedTollArea) instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedTollArea) instance).clearLayers();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedTollArea();
                case NEW_BUILDER:
                    return new Builder();
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003&\u0004&\u0005'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "inRoadId_", "outRoadId_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedTollArea> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedTollArea.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            UnitedTollArea defaultInstance = new UnitedTollArea();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnitedTollArea.class, defaultInstance);
        }

        public static UnitedTollArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedTollArea> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UnitedTollAreaOrBuilder extends MessageLiteOrBuilder {
        long getId();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getInRoadId(int i);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        long getOutRoadId(int i);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();
    }
}
