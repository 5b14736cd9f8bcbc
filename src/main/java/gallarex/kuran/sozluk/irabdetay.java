package gallarex.kuran.sozluk;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The i'rab of one ayah: AyetDetay's header, then each irabtable row of the ayah with its meaning
 * and root. A row opens kokdetay with that row's word; the place is saved with irab 1.
 */
public class irabdetay extends AyetDetay {

	@Override
	int sonkalinanirab() {
		return 1;
	}

	@Override
	ArrayAdapter<?> satirlar(SQLiteDatabase db, String[] sureayet) {
		final List<Irabinfo> kelimeler = new ArrayList<Irabinfo>();
		Cursor cur = db.rawQuery("select gallarex,anlam,kok from irabtable where sureno=? and ayetno=?", sureayet);
		while (cur.moveToNext()) {
			kelimeler.add(new Irabinfo(cur.getString(cur.getColumnIndex("gallarex")), cur.getString(cur.getColumnIndex("anlam")), cur.getString(cur.getColumnIndex("kok"))));
		}
		cur.close();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				Intent i = new Intent(getApplicationContext(), kokdetay.class);
				i.putExtra("gidenkelime", kelimeler.get(pos).getarap());
				startActivity(i);
				overridePendingTransition(R.anim.in, R.anim.out);
			}
		});
		return new ArrayAdapter<Irabinfo>(this, R.layout.adapterirab, kelimeler) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				Irabinfo kelime = kelimeler.get(position);
				return satir(kelime.getarap(), kelime.getmeal()+"\nKök: "+kelime.getkok());
			}
		};
	}
}
