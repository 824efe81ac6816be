/*
 * Colour-picker callback for the background option list. On OK it builds a plain background of the
 * picked colour, passes it through fitBackground and sets it as the collage view's image; cancel
 * does nothing. It reaches the activity through the parent click listener.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BackgroundOptionClickListener parent;

    BackgroundColorCallback(BackgroundOptionClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.collageView.setImages(this.parent.activity.fitBackground(this.parent.activity.createColorBackground(color)));
    }
}
