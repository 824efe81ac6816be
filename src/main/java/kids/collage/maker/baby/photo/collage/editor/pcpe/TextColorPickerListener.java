package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * Colour picker callback. Cancelling changes nothing; confirming sets the editor's text colour.
 */
class TextColorPickerListener implements yuku.ambilwarna.i {

    final Pcpe_Birtday_ACT_87 activity;

    TextColorPickerListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        activity.textEditor.setTextColor(color);
    }
}
