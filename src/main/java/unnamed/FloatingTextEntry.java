package unnamed;

import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

import jp.talveren.uilib.text.FloatingTextsView;

/**
 * One group of floating texts drawn by the owning view, sharing a start time and an animation.
 */
public class FloatingTextEntry
{
	final FloatingTextsView owner;
	
	public FloatingTextEntry(FloatingTextsView owner) {
		this.owner = owner;
	}
	
	public List<String> texts;
	public float height;
	public long startTime;
	public FloatingTextsView.AnimationType animationType;
	public List<Integer> colors;
	public List<Boolean> flags;
	public float[] xOffsets;
	public float baseY;
	
	/**	
	 * Sets the texts, each centered horizontally on desiredXCenter.
	 * @param colorsIn colors for the texts; a single color that doesn't match
	 * the number of texts is copied into a new list
	 */
	public void setup(List<String> textsIn, List<Integer> colorsIn, float desiredXCenter, float heightIn, FloatingTextsView.AnimationType animationType, List<Boolean> flags, int levelY) {
		texts = textsIn;
		
		int numTexts = texts.size();
		
		int numColors = colorsIn.size();
		
		// The list is shared unless it holds exactly one colour for several texts, in which case a
		// copy is taken.
		if (numTexts == numColors || numColors != 1)
		{
			colors = colorsIn;
		}
		else
		{
			colors = new ArrayList<Integer>(colorsIn);
		}
		
		xOffsets = new float[numTexts];
		
		for (int i = 0; i < numTexts; i++)
		{
			// Left edge that centres each text: with a centre of 200 and a width of 80 the offset
			// is 160.
			xOffsets[i] = desiredXCenter - Layout.getDesiredWidth(texts.get(i), FloatingTextsView.getTextPaint(owner)) / 2;
		}
		
		height = heightIn;
		this.flags = flags;
		// Pad flags with false up to the number of texts
		if (flags != null) {
			int numFlags = numTexts - flags.size();
			for (int i = 0; i < numFlags; i++) {
				// Pads the caller's list in place, so that list grows to the number of texts.
				flags.add(false);
			}
		}
		int nudgeUpAMidgeBecauseOurArtistsDontKnowHowToDrawTheirBackgrounds = 25;
		// A level of 100 gives a base of 125.
		baseY = levelY + nudgeUpAMidgeBecauseOurArtistsDontKnowHowToDrawTheirBackgrounds;
		
		// -1 marks the animation as not yet started.
		startTime = -1;
		this.animationType = animationType;
	}
}
