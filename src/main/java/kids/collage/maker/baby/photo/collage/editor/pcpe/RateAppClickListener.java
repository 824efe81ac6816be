/*
 * Click handler that opens the link held in AppConfig.developerUrl with a VIEW intent, started
 * from the stored activity. If no installed app can handle the link, it shows a long toast
 * instead.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Uri marketUri = Uri.parse(AppConfig.developerUrl);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG)
                    .show();
        }
    }

    final Pcpe_Birtday_ACT_8 activity;

    RateAppClickListener(Pcpe_Birtday_ACT_8 activity) {
        this.activity = activity;
    }
}
