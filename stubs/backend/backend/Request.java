package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URI;
import java.util.Map;

/** One call to the backend: the HTTP request and, for a wire call, its decrypted JSON and uploaded image. */
public final class Request {
    public final String method;
    public final String path;
    public final String query;
    /** The endpoint code: the last segment of the path. */
    public final String code;
    public final String contentType;
    public final byte[] body;
    /** The decrypted request of a wire call. */
    public JsonObject json;
    /** The file sent as the multipart part "image1", and its file name. */
    public byte[] image;
    public String imageName;

    Request(String method, URI uri, String contentType, byte[] body) {
        this.method = method;
        this.path = uri.getPath();
        this.query = uri.getRawQuery();
        this.code = path.substring(path.lastIndexOf('/') + 1);
        this.contentType = contentType;
        this.body = body;
    }

    /**
     * The text under the first of the keys that the request holds, or null. Keys match without regard to
     * case: screens send the same value under keys that differ only in case (PUJDFNDF, pUJDFNDF).
     */
    public String str(String... keys) {
        for (String key : keys) {
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(key) && !entry.getValue().isJsonNull()) return entry.getValue().getAsString();
            }
        }
        return null;
    }

    /** The number under the first of the keys that the request holds, or 0. */
    public long num(String... keys) {
        String value = str(keys);
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
