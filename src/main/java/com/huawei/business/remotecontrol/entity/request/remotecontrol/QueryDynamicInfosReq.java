/*
 * Serializable request naming which vehicle state groups to query. It has one String field for
 * each key in VehicleStatusEventType.ALL_EVENT_TYPES, spelled the same way, so a key from that
 * list matches a field name here exactly. Every field is independent and null until set. The bean
 * stores each value as given and interprets none of them.
 */
package com.huawei.business.remotecontrol.entity.request.remotecontrol;

import java.io.Serializable;

public class QueryDynamicInfosReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Fields are in alphabetical order, not the order of ALL_EVENT_TYPES, which starts with door
     * and window. To add a group, add both the constant there and a field with getter and setter
     * here, so the two sets of 15 stay equal.
     */
    private String airConditionPlan;

    private String charge;

    private String departurePlan;

    /**
     * No setter trims, changes or rejects its input, so a null or empty value stays in the request
     * unchanged.
     */
    private String door;

    private String fuel;

    private String hvac;

    private String lamp;

    private String location;

    private String seat;

    private String sentryPlan;

    private String tire;

    private String vehicleStatus;

    private String warmCoolingBox;

    private String welcome;

    private String window;

    public String getAirConditionPlan() {
        return airConditionPlan;
    }

    public void setAirConditionPlan(String airConditionPlan) {
        this.airConditionPlan = airConditionPlan;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getDeparturePlan() {
        return departurePlan;
    }

    public void setDeparturePlan(String departurePlan) {
        this.departurePlan = departurePlan;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getHvac() {
        return hvac;
    }

    public void setHvac(String hvac) {
        this.hvac = hvac;
    }

    public String getLamp() {
        return lamp;
    }

    public void setLamp(String lamp) {
        this.lamp = lamp;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getSentryPlan() {
        return sentryPlan;
    }

    public void setSentryPlan(String sentryPlan) {
        this.sentryPlan = sentryPlan;
    }

    public String getTire() {
        return tire;
    }

    public void setTire(String tire) {
        this.tire = tire;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getWarmCoolingBox() {
        return warmCoolingBox;
    }

    public void setWarmCoolingBox(String warmCoolingBox) {
        this.warmCoolingBox = warmCoolingBox;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getWindow() {
        return window;
    }

    public void setWindow(String window) {
        this.window = window;
    }
}
