/*
 * Gives Gson the runtime type List<DriverListDataM> for the driver array LocationTrackerCallback
 * parses.
 */
package app.admin;

import in.lanvavio.app.cablocation.activity.admin.LocationTrackerActivity;
import in.lanvavio.app.cablocation.modal.DriverListDataM;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LocationDriverListTypeToken extends TypeToken<List<DriverListDataM>> {
    public LocationDriverListTypeToken(LocationTrackerActivity activity) {
        super();
    }
}
