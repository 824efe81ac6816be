/*
 * Color-picker callback that, on OK, fills a bitmap with the picked color and sets it as the
 * canvas images; cancel changes nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ImageButtonClickListener parent;
	ColorPickedListener2(ImageButtonClickListener parent_) {
		parent=parent_;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The activity is reached through the ImageButtonClickListener that opened the picker.
		parent.activity.canvasView.setImages(parent.activity.toImages(parent.activity.colorBitmap(color)));
	}
}
