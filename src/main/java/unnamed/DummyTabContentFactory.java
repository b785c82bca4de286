/*
 * Gives every tab an empty View with zero minimum size, so the tab host shows no content of its
 * own.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

public class DummyTabContentFactory implements TabHost.TabContentFactory {
	private final Context context;

	public DummyTabContentFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		View view = new View(context);
		view.setMinimumWidth(0);
		view.setMinimumHeight(0);
		return view;
	}
}
