/*
 * Shows the player's stats as a table generated from the protobuf descriptor of the stats message,
 * so each field gets a row without a hand-written entry. populateStats clears the table and then
 * adds three sections in order. These are fields with neither prefix, then fields starting with
 * "singlePlayer", then fields starting with "multiplayer". Each section has a header row followed
 * by name/value rows whose labels come from toDisplayName. Pressing back returns to the start menu
 * on the UI thread.
 */
package jp.talveren.qwopfighter.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.protobuf.Descriptors.FieldDescriptor;

import java.util.List;
import java.util.Locale;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.abtest.ABTestValues;
import jp.talveren.qwopfighter.model.Stats;
import jp.talveren.qwopfighter.util.BackgroundUtil;

public class RecordsFragment extends GameFragment{
    public static final String TAG = RecordsFragment.class.getSimpleName();
    /**
     * Holds the inflated layout so that populateStats can find the table; it is assigned in
     * onCreateView before populateStats runs.
     */
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        contentView = inflater.inflate(R.layout.records_fragment, container, false);
        // Background image
        ImageView backgroundImg = (ImageView) contentView.findViewById(R.id.BackgroundImageView);
        BackgroundUtil.setMenuBackground(getActivity(), backgroundImg);

        TextView nameView = (TextView) contentView.findViewById(R.id.playerNameTextView);
        nameView.setText(getString(R.string.records_header));

        // Within this class, stats are read only here, so the table reflects the values at the
        // moment the view was created.
        populateStats();

