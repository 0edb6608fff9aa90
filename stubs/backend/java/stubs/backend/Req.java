// Stand-in support for the app's backend (stubs/backend): one HTTP request as the backend reads it (query, form, multipart, caller).
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** A rejected request: HTTP status plus the field key and message the app shows. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String key;

        ApiError(int status, String key, String message) {
            super(message);
            this.status = status;
            this.key = key;
        }
    }

    static final class Part {
        String name, fileName, contentType;
        byte[] data;
    }

    final HttpExchange ex;
    String method;
    final String path;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    State.User user;
    State.Guest guest;
    String token;

    Req(HttpExchange ex, String path) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        byte[] body = readAll(ex.getRequestBody());
        String ct = header("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, ct);
        }
        String override = p("_method");
        if ("POST".equals(method) && override != null) method = override.toUpperCase();
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** Scheme and host the caller used, so URLs in answers point back at this server. */
    String base() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1");
    }

    /** A parameter from the path, the form body, a text multipart part, or the query, in that order. */
    String p(String k) {
        if (pathParams.containsKey(k)) return pathParams.get(k);
        List<String> v = form.get(k);
        if (v != null && !v.isEmpty()) return v.get(0);
        for (Part part : parts) if (k.equals(part.name) && part.fileName == null) return new String(part.data, StandardCharsets.UTF_8);
        v = query.get(k);
        return v != null && !v.isEmpty() ? v.get(0) : null;
    }

    /** First present, non-blank value among the given aliases. */
    String any(String... keys) {
        for (String k : keys) {
            String v = p(k);
            if (v != null && !v.isBlank()) return v.trim();
        }
        return null;
    }

    List<String> all(String k) {
        List<String> out = new ArrayList<>();
        if (form.containsKey(k)) out.addAll(form.get(k));
        if (query.containsKey(k)) out.addAll(query.get(k));
        return out;
    }

    /** Keys of the form and query starting with a prefix (for indexed keys like questions[0][questionId]). */
    List<String> keysStarting(String prefix) {
        List<String> out = new ArrayList<>();
        for (String k : form.keySet()) if (k.startsWith(prefix)) out.add(k);
        for (String k : query.keySet()) if (k.startsWith(prefix) && !out.contains(k)) out.add(k);
        return out;
    }

    Integer intOrNull(String... keys) {
        String v = any(keys);
        if (v == null || v.equals("null")) return null;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, keys[0], "The " + keys[0] + " must be a number.");
        }
    }

    int intOr(int def, String... keys) {
        Integer v = intOrNull(keys);
        return v == null ? def : v;
    }

    boolean flag(String k) {
        String v = p(k);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
    }

    String required(String key, String... aliases) {
        String[] keys = new String[aliases.length + 1];
        keys[0] = key;
        System.arraycopy(aliases, 0, keys, 1, aliases.length);
        String v = any(keys);
        if (v == null) throw new ApiError(400, key, "The " + key + " field is required.");
        return v;
    }

    int pathInt(String k) {
        try {
            return Integer.parseInt(pathParams.get(k));
        } catch (NumberFormatException e) {
            throw new ApiError(404, k, "Not found");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headerEnd + 4, dataEnd = next - 2; // CRLF before the next boundary
            part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            parts.add(part);
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
