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

/**
 * Protocol buffer messages of the car link (CloudEncryptOperation).
 */
public final class CloudEncryptOperationOuterClass {
    private CloudEncryptOperationOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class CloudEncryptOperation extends GeneratedMessageLite<CloudEncryptOperation, CloudEncryptOperation.Builder> implements CloudEncryptOperationOrBuilder {
        public static final int PAYLOAD_FIELD_NUMBER = 1;
        public static final int SIGN_FIELD_NUMBER = 2;
        private static final CloudEncryptOperation DEFAULT_INSTANCE = new CloudEncryptOperation();
        private static volatile Parser<CloudEncryptOperation> PARSER;
        private String payload_ = "";
        private String sign_ = "";

        private CloudEncryptOperation() {
        }

        private void setPayload(String value) {
            value.getClass();
            this.payload_ = value;
        }

        @Override
        public String getPayload() {
            return this.payload_;
        }

        @Override
        public ByteString getPayloadBytes() {
            return ByteString.copyFromUtf8(this.payload_);
        }

        private void setSign(String value) {
            value.getClass();
            this.sign_ = value;
        }

        @Override
        public String getSign() {
            return this.sign_;
        }

        @Override
        public ByteString getSignBytes() {
            return ByteString.copyFromUtf8(this.sign_);
        }

        public static CloudEncryptOperation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CloudEncryptOperation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CloudEncryptOperation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<CloudEncryptOperation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CloudEncryptOperation();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"payload_", "sign_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CloudEncryptOperation> parser = PARSER;
                    if (parser == null) {
                        synchronized (CloudEncryptOperation.class) {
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

        public static Builder newBuilder(CloudEncryptOperation prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CloudEncryptOperation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CloudEncryptOperation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static CloudEncryptOperation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CloudEncryptOperation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static CloudEncryptOperation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static CloudEncryptOperation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static CloudEncryptOperation parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CloudEncryptOperation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CloudEncryptOperation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CloudEncryptOperation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CloudEncryptOperation, Builder> implements CloudEncryptOperationOrBuilder {
            private Builder() {
                super(CloudEncryptOperation.DEFAULT_INSTANCE);
            }

            @Override
            public String getPayload() {
                return this.instance.getPayload();
            }

            @Override
            public ByteString getPayloadBytes() {
                return this.instance.getPayloadBytes();
            }

            public Builder setPayload(String value) {
                copyOnWrite();
                this.instance.setPayload(value);
                return this;
            }

            @Override
            public String getSign() {
                return this.instance.getSign();
            }

            @Override
            public ByteString getSignBytes() {
                return this.instance.getSignBytes();
            }

            public Builder setSign(String value) {
                copyOnWrite();
                this.instance.setSign(value);
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(CloudEncryptOperation.class, DEFAULT_INSTANCE);
        }
    }

    public interface CloudEncryptOperationOrBuilder extends MessageLiteOrBuilder {
        String getPayload();

        ByteString getPayloadBytes();
        String getSign();

        ByteString getSignBytes();
    }
}
