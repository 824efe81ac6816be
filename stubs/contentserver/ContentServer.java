// Stand-in for the app's content server, written for this project: it builds every answer from the files of its folder (stubs/contentserver/files).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * GET /files/start.html, /files/exit.html  -> {"Applications":[{"ap_link","ap_icon"}]} from files/apps/{start,exit}/*.png
 * GET /files/frames.php?_id=NNN            -> {"frame_img_list":[{"thumb","image"}]} from files/frames/NNN/{n,n_thumb}.png
 * GET /files/<path>.png                    -> that file, image/png. Anything else -> 404.
 */
public final class ContentServer {
    static final Path ROOT = Path.of("stubs", "contentserver", "files");
    private final HttpServer server;

    private ContentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/files/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "content-server"); t.setDaemon(true); return t; }));
        server.start();
    }

    public static ContentServer start() { return start(0); }

    static ContentServer start(int port) {
        try { return new ContentServer(port); } catch (IOException e) { throw new IllegalStateException("content server did not start", e); }
    }

    public String siteUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).siteUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String rel = ex.getRequestURI().getPath().substring("/files/".length());
            String query = ex.getRequestURI().getQuery();
            String base = "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort() + "/files/";
            if (!"GET".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", new byte[0]); return; }
            if (rel.equals("start.html") || rel.equals("exit.html")) {
                String kind = rel.substring(0, rel.indexOf('.'));
                List<String> items = new ArrayList<>();
                for (String f : list(ROOT.resolve("apps").resolve(kind))) {
                    if (!f.endsWith(".png")) continue;
                    items.add("{\"ap_link\":\"market://details?id=" + f.substring(0, f.length() - 4) + "\",\"ap_icon\":\"" + base + "apps/" + kind + "/" + f + "\"}");
                }
                sendJson(ex, "{\"Applications\":[" + String.join(",", items) + "]}");
            } else if (rel.equals("frames.php") && query != null && query.matches("_id=\\d+") && Files.isDirectory(ROOT.resolve("frames").resolve(query.substring(4)))) {
                String id = query.substring(4);
                List<String> items = new ArrayList<>();
                list(ROOT.resolve("frames").resolve(id)).stream().filter(f -> f.matches("\\d+\\.png"))
                        .sorted((a, b) -> Integer.compare(Integer.parseInt(a.replace(".png", "")), Integer.parseInt(b.replace(".png", ""))))
                        .forEach(f -> {
                            String n = f.replace(".png", ""), dir = base + "frames/" + id + "/";
                            items.add("{\"thumb\":\"" + dir + n + "_thumb.png\",\"image\":\"" + dir + f + "\"}");
                        });
                sendJson(ex, "{\"frame_img_list\":[" + String.join(",", items) + "]}");
            } else {
                Path file = ROOT.resolve(rel).normalize();
                if (rel.endsWith(".png") && file.startsWith(ROOT) && Files.isRegularFile(file)) send(ex, 200, "image/png", Files.readAllBytes(file));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static List<String> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.map(p -> p.getFileName().toString()).sorted().toList(); }
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
