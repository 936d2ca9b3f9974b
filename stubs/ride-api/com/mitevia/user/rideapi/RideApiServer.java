/*
 * Stand-in for the ride backend, the dispatch server behind https://ride-api.example (net/ApiService),
 * which cannot be had here. A JDK HttpsServer on 127.0.0.1 with a certificate for ride-api.example made
 * at start (the JDK's keytool) and a proxy port in front of it: the app keeps its URLs and the JVM proxy
 * setting (https.proxyHost=127.0.0.1, https.proxyPort=port()) tunnels them here by CONNECT; a client
 * trusts the certificate through trustingSocketFactory(). Calls are routed by path. Parameters come from
 * the query string and the form body. State is in memory, seeded
 * from /seed.json (place names looked up in /places.json); answers have QueryResult's shape
 * {"success","result","exceptionCode","exceptionMessage"} with the entity field names as keys.
 */
package com.mitevia.user.rideapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Registers each path in the constructor as an open route or one that needs a session, and seeds
 * the drivers' carpool trips before any call arrives. start() must run before port() and
 * trustingSocketFactory(): it opens the proxy socket and fills the keystore those two read. Every
 * request passes through serve(), which is synchronized, so handlers use the in-memory maps one
 * call at a time, and lastSmsCode() shares that lock. A handler returns any object as the result,
 * or throws Fail to answer success false with its code and message; serve() catches no other
 * exception.
 */
public class RideApiServer {
	/** name of the session cookie c_login sets */
	public static final String SESSION = "RIDESESSION";
	/** request keys whose values are numbers (stored as numbers in orders and trips) */
	private static final Set<String> NUMBERS = Set.of("orderBeginAddressLatitude", "orderBeginAddressLongitude",
			"orderTargetAddressLatitude", "orderTargetAddressLongitude", "originLatitude", "originLongitude",
			"destinationLatitude", "destinationLongitude", "boardingLocationLatitude", "boardingLocationLongitude",
			"alightingLocationLatitude", "alightingLocationLongitude", "expectDistance", "expectDurationTime",
			"expectCost", "carpoolingExpectCost", "canCarpool", "passengersNumber", "gratitudeCost", "chargeType");
	private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

	/** a refused call: success false with this code and message */
	static class Fail extends RuntimeException {
		final String code;

