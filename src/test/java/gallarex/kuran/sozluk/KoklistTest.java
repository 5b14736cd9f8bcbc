/*
 * Walks menu row 3 to the letter list, taps the letter at index 9 to see its roots, and opens the
 * first root's i'rab rows. It then checks that the fourth row opens Fatiha 3 in irabdetay.
 */
package gallarex.kuran.sozluk;

import static gallarex.kuran.sozluk.AppSteps.header;
import static gallarex.kuran.sozluk.AppSteps.next;
import static gallarex.kuran.sozluk.AppSteps.rows;
import static gallarex.kuran.sozluk.AppSteps.start;
import static gallarex.kuran.sozluk.AppSteps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KoklistTest {

	@Test
	public void letterListsItsRootsAndARootItsIrabRows() throws Exception {
		Giris menu = start();
		tap(menu, 3);
		Koklist harfler = next(Koklist.class);
		assertEquals(28, rows(harfler).length);
		// Index 9 holds ر, so the tap below sends kokno 10.
		assertEquals("ر", rows(harfler)[9]);
		tap(harfler, 9);
		KoklistDetay kokler = next(KoklistDetay.class);
		assertArrayEquals(new String[] { "رحم", "ربب", "ريب", "رزق" }, rows(kokler));
		tap(kokler, 0);
		KoklistDiger satirlar = next(KoklistDiger.class);
		// The rows read "word:meaning", with two words each listed twice, once per ayah. The
		// fourth of them leads to Fatiha 3.
		assertArrayEquals(new String[] { "الرَّحْمَٰنِ:Rahmân", "الرَّحِيمِ:Rahîm", "الرَّحْمَٰنِ:Rahmân", "الرَّحِيمِ:Rahîm" }, rows(satirlar));
		tap(satirlar, 3);
		assertEquals("O Rahmân'dır, Rahîm'dir. (Fatiha/3.ayet)", header(next(irabdetay.class)));
	}
}
