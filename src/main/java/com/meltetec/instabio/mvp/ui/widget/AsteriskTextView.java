/*
 * A text view that appends a space and an asterisk to its text when it is constructed. The
 * asterisk is drawn in the dark_grey color, while the rest of the text keeps the view's own color.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.meltetec.instabio.R;

public class AsteriskTextView extends AppCompatTextView {
    String colored = "*";
    SpannableStringBuilder builder = new SpannableStringBuilder();

    public AsteriskTextView(Context context) {
        super(context);
        updateText(context);
    }

    public AsteriskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateText(context);
    }

    public AsteriskTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateText(context);
    }

    /**
     * Builds the result in the shared builder: the current text, then a space, then the asterisk,
     * with the span covering only the asterisk. For the text "Email", the builder reads "Email *"
     * and the span runs from 6 to 7. Any exception is printed and the text stays as it was.
     */
    public void updateText(Context context) {
        try {
            builder.append(this.getText());
            builder.append(" ");
            int start = builder.length();
            builder.append(colored);
            int end = builder.length();

            // set the color
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark_grey)),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
