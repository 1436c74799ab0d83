package in.lanvavio.app.cablocation.modal;

import androidx.annotation.Keep;

import l9.b_2;

@Keep
public class RouteSpinnerDataM {
    @b_2("xRouteAdmin")
    private String xRouteAdmin;
    @b_2("xRouteId")
    private String xRouteId;
    @b_2("xRouteText")
    private String xRouteText;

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
