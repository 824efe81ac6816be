/*
 * Editor for a frame chosen in ACT_97: onCreate reads the frame list and frame id from the intent,
 * downloads the current frame image onto the CollageView, fills the frame strip and the pattern
 * buttons, and loads the interstitial that Save waits on. Photos come back from the picker
 * (request 105) and the effects screen (request 101) through onActivityResult, and background
 * tasks apply them by calling loadPictureFromPath and loadImage. Text is edited in a dialog whose
 * widgets are stored in fields so the tab and list callbacks can reach them. selectedPhoto links
 * the tap dialog to the effects result.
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
import android.graphics.RectF;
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
 * The transition-frame editor opened from ACT_97: the chosen frame with the user's photos, each
 * placed where the frame's region puts it, and text on a CollageView, a background pattern or
 * colour and a stroke; saved into My Creations.
 */
public class Pcpe_Birtday_ACT_81 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    CollageView stickerView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText textInput;
    /**
     * These are looked up again on every showTextDialog, so they always point at the latest text
     * dialog only.
     */
    View keyboardTabButton, fontButton, textColorButton, backgroundButton, doneButton;
    ImageView gravityButton;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    BackgroundColorAdapter backgroundAdapter;
    String[] fontNames = Fonts.names;

    /**
     * showTextDialog sets it back to 1 on every opening, so alignment does not carry over between
     * texts.
     */
    int gravityMode = 1;
    /**
     * Starts transparent for each text; the background list and its picker change it.
     */
    int textBackgroundColor;
    boolean pickingSecondColor;
    int strokeWidth;
    UnifiedNativeAd nativeAd;
    Bitmap bitmap;
    Bitmap downloadedBitmap;
    String tempFilePath;
    boolean saved;
    int[] frameIds;
    int frameId;
    int patternResId = CollageApp.birthdayImageIds[0];
    /**
     * Set when a photo is tapped; a result for request 101 is applied to it only while it is not
     * null.
     */
    TextSticker selectedPhoto;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_75);
        stickerView = (CollageView) findViewById(R.id.pcpe_collage_view);
        stickerView.setOnStickerTapListener(this);
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        // The stroke colour is kept in the "colors" preferences under "color_1" and falls back to
        // white when nothing is saved there yet.
        stickerView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // Both values come from the intent: a missing "frame" extra gives frame 0, while a missing
        // "type" extra leaves frameIds null.
        frameIds = getIntent().getIntArrayExtra("type");
        frameId = getIntent().getIntExtra("frame", 0);
        new DownloadImageTask(this).execute(ImagePathStore.currentPath);
        CollageThumbnailLoader.populate(this, (LinearLayout) findViewById(R.id.pcpe_lin_frames), this, ImagePathStore.selectedIndex);

        EditorTools.addPatternButtons(this, CollageApp.birthdayImageIds, new FontColorClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new SizeSeekListener(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        // The picker opens on the stored colour, and ColorPrefListener gets the same preferences.
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new ColorPrefListener(this, prefs)).show());
        // The click reads interstitialAd only when it happens, so the field is already assigned
        // even though that is done at the end of onCreate.
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                onInterstitialClosed();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both requests need RESULT_OK and data, so coming back by back from the picker or the
        // effects screen does nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 105) {
            // The picker result adds a new photo to the canvas.
            new LoadPictureFromPathTask(this).execute(data.getStringExtra("path"));
        } else if (requestCode == 101 && selectedPhoto != null) {
            // The effects result replaces the tapped photo in place, so it is ignored when no
            // photo is selected.
            new LoadImageTask(this, data.getStringExtra("path")).execute();
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null if no ad was delivered.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new OpenSettingsListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DismissDialogListener(this, dialog));
        // Every opening of the dialog requests its own native ad.
        NativeAdBinder.load(this, new DialogAdLoadedListener(this, dialog), new AdFailureListener2(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // Stickers with no path get no dialog and leave selectedPhoto as it was.
        if (sticker.getPath() == null) {
            return;
        }
        // Stored before the dialog opens, so the effects result of request 101 knows which photo
        // to replace.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new OpenEditorListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new FlipAndSaveListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new RemoveObjectClickListener(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.pcpe_birthday_xml_file_61);
        textInput = (EditText) textDialog.findViewById(R.id.pcpe_edt_text);
        keyboardTabButton = textDialog.findViewById(R.id.pcpe_tab_keyboard);
        fontButton = textDialog.findViewById(R.id.pcpe_tab_style);
        textColorButton = textDialog.findViewById(R.id.pcpe_tab_sticker);
        backgroundButton = textDialog.findViewById(R.id.pcpe_tab_font);
        gravityButton = (ImageView) textDialog.findViewById(R.id.pcpe_tab_align);
        doneButton = textDialog.findViewById(R.id.pcpe_tab_done);
        fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_styles);
        textColorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_stickers);
        backgroundGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_fonts);
        opacityPanel = textDialog.findViewById(R.id.pcpe_lin_font_panel);
        // Each opening resets the alignment mode and the background colour, so a new text does not
        // inherit them from the last one.
        gravityMode = 1;
        textBackgroundColor = Color.TRANSPARENT;

        keyboardTabButton.setOnClickListener(new KeyboardToggleListener(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        textColorButton.setOnClickListener(new TextColorTabClickListener(this));
        backgroundButton.setOnClickListener(new BackgroundTabClickListener(this));
        gravityButton.setOnClickListener(new GravityToggleListener(this));
        doneButton.setOnClickListener(new TextConfirmClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new AlphaSeekListener(this));
        // Shown first, so the field is attached to a window when it asks for focus.
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        textInput.setOnFocusChangeListener(new FocusShowListener(this));
        textInput.requestFocus();
        textInput.setOnFocusChangeListener(new FocusLostListener(this));
    }

    void onTextFocusLost() {
        hideKeyboard(this, textInput);
    }

    static void hideKeyboard(Pcpe_Birtday_ACT_81 activity, EditText editText) {
        EditorTools.hideKeyboard(activity, editText);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText editText) {
        return EditorTools.textBitmap(editText);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flipBitmap(Bitmap bitmap, FlipMode mode) {
        // Any mode other than Aaadis takes the false branch.
        return EditorTools.flip(bitmap, mode == FlipMode.Aaadis);
    }

    Point getScreenPoint() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo, where the frame's region sits. */
    void loadPictureFromPath(String path) {
        // A null photo means nothing was added, so there is nothing to place.
        TextSticker photo = EditorTools.addPhoto(this, stickerView, path);
        if (photo == null) {
            return;
        }

        // the region's point is given in the outline's coordinates, which cover the whole frame
        float[][] point = new CollageApp().getRegionCoords(frameId);
        // Only point[0] and the corners of regions[0] are used below.
        float[][][] regions = CollageApp.getRegionsForTransition(frameId);
        Bitmap frame = stickerView.getImage();
        // Without a region or a frame image, the photo stays where addPhoto put it.
        if (point == null || regions == null || frame == null) {
            return;
        }
        RectF outline = new RectF();
        // Grows the rect to the bounding box of every corner of the first region; it starts as an
        // all-zero rect, so the box also takes in the point (0, 0).
        for (float[] corner : regions[0]) {
            outline.union(corner[0], corner[1]);
        }
        // Fits the frame inside the view with its aspect kept and assumes it is drawn centred: for
        // a 1080 by 1440 view and a 1000 by 1000 frame, scale is min(1.08, 1.44) = 1.08, so the
        // frame is 1080 by 1080 and sits 180 pixels down.
        float scale = Math.min((float) stickerView.getWidth() / frame.getWidth(), (float) stickerView.getHeight() / frame.getHeight());
        float width = frame.getWidth() * scale, height = frame.getHeight() * scale;
        TextStyle style = new TextStyle();
        // Moves the point from outline coordinates into view coordinates: with the numbers above,
        // an outline from 0 to 500 on both axes and a point at (250, 100), x is 0 + 250 / 500 *
        // 1080 = 540 and y is 180 + 100 / 500 * 1080 = 396. The photo keeps its current scale.
        style.set((stickerView.getWidth() - width) / 2 + (point[0][0] - outline.left) / outline.width() * width,
                (stickerView.getHeight() - height) / 2 + (point[0][1] - outline.top) / outline.height() * height,
                true, photo.getScaleX(), false, 0, 0, true, 0);
        photo.applyStyle(style);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    void loadImage(String path, TextStyle state, TextSticker item) {
        EditorTools.replacePhoto(this, item, path, state);
    }

    void selectFrame(int id) {
        // Only records the id; unlike onFrameSelected, it starts no download.
        frameId = id;
    }

    Bitmap bitmapFromResource(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap bitmapFromColor(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    Bitmap buildImages(Bitmap pattern) {
        return EditorTools.fitToFrame(stickerView, pattern);
    }

    /** After handing a photo to the effects screen and after a save: the borders go. */
    void finishEditing() {
        stickerView.setEditMode(false);
        stickerView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void onInterstitialClosed() {
        // Edit mode goes off before getCollage, so the borders are not in the saved image.
        stickerView.setEditMode(false);
        new SaveCollageTask(this, this, stickerView.getCollage()).execute();
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoCallbacks(this));
    }

    /** A frame of the strip: it is downloaded onto the canvas in place of the current one. */
    @Override
    public void onFrameSelected(int id) {
        // The id is stored, but the path that is downloaded comes from CollageApp.selectedIndex,
        // not from id.
        frameId = id;
        new DownloadBitmapTask(this).execute((String) ImagePathStore.selectedItems.get(CollageApp.selectedIndex));
    }

    @Override
    public void onFontSelected(Object font) {
        // The value is cast to a String asset path, so the font list must deliver asset paths.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // Compared by value: any colour from the list that equals items[0] opens the picker.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, textInput.getCurrentTextColor(), true, new TextColorListener(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        // Only items[1] opens the picker; "none" and every other colour take the else branch and
        // are stored as the text background.
        if (color == ItemValues.items[1]) {
            new AmbilWarnaDialog(this, textBackgroundColor, true, new BackgroundColorListener(this)).show();
        } else {
            // Kept in the field as well, because the picker starts from it the next time.
            textBackgroundColor = color;
            textInput.setBackgroundColor(color);
        }
    }
}
