package com.huawei.ads.uavp.servicecommon.bean.proto;

public final class AvpMapProto2 {
  public interface UnitedWheelStopperOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    java.util.List<AvpMapBaseProto.Point_> 
        getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();

    /**
     * <code>repeated int32 layers = 3;</code>
     * @return A list containing the layers.
     */
    java.util.List<Integer> getLayersList();
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return The count of layers.
     */
    int getLayersCount();
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    int getLayers(int index);
  }
  public  static final class UnitedWheelStopper extends
      com.google.protobuf.GeneratedMessageLite<
          UnitedWheelStopper, UnitedWheelStopper.Builder> implements
      UnitedWheelStopperOrBuilder {
    private UnitedWheelStopper() {
      points_ = emptyProtobufList();
      layers_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
    @java.lang.Override
    public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
      return points_;
    }
    public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @java.lang.Override
    public int getPointsCount() {
      return points_.size();
    }
    @java.lang.Override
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
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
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
    private void clearPoints() {
      points_ = emptyProtobufList();
    }
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int LAYERS_FIELD_NUMBER = 3;
    private int layersMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.IntList layers_;
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return A list containing the layers.
     */
    @java.lang.Override
    public java.util.List<Integer>
        getLayersList() {
      return layers_;
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return The count of layers.
     */
    @java.lang.Override
    public int getLayersCount() {
      return layers_.size();
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    @java.lang.Override
    public int getLayers(int index) {
      return layers_.getInt(index);
    }
    private void ensureLayersIsMutable() {
      com.google.protobuf.Internal.IntList tmp = layers_;
      if (!tmp.isModifiable()) {
        layers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index to set the value at.
     * @param value The layers to set.
     */
    private void setLayers(
        int index, int value) {
      ensureLayersIsMutable();
      layers_.setInt(index, value);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param value The layers to add.
     */
    private void addLayers(int value) {
      ensureLayersIsMutable();
      layers_.addInt(value);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param values The layers to add.
     */
    private void addAllLayers(
        Iterable<? extends Integer> values) {
      ensureLayersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, layers_);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     */
    private void clearLayers() {
      layers_ = emptyIntList();
    }

    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AvpMapProto2.UnitedWheelStopper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AvpMapProto2.UnitedWheelStopper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AvpMapProto2.UnitedWheelStopper prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AvpMapProto2.UnitedWheelStopper, Builder> implements
        AvpMapProto2.UnitedWheelStopperOrBuilder {
      // Construct using AvpMapProto2.UnitedWheelStopper.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      @java.lang.Override
      public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
        return java.util.Collections.unmodifiableList(
            instance.getPointsList());
      }
      @java.lang.Override
      public int getPointsCount() {
        return instance.getPointsCount();
      }
      @java.lang.Override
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
        instance.setPoints(index,
            builderForValue.build());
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
        instance.addPoints(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends AvpMapBaseProto.Point_> values) {
        copyOnWrite();
        instance.addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        instance.clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        instance.removePoints(index);
        return this;
      }

      /**
       * <code>repeated int32 layers = 3;</code>
       * @return A list containing the layers.
       */
      @java.lang.Override
      public java.util.List<Integer>
          getLayersList() {
        return java.util.Collections.unmodifiableList(
            instance.getLayersList());
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @return The count of layers.
       */
      @java.lang.Override
      public int getLayersCount() {
        return instance.getLayersCount();
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param index The index of the element to return.
       * @return The layers at the given index.
       */
      @java.lang.Override
      public int getLayers(int index) {
        return instance.getLayers(index);
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param index The index to set the value at.
       * @param value The layers to set.
       * @return This builder for chaining.
       */
      public Builder setLayers(
          int index, int value) {
        copyOnWrite();
        instance.setLayers(index, value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param value The layers to add.
       * @return This builder for chaining.
       */
      public Builder addLayers(int value) {
        copyOnWrite();
        instance.addLayers(value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @param values The layers to add.
       * @return This builder for chaining.
       */
      public Builder addAllLayers(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLayers(values);
        return this;
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLayers() {
        copyOnWrite();
        instance.clearLayers();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AvpMapProto2.UnitedWheelStopper();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "points_",
            AvpMapBaseProto.Point_.class,
            "layers_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002" +
              "\u001b\u0003\'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AvpMapProto2.UnitedWheelStopper> parser = PARSER;
          if (parser == null) {
            synchronized (AvpMapProto2.UnitedWheelStopper.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AvpMapProto2.UnitedWheelStopper>(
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


    private static final AvpMapProto2.UnitedWheelStopper DEFAULT_INSTANCE;
    static {
      UnitedWheelStopper defaultInstance = new UnitedWheelStopper();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UnitedWheelStopper.class, defaultInstance);
    }

    public static AvpMapProto2.UnitedWheelStopper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnitedWheelStopper> PARSER;

    public static com.google.protobuf.Parser<UnitedWheelStopper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
