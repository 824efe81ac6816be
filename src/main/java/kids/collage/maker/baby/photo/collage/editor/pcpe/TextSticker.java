/*
 * Holds one bitmap sticker placed by center, scale and rotation, keeps its axis-aligned box in
 * left/top/right/bottom, and draws it onto a Canvas, optionally clipped to a Path. Screen bounds
 * come from display metrics in measureScreen. The center, scale and rotation fields are written
 * only by tryPlace, which rejects placements leaving under 100px of the box on screen. update
 * centres and sizes the sticker on its first call and later pulls it back inside the margins;
 * updateFromBounds and updateFromBoundsClip place it at a rectangle's centre at the bitmap's pixel
 * size. contains hit-tests against the clip path or the box, and applyStyle places it from a
 * TextStyle.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class TextSticker {
    private RectF bounds;
    private Bitmap bitmap;
    private String text;
    private String path;
    private boolean showBorder;
    private boolean editable;
    private float centerX;
    private float centerY;
    private TextStyle textStyle;
    private float left;
    private float right;
    private float bottom;
    private float top;
    private float scaleX;
    private float scaleY;
    private float rotation;
    /**
     * True until the first update or updateFromBounds call, which chooses the initial placement.
     */
    private boolean firstLayout;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Screen width for the current orientation, set by measureScreen.
     */
    private int boundWidth;
    private boolean clipToPath;
    private boolean dirty = false;
    private Path clipPath;
    /**
     * Only MASK_ROTATION is ever set, so applyStyle always takes the ts.getScaleX() branch for
     * both axes.
     */
    private int flags = MASK_ROTATION;
    private static final int MASK_SCALE_PROP = 0x00000002;
    private static final int MASK_ROTATION = 0x00000001;
    private int boundHeight;
    /**
     * Default paint used to draw the bitmap in draw.
     */
    private Paint paint = new Paint();

    // Rejects placements that would leave less than 100px of the sticker on screen.
    private boolean tryPlace(float newCenterX, float newCenterY,
                             float newScaleX, float newScaleY, float newRotation) {
        // bitmapWidth / 2 is integer division before scaling: a 101px bitmap at scale 2 gets a
        // half width of 100, not 101.
        float newHalfWidth = bitmapWidth / 2 * newScaleX;
        float newHalfHeight = bitmapHeight / 2 * newScaleY;

        float newLft = newCenterX - newHalfWidth;
        float newTp = newCenterY - newHalfHeight;
        float newRt = newCenterX + newHalfWidth;
        float newBt = newCenterY + newHalfHeight;

        // Example with boundWidth 1080: a newLft of 1000 exceeds 980, so the placement is
        // rejected.
        if (newLft > boundWidth - 100 || newRt < 100 ||
                newTp > boundHeight - 100 || newBt < 100) {
            return false;
        }

        // Fields change only after the check passes, so a rejected placement leaves the sticker
        // where it was.
        centerX = newCenterX;
        centerY = newCenterY;
        scaleX = newScaleX;
        scaleY = newScaleY;
        rotation = newRotation;

        left = newLft;
        top = newTp;
        right = newRt;
        bottom = newBt;

        return true;
    }

    // Edges that are all zero are derived from the center and scale.
    private boolean tryPlace(float newCenterX, float newCenterY,
                             float newScaleX, float newScaleY, float newRotation,
                             float lft, float rt, float tp, float bt) {
        float newHalfWidth = bitmapWidth / 2 * newScaleX;
        float newHalfHeight = bitmapHeight / 2 * newScaleY;

        // Any nonzero edge makes all four be stored as given, independent of center and scale, so
        // the box and the scale may disagree.
        if (lft == 0 && rt == 0 && tp == 0 && bt == 0) {
            lft = newCenterX - newHalfWidth;
            tp = newCenterY - newHalfHeight;
            rt = newCenterX + newHalfWidth;
            bt = newCenterY + newHalfHeight;
        }

        if (lft > boundWidth - 100 || rt < 100 ||
                tp > boundHeight - 100 || bt < 100) {
            return false;
        }

        centerX = newCenterX;
        centerY = newCenterY;
        scaleX = newScaleX;
        scaleY = newScaleY;
        rotation = newRotation;

        left = lft;
        top = tp;
        right = rt;
        bottom = bt;

        return true;
    }

    public TextSticker(Bitmap bitmap, Resources res) {
        // Clipping is on by default; bitmapWidth and bitmapHeight stay 0 until update or
        // updateFromBounds reads the bitmap.
        clipToPath = true;
        this.bitmap = bitmap;
        firstLayout = true;
        measureScreen(res);
    }

    private void measureScreen(Resources res) {
        DisplayMetrics dm = res.getDisplayMetrics();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which takes the longer display
        // side as width and the shorter otherwise; e.g. 1080x1920 metrics in landscape give a 1920
        // by 1080 bound.
        boundWidth = res.getConfiguration().orientation == 2 ? Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
        boundHeight = res.getConfiguration().orientation == 2 ? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
    }

    public void update(Resources res) {
        measureScreen(res);
        // The size is reread on every call, so a bitmap swapped in through setBitmap takes effect
        // here.
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        float newRotation = 0;
        float newCenterX, newCenterY, newScaleX, newScaleY;
        if (firstLayout) {
            // Integer division: a 1081px width centres at 540.
            newCenterX = boundWidth / 2;
            newCenterY = boundHeight / 2;

            // Example: on a 1080x1920 screen with a 480x240 bitmap, factor is 1920/480 = 4 and
            // scale 0.2 + 4*0.3 = 1.4, giving a 672px-wide sticker centred at (540, 960).
            float factor = (float) Math.max(boundWidth, boundHeight)
                    / Math.max(bitmapWidth, bitmapHeight);
            newScaleX = (float) (0.2 + factor * 1.0 * 0.3);
            newScaleY = newScaleX;

            firstLayout = false;
        } else {
            newCenterX = centerX;
            newCenterY = centerY;
            newScaleX = scaleX;
            newScaleY = scaleY;

            // Old edges are compared to the freshly measured bounds; a box lying outside a 100px
            // margin has its center moved to 100px from that edge.
            if (right < 100){
                newCenterX = 100;
            }else if(left > boundWidth - 100){
                newCenterX = boundWidth - 100;
            }
            if (bottom < 100){
                newCenterY = 100;
            }else if(top > boundHeight - 100){
                newCenterY = boundHeight - 100;
            }
        }
        // Rotation resets to 0 on each update, and a rejected placement keeps the previous one
        // since the result is ignored.
        tryPlace(newCenterX, newCenterY, newScaleX, newScaleY, newRotation);
    }

    public void updateFromBounds(Resources res, RectF rt) {
        // The names are swapped relative to their values and the call below swaps them back: for a
        // rect centred at (500, 400) and a 200x100 bitmap, stored left is 400, right 600, top 350,
        // bottom 450.
        float newLeft = rt.centerX() + (bitmap.getWidth() / 2);
        float newTop = rt.centerY() + (bitmap.getHeight() / 2);
        float newRight = rt.centerX() - (bitmap.getWidth() / 2);
        float newBottom = rt.centerY() - (bitmap.getHeight() / 2);
        float newRotation = 0;
        float newCenterX, newCenterY;
        float newScaleX, newScaleY;
        // Scale is stored as 0 because the box comes from the explicit edges, so getScaleX and
        // getScaleY return 0 after this call.
        newScaleX = 0;
        newScaleY = 0;

        // Only the rectangle's centre is used; its size is replaced by the bitmap's pixel size.
        newCenterX = rt.centerX();
        newCenterY = rt.centerY();
        measureScreen(res);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // The first call only clears firstLayout; later calls apply the same margin pull-back as
        // update.
        if (firstLayout) {

            firstLayout = false;
        } else {
            if (right < 100){
                newCenterX = 100;
            }else if(left > boundWidth - 100){
                newCenterX = boundWidth - 100;
            }
            if (bottom < 100){
                newCenterY = 100;
            }else if(top > boundHeight - 100){
                newCenterY = boundHeight - 100;
            }
        }
        tryPlace(newCenterX, newCenterY, newScaleX, newScaleY, newRotation, newRight, newLeft, newBottom, newTop);
    }

    public void updateFromBoundsClip(Resources res, RectF rt, Path pt) {
        // Stores the path used by draw for clipping and by contains for hit testing, then places
        // the sticker exactly as updateFromBounds does.
        clipPath = pt;
        float newLeft = rt.centerX() + (bitmap.getWidth() / 2);
        float newTop = rt.centerY() + (bitmap.getHeight() / 2);
        float newRight = rt.centerX() - (bitmap.getWidth() / 2);
        float newBottom = rt.centerY() - (bitmap.getHeight() / 2);
        float newRotation = 0;
        float newCenterX, newCenterY;
        float newScaleX, newScaleY;
        newScaleX = 0;
        newScaleY = 0;

        newCenterX = rt.centerX();
        newCenterY = rt.centerY();
        measureScreen(res);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        if (firstLayout) {

            firstLayout = false;
        } else {
            if (right < 100){
                newCenterX = 100;
            }else if(left > boundWidth - 100){
                newCenterX = boundWidth - 100;
            }
            if (bottom < 100){
                newCenterY = 100;
            }else if(top > boundHeight - 100){
                newCenterY = boundHeight - 100;
            }
        }
        tryPlace(newCenterX,newCenterY, newScaleX, newScaleY, newRotation, newRight, newLeft, newBottom, newTop);
    }

    public void draw(Canvas canvas) {

        canvas.save();
        // The centre is taken from the edges, which is where updateFromBounds puts the box, not
        // from the stored centerX.
        float centerX = (right + left)/2;
        float centerY = (bottom + top)/2;
        // Without a bitmap the canvas is retargeted to a new 240x320 bitmap and nothing is drawn.
        if (bitmap == null)
            canvas.setBitmap(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
        else {
            Rect dst = new Rect((int) left, (int) top, (int) right,
                            (int) bottom);
            // The clip is applied before rotation, so the path stays in unrotated canvas
            // coordinates.
            if (clipToPath && clipPath != null) {
                canvas.clipPath(clipPath);
            }
            // Translate, rotate, translate back rotates about the box centre; rotation is in
            // radians, so 1.5708 becomes about 90 degrees.
            canvas.translate(centerX, centerY);
            canvas.rotate(rotation * 180 / 3.1415926535f);
            canvas.translate(-centerX, -centerY);
            // The white rectangle, borderWidth px larger on every side, is drawn first so the
            // bitmap covers all of it but that ring.
            if (isShowBorder()) {
                Paint p = new Paint();
                p.setColor(Color.WHITE);
                Rect r = new Rect((int) left-borderWidth, (int) top-borderWidth, (int) right+borderWidth,
                        (int) bottom+borderWidth);
                canvas.drawRect(r, p);
            }

            Paint p = new Paint();
            p.setStrokeWidth(20);
            p.setColor(Color.GRAY);
            // A null source rect draws the whole bitmap scaled into the box.
            canvas.drawBitmap(bitmap, null, dst, this.paint);

            // Restoring undoes the clip and rotation for whatever the canvas draws next.
            canvas.restore();
        }
    }

    /** The file a photo sticker was loaded from; null for a text sticker. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBounds(RectF b){
        bounds = b;
    }
    public void setText(String t){
        text = t;
    }

    public void setShowBorder(boolean flag) {
        showBorder = flag;
    }

    public boolean isShowBorder() { return showBorder; }
    /**
     * Pixels the white border extends past each edge when shown; read on every draw.
     */
    public int borderWidth = 5;

    public boolean contains(float x, float y) {
        // With clipping on, hits are tested against the clip path's area, not the box, and
        // clipPath must already be set, as updateFromBoundsClip does.
        if (clipToPath) {
            Region r = new Region();
            RectF bounds = new RectF();
            clipPath.computeBounds(bounds, true);
            // Using the path's own bounding box as the clip region keeps the whole path area in
            // the region.
            Region clip = new Region((int) bounds.left,
                    (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            r.setPath(clipPath, clip);

            return r.contains((int) x, (int) y);
        }

        // Edges are inclusive: a point exactly on left or bottom counts as inside.
        return !(x < left || x > right || y < top || y > bottom);
    }

    public boolean applyStyle(TextStyle ts) {
        textStyle = ts;
        // The TextStyle is stored even when tryPlace rejects the placement and returns false.
        return tryPlace(ts.getX(), ts.getY(), (flags&MASK_SCALE_PROP) != 0 ? ts.getScaleY() : ts.getScaleX(),
                (flags&MASK_SCALE_PROP) != 0 ? ts.getScaleZ() :
                        ts.getScaleX(), ts.getRotation());
    }

    public float getCenterX() {
        return centerX;
    }

    public void setClipToPath(boolean clipToPath) {
        this.clipToPath = clipToPath;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public String getText() {
        return text;
    }

    public Path getClipPath() {
        return clipPath;
    }

    public boolean isEditable() {
        return editable;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }
}
