/*
 * Applies a color confirmed in the color picker to the text input's text; cancel leaves the text
 * color as it was.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pcpe_Birtday_ACT_84 activity;

    /**
     * Instantiates a new text color listener.
     * 
     * @param activity parent activity
     */
    TextColorListener3(final Pcpe_Birtday_ACT_84 activity) {
        this.activity = activity;
    }


    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // The color is not stored on the activity; only the view holds it.
        activity.textInput.setTextColor(color);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
