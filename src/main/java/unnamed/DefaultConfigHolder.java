/*
 * Builds one shared tj6 at class load and sets r only when ro0.d() holds.
 */
package unnamed;

public final class DefaultConfigHolder {
   public static final tj6 DEFAULT;

   static {
      tj6 config = new tj6((byte) 7);
      config.r = ro0.d() ? config.e() : null;
      DEFAULT = config;
   }
}
