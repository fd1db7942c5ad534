package com.torleza;

import android.app.Activity;
import android.os.Bundle;

//extends Activity
public class About_Activity extends Activity{
	/** Called when the activity is first created. */
	//on create function
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		//super class onCreate
		super.onCreate(savedInstanceState);
		//taking layout to display
		setContentView(R.layout.main_about);
	}
}
