/*
 * Fills the editor's images with a solid color chosen in the picker opened by
 * ImageSelectClickListener.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    ImageColorListener(final ImageSelectClickListener parent) {
        this.owner = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * The color is made into an image, turned into the image set by buildImages, then handed to
     * the editor view.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // activity.patternResId is left as it was.
        owner.activity.editorView.setImages(owner.activity.buildImages(owner.activity.createColorImage(color)));
    }

    final ImageSelectClickListener owner;
}
