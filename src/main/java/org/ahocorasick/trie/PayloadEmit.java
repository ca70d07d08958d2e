/*
 * An interval from start to end tagged with a payload string, whose toString adds "=" and the
 * payload after the interval's own text.
 */
package org.ahocorasick.trie;

import org.ahocorasick.interval.Interval;
import org.ahocorasick.interval.Intervalable;

public class PayloadEmit<T> extends Interval implements Intervalable
{
	public final String payload;

	public PayloadEmit(int start, int end, String payload)
	{
		super(start, end);
		this.payload = payload;
	}

	@Override
	public final String toString()
	{
		return super.toString() + "=" + this.payload + "";
	}
}
