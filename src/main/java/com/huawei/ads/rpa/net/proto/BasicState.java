package com.huawei.ads.rpa.net.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BasicState {

  private BasicState() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface VehicleBasicStateOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>float speed = 1;</code>
     *
     * @return The speed.
     */
    float getSpeed();

    /**
     * <code>uint32 gear = 2;</code>
     *
     * @return The gear.
     */
    int getGear();
  }

  public static final class VehicleBasicState extends
      GeneratedMessageLite<
          VehicleBasicState, VehicleBasicState.Builder> implements
      VehicleBasicStateOrBuilder {

    public static final int GEAR_FIELD_NUMBER = 2;
    public static final int SPEED_FIELD_NUMBER = 1;
    private static final VehicleBasicState DEFAULT_INSTANCE;
    private static volatile Parser<VehicleBasicState> PARSER;
    private int gear_;
    private float speed_;

    static {
      DEFAULT_INSTANCE = new VehicleBasicState();
      GeneratedMessageLite
          .registerDefaultInstance(
              VehicleBasicState.class,
              DEFAULT_INSTANCE);
    }

    private VehicleBasicState() {
    }

    private void clearGear() {

      gear_ = 0;
    }

    private void clearSpeed() {

      speed_ = 0F;
    }

    public static VehicleBasicState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static VehicleBasicState.Builder newBuilder() {
      return (VehicleBasicState.Builder)
          DEFAULT_INSTANCE
              .createBuilder();
    }

    public static VehicleBasicState parseDelimitedFrom(
        InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VehicleBasicState parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Parser<VehicleBasicState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGear(int value) {

      gear_ = value;
    }

    private void setSpeed(float value) {

      speed_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VehicleBasicState();
        }
        case NEW_BUILDER: {
          return new VehicleBasicState.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "speed_",
              "gear_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<VehicleBasicState> parser = PARSER;
          if (parser == null) {
            synchronized (VehicleBasicState.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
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

    public int getGear() {
      return gear_;
    }

    public float getSpeed() {
      return speed_;
    }

    public static VehicleBasicState.Builder newBuilder(VehicleBasicState prototype) {
      return DEFAULT_INSTANCE
              .createBuilder(prototype);
    }

    public static VehicleBasicState parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VehicleBasicState parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VehicleBasicState parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static VehicleBasicState parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VehicleBasicState parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static VehicleBasicState parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VehicleBasicState parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static VehicleBasicState parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VehicleBasicState parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static VehicleBasicState parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            VehicleBasicState, Builder> implements
        VehicleBasicStateOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public VehicleBasicState.Builder clearGear() {
        copyOnWrite();
        instance
            .clearGear();
        return this;
      }

      public VehicleBasicState.Builder clearSpeed() {
        copyOnWrite();
        instance
            .clearSpeed();
        return this;
      }

      @Override
      public int getGear() {
        return instance.getGear();
      }

      @Override
      public float getSpeed() {
        return instance.getSpeed();
      }

      public VehicleBasicState.Builder setGear(
          int value) {
        copyOnWrite();
        instance
            .setGear(value);
        return this;
      }

      public VehicleBasicState.Builder setSpeed(
          float value) {
        copyOnWrite();
        instance
            .setSpeed(value);
        return this;
      }
    }
  }
}
