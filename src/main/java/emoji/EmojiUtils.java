/*
 * Static helpers: one feeds four strings into an EmojiList in argument order, one maps 1..5 to a
 * long, and others build strings.
 */
package emoji;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EmojiUtils {
    public static String concatWithInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Calls addItem in argument order, so item1 lands first.
     */
    public static void addFourItems(EmojiList list, String item1, String item2, String item3, String item4) {
        list.addItem(item1);
        list.addItem(item2);
        list.addItem(item3);
        list.addItem(item4);
    }

    // Maps 1..5 to 0..4; any other value throws.
    public static long indexToValue(int index) {
        switch (index) {
            case 1:
                return 0L;
            case 2:
                return 1L;
            case 3:
                return 2L;
            case 4:
                return 3L;
            case 5:
                return 4L;
            default:
                // throw null raises NullPointerException, because the thrown reference is null.
                throw null;
        }
    }

    /**
     * Changes the caller's StringBuilder as well as returning its full content.
     */
    public static String appendViewText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.toString());
        return sb.toString();
    }
}
