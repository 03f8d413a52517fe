/*
 * Builds engine command parameters by filling one Packet through three fluent builders: RKEBuilder
 * for remote key actions, VehicleStatusBuilder for two on/off switches and RPABuilder for an
 * encrypt flag plus challenge bytes. The constructor is private, so commands exist only through a
 * builder, and each builder makes its command once, so builder() returns that same instance every
 * time. The RKEType groups beside them hold named int values.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.Packet;

public class DigitalKeyEngineCommand {
    /**
     * Packet fields carry other meanings here: RKE type in status, RKE action in counter, the two
     * switches in ack and encrypted, and RPA data in valid and signature.
     */
    private final Packet param;

    private DigitalKeyEngineCommand() {
        this.param = new Packet();
    }

    public Packet getParam() {
        return this.param;
    }

    public static class RKEBuilder {
        /**
         * Because this command is shared, setters called after builder() also change a command
         * already handed out.
         */
        private final DigitalKeyEngineCommand command = new DigitalKeyEngineCommand();

        public RKEBuilder setRKEType(int type) {
            this.command.param.setStatus(type);
            return this;
        }

        /**
         * This and every action setter below write the same counter, so the last one called wins,
         * and several actions share a number (1 open, welcome, flash-honk; 2 close, farewell,
         * flash; 3 rise, honk, tilt-up; 4 fail, sun roof vent; 5 window vent), leaving the type
         * from setRKEType to tell them apart.
         */
        public RKEBuilder setRKEValue(int value) {
            this.command.param.setCounter(value);
            return this;
        }

        public RKEBuilder setClose() {
            this.command.param.setCounter(2);
            return this;
        }

        /**
         * Example: setRKEType(RKEType.WINDOW).setRise().builder() gives a Packet with status 3 and
         * counter 3.
         */
        public DigitalKeyEngineCommand builder() {
            return this.command;
        }

        public RKEBuilder setOpen() {
            this.command.param.setCounter(1);
            return this;
        }

        public RKEBuilder setFail() {
            this.command.param.setCounter(4);
            return this;
        }

        public RKEBuilder setSunRoofVent() {
            this.command.param.setCounter(4);
            return this;
        }

        public RKEBuilder setRise() {
            this.command.param.setCounter(3);
            return this;
        }

        public RKEBuilder setWindowVent() {
            this.command.param.setCounter(5);
            return this;
        }

        public RKEBuilder setWelcome() {
            this.command.param.setCounter(1);
            return this;
        }

        public RKEBuilder setFarewell() {
            this.command.param.setCounter(2);
            return this;
        }

        public RKEBuilder setHonk() {
            this.command.param.setCounter(3);
            return this;
        }

        public RKEBuilder setFlash() {
            this.command.param.setCounter(2);
            return this;
        }

        public RKEBuilder setFlashHonk() {
            this.command.param.setCounter(1);
            return this;
        }

        public RKEBuilder setTiltUp() {
            this.command.param.setCounter(3);
            return this;
        }
    }

    public interface RKEType {
        int ALL_DOOR = 15;
        int CHARGING_PORT_COVER = 17;
        int ENGINE = 5;
        int FIND_CAR = 4;
        int FRONT_TRUNK = 9;
        int FUEL_TANK_COVER = 18;
        int INSENSIBLE = -1000;
        int LEFT_FRONT_DOOR = 11;
        int LEFT_REAR_DOOR = 12;
        int LIGHT_SHOW = 8;
        int LOCK = 2;
        int RIGHT_FRONT_DOOR = 13;
        int RIGHT_REAR_DOOR = 14;
        int SUN_ROOF = 10;
        int SUN_SHADE = 16;
        int TAIL = 7;
        int TRUNK = 1;
        int WELCOME = 6;
        int WINDOW = 3;
    }

    /**
     * Openings step in tens of percent: the roof is 240 + percent/10 (50% gives 245, 100% gives
     * 250) with 251 for tilt up, and windows are 224 + percent/10 (30% gives 227).
     */
    public interface RKEType_X1 {
        int CHARGING_PORT_COVER_LOCK = 8;
        int CHARGING_PORT_COVER_UNLOCK = 7;
        int DK_START_CONTROL = 3;
        int DK_STOP_CONTROL = 4;
        int ENGINE_START = 13;
        int FIND_CAR_FLASH = 9;
        int FIND_CAR_FLASH_HONK = 10;
        int FRONT_TRUNK_CLOSE = 15;
        int FRONT_TRUNK_OPEN = 14;
        int FUEL_TANK_COVER_CLOSE = 17;
        int FUEL_TANK_COVER_OPEN = 16;
        int INSENSIBLE_CLOSE = 11;
        int INSENSIBLE_OPEN = 12;
        int LEFT_FRONT_DOOR_UNLOCK = 18;
        int LOCK = 2;
        int SUN_ROOF_OPEN_0 = 240;
        int SUN_ROOF_OPEN_10 = 241;
        int SUN_ROOF_OPEN_100 = 250;
        int SUN_ROOF_OPEN_20 = 242;
        int SUN_ROOF_OPEN_30 = 243;
        int SUN_ROOF_OPEN_40 = 244;
        int SUN_ROOF_OPEN_50 = 245;
        int SUN_ROOF_OPEN_60 = 246;
        int SUN_ROOF_OPEN_70 = 247;
        int SUN_ROOF_OPEN_80 = 248;
        int SUN_ROOF_OPEN_90 = 249;
        int SUN_ROOF_TILT_UP = 251;
        int TRUNK_LOCK = 6;
        int TRUNK_UNLOCK = 5;
        int UNLOCK = 1;
        int WINDOW_OPEN_0 = 224;
        int WINDOW_OPEN_10 = 225;
        int WINDOW_OPEN_100 = 234;
        int WINDOW_OPEN_20 = 226;
        int WINDOW_OPEN_30 = 227;
        int WINDOW_OPEN_40 = 228;
        int WINDOW_OPEN_50 = 229;
        int WINDOW_OPEN_60 = 230;
        int WINDOW_OPEN_70 = 231;
        int WINDOW_OPEN_80 = 232;
        int WINDOW_OPEN_90 = 233;
    }

    public static class VehicleStatusBuilder {
        private final DigitalKeyEngineCommand command = new DigitalKeyEngineCommand();

        public VehicleStatusBuilder setPepsOn(boolean isPepsOn) {
            this.command.param.setAck(isPepsOn);
            return this;
        }

        public VehicleStatusBuilder setWelcomeModeOn(boolean isWelcomeModeOn) {
            this.command.param.setEncrypted(isWelcomeModeOn);
            return this;
        }

        public DigitalKeyEngineCommand builder() {
            return this.command;
        }
    }

    public static class RPABuilder {
        private final DigitalKeyEngineCommand command = new DigitalKeyEngineCommand();

        public RPABuilder setEncrypt(boolean isEncrypt) {
            this.command.param.setValid(Boolean.valueOf(isEncrypt));
            return this;
        }

        public RPABuilder setRPAValue(byte[] challenge) {
            this.command.param.setSignature(challenge);
            return this;
        }

        public DigitalKeyEngineCommand builder() {
            return this.command;
        }
    }
}
