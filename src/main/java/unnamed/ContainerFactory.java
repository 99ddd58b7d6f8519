/*
 * ObjectFactory whose construct returns a fresh, empty container on each call, chosen by a kind
 * fixed at construction.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 13 makes a concurrent map, 15 a queue, any other kind an insertion-ordered map.
 */
public final class ContainerFactory implements ObjectFactory {
    public final byte kind;

    public ContainerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Unlisted kinds fall to the default, so kind 14 gives a LinkedHashMap.
        switch (kind) {
            case 13:
                return new ConcurrentHashMap<>();
            case 15:
                return new ArrayDeque<>();
            default:
                return new LinkedHashMap<>();
        }
    }
}
