package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionUtil {
    /** The elements in natural order; they must be Comparable. */
    public static List sorted(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        Collections.sort(list);
        return list;
    }

    /**
     * Joins the items as text. Bits of mask put back a default: 1 separator ", ", 2 prefix "",
     * 4 postfix "", 32 no transform (each item's string value).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, TaggedFunction transform, int mask) {
        // Example: items 1, 2, 3 with mask 39 (1+2+4+32) give "1, 2, 3".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item but the first, so an empty iterable gives just
            // prefix plus postfix.
            if (count++ > 0) {
                sb.append(separator);
            }
            sb.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return sb.append(postfix).toString();
    }
}
