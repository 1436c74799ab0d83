/*
 * Fills a RecyclerView with one read-only card per driver, showing the name, the bus number in
 * brackets, the current location and a profile picture. Each holder looks up its four views once.
 * Binding copies one DriverListDataM into them and starts a Glide image load.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.DriverListDataM;

import java.util.List;

public class DriverInfoAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference, so changes the caller makes to the list show only after the adapter is
     * notified.
     */
    public List<DriverListDataM> drivers;

    public class DriverInfoViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView profilePic;

        public TextView busNo;
        public TextView fullName;
        public TextView currentLocation;

        public DriverInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            profilePic =  itemView.findViewById(R.id.vProfilePic);
            fullName = itemView.findViewById(R.id.vFullName);
            busNo = itemView.findViewById(R.id.vBusNo);
            currentLocation = itemView.findViewById(R.id.vCurrentLocation);


        }
    }

    public DriverInfoAdapter(Context context, List<DriverListDataM> drivers) {
        this.context = context;
        this.drivers = drivers;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's size params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.list_driver_info,parent, false);
        return new DriverInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        DriverInfoViewHolder driverInfoViewHolder = (DriverInfoViewHolder)holder;

        DriverListDataM item = drivers.get(position);

        driverInfoViewHolder.fullName.setText(item.getxFullName());
        // This is string concatenation, so a bus number of 12 shows as "(12)" and a null one as
        // "(null)".
        driverInfoViewHolder.busNo.setText("("+ item.getxBusNo()+")");
        driverInfoViewHolder.currentLocation.setText(item.getxCurrentLocation());
        // The picture's file name is appended to the images path. The placeholder shows until the
        // load ends. Glide ties the request to this view, so a recycled row drops its older load.
        Glide.with(context).
        load("https://api.busfleet.example/sms_api/v1/images/ProfilePicture/" + item.getxProPicture()).
        placeholder(R.drawable.me_img_profile_placeholder).
        into(driverInfoViewHolder.profilePic);
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }


}
