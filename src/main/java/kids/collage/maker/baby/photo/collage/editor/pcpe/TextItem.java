/*
 * A movable text label that keeps a centre, scale, rotation and the text's bounding edges, and
 * draws the text rotated about its centre. applyStyle places it from a TextStyle and layoutInRect
 * places it from a rectangle. Both go through a placement routine that refuses positions beyond a
 * 100 px margin of the screen and then sets the paint size. contains hit-tests against the stored
 * edges.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextItem {

    // bit 2 set: use separate x and y scale from the style
    private int flags = 1;
    private String fontName = null;
    public String fontAsset;
    private Paint paint = new Paint();
    public  int color;

    /**
     * Box size in px from the last layoutInRect; placement halves it to find the box's edges
     * around the centre.
     */
    private int boxWidth;
    private int boxHeight;
    private float textLeft;
    private float textTop;
    private float textRight;
    private float textBottom;
    public  String text;
    private boolean visible;
    private int maxLength = 150;
    private float posX;
    private float posY;
    private float scaleX;
    private float scaleY;
    /**
     * Rotation in radians; draw converts it to degrees.
     */
    private float rotation;
    private int screenWidth;
    private int screenHeight;

    private boolean firstLayout;
    private boolean selected;

    private float textSize = 30;
    private Context context;

    public TextItem(String text, String fontName, int textSize, int color, String fontAsset, Resources resources, Context context) {
        this.setFontName(fontName);
        this.color = color;
        this.context = context;
        this.text = text;
        this.firstLayout = true;
        this.fontAsset = fontAsset;
        this.textSize = textSize;
        updateScreenSize(resources);
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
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

    public Paint getPaint() {
        return paint;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
        this.getPaint().setTypeface(FontLoader.getTypeface(context, fontName));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

    }

    /**
     * Inclusive hit test on the stored edges. The right edge follows the last measured text width,
     * not the box width.
     */
    public boolean contains(float x, float y) {
        return x >= this.textLeft && x <= this.textRight && y >= this.textTop && y <= this.textBottom;
    }

    public boolean applyStyle(TextStyle style) {
        // flags is 1 and never changes here, so (flags & 2) is 0 and both axes take
        // style.getScaleZ().
        return this.placeAt(style.getX(), style.getY(), (flags & 2) != 0 ? style.getScaleX() : style.getScaleZ(), (flags & 2) != 0 ? style.getScaleY() : style.getScaleZ(), style.getRotation());
    }

    /**
     * The pivot is the centre of the edges as they were before textRight is re-measured. Text is
     * drawn with textBottom as its baseline and clipped to rect. A rotation of 1.5707964 radians
     * becomes 90 degrees.
     */
    public void draw(Canvas canvas, Rect rect) {
        canvas.save();
        canvas.clipRect(rect);
        float centerX = (this.textRight + this.textLeft) / 2,
                centerY = (this.textBottom + this.textTop) / 2;

        this.getPaint().setColor(color);

        // Re-measures the width with the current paint, so contains matches what is drawn.
        textRight = textLeft + this.getPaint().measureText(text);

        canvas.translate(centerX, centerY);
        canvas.rotate(rotation * 180 / 3.1415927f);

        canvas.translate(-centerX, -centerY);

        canvas.drawText(text, textLeft, textBottom, this.getPaint());
        canvas.restore();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;

    }

    /**
     * All-zero bounds mean the box around the centre is used instead. Placement is refused,
     * leaving every field unchanged, when the text would start inside the last 100 px of an axis
     * or end before the first 100 px. On a 1080 px wide screen, a left of 1000 exceeds 980 and
     * returns false. boxWidth / 2 is integer division, so a 101 px box gives 50 before scaling.
     */
    private boolean placeWithBounds(float centerX, float centerY, float scaleX, float scaleY, float rotation, float left, float right, float top, float bottom) {
        float halfWidth = this.boxWidth / 2 * scaleX,
                halfHeight = this.boxHeight / 2 * scaleY,
                minX = centerX - halfWidth,
                minY = centerY - halfHeight,
                maxX = centerX + halfWidth,
                maxY = centerY + halfHeight;
        if(left == 0 && right == 0 && top == 0 && bottom == 0){
            left = minX;
            top = minY;
            right = maxX;
            bottom = maxY;
        }

        if (left > this.screenWidth - 100 || right < 100 || top > this.screenHeight - 100 || bottom < 100) {
            return false;
        }

        this.posX = centerX;
        this.posY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.textLeft = left;
        this.textTop = top;
        // Text size is textSize times scaleX, or times scaleY when scaleX is 0, or times 1 when
        // both are 0. layoutInRect passes 0 and 0, so the constructor size is kept, for example 30
        // stays 30.
        this.getPaint().setTextSize(this.textSize * (scaleX == 0 ? scaleY == 0 ? 1 : scaleY : scaleX));
        this.textRight = this.textLeft + this.getPaint().measureText(text);
        this.textBottom = bottom;
        this.getPaint().setColor(color);
        this.getPaint().setTypeface(FontLoader.getTypeface(context, this.getFontName()));
        return true;
    }

    /**
     * Same margin check as placeWithBounds, but always on the box computed from centre, box size
     * and scale. Unlike placeWithBounds, it leaves colour and typeface as they were.
     */
    private boolean placeAt(float centerX, float centerY, float scaleX, float scaleY, float rotation) {
        float halfWidth = this.boxWidth / 2 * scaleX,
                halfHeight = this.boxHeight / 2 * scaleY,
                minX = centerX - halfWidth,
                minY = centerY - halfHeight,
                maxX = centerX + halfWidth,
                maxY = centerY + halfHeight;


        if (minX > this.screenWidth - 100 || maxX < 100 || minY > this.screenHeight - 100 || maxY < 100) {
            return false;
        }

        this.posX = centerX;
        this.posY = centerY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.textLeft = minX;
        this.textTop = minY;
        this.getPaint().setTextSize(this.textSize * (scaleX == 0 ? scaleY == 0 ? 1 : scaleY : scaleX));
        this.textRight = this.textLeft + this.getPaint().measureText(text);
        this.textBottom = maxY;

        return true;
    }


    /**
     * On the first call, the centre is rect's centre. On later calls, if the previous text had
     * moved past the 100 px margin, the centre is pulled to 100 or to screen size minus 100 on
     * that axis. The edges come from rect unless all four are zero. A refused placement keeps the
     * old position, because the result is ignored.
     */
    public void layoutInRect(Resources resources, RectF rect) {
        updateScreenSize(resources);

        float x = rect.centerX();
        float y = rect.centerY();
        this.boxWidth = (int) rect.width();
        this.boxHeight = (int) rect.height();

        if (firstLayout) {
            firstLayout = false;
        } else {
            // keep the text within 100px of the screen edges
            if(this.textRight < 100){
                x = 100;
            } else if(this.textLeft > screenWidth - 100){
                x = this.screenWidth -100;
            }

            if(this.textBottom < 100){
                y = 100;
            } else if(this.textTop > screenHeight - 100){
                y = this.screenHeight -100;
            }

        }

        this.placeWithBounds(x, y, 0, 0, 0, rect.left, rect.right, rect.top, rect.bottom);
    }

    /**
     * In landscape, the width is the larger display dimension and the height the smaller;
     * otherwise it is the reverse. A 1080x1920 display gives 1080 by 1920 in portrait and 1920 by
     * 1080 in landscape.
     */
    private void updateScreenSize(Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        this.screenWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels : displayMetrics.widthPixels < displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
        this.screenHeight = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? displayMetrics.widthPixels < displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels : displayMetrics.widthPixels > displayMetrics.heightPixels ? displayMetrics.widthPixels : displayMetrics.heightPixels;
    }
}
