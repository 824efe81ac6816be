/*
 * The frame editor: the frame image is downloaded in the background onto a CollageView, and the
 * user adds photos and text, swaps the frame from a thumbnail strip, and picks a background
 * pattern or colour and a stroke colour before saving. Listener and task classes in the package
 * hold this activity and call back into its package-private methods, which hand the work to
 * EditorTools. Photo results come back through onActivityResult: request 105 adds a photo, and 101
 * replaces selectedPhoto. Saving shows the interstitial if one is loaded, otherwise it goes
 * straight to proceedAfterAd; AdClosedListener8 is the listener given for the ad's close.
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
 * The frame editor opened from ACT_96: the chosen frame (or another from the strip of its list)
 * with the user's photos and text on a CollageView, a background pattern or colour and a stroke;
 * saved into My Creations.
 */
public class Pcpe_Birtday_ACT_88 extends Activity implements FrameSelector, CollageView.OnStickerTapListener {

    CollageView editorView;
    ProgressDialog progressDialog;
    Dialog textDialog;
    EditText textInput;
    View keyboardTab, fontButton, textColorButton, backgroundButton, doneTab;
    ImageView alignTab;
    GridView fontGrid, textColorGrid, backgroundGrid;
    View opacityPanel;
    FontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    BackgroundColorAdapter backgroundAdapter;
    String[] fontNames = Fonts.names;

