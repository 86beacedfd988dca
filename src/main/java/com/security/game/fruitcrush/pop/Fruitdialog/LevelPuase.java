/*
 * Activity that only shows the evel_puase layout when created; it holds no state and handles no
 * input.
 */
package com.security.game.fruitcrush.pop.Fruitdialog;

import android.app.Activity;
import android.os.Bundle;

import com.security.game.fruitcrush.pop.R;

public class LevelPuase extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evel_puase);
	}
}
