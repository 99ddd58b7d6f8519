/*
 * Builds the app's main screen as explicit Compose composer calls. mainContent collects the main
 * view model's UI state, remembers a dispatch reference and hands both to stateContent.
 * stateContent installs back handling, a scaffold with its top bar, side slots, snackbar host and
 * page body, and up to four dialogs chosen by flags in the state. The page body gets a remembered
 * SettingsContentSlot built from the same three inputs that settingsContent takes; settingsContent
 * lays out a scrolling column that embeds listsSection's chat pickers. playPauseIcon animates a
 * 0..1 progress for a canvas drawer, and buildMorphPath with scalePoint turns such a progress and
 * packed float points into a closed path. Each composable reads remembered slots in a fixed order
 * and registers a restart block that re-invokes it with its own arguments.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Path;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.teldaria.app.t_forwarder2.R;
import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the screen's composables as static methods plus three packed base points. It has no
 * instance state; per-call state lives in the composer's slot table.
 */
public abstract class MainScreenKt {
    // Packed points: x in the high 32 bits, y in the low 32 bits.
    public static final long morphStartPoint = (long) Float.floatToRawIntBits(7.0f) << 32
            | Float.floatToRawIntBits(5.0f) & 4294967295L;
    /**
     * Shared base for both middle vertices in buildMorphPath, so the two middle points always
     * start from the same spot and differ only through their targets.
     */
    public static final long morphControlPoint = (long) Float.floatToRawIntBits(18.0f) << 32
            | Float.floatToRawIntBits(12.0f) & 4294967295L;
    /**
     * End vertex base. It shares x = 7 with the start, so start and end form the vertical left
     * edge of the base triangle.
     */
    public static final long morphEndPoint = (long) Float.floatToRawIntBits(7.0f) << 32
            | Float.floatToRawIntBits(19.0f) & 4294967295L;