		Fail(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** one call: its exchange, its parameters and the customer of its session (null for open routes) */
	record Call(HttpExchange ex, Map<String, String> p, JsonObject customer) {
		String need(String key) {
			String v = p.get(key);
			if (v == null) {
				throw new Fail("err00002", "缺少参数" + key);
			}
			return v;
		}

		double num(String key) {
			return number(need(key)).doubleValue();
		}

		String customerId() {
			return str(customer, "customerId");
		}
	}

	interface Handler {
		Object answer(Call c);
	}

	record Route(boolean session, Handler handler) {}

	private final Gson gson = new Gson();
	private final Random random = new Random();
	private final JsonObject seed = json("/seed.json").getAsJsonObject();
	private final Map<String, JsonObject> places = index(json("/places.json"), "name");
	private final Map<String, JsonObject> drivers = index(seed.get("drivers"), "driverId");
	private final Map<String, Route> routes = new HashMap<>();
	private final Map<String, String> smsCodes = new HashMap<>();
	private final Map<String, JsonObject> customers = new HashMap<>();       // by phone
	private final Map<String, JsonObject> sessions = new HashMap<>();        // by cookie value
	private final Map<String, List<JsonObject>> wallets = new HashMap<>();   // by customerId
	private final Map<String, Set<String>> storedDrivers = new HashMap<>();  // by customerId
	private final Set<String> usedCoupons = new HashSet<>();                 // customerId/couponId
	private final List<JsonObject> orders = new ArrayList<>();
	private final Map<String, JsonObject> trips = new LinkedHashMap<>();     // carpool trips by hitchhikeOrderId
	private int lastId;
	private HttpsServer server;
	private ServerSocket proxy;
	private KeyStore keys;

	public RideApiServer() {
		open("/login/semiLogin/c_getSmsValidateCode.json", this::smsCode);
		open("/login/semiLogin/c_login.json", this::login);
		open("/login/semiLogin/c_getGeneralizationCode.json", this::promoCode);
		signedIn("/carType/c_getCarTypeList.json", c -> catalogue("carTypes", "carTypeDesc"));
		signedIn("/seatIntervalType/c_getSeatIntervalTypeList.json", c -> catalogue("seatTypes", "seatIntervalDesc"));
		signedIn("/ghl_waitDispatchOrder/c_getExpectCost.json", this::expectCost);
		signedIn("/ghl_waitDispatchOrder/c_getTourCharteredExpectCost.json", this::tourExpectCost);
		signedIn("/rideCar/c_getExpectCost.json", this::carpoolExpectCost);
		signedIn("/coupon/c_usableCouponList.json", this::usableCoupons);
		signedIn("/walletAccount/c_getWalletList.json", c -> wallets.get(c.customerId()));
		signedIn("/walletAccount/c_getWalletInfo.json", this::walletInfo);
		signedIn("/ghl_waitDispatchOrder/c_saveOrder.json", this::saveOrder);
		signedIn("/ghl_waitDispatchOrder/c_saveTourCharterOrder.json", this::saveOrder);
		signedIn("/finishOrder/c_getHistoryPassenger.json", this::historyPassengers);
		signedIn("/rideCar/c_saveOrder.json", this::publishTrip);
		signedIn("/rideCar/c_findOrderByCustomerId.json", this::unfinishedTrips);
		signedIn("/rideCar/c_customerGetNearOrderList.json", this::nearDriverTrips);
		signedIn("/rideCar/c_getOrderByOrderId.json", c -> trip(c.need("hitchhikeOrderId"), null));
		signedIn("/rideCar/c_passengerAddOrder.json", this::joinDriver);
		signedIn("/rideCar/c_addGratitudeCost.json", c -> update(c, null, null));
		signedIn("/rideCar/c_passengersConfirmOnCar.json", c -> update(c, "RCS0006", "boardingTime"));
		signedIn("/rideCar/c_passengersConfirmArrival.json", c -> update(c, "RCS0010", "alightingTime"));
		signedIn("/rideCar/c_passengersCancelOrder.json", c -> update(c, "RCS0011", null));
		signedIn("/customerStoreDriver/c_store.json", c -> storeDriver(c, true));
		signedIn("/customerStoreDriver/c_deleteStore.json", c -> storeDriver(c, false));
		signedIn("/customerStoreDriver/c_getCustomerStoreDriverListPage.json", this::storedDriverPage);
		for (JsonElement e : seed.getAsJsonArray("driverTrips")) {
			addDriverTrip(e.getAsJsonObject());
		}
	}

	public RideApiServer start() throws IOException {
		SSLContext tls;
		try {
			tls = SSLContext.getInstance("TLS", "SunJSSE");
			tls.init(keyManagers(), null, null);
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/", this::serve);
		server.start();
		proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		daemon(() -> {
			while (!proxy.isClosed()) {
				try {
					Socket client = proxy.accept();
					daemon(() -> tunnel(client));
				} catch (IOException e) {
					// a connection that failed to open
				}
			}
		});
		return this;
	}

	/** the proxy port: point https.proxyHost/https.proxyPort here */
	public int port() {
		return proxy.getLocalPort();
	}

	/** trusts this server's certificate, and no other: for HttpsURLConnection.setDefaultSSLSocketFactory */
	public SSLSocketFactory trustingSocketFactory() throws GeneralSecurityException {
		TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
		trust.init(keys);
		SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
		tls.init(null, trust.getTrustManagers(), null);
		return tls.getSocketFactory();
	}

	/** a key and self-signed certificate for ride-api.example, made by the JDK's keytool in a temporary keystore */
	private KeyManager[] keyManagers() throws IOException, GeneralSecurityException {
		File file = new File(Files.createTempDirectory("ride-api").toFile(), "ride-api.p12");
		file.deleteOnExit();
		file.getParentFile().deleteOnExit();
		char[] password = UUID.randomUUID().toString().toCharArray();
		Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
				"-genkeypair", "-alias", "ride-api", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "2",
				"-dname", "CN=ride-api.example", "-ext", "SAN=dns:ride-api.example", "-storetype", "PKCS12",
				"-keystore", file.getPath(), "-storepass", new String(password)).inheritIO().start();
		try {
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool failed");
			}
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
		keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(file)) {
			keys.load(in, password);
		}
		KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		factory.init(keys, password);
		return factory.getKeyManagers();
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}

