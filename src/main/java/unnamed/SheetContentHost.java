/*
 * Stores content handed to Y in a ta2 holder that starts at null; the constructor also gives L0 an
 * f93 wrapping an mc callback bound to this host.
 */
package unnamed;

public final class SheetContentHost extends sh0 implements r50, s21 {
    public wd3 viewState;
    public final ta2 valueHolder;

    public SheetContentHost(wd3 sheetState) {
        this.viewState = sheetState;
        xy6 policy = xy6.y;
        this.valueHolder = new ta2(null, policy);
        mc callback = new mc(this, (byte) 5);
        te2 ignored = a93.a;
        L0(new f93(null, null, callback));
    }

    @Override
    public final void Y(a42 content) {
        this.valueHolder.setValue(content);
    }
}
