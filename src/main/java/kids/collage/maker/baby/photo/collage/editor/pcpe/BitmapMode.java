/*
 * Two modes passed to Pcpe_Birtday_ACT_85.flipBitmap; ProcessImageClickListener uses Aaadis.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public enum BitmapMode
{
	Ubhais, Aaadis
}
