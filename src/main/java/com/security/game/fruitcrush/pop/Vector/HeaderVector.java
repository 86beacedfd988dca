/*
 * Builds the header sprites for whichever game mode is active and draws the ones that mode shows.
 * The constructor loads the score and time sprites from the score_time atlas and the level sprite
 * from the level_view atlas, sizing and placing each per mode. draw checks the same mode flags
 * again to pick which sprites to render. The sprites are static, so the last constructed instance
 * sets what every instance draws.
 */
package com.security.game.fruitcrush.pop.Vector;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.security.game.fruitcrush.pop.jewelutils.C;
import com.security.game.fruitcrush.pop.jewelutils.ClassicArrayManager;

public class HeaderVector {
	/**
	 * Reassigned during construction, so after the constructor it refers to the level_view atlas.
	 * Sprites created from the first atlas keep their own texture regions.
	 */
	TextureAtlas atlas;
	/**
	 * target_scorebar and countbar are never assigned here. The other three stay null until a
	 * constructor runs with a mode flag set.
	 */
	static Sprite target_scorebar, current_scorebar, timebar, level, countbar;

	public HeaderVector() {
		// Flags are tested in the order Timed, Challenge, Classic, so only the first true one
		// shapes the sprites. If none is true, the static sprites keep their earlier values.
		if (C.Timed_Mode) {
			System.out.println("------>>>=====>>>------>>>TimedMode");
			atlas = new TextureAtlas(Gdx.files.internal("data/score_time.txt"));
			current_scorebar = atlas.createSprite("score");
			// Timed mode gives the score bar a width argument of 24, two more than the other modes
			// use.
			current_scorebar.setSize(ClassicArrayManager.getWidth_screen(24), ClassicArrayManager.getHeight_screen(14));
			current_scorebar.setOrigin(current_scorebar.getWidth() / 2, current_scorebar.getHeight() / 2);
			current_scorebar.setPosition(ClassicArrayManager.getWidth_screen(14),
					ClassicArrayManager.getHeight_screen(84));

			//timer-----
			timebar = atlas.createSprite("time");
			timebar.setSize(ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(13));
			timebar.setOrigin(timebar.getWidth() / 2, timebar.getHeight() / 2);
			timebar.setPosition(ClassicArrayManager.getWidth_screen(65), ClassicArrayManager.getHeight_screen(84));

			// Loading the second atlas replaces the field, so the level sprite comes from
			// level_view.txt.
			atlas = new TextureAtlas(Gdx.files.internal("data/level_view.txt"));
			level = atlas.createSprite("levelbar");
			level.setSize(ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(13));
			level.setOrigin(level.getWidth() / 2, level.getHeight() / 2);
			level.setPosition(ClassicArrayManager.getWidth_screen(40),
					ClassicArrayManager.getHeight_screen(84));
		}
		else if (C.Challenge_Mode) {
			System.out.println("------>>>=====>>>------>>>ChallengeMode");
			atlas = new TextureAtlas(Gdx.files.internal("data/score_time.txt"));
			current_scorebar = atlas.createSprite("score");
			current_scorebar.setSize(ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(14));
			current_scorebar.setOrigin(current_scorebar.getWidth() / 2, current_scorebar.getHeight() / 2);
			current_scorebar.setPosition(ClassicArrayManager.getWidth_screen(14),
					ClassicArrayManager.getHeight_screen(84));

			//timer-----
			timebar = atlas.createSprite("time");
			timebar.setSize(ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(13));
			timebar.setOrigin(timebar.getWidth() / 2, timebar.getHeight() / 2);
			timebar.setPosition(ClassicArrayManager.getWidth_screen(65), ClassicArrayManager.getHeight_screen(84));

			atlas = new TextureAtlas(Gdx.files.internal("data/level_view.txt"));
			level = atlas.createSprite("levelbar");
			level.setSize(ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(13));
			level.setOrigin(level.getWidth() / 2, level.getHeight() / 2);
			level.setPosition(ClassicArrayManager.getWidth_screen(40),
					ClassicArrayManager.getHeight_screen(84));
		}
		else if (C.Classic_Mode) {
			System.out.println("------>>>=====>>>------>>>ClassicMode");
			atlas = new TextureAtlas(Gdx.files.internal("data/score_time.txt"));
			current_scorebar = atlas.createSprite("score");
			current_scorebar.setSize(ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(14));
			current_scorebar.setOrigin(current_scorebar.getWidth() / 2, current_scorebar.getHeight() / 2);
			current_scorebar.setPosition(ClassicArrayManager.getWidth_screen(14),
					ClassicArrayManager.getHeight_screen(84));

			//timer-----
			timebar = atlas.createSprite("time");
			// Classic mode gives the time bar a smaller size, 20 by 10, and its own position, and
			// moves the level bar to 38. draw does not render the time bar in this mode.
			timebar.setSize(ClassicArrayManager.getWidth_screen(20), ClassicArrayManager.getHeight_screen(10));
			timebar.setOrigin(timebar.getWidth() / 2, timebar.getHeight() / 2);
			timebar.setPosition(ClassicArrayManager.getWidth_screen(52), ClassicArrayManager.getHeight_screen(87));

			atlas = new TextureAtlas(Gdx.files.internal("data/level_view.txt"));
			level = atlas.createSprite("levelbar");
			level.setSize(ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(13));
			level.setOrigin(level.getWidth() / 2, level.getHeight() / 2);
			level.setPosition(ClassicArrayManager.getWidth_screen(38),
					ClassicArrayManager.getHeight_screen(84));

		}

	}

	/**
	 * Unlike the constructor, these are separate if checks, so with more than one flag true, each
	 * matching set is drawn over the previous one. Each call also prints a line per active mode to
	 * standard output.
	 */
	public void draw(SpriteBatch renderer) {
		if (C.Timed_Mode) {
			System.out.println("------>>>=====>>>------>>>FinnllyTimedMode");
			current_scorebar.draw(renderer);
			level.draw(renderer);
			timebar.draw(renderer);
		}

		// Classic draws only the score and level bars, leaving out the time bar that Timed and
		// Challenge render.
		if (C.Classic_Mode) {
			System.out.println("------>>>=====>>>------>>>FinnllyClassicMode");
			current_scorebar.draw(renderer);
			level.draw(renderer);
		}
		if (C.Challenge_Mode) {
			System.out.println("------>>>=====>>>------>>>FinnllyChallengeMode");
			current_scorebar.draw(renderer);
			level.draw(renderer);
			timebar.draw(renderer);
		}
	}

}
