package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

public final class AvpMapProto2 {
    public interface UnitedStopLineOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The id.
         */
        long getId();

        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        java.util.List<AvpMapBaseProto.Point_> 
            getPointsList();
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        AvpMapBaseProto.Point_ getPoints(int index);
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        int getPointsCount();

        /**
         * <pre>
         * 类型
         * </pre>
         *
         * @return The type.
         */
        int getType();

        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @return A list containing the relatedLanesId.
         */
        java.util.List<Long> getRelatedLanesIdList();
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @return The count of relatedLanesId.
         */
        int getRelatedLanesIdCount();
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The relatedLanesId at the given index.
         */
        long getRelatedLanesId(int index);

        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @return A list containing the layers.
         */
        java.util.List<Integer> getLayersList();
        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @return The count of layers.
         */
        int getLayersCount();
        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The layers at the given index.
         */
        int getLayers(int index);
    }
    public  static final class UnitedStopLine extends
            GeneratedMessageLite<
                UnitedStopLine, UnitedStopLine.Builder> implements
            UnitedStopLineOrBuilder {
        private UnitedStopLine() {
            points_ = emptyProtobufList();
            relatedLanesId_ = emptyLongList();
            layers_ = emptyIntList();
        }
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        /**
         * @return The id.
         */
        @Override
        public long getId() {
            return id_;
        }
        /**
         * @param value The id to set.
         */
        private void setId(long value) {

            id_ = value;
        }
        private void clearId() {

            id_ = 0L;
        }

        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        @Override
        public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
                getPointsOrBuilderList() {
            return points_;
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return points_.get(index);
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }
        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        private void setPoints(
            int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        private void addPoints(
            int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        private void addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(
                    values, points_);
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        private void clearPoints() {
            points_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 停止线点集
         * </pre>
         */
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * @return The type.
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * @param value The type to set.
         */
        private void setType(int value) {

            type_ = value;
        }
        /**
         * <pre>
         * 类型
         * </pre>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int RELATEDLANESID_FIELD_NUMBER = 4;
        private Internal.LongList relatedLanesId_;
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @return A list containing the relatedLanesId.
         */
        @Override
        public java.util.List<Long>
                getRelatedLanesIdList() {
            return relatedLanesId_;
        }
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @return The count of relatedLanesId.
         */
        @Override
        public int getRelatedLanesIdCount() {
            return relatedLanesId_.size();
        }
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The relatedLanesId at the given index.
         */
        @Override
        public long getRelatedLanesId(int index) {
            return relatedLanesId_.getLong(index);
        }
        private int relatedLanesIdMemoizedSerializedSize = -1;
        private void ensureRelatedLanesIdIsMutable() {
            Internal.LongList tmp = relatedLanesId_;
            if (!tmp.isModifiable()) {
                relatedLanesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The relatedLanesId to set.
         */
        private void setRelatedLanesId(
            int index, long value) {
            ensureRelatedLanesIdIsMutable();
            relatedLanesId_.setLong(index, value);
        }
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @param value The relatedLanesId to add.
         */
        private void addRelatedLanesId(long value) {
            ensureRelatedLanesIdIsMutable();
            relatedLanesId_.addLong(value);
        }
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         *
         * @param values The relatedLanesId to add.
         */
        private void addAllRelatedLanesId(
                Iterable<? extends Long> values) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(
                    values, relatedLanesId_);
        }
        /**
         * <pre>
         * 相关车道ID
         * </pre>
         */
        private void clearRelatedLanesId() {
            relatedLanesId_ = emptyLongList();
        }

        public static final int LAYERS_FIELD_NUMBER = 5;
        private Internal.IntList layers_;
        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @return A list containing the layers.
         */
        @Override
        public java.util.List<Integer>
                getLayersList() {
            return layers_;
        }
        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @return The count of layers.
         */
        @Override
        public int getLayersCount() {
            return layers_.size();
        }
        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The layers at the given index.
         */
        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }
        private int layersMemoizedSerializedSize = -1;
        private void ensureLayersIsMutable() {
            Internal.IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The layers to set.
         */
        private void setLayers(
            int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }
        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @param value The layers to add.
         */
        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }
        /**
         * <pre>
         * 层间关系
         * </pre>
         *
         * @param values The layers to add.
         */
        private void addAllLayers(
                Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(
                    values, layers_);
        }
        /**
         * <pre>
         * 层间关系
         * </pre>
         */
        private void clearLayers() {
            layers_ = emptyIntList();
        }

        public static UnitedStopLine parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnitedStopLine parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedStopLine parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnitedStopLine parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE,
                    data,
                    extensionRegistry);
        }
        public static UnitedStopLine parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnitedStopLine parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedStopLine parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UnitedStopLine parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedStopLine parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedStopLine parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedStopLine parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedStopLine parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedStopLine.Builder newBuilder() {
            return (UnitedStopLine.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static UnitedStopLine.Builder newBuilder(UnitedStopLine prototype) {
            return (UnitedStopLine.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    UnitedStopLine, UnitedStopLine.Builder> implements
                UnitedStopLineOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * @return The id.
             */
            @Override
            public long getId() {
                return instance.getId();
            }
            /**
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            @Override
            public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }/**
             * <pre>
             * 停止线点集
             * </pre>
             */
            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return instance.getPoints(index);
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder setPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder setPoints(
                int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder addPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder addPoints(
                AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder addPoints(
                int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }
            /**
             * <pre>
             * 停止线点集
             * </pre>
             */
            public UnitedStopLine.Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            /**
             * <pre>
             * 类型
             * </pre>
             *
             * @return The type.
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <pre>
             * 类型
             * </pre>
             *
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             * 类型
             * </pre>
             *
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             * 相关车道ID
             * </pre>
             *
             * @return A list containing the relatedLanesId.
             */
            @Override
            public java.util.List<Long>
                    getRelatedLanesIdList() {
                return Collections.unmodifiableList(
                        instance.getRelatedLanesIdList());
            }
            /**
             * <pre>
             * 相关车道ID
             * </pre>
             *
             * @return The count of relatedLanesId.
             */
            @Override
            public int getRelatedLanesIdCount() {
                return instance.getRelatedLanesIdCount();
            }
            /**
             * <pre>
             * 相关车道ID
             * </pre>
             *
             * @param index The index of the element to return.
             * @return The relatedLanesId at the given index.
             */
            @Override
            public long getRelatedLanesId(int index) {
                return instance.getRelatedLanesId(index);
            }
            /**
             * <pre>
             * 相关车道ID
             * </pre>
             *
             * @param index The index to set the value at.
             * @param value The relatedLanesId to set.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder setRelatedLanesId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedLanesId(index, value);
                return this;
            }
            /**
             * <pre>
             * 相关车道ID
             * </pre>
             *
             * @param value The relatedLanesId to add.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder addRelatedLanesId(long value) {
                copyOnWrite();
                instance.addRelatedLanesId(value);
                return this;
            }
            /**
             * <pre>
             * 相关车道ID
             * </pre>
             *
             * @param values The relatedLanesId to add.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder addAllRelatedLanesId(
                Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedLanesId(values);
                return this;
            }
            /**
             * <pre>
             * 相关车道ID
             * </pre>
             *
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder clearRelatedLanesId() {
                copyOnWrite();
                instance.clearRelatedLanesId();
                return this;
            }

            /**
             * <pre>
             * 层间关系
             * </pre>
             *
             * @return A list containing the layers.
             */
            @Override
            public java.util.List<Integer>
                    getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
            }
            /**
             * <pre>
             * 层间关系
             * </pre>
             *
             * @return The count of layers.
             */
            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }
            /**
             * <pre>
             * 层间关系
             * </pre>
             *
             * @param index The index of the element to return.
             * @return The layers at the given index.
             */
            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }
            /**
             * <pre>
             * 层间关系
             * </pre>
             *
             * @param index The index to set the value at.
             * @param value The layers to set.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }
            /**
             * <pre>
             * 层间关系
             * </pre>
             *
             * @param value The layers to add.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }
            /**
             * <pre>
             * 层间关系
             * </pre>
             *
             * @param values The layers to add.
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder addAllLayers(
                Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }
            /**
             * <pre>
             * 层间关系
             * </pre>
             *
             * @return This builder for chaining.
             */
            public UnitedStopLine.Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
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
                    return new UnitedStopLine();
                }
                case NEW_BUILDER: {
                    return new UnitedStopLine.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "id_",
                        "points_",
                        AvpMapBaseProto.Point_.class,
                        "type_",
                        "relatedLanesId_",
                        "layers_",
                    };
                    String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002" +
                        "\u001b\u0003\u000b\u0004&\u0005\'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnitedStopLine> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedStopLine.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<UnitedStopLine>(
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


        private static final UnitedStopLine DEFAULT_INSTANCE;
        static {
            UnitedStopLine defaultInstance = new UnitedStopLine();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              UnitedStopLine.class, defaultInstance);
        }

        public static UnitedStopLine getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<UnitedStopLine> PARSER;

        public static com.google.protobuf.Parser<UnitedStopLine> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
