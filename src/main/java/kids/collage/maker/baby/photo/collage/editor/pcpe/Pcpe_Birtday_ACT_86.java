/*
 * Runs a collage editor whose canvas, text dialog and ad state sit in package-visible fields,
 * shared with the listener and task objects built with this activity. onCreate must run first. It
 * sets the stroke colour from the "colors" preferences, starts a background download of
 * BorderStore.currentPath and fills the frame strip marked at frameId. It also adds the pattern
 * buttons and wires the tool buttons. Tapping a frame in the strip downloads that frame, and
 * picker results come back through onActivityResult to background tasks by path. Saving passes
 * through a ready interstitial, then switches off edit mode and hands the collage to
 * SaveCollageTask4.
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
 * The frame editor opened from ACT_94: the chosen frame (or another from the strip of its list)
 * with the user's photos and text on a CollageView, a background pattern or colour and a stroke;
 * saved into My Creations.
 */
public class Pcpe_Birtday_ACT_86 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    CollageView collageView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText textInput;
    View keyboardButton, fontButton, textColorButton, backgroundButton, doneButton;
    ImageView alignButton;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    BackgroundColorAdapter backgroundAdapter;
    TextColorAdapter textColorAdapter;
    String[] fontNames = Fonts.names;

    /**
     * Text alignment mode. It is set back to 1 whenever the text dialog opens, so a new text
     * starts with the default alignment rather than the previous one.
     */
    int alignMode = 1;
    /**
     * Background colour behind the text being composed. It is reset to transparent on each opening
     * of the text dialog and read again when the background picker opens.
     */
    int backgroundColor;
    boolean secondColorMode;
    int strokeWidth;
    UnifiedNativeAd nativeAd;
    Bitmap loadedBitmap;
    Bitmap downloadedBitmap;
    String tempPath;
    boolean tempSaved;
    /**
     * Set from the intent extra in onCreate and updated by selectFrame and onFrameSelected.
     * BorderThumbnailLoader receives its starting value.
     */
    int frameId;
    /**
     * The starting pattern is FrameResources94.patternIds[1], so that array must hold at least two
     * entries or constructing the activity throws.
     */
    int patternResId = FrameResources94.patternIds[1];
    /**
     * The photo last tapped; a request-101 picker result is applied only while this is non-null.
     */
    TextSticker selectedPhoto;
    /**
     * Assigned at the end of onCreate. The save button reads it only when clicked, after onCreate
     * has returned.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_75);
        collageView = findViewById(R.id.pcpe_collage_view);
        collageView.setOnStickerTapListener(this);
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        // The stroke starts with the colour stored under "color_1", falling back to white. The
        // stroke picker opens on the same stored value.
        collageView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // Defaults to 0 when the intent has no "frame" extra.
        frameId = getIntent().getIntExtra("frame", 0);
        // The download works from the value BorderStore.currentPath holds right now, off the main
        // thread.
        new DownloadBitmapTask3(this).execute(new String[]{BorderStore.currentPath});
        // The strip is built into pcpe_lin_frames with this activity as its selector, so its taps
        // arrive in onFrameSelected. frameId tells the loader which frame is current.
        BorderThumbnailLoader.populate(this, (LinearLayout) findViewById(R.id.pcpe_lin_frames), this, frameId);

        EditorTools.addPatternButtons(this, FrameResources94.patternIds, new ImageChoiceClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new TextSizeSeekListener2(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new ColorChangeListener(this, prefs)).show());
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            // A ready interstitial is shown and the save is left to the close listener given to
            // loadInterstitial. Without one, onInterstitialClosed saves immediately.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                onInterstitialClosed();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener6(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens for a cancelled pick or a result without data. A result without a "path"
        // extra still passes a null path on.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request 105 loads the returned path whatever the state. Request 101 also needs a
        // previously tapped photo and is otherwise dropped.
        if (requestCode == 105) {
            new LoadPathTask2(this).execute(new String[]{data.getStringExtra("path")});
        } else if (requestCode == 101 && selectedPhoto != null) {
            new LoadPictureTask5(this, data.getStringExtra("path")).execute(new String[0]);
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd is null when no ad has loaded, so destroy runs only for a real ad, and before
        // super so it is released with the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new OpenSettingsClickListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DismissClickListener4(this, dialog));
        // The dialog is shown without waiting for the ad. The loaded listener fills it later, and
        // the gallery and close buttons already work if loading fails.
        NativeAdBinder.load(this, new NativeAdLoadedListener5(this, dialog), new AdFailedListener6(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // Stickers without a file path get no dialog, and selectedPhoto keeps pointing at the
        // photo tapped before.
        if (sticker.getPath() == null) {
            return;
        }
        // Set before the dialog is shown, so a picker result started from it finds the photo.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new OpenEditorClickListener4(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new FlipImageClickListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new RemoveItemClickListener(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new DismissOnClickListener(this, dialog));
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
        // Both fields outlive the dialog, so they are reset here to keep one text's alignment and
        // background from leaking into the next.
        alignMode = 1;
        backgroundColor = Color.TRANSPARENT;

        keyboardButton.setOnClickListener(new ShowKeyboardClickListener2(this));
        fontButton.setOnClickListener(new ShowFontsClickListener(this));
        textColorButton.setOnClickListener(new ShowStickersClickListener(this));
        backgroundButton.setOnClickListener(new ShowBackgroundsClickListener(this));
        alignButton.setOnClickListener(new AlignToggleClickListener(this));
        doneButton.setOnClickListener(new AddTextClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new ColorAlphaSeekListener(this));
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        textInput.setOnFocusChangeListener(new TextFocusChangeListener(this));
        textInput.requestFocus();
        // setOnFocusChangeListener replaces the earlier listener. TextFocusChangeListener
        // therefore only handles the focus given by requestFocus, and TextFocusListener handles
        // every later change.
        textInput.setOnFocusChangeListener(new TextFocusListener(this));
    }

    void onTextUnfocused() {
        // textInput is null until showTextDialog has run, so this must not be called before it.
        hideKeyboard(this, textInput);
    }

    static void hideKeyboard(Pcpe_Birtday_ACT_86 activity, EditText textInput) {
        EditorTools.hideKeyboard(activity, textInput);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText textInput) {
        return EditorTools.textBitmap(textInput);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flip(Bitmap bitmap, FlipDirection direction) {
        // Only FlipDirection.Aaadis passes true; any other value, null included, passes false.
        return EditorTools.flip(bitmap, direction == FlipDirection.Aaadis);
    }

    /**
     * Full display size in pixels, for example 1080 by 2340, taken from the resources rather than
     * from the canvas view.
     */
    Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo. */
    void loadPicture(String path) {
        EditorTools.addPhoto(this, collageView, path);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    void replaceItemImage(String path, TextStyle state, TextSticker item) {
        EditorTools.replacePhoto(this, item, path, state);
    }

    void selectFrame(int id) {
        // Records the id only; the canvas is not redrawn or reloaded here.
        frameId = id;
    }

    Bitmap decodeFrame(int resId) {
        // BitmapFactory returns null when the resource cannot be decoded, and scales it to the
        // device density.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap createColorFrame(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    Bitmap buildImages(Bitmap pattern) {
        return EditorTools.fitToFrame(collageView, pattern);
    }

    /** After the photo editor is opened and after a save: the borders go. */
    void onLeaveEditor() {
        // invalidate makes the view draw again now in its non-edit look.
        collageView.setEditMode(false);
        collageView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void onInterstitialClosed() {
        // Edit mode goes off before getCollage is read, so the saved image has the non-edit look.
        // Saving continues in the background task.
        collageView.setEditMode(false);
        new SaveCollageTask4(this, this, collageView.getCollage()).execute();
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoLifecycleListener4(this));
    }

    /** A frame of the strip: it is downloaded onto the canvas in place of the current one. */
    @Override
    public void onFrameSelected(int id) {
        // The id is stored in frameId, but the download uses the entry of
        // BorderStore.selectedItems at FrameResources94.selected. That index must already point at
        // the tapped frame, and the cast needs a String entry.
        frameId = id;
        new DownloadImageTask4(this).execute(new String[]{(String) BorderStore.selectedItems.get(FrameResources94.selected)});
    }

    @Override
    public void onFontSelected(Object font) {
        // font is cast to String and used as an asset path. A non-String throws
        // ClassCastException, and createFromAsset throws when the asset is missing.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // Values are compared, so any colour equal to ItemValues.items[0] opens the picker. The
        // picker opens on the current text colour.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, textInput.getCurrentTextColor(), true, new TextColorListener4(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (color == ItemValues.items[1]) {
            // The picker starts from backgroundColor, which is transparent right after the dialog
            // opened and the last choice otherwise.
            new AmbilWarnaDialog(this, backgroundColor, true, new BackgroundColorListener4(this)).show();
        } else {
            // Kept in the field before it is applied, so the next picker opening starts from it.
            backgroundColor = color;
            textInput.setBackgroundColor(color);
        }
    }
}
