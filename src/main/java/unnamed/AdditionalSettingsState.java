package unnamed;

import java.util.List;

/** Immutable snapshot of the forwarding settings: keyword filters, text rules and switches. */
public final class AdditionalSettingsState {
    public final List filters;
    /** The filter word being typed, and the error shown under it. */
    public final String filterInput;
    public final String filterError;
    public final boolean removeLinks;
    /** The keyword filter is on. */
    public final boolean filtersEnabled;
    public final boolean autoRun;
    public final List rules;
    /** Messages with a filter word are blocked (exclude mode) rather than the only ones let through. */
    public final boolean blockMode;
    public final String appendText;
    /** The rule being typed (text, replacement) and the error shown under it. */
    public final String ruleInput;
    public final String ruleReplacement;
    public final String ruleError;

    /**
     * Lists are kept by reference, not copied: changing them after construction changes this state
     * too.
     */
    public AdditionalSettingsState(List filters, String filterInput, String filterError, boolean removeLinks, boolean filtersEnabled,
            boolean autoRun, List rules, boolean blockMode, String appendText, String ruleInput, String ruleReplacement, String ruleError) {
        this.filters = filters;
        this.filterInput = filterInput;
        this.filterError = filterError;
        this.removeLinks = removeLinks;
        this.filtersEnabled = filtersEnabled;
        this.autoRun = autoRun;
        this.rules = rules;
        this.blockMode = blockMode;
        this.appendText = appendText;
        this.ruleInput = ruleInput;
        this.ruleReplacement = ruleReplacement;
        this.ruleError = ruleError;
    }

    /** Copies the state; a set bit n in mask keeps the source's field n (declaration order). */
    public static AdditionalSettingsState copy$default(AdditionalSettingsState source, List filters, String filterInput, String filterError,
            boolean removeLinks, boolean filtersEnabled, boolean autoRun, List rules, boolean blockMode, String appendText, String ruleInput,
            String ruleReplacement, String ruleError, int mask) {
        // Example: mask 0x205 (bits 0, 2, 9) keeps the source's filters, filterError and
        // ruleInput; every other field takes the passed argument. Mask 0 uses all arguments, 0xFFF
        // keeps the whole source, and bits above 0x800 are ignored. Arguments at kept positions
        // are never read, so any placeholder can be passed there.
        return new AdditionalSettingsState(
                (mask & 1) != 0 ? source.filters : filters,
                (mask & 2) != 0 ? source.filterInput : filterInput,
                (mask & 4) != 0 ? source.filterError : filterError,
                (mask & 8) != 0 ? source.removeLinks : removeLinks,
                (mask & 0x10) != 0 ? source.filtersEnabled : filtersEnabled,
                (mask & 0x20) != 0 ? source.autoRun : autoRun,
                (mask & 0x40) != 0 ? source.rules : rules,
                (mask & 0x80) != 0 ? source.blockMode : blockMode,
                (mask & 0x100) != 0 ? source.appendText : appendText,
                (mask & 0x200) != 0 ? source.ruleInput : ruleInput,
                (mask & 0x400) != 0 ? source.ruleReplacement : ruleReplacement,
                (mask & 0x800) != 0 ? source.ruleError : ruleError);
    }
}
