/*
 * Function-object form of ViewParent.getParent, with a shared instance that gives the
 * MethodReference base the method's name and signature.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetParentReference extends MethodReference implements UnaryFunction {
    public static final ViewParentGetParentReference INSTANCE = new ViewParentGetParentReference(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetParentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object viewParent) {
        // The argument is cast to ViewParent, so any other type throws ClassCastException.
        return ((ViewParent) viewParent).getParent();
    }
}
