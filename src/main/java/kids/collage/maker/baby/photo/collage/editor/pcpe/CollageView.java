/*
 * A custom view that composes a collage inside a frame-shaped area and lets the user move stickers
 * by touch. getArea fits the frame bitmap into the view. onDraw paints in layers clipped to that
 * area: background, photo stickers (those with a path), frame, text stickers, then an optional
 * border. New stickers wait in unplaced until placeStickers positions them through applyStyle.
 * onTouchEvent keeps the grabbed sticker and the gesture's start values in fields between events,
 * so a drag or pinch needs its ACTION_DOWN before any ACTION_MOVE.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The editors' canvas. Within the frame's area it draws the background, the photos, the
 * downloaded frame over them, the text stickers on top and the stroke round the edge. One finger
 * drags the sticker under it, two fingers scale and turn it; a tap reports the sticker.
 */
public class CollageView extends View {

    public interface OnStickerTapListener {
        void onStickerTapped(TextSticker sticker);
    }

    /**
     * Copy-on-write, so onDraw and touch handling can iterate while EditorTools.addPhoto adds from
     * a worker thread. List order is drawing order, and the last entry is hit first.
     */
    private final List<TextSticker> stickers = new CopyOnWriteArrayList<TextSticker>();
    /**
     * A plain ArrayList, so every access is guarded by its own monitor; it holds only stickers
     * that placeStickers has not yet laid out.
     */
    private final List<TextSticker> unplaced = new ArrayList<TextSticker>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint strokePaint = new Paint();
    private Bitmap frame;
    private Bitmap background;
    private OnStickerTapListener tapListener;

