package unnamed;

/** Which chat sheet the picker section shows: the source chats or the destination (target) chats. */
public enum ChatPickerMode {
   /**
    * A null mode means no sheet is open, as set by ClickCallback.
    */
   SOURCE,
   TARGET
}
