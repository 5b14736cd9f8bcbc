package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

public class Giris extends Activity {
	/**
	 * Parallel to itemname: index i of each array describes the same menu row, so both must keep
	 * the same length (eight here) and the same order.
	 */
	Integer[] imgid={R.drawable.quran2,R.drawable.irab,R.drawable.up,R.drawable.kok, R.drawable.lastson,R.drawable.duyuru, R.drawable.info, R.drawable.like};

	String[] itemname={
			"Kur'an-ı Kerim Kırık Meal",
			"Kur'an-ı Kerim Kelime Kökleri",
			"En çok geçen Kelimeler",
			"Kelime Kökleri" ,
			"Son Kaldığım Yer" ,
			"Kelime Hatırlatıcı",
			"Uygulama Hakkında",
			"Uygulamaya Puan ver"
			};
	ListView list;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analist);
		SharedPreferences baslangic = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean reklam = baslangic.getBoolean("satis",false);
	            
	        // The adapter receives both parallel arrays; the list's row positions 0–7 are the
	        // indices the click handler tests below.
	        CustomListAdapter adapter=new CustomListAdapter(this, itemname, imgid);
	
		     list=(ListView)findViewById(R.id.listt);
		     list.setAdapter(adapter);
		     list.setTextFilterEnabled(true);
		     LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this,R.anim.listlayout);
	        list.setLayoutAnimation(controller);
		
		     list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		             @Override
		             public void onItemClick(AdapterView<?> parent, View view,
		                                     int position, long id) {
		                 
		                 // Each branch tests one position in the itemname order. Positions with no
		                 // branch do nothing.
		                 if(position==0){
		                	 Intent i = new Intent(getApplicationContext(), Sureler.class);	                	 
		     		         startActivity(i);
		     		         overridePendingTransition(R.anim.in,R.anim.out);
		     		     }
		                 else if(position==1){
		                	 Intent i = new Intent(getApplicationContext(), irabsure.class);	                	 
		     		         startActivity(i);
		     		         overridePendingTransition(R.anim.in,R.anim.out);
		     		     }
		                 else if(position==2){
		                	 Intent i = new Intent(getApplicationContext(), Elifba.class);	                	 
		     		         startActivity(i);
		     		         overridePendingTransition(R.anim.in,R.anim.out);
		     		     }
		                 else if(position==3){
		                	 Intent i = new Intent(getApplicationContext(), Koklist.class);	                	 
		     		         startActivity(i);
		     		         overridePendingTransition(R.anim.in,R.anim.out);
		     		     }
		                 else if(position==4){
		                	 // This reads the private "ayetdetay" file, not the default
		                	 // preferences read in onCreate. The defaults apply when nothing was
		                	 // saved: 1, 1, 0 and false.
		                	 SharedPreferences prefs = getSharedPreferences("ayetdetay", MODE_PRIVATE);
		                	 int sonkalinansure = prefs.getInt("sonkalinansure", 1);
		                	 int sonkalinanayet = prefs.getInt("sonkalinanayet", 1);
		                	 int sonkalinanirab = prefs.getInt("sonkalinanirab", 0);
		                	 boolean isaretli = prefs.getBoolean("isaretli", false);
		                	 // Nothing opens unless "isaretli" is true; otherwise only the long
		                	 // toast is shown, even if sure and ayet numbers exist.
		                	 if(isaretli==true){
		                	 // A stored "sonkalinanirab" of 0 selects AyetDetay, and any other
		                	 // value selects irabdetay. Both get the same "sureno" and "ayetno"
		                	 // extras; for example, saved values 2, 255 and 1 open irabdetay with
		                	 // sureno 2 and ayetno 255.
		                	 if(sonkalinanirab==0){
		                		 Intent i = new Intent(getApplicationContext(), AyetDetay.class);	                	 
					     		 i.putExtra("sureno", sonkalinansure);
					     		 i.putExtra("ayetno", sonkalinanayet);
					     		 startActivity(i);
					     		 overridePendingTransition(R.anim.in,R.anim.out);
		                	 }
		                	 else{
		                		 Intent i = new Intent(getApplicationContext(), irabdetay.class);	                	 
					     		 i.putExtra("sureno", sonkalinansure);
					     		 i.putExtra("ayetno", sonkalinanayet);
					     		 startActivity(i);
					     		 overridePendingTransition(R.anim.in,R.anim.out);
		                	 }
		                	 }
		                	 else{
		                		Toast.makeText(getApplicationContext(), "işaretli Kaldığınız yer bulunmamaktadir.", Toast.LENGTH_LONG).show(); 
		                	 }
		                	 }
		                
		                 
		                 else if(position==5){
		                	 Intent i = new Intent(getApplicationContext(), Zaman.class);	                	 
		     		         startActivity(i);
		     		         overridePendingTransition(R.anim.in,R.anim.out);
		     		     }
		                 else if(position==6){
		                	 Intent i = new Intent(getApplicationContext(), hakkinda.class);	                	 
		     		         startActivity(i);
		     		         overridePendingTransition(R.anim.in,R.anim.out);
		     		     }
		                 
		                else if(position==7){
		                	Intent iapp= new  Intent(Intent.ACTION_VIEW);
		                	iapp.setData(Uri.parse("market://details?id=gallarex.kuran.sozluk"));
		                	iapp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                	startActivity(iapp);
		                	
		                }
		                

		              
		                                            }
		            });
		
		
		       	
	}
	
	
}
