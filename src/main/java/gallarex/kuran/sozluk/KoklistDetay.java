/*
 * Lists the words that share one root and opens the next screen for a chosen word. It reads the
 * "kokno" extra, selects every koklist row whose kok column equals it, and collects their kelime
 * values for AdapterKok. It closes the database before building the list, since clicks need only
 * the row text. A tap starts KoklistDiger with the transition animation.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class KoklistDetay extends Activity {
	
	ListView list;
	ArrayList<String> array=new ArrayList<String>();
	Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analistsure);
		
		// If the intent has no "kokno" extra, root number 1 is used.
		int gelenno = getIntent().getIntExtra("kokno", 1);
		
		dbHelper = new Database(this);
        
        try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        
      
        ArrayList<String> kelimeler = new ArrayList<String>();
        // gelenno is an int, so the query is a plain numeric match; for example, kokno 3 builds
        // "SELECT * FROM koklist where kok=3".
        String sql = "SELECT * FROM koklist where kok="+gelenno;
		Cursor cursor = dbHelper.getDatabase().rawQuery(sql, null);

	      // moveToNext on an empty result returns false at once, so a root with no rows yields an
	      // empty list rather than an error.
	      while(cursor.moveToNext()) {		
		          
	    	  kelimeler.add(cursor.getString(cursor.getColumnIndex("kelime")));
	    	  }
		cursor.close();
		dbHelper.close();
		
		AdapterKok adapter = new AdapterKok( this, kelimeler);
		
		           list=(ListView)findViewById(R.id.listt);
		          list.setAdapter(adapter);
		     list.setTextFilterEnabled(true);
		     LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this,R.anim.listlayout);
	        list.setLayoutAnimation(controller);
	        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, final View view,
	                int pos, long id) {
	            	
	            	// The selected word is read back from the row's R.id.item text, not from
	            	// kelimeler. It is passed to KoklistDiger as "gidenkokkelime".
	            	TextView kelimeTextView = (TextView) view.findViewById(R.id.item);
	            	final	String selectedItem = kelimeTextView.getText().toString();
	            	
	            	  // KoklistDiger uses this string in a LIKE match against irabtable.kok.
	            	  Intent i = new Intent(getApplicationContext(), KoklistDiger.class);	                	 
	            	  i.putExtra("gidenkokkelime", selectedItem);
	 		         startActivity(i);
	 		         overridePendingTransition(R.anim.in,R.anim.out);
	            	
	            	
	            
	            }
	        });
	            }





	
	
	
}
