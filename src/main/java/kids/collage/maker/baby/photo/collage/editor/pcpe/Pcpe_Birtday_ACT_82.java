/*
 * Runs one collage editor screen. onCreate sets up a CollageView, restores the stroke colour from
 * the "colors" preferences, starts downloading the current image and fills the frame strip, then
 * wires the photo, text, colour, stroke-size and save buttons. User actions arrive as callbacks
 * from the frame strip, sticker taps, the font and colour grids and the pickers, and change either
 * the canvas or the text dialog's EditText. The dialog's tab listeners reach that EditText through
 * package fields. Photos coming back from other screens reach onActivityResult and are handed to
 * tasks started with execute. Saving shows the interstitial when one is loaded, and closeAdScreen
 * then hands the collage to the save task.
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
 * The frame editor opened from ACT_90: the chosen frame (or another from the strip of its list)
 * with the user's photos and text on a CollageView, a background pattern or colour and a stroke;
 * saved into My Creations.
 */
public class Pcpe_Birtday_ACT_82 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    /**
     * The canvas every editing action works on; it is set once in onCreate and read by the save,
     * background and frame methods.
     */
    CollageView drawView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText editText;
    /**
     * These views belong to the text dialog and are looked up again each time showTextDialog
     * builds a new dialog, so they always point at the latest one; they are null until the first
     * text dialog opens.
     */
    View tabKeyboard, fontButton, textColorButton, backgroundButton, doneButton;
    ImageView tabAlign;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    BackgroundColorAdapter backgroundAdapter;
    TextColorAdapter textColorAdapter;
    /**
     * Holds the same array object as Fonts.names, not a copy, so a change to one shows in the
     * other.
     */
    String[] fontNames = Fonts.names;

    /**
     * The text dialog's alignment state; showTextDialog sets it back to 1, so a new text never
     * inherits the previous text's alignment.
     */
    int alignment = 1;
    /**
     * Kept in step with the EditText's background by onBackgroundColorSelected, so the colour
     * picker opens on the current value; each dialog starts from Color.TRANSPARENT.
     */
    int textBackgroundColor;
    boolean editingSecondColor;
    int size;
    UnifiedNativeAd nativeAd;
    Bitmap sourceBitmap;
    Bitmap downloadedBitmap;
    String tempPath;
    boolean saved;
    int frameId;
    /**
     * Starts as the second entry of FileNames.patternIds, read when the activity object is
     * constructed.
     */
    int patternResId = FileNames.patternIds[1];
    /**
     * The photo last tapped; a result with request code 101 is acted on only while this is
     * non-null.
     */
    TextSticker selectedPhoto;
    /**
     * Assigned at the end of onCreate; the save lambda reads this field at click time, so setting
     * it after the listener is registered is enough.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_75);
        drawView = (CollageView) findViewById(R.id.pcpe_collage_view);
        drawView.setOnStickerTapListener(this);
        // The stroke colour is stored under "color_1" in the private "colors" file and defaults to
        // white when nothing is stored.
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        drawView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // Falls back to 0 when the intent has no "frame" extra; onFrameSelected and
        // updateSelection overwrite it later.
        frameId = getIntent().getIntExtra("frame", 0);
        new DownloadImageTask2(this).execute(new String[]{ImageUriStore.currentPath});
        FileThumbnailLoader.populate(this, (LinearLayout) findViewById(R.id.pcpe_lin_frames), this, frameId);

        EditorTools.addPatternButtons(this, FileNames.patternIds, new ColorButtonClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new ProgressSeekListener(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        // The picker opens on whatever is stored under "color_1" when the button is clicked, not
        // on the value read in onCreate.
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new ColorSavedListener(this, prefs)).show());
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            // Without a loaded interstitial the save starts at once; with one, the next step is
            // left to the listener passed to loadInterstitial below.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                closeAdScreen();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener2(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without an Intent ends here, so neither branch below reads
        // from a null Intent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Code 105 hands the returned path to LoadFromUrlTask. Code 101 goes to LoadPictureTask2
        // only when a photo has been tapped; otherwise the result is dropped.
        if (requestCode == 105) {
            new LoadFromUrlTask(this).execute(new String[]{data.getStringExtra("path")});
        } else if (requestCode == 101 && selectedPhoto != null) {
            new LoadPictureTask2(this, data.getStringExtra("path")).execute(new String[0]);
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null when no native ad was ever stored, so destroy runs only on an ad
        // that exists.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new DismissAndOpenListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DismissClickListener2(this, dialog));
        // The dialog is shown at once without waiting for the ad. A loaded ad goes to
        // NativeAdLoadedListener2 along with the dialog, and a failure goes to AdFailedListener2;
        // the gallery button works either way.
        NativeAdBinder.load(this, new NativeAdLoadedListener2(this, dialog), new AdFailedListener2(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // Only stickers that carry a file path open this dialog; for any other sticker
        // selectedPhoto keeps its old value.
        if (sticker.getPath() == null) {
            return;
        }
        // Recorded so the 101 branch of onActivityResult has a photo to act on.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new OpenEditorClickListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new ApplyFlipClickListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new DeleteItemClickListener(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new CancelClickListener2(this, dialog));
        dialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.pcpe_birthday_xml_file_61);
        editText = (EditText) textDialog.findViewById(R.id.pcpe_edt_text);
        tabKeyboard = textDialog.findViewById(R.id.pcpe_tab_keyboard);
        fontButton = textDialog.findViewById(R.id.pcpe_tab_style);
        textColorButton = textDialog.findViewById(R.id.pcpe_tab_sticker);
        backgroundButton = textDialog.findViewById(R.id.pcpe_tab_font);
        tabAlign = (ImageView) textDialog.findViewById(R.id.pcpe_tab_align);
        doneButton = textDialog.findViewById(R.id.pcpe_tab_done);
        fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_styles);
        textColorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_stickers);
        backgroundGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_fonts);
        opacityPanel = textDialog.findViewById(R.id.pcpe_lin_font_panel);
        alignment = 1;
        textBackgroundColor = Color.TRANSPARENT;

        tabKeyboard.setOnClickListener(new ShowKeyboardListener(this));
        fontButton.setOnClickListener(new ShowStylePanelListener(this));
        textColorButton.setOnClickListener(new ShowStickerPanelListener(this));
        backgroundButton.setOnClickListener(new ShowBackgroundListListener(this));
        tabAlign.setOnClickListener(new CycleAlignmentListener(this));
        doneButton.setOnClickListener(new TextConfirmListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new ColorSeekBarListener(this));
        // The dialog is shown before focus is requested, so the EditText is attached to a window
        // when requestFocus runs.
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        editText.setOnFocusChangeListener(new KeyboardFocusListener(this));
        editText.requestFocus();
        // The listener is swapped only after requestFocus, so the focus gain went to
        // KeyboardFocusListener2 and every later focus change, including the loss, comes here.
        editText.setOnFocusChangeListener(new FocusLostListener2(this));
    }

    void onTextEditDone() {
        hideKeyboard(this, editText);
    }

    /** Hides the keyboard of the text field. */
    static void hideKeyboard(Pcpe_Birtday_ACT_82 activity, EditText editText) {
        EditorTools.hideKeyboard(activity, editText);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText editText) {
        return EditorTools.textBitmap(editText);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
        // Any direction other than Aaadis passes false to EditorTools.flip.
        return EditorTools.flip(bitmap, direction == FlipDirection.Aaadis);
    }

    Point getScreenSize() {
        // Pixel size in the current orientation; it is read fresh on each call, so after a
        // rotation it returns the new width and height.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo. */
    void loadPicture(String path) {
        EditorTools.addPhoto(this, drawView, path);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    void replaceItemImage(String path, TextStyle state, TextSticker item) {
        EditorTools.replacePhoto(this, item, path, state);
    }

    void updateSelection(int id) {
        // Only records the id; unlike onFrameSelected it starts no download.
        frameId = id;
    }

    Bitmap loadPattern(int resId) {
        // BitmapFactory applies resource density scaling and returns null when the resource is not
        // a decodable image.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap colorPattern(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    Bitmap toImages(Bitmap pattern) {
        return EditorTools.fitToFrame(drawView, pattern);
    }

    void onEditorOpened() {
        // invalidate asks the view to redraw, so the canvas repaints in its non-edit state.
        drawView.setEditMode(false);
        drawView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void closeAdScreen() {
        // Edit mode is switched off before getCollage, so the collage passed to SaveCollageTask2
        // is taken in the non-edit state.
        drawView.setEditMode(false);
        new SaveCollageTask2(this, this, drawView.getCollage()).execute();
    }

    void onImageSaved() {
        // Finishing pops this editor, so the screen that started it shows again.
        finish();
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new BirthdayVideoCallback(this));
    }

    /** A frame of the strip: it is downloaded onto the canvas in place of the current one. */
    @Override
    public void onFrameSelected(int id) {
        // frameId changes at once, but the download uses the entry of ImageUriStore.selectedItems
        // at FileNames.selected rather than the id; the cast throws if that entry is not a String.
        frameId = id;
        new DownloadAndSetImageTask(this).execute(new String[]{(String) ImageUriStore.selectedItems.get(FileNames.selected)});
    }

    @Override
    public void onFontSelected(Object font) {
        // The font value is an asset path. The cast needs a String, and createFromAsset throws
        // when the asset cannot be found.
        editText.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // The match is by value: a colour equal to ItemValues.items[0] always opens the picker
        // (seeded with the field's current text colour) and can never be applied directly.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, editText.getCurrentTextColor(), true, new TextColorListener2(this)).show();
        } else {
            editText.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        // The match is by value, so a colour equal to ItemValues.items[1] can never be set
        // directly; the picker opens on the current textBackgroundColor.
        if (color == ItemValues.items[1]) {
            new AmbilWarnaDialog(this, textBackgroundColor, true, new BackgroundColorListener2(this)).show();
        } else {
            textBackgroundColor = color;
            editText.setBackgroundColor(color);
        }
    }
}
