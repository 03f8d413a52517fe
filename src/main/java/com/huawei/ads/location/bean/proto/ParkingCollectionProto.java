package com.huawei.ads.location.bean.proto;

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

public final class ParkingCollectionProto {
    private ParkingCollectionProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface PointOrBuilder extends MessageLiteOrBuilder {
        double getLatitude();

        double getLongitude();
    }

    public interface ParkingInfoOrBuilder extends MessageLiteOrBuilder {
        String getAvailableFloors(int i);

        ByteString getAvailableFloorsBytes(int i);

        int getAvailableFloorsCount();

        List<String> getAvailableFloorsList();

        int getAvailableLayers(int i);

        int getAvailableLayersCount();

        List<Integer> getAvailableLayersList();

        boolean getCurrentLocation();

        String getDistance();

        ByteString getDistanceBytes();

        long getPatchId();

        String getPatchVersion();

        ByteString getPatchVersionBytes();

        String getPoiName();

        ByteString getPoiNameBytes();

        Point getPosition();

        int getTotalFloors();

        int getTotalParkingSpots();

        boolean hasPosition();
    }

    public interface ParkingCollectionOrBuilder extends MessageLiteOrBuilder {
        String getCityCode();

        ByteString getCityCodeBytes();

        String getCityName();

        ByteString getCityNameBytes();

        int getCode();

        int getPageSize();

        ParkingInfo getParkingInfos(int i);

        int getParkingInfosCount();

        List<ParkingInfo> getParkingInfosList();

        int getTotal();

        int getTotalPages();
    }

    public static final class Point extends GeneratedMessageLite<Point, Point.Builder> implements PointOrBuilder {
        public static final int LATITUDE_FIELD_NUMBER = 2;
        public static final int LONGITUDE_FIELD_NUMBER = 1;
        private static final Point DEFAULT_INSTANCE = new Point();
        private static volatile Parser<Point> PARSER;
        private double latitude_;
        private double longitude_;

