/*
 * Searches the kuransozluk table for rows whose gallarex column contains the word from the
 * "gidenkelime" extra and shows them 100 at a time, each as gallarex:turkce. A footer button
 * fetches the next 100 and rebuilds the adapter, and tapping a row opens irabdetay for that row's
 * surah and verse. Two lists are filled side by side: contactList holds the labels and
 * sureayetbilgi holds "sureno:ayetno" keys. Because they share the same index, a list position
 * finds its verse.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

public class kokdetay extends Activity {	
	ArrayList<String> contactList = new ArrayList<String>();
     Database dbHelper;
     ListView list;
     String gelenkelime;
	 /**
	  * Row offset of the last query, not a page number; it grows by limitsayfa on each load, so
	  * the first button press queries "limit 100,100".
	  */
	 int oldugusayfa=0;
     int limitsayfa=100;
     	final ArrayList<String> sureayetbilgi= new ArrayList<String>();
		ProgressDialog pDialog;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.analistelifdiger);
        dbHelper=new Database(this);
	    try {
	    	dbHelper.createDataBase();
		    dbHelper.openDataBase();
		  } catch (IOException e){
		    e.printStackTrace();
		  }	
        gelenkelime=getIntent().getStringExtra("gidenkelime");        
        list=(ListView)findViewById(R.id.listt);
        // Create button
		    Button btnLoadMore = new Button(this);
		    btnLoadMore.setText("Diger Ayetler");
		    // Adding button to listview at footer
		    list.addFooterView(btnLoadMore);
    	// The search word is bound as a parameter wrapped in %, so LIKE matches it anywhere in the
    	// column; the offset and count are appended as numbers.
    	Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT gallarex,turkce,sureno,ayetno FROM kuransozluk where gallarex like ?" + " limit "+oldugusayfa+"," + limitsayfa,new String[]{"%"+gelenkelime+"%"});
     while (cursor.moveToNext()) {
          contactList.add(cursor.getString(cursor.getColumnIndex("gallarex"))+":"+cursor.getString(cursor.getColumnIndex("turkce")));
          sureayetbilgi.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")))+":"+String.valueOf(cursor.getInt(cursor.getColumnIndex("ayetno"))));
         }  	
         cursor.close();
	 AdapterElifba adapter =    new AdapterElifba(this, contactList );  
	 list.setAdapter(adapter);
	 list.setTextFilterEnabled(true);
	 LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);
	  list.setLayoutAnimation(controller);
     list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 		@Override
 		public void onItemClick(AdapterView<?> parent, View view, int pos,long id) {
 			// The stored "sureno:ayetno" key is split on the colon, so "2:255" opens surah 2,
 			// verse 255.
 			int sureno=Integer.parseInt(sureayetbilgi.get(pos).split(":")[0]);
 			int ayetno=Integer.parseInt(sureayetbilgi.get(pos).split(":")[1]);
 			Intent i= new Intent(getApplicationContext(),irabdetay.class);
 			i.putExtra("sureno",sureno);
			i.putExtra("ayetno",ayetno);
 			startActivity(i);
 	        overridePendingTransition(R.anim.in, R.anim.out);
 		}
    });
     btnLoadMore.setOnClickListener(new View.OnClickListener() {

	 		@Override
	 		public void onClick(View v) {
	 			new loadMoreListView().execute();
	 		}
 		});
 	}

  private class loadMoreListView extends AsyncTask<Void, Void, Void> {
		 
	    @Override
	    protected void onPreExecute() {
	        // Showing progress dialog
	        pDialog = new ProgressDialog(kokdetay.this);
	        pDialog.setMessage("Yukleniyor bekleyiniz..");
	        pDialog.setIndeterminate(true);
	        // Not cancelable, so the screen stays blocked until onPostExecute dismisses it.
	        pDialog.setCancelable(false);
	        pDialog.show();
	    }
	 
	    protected Void doInBackground(Void... unused) {
	        runOnUiThread(new Runnable() {
	            public void run() {
	           // The offset advances before the query, so each press fetches the block after the
	           // rows already shown.
	           oldugusayfa=oldugusayfa+limitsayfa;
	 		    // The first visible position is kept because setAdapter below resets the scroll;
	 		    // restoring it one row further down keeps the reader near where they were.
	 		    int currentPosition = list.getFirstVisiblePosition();
	 		    Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT gallarex,turkce,sureno,ayetno FROM kuransozluk where gallarex like ?" + "  limit "+oldugusayfa+"," + limitsayfa,new String[]{"%"+gelenkelime+"%"});
	 		    while (cursor.moveToNext()) {
	 		          contactList.add(cursor.getString(cursor.getColumnIndex("gallarex"))+":"+cursor.getString(cursor.getColumnIndex("turkce")));
	 		          sureayetbilgi.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")))+":"+String.valueOf(cursor.getInt(cursor.getColumnIndex("ayetno"))));
	 		         }  	
	 		         cursor.close();
	 			 // A new adapter over the whole grown list replaces the old one, so earlier rows
	 			 // stay and the new ones follow them.
	 			 AdapterElifba adapter =    new AdapterElifba(kokdetay.this, contactList );  
	 			 list.setAdapter(adapter);
	 			list.setSelectionFromTop(currentPosition+1, 0);
	            }
	        });
	        return null;
	    }
	 
	    protected void onPostExecute(Void unused) {
	        // closing progress dialog
	        pDialog.dismiss();
	    }
	}
  	
}
