// Adapter: Compose UI's stringResource under the name the chat composables call.
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, CallContext ctx) {
        return UiHelpers.stringResource(id, ctx);
    }
}
