// Kept out of the build: the library roles of ActionDispatcher (kinds 0, 1, 5, 6 and the default
// key handling of a Compose text field). They need library types the app does not include;
// the app's kinds 2, 3 and 4 are in ActionDispatcher.java.
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

final class ActionDispatcherLibraryRoles extends FunctionReferenceBase {
   /**
    * Chooses the branch of invoke: 0, 1, 5 and 6 have their own cases, and every other value falls
    * to the key handling in the default case.
    */
   public final byte kind;

   /**
    * Passes the function-reference data to FunctionReferenceBase and keeps only kind. The receiver
    * that each case casts is inherited from the base.
    */
   ActionDispatcherLibraryRoles(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * The types of p and receiver depend on kind, and a mismatch fails at the first cast. Cases 0,
    * 1, 5 and 6 return Unit.INSTANCE; the default case returns a boxed Boolean that tells whether
    * the key was handled.
    */
   public final Object invoke(Object p) {
      switch (this.kind) {
      case 0: {
         boolean booleanValue = (Boolean)p;
         SessionViewModel session = (SessionViewModel)this.receiver;
         ObjectSet pendingSet = session.pendingSet;
         // True starts the session at once. False flushes the pending set, then clears it, then
         // stops the session, in that order.
         if (booleanValue) {
            session.startSession();
         } else {
            // Jobs are launched only while activeJob is set. With no active job, the items are
            // dropped by the clear below without running.
            if (session.activeJob != null) {
               // Walk the occupied slots of the set and launch a job for each element
               Object[] elements = pendingSet.elements;
               long[] metadata = pendingSet.metadata;
               // Each metadata long holds eight one-byte slot markers, so group index covers
               // elements index*8 to index*8+7. lastIndex is two below the array length, so a
               // length under two skips the walk.
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int index = 0;
                  while (true) {
                     long slot = metadata[index];
                     // A group whose masked marker bits equal the all-high-bits pattern is skipped
                     // whole; any other group has its slots read one by one.
                     if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group is read for seven slots and every earlier one for eight.
                        // At index == lastIndex, ~0 >>> 31 is 1, so count is 7; below it the
                        // difference is negative, its complement is non-negative, and count is 8.
                        // For example, metadata of length 3 gives lastIndex 1, so the walk covers
                        // 8 + 7 slots.
                        int count = 8 - (~(index - lastIndex) >>> 31);
                        for (int offset = 0; offset < count; offset++) {
                           // A low byte under 128 marks an occupied slot. The shift at the end of
                           // the loop brings the next slot's byte down.
                           if ((0xffL & slot) < 128L) {
                              PendingItem item = (PendingItem)elements[(index << 3) + offset];
                              // Each occupied element gets one SuspendDispatcher job, built with
                              // the session and that item and launched in the session's scope.
                              Coroutines.launch(session.getCoroutineScope(), null, new SuspendDispatcher(session, item, null, (byte)0), 3);
                           }
                           slot >>= 8;
                        }
                        // Only the last group has count below 8, so this break ends the walk after
                        // it. The index check below ends the walk when the mask test skipped that
                        // last group.
                        if (count != 8) {
                           break;
                        }
                     }
                     if (index == lastIndex) {
                        break;
                     }
                     index++;
                  }
               }
            }

            // The set is cleared after the walk and before stopSession, and this runs even when no
            // job was launched.
            pendingSet.clear();
            session.stopSession();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // Hands the Throwable to the receiver's onError; the only result is Unit.
         Throwable error = (Throwable)p;
         ((DatePickerNode)this.receiver).onError(error);
         return Unit.INSTANCE;
      }
      case 5: {
         long position = ((PackedOffset)p).packedValue;
         PointerNode node = (PointerNode)this.receiver;
         PointerHandler handler = (PointerHandler)TraversableNodes.find(node, PointerHandlerKey.INSTANCE);
         // The handler is looked up from the node through the traversal key. If none is found,
         // nothing is launched and the call still returns Unit.
         if (handler != null) {
            PointerRequest pointerRequest = new PointerRequest(node, position);
            Coroutines.launch(node.getCoroutineScope(), null, new SuspendTask(node, handler, pointerRequest, null, (byte)5), 3);
         }
         return Unit.INSTANCE;
      }
      case 6: {
         // The callback is added to the receiver's callbacks; nothing here checks whether it was
         // already added.
         Function1 callback = (Function1)p;
         ((CallbackRegistry)this.receiver).callbacks.add(callback);
         return Unit.INSTANCE;
      }
      default: {
         // Default case: one key event becomes either typed text or an editing command. Text is
         // tried first, and the command tables are consulted only when there is no text to commit.
         KeyEvent keyEvent = ((ComposeKeyEvent)p).nativeKeyEvent;
         KeyInputHandler handler = (KeyInputHandler)this.receiver;
         PreferredColumn preferredColumn = handler.preferredColumn;
         boolean editable = handler.editable;
         boolean handled = true;
         CommitText commit;
         // Only a key-down (action 0) with a non-control Unicode character can produce text; any
         // other event goes on to the command lookup.
         if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            DeadKeyCombiner combiner = handler.deadKeyCombiner;
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer codePoint;
            // A dead key is remembered and combined with the next character
            if ((0x80000000 & unicodeChar) != 0) {
               // The flag bit marks a dead accent key. Its value without the flag is stored for
               // the next key, and codePoint stays null, so nothing is typed now.
               combiner.pendingDeadKey = unicodeChar & 0x7fffffff;
               codePoint = null;
            } else {
               Integer deadKey = combiner.pendingDeadKey;
               if (deadKey != null) {
                  combiner.pendingDeadKey = null;
                  // A stored accent is used once and then cleared. getDeadChar returns 0 when the
                  // key map has no combined form, and in that case the plain character is typed
                  // alone.
                  int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                  Integer combined = deadChar;
                  if (deadChar == 0) {
                     combined = null;
                  }
                  codePoint = combined != null ? combined.intValue() : unicodeChar;
               } else {
                  codePoint = unicodeChar;
               }
            }
            if (codePoint != null) {
               int intValue = codePoint;
               // A code point above the Basic Multilingual Plane becomes a surrogate pair, so the
               // text may be two chars long.
               String text = new StringBuilder().appendCodePoint(intValue).toString();
               commit = new CommitText(text, 1);
            } else {
               commit = null;
            }
         } else {
            commit = null;
         }

         // Typed text is applied only when the field is editable; otherwise the event reports not
         // handled.
         if (commit != null) {
            if (editable) {
               handler.applyCommands(Lists.listOf(commit));
               // Typing clears the preferred column value, which later commands receive through
               // their edit state.
               preferredColumn.value = null;
            } else {
               handled = false;
            }
         } else if (KeyEvents.type(keyEvent) == 2) {
            PlatformInfo platform = Platforms.current;
            KeyCommand command;
            // In the first table, Shift+Alt is tested before Alt alone, so Shift+Alt+Left gives
            // SELECT_LINE_LEFT while Alt+Left gives LINE_LEFT. Ctrl does not change this table's
            // result.
            if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
               long key = KeyCodes.toKey(keyEvent.getKeyCode());
               if (KeyCompare.matches(key, KeyMap.LEFT)) {
                  command = KeyCommand.SELECT_LINE_LEFT;
               } else if (KeyCompare.matches(key, KeyMap.RIGHT)) {
                  command = KeyCommand.SELECT_LINE_RIGHT;
               } else if (KeyCompare.matches(key, KeyMap.UP)) {
                  command = KeyCommand.SELECT_HOME;
               } else if (KeyCompare.matches(key, KeyMap.DOWN)) {
                  command = KeyCommand.SELECT_END;
               } else {
                  command = null;
               }
            } else if (keyEvent.isAltPressed()) {
               long key = KeyCodes.toKey(keyEvent.getKeyCode());
               if (KeyCompare.matches(key, KeyMap.LEFT)) {
                  command = KeyCommand.LINE_LEFT;
               } else if (KeyCompare.matches(key, KeyMap.RIGHT)) {
                  command = KeyCommand.LINE_RIGHT;
               } else if (KeyCompare.matches(key, KeyMap.UP)) {
                  command = KeyCommand.HOME;
               } else if (KeyCompare.matches(key, KeyMap.DOWN)) {
                  command = KeyCommand.END;
               } else {
                  command = null;
               }
            } else {
               command = null;
            }

            // The second table is reached only when the first found nothing. The checks run in the
            // order Shift+Ctrl, Ctrl, Shift, then Alt, so Ctrl+Shift+Left gives SELECT_LEFT_WORD
            // and never LEFT_WORD.
            if (command == null) {
               KeyMapping mapping = KeyMappings.DEFAULT;
               if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                  long key = KeyCodes.toKey(keyEvent.getKeyCode());
                  if (KeyCompare.matches(key, KeyMap.LEFT)) {
                     command = KeyCommand.SELECT_LEFT_WORD;
                  } else if (KeyCompare.matches(key, KeyMap.RIGHT)) {
                     command = KeyCommand.SELECT_RIGHT_WORD;
                  } else if (KeyCompare.matches(key, KeyMap.UP)) {
                     command = KeyCommand.SELECT_PREV_PARAGRAPH;
                  } else if (KeyCompare.matches(key, KeyMap.DOWN)) {
                     command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                  } else {
                     command = null;
                  }
               } else if (keyEvent.isCtrlPressed()) {
                  long key = KeyCodes.toKey(keyEvent.getKeyCode());
                  if (KeyCompare.matches(key, KeyMap.LEFT)) {
                     command = KeyCommand.LEFT_WORD;
                  } else if (KeyCompare.matches(key, KeyMap.RIGHT)) {
                     command = KeyCommand.RIGHT_WORD;
                  } else if (KeyCompare.matches(key, KeyMap.UP)) {
                     command = KeyCommand.PREV_PARAGRAPH;
                  } else if (KeyCompare.matches(key, KeyMap.DOWN)) {
                     command = KeyCommand.NEXT_PARAGRAPH;
                  } else if (KeyCompare.matches(key, KeyMap.H)) {
                     command = KeyCommand.DELETE_PREV_CHAR;
                  } else if (KeyCompare.matches(key, KeyMap.DELETE)) {
                     command = KeyCommand.DELETE_NEXT_WORD;
                  } else if (KeyCompare.matches(key, KeyMap.BACKSPACE)) {
                     command = KeyCommand.DELETE_PREV_WORD;
                  } else if (KeyCompare.matches(key, KeyMap.BACKSLASH)) {
                     command = KeyCommand.DESELECT;
                  } else {
                     command = null;
                  }
               } else if (keyEvent.isShiftPressed()) {
                  long key = KeyCodes.toKey(keyEvent.getKeyCode());
                  if (KeyCompare.matches(key, KeyMap.HOME)) {
                     command = KeyCommand.SELECT_LINE_START;
                  } else if (KeyCompare.matches(key, KeyMap.END)) {
                     command = KeyCommand.SELECT_LINE_END;
                  } else {
                     command = null;
                  }
               } else if (keyEvent.isAltPressed()) {
                  long key = KeyCodes.toKey(keyEvent.getKeyCode());
                  if (KeyCompare.matches(key, KeyMap.BACKSPACE)) {
                     command = KeyCommand.DELETE_FROM_LINE_START;
                  } else if (KeyCompare.matches(key, KeyMap.DELETE)) {
                     command = KeyCommand.DELETE_TO_LINE_END;
                  } else {
                     command = null;
                  }
               } else {
                  command = null;
               }

               // The third table handles keys that neither earlier table matched. Clipboard and
               // undo shortcuts need Ctrl, Shift alone selects while moving, and keys without Ctrl
               // or Shift move, delete, add a new line or a tab.
               if (command == null) {
                  Object fallback = mapping.fallback;
                  KeyCommand copy = KeyCommand.COPY;
                  KeyCommand cut = KeyCommand.CUT;
                  KeyCommand redo = KeyCommand.REDO;
                  KeyCommand paste = KeyCommand.PASTE;
                  int flags = KeyMappingFlags.DEFAULT;
                  KeyCommand mapped = null;
                  // Ctrl and Shift together map only Z, to redo, in the else branch below. With
                  // Ctrl alone, Insert copies just as C does, and Y redoes.
                  if (!keyEvent.isCtrlPressed() || !keyEvent.isShiftPressed()) {
                     if (keyEvent.isCtrlPressed()) {
                        long key = KeyEvents.key(keyEvent);
                        if (KeyCompare.matches(key, KeyMap.C) || KeyCompare.matches(key, KeyMap.INSERT)) {
                           mapped = copy;
                        } else if (!KeyCompare.matches(key, KeyMap.V)) {
                           if (KeyCompare.matches(key, KeyMap.X)) {
                              mapped = cut;
                           } else if (KeyCompare.matches(key, KeyMap.A)) {
                              mapped = KeyCommand.SELECT_ALL;
                           } else if (KeyCompare.matches(key, KeyMap.Y)) {
                              mapped = redo;
                           } else if (KeyCompare.matches(key, KeyMap.Z)) {
                              mapped = KeyCommand.UNDO;
                           }
                        } else {
                           mapped = paste;
                        }
                     } else if (!keyEvent.isCtrlPressed()) {
                        if (keyEvent.isShiftPressed()) {
                           long key = KeyCodes.toKey(keyEvent.getKeyCode());
                           if (KeyCompare.matches(key, KeyMap.LEFT)) {
                              mapped = KeyCommand.SELECT_LEFT_CHAR;
                           } else if (KeyCompare.matches(key, KeyMap.RIGHT)) {
                              mapped = KeyCommand.SELECT_RIGHT_CHAR;
                           } else if (KeyCompare.matches(key, KeyMap.UP)) {
                              mapped = KeyCommand.SELECT_UP;
                           } else if (KeyCompare.matches(key, KeyMap.DOWN)) {
                              mapped = KeyCommand.SELECT_DOWN;
                           } else if (KeyCompare.matches(key, KeyMap.PAGE_UP)) {
                              mapped = KeyCommand.SELECT_PAGE_UP;
                           } else if (KeyCompare.matches(key, KeyMap.PAGE_DOWN)) {
                              mapped = KeyCommand.SELECT_PAGE_DOWN;
                           } else if (KeyCompare.matches(key, KeyMap.HOME)) {
                              mapped = KeyCommand.SELECT_LINE_START;
                           } else if (KeyCompare.matches(key, KeyMap.END)) {
                              mapped = KeyCommand.SELECT_LINE_END;
                           } else if (KeyCompare.matches(key, KeyMap.INSERT)) {
                              mapped = paste;
                           }
                        } else {
                           // Neither Ctrl nor Shift is held here, though Alt may be. Enter and
                           // numpad Enter both map to NEW_LINE.
                           long key = KeyCodes.toKey(keyEvent.getKeyCode());
                           if (KeyCompare.matches(key, KeyMap.LEFT)) {
                              mapped = KeyCommand.LEFT_CHAR;
                           } else if (KeyCompare.matches(key, KeyMap.RIGHT)) {
                              mapped = KeyCommand.RIGHT_CHAR;
                           } else if (KeyCompare.matches(key, KeyMap.UP)) {
                              mapped = KeyCommand.UP;
                           } else if (KeyCompare.matches(key, KeyMap.DOWN)) {
                              mapped = KeyCommand.DOWN;
                           } else if (KeyCompare.matches(key, KeyMap.CENTER)) {
                              mapped = KeyCommand.CENTER;
                           } else if (KeyCompare.matches(key, KeyMap.PAGE_UP)) {
                              mapped = KeyCommand.PAGE_UP;
                           } else if (KeyCompare.matches(key, KeyMap.PAGE_DOWN)) {
                              mapped = KeyCommand.PAGE_DOWN;
                           } else if (KeyCompare.matches(key, KeyMap.HOME)) {
                              mapped = KeyCommand.LINE_START;
                           } else if (KeyCompare.matches(key, KeyMap.END)) {
                              mapped = KeyCommand.LINE_END;
                           } else if (KeyCompare.matches(key, KeyMap.ENTER) || KeyCompare.matches(key, KeyMap.NUMPAD_ENTER)) {
                              mapped = KeyCommand.NEW_LINE;
                           } else if (KeyCompare.matches(key, KeyMap.BACKSPACE)) {
                              mapped = KeyCommand.DELETE_PREV_CHAR;
                           } else if (KeyCompare.matches(key, KeyMap.DELETE)) {
                              mapped = KeyCommand.DELETE_NEXT_CHAR;
                           } else if (!KeyCompare.matches(key, KeyMap.PASTE)) {
                              if (KeyCompare.matches(key, KeyMap.CUT)) {
                                 mapped = cut;
                              } else if (KeyCompare.matches(key, KeyMap.COPY)) {
                                 mapped = copy;
                              } else if (KeyCompare.matches(key, KeyMap.TAB)) {
                                 mapped = KeyCommand.TAB;
                              }
                           } else {
                              mapped = paste;
                           }
                        }
                     }
                  } else if (KeyCompare.matches(KeyCodes.toKey(keyEvent.getKeyCode()), KeyMap.Z)) {
                     mapped = redo;
                  }
                  command = mapped;
               }
            }

            // A command flagged editsText runs only in an editable field; in a read-only field it
            // is reported not handled. Commands without that flag run either way.
            if (command != null && (!command.editsText || editable)) {
               BooleanHolder consumed = new BooleanHolder();
               // consumed starts true, and handled is read back from it after the block, so the
               // command itself can mark the key as unused.
               consumed.value = true;
               KeyCommandBlock block = new KeyCommandBlock(command, handler, consumed, (byte)10);
               EditorValue current = handler.value;
               // The command works on a fresh edit state built from the current value, offset
               // mapping, layout result and preferred column. handler.value changes only through
               // onValueChange below.
               EditCommandState editState = new EditCommandState(current, handler.offsetMapping, handler.layoutHolder.getLayoutResult(), preferredColumn);
               block.invoke(editState);
               // onValueChange is called only when the command changed the selection or the text,
               // so commands that change neither send no new value.
               if (!TextRanges.equal(editState.selection, current.selection) || !Intrinsics.areEqual(editState.text, current.text)) {
                  handler.onValueChange.invoke(EditorValue.copy$default(current, editState.text, editState.selection, 4));
               }
               // keyHandled is set for every command that ran, even one that cleared consumed.
               handler.inputState.keyHandled = true;
               handled = consumed.value;
            } else {
               handled = false;
            }
         } else {
            handled = false;
         }

         // True when text was committed or a command consumed the key. False for a read-only edit,
         // an unmapped key, or an event of another type.
         return handled;
      }
      }
   }
}
