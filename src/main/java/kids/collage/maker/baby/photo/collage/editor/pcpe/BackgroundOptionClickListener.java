/*
 * Click handler for the collage background choices; the clicked view's id indexes
 * ButtonIds.patternIds to pick a drawable.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundOptionClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_83 activity;

    BackgroundOptionClickListener(Pcpe_Birtday_ACT_83 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // v.getId() is used directly as an array index, so each option's id must be a valid index
        // into patternIds. The entry equal to text_font_12 opens a colour picker starting at red
        // instead of loading a pattern.
        if (ButtonIds.patternIds[v.getId()] == R.drawable.text_font_12) {
            new AmbilWarnaDialog(this.activity, Color.RED, true, new BackgroundColorCallback(this)).show();
            return;
        }
        // The chosen drawable is recorded in selectedBackground, then loaded, fitted and set as
        // the collage image.
        this.activity.selectedBackground = ButtonIds.patternIds[v.getId()];
        this.activity.collageView.setImages(this.activity.fitBackground(this.activity.loadBackground(ButtonIds.patternIds[v.getId()])));
    }
}
