/*
 * Handles a tap on a GridFrameAdapter cell. It stores the tapped position and its full-size image
 * URL in FilterStore. It then opens Pcpe_Birtday_ACT_85 with frame ids from FrameResources85, or
 * shows a toast when no network is available.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class GridClickListener implements View.OnClickListener {
    final GridFrameAdapter owner;

    GridClickListener(GridFrameAdapter act93FrameAdapter) {
        owner = act93FrameAdapter;
    }

    @Override
    public void onClick(View view) {
        // The row tag is an Integer position, and Integer.hashCode returns the value itself, so a
        // tag of 3 selects index 3.
        FilterStore.selectedIndex = view.getTag().hashCode();
        FilterStore.currentPath = FilterStore.selectedItems.get(FilterStore.selectedIndex).toString();

        int[] frames = FrameResources85.frameIds;
        Intent intent = new Intent();
        intent.putExtra("type", FrameResources85.frameIds);
        intent.putExtra("frame", frames[FilterStore.selectedIndex]);
        intent.setClass(owner.activity, Pcpe_Birtday_ACT_85.class);
        if (AppConfig.isNetworkAvailable(owner.activity.getApplicationContext())) {
            owner.activity.startActivity(intent);
        } else {
            Toast.makeText(owner.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
