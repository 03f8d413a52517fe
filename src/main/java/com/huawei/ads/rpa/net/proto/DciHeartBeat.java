package com.huawei.ads.rpa.net.proto;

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

public final class DciHeartBeat {
    private DciHeartBeat() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class MciHeartBeat extends GeneratedMessageLite<MciHeartBeat, MciHeartBeat.Builder> implements MciHeartBeatOrBuilder {
        public static final int FUNCTIONVERSION_FIELD_NUMBER = 2;
        public static final int HEADER_FIELD_NUMBER = 1;
        private static final MciHeartBeat DEFAULT_INSTANCE = new MciHeartBeat();
        private static volatile Parser<MciHeartBeat> PARSER;
        private Internal.ProtobufList<AdsVersion.Version> functionVersion_ = GeneratedMessageLite.emptyProtobufList();
        private DciHeader.Header header_;

        private MciHeartBeat() {
        }

        @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
        public DciHeader.Header getHeader() {
            DciHeader.Header header = this.header_;
            return header == null ? DciHeader.Header.getDefaultInstance() : header;
        }

        private void setHeader(DciHeader.Header header) {
            if (header != null) {
                this.header_ = header;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeHeader(DciHeader.Header header) {
            if (header != null) {
                DciHeader.Header header2 = this.header_;
                if (header2 == null || header2 == DciHeader.Header.getDefaultInstance()) {
                    this.header_ = header;
                } else {
                    this.header_ = DciHeader.Header.newBuilder(this.header_).mergeFrom(header).buildPartial();
                }
            } else {
                throw new NullPointerException();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
        public List<AdsVersion.Version> getFunctionVersionList() {
            return this.functionVersion_;
        }

        public List<? extends AdsVersion.VersionOrBuilder> getFunctionVersionOrBuilderList() {
            return this.functionVersion_;
        }

        @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
        public int getFunctionVersionCount() {
            return this.functionVersion_.size();
        }

        @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
        public AdsVersion.Version getFunctionVersion(int i) {
            return this.functionVersion_.get(i);
        }

        public AdsVersion.VersionOrBuilder getFunctionVersionOrBuilder(int i) {
            return this.functionVersion_.get(i);
        }

        private void ensureFunctionVersionIsMutable() {
            Internal.ProtobufList<AdsVersion.Version> protobufList = this.functionVersion_;
            if (!protobufList.isModifiable()) {
                this.functionVersion_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setFunctionVersion(int i, AdsVersion.Version version) {
            if (version != null) {
                ensureFunctionVersionIsMutable();
                this.functionVersion_.set(i, version);
                return;
            }
            throw new NullPointerException();
        }

        private void addFunctionVersion(AdsVersion.Version version) {
            if (version != null) {
                ensureFunctionVersionIsMutable();
                this.functionVersion_.add(version);
                return;
            }
            throw new NullPointerException();
        }

        private void addFunctionVersion(int i, AdsVersion.Version version) {
            if (version != null) {
                ensureFunctionVersionIsMutable();
                this.functionVersion_.add(i, version);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllFunctionVersion(Iterable<? extends AdsVersion.Version> iterable) {
            ensureFunctionVersionIsMutable();
            AbstractMessageLite.addAll(iterable, this.functionVersion_);
        }

        private void removeFunctionVersion(int i) {
            ensureFunctionVersionIsMutable();
            this.functionVersion_.remove(i);
        }

        private void clearFunctionVersion() {
            this.functionVersion_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static MciHeartBeat parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static MciHeartBeat parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static MciHeartBeat parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MciHeartBeat parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MciHeartBeat parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MciHeartBeat parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static MciHeartBeat parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MciHeartBeat parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MciHeartBeat parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MciHeartBeat parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MciHeartBeat parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MciHeartBeat parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MciHeartBeat mciHeartBeat) {
            return DEFAULT_INSTANCE.createBuilder(mciHeartBeat);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MciHeartBeat, Builder> implements MciHeartBeatOrBuilder {
            private Builder() {
                super(MciHeartBeat.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
            public boolean hasHeader() {
                return this.instance.hasHeader();
            }

            @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
            public DciHeader.Header getHeader() {
                return this.instance.getHeader();
            }

            public Builder setHeader(DciHeader.Header header) {
                copyOnWrite();
                this.instance.setHeader(header);
                return this;
            }

            public Builder setHeader(DciHeader.Header.Builder builder) {
                copyOnWrite();
                this.instance.setHeader(builder.build());
                return this;
            }

            public Builder mergeHeader(DciHeader.Header header) {
                copyOnWrite();
                this.instance.mergeHeader(header);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                this.instance.clearHeader();
                return this;
            }

            @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
            public List<AdsVersion.Version> getFunctionVersionList() {
                return Collections.unmodifiableList(this.instance.getFunctionVersionList());
            }

            @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
            public int getFunctionVersionCount() {
                return this.instance.getFunctionVersionCount();
            }

            @Override // com.huawei.ads.rpa.net.proto.DciHeartBeat.MciHeartBeatOrBuilder
            public AdsVersion.Version getFunctionVersion(int i) {
                return this.instance.getFunctionVersion(i);
            }

            public Builder setFunctionVersion(int i, AdsVersion.Version version) {
                copyOnWrite();
                this.instance.setFunctionVersion(i, version);
                return this;
            }

            public Builder setFunctionVersion(int i, AdsVersion.Version.Builder builder) {
                copyOnWrite();
                this.instance.setFunctionVersion(i, builder.build());
                return this;
            }

            public Builder addFunctionVersion(AdsVersion.Version version) {
                copyOnWrite();
                this.instance.addFunctionVersion(version);
                return this;
            }

            public Builder addFunctionVersion(int i, AdsVersion.Version version) {
                copyOnWrite();
                this.instance.addFunctionVersion(i, version);
                return this;
            }

            public Builder addFunctionVersion(AdsVersion.Version.Builder builder) {
                copyOnWrite();
                this.instance.addFunctionVersion(builder.build());
                return this;
            }

            public Builder addFunctionVersion(int i, AdsVersion.Version.Builder builder) {
                copyOnWrite();
                this.instance.addFunctionVersion(i, builder.build());
                return this;
            }

            public Builder addAllFunctionVersion(Iterable<? extends AdsVersion.Version> iterable) {
                copyOnWrite();
                this.instance.addAllFunctionVersion(iterable);
                return this;
            }

            public Builder clearFunctionVersion() {
                copyOnWrite();
                this.instance.clearFunctionVersion();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MciHeartBeat();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"header_", "functionVersion_", AdsVersion.Version.class});
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MciHeartBeat> parser = PARSER;
                    if (parser == null) {
                        synchronized (MciHeartBeat.class) {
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
            GeneratedMessageLite.registerDefaultInstance(MciHeartBeat.class, DEFAULT_INSTANCE);
        }

        public static MciHeartBeat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MciHeartBeat> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MciHeartBeatOrBuilder extends MessageLiteOrBuilder {
        AdsVersion.Version getFunctionVersion(int i);

        int getFunctionVersionCount();

        List<AdsVersion.Version> getFunctionVersionList();

        DciHeader.Header getHeader();

        boolean hasHeader();
    }
}
