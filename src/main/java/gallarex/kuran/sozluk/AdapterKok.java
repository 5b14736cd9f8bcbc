/*
 * Shows each string of the list as one large row in the bundled font.ttf typeface, using the
 * analistitemkok layout both as the adapter's resource and as the row inflated in getView.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterKok extends ArrayAdapter<String> {

private final Activity context;
ArrayList<String> contactListx;
public AdapterKok(Activity context,  ArrayList<String> contactListx) {
super(context, R.layout.analistitemkok, contactListx);
this.contactListx = contactListx;
this.context = context;
}
@Override
public View getView(int position, View view, ViewGroup parent) {
	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// A new row is built on each call, and the typeface is loaded from assets each time; the whole
	// item string is shown unchanged at 35sp.
	View rowView= inflater.inflate(R.layout.analistitemkok, null);
	TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
	Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "font.ttf");
	txtTitle.setTypeface(custom_font);
	txtTitle.setTextSize(35);
	
	txtTitle.setText(contactListx.get(position));
	
	
	
	
	
return rowView;
}
}
