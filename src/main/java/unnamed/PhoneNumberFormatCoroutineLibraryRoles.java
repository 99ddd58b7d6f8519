// Kept out of the build: kind 1 of PhoneNumberFormatCoroutine (two library child launches), moved
// here unchanged; the app's kind 0 (login phone to E.164) stays in PhoneNumberFormatCoroutine.java.
package unnamed;

final class PhoneNumberFormatCoroutineLibraryRoles {
   /**
    * Kind 1 keeps the scope in target for m to read.
    */

   public PhoneNumberFormatCoroutine(ef2 source, vc3 state, t90 continuation) {
      super(2, continuation);
      this.kind = 1;
      this.first = source;
      this.second = state;
   }



      default:
         return ((PhoneNumberFormatCoroutine)this.k(cont, coroutineScope)).m(unit);
      }
      default:
         PhoneNumberFormatCoroutine coroutine = new PhoneNumberFormatCoroutine((ef2)firstArg, (vc3)secondArg, continuation);
         coroutine.target = value;
         return coroutine;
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
