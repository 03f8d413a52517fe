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

    public static final class UnitedParkingSpot extends GeneratedMessageLite<UnitedParkingSpot, UnitedParkingSpot.Builder> implements UnitedParkingSpotOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 9;
        public static final int PARKAREAID_FIELD_NUMBER = 3;
        public static final int PARKAREA_FIELD_NUMBER = 6;
        private static volatile Parser<UnitedParkingSpot> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDROADID_FIELD_NUMBER = 5;
        public static final int SPOTNUMBER_FIELD_NUMBER = 7;
        public static final int SPOTTYPE_FIELD_NUMBER = 8;
        public static final int STOPPERID_FIELD_NUMBER = 4;
        private static final UnitedParkingSpot DEFAULT_INSTANCE = new UnitedParkingSpot();
        private long id_;
        private int parkAreaId_;
        private long relatedRoadId_;
        private int spotType_;
        private long stopperId_;
        private int layersMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private String parkArea_ = "";
        private String spotNumber_ = "";
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UnitedParkingSpot, Builder> implements UnitedParkingSpotOrBuilder {
            private Builder() {
                super(UnitedParkingSpot.DEFAULT_INSTANCE);
            }

            public Builder setId(long j) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setId(j);
                return this;
            }

            public Builder setStopperId(long j) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setStopperId(j);
                return this;
            }

            public Builder setRelatedRoadId(long j) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setRelatedRoadId(j);
                return this;
            }

            public Builder setParkAreaId(int i) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setParkAreaId(i);
                return this;
            }

            public Builder setSpotType(int i) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setSpotType(i);
                return this;
            }

            @Override
            public long getId() {
                return ((UnitedParkingSpot) this.instance).getId();
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearId();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedParkingSpot) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((UnitedParkingSpot) this.instance).getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return ((UnitedParkingSpot) this.instance).getPoints(i);
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setPoints(i, point_);
                return this;
            }

            public Builder setPoints(int i, com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setPoints(i, (AvpMapBaseProto.Point_) builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).addPoints(point_);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).addPoints(i, point_);
                return this;
            }

            public Builder addPoints(com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).addPoints((AvpMapBaseProto.Point_) builder.build());
                return this;
            }

            public Builder addPoints(int i, com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).addPoints(i, (AvpMapBaseProto.Point_) builder.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).removePoints(i);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearPoints();
                return this;
            }

            @Override
            public long getStopperId() {
                return ((UnitedParkingSpot) this.instance).getStopperId();
            }

            public Builder clearStopperId() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearStopperId();
                return this;
            }

            @Override
            public long getRelatedRoadId() {
                return ((UnitedParkingSpot) this.instance).getRelatedRoadId();
            }

            public Builder clearRelatedRoadId() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearRelatedRoadId();
                return this;
            }

            @Override
            public int getParkAreaId() {
                return ((UnitedParkingSpot) this.instance).getParkAreaId();
            }

            public Builder clearParkAreaId() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearParkAreaId();
                return this;
            }

            @Override
            public String getParkArea() {
                return ((UnitedParkingSpot) this.instance).getParkArea();
            }

            @Override
            public ByteString getParkAreaBytes() {
                return ((UnitedParkingSpot) this.instance).getParkAreaBytes();
            }

            public Builder setParkArea(String str) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setParkArea(str);
                return this;
            }

            public Builder clearParkArea() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearParkArea();
                return this;
            }

            public Builder setParkAreaBytes(ByteString byteString) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setParkAreaBytes(byteString);
                return this;
            }

            @Override
            public String getSpotNumber() {
                return ((UnitedParkingSpot) this.instance).getSpotNumber();
            }

            @Override
            public ByteString getSpotNumberBytes() {
                return ((UnitedParkingSpot) this.instance).getSpotNumberBytes();
            }

            public Builder setSpotNumber(String str) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setSpotNumber(str);
                return this;
            }

            public Builder clearSpotNumber() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearSpotNumber();
                return this;
            }

            public Builder setSpotNumberBytes(ByteString byteString) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setSpotNumberBytes(byteString);
                return this;
            }

            @Override
            public int getSpotType() {
                return ((UnitedParkingSpot) this.instance).getSpotType();
            }

            public Builder clearSpotType() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearSpotType();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedParkingSpot) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((UnitedParkingSpot) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int i) {
                return ((UnitedParkingSpot) this.instance).getLayers(i);
            }

            public Builder setLayers(int i, int i2) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).setLayers(i, i2);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).addLayers(i);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).addAllLayers(iterable);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedParkingSpot) this.instance).clearLayers();
                return this;
            }
        }

        private UnitedParkingSpot() {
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
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return (AvpMapBaseProto.Point_) this.points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return (AvpMapBaseProto.Point_OrBuilder) this.points_.get(i);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList protobufList = this.points_;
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
            AbstractMessageLite.addAll((Iterable) iterable, this.points_);
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override
        public long getStopperId() {
            return this.stopperId_;
        }

        private void setStopperId(long j) {
            this.stopperId_ = j;
        }

        private void clearStopperId() {
            this.stopperId_ = 0;
        }

        @Override
        public long getRelatedRoadId() {
            return this.relatedRoadId_;
        }

        private void setRelatedRoadId(long j) {
            this.relatedRoadId_ = j;
        }

        private void clearRelatedRoadId() {
            this.relatedRoadId_ = 0;
        }

        @Override
        public int getParkAreaId() {
            return this.parkAreaId_;
        }

        private void setParkAreaId(int i) {
            this.parkAreaId_ = i;
        }

        private void clearParkAreaId() {
            this.parkAreaId_ = 0;
        }

        @Override
        public String getParkArea() {
            return this.parkArea_;
        }

        @Override
        public ByteString getParkAreaBytes() {
            return ByteString.copyFromUtf8(this.parkArea_);
        }

        private void setParkArea(String str) {
            str.getClass();
            this.parkArea_ = str;
        }

        private void clearParkArea() {
            this.parkArea_ = getDefaultInstance().getParkArea();
        }

        private void setParkAreaBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.parkArea_ = byteString.toStringUtf8();
        }

        @Override
        public String getSpotNumber() {
            return this.spotNumber_;
        }

        @Override
        public ByteString getSpotNumberBytes() {
            return ByteString.copyFromUtf8(this.spotNumber_);
        }

        private void setSpotNumber(String str) {
            str.getClass();
            this.spotNumber_ = str;
        }

        private void clearSpotNumber() {
            this.spotNumber_ = getDefaultInstance().getSpotNumber();
        }

        private void setSpotNumberBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.spotNumber_ = byteString.toStringUtf8();
        }

        @Override
        public int getSpotType() {
            return this.spotType_;
        }

        private void setSpotType(int i) {
            this.spotType_ = i;
        }

        private void clearSpotType() {
            this.spotType_ = 0;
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
            AbstractMessageLite.addAll((Iterable) iterable, this.layers_);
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

        public static UnitedParkingSpot parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedParkingSpot parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedParkingSpot parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedParkingSpot parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(InputStream inputStream) throws IOException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedParkingSpot parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedParkingSpot parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedParkingSpot parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UnitedParkingSpot) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedParkingSpot unitedParkingSpot) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(unitedParkingSpot);
        }

        public static UnitedParkingSpot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedParkingSpot> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedParkingSpot();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "parkAreaId_", "stopperId_", "relatedRoadId_", "parkArea_", "spotNumber_", "spotType_", "layers_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0002\u0005\u0003\u0006Ȉ\u0007Ȉ\b\u000b\t'", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedParkingSpot> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedParkingSpot.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedParkingSpot.class, DEFAULT_INSTANCE);
        }
    }

    public interface UnitedParkingSpotOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        String getParkArea();

        ByteString getParkAreaBytes();

        int getParkAreaId();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedRoadId();

        String getSpotNumber();

        ByteString getSpotNumberBytes();

        int getSpotType();

        long getStopperId();
    }
}
