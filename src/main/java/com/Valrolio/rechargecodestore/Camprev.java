/*
 * Runs a full-screen landscape camera screen whose buttons are handled by separate listener
 * classes, each given this activity, and it asks the camera to refocus when the accelerometer
 * shows the device moved. Sensor events arrive only between onResume and onPause. Each event
 * compares the new x, y and z readings with the previous ones to decide whether to call
 * preview.setCameraFocus. A shared java.util.Timer can run a CaptureTimerTask once a second, and
 * onDestroy cancels it. getPreviewScale relates the camera preview size to the screen size
 * measured in onCreate.
 */
package com.Valrolio.rechargecodestore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class Camprev extends Activity implements SensorEventListener {

    Preview preview;
    Button captureButton, validateButton, clearButton, flashButton, closeButton;
    ImageView imageView;
    /**
     * Static, so the drawable outlives any single instance of this activity and other classes can
     * reach it without a reference to one.
     */
    static Drawable capturedDrawable;
    ByteArrayOutputStream outputStream;
    Bitmap bitmap;
    byte[] bytes;
    String text;
    TextView textView;
    int frameCount, focusCount;
    /**
     * Gate that lets a movement start only one focus request; onSensorChanged clears it, and
     * nothing in this class sets it back to true.
     */
    boolean autoFocusEnabled = true;
    private SensorManager sensorManager;
    /**
     * False until the first sensor event seeds lastX, lastY and lastZ.
     */
    private boolean initialized = false;
    private Sensor accelerometer;
    private float lastX = 0;
    private float lastY = 0;
    private float lastZ = 0;
    private Rect touchRect = new Rect();  // for drawing 'touch rect'
    private boolean redrawNeeded = false;
    private int screenWidth;
    private int screenHeight;
    Context context;
    Boolean flashOn = false;
    TouchView touchView;
    int pictureId = 10 * 1000;
    /**
     * One Timer for the whole activity; once onDestroy cancels it, java.util.Timer rejects any
     * further schedule call with IllegalStateException.
     */
    Timer timer = new Timer();
    final Handler handler = new Handler();
    TimerTask captureTask;
    Boolean timerStarted = false;
    int counter = 0;
    Double[] previewScale = null;
    int xOffset = 0, yOffset = 0, xEnd = 0, yEnd = 0;

    /**
     * Blocks the calling thread for one second; an interrupt ends the wait early and only prints
     * the stack trace, without restoring the interrupt flag.
     */
    public static void sleepOneSecond() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    // Try to get on the fly the camera to preview scale
    public Double[] getPreviewScale() {
        Camera.Size previewSize = preview.getCameraParameters().getPreviewSize();
        double camY = previewSize.height;
        double camX = previewSize.width;
        // Needs screenHeight and screenWidth from onCreate; a 1280x720 preview on a 1920x1080
        // screen gives 720/1080 and 1280/1920, both about 0.667. A zero screen dimension would
        // yield Infinity or NaN here rather than an exception, because this is double division.
        double yScale = camY / screenHeight;
        double xScale = camX / screenWidth;
        // Element 0 scales y from heights and element 1 scales x from widths.
        return new Double[]{yScale, xScale};
    }

    /**
     * Each call schedules a fresh task on the same timer, first run after 1000 ms and then every
     * 1000 ms, so two calls leave two tasks running.
     */
    public void startCaptureTimer() {
        timerStarted = true;
        captureTask = new CaptureTimerTask(this);
        timer.schedule(captureTask, 1000, 1000);
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /**
     * Built during construction with a reference to this activity, then reused for every focus
     * request made in onSensorChanged.
     */
    private Camera.AutoFocusCallback focusCallback = new AutoFocusListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen without title, landscape layout
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.camcode);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        context = this;
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        DisplayMetrics metrics = new DisplayMetrics();
        // Pixel size is read once here; getPreviewScale later divides by these values.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

		
        // Initialize variables
        captureButton = (Button) findViewById(R.id.button2);
        validateButton = (Button) findViewById(R.id.button1);
        clearButton = (Button) findViewById(R.id.button3);
        flashButton = (Button) findViewById(R.id.Button01);
        closeButton = (Button) findViewById(R.id.Button02);
        imageView = (ImageView) findViewById(R.id.imageView1);
        textView = (TextView) findViewById(R.id.textView1);
        // Shown text comes from a static field of RechargeCodeStore.
        text = RechargeCodeStore.cameraPreviewText;
        textView.setText(text);
        validateButton.setEnabled(false);
        clearButton.setEnabled(false);
        preview = (Preview) findViewById(R.id.preview);
        touchView = (TouchView) findViewById(R.id.left_top_view);
        // The view receives the same Rect instance this activity keeps in touchRect.
        touchView.setRec(touchRect);

        closeButton.setOnTouchListener(new CloseCameraTouchListener(this));

        flashButton.setOnClickListener(new FlashToggleListener(this));

        clearButton.setOnTouchListener(new ClearImageTouchListener(this));

        validateButton.setOnTouchListener(new ValidateButtonTouchListener(this));

        captureButton.setOnTouchListener(new CaptureButtonTouchListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Back finishes the activity but still hands the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // unregister listener
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // make this class listener for sensor change event.
        sensorManager.registerListener(this, accelerometer
                , SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // A pending repaint of the touch view is carried out on the next sensor event, so redraws
        // follow the sensor rate.
        if (redrawNeeded) {
            touchView.invalidate();
            redrawNeeded = false;
        }

        float currentX = event.values[0];
        float currentY = event.values[1];
        float currentZ = event.values[2];

        // if !initialized then set current x,y,z to lastX,lastY,lastZ
        if (!initialized) {
            lastX = currentX;
            lastY = currentY;
            lastZ = currentZ;

            // set to true.
            initialized = true;

        }
        // compute the difference of current with last.
        float diffX = Math.abs(lastX - currentX);
        float diffY = Math.abs(lastY - currentY);
        float diffZ = Math.abs(lastZ - currentZ);

        // if any of diffX, diffY, diffZ is above a threshold then
        // call auto focus and set autoFocusEnabled=false.
        // Setting autoFocusEnabled to false prevents further
        // calling of auto focus until it is enabled again.
        if ((diffX > 0.5) && (autoFocusEnabled)) {
            autoFocusEnabled = false;
            preview.setCameraFocus(focusCallback);
        }

        if ((diffY > 0.5) && (autoFocusEnabled)) {
            autoFocusEnabled = false;
            preview.setCameraFocus(focusCallback);
        }

        if ((diffZ > 0.5) && (autoFocusEnabled)) {
            autoFocusEnabled = false;
            preview.setCameraFocus(focusCallback);
        }

        // Saved on every event, so differences measure change since the previous reading, not
        // since the last focus.
        lastX = currentX;
        lastY = currentY;
        lastZ = currentZ;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
