/*
 * Shows one message at a time from MainActivity.sms_array, starting at MainActivity.sms_id. The
 * user steps through the list with the previous and next images or by swiping, and the position
 * wraps around at both ends. Every move updates sms_index and copies it into slide_id before
 * setting the switcher text, and the share image sends the message at sms_index. An interstitial
 * ad is requested in onCreate and displayed from onReceiveAd once it is ready. The TextSwitcher's
 * factory is installed before the first setText call, because the switcher needs its child views
 * before it can show text.
 */
package com.torleza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.Timer;

public class Sms_detail extends Activity implements AdListener {
	private InterstitialAd interstitial;
	TextView txt_title;
	private TextSwitcher mTextSwitcher;
	/**
	 * Read from MainActivity.sms_id when the instance is created. All navigation and sharing then
	 * go through this index rather than the static one.
	 */
	int sms_index = MainActivity.sms_id;
	ImageView img_priv, img_next, img_share;
	TextView textView;
	/**
	 * Public static copy of sms_index, updated on every move.
	 */
	public static int slide_id = 0;
	Timer timer;
	
	/**
	 * X positions in pixels of the last touch down and touch up, compared to tell the swipe
	 * direction.
	 */
	int downX,upX;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_demo);
		// Loading starts as soon as the screen is created, and onReceiveAd shows the ad as soon as
		// it arrives, so the ad can appear over the message view.
		interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		interstitial.setAdListener(this);
		interstitial.loadAd(new AdRequest());
		txt_title = (TextView) findViewById(R.id.textView2);
		txt_title.setText(Home_Activity.str_name);

		final Typeface title = Typeface.createFromAsset(getAssets(),"fonts/mvboli.ttf");
		txt_title.setTypeface(title);
		img_next = (ImageView) findViewById(R.id.imageView2);
		img_priv = (ImageView) findViewById(R.id.imageView1);
		img_share = (ImageView) findViewById(R.id.imageView3);

		mTextSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher);
		mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

			// The switcher calls this for each child view it creates, so the textView field ends
			// up referring to the last one made.
			public View makeView() {
				// create new textView and set the properties like color,
				// size etc
				textView = new TextView(Sms_detail.this);
				textView.setGravity(Gravity.CENTER);
				textView.setTextSize(20);
				textView.setTypeface(title);
				textView.setTextColor(Color.BLACK);

				return textView;
			}
		});

		mTextSwitcher.setText(MainActivity.sms_array.get(MainActivity.sms_id));
		onSwitch(null);

		img_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sms_index++;
				// Wraps past the end: with 5 messages, index 4 becomes 5 and resets to 0.
				if (sms_index == MainActivity.sms_array.size()) {
					sms_index = 0;
				}
				slide_id = sms_index;
				mTextSwitcher.setText(MainActivity.sms_array.get(sms_index));
			}
		});
		img_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				// Add data to the intent, the receiving app will decide
				// what to do with it.
				intent.putExtra(Intent.EXTRA_SUBJECT, "SMS-BOX APP \n");
				intent.putExtra(Intent.EXTRA_TEXT, MainActivity.sms_array.get(sms_index));

				startActivity(Intent.createChooser(intent, "Share link!"));
			}
		});

		img_priv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sms_index--;
				// Wraps before the start: with 5 messages, index 0 becomes -1 and jumps to 4.
				if (sms_index == -1) {
					sms_index = MainActivity.sms_array.size() - 1;
				}
				slide_id = sms_index;
				mTextSwitcher.setText(MainActivity.sms_array.get(sms_index));
			}
		});

		// Fade in and fade out apply to every text change made through the buttons. The swipe
		// branches load the same two animations again.
		mTextSwitcher.setInAnimation(this, android.R.anim.fade_in);
		mTextSwitcher.setOutAnimation(this, android.R.anim.fade_out);

		// swiping right shows the previous message, swiping left the next one
		mTextSwitcher.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean isConsume=false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downX=(int) event.getX();
					Log.i("event.getX()"," downX "+downX);
					// Consuming ACTION_DOWN is what lets this listener receive the matching
					// ACTION_UP.
					isConsume=true;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					upX=(int) event.getX();
					Log.i("event.getX()"," upX "+upX);
					
					// A move of more than 100 pixels to the right counts as a swipe back. For
					// example, down at 300 and up at 450 gives 150, so the previous message is
					// shown. A move of 100 pixels or less in either direction changes nothing.
					if (upX-downX > 100) {
						
						mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(Sms_detail.this, android.R.anim.fade_in));
						mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(Sms_detail.this, android.R.anim.fade_out));
						
						sms_index--;
						if (sms_index == -1) {
							sms_index = MainActivity.sms_array.size() - 1;
						}
						slide_id = sms_index;
						mTextSwitcher.setText(MainActivity.sms_array.get(sms_index));

					} else if(downX-upX > 100){
						mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(Sms_detail.this, android.R.anim.fade_in));
						mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(Sms_detail.this, android.R.anim.fade_out));
						
						sms_index++;
						if (sms_index == MainActivity.sms_array.size()) {
							sms_index = 0;
						}
						slide_id = sms_index;
						mTextSwitcher.setText(MainActivity.sms_array.get(sms_index));

					}

					// The up event is consumed even when no swipe is recognised.
					isConsume = true;
				}
				
				return isConsume;
			}
		});
	}

	private int mPosition = 0;

	/**
	 * Shows the message at MainActivity.sms_id and moves mPosition one step forward modulo the
	 * list size; with 5 messages, 4 becomes 0. The View argument is not read, so onCreate passes
	 * null.
	 */
	public void onSwitch(View view) {
		mTextSwitcher.setText(MainActivity.sms_array.get(MainActivity.sms_id));
		mPosition++;
		mPosition = mPosition % MainActivity.sms_array.size();
	}

	/**
	 * Left empty, like the next three callbacks. Implementing AdListener requires every callback,
	 * and only onReceiveAd does anything.
	 */
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {

		// Only this activity's interstitial is shown, and only if it reports ready; an ad that
		// arrives but is not ready is just logged.
		if (ad == interstitial) {
			if (interstitial.isReady()) {
				interstitial.show();
				Log.d("", "Interstitial ready to be shown.");
			} else {
				Log.d("", "Interstitial ad was not ready to be shown.");
			}
		}

	}

}
