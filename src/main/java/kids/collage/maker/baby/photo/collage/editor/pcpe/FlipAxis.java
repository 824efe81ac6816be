/*
 * Two constants naming a flip axis; FlipClickListener passes Aaadis to flipBitmap.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public enum FlipAxis {
	Ubhais, Aaadis
}
