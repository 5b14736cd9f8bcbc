/*
 * Writes a small kuranirab3 database before start() launches the app: one word with 250 rows in
 * both kuransozluk and irabtable for sura 1, ayah 1. It then checks that four paged screens show
 * the first 100 rows and add the next 100 when their footer is pressed.
 */
package gallarex.kuran.sozluk;

import static gallarex.kuran.sozluk.AppSteps.next;
import static gallarex.kuran.sozluk.AppSteps.rows;
import static gallarex.kuran.sozluk.AppSteps.start;
import static gallarex.kuran.sozluk.AppSteps.tap;
import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DigerAyetlerTest {

	/**
	 * Expected rows for the test word, "كلمة:0" up to count-1, matching the meanings "0".."249"
	 * written per row; holding(3) gives the rows ending ":0", ":1" and ":2".
	 */
	static String[] holding(int count) {
		String[] rows = new String[count];
		for (int i = 0; i < count; i++)
			rows[i] = "كلمة:" + i;
		return rows;
	}

	/** The screen's first 100 rows, then the footer's press and the next 100. */
	static void pressShowsTheNextHundred(Activity screen) {
		// With 250 rows stored, exactly 100 shows that the screen stops at a page. rows() leaves
		// the footer out of the count.
		assertArrayEquals(holding(100), rows(screen));
		ListView list = (ListView) screen.findViewById(R.id.listt);
		ListAdapter adapter = list.getAdapter();
		// The footer is the adapter's last position. runTasks then runs the queued AsyncTask and
		// idles the main looper, so the added rows are in place before the check.
		adapter.getView(adapter.getCount() - 1, null, list).performClick();
		AppSteps.runTasks();
		assertArrayEquals(holding(200), rows(screen));
	}

	@Test
	public void eachPressAddsTheNextHundredRows() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File path = app.getDatabasePath("kuranirab3");
		path.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
		db.execSQL("CREATE TABLE kelimeler(gallarex TEXT, tekrarsayisi INTEGER)");
		// The count 250 matches the 250 rows inserted below.
		db.execSQL("INSERT INTO kelimeler VALUES (?, ?)", new Object[] { "كلمة", 250 });
		db.execSQL("CREATE TABLE kuransozluk(gallarex TEXT, turkce TEXT, harekesiz TEXT, sureno INTEGER, ayetno INTEGER)");
		db.execSQL("CREATE TABLE irabtable(gallarex TEXT, anlam TEXT, kok TEXT, sureno INTEGER, ayetno INTEGER)");
		for (int i = 0; i < 250; i++) {
			// Each row's meaning is its index as text, so the rows are distinct and their order
			// can be checked against holding.
			db.execSQL("INSERT INTO kuransozluk VALUES (?, ?, ?, 1, 1)", new Object[] { "كلمة", String.valueOf(i), "كلمة" });
			db.execSQL("INSERT INTO irabtable VALUES (?, ?, ?, 1, 1)", new Object[] { "كلمة", String.valueOf(i), "كلم" });
		}
		db.close();

		Giris menu = start();
		tap(menu, 2);
		Elifba elifba = next(Elifba.class);
		tap(elifba, 0);
		pressShowsTheNextHundred(next(ElifbaDiger.class));

		// The reminder's word list, a word's ayahs from i'rab, and a root's i'rab rows page alike.
		Intent word = new Intent().putExtra("gidenkelime", "كلمة").putExtra("gidenkokkelime", "كلم");
		pressShowsTheNextHundred(Robolectric.buildActivity(ElifbaDigerServis.class, word).setup().get());
		pressShowsTheNextHundred(Robolectric.buildActivity(kokdetay.class, word).setup().get());
		pressShowsTheNextHundred(Robolectric.buildActivity(KoklistDiger.class, word).setup().get());
	}
}
