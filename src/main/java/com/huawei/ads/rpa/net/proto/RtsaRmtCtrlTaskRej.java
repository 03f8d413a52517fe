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

public final class RtsaRmtCtrlTaskRej {
    private RtsaRmtCtrlTaskRej() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RmtCtrlTaskRejOrBuilder extends MessageLiteOrBuilder {
        int getCurrentTask();

        int getTargetTask();

        int getRejectReason();
    }

    public static final class RmtCtrlTaskRej extends
            GeneratedMessageLite<RmtCtrlTaskRej, RmtCtrlTaskRej.Builder> implements RmtCtrlTaskRejOrBuilder {
        public static final int CURRENTTASK_FIELD_NUMBER = 1;
        public static final int TARGETTASK_FIELD_NUMBER = 2;
        public static final int REJECTREASON_FIELD_NUMBER = 3;

        private int currentTask_;
        private int targetTask_;
        private int rejectReason_;

        private RmtCtrlTaskRej() {
        }


        @Override
        public int getCurrentTask() {
            return currentTask_;
        }

        private void setCurrentTask(int value) {
            currentTask_ = value;
        }

        private void clearCurrentTask() {
            currentTask_ = 0;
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

        @Override
        public int getRejectReason() {
            return rejectReason_;
        }

        private void setRejectReason(int value) {
            rejectReason_ = value;
        }

        private void clearRejectReason() {
            rejectReason_ = 0;
        }

        public static RmtCtrlTaskRej parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RmtCtrlTaskRej parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RmtCtrlTaskRej parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RmtCtrlTaskRej parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RmtCtrlTaskRej parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RmtCtrlTaskRej parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RmtCtrlTaskRej parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RmtCtrlTaskRej parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RmtCtrlTaskRej parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RmtCtrlTaskRej parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RmtCtrlTaskRej parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf);
        }

        public static RmtCtrlTaskRej parseFrom(ByteBuffer buf, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buf, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RmtCtrlTaskRej prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RmtCtrlTaskRej();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "currentTask_",
                            "targetTask_",
                            "rejectReason_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003"
                                    + "\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RmtCtrlTaskRej> parser = PARSER;
                    if (parser == null) {
                        synchronized (RmtCtrlTaskRej.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RmtCtrlTaskRej>(DEFAULT_INSTANCE);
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
                GeneratedMessageLite.Builder<RmtCtrlTaskRej, Builder> implements RmtCtrlTaskRejOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getCurrentTask() {
                return instance.getCurrentTask();
            }

            public Builder setCurrentTask(int value) {
                copyOnWrite();
                instance.setCurrentTask(value);
                return this;
            }

            public Builder clearCurrentTask() {
                copyOnWrite();
                instance.clearCurrentTask();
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

            @Override
            public int getRejectReason() {
                return instance.getRejectReason();
            }

            public Builder setRejectReason(int value) {
                copyOnWrite();
                instance.setRejectReason(value);
                return this;
            }

            public Builder clearRejectReason() {
                copyOnWrite();
                instance.clearRejectReason();
                return this;
            }
        }


        private static final RmtCtrlTaskRej DEFAULT_INSTANCE;

        static {
            RmtCtrlTaskRej defaultInstance = new RmtCtrlTaskRej();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RmtCtrlTaskRej.class,
                    defaultInstance);
        }

        public static RmtCtrlTaskRej getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RmtCtrlTaskRej> PARSER;

        public static Parser<RmtCtrlTaskRej> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
