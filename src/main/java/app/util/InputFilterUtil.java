/*
 * Provides static helpers for decimal arithmetic, rounding, money and percent formatting,
 * converting amounts to hundredths, and a decimal limit for EditText input. The arithmetic helpers
 * pass each Double through Double.toString into BigDecimal, so results follow the printed decimal
 * value, and then return a double. Several money formatters treat their input as a whole count of
 * hundredths: formatScaled rounds to an integer and divides by 100 before applying a pattern.
 * normalizeAmount works the other way, turning a decimal amount string into a hundredths string
 * that the validate methods then parse. The class holds no state apart from the SCALE constant.
 */
package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;

public class InputFilterUtil {

    /**
     * Decimal places kept by divideSafe and divideStringSafe, and therefore by the
     * divide-by-hundred helpers.
     */
    private static final Integer SCALE = 3;

    /**
     * Going through Double.toString keeps the short decimal form, so 0.1 times 3.0 yields 0.3
     * rather than 0.30000000000000004; a null argument fails on unboxing.
     */
    public static Double multiply(Double v1, Double v2){

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Folds left through multiply, so each step is rounded back to a double; with no further
     * arguments pre comes back unchanged.
     */
    public static Double multiplyAll(Double pre, Double... nextDoubles){
        for (Double next : nextDoubles) {
            pre = multiply(pre, next);
        }
        return pre;
    }

    /**
     * pre must be text that BigDecimal accepts, otherwise NumberFormatException is thrown; the
     * product is returned at full precision as BigDecimal.toString and is never converted back to
     * a double.
     */
    public static String multiplyString(String pre, Double next){

        BigDecimal b1 = new BigDecimal(pre);
        BigDecimal b2 = new BigDecimal(Double.toString(next));
        return b1.multiply(b2).toString();
    }

    public static String multiplyToString(Double v1, Double v2){

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).toString();
    }

    /**
     * Converts the amount to hundredths and checks that it fits an int, e.g. "12.5" becomes "1250"
     * and passes; on failure it shows a toast, puts "0" into editText and moves the cursor after
     * it, so callers should stop using the value when false comes back.
     */
    public static Boolean validateInteger(String quantity, EditText editText) {
        //先对金额进行补零处理
        quantity = normalizeAmount(quantity);
        //是否可以转为Integer
        try{
            Integer.parseInt(quantity);
            return true;
        }
        catch (NumberFormatException nfe)
        {
            //如果转换报错已补零，可能存在的两个问题为
            //maybe exceed range of int.MinValue&int.MaxValue
            //maybe value.Contain('.')
            ToastUtils.showToast(R.string.number_format_exception);
            editText.setText("0");
            editText.setSelection(1);
            return false;
        }
    }

    /**
     * Works like validateInteger but parses as a long, so larger amounts pass; the failure path
     * also resets editText to "0".
     */
    public static Boolean validateLong(String quantity, EditText editText) {
        //先对金额进行补零处理
        quantity = normalizeAmount(quantity);
        //是否可以转为Long
        try{
            Long.parseLong(quantity);
            return true;
        }
        catch (NumberFormatException nfe)
        {
            //如果转换报错已补零，可能存在的两个问题为
            //maybe exceed range of 数字范围
            //maybe value.Contain('.')
            ToastUtils.showToast(R.string.number_format_exception);
            editText.setText("0");
            editText.setSelection(1);
            return false;
        }
    }

    /**
     * Returns the amount as a string of hundredths with the point removed. Traced: "3" gives
     * "300"; "1." is padded to "1.00" and gives "100"; "1.5" is padded to "1.50" and gives "150";
     * "1.05" gives "105"; "1.0" is padded to "1.00", whose fraction parses to 0, so the result is
     * "100". A null argument throws NullPointerException.
     */
    public static String normalizeAmount(String quantity) {

        if(quantity.contains(".")){

            if(quantity.endsWith(".")){
                quantity = quantity + "00";
            }
            //小数点位数不足时补零
            if(quantity.substring(quantity.lastIndexOf(".") + 1).length() == 1){
                //小数最后只有一位
                quantity  += "0";
            }
            // A zero fraction takes the second branch, which keeps the integer part and appends
            // "00"; a non-zero fraction just drops the point, relying on the padding above to make
            // the fraction two digits long.
            quantity = Integer.parseInt(quantity.substring(quantity.lastIndexOf(".") + 1)) != 0
                    ? quantity.replace(".", "").trim()
                    : quantity.substring(0, quantity.lastIndexOf(".")) + "00";
        }
        else{
            quantity += "00";
        }
        return quantity;
    }

