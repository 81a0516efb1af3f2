package com.Valrolio.rechargecodestore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;

/** Test helpers: the main screen as the app starts it, and a finger's press on a control. */
final class Ui {

    /**
     * setup() runs the activity through create, start and resume; the idle afterwards runs work
     * posted during startup, so tests see a settled screen.
     */
    static RechargeCodeStore main() {
        RechargeCodeStore store = Robolectric.buildActivity(RechargeCodeStore.class).setup().get();
        idle();
        return store;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Down time and event time are the same instant; the touch lands at the view's top-left corner
     * (0, 0) with no meta keys.
     */
    static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 0, 0, 0));
    }

    /**
     * Down then up makes a full tap for touch and click handlers; the idle runs whatever the tap
     * posted.
     */
    static void press(View v) {
        touch(v, MotionEvent.ACTION_DOWN);
        touch(v, MotionEvent.ACTION_UP);
        idle();
    }

    /** Opens the form from the main menu's add button (the interstitial is never loaded). */
    static void openAddForm(RechargeCodeStore store) {
        press(store.menuButton);
        press(store.interstitialButton);
    }

    static void fill(RechargeCodeStore store, String name, String value, String code) {
        store.nameField.setText(name);
        store.valueField.setText(value);
        store.codeField.setText(code);
    }

    static void add(RechargeCodeStore store, String name, String value, String code) {
        openAddForm(store);
        fill(store, name, value, code);
        press(store.addOkButton);
    }

    static String text(EditText field) {
        return field.getText().toString();
    }
}
