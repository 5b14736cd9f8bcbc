/*
 * Shows a fixed screen from the bilgi layout, with no behaviour of its own.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.os.Bundle;

public class hakkinda extends Activity {
   
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi);
        
	    }
		
}
