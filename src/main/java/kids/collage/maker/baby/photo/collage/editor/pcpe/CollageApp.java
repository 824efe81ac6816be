/*
 * Application subclass that also holds shared collage frame tables in static and instance fields.
 * The transition drawables trans1 to trans50 are listed in order in transitionIds. Two switch
 * lookups turn a drawable id into frame data: getRegionsForTransition returns outline polygons
 * from templateRegions, and getRegionCoords returns one coordinate pair from regionCoords. The
 * static tables are filled when the class is loaded, before either lookup can run. The selection
 * fields and id arrays are public statics with no locking, so every screen in the process reads
 * and writes the same values.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import android.app.Application;

/**
 * getRegionCoords is an instance method, so callers need a CollageApp object;
 * getRegionsForTransition and every table except regionCoords are static.
 */
public class CollageApp extends Application {
    /**
     * Indexed as [template][polygon][point][coordinate]: a template is a list of polygons, and
     * each polygon is a list of two-value points. The final modifier fixes only the outer
     * reference, so callers can still write to the inner arrays.
     */
    public static final float[][][][] templateRegions;

    // only the first template outline is defined; every transition shares it
    static {
        // There are fifty slots, one per transition drawable, but only slot 0 is assigned below.
        // Slots 1 to 49 stay null, so indexing into any of them throws NullPointerException.
        float[][][][] regions = new float[50][][][];
        // One polygon of five points traces the square from (600,600) to (600,0), (0,0), (0,600)
        // and back to (600,600); the repeated first point makes consecutive segments end where
        // they began.
        regions[0] = new float[][][]{ new float[][]{{600.0f, 600.0f}, {600.0f, 0.0f}, {0.0f, 0.0f}, {0.0f, 600.0f}, {600.0f, 600.0f}}};
        // The array is assigned only after it is built, because a static final field must be set
        // exactly once in the initializer.
        templateRegions = regions;
    }

    /**
     * Holds one two-value pair per transition, in the same order as transitionIds, so entry i
     * belongs to trans(i+1). Unlike templateRegions this is an instance field, so each CollageApp
     * object builds its own copy.
     */
    public final float[][][] regionCoords = {
            {{300, 300}}, {{300, 300}}, {{305, 231}}, {{300, 300}}, {{297, 294}}, {{272, 276}}, {{385, 318}}, {{314, 258}}, {{301, 297}}, {{300, 300}},
            {{404, 356}}, {{298, 211}}, {{137, 121}}, {{306, 295}}, {{309, 289}}, {{293, 300}}, {{303, 310}}, {{188, 326}}, {{312, 309}}, {{297, 303}},
            {{302, 359}}, {{300, 300}}, {{295, 238}}, {{295, 315}}, {{288, 299}}, {{359, 247}}, {{291, 199}}, {{446, 137}}, {{173, 203}}, {{302, 253}},
            {{333, 252}}, {{312, 305}}, {{322, 353}}, {{195, 366}}, {{277, 279}}, {{302, 289}}, {{290, 358}}, {{299, 270}}, {{316, 315}}, {{483, 404}},
            {{300, 300}}, {{300, 300}}, {{295, 215}}, {{298, 244}}, {{327, 302}}, {{212, 319}}, {{211, 288}}, {{455, 320}}, {{300, 300}}, {{300, 300}}
    };

    /**
     * Mutable selection state with no synchronization; a write from one screen is seen by every
     * later reader in the process.
     */
    public static int selectedIndex = 0;
    public static String selectedPath = "";

    /**
     * The frame strip's values: the transitions of the ACT_97 list's frames, one per frame it lists;
     * selectedIndex is the strip's last tapped cell.
     */
    public static int[] ids = {R.drawable.trans1, R.drawable.trans2, R.drawable.trans3};

