// Kept out of the build, moved here unchanged from DialogButtonContent: case 18 (the logout
// label with an exit icon, which needs the vector-icon types of the main screen still to join) and
// the default branch (ids outside 0-21 load a message by id; nothing builds such an id).
package unnamed;

import com.teldaria.app.t_forwarder2.App;

final class DialogButtonContentRoles {
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (0) {
            case 18: {
                RowScope TextButton = (RowScope) p0;
                CallContext $composer = (CallContext) p1;
                int it = (Integer) p2;
                TextButton.getClass();
                if ($composer.shouldExecute(it & 1, (it & 0x11) != 16 ? true : z)) {
                    VectorIcon imageVector;
                    BaseModifier modifier;
                    VectorIcon icon;
                    // The cache is a plain static field with no locking, so two first-time callers
                    // may each build an icon; the last write wins and both icons are equal.
                    icon = ExitToAppIcon.cached;
                    // The exit icon is built once and cached.
                    if (icon == null) {
                        // 24x24 viewport and size; the path coordinates below are in that space.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ExitToApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(ColorValue.BLACK);
                        VectorPath path = new VectorPath();
                        ArrayList nodes = path.nodes;
                        path.moveTo(10.09f, 15.59f);
                        path.lineTo(11.50f, 17.00f);
                        path.lineToRelative(5.0f, -5.0f);
                        path.lineToRelative(-5.0f, -5.0f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(12.67f, 11.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(9.67f);
                        path.lineToRelative(-2.58f, 2.59f);
                        path.close();
                        path.moveTo(19.0f, 3.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(2.0f);
                        // The vertical line node is added straight to the node list, so it is kept
                        // in order with the path calls made before and after it.
                        nodes.add(new VerticalLineNode(5.0f));
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(4.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        nodes.add(new VerticalLineNode(5.0f));
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Nodes are read only after the second contour is closed, so both contours
                        // go into one path with one black fill.
                        VectorIconBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        ExitToAppIcon.cached = icon;
                    }
                    imageVector = icon;
                    modifier = BaseModifier.INSTANCE;
                    // The icon is drawn 18 units square; 432 marks the null description and the
                    // modifier as static for the composer.
                    IconComposable.draw(imageVector, null, androidx.compose.foundation.layout.c.g(modifier, 18.0F), 0L, $composer, 432, 8);
                    // The 8-unit start padding separates the text from the icon; 48 in the changed
                    // mask marks the modifier argument as static.
                    TextComposable.draw(ResourceStrings.get(R.string.logout, $composer), androidx.compose.foundation.layout.b.j(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131068);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Ids outside 0-21 load a message: p0 is a Long, p1 the message id, p2 the callback;
            // the return value is the observer, not UnitValue.
            default: {
                ((Long) p0).getClass();
                int msgId = (Integer) p1;
                ResultCallback emitter = (ResultCallback) p2;
                emitter.getClass();
                // Reading App.started runs App's static setup before the client is fetched.
                boolean started = App.started;
                TdClient client = PremiumManager.getInstance().getClient();
                client.getClass();
                // Loads in the background and delivers the result on the main-thread scheduler.
                CallableResult source = AsyncResult.fromCallable(new MessageLoader(msgId, client));
                TaskScheduler scheduler = SchedulerPool.background;
                NullChecks.requireNonNull(scheduler, "scheduler is null");
                // The callable runs on the background pool, so the client is never queried on the
                // calling thread.
                AsyncResult subscribed = new SubscribeOnResult(source, scheduler, (byte) 0);
                LooperScheduler mainScheduler = MainThreadScheduler.instance;
                ResultObserver resultObserver;
                // A missing main scheduler throws through Errors, so the null result below is
                // never returned in practice.
                if (mainScheduler != null) {
                    AsyncResult observed = subscribed.observeOn(mainScheduler);
                    AutoDisposer autoDisposer = new AutoDisposer(emitter, (byte) 9);
                    DispatchAdapter successAdapter = new DispatchAdapter(autoDisposer, (byte) 8);
                    // Failures are tied to msgId so the error can be traced to the message that
                    // failed to load.
                    IntEvent failAdapter = new IntEvent(msgId, (byte) 0);
                    resultObserver = new ResultObserver(successAdapter, new DispatchAdapter(failAdapter, (byte) 9));
                    observed.subscribe(resultObserver);
                } else {
                    Errors.throwNullPointer("scheduler == null");
                    resultObserver = null;
                }
                return resultObserver;
            }
        }
    }
}
