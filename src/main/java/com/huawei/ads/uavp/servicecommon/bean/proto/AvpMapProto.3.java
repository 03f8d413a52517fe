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

    public static final class Roadmarking_ extends GeneratedMessageLite<Roadmarking_, Roadmarking_.Builder> implements Roadmarking_OrBuilder {
        public static final int FLOOR_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<Roadmarking_> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDLANEID_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final Roadmarking_ DEFAULT_INSTANCE = new Roadmarking_();
        private long id_;
        private int type_;
        private int relatedlaneIdMemoizedSerializedSize = -1;
        private int floorMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList relatedlaneId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList floor_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Roadmarking_.class, DEFAULT_INSTANCE);
        }

        private Roadmarking_() {
        }

        public static Roadmarking_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void addAllFloor(Iterable<? extends Integer> iterable) {
            ensureFloorIsMutable();
            AbstractMessageLite.addAll(iterable, this.floor_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addAllRelatedlaneId(Iterable<? extends Long> iterable) {
            ensureRelatedlaneIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedlaneId_);
        }

        private void addFloor(int i) {
            ensureFloorIsMutable();
            this.floor_.addInt(i);
        }

        private void addPoints(AvpMapBaseProto.Point_ point_) {
            if (point_ != null) {
                ensurePointsIsMutable();
                this.points_.add(point_);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ point_) {
            if (point_ != null) {
                ensurePointsIsMutable();
                this.points_.add(i, point_);
                return;
            }
            throw new NullPointerException();
        }

        private void addRelatedlaneId(long j) {
            ensureRelatedlaneIdIsMutable();
            this.relatedlaneId_.addLong(j);
        }

        private void clearFloor() {
            this.floor_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRelatedlaneId() {
            this.relatedlaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void ensureFloorIsMutable() {
            if (!this.floor_.isModifiable()) {
                this.floor_ = GeneratedMessageLite.mutableCopy(this.floor_);
            }
        }

        private void ensurePointsIsMutable() {
            if (!this.points_.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
            }
        }

        private void ensureRelatedlaneIdIsMutable() {
            if (!this.relatedlaneId_.isModifiable()) {
                this.relatedlaneId_ = GeneratedMessageLite.mutableCopy(this.relatedlaneId_);
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Roadmarking_ roadmarking_) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(roadmarking_);
        }

        public static Roadmarking_ parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Roadmarking_) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Roadmarking_ parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Roadmarking_) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Roadmarking_ parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Roadmarking_ parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Roadmarking_ parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(InputStream inputStream) throws IOException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Roadmarking_ parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Roadmarking_ parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Roadmarking_ parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Roadmarking_) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<Roadmarking_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFloor(int i, int i2) {
            ensureFloorIsMutable();
            this.floor_.setInt(i, i2);
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ point_) {
            if (point_ != null) {
                ensurePointsIsMutable();
                this.points_.set(i, point_);
                return;
            }
            throw new NullPointerException();
        }

        private void setRelatedlaneId(int i, long j) {
            ensureRelatedlaneIdIsMutable();
            this.relatedlaneId_.setLong(i, j);
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void setId(long j) {
            this.id_ = j;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            Parser<Roadmarking_> parser;
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004&\u0005/", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "type_", "relatedlaneId_", "floor_"});
                case NEW_MUTABLE_INSTANCE:
                    return new Roadmarking_();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Roadmarking_> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (Roadmarking_.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                        parser = PARSER;
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getFloor(int i) {
            return this.floor_.getInt(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getFloorCount() {
            return this.floor_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public List<Integer> getFloorList() {
            return this.floor_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public long getId() {
            return this.id_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public long getRelatedlaneId(int i) {
            return this.relatedlaneId_.getLong(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getRelatedlaneIdCount() {
            return this.relatedlaneId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public List<Long> getRelatedlaneIdList() {
            return this.relatedlaneId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
        public int getType() {
            return this.type_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Roadmarking_, Builder> implements Roadmarking_OrBuilder {

            public Builder addAllFloor(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addAllFloor(iterable);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder addAllRelatedlaneId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addAllRelatedlaneId(iterable);
                return this;
            }

            public Builder addFloor(int i) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addFloor(i);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addPoints(point_);
                return this;
            }

            public Builder addRelatedlaneId(long j) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addRelatedlaneId(j);
                return this;
            }

            public Builder clearFloor() {
                copyOnWrite();
                ((Roadmarking_) this.instance).clearFloor();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Roadmarking_) this.instance).clearId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Roadmarking_) this.instance).clearPoints();
                return this;
            }

            public Builder clearRelatedlaneId() {
                copyOnWrite();
                ((Roadmarking_) this.instance).clearRelatedlaneId();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Roadmarking_) this.instance).clearType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getFloor(int i) {
                return ((Roadmarking_) this.instance).getFloor(i);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getFloorCount() {
                return ((Roadmarking_) this.instance).getFloorCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public List<Integer> getFloorList() {
                return Collections.unmodifiableList(((Roadmarking_) this.instance).getFloorList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public long getId() {
                return ((Roadmarking_) this.instance).getId();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return ((Roadmarking_) this.instance).getPoints(i);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getPointsCount() {
                return ((Roadmarking_) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((Roadmarking_) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public long getRelatedlaneId(int i) {
                return ((Roadmarking_) this.instance).getRelatedlaneId(i);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getRelatedlaneIdCount() {
                return ((Roadmarking_) this.instance).getRelatedlaneIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public List<Long> getRelatedlaneIdList() {
                return Collections.unmodifiableList(((Roadmarking_) this.instance).getRelatedlaneIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto.Roadmarking_OrBuilder
            public int getType() {
                return ((Roadmarking_) this.instance).getType();
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                ((Roadmarking_) this.instance).removePoints(i);
                return this;
            }

            public Builder setFloor(int i, int i2) {
                copyOnWrite();
                ((Roadmarking_) this.instance).setFloor(i, i2);
                return this;
            }

            public Builder setId(long j) {
                copyOnWrite();
                ((Roadmarking_) this.instance).setId(j);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((Roadmarking_) this.instance).setPoints(i, point_);
                return this;
            }

            public Builder setRelatedlaneId(int i, long j) {
                copyOnWrite();
                ((Roadmarking_) this.instance).setRelatedlaneId(i, j);
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                ((Roadmarking_) this.instance).setType(i);
                return this;
            }

            private Builder() {
                super(Roadmarking_.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addPoints(i, point_);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((Roadmarking_) this.instance).setPoints(i, builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addPoints(builder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((Roadmarking_) this.instance).addPoints(i, builder.build());
                return this;
            }
        }
    }

    public interface Roadmarking_OrBuilder extends MessageLiteOrBuilder {
        int getFloor(int i);

        int getFloorCount();

        List<Integer> getFloorList();

        long getId();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedlaneId(int i);

        int getRelatedlaneIdCount();

        List<Long> getRelatedlaneIdList();

        int getType();
    }
}
