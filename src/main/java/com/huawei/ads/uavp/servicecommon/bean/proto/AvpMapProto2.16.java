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

public final class AvpMapProto2 {
    
    public interface UnitedWallOrBuilder extends MessageLiteOrBuilder {
        
        long getId();
        
        List<AvpMapBaseProto.Point_> getPointsList();
        
        AvpMapBaseProto.Point_ getPoints(int index);
        
        int getPointsCount();
        
        List<Integer> getLayersList();
        
        int getLayersCount();
        
        int getLayers(int index);
        
    }
    
    public static final class UnitedWall extends GeneratedMessageLite<UnitedWall, Builder> implements UnitedWallOrBuilder {
        private UnitedWall() {
            this.points_ = emptyProtobufList();
            this.layers_ = emptyIntList();
        }
        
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
        
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        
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
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }
        
        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }
        
        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = this.points_;
            if (tmp.isModifiable()) {
                return;
            }
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }
        
        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(value);
        }
        
        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }
        
        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }
        
        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }
        
        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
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
        
        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (tmp.isModifiable()) {
                return;
            }
            this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }
        
        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }
        
        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }
        
        private void clearLayers() {
            this.layers_ = emptyIntList();
        }
        
        private int layersMemoizedSerializedSize = -1;
        
        public static UnitedWall parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedWall parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedWall parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedWall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static UnitedWall parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static UnitedWall parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static UnitedWall parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static UnitedWall parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static UnitedWall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        
        public static Builder newBuilder(UnitedWall prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        
        public static final class Builder extends GeneratedMessageLite.Builder<UnitedWall, Builder> implements UnitedWallOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            
            
            @Override
            public long getId() {
                return ((UnitedWall) this.instance).getId();
            }
            
            public Builder setId(long value) {
                copyOnWrite();
                ((UnitedWall) this.instance).setId(value);
                return this;
            }
            
            public Builder clearId() {
                copyOnWrite();
                ((UnitedWall) this.instance).clearId();
                return this;
            }
            
            
            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(((UnitedWall) this.instance).getPointsList());
            }
            
            @Override
            public int getPointsCount() {
                return ((UnitedWall) this.instance).getPointsCount();
            }
            
            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return ((UnitedWall) this.instance).getPoints(index);
            }
            
            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedWall) this.instance).setPoints(index, value);
                return this;
            }
            
            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedWall) this.instance).setPoints(index, builderForValue.build());
                return this;
            }
            
            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedWall) this.instance).addPoints(value);
                return this;
            }
            
            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                ((UnitedWall) this.instance).addPoints(index, value);
                return this;
            }
            
            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedWall) this.instance).addPoints(builderForValue.build());
                return this;
            }
            
            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                ((UnitedWall) this.instance).addPoints(index, builderForValue.build());
                return this;
            }
            
            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                ((UnitedWall) this.instance).addAllPoints(values);
                return this;
            }
            
            public Builder clearPoints() {
                copyOnWrite();
                ((UnitedWall) this.instance).clearPoints();
                return this;
            }
            
            public Builder removePoints(int index) {
                copyOnWrite();
                ((UnitedWall) this.instance).removePoints(index);
                return this;
            }
            
            
            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((UnitedWall) this.instance).getLayersList());
            }
            
            @Override
            public int getLayersCount() {
                return ((UnitedWall) this.instance).getLayersCount();
            }
            
            @Override
            public int getLayers(int index) {
                return ((UnitedWall) this.instance).getLayers(index);
            }
            
            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((UnitedWall) this.instance).setLayers(index, value);
                return this;
            }
            
            public Builder addLayers(int value) {
                copyOnWrite();
                ((UnitedWall) this.instance).addLayers(value);
                return this;
            }
            
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((UnitedWall) this.instance).addAllLayers(values);
                return this;
            }
            
            public Builder clearLayers() {
                copyOnWrite();
                ((UnitedWall) this.instance).clearLayers();
                return this;
            }
        }
        
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedWall();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "id_",
                        "points_",
                        AvpMapBaseProto.Point_.class,
                        "layers_",
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001B\u0003'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<UnitedWall> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (UnitedWall.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser<UnitedWall>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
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
        
        private static final UnitedWall DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<UnitedWall> PARSER;
        
        public static UnitedWall getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static com.google.protobuf.Parser<UnitedWall> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        
        static {
            UnitedWall defaultInstance = new UnitedWall();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnitedWall.class, defaultInstance);
        }
    }
    
    public interface UnitedTrafficLightOrBuilder extends MessageLiteOrBuilder {
        
        long getId();
        
        List<AvpMapBaseProto.Point_> getPointsList();
        
        AvpMapBaseProto.Point_ getPoints(int index);
        
        int getPointsCount();
        
        int getHeight();
        
        boolean getIsHybrid();
        
        boolean getHasCountdownLight();
        
        int getLightType();
        
        int getBulbNum();
        
        float getHeading();
        
        List<Integer> getLightbulbTypeList();
        
        int getLightbulbTypeCount();
        
        int getLightbulbType(int index);
        
        List<Long> getRelatedLanesIdList();
        
        int getRelatedLanesIdCount();
        
        long getRelatedLanesId(int index);
        
        List<Integer> getLayersList();
        
        int getLayersCount();
        
        int getLayers(int index);
        
    }
    
    public static final class UnitedTrafficLight extends GeneratedMessageLite<UnitedTrafficLight, Builder> implements UnitedTrafficLightOrBuilder {
        private UnitedTrafficLight() {
            this.points_ = emptyProtobufList();
            this.lightbulbType_ = emptyIntList();
            this.relatedLanesId_ = emptyLongList();
            this.layers_ = emptyIntList();
        }
        
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        
        private void setId(long value) {
            this.id_ = value;
        }
        
        private void clearId() {
            this.id_ = 0L;
        }
        
        public static final int POINTS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
        
        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = this.points_;
            if (tmp.isModifiable()) {
                return;
            }
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }
        
        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(value);
        }
        
        private void addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }
        
        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }
        
        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }
        
        public static final int HEIGHT_FIELD_NUMBER = 3;
        private int height_;
        
        private void setHeight(int value) {
            this.height_ = value;
        }
        
        private void clearHeight() {
            this.height_ = 0;
        }
        
        public static final int ISHYBRID_FIELD_NUMBER = 4;
        private boolean isHybrid_;
        
        private void setIsHybrid(boolean value) {
            this.isHybrid_ = value;
        }
        
        private void clearIsHybrid() {
            this.isHybrid_ = false;
        }
        
        public static final int HASCOUNTDOWNLIGHT_FIELD_NUMBER = 5;
        private boolean hasCountdownLight_;
        
        private void setHasCountdownLight(boolean value) {
            this.hasCountdownLight_ = value;
        }
        
        private void clearHasCountdownLight() {
            this.hasCountdownLight_ = false;
        }
        
        public static final int LIGHTTYPE_FIELD_NUMBER = 6;
        private int lightType_;
        
        private void setLightType(int value) {
            this.lightType_ = value;
        }
        
        private void clearLightType() {
            this.lightType_ = 0;
        }
        
        public static final int BULBNUM_FIELD_NUMBER = 7;
        private int bulbNum_;
        
        private void setBulbNum(int value) {
            this.bulbNum_ = value;
        }
        
        private void clearBulbNum() {
            this.bulbNum_ = 0;
        }
        
        public static final int HEADING_FIELD_NUMBER = 8;
        private float heading_;
        
        private void setHeading(float value) {
            this.heading_ = value;
        }
        
        private void clearHeading() {
            this.heading_ = 0.0F;
        }
        
        public static final int LIGHTBULBTYPE_FIELD_NUMBER = 9;
        private Internal.IntList lightbulbType_;
        
        private void ensureLightbulbTypeIsMutable() {
            Internal.IntList tmp = this.lightbulbType_;
            if (tmp.isModifiable()) {
                return;
            }
            this.lightbulbType_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setLightbulbType(int index, int value) {
            ensureLightbulbTypeIsMutable();
            this.lightbulbType_.setInt(index, value);
        }
        
        private void addLightbulbType(int value) {
            ensureLightbulbTypeIsMutable();
            this.lightbulbType_.addInt(value);
        }
        
        private void addAllLightbulbType(Iterable<? extends Integer> values) {
            ensureLightbulbTypeIsMutable();
            AbstractMessageLite.addAll(values, this.lightbulbType_);
        }
        
        private void clearLightbulbType() {
            this.lightbulbType_ = emptyIntList();
        }
        
        private int lightbulbTypeMemoizedSerializedSize = -1;
        
        public static final int RELATEDLANESID_FIELD_NUMBER = 10;
        private Internal.LongList relatedLanesId_;
        
        private void ensureRelatedLanesIdIsMutable() {
            Internal.LongList tmp = this.relatedLanesId_;
            if (tmp.isModifiable()) {
                return;
            }
            this.relatedLanesId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setRelatedLanesId(int index, long value) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.setLong(index, value);
        }
        
        private void addRelatedLanesId(long value) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.addLong(value);
        }
        
        private void addAllRelatedLanesId(Iterable<? extends Long> values) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedLanesId_);
        }
        
        private void clearRelatedLanesId() {
            this.relatedLanesId_ = emptyLongList();
        }
        
        private int relatedLanesIdMemoizedSerializedSize = -1;
        
        public static final int LAYERS_FIELD_NUMBER = 11;
        private Internal.IntList layers_;
        
        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (tmp.isModifiable()) {
                return;
            }
            this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
        
        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }
        
        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }
        
        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }
        
        private void clearLayers() {
            this.layers_ = emptyIntList();
        }
        
        private int layersMemoizedSerializedSize = -1;
        
        public static UnitedTrafficLight parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static UnitedTrafficLight parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        
        private static final UnitedTrafficLight DEFAULT_INSTANCE;
        private static volatile Parser<UnitedTrafficLight> PARSER;
        
        public static UnitedTrafficLight getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static Parser<UnitedTrafficLight> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        
        static {
            UnitedTrafficLight defaultInstance = new UnitedTrafficLight();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UnitedTrafficLight.class, defaultInstance);
        }
        
    }
    
}
