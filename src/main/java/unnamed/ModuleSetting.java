/*
 * An empty setting type with no fields; ModuleSettings holds its shared default.
 */
package unnamed;

public final class ModuleSetting {
}
