/*
 * Online step of the short tutorial: SectionOnline1's arrow, shown with the short text.
 */
package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.R;

public class TutorialShortSectionOnline extends SectionOnline1 {
  protected TutorialShortSectionOnline() {
    super(TUTORIAL_SHORT_ONLINE, R.string.tutorial_short_online);
  }
}
