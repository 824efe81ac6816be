/*
 * Click handler for a cell of FrameAdapter's list. It stores the tapped position and its path in
 * ImagePathStore. It then starts ACT_81 with CollageApp.transitionIds as type and the chosen entry
 * as frame when a network connection is available, and shows a toast otherwise.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameClickListener97 implements View.OnClickListener {
    final FrameAdapter adapter;

    FrameClickListener97(FrameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is an Integer, whose hashCode is its int value, so this recovers the row
        // position.
        ImagePathStore.selectedIndex = view.getTag().hashCode();
        // The position must be valid in both selectedItems and transitionIds, or the list get or
        // the array read throws.
        ImagePathStore.currentPath = ((String) ImagePathStore.selectedItems.get(ImagePathStore.selectedIndex)).toString();
        // frames refers to CollageApp.transitionIds itself, so both extras come from one array;
        // for example, position 2 sends transitionIds[2].
        int[] frames = CollageApp.transitionIds;
        Intent intent = new Intent();
        intent.putExtra("type", CollageApp.transitionIds);
        intent.putExtra("frame", frames[ImagePathStore.selectedIndex]);
        intent.setClass(this.adapter.activity, Pcpe_Birtday_ACT_81.class);
        // The selection in ImagePathStore stays changed even when the device is offline and
        // nothing opens.
        if (AppConfig.isNetworkAvailable(this.adapter.activity.getApplicationContext())) {
            this.adapter.activity.startActivity(intent);
        } else {
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
