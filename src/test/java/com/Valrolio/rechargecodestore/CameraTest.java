/*
 * Tests the camera screen against the add-entry form. Capture, validate and save must leave the
 * picture in the form and write it to storage. Clear and close must leave the form with no
 * picture, which saves as id "0". The camera button must ask for the CAMERA permission before it
 * opens the camera screen. The captured picture reaches the form through RechargeCodeStore's
 * static fields, so the form has to be opened before capture() runs.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /** Opens the camera screen over the open entry form, feeds it a grey frame (Y 200) and captures. */
    static ActivityController<Camprev> capture() throws Exception {
        // The camera screen is built directly, without an intent.
        ActivityController<Camprev> screen = Robolectric.buildActivity(Camprev.class).setup();
        Camprev cam = screen.get();
        // The frame is written into the preview's own buffer so its size matches what the preview
        // expects. The first 640 × 480 bytes get 200 and the rest get 128. Later the first test
        // expects pixel (0, 0) of the picture to be rgb(200, 200, 200).
        byte[] frame = cam.preview.buffer;
        Arrays.fill(frame, 0, 640 * 480, (byte) 200);
        Arrays.fill(frame, 640 * 480, frame.length, (byte) 128);
        // The frame is delivered through the static Preview.camera, so the camera must already be
        // open after setup.
        shadowOf(Preview.camera).invokePreviewCallback(frame);
        Ui.press(cam.captureButton);
        // The capture finishes asynchronously. The test polls for up to 200 × 50 ms, about 10 s,
        // until validate is enabled.
        for (int i = 0; i < 200 && !cam.validateButton.isEnabled(); i++) {
            Thread.sleep(50);
            Ui.idle();
        }
        assertTrue("the capture ends with validate enabled", cam.validateButton.isEnabled());
        return screen;
    }

    @Test
    public void captureAndValidateFillTheFormAndSaveWritesThePicture() throws Exception {
        // The store and its open form must exist before capture(), because the captured picture is
        // written into them.
        RechargeCodeStore store = Ui.main();
        Ui.openAddForm(store);
        ActivityController<Camprev> screen = capture();
        Camprev cam = screen.get();
        assertTrue(cam.clearButton.isEnabled());
        // This is a reference comparison: the form shows the same drawable object the camera
        // screen captured.
        assertTrue(cam.imageView.getBackground() == Camprev.capturedDrawable);

        Ui.press(cam.validateButton);
        assertTrue(cam.isFinishing());
        // Destroying the screen must release the camera, which sets the static to null, and cancel
        // its timer.
        screen.destroy();
        assertNull("the camera is released", Preview.camera);
        // java.util.Timer throws IllegalStateException when asked to schedule after it has been
        // cancelled.
        assertThrows("the focus timer stops with the screen", IllegalStateException.class,
                () -> cam.timer.schedule(new CaptureTimerTask(cam), 60000));
        assertTrue(RechargeCodeStore.pictureView.getBackground() == Camprev.capturedDrawable);
        // An empty label means a picture is present; the clear path below sets it to "No Image".
        assertEquals("", RechargeCodeStore.pictureLabel.getText().toString());
        assertEquals(Color.rgb(200, 200, 200), RechargeCodeStore.pictureBitmap.getPixel(0, 0));
        String id = RechargeCodeStore.pictureIdField.getText().toString();
        // The id field holds the current picture index as text. That same text names the saved
        // file and becomes the entry's imgId.
        assertEquals(String.valueOf(RechargeCodeStore.pictureIndex), id);

        Ui.fill(store, "Card", "10", "1234");
        Ui.press(store.addOkButton);
        File saved = new File("/sdcard/RechargeCodeStore/Pictures", id + ".rimg");
        // The picture file is deleted in finally so it does not stay on the shared storage after a
        // failed assertion.
        try {
            assertTrue(saved.length() > 0);
            assertEquals(id, store.imgId);
            // The picture button being enabled shows that the file just written can be read back.
            assertTrue("the saved picture reads back", store.pictureButton.isEnabled());
        } finally {
            saved.delete();
        }
    }

    @Test
    public void clearAndCloseLeaveTheFormWithoutPicture() throws Exception {
        RechargeCodeStore store = Ui.main();
        Ui.openAddForm(store);
        ActivityController<Camprev> first = capture();
        Ui.press(first.get().validateButton);
        first.destroy();
        // The first capture is validated, so the form holds a picture before the clear is tested.
        assertEquals("", RechargeCodeStore.pictureLabel.getText().toString());

        ActivityController<Camprev> second = capture();
        Camprev cam = second.get();
        Ui.press(cam.clearButton);
        assertFalse(cam.validateButton.isEnabled());
        assertTrue(cam.captureButton.isEnabled());
        assertNull(RechargeCodeStore.pictureView.getBackground());
        // Clear on the second screen empties the form's picture again, even though validate had
        // filled it.
        assertEquals("No Image", RechargeCodeStore.pictureLabel.getText().toString());
        Ui.press(cam.closeButton);
        assertTrue(cam.isFinishing());
        // After close the id field reads "0", which is the value an entry without a picture is
        // saved with.
        assertEquals("0", RechargeCodeStore.pictureIdField.getText().toString());
        second.destroy();

        Ui.fill(store, "Card", "10", "1234");
        Ui.press(store.addOkButton);
        assertEquals("0", store.imgId);
    }

    @Test
    public void cameraButtonAsksForThePermissionThenOpensTheCamera() {
        RechargeCodeStore store = Ui.main();
        Ui.openAddForm(store);
        // Without the permission, the first press shows the rationale dialog and starts no
        // activity.
        Ui.press(store.cameraPermissionButton);
        assertEquals(store.getString(R.string.cameraPermission),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(store).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Ui.idle();
        // The permission request is made only after the dialog is dismissed, and it uses request
        // code 3.
        assertEquals(3, shadowOf(store).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(store).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(store.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Ui.press(store.cameraPermissionButton);
        // Once CAMERA is granted, the same button starts the camera screen directly.
        assertEquals(Camprev.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }
}
