package unnamed;

/** A settings switch row's click: hands the switched value to onCheckedChange. */
public final class v6 implements Invokable {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public v6(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return UnitValue.INSTANCE;
    }
}
