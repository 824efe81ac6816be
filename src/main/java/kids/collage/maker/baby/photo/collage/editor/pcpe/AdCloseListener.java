/*
 * Google Mobile Ads listener that keeps the birthday activity it was built for; onAdClosed
 * overrides the default with an empty body.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdCloseListener
        extends AdListener {
    AdCloseListener(Pcpe_Birtday_ACT_8 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    final Pcpe_Birtday_ACT_8 activity;
}
