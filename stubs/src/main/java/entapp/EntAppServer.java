/*
 * Stand-in for the enterprise's own app, which AppClient pushes return orders to.
 * Serves POST /returnorder/{channel} on the port given as the first argument, reads the
 * "session" query parameter and the return order in the body, and answers {status, message}.
 */
package entapp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EntAppServer {

	public static final String PATH = "/returnorder/";

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, EntAppServer::onReturnOrder);
		server.start();
		return server;
	}

	static void onReturnOrder(HttpExchange exchange) throws IOException {
		String channel = exchange.getRequestURI().getPath().substring(PATH.length());
		JSONObject session = JSON.parseObject(queryParam(exchange.getRequestURI().getRawQuery(), "session"));
		JSONObject order;
		try (InputStream body = exchange.getRequestBody()) {
			order = JSON.parseObject(body, StandardCharsets.UTF_8, JSONObject.class);
		}
		List<String> missing = new ArrayList<>();
		if (order == null || isBlank(order.getString("retsheetid"))) {
			missing.add("退货单号(retsheetid)");
		}
		if (order == null || isBlank(order.getString("sheetid"))) {
			missing.add("订单号(sheetid)");
		}
		JSONObject answer = new JSONObject();
		if (missing.isEmpty()) {
			answer.put("status", 1);
			answer.put("message", String.format("退货单%s(订单%s)已接收: 渠道%s, 企业%s", order.getString("retsheetid"),
					order.getString("sheetid"), channel, session == null ? null : session.get("ent_id")));
		} else {
			answer.put("status", 0);
			answer.put("message", "退单缺少" + String.join(", ", missing));
		}
		byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static String queryParam(String rawQuery, String name) throws IOException {
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				if (pair.startsWith(name + "=")) {
					return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
				}
			}
		}
		return null;
	}

	static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		start(port);
		System.out.println("Enterprise app stand-in listening on http://127.0.0.1:" + port + PATH + "{channel}");
	}
}
