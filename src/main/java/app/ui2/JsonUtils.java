/*
 * Builds a two-entry JSONObject; a checked JSONException from put is rethrown unchecked through
 * sneakyThrow, so callers need no throws clause.
 */
package app.ui2;

import org.json.JSONObject;

public final class JsonUtils {

    public static JSONObject buildJsonPair(String key1, int value1, String key2, int value2) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key1, value1);
            // If key2 equals key1, this put replaces the first value, leaving one entry.
            jsonObject.put(key2, value2);
            return jsonObject;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
