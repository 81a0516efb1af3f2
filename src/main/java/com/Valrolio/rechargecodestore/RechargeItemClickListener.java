/*
 * Handles a tap on a recharge list entry. It copies the entry's name, value, masked code, image id
 * and color out of its map into the activity's fields and views, then tries to read and decrypt
 * the entry's picture file. Next it looks up the plain code and id by name in the recharge
 * database, enables SMS and view, and sets the shared pictureIndex. The plainCode and maskedCode
 * it stores are what the view button and the slot listeners show later.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

class RechargeItemClickListener implements AdapterView.OnItemClickListener {
	
	final RechargeCodeStore store;
	
	RechargeItemClickListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onItemClick(AdapterView av, View item, int idx, long row) {
		store.selectedEntry = (HashMap) store.rechargeList.getItemAtPosition(idx);
		// Entry maps use keys ending in a colon ("Name:", "Value:", ...), and a missing key makes
		// toString throw.
		store.selectedName = store.selectedEntry.get("Name:").toString();
		store.titleView.setText("- " + store.selectedName);
		store.selectedValue = store.selectedEntry.get("Value:").toString();
		store.valueView.setText(store.selectedValue);
		// A code that does not decrypt with the current key is missing: nothing is shown, rather
		// than the previous entry's code.
		try {
			store.maskedCode = store.selectedEntry.get("Code:").toString();
		} catch (Exception e) {
			store.maskedCode = "";
		}

		store.codeView.setText(store.maskedCode);
		// imgId names the picture file and later becomes the shared picture index.
		store.imgId = store.selectedEntry.get("ImgId:").toString();

		// Get the code image here

		File selImage;
		store.externalRoot = Environment.getExternalStorageDirectory().toString();
		// Pictures are looked up in a fixed directory under the name imgId + pictureExtension.
		store.pictureDir = new File("/sdcard/RechargeCodeStore/Pictures");
		store.fileName = store.imgId + store.pictureExtension;
		selImage = new File(store.pictureDir, store.fileName);
		// The buffer is sized from the file's length, which is 0 when the file does not exist;
		// opening it then throws FileNotFoundException, which is caught below.
		byte[] array = new byte[(int) selImage.length()];
		// Without a picture file that decrypts, the picture button stays disabled.
		store.pictureButton.setEnabled(false);
		store.selectedDrawable = null;
		FileInputStream fin = null;
		try {
			fin = new FileInputStream(selImage);
			fin.read(array);
			for (int i = 0; i < array.length; i++) {
				char x = (char) array[i];
				System.out.print(x);
			}
			// The key is rebuilt from the current RechargeCodeStore.cryptKey. If decryption fails,
			// control goes to the generic catch, so the button stays disabled and selectedDrawable
			// stays null.
			byte[] decoded = RechargeCodeStore.decrypt(RechargeCodeStore.buildKey(RechargeCodeStore.cryptKey), array);
			// The picture is offered only when codeView has text, so an entry whose code came out
			// empty keeps the picture button off even if its image decrypted.
			if (store.codeView.getText().length() == 0) {
				store.pictureButton.setEnabled(false);
			} else {
				store.pictureButton.setEnabled(true);
				store.selectedDrawable = new BitmapDrawable(BitmapFactory.decodeByteArray(decoded, 0, decoded.length));
			}					
		} catch (FileNotFoundException e) {
			System.out.println(store.fileNotFoundMessage);
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println(store.readErrorMessage);
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fin != null) fin.close();
			} catch (IOException e) {
			}
		}
		// Color parts are stored as strings, parsed to ints and combined with Color.rgb; for
		// example, "255", "128", "0" gives 0xFFFF8000. A value that is not numeric throws from
		// parseInt, and this method does not catch it.
		store.colorRedStr = store.selectedEntry.get("Clrr:").toString();
		store.colorGreenStr = store.selectedEntry.get("Clrg:").toString();
		store.colorBlueStr = store.selectedEntry.get("Clrb:").toString();
		store.colorRed = Integer.parseInt(store.colorRedStr);
		store.colorGreen = Integer.parseInt(store.colorGreenStr);
		store.colorBlue = Integer.parseInt(store.colorBlueStr);
		store.colorPreview.setBackgroundColor(Color.rgb(store.colorRed, store.colorGreen, store.colorBlue));
		// The database is opened before the two lookups. Both use selectedName, so the plain code
		// and id come from the record with that name.
		store.rechargeDb.open();
		store.plainCode = store.rechargeDb.findByName(store.selectedName).getCode();
		store.entryId = store.rechargeDb.findByName(store.selectedName).getId();
		// SMS and view are enabled for any selected entry, whatever happened with the picture.
		store.smsButton.setEnabled(true);
		store.viewButton.setEnabled(true);
		// The shared pictureIndex follows the entry's image id; the else branch parses it, so "12"
		// gives 12.
		if (store.imgId == "0") {
			RechargeCodeStore.pictureIndex = 0; 
		} else {
			RechargeCodeStore.pictureIndex = Integer.parseInt(store.imgId);
		}
		
	}

}
