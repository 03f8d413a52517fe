package com.huawei.ads.uavp.servicecommon.bean.proto;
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
import java.util.List;

public final class AvpMapProto {

    public static final class Lane_ extends
            GeneratedMessageLite<Lane_, Lane_.Builder> implements
            Lane_OrBuilder {

        private Internal.ProtobufList<AvpMapBaseProto.Point_> point_ = 
            emptyProtobufList();

        @Override
        public java.util.List<AvpMapBaseProto.Point_> getPointList() {
            return point_;
        }

        public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder> 
                getPointOrBuilderList() {
            return point_;
        }

        @Override
        public int getPointCount() {
            return point_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoint(int index) {
            return point_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointOrBuilder(
                int index) {
            return point_.get(index);
        }

        private void addPoint(
            int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
    ensurePointIsMutable();
            point_.add(index, value);
        }

        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        private double length_;

        @Override
        public double getLength() {
            return length_;
        }

        private Internal.IntList floor_ = emptyIntList();

        @Override
        public List<Integer> getFloorList() {
            return floor_;
        }

        @Override
        public int getFloorCount() {
            return floor_.size();
        }

        @Override
        public int getFloor(int index) {
            return floor_.getInt(index);
        }

        private Internal.LongList prevLanesId_ = emptyLongList();

        @Override
        public List<Long> getPrevLanesIdList() {
            return prevLanesId_;
        }

        @Override
        public int getPrevLanesIdCount() {
            return prevLanesId_.size();
        }

        @Override
        public long getPrevLanesId(int index) {
            return prevLanesId_.getLong(index);
        }

        private Internal.LongList nextLanesId_ = emptyLongList();

        @Override
        public List<Long> getNextLanesIdList() {
            return nextLanesId_;
        }

        @Override
        public int getNextLanesIdCount() {
            return nextLanesId_.size();
        }

        @Override
        public long getNextLanesId(int index) {
            return nextLanesId_.getLong(index);
        }

        private boolean isIntersectionLane_;

        @Override
        public boolean getIsIntersectionLane() {
            return isIntersectionLane_;
        }

        private long intersectionId_;

        @Override
        public long getIntersectionId() {
            return intersectionId_;
        }

        private int currentTurn_;

        @Override
        public int getCurrentTurn() {
            return currentTurn_;
        }

        private int roadType_;

        @Override
        public int getRoadType() {
            return roadType_;
        }

        private Internal.LongList oppositeRoadsId_ = emptyLongList();

        @Override
        public List<Long> getOppositeRoadsIdList() {
            return oppositeRoadsId_;
        }

        @Override
        public int getOppositeRoadsIdCount() {
            return oppositeRoadsId_.size();
        }

        @Override
        public long getOppositeRoadsId(int index) {
            return oppositeRoadsId_.getLong(index);
        }

        public static Lane_ parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Lane_ parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Lane_ parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Lane_ parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Lane_ parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Lane_ parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Lane_ parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Lane_ parseDelimitedFrom(InputStream input, 
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Lane_ parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Lane_ parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(Lane_ prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    Lane_, Builder> implements
                Lane_OrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<AvpMapBaseProto.Point_> getPointList() {
                return java.util.Collections.unmodifiableList(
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
                instance.setPoint(index, builderForValue.build());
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
                instance.addPoint(index, builderForValue.build());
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
            public double getLength() {
                return instance.getLength();
            }

            public Builder setLength(double value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }

            @Override
            public List<Integer> getFloorList() {
                return java.util.Collections.unmodifiableList(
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
            public List<Long> getPrevLanesIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPrevLanesIdList());
            }

            @Override
            public int getPrevLanesIdCount() {
                return instance.getPrevLanesIdCount();
            }

            @Override
            public long getPrevLanesId(int index) {
                return instance.getPrevLanesId(index);
            }

            public Builder setPrevLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setPrevLanesId(index, value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                instance.addPrevLanesId(value);
                return this;
            }

            public Builder addAllPrevLanesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllPrevLanesId(values);
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                instance.clearPrevLanesId();
                return this;
            }

            @Override
            public List<Long> getNextLanesIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getNextLanesIdList());
            }

            @Override
            public int getNextLanesIdCount() {
                return instance.getNextLanesIdCount();
            }

            @Override
            public long getNextLanesId(int index) {
                return instance.getNextLanesId(index);
            }

            public Builder setNextLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setNextLanesId(index, value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                instance.addNextLanesId(value);
                return this;
            }

            public Builder addAllNextLanesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllNextLanesId(values);
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                instance.clearNextLanesId();
                return this;
            }

            @Override
            public boolean getIsIntersectionLane() {
                return instance.getIsIntersectionLane();
            }

            public Builder setIsIntersectionLane(boolean value) {
                copyOnWrite();
                instance.setIsIntersectionLane(value);
                return this;
            }

            public Builder clearIsIntersectionLane() {
                copyOnWrite();
                instance.clearIsIntersectionLane();
                return this;
            }

            @Override
            public long getIntersectionId() {
                return instance.getIntersectionId();
            }

            public Builder setIntersectionId(long value) {
                copyOnWrite();
                instance.setIntersectionId(value);
                return this;
            }

            public Builder clearIntersectionId() {
                copyOnWrite();
                instance.clearIntersectionId();
                return this;
            }

            @Override
            public int getCurrentTurn() {
                return instance.getCurrentTurn();
            }

            public Builder setCurrentTurn(int value) {
                copyOnWrite();
                instance.setCurrentTurn(value);
                return this;
            }

            public Builder clearCurrentTurn() {
                copyOnWrite();
                instance.clearCurrentTurn();
                return this;
            }

            @Override
            public int getRoadType() {
                return instance.getRoadType();
            }

            public Builder setRoadType(int value) {
                copyOnWrite();
                instance.setRoadType(value);
                return this;
            }

            public Builder clearRoadType() {
                copyOnWrite();
                instance.clearRoadType();
                return this;
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return java.util.Collections.unmodifiableList(
                        instance.getOppositeRoadsIdList());
            }

            @Override
            public int getOppositeRoadsIdCount() {
                return instance.getOppositeRoadsIdCount();
            }

            @Override
            public long getOppositeRoadsId(int index) {
                return instance.getOppositeRoadsId(index);
            }

            public Builder setOppositeRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setOppositeRoadsId(index, value);
                return this;
            }

            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                instance.addOppositeRoadsId(value);
                return this;
            }

            public Builder addAllOppositeRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOppositeRoadsId(values);
                return this;
            }

            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                instance.clearOppositeRoadsId();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Lane_();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "point_",
                        AvpMapBaseProto.Point_.class,
                        "id_",
                        "length_",
                        "floor_",
                        "prevLanesId_",
                        "nextLanesId_",
                        "isIntersectionLane_",
                        "intersectionId_",
                        "currentTurn_",
                        "oppositeRoadsId_",
                        "roadType_",
                    };
                    // Encoded field layout of the message schema
                    String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0005\u0000" +
                        "\u0001\u001b\u0002\u0002\u0003\u0000\u0004/\u0005&\u0006&\u0007" +
                        "\u0007\u0008\u0003\t\u000b\n&\u000b\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Lane_> parser = PARSER;
                    if (parser == null) {
                        synchronized (Lane_.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Lane_>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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


        private static final Lane_ DEFAULT_INSTANCE = new Lane_();

        private static volatile com.google.protobuf.Parser<Lane_> PARSER;
    }
    public interface Lane_OrBuilder extends
            MessageLiteOrBuilder {

        List<AvpMapBaseProto.Point_> 
            getPointList();

        AvpMapBaseProto.Point_ getPoint(int index);

        int getPointCount();

        long getId();

        double getLength();

        List<Integer> getFloorList();

        int getFloorCount();

        int getFloor(int index);

        List<Long> getPrevLanesIdList();

        int getPrevLanesIdCount();

        long getPrevLanesId(int index);

        List<Long> getNextLanesIdList();

        int getNextLanesIdCount();

        long getNextLanesId(int index);

        boolean getIsIntersectionLane();

        long getIntersectionId();

        int getCurrentTurn();

        int getRoadType();

        List<Long> getOppositeRoadsIdList();

        int getOppositeRoadsIdCount();

        long getOppositeRoadsId(int index);
    }


}
