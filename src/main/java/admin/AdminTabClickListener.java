/*
 * Maps a fixed tab index on the admin home fragment to an activity class and, on each click,
 * starts that activity from the fragment's context.
 */
package admin;

import android.content.Intent;
import android.view.View;

import in.lanvavio.app.cablocation.activity.admin.DriverMasterActivity;
import in.lanvavio.app.cablocation.activity.admin.LocationTrackerActivity;
import in.lanvavio.app.cablocation.activity.admin.RouteMasterActivity;
import in.lanvavio.app.cablocation.ui.admin.HomeFragmentA;

/**
 * Opens the screen of one admin home tab: 0 Driver Master, 1 Route Master, 2 Live Location.
 */
public final class AdminTabClickListener implements View.OnClickListener {
    public final HomeFragmentA fragment;
    public final int index;

    public AdminTabClickListener(HomeFragmentA fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (index) {
            case 0:
                screen = DriverMasterActivity.class;
                break;
            case 1:
                screen = RouteMasterActivity.class;
                break;
            // Any index other than 0 or 1, including negative values, opens
            // LocationTrackerActivity.
            default:
                screen = LocationTrackerActivity.class;
                break;
        }
        fragment.startActivity(new Intent(fragment.getContext(), screen));
    }
}
