/*
 * Rewrites formatted message text while keeping entity offsets aligned with the changed
 * characters. applyFormatRules drives the pipeline: optional removal of link and mention spans,
 * then each literal replacement rule in turn, then appending extra text under the length limit,
 * returning a new FormattedText only when something changed and the result fits. Every edit is
 * expressed as a list of TextReplacement ranges handed to applyReplacements, which rebuilds the
 * string and moves each entity through mapOffset. normalizeWhitespace runs a fixed series of regex
 * passes through the same path after deletions.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * Implements the format rules for message text: removing links and
 * mentions, applying text replacements, appending extra text, then
 * enforcing the length limit.
 */
public abstract class TextEntityFormatter {

    /**
     * Requires replacements sorted by start and non-overlapping, with 0 <= start <= end <= length;
     * for source "ab XY cd" and (3, 5, "Z") the text becomes "ab Z cd" and an entity at offset 6
     * of length 2 moves to offset 5. Entities whose mapped end is not after their mapped start are
     * dropped, so an entity lying wholly inside a range replaced by "" disappears.
     */
    public static TdApi.FormattedText applyReplacements(String sourceText,
                                                         List originalEntities,
                                                         List replacements) {
        // Without replacements the text is returned as is, with the entities copied into an array,
        // and no rebuild happens.
        if (replacements.isEmpty()) {
            TdApi.TextEntity[] entities =
                    (TdApi.TextEntity[]) originalEntities.toArray(
                            new TdApi.TextEntity[0]);
            return new TdApi.FormattedText(sourceText, entities);
        }

        // Build the new text.
        StringBuilder newText = new StringBuilder();
        int curr = 0;
        for (Object o : replacements) {
            TextReplacement rep = (TextReplacement) o;
            // Copies the untouched gap before each replacement; an unsorted or overlapping list
            // would make curr exceed rep.start and append would throw IndexOutOfBoundsException.
            newText.append(sourceText, curr, rep.start);
            newText.append(rep.text);
            curr = rep.end;
        }
        // Copies the tail after the last replaced range.
        newText.append(sourceText, curr, sourceText.length());

        // Translate original entities.
        List newEntities = new ArrayList();
        for (Object o : originalEntities) {
            TdApi.TextEntity entity = (TdApi.TextEntity) o;
            // Start and end are mapped separately so that a boundary inside a replaced range snaps
            // outward to the edges of the replacement text.
            int entityStart = mapOffset(replacements, entity.offset, false);
            int entityEnd =
                    mapOffset(replacements, entity.offset + entity.length, true);
            TdApi.TextEntity mapped =
                    (entityEnd > entityStart)
                            ? new TdApi.TextEntity(
                                    entityStart, entityEnd - entityStart,
                                    entity.type)
                            : null;
            if (mapped != null) {
                newEntities.add(mapped);
            }
        }

        TdApi.TextEntity[] newEntitiesArr =
                (TdApi.TextEntity[]) newEntities.toArray(
                        new TdApi.TextEntity[0]);
        return new TdApi.FormattedText(newText.toString(), newEntitiesArr);
    }

    /**
     * Accumulates the length change of every replacement ending at or before offset; for (3, 5,
     * "Z") offset 6 gets shift 1 - 2 = -1 and maps to 5. An offset strictly inside a range maps to
     * the replacement's start, or with isEnd to its end, so offset 4 gives 3 or 4.
     */
    public static final int mapOffset(List replacements, int offset,
                                 boolean isEnd) {
        int shift = 0;
        for (Object o : replacements) {
            TextReplacement rep = (TextReplacement) o;
            int start = rep.start;
            int end = rep.end;
            String repText = rep.text;
            if (offset >= end) {
                shift += repText.length() - (end - start);
            } else if (offset > start) {
                // Offsets inside a replaced range snap to its start or end
                return start + shift + (isEnd ? repText.length() : 0);
            } else {
                // offset lies at or before this start, so neither this replacement nor any later
                // one in start order shifts it.
                break;
            }
        }
        return offset + shift;
    }

    /**
     * Case-insensitive; matches from a word boundary at one of the listed scheme or host prefixes
     * through the whole following run of non-whitespace, so trailing punctuation is included.
     */
    public static final RegexPattern URL_PATTERN =
            new RegexPattern(
                    "(?i)\\b(?:https?://|www\\.|t\\.me/|telegram\\.me/)"
                            + "\\S+");

