/*
 * Opens Pcpe_Birtday_ACT_86 for a tapped thumbnail when the network is available, passing
 * FrameResources94's id array and its entry at the tapped position. Without a connection it only
 * shows a toast.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BirthdayThumbClickListener94 implements View.OnClickListener {
    final BirthdayThumbAdapter94 adapter;

    BirthdayThumbClickListener94(BirthdayThumbAdapter94 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is a boxed Integer whose hashCode is its value, so tag 3 gives index 3. The
        // selection is saved before the network check.
        BorderStore.selectedIndex = view.getTag().hashCode();
        BorderStore.currentPath = ((String) BorderStore.selectedItems.get(
                BorderStore.selectedIndex)).toString();
        int[] frames = FrameResources94.frameIds;
        Intent intent = new Intent();
        intent.putExtra("type", FrameResources94.frameIds);
        intent.putExtra("frame", frames[BorderStore.selectedIndex]);
        intent.setClass(adapter.activity, Pcpe_Birtday_ACT_86.class);
        if (AppConfig.isNetworkAvailable(adapter.activity.getApplicationContext())) {
            adapter.activity.startActivity(intent);
        } else {
            Toast.makeText(adapter.activity.getApplicationContext(),
                    "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
