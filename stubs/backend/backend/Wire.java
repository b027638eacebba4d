package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's wire format (Other/MCryptClass, Async/CallApiDetailsAsync): the request JSON, padded with
 * spaces to whole 16-byte blocks, AES/CBC/NoPadding with a fixed key and IV, sent as lowercase hex in the
 * form field (or multipart part) "details"; the answer is {"encrypt": hex} of the answer JSON padded with
 * zero bytes.
 */
final class Wire {
    private static final byte[] KEY = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "plkjuh6f4d6gb47h".getBytes(StandardCharsets.UTF_8);

    private Wire() {
    }

    /** Fills request.json (and request.image for a multipart call) from the call's body. */
    static void readCall(Request request) {
        String type = request.contentType == null ? "" : request.contentType;
        String details = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(request.body, StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("details=")) details = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            details = readParts(request, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        if (details == null) throw new Backend.Status(400, "no details in the call");
        try {
            String json = new String(cipher(Cipher.DECRYPT_MODE, hexToBytes(details)), StandardCharsets.UTF_8);
            request.json = JsonParser.parseString(json.trim()).getAsJsonObject();
        } catch (Exception e) {
            throw new Backend.Status(400, "undecodable details: " + e.getMessage());
        }
    }

    /** The parts of a multipart body: returns the text of "details", keeps the file of "image1". */
    private static String readParts(Request request, String boundary) {
        byte[] body = request.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String details = null;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if ("details".equals(name)) details = new String(content, StandardCharsets.UTF_8);
            if ("image1".equals(name)) {
                request.image = content;
                request.imageName = attribute(headers, "filename");
            }
            start = next;
        }
        return details;
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int i = headers.indexOf(key);
        return i < 0 ? null : headers.substring(i + key.length(), headers.indexOf('"', i + key.length()));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The HTTP body that carries an answer (JSON text): {"encrypt": hex}. */
    static String answer(String answer) throws Exception {
        byte[] json = answer.getBytes(StandardCharsets.UTF_8);
        byte[] padded = Arrays.copyOf(json, (json.length + 15) / 16 * 16);
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher(Cipher.ENCRYPT_MODE, padded)) hex.append(String.format("%02x", b));
        JsonObject body = new JsonObject();
        body.addProperty("encrypt", hex.toString());
        return body.toString();
    }

    private static byte[] cipher(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher.doFinal(data);
    }

    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) throw new IllegalArgumentException("odd hex length");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
