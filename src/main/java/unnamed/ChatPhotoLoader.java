package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.teldaria.app.t_forwarder2.App;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.drinkless.tdlib.TdApi;

/**
 * Kind 22: the chat-photo loader of the chat pickers, a suspend function (fileId, chat) -> Bitmap?.
 * A photo already on the device is decoded at once; otherwise the app's TdClient downloads the
 * file and the caller resumes with the decoded Bitmap, or null when there is none.
 */
public final class ChatPhotoLoader implements TriFunction {
   public final byte kind;

   public ChatPhotoLoader(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object fileId, Object chat, Object continuation) {
      if (kind != 22) {
         throw new IllegalStateException("ChatPhotoLoader kind " + kind);
      }
      TdApi.ChatPhotoInfo photo = ((TdApi.Chat) chat).photo;
      // Takes the shortcut only for the chat's own small photo. fileId must be an Integer, or
      // unboxing fails.
      if (photo != null && photo.small != null && photo.small.id == (Integer) fileId) {
         Bitmap local = decode(photo.small);
         if (local != null) {
            return local;
         }
      }
      App app = PremiumManager.getApp();
      TdClient client = app == null ? null : app.getTdClient();
      if (client == null) {
         // With no app or no client, the result is null at once, without suspending.
         return null;
      }
      // Intercepted so the resume is dispatched to the caller's dispatcher, not run on the
      // client's callback thread.
      Continuation resume = IntrinsicsKt.intercepted((Continuation) continuation);
      // Priority 1, offset 0, limit 0, and synchronous, so the reply is the finished file.
      client.send(new TdApi.DownloadFile((Integer) fileId, 1, 0, 0, true),
            result -> resume.resumeWith(result instanceof TdApi.File ? decode((TdApi.File) result) : null));
      // Signals that the result comes later through resume.
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }

   private static Bitmap decode(TdApi.File file) {
      // A missing, unfinished or pathless file yields null, so no partial file is decoded.
      if (file.local == null || !file.local.isDownloadingCompleted || file.local.path == null || file.local.path.isEmpty()) {
         return null;
      }
      return BitmapFactory.decodeFile(file.local.path);
   }
}
