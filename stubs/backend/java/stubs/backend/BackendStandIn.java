// Stand-in for the app's backend (stubs/backend): its REST API under /public/api/ and its chat socket.io server, both on 127.0.0.1, over in-memory state.
package stubs.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubs.backend.Json.o;

public final class BackendStandIn {
    static final String API = "/public/api/";

    enum Auth { NONE, ANY, USER }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String[] segs, Auth auth, Handler h) {
        int literals() {
            int n = 0;
            for (String s : segs) if (!s.startsWith("{")) n++;
            return n;
        }
    }

    final State state;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final SocketIOServer socket;
    private final int socketPort;
    private static final Gson GSON = new Gson();
    private static final ObjectMapper JACKSON = new ObjectMapper();

    private BackendStandIn(State state) throws IOException {
        this.state = state;
        AccountRoutes.register(this);
        ShopRoutes.register(this);
        LearnRoutes.register(this);
        InetAddress local = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        try (ServerSocket free = new ServerSocket(0, 0, local)) {
            socketPort = free.getLocalPort();
        }
        Configuration cfg = new Configuration();
        cfg.setHostname("127.0.0.1");
        cfg.setPort(socketPort);
        socket = new SocketIOServer(cfg);
        socket.addEventListener("bindUser", Object.class, (client, data, ack) -> client.set("userId", String.valueOf(data)));
        socket.addEventListener("join", Object.class, (client, data, ack) -> {
            String chatId = data instanceof Map<?, ?> m ? String.valueOf(m.get("chatId")) : String.valueOf(data);
            if (data instanceof Map<?, ?> m && m.get("userId") != null) client.set("userId", String.valueOf(m.get("userId")));
            client.joinRoom("chat:" + chatId);
            client.sendEvent("joined", Map.of("chatId", chatId));
        });
        socket.addEventListener("leave", Object.class, (client, data, ack) -> client.leaveRoom("chat:" + data));
    }

    /** Starts the REST server and the chat socket server on free ports of 127.0.0.1, with the state loaded from seed.json. */
    public static BackendStandIn start() {
        try {
            BackendStandIn b = new BackendStandIn(State.load());
            b.http.start();
            b.socket.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** REST base URL, ending in "/", for Retrofit (the app's paths are relative). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    /** URL of the chat socket.io server (Engine.IO 3 and 4 clients). */
    public String socketUrl() {
        return "http://127.0.0.1:" + socketPort;
    }

    /** The billing stand-in's answer to online payments: false (the default) leaves them unpaid and redirects to the failure URL. */
    public void setOnlinePaymentPays(boolean pays) {
        state.onlinePaymentPays = pays;
    }

    /** The code last sent (as by SMS or e-mail) to a user for verification or password reset, or null. */
    public String lastCode(String emailOrPhone) {
        synchronized (state) {
            State.User u = state.findUser(emailOrPhone);
            return u == null ? null : u.resetCode != null ? u.resetCode : u.verifyCode;
        }
    }

    /** The verification code last sent for an address, or null. */
    public String addressCode(int addressId) {
        synchronized (state) {
            State.Address a = state.addresses.get(addressId);
            return a == null ? null : a.otp;
        }
    }

    /** Changes a course's price, as the shop's admin would; carts holding it record a cart change. */
    public void setCoursePrice(int courseId, double price) {
        synchronized (state) {
            state.changePrice(courseId, price);
        }
    }

    /** Makes a course's option required (or not), as the shop's admin would. */
    public void setOptionRequired(int courseId, int optionId, boolean required) {
        synchronized (state) {
            state.option(state.item("course", courseId), optionId).addProperty("isRequired", required);
        }
    }

    /** Sets the Android version the shop's settings announce and whether updating to it is forced, as the shop's admin would. */
    public void setAndroidVersion(String version, boolean force) {
        synchronized (state) {
            state.settings.addProperty("androidVersion", version);
            state.settings.addProperty("androidForceUpdate", force);
        }
    }

    /** Sets how many records a page of a list holds, as the shop's admin would. */
    public void setPageSize(int size) {
        synchronized (state) {
            state.settings.addProperty("pageSize", size);
        }
    }

    /** The type of the contact-us message last sent, as the shop's admin reads it, or null. */
    public String lastContactType() {
        synchronized (state) {
            return state.contactMessages.isEmpty() ? null : Json.s(state.contactMessages.get(state.contactMessages.size() - 1), "type");
        }
    }

    /** How many sockets are in a chat's room now (joined, and not left or disconnected). */
    public int chatListeners(int chatId) {
        return socket.getRoomOperations("chat:" + chatId).getClients().size();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        socket.stop();
    }

    void route(String method, String path, Auth auth, Handler h) {
        routes.add(new Route(method, path.split("/"), auth, h));
    }

    /** Pushes a chat message to every socket in the chat's room, each with currentUser relative to the user it is bound to. */
    void broadcast(Req r, State.Message m) {
        for (SocketIOClient c : socket.getRoomOperations("chat:" + m.chatId).getClients()) {
            Object bound = c.get("userId");
            Integer viewer = null;
            try {
                viewer = bound == null ? null : Integer.valueOf(String.valueOf(bound));
            } catch (NumberFormatException ignored) {
            }
            JsonObject msg = state.message(r, m, viewer);
            JsonObject payload = msg.deepCopy();
            payload.add("data", msg);
            try {
                c.sendEvent("message", JACKSON.readValue(payload.toString(), Map.class));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) api(ex, path.substring(API.length()));
            else if (path.startsWith("/files/")) file(ex, path);
            else if (path.startsWith("/pay/")) pay(ex, path);
            else if (path.startsWith("/pages/")) html(ex, 200, pageHtml(path.substring(7)));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(o("status", false, "code", 500, "message", String.valueOf(e), "data", o())).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rel) throws IOException {
        Req r = new Req(ex, rel);
        String[] segs = rel.replaceAll("/+$", "").split("/");
        Route best = null;
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.segs.length != segs.length) continue;
            boolean ok = true;
            for (int k = 0; k < segs.length && ok; k++) ok = rt.segs[k].startsWith("{") || rt.segs[k].equals(segs[k]);
            if (ok && (best == null || rt.literals() > best.literals())) best = rt;
        }
        if (best == null) {
            json(ex, 404, o("status", false, "code", 404, "message", "Not found", "data", o()));
            return;
        }
        for (int k = 0; k < segs.length; k++) if (best.segs[k].startsWith("{")) r.pathParams.put(best.segs[k].replaceAll("[{}]", ""), segs[k]);
        synchronized (state) {
            caller(r);
            if ((best.auth == Auth.USER && r.user == null) || (best.auth == Auth.ANY && r.user == null && r.guest == null)) {
                json(ex, 401, o("status", false, "code", 401, "message", "Unauthenticated.", "data", o()));
                return;
            }
            try {
                Object data = best.h.handle(r);
                JsonElement el = data == null ? o() : Json.el(data);
                json(ex, 200, o("status", true, "code", 200, "message", "", "data", el));
            } catch (Req.ApiError e) {
                if (e.status == 400) {
                    json(ex, 400, o("status", false, "code", 400, "message", e.getMessage(),
                            "data", o("errors", Json.a(List.of(o("key", e.key, "value", e.getMessage()))))));
                } else {
                    json(ex, e.status, o("status", false, "code", e.status, "message", e.getMessage(), "data", o()));
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The caller: a user or guest from "Authorization: Bearer <token>" (or a raw token), else a guest by device id header. */
    private void caller(Req r) {
        String auth = r.header("Authorization");
        if (auth != null) {
            String t = auth.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            Integer uid = state.tokens.get(t);
            if (uid != null) r.user = state.users.get(uid);
            else r.guest = state.guests.get(t);
            if (r.user != null || r.guest != null) r.token = t;
        }
        if (r.user == null && r.guest == null) {
            String dev = r.any("deviceId");
            for (String h : new String[]{"deviceId", "device-id", "X-Device-Id"}) if (dev == null) dev = r.header(h);
            if (dev != null) for (State.Guest g : state.guests.values()) if (dev.equals(g.deviceId)) r.guest = g;
        }
    }

    private void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "text/html; charset=utf-8", ("<!doctype html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The billing service's page for a checkout: it settles the payment and redirects to the success or failure URL. */
    private void pay(HttpExchange ex, String path) throws IOException {
        String[] p = path.substring(5).split("/");
        String id = p[0];
        if (p.length > 1) {
            html(ex, 200, "<h1>" + (p[1].equals("success") ? "Payment complete" : "Payment failed") + "</h1>");
            return;
        }
        boolean paid;
        synchronized (state) {
            if (state.byCheckout(id) == null) {
                html(ex, 404, "<h1>Unknown checkout</h1>");
                return;
            }
            paid = state.settleCheckout(id);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String to = "http://" + (host != null ? host : "127.0.0.1") + "/pay/" + id + "/" + (paid ? "success" : "fail");
        ex.getResponseHeaders().set("Location", to);
        html(ex, 302, "<a href=\"" + to + "\">continue</a>");
    }

    private String pageHtml(String slug) {
        synchronized (state) {
            for (JsonObject pg : state.pages) if (Json.s(pg, "slug").equals(slug)) return "<h1>" + Json.s(pg, "title") + "</h1>" + Json.s(pg, "content");
        }
        return "<h1>Not found</h1>";
    }

    /** Uploaded files as stored; seed and generated files as placeholders (a solid-colour PNG, a one-line PDF). */
    private void file(HttpExchange ex, String path) throws IOException {
        String[] p = path.substring(7).split("/");
        String hash = p[0], name = p.length > 1 ? p[p.length - 1] : hash;
        State.Upload up;
        synchronized (state) {
            up = state.uploads.get(hash);
        }
        if (up != null) {
            send(ex, 200, up.mime, up.data);
            return;
        }
        String mime = State.mimeOf(name);
        byte[] body = mime.equals("image/png") || mime.equals("image/jpeg") ? png(name.hashCode())
                : mime.equals("application/pdf") ? pdf(name)
                : mime.startsWith("video/") || mime.startsWith("audio/") ? wav(2) : new byte[0];
        send(ex, 200, mime.equals("image/jpeg") ? "image/png" : mime, body);
    }

    static byte[] png(int seed) throws IOException {
        int w = 64, h = 64, rgb = 0x404040 | (seed & 0xBFBFBF);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, k = 0; y < h; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) {
                raw[k++] = (byte) (rgb >> 16);
                raw[k++] = (byte) (rgb >> 8);
                raw[k++] = (byte) rgb;
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 50 750 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objs.length; k++) {
            offsets.add(sb.length());
            sb.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A silent mono 16-bit PCM WAV of [seconds] at 8 kHz: a media file that a player opens and plays to its end. */
    static byte[] wav(int seconds) {
        int rate = 8000, data = rate * 2 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.ISO_8859_1)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(data);
        return b.array();
    }
}
