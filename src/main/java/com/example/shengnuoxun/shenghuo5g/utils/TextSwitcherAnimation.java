package com.example.shengnuoxun.shenghuo5g.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * 文件名：TextSwitcherAnimation
 * Shows the texts one after another in the switcher, one every three seconds; a single text just
 * stays, and no text shows nothing.
 */
public class TextSwitcherAnimation {
    private static final long DELAY = 3000;
    private final TextSwitcher textSwitcher;
    private final List<String> texts;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        this.textSwitcher = textSwitcher;
        this.texts = texts;
    }

    public void create() {
        if (texts.isEmpty()) {
            return;
        }
        textSwitcher.setCurrentText(texts.get(0));
        if (texts.size() > 1) {
            handler.postDelayed(this::next, DELAY);
        }
    }

    private void next() {
        // Stops once the switcher has left its window, so no runnable outlives the screen.
        if (!textSwitcher.isAttachedToWindow()) {
            return;
        }
        index = (index + 1) % texts.size();
        textSwitcher.setText(texts.get(index));
        handler.postDelayed(this::next, DELAY);
    }
}
