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

public final class RtsaRdaCtrlCmd {
    private RtsaRdaCtrlCmd() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class RdaCtrlCmd extends GeneratedMessageLite<RdaCtrlCmd, RdaCtrlCmd.Builder> implements RdaCtrlCmdOrBuilder {
        public static final int CMDCODE_FIELD_NUMBER = 1;
        private static final RdaCtrlCmd DEFAULT_INSTANCE = new RdaCtrlCmd();
        private static volatile Parser<RdaCtrlCmd> PARSER;
        private int cmdCode_;

        private RdaCtrlCmd() {
        }

        private void clearCmdCode() {
            this.cmdCode_ = 0;
        }

        public static RdaCtrlCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RdaCtrlCmd parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RdaCtrlCmd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<RdaCtrlCmd> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCmdCode(int i) {
            this.cmdCode_ = i;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RdaCtrlCmd();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"cmdCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RdaCtrlCmd> parser = PARSER;
                    if (parser == null) {
                        synchronized (RdaCtrlCmd.class) {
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

        @Override // com.huawei.ads.rpa.net.proto.RtsaRdaCtrlCmd.RdaCtrlCmdOrBuilder
        public int getCmdCode() {
            return this.cmdCode_;
        }

        public static Builder newBuilder(RdaCtrlCmd rdaCtrlCmd) {
            return DEFAULT_INSTANCE.createBuilder(rdaCtrlCmd);
        }

        public static RdaCtrlCmd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RdaCtrlCmd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static RdaCtrlCmd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RdaCtrlCmd parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RdaCtrlCmd parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RdaCtrlCmd parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RdaCtrlCmd parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RdaCtrlCmd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RdaCtrlCmd parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RdaCtrlCmd parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RdaCtrlCmd, Builder> implements RdaCtrlCmdOrBuilder {
            private Builder() {
                super(RdaCtrlCmd.DEFAULT_INSTANCE);
            }

            public Builder clearCmdCode() {
                copyOnWrite();
                this.instance.clearCmdCode();
                return this;
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRdaCtrlCmd.RdaCtrlCmdOrBuilder
            public int getCmdCode() {
                return this.instance.getCmdCode();
            }

            public Builder setCmdCode(int i) {
                copyOnWrite();
                this.instance.setCmdCode(i);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(RdaCtrlCmd.class, DEFAULT_INSTANCE);
        }
    }

    public interface RdaCtrlCmdOrBuilder extends MessageLiteOrBuilder {
        int getCmdCode();
    }
}