	/** one proxy connection: reads the CONNECT request up to its blank line, then relays bytes to the TLS server */
	private void tunnel(Socket client) {
		try (client; Socket target = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
			InputStream in = client.getInputStream();
			int matched = 0;
			while (matched < 4) {
				int b = in.read();
				if (b < 0) {
					return;
				}
				// Counts how much of the CR LF CR LF ending has been read; a stray CR restarts the
				// count at 1. Example: bytes \r \n \r \r \n \r \n give 1, 2, 3, then 1 (the second
				// \r does not continue the run), 2, 3, 4, so the header ends there.
				matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
			}
			client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(UTF_8));
			daemon(() -> {
				try {
					// Client-to-server bytes are copied on a second thread while this thread
					// copies the replies, and shutdownOutput passes the client's end of stream on
					// to the TLS server.
					in.transferTo(target.getOutputStream());
					target.shutdownOutput();
				} catch (IOException e) {
					// either side closed
				}
			});
			target.getInputStream().transferTo(client.getOutputStream());
		} catch (IOException e) {
			// either side closed
		}
	}

	/** the last SMS code sent to this phone and not yet used (null if none) */
	public synchronized String lastSmsCode(String phone) {
		return smsCodes.get(phone);
	}

	private void open(String path, Handler h) {
		routes.put(path, new Route(false, h));
	}

	private void signedIn(String path, Handler h) {
		routes.put(path, new Route(true, h));
	}

	private synchronized void serve(HttpExchange ex) throws IOException {
		Route route = routes.get(ex.getRequestURI().getPath());
		if (route == null) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		Map<String, String> p = new HashMap<>();
		parse(ex.getRequestURI().getRawQuery(), p);
		parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
		JsonObject out = new JsonObject();
		try {
			Call c = new Call(ex, p, route.session() ? session(ex) : null);
			out.add("result", gson.toJsonTree(route.handler().answer(c)));
			out.addProperty("success", true);
		} catch (Fail f) {
			out.addProperty("success", false);
			out.addProperty("exceptionCode", f.code);
			out.addProperty("exceptionMessage", f.getMessage());
		}
		byte[] body = gson.toJson(out).getBytes(UTF_8);
		ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	/** the customer whose session cookie the call carries (the app's "cookie" header or xUtils' own) */
	private JsonObject session(HttpExchange ex) {
		for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
			for (String pair : header.split(";")) {
				String[] kv = pair.trim().split("=", 2);
				// A cookie whose value is not a known session is skipped, so the call fails with
				// err01021 only when no pair of any Cookie header matches.
				if (kv.length == 2 && SESSION.equals(kv[0]) && sessions.containsKey(kv[1])) {
					return sessions.get(kv[1]);
				}
			}
		}
		throw new Fail("err01021", "登录已失效,请重新登录");
	}

	// ------------------------------------------------ login

	private Object smsCode(Call c) {
		String phone = c.need("customerPhone");
		if (!phone.matches("1\\d{10}")) {
			throw new Fail("err00006", "手机号码不正确");
		}
		// Zero-padded to four digits: a draw of 42 gives "0042".
		String code = String.format("%04d", random.nextInt(10000));
		smsCodes.put(phone, code);
		System.out.println("ride-api: SMS code " + code + " sent to " + phone);
		JsonObject r = new JsonObject();
		r.addProperty("isNewCustomer", !customers.containsKey(phone));
		return r;
	}

	private Object login(Call c) {
		String phone = c.need("customerPhone");
		if (!c.need("smsValidateCode").equals(smsCodes.get(phone))) {
			throw new Fail("err00001", "验证码错误");
		}
		// The code is removed once used, so it logs in only once and lastSmsCode() then returns
		// null for that phone.
		smsCodes.remove(phone);
		JsonObject customer = customers.computeIfAbsent(phone, this::newCustomer);
		String session = UUID.randomUUID().toString();
		sessions.put(session, customer);
		c.ex().getResponseHeaders().add("Set-Cookie", SESSION + "=" + session + "; Path=/");
		return customer;
	}

