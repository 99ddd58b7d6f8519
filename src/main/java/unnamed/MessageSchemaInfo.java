/*
 * An interface with no members, implemented by MessageInfo.
 */
package unnamed;

public interface MessageSchemaInfo {
}
