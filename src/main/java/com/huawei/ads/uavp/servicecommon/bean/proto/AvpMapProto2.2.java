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
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    public interface GridOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 id = 1;</code>
         */
        long getId();

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        List<AvpMapBaseProto.Point_> getPointsList();

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        AvpMapBaseProto.Point_ getPoints(int index);

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        int getPointsCount();

        /**
         * <code>double width = 3;</code>
         */
        double getWidth();

        /**
         * <code>double length = 4;</code>
         */
        double getLength();

        /**
         * <code>uint32 layer = 5;</code>
         */
        int getLayer();

        /**
         * <code>uint32 strength = 6;</code>
         */
        int getStrength();

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        List<TboxStrength> getStrengthsList();

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        TboxStrength getStrengths(int index);

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        int getStrengthsCount();
    }

    /**
     * Protobuf type {@code Grid}
     */
    public static final class Grid extends
            GeneratedMessageLite<
                    Grid, Grid.Builder> implements
            GridOrBuilder {
        private Grid() {
            points_ = emptyProtobufList();
            strengths_ = emptyProtobufList();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        /**
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            return id_;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        private void setId(long value) {
            this.id_ = value;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        private void clearId() {
            this.id_ = 0L;
        }

        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        public List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        @Override
        public int getPointsCount() {
            return points_.size();
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return points_.get(index);
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }

        private void ensurePointsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        private void setPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        private void addPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        private void addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, points_);
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        /**
         * <code>repeated .Point_ points = 2;</code>
         */
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private double width_;

        /**
         * <code>double width = 3;</code>
         */
        @Override
        public double getWidth() {
            return width_;
        }

        /**
         * <code>double width = 3;</code>
         */
        private void setWidth(double value) {
            this.width_ = value;
        }

        /**
         * <code>double width = 3;</code>
         */
        private void clearWidth() {
            this.width_ = 0D;
        }

        public static final int LENGTH_FIELD_NUMBER = 4;
        private double length_;

        /**
         * <code>double length = 4;</code>
         */
        @Override
        public double getLength() {
            return length_;
        }

        /**
         * <code>double length = 4;</code>
         */
        private void setLength(double value) {
            this.length_ = value;
        }

        /**
         * <code>double length = 4;</code>
         */
        private void clearLength() {
            this.length_ = 0D;
        }

        public static final int LAYER_FIELD_NUMBER = 5;
        private int layer_;

        /**
         * <code>uint32 layer = 5;</code>
         */
        @Override
        public int getLayer() {
            return layer_;
        }

        /**
         * <code>uint32 layer = 5;</code>
         */
        private void setLayer(int value) {
            this.layer_ = value;
        }

        /**
         * <code>uint32 layer = 5;</code>
         */
        private void clearLayer() {
            this.layer_ = 0;
        }

        public static final int STRENGTH_FIELD_NUMBER = 6;
        private int strength_;

        /**
         * <code>uint32 strength = 6;</code>
         */
        @Override
        public int getStrength() {
            return strength_;
        }

        /**
         * <code>uint32 strength = 6;</code>
         */
        private void setStrength(int value) {
            this.strength_ = value;
        }

        /**
         * <code>uint32 strength = 6;</code>
         */
        private void clearStrength() {
            this.strength_ = 0;
        }

        public static final int STRENGTHS_FIELD_NUMBER = 7;
        private Internal.ProtobufList<TboxStrength> strengths_;

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        @Override
        public List<TboxStrength> getStrengthsList() {
            return strengths_;
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        public List<? extends TboxStrengthOrBuilder>
        getStrengthsOrBuilderList() {
            return strengths_;
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        @Override
        public int getStrengthsCount() {
            return strengths_.size();
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        @Override
        public TboxStrength getStrengths(int index) {
            return strengths_.get(index);
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        public TboxStrengthOrBuilder getStrengthsOrBuilder(
                int index) {
            return strengths_.get(index);
        }

        private void ensureStrengthsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TboxStrength> tmp = strengths_;
            if (!tmp.isModifiable()) {
                strengths_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        private void setStrengths(
                int index, TboxStrength value) {
            value.getClass();
            ensureStrengthsIsMutable();
            strengths_.set(index, value);
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        private void addStrengths(TboxStrength value) {
            value.getClass();
            ensureStrengthsIsMutable();
            strengths_.add(value);
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        private void addStrengths(
                int index, TboxStrength value) {
            value.getClass();
            ensureStrengthsIsMutable();
            strengths_.add(index, value);
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        private void addAllStrengths(
                Iterable<? extends TboxStrength> values) {
            ensureStrengthsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, strengths_);
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        private void clearStrengths() {
            strengths_ = emptyProtobufList();
        }

        /**
         * <code>repeated .TboxStrength strengths = 7;</code>
         */
        private void removeStrengths(int index) {
            ensureStrengthsIsMutable();
            strengths_.remove(index);
        }

        public static Grid parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Grid parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Grid parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Grid parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Grid parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Grid parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Grid parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Grid parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Grid parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Grid parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Grid parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Grid parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Grid prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Grid();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "points_",
                            AvpMapBaseProto.Point_.class,
                            "width_",
                            "length_",
                            "layer_",
                            "strength_",
                            "strengths_",
                            TboxStrength.class,
                    };
                    String info =
                            "" +
                                    "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000" +
                                    "\u0001\u0002\u0002\u001b\u0003\u0000\u0004\u0000\u0005\u000b" +
                                    "\u0006\u000b\u0007\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Grid> parser = PARSER;
                    if (parser == null) {
                        synchronized (Grid.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Grid>(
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

        private static final Grid DEFAULT_INSTANCE;

        static {
            Grid defaultInstance = new Grid();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Grid.class, defaultInstance);
        }

        public static Grid getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Grid> PARSER;

        public static Parser<Grid> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code Grid}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Grid, Builder> implements
                GridOrBuilder {
            // Construct using Grid.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 id = 1;</code>
             */
            @Override
            public long getId() {
                return instance.getId();
            }

            /**
             * <code>int64 id = 1;</code>
             */
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>int64 id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return instance.getPoints(index);
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder addPoints(
                    AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder addPoints(
                    int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder addPoints(
                    AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder addPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder addAllPoints(
                    Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            /**
             * <code>repeated .Point_ points = 2;</code>
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            /**
             * <code>double width = 3;</code>
             */
            @Override
            public double getWidth() {
                return instance.getWidth();
            }

            /**
             * <code>double width = 3;</code>
             */
            public Builder setWidth(double value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }

            /**
             * <code>double width = 3;</code>
             */
            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }

            /**
             * <code>double length = 4;</code>
             */
            @Override
            public double getLength() {
                return instance.getLength();
            }

            /**
             * <code>double length = 4;</code>
             */
            public Builder setLength(double value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }

            /**
             * <code>double length = 4;</code>
             */
            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }

            /**
             * <code>uint32 layer = 5;</code>
             */
            @Override
            public int getLayer() {
                return instance.getLayer();
            }

            /**
             * <code>uint32 layer = 5;</code>
             */
            public Builder setLayer(int value) {
                copyOnWrite();
                instance.setLayer(value);
                return this;
            }

            /**
             * <code>uint32 layer = 5;</code>
             */
            public Builder clearLayer() {
                copyOnWrite();
                instance.clearLayer();
                return this;
            }

            /**
             * <code>uint32 strength = 6;</code>
             */
            @Override
            public int getStrength() {
                return instance.getStrength();
            }

            /**
             * <code>uint32 strength = 6;</code>
             */
            public Builder setStrength(int value) {
                copyOnWrite();
                instance.setStrength(value);
                return this;
            }

            /**
             * <code>uint32 strength = 6;</code>
             */
            public Builder clearStrength() {
                copyOnWrite();
                instance.clearStrength();
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            @Override
            public List<TboxStrength> getStrengthsList() {
                return Collections.unmodifiableList(
                        instance.getStrengthsList());
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            @Override
            public int getStrengthsCount() {
                return instance.getStrengthsCount();
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            @Override
            public TboxStrength getStrengths(int index) {
                return instance.getStrengths(index);
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder setStrengths(
                    int index, TboxStrength value) {
                copyOnWrite();
                instance.setStrengths(index, value);
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder setStrengths(
                    int index, TboxStrength.Builder builderForValue) {
                copyOnWrite();
                instance.setStrengths(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder addStrengths(TboxStrength value) {
                copyOnWrite();
                instance.addStrengths(value);
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder addStrengths(
                    int index, TboxStrength value) {
                copyOnWrite();
                instance.addStrengths(index, value);
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder addStrengths(
                    TboxStrength.Builder builderForValue) {
                copyOnWrite();
                instance.addStrengths(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder addStrengths(
                    int index, TboxStrength.Builder builderForValue) {
                copyOnWrite();
                instance.addStrengths(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder addAllStrengths(
                    Iterable<? extends TboxStrength> values) {
                copyOnWrite();
                instance.addAllStrengths(values);
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder clearStrengths() {
                copyOnWrite();
                instance.clearStrengths();
                return this;
            }

            /**
             * <code>repeated .TboxStrength strengths = 7;</code>
             */
            public Builder removeStrengths(int index) {
                copyOnWrite();
                instance.removeStrengths(index);
                return this;
            }
        }
    }

    public interface TboxStrengthOrBuilder extends MessageLiteOrBuilder {

        long getId();

        int getRat();

        int getMnc();

        int getMcc();

        int getRsrp();

        int getPci();

        int getFrequency();

        int getTime();

        int getCellId();

        int getSiteId();

        int getSinr();

        int getStrength();
    }
}
