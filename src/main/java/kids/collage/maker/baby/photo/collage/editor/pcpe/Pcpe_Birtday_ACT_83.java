/*
 * Runs one collage editor screen. onCreate sets up a CollageView, restores the stroke colour from
 * the "colors" preferences, starts downloading the image at CollageStore.currentPath and fills the
 * frame strip, then wires the photo, text, colour, stroke-width and save buttons. The frame strip,
 * sticker taps, font and colour grids and colour pickers call back into the activity, and each
 * callback changes either the canvas or the text dialog's EditText, which the dialog's tab
 * listeners share through package fields. Results from other screens come back through
 * onActivityResult and are passed to tasks started with execute. Saving shows the interstitial
 * when loaded; onInterstitialClosed then hands the collage to SavePhotoTask2.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The frame editor opened from ACT_91: the chosen frame (or another from the strip of its list)
 * with the user's photos and text on a CollageView, a background pattern or colour and a stroke;
 * saved into My Creations.
 */
public class Pcpe_Birtday_ACT_83 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    /**
     * The single canvas, set in onCreate and used by the save, background, frame and photo
     * methods.
     */
    CollageView collageView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText textInput;
    /**
     * Fields of the text dialog, looked up anew every time showTextDialog runs, so they refer to
     * the newest dialog; null before the first one.
     */
    View keyboardButton, fontButton, textColorButton, backgroundButton, applyButton;
    ImageView alignButton;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    BackgroundColorAdapter backgroundAdapter;
    TextColorAdapter textColorAdapter;
    /**
     * The same array object as Fonts.names; no copy is made.
     */
    String[] fontNames = Fonts.names;

    /**
     * Reset to 1 by showTextDialog, so every new text starts with the same alignment.
     */
    int alignment = 1;
    /**
     * Mirrors the EditText's background colour so the background picker can open on it; each text
     * dialog starts from Color.TRANSPARENT.
     */
    int textBackgroundColor;
    boolean secondColorMode;
    int strokeWidth;
    UnifiedNativeAd nativeAd;
    Bitmap loadedBitmap;
    Bitmap downloadedBitmap;
    String tempImagePath;
    boolean tempSaved;
    int frameId;
    /**
     * Begins as the second entry of ButtonIds.patternIds, taken when the activity is constructed.
     */
    int selectedBackground = ButtonIds.patternIds[1];
    /**
     * The last tapped photo; a result with request code 101 is handled only while this is set.
     */
    TextSticker selectedPhoto;
    /**
     * Set at the end of onCreate; the save lambda reads it only on click, after onCreate has
     * finished.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_75);
        collageView = (CollageView) findViewById(R.id.pcpe_collage_view);
        collageView.setOnStickerTapListener(this);
        // "color_1" in the private "colors" file holds the stroke colour across launches; white is
        // used when nothing is stored.
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        collageView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // 0 when the launching intent has no "frame" extra.
        frameId = getIntent().getIntExtra("frame", 0);
        new DownloadPhotoTask(this).execute(new String[]{CollageStore.currentPath});
        ThumbnailGallery.populateThumbnails(this, (LinearLayout) findViewById(R.id.pcpe_lin_frames), this, frameId);

        EditorTools.addPatternButtons(this, ButtonIds.patternIds, new BackgroundOptionClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new StrokeWidthSeekListener(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        // The picker is seeded with "color_1" as read at click time, so it reflects any value
        // stored since onCreate.
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new SaveColorPickListener(this, prefs)).show());
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            // A loaded interstitial is shown and the save waits on the listener given to
            // loadInterstitial; otherwise the save runs straight away.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                onInterstitialClosed();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener3(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent stop here, so neither branch reads
        // extras from null.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 105 sends the returned path to LoadPathTask. 101 sends it to LoadingPhotoTask only when
        // a photo was tapped; without one the result is ignored.
        if (requestCode == 105) {
            new LoadPathTask(this).execute(new String[]{data.getStringExtra("path")});
        } else if (requestCode == 101 && selectedPhoto != null) {
            new LoadingPhotoTask(this, data.getStringExtra("path")).execute(new String[0]);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no native ad was kept, so destroy is called only on an existing ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new OpenCameraListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DismissDialogClickListener(this, dialog));
        // The dialog is shown without waiting for the ad. DialogNativeAdLoadListener gets the
        // dialog to fill in once an ad loads, and AdFailedListener3 handles a failure; the gallery
        // button works in both cases.
        NativeAdBinder.load(this, new DialogNativeAdLoadListener(this, dialog), new AdFailedListener3(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // Only a sticker with a file path opens the dialog; otherwise selectedPhoto is left as it
        // was.
        if (sticker.getPath() == null) {
            return;
        }
        // Kept so a later 101 result in onActivityResult has a photo to work on.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new OpenEditorListener2(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new FlipPhotoListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new RemoveStickerClickListener(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new DismissDialogListener2(this, dialog));
        dialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.pcpe_birthday_xml_file_61);
        textInput = (EditText) textDialog.findViewById(R.id.pcpe_edt_text);
        keyboardButton = textDialog.findViewById(R.id.pcpe_tab_keyboard);
        fontButton = textDialog.findViewById(R.id.pcpe_tab_style);
        textColorButton = textDialog.findViewById(R.id.pcpe_tab_sticker);
        backgroundButton = textDialog.findViewById(R.id.pcpe_tab_font);
        alignButton = (ImageView) textDialog.findViewById(R.id.pcpe_tab_align);
        applyButton = textDialog.findViewById(R.id.pcpe_tab_done);
        fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_styles);
        textColorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_stickers);
        backgroundGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_fonts);
        opacityPanel = textDialog.findViewById(R.id.pcpe_lin_font_panel);
        alignment = 1;
        textBackgroundColor = Color.TRANSPARENT;

        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
        fontButton.setOnClickListener(new ShowFontTabListener(this));
        textColorButton.setOnClickListener(new ShowTextColorTabListener(this));
        backgroundButton.setOnClickListener(new ShowBackgroundTabListener(this));
        alignButton.setOnClickListener(new AlignToggleListener(this));
        applyButton.setOnClickListener(new ApplyTextClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new OpacitySeekListener(this));
        // Showing first attaches the EditText to a window before requestFocus is called.
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        textInput.setOnFocusChangeListener(new ShowKeyboardOnFocusListener(this));
        textInput.requestFocus();
        // The swap happens after requestFocus: the focus gain went to ShowKeyboardOnFocusListener,
        // and all later focus changes, including the loss, reach this listener.
        textInput.setOnFocusChangeListener(new HideOnFocusLostListener(this));
    }

    void onTextFocusLost() {
        // Runs when the text field loses focus and hides the keyboard for it.
        hideKeyboard(this, textInput);
    }

    static void hideKeyboard(Pcpe_Birtday_ACT_83 activity, EditText textInput) {
        EditorTools.hideKeyboard(activity, textInput);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText textInput) {
        return EditorTools.textBitmap(textInput);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flipBitmap(Bitmap bitmap, ModeType mode) {
        // Anything other than Aaadis, including Ubhais, passes false.
        return EditorTools.flip(bitmap, mode == ModeType.Aaadis);
    }

    Point getScreenSize() {
        // Pixels in the current orientation, read on every call so it follows rotation.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo. */
    static void loadImage(Pcpe_Birtday_ACT_83 activity, String path) {
        // Static, so the caller passes the activity whose collageView receives the photo.
        EditorTools.addPhoto(activity, activity.collageView, path);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    static void updateImage(Pcpe_Birtday_ACT_83 activity, String path, TextStyle state, TextSticker item) {
        // Static like loadImage; item is the photo to change and state is passed on so it keeps
        // its place and look.
        EditorTools.replacePhoto(activity, item, path, state);
    }

    void selectFrame(int id) {
        // Records the id only; onFrameSelected is the path that also downloads.
        frameId = id;
    }

    Bitmap loadBackground(int resId) {
        // Decoded with resource density scaling; null if the resource is not an image
        // BitmapFactory can read.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap createColorBackground(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    Bitmap fitBackground(Bitmap pattern) {
        return EditorTools.fitToFrame(collageView, pattern);
    }

    /** Editing is over for now (a photo goes to the effects screen, or the collage was saved). */
    void leaveScreen() {
        collageView.setEditMode(false);
        // Asks for a redraw so the canvas shows its non-edit state at once.
        collageView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void onInterstitialClosed() {
        // Edit mode is off before getCollage is called, so SavePhotoTask2 receives the collage in
        // its non-edit state.
        collageView.setEditMode(false);
        new SavePhotoTask2(this, this, collageView.getCollage()).execute();
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoLifecycleListener2(this));
    }

    /** A frame of the strip: it is downloaded onto the canvas in place of the current one. */
    @Override
    public void onFrameSelected(int id) {
        // The id is stored, but what is downloaded is CollageStore.selectedItems at
        // ButtonIds.selectedId, independent of id; the cast throws if that entry is not a String.
        frameId = id;
        new DownloadPhotoSimpleTask(this).execute(new String[]{(String) CollageStore.selectedItems.get(ButtonIds.selectedId)});
    }

    @Override
    public void onFontSelected(Object font) {
        // font must be a String naming an asset; createFromAsset throws when no such asset exists.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // Matching is by value, so a colour equal to ItemValues.items[0] always opens the picker,
        // seeded with the current text colour, and is never applied itself.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, textInput.getCurrentTextColor(), true, new TextColorPickListener(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        // Matching is by value: ItemValues.items[1] always opens the picker, seeded with
        // textBackgroundColor, and any other value is stored and applied to the field.
        if (color == ItemValues.items[1]) {
            new AmbilWarnaDialog(this, textBackgroundColor, true, new BackgroundColorPickListener(this)).show();
        } else {
            textBackgroundColor = color;
            textInput.setBackgroundColor(color);
        }
    }
}
