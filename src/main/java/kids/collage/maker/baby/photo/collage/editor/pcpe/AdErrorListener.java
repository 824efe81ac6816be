/*
 * Ad listener for the editor activity whose load-failure callback has an empty body, so a failed
 * load leaves the activity unchanged.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import com.google.android.gms.ads.AdListener;

class AdErrorListener extends AdListener {
    AdErrorListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    final Pcpe_Birtday_ACT_88 activity;
}
