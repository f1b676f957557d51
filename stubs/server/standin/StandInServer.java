// Stand-in for the app's back end (http://tyreservice.example) and the weather service (https://api.forecast.io),
// reached through the JVM's proxy settings; it works on the data in data.json next to this class.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    private static final String PASS = "standin";
    private static ServerSocket server;
    private static SSLSocketFactory tls;
    private static JsonObject data;
    private static List<JsonObject> sizes;

    /** Starts the server once (per class loader) and points the JVM's proxy and trust settings at it. */
    public static synchronized void start() {
        try {
            if (server == null) {
                reset();
                File dir = certificates();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
                    keys.load(in, PASS.toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, PASS.toCharArray());
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                tls = context.getSocketFactory();
                server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
                Thread accept = new Thread(StandInServer::acceptLoop, "stand-in server");
                accept.setDaemon(true);
                accept.start();
                System.setProperty("javax.net.ssl.trustStore", new File(dir, "trust.p12").getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", PASS);
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            }
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(server.getLocalPort()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    /** Restores accounts, inquiries and tokens (all data) to the data file's state. */
    public static synchronized void reset() {
        data = JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream("data.json"), UTF_8)).getAsJsonObject();
        sizes = new ArrayList<>();
        for (JsonObject range : all("SizeRanges")) {
            for (JsonElement size : range.getAsJsonArray("Sizes")) {
                size.getAsJsonObject().add("TyreId", range.get("TyreId"));
                sizes.add(size.getAsJsonObject());
            }
        }
    }

    // one self-signed certificate per JVM (shared by the class loaders of Robolectric's sandboxes), made with keytool
    private static File certificates() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "standin-" + ProcessHandle.current().pid());
        if (!new File(dir, "trust.p12").exists()) {
            dir.mkdirs();
            dir.deleteOnExit();
            keytool(dir, "-genkeypair", "-keystore", "server.p12", "-storetype", "PKCS12", "-keypass", PASS, "-alias", "standin",
                    "-keyalg", "EC", "-validity", "3650", "-dname", "CN=api.forecast.io", "-ext", "SAN=dns:api.forecast.io");
            keytool(dir, "-exportcert", "-keystore", "server.p12", "-alias", "standin", "-file", "standin.cer");
            keytool(dir, "-importcert", "-noprompt", "-keystore", "trust.p12", "-storetype", "PKCS12", "-alias", "standin", "-file", "standin.cer");
            for (String name : new String[]{"server.p12", "standin.cer", "trust.p12"}) {
                new File(dir, name).deleteOnExit();
            }
        }
        return dir;
    }

    private static void keytool(File dir, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/keytool", "-J-XX:TieredStopAtLevel=1", "-storepass", PASS));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool: " + output);
        }
    }

    private static void acceptLoop() {
        while (true) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> {
                    try (Socket s = socket) {
                        serve(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // one request per connection: absolute-URI requests for the back end, CONNECT then TLS for the weather host
    private static void serve(Socket socket) throws Exception {
        InputStream in = socket.getInputStream();
        String[] request = line(in).split(" ");
        int length = 0;
        for (String header = line(in); !header.isEmpty(); header = line(in)) {
            if (header.regionMatches(true, 0, "Content-Length:", 0, 15)) {
                length = Integer.parseInt(header.substring(15).trim());
            }
        }
        OutputStream out = socket.getOutputStream();
        if (request[0].equals("CONNECT")) {
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
            out.flush();
            SSLSocket inner = (SSLSocket) tls.createSocket(socket, null, socket.getPort(), false);
            inner.setUseClientMode(false);
            serve(inner);
            inner.close();
            return;
        }
        URI uri = URI.create(request[1]);
        Map<String, String> params = new HashMap<>();
        for (String pairs : new String[]{uri.getRawQuery(), new String(in.readNBytes(length), UTF_8)}) {
            for (String pair : pairs == null ? new String[0] : pairs.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        String status = "200 OK";
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (uri.getPath().startsWith("/img/")) {
            type = "image/png";
            body = png(uri.getPath());
        } else {
            String json = answer(uri.getPath(), params);
            if (json == null) {
                status = "404 Not Found";
                json = "{}";
            }
            body = json.getBytes(UTF_8);
        }
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    // a solid square whose colour comes from the path
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private static synchronized String answer(String path, Map<String, String> p) {
        if (path.startsWith("/forecast/")) {
            return weather(path.substring(10).split(",", -1));
        }
        JsonObject user;
        JsonObject answer = status(true, "Done", "تم");
        switch (path) {
            case "/api/SignIn":
                user = find("Accounts", "Email", p.get("Email"));
                if (user == null || !text(user, "Password").equals(p.get("Password"))) {
                    return fail("Wrong e-mail or password", "البريد الإلكتروني أو كلمة المرور غير صحيحة");
                }
                return user(user);
            case "/api/SignUp":
                if (find("Accounts", "Email", p.get("Email")) != null) {
                    return fail("This e-mail is already registered", "هذا البريد الإلكتروني مسجل بالفعل");
                }
                user = add("Accounts");
                user.addProperty("Name", (text(p, "FirstName") + " " + text(p, "LastName")).trim());
                user.addProperty("Email", p.get("Email"));
                user.addProperty("Password", p.get("Password"));
                user.addProperty("Mobile", p.get("Phone"));
                if (!text(p, "DeviceToken").isEmpty()) {
                    token(user.get("Id").getAsString(), p.get("DeviceToken"));
                }
                return user(user);
            case "/api/ForgetPassword":
                if (find("Accounts", "Email", p.get("Email")) == null) {
                    return fail("This e-mail is not registered", "هذا البريد الإلكتروني غير مسجل");
                }
                return gson(status(true, "A new password has been sent to your e-mail", "تم إرسال كلمة مرور جديدة إلى بريدك"));
            case "/api/SignInUpViaFacebook":
                return social(p, "FBId");
            case "/api/SignInUpViaGoogle":
                return social(p, "GId");
            case "/api/UpdateProfileWithImg":
                user = find("Accounts", "Id", p.get("UserId"));
                JsonObject owner = find("Accounts", "Email", p.get("Email"));
                if (user == null || owner != null && owner != user) {
                    return fail(user == null ? "Unknown user" : "This e-mail is already registered",
                            user == null ? "مستخدم غير معروف" : "هذا البريد الإلكتروني مسجل بالفعل");
                }
                String name = (text(p, "FirstName") + " " + text(p, "LastName")).trim();
                String[][] fields = {{name, "Name"}, {p.get("Email"), "Email"}, {p.get("Phone"), "Mobile"}, {p.get("Address"), "Address"},
                        {p.get("Password"), "Password"}, {p.get("ImageUrl"), "Image"}};
                for (String[] field : fields) {
                    if (field[0] != null && !field[0].isEmpty()) {
                        user.addProperty(field[1], field[0]);
                    }
                }
                return user(user);
            case "/api/PostUserAndroidToken":
                token(p.get("UserId"), p.get("AndroidToken"));
                return new Gson().toJson("true");
            case "/api/PostInquiry":
                JsonObject inquiry = add("Inquiries");
                for (String key : new String[]{"Name", "Email", "Phone", "Body"}) {
                    inquiry.addProperty(key, p.get(key));
                }
                return gson(status(true, "Thank you, your inquiry has been received", "شكرا، تم استلام استفسارك"));
            case "/api/Home":
                JsonArray tyres = new JsonArray();
                for (JsonObject tyre : all("Tyres")) {
                    tyres.add(withLogo(tyre(tyre, null)));
                }
                answer.add("Tyres", tyres);
                return gson(answer);
            case "/api/NewHome":
                answer.add("SocialMedia", data.get("SocialMedia"));
                return gson(answer);
            case "/api/AreasByType":
                return list(array(matching("Areas", a -> a.getAsJsonArray("Types").contains(new JsonPrimitive(text(p, "Type")))), "Types"));
            case "/api/GetNearestNAreas":
                List<JsonObject> areas = all("Areas");
                areas.sort(byDistance(number(p.get("Lat")), number(p.get("Lng"))));
                return list(array(areas.subList(0, Math.min(areas.size(), (int) number(p.get("N")))), "Types"));
            case "/api/GetDealerLocatorsByAreaId":
                return dealers("Dealers", p);
            case "/api/GetRoadsideAssistancesByAreaId":
                return dealers("RoadsideAssistances", p);
            case "/api/Images360":
                JsonArray frames = new JsonArray();
                JsonObject tyre = find("Tyres", "Id", p.get("TyreId"));
                for (int i = 1; tyre != null && i <= tyre.get("Images360").getAsInt(); i++) {
                    JsonObject frame = new JsonObject();
                    frame.addProperty("Id", i);
                    frame.addProperty("TyreId", p.get("TyreId"));
                    frame.addProperty("SortOrder", i);
                    frame.addProperty("Image", "http://tyreservice.example/img/tyre" + p.get("TyreId") + "-360-" + i + ".png");
                    frames.add(frame);
                }
                return list(frames);
            case "/api/GetTyreById":
                JsonObject found = find("Tyres", "Id", p.get("Id"));
                if (found == null) {
                    return fail("Tyre not found", "الإطار غير موجود");
                }
                withLogo(tyre(found, null)).entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
                answer.add("TyreDescriptionImages", array(matching("DescriptionImages", d -> same(d, "TyreFamilyId", text(found, "TyreFamilyId"))), ""));
                return gson(answer);
            case "/api/GetTyreSizeRangesByTyreId":
                return list(array(matching("SizeRanges", r -> same(r, "TyreId", p.get("TyreId"))), "Sizes"));
            case "/api/GetTyreSizesByTyreSizeRangeId":
                JsonObject range = find("SizeRanges", "Id", p.get("TyreSizeRangeId"));
                return list(range == null ? new JsonArray() : range.getAsJsonArray("Sizes"));
            case "/api/GetTyreWidths":
                return distinct("Width", "TyreWidth", s -> true);
            case "/api/GetTyreAspectRatiosByWidth":
                return distinct("AspectRatio", "TyreAspectRatio", s -> same(s, "Width", p.get("Width")));
            case "/api/GetTyreRimSizesByWidthAndAspectRatio":
                return distinct("RimSize", "TyreRimSize", s -> same(s, "Width", p.get("Width")) && same(s, "AspectRatio", p.get("AspectRatio")));
            case "/api/SearchTyres":
                return fit(s -> same(s, "Width", p.get("Width")) && same(s, "AspectRatio", p.get("AspectRatio")) && same(s, "RimSize", p.get("RimSize")));
            case "/api/SearchTyresByRimSize":
                double current = diameter(p.get("Width"), p.get("AspectRatio"), p.get("RimSize"));
                return fit(s -> same(s, "RimSize", p.get("RimSizeRange"))
                        && Math.abs(diameter(text(s, "Width"), text(s, "AspectRatio"), text(s, "RimSize")) - current) <= 0.03 * current);
            case "/api/FitTyres":
                List<String> fitting = new ArrayList<>();
                for (JsonObject car : matching("Cars", c -> same(c, "CarBrand", p.get("CarBrand")) && same(c, "CarModel", p.get("CarModel"))
                        && c.get("FromYear").getAsInt() <= number(p.get("Year")) && number(p.get("Year")) <= c.get("ToYear").getAsInt())) {
                    car.getAsJsonArray("Sizes").forEach(size -> fitting.add(size.getAsString()));
                }
                return fit(s -> fitting.contains(text(s, "Width") + "/" + text(s, "AspectRatio") + "R" + text(s, "RimSize")));
            case "/api/GetCarBrands":
                Map<String, JsonArray> brands = new LinkedHashMap<>();
                for (JsonObject car : all("Cars")) {
                    JsonObject model = new JsonObject();
                    model.add("CarModel", car.get("CarModel"));
                    brands.computeIfAbsent(text(car, "CarBrand"), b -> new JsonArray()).add(model);
                }
                JsonArray makers = new JsonArray();
                brands.forEach((brand, models) -> {
                    JsonObject maker = new JsonObject();
                    maker.addProperty("CarBrand", brand);
                    maker.add("List", models);
                    makers.add(maker);
                });
                return list(makers);
            case "/api/GetNewsAndEvents":
                return list(data.getAsJsonArray("News"));
            case "/api/GetTipCategories":
                return list(data.getAsJsonArray("TipCategories"));
            case "/api/GetTipsByCategoryId":
                return list(array(matching("Tips", t -> same(t, "TipCategoryId", p.get("CategoryId"))), ""));
            default:
                return null;
        }
    }

    private static String gson(JsonElement json) {
        return new Gson().toJson(json);
    }

    private static JsonObject status(boolean ok, String en, String ar) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", String.valueOf(ok));
        answer.addProperty("EnMessage", en);
        answer.addProperty("ArMessage", ar);
        return answer;
    }

    private static String fail(String en, String ar) {
        return gson(status(false, en, ar));
    }

    private static String list(JsonArray items) {
        JsonObject answer = status(true, "Done", "تم");
        answer.add("List", items);
        return gson(answer);
    }

    private static List<JsonObject> all(String table) {
        return matching(table, o -> true);
    }

    private static List<JsonObject> matching(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (test.test(row.getAsJsonObject())) {
                found.add(row.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject find(String table, String key, String value) {
        List<JsonObject> found = matching(table, o -> value != null && !value.isEmpty() && same(o, key, value));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject add(String table) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", String.valueOf(data.getAsJsonArray(table).size() + 1));
        row.addProperty("AddDate", java.time.LocalDate.now().toString());
        data.getAsJsonArray(table).add(row);
        return row;
    }

    private static JsonObject without(JsonObject row, String key) {
        JsonObject copy = row.deepCopy();
        copy.remove(key);
        return copy;
    }

    private static JsonArray array(List<JsonObject> rows, String dropKey) {
        JsonArray array = new JsonArray();
        rows.forEach(row -> array.add(without(row, dropKey)));
        return array;
    }

    private static boolean same(JsonObject o, String key, String value) {
        return text(o, key).equalsIgnoreCase(value == null ? "" : value.trim());
    }

    private static String text(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String text(Map<String, String> params, String key) {
        return params.getOrDefault(key, "");
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static String user(JsonObject user) {
        JsonObject answer = status(true, "Welcome " + text(user, "Name"), "مرحبا " + text(user, "Name"));
        answer.add("User", without(user, "Password"));
        return gson(answer);
    }

    // Facebook and Google+: the account with this id, else the one with this e-mail, else a new one
    private static String social(Map<String, String> p, String idKey) {
        JsonObject user = find("Accounts", idKey, p.get("Id"));
        if (user == null) {
            user = find("Accounts", "Email", p.get("Email"));
        }
        if (user == null) {
            user = add("Accounts");
            for (String key : new String[]{"Name", "Email", "Image", "Gender"}) {
                user.addProperty(key, p.get(key));
            }
        }
        user.addProperty(idKey, p.get("Id"));
        return user(user);
    }

    private static void token(String userId, String token) {
        data.getAsJsonArray("Tokens").remove(find("Tokens", "UserId", userId));
        JsonObject row = add("Tokens");
        row.addProperty("UserId", userId);
        row.addProperty("AndroidToken", token);
    }

    private static Comparator<JsonObject> byDistance(double lat, double lng) {
        return Comparator.comparingDouble(o -> Math.hypot(number(text(o, "Lat")) - lat,
                (number(text(o, "Long")) - lng) * Math.cos(Math.toRadians(lat))));
    }

    // dealers or roadside assistance of an area, nearest first to the given point (else to the area's centre)
    private static String dealers(String table, Map<String, String> p) {
        JsonObject area = find("Areas", "Id", p.get("AreaId"));
        if (area == null) {
            return list(new JsonArray());
        }
        double lat = number(text(p, "Lat"));
        double lng = number(text(p, "Lng"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            lat = number(text(area, "Lat"));
            lng = number(text(area, "Long"));
        }
        List<JsonObject> dealers = matching(table, d -> same(d, "AreaId", p.get("AreaId")));
        dealers.sort(byDistance(lat, lng));
        JsonArray array = array(dealers, "");
        array.forEach(dealer -> dealer.getAsJsonObject().add("Area", without(area, "Types")));
        return list(array);
    }

    // a tyre with its family, in the given size or else in its first one
    private static JsonObject tyre(JsonObject tyre, JsonObject size) {
        JsonObject copy = without(tyre, "Images360");
        copy.add("TyreFamily", find("TyreFamilies", "Id", text(tyre, "TyreFamilyId")));
        if (size == null) {
            size = sizes.stream().filter(s -> same(s, "TyreId", text(tyre, "Id"))).findFirst().get();
        }
        for (String key : new String[]{"Width", "AspectRatio", "RimSize", "Payload", "Speed"}) {
            copy.add(key, size.get(key));
        }
        return copy;
    }

    private static JsonObject withLogo(JsonObject tyre) {
        JsonObject item = new JsonObject();
        item.add("Tyre", tyre);
        item.add("TyreFamilyImage", tyre.getAsJsonObject("TyreFamily").get("Image"));
        item.add("TyreFamilyImageAr", tyre.getAsJsonObject("TyreFamily").get("Image"));
        return item;
    }

    // the tyres in the sizes that pass the test, one entry per tyre and size, grouped by family
    private static String fit(Predicate<JsonObject> test) {
        Map<String, JsonArray> families = new LinkedHashMap<>();
        for (JsonObject size : sizes) {
            if (test.test(size)) {
                JsonObject tyre = tyre(find("Tyres", "Id", text(size, "TyreId")), size);
                families.computeIfAbsent(text(tyre, "TyreFamilyId"), f -> new JsonArray()).add(withLogo(tyre));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonArray tyres : families.values()) {
            JsonObject family = new JsonObject();
            family.add("List", tyres);
            list.add(family);
        }
        return list(list);
    }

    private static double diameter(String width, String aspect, String rim) {
        return 2 * number(width) * number(aspect) / 100 + number(rim) * 25.4;
    }

    // the catalogue's distinct values of one size key, in numeric order
    private static String distinct(String key, String listKey, Predicate<JsonObject> test) {
        TreeMap<Double, String> values = new TreeMap<>();
        for (JsonObject size : sizes) {
            if (test.test(size)) {
                values.put(number(text(size, key)), text(size, key));
            }
        }
        JsonArray list = new JsonArray();
        for (String value : values.values()) {
            JsonObject item = new JsonObject();
            item.addProperty(listKey, value);
            list.add(item);
        }
        return list(list);
    }

    // the forecast service's answer: the reading nearest to the point (no answer without a point)
    private static String weather(String[] point) {
        double lat = number(point[0]);
        double lng = number(point.length > 1 ? point[1] : "");
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return null;
        }
        List<JsonObject> readings = all("Weather");
        readings.sort(byDistance(lat, lng));
        JsonObject answer = new JsonObject();
        answer.addProperty("latitude", lat);
        answer.addProperty("longitude", lng);
        // Only latitude, longitude and currently are sent, whereas the forecast service also
        // returns a timezone and hourly and daily blocks.
        answer.add("currently", readings.get(0).get("currently"));
        return gson(answer);
    }
}
