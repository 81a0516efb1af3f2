/*
 * Runs the main screen of a store of recharge codes. It reads the saved key and language from
 * private preferences, inflates the layout in that language and gives each button a listener
 * object that holds this activity. It builds the popups once and fills the list from
 * RechargeDatabase. Most state lives in package-visible fields that the open methods and listeners
 * read and write, and several fields are static so other screens can reach the key, the localized
 * texts and the entry form's picture. Permission requests show an explanation first, and
 * onRequestPermissionsResult resumes the import or export, or the contact reload, once permission
 * is granted.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Main screen: the list of stored recharge codes, the selected entry, and the popups and dialogs
 * that the listeners of this package drive.
 */
public class RechargeCodeStore extends Activity {

    // Locales in the order of languageIndex and the flag shown for each.
    static final String[] LANGUAGES = {"en", "ar", "fr", "es", "it"};
    /**
     * FLAGS must stay parallel to LANGUAGES: index 1 pairs "ar" with the arb flag, and buildPopups
     * picks the language button's image by the same languageIndex. In LABELS, each pair is a view
     * id and the string id it shows; refreshTexts looks up every pair in every root and skips
     * roots that lack that view.
     */
    static final int[] FLAGS = {R.drawable.eng, R.drawable.arb, R.drawable.fr, R.drawable.span, R.drawable.ita};
    // Views built once whose label comes from the strings of the current language: {view id, string id}.
    static final int[][] LABELS = {
            {R.id.mainButton0, R.string.picture}, {R.id.mainButton1, R.string.view},
            {R.id.copyButton, R.string.copy}, {R.id.editButton, R.string.edit},
            {R.id.mainButton5, R.string.dial}, {R.id.mainButton6, R.string.sms},
            {R.id.menuButton, R.string.menu}, {R.id.titleButton, R.string.about},
            {R.id.crypCodeButton, R.string.key}, {R.id.importButtonView, R.string.importDb},
            {R.id.exportButton, R.string.exportDb}, {R.id.languageButton, R.string.language},
            {R.id.interstitialButton, R.string.add},
            {R.id.backButtonM, R.string.back}, {R.id.backButtonT, R.string.back},
            {R.id.backButtonS, R.string.back}, {R.id.backButtonU, R.string.back},
            {R.id.titleBackButton, R.string.back}, {R.id.mailButton, R.string.mail},
            {R.id.shareButton, R.string.share}, {R.id.reloadButton, R.string.reload},
            {R.id.smsButton, R.string.send}, {R.id.callButton, R.string.call},
            {R.id.slotOneSaveButton, R.string.save}, {R.id.slotTwoSaveButton, R.string.save},
            {R.id.slotThreeSaveButton, R.string.save}, {R.id.labelSlot1Name, R.string.prefix},
            {R.id.labelSlot2Name, R.string.prefix}, {R.id.labelSlot3Name, R.string.prefix},
            {R.id.labelSlot1Code, R.string.suffix}, {R.id.labelSlot2Code, R.string.suffix},
            {R.id.labelSlot3Code, R.string.suffix}};

    /**
     * Kept statically so toasts can be shown from code that holds no activity, as copyCode does.
     */
    static Context appContext;
    /**
     * The passphrase for buildKey. It is read from the preference "Crypt" in onCreate and given to
     * rechargeDb before each load by refreshList.
     */
    static String cryptKey;
    /**
     * Localized texts that are static so they can be read without this activity; they are refilled
     * each time refreshTexts runs.
     */
    static String cameraPreviewText, deleteErrorText, deleteOkText, exportDialogText, exportDoneMessage,
            importDoneMessage, shareText;
    // The entry form's picture, shared with the camera screen.
    static ImageView pictureView;
    /**
     * Like pictureView, these are rebound to the newest form each time openEntryForm runs, so they
     * always point at the last form built.
     */
    static TextView pictureLabel, pictureIdField;
    static Drawable pictureDrawable;
    /**
     * The bitmap inside pictureDrawable, or null together with it; setPicture keeps the two in
     * step.
     */
    static Bitmap pictureBitmap;
    /**
     * The numeric form of the picture id given to setPicture; it is 0 when the form opens without
     * a picture.
     */
    static int pictureIndex;

    /**
     * Private preferences holding the key ("Crypt"), the language ("Language") and the six USSD
     * fields ("field1" to "field6"). Every write here uses commit, so the value is on disk when
     * the call returns.
     */
    SharedPreferences prefs;
    /**
     * Replaced with a new instance in onActivityResult after an explorer returns, so other code
     * should always read it through this field.
     */
    RechargeDatabase rechargeDb;
    ContactDatabase contactDb;
    InterstitialAd interstitialAd;
    /**
     * Created while the activity is being constructed, so it is bound to the looper of the thread
     * that builds the activity, which is the main thread.
     */
    final Handler tickHandler = new Handler();
    /**
     * A new Timer is created for each show, because a cancelled Timer cannot schedule tasks again.
     */
    Timer tickTimer;
    /**
     * True while the plain code is on screen; toggle flips it, and refreshTimerState labels the
     * toggle button from it.
     */
    boolean timerRunning;
    /**
     * Reset to 0 by toggle each time it flips.
     */
    int tickCount;

