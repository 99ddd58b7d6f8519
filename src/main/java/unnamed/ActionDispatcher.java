/*
 * Routes user actions from three screens to the view model held as the receiver, choosing the
 * handling path by the kind byte given at construction: login actions, main-screen intents, or
 * filter and text-rule settings actions. Each settings or login branch reads the current value of
 * the receiver's state flow and publishes a modified copy. Settings changes are also written into
 * the shared Analytics fields and persisted, and some are reported as logged events or emitted as
 * one-shot events. Login branches check the loading flag and network availability before sending
 * TDLib authentication requests, whose handlers report back through the repository callback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.BaseViewModel;
import com.teldaria.app.t_forwarder2.view_model.LoginViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.drinkless.tdlib.TdApi;

/**
 * Function object whose invoke casts both its argument and the stored receiver according to kind,
 * so the two must match the view model and action types expected for that kind.
 */
public final class ActionDispatcher extends FunctionReferenceBase implements Function1 {
   /**
    * Selects the branch taken in invoke: 2 handles login actions, 3 main-screen intents and 4
    * settings actions, and any other value makes invoke return null.
    */
   public final byte kind;

   /**
    * Hands the reference metadata, including the receiver later cast in invoke, to the base class
    * and stores kind unchanged.
    */
   public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * Applies one settings action to the AdditionalSettingsViewModel receiver and returns Unit, or
    * null after Errors.noWhenBranchMatched when the action is none of the handled types.
    */
   private final Object handleFilterAction(FilterAction action) {
      AdditionalSettingsViewModel vm = (AdditionalSettingsViewModel)this.receiver;
      Updated updatedEvent = Updated.INSTANCE;
      if (action instanceof FilterNameChanged) {
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         // Typing a filter name stores the text and sets the message field to an empty string, so
         // a stale duplicate warning disappears as soon as the user edits.
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, ((FilterNameChanged)action).text, "", false, false, false, null, false, null, null, null, null, 4089));
      } else if (action.equals(AddFilter.INSTANCE)) {
         StateFlowImpl state = vm.state;
         String input = ((AdditionalSettingsState)state.getValue()).filterInput;
         // The input is not trimmed here, so only a truly empty string is ignored, with no
         // message; a name made of spaces is still added.
         if (input.length() == 0) {
            return Unit.INSTANCE;
         }

         // The duplicate check is exact list containment, so with "spam" already present, adding
         // "spam" only sets the already-added message, while "Spam" would be added as a new entry.
         if (((AdditionalSettingsState)state.getValue()).filters.contains(input)) {
            AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
            state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, BaseViewModel.getString(R.string.filter_has_already_been_added), false, false, false, null, false, null, null, null, null, 4091));
         } else {
            // Builds a new list with the input appended rather than changing the list held in the
            // current state.
            ArrayList updated = CollectionsKt.plus(((AdditionalSettingsState)state.getValue()).filters, input);
            // Analytics.filters receives its own copy, so the list kept in the state and the
            // stored list are separate objects.
            ArrayList saved = Analytics.filters = new ArrayList<>(updated);
            Analytics.save(new PreferenceListWrite(saved, (byte)4));
            AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
            // Publishes the new list and clears both the input and the message, then emits Updated
            // so observers learn that a filter was added.
            state.updateState(null, AdditionalSettingsState.copy$default(value, updated, "", "", false, false, false, null, false, null, null, null, null, 4088));
            vm.emit(updatedEvent);
         }
      } else if (action instanceof RemoveFilter) {
         String removed = ((RemoveFilter)action).filter;
         StateFlowImpl state = vm.state;
         // Kotlin's minus removes only the first element equal to the filter; removing a filter
         // that is absent leaves the contents unchanged. Unlike adding, removal emits no Updated
         // event.
         ArrayList updated = CollectionsKt.minus(((AdditionalSettingsState)state.getValue()).filters, removed);
         ArrayList saved = Analytics.filters = new ArrayList<>(updated);
         Analytics.save(new PreferenceListWrite(saved, (byte)4));
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, updated, null, null, false, false, false, null, false, null, null, null, null, 4094));
      } else if (action instanceof SetEnabled) {
         SetEnabled setEnabled = (SetEnabled)action;
         // The chained assignment updates the in-memory flag before it is persisted, so code
         // reading Analytics sees the new value even before the save completes.
         boolean enabled = Analytics.enabled = setEnabled.enabled;
         Analytics.save(new PreferenceBooleanWrite((byte)4, enabled));
         ConcurrentHashMap.KeySetView keys = AnalyticsEvents.registeredKeys;
         boolean enabledValue = setEnabled.enabled;
         boolean blockMode = ((AdditionalSettingsState)vm.state.getValue()).blockMode;
         Bundle bundle = new Bundle();
         bundle.putString("enabled", String.valueOf(enabledValue));
         // The mode reported comes from the current state's blockMode, giving "block" when true
         // and "allow_only" otherwise.
         bundle.putString("mode", blockMode ? "block" : "allow_only");
         EventLogger.log("filter_settings_changed", bundle);
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, setEnabled.enabled, false, null, false, null, null, null, null, 4079));
      } else if (action instanceof SetRemoveLinks) {
         SetRemoveLinks setRemoveLinks = (SetRemoveLinks)action;
         boolean enabled = Analytics.removeLinks = setRemoveLinks.enabled;
         // Removing links is persisted and shown in the state but, unlike the enabled and auto-run
         // switches, logs no event.
         Analytics.save(new PreferenceBooleanWrite((byte)3, enabled));
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, setRemoveLinks.enabled, false, false, null, false, null, null, null, null, 4087));
      } else if (action instanceof SetAutoRun) {
         SetAutoRun setAutoRun = (SetAutoRun)action;
         boolean enabled = setAutoRun.enabled;
         // Auto-run is stored in Analytics, persisted and then reported with its new value before
         // the state is updated.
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
         // Editing the rule pattern also sets the rule message to an empty string, clearing any
         // earlier exists warning.
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, ((SetRuleInput)action).text, null, "", 1535));
      } else if (action instanceof SetRuleReplacement) {
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         // Editing the replacement leaves the rule message as it is.
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, null, ((SetRuleReplacement)action).text, null, 3071));
      } else if (action.equals(AddRule.INSTANCE)) {
         StateFlowImpl state = vm.state;
         // Trimming first means a pattern of only spaces becomes empty and is ignored without a
         // message.
         String input = TextUnits.trim(((AdditionalSettingsState)state.getValue()).ruleInput).toString();
         if (input.length() == 0) {
            return Unit.INSTANCE;
         }

         List rules = ((AdditionalSettingsState)state.getValue()).rules;
         if (!rules.isEmpty()) {
            Iterator iterator = rules.iterator();
            while (iterator.hasNext()) {
               String pattern = ((RuleItem)iterator.next()).pattern;
               // The match ignores case and skips rules whose pattern is null, so an existing
               // "Hello" blocks adding "hello"; the first match sets the exists message and
               // returns before anything is saved.
               if (pattern != null && pattern.equalsIgnoreCase(input)) {
                  AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
                  state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, null, null, BaseViewModel.getString(R.string.text_edit_rule_exists), 2047));
                  return Unit.INSTANCE;
               }
            }
         }

         // The replacement is trimmed as well and may be empty, which adds a rule whose
         // replacement is an empty string.
         ArrayList updated = CollectionsKt.plus(((AdditionalSettingsState)state.getValue()).rules, new RuleItem(input, TextUnits.trim(((AdditionalSettingsState)state.getValue()).ruleReplacement).toString()));
         Analytics.setRules(updated);
         // Marks that rules changed since the last save, so the next SaveRules logs a summary
         // event.
         vm.rulesChanged = true;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         // Publishes the new rule list and clears the pattern, replacement and message fields,
         // then emits Updated.
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, updated, false, null, "", "", "", 447));
         vm.emit(updatedEvent);
      } else if (action instanceof RemoveRule) {
         // Removes the first rule equal to the one in the action, persists the result through
         // Analytics.setRules and marks the rules as changed.
         ArrayList updated = CollectionsKt.minus(((AdditionalSettingsState)vm.state.getValue()).rules, ((RemoveRule)action).rule);
         Analytics.setRules(updated);
         vm.rulesChanged = true;
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, updated, false, null, null, null, null, 4031));
      } else if (action instanceof SetMode) {
         SetMode setMode = (SetMode)action;
         // The mode switch is stored in Analytics.textRule and persisted, and it also counts as a
         // rule change for the next save event.
         boolean enabled = Analytics.textRule = setMode.enabled;
         Analytics.save(new PreferenceBooleanWrite((byte)5, enabled));
         vm.rulesChanged = true;
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, setMode.enabled, null, null, null, null, 3967));
      } else if (action instanceof SetText) {
         SetText setText = (SetText)action;
         // The append text is stored and persisted exactly as typed, without trimming; blankness
         // is only judged when the save event is built.
         String text = Analytics.appendText = setText.text;
         Analytics.save(new PreferenceStringWrite(text, (byte)9));
         vm.rulesChanged = true;
         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, setText.text, null, null, null, 3839));
      } else {
         // SaveRules is the last handled action; anything else is reported as an unmatched branch
         // and yields null instead of Unit.
         if (!action.equals(SaveRules.INSTANCE)) {
            Errors.noWhenBranchMatched();
            return null;
         }

         // Report the saved rules once per batch of changes
         if (vm.rulesChanged) {
            // Clearing the flag before logging means a second save with no edits in between logs
            // nothing.
            vm.rulesChanged = false;
            ConcurrentHashMap.KeySetView keys = AnalyticsEvents.registeredKeys;
            int ruleCount = ((AdditionalSettingsState)vm.state.getValue()).rules.size();
            int removeLinks = ((AdditionalSettingsState)vm.state.getValue()).removeLinks ? 1 : 0;
            // For example, three rules, removeLinks true and an append text of "  " produce
            // rule_count 3, remove_links 1 and has_append 0, because blank text counts as no
            // append.
            int hasAppend = !TextUnits.isBlank(((AdditionalSettingsState)vm.state.getValue()).appendText) ? 1 : 0;
            Bundle bundle = new Bundle();
            bundle.putInt("rule_count", ruleCount);
            bundle.putInt("remove_links", removeLinks);
            bundle.putInt("has_append", hasAppend);
            EventLogger.log("text_rules_saved", bundle);
         }

         StateFlowImpl state = vm.state;
         AdditionalSettingsState value = (AdditionalSettingsState)state.getValue();
         // Saving always clears the pattern, replacement and message fields, whether or not an
         // event was logged.
         state.updateState(null, AdditionalSettingsState.copy$default(value, null, null, null, false, false, false, null, false, null, "", "", "", 511));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p) {
      // Each case casts the argument to the action type of its screen, so an argument of another
      // type throws ClassCastException.
      switch (this.kind) {
      case 2: {
         SendDecision alreadyInFlight = SendDecision.ALREADY_IN_FLIGHT;
         LoginAction action = (LoginAction)p;
         LoginViewModel login = (LoginViewModel)this.receiver;
         // The request tracker, repository and state flow are read once and shared by all login
         // branches below.
         PhoneRequestState request = login.request;
         AuthRepository repository = login.repository;
         StateFlowImpl state = login.state;
         if (action instanceof PhoneChanged) {
            LoginState value = (LoginState)state.getValue();
            // Stores the typed phone in the state without validating it; validation happens only
            // when the phone is submitted.
            state.updateState(null, LoginState.copy$default(value, ((PhoneChanged)action).phone, false, null, null, 0, false, null, false, 0, 510));
         } else if (action.equals(SubmitPhone.INSTANCE)) {
            // While a request is loading, a further SubmitPhone is ignored.
            if (!((LoginState)state.getValue()).loading) {
               String phone = ((LoginState)state.getValue()).phone;
               // Numbers with this prefix skip validation and are accepted directly
               if (phone.startsWith("99966")) {
                  LoginState value = (LoginState)state.getValue();
                  // The accepted number is stored in the state and in Analytics, persisted, and
                  // reported with PhoneSubmitted(true) without any request being sent.
                  state.updateState(null, LoginState.copy$default(value, phone, false, null, null, 0, false, null, false, 0, 510));
                  Analytics.phone = phone;
                  Analytics.save(new PreferenceStringWrite(phone, (byte)7));
                  login.emit(new PhoneSubmitted(true));
               } else if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
                  login.emit(new ShowError(BaseViewModel.getString(R.string.invalid_phone_number)));
               } else {
                  // Strips the plus signs, so "+123456789" becomes "123456789"; the digits are
                  // what is compared with the last request and sent.
                  String digits = StringReplacer.replace(phone, "+", "");
                  LoginState value = (LoginState)state.getValue();
                  // Sets loading before deciding, so later submissions are ignored until something
                  // clears the flag.
                  state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 253));
                  request.sent = false;
                  SendDecision decision;
                  // If these digits equal the phone of the last request, no new request is made
                  // and only phone_in_flight is tracked; otherwise the digits are remembered and
                  // sent.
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
            // An empty code emits an error and does not touch the loading flag.
            if (code.length() == 0) {
               login.emit(new ShowError(BaseViewModel.getString(R.string.you_must_to_enter_received_code)));
            } else if (!((LoginState)state.getValue()).loading) {
               LoginState value = (LoginState)state.getValue();
               state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 509));
               login.track("code_submitted");
               AuthCallback callback = repository.callback;
               Context context = repository.context;
               // Without a network, the localized unavailable message goes to the repository
               // callback instead of a request; loading was already set, so the callback's error
               // handling receives it.
               if (!NetworkUtils.isAvailable(context)) {
                  String string = context.getString(R.string.network_is_unavailable);
                  callback.onError(string);
               } else {
                  // The result and exception handlers both wrap the same callback, so success and
                  // failure of the code check report through it.
                  repository.tdClient.send(new TdApi.CheckAuthenticationCode(code), new AuthResultHandler(callback), new AuthExceptionHandler(callback));
               }
            }
         } else if (action.equals(ResetInput.INSTANCE)) {
            LoginState value = (LoginState)state.getValue();
            state.updateState(null, LoginState.copy$default(value, null, false, null, null, 0, false, null, false, 0, 249));
         } else if (action.equals(ResendCode.INSTANCE)) {
            // Resending requires both the canResend flag and no request in progress; otherwise the
            // action is ignored.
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
                  // Asks TDLib to resend the authentication code, passing null as the request's
                  // argument, with the same network check and handlers as the code check.
                  repository.tdClient.send(new TdApi.ResendAuthenticationCode(null), new AuthResultHandler(callback), new AuthExceptionHandler(callback));
               }
            }
         } else if (action instanceof SubmitPassword) {
            String password = ((SubmitPassword)action).password;
            // An empty password emits an error event; otherwise it is checked only when no request
            // is loading.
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
            // Resets selected fields through the copy defaults while keeping the rest of the login
            // state.
            state.updateState(null, LoginState.copy$default(value, null, false, null, null, 0, false, null, false, 0, 507));
         } else if (action.equals(RequestQr.INSTANCE)) {
            LoginState value = (LoginState)state.getValue();
            // The state is updated first, and only then is a QR link requested, provided none
            // exists and nothing is loading.
            state.updateState(null, LoginState.copy$default(value, null, false, null, null, 0, false, null, true, 0, 383));
            if (((LoginState)state.getValue()).qrLink == null && !((LoginState)state.getValue()).loading) {
               // Forgetting the last phone means a later phone submission is sent again instead of
               // being treated as already in flight.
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
            // CancelQr is the last handled login action; any other action is reported as an
            // unmatched branch and returns null.
            if (!action.equals(CancelQr.INSTANCE)) {
               Errors.noWhenBranchMatched();
               return null;
            }
            LoginState value = (LoginState)state.getValue();
            // After updating the state, the cancel also clears the remembered phone and the QR
            // request flag, marks the QR flow as cancelled and sends a RESET command to the
            // repository.
            state.updateState(null, LoginState.copy$default(value, null, true, null, null, 0, false, null, false, 0, 317));
            login.track("qr_cancelled");
            request.phone = null;
            request.qrRequested = false;
            request.qrCancelled = true;
            repository.dispatch(new AuthCommand(ClientRequest.RESET));
         }

         return Unit.INSTANCE;
      }
      case 3: {
         MainIntent action = (MainIntent)p;
         ((MainActivityViewModel)this.receiver).handleAction(action);
         return Unit.INSTANCE;
      }
      case 4:
         // Settings actions are handled by handleFilterAction, whose Unit or null result is
         // returned as is.
         return this.handleFilterAction((FilterAction)p);
      default:
         // The library kinds (0, 1, 5, 6 and the text-field key handling) are kept in
         // ActionDispatcherLibraryRoles.java, out of the build; nothing builds them here.
         return null;
      }
   }
}
