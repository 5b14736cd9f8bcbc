/*
 * Checks Giris's menu. Every row label must equal itemname and every icon must come from the
 * matching imgid resource. Then rows 0 to 6, except 4, must open their screens, the last of which,
 * hakkinda, shows the bilgi string. Row 7 must send a store view intent.
 */
package gallarex.kuran.sozluk;

import static gallarex.kuran.sozluk.AppSteps.next;
import static gallarex.kuran.sozluk.AppSteps.start;
import static gallarex.kuran.sozluk.AppSteps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void launcherCopiesTheDatabaseAndShowsEveryRowWithItsIcon() throws Exception {
		Giris menu = start();
		assertArrayEquals(menu.itemname, AppSteps.rows(menu));
		ListView list = (ListView) menu.findViewById(R.id.listt);
		for (int i = 0; i < menu.imgid.length; i++) {
			ImageView icon = (ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.icon);
			// getCreatedFromResId reports the resource a drawable came from, so each icon is
			// matched to its id.
			assertEquals((int) menu.imgid[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void rowsOpenTheirScreensAndTheStore() throws Exception {
		Giris menu = start();
		// The index is the menu row. The null at 4 skips the last-place row, which only toasts
		// while no place is saved.
		Class<?>[] screens = { Sureler.class, irabsure.class, Elifba.class, Koklist.class, null, Zaman.class, hakkinda.class };
		Activity screen = null;
		for (int pos = 0; pos < screens.length; pos++) {
			if (screens[pos] == null)
				continue;
			tap(menu, pos);
			// next also asserts the started class. After the loop, screen holds the last one,
			// hakkinda.
			screen = next(screens[pos].asSubclass(Activity.class));
		}
		// The first child of hakkinda's content view is the TextView that holds the text.
		TextView about = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(screen.getString(R.string.bilgi), about.getText().toString());

		// Row 7, past the array, must open the app's store listing through ACTION_VIEW with a
		// market URI.
		tap(menu, 7);
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=gallarex.kuran.sozluk", store.getDataString());
	}
}
