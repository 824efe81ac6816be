/*
 * Handles a tap on an Act91FrameGridAdapter cell. It stores the tapped position and its full-size
 * image URL in CollageStore. It then opens Pcpe_Birtday_ACT_83 with frame ids from ButtonIds, or
 * shows a toast when no network is available.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class PageClickListener implements View.OnClickListener {
    final Act91FrameGridAdapter owner;

    PageClickListener(Act91FrameGridAdapter act91FrameGridAdapter) {
        owner = act91FrameGridAdapter;
    }

    @Override
    public void onClick(View view) {
        // The row tag is an Integer position, and Integer.hashCode returns the value itself, so a
        // tag of 3 selects index 3.
        CollageStore.selectedIndex = view.getTag().hashCode();
        CollageStore.currentPath = CollageStore.selectedItems.get(CollageStore.selectedIndex).toString();

        int[] frames = ButtonIds.frameIds;
        Intent intent = new Intent();
        intent.putExtra("type", ButtonIds.frameIds);
        intent.putExtra("frame", frames[CollageStore.selectedIndex]);
        intent.setClass(owner.activity, Pcpe_Birtday_ACT_83.class);
        if (AppConfig.isNetworkAvailable(owner.activity.getApplicationContext())) {
            owner.activity.startActivity(intent);
        } else {
            Toast.makeText(owner.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
