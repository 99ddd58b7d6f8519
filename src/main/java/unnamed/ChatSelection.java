package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/**
 * One side of the chat choice (sources or destinations): the chats it can pick from, which chat
 * ids are on (true) or off (false), and the callback told after each save.
 */
public final class ChatSelection {
    public final ArrayList<TdApi.Chat> chats;
    public final Map<Long, Boolean> selected;
    public final ChatPickerCallback onSaved;

    public ChatSelection(ArrayList<TdApi.Chat> chats, Map<Long, Boolean> selected, ChatPickerCallback onSaved) {
        this.chats = chats;
        this.selected = selected;
        this.onSaved = onSaved;
    }

    /** Hands the current choice on, so it is stored and shown. */
    public void save() {
        // The live map is handed on, not a snapshot.
        onSaved.invoke(selected);
    }

    /** Replaces the choice with a stored one (chat id to on/off). */
    public void restore(Map<?, ?> stored) {
        // Cleared first, so a null stored map leaves nothing selected.
        selected.clear();
        if (stored == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : stored.entrySet()) {
            Object key = entry.getKey();
            // Keys may be numbers or numeric text. Any other text throws NumberFormatException,
            // with the map already partly filled.
            long id = key instanceof Number ? ((Number) key).longValue() : Long.parseLong(String.valueOf(key));
            // Any value other than Boolean TRUE is stored as off.
            selected.put(id, Boolean.TRUE.equals(entry.getValue()));
        }
    }

    /** Whether any chat is on. */
    public boolean hasAny() {
        // Entries set to false don't count, and an empty map gives false.
        return selected.containsValue(Boolean.TRUE);
    }

    /** The titles of the chats that are on, in list order, joined by ", "; empty when none is. */
    public String selectedTitles() {
        List<String> titles = new ArrayList<>();
        for (TdApi.Chat chat : chats) {
            // Selected ids missing from chats are skipped.
            if (Boolean.TRUE.equals(selected.get(chat.id))) {
                titles.add(chat.title);
            }
        }
        return String.join(", ", titles);
    }
}
