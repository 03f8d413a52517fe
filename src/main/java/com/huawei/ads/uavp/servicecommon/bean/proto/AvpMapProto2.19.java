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

    public interface UnitedCrosswalkOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedRoadsId(int index);

        int getRelatedRoadsIdCount();

        List<Long> getRelatedRoadsIdList();
    }

    public static final class UnitedCrosswalk extends GeneratedMessageLite<UnitedCrosswalk, UnitedCrosswalk.Builder> implements UnitedCrosswalkOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 4;
        private static volatile Parser<UnitedCrosswalk> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDROADSID_FIELD_NUMBER = 3;
        private static final UnitedCrosswalk DEFAULT_INSTANCE = new UnitedCrosswalk();
        private long id_;
        private int relatedRoadsIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList relatedRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedCrosswalk.class, DEFAULT_INSTANCE);
        }

        private UnitedCrosswalk() {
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

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.set(i, point_);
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

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        @Override
        public List<Long> getRelatedRoadsIdList() {
            return this.relatedRoadsId_;
        }

        @Override
        public int getRelatedRoadsIdCount() {
            return this.relatedRoadsId_.size();
        }

        @Override
        public long getRelatedRoadsId(int i) {
            return this.relatedRoadsId_.getLong(i);
        }

        private void ensureRelatedRoadsIdIsMutable() {
            Internal.LongList longList = this.relatedRoadsId_;
            if (!longList.isModifiable()) {
                this.relatedRoadsId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setRelatedRoadsId(int i, long j) {
            ensureRelatedRoadsIdIsMutable();
            this.relatedRoadsId_.setLong(i, j);
        }

        private void addRelatedRoadsId(long j) {
            ensureRelatedRoadsIdIsMutable();
            this.relatedRoadsId_.addLong(j);
        }

        private void addAllRelatedRoadsId(Iterable<? extends Long> iterable) {
            ensureRelatedRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedRoadsId_);
        }

        private void clearRelatedRoadsId() {
            this.relatedRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        private void setLayers(int i, int i2) {
            ensureLayersIsMutable();
            this.layers_.setInt(i, i2);
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = this.layers_;
            if (!intList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long j) {
            this.id_ = j;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public static UnitedCrosswalk parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedCrosswalk parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedCrosswalk parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedCrosswalk parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedCrosswalk parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedCrosswalk parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedCrosswalk parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UnitedCrosswalk.Builder newBuilder() {
            return (UnitedCrosswalk.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedCrosswalk.Builder newBuilder(UnitedCrosswalk unitedCrosswalk) {
            return (UnitedCrosswalk.Builder) DEFAULT_INSTANCE.createBuilder(unitedCrosswalk);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            Parser<UnitedCrosswalk> parser;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedCrosswalk();
                case NEW_BUILDER:
                    return new UnitedCrosswalk.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u0002\u0002\u001b\u0003&\u0004'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "relatedRoadsId_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedCrosswalk> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (UnitedCrosswalk.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedCrosswalk, UnitedCrosswalk.Builder> implements UnitedCrosswalkOrBuilder {
            public Builder(AvpMapProto2$adsGive give) {
                this();
            }

            private Builder() {
                super(UnitedCrosswalk.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedCrosswalk) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getPointsCount() {
                return ((UnitedCrosswalk) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return ((UnitedCrosswalk) this.instance).getPoints(i);
            }

            public UnitedCrosswalk.Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).setPoints(i, point_);
                return this;
            }

            public UnitedCrosswalk.Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).setPoints(i, builder.build());
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addPoints(point_);
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addPoints(i, point_);
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addPoints(builder.build());
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addPoints(i, builder.build());
                return this;
            }

            public UnitedCrosswalk.Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addAllPoints(iterable);
                return this;
            }

            public UnitedCrosswalk.Builder clearPoints() {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).clearPoints();
                return this;
            }

            public UnitedCrosswalk.Builder removePoints(int i) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).removePoints(i);
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public List<Long> getRelatedRoadsIdList() {
                return Collections.unmodifiableList(((UnitedCrosswalk) this.instance).getRelatedRoadsIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getRelatedRoadsIdCount() {
                return ((UnitedCrosswalk) this.instance).getRelatedRoadsIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public long getRelatedRoadsId(int i) {
                return ((UnitedCrosswalk) this.instance).getRelatedRoadsId(i);
            }

            public UnitedCrosswalk.Builder setRelatedRoadsId(int i, long j) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).setRelatedRoadsId(i, j);
                return this;
            }

            public UnitedCrosswalk.Builder addRelatedRoadsId(long j) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addRelatedRoadsId(j);
                return this;
            }

            public UnitedCrosswalk.Builder addAllRelatedRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addAllRelatedRoadsId(iterable);
                return this;
            }

            public UnitedCrosswalk.Builder clearRelatedRoadsId() {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).clearRelatedRoadsId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getLayersCount() {
                return ((UnitedCrosswalk) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getLayers(int i) {
                return ((UnitedCrosswalk) this.instance).getLayers(i);
            }

            public UnitedCrosswalk.Builder setLayers(int i, int i2) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).setLayers(i, i2);
                return this;
            }

            public UnitedCrosswalk.Builder addLayers(int i) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addLayers(i);
                return this;
            }

            public UnitedCrosswalk.Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).addAllLayers(iterable);
                return this;
            }

            public UnitedCrosswalk.Builder clearLayers() {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).clearLayers();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedCrosswalk) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public long getId() {
                return ((UnitedCrosswalk) this.instance).getId();
            }

            public UnitedCrosswalk.Builder setId(long j) {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).setId(j);
                return this;
            }

            public UnitedCrosswalk.Builder clearId() {
                copyOnWrite();
                ((UnitedCrosswalk) this.instance).clearId();
                return this;
            }
        }

        public static UnitedCrosswalk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedCrosswalk> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UnitedIntersectionOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedInLanesId(int index);

        int getRelatedInLanesIdCount();

        List<Long> getRelatedInLanesIdList();

        long getRelatedLanesId(int index);

        int getRelatedLanesIdCount();

        List<Long> getRelatedLanesIdList();

        long getRelatedObstaclesId(int index);

        int getRelatedObstaclesIdCount();

        List<Long> getRelatedObstaclesIdList();

        long getRelatedOutLanesId(int index);

        int getRelatedOutLanesIdCount();

        List<Long> getRelatedOutLanesIdList();
    }

    public static final class UnitedIntersection extends GeneratedMessageLite<UnitedIntersection, UnitedIntersection.Builder> implements UnitedIntersectionOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 7;
        private static volatile Parser<UnitedIntersection> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDINLANESID_FIELD_NUMBER = 4;
        public static final int RELATEDLANESID_FIELD_NUMBER = 3;
        public static final int RELATEDOBSTACLESID_FIELD_NUMBER = 6;
        public static final int RELATEDOUTLANESID_FIELD_NUMBER = 5;
        private static final UnitedIntersection DEFAULT_INSTANCE = new UnitedIntersection();
        private long id_;
        private int relatedLanesIdMemoizedSerializedSize = -1;
        private int relatedInLanesIdMemoizedSerializedSize = -1;
        private int relatedOutLanesIdMemoizedSerializedSize = -1;
        private int relatedObstaclesIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList relatedLanesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList relatedInLanesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList relatedOutLanesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList relatedObstaclesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedIntersection.class, DEFAULT_INSTANCE);
        }

        private UnitedIntersection() {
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

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addRelatedLanesId(long j) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.addLong(j);
        }

        private void addAllRelatedLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedLanesId_);
        }

        private void clearRelatedLanesId() {
            this.relatedLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addRelatedInLanesId(long j) {
            ensureRelatedInLanesIdIsMutable();
            this.relatedInLanesId_.addLong(j);
        }

        private void addAllRelatedInLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedInLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedInLanesId_);
        }

        private void clearRelatedInLanesId() {
            this.relatedInLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addRelatedOutLanesId(long j) {
            ensureRelatedOutLanesIdIsMutable();
            this.relatedOutLanesId_.addLong(j);
        }

        private void addAllRelatedOutLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedOutLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedOutLanesId_);
        }

        private void clearRelatedOutLanesId() {
            this.relatedOutLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addRelatedObstaclesId(long j) {
            ensureRelatedObstaclesIdIsMutable();
            this.relatedObstaclesId_.addLong(j);
        }

        private void addAllRelatedObstaclesId(Iterable<? extends Long> iterable) {
            ensureRelatedObstaclesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedObstaclesId_);
        }

        private void clearRelatedObstaclesId() {
            this.relatedObstaclesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = this.layers_;
            if (!intList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void clearId() {
            this.id_ = 0;
        }
    }
}
