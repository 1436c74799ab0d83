/*
 * Admin home screen with three tappable tab areas. Each area gets its own AdminTabClickListener,
 * built with this fragment and an index of 0, 1 or 2, so one listener class can tell the tabs
 * apart.
 */
package in.lanvavio.app.cablocation.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import admin.AdminTabClickListener;

import in.lanvavio.app.cablocation.R;

public class HomeFragmentA extends Fragment {

    public LinearLayout tab1Layout, tab2Layout, tab3Layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_admin, container, false);

        tab1Layout = view.findViewById(R.id.mTab1s);
        tab2Layout = view.findViewById(R.id.mTab2s);
        tab3Layout = view.findViewById(R.id.mTab3s);

        // The indexes follow the on-screen tab order, so swapping them changes which action each
        // tab triggers.
        tab1Layout.setOnClickListener(new AdminTabClickListener(this, 0));
        tab2Layout.setOnClickListener(new AdminTabClickListener(this, 1));
        tab3Layout.setOnClickListener(new AdminTabClickListener(this, 2));

        return view;
    }
}
