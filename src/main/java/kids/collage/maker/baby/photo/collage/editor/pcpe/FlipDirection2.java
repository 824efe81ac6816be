package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Direction passed to Pcpe_Birtday_ACT_86.flip. FlipImageClickListener uses Aaadis.
 */
public enum FlipDirection2 {
	Ubhais, Aaadis;
}
