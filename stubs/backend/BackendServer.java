/*
 * Stand-in for the app's REST backend (the server behind app.api.ApiService), which can't be had here.
 * A small HTTP server started in-process on a free loopback port, with an in-memory store seeded from
 * stubs/backend/seed.json. It answers each "*.app" endpoint by the verb in its path (list, info,
 * save/add/submit, set/update, read/solve/..., like, delete/cancel, count, login, upload) from what is
 * stored, as AppMessageDto JSON {"code":200,"data":...,"message":"成功"}; a failure has
 * another code and its message. A few answers are computed from other stored records (check-in, points
 * exchange, the club food cart, rides, a coupon's products, a room's bills, the points tasks, a gift card's
 * use records, the purses (the user's gift cards and club card), payment of an order, bill or top-up by card,
 * an order saved with the gift card, a new order's type name, the signed-in user's project, the coupons an order
 * can use, the user's own fee records, a cart row's SKU).
 * The "token" header names the signed-in user.
 *
 * Use: BackendServer server = new BackendServer().start(); server.url() is "http://127.0.0.1:port/";
 * server.stop() when done.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final int OK = 200;
    public static final String SEED = "stubs/backend/seed.json";

    // The verb is the last path segment, or a QUALIFIED one before what it sets ("user/set/nickname").
    // CREATE verbs store into the resource before them, NOUN verbs into their own ("comment/report").
    private static final Set<String> CREATE = Set.of("save", "add", "submit", "create", "register");
    private static final Set<String> NOUN = Set.of("apply", "feedback", "report", "answer", "exchange",
            "statistic", "sign", "complete", "send");
    private static final Set<String> UPDATE = Set.of("set", "update", "edit", "modify");
    private static final Set<String> MARK = Set.of("read", "solve", "signed", "evaluate", "tocar", "receive", "use");
    private static final Set<String> QUALIFIED = Set.of("set", "update", "send", "exchange", "statistic");
    private static final Set<String> LIST = Set.of("list", "all");
    private static final Set<String> DETAIL = Set.of("info", "detail", "item", "get");
    private static final Set<String> ANY = Set.of("", "0", "-1", "false", "all", "ALL", "null");
    private static final Set<String> NO_FILTER = Set.of("pageNo", "pageSize", "id", "token");
    // The status a new record of these lists starts in.
    private static final Map<String, String> WAITING = Map.of("community/repair", "VERIFY_WAIT", "community/complain", "VERIFY_WAIT",
            "community/fee/other", "PAY_WAIT");
    // The status a cancelled record of these lists shows, as their rows read it (others: CANCEL).
    private static final Map<String, String> CANCELLED = Map.of("community/visitor", "已失效");
    private static final byte[] PNG = Base64.getDecoder().decode( // 1x1 grey placeholder picture
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

    private final Map<String, JsonElement> db = new LinkedHashMap<>();
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private final Map<String, String> types = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;
    private int nextId = 1000;
    private String lastToken;

    /** Seeds from stubs/backend/seed.json under the working directory, else backend/seed.json on the class path. */
    public BackendServer() {
        File seed = new File(SEED);
        try (InputStream in = seed.isFile() ? Files.newInputStream(seed.toPath()) : BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("no " + SEED);
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            root.getAsJsonObject("aliases").entrySet().forEach(e -> aliases.put(e.getKey(), e.getValue().getAsString()));
            root.getAsJsonObject("types").entrySet().forEach(e -> types.put(e.getKey(), e.getValue().getAsString()));
            root.getAsJsonObject("data").entrySet().forEach(e -> db.put(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized BackendServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Base URL ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().trim().replaceAll("^/+|/+$", "").replaceAll("\\.app$", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, byte[]> uploads = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(body, type, p, uploads);
        else form(new String(body, StandardCharsets.UTF_8), p);
        String token = ex.getRequestHeaders().getFirst("token");
        byte[] out;
        synchronized (this) {
            if (path.startsWith("files/")) {
                out = files.getOrDefault(path, PNG);
            } else {
                JsonObject answer = new JsonObject();
                String message = "成功";
                answer.addProperty("code", OK);
                try {
                    answer.add("data", handle(path, p, uploads, token));
                } catch (Fail f) {
                    answer.addProperty("code", f.code);
                    message = f.getMessage();
                }
                answer.addProperty("message", message);
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", path.startsWith("files/") ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Map<String, String> p, Map<String, byte[]> uploads) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            byte[] content = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            String name = match(part.substring(0, head), " name=\"([^\"]*)\""), file = match(part.substring(0, head), "filename=\"([^\"]*)\"");
            if (file != null) uploads.put(uploads.containsKey(file) ? uploads.size() + "_" + file : file, content);
            else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String match(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    // ---- dispatch by verb ----

    private JsonElement handle(String path, Map<String, String> p, Map<String, byte[]> uploads, String token) {
        // Payment answers depend on the pay channel, not on the path's verb.
        if (path.equals("pay/get/order/num")) return pay(p, token);
        if (path.equals("pay/confirm")) return payConfirm(p);
        // These answers are computed from other stored records.
        if (path.equals("sign/in/save")) return signIn();
        if (path.equals("points/index")) return pointsIndex(token);
        if (path.equals("gift/card/use/list")) { // the card's own number and the records of its use
            JsonObject card = find(collection("gift/card", false), p.get("cardId")), kv = new JsonObject();
            kv.add("id", card.get("id"));
            kv.add("key", card.get("num"));
            kv.add("val", read("gift/card/use", new String[0], p, null));
            return kv;
        }
        if (path.matches("points/exchange/(goods|coupon)")) return exchange(path.substring(16), p, token);
        if (path.matches("club/fendatra/car(/get)?")) return foodCar(p);
        if (path.equals("starrides/order")) return expand(find(collection("order", false), str(handle("starrides/order/save", p, uploads, token))));
        if (path.equals("starrides/check/city")) return checkCity(p);
        if (path.equals("v2/coupon/product")) return read(source(str(find(collection("v2/coupon", false), p.get("couponId")).get("productType"))), new String[0], p, null);
        if (path.equals("community/fee/item")) return feeItem(token);
        if (path.equals("community/fee/other/list")) p.put("userId", str(currentUser(token).get("id"))); // the user's own fee records
        if (path.endsWith("/order/coupon")) { // the coupons the user received, still effective, of the order's product type
            String product = path.substring(0, path.length() - "/order/coupon".length());
            return read("v2/coupon", new String[0], Map.of("receive", "true", "isEffective", "true", "productType", kind(product)), null);
        }
        if (path.equals("user/card/money")) { // the purses are the user's cards
            JsonObject purses = db.get(path).getAsJsonObject().deepCopy();
            purses.addProperty("giftCard", decimals(balance(true)));
            purses.addProperty("vip", decimals(balance(false)));
            return purses;
        }
        if (path.equals("v2/init/data")) { // the project reads the signed-in user's community, space and room
            JsonObject init = expand(db.get(path)).getAsJsonObject(), project = init.getAsJsonArray("projects").get(0).getAsJsonObject(), u = currentUser(token);
            for (String[] f : new String[][]{{"name", "communityName"}, {"communitySpaceName", "communitySpaceName"}, {"communityRoomName", "communityRoomName"}}) {
                if (u.has(f[1])) project.add(f[0], u.get(f[1]));
            }
            return init;
        }
        path = alias(path);
        String[] seg = path.split("/");
        String kind = null;
        int o = Arrays.asList(seg).indexOf("order");
        if (o > 0 && !db.containsKey(path)) { // "<product>/order/..." share the one order book, typed by product
            String product = join(seg, o);
            kind = kind(product);
            seg = Arrays.copyOfRange(seg, o, seg.length);
            path = String.join("/", seg);
        }
        int v = seg.length - 1;
        for (int i = 0; i < seg.length - 1 && !seg[v].equals("list"); i++) {
            if (QUALIFIED.contains(seg[i])) {
                v = i;
                break;
            }
        }
        String verb = seg[v], base = join(seg, v), rest = camel(Arrays.copyOfRange(seg, v + 1, seg.length));
        if (verb.equals("login")) return login(p);
        if (seg[0].equals("user") && !db.containsKey(path)) return user(verb, rest, p, token);
        if (verb.startsWith("upload")) return upload(verb.equals("uploads"), uploads);
        if (CREATE.contains(verb) || NOUN.contains(verb)) {
            String[] res = (NOUN.contains(verb) ? (base.isEmpty() ? verb : base + "/" + verb) : base).split("/");
            int k = prefix(res);
            if (CREATE.contains(verb) && k > 0 && k < res.length && p.containsKey("id")) { // "car/count/add": a field of a stored record
                return update(join(res, k), camel(Arrays.copyOfRange(res, k, res.length)), p);
            }
            return create(String.join("/", res), kind, rest, p, token);
        }
        if (UPDATE.contains(verb)) return update(base, rest, p);
        if (MARK.contains(verb)) return mark(base, verb.equals("use") ? "used" : verb, p);
        if (verb.equals("like") || verb.equals("support")) return toggle(base, verb, p);
        if (verb.equals("delete") || verb.equals("remove")) return delete(base, p);
        if (verb.equals("cancel") || verb.equals("ignore")) return cancel(base, p);
        if (verb.equals("count")) return new JsonPrimitive(total(collection(base, false)));
        if (verb.equals("activation")) return activate(base, p);
        int k = prefix(seg);
        if (k == 0) throw new Fail(404, "未知接口: " + path);
        return read(join(seg, k), Arrays.copyOfRange(seg, k, seg.length), p, kind);
    }

    /** The order type of a product path ("goods/car" -> GOODS): the seed's types, else the path in capitals. */
    private String kind(String product) {
        return types.getOrDefault(product, product.toUpperCase(Locale.ROOT).replace('/', '_'));
    }

    /** The seed's aliases: "a/b$" renames that whole path, "a/b" a leading part of it. */
    private String alias(String path) {
        if (aliases.containsKey(path + "$")) return aliases.get(path + "$");
        String[] seg = path.split("/");
        for (int k = seg.length; k > 0; k--) {
            if (aliases.containsKey(join(seg, k))) return aliases.get(join(seg, k)) + path.substring(join(seg, k).length());
        }
        return path;
    }

    /** How many leading segments name a stored key (longest match), 0 if none. */
    private int prefix(String[] seg) {
        int k = seg.length;
        while (k > 0 && !db.containsKey(join(seg, k))) k--;
        return k;
    }

    private static String join(String[] seg, int k) {
        return String.join("/", Arrays.copyOfRange(seg, 0, k));
    }

    private static String camel(String[] seg) {
        StringBuilder b = new StringBuilder();
        for (String s : seg) b.append(b.length() == 0 || s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1));
        return b.toString();
    }

    // ---- reads ----

    /** A stored object (or its field the path names); a list filtered by the form, paged on pageNo/pageSize; one record by id. */
    private JsonElement read(String key, String[] extra, Map<String, String> p, String kind) {
        List<String> words = new ArrayList<>();
        for (String s : extra) if (!LIST.contains(s)) words.add(s);
        boolean detail = !words.isEmpty() && DETAIL.contains(words.get(words.size() - 1));
        if (detail) words.remove(words.size() - 1);
        String field = camel(words.toArray(new String[0]));
        JsonElement value = db.get(key);
        if (!value.isJsonArray()) {
            JsonElement doc = expand(value);
            return doc.isJsonObject() && doc.getAsJsonObject().has(field) ? doc.getAsJsonObject().get(field) : doc;
        }
        JsonArray all = value.getAsJsonArray();
        if (p.containsKey("id") && (detail || !field.isEmpty())) {
            JsonObject r = find(all, p.get("id"));
            if (!field.isEmpty() && !r.has(field)) throw new Fail(404, "没有数据: " + field);
            return expand(field.isEmpty() ? r : r.get(field));
        }
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : all) if (matches(e, p, all, kind)) list.add(e);
        if (field.equals("default")) { // the record flagged default, else the first
            for (JsonElement e : list) if (truthy(e, "default")) return expand(e);
            if (list.isEmpty()) throw new Fail(404, "没有数据");
            return expand(list.get(0));
        }
        if (!field.isEmpty() && has(all, field)) list.removeIf(e -> !truthy(e, field)); // "participate", "popularity"
        JsonArray out = new JsonArray();
        if (!p.containsKey("pageNo") && !p.containsKey("pageSize")) {
            list.forEach(e -> out.add(expand(e)));
            return out;
        }
        int size = (int) Math.max(1, num(p.get("pageSize"), 10)), page = (int) Math.max(1, num(p.get("pageNo"), 1));
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(expand(list.get(i)));
        JsonObject pg = JsonParser.parseString("{totalPage:" + (list.size() + size - 1) / size + ",total:" + list.size()
                + ",pageNo:" + page + ",pageSize:" + size + "}").getAsJsonObject(); // a Paginable
        pg.add("list", out);
        return pg;
    }

    /** A form field filters on the record field of its name; search/keyword(s) on any text. */
    private static boolean matches(JsonElement e, Map<String, String> p, JsonArray all, String kind) {
        if (!e.isJsonObject()) return true;
        JsonObject r = e.getAsJsonObject();
        if (kind != null && !kind.isEmpty() && !p.containsKey("type") && r.has("type") && !kind.equals(str(r.get("type")))) return false;
        for (Map.Entry<String, String> f : p.entrySet()) {
            String k = f.getKey(), want = f.getValue();
            boolean flag = want.equals("false") && r.get(k) instanceof JsonPrimitive && r.get(k).getAsJsonPrimitive().isBoolean(); // "false" filters a stored flag
            if (NO_FILTER.contains(k) || ANY.contains(want) && !flag) continue;
            if (k.equals("search") || k.startsWith("keyword") ? !r.toString().contains(want) : has(all, k) && !want.equals(str(r.get(k)))) return false;
        }
        return true;
    }

    private static boolean has(JsonArray all, String field) {
        for (JsonElement e : all) if (e.isJsonObject() && e.getAsJsonObject().has(field)) return true;
        return false;
    }

    private static boolean truthy(JsonElement e, String field) {
        JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
        return v != null && !v.isJsonNull() && !ANY.contains(str(v));
    }

    private static String str(JsonElement v) {
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static double num(Object s, double def) {
        try {
            return Double.parseDouble(String.valueOf(s instanceof JsonElement ? str((JsonElement) s) : s));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A copy of a stored value: "@key" is the value stored under key, "~/" this server's URL; a favourite gets its source as "data". */
    private JsonElement expand(JsonElement v) {
        String s = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString() : "";
        if (s.startsWith("~/")) return new JsonPrimitive(url() + s.substring(2));
        if (s.startsWith("@") && db.containsKey(s.substring(1))) return expand(db.get(s.substring(1)));
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            v.getAsJsonArray().forEach(e -> a.add(expand(e)));
            return a;
        }
        if (!v.isJsonObject()) return v.deepCopy();
        JsonObject o = new JsonObject();
        v.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), expand(e.getValue())));
        if (o.has("sourceId") && o.has("type") && !o.has("data")) {
            for (JsonElement e : collection(source(str(o.get("type"))), true)) {
                if (str(o.get("sourceId")).equals(str(e.getAsJsonObject().get("id")))) o.add("data", expand(e));
            }
        }
        return o;
    }

    /** The collection of an order or favourite type's products (the seed's types backwards). */
    private String source(String type) {
        for (Map.Entry<String, String> t : types.entrySet()) if (t.getValue().equals(type)) return t.getKey();
        return type.toLowerCase(Locale.ROOT).replace('_', '/');
    }

    private JsonArray collection(String key, boolean quiet) {
        JsonElement v = db.get(key);
        if (v == null && !quiet) db.put(key, v = new JsonArray());
        if (v == null) return new JsonArray();
        if (!v.isJsonArray()) throw new Fail(400, "不是列表: " + key);
        return v.getAsJsonArray();
    }

    private static JsonObject find(JsonArray all, String id) {
        for (JsonElement e : all) if (e.isJsonObject() && String.valueOf(id).equals(str(e.getAsJsonObject().get("id")))) return e.getAsJsonObject();
        throw new Fail(404, "记录不存在: " + id);
    }

    /** Items in a cart: the sum of their counts. */
    private static int total(JsonArray all) {
        int n = 0;
        for (JsonElement e : all) n += e.isJsonObject() ? count(e.getAsJsonObject()) : 1;
        return n;
    }

    private static int count(JsonObject r) {
        return r.has("count") ? Math.max(1, r.get("count").getAsInt()) : 1;
    }

    // ---- writes ----

    /** Stores the form as a new record (a form "id" names the product: "productId") and answers its id; a cart its count. */
    private JsonElement create(String res, String kind, String rest, Map<String, String> p, String token) {
        JsonObject rec = record(p, "token", "tpassword");
        if (rec.has("id")) rec.add("productId", rec.remove("id"));
        if (!rest.isEmpty() && !rec.has("type")) rec.addProperty("type", rest);
        boolean cart = res.endsWith("car");
        JsonArray list = collection(res, false);
        for (int i = 0; rec.has("sourceId") && i < list.size(); i++) { // saving a favourite again takes it back
            if (same(list.get(i).getAsJsonObject(), rec, "type", "sourceId")) return list.remove(i).getAsJsonObject().get("id");
        }
        if (cart) {
            for (JsonElement e : list) {
                JsonObject r = e.getAsJsonObject();
                if (same(r, rec, "goodsId", "skuId", "foodId", "roomId")) {
                    r.addProperty("count", count(r) + count(rec));
                    return new JsonPrimitive(total(list));
                }
            }
            rec.addProperty("count", count(rec));
            String shop = res.substring(0, Math.max(0, res.length() - 4));
            for (JsonElement g : rec.has("skuId") ? collection(shop, true) : new JsonArray()) { // the chosen SKU's label and price
                JsonObject good = g.getAsJsonObject();
                if (!good.get("id").equals(rec.get("goodsId")) || !good.has("skus")) continue;
                for (JsonElement sku : good.getAsJsonArray("skus")) {
                    if (!sku.getAsJsonObject().get("id").equals(rec.get("skuId"))) continue;
                    rec.add("attr", sku.getAsJsonObject().get("sku"));
                    rec.add("price", sku.getAsJsonObject().get("price"));
                }
            }
            copyFrom(rec, shop, shop + "/goods");
        } else if (res.equals("order")) {
            order(rec, kind == null ? "" : kind, p, token);
        } else if (!collection("user", true).isEmpty()) { // the author of a comment, wish, ... ("匿名" when anonymous)
            JsonObject u = currentUser(token);
            rec.add("userId", u.get("id"));
            if (rec.has("isAnonymous")) rec.add("anonymous", rec.remove("isAnonymous"));
            if (!rec.has("userName") && u.has("nickname")) rec.add("userName", truthy(rec, "anonymous") ? new JsonPrimitive("匿名") : u.get("nickname"));
            if (!rec.has("userLogo") && u.has("logo")) rec.add("userLogo", u.get("logo"));
        }
        if (res.startsWith("community/")) community(rec, res, token);
        if (!rec.has("time")) rec.addProperty("time", now());
        if (WAITING.containsKey(res) && !rec.has("status")) rec.addProperty("status", WAITING.get(res));
        region(rec);
        if (!rec.has("id")) rec.addProperty("id", nextId++);
        if (cart) rec.add("carId", rec.get("id"));
        list.add(rec);
        clearDefault(list, rec);
        if (res.equals("order") && "PAY_SUCCESS".equals(str(rec.get("status")))) return JsonNull.INSTANCE; // paid at once: no payment to open
        return cart ? new JsonPrimitive(total(list)) : rec.get("id");
    }

    private static boolean same(JsonObject a, JsonObject b, String... keys) {
        boolean any = false;
        for (String k : keys) {
            if (!String.valueOf(str(a.get(k))).equals(String.valueOf(str(b.get(k))))) return false;
            any |= b.has(k);
        }
        return any;
    }

    /**
     * A new order waits for payment, takes its items out of the cart ("cardIdStr") and its product's name and price;
     * its coupons and, with "useGiftCard" and the pay password, the gift cards pay their part, and what is left is its money.
     * It takes the type name of its type in order/types.
     */
    private void order(JsonObject rec, String kind, Map<String, String> p, String token) {
        boolean giftCard = Boolean.parseBoolean(p.get("useGiftCard"));
        if (giftCard) payPassword(token, p);
        if (!kind.isEmpty()) rec.addProperty("type", kind);
        typeName(rec, "order/types");
        rec.addProperty("id", nextId++); // the gift cards' use records name it
        rec.addProperty("status", "PAY_WAIT");
        rec.addProperty("orderNum", "NO" + System.currentTimeMillis() + nextId);
        rec.add("num", rec.get("orderNum"));
        String ids = p.getOrDefault("cardIdStr", p.get("ids"));
        JsonArray cart = collection(source(kind) + "/car", true), items = new JsonArray();
        double money = 0;
        for (int i = cart.size() - 1; ids != null && i >= 0; i--) {
            JsonObject item = cart.get(i).getAsJsonObject();
            if (Arrays.asList(ids.split(",")).contains(str(item.get("id")))) {
                items.add(cart.remove(i));
                money += num(item.get("price"), 0) * count(item);
                copy(item, rec);
            }
        }
        for (JsonElement e : collection(source(kind) + "/estimate/price", true)) { // a ride: the name and price of the car it chose
            if (!same(e.getAsJsonObject(), rec, "priceKey")) continue;
            copy(e.getAsJsonObject(), rec);
            rec.add("estimatePrice", rec.get("price"));
        }
        for (JsonElement e : kind.equals("CLUB_FOOD") ? collection("club/fendatra", true) : new JsonArray()) { // the dishes in the food cart
            JsonObject dish = e.getAsJsonObject();
            if (dish.get("carCount").getAsInt() == 0) continue;
            JsonObject food = JsonParser.parseString("{count:" + dish.get("carCount") + "}").getAsJsonObject();
            copy(dish, food);
            copy(dish, rec);
            items.add(food);
            money += num(dish.get("price"), 0) * dish.get("carCount").getAsInt();
            dish.addProperty("carCount", 0);
        }
        if (items.size() > 0) {
            rec.add(kind.equals("CLUB_FOOD") ? "foods" : "goods", items);
            rec.addProperty("money", decimals(money));
        }
        copyFrom(rec, source(kind));
        if (rec.has("price") && !rec.has("money")) {
            int n = rec.has("userCount") ? rec.get("userCount").getAsInt() : count(rec);
            rec.addProperty("money", decimals(num(rec.get("price"), 0) * Math.max(1, n)));
        }
        if (!rec.has("money")) return;
        rec.add("totalMoney", rec.get("money"));
        double due = num(rec.get("money"), 0), gift = 0;
        for (JsonElement e : collection("v2/coupon", true)) {
            String id = str(e.getAsJsonObject().get("id"));
            if (id.equals(p.get("couponId")) || id.equals(p.get("superpositionCouponId"))) due -= num(e.getAsJsonObject().get("deductionAmount"), 0);
        }
        due = Math.max(0, due);
        if (giftCard) {
            gift = Math.min(balance(true), due);
            spend(true, gift, rec);
            if (gift == due) rec.addProperty("status", "PAY_SUCCESS");
        }
        rec.addProperty("couponMoney", decimals(num(rec.get("totalMoney"), 0) - due));
        rec.addProperty("giftCardMoney", decimals(gift));
        rec.addProperty("money", decimals(due - gift));
    }

    private void copyFrom(JsonObject rec, String... sources) {
        for (String src : sources) {
            String[] s = src.split("/");
            String id = str(rec.has("productId") ? rec.get("productId") : rec.get(s[s.length - 1] + "Id"));
            for (JsonElement e : collection(src, true)) {
                if (id != null && e.isJsonObject() && id.equals(str(e.getAsJsonObject().get("id")))) copy(e.getAsJsonObject(), rec);
            }
        }
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (String k : new String[]{"name", "title", "listImage", "image", "price"}) {
            if (from.has(k) && !to.has(k)) to.add(k, from.get(k).deepCopy());
        }
        if (!to.has("listImage") && to.has("image")) to.add("listImage", to.get("image"));
    }

    /** The record a write names: by "id" in a stored list, else the stored object. */
    private JsonObject target(String base, Map<String, String> p) {
        JsonElement v = db.get(base);
        if (v == null) throw new Fail(404, "未知接口: " + base);
        if (v.isJsonObject()) return v.getAsJsonObject();
        if (!p.containsKey("id")) throw new Fail(400, "缺少 id");
        return find(v.getAsJsonArray(), p.get("id"));
    }

    private JsonElement answer(String base, JsonObject rec) {
        return base.endsWith("car") ? new JsonPrimitive(total(collection(base, true))) : rec.has("id") ? rec.get("id") : new JsonPrimitive(0);
    }

    private JsonElement update(String base, String rest, Map<String, String> p) {
        JsonObject rec = target(base, p);
        set(rec, rest, p);
        region(rec);
        if (db.get(base).isJsonArray()) clearDefault(db.get(base).getAsJsonArray(), rec);
        return answer(base, rec);
    }

    /** The form's fields; a single one under the name the path gives ("set/tpassword"). */
    private static void set(JsonObject rec, String rest, Map<String, String> p) {
        JsonObject f = record(p, "id", "vcode", "token", "oldPassword");
        if (!rest.isEmpty() && !f.has(rest) && f.size() == 1) rec.add(rest, f.entrySet().iterator().next().getValue());
        else f.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
    }

    /** A record with a "cityId" gets the name of that seeded region as its "city". */
    private void region(JsonObject rec) {
        for (JsonElement e : collection("region", true)) {
            if (same(e.getAsJsonObject(), rec, "cityId")) rec.add("city", e.getAsJsonObject().get("city"));
        }
    }

    private static void clearDefault(JsonArray list, JsonObject rec) {
        if (!truthy(rec, "default")) return;
        for (JsonElement e : list) if (e != rec && e.getAsJsonObject().has("default")) e.getAsJsonObject().addProperty("default", false);
    }

    /** The verb becomes a field of the record: the form's value or text, else true. */
    private JsonElement mark(String base, String field, Map<String, String> p) {
        JsonObject rec = target(base, p);
        JsonObject f = record(p, "id", "token");
        rec.add(field, f.has(field) ? f.remove(field) : f.has("text") ? f.remove("text") : new JsonPrimitive(true));
        if (field.equals("signed")) rec.addProperty("status", "SIGNED");
        f.entrySet().forEach(e -> {
            if (!rec.has(e.getKey())) rec.add(e.getKey(), e.getValue());
        });
        return answer(base, rec);
    }

    /** like answers the new like count, support the record. */
    private JsonElement toggle(String base, String verb, Map<String, String> p) {
        JsonObject rec = target(base, p);
        boolean on = !truthy(rec, verb);
        rec.addProperty(verb, on);
        rec.addProperty(verb + "Count", Math.max(0, (rec.has(verb + "Count") ? rec.get(verb + "Count").getAsInt() : 0) + (on ? 1 : -1)));
        return verb.equals("like") ? rec.get("likeCount") : expand(rec);
    }

    /** Removes the records named by "ids" (comma-separated) or "id"; answers how many (a cart its count). */
    private JsonElement delete(String base, Map<String, String> p) {
        JsonArray list = collection(base, false);
        List<String> ids = Arrays.asList(p.getOrDefault("ids", String.valueOf(p.get("id"))).split(","));
        int n = list.size();
        for (int i = n - 1; i >= 0; i--) if (ids.contains(str(list.get(i).getAsJsonObject().get("id")))) list.remove(i);
        if (n == list.size()) throw new Fail(404, "记录不存在: " + ids);
        return new JsonPrimitive(base.endsWith("car") ? total(list) : n - list.size());
    }

    private JsonElement cancel(String base, Map<String, String> p) {
        if (!p.containsKey("id")) return new JsonPrimitive(0);
        JsonObject rec = target(base, p);
        String cancelled = CANCELLED.getOrDefault(base, "CANCEL");
        if (cancelled.equals(str(rec.get("status")))) throw new Fail(400, "已取消");
        rec.addProperty("status", cancelled);
        rec.addProperty("cancel", false); // no longer to be cancelled
        record(p, "id", "token").entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
        return rec.get("id");
    }

    /** Redeems a code once: the stored record with the form's fields. */
    private JsonElement activate(String base, Map<String, String> p) {
        JsonObject f = record(p, "token");
        for (JsonElement e : collection(base, true)) {
            JsonObject r = e.getAsJsonObject();
            if (f.entrySet().stream().allMatch(x -> x.getValue().equals(r.get(x.getKey())))) {
                if (truthy(r, "activated")) throw new Fail(400, "已兑换");
                r.addProperty("activated", true);
                JsonObject card = r.deepCopy(); // the redeemed card joins the user's cards ("gift/card/code" -> "gift/card")
                card.addProperty("id", nextId++);
                card.addProperty("user", true);
                collection(base.substring(0, base.lastIndexOf('/')), false).add(card);
                return expand(r);
            }
        }
        throw new Fail(404, "无效的兑换码");
    }

    /** The form as a record: true/false become booleans, ints numbers. */
    private static JsonObject record(Map<String, String> p, String... skip) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String s = e.getValue();
            if (Arrays.asList(skip).contains(e.getKey())) continue;
            if (s.equals("true") || s.equals("false")) r.addProperty(e.getKey(), Boolean.parseBoolean(s));
            else if (s.matches("-?(0|[1-9][0-9]{0,8})")) r.addProperty(e.getKey(), Long.parseLong(s));
            else r.addProperty(e.getKey(), s);
        }
        return r;
    }

    // ---- users, uploads, payment, places: their answers don't follow from a path's verb ----

    private JsonObject currentUser(String token) {
        JsonArray users = collection("user", false);
        for (String t : new String[]{token, lastToken}) {
            for (JsonElement e : users) if (t != null && t.equals(str(e.getAsJsonObject().get("token")))) return e.getAsJsonObject();
        }
        if (users.isEmpty()) throw new Fail(401, "请先登录");
        return users.get(0).getAsJsonObject();
    }

    /** The signed-in user's room: the one of community/room/select its roomId names (none: an empty record). */
    private JsonObject room(String token) {
        String id = String.valueOf(str(currentUser(token).get("roomId")));
        for (JsonElement e : collection("community/room/select", true)) if (id.equals(str(e.getAsJsonObject().get("id")))) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** The living payment: the user's room and how many of its bills of each kind wait for payment. */
    private JsonElement feeItem(String token) {
        JsonObject room = room(token), fee = new JsonObject();
        if (!room.has("id")) throw new Fail(404, "您还没有绑定房屋");
        fee.add("room", expand(room));
        for (String[] b : new String[][]{{"propertyCount", "community/fee/property", ""}, {"waterCount", "community/fee/other/bill", "WATER"},
                {"electricityCount", "community/fee/other/bill", "ELECTRICITY_BILL"}}) {
            Map<String, String> f = Map.of("roomId", str(room.get("id")), "status", "WAIT", "type", b[2]);
            fee.addProperty(b[0], read(b[1], new String[0], f, null).getAsJsonArray().size());
        }
        return fee;
    }

    /** A record takes the name of its type from a key/value list of types. */
    private void typeName(JsonObject rec, String types) {
        for (JsonElement e : collection(types, true)) {
            if (e.getAsJsonObject().get("key").equals(rec.get("type"))) rec.add("typeName", e.getAsJsonObject().get("value"));
        }
    }

    /** An amount as the records hold it: two decimals. */
    private static String decimals(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** The time a new record is stamped with. */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** A new complaint, repair, visitor pass takes its type's name (<res>/types), its item's name and price (<res>/item) and the user's community. */
    private void community(JsonObject rec, String res, String token) {
        typeName(rec, res + "/types");
        for (JsonElement group : collection(res + "/item", true)) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("value")) {
                if (!e.getAsJsonObject().get("id").equals(rec.get("itemId"))) continue;
                rec.add("itemName", e.getAsJsonObject().get("name"));
                rec.add("money", e.getAsJsonObject().get("money"));
            }
        }
        if (!rec.has("communityName")) rec.add("communityName", room(token).get("communityName"));
    }

    /** Paths under user/ read, change, sign out or delete the signed-in user. */
    private JsonElement user(String verb, String rest, Map<String, String> p, String token) {
        JsonObject u = currentUser(token);
        if (verb.equals("logout") || verb.equals("delete")) {
            u.remove("token");
            lastToken = null;
            if (verb.equals("delete")) collection("user", false).remove(u);
        } else if (UPDATE.contains(verb) || record(p, "token").size() > 0) {
            if (p.containsKey("oldPassword") && !p.get("oldPassword").equals(str(u.get("password")))) throw new Fail(400, "原密码错误");
            set(u, UPDATE.contains(verb) ? rest : "", p);
        } else {
            return expand(u);
        }
        return u.get("id");
    }

    /** Signs in (a new name is kept as a new user) and hands out a token. */
    private JsonElement login(Map<String, String> p) {
        String name = p.getOrDefault("username", p.getOrDefault("telphone", p.get("phone")));
        if (name == null || name.isEmpty()) throw new Fail(400, "请输入账号");
        JsonArray users = collection("user", false);
        JsonObject u = null;
        for (JsonElement e : users) {
            JsonObject r = e.getAsJsonObject();
            if (name.equals(str(r.get("username"))) || name.equals(str(r.get("telphone")))) u = r;
        }
        if (u == null) {
            users.add(u = record(p, "deviceToken", "token"));
            u.addProperty("id", nextId++);
            u.addProperty("username", name);
            u.addProperty("nickname", name);
        } else if (p.containsKey("password") && u.has("password") && !p.get("password").equals(str(u.get("password")))) {
            throw new Fail(401, "账号或密码错误");
        }
        lastToken = "tk" + u.get("id").getAsInt() + "x" + nextId++;
        u.addProperty("token", lastToken);
        return expand(u);
    }

    /** Keeps each file and answers its URL as an ImageAppDto (several: file name -> ImageAppDto). */
    private JsonElement upload(boolean many, Map<String, byte[]> uploads) {
        if (uploads.isEmpty()) throw new Fail(400, "没有文件");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, byte[]> f : uploads.entrySet()) {
            String path = "files/" + nextId++ + "/" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(path, f.getValue());
            JsonObject image = JsonParser.parseString("{url:'" + url() + path + "',sourceUrl:'" + url() + path + "'}").getAsJsonObject();
            if (!many) return image;
            JsonObject kv = new JsonObject();
            kv.addProperty("key", f.getKey());
            kv.add("value", image);
            out.add(kv);
        }
        return out;
    }

    /**
     * WeChat and Alipay get request data but the order stays unpaid (their apps can't be reached
     * here); card, balance and gift-card payment check the pay password, take the amount off those
     * cards (spend) and mark the order, bill or top-up paid (a bill waiting as WAIT becomes SUCCESS).
     */
    private JsonElement pay(Map<String, String> p, String token) {
        JsonObject o = payable(p.get("id"));
        String api = String.valueOf(p.get("payApiType"));
        if ("CANCEL".equals(str(o.get("status")))) throw new Fail(400, "订单已取消");
        o.addProperty("payApiType", api);
        if (api.equals("WEIXIN") || api.equals("ZHIFUBAO") || api.equals("ALIPAY")) {
            JsonObject req = JsonParser.parseString("{partnerid:'',prepayid:'',noncestr:'',sign:'',orderInfoEncoded:''}").getAsJsonObject();
            req.add("orderNum", o.get("orderNum"));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return req;
        }
        payPassword(token, p);
        spend(api.startsWith("GIFT"), num(o.has("money") ? o.get("money") : o.get("totalMoney"), 0), o);
        o.addProperty("status", "WAIT".equals(str(o.get("status"))) ? "SUCCESS" : "PAY_SUCCESS");
        return o.get("orderNum");
    }

    /** What a payment names: an order by its id, a room's bill by its orderId, a fee or top-up (community/fee/other) by its id. */
    private JsonObject payable(String id) {
        for (String[] c : new String[][]{{"order", "id"}, {"community/fee/property", "orderId"}, {"community/fee/other/bill", "orderId"}, {"community/fee/other", "id"}}) {
            for (JsonElement e : collection(c[0], true)) if (String.valueOf(id).equals(str(e.getAsJsonObject().get(c[1])))) return e.getAsJsonObject();
        }
        throw new Fail(404, "记录不存在: " + id);
    }

    /** A purse's cards: the user's gift cards oldest first, or the club cards. */
    private List<JsonObject> cards(boolean gift) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : collection(gift ? "gift/card" : "club/card", true)) if (!gift || truthy(e, "user")) cards.add(e.getAsJsonObject());
        cards.sort(Comparator.comparing(c -> String.valueOf(str(c.get("time")))));
        return cards;
    }

    /** The gift card purse is the sum of the gift cards' surplus, the card (vip) purse the club cards' money. */
    private double balance(boolean gift) {
        double sum = 0;
        for (JsonObject c : cards(gift)) sum += num(c.get(gift ? "surplus" : "money"), 0);
        return Math.round(sum * 100) / 100.0;
    }

    /** Takes money off a purse's cards in turn; each card it takes from gets a use record as the seeded ones read. */
    private void spend(boolean gift, double money, JsonObject o) {
        if (money > balance(gift)) throw new Fail(400, "余额不足");
        String field = gift ? "surplus" : "money", time = now();
        for (JsonObject c : cards(gift)) {
            double take = Math.min(money, num(c.get(field), 0));
            if (take <= 0) continue;
            money = Math.round((money - take) * 100) / 100.0;
            String amount = decimals(take), left = decimals(num(c.get(field), 0) - take);
            c.addProperty(field, left);
            JsonObject use = new JsonObject();
            use.addProperty("id", nextId++);
            use.add("cardId", c.get("id"));
            if (gift) {
                use.add("orderId", o.get("id"));
                use.add("orderNum", o.get("orderNum"));
                use.add("orderType", o.get("type"));
                use.addProperty("money", amount);
                use.addProperty("surplus", left);
            } else {
                use.addProperty("name", "消费");
                use.addProperty("money", "-" + amount);
            }
            use.addProperty("time", time);
            collection(gift ? "gift/card/use" : "club/card/money", false).add(use);
        }
    }

    /** Card, balance and gift-card payment want the user's pay password. */
    private void payPassword(String token, Map<String, String> p) {
        JsonObject u = currentUser(token);
        if (u.has("tpassword") && !str(u.get("tpassword")).equals(p.get("tpassword"))) throw new Fail(400, "支付密码错误");
    }

    private JsonElement payConfirm(Map<String, String> p) {
        for (JsonElement e : collection("order", false)) {
            JsonObject o = e.getAsJsonObject();
            if (!String.valueOf(p.get("orderNum")).equals(str(o.get("orderNum")))) continue;
            if (!"PAY_SUCCESS".equals(str(o.get("status")))) throw new Fail(400, "未支付");
            return o.get("status");
        }
        throw new Fail(404, "订单不存在");
    }

    /** Signs in today (the day that takes a tap): that day is signed and the count goes up, once a day. */
    private JsonElement signIn() {
        JsonObject info = db.get("sign/in/info").getAsJsonObject();
        if (truthy(info, "signIn")) throw new Fail(400, "今日已签到");
        for (JsonElement e : info.getAsJsonArray("list")) {
            JsonObject day = e.getAsJsonObject();
            if (!truthy(day, "click")) continue;
            day.addProperty("click", false);
            day.addProperty("signIn", true);
            info.addProperty("signIn", true);
            info.addProperty("signCount", info.get("signCount").getAsInt() + 1);
            info.addProperty("text", "已连续签到 " + info.get("signCount") + " 天");
            return day.get("signCountText");
        }
        throw new Fail(400, "今日不可签到");
    }

    /**
     * Exchanges a points good ("goods"/"coupon"): its value comes off the points, the exchange is kept
     * under the type the app lists (GOODS/COUPON), and goods become a paid order, listed first.
     */
    private JsonElement exchange(String type, Map<String, String> p, String token) {
        JsonObject item = find(collection("points/goods", false), p.get("id")), index = db.get("points/index").getAsJsonObject();
        int left = index.get("points").getAsInt() - item.get("value").getAsInt();
        if (left < 0) throw new Fail(400, "积分不足");
        index.addProperty("points", left);
        JsonObject rec = find(collection("points/exchange", false), str(create("points/exchange", null, type.toUpperCase(Locale.ROOT), p, token)));
        rec.add("typeId", rec.get("productId"));
        rec.add("name", item.get("name"));
        if (type.equals("goods")) {
            JsonObject o = JsonParser.parseString("{type:GOODS,typeName:'积分兑换',status:PAY_SUCCESS,count:1}").getAsJsonObject();
            copy(item, o);
            o.add("money", item.get("value"));
            o.add("totalMoney", item.get("value"));
            o.add("time", rec.get("time"));
            JsonObject to = find(collection("address", false), p.get("addressId")); // where the goods go
            o.addProperty("address", str(to.get("city")) + " " + str(to.get("address")));
            o.addProperty("orderNum", "NO" + System.currentTimeMillis() + nextId);
            o.add("num", o.get("orderNum"));
            o.addProperty("id", nextId++);
            JsonArray orders = new JsonArray();
            orders.add(o);
            orders.addAll(collection("order", false));
            db.put("order", orders);
        }
        return rec.get("id");
    }

    /** A task is done once the user's records of its action ("WISH": the user's wishes) reach its value; then its points are added. */
    private JsonElement pointsIndex(String token) {
        JsonObject index = db.get("points/index").getAsJsonObject();
        JsonElement user = currentUser(token).get("id");
        for (JsonElement e : index.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            int value = task.get("actionValue").getAsInt(), now = task.get("actionValueNow").getAsInt(), n = 0;
            for (JsonElement r : collection(str(task.get("actionType")).toLowerCase(Locale.ROOT), true)) if (user.equals(r.getAsJsonObject().get("userId"))) n++;
            if (now < value && n >= value) index.addProperty("points", index.get("points").getAsInt() + task.get("points").getAsInt());
            task.addProperty("actionValueNow", Math.max(now, Math.min(n, value)));
        }
        return expand(index);
    }

    /** The club's food cart is each dish's carCount: "id" with "isAdd" adds or takes one; answers pieces and their sum. */
    private JsonElement foodCar(Map<String, String> p) {
        JsonArray dishes = collection("club/fendatra", false);
        if (p.containsKey("id")) {
            JsonObject dish = find(dishes, p.get("id"));
            dish.addProperty("carCount", Math.max(0, dish.get("carCount").getAsInt() + (Boolean.parseBoolean(p.get("isAdd")) ? 1 : -1)));
        }
        int n = 0;
        double sum = 0;
        for (JsonElement e : dishes) {
            n += e.getAsJsonObject().get("carCount").getAsInt();
            sum += e.getAsJsonObject().get("carCount").getAsInt() * num(e.getAsJsonObject().get("price"), 0);
        }
        return JsonParser.parseString("{key:" + n + ",value:'" + decimals(sum) + "'}");
    }

    /** Rides serve a city of starrides/citys: the start must lie near a stored place of one of them. */
    private JsonElement checkCity(Map<String, String> p) {
        String cities = db.get("starrides/citys").toString();
        for (JsonElement e : collection("place", true)) {
            JsonObject r = e.getAsJsonObject();
            String[] at = str(r.get("location")).split(",");
            if (cities.contains(str(r.get("cityname")).replace("市", "")) && Math.abs(num(at[0], 0) - num(p.get("startLongitude"), 0)) < 1
                    && Math.abs(num(at[1], 0) - num(p.get("startLatitude"), 0)) < 1) return new JsonPrimitive("true");
        }
        return new JsonPrimitive("false");
    }
}
