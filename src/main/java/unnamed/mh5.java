package unnamed;

import com.teldaria.app.t_forwarder2.R;

/** The main screen's fixed dialog contents: v the logout question; x, y, z the premium celebration's icon, title and text. */
public final class mh5 implements Function2 {
    public static final ComposableContent v = ComposableLambdas.instance(-1416227290, new mh5((byte) 0));
    public static final ComposableContent x = ComposableLambdas.instance(-1416227291, new mh5((byte) 1));
    public static final ComposableContent y = ComposableLambdas.instance(-1416227292, new mh5((byte) 2));
    public static final ComposableContent z = ComposableLambdas.instance(-1416227293, new mh5((byte) 3));

    public final byte kind;

    public mh5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        int flags = (Integer) changed;
        if (!s.shouldExecute(flags & 1, (flags & 3) != 2)) {
            s.skipToGroupEnd();
        } else if (kind == 1) {
            e71.a(b76.F(), null, null, hg3.c, s, 0, 0);
        } else {
            int text = kind == 0 ? R.string.logout_confirm : kind == 2 ? R.string.premium_celebration_title : R.string.premium_celebration_text;
            TextComposable.draw(UiHelpers.stringResource(text, s), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, s, 0, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}
