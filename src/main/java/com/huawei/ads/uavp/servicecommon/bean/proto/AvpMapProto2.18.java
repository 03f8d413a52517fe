package com.huawei.ads.uavp.servicecommon.bean.proto;

public final class AvpMapProto2 {

    public  static final class UnitedRoadmarking extends
    com.google.protobuf.GeneratedMessageLite<
    UnitedRoadmarking, UnitedRoadmarking.Builder> implements
    UnitedRoadmarkingOrBuilder {
    private UnitedRoadmarking() {
        points_ = emptyProtobufList();
        relatedlaneId_ = emptyLongList();
        layers_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public long getId() {
        return id_;
    }
    private void setId(long value) {
        id_ = value;
    }
    private void clearId() {
        id_ = 0L;
    }
    public static final int POINTS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
    public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
        return points_;
    }
    public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
    getPointsOrBuilderList() {
        return points_;
    }
    public int getPointsCount() {
        return points_.size();
    }
    public AvpMapBaseProto.Point_ getPoints(int index) {
        return points_.get(index);
    }
    public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
            int index) {
        return points_.get(index);
    }
    private void ensurePointsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
        if (!tmp.isModifiable()) {
            points_ =
            (com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_>) com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setPoints(
            int index, AvpMapBaseProto.Point_ value) {
        value.getClass();
        ensurePointsIsMutable();
        points_.set(index, value);
    }
    private void addPoints(AvpMapBaseProto.Point_ value) {
        value.getClass();
        ensurePointsIsMutable();
        points_.add(value);
    }
    private void addPoints(
            int index, AvpMapBaseProto.Point_ value) {
        value.getClass();
        ensurePointsIsMutable();
        points_.add(index, value);
    }
    private void addAllPoints(
            Iterable<? extends AvpMapBaseProto.Point_> values) {
        ensurePointsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, points_);
    }
    private void removePoints(int index) {
        ensurePointsIsMutable();
        points_.remove(index);
    }
    private void clearPoints() {
        points_ = emptyProtobufList();
    }
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    public int getType() {
        return type_;
    }
    private void setType(int value) {
        type_ = value;
    }
    private void clearType() {
        type_ = 0;
    }
    public static final int RELATEDLANEID_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.LongList relatedlaneId_;
    public java.util.List<Long>
    getRelatedlaneIdList() {
        return relatedlaneId_;
    }
    public int getRelatedlaneIdCount() {
        return relatedlaneId_.size();
    }
    public long getRelatedlaneId(int index) {
        return relatedlaneId_.getLong(index);
    }
    private int relatedlaneIdMemoizedSerializedSize = -1;
    private void ensureRelatedlaneIdIsMutable() {
        com.google.protobuf.Internal.LongList tmp = relatedlaneId_;
        if (!tmp.isModifiable()) {
            relatedlaneId_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setRelatedlaneId(
            int index, long value) {
        ensureRelatedlaneIdIsMutable();
        relatedlaneId_.setLong(index, value);
    }
    private void addRelatedlaneId(long value) {
        ensureRelatedlaneIdIsMutable();
        relatedlaneId_.addLong(value);
    }
    private void addAllRelatedlaneId(
            Iterable<? extends Long> values) {
        ensureRelatedlaneIdIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, relatedlaneId_);
    }
    private void clearRelatedlaneId() {
        relatedlaneId_ = emptyLongList();
    }
    public static final int LAYERS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList layers_;
    public java.util.List<Integer>
    getLayersList() {
        return layers_;
    }
    public int getLayersCount() {
        return layers_.size();
    }
    public int getLayers(int index) {
        return layers_.getInt(index);
    }
    private int layersMemoizedSerializedSize = -1;
    private void ensureLayersIsMutable() {
        com.google.protobuf.Internal.IntList tmp = layers_;
        if (!tmp.isModifiable()) {
            layers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setLayers(
            int index, int value) {
        ensureLayersIsMutable();
        layers_.setInt(index, value);
    }
    private void addLayers(int value) {
        ensureLayersIsMutable();
        layers_.addInt(value);
    }
    private void addAllLayers(
            Iterable<? extends Integer> values) {
        ensureLayersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, layers_);
    }
    private void clearLayers() {
        layers_ = emptyIntList();
    }
    
    
    
      public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnitedRoadmarking, Builder> implements
        UnitedRoadmarkingOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public long getId() {
          return instance.getId();
        }
        public Builder setId(long value) {
          copyOnWrite();
          instance.setId(value);
          return this;
        }
        public Builder clearId() {
          copyOnWrite();
          instance.clearId();
          return this;
        }

        @Override
        public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
          return java.util.Collections.unmodifiableList(
              instance.getPointsList());
        }
        @Override
        public int getPointsCount() {
          return instance.getPointsCount();
        }

        @Override
        public AvpMapBaseProto.Point_ getPoints(int index) {
          return instance.getPoints(index);
        }
        public Builder setPoints(
            int index, AvpMapBaseProto.Point_ value) {
          copyOnWrite();
          instance.setPoints(index, value);
          return this;
        }
        public Builder setPoints(
            int index, AvpMapBaseProto.Point_.Builder builderForValue) {
          copyOnWrite();
          instance.setPoints(index, builderForValue.build());
          return this;
        }
        public Builder addPoints(AvpMapBaseProto.Point_ value) {
          copyOnWrite();
          instance.addPoints(value);
          return this;
        }
        public Builder addPoints(
            int index, AvpMapBaseProto.Point_ value) {
          copyOnWrite();
          instance.addPoints(index, value);
          return this;
        }
        public Builder addPoints(
            AvpMapBaseProto.Point_.Builder builderForValue) {
          copyOnWrite();
          instance.addPoints(builderForValue.build());
          return this;
        }
        public Builder addPoints(
            int index, AvpMapBaseProto.Point_.Builder builderForValue) {
          copyOnWrite();
          instance.addPoints(index, builderForValue.build());
          return this;
        }
        public Builder addAllPoints(
            Iterable<? extends AvpMapBaseProto.Point_> values) {
          copyOnWrite();
          instance.addAllPoints(values);
          return this;
        }
        public Builder removePoints(int index) {
          copyOnWrite();
          instance.removePoints(index);
          return this;
        }
        public Builder clearPoints() {
          copyOnWrite();
          instance.clearPoints();
          return this;
        }

        @Override
        public int getType() {
          return instance.getType();
        }
        public Builder setType(int value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }

        @Override
        public java.util.List<Long>
        getRelatedlaneIdList() {
          return java.util.Collections.unmodifiableList(
              instance.getRelatedlaneIdList());
        }
        @Override
        public int getRelatedlaneIdCount() {
          return instance.getRelatedlaneIdCount();
        }
        @Override
        public long getRelatedlaneId(int index) {
          return instance.getRelatedlaneId(index);
        }
        public Builder setRelatedlaneId(
            int index, long value) {
          copyOnWrite();
          instance.setRelatedlaneId(index, value);
          return this;
        }
        public Builder addRelatedlaneId(long value) {
          copyOnWrite();
          instance.addRelatedlaneId(value);
          return this;
        }
        public Builder addAllRelatedlaneId(
            Iterable<? extends Long> values) {
          copyOnWrite();
          instance.addAllRelatedlaneId(values);
          return this;
        }
        public Builder clearRelatedlaneId() {
          copyOnWrite();
          instance.clearRelatedlaneId();
          return this;
        }

        @Override
        public java.util.List<Integer>
        getLayersList() {
          return java.util.Collections.unmodifiableList(
              instance.getLayersList());
        }
        @Override
        public int getLayersCount() {
          return instance.getLayersCount();
        }
        @Override
        public int getLayers(int index) {
          return instance.getLayers(index);
        }
        public Builder setLayers(
            int index, int value) {
          copyOnWrite();
          instance.setLayers(index, value);
          return this;
        }
        public Builder addLayers(int value) {
          copyOnWrite();
          instance.addLayers(value);
          return this;
        }
        public Builder addAllLayers(
            Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllLayers(values);
          return this;
        }
        public Builder clearLayers() {
          copyOnWrite();
          instance.clearLayers();
          return this;
        }


      }

