// Stand-in for the app's backend (stubs/backend): the shop routes of HomeApi, UserApi (catalog, wishlist, reviews), CartApi, OrderApi and PurchasesApi.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.backend.AccountRoutes.bad;
import static stubs.backend.BackendStandIn.Auth.ANY;
import static stubs.backend.BackendStandIn.Auth.NONE;
import static stubs.backend.BackendStandIn.Auth.USER;
import static stubs.backend.Json.a;
import static stubs.backend.Json.b;
import static stubs.backend.Json.d;
import static stubs.backend.Json.i;
import static stubs.backend.Json.o;
import static stubs.backend.Json.s;

/**
 * Registers GET, POST, PUT and DELETE routes on the BackendStandIn. They serve home modules,
 * catalog listings and course details, the wishlist and reviews, a per-user or guest cart, and
 * checkout and order history. Each handler reads its input from the Req, changes the shared State
 * collections in place and returns a JsonObject built with the Json helpers. A failed lookup or
 * check throws Req.ApiError (404) or the error from bad. The course listing goes through products,
 * which turns query filters into predicates, sorts by at most one order (later sort flags replace
 * an orderBy choice) and pages the result. POST orders takes one of two paths: purchase buys a
 * single item, and cartOrder turns the whole cart into an order and then empties the cart; both
 * build the order with newOrder and settle it through State.pay. register reads b.state once, so
 * every handler keeps that same State object.
 */
final class ShopRoutes {
    private ShopRoutes() {}

    static final String[][] SORTS = {
            {"newest", "Newest"}, {"lowestPrice", "Price: low to high"}, {"highestPrice", "Price: high to low"},
            {"topRated", "Top rated"}, {"alphabetical", "Name"}, {"mostViewed", "Most watched"}};
    static final String[] COLLECTIONS = {"specials", "bestSeller", "newArrivals", "productsCollection"};

