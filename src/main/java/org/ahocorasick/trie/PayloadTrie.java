/*
 * Trie holding a depth-zero root PayloadState made at construction, and its builder creates the
 * trie from a fresh default TrieConfig.
 */
package org.ahocorasick.trie;

public class PayloadTrie<T>
{
	public final PayloadState rootState = new PayloadState();

	public PayloadTrie(TrieConfig config)
	{
	}

	public static class PayloadTrieBuilder<T>
	{
		public final PayloadTrie trie;

		public PayloadTrieBuilder(int marker)
		{
			this();
		}

		private PayloadTrieBuilder()
		{
			TrieConfig config = new TrieConfig();
			this.trie = new PayloadTrie(config);
		}
	}
}
