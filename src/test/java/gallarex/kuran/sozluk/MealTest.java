/*
 * Runs three walks on the bundled data. The first goes from the sura list through the ayah list to
 * AyetDetay for Bakara 2 and its seven word rows. The second pages Elifba's most frequent words
 * twenty at a time with its prev and next buttons. The third shows that the last-place row only
 * toasts until an ayah screen has saved a place.
 */
package gallarex.kuran.sozluk;

import static gallarex.kuran.sozluk.AppSteps.header;
import static gallarex.kuran.sozluk.AppSteps.next;
import static gallarex.kuran.sozluk.AppSteps.row;
import static gallarex.kuran.sozluk.AppSteps.rows;
import static gallarex.kuran.sozluk.AppSteps.start;
import static gallarex.kuran.sozluk.AppSteps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MealTest {

	@Test
	public void kirikMealWalkShowsTheAyahAndItsWords() throws Exception {
		Giris menu = start();
		tap(menu, 0);
		Sureler sureler = next(Sureler.class);
		assertArrayEquals(new String[] { "1- Fatiha", "2- Bakara" }, rows(sureler));
		tap(sureler, 1);
		Ayetler ayetler = next(Ayetler.class);
		assertArrayEquals(new String[] { "1. Ayet", "2. Ayet", "3. Ayet" }, rows(ayetler));
		tap(ayetler, 1);
		AyetDetay ayet = next(AyetDetay.class);
		assertEquals("Bu, kendisinde şüphe olmayan Kitap'tır; takva sahipleri için yol göstericidir. (Bakara/2.ayet)", header(ayet));
		assertEquals(7, rows(ayet).length);
		// row() gives "arabic|turkce"; this checks the first row here and the seventh, index 6, on
		// the next line.
		assertEquals("ذَٰلِكَ|bu", row(ayet, 0));
		assertEquals("لِلْمُتَّقِينَ|takva sahipleri için", row(ayet, 6));
	}

	@Test
	public void mostFrequentWordsPageByTwenty() throws Exception {
		Giris menu = start();
		tap(menu, 2);
		Elifba elifba = next(Elifba.class);
		Button prev = (Button) elifba.findViewById(R.id.button1e);
		Button next = (Button) elifba.findViewById(R.id.button2e);
		String[] first = rows(elifba);
		assertEquals(20, first.length);
		// The rows end in ":count". The first row's count is 2 and the twentieth's is 1, so the
		// page runs from higher counts down.
		assertTrue(first[0].endsWith(":2"));
		assertTrue(first[19].endsWith(":1"));
		// On the first page the prev button is disabled.
		assertFalse(prev.isEnabled());

		next.performClick();
		String[] second = rows(elifba);
		assertEquals(20, second.length);
		assertTrue(prev.isEnabled());
		// No word on page two repeats one from page one.
		assertTrue(Collections.disjoint(Arrays.asList(first), Arrays.asList(second)));
		prev.performClick();
		assertArrayEquals(first, rows(elifba));
		assertFalse(prev.isEnabled());

		// Back and forth again: the third page holds the 41st word alone.
		next.performClick();
		next.performClick();
		// The pages cover words 1-20, 21-40 and 41-60, so one row means the list ends at word 41.
		assertEquals(1, rows(elifba).length);
	}

	@Test
	public void lastPlaceIsAToastUntilAnAyahIsShownThenReopensIt() throws Exception {
		Giris menu = start();
		tap(menu, 4);
		assertEquals("işaretli Kaldığınız yer bulunmamaktadir.", ShadowToast.getTextOfLatestToast());
		// With no place saved, no activity is started.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		tap(menu, 2);
		Elifba elifba = next(Elifba.class);
		// The row is found by its text, so the test doesn't rest on where the word falls in the
		// page.
		int word = Arrays.asList(rows(elifba)).indexOf("الرَّحِيمِ:2");
		tap(elifba, word);
		ElifbaDiger holding = next(ElifbaDiger.class);
		assertArrayEquals(new String[] { "الرَّحِيمِ:Rahîm", "الرَّحِيمِ:Rahîm" }, rows(holding));
		// The second row leads to Fatiha 3, and AyetDetay saves it with irab 0.
		tap(holding, 1);
		assertEquals("O Rahmân'dır, Rahîm'dir. (Fatiha/3.ayet)", header(next(AyetDetay.class)));

		tap(menu, 4);
		// Irab 0 makes the saved place reopen AyetDetay.
		assertEquals("O Rahmân'dır, Rahîm'dir. (Fatiha/3.ayet)", header(next(AyetDetay.class)));
	}
}
