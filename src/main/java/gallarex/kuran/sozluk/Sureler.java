/*
 * Lists all rows of the sureler table and opens Ayetler for the tapped one. Each row is shown as
 * sureno, "- " and sureadi; for example, sureno 1 and sureadi "X" give "1- X", and AdapterSure
 * displays them in the R.id.listt list with a layout animation. The click sends position+1 as
 * "sureno" rather than the stored number. It therefore matches the shown row only while rows come
 * back ordered by sureno from 1 with no gaps.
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

import java.io.IOException;
import java.util.ArrayList;

public class Sureler extends Activity {
	
	ListView list;
	ArrayList<String> array=new ArrayList<String>();

	Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analistsure);
		  dbHelper = new Database(this);
	        
	        try {
				// The helper is created, then opened. An IOException is only printed, and the
				// query still runs.
				dbHelper.createDataBase();
				dbHelper.openDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
	      
	      ArrayList<String> surelist = new ArrayList<String>();
	        String sql = "SELECT * FROM sureler";
			Cursor cursor = dbHelper.getDatabase().rawQuery(sql, null);

		      while(cursor.moveToNext()) {		
			          
			    	  surelist.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")))+"- "+cursor.getString(cursor.getColumnIndex("sureadi")));
			    	  }
			// The database helper is not closed here, unlike in the other list screens.
			cursor.close();
			
			AdapterSure adapter = new AdapterSure( this, surelist);
				  
		  
		list=(ListView)findViewById(R.id.listt);
		list.setAdapter(adapter);
		list.setTextFilterEnabled(true);
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this,R.anim.listlayout);
	    list.setLayoutAnimation(controller);
	        
	        
	        
	        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, final View view,
	                int position, long id) {
	            	
	            	  Intent i = new Intent(getApplicationContext(), Ayetler.class);	                	 
		 	            // Position 0 sends sureno 1, position 1 sends sureno 2, and so on.
		 	            i.putExtra("sureno", position+1);
		 		         startActivity(i);
		 		        overridePendingTransition(R.anim.in, R.anim.out);
	            	
	            	
	            
	            }
	        });


    
	            }





	
}
