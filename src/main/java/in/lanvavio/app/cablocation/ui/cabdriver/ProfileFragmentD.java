/*
 * Driver profile screen that shows the session user's details and picture, plus an entry point for
 * resetting the password. Text fields are copied from the session's UserLoginDataModal into public
 * strings and then into the views. Glide loads the picture from a fixed path plus the stored file
 * name. The fragment prepares a non-cancellable "Password Updating.." dialog and two key strings
 * but does not show or send them itself. Clicks on the reset layout go to ActionClickListener with
 * this fragment, which can reach these public fields.
 */
package in.lanvavio.app.cablocation.ui.cabdriver;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

import app.clicks.ActionClickListener;

public class ProfileFragmentD extends Fragment {

    public String fullName, username, mobileNo, mailId, picture, licenceNo;

    public ProgressDialog passwordDialog;
    public EditText passwordInput;

    /**
     * These fixed key strings are public, so code that receives this fragment can read them.
     */
    public String userIdKey = "UserID";
    public String newPassKey = "NewPass";

    public TextView fullNameView, mobileView, emailView, licenceView, closeButton;
    public MaterialButton usernameButton, changePassButton;
    public CircleImageView profileImage;
    public RelativeLayout resetPassLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile_driver, container, false);

        fullNameView = view.findViewById(R.id.drFullName);
        mobileView = view.findViewById(R.id.drMobileNo);
        emailView = view.findViewById(R.id.drEmail);
        licenceView = view.findViewById(R.id.drLicenceNo);
        resetPassLayout = view.findViewById(R.id.mRestPassRL);
        usernameButton = view.findViewById(R.id.drUBtnProfile);
        profileImage = view.findViewById(R.id.drProfilePic);

        // The dialog is built on each view creation with both cancel paths turned off, so once
        // shown it stays until code dismisses it.
        passwordDialog = new ProgressDialog(getContext(), R.style.AppCompatAlertDialogStyle);
        passwordDialog.setMessage("Password Updating..");
        passwordDialog.setCancelable(false);
        passwordDialog.setCanceledOnTouchOutside(false);

        UserLoginDataModal userData = SessionManager.getInstance(getActivity()).getUser();

        fullName = userData.getFullName();
        username = userData.getUsername();
        mobileNo = userData.getMobileNo();
        mailId = userData.getMailId();
        licenceNo = userData.getLicenceNo();
        picture = userData.getPicture();

        fullNameView.setText(fullName);
        mobileView.setText(mobileNo);
        emailView.setText(mailId);
        licenceView.setText(licenceNo);
        usernameButton.setText(username);

        Glide.with(this)
                .asBitmap()
                .load( "https://api.cablocation.example/sms_api/v1/images/ProfilePicture/" + picture )
                .placeholder( requireActivity().getDrawable( R.drawable.me_img_profile_placeholder ) )
                .error( requireActivity().getDrawable( R.drawable.me_img_profile_placeholder ) )
                .into( profileImage );

        // The click handler gets this fragment, not the layout, so it can use the dialog and key
        // fields above.
        resetPassLayout.setOnClickListener(new ActionClickListener(this));

        return view;
    }
}
