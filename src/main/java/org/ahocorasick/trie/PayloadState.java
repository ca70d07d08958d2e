package org.ahocorasick.trie;

import java.util.HashMap;
import java.util.TreeSet;

public class PayloadState<T>
{
	public final HashMap c = new HashMap();
	public final int a;
	public TreeSet e;
	public PayloadState d;
	public final PayloadState b;

	public PayloadState()
	{
		this(0);
	}

	/**
	 * A missing child falls back to b, which only the root has, unless ignoreRootState is true.
	 */
	public final PayloadState a(Character character, boolean ignoreRootState)
	{
		PayloadState state = (PayloadState) this.c.get(character);
		if ((!ignoreRootState) && (state == null) && (this.b != null))
		{
			state = this.b;
		}

		return state;
	}

	public PayloadState(int depth)
	{
		this.a = depth;
		// Only the depth-0 state points to itself; deeper states keep null.
		this.b = (depth == 0 ? this : null);
	}
}