    static void register(BackendStandIn b) {
        State st = b.state;

        // ------------------------------------------------------------ home and catalog
        b.route("GET", "home", NONE, r -> o("records", a(st.homeModules.stream().map(m -> module(st, r, m)).collect(Collectors.toList())),
                "customer", st.user(r, r.user), "guest", st.guest(r), "commonInfo", st.commonInfo(r)));
        b.route("GET", "categories", NONE, r -> {
            Integer parent = r.intOrNull("parent");
            List<JsonObject> list = st.categories.values().stream().filter(c -> parent == null
                    ? c.get("parent") == null || c.get("parent").isJsonNull()
                    : c.get("parent") != null && !c.get("parent").isJsonNull() && c.get("parent").getAsInt() == parent)
                    .map(c -> st.category(r, c, true)).collect(Collectors.toList());
            JsonObject out = o();
            List<JsonObject> shown = st.page(r, list, out);
            out.add("records", a(shown));
            out.add("categories", a(shown));
            return out;
        });
        b.route("GET", "brands", NONE, r -> {
            JsonObject out = o();
            out.add("records", a(st.page(r, st.brands.values().stream().map(x -> st.brand(r, x)).collect(Collectors.toList()), out)));
            return out;
        });
        b.route("GET", "courses", NONE, r -> products(st, r));
        b.route("GET", "courses/{id}", NONE, r -> {
            JsonObject c = found(st.item("course", r.pathInt("id")));
            c.addProperty("views", i(c, "views") + 1);
            return o("record", details(st, r, c), "customer", st.user(r, r.user), "guest", st.guest(r), "commonInfo", st.commonInfo(r));
        });
        for (String type : new String[]{"book", "utility"}) {
            String plural = type.equals("book") ? "books" : "utilities";
            b.route("GET", plural, NONE, r -> {
                Integer instructor = r.intOrNull("instructor");
                List<JsonObject> list = st.items.get(type).values().stream().filter(x -> instructor == null || i(x, "instructorId") == instructor)
                        .map(x -> st.product(r, type, x)).collect(Collectors.toList());
                JsonObject out = o();
                out.add("records", a(r.p("page") == null ? list : st.page(r, list, out)));
                return out;
            });
            b.route("GET", plural + "/{id}", NONE, r -> o("record", st.product(r, type, found(st.item(type, r.pathInt("id"))))));
        }
        b.route("GET", "instructors/{id}", NONE, r -> {
            State.User u = st.users.get(r.pathInt("id"));
            if (u == null || !u.type.equals("instructor")) throw new Req.ApiError(404, "id", "Instructor not found");
            return o("record", st.instructor(r, u));
        });
        b.route("POST", "products/{id}/buy-when-available", USER, r -> {
            JsonObject c = found(st.item("course", r.pathInt("id")));
            if (!c.has("inStock") || b(c, "inStock")) throw bad("product", "This course is available now.");
            st.stockRequests.add(r.user.id + ":" + i(c, "id"));
            return o();
        });

        // ------------------------------------------------------------ wishlist and reviews
        b.route("POST", "wishlist", USER, r -> {
            String type = State.normType(r.any("type"));
            Integer id = r.intOrNull(type, "id");
            if (id == null || st.item(type, id) == null) throw bad(type, "Nothing to add to the wishlist.");
            st.wishlist.add(State.key(r.user.id, type, id));
            return o();
        });
        b.route("DELETE", "wishlist/{id}/item", USER, r -> {
            String type = State.normType(r.any("type"));
            if (!st.wishlist.remove(State.key(r.user.id, type, r.pathInt("id")))) throw bad("id", "This item is not in your wishlist.");
            return o();
        });
        b.route("GET", "wishlist", USER, r -> {
            JsonObject record = o();
            List<JsonObject> all = new ArrayList<>();
            for (String type : State.TYPES) {
                List<JsonObject> list = new ArrayList<>();
                for (String k : st.wishlist) {
                    String[] p = k.split(":");
                    if (Integer.parseInt(p[0]) == r.user.id && p[1].equals(type)) list.add(st.product(r, type, st.item(type, Integer.parseInt(p[2]))));
                }
                record.add(type.equals("utility") ? "utilities" : type + "s", a(list));
                all.addAll(list);
            }
            JsonObject out = o("record", record, "commonInfo", st.commonInfo(r));
            out.add("records", a(st.page(r, all, out)));
            return out;
        });
        b.route("GET", "reviews", NONE, r -> {
            int course = r.intOr(0, "product", "course");
            Comparator<State.Review> order = r.flag("highReviews") ? Comparator.comparingDouble((State.Review x) -> -x.rate)
                    : r.flag("oldest") ? Comparator.comparingLong((State.Review x) -> x.at) : Comparator.comparingLong((State.Review x) -> -x.at);
            List<State.Review> list = st.reviews.stream().filter(x -> x.courseId == course).sorted(order).collect(Collectors.toList());
            JsonObject out = o("customer", st.user(r, r.user));
            out.add("records", a(st.page(r, list, out).stream().map(x -> {
                State.User by = st.users.get(x.userId);
                return o("id", x.id, "rate", x.rate, "comment", x.comment, "createdAt", State.ts(x.at),
                        "createdBy", by == null ? o("name", "Deleted user") : o("id", by.id, "name", by.name, "userType", by.type));
            }).collect(Collectors.toList())));
            return out;
        });
        b.route("POST", "reviews", USER, r -> {
            int course = r.intOr(0, "course", "product");
            found(st.item("course", course));
            if (!st.owns(r.user, "course", course)) throw bad("course", "Only subscribers can rate this course.");
            if (!st.canReview(r.user, course)) throw bad("course", "You have already rated this course.");
            double rate = Double.parseDouble(r.any("rate") == null ? "1" : r.any("rate"));
            if (rate < 1 || rate > 5) throw bad("rate", "The rate must be between 1 and 5.");
            State.Review rv = new State.Review();
            rv.id = st.nextId();
            rv.userId = r.user.id;
            rv.courseId = course;
            rv.orderId = r.intOrNull("order");
            rv.rate = rate;
            rv.comment = r.any("comment");
            rv.at = State.now();
            st.reviews.add(rv);
            if (rv.orderId != null) st.orders.stream().filter(x -> x.id == rv.orderId && x.userId == r.user.id).forEach(x -> x.reviewed = true);
            return o();
        });

        // ------------------------------------------------------------ cart
        b.route("GET", "cart", ANY, st::cartModel);
        b.route("POST", "cart", ANY, r -> {
            int id = r.intOr(0, "id", "course");
            JsonObject course = found(st.item("course", id));
            int qty = Math.max(1, r.intOr(1, "quantity"));
            if (!course.has("inStock") || b(course, "inStock")) { /* available */ } else throw bad("id", "This course is not available now.");
            if (st.owns(r.user, "course", id)) throw bad("id", "You are already subscribed to this course.");
            List<int[]> options = new ArrayList<>();
            for (String k : r.keysStarting("options[")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("options\\[(\\d+)]\\[values]\\[(-?\\d+)]").matcher(k);
                if (!m.matches()) continue;
                int optionId = r.intOr(0, "options[" + m.group(1) + "][id]"), valueId = r.intOr(0, k);
                if (st.optionValue(course, optionId, valueId) == null) throw bad("options", "Choose a valid option.");
                options.add(new int[]{optionId, valueId});
            }
            for (JsonElement e : Json.arr(course, "options")) {
                JsonObject op = e.getAsJsonObject();
                if (b(op, "isRequired") && options.stream().noneMatch(x -> x[0] == i(op, "id"))) throw bad("options", "Choose " + s(op, "name") + ".");
            }
            State.Cart cart = st.cart(r);
            State.CartLine line = cart.lines.stream().filter(l -> l.courseId == id && same(l.options, options)).findFirst().orElse(null);
            if (line == null) {
                line = new State.CartLine();
                line.id = st.nextId();
                line.courseId = id;
                line.options.addAll(options);
                cart.lines.add(line);
            }
            line.qty = Math.min(10, line.qty + qty);
            return st.cartModel(r);
        });
        b.route("PUT", "cart/{id}/quantity", ANY, r -> {
            State.CartLine line = line(st, r);
            int qty = r.intOr(1, "quantity");
            if (qty < 1 || qty > 10) throw bad("quantity", "The quantity must be between 1 and 10.");
            line.qty = qty;
            return st.cartModel(r);
        });
        b.route("DELETE", "cart/{id}/items", ANY, r -> {
            st.cart(r).lines.remove(line(st, r));
            return st.cartModel(r);
        });
        b.route("DELETE", "cart", ANY, r -> {
            State.Cart c = st.cart(r);
            c.lines.clear();
            c.coupon = null;
            c.changes.clear();
            return st.cartModel(r);
        });
        b.route("POST", "cart/coupon", ANY, r -> {
            JsonObject cp = st.requireCoupon(r.required("code"));
            if (st.cart(r).lines.isEmpty()) throw bad("code", "Your cart is empty.");
            st.cart(r).coupon = s(cp, "code");
            return st.cartModel(r);
        });
        b.route("DELETE", "cart/coupon", ANY, r -> {
            st.cart(r).coupon = null;
            return st.cartModel(r);
        });
        b.route("GET", "cart/changes", ANY, r -> o("records", a(st.cart(r).changes)));
        b.route("POST", "cart/changes", ANY, r -> {
            st.cart(r).changes.clear();
            return o("records", a(List.of()));
        });

        // ------------------------------------------------------------ checkout and orders
        b.route("GET", "orders/checkout", USER, r -> {
            String type = State.normType(r.any("type"));
            JsonObject it = found(st.item(type, r.intOr(0, "id")));
            if (st.owns(r.user, type, i(it, "id"))) throw bad("id", "You already own this item.");
            JsonObject cp = r.any("code") == null ? null : st.requireCoupon(r.any("code"));
            State.Bill bl = st.bill(st.finalPrice(it), cp, 0, 0);
            List<JsonObject> t = st.totals(r, bl);
            JsonObject one = o("id", i(it, "id"), "productType", type, "product", st.product(r, type, it), "quantity", 1,
                    "price", st.money(r, d(it, "price")), "finalPrice", st.money(r, st.finalPrice(it)), "totalPrice", st.money(r, st.finalPrice(it)));
            JsonObject cart = o("items", a(List.of(one)), "totals", a(t), "totalFinalPrice", t.get(t.size() - 1),
                    "coupon", cp == null ? null : o("code", s(cp, "code"), "discountType", s(cp, "discountType"), "discountValue", s(cp, "discountValue")),
                    "hasChanges", false, "cartChanges", a(List.of()));
            return o("cart", cart, "paymentMethods", a(st.paymentMethodList(r)), "customer", st.user(r, r.user), "commonInfo", st.commonInfo(r));
        });
        b.route("GET", "orders/page", USER, r -> {
            State.Cart c = st.cart(r);
            String method = r.any("orderMethod");
            double shipping = "delivery".equals(method) && r.any("shippingMethod") != null ? shippingFees(st, r.any("shippingMethod")) : 0;
            return o("cart", st.cartJson(r, c, shipping, r.flag("payFromWallet") ? r.user.wallet : 0),
                    "paymentMethods", a(st.paymentMethodList(r)),
                    "shippingMethods", a(st.shippingMethods.stream().map(x -> st.shipJson(r, s(x, "name"))).collect(Collectors.toList())),
                    "branches", a(st.branches.values().stream().filter(x -> b(x, "isPickupAvailable")).map(x -> st.branch(r, x)).collect(Collectors.toList())),
                    "customer", st.user(r, r.user), "commonInfo", st.commonInfo(r));
        });
        b.route("POST", "orders", USER, r -> r.p("orderMethod") != null && r.any("id") == null ? cartOrder(st, r) : purchase(st, r));
        b.route("GET", "orders", USER, r -> {
            String type = r.any("type");
            List<State.Order> mine = st.orders.stream().filter(x -> x.userId == r.user.id && (type == null || x.type.equals(State.normType(type))))
                    .sorted(Comparator.comparingInt((State.Order x) -> -x.id)).collect(Collectors.toList());
            JsonObject out = o("commonInfo", st.commonInfo(r));
            out.add("records", a(st.page(r, mine, out).stream().map(x -> st.orderRecord(r, x)).collect(Collectors.toList())));
            return out;
        });
        b.route("GET", "orders/{orderId}", USER, r -> st.orderModel(r, ownOrder(st, r, r.pathInt("orderId"))));
        b.route("GET", "orders/{checkoutId}/transaction", USER, r -> {
            State.Order order = st.byCheckout(r.pathParams.get("checkoutId"));
            if (order == null || order.userId != r.user.id) throw new Req.ApiError(404, "checkoutId", "Checkout not found");
            return st.orderModel(r, order);
        });
        b.route("GET", "orders/{id}/re-order", USER, r -> {
            State.Order order = ownOrder(st, r, r.pathInt("id"));
            State.Cart cart = st.cart(r);
            int added = 0;
            for (State.OrderLine l : order.items) {
                if (!l.productType.equals("course") || st.owns(r.user, "course", l.itemId)) continue;
                if (cart.lines.stream().noneMatch(x -> x.courseId == l.itemId)) {
                    State.CartLine line = new State.CartLine();
                    line.id = st.nextId();
                    line.courseId = l.itemId;
                    line.qty = l.qty;
                    cart.lines.add(line);
                }
                added++;
            }
            if (added == 0) throw bad("id", "Nothing from this order can be bought again.");
            return o("cart", st.cartJson(r, cart, 0, 0));
        });
        b.route("GET", "request_invoice", USER, r -> {
            State.Order order = ownOrder(st, r, r.intOr(0, "id"));
            if (!"completed".equals(order.status)) throw bad("id", "The invoice is ready once the order is paid.");
            return o("url", r.base() + "/files/invoice-" + order.id + "/invoice-" + order.id + ".pdf", "fileName", "invoice-" + order.id + ".pdf");
        });
    }

