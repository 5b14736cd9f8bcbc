/*
 * Lists the ayets of one sure. It reads the sure number from the launching intent, looks up that
 * sure's row in the sureler table to get its ayet count, and builds one label per ayet. The
 * database is open only for that lookup and is closed before the list is shown. Tapping a row
 * opens AyetDetay with the sure number and the 1-based ayet number.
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

public class Ayetler extends Activity {
	ListView list;
	  
	
	ArrayList<String> array = new ArrayList<String>();
	Database dbHelper;
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.analistsure);
		Intent intent = getIntent();
		// Falls back to sure 1 when the intent carries no sureno extra.
		final int gelensure = intent.getIntExtra("sureno",1);
		
		dbHelper = new Database(Ayetler.this);
		  try {
				dbHelper.createDataBase();
				dbHelper.openDataBase();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		 
		  
		  ArrayList<String> contactList = new ArrayList<String>();
			Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT * FROM sureler where sureno="+gelensure, null);
			cursor.moveToFirst();
			// Only the first row's ayetno column is read, and it is taken as the number of ayets
			// in the sure.
			int ayetsay = cursor.getInt(cursor.getColumnIndex("ayetno"));
			cursor.close();
			dbHelper.close();
			
	         // Labels run from 1 to the count inclusive, so a count of 7 gives "1. Ayet" through
	         // "7. Ayet". List position p therefore stands for ayet p+1.
	         for(int j=1; j<= ayetsay; j++){
	        	 contactList.add(String.valueOf(j)+". Ayet");   
	         }
		  
		 
	    		

			
			
	    	AdapterSure adapter = new
					AdapterSure(Ayetler.this, contactList);
			list=(ListView)findViewById(R.id.listt);
			list.setAdapter(adapter);
			list.setTextFilterEnabled(true);
			LayoutAnimationController controller = 

    				 AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);

    	 list.setLayoutAnimation(controller);
			  list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	   Intent in = new Intent(getApplicationContext(), AyetDetay.class);
		               in.putExtra("sureno", gelensure);
		               in.putExtra("ayetno", position+1);
		   			startActivity(in);
		   			
		   			overridePendingTransition(R.anim.in, R.anim.out);
		          }
		        });
		
		
	}
	
}
