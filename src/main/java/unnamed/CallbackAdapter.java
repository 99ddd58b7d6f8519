package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * One adapter for two roles chosen by constructor: a type-based EnumSet factory, or a reward
 * listener that runs an action.
 */
public final class CallbackAdapter implements ObjectFactory, RewardedAd.RewardListener {
    public final Type type;
    public final byte kind;
    public final NullaryFunction action;

    public CallbackAdapter(Type type, byte kind) {
        this.type = type;
        this.kind = kind;
        this.action = null;
    }

    /** Kind 19: a rewarded ad's reward listener; the action grants the reward. */
    public CallbackAdapter(NullaryFunction action, byte kind) {
        this.type = null;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onUserEarnedReward(int amount) {
        // The amount is ignored. An instance built with a type has a null action, so it must not
        // be given rewards.
        action.invoke();
    }

    /** Kind 4: an empty EnumSet of the element type named by the parameterized type. */
    @Override
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        // Reached for a raw type, or when the argument is not a class, such as a wildcard.
        throw new IllegalStateException("Invalid EnumSet type: " + type);
    }

    public void onMenuModeChange(MenuModel menu) {
    }
}
