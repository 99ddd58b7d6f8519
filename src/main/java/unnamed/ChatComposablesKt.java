/*
 * Builds the Jetpack Compose screen parts used to pick source and destination chats, using TDLib
 * chat objects. chatPickerSection is the entry point: it shows connectionBanner unless the state
 * is READY, then two chatPickerRow cards. A remembered pickerMode state decides whether
 * filteredChatResults opens as a bottom sheet over the source or the target list. chatAvatar draws
 * a photo or initials and is reused by chatListItem and recentChatsRow. Each function opens a
 * restart group, packs per-parameter change checks into bit words, skips its body when nothing
 * changed, and registers a block that reruns it with the same arguments. Remembered values are
 * read back with nextSlot in a fixed order, so adding, removing or reordering nextSlot calls
 * shifts every later slot.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.teldaria.app.t_forwarder2.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.drinkless.tdlib.TdApi;

/**
 * Only static composable functions live here; all remembered state is kept in the CallContext
 * slots, not in the class.
 */
public abstract class ChatComposablesKt {

   /**
    * Draws a circle of the given size that holds the chat's small photo once a bitmap is stored in
    * its state, and otherwise up to two initials on a colour chosen from the chat id. fileLoader
    * goes to the loader object that is launched as an effect together with the bitmap state.
    */
   public static final void chatAvatar(final TdApi.Chat chat, final TriFunction fileLoader, final float size, Modifier modifier, CallContext ctx, int $changed) {
      ctx.startRestartGroup(343516853);
      // Each parameter owns a three-bit field in dirty, starting at bit 1: chat in bits 1-3,
      // fileLoader in 4-6, size in 7-9, modifier in 10-12. A field reads 2 when its value is
      // unchanged and 4 when it changed; a caller that already knows fills the field itself, and
      // then no comparison is made.
      int dirty;
      if ((6 & $changed) == 0) {
         dirty = (ctx.changed(chat) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         dirty |= (ctx.changed(fileLoader) ? 32 : 16);
      }

      if ((384 & $changed) == 0) {
         dirty |= (ctx.changedFloat(size) ? 256 : 128);
      }

      if ((3072 & $changed) == 0) {
         dirty |= (ctx.changedRef(modifier) ? 2048 : 1024);
      }

      // The body is skipped only when bit 0 is clear and every field has its unchanged bit set,
      // giving exactly 1170. For example, if only fileLoader changed, field 1 holds 32 instead of
      // 16, the masked value is 1154, and the body runs.
      if (ctx.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         // The bitmap state is keyed on chat.id, so a new id at this position recreates it as null
         // and the previous chat's photo is not kept.
         boolean idChanged = ctx.changedLong(chat.id);
         // nextSlot returns the value remembered at this position on the last run, or
         // Empties.EMPTY on the first run; that is why every remembered value is checked against
         // empty before use.
         Object avatarSlot = ctx.nextSlot();
         Object empty = Empties.EMPTY;
         Integer fileId = null;
         if (idChanged || avatarSlot == empty) {
            avatarSlot = UiHelpers.mutableStateOf(null);
            ctx.updateValue(avatarSlot);
         }

         State avatarBitmap = (MutableState) avatarSlot;
         TdApi.ChatPhotoInfo photo = chat.photo;
         if (photo != null) {
            TdApi.File small = photo.small;
            if (small != null) {
               fileId = small.id;
            }
         }

         Long chatId = chat.id;
         // (dirty & 112) == 32 is true when fileLoader's field says changed. A new photo file id,
         // chat object or state object also rebuilds the loader, so it never keeps old values
         // captured.
         boolean invalidate = (dirty & 112) == 32 | ctx.changedRef(fileId) | ctx.changed(chat) | ctx.changedRef(avatarBitmap);
         Object loaderSlot = ctx.nextSlot();
         if (invalidate || loaderSlot == empty) {
            AvatarLoader loader = new AvatarLoader(fileId, fileLoader, chat, avatarBitmap, (byte) 7);
            ctx.updateValue(loader);
            loaderSlot = loader;
         }

         // Effects.launchedEffect gets chatId and fileId as keys with the loader, so the loader is
         // tied to the chat and its small photo file rather than to every chat update.
         Effects.launchedEffect(chatId, fileId, (Function2) loaderSlot, ctx);

         // The initials are recomputed only when changedRef reports a new title; otherwise the
         // stored string is reused.
         boolean titleChanged = ctx.changedRef(chat.title);
         Object initialsSlot = ctx.nextSlot();
         if (titleChanged || initialsSlot == empty) {
            String title = chat.title;
            // A null title is handled as empty text, which ends in the "?" initials.
            String trimmed = StringHelpers.trim(title == null ? "" : title).toString();
            // Initials: first letters of the first two words, or the first two letters of a single word.
            String initials;
            // Examples: a blank title gives "?", "x" gives "X", "news" gives "NE", and "big team
            // chat" gives "BT".
            if (trimmed.length() == 0) {
               initials = "?";
            } else if (trimmed.length() == 1) {
               initials = trimmed.toUpperCase(Locale.ROOT);
            } else {
               if (trimmed.length() == 0) {
                  Preconditions.fail("Char sequence is empty.");
                  return;
               }

               String firstLetter = String.valueOf(trimmed.charAt(0));
               // Locale.ROOT keeps the upper-casing independent of the device language.
               String prefix = firstLetter.toUpperCase(Locale.ROOT);
               // The title is split on runs of whitespace, so "a  b c" yields "a", "b" and "c".
               Pattern pattern = Pattern.compile("\\s+");
               Matcher matcher = pattern.matcher(trimmed);
               List parts;
               // With no whitespace at all, the whole trimmed title is the only word.
               if (!matcher.find()) {
                  parts = ArrayUtils.singletonList(trimmed.toString());
               } else {
                  ArrayList words = new ArrayList<>(10);
                  int startPos = 0;
                  do {
                     words.add(trimmed.subSequence(startPos, matcher.start()).toString());
                     startPos = matcher.end();
                  } while (matcher.find());
                  words.add(trimmed.subSequence(startPos, trimmed.length()).toString());
                  parts = words;
               }

               // Only the first two words count; any later words are ignored.
               if (parts.size() >= 2) {
                  CharSequence secondWord = (CharSequence) parts.get(1);
                  if (secondWord.length() == 0) {
                     Preconditions.fail("Char sequence is empty.");
                     return;
                  }

                  String secondLetter = String.valueOf(secondWord.charAt(0));
                  initials = prefix.concat(secondLetter.toUpperCase(Locale.ROOT));
               } else {
                  // Here the trimmed title has at least two characters, so the second character is
                  // always taken and the space fallback is not used.
                  String secondLetter = String.valueOf(1 < trimmed.length() ? trimmed.charAt(1) : ' ');
                  initials = prefix.concat(secondLetter.toUpperCase(Locale.ROOT));
               }
            }

            initialsSlot = initials;
            ctx.updateValue(initialsSlot);
         }

         String initials = (String) initialsSlot;
         Object colorsSlot = ctx.nextSlot();
         // The colour list has no key, so it is built on the first run and reused on every later
         // run at this position.
         if (colorsSlot == empty) {
            colorsSlot = ArrayUtils.asList(new Integer[]{-1739917, -1023342, -4560696, -6982195, -8812853, -10177034, -11549705,
                  -11677471, -11684180, -8271996, -5319295, -10929, -18611, -30107, -6190977, -7297874});
            ctx.updateValue(colorsSlot);
         }

         List avatarColors = (List) colorsSlot;
         // The colour depends only on chat.id, so the same chat gets the same colour wherever its
         // avatar is drawn.
         boolean colorIdChanged = ctx.changedLong(chat.id);
         Object colorSlot = ctx.nextSlot();
         if (colorIdChanged || colorSlot == empty) {
            // The floor remainder keeps negative chat ids in range too. For example, id 35 with 16
            // colours gives index 3, and id -35 gives index 13.
            long colorLong = ColorConversions.toColorLong(((Number) avatarColors.get(TextUnits.coerceIn(Math.floorMod(chat.id, avatarColors.size()), 0, avatarColors.size() - 1))).intValue());
            ColorValue colorValue = new ColorValue(colorLong);
            ctx.updateValue(colorValue);
            colorSlot = colorValue;
         }

         long color = ((ColorValue) colorSlot).value;
         // The caller's modifier gets the size first, then a circular clip, then the background.
         // The background can use a rectangle shape because the clip already cuts it to a circle.
         Modifier bgModifier = androidx.compose.foundation.BackgroundAndClickable.background(ClipModifiers.clip(Sizes.size(modifier, size), RoundShapes.CIRCLE), color,
               ComposeSupport.rectangleShape);
         // A box policy that centres its child, so the photo or the initials sit in the middle of
         // the circle.
         MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
         // The node setup below follows a fixed order: start the node, create or reuse it, then
         // write the measure policy, composition locals, key hash and modifier into it.
         int compositeKeyHash = Long.hashCode(ctx.compositeKeyHash);
         CompositionLocalMap localMap = ctx.currentCompositionLocalScope();
         Modifier materialized = ModifierSupport.materialize(ctx, bgModifier);
         kotlin.jvm.functions.Function0 constructor = NodeFactory.constructor;
         ctx.startNode();
         // On the first run the node is created; on later runs the existing node at this position
         // is reused.
         if (ctx.inserting) {
            ctx.createNode(constructor);
         } else {
            ctx.useNode();
         }

         Updater.set(ctx, NodeFactory.setMeasurePolicy, measurePolicy);
         Updater.set(ctx, NodeFactory.setCompositionLocals, localMap);
         kotlin.jvm.functions.Function2 setHash = NodeFactory.setHash;
         // The key hash is written only when inserting or when the stored hash differs, which
         // avoids a needless update on each run.
         if (ctx.inserting || !Bits.sameAs(ctx.nextSlot(), compositeKeyHash)) {
            Hashing.updateHash(compositeKeyHash, ctx, compositeKeyHash, setHash);
         }

         Updater.set(ctx, NodeFactory.setModifier, materialized);
         // Reading the state during composition makes this avatar recompose when a bitmap is later
         // stored, which switches it from initials to the photo.
         Bitmap bitmap = (Bitmap) avatarBitmap.getValue();
         if (bitmap != null) {
            // Each branch has its own group key, so switching between photo and initials replaces
            // that part instead of reusing mismatched slots.
            ctx.startReplaceableGroup(-707887311);
            Images.image(new BitmapImage(bitmap), null, Sizes.FILL_MAX_SIZE, ctx, 432, 248);
            ctx.endGroup(false);
         } else {
            ctx.startReplaceableGroup(-707747098);
            // The font size scales with the avatar. For example, a 30 dp avatar gives 11.4 and a
            // 24 dp avatar gives 9.12.
            Texts.text(initials, null, ColorValue.CONTRAST, TextUnits.textUnitOf(0.38F * size, 4294967296L), null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                  ((ChatTypography) ctx.consume(LocalChatTypography.LOCAL)).labelLarge, ctx, 384, 0, 65010);
            ctx.endGroup(false);
         }

         // Passing true closes the layout node that was started above, not just a plain group.
         ctx.endGroup(true);
      } else {
         // When nothing changed, the previously emitted content is kept as it is.
         ctx.skipToGroupEnd();
      }

      // When a scope comes back, its block reruns this function with the same arguments and the
      // caller's $changed, so the avatar can recompose on its own.
      ScopeUpdate scope = ctx.endRestartGroup();
      if (scope != null) {
         scope.block = new ChatAvatarBlock(chat, fileLoader, size, modifier, $changed);
      }

   }

   /**
    * A clickable card that opens a chat picker. It shows the selected chats from the list and
    * optionally a retry button. In $default, bit 1 means modifier is defaulted and bit 256
    * means onRetry is defaulted.
    */
   public static final void chatPickerRow(Modifier modifier, String label, List chats, Map selectedChatIds, String subtitle, boolean enabled, TriFunction fileLoader, Invokable onOpenPicker, Invokable onRetry, CallContext ctx, int $changed, int $default) {
      ctx.startRestartGroup(-1312160922);
      int modifierDefault = $default & 1;
      int $dirty;
      Modifier resolvedModifier = modifier;
      // A defaulted modifier sets both bits of field 0, which counts as unchanged, so the default
      // is never compared.
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if ((6 & $changed) == 0) {
         $dirty = (ctx.changedRef(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= (ctx.changedRef(label) ? 32 : 16);
      }

      if ((384 & $changed) == 0) {
         $dirty |= (ctx.changed(chats) ? 256 : 128);
      }

      if ((3072 & $changed) == 0) {
         $dirty |= (ctx.changed(selectedChatIds) ? 2048 : 1024);
      }

      if ((24576 & $changed) == 0) {
         $dirty |= (ctx.changedRef(subtitle) ? 16384 : 8192);
      }

      if ((196608 & $changed) == 0) {
         $dirty |= (ctx.changedBoolean(enabled) ? 131072 : 65536);
      }

      if ((1572864 & $changed) == 0) {
         $dirty |= (ctx.changed(fileLoader) ? 1048576 : 524288);
      }

      if ((12582912 & $changed) == 0) {
         $dirty |= (ctx.changed(onOpenPicker) ? 8388608 : 4194304);
      }

      int retryDefault = $default & 256;
      Invokable retry = onRetry;
      if (retryDefault != 0) {
         // A defaulted onRetry is marked as known, so no comparison is done.
         $dirty |= 100663296;
      } else if ((100663296 & $changed) == 0) {
         $dirty |= (ctx.changed(onRetry) ? 67108864 : 33554432);
      }

      int nullIndex = 0;
      // The mask covers bit 0 and the unchanged bit of all nine fields; 38347922 means every field
      // is unchanged and no forced run is requested.
      if (ctx.shouldExecute($dirty & 1, ($dirty & 38347923) != 38347922)) {
         if (modifierDefault != 0) {
            resolvedModifier = ModifierCompanion.INSTANCE;
         }

         if (retryDefault != 0) {
            // With no retry callback, the rows offer no retry button.
            retry = null;
         }

         // The selected list is rebuilt only when changedRef reports a new chats list or a new
         // selection map.
         boolean invalidate = ctx.changedRef(chats) | ctx.changedRef(selectedChatIds);
         Object slot = ctx.nextSlot();
         if (invalidate || slot == Empties.EMPTY) {
            EmptyListImpl emptyList = EmptyListImpl.INSTANCE;
            // A null list or map is logged and produces an empty selection instead of failing.
            if (chats == null) {
               Log.e("MainSettings", "ChatPickerRow: chats is null");
               slot = emptyList;
            } else if (selectedChatIds != null) {
               // This loop finds the index of the first null chat, or -1 if none. For example, [a,
               // null, b] stops at index 1, which is then logged.
               Iterator iterator = chats.iterator();
               while (true) {
                  if (!iterator.hasNext()) {
                     nullIndex = -1;
                     break;
                  }

                  if ((TdApi.Chat) iterator.next() == null) {
                     break;
                  }

                  nullIndex++;
               }

               // A single null element is enough to show an empty selection for the whole row.
               if (nullIndex >= 0) {
                  Log.e("MainSettings", "ChatPickerRow: chats contains null element at index " + nullIndex);
                  slot = emptyList;
               } else {
                  // The kept chats stay in the order of chats, and only ids whose value is
                  // Boolean.TRUE are included; false or missing ids are left out.
                  ArrayList selected = new ArrayList<>();
                  Iterator chatIterator = chats.iterator();
                  while (chatIterator.hasNext()) {
                     Object item = chatIterator.next();
                     if (Bits.sameAs(selectedChatIds.get(((TdApi.Chat) item).id), Boolean.TRUE)) {
                        selected.add(item);
                     }
                  }

                  slot = selected;
               }
            } else {
               Log.e("MainSettings", "ChatPickerRow: selectedIds is null");
               slot = emptyList;
            }

            ctx.updateValue(slot);
         }

         List selectedChats = (List) slot;
         Shape shape = ((ThemeShapes) ctx.consume(LocalThemeShapes.LOCAL)).medium;
         // When disabled, the card is drawn at 0.38 alpha and its enabled flag is off. The shifts
         // move onOpenPicker's field (bits 22-24) into slot 0 and enabled's field (bits 16-18)
         // into slot 2 of the button's change word.
         Surfaces.button(onOpenPicker, UiHelpers.alpha(resolvedModifier.then(Sizes.FILL_MAX_WIDTH), enabled ? 1.0F : 0.38F), enabled, shape, 0L, 0L, 1.0F, 0.0F,
               null, null, ComposeSupport.composableLambda(1207863995, new ChatPickerRowContent(label, subtitle, selectedChats, retry, fileLoader), ctx), ctx,
               $dirty >> 21 & 14 | 1572864 | $dirty >> 9 & 896, 944);
      } else {
         ctx.skipToGroupEnd();
      }

      ScopeUpdate scope = ctx.endRestartGroup();
      if (scope != null) {
         // resolvedModifier holds the default here, so a restart reuses it instead of null.
         scope.block = new ChatPickerRowBlock(resolvedModifier, label, chats, selectedChatIds, subtitle, enabled, fileLoader, onOpenPicker, retry, $changed, $default);
      }

   }


   /**
    * A bottom sheet with a searchable list of chats. Chats already selected on the other side are
    * hidden, a case-insensitive title filter is applied, and the rest is sorted using
    * selection. The last parameter carries the change bits for this call.
    */
   public static final void filteredChatResults(final String title, final List chats, final Map selection, final Map otherSelection, final boolean enabled, final boolean hasSelected, final String subtitle, final TriFunction fileLoader, final Function1 onToggle, final Invokable onClear, final Invokable onDismiss, final CallContext ctx, final int $changed) {
      ctx.startRestartGroup(-855902637);
      int $dirty;
      if ((6 & $changed) == 0) {
         $dirty = (ctx.changedRef(title) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= (ctx.changed(chats) ? 32 : 16);
      }

      if ((384 & $changed) == 0) {
         $dirty |= (ctx.changed(selection) ? 256 : 128);
      }

      if ((3072 & $changed) == 0) {
         $dirty |= (ctx.changed(otherSelection) ? 2048 : 1024);
      }

      if ((24576 & $changed) == 0) {
         $dirty |= (ctx.changedBoolean(enabled) ? 16384 : 8192);
      }

      if ((196608 & $changed) == 0) {
         $dirty |= (ctx.changedBoolean(hasSelected) ? 131072 : 65536);
      }

      if ((1572864 & $changed) == 0) {
         $dirty |= (ctx.changedRef(subtitle) ? 1048576 : 524288);
      }

      if ((12582912 & $changed) == 0) {
         $dirty |= (ctx.changed(fileLoader) ? 8388608 : 4194304);
      }

      if ((100663296 & $changed) == 0) {
         $dirty |= (ctx.changed(onToggle) ? 67108864 : 33554432);
      }

      if ((805306368 & $changed) == 0) {
         $dirty |= (ctx.changed(onClear) ? 536870912 : 268435456);
      }

      // The mask covers the first ten parameters; onDismiss has no field, so a new onDismiss alone
      // does not make this function run again.
      if (ctx.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
         Object querySlot = ctx.nextSlot();
         Object empty = Empties.EMPTY;
         // The search text is remembered once per position and starts empty, so it survives
         // recomposition while the sheet stays open.
         if (querySlot == empty) {
            querySlot = UiHelpers.mutableStateOf("");
            ctx.updateValue(querySlot);
         }

         MutableState query = (MutableState) querySlot;
         // Reading the query here makes this function recompose on each edit, and the changed text
         // then invalidates the cached results.
         String queryValue = (String) query.getValue();
         boolean invalidate = ctx.changedRef(chats) | ctx.changedRef(queryValue) | ctx.changedRef(selection) | ctx.changedRef(otherSelection);
         Object resultsSlot = ctx.nextSlot();
         if (invalidate || resultsSlot == empty) {
            // Chats already chosen on the other side are not offered here.
            ArrayList available = new ArrayList<>();
            Iterator iterator = chats.iterator();
            while (iterator.hasNext()) {
               Object item = iterator.next();
               // Only chats whose id maps to exactly TRUE in otherSelection are hidden. A
               // missing key keeps the chat listed.
               if (!Bits.sameAs(otherSelection.get(((TdApi.Chat) item).id), Boolean.TRUE)) {
                  available.add(item);
               }
            }

            // A blank query, including one that is only spaces, skips the title filter and shows
            // every available chat.
            if (!StringHelpers.isBlank((String) query.getValue())) {
               ArrayList matching = new ArrayList<>();
               int size = available.size();
               int index = 0;
               while (index < size) {
                  Object item = available.get(index);
                  index++;
                  String chatTitle = ((TdApi.Chat) item).title;
                  // The match ignores case, so "dev" matches "Android Developers".
                  if (StringHelpers.contains(chatTitle, (String) query.getValue(), true)) {
                     matching.add(item);
                  }
               }

               available = matching;
            }

            // Sorting runs after filtering, on the smaller list. ChatOrder receives
            // selection, so the order can depend on which chats are selected.
            resultsSlot = CollectionUtils.sortedWith(available, new ChatOrder(selection, (byte) 0));
            ctx.updateValue(resultsSlot);
         }

         List results = (List) resultsSlot;
         // The list's scroll state is remembered here and shared with the sheet content and with
         // the effect below.
         LazyListState listState = ListScrollStates.remember(ctx);
         // The effect is keyed on the $dirty list, so each new $dirty set runs it again with the
         // current scroll state.
         boolean effectChanged = ctx.changed(results) | ctx.changedRef(listState);
         Object effectSlot = ctx.nextSlot();
         if (effectChanged || effectSlot == empty) {
            // The effect object is rebuilt when the results or the list state change, so it never
            // holds an older list or state.
            effectSlot = new ListResetEffect(results, listState, null);
            ctx.updateValue(effectSlot);
         }

         Effects.launchedEffectOn(ctx, (Function2) effectSlot, results);
         // Dismissing the sheet calls onDismiss. The content lambda receives the query state
         // itself, so the search field inside can write to it and drive the filtering above.
         BottomSheets.sheet(onDismiss, null, BottomSheets.rememberSheetState(6, 2, ctx), 0.0F, null, 0L, 0L, 0L, null, null, null,
               ComposeSupport.composableLambda(-2126626960, new FilteredChatsContent(subtitle, title, hasSelected, onClear, enabled, query, results, chats, listState, selection, fileLoader, onToggle), ctx),
               ctx, 6);
      } else {
         ctx.skipToGroupEnd();
      }

      ScopeUpdate scope = ctx.endRestartGroup();
      if (scope != null) {
         scope.block = new FilteredChatResultsBlock(title, chats, selection, otherSelection, enabled, hasSelected, subtitle, fileLoader, onToggle, onClear, onDismiss, $changed);
      }

   }

   /**
    * One full-width row with an avatar, the chat title and a checkbox; the whole row is clickable
    * through onClick while enabled.
    */
   public static final void chatListItem(final TdApi.Chat chat, final boolean selected, final boolean enabled, final TriFunction fileLoader, final Invokable onClick, Modifier modifier, CallContext ctx, int $changed) {
      ctx.startRestartGroup(803544876);
      // Unlike the other functions, every field is compared here, whatever $changed already says.
      int $dirty = $changed | (ctx.changed(chat) ? 4 : 2) | (ctx.changedBoolean(selected) ? 32 : 16) | (ctx.changedBoolean(enabled) ? 256 : 128)
            | (ctx.changed(fileLoader) ? 2048 : 1024) | (ctx.changed(onClick) ? 16384 : 8192) | (ctx.changedRef(modifier) ? 131072 : 65536);
      if (ctx.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
         Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
         // Click handling is added before the padding, so the padded area around the content also
         // reacts to clicks.
         Modifier chatModifier = Paddings.padding(androidx.compose.foundation.BackgroundAndClickable.clickable(modifier.then(Sizes.FILL_MAX_WIDTH),
               enabled, null, onClick, 14), 0.0F, 4.0F, 1);
         MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL_START, alignment, ctx, 48);
         int compositeKeyHash = Long.hashCode(ctx.compositeKeyHash);
         CompositionLocalMap localMap = ctx.currentCompositionLocalScope();
         Modifier materialized = ModifierSupport.materialize(ctx, chatModifier);
         kotlin.jvm.functions.Function0 constructor = NodeFactory.constructor;
         ctx.startNode();
         if (ctx.inserting) {
            ctx.createNode(constructor);
         } else {
            ctx.useNode();
         }

         Updater.set(ctx, NodeFactory.setMeasurePolicy, measurePolicy);
         Updater.set(ctx, NodeFactory.setCompositionLocals, localMap);
         kotlin.jvm.functions.Function2 setHash = NodeFactory.setHash;
         if (ctx.inserting || !Bits.sameAs(ctx.nextSlot(), compositeKeyHash)) {
            Hashing.updateHash(compositeKeyHash, ctx, compositeKeyHash, setHash);
         }

         Updater.set(ctx, NodeFactory.setModifier, materialized);
         // The fileLoader field is shifted from bits 10-12 to chatAvatar's slot 1 and the chat
         // field is passed unchanged. 3456 marks size and modifier as fixed values, since both are
         // constants here.
         chatAvatar(chat, fileLoader, 30.0F, Paddings.padding(ModifierCompanion.INSTANCE, 4.0F), ctx,
               $dirty >> 6 & 112 | ($dirty & 14 | 3456));
         String title = chat.title;
         // A chat with a null title is listed as "Unknown Chat". The weighted text takes the
         // remaining width, which pushes the checkbox to the row end.
         Texts.text(title == null ? "Unknown Chat" : title,
               Paddings.padding(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14),
               0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ctx, 0, 0, 131068);
         // The checkbox gets no change callback, so selection changes only through the row's
         // onClick.
         Checkboxes.checkbox(selected, null, enabled, null, ctx, 48 | $dirty >> 3 & 14 | $dirty << 3 & 7168);
         ctx.endGroup(true);
      } else {
         ctx.skipToGroupEnd();
      }

      ScopeUpdate scope = ctx.endRestartGroup();
      if (scope != null) {
         scope.block = new ChatListItemBlock(chat, selected, enabled, fileLoader, onClick, modifier, $changed, (byte) 1);
      }

   }

   /**
    * Shows a card with a status text for each connection state except ordinal 4, for which nothing
    * is drawn.
    */
   public static final void connectionBanner(final ConnectionState state, Modifier modifier, CallContext $composer, int $changed) {
      $composer.startRestartGroup(7716027);
      int $dirty;
      if ((6 & $changed) == 0) {
         $dirty = ($composer.changedInt(state.ordinal()) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= ($composer.changedRef(modifier) ? 32 : 16);
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         String bannerText;
         // The text comes from string resources chosen by ordinal, and each branch keeps its own
         // group key.
         switch (state.ordinal()) {
            case 0:
               $composer.startReplaceableGroup(-1174826670);
               bannerText = StringResources.stringResource(R.string.connection_waiting_for_network, $composer);
               $composer.endGroup(false);
               break;
            case 1:
               $composer.startReplaceableGroup(-1174823342);
               bannerText = StringResources.stringResource(R.string.connection_connecting_to_proxy, $composer);
               $composer.endGroup(false);
               break;
            case 2:
               $composer.startReplaceableGroup(-1174820311);
               bannerText = StringResources.stringResource(R.string.connection_connecting, $composer);
               $composer.endGroup(false);
               break;
            case 3:
               $composer.startReplaceableGroup(-1174817625);
               bannerText = StringResources.stringResource(R.string.connection_updating, $composer);
               $composer.endGroup(false);
               break;
            // This branch draws nothing and returns early, so it must close the restart group and
            // register the rerun block itself; the shared ending below is skipped.
            case 4:
               $composer.startReplaceableGroup(-2059530815);
               $composer.endGroup(false);
               ScopeUpdate emptyScope = $composer.endRestartGroup();
               if (emptyScope != null) {
                  emptyScope.block = new ConnectionBannerBlock(state, modifier, $changed, (byte) 0);
               }

               return;
            // Any other ordinal is passed to WhenErrors.noBranch, after its group has been closed.
            default:
               $composer.startReplaceableGroup(-1174828335);
               $composer.endGroup(false);
               WhenErrors.noBranch();
               return;
         }

         // The card uses the theme's medium shape and surface colour and fills the available
         // width.
         Shape shape = ((ThemeShapes) $composer.consume(LocalThemeShapes.LOCAL)).medium;
         long backgroundColor = ((Theme) $composer.consume(LocalTheme.LOCAL)).surface;
         Surfaces.card(modifier.then(Sizes.FILL_MAX_WIDTH), shape, backgroundColor, 0L, 0.0F, 0.0F,
               ComposeSupport.composableLambda(-1896168490, new ConnectionTextContent(bannerText, (byte) 5), $composer), $composer, 12582912, 120);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConnectionBannerBlock(state, modifier, $changed, (byte) 1);
      }

   }

   /**
    * Lays out the banner and the source and destination rows in one padded column, then shows at
    * most one filteredChatResults sheet, chosen by the remembered pickerMode.
    */
   public static final void chatPickerSection(final boolean inWorking, final boolean hasChats, final List sourceChats, final List destinationChats, final Map sourceSelection, final Map destinationSelection, final boolean hasSelectedSources, final boolean hasSelectedDestinations, final String sourceText, final String destinationText, final String holderText, final ConnectionState connectionState, final boolean loadFailed, final Invokable onRetry, final TriFunction fileLoader, final Function1 onSourceToggle, final Function1 onDestinationToggle, final Invokable onSourceClear, final Invokable onDestinationClear, final CallContext ctx, final int $changed, final int $changed1) {
      ctx.startRestartGroup(-208926370);
      int $dirty;
      if ((6 & $changed) == 0) {
         $dirty = (ctx.changedBoolean(inWorking) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= (ctx.changedBoolean(hasChats) ? 32 : 16);
      }

      if ((384 & $changed) == 0) {
         $dirty |= (ctx.changed(sourceChats) ? 256 : 128);
      }

      if ((3072 & $changed) == 0) {
         $dirty |= (ctx.changed(destinationChats) ? 2048 : 1024);
      }

      if ((24576 & $changed) == 0) {
         $dirty |= (ctx.changed(sourceSelection) ? 16384 : 8192);
      }

      if ((196608 & $changed) == 0) {
         $dirty |= (ctx.changed(destinationSelection) ? 131072 : 65536);
      }

      if ((1572864 & $changed) == 0) {
         $dirty |= (ctx.changedBoolean(hasSelectedSources) ? 1048576 : 524288);
      }

      if ((12582912 & $changed) == 0) {
         $dirty |= (ctx.changedBoolean(hasSelectedDestinations) ? 8388608 : 4194304);
      }

      if ((100663296 & $changed) == 0) {
         $dirty |= (ctx.changedRef(sourceText) ? 67108864 : 33554432);
      }

      if ((805306368 & $changed) == 0) {
         $dirty |= (ctx.changedRef(destinationText) ? 536870912 : 268435456);
      }

      // Parameters after the first ten have their fields in a second word, $changed1, which uses
      // the same three-bit layout.
      int $dirty1;
      if ((6 & $changed1) == 0) {
         $dirty1 = $changed1 | (ctx.changedRef(holderText) ? 4 : 2);
      } else {
         $dirty1 = $changed1;
      }

      if ((48 & $changed1) == 0) {
         $dirty1 |= (ctx.changedInt(connectionState.ordinal()) ? 32 : 16);
      }

      if ((384 & $changed1) == 0) {
         $dirty1 |= (ctx.changedBoolean(loadFailed) ? 256 : 128);
      }

      if ((3072 & $changed1) == 0) {
         $dirty1 |= (ctx.changed(onRetry) ? 2048 : 1024);
      }

      if ((196608 & $changed1) == 0) {
         $dirty1 |= (ctx.changed(onSourceToggle) ? 131072 : 65536);
      }

      if ((1572864 & $changed1) == 0) {
         $dirty1 |= (ctx.changed(onDestinationToggle) ? 1048576 : 524288);
      }

      if ((12582912 & $changed1) == 0) {
         $dirty1 |= (ctx.changed(onSourceClear) ? 8388608 : 4194304);
      }

      if ((100663296 & $changed1) == 0) {
         $dirty1 |= (ctx.changed(onDestinationClear) ? 67108864 : 33554432);
      }

      // The body runs if either word shows a changed or uncompared field; it is skipped only when
      // both words are fully unchanged.
      if (ctx.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 38347923) != 38347922)) {
         // pickerMode starts as null, which means no sheet is open; the click callbacks below all
         // capture this same state.
         Object modeSlot = ctx.nextSlot();
         Object empty = Empties.EMPTY;
         if (modeSlot == empty) {
            modeSlot = UiHelpers.mutableStateOf(null);
            ctx.updateValue(modeSlot);
         }

         MutableState pickerMode = (MutableState) modeSlot;
         Modifier columnModifier = Paddings.padding(Sizes.FILL_MAX_WIDTH, 16.0F);
         MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_TOP, Alignments.START, ctx, 0);
         int compositeKeyHash = Long.hashCode(ctx.compositeKeyHash);
         CompositionLocalMap localMap = ctx.currentCompositionLocalScope();
         Modifier materialized = ModifierSupport.materialize(ctx, columnModifier);
         kotlin.jvm.functions.Function0 constructor = NodeFactory.constructor;
         ctx.startNode();
         if (ctx.inserting) {
            ctx.createNode(constructor);
         } else {
            ctx.useNode();
         }

         Updater.set(ctx, NodeFactory.setMeasurePolicy, measurePolicy);
         Updater.set(ctx, NodeFactory.setCompositionLocals, localMap);
         kotlin.jvm.functions.Function2 setHash = NodeFactory.setHash;
         if (ctx.inserting || !Bits.sameAs(ctx.nextSlot(), compositeKeyHash)) {
            Hashing.updateHash(compositeKeyHash, ctx, compositeKeyHash, setHash);
         }

         Updater.set(ctx, NodeFactory.setModifier, materialized);
         ConnectionState ready = ConnectionState.READY;
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         // The banner is shown only while the state is not READY, with 12 dp below it; the else
         // branch opens an empty group with its own key so the slot layout stays consistent.
         if (connectionState != ready) {
            ctx.startReplaceableGroup(-240875231);
            // Shifting $dirty1 by 3 moves connectionState's field into the banner's slot 0; 48
            // marks the padding modifier as fixed.
            connectionBanner(connectionState, Paddings.padding(base, 0.0F, 0.0F, 0.0F, 12.0F, 7), ctx, $dirty1 >> 3 & 14 | 48);
         } else {
            ctx.startReplaceableGroup(-244606546);
         }

         ctx.endGroup(false);
         // The subtitle is shown only when there are no chats.
         String sourceSubtitle = !hasChats ? holderText : null;
         // While working, both pickers are disabled.
         boolean pickersEnabled = !inWorking;
         // The open and close callbacks have no key, so each is created once and reused on every
         // run.
         Object openSourceSlot = ctx.nextSlot();
         if (openSourceSlot == empty) {
            openSourceSlot = new ClickCallback(pickerMode, (byte) 10);
            ctx.updateValue(openSourceSlot);
         }

         Invokable openSource = (Invokable) openSourceSlot;
         int shifted3 = $dirty >> 3;
         int sourceMapBits = shifted3 & 7168;
         int dirty1Shl6 = $dirty1 << 6;
         // The retry action is passed only when loadFailed is set and there are no chats.
         // Otherwise the source rows have no retry button.
         chatPickerRow(null, sourceText, sourceChats, sourceSelection, sourceSubtitle, pickersEnabled, fileLoader, openSource,
               loadFailed && !hasChats ? onRetry : null, ctx,
               $dirty >> 21 & 112 | 12582912 | $dirty & 896 | sourceMapBits | 1572864, 1);
         // The destination row sits 12 dp below the source row.
         Modifier targetModifier = Paddings.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
         Object openTargetSlot = ctx.nextSlot();
         if (openTargetSlot == empty) {
            openTargetSlot = new ClickCallback(pickerMode, (byte) 11);
            ctx.updateValue(openTargetSlot);
         }

         Invokable openTarget = (Invokable) openTargetSlot;
         int shifted24 = $dirty >> 24;
         int shifted6 = $dirty >> 6;
         int targetMapBits = shifted6 & 7168;
         // $default 256 uses the default (null) retry callback, so target rows never offer
         // a retry.
         chatPickerRow(targetModifier, destinationText, destinationChats, destinationSelection, null, pickersEnabled, fileLoader, openTarget, null, ctx,
               shifted3 & 896 | (shifted24 & 112 | 12607494) | targetMapBits | 1572864, 256);
         ctx.endGroup(true);
         // Reading pickerMode here makes the section recompose when a callback changes it, which
         // opens, switches or closes the sheet.
         ChatPickerMode mode = (ChatPickerMode) pickerMode.getValue();
         int modeIndex;
         if (mode == null) {
            modeIndex = -1;
         } else {
            // The switch map turns the mode's ordinal into a branch number; null skips the lookup
            // and uses -1.
            modeIndex = ChatPickerModeMappings.$SwitchMap$unnamed$ChatPickerMode[mode.ordinal()];
         }

         // -1 opens no sheet, 1 opens the source sheet, 2 opens the destination sheet, and any
         // other number goes to WhenErrors.noBranch.
         if (modeIndex != -1) {
            if (modeIndex != 1) {
               if (modeIndex != 2) {
                  ctx.startReplaceableGroup(1085285242);
                  ctx.endGroup(false);
                  WhenErrors.noBranch();
                  return;
               }

               ctx.startReplaceableGroup(1085304063);
               Object closeSlot = ctx.nextSlot();
               if (closeSlot == empty) {
                  closeSlot = new ClickCallback(pickerMode, (byte) 13);
                  ctx.updateValue(closeSlot);
               }

               // In the target sheet, destinationChats is the list and sourceSelection is
               // the set to hide.
               filteredChatResults(destinationText, destinationChats, destinationSelection, sourceSelection, pickersEnabled, hasSelectedDestinations, null, fileLoader,
                     onDestinationToggle, onDestinationClear, (Invokable) closeSlot, ctx,
                     $dirty >> 27 & 14 | 1572864 | shifted6 & 112 | $dirty >> 9 & 896 | sourceMapBits | shifted6 & 458752 | 12582912
                     | dirty1Shl6 & 234881024 | $dirty1 << 3 & 1879048192);
               ctx.endGroup(false);
            } else {
               ctx.startReplaceableGroup(1085286277);
               // Like the source row, the source sheet shows holderText as its subtitle only when
               // there are no chats.
               String resultsSubtitle = !hasChats ? holderText : null;
               Object closeSlot = ctx.nextSlot();
               if (closeSlot == empty) {
                  closeSlot = new ClickCallback(pickerMode, (byte) 12);
                  ctx.updateValue(closeSlot);
               }

               // In the source sheet the roles are swapped: sourceChats is the list and
               // destinationSelection is the set to hide.
               filteredChatResults(sourceText, sourceChats, sourceSelection, destinationSelection, pickersEnabled, hasSelectedSources, resultsSubtitle, fileLoader,
                     onSourceToggle, onSourceClear, (Invokable) closeSlot, ctx,
                     targetMapBits | (shifted24 & 14 | shifted3 & 112 | shifted6 & 896) | shifted3 & 458752 | 12582912
                     | $dirty1 << 9 & 234881024 | dirty1Shl6 & 1879048192);
               ctx.endGroup(false);
            }
         } else {
            ctx.startReplaceableGroup(1085320514);
            ctx.endGroup(false);
         }
      } else {
         ctx.skipToGroupEnd();
      }

      ScopeUpdate scope = ctx.endRestartGroup();
      if (scope != null) {
         scope.block = new ChatPickerSectionBlock(inWorking, hasChats, sourceChats, destinationChats, sourceSelection, destinationSelection, hasSelectedSources, hasSelectedDestinations,
               sourceText, destinationText, holderText, connectionState, loadFailed, onRetry, fileLoader, onSourceToggle, onDestinationToggle,
               onSourceClear, onDestinationClear, $changed, $changed1);
      }

   }

   /**
    * Shows up to six 24 dp avatars in a row, followed by a round "+N" badge for the remaining
    * count.
    */
   public static final void recentChatsRow(final List chats, final TriFunction fileLoader, Modifier modifier, CallContext ctx, int $changed) {
      ctx.startRestartGroup(1792432090);
      // Only chats and fileLoader are compared here; the modifier field is taken from $changed as
      // the caller set it.
      int $dirty = $changed | (ctx.changed(chats) ? 4 : 2) | (ctx.changed(fileLoader) ? 32 : 16);
      if (ctx.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
         MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL_START, alignment, ctx, 48);
         int compositeKeyHash = Long.hashCode(ctx.compositeKeyHash);
         CompositionLocalMap localMap = ctx.currentCompositionLocalScope();
         Modifier materialized = ModifierSupport.materialize(ctx, modifier);
         kotlin.jvm.functions.Function0 constructor = NodeFactory.constructor;
         ctx.startNode();
         if (ctx.inserting) {
            ctx.createNode(constructor);
         } else {
            ctx.useNode();
         }

         Updater.set(ctx, NodeFactory.setMeasurePolicy, measurePolicy);
         Updater.set(ctx, NodeFactory.setCompositionLocals, localMap);
         kotlin.jvm.functions.Function2 setHash = NodeFactory.setHash;
         if (ctx.inserting || !Bits.sameAs(ctx.nextSlot(), compositeKeyHash)) {
            Hashing.updateHash(compositeKeyHash, ctx, compositeKeyHash, setHash);
         }

         Updater.set(ctx, NodeFactory.setModifier, materialized);
         // The avatar loop sits in its own group because the number of avatars changes, which
         // keeps the later slots in the same place.
         ctx.startReplaceableGroup(1969408259);
         // At most six avatars are shown; the rest is summarised as "+N".
         List displayChats;
         // Example: with 9 chats the first six are copied and the badge below reads "+3"; with 5
         // chats all five are shown and there is no badge.
         if (6 < chats.size()) {
            ArrayList firstChats = new ArrayList<>(6);
            displayChats = firstChats;
            Iterator iterator = chats.iterator();
            int taken = 0;
            while (iterator.hasNext()) {
               firstChats.add(iterator.next());
               if (++taken == 6) {
                  break;
               }
            }

            int size = firstChats.size();
            if (size != 0) {
               if (size == 1) {
                  displayChats = ArrayUtils.singletonList(firstChats.get(0));
               }
            } else {
               displayChats = EmptyListImpl.INSTANCE;
            }
         } else {
            // Up to six chats are copied as they are.
            displayChats = CollectionUtils.toList(chats);
         }

         Iterator chatIterator = displayChats.iterator();
         int index = 0;
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         while (chatIterator.hasNext()) {
            Object item = chatIterator.next();
            int nextIndex = index + 1;
            // This guard keeps the running index from wrapping past the int range.
            if (index < 0) {
               ArrayUtils.throwIndexOverflow();
               throw null;
            }

            // Only the first avatar has no leading gap; the others are 4 dp apart. The fileLoader
            // field passes through, 384 marks the fixed size, and the empty chat field makes
            // chatAvatar compare each chat itself.
            chatAvatar((TdApi.Chat) item, fileLoader, 24.0F,
                  Paddings.padding(base, index == 0 ? 0.0F : 4.0F, 0.0F, 0.0F, 0.0F, 14), ctx,
                  $dirty & 112 | 384);
            index = nextIndex;
         }

         ctx.endGroup(false);
         // The count comes from the full list, so a list of six or fewer gives zero or less and
         // takes the empty branch.
         int remainingCount = chats.size() - 6;
         if (remainingCount > 0) {
            ctx.startReplaceableGroup(922453306);
            // The badge matches the avatars: 24 dp, round, 4 dp from the last avatar, filled with
            // the theme's surfaceVariant colour.
            Modifier countModifier = androidx.compose.foundation.BackgroundAndClickable.background(Sizes.size(Paddings.padding(base,
                  4.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F), ((Theme) ctx.consume(LocalTheme.LOCAL)).surfaceVariant, RoundShapes.CIRCLE);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int countKeyHash = Long.hashCode(ctx.compositeKeyHash);
            CompositionLocalMap countLocalMap = ctx.currentCompositionLocalScope();
            Modifier countMaterialized = ModifierSupport.materialize(ctx, countModifier);
            kotlin.jvm.functions.Function0 countConstructor = NodeFactory.constructor;
            ctx.startNode();
            if (ctx.inserting) {
               ctx.createNode(countConstructor);
            } else {
               ctx.useNode();
            }

            Updater.set(ctx, NodeFactory.setMeasurePolicy, boxPolicy);
            Updater.set(ctx, NodeFactory.setCompositionLocals, countLocalMap);
            kotlin.jvm.functions.Function2 countSetHash = NodeFactory.setHash;
            if (ctx.inserting || !Bits.sameAs(ctx.nextSlot(), countKeyHash)) {
               Hashing.updateHash(countKeyHash, ctx, countKeyHash, countSetHash);
            }

            Updater.set(ctx, NodeFactory.setModifier, countMaterialized);
            Texts.text("+" + remainingCount, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                  ((ChatTypography) ctx.consume(LocalChatTypography.LOCAL)).labelSmall, ctx, 0, 0, 65534);
            ctx.endGroup(true);
         } else {
            ctx.startReplaceableGroup(911422948);
         }

         // This closes either the badge group or the empty group, then the row node is closed.
         ctx.endGroup(false);
         ctx.endGroup(true);
      } else {
         ctx.skipToGroupEnd();
      }

      ScopeUpdate scope = ctx.endRestartGroup();
      if (scope != null) {
         scope.block = new RecentChatsRowBlock(chats, fileLoader, modifier, $changed);
      }
   }
}
