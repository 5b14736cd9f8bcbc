package gallarex.kuran.sozluk;

import static gallarex.kuran.sozluk.AppSteps.next;
import static gallarex.kuran.sozluk.AppSteps.rows;
import static gallarex.kuran.sozluk.AppSteps.start;
import static gallarex.kuran.sozluk.AppSteps.tap;
import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DigerAyetlerTest {

	static String[] holding(int count) {
		String[] rows = new String[count];
		for (int i = 0; i < count; i++)
			rows[i] = "كلمة:" + i;
		return rows;
	}

	@Test
	public void eachPressAddsTheNextHundredRows() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File path = app.getDatabasePath("kuranirab3");
		path.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
		db.execSQL("CREATE TABLE kelimeler(gallarex TEXT, tekrarsayisi INTEGER)");
		db.execSQL("INSERT INTO kelimeler VALUES (?, ?)", new Object[] { "كلمة", 250 });
		db.execSQL("CREATE TABLE kuransozluk(gallarex TEXT, turkce TEXT, harekesiz TEXT, sureno INTEGER, ayetno INTEGER)");
		for (int i = 0; i < 250; i++)
			db.execSQL("INSERT INTO kuransozluk VALUES (?, ?, ?, 1, 1)", new Object[] { "كلمة", String.valueOf(i), "كلمة" });
		db.close();

		Giris menu = start();
		tap(menu, 2);
		Elifba elifba = next(Elifba.class);
		tap(elifba, 0);
		ElifbaDiger screen = next(ElifbaDiger.class);
		assertArrayEquals(holding(100), rows(screen));

		ListView list = (ListView) screen.findViewById(R.id.listt);
		ListAdapter adapter = list.getAdapter();
		adapter.getView(adapter.getCount() - 1, null, list).performClick();
		AppSteps.runTasks();
		assertArrayEquals(holding(200), rows(screen));
	}
}
