/*
 * Opens the tapped creation in Pcpe_Birtday_ACT_10. Its path is passed both through the static
 * imagePath field and the imgPath extra, and then the activity is told through onCreationOpened.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvivo.gallery.GalleryItem;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final Pcpe_Birtday_ACT_8 activity;
    ItemClickListener(Pcpe_Birtday_ACT_8 parent) {
        activity = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, Pcpe_Birtday_ACT_10.class);
        // The static field is set before the screen starts because DeleteClickListener reads it
        // there; position indexes creationItems directly, and its entries must be GalleryItem.
        Pcpe_Birtday_ACT_10.imagePath = ((GalleryItem) activity.creationItems.get(position)).getPath();
        intent.putExtra("imgPath", ((GalleryItem) activity.creationItems.get(position)).getPath());
        activity.startActivity(intent);
        activity.onCreationOpened();
    }
}
