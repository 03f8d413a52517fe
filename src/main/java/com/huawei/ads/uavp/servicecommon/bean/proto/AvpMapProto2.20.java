package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    public static final class UnitedIntersection extends
            com.google.protobuf.GeneratedMessageLite<
                    UnitedIntersection, UnitedIntersection.Builder> implements
            UnitedIntersectionOrBuilder {

        private void ensureRelatedLanesIdIsMutable() {
            if (!this.relatedLanesId_.isModifiable()) {
                this.relatedLanesId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(
                                this.relatedLanesId_);
            }
        }

        private void ensureRelatedInLanesIdIsMutable() {
            if (!this.relatedInLanesId_.isModifiable()) {
                this.relatedInLanesId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(
                                this.relatedInLanesId_);
            }
        }

        private void ensureRelatedOutLanesIdIsMutable() {
            if (!this.relatedOutLanesId_.isModifiable()) {
                this.relatedOutLanesId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(
                                this.relatedOutLanesId_);
            }
        }

        private void ensureRelatedObstaclesIdIsMutable() {
            if (!this.relatedObstaclesId_.isModifiable()) {
                this.relatedObstaclesId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(
                                this.relatedObstaclesId_);
            }
        }

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {

            id_ = value;
        }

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

        private void setPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        @Override
        public java.util.List<Long>
        getRelatedLanesIdList() {
            return relatedLanesId_;
        }

        @Override
        public int getRelatedLanesIdCount() {
            return relatedLanesId_.size();
        }

        @Override
        public long getRelatedLanesId(int index) {
            return relatedLanesId_.getLong(index);
        }

        private void setRelatedLanesId(
                int index, long value) {
            ensureRelatedLanesIdIsMutable();
            relatedLanesId_.setLong(index, value);
        }

        @Override
        public java.util.List<Long>
        getRelatedInLanesIdList() {
            return relatedInLanesId_;
        }

        @Override
        public int getRelatedInLanesIdCount() {
            return relatedInLanesId_.size();
        }

        @Override
        public long getRelatedInLanesId(int index) {
            return relatedInLanesId_.getLong(index);
        }

        private void setRelatedInLanesId(
                int index, long value) {
            ensureRelatedInLanesIdIsMutable();
            relatedInLanesId_.setLong(index, value);
        }

        @Override
        public java.util.List<Long>
        getRelatedOutLanesIdList() {
            return relatedOutLanesId_;
        }

        @Override
        public int getRelatedOutLanesIdCount() {
            return relatedOutLanesId_.size();
        }

        @Override
        public long getRelatedOutLanesId(int index) {
            return relatedOutLanesId_.getLong(index);
        }

        private void setRelatedOutLanesId(
                int index, long value) {
            ensureRelatedOutLanesIdIsMutable();
            relatedOutLanesId_.setLong(index, value);
        }

        @Override
        public java.util.List<Long>
        getRelatedObstaclesIdList() {
            return relatedObstaclesId_;
        }

        @Override
        public int getRelatedObstaclesIdCount() {
            return relatedObstaclesId_.size();
        }

        @Override
        public long getRelatedObstaclesId(int index) {
            return relatedObstaclesId_.getLong(index);
        }

        private void setRelatedObstaclesId(
                int index, long value) {
            ensureRelatedObstaclesIdIsMutable();
            relatedObstaclesId_.setLong(index, value);
        }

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

        private void setLayers(
                int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        public static UnitedIntersection parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UnitedIntersection parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedIntersection parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedIntersection parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedIntersection parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedIntersection parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedIntersection parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedIntersection parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedIntersection parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedIntersection parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedIntersection parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedIntersection parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedIntersection prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UnitedIntersection, Builder> implements
                UnitedIntersectionOrBuilder {

            private Builder() {
                super(DEFAULT_INSTANCE);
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
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return instance.getPoints(index);
            }

            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            public Builder addPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(
                    AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(
                    Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            @Override
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(instance.getRelatedLanesIdList());
            }

            @Override
            public int getRelatedLanesIdCount() {
                return instance.getRelatedLanesIdCount();
            }

            @Override
            public long getRelatedLanesId(int index) {
                return instance.getRelatedLanesId(index);
            }

            public Builder setRelatedLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedLanesId(index, value);
                return this;
            }

            public Builder addRelatedLanesId(long value) {
                copyOnWrite();
                instance.addRelatedLanesId(value);
                return this;
            }

            public Builder addAllRelatedLanesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedLanesId(values);
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                instance.clearRelatedLanesId();
                return this;
            }

            @Override
            public List<Long> getRelatedInLanesIdList() {
                return Collections.unmodifiableList(instance.getRelatedInLanesIdList());
            }

            @Override
            public int getRelatedInLanesIdCount() {
                return instance.getRelatedInLanesIdCount();
            }

            @Override
            public long getRelatedInLanesId(int index) {
                return instance.getRelatedInLanesId(index);
            }

            public Builder setRelatedInLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedInLanesId(index, value);
                return this;
            }

            public Builder addRelatedInLanesId(long value) {
                copyOnWrite();
                instance.addRelatedInLanesId(value);
                return this;
            }

            public Builder addAllRelatedInLanesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedInLanesId(values);
                return this;
            }

            public Builder clearRelatedInLanesId() {
                copyOnWrite();
                instance.clearRelatedInLanesId();
                return this;
            }

            @Override
            public List<Long> getRelatedOutLanesIdList() {
                return Collections.unmodifiableList(instance.getRelatedOutLanesIdList());
            }

            @Override
            public int getRelatedOutLanesIdCount() {
                return instance.getRelatedOutLanesIdCount();
            }

            @Override
            public long getRelatedOutLanesId(int index) {
                return instance.getRelatedOutLanesId(index);
            }

            public Builder setRelatedOutLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedOutLanesId(index, value);
                return this;
            }

            public Builder addRelatedOutLanesId(long value) {
                copyOnWrite();
                instance.addRelatedOutLanesId(value);
                return this;
            }

            public Builder addAllRelatedOutLanesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedOutLanesId(values);
                return this;
            }

            public Builder clearRelatedOutLanesId() {
                copyOnWrite();
                instance.clearRelatedOutLanesId();
                return this;
            }

            @Override
            public List<Long> getRelatedObstaclesIdList() {
                return Collections.unmodifiableList(instance.getRelatedObstaclesIdList());
            }

            @Override
            public int getRelatedObstaclesIdCount() {
                return instance.getRelatedObstaclesIdCount();
            }

            @Override
            public long getRelatedObstaclesId(int index) {
                return instance.getRelatedObstaclesId(index);
            }

            public Builder setRelatedObstaclesId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedObstaclesId(index, value);
                return this;
            }

            public Builder addRelatedObstaclesId(long value) {
                copyOnWrite();
                instance.addRelatedObstaclesId(value);
                return this;
            }

            public Builder addAllRelatedObstaclesId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedObstaclesId(values);
                return this;
            }

            public Builder clearRelatedObstaclesId() {
                copyOnWrite();
                instance.clearRelatedObstaclesId();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }

            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }
        }

        public static Parser<UnitedIntersection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedIntersection();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "points_",
                            AvpMapBaseProto.Point_.class,
                            "relatedLanesId_",
                            "relatedInLanesId_",
                            "relatedOutLanesId_",
                            "relatedObstaclesId_",
                            "layers_",
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0006\u0000\u0001\u0002"
                                    + "\u0002\u001b\u0003&\u0004&\u0005&\u0006&\u0007'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnitedIntersection> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedIntersection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static final UnitedIntersection DEFAULT_INSTANCE = new UnitedIntersection();

        public static UnitedIntersection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnitedIntersection> PARSER;

        private long id_;
        private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_ =
                emptyProtobufList();
        private com.google.protobuf.Internal.LongList relatedLanesId_ = emptyLongList();
        private com.google.protobuf.Internal.LongList relatedInLanesId_ = emptyLongList();
        private com.google.protobuf.Internal.LongList relatedOutLanesId_ = emptyLongList();
        private com.google.protobuf.Internal.LongList relatedObstaclesId_ = emptyLongList();
        private com.google.protobuf.Internal.IntList layers_ = emptyIntList();

    }

    public interface UnitedIntersectionOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedInLanesId(int index);

        int getRelatedInLanesIdCount();

        List<Long> getRelatedInLanesIdList();

        long getRelatedLanesId(int index);

        int getRelatedLanesIdCount();

        List<Long> getRelatedLanesIdList();

        long getRelatedObstaclesId(int index);

        int getRelatedObstaclesIdCount();

        List<Long> getRelatedObstaclesIdList();

        long getRelatedOutLanesId(int index);

        int getRelatedOutLanesIdCount();

        List<Long> getRelatedOutLanesIdList();
    }

}
