/*
 * Holds an immutable pair of indices that marks a stretch, and prints them joined by a colon.
 */
package org.ahocorasick.interval;

public class Interval implements Intervalable
{
	/**
	 * Start and end index of the stretch.
	 */
	public final int start;
	public final int end;

	public Interval(int start, int end)
	{
		this.start = start;
		this.end = end;
	}

	/**
	 * Writes "start:end", for example "0:4".
	 */
	@Override
	public String toString()
	{
		return this.start + ":" + this.end;
	}
}
