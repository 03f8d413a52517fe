/*
 * Holds one vehicle's reported state as a serializable snapshot. VehicleInfo keeps a vehicle id,
 * an update value and one reference per attribute group, and the nested classes store raw codes
 * for doors, fuel, climate, driving status, lamps, windows and seats. Boolean helpers turn those
 * codes into open, on, driving or valid answers by comparing them with constants declared beside
 * them; Door and Hvac also read the global IvcsConfig environment flag. Several Integer setters
 * skip null, and the four-argument door and window setters patch a fixed-order list in place, so
 * partial updates keep earlier values. Helpers that unbox a field or walk a list need that field
 * set first.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.IvcsConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Root of the snapshot. Each of its fifteen object-typed attribute fields has its type listed
 * exactly once in ALL_ATTR_CLASSES. That list is wrapped with Collections.unmodifiableList, so any
 * add, remove or set on it throws UnsupportedOperationException. The getters and setters hand out
 * and keep the same object references, so changing a nested attribute obtained from a getter also
 * changes this snapshot.
 */
public class VehicleInfo implements Serializable {
    /**
     * VehicleInfo实体类所有数据的类名称，每次增加数据都需要同步更新
     */
    public static final List<Class> ALL_ATTR_CLASSES = Collections.unmodifiableList(Arrays.asList(Charge.class,
        DeparturePlan.class, Location.class, RemoteConfig.class, Tire.class, VehicleInfo.Door.class,
        VehicleInfo.Hvac.class, VehicleInfo.Lamp.class, VehicleInfo.Seat.class, VehicleInfo.VehicleStatus.class,
        VehicleInfo.Window.class, VehicleInfo.Fuel.class, AirConditionPlan.class,
        WarmCoolingBox.class, SentryPlan.class));

    /**
     * The fixed serialVersionUID keeps the serialized form readable across builds; changing it
     * makes streams written earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5038919114729994993L;

    private AirConditionPlan airConditionPlan;

    private Charge charge;

    private DeparturePlan departurePlan;

    private Door door;

    private Fuel fuel;

    private Hvac hvac;

    private Lamp lamp;

    /**
     * Boxed Long, so it stays null until set, unlike vehicleId, which starts at 0.
     */
    private Long lastUpdatedAt;

    private Location location;

    private Seat seat;

    private SentryPlan sentryPlan;

    private Tire tire;

    /**
     * Primitive long that reads 0 when never set; nothing in this class treats 0 specially.
     */
    private long vehicleId;

    private VehicleStatus vehicleStatus;

    private WarmCoolingBox warmCoolingBox;

    /**
     * Typed as RemoteConfig although the field is named welcome; its getter and setter use the
     * welcome name as well.
     */
    private RemoteConfig welcome;

    private Window window;

    /**
     * Each getter here returns the stored reference as is, without copying, and returns null for
     * an attribute group that was never set.
     */
    public AirConditionPlan getAirConditionPlan() {
        return airConditionPlan;
    }

    public Charge getCharge() {
        return charge;
    }

    public DeparturePlan getDeparturePlan() {
        return departurePlan;
    }

    public Door getDoor() {
        return door;
    }

    public Fuel getFuel() {
        return fuel;
    }

    public Hvac getHvac() {
        return hvac;
    }

    public Lamp getLamp() {
        return lamp;
    }

    public Long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public Location getLocation() {
        return location;
    }

    public Seat getSeat() {
        return seat;
    }

    public SentryPlan getSentryPlan() {
        return sentryPlan;
    }

