// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a generic type built at run time,
// e.g. ParameterizedTypeImpl(ApiResponse.class, User.class) for ApiResponse<User>.
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Type rawType;
    private final Type[] actualTypeArguments;

    public ParameterizedTypeImpl(Type rawType, Type... actualTypeArguments) {
        this.rawType = rawType;
        this.actualTypeArguments = actualTypeArguments.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType p = (ParameterizedType) o;
        return rawType.equals(p.getRawType()) && p.getOwnerType() == null
                && Arrays.equals(actualTypeArguments, p.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawType) ^ Arrays.hashCode(actualTypeArguments);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(rawType.getTypeName()).append('<');
        for (int i = 0; i < actualTypeArguments.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(actualTypeArguments[i].getTypeName());
        }
        return sb.append('>').toString();
    }
}