    static JsonObject found(JsonObject x) {
        if (x == null) throw new Req.ApiError(404, "id", "Not found");
        return x;
    }

    private static boolean same(List<int[]> a, List<int[]> b) {
        if (a.size() != b.size()) return false;
        for (int k = 0; k < a.size(); k++) if (a.get(k)[0] != b.get(k)[0] || a.get(k)[1] != b.get(k)[1]) return false;
        return true;
    }

    private static State.CartLine line(State st, Req r) {
        int id = r.pathInt("id");
        return st.cart(r).lines.stream().filter(l -> l.id == id).findFirst()
                .orElseThrow(() -> new Req.ApiError(404, "id", "This item is not in your cart."));
    }

    private static State.Order ownOrder(State st, Req r, int id) {
        return st.orders.stream().filter(x -> x.id == id && x.userId == r.user.id).findFirst()
                .orElseThrow(() -> new Req.ApiError(404, "id", "Order not found"));
    }

    private static double shippingFees(State st, String name) {
        for (JsonObject x : st.shippingMethods) if (s(x, "name").equals(name)) return d(x, "fees");
        throw bad("shippingMethod", "Choose a shipping method.");
    }

    /** POST orders with id and type: buys one course, book or utility. */
    private static JsonObject purchase(State st, Req r) {
        String type = State.normType(r.any("type"));
        int id = r.intOr(0, "id");
        JsonObject it = found(st.item(type, id));
        if (st.owns(r.user, type, id)) throw bad("id", "You already own this item.");
        if (type.equals("course") && it.has("inStock") && !b(it, "inStock")) throw bad("id", "This course is not available now.");
        JsonObject cp = r.any("code") == null ? null : st.requireCoupon(r.any("code"));
        State.Bill bl = st.bill(st.finalPrice(it), cp, 0, 0);
        State.Order order = newOrder(st, r, type, bl);
        order.itemId = id;
        State.OrderLine l = new State.OrderLine();
        l.id = st.nextId();
        l.productType = type;
        l.itemId = id;
        l.qty = 1;
        l.unit = st.finalPrice(it);
        l.base = d(it, "price");
        order.items.add(l);
        st.pay(r, order, r.any("paymentMethod"), r.flag("payFromWallet"));
        return st.orderModel(r, order);
    }

