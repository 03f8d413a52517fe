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

    public static final class TollArea_ extends GeneratedMessageLite<TollArea_, TollArea_.Builder> implements TollArea_OrBuilder {
        public static final int FLOOR_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INROADID_FIELD_NUMBER = 3;
        public static final int OUTROADID_FIELD_NUMBER = 4;
        private static volatile Parser<TollArea_> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        private static final TollArea_ DEFAULT_INSTANCE = new TollArea_();
        private long id_;
        private int inRoadIdMemoizedSerializedSize = -1;
        private Internal.IntList floor_ = GeneratedMessageLite.emptyIntList();
        private Internal.LongList inRoadId_ = GeneratedMessageLite.emptyLongList();
        private int outRoadIdMemoizedSerializedSize = -1;
        private int floorMemoizedSerializedSize = -1;
        private Internal.LongList outRoadId_ = GeneratedMessageLite.emptyLongList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();

        private TollArea_() {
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
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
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

        public static final class Builder extends GeneratedMessageLite.Builder<TollArea_, Builder> implements TollArea_OrBuilder {
            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((TollArea_) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((TollArea_) this.instance).getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return ((TollArea_) this.instance).getPoints(index);
            }

            private Builder() {
                super(TollArea_.DEFAULT_INSTANCE);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((TollArea_) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((TollArea_) this.instance).setPoints(index, (AvpMapBaseProto.Point_) builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((TollArea_) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((TollArea_) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((TollArea_) this.instance).addPoints((AvpMapBaseProto.Point_) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((TollArea_) this.instance).addPoints(index, (AvpMapBaseProto.Point_) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((TollArea_) this.instance).addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((TollArea_) this.instance).removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((TollArea_) this.instance).clearPoints();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((TollArea_) this.instance).clearId();
                return this;
            }

            @Override
            public long getId() {
                return ((TollArea_) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((TollArea_) this.instance).setId(value);
                return this;
            }

            @Override
            public List<Long> getInRoadIdList() {
                return Collections.unmodifiableList(((TollArea_) this.instance).getInRoadIdList());
            }

            @Override
            public int getInRoadIdCount() {
                return ((TollArea_) this.instance).getInRoadIdCount();
            }

            @Override
            public long getInRoadId(int index) {
                return ((TollArea_) this.instance).getInRoadId(index);
            }

            public Builder setInRoadId(int index, long value) {
                copyOnWrite();
                ((TollArea_) this.instance).setInRoadId(index, value);
                return this;
            }

            public Builder addInRoadId(long value) {
                copyOnWrite();
                ((TollArea_) this.instance).addInRoadId(value);
                return this;
            }

            public Builder addAllInRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((TollArea_) this.instance).addAllInRoadId(values);
                return this;
            }

            public Builder clearInRoadId() {
                copyOnWrite();
                ((TollArea_) this.instance).clearInRoadId();
                return this;
            }

            @Override
            public List<Long> getOutRoadIdList() {
                return Collections.unmodifiableList(((TollArea_) this.instance).getOutRoadIdList());
            }

            @Override
            public int getOutRoadIdCount() {
                return ((TollArea_) this.instance).getOutRoadIdCount();
            }

            @Override
            public long getOutRoadId(int index) {
                return ((TollArea_) this.instance).getOutRoadId(index);
            }

            public Builder setOutRoadId(int index, long value) {
                copyOnWrite();
                ((TollArea_) this.instance).setOutRoadId(index, value);
                return this;
            }

            public Builder addOutRoadId(long value) {
                copyOnWrite();
                ((TollArea_) this.instance).addOutRoadId(value);
                return this;
            }

            public Builder addAllOutRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((TollArea_) this.instance).addAllOutRoadId(values);
                return this;
            }

            public Builder clearOutRoadId() {
                copyOnWrite();
                ((TollArea_) this.instance).clearOutRoadId();
                return this;
            }

            @Override
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(((TollArea_) this.instance).getFloorList());
            }

            @Override
            public int getFloorCount() {
                return ((TollArea_) this.instance).getFloorCount();
            }

            @Override
            public int getFloor(int index) {
                return ((TollArea_) this.instance).getFloor(index);
            }

            public Builder setFloor(int index, int value) {
                copyOnWrite();
                ((TollArea_) this.instance).setFloor(index, value);
                return this;
            }

            public Builder addFloor(int value) {
                copyOnWrite();
                ((TollArea_) this.instance).addFloor(value);
                return this;
            }

            public Builder addAllFloor(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((TollArea_) this.instance).addAllFloor(values);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                ((TollArea_) this.instance).clearFloor();
                return this;
            }
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        @Override
        public List<Long> getInRoadIdList() {
            return this.inRoadId_;
        }

        @Override
        public int getInRoadIdCount() {
            return this.inRoadId_.size();
        }

        @Override
        public long getInRoadId(int index) {
            return this.inRoadId_.getLong(index);
        }

        private void ensureInRoadIdIsMutable() {
            Internal.LongList tmp = this.inRoadId_;
            if (!tmp.isModifiable()) {
                this.inRoadId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setInRoadId(int index, long value) {
            ensureInRoadIdIsMutable();
            this.inRoadId_.setLong(index, value);
        }

        private void addInRoadId(long value) {
            ensureInRoadIdIsMutable();
            this.inRoadId_.addLong(value);
        }

        private void addAllInRoadId(Iterable<? extends Long> values) {
            ensureInRoadIdIsMutable();
            AbstractMessageLite.addAll(values, this.inRoadId_);
        }

        private void clearInRoadId() {
            this.inRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        @Override
        public List<Long> getOutRoadIdList() {
            return this.outRoadId_;
        }

        @Override
        public int getOutRoadIdCount() {
            return this.outRoadId_.size();
        }

        @Override
        public long getOutRoadId(int index) {
            return this.outRoadId_.getLong(index);
        }

        private void ensureOutRoadIdIsMutable() {
            Internal.LongList tmp = this.outRoadId_;
            if (!tmp.isModifiable()) {
                this.outRoadId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setOutRoadId(int index, long value) {
            ensureOutRoadIdIsMutable();
            this.outRoadId_.setLong(index, value);
        }

        private void addOutRoadId(long value) {
            ensureOutRoadIdIsMutable();
            this.outRoadId_.addLong(value);
        }

        private void addAllOutRoadId(Iterable<? extends Long> values) {
            ensureOutRoadIdIsMutable();
            AbstractMessageLite.addAll(values, this.outRoadId_);
        }

        private void clearOutRoadId() {
            this.outRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        @Override
        public List<Integer> getFloorList() {
            return this.floor_;
        }

        @Override
        public int getFloorCount() {
            return this.floor_.size();
        }

        @Override
        public int getFloor(int index) {
            return this.floor_.getInt(index);
        }

        private void ensureFloorIsMutable() {
            Internal.IntList tmp = this.floor_;
            if (!tmp.isModifiable()) {
                this.floor_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFloor(int index, int value) {
            ensureFloorIsMutable();
            this.floor_.setInt(index, value);
        }

        private void addFloor(int value) {
            ensureFloorIsMutable();
            this.floor_.addInt(value);
        }

        private void addAllFloor(Iterable<? extends Integer> values) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(values, this.floor_);
        }

        private void clearFloor() {
            this.floor_ = GeneratedMessageLite.emptyIntList();
        }

        public static TollArea_ parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TollArea_ parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea_ parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TollArea_ parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea_ parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TollArea_ parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea_ parseFrom(InputStream input) throws IOException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TollArea_ parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TollArea_ parseFrom(CodedInputStream input) throws IOException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TollArea_ parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TollArea_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TollArea_ prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TollArea_ parseDelimitedFrom(InputStream input) throws IOException {
            return (TollArea_) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TollArea_ parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (TollArea_) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            MethodToInvoke methodToInvoke = method;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TollArea_();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003&\u0004&\u0005/", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "inRoadId_", "outRoadId_", "floor_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TollArea_> parser = PARSER;
                    if (parser == null) {
                        synchronized (TollArea_.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(TollArea_.class, DEFAULT_INSTANCE);
        }

        public static TollArea_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TollArea_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TollArea_OrBuilder extends MessageLiteOrBuilder {
        int getFloor(int i);

        int getFloorCount();

        List<Integer> getFloorList();

        long getId();

        long getInRoadId(int i);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        long getOutRoadId(int i);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();
    }
}
