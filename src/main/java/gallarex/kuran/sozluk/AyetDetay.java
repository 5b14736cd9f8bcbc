package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one ayah's meal with its sura name, then lists that ayah's words, the Arabic over the
 * Turkish. The ayah shown is saved in the "ayetdetay" preferences as the last place read.
 */
public class AyetDetay extends Activity {

	ListView list;
	Database dbHelper;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analistdetay);

		Intent intent = getIntent();
		int gelenno = intent.getIntExtra("sureno", 1);
		int ayetno = intent.getIntExtra("ayetno", 1);
		String[] sureayet = { String.valueOf(gelenno), String.valueOf(ayetno) };

		dbHelper = new Database(this);
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		SQLiteDatabase db = dbHelper.getDatabase();
		Cursor cursor = db.rawQuery("SELECT text FROM meal where sureno=? and ayetno=?", sureayet);
		cursor.moveToFirst();
		String mealler = cursor.getString(cursor.getColumnIndex("text"));
		Cursor sureCursor = db.rawQuery("select sureadi from sureler where sureno=?", new String[] { sureayet[0] });
		sureCursor.moveToFirst();
		String sure = sureCursor.getString(sureCursor.getColumnIndex("sureadi"));
		cursor.close();
		sureCursor.close();
		TextView textView = (TextView) findViewById(R.id.textView1d);
		textView.setText(mealler+" ("+sure+"/"+ayetno+".ayet)");

		// Giris's "Son Kaldığım Yer" reopens this place: irab 0 is this screen, 1 is irabdetay.
		getSharedPreferences("ayetdetay", MODE_PRIVATE).edit()
				.putInt("sonkalinansure", gelenno)
				.putInt("sonkalinanayet", ayetno)
				.putInt("sonkalinanirab", sonkalinanirab())
				.putBoolean("isaretli", true)
				.commit();

		list = (ListView) findViewById(R.id.listt);
		list.setAdapter(satirlar(db, sureayet));
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);
		list.setLayoutAnimation(controller);
	}

	int sonkalinanirab() {
		return 0;
	}

	/**
	 * The ayah's kuransozluk rows. Rows whose turkce is null are skipped, as in ServisDetay.
	 */
	ArrayAdapter<?> satirlar(SQLiteDatabase db, String[] sureayet) {
		final List<Ayetinfo> kelimeler = new ArrayList<Ayetinfo>();
		Cursor cur = db.rawQuery("select gallarex,turkce from kuransozluk where sureno=? and ayetno=?", sureayet);
		while (cur.moveToNext()) {
			if (cur.getString(cur.getColumnIndex("turkce")) != null)
				kelimeler.add(new Ayetinfo(cur.getString(cur.getColumnIndex("gallarex")), cur.getString(cur.getColumnIndex("turkce"))));
		}
		cur.close();
		return new ArrayAdapter<Ayetinfo>(this, R.layout.adapterirab, kelimeler) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				Ayetinfo kelime = kelimeler.get(position);
				return satir(kelime.getarap(), kelime.getmeal());
			}
		};
	}

	/**
	 * One adapterirab row: the Arabic word in font.ttf at 35 over the text below it.
	 */
	View satir(String arap, String alt) {
		View hView = getLayoutInflater().inflate(R.layout.adapterirab, null);
		TextView textViewX = (TextView) hView.findViewById(R.id.textView1x);
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "font.ttf");
		textViewX.setTypeface(custom_font);
		textViewX.setTextSize(35);
		textViewX.setText(arap);
		((TextView) hView.findViewById(R.id.textView2x)).setText(alt);
		return hView;
	}
}
