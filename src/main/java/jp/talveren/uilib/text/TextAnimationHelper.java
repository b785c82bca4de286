/*
 * Animates a TextView counting up to a maximum by chaining short animations. countUp shows the
 * current value and, below the maximum, runs the shared 10 ms animation, whose end callback picks
 * the next value and calls countUp again; reaching the maximum notifies the listener instead.
 */
package jp.talveren.uilib.text;

import android.view.animation.Animation;
import android.widget.TextView;

import java.util.Random;

public class TextAnimationHelper {

    public interface TextAnimationHelperListener {
        public void onAnimationEnd();
    }

    private final int stepDivisor = 20;
    private Animation animation;
    private TextAnimationHelperListener listener;
    Random random = new Random();

    public TextAnimationHelper(TextAnimationHelperListener listener) {
        // Has no overrides; it acts only as a timer whose end callback drives the next step.
        animation = new Animation() {
        };
        this.listener = listener;
    }

    public void countUp(final TextView tv, final int count, final int max) {
        tv.setText(String.valueOf(count));
        // A start value already at or above max ends at once, with no animation.
        if (count >= max) {
            if (listener != null) {
                listener.onAnimationEnd();
            }
        } else {
            animation.setDuration(10);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Step at least one so small maximums still advance
                    int diff = Math.max(1, max / stepDivisor / 2);
                    // For max 1000, diff is 25, so each step adds 25 to 49; nextInt needs a
                    // positive bound.
                    int newCount = count + diff + random.nextInt(diff);
                    // Clamping makes the last value exactly max, which ends the recursion.
                    int modCount = newCount > max ? max : newCount;

                    countUp(tv, modCount, max);
                }
            });
            tv.startAnimation(animation);
        }
    }
}
