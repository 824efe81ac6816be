package kids.collage.maker.baby.photo.collage.editor.pcpe;

class TextColorListener implements yuku.ambilwarna.i {
    final Pcpe_Birtday_ACT_81 activity;
    TextColorListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog, int i) {
        // The int i is applied directly as the text color. The one-argument a() does nothing.
        activity.textInput.setTextColor(i);
    }
}
