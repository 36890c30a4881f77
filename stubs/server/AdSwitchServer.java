/*
 * Stand-in for the ad switch server, which belongs to the app's maker and can't be had. It runs
 * beside the game, on this machine only:
 *   java stubs/server/AdSwitchServer.java PORT SMID...
 * To a POST of SMID=<n> it answers "Yes" when n is one of the SMIDs it was started with, "No"
 * otherwise.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class AdSwitchServer {

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.parseInt(args[0]), Arrays.asList(args).subList(1, args.length));
		System.out.println("ad switch stand-in on http://localhost:" + server.getAddress().getPort() + "/, ads on for SMID " + Arrays.asList(args).subList(1, args.length));
	}

	// Port 0 takes a free port.
	public static HttpServer start(int port, final List<String> adsOn) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) {
				try {
					String smid = "";
					for (String field : read(exchange.getRequestBody()).split("&")) {
						if (field.startsWith("SMID=")) {
							smid = field.substring(5).trim();
						}
					}
					byte[] answer = (adsOn.contains(smid) ? "Yes" : "No").getBytes("UTF-8");
					System.out.println("ad switch stand-in: SMID " + smid + " -> " + new String(answer, "UTF-8"));
					exchange.sendResponseHeaders(200, answer.length);
					OutputStream out = exchange.getResponseBody();
					out.write(answer);
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		return server;
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[512];
		for (int n; (n = in.read(buffer)) != -1;) {
			bytes.write(buffer, 0, n);
		}
		return new String(bytes.toByteArray(), "UTF-8");
	}
}
