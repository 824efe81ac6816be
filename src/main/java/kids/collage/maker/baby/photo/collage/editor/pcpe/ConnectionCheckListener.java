/*
 * Click handler that opens Pcpe_Birtday_ACT_97 from Pcpe_Birtday_ACT_89. It does so only when
 * canOpen() allows it and AppConfig reports a network, and it shows a short toast when there is no
 * connection.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ConnectionCheckListener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_89 activity;

    ConnectionCheckListener(Pcpe_Birtday_ACT_89 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Any exception from the checks or the launch is caught here, so the click then ends
        // without a message.
        try {
        if (activity.canOpen()) {

            if (AppConfig.isNetworkAvailable(activity.getApplicationContext())) {
                Intent newintent = new Intent(activity, Pcpe_Birtday_ACT_97.class);
                activity.startActivity(newintent);
                activity.afterNavigate();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        }
        } catch (Exception e) {
        }

    }
}
