/*
 * Callback interface that reports a rotation as its previous and current angle.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public interface RotateChangeListener {
    void onRotationChanged(int previousAngle, int currentAngle);
}
