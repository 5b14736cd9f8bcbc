/*
 * Walks the i'rab path from the menu. Row 1 leads to irabsure, then Fatiha's seven ayahs, then the
 * third ayah in irabdetay. Its first word opens kokdetay, and that word's first ayah opens
 * irabdetay again. Menu row 4 must then reopen the last irabdetay shown, Fatiha 1, not Fatiha 3.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IrabTest {

	@Test
	public void irabWalkFromAyahToWordAndBackIsSavedAsLastPlace() throws Exception {
		Giris menu = start();
		tap(menu, 1);
		irabsure sureler = next(irabsure.class);
		assertArrayEquals(new String[] { "1- Fatiha", "2- Bakara" }, rows(sureler));
		tap(sureler, 0);
		irabayetler ayetler = next(irabayetler.class);
		assertEquals(7, rows(ayetler).length);
		tap(ayetler, 2);
		irabdetay irab = next(irabdetay.class);
		assertEquals("O Rahmân'dır, Rahîm'dir. (Fatiha/3.ayet)", header(irab));
		assertEquals(2, rows(irab).length);
		// The lower text is the anlam, a newline, "Kök: " and the kok, as irabdetay builds it.
		assertEquals("الرَّحْمَٰنِ|Rahmân\nKök: رحم", row(irab, 0));

		tap(irab, 0);
		kokdetay kelime = next(kokdetay.class);
		// The word appears in two ayahs, and the first row leads to Fatiha 1.
		assertArrayEquals(new String[] { "الرَّحْمَٰنِ:Rahmân", "الرَّحْمَٰنِ:Rahmân" }, rows(kelime));
		tap(kelime, 0);
		assertEquals("Rahmân ve Rahîm olan Allah'ın adıyla. (Fatiha/1.ayet)", header(next(irabdetay.class)));

		// The last screen saved irab 1, so the saved place reopens irabdetay rather than
		// AyetDetay.
		tap(menu, 4);
		assertEquals("Rahmân ve Rahîm olan Allah'ın adıyla. (Fatiha/1.ayet)", header(next(irabdetay.class)));
	}
}
