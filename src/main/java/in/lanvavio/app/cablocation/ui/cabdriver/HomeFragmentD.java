/*
 * Driver home screen with one live button whose clicks go to ActionClickListener, which holds this
 * fragment. onResume makes the button visible again each time the screen returns.
 */
package in.lanvavio.app.cablocation.ui.cabdriver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import app.clicks.ActionClickListener;

import in.lanvavio.app.cablocation.R;

public class HomeFragmentD extends Fragment {

    public MaterialButton liveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_driver, container, false);

        liveButton = view.findViewById(R.id.mBtnLive);

        liveButton.setOnClickListener(new ActionClickListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because this runs on every resume, any hiding of the button lasts only until the
        // fragment is next resumed.
        liveButton.setVisibility(View.VISIBLE);
    }
}
