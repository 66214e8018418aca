// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.utils;

import com.ralverex.testsupplib.data.models.base.DataModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Wire order of a model's fields: superclass fields first, each class in declaration order. */
public final class FieldUtils {
    private FieldUtils() {
    }

    public static Field[] getSortedFields(Class<?> modelClass) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataModel.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields.toArray(new Field[0]);
    }
}
