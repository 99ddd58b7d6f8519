// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name: a bound function
// reference (arity, receiver, owner class, name, signature, flags); `receiver` is the bound object.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
