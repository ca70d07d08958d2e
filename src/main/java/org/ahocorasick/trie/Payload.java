package org.ahocorasick.trie;

public class Payload<T> implements Comparable
{
	public final String a;

	public Payload(String keyword)
	{
		this.a = keyword;
	}

	/**
	 * Orders by keyword alone; throws ClassCastException if o is not a Payload.
	 */
	@Override
	public final int compareTo(Object o)
	{
		Payload t = (Payload) o;

		return this.a.compareTo(t.a);
	}
}
