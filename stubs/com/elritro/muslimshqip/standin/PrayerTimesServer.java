// Stand-in for the prayer-times site (an outside server): a small HTTP server on 127.0.0.1 for runs and tests.
package com.elritro.muslimshqip.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the prayer-times site (an outside server, not the real one): a small HTTP server on
 * 127.0.0.1 for runs and tests. start() points BuildConfig.API_1 (the page) and BuildConfig.API
 * (the backup file) at it through the system properties muslimshqip.api_1 and muslimshqip.api.
 * <ul>
 * <li>GET /tr-TR/{cityCode}: the timetable page GetTakvimiRequest reads: 8 rows first (the week's
 * table), then a table with a row a day for 30 days from today: cell 0 "d MonthName yyyy" with
 * Turkish month names, cell 1 the weekday, cells 2 to 7 imsak, sunrise, noon, afternoon, sunset
 * and night times as HH:mm.</li>
 * <li>GET /DiyanetYDK2/{countryCode}_{cityCode}.txt: the backup file, the same rows a line each
 * (the request puts one row of its own before them, so 7 rows lead).</li>
 * </ul>
 * The times are worked out for the city's latitude, longitude and time zone and the day with a
 * simple solar approximation, so cities and days differ. An unknown city or path gets 404.
 */
public final class PrayerTimesServer {
    private static final String[] MONTHS = {"Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran",
            "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"};
    private static final String[] WEEKDAYS = {"Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma",
            "Cumartesi", "Pazar"};
    private static final String HEADER = "<tr><th>Tarih</th><th>Gün</th><th>İmsak</th><th>Güneş</th>"
            + "<th>Öğle</th><th>İkindi</th><th>Akşam</th><th>Yatsı</th></tr>";
    private static final Pattern PAGE = Pattern.compile("/tr-TR/(\\d{1,9})");
    private static final Pattern BACKUP = Pattern.compile("/DiyanetYDK2/(\\d{1,9})_(\\d{1,9})\\.txt");
    /** The city codes of assets/countries.json: latitude, longitude, time zone. */
    private static final Map<Integer, Object[]> CITIES = new HashMap<>();
    private static String base;

    static {
        city(1101, 41.33, 19.82, "Europe/Tirane");
        city(1201, 42.07, 19.51, "Europe/Tirane");
        city(1301, 41.32, 19.45, "Europe/Tirane");
        city(1401, 40.47, 19.49, "Europe/Tirane");
        city(2101, 42.66, 21.17, "Europe/Belgrade");
        city(2201, 42.21, 20.74, "Europe/Belgrade");
        city(2301, 42.66, 20.29, "Europe/Belgrade");
        city(3101, 42.00, 21.43, "Europe/Skopje");
        city(3201, 42.01, 20.97, "Europe/Skopje");
        city(3202, 41.80, 20.91, "Europe/Skopje");
        city(4101, 41.93, 19.22, "Europe/Podgorica");
        city(4201, 42.09, 19.10, "Europe/Podgorica");
    }

    private static void city(int code, double latitude, double longitude, String zone) {
        CITIES.put(code, new Object[]{latitude, longitude, zone});
    }

    /** Starts the server once (later calls only return its address) and sets the two properties. */
    public static synchronized String start() throws IOException {
        if (base == null) {
            ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            base = "http://127.0.0.1:" + server.getLocalPort();
            Thread thread = new Thread(() -> {
                while (true) {
                    try (Socket socket = server.accept()) {
                        answer(socket);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }, "PrayerTimesServer");
            thread.setDaemon(true);
            thread.start();
            System.setProperty("muslimshqip.api_1", base + "/tr-TR/");
            System.setProperty("muslimshqip.api", base + "/DiyanetYDK2/");
        }
        return base;
    }

    private static void answer(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String request = in.readLine();
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty()) {
            // the headers are not needed
        }
        String[] parts = request == null ? new String[0] : request.split(" ");
        String path = parts.length > 1 ? parts[1] : "";
        String body = null;
        Matcher page = PAGE.matcher(path);
        Matcher backup = BACKUP.matcher(path);
        if (page.matches() && CITIES.containsKey(Integer.parseInt(page.group(1)))) {
            int city = Integer.parseInt(page.group(1));
            body = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Namaz Vakitleri " + city
                    + "</title></head><body>\n<table>\n" + HEADER + "\n" + rows(city, 7)
                    + "</table>\n<table>\n<thead>" + HEADER + "</thead>\n<tbody>\n" + rows(city, 30)
                    + "</tbody>\n</table>\n</body></html>\n";
        } else if (backup.matches() && CITIES.containsKey(Integer.parseInt(backup.group(2)))) {
            int city = Integer.parseInt(backup.group(2));
            body = rows(city, 7) + rows(city, 30);
        }
        byte[] bytes = (body == null ? "Not Found" : body).getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + (body == null ? "404 Not Found" : "200 OK")
                + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    /** A row a day from today, one line each. */
    private static String rows(int city, int days) {
        StringBuilder rows = new StringBuilder();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < days; i++) {
            LocalDate day = today.plusDays(i);
            rows.append("<tr><td>").append(day.getDayOfMonth()).append(' ').append(MONTHS[day.getMonthValue() - 1])
                    .append(' ').append(day.getYear()).append("</td><td>")
                    .append(WEEKDAYS[day.getDayOfWeek().getValue() - 1]).append("</td><td>")
                    .append(String.join("</td><td>", times(city, day))).append("</td></tr>\n");
        }
        return rows.toString();
    }

    /** The six times (HH:mm) the stand-in serves for that city and day, or null for an unknown city. */
    public static String[] times(int cityCode, LocalDate day) {
        Object[] city = CITIES.get(cityCode);
        if (city == null) {
            return null;
        }
        double latitude = Math.toRadians((Double) city[0]);
        int n = day.getDayOfYear();
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365 * (n + 10)));
        double b = 2 * Math.PI * (n - 81) / 364;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double zone = ZoneId.of((String) city[2]).getRules().getOffset(day.atTime(12, 0)).getTotalSeconds() / 3600.0;
        double noon = 12 + zone - (Double) city[1] / 15 - equationOfTime / 60;
        // the sun's altitude when a stick's shadow is its own length plus its noon shadow
        double afternoon = Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.abs(latitude - declination)))));
        double[] hours = {
                noon - hourAngle(-18, latitude, declination),
                noon - hourAngle(-0.833, latitude, declination),
                noon + 5 / 60.0,
                noon + hourAngle(afternoon, latitude, declination),
                noon + hourAngle(-0.833, latitude, declination),
                noon + hourAngle(-17, latitude, declination)};
        String[] times = new String[6];
        for (int i = 0; i < 6; i++) {
            long minutes = Math.round(hours[i] * 60);
            times[i] = String.format(Locale.ROOT, "%02d:%02d", minutes / 60 % 24, minutes % 60);
        }
        return times;
    }

    /** Hours from noon until the sun stands at that altitude (degrees). */
    private static double hourAngle(double altitude, double latitude, double declination) {
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(latitude) * Math.sin(declination))
                / (Math.cos(latitude) * Math.cos(declination));
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
    }

    private PrayerTimesServer() {
    }
}
