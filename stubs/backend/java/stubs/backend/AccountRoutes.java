// Stand-in for the app's backend (stubs/backend): accounts (AuthApi), addresses (AddressApi), and the profile, wallet, settings and pages routes of UserApi and PagesApi.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static stubs.backend.BackendStandIn.Auth.ANY;
import static stubs.backend.BackendStandIn.Auth.NONE;
import static stubs.backend.BackendStandIn.Auth.USER;
import static stubs.backend.Json.a;
import static stubs.backend.Json.d;
import static stubs.backend.Json.i;
import static stubs.backend.Json.o;
import static stubs.backend.Json.s;

final class AccountRoutes {
    private AccountRoutes() {}

    static Req.ApiError bad(String key, String msg) {
        return new Req.ApiError(400, key, msg);
    }

    static void checkPassword(String password, String confirmation) {
        if (password == null || password.length() < 6) throw bad("password", "The password must be at least 6 characters.");
        if (confirmation != null && !confirmation.equals(password)) throw bad("password", "The password confirmation does not match.");
    }

    static void checkEmail(State st, String email, State.User self) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("email", "The email must be a valid email address.");
        State.User other = st.findUser(email);
        if (other != null && other != self) throw bad("email", "The email has already been taken.");
    }

    static void checkPhone(State st, String phone, State.User self) {
        String n = State.normPhone(phone);
        if (n.length() < 8 || n.length() > 12) throw bad("phone", "The phone number is not valid.");
        for (State.User u : st.users.values())
            if (u != self && State.normPhone(u.phone).equals(n)) throw bad("phone", "The phone has already been taken.");
    }

    static State.User requireUser(State st, Req r) {
        State.User u = st.findUser(r.required("emailOrPhone", "email", "phone"));
        if (u == null) throw bad("emailOrPhone", "No account uses this email or phone.");
        return u;
    }

    static void register(BackendStandIn b) {
        State st = b.state;

        // ------------------------------------------------------------ AuthApi
        b.route("POST", "login", NONE, r -> {
            String id = r.required("emailOrPhone", "email", "phone");
            String password = r.required("password");
            State.User u = st.findUser(id);
            if (u == null || !u.password.equals(password)) throw bad("password", "The email or phone, or the password, is wrong.");
            String device = r.any("deviceToken", "fireBaseToken");
            if (device != null) u.deviceTokens.add(device);
            if (!u.verified) {
                if (u.verifyCode == null) u.verifyCode = st.newCode();
                return st.reg(r, u, null, u.verifyCode);
            }
            return st.reg(r, u, st.issueToken(u), null);
        });
        b.route("POST", "register", NONE, r -> {
            // Two-name sign-up sends firstname and lastname; the app reads a first-name error under the key "fistname".
            boolean twoNames = r.p("firstname") != null || r.p("lastname") != null;
            String name = r.any("name"), first = r.any("firstname"), last = r.any("lastname");
            if (twoNames && first == null) throw bad("fistname", "The first name field is required.");
            if (twoNames && last == null) throw bad("lastname", "The last name field is required.");
            if (!twoNames && name == null) throw bad("name", "The name field is required.");
            String email = r.required("email"), phone = r.required("phone");
            String password = r.required("password");
            checkEmail(st, email, null);
            checkPhone(st, phone, null);
            checkPassword(password, r.any("password_confirmation", "passwordConfirmation"));
            State.User u = new State.User();
            u.id = st.nextId();
            u.firstname = twoNames ? first : name;
            u.lastname = twoNames ? last : "";
            u.name = twoNames ? first + " " + last : name;
            u.email = email;
            u.phone = phone;
            u.password = password;
            u.verifyCode = st.newCode();
            String device = r.any("deviceToken", "fireBaseToken");
            if (device != null) u.deviceTokens.add(device);
            st.users.put(u.id, u);
            return st.reg(r, u, null, u.verifyCode);
        });
        b.route("POST", "verify", NONE, r -> {
            State.User u = requireUser(st, r);
            String code = r.required("code");
            if (u.verifyCode == null || !u.verifyCode.equals(code)) throw bad("code", "The verification code is wrong.");
            u.verified = true;
            u.verifyCode = null;
            return st.reg(r, u, st.issueToken(u), null);
        });
        b.route("POST", "resend-verification", NONE, r -> {
            State.User u = requireUser(st, r);
            if (u.verified) throw bad("emailOrPhone", "This account is already verified.");
            u.verifyCode = st.newCode();
            return st.reg(r, u, null, u.verifyCode);
        });
        b.route("POST", "forget-password", NONE, r -> {
            State.User u = requireUser(st, r);
            u.resetCode = st.newCode();
            JsonObject out = st.reg(r, u, null, u.resetCode);
            out.addProperty("resetCode", u.resetCode);
            return out;
        });
        b.route("POST", "verify-code", NONE, r -> {
            State.User u = requireUser(st, r);
            String code = r.required("code");
            if (u.resetCode == null || !u.resetCode.equals(code)) throw bad("code", "The code is wrong.");
            JsonObject out = st.reg(r, u, null, code);
            out.addProperty("resetCode", code);
            return out;
        });
        b.route("POST", "resend-code", NONE, r -> {
            State.User u = requireUser(st, r);
            u.resetCode = st.newCode();
            JsonObject out = st.reg(r, u, null, u.resetCode);
            out.addProperty("resetCode", u.resetCode);
            return out;
        });
        b.route("POST", "reset-password", NONE, r -> {
            State.User u = requireUser(st, r);
            String code = r.required("code");
            if (u.resetCode == null || !u.resetCode.equals(code)) throw bad("code", "The code is wrong.");
            String password = r.required("password");
            checkPassword(password, r.any("password_confirmation"));
            u.password = password;
            u.resetCode = null;
            u.verified = true;
            tokensOf(st, u).forEach(st.tokens::remove);
            String device = r.any("deviceToken", "fireBaseToken");
            if (device != null) u.deviceTokens.add(device);
            return st.reg(r, u, st.issueToken(u), null);
        });
        b.route("POST", "change-password", USER, r -> {
            State.User u = r.user;
            if (!u.password.equals(r.required("oldPassword", "old_password", "currentPassword")))
                throw bad("oldPassword", "The current password is wrong.");
            String password = r.required("password");
            checkPassword(password, r.any("password_confirmation"));
            u.password = password;
            return st.reg(r, u, r.token, null);
        });
        b.route("POST", "logout", USER, r -> {
            st.tokens.remove(r.token);
            String device = r.any("deviceToken", "fireBaseToken");
            if (device != null) r.user.deviceTokens.remove(device);
            return st.reg(r, r.user, null, null);
        });
        b.route("POST", "guest-token", NONE, r -> {
            State.Guest g = new State.Guest();
            g.token = st.newToken();
            g.deviceId = r.any("deviceId", "device_id");
            if (g.deviceId == null) g.deviceId = r.header("deviceId");
            st.guests.put(g.token, g);
            return o("token", g.token, "accessToken", g.token, "tokenType", "Bearer", "guest", st.guest(withGuest(r, g)));
        });
        b.route("POST", "social/google", NONE, r -> social(st, r, "google", r.required("idToken", "token")));
        b.route("POST", "social/facebook", NONE, r -> social(st, r, "facebook", r.required("accessToken", "token")));
        b.route("POST", "device-tokens", ANY, r -> {
            String t = r.required("token", "deviceToken");
            (r.user != null ? r.user.deviceTokens : r.guest.deviceTokens).add(t);
            return o();
        });
        b.route("GET", "me", USER, r -> st.reg(r, r.user, r.token, null));
        b.route("GET", "customers/{id}", USER, r -> {
            State.User u = st.users.get(r.pathInt("id"));
            if (u == null) throw new Req.ApiError(404, "id", "Not found");
            return st.reg(r, u, null, null);
        });
        b.route("POST", "me/update", USER, r -> {
            State.User u = r.user;
            String first = r.any("firstname", "firstName"), last = r.any("lastname", "lastName"), name = r.any("name");
            if (name == null && first == null) throw bad("name", "The name field is required.");
            String email = r.required("email"), phone = r.required("phone");
            checkEmail(st, email, u);
            checkPhone(st, phone, u);
            String image = r.any("image");
            if (image != null && !st.uploads.containsKey(image)) throw bad("image", "The image was not uploaded.");
            if (first != null) {
                u.firstname = first;
                u.lastname = last == null ? "" : last;
                u.name = (first + " " + u.lastname).trim();
            } else {
                u.name = name;
                u.firstname = name;
                u.lastname = "";
            }
            u.email = email;
            u.phone = phone;
            if (r.any("username") != null) u.username = r.any("username");
            if (r.any("bio") != null) u.bio = r.any("bio");
            if (image != null) u.image = image;
            return st.reg(r, u, r.token, null);
        });
        b.route("DELETE", "me", USER, r -> {
            State.User u = r.user;
            tokensOf(st, u).forEach(st.tokens::remove);
            st.users.remove(u.id);
            st.carts.remove("u" + u.id);
            st.addresses.values().removeIf(x -> x.userId == u.id);
            st.wishlist.removeIf(k -> k.startsWith(u.id + ":"));
            return o();
        });

        // ------------------------------------------------------------ AddressApi
        b.route("GET", "cities", NONE, r -> o("records", a(st.cities.values().stream()
                .map(c -> o("id", i(c, "id"), "name", s(c, "name"))).collect(Collectors.toList()))));
        b.route("GET", "addresses", USER, r -> {
            List<State.Address> mine = st.addresses.values().stream().filter(x -> x.userId == r.user.id).collect(Collectors.toList());
            JsonObject out = o("customer", st.user(r, r.user));
            out.add("records", a(st.page(r, mine, out).stream().map(x -> st.address(r, x)).collect(Collectors.toList())));
            return out;
        });
        b.route("POST", "addresses", USER, r -> {
            State.Address ad = new State.Address();
            ad.id = st.nextId();
            ad.userId = r.user.id;
            fillAddress(st, r, ad);
            boolean first = st.addresses.values().stream().noneMatch(x -> x.userId == r.user.id);
            st.addresses.put(ad.id, ad);
            if (first) ad.primary = true;
            return o("record", st.address(r, ad));
        });
        b.route("PUT", "addresses/{id}", USER, r -> {
            State.Address ad = ownAddress(st, r);
            fillAddress(st, r, ad);
            return o("record", st.address(r, ad));
        });
        b.route("DELETE", "addresses/{id}", USER, r -> {
            State.Address ad = ownAddress(st, r);
            st.addresses.remove(ad.id);
            if (ad.primary) st.addresses.values().stream().filter(x -> x.userId == r.user.id).findFirst().ifPresent(x -> x.primary = true);
            return o();
        });
        b.route("POST", "addresses/{id}/verify", USER, r -> {
            State.Address ad = ownAddress(st, r);
            if (!ad.verified && (ad.otp == null || !ad.otp.equals(r.required("code")))) throw bad("code", "The verification code is wrong.");
            ad.verified = true;
            return o("record", st.address(r, ad));
        });
        b.route("POST", "addresses/{id}/resend", USER, r -> {
            State.Address ad = ownAddress(st, r);
            if (ad.verified) throw bad("code", "This address is already verified.");
            ad.otp = st.newCode();
            return o("record", st.address(r, ad));
        });

        // ------------------------------------------------------------ settings, pages, places
        b.route("GET", "settings", NONE, r -> st.settingsModel(r, null));
        for (String slug : new String[]{"about-us", "terms-and-conditions", "privacy-policy", "join-as-instructor"})
            b.route("GET", "pages/" + slug, NONE, r -> st.settingsModel(r, st.page(r, slug)));
        b.route("GET", "f-a-q", NONE, r -> o("records", a(st.faqs)));
        b.route("GET", "contact-us", NONE, r -> o("record", st.settingsModel(r, null), "branches", a(st.branchList(r))));
        b.route("POST", "contact-us/submit", NONE, r -> {
            String name = r.any("name");
            if (name == null) {
                String first = r.any("firstName", "nickname"), last = r.any("lastName", "fullnames");
                name = first == null ? null : (first + " " + (last == null ? "" : last)).trim();
            }
            if (name == null) throw bad("name", "The name field is required.");
            String email = r.required("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("email", "The email must be a valid email address.");
            String subject = r.required("subject"), message = r.required("message");
            st.contactMessages.add(o("name", name, "email", email, "subject", subject, "message", message,
                    "type", r.any("type", "mobileNumber"), "at", State.now()));
            return o();
        });
        b.route("GET", "branches", NONE, r -> o("records", a(st.branchList(r))));
        b.route("POST", "branches/{branchId}/choose", ANY, r -> {
            int id = r.pathInt("branchId");
            if (!st.branches.containsKey(id)) throw bad("branch", "Unknown branch.");
            if (r.user != null) r.user.branchId = id;
            else r.guest.branchId = id;
            return o("record", st.branch(r, st.branches.get(id)));
        });
        b.route("GET", "currencies", NONE, r -> {
            int chosen = i(st.currency(r), "id");
            return o("records", a(st.currencies.values().stream().map(c -> o("id", i(c, "id"), "name", s(c, "name"), "code", s(c, "code"),
                    "symbol", s(c, "symbol"), "currentCurrency", i(c, "id") == chosen)).collect(Collectors.toList())), "commonInfo", st.commonInfo(r));
        });
        b.route("POST", "currencies/{id}/choose", ANY, r -> {
            int id = r.pathInt("id");
            if (!st.currencies.containsKey(id)) throw bad("currency", "Unknown currency.");
            if (r.user == null) {
                r.guest.currencyId = id;
                return o("guest", st.guest(r), "commonInfo", st.commonInfo(r));
            }
            r.user.currencyId = id;
            return st.reg(r, r.user, r.token, null);
        });
        b.route("GET", "regions", NONE, r -> o("records", a(st.regions.stream().map(g -> o("id", i(g, "id"), "name", s(g, "name"),
                "published", true, "country", o("id", 1, "name", "Saudi Arabia", "code", "SA", "phoneCode", "966"),
                "cities", a(Json.arr(g, "cities").asList().stream().map(c -> st.cities.get(c.getAsInt())).collect(Collectors.toList()))))
                .collect(Collectors.toList()))));
        b.route("GET", "packages", NONE, r -> o("records", a(st.packages.stream().map(p -> o("id", i(p, "id"), "name", s(p, "name"),
                "description", s(p, "description"), "price", st.money(r, d(p, "price")))).collect(Collectors.toList()))));
        b.route("GET", "payment-method", NONE, r -> o("records", a(st.paymentMethodList(r))));

        // ------------------------------------------------------------ wallet, notifications, banks
        b.route("GET", "wallet", USER, r -> {
            List<State.Txn> mine = st.txns.stream().filter(t -> t.userId == r.user.id)
                    .sorted(Comparator.comparingLong((State.Txn t) -> t.at).thenComparingInt(t -> t.id).reversed()).collect(Collectors.toList());
            JsonObject out = o("customer", st.user(r, r.user), "commonInfo", st.commonInfo(r));
            out.add("records", a(st.page(r, mine, out).stream().map(t -> o("id", t.id, "title", t.title, "reason", t.reason,
                    "amount", st.money(r, t.amount), "transactionType", t.type, "orderId", t.orderId, "createdAt", State.ts(t.at)))
                    .collect(Collectors.toList())));
            return out;
        });
        b.route("POST", "withdrawal-requests", USER, r -> {
            double amount;
            try {
                amount = Double.parseDouble(r.required("amount")) / st.rate(r);
            } catch (NumberFormatException e) {
                throw bad("amount", "The amount must be a number.");
            }
            if (amount <= 0) throw bad("amount", "The amount must be more than zero.");
            if (amount > r.user.wallet + 1e-9) throw bad("amount", "The amount is more than your wallet balance.");
            JsonObject req = o("id", st.nextId(), "userId", r.user.id, "amount", amount, "accountHolderName", r.required("accountHolderName"),
                    "bankName", r.required("bankName"), "accountNumber", r.required("accountNumber"), "iban", r.required("iban"), "status", "pending");
            st.withdrawals.add(req);
            r.user.wallet -= amount;
            st.addTxn(r.user.id, "Withdrawal request", "<p>Sent to " + s(req, "bankName") + "</p>", amount, "withdraw", null);
            return o();
        });
        b.route("GET", "notifications", USER, r -> {
            List<State.Note> mine = st.notes.stream().filter(n -> n.userId == r.user.id)
                    .sorted(Comparator.comparingLong((State.Note n) -> n.at).thenComparingInt(n -> n.id).reversed()).collect(Collectors.toList());
            JsonObject out = o();
            List<State.Note> pageOf = st.page(r, mine, out);
            out.add("records", a(pageOf.stream().map(n -> o("id", n.id, "title", n.title, "body", n.body, "type", n.type,
                    "color", n.seen ? "#9E9E9E" : "#1E88E5", "notifiableId", n.notifiableId, "isSeen", n.seen, "createdAt", State.ts(n.at),
                    "image", st.img(r, "notification-" + n.type + ".png"))).collect(Collectors.toList())));
            pageOf.forEach(n -> n.seen = true);
            return out;
        });
        b.route("GET", "bank-accounts", NONE, r -> o("records", a(st.bankAccounts.stream().map(x -> o("id", i(x, "id"), "bankName", s(x, "bankName"),
                "accountName", s(x, "accountName"), "accountNumber", s(x, "accountNumber"), "iban", s(x, "iban"), "logo", st.img(r, s(x, "logo"))))
                .collect(Collectors.toList()))));
        b.route("POST", "bank-transfers/store", USER, r -> {
            String name = r.required("transformerName");
            double paid;
            try {
                paid = Double.parseDouble(r.required("paidMoney"));
            } catch (NumberFormatException e) {
                throw bad("paidMoney", "The paid amount must be a number.");
            }
            if (paid <= 0) throw bad("paidMoney", "The paid amount must be more than zero.");
            int account = r.intOr(0, "bankAccount");
            if (st.bankAccounts.stream().noneMatch(x -> i(x, "id") == account)) throw bad("bankAccount", "Unknown bank account.");
            String receipt = null;
            for (Req.Part p : r.parts) if (p.fileName != null) receipt = storeUpload(st, p).hash;
            st.bankTransfers.add(o("id", st.nextId(), "userId", r.user.id, "transformerName", name, "paidMoney", paid, "bankAccount", account,
                    "description", r.any("description"), "tweetId", r.any("tweetId"), "transferDate", r.any("transferDate"), "receipt", receipt));
            return o();
        });
        b.route("GET", "tweets", USER, r -> {
            int liked = r.intOr(0, "liked");
            List<JsonObject> list = st.tweets.stream().filter(t -> Json.arr(t, "likedBy").asList().stream().anyMatch(x -> x.getAsInt() == liked))
                    .collect(Collectors.toList());
            JsonObject out = o();
            out.add("records", a(st.page(r, list, out).stream().map(t -> o("id", i(t, "id"), "text", s(t, "text"),
                    "user", st.instructorShort(r, i(t, "userId")), "totalLikes", Json.arr(t, "likedBy").size(),
                    "comments", a(st.comments.stream().filter(c -> i(c, "typeId") == i(t, "id")).collect(Collectors.toList()))))
                    .collect(Collectors.toList())));
            return out;
        });
        b.route("POST", "comments", USER, r -> {
            int id = r.intOr(0, "typeId");
            String type = r.any("type");
            if (type == null) type = "tweet";
            if (!type.equals("tweet") || st.tweets.stream().noneMatch(t -> i(t, "id") == id)) throw bad("typeId", "Nothing to comment on.");
            st.comments.add(o("id", st.nextId(), "typeId", id, "type", type, "comment", r.required("comment"), "userId", r.user.id,
                    "userName", r.user.name));
            return o();
        });
        b.route("POST", "marketers", USER, r -> {
            if (r.user.marketer) throw bad("marketer", "You have already joined as a marketer.");
            r.user.marketer = true;
            return o();
        });
        b.route("POST", "uploads", ANY, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Req.Part p : r.parts) if (p.fileName != null || p.contentType != null) out.add(st.img(r, storeUpload(st, p).hash));
            if (out.isEmpty()) throw bad("uploads", "Choose a file to upload.");
            return o("uploads", a(out));
        });
    }

    static State.Upload storeUpload(State st, Req.Part p) {
        State.Upload u = new State.Upload();
        u.hash = st.newToken().substring(0, 16);
        u.fileName = p.fileName == null || p.fileName.isBlank() ? "upload-" + u.hash : p.fileName.replaceAll("[/\\\\]", "_");
        String ct = p.contentType == null ? "" : p.contentType.toLowerCase(Locale.ROOT);
        // The app sends "image/*" for every picked file and "multipart/form-data" for the profile photo, so a vague type is read from the name, then from the content.
        u.mime = ct.isEmpty() || ct.equals("application/octet-stream") || ct.startsWith("multipart/") || ct.endsWith("/*") ? State.mimeOf(u.fileName) : ct;
        if (u.mime.equals("application/octet-stream")) u.mime = sniff(p.data, ct);
        u.data = p.data;
        st.uploads.put(u.hash, u);
        return u;
    }

    private static String sniff(byte[] d, String declared) {
        if (d.length >= 4 && d[0] == '%' && d[1] == 'P' && d[2] == 'D' && d[3] == 'F') return "application/pdf";
        if (d.length >= 4 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length >= 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length >= 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return "video/mp4";
        return declared.endsWith("/*") ? declared.replace("*", "octet-stream") : "application/octet-stream";
    }

    private static Req withGuest(Req r, State.Guest g) {
        r.guest = g;
        return r;
    }

    private static List<String> tokensOf(State st, State.User u) {
        return st.tokens.entrySet().stream().filter(e -> e.getValue() == u.id).map(java.util.Map.Entry::getKey).collect(Collectors.toList());
    }

    /** Social sign-in: the provider's token names the account; the first sign-in creates a verified one. */
    private static JsonObject social(State st, Req r, String provider, String token) {
        String email = provider + "-" + Integer.toHexString(token.hashCode()) + "@social.example";
        State.User u = st.findUser(email);
        if (u == null) {
            u = new State.User();
            u.id = st.nextId();
            u.firstname = provider.substring(0, 1).toUpperCase(Locale.ROOT) + provider.substring(1);
            u.lastname = "User";
            u.name = u.firstname + " User";
            u.email = email;
            u.phone = "";
            u.password = st.newToken();
            u.verified = true;
            u.loginType = provider;
            st.users.put(u.id, u);
        }
        String device = r.any("deviceToken", "fireBaseToken");
        if (device != null) u.deviceTokens.add(device);
        return st.reg(r, u, st.issueToken(u), null);
    }

    private static State.Address ownAddress(State st, Req r) {
        State.Address ad = st.addresses.get(r.pathInt("id"));
        if (ad == null || ad.userId != r.user.id) throw new Req.ApiError(404, "id", "Address not found");
        return ad;
    }

    /** Add and update: checks the fields, then the address waits for a new verification code. */
    private static void fillAddress(State st, Req r, State.Address ad) {
        String first = r.any("firstName", "firstname"), last = r.any("lastName", "lastname"), name = r.any("name");
        if (name == null && first == null) throw bad("name", "The name field is required.");
        String phone = r.required("phone");
        if (State.normPhone(phone).length() < 8) throw bad("phone", "The phone number is not valid.");
        String address = r.required("address");
        int city = r.intOr(0, "city", "cityId");
        if (!st.cities.containsKey(city)) throw bad("city", "Choose a city.");
        ad.firstName = first == null ? name : first;
        ad.lastName = last == null ? "" : last;
        ad.name = name != null ? name : (ad.firstName + " " + ad.lastName).trim();
        ad.phone = State.normPhone(phone);
        ad.address = address;
        ad.cityId = city;
        ad.district = r.any("district");
        String lat = r.any("lat"), lng = r.any("lng");
        ad.lat = lat == null ? null : Double.valueOf(lat);
        ad.lng = lng == null ? null : Double.valueOf(lng);
        ad.verified = false;
        ad.otp = st.newCode();
        if (r.flag("isPrimary")) {
            st.addresses.values().stream().filter(x -> x.userId == ad.userId).forEach(x -> x.primary = false);
            ad.primary = true;
        }
    }
}
