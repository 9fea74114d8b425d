/*
 * Runnable that enlarges one character of a text at a time and posts itself again after each step.
 * Once posted to the Handler, it keeps cycling through the characters every 150 ms until its
 * callbacks are removed from that Handler.
 */
package warehouse.ui;

import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * 定时器，每隔时间放大项目文本中的一个字符
 */
public class HighlightSpanTicker implements Runnable {
    private TextView textView;
    private int index = 0; // 记录当前移动的文本索引
    private String text;
    private Handler handler;

    public HighlightSpanTicker(TextView textView, String text, Handler handler) {
        this.textView = textView;
        this.text = text;
        this.handler = handler;
    }

    @Override
    public void run() {
        SpannableString spannableString = new SpannableString(text);
        int startIndex = index;
        int endIndex = startIndex + 1;

        // The text must be non-empty, because the span always covers index up to index plus one.
        spannableString.setSpan(new RelativeSizeSpan(1.2f), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);

        // 遍历text文本，完后重头开始
        index++;
        // Wraps after the last character; for a three-character text, index runs 0, 1, 2, 0.
        if (index >= text.length()) {
            index = 0;
        }
        handler.postDelayed(this, 150); // 间隔一段时间后再次更新Span
    }
}
