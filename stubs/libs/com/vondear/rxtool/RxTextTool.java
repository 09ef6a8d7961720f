// Stand-in for RxTool (com.vondear.rxtool / com.vondear.rxui), not served by any registry: only the members this app calls.
package com.vondear.rxtool;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/** Builds styled text piece by piece: each setter styles the piece last given (getBuilder or append). */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    /**
     * Keeps only colour, relative-size and click spans, while the library's Builder also offers
     * other styles such as bold, underline and background colour, which this stub lacks.
     */
    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private int foregroundColor;
        private boolean hasForegroundColor;
        private float proportion = -1f;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
            mText = text;
        }

        public Builder setForegroundColor(int color) {
            foregroundColor = color;
            hasForegroundColor = true;
            return this;
        }

        /** The piece's size relative to the text size. */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /** The TextView needs LinkMovementMethod for the click to work. */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public Builder append(CharSequence text) {
            setSpan();
            mText = text;
            return this;
        }

        public SpannableStringBuilder create() {
            setSpan();
            return mBuilder;
        }

        public void into(TextView textView) {
            if (textView != null) {
                textView.setText(create());
            }
        }

        private void setSpan() {
            if (mText == null) {
                return;
            }
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (hasForegroundColor) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (proportion != -1f) {
                mBuilder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            if (clickSpan != null) {
                mBuilder.setSpan(clickSpan, start, end, flag);
            }
            mText = null;
            hasForegroundColor = false;
            proportion = -1f;
            clickSpan = null;
        }
    }
}
