/*
 * Composable content lambda that draws the captured text. invoke treats its first argument as the
 * CallContext and passes every other text option as a zero, null or false default.
 */
package unnamed;

import kotlin.Unit;

/** Kind 5: the connection banner's content, its text with 12 dp padding. */
public final class ConnectionTextContent implements Function2 {
   public final String text;
   public final byte kind;

   public ConnectionTextContent(String text, byte kind) {
      this.text = text;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Any kind other than 5 throws with the kind in the message instead of drawing.
      if (kind != 5) {
         throw new IllegalStateException("ConnectionTextContent kind " + kind);
      }
      CallContext c = (CallContext) composer;
      TextComposable.draw(text, Paddings.padding(ModifierCompanion.INSTANCE, 12.0F), 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, c, 0, 0, 0);
      return Unit.INSTANCE;
   }
}
