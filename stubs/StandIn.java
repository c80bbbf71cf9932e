// Stand-in (not the real services) for three outside servers the app reaches:
// the guide site www.mofang.com (and its image host pic2.mofang.com), served as an HTTP proxy
// from files under stubs/www/<host>/<path>; the video source and video search (/video), answered
// from stubs/videos.tsv; and the maker's cloud message board behind the chat/notes/partner forms
// (/board/<channel>), kept in memory. Run: java stubs/StandIn.java <port> (from the project root).
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;

public class StandIn {
	static HttpServer server;
	static final Map<String, List<String>> boards = new HashMap<>();

	public static void main(String[] a) throws IOException {
		start(a.length > 0 ? Integer.parseInt(a[0]) : 8765);
	}

	public static synchronized void start(int port) throws IOException {
		if (server != null) return;
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", StandIn::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	static void handle(HttpExchange ex) throws IOException {
		try {
			String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).toLowerCase()
					.replaceAll(":\\d+$", "");
			String path = ex.getRequestURI().getPath();
			if (!host.matches("null|localhost|127\\.[\\d.]+|\\[::1\\]|0\\.0\\.0\\.0|10\\.0\\.2\\.2")) site(ex, host, path);
			else if (path.equals("/video")) video(ex);
			else if (path.startsWith("/board/") && path.length() > 7) board(ex, path.substring(7));
			else send(ex, 404, "text/plain", "not found");
		} catch (Exception e) {
			send(ex, 500, "text/plain", String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	static void site(HttpExchange ex, String host, String path) throws IOException {
		if ((host + path).contains("..") || host.contains("/")) { send(ex, 403, "text/plain", "refused"); return; }
		Path f = Paths.get("stubs/www", host, path);
		if (!Files.isRegularFile(f)) { send(ex, 404, "text/plain", "not found"); return; }
		byte[] b = Files.readAllBytes(f);
		String n = f.getFileName().toString().toLowerCase(), t;
		if (n.endsWith(".html") || n.endsWith(".htm")) t = "text/html; charset=utf-8";
		else if (n.endsWith(".png") || !n.contains(".") && b.length > 3 && b[1] == 'P' && b[2] == 'N') t = "image/png";
		else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || !n.contains(".") && b.length > 1 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8) t = "image/jpeg";
		else t = "application/octet-stream";
		send(ex, 200, t, b);
	}

	static void video(HttpExchange ex) throws IOException {
		String source = null, key = "";
		String q = ex.getRequestURI().getRawQuery();
		for (String kv : q == null ? new String[0] : q.split("&")) {
			int i = kv.indexOf('=');
			String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
			if (k.equals("source")) source = v;
			if (k.equals("key")) key = v;
		}
		String[] words = key.toLowerCase().trim().split("[\\s\\u3000]+");
		StringBuilder sb = new StringBuilder("[");
		for (String line : Files.readAllLines(Paths.get("stubs/videos.tsv"), StandardCharsets.UTF_8)) {
			String[] c = line.split("\t");
			if (c.length < 4 || source != null && !source.equals(c[0])) continue;
			boolean all = true;
			for (String w : words) all &= c[1].toLowerCase().contains(w);
			if (!all) continue;
			sb.append(sb.length() > 1 ? "," : "").append("{\"title\":").append(str(c[1]))
					.append(",\"url\":").append(str(c[2])).append(",\"image\":").append(str(c[3])).append('}');
		}
		send(ex, 200, "application/json; charset=utf-8", sb.append(']').toString());
	}

	static void board(HttpExchange ex, String channel) throws IOException {
		String m = ex.getRequestMethod();
		synchronized (boards) {
			List<String> posts = boards.computeIfAbsent(channel, c -> new ArrayList<>());
			if (m.equals("GET")) {
				send(ex, 200, "application/json; charset=utf-8", "[" + String.join(",", posts) + "]");
			} else if (m.equals("POST")) {
				String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
				if (!s.startsWith("{") || !s.endsWith("}")) { send(ex, 400, "text/plain", "JSON object expected"); return; }
				String body = s.substring(0, s.length() - 1).trim();
				String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
				s = body + (body.equals("{") ? "" : ",") + "\"time\":" + str(time) + "}";
				posts.add(s);
				send(ex, 200, "application/json; charset=utf-8", s);
			} else send(ex, 405, "text/plain", "GET or POST");
		}
	}

	static String str(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
			else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
			else sb.append(ch);
		}
		return sb.append('"').toString();
	}

	static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		send(ex, code, type.contains("charset") ? type : type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		boolean head = ex.getRequestMethod().equals("HEAD");
		ex.sendResponseHeaders(code, head ? -1 : b.length == 0 ? -1 : b.length);
		if (!head) ex.getResponseBody().write(b);
	}
}
