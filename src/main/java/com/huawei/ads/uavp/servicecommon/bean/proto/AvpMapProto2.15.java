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

  public interface UnitedPillarOrBuilder extends
      // @@protoc_insertion_point(interface_extends:UnitedPillar)
      MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <pre>
     *点的集合
     * </pre>
     */
    java.util.List<AvpMapBaseProto.Point_> 
        getPointsList();
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    AvpMapBaseProto.Point_ getPoints(int index);
    /**
     * <pre>
     *点的集合
     * </pre>
     */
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
  /**
   * Protobuf type {@code UnitedPillar}
   */
  public static final class UnitedPillar extends
      GeneratedMessageLite<
          UnitedPillar, UnitedPillar.Builder> implements
      // @@protoc_insertion_point(message_implements:UnitedPillar)
      UnitedPillarOrBuilder {
    private UnitedPillar() {
      points_ = emptyProtobufList();
      layers_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @Override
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
    private Internal.ProtobufList<AvpMapBaseProto.Point_> points_;
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    @Override
    public List<AvpMapBaseProto.Point_> getPointsList() {
      return points_;
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    public List<? extends AvpMapBaseProto.Point_OrBuilder> 
        getPointsOrBuilderList() {
      return points_;
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    @Override
    public AvpMapBaseProto.Point_ getPoints(int index) {
      return points_.get(index);
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    public AvpMapBaseProto.Point_OrBuilder getPointsOrBuilder(
        int index) {
      return points_.get(index);
    }
    private void ensurePointsIsMutable() {
      Internal.ProtobufList<AvpMapBaseProto.Point_> tmp = points_;
      if (!tmp.isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     *点的集合
     * </pre>
     */
    private void setPoints(
        int index, AvpMapBaseProto.Point_ value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    private void addPoints(AvpMapBaseProto.Point_ value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    private void addPoints(
        int index, AvpMapBaseProto.Point_ value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    private void addAllPoints(
        Iterable<? extends AvpMapBaseProto.Point_> values) {
      ensurePointsIsMutable();
      AbstractMessageLite.addAll(
          values, points_);
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    private void clearPoints() {
      points_ = emptyProtobufList();
    }
    /**
     * <pre>
     *点的集合
     * </pre>
     */
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int LAYERS_FIELD_NUMBER = 3;
    private Internal.IntList layers_;
    private int layersMemoizedSerializedSize = -1;
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return A list containing the layers.
     */
    @Override
    public List<Integer> getLayersList() {
      return layers_;
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @return The count of layers.
     */
    @Override
    public int getLayersCount() {
      return layers_.size();
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    @Override
    public int getLayers(int index) {
      return layers_.getInt(index);
    }
    private void ensureLayersIsMutable() {
      Internal.IntList tmp = layers_;
      if (!tmp.isModifiable()) {
        layers_ =
            GeneratedMessageLite.mutableCopy(tmp);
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
      AbstractMessageLite.addAll(
          values, layers_);
    }
    /**
     * <code>repeated int32 layers = 3;</code>
     */
    private void clearLayers() {
      layers_ = emptyIntList();
    }

    public static UnitedPillar parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedPillar parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedPillar parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedPillar parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedPillar parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UnitedPillar parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnitedPillar parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedPillar parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedPillar parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnitedPillar parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnitedPillar parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UnitedPillar parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnitedPillar prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UnitedPillar}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UnitedPillar, Builder> implements
        // @@protoc_insertion_point(builder_implements:UnitedPillar)
        UnitedPillarOrBuilder {
      // Construct using UnitedPillar.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 id = 1;</code>
       * @return The id.
       */
      @Override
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

      /**
       * <pre>
       *点的集合
       * </pre>
       */
      @Override
      public List<AvpMapBaseProto.Point_> getPointsList() {
        return Collections.unmodifiableList(
            instance.getPointsList());
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      @Override
      public int getPointsCount() {
        return instance.getPointsCount();
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      @Override
      public AvpMapBaseProto.Point_ getPoints(int index) {
        return instance.getPoints(index);
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder setPoints(
          int index, AvpMapBaseProto.Point_ value) {
        copyOnWrite();
        instance.setPoints(index, value);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder setPoints(
          int index, AvpMapBaseProto.Point_.Builder builderForValue) {
        copyOnWrite();
        instance.setPoints(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          AvpMapBaseProto.Point_ value) {
        copyOnWrite();
        instance.addPoints(value);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          int index, AvpMapBaseProto.Point_ value) {
        copyOnWrite();
        instance.addPoints(index, value);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          AvpMapBaseProto.Point_.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addPoints(
          int index, AvpMapBaseProto.Point_.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder addAllPoints(
          Iterable<? extends AvpMapBaseProto.Point_> values) {
        copyOnWrite();
        instance.addAllPoints(values);
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder clearPoints() {
        copyOnWrite();
        instance.clearPoints();
        return this;
      }
      /**
       * <pre>
       *点的集合
       * </pre>
       */
      public Builder removePoints(int index) {
        copyOnWrite();
        instance.removePoints(index);
        return this;
      }

      /**
       * <code>repeated int32 layers = 3;</code>
       * @return A list containing the layers.
       */
      @Override
      public List<Integer> getLayersList() {
        return Collections.unmodifiableList(
            instance.getLayersList());
      }
      /**
       * <code>repeated int32 layers = 3;</code>
       * @return The count of layers.
       */
      @Override
      public int getLayersCount() {
        return instance.getLayersCount();
      }/**
       * <code>repeated int32 layers = 3;</code>
       * @param index The index of the element to return.
       * @return The layers at the given index.
       */
      @Override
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

      // @@protoc_insertion_point(builder_scope:UnitedPillar)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnitedPillar();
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
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001b"
                + "\u0003'";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UnitedPillar> parser = PARSER;
          if (parser == null) {
            synchronized (UnitedPillar.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnitedPillar>(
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


    // @@protoc_insertion_point(class_scope:UnitedPillar)
    private static final UnitedPillar DEFAULT_INSTANCE;
    static {
      UnitedPillar defaultInstance = new UnitedPillar();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          UnitedPillar.class, defaultInstance);
    }

    public static UnitedPillar getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UnitedPillar> PARSER;

    public static com.google.protobuf.Parser<UnitedPillar> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
