/*
 * Counts down from total seconds using wall-clock milliseconds since start_time. Each calculate
 * call splits the remaining time into digits m1, m2, s1, s2 and the elapsed time into mins and
 * seconds. pause and resume move start_time so that paused time is not counted.
 */
package com.security.game.fruitcrush.pop.jewelutils;

public class TimeManager
{
	public double timegone = 0, current_time, pauseTime = 0, start_time;
	public int seconds = 0, mins = 0, rem;
	public short m1 = 0, m2 = 0, s1 = 0, s2 = 0;
	public int total = 60;
	public boolean over = false, isPause = false;

	public TimeManager()
	{
		start_time = System.currentTimeMillis();
		rem = 0;
	}

	public void calculate()
	{
		if (!isPause)
		{
			current_time = System.currentTimeMillis();
			timegone = (current_time - start_time);
			if (!over)
			{
				// E.g. total 60 and timegone 15400 ms give rem 44 after truncation, so m1 0, m2 0,
				// s1 4, s2 4.
				rem = (int) (total - timegone / 1000);
				m1 = (short) (rem / 60);
				m1 /= 10;
				m2 = (short) (rem / 60);
				m2 %= 10;
				s1 = (short) ((rem % 60) / 10);
				s2 = (short) ((rem % 60) % 10);
				mins = (int) ((timegone / 1000) / 60);
				seconds = (int) ((timegone / 1000) % 60);
			}
		}
		// Once over is set, later calls stop updating rem and the digits.
		if (rem == 0)
			over = true;
	}

	public void pause()
	{
		calculate();
		pauseTime = current_time;
		isPause = true;
	}

	public void resume()
	{
		isPause = false;
		if (pauseTime != 0)
		{
			// Shifting start_time by the paused span, before the time is counted, keeps paused
			// time out of timegone.
			start_time += System.currentTimeMillis() - pauseTime;
			System.out.println(pauseTime + " pt st" + start_time);
		}
		pauseTime = 0;
		calculate();
	}
}
