// Stand-in for the saju service that OhMyName1 asks (saju-service.example), which can't be had
// here: a small HTTP server answering /android/diyname2/~include_saju.php with the four pillars of
// a birth date and time (Korean time), worked out from the sun's longitude and the day number.
// Lunar dates become solar through ICU4J's Korean (Dangi) calendar.
package sajuservice;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.DangiCalendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class SajuService {
	static final String STEMS = "甲乙丙丁戊己庚辛壬癸", STEMS_HANGUL = "갑을병정무기경신임계";
	static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥", BRANCHES_HANGUL = "자축인묘진사오미신유술해";
	static final String ELEMENTS = "木火土金水";
	// Element (index into ELEMENTS) of each stem and each branch.
	static final int[] STEM_ELEMENT = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
	static final int[] BRANCH_ELEMENT = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/android/diyname2/~include_saju.php", exchange -> {
			Map<String, String> q = new HashMap<>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
			byte[] body;
			try {
				body = answer(q).getBytes(StandardCharsets.UTF_8);
			} catch (RuntimeException e) {
				body = "<saju><php_datein>no</php_datein></saju>".getBytes(StandardCharsets.UTF_8);
			}
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static String answer(Map<String, String> q) {
		int y = Integer.parseInt(q.get("dyear")), m = Integer.parseInt(q.get("dmonth")), d = Integer.parseInt(q.get("ddate"));
		int hour = Integer.parseInt(q.get("dhour")), min = Integer.parseInt(q.get("dmin"));
		boolean lunar = "음력".equals(q.get("solu")), leap = lunar && "on".equals(q.get("yoon"));
		LocalDate solar = lunar ? lunarToSolar(y, m, leap, d) : LocalDate.of(y, m, d);
		if (solar == null) return "<saju><php_datein>no</php_datein></saju>";

		// Julian day of the birth instant in universal time (Korean time is UTC+9).
		double jd = solar.toEpochDay() + 2440587.5 + (hour - 9 + min / 60.0) / 24.0;
		double lon = sunLongitude(jd);
		// The year turns at 입춘 (315°), which falls in early February.
		int year = solar.getYear() - (solar.getMonthValue() <= 2 && lon >= 270 && lon < 315 ? 1 : 0);
		int yearStem = Math.floorMod(year - 4, 10), yearBranch = Math.floorMod(year - 4, 12);
		// Months from 寅 (at 입춘) onward, one every 30° of the sun's longitude (each 절기).
		int month = (int) (((lon - 315) % 360 + 360) % 360 / 30);
		int monthStem = (yearStem % 5 * 2 + 2 + month) % 10, monthBranch = (2 + month) % 12;
		int day = (int) Math.floorMod(solar.toEpochDay() + 2440588 + 49, 60L);
		int dayStem = day % 10, dayBranch = day % 12;
		int hourBranch = (hour + 1) / 2 % 12, hourStem = (dayStem % 5 * 2 + hourBranch) % 10;

		int[] stems = {yearStem, monthStem, dayStem, hourStem}, branches = {yearBranch, monthBranch, dayBranch, hourBranch};
		int[] counts = new int[5];
		StringBuilder saju = new StringBuilder(), sajuHangul = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			saju.append(i > 0 ? " " : "").append(STEMS.charAt(stems[i])).append(BRANCHES.charAt(branches[i]));
			sajuHangul.append(i > 0 ? " " : "").append(STEMS_HANGUL.charAt(stems[i])).append(BRANCHES_HANGUL.charAt(branches[i]));
			counts[STEM_ELEMENT[stems[i]]]++;
			counts[BRANCH_ELEMENT[branches[i]]]++;
		}
		StringBuilder ohang = new StringBuilder();
		for (int i = 0; i < 5; i++) ohang.append(i > 0 ? " " : "").append(ELEMENTS.charAt(i)).append(counts[i]);
		String sex = q.get("sex");
		String birthd = (lunar ? "음력 " : "양력 ") + y + "년 " + (leap ? "윤" : "") + m + "월 " + d + "일 " + hour + "시 " + min + "분 태어난 " + sex;

		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><saju>");
		tag(xml, "php_datein", "ok");
		tag(xml, "php_sex", sex);
		tag(xml, "php_birthd", birthd);
		tag(xml, "php_saju", saju.toString());
		tag(xml, "php_saju_hangul", sajuHangul.toString());
		tag(xml, "php_ohang", ohang.toString());
		for (int i = 0; i < 5; i++) tag(xml, "php_ohang" + (i + 1), Integer.toString(counts[i]));
		return xml.append("</saju>").toString();
	}

	static void tag(StringBuilder xml, String name, String value) {
		xml.append('<').append(name).append('>').append(value).append("</").append(name).append('>');
	}

	// The solar date of a Korean lunar date, or null when that lunar date doesn't exist.
	static LocalDate lunarToSolar(int y, int m, boolean leap, int d) {
		DangiCalendar lunar = new DangiCalendar();
		lunar.setTimeZone(TimeZone.GMT_ZONE);
		GregorianCalendar solar = new GregorianCalendar(TimeZone.GMT_ZONE);
		solar.clear();
		solar.set(y, 6, 1);
		lunar.setTimeInMillis(solar.getTimeInMillis());
		int extendedYear = lunar.get(Calendar.EXTENDED_YEAR);
		lunar.clear();
		lunar.set(Calendar.EXTENDED_YEAR, extendedYear);
		lunar.set(Calendar.MONTH, m - 1);
		lunar.set(Calendar.IS_LEAP_MONTH, leap ? 1 : 0);
		lunar.set(Calendar.DAY_OF_MONTH, d);
		long millis = lunar.getTimeInMillis();
		if (lunar.get(Calendar.EXTENDED_YEAR) != extendedYear || lunar.get(Calendar.MONTH) != m - 1
				|| lunar.get(Calendar.IS_LEAP_MONTH) != (leap ? 1 : 0) || lunar.get(Calendar.DAY_OF_MONTH) != d) return null;
		return LocalDate.ofEpochDay(Math.floorDiv(millis, 86400000L));
	}

	// The sun's apparent longitude in degrees at a Julian day (low-accuracy solar coordinates).
	static double sunLongitude(double jd) {
		double t = (jd - 2451545.0) / 36525;
		double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
		double mean = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
		double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(mean) + (0.019993 - 0.000101 * t) * Math.sin(2 * mean)
				+ 0.000289 * Math.sin(3 * mean);
		double omega = Math.toRadians(125.04 - 1934.136 * t);
		return ((l0 + c - 0.00569 - 0.00478 * Math.sin(omega)) % 360 + 360) % 360;
	}
}
