// Stand-in for the motion library's ParallaxImageView (not served by any registry here): only the members this app calls.
package com.nvanbenschoten.motion;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image, scaled up by the parallax intensity, that shifts against the device's tilt while the
 * sensor is registered.
 */
public class ParallaxImageView extends AppCompatImageView implements SensorEventListener {

    private final SensorManager sensorManager;
    private float intensity = 1.2f;
    private float xOffset;
    private float yOffset;

    public ParallaxImageView(Context context) {
        this(context, null);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        setScaleType(ScaleType.MATRIX);
    }

    /** How much larger than the view the image is drawn (at least 1); the extra is the room it moves in. */
    public void setParallaxIntensity(float parallaxIntensity) {
        intensity = Math.max(1f, parallaxIntensity);
        updateMatrix();
    }

    public void registerSensorManager() {
        Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void unregisterSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        xOffset = 0;
        yOffset = 0;
        updateMatrix();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        // pitch and roll, limited to a quarter turn, as -1..1
        yOffset = clamp(orientation[1] / (float) (Math.PI / 2));
        xOffset = clamp(orientation[2] / (float) (Math.PI / 2));
        updateMatrix();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }

    private void updateMatrix() {
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = getDrawable().getIntrinsicWidth();
        int dh = getDrawable().getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        float scale = Math.max(getWidth() / (float) dw, getHeight() / (float) dh) * intensity;
        float extraX = dw * scale - getWidth();
        float extraY = dh * scale - getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-extraX / 2 * (1 + xOffset), -extraY / 2 * (1 + yOffset));
        setImageMatrix(matrix);
    }
}
