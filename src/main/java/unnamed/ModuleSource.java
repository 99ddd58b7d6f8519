/*
 * An empty source type with no fields; ModuleSources holds its shared default.
 */
package unnamed;

public final class ModuleSource {
}
