/*
 * Click handler for Pcpe_Birtday_ACT_89 that starts Pcpe_Birtday_ACT_94 and then calls
 * closeScreen. It does so only when canNavigate() allows it and a network is available; otherwise
 * it shows a toast.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ActivityOpener94 implements View.OnClickListener {
    final Pcpe_Birtday_ACT_89 activity;
    ActivityOpener94(Pcpe_Birtday_ACT_89 pcpeBirtdayACT89) {
        activity = pcpeBirtdayACT89;
    }

    @Override
    public void onClick(View v) {
        // The else belongs to the network check, so a false canNavigate() ends the click with no
        // toast.
        if (activity.canNavigate())
            if (AppConfig.isNetworkAvailable(activity.getApplicationContext()))
            {
                Intent intent = new Intent(activity, Pcpe_Birtday_ACT_94.class);
                activity.startActivity(intent);
                activity.closeScreen();
            }
            else {
                Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
    }
}
