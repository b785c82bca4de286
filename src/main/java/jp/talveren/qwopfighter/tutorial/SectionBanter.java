/*
 * A talking step: once a PracticeFragment activates it, the mascot shows the given string and
 * waits for a tap on the message to advance; any other activator leaves it inactive.
 */
package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.fragment.PracticeFragment;

public class SectionBanter extends Section {
  
  protected final int stringId;
  
  protected SectionBanter(int index, int stringId) {
    super(index);
    this.stringId = stringId;
  }

  @Override
  public void activateSection(Object activator) {
    if (activator instanceof PracticeFragment) {
      fragment = (PracticeFragment) activator;
    } else {
      return;
    }
    
    super.activateSection(activator);
    
    mascot = new MascotBubbleController(fragment, fragment.getView(), true);
    mascot.show(fragment.getString(stringId));
  }
}
