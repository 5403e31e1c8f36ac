/*
 * Detects a twist by integrating gyroscope rates into a net rotation vector and reports it once
 * through a callback, with an optional animated prompt view. register stores the callback, clears
 * the timestamp and subscribes the listener. Each event after the first adds rate times elapsed
 * seconds to rotation, takes the vector's length in degrees, and fires when that passes threshold.
 * The triggered flag admits one callback per detector, and unregister stops the sensor and the
 * view and clears the callback.
 */
package com.xy.sdk.gesture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.FrameLayout;

import com.xy.sdk.widgets.TwistView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class TwistDetector {
    private final Context context;
    private final SensorManager sensorManager;
    private final AtomicBoolean triggered = new AtomicBoolean(false);
    /**
     * Latest net rotation in thousandths of a degree; each event overwrites it rather than adding
     * to it.
     */
    private final AtomicLong accumulated = new AtomicLong(0);
    private volatile long lastTimeMillis = 0L;
    /**
     * Per-axis integrated rotation in radians. register does not clear it, so rotation from an
     * earlier session carries over.
     */
    private final double[] rotation = new double[3];
    private double threshold = 35;
    private TwistView view = null;
    private TwistCallback callback = null;
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (threshold == 0) {
                return;
            }
            if (sensorEvent.values.length < 3) {
                return;
            }
            long currentMillis = System.currentTimeMillis();
            // The first event only records a timestamp, so its rotation is not counted.
            if (lastTimeMillis == 0) {
                lastTimeMillis = currentMillis;
                return;
            }
            float[] values = sensorEvent.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // The absolute values go only into the callback payload; the integration below uses
            // the signed readings.
            x = Math.abs(x);
            y = Math.abs(y);
            z = Math.abs(z);
            // Signed rates are multiplied by elapsed time into a net rotation per axis, so sensor
            // noise while still or jittering stays near zero; the angle in degrees is scaled by 1000
            // and truncated to long so it fits an AtomicLong.
            double seconds = (currentMillis - lastTimeMillis) / 1000.0;
            rotation[0] += values[0] * seconds;
            rotation[1] += values[1] * seconds;
            rotation[2] += values[2] * seconds;
            // Example: turning at 1 rad/s about z for 0.7 s in total gives rotation[2] = 0.7,
            // about 40.1 degrees, so angle ≈ 40107, which passes the default threshold of 35000.
            double angle = Math.toDegrees(Math.sqrt(rotation[0] * rotation[0]
                    + rotation[1] * rotation[1] + rotation[2] * rotation[2])) * 1000;
            accumulated.set((long) angle);
            double total = accumulated.get();
            // Both sides carry the 1000 factor; the default 35 trips once the net rotation exceeds
            // 35 degrees.
            if (total > threshold * 1000 && callback != null) {
                if (triggered.compareAndSet(false, true)) {
                    // The payload holds the absolute rates of this single event, not the
                    // accumulated angles.
                    callback.onTwistDetected(new TwistData(x, y, z));
                }
            }
            // The timestamp moves forward after each integrated event, so the next interval is
            // measured from this one.
            lastTimeMillis = currentMillis;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    public TwistDetector(Context context, double threshold) {
        if (threshold > 0) {
            this.threshold = threshold;
        }
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public TwistView createTwistView(String text) {
        return createTwistView(text, 200, 12);
    }

    /**
     * Clearing the timestamp makes the next event a fresh starting point, so the gap since an
     * earlier session is not integrated.
     */
    public void register(TwistCallback callback) {
        this.callback = callback;
        lastTimeMillis = 0L;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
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
     * Unlike the shake variant, this always builds a view. Empty text falls back to a default
     * title, and the view is kept so unregister can stop it.
     */
    public TwistView createTwistView(String text, int size, float lineWeight) {
        view = new TwistView(context, size, lineWeight);
        String title = text;
        if (title.isEmpty()) {
            title = "转一转跳转至\n第三方应用或详情页";
        }
        view.setTitle(title);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(30, 30);
        view.setLayoutParams(params);
        view.startAnimation();
        return view;
    }

    public interface TwistCallback {
        void onTwistDetected(TwistData data);
    }

    public static class TwistData {
        private final float xDegree, yDegree, zDegree;

        public TwistData(float xDegree, float yDegree, float zDegree) {
            this.xDegree = xDegree;
            this.yDegree = yDegree;
            this.zDegree = zDegree;
        }

        public float getXDegree() {
            return xDegree;
        }

        public float getYDegree() {
            return yDegree;
        }

        public float getZDegree() {
            return zDegree;
        }
    }
}
