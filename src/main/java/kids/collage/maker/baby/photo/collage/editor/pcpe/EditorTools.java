/*
 * Static helpers shared by the editor screens, built on CollageView and TextSticker. addPhoto and
 * replacePhoto decode a file bounded by half the screen. addPhoto adds the result as a new centred
 * sticker; replacePhoto swaps the bitmap of an existing one and can restore its TextStyle. The
 * other helpers make bitmaps: the text field rendered as it stands, a mirrored copy, and a
 * background that is either one colour or a pattern tiled to the frame's size.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvivo.util.BitmapLoader;

/**
 * What the eight editors do alike: the text field as a sticker, flips, photos from files and the
 * frame's background.
 */
final class EditorTools {

    private EditorTools() {
    }

    /** The editor screen's row of backgrounds: a button a drawable, whose id is its index. */
    static void addPatternButtons(Activity activity, int[] drawables, View.OnClickListener listener) {
        // The row must exist in the activity's current layout. Buttons are appended, so a second
        // call adds a second set.
        LinearLayout patterns = (LinearLayout) activity.findViewById(R.id.pcpe_lin_patterns);
        int side = (int) activity.getResources().getDimension(R.dimen.textureSize);
        for (int i = 0; i < drawables.length; i++) {
            ImageView button = new ImageView(activity);
            button.setLayoutParams(new LinearLayout.LayoutParams(side, side));
            button.setScaleType(ImageView.ScaleType.FIT_XY);
            button.setImageResource(drawables[i]);
            // The id equals the index in drawables, so the listener can map a click back to its
            // drawable through v.getId().
            button.setId(i);
            button.setOnClickListener(listener);
            patterns.addView(button);
        }
    }

    /** Hides the keyboard of the text field. */
    static void hideKeyboard(Context context, View field) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(field.getWindowToken(), 0);
    }

    /** The text field as shown: text, font, colours and alignment. */
    static Bitmap textBitmap(View field) {
        // A field that has not been laid out (width 0) is measured without limits and laid out at
        // its natural size, so createBitmap gets its measured size.
        if (field.getWidth() == 0) {
            field.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            field.layout(0, 0, field.getMeasuredWidth(), field.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888);
        field.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Mirrors left to right, or else top to bottom. */
    static Bitmap flip(Bitmap bitmap, boolean leftToRight) {
        Matrix matrix = new Matrix();
        if (leftToRight) {
            // The mirror is about x = 0; createBitmap shifts the mapped result back into the
            // bitmap's bounds, so no translate is needed.
            matrix.preScale(-1, 1);
        } else {
            matrix.preScale(1, -1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The photo at path, at most half the screen each way; null when it can't be read. */
    private static Bitmap loadPhoto(Context context, String path) {
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        // The bound is half the screen in pixels. For example, a 1080x1920 screen allows at most
        // 540x960.
        return BitmapLoader.loadBitmap(context, screen.widthPixels / 2, screen.heightPixels / 2, true, null, path);
    }

    /** Worker thread: the file at path goes onto the canvas as a new photo, which is returned. */
    static TextSticker addPhoto(Context context, CollageView canvas, String path) {
        Bitmap bitmap = loadPhoto(context, path);
        if (bitmap == null) {
            return null;
        }
        // A photo is a TextSticker too; setting its path is what makes CollageView draw it beneath
        // the frame.
        TextSticker photo = new TextSticker(bitmap, context.getResources());
        photo.setPath(path);
        photo.setEditable(true);
        canvas.addSticker(photo);
        // Centred placement lays out every sticker still in unplaced, not only this photo.
        canvas.placeStickers(context, true, new int[]{bitmap.getWidth(), bitmap.getHeight()});
        return photo;
    }

    /** Worker thread: the photo shows the file at path instead, where and as it was. */
    static void replacePhoto(Context context, TextSticker item, String path, TextStyle state) {
        Bitmap bitmap = loadPhoto(context, path);
        // After a failed decode the sticker keeps its old bitmap and path.
        if (bitmap == null) {
            return;
        }
        item.setBitmap(bitmap);
        item.setPath(path);
        item.update(context.getResources());
        // update runs before the style is applied, so the saved position, scale and rotation apply
        // to the new bitmap; with a null state no style is re-applied.
        if (state != null) {
            item.applyStyle(state);
        }
    }

    /** A background of one colour. */
    static Bitmap solid(int color) {
        // A 1x1 bitmap is enough, because CollageView stretches the background over the whole
        // area.
        return Bitmap.createBitmap(new int[]{color}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    /** The background for the frame: the pattern repeated over the frame's size. */
    static Bitmap fitToFrame(CollageView canvas, Bitmap pattern) {
        Bitmap frame = canvas.getImage();
        // With no frame the pattern is returned as it is and gets stretched rather than tiled.
        // Tiling at the frame's own pixel size means the tiles scale together with the frame when
        // both are stretched into the area.
        return frame == null ? pattern : CollageView.tile(pattern, frame.getWidth(), frame.getHeight());
    }
}
