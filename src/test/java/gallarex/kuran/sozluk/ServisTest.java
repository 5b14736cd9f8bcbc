/*
 * Drives the reminder from start to end. Zaman refuses an empty or zero minute count, then starts
 * the kuranzaman service for 40000 minutes and saves that count. The service brings up Goster with
 * a word, which leads through ElifbaDigerServis to ServisDetay, where only the Arabic texts
 * holding that word are red. A later press on Zaman's button stops the running service.
 */
package gallarex.kuran.sozluk;

import static gallarex.kuran.sozluk.AppSteps.next;
import static gallarex.kuran.sozluk.AppSteps.rows;
import static gallarex.kuran.sozluk.AppSteps.start;
import static gallarex.kuran.sozluk.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ServisTest {

	/**
	 * Reads one of Goster's TextViews by id as a plain string.
	 */
	static String text(Goster goster, int id) {
		return ((TextView) goster.findViewById(id)).getText().toString();
	}

	@Test
	public void reminderShowsAWordAndLeadsToItsAyahInRed() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Giris menu = start();
		tap(menu, 5);
		Zaman zaman = next(Zaman.class);
		EditText dakika = (EditText) zaman.findViewById(R.id.editText11);
		Button baslat = (Button) zaman.findViewById(R.id.button1);
		// Both "" and "0" leave the button at its idle label; the next check shows that neither
		// started a service.
		for (String bos : new String[] { "", "0" }) {
			dakika.setText(bos);
			baslat.performClick();
			assertEquals("Programı Başlat", baslat.getText().toString());
		}
		// peek reads without taking the entry, so the queue stays as it was.
		assertNull(shadowOf(app).peekNextStartedService());
		// 40000 minutes in milliseconds outgrows an int.
		dakika.setText("40000");
		baslat.performClick();
		// 10 is only the default getInt returns when nothing is saved, so reading 40000 proves the
		// count was stored.
		assertEquals(40000, app.getSharedPreferences("kuranzaman", 0).getInt("gidenzaman", 10));
		assertEquals("Durdur", baslat.getText().toString());

		// This intent both builds the service below and later names the service that must be
		// stopped.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(kuranzaman.class.getName(), started.getComponent().getClassName());
		ServiceController<kuranzaman> servis = Robolectric.buildService(kuranzaman.class, started).create();
		try {
			// The service's timer runs on real time and shows the first word at once.
			for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			Goster goster = next(Goster.class);
			String kelime = text(goster, R.id.b2);
			assertTrue(text(goster, R.id.b3).startsWith("Anlamı: "));
			assertTrue(text(goster, R.id.b4).startsWith("Harekesiz: "));
			// The place reads "(Sura/N.ayet)" with a one-digit ayah, which fits the two bundled
			// suras.
			assertTrue(text(goster, R.id.baaa).matches("\\((Fatiha|Bakara)/\\d\\.ayet\\)"));

			goster.findViewById(R.id.button1).performClick();
			// The first button closes Goster as it opens the word list.
			assertTrue(goster.isFinishing());
			ElifbaDigerServis holding = next(ElifbaDigerServis.class);
			assertTrue(rows(holding)[0].contains(kelime));
			tap(holding, 0);
			ServisDetay ayet = next(ServisDetay.class);
			ListView list = (ListView) ayet.findViewById(R.id.listt);
			int red = 0;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				TextView arap = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView1x);
				boolean holds = arap.getText().toString().contains(kelime);
				// A text must be red exactly when it holds the word, which checks both directions.
				assertEquals(holds, arap.getCurrentTextColor() == Color.RED);
				red += holds ? 1 : 0;
			}
			// At least one row must hold the word, or the loop above would check only plain rows.
			assertTrue(red > 0);

			// A fresh Goster, built with no extras, checks that its second button closes the
			// screen.
			Goster kapat = Robolectric.buildActivity(Goster.class).setup().get();
			kapat.findViewById(R.id.button2).performClick();
			assertTrue(kapat.isFinishing());
		} finally {
			// The service is destroyed even when a check above fails.
			servis.destroy();
		}

		// The phone lists the app's running service; Robolectric lists none unless told.
		ActivityManager.RunningServiceInfo calisan = new ActivityManager.RunningServiceInfo();
		// The fake entry names the started service, so Zaman sees it running and its button now
		// stops it.
		calisan.service = started.getComponent();
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(calisan));
		baslat.performClick();
		assertEquals(kuranzaman.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals("Programı Başlat", baslat.getText().toString());
	}
}