    public static final RegexPattern MENTION_PATTERN =
            new RegexPattern(
                    "(?<![\\w@])"
                            + "@[A-Za-z][A-Za-z0-9_]{3,31}\\b");

    /**
     * Strips trailing spaces/tabs, collapses multiple spaces, newlines,
     * and trims leading/trailing whitespace.
     */
    public static TdApi.FormattedText normalizeWhitespace(String text,
                                                           List entities) {
        // The working FormattedText starts as a copy of the input and is replaced by the output of
        // each pass.
        TdApi.FormattedText formattedText = new TdApi.FormattedText(text,
                        (TdApi.TextEntity[])entities.toArray(new TdApi.TextEntity[0]));
        // Passes run in list order, each on the previous pass's output; the newline pass turns
        // three or more newlines into two, leaving at most one blank line.
        List patterns =
                ListFactory.listOf(new ValuePair[] {
                        new ValuePair(new RegexPattern("[ \\t]+(?=\\n)"), ""),
                        new ValuePair(new RegexPattern("[ \\t]{2,}"), " "),
                        new ValuePair(new RegexPattern("\\n{3,}"), "\n\n"),
                        new ValuePair(new RegexPattern("^\\s+"), ""),
                        new ValuePair(new RegexPattern("\\s+$"), "")
                });

        for (Object patternObj : patterns) {
            ValuePair pair = (ValuePair) patternObj;
            RegexPattern pattern = (RegexPattern) pair.first;
            String replacement = (String) pair.second;

            // Code and pre entities are gathered again on every pass because the previous pass may
            // have moved their offsets.
            List preEntities = new ArrayList();
            for (TdApi.TextEntity entity : formattedText.entities) {
                TdApi.TextEntityType type = entity.type;
                if ((type instanceof TdApi.TextEntityTypePre)
                        || (type instanceof TdApi.TextEntityTypePreCode)
                        || (type instanceof TdApi.TextEntityTypeCode)) {
                    preEntities.add(entity);
                }
            }

            LazySequence matches = RegexPattern.findAll(pattern, formattedText.text);
            // Matches are filtered by a predicate built from those entities, then mapped with the
            // replacement string into the list passed to applyReplacements.
            ListPredicate preFilter = new ListPredicate(preEntities, (byte) 2);
            LazySequence matchesNotInPre =
                    new LazySequence(matches, preFilter, (byte) 1);
            StringMapper toReplacement = new StringMapper(replacement, (byte) 2);
            LazySequence asReplacements = new LazySequence(matchesNotInPre, toReplacement, (byte) 3);
            List replacements = SequencesKt.toList(asReplacements);
            formattedText = applyReplacements(formattedText.text,
                    ArraysKt.toList(formattedText.entities), replacements);
        }
        return formattedText;
    }

