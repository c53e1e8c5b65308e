// Stand-in for the Gson copy shaded inside the Intercom SDK (io.intercom.com.google.gson, part of
// io.intercom.android:intercom-sdk-base). Captures the generic type of an anonymous subclass,
// e.g. new TypeToken<List<X>>() {}.getType(), for use with com.google.gson.Gson.
package io.intercom.com.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken must be created with a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