	/** a first login: the customer, a personal wallet account and what the seed holds for the phone */
	private JsonObject newCustomer(String phone) {
		String id = nextId("CU");
		JsonObject customer = new JsonObject();
		customer.addProperty("customerId", id);
		customer.addProperty("customerPhone", phone);
		JsonObject personal = new JsonObject();
		personal.addProperty("walletAccountType", "WAT0001");
		personal.addProperty("relationCustomerId", id);
		personal.add("walletAccountAvaliableBalance", seed.get("openingBalance"));
		List<JsonObject> accounts = new ArrayList<>(List.of(personal));
		Set<String> stored = new LinkedHashSet<>();
		for (JsonElement e : seed.getAsJsonArray("customers")) {
			JsonObject s = e.getAsJsonObject();
			if (phone.equals(str(s, "customerPhone"))) {
				JsonObject company = s.getAsJsonObject("companyAccount").deepCopy();
				company.addProperty("walletAccountType", "WAT0002");
				accounts.add(company);
				s.getAsJsonArray("storedDrivers").forEach(d -> stored.add(d.getAsString()));
			}
		}
		for (JsonObject a : accounts) {
			a.addProperty("walletAccountId", nextId("WA"));
		}
		wallets.put(id, accounts);
		storedDrivers.put(id, stored);
		return customer;
	}

	private Object promoCode(Call c) {
		for (JsonElement e : seed.getAsJsonArray("promoCodes")) {
			if (e.getAsString().equals(c.p().get("promoCode"))) {
				return true;
			}
		}
		throw new Fail("err00003", "推广码无效");
	}

	// ------------------------------------------------ catalogue and estimates

	/** car or seat types of the seed, each with its rule and a description made from it */
	private Object catalogue(String list, String descKey) {
		List<JsonObject> types = new ArrayList<>();
		for (JsonElement e : seed.getAsJsonArray(list)) {
			JsonObject t = e.getAsJsonObject().deepCopy();
			JsonObject rule = t.getAsJsonObject("rule");
			t.addProperty(descKey, rule.get("chargeType").getAsInt() == 1
					? String.format("套餐价%s元,含%s公里%s分钟", str(rule, "packageFixPrice"), str(rule, "packageKm"), str(rule, "packageMinute"))
					: String.format("起步价%s元(含%s公里),%s元/公里,%s元/分钟", str(rule, "startPrice"), str(rule, "startKm"),
							str(rule, "kmPrice"), str(rule, "minutePrice")));
			types.add(t);
		}
		return types;
	}

	private JsonObject type(String list, String idKey, String id) {
		for (JsonElement e : seed.getAsJsonArray(list)) {
			if (id.equals(str(e.getAsJsonObject(), idKey))) {
				return e.getAsJsonObject();
			}
		}
		throw new Fail("err00004", "车型不存在");
	}

	private Object expectCost(Call c) {
		JsonObject type = type("carTypes", "carTypeId", c.need("orderCarTypeId"));
		JsonObject q = quote(type.getAsJsonObject("rule"), between(c, "orderBeginAddress", "orderTargetAddress"));
		q.add("orderCarTypeId", type.get("carTypeId"));
		q.add("orderCarTypeName", type.get("carTypeName"));
		q.addProperty("orderType", c.p().get("orderType"));
		return q;
	}

	/** the tour's seat type rule, for the tour order type (OT00007) alone */
	private Object tourExpectCost(Call c) {
		if (!"OT00007".equals(c.need("orderType"))) {
			throw new Fail("err00002", "旅游包车预估的订单类型应为OT00007");
		}
		JsonObject type = type("seatTypes", "seatIntervalId", c.need("orderSeatIntervalTypeId"));
		JsonObject q = quote(type.getAsJsonObject("rule"), between(c, "orderBeginAddress", "orderTargetAddress"));
		q.add("orderSeatIntervalTypeId", type.get("seatIntervalId"));
		q.add("orderSeatIntervalTypeName", type.get("seatIntervalName"));
		q.add("orderCarTypeName", type.get("seatIntervalName"));
		q.addProperty("orderType", c.p().get("orderType"));
		return q;
	}

	private Object carpoolExpectCost(Call c) {
		JsonObject q = carpoolQuote(between(c, "origin", "destination"));
		q.addProperty("orderType", c.p().get("orderType"));
		return q;
	}

