package com.torleza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Lists the SMS texts of the category in Home_Activity.str_id, which must be set before this
 * activity starts.
 */
public class MainActivity extends Activity {
	//all static variables for Custome class
	private static final String DB_NAME = "my_database";
	private static final String TABLE_NAME = "sms_table";
	private static final String SMS_ID = "sms_id";
	private static final String SMS_TEXT = "sms";
	private static final String CAT_ID = "cat_id";
	//listview of row customed 
	private ListView listView;
	//declaring a data base
	private SQLiteDatabase database;
	//declaring a country
	Country country;
	//setting an array list of countrylist
	ArrayList<Country> countryList;
	// setting on custom adaptar by my
	MyCustomAdapter dataAdapter = null;
	Typeface title;
	//displaying top title
	TextView txt_title;
	
	//two array list one for smsarray and one for selected sms id
	public static ArrayList<String> sms_array;
	/**
	 * Parallel to sms_array: the same index gives the id and the text of one message.
	 */
	public static ArrayList<String> sms_id_array;
	
	//id of the clicked sms
	public static int sms_id;
	
	
	
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//setting the view 
		setContentView(R.layout.main_sms_list);
		
		//on first screen setting the top title with given text
		//typefacial as there was effect of one font must be like another one
		txt_title = (TextView)findViewById(R.id.textView2);
		// The name was set by the Home_Activity button that opened this screen.
		txt_title.setText(Home_Activity.str_name);		
		//fonting the title
		title = Typeface.createFromAsset(getAssets(), "fonts/mvboli.ttf");
		txt_title.setTypeface(title);
		
		//initializing the arraylist of sms and selected sms id
		sms_array = new ArrayList<String>();
		// Both lists are re-created on every onCreate. This replaces whatever an earlier instance
		// left in these static fields.
		sms_id_array = new ArrayList<String>();

		//opening import databse then
		// initializing an database object
		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
		// The database must be open before fillCategorySms queries it.
		database = dbOpenHelper.openDataBase();
		//fill all category wise
		fillCategorySms();
		
		// One row per message, in sms_array order, so a list position is also an index into both
		// static lists.
		countryList = new ArrayList<Country>();
		for(int i=0; i< sms_array.size(); i++){
			Country country = new Country(sms_array.get(i),"",false);
			countryList.add(country);
		}
		
		//create an ArrayAdaptar object and set to list view
		dataAdapter = new MyCustomAdapter(this,R.layout.manage_row, countryList);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(dataAdapter);
        
		//setting on click on better detail of selected sms
		 listView.setOnItemClickListener(new OnItemClickListener() {
	            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
	     			  // ArrayAdapter.getItemId returns the position, so sms_id is the row index
	     			  // into sms_array and sms_id_array, not the database sms_id. For example, the
	     			  // third row gives 2.
	     			  sms_id = (int) parent.getItemIdAtPosition(position);	
	     			  //on click is setting and calling of new intent
	     			  Intent in = new Intent(MainActivity.this, Sms_detail.class);
	     			  startActivity(in);
	            }
	        });    
		 
			
	}
	
	@Override
	//creating the options menu
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	private void fillFirstCategorySms() {
		//in earlier case of simple data base
		//to quarry
		Cursor smsCursor = database.query(TABLE_NAME,
				new String[] { SMS_ID, SMS_TEXT,CAT_ID }, "cat_id="+"1", null, null, null,
				SMS_ID);
		//filling
		smsCursor.moveToFirst();
		//on the last
		if (!smsCursor.isAfterLast()) {
			do {
                String smsId = smsCursor.getString(0);
                sms_id_array.add(smsId);
                
                String text = smsCursor.getString(1);
                sms_array.add(text);
			} while (smsCursor.moveToNext());
		}
		// Make sure to close the cursor
		smsCursor.close();
	}
	//filling the sms of the selected category
	private void fillCategorySms() {
		/*to quarray */
		Cursor smsCursor = database.query(TABLE_NAME,
				new String[] { SMS_ID, SMS_TEXT,CAT_ID }, CAT_ID+" = ?", new String[]{Home_Activity.str_id}, null, null,
				SMS_TEXT);
		/*filling*/
		smsCursor.moveToFirst();
		/* until the last row*/
		if (!smsCursor.isAfterLast()) {
			// Rows are ordered by the message text. Column 0 is sms_id and column 1 is the text.
			// With no matching rows, moveToFirst leaves the cursor after the last row, the loop is
			// skipped, and both lists stay empty.
			do {
				Log.v("array",smsCursor.getString(1));
				//adding the sms id
                String smsId = smsCursor.getString(0);
                sms_id_array.add(smsId);
                
                //adding the sms text
                String text = smsCursor.getString(1);
                sms_array.add(text);
			} while (smsCursor.moveToNext());
		}
		// Make sure to close the cursor
		smsCursor.close();
	}
	
	// Class Modification
	private class MyCustomAdapter extends ArrayAdapter<Country> {
		// List Check box
		private ArrayList<Country> countryList = new ArrayList<Country>();
		//list of all country
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Country> countryList) {
			// setting and filling
			super(context, textViewResourceId, countryList);
			// The adapter keeps its own list. getView reads from this list, so later changes to
			// the caller's list do not reach getView.
			this.countryList.addAll(countryList);
		}
		//View holder class to show details or a group
		private class ViewHolder {
			/*to have two views first on is text vies another one is check box*/
			TextView code;
			/**
			 * Despite its name, this field holds the row's CheckBox, and code holds the TextView.
			 */
			CheckBox name;
			
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {		
			/*views*/
			ViewHolder holder = null;
			Log.v("ConvertView", String.valueOf(position));
			/*as an when the convert view is null*/
			if (convertView == null) {
				/*inflating the view*/
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.manage_row, null);
				
				/*setting the  holder object to hold the first two views with all sms and check box*/
				holder = new ViewHolder();
				holder.code = (TextView) convertView.findViewById(R.id.textView1);
				holder.name = (CheckBox) convertView.findViewById(R.id.imageView1);
				//setting to convertview
				convertView.setTag(holder);
				
				/*on click listener for check box storing its selection*/
				holder.name.setOnClickListener( new View.OnClickListener() {  
					// The listener is attached once per inflated row. It takes the Country from
					// the tag, which getView resets on every call, so a recycled row updates the
					// item it currently shows.
					public void onClick(View v) {  
						CheckBox cb = (CheckBox) v ;  
						Country country = (Country) cb.getTag();  
						if(cb.isChecked())
							Toast.makeText(getApplicationContext(),"Clicked on Checkbox Checked: " , Toast.LENGTH_LONG).show();
						else 
							Toast.makeText(getApplicationContext(),"Clicked on Checkbox UnChecked: ",Toast.LENGTH_LONG).show();
						// Storing the state in Country lets getView restore the check mark when
						// the row view is reused for another position.
						country.setSelected(cb.isChecked());  
					}  
				}); 
			}else{  
				/* geting an view holder */
				holder = (ViewHolder) convertView.getTag(); 
			}  
			//country object at this position
			Country country = countryList.get(position);
			//assing to text view the code of the country 
			holder.code.setText("" + country.getCode());
			//setting of the font effect
			holder.code.setTypeface(title);
			//setting the name of the
			holder.name.setText(country.getName());
			//checking or unchecking as selected
			holder.name.setChecked(country.isSelected());
			//setting the tag or an id
			holder.name.setTag(country);
			//reteuning the view holder
			return convertView;
		}
	}
}