        private Point() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Point.class, DEFAULT_INSTANCE);
        }

        public static Parser<Point> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public double getLongitude() {
            return this.longitude_;
        }

        private void clearLongitude() {
            this.longitude_ = 0.0d;
        }

        private void setLongitude(double value) {
            this.longitude_ = value;
        }

        public double getLatitude() {
            return this.latitude_;
        }

        private void clearLatitude() {
            this.latitude_ = 0.0d;
        }

        private void setLatitude(double value) {
            this.latitude_ = value;
        }

        public static Point getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Point, Point.Builder> implements PointOrBuilder {
            private Builder() {
                super(Point.DEFAULT_INSTANCE);
            }

            public double getLongitude() {
                return this.instance.getLongitude();
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                this.instance.setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                this.instance.clearLongitude();
                return this;
            }

            public double getLatitude() {
                return this.instance.getLatitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                this.instance.setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                this.instance.clearLatitude();
                return this;
            }
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Point();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", new Object[]{"longitude_", "latitude_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Point> parser = PARSER;
                    if (parser == null) {
                        synchronized (Point.class) {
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Point parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(Point prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public static final class ParkingInfo extends GeneratedMessageLite<ParkingInfo, ParkingInfo.Builder> implements ParkingInfoOrBuilder {
        public static final int AVAILABLEFLOORS_FIELD_NUMBER = 5;
        public static final int AVAILABLELAYERS_FIELD_NUMBER = 4;
        public static final int CURRENTLOCATION_FIELD_NUMBER = 9;
        private static final ParkingInfo DEFAULT_INSTANCE = new ParkingInfo();
        public static final int DISTANCE_FIELD_NUMBER = 8;
        private static volatile Parser<ParkingInfo> PARSER = null;
        public static final int PATCHID_FIELD_NUMBER = 1;
        public static final int PATCHVERSION_FIELD_NUMBER = 2;
        public static final int POINAME_FIELD_NUMBER = 3;
        public static final int POSITION_FIELD_NUMBER = 10;
        public static final int TOTALFLOORS_FIELD_NUMBER = 7;
        public static final int TOTALPARKINGSPOTS_FIELD_NUMBER = 6;
        private Internal.ProtobufList<String> availableFloors_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.IntList availableLayers_ = GeneratedMessageLite.emptyIntList();
        private int availableLayersMemoizedSerializedSize = -1;
        private boolean currentLocation_;
        private String distance_ = "";
        private long patchId_;
        private String patchVersion_ = "";
        private String poiName_ = "";
        private Point position_;
        private int totalFloors_;
        private int totalParkingSpots_;

        private ParkingInfo() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingInfo.class, DEFAULT_INSTANCE);
        }

        public static Parser<ParkingInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getPatchId() {
            return this.patchId_;
        }

        private void clearPatchId() {
            this.patchId_ = 0;
        }

        private void setPatchId(long value) {
            this.patchId_ = value;
        }

        public String getPatchVersion() {
            return this.patchVersion_;
        }

        public ByteString getPatchVersionBytes() {
            return ByteString.copyFromUtf8(this.patchVersion_);
        }

        private void setPatchVersion(String value) {
            value.getClass();
            this.patchVersion_ = value;
        }

        private void clearPatchVersion() {
            this.patchVersion_ = getDefaultInstance().getPatchVersion();
        }

        private void setPatchVersionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.patchVersion_ = value.toStringUtf8();
        }

        public String getPoiName() {
            return this.poiName_;
        }

        public ByteString getPoiNameBytes() {
            return ByteString.copyFromUtf8(this.poiName_);
        }

        private void setPoiName(String value) {
            value.getClass();
            this.poiName_ = value;
        }

        private void clearPoiName() {
            this.poiName_ = getDefaultInstance().getPoiName();
        }

        private void setPoiNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.poiName_ = value.toStringUtf8();
        }

        public List<Integer> getAvailableLayersList() {
            return this.availableLayers_;
        }

        public int getAvailableLayersCount() {
            return this.availableLayers_.size();
        }

        public int getAvailableLayers(int index) {
            return this.availableLayers_.getInt(index);
        }

        private void ensureAvailableLayersIsMutable() {
            Internal.IntList tmp = this.availableLayers_;
            if (!tmp.isModifiable()) {
                this.availableLayers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setAvailableLayers(int index, int value) {
            ensureAvailableLayersIsMutable();
            this.availableLayers_.setInt(index, value);
        }

        private void addAvailableLayers(int value) {
            ensureAvailableLayersIsMutable();
            this.availableLayers_.addInt(value);
        }

        private void addAllAvailableLayers(Iterable<? extends Integer> values) {
            ensureAvailableLayersIsMutable();
            AbstractMessageLite.addAll(values, this.availableLayers_);
        }

        private void clearAvailableLayers() {
            this.availableLayers_ = GeneratedMessageLite.emptyIntList();
        }

        public List<String> getAvailableFloorsList() {
            return this.availableFloors_;
        }

        public int getAvailableFloorsCount() {
            return this.availableFloors_.size();
        }

        public String getAvailableFloors(int index) {
            return this.availableFloors_.get(index);
        }

        public ByteString getAvailableFloorsBytes(int index) {
            return ByteString.copyFromUtf8(this.availableFloors_.get(index));
        }

        private void ensureAvailableFloorsIsMutable() {
            Internal.ProtobufList<String> tmp = this.availableFloors_;
            if (!tmp.isModifiable()) {
                this.availableFloors_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setAvailableFloors(int index, String value) {
            value.getClass();
            ensureAvailableFloorsIsMutable();
            this.availableFloors_.set(index, value);
        }

        private void addAvailableFloors(String value) {
            value.getClass();
            ensureAvailableFloorsIsMutable();
            this.availableFloors_.add(value);
        }

        private void addAllAvailableFloors(Iterable<String> values) {
            ensureAvailableFloorsIsMutable();
            AbstractMessageLite.addAll(values, this.availableFloors_);
        }

        private void clearAvailableFloors() {
            this.availableFloors_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addAvailableFloorsBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            ensureAvailableFloorsIsMutable();
            this.availableFloors_.add(value.toStringUtf8());
        }

        public int getTotalParkingSpots() {
            return this.totalParkingSpots_;
        }

        private void clearTotalParkingSpots() {
            this.totalParkingSpots_ = 0;
        }

        private void setTotalParkingSpots(int value) {
            this.totalParkingSpots_ = value;
        }

        public int getTotalFloors() {
            return this.totalFloors_;
        }

        private void clearTotalFloors() {
            this.totalFloors_ = 0;
        }

        private void setTotalFloors(int value) {
            this.totalFloors_ = value;
        }

        public String getDistance() {
            return this.distance_;
        }

        public ByteString getDistanceBytes() {
            return ByteString.copyFromUtf8(this.distance_);
        }

        private void setDistance(String value) {
            value.getClass();
            this.distance_ = value;
        }

        private void clearDistance() {
            this.distance_ = getDefaultInstance().getDistance();
        }

        private void setDistanceBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.distance_ = value.toStringUtf8();
        }

        public boolean getCurrentLocation() {
            return this.currentLocation_;
        }

        private void clearCurrentLocation() {
            this.currentLocation_ = false;
        }

        private void setCurrentLocation(boolean value) {
            this.currentLocation_ = value;
        }

        public boolean hasPosition() {
            return this.position_ != null;
        }

        public Point getPosition() {
            Point point = this.position_;
            return point == null ? Point.getDefaultInstance() : point;
        }

        private void setPosition(Point value) {
            value.getClass();
            this.position_ = value;
        }

        private void mergePosition(Point value) {
            value.getClass();
            Point point = this.position_;
            if (point == null || point == Point.getDefaultInstance()) {
                this.position_ = value;
            } else {
                this.position_ = Point.newBuilder(this.position_).mergeFrom(value).buildPartial();
            }
        }

        private void clearPosition() {
            this.position_ = null;
        }

        public static ParkingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ParkingInfo, ParkingInfo.Builder> implements ParkingInfoOrBuilder {
            private Builder() {
                super(ParkingInfo.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public long getPatchId() {
                return this.instance.getPatchId();
            }

            public Builder setPatchId(long value) {
                copyOnWrite();
                this.instance.setPatchId(value);
                return this;
            }

            public Builder clearPatchId() {
                copyOnWrite();
                this.instance.clearPatchId();
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public String getPatchVersion() {
                return this.instance.getPatchVersion();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public ByteString getPatchVersionBytes() {
                return this.instance.getPatchVersionBytes();
            }

            public Builder setPatchVersion(String value) {
                copyOnWrite();
                this.instance.setPatchVersion(value);
                return this;
            }

            public Builder clearPatchVersion() {
                copyOnWrite();
                this.instance.clearPatchVersion();
                return this;
            }

            public Builder setPatchVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setPatchVersionBytes(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public String getPoiName() {
                return this.instance.getPoiName();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public ByteString getPoiNameBytes() {
                return this.instance.getPoiNameBytes();
            }

            public Builder setPoiName(String value) {
                copyOnWrite();
                this.instance.setPoiName(value);
                return this;
            }

            public Builder clearPoiName() {
                copyOnWrite();
                this.instance.clearPoiName();
                return this;
            }

            public Builder setPoiNameBytes(ByteString value) {
                copyOnWrite();
                this.instance.setPoiNameBytes(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public List<Integer> getAvailableLayersList() {
                return Collections.unmodifiableList(this.instance.getAvailableLayersList());
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public int getAvailableLayersCount() {
                return this.instance.getAvailableLayersCount();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public int getAvailableLayers(int index) {
                return this.instance.getAvailableLayers(index);
            }

            public Builder setAvailableLayers(int index, int value) {
                copyOnWrite();
                this.instance.setAvailableLayers(index, value);
                return this;
            }

            public Builder addAvailableLayers(int value) {
                copyOnWrite();
                this.instance.addAvailableLayers(value);
                return this;
            }

            public Builder addAllAvailableLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllAvailableLayers(values);
                return this;
            }

            public Builder clearAvailableLayers() {
                copyOnWrite();
                this.instance.clearAvailableLayers();
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public List<String> getAvailableFloorsList() {
                return Collections.unmodifiableList(this.instance.getAvailableFloorsList());
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public int getAvailableFloorsCount() {
                return this.instance.getAvailableFloorsCount();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public String getAvailableFloors(int index) {
                return this.instance.getAvailableFloors(index);
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public ByteString getAvailableFloorsBytes(int index) {
                return this.instance.getAvailableFloorsBytes(index);
            }

            public Builder setAvailableFloors(int index, String value) {
                copyOnWrite();
                this.instance.setAvailableFloors(index, value);
                return this;
            }

            public Builder addAvailableFloors(String value) {
                copyOnWrite();
                this.instance.addAvailableFloors(value);
                return this;
            }

            public Builder addAllAvailableFloors(Iterable<String> values) {
                copyOnWrite();
                this.instance.addAllAvailableFloors(values);
                return this;
            }

            public Builder clearAvailableFloors() {
                copyOnWrite();
                this.instance.clearAvailableFloors();
                return this;
            }

            public Builder addAvailableFloorsBytes(ByteString value) {
                copyOnWrite();
                this.instance.addAvailableFloorsBytes(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public int getTotalParkingSpots() {
                return this.instance.getTotalParkingSpots();
            }

            public Builder clearTotalParkingSpots() {
                copyOnWrite();
                this.instance.clearTotalParkingSpots();
                return this;
            }

            public Builder setTotalParkingSpots(int value) {
                copyOnWrite();
                this.instance.setTotalParkingSpots(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public int getTotalFloors() {
                return this.instance.getTotalFloors();
            }

            public Builder clearTotalFloors() {
                copyOnWrite();
                this.instance.clearTotalFloors();
                return this;
            }

            public Builder setTotalFloors(int value) {
                copyOnWrite();
                this.instance.setTotalFloors(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public String getDistance() {
                return this.instance.getDistance();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public ByteString getDistanceBytes() {
                return this.instance.getDistanceBytes();
            }

            public Builder setDistance(String value) {
                copyOnWrite();
                this.instance.setDistance(value);
                return this;
            }

            public Builder clearDistance() {
                copyOnWrite();
                this.instance.clearDistance();
                return this;
            }

            public Builder setDistanceBytes(ByteString value) {
                copyOnWrite();
                this.instance.setDistanceBytes(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public boolean getCurrentLocation() {
                return this.instance.getCurrentLocation();
            }

            public Builder clearCurrentLocation() {
                copyOnWrite();
                this.instance.clearCurrentLocation();
                return this;
            }

            public Builder setCurrentLocation(boolean value) {
                copyOnWrite();
                this.instance.setCurrentLocation(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public boolean hasPosition() {
                return this.instance.hasPosition();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingInfoOrBuilder
            public Point getPosition() {
                return this.instance.getPosition();
            }

            public Builder setPosition(Point value) {
                copyOnWrite();
                this.instance.setPosition(value);
                return this;
            }

            public Builder setPosition(Point.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPosition(builderForValue.build());
                return this;
            }

            public Builder mergePosition(Point value) {
                copyOnWrite();
                this.instance.mergePosition(value);
                return this;
            }

            public Builder clearPosition() {
                copyOnWrite();
                this.instance.clearPosition();
                return this;
            }
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkingInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004'\u0005\u021a\u0006\u0004\u0007\u0004\b\u0208\t\u0007\n\t", new Object[]{"patchId_", "patchVersion_", "poiName_", "availableLayers_", "availableFloors_", "totalParkingSpots_", "totalFloors_", "distance_", "currentLocation_", "position_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ParkingInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingInfo.class) {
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ParkingInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(ParkingInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public static final class ParkingCollection extends GeneratedMessageLite<ParkingCollection, ParkingCollection.Builder> implements ParkingCollectionOrBuilder {
        public static final int CITYCODE_FIELD_NUMBER = 6;
        public static final int CITYNAME_FIELD_NUMBER = 5;
        public static final int CODE_FIELD_NUMBER = 1;
        private static final ParkingCollection DEFAULT_INSTANCE = new ParkingCollection();
        public static final int PAGESIZE_FIELD_NUMBER = 3;
        private static volatile Parser<ParkingCollection> PARSER = null;
        public static final int PARKINGINFOS_FIELD_NUMBER = 7;
        public static final int TOTALPAGES_FIELD_NUMBER = 4;
        public static final int TOTAL_FIELD_NUMBER = 2;
        private int code_;
        private String cityCode_ = "";
        private String cityName_ = "";
        private int pageSize_;
        private Internal.ProtobufList<ParkingInfo> parkingInfos_ = GeneratedMessageLite.emptyProtobufList();
        private int total_;
        private int totalPages_;

        private ParkingCollection() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingCollection.class, DEFAULT_INSTANCE);
        }

        public static Parser<ParkingCollection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int getCode() {
            return this.code_;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        public int getTotal() {
            return this.total_;
        }

        private void clearTotal() {
            this.total_ = 0;
        }

        private void setTotal(int value) {
            this.total_ = value;
        }

        public int getPageSize() {
            return this.pageSize_;
        }

        private void clearPageSize() {
            this.pageSize_ = 0;
        }

        private void setPageSize(int value) {
            this.pageSize_ = value;
        }

        public int getTotalPages() {
            return this.totalPages_;
        }

        private void clearTotalPages() {
            this.totalPages_ = 0;
        }

        private void setTotalPages(int value) {
            this.totalPages_ = value;
        }

        public String getCityName() {
            return this.cityName_;
        }

        public ByteString getCityNameBytes() {
            return ByteString.copyFromUtf8(this.cityName_);
        }

        private void setCityName(String value) {
            value.getClass();
            this.cityName_ = value;
        }

        private void clearCityName() {
            this.cityName_ = getDefaultInstance().getCityName();
        }

        private void setCityNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.cityName_ = value.toStringUtf8();
        }

        public String getCityCode() {
            return this.cityCode_;
        }

        public ByteString getCityCodeBytes() {
            return ByteString.copyFromUtf8(this.cityCode_);
        }

        private void setCityCode(String value) {
            value.getClass();
            this.cityCode_ = value;
        }

        private void clearCityCode() {
            this.cityCode_ = getDefaultInstance().getCityCode();
        }

        private void setCityCodeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.cityCode_ = value.toStringUtf8();
        }

        public List<ParkingInfo> getParkingInfosList() {
            return this.parkingInfos_;
        }

        public List<? extends ParkingInfoOrBuilder> getParkingInfosOrBuilderList() {
            return this.parkingInfos_;
        }

        public int getParkingInfosCount() {
            return this.parkingInfos_.size();
        }

        public ParkingInfo getParkingInfos(int index) {
            return this.parkingInfos_.get(index);
        }

        public ParkingInfoOrBuilder getParkingInfosOrBuilder(int index) {
            return this.parkingInfos_.get(index);
        }

        private void ensureParkingInfosIsMutable() {
            Internal.ProtobufList<ParkingInfo> tmp = this.parkingInfos_;
            if (!tmp.isModifiable()) {
                this.parkingInfos_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setParkingInfos(int index, ParkingInfo value) {
            value.getClass();
            ensureParkingInfosIsMutable();
            this.parkingInfos_.set(index, value);
        }

        private void addParkingInfos(ParkingInfo value) {
            value.getClass();
            ensureParkingInfosIsMutable();
            this.parkingInfos_.add(value);
        }

        private void addParkingInfos(int index, ParkingInfo value) {
            value.getClass();
            ensureParkingInfosIsMutable();
            this.parkingInfos_.add(index, value);
        }

        private void addAllParkingInfos(Iterable<? extends ParkingInfo> values) {
            ensureParkingInfosIsMutable();
            AbstractMessageLite.addAll(values, this.parkingInfos_);
        }

        private void clearParkingInfos() {
            this.parkingInfos_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeParkingInfos(int index) {
            ensureParkingInfosIsMutable();
            this.parkingInfos_.remove(index);
        }

        public static ParkingCollection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ParkingCollection, ParkingCollection.Builder> implements ParkingCollectionOrBuilder {
            private Builder() {
                super(ParkingCollection.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public int getCode() {
                return this.instance.getCode();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                this.instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                this.instance.clearCode();
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public int getTotal() {
                return this.instance.getTotal();
            }

            public Builder setTotal(int value) {
                copyOnWrite();
                this.instance.setTotal(value);
                return this;
            }

            public Builder clearTotal() {
                copyOnWrite();
                this.instance.clearTotal();
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public int getPageSize() {
                return this.instance.getPageSize();
            }

            public Builder setPageSize(int value) {
                copyOnWrite();
                this.instance.setPageSize(value);
                return this;
            }

            public Builder clearPageSize() {
                copyOnWrite();
                this.instance.clearPageSize();
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public int getTotalPages() {
                return this.instance.getTotalPages();
            }

            public Builder setTotalPages(int value) {
                copyOnWrite();
                this.instance.setTotalPages(value);
                return this;
            }

            public Builder clearTotalPages() {
                copyOnWrite();
                this.instance.clearTotalPages();
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public String getCityName() {
                return this.instance.getCityName();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public ByteString getCityNameBytes() {
                return this.instance.getCityNameBytes();
            }

            public Builder setCityName(String value) {
                copyOnWrite();
                this.instance.setCityName(value);
                return this;
            }

            public Builder clearCityName() {
                copyOnWrite();
                this.instance.clearCityName();
                return this;
            }

            public Builder setCityNameBytes(ByteString value) {
                copyOnWrite();
                this.instance.setCityNameBytes(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public String getCityCode() {
                return this.instance.getCityCode();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public ByteString getCityCodeBytes() {
                return this.instance.getCityCodeBytes();
            }

            public Builder setCityCode(String value) {
                copyOnWrite();
                this.instance.setCityCode(value);
                return this;
            }

            public Builder clearCityCode() {
                copyOnWrite();
                this.instance.clearCityCode();
                return this;
            }

            public Builder setCityCodeBytes(ByteString value) {
                copyOnWrite();
                this.instance.setCityCodeBytes(value);
                return this;
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public List<ParkingInfo> getParkingInfosList() {
                return Collections.unmodifiableList(this.instance.getParkingInfosList());
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public int getParkingInfosCount() {
                return this.instance.getParkingInfosCount();
            }

            @Override // com.huawei.ads.location.bean.proto.ParkingCollectionProto.ParkingCollectionOrBuilder
            public ParkingInfo getParkingInfos(int index) {
                return this.instance.getParkingInfos(index);
            }

            public Builder setParkingInfos(int index, ParkingInfo value) {
                copyOnWrite();
                this.instance.setParkingInfos(index, value);
                return this;
            }

            public Builder setParkingInfos(int index, ParkingInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setParkingInfos(index, builderForValue.build());
                return this;
            }

            public Builder addParkingInfos(ParkingInfo value) {
                copyOnWrite();
                this.instance.addParkingInfos(value);
                return this;
            }

            public Builder addParkingInfos(int index, ParkingInfo value) {
                copyOnWrite();
                this.instance.addParkingInfos(index, value);
                return this;
            }

            public Builder addParkingInfos(ParkingInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addParkingInfos(builderForValue.build());
                return this;
            }

            public Builder addParkingInfos(int index, ParkingInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addParkingInfos(index, builderForValue.build());
                return this;
            }

            public Builder addAllParkingInfos(Iterable<? extends ParkingInfo> values) {
                copyOnWrite();
                this.instance.addAllParkingInfos(values);
                return this;
            }

            public Builder clearParkingInfos() {
                copyOnWrite();
                this.instance.clearParkingInfos();
                return this;
            }

            public Builder removeParkingInfos(int index) {
                copyOnWrite();
                this.instance.removeParkingInfos(index);
                return this;
            }
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkingCollection();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u001b", new Object[]{"code_", "total_", "pageSize_", "totalPages_", "cityName_", "cityCode_", "parkingInfos_", ParkingInfo.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ParkingCollection> parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingCollection.class) {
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ParkingCollection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingCollection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingCollection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingCollection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingCollection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingCollection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingCollection parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingCollection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingCollection parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingCollection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingCollection parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingCollection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(ParkingCollection prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }
}
