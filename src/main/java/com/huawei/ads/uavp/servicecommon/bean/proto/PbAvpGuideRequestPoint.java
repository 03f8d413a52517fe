package com.huawei.ads.uavp.servicecommon.bean.proto;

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

public final class PbAvpGuideRequestPoint {
    private PbAvpGuideRequestPoint() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AvpGuideRequestPointOrBuilder extends MessageLiteOrBuilder {
        PbPose.Pose getCoord();

        double getHeading();

        String getLayer();

        ByteString getLayerBytes();

        long getLinkIds(int i);

        int getLinkIdsCount();

        List<Long> getLinkIdsList();

        int getScene();

        int getType();

        boolean hasCoord();
    }

    public static final class AvpGuideRequestPoint
            extends GeneratedMessageLite<AvpGuideRequestPoint, AvpGuideRequestPoint.Builder>
            implements AvpGuideRequestPointOrBuilder {
        public static final int COORD_FIELD_NUMBER = 3;
        public static final int HEADING_FIELD_NUMBER = 4;
        public static final int LAYER_FIELD_NUMBER = 6;
        public static final int LINKIDS_FIELD_NUMBER = 5;
        private static volatile Parser<AvpGuideRequestPoint> PARSER = null;
        public static final int SCENE_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final AvpGuideRequestPoint DEFAULT_INSTANCE = new AvpGuideRequestPoint();
        private PbPose.Pose coord_;
        private double heading_;
        private int linkIdsMemoizedSerializedSize = -1;
        private Internal.LongList linkIds_ = emptyLongList();
        private String layer_ = "";
        private int scene_;
        private int type_;

        private AvpGuideRequestPoint() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpGuideRequestPoint.class, DEFAULT_INSTANCE);
        }

        public static AvpGuideRequestPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AvpGuideRequestPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public int getScene() {
            return this.scene_;
        }

        private void setScene(int i) {
            this.scene_ = i;
        }

        private void clearScene() {
            this.scene_ = 0;
        }

        @Override
        public boolean hasCoord() {
            return this.coord_ != null;
        }

        @Override
        public PbPose.Pose getCoord() {
            PbPose.Pose pose = this.coord_;
            return pose == null ? PbPose.Pose.getDefaultInstance() : pose;
        }

        private void setCoord(PbPose.Pose pose) {
            pose.getClass();
            this.coord_ = pose;
        }

        private void mergeCoord(PbPose.Pose pose) {
            pose.getClass();
            PbPose.Pose pose2 = this.coord_;
            if (pose2 == null || pose2 == PbPose.Pose.getDefaultInstance()) {
                this.coord_ = pose;
                return;
            }
            this.coord_ = PbPose.Pose.newBuilder(this.coord_).mergeFrom(pose).buildPartial();
        }

        private void clearCoord() {
            this.coord_ = null;
        }

        @Override
        public double getHeading() {
            return this.heading_;
        }

        private void setHeading(double d) {
            this.heading_ = d;
        }

        private void clearHeading() {
            this.heading_ = 0.0d;
        }

        @Override
        public List<Long> getLinkIdsList() {
            return this.linkIds_;
        }

        @Override
        public int getLinkIdsCount() {
            return this.linkIds_.size();
        }

        @Override
        public long getLinkIds(int i) {
            return this.linkIds_.getLong(i);
        }

        private void setLinkIds(int i, long j) {
            ensureLinkIdsIsMutable();
            this.linkIds_.setLong(i, j);
        }

        private void addLinkIds(long j) {
            ensureLinkIdsIsMutable();
            this.linkIds_.addLong(j);
        }

        private void addAllLinkIds(Iterable<? extends Long> iterable) {
            ensureLinkIdsIsMutable();
            AbstractMessageLite.addAll(iterable, this.linkIds_);
        }

        private void clearLinkIds() {
            this.linkIds_ = emptyLongList();
        }

        private void ensureLinkIdsIsMutable() {
            Internal.LongList longList = this.linkIds_;
            if (!longList.isModifiable()) {
                this.linkIds_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        @Override
        public String getLayer() {
            return this.layer_;
        }

        @Override
        public ByteString getLayerBytes() {
            return ByteString.copyFromUtf8(this.layer_);
        }

        private void setLayer(String str) {
            str.getClass();
            this.layer_ = str;
        }

        private void setLayerBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.layer_ = byteString.toStringUtf8();
        }

        private void clearLayer() {
            this.layer_ = getDefaultInstance().getLayer();
        }

        public static AvpGuideRequestPoint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AvpGuideRequestPoint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AvpGuideRequestPoint parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AvpGuideRequestPoint parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AvpGuideRequestPoint parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static AvpGuideRequestPoint parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static AvpGuideRequestPoint parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuideRequestPoint parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuideRequestPoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuideRequestPoint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuideRequestPoint parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AvpGuideRequestPoint parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpGuideRequestPoint avpGuideRequestPoint) {
            return DEFAULT_INSTANCE.createBuilder(avpGuideRequestPoint);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpGuideRequestPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\t\u0004\u0000\u0005&\u0006\u0208", new Object[]{"type_", "scene_", "coord_", "heading_", "linkIds_", "layer_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpGuideRequestPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpGuideRequestPoint.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<AvpGuideRequestPoint, Builder> implements AvpGuideRequestPointOrBuilder {
            private Builder() {
                super(AvpGuideRequestPoint.DEFAULT_INSTANCE);
            }

            public Builder addAllLinkIds(Iterable<? extends Long> iterable) {
                copyOnWrite();
                instance.addAllLinkIds(iterable);
                return this;
            }

            public Builder addLinkIds(long j) {
                copyOnWrite();
                instance.addLinkIds(j);
                return this;
            }

            public Builder clearCoord() {
                copyOnWrite();
                instance.clearCoord();
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                instance.clearHeading();
                return this;
            }

            public Builder clearLayer() {
                copyOnWrite();
                instance.clearLayer();
                return this;
            }

            public Builder clearLinkIds() {
                copyOnWrite();
                instance.clearLinkIds();
                return this;
            }

            public Builder clearScene() {
                copyOnWrite();
                instance.clearScene();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public PbPose.Pose getCoord() {
                return instance.getCoord();
            }

            @Override
            public double getHeading() {
                return instance.getHeading();
            }

            @Override
            public String getLayer() {
                return instance.getLayer();
            }

            @Override
            public ByteString getLayerBytes() {
                return instance.getLayerBytes();
            }

            @Override
            public long getLinkIds(int i) {
                return instance.getLinkIds(i);
            }

            @Override
            public int getLinkIdsCount() {
                return instance.getLinkIdsCount();
            }

            @Override
            public List<Long> getLinkIdsList() {
                return Collections.unmodifiableList(instance.getLinkIdsList());
            }

            @Override
            public int getScene() {
                return instance.getScene();
            }

            @Override
            public int getType() {
                return instance.getType();
            }

            @Override
            public boolean hasCoord() {
                return instance.hasCoord();
            }

            public Builder mergeCoord(PbPose.Pose pose) {
                copyOnWrite();
                instance.mergeCoord(pose);
                return this;
            }

            public Builder setCoord(PbPose.Pose pose) {
                copyOnWrite();
                instance.setCoord(pose);
                return this;
            }

            public Builder setCoord(PbPose.Pose.Builder builder) {
                copyOnWrite();
                instance.setCoord(builder.build());
                return this;
            }

            public Builder setHeading(double d) {
                copyOnWrite();
                instance.setHeading(d);
                return this;
            }

            public Builder setLayer(String str) {
                copyOnWrite();
                instance.setLayer(str);
                return this;
            }

            public Builder setLayerBytes(ByteString byteString) {
                copyOnWrite();
                instance.setLayerBytes(byteString);
                return this;
            }

            public Builder setLinkIds(int i, long j) {
                copyOnWrite();
                instance.setLinkIds(i, j);
                return this;
            }

            public Builder setScene(int i) {
                copyOnWrite();
                instance.setScene(i);
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                instance.setType(i);
                return this;
            }
        }
    }

    public enum E_AvpGuideRoutePointType implements Internal.EnumLite {
        AVP_GUIDE_POINT_TYPE_START(0),
        AVP_GUIDE_POINT_TYPE_WAY_POINT(1),
        AVP_GUIDE_POINT_TYPE_GOAL(2),
        UNRECOGNIZED(-1);
        
        public static final int AVP_GUIDE_POINT_TYPE_GOAL_VALUE = 2;
        public static final int AVP_GUIDE_POINT_TYPE_START_VALUE = 0;
        public static final int AVP_GUIDE_POINT_TYPE_WAY_POINT_VALUE = 1;
        private static final Internal.EnumLiteMap<E_AvpGuideRoutePointType> internalValueMap = new Internal.EnumLiteMap<E_AvpGuideRoutePointType>() {
            @Override
            public E_AvpGuideRoutePointType findValueByNumber(int i) {
                return E_AvpGuideRoutePointType.forNumber(i);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuideRoutePointType valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpGuideRoutePointType forNumber(int i) {
            if (i == 0) {
                return AVP_GUIDE_POINT_TYPE_START;
            }
            if (i == 1) {
                return AVP_GUIDE_POINT_TYPE_WAY_POINT;
            }
            if (i != 2) {
                return null;
            }
            return AVP_GUIDE_POINT_TYPE_GOAL;
        }

        public static Internal.EnumLiteMap<E_AvpGuideRoutePointType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        private E_AvpGuideRoutePointType(int i) {
            this.value = i;
        }

        public static final class TypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

            private TypeVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                return E_AvpGuideRoutePointType.forNumber(i) != null;
            }
        }
    }

    public enum E_AvpGuideRoutePointScene implements Internal.EnumLite {
        AVP_GUIDE_POINT_SCENE_DEFAULT_PARK(0),
        AVP_GUIDE_POINT_SCENE_SELECT_PARK(1),
        AVP_GUIDE_POINT_SCENES_NOT_PARK(2),
        AVP_GUIDE_POINT_INVALID(3),
        AVP_GUIDE_POINT_SCENE_ENTRY_IN(4),
        AVP_GUIDE_POINT_SCENE_ENTRY_OUT(5),
        UNRECOGNIZED(-1);
        
        public static final int AVP_GUIDE_POINT_INVALID_VALUE = 3;
        public static final int AVP_GUIDE_POINT_SCENES_NOT_PARK_VALUE = 2;
        public static final int AVP_GUIDE_POINT_SCENE_DEFAULT_PARK_VALUE = 0;
        public static final int AVP_GUIDE_POINT_SCENE_ENTRY_IN_VALUE = 4;
        public static final int AVP_GUIDE_POINT_SCENE_ENTRY_OUT_VALUE = 5;
        public static final int AVP_GUIDE_POINT_SCENE_SELECT_PARK_VALUE = 1;
        private static final Internal.EnumLiteMap<E_AvpGuideRoutePointScene> internalValueMap = new Internal.EnumLiteMap<E_AvpGuideRoutePointScene>() {
            @Override
            public E_AvpGuideRoutePointScene findValueByNumber(int i) {
                return E_AvpGuideRoutePointScene.forNumber(i);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuideRoutePointScene valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpGuideRoutePointScene forNumber(int i) {
            if (i == 0) {
                return AVP_GUIDE_POINT_SCENE_DEFAULT_PARK;
            }
            if (i == 1) {
                return AVP_GUIDE_POINT_SCENE_SELECT_PARK;
            }
            if (i == 2) {
                return AVP_GUIDE_POINT_SCENES_NOT_PARK;
            }
            if (i == 3) {
                return AVP_GUIDE_POINT_INVALID;
            }
            if (i == 4) {
                return AVP_GUIDE_POINT_SCENE_ENTRY_IN;
            }
            if (i != 5) {
                return null;
            }
            return AVP_GUIDE_POINT_SCENE_ENTRY_OUT;
        }

        public static Internal.EnumLiteMap<E_AvpGuideRoutePointScene> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SceneVerifier.INSTANCE;
        }

        private E_AvpGuideRoutePointScene(int i) {
            this.value = i;
        }

        public static final class SceneVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SceneVerifier();

            private SceneVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                return E_AvpGuideRoutePointScene.forNumber(i) != null;
            }
        }
    }
}
