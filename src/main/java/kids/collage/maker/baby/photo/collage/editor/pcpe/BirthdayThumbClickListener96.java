/*
 * Opens Pcpe_Birtday_ACT_88 for a tapped thumbnail when the network is available, passing
 * FrameResources96's id array and its entry at the tapped position. Without a connection it only
 * shows a toast.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BirthdayThumbClickListener96 implements View.OnClickListener {
    final BirthdayThumbAdapter96 adapter;

    BirthdayThumbClickListener96(BirthdayThumbAdapter96 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is a boxed Integer whose hashCode is its value, so tag 3 gives index 3. The
        // selection is saved before the network check.
        AppState2.selectedPosition = view.getTag().hashCode();
        AppState2.currentPath = ((String) AppState2.imageNames.get(
                AppState2.selectedPosition)).toString();
        int[] frames = FrameResources96.frameIds;
        Intent intent = new Intent();
        intent.putExtra("type", FrameResources96.frameIds);
        intent.putExtra("frame", frames[AppState2.selectedPosition]);
        intent.setClass(adapter.activity, Pcpe_Birtday_ACT_88.class);
        if (AppConfig.isNetworkAvailable(adapter.activity.getApplicationContext())) {
            adapter.activity.startActivity(intent);
        } else {
            Toast.makeText(adapter.activity.getApplicationContext(),
                    "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
