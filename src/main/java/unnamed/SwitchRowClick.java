package unnamed;

import kotlin.Unit;

/** A settings switch row's click: hands the switched value to onCheckedChange. */
public final class SwitchRowClick implements Invokable {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public SwitchRowClick(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        // checked is the state at construction, so a click on a switch that was on hands over
        // false.
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
