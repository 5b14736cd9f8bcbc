/*
 * Startup screen. It shows a progress dialog, then DuaLoadAsync calls createDataBase and
 * openDataBase off the UI thread. When that finishes, it dismisses the dialog, starts Giris and
 * finishes, so Back from Giris does not return here.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.io.IOException;

public class Yukleme extends Activity {
	
	Database dbHelper ;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuklemelayout);
		
		new DuaLoadAsync().execute();
		
		
	}
	
	 public  class DuaLoadAsync extends AsyncTask<Void, Void, Void> {
		 
		 /**
		  * The dialog is shown when the task object is constructed in onCreate, before execute, so
		  * it is visible for the whole background step.
		  */
		 ProgressDialog dialog  = ProgressDialog.show(Yukleme.this, "", "Kuranı Kerim Kelime Ezber yükleniyor");

		
		protected Void doInBackground(Void... params) {
		 dbHelper = new Database(Yukleme.this);
       	 
		    try {
		    	
		    	dbHelper.createDataBase();
				dbHelper.openDataBase();
				
			} catch (IOException e) {
				// A failed copy or open is only printed, and onPostExecute still moves on to
				// Giris.
				e.printStackTrace();
			}
		   
		    return null;
		    
		  
		    
		}
		 @Override
		     protected void onPostExecute(Void result) {
		          if (dialog != null) {
		               dialog.dismiss();
		               Intent i = new Intent(Yukleme.this, Giris.class);		 	        
		 	        	startActivity(i);
		 	        	finish();
		 	        	
		          }
		     }
	
	 }
}
