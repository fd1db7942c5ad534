/*
 * Lists the records of one category from the JSON text in Picture_sms_Activity.responce and lets
 * the user share a record's text through the system share sheet. onCreate calls new_parse to fill
 * the two parallel arrays of names and texts. pop_picture_title then turns those arrays into the
 * maps that the SimpleAdapter reads from temlist. A tap on a row sends the text at the same
 * position in picture_array. The category index and the JSON text are read from static fields when
 * the instance is constructed, so they must be set before this activity starts.
 */
package com.torleza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Picture_sub_category extends Activity {
	Context mContext = null;
	TextView txt_title;
	ListView lstview;
	ArrayList<String> picture_array;
	ArrayList<String> title_array;
	/**
	 * Row maps for the adapter, keyed "Picture" and "Title". The adapter keeps this same list
	 * object, so it is filled in place.
	 */
	ArrayList<HashMap<String, Object>> temlist = new ArrayList<HashMap<String, Object>>();
	private JSONObject jObject;
	Picture_sms_Activity pic = new Picture_sms_Activity();
	/**
	 * Copied once when the activity object is built, so later changes to the static field are not
	 * seen here.
	 */
	String sub_id = Picture_sms_Activity.sub_cat_id;
	SimpleAdapter adp;
	SimpleAdapter adp_sms;
	String responce = Picture_sms_Activity.responce;
	String send_text = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_sms_list);

		txt_title = (TextView) findViewById(R.id.textView2);
		txt_title.setText(Home_Activity.str_name);

		picture_array = new ArrayList<String>();
		title_array = new ArrayList<String>();
		Log.v("str", responce);

		new_parse();

		lstview = (ListView) findViewById(R.id.listView1);
		// Maps "Picture" to textView1 and "Title" to textView2 of each pic_category_row, so the
		// record text shows in textView1 and its name in textView2.
		adp = new SimpleAdapter(getApplicationContext(), temlist,
				R.layout.pic_category_row, new String[] { "Picture", "Title" },
				new int[] { R.id.textView1, R.id.textView2 });

		lstview.setAdapter(adp);

		// Must run after new_parse has filled the arrays. With empty arrays, for example after a
		// failure at the root object, the list has no rows.
		pop_picture_title();
		lstview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position matches picture_array because the temlist rows were built in the same
				// order as the arrays.
				send_text = picture_array.get(position);

				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				// Add data to the intent, the receiving app will decide
				// what to do with it.
				intent.putExtra(Intent.EXTRA_SUBJECT, "SMS-BOX APP");
				intent.putExtra(Intent.EXTRA_TEXT, send_text);

				startActivity(Intent.createChooser(intent, "Share link!"));
			}
		});
	}

	/**
	 * Reads the whole PicMessagesDataFile.txt asset into a buffer sized by available(), decodes it
	 * as UTF-8, and returns null if opening or reading throws an IOException.
	 */
	public String loadJSONFromAsset() {
		String json = null;
		try {

			InputStream is = getAssets().open("PicMessagesDataFile.txt");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;

	}

	/**
	 * Expects root.TextEdit.Category[sub_id].Record[], with Recname and Rectext on each record.
	 * sub_id is a position in Category, not a key. Any exception shows "No Data Found", and the
	 * arrays keep whatever was added before the failure.
	 */
	void new_parse() {

		try {
			jObject = new JSONObject(responce);
			JSONObject root_object = jObject.getJSONObject("root");
			JSONObject textedit_object = root_object.getJSONObject("TextEdit");
			JSONArray category_arr = textedit_object.getJSONArray("Category");
			// sub_id must hold a decimal integer. A non-number, or an index past the end of
			// Category, throws and lands in the catch below.
			JSONObject category_object = category_arr.getJSONObject(Integer.parseInt(sub_id));
			JSONArray record_arr = category_object.getJSONArray("Record");

			for (int i = 0; i < record_arr.length(); i++) {

				JSONObject record_object = record_arr.getJSONObject(i);

				title_array.add(record_object.getString("Recname"));

				picture_array.add(record_object.getString("Rectext"));

			}

		}

		catch (Exception e) {
			Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
		}

	}

	void pop_picture_title() {

		// The loop runs over title_array and reads picture_array at the same index, so both arrays
		// must have equal length.
		for (int i = 0; i < title_array.size(); i++) {

			HashMap<String, Object> temp = new HashMap<String, Object>();

			temp.put("Title", title_array.get(i));
			temp.put("Picture", picture_array.get(i));
			temlist.add(temp);
		}
	}

	/**
	 * Shares send_text, which holds the text of the last tapped row and is empty before any tap.
	 */
	private void shareTextUrl() {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "SMS-BOX");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, send_text);
		
		startActivity(Intent.createChooser(sharingIntent,"Share link!"));
	}

	private void shareImage(){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);

		sharingIntent.setType("image/*");

		// Points at myImage.png in the root of external storage and passes it as a file Uri in
		// EXTRA_STREAM for the receiving app to open.
		String imagePath = Environment.getExternalStorageDirectory() + "/myImage.png";
		File imageFileToShare = new File(imagePath);
		Uri uri = Uri.fromFile(imageFileToShare);

		sharingIntent.putExtra(Intent.EXTRA_STREAM,uri);

		startActivity(Intent.createChooser(sharingIntent,"Share Image!"));
	}
}
