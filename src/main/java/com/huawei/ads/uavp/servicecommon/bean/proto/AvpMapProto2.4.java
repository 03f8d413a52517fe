package com.huawei.ads.uavp.servicecommon.bean.proto;

public final class AvpMapProto2 {

  public interface UnitedBumperOrBuilder extends
      // @@protoc_insertion_point(interface_extends:UnitedBumper)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    long getId();

    java.util.List<AvpMapBaseProto.Point_>
        getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return A list containing the floors.
     */
    java.util.List<Integer> getFloorsList();
    /**
     * @return The count of floors.
     */
    int getFloorsCount();
    /**
     * @param index The index of the element to return.
     * @return The floors at the given index.
     */
    int getFloors(int index);
  }
  public static final class UnitedBumper extends
      com.google.protobuf.GeneratedMessageLite<
          UnitedBumper, UnitedBumper.Builder> implements
      // @@protoc_insertion_point(message_implements:UnitedBumper)
      UnitedBumperOrBuilder {
    private UnitedBumper() {
      points_ = emptyProtobufList();
      floors_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * @return The id.
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * @param value The id to set.
     */
    private void setId(long value) {
      
      id_ = value;
    }
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
    @Override
    public java.util.List<AvpMapBaseProto.Point_> getPointsList() {
      return points_;
    }
    public java.util.List<? extends AvpMapBaseProto.Point_OrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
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

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * @param value The type to set.
     */
    private void setType(int value) {
      
      type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int FLOORS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList floors_;
    /**
     * @return A list containing the floors.
     */
    @Override
    public java.util.List<Integer>
        getFloorsList() {
      return floors_;
    }
    /**
     * @return The count of floors.
     */
    @Override
    public int getFloorsCount() {
      return floors_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The floors at the given index.
     */
    @Override
    public int getFloors(int index) {
      return floors_.getInt(index);
    }
    private int floorsMemoizedSerializedSize = -1;
    private void ensureFloorsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = floors_;
      if (!tmp.isModifiable()) {
        floors_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * @param index The index to set the value at.
     * @param value The floors to set.
     */
    private void setFloors(
        int index, int value) {
      ensureFloorsIsMutable();
      floors_.setInt(index, value);
    }
    /**
     * @param value The floors to add.
     */
    private void addFloors(int value) {
      ensureFloorsIsMutable();
      floors_.addInt(value);
    }
    /**
     * @param values The floors to add.
     */
    private void addAllFloors(
        Iterable<? extends Integer> values) {
      ensureFloorsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, floors_);
    }
    private void clearFloors() {
      floors_ = emptyIntList();
    }

    public static UnitedBumper parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedBumper parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedBumper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedBumper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedBumper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedBumper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedBumper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnitedBumper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedBumper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnitedBumper prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnitedBumper, Builder> implements
        // @@protoc_insertion_point(builder_implements:UnitedBumper)
        UnitedBumperOrBuilder {
      // Construct using UnitedBumper.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The id.
       */
      @Override
      public long getId() {
        return instance.getId();
      }
      /**
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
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
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * @return A list containing the floors.
       */
      @Override
      public java.util.List<Integer>
          getFloorsList() {
        return java.util.Collections.unmodifiableList(
            instance.getFloorsList());
      }
      /**
       * @return The count of floors.
       */
      @Override
      public int getFloorsCount() {
        return instance.getFloorsCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The floors at the given index.
       */
      @Override
      public int getFloors(int index) {
        return instance.getFloors(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The floors to set.
       * @return This builder for chaining.
       */
      public Builder setFloors(
          int index, int value) {
        copyOnWrite();
        instance.setFloors(index, value);
        return this;
      }
      /**
       * @param value The floors to add.
       * @return This builder for chaining.
       */
      public Builder addFloors(int value) {
        copyOnWrite();
        instance.addFloors(value);
        return this;
      }
      /**
       * @param values The floors to add.
       * @return This builder for chaining.
       */
      public Builder addAllFloors(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllFloors(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearFloors() {
        copyOnWrite();
        instance.clearFloors();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:UnitedBumper)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnitedBumper();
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
              "floors_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004+";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UnitedBumper> parser = PARSER;
          if (parser == null) {
            synchronized (UnitedBumper.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnitedBumper>(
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


    // @@protoc_insertion_point(class_scope:UnitedBumper)
    private static final UnitedBumper DEFAULT_INSTANCE;
    static {
      UnitedBumper defaultInstance = new UnitedBumper();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UnitedBumper.class, defaultInstance);
    }

    public static UnitedBumper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnitedBumper> PARSER;

    public static com.google.protobuf.Parser<UnitedBumper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