      @Override
      @SuppressWarnings({"unchecked"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new UnitedRoadmarking();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "id_",
                "points_",
                AvpMapBaseProto.Point_.class,
                "type_",
                "relatedlaneId_",
                "layers_",

              };
              // Field layout descriptor read by the protobuf-lite runtime
              String info =
                  "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002" +
                  "\u001b\u0003\u000b\u0004&\u0005'";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<UnitedRoadmarking> parser = PARSER;
            if (parser == null) {
              synchronized (UnitedRoadmarking.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<UnitedRoadmarking>(
                          DEFAULT_INSTANCE);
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


      private static final UnitedRoadmarking DEFAULT_INSTANCE;
      static {
        UnitedRoadmarking defaultInstance = new UnitedRoadmarking();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          UnitedRoadmarking.class, defaultInstance);
      }

      public static UnitedRoadmarking getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

          public static UnitedRoadmarking parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
          }
          public static UnitedRoadmarking parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
          }
          public static UnitedRoadmarking parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(java.io.InputStream input)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
          }
          public static UnitedRoadmarking parseFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static UnitedRoadmarking parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
          }
          public static UnitedRoadmarking parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
          }
          public static UnitedRoadmarking parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }

          public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
          }
          public static Builder newBuilder(UnitedRoadmarking prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
          }

          public static com.google.protobuf.Parser<UnitedRoadmarking> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }

          private static volatile com.google.protobuf.Parser<UnitedRoadmarking> PARSER;

    }

    public interface UnitedRoadmarkingOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      long getId();

      java.util.List<AvpMapBaseProto.Point_>
          getPointsList();
      AvpMapBaseProto.Point_ getPoints(int index);
      int getPointsCount();

      int getType();

      java.util.List<Long> getRelatedlaneIdList();
      int getRelatedlaneIdCount();
      long getRelatedlaneId(int index);

      java.util.List<Integer> getLayersList();
      int getLayersCount();
      int getLayers(int index);
    }
}
