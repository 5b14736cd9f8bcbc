/*
 * Takes a word from the gidenkelime extra, finds kuransozluk rows whose gallarex column contains
 * it, and shows them in batches of 100. For each row the display text goes into contactList and
 * the "sureno:ayetno" pair goes into sureayetbilgi at the same index, which is how a tap finds its
 * target. The footer button's task moves oldugusayfa forward by limitsayfa, appends the next batch
 * to both lists and replaces the adapter. The tapped row's numbers and the searched word go to
 * ServisDetay.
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

/**
 * Same word search as ElifbaDiger, 100 rows at first plus a footer button to load more. A row
 * click opens ServisDetay instead of AyetDetay.
 */
public class ElifbaDigerServis extends Activity {
	ListView list;  
	String gelenkelime;
	Database dbHelper;
	 ProgressDialog pDialog;
	 /**
	  * Offset of the most recent batch: 0 for the first, then 100, 200 and so on.
	  */
	 int oldugusayfa=0;
	 int limitsayfa=100;
	 /**
	  * Kept index-aligned with contactList, since both are appended to only in the same loops.
	  */
	 final ArrayList<String> sureayetbilgi = new ArrayList<String>();
	 ArrayList<String> contactList = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.analistelifdiger);

		dbHelper = new Database(ElifbaDigerServis.this);
		  try {
				dbHelper.createDataBase();
				dbHelper.openDataBase();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		  Intent intent = getIntent();
		  gelenkelime = intent.getStringExtra("gidenkelime");
		
		  
		    		

			
		    list=(ListView)findViewById(R.id.listt); 
		    
		    // Attached as a footer before setAdapter, so the ListView wraps the adapter together
		    // with this button.
		    Button btnLoadMore = new Button(this);
	        btnLoadMore.setText("Diger Ayetler");
	         
	        // Adding Load More button to lisview at bottom
	        list.addFooterView(btnLoadMore);
			
			// The search word is bound through ? with % on both sides, so it may appear anywhere
			// in gallarex. LIMIT offset,count returns at most 100 rows.
			Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT gallarex,turkce,sureno,ayetno FROM kuransozluk where gallarex like ? limit "+oldugusayfa+","+limitsayfa, new String[] { "%"+gelenkelime+"%" });
			while (cursor.moveToNext()) {
	              // Items are "gallarex:turkce" because AdapterElifba splits on ':' into two views.
	              contactList.add(cursor.getString(cursor.getColumnIndex("gallarex"))+":"+cursor.getString(cursor.getColumnIndex("turkce")));
	              String sureler = String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")));
	              String ayetler = String.valueOf(cursor.getInt(cursor.getColumnIndex("ayetno")));
	              
	              sureayetbilgi.add(sureler+":"+ayetler);
			}
			cursor.close();
	    	
			
	    	AdapterElifba adapter = new
					AdapterElifba(ElifbaDigerServis.this, contactList);  
			
			list.setAdapter(adapter);  
			
			list.setTextFilterEnabled(true);
			LayoutAnimationController controller = 

    				 AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);

    	 list.setLayoutAnimation(controller);
			  list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	  // position maps straight onto sureayetbilgi, and the stored "sureno:ayetno"
		        	  // text is split and parsed back to ints.
		        	  String sure = sureayetbilgi.get(position).split(":")[0];
		        	  
		        	  String ayet = sureayetbilgi.get(position).split(":")[1];
		        	   Intent in = new Intent(getApplicationContext(), ServisDetay.class);
		        	   // The search word is passed on together with the sure and ayet numbers.
		        	   in.putExtra("gidenkelime", gelenkelime);
		        	   in.putExtra("sureno", Integer.parseInt(sure));
		        	   in.putExtra("ayetno", Integer.parseInt(ayet));
		        	   startActivity(in);
		        	   overridePendingTransition(R.anim.in, R.anim.out);
		        	   
		        	   
		          }
		        });
			  btnLoadMore.setOnClickListener(new View.OnClickListener() {
		             
	                @Override
	                public void onClick(View arg0) {
	                    // Starting a new async task
	                    new loadMoreListView().execute();
	                }
	            });
	}

    



	
	
	 private class loadMoreListView extends AsyncTask<Void, Void, Void> {
		 
	        @Override
	        protected void onPreExecute() {

	        	
	            // Showing progress dialog while more rows are loaded
	            pDialog = new ProgressDialog(
	            		ElifbaDigerServis.this);
	            pDialog.setMessage("Yukleniyor bekleyiniz..");
	            pDialog.setIndeterminate(true);
	            // Cannot be cancelled, so the user waits until the batch has loaded.
	            pDialog.setCancelable(false);
	            pDialog.show();
	           
	        }
	 
	        @Override
	        protected Void doInBackground(Void... unused) {
	            
	            // The query and list update run on the UI thread
	            
	            
	            runOnUiThread(new Runnable() {
	                public void run() {
	                	// Incremented before the query, so the first load-more reads rows 100 to
	                	// 199.
	                	oldugusayfa = oldugusayfa+limitsayfa;
	                    // Read before setAdapter, which resets the scroll position to the top.
	                    int index = list.getFirstVisiblePosition();
	                    
	        			
	        			Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT gallarex,turkce,sureno,ayetno FROM kuransozluk where gallarex like ?  limit "+oldugusayfa+","+limitsayfa, new String[] { "%"+gelenkelime+"%" });
	        			while (cursor.moveToNext()) {
		        			 
		        			  contactList.add(cursor.getString(cursor.getColumnIndex("gallarex"))+":"+cursor.getString(cursor.getColumnIndex("turkce")));
			        		  String sureler = String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")));
			        		  String ayetler = String.valueOf(cursor.getInt(cursor.getColumnIndex("ayetno")));
			                  sureayetbilgi.add(sureler+":"+ayetler);
						}
						cursor.close();
	        	    	
	        			
	        	    	AdapterElifba adapter = new
	        					AdapterElifba(ElifbaDigerServis.this, contactList);  
		                    list.setAdapter(adapter);
		          
		                    // Brings back the view one row below the row that was first visible
		                    // before the reload.
		                    list.setSelectionFromTop(index + 1, 0);
	                	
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
