package kids.collage.maker.baby.photo.collage.editor.pcpe;

class ColorPickedListener2 implements yuku.ambilwarna.i {
    final ImageButtonClickListener parent;
	ColorPickedListener2(ImageButtonClickListener parent_) {
		parent=parent_;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int color) {
		// The picked color goes through colorBitmap and toImages and replaces the canvas images.
		parent.activity.canvasView.setImages(parent.activity.toImages(parent.activity.colorBitmap(color)));
	}
}
