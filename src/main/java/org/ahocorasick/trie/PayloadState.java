package org.ahocorasick.trie;

import java.util.HashMap;
import java.util.TreeSet;

public class PayloadState<T>
{
	public final HashMap success = new HashMap();
	public final int depth;
	public TreeSet e;
	public PayloadState d;
	public final PayloadState rootState;

	public PayloadState()
	{
		this(0);
	}

	/**
	 * A missing child falls back to rootState, which only the root has, unless ignoreRootState is true.
	 */
	public final PayloadState nextState(Character character, boolean ignoreRootState)
	{
		PayloadState state = (PayloadState) this.success.get(character);
		if ((!ignoreRootState) && (state == null) && (this.rootState != null))
		{
			state = this.rootState;
		}

		return state;
	}

	public PayloadState(int depth)
	{
		this.depth = depth;
		// Only the depth-0 state points to itself; deeper states keep null.
		this.rootState = (depth == 0 ? this : null);
	}
}
