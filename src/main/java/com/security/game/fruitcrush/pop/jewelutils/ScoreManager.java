/*
 * Holds game-wide score and countdown state in static fields, and draws the on-screen text for the
 * classic, challenge and timed modes. Each draw method has a reload branch, which shows the stored
 * level minus one, and a normal branch, which shows the stored level itself. startTimer runs a
 * once-per-second java.util.Timer task. The task formats the remaining time into ts, decrements
 * time, and posts Times and GAMEOVER messages to PlayingFrame.handler, while the challenge and
 * timed draw methods read ts. reset clears the counters and cancels the timer, so the next
 * startTimer creates a fresh one.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import android.os.Message;
import android.util.Log;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;

import java.util.Timer;
import java.util.TimerTask;

public class ScoreManager
{
	public static long score = 0;
	public static long target_score = 0;
	/**
	 * Seconds remaining; the timer task counts it down by one per tick, and getTimeString formats
	 * it into ts.
	 */
	public static int time = 0;
	public static int target_time = 0;
	public static int star = 0;
	/**
	 * Shared text of the remaining time; the timer thread writes it and the challenge and timed
	 * draw methods print it.
	 */
	public static String ts=" Time: 00:00";
	/**
	 * While true and time is above zero, ticks leave time and the counters unchanged.
	 */
	public static boolean pause = false;
	/**
	 * Scratch fields written by getTimeString while it splits time into minutes and seconds.
	 */
	int seconds;
	int minutes;
	
	/**
	 * Null means no countdown is scheduled; startTimer only creates a timer while this is null.
	 */
	public static Timer myTimer=null;
	BitmapFont collection,level;

	/**
	 * Cancelling and nulling myTimer lets a later startTimer schedule a new countdown; star, pause
	 * and ts keep their values.
	 */
	public static void reset()
	{		
		time = 0;
		target_time = 0;
		target_score = 0;
		score = 0;
		if(myTimer!=null)
		{
			myTimer.cancel();
			myTimer=null;
		}
	}
	/**
	 * Scales a coordinate from a 720-wide layout to C.WIDTH, e.g. with C.WIDTH 1080 the value 360
	 * becomes 540.
	 */
	public static float getWidth(float width)
	{
		return C.WIDTH * width / 720.0f;
	}

	/**
	 * Scales against a 1280-high layout, e.g. with C.HEIGHT 1920 the value 640 becomes 960.
	 */
	public static float getHeight(float height)
	{
		return C.HEIGHT * height / 1280.0f;
	}
	/**
	 * Draws the stored score, the level and three objective counters from C.ply_obj1..3, with
	 * positions taken from ClassicArrayManager's screen helpers.
	 */
	public void Draw_classicMode(final SpriteBatch batch, final BitmapFont currentscore,final BitmapFont lv,final BitmapFont current_lv, final BitmapFont time, final BitmapFont obj1, final BitmapFont obj2, final BitmapFont obj3)
	{
		Log.e("-------------------", "==============>>>>>>>>DrawClassicModeTrue");
		if(C.CLASSIC_RELOAD)
		{
			// With C.CLASSIC_RELOAD set, a stored level of 5 is shown as 4.
			int lvno = PreferenceManager.getLevel() - 1;
               currentscore.draw(batch, "" + PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(93));
               current_lv.draw(batch, "    " + lvno, ClassicArrayManager.getWidth_screen(45), ClassicArrayManager.getHeight_screen(92));
               // The screen-width test picks between two sets of positions for the objective
               // counters.
               if(C.Screen_Width>2000){
                   obj1.draw(batch, "" + C.ply_obj1, ClassicArrayManager.getWidth_screen(49), ClassicArrayManager.getHeight_screen(90));
                   obj2.draw(batch, "" + C.ply_obj3, ClassicArrayManager.getWidth_screen(79), ClassicArrayManager.getHeight_screen(90));
                   obj3.draw(batch, "" + C.ply_obj2, ClassicArrayManager.getWidth_screen(64), ClassicArrayManager.getHeight_screen(90));
               }else{
                   obj1.draw(batch, "" + C.ply_obj1, ClassicArrayManager.getWidth_screen(67), ClassicArrayManager.getHeight_screen(87));
                   obj2.draw(batch, "" + C.ply_obj3, ClassicArrayManager.getWidth_screen(91), ClassicArrayManager.getHeight_screen(87));
                   obj3.draw(batch, "" + C.ply_obj2, ClassicArrayManager.getWidth_screen(79), ClassicArrayManager.getHeight_screen(87));
               }
		}
		else
		{
			currentscore.draw(batch, "" + PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(93));
			current_lv.draw(batch, "    " + PreferenceManager.getLevel(), ClassicArrayManager.getWidth_screen(45), ClassicArrayManager.getHeight_screen(92));
			if(C.Screen_Width>2000){
                obj1.draw(batch, "" + C.ply_obj1, ClassicArrayManager.getWidth_screen(67), ClassicArrayManager.getHeight_screen(90));
                obj2.draw(batch, "" + C.ply_obj3, ClassicArrayManager.getWidth_screen(91), ClassicArrayManager.getHeight_screen(90));
                obj3.draw(batch, "" + C.ply_obj2, ClassicArrayManager.getWidth_screen(79), ClassicArrayManager.getHeight_screen(90));

            }else{
                obj1.draw(batch, "" + C.ply_obj1, ClassicArrayManager.getWidth_screen(67), ClassicArrayManager.getHeight_screen(87));
                obj2.draw(batch, "" + C.ply_obj3, ClassicArrayManager.getWidth_screen(91), ClassicArrayManager.getHeight_screen(87));
                obj3.draw(batch, "" + C.ply_obj2, ClassicArrayManager.getWidth_screen(79), ClassicArrayManager.getHeight_screen(87));
            }
		}
	}

	/**
	 * Draws the stored score, the challenge level and ts; with C.CHALLENGE_RELOAD set, the level
	 * shown is one less than the stored one.
	 */
	public void Draw_ChallengeMode(final SpriteBatch batch, final BitmapFont currentscore,final BitmapFont lv,final BitmapFont current_lv, final BitmapFont time)
	{

		if (C.CHALLENGE_RELOAD)
		{
			Log.e("-------------------", "==============>>>>>>>>DrawChallengeModeTrue");
			Log.e("==========>>>", "---------->>>>>>TimeManagerTwo" + ts);
			int lv_no = PreferenceManager.getChallengeLevel() - 1;
            currentscore.draw(batch, ""+ PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(93));
            current_lv.draw(batch, "    "+ lv_no, ClassicArrayManager.getWidth_screen(47), ClassicArrayManager.getHeight_screen(92));
            time.draw(batch, ""+ ts, ClassicArrayManager.getWidth_screen(75), ClassicArrayManager.getHeight_screen(92));
		}
		else
		{
			Log.e("-------------------", "==============>>>>>>>>DrawChallengeModeTrue");
			Log.e("==========>>>", "---------->>>>>>TimeManagerTwo" + ts);
            currentscore.draw(batch, ""+PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(93));
            current_lv.draw(batch, "    "+PreferenceManager.getChallengeLevel(), ClassicArrayManager.getWidth_screen(47), ClassicArrayManager.getHeight_screen(92));
            time.draw(batch, ""+ ts, ClassicArrayManager.getWidth_screen(75), ClassicArrayManager.getHeight_screen(92));
		}
	}

    /**
     * In timed mode the score comes from C.TimedCurrentScore rather than the stored score, and
     * counts prints the target beside it, e.g. "  /500".
     */
    public void DrawTimedmode(final SpriteBatch batch, final BitmapFont currentscore,final BitmapFont lvno,final BitmapFont current_lv, final BitmapFont time,final BitmapFont counts)
    { 
        if (C.TIMED_RELOAD)
        {   	
            // As in the other modes, the reload branch shows the stored timed level minus one.
            int lv_values = PreferenceManager.getTimedLevel() - 1;
            Log.e("-------------------", "==============>>>>>>>>DrawTimedModeReload");
            currentscore.draw(batch, " " + C.TimedCurrentScore, ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(93));
            current_lv.draw(batch, "    " + lv_values, ClassicArrayManager.getWidth_screen(47), ClassicArrayManager.getHeight_screen(92));
            time.draw(batch, "" + ts, ClassicArrayManager.getWidth_screen(75), ClassicArrayManager.getHeight_screen(92));
            counts.draw(batch, "" + "  /" + C.TargetTimedScore, ClassicArrayManager.getWidth_screen(28), ClassicArrayManager.getHeight_screen(93));
        }
        else
        {
        	Log.e("-------------------", "==============>>>>>>>>DrawTimedModeNormal");
            currentscore.draw(batch, " " + (C.TimedCurrentScore), ClassicArrayManager.getWidth_screen(22), ClassicArrayManager.getHeight_screen(93));
            current_lv.draw(batch, "    "+PreferenceManager.getTimedLevel(), ClassicArrayManager.getWidth_screen(47), ClassicArrayManager.getHeight_screen(92));
            time.draw(batch, ""+ ts, ClassicArrayManager.getWidth_screen(75), ClassicArrayManager.getHeight_screen(92));
            counts.draw(batch, ""+ "  /"+C.TargetTimedScore, ClassicArrayManager.getWidth_screen(28), ClassicArrayManager.getHeight_screen(93));
        }
    }
	/**
	 * Turns time into mm:ss in ts, e.g. 125 gives minutes 2 and seconds 5, so ts becomes "02:05".
	 */
	void getTimeString()
	{

		System.out.println("=============>---------->LoadTimer In getTimeString Condition");
		System.out.println("========================================================getTimeStringCall:--"+ts);
		if (time >= 60)
		{
			seconds = time % 60;
			minutes = time / 60;
			ts = "Time: "+ String.format("%02d", minutes) + ":"+ String.format("%02d",seconds);
			// This assignment replaces the prefixed string, so ts ends up as bare mm:ss.
			ts = String.format("%02d", minutes) + ":"+ String.format("%02d", seconds);
			Log.e("-----=======>>", "fistcall=======================>>>>>"+ts);
			System.out.println("========================================================IFConditionLoad:--"+ts);
		}
		else 
		{
			// Below a minute the minutes part is fixed, e.g. 7 gives "00:07".
			ts = "00:"+ String.format("%02d", time);
			Log.e("-----=======>>", "fistcallelsepartcall=======================>>>>>"+ts);
			System.out.println("========================================================ElseConditionLoad:--"+ts);
		}

	}
	
	/**
	 * Starts the countdown only when no timer exists, so repeated calls do not stack tasks; the
	 * first tick runs at once and later ticks every 1000 ms on the Timer's own thread.
	 */
	public void startTimer()
	{
		System.out.println("=============>---------->"+C.StartTimer);
		if(myTimer == null)
		{
			System.out.println("=============>---------->LoadTimer In First Condition");
			myTimer = new Timer();
			myTimer.schedule(new TimerTask() 
			{
				@Override
				public void run() 
				{
					System.out.println("=============>---------->LoadTimer In Schedule Condition"+time);
					// Formatting happens before the decrement, so with time 30 this tick writes
					// "00:30" and leaves time at 29.
					getTimeString();
					// A paused tick with time left does nothing; once time is zero or less, pause
					// no longer holds the tick back.
					if(pause == true && time > 0)
					{
						System.out.println("=============>---------->LoadTimer In Second If Condition");
					}
					else if(C.start_timer == true)
					{
						System.out.println("=============>---------->LoadTimer And Start Else Condition");
						// Each counted second also advances C.ChangeRow and C.Call_Negative_Power,
						// tying those counters to elapsed time.
						C.ChangeRow++;
						C.Call_Negative_Power++;
						time--;
						// The tick is sent through PlayingFrame.handler, and a new Message is
						// built for each send.
						Message time_pr = new Message();
						time_pr.what = MSG.Times;
						PlayingFrame.handler.sendMessage(time_pr);
						
						// Once the decrement brings time to 10 or less, each tick plays the clock
						// sound.
						if(time<11) 
						{
							MusicManager.Music_Clock();

						}
				
						if (time <= 0)			
						{
							System.out.println("=============>---------->LoadTimer Will Be Cancle");
							ts = "00:00";
							// Cancelling stops the ticks but leaves myTimer non-null, so
							// startTimer stays inert until reset clears it.
							myTimer.cancel();
							Message message = new Message();
							message.what = MSG.GAMEOVER;
							PlayingFrame.handler.sendMessage(message);
						}
					}
				}
			}, 0, 1000);
		}

	}

}
