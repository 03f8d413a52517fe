package com.huawei.ads.uavp.servicecommon.bean.proto;

public final class AvpMapProto2 {

    public interface VectorRoadOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        long getId();

        java.util.List<AvpMapBaseProto.Point_>
        getPointsList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        java.util.List<Integer> getLayersList();

        int getLayersCount();

        int getLayers(int index);

        boolean getIsBothWay();

        long getLength();

        int getRoadType();

        java.util.List<Long> getPrevRoadsIdList();

        int getPrevRoadsIdCount();

        long getPrevRoadsId(int index);

        java.util.List<Long> getNextRoadsIdList();

        int getNextRoadsIdCount();

        long getNextRoadsId(int index);

        java.util.List<Long> getOppositeRoadsIdList();

        int getOppositeRoadsIdCount();

        long getOppositeRoadsId(int index);

        java.util.List<Long> getLanesIdList();

        int getLanesIdCount();

        long getLanesId(int index);
    }

    public static final class VectorRoad extends
            com.google.protobuf.GeneratedMessageLite<
                    VectorRoad, VectorRoad.Builder> implements
            VectorRoadOrBuilder {
        private static final VectorRoad DEFAULT_INSTANCE = new VectorRoad();

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VectorRoad.class, DEFAULT_INSTANCE);
        }

        private VectorRoad() {
            points_ = emptyProtobufList();
            layers_ = emptyIntList();
            prevRoadsId_ = emptyLongList();
            nextRoadsId_ = emptyLongList();
            oppositeRoadsId_ = emptyLongList();
            lanesId_ = emptyLongList();
        }

        public static VectorRoad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_;

        @Override
        public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }

        @Override
        public int getPointsCount() {
            return points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }

        private void ensurePointsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, points_);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        private com.google.protobuf.Internal.IntList layers_;

        @Override
        public java.util.List<Integer>
        getLayersList() {
            return layers_;
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }

        private void ensureLayersIsMutable() {
            com.google.protobuf.Internal.IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLayers(
                int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addAllLayers(
                Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, layers_);
        }

        private void clearLayers() {
            layers_ = emptyIntList();
        }

        private boolean isBothWay_;

        @Override
        public boolean getIsBothWay() {
            return isBothWay_;
        }

        private void setIsBothWay(boolean value) {
            isBothWay_ = value;
        }

        private void clearIsBothWay() {
            isBothWay_ = false;
        }

        private long length_;

        @Override
        public long getLength() {
            return length_;
        }

        private void setLength(long value) {
            length_ = value;
        }

        private void clearLength() {
            length_ = 0L;
        }

        private int roadType_;

        @Override
        public int getRoadType() {
            return roadType_;
        }

        private void setRoadType(int value) {
            roadType_ = value;
        }

        private void clearRoadType() {
            roadType_ = 0;
        }

        private com.google.protobuf.Internal.LongList prevRoadsId_;

        @Override
        public java.util.List<Long>
        getPrevRoadsIdList() {
            return prevRoadsId_;
        }

        @Override
        public int getPrevRoadsIdCount() {
            return prevRoadsId_.size();
        }

        @Override
        public long getPrevRoadsId(int index) {
            return prevRoadsId_.getLong(index);
        }

        private void ensurePrevRoadsIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = prevRoadsId_;
            if (!tmp.isModifiable()) {
                prevRoadsId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPrevRoadsId(
                int index, long value) {
            ensurePrevRoadsIdIsMutable();
            prevRoadsId_.setLong(index, value);
        }

        private void addPrevRoadsId(long value) {
            ensurePrevRoadsIdIsMutable();
            prevRoadsId_.addLong(value);
        }

        private void addAllPrevRoadsId(
                Iterable<? extends Long> values) {
            ensurePrevRoadsIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, prevRoadsId_);
        }

        private void clearPrevRoadsId() {
            prevRoadsId_ = emptyLongList();
        }

        private com.google.protobuf.Internal.LongList nextRoadsId_;

        @Override
        public java.util.List<Long>
        getNextRoadsIdList() {
            return nextRoadsId_;
        }

        @Override
        public int getNextRoadsIdCount() {
            return nextRoadsId_.size();
        }

        @Override
        public long getNextRoadsId(int index) {
            return nextRoadsId_.getLong(index);
        }

        private void ensureNextRoadsIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = nextRoadsId_;
            if (!tmp.isModifiable()) {
                nextRoadsId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setNextRoadsId(
                int index, long value) {
            ensureNextRoadsIdIsMutable();
            nextRoadsId_.setLong(index, value);
        }

        private void addNextRoadsId(long value) {
            ensureNextRoadsIdIsMutable();
            nextRoadsId_.addLong(value);
        }

        private void addAllNextRoadsId(
                Iterable<? extends Long> values) {
            ensureNextRoadsIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, nextRoadsId_);
        }

        private void clearNextRoadsId() {
            nextRoadsId_ = emptyLongList();
        }

        private com.google.protobuf.Internal.LongList oppositeRoadsId_;

        @Override
        public java.util.List<Long>
        getOppositeRoadsIdList() {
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

        private void ensureOppositeRoadsIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = oppositeRoadsId_;
            if (!tmp.isModifiable()) {
                oppositeRoadsId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setOppositeRoadsId(
                int index, long value) {
            ensureOppositeRoadsIdIsMutable();
            oppositeRoadsId_.setLong(index, value);
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            oppositeRoadsId_.addLong(value);
        }

        private void addAllOppositeRoadsId(
                Iterable<? extends Long> values) {
            ensureOppositeRoadsIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, oppositeRoadsId_);
        }

        private void clearOppositeRoadsId() {
            oppositeRoadsId_ = emptyLongList();
        }

        private com.google.protobuf.Internal.LongList lanesId_;

        @Override
        public java.util.List<Long>
        getLanesIdList() {
            return lanesId_;
        }

        @Override
        public int getLanesIdCount() {
            return lanesId_.size();
        }

        @Override
        public long getLanesId(int index) {
            return lanesId_.getLong(index);
        }

        private void ensureLanesIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = lanesId_;
            if (!tmp.isModifiable()) {
                lanesId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLanesId(
                int index, long value) {
            ensureLanesIdIsMutable();
            lanesId_.setLong(index, value);
        }

        private void addLanesId(long value) {
            ensureLanesIdIsMutable();
            lanesId_.addLong(value);
        }

        private void addAllLanesId(
                Iterable<? extends Long> values) {
            ensureLanesIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, lanesId_);
        }

        private void clearLanesId() {
            lanesId_ = emptyLongList();
        }

        public static VectorRoad parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static VectorRoad parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VectorRoad parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static VectorRoad parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VectorRoad parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static VectorRoad parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VectorRoad parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static VectorRoad parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VectorRoad parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static VectorRoad parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VectorRoad parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static VectorRoad parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(VectorRoad prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VectorRoad();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "points_",
                            AvpMapBaseProto.Point_.class,
                            "layers_",
                            "isBothWay_",
                            "length_",
                            "roadType_",
                            "prevRoadsId_",
                            "nextRoadsId_",
                            "oppositeRoadsId_",
                            "lanesId_",
                    };
                    // Field layout descriptor read by the protobuf runtime
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0006\u0000\u0001\u0002\u0002\u001b\u0003\'" +
                                    "\u0004\u0007\u0005\u0002\u0006\u000b\u0007%\b%\t%\n%";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<VectorRoad> parser = PARSER;
                    if (parser == null) {
                        synchronized (VectorRoad.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<VectorRoad>(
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile com.google.protobuf.Parser<VectorRoad> PARSER;

        public static com.google.protobuf.Parser<VectorRoad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
