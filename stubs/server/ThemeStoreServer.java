package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import codec.HexEncoder;
import config.CryptoConfig;
import config.ThemeCryptoConfig;

/**
 * Stands in for the theme-store server that com.tallalix.freemelite.themeclub.data.ThemeApiService
 * calls (the /api/v1/theme/* and /api/v1/pay/* endpoints). Listens on 127.0.0.1 and answers from
 * the catalogue file stubs/server/theme_store.json: page assemblies, lists by label, categories,
 * rankings, search by keyword, topics, detail by id (with the theme file it names and that file's
 * MD5), favourites stored per openId. Pay answers:
 * no order is ever paid and no exchange code is valid. Requests and replies are encrypted and
 * signed as net.dravetec.SmInterceptor does for the "theme_tag" tag. start() sets the system
 * property theme.api.base_url that ThemeApiService reads for its base URL; stop() closes the port
 * (a server that is down) until start() opens the same port again.
 */
public final class ThemeStoreServer {

    private static ThemeStoreServer instance;
    /** The port of the first start, kept for the client's base URL, which is read once. */
    private static int port;

    private final HttpServer http;
    private final JsonObject catalogue;
    private final CryptoConfig crypto = new ThemeCryptoConfig();
    private final Gson gson = new Gson();
    private final Map<String, Set<Integer>> favourites = new ConcurrentHashMap<>();
    private final String baseUrl;

