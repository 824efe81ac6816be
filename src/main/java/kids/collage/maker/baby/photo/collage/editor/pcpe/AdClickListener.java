/*
 * Opens the link of a tapped AdGridAdapter cell with an ACTION_VIEW intent, first recording the
 * chosen index and URL in AdStore.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velsavel.adsnetwork.AdStore;

class AdClickListener implements View.OnClickListener {
    final AdGridAdapter adapter;
    AdClickListener(AdGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        try {
            // The tag is the Integer position set by AdGridAdapter, and an Integer's hashCode is
            // its value, so tag 3 selects appLinks entry 3.
            AdStore.selectedIndex = view.getTag().hashCode();
            AdStore.selectedUrl = AdStore.appLinks.get(AdStore.selectedIndex).toString();
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(AdStore.selectedUrl));
            try {
                this.adapter.activity.startActivity(browse);
            } catch (ActivityNotFoundException e) {
                // Only a missing handler for the intent shows this toast. Other exceptions, such
                // as a null tag or an out-of-range index, fall to the outer catch and the tap does
                // nothing.
                Toast.makeText(this.adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e2) {
        }
    }
}
