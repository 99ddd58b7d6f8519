package com.teldaria.app.t_forwarder2.fragments.additional_settings;

import com.teldaria.app.t_forwarder2.view_model.MviViewModel;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ActionDispatcher;
import unnamed.AdditionalSettingsState;
import unnamed.AppPrefs;
import unnamed.FilterAction;
import unnamed.RuleItem;

/**
 * View model of the forwarding settings: the state is loaded from AppPrefs, and each action goes
 * through ActionDispatcher kind 4, which saves the value and then updates the state.
 */
public final class AdditionalSettingsViewModel extends MviViewModel<AdditionalSettingsState, FilterAction, Object> {
    /** A rule, the rule mode or the appended text changed since the last SaveRules. */
    public boolean rulesChanged;

    public AdditionalSettingsViewModel() {
        super(load());
    }

    private static AdditionalSettingsState load() {
        ArrayList<RuleItem> rules = new ArrayList<>();
        // Key and value go through String.valueOf, so a null key or value becomes the text "null".
        for (Object entry : AppPrefs.textReplacements.entrySet()) {
            Map.Entry<?, ?> rule = (Map.Entry<?, ?>) entry;
            rules.add(new RuleItem(String.valueOf(rule.getKey()), String.valueOf(rule.getValue())));
        }
        // The filters list itself is copied, so adding to or removing from the state's list leaves
        // AppPrefs.filters as it was.
        return new AdditionalSettingsState(new ArrayList(AppPrefs.filters), "", "", AppPrefs.removeLinks, AppPrefs.enabled,
                AppPrefs.enabledAutoRun, rules, AppPrefs.excludeKeywords, AppPrefs.appendText, "", "", "");
    }

    @Override
    public void handleAction(FilterAction action) {
        // A new dispatcher is built for every action; kind 4 selects this view model's handling in
        // ActionDispatcher.
        new ActionDispatcher(1, this, AdditionalSettingsViewModel.class, "dispatch",
                "dispatch(Lunnamed/FilterAction;)V", 0, (byte) 4).invoke(action);
    }

    public final void emit(Object effect) {
        sendEffect(effect);
    }
}
