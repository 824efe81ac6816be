package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Applies a chosen color to the typed text.
 */
class TextColorListener5 implements yuku.ambilwarna.i {
    TextColorListener5(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The color is not kept on the activity, unlike the background color.
        activity.textInput.setTextColor(color);
    }

    final Pcpe_Birtday_ACT_88 activity;
}
