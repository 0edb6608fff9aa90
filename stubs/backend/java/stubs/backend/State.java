// Stand-in for the app's backend data (stubs/backend): the in-memory state seeded from seed.json, the rules on it, and the JSON shapes the app's models read.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.backend.Json.a;
import static stubs.backend.Json.b;
import static stubs.backend.Json.d;
import static stubs.backend.Json.i;
import static stubs.backend.Json.o;
import static stubs.backend.Json.s;

final class State {
    static final class User {
        int id;
        String type = "customer", firstname = "", lastname = "", name = "", email, phone, password, username, bio, image,
                verifyCode, resetCode, loginType = "email";
        boolean verified, marketer;
        double wallet;
        int currencyId = 1;
        Integer branchId;
        JsonObject social;
        final Set<String> deviceTokens = new LinkedHashSet<>();
    }

    static final class Guest {
        String token, deviceId;
        int currencyId = 1;
        Integer branchId;
        final Set<String> deviceTokens = new LinkedHashSet<>();
    }

    static final class CartLine {
        int id, courseId, qty;
        final List<int[]> options = new ArrayList<>(); // {optionId, valueId}
    }

    static final class Cart {
        final List<CartLine> lines = new ArrayList<>();
        String coupon;
        final List<JsonObject> changes = new ArrayList<>();
    }

    static final class OrderLine {
        int id, itemId, qty;
        String productType;
        double unit, base;
        final List<String> options = new ArrayList<>();
    }

    static final class Order {
        int id, userId;
        String type, status, orderMethod, paymentMethod, shippingMethod, notes, checkoutId, coupon;
        Integer itemId, addressId, branchId;
        final List<OrderLine> items = new ArrayList<>();
        double subTotal, discount, shipping, tax, total, wallet;
        boolean reviewed;
        long createdAt;
        final List<Object[]> log = new ArrayList<>(); // {status, label, time}
    }

    static final class Address {
        int id, userId, cityId;
        String firstName, lastName, name, phone, address, district, otp;
        Double lat, lng;
        boolean primary, verified;
    }

    static final class Txn {
        int id, userId;
        Integer orderId;
        String title, reason, type;
        double amount;
        long at;
    }

    static final class Note {
        int id, userId, notifiableId;
        String title, body, type;
        boolean seen;
        long at;
    }

    static final class Review {
        int id, userId, courseId;
        Integer orderId;
        double rate;
        String comment;
        long at;
    }

    static final class Attempt {
        final Map<Integer, Integer> answers = new LinkedHashMap<>(); // questionId -> answerId
        double score;
    }

    static final class Chat {
        int id;
        String type;
        Integer orderId;
        boolean closed;
        final List<Integer> participants = new ArrayList<>();
        long createdAt, updatedAt;
    }

    static final class Message {
        int id, chatId, senderId;
        String type, text, attachment;
        final List<String> attachments = new ArrayList<>();
        JsonObject location;
        long at;
        final Set<Integer> seenBy = new HashSet<>();
    }

    static final class Upload {
        String hash, fileName, mime;
        byte[] data;
    }

    static final String[] TYPES = {"course", "book", "utility"};

    final JsonObject settings;
    final Map<String, Map<Integer, JsonObject>> items = new HashMap<>(); // type -> id -> item
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>(), brands = new LinkedHashMap<>(), branches = new LinkedHashMap<>(),
            currencies = new LinkedHashMap<>(), cities = new LinkedHashMap<>(), sections = new LinkedHashMap<>(),
            contents = new LinkedHashMap<>(), quizzes = new LinkedHashMap<>(), banners = new LinkedHashMap<>();
    final List<JsonObject> regions, levels, languages, coupons, paymentMethods, shippingMethods, homeModules, pages, faqs, contact,
            social, bankAccounts, packages, tweets;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Guest> guests = new HashMap<>();
    final Set<String> owned = new HashSet<>();          // "userId:type:itemId"
    final Set<String> wishlist = new LinkedHashSet<>(); // "userId:type:itemId"
    final Set<String> stockRequests = new HashSet<>();  // "userId:courseId"
    final Map<String, Cart> carts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    final Map<Integer, Set<Integer>> watched = new HashMap<>();
    final Map<String, Attempt> attempts = new HashMap<>(); // "userId:quizId"
    final Map<Integer, Chat> chats = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<JsonObject> contactMessages = new ArrayList<>(), withdrawals = new ArrayList<>(), bankTransfers = new ArrayList<>(),
            comments = new ArrayList<>();
    volatile boolean onlinePaymentPays;
    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();

    State(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        for (String t : TYPES) items.put(t, index(seed, t.equals("utility") ? "utilities" : t + "s"));
        categories.putAll(index(seed, "categories"));
        brands.putAll(index(seed, "brands"));
        branches.putAll(index(seed, "branches"));
        currencies.putAll(index(seed, "currencies"));
        cities.putAll(index(seed, "cities"));
        sections.putAll(index(seed, "sections"));
        contents.putAll(index(seed, "contents"));
        quizzes.putAll(index(seed, "quizzes"));
        banners.putAll(index(seed, "banners"));
        regions = list(seed, "regions");
        levels = list(seed, "levels");
        languages = list(seed, "languages");
        coupons = list(seed, "coupons");
        paymentMethods = list(seed, "paymentMethods");
        shippingMethods = list(seed, "shippingMethods");
        homeModules = list(seed, "homeModules");
        pages = list(seed, "pages");
        faqs = list(seed, "faqs");
        contact = list(seed, "contact");
        social = list(seed, "social");
        bankAccounts = list(seed, "bankAccounts");
        packages = list(seed, "packages");
        tweets = list(seed, "tweets");
        long now = now();
        for (JsonObject u : list(seed, "users")) {
            User x = new User();
            x.id = i(u, "id");
            x.type = s(u, "type");
            x.firstname = s(u, "firstname");
            x.lastname = s(u, "lastname");
            x.name = (x.firstname + " " + x.lastname).trim();
            x.email = s(u, "email");
            x.phone = s(u, "phone");
            x.password = s(u, "password");
            x.verified = b(u, "isVerified");
            x.wallet = d(u, "walletBalance");
            x.image = s(u, "image");
            x.bio = s(u, "bio");
            x.social = u.has("socialMedia") ? u.getAsJsonObject("socialMedia") : null;
            users.put(x.id, x);
            seq = Math.max(seq, x.id + 1);
        }
        for (JsonObject sub : list(seed, "subscriptions")) owned.add(key(i(sub, "userId"), s(sub, "type"), i(sub, "itemId")));
        for (JsonObject t : list(seed, "walletTransactions"))
            addTxn(i(t, "userId"), s(t, "title"), s(t, "reason"), d(t, "amount"), s(t, "transactionType"), null);
        for (JsonObject n : list(seed, "notifications"))
            notify(i(n, "userId"), s(n, "title"), s(n, "body"), s(n, "type"), i(n, "notifiableId"));
        for (JsonObject rv : list(seed, "reviews")) {
            Review r = new Review();
            r.id = nextId();
            r.userId = i(rv, "userId");
            r.courseId = i(rv, "courseId");
            r.rate = d(rv, "rate");
            r.comment = s(rv, "comment");
            r.at = now - 86400L * 3;
            reviews.add(r);
        }
    }

