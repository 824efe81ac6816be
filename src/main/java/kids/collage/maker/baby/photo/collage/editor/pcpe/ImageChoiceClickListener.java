package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageChoiceClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_86 activity;

    ImageChoiceClickListener(Pcpe_Birtday_ACT_86 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id serves as an index into FrameResources94.patternIds. The text_font_12 entry
        // opens a color picker instead of applying a frame.
        if (FrameResources94.patternIds[view.getId()] == R.drawable.text_font_12) {
            AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this.activity, Color.RED, true, new ColorPickedListener3(this));
            colorDialog.show();
        } else {
            // patternResId is stored so later photo downloads rebuild with this pattern.
            this.activity.patternResId = FrameResources94.patternIds[view.getId()];
            this.activity.collageView.setImages(this.activity.buildImages(this.activity.decodeFrame(FrameResources94.patternIds[view.getId()])));
        }

    }
}
