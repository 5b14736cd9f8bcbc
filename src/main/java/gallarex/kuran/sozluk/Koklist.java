/*
 * Builds the letter menu from the fixed harfler list through AdapterKok in the analistsure layout,
 * with the shared list animation, and hands a tapped position to KoklistDetay. Each row's number
 * is read only from its place in the list, never from the letter itself.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the 28 letters of the Arabic alphabet. Position p opens KoklistDetay with kokno p+1, the
 * number koklist files the roots of that letter under.
 */
public class Koklist extends Activity {

	ListView list;
	/**
	 * The order is the contract with koklist: a letter's index plus one is the number it sends, so
	 * inserting or moving a letter shifts what every later row opens.
	 */
	ArrayList<String> harfler = new ArrayList<String>(Arrays.asList(
			"ا", "ب", "ت", "ث", "ج", "ح", "خ", "د", "ذ", "ر", "ز", "س", "ش", "ص",
			"ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ك", "ل", "م", "ن", "ه", "و", "ي"));
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analistsure);

		AdapterKok adapter = new AdapterKok(this, harfler);
		list = (ListView) findViewById(R.id.listt);
		list.setAdapter(adapter);
		list.setTextFilterEnabled(true);
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);
		list.setLayoutAnimation(controller);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				Intent i = new Intent(getApplicationContext(), KoklistDetay.class);
				// Positions start at 0 and kokno at 1: the tenth letter, ر at index 9, sends 10.
				i.putExtra("kokno", pos+1);
				startActivity(i);
				// Called right after startActivity so the in/out animations apply to this
				// transition.
				overridePendingTransition(R.anim.in, R.anim.out);
			}
		});
	}
}
