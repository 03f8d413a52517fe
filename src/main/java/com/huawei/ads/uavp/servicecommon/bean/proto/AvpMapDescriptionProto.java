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

public final class AvpMapDescriptionProto {
    private AvpMapDescriptionProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface PolyPointsOrBuilder extends MessageLiteOrBuilder {
        AvpMapBaseProto.Point_ getPoints(int index);

        int getPointsCount();

        List<AvpMapBaseProto.Point_> getPointsList();
    }

    public static final class PolyPoints extends GeneratedMessageLite<PolyPoints, PolyPoints.Builder> implements PolyPointsOrBuilder {
        private static final PolyPoints DEFAULT_INSTANCE = new PolyPoints();
        private static volatile Parser<PolyPoints> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<AvpMapBaseProto.Point_> points_ = emptyProtobufList();

        private PolyPoints() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PolyPoints.class, DEFAULT_INSTANCE);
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
        public AvpMapBaseProto.Point_ getPoints(int index) {
            return this.points_.get(index);
        }

        public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int index, AvpMapBaseProto.Point_ value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(index, value);
                return;
            }
            throw new NullPointerException();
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

        public static PolyPoints parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PolyPoints parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PolyPoints parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PolyPoints parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PolyPoints parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PolyPoints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PolyPoints parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PolyPoints parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PolyPoints parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PolyPoints parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PolyPoints parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PolyPoints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PolyPoints prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PolyPoints getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PolyPoints> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PolyPoints();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"points_", AvpMapBaseProto.Point_.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PolyPoints> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (PolyPoints.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PolyPoints, Builder> implements PolyPointsOrBuilder {
            private Builder() {
                super(PolyPoints.DEFAULT_INSTANCE);
            }

            @Override
            public List<AvpMapBaseProto.Point_> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public AvpMapBaseProto.Point_ getPoints(int index) {
                return this.instance.getPoints(index);
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, builderForValue.build());
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_ value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public Builder addPoints(AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, AvpMapBaseProto.Point_.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends AvpMapBaseProto.Point_> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }
        }
    }

    public interface ParkingAreaOrBuilder extends MessageLiteOrBuilder {
        float getAverageZ();

        long getId();

        PolyPoints getInners(int index);

        int getInnersCount();

        List<PolyPoints> getInnersList();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        PolyPoints getOuter();

        int getType();

        boolean hasOuter();
    }

    public static final class ParkingArea extends GeneratedMessageLite<ParkingArea, ParkingArea.Builder> implements ParkingAreaOrBuilder {
        public static final int AVERAGEZ_FIELD_NUMBER = 5;
        private static final ParkingArea DEFAULT_INSTANCE = new ParkingArea();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INNERS_FIELD_NUMBER = 3;
        public static final int LAYERS_FIELD_NUMBER = 6;
        private static volatile Parser<ParkingArea> PARSER = null;
        public static final int OUTER_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 4;
        private float averageZ_;
        private long id_;
        private Internal.ProtobufList<PolyPoints> inners_ = emptyProtobufList();
        private Internal.IntList layers_ = emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private PolyPoints outer_;
        private int type_;

        private ParkingArea() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingArea.class, DEFAULT_INSTANCE);
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public boolean hasOuter() {
            return this.outer_ != null;
        }

        @Override
        public PolyPoints getOuter() {
            PolyPoints polyPoints = this.outer_;
            return polyPoints == null ? PolyPoints.getDefaultInstance() : polyPoints;
        }

        private void setOuter(PolyPoints value) {
            if (value != null) {
                this.outer_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeOuter(PolyPoints value) {
            if (value != null) {
                PolyPoints polyPoints = this.outer_;
                if (polyPoints == null || polyPoints == PolyPoints.getDefaultInstance()) {
                    this.outer_ = value;
                } else {
                    this.outer_ = PolyPoints.newBuilder(this.outer_).mergeFrom(value).buildPartial();
                }
            } else {
                throw new NullPointerException();
            }
        }

        private void clearOuter() {
            this.outer_ = null;
        }

        @Override
        public List<PolyPoints> getInnersList() {
            return this.inners_;
        }

        public List<? extends PolyPointsOrBuilder> getInnersOrBuilderList() {
            return this.inners_;
        }

        @Override
        public int getInnersCount() {
            return this.inners_.size();
        }

        @Override
        public PolyPoints getInners(int index) {
            return this.inners_.get(index);
        }

        public PolyPointsOrBuilder getInnersOrBuilder(int index) {
            return this.inners_.get(index);
        }

        private void ensureInnersIsMutable() {
            Internal.ProtobufList<PolyPoints> tmp = this.inners_;
            if (!tmp.isModifiable()) {
                this.inners_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setInners(int index, PolyPoints value) {
            if (value != null) {
                ensureInnersIsMutable();
                this.inners_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addInners(PolyPoints value) {
            if (value != null) {
                ensureInnersIsMutable();
                this.inners_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addInners(int index, PolyPoints value) {
            if (value != null) {
                ensureInnersIsMutable();
                this.inners_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllInners(Iterable<? extends PolyPoints> values) {
            ensureInnersIsMutable();
            AbstractMessageLite.addAll(values, this.inners_);
        }

        private void clearInners() {
            this.inners_ = emptyProtobufList();
        }

        private void removeInners(int index) {
            ensureInnersIsMutable();
            this.inners_.remove(index);
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public float getAverageZ() {
            return this.averageZ_;
        }

        private void setAverageZ(float value) {
            this.averageZ_ = value;
        }

        private void clearAverageZ() {
            this.averageZ_ = 0.0f;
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
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void ensureLayersIsMutable() {
            Internal.IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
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

        public static ParkingArea parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingArea parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingArea parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingArea parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingArea parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingArea parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingArea parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingArea parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingArea parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingArea parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ParkingArea prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ParkingArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ParkingArea> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkingArea();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0002\u0002\t\u0003\u001b\u0004\u000b\u0005\u0001\u0006'", new Object[]{"id_", "outer_", "inners_", PolyPoints.class, "type_", "averageZ_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ParkingArea> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (ParkingArea.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ParkingArea, Builder> implements ParkingAreaOrBuilder {
            private Builder() {
                super(ParkingArea.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public boolean hasOuter() {
                return this.instance.hasOuter();
            }

            @Override
            public PolyPoints getOuter() {
                return this.instance.getOuter();
            }

            public Builder setOuter(PolyPoints value) {
                copyOnWrite();
                this.instance.setOuter(value);
                return this;
            }

            public Builder setOuter(PolyPoints.Builder builderForValue) {
                copyOnWrite();
                this.instance.setOuter(builderForValue.build());
                return this;
            }

            public Builder mergeOuter(PolyPoints value) {
                copyOnWrite();
                this.instance.mergeOuter(value);
                return this;
            }

            public Builder clearOuter() {
                copyOnWrite();
                this.instance.clearOuter();
                return this;
            }

            @Override
            public List<PolyPoints> getInnersList() {
                return Collections.unmodifiableList(this.instance.getInnersList());
            }

            @Override
            public int getInnersCount() {
                return this.instance.getInnersCount();
            }

            @Override
            public PolyPoints getInners(int index) {
                return this.instance.getInners(index);
            }

            public Builder setInners(int index, PolyPoints value) {
                copyOnWrite();
                this.instance.setInners(index, value);
                return this;
            }

            public Builder setInners(int index, PolyPoints.Builder builderForValue) {
                copyOnWrite();
                this.instance.setInners(index, builderForValue.build());
                return this;
            }

            public Builder addInners(PolyPoints value) {
                copyOnWrite();
                this.instance.addInners(value);
                return this;
            }

            public Builder addInners(int index, PolyPoints value) {
                copyOnWrite();
                this.instance.addInners(index, value);
                return this;
            }

            public Builder addInners(PolyPoints.Builder builderForValue) {
                copyOnWrite();
                this.instance.addInners(builderForValue.build());
                return this;
            }

            public Builder addInners(int index, PolyPoints.Builder builderForValue) {
                copyOnWrite();
                this.instance.addInners(index, builderForValue.build());
                return this;
            }

            public Builder addAllInners(Iterable<? extends PolyPoints> values) {
                copyOnWrite();
                this.instance.addAllInners(values);
                return this;
            }

            public Builder clearInners() {
                copyOnWrite();
                this.instance.clearInners();
                return this;
            }

            public Builder removeInners(int index) {
                copyOnWrite();
                this.instance.removeInners(index);
                return this;
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override
            public float getAverageZ() {
                return this.instance.getAverageZ();
            }

            public Builder setAverageZ(float value) {
                copyOnWrite();
                this.instance.setAverageZ(value);
                return this;
            }

            public Builder clearAverageZ() {
                copyOnWrite();
                this.instance.clearAverageZ();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }
        }
    }

    public interface UNMannedInfoOrBuilder extends MessageLiteOrBuilder {
        int getActivateLayers(int index);

        int getActivateLayersCount();

        List<Integer> getActivateLayersList();

        boolean getCanActivate();
    }

    public static final class UNMannedInfo extends GeneratedMessageLite<UNMannedInfo, UNMannedInfo.Builder> implements UNMannedInfoOrBuilder {
        public static final int ACTIVATELAYERS_FIELD_NUMBER = 2;
        public static final int CANACTIVATE_FIELD_NUMBER = 1;
        private static final UNMannedInfo DEFAULT_INSTANCE = new UNMannedInfo();
        private static volatile Parser<UNMannedInfo> PARSER = null;
        private Internal.IntList activateLayers_ = emptyIntList();
        private int activateLayersMemoizedSerializedSize = -1;
        private boolean canActivate_;

        private UNMannedInfo() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UNMannedInfo.class, DEFAULT_INSTANCE);
        }

        @Override
        public boolean getCanActivate() {
            return this.canActivate_;
        }

        private void setCanActivate(boolean value) {
            this.canActivate_ = value;
        }

        private void clearCanActivate() {
            this.canActivate_ = false;
        }

        @Override
        public List<Integer> getActivateLayersList() {
            return this.activateLayers_;
        }

        @Override
        public int getActivateLayersCount() {
            return this.activateLayers_.size();
        }

        @Override
        public int getActivateLayers(int index) {
            return this.activateLayers_.getInt(index);
        }

        private void ensureActivateLayersIsMutable() {
            Internal.IntList tmp = this.activateLayers_;
            if (!tmp.isModifiable()) {
                this.activateLayers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setActivateLayers(int index, int value) {
            ensureActivateLayersIsMutable();
            this.activateLayers_.setInt(index, value);
        }

        private void addActivateLayers(int value) {
            ensureActivateLayersIsMutable();
            this.activateLayers_.addInt(value);
        }

        private void addAllActivateLayers(Iterable<? extends Integer> values) {
            ensureActivateLayersIsMutable();
            AbstractMessageLite.addAll(values, this.activateLayers_);
        }

        private void clearActivateLayers() {
            this.activateLayers_ = emptyIntList();
        }

        public static UNMannedInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UNMannedInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UNMannedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UNMannedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UNMannedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UNMannedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UNMannedInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UNMannedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UNMannedInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UNMannedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UNMannedInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UNMannedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UNMannedInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UNMannedInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UNMannedInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UNMannedInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002'", new Object[]{"canActivate_", "activateLayers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UNMannedInfo> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (UNMannedInfo.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UNMannedInfo, Builder> implements UNMannedInfoOrBuilder {
            private Builder() {
                super(UNMannedInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean getCanActivate() {
                return this.instance.getCanActivate();
            }

            public Builder setCanActivate(boolean value) {
                copyOnWrite();
                this.instance.setCanActivate(value);
                return this;
            }

            public Builder clearCanActivate() {
                copyOnWrite();
                this.instance.clearCanActivate();
                return this;
            }

            @Override
            public List<Integer> getActivateLayersList() {
                return Collections.unmodifiableList(this.instance.getActivateLayersList());
            }

            @Override
            public int getActivateLayersCount() {
                return this.instance.getActivateLayersCount();
            }

            @Override
            public int getActivateLayers(int index) {
                return this.instance.getActivateLayers(index);
            }

            public Builder setActivateLayers(int index, int value) {
                copyOnWrite();
                this.instance.setActivateLayers(index, value);
                return this;
            }

            public Builder addActivateLayers(int value) {
                copyOnWrite();
                this.instance.addActivateLayers(value);
                return this;
            }

            public Builder addAllActivateLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllActivateLayers(values);
                return this;
            }

            public Builder clearActivateLayers() {
                copyOnWrite();
                this.instance.clearActivateLayers();
                return this;
            }
        }
    }

    public interface CoorTransOrBuilder extends MessageLiteOrBuilder {
        double getAvpPoseQ(int index);

        int getAvpPoseQCount();

        List<Double> getAvpPoseQList();

        double getAvpPoseT(int index);

        int getAvpPoseTCount();

        List<Double> getAvpPoseTList();

        double getEnuPoseQ(int index);

        int getEnuPoseQCount();

        List<Double> getEnuPoseQList();

        double getEnuPoseT(int index);

        int getEnuPoseTCount();

        List<Double> getEnuPoseTList();

        double getStd(int index);

        int getStdCount();

        List<Double> getStdList();

        long getZoneId();
    }

    public static final class CoorTrans extends GeneratedMessageLite<CoorTrans, CoorTrans.Builder> implements CoorTransOrBuilder {
        public static final int AVPPOSEQ_FIELD_NUMBER = 4;
        public static final int AVPPOSET_FIELD_NUMBER = 5;
        private static final CoorTrans DEFAULT_INSTANCE = new CoorTrans();
        public static final int ENUPOSEQ_FIELD_NUMBER = 2;
        public static final int ENUPOSET_FIELD_NUMBER = 3;
        private static volatile Parser<CoorTrans> PARSER = null;
        public static final int STD_FIELD_NUMBER = 6;
        public static final int ZONEID_FIELD_NUMBER = 1;
        private Internal.DoubleList avpPoseQ_ = emptyDoubleList();
        private int avpPoseQMemoizedSerializedSize = -1;
        private Internal.DoubleList avpPoseT_ = emptyDoubleList();
        private int avpPoseTMemoizedSerializedSize = -1;
        private Internal.DoubleList enuPoseQ_ = emptyDoubleList();
        private int enuPoseQMemoizedSerializedSize = -1;
        private Internal.DoubleList enuPoseT_ = emptyDoubleList();
        private int enuPoseTMemoizedSerializedSize = -1;
        private long zoneId_;
        private Internal.DoubleList std_ = emptyDoubleList();
        private int stdMemoizedSerializedSize = -1;

        private CoorTrans() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(CoorTrans.class, DEFAULT_INSTANCE);
        }

        @Override
        public long getZoneId() {
            return this.zoneId_;
        }

        private void setZoneId(long value) {
            this.zoneId_ = value;
        }

        private void clearZoneId() {
            this.zoneId_ = 0;
        }

        @Override
        public List<Double> getEnuPoseQList() {
            return this.enuPoseQ_;
        }

        @Override
        public int getEnuPoseQCount() {
            return this.enuPoseQ_.size();
        }

        @Override
        public double getEnuPoseQ(int index) {
            return this.enuPoseQ_.getDouble(index);
        }

        private void ensureEnuPoseQIsMutable() {
            Internal.DoubleList tmp = this.enuPoseQ_;
            if (!tmp.isModifiable()) {
                this.enuPoseQ_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setEnuPoseQ(int index, double value) {
            ensureEnuPoseQIsMutable();
            this.enuPoseQ_.setDouble(index, value);
        }

        private void addEnuPoseQ(double value) {
            ensureEnuPoseQIsMutable();
            this.enuPoseQ_.addDouble(value);
        }

        private void addAllEnuPoseQ(Iterable<? extends Double> values) {
            ensureEnuPoseQIsMutable();
            AbstractMessageLite.addAll(values, this.enuPoseQ_);
        }

        private void clearEnuPoseQ() {
            this.enuPoseQ_ = emptyDoubleList();
        }

        @Override
        public List<Double> getEnuPoseTList() {
            return this.enuPoseT_;
        }

        @Override
        public int getEnuPoseTCount() {
            return this.enuPoseT_.size();
        }

        @Override
        public double getEnuPoseT(int index) {
            return this.enuPoseT_.getDouble(index);
        }

        private void ensureEnuPoseTIsMutable() {
            Internal.DoubleList tmp = this.enuPoseT_;
            if (!tmp.isModifiable()) {
                this.enuPoseT_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setEnuPoseT(int index, double value) {
            ensureEnuPoseTIsMutable();
            this.enuPoseT_.setDouble(index, value);
        }

        private void addEnuPoseT(double value) {
            ensureEnuPoseTIsMutable();
            this.enuPoseT_.addDouble(value);
        }

        private void addAllEnuPoseT(Iterable<? extends Double> values) {
            ensureEnuPoseTIsMutable();
            AbstractMessageLite.addAll(values, this.enuPoseT_);
        }

        private void clearEnuPoseT() {
            this.enuPoseT_ = emptyDoubleList();
        }

        @Override
        public List<Double> getAvpPoseQList() {
            return this.avpPoseQ_;
        }

        @Override
        public int getAvpPoseQCount() {
            return this.avpPoseQ_.size();
        }

        @Override
        public double getAvpPoseQ(int index) {
            return this.avpPoseQ_.getDouble(index);
        }

        private void ensureAvpPoseQIsMutable() {
            Internal.DoubleList tmp = this.avpPoseQ_;
            if (!tmp.isModifiable()) {
                this.avpPoseQ_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setAvpPoseQ(int index, double value) {
            ensureAvpPoseQIsMutable();
            this.avpPoseQ_.setDouble(index, value);
        }

        private void addAvpPoseQ(double value) {
            ensureAvpPoseQIsMutable();
            this.avpPoseQ_.addDouble(value);
        }

        private void addAllAvpPoseQ(Iterable<? extends Double> values) {
            ensureAvpPoseQIsMutable();
            AbstractMessageLite.addAll(values, this.avpPoseQ_);
        }

        private void clearAvpPoseQ() {
            this.avpPoseQ_ = emptyDoubleList();
        }

        @Override
        public List<Double> getAvpPoseTList() {
            return this.avpPoseT_;
        }

        @Override
        public int getAvpPoseTCount() {
            return this.avpPoseT_.size();
        }

        @Override
        public double getAvpPoseT(int index) {
            return this.avpPoseT_.getDouble(index);
        }

        private void ensureAvpPoseTIsMutable() {
            Internal.DoubleList tmp = this.avpPoseT_;
            if (!tmp.isModifiable()) {
                this.avpPoseT_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setAvpPoseT(int index, double value) {
            ensureAvpPoseTIsMutable();
            this.avpPoseT_.setDouble(index, value);
        }

        private void addAvpPoseT(double value) {
            ensureAvpPoseTIsMutable();
            this.avpPoseT_.addDouble(value);
        }

        private void addAllAvpPoseT(Iterable<? extends Double> values) {
            ensureAvpPoseTIsMutable();
            AbstractMessageLite.addAll(values, this.avpPoseT_);
        }

        private void clearAvpPoseT() {
            this.avpPoseT_ = emptyDoubleList();
        }

        @Override
        public List<Double> getStdList() {
            return this.std_;
        }

        @Override
        public int getStdCount() {
            return this.std_.size();
        }

        @Override
        public double getStd(int index) {
            return this.std_.getDouble(index);
        }

        private void ensureStdIsMutable() {
            Internal.DoubleList tmp = this.std_;
            if (!tmp.isModifiable()) {
                this.std_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setStd(int index, double value) {
            ensureStdIsMutable();
            this.std_.setDouble(index, value);
        }

        private void addStd(double value) {
            ensureStdIsMutable();
            this.std_.addDouble(value);
        }

        private void addAllStd(Iterable<? extends Double> values) {
            ensureStdIsMutable();
            AbstractMessageLite.addAll(values, this.std_);
        }

        private void clearStd() {
            this.std_ = emptyDoubleList();
        }

        public static CoorTrans parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoorTrans parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoorTrans parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoorTrans parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoorTrans parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoorTrans parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoorTrans parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoorTrans parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoorTrans parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CoorTrans parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoorTrans parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoorTrans parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CoorTrans prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CoorTrans getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CoorTrans> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CoorTrans();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0005\u0000\u0001\u0002\u0002#\u0003#\u0004#\u0005#\u0006#", new Object[]{"zoneId_", "enuPoseQ_", "enuPoseT_", "avpPoseQ_", "avpPoseT_", "std_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CoorTrans> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (CoorTrans.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CoorTrans, Builder> implements CoorTransOrBuilder {
            private Builder() {
                super(CoorTrans.DEFAULT_INSTANCE);
            }

            @Override
            public long getZoneId() {
                return this.instance.getZoneId();
            }

            public Builder setZoneId(long value) {
                copyOnWrite();
                this.instance.setZoneId(value);
                return this;
            }

            public Builder clearZoneId() {
                copyOnWrite();
                this.instance.clearZoneId();
                return this;
            }

            @Override
            public List<Double> getEnuPoseQList() {
                return Collections.unmodifiableList(this.instance.getEnuPoseQList());
            }

            @Override
            public int getEnuPoseQCount() {
                return this.instance.getEnuPoseQCount();
            }

            @Override
            public double getEnuPoseQ(int index) {
                return this.instance.getEnuPoseQ(index);
            }

            public Builder setEnuPoseQ(int index, double value) {
                copyOnWrite();
                this.instance.setEnuPoseQ(index, value);
                return this;
            }

            public Builder addEnuPoseQ(double value) {
                copyOnWrite();
                this.instance.addEnuPoseQ(value);
                return this;
            }

            public Builder addAllEnuPoseQ(Iterable<? extends Double> values) {
                copyOnWrite();
                this.instance.addAllEnuPoseQ(values);
                return this;
            }

            public Builder clearEnuPoseQ() {
                copyOnWrite();
                this.instance.clearEnuPoseQ();
                return this;
            }

            @Override
            public List<Double> getEnuPoseTList() {
                return Collections.unmodifiableList(this.instance.getEnuPoseTList());
            }

            @Override
            public int getEnuPoseTCount() {
                return this.instance.getEnuPoseTCount();
            }

            @Override
            public double getEnuPoseT(int index) {
                return this.instance.getEnuPoseT(index);
            }

            public Builder setEnuPoseT(int index, double value) {
                copyOnWrite();
                this.instance.setEnuPoseT(index, value);
                return this;
            }

            public Builder addEnuPoseT(double value) {
                copyOnWrite();
                this.instance.addEnuPoseT(value);
                return this;
            }

            public Builder addAllEnuPoseT(Iterable<? extends Double> values) {
                copyOnWrite();
                this.instance.addAllEnuPoseT(values);
                return this;
            }

            public Builder clearEnuPoseT() {
                copyOnWrite();
                this.instance.clearEnuPoseT();
                return this;
            }

            @Override
            public List<Double> getAvpPoseQList() {
                return Collections.unmodifiableList(this.instance.getAvpPoseQList());
            }

            @Override
            public int getAvpPoseQCount() {
                return this.instance.getAvpPoseQCount();
            }

            @Override
            public double getAvpPoseQ(int index) {
                return this.instance.getAvpPoseQ(index);
            }

            public Builder setAvpPoseQ(int index, double value) {
                copyOnWrite();
                this.instance.setAvpPoseQ(index, value);
                return this;
            }

            public Builder addAvpPoseQ(double value) {
                copyOnWrite();
                this.instance.addAvpPoseQ(value);
                return this;
            }

            public Builder addAllAvpPoseQ(Iterable<? extends Double> values) {
                copyOnWrite();
                this.instance.addAllAvpPoseQ(values);
                return this;
            }

            public Builder clearAvpPoseQ() {
                copyOnWrite();
                this.instance.clearAvpPoseQ();
                return this;
            }

            @Override
            public List<Double> getAvpPoseTList() {
                return Collections.unmodifiableList(this.instance.getAvpPoseTList());
            }

            @Override
            public int getAvpPoseTCount() {
                return this.instance.getAvpPoseTCount();
            }

            @Override
            public double getAvpPoseT(int index) {
                return this.instance.getAvpPoseT(index);
            }

            public Builder setAvpPoseT(int index, double value) {
                copyOnWrite();
                this.instance.setAvpPoseT(index, value);
                return this;
            }

            public Builder addAvpPoseT(double value) {
                copyOnWrite();
                this.instance.addAvpPoseT(value);
                return this;
            }

            public Builder addAllAvpPoseT(Iterable<? extends Double> values) {
                copyOnWrite();
                this.instance.addAllAvpPoseT(values);
                return this;
            }

            public Builder clearAvpPoseT() {
                copyOnWrite();
                this.instance.clearAvpPoseT();
                return this;
            }

            @Override
            public List<Double> getStdList() {
                return Collections.unmodifiableList(this.instance.getStdList());
            }

            @Override
            public int getStdCount() {
                return this.instance.getStdCount();
            }

            @Override
            public double getStd(int index) {
                return this.instance.getStd(index);
            }

            public Builder setStd(int index, double value) {
                copyOnWrite();
                this.instance.setStd(index, value);
                return this;
            }

            public Builder addStd(double value) {
                copyOnWrite();
                this.instance.addStd(value);
                return this;
            }

            public Builder addAllStd(Iterable<? extends Double> values) {
                copyOnWrite();
                this.instance.addAllStd(values);
                return this;
            }

            public Builder clearStd() {
                copyOnWrite();
                this.instance.clearStd();
                return this;
            }
        }
    }

    public interface PatchDescriptionOrBuilder extends MessageLiteOrBuilder {
        ParkingArea getParkingAreas(int index);

        int getParkingAreasCount();

        List<ParkingArea> getParkingAreasList();

        CoorTrans getTrans(int index);

        int getTransCount();

        List<CoorTrans> getTransList();

        UNMannedInfo getUnmanedInfo();

        boolean hasUnmanedInfo();
    }

    public static final class PatchDescription extends GeneratedMessageLite<PatchDescription, PatchDescription.Builder> implements PatchDescriptionOrBuilder {
        private static final PatchDescription DEFAULT_INSTANCE = new PatchDescription();
        public static final int PARKINGAREAS_FIELD_NUMBER = 1;
        private static volatile Parser<PatchDescription> PARSER = null;
        public static final int TRANS_FIELD_NUMBER = 2;
        public static final int UNMANEDINFO_FIELD_NUMBER = 3;
        private Internal.ProtobufList<ParkingArea> parkingAreas_ = emptyProtobufList();
        private Internal.ProtobufList<CoorTrans> trans_ = emptyProtobufList();
        private UNMannedInfo unmanedInfo_;

        private PatchDescription() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PatchDescription.class, DEFAULT_INSTANCE);
        }

        @Override
        public List<ParkingArea> getParkingAreasList() {
            return this.parkingAreas_;
        }

        public List<? extends ParkingAreaOrBuilder> getParkingAreasOrBuilderList() {
            return this.parkingAreas_;
        }

        @Override
        public int getParkingAreasCount() {
            return this.parkingAreas_.size();
        }

        @Override
        public ParkingArea getParkingAreas(int index) {
            return this.parkingAreas_.get(index);
        }

        public ParkingAreaOrBuilder getParkingAreasOrBuilder(int index) {
            return this.parkingAreas_.get(index);
        }

        private void ensureParkingAreasIsMutable() {
            Internal.ProtobufList<ParkingArea> tmp = this.parkingAreas_;
            if (!tmp.isModifiable()) {
                this.parkingAreas_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setParkingAreas(int index, ParkingArea value) {
            if (value != null) {
                ensureParkingAreasIsMutable();
                this.parkingAreas_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addParkingAreas(ParkingArea value) {
            if (value != null) {
                ensureParkingAreasIsMutable();
                this.parkingAreas_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addParkingAreas(int index, ParkingArea value) {
            if (value != null) {
                ensureParkingAreasIsMutable();
                this.parkingAreas_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllParkingAreas(Iterable<? extends ParkingArea> values) {
            ensureParkingAreasIsMutable();
            AbstractMessageLite.addAll(values, this.parkingAreas_);
        }

        private void clearParkingAreas() {
            this.parkingAreas_ = emptyProtobufList();
        }

        private void removeParkingAreas(int index) {
            ensureParkingAreasIsMutable();
            this.parkingAreas_.remove(index);
        }

        @Override
        public List<CoorTrans> getTransList() {
            return this.trans_;
        }

        public List<? extends CoorTransOrBuilder> getTransOrBuilderList() {
            return this.trans_;
        }

        @Override
        public int getTransCount() {
            return this.trans_.size();
        }

        @Override
        public CoorTrans getTrans(int index) {
            return this.trans_.get(index);
        }

        public CoorTransOrBuilder getTransOrBuilder(int index) {
            return this.trans_.get(index);
        }

        private void ensureTransIsMutable() {
            Internal.ProtobufList<CoorTrans> tmp = this.trans_;
            if (!tmp.isModifiable()) {
                this.trans_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTrans(int index, CoorTrans value) {
            if (value != null) {
                ensureTransIsMutable();
                this.trans_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addTrans(CoorTrans value) {
            if (value != null) {
                ensureTransIsMutable();
                this.trans_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addTrans(int index, CoorTrans value) {
            if (value != null) {
                ensureTransIsMutable();
                this.trans_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllTrans(Iterable<? extends CoorTrans> values) {
            ensureTransIsMutable();
            AbstractMessageLite.addAll(values, this.trans_);
        }

        private void clearTrans() {
            this.trans_ = emptyProtobufList();
        }

        private void removeTrans(int index) {
            ensureTransIsMutable();
            this.trans_.remove(index);
        }

        @Override
        public boolean hasUnmanedInfo() {
            return this.unmanedInfo_ != null;
        }

        @Override
        public UNMannedInfo getUnmanedInfo() {
            UNMannedInfo uNMannedInfo = this.unmanedInfo_;
            return uNMannedInfo == null ? UNMannedInfo.getDefaultInstance() : uNMannedInfo;
        }

        private void setUnmanedInfo(UNMannedInfo value) {
            if (value != null) {
                this.unmanedInfo_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeUnmanedInfo(UNMannedInfo value) {
            if (value != null) {
                UNMannedInfo uNMannedInfo = this.unmanedInfo_;
                if (uNMannedInfo == null || uNMannedInfo == UNMannedInfo.getDefaultInstance()) {
                    this.unmanedInfo_ = value;
                } else {
                    this.unmanedInfo_ = UNMannedInfo.newBuilder(this.unmanedInfo_).mergeFrom(value).buildPartial();
                }
            } else {
                throw new NullPointerException();
            }
        }

        private void clearUnmanedInfo() {
            this.unmanedInfo_ = null;
        }

        public static PatchDescription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PatchDescription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PatchDescription parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PatchDescription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PatchDescription parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PatchDescription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PatchDescription parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PatchDescription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PatchDescription parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PatchDescription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PatchDescription parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PatchDescription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PatchDescription prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PatchDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PatchDescription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PatchDescription();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\t", new Object[]{"parkingAreas_", ParkingArea.class, "trans_", CoorTrans.class, "unmanedInfo_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PatchDescription> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (PatchDescription.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PatchDescription, Builder> implements PatchDescriptionOrBuilder {
            private Builder() {
                super(PatchDescription.DEFAULT_INSTANCE);
            }

            @Override
            public List<ParkingArea> getParkingAreasList() {
                return Collections.unmodifiableList(this.instance.getParkingAreasList());
            }

            @Override
            public int getParkingAreasCount() {
                return this.instance.getParkingAreasCount();
            }

            @Override
            public ParkingArea getParkingAreas(int index) {
                return this.instance.getParkingAreas(index);
            }

            public Builder setParkingAreas(int index, ParkingArea value) {
                copyOnWrite();
                this.instance.setParkingAreas(index, value);
                return this;
            }

            public Builder setParkingAreas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                this.instance.setParkingAreas(index, builderForValue.build());
                return this;
            }

            public Builder addParkingAreas(ParkingArea value) {
                copyOnWrite();
                this.instance.addParkingAreas(value);
                return this;
            }

            public Builder addParkingAreas(int index, ParkingArea value) {
                copyOnWrite();
                this.instance.addParkingAreas(index, value);
                return this;
            }

            public Builder addParkingAreas(ParkingArea.Builder builderForValue) {
                copyOnWrite();
                this.instance.addParkingAreas(builderForValue.build());
                return this;
            }

            public Builder addParkingAreas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                this.instance.addParkingAreas(index, builderForValue.build());
                return this;
            }

            public Builder addAllParkingAreas(Iterable<? extends ParkingArea> values) {
                copyOnWrite();
                this.instance.addAllParkingAreas(values);
                return this;
            }

            public Builder clearParkingAreas() {
                copyOnWrite();
                this.instance.clearParkingAreas();
                return this;
            }

            public Builder removeParkingAreas(int index) {
                copyOnWrite();
                this.instance.removeParkingAreas(index);
                return this;
            }

            @Override
            public List<CoorTrans> getTransList() {
                return Collections.unmodifiableList(this.instance.getTransList());
            }

            @Override
            public int getTransCount() {
                return this.instance.getTransCount();
            }

            @Override
            public CoorTrans getTrans(int index) {
                return this.instance.getTrans(index);
            }

            public Builder setTrans(int index, CoorTrans value) {
                copyOnWrite();
                this.instance.setTrans(index, value);
                return this;
            }

            public Builder setTrans(int index, CoorTrans.Builder builderForValue) {
                copyOnWrite();
                this.instance.setTrans(index, builderForValue.build());
                return this;
            }

            public Builder addTrans(CoorTrans value) {
                copyOnWrite();
                this.instance.addTrans(value);
                return this;
            }

            public Builder addTrans(int index, CoorTrans value) {
                copyOnWrite();
                this.instance.addTrans(index, value);
                return this;
            }

            public Builder addTrans(CoorTrans.Builder builderForValue) {
                copyOnWrite();
                this.instance.addTrans(builderForValue.build());
                return this;
            }

            public Builder addTrans(int index, CoorTrans.Builder builderForValue) {
                copyOnWrite();
                this.instance.addTrans(index, builderForValue.build());
                return this;
            }

            public Builder addAllTrans(Iterable<? extends CoorTrans> values) {
                copyOnWrite();
                this.instance.addAllTrans(values);
                return this;
            }

            public Builder clearTrans() {
                copyOnWrite();
                this.instance.clearTrans();
                return this;
            }

            public Builder removeTrans(int index) {
                copyOnWrite();
                this.instance.removeTrans(index);
                return this;
            }

            @Override
            public boolean hasUnmanedInfo() {
                return this.instance.hasUnmanedInfo();
            }

            @Override
            public UNMannedInfo getUnmanedInfo() {
                return this.instance.getUnmanedInfo();
            }

            public Builder setUnmanedInfo(UNMannedInfo value) {
                copyOnWrite();
                this.instance.setUnmanedInfo(value);
                return this;
            }

            public Builder setUnmanedInfo(UNMannedInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setUnmanedInfo(builderForValue.build());
                return this;
            }

            public Builder mergeUnmanedInfo(UNMannedInfo value) {
                copyOnWrite();
                this.instance.mergeUnmanedInfo(value);
                return this;
            }

            public Builder clearUnmanedInfo() {
                copyOnWrite();
                this.instance.clearUnmanedInfo();
                return this;
            }
        }
    }
}
