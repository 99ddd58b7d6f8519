/*
 * Coroutine body that turns the phone text in a Compose state into a normalized number and reports
 * it to a callback as PhoneChanged. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. The copy reads the phone text from first and the selected country from
 * second. The constructor always sets kind 0, the only branch in each switch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PhoneNumberFormatCoroutine extends SuspendLambda implements Function2 {

   public final byte kind;
   public final Object first;
   public final Object second;
   /**
    * Holds the Function1 callback that receives each PhoneChanged event.
    */
   public Object target;

   public PhoneNumberFormatCoroutine(Function1 state, MutableState phone, MutableState country, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.target = state;
      this.first = phone;
      this.second = country;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation cont = (Continuation)continuation;
      switch (kind) {
      // Kind 0 ignores invokeSuspend's result and always returns unit.
      case 0:
         ((PhoneNumberFormatCoroutine)this.create(cont, coroutineScope)).invokeSuspend(unit);
         return unit;

      }
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      byte kind = this.kind;
      Object secondArg = this.second;
      Object firstArg = this.first;
      switch (kind) {
      case 0:
         return new PhoneNumberFormatCoroutine((Function1)this.target, (MutableState)firstArg, (MutableState)secondArg, continuation);
      }
      return null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object secondArg = this.second;
      Object firstArg = this.first;
      String formatted = null;

      switch (kind) {
         case 0: {
            State plusPrefix = (MutableState)secondArg;
            Function1 state = (Function1)this.target;
            ResultKt.throwOnFailure(result);
            State phone = (MutableState)firstArg;
            String value = (String)phone.getValue();

            // Text beginning with 99966 is passed on as it is, with no parsing or prefixing.
            if (value.startsWith("99966")) {
               state.invoke(new PhoneChanged((String)phone.getValue()));
            } else {
               PhoneNumberUtil unusedUtil = PhoneUtils.phoneNumberUtil;
               String countryCode = ((PhoneCountry)plusPrefix.getValue()).regionCode;
               String number = (String)phone.getValue();
               // Blank text skips parsing, so formatted stays null and the fallback below applies.
               if (!StringsKt.isBlank(number)) {
                  try {
                     PhoneNumberUtil parser = PhoneUtils.phoneNumberUtil;
                     // PhoneUtils.phoneNumberUtil must be set before this runs; if it is null, Bits.throwUninitialized is reported and
                     // an exception is thrown.
                     if (parser == null) {
                        Bits.throwUninitialized("phoneUtil");
                        throw null;
                     }
                     Phonenumber.PhoneNumber numberProto = parser.parse(number, countryCode);
                     PhoneNumberUtil validator = PhoneUtils.phoneNumberUtil;
                     if (validator == null) {
                        Bits.throwUninitialized("phoneUtil");
                        throw null;
                     }
                     // Only numbers the library reports as possible are formatted to E.164;
                     // otherwise formatted stays null.
                     if (validator.isPossibleNumber(numberProto)) {
                        PhoneNumberUtil formatter = PhoneUtils.phoneNumberUtil;
                        if (formatter == null) {
                           Bits.throwUninitialized("phoneUtil");
                           throw null;
                        }
                        formatted = formatter.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
                     }
                  } catch (NumberParseException e) {
                     // unparsable input falls back to the raw number below
                  }
               }

               // The fallback joins +, the country's calling code and the raw text. Example:
               // calling code 44 and text 7700 give +447700.
               String e164 = formatted == null ? "+" + ((PhoneCountry)plusPrefix.getValue()).callingCode + (String)phone.getValue() : formatted;
               state.invoke(new PhoneChanged(e164));
            }

            return Unit.INSTANCE;
         }
      }
      return null;
   }
}
