/*
 * Fixed 100-slot stack of (x, y) pairs kept in parallel arrays, with top indexing the last entry
 * and -1 meaning empty. push skips pairs already stored and ignores pushes when full.
 */
package com.security.game.fruitcrush.pop.jewelutils;

public class Stack 
{
	public int x[]=new int[100];
	public int y[]=new int[100];
	public int top = -1;
	boolean ok=true;
	public int i=0;
	Stack()
	{
		while(i<100)
		{
			x[i]=0;
			y[i]=0;
			i++;
		}
	}
	void push(int pX,int pY)
	{					
		if (top != 99)
		{
			if(notfound(pX,pY))
			{
				top++;
				System.out.println("top is..."+pX+"...."+pY);
				x[top] = pX;
				y[top] =pY;
				System.out.println("top is...Xiiii"+x[top]);
				System.out.println("top is...Yiiii"+y[top]);
			}
		}
	}
	/**
	 * Scans slots 0 through top, reusing the shared field i as its counter.
	 */
	private boolean notfound(int pX,int pY)
	{
		i=0;
		while(i<=top)
		{
			if((x[i]==pX) && (y[i]==pY))
			{
				return false;
			}
			i++;
		}
		return true;
	}
	
	void pop()
	{
		if (top != -1)
		{
			x[top] = 0;
			y[top] = 0;
			top--;
		}
	}
}
