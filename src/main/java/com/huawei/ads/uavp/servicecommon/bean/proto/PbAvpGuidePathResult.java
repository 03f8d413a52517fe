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
import java.util.Objects;

public final class PbAvpGuidePathResult {
    private PbAvpGuidePathResult() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class AvpGuidePathResult extends GeneratedMessageLite<AvpGuidePathResult, AvpGuidePathResult.Builder> implements AvpGuidePathResultOrBuilder {
        public static final int DIST_FIELD_NUMBER = 2;
        public static final int ETA_FIELD_NUMBER = 3;
        public static final int MAPID_FIELD_NUMBER = 5;
        public static final int MAPVERSION_FIELD_NUMBER = 6;
        public static final int PATHID_FIELD_NUMBER = 1;
        public static final int PATHTYPE_FIELD_NUMBER = 4;
        public static final int SECTIONS_FIELD_NUMBER = 7;
        private static final AvpGuidePathResult DEFAULT_INSTANCE = new AvpGuidePathResult();
        private static volatile Parser<AvpGuidePathResult> PARSER;
        private int dist_;
        private int eta_;
        private String mapId_ = "";
        private String mapVersion_ = "";
        private int pathId_;
        private int pathType_;
        private Internal.ProtobufList<AvpGuidePathSection> sections_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpGuidePathResult.class, DEFAULT_INSTANCE);
        }

        private AvpGuidePathResult() {
        }

        public static AvpGuidePathResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AvpGuidePathResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addAllSections(Iterable<? extends AvpGuidePathSection> iterable) {
            ensureSectionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.sections_);
        }

        private void addSections(AvpGuidePathSection avpGuidePathSection) {
            Objects.requireNonNull(avpGuidePathSection);
            ensureSectionsIsMutable();
            this.sections_.add(avpGuidePathSection);
        }

        private void clearDist() {
            this.dist_ = 0;
        }

        private void clearEta() {
            this.eta_ = 0;
        }

        private void clearMapId() {
            this.mapId_ = getDefaultInstance().getMapId();
        }

        private void clearMapVersion() {
            this.mapVersion_ = getDefaultInstance().getMapVersion();
        }

        private void clearPathId() {
            this.pathId_ = 0;
        }

        private void clearPathType() {
            this.pathType_ = 0;
        }

        private void clearSections() {
            this.sections_ = emptyProtobufList();
        }

        private void ensureSectionsIsMutable() {
            Internal.ProtobufList<AvpGuidePathSection> protobufList = this.sections_;
            if (!protobufList.isModifiable()) {
                this.sections_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpGuidePathResult avpGuidePathResult) {
            return DEFAULT_INSTANCE.createBuilder(avpGuidePathResult);
        }

        public static AvpGuidePathResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuidePathResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuidePathResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AvpGuidePathResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AvpGuidePathResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AvpGuidePathResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AvpGuidePathResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AvpGuidePathResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static AvpGuidePathResult parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuidePathResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuidePathResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuidePathResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        private void removeSections(int index) {
            ensureSectionsIsMutable();
            this.sections_.remove(index);
        }

        private void setDist(int value) {
            this.dist_ = value;
        }

        private void setEta(int value) {
            this.eta_ = value;
        }

        private void setMapId(String str) {
            Objects.requireNonNull(str);
            this.mapId_ = str;
        }

        private void setMapIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.mapId_ = byteString.toStringUtf8();
        }

        private void setMapVersion(String str) {
            Objects.requireNonNull(str);
            this.mapVersion_ = str;
        }

        private void setMapVersionBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.mapVersion_ = byteString.toStringUtf8();
        }

        private void setPathId(int value) {
            this.pathId_ = value;
        }

        private void setPathType(int value) {
            this.pathType_ = value;
        }

        private void setSections(int index, AvpGuidePathSection avpGuidePathSection) {
            Objects.requireNonNull(avpGuidePathSection);
            ensureSectionsIsMutable();
            this.sections_.set(index, avpGuidePathSection);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpGuidePathResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005Ȉ\u0006Ȉ\u0007\u001b", new Object[]{"pathId_", "dist_", "eta_", "pathType_", "mapId_", "mapVersion_", "sections_", AvpGuidePathSection.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpGuidePathResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpGuidePathResult.class) {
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

        @Override
        public int getDist() {
            return this.dist_;
        }

        @Override
        public int getEta() {
            return this.eta_;
        }

        @Override
        public String getMapId() {
            return this.mapId_;
        }

        @Override
        public ByteString getMapIdBytes() {
            return ByteString.copyFromUtf8(this.mapId_);
        }

        @Override
        public String getMapVersion() {
            return this.mapVersion_;
        }

        @Override
        public ByteString getMapVersionBytes() {
            return ByteString.copyFromUtf8(this.mapVersion_);
        }

        @Override
        public int getPathId() {
            return this.pathId_;
        }

        @Override
        public int getPathType() {
            return this.pathType_;
        }

        @Override
        public AvpGuidePathSection getSections(int index) {
            return this.sections_.get(index);
        }

        @Override
        public int getSectionsCount() {
            return this.sections_.size();
        }

        @Override
        public List<AvpGuidePathSection> getSectionsList() {
            return this.sections_;
        }

        public AvpGuidePathSectionOrBuilder getSectionsOrBuilder(int index) {
            return this.sections_.get(index);
        }

        public List<? extends AvpGuidePathSectionOrBuilder> getSectionsOrBuilderList() {
            return this.sections_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AvpGuidePathResult, Builder> implements AvpGuidePathResultOrBuilder {
            private Builder() {
                super(AvpGuidePathResult.DEFAULT_INSTANCE);
            }

            public Builder addAllSections(Iterable<? extends AvpGuidePathSection> iterable) {
                copyOnWrite();
                this.instance.addAllSections(iterable);
                return this;
            }

            public Builder addSections(AvpGuidePathSection avpGuidePathSection) {
                copyOnWrite();
                this.instance.addSections(avpGuidePathSection);
                return this;
            }

            public Builder clearDist() {
                copyOnWrite();
                this.instance.clearDist();
                return this;
            }

            public Builder clearEta() {
                copyOnWrite();
                this.instance.clearEta();
                return this;
            }

            public Builder clearMapId() {
                copyOnWrite();
                this.instance.clearMapId();
                return this;
            }

            public Builder clearMapVersion() {
                copyOnWrite();
                this.instance.clearMapVersion();
                return this;
            }

            public Builder clearPathId() {
                copyOnWrite();
                this.instance.clearPathId();
                return this;
            }

            public Builder clearPathType() {
                copyOnWrite();
                this.instance.clearPathType();
                return this;
            }

            public Builder clearSections() {
                copyOnWrite();
                this.instance.clearSections();
                return this;
            }

            @Override
            public int getDist() {
                return this.instance.getDist();
            }

            @Override
            public int getEta() {
                return this.instance.getEta();
            }

            @Override
            public String getMapId() {
                return this.instance.getMapId();
            }

            @Override
            public ByteString getMapIdBytes() {
                return this.instance.getMapIdBytes();
            }

            @Override
            public String getMapVersion() {
                return this.instance.getMapVersion();
            }

            @Override
            public ByteString getMapVersionBytes() {
                return this.instance.getMapVersionBytes();
            }

            @Override
            public int getPathId() {
                return this.instance.getPathId();
            }

            @Override
            public int getPathType() {
                return this.instance.getPathType();
            }

            @Override
            public AvpGuidePathSection getSections(int index) {
                return this.instance.getSections(index);
            }

            @Override
            public int getSectionsCount() {
                return this.instance.getSectionsCount();
            }

            @Override
            public List<AvpGuidePathSection> getSectionsList() {
                return Collections.unmodifiableList(this.instance.getSectionsList());
            }

            public Builder removeSections(int index) {
                copyOnWrite();
                this.instance.removeSections(index);
                return this;
            }

            public Builder setDist(int value) {
                copyOnWrite();
                this.instance.setDist(value);
                return this;
            }

            public Builder setEta(int value) {
                copyOnWrite();
                this.instance.setEta(value);
                return this;
            }

            public Builder setMapId(String str) {
                copyOnWrite();
                this.instance.setMapId(str);
                return this;
            }

            public Builder setMapIdBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setMapIdBytes(byteString);
                return this;
            }

            public Builder setMapVersion(String str) {
                copyOnWrite();
                this.instance.setMapVersion(str);
                return this;
            }

            public Builder setMapVersionBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setMapVersionBytes(byteString);
                return this;
            }

            public Builder setPathId(int value) {
                copyOnWrite();
                this.instance.setPathId(value);
                return this;
            }

            public Builder setPathType(int value) {
                copyOnWrite();
                this.instance.setPathType(value);
                return this;
            }

            public Builder setSections(int index, AvpGuidePathSection avpGuidePathSection) {
                copyOnWrite();
                this.instance.setSections(index, avpGuidePathSection);
                return this;
            }

            public Builder addSections(int index, AvpGuidePathSection avpGuidePathSection) {
                copyOnWrite();
                this.instance.addSections(index, avpGuidePathSection);
                return this;
            }

            public Builder setSections(int index, AvpGuidePathSection.Builder builder) {
                copyOnWrite();
                this.instance.setSections(index, builder.build());
                return this;
            }

            public Builder addSections(AvpGuidePathSection.Builder builder) {
                copyOnWrite();
                this.instance.addSections(builder.build());
                return this;
            }

            public Builder addSections(int index, AvpGuidePathSection.Builder builder) {
                copyOnWrite();
                this.instance.addSections(index, builder.build());
                return this;
            }
        }

        private void addSections(int index, AvpGuidePathSection avpGuidePathSection) {
            Objects.requireNonNull(avpGuidePathSection);
            ensureSectionsIsMutable();
            this.sections_.add(index, avpGuidePathSection);
        }
    }

    public interface AvpGuidePathResultOrBuilder extends MessageLiteOrBuilder {
        int getDist();

        int getEta();

        String getMapId();

        ByteString getMapIdBytes();

        String getMapVersion();

        ByteString getMapVersionBytes();

        int getPathId();

        int getPathType();

        AvpGuidePathSection getSections(int index);

        int getSectionsCount();

        List<AvpGuidePathSection> getSectionsList();
    }

    public static final class AvpGuidePathSection extends GeneratedMessageLite<AvpGuidePathSection, AvpGuidePathSection.Builder> implements AvpGuidePathSectionOrBuilder {
        public static final int ENDLINKIDX_FIELD_NUMBER = 2;
        public static final int ENDPOINT_FIELD_NUMBER = 9;
        public static final int GOALOFFSET_FIELD_NUMBER = 4;
        public static final int POINTS_FIELD_NUMBER = 6;
        public static final int ROADIDS_FIELD_NUMBER = 7;
        public static final int ROADS_FIELD_NUMBER = 5;
        public static final int STARTLINKIDX_FIELD_NUMBER = 1;
        public static final int STARTOFFSET_FIELD_NUMBER = 3;
        public static final int STARTPOINT_FIELD_NUMBER = 8;
        private static final AvpGuidePathSection DEFAULT_INSTANCE = new AvpGuidePathSection();
        private static volatile Parser<AvpGuidePathSection> PARSER;
        private int endLinkIdx_;
        private int goalOffset_;
        private Internal.ProtobufList<AvpGuideRoutePoint> points_ = emptyProtobufList();
        private PbPoint.Point endPoint_;
        private int startLinkIdx_;
        private int startOffset_;
        private PbPoint.Point startPoint_;
        private Internal.ProtobufList<AvpGuideAvpRoad> roads_ = emptyProtobufList();
        private Internal.LongList roadIds_ = emptyLongList();
        private int roadIdsMemoizedSerializedSize = -1;

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpGuidePathSection.class, DEFAULT_INSTANCE);
        }

        private AvpGuidePathSection() {
        }

        public static AvpGuidePathSection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AvpGuidePathSection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addAllPoints(Iterable<? extends AvpGuideRoutePoint> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void addAllRoadIds(Iterable<? extends Long> iterable) {
            ensureRoadIdsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadIds_);
        }

        private void addAllRoads(Iterable<? extends AvpGuideAvpRoad> iterable) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roads_);
        }

        private void addPoints(AvpGuideRoutePoint avpGuideRoutePoint) {
            Objects.requireNonNull(avpGuideRoutePoint);
            ensurePointsIsMutable();
            this.points_.add(avpGuideRoutePoint);
        }

        private void addPoints(int index, AvpGuideRoutePoint avpGuideRoutePoint) {
            Objects.requireNonNull(avpGuideRoutePoint);
            ensurePointsIsMutable();
            this.points_.add(index, avpGuideRoutePoint);
        }

        private void addRoadIds(long value) {
            ensureRoadIdsIsMutable();
            this.roadIds_.addLong(value);
        }

        private void addRoads(AvpGuideAvpRoad avpGuideAvpRoad) {
            Objects.requireNonNull(avpGuideAvpRoad);
            ensureRoadsIsMutable();
            this.roads_.add(avpGuideAvpRoad);
        }

        private void addRoads(int index, AvpGuideAvpRoad avpGuideAvpRoad) {
            Objects.requireNonNull(avpGuideAvpRoad);
            ensureRoadsIsMutable();
            this.roads_.add(index, avpGuideAvpRoad);
        }

        private void clearEndLinkIdx() {
            this.endLinkIdx_ = 0;
        }

        private void clearEndPoint() {
            this.endPoint_ = null;
        }

        private void clearGoalOffset() {
            this.goalOffset_ = 0;
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void clearRoadIds() {
            this.roadIds_ = emptyLongList();
        }

        private void clearRoads() {
            this.roads_ = emptyProtobufList();
        }

        private void clearStartLinkIdx() {
            this.startLinkIdx_ = 0;
        }

        private void clearStartOffset() {
            this.startOffset_ = 0;
        }

        private void clearStartPoint() {
            this.startPoint_ = null;
        }

        private void ensurePointsIsMutable() {
            Internal.ProtobufList<AvpGuideRoutePoint> protobufList = this.points_;
            if (!protobufList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void ensureRoadIdsIsMutable() {
            Internal.LongList longList = this.roadIds_;
            if (!longList.isModifiable()) {
                this.roadIds_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void ensureRoadsIsMutable() {
            Internal.ProtobufList<AvpGuideAvpRoad> protobufList = this.roads_;
            if (!protobufList.isModifiable()) {
                this.roads_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void mergeEndPoint(PbPoint.Point point) {
            Objects.requireNonNull(point);
            PbPoint.Point currentPoint = this.endPoint_;
            if (currentPoint == null || currentPoint == PbPoint.Point.getDefaultInstance()) {
                this.endPoint_ = point;
            } else {
                this.endPoint_ = PbPoint.Point.newBuilder(this.endPoint_).mergeFrom(point).buildPartial();
            }
        }

        private void mergeStartPoint(PbPoint.Point point) {
            Objects.requireNonNull(point);
            PbPoint.Point currentPoint = this.startPoint_;
            if (currentPoint == null || currentPoint == PbPoint.Point.getDefaultInstance()) {
                this.startPoint_ = point;
            } else {
                this.startPoint_ = PbPoint.Point.newBuilder(this.startPoint_).mergeFrom(point).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpGuidePathSection avpGuidePathSection) {
            return DEFAULT_INSTANCE.createBuilder(avpGuidePathSection);
        }

        public static AvpGuidePathSection parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuidePathSection parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuidePathSection parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AvpGuidePathSection parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AvpGuidePathSection parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AvpGuidePathSection parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AvpGuidePathSection parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AvpGuidePathSection parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static AvpGuidePathSection parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuidePathSection parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuidePathSection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuidePathSection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void removeRoads(int index) {
            ensureRoadsIsMutable();
            this.roads_.remove(index);
        }

        private void setEndLinkIdx(int value) {
            this.endLinkIdx_ = value;
        }

        private void setEndPoint(PbPoint.Point point) {
            Objects.requireNonNull(point);
            this.endPoint_ = point;
        }

        private void setGoalOffset(int value) {
            this.goalOffset_ = value;
        }

        private void setPoints(int index, AvpGuideRoutePoint avpGuideRoutePoint) {
            Objects.requireNonNull(avpGuideRoutePoint);
            ensurePointsIsMutable();
            this.points_.set(index, avpGuideRoutePoint);
        }

        private void setRoadIds(int index, long value) {
            ensureRoadIdsIsMutable();
            this.roadIds_.setLong(index, value);
        }

        private void setRoads(int index, AvpGuideAvpRoad avpGuideAvpRoad) {
            Objects.requireNonNull(avpGuideAvpRoad);
            ensureRoadsIsMutable();
            this.roads_.set(index, avpGuideAvpRoad);
        }

        private void setStartLinkIdx(int value) {
            this.startLinkIdx_ = value;
        }

        private void setStartOffset(int value) {
            this.startOffset_ = value;
        }

        private void setStartPoint(PbPoint.Point point) {
            Objects.requireNonNull(point);
            this.startPoint_ = point;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpGuidePathSection();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0003\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u001b\u0006\u001b\u0007&\b\t\t\t", new Object[]{"startLinkIdx_", "endLinkIdx_", "startOffset_", "goalOffset_", "roads_", AvpGuideAvpRoad.class, "points_", AvpGuideRoutePoint.class, "roadIds_", "startPoint_", "endPoint_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpGuidePathSection> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpGuidePathSection.class) {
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

        @Override
        public int getEndLinkIdx() {
            return this.endLinkIdx_;
        }

        @Override
        public PbPoint.Point getEndPoint() {
            PbPoint.Point point = this.endPoint_;
            return point == null ? PbPoint.Point.getDefaultInstance() : point;
        }

        @Override
        public int getGoalOffset() {
            return this.goalOffset_;
        }

        @Override
        public AvpGuideRoutePoint getPoints(int index) {
            return this.points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<AvpGuideRoutePoint> getPointsList() {
            return this.points_;
        }

        public AvpGuideRoutePointOrBuilder getPointsOrBuilder(int index) {
            return this.points_.get(index);
        }

        public List<? extends AvpGuideRoutePointOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public long getRoadIds(int index) {
            return this.roadIds_.getLong(index);
        }

        @Override
        public int getRoadIdsCount() {
            return this.roadIds_.size();
        }

        @Override
        public List<Long> getRoadIdsList() {
            return this.roadIds_;
        }

        @Override
        public AvpGuideAvpRoad getRoads(int index) {
            return this.roads_.get(index);
        }

        @Override
        public int getRoadsCount() {
            return this.roads_.size();
        }

        @Override
        public List<AvpGuideAvpRoad> getRoadsList() {
            return this.roads_;
        }

        public AvpGuideAvpRoadOrBuilder getRoadsOrBuilder(int index) {
            return this.roads_.get(index);
        }

        public List<? extends AvpGuideAvpRoadOrBuilder> getRoadsOrBuilderList() {
            return this.roads_;
        }

        @Override
        public int getStartLinkIdx() {
            return this.startLinkIdx_;
        }

        @Override
        public int getStartOffset() {
            return this.startOffset_;
        }

        @Override
        public PbPoint.Point getStartPoint() {
            PbPoint.Point point = this.startPoint_;
            return point == null ? PbPoint.Point.getDefaultInstance() : point;
        }

        @Override
        public boolean hasEndPoint() {
            return this.endPoint_ != null;
        }

        @Override
        public boolean hasStartPoint() {
            return this.startPoint_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AvpGuidePathSection, Builder> implements AvpGuidePathSectionOrBuilder {
            private Builder() {
                super(AvpGuidePathSection.DEFAULT_INSTANCE);
            }

            public Builder addAllPoints(Iterable<? extends AvpGuideRoutePoint> iterable) {
                copyOnWrite();
                this.instance.addAllPoints(iterable);
                return this;
            }

            public Builder addAllRoadIds(Iterable<? extends Long> iterable) {
                copyOnWrite();
                this.instance.addAllRoadIds(iterable);
                return this;
            }

            public Builder addAllRoads(Iterable<? extends AvpGuideAvpRoad> iterable) {
                copyOnWrite();
                this.instance.addAllRoads(iterable);
                return this;
            }

            public Builder addPoints(AvpGuideRoutePoint avpGuideRoutePoint) {
                copyOnWrite();
                this.instance.addPoints(avpGuideRoutePoint);
                return this;
            }

            public Builder addRoadIds(long value) {
                copyOnWrite();
                this.instance.addRoadIds(value);
                return this;
            }

            public Builder addRoads(AvpGuideAvpRoad avpGuideAvpRoad) {
                copyOnWrite();
                this.instance.addRoads(avpGuideAvpRoad);
                return this;
            }

            public Builder clearEndLinkIdx() {
                copyOnWrite();
                this.instance.clearEndLinkIdx();
                return this;
            }

            public Builder clearEndPoint() {
                copyOnWrite();
                this.instance.clearEndPoint();
                return this;
            }

            public Builder clearGoalOffset() {
                copyOnWrite();
                this.instance.clearGoalOffset();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder clearRoadIds() {
                copyOnWrite();
                this.instance.clearRoadIds();
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                this.instance.clearRoads();
                return this;
            }

            public Builder clearStartLinkIdx() {
                copyOnWrite();
                this.instance.clearStartLinkIdx();
                return this;
            }

            public Builder clearStartOffset() {
                copyOnWrite();
                this.instance.clearStartOffset();
                return this;
            }

            public Builder clearStartPoint() {
                copyOnWrite();
                this.instance.clearStartPoint();
                return this;
            }

            @Override
            public int getEndLinkIdx() {
                return this.instance.getEndLinkIdx();
            }

            @Override
            public PbPoint.Point getEndPoint() {
                return this.instance.getEndPoint();
            }

            @Override
            public int getGoalOffset() {
                return this.instance.getGoalOffset();
            }

            @Override
            public AvpGuideRoutePoint getPoints(int index) {
                return this.instance.getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public List<AvpGuideRoutePoint> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public long getRoadIds(int index) {
                return this.instance.getRoadIds(index);
            }

            @Override
            public int getRoadIdsCount() {
                return this.instance.getRoadIdsCount();
            }

            @Override
            public List<Long> getRoadIdsList() {
                return Collections.unmodifiableList(this.instance.getRoadIdsList());
            }

            @Override
            public AvpGuideAvpRoad getRoads(int index) {
                return this.instance.getRoads(index);
            }

            @Override
            public int getRoadsCount() {
                return this.instance.getRoadsCount();
            }

            @Override
            public List<AvpGuideAvpRoad> getRoadsList() {
                return Collections.unmodifiableList(this.instance.getRoadsList());
            }

            @Override
            public int getStartLinkIdx() {
                return this.instance.getStartLinkIdx();
            }

            @Override
            public int getStartOffset() {
                return this.instance.getStartOffset();
            }

            @Override
            public PbPoint.Point getStartPoint() {
                return this.instance.getStartPoint();
            }

            @Override
            public boolean hasEndPoint() {
                return this.instance.hasEndPoint();
            }

            @Override
            public boolean hasStartPoint() {
                return this.instance.hasStartPoint();
            }

            public Builder mergeEndPoint(PbPoint.Point point) {
                copyOnWrite();
                this.instance.mergeEndPoint(point);
                return this;
            }

            public Builder mergeStartPoint(PbPoint.Point point) {
                copyOnWrite();
                this.instance.mergeStartPoint(point);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            public Builder removeRoads(int index) {
                copyOnWrite();
                this.instance.removeRoads(index);
                return this;
            }

            public Builder setEndLinkIdx(int value) {
                copyOnWrite();
                this.instance.setEndLinkIdx(value);
                return this;
            }

            public Builder setEndPoint(PbPoint.Point point) {
                copyOnWrite();
                this.instance.setEndPoint(point);
                return this;
            }

            public Builder setGoalOffset(int value) {
                copyOnWrite();
                this.instance.setGoalOffset(value);
                return this;
            }

            public Builder setPoints(int index, AvpGuideRoutePoint avpGuideRoutePoint) {
                copyOnWrite();
                this.instance.setPoints(index, avpGuideRoutePoint);
                return this;
            }

            public Builder setRoadIds(int index, long value) {
                copyOnWrite();
                this.instance.setRoadIds(index, value);
                return this;
            }

            public Builder setRoads(int index, AvpGuideAvpRoad avpGuideAvpRoad) {
                copyOnWrite();
                this.instance.setRoads(index, avpGuideAvpRoad);
                return this;
            }

            public Builder setStartLinkIdx(int value) {
                copyOnWrite();
                this.instance.setStartLinkIdx(value);
                return this;
            }

            public Builder setStartOffset(int value) {
                copyOnWrite();
                this.instance.setStartOffset(value);
                return this;
            }

            public Builder setStartPoint(PbPoint.Point point) {
                copyOnWrite();
                this.instance.setStartPoint(point);
                return this;
            }

            public Builder addPoints(int index, AvpGuideRoutePoint avpGuideRoutePoint) {
                copyOnWrite();
                this.instance.addPoints(index, avpGuideRoutePoint);
                return this;
            }

            public Builder addRoads(int index, AvpGuideAvpRoad avpGuideAvpRoad) {
                copyOnWrite();
                this.instance.addRoads(index, avpGuideAvpRoad);
                return this;
            }

            public Builder setEndPoint(PbPoint.Point.Builder builder) {
                copyOnWrite();
                this.instance.setEndPoint(builder.build());
                return this;
            }

            public Builder setPoints(int index, AvpGuideRoutePoint.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(index, builder.build());
                return this;
            }

            public Builder setRoads(int index, AvpGuideAvpRoad.Builder builder) {
                copyOnWrite();
                this.instance.setRoads(index, builder.build());
                return this;
            }

            public Builder setStartPoint(PbPoint.Point.Builder builder) {
                copyOnWrite();
                this.instance.setStartPoint(builder.build());
                return this;
            }

            public Builder addPoints(AvpGuideRoutePoint.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            public Builder addRoads(AvpGuideAvpRoad.Builder builder) {
                copyOnWrite();
                this.instance.addRoads(builder.build());
                return this;
            }

            public Builder addPoints(int index, AvpGuideRoutePoint.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(index, builder.build());
                return this;
            }

            public Builder addRoads(int index, AvpGuideAvpRoad.Builder builder) {
                copyOnWrite();
                this.instance.addRoads(index, builder.build());
                return this;
            }
        }
    }

    public interface AvpGuidePathSectionOrBuilder extends MessageLiteOrBuilder {
        int getEndLinkIdx();

        PbPoint.Point getEndPoint();

        int getGoalOffset();

        AvpGuideRoutePoint getPoints(int index);

        int getPointsCount();

        List<AvpGuideRoutePoint> getPointsList();

        long getRoadIds(int index);

        int getRoadIdsCount();

        List<Long> getRoadIdsList();

        AvpGuideAvpRoad getRoads(int index);

        int getRoadsCount();

        List<AvpGuideAvpRoad> getRoadsList();

        int getStartLinkIdx();

        int getStartOffset();

        PbPoint.Point getStartPoint();

        boolean hasEndPoint();

        boolean hasStartPoint();
    }

    public static final class AvpGuideRoutePoint extends GeneratedMessageLite<AvpGuideRoutePoint, AvpGuideRoutePoint.Builder> implements AvpGuideRoutePointOrBuilder {
        public static final int COORD_FIELD_NUMBER = 1;
        public static final int ROADID_FIELD_NUMBER = 2;
        private static final AvpGuideRoutePoint DEFAULT_INSTANCE = new AvpGuideRoutePoint();
        private static volatile Parser<AvpGuideRoutePoint> PARSER;
        private PbPoint.Point coord_;
        private long roadId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpGuideRoutePoint.class, DEFAULT_INSTANCE);
        }

        private AvpGuideRoutePoint() {
        }

        public static AvpGuideRoutePoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AvpGuideRoutePoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearCoord() {
            this.coord_ = null;
        }

        private void clearRoadId() {
            this.roadId_ = 0L;
        }

        private void mergeCoord(PbPoint.Point point) {
            Objects.requireNonNull(point);
            PbPoint.Point currentPoint = this.coord_;
            if (currentPoint == null || currentPoint == PbPoint.Point.getDefaultInstance()) {
                this.coord_ = point;
            } else {
                this.coord_ = PbPoint.Point.newBuilder(this.coord_).mergeFrom(point).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpGuideRoutePoint avpGuideRoutePoint) {
            return DEFAULT_INSTANCE.createBuilder(avpGuideRoutePoint);
        }

        public static AvpGuideRoutePoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuideRoutePoint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuideRoutePoint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AvpGuideRoutePoint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AvpGuideRoutePoint parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AvpGuideRoutePoint parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AvpGuideRoutePoint parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AvpGuideRoutePoint parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static AvpGuideRoutePoint parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuideRoutePoint parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuideRoutePoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideRoutePoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        private void setCoord(PbPoint.Point point) {
            Objects.requireNonNull(point);
            this.coord_ = point;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpGuideRoutePoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0003", new Object[]{"coord_", "roadId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpGuideRoutePoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpGuideRoutePoint.class) {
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

        @Override
        public PbPoint.Point getCoord() {
            PbPoint.Point point = this.coord_;
            return point == null ? PbPoint.Point.getDefaultInstance() : point;
        }

        @Override
        public long getRoadId() {
            return this.roadId_;
        }

        @Override
        public boolean hasCoord() {
            return this.coord_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AvpGuideRoutePoint, Builder> implements AvpGuideRoutePointOrBuilder {
            private Builder() {
                super(AvpGuideRoutePoint.DEFAULT_INSTANCE);
            }

            public Builder clearCoord() {
                copyOnWrite();
                this.instance.clearCoord();
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                this.instance.clearRoadId();
                return this;
            }

            @Override
            public PbPoint.Point getCoord() {
                return this.instance.getCoord();
            }

            @Override
            public long getRoadId() {
                return this.instance.getRoadId();
            }

            @Override
            public boolean hasCoord() {
                return this.instance.hasCoord();
            }

            public Builder mergeCoord(PbPoint.Point point) {
                copyOnWrite();
                this.instance.mergeCoord(point);
                return this;
            }

            public Builder setCoord(PbPoint.Point point) {
                copyOnWrite();
                this.instance.setCoord(point);
                return this;
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                this.instance.setRoadId(value);
                return this;
            }

            public Builder setCoord(PbPoint.Point.Builder builder) {
                copyOnWrite();
                this.instance.setCoord(builder.build());
                return this;
            }
        }
    }

    public interface AvpGuideRoutePointOrBuilder extends MessageLiteOrBuilder {
        PbPoint.Point getCoord();

        long getRoadId();

        boolean hasCoord();
    }

    public static final class AvpGuideAvpRoad extends GeneratedMessageLite<AvpGuideAvpRoad, AvpGuideAvpRoad.Builder> implements AvpGuideAvpRoadOrBuilder {
        public static final int LAYER_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 2;
        public static final int ROADID_FIELD_NUMBER = 1;
        private static final AvpGuideAvpRoad DEFAULT_INSTANCE = new AvpGuideAvpRoad();
        private static volatile Parser<AvpGuideAvpRoad> PARSER;
        private int layer_;
        private int length_;
        private long roadId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpGuideAvpRoad.class, DEFAULT_INSTANCE);
        }

        private AvpGuideAvpRoad() {
        }

        public static AvpGuideAvpRoad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AvpGuideAvpRoad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearLayer() {
            this.layer_ = 0;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void clearRoadId() {
            this.roadId_ = 0L;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpGuideAvpRoad avpGuideAvpRoad) {
            return DEFAULT_INSTANCE.createBuilder(avpGuideAvpRoad);
        }

        public static AvpGuideAvpRoad parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuideAvpRoad parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuideAvpRoad parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AvpGuideAvpRoad parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AvpGuideAvpRoad parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AvpGuideAvpRoad parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AvpGuideAvpRoad parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AvpGuideAvpRoad parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static AvpGuideAvpRoad parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvpGuideAvpRoad parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvpGuideAvpRoad parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideAvpRoad parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        private void setLayer(int value) {
            this.layer_ = value;
        }

        private void setLength(int value) {
            this.length_ = value;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpGuideAvpRoad();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b", new Object[]{"roadId_", "length_", "layer_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvpGuideAvpRoad> parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpGuideAvpRoad.class) {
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

        @Override
        public int getLayer() {
            return this.layer_;
        }

        @Override
        public int getLength() {
            return this.length_;
        }

        @Override
        public long getRoadId() {
            return this.roadId_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AvpGuideAvpRoad, Builder> implements AvpGuideAvpRoadOrBuilder {
            private Builder() {
                super(AvpGuideAvpRoad.DEFAULT_INSTANCE);
            }

            public Builder clearLayer() {
                copyOnWrite();
                this.instance.clearLayer();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                this.instance.clearLength();
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                this.instance.clearRoadId();
                return this;
            }

            @Override
            public int getLayer() {
                return this.instance.getLayer();
            }

            @Override
            public int getLength() {
                return this.instance.getLength();
            }

            @Override
            public long getRoadId() {
                return this.instance.getRoadId();
            }

            public Builder setLayer(int value) {
                copyOnWrite();
                this.instance.setLayer(value);
                return this;
            }

            public Builder setLength(int value) {
                copyOnWrite();
                this.instance.setLength(value);
                return this;
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                this.instance.setRoadId(value);
                return this;
            }
        }
    }

    public interface AvpGuideAvpRoadOrBuilder extends MessageLiteOrBuilder {
        int getLayer();

        int getLength();

        long getRoadId();
    }

    public enum E_AvpGuidePathType implements Internal.EnumLite {
        PATH_TYPE_AVP(0),
        PATH_TYPE_URBUN_AVP_START(1),
        PATH_TYPE_URBUN_AVP_GOAL(2),
        PATH_TYPE_URBUN_AVP_MIDDLE(3),
        UNRECOGNIZED(-1);
        
        public static final int PATH_TYPE_AVP_VALUE = 0;
        public static final int PATH_TYPE_URBUN_AVP_GOAL_VALUE = 2;
        public static final int PATH_TYPE_URBUN_AVP_MIDDLE_VALUE = 3;
        public static final int PATH_TYPE_URBUN_AVP_START_VALUE = 1;
        private static final Internal.EnumLiteMap<E_AvpGuidePathType> internalValueMap = new Internal.EnumLiteMap<E_AvpGuidePathType>() {
            @Override
            public E_AvpGuidePathType findValueByNumber(int number) {
                return E_AvpGuidePathType.forNumber(number);
            }
        };
        private final int value;

        public static final class EnumRangeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EnumRangeVerifier();

            private EnumRangeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuidePathType.forNumber(number) != null;
            }
        }

        private E_AvpGuidePathType(int value) {
            this.value = value;
        }

        public static E_AvpGuidePathType forNumber(int number) {
            if (number == 0) {
                return PATH_TYPE_AVP;
            }
            if (number == 1) {
                return PATH_TYPE_URBUN_AVP_START;
            }
            if (number == 2) {
                return PATH_TYPE_URBUN_AVP_GOAL;
            }
            if (number != 3) {
                return null;
            }
            return PATH_TYPE_URBUN_AVP_MIDDLE;
        }

        public static Internal.EnumLiteMap<E_AvpGuidePathType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EnumRangeVerifier.INSTANCE;
        }

        @Deprecated
        public static E_AvpGuidePathType valueOf(int number) {
            return forNumber(number);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
