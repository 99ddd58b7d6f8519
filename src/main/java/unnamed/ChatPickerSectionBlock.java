/*
 * Captures every argument of one chatPickerSection call, including two change words, and replays
 * that call when Compose restarts the section's scope. It does no work beyond this forwarding.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;

/** Restarts ChatComposablesKt.chatPickerSection with the same arguments and both change-bit words. */
public final class ChatPickerSectionBlock implements Function2 {
   public final boolean inWorking;
   public final boolean hasChats;
   public final List sourceChats;
   public final List destinationChats;
   public final Map sourceSelection;
   public final Map destinationSelection;
   /**
    * The two has-selected flags are carried alongside the selection maps as given. They are not
    * derived from the maps here.
    */
   public final boolean hasSelectedSources;
   public final boolean hasSelectedDestinations;
   public final String sourceText;
   public final String destinationText;
   public final String holderText;
   public final ConnectionState connectionState;
   public final boolean loadFailed;
   public final Invokable onRetry;
   public final TriFunction fileLoader;
   public final Function1 onSourceToggle;
   public final Function1 onDestinationToggle;
   public final Invokable onSourceClear;
   public final Invokable onDestinationClear;
   public final int changed;
   /**
    * The second change word goes through untouched. Only the first gets its low bit set on
    * restart.
    */
   public final int changed1;

   /**
    * Many neighbouring parameters share a type: the two lists, the two maps, the flags, the three
    * strings, and the toggle and clear callbacks. A swap would compile and silently cross source
    * and destination data, so the order must mirror chatPickerSection's.
    */
   public ChatPickerSectionBlock(boolean inWorking, boolean hasChats, List sourceChats, List destinationChats, Map sourceSelection,
         Map destinationSelection, boolean hasSelectedSources, boolean hasSelectedDestinations, String sourceText, String destinationText,
         String holderText, ConnectionState connectionState, boolean loadFailed, Invokable onRetry, TriFunction fileLoader, Function1 onSourceToggle,
         Function1 onDestinationToggle, Invokable onSourceClear, Invokable onDestinationClear, int changed, int changed1) {
      this.inWorking = inWorking;
      this.hasChats = hasChats;
      this.sourceChats = sourceChats;
      this.destinationChats = destinationChats;
      this.sourceSelection = sourceSelection;
      this.destinationSelection = destinationSelection;
      this.hasSelectedSources = hasSelectedSources;
      this.hasSelectedDestinations = hasSelectedDestinations;
      this.sourceText = sourceText;
      this.destinationText = destinationText;
      this.holderText = holderText;
      this.connectionState = connectionState;
      this.loadFailed = loadFailed;
      this.onRetry = onRetry;
      this.fileLoader = fileLoader;
      this.onSourceToggle = onSourceToggle;
      this.onDestinationToggle = onDestinationToggle;
      this.onSourceClear = onSourceClear;
      this.onDestinationClear = onDestinationClear;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The incoming changed argument is ignored. The stored first word goes in with its low bit
      // set to force the rerun, and the second goes in as stored.
      ChatComposablesKt.chatPickerSection(inWorking, hasChats, sourceChats, destinationChats, sourceSelection, destinationSelection, hasSelectedSources,
            hasSelectedDestinations, sourceText, destinationText, holderText, connectionState, loadFailed, onRetry, fileLoader, onSourceToggle,
            onDestinationToggle, onSourceClear, onDestinationClear, CallContext.of(composer), this.changed | 1, changed1);
      return Unit.INSTANCE;
   }
}
