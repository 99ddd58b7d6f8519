/*
 * Builds LinkedHashSets, so results keep insertion order: setOf keeps first occurrences, e.g. [b,
 * a, b] gives {b, a}; minus copies the set first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    // Elements of set not in other, in set's order
    public static Set minus(Set set, Iterable other) {
        LinkedHashSet result = new LinkedHashSet(set);
        // Collections use one bulk removeAll; other iterables are walked element by element.
        if (other instanceof Collection) {
            result.removeAll((Collection) other);
        } else {
            for (Object o : other) result.remove(o);
        }
        return result;
    }

    public static Set setOf(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
