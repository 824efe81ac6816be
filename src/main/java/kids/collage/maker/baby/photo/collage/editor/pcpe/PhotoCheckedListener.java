/*
 * Records a compound button's checked state in its PhotoAdapter.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.widget.CompoundButton;

class PhotoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PhotoAdapter adapter;

    PhotoCheckedListener(PhotoAdapter photoAdapter) {
        adapter = photoAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button's tag must be an Integer row key. A missing tag fails the unboxing and any
        // other type fails the cast, either way throwing before anything is stored.
        adapter.checkedStates.put((Integer) buttonView.getTag(),
                Boolean.valueOf(isChecked));

    }
}
