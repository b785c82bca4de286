/*
 * Starts and holds the game's process-wide services. When Android creates the application,
 * onCreate reads the package version and builds each controller, the preferences, the random
 * source and the purchaser. It stores them in static fields for the static accessors, which return
 * null until onCreate has run. The player name is kept in a one-line file on external storage; the
 * existence of that file is what hasSeenTutorial reports, and onCreate deletes the file when it is
 * blank or unreadable. Background work runs on one shared thread pool.
 */
package jp.talveren.qwopfighter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.leanplum.LeanplumApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jp.talveren.qwopfighter.analytics.AdX;
import jp.talveren.qwopfighter.analytics.Analytics;
import jp.talveren.qwopfighter.billing.GooglePurchaser;
import jp.talveren.qwopfighter.controller.FighterLoader;
import jp.talveren.qwopfighter.controller.StatsController;
import jp.talveren.qwopfighter.controller.gpgs.GPGSController;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.notification.NotificationController;
import jp.talveren.qwopfighter.sound.SoundController;
import jp.talveren.qwopfighter.tutorial.Tutorial;
import jp.talveren.qwopfighter.util.AssetUtil;
import jp.talveren.qwopfighter.util.FontController;
import jp.talveren.qwopfighter.util.GameSharedPreferences;
import jp.talveren.qwopfighter.util.HockeySender;
import jp.talveren.qwopfighter.util.StorageUtil;
import jp.talveren.qwopfighter.util.UserKeyGenerator;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "", formUri = "YOUR_HOCKEYAPP_APP_ID")
public class GameApplication extends LeanplumApplication {
  public static int FIGHTER_COLLISION_FILTER_START = 0x400;
  public static int BLOOD_COLLISION_FILTER = 0x0020;
  public static int GL_THREAD_PRIORITY = 10;
  public static int WORLD_THREAD_PRIORITY = -10;

  /**
   * Computed from external storage when the class loads; both the player name and the tutorial
   * check depend on this one file.
   */
  public static String USERNAME_DATA_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "funzio" + File.separator + "flop";

  private static Context context;

  private static GameSharedPreferences sharedPreferences;

  private static NotificationController notificationController;
  private static GPGSController gpgsController;
  private static InputController inputController;
  private static StatsController statsController;
  private static SoundController soundController;
  private static FontController fontController;
  private static FighterLoader fighterLoader;
  private static GooglePurchaser purchaser;

  private static Random random;
  /**
   * A cached pool starts threads as needed and reuses idle ones, so submitted tasks may run
   * concurrently and in no fixed order.
   */
  private static Executor executor = Executors.newCachedThreadPool();
  private static Tutorial tutorial;

  private static String udid;
  private static String playerName = null;
  private static String lastFighter = null;
  private static String versionName;
  private static int versionCode;

  public static void savePlayerName(String name) {
    File f = new File(USERNAME_DATA_PATH);
    // The path contains separators, so getParentFile is not null; mkdirs creates any missing
    // directories.
    f.getParentFile().mkdirs();
    FileWriter writer = null;
    try {
      f.createNewFile();
      // FileWriter truncates the file, so the new name replaces the old one rather than being
      // appended.
      writer = new FileWriter(f);
      writer.write(name);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      StorageUtil.tryCloseStream(writer);
    }

    // Set even when writing failed, so the in-memory name can differ from the file's contents.
    playerName = name;
  }

