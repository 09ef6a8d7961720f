package com.meltetec.instabio.app;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads an int flag the backend may send as a number, a boolean or text: true and "true" give 1,
 * false, "false", null and unreadable text give 0, 2.0 and "2" give 2. Writes a number.
 */
public class IntTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                return 0;
            case BOOLEAN:
                return in.nextBoolean() ? 1 : 0;
            case NUMBER:
                return (int) in.nextDouble();
            case STRING:
                String text = in.nextString().trim();
                if ("true".equalsIgnoreCase(text)) {
                    return 1;
                }
                try {
                    return (int) Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return 0;
                }
            default:
                in.skipValue();
                return 0;
        }
    }
}
