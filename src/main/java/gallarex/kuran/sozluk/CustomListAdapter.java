/*
 * Turns two parallel arrays into menu rows. getView inflates a menuitem row for each position and
 * fills its label from itemname and its icon from imgid at that same index. The row count follows
 * itemname, so imgid needs at least as many entries, or a later row throws
 * ArrayIndexOutOfBoundsException.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Menu row adapter. Row i shows the icon imgid[i] beside the label itemname[i].
 */
public class CustomListAdapter extends ArrayAdapter<String> {

private final Activity context;
private final String[] itemname;
private final Integer[] imgid;
public CustomListAdapter(Activity context, String[] itemname, Integer[] imgid) {
// Passing itemname to the superclass makes it the item list, so getCount and getItem come from it.
super(context, R.layout.menuitem, itemname);
this.context = context;
this.itemname = itemname;
this.imgid = imgid;
}
@Override
public View getView(int position, View view, ViewGroup parent) {
	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Each call inflates a new row; the recycled view passed in is ignored.
	View rowView= inflater.inflate(R.layout.menuitem, null);
	TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
	ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
	txtTitle.setText(itemname[position]);
	imageView.setImageResource(imgid[position]);
return rowView;
}
}
