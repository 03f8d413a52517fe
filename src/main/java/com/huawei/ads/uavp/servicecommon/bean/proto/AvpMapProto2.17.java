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
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AvpMapProto2 {

    public static final class UnitedTrafficLight extends GeneratedMessageLite<UnitedTrafficLight, UnitedTrafficLight.Builder> implements UnitedTrafficLightOrBuilder {
        private static final UnitedTrafficLight DEFAULT_INSTANCE = new UnitedTrafficLight();
        private static volatile Parser<UnitedTrafficLight> PARSER;
        private boolean hasCountdownLight_;
        private float heading_;
        private int height_;
        private long id_;
        private boolean isHybrid_;
        private Internal.IntList layers_ = emptyIntList();
        private int lightType_;
        private Internal.IntList lightbulbType_ = emptyIntList();
        private int bulbNum_;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();
        private Internal.LongList relatedLanesId_ = emptyLongList();

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public List<AvpMapBaseProto.Point_> getPointsList() {
            return this.points_;
        }

        public List<? extends AvpMapBaseProto.Point_OrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int i) {
            return this.points_.get(i);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int i) {
            return this.points_.get(i);
        }

        private void addPoints(int i, AvpMapBaseProto.Point_ point_) {
            point_.getClass();
            ensurePointsIsMutable();
            this.points_.add(i, point_);
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public boolean getIsHybrid() {
            return this.isHybrid_;
        }

        @Override
        public boolean getHasCountdownLight() {
            return this.hasCountdownLight_;
        }

        @Override
        public int getLightType() {
            return this.lightType_;
        }

        @Override
        public int getBulbNum() {
            return this.bulbNum_;
        }

        @Override
        public float getHeading() {
            return this.heading_;
        }

        @Override
        public List<Integer> getLightbulbTypeList() {
            return this.lightbulbType_;
        }

        @Override
        public int getLightbulbTypeCount() {
            return this.lightbulbType_.size();
        }

        @Override
        public int getLightbulbType(int i) {
            return this.lightbulbType_.getInt(i);
        }

        @Override
        public List<Long> getRelatedLanesIdList() {
            return this.relatedLanesId_;
        }

        @Override
        public int getRelatedLanesIdCount() {
            return this.relatedLanesId_.size();
        }

        @Override
        public long getRelatedLanesId(int i) {
            return this.relatedLanesId_.getLong(i);
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        public static UnitedTrafficLight.Builder newBuilder(UnitedTrafficLight light) {
            return (UnitedTrafficLight.Builder) DEFAULT_INSTANCE.createBuilder(light);
        }

        public static UnitedTrafficLight parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UnitedTrafficLight parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UnitedTrafficLight parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(InputStream inputStream) throws IOException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UnitedTrafficLight parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UnitedTrafficLight parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UnitedTrafficLight parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (UnitedTrafficLight) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            Object newMessageInfo;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnitedTrafficLight();
                case NEW_BUILDER:
                    return new UnitedTrafficLight.Builder();
                case BUILD_MESSAGE_INFO:
                    newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\u000b\u000b\0\u0004\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u000b\u0007\u000b\b\u0001\t+\n&\u000b'", new Object[]{"id_", "points_", AvpMapBaseProto.Point_.class, "height_", "isHybrid_", "hasCountdownLight_", "lightType_", "bulbNum_", "heading_", "lightbulbType_", "relatedLanesId_", "layers_"});
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UnitedTrafficLight> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnitedTrafficLight.class) {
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
            return newMessageInfo;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnitedTrafficLight, UnitedTrafficLight.Builder> implements UnitedTrafficLightOrBuilder {
            private Builder() {
                super(UnitedTrafficLight.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return ((UnitedTrafficLight) this.instance).getId();
            }

            public Builder setId(long j) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setId(j);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearId();
                return this;
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedTrafficLight) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((UnitedTrafficLight) this.instance).getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int i) {
                return ((UnitedTrafficLight) this.instance).getPoints(i);
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setPoints(i, point_);
                return this;
            }

            public Builder setPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setPoints(i, (AvpMapBaseProto.Point_) builder.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addPoints(point_);
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_ point_) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addPoints(i, point_);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addPoints((AvpMapBaseProto.Point_) builder.build());
                return this;
            }

            public Builder addPoints(int i, AvpMapBaseProto.Point_.Builder builder) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addPoints(i, (AvpMapBaseProto.Point_) builder.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> iterable) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).removePoints(i);
                return this;
            }

            @Override
            public int getHeight() {
                return ((UnitedTrafficLight) this.instance).getHeight();
            }

            public Builder setHeight(int i) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setHeight(i);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearHeight();
                return this;
            }

            @Override
            public boolean getIsHybrid() {
                return ((UnitedTrafficLight) this.instance).getIsHybrid();
            }

            public Builder setIsHybrid(boolean z) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setIsHybrid(z);
                return this;
            }

            public Builder clearIsHybrid() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearIsHybrid();
                return this;
            }

            @Override
            public boolean getHasCountdownLight() {
                return ((UnitedTrafficLight) this.instance).getHasCountdownLight();
            }

            public Builder setHasCountdownLight(boolean z) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setHasCountdownLight(z);
                return this;
            }

            public Builder clearHasCountdownLight() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearHasCountdownLight();
                return this;
            }

            @Override
            public int getLightType() {
                return ((UnitedTrafficLight) this.instance).getLightType();
            }

            public Builder setLightType(int i) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setLightType(i);
                return this;
            }

            public Builder clearLightType() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearLightType();
                return this;
            }

            @Override
            public int getBulbNum() {
                return ((UnitedTrafficLight) this.instance).getBulbNum();
            }

            public Builder setBulbNum(int i) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setBulbNum(i);
                return this;
            }

            public Builder clearBulbNum() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearBulbNum();
                return this;
            }

            @Override
            public float getHeading() {
                return ((UnitedTrafficLight) this.instance).getHeading();
            }

            public Builder setHeading(float f) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setHeading(f);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearHeading();
                return this;
            }

            @Override
            public List<Integer> getLightbulbTypeList() {
                return Collections.unmodifiableList(((UnitedTrafficLight) this.instance).getLightbulbTypeList());
            }

            @Override
            public int getLightbulbTypeCount() {
                return ((UnitedTrafficLight) this.instance).getLightbulbTypeCount();
            }

            @Override
            public int getLightbulbType(int i) {
                return ((UnitedTrafficLight) this.instance).getLightbulbType(i);
            }

            public Builder setLightbulbType(int i, int i2) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setLightbulbType(i, i2);
                return this;
            }

            public Builder addLightbulbType(int i) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addLightbulbType(i);
                return this;
            }

            public Builder addAllLightbulbType(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addAllLightbulbType(iterable);
                return this;
            }

            public Builder clearLightbulbType() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearLightbulbType();
                return this;
            }

            @Override
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(((UnitedTrafficLight) this.instance).getRelatedLanesIdList());
            }

            @Override
            public int getRelatedLanesIdCount() {
                return ((UnitedTrafficLight) this.instance).getRelatedLanesIdCount();
            }

            @Override
            public long getRelatedLanesId(int i) {
                return ((UnitedTrafficLight) this.instance).getRelatedLanesId(i);
            }

            public Builder setRelatedLanesId(int i, long j) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setRelatedLanesId(i, j);
                return this;
            }

            public Builder addRelatedLanesId(long j) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addRelatedLanesId(j);
                return this;
            }

            public Builder addAllRelatedLanesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addAllRelatedLanesId(iterable);
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearRelatedLanesId();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedTrafficLight) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((UnitedTrafficLight) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int i) {
                return ((UnitedTrafficLight) this.instance).getLayers(i);
            }

            public Builder setLayers(int i, int i2) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).setLayers(i, i2);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addLayers(i);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).addAllLayers(iterable);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedTrafficLight) this.instance).clearLayers();
                return this;
            }
        }
    }

    public interface UnitedTrafficLightOrBuilder extends MessageLiteOrBuilder {
        int getBulbNum();

        boolean getHasCountdownLight();

        float getHeading();

        int getHeight();

        long getId();

        boolean getIsHybrid();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getLightbulbType(int i);

        int getLightbulbTypeCount();

        List<Integer> getLightbulbTypeList();

        int getLightType();

        AvpMapBaseProto.Point_ getPoints(int i);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();

        long getRelatedLanesId(int i);

        int getRelatedLanesIdCount();

        List<Long> getRelatedLanesIdList();
    }
}
