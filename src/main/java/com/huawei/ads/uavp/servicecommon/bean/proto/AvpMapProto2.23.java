package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AvpMapProto2 {

    public static final class UnitedRoad extends GeneratedMessageLite<UnitedRoad, UnitedRoad.Builder>
            implements UnitedRoadOrBuilder {
        private static final UnitedRoad DEFAULT_INSTANCE = new UnitedRoad();
        private static volatile Parser<UnitedRoad> PARSER = null;
        private Internal.LongList crosswalksId_ = GeneratedMessageLite.emptyLongList();
        private long id_;
        private Internal.LongList intersectionOppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private boolean isBothway_;
        private Internal.LongList lanesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();
        private long leftBoundId_;
        private long length_;
        private Internal.LongList nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList parkingspotsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        private long rightBoundId_;
        private long roadClass_;
        private int roadType_;
        private long tollareasId_;
        private Internal.LongList vectorRoadsId_ = GeneratedMessageLite.emptyLongList();

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ protoFormPoint) {
            protoFormPoint.getClass();
            ensurePointsIsMutable();
            this.points_.set(i, protoFormPoint);
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ protoFormPoint) {
            protoFormPoint.getClass();
            ensurePointsIsMutable();
            this.points_.add(i, protoFormPoint);
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getRoadType() {
            return this.roadType_;
        }

        private void setRoadType(int value) {
            this.roadType_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getRoadClass() {
            return this.roadClass_;
        }

        private void setRoadClass(long value) {
            this.roadClass_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getLeftBoundId() {
            return this.leftBoundId_;
        }

        private void setLeftBoundId(long value) {
            this.leftBoundId_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getRightBoundId() {
            return this.rightBoundId_;
        }

        private void setRightBoundId(long value) {
            this.rightBoundId_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getLength() {
            return this.length_;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public boolean getIsBothway() {
            return this.isBothway_;
        }

        private void setIsBothway(boolean value) {
            this.isBothway_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getPrevRoadsIdList() {
            return this.prevRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getPrevRoadsIdCount() {
            return this.prevRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getPrevRoadsId(int i) {
            return this.prevRoadsId_.getLong(i);
        }

        private void ensurePrevRoadsIdIsMutable() {
            Internal.LongList longList = this.prevRoadsId_;
            if (!longList.isModifiable()) {
                this.prevRoadsId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setPrevRoadsId(int i, long value) {
            ensurePrevRoadsIdIsMutable();
            this.prevRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getNextRoadsIdList() {
            return this.nextRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getNextRoadsIdCount() {
            return this.nextRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getNextRoadsId(int i) {
            return this.nextRoadsId_.getLong(i);
        }

        private void setNextRoadsId(int i, long value) {
            ensureNextRoadsIdIsMutable();
            this.nextRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getOppositeRoadsIdList() {
            return this.oppositeRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getOppositeRoadsIdCount() {
            return this.oppositeRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getOppositeRoadsId(int i) {
            return this.oppositeRoadsId_.getLong(i);
        }

        private void setOppositeRoadsId(int i, long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getIntersectionOppositeRoadsIdList() {
            return this.intersectionOppositeRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getIntersectionOppositeRoadsIdCount() {
            return this.intersectionOppositeRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getIntersectionOppositeRoadsId(int i) {
            return this.intersectionOppositeRoadsId_.getLong(i);
        }

        private void setIntersectionOppositeRoadsId(int i, long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            this.intersectionOppositeRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getTollareasId() {
            return this.tollareasId_;
        }

        private void setTollareasId(long value) {
            this.tollareasId_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getCrosswalksIdList() {
            return this.crosswalksId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getCrosswalksIdCount() {
            return this.crosswalksId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getCrosswalksId(int i) {
            return this.crosswalksId_.getLong(i);
        }

        private void setCrosswalksId(int i, long value) {
            ensureCrosswalksIdIsMutable();
            this.crosswalksId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getLanesIdList() {
            return this.lanesId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getLanesIdCount() {
            return this.lanesId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getLanesId(int i) {
            return this.lanesId_.getLong(i);
        }

        private void setLanesId(int i, long value) {
            ensureLanesIdIsMutable();
            this.lanesId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getParkingspotsIdList() {
            return this.parkingspotsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getParkingspotsIdCount() {
            return this.parkingspotsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getParkingspotsId(int i) {
            return this.parkingspotsId_.getLong(i);
        }

        private void setParkingspotsId(int i, long value) {
            ensureParkingspotsIdIsMutable();
            this.parkingspotsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        private void setLayers(int i, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getVectorRoadsIdList() {
            return this.vectorRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getVectorRoadsIdCount() {
            return this.vectorRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getVectorRoadsId(int i) {
            return this.vectorRoadsId_.getLong(i);
        }

        private void ensureVectorRoadsIdIsMutable() {
            Internal.LongList longList = this.vectorRoadsId_;
            if (!longList.isModifiable()) {
                this.vectorRoadsId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setVectorRoadsId(int i, long value) {
            ensureVectorRoadsIdIsMutable();
            this.vectorRoadsId_.setLong(i, value);
        }

        public static UnitedRoad parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedRoad parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedRoad parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedRoad parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedRoad parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedRoad parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedRoad parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedRoad parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedRoad unitedRoad) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(unitedRoad);
        }

        public static UnitedRoad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedRoad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedRoad();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\n\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0002\u0005\u0002\u0006\u0002\u0007\u0002\b\u0007\t&\n&\u000b&\f&\r&\u000e\u0003\u000f%\u0010&\u0011'\u0012&", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "roadType_", "roadClass_", "leftBoundId_", "rightBoundId_", "length_", "isBothway_", "prevRoadsId_", "nextRoadsId_", "oppositeRoadsId_", "intersectionOppositeRoadsId_", "crosswalksId_", "tollareasId_", "lanesId_", "parkingspotsId_", "layers_", "vectorRoadsId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedRoad> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedRoad.class) {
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
    }
}
