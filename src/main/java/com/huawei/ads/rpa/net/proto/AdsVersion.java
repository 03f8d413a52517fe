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

public final class AdsVersion {

  private AdsVersion() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface VersionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string bizType = 1;</code>
     *
     * @return The bizType.
     */
    String getBizType();

    /**
     * <code>string bizType = 1;</code>
     *
     * @return The bytes for bizType.
     */
    ByteString
    getBizTypeBytes();

    /**
     * <code>uint32 maxMajorVer = 2;</code>
     *
     * @return The maxMajorVer.
     */
    int getMaxMajorVer();

    /**
     * <code>uint32 maxMinorVer = 3;</code>
     *
     * @return The maxMinorVer.
     */
    int getMaxMinorVer();

    /**
     * <code>uint32 minMajorVer = 4;</code>
     *
     * @return The minMajorVer.
     */
    int getMinMajorVer();

    /**
     * <code>uint32 minMinorVer = 5;</code>
     *
     * @return The minMinorVer.
     */
    int getMinMinorVer();
  }

  public static final class Version extends
      GeneratedMessageLite<Version, Version.Builder> implements
      VersionOrBuilder {

    public static final int BIZTYPE_FIELD_NUMBER = 1;
    public static final int MAXMAJORVER_FIELD_NUMBER = 2;
    public static final int MAXMINORVER_FIELD_NUMBER = 3;
    public static final int MINMAJORVER_FIELD_NUMBER = 4;
    public static final int MINMINORVER_FIELD_NUMBER = 5;
    private static final Version DEFAULT_INSTANCE;
    private static volatile Parser<Version> PARSER;
    private String bizType_;
    private int maxMajorVer_;
    private int maxMinorVer_;
    private int minMajorVer_;
    private int minMinorVer_;

    static {
      DEFAULT_INSTANCE = new Version();
      GeneratedMessageLite
          .registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
    }

    private Version() {
      bizType_ = "";
    }

    private void clearBizType() {

      bizType_ = getDefaultInstance().getBizType();
    }

    private void clearMaxMajorVer() {

      maxMajorVer_ = 0;
    }

    private void clearMaxMinorVer() {

      maxMinorVer_ = 0;
    }

    private void clearMinMajorVer() {

      minMajorVer_ = 0;
    }

    private void clearMinMinorVer() {

      minMinorVer_ = 0;
    }

    public static Version getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Version.Builder newBuilder() {
      return (Version.Builder) DEFAULT_INSTANCE
          .createBuilder();
    }

    public static Version parseDelimitedFrom(
        InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Version parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Parser<Version> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBizType(
        String value) {
      value.getClass();

      bizType_ = value;
    }

    private void setBizTypeBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      bizType_ = value.toStringUtf8();
    }

    private void setMaxMajorVer(int value) {

      maxMajorVer_ = value;
    }

    private void setMaxMinorVer(int value) {

      maxMinorVer_ = value;
    }

    private void setMinMajorVer(int value) {

      minMajorVer_ = value;
    }

    private void setMinMinorVer(int value) {

      minMinorVer_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Version();
        }
        case NEW_BUILDER: {
          return new Version.Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "bizType_",
              "maxMajorVer_",
              "maxMinorVer_",
              "minMajorVer_",
              "minMinorVer_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u000b"
                  +
                  "\u0003\u000b\u0004\u000b\u0005\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Version> parser = PARSER;
          if (parser == null) {
            synchronized (Version.class) {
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

    public String getBizType() {
      return bizType_;
    }

    public ByteString getBizTypeBytes() {
      return ByteString.copyFromUtf8(bizType_);
    }

    public int getMaxMajorVer() {
      return maxMajorVer_;
    }

    public int getMaxMinorVer() {
      return maxMinorVer_;
    }

    public int getMinMajorVer() {
      return minMajorVer_;
    }

    public int getMinMinorVer() {
      return minMinorVer_;
    }

    public static Version.Builder newBuilder(Version prototype) {
      return DEFAULT_INSTANCE
          .createBuilder(prototype);
    }

    public static Version parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Version parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Version parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Version parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Version parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Version parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Version parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Version parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Version parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Version parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Version, Version.Builder> implements
        VersionOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder clearBizType() {
        copyOnWrite();
        instance.clearBizType();
        return this;
      }

      public Version.Builder clearMaxMajorVer() {
        copyOnWrite();
        instance
            .clearMaxMajorVer();
        return this;
      }

      public Version.Builder clearMaxMinorVer() {
        copyOnWrite();
        instance
            .clearMaxMinorVer();
        return this;
      }

      public Version.Builder clearMinMajorVer() {
        copyOnWrite();
        instance
            .clearMinMajorVer();
        return this;
      }

      public Version.Builder clearMinMinorVer() {
        copyOnWrite();
        instance
            .clearMinMinorVer();
        return this;
      }

      @Override
      public String getBizType() {
        return instance.getBizType();
      }

      @Override
      public ByteString getBizTypeBytes() {
        return instance.getBizTypeBytes();
      }

      @Override
      public int getMaxMajorVer() {
        return instance.getMaxMajorVer();
      }

      @Override
      public int getMaxMinorVer() {
        return instance.getMaxMinorVer();
      }

      @Override
      public int getMinMajorVer() {
        return instance.getMinMajorVer();
      }

      @Override
      public int getMinMinorVer() {
        return instance.getMinMinorVer();
      }

      public Version.Builder setBizType(
          String value) {
        copyOnWrite();
        instance.setBizType(
            value);
        return this;
      }

      public Version.Builder setBizTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance
            .setBizTypeBytes(value);
        return this;
      }

      public Version.Builder setMaxMajorVer(int value) {
        copyOnWrite();
        instance
            .setMaxMajorVer(value);
        return this;
      }

      public Version.Builder setMaxMinorVer(int value) {
        copyOnWrite();
        instance
            .setMaxMinorVer(value);
        return this;
      }

      public Version.Builder setMinMajorVer(int value) {
        copyOnWrite();
        instance
            .setMinMajorVer(value);
        return this;
      }

      public Version.Builder setMinMinorVer(int value) {
        copyOnWrite();
        instance
            .setMinMinorVer(value);
        return this;
      }
    }
  }
}
