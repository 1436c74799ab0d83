/*
 * A constructor copies an entry's id, destination id and arguments, and saves its state registry
 * into a fresh bundle. writeToParcel writes these four values in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package androidx.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Parcelable snapshot of an entry: its UUID, the destination's id, the argument bundle and
 * the saved-state bundle.
 */
public final class f_2 implements Parcelable {
    /**
     * Android builds instances from a parcel through CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<f_2> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new f_2(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new f_2[size];
        }
    };
    public final Bundle arguments;
    public final int destinationId;
    public final UUID uuid;
    public final Bundle savedState;

    public f_2(Parcel in) {
        // Reads follow the write order: uuid string, destination id, arguments, saved state.
        // Changing one order without the other misreads the parcel.
        this.uuid = UUID.fromString(in.readString());
        this.destinationId = in.readInt();
        // Both bundles use this class's loader, so custom Parcelable values inside them can be
        // resolved when read.
        this.arguments = in.readBundle(f_2.class.getClassLoader());
        this.savedState = in.readBundle(f_2.class.getClassLoader());
    }

    public f_2(e_2 entry) {
        this.uuid = entry.id;
        this.destinationId = entry.destination.getId();
        this.arguments = entry.arguments;
        Bundle savedState = new Bundle();
        this.savedState = savedState;
        // The entry's controller fills the new bundle, so savedState holds what its registry
        // reports when the snapshot is made.
        entry.savedStateRegistryController.performSave(savedState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uuid.toString());
        parcel.writeInt(this.destinationId);
        parcel.writeBundle(this.arguments);
        parcel.writeBundle(this.savedState);
    }
}