    private ThemeStoreServer(String dataFile) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        port = http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Starts the server once per class loader and points the client at it.
     */
    public static synchronized ThemeStoreServer start() {
        if (instance == null) {
            try {
                instance = new ThemeStoreServer(System.getProperty("theme.store.data", "stubs/server/theme_store.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("theme.api.base_url", instance.baseUrl);
        }
        return instance;
    }

    /** Closes the port: requests fail to connect until the next start(). */
    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/file/theme_") && path.endsWith(".zip")) {
            send(exchange, 200, themeFile(Integer.parseInt(path.substring(12, path.length() - 4))), false);
            return;
        }
        if (path.startsWith("/img/") && path.endsWith(".jpg")) {
            sendImage(exchange, path.substring(5, path.length() - 4));
            return;
        }
        JsonObject request;
        try {
            request = readRequest(exchange);
        } catch (SecurityException e) {
            send(exchange, 401, e.getMessage().getBytes(StandardCharsets.UTF_8), false);
            return;
        }
        JsonObject reply = answer(path, request);
        if (reply == null) {
            send(exchange, 404, ("no endpoint " + path).getBytes(StandardCharsets.UTF_8), false);
            return;
        }
        String encoded = Base64.getEncoder().encodeToString(crypto.getCipher().encrypt(gson.toJson(reply)));
        exchange.getResponseHeaders().add("sign", HexEncoder.encode(crypto.getSigner().sign(encoded, crypto.getSignKey())));
        exchange.getResponseHeaders().add("Timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        send(exchange, 200, encoded.getBytes(StandardCharsets.UTF_8), true);
    }

    /**
     * The POST body (or GET query) is Base64 of the ciphertext, signed in the "sign" header.
     */
    private JsonObject readRequest(HttpExchange exchange) throws IOException {
        String sign = exchange.getRequestHeaders().getFirst("sign");
        String text;
        if ("POST".equals(exchange.getRequestMethod())) {
            text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } else {
            text = exchange.getRequestURI().getRawQuery();
            if (text == null || sign == null) {
                return new JsonObject();
            }
        }
        byte[] signature = HexEncoder.decode(sign);
        if (!crypto.getSigner().verify(text, signature, crypto.getVerifyKey())) {
            throw new SecurityException("bad sign");
        }
        String plain = crypto.getCipher().decrypt(Base64.getMimeDecoder().decode(text));
        if (plain == null) {
            throw new SecurityException("bad cipher text");
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            return JsonParser.parseString(plain).getAsJsonObject();
        }
        JsonObject query = new JsonObject();
        for (String pair : plain.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.addProperty(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return query;
    }

    /**
     * The picture behind every image URL the answers hand out (a theme's id, "label_" + a label's
     * id, "topic_" + a topic's id): a small JPEG in one colour computed from the name, or 404 for
     * a name the catalogue lacks.
     */
    private void sendImage(HttpExchange exchange, String id) throws IOException {
        boolean known = false;
        for (JsonElement t : catalogue.getAsJsonArray("themes")) {
            known |= id.equals(t.getAsJsonObject().get("id").getAsString());
        }
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("labels")) {
                known |= id.equals("label_" + l.getAsJsonObject().get("id").getAsInt());
            }
        }
        for (JsonElement topic : catalogue.getAsJsonArray("topics")) {
            known |= id.equals("topic_" + topic.getAsJsonObject().get("id").getAsInt());
        }
        if (!known) {
            send(exchange, 404, ("no image " + id).getBytes(StandardCharsets.UTF_8), false);
            return;
        }
        BufferedImage image = new BufferedImage(36, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(id.hashCode() * 2654435 & 0xFFFFFF));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, out.size());
        try (OutputStream body = exchange.getResponseBody()) {
            out.writeTo(body);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, boolean text) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", text ? "text/plain;charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, JsonObject req) {
        switch (path) {
            case "/api/v1/theme/getPageAssembly":
                return pageAssembly(req);
            case "/api/v1/theme/getComThemeList":
                return listReply(page(filter(themeType(req), label(req), false), "downs", req));
            case "/api/v1/theme/getComThemeListRelease":
                return listReply(page(filter(themeType(req), 0, false), "createdAt", req));
            case "/api/v1/theme/getComThemeCate":
                return categories(req.get("cateType").getAsInt());
            case "/api/v1/theme/alsoRemThemeList":
                return alsoRecommended(req);
            case "/api/v1/theme/comThemeSearch":
                return search(req);
            case "/api/v1/theme/getComThemeDetail":
                return detail(req.get("id").getAsInt() > 0 || !req.has("themePackage")
                        ? req.get("id").getAsInt() : idOfPackage(req.get("themePackage").getAsString()));
            case "/api/v1/theme/getComThemeDetailBatch":
                return detailBatch(req.getAsJsonArray("id"));
            case "/api/v1/theme/getTopicsInfo":
                return topic(req.get("topicsId").getAsInt());
            case "/api/v1/theme/getTopicsList":
                return topics(req);
            case "/api/v1/theme/getSystemConfig": {
                JsonObject data = new JsonObject();
                data.addProperty("type", 1);
                data.addProperty("duration", catalogue.get("tryoutHours").getAsFloat());
                return ok(data);
            }
            case "/api/v1/theme/myComThemeList":
                return listReply(page(new ArrayList<>(), null, req));
            case "/api/v1/theme/getComThemeListByOperType":
                return listReply(page(byOperType(req.get("operType").getAsInt(), themeType(req)), "downs", req));
            case "/api/v1/theme/authorComThemeList":
                return listReply(page(byAuthor(req.get("authorName").getAsString(), themeType(req)), "downs", req));
            case "/api/v1/theme/getComThemeCollect":
                return collected(req);
            case "/api/v1/theme/checkThemeCollect": {
                JsonObject data = new JsonObject();
                data.addProperty("isCollect", favouritesOf(req).contains(req.get("themeId").getAsInt()));
                return withMsg(ok(data), "");
            }
            case "/api/v1/theme/updateThemeCollect":
                return updateCollect(req);
            case "/api/v1/pay/payStatus": {
                JsonObject data = new JsonObject();
                data.addProperty("aliPay", true);
                data.addProperty("wxPay", true);
                return withMsg(ok(data), "");
            }
            case "/api/v1/pay/ali/wapPay":
            case "/api/v1/pay/wx/wapPay": {
                String tradeNo = "T" + req.get("themeId").getAsInt() + "-" + System.nanoTime();
                JsonObject data = new JsonObject();
                data.addProperty("jumpUrl", baseUrl + "pay/" + tradeNo);
                data.addProperty("outTradeNo", tradeNo);
                return withMsg(ok(data), "");
            }
            case "/api/v1/pay/exchangeThemes": {
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 400);
                reply.addProperty("msg", "invalid exchange code");
                return reply;
            }
            case "/api/v1/pay/checkOrderStatus": {
                JsonObject data = new JsonObject();
                data.addProperty("payStatus", 0);
                return withMsg(ok(data), "");
            }
            default:
                return null;
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject withMsg(JsonObject reply, String msg) {
        reply.addProperty("msg", msg);
        return reply;
    }

    private static int themeType(JsonObject req) {
        return req.has("themeType") ? req.get("themeType").getAsInt() : -1;
    }

    private static int label(JsonObject req) {
        return req.has("labelId") ? req.get("labelId").getAsInt() : 0;
    }

    /**
     * themeType 2 keeps wallpapers, 0 and 1 keep themes, anything else keeps both.
     */
    private static boolean typeMatches(JsonObject theme, int themeType) {
        int type = theme.get("type").getAsInt();
        if (themeType == 2) {
            return type == 2;
        }
        if (themeType == 0 || themeType == 1) {
            return type != 2;
        }
        return true;
    }

    private List<JsonObject> all() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("themes")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(int id) {
        for (JsonObject theme : all()) {
            if (theme.get("id").getAsInt() == id) {
                return theme;
            }
        }
        return null;
    }

    private List<JsonObject> filter(int themeType, int labelId, boolean freeOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject theme : all()) {
            if (typeMatches(theme, themeType)
                    && (labelId <= 0 || theme.get("label").getAsInt() == labelId)
                    && (!freeOnly || theme.get("price").getAsDouble() == 0)) {
                list.add(theme);
            }
        }
        return list;
    }

    private List<JsonObject> byOperType(int operType, int themeType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject theme : filter(themeType, 0, false)) {
            if (theme.get("operType").getAsInt() == operType) {
                list.add(theme);
            }
        }
        return list;
    }

