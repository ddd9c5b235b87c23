// Stand-in for the backend, which can't be had here: serves only the endpoint that saves a tenant's
// OCR config (POST /api/ocr/config), keeps each tenant's config in memory and prints what it stored.
// Start: java stubs/OcrConfigServer.java PORT
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OcrConfigServer {
    private static final Pattern TENANT = Pattern.compile("\"tenantEmail\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws Exception {
        Map<String, String> configs = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api/ocr/config", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher tenant = TENANT.matcher(body);
            int status = 405;
            if (exchange.getRequestMethod().equals("POST")) {
                status = 400;
                if (tenant.find() && !tenant.group(1).isBlank()) {
                    configs.put(tenant.group(1), body);
                    System.out.println("stored " + tenant.group(1) + " " + body);
                    status = 200;
                }
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }
}
