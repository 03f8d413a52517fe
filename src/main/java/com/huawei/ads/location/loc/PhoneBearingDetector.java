/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees. It reports the
 * heading to LocationController only when it has moved more than 15 degrees from the last reported
 * value. startUp lazily creates one SensorEventListener and registers it for both sensors at game
 * rate; destroy unregisters it. Each event overwrites the stored reading of its own sensor, then
 * recomputes the heading from the latest pair of readings.
 */
package com.huawei.ads.location.loc;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 手机方向检测器，用于检测手机方向，手机旋转超过阈值时候进行通知
 *
 */
public class PhoneBearingDetector {
    // 旋转角度阈值
    private static final float rotationThreshold = 15f;

    // 传感器管理器
    private SensorManager sensorManager;

    // 加速计传感器
    private Sensor accelerometer;

    // 磁强计传感器
    private Sensor magnetometer;

    // 加速计传感器的值
    private float[] accelerometerValues = new float[3];

    // 磁场传感器的值
    private float[] magneticValues = new float[3];

    /**
     * Created on the first startUp and shared by both sensors and by later restarts.
     */
    private SensorEventListener sensorListener;

    // 上一次旋转的角度
    private float latestRotateDegrees = Float.MAX_VALUE;

    /**
     * Both sensors are looked up once here and reused on every startUp.
     */
    public PhoneBearingDetector(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
        accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * 关闭监听器
     */
    public void destroy() {
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * 获取上一次旋转角度
     *
     * @return 上一次旋转角度
     */
    public float getLatestRotateDegrees() {
        // Holds Float.MAX_VALUE until the first heading is reported.
        return latestRotateDegrees;
    }

    /**
     * 监听传感器开始侦听
     */
    public void startUp() {
        if (sensorListener == null) {
            createSensorListener();
        }
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * 创建传感器监听，根据传感器传来的数据进行目标数据计算
     *
     */
    private void createSensorListener() {
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // 如果获得是数加速计数据
                if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    // Each sensor type overwrites only its own array, so the rotation matrix
                    // combines the newest reading of each sensor.
                    accelerometerValues = sensorEvent.values.clone();
                }

                // 如果获得的是磁场数据
                if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    magneticValues = sensorEvent.values.clone();
                }

                // 创建旋转矩阵
                float[] R = new float[9];
                SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
                // 创建存储值
                float[] values = new float[3];
                // 计算方向
                SensorManager.getOrientation(R, values);

                // 方向
                float degrees = (float) Math.toDegrees(values[0]);
                // Shifts negative azimuths into the 0 to 360 range. Example: -30 degrees becomes
                // 330.
                if (degrees < 0) {
                    degrees = 360 + degrees;
                }

                // 当旋转角度大于阈值时，移动手机
                if (Math.abs(Math.abs(degrees) - Math.abs(latestRotateDegrees)) > rotationThreshold) {
                    // Only reported headings are stored, so slow turns add up until they are more
                    // than 15 degrees from the last report.
                    latestRotateDegrees = degrees;
                    LocationController.getInstance().dispatchDeviceRotationChanged(latestRotateDegrees);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
    }
}
