// Stands in for the content server at http://resource.example (reached as an HTTP proxy); serves files from a data folder.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {

    private static HttpServer server;

    public static synchronized int start(int port, Path dataDir) {
        if (server != null) return port;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return port; // 已由另一个类加载器启动
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", ex -> handle(ex, dataDir));
        server.start();
        return port;
    }

    public static void main(String[] args) {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
    }

    private static void handle(HttpExchange ex, Path dataDir) throws IOException {
        String path = ex.getRequestURI().getRawPath(), query = ex.getRequestURI().getRawQuery();
        if (path.equals("/data/getOssUrlByDataId")) {
            String id = query != null && query.startsWith("dataId=") ? query.substring(7) : "";
            String json = safe(id) && Files.isRegularFile(dataDir.resolve("lists/" + id + ".json"))
                    ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"http://resource.example/lists/" + id + ".json\"}"
                    : "{\"code\":40004,\"msg\":\"资源不存在\",\"data\":null}";
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] p = path.split("/");
        Path file = p.length == 3 && safe(p[2]) && (p[1].equals("lists") && p[2].endsWith(".json")
                || p[1].equals("img") && p[2].endsWith(".png")) ? dataDir.resolve(p[1]).resolve(p[2]) : null;
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, p[1].equals("img") ? "image/png" : "application/json; charset=utf-8", Files.readAllBytes(file));
    }

    private static boolean safe(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..") && !name.contains("%");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
