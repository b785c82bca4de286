package jp.talveren.qwopfighter.sound;

import android.content.Context;
import android.util.Log;

import com.funzio.pure2D.sounds.ResourceSound;
import com.funzio.pure2D.sounds.Soundable;

import java.util.ArrayList;
import java.util.List;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;

/**
 * This class acts as a controller for sound effects and music.
 *
 */
public class SoundController {
  private static final String TAG = SoundController.class.getSimpleName();

  private final ExtendedSoundManager soundManager;

  private final List<Integer> soundEffectIds;

  public SoundController(Context context) {
    // create an instance of the sound manager
    soundManager = new ExtendedSoundManager(context, 6);

    // Create a list of sound effects (used in the createSoundables method whose
    // result is passed to the load() method).
    soundEffectIds = new ArrayList<Integer>();
    // Only IDs in this list can be played through playSoundEffect, so any ID added to a play
    // method must also be added here.
    soundEffectIds.add(R.raw.punch1);
    soundEffectIds.add(R.raw.punch2);
    soundEffectIds.add(R.raw.block1);
    soundEffectIds.add(R.raw.block2);
    soundEffectIds.add(R.raw.death_male_1);
    soundEffectIds.add(R.raw.death_male_3);
    soundEffectIds.add(R.raw.death_female_1);
    soundEffectIds.add(R.raw.death_female_3);
    soundEffectIds.add(R.raw.fight);
    soundEffectIds.add(R.raw.number1);
    soundEffectIds.add(R.raw.number2);
    soundEffectIds.add(R.raw.number3);
    soundEffectIds.add(R.raw.number4);
    soundEffectIds.add(R.raw.number5);
    soundEffectIds.add(R.raw.cheer1);
    soundEffectIds.add(R.raw.cheer2);
    soundEffectIds.add(R.raw.cheer_kids);
    // Music state has to be set before load so media starts in the state the player saved.
    soundManager.setMediaEnabled(GameApplication.getSharedPreferences().getMusicEnabledState());
    soundManager.load(createSoundables(context));
  }

  /**
   * Plays a sound effect with the given ID only if it is added as a sound effect.
   * @param id The ID of the sound effect as per R.raw.*
   */
  public void playSoundEffect(int id) {
    if (canPlaySoundEffect(id)) {
      soundManager.play(id);
    }
  }

  public void playMusic(Context context, int trackId) {
    final ResourceMedia m = new ResourceMedia(context, trackId);
    m.setLooping(true);
    soundManager.play(m);
    // Volume is set after play starts, at 70 percent.
    soundManager.setMediaVolume(0.7F);
  }

  /*
   * Sound effect methods.
   */

  /**
   * Plays a random touch sound.  There's a different probability for hitting, and a different probability for blocking
   */
  public void touchSound(){
    // Gives one chance in six of a block sound and five in six of a punch sound.
    switch(GameApplication.random().nextInt(6)){
    case 0:
      blockSound();
      break;
    default: 
      punchSound();
      break;
    }
  }
  
  /**
   * Pick a random punch sound and trigger it
   */
  public void punchSound() {
    switch(GameApplication.random().nextInt(2)){
    case 0:
      playSoundEffect(R.raw.punch1);
      break;
    default:
      playSoundEffect(R.raw.punch2);
      break;
    }
  }

  /**
   * Pick a random block sound and trigger it
   */
  public void blockSound(){
    switch(GameApplication.random().nextInt(2)){
    case 0:
      playSoundEffect(R.raw.block1);
      break;
    default:
      playSoundEffect(R.raw.block2);
      break;
    }
  }

  public void maleDeathSound() {
    switch(GameApplication.random().nextInt(2)){
    case 0:
      playSoundEffect(R.raw.death_male_1);
      break;
    default:
      playSoundEffect(R.raw.death_male_3);
      break;
    }
  }
  
  public void femaleDeathSound(){
    switch(GameApplication.random().nextInt(2)){
    case 0:
      playSoundEffect(R.raw.death_female_1);
      break;
    default:
      playSoundEffect(R.raw.death_female_3);
      break;
    }
  }
  
  public void playRandomCheerSound() {
    final int soundId;
    // Each of the three cheers is equally likely.
    final int idx = GameApplication.random().nextInt(3);
    if (idx == 0) {
      soundId = R.raw.cheer1;
    } else if (idx == 1) {
      soundId = R.raw.cheer2;
    } else {
      soundId = R.raw.cheer_kids;
    }
    playSoundEffect(soundId);
  }
  
  /**
   * This gets the associated sound effect for a number.
   * @param number the number from 1 to 5
   * @return the sound effect ID, or -1 if there is none for the number
   */
  public static int getNumberSoundEffectId(int number) {
    final int soundId;
    switch (number) {
      case 1:
        soundId = R.raw.number1;
        break;
      case 2:
        soundId = R.raw.number2;
        break;
      case 3:
        soundId = R.raw.number3;
        break;
      case 4:
        soundId = R.raw.number4;
        break;
      case 5:
        soundId = R.raw.number5;
        break;
      default:
        // -1 marks a number outside 1 to 5, and callers must check for it before playing.
        soundId = -1;
        break;
    }

    return soundId;
  }
  
  /**
   * Helper method that gets the sound effect for a number and plays it.
   * @param number the number to announce
   */
  public void numberSound(int number) {
    final int soundEffectId = getNumberSoundEffectId(number);
    if (soundEffectId != -1) {
      // This goes through the application-wide controller and not this instance, so it only works
      // on the one registered there.
      GameApplication.soundManager().playSoundEffect(soundEffectId);
    }
  }

  /**
   * This method sets if the music is enabled or not.
   * @param enabled Is the music enabled?
   */
  public void setMusicEnabled(boolean enabled) {
    soundManager.setMediaEnabled(enabled);
  }

  /**
   * This method pauses sound.
   */
  public void pauseSound() {
    soundManager.pauseSound();
  }

  /**
   * This method resumes the sound.
   */
  public void resumeSound() {
    soundManager.resumeSound();
  }

  /**
   * This method cancels ALL sounds effects that are queued to be
   * triggered.
   */
  public void cancelAllDelayedSounds() {
    soundManager.cancelAllDelayedSounds();
  }

  private Soundable[] createSoundables(Context context) {
    final List<Soundable> output = new ArrayList<Soundable>(soundEffectIds.size());
    for (int soundEffectId : soundEffectIds) {
      // The resource ID also serves as the sound key, which is why play(id) works directly with
      // R.raw IDs.
      final Soundable soundable = new ResourceSound(soundEffectId, context, soundEffectId);
      output.add(soundable);
    }

    return output.toArray(new Soundable[output.size()]);
  }

  private boolean canPlaySoundEffect(int resId) {
    // A paused manager blocks every effect, even a registered one, and each refused call is logged
    // as an error.
    if (soundManager.isPaused()) {
      final String msg = "Failed to play sound effect because GameSoundManager is paused";
      Log.e(TAG, msg);
    } else if (!soundEffectIds.contains(resId)) {
      final String msg = "resId " + resId + " is not in soundEffectIds";
      Log.e(TAG, msg);
    } else {
      return true;
    }

    return false;
  }
}