    /**
     * The sticker grabbed at ACTION_DOWN, or null when the touch began on empty space; it stays
     * set after ACTION_UP until the next down.
     */
    private TextSticker touched;
    private boolean moved;
    /**
     * lastX and lastY hold the previous event's point for drag deltas. The start values are taken
     * when the second finger goes down, so a pinch scales and turns relative to that moment.
     */
    private float lastX, lastY, startDistance, startAngle, startScale, startRotation;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint's stroke width starts at 0, so no border is drawn until setStrokeWidth gives a
        // positive width.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
    }

    public void setOnStickerTapListener(OnStickerTapListener listener) {
        tapListener = listener;
    }

    /** The downloaded frame; id is the frame's entry in the editor's frame table. */
    public void setBitmap(Bitmap frame, int id) {
        this.frame = frame;
    }

    public Bitmap getImage() {
        return frame;
    }

    /** The background, stretched over the frame's area; tile() makes one from a pattern. */
    public void setImages(Bitmap background) {
        this.background = background;
    }

    public void setStrokeWidth(int width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /** A photo (a sticker with a path) or a text sticker; placeStickers lays it out. */
    public void addSticker(TextSticker sticker) {
        stickers.add(sticker);
        synchronized (unplaced) {
            unplaced.add(sticker);
        }
    }

    public void removeItem(Object item) {
        stickers.remove(item);
    }

    /** Shows or hides every sticker's border; a new sticker goes on with the others' off. */
    public void setEditMode(boolean editMode) {
        for (TextSticker sticker : stickers) {
            sticker.setShowBorder(editMode);
        }
    }

    /**
     * Lays out the stickers added since the last call at their first scale, centred on the frame
     * when centre is set. size is the frame's width and height.
     */
    public void placeStickers(Context context, boolean centre, int[] size) {
        // The area is computed once, before the loop, so every sticker in this batch is centred on
        // the same point.
        RectF area = getArea();
        synchronized (unplaced) {
            for (TextSticker sticker : unplaced) {
                sticker.setClipToPath(false);
                // update runs before place, so the sticker's size is known when it is positioned.
                // With centre false it keeps its own centre and scale; rotation always goes back
                // to 0.
                sticker.update(context.getResources());
                place(sticker, centre ? area.centerX() : sticker.getCenterX(),
                        centre ? area.centerY() : sticker.getCenterY(), sticker.getScaleX(), 0);
            }
            unplaced.clear();
        }
    }

    /** The topmost sticker at a point of the view, or null. */
    public TextSticker getStickerAt(float x, float y) {
        // Walks from the end because later stickers are drawn on top. For example, with
        // overlapping stickers at indexes 0 and 1, a point inside both returns index 1.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** The collage as shown, the view's size; outside the frame's area it is transparent. */
    public Bitmap getCollage() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw() runs onDraw with the same clip, so pixels outside getArea stay transparent in the
        // new bitmap.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A bitmap of width by height covered with the pattern; the pattern itself if either is 0. */
    public static Bitmap tile(Bitmap pattern, int width, int height) {
        // Guards createBitmap, which rejects a zero or negative size.
        if (width <= 0 || height <= 0) {
            return pattern;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint tiles = new Paint();
        // REPEAT on both axes tiles from the top-left corner. For example, a 100x100 pattern over
        // 250x100 gives two full copies and half of a third.
        tiles.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(bitmap).drawRect(0, 0, width, height, tiles);
        return bitmap;
    }

    // The frame fitted to the view and centred; the whole view while there is no frame.
    private RectF getArea() {
        // Before layout, or with no frame, the area is the view's own bounds, and it may be empty.
        if (frame == null || getWidth() == 0 || getHeight() == 0) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        // The smaller ratio keeps the whole frame visible. For example, a 1000x500 view and a
        // 500x500 frame give scale min(2, 1) = 1, so the area is x 250..750, y 0..500.
        float scale = Math.min((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
        float w = frame.getWidth() * scale, h = frame.getHeight() * scale;
        return new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    private boolean place(TextSticker sticker, float x, float y, float scale, float rotation) {
        TextStyle style = new TextStyle();
        // Every change goes through a fresh TextStyle, so the sticker's applyStyle decides the
        // result, and this method passes on its boolean.
        style.set(x, y, true, scale, false, 0, 0, true, rotation);
        return sticker.applyStyle(style);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = getArea();
        canvas.save();
        canvas.clipRect(area);
        if (background != null) {
            // The null source rect stretches the whole background over the area, so its aspect
            // ratio is not kept.
            canvas.drawBitmap(background, null, area, paint);
        }
        // Photos are drawn before the frame so the frame covers them; text stickers come after it
        // and stay on top.
        for (TextSticker sticker : stickers) {
            if (sticker.getPath() != null) {
                sticker.draw(canvas);
            }
        }
        if (frame != null) {
            canvas.drawBitmap(frame, null, area, paint);
        }
        for (TextSticker sticker : stickers) {
            if (sticker.getPath() == null) {
                sticker.draw(canvas);
            }
        }
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawRect(area, strokePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch gives the border only to the grabbed sticker, or to none if the
                // finger landed on empty space.
                touched = getStickerAt(x, y);
                moved = false;
                for (TextSticker sticker : stickers) {
                    sticker.setShowBorder(sticker == touched);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third finger leaves the start values
                // alone.
                if (touched != null && event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startAngle = angle(event);
                    startScale = touched.getScaleX();
                    startRotation = touched.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A non-editable sticker can still be selected and tapped, but it never moves.
                if (touched == null || !touched.isEditable()) {
                    break;
                }
                // startDistance is 0 until a pinch starts and again after any finger lifts, so
                // this branch needs a fresh second finger. For example, fingers going from 100 to
                // 150 px apart with startScale 1 give a scale of 1.5.
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    place(touched, touched.getCenterX(), touched.getCenterY(),
                            startScale * distance(event) / startDistance,
                            startRotation + angle(event) - startAngle);
                    moved = true;
                } else if (event.getPointerCount() == 1 && (moved || Math.hypot(x - lastX, y - lastY) > 10)) {
                    place(touched, touched.getCenterX() + x - lastX, touched.getCenterY() + y - lastY,
                            touched.getScaleX(), touched.getRotation());
                    moved = true;
                } else {
                    // Returning here skips the update of lastX and lastY, so the slop is measured
                    // from the down point, not from the last event.
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Clearing startDistance ends the pinch, so a later move with two fingers does
                // nothing until another second finger goes down.
                startDistance = 0;
                // the finger left on the screen goes on dragging from where it is
                int rest = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(rest);
                y = event.getY(rest);
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a down and an up with no movement past the slop, and it is reported
                // once per gesture.
                if (touched != null && !moved && tapListener != null) {
                    tapListener.onStickerTapped(touched);
                }
                break;
        }
        // Reached for every action except the early slop return above.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private static float distance(MotionEvent event) {
        // Reads pointers 0 and 1 only, so callers must have at least two pointers down.
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    // In radians, as TextSticker keeps its rotation.
    private static float angle(MotionEvent event) {
        return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}
