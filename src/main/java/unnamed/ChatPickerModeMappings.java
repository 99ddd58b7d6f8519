package unnamed;

/** The switch map of chatPickerSection over ChatPickerMode: 1 opens the source sheet, 2 the target sheet. */
public final class ChatPickerModeMappings {
   public static final int[] $SwitchMap$unnamed$ChatPickerMode;

   static {
      // Sized by the enum, so a constant without an entry maps to 0 and hits no case.
      int[] map = new int[ChatPickerMode.values().length];
      map[ChatPickerMode.SOURCE.ordinal()] = 1;
      map[ChatPickerMode.TARGET.ordinal()] = 2;
      $SwitchMap$unnamed$ChatPickerMode = map;
   }

   private ChatPickerModeMappings() {
   }
}
