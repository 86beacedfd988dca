/*
 * Runs a candy-matching board stored in pos, where 0..4 are plain candies, values from 1000 up
 * mark blasted cells, and constants from C mark powers and animation states. Calculate lays out
 * screen grid lines in x and y and fills the board with random candies. handleTouch maps a touch
 * to a cell through findTouchedRow and findTouchedColumn, then either flood-fills a same-value
 * group with destroy or fires a power through handle_power. The blast helpers add 1000 to each hit
 * cell, raise the static score counters and report objective colours through CheckBlastValue. Each
 * touch restarts a Timer that looks for a possible match with getHint and sets drawHint.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import android.os.Message;

import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ClassicArrayManager {
	/**
	 * Each cell holds 0..4 after a random fill, gains 1000 once blasted and gains 20 after an
	 * unmatched tap; power and animation cells hold C constants.
	 */
	int[][] pos = new int[30][30];// position of cube row and column wise
	/**
	 * Screen x of the vertical grid lines written by setRows; the 30 slots set the largest usable
	 * C.COLUMNS.
	 */
	int[] x = new int[30];
	int[] y = new int[30];
	/**
	 * Filled by destroy with the connected group around the tapped cell; x and y hold each cell's
	 * row and column, and top is the index of the last entry.
	 */
	Stack STACK;
	/**
	 * i and j are fields reused as loop counters by setRows, setPositions and
	 * destroyAllOfSameColor, and blast_object and Single_Blast read j as their row.
	 */
	int w, h, i,j;
	/**
	 * Reset to 0 for a cell whenever it is blasted or recoloured here.
	 */
	int[][] Animation_Counter = new int[30][30];
	int[][] Animation_delay_Counter = new int[30][30];
	int[][] color_reminder = new int[30][30];
	/**
	 * Row and column of the most recent COL_CLEAR power touch.
	 */
	int rowFire, colFire;
	int[][] Ele_Counter = new int[30][30];
	Timer t;
	Random rand;
	Stack hintStack;
	/**
	 * Set on the Timer thread once a match is found, and cleared by each touch inside the board.
	 */
	boolean drawHint = false;
	long totalScore = 0;
	/**
	 * Counts consecutive successful taps and is reset to 0 by an unmatched tap; destroy places a
	 * power on every fifth and calls CalculatePossibility on every tenth.
	 */
	public static int chain;
	int TimerValue = 5000;
	/**
	 * no_diamond counts blasted candies and drops by 35, not below 0, on an unmatched tap;
	 * challenge_no_diamond counts objective candies taken.
	 */
	public static int no_diamond = 0,challenge_no_diamond=0;
	public static long score=0;
	public static long TotalBonus = 0;
	/**
	 * Each match first adds 10 to bonus and then adds bonus to TotalBonus; after a miss resets
	 * bonus to 35, the next match gives bonus 45 and TotalBonus rises by 45.
	 */
	public static int bonus = 15;
	/**
	 * Counts matches; at 40 destroy sends message 50 to PlayingFrame.handler and starts over.
	 */
	int adCnt = 0;
	Random random = new Random();
	/**
	 * Set by handle_power for the drawing code; no method here clears them.
	 */
	public boolean isDrawVijli = false, isDrawBombAnimation = false,isColClearAnimation=false,isDrawColorAnimation=false,isFourbAnimation=false,isSnakeAnimation=false;
	public float bombAnimationX, bombAnimationY, colorAnimationX, colorAnimationY;
	/**
	 * Set by the ICE power; the next touch anywhere then clears the whole board instead of going
	 * through normal handling.
	 */
	public boolean isIce = false;
	
	//four bomb
	public float fb1x, fb1y, fb2x, fb2y, fb3x, fb3y, fb4x, fb4y;
	public float colorBombAnimationX, colorBombAnimationY;
	
	/**
	 * Arrays are reset before setRows, because setRows writes the grid lines into x and y. rand
	 * must exist before setPositions.
	 */
	public void Calculate(int width, int height) {
		hintStack = new Stack();
		w = width;
		h = height;
		rand = new Random();
		initializeArrays();
		setRows();
	}

	/**
	 * Runs on a Timer thread, first after TimerValue ms and then every TimerValue ms. It scans the
	 * C.ROWS × C.COLUMNS board and cancels itself at the first cell that can form a match.
	 */
	public void starttimer()
	{
		// A new Timer is made on every call, so handleTouch cancels the old one first; the task
		// runs on the Timer's own thread.
		t=new Timer();
		t.scheduleAtFixedRate(new TimerTask(){
			public void run()
			{
				System.out.println("timer called...");
				for (int i = 0; i < C.ROWS; i++) 
				{				
					for (int j = 0; j < C.COLUMNS; j++) 
					{
						if(getHint(i,j))
						{
							drawHint = true;
							// After cancelling, no hint search runs again until the next touch
							// inside the board calls starttimer.
							t.cancel();
							return;
						}
					}
				}
			}
		},TimerValue,TimerValue);
	}
	
	
	/**
	 * Flood-fills the cells connected to (r,c) that hold the same pos value into hintStack and
	 * returns true once hintStack.top is 2 or more. Raw values are compared, so blasted, power or
	 * animation cells group with cells of the same value too. hintStack is replaced on each call,
	 * so after a hit it holds the group that was found.
	 */
	boolean getHint(int r,int c) 
	{
		hintStack=new Stack();
		hintStack.push(r, c);
		// The four direct neighbours are seeded first, each behind a bounds check so the board
		// edge is never crossed.
		if (r > 0 && pos[r][c] == pos[r - 1][c]) {
			hintStack.push(r - 1, c);
			
		}
		if (r < C.ROWS - 1 && pos[r][c] == pos[r + 1][c]) {
			hintStack.push(r + 1, c);
		}
		if (c > 0 && pos[r][c] == pos[r][c - 1]) {
			hintStack.push(r, c - 1);
		}
		if (c < C.COLUMNS - 1 && pos[r][c] == pos[r][c + 1]) {
			hintStack.push(r, c + 1);
		}	
		// hintStack.top is read again on each pass, so cells pushed inside the loop are expanded
		// as well and the fill reaches the whole connected group.
		for (int hintStack_counter = 0; hintStack_counter <= hintStack.top; hintStack_counter++) 
		{
			int hintStack_row = hintStack.x[hintStack_counter];
			int hintStack_column = hintStack.y[hintStack_counter];
			if (hintStack_row != 0 && pos[hintStack_row][hintStack_column] == pos[hintStack_row - 1][hintStack_column]) 
			{
				hintStack.push(hintStack_row - 1, hintStack_column);
			}
			if (hintStack_row != C.ROWS - 1	&& pos[hintStack_row][hintStack_column] == pos[hintStack_row + 1][hintStack_column]) 
			{
				hintStack.push(hintStack_row + 1, hintStack_column);
			}
			if (hintStack_column != C.COLUMNS - 1 && pos[hintStack_row][hintStack_column] == pos[hintStack_row][hintStack_column + 1]) 
			{
				hintStack.push(hintStack_row, hintStack_column + 1);
			}
			if (hintStack_column != 0 && pos[hintStack_row][hintStack_column] == pos[hintStack_row][hintStack_column - 1]) 
			{
				hintStack.push(hintStack_row, hintStack_column - 1);
			}
		}
		if (hintStack.top >= 2) 
		{
			System.out.println("hint stack is.."+hintStack.top);
			return true;
		} 
		else
		{
			return false;
		}
	}
	
	/**
	 * Takes a percentage of C.WIDTH; with C.WIDTH=1000, getWidth_screen(6.5f) gives 65.
	 */
	public static float getWidth_screen(float width) {
		return (width * C.WIDTH) / 100;
	}

	/**
	 * Takes a percentage of C.HEIGHT; with C.HEIGHT=600, getHeight_screen(2) gives 12.
	 */
	public static float getHeight_screen(float height) {
		return (height * C.HEIGHT) / 100;
	}
	

	
	/**
	 * Copies the colour at (i,j) into the plain neighbours above, below, left and right, so a
	 * match exists around it. At an edge it writes two cells away on the other side instead: with
	 * i=0 it sets rows 2 and 1, which makes three in a column. Cells outside 0..4 are left alone.
	 */
	public void createPossibility(int i,int j)
	{
		//top
		if(i>0)
		{
			if(pos[i-1][j]>=0 && pos[i-1][j]<=4)
			pos[i-1][j]=pos[i][j];
		}
		else
		{
			if(pos[i+2][j]>=0 && pos[i+2][j]<=4)
			pos[i+2][j]=pos[i][j];
		}
		
		//down..
		if(i<C.ROWS-1)
		{
			if(pos[i+1][j]>=0 && pos[i+1][j]<=4)
			pos[i+1][j]=pos[i][j];
		}
		else
		{
			if(pos[i-2][j]>=0 && pos[i-2][j]<=4)
			pos[i-2][j]=pos[i][j];
		}


		//left..
		
		if(j>0)
		{
			if(pos[i][j-1]>=0 && pos[i][j-1]<=4)
			pos[i][j-1]=pos[i][j];
		}
		else
		{
			if(pos[i][j+2]>=0 && pos[i][j+2]<=4)
			pos[i][j+2]=pos[i][j];
		}
		
		//right..
		
		if(j<C.COLUMNS-1)
		{
			if(pos[i][j+1]>=0 && pos[i][j+1]<=4)
			pos[i][j+1]=pos[i][j];
		}
		else
		{
			if(pos[i][j-2]>=0 && pos[i][j-2]<=4)
			pos[i][j-2]=pos[i][j];
		}
		
	}
	
	
	/**
	 * x holds COLUMNS+1 vertical grid lines and y holds ROWS+1 horizontal ones, so cell k spans
	 * x[k]..x[k+1]. With C.WIDTH=1000 and C.HEIGHT=600 on a narrow screen, x[0] = 116 + 12 = 128
	 * and x[1] = 193.
	 */
	private void setRows() {
		for (int i = 0; i <= C.COLUMNS; i++) {
			if(C.Screen_Width>= 2000)
			{
				// Screens 2000 wide or more use a 1% height offset; the other two branches use 2%
				// and give the same result.
				x[i] = (int) (getWidth_screen(11.6f) + (i * getWidth_screen(6.5f) + (getHeight_screen(1))));	
			}
			else if(C.Screen_Width>= 1180)
			{
				x[i] = (int) (getWidth_screen(11.6f) + (i * getWidth_screen(6.5f) + (getHeight_screen(2))));
			}
			else
			{
				x[i] = (int) (getWidth_screen(11.6f) + (i * getWidth_screen(6.5f) + (getHeight_screen(2))));
			}

		}

		for (int i = 0; i <= C.ROWS; i++) {
			if(C.Screen_Width>= 2000)
			{
				// Row pitch is 7.5% of width on screens 2000 or wider and 5.6% otherwise. With
				// C.WIDTH=1000 and C.HEIGHT=600 on a narrow screen, y[0] = 5 + 0 + 36 = 41 and
				// y[1] = 5 + 56 + 36 = 97.
				y[i] = (int) (getWidth_screen(0.5f) + (i * getWidth_screen(7.5f) + (getHeight_screen(6))));
			}
			else if(C.Screen_Width>= 1180)
			{
				y[i] = (int) (getWidth_screen(0.5f) + (i * getWidth_screen(5.6f) + (getHeight_screen(8))));
			}
			else
			{
				y[i] = (int) (getWidth_screen(0.5f) + (i * getWidth_screen(5.6f) + (getHeight_screen(6))));
			}

		}

		for (i = 0; i < C.ROWS; i++) {
			for (j = 0; j < C.COLUMNS; j++) {
				// Clears the board to C.EMPTY before setPositions fills it.
				pos[i][j] = C.EMPTY;
			}
		}
		setPositions();
	}

	/**
	 * Fills cells with values 0..4 from rand, so the board starts with only plain candies and no
	 * powers.
	 */
	private void setPositions() {
		for (int i = 0; i <= C.ROWS; i++) {
			for (j = 0; j <= C.COLUMNS; j++) {
				pos[i][j] = rand.nextInt(5);
				System.out.println("i is j....."+i+"..."+j+"..."+pos[i][j]);
			}
		}
	}

	/**
	 * Sets every x and y slot to C.EMPTY and zeroes the counters in all 30×30 cells; pos is not
	 * touched here.
	 */
	private void initializeArrays() {
		for (int i = 0; i < 30; i++) {
			for (int j = 0; j < 30; j++) {
				x[i] = C.EMPTY;
				y[j] = C.EMPTY;
				Animation_Counter[i][j] = 0;
				Animation_delay_Counter[i][j] = 0;
				Ele_Counter[i][j] = 0;
			}
		}
	}

	/**
	 * Returns j where y[j] < Y < y[j+1]. With the y values above, Y=60 gives row 0, while Y=97
	 * lies exactly on a line and gives -1.
	 */
	int findTouchedRow(float Y) {
		for (int j = 0; j < C.ROWS; j++) {
			if (Y > y[j] && Y < y[j + 1]) {
				return j;
			}
		}
		return -1;
	}

	/**
	 * Works like findTouchedRow on x. Its loop also reaches C.COLUMNS, and handleTouch rejects
	 * that result.
	 */
	int findTouchedColumn(float X) {
		for (int i = 0; i <= C.COLUMNS; i++) {
			if (X > x[i] && X < x[i + 1]) {
				return i;
			}
		}
		return -1;
	}

	
	
	
	//for snake power
	void snakeBlast(){
		// Inside this method the loop variable y hides the y grid array. Every row is hit in even
		// columns 0 to 12; each plain candy found adds 150 to score, 1 to no_diamond and
		// TimedCurrentScore, and 1000 to its cell.
		for(int y=0;y<C.ROWS;y++)
		{
			if(pos[y][0]>=0 && pos[y][0]<=4)
			{
				score += 150;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				if(pos[y][0] == C.GREEN || pos[y][0] == C.RED || pos[y][0] == C.PURPLE)
					CheckBlastValue(pos[y][0]);
				pos[y][0]+=1000;
			}
			if(pos[y][2]>=0 && pos[y][2]<=4)
			{
				score += 150;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				if(pos[y][2] == C.GREEN || pos[y][2] == C.RED || pos[y][2] == C.PURPLE)
					CheckBlastValue(pos[y][2]);
				pos[y][2]+=1000;
			}
			if(pos[y][4]>=0 && pos[y][4]<=4)
			{
				score += 150;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				if(pos[y][4] == C.GREEN || pos[y][4] == C.RED || pos[y][4] == C.PURPLE)
					CheckBlastValue(pos[y][4]);
				pos[y][4]+=1000;
			}
			if(pos[y][6]>=0 && pos[y][6]<=4)
			{
				score += 150;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				if(pos[y][6] == C.GREEN || pos[y][6] == C.RED || pos[y][6] == C.PURPLE)
					CheckBlastValue(pos[y][6]);
				pos[y][6]+=1000;
			}
			if(pos[y][8]>=0 && pos[y][8]<=4)
			{
				if(pos[y][8] == C.GREEN || pos[y][8] == C.RED || pos[y][8] == C.PURPLE)
					CheckBlastValue(pos[y][8]);
				pos[y][8]+=1000;
				score += 150;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
			}
			if(pos[y][10]>=0 && pos[y][10]<=4)
			{
				if(pos[y][10] == C.GREEN || pos[y][10] == C.RED || pos[y][10] == C.PURPLE)
					CheckBlastValue(pos[y][10]);
				score += 150;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				pos[y][10]+=1000;
				if(pos[y][10] == C.GREEN || pos[y][10] == C.RED || pos[y][10] == C.PURPLE)
					CheckBlastValue(pos[y][10]);
			}
			if(pos[y][12]>=0 && pos[y][12]<=4)
			{
				if(pos[y][12] == C.GREEN || pos[y][12] == C.RED || pos[y][12] == C.PURPLE)
					CheckBlastValue(pos[y][12]);
				score += 150;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				pos[y][12]+=1000;
			}
		}
		
	}
	
	
	
	
	
	
	
	
	/**
	 * Handles one tap. An armed ICE power takes over the whole tap; otherwise hint marks are
	 * removed and the tapped cell is either matched or fired as a power.
	 */
	public void handleTouch(float touchX2, float touchY2) {
		System.out.println("x is...." + touchX2);
		System.out.println("y is...." + touchY2);
		System.out.println("=========>GateTouchX2Values=======>" + touchX2);
		System.out.println("=========>GateTouchY2Values========>" + touchY2);
		
		// Every board cell becomes C.wAni and adds 150 to score, whatever it held; only red, green
		// and purple cells also lower their objective counters.
		if(isIce == true){
			System.out.println("---------->====>"+isIce+"True");
			MusicManager.Music_IcePowerBreak();
			isIce=false;
			for(int i=0;i<C.ROWS;i++) {
				for(int j=0;j<C.COLUMNS;j++) {
					if(pos[i][j] == C.RED){
						if(C.ply_obj2>=1)
						{
							C.ply_obj2 -= 1;
							challenge_no_diamond += 1;
						}
					}
					else if(pos[i][j] == C.GREEN){
						if(C.ply_obj3>=1)
						{
							C.ply_obj3 -= 1;
							challenge_no_diamond += 1;
						}
					}
					else if(pos[i][j] == C.PURPLE){
						if(C.ply_obj1>=1)
						{
							C.ply_obj1 -= 1;
							challenge_no_diamond += 1;
						}
					}
					no_diamond += 1;
					C.TimedCurrentScore += 1;
					score += 150;
					pos[i][j] = C.wAni;
				}
			}
				
		}
				
		else{
		// Cells carrying a HINT offset go back to their plain value 0..4 before matching, so hint
		// marks never block a match.
		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				if (pos[i][j] >= C.HINT && pos[i][j] <= C.HINT + 4) {
					pos[i][j] = pos[i][j] - C.HINT;
				}
			}
		}
		
		int column_touch = -1, row_touch = -1;
		
		// Only touches within the outer grid lines restart the hint timer and look up the cell;
		// elsewhere both indexes stay -1 and the tap does nothing more.
		if (touchX2 >= x[0] && touchX2 <= x[C.COLUMNS] && touchY2 >= y[0] && touchY2 <= y[C.ROWS]) 
		{
			drawHint = false;
			if (t != null)
				t.cancel();
			starttimer();
			row_touch = findTouchedRow(touchY2);
			System.out.println("raw touch is..." + row_touch);
			column_touch = findTouchedColumn(touchX2);
			System.out.println("column touch is..." + column_touch);
			if(C.Timed_Mode)
			{
				// In Timed mode the touched row index is recorded in GameView.twoDim.
				GameView.twoDim.add(row_touch);
				for(int i=0;i<GameView.twoDim.size();i++)
				{
					System.out.println("==============>---------->>>>>"+GameView.twoDim.get(i));
				}
			}
		}

		// Screens out the -1 from a touch on a grid line and a column index equal to C.COLUMNS.
		if (column_touch >= 0 && column_touch < C.COLUMNS && row_touch >= 0 && row_touch < C.ROWS)
		{
			// Values 0..5 go to destroy; any other value is handled as a power.
			if (pos[row_touch][column_touch] >= 0 && pos[row_touch][column_touch] <= 5) //plain candy: try to match
			{
				System.out.println("-----------LevelMatchComplibilitySuccess-----Raw"+row_touch);
				System.out.println("-----------LevelMatchComplibilitySuccess-----Column"+column_touch);
				destroy(row_touch, column_touch);
			}			
			else //matchLevelForDifferentPowers
			{
				System.out.println("-----------LevelMatchComplibilityNotSuccess");			
				handle_power(row_touch, column_touch);				
			}
		}
		
		}
	}

	
	/**
	 * Marks the cell with the column-discharge animation, then blasts its column.
	 */
	private void Discharge_COLUMN(int rt, int ct) {
		pos[rt][ct] = C.DISCHARGE_COLUMN_ANIMATION;
		EleColumn_Generate(rt, ct);
	}

	private void Discharge_ROW(int rt, int ct) {
		pos[rt][ct] = C.DISCHARGE_ROW_ANIMATION;
		EleRow_Generate(rt, ct);
	}

	/**
	 * Only column j is used: each plain candy in it adds 200 and gains 1000, with no no_diamond or
	 * objective update.
	 */
	public void EleColumn_Generate(int i, int j) {
		for (int temp = 0; temp < C.ROWS; temp++) {
			if (pos[temp][j] >= 0 && pos[temp][j] <= 4) {
				score += 200;
				pos[temp][j] += 1000;
				Animation_Counter[temp][j] = 0;
			}
		}
	}

	public void EleRow_Generate(int i, int j) {
		for (int temp = 0; temp < C.COLUMNS; temp++) {
			if (pos[i][temp] >= 0 && pos[i][temp] <= 4) {
				score += 200;
				pos[i][temp] += 1000;
				Animation_Counter[i][temp] = 0;
			}
		}
	}

	/**
	 * Sets every plain candy to 5 rather than adding 1000, adding 150 to score for each; destroy
	 * still treats 5 as a plain value.
	 */
	void ClearAll() {
		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					score += 150;
					Animation_Counter[i][j] = 0;
					Animation_delay_Counter[i][j] = 0;
					pos[i][j] = 5;
				}
			}
		}
	}

	//bonus power ForPlayArea
	private void handle_power(int i, int j) {
		System.out.println("=-------->CallSinglePowerValuePosition Is:--I"+i+"-----J"+j+"-------->PowerNameAndNo");
		GameView.IsTouch = true;
		switch (pos[i][j]) {
		case C.Timer_Plus:
			MusicManager.Music_BonusTime();
			// 1000 is the blasted form of candy 0, so the power cell clears like a candy.
			pos[i][j] = 1000;
			ScoreManager.time += 5;
			break;
		case C.Timer_Minus:
			MusicManager.Music_TimeMinus();
			System.out.println("=====>>>>>>TimeMinusCallled");
			pos[i][j] = 1000;
			ScoreManager.time -= 5;
			break;
		case C.Game_Finish:
			pos[i][j] = 1000;
			Message shakeMessage = new Message();
			shakeMessage.what = MSG.GAMEOVER;
			// The game-over request goes to PlayingFrame.handler as a Message with MSG.GAMEOVER.
			PlayingFrame.handler.sendMessage(shakeMessage);
			break;
		case C.RED_COLORBOMB:
			MusicManager.Music_BombBlast();
			pos[i][j] = 1000;
			colorAnimationX=x[j];
			colorAnimationY=y[i];
			isDrawColorAnimation=true;
			// Radius 1 blasts the 3×3 block around the power; the animation anchor is the cell's
			// top-left grid corner.
			Blast(i, j, 1);
			break;
		case C.BOMB_BLAST:
			MusicManager.Music_BombBlast();
			// The power cell becomes a random blasted value 1000..1004, so Blast skips it; radius
			// 2 then clears a 5×5 block.
			pos[i][j] = rand.nextInt(5)+1000;
			bombAnimationX=x[j];
			bombAnimationY=y[i];
			isDrawBombAnimation=true;
			Blast(i, j, 2);
			break;
		case C.FOUR_BLAST:
			MusicManager.Music_ColorBlast();
			pos[i][j] =rand.nextInt(5)+1000;			
			//BombAnimation...
			fb1x=this.x[3];
			fb1y=this.y[1];
			//Bomb2Animation...
			fb2x=this.x[3];
			fb2y=this.y[5];
			//Bomb3Animation...
			fb3x=this.x[11];
			fb3y=this.y[1];
			//Bomb4Animation...
			fb4x=this.x[11];
			fb4y=this.y[5];
			// blast1 to blast4 clear rows 0-2 and 4-6 in columns 0-5 and 7-12, which leaves row 3
			// and column 6 untouched.
			isFourbAnimation=true;
			blast1();
			blast2();
			blast3();
			blast4();
			break;
		case C.VIJLI:
			MusicManager.Music_Thunder();
			pos[i][j] =rand.nextInt(5)+1000;
			bombAnimationX=x[j];
			bombAnimationY=y[i];
			isDrawVijli =true;
			// Blasts up to 30 random plain candies.
			randomRemove();
			break;
		case C.ICE:
			MusicManager.Music_IcePower();
			// The ICE cell keeps its value; the effect happens on the next touch through
			// handleTouch.
			isIce=true;
			break;
		case C.COL_CLEAR:
			MusicManager.Music_ColRow();			
			rowFire=i;
			colFire=j;
			int sameColor = rand.nextInt(5);
			// Repaints row i and column j, power cells and the touched cell included, in one
			// random colour; nothing is scored here.
			makeSameRowCol(i, j, sameColor);
			isColClearAnimation = true;
			break;
		case C.SNAKE_BLAST:
			MusicManager.Music_SnakePower();
			pos[i][j] =rand.nextInt(5)+1000;		
			snakeBlast();
			isSnakeAnimation = true;
			break;
		}
	}
	
	
	
	
	//same column row blast for power
	void makeSameRowCol(int i, int j, int color) {
		// Overwrites every cell in the row and column, whatever its value, with color.
		for (int k = 0; k < C.COLUMNS; k++) {
			pos[i][k] = color;
		}
		for (int k = 0; k < C.ROWS; k++) {
			pos[k][j] = color;
		}
	}
	
	
	
	
	
	
	void blast1() {
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 6; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					score += 150;
					if (pos[i][j] == C.GREEN || pos[i][j] == C.RED || pos[i][j] == C.PURPLE)
						CheckBlastValue(pos[i][j]);
					pos[i][j] += 1000;
					no_diamond += 1;
					C.TimedCurrentScore += 1;
					Animation_Counter[i][j] = 0;
				}
			}
		}
	}

	/**
	 * Uses the field j as its row and covers columns 0 to 9, scoring 100 per candy.
	 */
	void blast_object() {
		for (int i = 0; i < 10; i++) {
			if (pos[j][i] >= 0 && pos[j][i] <= 4) {
				score += 100;
				if (pos[j][i] == C.GREEN || pos[j][i] == C.RED || pos[j][i] == C.PURPLE)
					CheckBlastValue(pos[j][i]);
				pos[j][i] += 1000;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				Animation_Counter[j][i] = 0;
			}
		}
	}

	/**
	 * Same as blast_object but over columns 0 to 11, scoring 150 per candy.
	 */
	void Single_Blast() {
		for (int i = 0; i < 12; i++) {
			if (pos[j][i] >= 0 && pos[j][i] <= 4) {
				score += 150;
				if (pos[j][i] == C.GREEN || pos[j][i] == C.RED || pos[j][i] == C.PURPLE)
					CheckBlastValue(pos[j][i]);
				pos[j][i] += 1000;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				Animation_Counter[j][i] = 0;
			}
		}
	}

	void blast2() {
		for (int i = 4; i <= 6; i++) {
			for (int j = 0; j < 6; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					score += 150;
					if (pos[i][j] == C.GREEN || pos[i][j] == C.RED || pos[i][j] == C.PURPLE)
						CheckBlastValue(pos[i][j]);
					pos[i][j] += 1000;
					no_diamond += 1;
					C.TimedCurrentScore += 1;
					Animation_Counter[i][j] = 0;
				}
			}
		}
	}

	void blast3() {
		for (int i = 0; i < 3; i++) {
			for (int j = 7; j <= 12; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					score += 150;
					no_diamond += 1;
					C.TimedCurrentScore += 1;
					if (pos[i][j] == C.GREEN || pos[i][j] == C.RED || pos[i][j] == C.PURPLE)
						CheckBlastValue(pos[i][j]);
					pos[i][j] += 1000;
					Animation_Counter[i][j] = 0;
				}
			}
		}
	}

	void blast4() {
		for (int i = 4; i <= 6; i++) {
			for (int j = 7; j <= 12; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					score += 150;
					if (pos[i][j] == C.GREEN || pos[i][j] == C.RED || pos[i][j] == C.PURPLE)
						CheckBlastValue(pos[i][j]);
					pos[i][j] += 1000;
					no_diamond += 1;
					C.TimedCurrentScore += 1;
					Animation_Counter[i][j] = 0;
				}
			}
		}
	}

	
	//blast TShapePowerHorizontalRows
	void blastRowOfTplusPower(int i) {
		// Plain candies turn into POWER_BOMB_ANIMATION instead of gaining 1000, so neither
		// no_diamond nor objectives change.
		for (int x = 0; x < C.COLUMNS; x++) {
			if (pos[i][x] >= 0 && pos[i][x] <= 4) {
				pos[i][x] = C.POWER_BOMB_ANIMATION;
				score += 150;
			}
		}
	}

	
	
	//blastTShapePowerColomn
	void blastColOfTplusPower() {
		// Covers only column 0 of each row.
		for (int i = 0; i < C.ROWS; i++) {
			if (pos[i][0] >= 0 && pos[i][0] <= 4) {
				score += 150;
				pos[i][0] = C.POWER_BOMB_ANIMATION;
			}
		}
	}

	

	/**
	 * Uses the fixed cross of row 4 and column 5; the cell where they meet is scored once, because
	 * it no longer holds 0..4 on the second pass.
	 */
	void blastInPlusShape() {
		int centerX = 5;
		int centerY = 4;
		for (int i = 0; i < C.COLUMNS; i++) {
			if (pos[centerY][i] >= 0 && pos[centerY][i] <= 4) {
				score += 150;
				pos[centerY][i] = C.POWER_BOMB_ANIMATION;
			}
		}
		for (int i = 0; i < C.ROWS; i++) {
			if (pos[i][centerX] >= 0 && pos[i][centerX] <= 4) {
				score += 150;
				pos[i][centerX] = C.POWER_BOMB_ANIMATION;
			}
		}
	}

	/**
	 * Marks the board's border. Corner cells are visited twice, but the first visit leaves them
	 * outside 0..4, so each corner scores 150 only once.
	 */
	void blastInSquareShape() {
		for (int i = 0; i < C.COLUMNS; i++) {
			if (pos[0][i] >= 0 && pos[0][i] <= 4) {
				score += 150;
				pos[0][i] = C.POWER_BOMB_ANIMATION;
			}
			if (pos[C.ROWS-1][i]>=0 && pos[C.ROWS-1][i] <=4){
				score+=150;
				pos[C.ROWS-1][i]=C.POWER_BOMB_ANIMATION;
			}
		}
		for(int i=0;i<C.ROWS;i++){
			if(pos[i][0] >= 0 && pos[i][0] <= 4){
				score+=150;
				pos[i][0]=C.POWER_BOMB_ANIMATION;
			}
			if(pos[i][C.COLUMNS-1] >= 0 && pos[i][C.COLUMNS-1] <=4){
				score+=150;
				pos[i][C.COLUMNS-1]=C.POWER_BOMB_ANIMATION;
			}
		}
		
	}

	
	

	
	
	//removes 30 random candies for the thunder power
	public void randomRemove() {
		// Keeps picking random cells until 30 plain candies, or all there are if fewer, have been
		// blasted. It then resets all animation counters.
		GameView.IsTouch = false;
		// Counting plain cells first lets the while loop end: with 12 plain cells it stops after
		// 12 hits instead of searching forever for 30.
		int cnt = 0, plain = 0;
		for (int i = 0; i < C.ROWS; i++)
			for (int j = 0; j < C.COLUMNS; j++)
				if (pos[i][j] >= 0 && pos[i][j] <= 4)
					plain++;
		while (cnt < 30 && cnt < plain) {
			int i = rand.nextInt(C.ROWS);
			int j = rand.nextInt(C.COLUMNS);
			if (pos[i][j] >= 0 && pos[i][j] <= 4) {
				score += 150;
				if (pos[i][j] == C.GREEN || pos[i][j] == C.RED|| pos[i][j] == C.PURPLE)
					CheckBlastValue(pos[i][j]);
				
				pos[i][j] += 1000;
				no_diamond += 1;
				C.TimedCurrentScore += 1;
				cnt++;
			}
		}
		// Counters are cleared over all 30×30 slots, not only the board.
		for(int y=0;y<30;y++){
			for(int z=0;z<30;z++){		
				Animation_Counter[y][z]=0;
				Animation_delay_Counter[y][z]=0;	
			}
		}
	}

	
	
	
	
	
	//DestroyCandyOfYou'reBubblesColor
	private void destroyAllOfSameColor(int r, int c, int color) 
	{
		System.out.println("color is..." + color);
		pos[r][c] = C.POWER_COLORBOMB_ANIMATION;
		for (int i = 0; i < C.ROWS; i++) {
			
			for (j = 0; j < C.COLUMNS; j++) {
				Animation_Counter[i][j] = 0;
				if (pos[i][j] == color) {
					score += 150;
					System.out.println("position is..." + pos[i][j]);
					pos[i][j] = C.POWER_COLORBOMB_ANIMATION;
				}
			}
		}
	}
	

	
	//makes a match possible around a random cell
	void CalculatePossibility() 
	{
		// The loop body runs once: one random cell is picked, and if it holds a plain candy
		// createPossibility spreads its colour to its neighbours.
		int cnt = 0;
		int row = rand.nextInt(C.ROWS);
		int col = rand.nextInt(C.COLUMNS);
		while (cnt < 1) 
		{
			if (pos[row][col] >= 0 && pos[row][col] <= 4  && !getHint(row, col)) 
			{
				
			}
			if (pos[row][col] >= 0 && pos[row][col] <= 4)
				createPossibility(row, col); // (row,column)
			cnt++;
			row = rand.nextInt(C.ROWS);
			col = rand.nextInt(C.COLUMNS);
		}
	}
	
	
	
	

	/**
	 * Flood-fills the same-value group around (r,c) into STACK as getHint does. A group reaching
	 * top 2 or more counts as a match and blasts its cells; otherwise the group is marked with +20
	 * and the streak and bonus are reset. Returns whether a match happened.
	 */
	private boolean destroy(int r, int c) {
		System.out.println("-------->Destroycall-------->MatchCandyValuesGeterTheanThree");
		STACK = new Stack();
		STACK.push(r, c);
		if (r > 0 && pos[r][c] == pos[r - 1][c]) {
			STACK.push(r - 1, c);
		}
		if (r < C.ROWS - 1 && pos[r][c] == pos[r + 1][c]) {
			STACK.push(r + 1, c);
		}
		if (c > 0 && pos[r][c] == pos[r][c - 1]) {
			STACK.push(r, c - 1);
		}
		if (c < C.COLUMNS - 1 && pos[r][c] == pos[r][c + 1]) {
			STACK.push(r, c + 1);
		}		
		for (int stack_counter = 0; stack_counter <= STACK.top; stack_counter++) 
		{
			int stack_row = STACK.x[stack_counter];
			int stack_column = STACK.y[stack_counter];
			if (stack_row != 0 && pos[stack_row][stack_column] == pos[stack_row - 1][stack_column]) 
			{
				STACK.push(stack_row - 1, stack_column);
			}
			if (stack_row != C.ROWS - 1 && pos[stack_row][stack_column] == pos[stack_row + 1][stack_column]) 
			{
				STACK.push(stack_row + 1, stack_column);
			}
			if (stack_column != C.COLUMNS - 1 && pos[stack_row][stack_column] == pos[stack_row][stack_column + 1]) 
			{
				STACK.push(stack_row, stack_column + 1);
			}
			if (stack_column != 0 && pos[stack_row][stack_column] == pos[stack_row][stack_column - 1]) 
			{
				STACK.push(stack_row, stack_column - 1);
			}
		}
		if (STACK.top >= 2) 
		{
			chain++;
			adCnt++;
			if(adCnt==40)
			{
				adCnt=0;
				Message msg=new Message();
				msg.what=50;
				PlayingFrame.handler.sendMessage(msg);
			}
				MusicManager.Music_JellyBreak();

			// The power is placed before the group is blasted, so if it lands on a group cell,
			// that cell leaves 0..5 and is not blasted.
			if (chain % 5 == 0 && chain>0) 
			{
				//every fifth match in a row places a random power at row 3-6, column 4-11
				int values=new Random().nextInt(4);
				System.out.println("==============>>>>>>======================>>>Values Is....."+values);
				if(values==0)
					pos[random.nextInt(4)+3][random.nextInt(8)+4] = C.Timer_Minus;
				else if(values==1)
					pos[random.nextInt(4)+3][random.nextInt(8)+4] = C.Game_Finish;
				else if(values==2)
					pos[random.nextInt(4)+3][random.nextInt(8)+4] = C.RED_COLORBOMB;
				else if(values==3)
					pos[random.nextInt(4)+3][random.nextInt(8)+4] = C.Timer_Plus;
			}

			C.INCREMENT = true;
			for (int stack_counter = 0; stack_counter <= STACK.top; stack_counter++) {
				Animation_Counter[STACK.x[stack_counter]][STACK.y[stack_counter]] = 0;
				Animation_delay_Counter[STACK.x[stack_counter]][STACK.y[stack_counter]] = 0;
				// Each blasted cell adds 100 to score, 25 to totalScore, 35 to the stored
				// preference score and 4 in all to TimedCurrentScore.
				if (pos[STACK.x[stack_counter]][STACK.y[stack_counter]] >= 0 && pos[STACK.x[stack_counter]][STACK.y[stack_counter]] <= 5) 
				{
					totalScore=totalScore+25;
					System.out.println("===========>----------->>>BlasterPosition"+pos[STACK.x[stack_counter]][STACK.y[stack_counter]]);
					CheckBlastValue(pos[STACK.x[stack_counter]][STACK.y[stack_counter]]);
					pos[STACK.x[stack_counter]][STACK.y[stack_counter]] += 1000;
					no_diamond += 1;
					C.TimedCurrentScore += 1;
					PreferenceManager.putscore(PreferenceManager.getscore() + 35);
					score += 100;
					C.TimedCurrentScore += 3;
					System.out.println("--------------->======>>>>>>>>>>>>>>"+score);
				}
			}
			// Any multiple of 10 is also a multiple of 5, so a power is placed on those taps too.
			if (chain % 10 == 0) 
			{
				CalculatePossibility();
			}
			bonus+=10;
			TotalBonus+=bonus;
			return true;
		} 
		else 
		{
			MusicManager.Music_JellyUnmatch();
			chain = 0;
			bonus=35;
			System.out.println("got minus");
			// Losing 35 from 20 ends at 0, and TotalBonus of 80 also falls to 0 rather than going
			// negative.
			no_diamond-=35;
			if(no_diamond <0)
				no_diamond=0;
			if(TotalBonus>100)
				TotalBonus-=100;
			else
				TotalBonus=0;
			{
				for (int stack_counter = 0; stack_counter <= STACK.top; stack_counter++) {
					GameView.inc=0;
					GameView.smallBubbleSize=C.BALLSIZE/8.0f;
					// Adding 20 takes the cells out of 0..4, so a tapped 2 becomes 22 and is
					// neither matched nor blasted until the value is changed back.
					pos[STACK.x[stack_counter]][STACK.y[stack_counter]] += 20;
					System.out.println("un match bubble counter is....."+stack_counter);
				}
				C.DECREMENT = true;
			}
			return false;
		}
	}
	
	
	
	
	
	
	
	

	//counts blasted objective candies in classic mode
	public void CheckBlastValue(int blastno)
	{
		if(C.Classic_Mode==true)
		{
			switch (blastno) 
			{
			case C.BLUE:
				System.out.println("--------===============>BlastObjectCase0:-----"+blastno);
				
				break;
				
			case C.GREEN:
				
				System.out.println("--------===============>BlastObjectCase1:-----"+blastno);
				if(C.ply_obj3>=1)
				{
					C.ply_obj3 -= 1;
					challenge_no_diamond += 1;
				}
				break;
			case C.YELLOW:
				System.out.println("--------===============>BlastObjectCase2:-----"+blastno);
				
				break;
			case C.PURPLE:
				System.out.println("--------===============>BlastObjectCase3:-----"+blastno);
				if(C.ply_obj1>=1)
				{
					C.ply_obj1 -= 1;
					challenge_no_diamond += 1;
				}
				break;
				
			case C.RED:
				System.out.println("--------===============>BlastObjectCase4:-----"+blastno);
				if(C.ply_obj2>=1)
				{
					C.ply_obj2 -= 1;
					challenge_no_diamond += 1;
				}
				break;
			case C.WHITE:
				System.out.println("--------===============>BlastObjectCase5:-----"+blastno);
				break;
				
			}
		}
		
	}

	
	
	
	
	
	
	/**
	 * Refills a cell with a random candy 0..4. In Timed_Mode the cell is left as it is when
	 * GameView.twoDim.equals the cell value.
	 */
	public void newCube(int i, int j) {
		if(C.Timed_Mode)
		{
			System.out.println("---------------------->>=-=-===--->"+pos[i][j]);
			if(GameView.twoDim.equals(pos[i][j]))
			{
				System.out.println("Successssful");
			}
			else
			{
				pos[i][j] = rand.nextInt(5);
			}
		}
		else
		{
			System.out.println("====-=-==-=>>>>"+pos[i][j]);
			pos[i][j] = rand.nextInt(5);
		}
		
	}

	
	
	
	
	
	
	/**
	 * Blasts plain candies in a square of radius no, clamped to the board. With rt=0, ct=1 and
	 * no=2, rows -2..2 clamp to 0..2 and columns -1..3 clamp to 0..3, a 3×4 area when the board is
	 * at least that large.
	 */
	private void Blast(int rt, int ct, int no) {
		int row_start = rt - no;
		int column_start = ct - no;
		int row_end = rt + no;
		int column_end = ct + no;

		if (row_start < 0)
			row_start = 0;
		if (column_start < 0)
			column_start = 0;
		if (row_end > C.ROWS - 1)
			row_end = C.ROWS - 1;
		if (column_end > C.COLUMNS - 1)
			column_end = C.COLUMNS - 1;

		for (int i = row_start; i <= row_end; i++) {
			for (int j = column_start; j <= column_end; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					score += 150;
					if (pos[i][j] == C.GREEN || pos[i][j] == C.RED || pos[i][j] == C.PURPLE)
						CheckBlastValue(pos[i][j]);
					pos[i][j] += 1000;
					no_diamond += 1;
					C.TimedCurrentScore += 1;
					Animation_Counter[i][j] = 0;
				}
			}
		}
	}

	/**
	 * The touched cell takes the new colour whatever it held; then each plain candy in the 5×5
	 * block around it is recoloured, with no scoring.
	 */
	public void FillColor(int rt, int ct) {
		int no = 2;
		System.out.println("no is..." + no);
		int color = rand.nextInt(5);
		pos[rt][ct] = color;
		int row_start = rt - no;
		int column_start = ct - no;
		int row_end = rt + no;
		int column_end = ct + no;

		if (row_start < 0)
			row_start = 0;
		if (column_start < 0)
			column_start = 0;
		if (row_end > C.ROWS - 1)
			row_end = C.ROWS - 1;
		if (column_end > C.COLUMNS - 1)
			column_end = C.COLUMNS - 1;

		for (int i = row_start; i <= row_end; i++) {
			for (int j = column_start; j <= column_end; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					pos[i][j] = color;
					Animation_Counter[i][j] = 0;
				}
			}
		}
	}

	/**
	 * Same as FillColor but over the 3×3 block of radius 1.
	 */
	public void FillValues(int rt, int ct) {
		int no = 1;
		System.out.println("No.....is....." + no);
		int color = rand.nextInt(5);
		pos[rt][ct] = color;
		int row_start = rt - no;
		int column_start = ct - no;
		int row_end = rt + no;
		int column_end = ct + no;
		if (row_start < 0)
			row_start = 0;
		if (column_start < 0)
			column_start = 0;
		if (row_end > C.ROWS - 1)
			row_end = C.ROWS - 1;
		if (column_end > C.COLUMNS - 1)
			column_end = C.COLUMNS - 1;

		for (int i = row_start; i <= row_end; i++) {
			for (int j = column_start; j <= column_end; j++) {
				if (pos[i][j] >= 0 && pos[i][j] <= 4) {
					pos[i][j] = color;
					Animation_Counter[i][j] = 0;
				}
			}
		}
	}

}
