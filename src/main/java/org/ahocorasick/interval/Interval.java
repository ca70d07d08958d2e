package org.ahocorasick.interval;

public class Interval implements Intervalable
{
	/**
	 * Start and end index of the stretch.
	 */
	public final int a;
	public final int b;

	public Interval(int start, int end)
	{
		this.a = start;
		this.b = end;
	}

	/**
	 * Writes "start:end", for example "0:4".
	 */
	@Override
	public String toString()
	{
		return this.a + ":" + this.b;
	}
}