    // Main screen
    ListView rechargeList;
    View resultLayout, colorPreview;
    TextView titleView, valueView, codeView;
    Button pictureButton, viewButton, toggleButton, copyButton, editButton, ussdPopupButton, smsPopupButton, menuButton,
            titleButton;
    boolean suppressEmptyToast;

    // Selected entry
    HashMap selectedEntry;
    /**
     * The fields of the selected entry. plainCode is the real code and maskedCode is the text
     * shown while it is hidden. entryId starts as "0".
     */
    String selectedName, selectedValue, maskedCode, plainCode, imgId, entryId = "0";
    /**
     * The selected entry's picture. openInfoDialog shows it, and showEditForm copies it into the
     * form when it is not null.
     */
    Drawable selectedDrawable;
    String fileName;

    // Entry form
    Dialog entryDialog, infoDialog;
    /**
     * openEntryForm reads this flag and hides the delete button when it is true; afterInterstitial
     * sets it to true.
     */
    boolean addMode;
    EditText nameField, valueField, codeField;
    Button cameraPermissionButton, addOkButton, deleteButton, backButton;
    View orangeSwatch, redSwatch, violetSwatch, greenSwatch, whiteSwatch, yellowSwatch, blueSwatch, cyanSwatch,
            lavenderSwatch, brownSwatch, pinkSwatch, accentView;
    RechargeEntry entry;
    String pictureId, pictureName, savedPictureName, oldPictureName, externalRoot;
    final String pictureExtension = ".rimg";
    File pictureDir, pictureFile;
    FileOutputStream pictureOutput;
    FileInputStream pictureInput;
    BufferedOutputStream bufferedOutput;
    /**
     * The entry form's accent colour, from 0 to 255 per channel. It stays white until changed, and
     * the colour picker's seek bars start from it.
     */
    int colorRed = 255, colorGreen = 255, colorBlue = 255;
    /**
     * Text copies of the channels, starting at "255" to match the ints above.
     */
    String colorRedStr = "255", colorGreenStr = "255", colorBlueStr = "255";

    // Colour picker
    Dialog colorDialog;
    SeekBar redSeekBar, greenSeekBar, blueSeekBar;
    TextView redValueText, greenValueText, blueValueText;
    Button colorOkButton;

    // Key dialog
    Dialog cryptDialog;
    EditText cryptInput;
    Button saveButton, resetKeyButton;

    // Popups
    PopupWindow popupMain, popupTitle, popupLanguage, popupSms, popupUssd;
    Button crypCodeButton, importButtonView, exportButton, languageButton, interstitialButton, backButtonM;
    Button mailButton, shareButton, titleBackButton;
    Button englishButton, arabicButton, frenchButton, spanishButton, italianButton, backButtonT;
    ListView contactList;
    TextView selectedNameLabel;
    Button smsButton, backButtonS;
    String selectedPhone;
    /**
     * reloadItems clears this flag. After request code 1, onRequestPermissionsResult reloads
     * contacts only while it is true.
     */
    boolean reloadRequested;
    CheckBox checkSlot1, checkSlot2, checkSlot3;
    View layoutSlot1, layoutSlot2, layoutSlot3;
    EditText field1, field2, field3, field4, field5, field6;
    TextView labelSlot1Name, labelSlot1Code, labelSlot2Name, labelSlot2Code, labelSlot3Name, labelSlot3Code;
    TextView dialPart1, dialPart2, dialPart3;
    Button slotOneSaveButton, slotTwoSaveButton, slotThreeSaveButton, callButton, backButtonU;
    String dialNumber;
    Intent importIntent;
    /**
     * Chooses the explorer opened once the storage permission is granted: 0 opens ExplorerImport
     * and any other value opens ExplorerExport.
     */
    int pendingAction;
    /**
     * Indexes both LANGUAGES and FLAGS, so it must stay within 0 to 4; it is stored under
     * "Language".
     */
    int languageIndex;

    // Texts of the current language
    String titleString, savedText, resetMessage, missingFieldMessage, addedMessage, updatedMessage,
            fileNotFoundMessage, readErrorMessage, cryptLengthText, cryptSavedText, emptyListMessage,
            languageChangedMessage;

