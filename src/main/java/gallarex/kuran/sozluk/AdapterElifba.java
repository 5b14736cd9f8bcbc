/*
 * Turns each "left:right" string into a list row with two text views: the text before the first
 * ':' is shown large in the bundled font.ttf typeface, and the text after it in red. Elifba,
 * ElifbaDiger and ElifbaDigerServis build their items in this format.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterElifba extends ArrayAdapter<String> {

private final Activity context;
ArrayList<String> contactListx;
public AdapterElifba(Activity context,  ArrayList<String> contactListx) {
super(context, R.layout.analistitemsure, contactListx);
this.contactListx = contactListx;
this.context = context;
}
@Override
public View getView(int position, View view, ViewGroup parent) {
	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	View rowView= inflater.inflate(R.layout.analiselifba, null);
	TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
	TextView txtTitle2 = (TextView) rowView.findViewById(R.id.item2);	
	txtTitle2.setTextColor(Color.RED);
	Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "font.ttf");
	txtTitle.setTypeface(custom_font);
	txtTitle.setTextSize(35);
	
	
	
	// Only the first two ':'-separated parts are shown, so "X:12" puts "X" here and "12" in the
	// red view.
	txtTitle.setText(contactListx.get(position).split(":")[0]);
	
	
	// Every item must contain ':', because without it split returns a single element and index 1
	// is out of bounds.
	txtTitle2.setText(contactListx.get(position).split(":")[1]);
return rowView;
}
}
