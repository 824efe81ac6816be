/*
 * Click handler for one cell of the ACT_90 frame grid. It records the chosen position and path in
 * ImageUriStore. Then, only when a network connection is available, it opens ACT_82 with the frame
 * table and the chosen frame's id.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameClickListener90 implements View.OnClickListener {
    final Act90FrameGridAdapter adapter;
    FrameClickListener90(Act90FrameGridAdapter pcpeBirtdayACT90GridAdapter) {
        this.adapter = pcpeBirtdayACT90GridAdapter;
    }

    /**
     * The Integer tag's hashCode is the position. The same index selects the full image in
     * selectedItems and the id in FileNames.frameIds, so all three must line up with the
     * thumbnails.
     */
    public void onClick(View view) {
        ImageUriStore.selectedIndex = view.getTag().hashCode();
        // Stored before the network check, so the selection changes even when nothing opens.
        ImageUriStore.currentPath = (String) ImageUriStore.selectedItems.get(ImageUriStore.selectedIndex).toString();
        int[] frames = FileNames.frameIds;
        Intent intent = new Intent();
        // The whole frame table travels as type, and frame is the entry at the tapped position;
        // for example, position 1 sends frameIds[1].
        intent.putExtra("type", FileNames.frameIds);
        intent.putExtra("frame", frames[ImageUriStore.selectedIndex]);
        intent.setClass(this.adapter.activity, Pcpe_Birtday_ACT_82.class);
        if (AppConfig.isNetworkAvailable(this.adapter.activity.getApplicationContext())) {
            this.adapter.activity.startActivity(intent);
        } else {
            // When offline, the intent is built but never started.
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
