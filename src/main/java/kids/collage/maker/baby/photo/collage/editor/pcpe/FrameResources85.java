/*
 * Static frame table for ACT_85, shared by every instance in the process.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/** ACT_85's frames, one per frame of the ACT_93 list. */
class FrameResources85 {
    static int[] frameIds = {R.drawable.frame85_1, R.drawable.frame85_2, R.drawable.frame85_3};
}
