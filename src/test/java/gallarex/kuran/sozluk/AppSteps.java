package gallarex.kuran.sozluk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Walks the app as a user does: from the launcher, through taps, into the next screen. */
class AppSteps {

	private static PausedExecutorService tasks;

	/** Runs the launcher intent of the manifest (Yukleme), lets it copy the database, and returns Giris. */
	static Giris start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		Robolectric.buildActivity(launcher, launch).setup();
		runTasks();
		return next(Giris.class);
	}

	/** Runs the AsyncTasks started so far and what they post to the main thread. */
	static void runTasks() {
		tasks.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Builds the activity that the app started last, which must be of the given class. */
	static <T extends Activity> T next(Class<T> cls) {
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(cls, started).setup().get();
	}

	/** Taps row pos of the screen's list. */
	static void tap(Activity screen, int pos) {
		ListView list = (ListView) screen.findViewById(R.id.listt);
		View row = list.getAdapter().getView(pos, null, list);
		list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
	}

	/** The texts of the screen's list rows. */
	static String[] rows(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.listt);
		String[] rows = new String[list.getAdapter().getCount() - list.getFooterViewsCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = String.valueOf(list.getAdapter().getItem(i));
		return rows;
	}

	/** The text over the list: an ayah's meal and its place. */
	static String header(Activity screen) {
		return ((TextView) screen.findViewById(R.id.textView1d)).getText().toString();
	}

	/** Row pos of the screen's list as its two texts, "arabic|below". */
	static String row(Activity screen, int pos) {
		ListView list = (ListView) screen.findViewById(R.id.listt);
		View row = list.getAdapter().getView(pos, null, list);
		return ((TextView) row.findViewById(R.id.textView1x)).getText() + "|" + ((TextView) row.findViewById(R.id.textView2x)).getText();
	}
}
