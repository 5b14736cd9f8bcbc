/*
 * Pages through the kelimeler table twenty words at a time, most repeated first, with previous and
 * next buttons. loadList reads a page from the database the first time it is reached, caches the
 * rows in contactList, and wraps that page in a new AdapterElifba. CheckEnable then updates the
 * buttons, and tapping a row sends the word to ElifbaDiger. The database stays open until
 * onDestroy.
 */
package gallarex.kuran.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class Elifba extends Activity {
	ListView list;
	  
	
	ArrayList<String> array = new ArrayList<String>();
	Database dbHelper;
	ArrayAdapter<String> sd;
	
	private ArrayList<String> data;
	private Button btn_next;
	private Button btn_prev;
	private int increment = 0;
    private int pageCount;
    /**
     * A fixed count that is used only to compute the number of pages.
     */
    public int TOTAL_LIST_ITEMS = 20894;

    public int NUM_ITEMS_PAGE = 20;
    ArrayList<String> contactList = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.analistelifbaa);
		
		dbHelper = new Database(Elifba.this);
		  try {
				dbHelper.createDataBase();
				dbHelper.openDataBase();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		  list=(ListView)findViewById(R.id.listt);
		  btn_prev = (Button) findViewById(R.id.button1e);
	        btn_next = (Button) findViewById(R.id.button2e);

	        btn_prev.setEnabled(false);

	       
	        // The page count rounds up: 20894 % 20 = 14, so val becomes 1 and pageCount = 1044 + 1
	        // = 1045, and the last page holds 14 words.
	        int val = TOTAL_LIST_ITEMS % NUM_ITEMS_PAGE;
	      

	        val = val == 0 ? 0 : 1;
	        pageCount = TOTAL_LIST_ITEMS / NUM_ITEMS_PAGE + val;
	        
	        loadList(0);

	        btn_next.setOnClickListener(new View.OnClickListener() {
		@Override
		        public void onClick(View arg0) {
			 increment++;

		     loadList(increment);

		     CheckEnable();
		}
		});
		btn_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			        public void onClick(View arg0) {

						increment--;

				 loadList(increment);

				 CheckEnable();
			}
		});

	    		

			
			
	    	
			
			list.setTextFilterEnabled(true);
			LayoutAnimationController controller = 

   				 AnimationUtils.loadLayoutAnimation(this, R.anim.listlayout);

   	 list.setLayoutAnimation(controller);
			  list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        	  // R.id.item holds only the text before ':', so the word goes on without its
		        	  // count.
		        	  String selectedFromList =(((TextView) view.findViewById(R.id.item)).getText().toString());
		        	   Intent in = new Intent(getApplicationContext(), ElifbaDiger.class);
		        	   in.putExtra("gidenkelime", selectedFromList);
		        	   startActivity(in);
		        	   overridePendingTransition(R.anim.in, R.anim.out);
		        	   
		        	   
		          }  
		        });
	}
	/**
	 * Runs after the page index has changed. On the last page (increment 1044 of 1045) only next
	 * is disabled, on page 0 only previous is disabled, and any other page enables both.
	 */
	private void CheckEnable()
	    {
	        if (increment + 1 == pageCount)
	        {
	            btn_next.setEnabled(false);
	        }
	        else if (increment == 0)
	        {
	            btn_prev.setEnabled(false);
	        }
	        else
	        {
	            btn_prev.setEnabled(true);
	            btn_next.setEnabled(true);
	        }
	    }
	 private void loadList(int number)
	    {
	    	
	    	ArrayList<String> page = new ArrayList<String>();
	        // Page n covers rows n*20 to n*20+19, so page 2 starts at row 40.
	        int start = number * NUM_ITEMS_PAGE;
	        
	        // contactList keeps every row loaded so far, so index i is query row i. The buttons
	        // step one page at a time, and a page is read from the table only the first time.
	        if (start >= contactList.size()) {
	        // LIMIT start,count skips start rows and returns at most twenty. Each item becomes the
	        // gallarex value and its tekrarsayisi joined by ':'.
	        Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT * FROM kelimeler order by tekrarsayisi desc limit "+start+","+NUM_ITEMS_PAGE+"", null);
			while (cursor.moveToNext()) {
	              contactList.add(cursor.getString(cursor.getColumnIndex("gallarex"))+":"+String.valueOf(cursor.getInt(cursor.getColumnIndex("tekrarsayisi"))));
				
			}
			cursor.close();
	        }
	    

	     
	        // Copies this page's cached rows and stops early when fewer than twenty exist, as on
	        // the last page.
	        for (int i = start; i < (start) + NUM_ITEMS_PAGE; i++)
	        {
	            if (i < contactList.size())
	                page.add(contactList.get(i));

	            else
	                break;

	        }

	        AdapterElifba adapter = new
					AdapterElifba(Elifba.this, page);
	        list.setAdapter(adapter);

	    }

	@Override
	protected void onDestroy() {
		// Releases the database that onCreate opened and that every page load reads.
		dbHelper.close();
		super.onDestroy();
	}
	
	
	
}
