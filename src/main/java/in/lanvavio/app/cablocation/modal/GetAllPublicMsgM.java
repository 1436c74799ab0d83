/*
 * Holds one public message entry parsed from JSON by Gson, with each fcm-prefixed key mapped to a
 * private String field and plain accessors.
 */
package in.lanvavio.app.cablocation.modal;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GetAllPublicMsgM {
    /**
     * Date and time come as separate strings, fcmDate and fcmTime, next to fcmTimeLog; none of
     * them are combined or parsed here.
     */
    @SerializedName("fcmDate")
    private String fcmDate;
    @SerializedName("fcmID")
    private String fcmID;
    @SerializedName("fcmMsg")
    private String fcmMsg;
    @SerializedName("fcmName")
    private String fcmName;
    @SerializedName("fcmTime")
    private String fcmTime;
    @SerializedName("fcmTimeLog")
    private String fcmTimeLog;
    /**
     * A message whose JSON lacks a title or body leaves fcmTitle or fcmMsg null, so readers should
     * expect null.
     */
    @SerializedName("fcmTitle")
    private String fcmTitle;

    public String getFcmDate() {
        return fcmDate;
    }

    public void setFcmDate(String fcmDate) {
        this.fcmDate = fcmDate;
    }

    public String getFcmID() {
        return fcmID;
    }

    public void setFcmID(String fcmID) {
        this.fcmID = fcmID;
    }

    public String getFcmMsg() {
        return fcmMsg;
    }

    public void setFcmMsg(String fcmMsg) {
        this.fcmMsg = fcmMsg;
    }

    public String getFcmName() {
        return fcmName;
    }

    public void setFcmName(String fcmName) {
        this.fcmName = fcmName;
    }

    public String getFcmTime() {
        return fcmTime;
    }

    public void setFcmTime(String fcmTime) {
        this.fcmTime = fcmTime;
    }

    public String getFcmTimeLog() {
        return fcmTimeLog;
    }

    public void setFcmTimeLog(String fcmTimeLog) {
        this.fcmTimeLog = fcmTimeLog;
    }

    public String getFcmTitle() {
        return fcmTitle;
    }

    public void setFcmTitle(String fcmTitle) {
        this.fcmTitle = fcmTitle;
    }
}