	/** great-circle km between the points <from>Latitude/Longitude and <to>Latitude/Longitude (degrees x 1e6) */
	private static double between(Call c, String from, String to) {
		return km(c.num(from + "Latitude") / 1e6, c.num(from + "Longitude") / 1e6,
				c.num(to + "Latitude") / 1e6, c.num(to + "Longitude") / 1e6);
	}

	private static double km(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		// Haversine distance on a sphere of radius 6371 km.
		return 2 * 6371.0 * Math.asin(Math.sqrt(a));
	}

	/** distance, duration at the seed's average speed and cost by the rule: metered (0) or package (1) */
	private JsonObject quote(JsonObject rule, double km) {
		// Minutes are rounded up: 10 km at an averageSpeedKmh of 30 gives 20. With a metered rule
		// of startPrice 10, startKm 3, kmPrice 2 and minutePrice 0.5, the cost is 10 + 7 × 2 + 20
		// × 0.5 = 34.
		int minutes = (int) Math.ceil(km / seed.get("averageSpeedKmh").getAsDouble() * 60);
		JsonObject q = new JsonObject();
		double cost;
		if (rule.get("chargeType").getAsInt() == 1) {
			cost = f(rule, "packageFixPrice") + Math.max(0, km - f(rule, "packageKm")) * f(rule, "outKmPrice")
					+ Math.max(0, minutes - f(rule, "packageMinute")) * f(rule, "outMinutePrice");
			for (String k : new String[]{"packageFixPrice", "packageKm", "packageMinute", "drivingCharge", "carBrand"}) {
				q.add(k, rule.get(k));
			}
			q.addProperty("packageOut", String.format("超出套餐部分按%s元/公里、%s元/分钟计费",
					str(rule, "outKmPrice"), str(rule, "outMinutePrice")));
		} else {
			cost = f(rule, "startPrice") + Math.max(0, km - f(rule, "startKm")) * f(rule, "kmPrice") + minutes * f(rule, "minutePrice");
		}
		q.add("chargeType", rule.get("chargeType"));
		q.addProperty("expectDistance", round(km));
		q.addProperty("expectDurationTime", minutes);
		q.addProperty("expectCost", round(cost));
		return q;
	}

	/** the carpool rule's quote: expectCost for the whole car, carpoolExpectCost for a shared one */
	private JsonObject carpoolQuote(double km) {
		JsonObject q = quote(seed.getAsJsonObject("carpoolRule"), km);
		// The shared price is the whole-car price times carpoolRate, rounded again: 34 at a rate
		// of 0.6 gives 20.4.
		float shared = round(q.get("expectCost").getAsDouble() * seed.get("carpoolRate").getAsDouble());
		q.addProperty("carpoolExpectCost", shared);
		q.addProperty("carpoolingExpectCost", shared);
		return q;
	}

	// ------------------------------------------------ coupons, wallet, orders

	private Object usableCoupons(Call c) {
		double realCost = c.num("realCost");
		List<JsonObject> usable = new ArrayList<>();
		for (JsonElement e : seed.getAsJsonArray("coupons")) {
			JsonObject k = e.getAsJsonObject();
			if (f(k, "couponLimitValue") <= realCost && !usedCoupons.contains(c.customerId() + "/" + str(k, "couponId"))) {
				usable.add(k);
			}
		}
		usable.sort(Comparator.comparingDouble(k -> -f(k, "couponDenomination")));
		return usable;
	}

	private Object walletInfo(Call c) {
		String id = c.need("walletAccountId");
		for (JsonObject a : wallets.get(c.customerId())) {
			if (id.equals(str(a, "walletAccountId"))) {
				return a;
			}
		}
		throw new Fail("err00004", "账户不存在");
	}

	/** c_saveOrder and c_saveTourCharterOrder: the order as sent, with its new orderId */
	private Object saveOrder(Call c) {
		JsonObject order = record(c.p());
		order.addProperty("orderId", nextId("OR"));
		order.addProperty("customerId", c.customerId());
		order.addProperty("orderState", "OS00003");
		order.addProperty("orderCreateTime", now(0));
		orders.add(order);
		if (c.p().containsKey("couponId")) {
			usedCoupons.add(c.customerId() + "/" + c.p().get("couponId"));
		}
		return order;
	}

