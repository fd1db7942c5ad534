package com.torleza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen. Each category button stores its id and name in the static str_id and str_name
 * fields before starting the next activity, and that activity reads them in onCreate. The values
 * persist until another button overwrites them.
 */
public class Home_Activity extends Activity implements AdListener{
	//declaring buttons
	Button btn_love,btn_sad,btn_frnds,btn_jokes,btn_good_morning
	,btn_good_night,btn_picture,btn_favrate,btn_about;	
	//declaring string values
	public static String str_id = "";
	/**
	 * Used as the title text by MainActivity and Picture_sms_Activity.
	 */
	public static String str_name = "";

	Timer timer;
	private InterstitialAd interstitial;
	@Override
	//on create function
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//taking layout to display
		setContentView(R.layout.activity_main);
		
		//for ads
		// Create the interstitial.
		interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		
		// Create ad request.
		AdRequest adRequest = new AdRequest();
		
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		// onReceiveAd shows the interstitial as soon as any load succeeds, so every successful
		// load is displayed.
		interstitial.setAdListener(this);
		
		// The first timer run has no delay, so a second loadAd follows the one above at once.
		initFullScreenAdTimer();
	   // close ads 
		//casting of buttons
		btn_love =(Button)findViewById(R.id.button1);
		btn_frnds =(Button)findViewById(R.id.button8);
		btn_sad =(Button)findViewById(R.id.button2);
		btn_jokes =(Button)findViewById(R.id.button4);
		btn_about =(Button)findViewById(R.id.button6);
		btn_good_morning =(Button)findViewById(R.id.button3);
		btn_good_night =(Button)findViewById(R.id.button7);	
		btn_favrate =(Button) findViewById(R.id.button9);
		btn_picture =(Button)findViewById(R.id.button5);	
		
		//on click listener when love categories is pressed
		btn_love.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {   
				// MainActivity passes this value as the cat_id argument of its query.
				str_id = "1";
				str_name ="Love";
				//taking a new intent of mainactivity
				Intent in = new Intent(Home_Activity.this, MainActivity.class);
				startActivity(in);
				}
			});	
		//on click listener when friends categories is pressed
		btn_frnds.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {  
				str_id = "3";
				str_name ="Friendship";
				//calling a new intent of mainactivity
				Intent in = new Intent(Home_Activity.this, MainActivity.class);
				startActivity(in);
				}
			});	
		
		//on click listener when sad categories is pressed
		btn_sad.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {   
				str_id = "2";
				str_name = "Sad";
				//calling a new intent of mainactivity
				Intent in = new Intent(Home_Activity.this, MainActivity.class);
				startActivity(in);
				}
			});	
	
		//on click listener when good morning categories is pressed
		btn_good_morning.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {   
				str_id = "4";
				str_name ="Good Morning";
				//calling a new intent of mainactivity
				Intent in = new Intent(Home_Activity.this, MainActivity.class);
				startActivity(in);
				}
			});	
		
		//on click listener when good night categories is pressed
		btn_good_night.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {   
				str_id = "5";
				str_name ="Good Night";
				//calling a new intent of mainactivity
				Intent in = new Intent(Home_Activity.this, MainActivity.class);
				startActivity(in);
				}
			});	
		
		//on click listener when jokes categories is pressed
		btn_jokes.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {   
				str_id = "6";
				str_name ="Jokes";
				//calling a new intent of mainactivity
				Intent in = new Intent(Home_Activity.this, MainActivity.class);
				startActivity(in);
				}
			});	
		
		//on click listener when picture is pressed
		btn_picture.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {  
				// Picture_sms_Activity reads only str_name, not str_id.
				str_id = "1";
				str_name = "Picture SMS";
				//calling a new intent of picture activity
				Intent in = new Intent(Home_Activity.this, Picture_sms_Activity.class);
				startActivity(in);
				}
			});	
		
		//on click listener when favorates are pressed
		btn_favrate.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {   
				str_id = "1";
				str_name ="Favorate SMS";
				//calling a new intent of capture signature activity
				Intent in = new Intent(Home_Activity.this, CaptureSignature.class);
				startActivity(in);
				}
			});	
		
		//on click listener when about us is pressed
		btn_about.setOnClickListener(new OnClickListener() { 
			@Override
				public void onClick(View view) {  		
				//calling a new intent of about activity
				Intent in = new Intent(Home_Activity.this, About_Activity.class);
				startActivity(in);
				}
			});	
		
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Only ads from this interstitial are shown, and each timer reload leads here again.
		if (ad == interstitial) {
			interstitial.show();
		}
		
	}
	
	/**
	 * Runs first at 0 ms and then every 120000 ms, which is 2 minutes. TimerTask runs on the
	 * timer's own background thread.
	 */
	private void initFullScreenAdTimer(){
		timer = new Timer();
	    timer.schedule(new TimerTask() {
			   @Override
			   public void run() {
				   timerMethod();
			   }
	    }, 0, 120000);	//for every 2 minutes
	}
	 
	private void timerMethod(){
		// The load is posted to the UI thread because the TimerTask runs off it.
		this.runOnUiThread(new Runnable(){
			public void run(){
				AdRequest adRequest = new AdRequest();
				interstitial.loadAd(adRequest);
			}    
		});
	}
	
	/**
	 * Back cancels the timer before finishing. onDestroy cancels it too, so a rotation or the
	 * system destroying the screen leaves no timer running.
	 */
	@Override
	public void onBackPressed() {
		 //Stop timer here
		timer.cancel();
		finish();
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}
