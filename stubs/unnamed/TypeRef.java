// Stands in for Gson's TypeToken under the name the code calls: hands on to com.google.gson.reflect.TypeToken.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeRef {
    private final TypeToken<?> token;

    private TypeRef(TypeToken<?> token) {
        this.token = token;
    }

    public static TypeRef get(Type type) {
        return new TypeRef(TypeToken.get(type));
    }

    public Type getType() {
        return token.getType();
    }

    public Class getRawType() {
        return token.getRawType();
    }
}
