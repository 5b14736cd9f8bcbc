/*
 * Runs a timer that repeatedly opens the Goster activity, at the minute interval Zaman saved under
 * gidenzaman, or 10 if none is saved. The timer thread only posts to a main-thread Handler, which
 * starts the activity. onDestroy cancels the timer, so stopService ends the repeats.
 */
package gallarex.kuran.sozluk;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class kuranzaman extends Service {
int gelenv=10;	 Context ctx=this;	 String trsi;	 String arabic;
	 private WindowManager windowManager;
	 static final long ZAMAN = 60 * 1000 * 10;
	  Timer zamanlayici;	  Handler yardimci;	  Dialog myDialog;
	  Database dbHelper;
	  @Override
	  public IBinder onBind(Intent arg0) { return null; }
	  @Override
	  public void onCreate() {
	    super.onCreate();
	    SharedPreferences settings =getSharedPreferences("kuranzaman", MODE_PRIVATE);
	    // The period passed to scheduleAtFixedRate is 60 * 1000L * gidenzaman in long arithmetic,
	    // so 10 minutes gives 600000 ms. The value is read only here, so a new interval applies
	    // after the service restarts.
	    int gidenzaman = settings.getInt("gidenzaman", 10);
	    zamanlayici= new Timer();	    yardimci = new Handler(Looper.getMainLooper());
	    // Repeat every gidenzaman minutes, starting immediately
	    zamanlayici.scheduleAtFixedRate(new TimerTask() {
	        @Override
	        public void run() {	        	
	          bilgiVer();
	        }
	      }, 0, 60 * 1000L * gidenzaman);
	  }

	  // Opens the word screen from the main thread
	  private void bilgiVer() {
	    yardimci.post(new Runnable() {
	      public void run() {
	        Intent i=new Intent(ctx,Goster.class);
	        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
	        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(i);	      }
	    });
	  }
	  @Override
	  public void onDestroy() { zamanlayici.cancel(); super.onDestroy(); }
}
