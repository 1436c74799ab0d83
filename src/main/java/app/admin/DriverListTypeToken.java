/*
 * Captures List<DriverListDataM> as a runtime type so Gson can parse a driver JSON array into that
 * list.
 */
package app.admin;

import in.lanvavio.app.cablocation.activity.admin.DriverMasterActivity;
import in.lanvavio.app.cablocation.modal.DriverListDataM;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DriverListTypeToken extends TypeToken<List<DriverListDataM>> {
    public DriverListTypeToken(DriverMasterActivity activity) {
        super();
    }
}
