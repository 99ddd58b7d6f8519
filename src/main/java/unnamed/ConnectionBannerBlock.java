package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/** Restarts ChatComposablesKt.connectionBanner with the same arguments: kind 0 from its READY branch, kind 1 from its end. */
public final class ConnectionBannerBlock implements Function2 {
   public final ConnectionState state;
   public final Modifier modifier;
   public final int changed;
   public final byte kind;

   public ConnectionBannerBlock(ConnectionState state, Modifier modifier, int changed, byte kind) {
      this.state = state;
      this.modifier = modifier;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // kind is not checked, so both kinds rerun the same call; the invoke argument is unused and
      // the captured flags go in with the lowest bit forced on.
      ChatComposablesKt.connectionBanner(state, modifier, CallContext.of(composer), this.changed | 1);
      return Unit.INSTANCE;
   }
}
