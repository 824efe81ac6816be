package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Colour-picker callback for the text colour. A confirmed colour is set on textInput. A cancel
 * changes nothing.
 */
class TextColorListener2 implements yuku.ambilwarna.i {
    final Pcpe_Birtday_ACT_82 activity;

    TextColorListener2( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    // picker cancelled
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    // picker confirmed with a colour
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Only the view is updated here. The colour is not stored in any activity field.
        this.activity.textInput.setTextColor(color);
    }
}