	private Object historyPassengers(Call c) {
		Map<String, JsonObject> passengers = new LinkedHashMap<>();
		for (JsonObject o : orders) {
			if (c.customerId().equals(str(o, "customerId")) && o.has("passengerPhone")) {
				JsonObject p = new JsonObject();
				p.add("passengerName", o.get("passengerName"));
				p.add("passengerPhone", o.get("passengerPhone"));
				passengers.putIfAbsent(p.toString(), p);
			}
		}
		return passengers.values();
	}

	// ------------------------------------------------ carpool trips

	/** a driver's trip of the seed: driver and car, both places, times from now and the carpool quote */
	private void addDriverTrip(JsonObject s) {
		JsonObject t = s.deepCopy();
		putAll(t, drivers.get(str(s, "driverId")));
		JsonObject from = place(t, "origin"), to = place(t, "destination");
		putAll(t, carpoolQuote(km(f(from, "lat"), f(from, "lng"), f(to, "lat"), f(to, "lng"))));
		int depart = s.get("departInMinutes").getAsInt();
		t.addProperty("earliestDepartureTime", now(depart));
		t.addProperty("latestDepartureTime", now(depart + 30));
		t.addProperty("orderState", "RCS0003");
		trips.put(str(t, "hitchhikeOrderId"), t);
	}

	/** the place of places.json that the trip names under key; its coordinates go to key+"Latitude"/"Longitude" */
	private JsonObject place(JsonObject trip, String key) {
		JsonObject p = places.get(str(trip, key));
		if (p == null) {
			throw new IllegalStateException("seed.json names a place that places.json lacks: " + str(trip, key));
		}
		trip.addProperty(key + "Latitude", (int) (f(p, "lat") * 1e6));
		trip.addProperty(key + "Longitude", (int) (f(p, "lng") * 1e6));
		return p;
	}

	private Object publishTrip(Call c) {
		JsonObject t = record(c.p());
		String id = nextId("HO");
		t.addProperty("hitchhikeOrderId", id);
		t.add("customerId", c.customer().get("customerId"));
		t.add("customerPhone", c.customer().get("customerPhone"));
		t.addProperty("orderState", "RCS0003");
		t.addProperty("orderCreateTime", now(0));
		trips.put(id, t);
		return id;
	}

	/** the customer's trips neither finished (RCS0010) nor cancelled (RCS0011), newest first */
	private Object unfinishedTrips(Call c) {
		List<JsonObject> mine = new ArrayList<>();
		for (JsonObject t : trips.values()) {
			if (c.customerId().equals(str(t, "customerId")) && !Set.of("RCS0010", "RCS0011").contains(str(t, "orderState"))) {
				// Inserting at the front reverses the trips map's insertion order, so the most
				// recently published trip comes first.
				mine.add(0, t);
			}
		}
		return mine;
	}

	/** drivers' trips with a free seat that start within the seed's nearKm of the point, nearest first */
	private Object nearDriverTrips(Call c) {
		double lat = c.num("latitude") / 1e6, lng = c.num("longitude") / 1e6;
		Map<JsonObject, Double> near = new HashMap<>();
		for (JsonObject t : trips.values()) {
			if (t.has("customerId") || f(t, "freeSeatNumber") < 1) {
				continue; // a passenger's trip, or a full car
			}
			double d = km(lat, lng, f(t, "originLatitude") / 1e6, f(t, "originLongitude") / 1e6);
			if (d <= seed.get("nearKm").getAsDouble()) {
				near.put(t, d);
			}
		}
		List<JsonObject> list = new ArrayList<>(near.keySet());
		// Keys are the trip objects themselves, so the sort looks up each trip's distance from the
		// map built above.
		list.sort(Comparator.comparing(near::get));
		return list;
	}

	/** the trip with this id (that the customer published, if one is given) */
	private JsonObject trip(String id, String customerId) {
		JsonObject t = trips.get(id);
		if (t == null || customerId != null && !customerId.equals(str(t, "customerId"))) {
			throw new Fail("err00004", "行程不存在");
		}
		return t;
	}