    /**
     * Turns a passphrase of any length into a 16-byte AES key: SHA-256 of its UTF-8 bytes gives 32
     * bytes, and copyOf keeps the first 16. The same passphrase always gives the same key, so data
     * encrypted under one passphrase needs that same passphrase to decrypt.
     */
    static byte[] buildKey(String key) throws Exception {
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), 16);
    }

    // Encrypts picture data with AES under a key from buildKey.
    static byte[] encrypt(byte[] key, byte[] data) throws Exception {
        // The output is padded to a multiple of 16 bytes. For example, 20 bytes of input give 32,
        // and 32 bytes give 48, because a full block of padding is added.
        return runCipher(Cipher.ENCRYPT_MODE, key, data);
    }

    /**
     * Reverses encrypt. The input must be a whole number of 16-byte blocks with valid padding;
     * otherwise doFinal throws and the exception goes to the caller. A key from another passphrase
     * usually fails the padding check.
     */
    static byte[] decrypt(byte[] key, byte[] data) throws Exception {
        return runCipher(Cipher.DECRYPT_MODE, key, data);
    }

    /**
     * Used by both encrypt and decrypt. Each call gets a new Cipher in ECB mode with PKCS5
     * padding, so no IV is involved and calls do not depend on one another.
     */
    private static byte[] runCipher(int mode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // AES accepts only 16, 24 or 32-byte keys; with any other length, init throws
        // InvalidKeyException.
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so code that holds no activity reference can already show
        // toasts.
        appContext = getApplicationContext();
        // Preferences must be loaded before the key and language are read from them, and before
        // setLanguage, which writes to them.
        prefs = getSharedPreferences("com.Valrolio.rechargecodestore", Context.MODE_PRIVATE);
        // When no key is stored, a fixed default passphrase is used.
        cryptKey = prefs.getString("Crypt", "12341234");
        languageIndex = prefs.getInt("Language", 0);
        // Applied before setContentView so the layout inflates with the chosen locale's strings.
        setLanguage(languageIndex);
        setContentView(R.layout.main);

        rechargeList = (ListView) findViewById(R.id.rechargeList);
        resultLayout = findViewById(R.id.resultLayout);
        titleView = (TextView) findViewById(R.id.titleView);
        valueView = (TextView) findViewById(R.id.valueView);
        codeView = (TextView) findViewById(R.id.codeView);
        colorPreview = findViewById(R.id.colorPreview);
        pictureButton = (Button) findViewById(R.id.mainButton0);
        viewButton = (Button) findViewById(R.id.mainButton1);
        toggleButton = (Button) findViewById(R.id.toggleButton);
        copyButton = (Button) findViewById(R.id.copyButton);
        editButton = (Button) findViewById(R.id.editButton);
        ussdPopupButton = (Button) findViewById(R.id.mainButton5);
        smsPopupButton = (Button) findViewById(R.id.mainButton6);
        menuButton = (Button) findViewById(R.id.menuButton);
        titleButton = (Button) findViewById(R.id.titleButton);
        // Each button gets its own listener object holding this activity. MenuTouchListener and
        // PictureTouchListener reach back through these package-visible fields and methods.
        rechargeList.setOnItemClickListener(new RechargeItemClickListener(this));
        pictureButton.setOnTouchListener(new PictureTouchListener(this));
        viewButton.setOnTouchListener(new ViewButtonTouchListener(this));
        toggleButton.setOnTouchListener(new ToggleButtonTouchListener(this));
        copyButton.setOnTouchListener(new CopyButtonTouchListener(this));
        editButton.setOnTouchListener(new EditButtonTouchListener(this));
        ussdPopupButton.setOnTouchListener(new UssdTouchListener(this));
        smsPopupButton.setOnTouchListener(new SmsPopupTouchListener(this));
        menuButton.setOnTouchListener(new MenuTouchListener(this));
        titleButton.setOnTouchListener(new TitleTouchListener(this));

        rechargeDb = new RechargeDatabase(this);
        contactDb = new ContactDatabase(this);
        // buildPopups must run before refreshTexts, which reads every popup's content view and
        // would fail on a popup that is still null.
        buildPopups();
        refreshTexts();

        // The interstitial starts loading here, before it is needed; AdCloseListener receives its
        // events.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdCloseListener(this));

        // The list is filled last, once the database and the key are in place.
        refreshList(rechargeList);
    }

    /**
     * The layout is inflated without a parent, so its root's layout parameters are not applied;
     * the PopupWindow sets the size instead.
     */
    private View popupView(int layout) {
        return getLayoutInflater().inflate(layout, null);
    }

    private PopupWindow popup(View content) {
        // Full width, wrapped height and focusable, so the popup takes touch and key input while
        // it is open.
        return new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    // The popups are built once; their views stay bound to these fields.
    private void buildPopups() {
        // Each popup's views are looked up in its own inflated view, because they are not part of
        // the activity's layout.
        View v = popupView(R.layout.popup_main);
        popupMain = popup(v);
        crypCodeButton = (Button) v.findViewById(R.id.crypCodeButton);
        importButtonView = (Button) v.findViewById(R.id.importButtonView);
        exportButton = (Button) v.findViewById(R.id.exportButton);
        languageButton = (Button) v.findViewById(R.id.languageButton);
        interstitialButton = (Button) v.findViewById(R.id.interstitialButton);
        backButtonM = (Button) v.findViewById(R.id.backButtonM);
        // The language button shows the flag of the current language, picked by the same index as
        // LANGUAGES.
        languageButton.setBackgroundResource(FLAGS[languageIndex]);
        crypCodeButton.setOnTouchListener(new CrypCodeTouchListener(this));
        importButtonView.setOnTouchListener(new ImportButtonTouchListener(this));
        exportButton.setOnTouchListener(new ExportButtonTouchListener(this));
        languageButton.setOnTouchListener(new LanguageButtonTouchListener(this));
        interstitialButton.setOnTouchListener(new InterstitialTouchListener(this));
        backButtonM.setOnTouchListener(new BackTouchListenerM(this));

        v = popupView(R.layout.popup_title);
        popupTitle = popup(v);
        mailButton = (Button) v.findViewById(R.id.mailButton);
        shareButton = (Button) v.findViewById(R.id.shareButton);
        titleBackButton = (Button) v.findViewById(R.id.titleBackButton);
        mailButton.setOnTouchListener(new MailTouchListener(this));
        shareButton.setOnTouchListener(new ShareTouchListener(this));
        titleBackButton.setOnTouchListener(new TitleBackTouchListener(this));

        v = popupView(R.layout.popup_language);
        popupLanguage = popup(v);
        englishButton = (Button) v.findViewById(R.id.englishButton);
        arabicButton = (Button) v.findViewById(R.id.arabicButton);
        frenchButton = (Button) v.findViewById(R.id.frenchButton);
        spanishButton = (Button) v.findViewById(R.id.spanishButton);
        italianButton = (Button) v.findViewById(R.id.italianButton);
        backButtonT = (Button) v.findViewById(R.id.backButtonT);
        englishButton.setOnTouchListener(new LanguageEnglishTouchListener(this));
        arabicButton.setOnTouchListener(new LanguageArabicTouchListener(this));
        frenchButton.setOnTouchListener(new LanguageFrenchTouchListener(this));
        spanishButton.setOnTouchListener(new LanguageSpanishTouchListener(this));
        italianButton.setOnTouchListener(new LanguageItalianTouchListener(this));
        backButtonT.setOnTouchListener(new BackTouchListenerT(this));

        v = popupView(R.layout.popup_sms);
        popupSms = popup(v);
        contactList = (ListView) v.findViewById(R.id.contactList);
        selectedNameLabel = (TextView) v.findViewById(R.id.selectedNameLabel);
        smsButton = (Button) v.findViewById(R.id.smsButton);
        backButtonS = (Button) v.findViewById(R.id.backButtonS);
        contactList.setOnItemClickListener(new ListItemClickListener(this));
        // The reload button is not kept in a field, and it uses a click listener rather than a
        // touch listener.
        v.findViewById(R.id.reloadButton).setOnClickListener(new ReloadClickListener(this));
        smsButton.setOnTouchListener(new SmsTouchListener(this));
        backButtonS.setOnTouchListener(new BackTouchListenerS(this));

        v = popupView(R.layout.popup_ussd);
        popupUssd = popup(v);
        checkSlot1 = (CheckBox) v.findViewById(R.id.checkSlot1);
        checkSlot2 = (CheckBox) v.findViewById(R.id.checkSlot2);
        checkSlot3 = (CheckBox) v.findViewById(R.id.checkSlot3);
        layoutSlot1 = v.findViewById(R.id.layoutSlot1);
        layoutSlot2 = v.findViewById(R.id.layoutSlot2);
        layoutSlot3 = v.findViewById(R.id.layoutSlot3);
        field1 = (EditText) v.findViewById(R.id.field1);
        field2 = (EditText) v.findViewById(R.id.field2);
        field3 = (EditText) v.findViewById(R.id.field3);
        field4 = (EditText) v.findViewById(R.id.field4);
        field5 = (EditText) v.findViewById(R.id.field5);
        field6 = (EditText) v.findViewById(R.id.field6);
        labelSlot1Name = (TextView) v.findViewById(R.id.labelSlot1Name);
        labelSlot1Code = (TextView) v.findViewById(R.id.labelSlot1Code);
        labelSlot2Name = (TextView) v.findViewById(R.id.labelSlot2Name);
        labelSlot2Code = (TextView) v.findViewById(R.id.labelSlot2Code);
        labelSlot3Name = (TextView) v.findViewById(R.id.labelSlot3Name);
        labelSlot3Code = (TextView) v.findViewById(R.id.labelSlot3Code);
        dialPart1 = (TextView) v.findViewById(R.id.dialPart1);
        dialPart2 = (TextView) v.findViewById(R.id.dialPart2);
        dialPart3 = (TextView) v.findViewById(R.id.dialPart3);
        slotOneSaveButton = (Button) v.findViewById(R.id.slotOneSaveButton);
        slotTwoSaveButton = (Button) v.findViewById(R.id.slotTwoSaveButton);
        slotThreeSaveButton = (Button) v.findViewById(R.id.slotThreeSaveButton);
        callButton = (Button) v.findViewById(R.id.callButton);
        backButtonU = (Button) v.findViewById(R.id.backButtonU);
        // The six USSD fields are restored under the same keys that saveField1 to saveField6
        // write.
        field1.setText(prefs.getString("field1", ""));
        field2.setText(prefs.getString("field2", ""));
        field3.setText(prefs.getString("field3", ""));
        field4.setText(prefs.getString("field4", ""));
        field5.setText(prefs.getString("field5", ""));
        field6.setText(prefs.getString("field6", ""));
        checkSlot1.setOnCheckedChangeListener(new SlotOneCheckListener(this));
        checkSlot2.setOnCheckedChangeListener(new SlotTwoCheckListener(this));
        checkSlot3.setOnCheckedChangeListener(new SlotThreeCheckListener(this));
        slotOneSaveButton.setOnTouchListener(new SlotOneTouchListener(this));
        slotTwoSaveButton.setOnTouchListener(new SlotTwoTouchListener(this));
        slotThreeSaveButton.setOnTouchListener(new SlotThreeTouchListener(this));
        callButton.setOnTouchListener(new CallTouchListener(this));
        backButtonU.setOnTouchListener(new BackTouchListenerU(this));
    }

    void showPopup(PopupWindow popup) {
        // rechargeList only supplies the window the popup attaches to; CENTER gravity with zero
        // offsets places the popup in the middle of that window.
        popup.showAtLocation(rechargeList, Gravity.CENTER, 0, 0);
    }

    // Lists the entries of the database with the current key; the first one is then selected.
    void refreshList(ListView list) {
        // The key is set before loadAll so that rows are read with the current passphrase; after
        // the key changes, the list needs another refresh.
        rechargeDb.key = cryptKey;
        rechargeDb.loadAll();
        // The adapter maps the row keys "Name:", "Value:" and "Code:" to the three text views of
        // each item.
        SimpleAdapter adapter = new CodeListAdapter(this, rechargeDb.rows, R.layout.lstvprs,
                new String[]{"Name:", "Value:", "Code:"}, new int[]{R.id.textView1, R.id.textView2, R.id.textView3});
        list.setAdapter(adapter);
        // Posted rather than run now, so it runs later on the UI thread, after the new adapter is
        // in place.
        list.post(new ListRefreshTask(this, adapter, list));
    }

    private Dialog dialog(int layout) {
        Dialog d = new Dialog(this);
        // The title must be removed before setContentView, because Android rejects
        // requestWindowFeature once content has been set.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(layout);
        return d;
    }

    // Opens the entry form; addMode tells whether Save adds or updates.
    private void openEntryForm() {
        // A new dialog is built on each call and every form field below is rebound to it, so
        // references held from an earlier form point at discarded views.
        entryDialog = dialog(R.layout.entry_form);
        nameField = (EditText) entryDialog.findViewById(R.id.nameField);
        valueField = (EditText) entryDialog.findViewById(R.id.phoneField);
        codeField = (EditText) entryDialog.findViewById(R.id.amountField);
        pictureView = (ImageView) entryDialog.findViewById(R.id.pictureView);
        pictureLabel = (TextView) entryDialog.findViewById(R.id.pictureLabel);
        pictureIdField = (TextView) entryDialog.findViewById(R.id.pictureIdField);
        cameraPermissionButton = (Button) entryDialog.findViewById(R.id.cameraPermissionButton);
        addOkButton = (Button) entryDialog.findViewById(R.id.addOkButton);
        deleteButton = (Button) entryDialog.findViewById(R.id.deleteButton);
        backButton = (Button) entryDialog.findViewById(R.id.backButton);
        orangeSwatch = entryDialog.findViewById(R.id.orangeSwatch);
        redSwatch = entryDialog.findViewById(R.id.redSwatch);
        violetSwatch = entryDialog.findViewById(R.id.violetSwatch);
        greenSwatch = entryDialog.findViewById(R.id.greenSwatch);
        whiteSwatch = entryDialog.findViewById(R.id.whiteSwatch);
        yellowSwatch = entryDialog.findViewById(R.id.yellowSwatch);
        blueSwatch = entryDialog.findViewById(R.id.blueSwatch);
        cyanSwatch = entryDialog.findViewById(R.id.cyanSwatch);
        lavenderSwatch = entryDialog.findViewById(R.id.lavenderSwatch);
        brownSwatch = entryDialog.findViewById(R.id.brownSwatch);
        pinkSwatch = entryDialog.findViewById(R.id.pinkSwatch);
        accentView = entryDialog.findViewById(R.id.accentView);
        cameraPermissionButton.setOnTouchListener(new CameraPermissionTouchListener(this));
        addOkButton.setOnTouchListener(new SaveButtonTouchListener(this));
        deleteButton.setOnTouchListener(new DeleteButtonTouchListener(this));
        backButton.setOnTouchListener(new BackButtonTouchListener(this));
        orangeSwatch.setOnClickListener(new OrangeThemeClickListener(this));
        redSwatch.setOnClickListener(new RedThemeClickListener(this));
        violetSwatch.setOnClickListener(new VioletThemeClickListener(this));
        greenSwatch.setOnClickListener(new GreenThemeClickListener(this));
        whiteSwatch.setOnClickListener(new WhiteThemeClickListener(this));
        yellowSwatch.setOnClickListener(new YellowThemeClickListener(this));
        blueSwatch.setOnClickListener(new BlueThemeClickListener(this));
        cyanSwatch.setOnClickListener(new CyanThemeClickListener(this));
        lavenderSwatch.setOnClickListener(new LavenderThemeClickListener(this));
        brownSwatch.setOnClickListener(new BrownThemeClickListener(this));
        pinkSwatch.setOnClickListener(new PinkThemeClickListener(this));
        accentView.setOnClickListener(new StoreClickListener(this));
        // The accent swatch starts with the current colour, which is white (255, 255, 255) until a
        // colour is chosen.
        accentView.setBackgroundColor(Color.rgb(colorRed, colorGreen, colorBlue));
        // The delete button appears only when addMode is false.
        deleteButton.setVisibility(addMode ? View.GONE : View.VISIBLE);
        // The form always opens with no picture and id "0"; showEditForm puts the entry's picture
        // back afterwards.
        setPicture(null, "0");
        entryDialog.show();
    }

    // Shows a picture in the entry form; a null drawable stands for no picture.
    private void setPicture(Drawable drawable, String id) {
        // A non-null drawable must be a BitmapDrawable, since its bitmap is taken by a cast below.
        // id must be a decimal integer string, or parseInt throws NumberFormatException.
        pictureDrawable = drawable;
        pictureView.setBackground(drawable);
        // The placeholder label shows only while there is no picture.
        pictureLabel.setText(drawable == null ? "No Image" : "");
        pictureIndex = Integer.parseInt(id);
        pictureIdField.setText(id);
        pictureBitmap = drawable == null ? null : ((BitmapDrawable) drawable).getBitmap();
    }

    // Called after the add button's interstitial: the form opens in ADD mode.
    void afterInterstitial() {
        // Set before openEntryForm, which reads it to decide whether to hide the delete button.
        addMode = true;
        openEntryForm();
    }

    // The form in EDIT mode, filled from the selected entry.
    void showEditForm() {
        // openEntryForm runs first because it binds the fields and clears the picture; the values
        // are written after that.
        openEntryForm();
        nameField.setText(selectedName);
        valueField.setText(selectedValue);
        codeField.setText(plainCode);
        // Without a picture, the form keeps the empty state that openEntryForm set.
        if (selectedDrawable != null) {
            setPicture(selectedDrawable, imgId);
        }
    }

    void openColorPicker() {
        // Each call builds a new dialog, and the seek bars and value texts start from the current
        // colour fields.
        colorDialog = dialog(R.layout.color_dialog);
        redSeekBar = (SeekBar) colorDialog.findViewById(R.id.redSeekBar);
        greenSeekBar = (SeekBar) colorDialog.findViewById(R.id.greenSeekBar);
        blueSeekBar = (SeekBar) colorDialog.findViewById(R.id.blueSeekBar);
        redValueText = (TextView) colorDialog.findViewById(R.id.redValueText);
        greenValueText = (TextView) colorDialog.findViewById(R.id.greenValueText);
        blueValueText = (TextView) colorDialog.findViewById(R.id.blueValueText);
        colorOkButton = (Button) colorDialog.findViewById(R.id.colorOkButton);
        redSeekBar.setProgress(colorRed);
        greenSeekBar.setProgress(colorGreen);
        blueSeekBar.setProgress(colorBlue);
        redValueText.setText(String.valueOf(colorRed));
        greenValueText.setText(String.valueOf(colorGreen));
        blueValueText.setText(String.valueOf(colorBlue));
        redSeekBar.setOnSeekBarChangeListener(new RedSeekBarListener(this));
        greenSeekBar.setOnSeekBarChangeListener(new GreenSeekBarListener(this));
        blueSeekBar.setOnSeekBarChangeListener(new BlueSeekBarListener(this));
        colorOkButton.setOnTouchListener(new OkTouchListener(this));
        colorDialog.show();
    }

    // Shows the selected entry's picture.
    void openInfoDialog() {
        // Shows selectedDrawable; when it is null, the image view shows nothing.
        infoDialog = dialog(R.layout.info_dialog);
        ((ImageView) infoDialog.findViewById(R.id.infoImage)).setImageDrawable(selectedDrawable);
        // This reuses the backButton field, so once this dialog opens, the field refers to the
        // info dialog's button instead of the entry form's.
        backButton = (Button) infoDialog.findViewById(R.id.backButton);
        backButton.setOnTouchListener(new CloseDialogTouchListener(this));
        infoDialog.show();
    }

    void openCrypCodeScreen() {
        // The input is prefilled with the current passphrase.
        cryptDialog = dialog(R.layout.crypt_dialog);
        cryptInput = (EditText) cryptDialog.findViewById(R.id.cryptInput);
        saveButton = (Button) cryptDialog.findViewById(R.id.saveButton);
        resetKeyButton = (Button) cryptDialog.findViewById(R.id.resetKeyButton);
        cryptInput.setText(cryptKey);
        saveButton.setOnTouchListener(new SaveCodeTouchListener(this));
        resetKeyButton.setOnTouchListener(new ResetKeyTouchListener(this));
        cryptDialog.show();
    }

    void storeCryptKey(String key) {
        // Only the preference is written; the cryptKey field is not changed here.
        prefs.edit().putString("Crypt", key).commit();
    }

    // Shows or hides the real code; while shown, the ticker hides it again at its limit.
    void toggle() {
        // Each call flips between showing and hiding the plain code, and the tick count restarts
        // from 0 either way.
        timerRunning = !timerRunning;
        tickCount = 0;
        if (timerRunning) {
            codeView.setText(plainCode);
            // A Timer cannot be rescheduled after cancel, so each show creates a new one. Its task
            // first runs after 5 ms and then every 5 ms, on the timer's own thread.
            tickTimer = new Timer();
            tickTimer.schedule(new TickerTask(this), 5, 5);
        } else {
            // Hiding early takes the same path as reaching the tick limit: the masked text comes
            // back and the timer is cancelled.
            onTickLimitReached();
        }
        refreshTimerState();
    }

    void onTickLimitReached() {
        // This touches a view, so it must run on the main thread. Calling it before any timer
        // exists, or twice, has no further effect, because cancel on a cancelled Timer does
        // nothing.
        codeView.setText(maskedCode);
        if (tickTimer != null) {
            tickTimer.cancel();
        }
    }

    void refreshTimerState() {
        // The label comes from a string resource, so it follows the current language; refreshTexts
        // calls this too.
        toggleButton.setText(timerRunning ? R.string.hide : R.string.show);
    }

    void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The real code is copied, not the masked one, whatever is currently on screen.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", plainCode));
        Toast.makeText(appContext, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    // Lists the contacts kept in the app's own table.
    void showContacts() {
        // Only the app's own table is listed here; reloadItems is what adds the phone's contacts
        // to it.
        contactDb.loadRecords();
        // Each row maps "Name:" and "Phone:" to the two lines of the platform's two-line list
        // item.
        contactList.setAdapter(new SimpleAdapter(this, contactDb.rows, android.R.layout.simple_list_item_2,
                new String[]{"Name:", "Phone:"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    // Keeps the phone's contacts that are not kept yet, then lists them.
    void reloadItems() {
        // Without the contacts permission nothing is read: the explanation dialog is shown and the
        // method returns, leaving reloadRequested unchanged.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestContactsPermission();
            return;
        }
        // Cleared before reading, so a later permission result does not start another reload.
        reloadRequested = false;
        contactDb.open();
        // Columns are requested as display name, then number, which is why the cursor is read at
        // indexes 0 and 1.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor leaves the table unchanged, and the contacts already kept are still
        // listed.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Contacts are matched by name only. A name already in the table is skipped even
                // if its number differs, so a contact with two numbers keeps only the first one
                // the cursor returns.
                if (contactDb.findByName(cursor.getString(0)) == null) {
                    contactDb.insert(new ContactEntry(cursor.getString(0), cursor.getString(1)));
                }
            }
            cursor.close();
        }
        showContacts();
    }

    void saveField(String key, String value) {
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        prefs.edit().putString(key, value).commit();
    }

    void saveField1(String s) {
        // Keys "field1" to "field6" are the ones buildPopups reads to refill the USSD fields.
        saveField("field1", s);
    }

    void saveField2(String s) {
        saveField("field2", s);
    }

    void saveField3(String s) {
        saveField("field3", s);
    }

    void saveField4(String s) {
        saveField("field4", s);
    }

    void saveField5(String s) {
        saveField("field5", s);
    }

    void saveField6(String s) {
        saveField("field6", s);
    }

    // A "#" in a tel: URI must be encoded, or the dialer cuts the number there.
    Uri toTelUri(String number) {
        // Every character except letters, digits, the unreserved marks, * and + is
        // percent-encoded, so "*123#" becomes "tel:*123%23".
        return Uri.parse("tel:" + Uri.encode(number, "*+"));
    }

    void onLanguageClicked() {
        // Opens the language popup, centered like every other popup.
        showPopup(popupLanguage);
    }

    // Applies and keeps the language of languageIndex.
    void setLanguage(int index) {
        // This changes the configuration of the activity's resources, so getString calls and
        // layouts inflated afterwards use the new locale. Views that already show text keep it
        // until refreshTexts runs.
        Configuration config = getResources().getConfiguration();
        // index must be from 0 to 4 to match LANGUAGES; any other value throws
        // ArrayIndexOutOfBoundsException.
        config.setLocale(new Locale(LANGUAGES[index]));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // prefs must already be set, which is why onCreate loads preferences before calling this.
        prefs.edit().putInt("Language", index).commit();
    }

    // Reloads every message and label from the strings of the current language.
    void refreshTexts() {
        titleString = getString(R.string.app_name);
        setTitle(titleString);
        savedText = getString(R.string.savedText);
        resetMessage = getString(R.string.resetMessage);
        missingFieldMessage = getString(R.string.missingFieldMessage);
        addedMessage = getString(R.string.addedMessage);
        updatedMessage = getString(R.string.updatedMessage);
        fileNotFoundMessage = getString(R.string.fileNotFoundMessage);
        readErrorMessage = getString(R.string.readErrorMessage);
        cryptLengthText = getString(R.string.cryptLengthText);
        cryptSavedText = getString(R.string.cryptSavedText);
        emptyListMessage = getString(R.string.emptyListMessage);
        languageChangedMessage = getString(R.string.languageChangedMessage);
        cameraPreviewText = getString(R.string.cameraPreviewText);
        deleteErrorText = getString(R.string.deleteErrorText);
        deleteOkText = getString(R.string.deleteOkText);
        exportDialogText = getString(R.string.exportDialogText);
        exportDoneMessage = getString(R.string.exportDoneMessage);
        importDoneMessage = getString(R.string.importDoneMessage);
        shareText = getString(R.string.shareText);
        // The main window and all five popups are searched, because the popup views are not part
        // of the activity's window.
        View[] roots = {getWindow().getDecorView(), popupMain.getContentView(), popupTitle.getContentView(),
                popupLanguage.getContentView(), popupSms.getContentView(), popupUssd.getContentView()};
        for (View root : roots) {
            for (int[] label : LABELS) {
                TextView view = (TextView) root.findViewById(label[0]);
                // Each root holds only some of the labelled views, so an id that is missing from a
                // root is skipped rather than treated as an error.
                if (view != null) {
                    view.setText(label[1]);
                }
            }
        }
        // The toggle button is not in LABELS, so its Show or Hide text is refreshed here in the
        // new language.
        refreshTimerState();
    }

    void requestCameraPermission() {
        explainPermission(R.string.cameraPermission, new CameraPermissionDismissListener(this));
    }

    void requestCallPermission() {
        explainPermission(R.string.callPermission, new CallPermissionDismissListener(this));
    }

    void requestStoragePermission() {
        explainPermission(R.string.storagePermission, new StoragePermissionDismissListener(this));
    }

    /**
     * reloadItems calls this when the contacts permission is missing.
     */
    void requestContactsPermission() {
        explainPermission(R.string.contactsPermission, new ContactsPermissionDismissListener(this));
    }

    // Explains why a permission is needed; closing the explanation asks for it.
    private void explainPermission(int message, DialogInterface.OnDismissListener listener) {
        // The OK button has no handler of its own, so any way of closing the dialog, including OK
        // or back, reaches the dismiss listener.
        AlertDialog explanation = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        explanation.setOnDismissListener(listener);
        explanation.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // A denied request, or a cancelled one with empty results, ends here with nothing else
        // done; only the first result is checked.
        if (results.length == 0 || results[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Request code 2 belongs to storage: the main popup closes, and the explorer chosen by
        // pendingAction starts with request code 0, which onActivityResult answers.
        if (requestCode == 2) {
            popupMain.dismiss();
            startActivityForResult(new Intent(this, pendingAction == 0 ? ExplorerImport.class : ExplorerExport.class), 0);
        } else if (requestCode == 1 && reloadRequested) {
            // Reached for request code 1 only while reloadRequested is true.
            reloadItems();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both explorers start with request code 0, so this runs after an export as well as an
        // import, whatever resultCode says.
        if (requestCode == 0) {
            // An import copies over the database file: read it through a connection opened after the copy
            rechargeDb = new RechargeDatabase(this);
            // The rebuilt database is read with the current key, because refreshList sets the key
            // before loading.
            refreshList(rechargeList);
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, the timer's thread would keep running its task after the activity is gone.
        if (tickTimer != null) {
            tickTimer.cancel();
        }
        super.onDestroy();
    }
}
