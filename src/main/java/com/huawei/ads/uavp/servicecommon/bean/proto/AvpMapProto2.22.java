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

    public interface UnitedSpeedLimitOrBuilder extends MessageLiteOrBuilder {

        int getDataSource();

        int getEndLength();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMaxSpeed();

        int getStartLength();
    }

    public static final class UnitedSpeedLimit extends GeneratedMessageLite<UnitedSpeedLimit, UnitedSpeedLimit.Builder>
        implements UnitedSpeedLimitOrBuilder {
        public static final int DATASOURCE_FIELD_NUMBER = 4;
        public static final int ENDLENGTH_FIELD_NUMBER = 2;
        public static final int LAYERS_FIELD_NUMBER = 5;
        public static final int MAXSPEED_FIELD_NUMBER = 3;
        private static volatile Parser<UnitedSpeedLimit> PARSER;
        public static final int STARTLENGTH_FIELD_NUMBER = 1;
        private static final UnitedSpeedLimit DEFAULT_INSTANCE = new UnitedSpeedLimit();
        private int dataSource_;
        private int endLength_;
        private int layersMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private int maxSpeed_;
        private int startLength_;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedSpeedLimit.class, DEFAULT_INSTANCE);
        }

        private UnitedSpeedLimit() {
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void clearDataSource() {
            this.dataSource_ = 0;
        }

        private void clearEndLength() {
            this.endLength_ = 0;
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearMaxSpeed() {
            this.maxSpeed_ = 0;
        }

        private void clearStartLength() {
            this.startLength_ = 0;
        }

        private void ensureLayersIsMutable() {
            if (!this.layers_.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        public static UnitedSpeedLimit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedSpeedLimit parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedSpeedLimit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<UnitedSpeedLimit> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDataSource(int value) {
            this.dataSource_ = value;
        }

        private void setEndLength(int value) {
            this.endLength_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setMaxSpeed(int value) {
            this.maxSpeed_ = value;
        }

        private void setStartLength(int value) {
            this.startLength_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedSpeedLimit();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005'", new Object[]{"startLength_", "endLength_", "maxSpeed_", "dataSource_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedSpeedLimit> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedSpeedLimit.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getDataSource() {
            return this.dataSource_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getEndLength() {
            return this.endLength_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getMaxSpeed() {
            return this.maxSpeed_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getStartLength() {
            return this.startLength_;
        }

        public static Builder newBuilder(UnitedSpeedLimit prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnitedSpeedLimit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedSpeedLimit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedSpeedLimit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedSpeedLimit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedSpeedLimit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedSpeedLimit, Builder>
            implements UnitedSpeedLimitOrBuilder {
            private Builder() {
                super(UnitedSpeedLimit.DEFAULT_INSTANCE);
            }

            public Builder addAllLayers(Iterable<? extends Integer> value) {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).addAllLayers(value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).addLayers(value);
                return this;
            }

            public Builder clearDataSource() {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).clearDataSource();
                return this;
            }

            public Builder clearEndLength() {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).clearEndLength();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).clearLayers();
                return this;
            }

            public Builder clearMaxSpeed() {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).clearMaxSpeed();
                return this;
            }

            public Builder clearStartLength() {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).clearStartLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getDataSource() {
                return this.instance.getDataSource();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getEndLength() {
                return this.instance.getEndLength();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedSpeedLimit) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getMaxSpeed() {
                return this.instance.getMaxSpeed();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getStartLength() {
                return this.instance.getStartLength();
            }

            public Builder setDataSource(int value) {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).setDataSource(value);
                return this;
            }

            public Builder setEndLength(int value) {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).setEndLength(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setMaxSpeed(int value) {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).setMaxSpeed(value);
                return this;
            }

            public Builder setStartLength(int value) {
                copyOnWrite();
                ((UnitedSpeedLimit) this.instance).setStartLength(value);
                return this;
            }
        }
    }

    public static final class UnitedRoad extends GeneratedMessageLite<UnitedRoad, UnitedRoad.Builder>
        implements UnitedRoadOrBuilder {
        public static final int CROSSWALKSID_FIELD_NUMBER = 13;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTERSECTIONOPPOSITEROADSID_FIELD_NUMBER = 12;
        public static final int ISBOTHWAY_FIELD_NUMBER = 8;
        public static final int LANESID_FIELD_NUMBER = 15;
        public static final int LAYERS_FIELD_NUMBER = 17;
        public static final int LEFTBOUNDID_FIELD_NUMBER = 5;
        public static final int LENGTH_FIELD_NUMBER = 7;
        public static final int NEXTROADSID_FIELD_NUMBER = 10;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 11;
        public static final int PARKINGSPOTSID_FIELD_NUMBER = 16;
        private static volatile Parser<UnitedRoad> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 9;
        public static final int RIGHTBOUNDID_FIELD_NUMBER = 6;
        public static final int ROADCLASS_FIELD_NUMBER = 4;
        public static final int ROADTYPE_FIELD_NUMBER = 3;
        public static final int TOLLAREASID_FIELD_NUMBER = 14;
        public static final int VECTORROADSID_FIELD_NUMBER = 18;
        private static final UnitedRoad DEFAULT_INSTANCE = new UnitedRoad();
        private Internal.LongList crosswalksId_ = emptyLongList();
        private int crosswalksIdMemoizedSerializedSize = -1;
        private long id_;
        private Internal.LongList intersectionOppositeRoadsId_ = emptyLongList();
        private int intersectionOppositeRoadsIdMemoizedSerializedSize = -1;
        private boolean isBothway_;
        private Internal.LongList lanesId_ = emptyLongList();
        private int lanesIdMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private long leftBoundId_;
        private long length_;
        private Internal.LongList nextRoadsId_ = emptyLongList();
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private Internal.LongList oppositeRoadsId_ = emptyLongList();
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private Internal.LongList parkingspotsId_ = emptyLongList();
        private int parkingspotsIdMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private Internal.LongList prevRoadsId_ = emptyLongList();
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private long rightBoundId_;
        private long roadClass_;
        private int roadType_;
        private long tollareasId_;
        private Internal.LongList vectorRoadsId_ = emptyLongList();
        private int vectorRoadsIdMemoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedRoad.class, DEFAULT_INSTANCE);
        }

        private UnitedRoad() {
        }

        private void addAllCrosswalksId(Iterable<? extends Long> iterable) {
            ensureCrosswalksIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.crosswalksId_);
        }

        private void addAllIntersectionOppositeRoadsId(Iterable<? extends Long> iterable) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersectionOppositeRoadsId_);
        }

        private void addAllLanesId(Iterable<? extends Long> iterable) {
            ensureLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.lanesId_);
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void addAllNextRoadsId(Iterable<? extends Long> iterable) {
            ensureNextRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.nextRoadsId_);
        }

        private void addAllOppositeRoadsId(Iterable<? extends Long> iterable) {
            ensureOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.oppositeRoadsId_);
        }

        private void addAllParkingspotsId(Iterable<? extends Long> iterable) {
            ensureParkingspotsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingspotsId_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addAllPrevRoadsId(Iterable<? extends Long> iterable) {
            ensurePrevRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.prevRoadsId_);
        }

        private void addAllVectorRoadsId(Iterable<? extends Long> iterable) {
            ensureVectorRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.vectorRoadsId_);
        }

        private void addCrosswalksId(long value) {
            ensureCrosswalksIdIsMutable();
            this.crosswalksId_.addLong(value);
        }

        private void addIntersectionOppositeRoadsId(long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            this.intersectionOppositeRoadsId_.addLong(value);
        }

        private void addLanesId(long value) {
            ensureLanesIdIsMutable();
            this.lanesId_.addLong(value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addNextRoadsId(long value) {
            ensureNextRoadsIdIsMutable();
            this.nextRoadsId_.addLong(value);
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.addLong(value);
        }

        private void addParkingspotsId(long value) {
            ensureParkingspotsIdIsMutable();
            this.parkingspotsId_.addLong(value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPrevRoadsId(long value) {
            ensurePrevRoadsIdIsMutable();
            this.prevRoadsId_.addLong(value);
        }

        private void addVectorRoadsId(long value) {
            ensureVectorRoadsIdIsMutable();
            this.vectorRoadsId_.addLong(value);
        }

        private void clearCrosswalksId() {
            this.crosswalksId_ = emptyLongList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearIntersectionOppositeRoadsId() {
            this.intersectionOppositeRoadsId_ = emptyLongList();
        }

        private void clearIsBothway() {
            this.isBothway_ = false;
        }

        private void clearLanesId() {
            this.lanesId_ = emptyLongList();
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearLeftBoundId() {
            this.leftBoundId_ = 0;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void clearNextRoadsId() {
            this.nextRoadsId_ = emptyLongList();
        }

        private void clearOppositeRoadsId() {
            this.oppositeRoadsId_ = emptyLongList();
        }

        private void clearParkingspotsId() {
            this.parkingspotsId_ = emptyLongList();
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void clearPrevRoadsId() {
            this.prevRoadsId_ = emptyLongList();
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearRoadClass() {
            this.roadClass_ = 0;
        }

        private void clearRoadType() {
            this.roadType_ = 0;
        }

        private void clearTollareasId() {
            this.tollareasId_ = 0;
        }

        private void clearVectorRoadsId() {
            this.vectorRoadsId_ = emptyLongList();
        }

        private void ensureCrosswalksIdIsMutable() {
            if (!this.crosswalksId_.isModifiable()) {
                this.crosswalksId_ = GeneratedMessageLite.mutableCopy(this.crosswalksId_);
            }
        }

        private void ensureIntersectionOppositeRoadsIdIsMutable() {
            if (!this.intersectionOppositeRoadsId_.isModifiable()) {
                this.intersectionOppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.intersectionOppositeRoadsId_);
            }
        }

        private void ensureLanesIdIsMutable() {
            if (!this.lanesId_.isModifiable()) {
                this.lanesId_ = GeneratedMessageLite.mutableCopy(this.lanesId_);
            }
        }

        private void ensureLayersIsMutable() {
            if (!this.layers_.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void ensureNextRoadsIdIsMutable() {
            if (!this.nextRoadsId_.isModifiable()) {
                this.nextRoadsId_ = GeneratedMessageLite.mutableCopy(this.nextRoadsId_);
            }
        }

        private void ensureOppositeRoadsIdIsMutable() {
            if (!this.oppositeRoadsId_.isModifiable()) {
                this.oppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.oppositeRoadsId_);
            }
        }

        private void ensureParkingspotsIdIsMutable() {
            if (!this.parkingspotsId_.isModifiable()) {
                this.parkingspotsId_ = GeneratedMessageLite.mutableCopy(this.parkingspotsId_);
            }
        }
    }
}
