/*
 * When online, this screen starts FrameListLoadTask; when offline, it only shows a toast.
 * populateGrid attaches an adapter over the current contents of ImageUriStore.selectedItems to the
 * frame grid.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class Pcpe_Birtday_ACT_90 extends Activity {

    private GridView gridView;
    private Act90FrameGridAdapter gridAdapter;
    LinearLayout loadingView;
    ProgressDialog progressDialog;
    DisplayImageOptions displayOptions;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Any exception here is swallowed, so a missing grid view or unusable data leaves the grid
     * without an adapter and shows no error.
     */
    final void populateGrid() {
        try {
            gridView = findViewById(R.id.pcpe_grid_loading_frame);
            gridAdapter = new Act90FrameGridAdapter(this, ImageUriStore.selectedItems);
            gridView.setAdapter(gridAdapter);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_birthday_xml_file_14);
        loadingView = findViewById(R.id.pcpe_lin_forcing);
        try {
            if(AppConfig.isNetworkAvailable(getApplicationContext()))
            {
                // permitAll lifts StrictMode limits for this thread, so network or disk work on
                // the main thread is neither reported nor blocked.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // displayOptions is built only on the online path and stays null offline.
                displayOptions = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.ic_stub)
                        .showImageForEmptyUri(R.drawable.ic_empty)
                        .showImageOnFail(R.drawable.ic_error)
                        .resetViewBeforeLoading(true)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                // The task gets an empty argument array, so it receives no input through execute.
                new FrameListLoadTask(this).execute(new String[0]);
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
