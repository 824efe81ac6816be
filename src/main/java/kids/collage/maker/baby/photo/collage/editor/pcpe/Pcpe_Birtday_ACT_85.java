/*
 * Runs a collage editing screen whose state lives in package-visible fields that the listener and
 * task objects, each built with this activity, read and change. onCreate lays out the canvas and
 * reads the stroke colour from the "colors" preferences. It then starts a background load of
 * FilterStore.currentPath and wires every button, so nothing else works until it has run. Photos
 * chosen in a picker come back through onActivityResult and are passed by path to background
 * tasks. Text is composed in a separate dialog whose views are kept in fields, and a save shows a
 * ready interstitial before the collage is written.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The frame editor opened from ACT_93: the chosen frame with the user's photos and text on a
 * CollageView, a background swatch or colour and a stroke; saved into My Creations.
 */
public class Pcpe_Birtday_ACT_85 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    CollageView stickerView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText textInput;
    View keyboardButton, fontButton, textColorButton, backgroundButton, doneButton;
    ImageView alignButton;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    BackgroundColorAdapter backgroundAdapter;
    String[] fontNames = Fonts.names;

    /**
     * Alignment mode for the text dialog. showTextDialog sets it back to 1 on every opening, so a
     * new text never keeps the previous text's alignment.
     */
    int textAlignment = 1;
    /**
     * Background colour of the text being composed. It is reset to transparent each time the text
     * dialog opens and kept here so the colour picker can start from it.
     */
    int textBackgroundColor;
    boolean secondColorMode;
    int strokeSize;
    UnifiedNativeAd nativeAd;
    Bitmap selectedBitmap;
    Bitmap downloadedBitmap;
    String savedPath;
    boolean bitmapSaved;
    int frameId;
    /**
     * The starting pattern is the second entry of SwatchResources.drawables, so that array needs
     * at least two entries or constructing the activity throws ArrayIndexOutOfBoundsException.
     */
    int selectedSwatch = SwatchResources.drawables[1];
    /**
     * The photo last tapped on the canvas. onActivityResult checks it before applying a
     * request-101 result, and nothing shown here clears it.
     */
    TextSticker selectedPhoto;
    /**
     * Assigned only at the end of onCreate. The save button reads it at click time, which comes
     * after onCreate has returned, so by then it is set.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_64);
        stickerView = findViewById(R.id.pcpe_collage_view);
        stickerView.setOnStickerTapListener(this);
        // The same key "color_1" supplies the initial stroke colour and the picker's starting
        // colour, falling back to white. The picker's listener is handed this same prefs object.
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        stickerView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // A missing "frame" extra gives 0.
        frameId = getIntent().getIntExtra("frame", 0);
        // The task gets the value FilterStore.currentPath holds at this moment. Changing that path
        // later does not reach this screen.
        new DownloadImageTask3(this).execute(new String[]{FilterStore.currentPath});

        // The pattern buttons come from the same array that chose the starting pattern, so its
        // second entry is the one shown first.
        EditorTools.addPatternButtons(this, SwatchResources.drawables, new ColorSwatchClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new SizeSeekListener2(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new ColorPrefSaveListener(this, prefs)).show());
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            // When an interstitial is ready it is shown, and saving is left to the close listener
            // passed to loadInterstitial. Otherwise proceed saves at once, so a missing ad never
            // holds the collage back.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                proceed();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener5(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, is ignored. getStringExtra can still return null
        // if the result carries no "path".
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request 105 always starts a load of the returned path. Request 101 needs a photo tapped
        // earlier; without one the result is dropped.
        if (requestCode == 105) {
            new PathLoadTask(this).execute(new String[]{data.getStringExtra("path")});
        } else if (requestCode == 101 && selectedPhoto != null) {
            new LoadPictureTask4(this, data.getStringExtra("path")).execute(new String[0]);
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null until an ad has loaded, so the check skips destroy when none
        // arrived. It is destroyed before super so the ad is released together with the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new DialogStartClickListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DialogCloseClickListener(this, dialog));
        // The dialog is shown straight away and the ad is filled in later by the loaded listener.
        // The gallery and close buttons are wired before this, so they work whether or not an ad
        // arrives.
        NativeAdBinder.load(this, new NativeAdLoadedListener4(this, dialog), new AdLoadFailListener(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // A sticker with no file path gets no dialog and leaves selectedPhoto as it was, so a
        // later picker result still goes to the photo tapped before.
        if (sticker.getPath() == null) {
            return;
        }
        // Stored before the dialog opens, so a request-101 result arriving afterwards can find it.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new OpenEditorClickListener3(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new ProcessImageClickListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new ItemRemoveClickListener(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.pcpe_birthday_xml_file_61);
        textInput = textDialog.findViewById(R.id.pcpe_edt_text);
        keyboardButton = textDialog.findViewById(R.id.pcpe_tab_keyboard);
        fontButton = textDialog.findViewById(R.id.pcpe_tab_style);
        textColorButton = textDialog.findViewById(R.id.pcpe_tab_sticker);
        backgroundButton = textDialog.findViewById(R.id.pcpe_tab_font);
        alignButton = textDialog.findViewById(R.id.pcpe_tab_align);
        doneButton = textDialog.findViewById(R.id.pcpe_tab_done);
        fontGrid = textDialog.findViewById(R.id.pcpe_grid_styles);
        textColorGrid = textDialog.findViewById(R.id.pcpe_grid_stickers);
        backgroundGrid = textDialog.findViewById(R.id.pcpe_grid_fonts);
        opacityPanel = textDialog.findViewById(R.id.pcpe_lin_font_panel);
        // Both text settings are reset here because the fields outlive the dialog and would
        // otherwise carry over from the previous text.
        textAlignment = 1;
        textBackgroundColor = Color.TRANSPARENT;

        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        fontButton.setOnClickListener(new FontTabClickListener85(this));
        textColorButton.setOnClickListener(new TextColorTabClickListener85(this));
        backgroundButton.setOnClickListener(new BackgroundTabClickListener85(this));
        alignButton.setOnClickListener(new TextAlignClickListener(this));
        doneButton.setOnClickListener(new TextDoneClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new BgAlphaSeekListener(this));
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        textInput.setOnFocusChangeListener(new FocusRequestListener(this));
        textInput.requestFocus();
        // A view keeps a single focus listener, so this one replaces the one set above.
        // FocusRequestListener only sees the focus gained through requestFocus, and
        // FocusLossListener handles every change after that.
        textInput.setOnFocusChangeListener(new FocusLossListener(this));
    }

    void handleFocusLost() {
        // Needs showTextDialog to have run first, because textInput is null until then.
        hideKeyboard(this, textInput);
    }

    /** Hides the keyboard of the text field. */
    static void hideKeyboard(Pcpe_Birtday_ACT_85 activity, EditText textInput) {
        EditorTools.hideKeyboard(activity, textInput);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText textInput) {
        return EditorTools.textBitmap(textInput);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flipBitmap(Bitmap bitmap, BitmapMode mode) {
        // Passes true only for Aaadis; every other value, null included, gives false.
        return EditorTools.flip(bitmap, mode == BitmapMode.Aaadis);
    }

    /**
     * Size of the whole display in pixels taken from the resources' metrics, for example 1080 by
     * 2340 on such a phone. It is not the size of the canvas view.
     */
    Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo. */
    void loadPicture(String path) {
        EditorTools.addPhoto(this, stickerView, path);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    void loadPictureIntoTemplate(String path, TextStyle state, TextSticker item) {
        EditorTools.replacePhoto(this, item, path, state);
    }

    void updateSelection(int position) {
        // Only records the position as the frame id; nothing is reloaded here.
        frameId = position;
    }

    Bitmap bitmapFromResource(int resId) {
        // BitmapFactory scales the resource to the screen density and returns null if it cannot
        // decode it.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap bitmapFromColor(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the swatch repeated over the frame's size. */
    Bitmap buildImages(Bitmap swatch) {
        return EditorTools.fitToFrame(stickerView, swatch);
    }

    void onEditorLaunched() {
        // Switches edit mode off and invalidates, so the view redraws now rather than waiting for
        // its next draw pass.
        stickerView.setEditMode(false);
        stickerView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void proceed() {
        // Edit mode is switched off before getCollage, so the image is taken in its non-edit look.
        // The task then runs in the background.
        stickerView.setEditMode(false);
        new SavePhotoTask3(this, this, stickerView.getCollage()).execute(new Void[0]);
    }

    void onSaveCompleted() {
        // Ends this screen and returns to the one below it.
        finish();
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoCallbacks2(this));
    }

    @Override
    public void onFontSelected(Object font) {
        // font must be a String naming an asset. Any other type fails the cast, and a missing
        // asset makes createFromAsset throw.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // The check compares values, so any colour equal to ItemValues.items[0] opens the picker.
        // The picker starts from the text's current colour.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, textInput.getCurrentTextColor(), true, new TextColorPickListener2(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (color == ItemValues.items[1]) {
            // The picker starts from textBackgroundColor: the last background chosen, or
            // transparent right after the dialog was reopened.
            new AmbilWarnaDialog(this, textBackgroundColor, true, new BgColorPickListener(this)).show();
        } else {
            // Stored before it is applied, so the next opening of the picker starts from this
            // colour.
            textBackgroundColor = color;
            textInput.setBackgroundColor(color);
        }
    }
}
