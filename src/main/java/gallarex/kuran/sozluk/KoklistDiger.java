/*
 * Pages through irabtable rows whose kok contains the word passed as "gidenkokkelime", 100 rows at
 * a time. onCreate loads offset 0 into two index-aligned lists: contactList holds "gallarex:anlam"
 * for display and sureayetbilgi holds "sureno:ayetno" for navigation. The footer button runs
 * loadMoreListView, which advances oldugusayfa, appends the next page to both lists and installs a
 * new adapter. A row click reads sureayetbilgi at that position and opens irabdetay.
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

public class KoklistDiger extends Activity {
	
	ListView list;
	Database dbHelper;
	
	/**
	 * oldugusayfa is the row offset of the last loaded page and limitsayfa is the page size.
	 * Together they fill SQLite's "limit offset,count".
	 */
	int oldugusayfa=0;
	int limitsayfa = 100;
	String gelenkelime;
	
	/**
	 * Entry i must describe the same row as contactList entry i, because clicks index this list by
	 * the list position.
	 */
	final ArrayList<String> sureayetbilgi = new ArrayList<String>();
    ArrayList<String> contactList = new ArrayList<String>();
    ProgressDialog pDialog;
	

	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analistelifdiger);
		
		dbHelper = new Database(this);
        
        try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		 gelenkelime = getIntent().getStringExtra("gidenkokkelime");
		 list = (ListView) findViewById(R.id.listt);
		 Button eklebutton= new Button(this);
		 eklebutton.setText("Diger Ayetler");
		 // The footer is attached before setAdapter, which older platform versions require for
		 // header and footer views.
		 list.addFooterView(eklebutton);
		 
		 // The argument is wrapped as "%"+word+"%", so kok matches when it contains the word
		 // anywhere. "limit 0,100" returns the first 100 matches.
		 Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT * FROM irabtable where kok like ? limit "+oldugusayfa+","+limitsayfa, new String[]{"%"+gelenkelime+"%"});
		 while(cursor.moveToNext()) {	
		  String arapca = cursor.getString(cursor.getColumnIndex("gallarex"));
		  contactList.add(arapca+":"+cursor.getString(cursor.getColumnIndex("anlam")));
		  sureayetbilgi.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")))+":"+String.valueOf(cursor.getInt(cursor.getColumnIndex("ayetno"))));
		  }
		  cursor.close();
		AdapterElifba adapter = new AdapterElifba( this, contactList);
		 
		 list.setAdapter(adapter);
			list.setTextFilterEnabled(true);
	     LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this,R.anim.listlayout);
	        list.setLayoutAnimation(controller);
	        
	        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, final View view,
	                int pos, long id) {
	            	
	            	// Each entry has the form "sureno:ayetno". For example, "2:255" gives sureno 2
	            	// and ayetno 255, which are parsed back to ints for irabdetay.
	            	String gidensure = sureayetbilgi.get(pos).split(":")[0];
	         		   String gidenayet = sureayetbilgi.get(pos).split(":")[1];
	            	
	            	Intent i = new Intent(getApplicationContext(), irabdetay.class);	                	 
		     		 i.putExtra("sureno", Integer.parseInt(gidensure));
		     		 i.putExtra("ayetno", Integer.parseInt(gidenayet));
		     		 startActivity(i);
		     		 overridePendingTransition(R.anim.in,R.anim.out);
	            
	            }
	        });
	        
	        eklebutton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
						new loadMoreListView().execute();

					
				}
			});
		


	}
	
	private class loadMoreListView extends AsyncTask<Void, Void, Void> {
		 
		   @Override
		   protected void onPreExecute() {
		    pDialog = new ProgressDialog(KoklistDiger.this);
		                pDialog.setMessage("Yukleniyor bekleyiniz..");
			        pDialog.setIndeterminate(true);
			        
			        // The dialog cannot be cancelled, so the user cannot interact while the page
			        // loads.
			        pDialog.setCancelable(false);
			        pDialog.show();
		   }
		 
		   @Override
		   protected Void doInBackground(Void... params) {
		  // All of the work is posted to the UI thread, because it rebuilds the ListView's adapter
		  // and that view may only be touched there.
		  runOnUiThread(new Runnable() {
		  @Override
		  public void run() {
			  // The offset grows by 100 per click, so the first click gives "limit 100,100".
			  oldugusayfa = oldugusayfa+limitsayfa;
		   // The first visible row is saved before the adapter is replaced. setSelectionFromTop
		   // then puts the row after it at the top; for example, first visible 40 makes row 41 the
		   // new top.
		   int currentPosition = list.getFirstVisiblePosition();
		   Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT * FROM irabtable where kok like ?  limit "+oldugusayfa+","+limitsayfa, new String[]{"%"+gelenkelime+"%"});
			 while(cursor.moveToNext()) {	
			  String arapca = cursor.getString(cursor.getColumnIndex("gallarex"));
			  contactList.add(arapca+":"+cursor.getString(cursor.getColumnIndex("anlam")));
			  sureayetbilgi.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")))+":"+String.valueOf(cursor.getInt(cursor.getColumnIndex("ayetno"))));
			 }
			 cursor.close();
		   // The new adapter wraps the same contactList, which now holds every page loaded so far.
		   AdapterElifba adapter = new AdapterElifba( KoklistDiger.this, contactList);
		   list.setAdapter(adapter);
		   list.setSelectionFromTop(currentPosition + 1, 0);
		  }
		  });
		 
		   return null;
		   }
		 
		   @Override
		   protected void onPostExecute(Void result) {
		   pDialog.dismiss();
		   }
		  }
	
	
}
