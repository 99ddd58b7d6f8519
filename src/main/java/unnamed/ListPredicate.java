/*
 * Filters pattern matches against a list of text entities. invoke returns FALSE as soon as the
 * match's range intersects any entity.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.drinkless.tdlib.TdApi;

/** Kind 2: true for a PatternMatch that overlaps none of the given text entities. */
public final class ListPredicate implements Function1 {
    public final List items;
    public final byte kind;

    public ListPredicate(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        IndexRange range = ((PatternMatch) value).getRange();
        for (Object o : items) {
            TdApi.TextEntity entity = (TdApi.TextEntity) o;
            // The match covers first..last inclusive, and the entity covers
            // offset..offset+length-1. For example, match 3..5 overlaps an entity at offset 5 with
            // length 2 (3<7, 6>5), but not one at offset 6.
            if (range.first < entity.offset + entity.length && range.last + 1 > entity.offset) {
                return Boolean.FALSE;
            }
        }
        // An empty entity list also gives TRUE.
        return Boolean.TRUE;
    }
}
