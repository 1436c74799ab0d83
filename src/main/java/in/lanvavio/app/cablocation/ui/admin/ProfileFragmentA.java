/*
 * Admin profile screen that shows the logged-in user's details from the session. Only the picture
 * comes over the network. Each value is copied from the session's UserLoginDataModal into a public
 * string field and then into its text view or the username button. The picture name is appended to
 * a fixed image path and loaded by Glide into the circular image view, with one placeholder
 * drawable shown both while loading and on failure.
 */
package in.lanvavio.app.cablocation.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.SessionManager;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

public class ProfileFragmentA extends Fragment {

    public String fullName, username, mobileNo, mailId, picture, licenceNo;

    public TextView fullNameView, mobileView, emailView, licenceView;
    public MaterialButton usernameButton;
    public CircleImageView profileImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery_admin, container, false);

        fullNameView = view.findViewById(R.id.drFullName);
        mobileView = view.findViewById(R.id.drMobileNo);
        emailView = view.findViewById(R.id.drEmail);
        licenceView = view.findViewById(R.id.drLicenceNo);
        usernameButton = view.findViewById(R.id.drUBtnProfile);
        profileImage = view.findViewById(R.id.drProfilePic);

        // The session must hold a logged-in user; otherwise the getter calls below throw a
        // NullPointerException.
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

        // Glide.with(this) ties the load to this fragment's lifecycle, so the request stops when
        // the fragment is destroyed, and asBitmap decodes the image as a still bitmap.
        Glide.with(this)
                .asBitmap()
                .load( "https://api.cablocation.example/sms_api/v1/images/ProfilePicture/" + picture )
                .placeholder( getContext().getDrawable( R.drawable.me_img_profile_placeholder ) )
                .error( getContext().getDrawable( R.drawable.me_img_profile_placeholder ) )
                .into( profileImage );
        return view;
    }
}