    /**
     * Text alignment for the dialog being edited; showTextDialog puts it back to 1 every time the
     * dialog opens.
     */
    int alignment = 1;
    /**
     * Background colour of the text being edited. Each dialog starts it at transparent,
     * onBackgroundColorSelected changes it, and it is the starting colour when the background
     * picker opens.
     */
    int textBackgroundColor;
    boolean isSecondColor;
    int strokeWidth;
    UnifiedNativeAd nativeAd;
    Bitmap downloadedBitmap;
    Bitmap bitmap;
    String savedPath;
    boolean saved;
    int frameId;
    /**
     * Starts at the second entry (index 1) of FrameResources96.patternIds.
     */
    int patternResId = FrameResources96.patternIds[1];
    /**
     * Set by onStickerTapped. A request 101 result is applied only while this is non-null, and
     * otherwise dropped.
     */
    TextSticker selectedPhoto;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_75);
        editorView = (CollageView) findViewById(R.id.pcpe_collage_view);
        editorView.setOnStickerTapListener(this);
        // The stroke colour lives in the "colors" preferences under "color_1", white if unset; the
        // stroke-colour picker below opens on that same stored value.
        SharedPreferences prefs = getSharedPreferences("colors", MODE_PRIVATE);
        editorView.setStrokeColor(prefs.getInt("color_1", Color.WHITE));

        // Frame id from the launching intent, 0 when the extra is missing.
        frameId = getIntent().getIntExtra("frame", 0);
        new DownloadBitmapTask4(this).execute(AppState2.currentPath);
        // Fills the frame strip with this activity as the FrameSelector, passing
        // AppState2.selectedPosition, so a tapped thumbnail comes back to onFrameSelected.
        ThumbnailLoader.populateThumbnails(this, (LinearLayout) findViewById(R.id.pcpe_lin_frames), this, AppState2.selectedPosition);

        EditorTools.addPatternButtons(this, FrameResources96.patternIds, new ImageSelectClickListener(this));
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
        findViewById(R.id.pcpe_btn_photo).setOnClickListener(v -> showPhotoDialog());
        findViewById(R.id.pcpe_btn_text).setOnClickListener(v -> showTextDialog());
        findViewById(R.id.pcpe_btn_color).setOnClickListener(v -> new AmbilWarnaDialog(this,
                prefs.getInt("color_1", Color.WHITE), true, new ColorPreferenceListener(this, prefs)).show());
        // The lambda reads interstitialAd only when clicked, so assigning the field later in
        // onCreate is enough.
        findViewById(R.id.pcpe_btn_save).setOnClickListener(v -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                proceedAfterAd();
            }
        });

        interstitialAd = NativeAdBinder.loadInterstitial(this, new AdClosedListener8(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 105 adds the file at the "path" extra as a new photo. 101 redraws the tapped photo from
        // the edited file, but only while a photo is selected.
        if (requestCode == 105) {
            new LoadImageTask3(this).execute(data.getStringExtra("path"));
        } else if (requestCode == 101 && selectedPhoto != null) {
            new LoadPictureTask6(this, data.getStringExtra("path")).execute();
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null unless an ad was loaded, hence the check before destroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The add-photo dialog: a native ad and the way to the photo picker. */
    private void showPhotoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_63);
        dialog.findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new OpenActivity28Listener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DismissDialogClickListener2(this, dialog));
        NativeAdBinder.load(this, new NativeAdLoadedListener6(this, dialog), new AdErrorListener(this));
        dialog.show();
    }

    /** A tapped photo: edit, flip or delete it. */
    @Override
    public void onStickerTapped(TextSticker sticker) {
        // Stickers with no file path get no dialog; only those with a path are handled as photos
        // here.
        if (sticker.getPath() == null) {
            return;
        }
        // Remembered so that a request 101 result from the edit button knows which photo to
        // replace.
        selectedPhoto = sticker;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_birthday_xml_file_62);
        dialog.findViewById(R.id.pcpe_btn_edit).setOnClickListener(new OpenEditorListener3(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_flip).setOnClickListener(new FlipClickListener2(this, dialog, sticker));
        dialog.findViewById(R.id.pcpe_btn_delete).setOnClickListener(new RemoveItemClickListener2(this, sticker, dialog));
        dialog.findViewById(R.id.pcpe_btn_cancel).setOnClickListener(new DismissDialogListener3(this, dialog));
        dialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.pcpe_birthday_xml_file_61);
        textInput = (EditText) textDialog.findViewById(R.id.pcpe_edt_text);
        keyboardTab = textDialog.findViewById(R.id.pcpe_tab_keyboard);
        fontButton = textDialog.findViewById(R.id.pcpe_tab_style);
        textColorButton = textDialog.findViewById(R.id.pcpe_tab_sticker);
        backgroundButton = textDialog.findViewById(R.id.pcpe_tab_font);
        alignTab = (ImageView) textDialog.findViewById(R.id.pcpe_tab_align);
        doneTab = textDialog.findViewById(R.id.pcpe_tab_done);
        fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_styles);
        textColorGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_stickers);
        backgroundGrid = (GridView) textDialog.findViewById(R.id.pcpe_grid_fonts);
        opacityPanel = textDialog.findViewById(R.id.pcpe_lin_font_panel);
        // Both defaults are reset so the last dialog's alignment and background don't carry into a
        // new text.
        alignment = 1;
        textBackgroundColor = Color.TRANSPARENT;

        keyboardTab.setOnClickListener(new ShowKeyboardClickListener3(this));
        fontButton.setOnClickListener(new ShowFontGridListener(this));
        textColorButton.setOnClickListener(new ShowTextColorGridListener(this));
        backgroundButton.setOnClickListener(new ShowBackgroundGridListener(this));
        alignTab.setOnClickListener(new AlignToggleClickListener2(this));
        doneTab.setOnClickListener(new AddTextClickListener2(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new ColorSeekBarListener2(this));
        textDialog.show();
        // the field takes focus with the keyboard; when it loses focus the editing is over
        textInput.setOnFocusChangeListener(new FocusShowKeyboardListener(this));
        textInput.requestFocus();
        // A view keeps only one focus listener, so FocusShowKeyboardListener sees only the
        // requestFocus above. FocusLostListener4 replaces it and handles every later focus change.
        textInput.setOnFocusChangeListener(new FocusLostListener4(this));
    }

    void onTextFocusLost() {
        hideKeyboard(this, textInput);
    }

    static void hideKeyboard(Pcpe_Birtday_ACT_88 activity, EditText textInput) {
        EditorTools.hideKeyboard(activity, textInput);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap createTextBitmap(EditText textInput) {
        return EditorTools.textBitmap(textInput);
    }

    /** Aaadis mirrors left to right, Ubhais top to bottom. */
    static Bitmap flip(Bitmap bitmap, FlipMode2 mode) {
        // Only Aaadis passes true; every other FlipMode2 value passes false.
        return EditorTools.flip(bitmap, mode == FlipMode2.Aaadis);
    }

    /**
     * Full display size in pixels, width and height, from the resources' display metrics.
     */
    Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo. */
    static void loadImage(Pcpe_Birtday_ACT_88 activity, String path) {
        EditorTools.addPhoto(activity, activity.editorView, path);
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    static void processImage(Pcpe_Birtday_ACT_88 activity, String path, TextStyle state, TextSticker item) {
        EditorTools.replacePhoto(activity, item, path, state);
    }

    /**
     * Only records the id; unlike onFrameSelected, nothing is downloaded or redrawn.
     */
    void selectFrame(int id) {
        frameId = id;
    }

    Bitmap loadImage(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    Bitmap createColorImage(int color) {
        return EditorTools.solid(color);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    Bitmap buildImages(Bitmap pattern) {
        return EditorTools.fitToFrame(editorView, pattern);
    }

    /**
     * Ends the editing when another screen opens over the editor (the photo effects, the screen
     * after a save): the borders go. The editor stays, so the effects' result comes back to it.
     */
    void onLeaving() {
        editorView.setEditMode(false);
        editorView.invalidate();
    }

    /** After the interstitial (or without one): the collage is saved. */
    void proceedAfterAd() {
        // Edit mode goes off before the collage is taken, so the saved image has no selection
        // borders.
        editorView.setEditMode(false);
        new SaveCollageTask6(this, this, editorView.getCollage()).execute();
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAdBinder.populate(ad, adView, new VideoLifecycleListener5(this));
    }

    /** A frame of the strip: it is downloaded onto the canvas in place of the current one. */
    @Override
    public void onFrameSelected(int id) {
        frameId = id;
        // The downloaded name is looked up by FrameResources96.selectedIndex in
        // AppState2.imageNames; id itself is only stored in frameId.
        new DownloadImageTask5(this).execute((String) AppState2.imageNames.get(FrameResources96.selectedIndex));
    }

    @Override
    public void onFontSelected(Object font) {
        // font is an asset path; the typeface is loaded anew from the assets on each pick.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), (String) font));
    }

    /** The text colour list: its first cell opens the picker. */
    @Override
    public void onColorSelected(int color) {
        // items[0] is a marker value, not a colour to apply: it opens the picker on the text's
        // current colour. Any other value, for example a plain red from the grid, is set directly.
        if (color == ItemValues.items[0]) {
            new AmbilWarnaDialog(this, textInput.getCurrentTextColor(), true, new TextColorListener5(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /** The background colour list: its first cell is "none", its second opens the picker. */
    @Override
    public void onBackgroundColorSelected(int color) {
        // Only items[1] opens the picker, starting from textBackgroundColor. Every other value,
        // items[0] included, is stored and applied to the field as it is.
        if (color == ItemValues.items[1]) {
            new AmbilWarnaDialog(this, textBackgroundColor, true, new BackgroundColorListener5(this)).show();
        } else {
            textBackgroundColor = color;
            textInput.setBackgroundColor(color);
        }
    }
}
