package in.lanvavio.app.cablocation.modal;

import androidx.annotation.Keep;

import l9.b_2;

@Keep
public class GetAllPublicMsgM {
    @b_2("fcmDate")
    private String fcmDate;
    @b_2("fcmID")
    private String fcmID;
    @b_2("fcmMsg")
    private String fcmMsg;
    @b_2("fcmName")
    private String fcmName;
    @b_2("fcmTime")
    private String fcmTime;
    @b_2("fcmTimeLog")
    private String fcmTimeLog;
    @b_2("fcmTitle")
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
