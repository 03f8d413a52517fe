package com.huawei.ads.rpa.net.proto;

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

public final class ApaPlanningOuterClass {
    private ApaPlanningOuterClass() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class ApaPlanning extends
            GeneratedMessageLite<ApaPlanning, ApaPlanning.Builder> implements
            ApaPlanningOrBuilder {
        public static final int AVAILABLEPARKOUTDIRS_FIELD_NUMBER = 7;
        public static final int CURRENTPARKINDIR_FIELD_NUMBER = 5;
        public static final int CURRENTPARKOUTDIR_FIELD_NUMBER = 6;
        public static final int PARKINGMODE_FIELD_NUMBER = 1;
        public static final int PARKINTERRUPTDURATION_FIELD_NUMBER = 4;
        private static volatile Parser<ApaPlanning> PARSER;
        public static final int REMAINDISTANCE_FIELD_NUMBER = 2;
        public static final int REMAINPERCENTTOTAL_FIELD_NUMBER = 3;
        public static final int TARGETSPOT_FIELD_NUMBER = 8;
        private static final ApaPlanning DEFAULT_INSTANCE = new ApaPlanning();
        private int availableParkoutDirs_;
        private int currentParkinDir_;
        private int currentParkoutDir_;
        private int parkInterruptDuration_;
        private int parkingMode_;
        private float remainDistance_;
        private float remainPercentTotal_;
        private ApaPlanningOuterClass.TargetParkingSpot targetSpot_;

        private ApaPlanning() {
        }

        private void clearAvailableParkoutDirs() {
            this.availableParkoutDirs_ = 0;
        }

        private void clearCurrentParkinDir() {
            this.currentParkinDir_ = 0;
        }

        private void clearCurrentParkoutDir() {
            this.currentParkoutDir_ = 0;
        }

        private void clearParkInterruptDuration() {
            this.parkInterruptDuration_ = 0;
        }

        private void clearParkingMode() {
            this.parkingMode_ = 0;
        }

        private void clearRemainDistance() {
            this.remainDistance_ = 0.0f;
        }

        private void clearRemainPercentTotal() {
            this.remainPercentTotal_ = 0.0f;
        }

        private void clearTargetSpot() {
            this.targetSpot_ = null;
        }

        public static ApaPlanning getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeTargetSpot(ApaPlanningOuterClass.TargetParkingSpot targetParkingSpot) {
            targetParkingSpot.getClass();
            if (this.targetSpot_ != null && this.targetSpot_ != ApaPlanningOuterClass.TargetParkingSpot
                    .getDefaultInstance()) {
                this.targetSpot_ =
                        ApaPlanningOuterClass.TargetParkingSpot
                                .newBuilder(this.targetSpot_).mergeFrom(targetParkingSpot)
                                .buildPartial();
            } else {
                this.targetSpot_ = targetParkingSpot;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ApaPlanning parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApaPlanning parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<ApaPlanning> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAvailableParkoutDirs(int i) {
            this.availableParkoutDirs_ = i;
        }

        private void setCurrentParkinDir(int i) {
            this.currentParkinDir_ = i;
        }

        private void setCurrentParkoutDir(int i) {
            this.currentParkoutDir_ = i;
        }

        private void setParkInterruptDuration(int i) {
            this.parkInterruptDuration_ = i;
        }

        private void setParkingMode(int i) {
            this.parkingMode_ = i;
        }

        private void setRemainDistance(float f) {
            this.remainDistance_ = f;
        }

        private void setRemainPercentTotal(float f) {
            this.remainPercentTotal_ = f;
        }

        private void setTargetSpot(ApaPlanningOuterClass.TargetParkingSpot targetParkingSpot) {
            targetParkingSpot.getClass();
            this.targetSpot_ = targetParkingSpot;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApaPlanning();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout for the lite runtime, paired with the field names below
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u0001\u0003\u0001\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\t", new Object[]{"parkingMode_", "remainDistance_", "remainPercentTotal_", "parkInterruptDuration_", "currentParkinDir_", "currentParkoutDir_", "availableParkoutDirs_", "targetSpot_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ApaPlanning> parser = PARSER;
                    if (parser == null) {
                        synchronized (ApaPlanning.class) {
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

        @Override
        public int getAvailableParkoutDirs() {
            return this.availableParkoutDirs_;
        }

        @Override
        public int getCurrentParkinDir() {
            return this.currentParkinDir_;
        }

        @Override
        public int getCurrentParkoutDir() {
            return this.currentParkoutDir_;
        }

        @Override
        public int getParkInterruptDuration() {
            return this.parkInterruptDuration_;
        }

        @Override
        public int getParkingMode() {
            return this.parkingMode_;
        }

        @Override
        public float getRemainDistance() {
            return this.remainDistance_;
        }

        @Override
        public float getRemainPercentTotal() {
            return this.remainPercentTotal_;
        }

        @Override
        public ApaPlanningOuterClass.TargetParkingSpot getTargetSpot() {
            ApaPlanningOuterClass.TargetParkingSpot targetParkingSpot = this.targetSpot_;
            return targetParkingSpot == null ? ApaPlanningOuterClass.TargetParkingSpot.getDefaultInstance() : targetParkingSpot;
        }

        @Override
        public boolean hasTargetSpot() {
            return this.targetSpot_ != null;
        }

        public static Builder newBuilder(ApaPlanning apaPlanning) {
            return DEFAULT_INSTANCE.createBuilder(apaPlanning);
        }

        public static ApaPlanning parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ApaPlanning parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ApaPlanning parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ApaPlanning parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ApaPlanning parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApaPlanning parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static ApaPlanning parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApaPlanning parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ApaPlanning parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ApaPlanning parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ApaPlanning.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ApaPlanning, Builder> implements
                ApaPlanningOrBuilder {
            private Builder() {
                super(ApaPlanning.DEFAULT_INSTANCE);
            }

            public Builder clearAvailableParkoutDirs() {
                copyOnWrite();
                this.instance.clearAvailableParkoutDirs();
                return this;
            }

            public Builder clearCurrentParkinDir() {
                copyOnWrite();
                this.instance.clearCurrentParkinDir();
                return this;
            }

            public Builder clearCurrentParkoutDir() {
                copyOnWrite();
                this.instance.clearCurrentParkoutDir();
                return this;
            }

            public Builder clearParkInterruptDuration() {
                copyOnWrite();
                this.instance.clearParkInterruptDuration();
                return this;
            }

            public Builder clearParkingMode() {
                copyOnWrite();
                this.instance.clearParkingMode();
                return this;
            }

            public Builder clearRemainDistance() {
                copyOnWrite();
                this.instance.clearRemainDistance();
                return this;
            }

            public Builder clearRemainPercentTotal() {
                copyOnWrite();
                this.instance.clearRemainPercentTotal();
                return this;
            }

            public Builder clearTargetSpot() {
                copyOnWrite();
                this.instance.clearTargetSpot();
                return this;
            }

            @Override
            public int getAvailableParkoutDirs() {
                return this.instance.getAvailableParkoutDirs();
            }

            @Override
            public int getCurrentParkinDir() {
                return this.instance.getCurrentParkinDir();
            }

            @Override
            public int getCurrentParkoutDir() {
                return this.instance.getCurrentParkoutDir();
            }

            @Override
            public int getParkInterruptDuration() {
                return this.instance.getParkInterruptDuration();
            }

            @Override
            public int getParkingMode() {
                return this.instance.getParkingMode();
            }

            @Override
            public float getRemainDistance() {
                return this.instance.getRemainDistance();
            }

            @Override
            public float getRemainPercentTotal() {
                return this.instance.getRemainPercentTotal();
            }

            @Override
            public ApaPlanningOuterClass.TargetParkingSpot getTargetSpot() {
                return this.instance.getTargetSpot();
            }

            @Override
            public boolean hasTargetSpot() {
                return this.instance.hasTargetSpot();
            }

            public Builder mergeTargetSpot(ApaPlanningOuterClass.TargetParkingSpot targetParkingSpot) {
                copyOnWrite();
                this.instance.mergeTargetSpot(targetParkingSpot);
                return this;
            }

            public Builder setAvailableParkoutDirs(int i) {
                copyOnWrite();
                this.instance.setAvailableParkoutDirs(i);
                return this;
            }

            public Builder setCurrentParkinDir(int i) {
                copyOnWrite();
                this.instance.setCurrentParkinDir(i);
                return this;
            }

            public Builder setCurrentParkoutDir(int i) {
                copyOnWrite();
                this.instance.setCurrentParkoutDir(i);
                return this;
            }

            public Builder setParkInterruptDuration(int i) {
                copyOnWrite();
                this.instance.setParkInterruptDuration(i);
                return this;
            }

            public Builder setParkingMode(int i) {
                copyOnWrite();
                this.instance.setParkingMode(i);
                return this;
            }

            public Builder setRemainDistance(float f) {
                copyOnWrite();
                this.instance.setRemainDistance(f);
                return this;
            }

            public Builder setRemainPercentTotal(float f) {
                copyOnWrite();
                this.instance.setRemainPercentTotal(f);
                return this;
            }

            public Builder setTargetSpot(ApaPlanningOuterClass.TargetParkingSpot targetParkingSpot) {
                copyOnWrite();
                this.instance.setTargetSpot(targetParkingSpot);
                return this;
            }

            public Builder setTargetSpot(ApaPlanningOuterClass.TargetParkingSpot.Builder builder) {
                copyOnWrite();
                this.instance.setTargetSpot(builder.build());
                return this;
            }
        }
    }

    public interface ApaPlanningOrBuilder extends MessageLiteOrBuilder {
        int getAvailableParkoutDirs();

        int getCurrentParkinDir();

        int getCurrentParkoutDir();

        int getParkInterruptDuration();

        int getParkingMode();

        float getRemainDistance();

        float getRemainPercentTotal();

        TargetParkingSpot getTargetSpot();

        boolean hasTargetSpot();
    }

    public static final class TargetParkingSpot extends
            GeneratedMessageLite<TargetParkingSpot, TargetParkingSpot.Builder> implements
            TargetParkingSpotOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<TargetParkingSpot> PARSER;
        public static final int POINTS_FIELD_NUMBER = 4;
        public static final int SOURCE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final TargetParkingSpot DEFAULT_INSTANCE = new TargetParkingSpot();
        private int id_;
        private int pointsMemoizedSerializedSize = -1;
        private Internal.FloatList points_;
        private int source_;
        private int type_;

        private TargetParkingSpot() {
            this.points_ = GeneratedMessageLite.emptyFloatList();
        }

        private void addAllPoints(Iterable<? extends Float> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addPoints(float f) {
            ensurePointsIsMutable();
            this.points_.addFloat(f);
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyFloatList();
        }

        private void clearSource() {
            this.source_ = 0;
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void ensurePointsIsMutable() {
            Internal.FloatList floatList = this.points_;
            if (!floatList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        public static TargetParkingSpot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static TargetParkingSpot parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TargetParkingSpot parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<TargetParkingSpot> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(int i) {
            this.id_ = i;
        }

        private void setPoints(int i, float f) {
            ensurePointsIsMutable();
            this.points_.setFloat(i, f);
        }

        private void setSource(int i) {
            this.source_ = i;
        }

        private void setType(int i) {
            this.type_ = i;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TargetParkingSpot();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout for the lite runtime, paired with the field names below
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004$", new Object[]{"id_", "type_", "source_", "points_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TargetParkingSpot> parser = PARSER;
                    if (parser == null) {
                        synchronized (TargetParkingSpot.class) {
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

        @Override
        public int getId() {
            return this.id_;
        }

        @Override
        public float getPoints(int i) {
            return this.points_.getFloat(i);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<Float> getPointsList() {
            return this.points_;
        }

        @Override
        public int getSource() {
            return this.source_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        public static Builder newBuilder(TargetParkingSpot targetParkingSpot) {
            return DEFAULT_INSTANCE.createBuilder(targetParkingSpot);
        }

        public static TargetParkingSpot parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TargetParkingSpot parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static TargetParkingSpot parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TargetParkingSpot parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static TargetParkingSpot parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TargetParkingSpot parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static TargetParkingSpot parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TargetParkingSpot parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TargetParkingSpot parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TargetParkingSpot parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TargetParkingSpot.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<TargetParkingSpot, Builder> implements
                TargetParkingSpotOrBuilder {
            private Builder() {
                super(ApaPlanningOuterClass.TargetParkingSpot.DEFAULT_INSTANCE);
            }

            public Builder addAllPoints(Iterable<? extends Float> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder addPoints(float f) {
                copyOnWrite();
                this.instance.addPoints(f);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                this.instance.clearSource();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override
            public int getId() {
                return this.instance.getId();
            }

            @Override
            public float getPoints(int i) {
                return this.instance.getPoints(i);
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public List<Float> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public int getSource() {
                return this.instance.getSource();
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder setId(int i) {
                copyOnWrite();
                this.instance.setId(i);
                return this;
            }

            public Builder setPoints(int i, float f) {
                copyOnWrite();
                this.instance.setPoints(i, f);
                return this;
            }

            public Builder setSource(int i) {
                copyOnWrite();
                this.instance.setSource(i);
                return this;
            }

            public Builder setType(int i) {
                copyOnWrite();
                this.instance.setType(i);
                return this;
            }
        }
    }

    public interface TargetParkingSpotOrBuilder extends MessageLiteOrBuilder {
        int getId();

        float getPoints(int i);

        int getPointsCount();

        List<Float> getPointsList();

        int getSource();

        int getType();
    }
}
