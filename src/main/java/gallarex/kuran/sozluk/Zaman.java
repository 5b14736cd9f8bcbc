/*
 * Lets the user set a reminder interval in minutes and start or stop the kuranzaman service, which
 * then opens a word screen at that interval. onCreate counts the visit, fills the field from the
 * saved interval and labels the button by whether a service of this package is running. The button
 * click then toggles the service. The interval is shared with the service through the "kuranzaman"
 * preferences file under the key gidenzaman.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Zaman extends Activity {
    TextView txt;
    Button btn;
    EditText edit;
    Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); 
        SharedPreferences mySettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The countgiris counter in the default preferences is also incremented by irabsure, so it
        // counts opens of both screens; it starts from 0 when absent.
        int countgiris = mySettings.getInt("countgiris", 0);
        SharedPreferences.Editor editor = mySettings.edit();
          editor.putInt("countgiris", countgiris+1);
         editor.commit();
           btn=(Button)findViewById(R.id.button1); 
           txt=(TextView)findViewById(R.id.textView1d1);
           edit=(EditText) findViewById(R.id.editText11);
           SharedPreferences settings = getSharedPreferences("kuranzaman", MODE_PRIVATE);
	        // The default of 10 matches the default the service uses when it reads the same key.
	        int gidenzaman = settings.getInt("gidenzaman", 10);
	     edit.setText(String.valueOf(gidenzaman));
           if(servisCalisiyorMu())
           btn.setText("Durdur");
           else
           btn.setText("Programı Başlat");
           btn.setOnClickListener(new View.OnClickListener() {
  	        @Override
  	        public void onClick(View arg0) {
  	        	  // Stopping is chosen whenever any service of this package runs, whatever the
  	        	  // field holds.
  	        	  if(servisCalisiyorMu()){
  	        		btn.setText("Programı Başlat");
  	        		stopService(new Intent(Zaman.this, kuranzaman.class));  	        		
  	        	}else{
  	  	        // An empty field or 0 minutes starts nothing.
  	  	        int gidenzaman = 0;
  	  	        try {
  	  	        	gidenzaman = Integer.parseInt(edit.getText().toString());
  	  	        } catch (NumberFormatException e) {
  	  	        }
  	  	        if (gidenzaman < 1)
  	  	        	return;
  	  	        SharedPreferences settings = getSharedPreferences("kuranzaman", MODE_PRIVATE);
  	  	        SharedPreferences.Editor	editor = settings.edit();
  	  	        // Saved before startService because the service reads the interval only in its own
  	  	        // onCreate; typing "15" stores 15 and gives a 15-minute period.
  	  	        editor.putInt("gidenzaman",gidenzaman);
  	  	        editor.commit();	
  	        	btn.setText("Durdur");	        
  	        	txt.setText("Program çalışmıştır, her "+edit.getText().toString()+" dakikada bir size arapça kelime gösterilecektir.");
  	        	Intent i=new Intent(getApplicationContext(),kuranzaman.class);
  	        	startService(i);
                }
  	     }
  	  });
	}
    
    // True if any service of this application package is currently running
    private boolean servisCalisiyorMu() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (getApplication().getPackageName().equals(service.service.getPackageName()))
                return true;
        }
        return false;
    }
	
	
}
