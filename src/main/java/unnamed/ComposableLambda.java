/*
 * Adapts a two-argument call (context, change flags) to one of three bodies chosen by mode. Mode 2
 * forwards to a Compose runtime lambda built by the second constructor. Mode 0 and every other
 * value draw a button through ButtonComposables, using the stored action and loading flag. The
 * first constructor leaves composable null and the second leaves action null.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements BinaryFunction {

   public final byte mode;
   public final NullaryFunction action;
   public final boolean loading;
   // mode 2: the real Compose lambda (key, tracked) whose body runs the block with a CallContext
   public final Object composable;

   public ComposableLambda(NullaryFunction action, boolean loading, byte mode) {
      this.mode = mode;
      this.action = action;
      this.loading = loading;
      this.composable = null;
   }

   public ComposableLambda(int key, boolean tracked, Object block) {
      this.mode = 2;
      this.action = null;
      this.loading = false;
      // The bridge turns the raw composer into a CallContext and hands it, with the change flags
      // unchanged, to the caller's block.
      Function2 bridge = (composer, changed) -> ((Function2) block).invoke(CallContext.of(composer), changed);
      this.composable = ComposableLambdaKt.composableLambdaInstance(key, tracked, bridge);
   }

   @Override
   public final Object invoke(Object c, Object intVar) {
      Unit unit = Unit.INSTANCE;
      boolean loading = this.loading;
      switch (this.mode) {
      case 2:
         return ((Function2) this.composable).invoke(c, intVar);
      case 0: {
         CallContext s = (CallContext) c;
         int changed = (Integer) intVar;
         // shouldRun gets the lowest change bit and whether the two low bits differ from 2; when
         // it returns false, nothing is drawn and skip() is called instead.
         if (s.shouldRun(changed & 1, (changed & 3) != 2)) {
            // Mode 0 builds a LabelContent from the loading flag, kept through
            // ComposableLambdas.remember under a fixed key, and passes false as the third button
            // argument.
            ComposableContent content = ComposableLambdas.remember(1181659082, new LabelContent(loading), s);
            ButtonComposables.button(this.action, null, false, null, null, null, content, s, 805306368, 510);
         } else {
            s.skip();
         }
         return unit;
      }
      default: {
         CallContext s = (CallContext) c;
         int changed = (Integer) intVar;
         if (s.shouldRun(changed & 1, (changed & 3) != 2)) {
            ComposableContent content = DefaultContents.LABEL;
            // This branch uses the shared DefaultContents.LABEL and passes !loading as the third
            // button argument, so that argument follows the loading state; the last argument also
            // differs from mode 0 (506 versus 510).
            ButtonComposables.button(this.action, null, !loading, null, null, null, content, s, 805306368, 506);
         } else {
            s.skip();
         }
         return unit;
      }
      }
   }
}