    /**
     * Top-level composable of the screen. It runs its body only when some argument differs from
     * the last composition. It then reads the current MainUiState and keeps one dispatch reference
     * per view model instance. All layout is delegated to stateContent; the other callbacks pass
     * through untouched.
     */
    public static final void mainContent(
            final MainActivityViewModel viewModel,
            final AdditionalSettingsViewModel additionalViewModel,
            final SnackbarHostState snackbarHostState,
            final Invokable onContact,
            final Invokable onRestore,
            final Function1 onRefreshWorking,
            final Invokable onReward,
            CallContext composer,
            final int changed) {
        // This restart group is closed by endRestartGroup below on both the executed and the
        // skipped path, so the key must stay fixed and the pairing intact.
        composer.startRestartGroup(1475257944);
        // Each parameter owns a 3-bit field starting at bit 1. A value of 4 << (3·slot) means
        // changed and 2 << (3·slot) means unchanged, so slots 0..6 use 4/2, 32/16, 256/128 and so
        // on up to 1048576/524288. Bit 0 can come only from the caller's flags.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        dirty |= composer.changedInstance(additionalViewModel) ? 32 : 16;
        dirty |= composer.changed(snackbarHostState) ? 256 : 128;
        dirty |= composer.changedInstance(onContact) ? 2048 : 1024;
        dirty |= composer.changedInstance(onRestore) ? 16384 : 8192;
        dirty |= composer.changedInstance(onRefreshWorking) ? 131072 : 65536;
        dirty |= composer.changedInstance(onReward) ? 1048576 : 524288;
        // 599186 is the sum of every 'unchanged' bit (2+16+128+1024+8192+65536+524288), and 599187
        // adds bit 0. If every argument compares equal, the masked value equals 599186 and the
        // body may be skipped. If, say, only onReward changed and changed is 0, its 524288 bit is
        // absent, the masked value is 74898 and the body runs.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // collectAsState subscribes this composition to the view model's flow, so each new
            // emission recomposes here and the value is read again.
            final MainUiState state = (MainUiState) FlowStates.collectAsState(viewModel.uiState, composer).getValue();
            // The dispatch reference is rebuilt only for a new view model instance or an empty
            // slot. Keeping the same object lets stateContent's changedInstance(dispatch) report
            // unchanged, so stateContent can skip.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dispatchSlot = composer.rememberedValue();
            if (viewModelChanged || dispatchSlot == Empties.EMPTY) {
                // A bound reference with arity 1 to the view model's dispatch method taking a
                // MainIntent. The name and descriptor strings identify that target for the
                // reference.
                ActionDispatcher dispatch = new ActionDispatcher(1, viewModel, MainActivityViewModel.class, "dispatch",
                        "dispatch(Lcom/teldaria/app/t_forwarder2/view_model/MainIntent;)V", 0, (byte) 3);
                composer.updateRememberedValue(dispatch);
                dispatchSlot = dispatch;
            }
            Function1 dispatch = (Function1) (FunctionReferenceBase) dispatchSlot;
            // The flags reuse mainContent's own results for snackbarHostState, onContact,
            // onRestore, onRefreshWorking and onReward, which occupy the same slots 2..6 in
            // stateContent, so these are not compared twice. Slots 0 and 1 are left clear, so
            // stateContent compares state and dispatch itself. 12582912 sets bits 22 and 23 of
            // slot 7; this includes the 4194304 bit that stateContent's skip test expects, so the
            // content lambda never forces a rerun by itself.
            stateContent(state, dispatch, snackbarHostState, onContact, onRestore, onRefreshWorking, onReward,
                    ComposableLambdas.remember(719480698, new SettingsContentSlot(viewModel, additionalViewModel, snackbarHostState), composer), composer, (dirty & 896)
                    | 12582912 | (dirty & 7168) | (dirty & 57344) | (dirty & 458752) | (dirty & 3670016));
        } else {
            // Keeps the group's stored slots as they are when nothing differs.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block that calls mainContent again with the original changed
        // flags, so a later recomposition can restart from this function.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MainContentRestart(viewModel, additionalViewModel, snackbarHostState, onContact, onRestore, onRefreshWorking, onReward, changed);
        }
    }

    /**
     * Lays out the screen for one MainUiState: it picks the tab, installs back handling, builds
     * the scaffold, then adds zero to four dialogs according to the state's flags. Each user
     * action goes through dispatch wrapped in a small remembered handler. Every handler is rebuilt
     * only when dispatch itself is reported changed.
     */
    public static final void stateContent(
            final MainUiState state,
            final Function1 dispatch,
            final SnackbarHostState snackbarHostState,
            final Invokable onContact,
            final Invokable onRestore,
            final Function1 onRefreshWorking,
            final Invokable onReward,
            final ComposableContent mainContent,
            CallContext composer,
            final int changed) {
        composer.startRestartGroup(-1441076833);
        // state is always compared. The other slots are compared only when the caller left that
        // slot's bits at zero, so a caller that already knows the result, as mainContent does for
        // slots 2..6, saves the comparison.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(dispatch) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(snackbarHostState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onContact) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onRestore) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onRefreshWorking) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onReward) ? 1048576 : 524288;
        }
        // 4793490 is the sum of the 'unchanged' bits of slots 0..7, including 4194304 for the
        // content lambda. That lambda is never compared in this function, so its bit must come
        // from the caller's flags; a caller passing 0 there makes the body always run.
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            // The same MainTab value drives the top bar, both side scaffold slots, the page body
            // and whether back is intercepted.
            final MainTab mainPage = MainTabs.tabOf(state.selectedTab);
            final WindowInsets snackbarPaddings = MainScreenParts.scaffoldInsets(composer);
            // Back presses are intercepted on every tab except FORWARDING. On FORWARDING the
            // handler is disabled and the press is not handled here.
            boolean backEnabled = mainPage != MainTab.FORWARDING;
            // Bits telling whether the dispatch callback changed since the last composition.
            int dispatchBits = dirty & 112;
            // Every handler in this function follows one rule: rebuild when dispatchBits is 32 or
            // the slot is empty. When dispatch was reported unchanged (16), the stored handler is
            // reused.
            Object backSlot = composer.rememberedValue();
            Object empty = Empties.EMPTY;
            if (dispatchBits == 32 || backSlot == empty) {
                backSlot = new MainDialogAction(dispatch, (byte) 13);
                composer.updateRememberedValue(backSlot);
            }
            BackHandlers.backHandler(backEnabled, (Invokable) backSlot, composer, 0);
            // Each ComposableLambdas.remember call uses its own fixed key. The two
            // MainScaffoldSlot instances differ only in their tags, 0 and 1, and fill separate
            // scaffold slots. The page body captures the content lambda and the four outer
            // callbacks.
            Scaffolds.scaffold(null, ComposableLambdas.remember(1470008155, new MainTopBar(mainPage, state, (byte) 1), composer), ComposableLambdas.remember(1042738426, new MainScaffoldSlot(mainPage, state, dispatch, (byte) 0), composer), ComposableLambdas.remember(615468697, new SnackbarHostSlot(snackbarHostState, (byte) 10), composer), ComposableLambdas.remember(188198968, new MainScaffoldSlot(mainPage, state, dispatch, (byte) 1), composer), 0, 0L, 0L, null, ComposableLambdas.remember(-1314721680, new MainPageContent(state, mainPage, dispatch, snackbarPaddings, mainContent, onContact, onRestore, onRefreshWorking, onReward), composer), composer, 805334448);
            // Each optional dialog sits in its own replace group. The shown branch uses a distinct
            // key; the hidden branch opens an empty group with the shared key 1368029283, so the
            // group count stays the same. Handlers remembered inside a shown branch are dropped
            // once it hides and are created afresh when it shows again.
            if (state.showLogoutConfirm) {
                composer.startReplaceGroup(1377974362);
                Object dismissSlot = composer.rememberedValue();
                if (dispatchBits == 32 || dismissSlot == empty) {
                    dismissSlot = new MainDialogAction(dispatch, (byte) 10);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The logout dialog gets two button slots (tags 0 and 1) and the fixed
                // LOGOUT_TEXT. Its dismiss request goes to the tag 10 handler.
                AlertDialogs.alertDialog((Invokable) dismissSlot, ComposableLambdas.remember(1883536364, new DialogButtonSlot(dispatch, (byte) 0), composer), null, ComposableLambdas.remember(25128302, new DialogButtonSlot(dispatch, (byte) 1), composer), null, null, MainDialogTexts.LOGOUT_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1575984, 16308);
            } else {
                composer.startReplaceGroup(1368029283);
            }
            // Closes the replace group opened by whichever branch ran. Both branches must open
            // exactly one group for this to balance.
            composer.endGroup(false);
            if (state.showBatteryPrompt) {
                composer.startReplaceGroup(1378580536);
                // The OEM hint and the system-fix flag are read from the state on every run; only
                // the two handlers are remembered.
                BatteryOemHint batteryOemHint = state.batteryOemHint;
                boolean batterySystemFix = state.batterySystemFix;
                Object dismissSlot = composer.rememberedValue();
                if (dispatchBits == 32 || dismissSlot == empty) {
                    dismissSlot = new MainDialogAction(dispatch, (byte) 11);
                    composer.updateRememberedValue(dismissSlot);
                }
                Invokable onDismiss = (Invokable) dismissSlot;
                Object confirmSlot = composer.rememberedValue();
                if (dispatchBits == 32 || confirmSlot == empty) {
                    confirmSlot = new MainDialogAction(dispatch, (byte) 15);
                    composer.updateRememberedValue(confirmSlot);
                }
                BatteryPrompt.show(batteryOemHint, batterySystemFix, onDismiss, (Invokable) confirmSlot, composer, 0);
            } else {
                composer.startReplaceGroup(1368029283);
            }
            composer.endGroup(false);
            // The survey shows whenever the worked-seconds value is 0 or more. A negative value is
            // the only way to keep it hidden, and a value of exactly 0 still opens it.
            if (state.zeroStopSurveyWorkedSeconds >= 0) {
                composer.startReplaceGroup(1378925070);
                Object selectSlot = composer.rememberedValue();
                if (dispatchBits == 32 || selectSlot == empty) {
                    selectSlot = new SurveyAnswerHandler(dispatch, (byte) 1);
                    composer.updateRememberedValue(selectSlot);
                }
                // The answer handler is a three-argument TriFunction, unlike the no-argument
                // dismiss handlers around it. It gets its own remembered slot ahead of the dismiss
                // slot.
                TriFunction onSelect = (TriFunction) selectSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dispatchBits == 32 || dismissSlot == empty) {
                    dismissSlot = new MainDialogAction(dispatch, (byte) 23);
                    composer.updateRememberedValue(dismissSlot);
                }
                ZeroStopSurvey.show(onSelect, (Invokable) dismissSlot, composer, 0);
            } else {
                composer.startReplaceGroup(1368029283);
            }
            composer.endGroup(false);
            if (state.showPremiumCelebration) {
                composer.startReplaceGroup(1379218981);
                Object dismissSlot = composer.rememberedValue();
                if (dispatchBits == 32 || dismissSlot == empty) {
                    dismissSlot = new MainDialogAction(dispatch, (byte) 24);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The celebration dialog has one button slot (tag 2) and passes null for the
                // second, together with an icon, title and text from MainDialogTexts.
                AlertDialogs.alertDialog((Invokable) dismissSlot, ComposableLambdas.remember(-2121080301, new DialogButtonSlot(dispatch, (byte) 2), composer), null, null, MainDialogTexts.CELEBRATION_ICON, MainDialogTexts.CELEBRATION_TITLE, MainDialogTexts.CELEBRATION_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1794096, 16268);
            } else {
                composer.startReplaceGroup(1368029283);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The block re-invokes stateContent with the original flags, including the content lambda,
        // so the slot 7 bits stay as the caller set them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateContentRestart(state, dispatch, snackbarHostState, onContact, onRestore, onRefreshWorking, onReward, mainContent, changed);
        }
    }

    /**
     * Feeds the chat picker with copies of the view model's chat lists and selection maps, plus
     * remembered handlers that edit the selection. Two int holders, one per side, are handed to
     * that side's toggle and clear handlers. A change in a holder's value is what rebuilds that
     * side's selection map between loads.
     */
    public static final void listsSection(final MainActivityViewModel viewModel, CallContext composer, final int changed) {
        composer.startRestartGroup(1065335351);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // With one parameter, (dirty & 3) != 2 runs the body when bit 0 is set or the view model
        // is not reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            State stateFlow = FlowStates.collectAsState(viewModel.uiState, composer);
            Object sourceVersionSlot = composer.rememberedValue();
            Object empty = Empties.EMPTY;
            // Both version holders start at 0 and are remembered without a key, so they keep their
            // values even if the view model instance is replaced.
            if (sourceVersionSlot == empty) {
                sourceVersionSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(sourceVersionSlot);
            }
            final MutableIntState sourceVersion = (MutableIntState) sourceVersionSlot;
            Object destinationVersionSlot = composer.rememberedValue();
            if (destinationVersionSlot == empty) {
                destinationVersionSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(destinationVersionSlot);
            }
            final MutableIntState destinationVersion = (MutableIntState) destinationVersionSlot;
            // The chat lists are recomputed only when isLoading changes, not on every
            // state emission; other state changes reuse the cached copies.
            boolean sourceChatsChanged = composer.changedBoolean(((MainUiState) stateFlow.getValue()).isLoading);
            // Each changedBoolean call compares against its own stored copy. isLoading is
            // therefore checked separately for each of the four cached collections, and the calls
            // cannot be merged without shifting every later slot.
            Object sourceChatsSlot = composer.rememberedValue();
            if (sourceChatsChanged || sourceChatsSlot == empty) {
                // toList builds a new list from the view model's collection, so later in-place
                // changes to that collection are not seen until the next rebuild here.
                sourceChatsSlot = kotlin.collections.CollectionsKt.toList(viewModel.sourceChats);
                composer.updateRememberedValue(sourceChatsSlot);
            }
            List sourceChats = (List) sourceChatsSlot;
            boolean destinationChatsChanged = composer.changedBoolean(((MainUiState) stateFlow.getValue()).isLoading);
            Object destinationChatsSlot = composer.rememberedValue();
            if (destinationChatsChanged || destinationChatsSlot == empty) {
                destinationChatsSlot = kotlin.collections.CollectionsKt.toList(viewModel.destinationChats);
                composer.updateRememberedValue(destinationChatsSlot);
            }
            List destinationChats = (List) destinationChatsSlot;
            // The editing maps also depend on the holder's current value, so changing that value
            // forces a rebuild even when isLoading is unchanged.
            boolean sourceSelectionChanged = composer.changedInt(sourceVersion.getIntValue()) | composer.changedBoolean(((MainUiState) stateFlow.getValue()).isLoading);
            Object sourceSelectionSlot = composer.rememberedValue();
            if (sourceSelectionChanged || sourceSelectionSlot == empty) {
                // toMap copies the current entries, so the picker receives a fixed map rather than
                // the view model's live one.
                sourceSelectionSlot = MapsKt.toMap(viewModel.sourceSelection.selected);
                composer.updateRememberedValue(sourceSelectionSlot);
            }
            Map sourceSelection = (Map) sourceSelectionSlot;
            boolean destinationSelectionChanged = composer.changedInt(destinationVersion.getIntValue()) | composer.changedBoolean(((MainUiState) stateFlow.getValue()).isLoading);
            Object destinationSelectionSlot = composer.rememberedValue();
            if (destinationSelectionChanged || destinationSelectionSlot == empty) {
                destinationSelectionSlot = MapsKt.toMap(viewModel.destinationSelection.selected);
                composer.updateRememberedValue(destinationSelectionSlot);
            }
            Map destinationSelection = (Map) destinationSelectionSlot;
            // These plain fields are read from the newest state value on every run and passed
            // straight through; only the collections above are cached.
            boolean working = ((MainUiState) stateFlow.getValue()).inWorking;
            boolean hasChats = ((MainUiState) stateFlow.getValue()).hasChats;
            boolean hasSelectedSourceChats = ((MainUiState) stateFlow.getValue()).hasSelectedSourceChats;
            boolean hasSelectedDestinationChats = ((MainUiState) stateFlow.getValue()).hasSelectedDestinationChats;
            String sourceText = ((MainUiState) stateFlow.getValue()).chatSourceText;
            String destinationText = ((MainUiState) stateFlow.getValue()).chatDestinationText;
            String rvHolderText = ((MainUiState) stateFlow.getValue()).rvHolderText;
            ConnectionState connectionState = (ConnectionState) ((MainUiState) stateFlow.getValue()).connectionStatus;
            boolean chatsLoadFailed = ((MainUiState) stateFlow.getValue()).chatsLoadFailed;
            // Handlers that call into the view model are rebuilt when its instance changes. This
            // one has tag 6; settingsContent uses the same class with tags 0 to 5.
            boolean refreshChanged = composer.changedInstance(viewModel);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new ForwardingPageAction(viewModel, (byte) 6);
                composer.updateRememberedValue(refreshSlot);
            }
            Invokable onRefresh = (Invokable) refreshSlot;
            // The item handler captures nothing from this call, so it is created once and never
            // rebuilt.
            Object itemHandlerSlot = composer.rememberedValue();
            if (itemHandlerSlot == empty) {
                itemHandlerSlot = new ChatPhotoLoader((byte) 22);
                composer.updateRememberedValue(itemHandlerSlot);
            }
            TriFunction itemHandler = (TriFunction) itemHandlerSlot;
            boolean toggleSourceChanged = composer.changedInstance(viewModel);
            Object toggleSourceSlot = composer.rememberedValue();
            if (toggleSourceChanged || toggleSourceSlot == empty) {
                // The holder passed to each toggle and clear handler must match its side. The
                // source map's rebuild is keyed on sourceVersion and the destination map's on
                // destinationVersion.
                toggleSourceSlot = new ChatSelectionToggle(viewModel, sourceVersion, (byte) 0);
                composer.updateRememberedValue(toggleSourceSlot);
            }
            Function1 onToggleSource = (Function1) toggleSourceSlot;
            boolean toggleDestinationChanged = composer.changedInstance(viewModel);
            Object toggleDestinationSlot = composer.rememberedValue();
            if (toggleDestinationChanged || toggleDestinationSlot == empty) {
                toggleDestinationSlot = new ChatSelectionToggle(viewModel, destinationVersion, (byte) 1);
                composer.updateRememberedValue(toggleDestinationSlot);
            }
            Function1 onToggleDestination = (Function1) toggleDestinationSlot;
            boolean clearSourceChanged = composer.changedInstance(viewModel);
            Object clearSourceSlot = composer.rememberedValue();
            if (clearSourceChanged || clearSourceSlot == empty) {
                clearSourceSlot = new ChatSelectionClear(viewModel, sourceVersion, (byte) 0);
                composer.updateRememberedValue(clearSourceSlot);
            }
            Invokable onClearSource = (Invokable) clearSourceSlot;
            boolean clearDestinationChanged = composer.changedInstance(viewModel);
            Object clearDestinationSlot = composer.rememberedValue();
            if (clearDestinationChanged || clearDestinationSlot == empty) {
                clearDestinationSlot = new ChatSelectionClear(viewModel, destinationVersion, (byte) 1);
                composer.updateRememberedValue(clearDestinationSlot);
            }
            ChatComposablesKt.chatPickerSection(working, hasChats, sourceChats, destinationChats, sourceSelection, destinationSelection, hasSelectedSourceChats, hasSelectedDestinationChats, sourceText, destinationText, rvHolderText, connectionState, chatsLoadFailed, onRefresh, itemHandler, onToggleSource, onToggleDestination, onClearSource, (Invokable) clearDestinationSlot, composer, 0, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListsSectionRestart(viewModel, changed);
        }
    }

    /**
     * Builds the scrolling settings column: an optional forwarding-failure card, the chat lists, a
     * divider, the additional settings block, a clickable plan row, an optional limit countdown,
     * the ad card for non-premium users and a bottom spacer. It reads two flows, the main state
     * and the additional settings state. Settings intents go to the additional view model; the
     * other actions go to handlers on the main view model.
     */
    public static final void settingsContent(
            final MainActivityViewModel viewModel,
            final AdditionalSettingsViewModel additionalViewModel,
            final SnackbarHostState snackbarHostState,
            CallContext composer,
            final int changed) {
        composer.startRestartGroup(14078868);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        dirty |= composer.changedInstance(additionalViewModel) ? 32 : 16;
        dirty |= composer.changed(snackbarHostState) ? 256 : 128;
        // 147 covers bit 0 and the 'unchanged' bits of the three slots (2 + 16 + 128 = 146).
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            final FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object scopeSlot = composer.rememberedValue();
            Object empty = Empties.EMPTY;
            // The coroutine scope is created once for this call site and reused across
            // recompositions. It is also one of the inputs that rebuild the keep-author handler.
            if (scopeSlot == empty) {
                scopeSlot = ComposeEffects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            final String keepAuthorHint = UiHelpers.stringResource(R.string.keep_the_author_hint, composer);
            // Again | is used, not ||, so both comparisons consume their slots on every run. The
            // effect block is rebuilt when the additional view model or focus manager changes and
            // is handed to launchedEffect with Unit as its key.
            boolean effectInputsChanged = composer.changedInstance(additionalViewModel) | composer.changed(focusManager);
            Object effectSlot = composer.rememberedValue();
            if (effectInputsChanged || effectSlot == empty) {
                effectSlot = new ClearFocusOnUpdate(additionalViewModel, focusManager, null, (byte) 19);
                composer.updateRememberedValue(effectSlot);
            }
            ComposeEffects.launchedEffect(composer, (Function2) effectSlot, Unit.INSTANCE);
            State additionalStateFlow = FlowStates.collectAsState(additionalViewModel.uiState, composer);
            State stateFlow = FlowStates.collectAsState(viewModel.uiState, composer);
            // From here to the final endGroup(true), the Column layout node is emitted by hand.
            // The code opens a reusable node, creates it on first insertion or reuses the existing
            // one, then sets measure policy, composition locals, key hash and modifier in that
            // order. Every child emitted before that endGroup(true) belongs to this column, which
            // fills the size and scrolls vertically.
            Modifier middleAndBottomModifier = ComposeEffects.verticalScroll(Sizes.FILL_MAX_SIZE, ComposeEffects.rememberScrollState(composer));
            MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_TOP, Alignments.START, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalScope();
            Modifier modifierOfMiddleAndBottomContent = ModifierSupport.materialize(composer, middleAndBottomModifier);
            kotlin.jvm.functions.Function0 constructor = NodeFactory.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = NodeFactory.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = NodeFactory.setCompositionLocals;
            Updater.set(composer, setLocalMap, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = NodeFactory.setHash;
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node gets no redundant update.
            if (composer.inserting || !Bits.sameAs(composer.rememberedValue(), compositeKeyHash)) {
                Hashing.updateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = NodeFactory.setModifier;
            Updater.set(composer, setModifier, modifierOfMiddleAndBottomContent);
            ForwardFailure notice = ((MainUiState) stateFlow.getValue()).forwardFailure;
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            // The two branch keys differ by one, so switching between no notice and a notice
            // replaces the group. The dismiss handler remembered inside is discarded when the
            // notice goes away.
            if (notice == null) {
                composer.startReplaceGroup(2044176940);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2044176941);
                boolean noticeHandlerChanged = composer.changedInstance(viewModel);
                Object noticeDismissSlot = composer.rememberedValue();
                if (noticeHandlerChanged || noticeDismissSlot == empty) {
                    noticeDismissSlot = new ForwardingPageAction(viewModel, (byte) 0);
                    composer.updateRememberedValue(noticeDismissSlot);
                }
                Invokable onNoticeDismiss = (Invokable) noticeDismissSlot;
                Modifier noticeModifier = Paddings.padding(baseModifier, 16.0f, 8.0f, 16.0f, 0.0f, 8);
                ForwardingNotices.failureCard(notice, onNoticeDismiss, noticeModifier, composer, 0);
                composer.endGroup(false);
            }
            // Passes only slot 0 (mask 14, bits 1..3), the view model's comparison result, because
            // listsSection takes just that one parameter.
            listsSection(viewModel, composer, dirty & 14);
            ComposeWidgets.divider(Paddings.padding(baseModifier, 16.0f, 8.0f), 0.0f, 0L, composer, 6, 6);
            // As in mainContent, the dispatch reference is remembered per additional view model
            // instance, here bound to the AdditionalSettingsIntent method.
            AdditionalSettingsState settingsState = (AdditionalSettingsState) additionalStateFlow.getValue();
            boolean additionalViewModelChanged = composer.changedInstance(additionalViewModel);
            Object dispatchSlot = composer.rememberedValue();
            if (additionalViewModelChanged || dispatchSlot == empty) {
                ActionDispatcher dispatch = new ActionDispatcher(1, additionalViewModel, AdditionalSettingsViewModel.class, "dispatch",
                        "dispatch(Lcom/teldaria/app/t_forwarder2/fragments/additional_settings/AdditionalSettingsIntent;)V",
                        0, (byte) 4);
                composer.updateRememberedValue(dispatch);
                dispatchSlot = dispatch;
            }
            FunctionReferenceBase additionalDispatch = (FunctionReferenceBase) dispatchSlot;
            boolean working = ((MainUiState) stateFlow.getValue()).inWorking;
            boolean traditionalForwarding = ((MainUiState) stateFlow.getValue()).isTraditionalForwarding;
            boolean backgroundWorkOk = ((MainUiState) stateFlow.getValue()).backgroundWorkOk;
            boolean premium = ((MainUiState) stateFlow.getValue()).isPremium;
            Function1 onAdditionalIntent = (Function1) additionalDispatch;
            // (dirty & 896) == 256 reuses this function's own result for snackbarHostState (slot 2
            // changed) instead of comparing it again. The other inputs are the view model, the
            // scope and the resolved hint string, all of which the handler captures.
            boolean hintHandlerChanged = composer.changedInstance(viewModel) | composer.changedInstance(coroutineScope) | ((dirty & 896) == 256) | composer.changed(keepAuthorHint);
            Object hintSlot = composer.rememberedValue();
            if (hintHandlerChanged || hintSlot == empty) {
                KeepAuthorChange hintHandler = new KeepAuthorChange(viewModel, coroutineScope, snackbarHostState, keepAuthorHint, (byte) 6);
                composer.updateRememberedValue(hintHandler);
                hintSlot = hintHandler;
            }
            Function1 onHintAction = (Function1) hintSlot;
            boolean backgroundWorkChanged = composer.changedInstance(viewModel);
            Object backgroundWorkSlot = composer.rememberedValue();
            if (backgroundWorkChanged || backgroundWorkSlot == empty) {
                backgroundWorkSlot = new ForwardingPageAction(viewModel, (byte) 1);
                composer.updateRememberedValue(backgroundWorkSlot);
            }
            Invokable onBackgroundWorkClick = (Invokable) backgroundWorkSlot;
            boolean unlockChanged = composer.changedInstance(viewModel);
            Object unlockSlot = composer.rememberedValue();
            if (unlockChanged || unlockSlot == empty) {
                unlockSlot = new ForwardingPageAction(viewModel, (byte) 2);
                composer.updateRememberedValue(unlockSlot);
            }
            SharedUtils.drawSettingsContent(settingsState, onAdditionalIntent, working, traditionalForwarding, onHintAction, backgroundWorkOk, onBackgroundWorkClick, premium, (Invokable) unlockSlot, composer, 0, 0);
            Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            Modifier planRowPadding = Paddings.padding(baseModifier, 16.0f, 16.0f);
            boolean planRowChanged = composer.changedInstance(viewModel);
            Object planClickSlot = composer.rememberedValue();
            if (planRowChanged || planClickSlot == empty) {
                planClickSlot = new ForwardingPageAction(viewModel, (byte) 3);
                composer.updateRememberedValue(planClickSlot);
            }
            Modifier planRowModifier = androidx.compose.foundation.BackgroundAndClickable.clickable(planRowPadding, false, null, (Invokable) planClickSlot, 15);
            MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.HORIZONTAL_START, verticalAlignment, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalScope();
            Modifier modifierOfPlanRow = ModifierSupport.materialize(composer, planRowModifier);
            // The plan row node follows the same emission order as the column. It is closed by the
            // endGroup(true) after its two children and reuses the column's node setters.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !Bits.sameAs(composer.rememberedValue(), compositeKeyHash2)) {
                Hashing.updateHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, modifierOfPlanRow);
            // The row shows a star and the premium title for premium users, or an info icon with
            // statisticText otherwise. Each branch has its own replace group key, so switching
            // plans swaps the row's content group.
            if (((MainUiState) stateFlow.getValue()).isPremium) {
                composer.startReplaceGroup(-414280088);
                IconComposables.icon(StarKt.getStar(Icons.Filled.INSTANCE), null, Sizes.size(baseModifier, 20.0f), AppColors.STAR_GOLD, composer, 3504, 0);
                TextComposable.draw(UiHelpers.stringResource(R.string.premium_screen_title, composer), Paddings.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-414021548);
                IconComposables.icon(BatteryPrompt.infoIcon(), null, Sizes.size(baseModifier, 20.0f), 0L, composer, 432, 8);
                UiTextComposable.text(((MainUiState) stateFlow.getValue()).statisticText, Paddings.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 48, 262140);
                composer.endGroup(false);
            }
            // Closes the row node; the column node stays open for the children that follow.
            composer.endGroup(true);
            // The extra notice is shown only to non-premium users and only when isLimitReached is set.
            if (!((MainUiState) stateFlow.getValue()).isPremium && ((MainUiState) stateFlow.getValue()).isLimitReached) {
                composer.startReplaceGroup(2046337083);
                ForwardingNotices.limitCountdown(((MainUiState) stateFlow.getValue()).limitResetAtMillis, null, composer, 0);
            } else {
                composer.startReplaceGroup(2028242724);
            }
            composer.endGroup(false);
            // watchAdCard gets the current adBonus and two handlers (tags 4 and 5). The card and
            // its remembered handlers exist only while isPremium is false.
            if (!((MainUiState) stateFlow.getValue()).isPremium) {
                composer.startReplaceGroup(2046452744);
                AdBonus state = ((MainUiState) stateFlow.getValue()).adBonus;
                boolean confirmHandlerChanged = composer.changedInstance(viewModel);
                Object confirmSlot = composer.rememberedValue();
                if (confirmHandlerChanged || confirmSlot == empty) {
                    confirmSlot = new ForwardingPageAction(viewModel, (byte) 4);
                    composer.updateRememberedValue(confirmSlot);
                }
                Invokable onConfirm = (Invokable) confirmSlot;
                boolean cancelHandlerChanged = composer.changedInstance(viewModel);
                Object cancelSlot = composer.rememberedValue();
                if (cancelHandlerChanged || cancelSlot == empty) {
                    cancelSlot = new ForwardingPageAction(viewModel, (byte) 5);
                    composer.updateRememberedValue(cancelSlot);
                }
                Invokable onCancel = (Invokable) cancelSlot;
                Modifier cardModifier = Paddings.padding(baseModifier, 16.0f, 0.0f, 16.0f, 16.0f, 2);
                MainScreenParts.watchAdCard(state, onConfirm, onCancel, cardModifier, composer, 3072, 0);
            } else {
                composer.startReplaceGroup(2028242724);
            }
            composer.endGroup(false);
            // The 88-high spacer is the column's last child, so the scrolled content ends with
            // that much empty space.
            ComposeEffects.spacer(composer, Sizes.height(baseModifier, 88.0f));
            // Closes the column node opened at the first startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsContentSlot(viewModel, additionalViewModel, snackbarHostState, changed);
        }
    }

    /**
     * Draws the icon on a canvas from an animated progress that heads toward 1 when playing and 0
     * otherwise. composer.changed(morphProgress) compares the State object, not its current
     * number. The remembered drawer therefore stays the same across animation frames as long as
     * the State instance and the tint are unchanged.
     */
    public static final void playPauseIcon(final boolean playing, final Modifier modifier, CallContext composer, final int changed) {
        composer.startRestartGroup(-373685504);
        int dirty = (composer.changedBoolean(playing) ? 4 : 2) | changed;
        // 19 covers bit 0 plus the 'unchanged' bits of slots 0 and 1. The modifier in slot 1 is
        // never compared here, so with caller flags of 0 and playing unchanged the masked value is
        // 2, not 18, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            State morphProgress = FloatAnimations.animateFloatAsState(playing ? 1.0f : 0.0f, Tweens.tween(250, 0, null, 6), "playPauseMorph", composer, 3120, 20);
            // The tint comes from the local content color, so a change in the surrounding content
            // color rebuilds the drawer.
            long tint = ((ContentColor) composer.consume(LocalContentColor.LOCAL)).value;
            boolean drawInputsChanged = composer.changed(morphProgress) | composer.changedLong(tint);
            Object drawSlot = composer.rememberedValue();
            if (drawInputsChanged || drawSlot == Empties.EMPTY) {
                drawSlot = new PlayStopIconDrawer(tint, morphProgress);
                composer.updateRememberedValue(drawSlot);
            }
            Canvases.canvas(modifier, (Function1) drawSlot, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayPauseIconRestart(playing, modifier, changed);
        }
    }

    /**
     * Builds a closed path from four vertices: start, two middle points and end. Each vertex comes
     * from lerpPoint applied to a base constant, its target and the progress value, and is then
     * multiplied by scale through scalePoint. The path begins with moveTo on the platform path,
     * adds three lineTo segments and closes back to the start, so it always has exactly four
     * vertices. Progress is read once per vertex.
     */
    public static final MorphPath buildMorphPath(State progress, float scale, long startTarget, long controlTarget, long secondControlTarget, long endTarget) {
        float startFraction = ((Number) progress.getValue()).floatValue();
        long startLerped = MainScreenParts.lerpPoint(morphStartPoint, startTarget, startFraction);
        long start = scalePoint(scale, startLerped);
        float controlFraction = ((Number) progress.getValue()).floatValue();
        long controlLerped = MainScreenParts.lerpPoint(morphControlPoint, controlTarget, controlFraction);
        long control = scalePoint(scale, controlLerped);
        long controlPoint = morphControlPoint;
        float secondControlFraction = ((Number) progress.getValue()).floatValue();
        long secondControlLerped = MainScreenParts.lerpPoint(controlPoint, secondControlTarget, secondControlFraction);
        long secondControl = scalePoint(scale, secondControlLerped);
        float endFraction = ((Number) progress.getValue()).floatValue();
        long endLerped = MainScreenParts.lerpPoint(morphEndPoint, endTarget, endFraction);
        long end = scalePoint(scale, endLerped);
        MorphPath morphPath = new MorphPath();
        // x is unpacked from the high 32 bits and y from the low 32 bits, the same layout the
        // constants above and scalePoint use.
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 4294967295L));
        Path path = morphPath.platformPath;
        path.moveTo(startX, startY);
        morphPath.lineTo(Float.intBitsToFloat((int) (control >> 32)), Float.intBitsToFloat((int) (control & 4294967295L)));
        morphPath.lineTo(Float.intBitsToFloat((int) (secondControl >> 32)), Float.intBitsToFloat((int) (secondControl & 4294967295L)));
        morphPath.lineTo(Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)));
        path.close();
        return morphPath;
    }

    // Multiplies both coordinates of a packed point by the given factor.
    public static final long scalePoint(float scale, long point) {
        // Example: scale 2 applied to the packed point (7, 5) gives (14, 10); both halves are
        // scaled independently.
        float x = scale * Float.intBitsToFloat((int) (point >> 32));
        float y = scale * Float.intBitsToFloat((int) (point & 4294967295L));
        // y is masked to its low 32 bits before the OR. A negative y has its sign bit set and
        // would otherwise sign-extend ones over the x half.
        return (((long) Float.floatToRawIntBits(y)) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }
}
