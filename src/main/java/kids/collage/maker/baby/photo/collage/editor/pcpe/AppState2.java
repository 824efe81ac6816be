/*
 * Public static fields that any class can read or replace: two raw lists, a selected index and a
 * current path.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

import java.util.ArrayList;

public class AppState2 {
    public static ArrayList images;
    public static ArrayList imageNames;
    public static int selectedPosition;
    public static  String currentPath;
}
