package com.Valrolio.rechargecodestore;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Validates the form, writes the picture file and adds or updates the entry, depending on addMode.
 */
class SaveButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    SaveButtonTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    // SAVE button behaviour for both ADD mode and EDIT mode is determined by the value of the flag variable "addMode" :
    // - addMode = true => ADD mode
    // - addMode = false => EDIT mode
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.addOkButton.setBackgroundResource(R.drawable.savepress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.addOkButton.setBackgroundResource(R.drawable.save);
            store.externalRoot = Environment.getExternalStorageDirectory().toString();
            store.pictureDir = new File("/sdcard/RechargeCodeStore/Pictures");

            // Both branches validate the same fields in the same order, so the first empty field
            // gets the focus.
            if (store.addMode) {

                // ADD mode
                if (store.nameField.getText().length() == 0) {
                    Toast.makeText(RechargeCodeStore.appContext, store.missingFieldMessage, Toast.LENGTH_SHORT).show();
                    store.nameField.requestFocus();
                } else if (store.valueField.getText().length() == 0) {
                    Toast.makeText(RechargeCodeStore.appContext, store.missingFieldMessage, Toast.LENGTH_SHORT).show();
                    store.valueField.requestFocus();
                } else if (store.codeField.getText().length() == 0) {
                    Toast.makeText(RechargeCodeStore.appContext, store.missingFieldMessage, Toast.LENGTH_SHORT).show();
                    store.codeField.requestFocus();
                } else {

                    // The entry name, value and code are now saved
                    store.entry = new RechargeEntry();
                    store.entry.setName(store.nameField.getText().toString());
                    store.entry.setValue(store.valueField.getText().toString());
                    store.entry.setCode(store.codeField.getText().toString());

                    // The picture is now saved

                    // When the picture is EMPTY the picture id is set to 0
                    if (RechargeCodeStore.pictureView.getBackground() == null) {
                        store.pictureId = "0";
                    } else {

                        //When the picture is NOT empty
                        store.pictureId = RechargeCodeStore.pictureIdField.getText().toString();
                        store.externalRoot = Environment.getExternalStorageDirectory().toString();
                        store.pictureDir = new File("/sdcard/RechargeCodeStore/Pictures");

                        // Create a pictures directory if none exists
                        if (!store.pictureDir.exists()) {
                            store.pictureDir.mkdirs();
                        }

                        // Saving the picture in the pictures directory
                        store.savedPictureName = store.pictureId + store.pictureExtension;
                        store.pictureFile = new File(store.pictureDir, store.savedPictureName);
                        try {
                            store.pictureOutput = new FileOutputStream(store.pictureFile);
                            // The bitmap is first written as JPEG at quality 90, then read back so
                            // its bytes can be transformed.
                            RechargeCodeStore.pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, store.pictureOutput);
                            store.pictureOutput.close();

                            // reading the picture data from the picture file
                            byte[] pictureData = new byte[(int) store.pictureFile.length()];
                            try {
                                store.pictureInput = new FileInputStream(store.pictureFile);
                                store.pictureInput.read(pictureData);
                                store.pictureInput.close();
                                for (int i = 0; i < pictureData.length; i++) {
                                    System.out.print((char) pictureData[i]);
                                }
                            } catch (FileNotFoundException fnfe) {
                                System.out.println("File Not Found.");
                                fnfe.printStackTrace();
                            } catch (IOException ioe) {
                                System.out.println("Error Reading The File.");
                                ioe.printStackTrace();
                            }

                            // encrypting the picture data and saving it in the picture file
                            store.bufferedOutput = new BufferedOutputStream(new FileOutputStream(store.pictureFile));
                            // The same key is built from cryptKey on every save, so reading a
                            // picture back needs the same key.
                            byte[] key = RechargeCodeStore.buildKey(RechargeCodeStore.cryptKey);
                            byte[] encryptedPictureData = RechargeCodeStore.encrypt(key, pictureData);
                            store.bufferedOutput.write(encryptedPictureData);
                            store.bufferedOutput.flush();
                            store.bufferedOutput.close();
                            store.bufferedOutput = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The entry is not stored without its picture: the form stays open.
                            Toast.makeText(RechargeCodeStore.appContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    }
                    // The picture id is stored even when it is "0", so every entry carries one.
                    store.entry.setPictureId(store.pictureId);

                    // The picture id is now saved

                    // The color is then set for the selected color swatch
                    store.entry.setRed(store.colorRedStr);
                    store.entry.setGreen(store.colorGreenStr);
                    store.entry.setBlue(store.colorBlueStr);

                    // The entry is then added to the store
                    store.rechargeDb.open();
                    store.rechargeDb.insert(store.entry);
                    Toast.makeText(RechargeCodeStore.appContext, store.addedMessage, Toast.LENGTH_SHORT).show();
                    store.refreshList(store.rechargeList);
                    // The dialog closes only after a successful add; a failed validation keeps it
                    // open for correction.
                    store.entryDialog.dismiss();
                }
            } else {

                // EDIT mode
                if (store.nameField.getText().length() == 0) {
                    Toast.makeText(RechargeCodeStore.appContext, store.missingFieldMessage, Toast.LENGTH_SHORT).show();
                    store.nameField.requestFocus();
                } else if (store.valueField.getText().length() == 0) {
                    Toast.makeText(RechargeCodeStore.appContext, store.missingFieldMessage, Toast.LENGTH_SHORT).show();
                    store.valueField.requestFocus();
                } else if (store.codeField.getText().length() == 0) {
                    Toast.makeText(RechargeCodeStore.appContext, store.missingFieldMessage, Toast.LENGTH_SHORT).show();
                    store.codeField.requestFocus();
                } else {

                    // The entry name, value and code are now saved
                    store.entry = new RechargeEntry();
                    store.entry.setId(store.entryId);
                    store.entry.setName(store.nameField.getText().toString());
                    store.entry.setValue(store.valueField.getText().toString());
                    store.entry.setCode(store.codeField.getText().toString());

                    // The picture is now saved. Step 1 : Delete the old picture
                    store.oldPictureName = store.imgId + store.pictureExtension;
                    File oldPictureFile = new File(store.pictureDir, store.oldPictureName);
                    if (oldPictureFile.exists()) {
                        oldPictureFile.delete();
                    }

                    // The picture is now saved. Step 2 : Save the new picture
                    // When the picture is EMPTY the picture id is set to 0
                    if (RechargeCodeStore.pictureView.getBackground() == null) {
                        store.pictureId = "0";
                    } else {

                        //When the picture is NOT empty
                        store.pictureId = String.valueOf(RechargeCodeStore.pictureIndex);
                        store.externalRoot = Environment.getExternalStorageDirectory().toString();
                        store.pictureDir = new File("/sdcard/RechargeCodeStore/Pictures");

                        // Create a pictures directory if none exists
                        if (!store.pictureDir.exists()) {
                            store.pictureDir.mkdirs();
                        }

                        // Saving the picture in the pictures directory
                        store.savedPictureName = store.pictureId + store.pictureExtension;
                        store.pictureFile = new File(store.pictureDir, store.savedPictureName);
                        try {
                            store.pictureOutput = new FileOutputStream(store.pictureFile);
                            RechargeCodeStore.pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, store.pictureOutput);
                            store.pictureOutput.close();

                            // reading the picture data from the picture file
                            byte[] pictureData = new byte[(int) store.pictureFile.length()];
                            try {
                                store.pictureInput = new FileInputStream(store.pictureFile);
                                store.pictureInput.read(pictureData);
                                store.pictureInput.close();
                                for (int i = 0; i < pictureData.length; i++) {
                                    System.out.print((char) pictureData[i]);
                                }
                            } catch (FileNotFoundException fnfe) {
                                System.out.println(store.fileNotFoundMessage);
                                fnfe.printStackTrace();
                            } catch (IOException ioe) {
                                System.out.println(store.readErrorMessage);
                                ioe.printStackTrace();
                            }

                            // encrypting the picture data and saving it in the picture file
                            store.bufferedOutput = new BufferedOutputStream(new FileOutputStream(store.pictureFile));
                            byte[] key = RechargeCodeStore.buildKey(RechargeCodeStore.cryptKey);
                            byte[] encryptedPictureData = RechargeCodeStore.encrypt(key, pictureData);
                            store.bufferedOutput.write(encryptedPictureData);
                            store.bufferedOutput.flush();
                            store.bufferedOutput.close();
                            store.bufferedOutput = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The entry is not stored without its picture: the form stays open.
                            Toast.makeText(RechargeCodeStore.appContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    }
                    store.entry.setPictureId(store.pictureId);

                    // The picture id is now saved

                    // The color is then set for the selected color swatch
                    store.entry.setRed(store.colorRedStr);
                    store.entry.setGreen(store.colorGreenStr);
                    store.entry.setBlue(store.colorBlueStr);

                    // The entry is then updated in the store
                    store.rechargeDb.open();
                    // entryId is held as a string; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    store.rechargeDb.update(Integer.parseInt(store.entryId), store.entry);
                    Toast.makeText(RechargeCodeStore.appContext, store.updatedMessage, Toast.LENGTH_SHORT).show();
                    store.refreshList(store.rechargeList);
                    store.entryDialog.dismiss();
                }
            }
        }
        return true;
    }
}
