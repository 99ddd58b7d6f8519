package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Opens or closes a chat sheet of chatPickerSection through its picker mode state. Kind 10 opens
 * the source sheet, 11 the target sheet; 12 and 13 close the source and the target sheet.
 */
public final class ClickCallback implements Invokable {
   public final MutableState pickerMode;
   public final byte kind;

   public ClickCallback(MutableState pickerMode, byte kind) {
      this.pickerMode = pickerMode;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 10:
            pickerMode.setValue(ChatPickerMode.SOURCE);
            break;
         case 11:
            pickerMode.setValue(ChatPickerMode.TARGET);
            break;
         case 12:
         case 13:
            // Null means no sheet is shown, and both close kinds end the same way.
            pickerMode.setValue(null);
            break;
         default:
            // Kinds outside 10 to 13 throw when clicked, not when built.
            throw new IllegalStateException("ClickCallback kind " + kind);
      }
      return Unit.INSTANCE;
   }
}
