/*
 * Static holder for selected paths, selected items, an index and a current path, shared across the
 * process.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import java.util.ArrayList;

public class StickerStore {
    static public ArrayList selectedPaths;
    static public ArrayList selectedItems;
    static public int selectedIndex;
    static public String currentPath;
}
