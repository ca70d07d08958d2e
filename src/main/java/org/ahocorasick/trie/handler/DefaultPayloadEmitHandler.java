/*
 * Holds one untyped ArrayList, created empty for each handler instance.
 */
package org.ahocorasick.trie.handler;

import java.util.ArrayList;

public class DefaultPayloadEmitHandler<T>
{
	public final ArrayList a = new ArrayList();
}
