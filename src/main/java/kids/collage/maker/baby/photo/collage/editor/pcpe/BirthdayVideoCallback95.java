/*
 * Video lifecycle callback whose end handler only runs the default behavior; the activity is not
 * kept.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.VideoController;

class BirthdayVideoCallback95 extends VideoController.VideoLifecycleCallbacks {
    BirthdayVideoCallback95(Pcpe_Birtday_ACT_95 act) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
