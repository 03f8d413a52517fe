package com.huawei.ads.rpa.net.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.huawei.ads.rpa.net.proto.RtsaRdaCtrlCmd.RdaCtrlCmd;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmd;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RtsaRmtCtrlCmdOuterClass {
    private RtsaRmtCtrlCmdOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class RtsaRmtCtrlCmd extends GeneratedMessageLite<RtsaRmtCtrlCmd, RtsaRmtCtrlCmd.Builder> implements RtsaRmtCtrlCmdOrBuilder {
        public static final int ACCESSID_FIELD_NUMBER = 6;
        public static final int CHANNELSELECTION_FIELD_NUMBER = 3;
        private static final RtsaRmtCtrlCmd DEFAULT_INSTANCE = new RtsaRmtCtrlCmd();
        public static final int HEARTBEATCNT_FIELD_NUMBER = 5;
        public static final int HEARTBEAT_FIELD_NUMBER = 4;
        private static volatile Parser<RtsaRmtCtrlCmd> PARSER = null;
        public static final int RDACTRLCMD_FIELD_NUMBER = 2;
        public static final int RPACTRLCMD_FIELD_NUMBER = 1;
        private int accessId_;
        private int channelSelection_;
        private int heartBeat_;
        private int heartbeatCnt_;
        private RdaCtrlCmd rdaCtrlCmd_;
        private RpaCtrlCmd rpaCtrlCmd_;

        private RtsaRmtCtrlCmd() {
        }

        private void clearAccessId() {
            this.accessId_ = 0;
        }

        private void clearChannelSelection() {
            this.channelSelection_ = 0;
        }

        private void clearHeartBeat() {
            this.heartBeat_ = 0;
        }

        private void clearHeartbeatCnt() {
            this.heartbeatCnt_ = 0;
        }

        private void clearRdaCtrlCmd() {
            this.rdaCtrlCmd_ = null;
        }

        private void clearRpaCtrlCmd() {
            this.rpaCtrlCmd_ = null;
        }

        public static RtsaRmtCtrlCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeRdaCtrlCmd(RdaCtrlCmd rdaCtrlCmd) {
            rdaCtrlCmd.getClass();
            RdaCtrlCmd rdaCtrlCmd2 = this.rdaCtrlCmd_;
            if (rdaCtrlCmd2 == null || rdaCtrlCmd2 == RdaCtrlCmd.getDefaultInstance()) {
                this.rdaCtrlCmd_ = rdaCtrlCmd;
            } else {
                this.rdaCtrlCmd_ = RdaCtrlCmd.newBuilder(this.rdaCtrlCmd_).mergeFrom(rdaCtrlCmd).buildPartial();
            }
        }

        private void mergeRpaCtrlCmd(RpaCtrlCmd rpaCtrlCmd) {
            rpaCtrlCmd.getClass();
            RpaCtrlCmd rpaCtrlCmd2 = this.rpaCtrlCmd_;
            if (rpaCtrlCmd2 == null || rpaCtrlCmd2 == RpaCtrlCmd.getDefaultInstance()) {
                this.rpaCtrlCmd_ = rpaCtrlCmd;
            } else {
                this.rpaCtrlCmd_ = RpaCtrlCmd.newBuilder(this.rpaCtrlCmd_).mergeFrom(rpaCtrlCmd).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RtsaRmtCtrlCmd parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<RtsaRmtCtrlCmd> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAccessId(int i) {
            this.accessId_ = i;
        }

        private void setChannelSelection(int i) {
            this.channelSelection_ = i;
        }

        private void setHeartBeat(int i) {
            this.heartBeat_ = i;
        }

        private void setHeartbeatCnt(int i) {
            this.heartbeatCnt_ = i;
        }

        private void setRdaCtrlCmd(RdaCtrlCmd rdaCtrlCmd) {
            rdaCtrlCmd.getClass();
            this.rdaCtrlCmd_ = rdaCtrlCmd;
        }

        private void setRpaCtrlCmd(RpaCtrlCmd rpaCtrlCmd) {
            rpaCtrlCmd.getClass();
            this.rpaCtrlCmd_ = rpaCtrlCmd;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RtsaRmtCtrlCmd();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b", new Object[]{"rpaCtrlCmd_", "rdaCtrlCmd_", "channelSelection_", "heartBeat_", "heartbeatCnt_", "accessId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RtsaRmtCtrlCmd> parser = PARSER;
                    if (parser == null) {
                        synchronized (RtsaRmtCtrlCmd.class) {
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

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getAccessId() {
            return this.accessId_;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getChannelSelection() {
            return this.channelSelection_;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getHeartBeat() {
            return this.heartBeat_;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getHeartbeatCnt() {
            return this.heartbeatCnt_;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public RdaCtrlCmd getRdaCtrlCmd() {
            RdaCtrlCmd rdaCtrlCmd = this.rdaCtrlCmd_;
            return rdaCtrlCmd == null ? RdaCtrlCmd.getDefaultInstance() : rdaCtrlCmd;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public RpaCtrlCmd getRpaCtrlCmd() {
            RpaCtrlCmd rpaCtrlCmd = this.rpaCtrlCmd_;
            return rpaCtrlCmd == null ? RpaCtrlCmd.getDefaultInstance() : rpaCtrlCmd;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public boolean hasRdaCtrlCmd() {
            return this.rdaCtrlCmd_ != null;
        }

        @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public boolean hasRpaCtrlCmd() {
            return this.rpaCtrlCmd_ != null;
        }

        public static Builder newBuilder(RtsaRmtCtrlCmd rtsaRmtCtrlCmd) {
            return DEFAULT_INSTANCE.createBuilder(rtsaRmtCtrlCmd);
        }

        public static RtsaRmtCtrlCmd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RtsaRmtCtrlCmd parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RtsaRmtCtrlCmd parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RtsaRmtCtrlCmd parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RtsaRmtCtrlCmd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RtsaRmtCtrlCmd parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RtsaRmtCtrlCmd parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RtsaRmtCtrlCmd, Builder> implements RtsaRmtCtrlCmdOrBuilder {
            private Builder() {
                super(RtsaRmtCtrlCmd.DEFAULT_INSTANCE);
            }

            public Builder clearAccessId() {
                copyOnWrite();
                this.instance.clearAccessId();
                return this;
            }

            public Builder clearChannelSelection() {
                copyOnWrite();
                this.instance.clearChannelSelection();
                return this;
            }

            public Builder clearHeartBeat() {
                copyOnWrite();
                this.instance.clearHeartBeat();
                return this;
            }

            public Builder clearHeartbeatCnt() {
                copyOnWrite();
                this.instance.clearHeartbeatCnt();
                return this;
            }

            public Builder clearRdaCtrlCmd() {
                copyOnWrite();
                this.instance.clearRdaCtrlCmd();
                return this;
            }

            public Builder clearRpaCtrlCmd() {
                copyOnWrite();
                this.instance.clearRpaCtrlCmd();
                return this;
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getAccessId() {
                return this.instance.getAccessId();
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getChannelSelection() {
                return this.instance.getChannelSelection();
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getHeartBeat() {
                return this.instance.getHeartBeat();
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getHeartbeatCnt() {
                return this.instance.getHeartbeatCnt();
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public RdaCtrlCmd getRdaCtrlCmd() {
                return this.instance.getRdaCtrlCmd();
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public RpaCtrlCmd getRpaCtrlCmd() {
                return this.instance.getRpaCtrlCmd();
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public boolean hasRdaCtrlCmd() {
                return this.instance.hasRdaCtrlCmd();
            }

            @Override // com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public boolean hasRpaCtrlCmd() {
                return this.instance.hasRpaCtrlCmd();
            }

            public Builder mergeRdaCtrlCmd(RdaCtrlCmd rdaCtrlCmd) {
                copyOnWrite();
                this.instance.mergeRdaCtrlCmd(rdaCtrlCmd);
                return this;
            }

            public Builder mergeRpaCtrlCmd(RpaCtrlCmd rpaCtrlCmd) {
                copyOnWrite();
                this.instance.mergeRpaCtrlCmd(rpaCtrlCmd);
                return this;
            }

            public Builder setAccessId(int i) {
                copyOnWrite();
                this.instance.setAccessId(i);
                return this;
            }

            public Builder setChannelSelection(int i) {
                copyOnWrite();
                this.instance.setChannelSelection(i);
                return this;
            }

            public Builder setHeartBeat(int i) {
                copyOnWrite();
                this.instance.setHeartBeat(i);
                return this;
            }

            public Builder setHeartbeatCnt(int i) {
                copyOnWrite();
                this.instance.setHeartbeatCnt(i);
                return this;
            }

            public Builder setRdaCtrlCmd(RdaCtrlCmd.Builder builder) {
                copyOnWrite();
                this.instance.setRdaCtrlCmd(builder.build());
                return this;
            }

            public Builder setRpaCtrlCmd(RpaCtrlCmd.Builder builder) {
                copyOnWrite();
                this.instance.setRpaCtrlCmd(builder.build());
                return this;
            }

            public Builder setRdaCtrlCmd(RdaCtrlCmd rdaCtrlCmd) {
                copyOnWrite();
                this.instance.setRdaCtrlCmd(rdaCtrlCmd);
                return this;
            }

            public Builder setRpaCtrlCmd(RpaCtrlCmd rpaCtrlCmd) {
                copyOnWrite();
                this.instance.setRpaCtrlCmd(rpaCtrlCmd);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(RtsaRmtCtrlCmd.class, DEFAULT_INSTANCE);
        }
    }

    public interface RtsaRmtCtrlCmdOrBuilder extends MessageLiteOrBuilder {
        int getAccessId();

        int getChannelSelection();

        int getHeartBeat();

        int getHeartbeatCnt();

        RdaCtrlCmd getRdaCtrlCmd();

        RpaCtrlCmd getRpaCtrlCmd();

        boolean hasRdaCtrlCmd();

        boolean hasRpaCtrlCmd();
    }
}
