/*
 * Click handler for Pcpe_Birtday_ACT_89 that acts only when canNavigate() allows it. It looks in a
 * folder named by AppState.BASE_DIR_NAME under dcim on external storage, then opens
 * Pcpe_Birtday_ACT_8 or Pcpe_Birtday_ACT_19 depending on whether that folder has any entries.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

class StorageCheckClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_89 activity;
    StorageCheckClickListener(Pcpe_Birtday_ACT_89 pcpeBirtdayACT89) {
        activity = pcpeBirtdayACT89;
    }

    @Override
    public void onClick(View v) {
        if (activity.canNavigate()) {

            // The path is the external storage root, then "/dcim/", then the base name. listFiles
            // counts files and subfolders alike.
            File filePath = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.BASE_DIR_NAME);
            // At least one entry opens ACT_8, and a missing, empty or unreadable folder opens
            // ACT_19. Either way this screen closes.
            File[] files = filePath.listFiles();
            if (files != null && files.length > 0) {
                Intent i = new Intent(activity, Pcpe_Birtday_ACT_8.class);
                activity.startActivity(i);
                activity.closeScreen();
            } else {
                Intent i = new Intent(activity, Pcpe_Birtday_ACT_19.class);
                activity.startActivity(i);
                activity.closeScreen();
            }
        }
    }
}