    /** POST orders with orderMethod: turns the cart into an order (delivery needs a verified address and a shipping method, pickup a branch). */
    private static JsonObject cartOrder(State st, Req r) {
        State.Cart cart = st.cart(r);
        if (cart.lines.isEmpty()) throw bad("cart", "Your cart is empty.");
        String method = r.any("orderMethod");
        double shipping = 0;
        Integer addressId = null, branchId = null;
        String shippingMethod = null;
        if ("delivery".equals(method)) {
            State.Address ad = st.addresses.get(r.intOr(0, "address"));
            if (ad == null || ad.userId != r.user.id) throw bad("address", "Choose a delivery address.");
            if (!ad.verified) throw bad("address", "Verify the delivery address first.");
            shippingMethod = r.any("shippingMethod");
            if (shippingMethod == null) throw bad("shippingMethod", "Choose a shipping method.");
            shipping = shippingFees(st, shippingMethod);
            addressId = ad.id;
        } else if ("pickup".equals(method)) {
            Integer br = r.intOrNull("branch");
            if (br == null || !st.branches.containsKey(br)) throw bad("branch", "Choose a branch to pick up from.");
            branchId = br;
            shippingMethod = "pickupFromBranch";
        }
        State.Bill bl = st.bill(st.cartSubTotal(cart), st.coupon(cart.coupon), shipping, 0);
        State.Order order = newOrder(st, r, "course", bl);
        order.orderMethod = method;
        order.addressId = addressId;
        order.branchId = branchId;
        order.shippingMethod = "pickupFromBranch".equals(shippingMethod) ? null : shippingMethod;
        order.notes = r.any("notes");
        for (State.CartLine cl : cart.lines) {
            JsonObject course = st.item("course", cl.courseId);
            State.OrderLine l = new State.OrderLine();
            l.id = st.nextId();
            l.productType = "course";
            l.itemId = cl.courseId;
            l.qty = cl.qty;
            l.unit = st.unitPrice(course, cl.options);
            l.base = d(course, "price") + (l.unit - st.finalPrice(course));
            for (int[] ov : cl.options) l.options.add(s(st.option(course, ov[0]), "name") + ": " + s(st.optionValue(course, ov[0], ov[1]), "name"));
            order.items.add(l);
        }
        st.pay(r, order, r.any("paymentMethod"), r.flag("payFromWallet"));
        cart.lines.clear();
        cart.coupon = null;
        cart.changes.clear();
        return st.orderModel(r, order);
    }

