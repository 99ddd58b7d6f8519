package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * One edit of the preferences store (PrefsStore): values are written with their own type and
 * applied together by commit.
 */
public final class SettingsWriter {
    public final SharedPreferences.Editor editor;

    public SettingsWriter(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public final void put(PreferenceKey key, Object value) {
        String name = key.name;
        // null removes the key, so a later read falls back to its default. Double is narrowed to
        // float, because SharedPreferences has no double type: 0.1 reads back as 0.1f. Any other
        // type is stored as its toString text.
        if (value == null) editor.remove(name);
        else if (value instanceof Boolean) editor.putBoolean(name, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(name, (Integer) value);
        else if (value instanceof Long) editor.putLong(name, (Long) value);
        else if (value instanceof Float) editor.putFloat(name, (Float) value);
        else if (value instanceof Double) editor.putFloat(name, ((Double) value).floatValue());
        else editor.putString(name, value.toString());
    }

    public final void putFlag(PreferenceKey key, Boolean value) {
        // A null flag is written as false, not removed, unlike put.
        editor.putBoolean(key.name, value != null && value);
    }

    public final boolean commit() {
        // commit writes to disk before returning and reports whether it succeeded.
        return editor.commit();
    }

    /**
     * Copies what Hawk holds into the preferences store (SuspendTask kind 1) unless an earlier pass
     * completed; nothing is written when the pass throws.
     */
    public static void migrateOnce(Context context) {
        SharedPreferences prefs = PrefsStore.open(context);
        if (prefs.getBoolean(JsonUtils.READY_FLAG.name, false)) return;
        // Hawk 2.0.1 reads maps and lists back through a TypeToken built on type variables, which
        // the served Gson (2.10 and later) refuses unless this is allowed; without it every stored
        // chat map and word list would read as empty.
        System.setProperty("gson.allowCapturingTypeVariables", "true");
        // One editor gathers every migrated value, so they go out in a single commit.
        SettingsWriter writer = new SettingsWriter(prefs.edit());
        SuspendTask task = new SuspendTask(2, null, (byte) 1);
        task.payload = writer;
        task.invokeSuspend(Unit.INSTANCE);
        writer.commit();
        // The store's fields are read again so they hold the migrated values.
        AppPrefs.reload();
    }
}