    /**
     * Position i holds trans(i+1), so passing transitionIds[i] to getRegionCoords returns
     * regionCoords[i]; for example, transitionIds[2] is trans3, which maps to {{305, 231}}.
     */
    public static final int[] transitionIds = {
            R.drawable.trans1, R.drawable.trans2, R.drawable.trans3, R.drawable.trans4, R.drawable.trans5,
            R.drawable.trans6, R.drawable.trans7, R.drawable.trans8, R.drawable.trans9, R.drawable.trans10,
            R.drawable.trans11, R.drawable.trans12, R.drawable.trans13, R.drawable.trans14, R.drawable.trans15,
            R.drawable.trans16, R.drawable.trans17, R.drawable.trans18, R.drawable.trans19, R.drawable.trans20,
            R.drawable.trans21, R.drawable.trans22, R.drawable.trans23, R.drawable.trans24, R.drawable.trans25,
            R.drawable.trans26, R.drawable.trans27, R.drawable.trans28, R.drawable.trans29, R.drawable.trans30,
            R.drawable.trans31, R.drawable.trans32, R.drawable.trans33, R.drawable.trans34, R.drawable.trans35,
            R.drawable.trans36, R.drawable.trans37, R.drawable.trans38, R.drawable.trans39, R.drawable.trans40,
            R.drawable.trans41, R.drawable.trans42, R.drawable.trans43, R.drawable.trans44, R.drawable.trans45,
            R.drawable.trans46, R.drawable.trans47, R.drawable.trans48, R.drawable.trans49, R.drawable.trans50
    };

    /**
     * Every entry is the same birthday drawable, so any in-range index yields that image unless a
     * caller replaces the array or overwrites an entry, which the public non-final field allows.
     */
    public static int[] birthdayImageIds = {
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83,
            R.drawable.pcpe_img_clg_birthday_83, R.drawable.pcpe_img_clg_birthday_83
    };

    /**
     * Each of the fifty cases returns templateRegions[0], the single square outline. All
     * transitions therefore share one array object, and a change made through one result shows up
     * in every other result. Any id outside trans1 to trans50 returns null, so callers must check
     * before indexing.
     */
    public static float[][][] getRegionsForTransition(int transitionId) {
        // Switching on R.drawable fields requires them to be compile-time int constants, as they
        // are in an application module's R class.
        switch (transitionId) {
            case R.drawable.trans1:  return templateRegions[0];
            case R.drawable.trans2:  return templateRegions[0];
            case R.drawable.trans3:  return templateRegions[0];
            case R.drawable.trans4:  return templateRegions[0];
            case R.drawable.trans5:  return templateRegions[0];
            case R.drawable.trans6:  return templateRegions[0];
            case R.drawable.trans7:  return templateRegions[0];
            case R.drawable.trans8:  return templateRegions[0];
            case R.drawable.trans9:  return templateRegions[0];
            case R.drawable.trans10: return templateRegions[0];
            case R.drawable.trans11: return templateRegions[0];
            case R.drawable.trans12: return templateRegions[0];
            case R.drawable.trans13: return templateRegions[0];
            case R.drawable.trans14: return templateRegions[0];
            case R.drawable.trans15: return templateRegions[0];
            case R.drawable.trans16: return templateRegions[0];
            case R.drawable.trans17: return templateRegions[0];
            case R.drawable.trans18: return templateRegions[0];
            case R.drawable.trans19: return templateRegions[0];
            case R.drawable.trans20: return templateRegions[0];
            case R.drawable.trans21: return templateRegions[0];
            case R.drawable.trans22: return templateRegions[0];
            case R.drawable.trans23: return templateRegions[0];
            case R.drawable.trans24: return templateRegions[0];
            case R.drawable.trans25: return templateRegions[0];
            case R.drawable.trans26: return templateRegions[0];
            case R.drawable.trans27: return templateRegions[0];
            case R.drawable.trans28: return templateRegions[0];
            case R.drawable.trans29: return templateRegions[0];
            case R.drawable.trans30: return templateRegions[0];
            case R.drawable.trans31: return templateRegions[0];
            case R.drawable.trans32: return templateRegions[0];
            case R.drawable.trans33: return templateRegions[0];
            case R.drawable.trans34: return templateRegions[0];
            case R.drawable.trans35: return templateRegions[0];
            case R.drawable.trans36: return templateRegions[0];
            case R.drawable.trans37: return templateRegions[0];
            case R.drawable.trans38: return templateRegions[0];
            case R.drawable.trans39: return templateRegions[0];
            case R.drawable.trans40: return templateRegions[0];
            case R.drawable.trans41: return templateRegions[0];
            case R.drawable.trans42: return templateRegions[0];
            case R.drawable.trans43: return templateRegions[0];
            case R.drawable.trans44: return templateRegions[0];
            case R.drawable.trans45: return templateRegions[0];
            case R.drawable.trans46: return templateRegions[0];
            case R.drawable.trans47: return templateRegions[0];
            case R.drawable.trans48: return templateRegions[0];
            case R.drawable.trans49: return templateRegions[0];
            case R.drawable.trans50: return templateRegions[0];
            // Any resource id that is not among trans1 to trans50 falls here and gets null rather
            // than an exception.
            default: return null;
        }
    }

