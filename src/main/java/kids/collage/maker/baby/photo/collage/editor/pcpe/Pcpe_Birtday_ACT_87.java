/*
 * Runs a collage editor whose views and editing state are package-visible fields shared with the
 * listener and task objects that receive this activity. onCreate comes first. It sets the stroke
 * colour from the "colors" preferences and starts a background load of TextStore.currentPath. It
 * then fills the frame strip at TextStore.selectedIndex and wires the pattern buttons and tools. A
 * frame tapped in the strip is loaded from TextStore.selectedItems, and picker results reach
 * background tasks by path through onActivityResult. A save shows a ready interstitial first, then
 * hands the collage to SaveCollageTask5 with edit mode off.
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
import android.widget.BaseAdapter;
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
 * The frame editor opened from ACT_95: the chosen frame (or another from the strip of its list)
 * with the user's photos and text on a CollageView, a background pattern or colour and a stroke;
 * saved into My Creations.
 */
public class Pcpe_Birtday_ACT_87 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    CollageView stickerView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText textEditor;
    View keyboardButton, fontButton, textColorButton, backgroundButton, doneButton;
    ImageView alignButton;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    BaseAdapter colorAdapter;
    String[] fontNames = Fonts.names;

    /**
     * Alignment mode of the text being composed. It goes back to 1 whenever showTextDialog runs,
     * so every new text starts from the same alignment.
     */
    int alignMode = 1;
    /**
     * Background colour of the text being composed. It is reset to transparent on each opening of
     * the text dialog and used as the background picker's starting colour.
     */
    int textBackgroundColor;
    boolean useSecondColor;
    int strokeWidth;
    UnifiedNativeAd nativeAd;
    Bitmap downloadedBitmap;
    Bitmap tempBitmap;
    String filePath;
    boolean saved;
    /**
     * Set from the "frame" extra and later by applyFrame and onFrameSelected. The strip itself is
     * marked from TextStore.selectedIndex instead.
     */
    int frameId;
    /**
     * The initial pattern is FrameResources95.patternIds[1], which needs at least two entries or
     * the activity cannot be constructed.
     */
    int patternResId = FrameResources95.patternIds[1];
    /**
     * The photo last tapped; onActivityResult applies a request-101 result only while it is
     * non-null.
     */
    TextSticker selectedPhoto;
    /**
     * Only assigned at the end of onCreate. The save button reads it when clicked, which is after
     * onCreate has finished.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_75);
        stickerView = (CollageView) findViewById(R.id.pcpe_collage_view);
        stickerView.setOnStickerTapListener(this);
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        // Stroke colour and the stroke picker's start both read "color_1", with white as the
        // fallback, and the picker's listener gets the same prefs.
        stickerView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // 0 when the intent carries no "frame" extra.
        frameId = getIntent().getIntExtra("frame", 0);
        // The load runs off the main thread on the value TextStore.currentPath has at this moment.
        new UrlImageLoadTask(this).execute(new String[]{TextStore.currentPath});
        // The strip goes into pcpe_lin_frames with this activity as selector, so its taps come
        // back through onFrameSelected.
        TextThumbnailLoader.populate(this, (LinearLayout) findViewById(R.id.pcpe_lin_frames), this, TextStore.selectedIndex);

        EditorTools.addPatternButtons(this, FrameResources95.patternIds, new FrameClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new ColorSaveListener(this, prefs)).show());
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            // With an interstitial ready, it is shown and the save is left to the close listener
            // passed to loadInterstitial. Otherwise continueAfterAd saves right away.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                continueAfterAd();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener7(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored. getStringExtra still returns null if the result
        // lacks a "path" extra.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request 105 loads the returned path in any state. Request 101 is dropped unless a photo
        // was tapped before.
        if (requestCode == 105) {
            new PictureLoadTask(this).execute(new String[]{data.getStringExtra("path")});
        } else if (requestCode == 101 && selectedPhoto != null) {
            new LoadPictureTask7(this, data.getStringExtra("path")).execute(new String[0]);
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd is null until an ad loads, so destroy only runs for a loaded ad. It is released
        // before super finishes tearing down the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new StartActivityClickListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new CloseDialogListener(this, dialog));
        // The dialog shows immediately and the ad arrives later through the loaded listener. Its
        // buttons are already wired, so a failed load leaves them working.
        NativeAdBinder.load(this, new AdLoadedDialogListener(this, dialog), new BannerAdFailedListener(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // Stickers with no file path are ignored here and do not replace selectedPhoto.
        if (sticker.getPath() == null) {
            return;
        }
        // Kept before the dialog shows, so a request-101 result later knows which photo to change.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new TextEditClickListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new StickerCreateClickListener(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new StickerRemoveListener(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new DismissDialogListener4(this, dialog));
        dialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.pcpe_birthday_xml_file_61);
        // The explicit casts here are redundant with the generic findViewById but harmless.
        textEditor = (EditText) textDialog.findViewById(R.id.pcpe_edt_text);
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
        // Reset because these fields live on after the dialog closes and would otherwise carry one
        // text's settings into the next.
        alignMode = 1;
        textBackgroundColor = Color.TRANSPARENT;

        keyboardButton.setOnClickListener(new KeyboardTabClickListener(this));
        fontButton.setOnClickListener(new FontTabListener87(this));
        textColorButton.setOnClickListener(new TextColorTabListener87(this));
        backgroundButton.setOnClickListener(new BackgroundTabListener87(this));
        alignButton.setOnClickListener(new AlignToggleListener2(this));
        doneButton.setOnClickListener(new ApplyTextClickListener2(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new TextColorSeekBarListener(this));
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        textEditor.setOnFocusChangeListener(new KeyboardFocusListener3(this));
        textEditor.requestFocus();
        // A view holds one focus listener, so this one replaces KeyboardFocusListener3. That
        // listener only sees the focus that requestFocus gives, and FocusLostListener5 takes every
        // change after it.
        textEditor.setOnFocusChangeListener(new FocusLostListener5(this));
    }

    void closeTextEditor() {
        // textEditor is null until showTextDialog has run, so this must be called only after it.
        hideKeyboard(this, textEditor);
    }

    static void hideKeyboard(Pcpe_Birtday_ACT_87 activity, EditText editText) {
        EditorTools.hideKeyboard(activity, editText);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText editText) {
        return EditorTools.textBitmap(editText);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
        // Only FlipDirection.Aaadis gives true; any other value, null included, gives false.
        return EditorTools.flip(bitmap, direction == FlipDirection.Aaadis);
    }

    /**
     * Despite its use as a canvas size, this is the whole display in pixels from the resources,
     * for example 1080 by 2340, not the size of stickerView.
     */
    Point getCanvasSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo. */
    void loadPicture(String path) {
        EditorTools.addPhoto(this, stickerView, path);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    static void applyPicture(Pcpe_Birtday_ACT_87 activity, String path, TextStyle state, TextSticker item) {
        // Static form taking the activity explicitly, so callers need a Pcpe_Birtday_ACT_87
        // reference rather than an instance call.
        EditorTools.replacePhoto(activity, item, path, state);
    }

    void applyFrame(int id) {
        // Only the id changes; nothing is loaded or redrawn.
        frameId = id;
    }

    Bitmap getFrameFor(int resId) {
        // Returns null when decoding fails, and the bitmap is scaled to the screen density by
        // BitmapFactory.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap getColorFrame(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    Bitmap buildImages(Bitmap pattern) {
        return EditorTools.fitToFrame(stickerView, pattern);
    }

    void onTextEdited() {
        // invalidate forces a redraw now, so the non-edit look shows without waiting for another
        // change.
        stickerView.setEditMode(false);
        stickerView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void continueAfterAd() {
        // Edit mode is turned off before getCollage is called, so the image handed to the task is
        // taken in its non-edit look.
        stickerView.setEditMode(false);
        new SaveCollageTask5(this, this, stickerView.getCollage()).execute(new Void[0]);
    }

    void closeEditor() {
        // Ends the screen and returns to the one that started it.
        finish();
    }

    static void populateAdView(Pcpe_Birtday_ACT_87 activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // The video callbacks are built with the given activity, since this method is static.
        NativeAdBinder.populate(ad, adView, new VideoEndCallbacks(activity));
    }

    /** A frame of the strip: it is downloaded onto the canvas in place of the current one. */
    @Override
    public void onFrameSelected(int id) {
        frameId = id;
        // frameId takes the id, but the image loaded is the entry of TextStore.selectedItems at
        // FrameResources95.selectedIndex. That index must already point at the tapped frame, and
        // the cast needs a String there.
        new UrlBitmapLoadTask(this).execute(new String[]{(String) TextStore.selectedItems.get(FrameResources95.selectedIndex)});
    }

    @Override
    public void onFontSelected(Object font) {
        // font is cast to String and read as an asset path. Other types fail the cast, and an
        // unknown asset makes createFromAsset throw.
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // The test is by value, so any colour equal to ItemValues.items[0] opens the picker, which
        // starts from the editor's current text colour.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, textEditor.getCurrentTextColor(), true, new TextColorPickerListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (color == ItemValues.items[1]) {
            // The picker opens on textBackgroundColor, which is transparent just after the dialog
            // opens and the last choice afterwards.
            new AmbilWarnaDialog(this, textBackgroundColor, true, new BackgroundColorPickerListener(this)).show();
        } else {
            // Saved in the field before it is applied, so the next picker opening starts from this
            // colour.
            textBackgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
    }
}
