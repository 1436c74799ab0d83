/*
 * Collects a notification title and message from two text fields for the session user's company.
 * onCreate reads the username and company code from the session, prepares a non-cancellable
 * progress dialog, and gives the send button an ActionClickListener holding this activity.
 */
package in.lanvavio.app.cablocation.activity.admin;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

import app.clicks.ActionClickListener;

public class NewNotificationActivity extends AppCompatActivity {
    //    Dialog
    public ProgressDialog progressDialog;
    //    User Data
    public String comCode, username, titleValue, messageValue;
    //    Input Variables
    public EditText titleInput, messageInput;
    //    Keys
    public String userIdKey = "UserID";
    public String msgTitleKey = "MsgTitle";
    public String msgTextKey = "MsgText";
    public String comCodeKey = "ComCode";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_notification);

        Toolbar toolbar = findViewById(R.id.iToolbar);
        toolbar.setTitle("Send Notification");
        setSupportActionBar(toolbar);

//        Getting User Data
        UserLoginDataModal userData = SessionManager.getInstance(this).getUser();
        username = userData.getUsername();
        comCode = userData.getComCode();

        // Both cancel flags are off, so once shown, neither back nor an outside tap closes it;
        // only code can dismiss it.
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        titleInput = findViewById(R.id.wTextTitle);
        messageInput = findViewById(R.id.wTextMessage);
        MaterialButton newMsgBtn = findViewById(R.id.btnNewMsg);

        // The listener receives the whole activity, not the two inputs alone.
        newMsgBtn.setOnClickListener(new ActionClickListener(this));
    }
}
