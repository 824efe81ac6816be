/*
 * Reads the tapped row's position from its view tag and stores it, with the row's path, in
 * StickerStore. It then sends FrameResources84's whole frame table and the chosen entry to ACT_84.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens Pcpe_Birtday_ACT_84 for the tapped cell, only when a network connection is available.
 */
class FrameClickListener92 implements View.OnClickListener {
    final PageFrameAdapter owner;

    FrameClickListener92(PageFrameAdapter act92AdapterFrame) {
        owner = act92AdapterFrame;
    }

    @Override
    public void onClick(View view) {
        // The Integer tag set in PageFrameAdapter hashes to itself, so this is the row position.
        StickerStore.selectedIndex = view.getTag().hashCode();
        // Stored before the network check, so the selection changes even if nothing opens.
        StickerStore.currentPath = StickerStore.selectedItems.get(StickerStore.selectedIndex).toString();

        // frames and FrameResources84.frameIds are the same array, so the type and frame extras
        // always come from one table.
        int[] frames = FrameResources84.frameIds;
        Intent intent = new Intent();
        // For example, a tap on position 2 sends frameIds[2] as frame along with the whole table.
        intent.putExtra("type", FrameResources84.frameIds);
        // selectedIndex must be below FrameResources84.frameIds.length or this throws.
        intent.putExtra("frame", frames[StickerStore.selectedIndex]);
        intent.setClass(owner.activity, Pcpe_Birtday_ACT_84.class);
        if (AppConfig.isNetworkAvailable(owner.activity.getApplicationContext())) {
            owner.activity.startActivity(intent);
        } else {
            Toast.makeText(owner.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