    /**
     * DecimalFormat("#") shows no fraction digits and rounds with its default HALF_EVEN mode, so
     * "2.5" gives "2" and "3.5" gives "4".
     */
    public static String roundToInteger(String sourceAmountStr){
        return new DecimalFormat("#").format(new BigDecimal(sourceAmountStr));
    }

    /**
     * 四舍五入
     */
    public static double roundDouble(double value, int scale) {
        // 当 scale 为零或正数时，这种方法对数值进行舍入。
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(value));
        // Dividing by one at the given scale is what rounds the value HALF_UP; Double.toString
        // keeps 2.345 as written, so roundDouble(2.345, 2) returns 2.35.
        return b.divide(BigDecimal.ONE, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 保留小数位数的金钱格式字符串
     */
    public static String roundToString(String value, int scale) {
        // 当 scale 为零或正数时，这种方法对数值进行舍入。
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // value must parse as a BigDecimal, otherwise NumberFormatException is thrown before any
        // rounding.
        BigDecimal b = new BigDecimal(value);
        double d = b.divide(BigDecimal.ONE, scale, RoundingMode.HALF_UP).doubleValue();
        int i = (int) d;
        if (d == i) {
            return Integer.toString(i);
        } else {
            return Double.toString(d);
        }
    }

    public static String roundDecimalString(double value, int scale) {
        // 当 scale 为零或正数时，这种方法对数值进行舍入。
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // value + "" produces the same text as Double.toString, so rounding starts from the
        // printed decimal; e.g. roundDecimalString(1.005, 2) gives "1.01".
        BigDecimal b = new BigDecimal(value + "");
        double d = b.divide(BigDecimal.ONE, scale, RoundingMode.HALF_UP).doubleValue();
        String str = "d=" + d;
        return Double.toString(d);
    }

    public static String roundDecimalTrimmed(double value, int scale) {
        // 当 scale 为零或正数时，这种方法对数值进行舍入。
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(value + "");
        double d = b.divide(BigDecimal.ONE, scale, RoundingMode.HALF_UP).doubleValue();
        String str = "d=" + d;
        int i = (int) d;
        if (d == i) {
            return Integer.toString(i);
        } else {
            return Double.toString(d);
        }
    }

    /**
     * Chains multiply twice through multiplyAll, rounding to a double after each product.
     */
    public static double multiplyThree(double pre, double mid, double next) {
        return multiplyAll(pre, mid, next);
    }

    /**
     * Subtracts next from last using the decimal text of each, so 0.3 minus 0.1 gives 0.2.
     */
    public static double subtract(Double last, Double next) {
        BigDecimal b1 = new BigDecimal(Double.toString(last));
        BigDecimal b2 = new BigDecimal(Double.toString(next));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Both strings must parse as BigDecimal, and surrounding spaces are rejected, so callers must
     * pass text that is already trimmed.
     */
    public static double subtractStrings(String minuend, String subtrahend) {
        return new BigDecimal(minuend).subtract(new BigDecimal(subtrahend)).doubleValue();
    }

    /**
     * Subtracts every later value from the first, left to right, e.g. (10.0, 2.5, 0.5) gives 7.0;
     * a single value is returned as is, and at least one argument is required because index 0 is
     * read directly.
     */
    public static double subtractAll(Double... nextDoubles){
        if(nextDoubles.length < 2){
            return nextDoubles[0];
        }

        Double result = nextDoubles[0];
        for (int i = 1; i < nextDoubles.length; i++) {
            result = subtract(result, nextDoubles[i]);
        }
        return result;
    }

    /**
     * Adds through the decimal text of each value, so 0.1 plus 0.2 gives 0.3.
     */
    public static Double add(Double pre, Double next) {
        BigDecimal b1 = new BigDecimal(Double.toString(pre));
        BigDecimal b2 = new BigDecimal(Double.toString(next));
        return b1.add(b2).doubleValue();
    }

    /**
     * The net price: origin less the percentage fee and the fixed fees (check, discern, pack).
     */
    public static Double calculatePrice(Double origin, Double fee, Double check, Double discern, Double pack) {
        return subtractAll(origin, fee, check, discern, pack);
    }

    /**
     * Sums left to right through add; an empty varargs list returns pre.
     */
    public static Double addAll(Double pre, Double... nextDoubles){
        for (Double next:nextDoubles) {
            pre = add(pre, next);
        }
        return pre;
    }

    /**
     * 除以100后按格式输出
     */
    public static String formatNumber(Number number) {
        return formatWithPattern(number.toString(), "#");
    }

    public static String formatString(String number) {
        return formatWithPattern(number, "#");
    }

    public static String formatWithPattern(String number, String pattern) {
        return formatScaled(number, pattern, true);
    }

    public static String formatScaled(String number, String pattern, Boolean forDivide) {
        // The input is first rounded to a whole number with HALF_EVEN, then divided by 100 at two
        // places with HALF_UP, then formatted; e.g. "12345" becomes 123.45, which pattern "#"
        // shows as "123" and "#0.00" as "123.45".
        number = new DecimalFormat("#").format(new BigDecimal(number));
        if(forDivide){
            return new DecimalFormat(pattern)
                    .format(divideString(number, 100.0, 2));
        }
        else{
            return new DecimalFormat(pattern).format(new BigDecimal(number));
        }
    }

    /**
     * 格式化货币小数
     */
    public static String formatMoney(Double d) {
        // Pattern "#0.00" always prints two decimals and at least one integer digit, e.g. 3.0
        // gives "3.00" and 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(d);
    }

    public static String formatMoneyString(String d) {
        DecimalFormat df = new DecimalFormat("#0.00");
        // The string is parsed through BigDecimal, so text that is not a plain decimal throws
        // NumberFormatException before formatting.
        return df.format(new BigDecimal(d).doubleValue());
    }

    /**
     * 百分比格式化
     */
    public static String formatPercent(Number number) {
        return formatPercentOrDecimal(number, true);
    }

    public static String formatPercentOrDecimal(Number number, Boolean isPercent) {
        if(isPercent){
            // The % suffix makes DecimalFormat multiply by 100, so 0.1234 gives "12.34%"; the #
            // integer part means 0.001 prints as ".10%" with no leading zero.
            return formatNumberWithPattern(number, "#.00%", true);
        }
        else{
            // Without % the value is not scaled: 12.3456 gives "12.35" under HALF_EVEN rounding.
            return formatNumberWithPattern(number, "#.00", false);
        }
    }

    public static String formatNumberWithPattern(Number number, String pattern, Boolean isPercent) {
        return new DecimalFormat(pattern).format(number);
    }

    public static String formatParsed(String number, String pattern) {
        return formatParsedWithPattern(number, pattern, true);
    }

    public static String formatParsedWithPattern(String number, String pattern, Boolean isPercent) {
        // Double.parseDouble tolerates leading and trailing spaces but throws on null or
        // non-numeric text.
        return new DecimalFormat(pattern).format(Double.parseDouble(number));
    }

    public static String formatAmount(String amount) {
        // Null or empty input returns "0" without any parsing.
        if(amount == null || amount.isEmpty()){
            return "0";
        }
        else {
            amount = new DecimalFormat("#").format(new BigDecimal(amount));
            // Example: "12345" becomes "123.45"; "12300" becomes "123.00", which the suffix check
            // below trims to "123".
            amount = formatWithPattern(amount, "#0.00");
            if(amount.endsWith(".00")){
                amount = amount.substring(0, amount.lastIndexOf("."));
            }
            return amount;
        }
    }

    public static Double divideSafe(Double v1, Double v2) {
        // Zero on either side returns 0.0 instead of dividing, which avoids BigDecimal's
        // ArithmeticException for a zero divisor; a null argument throws on unboxing.
        if (v1 == 0 || v2 == 0) {
            return 0.0;
        } else {
            return divide(v1, v2, SCALE);
        }
    }

    /**
     * 保留小数点后n位，四舍五入
     */
    public static Double divide(Double v1, Double v2, Integer len) {
        if (len < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds HALF_UP to len places, e.g. divide(1.0, 3.0, 2) gives 0.33 and divide(2.0, 3.0,
        // 2) gives 0.67.
        return b1.divide(b2, len, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double divideStringSafe(String v1, Double v2) {
        // Only the exact text "0" short-circuits; "0.00" goes on to divideString and still yields
        // 0.0, because the divisor is non-zero.
        if (v1.equals("0") || v2 == 0) {
            return 0.0;
        } else {
            return divideString(v1, v2, SCALE);
        }
    }

    /**
     * 保留小数点后n位，四舍五入
     */
    public static Double divideString(String v1, Double v2, Integer len) {
        if (len < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, len, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Turns hundredths into units at three places, e.g. 12345.0 gives 123.45.
     */
    public static Double divideByHundred(Double value) {
        return divideSafe(value, 100.0);
    }

    public static Double divideStringByHundred(String value) {
        return divideStringSafe(value, 100.0);
    }

    public static String formatWholeOrDecimal(double value) {
        // A whole value prints without a fraction, so 5.0 gives "5"; otherwise String.valueOf
        // keeps the fraction, so 5.5 gives "5.5".
        if(Math.round(value) - value == 0) {
            return String.valueOf((long)value);
        }
        return String.valueOf(value);
    }

    public static String toLongString(String src) {
        // longValue drops the fraction toward zero, so "12.9" gives "12" and "-12.9" gives "-12".
        return "" + new BigDecimal(src).longValue();
    }

    public static double calculateEarnestMoney(Context context, double totalMoney) {
        // Both limits come from string resources and must parse as doubles. A zero total returns
        // the minimum directly. Otherwise the total times GoConstants.MONEY_EarnestMoney is raised
        // to the minimum and then capped at the maximum; e.g. with a minimum of 100 and a maximum
        // of 500, a product of 80 gives 100 and one of 900 gives 500.
        double minimalEarnestMoney = Double.parseDouble(context.getString(R.string.wh_calculate_earnest_money));
        if(totalMoney == 0) return minimalEarnestMoney;
        double curearnestmoney = InputFilterUtil.multiply(totalMoney, GoConstants.MONEY_EarnestMoney);
        double maxearnestmoney = Double.parseDouble(context.getString(R.string.wh_calculate_earnest_money_MAX));
        //小于最小保证金时显式最小保证金，大于最大时，不能超过经过计算的最大保证金
        double earnestMoney = curearnestmoney < minimalEarnestMoney ? minimalEarnestMoney : curearnestmoney;
        return earnestMoney > maxearnestmoney ? maxearnestmoney : earnestMoney;
    }

    public static String toIntegerString(String format) {
        // Uses the same rounding as roundToInteger: a whole number, HALF_EVEN, with no grouping
        // separators.
        return new DecimalFormat("#")
                .format(new BigDecimal(format));
    }

    public static String randomDigits(int length) {
        // Each position is an independent digit from 0 to 9, so the result can start with 0; a
        // length of 0 or less gives an empty string.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for(int i=0; i<length; i++){
            int number = random.nextInt(10);
            sb.append(number);
        }
        return sb.toString();
    }

    /**
     * 限制小数点后的位数
     */
    public static InputFilter decimalInputFilter(int decimalCount) {
        // In an InputFilter, returning null keeps the proposed change and returning "" replaces it
        // with nothing.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String log = "source="+source+",start="+start+",end="+end+",dest="+dest.toString()+",dstart="+dstart+",dend="+dend;
                // Typing a point into an empty field inserts "0." instead, so the text never
                // starts with a bare point.
                if(dest.length() == 0 && source.equals(".")){
                    return "0.";
                }
                // split takes a regex, hence the escaped point. With decimalCount 2, dest "3.14"
                // refuses an insertion after the point, while "3.1", or "3." (which splits into one
                // element), accepts it.
                String[] split = dest.toString().split("\\.");
                if(split.length > 1 && split[1].length() == decimalCount && dstart > dest.toString().indexOf(".")){
                    return "";
                }
                return null;

            }
        };
    }
}
