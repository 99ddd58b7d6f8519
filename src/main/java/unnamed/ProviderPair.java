/*
 * Provider exposing a primary result future and a secondary future task.
 */
package unnamed;

public interface ProviderPair extends BaseProvider {
    ResultFuture getPrimary();

    ResultFutureTask getSecondary();
}
