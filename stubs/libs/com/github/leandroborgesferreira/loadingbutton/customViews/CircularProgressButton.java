// Stand-in for loading-button-android (com.github.leandroborgesferreira.loadingbutton), not served by any registry:
// only the members this app calls. The morph animation is not rebuilt: while loading, the button is disabled and
// shows no text; revertAnimation gives back its text and enables it.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {
    private CharSequence savedText;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (savedText == null) {
            savedText = getText();
            setText("");
            setEnabled(false);
        }
    }

    public void revertAnimation() {
        if (savedText != null) {
            setText(savedText);
            savedText = null;
            setEnabled(true);
        }
    }
}