        return contentView;
    }
    
    @Override
    public void onBackPressed() {
        final GameActivity gameActivity = getGameActivity();
        // runOnUiThread runs the task at once if back is already handled on the UI thread, and
        // posts it otherwise.
        gameActivity.runOnUiThread(new Runnable() {

            public void run() {
                gameActivity.showStartMenuFragment();
            }
        });
    }

    private void populateStats() {
        final Activity activity = getActivity();
        // getActivity() returns null while the fragment is detached; in that case the table is
        // left exactly as inflated.
        if (activity != null) {
            final TableLayout table = (TableLayout) contentView.findViewById(R.id.records_table);
            final LayoutInflater layoutInflater = activity.getLayoutInflater();
            // Clearing first ensures that only the three generated sections remain in the table.
            table.removeAllViews();
            final Stats.Message stats = GameApplication.statsController().getStats();
            addOverallStats(table, layoutInflater, stats);
            addSinglePlayerStats(table, layoutInflater, stats);
            addMultiplayerStats(table, layoutInflater, stats);
        }
    }
    
    private void addOverallStats(final TableLayout table, final LayoutInflater layoutInflater, final Stats.Message stats) {
        ViewGroup row = (ViewGroup) layoutInflater.inflate(R.layout.records_row_header, null);
        final TextView headingTextView = (TextView) row.findViewById(R.id.headerText);
        // This header text comes from ABTestValues, while the other two sections use fixed
        // strings.
        headingTextView.setText(ABTestValues.overallStatsHeader);
        table.addView(row);
        
        final String singlePlayerPrefix = "singlePlayer";
        final String multiplayerPrefix = "multiplayer";
        
        // The count restarts in each section, so striping begins afresh under every header: the
        // 2nd, 4th and 6th rows get the contrast background.
        int rowCount = 0;
        List<FieldDescriptor> descriptors = Stats.Message.getDescriptor().getFields();
        for (FieldDescriptor d : descriptors) {
            String name = d.getName();
            // Descriptor fields come in declaration order; fields with either prefix are skipped
            // here because the next two sections show them.
            if (!name.startsWith(singlePlayerPrefix) && !name.startsWith(multiplayerPrefix)) {
                name = toDisplayName(name);
                // getField returns the stored value, or the field's default when it is unset; for
                // an int field holding 12, toString gives "12".
                final String value = stats.getField(d).toString();
                rowCount++;
                table.addView(createStatRow(layoutInflater, name, value, rowCount));
            }
        }
    }

    private void addSinglePlayerStats(final TableLayout table, final LayoutInflater layoutInflater, final Stats.Message stats) {
        ViewGroup row = (ViewGroup) layoutInflater.inflate(R.layout.records_row_header, null);
        final TextView headingTextView = (TextView) row.findViewById(R.id.headerText);
        headingTextView.setText("Single Player Stats");
        table.addView(row);
        
        final String prefix = "singlePlayer";
        
        int rowCount = 0;
        List<FieldDescriptor> descriptors = Stats.Message.getDescriptor().getFields();
        for (FieldDescriptor d : descriptors) {
            String name = d.getName();
            if (name.startsWith(prefix)) {
                // The prefix is stripped before conversion; a field named "singlePlayerTotalWins"
                // becomes "TotalWins" and then "Total Wins".
                name = toDisplayName(name.substring(prefix.length()));
                final String value = stats.getField(d).toString();
                rowCount++;
                table.addView(createStatRow(layoutInflater, name, value, rowCount));
            }
        }
    }
    
    private void addMultiplayerStats(final TableLayout table, final LayoutInflater layoutInflater, final Stats.Message stats) {
        ViewGroup row = (ViewGroup) layoutInflater.inflate(R.layout.records_row_header, null);
        final TextView headingTextView = (TextView) row.findViewById(R.id.headerText);
        headingTextView.setText("Multiplayer Stats");
        table.addView(row);
        
        final String prefix = "multiplayer";
        
        int rowCount = 0;
        List<FieldDescriptor> descriptors = Stats.Message.getDescriptor().getFields();
        for (FieldDescriptor d : descriptors) {
            String name = d.getName();
            if (name.startsWith(prefix)) {
                // Same stripping as the single-player section, for example "multiplayerTotalWins"
                // to "Total Wins".
                name = toDisplayName(name.substring(prefix.length()));
                final String value = stats.getField(d).toString();
                rowCount++;
                table.addView(createStatRow(layoutInflater, name, value, rowCount));
            }
        }
    }
    
    /**
     * row is the 1-based position within the current section, not within the whole table.
     */
    private ViewGroup createStatRow(final LayoutInflater layoutInflater, String name, String value, final int row) {
        ViewGroup group = (ViewGroup) layoutInflater.inflate(R.layout.records_row, null);
        final TextView name_tv = (TextView) group.findViewById(R.id.name);
        final TextView value_tv = (TextView) group.findViewById(R.id.value);
        name_tv.setText(name);
        value_tv.setText(value);

        // Odd rows keep the layout's own background and even rows get the contrast drawable, which
        // produces alternating stripes.
        if (row % 2 == 0) {
            group.setBackgroundDrawable(getResources().getDrawable(R.drawable.row_background_contrast));
        }
        
        return group;
    }
    
    /**
     * Each lookaround matches a zero-width boundary where a space is inserted. The first matches
     * between an acronym and a following word, so "HTTPServer" becomes "HTTP Server". The second
     * matches before a capital that follows a non-capital, so "winStreak" becomes "win Streak" and
     * "2Rounds" becomes "2 Rounds". The third matches between a letter and a non-letter, so
     * "round2" becomes "round 2".
     */
    private static String toDisplayName(final String camelCase) {
        // Split camel case into words, then capitalize the first letter.
        String[] regex = {
          "(?<=[A-Z])(?=[A-Z][a-z])",
          "(?<=[^A-Z])(?=[A-Z])",
          "(?<=[A-Za-z])(?=[^A-Za-z])"
        };
        final String name = camelCase.replaceAll(String.format("%s|%s|%s", regex[0], regex[1], regex[2]), " ");
        // The input must be non-empty, because substring(0, 1) throws on an empty string;
        // Locale.US keeps the upper-casing the same on every device locale.
        return name.substring(0,1).toUpperCase(Locale.US) + name.substring(1);

    }
}
