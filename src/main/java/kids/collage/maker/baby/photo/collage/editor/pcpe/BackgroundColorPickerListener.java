package kids.collage.maker.baby.photo.collage.editor.pcpe;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {

    final Pcpe_Birtday_ACT_87 activity;

    BackgroundColorPickerListener(Pcpe_Birtday_ACT_87 activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * Keeps the colour in backgroundColor as well as painting the editor; cancelling leaves both
     * unchanged.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
