/*
 * Walks a view hierarchy depth first from the given root and gives each TextView leaf a font
 * loaded from the app's assets.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets the game's font, fonts/Clrndnk.ttf, on every TextView under a layout's root.
 */
public class FontManager {

	/**
	 * Containers are only descended into and other views are skipped; each TextView gets its own
	 * createFromAsset call.
	 */
	public void overrideFonts(Context context, View view) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				overrideFonts(context, group.getChildAt(i));
			}
		} else if (view instanceof TextView) {
			((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Clrndnk.ttf"));
		}
	}
}
