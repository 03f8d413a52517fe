package com.huawei.ads.uavp.servicecommon.bean.proto;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;

public final class AvpMapProto2 {

  public interface HeatMapOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getId();
    java.util.List<Grid> getGridsList();
    Grid getGrids(int index);
    int getGridsCount();
  }
  public interface GridOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getId();
    java.util.List<AvpMapBaseProto.Point_> getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();
    double getWidth();
    double getLength();
    int getStrength();
    java.util.List<TboxStrength> getStrengthsList();
    TboxStrength getStrengths(int index);
    int getStrengthsCount();
    int getLayer();
  }
  public interface UnitedCrosswalkOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getId();
    java.util.List<AvpMapBaseProto.Point_> getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();
    java.util.List<java.lang.Long> getRelatedRoadsIdList();
    int getRelatedRoadsIdCount();
    long getRelatedRoadsId(int index);
    java.util.List<java.lang.Integer> getLayersList();
    int getLayersCount();
    int getLayers(int index);
  }
  public interface UnitedIntersectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getId();
    java.util.List<AvpMapBaseProto.Point_> getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();
    java.util.List<java.lang.Long> getRelatedLanesIdList();
    int getRelatedLanesIdCount();
    long getRelatedLanesId(int index);
    java.util.List<java.lang.Long> getRelatedInLanesIdList();
    int getRelatedInLanesIdCount();
    long getRelatedInLanesId(int index);
    java.util.List<java.lang.Long> getRelatedOutLanesIdList();
    int getRelatedOutLanesIdCount();
    long getRelatedOutLanesId(int index);
    java.util.List<java.lang.Long> getRelatedObstaclesIdList();
    int getRelatedObstaclesIdCount();
    long getRelatedObstaclesId(int index);
    java.util.List<java.lang.Integer> getLayersList();
    int getLayersCount();
    int getLayers(int index);
  }
  public interface UnitedBoundaryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    long getId();
    java.util.List<AvpMapBaseProto.Point_> getPointsList();
    AvpMapBaseProto.Point_ getPoints(int index);
    int getPointsCount();
    int getLength();
    int getGeoconfidence();
    int getLineType();
    int getIsolationType();
    int getIsolationmovable();
    java.util.List<java.lang.Integer> getLayersList();
    int getLayersCount();
    int getLayers(int index);
  }

  public static final class Patch extends
      com.google.protobuf.GeneratedMessageLite<
          Patch, Patch.Builder> implements
      PatchOrBuilder {
    private void addBoundaries(
        int index, UnitedBoundary value) {
      value.getClass();
  ensureBoundariesIsMutable();
      boundaries_.add(index, value);
    }
    private void addLanes(
        int index, UnitedLane value) {
      value.getClass();
  ensureLanesIsMutable();
      lanes_.add(index, value);
    }
    private void setStoplines(
        int index, UnitedStopLine value) {
      value.getClass();
  ensureStoplinesIsMutable();
      stoplines_.set(index, value);
    }
    private void addIntersections(
        int index, UnitedIntersection value) {
      value.getClass();
  ensureIntersectionsIsMutable();
      intersections_.add(index, value);
    }
    private void addCrosswalks(
        int index, UnitedCrosswalk value) {
      value.getClass();
  ensureCrosswalksIsMutable();
      crosswalks_.add(index, value);
    }
    private void addRoadmarking(
        int index, UnitedRoadmarking value) {
      value.getClass();
  ensureRoadmarkingIsMutable();
      roadmarking_.add(index, value);
    }
    private void setTrafficlights(
        int index, UnitedTrafficLight value) {
      value.getClass();
  ensureTrafficlightsIsMutable();
      trafficlights_.set(index, value);
    }
    private void addObstacles(
        int index, UnitedObstacle value) {
      value.getClass();
  ensureObstaclesIsMutable();
      obstacles_.add(index, value);
    }
    private void addRoads(
        int index, UnitedRoad value) {
      value.getClass();
  ensureRoadsIsMutable();
      roads_.add(index, value);
    }
    private void setTollarea(
        int index, UnitedTollArea value) {
      value.getClass();
  ensureTollareaIsMutable();
      tollarea_.set(index, value);
    }
    private void addParkingspots(
        int index, UnitedParkingSpot value) {
      value.getClass();
  ensureParkingspotsIsMutable();
      parkingspots_.add(index, value);
    }
    private void setWheelstoppers(
        int index, UnitedWheelStopper value) {
      value.getClass();
  ensureWheelstoppersIsMutable();
      wheelstoppers_.set(index, value);
    }
    private void addParkingareas(
        int index, UnitedParkingArea value) {
      value.getClass();
  ensureParkingareasIsMutable();
      parkingareas_.add(index, value);
    }
    private void addPoles(
        int index, UnitedPole value) {
      value.getClass();
  ensurePolesIsMutable();
      poles_.add(index, value);
    }
    private void setTrafficsigns(
        int index, UnitedTrafficSign value) {
      value.getClass();
  ensureTrafficsignsIsMutable();
      trafficsigns_.set(index, value);
    }
    private void setTboxstrength(
        int index, TboxStrength value) {
      value.getClass();
  ensureTboxstrengthIsMutable();
      tboxstrength_.set(index, value);
    }
    private void addGrid(
        int index, Grid value) {
      value.getClass();
  ensureGridIsMutable();
      grid_.add(index, value);
    }
    private void addHeatmap(
        int index, HeatMap value) {
      value.getClass();
  ensureHeatmapIsMutable();
      heatmap_.add(index, value);
    }
    private void setRoadsignal(
        int index, RoadSignal value) {
      value.getClass();
  ensureRoadsignalIsMutable();
      roadsignal_.set(index, value);
    }

    public static Patch parseDelimitedFrom(InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Patch parseFrom(java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Patch parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
                 DEFAULT_INSTANCE, data);
    }
    private UnitedPatch unitedpatch_;
    @java.lang.Override
    public boolean hasUnitedpatch() {
      return unitedpatch_ != null;
    }
    private void setUnitedpatch(UnitedPatch value) {
      value.getClass();
  unitedpatch_ = value;
      }
    @java.lang.Override
    public UnitedPatch getUnitedpatch() {
      return unitedpatch_ == null ? UnitedPatch.getDefaultInstance() : unitedpatch_;
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedBoundary> boundaries_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedBoundary> getBoundariesList() {
      return boundaries_;
    }
    public java.util.List<? extends UnitedBoundaryOrBuilder> 
        getBoundariesOrBuilderList() {
      return boundaries_;
    }
    @java.lang.Override
    public int getBoundariesCount() {
      return boundaries_.size();
    }
    @java.lang.Override
    public UnitedBoundary getBoundaries(int index) {
      return boundaries_.get(index);
    }
    public UnitedBoundaryOrBuilder getBoundariesOrBuilder(
        int index) {
      return boundaries_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedLane> lanes_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedLane> getLanesList() {
      return lanes_;
    }
    public java.util.List<? extends UnitedLaneOrBuilder> 
        getLanesOrBuilderList() {
      return lanes_;
    }
    @java.lang.Override
    public int getLanesCount() {
      return lanes_.size();
    }
    @java.lang.Override
    public UnitedLane getLanes(int index) {
      return lanes_.get(index);
    }
    public UnitedLaneOrBuilder getLanesOrBuilder(
        int index) {
      return lanes_.get(index);
    }

    @java.lang.Override
    public java.util.List<UnitedRoad> getRoadsList() {
      return roads_;
    }
    public java.util.List<? extends UnitedRoadOrBuilder> 
        getRoadsOrBuilderList() {
      return roads_;
    }
    @java.lang.Override
    public int getRoadsCount() {
      return roads_.size();
    }
    @java.lang.Override
    public UnitedRoad getRoads(int index) {
      return roads_.get(index);
    }
    public UnitedRoadOrBuilder getRoadsOrBuilder(
        int index) {
      return roads_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedStopLine> stoplines_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedStopLine> getStoplinesList() {
      return stoplines_;
    }
    public java.util.List<? extends UnitedStopLineOrBuilder> 
        getStoplinesOrBuilderList() {
      return stoplines_;
    }
    @java.lang.Override
    public int getStoplinesCount() {
      return stoplines_.size();
    }
    @java.lang.Override
    public UnitedStopLine getStoplines(int index) {
      return stoplines_.get(index);
    }
    public UnitedStopLineOrBuilder getStoplinesOrBuilder(
        int index) {
      return stoplines_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedIntersection> intersections_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedIntersection> getIntersectionsList() {
      return intersections_;
    }
    public java.util.List<? extends UnitedIntersectionOrBuilder> 
        getIntersectionsOrBuilderList() {
      return intersections_;
    }
    @java.lang.Override
    public int getIntersectionsCount() {
      return intersections_.size();
    }
    @java.lang.Override
    public UnitedIntersection getIntersections(int index) {
      return intersections_.get(index);
    }
    public UnitedIntersectionOrBuilder getIntersectionsOrBuilder(
        int index) {
      return intersections_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedCrosswalk> crosswalks_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedCrosswalk> getCrosswalksList() {
      return crosswalks_;
    }
    public java.util.List<? extends UnitedCrosswalkOrBuilder> 
        getCrosswalksOrBuilderList() {
      return crosswalks_;
    }
    @java.lang.Override
    public int getCrosswalksCount() {
      return crosswalks_.size();
    }
    @java.lang.Override
    public UnitedCrosswalk getCrosswalks(int index) {
      return crosswalks_.get(index);
    }
    public UnitedCrosswalkOrBuilder getCrosswalksOrBuilder(
        int index) {
      return crosswalks_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedRoadmarking> roadmarking_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedRoadmarking> getRoadmarkingList() {
      return roadmarking_;
    }
    public java.util.List<? extends UnitedRoadmarkingOrBuilder> 
        getRoadmarkingOrBuilderList() {
      return roadmarking_;
    }
    @java.lang.Override
    public int getRoadmarkingCount() {
      return roadmarking_.size();
    }
    @java.lang.Override
    public UnitedRoadmarking getRoadmarking(int index) {
      return roadmarking_.get(index);
    }
    public UnitedRoadmarkingOrBuilder getRoadmarkingOrBuilder(
        int index) {
      return roadmarking_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedTrafficLight> trafficlights_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedTrafficLight> getTrafficlightsList() {
      return trafficlights_;
    }
    public java.util.List<? extends UnitedTrafficLightOrBuilder> 
        getTrafficlightsOrBuilderList() {
      return trafficlights_;
    }
    @java.lang.Override
    public int getTrafficlightsCount() {
      return trafficlights_.size();
    }
    @java.lang.Override
    public UnitedTrafficLight getTrafficlights(int index) {
      return trafficlights_.get(index);
    }
    public UnitedTrafficLightOrBuilder getTrafficlightsOrBuilder(
        int index) {
      return trafficlights_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedObstacle> obstacles_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedObstacle> getObstaclesList() {
      return obstacles_;
    }
    public java.util.List<? extends UnitedObstacleOrBuilder> 
        getObstaclesOrBuilderList() {
      return obstacles_;
    }
    @java.lang.Override
    public int getObstaclesCount() {
      return obstacles_.size();
    }
    @java.lang.Override
    public UnitedObstacle getObstacles(int index) {
      return obstacles_.get(index);
    }
    public UnitedObstacleOrBuilder getObstaclesOrBuilder(
        int index) {
      return obstacles_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedTollArea> tollarea_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedTollArea> getTollareaList() {
      return tollarea_;
    }
    public java.util.List<? extends UnitedTollAreaOrBuilder> 
        getTollareaOrBuilderList() {
      return tollarea_;
    }
    @java.lang.Override
    public int getTollareaCount() {
      return tollarea_.size();
    }
    @java.lang.Override
    public UnitedTollArea getTollarea(int index) {
      return tollarea_.get(index);
    }
    public UnitedTollAreaOrBuilder getTollareaOrBuilder(
        int index) {
      return tollarea_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedParkingSpot> parkingspots_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedParkingSpot> getParkingspotsList() {
      return parkingspots_;
    }
    public java.util.List<? extends UnitedParkingSpotOrBuilder> 
        getParkingspotsOrBuilderList() {
      return parkingspots_;
    }
    @java.lang.Override
    public int getParkingspotsCount() {
      return parkingspots_.size();
    }
    @java.lang.Override
    public UnitedParkingSpot getParkingspots(int index) {
      return parkingspots_.get(index);
    }
    public UnitedParkingSpotOrBuilder getParkingspotsOrBuilder(
        int index) {
      return parkingspots_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedWheelStopper> wheelstoppers_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedWheelStopper> getWheelstoppersList() {
      return wheelstoppers_;
    }
    public java.util.List<? extends UnitedWheelStopperOrBuilder> 
        getWheelstoppersOrBuilderList() {
      return wheelstoppers_;
    }
    @java.lang.Override
    public int getWheelstoppersCount() {
      return wheelstoppers_.size();
    }
    @java.lang.Override
    public UnitedWheelStopper getWheelstoppers(int index) {
      return wheelstoppers_.get(index);
    }
    public UnitedWheelStopperOrBuilder getWheelstoppersOrBuilder(
        int index) {
      return wheelstoppers_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedParkingArea> parkingareas_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedParkingArea> getParkingareasList() {
      return parkingareas_;
    }
    public java.util.List<? extends UnitedParkingAreaOrBuilder> 
        getParkingareasOrBuilderList() {
      return parkingareas_;
    }
    @java.lang.Override
    public int getParkingareasCount() {
      return parkingareas_.size();
    }
    @java.lang.Override
    public UnitedParkingArea getParkingareas(int index) {
      return parkingareas_.get(index);
    }
    public UnitedParkingAreaOrBuilder getParkingareasOrBuilder(
        int index) {
      return parkingareas_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedPole> poles_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedPole> getPolesList() {
      return poles_;
    }
    public java.util.List<? extends UnitedPoleOrBuilder> 
        getPolesOrBuilderList() {
      return poles_;
    }
    @java.lang.Override
    public int getPolesCount() {
      return poles_.size();
    }
    @java.lang.Override
    public UnitedPole getPoles(int index) {
      return poles_.get(index);
    }
    public UnitedPoleOrBuilder getPolesOrBuilder(
        int index) {
      return poles_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<UnitedTrafficSign> trafficsigns_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<UnitedTrafficSign> getTrafficsignsList() {
      return trafficsigns_;
    }
    public java.util.List<? extends UnitedTrafficSignOrBuilder> 
        getTrafficsignsOrBuilderList() {
      return trafficsigns_;
    }
    @java.lang.Override
    public int getTrafficsignsCount() {
      return trafficsigns_.size();
    }
    @java.lang.Override
    public UnitedTrafficSign getTrafficsigns(int index) {
      return trafficsigns_.get(index);
    }
    public UnitedTrafficSignOrBuilder getTrafficsignsOrBuilder(
        int index) {
      return trafficsigns_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<TboxStrength> tboxstrength_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<TboxStrength> getTboxstrengthList() {
      return tboxstrength_;
    }
    public java.util.List<? extends TboxStrengthOrBuilder> 
        getTboxstrengthOrBuilderList() {
      return tboxstrength_;
    }
    @java.lang.Override
    public int getTboxstrengthCount() {
      return tboxstrength_.size();
    }
    @java.lang.Override
    public TboxStrength getTboxstrength(int index) {
      return tboxstrength_.get(index);
    }
    public TboxStrengthOrBuilder getTboxstrengthOrBuilder(
        int index) {
      return tboxstrength_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<Grid> grid_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<Grid> getGridList() {
      return grid_;
    }
    public java.util.List<? extends GridOrBuilder> 
        getGridOrBuilderList() {
      return grid_;
    }
    @java.lang.Override
    public int getGridCount() {
      return grid_.size();
    }
    @java.lang.Override
    public Grid getGrid(int index) {
      return grid_.get(index);
    }
    public GridOrBuilder getGridOrBuilder(
        int index) {
      return grid_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<HeatMap> heatmap_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<HeatMap> getHeatmapList() {
      return heatmap_;
    }
    public java.util.List<? extends HeatMapOrBuilder> 
        getHeatmapOrBuilderList() {
      return heatmap_;
    }
    @java.lang.Override
    public int getHeatmapCount() {
      return heatmap_.size();
    }
    @java.lang.Override
    public HeatMap getHeatmap(int index) {
      return heatmap_.get(index);
    }
    public HeatMapOrBuilder getHeatmapOrBuilder(
        int index) {
      return heatmap_.get(index);
    }

    private com.google.protobuf.Internal.ProtobufList<RoadSignal> roadsignal_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<RoadSignal> getRoadsignalList() {
      return roadsignal_;
    }
    public java.util.List<? extends RoadSignalOrBuilder> 
        getRoadsignalOrBuilderList() {
      return roadsignal_;
    }
    @java.lang.Override
    public int getRoadsignalCount() {
      return roadsignal_.size();
    }
    @java.lang.Override
    public RoadSignal getRoadsignal(int index) {
      return roadsignal_.get(index);
    }
    public RoadSignalOrBuilder getRoadsignalOrBuilder(
        int index) {
      return roadsignal_.get(index);
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Patch();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and message classes in schema order, then the encoded field layout
            Object[] objects = new Object[] {
            "boundaries_",
            UnitedBoundary.class,
            "lanes_",
            UnitedLane.class,
            "roads_",
            UnitedRoad.class,
            "stoplines_",
            UnitedStopLine.class,
            "intersections_",
            UnitedIntersection.class,
            "crosswalks_",
            UnitedCrosswalk.class,
            "roadmarking_",
            UnitedRoadmarking.class,
            "trafficlights_",
            UnitedTrafficLight.class,
            "obstacles_",
            UnitedObstacle.class,
            "tollarea_",
            UnitedTollArea.class,
            "parkingspots_",
            UnitedParkingSpot.class,
            "wheelstoppers_",
            UnitedWheelStopper.class,
            "parkingareas_",
            UnitedParkingArea.class,
            "poles_",
            UnitedPole.class,
            "trafficsigns_",
            UnitedTrafficSign.class,
            "tboxstrength_",
            TboxStrength.class,
            "grid_",
            Grid.class,
            "heatmap_",
            HeatMap.class,
            "roadsignal_",
            RoadSignal.class,
            "unitedpatch_",
          };
          String info =
              "\u0000\u0014\u0000\u0000\u0001\u012c\u0014\u0000\u0013\u0000\u0001\u001b\u0002\u001b\u0003\u001b"+
              "\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b\u000b\u001b\f\u001b"+
              "\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b\u012c\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Patch> parser = PARSER;
        if (parser == null) {
          synchronized (Patch.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Patch>(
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


    private static final Patch DEFAULT_INSTANCE = new Patch();

    public static Builder newBuilder(Patch prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile com.google.protobuf.Parser<Patch> PARSER;
  }
}
