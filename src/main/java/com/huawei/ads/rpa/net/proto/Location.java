package com.huawei.ads.rpa.net.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Location {
  private Location() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite cExtensionRegistry) {
  }

  public static final class VehicleLocation extends
          GeneratedMessageLite<VehicleLocation, VehicleLocation.Builder> implements
          VehicleLocationOrBuilder {
    private VehicleLocation() {
    }
    public static final int POSEMAP_FIELD_NUMBER = 1;
    private PoseWithCovariance poseMap_;
    @Override
    public boolean hasPoseMap() {
      return poseMap_ != null;
    }
    @Override
    public PoseWithCovariance getPoseMap() {
      return poseMap_ == null ? PoseWithCovariance.getDefaultInstance() : poseMap_;
    }
    private void setPoseMap(PoseWithCovariance value) {
      value.getClass();
      poseMap_ = value;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergePoseMap(PoseWithCovariance value) {
      value.getClass();
      if (poseMap_ != null && poseMap_ != PoseWithCovariance.getDefaultInstance()) {
        poseMap_ =
                PoseWithCovariance.newBuilder(poseMap_).mergeFrom(value).buildPartial();
      } else {
        poseMap_ = value;
      }
    }
    private void clearPoseMap() {
      poseMap_ = null;
    }

    public static final int POSELLA_FIELD_NUMBER = 2;
    private PoseWithCovariance poseLLA_;
    @Override
    public boolean hasPoseLLA() {
      return poseLLA_ != null;
    }
    @Override
    public PoseWithCovariance getPoseLLA() {
      return poseLLA_ == null ? PoseWithCovariance.getDefaultInstance() : poseLLA_;
    }
    private void setPoseLLA(PoseWithCovariance value) {
      value.getClass();
      poseLLA_ = value;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergePoseLLA(PoseWithCovariance value) {
      value.getClass();
      if (poseLLA_ != null && poseLLA_ != PoseWithCovariance.getDefaultInstance()) {
        poseLLA_ =
                PoseWithCovariance.newBuilder(poseLLA_).mergeFrom(value).buildPartial();
      } else {
        poseLLA_ = value;
      }
    }
    private void clearPoseLLA() {
      poseLLA_ = null;
    }

    public static final int AVP_MAP_STRING_FIELD_NUMBER = 3;
    private String avpMapString_ = "";
    @Override
    public String getAvpMapString() {
      return avpMapString_;
    }
    @Override
    public ByteString
    getAvpMapStringBytes() {
      return ByteString.copyFromUtf8(avpMapString_);
    }
    private void setAvpMapString(
            String value) {
      value.getClass();
      avpMapString_ = value;
    }
    private void clearAvpMapString() {
      avpMapString_ = getDefaultInstance().getAvpMapString();
    }
    private void setAvpMapStringBytes(
            ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      avpMapString_ = value.toStringUtf8();
    }

    public static final int OCR_TEXT_FIELD_NUMBER = 4;
    private OcrObject ocrText_;
    @Override
    public boolean hasOcrText() {
      return ocrText_ != null;
    }
    @Override
    public OcrObject getOcrText() {
      return ocrText_ == null ? OcrObject.getDefaultInstance() : ocrText_;
    }
    private void setOcrText(OcrObject value) {
      value.getClass();
      ocrText_ = value;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeOcrText(OcrObject value) {
      value.getClass();
      if (ocrText_ != null && ocrText_ != OcrObject.getDefaultInstance()) {
        ocrText_ =
                OcrObject.newBuilder(ocrText_).mergeFrom(value).buildPartial();
      } else {
        ocrText_ = value;
      }
    }
    private void clearOcrText() {
      ocrText_ = null;
    }

    public static final int POSEMAPWORKSTATE_FIELD_NUMBER = 5;
    private int poseMapWorkState_;
    @Override
    public int getPoseMapWorkState() {
      return poseMapWorkState_;
    }
    private void setPoseMapWorkState(int value) {

      poseMapWorkState_ = value;
    }
    private void clearPoseMapWorkState() {

      poseMapWorkState_ = 0;
    }

    public static final int POSELLAWORKSTATE_FIELD_NUMBER = 6;
    private int poseLlaWorkState_;
    @Override
    public int getPoseLlaWorkState() {
      return poseLlaWorkState_;
    }
    private void setPoseLlaWorkState(int value) {

      poseLlaWorkState_ = value;
    }
    private void clearPoseLlaWorkState() {

      poseLlaWorkState_ = 0;
    }

    public static final int USERTYPE_FIELD_NUMBER = 7;
    private int userType_;
    @Override
    public int getUserType() {
      return userType_;
    }
    private void setUserType(int value) {

      userType_ = value;
    }
    private void clearUserType() {

      userType_ = 0;
    }

    public static final int USERTOKEN_FIELD_NUMBER = 8;
    private String userToken_ = "";
    @Override
    public String getUserToken() {
      return userToken_;
    }
    @Override
    public ByteString
    getUserTokenBytes() {
      return ByteString.copyFromUtf8(userToken_);
    }
    private void setUserToken(
            String value) {
      value.getClass();
      userToken_ = value;
    }
    private void clearUserToken() {
      userToken_ = getDefaultInstance().getUserToken();
    }
    private void setUserTokenBytes(
            ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      userToken_ = value.toStringUtf8();
    }

    public static VehicleLocation parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VehicleLocation parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleLocation parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VehicleLocation parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleLocation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VehicleLocation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VehicleLocation parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static VehicleLocation parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VehicleLocation parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VehicleLocation parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VehicleLocation parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static VehicleLocation parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VehicleLocation prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VehicleLocation, Builder>
            implements
            VehicleLocationOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasPoseMap() {
        return instance.hasPoseMap();
      }
      @Override
      public PoseWithCovariance getPoseMap() {
        return instance.getPoseMap();
      }
      public Builder setPoseMap(PoseWithCovariance value) {
        copyOnWrite();
        instance.setPoseMap(value);
        return this;
      }
      public Builder setPoseMap(
              PoseWithCovariance.Builder builderForValue) {
        copyOnWrite();
        instance.setPoseMap(builderForValue.build());
        return this;
      }
      public Builder mergePoseMap(PoseWithCovariance value) {
        copyOnWrite();
        instance.mergePoseMap(value);
        return this;
      }
      public Builder clearPoseMap() {
        copyOnWrite();
        instance.clearPoseMap();
        return this;
      }

      @Override
      public boolean hasPoseLLA() {
        return instance.hasPoseLLA();
      }
      @Override
      public PoseWithCovariance getPoseLLA() {
        return instance.getPoseLLA();
      }
      public Builder setPoseLLA(PoseWithCovariance value) {
        copyOnWrite();
        instance.setPoseLLA(value);
        return this;
      }
      public Builder setPoseLLA(
              PoseWithCovariance.Builder builderForValue) {
        copyOnWrite();
        instance.setPoseLLA(builderForValue.build());
        return this;
      }
      public Builder mergePoseLLA(PoseWithCovariance value) {
        copyOnWrite();
        instance.mergePoseLLA(value);
        return this;
      }
      public Builder clearPoseLLA() {
        copyOnWrite();
        instance.clearPoseLLA();
        return this;
      }

      @Override
      public String getAvpMapString() {
        return instance.getAvpMapString();
      }
      @Override
      public ByteString
      getAvpMapStringBytes() {
        return instance.getAvpMapStringBytes();
      }
      public Builder setAvpMapString(
              String value) {
        copyOnWrite();
        instance.setAvpMapString(value);
        return this;
      }
      public Builder clearAvpMapString() {
        copyOnWrite();
        instance.clearAvpMapString();
        return this;
      }
      public Builder setAvpMapStringBytes(
              ByteString value) {
        copyOnWrite();
        instance.setAvpMapStringBytes(value);
        return this;
      }

      @Override
      public boolean hasOcrText() {
        return instance.hasOcrText();
      }
      @Override
      public OcrObject getOcrText() {
        return instance.getOcrText();
      }
      public Builder setOcrText(OcrObject value) {
        copyOnWrite();
        instance.setOcrText(value);
        return this;
      }
      public Builder setOcrText(
              OcrObject.Builder builderForValue) {
        copyOnWrite();
        instance.setOcrText(builderForValue.build());
        return this;
      }
      public Builder mergeOcrText(OcrObject value) {
        copyOnWrite();
        instance.mergeOcrText(value);
        return this;
      }
      public Builder clearOcrText() {
        copyOnWrite();
        instance.clearOcrText();
        return this;
      }

      @Override
      public int getPoseMapWorkState() {
        return instance.getPoseMapWorkState();
      }
      public Builder setPoseMapWorkState(int value) {
        copyOnWrite();
        instance.setPoseMapWorkState(value);
        return this;
      }
      public Builder clearPoseMapWorkState() {
        copyOnWrite();
        instance.clearPoseMapWorkState();
        return this;
      }

      @Override
      public int getPoseLlaWorkState() {
        return instance.getPoseLlaWorkState();
      }
      public Builder setPoseLlaWorkState(int value) {
        copyOnWrite();
        instance.setPoseLlaWorkState(value);
        return this;
      }
      public Builder clearPoseLlaWorkState() {
        copyOnWrite();
        instance.clearPoseLlaWorkState();
        return this;
      }

      @Override
      public int getUserType() {
        return instance.getUserType();
      }
      public Builder setUserType(int value) {
        copyOnWrite();
        instance.setUserType(value);
        return this;
      }
      public Builder clearUserType() {
        copyOnWrite();
        instance.clearUserType();
        return this;
      }

      @Override
      public String getUserToken() {
        return instance.getUserToken();
      }
      @Override
      public ByteString
      getUserTokenBytes() {
        return instance.getUserTokenBytes();
      }
      public Builder setUserToken(
              String value) {
        copyOnWrite();
        instance.setUserToken(value);
        return this;
      }
      public Builder clearUserToken() {
        copyOnWrite();
        instance.clearUserToken();
        return this;
      }
      public Builder setUserTokenBytes(
              ByteString value) {
        copyOnWrite();
        instance.setUserTokenBytes(value);
        return this;
      }

    }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new VehicleLocation();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "poseMap_",
                    "poseLLA_",
                    "avpMapString_",
                    "ocrText_",
                    "poseMapWorkState_",
                    "poseLlaWorkState_",
                    "userType_",
                    "userToken_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                    "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0208" +
                            "\u0004\t\u0005\u000b\u0006\u000b\u0007\u000b\b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<VehicleLocation> parser = PARSER;
            if (parser == null) {
              synchronized (VehicleLocation.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<VehicleLocation>(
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


      private static final VehicleLocation DEFAULT_INSTANCE;
      static {
        VehicleLocation defaultInstance = new VehicleLocation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        VehicleLocation.class, defaultInstance);
      }

      public static VehicleLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<VehicleLocation> PARSER;

      public static com.google.protobuf.Parser<VehicleLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }



  public interface VehicleLocationOrBuilder extends
          MessageLiteOrBuilder {

    boolean hasPoseMap();
    PoseWithCovariance getPoseMap();

    boolean hasPoseLLA();
    PoseWithCovariance getPoseLLA();

    String getAvpMapString();
    ByteString
    getAvpMapStringBytes();

    boolean hasOcrText();
    OcrObject getOcrText();

    int getPoseMapWorkState();

    int getPoseLlaWorkState();

    int getUserType();

    String getUserToken();
    ByteString
    getUserTokenBytes();
  }

  public static final class PoseWithCovariance extends
          GeneratedMessageLite<PoseWithCovariance, PoseWithCovariance.Builder> implements
          PoseWithCovarianceOrBuilder {
    private PoseWithCovariance() {
      covariance_ = emptyFloatList();
    }
    public static final int POSE_FIELD_NUMBER = 1;
    private Pose pose_;
    @Override
    public boolean hasPose() {
      return pose_ != null;
    }
    @Override
    public Pose getPose() {
      return pose_ == null ? Pose.getDefaultInstance() : pose_;
    }
    private void setPose(Pose value) {
      value.getClass();
      pose_ = value;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergePose(Pose value) {
      value.getClass();
      if (pose_ != null && pose_ != Pose.getDefaultInstance()) {
        pose_ =
                Pose.newBuilder(pose_).mergeFrom(value).buildPartial();
      } else {
        pose_ = value;
      }
    }
    private void clearPose() {
      pose_ = null;
    }

    public static final int COVARIANCE_FIELD_NUMBER = 2;
    private Internal.FloatList covariance_;
    @Override
    public List<Float>
    getCovarianceList() {
      return covariance_;
    }
    @Override
    public int getCovarianceCount() {
      return covariance_.size();
    }
    @Override
    public float getCovariance(int index) {
      return covariance_.getFloat(index);
    }
    private int covarianceMemoizedSerializedSize = -1;
    private void setCovariance(
            int index, float value) {
      ensureCovarianceIsMutable();
      covariance_.setFloat(index, value);
    }
    private void addCovariance(float value) {
      ensureCovarianceIsMutable();
      covariance_.addFloat(value);
    }
    private void addAllCovariance(
            Iterable<? extends Float> values) {
      ensureCovarianceIsMutable();
      AbstractMessageLite.addAll(
              values, covariance_);
    }
    private void clearCovariance() {
      covariance_ = emptyFloatList();
    }
    private void ensureCovarianceIsMutable() {
      Internal.FloatList tmp = covariance_;
      if (!tmp.isModifiable()) {
        covariance_ =
                GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public static final int POSEENCRYPT_FIELD_NUMBER = 3;
    private PoseEncrypt poseEncrypt_;
    @Override
    public boolean hasPoseEncrypt() {
      return poseEncrypt_ != null;
    }
    @Override
    public PoseEncrypt getPoseEncrypt() {
      return poseEncrypt_ == null ? PoseEncrypt.getDefaultInstance() : poseEncrypt_;
    }
    private void setPoseEncrypt(PoseEncrypt value) {
      value.getClass();
      poseEncrypt_ = value;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergePoseEncrypt(PoseEncrypt value) {
      value.getClass();
      if (poseEncrypt_ != null && poseEncrypt_ != PoseEncrypt.getDefaultInstance()) {
        poseEncrypt_ =
                PoseEncrypt.newBuilder(poseEncrypt_).mergeFrom(value).buildPartial();
      } else {
        poseEncrypt_ = value;
      }
    }
    private void clearPoseEncrypt() {
      poseEncrypt_ = null;
    }

    public static PoseWithCovariance parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseWithCovariance parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseWithCovariance parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseWithCovariance parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseWithCovariance parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseWithCovariance parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseWithCovariance parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static PoseWithCovariance parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoseWithCovariance parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PoseWithCovariance parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoseWithCovariance parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PoseWithCovariance parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PoseWithCovariance prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

        private static final PoseWithCovariance DEFAULT_INSTANCE;
        static {
            PoseWithCovariance defaultInstance = new PoseWithCovariance();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PoseWithCovariance.class, defaultInstance);
        }

        public static PoseWithCovariance getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PoseWithCovariance> PARSER;

        public static com.google.protobuf.Parser<PoseWithCovariance> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PoseWithCovariance();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "pose_",
                            "covariance_",
                            "poseEncrypt_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002" +
                                    "$\u0003\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PoseWithCovariance> parser = PARSER;
                    if (parser == null) {
                        synchronized (PoseWithCovariance.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PoseWithCovariance>(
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


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PoseWithCovariance, Builder>
                implements
                PoseWithCovarianceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasPose() {
                return instance.hasPose();
            }
            @Override
            public Pose getPose() {
                return instance.getPose();
            }
            public Builder setPose(Pose value) {
                copyOnWrite();
                instance.setPose(value);
                return this;
            }
            public Builder setPose(
                    Pose.Builder builderForValue) {
                copyOnWrite();
                instance.setPose(builderForValue.build());
                return this;
            }
            public Builder mergePose(Pose value) {
                copyOnWrite();
                instance.mergePose(value);
                return this;
            }
            public Builder clearPose() {
                copyOnWrite();
                instance.clearPose();
                return this;
            }

            @Override
            public List<Float>
            getCovarianceList() {
                return Collections.unmodifiableList(
                        instance.getCovarianceList());
            }
            @Override
            public int getCovarianceCount() {
                return instance.getCovarianceCount();
            }
            @Override
            public float getCovariance(int index) {
                return instance.getCovariance(index);
            }
            public Builder setCovariance(
                    int index, float value) {
                copyOnWrite();
                instance.setCovariance(index, value);
                return this;
            }
            public Builder addCovariance(float value) {
                copyOnWrite();
                instance.addCovariance(value);
                return this;
            }
            public Builder addAllCovariance(
                    Iterable<? extends Float> values) {
                copyOnWrite();
                instance.addAllCovariance(values);
                return this;
            }
            public Builder clearCovariance() {
                copyOnWrite();
                instance.clearCovariance();
                return this;
            }

            @Override
            public boolean hasPoseEncrypt() {
                return instance.hasPoseEncrypt();
            }
            @Override
            public PoseEncrypt getPoseEncrypt() {
                return instance.getPoseEncrypt();
            }
            public Builder setPoseEncrypt(PoseEncrypt value) {
                copyOnWrite();
                instance.setPoseEncrypt(value);
                return this;
            }
            public Builder setPoseEncrypt(
                    PoseEncrypt.Builder builderForValue) {
                copyOnWrite();
                instance.setPoseEncrypt(builderForValue.build());
                return this;
            }
            public Builder mergePoseEncrypt(PoseEncrypt value) {
                copyOnWrite();
                instance.mergePoseEncrypt(value);
                return this;
            }
            public Builder clearPoseEncrypt() {
                copyOnWrite();
                instance.clearPoseEncrypt();
                return this;
            }

        }

    }

    public interface PoseWithCovarianceOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasPose();
        Pose getPose();

        List<Float> getCovarianceList();
        int getCovarianceCount();
        float getCovariance(int index);

        boolean hasPoseEncrypt();
        PoseEncrypt getPoseEncrypt();
    }

    public static final class Pose extends
            GeneratedMessageLite<Pose, Pose.Builder> implements
            PoseOrBuilder {
        private Pose() {
        }
        public static final int POSITION_FIELD_NUMBER = 1;
        private Point position_;
        @Override
        public boolean hasPosition() {
            return position_ != null;
        }
        @Override
        public Point getPosition() {
            return position_ == null ? Point.getDefaultInstance() : position_;
        }
        private void setPosition(Point value) {
            value.getClass();
            position_ = value;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergePosition(Point value) {
            value.getClass();
            if (position_ != null && position_ != Point.getDefaultInstance()) {
                position_ =
                        Point.newBuilder(position_).mergeFrom(value).buildPartial();
            } else {
                position_ = value;
            }
        }
        private void clearPosition() {
            position_ = null;
        }

        public static final int ORIENTATION_FIELD_NUMBER = 2;
        private Quaternion orientation_;
        @Override
        public boolean hasOrientation() {
            return orientation_ != null;
        }
        @Override
        public Quaternion getOrientation() {
            return orientation_ == null ? Quaternion.getDefaultInstance() : orientation_;
        }
        private void setOrientation(Quaternion value) {
            value.getClass();
            orientation_ = value;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeOrientation(Quaternion value) {
            value.getClass();
            if (orientation_ != null && orientation_ != Quaternion.getDefaultInstance()) {
                orientation_ =
                        Quaternion.newBuilder(orientation_).mergeFrom(value).buildPartial();
            } else {
                orientation_ = value;
            }
        }
        private void clearOrientation() {
            orientation_ = null;
        }

        public static Pose parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Pose parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Pose parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Pose parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Pose parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Pose parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Pose parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Pose parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Pose parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Pose parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Pose parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Pose parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Pose prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Pose, Builder>
                implements
                PoseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasPosition() {
                return instance.hasPosition();
            }
            @Override
            public Point getPosition() {
                return instance.getPosition();
            }
            public Builder setPosition(Point value) {
                copyOnWrite();
                instance.setPosition(value);
                return this;
            }
            public Builder setPosition(
                    Point.Builder builderForValue) {
                copyOnWrite();
                instance.setPosition(builderForValue.build());
                return this;
            }
            public Builder mergePosition(Point value) {
                copyOnWrite();
                instance.mergePosition(value);
                return this;
            }
            public Builder clearPosition() {
                copyOnWrite();
                instance.clearPosition();
                return this;
            }

            @Override
            public boolean hasOrientation() {
                return instance.hasOrientation();
            }
            @Override
            public Quaternion getOrientation() {
                return instance.getOrientation();
            }
            public Builder setOrientation(Quaternion value) {
                copyOnWrite();
                instance.setOrientation(value);
                return this;
            }
            public Builder setOrientation(
                    Quaternion.Builder builderForValue) {
                copyOnWrite();
                instance.setOrientation(builderForValue.build());
                return this;
            }
            public Builder mergeOrientation(Quaternion value) {
                copyOnWrite();
                instance.mergeOrientation(value);
                return this;
            }
            public Builder clearOrientation() {
                copyOnWrite();
                instance.clearOrientation();
                return this;
            }

        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pose();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "position_",
                            "orientation_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Pose> parser = PARSER;
                    if (parser == null) {
                        synchronized (Pose.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Pose>(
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


        private static final Pose DEFAULT_INSTANCE;
        static {
            Pose defaultInstance = new Pose();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Pose.class, defaultInstance);
        }

        public static Pose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Pose> PARSER;

        public static com.google.protobuf.Parser<Pose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }



  public interface PoseOrBuilder extends
          MessageLiteOrBuilder {

    boolean hasPosition();
    Point getPosition();

    boolean hasOrientation();
    Quaternion getOrientation();
  }

  public static final class Point extends
          GeneratedMessageLite<Point, Point.Builder> implements
          PointOrBuilder {
    private Point() {
    }
    public static final int X_FIELD_NUMBER = 1;
    private double x_;
    @Override
    public double getX() {
      return x_;
    }
    private void setX(double value) {

      x_ = value;
    }
    private void clearX() {

      x_ = 0D;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private double y_;
    @Override
    public double getY() {
      return y_;
    }
    private void setY(double value) {

      y_ = value;
    }
    private void clearY() {

      y_ = 0D;
    }

    public static final int Z_FIELD_NUMBER = 3;
    private double z_;
    @Override
    public double getZ() {
      return z_;
    }
    private void setZ(double value) {

      z_ = value;
    }
    private void clearZ() {

      z_ = 0D;
    }

    public static Point parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Point parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Point parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Point parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Point parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Point parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Point parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Point parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Point parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Point parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Point parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Point parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Point prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Point, Builder>
            implements
            PointOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public double getX() {
        return instance.getX();
      }
      public Builder setX(double value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      @Override
      public double getY() {
        return instance.getY();
      }
      public Builder setY(double value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      @Override
      public double getZ() {
        return instance.getZ();
      }
      public Builder setZ(double value) {
        copyOnWrite();
        instance.setZ(value);
        return this;
      }
      public Builder clearZ() {
        copyOnWrite();
        instance.clearZ();
        return this;
      }

    }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Point();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "x_",
                    "y_",
                    "z_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002" +
                            "\u0000\u0003\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Point> parser = PARSER;
            if (parser == null) {
              synchronized (Point.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<Point>(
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


      private static final Point DEFAULT_INSTANCE;
      static {
        Point defaultInstance = new Point();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        Point.class, defaultInstance);
      }

      public static Point getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Point> PARSER;

      public static com.google.protobuf.Parser<Point> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }



  public interface PointOrBuilder extends
          MessageLiteOrBuilder {

    double getX();

    double getY();

    double getZ();
  }

  public static final class Quaternion extends
          GeneratedMessageLite<Quaternion, Quaternion.Builder> implements
          QuaternionOrBuilder {
    private Quaternion() {
    }
    public static final int X_FIELD_NUMBER = 1;
    private double x_;
    @Override
    public double getX() {
      return x_;
    }
    private void setX(double value) {

      x_ = value;
    }
    private void clearX() {

      x_ = 0D;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private double y_;
    @Override
    public double getY() {
      return y_;
    }
    private void setY(double value) {

      y_ = value;
    }
    private void clearY() {

      y_ = 0D;
    }

    public static final int Z_FIELD_NUMBER = 3;
    private double z_;
    @Override
    public double getZ() {
      return z_;
    }
    private void setZ(double value) {

      z_ = value;
    }
    private void clearZ() {

      z_ = 0D;
    }

    public static final int W_FIELD_NUMBER = 4;
    private double w_;
    @Override
    public double getW() {
      return w_;
    }
    private void setW(double value) {

      w_ = value;
    }
    private void clearW() {

      w_ = 0D;
    }

    public static Quaternion parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quaternion parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quaternion parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quaternion parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quaternion parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Quaternion parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Quaternion parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static Quaternion parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Quaternion parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Quaternion parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Quaternion parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Quaternion parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Quaternion prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Quaternion, Builder>
            implements
            QuaternionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public double getX() {
        return instance.getX();
      }
      public Builder setX(double value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      @Override
      public double getY() {
        return instance.getY();
      }
      public Builder setY(double value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      @Override
      public double getZ() {
        return instance.getZ();
      }
      public Builder setZ(double value) {
        copyOnWrite();
        instance.setZ(value);
        return this;
      }
      public Builder clearZ() {
        copyOnWrite();
        instance.clearZ();
        return this;
      }

      @Override
      public double getW() {
        return instance.getW();
      }
      public Builder setW(double value) {
        copyOnWrite();
        instance.setW(value);
        return this;
      }
      public Builder clearW() {
        copyOnWrite();
        instance.clearW();
        return this;
      }

    }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Quaternion();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "x_",
                    "y_",
                    "z_",
                    "w_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002" +
                            "\u0000\u0003\u0000\u0004\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Quaternion> parser = PARSER;
            if (parser == null) {
              synchronized (Quaternion.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<Quaternion>(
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


      private static final Quaternion DEFAULT_INSTANCE;
      static {
        Quaternion defaultInstance = new Quaternion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        Quaternion.class, defaultInstance);
      }

      public static Quaternion getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Quaternion> PARSER;

      public static com.google.protobuf.Parser<Quaternion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }



  public interface QuaternionOrBuilder extends
          MessageLiteOrBuilder {

    double getX();

    double getY();

    double getZ();

    double getW();
  }

  public static final class OcrObject extends
          GeneratedMessageLite<OcrObject, OcrObject.Builder> implements
          OcrObjectOrBuilder {
    private OcrObject() {
    }
    public static final int SLOTNUM_FIELD_NUMBER = 1;
    private String slotNum_ = "";
    @Override
    public String getSlotNum() {
      return slotNum_;
    }
    @Override
    public ByteString
    getSlotNumBytes() {
      return ByteString.copyFromUtf8(slotNum_);
    }
    private void setSlotNum(
            String value) {
      value.getClass();
      slotNum_ = value;
    }
    private void clearSlotNum() {
      slotNum_ = getDefaultInstance().getSlotNum();
    }
    private void setSlotNumBytes(
            ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      slotNum_ = value.toStringUtf8();
    }

    public static final int AREAINFO_FIELD_NUMBER = 2;
    private String areaInfo_ = "";
    @Override
    public String getAreaInfo() {
      return areaInfo_;
    }
    @Override
    public ByteString
    getAreaInfoBytes() {
      return ByteString.copyFromUtf8(areaInfo_);
    }
    private void setAreaInfo(
            String value) {
      value.getClass();
      areaInfo_ = value;
    }
    private void clearAreaInfo() {
      areaInfo_ = getDefaultInstance().getAreaInfo();
    }
    private void setAreaInfoBytes(
            ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      areaInfo_ = value.toStringUtf8();
    }

    public static final int FLOORINFO_FIELD_NUMBER = 3;
    private String floorInfo_ = "";
    @Override
    public String getFloorInfo() {
      return floorInfo_;
    }
    @Override
    public ByteString
    getFloorInfoBytes() {
      return ByteString.copyFromUtf8(floorInfo_);
    }
    private void setFloorInfo(
            String value) {
      value.getClass();
      floorInfo_ = value;
    }
    private void clearFloorInfo() {
      floorInfo_ = getDefaultInstance().getFloorInfo();
    }
    private void setFloorInfoBytes(
            ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      floorInfo_ = value.toStringUtf8();
    }

    public static OcrObject parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrObject parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrObject parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrObject parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrObject parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OcrObject parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OcrObject parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static OcrObject parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrObject parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OcrObject parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OcrObject parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OcrObject parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OcrObject prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OcrObject, Builder>
            implements
                    OcrObjectOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getSlotNum() {
        return instance.getSlotNum();
      }
      @Override
      public ByteString
      getSlotNumBytes() {
        return instance.getSlotNumBytes();
      }
      public Builder setSlotNum(
              String value) {
        copyOnWrite();
        instance.setSlotNum(value);
        return this;
      }
      public Builder clearSlotNum() {
        copyOnWrite();
        instance.clearSlotNum();
        return this;
      }
      public Builder setSlotNumBytes(
              ByteString value) {
        copyOnWrite();
        instance.setSlotNumBytes(value);
        return this;
      }

      @Override
      public String getAreaInfo() {
        return instance.getAreaInfo();
      }
      @Override
      public ByteString
      getAreaInfoBytes() {
        return instance.getAreaInfoBytes();
      }
      public Builder setAreaInfo(
              String value) {
        copyOnWrite();
        instance.setAreaInfo(value);
        return this;
      }
      public Builder clearAreaInfo() {
        copyOnWrite();
        instance.clearAreaInfo();
        return this;
      }
      public Builder setAreaInfoBytes(
              ByteString value) {
        copyOnWrite();
        instance.setAreaInfoBytes(value);
        return this;
      }

      @Override
      public String getFloorInfo() {
        return instance.getFloorInfo();
      }
      @Override
      public ByteString
      getFloorInfoBytes() {
        return instance.getFloorInfoBytes();
      }
      public Builder setFloorInfo(
              String value) {
        copyOnWrite();
        instance.setFloorInfo(value);
        return this;
      }
      public Builder clearFloorInfo() {
        copyOnWrite();
        instance.clearFloorInfo();
        return this;
      }
      public Builder setFloorInfoBytes(
              ByteString value) {
        copyOnWrite();
        instance.setFloorInfoBytes(value);
        return this;
      }

    }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new OcrObject();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "slotNum_",
                    "areaInfo_",
                    "floorInfo_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                            "\u0208\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<OcrObject> parser = PARSER;
            if (parser == null) {
              synchronized (OcrObject.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<OcrObject>(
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


      private static final OcrObject DEFAULT_INSTANCE;
      static {
        OcrObject defaultInstance = new OcrObject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        OcrObject.class, defaultInstance);
      }

      public static OcrObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<OcrObject> PARSER;

      public static com.google.protobuf.Parser<OcrObject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }



  public interface OcrObjectOrBuilder extends
          MessageLiteOrBuilder {

    String getSlotNum();
    ByteString
    getSlotNumBytes();

    String getAreaInfo();
    ByteString
    getAreaInfoBytes();

    String getFloorInfo();
    ByteString
    getFloorInfoBytes();
  }

  public static final class PoseEncrypt extends
          GeneratedMessageLite<PoseEncrypt, PoseEncrypt.Builder> implements
          PoseEncryptOrBuilder {
    private PoseEncrypt() {
    }
    public static final int IV_FIELD_NUMBER = 1;
    private ByteString iV_ = ByteString.EMPTY;
    @Override
    public ByteString getIV() {
      return iV_;
    }
    private void setIV(ByteString value) {
      value.getClass();
      iV_ = value;
    }
    private void clearIV() {
      iV_ = getDefaultInstance().getIV();
    }

    public static final int ENCRYPTXYZ_FIELD_NUMBER = 2;
    private ByteString encryptXYZ_ = ByteString.EMPTY;
    @Override
    public ByteString getEncryptXYZ() {
      return encryptXYZ_;
    }
    private void setEncryptXYZ(ByteString value) {
      value.getClass();
      encryptXYZ_ = value;
    }
    private void clearEncryptXYZ() {
      encryptXYZ_ = getDefaultInstance().getEncryptXYZ();
    }

    public static PoseEncrypt parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseEncrypt parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseEncrypt parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseEncrypt parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseEncrypt parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseEncrypt parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseEncrypt parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static PoseEncrypt parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoseEncrypt parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PoseEncrypt parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoseEncrypt parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PoseEncrypt parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PoseEncrypt prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PoseEncrypt, Builder>
            implements
                    PoseEncryptOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public ByteString getIV() {
        return instance.getIV();
      }
      public Builder setIV(ByteString value) {
        copyOnWrite();
        instance.setIV(value);
        return this;
      }
      public Builder clearIV() {
        copyOnWrite();
        instance.clearIV();
        return this;
      }

      @Override
      public ByteString getEncryptXYZ() {
        return instance.getEncryptXYZ();
      }
      public Builder setEncryptXYZ(ByteString value) {
        copyOnWrite();
        instance.setEncryptXYZ(value);
        return this;
      }
      public Builder clearEncryptXYZ() {
        copyOnWrite();
        instance.clearEncryptXYZ();
        return this;
      }

    }
      @SuppressWarnings("unchecked")
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PoseEncrypt();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "iV_",
                    "encryptXYZ_",
            };
            // Encoded field layout read by the lite runtime
            String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002" +
                            "\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PoseEncrypt> parser = PARSER;
            if (parser == null) {
              synchronized (PoseEncrypt.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<PoseEncrypt>(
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


      private static final PoseEncrypt DEFAULT_INSTANCE;
      static {
        PoseEncrypt defaultInstance = new PoseEncrypt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        PoseEncrypt.class, defaultInstance);
      }

      public static PoseEncrypt getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PoseEncrypt> PARSER;

      public static com.google.protobuf.Parser<PoseEncrypt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface PoseEncryptOrBuilder extends
            MessageLiteOrBuilder {

      ByteString getIV();

      ByteString getEncryptXYZ();
    }

  }
