package com.huawei.ads.rpa.net.proto;

public final class VehicleDataNotifyOuterClass {
  private VehicleDataNotifyOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code ads.VehicleDataNotify}
   */
  public static final class VehicleDataNotify extends
      com.google.protobuf.GeneratedMessageLite<
          VehicleDataNotify, VehicleDataNotify.Builder> implements
      VehicleDataNotifyOrBuilder {
    private VehicleDataNotify() {
      dataIds_ = emptyIntList();
      datalens_ = emptyIntList();
      data_ = com.google.protobuf.ByteString.EMPTY;
      functionVersion_ = emptyProtobufList();
    }
    private int dataIdsMemoizedSerializedSize = -1;
    public static final int DATAIDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.IntList dataIds_;
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @return A list containing the dataIds.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getDataIdsList() {
      return dataIds_;
    }
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @return The count of dataIds.
     */
    @java.lang.Override
    public int getDataIdsCount() {
      return dataIds_.size();
    }
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @param index The index of the element to return.
     * @return The dataIds at the given index.
     */
    @java.lang.Override
    public int getDataIds(int index) {
      return dataIds_.getInt(index);
    }
    private void ensureDataIdsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = dataIds_;
      if (!tmp.isModifiable()) {
        dataIds_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @param index The index to set the value at.
     * @param value The dataIds to set.
     */
    private void setDataIds(
        int index, int value) {
      ensureDataIdsIsMutable();
      dataIds_.setInt(index, value);
    }
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @param value The dataIds to add.
     */
    private void addDataIds(int value) {
      ensureDataIdsIsMutable();
      dataIds_.addInt(value);
    }
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @param values The dataIds to add.
     */
    private void addAllDataIds(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureDataIdsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dataIds_);
    }
    /**
     * <code>repeated int32 dataIds = 1;</code>
     */
    private void clearDataIds() {
      dataIds_ = emptyIntList();
    }

    private int datalensMemoizedSerializedSize = -1;
    public static final int DATALENS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.IntList datalens_;
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @return A list containing the datalens.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getDatalensList() {
      return datalens_;
    }
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @return The count of datalens.
     */
    @java.lang.Override
    public int getDatalensCount() {
      return datalens_.size();
    }
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @param index The index of the element to return.
     * @return The datalens at the given index.
     */
    @java.lang.Override
    public int getDatalens(int index) {
      return datalens_.getInt(index);
    }
    private void ensureDatalensIsMutable() {
      com.google.protobuf.Internal.IntList tmp = datalens_;
      if (!tmp.isModifiable()) {
        datalens_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @param index The index to set the value at.
     * @param value The datalens to set.
     */
    private void setDatalens(
        int index, int value) {
      ensureDatalensIsMutable();
      datalens_.setInt(index, value);
    }
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @param value The datalens to add.
     */
    private void addDatalens(int value) {
      ensureDatalensIsMutable();
      datalens_.addInt(value);
    }
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @param values The datalens to add.
     */
    private void addAllDatalens(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureDatalensIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, datalens_);
    }
    /**
     * <code>repeated int32 datalens = 2;</code>
     */
    private void clearDatalens() {
      datalens_ = emptyIntList();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString data_;
    /**
     * <code>bytes data = 3;</code>
     * @return The data.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data = 3;</code>
     * @param value The data to set.
     */
    private void setData(com.google.protobuf.ByteString value) {
      value.getClass();
  
      data_ = value;
    }
    /**
     * <code>bytes data = 3;</code>
     */
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    public static final int FUNCTIONVERSION_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<AdsVersion.Version> functionVersion_;
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    @java.lang.Override
    public java.util.List<AdsVersion.Version> getFunctionVersionList() {
      return functionVersion_;
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    public java.util.List<? extends AdsVersion.VersionOrBuilder> 
        getFunctionVersionOrBuilderList() {
      return functionVersion_;
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    @java.lang.Override
    public int getFunctionVersionCount() {
      return functionVersion_.size();
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    @java.lang.Override
    public AdsVersion.Version getFunctionVersion(int index) {
      return functionVersion_.get(index);
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    public AdsVersion.VersionOrBuilder getFunctionVersionOrBuilder(
        int index) {
      return functionVersion_.get(index);
    }
    private void ensureFunctionVersionIsMutable() {
      com.google.protobuf.Internal.ProtobufList<AdsVersion.Version> tmp = functionVersion_;
      if (!tmp.isModifiable()) {
        functionVersion_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    private void setFunctionVersion(
        int index, AdsVersion.Version value) {
      value.getClass();
  ensureFunctionVersionIsMutable();
      functionVersion_.set(index, value);
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    private void addFunctionVersion(AdsVersion.Version value) {
      value.getClass();
  ensureFunctionVersionIsMutable();
      functionVersion_.add(value);
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    private void addFunctionVersion(
        int index, AdsVersion.Version value) {
      value.getClass();
  ensureFunctionVersionIsMutable();
      functionVersion_.add(index, value);
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    private void addAllFunctionVersion(
        java.lang.Iterable<? extends AdsVersion.Version> values) {
      ensureFunctionVersionIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, functionVersion_);
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    private void clearFunctionVersion() {
      functionVersion_ = emptyProtobufList();
    }
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    private void removeFunctionVersion(int index) {
      ensureFunctionVersionIsMutable();
      functionVersion_.remove(index);
    }

    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VehicleDataNotifyOuterClass.VehicleDataNotify parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VehicleDataNotifyOuterClass.VehicleDataNotify prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ads.VehicleDataNotify}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VehicleDataNotifyOuterClass.VehicleDataNotify, Builder> implements
        VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder {
      // Construct using VehicleDataNotifyOuterClass.VehicleDataNotify.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated int32 dataIds = 1;</code>
       * @return A list containing the dataIds.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getDataIdsList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataIdsList());
      }
      /**
       * <code>repeated int32 dataIds = 1;</code>
       * @return The count of dataIds.
       */
      @java.lang.Override
      public int getDataIdsCount() {
        return instance.getDataIdsCount();
      }
      /**
       * <code>repeated int32 dataIds = 1;</code>
       * @param index The index of the element to return.
       * @return The dataIds at the given index.
       */
      @java.lang.Override
      public int getDataIds(int index) {
        return instance.getDataIds(index);
      }
      /**
       * <code>repeated int32 dataIds = 1;</code>
       * @param index The index to set the value at.
       * @param value The dataIds to set.
       * @return This builder for chaining.
       */
      public Builder setDataIds(
          int index, int value) {
        copyOnWrite();
        instance.setDataIds(index, value);
        return this;
      }
      /**
       * <code>repeated int32 dataIds = 1;</code>
       * @param value The dataIds to add.
       * @return This builder for chaining.
       */
      public Builder addDataIds(int value) {
        copyOnWrite();
        instance.addDataIds(value);
        return this;
      }
      /**
       * <code>repeated int32 dataIds = 1;</code>
       * @param values The dataIds to add.
       * @return This builder for chaining.
       */
      public Builder addAllDataIds(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllDataIds(values);
        return this;
      }
      /**
       * <code>repeated int32 dataIds = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDataIds() {
        copyOnWrite();
        instance.clearDataIds();
        return this;
      }

      /**
       * <code>repeated int32 datalens = 2;</code>
       * @return A list containing the datalens.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getDatalensList() {
        return java.util.Collections.unmodifiableList(
            instance.getDatalensList());
      }
      /**
       * <code>repeated int32 datalens = 2;</code>
       * @return The count of datalens.
       */
      @java.lang.Override
      public int getDatalensCount() {
        return instance.getDatalensCount();
      }
      /**
       * <code>repeated int32 datalens = 2;</code>
       * @param index The index of the element to return.
       * @return The datalens at the given index.
       */
      @java.lang.Override
      public int getDatalens(int index) {
        return instance.getDatalens(index);
      }
      /**
       * <code>repeated int32 datalens = 2;</code>
       * @param index The index to set the value at.
       * @param value The datalens to set.
       * @return This builder for chaining.
       */
      public Builder setDatalens(
          int index, int value) {
        copyOnWrite();
        instance.setDatalens(index, value);
        return this;
      }
      /**
       * <code>repeated int32 datalens = 2;</code>
       * @param value The datalens to add.
       * @return This builder for chaining.
       */
      public Builder addDatalens(int value) {
        copyOnWrite();
        instance.addDatalens(value);
        return this;
      }
      /**
       * <code>repeated int32 datalens = 2;</code>
       * @param values The datalens to add.
       * @return This builder for chaining.
       */
      public Builder addAllDatalens(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllDatalens(values);
        return this;
      }
      /**
       * <code>repeated int32 datalens = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDatalens() {
        copyOnWrite();
        instance.clearDatalens();
        return this;
      }

      /**
       * <code>bytes data = 3;</code>
       * @return The data.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data = 3;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      @java.lang.Override
      public java.util.List<AdsVersion.Version> getFunctionVersionList() {
        return java.util.Collections.unmodifiableList(
            instance.getFunctionVersionList());
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      @java.lang.Override
      public int getFunctionVersionCount() {
        return instance.getFunctionVersionCount();}
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      @java.lang.Override
      public AdsVersion.Version getFunctionVersion(int index) {
        return instance.getFunctionVersion(index);
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder setFunctionVersion(
          int index, AdsVersion.Version value) {
        copyOnWrite();
        instance.setFunctionVersion(index, value);
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder setFunctionVersion(
          int index, AdsVersion.Version.Builder builderForValue) {
        copyOnWrite();
        instance.setFunctionVersion(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder addFunctionVersion(AdsVersion.Version value) {
        copyOnWrite();
        instance.addFunctionVersion(value);
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder addFunctionVersion(
          int index, AdsVersion.Version value) {
        copyOnWrite();
        instance.addFunctionVersion(index, value);
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder addFunctionVersion(
          AdsVersion.Version.Builder builderForValue) {
        copyOnWrite();
        instance.addFunctionVersion(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder addFunctionVersion(
          int index, AdsVersion.Version.Builder builderForValue) {
        copyOnWrite();
        instance.addFunctionVersion(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder addAllFunctionVersion(
          java.lang.Iterable<? extends AdsVersion.Version> values) {
        copyOnWrite();
        instance.addAllFunctionVersion(values);
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder clearFunctionVersion() {
        copyOnWrite();
        instance.clearFunctionVersion();
        return this;
      }
      /**
       * <code>repeated .ads.Version functionVersion = 4;</code>
       */
      public Builder removeFunctionVersion(int index) {
        copyOnWrite();
        instance.removeFunctionVersion(index);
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
          return new VehicleDataNotifyOuterClass.VehicleDataNotify();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "dataIds_",
            "datalens_",
            "data_",
            "functionVersion_",
            AdsVersion.Version.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001+\u0002+" +
              "\u0003\n\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VehicleDataNotifyOuterClass.VehicleDataNotify> parser = PARSER;
          if (parser == null) {
            synchronized (VehicleDataNotifyOuterClass.VehicleDataNotify.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VehicleDataNotifyOuterClass.VehicleDataNotify>(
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


    private static final VehicleDataNotifyOuterClass.VehicleDataNotify DEFAULT_INSTANCE;
    static {
      VehicleDataNotify defaultInstance = new VehicleDataNotify();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VehicleDataNotify.class, defaultInstance);
    }

    public static VehicleDataNotifyOuterClass.VehicleDataNotify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VehicleDataNotify> PARSER;

    public static com.google.protobuf.Parser<VehicleDataNotify> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VehicleDataNotifyOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @return A list containing the dataIds.
     */
    java.util.List<java.lang.Integer> getDataIdsList();
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @return The count of dataIds.
     */
    int getDataIdsCount();
    /**
     * <code>repeated int32 dataIds = 1;</code>
     * @param index The index of the element to return.
     * @return The dataIds at the given index.
     */
    int getDataIds(int index);

    /**
     * <code>repeated int32 datalens = 2;</code>
     * @return A list containing the datalens.
     */
    java.util.List<java.lang.Integer> getDatalensList();
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @return The count of datalens.
     */
    int getDatalensCount();
    /**
     * <code>repeated int32 datalens = 2;</code>
     * @param index The index of the element to return.
     * @return The datalens at the given index.
     */
    int getDatalens(int index);

    /**
     * <code>bytes data = 3;</code>
     * @return The data.
     */
    com.google.protobuf.ByteString getData();

    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    java.util.List<AdsVersion.Version> 
        getFunctionVersionList();
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    AdsVersion.Version getFunctionVersion(int index);
    /**
     * <code>repeated .ads.Version functionVersion = 4;</code>
     */
    int getFunctionVersionCount();
  }
  /**
   * Protobuf type {@code ads.VersionReq}
   */
  public  static final class VersionReq extends
      com.google.protobuf.GeneratedMessageLite<
          VersionReq, VersionReq.Builder> implements
      VersionReqOrBuilder {
    private VersionReq() {
    }
    public static final int CURRENTMAJORVER_FIELD_NUMBER = 1;
    private int currentMajorVer_;
    /**
     * <code>uint32 currentMajorVer = 1;</code>
     * @return The currentMajorVer.
     */
    @java.lang.Override
    public int getCurrentMajorVer() {
      return currentMajorVer_;
    }
    /**
     * <code>uint32 currentMajorVer = 1;</code>
     * @param value The currentMajorVer to set.
     */
    private void setCurrentMajorVer(int value) {
      
      currentMajorVer_ = value;
    }
    /**
     * <code>uint32 currentMajorVer = 1;</code>
     */
    private void clearCurrentMajorVer() {

      currentMajorVer_ = 0;
    }

    public static final int CURRENTMINORVER_FIELD_NUMBER = 2;
    private int currentMinorVer_;
    /**
     * <code>uint32 currentMinorVer = 2;</code>
     * @return The currentMinorVer.
     */
    @java.lang.Override
    public int getCurrentMinorVer() {
      return currentMinorVer_;
    }
    /**
     * <code>uint32 currentMinorVer = 2;</code>
     * @param value The currentMinorVer to set.
     */
    private void setCurrentMinorVer(int value) {
      
      currentMinorVer_ = value;
    }
    /**
     * <code>uint32 currentMinorVer = 2;</code>
     */
    private void clearCurrentMinorVer() {

      currentMinorVer_ = 0;
    }

    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VehicleDataNotifyOuterClass.VersionReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VehicleDataNotifyOuterClass.VersionReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ads.VersionReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VehicleDataNotifyOuterClass.VersionReq, Builder> implements
        VehicleDataNotifyOuterClass.VersionReqOrBuilder {
      // Construct using VehicleDataNotifyOuterClass.VersionReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 currentMajorVer = 1;</code>
       * @return The currentMajorVer.
       */
      @java.lang.Override
      public int getCurrentMajorVer() {
        return instance.getCurrentMajorVer();
      }
      /**
       * <code>uint32 currentMajorVer = 1;</code>
       * @param value The currentMajorVer to set.
       * @return This builder for chaining.
       */
      public Builder setCurrentMajorVer(int value) {
        copyOnWrite();
        instance.setCurrentMajorVer(value);
        return this;
      }
      /**
       * <code>uint32 currentMajorVer = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrentMajorVer() {
        copyOnWrite();
        instance.clearCurrentMajorVer();
        return this;
      }

      /**
       * <code>uint32 currentMinorVer = 2;</code>
       * @return The currentMinorVer.
       */
      @java.lang.Override
      public int getCurrentMinorVer() {
        return instance.getCurrentMinorVer();
      }
      /**
       * <code>uint32 currentMinorVer = 2;</code>
       * @param value The currentMinorVer to set.
       * @return This builder for chaining.
       */
      public Builder setCurrentMinorVer(int value) {
        copyOnWrite();
        instance.setCurrentMinorVer(value);
        return this;
      }
      /**
       * <code>uint32 currentMinorVer = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrentMinorVer() {
        copyOnWrite();
        instance.clearCurrentMinorVer();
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
          return new VehicleDataNotifyOuterClass.VersionReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "currentMajorVer_",
            "currentMinorVer_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VehicleDataNotifyOuterClass.VersionReq> parser = PARSER;
          if (parser == null) {
            synchronized (VehicleDataNotifyOuterClass.VersionReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VehicleDataNotifyOuterClass.VersionReq>(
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


    private static final VehicleDataNotifyOuterClass.VersionReq DEFAULT_INSTANCE;
    static {
      VersionReq defaultInstance = new VersionReq();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VersionReq.class, defaultInstance);
    }

    public static VehicleDataNotifyOuterClass.VersionReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VersionReq> PARSER;

    public static com.google.protobuf.Parser<VersionReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VersionReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 currentMajorVer = 1;</code>
     * @return The currentMajorVer.
     */
    int getCurrentMajorVer();

    /**
     * <code>uint32 currentMinorVer = 2;</code>
     * @return The currentMinorVer.
     */
    int getCurrentMinorVer();
  }
  /**
   * Protobuf enum {@code ads.VehicleDataId}
   */
  public enum VehicleDataId
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>VDID_NONE = 0;</code>
     */
    VDID_NONE(0),
    /**
     * <code>VDID_LOCATION = 1;</code>
     */
    VDID_LOCATION(1),
    /**
     * <code>VDID_BASIC_STATE = 2;</code>
     */
    VDID_BASIC_STATE(2),
    /**
     * <code>VDID_FSM_STATE = 3;</code>
     */
    VDID_FSM_STATE(3),
    /**
     * <code>VDID_APA_PLANNING = 4;</code>
     */
    VDID_APA_PLANNING(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>VDID_NONE = 0;</code>
     */
    public static final int VDID_NONE_VALUE = 0;
    /**
     * <code>VDID_LOCATION = 1;</code>
     */
    public static final int VDID_LOCATION_VALUE = 1;
    /**
     * <code>VDID_BASIC_STATE = 2;</code>
     */
    public static final int VDID_BASIC_STATE_VALUE = 2;
    /**
     * <code>VDID_FSM_STATE = 3;</code>
     */
    public static final int VDID_FSM_STATE_VALUE = 3;
    /**
     * <code>VDID_APA_PLANNING = 4;</code>
     */
    public static final int VDID_APA_PLANNING_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static VehicleDataId valueOf(int value) {
      return forNumber(value);
    }

    public static VehicleDataId forNumber(int value) {
      switch (value) {
        case 0: return VDID_NONE;
        case 1: return VDID_LOCATION;
        case 2: return VDID_BASIC_STATE;
        case 3: return VDID_FSM_STATE;
        case 4: return VDID_APA_PLANNING;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VehicleDataId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        VehicleDataId> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<VehicleDataId>() {
            @java.lang.Override
            public VehicleDataId findValueByNumber(int number) {
              return VehicleDataId.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return VehicleDataIdVerifier.INSTANCE;
    }

    public static final class VehicleDataIdVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VehicleDataIdVerifier();
            private VehicleDataIdVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return VehicleDataId.forNumber(number) != null;
            }
          };

    private final int value;
    private VehicleDataId(int value) {
      this.value = value;
    }
  }
}
