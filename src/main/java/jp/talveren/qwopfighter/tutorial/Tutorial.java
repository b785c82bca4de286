package jp.talveren.qwopfighter.tutorial;

import android.support.v4.app.Fragment;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.abtest.ABTestValues;
import jp.talveren.qwopfighter.analytics.AdX;

/**
 * Walks the player through the tutorial's sections in the practice screen, in the mode the A/B
 * test chose: long, short or only the name. It runs until its last section, until the player has
 * a name.
 */
public class Tutorial {
    private Section current;
    private boolean running = true;

    public Tutorial() {
        // The mode is a static on Section, so each new Tutorial sets it for all sections. Any
        // other tutorialType, null included, gives the long mode.
        if (ABTestValues.TUTORIAL_TYPE_SHORT.equals(ABTestValues.tutorialType)) {
            Section.tutorialMode = Section.TUTORIAL_MODE_SHORT;
        } else if (ABTestValues.TUTORIAL_TYPE_NONE.equals(ABTestValues.tutorialType)) {
            Section.tutorialMode = Section.TUTORIAL_MODE_NONE;
        } else {
            Section.tutorialMode = Section.TUTORIAL_MODE_LONG;
        }
    }

    /** The player's saved name marks the tutorial as seen. */
    public boolean isRunning() {
        // Running turns false only on stepping into STOPPED.
        return running && !GameApplication.hasSeenTutorial();
    }

    /** The section being shown, or null. */
    public Section getCurrentSection() {
        // Also null when a section exists but is inactive, as after cleanUp.
        return current != null && current.isActive() ? current : null;
    }

    /** Shows the current section, the first one to begin with, in the practice screen. */
    public void activate(Object activator) {
        if (current == null) {
            // Later calls show the same current section again instead of restarting.
            current = Section.createSection(Section.START_TUTORIAL);
        }
        current.activateSection(activator);
    }

    /**
     * Ends the section with the given index, if it is the current one, and shows the next; after
     * the last one the tutorial is over.
     */
    public void deactivate(int index, Fragment fragment) {
        // A call from a section that is no longer current is ignored, so one section never
        // advances the tutorial twice.
        if (current == null || !current.isAt(index)) {
            return;
        }
        current.deactivateSection(fragment);
        current = current.createNextSection();
        // Completion is reported on stepping into STOPPED. That section is still activated below,
        // which opens the start menu.
        if (current.isAt(Section.STOPPED)) {
            running = false;
            AdX.reportTutorialCompletion();
        }
        current.activateSection(fragment);
    }

    /**
     * Ends whatever section is current.
     */
    public void deactivate(Fragment fragment) {
        if (current != null) {
            deactivate(current.getIndex(), fragment);
        }
    }

    /** Takes the current section off the screen; it shows again on the next activate. */
    public void cleanUp() {
        if (current != null && current.isActive()) {
            // Passes no activator. The sections shown take down their highlights and arrows
            // through their own fragment.
            current.deactivateSection(null);
        }
    }
}
