/*
 * One-method contract that takes two strings and returns a resolved string.
 */
package unnamed;

public interface TextCheck {
    String resolve(String str, String str2);
}
