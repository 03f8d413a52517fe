package com.huawei.ads.uavp.servicecommon.bean.proto;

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
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    /**
     * ZoomOutDisplayConfig_ : zoomOut显示地图数据的
     */
    public static final class ZoomOutDisplayConfig_ extends GeneratedMessageLite<ZoomOutDisplayConfig_, ZoomOutDisplayConfig_.Builder> implements ZoomOutDisplayConfig_OrBuilder {

        private static volatile Parser<ZoomOutDisplayConfig_> PARSER;

        private static final ZoomOutDisplayConfig_ DEFAULT_INSTANCE;

        public static final int ID_FIELD_NUMBER = 1;

        private long id_;

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {

            this.id_ = 0L;
        }

        public static final int ZOOMOUTDISPLAYFLOOR_FIELD_NUMBER = 2;

        private int zoomOutDisplayFloor_;

        @Override
        public int getZoomOutDisplayFloor() {
            return this.zoomOutDisplayFloor_;
        }

        private void setZoomOutDisplayFloor(int value) {

            this.zoomOutDisplayFloor_ = value;
        }


        private void clearZoomOutDisplayFloor() {

            this.zoomOutDisplayFloor_ = 0;
        }

        public static final int LAYERS_FIELD_NUMBER = 3;

        private Internal.IntList layers_;

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private int layersMemoizedSerializedSize = -1;

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setLayers(int index, int value) {

            this.ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {

            this.ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            this.ensureLayersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.layers_);

        }

        private void clearLayers() {

            this.layers_ = emptyIntList();
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_ parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static AvpMapProto2.ZoomOutDisplayConfig_.Builder newBuilder(AvpMapProto2.ZoomOutDisplayConfig_ prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ZoomOutDisplayConfig_> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private ZoomOutDisplayConfig_() {
            this.layers_ = emptyIntList();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AvpMapProto2.ZoomOutDisplayConfig_();
                }
                case NEW_BUILDER: {
                    return new AvpMapProto2.ZoomOutDisplayConfig_.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"id_", "zoomOutDisplayFloor_", "layers_"};
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u000b\u0003'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AvpMapProto2.ZoomOutDisplayConfig_> parser = PARSER;
                    if (parser == null) {
                        synchronized(AvpMapProto2.ZoomOutDisplayConfig_.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            DEFAULT_INSTANCE = new AvpMapProto2.ZoomOutDisplayConfig_();
            GeneratedMessageLite.registerDefaultInstance(AvpMapProto2.ZoomOutDisplayConfig_.class, DEFAULT_INSTANCE);
        }

        public static ZoomOutDisplayConfig_ getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <p>链式调用的Builder</p>
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AvpMapProto2.ZoomOutDisplayConfig_, AvpMapProto2.ZoomOutDisplayConfig_.Builder> implements ZoomOutDisplayConfig_OrBuilder {
            private Builder() {
                super(AvpMapProto2.ZoomOutDisplayConfig_.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder setId(long value) {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).setId(value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder clearId() {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).clearId();
                return this;
            }

            @Override
            public int getZoomOutDisplayFloor() {
                return this.instance.getZoomOutDisplayFloor();
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder setZoomOutDisplayFloor(int value) {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).setZoomOutDisplayFloor(value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder clearZoomOutDisplayFloor() {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).clearZoomOutDisplayFloor();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder setLayers(int index, int value) {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).setLayers(index, value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder addLayers(int value) {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).addLayers(value);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder addAllLayers(Iterable<? extends Integer> values) {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).addAllLayers(values);
                return this;
            }

            public AvpMapProto2.ZoomOutDisplayConfig_.Builder clearLayers() {
                this.copyOnWrite();
                ((AvpMapProto2.ZoomOutDisplayConfig_)this.instance).clearLayers();
                return this;
            }
        }

    }

    public interface ZoomOutDisplayConfig_OrBuilder extends MessageLiteOrBuilder {
        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getZoomOutDisplayFloor();
    }

}