    private static State.Order newOrder(State st, Req r, String type, State.Bill bl) {
        State.Order order = new State.Order();
        order.id = st.nextId();
        order.userId = r.user.id;
        order.type = type;
        order.coupon = bl.coupon == null ? null : s(bl.coupon, "code");
        order.subTotal = bl.subTotal;
        order.discount = bl.discount;
        order.shipping = bl.shipping;
        order.tax = bl.tax;
        order.total = bl.total;
        order.createdAt = State.now();
        return order;
    }

    // ------------------------------------------------------------ listing

    static List<Integer> ids(Req r, String key) {
        List<Integer> out = new ArrayList<>();
        List<String> raw = new ArrayList<>(r.all(key));
        raw.addAll(r.all(key + "[]"));
        for (String v : raw) for (String p : v.split(",")) if (!p.isBlank()) out.add(Integer.parseInt(p.trim()));
        return out;
    }

    /** GET courses: filters, collections, search, sort and paging, all from the query. */
    static JsonObject products(State st, Req r) {
        List<Predicate<JsonObject>> f = new ArrayList<>();
        Integer cat = r.intOrNull("categoryId", "category");
        if (cat != null) f.add(c -> i(c, "categoryId") == cat);
        Integer tree = r.intOrNull("categoryTree");
        if (tree != null) {
            List<Integer> all = st.categoryTree(tree);
            f.add(c -> all.contains(i(c, "categoryId")));
        }
        Integer brand = r.intOrNull("brand");
        if (brand != null) f.add(c -> i(c, "brandId") == brand);
        Integer instructor = r.intOrNull("instructor");
        if (instructor != null) f.add(c -> i(c, "instructorId") == instructor);
        List<Integer> cats = ids(r, "categories"), brands = ids(r, "brands"), levels = ids(r, "levels");
        if (!cats.isEmpty()) f.add(c -> cats.stream().anyMatch(x -> st.categoryTree(x).contains(i(c, "categoryId"))));
        if (!brands.isEmpty()) f.add(c -> brands.contains(i(c, "brandId")));
        if (!levels.isEmpty()) f.add(c -> st.levels.stream().anyMatch(l -> levels.contains(i(l, "id")) && s(l, "key").equals(s(c, "level"))));
        String text = r.any("deepSearch", "title", "name", "keyword");
        if (text != null) {
            String t = text.toLowerCase(Locale.ROOT);
            f.add(c -> (s(c, "title") + " " + s(c, "shortDescription") + " " + s(c, "description")).toLowerCase(Locale.ROOT).contains(t));
        }
        String min = r.any("minPrice"), max = r.any("maxPrice");
        if (min != null) f.add(c -> st.money(r, st.finalPrice(c)) >= Double.parseDouble(min));
        if (max != null) f.add(c -> st.money(r, st.finalPrice(c)) <= Double.parseDouble(max));
        for (String k : COLLECTIONS) {
            if (!r.flag(k)) continue;
            f.add(c -> Json.arr(c, "flags").asList().stream().anyMatch(x -> x.getAsString().equals(k)) || (k.equals("specials") && d(c, "discount") > 0));
        }
        List<JsonObject> list = st.sortedCourses(c -> f.stream().allMatch(p -> p.test(c)));
        Comparator<JsonObject> sort = null;
        List<String> orderBy = r.all("orderBy[]");
        boolean desc = orderBy.contains("desc");
        for (String k : orderBy) if (!k.equals("desc") && !k.equals("asc") && sort == null) sort = field(st, k, desc);
        if (r.flag("newest")) sort = Comparator.comparingDouble((JsonObject c) -> -Json.d(c, "createdAt"));
        if (r.flag("lowestPrice")) sort = Comparator.comparingDouble(st::finalPrice);
        if (r.flag("highestPrice")) sort = Comparator.comparingDouble((JsonObject c) -> -st.finalPrice(c));
        if (r.flag("topRated")) sort = Comparator.comparingDouble((JsonObject c) -> -st.avgRate(i(c, "id")));
        if (r.flag("alphabetical")) sort = Comparator.comparing((JsonObject c) -> s(c, "title"));
        if (r.flag("mostViewed") || r.flag("totalViews")) sort = Comparator.comparingInt((JsonObject c) -> -i(c, "views"));
        if (sort != null) list.sort(sort);
        JsonObject out = o("commonInfo", st.commonInfo(r));
        out.add("records", a(st.page(r, list, out).stream().map(c -> st.product(r, "course", c)).collect(Collectors.toList())));
        out.add("filters", a(List.of(
                filter("Categories", "categories", "multi", st.categories.values().stream().map(c -> new Object[]{i(c, "id"), s(c, "name")}).collect(Collectors.toList())),
                filter("Brands", "brands", "multi", st.brands.values().stream().map(c -> new Object[]{i(c, "id"), s(c, "name")}).collect(Collectors.toList())),
                filter("Level", "levels", "multi", st.levels.stream().map(c -> new Object[]{i(c, "id"), s(c, "name")}).collect(Collectors.toList())))));
        List<Object[]> sorts = new ArrayList<>();
        for (int k = 0; k < SORTS.length; k++) sorts.add(new Object[]{k + 1, SORTS[k][1], SORTS[k][0]});
        JsonObject sortFilter = filter("Sort by", "sort", "single", List.of());
        sortFilter.add("options", a(sorts.stream().map(x -> o("id", x[0], "name", x[1], "label", x[1], "key", x[2], "value", x[2])).collect(Collectors.toList())));
        out.add("sortFilters", sortFilter);
        return out;
    }

