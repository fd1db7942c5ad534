package com.torleza;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature screen, opened by the Favorite button. The pad's drawing is saved as a PNG named after
 * the entered name, in the app's external files folder named by external_dir.
 */
public class CaptureSignature extends Activity {
	//declaring the views
	LinearLayout mContent;
	Signature mSignature;
	EditText yourName;
	Button mClear, mGetSign, mCancel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//taking layout to display
		setContentView(R.layout.demo_design);

		yourName = (EditText) findViewById(R.id.yourName);
		//the pad fills the linear layout
		mContent = (LinearLayout) findViewById(R.id.linearLayout);
		mSignature = new Signature(this);
		mContent.addView(mSignature, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mClear = (Button) findViewById(R.id.clear);
		mGetSign = (Button) findViewById(R.id.getsign);
		mCancel = (Button) findViewById(R.id.cancel);

		//on click listener when clear is pressed
		mClear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mSignature.clear();
			}
		});

		//on click listener when save is pressed
		mGetSign.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = yourName.getText().toString();
				if (name.length() == 0) {
					Toast.makeText(CaptureSignature.this, "Please enter your name", Toast.LENGTH_SHORT).show();
					return;
				}
				File file = new File(getExternalFilesDir(getString(R.string.external_dir)), name + ".png");
				try {
					mSignature.save(file);
					Toast.makeText(CaptureSignature.this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
					finish();
				} catch (IOException e) {
					Toast.makeText(CaptureSignature.this, "Could not save " + file.getPath(), Toast.LENGTH_SHORT).show();
				}
			}
		});

		//on click listener when cancel is pressed
		mCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * The pad: draws the path of the finger as it moves.
	 */
	public class Signature extends View {
		private Paint paint = new Paint();
		Path path = new Path();

		public Signature(Context context) {
			super(context);
			paint.setAntiAlias(true);
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5f);
		}

		//writes the pad, on white, as a PNG of its own size
		void save(File file) throws IOException {
			Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);
			draw(canvas);
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}

		void clear() {
			path.reset();
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawPath(path, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				path.moveTo(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				path.lineTo(x, y);
				break;
			default:
				return false;
			}
			invalidate();
			return true;
		}
	}
}
