package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class PbHeader {
    private PbHeader() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * <pre>
     *消息头
     * </pre>
     *
     * Protobuf type {@code Header}
     */
    public static final class Header extends GeneratedMessageLite<Header, Header.Builder> implements HeaderOrBuilder {
        public static final int ACCOUTID_FIELD_NUMBER = 5;

        public static final int FRAME_ID_FIELD_NUMBER = 3;
        private static volatile Parser<Header> PARSER = null;
        public static final int SEQ_FIELD_NUMBER = 1;

        public static final int STAMP_FIELD_NUMBER = 2;
        public static final int UUID_FIELD_NUMBER = 4;
        private static final Header DEFAULT_INSTANCE = new Header();
        /**
         * <pre>
         *账号id
         * </pre>
         *
         * <code>string accoutId = 5;</code>
         */
        private String accoutId_ = "";
        /**
         * <code>string frame_id = 3;</code>
         */
        private String frameId_ = "";
        /**
         * <pre>
         *序号
         * </pre>
         *
         * <code>uint32 seq = 1;</code>
         */
        private int seq_;
        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>uint64 stamp = 2;</code>
         */
        private long stamp_;
        /**
         * <code>string uuid = 4;</code>
         */
        private String uuid_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
        }

        private Header() {}

        private void clearAccoutId() {
            accoutId_ = getDefaultInstance().getAccoutId();
        }

        private void clearFrameId() {
            frameId_ = getDefaultInstance().getFrameId();
        }

        private void clearSeq() {
            seq_ = 0;
        }

        private void clearStamp() {
            stamp_ = 0L;
        }

        private void clearUuid() {
            uuid_ = getDefaultInstance().getUuid();
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Header.Builder newBuilder() {
            return (Header.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Header.Builder newBuilder(Header prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Header parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Header parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Header parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Header parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Header parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Header parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Header parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Header parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Header parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Header parseFrom(java.io.InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Header parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<Header> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAccoutId(String value) {
            value.getClass();

            accoutId_ = value;
        }

        private void setAccoutIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            accoutId_ = value.toStringUtf8();
        }

        private void setFrameId(String value) {
            value.getClass();

            frameId_ = value;
        }

        private void setFrameIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            frameId_ = value.toStringUtf8();
        }

        private void setSeq(int value) {
            seq_ = value;
        }

        private void setStamp(long value) {
            stamp_ = value;
        }

        private void setUuid(String value) {
            value.getClass();

            uuid_ = value;
        }

        private void setUuidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            uuid_ = value.toStringUtf8();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Header();
                }
                case NEW_BUILDER: {
                    return new Header.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "seq_",
                        "stamp_",
                        "frameId_",
                        "uuid_",
                        "accoutId_",
                    };
                    String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003"
                            + "\u0208\u0004\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Header> parser = PARSER;
                    if (parser == null) {
                        synchronized (Header.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Header>(DEFAULT_INSTANCE);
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
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public String getAccoutId() {
            return accoutId_;
        }

        @Override
        public ByteString getAccoutIdBytes() {
            return ByteString.copyFromUtf8(accoutId_);
        }

        @Override
        public String getFrameId() {
            return frameId_;
        }

        @Override
        public ByteString getFrameIdBytes() {
            return ByteString.copyFromUtf8(frameId_);
        }

        @Override
        public int getSeq() {
            return seq_;
        }

        @Override
        public long getStamp() {
            return stamp_;
        }

        @Override
        public String getUuid() {
            return uuid_;
        }

        @Override
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(uuid_);
        }

        /**
         * <pre>
         *消息头
         * </pre>
         *
         * Protobuf type {@code Header}
         */
        public static final class Builder
            extends GeneratedMessageLite.Builder<Header, Header.Builder> implements HeaderOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             *账号id
             * </pre>
             *
             * <code>string accoutId = 5;</code>
             */
            public Builder clearAccoutId() {
                copyOnWrite();
                instance.clearAccoutId();
                return this;
            }

            /**
             * <code>string frame_id = 3;</code>
             */
            public Builder clearFrameId() {
                copyOnWrite();
                instance.clearFrameId();
                return this;
            }

            /**
             * <pre>
             *序号
             * </pre>
             *
             * <code>uint32 seq = 1;</code>
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * <code>uint64 stamp = 2;</code>
             */
            public Builder clearStamp() {
                copyOnWrite();
                instance.clearStamp();
                return this;
            }

            /**
             * <code>string uuid = 4;</code>
             */
            public Builder clearUuid() {
                copyOnWrite();
                instance.clearUuid();
                return this;
            }

            @Override
            public String getAccoutId() {
                return instance.getAccoutId();
            }

            @Override
            public ByteString getAccoutIdBytes() {
                return instance.getAccoutIdBytes();
            }

            @Override
            public String getFrameId() {
                return instance.getFrameId();
            }

            @Override
            public ByteString getFrameIdBytes() {
                return instance.getFrameIdBytes();
            }

            @Override
            public int getSeq() {
                return instance.getSeq();
            }

            @Override
            public long getStamp() {
                return instance.getStamp();
            }

            @Override
            public String getUuid() {
                return instance.getUuid();
            }

            @Override
            public ByteString getUuidBytes() {
                return instance.getUuidBytes();
            }

            /**
             * <pre>
             *账号id
             * </pre>
             *
             * <code>string accoutId = 5;</code>
             *
             * @param value The accoutId to set.
             * @return This builder for chaining.
             */
            public Builder setAccoutId(String value) {
                copyOnWrite();
                instance.setAccoutId(value);
                return this;
            }

            /**
             * <pre>
             *账号id
             * </pre>
             *
             * <code>string accoutId = 5;</code>
             *
             * @param value The bytes for accoutId to set.
             * @return This builder for chaining.
             */
            public Builder setAccoutIdBytes(ByteString value) {
                copyOnWrite();
                instance.setAccoutIdBytes(value);
                return this;
            }

            /**
             * <code>string frame_id = 3;</code>
             *
             * @param value The frameId to set.
             * @return This builder for chaining.
             */
            public Builder setFrameId(String value) {
                copyOnWrite();
                instance.setFrameId(value);
                return this;
            }

            /**
             * <code>string frame_id = 3;</code>
             *
             * @param value The bytes for frameId to set.
             * @return This builder for chaining.
             */
            public Builder setFrameIdBytes(ByteString value) {
                copyOnWrite();
                instance.setFrameIdBytes(value);
                return this;
            }

            /**
             * <pre>
             *序号
             * </pre>
             *
             * <code>uint32 seq = 1;</code>
             *
             * @param value The seq to set.
             * @return This builder for chaining.
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            /**
             * <code>uint64 stamp = 2;</code>
             *
             * @param value The stamp to set.
             * @return This builder for chaining.
             */
            public Builder setStamp(long value) {
                copyOnWrite();
                instance.setStamp(value);
                return this;
            }

            /**
             * <code>string uuid = 4;</code>
             *
             * @param value The uuid to set.
             * @return This builder for chaining.
             */
            public Builder setUuid(String value) {
                copyOnWrite();
                instance.setUuid(value);
                return this;
            }

            /**
             * <code>string uuid = 4;</code>
             *
             * @param value The bytes for uuid to set.
             * @return This builder for chaining.
             */
            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                instance.setUuidBytes(value);
                return this;
            }
        }
    }

    public interface HeaderOrBuilder extends
        MessageLiteOrBuilder {
        /**
         * <pre>
         *账号id
         * </pre>
         *
         * <code>string accoutId = 5;</code>
         *
         * @return The accoutId.
         */
        String getAccoutId();

        /**
         * <pre>
         *账号id
         * </pre>
         *
         * <code>string accoutId = 5;</code>
         *
         * @return The bytes for accoutId.
         */
        ByteString getAccoutIdBytes();

        /**
         * <code>string frame_id = 3;</code>
         *
         * @return The frameId.
         */
        String getFrameId();

        /**
         * <code>string frame_id = 3;</code>
         *
         * @return The bytes for frameId.
         */
        ByteString getFrameIdBytes();

        /**
         * <pre>
         *序号
         * </pre>
         *
         * <code>uint32 seq = 1;</code>
         *
         * @return The seq.
         */
        int getSeq();

        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>uint64 stamp = 2;</code>
         *
         * @return The stamp.
         */
        long getStamp();

        /**
         * <code>string uuid = 4;</code>
         *
         * @return The uuid.
         */
        String getUuid();

        /**
         * <code>string uuid = 4;</code>
         *
         * @return The bytes for uuid.
         */
        ByteString getUuidBytes();
    }
}