	/** c_passengerAddOrder: the passenger's waiting trip rides with the driver's trip, which has one seat fewer */
	private Object joinDriver(Call c) {
		JsonObject mine = trip(c.need("customerHitchhikeOrderId"), c.customerId()), driver = trip(c.need("driverHitchhikeOrderId"), null);
		if (!"RCS0003".equals(str(mine, "orderState")) || !driver.has("driverId")) {
			throw new Fail("err00005", "行程状态不能同行");
		}
		int seats = driver.get("freeSeatNumber").getAsInt();
		if (seats < 1) {
			throw new Fail("err00005", "车主座位已满");
		}
		driver.addProperty("freeSeatNumber", seats - 1);
		putAll(mine, drivers.get(str(driver, "driverId")));
		mine.addProperty("driverHitchhikeOrderId", str(driver, "hitchhikeOrderId"));
		mine.addProperty("gratitudeCost", number(c.need("gratitudeCost")));
		mine.addProperty("orderState", "RCS0004");
		mine.addProperty("orderAcceptedTime", now(0));
		return mine;
	}

	/** thank fee, board, arrive, cancel: the sent fields onto the trip, then its new state (if any) */
	private Object update(Call c, String state, String timeKey) {
		JsonObject t = trip(c.need("hitchhikeOrderId"), c.customerId());
		putAll(t, record(c.p()));
		if (state != null) {
			t.addProperty("orderState", state);
		}
		if (timeKey != null) {
			t.addProperty(timeKey, now(0));
		}
		return true;
	}

	// ------------------------------------------------ saved drivers

	private Object storeDriver(Call c, boolean store) {
		String id = c.need("driverId");
		Set<String> stored = storedDrivers.get(c.customerId());
		// For store the add must succeed (not already stored); for delete the remove must succeed
		// (already stored). Either way the driver must be in the seed.
		if (!drivers.containsKey(id) || !(store ? stored.add(id) : stored.remove(id))) {
			throw new Fail("err00004", store ? "司机不存在或已收藏" : "未收藏该司机");
		}
		return id;
	}

	private Object storedDriverPage(Call c) {
		int index = (int) c.num("pageIndex"), size = (int) c.num("pageSize");
		List<JsonObject> all = new ArrayList<>();
		storedDrivers.get(c.customerId()).forEach(id -> all.add(drivers.get(id)));
		// Pages count from 1. pageIndex 2 with pageSize 10 gives items 10 to 19, clamped to the
		// list size, so a page past the end is empty.
		return all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size));
	}

	// ------------------------------------------------ helpers

	/** the parameters as a record: numbers as numbers, the rest as text */
	private static JsonObject record(Map<String, String> p) {
		JsonObject o = new JsonObject();
		p.forEach((k, v) -> {
			if (NUMBERS.contains(k)) {
				o.addProperty(k, number(v));
			} else {
				o.addProperty(k, v);
			}
		});
		return o;
	}

	/** the first number in a text ("10", "-36053000", "12.5元") */
	private static BigDecimal number(String v) {
		Matcher m = NUMBER.matcher(v);
		if (!m.find()) {
			throw new Fail("err00002", "参数不是数字: " + v);
		}
		// Only the first match is kept: "12.5元" gives 12.5 and "-36053000" keeps its sign.
		return new BigDecimal(m.group());
	}

	private static void parse(String form, Map<String, String> into) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) {
				// A body pair overwrites a query pair of the same name, since the body is parsed
				// second. A pair without '=' is dropped.
				into.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
			}
		}
	}

	private static JsonElement json(String resource) {
		try (InputStreamReader r = new InputStreamReader(RideApiServer.class.getResourceAsStream(resource), UTF_8)) {
			return new JsonParser().parse(r);
		} catch (IOException e) {
			throw new IllegalStateException(resource, e);
		}
	}

	private static Map<String, JsonObject> index(JsonElement array, String key) {
		Map<String, JsonObject> m = new LinkedHashMap<>();
		array.getAsJsonArray().forEach(e -> m.put(str(e.getAsJsonObject(), key), e.getAsJsonObject()));
		return m;
	}

	private static void putAll(JsonObject to, JsonObject from) {
		from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static double f(JsonObject o, String key) {
		return o.get(key).getAsDouble();
	}

	private static float round(double v) {
		// Rounds to one decimal: 12.34 becomes 123.4, then 123, then 12.3.
		return Math.round(v * 10) / 10f;
	}

	private String nextId(String prefix) {
		// One counter serves every prefix, so a first customer is CU00001 and its personal wallet
		// WA00002.
		return String.format("%s%05d", prefix, ++lastId);
	}

	private static String now(int plusMinutes) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + plusMinutes * 60000L));
	}
}
