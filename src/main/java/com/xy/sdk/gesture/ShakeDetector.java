/*
 * Detects a shake from accelerometer events and reports it once through a caller-supplied
 * callback, with an optional animated prompt view. register stores the callback and subscribes the
 * listener. Each event converts the reading to g, subtracts 1 g, and counts the readings whose
 * excess passes threshold. Once the count reaches minCount, the atomic triggered flag lets one
 * callback through with that event's absolute axis values. unregister stops the sensor, stops and
 * drops the view, and clears the callback; nothing resets the count or the flag, so a detector
 * fires at most once.
 */
package com.xy.sdk.gesture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.FrameLayout;

import com.xy.sdk.widgets.ShakeView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ShakeDetector {
    private final Context context;
    private final SensorManager sensorManager;
    /**
     * Number of readings above threshold so far; it only grows, so the strong readings need not be
     * consecutive.
     */
    private final AtomicInteger count = new AtomicInteger(0);
    private final AtomicBoolean triggered = new AtomicBoolean(false);
    /**
     * Excess over 1 g, in g units, that a reading must pass to be counted; only a positive
     * constructor argument replaces it.
     */
    private double threshold = 1.1;
    private int minCount = 2;
    private ShakeView view = null;
    private ShakeCallback callback = null;
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            float[] values = sensorEvent.values;
            if (values.length < 3) {
                return;
            }
            float ax = values[0];
            float ay = values[1];
            float az = values[2];
            // z is reported with 9.8 subtracted; the magnitude below uses the raw reading and
            // removes 1 g from the total, so gravity cancels in any orientation.
            az = az - 9.8F; // 重力加速度
            // Example: a reading of (19.6, 0, 9.8) gives sqrt(4 + 1) ≈ 2.236 g, so f ≈ 1.236,
            // which is above the default 1.1 and is counted; a device at rest gives f near 0.
            double f = magnitude(ax, ay, values[2]) - 1; // 计算加速度大小
            int current;
            if (f > threshold) {
                current = count.incrementAndGet();
            } else {
                current = count.get();
            }

            // The null check stops events that arrive after unregister from firing, and
            // compareAndSet lets only the first qualifying event through even if events race.
            if (current >= minCount && callback != null) {
                if (triggered.compareAndSet(false, true)) {
                    ShakeData data;
                    data = new ShakeData(Math.abs(ax), Math.abs(ay), Math.abs(az), current);
                    callback.onShakeDetected(data);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Zero or negative arguments keep the defaults of 1.1 and 2.
     */
    public ShakeDetector(Context context, double threshold, int minCount) {
        if (threshold > 0) {
            this.threshold = threshold;
        }
        if (minCount > 0) {
            this.minCount = minCount;
        }

        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public ShakeView createShakeView(String text) {
        return createShakeView(text, 200, 12);
    }

    public void register(ShakeCallback callback) {
        this.callback = callback;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void unregister() {
        sensorManager.unregisterListener(sensorListener);
        if (view != null) {
            view.stopAnimation();
            view = null;
        }
        callback = null;
    }

    /**
     * Builds the prompt view and puts a default title in place of an empty text. The view is kept
     * so unregister can stop its animation, and its layout params fix its size at 30 by 30 pixels.
     */
    public ShakeView createShakeView(String text, int size, float lineWeight) {
        if (minCount == 0) {
            return null;
        }
        String title = text;
        if (title.isEmpty()) {
            title = "摇一摇跳转至\n第三方应用或详情页";
        }
        view = new ShakeView(context, size, lineWeight);
        view.setTitle(title);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(30, 30);
        view.setLayoutParams(params);
        view.startAnimation();
        return view;
    }

    public interface ShakeCallback {
        void onShakeDetected(ShakeData data);
    }

    public static class ShakeData {
        private final float accelX, accelY, accelZ;
        private final int count;

        public ShakeData(float accelX, float accelY, float accelZ, int count) {
            this.accelX = accelX;
            this.accelY = accelY;
            this.accelZ = accelZ;
            this.count = count;
        }

        public float getAccelX() {
            return accelX;
        }

        public float getAccelY() {
            return accelY;
        }

        public float getAccelZ() {
            return accelZ;
        }

        public int getCount() {
            return count;
        }
    }

    private double magnitude(float x, float y, float z) {
        return Math.sqrt(Math.pow(x / 9.8, 2) + Math.pow(y / 9.8, 2) + Math.pow(z / 9.8, 2));
    }
}
