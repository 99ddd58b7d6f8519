/*
 * Declares an empty marker type with no methods, extended by IdentityService.
 */
package unnamed;

public interface IdentityProvider {
}
