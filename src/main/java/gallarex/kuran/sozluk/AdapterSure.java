/*
 * Shows each string of the list as a plain text row from the analistitemsure layout, as Ayetler
 * does with labels such as "1. Ayet".
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterSure extends ArrayAdapter<String> {

private final Activity context;
ArrayList<String> contactListx;
public AdapterSure(Activity context,  ArrayList<String> contactListx) {
super(context, R.layout.analistitemsure, contactListx);
this.contactListx = contactListx;
this.context = context;
}
@Override
public View getView(int position, View view, ViewGroup parent) {
	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// A fresh row is inflated for every position, and the item text goes in without any styling.
	View rowView= inflater.inflate(R.layout.analistitemsure, null);
	TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
	
	
	txtTitle.setText(contactListx.get(position));
	
	
	
	
	
return rowView;
}
}
