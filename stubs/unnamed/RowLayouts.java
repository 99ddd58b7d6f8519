// Adapter: another name of RowPolicies (Compose's Row measure policy).
package unnamed;

public final class RowLayouts extends RowPolicies {
    private RowLayouts() {
    }
}
