/*
 * Converts JSON to and from plain Java values by recursion. read peeks at the next token and
 * builds an ArrayList for an array or an insertion-ordered LinkedTreeMap for an object, calling
 * itself for each element or member value, so nested JSON comes back as nested maps and lists.
 * write walks those same shapes back out to the writer.
 */
package com.meltetec.instabio.app;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into plain maps, lists, strings and booleans, keeping whole numbers as Long instead
 * of Gson's default Double (e.g. 3 stays 3, 2.5 stays 2.5). Registered for Map&lt;String, Object&gt;.
 */
public class DataTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // A number counts as whole when rounding leaves it unchanged and it lies within
                // the long range, so 3.0 becomes 3L, 2.5 stays a Double, and 1e30 stays a Double
                // because it exceeds Long.MAX_VALUE.
                double value = in.nextDouble();
                if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) <= Long.MAX_VALUE) {
                    return (long) value;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            // Reached when an end token or the end of the document stands where a value is
            // expected.
            default:
                throw new IllegalStateException("Unexpected token " + token);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, Object value) throws IOException {
        // Null values, including null map entries, are written as JSON null.
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Map) {
            out.beginObject();
            // Map keys are cast to String, so a map whose keys are not Strings fails here.
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                out.name(entry.getKey());
                write(out, entry.getValue());
            }
            out.endObject();
        } else if (value instanceof List) {
            out.beginArray();
            for (Object item : (List<Object>) value) {
                write(out, item);
            }
            out.endArray();
        } else if (value instanceof Number) {
            // Numbers are written as they are, so a Long read from 3 writes back as 3 and not 3.0.
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else {
            // Any other value, such as a String, is written as its toString text.
            out.value(value.toString());
        }
    }
}
