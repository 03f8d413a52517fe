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

public final class AvpMapProto {

    public static final class ParkingSpot_ extends
            GeneratedMessageLite<ParkingSpot_, ParkingSpot_.Builder> implements
            ParkingSpot_OrBuilder {
        private ParkingSpot_() {
        }

        public static final int POINT_FIELD_NUMBER = 1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> point_ =
                emptyProtobufList();

        public List<AvpMapBaseProto.Point_> getPointList() {
            return point_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointOrBuilderList() {
            return point_;
        }

        public int getPointCount() {
            return point_.size();
        }

        public AvpMapBaseProto.Point_ getPoint(int index) {
            return point_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointOrBuilder(
                int index) {
            return point_.get(index);
        }

        private void ensurePointIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = point_;
            if (!tmp.isModifiable()) {
                point_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoint(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.set(index, value);
        }

        private void addPoint(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.add(value);
        }

        private void addPoint(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointIsMutable();
            point_.add(index, value);
        }

        private void addAllPoint(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointIsMutable();
            AbstractMessageLite.addAll(
                    values, point_);
        }

        private void clearPoint() {
            point_ = emptyProtobufList();
        }

        private void removePoint(int index) {
            ensurePointIsMutable();
            point_.remove(index);
        }

        public static final int ID_FIELD_NUMBER = 2;
        private long id_;
        @Override
        public long getId() {
            return id_;
        }
        private void setId(long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }
        public static final int FLOOR_FIELD_NUMBER = 3;
        private Internal.IntList floor_ = emptyIntList();

        public List<Integer> getFloorList() {
            return floor_;
        }

        public int getFloorCount() {
            return floor_.size();
        }

        public int getFloor(int index) {
            return floor_.getInt(index);
        }

        private void ensureFloorIsMutable() {
            Internal.IntList tmp = floor_;
            if (!tmp.isModifiable()) {
                floor_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFloor(
                int index, int value) {
            ensureFloorIsMutable();
            floor_.setInt(index, value);
        }

        private void addFloor(int value) {
            ensureFloorIsMutable();
            floor_.addInt(value);
        }

        private void addAllFloor(
                Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(
                    values, floor_);
        }

        private void clearFloor() {
            floor_ = emptyIntList();
        }

        private int floorMemoizedSerializedSize = -1;


        public static final int PARKAREAID_FIELD_NUMBER = 4;
        private int parkAreaId_;
        @Override
        public int getParkAreaId() {
            return parkAreaId_;
        }
        private void setParkAreaId(int value) {

            parkAreaId_ = value;
        }

        private void clearParkAreaId() {

            parkAreaId_ = 0;
        }
        public static final int STOPPERID_FIELD_NUMBER = 5;
        private long stopperId_;
        @Override
        public long getStopperId() {
            return stopperId_;
        }
        private void setStopperId(long value) {

            stopperId_ = value;
        }

        private void clearStopperId() {

            stopperId_ = 0L;
        }

        public static final int RELATEDROADID_FIELD_NUMBER = 6;
        private long relatedRoadId_;
        @Override
        public long getRelatedRoadId() {
            return relatedRoadId_;
        }
        private void setRelatedRoadId(long value) {

            relatedRoadId_ = value;
        }

        private void clearRelatedRoadId() {

            relatedRoadId_ = 0L;
        }

        public static ParkingSpot_ parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ParkingSpot_ parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ParkingSpot_ parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ParkingSpot_ parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ParkingSpot_ parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSpot_ parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ParkingSpot_ parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSpot_ parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ParkingSpot_ parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ParkingSpot_ prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ParkingSpot_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<ParkingSpot_> PARSER;

        private static final ParkingSpot_ DEFAULT_INSTANCE;
        static {
            ParkingSpot_ defaultInstance = new ParkingSpot_();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ParkingSpot_.class, defaultInstance);
        }

        public static ParkingSpot_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ParkingSpot_, Builder> implements
                ParkingSpot_OrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointList() {
                return Collections.unmodifiableList(
                        instance.getPointList());
            }

            @Override
            public int getPointCount() {
                return instance.getPointCount();
            }
            @Override
            public AvpMapBaseProto.Point_ getPoint(int index) {
                return instance.getPoint(index);
            }

            public Builder setPoint(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoint(index, value);
                return this;
            }

            public Builder setPoint(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoint(index,
                        builderForValue.build());
                return this;
            }

            public Builder addPoint(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoint(value);
                return this;
            }

            public Builder addPoint(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoint(index, value);
                return this;
            }

            public Builder addPoint(
                    AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoint(builderForValue.build());
                return this;
            }

            public Builder addPoint(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoint(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllPoint(
                    Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoint(values);
                return this;
            }

            public Builder clearPoint() {
                copyOnWrite();
                instance.clearPoint();
                return this;
            }

            public Builder removePoint(int index) {
                copyOnWrite();
                instance.removePoint(index);
                return this;
            }
            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
            @Override
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(
                        instance.getFloorList());
            }

            @Override
            public int getFloorCount() {
                return instance.getFloorCount();
            }
            @Override
            public int getFloor(int index) {
                return instance.getFloor(index);
            }

            public Builder setFloor(
                    int index, int value) {
                copyOnWrite();
                instance.setFloor(index, value);
                return this;
            }

            public Builder addFloor(int value) {
                copyOnWrite();
                instance.addFloor(value);
                return this;
            }

            public Builder addAllFloor(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllFloor(values);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                instance.clearFloor();
                return this;
            }
            @Override
            public int getParkAreaId() {
                return instance.getParkAreaId();
            }

            public Builder setParkAreaId(int value) {
                copyOnWrite();
                instance.setParkAreaId(value);
                return this;
            }
            public Builder clearParkAreaId() {
                copyOnWrite();
                instance.clearParkAreaId();
                return this;
            }
            @Override
            public long getStopperId() {
                return instance.getStopperId();
            }

            public Builder setStopperId(long value) {
                copyOnWrite();
                instance.setStopperId(value);
                return this;
            }
            public Builder clearStopperId() {
                copyOnWrite();
                instance.clearStopperId();
                return this;
            }

            @Override
            public long getRelatedRoadId() {
                return instance.getRelatedRoadId();
            }

            public Builder setRelatedRoadId(long value) {
                copyOnWrite();
                instance.setRelatedRoadId(value);
                return this;
            }
            public Builder clearRelatedRoadId() {
                copyOnWrite();
                instance.clearRelatedRoadId();
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "varargs"})
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ParkingSpot_();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "point_",
                            AvpMapBaseProto.Point_.class,
                            "id_",
                            "floor_",
                            "parkAreaId_",
                            "stopperId_",
                            "relatedRoadId_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u001b\u0002" +
                                    "\u0002\u0003/\u0004\u000b\u0005\u0002\u0006\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ParkingSpot_> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (ParkingSpot_.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp =
                                        new DefaultInstanceBasedParser<ParkingSpot_>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return tmp;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

    }

    public interface ParkingSpot_OrBuilder extends
            MessageLiteOrBuilder {

        List<AvpMapBaseProto.Point_> getPointList();
        AvpMapBaseProto.Point_ getPoint(int index);
        int getPointCount();

        long getId();
        List<Integer> getFloorList();
        int getFloorCount();
        int getFloor(int index);
        int getParkAreaId();
        long getStopperId();
        long getRelatedRoadId();
    }

}