    /**
     * trans(n) returns regionCoords[n-1], an inner float[1][2] array whose element 0 is the pair.
     * For example, trans7 gives {{385, 318}}.
     */
    public final float[][] getRegionCoords(int transitionId) {
        switch (transitionId) {
            case R.drawable.trans1:  return regionCoords[0];
            case R.drawable.trans2:  return regionCoords[1];
            case R.drawable.trans3:  return regionCoords[2];
            case R.drawable.trans4:  return regionCoords[3];
            case R.drawable.trans5:  return regionCoords[4];
            case R.drawable.trans6:  return regionCoords[5];
            case R.drawable.trans7:  return regionCoords[6];
            case R.drawable.trans8:  return regionCoords[7];
            case R.drawable.trans9:  return regionCoords[8];
            case R.drawable.trans10: return regionCoords[9];
            case R.drawable.trans11: return regionCoords[10];
            case R.drawable.trans12: return regionCoords[11];
            case R.drawable.trans13: return regionCoords[12];
            case R.drawable.trans14: return regionCoords[13];
            case R.drawable.trans15: return regionCoords[14];
            case R.drawable.trans16: return regionCoords[15];
            case R.drawable.trans17: return regionCoords[16];
            case R.drawable.trans18: return regionCoords[17];
            case R.drawable.trans19: return regionCoords[18];
            case R.drawable.trans20: return regionCoords[19];
            case R.drawable.trans21: return regionCoords[20];
            case R.drawable.trans22: return regionCoords[21];
            case R.drawable.trans23: return regionCoords[22];
            case R.drawable.trans24: return regionCoords[23];
            case R.drawable.trans25: return regionCoords[24];
            case R.drawable.trans26: return regionCoords[25];
            case R.drawable.trans27: return regionCoords[26];
            case R.drawable.trans28: return regionCoords[27];
            case R.drawable.trans29: return regionCoords[28];
            case R.drawable.trans30: return regionCoords[29];
            case R.drawable.trans31: return regionCoords[30];
            case R.drawable.trans32: return regionCoords[31];
            case R.drawable.trans33: return regionCoords[32];
            case R.drawable.trans34: return regionCoords[33];
            case R.drawable.trans35: return regionCoords[34];
            case R.drawable.trans36: return regionCoords[35];
            case R.drawable.trans37: return regionCoords[36];
            case R.drawable.trans38: return regionCoords[37];
            case R.drawable.trans39: return regionCoords[38];
            case R.drawable.trans40: return regionCoords[39];
            case R.drawable.trans41: return regionCoords[40];
            case R.drawable.trans42: return regionCoords[41];
            case R.drawable.trans43: return regionCoords[42];
            case R.drawable.trans44: return regionCoords[43];
            case R.drawable.trans45: return regionCoords[44];
            case R.drawable.trans46: return regionCoords[45];
            case R.drawable.trans47: return regionCoords[46];
            case R.drawable.trans48: return regionCoords[47];
            case R.drawable.trans49: return regionCoords[48];
            case R.drawable.trans50: return regionCoords[49];
            // Unknown ids return null, the same as in the outline lookup, so callers must
            // null-check both results.
            default: return null;
        }
    }
}
