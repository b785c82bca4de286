/*
 * Name step of the short tutorial, at TUTORIAL_SHORT_USERNAME, with shorter text.
 */
package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.R;

public class TutorialShortSectionName extends SectionName {
  protected TutorialShortSectionName() {
    super(TUTORIAL_SHORT_USERNAME, R.string.tutorial_short_name);
  }
}
