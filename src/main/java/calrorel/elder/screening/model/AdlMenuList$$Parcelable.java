/*
 * Moves an AdlMenuList into and out of an Android Parcel one field at a time. write and read must
 * use the same order: identity, titleRes, drawableBg, drawableRes, then the status list length and
 * its entries. An IdentityCollection tracks instances already handled, so an object seen again is
 * written as just its identity number and read back as the same instance. CREATOR is the hook
 * Android uses to rebuild the wrapper from a parcel.
 */
package calrorel.elder.screening.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdlMenuList$$Parcelable implements Parcelable, ParcelWrapper<AdlMenuList> {

    /**
     * The wrapped object. getParcel returns this same reference.
     */
    private AdlMenuList adlMenuList;

    public static final Parcelable.Creator<AdlMenuList$$Parcelable> CREATOR = new Parcelable.Creator<AdlMenuList$$Parcelable>() {
        @Override
        public AdlMenuList$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh identity map, so identities only match
            // within this one parcel.
            return new AdlMenuList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AdlMenuList$$Parcelable[] newArray(int size) {
            return new AdlMenuList$$Parcelable[size];
        }

    };

    public AdlMenuList$$Parcelable(AdlMenuList wrapped) {
        adlMenuList = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(adlMenuList, parcel, flags, new IdentityCollection());
    }

    public static void write(AdlMenuList adlMenuList, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an object not yet written. An object already written is recorded as
        // its identity alone, and its fields are skipped.
        int identity = identityMap.getKey(adlMenuList);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the identity and returns it, and it is written ahead of the fields. read
            // uses this number to register the rebuilt object.
            parcel.writeInt(identityMap.put(adlMenuList));
            parcel.writeInt(adlMenuList.titleRes);
            parcel.writeString(adlMenuList.drawableBg);
            parcel.writeInt(adlMenuList.drawableRes);
            // A null list is encoded as length -1, so read can tell null apart from an empty list,
            // which has length 0.
            if (adlMenuList.status == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(adlMenuList.status.size());
                for (Integer integer : adlMenuList.status) {
                    // Each entry gets a marker: -1 for null, or 1 followed by the value. For
                    // example, [5, null] is written as 2, 1, 5, -1.
                    if (integer == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(integer);
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdlMenuList getParcel() {
        return adlMenuList;
    }

    public static AdlMenuList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means the object was already built from this parcel. A reserved but
        // unfilled slot means it is still being built, and this is reported as a loop instead of
        // returning an incomplete object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdlMenuList) identityMap.get(identity);
        } else {
            // The slot is reserved and filled with the empty object before any fields are read, so
            // a nested reference back to it resolves to this same instance.
            int reservation = identityMap.reserve();
            AdlMenuList created = new AdlMenuList();
            identityMap.put(reservation, created);
            created.titleRes = parcel.readInt();
            created.drawableBg = parcel.readString();
            created.drawableRes = parcel.readInt();
            int size = parcel.readInt();
            ArrayList<Integer> list;
            // A length of -1 restores null. Otherwise the loop reads exactly size entries,
            // counting size down to 0.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<Integer>(size);
                while (size > 0) {
                    int present = parcel.readInt();
                    Integer integer;
                    if (present < 0) {
                        integer = null;
                    } else {
                        integer = (Integer) parcel.readInt();
                    }
                    list.add(integer);
                    --size;
                }
            }
            created.status = list;
            AdlMenuList adlMenuList = created;
            // Also registers the object under the identity read from the parcel, so later
            // back-references written as that number return this object.
            identityMap.put(identity, adlMenuList);
            return adlMenuList;
        }
    }
}
