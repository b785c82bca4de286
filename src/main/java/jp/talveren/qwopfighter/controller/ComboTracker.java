/*
 * Keeps a running hit count and damage total for each player and shows them in that player's
 * TextView. Player numbers are 1-based and map to array index player - 1. registerHit does the
 * counting on the caller's thread. It hands text and visibility changes to the UI thread by
 * posting through comboViews[0]. On each hit it also reschedules two per-player tasks: one for
 * expiry, shown hits only, after 3000 ms, and one for reset, every hit, after 1000 ms. The static
 * getters give code outside the class the arrays this state lives in.
 */
package jp.talveren.qwopfighter.controller;

import android.view.View;
import android.widget.TextView;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;

import unnamed.HideComboRunnable;
import unnamed.ResetComboRunnable;

public class ComboTracker {

    // counts hits for each player
    private final int[] hitCounts;
    /**
     * Damage summed per player since the counts were last cleared, indexed the same way as
     * hitCounts.
     */
    private final int[] damageTotals;
    // tasks that reset and hide the combo of each player
    private final ResetComboRunnable[] resetTasks;
    private final HideComboRunnable[] expireTasks;
    /**
     * Holds one view per player and sets the size of every per-player array; view 0's message
     * queue carries every post, for all players.
     */
    private final TextView[] comboViews;

    /**
     * Volatile because it is written by show()/hide() and read later inside runnables posted to
     * the UI thread; it only stops new text from making a view visible and does not change views
     * already shown.
     */
    volatile boolean hidden;
    /**
     * When true, a combo appears from the first hit and that first hit uses the hit-count string
     * instead of the combo-count string.
     */
    boolean singleHitsShown;

    public static int[] getHitCounts(ComboTracker tracker) {
        return tracker.hitCounts;
    }

    public static TextView[] getComboViews(ComboTracker tracker) {
        return tracker.comboViews;
    }

    public static int[] getDamageTotals(ComboTracker tracker) {
        return tracker.damageTotals;
    }

    /**
     * Needs at least one view, since registerHit posts through comboViews[0]. Each player gets its
     * own reset and expire task objects, so removeCallbacks on one player's task leaves other
     * players' pending tasks in place.
     */
    public ComboTracker(TextView... comboViews) {
        this.hidden = false;
        this.singleHitsShown = false;
        this.comboViews = comboViews;
        hitCounts = new int[comboViews.length];
        damageTotals = new int[comboViews.length];
        resetTasks = new ResetComboRunnable[comboViews.length];
        expireTasks = new HideComboRunnable[comboViews.length];
        for (int i = 0; i < comboViews.length; i++) {
            resetTasks[i] = new ResetComboRunnable(this, i);
            expireTasks[i] = new HideComboRunnable(this, i);
        }
    }

    public void showSingleHits() {
        singleHitsShown = true;
    }

    public void dontShowSingleHits() {
        singleHitsShown = false;
    }

    public void show() {
        hidden = false;
    }

    public void hide() {
        hidden = true;
    }

    /**
     * player 1 uses index 0; a player number above the number of views throws
     * ArrayIndexOutOfBoundsException.
     */
    public void registerHit(int player, int damage, final boolean audienceEnabled) {
        final int index = player - 1;
        hitCounts[index]++;
        damageTotals[index] += damage;

        // only show combos after 2 hits if singleHitsShown is false
        if (hitCounts[index] >= (singleHitsShown ? 1 : 2)) {
            // Ensure that non-UI thread doesn't touch UI
            comboViews[0].post(new Runnable() {
                @Override
                public void run() {
                    // set text
                    String combo;
                    // Reads the counters when the runnable runs on the UI thread, not when it was
                    // posted, so the text can already include later hits.
                    if (singleHitsShown && hitCounts[index] == 1) {
                        combo = comboViews[0].getContext().getResources().getString(R.string.game_hit_count, hitCounts[index]);
                    } else {
                        combo = comboViews[0].getContext().getResources().getString(R.string.game_combo_count, hitCounts[index]);
                    }
                    // Total damage goes on a second line below the count.
                    combo += "\n" + comboViews[0].getContext().getResources().getString(R.string.game_combo_damage, damageTotals[index]);
                    comboViews[index].setText(combo);

                    // show combo
                    if (!hidden) {
                        comboViews[index].setVisibility(View.VISIBLE);
                    }
                }
            });

            // play a random cheer sound
            boolean isCombo = hitCounts[index] >= 3;
            // Cheers fire on odd counts from 3 up: hits 3, 5 and 7 cheer, while hits 2 and 4 do
            // not.
            boolean isEvenHitOfCombo = hitCounts[index] % 2 == 0;
            if (audienceEnabled && isCombo && !isEvenHitOfCombo) {
                GameApplication.soundManager().playRandomCheerSound();
            }
            // hide after a few seconds
            comboViews[0].removeCallbacks(expireTasks[index]);
            // Removing the task before posting it again restarts the 3000 ms window on every shown
            // hit, so the view stays up while hits keep landing.
            comboViews[0].postDelayed(expireTasks[index], 3000);
        }

        // reset combo after a while
        comboViews[0].removeCallbacks(resetTasks[index]);
        // Runs on every hit, even below the display threshold; the reset task runs only once more
        // than 1000 ms passes without another hit.
        comboViews[0].postDelayed(resetTasks[index], 1000);
    }

    public void registerBlock(int player) {
        final int index = player - 1;
        for (int i = 0; i < hitCounts.length; i++) {
        }
    }
}