  public static void loadPlayerName() {
    File f = new File(USERNAME_DATA_PATH);

    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(f));
      // Only the first line is kept. When the file is missing, the open throws and playerName
      // keeps its previous value.
      playerName = reader.readLine();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      StorageUtil.tryCloseStream(reader);
    }

  }

  public static String getLastFighter() {
    return lastFighter;
  }

  /**
   * The in-memory value changes at once and preferences are written later on the pool, each write
   * with the latest value, so two quick calls can't leave the earlier one.
   */
  public static void setLastFighter(final String fighterName) {
    lastFighter = fighterName;

    // Persist the choice off the calling thread
    GameApplication.runOnThreadPool(new Runnable() {
      public void run() {
        getSharedPreferences().setLastFighter(lastFighter);
      }
    });
  }

  public static boolean hasSeenTutorial() {
    File f = new File(USERNAME_DATA_PATH);
    // True for any existing file, including an empty one, unless the cleanup in onCreate removed
    // it first.
    if (f.exists()) {
      return true;
    }

    return false;
  }

  public static Context getContext() {
    return context;
  }

  public static String getUdid() {
    return udid;
  }

  public static GameSharedPreferences getSharedPreferences() {
    return sharedPreferences;
  }

  public static String getPlayerName() {
    if (playerName == null) {
      // A missing file leaves playerName null, so each later call retries the read until a name is
      // saved.
      loadPlayerName();
    }

    // Never returns null; when no name is saved, callers get "".
    return playerName == null ? "" : playerName;
  }

  public static NotificationController notificationController() {
    return notificationController;
  }

  public static GPGSController gpgsController() {
    return gpgsController;
  }

  public static InputController inputController() {
    return inputController;
  }

  public static StatsController statsController() {
    return statsController;
  }

  public static SoundController soundManager() {
    return soundController;
  }

  public static FontController fontManager() {
    return fontController;
  }

  public static FighterLoader fighterLoader() {
    return fighterLoader;
  }

  public static GooglePurchaser purchaser() {
    return purchaser;
  }

  public static Random random() {
    return random;
  }

  public static void runOnThreadPool(Runnable runnable) {
    executor.execute(runnable);
  }

  public static Tutorial tutorial() {
    return tutorial;
  }

  public static String getVersionName() {
    return versionName;
  }

  public static int getVersionCode() {
    return versionCode;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    context = this.getApplicationContext();

    // Crash reporting is set up first, so failures in the rest of onCreate can be sent through the
    // HockeySender.
    ACRA.init(this);
    ACRA.getErrorReporter().setReportSender(new HockeySender());

    AssetUtil.installAssetDirectory(this, "json/stages");

    PackageManager manager = this.getPackageManager();
    PackageInfo info;
    try {
      info = manager.getPackageInfo(this.getPackageName(), 0);
      versionName = info.versionName;
      versionCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // Without package info, the version falls back to an empty name and code 0, which
      // GPGSController then receives.
      versionName = "";
      versionCode = 0;
    }

    // Must follow the version lookup, because the controller is built with versionCode.
    gpgsController = new GPGSController(versionCode);
    gpgsController.init();

    sharedPreferences = new GameSharedPreferences(this);

    notificationController = new NotificationController();
    inputController = new InputController();
    statsController = new StatsController();
    soundController = new SoundController(this);
    fontController = new FontController(this);
    fighterLoader = new FighterLoader(this);
    random = new Random();
    tutorial = new Tutorial();

    // Runs after sharedPreferences is created, since getSharedPreferences returns null before
    // that.
    getSharedPreferences().onLogin();
    udid = UserKeyGenerator.generateUserKey(this);

    purchaser = new GooglePurchaser();

    AdX.init();
    Analytics.init();

    deleteFlopFileIfInvalid();

    lastFighter = getSharedPreferences().getLastFighter();
  }

  public void deleteFlopFileIfInvalid() {
    File f = new File(USERNAME_DATA_PATH);

    BufferedReader reader = null;

    String line = null;
    try {
      reader = new BufferedReader(new FileReader(f));
      // A missing or unreadable file leaves line null, which counts as invalid below. Deleting a
      // file that does not exist just returns false.
      line = reader.readLine();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      StorageUtil.tryCloseStream(reader);
    }

    if (line == null || "".equals(line.trim())) {
      // Removing the blank file also makes hasSeenTutorial return false afterwards.
      f.delete();
    }
  }

}
