/*
 * Two flip modes; FlipAndSaveListener passes Aaadis to flipBitmap.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public enum FlipMode {
	Ubhais, Aaadis
}
