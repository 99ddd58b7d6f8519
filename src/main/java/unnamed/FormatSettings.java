/*
 * Holds the text rules for copied messages: whether links are stripped, a list of ReplacementRule
 * entries and text to append. fromPrefs copies the current AppPrefs values into a new instance,
 * and hasRules tells whether any rule would change a message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The text rules for copied messages: remove links and mentions, replacements, appended text. */
public final class FormatSettings {
    public final boolean stripLinks;
    public final List replacements;
    public final String appendText;

    public FormatSettings(boolean stripLinks, List replacements, String appendText) {
        this.stripLinks = stripLinks;
        this.replacements = replacements;
        // A null append text becomes empty, so hasRules and callers never meet null here.
        this.appendText = appendText == null ? "" : appendText;
    }

    /** The rules as the settings hold them now. */
    public static FormatSettings fromPrefs() {
        List rules = new ArrayList();
        Map map = AppPrefs.textReplacements;
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // A null map value becomes an empty replacement string.
                rules.add(new ReplacementRule(String.valueOf(entry.getKey()),
                        entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
            }
        }
        return new FormatSettings(AppPrefs.removeLinks, rules, AppPrefs.appendText);
    }

    public boolean hasRules() {
        if (stripLinks || !TextHelpers.isBlank(appendText)) {
            return true;
        }
        for (Object o : replacements) {
            // Rules with an empty from string are skipped, so a list holding only such rules
            // counts as no rules.
            if (((ReplacementRule) o).from.length() > 0) {
                return true;
            }
        }
        return false;
    }
}
