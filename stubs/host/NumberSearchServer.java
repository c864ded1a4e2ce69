// Stand-in for the online number-search server that SearchApi calls, a host part that can't be
// had here. A JDK HttpServer on 127.0.0.1 answering GET /search?number=... with Gson JSON
// {"circle": ..., "operator": ...} from its own table of Indian mobile series (longest prefix
// wins), or {} for an unknown series. Use: NumberSearchServer.start(port) once (the port of the
// search_base_url string, 8089), NumberSearchServer.stop() to close it.
package host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class NumberSearchServer {

    // Mobile series -> {circle, operator}.
    private static final Map<String, String[]> SERIES = new HashMap<>();

    static {
        SERIES.put("9810", new String[]{"Delhi", "Airtel"});
        SERIES.put("9818", new String[]{"Delhi", "Airtel"});
        SERIES.put("9811", new String[]{"Delhi", "Vodafone"});
        SERIES.put("9868", new String[]{"Delhi", "MTNL"});
        SERIES.put("9820", new String[]{"Mumbai", "Vodafone"});
        SERIES.put("9892", new String[]{"Mumbai", "Airtel"});
        SERIES.put("9869", new String[]{"Mumbai", "MTNL"});
        SERIES.put("9845", new String[]{"Karnataka", "Airtel"});
        SERIES.put("9448", new String[]{"Karnataka", "BSNL"});
        SERIES.put("9840", new String[]{"Chennai", "Airtel"});
        SERIES.put("9443", new String[]{"Tamil Nadu", "BSNL"});
        SERIES.put("9830", new String[]{"Kolkata", "Vodafone"});
        SERIES.put("9831", new String[]{"Kolkata", "Airtel"});
        SERIES.put("9849", new String[]{"Andhra Pradesh", "Airtel"});
        SERIES.put("9825", new String[]{"Gujarat", "Vodafone"});
        SERIES.put("9822", new String[]{"Maharashtra", "Idea"});
        SERIES.put("9447", new String[]{"Kerala", "BSNL"});
        SERIES.put("9414", new String[]{"Rajasthan", "BSNL"});
        SERIES.put("9415", new String[]{"Uttar Pradesh (East)", "BSNL"});
        SERIES.put("9417", new String[]{"Punjab", "BSNL"});
        SERIES.put("9425", new String[]{"Madhya Pradesh", "BSNL"});
    }

    private static HttpServer server;

    // Fields left null are left out of the JSON, so an unknown series gives {}.
    static class Result {
        String circle;
        String operator;
    }

    public static synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/search", NumberSearchServer::handleSearch);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handleSearch(HttpExchange exchange) throws IOException {
        Result result = lookUp(queryParameter(exchange.getRequestURI().getRawQuery(), "number"));
        byte[] body = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static Result lookUp(String number) {
        Result result = new Result();
        if (number == null) {
            return result;
        }
        String digits = number.replace("+", "").replace(" ", "").replace("-", "");
        if (digits.length() > 10) {
            if (digits.startsWith("91")) {
                digits = digits.substring(2);
            } else if (digits.startsWith("0")) {
                digits = digits.substring(1);
            }
        }
        String best = null;
        for (String prefix : SERIES.keySet()) {
            if (digits.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        if (best != null) {
            result.circle = SERIES.get(best)[0];
            result.operator = SERIES.get(best)[1];
        }
        return result;
    }

    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
