/*
 * Activity that shows the complitedialog layout, the same one LevelCompliteDialog inflates,
 * without wiring any of its buttons.
 */
package com.security.game.fruitcrush.pop.Fruitdialog;

import android.app.Activity;
import android.os.Bundle;

import com.security.game.fruitcrush.pop.R;

public class Level_complite extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complitedialog);
	}

}
