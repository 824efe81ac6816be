package kids.collage.maker.baby.photo.collage.editor.pcpe;

class BackgroundColorListener implements yuku.ambilwarna.i {
    final Pcpe_Birtday_ACT_81 activity;
    BackgroundColorListener(Pcpe_Birtday_ACT_81 parent) {
        activity = parent;
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a ambilWarnaDialog, int i) {
        // Stored first so that AlphaSeekListener can reuse its RGB when the alpha bar moves.
        activity.textBackgroundColor = i;
        activity.textInput.setBackgroundColor(i);
    }
}
