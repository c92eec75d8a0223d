// Stand-in for the Pixabay web API (pixabay.com/api/ and its image files; no network here): a local server on 127.0.0.1.
package com.tools.text.curvetextonphoto.pixabay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A tiny Pixabay-like server on 127.0.0.1 over a small local data set. It answers
 * GET /api/?q=&key=&image_type=&page= with {total,totalHits,hits[]} (20 hits a page) and serves
 * each hit's pictures as solid-colour PNGs (/images/&lt;id&gt;_&lt;preview|web|large&gt;.png).
 * {@link #failWith(int)} makes the next API answers fail with that HTTP status.
 * The start (LauncherRun) and the tests point the app at it with
 * System.setProperty("pixabay.base.url", server.baseUrl()).
 */
public final class LocalPixabayServer implements AutoCloseable {
    /** id, tags, user, colour of its pictures. */
    private static final Object[][] DATA = {
        {101L, "flower, red, rose", "anna", 0xD32F2F},
        {102L, "flower, yellow, sunflower", "ben", 0xFBC02D},
        {103L, "flower, tulip, spring", "carla", 0xE91E63},
        {201L, "sea, beach, blue", "dev", 0x1976D2},
        {202L, "sea, sunset, sky", "eli", 0xF57C00},
        {301L, "mountain, snow, nature", "finn", 0x90A4AE},
        {302L, "forest, tree, nature, green", "gia", 0x388E3C},
        {401L, "city, night, lights", "hugo", 0x303F9F},
        {501L, "cat, pet, animal", "ines", 0x8D6E63},
        {502L, "dog, pet, animal", "jon", 0x795548},
    };
    /**
     * Every page holds 20 hits and per_page is never read, while the Pixabay API takes per_page
     * from 3 to 200 and only defaults to 20.
     */
    private static final int PER_PAGE = 20;

    private final HttpServer server;
    private volatile int failStatus = 0;

    public LocalPixabayServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::api);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** Base URL of this server, with the trailing slash, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Makes the API answer with this HTTP status (0 = answer normally again). */
    public void failWith(int status) {
        failStatus = status;
    }

    /** The hits of the data set that a query finds (any word of the query in the tags). */
    public static List<Object[]> find(String query) {
        List<Object[]> found = new ArrayList<>();
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("[\\s+,]+");
        for (Object[] hit : DATA) {
            String tags = ((String) hit[1]).toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (!word.isEmpty() && tags.contains(word)) {
                    found.add(hit);
                    break;
                }
            }
        }
        return found;
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        if (failStatus != 0) {
            send(exchange, failStatus, "text/plain", "[ERROR] server error".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Any non-empty key is accepted here, while Pixabay rejects keys it does not know.
        if (!params.containsKey("key") || params.get("key").isEmpty()) {
            send(exchange, 400, "text/plain", "[ERROR 400] \"key\" is required.".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // An empty q finds nothing here, whereas Pixabay returns all images when q is left out.
        List<Object[]> found = find(params.getOrDefault("q", ""));
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        StringBuilder json = new StringBuilder();
        // totalHits always equals total here, while Pixabay caps it at the 500 hits the API will
        // hand out.
        json.append("{\"total\":").append(found.size()).append(",\"totalHits\":").append(found.size()).append(",\"hits\":[");
        int from = (page - 1) * PER_PAGE;
        // A page past the last hit gives an empty hits list, where Pixabay answers with a 400
        // error.
        for (int i = from; i < Math.min(found.size(), from + PER_PAGE); i++) {
            Object[] hit = found.get(i);
            String images = baseUrl() + "images/" + hit[0];
            if (i > from) json.append(',');
            json.append("{\"id\":").append(hit[0])
                .append(",\"tags\":\"").append(hit[1]).append('"')
                .append(",\"user\":\"").append(hit[2]).append('"')
                .append(",\"previewURL\":\"").append(images).append("_preview.png\"")
                .append(",\"webformatURL\":\"").append(images).append("_web.png\"")
                .append(",\"largeImageURL\":\"").append(images).append("_large.png\"}");
        }
        json.append("]}");
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        int cut = name.indexOf('_');
        Object[] hit = null;
        try {
            long id = Long.parseLong(name.substring(0, cut));
            for (Object[] h : DATA) if ((Long) h[0] == id) hit = h;
        } catch (RuntimeException ignored) {
        }
        if (hit == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int width = name.contains("_large") ? 640 : name.contains("_web") ? 320 : 150;
        BufferedImage img = new BufferedImage(width, width * 2 / 3, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color((Integer) hit[3]));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(exchange, 200, "image/png", out.toByteArray());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
