/*
 * Searches kuransozluk for rows whose gallarex column contains the word from the gidenkelime extra
 * and lists them in batches of 100. Each row fills two lists at the same index: contactList holds
 * the text shown through AdapterElifba, and sureayetbilgi holds "sureno:ayetno" for navigation.
 * oldugusayfa is the current offset. The footer button's task advances it, appends the next rows
 * to both lists and rebuilds the adapter. The database stays open for the activity's lifetime.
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
 * Lists kuransozluk rows whose gallarex contains the passed word, 100 at first, with a footer button
 * that loads more. A row click opens AyetDetay for that row's sure and ayet.
 */
public class ElifbaDiger extends Activity {
	ListView list;  
	String gelenkelime;
	Database dbHelper;
	 ProgressDialog pDialog;
	 /**
	  * Row offset of the latest batch, which grows by limitsayfa on each load-more.
	  */
	 int oldugusayfa=0;
	 int limitsayfa=100;
	 /**
	  * Entry i comes from the same row as entry i of contactList, so a list position can be looked
	  * up here.
	  */
	 final ArrayList<String> sureayetbilgi = new ArrayList<String>();
	 ArrayList<String> contactList = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.analistelifdiger);

		dbHelper = new Database(ElifbaDiger.this);
		  try {
				dbHelper.createDataBase();
				dbHelper.openDataBase();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		  Intent intent = getIntent();
		  gelenkelime = intent.getStringExtra("gidenkelime");
		
		  
		    		

			
		    list=(ListView)findViewById(R.id.listt); 
		    
		    // The footer is added before setAdapter, so the adapter set below is wrapped together
		    // with this button.
		    Button btnLoadMore = new Button(this);
	        btnLoadMore.setText("Diger Ayetler");
	         
	        // Adding Load More button to lisview at bottom
	        list.addFooterView(btnLoadMore);
			
			// The word is bound as a parameter inside '%...%', so any substring match counts,
			// while the offset and limit are ints joined into the SQL. With no match the list
			// shows only the footer.
			Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT gallarex,turkce,sureno,ayetno FROM kuransozluk where gallarex like ? limit "+oldugusayfa+","+limitsayfa, new String[] { "%"+gelenkelime+"%" });
			while (cursor.moveToNext()) {
	              // Each item is "gallarex:turkce", the format AdapterElifba splits on ':'.
	              contactList.add(cursor.getString(cursor.getColumnIndex("gallarex"))+":"+cursor.getString(cursor.getColumnIndex("turkce")));
	              String sureler = String.valueOf(cursor.getInt(cursor.getColumnIndex("sureno")));
	              String ayetler = String.valueOf(cursor.getInt(cursor.getColumnIndex("ayetno")));
	              
	              sureayetbilgi.add(sureler+":"+ayetler);
			}
			cursor.close();
	    	
			
	    	AdapterElifba adapter = new
					AdapterElifba(ElifbaDiger.this, contactList);  
			
			list.setAdapter(adapter);  
			
			list.setTextFilterEnabled(true);
			LayoutAnimationController controller = 

    				 AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);

    	 list.setLayoutAnimation(controller);
			  list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	  // position indexes sureayetbilgi directly, and the stored numbers are parsed
		        	  // back to ints for AyetDetay.
		        	  String sure = sureayetbilgi.get(position).split(":")[0];
		        	  
		        	  String ayet = sureayetbilgi.get(position).split(":")[1];
		        	   Intent in = new Intent(getApplicationContext(), AyetDetay.class);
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

    



	
	
	 /**
	  * Shows a blocking dialog, posts the next query to the UI thread, and dismisses the dialog
	  * when done.
	  */
	 private class loadMoreListView extends AsyncTask<Void, Void, Void> {
		 
	        @Override
	        protected void onPreExecute() {

	        	
	            // Showing progress dialog while more rows are loaded
	            pDialog = new ProgressDialog(
	            		ElifbaDiger.this);
	            pDialog.setMessage("Yukleniyor bekleyiniz..");
	            pDialog.setIndeterminate(true);
	            // Not cancelable, so the back key cannot close it while rows load.
	            pDialog.setCancelable(false);
	            pDialog.show();
	           
	        }
	 
	        @Override
	        protected Void doInBackground(Void... unused) {
	            
	            // The query and list update run on the UI thread
	            
	            
	            runOnUiThread(new Runnable() {
	                public void run() {
	                	// The offset advances before the query, so the first click reads rows 100
	                	// to 199 and the second reads 200 to 299.
	                	oldugusayfa = oldugusayfa+limitsayfa;
	                    // Saved first because setAdapter below returns the list to its top.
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
	        					AdapterElifba(ElifbaDiger.this, contactList);  
		                    list.setAdapter(adapter);
		          
		                    // Scrolls to the row after the one that was first visible, with its
		                    // top at the list edge.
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
