package unnamed;

public final class ComposableLambda implements BinaryFunction {

   public final byte mode;
   public final NullaryFunction action;
   public final boolean loading;

   public ComposableLambda(NullaryFunction action, boolean loading, byte mode) {
      this.mode = mode;
      this.action = action;
      this.loading = loading;
   }

   @Override
   public final Object invoke(Object c, Object intVar) {
      Unit unit = Unit.INSTANCE;
      boolean loading = this.loading;
      switch (this.mode) {
      case 0: {
         CallContext s = (CallContext) c;
         int changed = (Integer) intVar;
         if (s.shouldRun(changed & 1, (changed & 3) != 2)) {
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
            ButtonComposables.button(this.action, null, !loading, null, null, null, content, s, 805306368, 506);
         } else {
            s.skip();
         }
         return unit;
      }
      }
   }
}
