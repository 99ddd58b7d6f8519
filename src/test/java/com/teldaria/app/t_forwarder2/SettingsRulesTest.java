/*
 * Tests AdditionalSettingsViewModel by feeding actions to handleAction and checking both its state
 * and the static AppPrefs fields that forwarding reads. Each test's dispatches run inside the
 * AppPrefs.class lock, for the same reason clearSettings takes it. One test covers how empty and
 * repeated filters and rules are refused; the other shows that the filter switches persist and are
 * read back by a new view model.
 */
package com.teldaria.app.t_forwarder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AddFilter;
import unnamed.AddRule;
import unnamed.AdditionalSettingsState;
import unnamed.AppPrefs;
import unnamed.FilterNameChanged;
import unnamed.SetEnabled;
import unnamed.SetMode;
import unnamed.SetRuleInput;
import unnamed.SetRuleReplacement;

/** The settings rules (ActionDispatcher kind 4): filters and text rules are saved where forwarding reads them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    // The settings are static and forwarding reads them: each test starts and ends with none. The
    // app's start-up may still be reloading the store on another thread, so the tests hold the
    // store's lock while they write, keeping that reload from falling between a write and its save.
    @Before
    @After
    public void clearSettings() {
        synchronized (AppPrefs.class) {
            AppPrefs.keywords = new ArrayList();
            AppPrefs.textReplacements = new LinkedHashMap();
            AppPrefs.keywordFilterEnabled = false;
            AppPrefs.excludeKeywords = false;
            AppPrefs.save(null);
        }
    }

    @Test
    public void emptyAndRepeatedFiltersAndRulesAreNotAdded() {
        AdditionalSettingsViewModel vm = new AdditionalSettingsViewModel();
        synchronized (AppPrefs.class) {
            // An empty filter name is not added: the state's filter list stays empty.
            vm.handleAction(new FilterNameChanged(""));
            vm.handleAction(AddFilter.INSTANCE);
            assertEquals(Collections.emptyList(), ((AdditionalSettingsState) vm.state.getValue()).filters);

            vm.handleAction(new FilterNameChanged("deal"));
            vm.handleAction(AddFilter.INSTANCE);
            // Adding "deal" twice keeps one entry in both state and AppPrefs.keywords; the second
            // try sets filterError to the already-added message.
            vm.handleAction(new FilterNameChanged("deal"));
            vm.handleAction(AddFilter.INSTANCE);
            AdditionalSettingsState state = (AdditionalSettingsState) vm.state.getValue();
            assertEquals(Arrays.asList("deal"), state.filters);
            assertEquals(Arrays.asList("deal"), AppPrefs.keywords);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.filter_has_already_been_added), state.filterError);

            // " news " is stored under the key "news", and "NEWS" then counts as the same rule:
            // one rule stays, the replacement is "update" and ruleError reports the rule exists.
            vm.handleAction(new SetRuleInput(" news "));
            vm.handleAction(new SetRuleReplacement("update"));
            vm.handleAction(AddRule.INSTANCE);
            vm.handleAction(new SetRuleInput("NEWS"));
            vm.handleAction(AddRule.INSTANCE);
            state = (AdditionalSettingsState) vm.state.getValue();
            assertEquals(1, state.rules.size());
            assertEquals("update", AppPrefs.textReplacements.get("news"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_edit_rule_exists), state.ruleError);
            // rulesChanged is set by the rule that was added.
            assertTrue(vm.rulesChanged);
        }
    }

    @Test
    public void filterSwitchesAreSavedWhereForwardingReadsThem() {
        AdditionalSettingsViewModel vm = new AdditionalSettingsViewModel();
        synchronized (AppPrefs.class) {
            // Each switch is written straight into AppPrefs, checked just after the lock is
            // released.
            vm.handleAction(new SetEnabled(true));
            vm.handleAction(new SetMode(true));
        }
        assertTrue(AppPrefs.keywordFilterEnabled);
        assertTrue(AppPrefs.excludeKeywords);
        // A new screen shows what was saved.
        AdditionalSettingsState state = (AdditionalSettingsState) new AdditionalSettingsViewModel().state.getValue();
        assertTrue(state.filtersEnabled);
        assertTrue(state.blockMode);
    }
}