    public Tire getTire() {
        return tire;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public WarmCoolingBox getWarmCoolingBox() {
        return warmCoolingBox;
    }

    public RemoteConfig getWelcome() {
        return welcome;
    }

    public Window getWindow() {
        return window;
    }

    /**
     * Each setter here stores the given reference directly; passing null clears that attribute
     * group.
     */
    public void setAirConditionPlan(AirConditionPlan airConditionPlan) {
        this.airConditionPlan = airConditionPlan;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public void setDeparturePlan(DeparturePlan departurePlan) {
        this.departurePlan = departurePlan;
    }

    public void setDoor(Door door) {
        this.door = door;
    }

    public void setFuel(Fuel fuel) {
        this.fuel = fuel;
    }

    public void setHvac(Hvac hvac) {
        this.hvac = hvac;
    }

    public void setLamp(Lamp lamp) {
        this.lamp = lamp;
    }

    public void setLastUpdatedAt(Long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setSeat(Seat seat) {
        this.seat = seat;
    }

    public void setSentryPlan(SentryPlan sentryPlan) {
        this.sentryPlan = sentryPlan;
    }

    public void setTire(Tire tire) {
        this.tire = tire;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleStatus(VehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setWarmCoolingBox(WarmCoolingBox warmCoolingBox) {
        this.warmCoolingBox = warmCoolingBox;
    }

    public void setWelcome(RemoteConfig welcome) {
        this.welcome = welcome;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    /**
     * Inherits CLOSE, OPEN, HOVER and VENT from Status and adds three more codes.
     * HORIZONTAL_INTERVAL shares the value 3 with HOVER and VENT, so a comparison against any one
     * of them also matches the other two.
     */
    public static final class SunroofStatus extends Status {

        public static final int HORIZONTAL_INTERVAL = 3;

        public static final int WARP = 2;

        public static final int WARP_INTERVAL = 4;
    }

    /**
     * The constants play two roles. DOOR_LOCK and DOOR_UNLOCK (0 and 1) are state codes, while the
     * four *_POS constants index the doors list in the order left front, right front, left back,
     * right back. DOOR_NOTUSED has the same value 2 as DOOR_LEFT_BACK_POS. DOOR_ERROR (3) also
     * serves as the trunk's mid-position code in isTrunkOpen.
     */
    public static class Door extends BaseAttr implements Serializable {
        /**
         * 车门状态：其他
         */
        public static final int DOOR_ERROR = 3;

        /**
         * 左后座车门
         */
        public static final int DOOR_LEFT_BACK_POS = 2;

        /**
         * 左前座车门
         */
        public static final int DOOR_LEFT_FRONT_POS = 0;

        /**
         * 车门锁上
         */
        public static final int DOOR_LOCK = 0;

        /**
         * 数组中预留位，该位置无车门状态
         */
        public static final int DOOR_NOTUSED = 2;

        /**
         * 右后座车门
         */
        public static final int DOOR_RIGHT_BACK_POS = 3;

        /**
         * 右前座车门
         */
        public static final int DOOR_RIGHT_FRONT_POS = 1;

        /**
         * 车门开锁
         */
        public static final int DOOR_UNLOCK = 1;

        /**
         * Each nested class versions its own serialized form with its own UID, separate from the
         * outer class.
         */
        private static final long serialVersionUID = -3527951030280268072L;

        private int acChargeLockStatus;

        private int centerLock;

        private int chargeHood;

        /**
         * Codes for the four doors in *_POS order. The list is null until a setDoors call, and
         * getDoorsStatus and isOpen iterate it, so both throw NullPointerException while it is
         * null.
         */
        private List<Integer> doors;

        /**
         * Boxed, so an unreported driver lock stays null; isDriverLockOpen returns false for null
         * instead of unboxing it.
         */
        private Integer driverLock;

        private int elecTrunk;

        private int elecTrunkPos;

        // 外后视镜折叠状态
        private Integer exteriorMirrorFoldStatus;

        /**
         * Primitive; setFrondHood skips null, so the field keeps its last reported code until a
         * non-null value arrives.
         */
        private int frondHood;

        private int leftExteriorMirrorFoldStatus;

        private int leftExteriorMirrorHeatStatus;

        private int oilHood;

        private int oilHoodLock;

        /**
         * Boxed like driverLock; isPassengerLockOpen also returns false when it is null.
         */
        private Integer passengerLock;

        private int rightExteriorMirrorFoldStatus;

        private int rightExteriorMirrorHeatStatus;

        /**
         * setTrunk documents the codes 0, 1 and 3, while setTrunkOpen writes only 0 or 1, so the
         * boolean setter never produces the mid-position code.
         */
        private int trunk;

        public int getAcChargeLockStatus() {
            return acChargeLockStatus;
        }

        public int getCenterLock() {
            return centerLock;
        }

        public int getChargeHood() {
            return chargeHood;
        }

        /**
         * Returns the live list, not a copy, so edits by the caller change this Door and are seen
         * by the four-argument setDoors.
         */
        public List<Integer> getDoors() {
            return doors;
        }

        public List<Boolean> getDoorsStatus() {
            // Builds a new list of the same length as doors, true where the code equals
            // DOOR_UNLOCK. For doors [0, 1, 0, 3] the result is [false, true, false, false]; every
            // code other than 1 maps to false.
            ArrayList<Boolean> doorsStatus = new ArrayList<>();
            // The enhanced for loop unboxes each Integer into an int, so a null element, which the
            // four-argument setDoors can store, throws NullPointerException here.
            for (int door : doors) {
                doorsStatus.add(door == DOOR_UNLOCK);
            }
            return doorsStatus;
        }

        /**
         * 获取车辆主驾门锁状态
         *
         * @return 0--上锁 1--解锁
         */
        public Integer getDriverLock() {
            // Returns the raw boxed code, which may be null; isDriverLockOpen gives a
            // null-tolerant answer.
            return driverLock;
        }

        public int getElecTrunk() {
            return elecTrunk;
        }

        public int getElecTrunkPos() {
            return elecTrunkPos;
        }

        /**
         * 获取电动外后视镜折叠状态
         *
         * @return 1-折叠，0-解折
         */
        public Integer getExteriorMirrorFoldStatus() {
            return exteriorMirrorFoldStatus;
        }

        /**
         * 获取前舱盖状态
         *
         * @return 0-关 1--开 3--其他
         */
        public int getFrondHood() {
            return frondHood;
        }

        public int getLeftExteriorMirrorFoldStatus() {
            return leftExteriorMirrorFoldStatus;
        }

        public int getLeftExteriorMirrorHeatStatus() {
            return leftExteriorMirrorHeatStatus;
        }

        public int getOilHood() {
            return oilHood;
        }

        public int getOilHoodLock() {
            return oilHoodLock;
        }

        /**
         * 获取车辆副驾门锁状态
         *
         * @return 0--上锁 1--解锁
         */
        public Integer getPassengerLock() {
            return passengerLock;
        }

        public int getRightExteriorMirrorFoldStatus() {
            return rightExteriorMirrorFoldStatus;
        }

        public int getRightExteriorMirrorHeatStatus() {
            return rightExteriorMirrorHeatStatus;
        }

        /**
         * 获取后背门状态
         *
         * @return 0-关 1--开 3--中位停
         */
        public int getTrunk() {
            return trunk;
        }

        /**
         * 中控锁是否解锁，Avatar环境下由主驾、副驾门锁状态决定
         *
         * @return 车门锁状态
         */
        public boolean isCenterLockOpen() {
            // In the Avatar environment the stored centerLock is ignored and the answer comes from
            // the two front locks. With driverLock null and passengerLock 1 the result is true;
            // with both null or 0 it is false. Elsewhere only centerLock is read, so getCenterLock
            // can disagree with this method while the flag is set.
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                return isDriverLockOpen() || isPassengerLockOpen();
            }
            return centerLock == DOOR_UNLOCK;
        }

        /**
         * 获取充电口盖状态
         *
         * @return true--开 false--关
         */
        public boolean isChargeHoodOpen() {
            // Reuses the unlock code 1 as the open code for the charge port cover; any other
            // value, including 3, reads as closed.
            return chargeHood == DOOR_UNLOCK;
        }

        /**
         * 主驾锁是否解锁
         *
         * @return 主驾锁状态
         */
        public boolean isDriverLockOpen() {
            // Checks for null before unboxing, so an unreported lock returns false instead of
            // throwing.
            return null != driverLock && driverLock == DOOR_UNLOCK;
        }

        /**
         * 前舱盖是否打开
         *
         * @return true--开 false--关
         */
        public boolean isFrondHoodOpen() {
            // Uses the same mapping as the charge cover: 1 is open, and 0, 3 and every other code
            // read as closed.
            return frondHood == DOOR_UNLOCK;
        }

        /**
         * 车门列表里是否有车门处于打开状态
         *
         * @return true--开 false--关
         */
        public boolean isOpen() {
            // Returns true at the first door coded 1. An empty list returns false; a null list or
            // null element throws NullPointerException.
            for (int lock : doors) {
                if (DOOR_UNLOCK == lock) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 副驾锁是否解锁
         *
         * @return 副驾驶锁状态
         */
        public boolean isPassengerLockOpen() {
            // Null-safe in the same way as isDriverLockOpen: null or any code other than 1 returns
            // false.
            return null != passengerLock && passengerLock == DOOR_UNLOCK;
        }

        /**
         * 判断后背门是否打开
         *
         * @return true--开或者中位停 false--关
         */
        public boolean isTrunkOpen() {
            // The trunk counts as open when fully open (1) and when stopped midway (3, matched
            // through DOOR_ERROR). Trunk codes 0 and 2 return false.
            return trunk == DOOR_UNLOCK || trunk == DOOR_ERROR;
        }

        public void setAcChargeLockStatus(int acChargeLockStatus) {
            this.acChargeLockStatus = acChargeLockStatus;
        }

        /**
         * 传递参数为空时保持原中央门锁状态
         */
        public void setCenterLock(Integer centerLock) {
            // Null leaves the previous code untouched, so a partial update without a center lock
            // value keeps the earlier state. A new Door starts at 0, the lock code.
            if (null != centerLock) {
                this.centerLock = centerLock;
            }
        }

        public void setCenterLockOpen(boolean centerLockOpen) {
            // Writes only 1 or 0 and, unlike setCenterLock, always overwrites.
            this.centerLock = centerLockOpen ? DOOR_UNLOCK : DOOR_LOCK;
        }

        public void setChargeHood(int chargeHood) {
            this.chargeHood = chargeHood;
        }

        public void setDoors(List<Integer> doors) {
            // Stores the caller's list itself. Later four-argument setDoors calls mutate it in
            // place, so the caller's list changes as well.
            this.doors = doors;
        }

        /**
         * 设置车辆主驾门锁状态
         */
        public void setDriverLock(Integer driverLock) {
            // Unlike setCenterLock, this stores null and so clears the previous driver lock state.
            this.driverLock = driverLock;
        }

        public void setElecTrunk(int elecTrunk) {
            this.elecTrunk = elecTrunk;
        }

        public void setElecTrunkPos(int elecTrunkPos) {
            this.elecTrunkPos = elecTrunkPos;
        }

        /**
         * 设置电动外后视镜折叠状态
         */
        public void setExteriorMirrorFoldStatus(Integer exteriorMirrorFoldStatus) {
            this.exteriorMirrorFoldStatus = exteriorMirrorFoldStatus;
        }

        public void setFrondHood(Integer frondHood) {
            // Null keeps the previous front hood code, matching setCenterLock and setTrunk.
            if (null != frondHood) {
                this.frondHood = frondHood;
            }
        }

        public void setLeftExteriorMirrorFoldStatus(int leftExteriorMirrorFoldStatus) {
            this.leftExteriorMirrorFoldStatus = leftExteriorMirrorFoldStatus;
        }

        public void setLeftExteriorMirrorHeatStatus(int leftExteriorMirrorHeatStatus) {
            this.leftExteriorMirrorHeatStatus = leftExteriorMirrorHeatStatus;
        }

        public void setOilHood(int oilHood) {
            this.oilHood = oilHood;
        }

        public void setOilHoodLock(int oilHoodLock) {
            this.oilHoodLock = oilHoodLock;
        }

        /**
         * 设置车辆副驾门锁状态
         */
        public void setPassengerLock(Integer passengerLock) {
            this.passengerLock = passengerLock;
        }

        public void setRightExteriorMirrorFoldStatus(int rightExteriorMirrorFoldStatus) {
            this.rightExteriorMirrorFoldStatus = rightExteriorMirrorFoldStatus;
        }

        public void setRightExteriorMirrorHeatStatus(int rightExteriorMirrorHeatStatus) {
            this.rightExteriorMirrorHeatStatus = rightExteriorMirrorHeatStatus;
        }

        /**
         * 设置后背门状态
         *
         * @param trunk 取值为：0--关 1--开 3--中位停
         */
        public void setTrunk(Integer trunk) {
            // Null keeps the previous trunk code. Any non-null Integer is stored without checking
            // that it is 0, 1 or 3.
            if (null != trunk) {
                this.trunk = trunk;
            }
        }

        public void setTrunkOpen(boolean trunkOpen) {
            // Maps true to 1 and false to 0, the codes isTrunkOpen reads as open and closed.
            this.trunk = trunkOpen ? DOOR_UNLOCK : DOOR_LOCK;
        }

        /**
         * Door实体类门锁状态更新需要先初始化list然后依次设置set
         *
         * @param leftFront left front door set
         * @param rightFront right front door set
         * @param leftBack left back door set
         * @param rightBack right back door set
         */
        public void setDoors(Integer leftFront, Integer rightFront, Integer leftBack, Integer rightBack) {
            // The first call creates the list and appends all four arguments, nulls included, so
            // the list always has four slots in *_POS order. Later calls replace only the slots
            // whose argument is non-null; for example, setDoors(null, 1, null, null) on [0, 0, 0,
            // 0] gives [0, 1, 0, 0]. The update branch needs a list of at least four elements that
            // supports set, so a shorter list given to setDoors(List) throws
            // IndexOutOfBoundsException here.
            if (null == doors) {
                doors = new ArrayList<>();
                doors.add(leftFront);
                doors.add(rightFront);
                doors.add(leftBack);
                doors.add(rightBack);
            } else {
                if (null != leftFront) {
                    doors.set(DOOR_LEFT_FRONT_POS, leftFront);
                }
                if (null != rightFront) {
                    doors.set(DOOR_RIGHT_FRONT_POS, rightFront);
                }
                if (null != leftBack) {
                    doors.set(DOOR_LEFT_BACK_POS, leftBack);
                }
                if (null != rightBack) {
                    doors.set(DOOR_RIGHT_BACK_POS, rightBack);
                }
            }
        }
    }

    /**
     * Plain holder of fuel readings with no derived logic. Primitive fields read 0 until set,
     * while the boxed Double averages can be null and must be checked before unboxing.
     */
    public static class Fuel extends BaseAttr implements Serializable {
        private static final long serialVersionUID = 7192848233521135638L;

        private float averageCost;

        /**
         * Boxed Double, so null stays distinct from a reported 0.0.
         */
        private Double avgFuelConsumption;

        private float driveMileage;

        private int fuelCltcRemainingMileage; // CLTC可续航里程

        private int fuelNedcRemainingMileage; // NEDC可续航里程

        private int fuelSumRemainingMileage; // SUM可续航里程

        private int fuelWltcRemainingMileage; // WLTC可续航里程

        /**
         * Stored as given with no range check; nothing here derives it from leftVolume and
         * tankVolume.
         */
        private int leftPercent;

        private int leftVolume;

        private int tankVolume;

        private float temperature;

        private Double totalAvgFuelConsumption;

        public float getAverageCost() {
            return averageCost;
        }

        public Double getAvgFuelConsumption() {
            return avgFuelConsumption;
        }

        public float getDriveMileage() {
            return driveMileage;
        }

        public int getFuelCltcRemainingMileage() {
            return fuelCltcRemainingMileage;
        }

        public int getFuelNedcRemainingMileage() {
            return fuelNedcRemainingMileage;
        }

        public int getFuelSumRemainingMileage() {
            return fuelSumRemainingMileage;
        }

        public int getFuelWltcRemainingMileage() {
            return fuelWltcRemainingMileage;
        }

        public int getLeftPercent() {
            return leftPercent;
        }

        public int getLeftVolume() {
            return leftVolume;
        }

        public int getTankVolume() {
            return tankVolume;
        }

        public float getTemperature() {
            return temperature;
        }

        public Double getTotalAvgFuelConsumption() {
            return totalAvgFuelConsumption;
        }

        public void setAverageCost(float averageCost) {
            this.averageCost = averageCost;
        }

        public void setAvgFuelConsumption(Double avgFuelConsumption) {
            this.avgFuelConsumption = avgFuelConsumption;
        }

        public void setDriveMileage(float driveMileage) {
            this.driveMileage = driveMileage;
        }

        public void setFuelCltcRemainingMileage(int fuelCltcRemainingMileage) {
            this.fuelCltcRemainingMileage = fuelCltcRemainingMileage;
        }

        public void setFuelNedcRemainingMileage(int fuelNedcRemainingMileage) {
            this.fuelNedcRemainingMileage = fuelNedcRemainingMileage;
        }

        public void setFuelSumRemainingMileage(int fuelSumRemainingMileage) {
            this.fuelSumRemainingMileage = fuelSumRemainingMileage;
        }

        public void setFuelWltcRemainingMileage(int fuelWltcRemainingMileage) {
            this.fuelWltcRemainingMileage = fuelWltcRemainingMileage;
        }

        public void setLeftPercent(int leftPercent) {
            this.leftPercent = leftPercent;
        }

        public void setLeftVolume(int leftVolume) {
            this.leftVolume = leftVolume;
        }

        public void setTankVolume(int tankVolume) {
            this.tankVolume = tankVolume;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public void setTotalAvgFuelConsumption(Double totalAvgFuelConsumption) {
            this.totalAvgFuelConsumption = totalAvgFuelConsumption;
        }
    }

    /**
     * The temperature constants are tenths of a degree: MIN_TEMPERATURE 180 to MAX_TEMPERATURE 320
     * spans 18 to 32 degrees. One TEMPERATURE_UPDATE_AMOUNT step of 5 is 0.5 degree, so 180 plus
     * four steps gives 200, or 20.0 degrees. The validity helpers below repeat the PM2.5, humidity
     * and air-quality bounds as literals with the same values as these constants.
     */
    public static class Hvac extends BaseAttr implements Serializable {
        /**
         * 空气质量 优
         */
        public static final int AIR_QUALITY_LEVEL_SUPERIOR = 0;

        /**
         * 空气质量 良
         */
        public static final int AIR_QUALITY_LEVEL_FINE = 1;

        /**
         * 空气质量 差
         */
        public static final int AIR_QUALITY_LEVEL_BAD = 2;

        /**
         * 室内湿度参数最大值
         */
        public static final int MAX_INSIDE_HUMIDITY = 100;

        /**
         * 承载的PM25最大值
         */
        public static final int MAX_PM25 = 1023;

        /**
         * 温度最大值 32度，UI显示用
         */
        public static final int MAX_TEMPERATURE = 320;

        /**
         * 室内湿度参数最小值
         */
        public static final int MIN_INSIDE_HUMIDITY = 0;

        /**
         * 承载的PM25最小值
         */
        public static final int MIN_PM25 = 0;

        /**
         * 温度最小值 18度，UI显示用
         */
        public static final int MIN_TEMPERATURE = 180;

        /**
         * 0.5度对应温度取值
         */
        public static final int TEMPERATURE_UPDATE_AMOUNT = 5;

        private static final long serialVersionUID = -204049121796976522L;

        /**
         * Primitive code that isAcOpen reads as on only when it is 1; setAcOpen writes 1 or 0.
         */
        private int acStatus;

        private Integer airCircleStatus;

        private int airCleanStatus;

        private int alertStatus;

        private Integer anionStatus;

        private Integer autoParkVentRunSts;

        private Integer autoParkVentSts;

        private int backDefrostStatus;

        private int defrostStatus;

        private Double driverSetTemp;

        private Integer fragranceLevel;

        /**
         * Boxed. isFragranceOpen unboxes it directly, so a caller should pass
         * isFragranceStatusValid first.
         */
        private Integer fragranceStatus;

        private Integer insideAirQualityLevel;

        private Double insideHumidity;

        private Integer insidePm25;

        private Integer insideTemp;

        private Integer maxColdSwitch;

        private Integer maxHeatSwitch;

        private Integer offStatus;

        private Integer outsideAirQualityLevel;

        private Integer outsidePm25;

        private Integer outsideTemp;

        private int powerStatus;

        private Integer remSelfCleaningSts;

        private int remoteTemp;

        private Integer tempMaintenance;

        private Integer uvLampStatus;

        public int getAcStatus() {
            return acStatus;
        }

        /**
         * 内循环状态
         *
         * @return 内循环状态
         */
        public Integer getAirCircleStatus() {
            return airCircleStatus;
        }

        public int getAirCleanStatus() {
            return airCleanStatus;
        }

        public int getAlertStatus() {
            return alertStatus;
        }

        public Integer getAnionStatus() {
            return anionStatus;
        }

        public Integer getAutoParkVentRunSts() {
            return autoParkVentRunSts;
        }

        public Integer getAutoParkVentSts() {
            return autoParkVentSts;
        }

        public int getBackDefrostStatus() {
            return backDefrostStatus;
        }

        public int getDefrostStatus() {
            return defrostStatus;
        }

        public Double getDriverSetTemp() {
            return driverSetTemp;
        }

        public Integer getFragranceLevel() {
            return fragranceLevel;
        }

        public Integer getFragranceStatus() {
            return fragranceStatus;
        }

        public Integer getInsideAirQualityLevel() {
            return insideAirQualityLevel;
        }

        public Double getInsideHumidity() {
            return insideHumidity;
        }

        public Integer getInsidePm25() {
            return insidePm25;
        }

        public Integer getInsideTemp() {
            return insideTemp;
        }

        public Integer getMaxColdSwitch() {
            return maxColdSwitch;
        }

        public Integer getMaxHeatSwitch() {
            return maxHeatSwitch;
        }

        public Integer getOffStatus() {
            return offStatus;
        }

        public Integer getOutsideAirQualityLevel() {
            return outsideAirQualityLevel;
        }

        public Integer getOutsidePm25() {
            return outsidePm25;
        }

        public Integer getOutsideTemp() {
            return outsideTemp;
        }

        public int getPowerStatus() {
            return powerStatus;
        }

        public Integer getRemSelfCleaningSts() {
            return remSelfCleaningSts;
        }

        public int getRemoteTemp() {
            return remoteTemp;
        }

        public Integer getTempMaintenance() {
            return tempMaintenance;
        }

        public Integer getUvLampStatus() {
            return uvLampStatus;
        }

        /**
         * Only the code 1 counts as on; 0 and every other value read as off.
         */
        public boolean isAcOpen() {
            return acStatus == 1;
        }

        /**
         * 后除霜是否打开
         *
         * @return 是否开
         */
        public boolean isBackDefrostOpen() {
            // Only a backDefrostStatus of 1 counts as on.
            return backDefrostStatus == 1;
        }

        public boolean isDefrostOpen() {
            // Only a defrostStatus of 1 counts as on.
            return defrostStatus == 1;
        }

        /**
         * 是否打开了车内香氛
         */
        public boolean isFragranceOpen() {
            // Unboxes fragranceStatus without a null check, so it throws NullPointerException
            // while the status is unset. isFragranceStatusValid rejects null and should be called
            // first.
            return fragranceStatus == 1;
        }

        /**
         * 香氛状态是否合法，仅0、1有效
         *
         * @return 香氛状态合法与否
         */
        public boolean isFragranceStatusValid() {
            // Accepts exactly 0 and 1; for example, 2 and null both return false.
            return fragranceStatus != null && (fragranceStatus == 1 || fragranceStatus == 0);
        }

        public boolean isInsideAirQualityLevelValid() {
            // Accepts the three AIR_QUALITY_LEVEL_* codes 0, 1 and 2, written as literals; null or
            // 3 returns false.
            return insideAirQualityLevel != null && (insideAirQualityLevel == 0 || insideAirQualityLevel == 1
                || insideAirQualityLevel == 2);
        }

        public boolean isInsideHumidityValid() {

            // Inclusive range 0 to 100, the MIN_INSIDE_HUMIDITY and MAX_INSIDE_HUMIDITY values, so
            // 100.0 is valid and 100.5 is not. Null is rejected before unboxing.
            return insideHumidity != null && insideHumidity >= 0 && insideHumidity <= 100;
        }

        public boolean isInsidePm25Valid() {
            // Inclusive 0 to 1023, matching MIN_PM25 and MAX_PM25; 1024 or null is invalid.
            return insidePm25 != null && insidePm25 >= 0 && insidePm25 <= 1023;
        }

        /**
         * 车内温度是否在有效范围内，Avatar环境下下限不同
         *
         * @return 合法与否
         */
        public boolean isInsideTempValid() {
            // The Avatar environment raises the lower bound from -480 to -400, while the upper
            // bound stays at 870; both bounds are inclusive. For insideTemp -450 the result is
            // true outside Avatar and false inside it. The flag is read on every call, so the
            // answer follows the current IvcsConfig state.
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                return insideTemp != null && insideTemp >= -400 && insideTemp <= 870;
            }
            return insideTemp != null && insideTemp >= -480 && insideTemp <= 870;
        }

        public boolean isOutsideAirQualityLevelValid() {
            // Same three accepted codes as the inside check, applied to outsideAirQualityLevel.
            return outsideAirQualityLevel != null && (outsideAirQualityLevel == 0 || outsideAirQualityLevel == 1
                || outsideAirQualityLevel == 2);
        }

        public boolean isOutsidePm25Valid() {
            // Same inclusive 0 to 1023 PM2.5 range as the inside check.
            return outsidePm25 != null && outsidePm25 >= 0 && outsidePm25 <= 1023;
        }

        /**
         * 车外温度是否在有效范围内，Avatar环境下下限不同
         *
         * @return 合法与否
         */
        public boolean isOutsideTempValid() {
            // Uses the same bounds and environment switch as isInsideTempValid, applied to
            // outsideTemp; for example, -420 passes outside Avatar and fails inside it.
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                return outsideTemp != null && outsideTemp >= -400 && outsideTemp <= 870;
            }
            return outsideTemp != null && outsideTemp >= -480 && outsideTemp <= 870;
        }

        /**
         * uv消毒灯是否开启
         *
         * @return 是否开启
         */
        public boolean isUvLampOpen() {
            // Unboxes uvLampStatus without a null check, like isFragranceOpen, so
            // isUvLampStatusValid should be checked first.
            return uvLampStatus == 1;
        }

        /**
         * uv消毒灯状态是否合法
         */
        public boolean isUvLampStatusValid() {
            // Only 0 and 1 pass, and null is rejected before unboxing.
            return uvLampStatus != null && (uvLampStatus == 1 || uvLampStatus == 0);
        }

        public void setAcOpen(boolean acOpen) {
            // Goes through setAcStatus rather than the field, so both setters write the same 1 or
            // 0 codes that isAcOpen reads.
            setAcStatus(acOpen ? 1 : 0);
        }

        public void setAcStatus(int acStatus) {
            this.acStatus = acStatus;
        }

        public void setAirCircleStatus(Integer airCircleStatus) {
            this.airCircleStatus = airCircleStatus;
        }

        public void setAirCleanStatus(int airCleanStatus) {
            this.airCleanStatus = airCleanStatus;
        }

        public void setAlertStatus(int alertStatus) {
            this.alertStatus = alertStatus;
        }

        public void setAnionStatus(Integer anionStatus) {
            this.anionStatus = anionStatus;
        }

        public void setAutoParkVentRunSts(Integer autoParkVentRunSts) {
            this.autoParkVentRunSts = autoParkVentRunSts;
        }

        public void setAutoParkVentSts(Integer autoParkVentSts) {
            this.autoParkVentSts = autoParkVentSts;
        }

        public void setBackDefrostOpen(boolean backDefrostOpen) {
            // Maps true to 1 and false to 0, the codes isBackDefrostOpen reads.
            setBackDefrostStatus(backDefrostOpen ? 1 : 0);
        }

        public void setBackDefrostStatus(int backDefrostStatus) {
            this.backDefrostStatus = backDefrostStatus;
        }

        /**
         * 设置除霜开关状态
         *
         * @param defrostOpen true--开 false--关
         */
        public void setDefrostOpen(boolean defrostOpen) {
            // Applies the same 1 or 0 mapping to the front defrost state read by isDefrostOpen.
            setDefrostStatus(defrostOpen ? 1 : 0);
        }

        public void setDefrostStatus(int defrostStatus) {
            this.defrostStatus = defrostStatus;
        }

        public void setDriverSetTemp(Double driverSetTemp) {
            this.driverSetTemp = driverSetTemp;
        }

        public void setFragranceLevel(Integer fragranceLevel) {
            this.fragranceLevel = fragranceLevel;
        }

        public void setFragranceStatus(Integer fragranceStatus) {
            this.fragranceStatus = fragranceStatus;
        }

        public void setInsideAirQualityLevel(Integer insideAirQualityLevel) {
            this.insideAirQualityLevel = insideAirQualityLevel;
        }

        public void setInsideHumidity(Double insideHumidity) {
            this.insideHumidity = insideHumidity;
        }

        public void setInsidePm25(Integer insidePm25) {
            this.insidePm25 = insidePm25;
        }

        public void setInsideTemp(Integer insideTemp) {
            // Stores any value, including null; range checking happens only when isInsideTempValid
            // is called.
            this.insideTemp = insideTemp;
        }

        public void setMaxColdSwitch(Integer maxColdSwitch) {
            this.maxColdSwitch = maxColdSwitch;
        }

        public void setMaxHeatSwitch(Integer maxHeatSwitch) {
            this.maxHeatSwitch = maxHeatSwitch;
        }

        public void setOffStatus(Integer offStatus) {
            this.offStatus = offStatus;
        }

        public void setOutsideAirQualityLevel(Integer outsideAirQualityLevel) {
            this.outsideAirQualityLevel = outsideAirQualityLevel;
        }

        public void setOutsidePm25(Integer outsidePm25) {
            this.outsidePm25 = outsidePm25;
        }

        public void setOutsideTemp(Integer outsideTemp) {
            this.outsideTemp = outsideTemp;
        }

        public void setPowerStatus(int powerStatus) {
            this.powerStatus = powerStatus;
        }

        public void setRemSelfCleaningSts(Integer remSelfCleaningSts) {
            this.remSelfCleaningSts = remSelfCleaningSts;
        }

        public void setRemoteTemp(int remoteTemp) {
            // Stored as given, without clamping to MIN_TEMPERATURE or MAX_TEMPERATURE.
            this.remoteTemp = remoteTemp;
        }

        public void setTempMaintenance(Integer tempMaintenance) {
            this.tempMaintenance = tempMaintenance;
        }

        public void setUvLampStatus(Integer uvLampStatus) {
            this.uvLampStatus = uvLampStatus;
        }
    }

    /**
     * Constants are grouped by field, but their values overlap: 2 is POWER_STATUS_ON,
     * OFFLINE_DISCONNECT, RUNNING_STATUS_PREPARING and STALLED at once, so a constant is
     * meaningful only against its own field. The gear constants follow the gearSignal range, where
     * 13 is reverse, 14 drive and 15 park. DATA_COLLECT_OPEN and DATA_COLLECT_CLOSED are the hex
     * codes 1 and 2.
     */
    public static class VehicleStatus extends BaseAttr implements Serializable {
        /**
         * 电源状态_ACC
         */
        public static final int POWER_STATUS_ACC = 1;

        /**
         * 电源状态_关闭
         */
        public static final int POWER_STATUS_OFF = 0;

        /**
         * 电源状态_开
         */
        public static final int POWER_STATUS_ON = 2;

        /**
         * 电源状态_启动
         */
        public static final int POWER_STATUS_START = 3;

        /**
         * 离线原因_断开连接
         */
        public static final int OFFLINE_DISCONNECT = 2;

        /**
         * 离线原因_初始
         */
        public static final int OFFLINE_INIT = 0;

        /**
         * 离线原因_登出
         */
        public static final int OFFLINE_LOGOUT = 1;

        /**
         * 初始状态
         */
        public static final int INIT = 0;

        /**
         * 平均能耗有效最大值
         */
        public static final int MAX_AVR_ENERGY_COST = 50;

        /**
         * 当前里程(千米)最大值
         */
        public static final int MAX_DRV_MILEAGE = 2000;

        /**
         * SOC最大值 100
         */
        public static final int MAX_SOC = 100;

        /**
         * 车速最大值 255
         */
        public static final int MAX_SPEED = 255;

        /**
         * 总里程(千米)最大值
         */
        public static final int MAX_TOTAL_MILEAGE = 999999;

        /**
         * 平均能耗有效最小值
         */
        public static final int MIN_AVR_ENERGY_COST = 0;

        /**
         * 当前里程(千米)最小值
         */
        public static final int MIN_DRV_MILEAGE = 0;

        /**
         * SOC最小值 0
         */
        public static final int MIN_SOC = 0;

        /**
         * 车速最小值 0
         */
        public static final int MIN_SPEED = 0;

        /**
         * 总里程(千米)最小值
         */
        public static final int MIN_TOTAL_MILEAGE = 0;

        /**
         * 其他
         */
        public static final int OTHER = 3;

        /**
         * 行驶状态去驾驶
         */
        public static final int RUNNING_STATUS_DRIVING = 1;

        /**
         * 行驶状态停泊
         */
        public static final int RUNNING_STATUS_MOORING = 0;

        /**
         * 行驶状态准备驾驶
         */
        public static final int RUNNING_STATUS_PREPARING = 2;

        /**
         * 停车熄火
         */
        public static final int STALLED = 2;

        /**
         * 已启动
         */
        public static final int STARTED = 1;

        /**
         * 空挡 0
         */
        public final static int GEAR_SIGNAL_N_GEAR = 0;

        /**
         * 驾驶档 14
         */
        public final static int GEAR_SIGNAL_D_GEAR = 14;

        /**
         * 停车档 15
         */
        public final static int GEAR_SIGNAL_P_GEAR = 15;

        /**
         * 倒档 13
         */
        public final static int GEAR_SIGNAL_R_GEAR = 13;

        /**
         * 数据采集开关状态 01-同意数据采集 02-未同意数据采集
         */
        public static final int DATA_COLLECT_OPEN = 0x01;

        /**
         * 数据采集开关状态 01-同意数据采集 02-未同意数据采集
         */
        public static final int DATA_COLLECT_CLOSED = 0x02;

        private static final long serialVersionUID = 2490546594866133750L;

        /**
         * isAlarmActivated treats only 1 as activated.
         */
        private int alarmStatus;

        private int antiTheftStatus;

        private int antiTheftSwitch;

        private Double avgPowerConsumption;

        private int chargeStatus;

        // CLTC可续航里程
        private int cltcRemainingMileage;

        /**
         * isOnline treats only 1 as online; every other value, including the default 0, reads as
         * offline.
         */
        private int connectStatus;

        private int dataCollectSwitch;

        /**
         * Boxed, so isDriveCycleAvrEnergyCostValid checks for null before comparing with the 0 to
         * 50 bounds.
         */
        private Double driveCycleAvrEnergyCost;

        private int drvMileage;

        private int engineSts;

        /**
         * Read by isHandbrakeOpen, which returns true only for the code 2.
         */
        private int epbSts;

        /**
         * 低油量灯
         */
        private Integer fuelIndicator;

        /**
         * 0~15,0与1~12代表Neutral gear ，13代表Reverse gear ，14 代表Drive gear ，15 代表Parking gear
         */
        private Integer gearSignal;

        private Integer immoAuthStatus;

        /**
         * 瞬时综合能耗
         */
        private Double instantEnergyConsumptionAverage;

        private Integer liveDetectResultStatus;

        /**
         * Primitive, so it reads 0 until set, the same value as OFFLINE_INIT.
         */
        private int logoutReason;

        /**
         * 长续航平均能耗
         */
        private Double longAvrEnergyCost;

        private int nedcRemainingMileage; // NEDC可续航里程

        /**
         * A型计里程表
         */
        private Float odographMeterTypea;

        /**
         * B型计里程表
         */
        private Float odographMeterTypeb;

        private Integer offlineMode;

        /**
         * isPetMode reads only 1 as pet mode on.
         */
        private int petsModeStatus;

        private int petsModeWarn;

        private Integer power12vHour;

        private Integer power12vMin;

        private Integer power12vTimingSwitch;

        // 电源状态
        private int powerStatus;

        private Integer remStartSts;

        /**
         * 当前有效能量续航模式 1-WLTC, 2-NEDC, 3-SUM, 4-CLTC
         */
        private Integer remainingMimode;

        private Integer repairModeStatus;

        /**
         * Set by setRunningStatus and returned by getRunningStatus only; isDriving reads the
         * status field instead.
         */
        private Integer runningStatus;

        private int sentryModeStatus;

        private int sentryTime;

        private Integer socLowIndicator;

        /**
         * Boxed Float. isDriving treats null as 0, while isSpeedValid treats null as invalid.
         */
        private Float speed;

        /**
         * Primitive code compared with RUNNING_STATUS_DRIVING in isDriving. It has its own setter,
         * separate from setRunningStatus.
         */
        private int status;

        private int steeringWheelHeater;

        private int steeringWheelHeaterLevel;

        private int sumRemainingMileage; // SUM可续航里程

        private Integer tmpParkModeStatus;

        private Integer tmpParkTiSts;

        private Double totalAvgPowerConsumption;

        /**
         * Boxed, so isTotalMileageValid checks for null before applying its bounds.
         */
        private Double totalMileage;

        private Integer uvFeedbackStatus;

        private Integer uvLevel;

        private Integer uvStatus;

        private int vehicleMoveStatus;

        private int washCarModeStatus;

        private int wltcRemainingMileage; // WLTC可续航里程

        public int getAlarmStatus() {
            return alarmStatus;
        }

        public int getAntiTheftStatus() {
            return antiTheftStatus;
        }

        public int getAntiTheftSwitch() {
            return antiTheftSwitch;
        }

        /**
         * 平均能耗
         *
         * @return 平均能耗
         */
        public Double getAvgPowerConsumption() {
            return avgPowerConsumption;
        }

        /**
         * 返回充电状态
         * 
         * @return int
         */
        public int getChargeStatus() {
            return chargeStatus;
        }

        public int getCltcRemainingMileage() {
            return cltcRemainingMileage;
        }

        /**
         * 1-在线
         */
        public int getConnectStatus() {
            return connectStatus;
        }

        public int getDataCollectSwitch() {
            return dataCollectSwitch;
        }

        public Double getDriveCycleAvrEnergyCost() {
            return driveCycleAvrEnergyCost;
        }

        /**
         * 当前里程(千米)
         *
         * @return 当前里程(千米)
         */
        public int getDrvMileage() {
            return drvMileage;
        }

        public int getEngineSts() {
            return engineSts;
        }

        /**
         * 驻车电子拉杆状态 1 -打开 2 -释放 3- 其他
         */
        public int getEpbSts() {
            return epbSts;
        }

        public Integer getFuelIndicator() {
            return fuelIndicator;
        }

        public Integer getGearSignal() {
            return gearSignal;
        }

        public Integer getImmoAuthStatus() {
            return immoAuthStatus;
        }

        public Double getInstantEnergyConsumptionAverage() {
            return instantEnergyConsumptionAverage;
        }

        public Integer getLiveDetectResultStatus() {
            return liveDetectResultStatus;
        }

        public int getLogoutReason() {
            return logoutReason;
        }

        /**
         * 长续航平均能耗
         *
         * @return 长续航平均能耗
         */
        public Double getLongAvrEnergyCost() {
            return longAvrEnergyCost;
        }

        public int getNedcRemainingMileage() {
            return nedcRemainingMileage;
        }

        /**
         * A型计里程表
         *
         * @return A型计里程表
         */
        public Float getOdographMeterTypea() {
            return odographMeterTypea;
        }

        /**
         * B型计里程表
         *
         * @return B型计里程表
         */
        public Float getOdographMeterTypeb() {
            return odographMeterTypeb;
        }

        public Integer getOfflineMode() {
            return offlineMode;
        }

        public int getPetsModeStatus() {
            return petsModeStatus;
        }

        public int getPetsModeWarn() {
            return petsModeWarn;
        }

        public Integer getPower12vHour() {
            return power12vHour;
        }

        public Integer getPower12vMin() {
            return power12vMin;
        }

        public Integer getPower12vTimingSwitch() {
            return power12vTimingSwitch;
        }

        /**
         * 电源状态（0x00：OFF，0x01：ACC， 0x02：ON， 0x03：START）
         *
         * @return 电源状态
         */
        public int getPowerStatus() {
            return powerStatus;
        }

        public Integer getRemStartSts() {
            return remStartSts;
        }

        public Integer getRemainingMimode() {
            return remainingMimode;
        }

        public Integer getRepairModeStatus() {
            return repairModeStatus;
        }

        public Integer getRunningStatus() {
            return runningStatus;
        }

        public int getSentryModeStatus() {
            return sentryModeStatus;
        }

        public int getSentryTime() {
            return sentryTime;
        }

        public Integer getSocLowIndicator() {
            return socLowIndicator;
        }

        /**
         * 车速，最小值0最大值255
         *
         * @return 车速
         */
        public Float getSpeed() {
            return speed;
        }

        public int getStatus() {
            return status;
        }

        public int getSteeringWheelHeater() {
            return steeringWheelHeater;
        }

        public int getSteeringWheelHeaterLevel() {
            return steeringWheelHeaterLevel;
        }

        public int getSumRemainingMileage() {
            return sumRemainingMileage;
        }

        public Integer getTmpParkModeStatus() {
            return tmpParkModeStatus;
        }

        public Integer getTmpParkTiSts() {
            return tmpParkTiSts;
        }

        public Double getTotalAvgPowerConsumption() {
            return totalAvgPowerConsumption;
        }

        /**
         * 总里程(千米)
         *
         * @return 总里程(千米)
         */
        public Double getTotalMileage() {
            return totalMileage;
        }

        public Integer getUvFeedbackStatus() {
            return uvFeedbackStatus;
        }

        public Integer getUvLevel() {
            return uvLevel;
        }

        public Integer getUvStatus() {
            return uvStatus;
        }

        public int getVehicleMoveStatus() {
            return vehicleMoveStatus;
        }

        public int getWashCarModeStatus() {
            return washCarModeStatus;
        }

        public int getWltcRemainingMileage() {
            return wltcRemainingMileage;
        }

        public boolean isAlarmActivated() {
            // Only an alarmStatus of 1 counts as activated.
            return alarmStatus == 1;
        }

        /**
         * 驾驶循环平均能耗0~50有效
         *
         * @return 驾驶循环平均能耗是否有效
         */
        public boolean isDriveCycleAvrEnergyCostValid() {
            // Inclusive range from MIN_AVR_ENERGY_COST 0 to MAX_AVR_ENERGY_COST 50, with the int
            // constants widened to double. 50.0 passes; 50.01 and null fail.
            return driveCycleAvrEnergyCost != null && driveCycleAvrEnergyCost >= MIN_AVR_ENERGY_COST
                && driveCycleAvrEnergyCost <= MAX_AVR_ENERGY_COST;
        }

        public boolean isDriving() {
            // A missing speed is taken as 0, so without a reverse or drive gear a null speed never
            // counts as driving.
            float curSpeed = speed != null ? speed : 0f;
            // Either condition makes the vehicle driving: status equal to RUNNING_STATUS_DRIVING
            // (1) with a positive speed, or a reverse or drive gear at any speed. Status 1, speed
            // 12.5 and gear 15 give true through the first part. Status 0, speed 0 and gear 14
            // give true through the gear check. Status 1, speed 0 and gear 15 give false.
            return (status == VehicleStatus.RUNNING_STATUS_DRIVING && curSpeed > 0f) || isDrivingSignal();
        }

        /**
         * 是否是驾驶挡或倒挡
         *
         * @return true--驾驶 false--其他
         */
        public boolean isDrivingSignal() {
            // Only gear 13 (reverse) or 14 (drive) counts; the neutral codes 0 to 12, park 15 and
            // null return false.
            return gearSignal != null
                && (gearSignal == GEAR_SIGNAL_R_GEAR || gearSignal == VehicleStatus.GEAR_SIGNAL_D_GEAR);
        }

        /**
         * 驻车电子拉杆状态 1 -打开 2 -释放 3- 其他
         *
         * @return true 状态为2
         */
        public boolean isHandbrakeOpen() {
            // True only when epbSts is 2, the released state in the listed codes. The match goes
            // through OFFLINE_DISCONNECT, whose value is 2.
            return epbSts == VehicleStatus.OFFLINE_DISCONNECT;
        }

        /**
         * 长续航平均能耗0~50有效
         *
         * @return 长续航平均能耗是否有效
         */
        public boolean isLongAvrEnergyCostValid() {
            // Uses the same inclusive 0 to 50 check as the drive-cycle value, applied to
            // longAvrEnergyCost; null fails.
            return longAvrEnergyCost != null && longAvrEnergyCost >= MIN_AVR_ENERGY_COST
                && longAvrEnergyCost <= MAX_AVR_ENERGY_COST;
        }

        public boolean isOnline() {
            // Only connectStatus 1 counts as online.
            return connectStatus == 1;
        }

        /**
         * PETS模式打开状态 0-关闭 1-打开
         *
         * @return 是否进入
         */
        public boolean isPetMode() {
            // Only petsModeStatus 1 counts as pet mode on; 0 and every other value read as off.
            return petsModeStatus == 1;
        }

        /**
         * 车速是否在0~255范围内
         *
         * @return 是否有效
         */
        public boolean isSpeedValid() {
            // Inclusive 0 to 255 through MIN_SPEED and MAX_SPEED. Null fails before unboxing, and
            // 255.5 fails the upper bound.
            return speed != null && speed >= MIN_SPEED && speed <= MAX_SPEED;
        }

        public boolean isSteeringWheelHeating() {
            // Only steeringWheelHeater 1 counts as heating; steeringWheelHeaterLevel is stored
            // separately and not consulted.
            return steeringWheelHeater == 1;
        }

        /**
         * 总里程(千米)
         *
         * @return 是否有效
         */
        public boolean isTotalMileageValid() {
            // Inclusive 0 to 999999 through MIN_TOTAL_MILEAGE and MAX_TOTAL_MILEAGE; a negative
            // value, a larger value or null is invalid.
            return totalMileage != null && totalMileage >= MIN_TOTAL_MILEAGE && totalMileage <= MAX_TOTAL_MILEAGE;
        }

        public void setAlarmStatus(int alarmStatus) {
            this.alarmStatus = alarmStatus;
        }

        public void setAntiTheftStatus(int antiTheftStatus) {
            this.antiTheftStatus = antiTheftStatus;
        }

        public void setAntiTheftSwitch(int antiTheftSwitch) {
            this.antiTheftSwitch = antiTheftSwitch;
        }

        public void setAvgPowerConsumption(Double avgPowerConsumption) {
            this.avgPowerConsumption = avgPowerConsumption;
        }

        public void setChargeStatus(int chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        public void setCltcRemainingMileage(int cltcRemainingMileage) {
            this.cltcRemainingMileage = cltcRemainingMileage;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setDataCollectSwitch(int dataCollectSwitch) {
            this.dataCollectSwitch = dataCollectSwitch;
        }

        public void setDriveCycleAvrEnergyCost(Double driveCycleAvrEnergyCost) {
            this.driveCycleAvrEnergyCost = driveCycleAvrEnergyCost;
        }

        public void setDrvMileage(int mileage) {
            // Writes drvMileage without checking MIN_DRV_MILEAGE or MAX_DRV_MILEAGE.
            this.drvMileage = mileage;
        }

        public void setEngineSts(int engineSts) {
            this.engineSts = engineSts;
        }

        public void setEpbSts(int epbSts) {
            this.epbSts = epbSts;
        }

        public void setFuelIndicator(Integer fuelIndicator) {
            this.fuelIndicator = fuelIndicator;
        }

        public void setGearSignal(Integer gearSignal) {
            this.gearSignal = gearSignal;
        }

        public void setImmoAuthStatus(Integer immoAuthStatus) {
            this.immoAuthStatus = immoAuthStatus;
        }

        public void setInstantEnergyConsumptionAverage(Double instantEnergyConsumptionAverage) {
            this.instantEnergyConsumptionAverage = instantEnergyConsumptionAverage;
        }

        public void setLiveDetectResultStatus(Integer liveDetectResultStatus) {
            this.liveDetectResultStatus = liveDetectResultStatus;
        }

        public void setLogoutReason(int logoutReason) {
            this.logoutReason = logoutReason;
        }

        public void setLongAvrEnergyCost(Double longAvrEnergyCost) {
            this.longAvrEnergyCost = longAvrEnergyCost;
        }

        public void setNedcRemainingMileage(int nedcRemainingMileage) {
            this.nedcRemainingMileage = nedcRemainingMileage;
        }

        public void setOdographMeterTypea(Float odographMeterTypea) {
            this.odographMeterTypea = odographMeterTypea;
        }

        public void setOdographMeterTypeb(Float odographMeterTypeb) {
            this.odographMeterTypeb = odographMeterTypeb;
        }

        public void setOfflineMode(Integer offlineMode) {
            this.offlineMode = offlineMode;
        }

        public void setPetsModeStatus(int petsModeStatus) {
            this.petsModeStatus = petsModeStatus;
        }

        public void setPetsModeWarn(int petsModeWarn) {
            this.petsModeWarn = petsModeWarn;
        }

        public void setPower12vHour(Integer power12vHour) {
            this.power12vHour = power12vHour;
        }

        public void setPower12vMin(Integer power12vMin) {
            this.power12vMin = power12vMin;
        }

        public void setPower12vTimingSwitch(Integer power12vTimingSwitch) {
            this.power12vTimingSwitch = power12vTimingSwitch;
        }

        public void setPowerStatus(int powerStatus) {
            this.powerStatus = powerStatus;
        }

        public void setRemStartSts(Integer remStartSts) {
            this.remStartSts = remStartSts;
        }

        public void setRemainingMimode(Integer remainingMimode) {
            this.remainingMimode = remainingMimode;
        }

        public void setRepairModeStatus(Integer repairModeStatus) {
            this.repairModeStatus = repairModeStatus;
        }

        public void setRunningStatus(Integer status) {
            // Writes runningStatus, not status; only setStatus changes what isDriving compares.
            this.runningStatus = status;
        }

        public void setSentryModeStatus(int sentryModeStatus) {
            this.sentryModeStatus = sentryModeStatus;
        }

        public void setSentryTime(int sentryTime) {
            this.sentryTime = sentryTime;
        }

        public void setSocLowIndicator(Integer socLowIndicator) {
            this.socLowIndicator = socLowIndicator;
        }

        public void setSpeed(Float speed) {
            this.speed = speed;
        }

        public void setStatus(int status) {
            // This is the field isDriving compares with RUNNING_STATUS_DRIVING.
            this.status = status;
        }

        public void setSteeringWheelHeater(int steeringWheelHeater) {
            this.steeringWheelHeater = steeringWheelHeater;
        }

        public void setSteeringWheelHeaterLevel(int steeringWheelHeaterLevel) {
            this.steeringWheelHeaterLevel = steeringWheelHeaterLevel;
        }

        public void setSumRemainingMileage(int sumRemainingMileage) {
            this.sumRemainingMileage = sumRemainingMileage;
        }

        public void setTmpParkModeStatus(Integer tmpParkModeStatus) {
            this.tmpParkModeStatus = tmpParkModeStatus;
        }

        public void setTmpParkTiSts(Integer tmpParkTiSts) {
            this.tmpParkTiSts = tmpParkTiSts;
        }

        public void setTotalAvgPowerConsumption(Double totalAvgPowerConsumption) {
            this.totalAvgPowerConsumption = totalAvgPowerConsumption;
        }

        public void setTotalMileage(Double mileage) {
            // Stored unchecked; isTotalMileageValid applies the bounds when read.
            this.totalMileage = mileage;
        }

        public void setUvFeedbackStatus(Integer uvFeedbackStatus) {
            this.uvFeedbackStatus = uvFeedbackStatus;
        }

        public void setUvLevel(Integer uvLevel) {
            this.uvLevel = uvLevel;
        }

        public void setUvStatus(Integer uvStatus) {
            this.uvStatus = uvStatus;
        }

        public void setVehicleMoveStatus(int vehicleMoveStatus) {
            this.vehicleMoveStatus = vehicleMoveStatus;
        }

        public void setWashCarModeStatus(int washCarModeStatus) {
            this.washCarModeStatus = washCarModeStatus;
        }

        public void setWltcRemainingMileage(int wltcRemainingMileage) {
            this.wltcRemainingMileage = wltcRemainingMileage;
        }

        /**
         * 有效能量续航模式取值
         */
        public static final class RemainingMode {
            /**
             * Values to compare with remainingMimode; each name pairs with one of the four
             * *RemainingMileage fields of VehicleStatus.
             */
            public static final int MODE_CLTC = 4;

            public static final int MODE_NEDC = 2;

            public static final int MODE_SUM = 3;

            public static final int MODE_WLTC = 1;
        }
    }

    /**
     * Five lamp codes in which 1 means on. Every setter takes an Integer and skips null, so a
     * partial update changes only the lamps it reports, and the rest keep their last codes (0 on a
     * new object).
     */
    public static class Lamp extends BaseAttr implements Serializable {
        private static final long serialVersionUID = -8120578937403910725L;

        private int highBeam;

        private int leftTurn;

        private int lowBeam;

        private int positionLamp;

        private int rightTurn;

        public int getHighBeam() {
            return highBeam;
        }

        public int getLeftTurn() {
            return leftTurn;
        }

        public int getLowBeam() {
            return lowBeam;
        }

        public int getPositionLamp() {
            return positionLamp;
        }

        public int getRightTurn() {
            return rightTurn;
        }

        public boolean isHighBeamOpen() {
            // Exact match on 1; every other highBeam value reads as off.
            return highBeam == 1;
        }

        public boolean isLowBeamOpen() {
            return lowBeam == 1;
        }

        public boolean isOpen() {
            // True if any of the five lamps is coded 1. With only positionLamp at 1 the result is
            // true; with all five at 0 it is false.
            return lowBeam == 1 || highBeam == 1 || leftTurn == 1 || rightTurn == 1 || positionLamp == 1;
        }

        public boolean isPositionLampOpen() {
            return positionLamp == 1;
        }

        public void setHighBeam(Integer highBeam) {
            // Null keeps the previous high beam code; the other four lamp setters follow the same
            // rule.
            if (null != highBeam) {
                this.highBeam = highBeam;
            }
        }

        public void setLeftTurn(Integer leftTurn) {
            if (null != leftTurn) {
                this.leftTurn = leftTurn;
            }
        }

        public void setLowBeam(Integer lowBeam) {
            if (null != lowBeam) {
                this.lowBeam = lowBeam;
            }
        }

        public void setPositionLamp(Integer positionLamp) {
            if (null != positionLamp) {
                this.positionLamp = positionLamp;
            }
        }

        public void setRightTurn(Integer rightTurn) {
            if (null != rightTurn) {
                this.rightTurn = rightTurn;
            }
        }
    }

    /**
     * Window codes use the Status values, and list positions follow the four *_POS constants in
     * the same order as Door.
     */
    public static class Window extends BaseAttr implements Serializable {
        /**
         * 车窗状态数组中的位置
         */
        public static final int WINDOW_LEFT_BACK_POS = 2; // 左后车窗

        public static final int WINDOW_LEFT_FRONT_POS = 0; // 左前车窗

        public static final int WINDOW_RIGHT_BACK_POS = 3; // 右后车窗

        public static final int WINDOW_RIGHT_FRONT_POS = 1; // 右前车窗

        private static final long serialVersionUID = 5376727969010049899L;

        /**
         * Separate list with no link in the code to windows; nothing here keeps their sizes or
         * order aligned.
         */
        private List<Double> openDegree;

        /**
         * Compared with Status codes: isSunroofClose needs exactly 0, and isSunroofOpen accepts 1
         * and above.
         */
        private int sunroof;

        private double sunroofOpenDegree;

        private int sunshade;

        /**
         * Null until set. getWindowsStatus, isOpen and setOpen iterate it, so they throw
         * NullPointerException until a setWindows call.
         */
        private List<Integer> windows;

        public List<Double> getOpenDegree() {
            return openDegree;
        }

        /**
         * 天窗状态
         *
         * @return 天窗状态
         */
        public int getSunroof() {
            return sunroof;
        }

        public double getSunroofOpenDegree() {
            return sunroofOpenDegree;
        }

        public int getSunshade() {
            return sunshade;
        }

        /**
         * 车窗列表
         *
         * @return 车窗列表
         */
        public List<Integer> getWindows() {
            return windows;
        }

        /**
         * 车窗是否打开（开或通风）的列表
         *
         * @return 车窗列表状态
         */
        public List<Boolean> getWindowsStatus() {
            ArrayList<Boolean> windowsStatus = new ArrayList<>();
            // Unboxing each element means a null slot from the four-argument setWindows throws
            // NullPointerException.
            for (int window : windows) {
                // OPEN (1) and VENT (3) both count as open, and because HOVER is also 3, a
                // hovering window counts as open too. For windows [0, 1, 3, 2] the result is
                // [false, true, true, false].
                boolean isOpen = (window == Status.OPEN || window == Status.VENT);
                windowsStatus.add(isOpen);
            }
            return windowsStatus;
        }

        public boolean isOpen() {
            // Returns true at the first open or vented window; an empty list gives false.
            for (int window : windows) {
                if (window == Status.OPEN || window == Status.VENT) {
                    return true;
                }
            }
            return false;
        }

        public boolean isSunroofClose() {
            // Only an exact 0 counts as closed, so a negative code is neither closed nor open.
            return sunroof == Status.CLOSE;
        }

        public boolean isSunroofOpen() {
            // Any code of 1 or more counts as open, for example 2 or 4 from SunroofStatus and 3
            // for hover or vent; 0 and negative values do not.
            return sunroof >= Status.OPEN;
        }

        public void setOpen(boolean isOpen) {
            // Overwrites every slot with 1 or 0, so earlier vent and hover codes are replaced. The
            // list must be non-null and support set.
            for (int i = 0; i < windows.size(); i++) {
                windows.set(i, isOpen ? Status.OPEN : Status.CLOSE);
            }
        }

        public void setOpenDegree(List<Double> openDegree) {
            this.openDegree = openDegree;
        }

        public void setSunroof(Integer sunroof) {
            // Null keeps the previous sunroof code.
            if (null != sunroof) {
                this.sunroof = sunroof;
            }
        }

        public void setSunroofOpen(boolean isOpen) {
            // Writes only 1 or 0 and always overwrites, unlike setSunroof.
            sunroof = isOpen ? Status.OPEN : Status.CLOSE;
        }

        public void setSunroofOpenDegree(double sunroofOpenDegree) {
            this.sunroofOpenDegree = sunroofOpenDegree;
        }

        public void setSunshade(int sunshade) {
            this.sunshade = sunshade;
        }

        public void setWindows(List<Integer> windows) {
            // Stores the caller's list; later four-argument setWindows calls mutate it in place.
            this.windows = windows;
        }

        public void setWindows(Integer lFront, Integer rFront, Integer lBack, Integer rBack) {
            // Follows the same scheme as Door.setDoors: the first call appends four slots, nulls
            // included, and later calls replace only the non-null slots. For example,
            // setWindows(3, null, null, null) on [0, 0, 0, 0] gives [3, 0, 0, 0]. The update
            // branch needs at least four elements.
            if (null == windows) {
                windows = new ArrayList<>();
                windows.add(lFront);
                windows.add(rFront);
                windows.add(lBack);
                windows.add(rBack);
            } else {
                if (null != lFront) {
                    windows.set(WINDOW_LEFT_FRONT_POS, lFront);
                }
                if (null != rFront) {
                    windows.set(WINDOW_RIGHT_FRONT_POS, rFront);
                }
                if (null != lBack) {
                    windows.set(WINDOW_LEFT_BACK_POS, lBack);
                }
                if (null != rBack) {
                    windows.set(WINDOW_RIGHT_BACK_POS, rBack);
                }
            }
        }
    }

    /**
     * Common parent that gives each attribute group a hashCode string. BaseAttr is not
     * Serializable, so Java serialization of a subclass does not write this field, and it is null
     * after deserialization. It is an ordinary String field, separate from Object.hashCode.
     */
    public abstract static class BaseAttr {
        private String hashCode;

        public String getHashCode() {
            return hashCode;
        }

        public void setHashCode(String hashCode) {
            this.hashCode = hashCode;
        }
    }

    /**
     * Seven seat positions, each a SeatStatus reference that stays null until set.
     */
    public static class Seat extends BaseAttr implements Serializable {
        private static final long serialVersionUID = -8405539110455937549L;

        private SeatStatus leftBack;

        private SeatStatus leftFront;

        private SeatStatus leftThird;

        private SeatStatus midBack;

        private SeatStatus rightBack;

        private SeatStatus rightFront;

        private SeatStatus rightThird;

        public SeatStatus getLeftBack() {
            return leftBack;
        }

        public SeatStatus getLeftFront() {
            return leftFront;
        }

        public SeatStatus getLeftThird() {
            return leftThird;
        }

        public SeatStatus getMidBack() {
            return midBack;
        }

        public SeatStatus getRightBack() {
            return rightBack;
        }

        public SeatStatus getRightFront() {
            return rightFront;
        }

        public SeatStatus getRightThird() {
            return rightThird;
        }

        public void setLeftBack(SeatStatus leftBack) {
            this.leftBack = leftBack;
        }

        public void setLeftFront(SeatStatus leftFront) {
            this.leftFront = leftFront;
        }

        public void setLeftThird(SeatStatus leftThird) {
            this.leftThird = leftThird;
        }

        public void setMidBack(SeatStatus midBack) {
            this.midBack = midBack;
        }

        public void setRightBack(SeatStatus rightBack) {
            this.rightBack = rightBack;
        }

        public void setRightFront(SeatStatus rightFront) {
            this.rightFront = rightFront;
        }

        public void setRightThird(SeatStatus rightThird) {
            this.rightThird = rightThird;
        }

        /**
         * The setters store any int without checking the level or mode ranges, and heatStatus and
         * ventStatus are kept apart from mode.
         */
        public static class SeatStatus implements Serializable {
            /**
             * The four level codes rise from SEAT_LEVEL_OFF 0 through LOW 1 and MED 2 to HIGH 3.
             */
            public static final int SEAT_LEVEL_HIGH = 3;

            public static final int SEAT_LEVEL_LOW = 1;

            public static final int SEAT_LEVEL_MED = 2;

            public static final int SEAT_LEVEL_OFF = 0;

            // 模式参数
            public static final int SEAT_MODE_HEAT = 1;

            /**
             * The mode codes are 0 off, 1 heat and 2 vent, so a single mode value holds either
             * heating or ventilation, never both.
             */
            public static final int SEAT_MODE_OFF = 0;

            public static final int SEAT_MODE_VENT = 2;

            private static final long serialVersionUID = 7517118265846600340L;

            private int heatStatus;

            private int level;

            private int mode;

            private int ventStatus;

            public int getHeatStatus() {
                return heatStatus;
            }

            public int getLevel() {
                return level;
            }

            public int getMode() {
                return mode;
            }

            public int getVentStatus() {
                return ventStatus;
            }

            public void setHeatStatus(int heatStatus) {
                this.heatStatus = heatStatus;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setVentStatus(int ventStatus) {
                this.ventStatus = ventStatus;
            }
        }
    }

    /**
     * Shared codes for window and sunroof states. HOVER and VENT both equal 3, so a check for VENT
     * also matches HOVER, as in Window.getWindowsStatus and Window.isOpen.
     */
    public static class Status {
        /**
         * 车窗车顶总状态 关
         */
        public static final int CLOSE = 0;

        /**
         * 车窗车顶总状态 悬停
         */
        public static final int HOVER = 3;

        /**
         * 车窗车顶总状态 开
         */
        public static final int OPEN = 1;

        /**
         * 车窗车顶 通风
         */
        public static final int VENT = 3;
    }
}
