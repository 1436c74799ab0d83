/*
 * Shows public messages as a list, each row with a title, text, sender and a relative age such as
 * "3 hours ago". Binding parses the message's time log, measures the gap to the current clock and
 * picks the largest unit that fits, from seconds up to years. It uses 7-day weeks, 30-day months
 * and 365-day years.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.modal.GetAllPublicMsgM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class NotificationAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Kept by reference; binding and getItemCount both read it directly.
     */
    public List<GetAllPublicMsgM> notifications;


    public NotificationAdapter(Context context, List<GetAllPublicMsgM> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public TextView title, text, date, sender;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.mNotificationTitle);
            text = itemView.findViewById(R.id.mNotificationText);
            date = itemView.findViewById(R.id.mNotificationDate);
            sender = itemView.findViewById(R.id.mNotificationBy);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_notification, parent,false);
        return new NotificationViewHolder(view);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder)holder;
        GetAllPublicMsgM item = notifications.get(position);


        // Expected as "yyyy-MM-dd HH:mm:ss". If it is missing or cannot be parsed, time stays null
        // and the date view is given null.
        String timeLog = item.getFcmTimeLog();
        String time = null;
        Date past;
        {
            // Parsed in the device's default locale and time zone, so a log written in another
            // zone shifts every age by the zone difference.
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat timeLogFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                past = timeLogFormat.parse(timeLog);
                Date now = new Date();
                Objects.requireNonNull(past);
                long diffInMs = now.getTime() - past.getTime();
                // All four counts come from the same gap and are truncated. For example, 5400000
                // ms gives 5400 seconds, 90 minutes, 1 hour and 0 days, which the chain below
                // turns into "1 hour ago".
                long second = TimeUnit.MILLISECONDS.toSeconds(diffInMs);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMs);
                long hours = TimeUnit.MILLISECONDS.toHours(diffInMs);
                long days = TimeUnit.MILLISECONDS.toDays(diffInMs);
                // Tested from the smallest unit up, so the first unit whose count is under its
                // limit wins. The singular form is used only when the count is exactly 1.
                if (second < 60) {
                    if (second == 1) {
                        time = second + " second " + "ago";
                    } else {
                        time = second + " seconds " + "ago";
                    }
                } else if (minutes < 60) {
                    if (minutes == 1) {
                        time = minutes + " minute " + "ago";
                    } else {
                        time = minutes + " minutes " + "ago";
                    }
                } else if (hours < 24) {
                    if (hours == 1) {
                        time = hours + " hour " + "ago";
                    } else {
                        time = hours + " hours " + "ago";
                    }
                } else if (days >= 7) {
                    if (days >= 365) {
                        if (days / 365 == 1) {
                            time = days / 365 + " year " + "ago";
                        } else {
                            time = days / 365 + " years " + "ago";
                        }
                    } else if (days >= 30) {
                        if (days / 30 == 1) {
                            time = days / 30 + " month " + "ago";
                        } else {
                            time = days / 30 + " months " + "ago";
                        }
                    } else {
                        if (days / 7 == 1) {
                            time = days / 7 + " week " + "ago";
                        } else {
                            time = days / 7 + " weeks " + "ago";
                        }
                    }
                } else {
                    if (days == 1) {
                        time = days + " day " + "ago";
                    } else {
                        time = days + " days " + "ago";
                    }
                }
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
                // Appending "" turns a null message into the text "null", so Log.e always gets a
                // string.
                Log.e("TimeAgo", e.getMessage() + "");
            }
        }

        notificationViewHolder.title.setText(item.getFcmTitle());
        notificationViewHolder.text.setText(item.getFcmMsg());
        notificationViewHolder.sender.setText(item.getFcmName());
        notificationViewHolder.date.setText(time);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }


}
