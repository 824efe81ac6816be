// A small stand-in for the AmbilWarna colour picker, written for this project (same public API names, own code).
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Colour picker dialog built from plain framework views: a preview swatch and one SeekBar each for
 * hue, saturation and value, plus alpha when the dialog supports it.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final OnAmbilWarnaListener listener;
    private final boolean supportsAlpha;
    private final AlertDialog dialog;
    private final View preview;
    private final float[] hsv = new float[3];
    private int alpha;

    /**
     * Builds its layout in code from a swatch, labels and SeekBars; the library's dialog instead
     * inflates its own layout, with a saturation-value square and a hue strip that are dragged.
     */
    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.listener = listener;
        this.supportsAlpha = supportsAlpha;
        this.alpha = supportsAlpha ? Color.alpha(color) : 0xff;
        Color.colorToHSV(color, hsv);

        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density)));

        addBar(context, root, "Hue", 360, Math.round(hsv[0]), 0);
        addBar(context, root, "Saturation", 100, Math.round(hsv[1] * 100), 1);
        addBar(context, root, "Value", 100, Math.round(hsv[2] * 100), 2);
        if (supportsAlpha) {
            addBar(context, root, "Alpha", 255, alpha, 3);
        }
        updatePreview();

        dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (AmbilWarnaDialog.this.listener != null) {
                            AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, getColor());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (AmbilWarnaDialog.this.listener != null) {
                            AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // Back key or a touch outside the dialog.
                        if (AmbilWarnaDialog.this.listener != null) {
                            AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
                        }
                    }
                })
                .create();
    }

    private void addBar(Context context, LinearLayout root, String label, int max, int progress, final int channel) {
        TextView title = new TextView(context);
        title.setText(label);
        root.addView(title);

        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                switch (channel) {
                    case 0:
                        hsv[0] = Math.min(value, 359.99f);
                        break;
                    case 1:
                        hsv[1] = value / 100f;
                        break;
                    case 2:
                        hsv[2] = value / 100f;
                        break;
                    default:
                        alpha = value;
                        break;
                }
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int getColor() {
        return Color.HSVToColor(supportsAlpha ? alpha : 0xff, hsv);
    }

    private void updatePreview() {
        preview.setBackgroundColor(getColor());
    }

    public void show() {
        dialog.show();
    }
}
