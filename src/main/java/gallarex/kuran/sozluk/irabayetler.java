/*
 * Lists the verses of one surah as numbered rows and opens irabdetay for the tapped verse. The
 * surah number arrives as the "sureno" extra, default 1, and is passed on unchanged together with
 * the verse number.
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

public class irabayetler extends Activity {
	ArrayList<String> array=new ArrayList<String>();
	ListView list;
	Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.analistsure);
		final int gelensure=getIntent().getIntExtra("sureno",1);
        dbHelper=new Database(this);
	    try {
	    	// createDataBase runs before openDataBase, as in the other screens; an IOException is
	    	// only printed.
	    	dbHelper.createDataBase();
		    dbHelper.openDataBase();
		  } catch (IOException e){
		    e.printStackTrace();
		  }	
     ArrayList<String> contactList = new ArrayList<String>();
     Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT * from sureler where sureno="+gelensure,null);	    
          cursor.moveToFirst();
          // The ayetno column of the surah's sureler row is used as the verse count, so a value of
          // 7 yields the rows "1. Ayet" to "7. Ayet".
          int ayetno=cursor.getInt(cursor.getColumnIndex("ayetno"));
          cursor.close();
          for (int a=1;a<=ayetno;a++){
          contactList.add(String.valueOf(a)+". Ayet");
          }
     AdapterSure adapter =    new AdapterSure(this, contactList );  
     this.list = (ListView)findViewById(R.id.listt);       
     this.list.setAdapter(adapter);
     this.list.setTextFilterEnabled(true);
     LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);
     list.setLayoutAnimation(controller);
     list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 		@Override
 		public void onItemClick(AdapterView<?> parent, View view, int pos,long id) {					
 			Intent i= new Intent(getApplicationContext(),irabdetay.class);
 			i.putExtra("sureno", gelensure);
			// Rows are built from 1 in order, so list position 0 is verse 1 and pos+1 recovers the
			// verse number.
			i.putExtra("ayetno",pos+1);
 			startActivity(i);
 	        overridePendingTransition(R.anim.in, R.anim.out);
 		}
    });
 }
}
