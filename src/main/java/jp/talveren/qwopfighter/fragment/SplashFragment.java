/*
 * Shows a static splash layout and overrides back with an empty handler, so pressing back while it
 * is displayed does nothing.
 */
package jp.talveren.qwopfighter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.talveren.qwopfighter.R;

public class SplashFragment extends GameFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splash_fragment, container, false);

    }

    @Override
    public void onBackPressed() {
    }
}
