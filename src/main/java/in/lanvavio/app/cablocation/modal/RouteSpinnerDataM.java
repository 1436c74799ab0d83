/*
 * Holds one route option parsed from JSON by Gson, mapping xRouteAdmin, xRouteId and xRouteText to
 * String fields.
 */
package in.lanvavio.app.cablocation.modal;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RouteSpinnerDataM {
    @SerializedName("xRouteAdmin")
    private String xRouteAdmin;
    @SerializedName("xRouteId")
    private String xRouteId;
    @SerializedName("xRouteText")
    private String xRouteText;

    /**
     * The accessors use an uppercase X, as in getXRouteId, unlike the getx methods of
     * DriverListDataM.
     */
    public String getXRouteAdmin() {
        return xRouteAdmin;
    }

    public void setXRouteAdmin(String xRouteAdmin) {
        this.xRouteAdmin = xRouteAdmin;
    }

    public String getXRouteId() {
        return xRouteId;
    }

    public void setXRouteId(String xRouteId) {
        this.xRouteId = xRouteId;
    }

    public String getXRouteText() {
        return xRouteText;
    }

    public void setXRouteText(String xRouteText) {
        this.xRouteText = xRouteText;
    }
}
