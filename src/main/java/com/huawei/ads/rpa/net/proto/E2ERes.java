package com.huawei.ads.rpa.net.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class E2ERes {
  private E2ERes() {}
  public enum CloudResponseErrorCode
      implements Internal.EnumLite {
    /**
     * <pre>
     * 认证成功
     * </pre>
     *
     * <code>CERT_SUCCESS = 0;</code>
     */
    CERT_SUCCESS(0),
    /**
     * <pre>
     * 通用的认证失败码
     * </pre>
     *
     * <code>CERT_VERIFY_FAIL = 1;</code>
     */
    CERT_VERIFY_FAIL(1),
    /**
     * <pre>
     * VIN不匹配
     * </pre>
     *
     * <code>CERT_VIN_NOT_MATCH = 2;</code>
     */
    CERT_VIN_NOT_MATCH(2),
    /**
     * <pre>
     * 签名校验错误
     * </pre>
     *
     * <code>CERT_SIG_VERIFY_FAIL = 3;</code>
     */
    CERT_SIG_VERIFY_FAIL(3),
    /**
     * <pre>
     * 证书信任链校验失败
     * </pre>
     *
     * <code>CERT_TS_VERIFY_FAIL = 4;</code>
     */
    CERT_TS_VERIFY_FAIL(4),
    /**
     * <pre>
     * 证书异常
     * </pre>
     *
     * <code>CERT_ABNORMAL = 5;</code>
     */
    CERT_ABNORMAL(5),
    /**
     * <pre>
     * 其他错误
     * </pre>
     *
     * <code>CERT_OTHER = 6;</code>
     */
    CERT_OTHER(6),
    /**
     * <code>CERT_TIME_OUT = 7;</code>
     */
    CERT_TIME_OUT(7),
    /**
     * <pre>
     * 认证成功带视频标识
     * </pre>
     *
     * <code>SUCCESS_WITH_VIDEO_FLAG = 8;</code>
     */
    SUCCESS_WITH_VIDEO_FLAG(8),
    /**
     * <pre>
     * 保留项
     * </pre>
     *
     * <code>CERT_RESERVED = 9;</code>
     */
    CERT_RESERVED(9),
    /**
     * <pre>
     * 远程成功
     * </pre>
     *
     * <code>REMOTE_OK = 10;</code>
     */
    REMOTE_OK(10),
    /**
     * <pre>
     * 远程-不支持
     * </pre>
     *
     * <code>REMOTE_NOT_SUPPORT = 11;</code>
     */
    REMOTE_NOT_SUPPORT(11),
    /**
     * <pre>
     * 远程-无效id
     * </pre>
     *
     * <code>REMOTE_INVALID_ID = 12;</code>
     */
    REMOTE_INVALID_ID(12),
    /**
     * <pre>
     * 远程-执行失败
     * </pre>
     *
     * <code>REMOTE_FAIL = 13;</code>
     */
    REMOTE_FAIL(13),
    /**
     * <pre>
     * 远程-超时
     * </pre>
     *
     * <code>REMOTE_TIME_OUT = 14;</code>
     */
    REMOTE_TIME_OUT(14),
    /**
     * <pre>
     * 远程-车辆端无远程隐私设置
     * </pre>
     *
     * <code>REMOTE_NO_PRIVACY = 15;</code>
     */
    REMOTE_NO_PRIVACY(15),
    /**
     * <pre>
     * 远程-主驾不一致
     * </pre>
     *
     * <code>REMOTE_DRIVER_INCONSISTANT = 16;</code>
     */
    REMOTE_DRIVER_INCONSISTANT(16),
    /**
     * <pre>
     * 远程保留项
     * </pre>
     *
     * <code>REMOTE_RESERVED = 17;</code>
     */
    REMOTE_RESERVED(17),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 认证成功
     * </pre>
     *
     * <code>CERT_SUCCESS = 0;</code>
     */
    public static final int CERT_SUCCESS_VALUE = 0;
    /**
     * <pre>
     * 通用的认证失败码
     * </pre>
     *
     * <code>CERT_VERIFY_FAIL = 1;</code>
     */
    public static final int CERT_VERIFY_FAIL_VALUE = 1;
    /**
     * <pre>
     * VIN不匹配
     * </pre>
     *
     * <code>CERT_VIN_NOT_MATCH = 2;</code>
     */
    public static final int CERT_VIN_NOT_MATCH_VALUE = 2;
    /**
     * <pre>
     * 签名校验错误
     * </pre>
     *
     * <code>CERT_SIG_VERIFY_FAIL = 3;</code>
     */
    public static final int CERT_SIG_VERIFY_FAIL_VALUE = 3;
    /**
     * <pre>
     * 证书信任链校验失败
     * </pre>
     *
     * <code>CERT_TS_VERIFY_FAIL = 4;</code>
     */
    public static final int CERT_TS_VERIFY_FAIL_VALUE = 4;
    /**
     * <pre>
     * 证书异常
     * </pre>
     *
     * <code>CERT_ABNORMAL = 5;</code>
     */
    public static final int CERT_ABNORMAL_VALUE = 5;
    /**
     * <pre>
     * 其他错误
     * </pre>
     *
     * <code>CERT_OTHER = 6;</code>
     */
    public static final int CERT_OTHER_VALUE = 6;
    /**
     * <code>CERT_TIME_OUT = 7;</code>
     */
    public static final int CERT_TIME_OUT_VALUE = 7;
    /**
     * <pre>
     * 认证成功带视频标识
     * </pre>
     *
     * <code>SUCCESS_WITH_VIDEO_FLAG = 8;</code>
     */
    public static final int SUCCESS_WITH_VIDEO_FLAG_VALUE = 8;
    /**
     * <pre>
     * 保留项
     * </pre>
     *
     * <code>CERT_RESERVED = 9;</code>
     */
    public static final int CERT_RESERVED_VALUE = 9;
    /**
     * <pre>
     * 远程成功
     * </pre>
     *
     * <code>REMOTE_OK = 10;</code>
     */
    public static final int REMOTE_OK_VALUE = 10;
    /**
     * <pre>
     * 远程-不支持
     * </pre>
     *
     * <code>REMOTE_NOT_SUPPORT = 11;</code>
     */
    public static final int REMOTE_NOT_SUPPORT_VALUE = 11;
    /**
     * <pre>
     * 远程-无效id
     * </pre>
     *
     * <code>REMOTE_INVALID_ID = 12;</code>
     */
    public static final int REMOTE_INVALID_ID_VALUE = 12;
    /**
     * <pre>
     * 远程-执行失败
     * </pre>
     *
     * <code>REMOTE_FAIL = 13;</code>
     */
    public static final int REMOTE_FAIL_VALUE = 13;
    /**
     * <pre>
     * 远程-超时
     * </pre>
     *
     * <code>REMOTE_TIME_OUT = 14;</code>
     */
    public static final int REMOTE_TIME_OUT_VALUE = 14;
    /**
     * <pre>
     * 远程-车辆端无远程隐私设置
     * </pre>
     *
     * <code>REMOTE_NO_PRIVACY = 15;</code>
     */
    public static final int REMOTE_NO_PRIVACY_VALUE = 15;
    /**
     * <pre>
     * 远程-主驾不一致
     * </pre>
     *
     * <code>REMOTE_DRIVER_INCONSISTANT = 16;</code>
     */
    public static final int REMOTE_DRIVER_INCONSISTANT_VALUE = 16;
    /**
     * <pre>
     * 远程保留项
     * </pre>
     *
     * <code>REMOTE_RESERVED = 17;</code>
     */
    public static final int REMOTE_RESERVED_VALUE = 17;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CloudResponseErrorCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static CloudResponseErrorCode forNumber(int value) {
      switch (value) {
        case 0: return CERT_SUCCESS;
        case 1: return CERT_VERIFY_FAIL;
        case 2: return CERT_VIN_NOT_MATCH;
        case 3: return CERT_SIG_VERIFY_FAIL;
        case 4: return CERT_TS_VERIFY_FAIL;
        case 5: return CERT_ABNORMAL;
        case 6: return CERT_OTHER;
        case 7: return CERT_TIME_OUT;
        case 8: return SUCCESS_WITH_VIDEO_FLAG;
        case 9: return CERT_RESERVED;
        case 10: return REMOTE_OK;
        case 11: return REMOTE_NOT_SUPPORT;
        case 12: return REMOTE_INVALID_ID;
        case 13: return REMOTE_FAIL;
        case 14: return REMOTE_TIME_OUT;
        case 15: return REMOTE_NO_PRIVACY;
        case 16: return REMOTE_DRIVER_INCONSISTANT;
        case 17: return REMOTE_RESERVED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CloudResponseErrorCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        CloudResponseErrorCode> internalValueMap =
          new Internal.EnumLiteMap<CloudResponseErrorCode>() {
            public CloudResponseErrorCode findValueByNumber(int number) {
              return CloudResponseErrorCode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return CloudResponseErrorCodeVerifier.INSTANCE;
    }

    public static final class CloudResponseErrorCodeVerifier implements 
         Internal.EnumVerifier { 
            public static final Internal.EnumVerifier        INSTANCE = new CloudResponseErrorCodeVerifier();
            private CloudResponseErrorCodeVerifier() {}
            @Override
            public boolean isInRange(int number) {
              return CloudResponseErrorCode.forNumber(number) != null;
            }
          };

    private final int value;

    private CloudResponseErrorCode(int value) {
      this.value = value;
    }
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * 响应信息
   * </pre>
   */
  public  static final class CloudResponse extends
      GeneratedMessageLite<
          CloudResponse, CloudResponse.Builder> implements
      CloudResponseOrBuilder {
    private CloudResponse() {
      type_ = "";
      resultStatus_ = "";
      index_ = "";
      transId_ = "";
    }
    public static final int MESSAGEID_FIELD_NUMBER = 1;
    private int messageId_;
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>uint32 messageId = 1;</code>
     * @return The messageId.
     */
    @Override
    public int getMessageId() {
      return messageId_;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>uint32 messageId = 1;</code>
     * @param value The messageId to set.
     */
    private void setMessageId(int value) {

      messageId_ = value;
    }
    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>uint32 messageId = 1;</code>
     */
    private void clearMessageId() {

      messageId_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>string type = 2;</code>
     * @return The type.
     */
    @Override
    public String getType() {
      return type_;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>string type = 2;</code>
     * @return The bytes for type.
     */
    @Override
    public ByteString
        getTypeBytes() {
      return ByteString.copyFromUtf8(type_);
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>string type = 2;</code>
     * @param value The type to set.
     */
    private void setType(
        String value) {
      value.getClass();
  
      type_ = value;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>string type = 2;</code>
     */
    private void clearType() {

      type_ = getDefaultInstance().getType();
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>string type = 2;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      type_ = value.toStringUtf8();

    }

    public static final int RESULTSTATUS_FIELD_NUMBER = 3;
    private String resultStatus_;
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string resultStatus = 3;</code>
     * @return The resultStatus.
     */
    @Override
    public String getResultStatus() {
      return resultStatus_;
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string resultStatus = 3;</code>
     * @return The bytes for resultStatus.
     */
    @Override
    public ByteString
        getResultStatusBytes() {
      return ByteString.copyFromUtf8(resultStatus_);
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string resultStatus = 3;</code>
     * @param value The resultStatus to set.
     */
    private void setResultStatus(
        String value) {
      value.getClass();
  
      resultStatus_ = value;
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string resultStatus = 3;</code>
     */
    private void clearResultStatus() {

      resultStatus_ = getDefaultInstance().getResultStatus();
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string resultStatus = 3;</code>
     * @param value The bytes for resultStatus to set.
     */
    private void setResultStatusBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      resultStatus_ = value.toStringUtf8();

    }

    public static final int INDEX_FIELD_NUMBER = 4;
    private String index_;
    /**
     * <pre>
     * 索引
     * </pre>
     *
     * <code>string index = 4;</code>
     * @return The index.
     */
    @Override
    public String getIndex() {
      return index_;
    }
    /**
     * <pre>
     * 索引
     * </pre>
     *
     * <code>string index = 4;</code>
     * @return The bytes for index.
     */
    @Override
    public ByteString
        getIndexBytes() {
      return ByteString.copyFromUtf8(index_);
    }
    /**
     * <pre>
     * 索引
     * </pre>
     *
     * <code>string index = 4;</code>
     * @param value The index to set.
     */
    private void setIndex(
        String value) {
      value.getClass();
  
      index_ = value;
    }
    /**
     * <pre>
     * 索引
     * </pre>
     *
     * <code>string index = 4;</code>
     */
    private void clearIndex() {

      index_ = getDefaultInstance().getIndex();
    }
    /**
     * <pre>
     * 索引
     * </pre>
     *
     * <code>string index = 4;</code>
     * @param value The bytes for index to set.
     */
    private void setIndexBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      index_ = value.toStringUtf8();

    }

    public static final int ERRORCODE_FIELD_NUMBER = 5;
    private int errorCode_;
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>uint32 errorCode = 5;</code>
     * @return The errorCode.
     */
    @Override
    public int getErrorCode() {
      return errorCode_;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>uint32 errorCode = 5;</code>
     * @param value The errorCode to set.
     */
    private void setErrorCode(int value) {
      errorCode_ = value;

    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>uint32 errorCode = 5;</code>
     */
    private void clearErrorCode() {

      errorCode_ = 0;
    }

    public static final int REMOTEERRORCODE_FIELD_NUMBER = 6;
    private int remoteErrorCode_;
    /**
     * <pre>
     * 远程操作错误码
     * </pre>
     *
     * <code>uint32 remoteErrorCode = 6;</code>
     * @return The remoteErrorCode.
     */
    @Override
    public int getRemoteErrorCode() {
      return remoteErrorCode_;
    }
    /**
     * <pre>
     * 远程操作错误码
     * </pre>
     *
     * <code>uint32 remoteErrorCode = 6;</code>
     * @param value The remoteErrorCode to set.
     */
    private void setRemoteErrorCode(int value) {
      remoteErrorCode_ = value;

    }
    /**
     * <pre>
     * 远程操作错误码
     * </pre>
     *
     * <code>uint32 remoteErrorCode = 6;</code>
     */
    private void clearRemoteErrorCode() {

      remoteErrorCode_ = 0;
    }

    public static final int TRANSID_FIELD_NUMBER = 7;
    private String transId_;
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>string transId = 7;</code>
     * @return The transId.
     */
    @Override
    public String getTransId() {
      return transId_;
    }
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>string transId = 7;</code>
     * @return The bytes for transId.
     */
    @Override
    public ByteString
        getTransIdBytes() {
      return ByteString.copyFromUtf8(transId_);
    }
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>string transId = 7;</code>
     * @param value The transId to set.
     */
    private void setTransId(
        String value) {
      value.getClass();
  
      transId_ = value;
    }
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>string transId = 7;</code>
     */
    private void clearTransId() {

      transId_ = getDefaultInstance().getTransId();
    }
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>string transId = 7;</code>
     * @param value The bytes for transId to set.
     */
    private void setTransIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      transId_ = value.toStringUtf8();

    }

    public static CloudResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CloudResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CloudResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CloudResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CloudResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CloudResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CloudResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CloudResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CloudResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CloudResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 响应信息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CloudResponse, Builder> implements
        CloudResponseOrBuilder {
      // Construct using com.huawei.ads.rpa.net.proto.E2ERes.CloudResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>uint32 messageId = 1;</code>
       * @return The messageId.
       */
      @Override
      public int getMessageId() {
        return instance.getMessageId();
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>uint32 messageId = 1;</code>
       * @param value The messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageId(int value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      /**
       * <pre>
       * 消息id
       * </pre>
       *
       * <code>uint32 messageId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }

      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>string type = 2;</code>
       * @return The type.
       */
      @Override
      public String getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>string type = 2;</code>
       * @return The bytes for type.
       */
      @Override
      public ByteString
          getTypeBytes() {
        return instance.getTypeBytes();
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>string type = 2;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(
          String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>string type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>string type = 2;</code>
       * @param value The bytes for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 结果状态
       * </pre>
       *
       * <code>string resultStatus = 3;</code>
       * @return The resultStatus.
       */
      @Override
      public String getResultStatus() {
        return instance.getResultStatus();
      }
      /**
       * <pre>
       * 结果状态
       * </pre>
       *
       * <code>string resultStatus = 3;</code>
       * @return The bytes for resultStatus.
       */
      @Override
      public ByteString
          getResultStatusBytes() {
        return instance.getResultStatusBytes();
      }
      /**
       * <pre>
       * 结果状态
       * </pre>
       *
       * <code>string resultStatus = 3;</code>
       * @param value The resultStatus to set.
       * @return This builder for chaining.
       */
      public Builder setResultStatus(
          String value) {
        copyOnWrite();
        instance.setResultStatus(value);
        return this;
      }
      /**
       * <pre>
       * 结果状态
       * </pre>
       *
       * <code>string resultStatus = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearResultStatus() {
        copyOnWrite();
        instance.clearResultStatus();
        return this;
      }
      /**
       * <pre>
       * 结果状态
       * </pre>
       *
       * <code>string resultStatus = 3;</code>
       * @param value The bytes for resultStatus to set.
       * @return This builder for chaining.
       */
      public Builder setResultStatusBytes(
          ByteString value) {
        copyOnWrite();
        instance.setResultStatusBytes(value);
        return this;
      }

      /**
       * <pre>
       * 索引
       * </pre>
       *
       * <code>string index = 4;</code>
       * @return The index.
       */
      @Override
      public String getIndex() {
        return instance.getIndex();
      }
      /**
       * <pre>
       * 索引
       * </pre>
       *
       * <code>string index = 4;</code>
       * @return The bytes for index.
       */
      @Override
      public ByteString
          getIndexBytes() {
        return instance.getIndexBytes();
      }
      /**
       * <pre>
       * 索引
       * </pre>
       *
       * <code>string index = 4;</code>
       * @param value The index to set.
       * @return This builder for chaining.
       */
      public Builder setIndex(
          String value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      /**
       * <pre>
       * 索引
       * </pre>
       *
       * <code>string index = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }
      /**
       * <pre>
       * 索引
       * </pre>
       *
       * <code>string index = 4;</code>
       * @param value The bytes for index to set.
       * @return This builder for chaining.
       */
      public Builder setIndexBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIndexBytes(value);
        return this;
      }

      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>uint32 errorCode = 5;</code>
       * @return The errorCode.
       */
      @Override
      public int getErrorCode() {
        return instance.getErrorCode();
      }
      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>uint32 errorCode = 5;</code>
       * @param value The errorCode to set.
       * @return This builder for chaining.
       */
      public Builder setErrorCode(int value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }
      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>uint32 errorCode = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
        return this;
      }

      /**
       * <pre>
       * 远程操作错误码
       * </pre>
       *
       * <code>uint32 remoteErrorCode = 6;</code>
       * @return The remoteErrorCode.
       */
      @Override
      public int getRemoteErrorCode() {
        return instance.getRemoteErrorCode();
      }
      /**
       * <pre>
       * 远程操作错误码
       * </pre>
       *
       * <code>uint32 remoteErrorCode = 6;</code>
       * @param value The remoteErrorCode to set.
       * @return This builder for chaining.
       */
      public Builder setRemoteErrorCode(int value) {
        copyOnWrite();
        instance.setRemoteErrorCode(value);
        return this;
      }
      /**
       * <pre>
       * 远程操作错误码
       * </pre>
       *
       * <code>uint32 remoteErrorCode = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearRemoteErrorCode() {
        copyOnWrite();
        instance.clearRemoteErrorCode();
        return this;
      }

      /**
       * <pre>
       * 流水号
       * </pre>
       *
       * <code>string transId = 7;</code>
       * @return The transId.
       */
      @Override
      public String getTransId() {
        return instance.getTransId();
      }
      /**
       * <pre>
       * 流水号
       * </pre>
       *
       * <code>string transId = 7;</code>
       * @return The bytes for transId.
       */
      @Override
      public ByteString
          getTransIdBytes() {
        return instance.getTransIdBytes();
      }
      /**
       * <pre>
       * 流水号
       * </pre>
       *
       * <code>string transId = 7;</code>
       * @param value The transId to set.
       * @return This builder for chaining.
       */
      public Builder setTransId(
          String value) {
        copyOnWrite();
        instance.setTransId(value);
        return this;
      }
      /**
       * <pre>
       * 流水号
       * </pre>
       *
       * <code>string transId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearTransId() {
        copyOnWrite();
        instance.clearTransId();
        return this;
      }
      /**
       * <pre>
       * 流水号
       * </pre>
       *
       * <code>string transId = 7;</code>
       * @param value The bytes for transId to set.
       * @return This builder for chaining.
       */
      public Builder setTransIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTransIdBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CloudResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "messageId_",
              "type_",
              "resultStatus_",
              "index_",
              "errorCode_",
              "remoteErrorCode_",
              "transId_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CloudResponse> parser = PARSER;
          if (parser == null) {
            synchronized (CloudResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CloudResponse>(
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


    private static final CloudResponse DEFAULT_INSTANCE;
    static {
      CloudResponse defaultInstance = new CloudResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CloudResponse.class, defaultInstance);
    }

    public static CloudResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CloudResponse> PARSER;

    public static com.google.protobuf.Parser<CloudResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CloudResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 消息id
     * </pre>
     *
     * <code>uint32 messageId = 1;</code>
     * @return The messageId.
     */
    int getMessageId();

    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>string type = 2;</code>
     * @return The type.
     */
    String getType();
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>string type = 2;</code>
     * @return The bytes for type.
     */
    ByteString
        getTypeBytes();

    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string resultStatus = 3;</code>
     * @return The resultStatus.
     */
    String getResultStatus();
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string resultStatus = 3;</code>
     * @return The bytes for resultStatus.
     */
    ByteString
        getResultStatusBytes();

    /**
     * <pre>
     * 索引
     * </pre>
     *
     * <code>string index = 4;</code>
     * @return The index.
     */
    String getIndex();
    /**
     * <pre>
     * 索引
     * </pre>
     *
     * <code>string index = 4;</code>
     * @return The bytes for index.
     */
    ByteString
        getIndexBytes();

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>uint32 errorCode = 5;</code>
     * @return The errorCode.
     */
    int getErrorCode();

    /**
     * <pre>
     * 远程操作错误码
     * </pre>
     *
     * <code>uint32 remoteErrorCode = 6;</code>
     * @return The remoteErrorCode.
     */
    int getRemoteErrorCode();

    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>string transId = 7;</code>
     * @return The transId.
     */
    String getTransId();
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>string transId = 7;</code>
     * @return The bytes for transId.
     */
    ByteString
        getTransIdBytes();
  }
}
