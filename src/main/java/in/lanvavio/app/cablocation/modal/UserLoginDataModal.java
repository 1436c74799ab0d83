/*
 * Holds the logged-in user's profile values. All ten are set at once by the constructor and read
 * back through getters; StudentMainActivity gets an instance from SessionManager.getUser. This
 * class has no @SerializedName annotations, and its fields use snake_case names such as full_name,
 * while the accessors use camel case.
 */
package in.lanvavio.app.cablocation.modal;

import androidx.annotation.Keep;

@Keep
public class UserLoginDataModal {

    private int id;
    private String full_name;
    private String username;
    private String mobile_no;
    private String mail_id;
    private String licence_no;
    private String bus_no;
    private String picture;
    private String com_code;
    private String role;

    /**
     * The arguments are positional and all but id are Strings, so swapping two of them, such as
     * mobile_no and mail_id, still compiles; every caller must keep this order.
     */
    public UserLoginDataModal (int id, String full_name, String username, String mobile_no, String mail_id, String licence_no, String bus_no, String picture, String com_code, String role) {
        this.id = id;
        this.full_name = full_name;
        this.username = username;
        this.mobile_no = mobile_no;
        this.mail_id = mail_id;
        this.licence_no = licence_no;
        this.bus_no = bus_no;
        this.picture = picture;
        this.com_code = com_code;
        this.role = role;
    }

    public int getId() {
        return id;
    }

    public String getFullName() {
        return full_name;
    }

    public String getUsername() {
        return username;
    }

    public String getMobileNo() {
        return mobile_no;
    }

    public String getMailId() {
        return mail_id;
    }

    public String getLicenceNo() {
        return licence_no;
    }

    public String getBusNo() {
        return bus_no;
    }

    public String getPicture() {
        return picture;
    }

    public String getComCode() {
        return com_code;
    }

    public String getRole() {
        return role;
    }

    /**
     * The setters store values as given, with no checks, so null strings are accepted.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setFullName(String full_name) {
        this.full_name = full_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMobileNo(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setMailId(String mail_id) {
        this.mail_id = mail_id;
    }

    public void setLicenceNo(String licence_no) {
        this.licence_no = licence_no;
    }

    /**
     * This setter is spelled setBus_no while its getter is getBusNo; callers must use these exact
     * names.
     */
    public void setBus_no(String bus_no) {
        this.bus_no = bus_no;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setComCode(String com_code) {
        this.com_code = com_code;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
