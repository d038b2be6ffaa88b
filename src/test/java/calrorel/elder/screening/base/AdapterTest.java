/*
 * Exercises the RecyclerView adapters' item lists in three ways. The ADL menu's items are saved
 * into a Bundle that goes through a real Parcel and restored. One menu item is written and read
 * with the generated Parceler code. AdlChoiceAdapter's insert and remove calls are checked along
 * with the range notifications each sends. Items are compared as strings built from their getters,
 * so a restored copy matches when every field matches, even if it is another object.
 */
package calrorel.elder.screening.base;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calrorel.elder.screening.R;
import calrorel.elder.screening.adl.AdlMenuActivity;
import calrorel.elder.screening.adl.adapter.AdlChoiceAdapter;
import calrorel.elder.screening.adl.adapter.AdlMenuAdapter;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.AdlChoice;
import calrorel.elder.screening.model.AdlMenuList;
import calrorel.elder.screening.model.AdlMenuList$$Parcelable;

/** Job 17: BaseAdapter's item operations and Parceler save/restore; AdlChoiceAdapter's rows. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    @Test
    public void adlMenuItemsComeBackFromSavedState() {
        new DBHelper(RuntimeEnvironment.getApplication()).updateScoreAdl(0, 2); // its check mark shows
        AdlMenuActivity menu = Robolectric.buildActivity(AdlMenuActivity.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.rv_adl_menu_list);
        AdlMenuAdapter adapter = (AdlMenuAdapter) list.getAdapter();
        Bundle state = new Bundle();
        adapter.saveInstanceState(state);
        // The round trip through a Parcel makes the restore read unmarshalled data, not the same
        // in-memory objects.
        Bundle saved = parcelled(state);
        // removeItems with no arguments empties the adapter and returns what it held, which is
        // described before anything is restored.
        List<String> before = describe(adapter.removeItems());
        settle();
        assertEquals(0, list.getChildCount());

        // Restores from the parcelled copy, not from state, so the items come only from what was
        // written.
        adapter.restoreInstanceState(saved);
        settle();
        assertEquals(before, describe(adapter.getItems()));
        assertEquals(menu.getString(R.string.adl_menu_grooming),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_menu_title)).getText().toString());
        // Only item 0 was scored, so only row 0 shows its check.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.im_check).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.im_check).getVisibility());
    }

    @Test
    public void menuItemParcelableKeepsNullsAndSharedInstances() {
        AdlMenuList full = new AdlMenuList(R.string.adl_menu_grooming, R.drawable.ic_menu_stair,
                asList(2, null, -1), "adl_menu_list_background_red");
        AdlMenuList empty = new AdlMenuList(); // no status list, no background
        Parcel parcel = Parcel.obtain();
        // One IdentityCollection is used per direction. On write it records instances already
        // written, so the second write of full becomes a reference to the first; on read it maps
        // that reference back.
        IdentityCollection written = new IdentityCollection();
        // The reads below follow the same order: full, empty, full again, then null.
        for (AdlMenuList item : asList(full, empty, full, null)) {
            AdlMenuList$$Parcelable.write(item, parcel, 0, written);
        }
        parcel.setDataPosition(0);
        IdentityCollection read = new IdentityCollection();
        AdlMenuList first = AdlMenuList$$Parcelable.read(parcel, read);
        AdlMenuList second = AdlMenuList$$Parcelable.read(parcel, read);
        // The null inside full's status list, and empty's null list and background, come back as
        // null, and describe prints them as such.
        assertEquals(describe(asList(full, empty)), describe(asList(first, second)));
        // The third read is the repeated full, returned as the very instance read first.
        assertSame(first, AdlMenuList$$Parcelable.read(parcel, read));
        assertNull(AdlMenuList$$Parcelable.read(parcel, read));
    }

    @Test
    public void choiceRowsShowTextOnNamedBackgroundAndRangesUpdateTheList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        AdlChoiceAdapter adapter = new AdlChoiceAdapter();
        list.setAdapter(adapter);
        List<String> notified = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { notified.add("+" + start + "," + count); }
            @Override public void onItemRangeRemoved(int start, int count) { notified.add("-" + start + "," + count); }
        });

        // Trace: the list starts as [a,b,c,d]. Index 9 lies past the end, so nothing changes and
        // nothing is notified. Inserting at 1 gives [a,e,f,b,c,d]. removeItems(2, 4) takes indexes
        // 2 and 3, excluding 4, returning [f,b] and leaving [a,e,c,d]. removeItemRange(0, 2) drops
        // a and e. addItem appends g at index 2.
        adapter.addItems(choices("a", "b", "c", "d"));
        adapter.addItems(9, choices("x")); // out of range: ignored
        adapter.addItems(1, choices("e", "f"));
        List<AdlChoice> removed = adapter.removeItems(2, 4);
        adapter.removeItemRange(0, 2);
        adapter.addItem(choices("g").get(0));
        settle();

        // Each call reports one range as start and count, in call order; the ignored insert
        // reports none.
        assertEquals(asList("+0,4", "+1,2", "-2,2", "-0,2", "+2,1"), notified);
        assertEquals("[f, b] [c, d, g]", texts(removed) + " " + texts(adapter.getItems()));
        View row = list.getChildAt(2);
        assertEquals("g", ((TextView) row.findViewById(R.id.tv_choices)).getText().toString());
        // The background named in each AdlChoice is resolved to the drawable resource of that
        // name.
        assertEquals(R.drawable.adl_menu_list_background_yellow,
                shadowOf(row.findViewById(R.id.layout_adl_choice).getBackground()).getCreatedFromResId());
    }

    private static List<AdlChoice> choices(String... texts) {
        return Stream.of(texts).map(t -> new AdlChoice(t, "adl_menu_list_background_yellow")).collect(toList());
    }

    private static String texts(List<AdlChoice> choices) {
        return choices.stream().map(AdlChoice::getChoice).collect(toList()).toString();
    }

    private static List<String> describe(List<AdlMenuList> items) {
        return items.stream().map(i -> i.getTitleRes() + " " + i.getDrawableRes() + " " + i.getDrawableBg()
                + " " + i.getStatus()).collect(toList());
    }

    /** The bundle as the system hands it back to a new process. */
    private static Bundle parcelled(Bundle state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading with the test's class loader lets the Bundle resolve the app's Parcelable
        // classes when its items are read.
        return parcel.readBundle(AdapterTest.class.getClassLoader());
    }

    private static void settle() {
        // Runs queued main-looper work so the adapter's changes reach the laid-out rows.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
