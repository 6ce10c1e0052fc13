/*
 * Counts button presses and, at certain counts, shows a dialog whose title and message are chosen
 * for that count. The click listener set up in onCreate increments the shared mCount, writes it to
 * the count text view and then calls showSimplePopUp, which reads the same counter to pick the
 * dialog and resets it to zero at 16. A separate feedback dialog can open an email compose screen.
 */
package com.syleno.entertainment.beerrun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.menue.adlibs.openxad.OpenXad;

/**
 * <h1>Beer Run</h1>
 * 
 *        <p>
 *        Beerrun..the Android way of simulating a beere Trigger Scale. You
 *        decide!
 */
public class MainActivity extends Activity {
	private static final String TAG = "BeerRun";
	private OpenXad ad;
	/**
	 * Press counter shared by the click listener and showSimplePopUp; it runs from 1 to 16 and is
	 * then set back to 0.
	 */
	private int mCount = 0;
	protected int _splashTime = 5000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		final TextView countTextView = findViewById(R.id.TextViewCount);
		TextView scoreTextView = findViewById(R.id.TextViewScore);
		Button countButton = findViewById(R.id.ButtonCount);
		
		scoreTextView.setText(R.string.score); // set initial score text
		countButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCount++;
				// Concatenating with an empty string turns the int into text; passing the int to
				// setText directly would be treated as a resource ID.
				countTextView.setText("" + mCount);
				showSimplePopUp();
			}
		});

	}

	// popup messages container
	private void showSimplePopUp() {

		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);

		// The counts are distinct, so at most one branch sets a title; any other count leaves the
		// builder empty.
		if (mCount == 3) {
			helpBuilder.setTitle(R.string.title_lush);
			helpBuilder.setMessage(R.string.mess_lush);
		}
		if (mCount == 5) {
			helpBuilder.setTitle(R.string.title_tipsy);
			helpBuilder.setMessage(R.string.mess_tipsy);
		}
		if (mCount == 7) {
			helpBuilder.setTitle(R.string.title_ill);
			helpBuilder.setMessage(R.string.mess_ill);
		}
		if (mCount == 9) {
			helpBuilder.setTitle(R.string.hangover);
			helpBuilder.setMessage(R.string.mess_hangover);
		}
		if (mCount == 10) {
			helpBuilder.setTitle(R.string.smashed);
			helpBuilder.setMessage(R.string.mess_smashed);
		}

		if (mCount == 13) {
			helpBuilder.setTitle(R.string.plastered);
			helpBuilder.setMessage(R.string.mess_plastered);
		}
		if (mCount == 14) {
			helpBuilder.setTitle(R.string.failure);
			helpBuilder.setMessage(R.string.mess_failure);
		}
		if (mCount == 15) {
			helpBuilder.setTitle(R.string.poisoning);
			helpBuilder.setMessage(R.string.mess_poisoning);
		}
		// start counting over
		if (mCount == 16) {
			// The view already shows 16 at this point; the next press makes the counter 1. No
			// dialog appears here, since 0 is not in the list below.
			mCount = 0;
		}

		// The listener does nothing, so the button only dismisses the dialog.
		helpBuilder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		// Remember, create doesn't show the dialog
		if (mCount == 3 || mCount == 5 || mCount == 7 || mCount == 9 || mCount == 10
				|| mCount == 13 || mCount == 14 || mCount == 15) {
			// The dialog is shown only for the counts that set a title above, so for example count
			// 4 never shows an empty dialog. A new count needs both an if branch and an entry in
			// this list.
			AlertDialog helpDialog = helpBuilder.create();
			helpDialog.show();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// pop up window for feedback

	public void launchFeedBackMsg(View v) {
		new AlertDialog.Builder(this)
				.setTitle(R.string.fdbk_title)
				.setMessage(R.string.fdbk_msg)
				.setPositiveButton("Send Feedback email",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// ACTION_SENDTO with a mailto URI is offered only to apps that
								// handle mailto links.
								Intent i = new Intent(
										Intent.ACTION_SENDTO, Uri
												.fromParts("mailto",
														"feedback@mail.example",
														null));
								// Without this catch the activity would crash when no app handles
								// the intent. With it, the press simply does nothing.
								try {
									startActivity(i);
								} catch (ActivityNotFoundException e) {
									// no email app installed
								}
							}
						}).setNegativeButton("Close", null).show();
	}
}
