/*
 * Wraps a composable lambda held in delegate and runs it inside a group keyed by groupKey. There
 * are variants for no parameters, one, two, or a receiver plus two. Each invokeComposable starts
 * the group, records the current scope, and ORs into changed a bit showing whether this wrapper
 * itself changed. It then checks the delegate's arity, calls it, ends the group, and stores in the
 * returned scope an update block that reruns the same call. The Object overloads only unbox and
 * cast before delegating.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackRunner implements
    Lambda2, Lambda3, Lambda4, Lambda5, Lambda6, Lambda7, Lambda8, Lambda9, Lambda10, Lambda11,
    Lambda12, Lambda13, Lambda14, Lambda15, Lambda16, Lambda17, Lambda18, Lambda19, Lambda20 {
  /**
   * Created lazily and holds scopes that could not take lastScope's place.
   */
  public ArrayList scopes;
  public final int groupKey;
  /**
   * When false, recordScope does nothing, so no scopes are remembered.
   */
  public final boolean shouldTrack;
  /**
   * Must implement the Lambda interface for the arity being invoked; each invokeComposable casts
   * it after the arity check.
   */
  public Object delegate;
  public ComposeScope lastScope;

  public CallbackRunner(int groupKey, boolean shouldTrack, Object delegate) {
    this.groupKey = groupKey;
    this.shouldTrack = shouldTrack;
    this.delegate = delegate;
  }

  // Remembers the scopes that invoked this lambda so they can be recomposed.
  public final void recordScope(CallContext changer) {
    if (shouldTrack) {
      ComposeScope scope = changer.currentScope();
      if (scope != null) {
        // The scope is marked by setting its lowest flag bit even when it ends up stored nowhere.
        scope.flags |= 1;
        ComposeScope last = lastScope;
        // The single lastScope slot is reused when it is empty, no longer valid, the same scope,
        // or shares the anchor; only a real second scope goes on to the list.
        if (last == null || !last.isValid() || last == scope || SignatureVerifier.areEqual(last.anchor, scope.anchor)) {
          lastScope = scope;
          return;
        }
        ArrayList arrayList = scopes;
        if (arrayList == null) {
          arrayList = new ArrayList();
          scopes = arrayList;
        } else {
          int count = arrayList.size();
          int i = 0;
          while (i < count) {
            ComposeScope existing = (ComposeScope) arrayList.get(i);
            // The first slot that is null, invalid or equivalent is overwritten, so repeat calls
            // from one scope never grow the list; only if none qualifies is the scope appended.
            if (existing == null || !existing.isValid() || existing == scope
                || SignatureVerifier.areEqual(existing.anchor, scope.anchor)) {
              arrayList.set(i, scope);
              return;
            }
            i++;
          }
        }
        arrayList.add(scope);
      }
    }
  }

  @Override
  public final Object invoke(Object first, Object context, Object changed) {
    // A context that is not a CallContext, or a changed that is not a Number, fails here with a
    // cast exception.
    return invokeComposable(first, (CallContext) context, ((Number) changed).intValue());
  }

  public final Object invokeComposable(Object first, CallContext context, int changed) {
    context.startGroup(groupKey);
    recordScope(context);
    // The slot index 1 equals the number of arguments before context; forSlot(2, 1) is used when
    // context reports this wrapper changed, and forSlot(1, 1) otherwise.
    int dirty = (context.changed(this) ? ChangedBits.forSlot(2, 1) : ChangedBits.forSlot(1, 1)) | changed;
    Object block = delegate;
    // Confirms the delegate takes three arguments (first, context, changed) before the unchecked
    // cast to Lambda3.
    ArityCheck.checkArity(3, block);
    Object result = ((Lambda3) block).invoke(first, context, dirty);
    ComposeScope scope = context.endGroup();
    if (scope != null) {
      // The wrapper captures the caller's original changed, not dirty, so a rerun computes the
      // wrapper-changed bit afresh.
      scope.updateBlock = new FunctionWrapper(this, first, changed, (byte) 3);
    }
    return result;
  }

  @Override
  public final Object invoke(Object first, Object second, Object context, Object changed) {
    return invokeComposable(first, second, (CallContext) context, ((Number) changed).intValue());
  }

  public final Object invokeComposable(Object first, Object second, CallContext context, int changed) {
    context.startGroup(groupKey);
    recordScope(context);
    int dirty = (context.changed(this) ? ChangedBits.forSlot(2, 2) : ChangedBits.forSlot(1, 2)) | changed;
    Object block = delegate;
    ArityCheck.checkArity(4, block);
    Object result = ((Lambda4) block).invoke(first, second, context, dirty);
    ComposeScope scope = context.endGroup();
    if (scope != null) {
      scope.updateBlock = new ToggleCallback(this, first, second, changed);
    }
    return result;
  }

  @Override
  public final Object invoke(Object context, Object changed) {
    CallContext changer = (CallContext) context;
    return invokeComposable(((Number) changed).intValue(), changer);
  }

  public final Object invokeComposable(int changed, CallContext context) {
    context.startGroup(groupKey);
    recordScope(context);
    int dirty = changed | (context.changed(this) ? ChangedBits.forSlot(2, 0) : ChangedBits.forSlot(1, 0));
    Object block = delegate;
    ArityCheck.checkArity(2, block);
    Object result = ((Lambda2) block).invoke(context, dirty);
    ComposeScope scope = context.endGroup();
    if (scope != null) {
      // With no arguments to capture, a reference to invoke(Composer, int) on this object serves
      // as the update block.
      scope.updateBlock = new FunctionReferenceAdapter(2, this, CallbackRunner.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
    }
    return result;
  }

  @Override
  public final Object invoke(
      Object receiver,
      Object first,
      Object second,
      Object context,
      Object changed) {
    CallContext changer = (CallContext) context;
    int changedValue = ((Number) changed).intValue();
    return invokeComposable((ReceiverBase) receiver, first, second, changer, changedValue);
  }

  public final Object invokeComposable(ReceiverBase receiver, Object first, Object second, CallContext context, int changed) {
    context.startGroup(groupKey);
    recordScope(context);
    // Slot 3 follows receiver, first and second.
    int dirty = (context.changed(this) ? ChangedBits.forSlot(2, 3) : ChangedBits.forSlot(1, 3)) | changed;
    Object block = delegate;
    ArityCheck.checkArity(5, block);
    Object result = ((Lambda5) block).invoke(receiver, first, second, context, dirty);
    ComposeScope scope = context.endGroup();
    if (scope != null) {
      scope.updateBlock = new ReceiverRestarter(this, receiver, first, second, changed);
    }
    return result;
  }
}
