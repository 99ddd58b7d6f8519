package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument function; the same as Kotlin's () -> R, so it can be handed to Compose as is. */
public interface Invokable extends Function0<Object> {
    @Override
    Object invoke();
}
