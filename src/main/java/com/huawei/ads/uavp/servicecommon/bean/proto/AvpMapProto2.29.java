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

    public static final class VectorLane extends GeneratedMessageLite<VectorLane, VectorLane.Builder> implements VectorLaneOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LANETYPE_FIELD_NUMBER = 5;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 4;
        public static final int NEXTLANESID_FIELD_NUMBER = 8;
        private static volatile Parser<VectorLane> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVLANESID_FIELD_NUMBER = 7;
        public static final int ROADID_FIELD_NUMBER = 6;
        private static final VectorLane DEFAULT_INSTANCE = new VectorLane();
        private long id_;
        private int laneType_;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize;
        private long length_;
        private Internal.LongList nextLanesId_;
        private int nextLanesIdMemoizedSerializedSize;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        private Internal.LongList prevLanesId_;
        private int prevLanesIdMemoizedSerializedSize;
        private long roadId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(VectorLane.class, DEFAULT_INSTANCE);
        }

        private VectorLane() {
            this.layersMemoizedSerializedSize = -1;
            this.prevLanesIdMemoizedSerializedSize = -1;
            this.nextLanesIdMemoizedSerializedSize = -1;
            this.points_ = emptyProtobufList();
            this.layers_ = emptyIntList();
            this.prevLanesId_ = emptyLongList();
            this.nextLanesId_ = emptyLongList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0L;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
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

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = this.layers_;
            if (!intList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(intList);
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

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getLength() {
            return this.length_;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0L;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getLaneType() {
            return this.laneType_;
        }

        private void setLaneType(int value) {
            this.laneType_ = value;
        }

        private void clearLaneType() {
            this.laneType_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getRoadId() {
            return this.roadId_;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0L;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<Long> getPrevLanesIdList() {
            return this.prevLanesId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getPrevLanesIdCount() {
            return this.prevLanesId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getPrevLanesId(int index) {
            return this.prevLanesId_.getLong(index);
        }

        private void ensurePrevLanesIdIsMutable() {
            Internal.LongList longList = this.prevLanesId_;
            if (!longList.isModifiable()) {
                this.prevLanesId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setPrevLanesId(int index, long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.setLong(index, value);
        }

        private void addPrevLanesId(long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.addLong(value);
        }

        private void addAllPrevLanesId(Iterable<? extends Long> values) {
            ensurePrevLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.prevLanesId_);
        }

        private void clearPrevLanesId() {
            this.prevLanesId_ = emptyLongList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<Long> getNextLanesIdList() {
            return this.nextLanesId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getNextLanesIdCount() {
            return this.nextLanesId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getNextLanesId(int index) {
            return this.nextLanesId_.getLong(index);
        }

        private void ensureNextLanesIdIsMutable() {
            Internal.LongList longList = this.nextLanesId_;
            if (!longList.isModifiable()) {
                this.nextLanesId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setNextLanesId(int index, long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.setLong(index, value);
        }

        private void addNextLanesId(long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.addLong(value);
        }

        private void addAllNextLanesId(Iterable<? extends Long> values) {
            ensureNextLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.nextLanesId_);
        }

        private void clearNextLanesId() {
            this.nextLanesId_ = emptyLongList();
        }

        public static VectorLane parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VectorLane parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VectorLane parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VectorLane parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VectorLane parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VectorLane parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VectorLane parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VectorLane parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VectorLane parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VectorLane parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VectorLane parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VectorLane parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VectorLane prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static VectorLane getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VectorLane> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            if (method != GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
                if (method != GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
                    if (method != GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
                        if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                            return DEFAULT_INSTANCE;
                        }
                        if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                            Parser<VectorLane> parser = PARSER;
                            if (parser == null) {
                                synchronized (VectorLane.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                            return (byte) 1;
                        } else {
                            if (method != GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                                throw new UnsupportedOperationException();
                            }
                            return null;
                        }
                    } else {
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003'\u0004\u0002\u0005\u000b\u0006\u0002\u0007%\b%", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "layers_", "length_", "laneType_", "roadId_", "prevLanesId_", "nextLanesId_"});
                    }
                } else {
                    return new Builder();
                }
            } else {
                return new VectorLane();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VectorLane, Builder> implements VectorLaneOrBuilder {
            private Builder() {
                super(VectorLane.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getId() {
                return ((VectorLane) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((VectorLane) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((VectorLane) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((VectorLane) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getPointsCount() {
                return ((VectorLane) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return ((VectorLane) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((VectorLane) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((VectorLane) this.instance).setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((VectorLane) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((VectorLane) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((VectorLane) this.instance).addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((VectorLane) this.instance).addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((VectorLane) this.instance).addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((VectorLane) this.instance).removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((VectorLane) this.instance).clearPoints();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((VectorLane) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getLayersCount() {
                return ((VectorLane) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getLayers(int index) {
                return ((VectorLane) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((VectorLane) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((VectorLane) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((VectorLane) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((VectorLane) this.instance).clearLayers();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getLength() {
                return ((VectorLane) this.instance).getLength();
            }

            public Builder setLength(long value) {
                copyOnWrite();
                ((VectorLane) this.instance).setLength(value);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((VectorLane) this.instance).clearLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getLaneType() {
                return ((VectorLane) this.instance).getLaneType();
            }

            public Builder setLaneType(int value) {
                copyOnWrite();
                ((VectorLane) this.instance).setLaneType(value);
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                ((VectorLane) this.instance).clearLaneType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getRoadId() {
                return ((VectorLane) this.instance).getRoadId();
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                ((VectorLane) this.instance).setRoadId(value);
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((VectorLane) this.instance).clearRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<Long> getPrevLanesIdList() {
                return Collections.unmodifiableList(((VectorLane) this.instance).getPrevLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getPrevLanesIdCount() {
                return ((VectorLane) this.instance).getPrevLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getPrevLanesId(int index) {
                return ((VectorLane) this.instance).getPrevLanesId(index);
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                ((VectorLane) this.instance).setPrevLanesId(index, value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                ((VectorLane) this.instance).addPrevLanesId(value);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((VectorLane) this.instance).addAllPrevLanesId(values);
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                ((VectorLane) this.instance).clearPrevLanesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<Long> getNextLanesIdList() {
                return Collections.unmodifiableList(((VectorLane) this.instance).getNextLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getNextLanesIdCount() {
                return ((VectorLane) this.instance).getNextLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getNextLanesId(int index) {
                return ((VectorLane) this.instance).getNextLanesId(index);
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                ((VectorLane) this.instance).setNextLanesId(index, value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                ((VectorLane) this.instance).addNextLanesId(value);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((VectorLane) this.instance).addAllNextLanesId(values);
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                ((VectorLane) this.instance).clearNextLanesId();
                return this;
            }
        }
    }

    public interface VectorRoadOrBuilder extends MessageLiteOrBuilder {
        long getId();

        boolean getIsBothWay();

        long getLanesId(int i);

        int getLanesIdCount();

        List<Long> getLanesIdList();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLength();

        long getNextRoadsId(int i);

        int getNextRoadsIdCount();

        List<Long> getNextRoadsIdList();

        long getOppositeRoadsId(int i);

        int getOppositeRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevRoadsId(int i);

        int getPrevRoadsIdCount();

        List<Long> getPrevRoadsIdList();

        int getRoadType();
    }

    public interface VectorLaneOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLaneType();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLength();

        long getNextLanesId(int i);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevLanesId(int i);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        long getRoadId();
    }

    public static final class VectorRoad extends GeneratedMessageLite<VectorRoad, VectorRoad.Builder> implements VectorRoadOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISBOTHWAY_FIELD_NUMBER = 4;
        public static final int LANESID_FIELD_NUMBER = 10;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 5;
        public static final int NEXTROADSID_FIELD_NUMBER = 8;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 9;
        private static volatile Parser<VectorRoad> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 7;
        public static final int ROADTYPE_FIELD_NUMBER = 6;
        private static final VectorRoad DEFAULT_INSTANCE = new VectorRoad();
        private long id_;
        private boolean isBothWay_;
        private long length_;
        private int roadType_;
        private int layersMemoizedSerializedSize = -1;
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private int lanesIdMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();
        private Internal.LongList prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
    }
}
