/*
 * Draws a match-style board with libGDX each frame and turns touches into moves on a
 * ClassicArrayManager, whose pos grid holds one integer code per cell. create builds fonts,
 * sprites and the board; render then sets level time and targets once, updates the TimeManager,
 * draws background, progress bar, board, score text and running animations, and reports progress
 * to PlayingFrame.handler through Android Messages. Animations advance by per-frame counters kept
 * in fields. After the Go intro, touches are enabled and java.util.Timer threads place and remove
 * unlocked powers; render, touchUp and the timers' grid writes hold this view's lock.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import android.os.Message;
import android.util.Log;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Vector3;
import com.security.game.fruitcrush.pop.Vector.ChallengeVector;
import com.security.game.fruitcrush.pop.Vector.HeaderVector;
import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts both as the libGDX application listener, receiving create, render and dispose, and as the
 * input processor registered in create, of which only touchUp does anything.
 */
@SuppressWarnings("deprecation")
public class GameView implements ApplicationListener, InputProcessor {

	/**
	 * The one batch every draw helper uses; they assume render has already called begin, so they
	 * must be called only between its begin and end.
	 */
	private SpriteBatch batch;
	/**
	 * Sized to C.WIDTH by C.HEIGHT with y pointing up; only touchUp uses it, to turn screen touch
	 * coordinates into board coordinates.
	 */
	private OrthographicCamera camera;
	/**
	 * Vector class for Header of the playing field
	 */
	HeaderVector headerVector;

	/**
	 * Vector class for Challenge mode
	 */

	ChallengeVector challengeVector;

	/**
	 * Board model rebuilt by reload: cell codes in pos, cell coordinates in x and y, the hint
	 * stack, animation flags and per-cell animation counters all live here and are read by the
	 * draw methods below.
	 */
	public ClassicArrayManager manager;

	float y;

	int fno;

	float zoom;

	/**
	 * All generated in create from the same TrueType file with a white fill and a tan border,
	 * handed to ScoreManager each frame and freed in dispose.
	 */
	BitmapFont Current_Score, lvno, current_level, time, counts;

	BitmapFont obj1, obj2, obj3, obj4;

	BitmapFont timetwo;

	int degrees = 180;

	Sprite ss;

	/**
	 * Set from C.WIDTH and C.HEIGHT in create; getWidth scales by w, so it yields 0 if called
	 * before create.
	 */
	static float w, h;

	/**
	 * True from create until the Go intro has run its 26 frames; render then starts the level's
	 * timers and touch handling, and nothing in this class sets it true again.
	 */
	boolean drawGo;

	/**
	 * Instance of SpriteSheetManager
	 */
	SpriteSheetManager sp;

	/**
	 * Gate read by touchUp: touches reach the manager only while this is true. create clears it;
	 * render sets it after the Go intro and after the vijli animation ends.
	 */
	public static boolean IsTouch = false;


	/**
	 * array for displaying hint
	 */
	Sprite hint[];

	/**
	 * creating variable for switching between animations
	 */

	int hintindex = 0, col_clear_cnt = 0, color_cnt = 0, color_cntTemp = 0, vijliCnt = 0, vijliTempCnt = 0;

	/**
	 * half sizes of a ball and of its animation, used to center the animation
	 */

	float halfBallAnimation, halfBallSize, Sx;

	float smallBallCo;

	public static float smallBubbleSize = C.BALLSIZE / 15;

	float addPlusX, addPlusY, addZoom;

	/**
	 * Shared count of unmatched-cell draws across frames and cells, used by both board painters;
	 * nothing in this class resets it.
	 */
	public static float inc = 0;

	/**
	 * Created in create with total 100 and paused; render calls calculate each frame and forwards
	 * rem while over is false.
	 */
	public static TimeManager tManager ;

	/**
	 * 
	 Hint Animation
	  
	 */
	float hintinc = 0, hintinc1 = 0;

	float powerHint = 0, powerHint1 = 0;

	/**
	 * Five horizontal offsets filled by reload: x[0] stays 0 and each next one adds a ball width
	 * plus getWidth(10). With w 1196 and a 64-wide ball they are 0, 74, 148, 222, 296.
	 */
	float[] x = new float[5];

	public static ArrayList<Integer> twoDim = new ArrayList<Integer>();

	/**
	 * frame index of the hint animation for each power icon
	 */

	int[] hintcnt = new int[7];

	/**
	 * targets for challenge and classic modes
	 */

	long Target, ChallengeTarget;

	/**
	 * delay counters for the hint animation frames
	 */
	int hintTempCnt[] = new int[7];

	int delayCounter = 0;

	/**
	 * offset for the falling-in animation of the balls
	 */

	float tempHeight = C.BALLSIZE / 2;

	/**
	 * Counts frames while PlayingFrame.isLayoutVisible is set; see render for the delay this
	 * gives.
	 */
	int tempCnt = 0;

	/**
	 * Index of the next unlocked power to start; read and incremented only by the task scheduled
	 * in powerManagement.
	 */
	int getPower = 0;

	int readyCnt = 0;

	int goCnt = 0;

	/**
	 * Frame index into SpriteSheetManager.bombAnimation; bombDelayCnt holds each frame for one
	 * render.
	 */
	int bombCnt = 0;

	int bombDelayCnt = 0;

	int colorCnt = 0;

	int colorDelayCnt = 0;
	// PowerList

	int numberOfSelectedPower = 0;

	/**
	 * Single timer that starts each unlocked power's cycle in turn, 7 seconds apart.
	 */
	Timer timerTointroducePower;

	/**
	 * Index i holds the 15 second timer for power i of UnlockPowerList; allocated in
	 * addMarkedPower with one slot per unlocked power, and null until then.
	 */
	Timer[] powerTime;

	/**
	 * Index i holds the 7 second timer that ends power i's time on the board before restarting its
	 * 15 second timer.
	 */
	Timer[] temptime;

	/**
	 * Size added to the Go sprite each frame; it grows by C.BALLSIZE / 500 per frame and is reset
	 * when the intro ends.
	 */
	float goinc;
	int fourBombCnt = 0;

	int fourBombDelayCnt = 0;

	/**
	 * Shared by the render thread and the power timer threads for picking board cells and new ball
	 * colors.
	 */
	Random random = new Random();

	/**
	 * Starting height of each cell for the opening fall-in, filled in create; drawScreen lowers
	 * every ball from here by tempHeight until it lands.
	 */
	float[][] initialPosForColDownAnim = new float[C.ROWS][C.COLUMNS];

	int degree = 10;

	int deg_cnt = 0;

	/**
	 * Board codes of the powers flagged in C.POWER_MARK, added by addMarkedPower; a power's
	 * position in this list is the index used by the power timers and their arrays.
	 */
	ArrayList<Integer> UnlockPowerList = new ArrayList<Integer>();

	/**
	 * sinc and sinc1 are the snake animation's rising offset and sc1 is its frame index.
	 */
	int sinc = 0, sinc1 = 0, stc1 = 0, sc1 = 0;

	/**
	 * Per-cell frame index, 0 to 7, of the ring drawn on hinted balls; HintTemp counts draws so
	 * the index moves every third draw.
	 */
	int Hint[][] = new int[C.ROWS][C.COLUMNS];

	int HintTemp[][] = new int[C.ROWS][C.COLUMNS];

	int xCnt[][] = new int[C.ROWS][C.COLUMNS];

	int yCnt[][] = new int[C.ROWS][C.COLUMNS];

	ScoreManager scoreManager;

	int delayCnt = 0;

	int cnt = 0;

	/**
	 * Only the score manager is built here; sprites, fonts, batch and board need the graphics
	 * context, which libGDX provides by the time it calls create.
	 */
	public GameView() {
		scoreManager = new ScoreManager();
	}

