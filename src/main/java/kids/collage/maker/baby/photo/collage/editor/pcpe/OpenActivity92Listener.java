/*
 * Click handler on Pcpe_Birtday_ACT_89 that opens Pcpe_Birtday_ACT_92 when canOpen() permits and a
 * network is available. Without a network it shows a short toast, and when canOpen() is false the
 * click does nothing.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class OpenActivity92Listener implements View.OnClickListener {

    final Pcpe_Birtday_ACT_89 activity;

    OpenActivity92Listener(Pcpe_Birtday_ACT_89 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        if (activity.canOpen()) {

            if (AppConfig.isNetworkAvailable(activity.getApplicationContext())) {
                Intent newintent = new Intent(activity, Pcpe_Birtday_ACT_92.class);
                activity.startActivity(newintent);
                // afterNavigate runs only after startActivity has returned.
                activity.afterNavigate();
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
