package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's own market page, using the running package name.
 */
class MarketLinkClickListener
        implements View.OnClickListener {
    MarketLinkClickListener(Pcpe_Birtday_ACT_8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri marketUri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            // If no app handles the market scheme, this throws ActivityNotFoundException, and a
            // toast is shown instead.
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(
                    activity,
                    "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }

    final Pcpe_Birtday_ACT_8 activity;


}
