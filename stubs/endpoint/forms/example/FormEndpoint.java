// Stand-in for the outside form endpoint https://forms.example/redeem: an HTTPS server on
// 127.0.0.1:443 that decodes each form POSTed to /redeem, keeps it for a run to read and answers
// 200 with the fields. Its certificate is the key store that javax.net.ssl.keyStore names.
package forms.example;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import javax.net.ssl.SSLContext;

public final class FormEndpoint {
    /** Every form received, in order, its fields decoded. */
    public final BlockingQueue<Map<String, String>> received = new LinkedBlockingQueue<>();
    private final HttpsServer server;

    public FormEndpoint() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/redeem", exchange -> {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                fields.put(URLDecoder.decode(field[0], UTF_8), field.length < 2 ? "" : URLDecoder.decode(field[1], UTF_8));
            }
            received.add(fields);
            byte[] answer = fields.toString().getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
