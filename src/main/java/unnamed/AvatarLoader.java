/*
 * Runs as a coroutine state machine: invoke builds a fresh copy bound to the continuation and runs
 * it, label 0 starts the load and label 1 resumes with its result. Both paths end by writing the
 * result into the target state, which must be a MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.drinkless.tdlib.TdApi;

/**
 * Kind 7: chatAvatar's effect. Loads the chat's small photo (file id) through the file loader
 * (fileId, chat) and puts the Bitmap, or null, into the avatar's state. Without a photo nothing
 * is loaded and the initials stay.
 */
public final class AvatarLoader extends SuspendLambda implements Function2 {
   public final Integer fileId;
   public final TriFunction fileLoader;
   public final TdApi.Chat chat;
   public final State target;
   public final byte kind;
   /**
    * Resume point: 0 before the load starts, 1 while waiting on fileLoader.
    */
   public int label;

   public AvatarLoader(Integer fileId, TriFunction fileLoader, TdApi.Chat chat, State target, byte kind) {
      this(fileId, fileLoader, chat, target, kind, null);
   }

   public AvatarLoader(Integer fileId, TriFunction fileLoader, TdApi.Chat chat, State target, byte kind, Continuation continuation) {
      super(2, continuation);
      this.fileId = fileId;
      this.fileLoader = fileLoader;
      this.chat = chat;
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call gets a new instance from create, so label always starts at 0 on that copy.
      return ((AvatarLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      return new AvatarLoader(fileId, fileLoader, chat, target, kind, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only kind 7 is handled; any other kind throws before any state is touched.
      if (kind != 7) {
         throw new IllegalStateException("AvatarLoader kind " + kind);
      }
      switch (label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // With no photo, it returns without writing the target, so the target keeps its
            // current value.
            if (fileId == null) {
               return Unit.INSTANCE;
            }
            // Label is set before the call so that a suspended load resumes in case 1.
            label = 1;
            result = fileLoader.invoke(fileId, chat, this);
            // When suspended, it returns the marker, and the continuation later re-enters with the
            // loader's result.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      ((MutableState) target).setValue(result);
      return Unit.INSTANCE;
   }
}
