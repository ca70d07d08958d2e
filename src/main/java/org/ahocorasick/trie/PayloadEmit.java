package org.ahocorasick.trie;

import org.ahocorasick.interval.Interval;
import org.ahocorasick.interval.Intervalable;

public class PayloadEmit<T> extends Interval implements Intervalable
{
	public final String c;

	public PayloadEmit(int start, int end, String payload)
	{
		super(start, end);
		this.c = payload;
	}

	/**
	 * Appends "=" and the payload to the interval's own text.
	 */
	@Override
	public final String toString()
	{
		return super.toString() + "=" + this.c + "";
	}
}
