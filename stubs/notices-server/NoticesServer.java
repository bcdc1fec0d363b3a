/*
 * Stand-in for the notices server, which can't be had here: on loopback, it serves at /notices,
 * as a JSON array, the notices held in the JSON file given when it starts.
 * Run: java stubs/notices-server/NoticesServer.java NOTICES.json [PORT]
 * (port 8080 by default, 0 for a free one); it prints the address that it serves.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class NoticesServer {
    public static void main(String[] args) throws Exception {
        byte[] notices = Files.readAllBytes(Paths.get(args[0]));
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/notices", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, notices.length);
            exchange.getResponseBody().write(notices);
            exchange.close();
        });
        server.start();
        InetSocketAddress address = server.getAddress();
        System.out.println("http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/notices");
    }
}