    private List<JsonObject> byAuthor(String author, int themeType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject theme : filter(themeType, 0, false)) {
            if (theme.get("author").getAsString().equals(author)) {
                list.add(theme);
            }
        }
        return list;
    }

    /**
     * Sorts (descending by the field, when given) and cuts one 1-based page; the total is the
     * size before the cut.
     */
    private static Paged page(List<JsonObject> list, String sortField, JsonObject req) {
        if (sortField != null) {
            Comparator<JsonObject> order = "downs".equals(sortField)
                    ? Comparator.comparingInt(t -> t.get(sortField).getAsInt())
                    : Comparator.comparing(t -> t.get(sortField).getAsString());
            list.sort(order.reversed());
        }
        int index = req.has("pageIndex") ? Math.max(1, req.get("pageIndex").getAsInt()) : 1;
        int size = req.has("pageSize") ? Math.max(1, req.get("pageSize").getAsInt()) : 12;
        int from = Math.min(list.size(), (index - 1) * size);
        int to = Math.min(list.size(), from + size);
        return new Paged(list.subList(from, to), list.size());
    }

    private static final class Paged {
        final List<JsonObject> items;
        final int total;

        Paged(List<JsonObject> items, int total) {
            this.items = items;
            this.total = total;
        }
    }

    private JsonArray infos(List<JsonObject> themes) {
        JsonArray array = new JsonArray();
        for (JsonObject theme : themes) {
            array.add(themeInfo(theme));
        }
        return array;
    }

    private JsonObject listReply(Paged paged) {
        JsonObject data = new JsonObject();
        data.add("list", infos(paged.items));
        data.addProperty("total", paged.total);
        return ok(data);
    }

    /**
     * The full ThemeInfo the client reads, from one catalogue entry.
     */
    private JsonObject themeInfo(JsonObject t) {
        int id = t.get("id").getAsInt();
        String image = baseUrl + "img/" + id + ".jpg";
        JsonObject info = new JsonObject();
        info.addProperty("adChecks", 0);
        JsonObject corner = new JsonObject();
        corner.addProperty("id", 0);
        corner.addProperty("img", "");
        corner.addProperty("name", "");
        info.add("cornerMark", corner);
        info.addProperty("createdAt", t.get("createdAt").getAsString());
        info.addProperty("downs", t.get("downs").getAsInt());
        info.addProperty("id", id);
        info.addProperty("banner", image);
        info.addProperty("image", image);
        info.addProperty("imageLand", image);
        info.addProperty("name", t.get("name").getAsString());
        info.addProperty("operType", t.get("operType").getAsInt());
        info.addProperty("price", t.get("price").getAsDouble());
        info.addProperty("release", 1);
        info.addProperty("size", 2.5);
        info.addProperty("status", 1);
        info.addProperty("themeAuthor", t.get("author").getAsString());
        info.addProperty("themeFileName", "theme_" + id + ".zip");
        info.addProperty("themeFilePath", baseUrl + "file/theme_" + id + ".zip");
        info.addProperty("themeFileVersion", "1.0");
        info.addProperty("themePackage", "com.tallalix.theme.t" + id);
        info.addProperty("themeTag", t.has("tag") ? t.get("tag").getAsString() : "");
        info.addProperty("themeVerCode", 1);
        info.addProperty("type", t.get("type").getAsInt());
        info.addProperty("updatedAt", t.get("createdAt").getAsString());
        info.addProperty("useType", 0);
        info.addProperty("uses", 0);
        info.addProperty("viewImage", image + "," + image);
        info.addProperty("viewImageLand", image);
        info.addProperty("views", t.get("downs").getAsInt() * 3);
        info.addProperty("discount", t.has("discount") ? t.get("discount").getAsFloat() : 1f);
        info.addProperty("isTrial", t.get("price").getAsDouble() > 0 ? 1 : 0);
        StringBuilder tagIds = new StringBuilder();
        if (t.has("tag")) {
            for (JsonElement tag : JsonParser.parseString(t.get("tag").getAsString()).getAsJsonArray()) {
                tagIds.append(tagIds.length() > 0 ? "," : "").append(tag.getAsJsonObject().get("id").getAsInt());
            }
        }
        info.addProperty("themeTagId", tagIds.toString());
        info.addProperty("themeIntro", t.get("name").getAsString() + " by " + t.get("author").getAsString());
        info.addProperty("devId", t.get("devId").getAsInt());
        info.addProperty("fileMd5", md5(themeFile(id)));
        info.addProperty("signMd5", "");
        return info;
    }

    /**
     * The theme file that themeFilePath names: its bytes follow from the id, and fileMd5 is their MD5.
     */
    private static byte[] themeFile(int id) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 256; i++) {
            text.append("theme ").append(id).append(" part ").append(i).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject pageAssembly(JsonObject req) {
        JsonObject assemblies = catalogue.getAsJsonObject("assemblies");
        JsonArray data = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("pageList")) {
            JsonObject page = e.getAsJsonObject();
            String pageId = page.get("pageId").getAsString();
            String assemblyId = page.get("assemblyId").getAsString();
            JsonObject rule = assemblies.getAsJsonObject(pageId);
            JsonArray list = new JsonArray();
            int count = 0;
            String title = "";
            String subtitle = "";
            if (rule != null) {
                title = rule.get("title").getAsString();
                subtitle = rule.get("subtitle").getAsString();
                if (rule.has("banner")) {
                    int sort = 0;
                    for (JsonElement item : rule.getAsJsonArray("items")) {
                        JsonObject it = item.getAsJsonObject();
                        JsonObject theme = it.has("id") ? find(it.get("id").getAsInt()) : all().get(0);
                        list.add(listData(pageId, assemblyId, theme, it, sort++));
                    }
                    count = list.size();
                } else {
                    int type = rule.has("type") ? rule.get("type").getAsInt() : 0;
                    Paged paged = page(filter(type == 0 ? -1 : type == 1 ? 0 : 2, 0, rule.has("free")),
                            rule.has("sort") ? rule.get("sort").getAsString() : null, page);
                    int sort = 0;
                    for (JsonObject theme : paged.items) {
                        list.add(listData(pageId, assemblyId, theme, new JsonObject(), sort++));
                    }
                    count = paged.total;
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("count", count);
            d.addProperty("pageId", pageId);
            d.addProperty("assemblyId", assemblyId);
            d.addProperty("assemblyTitle", title);
            d.addProperty("assemblySubtitle", subtitle);
            d.addProperty("showTitle", 1);
            data.add(d);
        }
        return ok(data);
    }

    private JsonObject listData(String pageId, String assemblyId, JsonObject theme, JsonObject item, int sort) {
        JsonObject d = new JsonObject();
        JsonObject info = themeInfo(theme);
        d.addProperty("assemblyId", assemblyId);
        d.addProperty("describe", item.has("name") ? item.get("name").getAsString() : theme.get("name").getAsString());
        d.addProperty("displaySort", sort);
        d.addProperty("id", theme.get("id").getAsInt());
        d.addProperty("imgUrl", info.get("image").getAsString());
        d.addProperty("linkUrl", "");
        d.addProperty("pageId", pageId);
        d.addProperty("themeId", theme.get("id").getAsInt());
        d.addProperty("contentType", item.has("contentType") ? item.get("contentType").getAsInt() : 1);
        d.addProperty("resourcePacks", item.has("resourcePacks") ? item.get("resourcePacks").getAsString() : "");
        d.add("themeInfo", info);
        d.addProperty("topicsId", item.has("topicsId") ? item.get("topicsId").getAsInt() : 0);
        return d;
    }

    private JsonObject categories(int cateType) {
        JsonArray data = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsInt() != cateType) {
                continue;
            }
            JsonArray labels = new JsonArray();
            for (JsonElement l : c.getAsJsonArray("labels")) {
                JsonObject label = new JsonObject();
                label.addProperty("classId", c.get("id").getAsInt());
                label.addProperty("id", l.getAsJsonObject().get("id").getAsInt());
                label.addProperty("img", baseUrl + "img/label_" + l.getAsJsonObject().get("id").getAsInt() + ".jpg");
                label.addProperty("name", l.getAsJsonObject().get("name").getAsString());
                labels.add(label);
            }
            JsonObject cd = new JsonObject();
            cd.addProperty("id", c.get("id").getAsInt());
            cd.add("labelList", labels);
            cd.addProperty("name", c.get("name").getAsString());
            cd.addProperty("type", cateType);
            data.add(cd);
        }
        return ok(data);
    }

    private JsonObject alsoRecommended(JsonObject req) {
        int themeId = req.get("themeId").getAsInt();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject theme : filter(themeType(req), 0, false)) {
            if (theme.get("id").getAsInt() != themeId) {
                list.add(theme);
            }
        }
        return listReply(page(list, "downs", req));
    }

    /**
     * Matches the keyword in the name or the author, ignoring case; a blank keyword finds nothing.
     */
    private JsonObject search(JsonObject req) {
        String keyWord = req.has("keyWord") ? req.get("keyWord").getAsString().trim().toLowerCase() : "";
        List<JsonObject> list = new ArrayList<>();
        if (!keyWord.isEmpty()) {
            for (JsonObject theme : filter(themeType(req), 0, false)) {
                if (theme.get("name").getAsString().toLowerCase().contains(keyWord)
                        || theme.get("author").getAsString().toLowerCase().contains(keyWord)) {
                    list.add(theme);
                }
            }
        }
        return listReply(page(list, "downs", req));
    }

    /** A link names a theme by its package (themeInfo gives each theme "com.tallalix.theme.t" + id); 0 when none. */
    private int idOfPackage(String pkg) {
        for (JsonObject theme : all()) {
            if (("com.tallalix.theme.t" + theme.get("id").getAsInt()).equals(pkg)) {
                return theme.get("id").getAsInt();
            }
        }
        return 0;
    }

    private JsonObject detail(int id) {
        JsonObject theme = find(id);
        JsonObject data = new JsonObject();
        List<JsonObject> byAuthor = new ArrayList<>();
        List<JsonObject> similar = new ArrayList<>();
        if (theme != null) {
            for (JsonObject other : all()) {
                if (other == theme || other.get("type").getAsInt() != theme.get("type").getAsInt()) {
                    continue;
                }
                if (other.get("author").getAsString().equals(theme.get("author").getAsString())) {
                    byAuthor.add(other);
                }
                if (other.get("label").getAsInt() == theme.get("label").getAsInt()) {
                    similar.add(other);
                }
            }
        }
        data.add("authorTheme", infos(byAuthor));
        data.add("similarTheme", infos(similar));
        data.add("themeInfo", theme == null ? null : themeInfo(theme));
        JsonObject reply = ok(data);
        if (theme == null) {
            reply.addProperty("code", 404);
        }
        return reply;
    }

    private JsonObject detailBatch(JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject theme = find(id.getAsInt());
            if (theme != null) {
                list.add(theme);
            }
        }
        JsonObject data = new JsonObject();
        data.add("themeInfo", infos(list));
        return ok(data);
    }

    private JsonObject topicData(JsonObject topic) {
        List<JsonObject> themes = new ArrayList<>();
        for (JsonElement id : topic.getAsJsonArray("ids")) {
            themes.add(find(id.getAsInt()));
        }
        int id = topic.get("id").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("bannerUrl", baseUrl + "img/topic_" + id + ".jpg");
        d.addProperty("coverImg", baseUrl + "img/topic_" + id + ".jpg");
        d.addProperty("bgColor", "#FFFFFF");
        d.addProperty("buyButtonColor", "#3366FF");
        d.addProperty("buyTextColor", "#FFFFFF");
        d.addProperty("id", id);
        d.addProperty("name", topic.get("name").getAsString());
        d.addProperty("resources", "");
        d.addProperty("subtitle", topic.get("subtitle").getAsString());
        d.addProperty("subtitleColor", "#666666");
        d.add("themeList", infos(themes));
        d.addProperty("title", topic.get("title").getAsString());
        d.addProperty("titleColor", "#000000");
        return d;
    }

    private JsonObject topic(int topicsId) {
        for (JsonElement e : catalogue.getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("id").getAsInt() == topicsId) {
                return ok(topicData(e.getAsJsonObject()));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 404);
        return reply;
    }

    private JsonObject topics(JsonObject req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("topics")) {
            all.add(e.getAsJsonObject());
        }
        JsonArray data = new JsonArray();
        for (JsonObject topic : page(all, null, req).items) {
            data.add(topicData(topic));
        }
        return ok(data);
    }

    private Set<Integer> favouritesOf(JsonObject req) {
        return favourites.computeIfAbsent(req.get("openId").getAsString(), k -> new LinkedHashSet<>());
    }

    private JsonObject collected(JsonObject req) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : favouritesOf(req)) {
            JsonObject theme = find(id);
            if (theme != null && typeMatches(theme, themeType(req))) {
                list.add(theme);
            }
        }
        Paged paged = page(list, null, req);
        JsonObject data = new JsonObject();
        data.add("themeInfo", infos(paged.items));
        data.addProperty("total", paged.total);
        return ok(data);
    }

    /**
     * upType 0 adds the ids to the user's favourites, any other value removes them.
     */
    private JsonObject updateCollect(JsonObject req) {
        Set<Integer> set = favouritesOf(req);
        for (JsonElement id : req.getAsJsonArray("themeId")) {
            if (req.get("upType").getAsInt() == 0) {
                set.add(id.getAsInt());
            } else {
                set.remove(id.getAsInt());
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "");
        return reply;
    }
}
