/*
 * A coroutine body that scrolls a LazyListState to item 0 at offset 0. invoke builds a fresh copy
 * through create and runs it, so each launch starts at label 0. label records whether the scroll
 * has already been started.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Effect of a chat sheet: each new result list scrolls the list back to its first item. */
public final class ListResetEffect extends SuspendLambda implements Function2 {
   /**
    * The body never reads results. It is only carried into each copy that create makes.
    */
   public final List results;
   public final LazyListState listState;
   public int label;

   public ListResetEffect(List results, LazyListState listState, Continuation continuation) {
      super(2, continuation);
      this.results = results;
      this.listState = listState;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ListResetEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      return new ListResetEffect(results, listState, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // label is set before the call so that a resume after suspension enters case 1 instead
            // of starting the scroll again.
            label = 1;
            Object scrolled = listState.scrollToItem(0, 0, this);
            if (scrolled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               // Returning the suspended marker hands control back. When the scroll finishes, it
               // resumes this object through invokeSuspend.
               return scrolled;
            }
            break;
         case 1:
            // On resume, only a failure of the scroll needs handling: it is rethrown here.
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Any other label means the object was resumed without having been started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
