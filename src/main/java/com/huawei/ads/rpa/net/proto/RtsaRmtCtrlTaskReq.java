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

public final class RtsaRmtCtrlTaskReq {
    private RtsaRmtCtrlTaskReq() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RmtCtrlTaskReqOrBuilder extends MessageLiteOrBuilder {
        boolean getSwitchTask();

        int getTargetTask();
    }

    public static final class RmtCtrlTaskReq extends
            GeneratedMessageLite<RmtCtrlTaskReq, RmtCtrlTaskReq.Builder> implements RmtCtrlTaskReqOrBuilder {
        public static final int SWITCHTASK_FIELD_NUMBER = 1;
        public static final int TARGETTASK_FIELD_NUMBER = 2;

        private boolean switchTask_;
        private int targetTask_;

        private RmtCtrlTaskReq() {
        }

        @Override
        public boolean getSwitchTask() {
            return switchTask_;
        }

        private void setSwitchTask(boolean value) {
            switchTask_ = value;
        }

        private void clearSwitchTask() {
            switchTask_ = false;
        }

        @Override
        public int getTargetTask() {
            return targetTask_;
        }

        private void setTargetTask(int value) {
            targetTask_ = value;
        }

        private void clearTargetTask() {
            targetTask_ = 0;
        }


        public static RmtCtrlTaskReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RmtCtrlTaskReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static RmtCtrlTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RmtCtrlTaskReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static RmtCtrlTaskReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RmtCtrlTaskReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static RmtCtrlTaskReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RmtCtrlTaskReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RmtCtrlTaskReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RmtCtrlTaskReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RmtCtrlTaskReq parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
        }

        public static RmtCtrlTaskReq parseFrom(ByteBuffer buf, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RmtCtrlTaskReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RmtCtrlTaskReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "switchTask_",
                            "targetTask_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002"
                                    + "\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RmtCtrlTaskReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RmtCtrlTaskReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RmtCtrlTaskReq>(DEFAULT_INSTANCE);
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

        public static final class Builder extends
                GeneratedMessageLite.Builder<RmtCtrlTaskReq, Builder> implements RmtCtrlTaskReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getSwitchTask() {
                return instance.getSwitchTask();
            }

            public Builder setSwitchTask(boolean value) {
                copyOnWrite();
                instance.setSwitchTask(value);
                return this;
            }

            public Builder clearSwitchTask() {
                copyOnWrite();
                instance.clearSwitchTask();
                return this;
            }

            @Override
            public int getTargetTask() {
                return instance.getTargetTask();
            }

            public Builder setTargetTask(int value) {
                copyOnWrite();
                instance.setTargetTask(value);
                return this;
            }

            public Builder clearTargetTask() {
                copyOnWrite();
                instance.clearTargetTask();
                return this;
            }
        }


        private static final RmtCtrlTaskReq DEFAULT_INSTANCE;

        static {
            RmtCtrlTaskReq defaultInstance = new RmtCtrlTaskReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RmtCtrlTaskReq.class,
                    defaultInstance);
        }

        public static RmtCtrlTaskReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RmtCtrlTaskReq> PARSER;

        public static Parser<RmtCtrlTaskReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
