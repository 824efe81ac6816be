/*
 * Runs one collage editor screen. onCreate sets up a CollageView, restores the stroke colour from
 * the "colors" preferences, downloads the image at StickerStore.currentPath and fills the texture
 * strip, then wires the photo, text, colour, brush-size and save buttons. The strip, sticker taps,
 * font and colour grids and colour pickers call back into the activity, and each callback edits
 * either the canvas or the text dialog's EditText, which the dialog's tab listeners reach through
 * package fields. Picked photos come back through onActivityResult and are handed to tasks started
 * with execute. Saving shows the interstitial when loaded; continueAfterAd then hands the collage
 * to SaveCollageTask3.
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
 * The frame editor opened from ACT_92: the chosen frame with the user's photos and text on a
 * CollageView, a background pattern or colour and a stroke; saved into My Creations.
 */
public class Pcpe_Birtday_ACT_84 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    /**
     * The canvas for all edits, assigned once in onCreate.
     */
    CollageView canvasView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText textInput;
    /**
     * These text-dialog fields are found again each time showTextDialog runs, so they always mean
     * the newest dialog; they are null until the first one opens.
     */
    View keyboardButton, fontButton, textColorButton, backgroundButton, doneButton;
    ImageView alignButton;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    BackgroundColorAdapter backgroundAdapter;
    TextColorAdapter textColorAdapter;
    /**
     * Refers to the Fonts.names array itself rather than a copy.
     */
    String[] fontNames = Fonts.names;

    /**
     * Reset to 1 by showTextDialog so each new text starts from the same alignment.
     */
    int alignMode = 1;
    /**
     * Follows the EditText's background colour so the background picker opens on it; it is reset
     * to Color.TRANSPARENT for every dialog.
     */
    int backgroundColor;
    boolean useSecondColor;
    int brushSize;
    UnifiedNativeAd nativeAd;
    Bitmap downloadedBitmap;
    Bitmap workingBitmap;
    String savedPath;
    boolean saveSucceeded;
    int frameId;
    /**
     * Starts as the second entry of FrameResources84.patternIds, taken at construction.
     */
    int patternResId = FrameResources84.patternIds[1];
    /**
     * The most recently tapped photo; a 101 result is acted on only when this is non-null.
     */
    TextSticker selectedPhoto;
    /**
     * Assigned last in onCreate; the save lambda reads it only when clicked, after onCreate has
     * finished.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_75);
        canvasView = (CollageView) findViewById(R.id.pcpe_collage_view);
        canvasView.setOnStickerTapListener(this);
        // The stroke colour lives under "color_1" in the private "colors" file, defaulting to
        // white.
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        canvasView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // 0 when the "frame" extra is absent.
        frameId = getIntent().getIntExtra("frame", 0);
        new DownloadBitmapTask2(this).execute(new String[]{StickerStore.currentPath});
        TextureLoader.populateTextures(this, (LinearLayout) findViewById(R.id.pcpe_lin_frames), this, frameId);

        EditorTools.addPatternButtons(this, FrameResources84.patternIds, new ImageButtonClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new BrushSizeListener(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        // Seeded with "color_1" as it stands at click time, not with the value read in onCreate.
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new ColorSavingListener(this, prefs)).show());
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            // With a loaded interstitial the save waits on the listener passed to
            // loadInterstitial; otherwise it starts now.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                continueAfterAd();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener4(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results end here, so the branches below never read extras from
        // null.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 105 loads the returned path via LoadFromPathTask. 101 goes to LoadPictureTask3 only when
        // a photo was tapped first; otherwise it is dropped.
        if (requestCode == 105) {
            new LoadFromPathTask(this).execute(new String[]{data.getStringExtra("path")});
        } else if (requestCode == 101 && selectedPhoto != null) {
            new LoadPictureTask3(this, data.getStringExtra("path")).execute(new String[0]);
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            // nativeAd stays null when no ad was kept, so destroy is skipped.
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new OpenActivityClickListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new CloseDialogClickListener(this, dialog));
        // The dialog opens at once. NativeAdLoadedListener3 gets the dialog to fill in if an ad
        // loads, and AdFailedListener5 takes a failure; the gallery button is usable either way.
        NativeAdBinder.load(this, new NativeAdLoadedListener3(this, dialog), new AdFailedListener5(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // Only stickers with a file path get the dialog; others leave selectedPhoto unchanged.
        if (sticker.getPath() == null) {
            return;
        }
        // Saved so the 101 branch of onActivityResult knows which photo to act on.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new OpenEditorClickListener2(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new FlipClickListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new ApplyClickListener(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new DismissClickListener3(this, dialog));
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
        doneButton = textDialog.findViewById(R.id.pcpe_tab_done);
        fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_styles);
        textColorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_stickers);
        backgroundGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_fonts);
        opacityPanel = textDialog.findViewById(R.id.pcpe_lin_font_panel);
        alignMode = 1;
        backgroundColor = Color.TRANSPARENT;

        keyboardButton.setOnClickListener(new ShowKeyboardListener2(this));
        fontButton.setOnClickListener(new FontTabListener(this));
        textColorButton.setOnClickListener(new TextColorTabListener(this));
        backgroundButton.setOnClickListener(new BackgroundTabListener(this));
        alignButton.setOnClickListener(new TextAlignListener(this));
        doneButton.setOnClickListener(new ApplyTextListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new TextBackgroundSeekListener(this));
        // The dialog is shown first so the EditText is in a window when requestFocus runs.
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        textInput.setOnFocusChangeListener(new KeyboardFocusListener2(this));
        textInput.requestFocus();
        // Swapping after requestFocus means the focus gain reached KeyboardFocusListener2 and
        // every later change, the loss included, reaches this listener.
        textInput.setOnFocusChangeListener(new FocusLostListener3(this));
    }

    void onTextFocusLost() {
        // Runs on focus loss and hides the keyboard for the text field.
        hideKeyboard(this, textInput);
    }

    static void hideKeyboard(Pcpe_Birtday_ACT_84 activity, EditText textInput) {
        EditorTools.hideKeyboard(activity, textInput);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText textInput) {
        return EditorTools.textBitmap(textInput);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flipBitmap(Bitmap bitmap, FlipAxis axis) {
        // Every axis other than Aaadis passes false to EditorTools.flip.
        return EditorTools.flip(bitmap, axis == FlipAxis.Aaadis);
    }

    Point screenSize() {
        // Pixel size for the current orientation, read anew on each call.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo. */
    void openFromPath(String path) {
        // The photo is added to canvasView, the same canvas the save reads.
        EditorTools.addPhoto(this, canvasView, path);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    void processPicture(String path, TextStyle state, TextSticker item) {
        // item is the existing photo; state is passed along so the new image keeps the item's
        // place and look.
        EditorTools.replacePhoto(this, item, path, state);
    }

    void selectFrame(int id) {
        // Sets the id without downloading anything, unlike onFrameSelected.
        frameId = id;
    }

    Bitmap resourceBitmap(int resId) {
        // Density-scaled decode; null when the resource is not an image BitmapFactory can read.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap colorBitmap(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    Bitmap toImages(Bitmap pattern) {
        return EditorTools.fitToFrame(canvasView, pattern);
    }

    /**
     * Ends the editing when another screen opens over the editor (the photo effects, the screen
     * after a save): the borders go. The editor stays, so the effects' result comes back to it.
     */
    void closeEditor() {
        canvasView.setEditMode(false);
        canvasView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void continueAfterAd() {
        canvasView.setEditMode(false);
        // Edit mode is switched off first, so getCollage hands SaveCollageTask3 the collage in its
        // non-edit state.
        new SaveCollageTask3(this, this, canvasView.getCollage()).execute();
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoLifecycleListener3(this));
    }

    /** A frame of the strip: it is downloaded onto the canvas in place of the current one. */
    @Override
    public void onFrameSelected(int id) {
        // frameId is updated, but the download takes StickerStore.selectedItems at
        // FrameResources84.selectedIndex rather than id; the cast throws for a non-String entry.
        frameId = id;
        new DownloadAndApplyTask(this).execute(new String[]{(String) StickerStore.selectedItems.get(FrameResources84.selectedIndex)});
    }

    @Override
    public void onFontSelected(Object font) {
        // The value must be a String asset path; createFromAsset throws when the asset is missing.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // Matching is by value, so ItemValues.items[0] always opens the picker, seeded with the
        // current text colour; every other colour is applied directly.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, textInput.getCurrentTextColor(), true, new TextColorListener3(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        // Matching is by value: ItemValues.items[1] opens the picker on backgroundColor, and any
        // other value is both stored and set as the field's background.
        if (color == ItemValues.items[1]) {
            new AmbilWarnaDialog(this, backgroundColor, true, new BackgroundColorListener3(this)).show();
        } else {
            backgroundColor = color;
            textInput.setBackgroundColor(color);
        }
    }
}
