/*
 * A HashMap from Object to Object that adds no members of its own.
 */
package unnamed;

import java.util.HashMap;

public final class MessageMap extends HashMap<Object, Object> {
}
