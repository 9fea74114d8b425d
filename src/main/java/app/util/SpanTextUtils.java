/*
 * Builds styled text for TextViews: a template string is formatted with arguments, then the
 * position where an argument landed in the result is searched for and color, bold or click spans
 * are attached over that range. The highlight builders form one chain in which resource ids and
 * the default color are resolved through the application instance and handed down to
 * buildColoredHighlight. The policy path formats two link phrases into a template, attaches click
 * handlers that open UserPolicyActivity with a page and a title, and enables link movement on the
 * view. A phone length check that reports failure by toast and a URL extractor sit beside them.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.login.UserPolicyActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanTextUtils {

    // 设置高亮text
    public static SpannableStringBuilder formatHighlightedText(String text, String[] arrStr, int color) {
        String formatText = String.format(text, (Object[]) arrStr);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formatText);
        // Every element of arrStr fills a placeholder in order, but only index 1 is styled. The
        // last occurrence is used: template "%s bought %s" with {"A","B"} gives "A bought B", and
        // "B" at 9 to 10 gets both color and bold.
        for (int i = 0; i < arrStr.length; ++i) {
            if (i == 1) {
                String keywords = arrStr[i];
                int fStart = formatText.lastIndexOf(keywords);
                // 结束位置按未修正的起点计算
                int fEnd = fStart + keywords.length();
                if (fStart == -1)
                    fStart = 0;

                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                spannableStringBuilder.setSpan(foregroundColorSpan, fStart, fEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableStringBuilder.setSpan(styleSpan, fStart, fEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * 设置隐私政策和用户项子文本不同颜色、点击效果
     * @param context
     * @param textView
     */
    public static void setVipPolicyText(final Context context, TextView textView) {
        String userPolicy = context.getString(R.string.vip_discount_vip_policy);
        String content = context.getString(R.string.vip_discount_content);
        setClickablePolicyText(context, textView, content, userPolicy);
    }


    public static void setClickablePolicyText(final Context context, TextView textView, String totalContent, String linkText) {
        // totalContent must hold two placeholders: the first receives linkText, the second the
        // private policy string. Each phrase is located by its first occurrence in the formatted
        // text, and one that is not found gets start 0.
        String policy = context.getString(R.string.vip_discount_private_policy);  // 尾部- 隐私政策
        String content = String.format(totalContent, linkText, policy); // 整个内容

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        // Both handlers start UserPolicyActivity from the Context passed in, carrying the page
        // address and the title as the WebPage and WebPageTitle extras.
        ClickableSpan userPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(widget.getContext(), UserPolicyActivity.class);
                intent.putExtra("WebPage", "https://www.app.example/agreement.html");
                intent.putExtra("WebPageTitle", context.getString(R.string.privacy_user_policy_title));
                context.startActivity(intent);
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(widget.getContext(), UserPolicyActivity.class);
                intent.putExtra("WebPage", "https://www.app.example/privacy.html");
                intent.putExtra("WebPageTitle", context.getString(R.string.privacy_policy_title));
                context.startActivity(intent);
            }
        };

        int start1 = content.indexOf(linkText);
        int len1 = linkText.length();
        int end1 = start1 + len1;

        int start2 = content.indexOf(policy);
        int len2 = policy.length();
        int end2 = start2 + len2;

        if (start1 == -1)
            start1 = 0;
        if (start2 == -1)
            start2 = 0;

        spannableStringBuilder.setSpan(userPolicySpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyPolicySpan, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        spannableStringBuilder.setSpan(foregroundColorSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // 用户协议文本颜色 这里修改
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 隐私政策文本颜色 这里修改

        // 使链接可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(spannableStringBuilder);
    }

    public static boolean isValidPhone(String phone) {
        // Only checks for exactly 11 characters, so any 11 characters pass. On failure it also
        // shows the login_phone_valid toast, so calling it has a visible side effect.
        if (phone != null && phone.length() == 11)
            return true;
        else {
            ToastUtils.showToast(R.string.login_phone_valid);
            return false;
        }
    }

    // 提取内容中最后一个url
    public static String extractUrl(String content) {
        // Every match overwrites value, so the last URL wins, and null is returned when content
        // holds none. The final character class leaves out . , ; : ! and ?, so punctuation that
        // ends a sentence right after a link is not taken into the result.
        String value = null;
        String regex = "(https|http)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            value = matcher.group();
            value = matcher.group();
        }

        return value;
    }

    public static SpannableStringBuilder buildResourceHighlight(int textId, int highlightId) {
        // Resolves through the application instance and uses the black_text color.
        return buildResourceHighlightColored(textId, highlightId, ContextCompat.getColor(ShoesApplication.instance.getApplicationContext(), R.color.black_text));
    }

    public static SpannableStringBuilder buildResourceHighlightColored(int textId,
                                                                       int highlightId,
                                                                       int color) {
        // Both ids are read as strings from the application context, so they must be string
        // resources.
        Context appContext = ShoesApplication.instance.getApplicationContext();
        String text = appContext.getString(textId);
        String highlight = appContext.getString(highlightId);

        return buildColoredHighlight(text, highlight, color);
    }

    public static SpannableStringBuilder buildHighlight(String text, String highlight) {
        // String form of buildResourceHighlight, with the same black_text default.
        return buildColoredHighlight(text,
                highlight,
                ContextCompat.getColor(ShoesApplication.instance.getApplicationContext(), R.color.black_text));
    }

    public static SpannableStringBuilder buildColoredHighlight(String text,
                                                               String highlight,
                                                               int highlightColor) {
        // text must hold one placeholder for highlight, and only a color span is added, with no
        // bold. Example: "Total: %s" with "12" gives "Total: 12", colored from 7 to 9.
        String formatText = String.format(text, highlight);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formatText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(highlightColor);
        int hStart = formatText.lastIndexOf(highlight);
        // 结束位置按未修正的起点计算
        int hEnd = hStart + highlight.length();
        if (hStart == -1) {
            hStart = 0;
        }

        spannableStringBuilder.setSpan(foregroundColorSpan,
                hStart,
                hEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }
}
