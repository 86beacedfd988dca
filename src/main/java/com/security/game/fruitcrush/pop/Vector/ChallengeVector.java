/*
 * Loads purple, red and green gem sprites from the gems atlas and places them side by side at
 * width arguments 67 or 66, 79 and 91. The constructor sizes each sprite and picks its position
 * from C.Screen_Width. draw renders them onto a batch the caller supplies.
 */
package com.security.game.fruitcrush.pop.Vector;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.security.game.fruitcrush.pop.jewelutils.C;
import com.security.game.fruitcrush.pop.jewelutils.ClassicArrayManager;

public class ChallengeVector {
	/**
	 * Loaded per instance as a field initializer, so the atlas exists before the constructor
	 * creates sprites from it.
	 */
	TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("data/gems.txt"));
	/**
	 * Static, so each new instance replaces the sprites that every instance draws; only purple,
	 * red and green are assigned here.
	 */
	static Sprite v_red, v_purple, v_green, v_yellow, v_blue, circleback;
	static Sprite v_yellows;

	public ChallengeVector() {
		v_purple = atlas.createSprite("purple");
		// Purple's size is the same in both branches. A width of 2000 or more only changes its
		// position arguments, to 67 and 90 instead of 66 and 89.
		if (C.Screen_Width >= 2000) {
			v_purple.setSize(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(7));
			// Placing the origin at the sprite's centre makes any scaling or rotation pivot there.
			v_purple.setOrigin(v_purple.getWidth() / 2, v_purple.getHeight() / 2);
			v_purple.setPosition(ClassicArrayManager.getWidth_screen(67), ClassicArrayManager.getHeight_screen(90));

		}
		else {
			v_purple.setSize(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(7));
			v_purple.setOrigin(v_purple.getWidth() / 2, v_purple.getHeight() / 2);
			v_purple.setPosition(ClassicArrayManager.getWidth_screen(66), ClassicArrayManager.getHeight_screen(89));

		}

		// Both branches give red an identical size and position, so the screen width has no effect
		// on it.
		if (C.Screen_Width >= 2000) {
			v_red = atlas.createSprite("red");
			v_red.setSize(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(7));
			v_red.setOrigin(v_red.getWidth() / 2, v_red.getHeight() / 2);
			v_red.setPosition(ClassicArrayManager.getWidth_screen(79), ClassicArrayManager.getHeight_screen(90));

		}
		else {
			v_red = atlas.createSprite("red");
			v_red.setSize(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(7));
			v_red.setOrigin(v_red.getWidth() / 2, v_red.getHeight() / 2);
			v_red.setPosition(ClassicArrayManager.getWidth_screen(79), ClassicArrayManager.getHeight_screen(90));

		}

		// Green differs only in its height position: 90 when the width is 2000 or more, 89
		// otherwise.
		if (C.Screen_Width >= 2000) {
			v_green = atlas.createSprite("green");
			v_green.setSize(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(7));
			v_green.setOrigin(v_green.getWidth() / 2, v_green.getHeight() / 2);
			v_green.setPosition(ClassicArrayManager.getWidth_screen(91), ClassicArrayManager.getHeight_screen(90));

		}
		else {
			v_green = atlas.createSprite("green");
			v_green.setSize(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(7));
			v_green.setOrigin(v_green.getWidth() / 2, v_green.getHeight() / 2);
			v_green.setPosition(ClassicArrayManager.getWidth_screen(91), ClassicArrayManager.getHeight_screen(89));

		}

	}

	/**
	 * Draws purple, red and green in that order. The renderer must already be between begin and
	 * end, as SpriteBatch requires.
	 */
	public void draw(SpriteBatch renderer) {
		v_purple.draw(renderer);
		v_red.draw(renderer);
		v_green.draw(renderer);
	}
}
