// Stand-in for the weather-tip server that ad/droi/WeatherServiceUtils asks (GET /s/v2/weather), written
// from that client. It listens on 127.0.0.1 (a free port) and speaks the client's "li_tag" encryption
// (SmInterceptor with config.LiCryptoConfig: the query is Base64 of the ciphertext, signed in the "sign"
// header, and so is the answer; EventsServer's helpers read and write it). It answers a TipBean for the
// place the query names by its decimal latitude and longitude, or errCode 1 when either is missing or no
// number. start() sets the setting weather.api.base_url that the client reads.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.CryptoConfig;
import config.LiCryptoConfig;
import server.events.EventsServer;

public class WeatherServer {
    /** The decoded query of each request, in order. */
    public static final List<String> QUERIES = Collections.synchronizedList(new ArrayList<>());

    private static final CryptoConfig CRYPTO = new LiCryptoConfig();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/s/v2/weather", WeatherServer::handle);
            server.start();
        }
        System.setProperty("weather.api.base_url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange ex) throws IOException {
        String plain = EventsServer.decode(CRYPTO, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("sign"));
        if (plain == null) {
            EventsServer.send(ex, 403, "bad sign or cipher text", null);
            return;
        }
        QUERIES.add(plain);
        Map<String, String> query = new HashMap<>();
        for (String pair : plain.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        try {
            JSONObject answer;
            try {
                double latitude = Double.parseDouble(query.getOrDefault("latitude", ""));
                double longitude = Double.parseDouble(query.getOrDefault("longitude", ""));
                String weather = Math.abs(latitude) < 23.5 ? "Hot" : Math.abs(latitude) < 50 ? "Mild" : "Cold";
                answer = new JSONObject().put("errCode", 0).put("msg", "ok").put("data", new JSONObject()
                        .put("weather", weather)
                        .put("statement", weather + " at " + latitude + ", " + longitude)
                        .put("statementSec", "Tomorrow " + weather.toLowerCase() + " too")
                        .put("time", System.currentTimeMillis()));
            } catch (NumberFormatException e) {
                answer = new JSONObject().put("errCode", 1).put("msg", "no location");
            }
            EventsServer.answer(ex, CRYPTO, answer.toString());
        } catch (JSONException e) {
            EventsServer.send(ex, 500, String.valueOf(e), null);
        }
    }
}
