/*
 * Banter step that shows the second online text at ONLINE_2.
 */
package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.R;

public class SectionOnline2 extends SectionBanter {
  protected SectionOnline2() {
    super(ONLINE_2, R.string.tutorial_online_2);
  }
}
