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
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_OrBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {
    private AvpMapProto2() {
    }

    /**
     * Parameter type of the Builders' access constructors.
     */
    static final class BuilderAccess {
        private BuilderAccess() {
        }
    }

    public static final class RoadSignal extends GeneratedMessageLite<RoadSignal, RoadSignal.Builder> implements RoadSignalOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static final RoadSignal DEFAULT_INSTANCE;
        private static volatile Parser<RoadSignal> PARSER;
        public static final int SIGNALPOINTS_FIELD_NUMBER = 2;
        private long id_;
        private Internal.ProtobufList<RoadSignalPoint> signalPoints_ = emptyProtobufList();

        private RoadSignal() {
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
        public List<RoadSignalPoint> getSignalPointsList() {
            return this.signalPoints_;
        }

        public List<? extends RoadSignalPointOrBuilder> getSignalPointsOrBuilderList() {
            return this.signalPoints_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
        public int getSignalPointsCount() {
            return this.signalPoints_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
        public RoadSignalPoint getSignalPoints(int index) {
            return this.signalPoints_.get(index);
        }

        public RoadSignalPointOrBuilder getSignalPointsOrBuilder(int index) {
            return this.signalPoints_.get(index);
        }

        private void ensureSignalPointsIsMutable() {
            Internal.ProtobufList<RoadSignalPoint> tmp = this.signalPoints_;
            if (!tmp.isModifiable()) {
                this.signalPoints_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setSignalPoints(int index, RoadSignalPoint value) {
            value.getClass();
            ensureSignalPointsIsMutable();
            this.signalPoints_.set(index, value);
        }

        private void addSignalPoints(RoadSignalPoint value) {
            value.getClass();
            ensureSignalPointsIsMutable();
            this.signalPoints_.add(value);
        }

        private void addSignalPoints(int index, RoadSignalPoint value) {
            value.getClass();
            ensureSignalPointsIsMutable();
            this.signalPoints_.add(index, value);
        }

        private void addAllSignalPoints(Iterable<? extends RoadSignalPoint> values) {
            ensureSignalPointsIsMutable();
            AbstractMessageLite.addAll(values, this.signalPoints_);
        }

        private void clearSignalPoints() {
            this.signalPoints_ = emptyProtobufList();
        }

        private void removeSignalPoints(int index) {
            ensureSignalPointsIsMutable();
            this.signalPoints_.remove(index);
        }

        public static RoadSignal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSignal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSignal parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSignal parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSignal parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoadSignal prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RoadSignal, Builder> implements RoadSignalOrBuilder {
            public Builder(AvpMapProto2.BuilderAccess access) {
                this();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public long getId() {
                return this.instance.getId();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public List<RoadSignalPoint> getSignalPointsList() {
                return Collections.unmodifiableList(this.instance.getSignalPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public int getSignalPointsCount() {
                return this.instance.getSignalPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public RoadSignalPoint getSignalPoints(int index) {
                return this.instance.getSignalPoints(index);
            }

            public Builder setSignalPoints(int index, RoadSignalPoint value) {
                copyOnWrite();
                this.instance.setSignalPoints(index, value);
                return this;
            }

            public Builder setSignalPoints(int index, RoadSignalPoint.Builder builderForValue) {
                copyOnWrite();
                this.instance.setSignalPoints(index, builderForValue.build());
                return this;
            }

            public Builder addSignalPoints(RoadSignalPoint value) {
                copyOnWrite();
                this.instance.addSignalPoints(value);
                return this;
            }

            public Builder addSignalPoints(int index, RoadSignalPoint value) {
                copyOnWrite();
                this.instance.addSignalPoints(index, value);
                return this;
            }

            public Builder addSignalPoints(RoadSignalPoint.Builder builderForValue) {
                copyOnWrite();
                this.instance.addSignalPoints(builderForValue.build());
                return this;
            }

            public Builder addSignalPoints(int index, RoadSignalPoint.Builder builderForValue) {
                copyOnWrite();
                this.instance.addSignalPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllSignalPoints(Iterable<? extends RoadSignalPoint> values) {
                copyOnWrite();
                this.instance.addAllSignalPoints(values);
                return this;
            }

            public Builder clearSignalPoints() {
                copyOnWrite();
                this.instance.clearSignalPoints();
                return this;
            }

            public Builder removeSignalPoints(int index) {
                copyOnWrite();
                this.instance.removeSignalPoints(index);
                return this;
            }

            private Builder() {
                super(RoadSignal.DEFAULT_INSTANCE);
            }
    }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoadSignal();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "signalPoints_", RoadSignalPoint.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RoadSignal> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoadSignal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<RoadSignal> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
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
            RoadSignal defaultInstance = new RoadSignal();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RoadSignal.class, defaultInstance);
        }

        public static RoadSignal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoadSignal> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public static final class HeatMap extends GeneratedMessageLite<HeatMap, HeatMap.Builder> implements HeatMapOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static final HeatMap DEFAULT_INSTANCE;
        private static volatile Parser<HeatMap> PARSER;
        public static final int GRIDS_FIELD_NUMBER = 2;
        private long id_;
        private Internal.ProtobufList<Grid> grids_ = emptyProtobufList();

        private HeatMap() {
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
        public List<Grid> getGridsList() {
            return this.grids_;
        }

        public List<? extends GridOrBuilder> getGridsOrBuilderList() {
            return this.grids_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
        public int getGridsCount() {
            return this.grids_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
        public Grid getGrids(int index) {
            return this.grids_.get(index);
        }

        public GridOrBuilder getGridsOrBuilder(int index) {
            return this.grids_.get(index);
        }

        private void ensureGridsIsMutable() {
            Internal.ProtobufList<Grid> tmp = this.grids_;
            if (!tmp.isModifiable()) {
                this.grids_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setGrids(int index, Grid value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.set(index, value);
        }

        private void addGrids(Grid value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.add(value);
        }

        private void addGrids(int index, Grid value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.add(index, value);
        }

        private void addAllGrids(Iterable<? extends Grid> values) {
            ensureGridsIsMutable();
            AbstractMessageLite.addAll(values, this.grids_);
        }

        private void clearGrids() {
            this.grids_ = emptyProtobufList();
        }

        private void removeGrids(int index) {
            ensureGridsIsMutable();
            this.grids_.remove(index);
        }

        public static HeatMap parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeatMap parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeatMap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeatMap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeatMap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeatMap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeatMap parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeatMap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeatMap parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeatMap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeatMap parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeatMap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HeatMap prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HeatMap, Builder> implements HeatMapOrBuilder {
            public Builder(AvpMapProto2.BuilderAccess access) {
                this();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
            public long getId() {
                return this.instance.getId();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
            public List<Grid> getGridsList() {
                return Collections.unmodifiableList(this.instance.getGridsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
            public int getGridsCount() {
                return this.instance.getGridsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.HeatMapOrBuilder
            public Grid getGrids(int index) {
                return this.instance.getGrids(index);
            }

            public Builder setGrids(int index, Grid value) {
                copyOnWrite();
                this.instance.setGrids(index, value);
                return this;
            }

            public Builder setGrids(int index, Grid.Builder builderForValue) {
                copyOnWrite();
                this.instance.setGrids(index, builderForValue.build());
                return this;
            }

            public Builder addGrids(Grid value) {
                copyOnWrite();
                this.instance.addGrids(value);
                return this;
            }

            public Builder addGrids(int index, Grid value) {
                copyOnWrite();
                this.instance.addGrids(index, value);
                return this;
            }

            public Builder addGrids(Grid.Builder builderForValue) {
                copyOnWrite();
                this.instance.addGrids(builderForValue.build());
                return this;
            }

            public Builder addGrids(int index, Grid.Builder builderForValue) {
                copyOnWrite();
                this.instance.addGrids(index, builderForValue.build());
                return this;
            }

            public Builder addAllGrids(Iterable<? extends Grid> values) {
                copyOnWrite();
                this.instance.addAllGrids(values);
                return this;
            }

            public Builder clearGrids() {
                copyOnWrite();
                this.instance.clearGrids();
                return this;
            }

            public Builder removeGrids(int index) {
                copyOnWrite();
                this.instance.removeGrids(index);
                return this;
            }

            private Builder() {
                super(HeatMap.DEFAULT_INSTANCE);
            }
    }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeatMap();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "grids_", Grid.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<HeatMap> parser = PARSER;
                    if (parser == null) {
                        synchronized (HeatMap.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<HeatMap> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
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
            HeatMap defaultInstance = new HeatMap();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(HeatMap.class, defaultInstance);
        }

        public static HeatMap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeatMap> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public interface RoadSignalOrBuilder extends MessageLiteOrBuilder {
        long getId();

        RoadSignalPoint getSignalPoints(int i);

        int getSignalPointsCount();

        List<RoadSignalPoint> getSignalPointsList();
}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class RoadSignalPoint extends GeneratedMessageLite<RoadSignalPoint, RoadSignalPoint.Builder> implements RoadSignalPointOrBuilder {
        private static final RoadSignalPoint DEFAULT_INSTANCE;
        public static final int INDEX_FIELD_NUMBER = 1;
        private static volatile Parser<RoadSignalPoint> PARSER;
        public static final int STRENGTH_FIELD_NUMBER = 2;
        private int index_;
        private int strength_;

        private RoadSignalPoint() {
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalPointOrBuilder
        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalPointOrBuilder
        public int getStrength() {
            return this.strength_;
        }

        private void setStrength(int value) {
            this.strength_ = value;
        }

        private void clearStrength() {
            this.strength_ = 0;
        }

        public static RoadSignalPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSignalPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSignalPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSignalPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSignalPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSignalPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSignalPoint parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSignalPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSignalPoint parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSignalPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSignalPoint parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSignalPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoadSignalPoint prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RoadSignalPoint, Builder> implements RoadSignalPointOrBuilder {
            public Builder(AvpMapProto2.BuilderAccess access) {
                this();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                this.instance.setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                this.instance.clearIndex();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalPointOrBuilder
            public int getIndex() {
                return this.instance.getIndex();
            }

            public Builder setStrength(int value) {
                copyOnWrite();
                this.instance.setStrength(value);
                return this;
            }

            public Builder clearStrength() {
                copyOnWrite();
                this.instance.clearStrength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalPointOrBuilder
            public int getStrength() {
                return this.instance.getStrength();
            }

            private Builder() {
                super(RoadSignalPoint.DEFAULT_INSTANCE);
            }
    }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoadSignalPoint();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"index_", "strength_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RoadSignalPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoadSignalPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<RoadSignalPoint> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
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
            RoadSignalPoint defaultInstance = new RoadSignalPoint();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RoadSignalPoint.class, defaultInstance);
        }

        public static RoadSignalPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoadSignalPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public interface RoadSignalPointOrBuilder extends MessageLiteOrBuilder {
        int getIndex();

        int getStrength();
}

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
            return DEFAULT_INSTANCE.createBuilder(prototype);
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

    public static final class TboxStrength extends GeneratedMessageLite<AvpMapProto2.TboxStrength, AvpMapProto2.TboxStrength.Builder>
            implements AvpMapProto2.TboxStrengthOrBuilder {
        public static final int CELLID_FIELD_NUMBER = 4;
        public static final int FREQUENCY_FIELD_NUMBER = 10;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MCC_FIELD_NUMBER = 5;
        public static final int MNC_FIELD_NUMBER = 6;
        public static final int PCI_FIELD_NUMBER = 11;
        public static final int RAT_FIELD_NUMBER = 7;
        public static final int RSRP_FIELD_NUMBER = 8;
        public static final int SINR_FIELD_NUMBER = 9;
        public static final int SITEID_FIELD_NUMBER = 3;
        public static final int STRENGTH_FIELD_NUMBER = 12;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final AvpMapProto2.TboxStrength DEFAULT_INSTANCE = new AvpMapProto2.TboxStrength();
        private static volatile Parser<AvpMapProto2.TboxStrength> PARSER;
        private int cellId_;
        private int frequency_;
        private long id_;
        private int mcc_;
        private int mnc_;
        private int pci_;
        private int rat_;
        private int rsrp_;
        private int sinr_;
        private int siteId_;
        private int strength_;
        private int time_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpMapProto2.TboxStrength.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AvpMapProto2.TboxStrength, AvpMapProto2.TboxStrength.Builder> implements AvpMapProto2.TboxStrengthOrBuilder {
            public int getCellId() {
                return this.instance.getCellId();
            }

            public int getFrequency() {
                return this.instance.getFrequency();
            }

            public long getId() {
                return this.instance.getId();
            }

            public int getMcc() {
                return this.instance.getMcc();
            }

            public int getMnc() {
                return this.instance.getMnc();
            }

            public int getPci() {
                return this.instance.getPci();
            }

            public int getRat() {
                return this.instance.getRat();
            }

            public int getRsrp() {
                return this.instance.getRsrp();
            }

            public int getSinr() {
                return this.instance.getSinr();
            }

            public int getSiteId() {
                return this.instance.getSiteId();
            }

            public int getStrength() {
                return this.instance.getStrength();
            }

            public int getTime() {
                return this.instance.getTime();
            }

            public Builder setCellId(int value) {
                copyOnWrite();
                this.instance.setCellId(value);
                return this;
            }

            public Builder setFrequency(int value) {
                copyOnWrite();
                this.instance.setFrequency(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder setMcc(int value) {
                copyOnWrite();
                this.instance.setMcc(value);
                return this;
            }

            public Builder setMnc(int value) {
                copyOnWrite();
                this.instance.setMnc(value);
                return this;
            }

            public Builder setPci(int value) {
                copyOnWrite();
                this.instance.setPci(value);
                return this;
            }

            public Builder setRat(int value) {
                copyOnWrite();
                this.instance.setRat(value);
                return this;
            }

            public Builder setRsrp(int value) {
                copyOnWrite();
                this.instance.setRsrp(value);
                return this;
            }

            public Builder setSinr(int value) {
                copyOnWrite();
                this.instance.setSinr(value);
                return this;
            }

            public Builder setSiteId(int value) {
                copyOnWrite();
                this.instance.setSiteId(value);
                return this;
            }

            public Builder setStrength(int value) {
                copyOnWrite();
                this.instance.setStrength(value);
                return this;
            }

            public Builder setTime(int value) {
                copyOnWrite();
                this.instance.setTime(value);
                return this;
            }

            private Builder() {
                super(AvpMapProto2.TboxStrength.DEFAULT_INSTANCE);
            }

            public Builder clearCellId() {
                copyOnWrite();
                this.instance.clearCellId();
                return this;
            }

            public Builder clearFrequency() {
                copyOnWrite();
                this.instance.clearFrequency();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearMcc() {
                copyOnWrite();
                this.instance.clearMcc();
                return this;
            }

            public Builder clearMnc() {
                copyOnWrite();
                this.instance.clearMnc();
                return this;
            }

            public Builder clearPci() {
                copyOnWrite();
                this.instance.clearPci();
                return this;
            }

            public Builder clearRat() {
                copyOnWrite();
                this.instance.clearRat();
                return this;
            }

            public Builder clearRsrp() {
                copyOnWrite();
                this.instance.clearRsrp();
                return this;
            }

            public Builder clearSinr() {
                copyOnWrite();
                this.instance.clearSinr();
                return this;
            }

            public Builder clearSiteId() {
                copyOnWrite();
                this.instance.clearSiteId();
                return this;
            }

            public Builder clearStrength() {
                copyOnWrite();
                this.instance.clearStrength();
                return this;
            }

            public Builder clearTime() {
                copyOnWrite();
                this.instance.clearTime();
                return this;
            }
    }

        private TboxStrength() {
        }

        private void clearCellId() {
            this.cellId_ = 0;
        }

        private void clearFrequency() {
            this.frequency_ = 0;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearMcc() {
            this.mcc_ = 0;
        }

        private void clearMnc() {
            this.mnc_ = 0;
        }

        private void clearPci() {
            this.pci_ = 0;
        }

        private void clearRat() {
            this.rat_ = 0;
        }

        private void clearRsrp() {
            this.rsrp_ = 0;
        }

        private void clearSinr() {
            this.sinr_ = 0;
        }

        private void clearSiteId() {
            this.siteId_ = 0;
        }

        private void clearStrength() {
            this.strength_ = 0;
        }

        private void clearTime() {
            this.time_ = 0;
        }

        public static AvpMapProto2.TboxStrength getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpMapProto2.TboxStrength prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AvpMapProto2.TboxStrength parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.TboxStrength parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AvpMapProto2.TboxStrength> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCellId(int value) {
            this.cellId_ = value;
        }

        private void setFrequency(int value) {
            this.frequency_ = value;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setMcc(int value) {
            this.mcc_ = value;
        }

        private void setMnc(int value) {
            this.mnc_ = value;
        }

        private void setPci(int value) {
            this.pci_ = value;
        }

        private void setRat(int value) {
            this.rat_ = value;
        }

        private void setRsrp(int value) {
            this.rsrp_ = value;
        }

        private void setSinr(int value) {
            this.sinr_ = value;
        }

        private void setSiteId(int value) {
            this.siteId_ = value;
        }

        private void setStrength(int value) {
            this.strength_ = value;
        }

        private void setTime(int value) {
            this.time_ = value;
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpMapProto2.TboxStrength();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b", new Object[]{"id_", "time_", "siteId_", "cellId_", "mcc_", "mnc_", "rat_", "rsrp_", "sinr_", "frequency_", "pci_", "strength_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpMapProto2.TboxStrength> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpMapProto2.TboxStrength.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getCellId() {
            return this.cellId_;
        }

        public int getFrequency() {
            return this.frequency_;
        }

        public long getId() {
            return this.id_;
        }

        public int getMcc() {
            return this.mcc_;
        }

        public int getMnc() {
            return this.mnc_;
        }

        public int getPci() {
            return this.pci_;
        }

        public int getRat() {
            return this.rat_;
        }

        public int getRsrp() {
            return this.rsrp_;
        }

        public int getSinr() {
            return this.sinr_;
        }

        public int getSiteId() {
            return this.siteId_;
        }

        public int getStrength() {
            return this.strength_;
        }

        public int getTime() {
            return this.time_;
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(java.io.InputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.TboxStrength parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
}

    public interface UnitedBumperOrBuilder extends
      // @@protoc_insertion_point(interface_extends:UnitedBumper)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    long getId();

    java.util.List<AvpMapBaseProto.Point_>
        getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return A list containing the floors.
     */
    java.util.List<Integer> getFloorsList();
    /**
     * @return The count of floors.
     */
    int getFloorsCount();
    /**
     * @param index The index of the element to return.
     * @return The floors at the given index.
     */
    int getFloors(int index);
}

    public static final class UnitedBumper extends
      com.google.protobuf.GeneratedMessageLite<
          UnitedBumper, UnitedBumper.Builder> implements
      // @@protoc_insertion_point(message_implements:UnitedBumper)
      UnitedBumperOrBuilder {
    private UnitedBumper() {
      points_ = emptyProtobufList();
      floors_ = emptyIntList();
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

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * @param value The type to set.
     */
    private void setType(int value) {
      
      type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int FLOORS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList floors_;
    /**
     * @return A list containing the floors.
     */
    @Override
    public java.util.List<Integer>
        getFloorsList() {
      return floors_;
    }
    /**
     * @return The count of floors.
     */
    @Override
    public int getFloorsCount() {
      return floors_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The floors at the given index.
     */
    @Override
    public int getFloors(int index) {
      return floors_.getInt(index);
    }
    private int floorsMemoizedSerializedSize = -1;
    private void ensureFloorsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = floors_;
      if (!tmp.isModifiable()) {
        floors_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * @param index The index to set the value at.
     * @param value The floors to set.
     */
    private void setFloors(
        int index, int value) {
      ensureFloorsIsMutable();
      floors_.setInt(index, value);
    }
    /**
     * @param value The floors to add.
     */
    private void addFloors(int value) {
      ensureFloorsIsMutable();
      floors_.addInt(value);
    }
    /**
     * @param values The floors to add.
     */
    private void addAllFloors(
        Iterable<? extends Integer> values) {
      ensureFloorsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, floors_);
    }
    private void clearFloors() {
      floors_ = emptyIntList();
    }

    public static UnitedBumper parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedBumper parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedBumper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedBumper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedBumper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedBumper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedBumper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnitedBumper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnitedBumper prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnitedBumper, Builder> implements
        // @@protoc_insertion_point(builder_implements:UnitedBumper)
        UnitedBumperOrBuilder {
      // Construct using UnitedBumper.newBuilder()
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
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      @Override
      public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
        return java.util.Collections.unmodifiableList(
            instance.getPointsList());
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

      /**
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * @return A list containing the floors.
       */
      @Override
      public java.util.List<Integer>
          getFloorsList() {
        return java.util.Collections.unmodifiableList(
            instance.getFloorsList());
      }
      /**
       * @return The count of floors.
       */
      @Override
      public int getFloorsCount() {
        return instance.getFloorsCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The floors at the given index.
       */
      @Override
      public int getFloors(int index) {
        return instance.getFloors(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The floors to set.
       * @return This builder for chaining.
       */
      public Builder setFloors(
          int index, int value) {
        copyOnWrite();
        instance.setFloors(index, value);
        return this;
      }
      /**
       * @param value The floors to add.
       * @return This builder for chaining.
       */
      public Builder addFloors(int value) {
        copyOnWrite();
        instance.addFloors(value);
        return this;
      }
      /**
       * @param values The floors to add.
       * @return This builder for chaining.
       */
      public Builder addAllFloors(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllFloors(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearFloors() {
        copyOnWrite();
        instance.clearFloors();
        return this;
      }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnitedBumper();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "points_",
              AvpMapBaseProto.Point_.class,
              "type_",
              "floors_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004+";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UnitedBumper> parser = PARSER;
          if (parser == null) {
            synchronized (UnitedBumper.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnitedBumper>(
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


    // @@protoc_insertion_point(class_scope:UnitedBumper)
    private static final UnitedBumper DEFAULT_INSTANCE;
    static {
      UnitedBumper defaultInstance = new UnitedBumper();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UnitedBumper.class, defaultInstance);
    }

    public static UnitedBumper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnitedBumper> PARSER;

    public static com.google.protobuf.Parser<UnitedBumper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
}

    public static final class ZoomOutDisplayConfig_ extends GeneratedMessageLite<ZoomOutDisplayConfig_, ZoomOutDisplayConfig_.Builder> implements ZoomOutDisplayConfig_OrBuilder {

        private static volatile Parser<ZoomOutDisplayConfig_> PARSER;

        private static final ZoomOutDisplayConfig_ DEFAULT_INSTANCE;

        public static final int ID_FIELD_NUMBER = 1;

        private long id_;

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {

            this.id_ = 0L;
        }

        public static final int ZOOMOUTDISPLAYFLOOR_FIELD_NUMBER = 2;

        private int zoomOutDisplayFloor_;

        @Override
        public int getZoomOutDisplayFloor() {
            return this.zoomOutDisplayFloor_;
        }

        private void setZoomOutDisplayFloor(int value) {

            this.zoomOutDisplayFloor_ = value;
        }


        private void clearZoomOutDisplayFloor() {

            this.zoomOutDisplayFloor_ = 0;
        }

        public static final int LAYERS_FIELD_NUMBER = 3;

        private Internal.IntList layers_;

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private int layersMemoizedSerializedSize = -1;

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setLayers(int index, int value) {

            this.ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {

            this.ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            this.ensureLayersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.layers_);

        }

        private void clearLayers() {

            this.layers_ = emptyIntList();
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_.Builder newBuilder(AvpMapProto2.ZoomOutDisplayConfig_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ZoomOutDisplayConfig_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private ZoomOutDisplayConfig_() {
            this.layers_ = emptyIntList();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AvpMapProto2.ZoomOutDisplayConfig_();
                }
                case NEW_BUILDER: {
                    return new AvpMapProto2.ZoomOutDisplayConfig_.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"id_", "zoomOutDisplayFloor_", "layers_"};
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u000b\u0003'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AvpMapProto2.ZoomOutDisplayConfig_> parser = PARSER;
                    if (parser == null) {
                        synchronized(AvpMapProto2.ZoomOutDisplayConfig_.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            DEFAULT_INSTANCE = new AvpMapProto2.ZoomOutDisplayConfig_();
            GeneratedMessageLite.registerDefaultInstance(AvpMapProto2.ZoomOutDisplayConfig_.class, DEFAULT_INSTANCE);
        }

        public static ZoomOutDisplayConfig_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <p>链式调用的Builder</p>
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AvpMapProto2.ZoomOutDisplayConfig_, AvpMapProto2.ZoomOutDisplayConfig_.Builder> implements ZoomOutDisplayConfig_OrBuilder {
            private Builder() {
                super(AvpMapProto2.ZoomOutDisplayConfig_.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder setId(long value) {
                this.copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder clearId() {
                this.copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public int getZoomOutDisplayFloor() {
                return this.instance.getZoomOutDisplayFloor();
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder setZoomOutDisplayFloor(int value) {
                this.copyOnWrite();
                this.instance.setZoomOutDisplayFloor(value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder clearZoomOutDisplayFloor() {
                this.copyOnWrite();
                this.instance.clearZoomOutDisplayFloor();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder setLayers(int index, int value) {
                this.copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder addLayers(int value) {
                this.copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder addAllLayers(Iterable<? extends Integer> values) {
                this.copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder clearLayers() {
                this.copyOnWrite();
                this.instance.clearLayers();
                return this;
            }
    }
}

    public interface ZoomOutDisplayConfig_OrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getZoomOutDisplayFloor();
}

    public interface UnitedGateOrBuilder extends MessageLiteOrBuilder {
        long getId();

        List<AvpMapBaseProto.Point_> getPointsList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        int getWidth();

        float getHeading();

        List<Integer> getLayersList();

        int getLayersCount();

        int getLayers(int i);
}

    public static final class UnitedGate extends GeneratedMessageLite<UnitedGate, UnitedGate.Builder> implements UnitedGateOrBuilder {
        private static final UnitedGate DEFAULT_INSTANCE = new UnitedGate();
        public static final int HEADING_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 5;
        private static volatile Parser<UnitedGate> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int WIDTH_FIELD_NUMBER = 3;
        private float heading_;
        private long id_;
        private int layersMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private int width_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UnitedGate, Builder> implements UnitedGateOrBuilder {
            public Builder(BuilderAccess access) {
                this();
            }

            private Builder() {
                super(UnitedGate.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            @Override
            public int getWidth() {
                return this.instance.getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                this.instance.setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                this.instance.clearWidth();
                return this;
            }

            @Override
            public float getHeading() {
                return this.instance.getHeading();
            }

            public Builder setHeading(float value) {
                copyOnWrite();
                this.instance.setHeading(value);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                this.instance.clearHeading();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }
    }

        private UnitedGate() {
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public long getId() {
            return this.id_;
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
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setWidth(int value) {
            this.width_ = value;
        }

        private void clearWidth() {
            this.width_ = 0;
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        private void setHeading(float value) {
            this.heading_ = value;
        }

        private void clearHeading() {
            this.heading_ = 0.0f;
        }

        @Override
        public float getHeading() {
            return this.heading_;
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
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static UnitedGate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedGate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedGate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedGate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedGate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedGate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedGate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedGate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedGate parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedGate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedGate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedGate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedGate prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            BuilderAccess access = null;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedGate();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0001\u0005'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "width_", "heading_", "layers_"});
                case NEW_BUILDER:
                    return new Builder(access);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily created, double-checked parser instance
                    Parser<UnitedGate> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedGate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedGate.class, DEFAULT_INSTANCE);
        }

        public static UnitedGate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
}

    public static final class UnitedTrafficSign
            extends GeneratedMessageLite<UnitedTrafficSign, UnitedTrafficSign.Builder>
            implements UnitedTrafficSignOrBuilder {
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 6;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDLANEID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final UnitedTrafficSign DEFAULT_INSTANCE;
        private static volatile Parser<UnitedTrafficSign> PARSER;
        private int height_;
        private long id_;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        private Internal.LongList relatedLaneId_;
        private int relatedLaneIdMemoizedSerializedSize;
        private int type_;

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedTrafficSign();
                case NEW_BUILDER:
                    return new UnitedTrafficSign.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"id_", "points_", AvpMapBaseProto.Point_.class, "height_", "type_",
                            "relatedLaneId_", "layers_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0003\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005&\u0006'",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedTrafficSign.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Builder newBuilder(UnitedTrafficSign unitedTrafficSign) {
            return DEFAULT_INSTANCE.createBuilder(unitedTrafficSign);
        }

        public static UnitedTrafficSign parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedTrafficSign parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<UnitedTrafficSign> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            UnitedTrafficSign unitedTrafficSign = new UnitedTrafficSign();
            DEFAULT_INSTANCE = unitedTrafficSign;
            GeneratedMessageLite.registerDefaultInstance(UnitedTrafficSign.class, unitedTrafficSign);
        }

        private UnitedTrafficSign() {
            this.relatedLaneIdMemoizedSerializedSize = -1;
            this.layersMemoizedSerializedSize = -1;
            this.points_ = GeneratedMessageLite.emptyProtobufList();
            this.relatedLaneId_ = GeneratedMessageLite.emptyLongList();
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static UnitedTrafficSign parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedTrafficSign parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedTrafficSign getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UnitedTrafficSign parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedTrafficSign parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedTrafficSign parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedTrafficSign parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedTrafficSign parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedTrafficSign, Builder> implements UnitedTrafficSignOrBuilder {
            public Builder(BuilderAccess give) {
                this();
            }

            @Override
            public long getRelatedLaneId(int i) {
                return this.instance.getRelatedLaneId(i);
            }

            @Override
            public int getRelatedLaneIdCount() {
                return this.instance.getRelatedLaneIdCount();
            }

            @Override
            public int getLayers(int i) {
                return this.instance.getLayers(i);
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getHeight() {
                return this.instance.getHeight();
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            @Override
            public List<Long> getRelatedLaneIdList() {
                return Collections.unmodifiableList(this.instance.getRelatedLaneIdList());
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(i, point_);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(i, builder.build());
                return this;
            }

            private Builder() {
                super(UnitedTrafficSign.DEFAULT_INSTANCE);
            }

            public Builder setLayers(int i, int i2) {
                copyOnWrite();
                this.instance.setLayers(i, i2);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                this.instance.addLayers(i);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            public Builder setId(long j) {
                copyOnWrite();
                this.instance.setId(j);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                this.instance.removePoints(i);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(point_);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(i, builder.build());
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.setPoints(i, point_);
                return this;
            }

            public Builder addAllRelatedLaneId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllRelatedLaneId(iterable);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllLayers(iterable);
                return this;
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                this.instance.setHeight(i);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                this.instance.clearHeight();
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                this.instance.setType(i);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            public Builder setRelatedLaneId(int i, long j) {
                copyOnWrite();
                this.instance.setRelatedLaneId(i, j);
                return this;
            }

            public Builder clearRelatedLaneId() {
                copyOnWrite();
                this.instance.clearRelatedLaneId();
                return this;
            }

            public Builder addRelatedLaneId(long j) {
                copyOnWrite();
                this.instance.addRelatedLaneId(j);
                return this;
            }
    }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        public static UnitedTrafficSign parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedTrafficSign parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedTrafficSign parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        private void setLayers(int i, int i2) {
            ensureLayersIsMutable();
            this.layers_.setInt(i, i2);
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void addAllRelatedLaneId(Iterable<? extends Long> iterable) {
            ensureRelatedLaneIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedLaneId_);
        }

        private void ensureRelatedLaneIdIsMutable() {
            Internal.LongList longList = this.relatedLaneId_;
            if (!longList.isModifiable()) {
                this.relatedLaneId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = this.layers_;
            if (!intList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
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

        private void addRelatedLaneId(long j) {
            ensureRelatedLaneIdIsMutable();
            this.relatedLaneId_.addLong(j);
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRelatedLaneId() {
            this.relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void setHeight(int i) {
            this.height_ = i;
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.set(i, point_);
        }

        private void setRelatedLaneId(int i, long j) {
            ensureRelatedLaneIdIsMutable();
            this.relatedLaneId_.setLong(i, j);
        }

        private void setId(long j) {
            this.id_ = j;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public long getRelatedLaneId(int i) {
            return this.relatedLaneId_.getLong(i);
        }

        @Override
        public int getRelatedLaneIdCount() {
            return this.relatedLaneId_.size();
        }

        @Override
        public List<Long> getRelatedLaneIdList() {
            return this.relatedLaneId_;
        }

        @Override
        public int getType() {
            return this.type_;
        }
}

    public interface UnitedTrafficSignOrBuilder extends MessageLiteOrBuilder {

        int getHeight();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedLaneId(int i);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        int getType();
}

    public static final class UnitedPole extends GeneratedMessageLite<UnitedPole, UnitedPole.Builder> implements UnitedPoleOrBuilder
    {
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedPole, UnitedPole.Builder> implements UnitedPoleOrBuilder
        {
            // Invoked from dynamicMethod with a null argument.
            public Builder(BuilderAccess give) {
                this();
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllLayers(iterable);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                this.instance.addLayers(i);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                this.instance.addPoints(point);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                this.instance.clearHeight();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override
            public int getHeight() {
                return this.instance.getHeight();
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            @Override
            public int getLayers(int i) {
                return this.instance.getLayers(i);
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                this.instance.removePoints(i);
                return this;
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                this.instance.setHeight(i);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                this.instance.setPoints(i, point);
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                this.instance.setType(i);
                return this;
            }

            private Builder() {
                super(UnitedPole.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                this.instance.addPoints(i, point);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder pointBuilder) {
                copyOnWrite();
                this.instance.setPoints(i, pointBuilder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder pointBuilder) {
                copyOnWrite();
                this.instance.addPoints(pointBuilder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder pointBuilder) {
                copyOnWrite();
                this.instance.addPoints(i, pointBuilder.build());
                return this;
            }
    }

        private static volatile Parser<UnitedPole> PARSER;
        private static final UnitedPole DEFAULT_INSTANCE = new UnitedPole();
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 5;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 4;
        private int layersMemoizedSerializedSize;
        private Internal.IntList layers_;
        private int height_;
        private long id_;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        private int type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedPole.class, DEFAULT_INSTANCE);
        }

        private UnitedPole() {
            this.layersMemoizedSerializedSize = -1;
            this.points_ = GeneratedMessageLite.emptyProtobufList();
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addPoints(AvpMapBaseProto.Point_ point) {
            if (point != null) {
                ensurePointsIsMutable();
                this.points_.add(point);
                return;
            }
            throw new NullPointerException();
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void ensureLayersIsMutable() {
            Internal.IntList layers = this.layers_;
            if (!layers.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(layers);
            }
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> points = this.points_;
            if (!points.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(points);
            }
        }

        public static UnitedPole getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedPole parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedPole parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UnitedPole> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void setHeight(int i) {
            this.height_ = i;
        }

        private void setId(long id) {
            this.id_ = id;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ point) {
            if (point != null) {
                ensurePointsIsMutable();
                this.points_.set(i, point);
                return;
            }
            throw new NullPointerException();
        }

        private void setType(int i) {
            this.type_ = i;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedPole();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "height_", "type_", "layers_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005'", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedPole.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        public static Builder newBuilder(UnitedPole prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnitedPole parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ point) {
            if (point != null) {
                ensurePointsIsMutable();
                this.points_.add(i, point);
                return;
            }
            throw new NullPointerException();
        }

        public static UnitedPole parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedPole parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedPole parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedPole parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedPole parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
}

    public interface UnitedPoleOrBuilder extends MessageLiteOrBuilder {
        int getHeight();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        int getType();
}

    public interface UnitedWheelStopperOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    java.util.List<AvpMapBaseProto.Point_> 
        getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();

    /**
     * <code>repeated int32 layers = 3;</code>
     * @return A list containing the layers.
     */
    java.util.List<Integer> getLayersList();
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return The count of layers.
     */
    int getLayersCount();
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    int getLayers(int index);
}

    public  static final class UnitedWheelStopper extends
      com.google.protobuf.GeneratedMessageLite<
          UnitedWheelStopper, UnitedWheelStopper.Builder> implements
      UnitedWheelStopperOrBuilder {
    private UnitedWheelStopper() {
      points_ = emptyProtobufList();
      layers_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
    @java.lang.Override
    public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
      return points_;
    }
    public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @java.lang.Override
    public int getPointsCount() {
      return points_.size();
    }
    @java.lang.Override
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

    public static final int LAYERS_FIELD_NUMBER = 3;
    private int layersMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.IntList layers_;
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return A list containing the layers.
     */
    @java.lang.Override
    public java.util.List<Integer>
        getLayersList() {
      return layers_;
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return The count of layers.
     */
    @java.lang.Override
    public int getLayersCount() {
      return layers_.size();
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    @java.lang.Override
    public int getLayers(int index) {
      return layers_.getInt(index);
    }
    private void ensureLayersIsMutable() {
      com.google.protobuf.Internal.IntList tmp = layers_;
      if (!tmp.isModifiable()) {
        layers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index to set the value at.
     * @param value The layers to set.
     */
    private void setLayers(
        int index, int value) {
      ensureLayersIsMutable();
      layers_.setInt(index, value);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param value The layers to add.
     */
    private void addLayers(int value) {
      ensureLayersIsMutable();
      layers_.addInt(value);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param values The layers to add.
     */
    private void addAllLayers(
        Iterable<? extends Integer> values) {
      ensureLayersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, layers_);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     */
    private void clearLayers() {
      layers_ = emptyIntList();
    }

    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AvpMapProto2.UnitedWheelStopper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AvpMapProto2.UnitedWheelStopper prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AvpMapProto2.UnitedWheelStopper, Builder> implements
        AvpMapProto2.UnitedWheelStopperOrBuilder {
      // Construct using AvpMapProto2.UnitedWheelStopper.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      @java.lang.Override
      public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
        return java.util.Collections.unmodifiableList(
            instance.getPointsList());
      }
      @java.lang.Override
      public int getPointsCount() {
        return instance.getPointsCount();
      }
      @java.lang.Override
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
        instance.setPoints(index,
            builderForValue.build());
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
        instance.addPoints(index,
            builderForValue.build());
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

      /**
       * <code>repeated int32 layers = 3;</code>
       * @return A list containing the layers.
       */
      @java.lang.Override
      public java.util.List<Integer>
          getLayersList() {
        return java.util.Collections.unmodifiableList(
            instance.getLayersList());
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @return The count of layers.
       */
      @java.lang.Override
      public int getLayersCount() {
        return instance.getLayersCount();
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param index The index of the element to return.
       * @return The layers at the given index.
       */
      @java.lang.Override
      public int getLayers(int index) {
        return instance.getLayers(index);
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param index The index to set the value at.
       * @param value The layers to set.
       * @return This builder for chaining.
       */
      public Builder setLayers(
          int index, int value) {
        copyOnWrite();
        instance.setLayers(index, value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param value The layers to add.
       * @return This builder for chaining.
       */
      public Builder addLayers(int value) {
        copyOnWrite();
        instance.addLayers(value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param values The layers to add.
       * @return This builder for chaining.
       */
      public Builder addAllLayers(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLayers(values);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLayers() {
        copyOnWrite();
        instance.clearLayers();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AvpMapProto2.UnitedWheelStopper();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "points_",
            AvpMapBaseProto.Point_.class,
            "layers_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002" +
              "\u001b\u0003\'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AvpMapProto2.UnitedWheelStopper> parser = PARSER;
          if (parser == null) {
            synchronized (AvpMapProto2.UnitedWheelStopper.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AvpMapProto2.UnitedWheelStopper>(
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


    private static final AvpMapProto2.UnitedWheelStopper DEFAULT_INSTANCE;
    static {
      UnitedWheelStopper defaultInstance = new UnitedWheelStopper();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UnitedWheelStopper.class, defaultInstance);
    }

    public static AvpMapProto2.UnitedWheelStopper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnitedWheelStopper> PARSER;

    public static com.google.protobuf.Parser<UnitedWheelStopper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
}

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
                this.instance.setId(j);
                return this;
            }

            public Builder setStopperId(long j) {
                copyOnWrite();
                this.instance.setStopperId(j);
                return this;
            }

            public Builder setRelatedRoadId(long j) {
                copyOnWrite();
                this.instance.setRelatedRoadId(j);
                return this;
            }

            public Builder setParkAreaId(int i) {
                copyOnWrite();
                this.instance.setParkAreaId(i);
                return this;
            }

            public Builder setSpotType(int i) {
                copyOnWrite();
                this.instance.setSpotType(i);
                return this;
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.setPoints(i, point_);
                return this;
            }

            public Builder setPoints(int i, com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(i, builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(point_);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(i, point_);
                return this;
            }

            public Builder addPoints(com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            public Builder addPoints(int i, com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(i, builder.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                this.instance.removePoints(i);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            @Override
            public long getStopperId() {
                return this.instance.getStopperId();
            }

            public Builder clearStopperId() {
                copyOnWrite();
                this.instance.clearStopperId();
                return this;
            }

            @Override
            public long getRelatedRoadId() {
                return this.instance.getRelatedRoadId();
            }

            public Builder clearRelatedRoadId() {
                copyOnWrite();
                this.instance.clearRelatedRoadId();
                return this;
            }

            @Override
            public int getParkAreaId() {
                return this.instance.getParkAreaId();
            }

            public Builder clearParkAreaId() {
                copyOnWrite();
                this.instance.clearParkAreaId();
                return this;
            }

            @Override
            public String getParkArea() {
                return this.instance.getParkArea();
            }

            @Override
            public ByteString getParkAreaBytes() {
                return this.instance.getParkAreaBytes();
            }

            public Builder setParkArea(String str) {
                copyOnWrite();
                this.instance.setParkArea(str);
                return this;
            }

            public Builder clearParkArea() {
                copyOnWrite();
                this.instance.clearParkArea();
                return this;
            }

            public Builder setParkAreaBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setParkAreaBytes(byteString);
                return this;
            }

            @Override
            public String getSpotNumber() {
                return this.instance.getSpotNumber();
            }

            @Override
            public ByteString getSpotNumberBytes() {
                return this.instance.getSpotNumberBytes();
            }

            public Builder setSpotNumber(String str) {
                copyOnWrite();
                this.instance.setSpotNumber(str);
                return this;
            }

            public Builder clearSpotNumber() {
                copyOnWrite();
                this.instance.clearSpotNumber();
                return this;
            }

            public Builder setSpotNumberBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setSpotNumberBytes(byteString);
                return this;
            }

            @Override
            public int getSpotType() {
                return this.instance.getSpotType();
            }

            public Builder clearSpotType() {
                copyOnWrite();
                this.instance.clearSpotType();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public int getLayers(int i) {
                return this.instance.getLayers(i);
            }

            public Builder setLayers(int i, int i2) {
                copyOnWrite();
                this.instance.setLayers(i, i2);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                this.instance.addLayers(i);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllLayers(iterable);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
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
            return this.points_.get(i);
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
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedParkingSpot parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedParkingSpot parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedParkingSpot parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedParkingSpot parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedParkingSpot parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedParkingSpot parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedParkingSpot parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedParkingSpot unitedParkingSpot) {
            return DEFAULT_INSTANCE.createBuilder(unitedParkingSpot);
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

    public static final class UnitedParkingArea
            extends GeneratedMessageLite<UnitedParkingArea, UnitedParkingArea.Builder>
            implements UnitedParkingAreaOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INROADID_FIELD_NUMBER = 4;
        public static final int LAYERS_FIELD_NUMBER = 6;
        public static final int OUTROADID_FIELD_NUMBER = 5;
        private static volatile Parser<UnitedParkingArea> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final UnitedParkingArea DEFAULT_INSTANCE = new UnitedParkingArea();
        private long id_;
        private int type_;
        private int inRoadIdMemoizedSerializedSize = -1;
        private int outRoadIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList inRoadId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList outRoadId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedParkingArea.class, DEFAULT_INSTANCE);
        }

        private UnitedParkingArea() {}

        private void addAllInRoadId(Iterable<? extends Long> values) {
            ensureInRoadIdIsMutable();
            AbstractMessageLite.addAll(values, inRoadId_);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }

        private void addAllOutRoadId(Iterable<? extends Long> values) {
            ensureOutRoadIdIsMutable();
            AbstractMessageLite.addAll(values, outRoadId_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }

        private void addInRoadId(long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.addLong(value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addOutRoadId(long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.addLong(value);
        }

        private void addPoints(AvpMapBaseProto.Point_ point) {
            point.getClass();
            ensurePointsIsMutable();
            points_.add(point);
        }

        private void clearId() {
            id_ = 0L;
        }

        private void clearInRoadId() {
            inRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearOutRoadId() {
            outRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearType() {
            type_ = 0;
        }

        private void ensureInRoadIdIsMutable() {
            Internal.LongList current = this.inRoadId_;
            if (!current.isModifiable()) {
                this.inRoadId_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        private void ensureLayersIsMutable() {
            Internal.IntList current = this.layers_;
            if (!current.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        private void ensureOutRoadIdIsMutable() {
            Internal.LongList current = this.outRoadId_;
            if (!current.isModifiable()) {
                this.outRoadId_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> current = this.points_;
            if (!current.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        public static UnitedParkingArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UnitedParkingArea.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedParkingArea parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static UnitedParkingArea parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Parser<UnitedParkingArea> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        private void setId(long id_) {
            this.id_ = id_;
        }

        private void setInRoadId(int index, long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.setLong(index, value);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void setOutRoadId(int index, long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.setLong(index, value);
        }

        private void setPoints(int index, AvpMapBaseProto.Point_ point) {
            point.getClass();
            ensurePointsIsMutable();
            points_.set(index, point);
        }

        private void setType(int type_) {
            this.type_ = type_;
        }

        // Protobuf-lite runtime hook: builds instances, the field layout info and the shared parser.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedParkingArea();
                case NEW_BUILDER:
                    return new UnitedParkingArea.Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"id_", "points_", AvpMapBaseProto.Point_.class, "type_", "inRoadId_",
                                "outRoadId_", "layers_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0006\0\0\u0001\u0006\u0006\0\u0004\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004&\u0005&\u0006'",
                                objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<UnitedParkingArea> parser = PARSER;
                        if (parser == null) {
                            synchronized (UnitedParkingArea.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public long getInRoadId(int index) {
            return inRoadId_.getLong(index);
        }

        @Override
        public int getInRoadIdCount() {
            return inRoadId_.size();
        }

        @Override
        public List<Long> getInRoadIdList() {
            return inRoadId_;
        }

        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override
        public long getOutRoadId(int index) {
            return outRoadId_.getLong(index);
        }

        @Override
        public int getOutRoadIdCount() {
            return outRoadId_.size();
        }

        @Override
        public List<Long> getOutRoadIdList() {
            return outRoadId_;
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return points_.size();
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return points_.get(index);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        @Override
        public int getType() {
            return type_;
        }

        public static UnitedParkingArea.Builder newBuilder(UnitedParkingArea area) {
            return DEFAULT_INSTANCE.createBuilder(area);
        }

        public static UnitedParkingArea parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static UnitedParkingArea parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static UnitedParkingArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ point) {
            point.getClass();
            ensurePointsIsMutable();
            points_.add(index, point);
        }

        public static UnitedParkingArea parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UnitedParkingArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedParkingArea parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static UnitedParkingArea parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static UnitedParkingArea parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static UnitedParkingArea parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static UnitedParkingArea parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<UnitedParkingArea, UnitedParkingArea.Builder>
                implements UnitedParkingAreaOrBuilder {

            public UnitedParkingArea.Builder addAllInRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllInRoadId(values);
                return this;
            }

            public UnitedParkingArea.Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            public UnitedParkingArea.Builder addAllOutRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOutRoadId(values);
                return this;
            }

            public UnitedParkingArea.Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }

            public UnitedParkingArea.Builder addInRoadId(long value) {
                copyOnWrite();
                instance.addInRoadId(value);
                return this;
            }

            public UnitedParkingArea.Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            public UnitedParkingArea.Builder addOutRoadId(long value) {
                copyOnWrite();
                instance.addOutRoadId(value);
                return this;
            }

            public UnitedParkingArea.Builder addPoints(AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                instance.addPoints(point);
                return this;
            }

            public UnitedParkingArea.Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public UnitedParkingArea.Builder clearInRoadId() {
                copyOnWrite();
                instance.clearInRoadId();
                return this;
            }

            public UnitedParkingArea.Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }

            public UnitedParkingArea.Builder clearOutRoadId() {
                copyOnWrite();
                instance.clearOutRoadId();
                return this;
            }

            public UnitedParkingArea.Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            public UnitedParkingArea.Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            @Override
            public long getInRoadId(int index) {
                return instance.getInRoadId(index);
            }

            @Override
            public int getInRoadIdCount() {
                return instance.getInRoadIdCount();
            }

            @Override
            public List<Long> getInRoadIdList() {
                return Collections.unmodifiableList(instance.getInRoadIdList());
            }

            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(instance.getLayersList());
            }

            @Override
            public long getOutRoadId(int index) {
                return instance.getOutRoadId(index);
            }

            @Override
            public int getOutRoadIdCount() {
                return instance.getOutRoadIdCount();
            }

            @Override
            public List<Long> getOutRoadIdList() {
                return Collections.unmodifiableList(instance.getOutRoadIdList());
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return instance.getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(instance.getPointsList());
            }

            @Override
            public int getType() {
                return instance.getType();
            }

            public UnitedParkingArea.Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            public UnitedParkingArea.Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public UnitedParkingArea.Builder setInRoadId(int index, long value) {
                copyOnWrite();
                instance.setInRoadId(index, value);
                return this;
            }

            public UnitedParkingArea.Builder setLayers(int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }

            public UnitedParkingArea.Builder setOutRoadId(int index, long value) {
                copyOnWrite();
                instance.setOutRoadId(index, value);
                return this;
            }

            public UnitedParkingArea.Builder setPoints(int index, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                instance.setPoints(index, point);
                return this;
            }

            public UnitedParkingArea.Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            private Builder() {
                super(UnitedParkingArea.DEFAULT_INSTANCE);
            }

            public UnitedParkingArea.Builder addPoints(int index, AvpMapBaseProto.Point_ point) {
                copyOnWrite();
                instance.addPoints(index, point);
                return this;
            }

            public UnitedParkingArea.Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.setPoints(index, builder.build());
                return this;
            }

            public UnitedParkingArea.Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.addPoints(builder.build());
                return this;
            }

            public UnitedParkingArea.Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.addPoints(index, builder.build());
                return this;
            }
    }
}

    public interface UnitedParkingAreaOrBuilder extends MessageLiteOrBuilder {
        long getId();

        long getInRoadId(int index);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getOutRoadId(int index);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        int getType();
}

    public static final class UnitedTollArea extends GeneratedMessageLite<UnitedTollArea, UnitedTollArea.Builder> implements
             UnitedTollAreaOrBuilder {
        private static volatile Parser<UnitedTollArea> PARSER;
        private static final UnitedTollArea DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        public static final int INROADID_FIELD_NUMBER = 3;
        private Internal.LongList inRoadId_;
        private int inRoadIdMemoizedSerializedSize;
        public static final int OUTROADID_FIELD_NUMBER = 4;
        private Internal.LongList outRoadId_;
        private int outRoadIdMemoizedSerializedSize;
        public static final int LAYERS_FIELD_NUMBER = 5;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize;

        private UnitedTollArea() {
            points_ = GeneratedMessageLite.emptyProtobufList();
            inRoadId_ = GeneratedMessageLite.emptyLongList();
            inRoadIdMemoizedSerializedSize = -1;
            outRoadId_ = GeneratedMessageLite.emptyLongList();
            outRoadIdMemoizedSerializedSize = -1;
            layers_ = GeneratedMessageLite.emptyIntList();
            layersMemoizedSerializedSize = -1;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public long getId() {
            return id_;
        }

        private void setId(long value) {
            id_ = value;
        }

        private void clearId() {
            id_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getPointsCount() {
            return points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return points_.get(index);
        }

        private void ensurePointsIsMutable() {
            if (!points_.isModifiable()) {
                points_ = GeneratedMessageLite.mutableCopy(points_);
            }
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                points_.set(i, value);
                return;
            }
            throw null;
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                points_.add(value);
                return;
            }
            throw null;
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                points_.add(i, value);
                return;
            }
            throw null;
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            points_.remove(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<Long> getInRoadIdList() {
            return inRoadId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getInRoadIdCount() {
            return inRoadId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public long getInRoadId(int i) {
            return inRoadId_.getLong(i);
        }

        private void setInRoadId(int i, long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.setLong(i, value);
        }

        private void addInRoadId(long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.addLong(value);
        }

        private void addAllInRoadId(Iterable<? extends Long> values) {
            ensureInRoadIdIsMutable();
            AbstractMessageLite.addAll(values, inRoadId_);
        }

        private void clearInRoadId() {
            inRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureInRoadIdIsMutable() {
            if (!inRoadId_.isModifiable()) {
                inRoadId_ = GeneratedMessageLite.mutableCopy(inRoadId_);
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<Long> getOutRoadIdList() {
            return outRoadId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getOutRoadIdCount() {
            return outRoadId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public long getOutRoadId(int i) {
            return outRoadId_.getLong(i);
        }

        private void setOutRoadId(int i, long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.setLong(i, value);
        }

        private void addOutRoadId(long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.addLong(value);
        }

        private void addAllOutRoadId(Iterable<? extends Long> values) {
            ensureOutRoadIdIsMutable();
            AbstractMessageLite.addAll(values, outRoadId_);
        }

        private void clearOutRoadId() {
            outRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureOutRoadIdIsMutable() {
            if (!outRoadId_.isModifiable()) {
                outRoadId_ = GeneratedMessageLite.mutableCopy(outRoadId_);
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getLayersCount() {
            return layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
        public int getLayers(int i) {
            return layers_.getInt(i);
        }

        private void setLayers(int i, int value) {
            ensureLayersIsMutable();
            layers_.setInt(i, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            if (!layers_.isModifiable()) {
                layers_ = GeneratedMessageLite.mutableCopy(layers_);
            }
        }

        public static UnitedTollArea parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedTollArea parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedTollArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedTollArea parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedTollArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedTollArea parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedTollArea parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedTollArea parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedTollArea parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedTollArea parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static UnitedTollArea parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedTollArea parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedTollArea prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedTollArea, Builder> implements
                 UnitedTollAreaOrBuilder {
            private Builder() {
                super(UnitedTollArea.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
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

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(instance.getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return instance.getPoints(i);
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(i, value);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(i, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(i, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(i,
                        builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                instance.removePoints(i);
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<Long> getInRoadIdList() {
                return Collections.unmodifiableList(instance.getInRoadIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getInRoadIdCount() {
                return instance.getInRoadIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public long getInRoadId(int i) {
                return instance.getInRoadId(i);
            }

            public Builder setInRoadId(int i, long value) {
                copyOnWrite();
                instance.setInRoadId(i, value);
                return this;
            }

            public Builder addInRoadId(long value) {
                copyOnWrite();
                instance.addInRoadId(value);
                return this;
            }

            public Builder addAllInRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllInRoadId(values);
                return this;
            }

            public Builder clearInRoadId() {
                copyOnWrite();
                instance.clearInRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<Long> getOutRoadIdList() {
                return Collections.unmodifiableList(instance.getOutRoadIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getOutRoadIdCount() {
                return instance.getOutRoadIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public long getOutRoadId(int i) {
                return instance.getOutRoadId(i);
            }

            public Builder setOutRoadId(int i, long value) {
                copyOnWrite();
                instance.setOutRoadId(i, value);
                return this;
            }

            public Builder addOutRoadId(long value) {
                copyOnWrite();
                instance.addOutRoadId(value);
                return this;
            }

            public Builder addAllOutRoadId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOutRoadId(values);
                return this;
            }

            public Builder clearOutRoadId() {
                copyOnWrite();
                instance.clearOutRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(instance.getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedTollAreaOrBuilder
            public int getLayers(int i) {
                return instance.getLayers(i);
            }

            public Builder setLayers(int i, int value) {
                copyOnWrite();
                instance.setLayers(i, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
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

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedTollArea();
                case NEW_BUILDER:
                    return new Builder();
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003&\u0004&\u0005'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "inRoadId_", "outRoadId_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedTollArea> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedTollArea.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            UnitedTollArea defaultInstance = new UnitedTollArea();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnitedTollArea.class, defaultInstance);
        }

        public static UnitedTollArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedTollArea> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public interface UnitedTollAreaOrBuilder extends MessageLiteOrBuilder {
        long getId();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getInRoadId(int i);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        long getOutRoadId(int i);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();
}

    public static final class UnitedAvpKeyPoint extends
            GeneratedMessageLite<UnitedAvpKeyPoint, UnitedAvpKeyPoint.Builder> implements
            UnitedAvpKeyPointOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        public static final int LAYERS_FIELD_NUMBER = 4;
        private Internal.IntList layers_ = emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private static final UnitedAvpKeyPoint DEFAULT_INSTANCE = new UnitedAvpKeyPoint();
        private static volatile Parser<UnitedAvpKeyPoint> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedAvpKeyPoint.class,
                    DEFAULT_INSTANCE);
        }

        private UnitedAvpKeyPoint() {
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override
        public int getLayers(
                int i) {
            return layers_.getInt(i);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = layers_;
            if (!intList.isModifiable()) {
                layers_ = mutableCopy(intList);
            }

        }

        private void setLayers(
                int i,
                int value) {
            ensureLayersIsMutable();
            layers_.setInt(i, value);
        }

        private void addLayers(
                int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addAllLayers(
                Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            addAll(iterable, layers_);
        }

        private void clearLayers() {
            layers_ = emptyIntList();
        }

        @Override
        public long getId() {
            return id_;
        }

        private void setId(
                long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        @Override
        public int getPointsCount() {
            return points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(
                int i) {
            return points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
                int i) {
            return points_.get(i);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = points_;
            if (!protobufList.isModifiable()) {
                points_ = mutableCopy(protobufList);
            }

        }

        private void setPoints(
                int i,
                AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            points_.set(i, point_);
        }

        private void addPoints(AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            points_.add(point_);
        }

        private void addPoints(
                int i,
                AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            points_.add(i, point_);
        }

        private void addAllPoints(
                Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            addAll(iterable, points_);
        }

        private void removePoints(
                int i) {
            ensurePointsIsMutable();
            points_.remove(i);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        @Override
        public int getType() {
            return type_;
        }

        private void setType(
                int value) {

            type_ = value;
        }

        private void clearType() {

            type_ = 0;
        }

        public static UnitedAvpKeyPoint parseFrom(
                byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedAvpKeyPoint parseFrom(
                byte[] bArr,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteString byteString,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedAvpKeyPoint parseFrom(
                CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedAvpKeyPoint parseFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseDelimitedFrom(
                InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedAvpKeyPoint parseDelimitedFrom(
                InputStream inputStream,
                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedAvpKeyPoint parseFrom(
                ByteBuffer byteBuffer,
                ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Parser<UnitedAvpKeyPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UnitedAvpKeyPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(
                UnitedAvpKeyPoint unitedAvpKeyPoint) {
            return DEFAULT_INSTANCE.createBuilder(unitedAvpKeyPoint);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<UnitedAvpKeyPoint, Builder> implements
                UnitedAvpKeyPointOrBuilder {
            private Builder() {
                super(UnitedAvpKeyPoint.DEFAULT_INSTANCE);
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(instance.getLayersList());
            }

            @Override
            public int getLayers(
                    int i) {
                return instance.getLayers(i);
            }

            public Builder setLayers(
                    int i,
                    int value) {
                copyOnWrite();
                instance.setLayers(i, value);
                return this;
            }

            public Builder addLayers(
                    int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            public Builder addAllLayers(
                    Iterable<? extends Integer> iterable) {
                copyOnWrite();
                instance.addAllLayers(iterable);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(
                    long value) {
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
            public AvpMapBaseProto.Point_ getPoints(
                    int i) {
                return instance.getPoints(i);
            }

            public Builder setPoints(
                    int i,
                    AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                instance.setPoints(i, point_);
                return this;
            }

            public Builder setPoints(
                    int i,
                    AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.setPoints(i, builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                instance.addPoints(point_);
                return this;
            }

            public Builder addPoints(
                    int i,
                    AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                instance.addPoints(i, point_);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.addPoints(builder.build());
                return this;
            }

            public Builder addPoints(
                    int i,
                    AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                instance.addPoints(i, builder.build());
                return this;
            }

            public Builder addAllPoints(
                    Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                instance.addAllPoints(iterable);
                return this;
            }

            public Builder removePoints(
                    int i) {
                copyOnWrite();
                instance.removePoints(i);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            @Override
            public int getType() {
                return instance.getType();
            }

            public Builder setType(
                    int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
    }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object obj,
                Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedAvpKeyPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000"
                            + "\u0001\u0002\u0002\u001b\u0003\u000b\u0004'", new Object[]{"id_",
                            "points_", AvpMapBaseProto.Point_.class, "type_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedAvpKeyPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedAvpKeyPoint.class) {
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
            }
            throw new UnsupportedOperationException();
        }
}

    public interface UnitedAvpKeyPointOrBuilder extends MessageLiteOrBuilder {
        long getId();

        List<AvpMapBaseProto.Point_> getPointsList();

        int getPointsCount();

        AvpMapBaseProto.Point_ getPoints(
                int index);

        int getType();

        List<Integer> getLayersList();

        int getLayersCount();

        int getLayers(
                int index);
}

    public static final class UnitedObstacle extends
            GeneratedMessageLite<UnitedObstacle, UnitedObstacle.Builder> implements
            UnitedObstacleOrBuilder {
        private UnitedObstacle() {
            points_ = emptyProtobufList();
            relatedIntersectionId_ = emptyLongList();
            relatedLaneId_ = emptyLongList();
            layers_ = emptyIntList();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<Point_> points_;

        public static final int TRAVERSABLE_FIELD_NUMBER = 3;
        private boolean traversable_;

        public static final int MOVABLE_FIELD_NUMBER = 4;
        private int movable_;

        public static final int RELATEDINTERSECTIONID_FIELD_NUMBER = 5;
        private Internal.LongList relatedIntersectionId_;
        private int relatedIntersectionIdMemoizedSerializedSize = -1;

        public static final int RELATEDLANEID_FIELD_NUMBER = 6;
        private Internal.LongList relatedLaneId_;
        private int relatedLaneIdMemoizedSerializedSize = -1;

        public static final int LAYERS_FIELD_NUMBER = 7;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize = -1;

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

        @Override
        public List<Point_> getPointsList() {
            return points_;
        }
        public List<? extends Point_OrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        @Override
        public Point_ getPoints(int index) {
            return points_.get(index);
        }
        public Point_OrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }
        private void ensurePointsIsMutable() {
            Internal.ProtobufList<Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(
                int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        private void addPoints(Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }
        private void addPoints(
                int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }
        private void addAllPoints(
                Iterable<? extends Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(
                    values, points_);
        }
        private void clearPoints() {
            points_ = emptyProtobufList();
        }
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        @Override
        public boolean getTraversable() {
            return traversable_;
        }
        private void setTraversable(boolean value) {

            traversable_ = value;
        }
        private void clearTraversable() {

            traversable_ = false;
        }

        @Override
        public int getMovable() {
            return movable_;
        }
        private void setMovable(int value) {

            movable_ = value;
        }
        private void clearMovable() {

            movable_ = 0;
        }

        @Override
        public List<Long>
        getRelatedIntersectionIdList() {
            return relatedIntersectionId_;
        }
        @Override
        public int getRelatedIntersectionIdCount() {
            return relatedIntersectionId_.size();
        }
        @Override
        public long getRelatedIntersectionId(int index) {
            return relatedIntersectionId_.getLong(index);
        }
        private void ensureRelatedIntersectionIdIsMutable() {
            Internal.LongList tmp = relatedIntersectionId_;
            if (!tmp.isModifiable()) {
                relatedIntersectionId_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRelatedIntersectionId(
                int index, long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.setLong(index, value);
        }
        private void addRelatedIntersectionId(long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.addLong(value);
        }
        private void addAllRelatedIntersectionId(
                Iterable<? extends Long> values) {
            ensureRelatedIntersectionIdIsMutable();
            AbstractMessageLite.addAll(
                    values, relatedIntersectionId_);
        }
        private void clearRelatedIntersectionId() {
            relatedIntersectionId_ = emptyLongList();
        }

        @Override
        public List<Long>
        getRelatedLaneIdList() {
            return relatedLaneId_;
        }
        @Override
        public int getRelatedLaneIdCount() {
            return relatedLaneId_.size();
        }
        @Override
        public long getRelatedLaneId(int index) {
            return relatedLaneId_.getLong(index);
        }
        private void ensureRelatedLaneIdIsMutable() {
            Internal.LongList tmp = relatedLaneId_;
            if (!tmp.isModifiable()) {
                relatedLaneId_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRelatedLaneId(
                int index, long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.setLong(index, value);
        }
        private void addRelatedLaneId(long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.addLong(value);
        }
        private void addAllRelatedLaneId(
                Iterable<? extends Long> values) {
            ensureRelatedLaneIdIsMutable();
            AbstractMessageLite.addAll(
                    values, relatedLaneId_);
        }
        private void clearRelatedLaneId() {
            relatedLaneId_ = emptyLongList();
        }

        @Override
        public List<Integer>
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
            Internal.IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                        GeneratedMessageLite.mutableCopy(tmp);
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
            AbstractMessageLite.addAll(
                    values, layers_);
        }
        private void clearLayers() {
            layers_ = emptyIntList();
        }

        public static UnitedObstacle parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnitedObstacle parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnitedObstacle parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UnitedObstacle parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UnitedObstacle parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedObstacle parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedObstacle parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedObstacle parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UnitedObstacle parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UnitedObstacle prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnitedObstacle, Builder> implements
                UnitedObstacleOrBuilder {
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
            public List<Point_> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }
            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }
            @Override
            public Point_ getPoints(int index) {
                return instance.getPoints(index);
            }
            public Builder setPoints(
                    int index, Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            public Builder setPoints(
                    int index, Point_.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index,
                        builderForValue.build());
                return this;
            }
            public Builder addPoints(Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
            public Builder addPoints(
                    int index, Point_ value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }
            public Builder addPoints(
                    Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }
            public Builder addPoints(
                    int index, Point_.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllPoints(
                    Iterable<? extends Point_> values) {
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
            public boolean getTraversable() {
                return instance.getTraversable();
            }
            public Builder setTraversable(boolean value) {
                copyOnWrite();
                instance.setTraversable(value);
                return this;
            }
            public Builder clearTraversable() {
                copyOnWrite();
                instance.clearTraversable();
                return this;
            }

            @Override
            public int getMovable() {
                return instance.getMovable();
            }
            public Builder setMovable(int value) {
                copyOnWrite();
                instance.setMovable(value);
                return this;
            }
            public Builder clearMovable() {
                copyOnWrite();
                instance.clearMovable();
                return this;
            }

            @Override
            public List<Long>
            getRelatedIntersectionIdList() {
                return Collections.unmodifiableList(
                        instance.getRelatedIntersectionIdList());
            }
            @Override
            public int getRelatedIntersectionIdCount() {
                return instance.getRelatedIntersectionIdCount();
            }
            @Override
            public long getRelatedIntersectionId(int index) {
                return instance.getRelatedIntersectionId(index);
            }
            public Builder setRelatedIntersectionId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedIntersectionId(index, value);
                return this;
            }
            public Builder addRelatedIntersectionId(long value) {
                copyOnWrite();
                instance.addRelatedIntersectionId(value);
                return this;
            }
            public Builder addAllRelatedIntersectionId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedIntersectionId(values);
                return this;
            }
            public Builder clearRelatedIntersectionId() {
                copyOnWrite();
                instance.clearRelatedIntersectionId();
                return this;
            }

            @Override
            public List<Long>
            getRelatedLaneIdList() {
                return Collections.unmodifiableList(
                        instance.getRelatedLaneIdList());
            }
            @Override
            public int getRelatedLaneIdCount() {
                return instance.getRelatedLaneIdCount();
            }
            @Override
            public long getRelatedLaneId(int index) {
                return instance.getRelatedLaneId(index);
            }
            public Builder setRelatedLaneId(
                    int index, long value) {
                copyOnWrite();
                instance.setRelatedLaneId(index, value);
                return this;
            }
            public Builder addRelatedLaneId(long value) {
                copyOnWrite();
                instance.addRelatedLaneId(value);
                return this;
            }
            public Builder addAllRelatedLaneId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedLaneId(values);
                return this;
            }
            public Builder clearRelatedLaneId() {
                copyOnWrite();
                instance.clearRelatedLaneId();
                return this;
            }

            @Override
            public List<Integer>
            getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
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
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedObstacle();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "id_",
                        "points_",
                        Point_.class,
                        "traversable_",
                        "movable_",
                        "relatedIntersectionId_",
                        "relatedLaneId_",
                        "layers_",
                    };
                    String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0002\u0002" +
                        "\u001b\u0003\u0007\u0004\u000b\u0005&\u0006&\u0007'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UnitedObstacle> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedObstacle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UnitedObstacle>(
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

        private static final UnitedObstacle DEFAULT_INSTANCE;
        static {
            UnitedObstacle defaultInstance = new UnitedObstacle();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UnitedObstacle.class, defaultInstance);
        }

        public static UnitedObstacle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnitedObstacle> PARSER;

        public static Parser<UnitedObstacle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public interface UnitedObstacleOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMovable();

        Point_ getPoints(int index);

        int getPointsCount();

        List<Point_> getPointsList();

        long getRelatedIntersectionId(int index);

        int getRelatedIntersectionIdCount();

        List<Long> getRelatedIntersectionIdList();

        long getRelatedLaneId(int index);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        boolean getTraversable();
}

    public interface UnitedPillarOrBuilder extends
      // @@protoc_insertion_point(interface_extends:UnitedPillar)
      MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <pre>
     *点的集合
     * </pre>
     */
    java.util.List<AvpMapBaseProto.Point_> 
        getPointsList();
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    AvpMapBaseProto.Point_ getPoints(int index);
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    int getPointsCount();

    /**
     * <code>repeated int32 layers = 3;</code>
     * @return A list containing the layers.
     */
    java.util.List<Integer> getLayersList();
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return The count of layers.
     */
    int getLayersCount();
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    int getLayers(int index);
}

    public static final class UnitedPillar extends
      GeneratedMessageLite<
          UnitedPillar, UnitedPillar.Builder> implements
      // @@protoc_insertion_point(message_implements:UnitedPillar)
      UnitedPillarOrBuilder {
    private UnitedPillar() {
      points_ = emptyProtobufList();
      layers_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    @Override
    public List<AvpMapBaseProto.Point_> getPointsList() {
      return points_;
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    public List<? extends AvpMapBaseProto.Point_OrBuilder> 
        getPointsOrBuilderList() {
      return points_;
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    @Override
    public AvpMapBaseProto.Point_ getPoints(int index) {
      return points_.get(index);
    }
    /**
     * <pre>
     *点的集合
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
     *点的集合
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
     *点的集合
     * </pre>
     */
    private void addPoints(AvpMapBaseProto.Point_ value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    /**
     * <pre>
     *点的集合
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
     *点的集合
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
     *点的集合
     * </pre>
     */
    private void clearPoints() {
      points_ = emptyProtobufList();
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int LAYERS_FIELD_NUMBER = 3;
    private Internal.IntList layers_;
    private int layersMemoizedSerializedSize = -1;
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return A list containing the layers.
     */
    @Override
    public List<Integer> getLayersList() {
      return layers_;
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return The count of layers.
     */
    @Override
    public int getLayersCount() {
      return layers_.size();
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    @Override
    public int getLayers(int index) {
      return layers_.getInt(index);
    }
    private void ensureLayersIsMutable() {
      Internal.IntList tmp = layers_;
      if (!tmp.isModifiable()) {
        layers_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index to set the value at.
     * @param value The layers to set.
     */
    private void setLayers(
        int index, int value) {
      ensureLayersIsMutable();
      layers_.setInt(index, value);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param value The layers to add.
     */
    private void addLayers(int value) {
      ensureLayersIsMutable();
      layers_.addInt(value);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param values The layers to add.
     */
    private void addAllLayers(
        Iterable<? extends Integer> values) {
      ensureLayersIsMutable();
      AbstractMessageLite.addAll(
          values, layers_);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     */
    private void clearLayers() {
      layers_ = emptyIntList();
    }

    public static UnitedPillar parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedPillar parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedPillar parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedPillar parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedPillar parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedPillar parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedPillar parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedPillar parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedPillar parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnitedPillar parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedPillar parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedPillar parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnitedPillar prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UnitedPillar}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UnitedPillar, Builder> implements
        // @@protoc_insertion_point(builder_implements:UnitedPillar)
        UnitedPillarOrBuilder {
      // Construct using UnitedPillar.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 id = 1;</code>
       * @return The id.
       */
      @Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <pre>
       *点的集合
       * </pre>
       */
      @Override
      public List<AvpMapBaseProto.Point_> getPointsList() {
        return Collections.unmodifiableList(
            instance.getPointsList());
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      @Override
      public int getPointsCount() {
        return instance.getPointsCount();
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      @Override
      public AvpMapBaseProto.Point_ getPoints(int index) {
        return instance.getPoints(index);
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder setPoints(
          int index, AvpMapBaseProto.Point_ value) {
        copyOnWrite();
        instance.setPoints(index, value);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder setPoints(
          int index, AvpMapBaseProto.Point_.Builder builderForValue) {
        copyOnWrite();
        instance.setPoints(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          AvpMapBaseProto.Point_ value) {
        copyOnWrite();
        instance.addPoints(value);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          int index, AvpMapBaseProto.Point_ value) {
        copyOnWrite();
        instance.addPoints(index, value);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          AvpMapBaseProto.Point_.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          int index, AvpMapBaseProto.Point_.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addAllPoints(
          Iterable<? extends AvpMapBaseProto.Point_> values) {
        copyOnWrite();
        instance.addAllPoints(values);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder clearPoints() {
        copyOnWrite();
        instance.clearPoints();
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder removePoints(int index) {
        copyOnWrite();
        instance.removePoints(index);
        return this;
      }

      /**
       * <code>repeated int32 layers = 3;</code>
       * @return A list containing the layers.
       */
      @Override
      public List<Integer> getLayersList() {
        return Collections.unmodifiableList(
            instance.getLayersList());
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @return The count of layers.
       */
      @Override
      public int getLayersCount() {
        return instance.getLayersCount();
      }/**
       * <code>repeated int32 layers = 3;</code>
       * @param index The index of the element to return.
       * @return The layers at the given index.
       */
      @Override
      public int getLayers(int index) {
        return instance.getLayers(index);
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param index The index to set the value at.
       * @param value The layers to set.
       * @return This builder for chaining.
       */
      public Builder setLayers(
          int index, int value) {
        copyOnWrite();
        instance.setLayers(index, value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param value The layers to add.
       * @return This builder for chaining.
       */
      public Builder addLayers(int value) {
        copyOnWrite();
        instance.addLayers(value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param values The layers to add.
       * @return This builder for chaining.
       */
      public Builder addAllLayers(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLayers(values);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLayers() {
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
          return new UnitedPillar();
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
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001b"
                + "\u0003'";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UnitedPillar> parser = PARSER;
          if (parser == null) {
            synchronized (UnitedPillar.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnitedPillar>(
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


    // @@protoc_insertion_point(class_scope:UnitedPillar)
    private static final UnitedPillar DEFAULT_INSTANCE;
    static {
      UnitedPillar defaultInstance = new UnitedPillar();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          UnitedPillar.class, defaultInstance);
    }

    public static UnitedPillar getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnitedPillar> PARSER;

    public static com.google.protobuf.Parser<UnitedPillar> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
}

    public interface UnitedWallOrBuilder extends MessageLiteOrBuilder {
        
        long getId();
        
        List<AvpMapBaseProto.Point_> getPointsList();
        
        AvpMapBaseProto.Point_ getPoints(int index);
        
        int getPointsCount();
        
        List<Integer> getLayersList();
        
        int getLayersCount();
        
        int getLayers(int index);
}

    public static final class UnitedWall extends GeneratedMessageLite<UnitedWall, UnitedWall.Builder> implements UnitedWallOrBuilder {
        private UnitedWall() {
            this.points_ = emptyProtobufList();
            this.layers_ = emptyIntList();
        }
        
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        
        @Override
        public long getId() {
            return this.id_;
        }
        
        private void setId(long value) {
            this.id_ = value;
        }
        
        private void clearId() {
            this.id_ = 0L;
        }
        
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        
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
            if (tmp.isModifiable()) {
                return;
            }
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }
        
        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(value);
        }
        
        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }
        
        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }
        
        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }
        
        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }
        
        public static final int LAYERS_FIELD_NUMBER = 3;
        private Internal.IntList layers_;
        
        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }
        
        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }
        
        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }
        
        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (tmp.isModifiable()) {
                return;
            }
            this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }
        
        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }
        
        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }
        
        private void clearLayers() {
            this.layers_ = emptyIntList();
        }
        
        private int layersMemoizedSerializedSize = -1;
        
        public static UnitedWall parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedWall parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedWall parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedWall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static UnitedWall parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static UnitedWall parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static UnitedWall parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static UnitedWall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        
        public static Builder newBuilder(UnitedWall prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedWall, Builder> implements UnitedWallOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            
            
            @Override
            public long getId() {
                return this.instance.getId();
            }
            
            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }
            
            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }
            
            
            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }
            
            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }
            
            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }
            
            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }
            
            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }
            
            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }
            
            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }
            
            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }
            
            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }
            
            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }
            
            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }
            
            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }
            
            
            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }
            
            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }
            
            @Override
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }
            
            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }
            
            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }
            
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }
            
            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }
    }
        
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedWall();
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
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001B\u0003'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnitedWall> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (UnitedWall.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser<UnitedWall>(DEFAULT_INSTANCE);
                                PARSER = tmp;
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
        
        private static final UnitedWall DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<UnitedWall> PARSER;
        
        public static UnitedWall getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static com.google.protobuf.Parser<UnitedWall> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        
        static {
            UnitedWall defaultInstance = new UnitedWall();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnitedWall.class, defaultInstance);
        }
}

    public interface UnitedTrafficLightOrBuilder extends MessageLiteOrBuilder {
        
        long getId();
        
        List<AvpMapBaseProto.Point_> getPointsList();
        
        AvpMapBaseProto.Point_ getPoints(int index);
        
        int getPointsCount();
        
        int getHeight();
        
        boolean getIsHybrid();
        
        boolean getHasCountdownLight();
        
        int getLightType();
        
        int getBulbNum();
        
        float getHeading();
        
        List<Integer> getLightbulbTypeList();
        
        int getLightbulbTypeCount();
        
        int getLightbulbType(int index);
        
        List<Long> getRelatedLanesIdList();
        
        int getRelatedLanesIdCount();
        
        long getRelatedLanesId(int index);
        
        List<Integer> getLayersList();
        
        int getLayersCount();
        
        int getLayers(int index);
}

    public static final class UnitedTrafficLight extends GeneratedMessageLite<UnitedTrafficLight, UnitedTrafficLight.Builder> implements UnitedTrafficLightOrBuilder {
        private UnitedTrafficLight() {
            this.points_ = emptyProtobufList();
            this.lightbulbType_ = emptyIntList();
            this.relatedLanesId_ = emptyLongList();
            this.layers_ = emptyIntList();
        }
        
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        
        private void setId(long value) {
            this.id_ = value;
        }
        
        private void clearId() {
            this.id_ = 0L;
        }
        
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        
        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = this.points_;
            if (tmp.isModifiable()) {
                return;
            }
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }
        
        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(value);
        }
        
        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }
        
        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }
        
        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }
        
        public static final int HEIGHT_FIELD_NUMBER = 3;
        private int height_;
        
        private void setHeight(int value) {
            this.height_ = value;
        }
        
        private void clearHeight() {
            this.height_ = 0;
        }
        
        public static final int ISHYBRID_FIELD_NUMBER = 4;
        private boolean isHybrid_;
        
        private void setIsHybrid(boolean value) {
            this.isHybrid_ = value;
        }
        
        private void clearIsHybrid() {
            this.isHybrid_ = false;
        }
        
        public static final int HASCOUNTDOWNLIGHT_FIELD_NUMBER = 5;
        private boolean hasCountdownLight_;
        
        private void setHasCountdownLight(boolean value) {
            this.hasCountdownLight_ = value;
        }
        
        private void clearHasCountdownLight() {
            this.hasCountdownLight_ = false;
        }
        
        public static final int LIGHTTYPE_FIELD_NUMBER = 6;
        private int lightType_;
        
        private void setLightType(int value) {
            this.lightType_ = value;
        }
        
        private void clearLightType() {
            this.lightType_ = 0;
        }
        
        public static final int BULBNUM_FIELD_NUMBER = 7;
        private int bulbNum_;
        
        private void setBulbNum(int value) {
            this.bulbNum_ = value;
        }
        
        private void clearBulbNum() {
            this.bulbNum_ = 0;
        }
        
        public static final int HEADING_FIELD_NUMBER = 8;
        private float heading_;
        
        private void setHeading(float value) {
            this.heading_ = value;
        }
        
        private void clearHeading() {
            this.heading_ = 0.0F;
        }
        
        public static final int LIGHTBULBTYPE_FIELD_NUMBER = 9;
        private Internal.IntList lightbulbType_ = emptyIntList();
        
        private void ensureLightbulbTypeIsMutable() {
            Internal.IntList tmp = this.lightbulbType_;
            if (tmp.isModifiable()) {
                return;
            }
            this.lightbulbType_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setLightbulbType(int index, int value) {
            ensureLightbulbTypeIsMutable();
            this.lightbulbType_.setInt(index, value);
        }
        
        private void addLightbulbType(int value) {
            ensureLightbulbTypeIsMutable();
            this.lightbulbType_.addInt(value);
        }
        
        private void addAllLightbulbType(Iterable<? extends Integer> values) {
            ensureLightbulbTypeIsMutable();
            AbstractMessageLite.addAll(values, this.lightbulbType_);
        }
        
        private void clearLightbulbType() {
            this.lightbulbType_ = emptyIntList();
        }
        
        private int lightbulbTypeMemoizedSerializedSize = -1;
        
        public static final int RELATEDLANESID_FIELD_NUMBER = 10;
        private Internal.LongList relatedLanesId_ = emptyLongList();
        
        private void ensureRelatedLanesIdIsMutable() {
            Internal.LongList tmp = this.relatedLanesId_;
            if (tmp.isModifiable()) {
                return;
            }
            this.relatedLanesId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setRelatedLanesId(int index, long value) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.setLong(index, value);
        }
        
        private void addRelatedLanesId(long value) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.addLong(value);
        }
        
        private void addAllRelatedLanesId(Iterable<? extends Long> values) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedLanesId_);
        }
        
        private void clearRelatedLanesId() {
            this.relatedLanesId_ = emptyLongList();
        }
        
        private int relatedLanesIdMemoizedSerializedSize = -1;
        
        public static final int LAYERS_FIELD_NUMBER = 11;
        private Internal.IntList layers_ = emptyIntList();
        
        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (tmp.isModifiable()) {
                return;
            }
            this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }
        
        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }
        
        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }
        
        private void clearLayers() {
            this.layers_ = emptyIntList();
        }
        
        private int layersMemoizedSerializedSize = -1;
        
        public static UnitedTrafficLight parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedTrafficLight parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        private static final UnitedTrafficLight DEFAULT_INSTANCE;
        private static volatile Parser<UnitedTrafficLight> PARSER;
        
        public static UnitedTrafficLight getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static Parser<UnitedTrafficLight> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        
        static {
            UnitedTrafficLight defaultInstance = new UnitedTrafficLight();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnitedTrafficLight.class, defaultInstance);
        }

        @Override
        public long getId() {
            return this.id_;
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
            return this.points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.add(i, point_);
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public boolean getIsHybrid() {
            return this.isHybrid_;
        }

        @Override
        public boolean getHasCountdownLight() {
            return this.hasCountdownLight_;
        }

        @Override
        public int getLightType() {
            return this.lightType_;
        }

        @Override
        public int getBulbNum() {
            return this.bulbNum_;
        }

        @Override
        public float getHeading() {
            return this.heading_;
        }

        @Override
        public List<Integer> getLightbulbTypeList() {
            return this.lightbulbType_;
        }

        @Override
        public int getLightbulbTypeCount() {
            return this.lightbulbType_.size();
        }

        @Override
        public int getLightbulbType(int i) {
            return this.lightbulbType_.getInt(i);
        }

        @Override
        public List<Long> getRelatedLanesIdList() {
            return this.relatedLanesId_;
        }

        @Override
        public int getRelatedLanesIdCount() {
            return this.relatedLanesId_.size();
        }

        @Override
        public long getRelatedLanesId(int i) {
            return this.relatedLanesId_.getLong(i);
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

        public static UnitedTrafficLight.Builder newBuilder(UnitedTrafficLight light) {
            return DEFAULT_INSTANCE.createBuilder(light);
        }

        public static UnitedTrafficLight parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedTrafficLight parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedTrafficLight parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedTrafficLight parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedTrafficLight parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            Object newMessageInfo;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedTrafficLight();
                case NEW_BUILDER:
                    return new UnitedTrafficLight.Builder();
                case BUILD_MESSAGE_INFO:
                    newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\u000b\u000b\0\u0004\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u000b\u0007\u000b\b\u0001\t+\n&\u000b'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "height_", "isHybrid_", "hasCountdownLight_", "lightType_", "bulbNum_", "heading_", "lightbulbType_", "relatedLanesId_", "layers_"});
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedTrafficLight> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedTrafficLight.class) {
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
            return newMessageInfo;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedTrafficLight, UnitedTrafficLight.Builder> implements UnitedTrafficLightOrBuilder {
            private Builder() {
                super(UnitedTrafficLight.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long j) {
                copyOnWrite();
                this.instance.setId(j);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.setPoints(i, point_);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(i, builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(point_);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(i, point_);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(i, builder.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                this.instance.removePoints(i);
                return this;
            }

            @Override
            public int getHeight() {
                return this.instance.getHeight();
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                this.instance.setHeight(i);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                this.instance.clearHeight();
                return this;
            }

            @Override
            public boolean getIsHybrid() {
                return this.instance.getIsHybrid();
            }

            public Builder setIsHybrid(boolean z) {
                copyOnWrite();
                this.instance.setIsHybrid(z);
                return this;
            }

            public Builder clearIsHybrid() {
                copyOnWrite();
                this.instance.clearIsHybrid();
                return this;
            }

            @Override
            public boolean getHasCountdownLight() {
                return this.instance.getHasCountdownLight();
            }

            public Builder setHasCountdownLight(boolean z) {
                copyOnWrite();
                this.instance.setHasCountdownLight(z);
                return this;
            }

            public Builder clearHasCountdownLight() {
                copyOnWrite();
                this.instance.clearHasCountdownLight();
                return this;
            }

            @Override
            public int getLightType() {
                return this.instance.getLightType();
            }

            public Builder setLightType(int i) {
                copyOnWrite();
                this.instance.setLightType(i);
                return this;
            }

            public Builder clearLightType() {
                copyOnWrite();
                this.instance.clearLightType();
                return this;
            }

            @Override
            public int getBulbNum() {
                return this.instance.getBulbNum();
            }

            public Builder setBulbNum(int i) {
                copyOnWrite();
                this.instance.setBulbNum(i);
                return this;
            }

            public Builder clearBulbNum() {
                copyOnWrite();
                this.instance.clearBulbNum();
                return this;
            }

            @Override
            public float getHeading() {
                return this.instance.getHeading();
            }

            public Builder setHeading(float f) {
                copyOnWrite();
                this.instance.setHeading(f);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                this.instance.clearHeading();
                return this;
            }

            @Override
            public List<Integer> getLightbulbTypeList() {
                return Collections.unmodifiableList(this.instance.getLightbulbTypeList());
            }

            @Override
            public int getLightbulbTypeCount() {
                return this.instance.getLightbulbTypeCount();
            }

            @Override
            public int getLightbulbType(int i) {
                return this.instance.getLightbulbType(i);
            }

            public Builder setLightbulbType(int i, int i2) {
                copyOnWrite();
                this.instance.setLightbulbType(i, i2);
                return this;
            }

            public Builder addLightbulbType(int i) {
                copyOnWrite();
                this.instance.addLightbulbType(i);
                return this;
            }

            public Builder addAllLightbulbType(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllLightbulbType(iterable);
                return this;
            }

            public Builder clearLightbulbType() {
                copyOnWrite();
                this.instance.clearLightbulbType();
                return this;
            }

            @Override
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(this.instance.getRelatedLanesIdList());
            }

            @Override
            public int getRelatedLanesIdCount() {
                return this.instance.getRelatedLanesIdCount();
            }

            @Override
            public long getRelatedLanesId(int i) {
                return this.instance.getRelatedLanesId(i);
            }

            public Builder setRelatedLanesId(int i, long j) {
                copyOnWrite();
                this.instance.setRelatedLanesId(i, j);
                return this;
            }

            public Builder addRelatedLanesId(long j) {
                copyOnWrite();
                this.instance.addRelatedLanesId(j);
                return this;
            }

            public Builder addAllRelatedLanesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllRelatedLanesId(iterable);
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                this.instance.clearRelatedLanesId();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public int getLayers(int i) {
                return this.instance.getLayers(i);
            }

            public Builder setLayers(int i, int i2) {
                copyOnWrite();
                this.instance.setLayers(i, i2);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                this.instance.addLayers(i);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllLayers(iterable);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }
    }
}

    public  static final class UnitedRoadmarking extends
    com.google.protobuf.GeneratedMessageLite<
    UnitedRoadmarking, UnitedRoadmarking.Builder> implements
    UnitedRoadmarkingOrBuilder {
    private UnitedRoadmarking() {
        points_ = emptyProtobufList();
        relatedlaneId_ = emptyLongList();
        layers_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public long getId() {
        return id_;
    }
    private void setId(long value) {
        id_ = value;
    }
    private void clearId() {
        id_ = 0L;
    }
    public static final int POINTS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
    public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
        return points_;
    }
    public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
    getPointsOrBuilderList() {
        return points_;
    }
    public int getPointsCount() {
        return points_.size();
    }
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
    private void removePoints(int index) {
        ensurePointsIsMutable();
        points_.remove(index);
    }
    private void clearPoints() {
        points_ = emptyProtobufList();
    }
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    public int getType() {
        return type_;
    }
    private void setType(int value) {
        type_ = value;
    }
    private void clearType() {
        type_ = 0;
    }
    public static final int RELATEDLANEID_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.LongList relatedlaneId_;
    public java.util.List<Long>
    getRelatedlaneIdList() {
        return relatedlaneId_;
    }
    public int getRelatedlaneIdCount() {
        return relatedlaneId_.size();
    }
    public long getRelatedlaneId(int index) {
        return relatedlaneId_.getLong(index);
    }
    private int relatedlaneIdMemoizedSerializedSize = -1;
    private void ensureRelatedlaneIdIsMutable() {
        com.google.protobuf.Internal.LongList tmp = relatedlaneId_;
        if (!tmp.isModifiable()) {
            relatedlaneId_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setRelatedlaneId(
            int index, long value) {
        ensureRelatedlaneIdIsMutable();
        relatedlaneId_.setLong(index, value);
    }
    private void addRelatedlaneId(long value) {
        ensureRelatedlaneIdIsMutable();
        relatedlaneId_.addLong(value);
    }
    private void addAllRelatedlaneId(
            Iterable<? extends Long> values) {
        ensureRelatedlaneIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, relatedlaneId_);
    }
    private void clearRelatedlaneId() {
        relatedlaneId_ = emptyLongList();
    }
    public static final int LAYERS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList layers_;
    public java.util.List<Integer>
    getLayersList() {
        return layers_;
    }
    public int getLayersCount() {
        return layers_.size();
    }
    public int getLayers(int index) {
        return layers_.getInt(index);
    }
    private int layersMemoizedSerializedSize = -1;
    private void ensureLayersIsMutable() {
        com.google.protobuf.Internal.IntList tmp = layers_;
        if (!tmp.isModifiable()) {
            layers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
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
    
    
    
      public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnitedRoadmarking, Builder> implements
        UnitedRoadmarkingOrBuilder {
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
        public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
          return java.util.Collections.unmodifiableList(
              instance.getPointsList());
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
        public Builder removePoints(int index) {
          copyOnWrite();
          instance.removePoints(index);
          return this;
        }
        public Builder clearPoints() {
          copyOnWrite();
          instance.clearPoints();
          return this;
        }

        @Override
        public int getType() {
          return instance.getType();
        }
        public Builder setType(int value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }

        @Override
        public java.util.List<Long>
        getRelatedlaneIdList() {
          return java.util.Collections.unmodifiableList(
              instance.getRelatedlaneIdList());
        }
        @Override
        public int getRelatedlaneIdCount() {
          return instance.getRelatedlaneIdCount();
        }
        @Override
        public long getRelatedlaneId(int index) {
          return instance.getRelatedlaneId(index);
        }
        public Builder setRelatedlaneId(
            int index, long value) {
          copyOnWrite();
          instance.setRelatedlaneId(index, value);
          return this;
        }
        public Builder addRelatedlaneId(long value) {
          copyOnWrite();
          instance.addRelatedlaneId(value);
          return this;
        }
        public Builder addAllRelatedlaneId(
            Iterable<? extends Long> values) {
          copyOnWrite();
          instance.addAllRelatedlaneId(values);
          return this;
        }
        public Builder clearRelatedlaneId() {
          copyOnWrite();
          instance.clearRelatedlaneId();
          return this;
        }

        @Override
        public java.util.List<Integer>
        getLayersList() {
          return java.util.Collections.unmodifiableList(
              instance.getLayersList());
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

      @Override
      @SuppressWarnings({"unchecked"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UnitedRoadmarking();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "id_",
                "points_",
                AvpMapBaseProto.Point_.class,
                "type_",
                "relatedlaneId_",
                "layers_",

              };
              // Field layout descriptor read by the protobuf-lite runtime
              String info =
                  "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002" +
                  "\u001b\u0003\u000b\u0004&\u0005'";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<UnitedRoadmarking> parser = PARSER;
            if (parser == null) {
              synchronized (UnitedRoadmarking.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<UnitedRoadmarking>(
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


      private static final UnitedRoadmarking DEFAULT_INSTANCE;
      static {
        UnitedRoadmarking defaultInstance = new UnitedRoadmarking();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          UnitedRoadmarking.class, defaultInstance);
      }

      public static UnitedRoadmarking getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

          public static UnitedRoadmarking parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
          }
          public static UnitedRoadmarking parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
          }
          public static UnitedRoadmarking parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(java.io.InputStream input)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
          }
          public static UnitedRoadmarking parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static UnitedRoadmarking parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
          }
          public static UnitedRoadmarking parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }

          public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
          }
          public static Builder newBuilder(UnitedRoadmarking prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
          }

          public static com.google.protobuf.Parser<UnitedRoadmarking> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }

          private static volatile com.google.protobuf.Parser<UnitedRoadmarking> PARSER;
}

    public interface UnitedRoadmarkingOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      long getId();

      java.util.List<AvpMapBaseProto.Point_>
          getPointsList();
      AvpMapBaseProto.Point_ getPoints(int index);
      int getPointsCount();

      int getType();

      java.util.List<Long> getRelatedlaneIdList();
      int getRelatedlaneIdCount();
      long getRelatedlaneId(int index);

      java.util.List<Integer> getLayersList();
      int getLayersCount();
      int getLayers(int index);
}

    public interface UnitedCrosswalkOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedRoadsId(int index);

        int getRelatedRoadsIdCount();

        List<Long> getRelatedRoadsIdList();
}

    public static final class UnitedCrosswalk extends GeneratedMessageLite<UnitedCrosswalk, UnitedCrosswalk.Builder> implements UnitedCrosswalkOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 4;
        private static volatile Parser<UnitedCrosswalk> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDROADSID_FIELD_NUMBER = 3;
        private static final UnitedCrosswalk DEFAULT_INSTANCE = new UnitedCrosswalk();
        private long id_;
        private int relatedRoadsIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList relatedRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedCrosswalk.class, DEFAULT_INSTANCE);
        }

        private UnitedCrosswalk() {
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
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
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        @Override
        public List<Long> getRelatedRoadsIdList() {
            return this.relatedRoadsId_;
        }

        @Override
        public int getRelatedRoadsIdCount() {
            return this.relatedRoadsId_.size();
        }

        @Override
        public long getRelatedRoadsId(int i) {
            return this.relatedRoadsId_.getLong(i);
        }

        private void ensureRelatedRoadsIdIsMutable() {
            Internal.LongList longList = this.relatedRoadsId_;
            if (!longList.isModifiable()) {
                this.relatedRoadsId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setRelatedRoadsId(int i, long j) {
            ensureRelatedRoadsIdIsMutable();
            this.relatedRoadsId_.setLong(i, j);
        }

        private void addRelatedRoadsId(long j) {
            ensureRelatedRoadsIdIsMutable();
            this.relatedRoadsId_.addLong(j);
        }

        private void addAllRelatedRoadsId(Iterable<? extends Long> iterable) {
            ensureRelatedRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedRoadsId_);
        }

        private void clearRelatedRoadsId() {
            this.relatedRoadsId_ = GeneratedMessageLite.emptyLongList();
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
            AbstractMessageLite.addAll(iterable, this.layers_);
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

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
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

        public static UnitedCrosswalk parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedCrosswalk parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedCrosswalk parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedCrosswalk parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedCrosswalk parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedCrosswalk parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedCrosswalk parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedCrosswalk parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UnitedCrosswalk.Builder newBuilder() {
            return (UnitedCrosswalk.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedCrosswalk.Builder newBuilder(UnitedCrosswalk unitedCrosswalk) {
            return DEFAULT_INSTANCE.createBuilder(unitedCrosswalk);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            Parser<UnitedCrosswalk> parser;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedCrosswalk();
                case NEW_BUILDER:
                    return new UnitedCrosswalk.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u0002\u0002\u001b\u0003&\u0004'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "relatedRoadsId_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedCrosswalk> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (UnitedCrosswalk.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedCrosswalk, UnitedCrosswalk.Builder> implements UnitedCrosswalkOrBuilder {
            public Builder(BuilderAccess give) {
                this();
            }

            private Builder() {
                super(UnitedCrosswalk.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            public UnitedCrosswalk.Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.setPoints(i, point_);
                return this;
            }

            public UnitedCrosswalk.Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(i, builder.build());
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(point_);
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(i, point_);
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            public UnitedCrosswalk.Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(i, builder.build());
                return this;
            }

            public UnitedCrosswalk.Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public UnitedCrosswalk.Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public UnitedCrosswalk.Builder removePoints(int i) {
                copyOnWrite();
                this.instance.removePoints(i);
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public List<Long> getRelatedRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getRelatedRoadsIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getRelatedRoadsIdCount() {
                return this.instance.getRelatedRoadsIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public long getRelatedRoadsId(int i) {
                return this.instance.getRelatedRoadsId(i);
            }

            public UnitedCrosswalk.Builder setRelatedRoadsId(int i, long j) {
                copyOnWrite();
                this.instance.setRelatedRoadsId(i, j);
                return this;
            }

            public UnitedCrosswalk.Builder addRelatedRoadsId(long j) {
                copyOnWrite();
                this.instance.addRelatedRoadsId(j);
                return this;
            }

            public UnitedCrosswalk.Builder addAllRelatedRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllRelatedRoadsId(iterable);
                return this;
            }

            public UnitedCrosswalk.Builder clearRelatedRoadsId() {
                copyOnWrite();
                this.instance.clearRelatedRoadsId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public int getLayers(int i) {
                return this.instance.getLayers(i);
            }

            public UnitedCrosswalk.Builder setLayers(int i, int i2) {
                copyOnWrite();
                this.instance.setLayers(i, i2);
                return this;
            }

            public UnitedCrosswalk.Builder addLayers(int i) {
                copyOnWrite();
                this.instance.addLayers(i);
                return this;
            }

            public UnitedCrosswalk.Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllLayers(iterable);
                return this;
            }

            public UnitedCrosswalk.Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedCrosswalkOrBuilder
            public long getId() {
                return this.instance.getId();
            }

            public UnitedCrosswalk.Builder setId(long j) {
                copyOnWrite();
                this.instance.setId(j);
                return this;
            }

            public UnitedCrosswalk.Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }
    }

        public static UnitedCrosswalk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedCrosswalk> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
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

    public static final class UnitedIntersection extends
            com.google.protobuf.GeneratedMessageLite<
                    UnitedIntersection, UnitedIntersection.Builder> implements
            UnitedIntersectionOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 7;
        private static volatile Parser<UnitedIntersection> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDINLANESID_FIELD_NUMBER = 4;
        public static final int RELATEDLANESID_FIELD_NUMBER = 3;
        public static final int RELATEDOBSTACLESID_FIELD_NUMBER = 6;
        public static final int RELATEDOUTLANESID_FIELD_NUMBER = 5;
        private static final UnitedIntersection DEFAULT_INSTANCE = new UnitedIntersection();
        private long id_;
        private int relatedLanesIdMemoizedSerializedSize = -1;
        private int relatedInLanesIdMemoizedSerializedSize = -1;
        private int relatedOutLanesIdMemoizedSerializedSize = -1;
        private int relatedObstaclesIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.LongList relatedLanesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList relatedInLanesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList relatedOutLanesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList relatedObstaclesId_ = GeneratedMessageLite.emptyLongList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedIntersection.class, DEFAULT_INSTANCE);
        }

        private UnitedIntersection() {
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void addPoints(AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.add(point_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addRelatedLanesId(long j) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.addLong(j);
        }

        private void addAllRelatedLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedLanesId_);
        }

        private void clearRelatedLanesId() {
            this.relatedLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addRelatedInLanesId(long j) {
            ensureRelatedInLanesIdIsMutable();
            this.relatedInLanesId_.addLong(j);
        }

        private void addAllRelatedInLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedInLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedInLanesId_);
        }

        private void clearRelatedInLanesId() {
            this.relatedInLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addRelatedOutLanesId(long j) {
            ensureRelatedOutLanesIdIsMutable();
            this.relatedOutLanesId_.addLong(j);
        }

        private void addAllRelatedOutLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedOutLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedOutLanesId_);
        }

        private void clearRelatedOutLanesId() {
            this.relatedOutLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addRelatedObstaclesId(long j) {
            ensureRelatedObstaclesIdIsMutable();
            this.relatedObstaclesId_.addLong(j);
        }

        private void addAllRelatedObstaclesId(Iterable<? extends Long> iterable) {
            ensureRelatedObstaclesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedObstaclesId_);
        }

        private void clearRelatedObstaclesId() {
            this.relatedObstaclesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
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

        private void clearId() {
            this.id_ = 0;
        }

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

        public static UnitedIntersection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
}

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
            return DEFAULT_INSTANCE.createBuilder(prototype);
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

    public interface UnitedSpeedLimitOrBuilder extends MessageLiteOrBuilder {

        int getDataSource();

        int getEndLength();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMaxSpeed();

        int getStartLength();
}

    public static final class UnitedSpeedLimit extends GeneratedMessageLite<UnitedSpeedLimit, UnitedSpeedLimit.Builder>
        implements UnitedSpeedLimitOrBuilder {
        public static final int DATASOURCE_FIELD_NUMBER = 4;
        public static final int ENDLENGTH_FIELD_NUMBER = 2;
        public static final int LAYERS_FIELD_NUMBER = 5;
        public static final int MAXSPEED_FIELD_NUMBER = 3;
        private static volatile Parser<UnitedSpeedLimit> PARSER;
        public static final int STARTLENGTH_FIELD_NUMBER = 1;
        private static final UnitedSpeedLimit DEFAULT_INSTANCE = new UnitedSpeedLimit();
        private int dataSource_;
        private int endLength_;
        private int layersMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private int maxSpeed_;
        private int startLength_;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedSpeedLimit.class, DEFAULT_INSTANCE);
        }

        private UnitedSpeedLimit() {
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void clearDataSource() {
            this.dataSource_ = 0;
        }

        private void clearEndLength() {
            this.endLength_ = 0;
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearMaxSpeed() {
            this.maxSpeed_ = 0;
        }

        private void clearStartLength() {
            this.startLength_ = 0;
        }

        private void ensureLayersIsMutable() {
            if (!this.layers_.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        public static UnitedSpeedLimit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnitedSpeedLimit parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedSpeedLimit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<UnitedSpeedLimit> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDataSource(int value) {
            this.dataSource_ = value;
        }

        private void setEndLength(int value) {
            this.endLength_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setMaxSpeed(int value) {
            this.maxSpeed_ = value;
        }

        private void setStartLength(int value) {
            this.startLength_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedSpeedLimit();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005'", new Object[]{"startLength_", "endLength_", "maxSpeed_", "dataSource_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedSpeedLimit> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedSpeedLimit.class) {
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

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getDataSource() {
            return this.dataSource_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getEndLength() {
            return this.endLength_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getMaxSpeed() {
            return this.maxSpeed_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
        public int getStartLength() {
            return this.startLength_;
        }

        public static Builder newBuilder(UnitedSpeedLimit prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnitedSpeedLimit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedSpeedLimit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedSpeedLimit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedSpeedLimit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedSpeedLimit parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedSpeedLimit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedSpeedLimit, Builder>
            implements UnitedSpeedLimitOrBuilder {
            private Builder() {
                super(UnitedSpeedLimit.DEFAULT_INSTANCE);
            }

            public Builder addAllLayers(Iterable<? extends Integer> value) {
                copyOnWrite();
                this.instance.addAllLayers(value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder clearDataSource() {
                copyOnWrite();
                this.instance.clearDataSource();
                return this;
            }

            public Builder clearEndLength() {
                copyOnWrite();
                this.instance.clearEndLength();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            public Builder clearMaxSpeed() {
                copyOnWrite();
                this.instance.clearMaxSpeed();
                return this;
            }

            public Builder clearStartLength() {
                copyOnWrite();
                this.instance.clearStartLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getDataSource() {
                return this.instance.getDataSource();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getEndLength() {
                return this.instance.getEndLength();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getMaxSpeed() {
                return this.instance.getMaxSpeed();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedSpeedLimitOrBuilder
            public int getStartLength() {
                return this.instance.getStartLength();
            }

            public Builder setDataSource(int value) {
                copyOnWrite();
                this.instance.setDataSource(value);
                return this;
            }

            public Builder setEndLength(int value) {
                copyOnWrite();
                this.instance.setEndLength(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder setMaxSpeed(int value) {
                copyOnWrite();
                this.instance.setMaxSpeed(value);
                return this;
            }

            public Builder setStartLength(int value) {
                copyOnWrite();
                this.instance.setStartLength(value);
                return this;
            }
    }
}

    public static final class UnitedRoad extends GeneratedMessageLite<UnitedRoad, UnitedRoad.Builder>
        implements UnitedRoadOrBuilder {
        public static final int CROSSWALKSID_FIELD_NUMBER = 13;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTERSECTIONOPPOSITEROADSID_FIELD_NUMBER = 12;
        public static final int ISBOTHWAY_FIELD_NUMBER = 8;
        public static final int LANESID_FIELD_NUMBER = 15;
        public static final int LAYERS_FIELD_NUMBER = 17;
        public static final int LEFTBOUNDID_FIELD_NUMBER = 5;
        public static final int LENGTH_FIELD_NUMBER = 7;
        public static final int NEXTROADSID_FIELD_NUMBER = 10;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 11;
        public static final int PARKINGSPOTSID_FIELD_NUMBER = 16;
        private static volatile Parser<UnitedRoad> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 9;
        public static final int RIGHTBOUNDID_FIELD_NUMBER = 6;
        public static final int ROADCLASS_FIELD_NUMBER = 4;
        public static final int ROADTYPE_FIELD_NUMBER = 3;
        public static final int TOLLAREASID_FIELD_NUMBER = 14;
        public static final int VECTORROADSID_FIELD_NUMBER = 18;
        private static final UnitedRoad DEFAULT_INSTANCE = new UnitedRoad();
        private Internal.LongList crosswalksId_ = emptyLongList();
        private int crosswalksIdMemoizedSerializedSize = -1;
        private long id_;
        private Internal.LongList intersectionOppositeRoadsId_ = emptyLongList();
        private int intersectionOppositeRoadsIdMemoizedSerializedSize = -1;
        private boolean isBothway_;
        private Internal.LongList lanesId_ = emptyLongList();
        private int lanesIdMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private long leftBoundId_;
        private long length_;
        private Internal.LongList nextRoadsId_ = emptyLongList();
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private Internal.LongList oppositeRoadsId_ = emptyLongList();
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private Internal.LongList parkingspotsId_ = emptyLongList();
        private int parkingspotsIdMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private Internal.LongList prevRoadsId_ = emptyLongList();
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private long rightBoundId_;
        private long roadClass_;
        private int roadType_;
        private long tollareasId_;
        private Internal.LongList vectorRoadsId_ = emptyLongList();
        private int vectorRoadsIdMemoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedRoad.class, DEFAULT_INSTANCE);
        }

        private UnitedRoad() {
        }

        private void addAllCrosswalksId(Iterable<? extends Long> iterable) {
            ensureCrosswalksIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.crosswalksId_);
        }

        private void addAllIntersectionOppositeRoadsId(Iterable<? extends Long> iterable) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersectionOppositeRoadsId_);
        }

        private void addAllLanesId(Iterable<? extends Long> iterable) {
            ensureLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.lanesId_);
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void addAllNextRoadsId(Iterable<? extends Long> iterable) {
            ensureNextRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.nextRoadsId_);
        }

        private void addAllOppositeRoadsId(Iterable<? extends Long> iterable) {
            ensureOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.oppositeRoadsId_);
        }

        private void addAllParkingspotsId(Iterable<? extends Long> iterable) {
            ensureParkingspotsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingspotsId_);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addAllPrevRoadsId(Iterable<? extends Long> iterable) {
            ensurePrevRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.prevRoadsId_);
        }

        private void addAllVectorRoadsId(Iterable<? extends Long> iterable) {
            ensureVectorRoadsIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.vectorRoadsId_);
        }

        private void addCrosswalksId(long value) {
            ensureCrosswalksIdIsMutable();
            this.crosswalksId_.addLong(value);
        }

        private void addIntersectionOppositeRoadsId(long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            this.intersectionOppositeRoadsId_.addLong(value);
        }

        private void addLanesId(long value) {
            ensureLanesIdIsMutable();
            this.lanesId_.addLong(value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addNextRoadsId(long value) {
            ensureNextRoadsIdIsMutable();
            this.nextRoadsId_.addLong(value);
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.addLong(value);
        }

        private void addParkingspotsId(long value) {
            ensureParkingspotsIdIsMutable();
            this.parkingspotsId_.addLong(value);
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPrevRoadsId(long value) {
            ensurePrevRoadsIdIsMutable();
            this.prevRoadsId_.addLong(value);
        }

        private void addVectorRoadsId(long value) {
            ensureVectorRoadsIdIsMutable();
            this.vectorRoadsId_.addLong(value);
        }

        private void clearCrosswalksId() {
            this.crosswalksId_ = emptyLongList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearIntersectionOppositeRoadsId() {
            this.intersectionOppositeRoadsId_ = emptyLongList();
        }

        private void clearIsBothway() {
            this.isBothway_ = false;
        }

        private void clearLanesId() {
            this.lanesId_ = emptyLongList();
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearLeftBoundId() {
            this.leftBoundId_ = 0;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void clearNextRoadsId() {
            this.nextRoadsId_ = emptyLongList();
        }

        private void clearOppositeRoadsId() {
            this.oppositeRoadsId_ = emptyLongList();
        }

        private void clearParkingspotsId() {
            this.parkingspotsId_ = emptyLongList();
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void clearPrevRoadsId() {
            this.prevRoadsId_ = emptyLongList();
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearRoadClass() {
            this.roadClass_ = 0;
        }

        private void clearRoadType() {
            this.roadType_ = 0;
        }

        private void clearTollareasId() {
            this.tollareasId_ = 0;
        }

        private void clearVectorRoadsId() {
            this.vectorRoadsId_ = emptyLongList();
        }

        private void ensureCrosswalksIdIsMutable() {
            if (!this.crosswalksId_.isModifiable()) {
                this.crosswalksId_ = GeneratedMessageLite.mutableCopy(this.crosswalksId_);
            }
        }

        private void ensureIntersectionOppositeRoadsIdIsMutable() {
            if (!this.intersectionOppositeRoadsId_.isModifiable()) {
                this.intersectionOppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.intersectionOppositeRoadsId_);
            }
        }

        private void ensureLanesIdIsMutable() {
            if (!this.lanesId_.isModifiable()) {
                this.lanesId_ = GeneratedMessageLite.mutableCopy(this.lanesId_);
            }
        }

        private void ensureLayersIsMutable() {
            if (!this.layers_.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void ensureNextRoadsIdIsMutable() {
            if (!this.nextRoadsId_.isModifiable()) {
                this.nextRoadsId_ = GeneratedMessageLite.mutableCopy(this.nextRoadsId_);
            }
        }

        private void ensureOppositeRoadsIdIsMutable() {
            if (!this.oppositeRoadsId_.isModifiable()) {
                this.oppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.oppositeRoadsId_);
            }
        }

        private void ensureParkingspotsIdIsMutable() {
            if (!this.parkingspotsId_.isModifiable()) {
                this.parkingspotsId_ = GeneratedMessageLite.mutableCopy(this.parkingspotsId_);
            }
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPoints(int i, AvpMapBaseProto.Point_ protoFormPoint) {
            protoFormPoint.getClass();
            ensurePointsIsMutable();
            this.points_.set(i, protoFormPoint);
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ protoFormPoint) {
            protoFormPoint.getClass();
            ensurePointsIsMutable();
            this.points_.add(i, protoFormPoint);
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getRoadType() {
            return this.roadType_;
        }

        private void setRoadType(int value) {
            this.roadType_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getRoadClass() {
            return this.roadClass_;
        }

        private void setRoadClass(long value) {
            this.roadClass_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getLeftBoundId() {
            return this.leftBoundId_;
        }

        private void setLeftBoundId(long value) {
            this.leftBoundId_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getRightBoundId() {
            return this.rightBoundId_;
        }

        private void setRightBoundId(long value) {
            this.rightBoundId_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getLength() {
            return this.length_;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public boolean getIsBothway() {
            return this.isBothway_;
        }

        private void setIsBothway(boolean value) {
            this.isBothway_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getPrevRoadsIdList() {
            return this.prevRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getPrevRoadsIdCount() {
            return this.prevRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getPrevRoadsId(int i) {
            return this.prevRoadsId_.getLong(i);
        }

        private void ensurePrevRoadsIdIsMutable() {
            Internal.LongList longList = this.prevRoadsId_;
            if (!longList.isModifiable()) {
                this.prevRoadsId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setPrevRoadsId(int i, long value) {
            ensurePrevRoadsIdIsMutable();
            this.prevRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getNextRoadsIdList() {
            return this.nextRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getNextRoadsIdCount() {
            return this.nextRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getNextRoadsId(int i) {
            return this.nextRoadsId_.getLong(i);
        }

        private void setNextRoadsId(int i, long value) {
            ensureNextRoadsIdIsMutable();
            this.nextRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getOppositeRoadsIdList() {
            return this.oppositeRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getOppositeRoadsIdCount() {
            return this.oppositeRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getOppositeRoadsId(int i) {
            return this.oppositeRoadsId_.getLong(i);
        }

        private void setOppositeRoadsId(int i, long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getIntersectionOppositeRoadsIdList() {
            return this.intersectionOppositeRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getIntersectionOppositeRoadsIdCount() {
            return this.intersectionOppositeRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getIntersectionOppositeRoadsId(int i) {
            return this.intersectionOppositeRoadsId_.getLong(i);
        }

        private void setIntersectionOppositeRoadsId(int i, long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            this.intersectionOppositeRoadsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getTollareasId() {
            return this.tollareasId_;
        }

        private void setTollareasId(long value) {
            this.tollareasId_ = value;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getCrosswalksIdList() {
            return this.crosswalksId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getCrosswalksIdCount() {
            return this.crosswalksId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getCrosswalksId(int i) {
            return this.crosswalksId_.getLong(i);
        }

        private void setCrosswalksId(int i, long value) {
            ensureCrosswalksIdIsMutable();
            this.crosswalksId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getLanesIdList() {
            return this.lanesId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getLanesIdCount() {
            return this.lanesId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getLanesId(int i) {
            return this.lanesId_.getLong(i);
        }

        private void setLanesId(int i, long value) {
            ensureLanesIdIsMutable();
            this.lanesId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getParkingspotsIdList() {
            return this.parkingspotsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getParkingspotsIdCount() {
            return this.parkingspotsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getParkingspotsId(int i) {
            return this.parkingspotsId_.getLong(i);
        }

        private void setParkingspotsId(int i, long value) {
            ensureParkingspotsIdIsMutable();
            this.parkingspotsId_.setLong(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        private void setLayers(int i, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(i, value);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public List<Long> getVectorRoadsIdList() {
            return this.vectorRoadsId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public int getVectorRoadsIdCount() {
            return this.vectorRoadsId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedRoadOrBuilder
        public long getVectorRoadsId(int i) {
            return this.vectorRoadsId_.getLong(i);
        }

        private void ensureVectorRoadsIdIsMutable() {
            Internal.LongList longList = this.vectorRoadsId_;
            if (!longList.isModifiable()) {
                this.vectorRoadsId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setVectorRoadsId(int i, long value) {
            ensureVectorRoadsIdIsMutable();
            this.vectorRoadsId_.setLong(i, value);
        }

        public static UnitedRoad parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UnitedRoad parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedRoad parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedRoad parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedRoad parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedRoad parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedRoad parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedRoad parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedRoad parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedRoad unitedRoad) {
            return DEFAULT_INSTANCE.createBuilder(unitedRoad);
        }

        public static UnitedRoad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedRoad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedRoad();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\n\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0002\u0005\u0002\u0006\u0002\u0007\u0002\b\u0007\t&\n&\u000b&\f&\r&\u000e\u0003\u000f%\u0010&\u0011'\u0012&", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "roadType_", "roadClass_", "leftBoundId_", "rightBoundId_", "length_", "isBothway_", "prevRoadsId_", "nextRoadsId_", "oppositeRoadsId_", "intersectionOppositeRoadsId_", "crosswalksId_", "tollareasId_", "lanesId_", "parkingspotsId_", "layers_", "vectorRoadsId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedRoad> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedRoad.class) {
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

        /**
         * Builder for UnitedRoad. Every mutator calls copyOnWrite() before touching this.instance.
         * If a message was already built from this builder, the write goes to a fresh copy, so the
         * built message never changes afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedRoad, Builder>
                implements UnitedRoadOrBuilder {
            /**
             * Private, so only code inside AvpMapProto2 can create a builder. Passing
             * DEFAULT_INSTANCE means an untouched builder yields a road with every field at its
             * default.
             */
            private Builder() {
                super(UnitedRoad.DEFAULT_INSTANCE);
            }

            /**
             * Appends every element of the iterable to the end of the crosswalk id list, in
             * iteration order. Existing entries are kept, so calling this twice with the same ids
             * stores them twice. The other addAll* methods follow the same rule for their own
             * lists.
             */
            public Builder addAllCrosswalksId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllCrosswalksId(iterable);
                return this;
            }

            public Builder addAllIntersectionOppositeRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllIntersectionOppositeRoadsId(iterable);
                return this;
            }

            public Builder addAllLanesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllLanesId(iterable);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllLayers(iterable);
                return this;
            }

            public Builder addAllNextRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllNextRoadsId(iterable);
                return this;
            }

            public Builder addAllOppositeRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllOppositeRoadsId(iterable);
                return this;
            }

            public Builder addAllParkingspotsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllParkingspotsId(iterable);
                return this;
            }

            /**
             * Bulk append for the points list. Points are messages rather than numbers, but the
             * same append-only rule applies: it never replaces what is already there.
             */
            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder addAllPrevRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllPrevRoadsId(iterable);
                return this;
            }

            public Builder addAllVectorRoadsId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllVectorRoadsId(iterable);
                return this;
            }

            /**
             * Appends one id, and duplicates are not rejected. The single-value add* methods below
             * all follow this append pattern.
             */
            public Builder addCrosswalksId(long value) {
                copyOnWrite();
                this.instance.addCrosswalksId(value);
                return this;
            }

            public Builder addIntersectionOppositeRoadsId(long value) {
                copyOnWrite();
                this.instance.addIntersectionOppositeRoadsId(value);
                return this;
            }

            public Builder addLanesId(long value) {
                copyOnWrite();
                this.instance.addLanesId(value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder addNextRoadsId(long value) {
                copyOnWrite();
                this.instance.addNextRoadsId(value);
                return this;
            }

            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                this.instance.addOppositeRoadsId(value);
                return this;
            }

            public Builder addParkingspotsId(long value) {
                copyOnWrite();
                this.instance.addParkingspotsId(value);
                return this;
            }

            /**
             * Appends an already-built point. Unlike the Point_.Builder overloads further down, no
             * build() step runs here.
             */
            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(point_);
                return this;
            }

            public Builder addPrevRoadsId(long value) {
                copyOnWrite();
                this.instance.addPrevRoadsId(value);
                return this;
            }

            public Builder addVectorRoadsId(long value) {
                copyOnWrite();
                this.instance.addVectorRoadsId(value);
                return this;
            }

            /**
             * Empties the whole repeated field, not just one entry. As with every mutator,
             * copyOnWrite() runs first, so earlier built messages keep their lists.
             */
            public Builder clearCrosswalksId() {
                copyOnWrite();
                this.instance.clearCrosswalksId();
                return this;
            }

            /**
             * Clears a scalar field back to its default. The scalar clear* methods (isBothway,
             * leftBoundId, length, rightBoundId, roadClass, roadType, tollareasId) follow the same
             * pattern.
             */
            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearIntersectionOppositeRoadsId() {
                copyOnWrite();
                this.instance.clearIntersectionOppositeRoadsId();
                return this;
            }

            public Builder clearIsBothway() {
                copyOnWrite();
                this.instance.clearIsBothway();
                return this;
            }

            public Builder clearLanesId() {
                copyOnWrite();
                this.instance.clearLanesId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                this.instance.clearLeftBoundId();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                this.instance.clearLength();
                return this;
            }

            public Builder clearNextRoadsId() {
                copyOnWrite();
                this.instance.clearNextRoadsId();
                return this;
            }

            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                this.instance.clearOppositeRoadsId();
                return this;
            }

            public Builder clearParkingspotsId() {
                copyOnWrite();
                this.instance.clearParkingspotsId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder clearPrevRoadsId() {
                copyOnWrite();
                this.instance.clearPrevRoadsId();
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                this.instance.clearRightBoundId();
                return this;
            }

            public Builder clearRoadClass() {
                copyOnWrite();
                this.instance.clearRoadClass();
                return this;
            }

            public Builder clearRoadType() {
                copyOnWrite();
                this.instance.clearRoadType();
                return this;
            }

            public Builder clearTollareasId() {
                copyOnWrite();
                this.instance.clearTollareasId();
                return this;
            }

            public Builder clearVectorRoadsId() {
                copyOnWrite();
                this.instance.clearVectorRoadsId();
                return this;
            }

            /**
             * Read-only accessors skip copyOnWrite(), because a read needs no private copy. They
             * read the builder's current state, including changes not yet built.
             */
            @Override
            public long getCrosswalksId(int i) {
                return this.instance.getCrosswalksId(i);
            }

            @Override
            public int getCrosswalksIdCount() {
                return this.instance.getCrosswalksIdCount();
            }

            /**
             * The list is wrapped read-only, so callers cannot change the builder's state through
             * it. To change it, use the add, set and clear methods.
             */
            @Override
            public List<Long> getCrosswalksIdList() {
                return Collections.unmodifiableList(this.instance.getCrosswalksIdList());
            }

            /**
             * Scalar reads go straight to the current instance. A field never set reports its
             * default value.
             */
            @Override
            public long getId() {
                return this.instance.getId();
            }

            @Override
            public long getIntersectionOppositeRoadsId(int i) {
                return this.instance.getIntersectionOppositeRoadsId(i);
            }

            @Override
            public int getIntersectionOppositeRoadsIdCount() {
                return this.instance.getIntersectionOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getIntersectionOppositeRoadsIdList() {
                return Collections
                        .unmodifiableList(this.instance.getIntersectionOppositeRoadsIdList());
            }

            @Override
            public boolean getIsBothway() {
                return this.instance.getIsBothway();
            }

            @Override
            public long getLanesId(int i) {
                return this.instance.getLanesId(i);
            }

            @Override
            public int getLanesIdCount() {
                return this.instance.getLanesIdCount();
            }

            @Override
            public List<Long> getLanesIdList() {
                return Collections.unmodifiableList(this.instance.getLanesIdList());
            }

            @Override
            public int getLayers(int i) {
                return this.instance.getLayers(i);
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public long getLeftBoundId() {
                return this.instance.getLeftBoundId();
            }

            @Override
            public long getLength() {
                return this.instance.getLength();
            }

            @Override
            public long getNextRoadsId(int i) {
                return this.instance.getNextRoadsId(i);
            }

            @Override
            public int getNextRoadsIdCount() {
                return this.instance.getNextRoadsIdCount();
            }

            @Override
            public List<Long> getNextRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getNextRoadsIdList());
            }

            @Override
            public long getOppositeRoadsId(int i) {
                return this.instance.getOppositeRoadsId(i);
            }

            @Override
            public int getOppositeRoadsIdCount() {
                return this.instance.getOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getOppositeRoadsIdList());
            }

            @Override
            public long getParkingspotsId(int i) {
                return this.instance.getParkingspotsId(i);
            }

            @Override
            public int getParkingspotsIdCount() {
                return this.instance.getParkingspotsIdCount();
            }

            @Override
            public List<Long> getParkingspotsIdList() {
                return Collections.unmodifiableList(this.instance.getParkingspotsIdList());
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return this.instance.getPoints(i);
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public long getPrevRoadsId(int i) {
                return this.instance.getPrevRoadsId(i);
            }

            @Override
            public int getPrevRoadsIdCount() {
                return this.instance.getPrevRoadsIdCount();
            }

            @Override
            public List<Long> getPrevRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getPrevRoadsIdList());
            }

            @Override
            public long getRightBoundId() {
                return this.instance.getRightBoundId();
            }

            @Override
            public long getRoadClass() {
                return this.instance.getRoadClass();
            }

            @Override
            public int getRoadType() {
                return this.instance.getRoadType();
            }

            @Override
            public long getTollareasId() {
                return this.instance.getTollareasId();
            }

            @Override
            public long getVectorRoadsId(int i) {
                return this.instance.getVectorRoadsId(i);
            }

            @Override
            public int getVectorRoadsIdCount() {
                return this.instance.getVectorRoadsIdCount();
            }

            @Override
            public List<Long> getVectorRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getVectorRoadsIdList());
            }

            /**
             * Removes the point at position i, so later points shift down by one. i must be a
             * position in the current list, from 0 to getPointsCount() - 1.
             */
            public Builder removePoints(int i) {
                copyOnWrite();
                this.instance.removePoints(i);
                return this;
            }

            /**
             * Replaces the entry at position i and does not grow the list, so i must already
             * exist. To extend the list, use addCrosswalksId. The other indexed set* methods
             * follow the same rule.
             */
            public Builder setCrosswalksId(int i, long value) {
                copyOnWrite();
                this.instance.setCrosswalksId(i, value);
                return this;
            }

            /**
             * Setting a scalar overwrites any earlier value. There is no separate "has" state
             * exposed through UnitedRoadOrBuilder.
             */
            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder setIntersectionOppositeRoadsId(int i, long value) {
                copyOnWrite();
                this.instance.setIntersectionOppositeRoadsId(i, value);
                return this;
            }

            public Builder setIsBothway(boolean value) {
                copyOnWrite();
                this.instance.setIsBothway(value);
                return this;
            }

            public Builder setLanesId(int i, long value) {
                copyOnWrite();
                this.instance.setLanesId(i, value);
                return this;
            }

            public Builder setLayers(int i, int value) {
                copyOnWrite();
                this.instance.setLayers(i, value);
                return this;
            }

            public Builder setLeftBoundId(long value) {
                copyOnWrite();
                this.instance.setLeftBoundId(value);
                return this;
            }

            public Builder setLength(long value) {
                copyOnWrite();
                this.instance.setLength(value);
                return this;
            }

            public Builder setNextRoadsId(int i, long value) {
                copyOnWrite();
                this.instance.setNextRoadsId(i, value);
                return this;
            }

            public Builder setOppositeRoadsId(int i, long value) {
                copyOnWrite();
                this.instance.setOppositeRoadsId(i, value);
                return this;
            }

            public Builder setParkingspotsId(int i, long value) {
                copyOnWrite();
                this.instance.setParkingspotsId(i, value);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.setPoints(i, point_);
                return this;
            }

            public Builder setPrevRoadsId(int i, long value) {
                copyOnWrite();
                this.instance.setPrevRoadsId(i, value);
                return this;
            }

            public Builder setRightBoundId(long value) {
                copyOnWrite();
                this.instance.setRightBoundId(value);
                return this;
            }

            public Builder setRoadClass(long value) {
                copyOnWrite();
                this.instance.setRoadClass(value);
                return this;
            }

            public Builder setRoadType(int value) {
                copyOnWrite();
                this.instance.setRoadType(value);
                return this;
            }

            public Builder setTollareasId(long value) {
                copyOnWrite();
                this.instance.setTollareasId(value);
                return this;
            }

            public Builder setVectorRoadsId(int i, long value) {
                copyOnWrite();
                this.instance.setVectorRoadsId(i, value);
                return this;
            }

            /**
             * Inserts at position i and shifts the following points up. Here i may equal
             * getPointsCount(), which appends.
             */
            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                this.instance.addPoints(i, point_);
                return this;
            }

            /**
             * Calls builder.build() and stores that result, so later changes to the passed builder
             * do not reach this road. A null builder throws NullPointerException at build(), after
             * copyOnWrite() has already run.
             */
            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(i, builder.build());
                return this;
            }

            /**
             * Builds the given point builder and appends a snapshot of it. Reusing the same
             * builder for the next point is therefore fine.
             */
            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            /**
             * Combines the insert-at-position rule with the build() snapshot: i may range from 0
             * to getPointsCount(), and later edits to the passed builder are not seen.
             */
            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(i, builder.build());
                return this;
            }
    }
}

    public interface UnitedRoadOrBuilder extends MessageLiteOrBuilder {
        /**
         * Index getters take a position in the range 0 to count - 1. Read the count before
         * indexing, because an empty field has count 0.
         */
        long getCrosswalksId(int i);

        int getCrosswalksIdCount();

        List<Long> getCrosswalksIdList();

        /**
         * Scalar getters never return null. An unset field yields its type's default.
         */
        long getId();

        long getIntersectionOppositeRoadsId(int i);

        int getIntersectionOppositeRoadsIdCount();

        List<Long> getIntersectionOppositeRoadsIdList();

        boolean getIsBothway();

        long getLanesId(int i);

        int getLanesIdCount();

        List<Long> getLanesIdList();

        /**
         * Layers are held as int values, while the other repeated numeric fields here are long
         * ids.
         */
        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextRoadsId(int i);

        int getNextRoadsIdCount();

        List<Long> getNextRoadsIdList();

        long getOppositeRoadsId(int i);

        int getOppositeRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        long getParkingspotsId(int i);

        int getParkingspotsIdCount();

        List<Long> getParkingspotsIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevRoadsId(int i);

        int getPrevRoadsIdCount();

        List<Long> getPrevRoadsIdList();

        long getRightBoundId();

        long getRoadClass();

        int getRoadType();

        long getTollareasId();

        long getVectorRoadsId(int i);

        int getVectorRoadsIdCount();

        List<Long> getVectorRoadsIdList();
}

    public interface RestrictionOrBuilder extends MessageLiteOrBuilder {
        long getEndTime();
        boolean getRestrictionLeftTurn();
        boolean getRestrictionRightTurn();
        boolean getRestrictionStraight();
        int getRestrictionTimeType();
        boolean getRestrictionUTurn();
        long getStartTime();
        int getTimePeriodType();
        int getVehicleType();
}

    public static final class Restriction extends GeneratedMessageLite<Restriction, Restriction.Builder> implements RestrictionOrBuilder {
        public static final int ENDTIME_FIELD_NUMBER = 9;
        private static final Restriction DEFAULT_INSTANCE = new Restriction();
        private static volatile Parser<Restriction> PARSER = null;
        public static final int RESTRICTIONLEFTTURN_FIELD_NUMBER = 5;
        public static final int RESTRICTIONRIGHTTURN_FIELD_NUMBER = 6;
        public static final int RESTRICTIONSTRAIGHT_FIELD_NUMBER = 4;
        public static final int RESTRICTIONTIMETYPE_FIELD_NUMBER = 3;
        public static final int RESTRICTIONUTURN_FIELD_NUMBER = 7;
        public static final int STARTTIME_FIELD_NUMBER = 8;
        public static final int TIMEPERIODTYPE_FIELD_NUMBER = 2;
        public static final int VEHICLETYPE_FIELD_NUMBER = 1;
        private long endTime_;
        private boolean restrictionLeftTurn_;
        private boolean restrictionRightTurn_;
        private boolean restrictionStraight_;
        private int restrictionTimeType_;
        private boolean restrictionUTurn_;
        private long startTime_;
        private int timePeriodType_;
        private int vehicleType_;

        private Restriction() {
        }

        private void clearVehicleType() {
            this.vehicleType_ = 0;
        }

        private void clearTimePeriodType() {
            this.timePeriodType_ = 0;
        }

        private void clearRestrictionTimeType() {
            this.restrictionTimeType_ = 0;
        }

        private void clearRestrictionStraight() {
            this.restrictionStraight_ = false;
        }

        private void clearRestrictionLeftTurn() {
            this.restrictionLeftTurn_ = false;
        }

        private void clearRestrictionRightTurn() {
            this.restrictionRightTurn_ = false;
        }

        private void clearRestrictionUTurn() {
            this.restrictionUTurn_ = false;
        }

        private void clearStartTime() {
            this.startTime_ = 0;
        }

        private void clearEndTime() {
            this.endTime_ = 0;
        }

        @Override
        public int getVehicleType() {
            return this.vehicleType_;
        }

        @Override
        public int getTimePeriodType() {
            return this.timePeriodType_;
        }

        @Override
        public int getRestrictionTimeType() {
            return this.restrictionTimeType_;
        }

        @Override
        public boolean getRestrictionStraight() {
            return this.restrictionStraight_;
        }

        @Override
        public boolean getRestrictionLeftTurn() {
            return this.restrictionLeftTurn_;
        }

        @Override
        public boolean getRestrictionRightTurn() {
            return this.restrictionRightTurn_;
        }

        @Override
        public boolean getRestrictionUTurn() {
            return this.restrictionUTurn_;
        }

        @Override
        public long getStartTime() {
            return this.startTime_;
        }

        @Override
        public long getEndTime() {
            return this.endTime_;
        }

        private void setVehicleType(int value) {
            this.vehicleType_ = value;
        }

        private void setTimePeriodType(int value) {
            this.timePeriodType_ = value;
        }

        private void setRestrictionTimeType(int value) {
            this.restrictionTimeType_ = value;
        }

        private void setRestrictionStraight(boolean value) {
            this.restrictionStraight_ = value;
        }

        private void setRestrictionLeftTurn(boolean value) {
            this.restrictionLeftTurn_ = value;
        }

        private void setRestrictionRightTurn(boolean value) {
            this.restrictionRightTurn_ = value;
        }

        private void setRestrictionUTurn(boolean value) {
            this.restrictionUTurn_ = value;
        }

        private void setStartTime(long value) {
            this.startTime_ = value;
        }

        private void setEndTime(long value) {
            this.endTime_ = value;
        }

        public static Restriction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Restriction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Restriction parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Restriction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Restriction parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Restriction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Restriction parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Restriction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Restriction parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Restriction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Restriction parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Restriction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Restriction prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Restriction, Builder> implements RestrictionOrBuilder {
            private Builder() {
                super(Restriction.DEFAULT_INSTANCE);
            }

            public Builder(BuilderAccess give) {
                this();
            }

            @Override
            public int getVehicleType() {
                return this.instance.getVehicleType();
            }

            public Builder setVehicleType(int value) {
                copyOnWrite();
                this.instance.setVehicleType(value);
                return this;
            }

            public Builder clearVehicleType() {
                copyOnWrite();
                this.instance.clearVehicleType();
                return this;
            }

            @Override
            public int getTimePeriodType() {
                return this.instance.getTimePeriodType();
            }

            public Builder setTimePeriodType(int value) {
                copyOnWrite();
                this.instance.setTimePeriodType(value);
                return this;
            }

            public Builder clearTimePeriodType() {
                copyOnWrite();
                this.instance.clearTimePeriodType();
                return this;
            }

            @Override
            public int getRestrictionTimeType() {
                return this.instance.getRestrictionTimeType();
            }

            public Builder setRestrictionTimeType(int value) {
                copyOnWrite();
                this.instance.setRestrictionTimeType(value);
                return this;
            }

            public Builder clearRestrictionTimeType() {
                copyOnWrite();
                this.instance.clearRestrictionTimeType();
                return this;
            }

            @Override
            public boolean getRestrictionStraight() {
                return this.instance.getRestrictionStraight();
            }

            public Builder setRestrictionStraight(boolean value) {
                copyOnWrite();
                this.instance.setRestrictionStraight(value);
                return this;
            }

            public Builder clearRestrictionStraight() {
                copyOnWrite();
                this.instance.clearRestrictionStraight();
                return this;
            }

            @Override
            public boolean getRestrictionLeftTurn() {
                return this.instance.getRestrictionLeftTurn();
            }

            public Builder setRestrictionLeftTurn(boolean value) {
                copyOnWrite();
                this.instance.setRestrictionLeftTurn(value);
                return this;
            }

            public Builder clearRestrictionLeftTurn() {
                copyOnWrite();
                this.instance.clearRestrictionLeftTurn();
                return this;
            }

            @Override
            public boolean getRestrictionRightTurn() {
                return this.instance.getRestrictionRightTurn();
            }

            public Builder setRestrictionRightTurn(boolean value) {
                copyOnWrite();
                this.instance.setRestrictionRightTurn(value);
                return this;
            }

            public Builder clearRestrictionRightTurn() {
                copyOnWrite();
                this.instance.clearRestrictionRightTurn();
                return this;
            }

            @Override
            public boolean getRestrictionUTurn() {
                return this.instance.getRestrictionUTurn();
            }

            public Builder setRestrictionUTurn(boolean value) {
                copyOnWrite();
                this.instance.setRestrictionUTurn(value);
                return this;
            }

            public Builder clearRestrictionUTurn() {
                copyOnWrite();
                this.instance.clearRestrictionUTurn();
                return this;
            }

            @Override
            public long getStartTime() {
                return this.instance.getStartTime();
            }

            public Builder setStartTime(long value) {
                copyOnWrite();
                this.instance.setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                this.instance.clearStartTime();
                return this;
            }

            @Override
            public long getEndTime() {
                return this.instance.getEndTime();
            }

            public Builder setEndTime(long value) {
                copyOnWrite();
                this.instance.setEndTime(value);
                return this;
            }

            public Builder clearEndTime() {
                copyOnWrite();
                this.instance.clearEndTime();
                return this;
            }
    }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Restriction();
                case NEW_BUILDER:
                    return new Builder((BuilderAccess) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0002\t\u0002", new Object[]{"vehicleType_", "timePeriodType_", "restrictionTimeType_", "restrictionStraight_", "restrictionLeftTurn_", "restrictionRightTurn_", "restrictionUTurn_", "startTime_", "endTime_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Restriction> parser = PARSER;
                    if (parser == null) {
                        synchronized (Restriction.class) {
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
            GeneratedMessageLite.registerDefaultInstance(Restriction.class, DEFAULT_INSTANCE);
        }

        public static Restriction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Restriction> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public static final class UnitedLane extends GeneratedMessageLite<UnitedLane, UnitedLane.Builder> implements UnitedLaneOrBuilder {
        public static final int CANSTRAIGHT_FIELD_NUMBER = 5;
        public static final int CANTURNLEFT_FIELD_NUMBER = 6;
        public static final int CANTURNRIGHT_FIELD_NUMBER = 7;
        public static final int CANUTURN_FIELD_NUMBER = 8;
        public static final int CURRENTTURN_FIELD_NUMBER = 27;
        private static final UnitedLane DEFAULT_INSTANCE = new UnitedLane();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTERSECTIONID_FIELD_NUMBER = 17;
        public static final int ISINTERSECTIONINLANE_FIELD_NUMBER = 15;
        public static final int ISINTERSECTIONLANE_FIELD_NUMBER = 14;
        public static final int ISINTERSECTIONOUTLANE_FIELD_NUMBER = 16;
        public static final int LANETYPE_FIELD_NUMBER = 4;
        public static final int LAYERS_FIELD_NUMBER = 28;
        public static final int LEFTBOUNDID_FIELD_NUMBER = 10;
        public static final int LENGTH_FIELD_NUMBER = 9;
        public static final int NEXTLANESID_FIELD_NUMBER = 19;
        public static final int OBSTACLESID_FIELD_NUMBER = 24;
        private static volatile Parser<UnitedLane> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVLANESID_FIELD_NUMBER = 18;
        public static final int RESTRICTION_FIELD_NUMBER = 26;
        public static final int RIGHTBOUNDID_FIELD_NUMBER = 11;
        public static final int ROADID_FIELD_NUMBER = 12;
        public static final int ROADMARKINGSID_FIELD_NUMBER = 21;
        public static final int SEQUENCE_FIELD_NUMBER = 13;
        public static final int SPEEDLIMIT_FIELD_NUMBER = 22;
        public static final int STOPLINESID_FIELD_NUMBER = 20;
        public static final int TRAFFICLIGHTSID_FIELD_NUMBER = 23;
        public static final int TRAFFICSIGNID_FIELD_NUMBER = 25;
        public static final int VEHICLETYPE_FIELD_NUMBER = 3;
        private boolean canStraight_;
        private boolean canTurnLeft_;
        private boolean canTurnRight_;
        private boolean canUTurn_;
        private long currentTurn_;
        private long id_;
        private long intersectionId_;
        private boolean isIntersectionInLane_;
        private boolean isIntersectionLane_;
        private boolean isIntersectionOutLane_;
        private int laneType_;
        private Internal.IntList layers_ = emptyIntList();
        private long leftBoundId_;
        private long length_;
        private Internal.LongList nextLanesId_ = emptyLongList();
        private Internal.LongList obstaclesId_ = emptyLongList();
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private Internal.LongList prevLanesId_ = emptyLongList();
        private Internal.ProtobufList<Restriction> restriction_ = emptyProtobufList();
        private long rightBoundId_;
        private long roadId_;
        private Internal.LongList roadmarkingsId_ = emptyLongList();
        private long sequence_;
        private UnitedSpeedLimit speedlimit_;
        private long stoplinesId_;
        private Internal.LongList trafficlightsId_ = emptyLongList();
        private Internal.LongList trafficsignId_ = emptyLongList();
        private int vehicleType_;
        private int prevLanesIdMemoizedSerializedSize = -1;
        private int nextLanesIdMemoizedSerializedSize = -1;
        private int roadmarkingsIdMemoizedSerializedSize = -1;
        private int trafficlightsIdMemoizedSerializedSize = -1;
        private int obstaclesIdMemoizedSerializedSize = -1;
        private int trafficsignIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedLane.class, DEFAULT_INSTANCE);
        }

        private UnitedLane() {
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void clearLaneType() {
            this.laneType_ = 0;
        }

        private void clearCanStraight() {
            this.canStraight_ = false;
        }

        private void clearCanTurnLeft() {
            this.canTurnLeft_ = false;
        }

        private void clearCanTurnRight() {
            this.canTurnRight_ = false;
        }

        private void clearCanUTurn() {
            this.canUTurn_ = false;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void clearLeftBoundId() {
            this.leftBoundId_ = 0;
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        private void clearIsIntersectionLane() {
            this.isIntersectionLane_ = false;
        }

        private void clearIsIntersectionInLane() {
            this.isIntersectionInLane_ = false;
        }

        private void clearIsIntersectionOutLane() {
            this.isIntersectionOutLane_ = false;
        }

        private void clearIntersectionId() {
            this.intersectionId_ = 0;
        }

        private void clearCurrentTurn() {
            this.currentTurn_ = 0;
        }

        private void clearPrevLanesId() {
            this.prevLanesId_ = emptyLongList();
        }

        private void clearNextLanesId() {
            this.nextLanesId_ = emptyLongList();
        }

        private void clearObstaclesId() {
            this.obstaclesId_ = emptyLongList();
        }

        private void addAllNextLanesId(Iterable<? extends Long> values) {
            ensureNextLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.nextLanesId_);
        }

        private void addAllRoadmarkingsId(Iterable<? extends Long> values) {
            ensureRoadmarkingsIdIsMutable();
            AbstractMessageLite.addAll(values, this.roadmarkingsId_);
        }

        private void addAllTrafficlightsId(Iterable<? extends Long> values) {
            ensureTrafficlightsIdIsMutable();
            AbstractMessageLite.addAll(values, this.trafficlightsId_);
        }

        private void addAllObstaclesId(Iterable<? extends Long> values) {
            ensureObstaclesIdIsMutable();
            AbstractMessageLite.addAll(values, this.obstaclesId_);
        }

        private void addAllTrafficsignId(Iterable<? extends Long> values) {
            ensureTrafficsignIdIsMutable();
            AbstractMessageLite.addAll(values, this.trafficsignId_);
        }

        private void addAllRestriction(Iterable<? extends Restriction> values) {
            ensureRestrictionIsMutable();
            AbstractMessageLite.addAll(values, this.restriction_);
        }

        private void clearRestriction() {
            this.restriction_ = emptyProtobufList();
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void addAllPrevLanesId(Iterable<? extends Long> values) {
            ensurePrevLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.prevLanesId_);
        }

        private void addPrevLanesId(long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.addLong(value);
        }

        private void addNextLanesId(long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.addLong(value);
        }

        private void addRoadmarkingsId(long value) {
            ensureRoadmarkingsIdIsMutable();
            this.roadmarkingsId_.addLong(value);
        }

        private void addTrafficlightsId(long value) {
            ensureTrafficlightsIdIsMutable();
            this.trafficlightsId_.addLong(value);
        }

        private void addObstaclesId(long value) {
            ensureObstaclesIdIsMutable();
            this.obstaclesId_.addLong(value);
        }

        private void addTrafficsignId(long value) {
            ensureTrafficsignIdIsMutable();
            this.trafficsignId_.addLong(value);
        }

        private void addRestriction(Restriction value) {
            value.getClass();
            ensureRestrictionIsMutable();
            this.restriction_.add(value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        @Override
        public int getVehicleType() {
            return vehicleType_;
        }

        private void setVehicleType(int value) {
            
            vehicleType_ = value;
        }

        private void clearVehicleType() {

            vehicleType_ = 0;
        }

        @Override
        public int getLaneType() {
            return laneType_;
        }

        private void setLaneType(int value) {
            
            laneType_ = value;
        }

        @Override
        public boolean getCanStraight() {
            return canStraight_;
        }

        private void setCanStraight(boolean value) {
            
            canStraight_ = value;
        }

        @Override
        public boolean getCanTurnLeft() {
            return canTurnLeft_;
        }

        private void setCanTurnLeft(boolean value) {
            
            canTurnLeft_ = value;
        }

        @Override
        public boolean getCanTurnRight() {
            return canTurnRight_;
        }

        private void setCanTurnRight(boolean value) {
            
            canTurnRight_ = value;
        }

        @Override
        public boolean getCanUTurn() {
            return canUTurn_;
        }

        private void setCanUTurn(boolean value) {
            
            canUTurn_ = value;
        }

        @Override
        public long getLength() {
            return length_;
        }

        private void setLength(long value) {
            
            length_ = value;
        }

        @Override
        public long getLeftBoundId() {
            return leftBoundId_;
        }

        private void setLeftBoundId(long value) {
            
            leftBoundId_ = value;
        }

        @Override
        public long getRightBoundId() {
            return rightBoundId_;
        }

        private void setRightBoundId(long value) {
            
            rightBoundId_ = value;
        }

        @Override
        public long getRoadId() {
            return roadId_;
        }

        private void setRoadId(long value) {
            
            roadId_ = value;
        }

        @Override
        public long getSequence() {
            return sequence_;
        }

        private void setSequence(long value) {
            
            sequence_ = value;
        }

        private void clearSequence() {

            sequence_ = 0L;
        }

        @Override
        public boolean getIsIntersectionLane() {
            return isIntersectionLane_;
        }

        private void setIsIntersectionLane(boolean value) {
            
            isIntersectionLane_ = value;
        }

        @Override
        public boolean getIsIntersectionInLane() {
            return isIntersectionInLane_;
        }

        private void setIsIntersectionInLane(boolean value) {
            
            isIntersectionInLane_ = value;
        }

        @Override
        public boolean getIsIntersectionOutLane() {
            return isIntersectionOutLane_;
        }

        private void setIsIntersectionOutLane(boolean value) {
            
            isIntersectionOutLane_ = value;
        }

        @Override
        public long getIntersectionId() {
            return intersectionId_;
        }

        private void setIntersectionId(long value) {
            
            intersectionId_ = value;
        }

        @Override
        public long getStoplinesId() {
            return stoplinesId_;
        }

        private void setStoplinesId(long value) {
            
            stoplinesId_ = value;
        }

        private void clearStoplinesId() {

            stoplinesId_ = 0L;
        }

        @Override
        public boolean hasSpeedlimit() {
            return speedlimit_ != null;
        }

        @Override
        public UnitedSpeedLimit getSpeedlimit() {
            return speedlimit_ == null ? UnitedSpeedLimit.getDefaultInstance() : speedlimit_;
        }

        private void setSpeedlimit(UnitedSpeedLimit value) {
            value.getClass();
            speedlimit_ = value;
        }
        
        private void clearSpeedlimit() {
            speedlimit_ = null;
        }

        private void mergeSpeedlimit(UnitedSpeedLimit value) {
            value.getClass();
            if (speedlimit_ != null &&
                speedlimit_ != UnitedSpeedLimit.getDefaultInstance()) {
                speedlimit_ =
                    UnitedSpeedLimit.newBuilder(speedlimit_).mergeFrom(value).buildPartial();
            } else {
                speedlimit_ = value;
            }
            
        }

        @Override
        public long getTrafficlightsId(int index) {
            return trafficlightsId_.getLong(index);
        }

        @Override
        public int getTrafficlightsIdCount() {
            return trafficlightsId_.size();
        }

        @Override
        public List<Long> getTrafficlightsIdList() {
            return trafficlightsId_;
        }

        private void setTrafficlightsId(int index, long value) {
            
            ensureTrafficlightsIdIsMutable();
            trafficlightsId_.setLong(index, value);
        }

        private void clearTrafficlightsId() {
            trafficlightsId_ = emptyLongList();
        }

        private void ensureTrafficlightsIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = trafficlightsId_;
            if (!tmp.isModifiable()) {
                trafficlightsId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public long getObstaclesId(int index) {
            return obstaclesId_.getLong(index);
        }

        @Override
        public int getObstaclesIdCount() {
            return obstaclesId_.size();
        }

        @Override
        public List<Long> getObstaclesIdList() {
            return obstaclesId_;
        }

        private void setObstaclesId(int index, long value) {
            
            ensureObstaclesIdIsMutable();
            obstaclesId_.setLong(index, value);
        }

        private void ensureObstaclesIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = obstaclesId_;
            if (!tmp.isModifiable()) {
                obstaclesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public long getTrafficsignId(int index) {
            return trafficsignId_.getLong(index);
        }

        @Override
        public int getTrafficsignIdCount() {
            return trafficsignId_.size();
        }

        @Override
        public List<Long> getTrafficsignIdList() {
            return trafficsignId_;
        }

        private void setTrafficsignId(int index, long value) {
            
            ensureTrafficsignIdIsMutable();
            trafficsignId_.setLong(index, value);
        }

        private void clearTrafficsignId() {
            trafficsignId_ = emptyLongList();
        }

        private void ensureTrafficsignIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = trafficsignId_;
            if (!tmp.isModifiable()) {
                trafficsignId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        public java.util.List<? extends RestrictionOrBuilder> 
        getRestrictionOrBuilderList() {
            return restriction_;
        }

        public RestrictionOrBuilder getRestrictionOrBuilder(int index) {
            return restriction_.get(index);
        }

        @Override
        public int getRestrictionCount() {
            return restriction_.size();
        }

        @Override
        public long getCurrentTurn() {
            return currentTurn_;
        }

        private void setCurrentTurn(long value) {
            
            currentTurn_ = value;
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        private void setLayers(int index, int value) {
            
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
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
        public long getRoadmarkingsId(int index) {
            return roadmarkingsId_.getLong(index);
        }

        @Override
        public int getRoadmarkingsIdCount() {
            return roadmarkingsId_.size();
        }

        @Override
        public List<Long> getRoadmarkingsIdList() {
            return roadmarkingsId_;
        }

        private void setRoadmarkingsId(
                int index, long value) {
            
            ensureRoadmarkingsIdIsMutable();
            roadmarkingsId_.setLong(index, value);
        }

        private void clearRoadmarkingsId() {
            roadmarkingsId_ = emptyLongList();
        }

        private void ensureRoadmarkingsIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = roadmarkingsId_;
            if (!tmp.isModifiable()) {
                roadmarkingsId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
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

        private void ensurePointsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        private void setPoints(
                int index, AvpMapBaseProto.Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        @Override
        public long getPrevLanesId(int index) {
            return prevLanesId_.getLong(index);
        }

        @Override
        public int getPrevLanesIdCount() {
            return prevLanesId_.size();
        }

        @Override
        public List<Long> getPrevLanesIdList() {
            return prevLanesId_;
        }

        private void setPrevLanesId(
                int index, long value) {
            
            ensurePrevLanesIdIsMutable();
            prevLanesId_.setLong(index, value);
        }

        private void ensurePrevLanesIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = prevLanesId_;
            if (!tmp.isModifiable()) {
                prevLanesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        @Override
        public long getNextLanesId(int index) {
            return nextLanesId_.getLong(index);
        }

        @Override
        public int getNextLanesIdCount() {
            return nextLanesId_.size();
        }

        @Override
        public List<Long> getNextLanesIdList() {
            return nextLanesId_;
        }

        private void setNextLanesId(
                int index, long value) {
            
            ensureNextLanesIdIsMutable();
            nextLanesId_.setLong(index, value);
        }

        private void ensureNextLanesIdIsMutable() {
            com.google.protobuf.Internal.LongList tmp = nextLanesId_;
            if (!tmp.isModifiable()) {
                nextLanesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        public static UnitedLane parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedLane parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedLane parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedLane parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnitedLane parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedLane parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedLane parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedLane parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedLane parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedLane parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnitedLane parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnitedLane parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        
        public static Builder newBuilder(UnitedLane prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnitedLane getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedLane> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void ensureRestrictionIsMutable() {
            com.google.protobuf.Internal.ProtobufList<Restriction> tmp = restriction_;
            if (!tmp.isModifiable()) {
                restriction_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }

        private void addRestriction(int index, Restriction value) {
            value.getClass();
            ensureRestrictionIsMutable();
            restriction_.add(index, value);
        }

        private void setRestriction(
        int index, Restriction value) {
            value.getClass();
            ensureRestrictionIsMutable();
            restriction_.set(index, value);
        }

        private void removeRestriction(
        int index) {
            ensureRestrictionIsMutable();
            restriction_.remove(index);
        }

        @Override
        public Restriction getRestriction(int index) {
            return restriction_.get(index);
        }

        @Override
        public java.util.List<Restriction> getRestrictionList() {
            return restriction_;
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
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedLane();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "id_",
                        "points_",
                        AvpMapBaseProto.Point_.class,
                        "vehicleType_",
                        "laneType_",
                        "canStraight_",
                        "canTurnLeft_",
                        "canTurnRight_",
                        "canUTurn_",
                        "length_",
                        "leftBoundId_",
                        "rightBoundId_",
                        "roadId_",
                        "sequence_",
                        "isIntersectionLane_",
                        "isIntersectionInLane_",
                        "isIntersectionOutLane_",
                        "intersectionId_",
                        "prevLanesId_",
                        "nextLanesId_",
                        "stoplinesId_",
                        "roadmarkingsId_",
                        "speedlimit_",
                        "trafficlightsId_",
                        "obstaclesId_",
                        "trafficsignId_",
                        "restriction_",
                        Restriction.class,
                        "currentTurn_",
                        "layers_",
                    };
                    String info =
                        "\u0000\u001c\u0000\u0000\u0001\u001c\u001c\u0000\t\u0000\u0001\u0002\u0002\u001b" +
                        "\u0003\u000b\u0004\u000b\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0002\n" +
                        "\u0002\u000b\u0002\f\u0002\r\u0002\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0003" +
                        "\u0012&\u0013&\u0014\u0003\u0015&\u0016\t\u0017&\u0018&\u0019&\u001a\u001b\u001b\u0002" +
                        "\u001c'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnitedLane> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedLane.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<UnitedLane>(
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

        /**
         * Mutable view over a UnitedLane held in the library field "instance". Each mutator calls
         * copyOnWrite() before its first write, so a message taken from build() is not changed by
         * later edits to this builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedLane, Builder> implements UnitedLaneOrBuilder {
            /**
             * Private, so new builders are only created inside the enclosing message class.
             * Starting from DEFAULT_INSTANCE means every field starts at its default: zero, false
             * or empty lists.
             */
            private Builder() {
                super(UnitedLane.DEFAULT_INSTANCE);
            }

            /**
             * The getters on this builder read the current instance directly and skip
             * copyOnWrite(). Reading never needs a private copy; only writes do.
             */
            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long id) {
                // Must come before the write. Calling the instance setter without it could change
                // a message already handed out by build().
                copyOnWrite();
                this.instance.setId(id);
                return this;
            }

            public Builder clearId() {
                // A clear also writes, so it copies first, just like a setter.
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getCurrentTurn() {
                return this.instance.getCurrentTurn();
            }

            public Builder setCurrentTurn(long currentTurn) {
                copyOnWrite();
                this.instance.setCurrentTurn(currentTurn);
                return this;
            }

            public Builder clearCurrentTurn() {
                copyOnWrite();
                this.instance.clearCurrentTurn();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getRoadId() {
                return this.instance.getRoadId();
            }

            public Builder setRoadId(long roadId) {
                copyOnWrite();
                this.instance.setRoadId(roadId);
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                this.instance.clearRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanStraight() {
                return this.instance.getCanStraight();
            }

            public Builder setCanStraight(boolean canStraight) {
                copyOnWrite();
                this.instance.setCanStraight(canStraight);
                return this;
            }

            public Builder clearCanStraight() {
                copyOnWrite();
                this.instance.clearCanStraight();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanTurnLeft() {
                return this.instance.getCanTurnLeft();
            }

            public Builder setCanTurnLeft(boolean canTurnLeft) {
                copyOnWrite();
                this.instance.setCanTurnLeft(canTurnLeft);
                return this;
            }

            public Builder clearCanTurnLeft() {
                copyOnWrite();
                this.instance.clearCanTurnLeft();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanTurnRight() {
                return this.instance.getCanTurnRight();
            }

            public Builder setCanTurnRight(boolean canTurnRight) {
                copyOnWrite();
                this.instance.setCanTurnRight(canTurnRight);
                return this;
            }

            public Builder clearCanTurnRight() {
                copyOnWrite();
                this.instance.clearCanTurnRight();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getCanUTurn() {
                return this.instance.getCanUTurn();
            }

            public Builder setCanUTurn(boolean canUTurn) {
                copyOnWrite();
                this.instance.setCanUTurn(canUTurn);
                return this;
            }

            public Builder clearCanUTurn() {
                copyOnWrite();
                this.instance.clearCanUTurn();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getIsIntersectionInLane() {
                return this.instance.getIsIntersectionInLane();
            }

            public Builder setIsIntersectionInLane(boolean isIntersectionInLane) {
                copyOnWrite();
                this.instance.setIsIntersectionInLane(isIntersectionInLane);
                return this;
            }

            public Builder clearIsIntersectionInLane() {
                copyOnWrite();
                this.instance.clearIsIntersectionInLane();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getIsIntersectionLane() {
                return this.instance.getIsIntersectionLane();
            }

            public Builder setIsIntersectionLane(boolean isIntersectionLane) {
                copyOnWrite();
                this.instance.setIsIntersectionLane(isIntersectionLane);
                return this;
            }

            public Builder clearIsIntersectionLane() {
                copyOnWrite();
                this.instance.clearIsIntersectionLane();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getIntersectionId() {
                return this.instance.getIntersectionId();
            }

            public Builder setIntersectionId(long intersectionId) {
                copyOnWrite();
                this.instance.setIntersectionId(intersectionId);
                return this;
            }

            public Builder clearIntersectionId() {
                copyOnWrite();
                this.instance.clearIntersectionId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean getIsIntersectionOutLane() {
                return this.instance.getIsIntersectionOutLane();
            }

            public Builder setIsIntersectionOutLane(boolean isIntersectionOutLane) {
                copyOnWrite();
                this.instance.setIsIntersectionOutLane(isIntersectionOutLane);
                return this;
            }

            public Builder clearIsIntersectionOutLane() {
                copyOnWrite();
                this.instance.clearIsIntersectionOutLane();
                return this;
            }

            /**
             * This is the only presence check on the lane. For scalar and boolean fields the
             * reader cannot tell "never set" from "set to 0 or false".
             */
            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public boolean hasSpeedlimit() {
                return this.instance.hasSpeedlimit();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public UnitedSpeedLimit getSpeedlimit() {
                return this.instance.getSpeedlimit();
            }

            /**
             * Replaces the whole speed limit. Use mergeSpeedlimit to keep fields of the current
             * value that the new one leaves unset.
             */
            public Builder setSpeedlimit(UnitedSpeedLimit speedlimit) {
                copyOnWrite();
                this.instance.setSpeedlimit(speedlimit);
                return this;
            }

            /**
             * build() takes a snapshot of the given builder now. Later changes to that builder do
             * not reach this lane unless this setter is called again.
             */
            public Builder setSpeedlimit(UnitedSpeedLimit.Builder builder) {
                copyOnWrite();
                this.instance.setSpeedlimit(builder.build());
                return this;
            }

            /**
             * Merges value into the speed limit already present, unlike setSpeedlimit, which
             * replaces it. With no current value the result equals value.
             */
            public Builder mergeSpeedlimit(UnitedSpeedLimit value) {
                copyOnWrite();
                this.instance.mergeSpeedlimit(value);
                return this;
            }

            public Builder clearSpeedlimit() {
                // After this call hasSpeedlimit() is false and getSpeedlimit() returns the default
                // instance again.
                copyOnWrite();
                this.instance.clearSpeedlimit();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getLaneType() {
                return this.instance.getLaneType();
            }

            public Builder setLaneType(int laneType) {
                copyOnWrite();
                this.instance.setLaneType(laneType);
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                this.instance.clearLaneType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getVehicleType() {
                return this.instance.getVehicleType();
            }

            public Builder setVehicleType(int vehicleType) {
                copyOnWrite();
                this.instance.setVehicleType(vehicleType);
                return this;
            }

            public Builder clearVehicleType() {
                copyOnWrite();
                this.instance.clearVehicleType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getLength() {
                return this.instance.getLength();
            }

            public Builder setLength(long length) {
                copyOnWrite();
                this.instance.setLength(length);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                this.instance.clearLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getLeftBoundId() {
                return this.instance.getLeftBoundId();
            }

            public Builder setLeftBoundId(long leftBoundId) {
                copyOnWrite();
                this.instance.setLeftBoundId(leftBoundId);
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                this.instance.clearLeftBoundId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getRightBoundId() {
                return this.instance.getRightBoundId();
            }

            public Builder setRightBoundId(long rightBoundId) {
                copyOnWrite();
                this.instance.setRightBoundId(rightBoundId);
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                this.instance.clearRightBoundId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getStoplinesId() {
                return this.instance.getStoplinesId();
            }

            public Builder setStoplinesId(long stoplinesId) {
                copyOnWrite();
                this.instance.setStoplinesId(stoplinesId);
                return this;
            }

            public Builder clearStoplinesId() {
                copyOnWrite();
                this.instance.clearStoplinesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getRoadmarkingsIdList() {
                // Wrapped read-only so callers cannot add to the builder's list directly, which
                // would skip copyOnWrite() and could alter a built message that shares the list.
                return Collections.unmodifiableList(this.instance.getRoadmarkingsIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getRoadmarkingsIdCount() {
                return this.instance.getRoadmarkingsIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getRoadmarkingsId(int index) {
                return this.instance.getRoadmarkingsId(index);
            }

            /**
             * Overwrites an existing position only; it does not grow the list. To append, use
             * addRoadmarkingsId.
             */
            public Builder setRoadmarkingsId(int index, long value) {
                copyOnWrite();
                this.instance.setRoadmarkingsId(index, value);
                return this;
            }

            /**
             * Appends at the end. The list keeps duplicates and insertion order, and nothing here
             * removes a repeated id.
             */
            public Builder addRoadmarkingsId(long value) {
                copyOnWrite();
                this.instance.addRoadmarkingsId(value);
                return this;
            }

            /**
             * Appends every element of values in iteration order after the current entries. It
             * does not replace them, so call clearRoadmarkingsId first for a full replace.
             */
            public Builder addAllRoadmarkingsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllRoadmarkingsId(values);
                return this;
            }

            public Builder clearRoadmarkingsId() {
                // Empties only the road marking ids. The other id lists on the lane are separate
                // and stay as they are.
                copyOnWrite();
                this.instance.clearRoadmarkingsId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getTrafficsignIdList() {
                // Read-only for the same reason as the road marking list: edits must go through
                // the add/set methods so the copy-on-write step runs.
                return Collections.unmodifiableList(this.instance.getTrafficsignIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getTrafficsignIdCount() {
                return this.instance.getTrafficsignIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getTrafficsignId(int index) {
                return this.instance.getTrafficsignId(index);
            }

            public Builder setTrafficsignId(int index, long value) {
                copyOnWrite();
                this.instance.setTrafficsignId(index, value);
                return this;
            }

            public Builder addTrafficsignId(long value) {
                copyOnWrite();
                this.instance.addTrafficsignId(value);
                return this;
            }

            public Builder addAllTrafficsignId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllTrafficsignId(values);
                return this;
            }

            public Builder clearTrafficsignId() {
                copyOnWrite();
                this.instance.clearTrafficsignId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getObstaclesIdList() {
                // Read-only view. Obstacle ids change only through the mutators below.
                return Collections.unmodifiableList(this.instance.getObstaclesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getObstaclesIdCount() {
                return this.instance.getObstaclesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getObstaclesId(int index) {
                return this.instance.getObstaclesId(index);
            }

            public Builder setObstaclesId(int index, long value) {
                copyOnWrite();
                this.instance.setObstaclesId(index, value);
                return this;
            }

            public Builder addObstaclesId(long value) {
                copyOnWrite();
                this.instance.addObstaclesId(value);
                return this;
            }

            public Builder addAllObstaclesId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllObstaclesId(values);
                return this;
            }

            public Builder clearObstaclesId() {
                copyOnWrite();
                this.instance.clearObstaclesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getTrafficlightsIdList() {
                // Read-only view. Traffic light ids change only through the mutators below.
                return Collections.unmodifiableList(this.instance.getTrafficlightsIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getTrafficlightsIdCount() {
                return this.instance.getTrafficlightsIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getTrafficlightsId(int index) {
                return this.instance.getTrafficlightsId(index);
            }

            public Builder setTrafficlightsId(int index, long value) {
                copyOnWrite();
                this.instance.setTrafficlightsId(index, value);
                return this;
            }

            public Builder addTrafficlightsId(long value) {
                copyOnWrite();
                this.instance.addTrafficlightsId(value);
                return this;
            }

            public Builder addAllTrafficlightsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllTrafficlightsId(values);
                return this;
            }

            public Builder clearTrafficlightsId() {
                copyOnWrite();
                this.instance.clearTrafficlightsId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Restriction> getRestrictionList() {
                // The list is read-only, but each Restriction in it is itself an immutable
                // message. To change one, build a new Restriction and pass it to setRestriction.
                return Collections.unmodifiableList(this.instance.getRestrictionList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getRestrictionCount() {
                return this.instance.getRestrictionCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public Restriction getRestriction(int index) {
                return this.instance.getRestriction(index);
            }

            /**
             * Replaces the entry at index, which must already exist. The list size stays the same.
             */
            public Builder setRestriction(int index, Restriction value) {
                copyOnWrite();
                this.instance.setRestriction(index, value);
                return this;
            }

            /**
             * The Restriction is built from builderForValue at call time. Later edits to that
             * builder are not seen here.
             */
            public Builder setRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                this.instance.setRestriction(index, builderForValue.build());
                return this;
            }

            /**
             * Appends at the end. Use the overload that takes an index to insert earlier; that one
             * shifts later entries up by one.
             */
            public Builder addRestriction(Restriction value) {
                copyOnWrite();
                this.instance.addRestriction(value);
                return this;
            }

            /**
             * Inserts at index and shifts the entries after it. For example, inserting at 1 into
             * [a, b, c] gives [a, new, b, c].
             */
            public Builder addRestriction(int index, Restriction value) {
                copyOnWrite();
                this.instance.addRestriction(index, value);
                return this;
            }

            public Builder addRestriction(Restriction.Builder builderForValue) {
                copyOnWrite();
                this.instance.addRestriction(builderForValue.build());
                return this;
            }

            public Builder addRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                this.instance.addRestriction(index, builderForValue.build());
                return this;
            }

            /**
             * Appends all values in iteration order after the existing restrictions.
             */
            public Builder addAllRestriction(Iterable<? extends Restriction> values) {
                copyOnWrite();
                this.instance.addAllRestriction(values);
                return this;
            }

            /**
             * Removes one entry and shifts later entries down. Indexes held from before the call
             * may point at a different restriction afterwards.
             */
            public Builder removeRestriction(int index) {
                copyOnWrite();
                this.instance.removeRestriction(index);
                return this;
            }

            public Builder clearRestriction() {
                copyOnWrite();
                this.instance.clearRestriction();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }

            /**
             * Replaces the point at an existing index. Neighbouring points keep their positions.
             */
            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            /**
             * A snapshot of builderForValue is taken now. Later changes to that builder do not
             * move the stored point.
             */
            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            /**
             * Inserts and shifts later points one step toward the end.
             */
            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            /**
             * Removes one point, and every later point moves down by one index.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                // Leaves the lane with no points. getPointsCount() then returns 0 and
                // getPointsList() returns an empty list.
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getNextLanesIdList() {
                // Read-only view of successor lane ids. Duplicates and order are kept as added.
                return Collections.unmodifiableList(this.instance.getNextLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getNextLanesIdCount() {
                return this.instance.getNextLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getNextLanesId(int index) {
                return this.instance.getNextLanesId(index);
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                this.instance.setNextLanesId(index, value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                this.instance.addNextLanesId(value);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllNextLanesId(values);
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                this.instance.clearNextLanesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Long> getPrevLanesIdList() {
                // Read-only view of predecessor lane ids. Duplicates and order are kept as added.
                return Collections.unmodifiableList(this.instance.getPrevLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getPrevLanesIdCount() {
                return this.instance.getPrevLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getPrevLanesId(int index) {
                return this.instance.getPrevLanesId(index);
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                this.instance.setPrevLanesId(index, value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                this.instance.addPrevLanesId(value);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllPrevLanesId(values);
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                this.instance.clearPrevLanesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public long getSequence() {
                return this.instance.getSequence();
            }

            public Builder setSequence(long sequence) {
                copyOnWrite();
                this.instance.setSequence(sequence);
                return this;
            }

            public Builder clearSequence() {
                copyOnWrite();
                this.instance.clearSequence();
                return this;
            }

            /**
             * The layer values are ints, unlike the long id lists above. The count and indexed
             * getters read the same list as getLayersList().
             */
            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedLaneOrBuilder
            public List<Integer> getLayersList() {
                // Read-only, so layer values change only through setLayers, addLayers or
                // addAllLayers.
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            /**
             * Overwrites an existing layer position; use addLayers to append.
             */
            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            /**
             * Appends after the current layers and does not replace them.
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }
    }
}

    public interface UnitedLaneOrBuilder extends MessageLiteOrBuilder {
        boolean getCanStraight();

        boolean getCanTurnLeft();

        boolean getCanTurnRight();

        boolean getCanUTurn();

        long getCurrentTurn();

        long getId();

        long getIntersectionId();

        boolean getIsIntersectionInLane();

        boolean getIsIntersectionLane();

        boolean getIsIntersectionOutLane();

        int getLaneType();

        int getLayers(int index);

        int getLayersCount();

        /**
         * Returned lists should be treated as read-only; the builder already wraps its lists that
         * way.
         */
        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextLanesId(int index);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        long getObstaclesId(int index);

        int getObstaclesIdCount();

        List<Long> getObstaclesIdList();

        /**
         * Index must lie in 0 to getPointsCount()-1, and the same rule holds for every indexed
         * getter in this interface.
         */
        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevLanesId(int index);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        Restriction getRestriction(int index);

        int getRestrictionCount();

        List<Restriction> getRestrictionList();

        long getRightBoundId();

        long getRoadId();

        long getRoadmarkingsId(int index);

        int getRoadmarkingsIdCount();

        List<Long> getRoadmarkingsIdList();

        long getSequence();

        /**
         * Never returns null; an unset speed limit reads as the empty default, and hasSpeedlimit()
         * tells the two apart.
         */
        UnitedSpeedLimit getSpeedlimit();

        long getStoplinesId();

        long getTrafficlightsId(int index);

        int getTrafficlightsIdCount();

        List<Long> getTrafficlightsIdList();

        long getTrafficsignId(int index);

        int getTrafficsignIdCount();

        List<Long> getTrafficsignIdList();

        int getVehicleType();

        /**
         * No other field in this interface has a has-method, so speedlimit is the only field whose
         * absence can be detected.
         */
        boolean hasSpeedlimit();
}

    public interface UnitedBoundaryOrBuilder extends MessageLiteOrBuilder {
        int getGeoconfidence();

        long getId();

        int getIsolationType();

        int getIsolationmovable();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getLength();

        int getLineType();

        Point_ getPoints(int i);

        int getPointsCount();

        List<Point_> getPointsList();
}

    public static final class UnitedBoundary extends GeneratedMessageLite<UnitedBoundary, UnitedBoundary.Builder> implements UnitedBoundaryOrBuilder {
        public static final int GEOCONFIDENCE_FIELD_NUMBER = 6;
        private static final UnitedBoundary DEFAULT_INSTANCE = new UnitedBoundary();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISOLATIONMOVABLE_FIELD_NUMBER = 7;
        public static final int ISOLATIONTYPE_FIELD_NUMBER = 3;
        public static final int LAYERS_FIELD_NUMBER = 8;
        public static final int LENGTH_FIELD_NUMBER = 5;
        public static final int LINETYPE_FIELD_NUMBER = 4;
        private static volatile Parser<UnitedBoundary> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        private int geoconfidence_;
        private long id_;
        private int isolationType_;
        private int isolationmovable_;
        private int layersMemoizedSerializedSize = -1;
        private Internal.IntList layers_ = emptyIntList();
        private int length_;
        private int lineType_;
        private Internal.ProtobufList<Point_> points_ = emptyProtobufList();

        private UnitedBoundary() {
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public List<Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<Point_> tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, Point_ value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getIsolationType() {
            return this.isolationType_;
        }

        private void setIsolationType(int value) {
            this.isolationType_ = value;
        }

        private void clearIsolationType() {
            this.isolationType_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLineType() {
            return this.lineType_;
        }

        private void setLineType(int value) {
            this.lineType_ = value;
        }

        private void clearLineType() {
            this.lineType_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLength() {
            return this.length_;
        }

        private void setLength(int value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getGeoconfidence() {
            return this.geoconfidence_;
        }

        private void setGeoconfidence(int value) {
            this.geoconfidence_ = value;
        }

        private void clearGeoconfidence() {
            this.geoconfidence_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getIsolationmovable() {
            return this.isolationmovable_;
        }

        private void setIsolationmovable(int value) {
            this.isolationmovable_ = value;
        }

        private void clearIsolationmovable() {
            this.isolationmovable_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        public static UnitedBoundary parseFrom(ByteBuffer data2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
        }

        public static UnitedBoundary parseFrom(ByteBuffer data2, ExtensionRegistryLite extensionRegistry2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(ByteString data2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
        }

        public static UnitedBoundary parseFrom(ByteString data2, ExtensionRegistryLite extensionRegistry2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(byte[] data2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
        }

        public static UnitedBoundary parseFrom(byte[] data2, ExtensionRegistryLite extensionRegistry2) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedBoundary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry2) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry2);
        }

        public static UnitedBoundary parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedBoundary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry2) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry2);
        }

        public static UnitedBoundary parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedBoundary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry2) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry2);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedBoundary prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedBoundary, Builder> implements UnitedBoundaryOrBuilder {
            public Builder(BuilderAccess give) {
                this();
            }

            private Builder() {
                super(UnitedBoundary.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public List<Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }

            public Builder setPoints(int index, Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int index, Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point_> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getIsolationType() {
                return this.instance.getIsolationType();
            }

            public Builder setIsolationType(int value) {
                copyOnWrite();
                this.instance.setIsolationType(value);
                return this;
            }

            public Builder clearIsolationType() {
                copyOnWrite();
                this.instance.clearIsolationType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLineType() {
                return this.instance.getLineType();
            }

            public Builder setLineType(int value) {
                copyOnWrite();
                this.instance.setLineType(value);
                return this;
            }

            public Builder clearLineType() {
                copyOnWrite();
                this.instance.clearLineType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLength() {
                return this.instance.getLength();
            }

            public Builder setLength(int value) {
                copyOnWrite();
                this.instance.setLength(value);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                this.instance.clearLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getGeoconfidence() {
                return this.instance.getGeoconfidence();
            }

            public Builder setGeoconfidence(int value) {
                copyOnWrite();
                this.instance.setGeoconfidence(value);
                return this;
            }

            public Builder clearGeoconfidence() {
                copyOnWrite();
                this.instance.clearGeoconfidence();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getIsolationmovable() {
                return this.instance.getIsolationmovable();
            }

            public Builder setIsolationmovable(int value) {
                copyOnWrite();
                this.instance.setIsolationmovable(value);
                return this;
            }

            public Builder clearIsolationmovable() {
                copyOnWrite();
                this.instance.clearIsolationmovable();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.UnitedBoundaryOrBuilder
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }
    }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedBoundary();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\'", new Object[]{"id_", "points_", Point_.class, "isolationType_", "lineType_", "length_", "geoconfidence_", "isolationmovable_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedBoundary> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedBoundary.class) {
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
            GeneratedMessageLite.registerDefaultInstance(UnitedBoundary.class, DEFAULT_INSTANCE);
        }

        public static UnitedBoundary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnitedBoundary> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
}

    public static final class VectorLane extends GeneratedMessageLite<VectorLane, VectorLane.Builder> implements VectorLaneOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LANETYPE_FIELD_NUMBER = 5;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 4;
        public static final int NEXTLANESID_FIELD_NUMBER = 8;
        private static volatile Parser<VectorLane> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVLANESID_FIELD_NUMBER = 7;
        public static final int ROADID_FIELD_NUMBER = 6;
        private static final VectorLane DEFAULT_INSTANCE = new VectorLane();
        private long id_;
        private int laneType_;
        private Internal.IntList layers_;
        private int layersMemoizedSerializedSize;
        private long length_;
        private Internal.LongList nextLanesId_;
        private int nextLanesIdMemoizedSerializedSize;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        private Internal.LongList prevLanesId_;
        private int prevLanesIdMemoizedSerializedSize;
        private long roadId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(VectorLane.class, DEFAULT_INSTANCE);
        }

        private VectorLane() {
            this.layersMemoizedSerializedSize = -1;
            this.prevLanesIdMemoizedSerializedSize = -1;
            this.nextLanesIdMemoizedSerializedSize = -1;
            this.points_ = emptyProtobufList();
            this.layers_ = emptyIntList();
            this.prevLanesId_ = emptyLongList();
            this.nextLanesId_ = emptyLongList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0L;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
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

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList intList = this.layers_;
            if (!intList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getLength() {
            return this.length_;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0L;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getLaneType() {
            return this.laneType_;
        }

        private void setLaneType(int value) {
            this.laneType_ = value;
        }

        private void clearLaneType() {
            this.laneType_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getRoadId() {
            return this.roadId_;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0L;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<Long> getPrevLanesIdList() {
            return this.prevLanesId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getPrevLanesIdCount() {
            return this.prevLanesId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getPrevLanesId(int index) {
            return this.prevLanesId_.getLong(index);
        }

        private void ensurePrevLanesIdIsMutable() {
            Internal.LongList longList = this.prevLanesId_;
            if (!longList.isModifiable()) {
                this.prevLanesId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setPrevLanesId(int index, long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.setLong(index, value);
        }

        private void addPrevLanesId(long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.addLong(value);
        }

        private void addAllPrevLanesId(Iterable<? extends Long> values) {
            ensurePrevLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.prevLanesId_);
        }

        private void clearPrevLanesId() {
            this.prevLanesId_ = emptyLongList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public List<Long> getNextLanesIdList() {
            return this.nextLanesId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public int getNextLanesIdCount() {
            return this.nextLanesId_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
        public long getNextLanesId(int index) {
            return this.nextLanesId_.getLong(index);
        }

        private void ensureNextLanesIdIsMutable() {
            Internal.LongList longList = this.nextLanesId_;
            if (!longList.isModifiable()) {
                this.nextLanesId_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setNextLanesId(int index, long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.setLong(index, value);
        }

        private void addNextLanesId(long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.addLong(value);
        }

        private void addAllNextLanesId(Iterable<? extends Long> values) {
            ensureNextLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.nextLanesId_);
        }

        private void clearNextLanesId() {
            this.nextLanesId_ = emptyLongList();
        }

        public static VectorLane parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VectorLane parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VectorLane parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VectorLane parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VectorLane parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VectorLane parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VectorLane parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VectorLane parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VectorLane parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VectorLane parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VectorLane parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VectorLane parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VectorLane prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static VectorLane getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VectorLane> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            if (method != GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
                if (method != GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
                    if (method != GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
                        if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                            return DEFAULT_INSTANCE;
                        }
                        if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                            Parser<VectorLane> parser = PARSER;
                            if (parser == null) {
                                synchronized (VectorLane.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                            return (byte) 1;
                        } else {
                            if (method != GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                                throw new UnsupportedOperationException();
                            }
                            return null;
                        }
                    } else {
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003'\u0004\u0002\u0005\u000b\u0006\u0002\u0007%\b%", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "layers_", "length_", "laneType_", "roadId_", "prevLanesId_", "nextLanesId_"});
                    }
                } else {
                    return new Builder();
                }
            } else {
                return new VectorLane();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VectorLane, Builder> implements VectorLaneOrBuilder {
            private Builder() {
                super(VectorLane.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getLength() {
                return this.instance.getLength();
            }

            public Builder setLength(long value) {
                copyOnWrite();
                this.instance.setLength(value);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                this.instance.clearLength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getLaneType() {
                return this.instance.getLaneType();
            }

            public Builder setLaneType(int value) {
                copyOnWrite();
                this.instance.setLaneType(value);
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                this.instance.clearLaneType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getRoadId() {
                return this.instance.getRoadId();
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                this.instance.setRoadId(value);
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                this.instance.clearRoadId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<Long> getPrevLanesIdList() {
                return Collections.unmodifiableList(this.instance.getPrevLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getPrevLanesIdCount() {
                return this.instance.getPrevLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getPrevLanesId(int index) {
                return this.instance.getPrevLanesId(index);
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                this.instance.setPrevLanesId(index, value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                this.instance.addPrevLanesId(value);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllPrevLanesId(values);
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                this.instance.clearPrevLanesId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public List<Long> getNextLanesIdList() {
                return Collections.unmodifiableList(this.instance.getNextLanesIdList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public int getNextLanesIdCount() {
                return this.instance.getNextLanesIdCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.VectorLaneOrBuilder
            public long getNextLanesId(int index) {
                return this.instance.getNextLanesId(index);
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                this.instance.setNextLanesId(index, value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                this.instance.addNextLanesId(value);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllNextLanesId(values);
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                this.instance.clearNextLanesId();
                return this;
            }
    }
}

    public interface VectorRoadOrBuilder extends MessageLiteOrBuilder {
        long getId();

        boolean getIsBothWay();

        long getLanesId(int i);

        int getLanesIdCount();

        List<Long> getLanesIdList();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLength();

        long getNextRoadsId(int i);

        int getNextRoadsIdCount();

        List<Long> getNextRoadsIdList();

        long getOppositeRoadsId(int i);

        int getOppositeRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevRoadsId(int i);

        int getPrevRoadsIdCount();

        List<Long> getPrevRoadsIdList();

        int getRoadType();
}

    public interface VectorLaneOrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLaneType();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLength();

        long getNextLanesId(int i);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getPrevLanesId(int i);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        long getRoadId();
}

    public static final class VectorRoad extends
            com.google.protobuf.GeneratedMessageLite<
                    VectorRoad, VectorRoad.Builder> implements
            VectorRoadOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISBOTHWAY_FIELD_NUMBER = 4;
        public static final int LANESID_FIELD_NUMBER = 10;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 5;
        public static final int NEXTROADSID_FIELD_NUMBER = 8;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 9;
        private static volatile Parser<VectorRoad> PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 7;
        public static final int ROADTYPE_FIELD_NUMBER = 6;
        private static final VectorRoad DEFAULT_INSTANCE = new VectorRoad();
        private long id_;
        private boolean isBothWay_;
        private long length_;
        private int roadType_;
        private int layersMemoizedSerializedSize = -1;
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private int lanesIdMemoizedSerializedSize = -1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.IntList layers_ = GeneratedMessageLite.emptyIntList();
        private Internal.LongList prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        private Internal.LongList oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();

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
            return DEFAULT_INSTANCE.createBuilder(prototype);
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

        public static com.google.protobuf.Parser<VectorRoad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Each getter reads straight from the builder's working instance without copying. Every
         * setter, adder and clearer calls copyOnWrite first and returns this, so calls can be
         * chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<VectorRoad, Builder> implements
                VectorRoadOrBuilder {

            private Builder() {
                // The builder starts from the shared default instance. Because copyOnWrite runs
                // before every write, that shared default is never modified.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsBothWay() {
                return instance.getIsBothWay();
            }

            /**
             * 是否为双向道路
             */
            public Builder setIsBothWay(boolean value) {
                // copyOnWrite must come before the write. Without it, the change could land in a
                // message already returned by build(), or in the shared default, and other holders
                // of that object would see it change.
                copyOnWrite();
                instance.setIsBothWay(value);
                return this;
            }

            /**
             * 是否为双向道路
             */
            public Builder clearIsBothWay() {
                copyOnWrite();
                instance.clearIsBothWay();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            /**
             * 道路id
             */
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * 道路id
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public int getRoadType() {
                return instance.getRoadType();
            }

            /**
             * 道路类型
             */
            public Builder setRoadType(int value) {
                copyOnWrite();
                instance.setRoadType(value);
                return this;
            }

            /**
             * 道路类型
             */
            public Builder clearRoadType() {
                copyOnWrite();
                instance.clearRoadType();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                // The list is wrapped as unmodifiable so a caller cannot change the builder's
                // points without going through copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return instance.getPoints(index);
            }

            /**
             * The index must be an existing position, from 0 to getPointsCount() minus 1. This
             * call replaces the point at that position and never grows the list.
             */
            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(
                    int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                // The nested builder is built at the time of this call, so later changes to that
                // builder do not reach this road.
                instance.setPoints(index,
                        builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            /**
             * The point is inserted at index and the later points move up by one. For example,
             * inserting at 1 into three points puts the old point 1 at position 2.
             */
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

            /**
             * The given values are appended after any points already present. The existing points
             * are not replaced.
             */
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

            /**
             * The points after index move down by one. For example, removing 1 from three points
             * leaves the old point 2 at position 1.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            @Override
            public List<Long> getLanesIdList() {
                return Collections.unmodifiableList(
                        instance.getLanesIdList());
            }

            @Override
            public int getLanesIdCount() {
                return instance.getLanesIdCount();
            }

            @Override
            public long getLanesId(int index) {
                return instance.getLanesId(index);
            }

            /**
             * 车道id
             */
            public Builder setLanesId(int index, long value) {
                // Like setPoints, this only overwrites an existing position. Use addLanesId to
                // grow the list.
                copyOnWrite();
                instance.setLanesId(index, value);
                return this;
            }

            /**
             * 车道id
             */
            public Builder addLanesId(long value) {
                copyOnWrite();
                instance.addLanesId(value);
                return this;
            }

            /**
             * 车道id
             */
            public Builder addAllLanesId(
                    Iterable<? extends Long> values) {
                // The ids are appended in iteration order. Duplicate ids are kept as given, not
                // merged.
                copyOnWrite();
                instance.addAllLanesId(values);
                return this;
            }

            /**
             * 车道id
             */
            public Builder clearLanesId() {
                copyOnWrite();
                instance.clearLanesId();
                return this;
            }

            @Override
            public List<Long> getPrevRoadsIdList() {
                return Collections.unmodifiableList(
                        instance.getPrevRoadsIdList());
            }

            @Override
            public int getPrevRoadsIdCount() {
                return instance.getPrevRoadsIdCount();
            }

            @Override
            public long getPrevRoadsId(int index) {
                return instance.getPrevRoadsId(index);
            }

            /**
             * 前驱道路id
             */
            public Builder setPrevRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setPrevRoadsId(index, value);
                return this;
            }

            /**
             * 前驱道路id
             */
            public Builder addPrevRoadsId(long value) {
                copyOnWrite();
                instance.addPrevRoadsId(value);
                return this;
            }

            /**
             * 前驱道路id
             */
            public Builder addAllPrevRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllPrevRoadsId(values);
                return this;
            }

            /**
             * 前驱道路id
             */
            public Builder clearPrevRoadsId() {
                copyOnWrite();
                instance.clearPrevRoadsId();
                return this;
            }

            @Override
            public List<Long> getNextRoadsIdList() {
                return Collections.unmodifiableList(
                        instance.getNextRoadsIdList());
            }

            @Override
            public int getNextRoadsIdCount() {
                return instance.getNextRoadsIdCount();
            }

            @Override
            public long getNextRoadsId(int index) {
                return instance.getNextRoadsId(index);
            }

            /**
             * 后继道路id
             */
            public Builder setNextRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setNextRoadsId(index, value);
                return this;
            }

            /**
             * 后继道路id
             */
            public Builder addNextRoadsId(long value) {
                copyOnWrite();
                instance.addNextRoadsId(value);
                return this;
            }

            /**
             * 后继道路id
             */
            public Builder addAllNextRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllNextRoadsId(values);
                return this;
            }

            /**
             * 后继道路id
             */
            public Builder clearNextRoadsId() {
                copyOnWrite();
                instance.clearNextRoadsId();
                return this;
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return Collections.unmodifiableList(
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

            /**
             * 对向道路id
             */
            public Builder setOppositeRoadsId(
                    int index, long value) {
                copyOnWrite();
                instance.setOppositeRoadsId(index, value);
                return this;
            }

            /**
             * 对向道路id
             */
            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                instance.addOppositeRoadsId(value);
                return this;
            }

            /**
             * 对向道路id
             */
            public Builder addAllOppositeRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllOppositeRoadsId(values);
                return this;
            }

            /**
             * 对向道路id
             */
            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                instance.clearOppositeRoadsId();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }

            /**
             * 道路层数集合
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }

            /**
             * 道路层数集合
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            /**
             * 道路层数集合
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                // Values are appended as given. Nothing in this builder checks them against a
                // range.
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            /**
             * 道路层数集合
             */
            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }

            @Override
            public long getLength() {
                return instance.getLength();
            }

            /**
             * 长度
             */
            public Builder setLength(long value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }

            /**
             * 长度
             */
            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }
    }
}

    public interface UnitedPatchOrBuilder extends MessageLiteOrBuilder {
        List<UnitedBoundary> getBoundariesList();

        UnitedBoundary getBoundaries(int index);

        int getBoundariesCount();

        List<UnitedLane> getLanesList();

        UnitedLane getLanes(int index);

        int getLanesCount();

        List<UnitedRoad> getRoadsList();

        UnitedRoad getRoads(int index);

        int getRoadsCount();

        List<UnitedStopLine> getStoplinesList();

        UnitedStopLine getStoplines(int index);

        int getStoplinesCount();

        List<UnitedIntersection> getIntersectionsList();

        UnitedIntersection getIntersections(int index);

        int getIntersectionsCount();

        List<UnitedCrosswalk> getCrosswalksList();

        UnitedCrosswalk getCrosswalks(int index);

        int getCrosswalksCount();

        List<UnitedRoadmarking> getRoadmarkingList();

        UnitedRoadmarking getRoadmarking(int index);

        int getRoadmarkingCount();

        List<UnitedTrafficLight> getTrafficlightsList();

        UnitedTrafficLight getTrafficlights(int index);

        int getTrafficlightsCount();

        List<UnitedObstacle> getObstaclesList();

        UnitedObstacle getObstacles(int index);

        int getObstaclesCount();

        List<UnitedTollArea> getTollareaList();

        UnitedTollArea getTollarea(int index);

        int getTollareaCount();

        List<UnitedParkingSpot> getParkingspotsList();

        UnitedParkingSpot getParkingspots(int index);

        int getParkingspotsCount();

        List<UnitedWheelStopper> getWheelstoppersList();

        UnitedWheelStopper getWheelstoppers(int index);

        int getWheelstoppersCount();

        List<UnitedParkingArea> getParkingareasList();

        UnitedParkingArea getParkingareas(int index);

        int getParkingareasCount();

        List<UnitedPole> getPolesList();

        UnitedPole getPoles(int index);

        int getPolesCount();

        List<UnitedTrafficSign> getTrafficsignsList();

        UnitedTrafficSign getTrafficsigns(int index);

        int getTrafficsignsCount();

        List<UnitedWall> getWallsList();

        UnitedWall getWalls(int index);

        int getWallsCount();

        List<UnitedPillar> getPillarsList();

        UnitedPillar getPillars(int index);

        int getPillarsCount();

        List<UnitedAvpKeyPoint> getAvpkeypointsList();

        UnitedAvpKeyPoint getAvpkeypoints(int index);

        int getAvpkeypointsCount();

        List<ZoomOutDisplayConfig_> getDisplayconfigsList();

        ZoomOutDisplayConfig_ getDisplayconfigs(int index);

        int getDisplayconfigsCount();

        List<UnitedGate> getGatesList();

        UnitedGate getGates(int index);

        int getGatesCount();

        List<VectorRoad> getVectorRoadsList();

        VectorRoad getVectorRoads(int index);

        int getVectorRoadsCount();

        boolean hasUnmanedInfo();

        AvpMapDescriptionProto.UNMannedInfo getUnmanedInfo();

        List<VectorLane> getVectorLanesList();

        VectorLane getVectorLanes(int index);

        int getVectorLanesCount();

        List<AvpMapDescriptionProto.CoorTrans> getTransList();

        AvpMapDescriptionProto.CoorTrans getTrans(int index);

        int getTransCount();
    }

    public static final class UnitedPatch extends
            GeneratedMessageLite<UnitedPatch, UnitedPatch.Builder> implements
            UnitedPatchOrBuilder {
        /**
         * These are the field numbers used on the wire, listed by name rather than by number. They
         * cover 1 to 24 with no gaps or repeats. Renumbering one would make previously serialized
         * patches decode into the wrong field.
         */
        public static final int AVPKEYPOINTS_FIELD_NUMBER = 18;
        public static final int BOUNDARIES_FIELD_NUMBER = 1;
        public static final int CROSSWALKS_FIELD_NUMBER = 6;
        public static final int DISPLAYCONFIGS_FIELD_NUMBER = 19;
        public static final int GATES_FIELD_NUMBER = 20;
        public static final int INTERSECTIONS_FIELD_NUMBER = 5;
        public static final int LANES_FIELD_NUMBER = 2;
        public static final int OBSTACLES_FIELD_NUMBER = 9;
        public static final int PARKINGAREAS_FIELD_NUMBER = 13;
        public static final int PARKINGSPOTS_FIELD_NUMBER = 11;
        /**
         * volatile so that once the parser is assigned, every thread sees the fully built object.
         */
        private static volatile Parser<UnitedPatch> PARSER;
        public static final int PILLARS_FIELD_NUMBER = 17;
        public static final int POLES_FIELD_NUMBER = 14;
        public static final int ROADMARKING_FIELD_NUMBER = 7;
        public static final int ROADS_FIELD_NUMBER = 3;
        public static final int STOPLINES_FIELD_NUMBER = 4;
        public static final int TOLLAREA_FIELD_NUMBER = 10;
        public static final int TRAFFICLIGHTS_FIELD_NUMBER = 8;
        public static final int TRAFFICSIGNS_FIELD_NUMBER = 15;
        public static final int TRANS_FIELD_NUMBER = 24;
        public static final int UNMANEDINFO_FIELD_NUMBER = 22;
        public static final int VECTORLANES_FIELD_NUMBER = 23;
        public static final int VECTORROADS_FIELD_NUMBER = 21;
        public static final int WALLS_FIELD_NUMBER = 16;
        public static final int WHEELSTOPPERS_FIELD_NUMBER = 12;
        /**
         * Must be declared before the static block below. Otherwise the registration would run
         * while this field is still null.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();
        /**
         * Singular message field with no initializer. It stays null until it is set.
         */
        private AvpMapDescriptionProto.UNMannedInfo unmanedInfo_;
        /**
         * Every list starts as the library's shared empty list. The matching ensure...IsMutable
         * call swaps in a mutable copy before the first write, so every mutating path here must
         * call it first.
         */
        private Internal.ProtobufList<UnitedBoundary> boundaries_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedLane> lanes_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedRoad> roads_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedStopLine> stoplines_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedIntersection> intersections_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedCrosswalk> crosswalks_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedRoadmarking> roadmarking_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficLight> trafficlights_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedObstacle> obstacles_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedTollArea> tollarea_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingSpot> parkingspots_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedWheelStopper> wheelstoppers_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingArea> parkingareas_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedPole> poles_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficSign> trafficsigns_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedWall> walls_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedPillar> pillars_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedAvpKeyPoint> avpkeypoints_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<ZoomOutDisplayConfig_> displayconfigs_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<UnitedGate> gates_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<VectorRoad> vectorRoads_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<VectorLane> vectorLanes_ =
                GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<AvpMapDescriptionProto.CoorTrans> trans_ =
                GeneratedMessageLite.emptyProtobufList();

        static {
            // Registers the default instance with the library so it can be found by class when
            // messages of this type are created or parsed.
            GeneratedMessageLite.registerDefaultInstance(UnitedPatch.class, DEFAULT_INSTANCE);
        }

        /**
         * Private so that instances come only from the default instance, a builder or the parser,
         * all of which go through copy-on-write.
         */
        private UnitedPatch() {
        }

        /**
         * The list is made mutable before the library appends to it, because the initial shared
         * empty list cannot be written. The same pattern applies to every addAll method below.
         */
        private void addAllAvpkeypoints(
                Iterable<? extends UnitedAvpKeyPoint> values) {
            // If values is empty, this still leaves avpkeypoints_ as a mutable list, although no
            // elements are added.
            ensureAvpkeypointsIsMutable();
            AbstractMessageLite.addAll(values, avpkeypoints_);
        }

        private void addAllBoundaries(
                Iterable<? extends UnitedBoundary> values) {
            ensureBoundariesIsMutable();
            AbstractMessageLite.addAll(values, boundaries_);
        }

        private void addAllCrosswalks(
                Iterable<? extends UnitedCrosswalk> values) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(values, crosswalks_);
        }

        private void addAllDisplayconfigs(
                Iterable<? extends ZoomOutDisplayConfig_> values) {
            ensureDisplayconfigsIsMutable();
            AbstractMessageLite.addAll(values, displayconfigs_);
        }

        private void addAllGates(
                Iterable<? extends UnitedGate> values) {
            ensureGatesIsMutable();
            AbstractMessageLite.addAll(values, gates_);
        }

        private void addAllIntersections(
                Iterable<? extends UnitedIntersection> values) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(values, intersections_);
        }

        private void addAllLanes(
                Iterable<? extends UnitedLane> values) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(values, lanes_);
        }

        private void addAllObstacles(
                Iterable<? extends UnitedObstacle> values) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(values, obstacles_);
        }

        private void addAllParkingareas(
                Iterable<? extends UnitedParkingArea> values) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(values, parkingareas_);
        }

        private void addAllParkingspots(
                Iterable<? extends UnitedParkingSpot> values) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(values, parkingspots_);
        }

        private void addAllPillars(
                Iterable<? extends UnitedPillar> values) {
            ensurePillarsIsMutable();
            AbstractMessageLite.addAll(values, pillars_);
        }

        private void addAllPoles(
                Iterable<? extends UnitedPole> values) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(values, poles_);
        }

        private void addAllRoadmarking(
                Iterable<? extends UnitedRoadmarking> values) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(values, roadmarking_);
        }

        private void addAllRoads(
                Iterable<? extends UnitedRoad> values) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(values, roads_);
        }

        private void addAllStoplines(
                Iterable<? extends UnitedStopLine> values) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(values, stoplines_);
        }

        private void addAllTollarea(
                Iterable<? extends UnitedTollArea> values) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(values, tollarea_);
        }

        private void addAllTrafficlights(
                Iterable<? extends UnitedTrafficLight> values) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(values, trafficlights_);
        }

        private void addAllTrafficsigns(
                Iterable<? extends UnitedTrafficSign> values) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(values, trafficsigns_);
        }

        private void addAllTrans(
                Iterable<? extends AvpMapDescriptionProto.CoorTrans> values) {
            ensureTransIsMutable();
            AbstractMessageLite.addAll(values, trans_);
        }

        private void addAllVectorLanes(
                Iterable<? extends VectorLane> values) {
            ensureVectorLanesIsMutable();
            AbstractMessageLite.addAll(values, vectorLanes_);
        }

        private void addAllVectorRoads(
                Iterable<? extends VectorRoad> values) {
            ensureVectorRoadsIsMutable();
            AbstractMessageLite.addAll(values, vectorRoads_);
        }

        private void addAllWalls(
                Iterable<? extends UnitedWall> values) {
            ensureWallsIsMutable();
            AbstractMessageLite.addAll(values, walls_);
        }

        private void addAllWheelstoppers(
                Iterable<? extends UnitedWheelStopper> values) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(values, wheelstoppers_);
        }

        private void addAvpkeypoints(UnitedAvpKeyPoint value) {
            // getClass() acts as a null check. A null value throws NullPointerException here,
            // before the list is touched, so a null element is never stored and the list is not
            // copied for nothing. Every single-element add below follows this order.
            value.getClass();
            // This must follow the null check and precede add(). Adding to the shared empty list
            // directly would fail or affect every instance that shares it.
            ensureAvpkeypointsIsMutable();
            avpkeypoints_.add(value);
        }

        private void addBoundaries(UnitedBoundary value) {
            value.getClass();
            ensureBoundariesIsMutable();
            boundaries_.add(value);
        }

        private void addBoundaries(int index, UnitedBoundary value) {
            value.getClass();
            ensureBoundariesIsMutable();
            boundaries_.add(index, value);
        }

        private void addAvpkeypoints(int index, UnitedAvpKeyPoint value) {
            value.getClass();
            ensureAvpkeypointsIsMutable();
            avpkeypoints_.add(index, value);
        }

        private void addCrosswalks(UnitedCrosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.add(value);
        }

        private void addDisplayconfigs(ZoomOutDisplayConfig_ value) {
            value.getClass();
            ensureDisplayconfigsIsMutable();
            displayconfigs_.add(value);
        }

        private void addGates(UnitedGate value) {
            value.getClass();
            ensureGatesIsMutable();
            gates_.add(value);
        }

        private void addIntersections(UnitedIntersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.add(value);
        }

        private void addLanes(UnitedLane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.add(value);
        }

        private void addObstacles(UnitedObstacle value) {
            value.getClass();
            ensureObstaclesIsMutable();
            obstacles_.add(value);
        }

        private void addParkingareas(UnitedParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.add(value);
        }

        private void addParkingspots(UnitedParkingSpot value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.add(value);
        }

        private void addPillars(UnitedPillar value) {
            value.getClass();
            ensurePillarsIsMutable();
            pillars_.add(value);
        }

        private void addPoles(UnitedPole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.add(value);
        }

        private void addRoadmarking(UnitedRoadmarking value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.add(value);
        }

        private void addRoads(UnitedRoad value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.add(value);
        }

        /**
         * Null marks the field as unset. mergeUnmanedInfo relies on this to take the argument
         * directly.
         */
        private void clearUnmanedInfo() {
            unmanedInfo_ = null;
        }

        private void setUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo unmannedInfo) {
            // Null is rejected with NullPointerException. Use clearUnmanedInfo to unset the field
            // instead.
            unmannedInfo.getClass();
            unmanedInfo_ = unmannedInfo;
        }

        // Merges into the present value, or takes the given value when none is set yet.
        private void mergeUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo unmannedInfo) {
            // The null check runs before the current value is read, so a null argument leaves the
            // field as it was.
            unmannedInfo.getClass();
            AvpMapDescriptionProto.UNMannedInfo current = unmanedInfo_;
            // The check compares identity with the shared default instance. A field explicitly set
            // to that default is handled like an unset field, so the argument is stored directly
            // instead of being merged into an empty message.
            if (current != null && current != AvpMapDescriptionProto.UNMannedInfo.getDefaultInstance()) {
                // The builder starts from a copy of the current value. Fields set in the argument
                // override scalars and append to repeated fields. buildPartial does not fail on
                // missing required fields, so a partially filled result can be stored here.
                unmanedInfo_ = AvpMapDescriptionProto.UNMannedInfo.newBuilder(unmanedInfo_)
                        .mergeFrom(unmannedInfo).buildPartial();
            } else {
                // The argument is stored by reference, not copied, so this message and the caller
                // share the same instance afterwards.
                unmanedInfo_ = unmannedInfo;
            }
        }

        /**
         * Every list starts as the shared empty list from emptyProtobufList(), which is not
         * modifiable. The first write replaces it with a private modifiable copy. Without this,
         * set, add or remove on the initial list would throw UnsupportedOperationException.
         */
        private void ensureBoundariesIsMutable() {
            Internal.ProtobufList<UnitedBoundary> protobufList = boundaries_;
            // Once the field holds a modifiable list, later calls skip the copy, so only the first
            // write per list pays for it.
            if (!protobufList.isModifiable()) {
                // mutableCopy keeps the existing elements in order, so indices used by set and
                // remove still point to the same entries after the copy.
                boundaries_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * The index must already exist. set never grows the list, and an index of 0 on an empty
         * list throws IndexOutOfBoundsException.
         */
        private void setBoundaries(int i, UnitedBoundary unitedBoundary) {
            // getClass() throws NullPointerException before the list is touched, so a null element
            // never enters the list and the list stays unchanged.
            unitedBoundary.getClass();
            ensureBoundariesIsMutable();
            boundaries_.set(i, unitedBoundary);
        }

        /**
         * Removing shifts every later element down by one. Callers removing several entries by
         * index should go from the highest index to the lowest.
         */
        private void removeBoundaries(int i) {
            ensureBoundariesIsMutable();
            boundaries_.remove(i);
        }

        /**
         * The field is replaced with the empty list instead of clearing it in place. In-place
         * clearing would throw on the unmodifiable initial list, and it would change a list
         * another holder may still see.
         */
        private void clearBoundaries() {
            boundaries_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule as for boundaries, applied to lanes.
         */
        private void ensureLanesIsMutable() {
            Internal.ProtobufList<UnitedLane> protobufList = lanes_;
            if (!protobufList.isModifiable()) {
                lanes_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setLanes(int i, UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            lanes_.set(i, unitedLane);
        }

        private void removeLanes(int i) {
            ensureLanesIsMutable();
            lanes_.remove(i);
        }

        private void clearLanes() {
            lanes_ = emptyProtobufList();
        }

        private void ensureRoadsIsMutable() {
            Internal.ProtobufList<UnitedRoad> protobufList = roads_;
            if (!protobufList.isModifiable()) {
                roads_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setRoads(int i, UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            roads_.set(i, unitedRoad);
        }

        private void removeRoads(int i) {
            ensureRoadsIsMutable();
            roads_.remove(i);
        }

        private void clearRoads() {
            roads_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to stop lines. This list also accepts appends.
         */
        private void ensureStoplinesIsMutable() {
            Internal.ProtobufList<UnitedStopLine> protobufList = stoplines_;
            if (!protobufList.isModifiable()) {
                stoplines_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setStoplines(int i, UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            stoplines_.set(i, unitedStopLine);
        }

        /**
         * The element is appended after the copy-on-first-write step, so on a fresh message the
         * first add turns the shared empty list into a one-element private list.
         */
        private void addStoplines(UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            stoplines_.add(unitedStopLine);
        }

        private void removeStoplines(int i) {
            ensureStoplinesIsMutable();
            stoplines_.remove(i);
        }

        private void clearStoplines() {
            stoplines_ = emptyProtobufList();
        }

        private void ensureIntersectionsIsMutable() {
            Internal.ProtobufList<UnitedIntersection> protobufList = intersections_;
            if (!protobufList.isModifiable()) {
                intersections_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setIntersections(int i, UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            intersections_.set(i, unitedIntersection);
        }

        private void removeIntersections(int i) {
            ensureIntersectionsIsMutable();
            intersections_.remove(i);
        }

        private void clearIntersections() {
            intersections_ = emptyProtobufList();
        }

        private void ensureCrosswalksIsMutable() {
            Internal.ProtobufList<UnitedCrosswalk> protobufList = crosswalks_;
            if (!protobufList.isModifiable()) {
                crosswalks_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setCrosswalks(int i, UnitedCrosswalk unitedCrosswalk) {
            unitedCrosswalk.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.set(i, unitedCrosswalk);
        }

        private void removeCrosswalks(int i) {
            ensureCrosswalksIsMutable();
            crosswalks_.remove(i);
        }

        private void clearCrosswalks() {
            crosswalks_ = emptyProtobufList();
        }

        private void ensureRoadmarkingIsMutable() {
            Internal.ProtobufList<UnitedRoadmarking> protobufList = roadmarking_;
            if (!protobufList.isModifiable()) {
                roadmarking_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setRoadmarking(int i, UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.set(i, unitedRoadmarking);
        }

        private void removeRoadmarking(int i) {
            ensureRoadmarkingIsMutable();
            roadmarking_.remove(i);
        }

        private void clearRoadmarking() {
            roadmarking_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to traffic lights. This list also accepts
         * appends.
         */
        private void ensureTrafficlightsIsMutable() {
            Internal.ProtobufList<UnitedTrafficLight> protobufList = trafficlights_;
            if (!protobufList.isModifiable()) {
                trafficlights_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setTrafficlights(int i, UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.set(i, unitedTrafficLight);
        }

        private void addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.add(unitedTrafficLight);
        }

        private void removeTrafficlights(int i) {
            ensureTrafficlightsIsMutable();
            trafficlights_.remove(i);
        }

        private void clearTrafficlights() {
            trafficlights_ = emptyProtobufList();
        }

        private void ensureObstaclesIsMutable() {
            Internal.ProtobufList<UnitedObstacle> protobufList = obstacles_;
            if (!protobufList.isModifiable()) {
                obstacles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setObstacles(int i, UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            obstacles_.set(i, unitedObstacle);
        }

        private void removeObstacles(int i) {
            ensureObstaclesIsMutable();
            obstacles_.remove(i);
        }

        private void clearObstacles() {
            obstacles_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to toll areas. This list also accepts appends.
         */
        private void ensureTollareaIsMutable() {
            Internal.ProtobufList<UnitedTollArea> protobufList = tollarea_;
            if (!protobufList.isModifiable()) {
                tollarea_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setTollarea(int i, UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            tollarea_.set(i, unitedTollArea);
        }

        private void addTollarea(UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            tollarea_.add(unitedTollArea);
        }

        private void removeTollarea(int i) {
            ensureTollareaIsMutable();
            tollarea_.remove(i);
        }

        private void clearTollarea() {
            tollarea_ = emptyProtobufList();
        }

        private void ensureParkingspotsIsMutable() {
            Internal.ProtobufList<UnitedParkingSpot> protobufList = parkingspots_;
            if (!protobufList.isModifiable()) {
                parkingspots_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setParkingspots(int i, UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.set(i, unitedParkingSpot);
        }

        private void removeParkingspots(int i) {
            ensureParkingspotsIsMutable();
            parkingspots_.remove(i);
        }

        private void clearParkingspots() {
            parkingspots_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to wheel stoppers. This list also accepts
         * appends.
         */
        private void ensureWheelstoppersIsMutable() {
            Internal.ProtobufList<UnitedWheelStopper> protobufList = wheelstoppers_;
            if (!protobufList.isModifiable()) {
                wheelstoppers_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setWheelstoppers(int i, UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.set(i, unitedWheelStopper);
        }

        private void addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.add(unitedWheelStopper);
        }

        private void removeWheelstoppers(int i) {
            ensureWheelstoppersIsMutable();
            wheelstoppers_.remove(i);
        }

        private void clearWheelstoppers() {
            wheelstoppers_ = emptyProtobufList();
        }

        private void ensureParkingareasIsMutable() {
            Internal.ProtobufList<UnitedParkingArea> protobufList = parkingareas_;
            if (!protobufList.isModifiable()) {
                parkingareas_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setParkingareas(int i, UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.set(i, unitedParkingArea);
        }

        private void removeParkingareas(int i) {
            ensureParkingareasIsMutable();
            parkingareas_.remove(i);
        }

        private void clearParkingareas() {
            parkingareas_ = emptyProtobufList();
        }

        private void ensurePolesIsMutable() {
            Internal.ProtobufList<UnitedPole> protobufList = poles_;
            if (!protobufList.isModifiable()) {
                poles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPoles(int i, UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            poles_.set(i, unitedPole);
        }

        private void removePoles(int i) {
            ensurePolesIsMutable();
            poles_.remove(i);
        }

        private void clearPoles() {
            poles_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to traffic signs. This list also accepts appends.
         */
        private void ensureTrafficsignsIsMutable() {
            Internal.ProtobufList<UnitedTrafficSign> protobufList = trafficsigns_;
            if (!protobufList.isModifiable()) {
                trafficsigns_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setTrafficsigns(int i, UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.set(i, unitedTrafficSign);
        }

        private void addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.add(unitedTrafficSign);
        }

        private void removeTrafficsigns(int i) {
            ensureTrafficsignsIsMutable();
            trafficsigns_.remove(i);
        }

        private void clearTrafficsigns() {
            trafficsigns_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to walls. This list also accepts appends.
         */
        private void ensureWallsIsMutable() {
            Internal.ProtobufList<UnitedWall> protobufList = walls_;
            if (!protobufList.isModifiable()) {
                walls_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setWalls(int i, UnitedWall unitedWall) {
            unitedWall.getClass();
            ensureWallsIsMutable();
            walls_.set(i, unitedWall);
        }

        private void addWalls(UnitedWall unitedWall) {
            unitedWall.getClass();
            ensureWallsIsMutable();
            walls_.add(unitedWall);
        }

        private void removeWalls(int i) {
            ensureWallsIsMutable();
            walls_.remove(i);
        }

        private void clearWalls() {
            walls_ = emptyProtobufList();
        }

        private void ensurePillarsIsMutable() {
            Internal.ProtobufList<UnitedPillar> protobufList = pillars_;
            if (!protobufList.isModifiable()) {
                pillars_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setPillars(int i, UnitedPillar unitedPillar) {
            unitedPillar.getClass();
            ensurePillarsIsMutable();
            pillars_.set(i, unitedPillar);
        }

        private void removePillars(int i) {
            ensurePillarsIsMutable();
            pillars_.remove(i);
        }

        private void clearPillars() {
            pillars_ = emptyProtobufList();
        }

        private void ensureAvpkeypointsIsMutable() {
            Internal.ProtobufList<UnitedAvpKeyPoint> protobufList = avpkeypoints_;
            if (!protobufList.isModifiable()) {
                avpkeypoints_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setAvpkeypoints(int i, UnitedAvpKeyPoint unitedAvpKeyPoint) {
            unitedAvpKeyPoint.getClass();
            ensureAvpkeypointsIsMutable();
            avpkeypoints_.set(i, unitedAvpKeyPoint);
        }

        private void removeAvpkeypoints(int i) {
            ensureAvpkeypointsIsMutable();
            avpkeypoints_.remove(i);
        }

        private void clearAvpkeypoints() {
            avpkeypoints_ = emptyProtobufList();
        }

        private void ensureDisplayconfigsIsMutable() {
            Internal.ProtobufList<ZoomOutDisplayConfig_> protobufList = displayconfigs_;
            if (!protobufList.isModifiable()) {
                displayconfigs_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setDisplayconfigs(int i, ZoomOutDisplayConfig_ zoomOutDisplayConfig_) {
            zoomOutDisplayConfig_.getClass();
            ensureDisplayconfigsIsMutable();
            displayconfigs_.set(i, zoomOutDisplayConfig_);
        }

        private void removeDisplayconfigs(int i) {
            ensureDisplayconfigsIsMutable();
            displayconfigs_.remove(i);
        }

        private void clearDisplayconfigs() {
            displayconfigs_ = emptyProtobufList();
        }

        private void ensureGatesIsMutable() {
            Internal.ProtobufList<UnitedGate> protobufList = gates_;
            if (!protobufList.isModifiable()) {
                gates_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setGates(int i, UnitedGate unitedGate) {
            unitedGate.getClass();
            ensureGatesIsMutable();
            gates_.set(i, unitedGate);
        }

        private void removeGates(int i) {
            ensureGatesIsMutable();
            gates_.remove(i);
        }

        private void clearGates() {
            gates_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to vector roads. This list also accepts appends.
         */
        private void ensureVectorRoadsIsMutable() {
            Internal.ProtobufList<VectorRoad> protobufList = vectorRoads_;
            if (!protobufList.isModifiable()) {
                vectorRoads_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setVectorRoads(int i, VectorRoad vectorRoad) {
            vectorRoad.getClass();
            ensureVectorRoadsIsMutable();
            vectorRoads_.set(i, vectorRoad);
        }

        private void addVectorRoads(VectorRoad vectorRoad) {
            vectorRoad.getClass();
            ensureVectorRoadsIsMutable();
            vectorRoads_.add(vectorRoad);
        }

        private void removeVectorRoads(int i) {
            ensureVectorRoadsIsMutable();
            vectorRoads_.remove(i);
        }

        private void clearVectorRoads() {
            vectorRoads_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to vector lanes. This list also accepts appends.
         */
        private void ensureVectorLanesIsMutable() {
            Internal.ProtobufList<VectorLane> protobufList = vectorLanes_;
            if (!protobufList.isModifiable()) {
                vectorLanes_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setVectorLanes(int i, VectorLane vectorLane) {
            vectorLane.getClass();
            ensureVectorLanesIsMutable();
            vectorLanes_.set(i, vectorLane);
        }

        private void addVectorLanes(VectorLane vectorLane) {
            vectorLane.getClass();
            ensureVectorLanesIsMutable();
            vectorLanes_.add(vectorLane);
        }

        private void removeVectorLanes(int i) {
            ensureVectorLanesIsMutable();
            vectorLanes_.remove(i);
        }

        private void clearVectorLanes() {
            vectorLanes_ = emptyProtobufList();
        }

        /**
         * Same copy-on-first-write rule, applied to coordinate transforms. This list also accepts
         * appends.
         */
        private void ensureTransIsMutable() {
            Internal.ProtobufList<AvpMapDescriptionProto.CoorTrans> protobufList = trans_;
            if (!protobufList.isModifiable()) {
                trans_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Like the other setters, this replaces an existing entry only. The index must be below
         * the current size.
         */
        private void setTrans(int i, AvpMapDescriptionProto.CoorTrans coorTrans) {
            coorTrans.getClass();
            ensureTransIsMutable();
            trans_.set(i, coorTrans);
        }

        private void addTrans(AvpMapDescriptionProto.CoorTrans coorTrans) {
            coorTrans.getClass();
            ensureTransIsMutable();
            trans_.add(coorTrans);
        }

        private void removeTrans(int i) {
            ensureTransIsMutable();
            trans_.remove(i);
        }

        private void clearTrans() {
            trans_ = emptyProtobufList();
        }

        /**
         * Every call returns the same instance, so callers must treat it as read-only.
         */
        public static UnitedPatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // The cast holds because createBuilder on this type always yields this class's
            // Builder.
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other on one stream. At end of stream the result is null rather than an
         * exception.
         */
        public static UnitedPatch parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Parses from the buffer's remaining bytes. Malformed input throws
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static UnitedPatch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UnitedPatch> parser() {
            // The parser belongs to the default instance and is shared by all callers.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Inserts at position i and shifts later crosswalks right. i must be in 0..size or the
         * list throws IndexOutOfBoundsException. Example: with 3 crosswalks, i = 3 appends and i =
         * 4 throws.
         */
        private void addCrosswalks(int i, UnitedCrosswalk unitedCrosswalk) {
            // getClass() serves as the null check. A null element throws NullPointerException
            // here, before the list is copied or changed, so the list never holds null.
            unitedCrosswalk.getClass();
            // Must come before the add, since the field may still hold the shared empty list from
            // its initializer.
            ensureCrosswalksIsMutable();
            this.crosswalks_.add(i, unitedCrosswalk);
        }

        /**
         * Same rules as addCrosswalks: the element must be non-null and i must be within 0..size.
         */
        private void addDisplayconfigs(int i, ZoomOutDisplayConfig_ zoomOutDisplayConfig_) {
            zoomOutDisplayConfig_.getClass();
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.add(i, zoomOutDisplayConfig_);
        }

        /**
         * Inserts a gate at i. A null gate throws before the list is touched, and i must be within
         * 0..size.
         */
        private void addGates(int i, UnitedGate unitedGate) {
            unitedGate.getClass();
            ensureGatesIsMutable();
            this.gates_.add(i, unitedGate);
        }

        /**
         * Inserts an intersection at i. Null is rejected first, and i must be within 0..size.
         */
        private void addIntersections(int i, UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.add(i, unitedIntersection);
        }

        /**
         * Inserts a lane at i. Null is rejected first, and i must be within 0..size.
         */
        private void addLanes(int i, UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            this.lanes_.add(i, unitedLane);
        }

        /**
         * Inserts an obstacle at i. Null is rejected first, and i must be within 0..size.
         */
        private void addObstacles(int i, UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.add(i, unitedObstacle);
        }

        /**
         * Inserts a parking area at i. Null is rejected first, and i must be within 0..size.
         */
        private void addParkingareas(int i, UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.add(i, unitedParkingArea);
        }

        /**
         * Inserts a parking spot at i. Null is rejected first, and i must be within 0..size.
         */
        private void addParkingspots(int i, UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.add(i, unitedParkingSpot);
        }

        /**
         * Inserts a pillar at i. Null is rejected first, and i must be within 0..size.
         */
        private void addPillars(int i, UnitedPillar unitedPillar) {
            unitedPillar.getClass();
            ensurePillarsIsMutable();
            this.pillars_.add(i, unitedPillar);
        }

        /**
         * Inserts a pole at i. Null is rejected first, and i must be within 0..size.
         */
        private void addPoles(int i, UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            this.poles_.add(i, unitedPole);
        }

        /**
         * Inserts a road marking at i. Null is rejected first, and i must be within 0..size.
         */
        private void addRoadmarking(int i, UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.add(i, unitedRoadmarking);
        }

        /**
         * Inserts a road at i. Null is rejected first, and i must be within 0..size.
         */
        private void addRoads(int i, UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(i, unitedRoad);
        }

        /**
         * Inserts a stop line at i. Null is rejected first, and i must be within 0..size.
         */
        private void addStoplines(int i, UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            this.stoplines_.add(i, unitedStopLine);
        }

        /**
         * Inserts a toll area at i. Null is rejected first, and i must be within 0..size.
         */
        private void addTollarea(int i, UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            this.tollarea_.add(i, unitedTollArea);
        }

        /**
         * Inserts a traffic light at i. Null is rejected first, and i must be within 0..size.
         */
        private void addTrafficlights(int i, UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            this.trafficlights_.add(i, unitedTrafficLight);
        }

        /**
         * Inserts a traffic sign at i. Null is rejected first, and i must be within 0..size.
         */
        private void addTrafficsigns(int i, UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.add(i, unitedTrafficSign);
        }

        /**
         * Inserts a coordinate transform at i. Null is rejected first, and i must be within
         * 0..size.
         */
        private void addTrans(int i, AvpMapDescriptionProto.CoorTrans coorTrans) {
            coorTrans.getClass();
            ensureTransIsMutable();
            this.trans_.add(i, coorTrans);
        }

        /**
         * Inserts a vector lane at i. Null is rejected first, and i must be within 0..size.
         */
        private void addVectorLanes(int i, VectorLane vectorLane) {
            vectorLane.getClass();
            ensureVectorLanesIsMutable();
            this.vectorLanes_.add(i, vectorLane);
        }

        /**
         * Inserts a vector road at i. Null is rejected first, and i must be within 0..size.
         */
        private void addVectorRoads(int i, VectorRoad vectorRoad) {
            vectorRoad.getClass();
            ensureVectorRoadsIsMutable();
            this.vectorRoads_.add(i, vectorRoad);
        }

        /**
         * Inserts a wall at i. Null is rejected first, and i must be within 0..size.
         */
        private void addWalls(int i, UnitedWall unitedWall) {
            unitedWall.getClass();
            ensureWallsIsMutable();
            this.walls_.add(i, unitedWall);
        }

        /**
         * Inserts a wheel stopper at i. Null is rejected first, and i must be within 0..size.
         */
        private void addWheelstoppers(int i, UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.add(i, unitedWheelStopper);
        }

        /**
         * Parses one complete serialized UnitedPatch. Malformed input throws
         * InvalidProtocolBufferException instead of returning a message. The registry is only
         * consulted for extension fields.
         */
        public static UnitedPatch parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * An empty array yields a message with every list empty, equal to the default.
         */
        public static UnitedPatch parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedPatch parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as a single message, with no length prefix. Two messages
         * written back to back on one stream are read as one, with their repeated fields
         * concatenated.
         */
        public static UnitedPatch parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedPatch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Parsing consumes the coded stream up to its end or its current limit, and the caller
         * keeps ownership of the stream.
         */
        public static UnitedPatch parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedPatch parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Builder for UnitedPatch. Every mutator returns this so calls can be chained, and all
         * reads and writes go to the message under construction.
         */
        @Override
        public List<UnitedBoundary> getBoundariesList() {
            return this.boundaries_;
        }

        @Override
        public int getBoundariesCount() {
            return this.boundaries_.size();
        }

        @Override
        public UnitedBoundary getBoundaries(int index) {
            return this.boundaries_.get(index);
        }

        @Override
        public List<UnitedLane> getLanesList() {
            return this.lanes_;
        }

        @Override
        public int getLanesCount() {
            return this.lanes_.size();
        }

        @Override
        public UnitedLane getLanes(int index) {
            return this.lanes_.get(index);
        }

        @Override
        public List<UnitedRoad> getRoadsList() {
            return this.roads_;
        }

        @Override
        public int getRoadsCount() {
            return this.roads_.size();
        }

        @Override
        public UnitedRoad getRoads(int index) {
            return this.roads_.get(index);
        }

        @Override
        public List<UnitedStopLine> getStoplinesList() {
            return this.stoplines_;
        }

        @Override
        public int getStoplinesCount() {
            return this.stoplines_.size();
        }

        @Override
        public UnitedStopLine getStoplines(int index) {
            return this.stoplines_.get(index);
        }

        @Override
        public List<UnitedIntersection> getIntersectionsList() {
            return this.intersections_;
        }

        @Override
        public int getIntersectionsCount() {
            return this.intersections_.size();
        }

        @Override
        public UnitedIntersection getIntersections(int index) {
            return this.intersections_.get(index);
        }

        @Override
        public List<UnitedCrosswalk> getCrosswalksList() {
            return this.crosswalks_;
        }

        @Override
        public int getCrosswalksCount() {
            return this.crosswalks_.size();
        }

        @Override
        public UnitedCrosswalk getCrosswalks(int index) {
            return this.crosswalks_.get(index);
        }

        @Override
        public List<UnitedRoadmarking> getRoadmarkingList() {
            return this.roadmarking_;
        }

        @Override
        public int getRoadmarkingCount() {
            return this.roadmarking_.size();
        }

        @Override
        public UnitedRoadmarking getRoadmarking(int index) {
            return this.roadmarking_.get(index);
        }

        @Override
        public List<UnitedTrafficLight> getTrafficlightsList() {
            return this.trafficlights_;
        }

        @Override
        public int getTrafficlightsCount() {
            return this.trafficlights_.size();
        }

        @Override
        public UnitedTrafficLight getTrafficlights(int index) {
            return this.trafficlights_.get(index);
        }

        @Override
        public List<UnitedObstacle> getObstaclesList() {
            return this.obstacles_;
        }

        @Override
        public int getObstaclesCount() {
            return this.obstacles_.size();
        }

        @Override
        public UnitedObstacle getObstacles(int index) {
            return this.obstacles_.get(index);
        }

        @Override
        public List<UnitedTollArea> getTollareaList() {
            return this.tollarea_;
        }

        @Override
        public int getTollareaCount() {
            return this.tollarea_.size();
        }

        @Override
        public UnitedTollArea getTollarea(int index) {
            return this.tollarea_.get(index);
        }

        @Override
        public List<UnitedParkingSpot> getParkingspotsList() {
            return this.parkingspots_;
        }

        @Override
        public int getParkingspotsCount() {
            return this.parkingspots_.size();
        }

        @Override
        public UnitedParkingSpot getParkingspots(int index) {
            return this.parkingspots_.get(index);
        }

        @Override
        public List<UnitedWheelStopper> getWheelstoppersList() {
            return this.wheelstoppers_;
        }

        @Override
        public int getWheelstoppersCount() {
            return this.wheelstoppers_.size();
        }

        @Override
        public UnitedWheelStopper getWheelstoppers(int index) {
            return this.wheelstoppers_.get(index);
        }

        @Override
        public List<UnitedParkingArea> getParkingareasList() {
            return this.parkingareas_;
        }

        @Override
        public int getParkingareasCount() {
            return this.parkingareas_.size();
        }

        @Override
        public UnitedParkingArea getParkingareas(int index) {
            return this.parkingareas_.get(index);
        }

        @Override
        public List<UnitedPole> getPolesList() {
            return this.poles_;
        }

        @Override
        public int getPolesCount() {
            return this.poles_.size();
        }

        @Override
        public UnitedPole getPoles(int index) {
            return this.poles_.get(index);
        }

        @Override
        public List<UnitedTrafficSign> getTrafficsignsList() {
            return this.trafficsigns_;
        }

        @Override
        public int getTrafficsignsCount() {
            return this.trafficsigns_.size();
        }

        @Override
        public UnitedTrafficSign getTrafficsigns(int index) {
            return this.trafficsigns_.get(index);
        }

        @Override
        public List<UnitedWall> getWallsList() {
            return this.walls_;
        }

        @Override
        public int getWallsCount() {
            return this.walls_.size();
        }

        @Override
        public UnitedWall getWalls(int index) {
            return this.walls_.get(index);
        }

        @Override
        public List<UnitedPillar> getPillarsList() {
            return this.pillars_;
        }

        @Override
        public int getPillarsCount() {
            return this.pillars_.size();
        }

        @Override
        public UnitedPillar getPillars(int index) {
            return this.pillars_.get(index);
        }

        @Override
        public List<UnitedAvpKeyPoint> getAvpkeypointsList() {
            return this.avpkeypoints_;
        }

        @Override
        public int getAvpkeypointsCount() {
            return this.avpkeypoints_.size();
        }

        @Override
        public UnitedAvpKeyPoint getAvpkeypoints(int index) {
            return this.avpkeypoints_.get(index);
        }

        @Override
        public List<ZoomOutDisplayConfig_> getDisplayconfigsList() {
            return this.displayconfigs_;
        }

        @Override
        public int getDisplayconfigsCount() {
            return this.displayconfigs_.size();
        }

        @Override
        public ZoomOutDisplayConfig_ getDisplayconfigs(int index) {
            return this.displayconfigs_.get(index);
        }

        @Override
        public List<UnitedGate> getGatesList() {
            return this.gates_;
        }

        @Override
        public int getGatesCount() {
            return this.gates_.size();
        }

        @Override
        public UnitedGate getGates(int index) {
            return this.gates_.get(index);
        }

        @Override
        public List<VectorRoad> getVectorRoadsList() {
            return this.vectorRoads_;
        }

        @Override
        public int getVectorRoadsCount() {
            return this.vectorRoads_.size();
        }

        @Override
        public VectorRoad getVectorRoads(int index) {
            return this.vectorRoads_.get(index);
        }

        @Override
        public boolean hasUnmanedInfo() {
            return this.unmanedInfo_ != null;
        }

        @Override
        public AvpMapDescriptionProto.UNMannedInfo getUnmanedInfo() {
            return this.unmanedInfo_ == null ? AvpMapDescriptionProto.UNMannedInfo.getDefaultInstance() : this.unmanedInfo_;
        }

        @Override
        public List<VectorLane> getVectorLanesList() {
            return this.vectorLanes_;
        }

        @Override
        public int getVectorLanesCount() {
            return this.vectorLanes_.size();
        }

        @Override
        public VectorLane getVectorLanes(int index) {
            return this.vectorLanes_.get(index);
        }

        @Override
        public List<AvpMapDescriptionProto.CoorTrans> getTransList() {
            return this.trans_;
        }

        @Override
        public int getTransCount() {
            return this.trans_.size();
        }

        @Override
        public AvpMapDescriptionProto.CoorTrans getTrans(int index) {
            return this.trans_.get(index);
        }

        public static Builder newBuilder(UnitedPatch prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedPatch();
                case NEW_BUILDER:
                    return new Builder((BuilderAccess) null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[] {
                        "boundaries_",
                        UnitedBoundary.class,
                        "lanes_",
                        UnitedLane.class,
                        "roads_",
                        UnitedRoad.class,
                        "stoplines_",
                        UnitedStopLine.class,
                        "intersections_",
                        UnitedIntersection.class,
                        "crosswalks_",
                        UnitedCrosswalk.class,
                        "roadmarking_",
                        UnitedRoadmarking.class,
                        "trafficlights_",
                        UnitedTrafficLight.class,
                        "obstacles_",
                        UnitedObstacle.class,
                        "tollarea_",
                        UnitedTollArea.class,
                        "parkingspots_",
                        UnitedParkingSpot.class,
                        "wheelstoppers_",
                        UnitedWheelStopper.class,
                        "parkingareas_",
                        UnitedParkingArea.class,
                        "poles_",
                        UnitedPole.class,
                        "trafficsigns_",
                        UnitedTrafficSign.class,
                        "walls_",
                        UnitedWall.class,
                        "pillars_",
                        UnitedPillar.class,
                        "avpkeypoints_",
                        UnitedAvpKeyPoint.class,
                        "displayconfigs_",
                        ZoomOutDisplayConfig_.class,
                        "gates_",
                        UnitedGate.class,
                        "vectorRoads_",
                        VectorRoad.class,
                        "unmanedInfo_",
                        "vectorLanes_",
                        VectorLane.class,
                        "trans_",
                        AvpMapDescriptionProto.CoorTrans.class};
                    String info = "\u0000\u0018\u0000\u0000\u0001\u0018\u0018\u0000\u0017\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\u0008\u001b\u0009\u001b\n\u001b\u000b\u001b\u000c\u001b\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b\u0014\u001b\u0015\u001b\u0016\t\u0017\u001b\u0018\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedPatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedPatch.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedPatch, Builder> implements UnitedPatchOrBuilder {
            public Builder(BuilderAccess give) {
                this();
            }

            /**
             * Reads straight from the message under construction. i outside 0..count-1 throws
             * IndexOutOfBoundsException.
             */
            @Override
            public UnitedAvpKeyPoint getAvpkeypoints(int i) {
                return this.instance.getAvpkeypoints(i);
            }

            @Override
            public int getAvpkeypointsCount() {
                return this.instance.getAvpkeypointsCount();
            }

            /**
             * Wrapped read-only so callers cannot change the list behind the builder's back,
             * bypassing copyOnWrite.
             */
            @Override
            public List<UnitedAvpKeyPoint> getAvpkeypointsList() {
                return Collections.unmodifiableList(this.instance.getAvpkeypointsList());
            }

            @Override
            public UnitedBoundary getBoundaries(int i) {
                return this.instance.getBoundaries(i);
            }

            @Override
            public int getBoundariesCount() {
                return this.instance.getBoundariesCount();
            }

            /**
             * Read-only view, for the same reason as getAvpkeypointsList.
             */
            @Override
            public List<UnitedBoundary> getBoundariesList() {
                return Collections.unmodifiableList(this.instance.getBoundariesList());
            }

            /**
             * copyOnWrite comes first in every mutator so that a message already returned by
             * build() keeps its contents. Without it, later builder calls would change that
             * message.
             */
            public Builder addAllAvpkeypoints(Iterable<? extends UnitedAvpKeyPoint> iterable) {
                copyOnWrite();
                this.instance.addAllAvpkeypoints(iterable);
                return this;
            }

            public Builder addAllBoundaries(Iterable<? extends UnitedBoundary> iterable) {
                copyOnWrite();
                this.instance.addAllBoundaries(iterable);
                return this;
            }

            /**
             * An empty iterable leaves the list unchanged, although the copy step still runs.
             */
            public Builder addAllCrosswalks(Iterable<? extends UnitedCrosswalk> iterable) {
                copyOnWrite();
                this.instance.addAllCrosswalks(iterable);
                return this;
            }

            public Builder addAllDisplayconfigs(Iterable<? extends ZoomOutDisplayConfig_> iterable) {
                copyOnWrite();
                this.instance.addAllDisplayconfigs(iterable);
                return this;
            }

            public Builder addAllGates(Iterable<? extends UnitedGate> iterable) {
                copyOnWrite();
                this.instance.addAllGates(iterable);
                return this;
            }

            public Builder addAllIntersections(Iterable<? extends UnitedIntersection> iterable) {
                copyOnWrite();
                this.instance.addAllIntersections(iterable);
                return this;
            }

            public Builder addAllLanes(Iterable<? extends UnitedLane> iterable) {
                copyOnWrite();
                this.instance.addAllLanes(iterable);
                return this;
            }

            public Builder addAllObstacles(Iterable<? extends UnitedObstacle> iterable) {
                copyOnWrite();
                this.instance.addAllObstacles(iterable);
                return this;
            }

            public Builder addAllParkingareas(Iterable<? extends UnitedParkingArea> iterable) {
                copyOnWrite();
                this.instance.addAllParkingareas(iterable);
                return this;
            }

            public Builder addAllParkingspots(Iterable<? extends UnitedParkingSpot> iterable) {
                copyOnWrite();
                this.instance.addAllParkingspots(iterable);
                return this;
            }

            public Builder addAllPillars(Iterable<? extends UnitedPillar> iterable) {
                copyOnWrite();
                this.instance.addAllPillars(iterable);
                return this;
            }

            public Builder addAllPoles(Iterable<? extends UnitedPole> iterable) {
                copyOnWrite();
                this.instance.addAllPoles(iterable);
                return this;
            }

            public Builder addAllRoadmarking(Iterable<? extends UnitedRoadmarking> iterable) {
                copyOnWrite();
                this.instance.addAllRoadmarking(iterable);
                return this;
            }

            public Builder addAllRoads(Iterable<? extends UnitedRoad> iterable) {
                copyOnWrite();
                this.instance.addAllRoads(iterable);
                return this;
            }

            public Builder addAllStoplines(Iterable<? extends UnitedStopLine> iterable) {
                copyOnWrite();
                this.instance.addAllStoplines(iterable);
                return this;
            }

            public Builder addAllTollarea(Iterable<? extends UnitedTollArea> iterable) {
                copyOnWrite();
                this.instance.addAllTollarea(iterable);
                return this;
            }

            public Builder addAllTrafficlights(Iterable<? extends UnitedTrafficLight> iterable) {
                copyOnWrite();
                this.instance.addAllTrafficlights(iterable);
                return this;
            }

            public Builder addAllTrafficsigns(Iterable<? extends UnitedTrafficSign> iterable) {
                copyOnWrite();
                this.instance.addAllTrafficsigns(iterable);
                return this;
            }

            public Builder addAllTrans(Iterable<? extends AvpMapDescriptionProto.CoorTrans> iterable) {
                copyOnWrite();
                this.instance.addAllTrans(iterable);
                return this;
            }

            public Builder addAllVectorLanes(Iterable<? extends VectorLane> iterable) {
                copyOnWrite();
                this.instance.addAllVectorLanes(iterable);
                return this;
            }

            public Builder addAllVectorRoads(Iterable<? extends VectorRoad> iterable) {
                copyOnWrite();
                this.instance.addAllVectorRoads(iterable);
                return this;
            }

            public Builder addAllWalls(Iterable<? extends UnitedWall> iterable) {
                copyOnWrite();
                this.instance.addAllWalls(iterable);
                return this;
            }

            public Builder addAllWheelstoppers(Iterable<? extends UnitedWheelStopper> iterable) {
                copyOnWrite();
                this.instance.addAllWheelstoppers(iterable);
                return this;
            }

            /**
             * Appends a single element at the end of the list. Repeated calls keep insertion
             * order.
             */
            public Builder addAvpkeypoints(UnitedAvpKeyPoint unitedAvpKeyPoint) {
                copyOnWrite();
                this.instance.addAvpkeypoints(unitedAvpKeyPoint);
                return this;
            }

            public Builder addBoundaries(UnitedBoundary unitedBoundary) {
                copyOnWrite();
                this.instance.addBoundaries(unitedBoundary);
                return this;
            }

            public Builder addCrosswalks(UnitedCrosswalk unitedCrosswalk) {
                copyOnWrite();
                this.instance.addCrosswalks(unitedCrosswalk);
                return this;
            }

            public Builder addDisplayconfigs(ZoomOutDisplayConfig_ zoomOutDisplayConfig_) {
                copyOnWrite();
                this.instance.addDisplayconfigs(zoomOutDisplayConfig_);
                return this;
            }

            public Builder addGates(UnitedGate unitedGate) {
                copyOnWrite();
                this.instance.addGates(unitedGate);
                return this;
            }

            public Builder addIntersections(UnitedIntersection unitedIntersection) {
                copyOnWrite();
                this.instance.addIntersections(unitedIntersection);
                return this;
            }

            public Builder addLanes(UnitedLane unitedLane) {
                copyOnWrite();
                this.instance.addLanes(unitedLane);
                return this;
            }

            public Builder addObstacles(UnitedObstacle unitedObstacle) {
                copyOnWrite();
                this.instance.addObstacles(unitedObstacle);
                return this;
            }

            public Builder addParkingareas(UnitedParkingArea unitedParkingArea) {
                copyOnWrite();
                this.instance.addParkingareas(unitedParkingArea);
                return this;
            }

            public Builder addParkingspots(UnitedParkingSpot unitedParkingSpot) {
                copyOnWrite();
                this.instance.addParkingspots(unitedParkingSpot);
                return this;
            }

            public Builder addPillars(UnitedPillar unitedPillar) {
                copyOnWrite();
                this.instance.addPillars(unitedPillar);
                return this;
            }

            public Builder addPoles(UnitedPole unitedPole) {
                copyOnWrite();
                this.instance.addPoles(unitedPole);
                return this;
            }

            public Builder addRoadmarking(UnitedRoadmarking unitedRoadmarking) {
                copyOnWrite();
                this.instance.addRoadmarking(unitedRoadmarking);
                return this;
            }

            public Builder addRoads(UnitedRoad unitedRoad) {
                copyOnWrite();
                this.instance.addRoads(unitedRoad);
                return this;
            }

            public Builder addStoplines(UnitedStopLine unitedStopLine) {
                copyOnWrite();
                this.instance.addStoplines(unitedStopLine);
                return this;
            }

            public Builder addTollarea(UnitedTollArea unitedTollArea) {
                copyOnWrite();
                this.instance.addTollarea(unitedTollArea);
                return this;
            }

            public Builder addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
                copyOnWrite();
                this.instance.addTrafficlights(unitedTrafficLight);
                return this;
            }

            public Builder addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
                copyOnWrite();
                this.instance.addTrafficsigns(unitedTrafficSign);
                return this;
            }

            /**
             * Appends one coordinate transform. The rest of the map is not affected.
             */
            public Builder addTrans(AvpMapDescriptionProto.CoorTrans coorTrans) {
                copyOnWrite();
                this.instance.addTrans(coorTrans);
                return this;
            }

            public Builder addVectorLanes(VectorLane vectorLane) {
                copyOnWrite();
                this.instance.addVectorLanes(vectorLane);
                return this;
            }

            public Builder addVectorRoads(VectorRoad vectorRoad) {
                copyOnWrite();
                this.instance.addVectorRoads(vectorRoad);
                return this;
            }

            public Builder addWalls(UnitedWall unitedWall) {
                copyOnWrite();
                this.instance.addWalls(unitedWall);
                return this;
            }

            public Builder addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
                copyOnWrite();
                this.instance.addWheelstoppers(unitedWheelStopper);
                return this;
            }

            /**
             * Resets only this one field. Every other list in the message keeps its contents.
             */
            public Builder clearAvpkeypoints() {
                copyOnWrite();
                this.instance.clearAvpkeypoints();
                return this;
            }

            public Builder clearBoundaries() {
                copyOnWrite();
                this.instance.clearBoundaries();
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                this.instance.clearCrosswalks();
                return this;
            }

            public Builder clearDisplayconfigs() {
                copyOnWrite();
                this.instance.clearDisplayconfigs();
                return this;
            }

            public Builder clearGates() {
                copyOnWrite();
                this.instance.clearGates();
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                this.instance.clearIntersections();
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                this.instance.clearLanes();
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                this.instance.clearObstacles();
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                this.instance.clearParkingareas();
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                this.instance.clearParkingspots();
                return this;
            }

            public Builder clearPillars() {
                copyOnWrite();
                this.instance.clearPillars();
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                this.instance.clearPoles();
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                this.instance.clearRoadmarking();
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                this.instance.clearRoads();
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                this.instance.clearStoplines();
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                this.instance.clearTollarea();
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                this.instance.clearTrafficlights();
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                this.instance.clearTrafficsigns();
                return this;
            }

            public Builder clearTrans() {
                copyOnWrite();
                this.instance.clearTrans();
                return this;
            }

            /**
             * Resets only the unmaned info field, following the same copy-first rule as the list
             * clears.
             */
            public Builder clearUnmanedInfo() {
                copyOnWrite();
                this.instance.clearUnmanedInfo();
                return this;
            }

            public Builder clearVectorLanes() {
                copyOnWrite();
                this.instance.clearVectorLanes();
                return this;
            }

            public Builder clearVectorRoads() {
                copyOnWrite();
                this.instance.clearVectorRoads();
                return this;
            }

            public Builder clearWalls() {
                copyOnWrite();
                this.instance.clearWalls();
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                this.instance.clearWheelstoppers();
                return this;
            }
            /**
             * The private constructor means a Builder cannot be created from outside AvpMapProto2;
             * it can only come from code inside the enclosing classes.
             */
            private Builder() {
                // The builder is seeded from the shared DEFAULT_INSTANCE, which every empty
                // UnitedPatch relies on. Nothing here may write to it directly, which is why every
                // mutator below calls copyOnWrite before delegating.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<UnitedRoad> getRoadsList() {
                // The list is wrapped read-only so callers cannot add or remove roads without
                // passing through copyOnWrite. The wrapper is a view, not a snapshot: it reads
                // through to whichever list the instance holds at the time of this call.
                return Collections.unmodifiableList(
                        this.instance.getRoadsList());
            }

            /**
             * Reads never call copyOnWrite, so counting or fetching elements does not copy the
             * message, however often they are called.
             */
            @Override
            public int getRoadsCount() {
                return this.instance.getRoadsCount();
            }

            @Override
            public UnitedRoad getRoads(int index) {
                // This returns the stored element itself, not a builder for it. To change one
                // road, build a new UnitedRoad and pass it to setRoads at the same index.
                return this.instance.getRoads(index);
            }

            /**
             * Index and value are passed straight through without any check in the builder.
             * Whether a null value or an index outside 0..count-1 is rejected is decided by the
             * instance, and copyOnWrite has already run either way.
             */
            public Builder setRoads(int index, UnitedRoad value) {
                // copyOnWrite must run before the instance is touched. A message already returned
                // by build() shares this instance, so writing first would change that message
                // under whoever holds it.
                copyOnWrite();
                this.instance.setRoads(index, value);
                // Returning the builder itself allows chains such as addRoads(0, a).addLanes(0,
                // b). Each call in the chain still does its own copyOnWrite before writing.
                return this;
            }

            /**
             * This inserts at a position rather than appending, and this builder offers no
             * index-free add. To place a road after the last one, pass getRoadsCount() as the
             * index.
             */
            public Builder addRoads(int index, UnitedRoad value) {
                copyOnWrite();
                this.instance.addRoads(index, value);
                return this;
            }

            /**
             * Removal is a write and copies first like the others. Positions read earlier through
             * getRoads may point at a different element once a lower index has been removed or
             * inserted.
             */
            public Builder removeRoads(int index) {
                copyOnWrite();
                this.instance.removeRoads(index);
                return this;
            }

            @Override
            public List<UnitedLane> getLanesList() {
                // Same read-through view as the roads list. Changes to lanes must go through
                // setLanes, addLanes or removeLanes so that copyOnWrite runs.
                return Collections.unmodifiableList(
                        this.instance.getLanesList());
            }

            @Override
            public int getLanesCount() {
                return this.instance.getLanesCount();
            }

            @Override
            public UnitedLane getLanes(int index) {
                return this.instance.getLanes(index);
            }

            public Builder setLanes(int index, UnitedLane value) {
                copyOnWrite();
                this.instance.setLanes(index, value);
                return this;
            }

            public Builder addLanes(int index, UnitedLane value) {
                copyOnWrite();
                this.instance.addLanes(index, value);
                return this;
            }

            public Builder removeLanes(int index) {
                copyOnWrite();
                this.instance.removeLanes(index);
                return this;
            }

            @Override
            public List<UnitedTrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(
                        this.instance.getTrafficsignsList());
            }

            @Override
            public int getTrafficsignsCount() {
                return this.instance.getTrafficsignsCount();
            }

            @Override
            public UnitedTrafficSign getTrafficsigns(int index) {
                return this.instance.getTrafficsigns(index);
            }

            public Builder setTrafficsigns(
                    int index, UnitedTrafficSign value) {
                copyOnWrite();
                this.instance.setTrafficsigns(index, value);
                return this;
            }

            public Builder addTrafficsigns(
                    int index, UnitedTrafficSign value) {
                copyOnWrite();
                this.instance.addTrafficsigns(index, value);
                return this;
            }

            public Builder removeTrafficsigns(int index) {
                copyOnWrite();
                this.instance.removeTrafficsigns(index);
                return this;
            }

            @Override
            public List<UnitedTrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(
                        this.instance.getTrafficlightsList());
            }

            @Override
            public int getTrafficlightsCount() {
                return this.instance.getTrafficlightsCount();
            }

            @Override
            public UnitedTrafficLight getTrafficlights(int index) {
                return this.instance.getTrafficlights(index);
            }

            public Builder setTrafficlights(int index, UnitedTrafficLight value) {
                copyOnWrite();
                this.instance.setTrafficlights(index, value);
                return this;
            }

            public Builder addTrafficlights(
                    int index, UnitedTrafficLight value) {
                copyOnWrite();
                this.instance.addTrafficlights(index, value);
                return this;
            }

            public Builder removeTrafficlights(int index) {
                copyOnWrite();
                this.instance.removeTrafficlights(index);
                return this;
            }

            @Override
            public List<UnitedIntersection> getIntersectionsList() {
                return Collections.unmodifiableList(
                        this.instance.getIntersectionsList());
            }

            @Override
            public int getIntersectionsCount() {
                return this.instance.getIntersectionsCount();
            }

            @Override
            public UnitedIntersection getIntersections(int index) {
                return this.instance.getIntersections(index);
            }

            public Builder setIntersections(
                    int index, UnitedIntersection value) {
                copyOnWrite();
                this.instance.setIntersections(index, value);
                return this;
            }

            public Builder addIntersections(
                    int index, UnitedIntersection value) {
                copyOnWrite();
                this.instance.addIntersections(index, value);
                return this;
            }

            public Builder removeIntersections(int index) {
                copyOnWrite();
                this.instance.removeIntersections(index);
                return this;
            }

            @Override
            public List<UnitedCrosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(
                        this.instance.getCrosswalksList());
            }

            @Override
            public int getCrosswalksCount() {
                return this.instance.getCrosswalksCount();
            }

            @Override
            public UnitedCrosswalk getCrosswalks(int index) {
                return this.instance.getCrosswalks(index);
            }

            public Builder setCrosswalks(
                    int index, UnitedCrosswalk value) {
                copyOnWrite();
                this.instance.setCrosswalks(index, value);
                return this;
            }

            public Builder addCrosswalks(int index, UnitedCrosswalk value) {
                copyOnWrite();
                this.instance.addCrosswalks(index, value);
                return this;
            }

            public Builder removeCrosswalks(int index) {
                copyOnWrite();
                this.instance.removeCrosswalks(index);
                return this;
            }

            @Override
            public List<UnitedStopLine> getStoplinesList() {
                return Collections.unmodifiableList(
                        this.instance.getStoplinesList());
            }

            @Override
            public int getStoplinesCount() {
                return this.instance.getStoplinesCount();
            }

            @Override
            public UnitedStopLine getStoplines(int index) {
                return this.instance.getStoplines(index);
            }

            public Builder setStoplines(
                    int index, UnitedStopLine value) {
                copyOnWrite();
                this.instance.setStoplines(index, value);
                return this;
            }

            public Builder addStoplines(int index, UnitedStopLine value) {
                copyOnWrite();
                this.instance.addStoplines(index, value);
                return this;
            }

            public Builder removeStoplines(int index) {
                copyOnWrite();
                this.instance.removeStoplines(index);
                return this;
            }

            @Override
            public List<UnitedPole> getPolesList() {
                return Collections.unmodifiableList(
                        this.instance.getPolesList());
            }

            @Override
            public int getPolesCount() {
                return this.instance.getPolesCount();
            }

            @Override
            public UnitedPole getPoles(int index) {
                return this.instance.getPoles(index);
            }

            public Builder setPoles(
                    int index, UnitedPole value) {
                copyOnWrite();
                this.instance.setPoles(index, value);
                return this;
            }

            public Builder addPoles(int index, UnitedPole value) {
                copyOnWrite();
                this.instance.addPoles(index, value);
                return this;
            }

            public Builder removePoles(int index) {
                copyOnWrite();
                this.instance.removePoles(index);
                return this;
            }

            @Override
            public List<UnitedPillar> getPillarsList() {
                return Collections.unmodifiableList(
                        this.instance.getPillarsList());
            }

            @Override
            public int getPillarsCount() {
                return this.instance.getPillarsCount();
            }

            @Override
            public UnitedPillar getPillars(int index) {
                return this.instance.getPillars(index);
            }

            public Builder setPillars(
                    int index, UnitedPillar value) {
                copyOnWrite();
                this.instance.setPillars(index, value);
                return this;
            }

            public Builder addPillars(
                    int index, UnitedPillar value) {
                copyOnWrite();
                this.instance.addPillars(index, value);
                return this;
            }

            public Builder removePillars(int index) {
                copyOnWrite();
                this.instance.removePillars(index);
                return this;
            }

            @Override
            public List<UnitedParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(
                        this.instance.getParkingareasList());
            }

            @Override
            public int getParkingareasCount() {
                return this.instance.getParkingareasCount();
            }

            @Override
            public UnitedParkingArea getParkingareas(int index) {
                return this.instance.getParkingareas(index);
            }

            public Builder setParkingareas(
                    int index, UnitedParkingArea value) {
                copyOnWrite();
                this.instance.setParkingareas(index, value);
                return this;
            }

            public Builder addParkingareas(
                    int index, UnitedParkingArea value) {
                copyOnWrite();
                this.instance.addParkingareas(index, value);
                return this;
            }

            public Builder removeParkingareas(int index) {
                copyOnWrite();
                this.instance.removeParkingareas(index);
                return this;
            }

            @Override
            public List<UnitedParkingSpot> getParkingspotsList() {
                return Collections.unmodifiableList(
                        this.instance.getParkingspotsList());
            }

            @Override
            public int getParkingspotsCount() {
                return this.instance.getParkingspotsCount();
            }

            @Override
            public UnitedParkingSpot getParkingspots(int index) {
                return this.instance.getParkingspots(index);
            }

            public Builder setParkingspots(
                    int index, UnitedParkingSpot value) {
                copyOnWrite();
                this.instance.setParkingspots(index, value);
                return this;
            }

            public Builder addParkingspots(
                    int index, UnitedParkingSpot value) {
                copyOnWrite();
                this.instance.addParkingspots(index, value);
                return this;
            }

            public Builder removeParkingspots(int index) {
                copyOnWrite();
                this.instance.removeParkingspots(index);
                return this;
            }

            @Override
            public List<UnitedWall> getWallsList() {
                return Collections.unmodifiableList(
                        this.instance.getWallsList());
            }

            @Override
            public int getWallsCount() {
                return this.instance.getWallsCount();
            }

            @Override
            public UnitedWall getWalls(int index) {
                return this.instance.getWalls(index);
            }

            public Builder setWalls(
                    int index, UnitedWall value) {
                copyOnWrite();
                this.instance.setWalls(index, value);
                return this;
            }

            public Builder addWalls(int index, UnitedWall value) {
                copyOnWrite();
                this.instance.addWalls(index, value);
                return this;
            }

            public Builder removeWalls(int index) {
                copyOnWrite();
                this.instance.removeWalls(index);
                return this;
            }

            /**
             * The boundaries have write methods here but no read methods on the builder. Reading
             * them back goes through a built UnitedPatch.
             */
            public Builder setBoundaries(int index, UnitedBoundary value) {
                copyOnWrite();
                this.instance.setBoundaries(index, value);
                return this;
            }

            public Builder setBoundaries(int index, UnitedBoundary.Builder builderForValue) {
                copyOnWrite();
                this.instance.setBoundaries(index, builderForValue.build());
                return this;
            }

            public Builder addBoundaries(int index, UnitedBoundary value) {
                copyOnWrite();
                this.instance.addBoundaries(index, value);
                return this;
            }

            public Builder removeBoundaries(int index) {
                copyOnWrite();
                this.instance.removeBoundaries(index);
                return this;
            }

            @Override
            public List<UnitedTollArea> getTollareaList() {
                return Collections.unmodifiableList(
                        this.instance.getTollareaList());
            }

            @Override
            public int getTollareaCount() {
                return this.instance.getTollareaCount();
            }

            @Override
            public UnitedTollArea getTollarea(int index) {
                return this.instance.getTollarea(index);
            }

            public Builder setTollarea(
                    int index, UnitedTollArea value) {
                copyOnWrite();
                this.instance.setTollarea(index, value);
                return this;
            }

            public Builder addTollarea(
                    int index, UnitedTollArea value) {
                copyOnWrite();
                this.instance.addTollarea(index, value);
                return this;
            }

            public Builder removeTollarea(int index) {
                copyOnWrite();
                this.instance.removeTollarea(index);
                return this;
            }

            @Override
            public List<UnitedGate> getGatesList() {
                return Collections.unmodifiableList(
                        this.instance.getGatesList());
            }

            @Override
            public int getGatesCount() {
                return this.instance.getGatesCount();
            }

            @Override
            public UnitedGate getGates(int index) {
                return this.instance.getGates(index);
            }

            public Builder setGates(int index, UnitedGate value) {
                copyOnWrite();
                this.instance.setGates(index, value);
                return this;
            }

            public Builder addGates(int index, UnitedGate value) {
                copyOnWrite();
                this.instance.addGates(index, value);
                return this;
            }

            public Builder removeGates(int index) {
                copyOnWrite();
                this.instance.removeGates(index);
                return this;
            }

            @Override
            public List<UnitedWheelStopper> getWheelstoppersList() {
                return Collections.unmodifiableList(
                        this.instance.getWheelstoppersList());
            }

            @Override
            public int getWheelstoppersCount() {
                return this.instance.getWheelstoppersCount();
            }

            @Override
            public UnitedWheelStopper getWheelstoppers(int index) {
                return this.instance.getWheelstoppers(index);
            }

            public Builder setWheelstoppers(int index, UnitedWheelStopper value) {
                copyOnWrite();
                this.instance.setWheelstoppers(index, value);
                return this;
            }

            public Builder addWheelstoppers(int index, UnitedWheelStopper value) {
                copyOnWrite();
                this.instance.addWheelstoppers(index, value);
                return this;
            }

            public Builder removeWheelstoppers(int index) {
                copyOnWrite();
                this.instance.removeWheelstoppers(index);
                return this;
            }

            @Override
            public List<VectorRoad> getVectorRoadsList() {
                return Collections.unmodifiableList(
                        this.instance.getVectorRoadsList());
            }

            @Override
            public int getVectorRoadsCount() {
                return this.instance.getVectorRoadsCount();
            }

            @Override
            public VectorRoad getVectorRoads(int index) {
                return this.instance.getVectorRoads(index);
            }

            public Builder setVectorRoads(
                    int index, VectorRoad value) {
                copyOnWrite();
                this.instance.setVectorRoads(index, value);
                return this;
            }

            public Builder addVectorRoads(
                    int index, VectorRoad value) {
                copyOnWrite();
                this.instance.addVectorRoads(index, value);
                return this;
            }

            public Builder removeVectorRoads(int index) {
                copyOnWrite();
                this.instance.removeVectorRoads(index);
                return this;
            }

            @Override
            public List<VectorLane> getVectorLanesList() {
                return Collections.unmodifiableList(
                        this.instance.getVectorLanesList());
            }

            @Override
            public int getVectorLanesCount() {
                return this.instance.getVectorLanesCount();
            }

            @Override
            public VectorLane getVectorLanes(int index) {
                return this.instance.getVectorLanes(index);
            }

            public Builder setVectorLanes(
                    int index, VectorLane value) {
                copyOnWrite();
                this.instance.setVectorLanes(index, value);
                return this;
            }

            public Builder addVectorLanes(
                    int index, VectorLane value) {
                copyOnWrite();
                this.instance.addVectorLanes(index, value);
                return this;
            }

            public Builder removeVectorLanes(int index) {
                copyOnWrite();
                this.instance.removeVectorLanes(index);
                return this;
            }

            @Override
            public List<UnitedRoadmarking> getRoadmarkingList() {
                return Collections.unmodifiableList(
                        this.instance.getRoadmarkingList());
            }

            @Override
            public int getRoadmarkingCount() {
                return this.instance.getRoadmarkingCount();
            }

            @Override
            public UnitedRoadmarking getRoadmarking(int index) {
                return this.instance.getRoadmarking(index);
            }

            public Builder setRoadmarking(int index, UnitedRoadmarking value) {
                copyOnWrite();
                this.instance.setRoadmarking(index, value);
                return this;
            }

            public Builder addRoadmarking(int index, UnitedRoadmarking value) {
                copyOnWrite();
                this.instance.addRoadmarking(index, value);
                return this;
            }

            public Builder removeRoadmarking(int index) {
                copyOnWrite();
                this.instance.removeRoadmarking(index);
                return this;
            }

            @Override
            public List<UnitedObstacle> getObstaclesList() {
                return Collections.unmodifiableList(
                        this.instance.getObstaclesList());
            }

            @Override
            public int getObstaclesCount() {
                return this.instance.getObstaclesCount();
            }

            @Override
            public UnitedObstacle getObstacles(int index) {
                return this.instance.getObstacles(index);
            }

            public Builder setObstacles(int index, UnitedObstacle value) {
                copyOnWrite();
                this.instance.setObstacles(index, value);
                return this;
            }

            public Builder addObstacles(int index, UnitedObstacle value) {
                copyOnWrite();
                this.instance.addObstacles(index, value);
                return this;
            }

            public Builder removeObstacles(int index) {
                copyOnWrite();
                this.instance.removeObstacles(index);
                return this;
            }

            /**
             * Display configs use the type ZoomOutDisplayConfig_ exactly as declared, including
             * the trailing underscore. Every method in this group must use that name.
             */
            @Override
            public List<ZoomOutDisplayConfig_> getDisplayconfigsList() {
                return Collections.unmodifiableList(
                        this.instance.getDisplayconfigsList());
            }

            @Override
            public int getDisplayconfigsCount() {
                return this.instance.getDisplayconfigsCount();
            }

            @Override
            public ZoomOutDisplayConfig_ getDisplayconfigs(int index) {
                return this.instance.getDisplayconfigs(index);
            }

            public Builder setDisplayconfigs(int index, ZoomOutDisplayConfig_ value) {
                copyOnWrite();
                this.instance.setDisplayconfigs(index, value);
                return this;
            }

            public Builder addDisplayconfigs(int index, ZoomOutDisplayConfig_ value) {
                copyOnWrite();
                this.instance.addDisplayconfigs(index, value);
                return this;
            }

            public Builder removeDisplayconfigs(int index) {
                copyOnWrite();
                this.instance.removeDisplayconfigs(index);
                return this;
            }

            /**
             * avpkeypoints follow the same write-only pattern on the builder as boundaries. Each
             * index-based write copies the message before changing it.
             */
            public Builder setAvpkeypoints(int index, UnitedAvpKeyPoint value) {
                copyOnWrite();
                this.instance.setAvpkeypoints(index, value);
                return this;
            }

            public Builder setAvpkeypoints(int index, UnitedAvpKeyPoint.Builder builderForValue) {
                copyOnWrite();
                this.instance.setAvpkeypoints(index, builderForValue.build());
                return this;
            }

            public Builder addAvpkeypoints(int index, UnitedAvpKeyPoint value) {
                copyOnWrite();
                this.instance.addAvpkeypoints(index, value);
                return this;
            }

            public Builder removeAvpkeypoints(int index) {
                copyOnWrite();
                this.instance.removeAvpkeypoints(index);
                return this;
            }

            @Override
            public boolean hasUnmanedInfo() {
                // This is the only way to tell an unset unmanedInfo from one set to an empty
                // value. For a singular message field, the getter returns the type's default
                // instance when nothing is set.
                return this.instance.hasUnmanedInfo();
            }

            @Override
            public AvpMapDescriptionProto.UNMannedInfo getUnmanedInfo() {
                return this.instance.getUnmanedInfo();
            }

            /**
             * This replaces the whole unmanedInfo value in one write. A null value goes straight
             * to the instance without any check here.
             */
            public Builder setUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo value) {
                copyOnWrite();
                this.instance.setUnmanedInfo(value);
                return this;
            }

            /**
             * Like set, this is a write and copies first. How the incoming value combines with one
             * already present is decided by the instance, not by the builder.
             */
            public Builder mergeUnmanedInfo(AvpMapDescriptionProto.UNMannedInfo value) {
                copyOnWrite();
                this.instance.mergeUnmanedInfo(value);
                return this;
            }

            /**
             * The trans list follows the same view rule. Holding it across a later setTrans,
             * addTrans or removeTrans is not a reliable way to see the change, so fetch it again.
             */
            @Override
            public List<AvpMapDescriptionProto.CoorTrans> getTransList() {
                return Collections.unmodifiableList(
                        this.instance.getTransList());
            }

            @Override
            public int getTransCount() {
                return this.instance.getTransCount();
            }

            @Override
            public AvpMapDescriptionProto.CoorTrans getTrans(int index) {
                return this.instance.getTrans(index);
            }

            /**
             * Coordinate transforms are replaced one element at a time. There is no bulk setter in
             * this builder, so replacing all of them takes one call per index.
             */
            public Builder setTrans(int index, AvpMapDescriptionProto.CoorTrans value) {
                copyOnWrite();
                this.instance.setTrans(index, value);
                return this;
            }

            public Builder addTrans(int index, AvpMapDescriptionProto.CoorTrans value) {
                copyOnWrite();
                this.instance.addTrans(index, value);
                return this;
            }

            public Builder removeTrans(int index) {
                copyOnWrite();
                this.instance.removeTrans(index);
                return this;
            }
    }
}

    public static final class Patch extends
      com.google.protobuf.GeneratedMessageLite<
          Patch, Patch.Builder> implements
      PatchOrBuilder {

        /**
         * This is the shared prototype: builders and the parser create new instances from it.
         * Nothing in this class writes to it, so every list stays empty and unitedpatch_ stays
         * null.
         */
        private static final Patch DEFAULT_INSTANCE = new Patch();
        /**
         * Null here means the field is unset. mergeUnitedpatch treats null and the default
         * instance alike.
         */
        private UnitedPatch unitedpatch_;
        /**
         * Each repeated field starts as the same shared empty list, so a message that leaves a
         * list unpopulated allocates nothing for it. The ensure methods copy the list before the
         * first write.
         */
        private Internal.ProtobufList<UnitedBoundary> boundaries_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedLane> lanes_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedRoad> roads_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedStopLine> stoplines_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedIntersection> intersections_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedCrosswalk> crosswalks_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedRoadmarking> roadmarking_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficLight> trafficlights_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedObstacle> obstacles_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTollArea> tollarea_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingSpot> parkingspots_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedWheelStopper> wheelstoppers_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedParkingArea> parkingareas_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedPole> poles_ = emptyProtobufList();
        private Internal.ProtobufList<UnitedTrafficSign> trafficsigns_ = emptyProtobufList();
        private Internal.ProtobufList<TboxStrength> tboxstrength_ = emptyProtobufList();
        private Internal.ProtobufList<Grid> grid_ = emptyProtobufList();
        private Internal.ProtobufList<HeatMap> heatmap_ = emptyProtobufList();
        private Internal.ProtobufList<RoadSignal> roadsignal_ = emptyProtobufList();

        /**
         * Elements are appended after the existing ones in iteration order. Protobuf's addAll
         * rejects a null element with NullPointerException. Every addAll method below works this
         * way for its own list.
         */
        private void addAllLanes(Iterable<? extends UnitedLane> iterable) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(iterable, this.lanes_);
        }

        private void addAllRoads(Iterable<? extends UnitedRoad> iterable) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roads_);
        }

        private void addAllStoplines(Iterable<? extends UnitedStopLine> iterable) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(iterable, this.stoplines_);
        }

        private void addAllIntersections(Iterable<? extends UnitedIntersection> iterable) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersections_);
        }

        private void addAllCrosswalks(Iterable<? extends UnitedCrosswalk> iterable) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(iterable, this.crosswalks_);
        }

        private void addAllRoadmarking(Iterable<? extends UnitedRoadmarking> iterable) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadmarking_);
        }

        private void addAllTrafficlights(Iterable<? extends UnitedTrafficLight> iterable) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficlights_);
        }

        private void addAllObstacles(Iterable<? extends UnitedObstacle> iterable) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(iterable, this.obstacles_);
        }

        private void addAllTollarea(Iterable<? extends UnitedTollArea> iterable) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(iterable, this.tollarea_);
        }

        private void addAllParkingspots(Iterable<? extends UnitedParkingSpot> iterable) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingspots_);
        }

        private void addAllWheelstoppers(Iterable<? extends UnitedWheelStopper> iterable) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(iterable, this.wheelstoppers_);
        }

        private void addAllParkingareas(Iterable<? extends UnitedParkingArea> iterable) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingareas_);
        }

        private void addAllPoles(Iterable<? extends UnitedPole> iterable) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(iterable, this.poles_);
        }

        private void addAllTrafficsigns(Iterable<? extends UnitedTrafficSign> iterable) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficsigns_);
        }

        private void addAllTboxstrength(Iterable<? extends TboxStrength> iterable) {
            ensureTboxstrengthIsMutable();
            AbstractMessageLite.addAll(iterable, this.tboxstrength_);
        }

        private void addAllGrid(Iterable<? extends Grid> iterable) {
            ensureGridIsMutable();
            AbstractMessageLite.addAll(iterable, this.grid_);
        }

        private void addAllHeatmap(Iterable<? extends HeatMap> iterable) {
            ensureHeatmapIsMutable();
            AbstractMessageLite.addAll(iterable, this.heatmap_);
        }

        private void addAllRoadsignal(Iterable<? extends RoadSignal> iterable) {
            ensureRoadsignalIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadsignal_);
        }

        private void addAllBoundaries(Iterable<? extends UnitedBoundary> iterable) {
            ensureBoundariesIsMutable();
            AbstractMessageLite.addAll(iterable, this.boundaries_);
        }

        private void addBoundaries(UnitedBoundary unitedBoundary) {
            // Dereferencing the argument throws NullPointerException on null before the list is
            // touched, so a null never enters the list. Every add and set method in this class
            // checks its element the same way.
            unitedBoundary.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.add(unitedBoundary);
        }

        private void addLanes(UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            this.lanes_.add(unitedLane);
        }

        private void addRoads(UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(unitedRoad);
        }

        private void addStoplines(UnitedStopLine unitedStopLine) {
            unitedStopLine.getClass();
            ensureStoplinesIsMutable();
            this.stoplines_.add(unitedStopLine);
        }

        private void addIntersections(UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.add(unitedIntersection);
        }

        private void addCrosswalks(UnitedCrosswalk unitedCrosswalk) {
            unitedCrosswalk.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.add(unitedCrosswalk);
        }

        private void addRoadmarking(UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.add(unitedRoadmarking);
        }

        private void addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
            unitedTrafficLight.getClass();
            ensureTrafficlightsIsMutable();
            this.trafficlights_.add(unitedTrafficLight);
        }

        private void addObstacles(UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.add(unitedObstacle);
        }

        private void addTollarea(UnitedTollArea unitedTollArea) {
            unitedTollArea.getClass();
            ensureTollareaIsMutable();
            this.tollarea_.add(unitedTollArea);
        }

        private void addParkingspots(UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.add(unitedParkingSpot);
        }

        private void addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
            unitedWheelStopper.getClass();
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.add(unitedWheelStopper);
        }

        private void addParkingareas(UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.add(unitedParkingArea);
        }

        private void addPoles(UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            this.poles_.add(unitedPole);
        }

        private void addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
            unitedTrafficSign.getClass();
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.add(unitedTrafficSign);
        }

        private void addTboxstrength(TboxStrength tboxStrength) {
            tboxStrength.getClass();
            ensureTboxstrengthIsMutable();
            this.tboxstrength_.add(tboxStrength);
        }

        private void addGrid(Grid grid) {
            grid.getClass();
            ensureGridIsMutable();
            this.grid_.add(grid);
        }

        private void addHeatmap(HeatMap heatMap) {
            heatMap.getClass();
            ensureHeatmapIsMutable();
            this.heatmap_.add(heatMap);
        }

        private void addRoadsignal(RoadSignal roadSignal) {
            roadSignal.getClass();
            ensureRoadsignalIsMutable();
            this.roadsignal_.add(roadSignal);
        }

        private void clearBoundaries() {
            // This swaps in the shared empty list instead of clearing in place, because the old
            // list may still be referenced by another message. The next add then copies the empty
            // list again through the ensure step. Every clear method below works this way.
            this.boundaries_ = emptyProtobufList();
        }

        private void clearLanes() {
            this.lanes_ = emptyProtobufList();
        }

        private void clearRoads() {
            this.roads_ = emptyProtobufList();
        }

        private void clearStoplines() {
            this.stoplines_ = emptyProtobufList();
        }

        private void clearIntersections() {
            this.intersections_ = emptyProtobufList();
        }

        private void clearCrosswalks() {
            this.crosswalks_ = emptyProtobufList();
        }

        private void clearRoadmarking() {
            this.roadmarking_ = emptyProtobufList();
        }

        private void clearTrafficlights() {
            this.trafficlights_ = emptyProtobufList();
        }

        private void clearObstacles() {
            this.obstacles_ = emptyProtobufList();
        }

        private void clearTollarea() {
            this.tollarea_ = emptyProtobufList();
        }

        private void clearParkingspots() {
            this.parkingspots_ = emptyProtobufList();
        }

        private void clearWheelstoppers() {
            this.wheelstoppers_ = emptyProtobufList();
        }

        private void clearParkingareas() {
            this.parkingareas_ = emptyProtobufList();
        }

        private void clearPoles() {
            this.poles_ = emptyProtobufList();
        }

        private void clearTrafficsigns() {
            this.trafficsigns_ = emptyProtobufList();
        }

        private void clearTboxstrength() {
            this.tboxstrength_ = emptyProtobufList();
        }

        private void clearGrid() {
            this.grid_ = emptyProtobufList();
        }

        private void clearHeatmap() {
            this.heatmap_ = emptyProtobufList();
        }

        private void clearRoadsignal() {
            this.roadsignal_ = emptyProtobufList();
        }

        private void ensureBoundariesIsMutable() {
            Internal.ProtobufList<UnitedBoundary> protobufList = this.boundaries_;
            // Lists start out either as the shared immutable empty list or as a list frozen when a
            // message was built or parsed. Writing to such a list would throw or change data other
            // messages see. So the first write takes a modifiable copy and later writes go
            // straight to it. Every ensure method below follows the same rule for its own field.
            if (!protobufList.isModifiable()) {
                this.boundaries_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureLanesIsMutable() {
            Internal.ProtobufList<UnitedLane> protobufList = this.lanes_;
            if (!protobufList.isModifiable()) {
                this.lanes_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureRoadsIsMutable() {
            Internal.ProtobufList<UnitedRoad> protobufList = this.roads_;
            if (!protobufList.isModifiable()) {
                this.roads_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureStoplinesIsMutable() {
            Internal.ProtobufList<UnitedStopLine> protobufList = this.stoplines_;
            if (!protobufList.isModifiable()) {
                this.stoplines_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureIntersectionsIsMutable() {
            Internal.ProtobufList<UnitedIntersection> protobufList = this.intersections_;
            if (!protobufList.isModifiable()) {
                this.intersections_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureCrosswalksIsMutable() {
            Internal.ProtobufList<UnitedCrosswalk> protobufList = this.crosswalks_;
            if (!protobufList.isModifiable()) {
                this.crosswalks_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureRoadmarkingIsMutable() {
            Internal.ProtobufList<UnitedRoadmarking> protobufList = this.roadmarking_;
            if (!protobufList.isModifiable()) {
                this.roadmarking_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTrafficlightsIsMutable() {
            Internal.ProtobufList<UnitedTrafficLight> protobufList = this.trafficlights_;
            if (!protobufList.isModifiable()) {
                this.trafficlights_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureObstaclesIsMutable() {
            Internal.ProtobufList<UnitedObstacle> protobufList = this.obstacles_;
            if (!protobufList.isModifiable()) {
                this.obstacles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTollareaIsMutable() {
            Internal.ProtobufList<UnitedTollArea> protobufList = this.tollarea_;
            if (!protobufList.isModifiable()) {
                this.tollarea_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureParkingspotsIsMutable() {
            Internal.ProtobufList<UnitedParkingSpot> protobufList = this.parkingspots_;
            if (!protobufList.isModifiable()) {
                this.parkingspots_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureWheelstoppersIsMutable() {
            Internal.ProtobufList<UnitedWheelStopper> protobufList = this.wheelstoppers_;
            if (!protobufList.isModifiable()) {
                this.wheelstoppers_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureParkingareasIsMutable() {
            Internal.ProtobufList<UnitedParkingArea> protobufList = this.parkingareas_;
            if (!protobufList.isModifiable()) {
                this.parkingareas_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensurePolesIsMutable() {
            Internal.ProtobufList<UnitedPole> protobufList = this.poles_;
            if (!protobufList.isModifiable()) {
                this.poles_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTrafficsignsIsMutable() {
            Internal.ProtobufList<UnitedTrafficSign> protobufList = this.trafficsigns_;
            if (!protobufList.isModifiable()) {
                this.trafficsigns_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureTboxstrengthIsMutable() {
            Internal.ProtobufList<TboxStrength> protobufList = this.tboxstrength_;
            if (!protobufList.isModifiable()) {
                this.tboxstrength_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureGridIsMutable() {
            Internal.ProtobufList<Grid> protobufList = this.grid_;
            if (!protobufList.isModifiable()) {
                this.grid_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureHeatmapIsMutable() {
            Internal.ProtobufList<HeatMap> protobufList = this.heatmap_;
            if (!protobufList.isModifiable()) {
                this.heatmap_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureRoadsignalIsMutable() {
            Internal.ProtobufList<RoadSignal> protobufList = this.roadsignal_;
            if (!protobufList.isModifiable()) {
                this.roadsignal_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        /**
         * Callers all get the same instance, so it can be compared by reference, as
         * mergeUnitedpatch does.
         */
        public static Patch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeUnitedpatch(UnitedPatch unitedPatch) {
            // A null argument throws here, so it cannot be mistaken for the "unset" case below.
            unitedPatch.getClass();
            UnitedPatch unitedPatch2 = this.unitedpatch_;
            // A null field and the default instance both mean "unset". In that case the argument
            // is stored as it is, with no copy and no merge.
            if (unitedPatch2 == null || unitedPatch2 == UnitedPatch.getDefaultInstance()) {
                this.unitedpatch_ = unitedPatch;
            } else {
                // Otherwise a normal protobuf merge runs: singular fields set in the argument
                // replace the current ones, and repeated fields are appended. buildPartial returns
                // the result without checking that required fields are present.
                this.unitedpatch_ = UnitedPatch.newBuilder(this.unitedpatch_).mergeFrom(unitedPatch).buildPartial();
            }
        }

        /**
         * The builder starts from the default instance, so every field begins empty or unset.
         */
        public static Patch.Builder newBuilder() {
            return (Patch.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * This reads a varint length prefix and then exactly that many bytes, so several messages
         * can follow one another in one stream. It returns null when the stream is already at its
         * end before the prefix, and throws on truncated or malformed data.
         */
        public static Patch parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * The whole buffer content is parsed as one message. Malformed data throws
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static Patch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        /**
         * One parser serves all Patch messages. It builds new instances and never touches the
         * default instance.
         */
        public static Parser<Patch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeBoundaries(int i) {
            ensureBoundariesIsMutable();
            // The ensure step runs before the index is checked, so an out-of-range index still
            // throws IndexOutOfBoundsException but leaves the field holding a modifiable copy with
            // the same contents. The index must be in 0..size-1, and later elements shift down by
            // one. For example, removing index 0 from three lanes leaves two, with the old index 1
            // now at 0. Every remove method below behaves the same.
            this.boundaries_.remove(i);
        }

        private void removeLanes(int i) {
            ensureLanesIsMutable();
            this.lanes_.remove(i);
        }

        private void removeRoads(int i) {
            ensureRoadsIsMutable();
            this.roads_.remove(i);
        }

        private void removeStoplines(int i) {
            ensureStoplinesIsMutable();
            this.stoplines_.remove(i);
        }

        private void removeIntersections(int i) {
            ensureIntersectionsIsMutable();
            this.intersections_.remove(i);
        }

        private void removeCrosswalks(int i) {
            ensureCrosswalksIsMutable();
            this.crosswalks_.remove(i);
        }

        private void removeRoadmarking(int i) {
            ensureRoadmarkingIsMutable();
            this.roadmarking_.remove(i);
        }

        private void removeTrafficlights(int i) {
            ensureTrafficlightsIsMutable();
            this.trafficlights_.remove(i);
        }

        private void removeObstacles(int i) {
            ensureObstaclesIsMutable();
            this.obstacles_.remove(i);
        }

        private void removeTollarea(int i) {
            ensureTollareaIsMutable();
            this.tollarea_.remove(i);
        }

        private void removeParkingspots(int i) {
            ensureParkingspotsIsMutable();
            this.parkingspots_.remove(i);
        }

        private void removeWheelstoppers(int i) {
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.remove(i);
        }

        private void removeParkingareas(int i) {
            ensureParkingareasIsMutable();
            this.parkingareas_.remove(i);
        }

        private void removePoles(int i) {
            ensurePolesIsMutable();
            this.poles_.remove(i);
        }

        private void removeTrafficsigns(int i) {
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.remove(i);
        }

        private void removeTboxstrength(int i) {
            ensureTboxstrengthIsMutable();
            this.tboxstrength_.remove(i);
        }

        private void removeGrid(int i) {
            ensureGridIsMutable();
            this.grid_.remove(i);
        }

        private void removeHeatmap(int i) {
            ensureHeatmapIsMutable();
            this.heatmap_.remove(i);
        }

        private void removeRoadsignal(int i) {
            ensureRoadsignalIsMutable();
            this.roadsignal_.remove(i);
        }

        /**
         * This replaces the element at index i in place and keeps the order, so i must be in
         * 0..size-1. For example, with three boundaries, index 2 replaces the last one, while
         * index 3 throws IndexOutOfBoundsException instead of appending. Every set method below
         * follows this rule.
         */
        private void setBoundaries(int i, UnitedBoundary unitedBoundary) {
            unitedBoundary.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.set(i, unitedBoundary);
        }

        private void setLanes(int i, UnitedLane unitedLane) {
            unitedLane.getClass();
            ensureLanesIsMutable();
            this.lanes_.set(i, unitedLane);
        }

        private void setRoads(int i, UnitedRoad unitedRoad) {
            unitedRoad.getClass();
            ensureRoadsIsMutable();
            this.roads_.set(i, unitedRoad);
        }

        private void setIntersections(int i, UnitedIntersection unitedIntersection) {
            unitedIntersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.set(i, unitedIntersection);
        }

        private void setCrosswalks(int i, UnitedCrosswalk unitedCrosswalk) {
            unitedCrosswalk.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.set(i, unitedCrosswalk);
        }

        private void setRoadmarking(int i, UnitedRoadmarking unitedRoadmarking) {
            unitedRoadmarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.set(i, unitedRoadmarking);
        }

        private void setObstacles(int i, UnitedObstacle unitedObstacle) {
            unitedObstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.set(i, unitedObstacle);
        }

        private void setParkingspots(int i, UnitedParkingSpot unitedParkingSpot) {
            unitedParkingSpot.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.set(i, unitedParkingSpot);
        }

        private void setParkingareas(int i, UnitedParkingArea unitedParkingArea) {
            unitedParkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.set(i, unitedParkingArea);
        }

        private void setPoles(int i, UnitedPole unitedPole) {
            unitedPole.getClass();
            ensurePolesIsMutable();
            this.poles_.set(i, unitedPole);
        }

        private void setGrid(int i, Grid grid) {
            grid.getClass();
            ensureGridIsMutable();
            this.grid_.set(i, grid);
        }

        private void setHeatmap(int i, HeatMap heatMap) {
            heatMap.getClass();
            ensureHeatmapIsMutable();
            this.heatmap_.set(i, heatMap);
        }

        /**
         * Setting the field to null marks it unset, so a later mergeUnitedpatch stores its
         * argument directly instead of merging into old content.
         */
        private void clearUnitedpatch() {
            this.unitedpatch_ = null;
        }
    private void addBoundaries(
        int index, UnitedBoundary value) {
      value.getClass();
  ensureBoundariesIsMutable();
      boundaries_.add(index, value);
    }
    private void addLanes(
        int index, UnitedLane value) {
      value.getClass();
  ensureLanesIsMutable();
      lanes_.add(index, value);
    }
    private void setStoplines(
        int index, UnitedStopLine value) {
      value.getClass();
  ensureStoplinesIsMutable();
      stoplines_.set(index, value);
    }
    private void addIntersections(
        int index, UnitedIntersection value) {
      value.getClass();
  ensureIntersectionsIsMutable();
      intersections_.add(index, value);
    }
    private void addCrosswalks(
        int index, UnitedCrosswalk value) {
      value.getClass();
  ensureCrosswalksIsMutable();
      crosswalks_.add(index, value);
    }
    private void addRoadmarking(
        int index, UnitedRoadmarking value) {
      value.getClass();
  ensureRoadmarkingIsMutable();
      roadmarking_.add(index, value);
    }
    private void setTrafficlights(
        int index, UnitedTrafficLight value) {
      value.getClass();
  ensureTrafficlightsIsMutable();
      trafficlights_.set(index, value);
    }
    private void addObstacles(
        int index, UnitedObstacle value) {
      value.getClass();
  ensureObstaclesIsMutable();
      obstacles_.add(index, value);
    }
    private void addRoads(
        int index, UnitedRoad value) {
      value.getClass();
  ensureRoadsIsMutable();
      roads_.add(index, value);
    }
    private void setTollarea(
        int index, UnitedTollArea value) {
      value.getClass();
  ensureTollareaIsMutable();
      tollarea_.set(index, value);
    }
    private void addParkingspots(
        int index, UnitedParkingSpot value) {
      value.getClass();
  ensureParkingspotsIsMutable();
      parkingspots_.add(index, value);
    }
    private void setWheelstoppers(
        int index, UnitedWheelStopper value) {
      value.getClass();
  ensureWheelstoppersIsMutable();
      wheelstoppers_.set(index, value);
    }
    private void addParkingareas(
        int index, UnitedParkingArea value) {
      value.getClass();
  ensureParkingareasIsMutable();
      parkingareas_.add(index, value);
    }
    private void addPoles(
        int index, UnitedPole value) {
      value.getClass();
  ensurePolesIsMutable();
      poles_.add(index, value);
    }
    private void setTrafficsigns(
        int index, UnitedTrafficSign value) {
      value.getClass();
  ensureTrafficsignsIsMutable();
      trafficsigns_.set(index, value);
    }
    private void setTboxstrength(
        int index, TboxStrength value) {
      value.getClass();
  ensureTboxstrengthIsMutable();
      tboxstrength_.set(index, value);
    }
    private void addGrid(
        int index, Grid value) {
      value.getClass();
  ensureGridIsMutable();
      grid_.add(index, value);
    }
    private void addHeatmap(
        int index, HeatMap value) {
      value.getClass();
  ensureHeatmapIsMutable();
      heatmap_.add(index, value);
    }
    private void setRoadsignal(
        int index, RoadSignal value) {
      value.getClass();
  ensureRoadsignalIsMutable();
      roadsignal_.set(index, value);
    }

    public static Patch parseDelimitedFrom(InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Patch parseFrom(java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Patch parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
    }
    @java.lang.Override
    public boolean hasUnitedpatch() {
      return unitedpatch_ != null;
    }
    private void setUnitedpatch(UnitedPatch value) {
      value.getClass();
  unitedpatch_ = value;
      }
    @java.lang.Override
    public UnitedPatch getUnitedpatch() {
      return unitedpatch_ == null ? UnitedPatch.getDefaultInstance() : unitedpatch_;
    }
    @java.lang.Override
    public java.util.List<UnitedBoundary> getBoundariesList() {
      return boundaries_;
    }
    public java.util.List<? extends UnitedBoundaryOrBuilder> 
        getBoundariesOrBuilderList() {
      return boundaries_;
    }
    @java.lang.Override
    public int getBoundariesCount() {
      return boundaries_.size();
    }
    @java.lang.Override
    public UnitedBoundary getBoundaries(int index) {
      return boundaries_.get(index);
    }
    public UnitedBoundaryOrBuilder getBoundariesOrBuilder(
        int index) {
      return boundaries_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedLane> getLanesList() {
      return lanes_;
    }
    public java.util.List<? extends UnitedLaneOrBuilder> 
        getLanesOrBuilderList() {
      return lanes_;
    }
    @java.lang.Override
    public int getLanesCount() {
      return lanes_.size();
    }
    @java.lang.Override
    public UnitedLane getLanes(int index) {
      return lanes_.get(index);
    }
    public UnitedLaneOrBuilder getLanesOrBuilder(
        int index) {
      return lanes_.get(index);
    }

    @java.lang.Override
    public java.util.List<UnitedRoad> getRoadsList() {
      return roads_;
    }
    public java.util.List<? extends UnitedRoadOrBuilder> 
        getRoadsOrBuilderList() {
      return roads_;
    }
    @java.lang.Override
    public int getRoadsCount() {
      return roads_.size();
    }
    @java.lang.Override
    public UnitedRoad getRoads(int index) {
      return roads_.get(index);
    }
    public UnitedRoadOrBuilder getRoadsOrBuilder(
        int index) {
      return roads_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedStopLine> getStoplinesList() {
      return stoplines_;
    }
    public java.util.List<? extends UnitedStopLineOrBuilder> 
        getStoplinesOrBuilderList() {
      return stoplines_;
    }
    @java.lang.Override
    public int getStoplinesCount() {
      return stoplines_.size();
    }
    @java.lang.Override
    public UnitedStopLine getStoplines(int index) {
      return stoplines_.get(index);
    }
    public UnitedStopLineOrBuilder getStoplinesOrBuilder(
        int index) {
      return stoplines_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedIntersection> getIntersectionsList() {
      return intersections_;
    }
    public java.util.List<? extends UnitedIntersectionOrBuilder> 
        getIntersectionsOrBuilderList() {
      return intersections_;
    }
    @java.lang.Override
    public int getIntersectionsCount() {
      return intersections_.size();
    }
    @java.lang.Override
    public UnitedIntersection getIntersections(int index) {
      return intersections_.get(index);
    }
    public UnitedIntersectionOrBuilder getIntersectionsOrBuilder(
        int index) {
      return intersections_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedCrosswalk> getCrosswalksList() {
      return crosswalks_;
    }
    public java.util.List<? extends UnitedCrosswalkOrBuilder> 
        getCrosswalksOrBuilderList() {
      return crosswalks_;
    }
    @java.lang.Override
    public int getCrosswalksCount() {
      return crosswalks_.size();
    }
    @java.lang.Override
    public UnitedCrosswalk getCrosswalks(int index) {
      return crosswalks_.get(index);
    }
    public UnitedCrosswalkOrBuilder getCrosswalksOrBuilder(
        int index) {
      return crosswalks_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedRoadmarking> getRoadmarkingList() {
      return roadmarking_;
    }
    public java.util.List<? extends UnitedRoadmarkingOrBuilder> 
        getRoadmarkingOrBuilderList() {
      return roadmarking_;
    }
    @java.lang.Override
    public int getRoadmarkingCount() {
      return roadmarking_.size();
    }
    @java.lang.Override
    public UnitedRoadmarking getRoadmarking(int index) {
      return roadmarking_.get(index);
    }
    public UnitedRoadmarkingOrBuilder getRoadmarkingOrBuilder(
        int index) {
      return roadmarking_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedTrafficLight> getTrafficlightsList() {
      return trafficlights_;
    }
    public java.util.List<? extends UnitedTrafficLightOrBuilder> 
        getTrafficlightsOrBuilderList() {
      return trafficlights_;
    }
    @java.lang.Override
    public int getTrafficlightsCount() {
      return trafficlights_.size();
    }
    @java.lang.Override
    public UnitedTrafficLight getTrafficlights(int index) {
      return trafficlights_.get(index);
    }
    public UnitedTrafficLightOrBuilder getTrafficlightsOrBuilder(
        int index) {
      return trafficlights_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedObstacle> getObstaclesList() {
      return obstacles_;
    }
    public java.util.List<? extends UnitedObstacleOrBuilder> 
        getObstaclesOrBuilderList() {
      return obstacles_;
    }
    @java.lang.Override
    public int getObstaclesCount() {
      return obstacles_.size();
    }
    @java.lang.Override
    public UnitedObstacle getObstacles(int index) {
      return obstacles_.get(index);
    }
    public UnitedObstacleOrBuilder getObstaclesOrBuilder(
        int index) {
      return obstacles_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedTollArea> getTollareaList() {
      return tollarea_;
    }
    public java.util.List<? extends UnitedTollAreaOrBuilder> 
        getTollareaOrBuilderList() {
      return tollarea_;
    }
    @java.lang.Override
    public int getTollareaCount() {
      return tollarea_.size();
    }
    @java.lang.Override
    public UnitedTollArea getTollarea(int index) {
      return tollarea_.get(index);
    }
    public UnitedTollAreaOrBuilder getTollareaOrBuilder(
        int index) {
      return tollarea_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedParkingSpot> getParkingspotsList() {
      return parkingspots_;
    }
    public java.util.List<? extends UnitedParkingSpotOrBuilder> 
        getParkingspotsOrBuilderList() {
      return parkingspots_;
    }
    @java.lang.Override
    public int getParkingspotsCount() {
      return parkingspots_.size();
    }
    @java.lang.Override
    public UnitedParkingSpot getParkingspots(int index) {
      return parkingspots_.get(index);
    }
    public UnitedParkingSpotOrBuilder getParkingspotsOrBuilder(
        int index) {
      return parkingspots_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedWheelStopper> getWheelstoppersList() {
      return wheelstoppers_;
    }
    public java.util.List<? extends UnitedWheelStopperOrBuilder> 
        getWheelstoppersOrBuilderList() {
      return wheelstoppers_;
    }
    @java.lang.Override
    public int getWheelstoppersCount() {
      return wheelstoppers_.size();
    }
    @java.lang.Override
    public UnitedWheelStopper getWheelstoppers(int index) {
      return wheelstoppers_.get(index);
    }
    public UnitedWheelStopperOrBuilder getWheelstoppersOrBuilder(
        int index) {
      return wheelstoppers_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedParkingArea> getParkingareasList() {
      return parkingareas_;
    }
    public java.util.List<? extends UnitedParkingAreaOrBuilder> 
        getParkingareasOrBuilderList() {
      return parkingareas_;
    }
    @java.lang.Override
    public int getParkingareasCount() {
      return parkingareas_.size();
    }
    @java.lang.Override
    public UnitedParkingArea getParkingareas(int index) {
      return parkingareas_.get(index);
    }
    public UnitedParkingAreaOrBuilder getParkingareasOrBuilder(
        int index) {
      return parkingareas_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedPole> getPolesList() {
      return poles_;
    }
    public java.util.List<? extends UnitedPoleOrBuilder> 
        getPolesOrBuilderList() {
      return poles_;
    }
    @java.lang.Override
    public int getPolesCount() {
      return poles_.size();
    }
    @java.lang.Override
    public UnitedPole getPoles(int index) {
      return poles_.get(index);
    }
    public UnitedPoleOrBuilder getPolesOrBuilder(
        int index) {
      return poles_.get(index);
    }
    @java.lang.Override
    public java.util.List<UnitedTrafficSign> getTrafficsignsList() {
      return trafficsigns_;
    }
    public java.util.List<? extends UnitedTrafficSignOrBuilder> 
        getTrafficsignsOrBuilderList() {
      return trafficsigns_;
    }
    @java.lang.Override
    public int getTrafficsignsCount() {
      return trafficsigns_.size();
    }
    @java.lang.Override
    public UnitedTrafficSign getTrafficsigns(int index) {
      return trafficsigns_.get(index);
    }
    public UnitedTrafficSignOrBuilder getTrafficsignsOrBuilder(
        int index) {
      return trafficsigns_.get(index);
    }
    @java.lang.Override
    public java.util.List<TboxStrength> getTboxstrengthList() {
      return tboxstrength_;
    }
    public java.util.List<? extends TboxStrengthOrBuilder> 
        getTboxstrengthOrBuilderList() {
      return tboxstrength_;
    }
    @java.lang.Override
    public int getTboxstrengthCount() {
      return tboxstrength_.size();
    }
    @java.lang.Override
    public TboxStrength getTboxstrength(int index) {
      return tboxstrength_.get(index);
    }
    public TboxStrengthOrBuilder getTboxstrengthOrBuilder(
        int index) {
      return tboxstrength_.get(index);
    }
    @java.lang.Override
    public java.util.List<Grid> getGridList() {
      return grid_;
    }
    public java.util.List<? extends GridOrBuilder> 
        getGridOrBuilderList() {
      return grid_;
    }
    @java.lang.Override
    public int getGridCount() {
      return grid_.size();
    }
    @java.lang.Override
    public Grid getGrid(int index) {
      return grid_.get(index);
    }
    public GridOrBuilder getGridOrBuilder(
        int index) {
      return grid_.get(index);
    }
    @java.lang.Override
    public java.util.List<HeatMap> getHeatmapList() {
      return heatmap_;
    }
    public java.util.List<? extends HeatMapOrBuilder> 
        getHeatmapOrBuilderList() {
      return heatmap_;
    }
    @java.lang.Override
    public int getHeatmapCount() {
      return heatmap_.size();
    }
    @java.lang.Override
    public HeatMap getHeatmap(int index) {
      return heatmap_.get(index);
    }
    public HeatMapOrBuilder getHeatmapOrBuilder(
        int index) {
      return heatmap_.get(index);
    }
    @java.lang.Override
    public java.util.List<RoadSignal> getRoadsignalList() {
      return roadsignal_;
    }
    public java.util.List<? extends RoadSignalOrBuilder> 
        getRoadsignalOrBuilderList() {
      return roadsignal_;
    }
    @java.lang.Override
    public int getRoadsignalCount() {
      return roadsignal_.size();
    }
    @java.lang.Override
    public RoadSignal getRoadsignal(int index) {
      return roadsignal_.get(index);
    }
    public RoadSignalOrBuilder getRoadsignalOrBuilder(
        int index) {
      return roadsignal_.get(index);
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Patch();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and message classes in schema order, then the encoded field layout
            Object[] objects = new Object[] {
            "boundaries_",
            UnitedBoundary.class,
            "lanes_",
            UnitedLane.class,
            "roads_",
            UnitedRoad.class,
            "stoplines_",
            UnitedStopLine.class,
            "intersections_",
            UnitedIntersection.class,
            "crosswalks_",
            UnitedCrosswalk.class,
            "roadmarking_",
            UnitedRoadmarking.class,
            "trafficlights_",
            UnitedTrafficLight.class,
            "obstacles_",
            UnitedObstacle.class,
            "tollarea_",
            UnitedTollArea.class,
            "parkingspots_",
            UnitedParkingSpot.class,
            "wheelstoppers_",
            UnitedWheelStopper.class,
            "parkingareas_",
            UnitedParkingArea.class,
            "poles_",
            UnitedPole.class,
            "trafficsigns_",
            UnitedTrafficSign.class,
            "tboxstrength_",
            TboxStrength.class,
            "grid_",
            Grid.class,
            "heatmap_",
            HeatMap.class,
            "roadsignal_",
            RoadSignal.class,
            "unitedpatch_",
          };
          String info =
              "\u0000\u0014\u0000\u0000\u0001\u012c\u0014\u0000\u0013\u0000\u0001\u001b\u0002\u001b\u0003\u001b"+
              "\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b\u000b\u001b\f\u001b"+
              "\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b\u012c\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Patch> parser = PARSER;
        if (parser == null) {
          synchronized (Patch.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Patch>(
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

    public static Builder newBuilder(Patch prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile com.google.protobuf.Parser<Patch> PARSER;

        /**
         * Inserts at position i in the roadsignal list. i must be in 0..size: with 2 elements, i
         * == 2 appends and i == 3 throws IndexOutOfBoundsException. A null element is rejected
         * before the list is touched, so a failed call leaves the list unchanged.
         */
        private void addRoadsignal(int i, RoadSignal signal) {
            if (signal != null) {
                // Must run before add. Without it, the add would hit the shared immutable empty
                // list, or a list still shared with another message, and throw
                // UnsupportedOperationException.
                ensureRoadsignalIsMutable();
                this.roadsignal_.add(i, signal);
                return;
            }
            // throw null raises a NullPointerException. This keeps null elements out of the
            // repeated field, because they could not be serialized later.
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for stop lines: index in 0..size, null throws
         * NullPointerException, and the list is made mutable first.
         */
        private void addStoplines(int i, UnitedStopLine line) {
            if (line != null) {
                ensureStoplinesIsMutable();
                this.stoplines_.add(i, line);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for Tboxstrength entries: index in 0..size and null
         * rejected.
         */
        private void addTboxstrength(int i, TboxStrength strength) {
            if (strength != null) {
                ensureTboxstrengthIsMutable();
                this.tboxstrength_.add(i, strength);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for toll areas: index in 0..size and null rejected.
         */
        private void addTollarea(int i, UnitedTollArea area) {
            if (area != null) {
                ensureTollareaIsMutable();
                this.tollarea_.add(i, area);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for traffic lights: index in 0..size and null rejected.
         */
        private void addTrafficlights(int i, UnitedTrafficLight light) {
            if (light != null) {
                ensureTrafficlightsIsMutable();
                this.trafficlights_.add(i, light);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for traffic signs: index in 0..size and null rejected.
         */
        private void addTrafficsigns(int i, UnitedTrafficSign sign) {
            if (sign != null) {
                ensureTrafficsignsIsMutable();
                this.trafficsigns_.add(i, sign);
                return;
            }
            throw null;
        }

        /**
         * Same contract as addRoadsignal, for wheel stoppers: index in 0..size and null rejected.
         */
        private void addWheelstoppers(int i, UnitedWheelStopper stopper) {
            if (stopper != null) {
                ensureWheelstoppersIsMutable();
                this.wheelstoppers_.add(i, stopper);
                return;
            }
            throw null;
        }

        /**
         * The parse overloads differ only in input source and whether an extension registry is
         * supplied. Malformed or truncated data throws InvalidProtocolBufferException and does not
         * return a partial Patch.
         */
        public static Patch parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * An empty array is valid input and yields a Patch with every list empty and no
         * Unitedpatch set.
         */
        public static Patch parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Patch parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        /**
         * Reads the stream until it ends, so the stream must contain exactly one Patch. Read
         * failures surface as IOException.
         */
        public static Patch parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Patch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Use this overload when the caller already manages a CodedInputStream, for example to set
         * size or recursion limits before parsing.
         */
        public static Patch parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Patch parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Mutable builder around a Patch instance. Every mutator calls copyOnWrite first, so a
         * Patch already returned by build() is never changed by later builder calls. Each mutator
         * returns this so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Patch, Patch.Builder>
                implements PatchOrBuilder {

            /**
             * Appends every element of the iterable to the boundaries list in iteration order.
             * Existing elements stay, so calling it twice with the same data stores duplicates.
             */
            public Builder addAllBoundaries(Iterable<? extends UnitedBoundary> iterable) {
                // Must come before touching instance. Skipping it would mutate a message that may
                // already have been handed out by build().
                copyOnWrite();
                instance.addAllBoundaries(iterable);
                return this;
            }

            public Builder addAllCrosswalks(Iterable<? extends UnitedCrosswalk> iterable) {
                copyOnWrite();
                instance.addAllCrosswalks(iterable);
                return this;
            }

            public Builder addAllGrid(Iterable<? extends Grid> iterable) {
                copyOnWrite();
                instance.addAllGrid(iterable);
                return this;
            }

            public Builder addAllHeatmap(Iterable<? extends HeatMap> iterable) {
                copyOnWrite();
                instance.addAllHeatmap(iterable);
                return this;
            }

            public Builder addAllIntersections(Iterable<? extends UnitedIntersection> iterable) {
                copyOnWrite();
                instance.addAllIntersections(iterable);
                return this;
            }

            public Builder addAllLanes(Iterable<? extends UnitedLane> iterable) {
                copyOnWrite();
                instance.addAllLanes(iterable);
                return this;
            }

            public Builder addAllObstacles(Iterable<? extends UnitedObstacle> iterable) {
                copyOnWrite();
                instance.addAllObstacles(iterable);
                return this;
            }

            public Builder addAllParkingareas(Iterable<? extends UnitedParkingArea> iterable) {
                copyOnWrite();
                instance.addAllParkingareas(iterable);
                return this;
            }

            public Builder addAllParkingspots(Iterable<? extends UnitedParkingSpot> iterable) {
                copyOnWrite();
                instance.addAllParkingspots(iterable);
                return this;
            }

            public Builder addAllPoles(Iterable<? extends UnitedPole> iterable) {
                copyOnWrite();
                instance.addAllPoles(iterable);
                return this;
            }

            public Builder addAllRoadmarking(Iterable<? extends UnitedRoadmarking> iterable) {
                copyOnWrite();
                instance.addAllRoadmarking(iterable);
                return this;
            }

            public Builder addAllRoads(Iterable<? extends UnitedRoad> iterable) {
                copyOnWrite();
                instance.addAllRoads(iterable);
                return this;
            }

            /**
             * Appends all road signals after any existing ones. Nothing is deduplicated.
             */
            public Builder addAllRoadsignal(Iterable<? extends RoadSignal> iterable) {
                copyOnWrite();
                instance.addAllRoadsignal(iterable);
                return this;
            }

            public Builder addAllStoplines(Iterable<? extends UnitedStopLine> iterable) {
                copyOnWrite();
                instance.addAllStoplines(iterable);
                return this;
            }

            public Builder addAllTboxstrength(Iterable<? extends TboxStrength> iterable) {
                copyOnWrite();
                instance.addAllTboxstrength(iterable);
                return this;
            }

            public Builder addAllTollarea(Iterable<? extends UnitedTollArea> iterable) {
                copyOnWrite();
                instance.addAllTollarea(iterable);
                return this;
            }

            public Builder addAllTrafficlights(Iterable<? extends UnitedTrafficLight> iterable) {
                copyOnWrite();
                instance.addAllTrafficlights(iterable);
                return this;
            }

            public Builder addAllTrafficsigns(Iterable<? extends UnitedTrafficSign> iterable) {
                copyOnWrite();
                instance.addAllTrafficsigns(iterable);
                return this;
            }

            public Builder addAllWheelstoppers(Iterable<? extends UnitedWheelStopper> iterable) {
                copyOnWrite();
                instance.addAllWheelstoppers(iterable);
                return this;
            }

            /**
             * Single-element adds append at the end of their list. The per-type add methods
             * without an index follow the same pattern.
             */
            public Builder addBoundaries(UnitedBoundary unitedBoundary) {
                copyOnWrite();
                instance.addBoundaries(unitedBoundary);
                return this;
            }

            public Builder addCrosswalks(UnitedCrosswalk unitedCrosswalk) {
                copyOnWrite();
                instance.addCrosswalks(unitedCrosswalk);
                return this;
            }

            public Builder addGrid(Grid grid) {
                copyOnWrite();
                instance.addGrid(grid);
                return this;
            }

            public Builder addHeatmap(HeatMap heatMap) {
                copyOnWrite();
                instance.addHeatmap(heatMap);
                return this;
            }

            public Builder addIntersections(UnitedIntersection unitedIntersection) {
                copyOnWrite();
                instance.addIntersections(unitedIntersection);
                return this;
            }

            public Builder addLanes(UnitedLane unitedLane) {
                copyOnWrite();
                instance.addLanes(unitedLane);
                return this;
            }

            public Builder addObstacles(UnitedObstacle unitedObstacle) {
                copyOnWrite();
                instance.addObstacles(unitedObstacle);
                return this;
            }

            public Builder addParkingareas(UnitedParkingArea unitedParkingArea) {
                copyOnWrite();
                instance.addParkingareas(unitedParkingArea);
                return this;
            }

            public Builder addParkingspots(UnitedParkingSpot unitedParkingSpot) {
                copyOnWrite();
                instance.addParkingspots(unitedParkingSpot);
                return this;
            }

            public Builder addPoles(UnitedPole unitedPole) {
                copyOnWrite();
                instance.addPoles(unitedPole);
                return this;
            }

            public Builder addRoadmarking(UnitedRoadmarking unitedRoadmarking) {
                copyOnWrite();
                instance.addRoadmarking(unitedRoadmarking);
                return this;
            }

            public Builder addRoads(UnitedRoad unitedRoad) {
                copyOnWrite();
                instance.addRoads(unitedRoad);
                return this;
            }

            /**
             * Appends one road signal. The null check sits in Patch, so a null argument fails
             * there after copyOnWrite has already run.
             */
            public Builder addRoadsignal(RoadSignal roadSignal) {
                copyOnWrite();
                instance.addRoadsignal(roadSignal);
                return this;
            }

            public Builder addStoplines(UnitedStopLine unitedStopLine) {
                copyOnWrite();
                instance.addStoplines(unitedStopLine);
                return this;
            }

            public Builder addTboxstrength(TboxStrength tboxStrength) {
                copyOnWrite();
                instance.addTboxstrength(tboxStrength);
                return this;
            }

            public Builder addTollarea(UnitedTollArea unitedTollArea) {
                copyOnWrite();
                instance.addTollarea(unitedTollArea);
                return this;
            }

            public Builder addTrafficlights(UnitedTrafficLight unitedTrafficLight) {
                copyOnWrite();
                instance.addTrafficlights(unitedTrafficLight);
                return this;
            }

            public Builder addTrafficsigns(UnitedTrafficSign unitedTrafficSign) {
                copyOnWrite();
                instance.addTrafficsigns(unitedTrafficSign);
                return this;
            }

            public Builder addWheelstoppers(UnitedWheelStopper unitedWheelStopper) {
                copyOnWrite();
                instance.addWheelstoppers(unitedWheelStopper);
                return this;
            }

            /**
             * Resets the boundaries list to empty. The other lists are not affected.
             */
            public Builder clearBoundaries() {
                copyOnWrite();
                instance.clearBoundaries();
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                instance.clearCrosswalks();
                return this;
            }

            public Builder clearGrid() {
                copyOnWrite();
                instance.clearGrid();
                return this;
            }

            public Builder clearHeatmap() {
                copyOnWrite();
                instance.clearHeatmap();
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                instance.clearIntersections();
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                instance.clearLanes();
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                instance.clearObstacles();
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                instance.clearParkingareas();
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                instance.clearParkingspots();
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                instance.clearPoles();
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                instance.clearRoadmarking();
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                instance.clearRoads();
                return this;
            }

            /**
             * Clears only the roadsignal list. The other repeated fields and Unitedpatch are left
             * as they are.
             */
            public Builder clearRoadsignal() {
                copyOnWrite();
                instance.clearRoadsignal();
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                instance.clearStoplines();
                return this;
            }

            public Builder clearTboxstrength() {
                copyOnWrite();
                instance.clearTboxstrength();
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                instance.clearTollarea();
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                instance.clearTrafficlights();
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                instance.clearTrafficsigns();
                return this;
            }

            /**
             * Unsets the singular Unitedpatch field. Afterwards hasUnitedpatch() reports false.
             * This is different from setting an empty UnitedPatch.
             */
            public Builder clearUnitedpatch() {
                copyOnWrite();
                instance.clearUnitedpatch();
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                instance.clearWheelstoppers();
                return this;
            }

            /**
             * Read accessors do not call copyOnWrite. They read the builder's current instance
             * directly and see every change made so far.
             */
            @Override
            public UnitedBoundary getBoundaries(int i) {
                return instance.getBoundaries(i);
            }

            @Override
            public int getBoundariesCount() {
                return instance.getBoundariesCount();
            }

            @Override
            public List<UnitedBoundary> getBoundariesList() {
                // Wrapped as unmodifiable so callers cannot edit the builder's list directly and
                // bypass copyOnWrite. The wrapper is a view, so later builder changes still show
                // through it.
                return Collections.unmodifiableList(instance.getBoundariesList());
            }

            @Override
            public UnitedCrosswalk getCrosswalks(int i) {
                return instance.getCrosswalks(i);
            }

            @Override
            public int getCrosswalksCount() {
                return instance.getCrosswalksCount();
            }

            @Override
            public List<UnitedCrosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(instance.getCrosswalksList());
            }

            @Override
            public Grid getGrid(int i) {
                return instance.getGrid(i);
            }

            @Override
            public int getGridCount() {
                return instance.getGridCount();
            }

            @Override
            public List<Grid> getGridList() {
                return Collections.unmodifiableList(instance.getGridList());
            }

            @Override
            public HeatMap getHeatmap(int i) {
                return instance.getHeatmap(i);
            }

            @Override
            public int getHeatmapCount() {
                return instance.getHeatmapCount();
            }

            @Override
            public List<HeatMap> getHeatmapList() {
                return Collections.unmodifiableList(instance.getHeatmapList());
            }

            @Override
            public UnitedIntersection getIntersections(int i) {
                return instance.getIntersections(i);
            }

            @Override
            public int getIntersectionsCount() {
                return instance.getIntersectionsCount();
            }

            @Override
            public List<UnitedIntersection> getIntersectionsList() {
                return Collections.unmodifiableList(instance.getIntersectionsList());
            }

            @Override
            public UnitedLane getLanes(int i) {
                return instance.getLanes(i);
            }

            @Override
            public int getLanesCount() {
                return instance.getLanesCount();
            }

            @Override
            public List<UnitedLane> getLanesList() {
                return Collections.unmodifiableList(instance.getLanesList());
            }

            @Override
            public UnitedObstacle getObstacles(int i) {
                return instance.getObstacles(i);
            }

            @Override
            public int getObstaclesCount() {
                return instance.getObstaclesCount();
            }

            @Override
            public List<UnitedObstacle> getObstaclesList() {
                return Collections.unmodifiableList(instance.getObstaclesList());
            }

            @Override
            public UnitedParkingArea getParkingareas(int i) {
                return instance.getParkingareas(i);
            }

            @Override
            public int getParkingareasCount() {
                return instance.getParkingareasCount();
            }

            @Override
            public List<UnitedParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(instance.getParkingareasList());
            }

            @Override
            public UnitedParkingSpot getParkingspots(int i) {
                return instance.getParkingspots(i);
            }

            @Override
            public int getParkingspotsCount() {
                return instance.getParkingspotsCount();
            }

            @Override
            public List<UnitedParkingSpot> getParkingspotsList() {
                return Collections.unmodifiableList(instance.getParkingspotsList());
            }

            @Override
            public UnitedPole getPoles(int i) {
                return instance.getPoles(i);
            }

            @Override
            public int getPolesCount() {
                return instance.getPolesCount();
            }

            @Override
            public List<UnitedPole> getPolesList() {
                return Collections.unmodifiableList(instance.getPolesList());
            }

            @Override
            public UnitedRoadmarking getRoadmarking(int i) {
                return instance.getRoadmarking(i);
            }

            @Override
            public int getRoadmarkingCount() {
                return instance.getRoadmarkingCount();
            }

            @Override
            public List<UnitedRoadmarking> getRoadmarkingList() {
                return Collections.unmodifiableList(instance.getRoadmarkingList());
            }

            @Override
            public UnitedRoad getRoads(int i) {
                return instance.getRoads(i);
            }

            @Override
            public int getRoadsCount() {
                return instance.getRoadsCount();
            }

            @Override
            public List<UnitedRoad> getRoadsList() {
                return Collections.unmodifiableList(instance.getRoadsList());
            }

            /**
             * Index must be within 0..getRoadsignalCount()-1.
             */
            @Override
            public RoadSignal getRoadsignal(int i) {
                return instance.getRoadsignal(i);
            }

            @Override
            public int getRoadsignalCount() {
                return instance.getRoadsignalCount();
            }

            @Override
            public List<RoadSignal> getRoadsignalList() {
                // Unmodifiable view. Use the builder's add and clear methods to change road
                // signals.
                return Collections.unmodifiableList(instance.getRoadsignalList());
            }

            @Override
            public UnitedStopLine getStoplines(int i) {
                return instance.getStoplines(i);
            }

            @Override
            public int getStoplinesCount() {
                return instance.getStoplinesCount();
            }

            @Override
            public List<UnitedStopLine> getStoplinesList() {
                return Collections.unmodifiableList(instance.getStoplinesList());
            }

            @Override
            public TboxStrength getTboxstrength(int i) {
                return instance.getTboxstrength(i);
            }

            @Override
            public int getTboxstrengthCount() {
                return instance.getTboxstrengthCount();
            }

            @Override
            public List<TboxStrength> getTboxstrengthList() {
                return Collections.unmodifiableList(instance.getTboxstrengthList());
            }

            @Override
            public UnitedTollArea getTollarea(int i) {
                return instance.getTollarea(i);
            }

            @Override
            public int getTollareaCount() {
                return instance.getTollareaCount();
            }

            @Override
            public List<UnitedTollArea> getTollareaList() {
                return Collections.unmodifiableList(instance.getTollareaList());
            }

            @Override
            public UnitedTrafficLight getTrafficlights(int i) {
                return instance.getTrafficlights(i);
            }

            @Override
            public int getTrafficlightsCount() {
                return instance.getTrafficlightsCount();
            }

            @Override
            public List<UnitedTrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(instance.getTrafficlightsList());
            }

            @Override
            public UnitedTrafficSign getTrafficsigns(int i) {
                return instance.getTrafficsigns(i);
            }

            @Override
            public int getTrafficsignsCount() {
                return instance.getTrafficsignsCount();
            }

            @Override
            public List<UnitedTrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(instance.getTrafficsignsList());
            }

            /**
             * Returns the current Unitedpatch value. Check hasUnitedpatch() to tell an unset field
             * from a set one.
             */
            @Override
            public UnitedPatch getUnitedpatch() {
                return instance.getUnitedpatch();
            }

            @Override
            public UnitedWheelStopper getWheelstoppers(int i) {
                return instance.getWheelstoppers(i);
            }

            @Override
            public int getWheelstoppersCount() {
                return instance.getWheelstoppersCount();
            }

            @Override
            public List<UnitedWheelStopper> getWheelstoppersList() {
                return Collections.unmodifiableList(instance.getWheelstoppersList());
            }

            /**
             * Presence flag for the singular Unitedpatch field. This is the only way to tell
             * "never set" from "set to a default-valued message".
             */
            @Override
            public boolean hasUnitedpatch() {
                return instance.hasUnitedpatch();
            }

            /**
             * Merges into any existing Unitedpatch instead of replacing it. Fields set in the
             * argument override, and repeated fields append. If no Unitedpatch was present, the
             * argument is used as is.
             */
            public Builder mergeUnitedpatch(UnitedPatch unitedPatch) {
                copyOnWrite();
                instance.mergeUnitedpatch(unitedPatch);
                return this;
            }

            /**
             * Removes the element at i and shifts later elements down by one. With 3 elements,
             * removing index 0 moves the old index 1 to 0. i must be in 0..count-1.
             */
            public Builder removeBoundaries(int i) {
                copyOnWrite();
                instance.removeBoundaries(i);
                return this;
            }

            public Builder removeCrosswalks(int i) {
                copyOnWrite();
                instance.removeCrosswalks(i);
                return this;
            }

            public Builder removeGrid(int i) {
                copyOnWrite();
                instance.removeGrid(i);
                return this;
            }

            public Builder removeHeatmap(int i) {
                copyOnWrite();
                instance.removeHeatmap(i);
                return this;
            }

            public Builder removeIntersections(int i) {
                copyOnWrite();
                instance.removeIntersections(i);
                return this;
            }

            public Builder removeLanes(int i) {
                copyOnWrite();
                instance.removeLanes(i);
                return this;
            }

            public Builder removeObstacles(int i) {
                copyOnWrite();
                instance.removeObstacles(i);
                return this;
            }

            public Builder removeParkingareas(int i) {
                copyOnWrite();
                instance.removeParkingareas(i);
                return this;
            }

            public Builder removeParkingspots(int i) {
                copyOnWrite();
                instance.removeParkingspots(i);
                return this;
            }

            /**
             * Same index rules as the other remove methods. An out-of-range i throws after
             * copyOnWrite has already run.
             */
            public Builder removePoles(int i) {
                copyOnWrite();
                instance.removePoles(i);
                return this;
            }

            /**
             * This removes by position. The index is handed to Patch unchanged, so any range check
             * happens there. All remove methods in this builder follow the same shape.
             */
            public Patch.Builder removeRoadmarking(int index) {
                // copyOnWrite must run before every mutation. Once build() has returned a Patch
                // that shares this builder's instance, writing straight to instance would also
                // change that already-returned message. Every method below depends on this same
                // first step, so dropping it anywhere would let earlier build() results change
                // later.
                copyOnWrite();
                instance.removeRoadmarking(index);
                // Returning the same builder lets calls be chained. No new builder is created per
                // call.
                return this;
            }

            public Patch.Builder removeRoads(int index) {
                copyOnWrite();
                instance.removeRoads(index);
                return this;
            }

            public Patch.Builder removeRoadsignal(int index) {
                copyOnWrite();
                instance.removeRoadsignal(index);
                return this;
            }

            public Patch.Builder removeStoplines(int index) {
                copyOnWrite();
                instance.removeStoplines(index);
                return this;
            }

            public Patch.Builder removeTboxstrength(int index) {
                copyOnWrite();
                instance.removeTboxstrength(index);
                return this;
            }

            public Patch.Builder removeTollarea(int index) {
                copyOnWrite();
                instance.removeTollarea(index);
                return this;
            }

            public Patch.Builder removeTrafficlights(int index) {
                copyOnWrite();
                instance.removeTrafficlights(index);
                return this;
            }

            public Patch.Builder removeTrafficsigns(int index) {
                copyOnWrite();
                instance.removeTrafficsigns(index);
                return this;
            }

            public Patch.Builder removeWheelstoppers(int index) {
                copyOnWrite();
                instance.removeWheelstoppers(index);
                return this;
            }

            /**
             * This sets the element at index to the given message. Neither index nor value is
             * checked here, so their validity is left to Patch. All set(int, message) methods
             * follow this shape.
             */
            public Patch.Builder setBoundaries(int index, UnitedBoundary boundary) {
                copyOnWrite();
                instance.setBoundaries(index, boundary);
                return this;
            }

            public Patch.Builder setCrosswalks(int index, UnitedCrosswalk crosswalk) {
                copyOnWrite();
                instance.setCrosswalks(index, crosswalk);
                return this;
            }

            public Patch.Builder setGrid(int index, Grid grid) {
                copyOnWrite();
                instance.setGrid(index, grid);
                return this;
            }

            public Patch.Builder setHeatmap(int index, HeatMap map) {
                copyOnWrite();
                instance.setHeatmap(index, map);
                return this;
            }

            public Patch.Builder setIntersections(int index, UnitedIntersection intersection) {
                copyOnWrite();
                instance.setIntersections(index, intersection);
                return this;
            }

            public Patch.Builder setLanes(int index, UnitedLane lane) {
                copyOnWrite();
                instance.setLanes(index, lane);
                return this;
            }

            public Patch.Builder setObstacles(int index, UnitedObstacle obstacle) {
                copyOnWrite();
                instance.setObstacles(index, obstacle);
                return this;
            }

            public Patch.Builder setParkingareas(int index, UnitedParkingArea area) {
                copyOnWrite();
                instance.setParkingareas(index, area);
                return this;
            }

            public Patch.Builder setParkingspots(int index, UnitedParkingSpot spot) {
                copyOnWrite();
                instance.setParkingspots(index, spot);
                return this;
            }

            public Patch.Builder setPoles(int index, UnitedPole pole) {
                copyOnWrite();
                instance.setPoles(index, pole);
                return this;
            }

            public Patch.Builder setRoadmarking(int index, UnitedRoadmarking roadmarking) {
                copyOnWrite();
                instance.setRoadmarking(index, roadmarking);
                return this;
            }

            public Patch.Builder setRoads(int index, UnitedRoad road) {
                copyOnWrite();
                instance.setRoads(index, road);
                return this;
            }

            public Patch.Builder setRoadsignal(int index, RoadSignal signal) {
                copyOnWrite();
                instance.setRoadsignal(index, signal);
                return this;
            }

            public Patch.Builder setStoplines(int index, UnitedStopLine line) {
                copyOnWrite();
                instance.setStoplines(index, line);
                return this;
            }

            public Patch.Builder setTboxstrength(int index, TboxStrength strength) {
                copyOnWrite();
                instance.setTboxstrength(index, strength);
                return this;
            }

            public Patch.Builder setTollarea(int index, UnitedTollArea area) {
                copyOnWrite();
                instance.setTollarea(index, area);
                return this;
            }

            public Patch.Builder setTrafficlights(int index, UnitedTrafficLight light) {
                copyOnWrite();
                instance.setTrafficlights(index, light);
                return this;
            }

            public Patch.Builder setTrafficsigns(int index, UnitedTrafficSign sign) {
                copyOnWrite();
                instance.setTrafficsigns(index, sign);
                return this;
            }

            /**
             * unitedpatch is the only singular field on this builder, which is why it takes no
             * index. Whether it is present is read through hasUnitedpatch().
             */
            public Patch.Builder setUnitedpatch(UnitedPatch patch) {
                copyOnWrite();
                instance.setUnitedpatch(patch);
                return this;
            }

            public Patch.Builder setWheelstoppers(int index, UnitedWheelStopper stopper) {
                copyOnWrite();
                instance.setWheelstoppers(index, stopper);
                return this;
            }

            private Builder() {
                // Every builder is seeded from the shared default instance. The constructor is
                // private, so only code in AvpMapProto2 can create a builder.
                super(Patch.DEFAULT_INSTANCE);
            }

            /**
             * This is the positional form of add, and the index is handed to Patch as is. The
             * overloads without an index take no position from the caller.
             */
            public Patch.Builder addBoundaries(int index, UnitedBoundary boundary) {
                copyOnWrite();
                instance.addBoundaries(index, boundary);
                return this;
            }

            public Patch.Builder addCrosswalks(int index, UnitedCrosswalk crosswalk) {
                copyOnWrite();
                instance.addCrosswalks(index, crosswalk);
                return this;
            }

            public Patch.Builder addGrid(int index, Grid grid) {
                copyOnWrite();
                instance.addGrid(index, grid);
                return this;
            }

            public Patch.Builder addHeatmap(int index, HeatMap map) {
                copyOnWrite();
                instance.addHeatmap(index, map);
                return this;
            }

            public Patch.Builder addIntersections(int index, UnitedIntersection intersection) {
                copyOnWrite();
                instance.addIntersections(index, intersection);
                return this;
            }

            public Patch.Builder addLanes(int index, UnitedLane lane) {
                copyOnWrite();
                instance.addLanes(index, lane);
                return this;
            }

            public Patch.Builder addObstacles(int index, UnitedObstacle obstacle) {
                copyOnWrite();
                instance.addObstacles(index, obstacle);
                return this;
            }

            public Patch.Builder addParkingareas(int index, UnitedParkingArea area) {
                copyOnWrite();
                instance.addParkingareas(index, area);
                return this;
            }

            public Patch.Builder addParkingspots(int index, UnitedParkingSpot spot) {
                copyOnWrite();
                instance.addParkingspots(index, spot);
                return this;
            }

            public Patch.Builder addPoles(int index, UnitedPole pole) {
                copyOnWrite();
                instance.addPoles(index, pole);
                return this;
            }

            public Patch.Builder addRoadmarking(int index, UnitedRoadmarking roadmarking) {
                copyOnWrite();
                instance.addRoadmarking(index, roadmarking);
                return this;
            }

            public Patch.Builder addRoads(int index, UnitedRoad road) {
                copyOnWrite();
                instance.addRoads(index, road);
                return this;
            }

            public Patch.Builder addRoadsignal(int index, RoadSignal signal) {
                copyOnWrite();
                instance.addRoadsignal(index, signal);
                return this;
            }

            public Patch.Builder addStoplines(int index, UnitedStopLine line) {
                copyOnWrite();
                instance.addStoplines(index, line);
                return this;
            }

            public Patch.Builder addTboxstrength(int index, TboxStrength strength) {
                copyOnWrite();
                instance.addTboxstrength(index, strength);
                return this;
            }

            public Patch.Builder addTollarea(int index, UnitedTollArea area) {
                copyOnWrite();
                instance.addTollarea(index, area);
                return this;
            }

            public Patch.Builder addTrafficlights(int index, UnitedTrafficLight light) {
                copyOnWrite();
                instance.addTrafficlights(index, light);
                return this;
            }

            public Patch.Builder addTrafficsigns(int index, UnitedTrafficSign sign) {
                copyOnWrite();
                instance.addTrafficsigns(index, sign);
                return this;
            }

            public Patch.Builder addWheelstoppers(int index, UnitedWheelStopper stopper) {
                copyOnWrite();
                instance.addWheelstoppers(index, stopper);
                return this;
            }

            /**
             * This is a convenience overload taking a builder. It behaves like
             * setBoundaries(index, builder.build()), with the build happening after the
             * copy-on-write guard.
             */
            public Patch.Builder setBoundaries(int index, UnitedBoundary.Builder builder) {
                copyOnWrite();
                instance.setBoundaries(index, builder.build());
                return this;
            }

            public Patch.Builder setCrosswalks(int index, UnitedCrosswalk.Builder builder) {
                copyOnWrite();
                instance.setCrosswalks(index, builder.build());
                return this;
            }

            public Patch.Builder setGrid(int index, Grid.Builder builder) {
                copyOnWrite();
                instance.setGrid(index, builder.build());
                return this;
            }

            public Patch.Builder setHeatmap(int index, HeatMap.Builder builder) {
                copyOnWrite();
                instance.setHeatmap(index, builder.build());
                return this;
            }

            public Patch.Builder setIntersections(int index, UnitedIntersection.Builder builder) {
                copyOnWrite();
                instance.setIntersections(index, builder.build());
                return this;
            }

            public Patch.Builder setLanes(int index, UnitedLane.Builder builder) {
                copyOnWrite();
                instance.setLanes(index, builder.build());
                return this;
            }

            public Patch.Builder setObstacles(int index, UnitedObstacle.Builder builder) {
                copyOnWrite();
                instance.setObstacles(index, builder.build());
                return this;
            }

            public Patch.Builder setParkingareas(int index, UnitedParkingArea.Builder builder) {
                copyOnWrite();
                instance.setParkingareas(index, builder.build());
                return this;
            }

            public Patch.Builder setParkingspots(int index, UnitedParkingSpot.Builder builder) {
                copyOnWrite();
                instance.setParkingspots(index, builder.build());
                return this;
            }

            public Patch.Builder setPoles(int index, UnitedPole.Builder builder) {
                copyOnWrite();
                instance.setPoles(index, builder.build());
                return this;
            }

            public Patch.Builder setRoadmarking(int index, UnitedRoadmarking.Builder builder) {
                copyOnWrite();
                instance.setRoadmarking(index, builder.build());
                return this;
            }

            public Patch.Builder setRoads(int index, UnitedRoad.Builder builder) {
                copyOnWrite();
                instance.setRoads(index, builder.build());
                return this;
            }

            public Patch.Builder setRoadsignal(int index, RoadSignal.Builder builder) {
                copyOnWrite();
                instance.setRoadsignal(index, builder.build());
                return this;
            }

            public Patch.Builder setStoplines(int index, UnitedStopLine.Builder builder) {
                copyOnWrite();
                instance.setStoplines(index, builder.build());
                return this;
            }

            public Patch.Builder setTboxstrength(int index, TboxStrength.Builder builder) {
                copyOnWrite();
                instance.setTboxstrength(index, builder.build());
                return this;
            }

            public Patch.Builder setTollarea(int index, UnitedTollArea.Builder builder) {
                copyOnWrite();
                instance.setTollarea(index, builder.build());
                return this;
            }

            public Patch.Builder setTrafficlights(int index, UnitedTrafficLight.Builder builder) {
                copyOnWrite();
                instance.setTrafficlights(index, builder.build());
                return this;
            }

            public Patch.Builder setTrafficsigns(int index, UnitedTrafficSign.Builder builder) {
                copyOnWrite();
                instance.setTrafficsigns(index, builder.build());
                return this;
            }

            /**
             * This works like setUnitedpatch(UnitedPatch), but takes a builder. What gets stored
             * is the message built at this call, so editing the builder afterwards changes nothing
             * here.
             */
            public Patch.Builder setUnitedpatch(UnitedPatch.Builder builder) {
                copyOnWrite();
                instance.setUnitedpatch(builder.build());
                return this;
            }

            public Patch.Builder setWheelstoppers(int index, UnitedWheelStopper.Builder builder) {
                copyOnWrite();
                instance.setWheelstoppers(index, builder.build());
                return this;
            }

            /**
             * The same snapshot rule applies as in the set(int, Builder) overloads. build()
             * captures the nested builder's current state, and that builder can be reused
             * afterwards without affecting this Patch.
             */
            public Patch.Builder addBoundaries(UnitedBoundary.Builder builder) {
                copyOnWrite();
                instance.addBoundaries(builder.build());
                return this;
            }

            public Patch.Builder addCrosswalks(UnitedCrosswalk.Builder builder) {
                copyOnWrite();
                instance.addCrosswalks(builder.build());
                return this;
            }

            public Patch.Builder addGrid(Grid.Builder builder) {
                copyOnWrite();
                instance.addGrid(builder.build());
                return this;
            }

            public Patch.Builder addHeatmap(HeatMap.Builder builder) {
                copyOnWrite();
                instance.addHeatmap(builder.build());
                return this;
            }

            public Patch.Builder addIntersections(UnitedIntersection.Builder builder) {
                copyOnWrite();
                instance.addIntersections(builder.build());
                return this;
            }

            public Patch.Builder addLanes(UnitedLane.Builder builder) {
                copyOnWrite();
                instance.addLanes(builder.build());
                return this;
            }

            public Patch.Builder addObstacles(UnitedObstacle.Builder builder) {
                copyOnWrite();
                instance.addObstacles(builder.build());
                return this;
            }

            public Patch.Builder addParkingareas(UnitedParkingArea.Builder builder) {
                copyOnWrite();
                instance.addParkingareas(builder.build());
                return this;
            }

            public Patch.Builder addParkingspots(UnitedParkingSpot.Builder builder) {
                copyOnWrite();
                instance.addParkingspots(builder.build());
                return this;
            }

            public Patch.Builder addPoles(UnitedPole.Builder builder) {
                copyOnWrite();
                instance.addPoles(builder.build());
                return this;
            }

            public Patch.Builder addRoadmarking(UnitedRoadmarking.Builder builder) {
                copyOnWrite();
                instance.addRoadmarking(builder.build());
                return this;
            }

            public Patch.Builder addRoads(UnitedRoad.Builder builder) {
                copyOnWrite();
                instance.addRoads(builder.build());
                return this;
            }

            public Patch.Builder addRoadsignal(RoadSignal.Builder builder) {
                copyOnWrite();
                instance.addRoadsignal(builder.build());
                return this;
            }

            public Patch.Builder addStoplines(UnitedStopLine.Builder builder) {
                copyOnWrite();
                instance.addStoplines(builder.build());
                return this;
            }

            public Patch.Builder addTboxstrength(TboxStrength.Builder builder) {
                copyOnWrite();
                instance.addTboxstrength(builder.build());
                return this;
            }

            public Patch.Builder addTollarea(UnitedTollArea.Builder builder) {
                copyOnWrite();
                instance.addTollarea(builder.build());
                return this;
            }

            public Patch.Builder addTrafficlights(UnitedTrafficLight.Builder builder) {
                copyOnWrite();
                instance.addTrafficlights(builder.build());
                return this;
            }

            public Patch.Builder addTrafficsigns(UnitedTrafficSign.Builder builder) {
                copyOnWrite();
                instance.addTrafficsigns(builder.build());
                return this;
            }

            public Patch.Builder addWheelstoppers(UnitedWheelStopper.Builder builder) {
                copyOnWrite();
                instance.addWheelstoppers(builder.build());
                return this;
            }

            /**
             * This combines the positional add with the builder snapshot, so both rules above
             * apply.
             */
            public Patch.Builder addBoundaries(int index, UnitedBoundary.Builder builder) {
                copyOnWrite();
                instance.addBoundaries(index, builder.build());
                return this;
            }

            public Patch.Builder addCrosswalks(int index, UnitedCrosswalk.Builder builder) {
                copyOnWrite();
                instance.addCrosswalks(index, builder.build());
                return this;
            }

            public Patch.Builder addGrid(int index, Grid.Builder builder) {
                copyOnWrite();
                instance.addGrid(index, builder.build());
                return this;
            }

            public Patch.Builder addHeatmap(int index, HeatMap.Builder builder) {
                copyOnWrite();
                instance.addHeatmap(index, builder.build());
                return this;
            }

            public Patch.Builder addIntersections(int index, UnitedIntersection.Builder builder) {
                copyOnWrite();
                instance.addIntersections(index, builder.build());
                return this;
            }

            public Patch.Builder addLanes(int index, UnitedLane.Builder builder) {
                copyOnWrite();
                instance.addLanes(index, builder.build());
                return this;
            }

            public Patch.Builder addObstacles(int index, UnitedObstacle.Builder builder) {
                copyOnWrite();
                instance.addObstacles(index, builder.build());
                return this;
            }

            public Patch.Builder addParkingareas(int index, UnitedParkingArea.Builder builder) {
                copyOnWrite();
                instance.addParkingareas(index, builder.build());
                return this;
            }

            public Patch.Builder addParkingspots(int index, UnitedParkingSpot.Builder builder) {
                copyOnWrite();
                instance.addParkingspots(index, builder.build());
                return this;
            }

            public Patch.Builder addPoles(int index, UnitedPole.Builder builder) {
                copyOnWrite();
                instance.addPoles(index, builder.build());
                return this;
            }

            public Patch.Builder addRoadmarking(int index, UnitedRoadmarking.Builder builder) {
                copyOnWrite();
                instance.addRoadmarking(index, builder.build());
                return this;
            }

            public Patch.Builder addRoads(int index, UnitedRoad.Builder builder) {
                copyOnWrite();
                instance.addRoads(index, builder.build());
                return this;
            }

            public Patch.Builder addRoadsignal(int index, RoadSignal.Builder builder) {
                copyOnWrite();
                instance.addRoadsignal(index, builder.build());
                return this;
            }

            public Patch.Builder addStoplines(int index, UnitedStopLine.Builder builder) {
                copyOnWrite();
                instance.addStoplines(index, builder.build());
                return this;
            }

            public Patch.Builder addTboxstrength(int index, TboxStrength.Builder builder) {
                copyOnWrite();
                instance.addTboxstrength(index, builder.build());
                return this;
            }

            public Patch.Builder addTollarea(int index, UnitedTollArea.Builder builder) {
                copyOnWrite();
                instance.addTollarea(index, builder.build());
                return this;
            }

            public Patch.Builder addTrafficlights(int index, UnitedTrafficLight.Builder builder) {
                copyOnWrite();
                instance.addTrafficlights(index, builder.build());
                return this;
            }

            public Patch.Builder addTrafficsigns(int index, UnitedTrafficSign.Builder builder) {
                copyOnWrite();
                instance.addTrafficsigns(index, builder.build());
                return this;
            }

            public Patch.Builder addWheelstoppers(int index, UnitedWheelStopper.Builder builder) {
                copyOnWrite();
                instance.addWheelstoppers(index, builder.build());
                return this;
            }
    }
}

    public interface HeatMapOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getId();
    java.util.List<Grid> getGridsList();
    Grid getGrids(int index);
    int getGridsCount();
}

    public interface PatchOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each repeated field is exposed as a triple: element by index, count, and whole list.
         * Valid indexes run from 0 to count minus 1. For example, with getBoundariesCount() == 3,
         * getBoundaries(2) is the last element and getBoundaries(3) is out of range.
         */
        UnitedBoundary getBoundaries(int index);

        int getBoundariesCount();

        /**
         * This interface has no mutators; changes to any of these lists go through Patch.Builder.
         */
        List<UnitedBoundary> getBoundariesList();

        UnitedCrosswalk getCrosswalks(int index);

        int getCrosswalksCount();

        List<UnitedCrosswalk> getCrosswalksList();

        Grid getGrid(int index);

        int getGridCount();

        List<Grid> getGridList();

        HeatMap getHeatmap(int index);

        int getHeatmapCount();

        List<HeatMap> getHeatmapList();

        UnitedIntersection getIntersections(int index);

        int getIntersectionsCount();

        List<UnitedIntersection> getIntersectionsList();

        UnitedLane getLanes(int index);

        int getLanesCount();

        List<UnitedLane> getLanesList();

        UnitedObstacle getObstacles(int index);

        int getObstaclesCount();

        List<UnitedObstacle> getObstaclesList();

        UnitedParkingArea getParkingareas(int index);

        int getParkingareasCount();

        List<UnitedParkingArea> getParkingareasList();

        UnitedParkingSpot getParkingspots(int index);

        int getParkingspotsCount();

        List<UnitedParkingSpot> getParkingspotsList();

        UnitedPole getPoles(int index);

        int getPolesCount();

        List<UnitedPole> getPolesList();

        UnitedRoadmarking getRoadmarking(int index);

        int getRoadmarkingCount();

        List<UnitedRoadmarking> getRoadmarkingList();

        UnitedRoad getRoads(int index);

        int getRoadsCount();

        List<UnitedRoad> getRoadsList();

        RoadSignal getRoadsignal(int index);

        int getRoadsignalCount();

        List<RoadSignal> getRoadsignalList();

        UnitedStopLine getStoplines(int index);

        int getStoplinesCount();

        List<UnitedStopLine> getStoplinesList();

        TboxStrength getTboxstrength(int index);

        int getTboxstrengthCount();

        List<TboxStrength> getTboxstrengthList();

        UnitedTollArea getTollarea(int index);

        int getTollareaCount();

        List<UnitedTollArea> getTollareaList();

        UnitedTrafficLight getTrafficlights(int index);

        int getTrafficlightsCount();

        List<UnitedTrafficLight> getTrafficlightsList();

        UnitedTrafficSign getTrafficsigns(int index);

        int getTrafficsignsCount();

        List<UnitedTrafficSign> getTrafficsignsList();

        /**
         * Read this together with hasUnitedpatch() when it matters whether the field was set at
         * all.
         */
        UnitedPatch getUnitedpatch();

        UnitedWheelStopper getWheelstoppers(int index);

        int getWheelstoppersCount();

        List<UnitedWheelStopper> getWheelstoppersList();

        /**
         * This is the presence check for unitedpatch. The repeated fields have no such flag, and
         * an empty one shows up only as a count of 0.
         */
        boolean hasUnitedpatch();
}
}
