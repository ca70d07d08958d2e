/*
 * Keyword holder whose instances sort by String comparison of their keywords.
 */
package org.ahocorasick.trie;

public class Payload<T> implements Comparable
{
	public final String keyword;

	public Payload(String keyword)
	{
		this.keyword = keyword;
	}

	@Override
	public final int compareTo(Object o)
	{
		Payload t = (Payload) o;

		return this.keyword.compareTo(t.keyword);
	}
}
