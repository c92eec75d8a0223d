// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served). Field
// values come out as Firestore gives them: String, Boolean, Long, Double, ArrayList, HashMap.
// toObject fills a new instance (no-argument constructor) field by field, by name.
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final JSONObject fields;

    DocumentSnapshot(DocumentReference reference, JSONObject node) {
        this.reference = reference;
        this.fields = node == null ? null : node.optJSONObject("fields") != null ? node.optJSONObject("fields") : new JSONObject();
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Object get(String field) {
        return fields == null || !fields.has(field) ? null : convert(fields.opt(field));
    }

    public String getString(String field) {
        Object value = get(field);
        // Any value is turned into text here; Firestore throws when the field is not a String.
        return value == null ? null : value.toString();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public <T> T toObject(Class<T> type) {
        if (fields == null) return null;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !fields.has(field.getName())) continue;
                    field.setAccessible(true);
                    field.set(object, coerce(get(field.getName()), field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }

    private static Object coerce(Object value, Class<?> target) {
        if (value instanceof Number) {
            Number n = (Number) value;
            // A Long outside int range is truncated by intValue here, where Firestore throws; e.g.
            // 4294967297 becomes 1.
            if (target == int.class || target == Integer.class) return n.intValue();
            if (target == long.class || target == Long.class) return n.longValue();
            if (target == double.class || target == Double.class) return n.doubleValue();
            if (target == float.class || target == Float.class) return n.floatValue();
            // Firestore rejects a number for a String field; this stub gives its text.
            if (target == String.class) return n.toString();
        }
        return value;
    }

    private static Object convert(Object value) {
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof Integer) return ((Integer) value).longValue();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(convert(array.opt(i)));
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(object.opt(key)));
            }
            return map;
        }
        return value;
    }
}
