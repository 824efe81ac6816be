/*
 * Handles the color picker for the text background: a confirmed color is kept in the activity and
 * painted behind the text input, while cancel leaves both unchanged.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new background color listener.
     * 
     * @param activity parent activity
     */
    BackgroundColorListener3(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }


    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // Stored so the opacity seek bar can reuse its RGB.
        activity.backgroundColor = color;
        activity.textInput.setBackgroundColor(color);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
