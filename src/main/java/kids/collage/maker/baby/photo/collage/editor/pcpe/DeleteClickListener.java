/*
 * Confirms deletion of the creation at the static Pcpe_Birtday_ACT_10.imagePath. It dismisses the
 * dialog, deletes the file if one is there, tells the media store, shows a toast, and finishes the
 * activity in every case.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
    final Pcpe_Birtday_ACT_10 activity;
    private final Dialog dialog;
    DeleteClickListener(Pcpe_Birtday_ACT_10 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // imagePath has to be set before this runs, as ItemClickListener does. If the path is
        // missing or is a directory, the delete and the toast are skipped, but the activity still
        // finishes.
        if (new File(Pcpe_Birtday_ACT_10.imagePath).isFile()) {
            new File(Pcpe_Birtday_ACT_10.imagePath).delete();
            // Let the media store know the file is gone
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Pcpe_Birtday_ACT_10.imagePath))));
            }
            // Before KitKat, a media-mounted broadcast for the whole external storage is sent
            // instead of a scan of the single file.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }
}
