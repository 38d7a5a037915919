// Stand-in for the outside web services that rd.common.uploadhttp.Util_NetWorks calls (the task
// platform's login and task list, and the upload endpoints), which are not here. It runs on the
// JDK's own HTTP server on a loopback port: the login checks the user and password it was given
// and issues a token, the task list answers only to that token, and the uploads keep what they
// receive.
package standin.web;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInWebService {
    private final HttpServer server;
    private final String user;
    private final String password;
    private final List<Map<String, String>> tasks;
    private final List<String> uploads = Collections.synchronizedList(new ArrayList<String>());
    private volatile String token;

    /** tasks: the task list's rows, each a map of the platform's field names */
    public StandInWebService(String user, String password, List<Map<String, String>> tasks) throws IOException {
        this.user = user;
        this.password = password;
        this.tasks = tasks;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** The base URL the app's settings point at. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Each upload kept, as "endpoint body". */
    public List<String> getUploads() {
        return uploads;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        JsonObject answer = new JsonObject();
        if (path.endsWith("/login")) {
            Map<String, String> form = form(body);
            boolean ok = user.equals(form.get("loginname")) && password.equals(form.get("password"));
            token = ok ? UUID.randomUUID().toString() : token;
            answer.addProperty("success", ok);
            answer.addProperty("token", ok ? token : "");
            answer.addProperty("msg", ok ? "" : "用户名或密码错误");
        } else if (path.endsWith("/getTaskList")) {
            String given = exchange.getRequestHeaders().getFirst("x-authorization");
            boolean ok = token != null && token.equals(given);
            answer.addProperty("success", ok);
            if (ok) {
                answer.add("data", new Gson().toJsonTree(tasks));
            }
        } else {
            uploads.add(path.substring(path.lastIndexOf('/') + 1) + " " + body);
            answer.addProperty("success", true);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }
}