	@Override
	public void create() {
		
		// Set first because reload, called below, sizes its offsets through getWidth, which reads
		// w.
		w = C.WIDTH;
		h = C.HEIGHT;
		// Clears the stored score for the new game.
		PreferenceManager.putscore(0);
		drawGo = true;
		headerVector = new HeaderVector();
		challengeVector = new ChallengeVector();


		//score
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(
				Gdx.files.internal("fonts/Clrndnk.ttf"));
		// Each font block below repeats the same steps: open a generator on the bundled font, size
		// it through SpriteSheetManager.getWidth so text scales with screen width, set the border,
		// generate, color white, then dispose the generator, which the generated BitmapFont does
		// not need afterwards.
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = (int) SpriteSheetManager.getWidth(17);
		parameter.borderColor = Color.valueOf("#a18851");		
		parameter.borderWidth=1f;
		Current_Score = generator.generateFont(parameter);
		Current_Score.setColor(Color.valueOf("#ffffff"));
		generator.dispose();

		FreeTypeFontGenerator generator_lvno = new FreeTypeFontGenerator(
				Gdx.files.internal("fonts/Clrndnk.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter_lvno = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter_lvno.size = (int) SpriteSheetManager.getWidth(16);
		parameter_lvno.borderColor = Color.valueOf("#a18851");		
		parameter_lvno.borderWidth=1f;
		lvno = generator_lvno.generateFont(parameter_lvno);
		lvno.setColor(Color.valueOf("#ffffff"));
		generator_lvno.dispose();

		FreeTypeFontGenerator generator_currentlevel = new FreeTypeFontGenerator(
				Gdx.files.internal("fonts/Clrndnk.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter_current_lvno = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter_current_lvno.size = (int) SpriteSheetManager.getWidth(18);
		parameter_current_lvno.borderColor = Color.valueOf("#a18851");		
		parameter_current_lvno.borderWidth=1f;
		current_level = generator_currentlevel.generateFont(parameter_current_lvno);
		current_level.setColor(Color.valueOf("#ffffff"));
		generator_currentlevel.dispose();

		//obj1,obj2,obj3
		 FreeTypeFontGenerator generator_obj1 = new FreeTypeFontGenerator(
		 Gdx.files.internal("fonts/Clrndnk.ttf"));
		 FreeTypeFontGenerator.FreeTypeFontParameter parameter_obj1 = new
		 FreeTypeFontGenerator.FreeTypeFontParameter();
		 parameter_obj1.size = (int) SpriteSheetManager.getWidth(16);
			parameter_obj1.borderColor = Color.valueOf("#a18851");		
			parameter_obj1.borderWidth=1f;
		 obj1 = generator_obj1.generateFont(parameter_obj1);
		 obj1.setColor(Color.valueOf("#ffffff"));
		 generator_obj1.dispose();

		 FreeTypeFontGenerator generator_obj2 = new FreeTypeFontGenerator(
		 Gdx.files.internal("fonts/Clrndnk.ttf"));
		 FreeTypeFontGenerator.FreeTypeFontParameter parameter_obj2 = new
		 FreeTypeFontGenerator.FreeTypeFontParameter();
		 parameter_obj2.size = (int) SpriteSheetManager.getWidth(16);
			parameter_obj2.borderColor = Color.valueOf("#a18851");		
			parameter_obj2.borderWidth=1f;
		 obj2 = generator_obj2.generateFont(parameter_obj2);
		 obj2.setColor(Color.valueOf("#ffffff"));
		 generator_obj2.dispose();

		 FreeTypeFontGenerator generator_obj3 = new FreeTypeFontGenerator(
		 Gdx.files.internal("fonts/Clrndnk.ttf"));
		 FreeTypeFontGenerator.FreeTypeFontParameter parameter_obj3 = new
		 FreeTypeFontGenerator.FreeTypeFontParameter();
		 parameter_obj3.size = (int) SpriteSheetManager.getWidth(16);
			parameter_obj3.borderColor = Color.valueOf("#a18851");		
			parameter_obj3.borderWidth=1f;
		 obj3 = generator_obj3.generateFont(parameter_obj3);
		 obj3.setColor(Color.valueOf("#ffffff"));
		 generator_obj3.dispose();

		//time
			FreeTypeFontGenerator generator_time = new FreeTypeFontGenerator(
					Gdx.files.internal("fonts/Clrndnk.ttf"));
			FreeTypeFontGenerator.FreeTypeFontParameter parameter_time = new FreeTypeFontGenerator.FreeTypeFontParameter();
			parameter_time.size = (int) SpriteSheetManager.getWidth(16);
			parameter_time.borderColor = Color.valueOf("#a18851");		
			parameter_time.borderWidth=1f;
			time = generator_time.generateFont(parameter_time);
			time.setColor(Color.valueOf("#ffffff"));
			generator_time.dispose();
			
			FreeTypeFontGenerator generator_count = new FreeTypeFontGenerator(
					Gdx.files.internal("fonts/Clrndnk.ttf"));
			FreeTypeFontGenerator.FreeTypeFontParameter parameter_count = new FreeTypeFontGenerator.FreeTypeFontParameter();
			parameter_count.size = (int) SpriteSheetManager.getWidth(17);
			parameter_count.borderColor = Color.valueOf("#a18851");		
			parameter_count.borderWidth=1f;
			counts = generator_count.generateFont(parameter_count);
			counts.setColor(Color.valueOf("#ffffff"));
			generator_count.dispose();

		// Challenge mode needs level * 80 + 200 diamonds, so challenge level 3 gives 440.
		// Otherwise the classic target is the sum of the three objective counts in C as they stand
		// now, before render's first Set_Score_Time call assigns them.
		if (C.Challenge_Mode) {
			Target = ((PreferenceManager.getChallengeLevel() * 80) + 200);
			System.out.println("TargetChallenge:--"+Target);
		} else {
			ChallengeTarget = C.ply_obj1 + C.ply_obj2
					+ C.ply_obj3;
		}

		// allocating memory for games
		batch = new SpriteBatch();

		// Sprites must exist before reload, which reads the first ball's width, and before the red
		// animation width is read below.
		sp = new SpriteSheetManager(C.WIDTH, C.HEIGHT);
		sp.create_sprite();
		tManager = new TimeManager();
			System.out.println("total reset..");
			tManager.total = 100;
		
		fno = random.nextInt(8);

		// Resets the static diamond count and chain counter shared with the manager so the new
		// level starts from zero.
		ClassicArrayManager.no_diamond = 0;

		ClassicArrayManager.chain = 0;

		IsTouch = false;

		// The time manager starts paused; nothing in this class resumes it.
		tManager.pause();

		halfBallSize = C.BALLSIZE / 2;
		halfBallAnimation = sp.redAnimation[0].getWidth() / 2;

		// Sx centers an animation frame on a cell: with C.BALLSIZE 64 and a 90-wide frame it is 32
		// - 45 = -13, so the frame starts 13 units left of and below the cell corner.
		Sx = halfBallSize - halfBallAnimation;

		// setting up camera position
		camera = new OrthographicCamera(w, h);
		// y grows upward with the origin at the bottom left, so unprojected touch points match the
		// board coordinates the manager computes.
		camera.setToOrtho(false, w, h);
		// Needs w and the sprite sheet, both set above; builds the board that the loops below
		// read.
		reload(); // class reloading its position

		// Routes touch events to this view's touchUp.
		Gdx.input.setInputProcessor(this);

		zoom = C.BALLSIZE * 2 / 28;
		
		
		// Each cell starts (j + 1) ball sizes above its row, one ball more on odd rows. With
		// BALLSIZE 64 and row 0 at y 100, column 2 starts at 100 + 3 * 64 = 292; with row 1 at y
		// 164, column 2 starts at 164 + 192 + 64 = 420.
		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				if (i % 2 == 0) {
					initialPosForColDownAnim[i][j] = manager.y[i] + (j + 1)
							* C.BALLSIZE;
				} else {
					initialPosForColDownAnim[i][j] = manager.y[i] + (j + 1)
							* C.BALLSIZE + C.BALLSIZE;
				}
			}
		}
		

	}

	/**
	 * Called once from render when the intro ends and at least one power is unlocked; the count
	 * read here bounds how many cycles get started.
	 */
	void powerManagement() {

		numberOfSelectedPower = UnlockPowerList.size();
		timerTointroducePower = new Timer();
		// java.util.Timer tasks run on the timer's own thread, not the render thread, so their board
		// changes hold the view's lock, as render and touches do. Power i has its cycle started at
		// i * 7 seconds, and the timer cancels itself once every unlocked power has been started.
		timerTointroducePower.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				starttimerForPowers(getPower);
				getPower++;
				// getPower equals the list size only after its last start; with three powers that
				// is the run at 14 seconds, which starts index 2.
				if (numberOfSelectedPower == getPower) {
					timerTointroducePower.cancel();
				}
			}

			// set time: 7 seconds for getting power
		}, 0, 7 * 1000);
	}

	/**
	 * Turns every cell holding the given power code into a random plain ball 0 to 4, so no copy of
	 * that power remains. Synchronized on the view so it does not interleave with render or
	 * touchUp.
	 */
	synchronized void removePower(int power) {

		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				if (manager.pos[i][j] == power) {
					manager.pos[i][j] = random.nextInt(5);
				}
			}
		}
	}

	/**
	 * Starts power i's display cycle: 15 seconds later the task clears any copy of the power,
	 * places one on a random cell, cancels its own timer and hands over to startTempTimer. Traced
	 * from a start at 7 seconds: shown at 22, cleared at 29, shown again at 44, so a power is on
	 * the board for 7 seconds in every 22.
	 */
	public void starttimerForPowers(final int i) {

		// Each cycle creates a fresh Timer, and with it a fresh thread; the previous one is
		// cancelled from inside its own task.
		powerTime[i] = new Timer();
		powerTime[i].scheduleAtFixedRate(new TimerTask() {
			public void run() {
				removePower(UnlockPowerList.get(i));
				setUnlockPower(i);
				powerTime[i].cancel();
				startTempTimer(i);
			}

		}, 15 * 1000, 15 * 1000);
	}

	/**
	 * Ends power i's time on the board after 7 seconds by clearing it, then restarts its 15 second
	 * timer and cancels itself.
	 */
	public void startTempTimer(final int i) {
		temptime[i] = new Timer();
		temptime[i].scheduleAtFixedRate(new TimerTask() {
			public void run() {
				removePower(UnlockPowerList.get(i));
				starttimerForPowers(i);
				temptime[i].cancel();
			}

		}, 7 * 1000, 7 * 1000);
	}

	/**
	 * The cell chosen by the latest setUnlockPower call, written from timer threads.
	 */
	int powerX, powerY;

	/**
	 * Draws random cells until one holds a plain ball that is not part of the current hint, so the
	 * chosen cell held such a ball when it was picked; the loop ends only once such a cell is
	 * drawn, so the board needs at least one. The power's code is then written under the view's
	 * lock.
	 */
	void setUnlockPower(int power) {

		powerX = random.nextInt(C.ROWS);
		powerY = random.nextInt(C.COLUMNS);

		boolean temp = isInHintStack(powerX, powerY);

		while (temp) {
			powerX = random.nextInt(C.ROWS);
			powerY = random.nextInt(C.COLUMNS);
			temp = isInHintStack(powerX, powerY);
		}

		synchronized (this) {
			// With an empty list there is nothing to place; otherwise entry power of the list
			// becomes the cell's code.
			if (UnlockPowerList.size() > 0) {
				System.out.println("=================>>>>>>>>>--------------------"
						+ power);
				manager.pos[powerX][powerY] = UnlockPowerList.get(power);
			}
		}

	}

	@SuppressWarnings("unused")
	void addMarkedPower() {
		// Runs once, when the intro ends; flags are read in order, so with flags set at indices 0
		// and 2 the list becomes bomb then vijli, which start their cycles at 0 and 7 seconds.
		System.out.println("PowerMarkLength:---" + C.POWER_MARK.length);
		System.out.println("arr:====> " + Arrays.toString(C.POWER_MARK));

		for (int i = 0; i < C.POWER_MARK.length; i++) {
			if (C.POWER_MARK[i]) {
				// Mark index i becomes board code 400 + i: 400 bomb, 401 color bomb, 402 vijli,
				// 403 ice, 404 col, 405 snake; index 6 (time minus) becomes C.Timer_Minus (251),
				// as drawScreen draws them.
				UnlockPowerList.add(i == 6 ? C.Timer_Minus : C.BOMB_BLAST + i);
				System.out.println("i+102..." + (i + 102));
				Log.e("===================",
						"============================>Positionset============>Powers--->"
								+ i);

				System.out
						.println("=============>>>>>>>===>>>PositionGet=====>"
								+ i);
			}
		}
		// Timer arrays take their length from the finished list and must exist before
		// powerManagement starts any cycle, since the cycles write into them.
		powerTime = new Timer[UnlockPowerList.size()];
		temptime = new Timer[UnlockPowerList.size()];

	}

	/**
	 * Returns true if the cube is not a plain ball or is in the hint stack;
	 * returns false otherwise
	 */

	boolean isInHintStack(int i, int j) {

		// A cell that holds no plain ball is refused even while the hint stack is empty.
		if (!isInBalls(i, j)) {
			return true;
		}
		// Scans hint entries 0 through top inclusive, comparing the row index with x and the
		// column index with y.
		for (int k = 0; k <= manager.hintStack.top; k++) {
			if (manager.hintStack.x[k] == i && manager.hintStack.y[k] == j) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Replaces the whole board model, so cell codes, flags and counters in the old manager are
	 * dropped.
	 */
	public void reload() {

		ClassicArrayManager.no_diamond = 0;

		manager = new ClassicArrayManager();
		// Lets the manager lay out cell coordinates for the current screen size in whole pixels.
		manager.Calculate((int) C.WIDTH, (int) C.HEIGHT);

		float ballWidth = SpriteSheetManager.balls[0].getWidth();

		// Starts at index 1 so x[0] keeps its initial 0.
		for (int i = 0; i < 5; i++) {
			if (i > 0) {
				x[i] = x[i - 1] + ballWidth + getWidth(10);
			}
		}
	}

	/**
	 * Runs once per frame and holds the view's lock for the whole frame, so power timers and
	 * touches wait until the frame is drawn. Order matters: times and targets are set first,
	 * level-up is checked before the progress bar is sized, the board is drawn before the text,
	 * and animations come last so they sit on top.
	 */
	@Override
	public synchronized void render() {

		// Clears to opaque white before anything is drawn.
		Gdx.gl.glClearColor(1, 1, 1, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		System.out.println("Timer---===---==--==--->>>"+ScoreManager.time);

		batch.begin();
	
		// Does real work only on frames where C.IS_SET_SCORE is set, then clears it.
		Set_Score_Time();
		tManager.calculate();
		
		// While the countdown is running, each frame sends what 1 with the remaining time in arg1
		// for PlayingFrame to show.
		if (!tManager.over) {
			Message msg = new Message();
			msg.what = 1;
			msg.arg1 = tManager.rem;
			PlayingFrame.handler.sendMessage(msg);
		}


		SpriteSheetManager.BackGround.draw(batch);

		//This is for ballbg position in tablet and mobile
		if (C.Screen_Width >= 2000) {
			sp.BallBg.setPosition(ClassicArrayManager.getWidth_screen(9), ClassicArrayManager.getHeight_screen(1));
			sp.BallBg.draw(batch);
			
		} else {if(C.Screen_Width >= 1180){
			sp.BallBg.setPosition(ClassicArrayManager.getWidth_screen(9), ClassicArrayManager.getHeight_screen(3));
			sp.BallBg.draw(batch);
		}else{
			sp.BallBg.setPosition(ClassicArrayManager.getWidth_screen(9), ClassicArrayManager.getHeight_screen(1));
			sp.BallBg.draw(batch);	
		}
			
		}
		

		//Header vector
		headerVector.draw(batch);
		
		System.out.println("==============>>>ISTouched==========>>>"+Gdx.input.isTouched());
		
		// Each frame with a finger down sends what 2 to PlayingFrame.
		if(Gdx.input.isTouched()){
			Message msg = new Message();
			msg.what = 2;
			PlayingFrame.handler.sendMessage(msg);
		}
		

		// Classic mode adds the three objective circles and the challenge header.
		if(C.Classic_Mode){
			sp.circleback.draw(batch);
			sp.circleback1.draw(batch);
			sp.circleback2.draw(batch);
			challengeVector.draw(batch);
		}
		
		if (C.Challenge_Mode || C.Classic_Mode) {
			sp.progress_blank.draw(batch);
		}
		
		// Runs before the bar is sized so a count reset on level-up shows as an empty bar on the
		// same frame.
		Check_Levelup_OrNot();

		if (C.Challenge_Mode) {
			System.out.println("------------------------->>>>>>>>>>>>>>>>>>===========>ChallengemodeFalse");
			// The bar reaches 1020/1280 of the screen height at the target. With height 1280,
			// target 440 and 220 diamonds it is 220 * 1020 / 440 = 510 high, half full; the next
			// line centers it on the blank bar, so it grows from the middle both ways.
			sp.progress_fill.setSize(22*C.WIDTH/720, ClassicArrayManager.no_diamond*1020*C.HEIGHT/1280/Target );
			sp.progress_fill.setPosition(ClassicArrayManager.getWidth_screen(4), sp.progress_blank.getY()+(sp.progress_blank.getHeight()/2)-sp.progress_fill.getHeight()/2);
			sp.progress_fill.draw(batch);
		}else if(C.Classic_Mode){
			// While C.isvalues is set, C.timesminus drops by one on each classic-mode frame.
			if(C.isvalues){
				C.timesminus--;
			}
			
			ClassicArrayManager.getWidth_screen(40);

			System.out.println("TargetTime======>>>>Times"+ScoreManager.time);
			// Bar length is proportional to time left: the full getWidth_screen(42) at
			// C.TargetTime and half of it at half time; it is used as the fill's height, so the
			// bar shortens from the top.
			float size = ClassicArrayManager.getWidth_screen(42)*ScoreManager.time/C.TargetTime;
			System.out.println("TargetTime======>>>>"+size);
			
			sp.progress_fill.setSize(ClassicArrayManager.getWidth_screen(3), size );
			
			if (C.Screen_Width >= 2000) {
			sp.progress_fill.setPosition(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(11));
			}else{
			sp.progress_fill.setPosition(ClassicArrayManager.getWidth_screen(4), ClassicArrayManager.getHeight_screen(4));	
			}
			sp.progress_fill.draw(batch);	
			// Cleared on every classic frame after the bar is drawn.
			C.isminus_success  = false;
		}

		// The board is drawn after the bars and before the score text and animations.
		drawScreen();
		
		if(C.Challenge_Mode){
			System.out.println("------------------------------->>>>=======================>>DrawChallengeMode");
			scoreManager.Draw_ChallengeMode(batch, Current_Score, lvno,
					current_level, time);
		}else if(C.Timed_Mode){
			System.out.println("------------------------------->>>>=======================>>DrawTimedmode");
			scoreManager.DrawTimedmode(batch, Current_Score, lvno,
					current_level, time, counts);
		}else if(C.Classic_Mode){
			System.out.println("------------------------------->>>>=======================>>DrawClassicMode");
			scoreManager.Draw_classicMode(batch, Current_Score, lvno,
					current_level, time, obj1, obj2, obj3);
		}
		
		// Each effect below draws its current frame and clears its own manager flag after its last
		// frame; more than one can run in the same frame.
		if (manager.isDrawBombAnimation) {
			showBombAnimation();
		}
		if (manager.isFourbAnimation) {
			showFourBlast();

		}
		if (manager.isDrawColorAnimation) {
			showColorAnimation();
		}
		// Hint codes are applied once per request, since the flag is cleared right after; a
		// request that arrives during a level pause is dropped without marking cells.
		if (manager.drawHint) {
			if (!C.Level_Pause) {
				drawhint();
			}
			
			manager.drawHint = false;
		}

		if (manager.isSnakeAnimation) {
			drawSnake();

		}
		
		if(manager.isColClearAnimation){
			
		}

		if (PlayingFrame.isLayoutVisible) {
			// tempCnt is incremented after the check, so the first message comes on the third
			// visible frame; later ones start from 1 and come on the second.
			if (tempCnt == 2) {
				tempCnt = 0;
				PlayingFrame.isLayoutVisible = false;
				Message msg = new Message();
				msg.what = 2;
				PlayingFrame.handler.sendMessage(msg);
			}
			tempCnt++;
		}

		if (manager.isDrawVijli) {

			// The frame index moves every second render and reaches 22, so sp.vijliAnimation needs
			// at least 23 frames; the whole effect lasts 44 renders.
			vijliTempCnt++;
			if (vijliTempCnt == 2) {
				vijliTempCnt = 0;
				vijliCnt++;
			}
			sp.vijliAnimation[vijliCnt].draw(batch);

			// Cells are removed once, while the animation is mid-way. Touch is re-enabled only
			// after the last frame.
			if(vijliCnt==18 && vijliTempCnt==0){
				manager.randomRemove();
			}
			
			if (vijliCnt == 22) {
				vijliCnt = 0;
				IsTouch = true;
				manager.isDrawVijli = false;
			}
		}
		// The Go sprite is re-centered from its current size and then grown by goinc, which itself
		// grows each frame, so it swells faster over time. Frame 1 sends MSG.GOLOAD; after frame
		// 26 the level starts.
		if (drawGo) {

			goCnt++;
			sp.go.setPosition(C.WIDTH / 2 - sp.go.getWidth() / 2,
					C.HEIGHT / 2 - sp.go.getHeight() / 2);

			sp.go.setSize(sp.go.getWidth() + goinc, sp.go.getHeight() + goinc);
			goinc += (C.BALLSIZE / 500);
			if (goCnt == 1) {
				Message msg = new Message();
				msg.what = MSG.GOLOAD;
				PlayingFrame.handler.sendMessage(msg);
			}
			if (goCnt > 25) {
				goCnt = 0;
				goinc = 0;
				drawGo = false;

				// Level start order: manager timer, hint increments, touch, the power list and its
				// timers if any power is unlocked, then the score timer. addMarkedPower appends to
				// UnlockPowerList, and this block runs once per view because drawGo is set true
				// only in create.
				manager.starttimer();

				hintinc = 0;
				powerHint1 = hintinc1 = C.BALLSIZE / 500;

				IsTouch = true;
				addMarkedPower();

				if (UnlockPowerList.size() > 0) {
					powerManagement();
				}
				

				System.out.println("==========----------------starttimer");
				scoreManager.startTimer();
			}
		}

		batch.end();

	}

	/**
	 * Draws the same snake frame over the seven even columns 0 to 12, so manager.x needs at least
	 * 13 entries, and moves it up by a tenth of the frame height each render; sinc is an int, so
	 * the step is truncated. A 150-high frame rises 15 per render and passes a 1280 height after
	 * 86 renders; a frame under 10 high gives a step of 0.
	 */
	void drawSnake() {
		sp.snakeAnimation[sc1].setPosition(manager.x[0] + SpriteSheetManager.blockWidth / 2
				- sp.snakeAnimation[sc1].getWidth() / 2, sinc1 + sinc);
		sp.snakeAnimation[sc1].draw(batch);

		sp.snakeAnimation[sc1].setPosition(manager.x[2] + SpriteSheetManager.blockWidth / 2
				- sp.snakeAnimation[sc1].getWidth() / 2, sinc1 + sinc);
		sp.snakeAnimation[sc1].draw(batch);

		sp.snakeAnimation[sc1].setPosition(manager.x[4] + SpriteSheetManager.blockWidth / 2
				- sp.snakeAnimation[sc1].getWidth() / 2, sinc1 + sinc);
		sp.snakeAnimation[sc1].draw(batch);

		sp.snakeAnimation[sc1].setPosition(manager.x[6] + SpriteSheetManager.blockWidth / 2
				- sp.snakeAnimation[sc1].getWidth() / 2, sinc1 + sinc);
		sp.snakeAnimation[sc1].draw(batch);

		sp.snakeAnimation[sc1].setPosition(manager.x[8] + SpriteSheetManager.blockWidth / 2
				- sp.snakeAnimation[sc1].getWidth() / 2, sinc1 + sinc);
		sp.snakeAnimation[sc1].draw(batch);

		sp.snakeAnimation[sc1].setPosition(manager.x[10] + SpriteSheetManager.blockWidth / 2
				- sp.snakeAnimation[sc1].getWidth() / 2, sinc1 + sinc);
		sp.snakeAnimation[sc1].draw(batch);

		sp.snakeAnimation[sc1].setPosition(manager.x[12] + SpriteSheetManager.blockWidth / 2
				- sp.snakeAnimation[sc1].getWidth() / 2, sinc1 + sinc);
		sp.snakeAnimation[sc1].draw(batch);

		sinc += sp.snakeAnimation[sc1].getHeight() / 10;

		// Cycles through 10 frames, 0 to 9.
		sc1++;

		if (sc1 == 10) {
			sc1 = 0;
		}

		if (sinc + sinc1 > C.HEIGHT) {
			sinc = 0;
			sinc1 = 0;
			manager.isSnakeAnimation = false;
		}

	}

	/**
	 * Centers each frame on the cell using the frame's width for both axes. bombDelayCnt resets as
	 * soon as it reaches 1, so the frame advances every render and frames 0 to 11 take 12 renders.
	 */
	void showBombAnimation() {

		SpriteSheetManager.bombAnimation[bombCnt]
				.setPosition(
						manager.bombAnimationX + C.BALLSIZE / 2
								- SpriteSheetManager.bombAnimation[bombCnt].getWidth() / 2,
						manager.bombAnimationY + C.BALLSIZE / 2
								- SpriteSheetManager.bombAnimation[bombCnt].getWidth() / 2);
		SpriteSheetManager.bombAnimation[bombCnt].draw(batch);

		bombDelayCnt++;
		if (bombDelayCnt == 1) {
			bombDelayCnt = 0;
			bombCnt++;
		}
		if (bombCnt == 12) {
			bombCnt = 0;
			manager.isDrawBombAnimation = false;
		}

	}

	/*******************************
	 * Set_Score_Time for each and every modes
	 *******************************************************/

	public void Set_Score_Time() {

		// Sets the level's time budget and targets once per C.IS_SET_SCORE request. The reload
		// branches are taken when that mode's reload flag is set; in challenge and timed mode a
		// reload gives one less than a fresh start.
		if (C.IS_SET_SCORE) {
			System.out.println("============----------------->>>IfCondition===>>"+C.IS_SET_SCORE);
			if (C.Classic_Mode) {

				if (C.CLASSIC_RELOAD) {

					System.out.println("------>>====>>>---===>>>------>>====>>>---===>>>ClassicReload:---" + PreferenceManager.getLevel());

					// Classic reload: all three objectives get the saved value and time becomes
					// that value - 22 + level - 1, so a saved 66 at level 3 gives 66 - 22 + 2 =
					// 46. C.TargetTime keeps its earlier value here.
					int AdditionCandy = PreferenceManager.getvaluesjelly();
					C.ply_obj1 = AdditionCandy;
					C.ply_obj2 = AdditionCandy;
					C.ply_obj3 = AdditionCandy;
					ScoreManager.time = AdditionCandy - 22 + PreferenceManager.getLevel()-1;
					
				} else {
					PreferenceManager.putvaluesjelly(0);
					
					System.out.println("===========ClassicMode========>>>Level:---" + PreferenceManager.getLevel());

					// Fresh classic level: each objective needs level * 6 + 48, which is saved for
					// later reloads; level 3 gives 66. Both level branches below give time level +
					// 61, so 64 at level 3, which also becomes C.TargetTime, the full length of
					// the progress bar.
					int AdditionCandy = PreferenceManager.getLevel() * 6 + 48;
					PreferenceManager.putvaluesjelly(AdditionCandy);

					C.ply_obj1 = AdditionCandy;
					C.ply_obj2 = AdditionCandy;
					C.ply_obj3 = AdditionCandy;

					if(PreferenceManager.getLevel() >= 17){
					ScoreManager.time = PreferenceManager.getLevel() + 61;
					System.out.println("===========ClassicMode========>>>"+ScoreManager.time);
					}else{
					ScoreManager.time = PreferenceManager.getLevel() + 61;
					System.out.println("===========ClassicMode========>>>else:---"+ScoreManager.time);
					}
					
					C.TargetTime = ScoreManager.time;
					System.out.println("TargetTime-==>"+C.TargetTime);
				}
			} else if (C.Challenge_Mode) {

				if (C.CHALLENGE_RELOAD) {
					System.out.println("------>>====>>>---===>>>------>>====>>>---===>>>ChallengeReload:---" + PreferenceManager.getChallengeLevel());

					// Challenge reload gives level + 59 and a fresh start gives level + 60; level
					// 5 gives 64 or 65.
					ScoreManager.time = PreferenceManager.getChallengeLevel()
							+ 60 - 1;

				} else {
					System.out.println("------>>====>>>---===>>>------>>====>>>---===>>>ChallengeMode:---" + PreferenceManager.getChallengeLevel());
					ScoreManager.time = PreferenceManager.getChallengeLevel()
							+ 60;
				}

			} else if (C.Timed_Mode) {

				if (C.TIMED_RELOAD) {
					System.out.println("------>>====>>>---===>>>------>>====>>>---===>>>TimdeModeReload:---" + PreferenceManager.getTimedLevel());
					
					// For timed level 4, a reload gives target 4 * 50 + 665 = 865 and time 55. A fresh
					// start gives 4 * 50 + 715 = 915 and time 56.
					C.TargetTimedScore = PreferenceManager.getTimedLevel()*50+715-50;
					ScoreManager.time = PreferenceManager.getTimedLevel() + 52 - 1;

				} else {
					System.out.println("------>>====>>>---===>>>------>>====>>>---===>>>TimedMode:---" + PreferenceManager.getTimedLevel());
					C.TargetTimedScore = PreferenceManager.getTimedLevel()*50+715;
					ScoreManager.time = PreferenceManager.getTimedLevel()+52;

				}

			}
			// Cleared so later frames skip all of the above until another request sets the flag.
			C.IS_SET_SCORE = false;
		}else{
			System.out.println("============----------------->>>ElsePart===>>"+C.IS_SET_SCORE);
		}
	}

	/**
	 * Called each frame from render; sends MSG.LEVELUP to PlayingFrame when the current mode's
	 * goal is met, resetting the count first so the message goes out once per goal.
	 */
	public void Check_Levelup_OrNot() {
		if (C.Classic_Mode) {
			
			System.out.println("------------------------->>>>>>>>>>>>>>>>>>challengemode1");
			
			// Classic mode needs both the diamond count at the target and all three objectives at
			// or below zero; the target then grows by 20, so 198 becomes 218 for the next level.
			if (ClassicArrayManager.challenge_no_diamond >= ChallengeTarget) {
				System.out.println("------------------------->>>>>>>>>>>>>>>>>>challengemode2");

				if (C.ply_obj1 <= 0 && C.ply_obj2 <= 0
						&& C.ply_obj3 <= 0) {
					ChallengeTarget += 20;
					System.out.println("------------------------->>>>>>>>>>>>>>>>>>challengemode3");
					ClassicArrayManager.challenge_no_diamond = 0;

					Message msg = new Message();
					msg.what = MSG.LEVELUP;
					PlayingFrame.handler.sendMessage(msg);
				}
			}
		} else if (C.Challenge_Mode) {
			// Resetting no_diamond before sending keeps the next frame from sending a second
			// level-up.
			if (ClassicArrayManager.no_diamond >= Target) {
				ClassicArrayManager.no_diamond = 0;
				System.out.println("no of diamonds is..."
						+ ClassicArrayManager.no_diamond);
				System.out.println("target is..." + Target);

				Message msg = new Message();
				msg.what = MSG.LEVELUP;
				PlayingFrame.handler.sendMessage(msg);
			}

		} else if (C.Timed_Mode) {
			
			// Requiring a score of at least 1 keeps a target of 0 or less from firing on an empty
			// score; on success the score is zeroed and C.ISLEVELUP is set.
			if(C.TimedCurrentScore >= 1){
			if( C.TimedCurrentScore >=  C.TargetTimedScore){
			System.out.println("======>TargetFinish");
				
				C.TimedCurrentScore = 0;
				C.ISLEVELUP = true;
				
				Message msg = new Message();
				msg.what = MSG.LEVELUP;
				PlayingFrame.handler.sendMessage(msg);
			}
		}
		}
	}

	/**
	 * Four copies of the effect at the manager's fb1 to fb4 points, all centered with the first
	 * sheet's frame width; the frame moves every second render, so frames 0 to 7 take 16 renders.
	 */
	void showFourBlast() {

		sp.colorBomb1[fourBombCnt]
				.setPosition(
						manager.fb1x + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2,
						manager.fb1y + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2);
		sp.colorBomb1[fourBombCnt].draw(batch);

		sp.colorBomb2[fourBombCnt]
				.setPosition(
						manager.fb2x + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2,
						manager.fb2y + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2);
		sp.colorBomb2[fourBombCnt].draw(batch);

		sp.colorBomb3[fourBombCnt]
				.setPosition(
						manager.fb3x + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2,
						manager.fb3y + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2);
		sp.colorBomb3[fourBombCnt].draw(batch);

		sp.colorBomb4[fourBombCnt]
				.setPosition(
						manager.fb4x + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2,
						manager.fb4y + C.BALLSIZE / 2
								- sp.colorBomb1[fourBombCnt].getWidth() / 2);
		sp.colorBomb4[fourBombCnt].draw(batch);

		fourBombDelayCnt++;

		if (fourBombDelayCnt == 2) {
			fourBombDelayCnt = 0;
			fourBombCnt++;
		}
		if (fourBombCnt == 8) {
			fourBombCnt = 0;
			manager.isFourbAnimation = false;
		}

	}

	/**
	 * Frames move every fourth render, so frames 0 to 8 take 36 renders before the flag clears.
	 */
	void showColorAnimation() {

		SpriteSheetManager.colorFullAnimation[colorCnt]
				.setPosition(
						manager.colorAnimationX + C.BALLSIZE / 2
								- SpriteSheetManager.colorFullAnimation[colorCnt].getWidth()
								/ 2,
						manager.colorAnimationY + C.BALLSIZE / 2
								- SpriteSheetManager.colorFullAnimation[colorCnt].getWidth()
								/ 2);
		SpriteSheetManager.colorFullAnimation[colorCnt].draw(batch);

		colorDelayCnt++;
		if (colorDelayCnt == 4) {
			colorDelayCnt = 0;
			colorCnt++;
		}

		if (colorCnt == 9) {
			colorCnt = 0;
			manager.isDrawColorAnimation = false;
		}

	}

	/**
	 * Marks each hinted cell by adding C.HINT to its code; drawScreen draws that as ball pos -
	 * C.HINT with a ring. A cell listed twice would be raised twice and leave the hint range, so
	 * each cell must appear once.
	 */
	void drawhint() {
		hint = new Sprite[manager.hintStack.top + 1];
		for (int i = 0; i <= manager.hintStack.top; i++) {
			System.out.println("rw:....." + manager.hintStack.y[i]
					+ ".............." + manager.hintStack.y[i]);
			System.out.println("col:....." + manager.hintStack.x[i]
					+ ".............." + manager.hintStack.x[i]);

			manager.pos[manager.hintStack.x[i]][manager.hintStack.y[i]] += C.HINT;
		}
	}

	/**
	 * Paints cells from the highest row and column index down to 0, so lower-index cells are drawn
	 * last and overlap earlier ones. Tiles alternate by column parity; the cell code then picks a
	 * plain ball, an unmatched marker, a hinted ball, a power icon with its ring, or a clearing
	 * animation.
	 */
	private void drawScreen() {

		for (int i = C.ROWS - 1; i >= 0; i--) {
			for (int j = C.COLUMNS - 1; j >= 0; j--) {

				if (j % 2 == 0) {
					SpriteSheetManager.jellyblock.setPosition(manager.x[j] - 8,
							manager.y[i] - 5);
					SpriteSheetManager.jellyblock.draw(batch);
				} else {
					SpriteSheetManager.jellyblock_black.setPosition(manager.x[j] - 8,
							manager.y[i] - 5);
					SpriteSheetManager.jellyblock_black.draw(batch);
				}

				System.out.println("MagicDiamond====" + manager.pos[i][j]);

				// Opening fall-in runs while the last cell's start minus tempHeight is above one
				// ball size. tempHeight grows by C.BALLSIZE / 400 per plain ball drawn, not per
				// frame, so with 40 plain balls a frame the board drops a tenth of a ball per
				// frame. A column snaps to rest once its row 0 start is within one ball, so lower
				// column indices land first.
				if (manager.pos[i][j] >= 0 && manager.pos[i][j] <= 4) {

					if (initialPosForColDownAnim[C.ROWS - 1][C.COLUMNS - 1]
							- tempHeight > C.BALLSIZE) {

						if (initialPosForColDownAnim[0][j] - tempHeight < C.BALLSIZE) {
							SpriteSheetManager.balls[manager.pos[i][j]].setPosition(
									manager.x[j], manager.y[i]);
							SpriteSheetManager.balls[manager.pos[i][j]].draw(batch);
						} else {
							SpriteSheetManager.balls[manager.pos[i][j]].setPosition(
									manager.x[j], initialPosForColDownAnim[i][j]
											- tempHeight);
							SpriteSheetManager.balls[manager.pos[i][j]].draw(batch);
						}

						System.out.println("i..j...:" + i + "..." + j + "...:"
								+ manager.pos[i][j]);

						tempHeight += C.BALLSIZE / 400;

					} else if (manager.pos[i][j] >= 0
							&& manager.pos[i][j] <= 4) {
						SpriteSheetManager.balls[manager.pos[i][j]].setPosition(manager.x[j],
								manager.y[i]);
						SpriteSheetManager.balls[manager.pos[i][j]].draw(batch);
					}

				}

				else

				if (manager.pos[i][j] >= 20 && manager.pos[i][j] <= 24) {
					
					if(manager.pos[i][j] == 20){
						System.out.println("Android_Unmatch1:-"+manager.pos[i][j]);
						Sprite s = new Sprite(sp.purple_unmatch);
						if (C.Screen_Width >= 2000) {
							s.setPosition(manager.x[j], manager.y[i]);
						}else{
							s.setPosition(manager.x[j] + C.BALLSIZE / 2
									- s.getWidth() / 2, manager.y[i] + C.BALLSIZE
									/ 2 - s.getWidth() / 2);
						}
						s.draw(batch);
					}else if(manager.pos[i][j] == 21){
						System.out.println("====>>>Android_Unmatch2:-"+manager.pos[i][j]);
						Sprite s = new Sprite(sp.Blue_unmatch);
						if (C.Screen_Width >= 2000) {
							s.setPosition(manager.x[j], manager.y[i]);
						}else{
							s.setPosition(manager.x[j] + C.BALLSIZE / 2
									- s.getWidth() / 2, manager.y[i] + C.BALLSIZE
									/ 2 - s.getWidth() / 2);
						}
						s.draw(batch);
					}else if(manager.pos[i][j] == 22){
						System.out.println("====>>>Android_Unmatch2:-"+manager.pos[i][j]);
						Sprite s = new Sprite(sp.Yellow_unmatch);
						if (C.Screen_Width >= 2000) {
							s.setPosition(manager.x[j], manager.y[i]);
						}else{
							s.setPosition(manager.x[j] + C.BALLSIZE / 2
									- s.getWidth() / 2, manager.y[i] + C.BALLSIZE
									/ 2 - s.getWidth() / 2);
						}
						s.draw(batch);
					}else if(manager.pos[i][j] == 23){
						System.out.println("====>>>Android_Unmatch2:-"+manager.pos[i][j]);
						Sprite s = new Sprite(sp.pink_unmatch);
						if (C.Screen_Width >= 2000) {
							s.setPosition(manager.x[j], manager.y[i]);
						}else{
							s.setPosition(manager.x[j] + C.BALLSIZE / 2
									- s.getWidth() / 2, manager.y[i] + C.BALLSIZE
									/ 2 - s.getWidth() / 2);
						}
						s.draw(batch);
					}else if(manager.pos[i][j] == 24){
						Sprite s = new Sprite(sp.Red_unmatch);
						if (C.Screen_Width >= 2000) {
							s.setPosition(manager.x[j], manager.y[i]);
						}else{
							s.setPosition(manager.x[j] + C.BALLSIZE / 2
									- s.getWidth() / 2, manager.y[i] + C.BALLSIZE
									/ 2 - s.getWidth() / 2);
						}
						s.draw(batch);
					}
					

					// The 24th unmatched draw applies a one-time penalty: 60 off the stored score
					// if it is at least 60, and 20 off C.TimedCurrentScore in timed or challenge
					// mode if it is at least 20. From the 26th draw on, each drawn unmatched cell
					// drops by 20 back to its plain ball, so 20 becomes 0.
					inc++;
					if (inc == 24) {					
						if (PreferenceManager.getscore() >= 60) {
							PreferenceManager
									.putscore(PreferenceManager.getscore() - 60);
						}

						if (C.Timed_Mode) {
							if (C.TimedCurrentScore >= 20) {
								C.TimedCurrentScore -= 20;
							}
						}

						if (C.Challenge_Mode) {
							if (C.TimedCurrentScore >= 20) {
								C.TimedCurrentScore -= 20;
							}
						}

					}
					if (inc > 25) {
						manager.pos[i][j] -= 20;
					}

				} else if (manager.pos[i][j] >= C.HINT
						&& manager.pos[i][j] <= C.HINT + 4) {

					// The hinted ball is drawn from the shared ball sprite, resized to 60 or 64
					// units of a 1280 by 720 reference; that size stays on the sprite for later
					// plain-ball draws of the same color.
					if (!manager.isIce) {

						if (C.Screen_Width >= 2000) {
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setSize(
									C.WIDTH * 60f / 1280f,
									C.HEIGHT * 60f / 720f);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setPosition(
									manager.x[j], manager.y[i]);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].draw(batch);
						}else{
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setSize(
									C.WIDTH * 64f / 1280f,
									C.HEIGHT * 64f / 720f);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setPosition(
									manager.x[j], manager.y[i]);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].draw(batch);	
						}
						

						// The ring is drawn and advanced only when the level is not paused; with
						// ice on, hinted balls get no ring.
						if (!C.Level_Pause) {

							sp.hintAnimation[Hint[i][j]]
									.setPosition(
											manager.x[j] + C.BALLSIZE
													/ 2
													- sp.hintAnimation[Hint[i][j]]
															.getWidth() / 2,
											manager.y[i]
													+ C.BALLSIZE / 2
													- sp.hintAnimation[Hint[i][j]]
															.getWidth() / 2);
							sp.hintAnimation[Hint[i][j]].draw(batch);

							HintTemp[i][j]++;

							if (HintTemp[i][j] == 3) {
								HintTemp[i][j] = 0;
								Hint[i][j]++;
							}
							if (Hint[i][j] == 8) {
								Hint[i][j] = 0;
							}
						}
					} else {
						
						if (C.Screen_Width >= 2000) {
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setSize(
									C.WIDTH * 60f / 1280f,
									C.HEIGHT * 60f / 720f);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setPosition(
									manager.x[j], manager.y[i]);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].draw(batch);
						}else{
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setSize(
									C.WIDTH * 64f / 1280f,
									C.HEIGHT * 64f / 720f);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setPosition(
									manager.x[j], manager.y[i]);
							SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].draw(batch);	
						}
	
					}

				}

				else if (manager.pos[i][j] == C.BOMB_BLAST) {
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_bomb");
					sp.icon_bomb.setPosition(manager.x[j], manager.y[i]);
					sp.icon_bomb.draw(batch);
					sp.hintAnimation[hintcnt[0]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[0]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[0]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[0]].draw(batch);

					if (!C.Level_Pause) {
						// Icon ring frames advance every 3 draws over 8 frames and stop while
						// C.Level_Pause is set.
						hintTempCnt[0]++;

						if (hintTempCnt[0] == 3) {
							hintTempCnt[0] = 0;
							hintcnt[0]++;
						}
						if (hintcnt[0] == 8) {
							hintcnt[0] = 0;
						}

					}

				}

				else if (manager.pos[i][j] == C.FOUR_BLAST) {

					// The color bomb icon's frame moves every fifth draw and wraps right after
					// frame 4 is drawn, so frame 4 shows for a single draw; color_cnt is shared by
					// every four-blast cell.
					color_cntTemp++;
					if (color_cntTemp == 5) {
						color_cntTemp = 0;
						color_cnt++;
					}
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->IConColorBomb");
					sp.icon_colorbomb[color_cnt].setPosition(manager.x[j],
							manager.y[i]);
					sp.icon_colorbomb[color_cnt].draw(batch);

					if (color_cnt == 4) {
						color_cnt = 0;

					}

					sp.hintAnimation[hintcnt[1]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[1]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[1]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[1]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[1]++;

						if (hintTempCnt[1] == 3) {
							hintTempCnt[1] = 0;
							hintcnt[1]++;
						}
						if (hintcnt[1] == 8) {
							hintcnt[1] = 0;
						}

					}

				}

				else if (manager.pos[i][j] == C.VIJLI) {
					sp.icon_vijli.setPosition(manager.x[j], manager.y[i]);
					sp.icon_vijli.draw(batch);
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_vijli");

					sp.hintAnimation[hintcnt[2]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[2]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[2]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[2]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[2]++;

						if (hintTempCnt[2] == 3) {
							hintTempCnt[2] = 0;
							hintcnt[2]++;
						}
						if (hintcnt[2] == 8) {
							hintcnt[2] = 0;
						}

					}

				}

				else if (manager.pos[i][j] == C.RED_COLORBOMB) {
					sp.icon_star.setPosition(manager.x[j], manager.y[i]);
					sp.icon_star.draw(batch);

					sp.hintAnimation[hintcnt[3]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[3]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[3]++;

						if (hintTempCnt[3] == 3) {
							hintTempCnt[3] = 0;
							hintcnt[3]++;
						}
						if (hintcnt[3] == 8) {
							hintcnt[3] = 0;
						}

					}

				}
				else if (manager.pos[i][j] == C.Timer_Minus) {
					sp.timeminus.setPosition(manager.x[j], manager.y[i]);
					sp.timeminus.draw(batch);

					sp.hintAnimation[hintcnt[3]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[3]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[3]++;

						if (hintTempCnt[3] == 3) {
							hintTempCnt[3] = 0;
							hintcnt[3]++;
						}
						if (hintcnt[3] == 8) {
							hintcnt[3] = 0;
						}

					}

					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_star");
				}
				else if (manager.pos[i][j] == C.Game_Finish) {
					sp.danger.setPosition(manager.x[j], manager.y[i]);
					sp.danger.draw(batch);

					sp.hintAnimation[hintcnt[3]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[3]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[3]++;

						if (hintTempCnt[3] == 3) {
							hintTempCnt[3] = 0;
							hintcnt[3]++;
						}
						if (hintcnt[3] == 8) {
							hintcnt[3] = 0;
						}

					}

					System.out
							.println("---->>>====>>>---->>>PowerLoad---->GameFinish");
				}
				// Time plus power icon
				else if (manager.pos[i][j] == C.Timer_Plus) {
					sp.Timeplus_Power.setPosition(manager.x[j], manager.y[i]);
					sp.Timeplus_Power.draw(batch);

					sp.hintAnimation[hintcnt[3]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[3]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[3]++;

						if (hintTempCnt[3] == 3) {
							hintTempCnt[3] = 0;
							hintcnt[3]++;
						}
						if (hintcnt[3] == 8) {
							hintcnt[3] = 0;
						}

					}

				}

				else if (manager.pos[i][j] == C.ICE) {
					sp.icon_ice.setPosition(manager.x[j], manager.y[i]);
					sp.icon_ice.draw(batch);
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_ice");

					sp.hintAnimation[hintcnt[3]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[3]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[3]++;

						if (hintTempCnt[3] == 3) {
							hintTempCnt[3] = 0;
							hintcnt[3]++;
						}
						if (hintcnt[3] == 8) {
							hintcnt[3] = 0;
						}

					}

				} else if (manager.pos[i][j] == C.COL_CLEAR) {
					sp.icon_col.setPosition(manager.x[j], manager.y[i]);
					sp.icon_col.draw(batch);
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_col");

					sp.hintAnimation[hintcnt[4]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[4]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[4]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[4]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[4]++;

						if (hintTempCnt[4] == 3) {
							hintTempCnt[4] = 0;
							hintcnt[4]++;
						}
						if (hintcnt[4] == 8) {
							hintcnt[4] = 0;
						}

					}

				} else if (manager.pos[i][j] == C.SNAKE_BLAST) {
					sp.icon_snake.setPosition(manager.x[j], manager.y[i]);
					sp.icon_snake.draw(batch);
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_snake");

					sp.hintAnimation[hintcnt[5]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[5]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[5]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[5]].draw(batch);

					if (!C.Level_Pause) {
						hintTempCnt[5]++;

						if (hintTempCnt[5] == 3) {
							hintTempCnt[5] = 0;
							hintcnt[5]++;
						}
						if (hintcnt[5] == 8) {
							hintcnt[5] = 0;
						}

					}

				} else if (manager.pos[i][j] >= C.bAni
						&& manager.pos[i][j] <= C.wAni) {
					drawAnimation(i, j);
				}

				// Drawn after the cell's content, so ice covers every cell whatever its code.
				if (manager.isIce) {
					sp.ice.setPosition(manager.x[j], manager.y[i]);
					sp.ice.draw(batch);
				}
			}
		}

	}

	
	/*
	 * TIMEMODEGAMESCREEN
	 */
	
	private void TimedMode_Screen() {

		// Rows grow with C.ChangeRow: below 6 gives 3, 6..39 gives 4, 40..54 gives 5, 55..69 gives
		// 6, and 70 and above give 7. This writes the shared C.ROWS. The grid arrays here were
		// sized from C.ROWS when this object was built, so it must not exceed that size.
		C.ROWS = 3;
		if (C.ChangeRow >= 6) {
			C.ROWS = 4;
		}
		if (C.ChangeRow >= 40) {
			C.ROWS = 5;
		}
		if (C.ChangeRow >= 55) {
			C.ROWS = 6;
		}
		if (C.ChangeRow >= 70) {
			C.ROWS = 7;
		}
		// At C.ChangeRow 74 or more the counter is reset and MSG.GAMEOVER is sent; this frame is
		// still drawn with 7 rows.
		if (C.ChangeRow >= 74) {
			C.ChangeRow = 0;
			Message msg = new Message();
			msg.what = MSG.GAMEOVER;
			PlayingFrame.handler.sendMessage(msg);
		}

		// Same dispatch as drawScreen without tiles, with one shared unmatched sprite and no
		// penalty on the 24th draw. Hint and icon rings advance even during a level pause, code
		// 406 draws the timer-minus icon on ring slot 0, and the red color bomb, timer minus, game
		// finish and timer plus icons get no ring.
		for (int i = C.ROWS - 1; i >= 0; i--) {
			for (int j = C.COLUMNS - 1; j >= 0; j--) {

				System.out.println("MagicDiamond====" + manager.pos[i][j]);

				if (manager.pos[i][j] >= 0 && manager.pos[i][j] <= 4) {

					if (initialPosForColDownAnim[C.ROWS - 1][C.COLUMNS - 1]
							- tempHeight > C.BALLSIZE) {

						if (initialPosForColDownAnim[0][j] - tempHeight < C.BALLSIZE) {
							SpriteSheetManager.balls[manager.pos[i][j]].setPosition(
									manager.x[j], manager.y[i]);
							SpriteSheetManager.balls[manager.pos[i][j]].draw(batch);
						} else {
							SpriteSheetManager.balls[manager.pos[i][j]].setPosition(
									manager.x[j], initialPosForColDownAnim[i][j]
											- tempHeight);
							SpriteSheetManager.balls[manager.pos[i][j]].draw(batch);
						}

						tempHeight += C.BALLSIZE / 400;

					} else if (manager.pos[i][j] >= 0
							&& manager.pos[i][j] <= 4) {
						SpriteSheetManager.balls[manager.pos[i][j]].setPosition(manager.x[j],
								manager.y[i]);
						SpriteSheetManager.balls[manager.pos[i][j]].draw(batch);
					}

				}

				else

				if (manager.pos[i][j] >= 20 && manager.pos[i][j] <= 24) {
					Sprite s = new Sprite(sp.unmatch);
					s.setPosition(
							manager.x[j] + C.BALLSIZE / 2
									- s.getWidth() / 2, manager.y[i]
									+ C.BALLSIZE / 2 - s.getWidth()
									/ 2);
					s.draw(batch);

					inc++;
					// Shares the static inc with drawScreen, so draws from either painter count
					// toward the 26-draw threshold.
					if (inc > 25) {
						manager.pos[i][j] -= 20;
					}

				} else if (manager.pos[i][j] >= C.HINT
						&& manager.pos[i][j] <= C.HINT + 4) {

					if (!manager.isIce) {

						SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setSize(
								C.WIDTH * 64f / 1280f,
								C.HEIGHT * 64f / 720f);
						SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setPosition(
								manager.x[j], manager.y[i]);
						SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].draw(batch);

						sp.hintAnimation[Hint[i][j]]
								.setPosition(
										manager.x[j] + C.BALLSIZE / 2
												- sp.hintAnimation[Hint[i][j]]
														.getWidth() / 2,
										manager.y[i] + C.BALLSIZE / 2
												- sp.hintAnimation[Hint[i][j]]
														.getWidth() / 2);
						sp.hintAnimation[Hint[i][j]].draw(batch);

						HintTemp[i][j]++;

						if (HintTemp[i][j] == 3) {
							HintTemp[i][j] = 0;
							Hint[i][j]++;
						}
						if (Hint[i][j] == 8) {
							Hint[i][j] = 0;
						}

					} else {
						SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setSize(
								C.WIDTH * 64f / 1280f,
								C.HEIGHT * 64f / 720f);
						SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].setPosition(
								manager.x[j], manager.y[i]);
						SpriteSheetManager.balls[manager.pos[i][j] - C.HINT].draw(batch);
					}

				}

				else if (manager.pos[i][j] == C.BOMB_BLAST) {
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_bomb");
					sp.icon_bomb.setPosition(manager.x[j], manager.y[i]);
					sp.icon_bomb.draw(batch);
					sp.hintAnimation[hintcnt[0]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[0]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[0]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[0]].draw(batch);

					hintTempCnt[0]++;

					if (hintTempCnt[0] == 3) {
						hintTempCnt[0] = 0;
						hintcnt[0]++;
					}
					if (hintcnt[0] == 8) {
						hintcnt[0] = 0;
					}

				}
				else if (manager.pos[i][j] == 406) {
					System.out.println("====TimemiuesPowertrue");
					sp.timeminus.setPosition(manager.x[j], manager.y[i]);
					sp.timeminus.draw(batch);

					sp.hintAnimation[hintcnt[0]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[0]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[0]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[0]].draw(batch);

					hintTempCnt[0]++;

					if (hintTempCnt[0] == 3) {
						hintTempCnt[0] = 0;
						hintcnt[0]++;
					}
					if (hintcnt[0] == 8) {
						hintcnt[0] = 0;
					}

				}

				else if (manager.pos[i][j] == C.FOUR_BLAST) {

					color_cntTemp++;
					if (color_cntTemp == 5) {
						color_cntTemp = 0;
						color_cnt++;
					}

					sp.icon_colorbomb[color_cnt].setPosition(manager.x[j],
							manager.y[i]);
					sp.icon_colorbomb[color_cnt].draw(batch);

					if (color_cnt == 4) {
						color_cnt = 0;

					}

					sp.hintAnimation[hintcnt[1]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[1]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[1]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[1]].draw(batch);

					hintTempCnt[1]++;

					if (hintTempCnt[1] == 3) {
						hintTempCnt[1] = 0;
						hintcnt[1]++;
					}
					if (hintcnt[1] == 8) {
						hintcnt[1] = 0;
					}

				}

				else if (manager.pos[i][j] == C.VIJLI) {
					sp.icon_vijli.setPosition(manager.x[j], manager.y[i]);
					sp.icon_vijli.draw(batch);

					sp.hintAnimation[hintcnt[2]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[2]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[2]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[2]].draw(batch);

					hintTempCnt[2]++;

					if (hintTempCnt[2] == 3) {
						hintTempCnt[2] = 0;
						hintcnt[2]++;
					}
					if (hintcnt[2] == 8) {
						hintcnt[2] = 0;
					}

				}

				else if (manager.pos[i][j] == C.RED_COLORBOMB) {
					sp.icon_star.setPosition(manager.x[j], manager.y[i]);
					sp.icon_star.draw(batch);

				}
				else if (manager.pos[i][j] == C.Timer_Minus) {
					sp.timeminus.setPosition(manager.x[j], manager.y[i]);
					sp.timeminus.draw(batch);
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->icon_star");
				}
				else if (manager.pos[i][j] == C.Game_Finish) {
					sp.danger.setPosition(manager.x[j], manager.y[i]);
					sp.danger.draw(batch);
					System.out
							.println("---->>>====>>>---->>>PowerLoad---->GameFinish");
				}

				// Time plus power icon
				else if (manager.pos[i][j] == C.Timer_Plus) {
					sp.Timeplus_Power.setPosition(manager.x[j], manager.y[i]);
					sp.Timeplus_Power.draw(batch);
				}

				else if (manager.pos[i][j] == C.ICE) {
					sp.icon_ice.setPosition(manager.x[j], manager.y[i]);
					sp.icon_ice.draw(batch);

					sp.hintAnimation[hintcnt[3]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[3]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[3]].draw(batch);

					hintTempCnt[3]++;

					if (hintTempCnt[3] == 3) {
						hintTempCnt[3] = 0;
						hintcnt[3]++;
					}
					if (hintcnt[3] == 8) {
						hintcnt[3] = 0;
					}

				} else if (manager.pos[i][j] == C.COL_CLEAR) {
					sp.icon_col.setPosition(manager.x[j], manager.y[i]);
					sp.icon_col.draw(batch);

					sp.hintAnimation[hintcnt[4]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[4]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[4]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[4]].draw(batch);

					hintTempCnt[4]++;

					if (hintTempCnt[4] == 3) {
						hintTempCnt[4] = 0;
						hintcnt[4]++;
					}
					if (hintcnt[4] == 8) {
						hintcnt[4] = 0;
					}
				}

				else if (manager.pos[i][j] == C.SNAKE_BLAST) {
					sp.icon_snake.setPosition(manager.x[j], manager.y[i]);
					sp.icon_snake.draw(batch);

					sp.hintAnimation[hintcnt[5]]
							.setPosition(
									manager.x[j]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[5]]
													.getWidth() / 2,
									manager.y[i]
											+ C.BALLSIZE
											/ 2
											- sp.hintAnimation[hintcnt[5]]
													.getWidth() / 2);
					sp.hintAnimation[hintcnt[5]].draw(batch);

					hintTempCnt[5]++;

					if (hintTempCnt[5] == 3) {
						hintTempCnt[5] = 0;
						hintcnt[5]++;
					}
					if (hintcnt[5] == 8) {
						hintcnt[5] = 0;
					}

				}

				else if (manager.pos[i][j] >= C.bAni
						&& manager.pos[i][j] <= C.wAni) {
					drawAnimation(i, j);
				}

				if (manager.isIce) {
					sp.ice.setPosition(manager.x[j], manager.y[i]);
					sp.ice.draw(batch);
				}
			}
		}

	}

	/**
	 * Shifts column j down from row i and adds a new cube
	 */

	void addJustBubbleSpace(int i, int j) {

		// Same shift as the end of drawAnimation, but only animating cells are skipped. The new
		// cube goes in row ROWS - 3, not the top row.
		for (int temp = i; temp < C.ROWS - 1; temp++) {

			if (manager.pos[temp + 1][j] < C.bAni
					|| manager.pos[temp + 1][j] > C.rAni) {

				manager.pos[temp][j] = manager.pos[temp + 1][j];

			}
		}

		// The new cube goes in row ROWS - 3, row 4 when there are 7 rows, so ROWS must be at least
		// 3; it replaces whatever the shift moved into that row.
		manager.newCube(C.ROWS - 3, j);
	}

	/**
	 * Draws one clearing frame per call from the manager's per-cell counters: the delay counter
	 * rises each draw and the frame index moves when it passes 1, so every second draw. At frame 7
	 * the cell is done after frames 0 to 6 over 14 draws; the column shifts toward lower row
	 * indices from this cell, a new cube fills the top row and the frame index returns to 0.
	 */
	private void drawAnimation(int i, int j) {

		manager.Animation_delay_Counter[i][j]++;
		if (manager.Animation_Counter[i][j] < 9) {
			if (manager.pos[i][j] == C.rAni) {
				System.out.println("-=-=-========>>>>>=====>>RedAnimation");
				// Every color uses the Sx offset taken from the red sheet's frame width, so all
				// sheets are centered as if they had that width.
				sp.redAnimation[manager.Animation_Counter[i][j]].setPosition(
						manager.x[j] + Sx, manager.y[i] + Sx);
				sp.redAnimation[manager.Animation_Counter[i][j]].draw(batch);
			} else if (manager.pos[i][j] == C.gAni) {
				System.out.println("-=-=-========>>>>>=====>>GreenAnimation");
				sp.greenAnimation[manager.Animation_Counter[i][j]]
						.setPosition(manager.x[j] + Sx, manager.y[i] + Sx);
				sp.greenAnimation[manager.Animation_Counter[i][j]].draw(batch);
			} else if (manager.pos[i][j] == C.bAni) {
				System.out.println("-=-=-========>>>>>=====>>BlueAnimation");
				sp.blueAnimation[manager.Animation_Counter[i][j]].setPosition(
						manager.x[j] + Sx, manager.y[i] + Sx);
				sp.blueAnimation[manager.Animation_Counter[i][j]].draw(batch);

			} else if (manager.pos[i][j] == C.pAni) {
				System.out.println("-=-=-========>>>>>=====>>purpleAnimation");
				sp.purpleAnimation[manager.Animation_Counter[i][j]].setPosition(
						manager.x[j] + Sx, manager.y[i] + Sx);
				sp.purpleAnimation[manager.Animation_Counter[i][j]].draw(batch);
			} else if (manager.pos[i][j] == C.yAni) {
				System.out.println("-=-=-========>>>>>=====>>yellowAnimation");
				sp.yellowAnimation[manager.Animation_Counter[i][j]].setPosition(
						manager.x[j] + Sx, manager.y[i] + Sx);
				sp.yellowAnimation[manager.Animation_Counter[i][j]].draw(batch);

			} else if (manager.pos[i][j] == C.wAni) {
				System.out.println("-=-=-========>>>>>=====>>WhiteAnimation");
				sp.whiteAnimation[manager.Animation_Counter[i][j]].setPosition(
						manager.x[j] + Sx, manager.y[i] + Sx);
				sp.whiteAnimation[manager.Animation_Counter[i][j]].draw(batch);

			}
		}
		if (manager.Animation_delay_Counter[i][j] > 1) {
			manager.Animation_Counter[i][j]++;
			manager.Animation_delay_Counter[i][j] = 0;
		}

		if (manager.Animation_Counter[i][j] >= 7) {

			// shift the column down once the animation has finished
			for (int temp = i; temp < C.ROWS - 1; temp++) {

				// A cell at a higher index that is clearing, or running a power bomb, color bomb,
				// column or row discharge animation, is not copied down; the cell below it keeps
				// its old code.
				if ((manager.pos[temp + 1][j] < C.bAni || manager.pos[temp + 1][j] > C.rAni)
						&& manager.pos[temp + 1][j] != C.POWER_BOMB_ANIMATION
						&& manager.pos[temp + 1][j] != C.POWER_COLORBOMB_ANIMATION
						&& manager.pos[temp + 1][j] != C.DISCHARGE_COLUMN_ANIMATION
						&& manager.pos[temp + 1][j] != C.DISCHARGE_ROW_ANIMATION) {

					manager.pos[temp][j] = manager.pos[temp + 1][j];

				}
			}

			// newCube fills the highest row index, ROWS - 1.
			manager.newCube(C.ROWS - 1, j);
			manager.Animation_Counter[i][j] = 0;
		}
	}

	// scales a value against a reference width of 1196
	public static int getWidth(float percent) {
		// With w 720, getWidth(10) is 720 * 10 / 1196 = 6.02, truncated to 6; it is 0 before
		// create sets w.
		return (int) (w * percent / 1196);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Keys are not handled; returning false reports the event as not handled.
		return false;
	}

	/**
	 * True only for plain balls, codes 0 to 4; manager must already be built by reload.
	 */
	boolean isInBalls(int i, int j) {
		System.out.println("i is.." + i);
		System.out.println("j is.." + j);
		if (manager == null)
			System.out.println("it is null");
		return ((manager.pos[i][j] >= 0 && manager.pos[i][j] <= 4));
	}

	@Override
	public void dispose() {
		// The screen is gone: its power and hint timers stop, and its batch and fonts are freed.
		if (timerTointroducePower != null)
			timerTointroducePower.cancel();
		// powerTime is null until the intro ends, and temptime is allocated with it at the same
		// length, so one null check covers both arrays.
		for (int i = 0; powerTime != null && i < powerTime.length; i++) {
			if (powerTime[i] != null)
				powerTime[i].cancel();
			if (temptime[i] != null)
				temptime[i].cancel();
		}
		// The manager's timer is cancelled when present, so its task stops with the screen.
		if (manager.t != null)
			manager.t.cancel();
		batch.dispose();
		for (BitmapFont font : new BitmapFont[] { Current_Score, lvno, current_level, time, counts, obj1, obj2, obj3 })
			font.dispose();
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Touch down does nothing; moves are handled on release in touchUp.
		return false;
	}



	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	/**
	 * Holds the view's lock, so a move does not run during a frame or while a power timer edits
	 * the grid. It reads the pointer from Gdx.input rather than the screenX and screenY arguments,
	 * unprojects it through the y-up camera, and forwards the board point to manager.handleTouch
	 * only while IsTouch is set. Returning false reports the touch as not handled.
	 */
	@Override
	public synchronized boolean touchUp(int screenX, int screenY, int pointer, int button) {

		Vector3 touchPos = new Vector3();
		touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		camera.unproject(touchPos);

		if (IsTouch) {
			manager.handleTouch(touchPos.x, touchPos.y);
		}

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {

	}

	/**
	 * The camera and sizes keep the values set in create; nothing here reacts to a new size.
	 */
	@Override
	public void resize(int width, int height) {

	}

}
