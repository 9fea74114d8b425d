/*
 * Stand-in for the app's server: the shoe catalogue it ships, in its plainest form (a Java list of
 * made-up shoes), the market prices derived from it, and the plain PNG served as each shoe's image
 * (GET img/{shoeNum}.png).
 */
package standin.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Catalogue {

    record Shoe(String shoeNum, String shoeName, String brand, String corlor, int basePrice,
                List<String> sizes) {
    }

    private static final List<String> MEN = List.of("40", "40.5", "41", "42", "42.5", "43", "44", "45");
    private static final List<String> ALL = List.of("36", "37", "38", "39", "40", "41", "42", "43", "44");

    /** shoeNum, name, brand, colour, base price in yuan. */
    static final List<Shoe> SHOES = List.of(
            new Shoe("NP1001-100", "Northpeak Trail One 白", "Northpeak", "白色", 699, MEN),
            new Shoe("NP1001-001", "Northpeak Trail One 黑", "Northpeak", "黑色", 699, MEN),
            new Shoe("NP2040-600", "Northpeak Court Low 红", "Northpeak", "红色", 899, ALL),
            new Shoe("ST3300-101", "Stride Cloud Runner", "Stride", "灰白", 529, ALL),
            new Shoe("ST3300-400", "Stride Cloud Runner 蓝", "Stride", "蓝色", 529, ALL),
            new Shoe("ST5120-002", "Stride Daily Knit", "Stride", "黑色", 399, ALL),
            new Shoe("VL0808-700", "Volt Hoop High 金", "Volt", "金色", 1299, MEN),
            new Shoe("VL0810-100", "Volt Hoop Mid", "Volt", "白色", 1099, MEN),
            new Shoe("VL2201-300", "Volt Street Canvas", "Volt", "绿色", 359, ALL),
            new Shoe("KT7001-010", "Kite Skate Classic", "Kite", "黑白", 459, ALL),
            new Shoe("KT7002-200", "Kite Skate Suede", "Kite", "棕色", 559, ALL),
            new Shoe("KT9100-500", "Kite Slip Pattern", "Kite", "紫色", 499, ALL));

    static Shoe find(String shoeNum) {
        for (Shoe s : SHOES) {
            if (s.shoeNum.equalsIgnoreCase(String.valueOf(shoeNum))) {
                return s;
            }
        }
        return null;
    }

    static Shoe need(String shoeNum) {
        Shoe s = find(shoeNum);
        if (s == null) {
            throw new Router.Fail(1, "未找到该货号: " + shoeNum);
        }
        return s;
    }

    static String img(Router.Req r, String shoeNum) {
        return r.base() + "img/" + shoeNum + ".png";
    }

    /** The catalogue fields every shoe-shaped bean (HallList, Hall, StoreInfoList, SingleStore) reads. */
    static Map<String, Object> json(Router.Req r, Shoe s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shoeNum", s.shoeNum);
        m.put("shoeName", s.shoeName);
        m.put("searchName", s.shoeName);
        m.put("brand", s.brand);
        m.put("corlor", s.corlor);
        m.put("img", img(r, s.shoeNum));
        m.put("outId", s.shoeNum);
        m.put("size", Router.GSON.toJson(s.sizes));
        m.put("sizeArray", s.sizes);
        m.put("allSize", s.sizes);
        m.put("marketPrice", String.valueOf(s.basePrice));
        return m;
    }

    /**
     * The market price of one size on one day: the base price moved by a small amount that depends on
     * the shoe, size and date only, so every call agrees with the last.
     */
    static BigDecimal marketPrice(Shoe s, String size, LocalDate day) {
        int h = Math.abs((s.shoeNum + "|" + size + "|" + day).hashCode());
        int swing = s.basePrice / 10;
        return BigDecimal.valueOf(s.basePrice - swing + h % (2 * swing + 1));
    }

    /** Days a size takes to sell, derived the same way. */
    static int daysToSell(Shoe s, String size) {
        return 1 + Math.abs((s.shoeNum + "#" + size).hashCode()) % 14;
    }

    static List<Map<String, Object>> priceTrend(Shoe s, String size, int days) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = days - 1; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", d.format(State.DAY));
            m.put("size", size);
            m.put("price", State.yuan(marketPrice(s, size, d)));
            out.add(m);
        }
        return out;
    }

    static byte[] png(String shoeNum) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x808080 | (shoeNum.hashCode() & 0x7f7f7f)));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillOval(12, 28, 40, 16);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }
}
