/*
 * Holds one student record that Gson fills from JSON, mapping each capitalised key such as StRegNo
 * or StClass to a private String field with a getter and a setter. Gson writes the fields by
 * reflection, so the @SerializedName strings must match the response keys exactly, while the Java
 * field names may differ. A key absent from the JSON leaves its field null. Every value stays a
 * String, so any parsing is left to the caller.
 */
package in.lanvavio.app.cablocation.modal;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AllStudentListModal {
    /**
     * Each annotation holds the exact, case-sensitive JSON key; a Java field can be renamed
     * freely, but changing the annotation string breaks the mapping.
     */
    @SerializedName("StAddedBy")
    private String stAddedBy;
    @SerializedName("StClass")
    private String stClass;
    @SerializedName("StCurrentAddress")
    private String stCurrentAddress;
    /**
     * StDOB keeps the raw text the server sends; no date parsing or validation happens here.
     */
    @SerializedName("StDOB")
    private String stDOB;
    @SerializedName("StEmail")
    private String stEmail;
    /**
     * StFUID, StMUID and StUID are kept as opaque strings, with no checks linking them.
     */
    @SerializedName("StFUID")
    private String stFUID;
    @SerializedName("StFatherName")
    private String stFatherName;
    @SerializedName("StGender")
    private String stGender;
    @SerializedName("StID")
    private String stID;
    @SerializedName("StMUID")
    private String stMUID;
    /**
     * Both mobile number fields are Strings, so leading zeros or a plus sign survive unchanged.
     */
    @SerializedName("StMobileA")
    private String stMobileA;
    @SerializedName("StMobileB")
    private String stMobileB;
    @SerializedName("StMotherName")
    private String stMotherName;
    @SerializedName("StPermanentAddress")
    private String stPermanentAddress;
    @SerializedName("StPic")
    private String stPic;
    @SerializedName("StRegNo")
    private String stRegNo;
    @SerializedName("StSName")
    private String stSName;
    @SerializedName("StSection")
    private String stSection;
    @SerializedName("StUID")
    private String stUID;

    /**
     * The accessors only read and write the fields; the setters accept null and do no checks.
     */
    public String getStAddedBy() {
        return stAddedBy;
    }

    public void setStAddedBy(String stAddedBy) {
        this.stAddedBy = stAddedBy;
    }

    public String getStClass() {
        return stClass;
    }

    public void setStClass(String stClass) {
        this.stClass = stClass;
    }

    public String getStCurrentAddress() {
        return stCurrentAddress;
    }

    public void setStCurrentAddress(String stCurrentAddress) {
        this.stCurrentAddress = stCurrentAddress;
    }

    public String getStDOB() {
        return stDOB;
    }

    public void setStDOB(String stDOB) {
        this.stDOB = stDOB;
    }

    public String getStEmail() {
        return stEmail;
    }

    public void setStEmail(String stEmail) {
        this.stEmail = stEmail;
    }

    public String getStFUID() {
        return stFUID;
    }

    public void setStFUID(String stFUID) {
        this.stFUID = stFUID;
    }

    public String getStFatherName() {
        return stFatherName;
    }

    public void setStFatherName(String stFatherName) {
        this.stFatherName = stFatherName;
    }

    public String getStGender() {
        return stGender;
    }

    public void setStGender(String stGender) {
        this.stGender = stGender;
    }

    public String getStID() {
        return stID;
    }

    public void setStID(String stID) {
        this.stID = stID;
    }

    public String getStMUID() {
        return stMUID;
    }

    public void setStMUID(String stMUID) {
        this.stMUID = stMUID;
    }

    public String getStMobileA() {
        return stMobileA;
    }

    public void setStMobileA(String stMobileA) {
        this.stMobileA = stMobileA;
    }

    public String getStMobileB() {
        return stMobileB;
    }

    public void setStMobileB(String stMobileB) {
        this.stMobileB = stMobileB;
    }

    public String getStMotherName() {
        return stMotherName;
    }

    public void setStMotherName(String stMotherName) {
        this.stMotherName = stMotherName;
    }

    public String getStPermanentAddress() {
        return stPermanentAddress;
    }

    public void setStPermanentAddress(String stPermanentAddress) {
        this.stPermanentAddress = stPermanentAddress;
    }

    public String getStPic() {
        return stPic;
    }

    public void setStPic(String stPic) {
        this.stPic = stPic;
    }

    public String getStRegNo() {
        return stRegNo;
    }

    public void setStRegNo(String stRegNo) {
        this.stRegNo = stRegNo;
    }

    public String getStSName() {
        return stSName;
    }

    public void setStSName(String stSName) {
        this.stSName = stSName;
    }

    public String getStSection() {
        return stSection;
    }

    public void setStSection(String stSection) {
        this.stSection = stSection;
    }

    public String getStUID() {
        return stUID;
    }

    public void setStUID(String stUID) {
        this.stUID = stUID;
    }
}