    private static Comparator<JsonObject> field(State st, String k, boolean desc) {
        Comparator<JsonObject> c = switch (k) {
            case "price", "priceWithoutTax", "finalPrice" -> Comparator.comparingDouble(st::finalPrice);
            case "avgRate", "rate" -> Comparator.comparingDouble((JsonObject x) -> st.avgRate(i(x, "id")));
            case "name", "title" -> Comparator.comparing((JsonObject x) -> s(x, "title"));
            case "createdAt", "id" -> Comparator.comparingLong((JsonObject x) -> (long) Json.d(x, "createdAt"));
            default -> null;
        };
        return c == null ? null : desc ? c.reversed() : c;
    }

    private static JsonObject filter(String label, String key, String selection, List<Object[]> options) {
        return o("label", label, "key", key, "type", "checkbox", "selectionType", selection,
                "options", a(options.stream().map(x -> o("id", x[0], "name", x[1], "label", x[1], "key", key, "value", String.valueOf(x[0])))
                        .collect(Collectors.toList())));
    }

    private static JsonObject details(State st, Req r, JsonObject c) {
        JsonObject p = st.product(r, "course", c);
        double price = Json.d(c, "price"), fin = st.finalPrice(c), tax = st.taxRate();
        JsonObject cat = st.categories.get(i(c, "categoryId")), brand = st.brands.get(i(c, "brandId"));
        JsonObject lang = null;
        for (JsonObject l : st.languages) if (i(l, "id") == i(c, "languageId")) lang = o("id", i(l, "id"), "name", s(l, "name"), "published", true);
        List<JsonObject> attachments = new ArrayList<>();
        for (JsonElement e : Json.arr(c, "attachments")) attachments.add(st.img(r, e.getAsString()));
        List<JsonObject> options = new ArrayList<>();
        for (JsonElement e : Json.arr(c, "options")) {
            JsonObject op = e.getAsJsonObject();
            options.add(o("isRequired", b(op, "isRequired"), "option", o("type", s(op, "type"), "id", String.valueOf(i(op, "id")), "name", s(op, "name")),
                    "values", a(Json.arr(op, "values").asList().stream().map(v -> {
                        JsonObject vo = v.getAsJsonObject();
                        return o("price", st.money(r, d(vo, "price")), "quantity", 100, "value", o("id", String.valueOf(i(vo, "id")), "name", s(vo, "name")));
                    }).collect(Collectors.toList()))));
        }
        Map<String, Object> extra = new java.util.LinkedHashMap<>();
        extra.put("url", r.base() + "/courses/" + i(c, "id"));
        extra.put("model", s(c, "slug"));
        extra.put("courseLanguage", lang);
        extra.put("cost", st.money(r, price));
        extra.put("taxPercentage", tax);
        extra.put("taxValue", st.money(r, fin * tax / 100));
        extra.put("priceWithTax", st.money(r, price * (1 + tax / 100)));
        extra.put("finalPriceWithTax", st.money(r, fin * (1 + tax / 100)));
        extra.put("finalPriceTaxValue", st.money(r, fin * tax / 100));
        extra.put("taxInclusive", false);
        extra.put("itemCount", 1);
        extra.put("attachments", attachments);
        extra.put("relatedCourses", st.sortedCourses(x -> i(x, "id") != i(c, "id")
                        && (i(x, "categoryId") == i(c, "categoryId") || i(x, "instructorId") == i(c, "instructorId")))
                .stream().map(x -> st.product(r, "course", x)).collect(Collectors.toList()));
        extra.put("attributesList", List.of(o("value", st.levelText(s(c, "level")), "attribute", o("id", "level", "name", "Level", "published", true)),
                o("value", lang == null ? "" : s(lang, "name"), "attribute", o("id", "language", "name", "Language", "published", true))));
        extra.put("options", options);
        extra.put("instructor", st.instructor(r, st.users.get(i(c, "instructorId"))));
        extra.put("category", cat == null ? null : st.category(r, cat, false));
        extra.put("brand", brand == null ? null : st.brand(r, brand));
        extra.put("priceBeforeDiscountText", st.moneyText(r, price));
        extra.put("priceAfterDiscountText", st.moneyText(r, fin));
        extra.forEach((k, v) -> Json.put(p, k, v));
        return p;
    }

