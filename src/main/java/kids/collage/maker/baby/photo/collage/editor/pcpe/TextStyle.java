/*
 * Holds a position, three scale values and a rotation, each scale or the rotation gated by a use
 * flag. The getters return the stored value only when its flag is on, and otherwise 1 for scales
 * or 0 for rotation. TextSticker.applyStyle reads the position, scale and rotation through these
 * getters.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

public class TextStyle {
    public float x;
    public float y;
    public float scaleX;
    public float scaleY;
    public float scaleZ;
    public float rotation;
    public float getX(){
        return x;
    }

    /**
     * Zero scales become 1, and each argument lands one field over (scaleProp into scaleX, scaleX
     * into scaleY, scaleY into scaleZ); the use flags are left unchanged.
     */
    public void set(float x, float y, float scaleProp, float scaleX, float scaleY, float rotation) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleProp == 0 ? 1 : scaleProp;
        this.scaleY = scaleX == 0 ? 1 : scaleX;
        this.scaleZ = scaleY == 0 ? 1 : scaleY;
        this.rotation = rotation;
    }

    public void set(float x, float y, boolean scalePropRel, float scaleProp, boolean scaleXRel, float scaleX, float scaleY, boolean rotationRel, float rotation) {
        this.x = x;
        this.y = y;
        this.useScaleX = scalePropRel;
        this.scaleX = scaleProp == 0 ? 1 : scaleProp;
        // One flag, scaleXRel, gates both scaleY and scaleZ through useScaleYZ.
        this.useScaleYZ = scaleXRel;
        this.scaleY = scaleX == 0 ? 1 : scaleX;
        this.scaleZ = scaleY == 0 ? 1 : scaleY;
        this.useRotation = rotationRel;
        this.rotation = rotation;
    }

    public boolean useScaleX;
    public boolean useScaleYZ;

    public boolean useRotation;

    public float getY(){
        return y;
    }
    public float getScaleX(){
        return useScaleX ? scaleX : 1;
    }
    public float getScaleY(){
        return useScaleYZ ? scaleY : 1;
    }
    public float getScaleZ(){
        return useScaleYZ ? scaleZ : 1;
    }
    public float getRotation(){
        return useRotation ? rotation : 0;
    }
}
