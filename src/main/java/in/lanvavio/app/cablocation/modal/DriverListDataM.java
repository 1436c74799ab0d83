/*
 * Holds one driver entry parsed from JSON by Gson, with each x-prefixed key mapped to a private
 * String field of the same name. Every value, including xCurrentLocation and xLastUpdate, stays an
 * unparsed String, and a missing key leaves its field null.
 */
package in.lanvavio.app.cablocation.modal;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DriverListDataM {
    @SerializedName("xBusNo")
    private String xBusNo;
    /**
     * The location arrives as a single string; any further parsing is left to the code that reads
     * it.
     */
    @SerializedName("xCurrentLocation")
    private String xCurrentLocation;
    @SerializedName("xFullName")
    private String xFullName;
    @SerializedName("xId")
    private String xId;
    /**
     * The last-update value is kept as the server's text, not converted to a time type.
     */
    @SerializedName("xLastUpdate")
    private String xLastUpdate;
    @SerializedName("xLicenceNo")
    private String xLicenceNo;
    @SerializedName("xMobileNo")
    private String xMobileNo;
    @SerializedName("xProPicture")
    private String xProPicture;
    @SerializedName("xRouteNo")
    private String xRouteNo;
    @SerializedName("xUserName")
    private String xUserName;

    /**
     * The accessors keep a lowercase x after get or set, as in getxBusNo, so callers must use that
     * exact spelling.
     */
    public String getxBusNo() {
        return xBusNo;
    }

    public void setxBusNo(String xBusNo) {
        this.xBusNo = xBusNo;
    }

    public String getxCurrentLocation() {
        return xCurrentLocation;
    }

    public void setxCurrentLocation(String xCurrentLocation) {
        this.xCurrentLocation = xCurrentLocation;
    }

    public String getxFullName() {
        return xFullName;
    }

    public void setxFullName(String xFullName) {
        this.xFullName = xFullName;
    }

    public String getxId() {
        return xId;
    }

    public void setxId(String xId) {
        this.xId = xId;
    }

    public String getxLastUpdate() {
        return xLastUpdate;
    }

    public void setxLastUpdate(String xLastUpdate) {
        this.xLastUpdate = xLastUpdate;
    }

    public String getxLicenceNo() {
        return xLicenceNo;
    }

    public void setxLicenceNo(String xLicenceNo) {
        this.xLicenceNo = xLicenceNo;
    }

    public String getxMobileNo() {
        return xMobileNo;
    }

    public void setxMobileNo(String xMobileNo) {
        this.xMobileNo = xMobileNo;
    }

    public String getxProPicture() {
        return xProPicture;
    }

    public void setxProPicture(String xProPicture) {
        this.xProPicture = xProPicture;
    }

    public String getxRouteNo() {
        return xRouteNo;
    }

    public void setxRouteNo(String xRouteNo) {
        this.xRouteNo = xRouteNo;
    }

    public String getxUserName() {
        return xUserName;
    }

    public void setxUserName(String xUserName) {
        this.xUserName = xUserName;
    }
}
