package unnamed;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public final class PhoneNumberFormatCoroutine extends y83 implements h11 {

   public final byte kind;
   public final Object first;
   public final Object second;
   public Object target;

   public PhoneNumberFormatCoroutine(t01 state, b22 phone, b22 country, t90 continuation) {
      super(2, continuation);
      this.kind = 0;
      this.target = state;
      this.first = phone;
      this.second = country;
   }

   public PhoneNumberFormatCoroutine(ef2 source, vc3 state, t90 continuation) {
      super(2, continuation);
      this.kind = 1;
      this.first = source;
      this.second = state;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      byte kind = this.kind;
      rl3 unit = rl3.a;
      ob0 coroutineScope = (ob0)scope;
      t90 cont = (t90)continuation;
      switch (kind) {
      // Kind 0 ignores m's result and always returns unit.
      case 0:
         ((PhoneNumberFormatCoroutine)this.k(cont, coroutineScope)).m(unit);
         return unit;

      default:
         return ((PhoneNumberFormatCoroutine)this.k(cont, coroutineScope)).m(unit);
      }
   }

   /**
    * Kind 1 keeps the scope in target for m to read.
    */
   @Override
   public final t90 k(t90 continuation, Object value) {
      byte kind = this.kind;
      Object secondArg = this.second;
      Object firstArg = this.first;
      switch (kind) {
      case 0:
         return new PhoneNumberFormatCoroutine((t01)this.target, (b22)firstArg, (b22)secondArg, continuation);
      default:
         PhoneNumberFormatCoroutine coroutine = new PhoneNumberFormatCoroutine((ef2)firstArg, (vc3)secondArg, continuation);
         coroutine.target = value;
         return coroutine;
      }
   }

   @Override
   public final Object m(Object result) {
      byte kind = this.kind;
      Object secondArg = this.second;
      Object firstArg = this.first;
      String formatted = null;

      switch (kind) {
         case 0: {
            x53 plusPrefix = (b22)secondArg;
            t01 state = (t01)this.target;
            ResultHelper.y(result);
            x53 phone = (b22)firstArg;
            String value = (String)phone.getValue();

            // Values starting with "99966" are passed through unformatted.
            if (value.startsWith("99966")) {
               state.e(new jo1((String)phone.getValue()));
            } else {
               PhoneNumberUtil unusedUtil = vb0.a;
               String countryCode = ((wb0)plusPrefix.getValue()).a;
               String number = (String)phone.getValue();
               if (!b73.d0(number)) {
                  try {
                     PhoneNumberUtil parser = vb0.a;
                     // vb0.a must be set before this runs; if it is null, Bits.q is reported and
                     // an exception is thrown.
                     if (parser == null) {
                        Bits.q("phoneUtil");
                        throw null;
                     }
                     Phonenumber.PhoneNumber numberProto = parser.parse(number, countryCode);
                     PhoneNumberUtil validator = vb0.a;
                     if (validator == null) {
                        Bits.q("phoneUtil");
                        throw null;
                     }
                     if (validator.isPossibleNumber(numberProto)) {
                        PhoneNumberUtil formatter = vb0.a;
                        if (formatter == null) {
                           Bits.q("phoneUtil");
                           throw null;
                        }
                        formatted = formatter.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164);
                     }
                  } catch (NumberParseException e) {
                     // unparsable input falls back to the raw number below
                  }
               }

               // Used when parsing fails or the number is not possible; for example b "1" and raw
               // "5551234" give "+15551234".
               String e164 = formatted == null ? "+" + ((wb0)plusPrefix.getValue()).b + (String)phone.getValue() : formatted;
               state.e(new jo1(e164));
            }

            return rl3.a;
         }
         default: {
            ResultHelper.y(result);
            ob0 scope = (ob0)this.target;
            ef2 source = (ef2)firstArg;
            vc3 state = (vc3)secondArg;
            // Kind 1 launches two ta0 children in the same scope and returns the second launch.
            ac1.t(scope, null, new ta0(source, state, null, (byte) 1), 1);
            return ac1.t(scope, null, new ta0(source, state, null, (byte) 2), 1);
         }
      }
   }
}
