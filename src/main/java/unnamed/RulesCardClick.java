package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** The text-rules card's click: with premium it shows the rules sheet, otherwise it opens the premium tab. */
public final class RulesCardClick implements Invokable {
    public final boolean isPremium;
    public final Invokable onPremiumClick;
    public final MutableState rulesShown;

    public RulesCardClick(boolean isPremium, Invokable onPremiumClick, MutableState rulesShown) {
        this.isPremium = isPremium;
        this.onPremiumClick = onPremiumClick;
        this.rulesShown = rulesShown;
    }

    /**
     * Without premium, the sheet stays closed and onPremiumClick runs instead.
     */
    @Override
    public Object invoke() {
        // isPremium is fixed when the click is built; a change needs a new instance.
        if (isPremium) {
            rulesShown.setValue(true);
        } else {
            onPremiumClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
