package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PbPose {
    private PbPose() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * <pre>
     * 位姿：位置点
     * </pre>
     *
     * Protobuf type {@code Pose}
     */
    public static final class Pose extends GeneratedMessageLite<Pose, Pose.Builder> implements PoseOrBuilder {
        public static final int POSITION_FIELD_NUMBER = 1;
        private static final Pose DEFAULT_INSTANCE = new Pose();
        private static volatile Parser<Pose> PARSER;
        private PbPoint.Point position_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Pose.class, DEFAULT_INSTANCE);
        }

        private Pose() {
        }

        @Override
        public boolean hasPosition() {
            return this.position_ != null;
        }

        @Override
        public PbPoint.Point getPosition() {
            return this.position_ == null ? PbPoint.Point.getDefaultInstance() : this.position_;
        }

        private void setPosition(PbPoint.Point value) {
            value.getClass();
            this.position_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Pose prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Pose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Pose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Pose();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[] {"position_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Pose> parser = PARSER;
                    if (parser == null) {
                        synchronized (Pose.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<Pose, Pose.Builder>
                implements PoseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasPosition() {
                return instance.hasPosition();
            }

            @Override
            public PbPoint.Point getPosition() {
                return instance.getPosition();
            }

            public Builder setPosition(PbPoint.Point value) {
                copyOnWrite();
                instance.setPosition(value);
                return this;
            }
        }
    }

    public interface PoseOrBuilder extends MessageLiteOrBuilder {
        boolean hasPosition();

        PbPoint.Point getPosition();
    }
}
