/*
 * ACT_81 recognises the picker and "none" cells by comparing the tapped value with items[0] and
 * items[1], so no later entry may repeat either of those two values.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * The colours of the text dialog's colour lists (BackgroundColorAdapter, TextColorAdapter). Their
 * first cells show fixed icons: TextColorAdapter's first is the colour picker,
 * BackgroundColorAdapter's first is "none" (clear) and its second the picker.
 */
public class ItemValues {
    public static int[] items = {0x00000000, 0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00,
            0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41,
            0xFF9E9E9E};
}
