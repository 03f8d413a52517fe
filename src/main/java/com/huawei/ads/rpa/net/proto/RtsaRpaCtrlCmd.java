package com.huawei.ads.rpa.net.proto;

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

public final class RtsaRpaCtrlCmd {
    private RtsaRpaCtrlCmd() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class RpaCtrlCmd extends GeneratedMessageLite<RpaCtrlCmd, RpaCtrlCmd.Builder> implements RpaCtrlCmdOrBuilder {
        public static final int CMDCODE_FIELD_NUMBER = 1;
        public static final int PARKOUTDIR_FIELD_NUMBER = 2;
        private static final RpaCtrlCmd DEFAULT_INSTANCE = new RpaCtrlCmd();
        private static volatile Parser<RpaCtrlCmd> PARSER;
        private int cmdCode_;
        private int parkoutDir_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RpaCtrlCmd.class, DEFAULT_INSTANCE);
        }

        private RpaCtrlCmd() {
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke op, Object info, Object value) {
            switch (op) {
                case NEW_MUTABLE_INSTANCE:
                    return new RpaCtrlCmd();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"cmdCode_", "parkoutDir_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RpaCtrlCmd> parser = PARSER;
                    if (parser == null) {
                        synchronized (RpaCtrlCmd.class) {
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

        private void setCmdCode(int value) {
            this.cmdCode_ = value;
        }

        private void clearCmdCode() {
            this.cmdCode_ = 0;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
        public int getCmdCode() {
            return this.cmdCode_;
        }

        private void setParkoutDir(int value) {
            this.parkoutDir_ = value;
        }

        private void clearParkoutDir() {
            this.parkoutDir_ = 0;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
        public int getParkoutDir() {
            return this.parkoutDir_;
        }

        public static RpaCtrlCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RpaCtrlCmd, Builder> implements RpaCtrlCmdOrBuilder {
            private Builder() {
                super(RpaCtrlCmd.DEFAULT_INSTANCE);
            }

            public Builder setCmdCode(int value) {
                copyOnWrite();
                this.instance.setCmdCode(value);
                return this;
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
            public int getCmdCode() {
                return this.instance.getCmdCode();
            }

            public Builder clearCmdCode() {
                copyOnWrite();
                this.instance.clearCmdCode();
                return this;
            }

            public Builder setParkoutDir(int value) {
                copyOnWrite();
                this.instance.setParkoutDir(value);
                return this;
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
            public int getParkoutDir() {
                return this.instance.getParkoutDir();
            }

            public Builder clearParkoutDir() {
                copyOnWrite();
                this.instance.clearParkoutDir();
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RpaCtrlCmd prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RpaCtrlCmd parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RpaCtrlCmd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RpaCtrlCmd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RpaCtrlCmd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RpaCtrlCmd parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RpaCtrlCmd parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RpaCtrlCmd parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RpaCtrlCmd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RpaCtrlCmd parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RpaCtrlCmd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RpaCtrlCmd parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RpaCtrlCmd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<RpaCtrlCmd> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RpaCtrlCmdOrBuilder extends MessageLiteOrBuilder {
        int getCmdCode();

        int getParkoutDir();
    }
}
