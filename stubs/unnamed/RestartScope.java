// Adapter: another name of ScopeUpdate (Compose's ScopeUpdateScope).
package unnamed;

public class RestartScope extends ScopeUpdate {
}
