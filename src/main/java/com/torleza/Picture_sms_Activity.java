/*
 * Shows a list of picture categories read from a bundled JSON asset. onCreate shows a spinner
 * dialog, then basicInitializations starts a background thread. On that thread, initializeApp
 * loads the asset into the static responce, and new_parse fills title_array and picture_array in
 * step. Then, back on the main thread, the handler dismisses the dialog, binds temlist to the list
 * and fills it from those arrays. Tapping a row stores its id in sub_cat_id and opens
 * Picture_sub_category.
 */
package com.torleza;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Picture_sms_Activity extends Activity {
	SimpleAdapter adp,adp_sms;
	TextView txt_title;
	Context mContext = null;	
	/**
	 * Row maps keyed "Title" and "Picture"; pop_picture_title appends to it without clearing, so
	 * filling it twice would list every category twice.
	 */
	ArrayList<HashMap<String, Object>>  temlist= new ArrayList<HashMap<String, Object>>();

	/**
	 * Static, so the last text loaded stays shared across instances; initializeApp replaces it,
	 * while sd_card_data appends to it.
	 */
	public static String responce="";
	
	/**
	 * Filled in lockstep by new_parse, one Catname and one Cattext per category, so both lists
	 * keep equal sizes for pop_picture_title.
	 */
	ArrayList<String> picture_array,title_array;
	
	//parsed json root object
	private JSONObject jObject;
	ProgressDialog progressBar;
	 private int progressBarStatus = 0;
	 /**
	  * Created during construction on the main thread, so runnables posted to it run on the main
	  * thread.
	  */
	 private Handler progressBarHandler = new Handler();
	private boolean isUpdateRequired = false;
	
	
	public static String sub_cat_id ="";
	ListView listview;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_sms_list);
		
		//set the text of the main title
		txt_title = (TextView)findViewById(R.id.textView2);
		txt_title.setText(Home_Activity.str_name);
		
		picture_array = new ArrayList<String>();
		
		title_array = new ArrayList<String>();
		
		progressBar = new ProgressDialog(this);
        progressBar.setCancelable(true);
        progressBar.setMessage("Loading ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.show();
		
		basicInitializations();
		// The loading thread has only just started, so this logs whatever responce held before the
		// load finishes.
		Log.v("str", responce);
		
	}
	
	//load json text from the assets file
			public String loadJSONFromAsset() {
			String json = null;
			try {
			InputStream is = getAssets().open(TXT_FILE_NAME);
			// available() is used as the full file size, and the whole buffer is filled by a
			// single read call.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
			} catch (IOException ex) {
			ex.printStackTrace();
			// On failure responce becomes null, and new_parse's catch then swallows the resulting
			// error, leaving both arrays empty.
			return null;
			}
			return json;
			}
			/* Reads the whole stream line by line into one string,
			returns an empty string for a null stream.
			*/
			public String convertStreamToString(java.io.InputStream is) throws IOException {
			if (is == null) {
			return "";
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder stringBuilder = new StringBuilder();
			String line = null;
			// readLine strips line endings, so a stream holding "a\nb" comes back as "ab".
			while ((line = reader.readLine()) != null) {
			stringBuilder.append(line);
			}
			return stringBuilder.toString();
			}
			/*
			Parses the category names and texts out of the loaded json.
			*/
			void new_parse(){
			// Walks root, then TextEdit, then the Category array. Any exception is swallowed, so
			// the arrays keep whatever was added before the failure.
			try {
			jObject = new JSONObject(responce);

			JSONObject root_object = jObject.getJSONObject("root");

			JSONObject textedit_object = root_object.getJSONObject("TextEdit");

			JSONArray category_arr = textedit_object.getJSONArray("Category");
			for (int i = 0; i < category_arr.length(); i++) {
			JSONObject category_object = category_arr.getJSONObject(i);
			String catname = category_object.getString("Catname");
			String cattext = category_object.getString("Cattext");
				title_array.add(category_object.getString("Catname"));
				picture_array.add(category_object.getString("Cattext"));
			Log.v("Tester1", catname);
			Log.v("Tester2", cattext);
			}
				
			return;
			} catch (Exception je) { }
			}
			/**
			 * Walks the same structure plus each category's Record array, only logging names and
			 * texts. It returns true when the whole walk succeeds and false on a JSONException.
			 */
			public boolean populateDBFromJSON() throws IOException {
			try {
			jObject = new JSONObject(responce);
			JSONObject root_object = jObject.getJSONObject("root");

			JSONObject textedit_object = root_object.getJSONObject("TextEdit");
			JSONArray category_arr = textedit_object.getJSONArray("Category");
			for (int i = 0; i < category_arr.length(); i++) {
			JSONObject category_object = category_arr.getJSONObject(i);
			String catname = category_object.getString("Catname");
			String cattext = category_object.getString("Cattext");
			Log.v("Catname", catname);
			Log.v("CatText", cattext);
			JSONArray record_arr = category_object.getJSONArray("Record");
			for(int j =0; j<record_arr.length(); j++){
			JSONObject record_object = record_arr.getJSONObject(j);
			String recname = record_object.getString("Recname");
			String rectext= record_object.getString("Rectext");
			Log.v("sub1", recname);
			Log.v("sub2", rectext);
			}
			}
			return true;
			} catch (JSONException e) {
			Log.e(this.getClass().getSimpleName(), "JSONException");
			}
			return false;
			}
	
	
public void pop_picture_title(){	
		
	// Loops over title_array.size() and indexes picture_array by the same i, relying on both lists
	// being the same length.
	for(int i=0; i<title_array.size() ; i++){	
		HashMap<String,Object> temp = new HashMap<String, Object>();			
	    temp.put("Title", title_array.get(i));
	    temp.put("Picture", picture_array.get(i));
	    temlist.add(temp);	
	   }				
}
	
void sd_card_data(){
	//get the text file
	try {
	 	 File myFile = new File("/sdcard/myclock/databases/PicCategory.txt");
         Log.v("str", String.valueOf(myFile));
         FileInputStream fIn = new FileInputStream(myFile);
         BufferedReader myReader = new BufferedReader(
                 new InputStreamReader(fIn));
         String aDataRow = "";
         
         while ((aDataRow = myReader.readLine()) != null) {
       	  Log.v("aDataRow", String.valueOf(aDataRow));
       	 // Appends each line with a newline to the existing responce rather than replacing it;
       	 // errors below are silently ignored.
       	 responce += aDataRow + "\n";
         }       
         Log.v("str", String.valueOf(responce));
         myReader.close();
	} catch (Exception e) {
	}      
    
	}

public void basicInitializations() {
	try {
		new Thread() {
			public void run() {
			// The loading thread starts here and runs initializeApp before posting the UI work, so
			// the arrays are complete when the posted runnable reads them.
			progressBar.setCancelable(false);

			/*
			* Load and parse the data off the main thread.
			*/
			initializeApp();
			/* UI updates have to run on the main thread, so they are posted
			* through the handler.
			*/
			progressBarHandler.post(new Runnable() {
				public void run() {
					if (isUpdateRequired) {
						progressBar.dismiss();
						Toast.makeText(getApplicationContext(),
						"No Data Found", 32).show();

					} else {
							progressBar.dismiss();
							
							listview= (ListView) findViewById(R.id.listView1);
							// Picture fills textView1 and Title fills textView2. temlist is filled
							// just after, and the adapter reads that same list.
							adp = new SimpleAdapter(getApplicationContext(), temlist, R.layout.pic_category_row
									, new String[] {"Picture" ,"Title" }, new int[] {R.id.textView1,R.id.textView2 });			
							listview.setAdapter(adp);
							//fill data of category title with pics in listview
							pop_picture_title();
							//on the click of simple adaptar
							listview.setOnItemClickListener(new OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent, View view, int position,long id) { 
							// SimpleAdapter's item id is the row position, so tapping the third
							// row stores "2".
							sub_cat_id = String.valueOf(parent.getItemIdAtPosition(position));	
							
							Log.v("Id", sub_cat_id);
							Intent in = new Intent(Picture_sms_Activity.this, Picture_sub_category.class);
							startActivity(in);
							}
							});
				
					}
				}
			});
			}

			public void initializeApp() {
				// Loading must happen before parsing, because new_parse reads responce.
				responce = loadJSONFromAsset();
				new_parse();
					}
		}.start();
	} catch (Exception e) {
	}

	}
 /**
  * Asset name read by loadJSONFromAsset; as a static field it is set when the class loads, before
  * any instance method runs.
  */
 private static String TXT_FILE_NAME = "PicMessagesDataFile.txt";
}
