// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics, not served): only the members the app's folded code calls (it has no caller in the app).
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class JsonCodec {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** Reads one JSON object of string values. */
    public static Map<String, String> readObject(JsonReader reader) throws IOException {
        Map<String, String> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) map.put(reader.nextName(), reader.nextString());
        reader.endObject();
        return map;
    }
}
