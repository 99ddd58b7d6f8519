/*
 * An immutable snapshot of the main screen's UI: the selected tab, loading and connection flags,
 * chat selection texts, premium and message-limit data, plans, profile details, battery prompts,
 * update state and forwarding failure. Every field is final and is set once by the constructor, so
 * a change means building a new instance, which copy does from a source state, a replacement value
 * per field and two bit masks that say which fields to keep. equals and hashCode cover all 34
 * fields in declaration order, and toString prints each of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class MainUiState {
    public final int selectedTab;
    public final boolean isLoading;
    public final boolean chatsLoadFailed;
    public final ConnectionStatus connectionStatus;
    public final boolean isPremium;
    public final boolean inWorking;
    public final boolean hasChats;
    public final String chatSourceText;
    public final String chatDestinationText;
    public final boolean hasSelectedSourceChats;
    public final boolean hasSelectedDestinationChats;
    public final UiText statisticText;
    public final boolean isTraditionalForwarding;
    public final UiText messagesLeftText;
    public final UiText messagesLimitText;
    public final long limitResetAtMillis;
    public final boolean isLimitReached;
    public final AdBonus adBonus;
    /**
     * copy has no parameter for this field, and mask bit 0x40000, which sits at this position in
     * the field order, is never read.
     */
    public final String unlockBtnText;
    /**
     * A raw List held by reference, so later changes to the list show through this state, its
     * equals and its hash; copy takes an ArrayList for it.
     */
    public final List plans;
    /**
     * May be null; hashCode counts a null id as 0.
     */
    public final String activeProductId;
    public final String rvHolderText;
    public final String profileName;
    public final String profilePhone;
    /**
     * May be null; hashCode counts a null avatar as 0, and equals compares it with
     * Intrinsics.areEqual.
     */
    public final Bitmap profileAvatar;
    public final boolean showLogoutConfirm;
    public final boolean showPremiumCelebration;
    public final boolean showBatteryPrompt;
    public final BatteryOemHint batteryOemHint;
    public final boolean batterySystemFix;
    public final boolean backgroundWorkOk;
    /**
     * copy keeps the source value for this field when mask has its sign bit, 0x80000000, set.
     */
    public final int zeroStopSurveyWorkedSeconds;
    /**
     * copy has no parameter for this field, so a false value can only come from the constructor or
     * from a copy that keeps a false source value.
     */
    public final boolean updateReady;
    /**
     * May be null; equals, hashCode and toString all accept null here, and hashCode adds 0 for it.
     */
    public final ForwardFailure forwardFailure;

    /**
     * Assigns every argument directly, with no null checks or defensive copies; the plans list and
     * the avatar bitmap stay shared with the caller.
     */
    public MainUiState(int selectedTab, boolean isLoading, boolean chatsLoadFailed, ConnectionStatus connectionStatus,
            boolean isPremium, boolean inWorking, boolean hasChats, String chatSourceText, String chatDestinationText,
            boolean hasSelectedSourceChats, boolean hasSelectedDestinationChats, UiText statisticText,
            boolean isTraditionalForwarding, UiText messagesLeftText, UiText messagesLimitText,
            long limitResetAtMillis, boolean isLimitReached, AdBonus adBonus, String unlockBtnText, List plans,
            String activeProductId, String rvHolderText, String profileName, String profilePhone,
            Bitmap profileAvatar, boolean showLogoutConfirm, boolean showPremiumCelebration,
            boolean showBatteryPrompt, BatteryOemHint batteryOemHint, boolean batterySystemFix,
            boolean backgroundWorkOk, int zeroStopSurveyWorkedSeconds, boolean updateReady,
            ForwardFailure forwardFailure) {
        this.selectedTab = selectedTab;
        this.isLoading = isLoading;
        this.chatsLoadFailed = chatsLoadFailed;
        this.connectionStatus = connectionStatus;
        this.isPremium = isPremium;
        this.inWorking = inWorking;
        this.hasChats = hasChats;
        this.chatSourceText = chatSourceText;
        this.chatDestinationText = chatDestinationText;
        this.hasSelectedSourceChats = hasSelectedSourceChats;
        this.hasSelectedDestinationChats = hasSelectedDestinationChats;
        this.statisticText = statisticText;
        this.isTraditionalForwarding = isTraditionalForwarding;
        this.messagesLeftText = messagesLeftText;
        this.messagesLimitText = messagesLimitText;
        this.limitResetAtMillis = limitResetAtMillis;
        this.isLimitReached = isLimitReached;
        this.adBonus = adBonus;
        this.unlockBtnText = unlockBtnText;
        this.plans = plans;
        this.activeProductId = activeProductId;
        this.rvHolderText = rvHolderText;
        this.profileName = profileName;
        this.profilePhone = profilePhone;
        this.profileAvatar = profileAvatar;
        this.showLogoutConfirm = showLogoutConfirm;
        this.showPremiumCelebration = showPremiumCelebration;
        this.showBatteryPrompt = showBatteryPrompt;
        this.batteryOemHint = batteryOemHint;
        this.batterySystemFix = batterySystemFix;
        this.backgroundWorkOk = backgroundWorkOk;
        this.zeroStopSurveyWorkedSeconds = zeroStopSurveyWorkedSeconds;
        this.updateReady = updateReady;
        this.forwardFailure = forwardFailure;
    }

    /**
     * Copies the state; a set bit in mask or mask2 keeps the source's value for that field.
     * The unlock button text is always taken from the source, and updateReady becomes true
     * unless its bit is set.
     */
    public static MainUiState copy(MainUiState source, int selectedTab, boolean isLoading, boolean chatsLoadFailed,
            ConnectionStatus connectionStatus, boolean isPremium, boolean inWorking, boolean hasChats,
            String chatSourceText, String chatDestinationText, boolean hasSelectedSourceChats,
            boolean hasSelectedDestinationChats, UiText statisticText, boolean isTraditionalForwarding,
            UiText messagesLeftText, UiText messagesLimitText, long limitResetAtMillis, boolean isLimitReached,
            AdBonus adBonus, ArrayList plans, String activeProductId, String rvHolderText, String profileName,
            String profilePhone, Bitmap profileAvatar, boolean showLogoutConfirm, boolean showPremiumCelebration,
            boolean showBatteryPrompt, BatteryOemHint batteryOemHint, boolean batterySystemFix,
            boolean backgroundWorkOk, int zeroStopSurveyWorkedSeconds, ForwardFailure forwardFailure, int mask,
            int mask2) {
        // Each line picks between source and argument by one bit of mask, in field order from 0x1
        // upward. For example, mask = 0x180 keeps the source's chatSourceText (0x80) and
        // chatDestinationText (0x100) and takes every other first-mask field from the arguments,
        // while mask = 0 takes all of them from the arguments.
        int newSelectedTab = (mask & 1) != 0 ? source.selectedTab : selectedTab;
        boolean newIsLoading = (mask & 2) != 0 ? source.isLoading : isLoading;
        boolean newChatsLoadFailed = (mask & 4) != 0 ? source.chatsLoadFailed : chatsLoadFailed;
        ConnectionStatus newConnectionStatus = (mask & 8) != 0 ? source.connectionStatus : connectionStatus;
        boolean newIsPremium = (mask & 0x10) != 0 ? source.isPremium : isPremium;
        boolean newInWorking = (mask & 0x20) != 0 ? source.inWorking : inWorking;
        boolean newHasChats = (mask & 0x40) != 0 ? source.hasChats : hasChats;
        String newChatSourceText = (mask & 0x80) != 0 ? source.chatSourceText : chatSourceText;
        String newChatDestinationText = (mask & 0x100) != 0 ? source.chatDestinationText : chatDestinationText;
        boolean newHasSelectedSourceChats = (mask & 0x200) != 0 ? source.hasSelectedSourceChats
                : hasSelectedSourceChats;
        boolean newHasSelectedDestinationChats = (mask & 0x400) != 0 ? source.hasSelectedDestinationChats
                : hasSelectedDestinationChats;
        UiText newStatisticText = (mask & 0x800) != 0 ? source.statisticText : statisticText;
        boolean newIsTraditionalForwarding = (mask & 0x1000) != 0 ? source.isTraditionalForwarding
                : isTraditionalForwarding;
        UiText newMessagesLeftText = (mask & 0x2000) != 0 ? source.messagesLeftText : messagesLeftText;
        UiText newMessagesLimitText = (mask & 0x4000) != 0 ? source.messagesLimitText : messagesLimitText;
        long newLimitResetAtMillis = (mask & 0x8000) != 0 ? source.limitResetAtMillis : limitResetAtMillis;
        boolean newIsLimitReached = (mask & 0x10000) != 0 ? source.isLimitReached : isLimitReached;
        AdBonus newAdBonus = (mask & 0x20000) != 0 ? source.adBonus : adBonus;
        // Because bit 0x40000 is skipped here, the fields after it keep their positions in the
        // field order: plans is 0x80000, not 0x40000.
        String newUnlockBtnText = source.unlockBtnText;
        // The ArrayList argument becomes the List field as is, without copying.
        List newPlans = (mask & 0x80000) != 0 ? source.plans : plans;
        String newActiveProductId = (mask & 0x100000) != 0 ? source.activeProductId : activeProductId;
        String newRvHolderText = (mask & 0x200000) != 0 ? source.rvHolderText : rvHolderText;
        String newProfileName = (mask & 0x400000) != 0 ? source.profileName : profileName;
        String newProfilePhone = (mask & 0x800000) != 0 ? source.profilePhone : profilePhone;
        Bitmap newProfileAvatar = (mask & 0x1000000) != 0 ? source.profileAvatar : profileAvatar;
        boolean newShowLogoutConfirm = (mask & 0x2000000) != 0 ? source.showLogoutConfirm : showLogoutConfirm;
        boolean newShowPremiumCelebration = (mask & 0x4000000) != 0 ? source.showPremiumCelebration
                : showPremiumCelebration;
        boolean newShowBatteryPrompt = (mask & 0x8000000) != 0 ? source.showBatteryPrompt : showBatteryPrompt;
        BatteryOemHint newBatteryOemHint = (mask & 0x10000000) != 0 ? source.batteryOemHint : batteryOemHint;
        boolean newBatterySystemFix = (mask & 0x20000000) != 0 ? source.batterySystemFix : batterySystemFix;
        boolean newBackgroundWorkOk = (mask & 0x40000000) != 0 ? source.backgroundWorkOk : backgroundWorkOk;
        // 0x80000000 is the int sign bit, so any negative mask keeps the source value here; mask =
        // -1 keeps every field up to this one from the source.
        int newZeroStopSurveyWorkedSeconds = (mask & 0x80000000) != 0 ? source.zeroStopSurveyWorkedSeconds
                : zeroStopSurveyWorkedSeconds;
        // With mask2 = 0, the result has updateReady true even if both the source and the caller
        // had false. mask = -1 with mask2 = 3 gives a field-for-field copy of source that equals
        // it.
        boolean newUpdateReady = (mask2 & 1) != 0 ? source.updateReady : true;
        // mask2 bit 2 keeps the source's forwardFailure; without it the argument is used, and a
        // null argument is stored as null.
        ForwardFailure newForwardFailure = (mask2 & 2) != 0 ? source.forwardFailure : forwardFailure;
        // Builds a new instance; source is only read, never changed.
        return new MainUiState(newSelectedTab, newIsLoading, newChatsLoadFailed, newConnectionStatus, newIsPremium,
                newInWorking, newHasChats, newChatSourceText, newChatDestinationText, newHasSelectedSourceChats,
                newHasSelectedDestinationChats, newStatisticText, newIsTraditionalForwarding, newMessagesLeftText,
                newMessagesLimitText, newLimitResetAtMillis, newIsLimitReached, newAdBonus, newUnlockBtnText,
                newPlans, newActiveProductId, newRvHolderText, newProfileName, newProfilePhone, newProfileAvatar,
                newShowLogoutConfirm, newShowPremiumCelebration, newShowBatteryPrompt, newBatteryOemHint,
                newBatterySystemFix, newBackgroundWorkOk, newZeroStopSurveyWorkedSeconds, newUpdateReady,
                newForwardFailure);
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Primitives,
     * connectionStatus and batteryOemHint use ==; the other references use Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so only exact MainUiState instances can match, and symmetry cannot
        // be broken by a subclass.
        if (!(o instanceof MainUiState)) {
            return false;
        }
        MainUiState other = (MainUiState) o;
        if (selectedTab != other.selectedTab) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (chatsLoadFailed != other.chatsLoadFailed) {
            return false;
        }
        // Compared by reference, not with equals; batteryOemHint below is handled the same way.
        if (connectionStatus != other.connectionStatus) {
            return false;
        }
        if (isPremium != other.isPremium) {
            return false;
        }
        if (inWorking != other.inWorking) {
            return false;
        }
        if (hasChats != other.hasChats) {
            return false;
        }
        if (!Intrinsics.areEqual(chatSourceText, other.chatSourceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(chatDestinationText, other.chatDestinationText)) {
            return false;
        }
        if (hasSelectedSourceChats != other.hasSelectedSourceChats) {
            return false;
        }
        if (hasSelectedDestinationChats != other.hasSelectedDestinationChats) {
            return false;
        }
        if (!Intrinsics.areEqual(statisticText, other.statisticText)) {
            return false;
        }
        if (isTraditionalForwarding != other.isTraditionalForwarding) {
            return false;
        }
        if (!Intrinsics.areEqual(messagesLeftText, other.messagesLeftText)) {
            return false;
        }
        if (!Intrinsics.areEqual(messagesLimitText, other.messagesLimitText)) {
            return false;
        }
        if (limitResetAtMillis != other.limitResetAtMillis) {
            return false;
        }
        if (isLimitReached != other.isLimitReached) {
            return false;
        }
        if (!Intrinsics.areEqual(adBonus, other.adBonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(unlockBtnText, other.unlockBtnText)) {
            return false;
        }
        // List equality: the same elements in the same order, whatever the concrete list classes
        // are.
        if (!Intrinsics.areEqual(plans, other.plans)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeProductId, other.activeProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(rvHolderText, other.rvHolderText)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileName, other.profileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(profilePhone, other.profilePhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileAvatar, other.profileAvatar)) {
            return false;
        }
        if (showLogoutConfirm != other.showLogoutConfirm) {
            return false;
        }
        if (showPremiumCelebration != other.showPremiumCelebration) {
            return false;
        }
        if (showBatteryPrompt != other.showBatteryPrompt) {
            return false;
        }
        if (batteryOemHint != other.batteryOemHint) {
            return false;
        }
        if (batterySystemFix != other.batterySystemFix) {
            return false;
        }
        if (backgroundWorkOk != other.backgroundWorkOk) {
            return false;
        }
        if (zeroStopSurveyWorkedSeconds != other.zeroStopSurveyWorkedSeconds) {
            return false;
        }
        if (updateReady != other.updateReady) {
            return false;
        }
        if (!Intrinsics.areEqual(forwardFailure, other.forwardFailure)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into one int in the same order that equals reads them. Each step adds a
     * field's hash to the running value and multiplies by 31, with HashMixer helpers combining
     * booleans, strings, longs and ints. A field added to equals must also be added here.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash with selectedTab times 31, then mixes in the two load flags.
        int result = HashMixer.mixBoolean(HashMixer.mixBoolean(Integer.hashCode(selectedTab) * 31, 31, isLoading), 31,
                chatsLoadFailed);
        // connectionStatus.hashCode() is called without a null check, so a null connectionStatus
        // throws NullPointerException here. statisticText, messagesLeftText, messagesLimitText,
        // adBonus, plans and batteryOemHint below are treated the same way.
        result = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixString(HashMixer.mixString(
                HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean((connectionStatus.hashCode() + result)
                        * 31, 31, isPremium), 31, inWorking), 31, hasChats), 31, chatSourceText), 31,
                chatDestinationText), 31, hasSelectedSourceChats), 31, hasSelectedDestinationChats);
        result = HashMixer.mixBoolean((statisticText.hashCode() + result) * 31, 31, isTraditionalForwarding);
        // A plain add-then-multiply-by-31 step for an object field.
        result = (messagesLeftText.hashCode() + result) * 31;
        result = HashMixer.mixBoolean(HashMixer.mixLong((messagesLimitText.hashCode() + result) * 31, 31,
                limitResetAtMillis), 31, isLimitReached);
        result = HashMixer.mixString((adBonus.hashCode() + result) * 31, 31, unlockBtnText);
        result = (plans.hashCode() + result) * 31;
        // activeProductId contributes 0 when null, and the three profile and holder strings follow
        // through mixString.
        result = HashMixer.mixString(HashMixer.mixString(HashMixer.mixString((result
                + (activeProductId == null ? 0 : activeProductId.hashCode())) * 31, 31, rvHolderText), 31,
                profileName), 31, profilePhone);
        // profileAvatar likewise contributes 0 when null before the three dialog flags are mixed
        // in.
        result = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean((result
                + (profileAvatar == null ? 0 : profileAvatar.hashCode())) * 31, 31, showLogoutConfirm), 31,
                showPremiumCelebration), 31, showBatteryPrompt);
        result = HashMixer.mixBoolean(HashMixer.mixBoolean((batteryOemHint.hashCode() + result) * 31, 31,
                batterySystemFix), 31, backgroundWorkOk);
        // mixInt takes the field value first and the running result second, the reverse of the
        // other helpers' argument order.
        result = HashMixer.mixBoolean(HashMixer.mixInt(zeroStopSurveyWorkedSeconds, result, 31), 31, updateReady);
        // forwardFailure is added without a final multiply by 31, and a null one adds nothing.
        return result + (forwardFailure != null ? forwardFailure.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order inside MainUiState(...); null
     * references print as null.
     */
    @Override
    public final String toString() {
        return "MainUiState(selectedTab=" + selectedTab + ", isLoading=" + isLoading + ", chatsLoadFailed="
                + chatsLoadFailed + ", connectionStatus=" + connectionStatus + ", isPremium=" + isPremium
                + ", inWorking=" + inWorking + ", hasChats=" + hasChats + ", chatSourceText=" + chatSourceText
                + ", chatDestinationText=" + chatDestinationText + ", hasSelectedSourceChats="
                + hasSelectedSourceChats + ", hasSelectedDestinationChats=" + hasSelectedDestinationChats
                + ", statisticText=" + statisticText + ", isTraditionalForwarding=" + isTraditionalForwarding
                + ", messagesLeftText=" + messagesLeftText + ", messagesLimitText=" + messagesLimitText
                + ", limitResetAtMillis=" + limitResetAtMillis + ", isLimitReached=" + isLimitReached
                + ", adBonus=" + adBonus + ", unlockBtnText=" + unlockBtnText + ", plans=" + plans
                + ", activeProductId=" + activeProductId + ", rvHolderText=" + rvHolderText + ", profileName="
                + profileName + ", profilePhone=" + profilePhone + ", profileAvatar=" + profileAvatar
                + ", showLogoutConfirm=" + showLogoutConfirm + ", showPremiumCelebration=" + showPremiumCelebration
                + ", showBatteryPrompt=" + showBatteryPrompt + ", batteryOemHint=" + batteryOemHint
                + ", batterySystemFix=" + batterySystemFix + ", backgroundWorkOk=" + backgroundWorkOk
                + ", zeroStopSurveyWorkedSeconds=" + zeroStopSurveyWorkedSeconds + ", updateReady=" + updateReady
                + ", forwardFailure=" + forwardFailure + ")";
    }
}
