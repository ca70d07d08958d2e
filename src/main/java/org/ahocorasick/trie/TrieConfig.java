package org.ahocorasick.trie;

/**
 * The options a PayloadTrie is built with; the builder uses the defaults, so it holds none.
 */
public class TrieConfig
{
}
