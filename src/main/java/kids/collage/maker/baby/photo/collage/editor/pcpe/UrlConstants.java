/*
 * Holds a single static, non-final string that ends in a query-string separator.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

class UrlConstants {
    public static String phpQuerySuffix = ".php?";

}
