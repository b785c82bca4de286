/*
 * Name step of the name-only tutorial, with its own index and text.
 */
package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.R;

public class TutorialNoneSectionName extends SectionName {
  protected TutorialNoneSectionName() {
    super(TUTORIAL_NONE_NAME, R.string.tutorial_none_name);
  }
}
