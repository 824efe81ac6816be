/*
 * Opens Pcpe_Birtday_ACT_87 for a tapped thumbnail when the network is available, passing
 * FrameResources95's id array and its entry at the tapped position. Without a connection it only
 * shows a toast.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BirthdayThumbClickListener95 implements View.OnClickListener {
    final BirthdayThumbAdapter95 adapter;

    BirthdayThumbClickListener95(BirthdayThumbAdapter95 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is a boxed Integer whose hashCode is its value, so tag 3 gives index 3. The
        // selection is saved before the network check.
        TextStore.selectedIndex = view.getTag().hashCode();
        TextStore.currentPath = ((String) TextStore.selectedItems.get(
                TextStore.selectedIndex)).toString();
        int[] frames = FrameResources95.frameIds;
        Intent intent = new Intent();
        intent.putExtra("type", FrameResources95.frameIds);
        intent.putExtra("frame", frames[TextStore.selectedIndex]);
        intent.setClass(adapter.activity, Pcpe_Birtday_ACT_87.class);
        if (AppConfig.isNetworkAvailable(adapter.activity.getApplicationContext())) {
            adapter.activity.startActivity(intent);
        } else {
            Toast.makeText(adapter.activity.getApplicationContext(),
                    "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