    static State load() {
        return new State(readSeed());
    }

    /** seed.json: the system property backend.seed, else stubs/backend/seed.json under the working directory, else /seed.json on the class path. */
    static JsonObject readSeed() {
        try {
            String prop = System.getProperty("backend.seed");
            for (Path p : new Path[]{prop == null ? null : Path.of(prop), Path.of("stubs", "backend", "seed.json")}) {
                if (p != null && Files.isRegularFile(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
            }
            try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
                if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed", e);
        }
        throw new IllegalStateException("seed.json not found: run from the project root or set -Dbackend.seed=<path>");
    }

    private static Map<Integer, JsonObject> index(JsonObject seed, String k) {
        Map<Integer, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject x : list(seed, k)) m.put(i(x, "id"), x);
        return m;
    }

    private static List<JsonObject> list(JsonObject seed, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(seed, k)) out.add(e.getAsJsonObject());
        return out;
    }

    // ---------------------------------------------------------------- basics

    synchronized int nextId() {
        return ++seq;
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static String key(int userId, String type, int itemId) {
        return userId + ":" + type + ":" + itemId;
    }

    String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    static String normPhone(String phone) {
        if (phone == null) return "";
        String d = phone.replaceAll("[^0-9]", "");
        if (d.startsWith("00966")) d = d.substring(5);
        else if (d.startsWith("966")) d = d.substring(3);
        if (d.startsWith("0")) d = d.substring(1);
        return d;
    }

    User findUser(String emailOrPhone) {
        if (emailOrPhone == null) return null;
        String e = emailOrPhone.trim();
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(e)) return u;
            if (u.phone != null && !normPhone(e).isEmpty() && normPhone(u.phone).equals(normPhone(e))) return u;
        }
        return null;
    }

    String issueToken(User u) {
        String t = newToken();
        tokens.put(t, u.id);
        return t;
    }

    JsonObject item(String type, int id) {
        Map<Integer, JsonObject> m = items.get(type);
        return m == null ? null : m.get(id);
    }

    static String normType(String type) {
        if (type == null) return "course";
        String t = type.toLowerCase(Locale.ROOT);
        if (t.equals("utilities") || t.equals("service") || t.equals("services")) return "utility";
        if (t.endsWith("s") && !t.equals("utility")) t = t.substring(0, t.length() - 1);
        return t;
    }

    boolean owns(User u, String type, int id) {
        return u != null && owned.contains(key(u.id, type, id));
    }

    String ownerKey(Req r) {
        return r.user != null ? "u" + r.user.id : "g" + r.guest.token;
    }

    Cart cart(Req r) {
        return carts.computeIfAbsent(ownerKey(r), k -> new Cart());
    }

    JsonObject currency(Req r) {
        int id = r.user != null ? r.user.currencyId : r.guest != null ? r.guest.currencyId : 1;
        JsonObject c = currencies.get(id);
        return c != null ? c : currencies.values().iterator().next();
    }

    double rate(Req r) {
        double x = d(currency(r), "rate");
        return x <= 0 ? 1 : x;
    }

    /** An amount in SAR shown in the caller's currency. */
    double money(Req r, double sar) {
        return Math.round(sar * rate(r) * 100) / 100.0;
    }

    String moneyText(Req r, double sar) {
        double v = money(r, sar);
        String n = v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
        return n + " " + s(currency(r), "symbol");
    }

    JsonObject commonInfo(Req r) {
        JsonObject c = currency(r);
        return o("currency", s(c, "symbol"), "currencyName", s(c, "name"), "currencyCode", s(c, "code"));
    }

    double taxRate() {
        return d(settings, "taxRate");
    }

    int pageSize() {
        int n = i(settings, "pageSize");
        return n > 0 ? n : 10;
    }

    // ---------------------------------------------------------------- shared shapes

    static String mimeOf(String fileName) {
        String f = fileName.toLowerCase(Locale.ROOT);
        if (f.endsWith(".png")) return "image/png";
        if (f.endsWith(".jpg") || f.endsWith(".jpeg")) return "image/jpeg";
        if (f.endsWith(".pdf")) return "application/pdf";
        if (f.endsWith(".mp4")) return "video/mp4";
        if (f.endsWith(".gif")) return "image/gif";
        if (f.endsWith(".webp")) return "image/webp";
        if (f.endsWith(".mov")) return "video/quicktime";
        if (f.endsWith(".mp3")) return "audio/mpeg";
        if (f.endsWith(".wav")) return "audio/wav";
        if (f.endsWith(".ogg")) return "audio/ogg";
        if (f.endsWith(".m4a") || f.endsWith(".aac")) return "audio/aac";
        if (f.endsWith(".3gp")) return "audio/3gpp";
        return "application/octet-stream";
    }

    /** An Img for a stored upload (by hash) or a seed file (by name). */
    JsonObject img(Req r, String ref) {
        if (ref == null) return null;
        Upload u = uploads.get(ref);
        String hash = u != null ? u.hash : "seed-" + ref.replaceAll("[^A-Za-z0-9]", "-");
        String name = u != null ? u.fileName : ref;
        String mime = u != null ? u.mime : mimeOf(ref);
        int dot = name.lastIndexOf('.');
        return o("url", r.base() + "/files/" + hash + "/" + name, "hash", hash, "fileName", name, "mimeType", mime,
                "extension", dot < 0 ? "" : name.substring(dot + 1), "relativePath", "files/" + hash + "/" + name,
                "size", u != null ? u.data.length : 1024, "private", false);
    }

    static JsonObject ts(long sec) {
        long ago = Math.max(0, now() - sec);
        String human = ago < 60 ? "just now" : ago < 3600 ? ago / 60 + " minutes ago" : ago < 86400 ? ago / 3600 + " hours ago" : ago / 86400 + " days ago";
        Instant at = Instant.ofEpochSecond(sec);
        return o("humanTime", human, "format", DateTimeFormatter.ISO_LOCAL_DATE.format(at.atZone(ZoneOffset.UTC)),
                "text", DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.ENGLISH).format(at.atZone(ZoneOffset.UTC)),
                "timestamp", (int) sec);
    }

    static JsonObject pg(int total, int perPage, int current, int page) {
        return o("totalRecords", total, "numberOfPages", perPage <= 0 ? 1 : Math.max(1, (total + perPage - 1) / perPage),
                "itemsPerPage", perPage, "currentResults", current, "currentPage", page);
    }

    /** The page of a list the request asks for; paginate=false gives everything. Adds paginationInfo to out. */
    <T> List<T> page(Req r, List<T> all, JsonObject out) {
        String paginate = r.p("paginate");
        if (paginate != null && (paginate.equals("false") || paginate.equals("0"))) {
            out.add("paginationInfo", pg(all.size(), all.size(), all.size(), 1));
            return all;
        }
        int size = pageSize(), page = Math.max(1, r.intOr(1, "page"));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        List<T> slice = all.subList(from, to);
        out.add("paginationInfo", pg(all.size(), size, slice.size(), page));
        return slice;
    }

    JsonObject user(Req r, User u) {
        if (u == null) return null;
        Cart c = carts.get("u" + u.id);
        long favs = wishlist.stream().filter(k -> k.startsWith(u.id + ":")).count();
        JsonObject cur = currencies.get(u.currencyId);
        return o("id", u.id, "name", u.name, "firstname", u.firstname, "lastname", u.lastname, "firstName", u.firstname,
                "lastName", u.lastname, "email", u.email, "phone", u.phone, "phoneNumber", u.phone, "username", u.username,
                "bio", u.bio, "image", img(r, u.image), "userType", u.type, "loginType", u.loginType, "isVerified", u.verified,
                "walletBalance", money(r, u.wallet), "totalWishlistProducts", favs, "totalFavs", favs,
                "totalCartProducts", c == null ? 0 : c.lines.stream().mapToInt(l -> l.qty).sum(),
                "totalUnseenNotifications", notes.stream().filter(n -> n.userId == u.id && !n.seen).count(),
                "totalOrders", orders.stream().filter(x -> x.userId == u.id).count(),
                "branch", u.branchId == null ? null : branch(r, branches.get(u.branchId)),
                "currency", cur == null ? null : o("id", i(cur, "id"), "name", s(cur, "name"), "code", s(cur, "code")),
                "isMarketer", u.marketer, "allowNotifications", true, "isNewsletterSubscribed", false);
    }

    JsonObject guest(Req r) {
        Guest g = r.guest;
        if (g == null) return null;
        Cart c = carts.get("g" + g.token);
        return o("deviceId", g.deviceId, "deviceType", "android", "totalWishlistProducts", 0,
                "totalCartProducts", c == null ? 0 : c.lines.stream().mapToInt(l -> l.qty).sum(),
                "branch", g.branchId == null ? null : branch(r, branches.get(g.branchId)));
    }

    /** RegisterModel: the user, and a token when one was issued. */
    JsonObject reg(Req r, User u, String token, String code) {
        JsonObject out = o("record", user(r, u), "code", code, "verificationCode", code);
        if (token != null) out.add("authorization", o("accessToken", token, "tokenType", "Bearer"));
        return out;
    }

    JsonObject branch(Req r, JsonObject b) {
        if (b == null) return null;
        Integer chosen = r.user != null ? r.user.branchId : r.guest != null ? r.guest.branchId : null;
        return o("id", i(b, "id"), "name", s(b, "name"), "address", s(b, "address"),
                "location", o("address", s(b, "address"), "lat", d(b, "lat"), "lng", d(b, "lng")),
                "workTimes", s(b, "workTimes"), "isPrime", b(b, "isPrime"), "isPickupAvailable", b(b, "isPickupAvailable"),
                "phone", s(b, "phone"), "email", s(b, "email"), "published", true, "isPrimary", b(b, "isPrime"),
                "isChosen", chosen != null && chosen == i(b, "id"), "contactData", o("phone", s(b, "phone"), "email", s(b, "email")));
    }

    List<JsonObject> branchList(Req r) {
        return branches.values().stream().map(b -> branch(r, b)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- catalog shapes

    List<Integer> categoryTree(int id) {
        List<Integer> out = new ArrayList<>(List.of(id));
        for (JsonObject c : categories.values())
            if (c.has("parent") && !c.get("parent").isJsonNull() && c.get("parent").getAsInt() == id) out.addAll(categoryTree(i(c, "id")));
        return out;
    }

    JsonObject category(Req r, JsonObject c, boolean withChildren) {
        int id = i(c, "id");
        List<JsonObject> kids = categories.values().stream()
                .filter(x -> x.has("parent") && !x.get("parent").isJsonNull() && x.get("parent").getAsInt() == id).collect(Collectors.toList());
        long own = items.get("course").values().stream().filter(x -> i(x, "categoryId") == id).count();
        List<Integer> tree = categoryTree(id);
        long all = items.get("course").values().stream().filter(x -> tree.contains(i(x, "categoryId"))).count();
        JsonObject out = o("id", id, "name", s(c, "name"), "image", img(r, s(c, "image")), "icon", img(r, s(c, "image")),
                "parent", c.get("parent"), "hasChild", !kids.isEmpty(), "totalProducts", own, "allTotalProducts", all,
                "totalCourses", own, "allTotalCourses", all, "published", true);
        out.add("children", a(withChildren ? kids.stream().map(k -> category(r, k, false)).collect(Collectors.toList()) : List.of()));
        return out;
    }

    JsonObject brand(Req r, JsonObject b) {
        int id = i(b, "id");
        return o("id", id, "name", s(b, "name"), "logo", img(r, s(b, "logo")), "published", true,
                "totalProducts", items.get("course").values().stream().filter(x -> i(x, "brandId") == id).count());
    }

    double finalPrice(JsonObject item) {
        return d(item, "price") * (100 - d(item, "discount")) / 100.0;
    }

    double avgRate(int courseId) {
        return reviews.stream().filter(x -> x.courseId == courseId).mapToDouble(x -> x.rate).average().orElse(0);
    }

    JsonObject instructorShort(Req r, int id) {
        User u = users.get(id);
        return u == null ? null : o("id", u.id, "name", u.name, "image", img(r, u.image), "bio", u.bio);
    }

    JsonObject instructor(Req r, User u) {
        if (u == null) return null;
        JsonObject socialMedia = u.social != null ? u.social.deepCopy() : o();
        return o("id", u.id, "name", u.name, "firstname", u.firstname, "lastname", u.lastname, "email", u.email, "phone", u.phone,
                "bio", u.bio, "image", img(r, u.image), "cv", img(r, "cv-" + u.id + ".pdf"),
                "nationalIDImage", img(r, "national-id-" + u.id + ".png"), "socialMedia", socialMedia,
                "totalCourses", items.get("course").values().stream().filter(x -> i(x, "instructorId") == u.id).count(),
                "walletBalance", 0, "userType", u.type, "published", true, "isVerified", u.verified, "allowNotifications", true,
                "isNewsletterSubscribed", false, "loginType", u.loginType);
    }

    String levelText(String level) {
        for (JsonObject l : levels) if (s(l, "key").equals(level)) return s(l, "name");
        return level;
    }

    boolean inCart(Req r, int courseId) {
        if (r.user == null && r.guest == null) return false;
        Cart c = carts.get(ownerKey(r));
        return c != null && c.lines.stream().anyMatch(l -> l.courseId == courseId);
    }

    boolean canReview(User u, int courseId) {
        return owns(u, "course", courseId) && reviews.stream().noneMatch(x -> x.userId == u.id && x.courseId == courseId);
    }

    /** A catalog row (Prod / Book) for a course, book or utility. */
    JsonObject product(Req r, String type, JsonObject it) {
        int id = i(it, "id");
        User u = r.user;
        double price = d(it, "price"), fin = finalPrice(it), disc = d(it, "discount");
        boolean course = type.equals("course");
        boolean inStock = !course || !it.has("inStock") || b(it, "inStock");
        boolean mine = owns(u, type, id);
        int totalInCart = 0;
        if (course && (u != null || r.guest != null)) {
            Cart c = carts.get(ownerKey(r));
            if (c != null) totalInCart = c.lines.stream().filter(l -> l.courseId == id).mapToInt(l -> l.qty).sum();
        }
        String name = course ? s(it, "title") : s(it, "name");
        double rate = course ? avgRate(id) : 0;
        JsonObject out = o("id", id, "productType", type, "title", name, "name", name, "slug", course ? s(it, "slug") : type + "-" + id,
                "description", s(it, "description"), "shortDescription", s(it, "shortDescription"), "image", img(r, s(it, "image")),
                "instructor", instructorShort(r, i(it, "instructorId")),
                "price", money(r, price), "priceWithoutTax", money(r, price), "finalPrice", money(r, fin),
                "finalPriceWithoutTax", money(r, fin), "discountValue", disc, "discountPercentage", disc,
                "discountPercentageText", disc > 0 ? Json.num(disc).getAsString() + "%" : "", "isDiscountActive", disc > 0,
                "avgRate", rate, "rating", rate, "avgRateText", String.format(Locale.ROOT, "%.1f", rate),
                "totalReviews", course ? reviews.stream().filter(x -> x.courseId == id).count() : 0,
                "level", s(it, "level"), "levelText", levelText(s(it, "level")), "quantity", inStock ? 100 : 0,
                "minimumPurchaseQuantity", 1, "inStock", inStock, "canAddToCart", course && inStock && !mine,
                "hasUserOutStockRequest", u != null && stockRequests.contains(u.id + ":" + id),
                "isOrderReviewed", u != null && course && reviews.stream().anyMatch(x -> x.userId == u.id && x.courseId == id),
                "canReview", u != null && course && canReview(u, id),
                "inCart", totalInCart > 0, "totalInCart", totalInCart, "isSubscribed", mine, "isPurchased", mine,
                "taxIncluded", false, "taxRate", taxRate(), "inWishlist", u != null && wishlist.contains(key(u.id, type, id)),
                "hasRequiredOptions", Json.arr(it, "options").asList().stream().anyMatch(x -> b(x.getAsJsonObject(), "isRequired")),
                "totalPriceBeforeDiscount", Math.round(money(r, price)), "url", r.base() + "/" + type + "s/" + id);
        if (mine && it.has("pdf")) out.add("pdf", img(r, s(it, "pdf")));
        return out;
    }

    List<JsonObject> sortedCourses(Predicate<JsonObject> filter) {
        return items.get("course").values().stream().filter(filter).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- cart and totals

    JsonObject coupon(String code) {
        if (code == null) return null;
        for (JsonObject c : coupons) if (s(c, "code").equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    JsonObject requireCoupon(String code) {
        JsonObject c = coupon(code);
        if (c == null) throw new Req.ApiError(400, "code", "The coupon code is not valid.");
        return c;
    }

    /** Price of one unit of a course with the chosen option values. */
    double unitPrice(JsonObject course, List<int[]> options) {
        double p = finalPrice(course);
        for (int[] ov : options) {
            JsonObject v = optionValue(course, ov[0], ov[1]);
            if (v != null) p += d(v, "price");
        }
        return p;
    }

    JsonObject option(JsonObject course, int optionId) {
        for (JsonElement e : Json.arr(course, "options")) if (i(e.getAsJsonObject(), "id") == optionId) return e.getAsJsonObject();
        return null;
    }

    JsonObject optionValue(JsonObject course, int optionId, int valueId) {
        JsonObject op = option(course, optionId);
        if (op == null) return null;
        for (JsonElement e : Json.arr(op, "values")) if (i(e.getAsJsonObject(), "id") == valueId) return e.getAsJsonObject();
        return null;
    }

    static final class Bill {
        double subTotal, discount, shipping, tax, total, wallet;
        JsonObject coupon;
    }

    Bill bill(double subTotal, JsonObject coupon, double shipping, double walletAvailable) {
        Bill bl = new Bill();
        bl.subTotal = subTotal;
        bl.coupon = coupon;
        if (coupon != null) {
            double v = d(coupon, "discountValue");
            bl.discount = "percentage".equals(s(coupon, "discountType")) ? subTotal * v / 100.0 : Math.min(v, subTotal);
        }
        bl.shipping = shipping;
        bl.tax = (subTotal - bl.discount) * taxRate() / 100.0;
        bl.total = subTotal - bl.discount + bl.tax + shipping;
        bl.wallet = walletAvailable > 0 ? Math.min(walletAvailable, bl.total) : 0;
        return bl;
    }

    JsonObject tot(Req r, String name, String label, int order, double sar) {
        return o("label", label, "name", name, "valueText", moneyText(r, sar), "order", order, "value", money(r, sar),
                "valueType", "fixed", "description", "");
    }

    List<JsonObject> totals(Req r, Bill bl) {
        List<JsonObject> t = new ArrayList<>();
        t.add(tot(r, "subTotal", "Subtotal", 1, bl.subTotal));
        if (bl.coupon != null) t.add(tot(r, "coupon", "Coupon discount (" + s(bl.coupon, "code") + ")", 2, -bl.discount));
        if (bl.shipping > 0) t.add(tot(r, "shippingFees", "Shipping", 3, bl.shipping));
        t.add(tot(r, "tax", "VAT " + Json.num(taxRate()).getAsString() + "%", 4, bl.tax));
        if (bl.wallet > 0) t.add(tot(r, "wallet", "Paid from wallet", 5, -bl.wallet));
        t.add(tot(r, "finalPrice", "Total", 6, bl.total - bl.wallet));
        return t;
    }

    double cartSubTotal(Cart c) {
        double sum = 0;
        for (CartLine l : c.lines) sum += unitPrice(item("course", l.courseId), l.options) * l.qty;
        return sum;
    }

    JsonObject cartItem(Req r, CartLine l) {
        JsonObject course = item("course", l.courseId);
        double unit = unitPrice(course, l.options), base = d(course, "price") + (unit - finalPrice(course));
        List<JsonObject> opts = new ArrayList<>();
        for (int[] ov : l.options) {
            JsonObject op = option(course, ov[0]), v = optionValue(course, ov[0], ov[1]);
            if (op == null || v == null) continue;
            opts.add(o("type", s(op, "type"), "id", String.valueOf(ov[0]), "name", s(op, "name"),
                    "values", a(List.of(o("id", String.valueOf(ov[1]), "name", s(v, "name"), "price", money(r, d(v, "price")))))));
        }
        return o("id", l.id, "cartId", l.id, "uniqueId", "course-" + l.courseId + "-" + l.id, "productType", "course",
                "product", product(r, "course", course), "quantity", l.qty, "minQuantity", 1, "maxQuantity", 10,
                "price", money(r, base), "originalPrice", money(r, base), "salePrice", money(r, unit), "finalPrice", money(r, unit),
                "totalPrice", money(r, unit * l.qty), "totalPriceBeforeDiscount", money(r, base * l.qty),
                "discountAmount", money(r, (base - unit) * l.qty), "hasDiscount", base > unit, "isDiscountActive", base > unit,
                "tax", money(r, unit * l.qty * taxRate() / 100.0), "taxIncluded", false,
                "discountPercentageText", d(course, "discount") > 0 ? Json.num(d(course, "discount")).getAsString() + "%" : "",
                "options", a(opts));
    }

    JsonObject cartJson(Req r, Cart c, double shipping, double walletAvailable) {
        JsonObject cp = coupon(c.coupon);
        Bill bl = bill(cartSubTotal(c), cp, shipping, walletAvailable);
        List<JsonObject> t = totals(r, bl);
        return o("items", a(c.lines.stream().map(l -> cartItem(r, l)).collect(Collectors.toList())), "totals", a(t),
                "totalFinalPrice", t.get(t.size() - 1),
                "coupon", cp == null ? null : o("code", s(cp, "code"), "discountType", s(cp, "discountType"), "discountValue", s(cp, "discountValue")),
                "hasChanges", !c.changes.isEmpty(), "cartChanges", a(c.changes));
    }

    List<JsonObject> paymentMethodList(Req r) {
        return paymentMethods.stream().map(p -> o("key", s(p, "key"), "label", s(p, "label"), "icon", img(r, s(p, "icon")).get("url")))
                .collect(Collectors.toList());
    }

    JsonObject cartModel(Req r) {
        return o("cart", cartJson(r, cart(r), 0, 0), "paymentMethods", a(paymentMethodList(r)), "customer", user(r, r.user),
                "guest", guest(r), "commonInfo", commonInfo(r));
    }

    /** A course's price changed: every cart holding it records the change for the cart-changes screen. */
    void changePrice(int courseId, double price) {
        JsonObject course = item("course", courseId);
        double old = finalPrice(course);
        course.addProperty("price", price);
        double now = finalPrice(course);
        for (Cart c : carts.values()) {
            if (c.lines.stream().anyMatch(l -> l.courseId == courseId)) {
                c.changes.add(o("productId", courseId, "productType", "course", "changeType", now > old ? "priceIncreased" : "priceDecreased",
                        "message", "The price of " + s(course, "title") + " changed from " + Json.num(old) + " to " + Json.num(now) + ".",
                        "priceChange", o("old", old, "new", now)));
            }
        }
    }

    // ---------------------------------------------------------------- orders

    static String statusLabel(String status) {
        return switch (status) {
            case "pending" -> "Awaiting payment";
            case "completed" -> "Completed";
            case "failed" -> "Payment failed";
            default -> status;
        };
    }

    static String statusColor(String status) {
        return switch (status) {
            case "pending" -> "#F5A623";
            case "completed" -> "#2E7D32";
            case "failed" -> "#C62828";
            default -> "#607D8B";
        };
    }

    void setStatus(Order o, String status) {
        o.status = status;
        o.log.add(new Object[]{status, statusLabel(status), now()});
    }

    void addTxn(int userId, String title, String reason, double amount, String type, Integer orderId) {
        Txn t = new Txn();
        t.id = nextId();
        t.userId = userId;
        t.title = title;
        t.reason = reason;
        t.amount = amount;
        t.type = type;
        t.orderId = orderId;
        t.at = now();
        txns.add(t);
    }

    void notify(int userId, String title, String body, String type, int notifiableId) {
        Note n = new Note();
        n.id = nextId();
        n.userId = userId;
        n.title = title;
        n.body = body;
        n.type = type;
        n.notifiableId = notifiableId;
        n.at = now();
        notes.add(n);
    }

    /** Takes payment for a new order: from the wallet (all or part), then online for the rest; completes it when nothing is left to pay. */
    void pay(Req r, Order order, String paymentMethod, boolean payFromWallet) {
        User u = users.get(order.userId);
        boolean walletMethod = "wallet".equals(paymentMethod);
        if (walletMethod && u.wallet + 1e-9 < order.total)
            throw new Req.ApiError(400, "paymentMethod", "Your wallet balance is not enough for this order.");
        if (paymentMethod != null && paymentMethods.stream().noneMatch(p -> s(p, "key").equals(paymentMethod)))
            throw new Req.ApiError(400, "paymentMethod", "Choose a valid payment method.");
        order.wallet = walletMethod ? order.total : payFromWallet ? Math.min(u.wallet, order.total) : 0;
        order.paymentMethod = paymentMethod != null ? paymentMethod : order.wallet > 0 ? "wallet" : "online";
        orders.add(order);
        setStatus(order, "pending");
        if (order.wallet > 0) {
            u.wallet -= order.wallet;
            addTxn(u.id, "Order #" + order.id, "<p>Paid for order #" + order.id + "</p>", order.wallet, "withdraw", order.id);
        }
        if (order.total - order.wallet <= 0.005) {
            complete(order);
        } else {
            order.checkoutId = newToken().substring(0, 24);
        }
    }

    void complete(Order order) {
        setStatus(order, "completed");
        for (OrderLine l : order.items) owned.add(key(order.userId, l.productType, l.itemId));
        Cart cart = carts.get("u" + order.userId);
        if (cart != null) cart.lines.removeIf(l -> owned.contains(key(order.userId, "course", l.courseId)));
        notify(order.userId, "Order #" + order.id, "Your order #" + order.id + " is complete.", "order", order.id);
    }

    Order byCheckout(String checkoutId) {
        for (Order o : orders) if (checkoutId.equals(o.checkoutId)) return o;
        return null;
    }

    /** The billing page's answer for a checkout: paid only when a test has set online payments to pay. */
    boolean settleCheckout(String checkoutId) {
        Order o = byCheckout(checkoutId);
        if (o == null) return false;
        if (!"pending".equals(o.status)) return "completed".equals(o.status);
        if (onlinePaymentPays) {
            complete(o);
            return true;
        }
        setStatus(o, "failed");
        if (o.wallet > 0) { // give back what the wallet paid
            users.get(o.userId).wallet += o.wallet;
            addTxn(o.userId, "Refund for order #" + o.id, "<p>The online payment failed.</p>", o.wallet, "deposit", o.id);
        }
        return false;
    }

    JsonObject pmJson(Req r, String key) {
        for (JsonObject p : paymentMethodList(r)) if (s(p, "key").equals(key)) return p;
        return key == null ? null : o("key", key, "label", key, "icon", "");
    }

    JsonObject shipJson(Req r, String name) {
        for (JsonObject sm : shippingMethods)
            if (s(sm, "name").equals(name)) return o("name", name, "label", s(sm, "label"), "fees", money(r, d(sm, "fees")));
        return null;
    }

    JsonObject orderItem(Req r, Order order, OrderLine l) {
        JsonObject it = item(l.productType, l.itemId);
        boolean course = l.productType.equals("course");
        JsonObject cat = course ? categories.get(i(it, "categoryId")) : null;
        JsonObject image = img(r, s(it, "image"));
        String name = course ? s(it, "title") : s(it, "name");
        User u = users.get(order.userId);
        double disc = d(it, "discount");
        JsonObject product = o("id", l.itemId, "name", name, "title", name, "slug", course ? s(it, "slug") : l.productType + "-" + l.itemId,
                "description", s(it, "description"), "price", money(r, d(it, "price")), "finalPrice", money(r, finalPrice(it)),
                "discountPercentage", disc, "discountPercentageText", disc > 0 ? Json.num(disc).getAsString() + "%" : "",
                "isDiscountActive", disc > 0, "image", image, "images", a(List.of(image)),
                "category", o("id", cat == null ? 0 : i(cat, "id"), "published", true, "name", cat == null ? l.productType : s(cat, "name"),
                        "hasChild", false, "totalCourses", 0, "allTotalCourses", 0),
                "taxIncluded", false, "taxRate", taxRate(), "inStock", true, "avgRate", course ? avgRate(l.itemId) : 0,
                "hasRequiredOptions", false, "quantity", 100, "url", r.base() + "/" + l.productType + "s/" + l.itemId,
                "inCart", course && inCart(r, l.itemId), "totalInCart", 0, "canAddToCart", course && !owns(u, "course", l.itemId),
                "canAddVendor", false, "filterValueLabels", a(List.of()), "categoriesLabel", cat == null ? "" : s(cat, "name"),
                "inWishlist", wishlist.contains(key(order.userId, l.productType, l.itemId)),
                "isOrderReviewed", order.reviewed, "hasUserOutStockRequest", false,
                "canReview", course && "completed".equals(order.status) && canReview(u, l.itemId));
        return o("id", l.id, "uniqueId", l.productType + "-" + l.itemId + "-" + l.id, "productType", l.productType, "status", order.status,
                "price", money(r, l.base), "priceWithOptions", money(r, l.unit), "salePrice", money(r, l.unit),
                "tax", money(r, l.unit * l.qty * taxRate() / 100.0), "finalPrice", money(r, l.unit), "quantity", l.qty,
                "totalPriceBeforeDiscount", money(r, l.base * l.qty), "totalPrice", money(r, l.unit * l.qty),
                "options", a(l.options), "product", product);
    }

    JsonObject orderRecord(Req r, Order order) {
        Bill bl = new Bill();
        bl.subTotal = order.subTotal;
        bl.discount = order.discount;
        bl.coupon = coupon(order.coupon);
        bl.shipping = order.shipping;
        bl.tax = order.tax;
        bl.total = order.total;
        bl.wallet = order.wallet;
        List<JsonObject> t = totals(r, bl);
        OrderLine first = order.items.get(0);
        JsonObject firstItem = item(first.productType, first.itemId);
        User vendor = users.get(i(firstItem, "instructorId"));
        boolean paid = "completed".equals(order.status);
        String pdf = paid && !first.productType.equals("course") ? s(firstItem, "pdf") : null;
        Address addr = order.addressId == null ? null : addresses.get(order.addressId);
        return o("id", order.id, "type", order.type, "itemId", order.itemId == null ? null : String.valueOf(order.itemId),
                "status", order.status, "statusLabel", statusLabel(order.status), "textStatus", statusLabel(order.status),
                "orderColor", statusColor(order.status), "language", "en", "notes", order.notes,
                "lastStatusNotes", statusLabel(order.status), "orderMethod", order.orderMethod, "reviewed", order.reviewed,
                "totalPrice", money(r, order.total), "totals", a(t), "totalFinalPrice", t.get(t.size() - 1),
                "items", a(order.items.stream().map(l -> orderItem(r, order, l)).collect(Collectors.toList())),
                "vendor", vendor == null ? null : o("id", vendor.id, "name", vendor.name),
                "invoice", o("applicationProfitType", "percentage", "totalSubPrice", money(r, order.subTotal),
                        "totalItems", order.items.stream().mapToInt(l -> l.qty).sum(), "totalPrice", money(r, order.total),
                        "vendorTotalPrice", money(r, order.total * 0.8), "applicationProfitValue", 20, "applicationProfitAmount", money(r, order.total * 0.2)),
                "invoicePdf", paid ? o("url", r.base() + "/files/invoice-" + order.id + "/invoice-" + order.id + ".pdf", "fileName", "invoice-" + order.id + ".pdf") : null,
                "bookPdf", pdf == null ? null : o("url", img(r, pdf).get("url").getAsString(), "fileName", pdf),
                "payment", pmJson(r, order.paymentMethod), "shippingMethod", order.shippingMethod == null ? null : shipJson(r, order.shippingMethod),
                "address", addr == null ? null : address(r, addr), "branch", order.branchId == null ? null : branch(r, branches.get(order.branchId)),
                "statusLog", a(order.log.stream().map(x -> o("status", x[0], "label", x[1], "createdAt", ts((Long) x[2]))).collect(Collectors.toList())),
                "createdAt", ts(order.createdAt));
    }

    JsonObject orderModel(Req r, Order order) {
        String checkoutUrl = "pending".equals(order.status) && order.checkoutId != null ? r.base() + "/pay/" + order.checkoutId : null;
        return o("record", orderRecord(r, order), "checkoutId", order.checkoutId, "checkoutUrl", checkoutUrl, "type", order.type,
                "itemId", order.itemId == null ? null : String.valueOf(order.itemId), "paymentMethod", order.paymentMethod,
                "paymentableId", order.id, "customer", user(r, users.get(order.userId)), "commonInfo", commonInfo(r));
    }

    // ---------------------------------------------------------------- addresses

    JsonObject address(Req r, Address a) {
        JsonObject city = cities.get(a.cityId);
        return o("id", a.id, "name", a.name, "firstName", a.firstName, "lastName", a.lastName, "phone", a.phone, "address", a.address,
                "district", a.district, "city", city == null ? null : o("id", i(city, "id"), "name", s(city, "name")),
                "isPrimary", a.primary, "isVerified", a.verified, "otpVerifyCode", a.verified ? null : Integer.valueOf(a.otp),
                "lat", a.lat, "lng", a.lng);
    }

    // ---------------------------------------------------------------- courses

    List<JsonObject> courseContents(int courseId) {
        List<JsonObject> out = new ArrayList<>();
        sections.values().stream().filter(s -> i(s, "courseId") == courseId).sorted(Comparator.comparingInt(s -> i(s, "sort")))
                .forEach(s -> out.addAll(sectionContents(i(s, "id"))));
        return out;
    }

    List<JsonObject> sectionContents(int sectionId) {
        return contents.values().stream().filter(c -> i(c, "sectionId") == sectionId).sorted(Comparator.comparingInt(c -> i(c, "sort")))
                .collect(Collectors.toList());
    }

    boolean seen(User u, JsonObject content) {
        if (u == null) return false;
        if (content.has("quizId")) return attempts.containsKey(u.id + ":" + i(content, "quizId"));
        return watched.getOrDefault(u.id, Set.of()).contains(i(content, "id"));
    }

    int percent(User u, List<JsonObject> list) {
        if (list.isEmpty()) return 0;
        long seen = list.stream().filter(c -> seen(u, c)).count();
        return (int) (seen * 100 / list.size());
    }

    JsonObject courseJson(Req r, JsonObject c) {
        User u = r.user;
        int id = i(c, "id");
        JsonObject p = product(r, "course", c);
        List<JsonObject> all = courseContents(id);
        int pct = percent(u, all);
        List<JsonObject> quizzesOf = all.stream().filter(x -> x.has("quizId")).collect(Collectors.toList());
        long done = quizzesOf.stream().filter(x -> seen(u, x)).count();
        double examsRate = quizzesOf.stream().filter(x -> seen(u, x)).mapToDouble(x -> attempts.get(u.id + ":" + i(x, "quizId")).score).average().orElse(0);
        JsonObject cat = categories.get(i(c, "categoryId"));
        JsonObject lang = null;
        for (JsonObject l : languages) if (i(l, "id") == i(c, "languageId")) lang = o("id", i(l, "id"), "name", s(l, "name"), "published", true);
        double disc = d(c, "discount");
        p.add("category", cat == null ? null : o("id", i(cat, "id"), "name", s(cat, "name"), "image", img(r, s(cat, "image")),
                "published", true, "hasChild", categoryTree(i(cat, "id")).size() > 1, "totalCourses", 0, "allTotalCourses", 0));
        p.add("instructor", instructor(r, users.get(i(c, "instructorId"))));
        Json.put(p, "courseLanguage", lang);
        Json.put(p, "discountType", "percentage");
        Json.put(p, "hasDiscount", disc > 0);
        Json.put(p, "published", true);
        Json.put(p, "totalSubscriptions", owned.stream().filter(k -> k.endsWith(":course:" + id)).count());
        Json.put(p, "completedPercentage", pct);
        Json.put(p, "isCompleted", pct == 100);
        Json.put(p, "completedPercentageText", pct + "%");
        Json.put(p, "totalQuizzes", quizzesOf.size());
        Json.put(p, "totalFinishedQuizzes", done);
        Json.put(p, "totalFinishedQuizzesText", done + "/" + quizzesOf.size());
        Json.put(p, "totalExamsRate", examsRate);
        Json.put(p, "totalExamsRateText", Math.round(examsRate) + "%");
        return p;
    }

    JsonObject section(Req r, JsonObject s, boolean withCourse) {
        int id = i(s, "id");
        List<JsonObject> list = sectionContents(id);
        List<JsonObject> exams = list.stream().filter(c -> "exam".equals(s(c, "type"))).collect(Collectors.toList());
        List<JsonObject> quizzesOf = list.stream().filter(c -> "quiz".equals(s(c, "type"))).collect(Collectors.toList());
        long doneExams = exams.stream().filter(c -> seen(r.user, c)).count(), doneQuizzes = quizzesOf.stream().filter(c -> seen(r.user, c)).count();
        int pct = percent(r.user, list);
        JsonObject course = item("course", i(s, "courseId"));
        return o("id", id, "title", s(s, "title"), "course", withCourse && course != null ? courseJson(r, course) : null,
                "contents", a(list.stream().map(c -> o("id", i(c, "id"), "type", s(c, "type"), "attachments", attachments(r, c),
                        "video", img(r, s(c, "video")), "file", img(r, s(c, "file")))).collect(Collectors.toList())),
                "completedPercentage", percent(r.user, courseContents(i(s, "courseId"))), "completedSectionPercentage", pct,
                "completedSectionPercentageText", pct + "%", "totalQuizzes", quizzesOf.size(), "totalExams", exams.size(),
                "totalFinishedExams", doneExams, "totalFinishedQuizzes", String.valueOf(doneQuizzes),
                "totalFinishedQuizzesText", doneQuizzes + "/" + quizzesOf.size(), "totalFinishedExamsText", doneExams + "/" + exams.size(),
                "totalExamsAndQuizzes", exams.size() + quizzesOf.size(), "totalFinishedExamsAndQuizzes", doneExams + doneQuizzes,
                "totalFinishedExamsAndQuizzesText", (doneExams + doneQuizzes) + "/" + (exams.size() + quizzesOf.size()));
    }

    JsonArray attachments(Req r, JsonObject content) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(content, "attachments")) out.add(img(r, e.getAsString()));
        return a(out);
    }

    JsonObject lesson(Req r, JsonObject c, boolean full) {
        JsonObject sec = sections.get(i(c, "sectionId"));
        JsonObject quiz = c.has("quizId") ? quizzes.get(i(c, "quizId")) : null;
        return o("id", i(c, "id"), "type", s(c, "type"), "title", s(c, "title"), "sort", i(c, "sort"), "published", true,
                "isSeen", seen(r.user, c), "content", s(c, "content"), "video", img(r, s(c, "video")), "file", img(r, s(c, "file")),
                "image", img(r, s(c, "image")), "attachments", c.has("attachments") ? attachments(r, c) : null,
                "quiz", quiz == null ? null : quiz(r, quiz, false),
                "course", full ? courseJson(r, item("course", i(sec, "courseId"))) : null, "section", section(r, sec, false));
    }

    JsonObject quiz(Req r, JsonObject q, boolean withResults) {
        int id = i(q, "id");
        Attempt at = r.user == null ? null : attempts.get(r.user.id + ":" + id);
        List<JsonObject> questions = new ArrayList<>(), answersOut = new ArrayList<>();
        int correct = 0;
        for (JsonElement qe : Json.arr(q, "questions")) {
            JsonObject qq = qe.getAsJsonObject();
            List<JsonObject> ans = new ArrayList<>(), right = new ArrayList<>(), picked = new ArrayList<>();
            Integer chosen = at == null ? null : at.answers.get(i(qq, "id"));
            for (JsonElement ae : Json.arr(qq, "answers")) {
                JsonObject an = ae.getAsJsonObject();
                JsonObject shown = o("id", i(an, "id"), "title", s(an, "title"), "isCorrect", withResults ? b(an, "isCorrect") : null);
                ans.add(shown);
                JsonObject full = o("id", i(an, "id"), "title", s(an, "title"), "isCorrect", b(an, "isCorrect"));
                if (b(an, "isCorrect")) right.add(full);
                if (chosen != null && chosen == i(an, "id")) picked.add(full);
            }
            JsonObject question = o("id", i(qq, "id"), "title", s(qq, "title"), "description", s(qq, "description"), "answers", a(ans));
            questions.add(question);
            boolean ok = !picked.isEmpty() && b(picked.get(0), "isCorrect");
            if (ok) correct++;
            answersOut.add(o("questionId", i(qq, "id"), "isCorrect", ok, "isAnswered", chosen != null, "question", question,
                    "customerAnswer", a(picked), "correctAnswer", a(right)));
        }
        double score = at == null ? 0 : at.score;
        JsonObject out = o("id", id, "contentId", i(q, "contentId"), "title", s(q, "title"), "type", s(q, "type"), "duration", i(q, "duration"),
                "canRepeatQuestions", b(q, "canRepeatQuestions"), "published", true, "questionsType", s(q, "questionsType"),
                "successPercentage", score, "customerSuccessPercentage", score, "isPassedQuiz", at != null && score >= d(q, "passPercentage"),
                "totalQuizQuestions", questions.size(), "totalCustomerCorrectAnswers", at == null ? 0 : correct,
                "quiz", o("title", s(q, "title"), "questionsType", s(q, "questionsType")), "questions", a(questions));
        if (withResults) out.add("customerAnswers", a(answersOut));
        return out;
    }

    // ---------------------------------------------------------------- chat

    JsonObject participant(Req r, User u) {
        return o("id", u.id, "name", u.name, "email", u.email, "image", img(r, u.image), "type", u.type, "role", u.type,
                "isOnline", false, "currentUser", r.user != null && r.user.id == u.id);
    }

    static String dateLabel(long sec) {
        LocalDate day = Instant.ofEpochSecond(sec).atZone(ZoneOffset.UTC).toLocalDate(), today = LocalDate.now(ZoneOffset.UTC);
        if (day.equals(today)) return "Today";
        if (day.equals(today.minusDays(1))) return "Yesterday";
        return DateTimeFormatter.ISO_LOCAL_DATE.format(day);
    }

    JsonObject message(Req r, Message m, Integer viewerId) {
        User sender = users.get(m.senderId);
        JsonObject p = participant(r, sender);
        p.addProperty("currentUser", viewerId != null && viewerId == m.senderId);
        return o("id", m.id, "chatId", m.chatId, "type", m.type, "message", m.text, "attachment", img(r, m.attachment),
                "attachments", a(m.attachments.stream().map(h -> img(r, h)).collect(Collectors.toList())), "location", m.location,
                "dateMessage", dateLabel(m.at), "isSeen", m.seenBy.size() > 1, "createdAt", ts(m.at), "updatedAt", ts(m.at),
                "createdBy", p, "currentUser", viewerId != null && viewerId == m.senderId);
    }

    JsonObject channel(Req r, Chat c) {
        Message last = null;
        for (Message m : messages) if (m.chatId == c.id) last = m;
        JsonObject lastJson = null;
        if (last != null) {
            List<JsonObject> files = last.attachments.stream().map(h -> img(r, h)).collect(Collectors.toList());
            if (last.attachment != null) files.add(0, img(r, last.attachment));
            lastJson = o("type", last.type, "text", last.text, "content", last.text, "location", last.location,
                    "file", a(files), "image", a(files.stream().filter(f -> s(f, "mimeType").startsWith("image")).collect(Collectors.toList())));
        }
        Order order = c.orderId == null ? null : orders.stream().filter(x -> x.id == c.orderId).findFirst().orElse(null);
        return o("id", c.id, "status", c.closed ? "closed" : "open", "chatType", c.type, "orderId", c.orderId,
                "order", order == null ? null : orderRecord(r, order), "isClosed", c.closed, "createdAt", ts(c.createdAt),
                "updatedAt", ts(c.updatedAt), "lastMessage", lastJson,
                "participants", a(c.participants.stream().map(id -> participant(r, users.get(id))).collect(Collectors.toList())));
    }

    // ---------------------------------------------------------------- pages

    JsonObject settingsModel(Req r, JsonObject record) {
        return o("settings", o("general", o("appName", a(List.of(o("localeCode", "en", "text", s(settings, "appName")),
                                o("localeCode", "ar", "text", s(settings, "appName")))), "logo", img(r, s(settings, "logo")),
                        "taxRegistrationNumber", s(settings, "taxRegistrationNumber")),
                "mobileApps", o("androidVersion", s(settings, "androidVersion"), "androidForceUpdate", b(settings, "androidForceUpdate"))),
                "record", record,
                "contact", a(contact.stream().map(c -> o("key", s(c, "key"), "value", s(c, "value"), "icon", img(r, s(c, "icon")).get("url"))).collect(Collectors.toList())),
                "social", a(social.stream().map(c -> o("key", s(c, "key"), "value", s(c, "value"), "icon", img(r, s(c, "icon")).get("url"))).collect(Collectors.toList())));
    }

    JsonObject page(Req r, String slug) {
        for (JsonObject p : pages)
            if (s(p, "slug").equals(slug)) return o("title", s(p, "title"), "content", s(p, "content"), "url", r.base() + "/pages/" + slug);
        return null;
    }
}
