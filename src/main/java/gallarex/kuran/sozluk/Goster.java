/*
 * Shows one randomly picked word on a dialog-style layout. onCreate takes a random kuransozluk
 * row, then uses that row's sureno and ayetno to query meal and sureler. It fills the Arabic,
 * meaning, harekesiz and "(sureadi/ayet)" views, then closes all cursors and the database helper
 * before wiring the buttons. The first button finishes this screen and starts ElifbaDigerServis
 * with the word as "gidenkelime"; the second only finishes. Every onCreate run draws a new random
 * row.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

public class Goster extends Activity{
	Dialog myDialog;
	/**
	 * arabic is kept as a field because the button listener reads it after onCreate has returned
	 * and the database is closed.
	 */
	String arabic,trsi;
	Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diyalog);
		
		dbHelper = new Database(this);
			
			try {
				// The helper must be created before it is opened. An IOException is only printed,
				// and the queries below still run.
				dbHelper.createDataBase();
				dbHelper.openDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		// ORDER BY RANDOM() LIMIT 1 returns at most one row, so moveToFirst lands on the only
		// candidate.
		Cursor cursor=	dbHelper.getDatabase().rawQuery("select gallarex,turkce,harekesiz,sureno,ayetno from kuransozluk ORDER BY RANDOM() LIMIT 1", null);
		
		cursor.moveToFirst();
		arabic= cursor.getString(cursor.getColumnIndex("gallarex"));
		String harekesiz= cursor.getString(cursor.getColumnIndex("harekesiz"));
		 trsi = cursor.getString(cursor.getColumnIndex("turkce"));
	      int sureno = cursor.getInt(cursor.getColumnIndex("sureno"));
	      int ayetno= cursor.getInt(cursor.getColumnIndex("ayetno"));
	      Cursor mealCursor = dbHelper.getDatabase().rawQuery("select text from meal where sureno="+sureno+" and ayetno="+ayetno, null);
	      mealCursor.moveToFirst();
	     
	         
	      Cursor sureCursor = dbHelper.getDatabase().rawQuery("select sureadi from sureler where sureno="+sureno, null);
	      sureCursor.moveToFirst();		
			
			
			
			
	  		TextView textViewx = (TextView ) findViewById(R.id.baaa);
			
	  		
        	TextView textView = (TextView ) findViewById(R.id.b2);
            // The asset font "font.ttf" is applied to both Arabic views (b2 and b4), which use
            // sizes 35 and 25.
            Typeface custom_font = Typeface.createFromAsset(getAssets(),  "font.ttf");
            textView.setTypeface(custom_font);
            textView.setText(arabic);
            textView.setTextSize(35);
            TextView kelime = (TextView) findViewById(R.id.b3);
            kelime.setText("Anlamı: "+trsi);
            TextView textView2 = (TextView) findViewById(R.id.b4);
            TextView textView3 = (TextView) findViewById(R.id.textView1meal);
            textView2.setTextSize(25);
            textView2.setTypeface(custom_font);
            textView2.setText("Harekesiz: "+harekesiz);
            String sure = sureCursor.getString(sureCursor.getColumnIndex("sureadi"));
            // The label is built as "(" + sureadi + "/" + ayetno + ".ayet)". For example, sureadi
            // "X" and ayetno 5 give "(X/5.ayet)".
            textViewx.setText("("+sure+"/"+String.valueOf(ayetno)+".ayet)");
            // Every value needed later is already copied into fields or views, so all three
            // cursors and the helper can be closed here.
            cursor.close();
            mealCursor.close();
            sureCursor.close();
            dbHelper.close();
            
            
            Button magit = (Button) findViewById(R.id.button1);
            Button yesil = (Button) findViewById(R.id.button2);
            magit.setOnClickListener(new View.OnClickListener() {				
      			@Override
      			public void onClick(View v) {
      				
      				Goster.this.finish();
      				
      				// The word goes to ElifbaDigerServis as "gidenkelime". FLAG_ACTIVITY_NEW_TASK
      				// is set on the intent, and this screen has already called finish.
      				Intent elifbay= new Intent(getApplicationContext(),ElifbaDigerServis.class);
      			    elifbay.putExtra("gidenkelime", arabic);
      				elifbay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      				startActivity(elifbay);
      				
      			}
      		});
            
            yesil.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
        			Goster.this.finish();
        			
				}
			});
		
		
		
		
	}

}
