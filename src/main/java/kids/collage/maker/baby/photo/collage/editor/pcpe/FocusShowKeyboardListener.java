package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.view.View;

/**
 * Requests the soft keyboard for the text input on every focus change, using a runnable posted to
 * the input's message queue.
 */
class FocusShowKeyboardListener implements View.OnFocusChangeListener {
    FocusShowKeyboardListener(final Pcpe_Birtday_ACT_88 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Posting defers the request until the view has handled the focus change.
        activity.textInput.post(new ShowKeyboardRunnable6(this));
    }

    final Pcpe_Birtday_ACT_88 activity;
}
