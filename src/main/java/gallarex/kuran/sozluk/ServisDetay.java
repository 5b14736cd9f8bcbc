/*
 * Shows one verse and its words. It reads the "sureno", "ayetno" and "gidenkelime" extras, then
 * puts the meal text with "(sureadi/ayetno.ayet)" appended into R.id.textView1d. It then loads
 * each kuransozluk word of that sureno and ayetno with its turkce meaning into OzelAdapter. The
 * adapter shows the Arabic text in the asset font and colours red any row whose Arabic contains
 * the trimmed "gidenkelime".
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ServisDetay extends Activity {
	
	ListView list;
	ArrayList<String> array=new ArrayList<String>();
	/**
	 * kelime is a field because OzelAdapter.getView reads it for every row, long after onCreate
	 * has read the intent.
	 */
	String kelime;
	Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analistdetay);
		
		Intent intent = getIntent();
		// Both numbers default to 1 when the extra is missing.
		int gelenno=intent.getIntExtra("sureno", 1);
        int ayetno=intent.getIntExtra("ayetno", 1);
        kelime = intent.getStringExtra("gidenkelime");
        
        
       TextView textView= (TextView) findViewById(R.id.textView1d);
       
       

               
              
        dbHelper = new Database(this);
        
        try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
       // For example, sureno 2 and ayetno 5 build "SELECT * FROM meal where sureno=2 and
       // ayetno=5". Only the first row's text is used.
       String sql = "SELECT * FROM meal where sureno="+gelenno+" and ayetno="+ayetno;
		Cursor cursor = dbHelper.getDatabase().rawQuery(sql, null);
		cursor.moveToFirst();

        String mealler = cursor.getString(cursor.getColumnIndex("text"));
	   
	    Cursor sureCursor = dbHelper.getDatabase().rawQuery("select sureadi from sureler where sureno="+gelenno, null);
	      sureCursor.moveToFirst();		
		String sure = sureCursor.getString(sureCursor.getColumnIndex("sureadi"));
		cursor.close();
		sureCursor.close();
	   
	   // For example, meal text "M", sureadi "X" and ayetno 7 give "M (X/7.ayet)".
	   textView.setText(mealler+" ("+sure+"/"+String.valueOf(ayetno)+".ayet)");
	   
	 
            List<Ayetinfo> kelimeler = new ArrayList<Ayetinfo>();
            
		       Cursor cur = dbHelper.getDatabase().rawQuery("select gallarex,turkce from kuransozluk where sureno="+gelenno+" and ayetno="+ayetno, null);

	      if (cur != null ) {
	            if  (cur.moveToFirst()) {
	                do {   
	                    // Rows whose turkce is null are skipped, so the list can be shorter than
	                    // the number of words stored for the verse.
	                    if (cur.getString(cur.getColumnIndex("turkce")) != null){
	                    	Ayetinfo Ayetbilgileri = new Ayetinfo(cur.getString(cur.getColumnIndex("gallarex")), cur.getString(cur.getColumnIndex("turkce")));
		                    kelimeler.add(Ayetbilgileri);
	                    }
	              
	                } while (cur.moveToNext());
	            }
	            cur.close();
	      }
		
		  // The application context is passed, and the adapter uses it only to get the layout
		  // inflater.
		  OzelAdapter adapter = new OzelAdapter(getApplicationContext(), kelimeler);
		
          list=(ListView)findViewById(R.id.listt);
          list.setAdapter(adapter);
          list.setTextFilterEnabled(true);
          LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this,R.anim.listlayout);
     list.setLayoutAnimation(controller);

    
	            }
	
	
	
	    /**
	     * As an inner class, the adapter can call the activity's getAssets and read its kelime
	     * field.
	     */
	    public class OzelAdapter extends BaseAdapter {
	        private LayoutInflater mInflater;
	      

	        private List<Ayetinfo> mKelimeler;
	
	        /**
	         * The list is kept by reference, so getCount and getItem reflect whatever the caller's
	         * list holds.
	         */
	        public OzelAdapter(Context context, List<Ayetinfo> kelimeler) {
	            // LayoutInflater mInflater'ı başlat
	            mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            mKelimeler = kelimeler;
	          
	          
	        }
	
	        @Override
	        public int getCount() {
	            return mKelimeler.size();
	        }
	
	        @Override
	        public Ayetinfo getItem(int position) {
	            return mKelimeler.get(position);
	        }
	
	        @Override
	        public long getItemId(int position) {
	            // The row id is simply the position.
	            return position;
	        }
	
	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            // Görünümü oluşturma ve görünüm elemanlarına erişim
	        	View hView = mInflater.inflate(R.layout.adapterirab, null);
	        	TextView textViewX = (TextView ) hView.findViewById(R.id.textView1x);
	            TextView textViewMeals = (TextView) hView.findViewById(R.id.textView2x);
	
	            Ayetinfo ayetKelimesi = mKelimeler.get(position);
	            
	            // The asset font is loaded again on every getView call, once per row shown.
	            Typeface custom_font = Typeface.createFromAsset(getAssets(),  "font.ttf");
	            textViewX.setTypeface(custom_font);
	            
	            // Aranan kelimeyi içeren satırı kırmızı göster
	            if(ayetKelimesi.getarap().contains(kelime.trim())){
	            	// A fresh row view is inflated on every call instead of reusing convertView.
	            	// So rows that do not match keep the layout's default colour and never inherit
	            	// red from an earlier row.
	            	textViewX.setTextColor(Color.RED);
	            	textViewMeals.setTextColor(Color.RED);
	    	    	}
	            textViewX.setTextSize(35);
	            textViewX.setText(ayetKelimesi.getarap());
	            textViewMeals.setText(ayetKelimesi.getmeal());
	           
	            // Dolu görünümü döndür
	            return hView;
	
	        }
	
	
	    }


		
	
	
	
	
}
