/*
 * Immutable pair of library name and version with value equality. A null version is rejected in
 * the constructor by vt0.r followed by throw null. Equality, hashing and text all read both
 * fields, so libraryName must also be non-null for them to work.
 */
package unnamed;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      if (version == null) {
         vt0.r("Null version");
         throw null;
      }
      this.version = version;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the name hash with a constant and the 1000003 multiplier, then XORs in the version
      // hash, so equal pairs always hash alike.
      int hash = (libraryName.hashCode() ^ 0xf4243) * 1000003;
      return version.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      return cb0.p(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
   }
}
