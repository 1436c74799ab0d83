/*
 * Lists drivers for management, one row each with bus number, name, mobile, licence, route and
 * picture, plus a delete button. Every holder keeps a reference to this adapter and hooks its
 * delete button to an ActionClickListener when it is created. Through that reference the delete
 * flow in ConfirmDeleteListener and DeleteResponseListener reads and shrinks drivers and calls
 * notifyDataSetChanged.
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
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.DriverListDataM;

import java.util.List;

import app.clicks.ActionClickListener;

public class DriverListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared with the delete flow, which reads the tapped driver from it by position and later
     * removes that driver; getItemCount follows its size.
     */
    public List<DriverListDataM> drivers;

    public class DriverViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by the delete dialog and response listeners
        public final DriverListAdapter adapter = DriverListAdapter.this;

        public CircleImageView profilePic;
        public MaterialButton busNoButton;
        public TextView fullName;
        public TextView mobileNo;
        public TextView licenceNo;
        public TextView routeNo;
        public TextView busNo;


        public DriverViewHolder(@NonNull View itemView) {
            super(itemView);
            profilePic = itemView.findViewById(R.id.vProfilePic);
            busNoButton = itemView.findViewById(R.id.vUserName);
            fullName = itemView.findViewById(R.id.iDriverInfoA);
            mobileNo = itemView.findViewById(R.id.iDriverInfoB);
            licenceNo = itemView.findViewById(R.id.iDriverInfoC);
            routeNo = itemView.findViewById(R.id.iDriverInfoD);
            busNo = itemView.findViewById(R.id.iDriverInfoE);
            // Set once when the holder is created, not on each bind. The listener receives the
            // holder itself, and ConfirmDeleteListener, which takes this holder, reads the row
            // from the holder's current position.
            itemView.findViewById(R.id.vDriverDel).setOnClickListener( new ActionClickListener(this));


        }
    }

    public DriverListAdapter(Context context, List<DriverListDataM> drivers) {
        this.context = context;
        this.drivers = drivers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_complete_driver_info,parent,false);
        return new DriverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DriverViewHolder driverViewHolder = (DriverViewHolder) holder;

        DriverListDataM item = drivers.get(position);
        // The bus number fills both the header button and the details line below it.
        driverViewHolder.busNoButton.setText(item.getxBusNo());
        driverViewHolder.fullName.setText(item.getxFullName());
        driverViewHolder.mobileNo.setText(item.getxMobileNo());
        driverViewHolder.licenceNo.setText(item.getxLicenceNo());
        driverViewHolder.routeNo.setText(item.getxRouteNo());
        driverViewHolder.busNo.setText(item.getxBusNo());

        // The picture path is the same as in the driver info cards, and the placeholder shows
        // while the image loads.
        Glide.with(context).
                load("https://api.busfleet.example/sms_api/v1/images/ProfilePicture/" + item.getxProPicture()).
                placeholder(R.drawable.me_img_profile_placeholder).
                into(driverViewHolder.profilePic);
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

}
