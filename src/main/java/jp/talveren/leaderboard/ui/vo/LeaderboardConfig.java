/*
 * Holds process-wide leaderboard UI settings and cached data behind one lazily created shared
 * instance. Callers register visible leaderboard ids and descriptions in matching index order.
 * They pick adapter and fragment subclasses through the public class fields, which the factory
 * methods instantiate by reflection, falling back to the base classes on failure. The filtered
 * leaderboard list and the latest score list per leaderboard id are stored here, so screens can
 * read them by position or id.
 */
package jp.talveren.leaderboard.ui.vo;

import android.support.v4.app.Fragment;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.talveren.leaderboard.Leaderboard;
import jp.talveren.leaderboard.Score;
import jp.talveren.leaderboard.ui.LeaderboardListAdapter;
import jp.talveren.leaderboard.ui.ScoreListAdapter;
import jp.talveren.leaderboard.ui.ScoreListFragment;
import jp.talveren.leaderboard.ui.dialog.LeaderboardDialogFragment;

/**
 * Singleton class to manage configuration settings
 */
public class LeaderboardConfig {
  /**
   * Created on the first getInstance call and then kept for the life of the process.
   */
  private static LeaderboardConfig instance;

  public Class<? extends LeaderboardListAdapter> leaderboardListAdapter = LeaderboardListAdapter.class;
  public Class<? extends ScoreListAdapter> scoreListAdapter = ScoreListAdapter.class;
  public Class<? extends ScoreListFragment> scoreListFragment = ScoreListFragment.class;
  public ArrayList<String> visibleLeaderboards = new ArrayList<String>();
  private ArrayList<Leaderboard> leaderboards;

  public String baseUrl;
  public String realm;
  public String secret;

  /** A map containing the latest score response for each leaderboard */
  private Map<String, List<Score>> scoresByLeaderboard = new HashMap<String, List<Score>>();

  /**
   * Runs parallel to visibleLeaderboards: addLeaderboard appends to both, so index i of each list
   * refers to the same leaderboard.
   */
  private ArrayList<String> descriptions = new ArrayList<String>();

  public static LeaderboardConfig getInstance() {
    if (instance == null) {
      instance = new LeaderboardConfig();
    }
    return instance;
  }

  public void addLeaderboard(String leaderboardId, String description) {
      visibleLeaderboards.add(leaderboardId);
      descriptions.add(description);
  }
  
  public String getLeaderboardDescription(int position) {
    // Positions past the end yield an empty string. For example, with two descriptions, position 2
    // gives "".
    return descriptions.size() > position ? descriptions.get(position) : "";
  }
  
  public LeaderboardListAdapter getLeaderboardListAdapter(LeaderboardDialogFragment leaderboardDialogFragment) {
    LeaderboardListAdapter adapter = null;
    try {
      // The subclass needs a public constructor taking exactly a LeaderboardDialogFragment. If
      // that constructor is missing or throws, the error is logged and the default adapter is
      // built below.
      Constructor<? extends LeaderboardListAdapter> constructor = leaderboardListAdapter.getConstructor(LeaderboardDialogFragment.class);
      adapter = constructor.newInstance(leaderboardDialogFragment);
    } catch (Exception e) {
      Log.e("LeaderboardConfigVO", e.getMessage(), e);
    }

    return adapter != null ? adapter : new LeaderboardListAdapter(leaderboardDialogFragment);
  }

  public ScoreListFragment getScoreListFragment() {
    ScoreListFragment fragment = null;
    try {
      // Needs a public no-argument constructor; any failure falls back silently to the base
      // fragment, without logging.
      fragment = scoreListFragment.newInstance();
    } catch (Exception e) {
      // Fall back to the default fragment
      fragment = new ScoreListFragment();
    }

    return fragment;
  }

  public ScoreListAdapter getScoreListAdapter(Fragment fragment) {
    ScoreListAdapter adapter = null;
    try {
      Constructor<? extends ScoreListAdapter> constructor = scoreListAdapter.getConstructor(Fragment.class);
      adapter = constructor.newInstance(fragment);
    } catch (Exception e) {
      Log.e("LeaderboardConfigVO", e.getMessage(), e);
    }

    return adapter != null ? adapter : new ScoreListAdapter(fragment);
  }

  public void setLeaderboards(List<Leaderboard> filteredLeaderboards) {
    // Keeps the caller's own list object, which must be an ArrayList. The field starts null, so
    // getLeaderboard and getNumLeaderboards need this called first.
    this.leaderboards = (ArrayList<Leaderboard>) filteredLeaderboards;
  }

  public Leaderboard getLeaderboard(int position) {
    return leaderboards.get(position);
  }

  public int getNumLeaderboards() {
    return leaderboards.size();
  }

  public void addScore(List<Score> data, Leaderboard leaderboard) {
    // Replaces any earlier list for the same id, so only the latest response is kept.
    scoresByLeaderboard.put(leaderboard.id, data);
  }
  
  public List<Score> getScores(String leaderboardID) {
    // An id with no entry gets a new empty list on each call, so anything added to that list is
    // not stored here.
    return scoresByLeaderboard.containsKey(leaderboardID) ? scoresByLeaderboard.get(leaderboardID) : new ArrayList<Score>();
  }
}
