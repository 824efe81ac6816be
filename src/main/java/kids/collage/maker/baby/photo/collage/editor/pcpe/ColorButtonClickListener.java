package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorButtonClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_82 activity;

    ColorButtonClickListener( Pcpe_Birtday_ACT_82 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The view id is used directly as an index into patternIds. The text_font_12 entry
        // opens a custom colour picker instead of loading a pattern.
        if (FileNames.patternIds[view.getId()] == R.drawable.text_font_12) {
            // open the colour picker, starting from red
            new AmbilWarnaDialog( this.activity, -65536, true, new ColorPickedListener(this) ).show();
            return;
        }
        // The chosen resource is kept in patternResId. The download tasks reapply it after they
        // set a new bitmap.
        this.activity.patternResId = FileNames.patternIds[view.getId()];
        this.activity.drawView.setImages(this.activity.toImages(this.activity.loadPattern( FileNames.patternIds[view.getId()])));
    }

}