    /**
     * Applies text replacements and length limit to the message text.
     *
     * @return FormattedText, if any of the rules changed the text and it
     * fits within maxLength, otherwise returns null.
     */
    public static TdApi.FormattedText applyFormatRules(TdApi.FormattedText formattedText,
                                                       FormatSettings formatting,
                                                       int maxLength) {
        // Without any rules nothing is computed and null is returned.
        if (!formatting.hasRules()) {
            return null;
        }

        // A null FormattedText, text or entity array is treated as empty, so the rules still run
        // and the extra text can still apply.
        String text = (formattedText != null) ? formattedText.text : "";
        if (text == null) text = "";
        TdApi.TextEntity[] initialEntitiesArr =
                (formattedText != null)
                        ? formattedText.entities
                        : new TdApi.TextEntity[0];
        if (initialEntitiesArr == null) initialEntitiesArr = new TdApi.TextEntity[0];
        List entities = ArraysKt.toList(initialEntitiesArr);

        boolean changed = false;

        // Strip URLs and mentions
        if (formatting.stripLinks) {
            List ranges = new ArrayList();

            List linkAndMentionEntities = new ArrayList();
            for (Object o : entities) {
                TdApi.TextEntity entity = (TdApi.TextEntity) o;
                TdApi.TextEntityType type = entity.type;
                if ((type instanceof TdApi.TextEntityTypeUrl)
                        || (type instanceof TdApi.TextEntityTypeMention)) {
                    linkAndMentionEntities.add(entity);
                }
            }

            for (Object o : linkAndMentionEntities) {
                TdApi.TextEntity entity = (TdApi.TextEntity) o;
                int offset = entity.offset;
                int end =
                        offset + entity.length;
                int textLength =
                        text.length();
                // Entity ends are clamped to the text length so a range cannot reach past the
                // string.
                if (end > textLength) {
                    end = textLength;
                }
                ranges.add(TextUnits.rangeUntil(offset, end));
            }

            // Regex hits are added as well, so links and mentions with no matching entity are
            // removed too.
            LazySequence urlMatchSequence = RegexPattern.findAll(TextEntityFormatter.URL_PATTERN, text);
            SequenceIterator urlMatchIter = new SequenceIterator(urlMatchSequence);
            while (urlMatchIter.hasNext()) {
                ranges.add(((PatternMatch) urlMatchIter.next()).getRange());
            }

            LazySequence mentionMatchSequence = RegexPattern.findAll(TextEntityFormatter.MENTION_PATTERN, text);
            SequenceIterator mentionMatchIter = new SequenceIterator(mentionMatchSequence);
            while (mentionMatchIter.hasNext()) {
                ranges.add(((PatternMatch) mentionMatchIter.next()).getRange());
            }

            List nonEmptyRanges = new ArrayList();
            for (Object o : ranges) {
                IndexRange range = (IndexRange) o;
                // Empty ranges are dropped before sorting by first index with the kind 12
                // comparator.
                if (!range.isEmpty()) {
                    nonEmptyRanges.add(range);
                }
            }
            OrderComparator byStartComparator = new OrderComparator((byte) 12);
            List sortedByStart =
                    ListOps.sortedWith(nonEmptyRanges,
                            byStartComparator);

            // Merge overlapping or adjacent ranges
            List merged = new ArrayList();
            for (Object o : sortedByStart) {
                IndexRange range = (IndexRange) o;
                IndexRange lastMerged = (IndexRange) ListOps.lastOrNull(merged);
                // Ranges are inclusive, so first <= last + 1 also joins touching ranges: 2..5 and
                // 6..8 merge into 2..8, which becomes the replacement (2, 9, ""). Merging is what
                // gives applyReplacements sorted, non-overlapping input.
                if (lastMerged != null
                        && range.first <= lastMerged.last + 1) {
                    IndexRange mergedRange =
                            new IndexRange(lastMerged.first,
                                    Math.max(lastMerged.last,
                                            range.last), 1);
                    merged.set(merged.size() - 1, mergedRange);
                } else {
                    merged.add(range);
                }
            }

            List replacements = new ArrayList(CollectionSizes.sizeOrDefault(merged, 10));
            for (Object o : merged) {
                IndexRange range = (IndexRange) o;
                replacements.add(
                        new TextReplacement(range.first, range.last + 1, ""));
            }

            // TextUrl and MentionName entities are dropped while their visible text stays; only
            // the link is lost.
            List textLinksRemoved = new ArrayList();
            for (Object o : entities) {
                TdApi.TextEntity entity = (TdApi.TextEntity) o;
                TdApi.TextEntityType type = entity.type;
                if ((type instanceof TdApi.TextEntityTypeTextUrl)
                        || (type instanceof TdApi.TextEntityTypeMentionName)) {
                    continue;
                }
                textLinksRemoved.add(entity);
            }

            // Rebuilds and normalizes only when something is removed, a text range or one of those
            // entities; normalizing then closes the gaps left by deleted spans.
            if (!replacements.isEmpty() || textLinksRemoved.size() != entities.size()) {
                TdApi.FormattedText formattedText2 = applyReplacements(text, textLinksRemoved, replacements);
                formattedText2 = normalizeWhitespace(formattedText2.text,
                        ArraysKt.toList(formattedText2.entities));
                entities = ArraysKt.toList(formattedText2.entities);
                text = formattedText2.text;
                changed = true;
            }
        }

        // Rules run one after another, each on the text produced by the previous rule.
        for (Object o : formatting.replacements) {
            ReplacementRule replacement = (ReplacementRule) o;
            String search =
                    replacement.from;
            String replace =
                    replacement.to;
            // An empty search string is skipped, since the scan below could not advance past a
            // zero-length match.
            if (search.length() == 0) {
                continue;
            }

            List matchStarts = new ArrayList();
            // After a hit the scan resumes at its end, so matches never overlap: text "aaaa" with
            // search "aa" gives starts 0 and 2, and the bound stops once no full match can fit.
            for (int i = 0; i <= text.length() - search.length(); i += search.length()) {
                // A negative index means there is no further match.
                i = TextHelpers.indexOf(text, search, i, true);
                if (i < 0) {
                    break;
                }
                matchStarts.add(Integer.valueOf(i));
            }

            List ruleReplacements = new ArrayList(CollectionSizes.sizeOrDefault(matchStarts, 10));
            for (Object o2 : matchStarts) {
                int index = ((Number) o2).intValue();
                ruleReplacements.add(
                        new TextReplacement(index, index + search.length(),
                                replace));
            }

            if (!ruleReplacements.isEmpty()) {
                changed = true;
                TdApi.FormattedText formattedText2 = applyReplacements(text, entities,
                        ruleReplacements);
                text = formattedText2.text;
                entities = ArraysKt.toList(formattedText2.entities);
                // A deletion can leave doubled spaces or extra empty lines, so only empty
                // replacements trigger normalization.
                if (replace.length() == 0) {
                    formattedText2 = normalizeWhitespace(formattedText2.text, entities);
                    entities = ArraysKt.toList(formattedText2.entities);
                    text = formattedText2.text;
                }
            }
        }

        // Text longer than maxLength yields null, discarding every change made above.
        if (text.length() <= maxLength) {
            String existingText = (formattedText != null)
                    ? formattedText.text
                    : null;
            // True when the rules turned a non-blank original into blank text; the extra text is
            // then not appended.
            boolean blankedOut =
                    (existingText != null)
                            && (!TextHelpers.isBlank(existingText))
                            && (TextHelpers.isBlank(text));
            String extraText =
                    TextHelpers.trim(formatting.appendText).toString();
            if ((extraText.length() > 0)
                    && !blankedOut) {
                // Extra text follows a blank line, or stands alone when the text is blank; the
                // kept entities need no new offsets because characters are only added after them.
                extraText =
                        TextHelpers.isBlank(text)
                                ? extraText
                                : (text + "\n\n" + extraText);
                // If text, separator and extra text together exceed maxLength the append is
                // skipped but the other changes are kept; 90 characters plus 2 plus 15 is 107,
                // over a limit of 100.
                if (extraText.length()
                        <= maxLength) {
                    text = extraText;
                    changed = true;
                }
            }

            // Null is also returned when nothing changed, even if the text fits.
            if (changed) {
                // Only formatting and explicit link entities are kept
                List cleanedEntities = new ArrayList();
                for (Object o : entities) {
                    TdApi.TextEntity entity = (TdApi.TextEntity) o;
                    TdApi.TextEntityType type = entity.type;
                    boolean keep = false;
                    // Any other entity type, such as a plain Url or Mention, is left out of the
                    // result.
                    if ((type instanceof TdApi.TextEntityTypeBold)
                            || (type instanceof TdApi.TextEntityTypeItalic)
                            || (type instanceof TdApi.TextEntityTypeUnderline)
                            || (type instanceof TdApi.TextEntityTypeStrikethrough)
                            || (type instanceof TdApi.TextEntityTypeSpoiler)
                            || (type instanceof TdApi.TextEntityTypeCode)
                            || (type instanceof TdApi.TextEntityTypePre)
                            || (type instanceof TdApi.TextEntityTypePreCode)
                            || (type instanceof TdApi.TextEntityTypeBlockQuote)
                            || (type instanceof TdApi.TextEntityTypeExpandableBlockQuote)
                            || (type instanceof TdApi.TextEntityTypeTextUrl)
                            || (type instanceof TdApi.TextEntityTypeMentionName)
                            || (type instanceof TdApi.TextEntityTypeCustomEmoji)) {
                        keep =
                                true;
                    }

                    if (keep) {
                        cleanedEntities.add(entity);
                    }
                }
                TdApi.TextEntity[] cleanedArr =
                        (TdApi.TextEntity[]) cleanedEntities.toArray(
                                new TdApi.TextEntity[0]);
                formattedText = new TdApi.FormattedText(text, cleanedArr);

                return formattedText;
            }
        }

        // Reached when the text is too long or nothing changed.
        return null;
    }

}
