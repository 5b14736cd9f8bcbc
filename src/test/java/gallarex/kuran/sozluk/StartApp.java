package gallarex.kuran.sozluk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints Giris's menu. A plain `mvn test` skips it; run it
 * with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		for (String row : AppSteps.rows(AppSteps.start()))
			System.out.println(row);
	}
}
