/*
 * Opening banter step of the short tutorial, at TUTORIAL_SHORT_INTRO.
 */
package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.R;

public class TutorialShortSectionIntro extends SectionBanter {
  protected TutorialShortSectionIntro() {
    super(TUTORIAL_SHORT_INTRO, R.string.tutorial_short_intro);
  }
}
