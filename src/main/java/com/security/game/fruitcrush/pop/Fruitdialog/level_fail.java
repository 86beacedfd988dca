/*
 * Activity that only displays the evel_fails layout on creation and adds no behaviour of its own.
 */
package com.security.game.fruitcrush.pop.Fruitdialog;

import android.app.Activity;
import android.os.Bundle;

import com.security.game.fruitcrush.pop.R;

public class level_fail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evel_fails);
	}
}
