/*
 * Lists every surah from the sureler table as "number- name" and opens irabayetler for the tapped
 * one. It also increments the countgiris visit counter that Zaman shares in the default
 * preferences. The list and its animation are set up the same way as in irabayetler.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

public class irabsure extends Activity {
	ArrayList<String> array=new ArrayList<String>();
	ListView list;
	Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.analistsure);
     dbHelper=new Database(this);
	    try {
	    	dbHelper.createDataBase();
		    dbHelper.openDataBase();
		  } catch (IOException e){
		    e.printStackTrace();
		  }
     ArrayList<String> contactList = new ArrayList<String>();
     // No ORDER BY is given, so rows appear in the order the table returns them.
     Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT * from sureler",null);
     while (cursor.moveToNext()) {
          // Each label joins the sureno and sureadi columns; sureno 2 gives a label starting "2-
          // ".
          contactList.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")))+"- "+cursor.getString(cursor.getColumnIndex("sureadi")));
                }
     cursor.close();
     SharedPreferences mySettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
     int countgiris=mySettings.getInt("countgiris", 0);
     SharedPreferences.Editor editor = mySettings.edit();
     editor.putInt("countgiris", countgiris+1);
     editor.commit();

     AdapterSure adapter =    new AdapterSure(this, contactList );  
     this.list = (ListView)findViewById(R.id.listt);       
     this.list.setAdapter(adapter);
     this.list.setTextFilterEnabled(true);
     LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);
     list.setLayoutAnimation(controller);
     list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 		@Override
 		public void onItemClick(AdapterView<?> parent, View view, int pos,long id) {					
 			Intent i= new Intent(getApplicationContext(),irabayetler.class);
 			// The surah number is taken as position plus one rather than read from the row. It
 			// matches only while the rows run from sureno 1 upward without gaps; tapping row 0
 			// sends 1.
 			i.putExtra("sureno",pos+1);
 			startActivity(i);
 	        overridePendingTransition(R.anim.in, R.anim.out);
 		}
    });
 }
}