    private static JsonObject module(State st, Req r, JsonObject m) {
        String type = s(m, "type");
        List<JsonObject> params = new ArrayList<>();
        for (JsonElement e : Json.arr(m, "parameters")) params.add(e.getAsJsonObject());
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement e : Json.arr(m, "banners")) banners.add(banner(st, r, st.banners.get(e.getAsInt())));
        JsonObject data = o();
        switch (type) {
            case "slider" -> data.add("slider", o("id", i(m, "id"), "published", true, "title", s(m, "title"), "banners", a(banners)));
            case "twoBanners" -> data.add("banners", a(banners));
            case "oneBanner", "image" -> Json.put(data, "banner", banners.isEmpty() ? null : banners.get(0));
            case "categories" -> data.add("categories", a(st.categories.values().stream().filter(c -> c.get("parent") == null || c.get("parent").isJsonNull())
                    .map(c -> st.category(r, c, true)).collect(Collectors.toList())));
            case "brands" -> data.add("brands", a(st.brands.values().stream().map(x -> st.brand(r, x)).collect(Collectors.toList())));
            case "books", "utilities" -> {
                String t = type.equals("books") ? "book" : "utility";
                data.add(type, a(st.items.get(t).values().stream().map(x -> st.product(r, t, x)).collect(Collectors.toList())));
            }
            case "courses" -> {
                String k = params.isEmpty() ? null : s(params.get(0), "key");
                List<JsonObject> list = st.sortedCourses(c -> k == null || Json.arr(c, "flags").asList().stream().anyMatch(x -> x.getAsString().equals(k))
                        || (k.equals("specials") && d(c, "discount") > 0));
                data.add("courses", a(list.stream().limit(10).map(c -> st.product(r, "course", c)).collect(Collectors.toList())));
            }
            default -> { }
        }
        data.addProperty("limit", 10);
        return o("id", i(m, "id"), "type", type, "title", s(m, "title"), "name", s(m, "title"), "layout", type, "sortOrder", i(m, "id"),
                "displayInAndroid", true, "published", true, "isProductsCollection", type.equals("courses"), "parameters", a(params), "data", data);
    }

    private static JsonObject banner(State st, Req r, JsonObject bn) {
        String type = s(bn, "type");
        int rel = i(bn, "relativeId");
        JsonObject out = o("id", i(bn, "id"), "name", s(bn, "name"), "image", st.img(r, s(bn, "image")), "link", s(bn, "link"), "type", type,
                "relativeId", rel, "parameters", a(type.equals("specials") ? List.of(o("key", "specials", "value", "1")) : List.of()));
        if (type.equals("product") && st.item("course", rel) != null) out.add("product", st.product(r, "course", st.item("course", rel)));
        if (type.equals("category") && st.categories.containsKey(rel)) out.add("category", st.category(r, st.categories.get(rel), false));
        if (type.equals("brand") && st.brands.containsKey(rel)) out.add("brand", st.brand(r, st.brands.get(rel)));
        return out;
    }
}
