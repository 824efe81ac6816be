/*
 * A bitmap placed on a canvas around a centre point, with a hit-test rectangle and a drawing
 * position both derived from that centre.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class ImageItem
{
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    public float top;
    public float left;
    public float right;
    public float bottom;
    public float centerX;
    public float centerY;
    public Matrix savedMatrix = new Matrix();
    public float scale = 1.0f;
    public Boolean locked = false;
    public float drawX;
    public float drawY;
    private Paint paint = new Paint();
    public RectF bounds = new RectF();
    public int mode = 0;
    public int index = 0;
    public boolean flipped = false;


    /**
     * For a bitmap of width w and height h at (x, y), bounds span x-w..x+w and y-h..y+h, while
     * drawing starts at (x-w/2, y-h/2). For a 100x50 bitmap at (200, 300), bounds are (100,
     * 250)-(300, 350) and drawing starts at (150, 275). bitmap must be non-null.
     */
    public ImageItem(Bitmap bitmap, float x, float y)
    {
        this.bitmap = bitmap;
        this.centerX = x;
        this.centerY = y;
        this.left = x - bitmap.getWidth();
        this.top = y - bitmap.getHeight();
        this.right = bitmap.getWidth()+x;
        this.bottom = bitmap.getHeight()+y;

        this.bounds.set(this.left, this.top, this.right, this.bottom);

        this.drawX = x - bitmap.getWidth()/2.0f;
        this.drawY = y - bitmap.getHeight()/2.0f;

        this.resetMatrix();
    }

    public Boolean containsPoint(float x, float y)
    {
        return this.bounds.contains(x, y);
    }

    /**
     * Clears matrix and moves it to the top-left corner of bounds. draw positions the bitmap by
     * drawX and drawY, not by this matrix.
     */
    public void resetMatrix()
    {
        this.matrix.reset();

        this.matrix.postTranslate(this.left, this.top);

    }

    /**
     * save and restore bracket the drawing, so the canvas state is the same afterwards.
     */
    public void draw(Canvas canvas)
    {
        this.paint.setAntiAlias(true);//enable anti-aliasing

        canvas.save();

        canvas.drawBitmap(this.bitmap, this.drawX, this.drawY, this.paint);

        canvas.restore();
    }

}
