/*
 * Keeps per-contact bookkeeping keyed by identifier between a begin and an end event.
 * onBeginContact stores the largest absolute pre-attack velocity and marks the contact unsolved.
 * onPostSolve marks it solved, and onEndContact drops both entries. An unknown identifier reads as
 * solved with velocity 0.
 */
package jp.talveren.qwopfighter.controller;

import java.util.HashMap;
import java.util.Map;

public class ContactStateTracker {

    private Map<String, Float> preAttackVelocities;
    private Map<String, Boolean> solvedFlags;

    public ContactStateTracker() {
        preAttackVelocities = new HashMap<String, Float>();
        solvedFlags = new HashMap<String, Boolean>();
    }

    public void onBeginContact(String identifier, float preAttackVelocity) {
        // Only magnitude is kept: begins with -3 and then 2 leave 3 stored.
        preAttackVelocity = Math.abs(preAttackVelocity);

        if (!preAttackVelocities.containsKey(identifier) || preAttackVelocities.get(identifier) < preAttackVelocity) {
            preAttackVelocities.put(identifier, preAttackVelocity);
        }

        // Every begin clears the solved flag, even when the stored velocity is not replaced.
        solvedFlags.put(identifier, false);
    }

    public void onEndContact(String identifier) {
        preAttackVelocities.remove(identifier);
        solvedFlags.remove(identifier);
    }

    public void onPostSolve(String identifier) {
        solvedFlags.put(identifier, true);
    }

    public boolean isSolved(String identifier) {
        // Identifiers never begun, already ended, or cleared by reset() report true.
        return (!solvedFlags.containsKey(identifier) || solvedFlags.get(identifier));
    }

    public float getPreAttackVelocity(String identifier) {
        return (preAttackVelocities.containsKey(identifier) ? preAttackVelocities.get(identifier) : 0f);
    }

    public void reset() {
        preAttackVelocities.clear();
        solvedFlags.clear();
    }
}
