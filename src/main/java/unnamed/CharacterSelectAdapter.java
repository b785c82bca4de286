/*
 * Fills the character select grid with one cell per fighter name taken from the fragment, plus one
 * trailing cell for a random pick. A fighter cell loads its portrait on the thread pool. The
 * bitmap and the cell's select listener are then posted back to the UI thread through the parent
 * view. The cell's lock label and purchase button follow the purchase model and the online state.
 * A purchase click first takes the player offline and then asks billing for the product named
 * after that fighter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.billing.GooglePurchaser;
import jp.talveren.qwopfighter.billing.ProductModel;
import jp.talveren.qwopfighter.controller.gpgs.GPGSController;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;

public final class CharacterSelectAdapter extends BaseAdapter {
	final CharacterSelectFragment fragment;
	
	public CharacterSelectAdapter(CharacterSelectFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public int getCount() { 
		// The extra slot is the random cell: with 3 names, positions 0 to 2 are fighters and
		// position 3 is random.
		return CharacterSelectFragment.getFighterNames(fragment).length + 1; }
	
	@Override
	public Object getItem(int position) { 
		return CharacterSelectFragment.getFighterNames(fragment)[position]; }
	
	@Override
	public long getItemId(int position) { 
		return position; }
	
	@Override
	public boolean isEmpty() { 
		// This reports empty when there are no fighter names, even though getCount is then 1
		// because of the random cell.
		return CharacterSelectFragment.getFighterNames(fragment).length == 0; }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a fresh cell, so the listeners and visibility below are set again
		// every time.
		View view = inflater.inflate(R.layout.character_select_item, parent, false);
		
		final ImageView portraitView = (ImageView)view.findViewById(R.id.portrait_b);
		
		// Positions below the number of names are fighters; the one position past them is the
		// random cell.
		if (position < CharacterSelectFragment.getFighterNames(fragment).length) {
			loadPortraitAsync(position, view, parent, portraitView);
			updateLockOverlay(position, view);
		} else {
			showPlaceholder(portraitView);
			
			// The random cell is clickable at once, while a fighter cell only gets its listener
			// after its portrait has loaded.
			view.setOnClickListener(new RandomSelectListener(fragment, position));
		}
		
		return view;
	}

	private void showPlaceholder(final ImageView portraitView) {
		portraitView.setImageBitmap(BitmapFactory.decodeResource(fragment.getResources(), R.drawable.random_portrait));
	}

	private void loadPortraitAsync(final int position, final View view, final ViewGroup group, final ImageView portraitView) {
		// The name lookup and portrait load run off the UI thread; every view change is posted
		// back through the parent.
		GameApplication.runOnThreadPool(new Runnable() {
			@Override
			public void run() {
				final String fighterName = CharacterSelectFragment.getFighterNames(fragment)[position];
				try
				{
					final Bitmap bitmap = GameApplication.fighterLoader().getPortrait(fragment.getActivity(), fighterName);
					group.post(new Runnable() {
						@Override
						public void run() {
							portraitView.setImageBitmap(bitmap);
							view.setOnClickListener(new FighterSelectListener(fragment, fighterName, position));
							// Reselects the last fighter used by simulating a click once its cell
							// is ready and in the grid (not a cell built only to measure it).
							if (fighterName.equals(GameApplication.getLastFighter()) && view.getParent() == group)
								view.performClick();
						}
					});
				}
				catch (final Exception e)
				{
					// On failure the exception message is shown as a long toast, and the cell gets
					// no click listener.
					group.post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(fragment.getActivity(), e.getMessage(), 
									Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		});
	}
	
	private void updateLockOverlay(final int position, final View view) {
		final TextView lockedLabel = (TextView)view.findViewById(R.id.lbl_locked);
		final TextView purchaseButton = (TextView)view.findViewById(R.id.lbl_purchaseFigher);
		
		purchaseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GPGSController gpgs = GameApplication.gpgsController();
				// The waiting state is read before going offline, so the toast below can tell the
				// user that matching was dropped.
				boolean inMultiplayerWaitingScreen = gpgs.isWaitingForMatch();
				gpgs.setOnlineStateOffline();
				
				if (inMultiplayerWaitingScreen)
					Toast.makeText(fragment.getActivity(),
							"You were disconnected from matching in order to make a purchase.",
							Toast.LENGTH_LONG).show();
				
				GooglePurchaser purchaser = GameApplication.purchaser();
				// Without billing set up, an error dialog is shown. With it, a null product does
				// nothing and an IllegalStateException from the request is only printed.
				if (purchaser.isIapSetup())
				{
					ProductModel product = purchaser.getIapModel().getProductModel(
							CharacterSelectFragment.getFighterNames(fragment)[position]);
					
					if (product != null)
					{
						try
						{
							GameApplication.purchaser().requestPurchase(product, null, fragment.purchaseListener);
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{	
					showErrorDialog();
				}
			}
		});
		
		// A locked fighter shows the label. The purchase button is shown only outside a
		// multiplayer fight and once billing is set up; otherwise both are hidden.
		if (GameApplication.purchaser().getIapModel().isFighterLocked(
			CharacterSelectFragment.getFighterNames(fragment)[position])) {
			lockedLabel.setVisibility(View.VISIBLE);
			
			if (!GameApplication.gpgsController().isInMultiplayerFight() 
					&& GameApplication.purchaser().isIapSetup())
			{
				purchaseButton.setVisibility(View.VISIBLE);
			}
			else 
			{
				purchaseButton.setVisibility(View.GONE);
			}
		} else {
			lockedLabel.setVisibility(View.GONE);
			purchaseButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The dialog can't be cancelled by back or an outside tap, so only its OK button closes it.
	 */
	final void showErrorDialog() {
		String title = fragment.getString(R.string.iab_error);
		String message = fragment.getString(R.string.iab_load_failed);

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getActivity(),
				R.style.improvedDialog));
		builder.setTitle(title);
	    builder.setMessage(message);
	    builder.setCancelable(false);
	    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int id) {
	        	
	        }
	    });
	    AlertDialog dialog = builder.create();
	    dialog.show();
	}
}
