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

public final class AvpMapProto2 {
    private AvpMapProto2() {
    }

    public static final class RoadSignal extends GeneratedMessageLite<RoadSignal, Builder> implements RoadSignalOrBuilder {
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
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RoadSignal, Builder> implements RoadSignalOrBuilder {
            public Builder(AvpMapProto2.BuilderAccess access) {
                this();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((RoadSignal) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((RoadSignal) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public long getId() {
                return ((RoadSignal) this.instance).getId();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public List<RoadSignalPoint> getSignalPointsList() {
                return Collections.unmodifiableList(((RoadSignal) this.instance).getSignalPointsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public int getSignalPointsCount() {
                return ((RoadSignal) this.instance).getSignalPointsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalOrBuilder
            public RoadSignalPoint getSignalPoints(int index) {
                return ((RoadSignal) this.instance).getSignalPoints(index);
            }

            public Builder setSignalPoints(int index, RoadSignalPoint value) {
                copyOnWrite();
                ((RoadSignal) this.instance).setSignalPoints(index, value);
                return this;
            }

            public Builder setSignalPoints(int index, RoadSignalPoint.Builder builderForValue) {
                copyOnWrite();
                ((RoadSignal) this.instance).setSignalPoints(index, (RoadSignalPoint) builderForValue.build());
                return this;
            }

            public Builder addSignalPoints(RoadSignalPoint value) {
                copyOnWrite();
                ((RoadSignal) this.instance).addSignalPoints(value);
                return this;
            }

            public Builder addSignalPoints(int index, RoadSignalPoint value) {
                copyOnWrite();
                ((RoadSignal) this.instance).addSignalPoints(index, value);
                return this;
            }

            public Builder addSignalPoints(RoadSignalPoint.Builder builderForValue) {
                copyOnWrite();
                ((RoadSignal) this.instance).addSignalPoints((RoadSignalPoint) builderForValue.build());
                return this;
            }

            public Builder addSignalPoints(int index, RoadSignalPoint.Builder builderForValue) {
                copyOnWrite();
                ((RoadSignal) this.instance).addSignalPoints(index, (RoadSignalPoint) builderForValue.build());
                return this;
            }

            public Builder addAllSignalPoints(Iterable<? extends RoadSignalPoint> values) {
                copyOnWrite();
                ((RoadSignal) this.instance).addAllSignalPoints(values);
                return this;
            }

            public Builder clearSignalPoints() {
                copyOnWrite();
                ((RoadSignal) this.instance).clearSignalPoints();
                return this;
            }

            public Builder removeSignalPoints(int index) {
                copyOnWrite();
                ((RoadSignal) this.instance).removeSignalPoints(index);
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

    public interface RoadSignalOrBuilder extends MessageLiteOrBuilder {
        long getId();

        RoadSignalPoint getSignalPoints(int i);

        int getSignalPointsCount();

        List<RoadSignalPoint> getSignalPointsList();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class RoadSignalPoint extends GeneratedMessageLite<RoadSignalPoint, Builder> implements RoadSignalPointOrBuilder {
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
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RoadSignalPoint, Builder> implements RoadSignalPointOrBuilder {
            public Builder(AvpMapProto2.BuilderAccess access) {
                this();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((RoadSignalPoint) this.instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((RoadSignalPoint) this.instance).clearIndex();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalPointOrBuilder
            public int getIndex() {
                return ((RoadSignalPoint) this.instance).getIndex();
            }

            public Builder setStrength(int value) {
                copyOnWrite();
                ((RoadSignalPoint) this.instance).setStrength(value);
                return this;
            }

            public Builder clearStrength() {
                copyOnWrite();
                ((RoadSignalPoint) this.instance).clearStrength();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto2.RoadSignalPointOrBuilder
            public int getStrength() {
                return ((RoadSignalPoint) this.instance).getStrength();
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

}
