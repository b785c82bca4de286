package jp.talveren.uilib.text;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FloatingTextEntry;

/**
 * Draws groups of texts, such as combo counts, that float up or fade out and then disappear.
 * Each group's texts are centred on one x and stacked one line apart.
 */
public class FloatingTextsView extends View {

    public enum AnimationType {
        /** Rises by the group's height while fading out. */
        FLOAT_UP,
        /** Stays in place while fading out. */
        FADE_OUT
    }

    /** How long a group is shown, in milliseconds. */
    public static final long DURATION = 1000;

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final List<FloatingTextEntry> entries = new ArrayList<FloatingTextEntry>();

    public FloatingTextsView(Context context) {
        super(context);
    }

    public FloatingTextsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TextPaint getTextPaint(FloatingTextsView view) {
        return view.textPaint;
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
    }

    /**
     * Shows a group of texts from the next frame on.
     *
     * @param flags per text, whether it is drawn bold; may be null
     */
    public void addTexts(List<String> texts, List<Integer> colors, float xCenter, float height,
            AnimationType animationType, List<Boolean> flags, int levelY) {
        FloatingTextEntry entry = new FloatingTextEntry(this);
        entry.setup(texts, colors, xCenter, height, animationType, flags, levelY);
        entries.add(entry);
        // Starts the frame loop. onDraw keeps posting frames while any group remains.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float lineHeight = textPaint.getFontSpacing();
        for (Iterator<FloatingTextEntry> it = entries.iterator(); it.hasNext();) {
            FloatingTextEntry entry = it.next();
            // A negative start time means the group's clock has not started yet. It starts on the
            // first frame that draws the group, not when the group is added.
            if (entry.startTime < 0) {
                entry.startTime = now;
            }
            // For example, 250 ms after the start, progress is 0.25. Alpha is then 191, and a
            // FLOAT_UP group has risen a quarter of its height.
            float progress = (now - entry.startTime) / (float) DURATION;
            if (progress >= 1) {
                // Removed through the iterator, because removing from the list while iterating
                // would throw.
                it.remove();
                continue;
            }
            float rise = entry.animationType == AnimationType.FLOAT_UP ? entry.height * progress : 0;
            for (int i = 0; i < entry.texts.size(); i++) {
                // Texts past the end of the colour list reuse its last colour. colors must hold at
                // least one colour.
                textPaint.setColor(entry.colors.get(Math.min(i, entry.colors.size() - 1)));
                // Set after setColor, which replaces the alpha with the colour's own.
                textPaint.setAlpha((int) (255 * (1 - progress)));
                // flags, when given, needs an entry for every text.
                textPaint.setFakeBoldText(entry.flags != null && entry.flags.get(i));
                // Each later text sits one font spacing lower, and rise lifts the whole group
                // together.
                canvas.drawText(entry.texts.get(i), entry.xOffsets[i], entry.baseY - rise + i * lineHeight, textPaint);
            }
        }
        // Frames keep coming until the last group has faded. With none left, the view stops
        // redrawing.
        if (!entries.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
