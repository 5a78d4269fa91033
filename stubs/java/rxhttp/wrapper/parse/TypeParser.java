// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a parser that knows its
// result type, split into its nesting levels (List<User> gives types = [List, User]) as ResponseParser reads them.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public abstract class TypeParser<T> implements Parser<T> {
    protected Type[] types;

    /** The type comes from the subclass's type argument, e.g. {@code new ResponseParser<User>() {}}. */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeParser needs a type argument or a Type");
        }
        types = split(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    protected TypeParser(Type type) {
        types = split(type);
    }

    private static Type[] split(Type type) {
        List<Type> out = new ArrayList<>();
        Type t = unwild(type);
        while (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments().length == 1) {
            ParameterizedType p = (ParameterizedType) t;
            out.add(p.getRawType());
            t = unwild(p.getActualTypeArguments()[0]);
        }
        out.add(t);
        return out.toArray(new Type[0]);
    }

    /** Kotlin's typeOf<List<X>>() gives List<? extends X>; the bound is the type meant. */
    private static Type unwild(Type t) {
        while (t instanceof WildcardType) {
            WildcardType w = (WildcardType) t;
            t = w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0];
        }
        return t;
    }
}
