package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.BaseViewModel;
import com.teldaria.app.t_forwarder2.view_model.LoginViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.drinkless.tdlib.TdApi;

/**
 * One function object that serves several callers; `kind` picks the branch in invoke, and
 * `receiver` must be of the type that branch casts it to, or the cast fails.
 */
public final class ActionDispatcher extends FunctionReferenceBase implements Function1 {
   public final byte kind;

   /**
    * The first six arguments go unchanged to the base class; `kind` is fixed for the life of the
    * object and picks the branch taken by invoke.
    */
   public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * Handles one settings-screen action. Persisted values are written to Analytics and saved
    * first, and then the screen state is updated from the same list or flag, so the two match.
    */
   private final Object handleFilterAction$lambda$7(FilterAction action) {
      AdditionalSettingsViewModel vm = (AdditionalSettingsViewModel)this.receiver;
      Updated updatedEvent = Updated.INSTANCE;
      if (action instanceof FilterNameChanged) {
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, ((FilterNameChanged)action).text, "", false, false, false, null, false, null, null, null, null, 4089));
      } else if (action.equals(AddFilter.INSTANCE)) {
         StateFlowImpl state = vm.state;
         String trimmed = ((AdditionalSettingsState)state.getValue()).filterInput;
         // An empty filter input does nothing. The text is used as typed and is not trimmed here.
         if (trimmed.length() == 0) {
            return Unit.INSTANCE;
         }

         // Filters are compared exactly, so a filter differing only in letter case is added as a
         // new entry. Rules below are compared ignoring case.
         if (((AdditionalSettingsState)state.getValue()).filters.contains(trimmed)) {
            AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
            state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, BaseViewModel.getString(R.string.filter_has_already_been_added), false, false, false, null, false, null, null, null, null, 4091));
         } else {
            ArrayList updated = CollectionsKt.plus(((AdditionalSettingsState)state.getValue()).filters, trimmed);
            PreferenceStore store = Analytics.store;
            // Analytics keeps its own copy of the new list, separate from the list placed in the
            // screen state.
            ArrayList saved = Analytics.filters = new ArrayList<>(updated);
            Analytics.save(new PreferenceListWrite(saved, (byte)4));
            AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
            // After a successful add, the input and the error text are both cleared.
            state.updateState(null, AdditionalSettingsState.copy$default(value, updated, "", "", false, false, false, null, false, null, null, null, null, 4088));
            vm.emit(updatedEvent);
         }
      } else if (action instanceof RemoveFilter) {
         String removed = ((RemoveFilter)action).filter;
         StateFlowImpl state = vm.state;
         // Removing a filter that is not in the list leaves the list unchanged, but it is still
         // saved and the state is still updated.
         ArrayList updated = CollectionsKt.minus(((AdditionalSettingsState)state.getValue()).filters, removed);
         PreferenceStore store = Analytics.store;
         ArrayList saved = Analytics.filters = new ArrayList<>(updated);
         Analytics.save(new PreferenceListWrite(saved, (byte)4));
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, updated, null, null, false, false, false, null, false, null, null, null, null, 4094));
      } else if (action instanceof SetEnabled) {
         PreferenceStore store = Analytics.store;
         SetEnabled setEnabled = (SetEnabled)action;
         boolean enabled = Analytics.enabled = setEnabled.enabled;
         Analytics.save(new PreferenceBooleanWrite((byte)4, enabled));
         ConcurrentHashMap.KeySetView keys = AnalyticsEvents.registeredKeys;
         boolean enabledValue = setEnabled.enabled;
         // The logged mode is read from the current state, so it reflects the last mode set, not
         // this action.
         boolean blockMode = ((AdditionalSettingsState)vm.state.getValue()).blockMode;
         Bundle bundle = new Bundle();
         bundle.putString("enabled", String.valueOf(enabledValue));
         bundle.putString("mode", blockMode ? "block" : "allow_only");
         EventLogger.log("filter_settings_changed", bundle);
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, setEnabled.enabled, false, null, false, null, null, null, null, 4079));
      } else if (action instanceof SetRemoveLinks) {
         PreferenceStore store = Analytics.store;
         SetRemoveLinks setRemoveLinks = (SetRemoveLinks)action;
         boolean enabled = Analytics.removeLinks = setRemoveLinks.enabled;
         Analytics.save(new PreferenceBooleanWrite((byte)3, enabled));
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, setRemoveLinks.enabled, false, false, null, false, null, null, null, null, 4087));
      } else if (action instanceof SetAutoRun) {
         PreferenceStore store = Analytics.store;
         SetAutoRun setAutoRun = (SetAutoRun)action;
         boolean enabled = setAutoRun.enabled;
         Analytics.enabledAutoRun = enabled;
         Analytics.save(new PreferenceBooleanWrite((byte)2, enabled));
         ConcurrentHashMap.KeySetView keys = AnalyticsEvents.registeredKeys;
         boolean enabledValue = setAutoRun.enabled;
         Bundle bundle = new Bundle();
         bundle.putString("enabled", String.valueOf(enabledValue));
         EventLogger.log("auto_run_changed", bundle);
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, setAutoRun.enabled, null, false, null, null, null, null, 4063));
      } else if (action instanceof SetRuleInput) {
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, ((SetRuleInput)action).text, null, "", 1535));
      } else if (action instanceof SetRuleReplacement) {
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, null, ((SetRuleReplacement)action).text, null, 3071));
      } else if (action.equals(AddRule.INSTANCE)) {
         StateFlowImpl state = vm.state;
         // Unlike filters, the rule input is trimmed before the empty check and the duplicate
         // check.
         String input = TextUnits.trim(((AdditionalSettingsState)state.getValue()).ruleInput).toString();
         if (input.length() == 0) {
            return Unit.INSTANCE;
         }

         List rules = ((AdditionalSettingsState)state.getValue()).rules;
         if (!rules.isEmpty()) {
            Iterator iterator = rules.iterator();
            while (iterator.hasNext()) {
               // Rules with a null pattern are skipped. A pattern equal to the input ignoring case
               // blocks the add, and only the error text is set.
               String pattern = ((RuleItem)iterator.next()).pattern;
               if (pattern != null && pattern.equalsIgnoreCase(input)) {
                  AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
                  state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, null, null, BaseViewModel.getString(R.string.text_edit_rule_exists), 2047));
                  return Unit.INSTANCE;
               }
            }
         }

         // The replacement text is trimmed as well, and may be empty.
         ArrayList updated = CollectionsKt.plus(((AdditionalSettingsState)state.getValue()).rules, new RuleItem(input, TextUnits.trim(((AdditionalSettingsState)state.getValue()).ruleReplacement).toString()));
         Analytics.setRules(updated);
         // Any change to rules, mode or appended text marks the batch, so SaveRules reports it
         // once.
         vm.rulesChanged = true;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, updated, false, null, "", "", "", 447));
         vm.emit(updatedEvent);
      } else if (action instanceof RemoveRule) {
         ArrayList updated = CollectionsKt.minus(((AdditionalSettingsState)vm.state.getValue()).rules, ((RemoveRule)action).rule);
         Analytics.setRules(updated);
         vm.rulesChanged = true;
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, updated, false, null, null, null, null, 4031));
      } else if (action instanceof SetMode) {
         PreferenceStore store = Analytics.store;
         SetMode setMode = (SetMode)action;
         boolean enabled = Analytics.textRule = setMode.enabled;
         Analytics.save(new PreferenceBooleanWrite((byte)5, enabled));
         // A mode change counts as a rule change for the next SaveRules report.
         vm.rulesChanged = true;
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, setMode.enabled, null, null, null, null, 3967));
      } else if (action instanceof SetText) {
         PreferenceStore store = Analytics.store;
         SetText setText = (SetText)action;
         String text = Analytics.appendText = setText.text;
         Analytics.save(new PreferenceStringWrite(text, (byte)9));
         vm.rulesChanged = true;
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, setText.text, null, null, null, 3839));
      } else {
         // Any action not matched above ends here.
         if (!action.equals(SaveRules.INSTANCE)) {
            Errors.noWhenBranchMatched();
            return null;
         }

         // Report the saved rules once per batch of changes
         if (vm.rulesChanged) {
            // The flag is cleared before logging, so a second SaveRules with no changes in between
            // logs nothing.
            vm.rulesChanged = false;
            ConcurrentHashMap.KeySetView keys = AnalyticsEvents.registeredKeys;
            int ruleCount = ((AdditionalSettingsState)vm.state.getValue()).rules.size();
            int removeLinks = ((AdditionalSettingsState)vm.state.getValue()).removeLinks ? 1 : 0;
            // The appended text counts only when it is not blank; whitespace alone reports 0.
            int hasAppend = !TextUnits.isBlank(((AdditionalSettingsState)vm.state.getValue()).appendText) ? 1 : 0;
            Bundle bundle = new Bundle();
            bundle.putInt("rule_count", ruleCount);
            bundle.putInt("remove_links", removeLinks);
            bundle.putInt("has_append", hasAppend);
            EventLogger.log("text_rules_saved", bundle);
         }

         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         // SaveRules always clears the rule input, replacement and error fields, whether or not
         // anything was logged.
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, "", "", "", 511));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
      case 0: {
         // true starts the session. false flushes the pending items, then stops the session.
         boolean booleanValue = (Boolean)p;
         SessionViewModel session = (SessionViewModel)this.receiver;
         ObjectSet pendingSet = session.pendingSet;
         if (booleanValue) {
            session.startSession();
         } else {
            // Pending items get a job only while a job is active. The set is cleared below in
            // either case, so items are dropped when no job is active.
            if (session.activeJob != null) {
               // Walk the occupied slots of the set and launch a job for each element
               Object[] elements = pendingSet.elements;
               long[] metadata = pendingSet.metadata;
               // The metadata array has one entry past the last group, so scanning stops at length
               // - 2.
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int index = 0;
                  while (true) {
                     long slot = metadata[index];
                     // Groups with no occupied slot are skipped whole. Each byte of a group
                     // describes one slot.
                     if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group holds 7 slots and the others hold 8. For index ==
                        // lastIndex the difference is 0, ~0 >>> 31 is 1, and count is 7. For
                        // earlier groups the difference is negative, the shift gives 0, and count
                        // is 8.
                        int count = 8 - (~(index - lastIndex) >>> 31);
                        for (int offset = 0; offset < count; offset++) {
                           // A low byte below 128 marks an occupied slot. The shift by 8 then
                           // moves the next slot's byte into place.
                           if ((0xffL & slot) < 128L) {
                              PendingItem item = (PendingItem)elements[(index << 3) + offset];
                              Coroutines.launch(session.getCoroutineScope(), null, new SuspendDispatcher(session, item, null, (byte)0), 3);
                           }
                           slot >>= 8;
                        }
                        // A group with fewer than 8 slots can only be the last one, so the scan
                        // ends there.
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

            // Clearing happens after every launch has been given its item, so no pending item is
            // lost to the clear.
            pendingSet.clear();
            session.stopSession();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Throwable error = (Throwable)p;
         ((DatePickerNode)this.receiver).onError(error);
         return Unit.INSTANCE;
      }
      case 2: {
         // Every login action reads and writes the same state flow, request record and repository.
         SendDecision alreadyInFlight = SendDecision.ALREADY_IN_FLIGHT;
         LoginAction action = (LoginAction)p;
         LoginViewModel login = (LoginViewModel)this.receiver;
         PhoneRequestState request = login.request;
         AuthRepository repository = login.repository;
         StateFlowImpl state = login.state;
         if (action instanceof PhoneChanged) {
            LoginState value = (LoginState)state.getValue();
            state.updateState(null, LoginState.copy$default(value, ((PhoneChanged)action).phone, false, null, null, 0, false, null, false, 0, 510));
         } else if (action.equals(SubmitPhone.INSTANCE)) {
            // While a request is loading, further phone submits are ignored.
            if (!((LoginState)state.getValue()).loading) {
               String phone = ((LoginState)state.getValue()).phone;
               // Numbers with this prefix skip validation and are accepted directly
               if (phone.startsWith("99966")) {
                  LoginState value = (LoginState)state.getValue();
                  state.updateState(null, LoginState.copy$default(value, phone, false, null, null, 0, false, null, false, 0, 510));
                  PreferenceStore store = Analytics.store;
                  Analytics.phone = phone;
                  Analytics.save(new PreferenceStringWrite(phone, (byte)7));
                  login.emit(new PhoneSubmitted(true));
               } else if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
                  login.emit(new ShowError(BaseViewModel.getString(R.string.invalid_phone_number)));
               } else {
                  // The '+' is removed before the number is compared and sent, so "+123" and "123"
                  // count as the same request.
                  String digits = StringReplacer.replace(phone, "+", "");
                  LoginState value = (LoginState)state.getValue();
                  state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 253));
                  // `sent` is reset on every submit, including when the send is skipped.
                  request.sent = false;
                  SendDecision decision;
                  // The same digits as the last request are not sent again. Only a tracking event
                  // is recorded, and the loading state set above stays on.
                  if (Intrinsics.areEqual(request.phone, digits)) {
                     decision = alreadyInFlight;
                  } else {
                     request.phone = digits;
                     decision = SendDecision.SEND;
                  }
                  if (decision == alreadyInFlight) {
                     login.track("phone_in_flight");
                  } else {
                     login.sendPhone(digits);
                  }
               }
            }
         } else if (action instanceof SubmitCode) {
            String code = ((SubmitCode)action).code;
            // An empty code is rejected before the loading check, so the error shows even while
            // another request is loading.
            if (code.length() == 0) {
               login.emit(new ShowError(BaseViewModel.getString(R.string.you_must_to_enter_received_code)));
            } else if (!((LoginState)state.getValue()).loading) {
               LoginState value = (LoginState)state.getValue();
               state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 509));
               login.track("code_submitted");
               AuthCallback callback = repository.callback;
               Context context = repository.context;
               // With no network, the error goes through the same callback a failed request would
               // use, and nothing is sent.
               if (!NetworkUtils.isAvailable(context)) {
                  String string = context.getString(R.string.network_is_unavailable);
                  callback.onError(string);
               } else {
                  repository.tdClient.send(new TdApi.CheckAuthenticationCode(code), new AuthResultHandler(callback), new AuthExceptionHandler(callback));
               }
            }
         } else if (action.equals(ResetInput.INSTANCE)) {
            LoginState value = (LoginState)state.getValue();
            state.updateState(null, LoginState.copy$default(value, null, false, null, null, 0, false, null, false, 0, 249));
         } else if (action.equals(ResendCode.INSTANCE)) {
            // A resend needs both the resend permission and no request in progress.
            if (((LoginState)state.getValue()).canResend && !((LoginState)state.getValue()).loading) {
               LoginState value = (LoginState)state.getValue();
               state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 253));
               login.track("resend_code");
               AuthCallback callback = repository.callback;
               Context context = repository.context;
               if (!NetworkUtils.isAvailable(context)) {
                  String string = context.getString(R.string.network_is_unavailable);
                  callback.onError(string);
               } else {
                  repository.tdClient.send(new TdApi.ResendAuthenticationCode(null), new AuthResultHandler(callback), new AuthExceptionHandler(callback));
               }
            }
         } else if (action instanceof SubmitPassword) {
            String password = ((SubmitPassword)action).password;
            if (password.length() == 0) {
               login.emit(new ShowError(BaseViewModel.getString(R.string.you_must_to_enter_your_password)));
            } else if (!((LoginState)state.getValue()).loading) {
               LoginState value = (LoginState)state.getValue();
               state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 509));
               login.track("password_submitted");
               AuthCallback callback = repository.callback;
               Context context = repository.context;
               if (!NetworkUtils.isAvailable(context)) {
                  String string = context.getString(R.string.network_is_unavailable);
                  callback.onError(string);
               } else {
                  repository.tdClient.send(new TdApi.CheckAuthenticationPassword(password), new AuthResultHandler(callback), new AuthExceptionHandler(callback));
               }
            }
         } else if (action.equals(ClearError.INSTANCE)) {
            LoginState value = (LoginState)state.getValue();
            state.updateState(null, LoginState.copy$default(value, null, false, null, null, 0, false, null, false, 0, 507));
         } else if (action.equals(RequestQr.INSTANCE)) {
            LoginState value = (LoginState)state.getValue();
            state.updateState(null, LoginState.copy$default(value, null, false, null, null, 0, false, null, true, 0, 383));
            // A new QR request is sent only when no link exists yet and nothing is loading.
            // Clearing request.phone lets a later submit of the same number be sent again.
            if (((LoginState)state.getValue()).qrLink == null && !((LoginState)state.getValue()).loading) {
               request.phone = null;
               LoginState loadingValue = (LoginState)state.getValue();
               state.updateState(null, LoginState.copy$default(loadingValue, null, true, null, null, 0, false, null, false, 0, 509));
               login.track("qr_requested");
               AuthCallback callback = repository.callback;
               Context context = repository.context;
               if (!NetworkUtils.isAvailable(context)) {
                  String string = context.getString(R.string.network_is_unavailable);
                  callback.onError(string);
               } else {
                  repository.tdClient.send(new TdApi.RequestQrCodeAuthentication(), new AuthResultHandler(callback), new AuthExceptionHandler(callback));
               }
            }
         } else {
            if (!action.equals(CancelQr.INSTANCE)) {
               Errors.noWhenBranchMatched();
               return null;
            }
            LoginState value = (LoginState)state.getValue();
            state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 317));
            login.track("qr_cancelled");
            // Cancelling forgets the last phone and records the cancel in the request flags before
            // the repository is told.
            request.phone = null;
            request.qrRequested = false;
            request.qrCancelled = true;
            repository.dispatch(new AuthCommand((byte)17));
         }

         return Unit.INSTANCE;
      }
      case 3: {
         MainAction action = (MainAction)p;
         ((MainActivityViewModel)this.receiver).handleAction(action);
         return Unit.INSTANCE;
      }
      case 4:
         return this.handleFilterAction$lambda$7((FilterAction)p);
      case 5: {
         long position = ((PackedOffset)p).packedValue;
         PointerNode node = (PointerNode)this.receiver;
         // Without a pointer handler above this node, the position is ignored.
         PointerHandler handler = (PointerHandler)TraversableNodes.find(node, PointerHandlerKey.INSTANCE);
         if (handler != null) {
            PointerRequest pointerRequest = new PointerRequest(node, position);
            Coroutines.launch(node.getCoroutineScope(), null, new SuspendTask(node, handler, pointerRequest, null, (byte)5), 3);
         }
         return Unit.INSTANCE;
      }
      case 6: {
         Function1 callback = (Function1)p;
         ((CallbackRegistry)this.receiver).callbacks.add(callback);
         return Unit.INSTANCE;
      }
      default: {
         KeyEvent keyEvent = ((ComposeKeyEvent)p).nativeKeyEvent;
         KeyInputHandler handler = (KeyInputHandler)this.receiver;
         PreferredColumn preferredColumn = handler.preferredColumn;
         boolean editable = handler.editable;
         boolean handled = true;
         CommitText commit;
         // Only key-down events with a printable character can produce typed text. Control
         // characters fall through to command handling.
         if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            DeadKeyCombiner combiner = handler.deadKeyCombiner;
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer codePoint;
            // A dead key is remembered and combined with the next character
            if ((0x80000000 & unicodeChar) != 0) {
               combiner.pendingDeadKey = unicodeChar & 0x7fffffff;
               codePoint = null;
            } else {
               Integer deadKey = combiner.pendingDeadKey;
               if (deadKey != null) {
                  // The stored dead key is used once. If it cannot combine with this character,
                  // getDeadChar returns 0 and the plain character is typed.
                  combiner.pendingDeadKey = null;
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
               String text = new StringBuilder().appendCodePoint(intValue).toString();
               commit = new CommitText(text, 1);
            } else {
               commit = null;
            }
         } else {
            commit = null;
         }

         if (commit != null) {
            // On a read-only field the character is not inserted and the event is reported as not
            // handled, so it passes on to other handlers.
            if (editable) {
               handler.applyCommands(Lists.listOf(commit));
               // Typing resets the remembered column for vertical cursor moves.
               preferredColumn.value = null;
            } else {
               handled = false;
            }
         } else if (KeyEvents.type(keyEvent) == 2) {
            PlatformInfo platform = Platforms.current;
            KeyCommand command;
            // Shift+Alt is tested before Alt alone; in the other order, the selection variants
            // would never be reached.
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

            if (command == null) {
               KeyMapping mapping = KeyMappings.DEFAULT;
               // Shift+Ctrl is likewise tested before Ctrl alone, and Shift before Alt. The first
               // matching modifier group wins.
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

               if (command == null) {
                  Object fallback = mapping.fallback;
                  KeyCommand copy = KeyCommand.COPY;
                  KeyCommand cut = KeyCommand.CUT;
                  KeyCommand redo = KeyCommand.REDO;
                  KeyCommand paste = KeyCommand.PASTE;
                  int flags = KeyMappingFlags.DEFAULT;
                  KeyCommand mapped = null;
                  // Ctrl+Shift together maps only Z, to redo. Any other key with both modifiers
                  // gives no command.
                  if (!keyEvent.isCtrlPressed() || !keyEvent.isShiftPressed()) {
                     if (keyEvent.isCtrlPressed()) {
                        long key = KeyEvents.key(keyEvent);
                        // Ctrl+C and Ctrl+Insert both copy. These Ctrl checks use a different key
                        // lookup from the other branches.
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
                              // Shift+Insert pastes.
                              mapped = paste;
                           }
                        } else {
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

            // Commands that edit text run only on an editable field. Movement and selection
            // commands run either way.
            if (command != null && (!command.editsText || editable)) {
               BooleanHolder consumed = new BooleanHolder();
               // The command block may clear this flag to leave the event unhandled.
               consumed.value = true;
               KeyCommandBlock block = new KeyCommandBlock(command, handler, consumed, (byte)10);
               EditorValue current = handler.value;
               EditCommandState editState = new EditCommandState(current, handler.offsetMapping, handler.layoutHolder.getLayoutResult(), preferredColumn);
               block.invoke(editState);
               // The new value is sent only when the text or the selection actually changed, so a
               // command with no effect does not notify the listener.
               if (!TextRanges.equal(editState.selection, current.selection) || !Intrinsics.areEqual(editState.text, current.text)) {
                  handler.onValueChange.invoke(EditorValue.copy$default(current, editState.text, editState.selection, 4));
               }
               // This is set for any command that ran, even when the block clears `consumed`.
               handler.inputState.keyHandled = true;
               handled = consumed.value;
            } else {
               handled = false;
            }
         } else {
            handled = false;
         }

         return handled;
      }
      }
   }
}
